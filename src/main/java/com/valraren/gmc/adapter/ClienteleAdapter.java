/*
 * Shows client enterprise records in a RecyclerView, one inflated row per record, and opens the
 * client detail screen when a row is tapped. The hosting screen passes the first list to the
 * constructor and may swap it later with updateClienteles. It also sets expEid, which each row's
 * tap handler reads when the tap happens rather than when the row was bound. The list must not be
 * null, because getItemCount calls size() on it directly.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.MyClienteleListResponse;
import com.valraren.gmc.ui.clientele.MyClienteleDetailActivity;
import com.valraren.gmc.utils.TimeUtils;

import java.util.List;

public class ClienteleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<MyClienteleListResponse.RecordsBean> clienteles;
    /**
     * Forwarded under the "expEid" extra to the detail screen. It stays 0 until setExpEid is
     * called.
     */
    private int expEid;

    public ClienteleAdapter(Context context, List<MyClienteleListResponse.RecordsBean> clienteles) {
        this.clienteles = clienteles;
        this.context = context;
    }

    /**
     * Replaces the list reference and rebinds every visible row, so the new list is shown without
     * finer-grained change notifications.
     */
    public void updateClienteles(List<MyClienteleListResponse.RecordsBean> clienteles) {
        this.clienteles = clienteles;
        notifyDataSetChanged();
    }

    /**
     * No rebind is needed here, because tap handlers read this field at tap time and rows already
     * on screen pick up the new value.
     */
    public void setExpEid(int expEid) {
        this.expEid = expEid;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_clientele_list, parent, false);
        return new ClienteleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClienteleViewHolder cluViewHolder = (ClienteleViewHolder) holder;
        final MyClienteleListResponse.RecordsBean clientele = clienteles.get(position);

        cluViewHolder.tvTerName.setText(clientele.getEnterpriseName());
        // An empty or null time string shows a "--" placeholder after the last-order-time label,
        // and the formatter is not called.
        if (TextUtils.isEmpty(clientele.getLastOrderTimeStr())) {
            cluViewHolder.tvTerTime.setText("最后下单时间:--");
        } else {
            cluViewHolder.tvTerTime.setText("最后下单时间:" + TimeUtils.formatOrderTime(clientele.getLastOrderTimeStr()));
        }
        cluViewHolder.tvClientName.setText(clientele.getContactor() + " " + clientele.getContactorPhone());
        // The address parts are joined with single spaces. A null part appears as the text "null",
        // because that is how Java string concatenation renders it.
        cluViewHolder.tvTerAds.setText(clientele.getProvinceName() + " " + clientele.getCityName() + " " + clientele.getRegionName() + " " + clientele.getAddress());

        // A new listener is set on each bind, so a recycled row always opens the record it
        // currently shows.
        cluViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyClienteleDetailActivity.class);
                intent.putExtra("eid", clientele.getEid());
                intent.putExtra("expEid", expEid);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return clienteles.size();
    }


    /**
     * Looks up the four text views once per inflated row, so later binds reuse them without
     * searching the layout again.
     */
    class ClienteleViewHolder extends RecyclerView.ViewHolder {


        TextView tvTerName;
        TextView tvClientName;
        TextView tvTerAds;
        TextView tvTerTime;


        public ClienteleViewHolder(View itemView) {
            super(itemView);

            tvTerName = itemView.findViewById(R.id.tv_ter_name);
            tvClientName = itemView.findViewById(R.id.tv_client_name);
            tvTerAds = itemView.findViewById(R.id.tv_ter_ads);
            tvTerTime = itemView.findViewById(R.id.tv_ter_time);

        }
    }


}
