/*
 * Lists enterprises from a search result and lets the user start claiming one as a client. Each
 * row shows name, contact and address, plus either a status label or an add button chosen from the
 * isOtherCustomer and isMyCustomer flags. Tapping the add button opens the client information
 * screen with the enterprise id and the expEid given through setEids. It then finishes the hosting
 * activity when the context is one. The row itself has an empty click handler, so only the add
 * button reacts.
 */
package com.valraren.gmc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;
import com.valraren.gmc.ui.clientele.ClienteleInformationActivity;

import java.util.List;

public class EnterpriseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<QueryEnterpriseResponse> enterprises;

    private int eid;
    /**
     * Read at tap time by the add button's handler, so setEids can be called before or after rows
     * are bound.
     */
    private int expEid;

    public EnterpriseListAdapter(Context context, List<QueryEnterpriseResponse> enterprises) {
        this.enterprises = enterprises;
        this.context = context;
    }

    public void setEids(int eid, int expEid) {
        this.eid = eid;
        this.expEid = expEid;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_list, parent, false);
        return new EnterpriseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnterpriseViewHolder enterpriseViewHolder = (EnterpriseViewHolder) holder;
        final QueryEnterpriseResponse enterprise = enterprises.get(position);

        enterpriseViewHolder.tvTerName.setText(enterprise.getName());
        enterpriseViewHolder.tvClientName.setText(enterprise.getContactor() + " " + enterprise.getContactorPhone());
        enterpriseViewHolder.tvTerAds.setText(enterprise.getProvinceName() + " " + enterprise.getCityName() + " " + enterprise.getRegionName() + " " + enterprise.getAddress());

        // Both views get an explicit visibility in every branch, because recycled rows may still
        // carry the previous record's state. With isOtherCustomer 0 and isMyCustomer 0, the add
        // button shows and the label hides. With isOtherCustomer 0 and isMyCustomer 1, the
        // already-your-customer label shows. Any non-zero isOtherCustomer shows the
        // already-claimed label with no button.
        if (enterprise.getIsOtherCustomer() == 0) {
            enterpriseViewHolder.tvIsClientele.setText("已是您的客户");
            if (enterprise.getIsMyCustomer() == 0) {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift when the button replaces it.
                enterpriseViewHolder.tvIsClientele.setVisibility(View.INVISIBLE);
                enterpriseViewHolder.tvAddClientele.setVisibility(View.VISIBLE);
            } else {
                enterpriseViewHolder.tvIsClientele.setVisibility(View.VISIBLE);
                enterpriseViewHolder.tvAddClientele.setVisibility(View.GONE);
            }


        } else {
            enterpriseViewHolder.tvIsClientele.setText("该终端已被申领");
            enterpriseViewHolder.tvIsClientele.setVisibility(View.VISIBLE);
            enterpriseViewHolder.tvAddClientele.setVisibility(View.GONE);
        }

        enterpriseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        enterpriseViewHolder.tvAddClientele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ClienteleInformationActivity.class);
                intent.putExtra("eid", enterprise.getId());
                intent.putExtra("expEid", expEid);
                context.startActivity(intent);
                // The finish step runs only for an Activity context. With any other context the
                // new screen is started and nothing is closed.
                if (Activity.class.isInstance(context)) {
                    ((Activity) context).finish();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return enterprises.size();
    }

    class EnterpriseViewHolder extends RecyclerView.ViewHolder {


        TextView tvTerName;
        TextView tvClientName;
        TextView tvTerAds;
        TextView tvIsClientele;
        TextView tvAddClientele;


        public EnterpriseViewHolder(View itemView) {
            super(itemView);

            tvTerName = itemView.findViewById(R.id.tv_ter_name);
            tvClientName = itemView.findViewById(R.id.tv_client_name);
            tvTerAds = itemView.findViewById(R.id.tv_ter_ads);
            tvIsClientele = itemView.findViewById(R.id.tv_is_clientele);
            tvAddClientele = itemView.findViewById(R.id.tv_add_clientele);
        }
    }
}
