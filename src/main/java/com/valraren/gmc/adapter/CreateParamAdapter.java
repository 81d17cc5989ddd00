/*
 * Lists the licence entries from a create-parameters response. Each row shows the type name, plus
 * a status label that stays visible until the entry's isUp flag is true. A tap on a row goes to an
 * optional CreateParamListener together with the bound entry and its position; with no listener
 * set, taps do nothing. setLicenses swaps the whole list and rebinds every row.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CreateParamResponse;

import java.util.List;

public class CreateParamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<CreateParamResponse.LicensesBean> licenses;
    private CreateParamListener listener;

    public CreateParamAdapter(Context context, List<CreateParamResponse.LicensesBean> licenses) {
        this.licenses = licenses;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row. There is no item diff, so RecyclerView
     * cannot animate individual changes.
     */
    public void setLicenses(List<CreateParamResponse.LicensesBean> licenses) {
        this.licenses = licenses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_params, parent, false);
        return new CreateParamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateParamViewHolder viewHolder = (CreateParamViewHolder) holder;
        CreateParamResponse.LicensesBean licensesBean = licenses.get(position);
        viewHolder.nameView.setText(licensesBean.getLicenseTypeName());
        // isUp true hides the status label, and false shows it. Both branches must set the
        // visibility because holders are reused.
        if (licensesBean.isUp()) {
            viewHolder.statusView.setVisibility(View.GONE);
        } else {
            viewHolder.statusView.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so setListener works whether it
                // is called before or after the rows are bound.
                if (listener != null) {
                    // position is the value captured at bind time. After setLicenses every row is
                    // rebound, so it matches the new list again.
                    listener.onItemClick(licensesBean, position);
                }
            }
        });
    }

    /**
     * Callback for row taps. It receives the entry object itself and its adapter position.
     */
    public interface CreateParamListener {
        void onItemClick(CreateParamResponse.LicensesBean certificate, int position);
    }

    public void setListener(CreateParamListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    class CreateParamViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, statusView;

        public CreateParamViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_certificate_name);
            statusView = view.findViewById(R.id.tv_certificate_status);
        }
    }
}
