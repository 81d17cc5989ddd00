/*
 * Shows a client's licences in a RecyclerView, one row per licence, with the licence type name and
 * a status label that is visible only when the licence has no image URL. Tapping a row whose
 * licence has an image URL opens CheckZoomPicActivity and passes the URL under the "url" extra.
 * Rows without an image URL do nothing when tapped. The row layout is the same one
 * CreateParamAdapter and MyClienteleLicenseAdapter inflate.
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
import com.valraren.gmc.net.response.ClienteleInfoResponse;
import com.valraren.gmc.ui.clientele.CheckZoomPicActivity;

import java.util.List;

public class ClienteleLicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<ClienteleInfoResponse.LicensesBean> licenses;

    /**
     * The list is kept by reference. getItemCount calls size on it, so the list must not be null.
     */
    public ClienteleLicenseAdapter(Context context, List<ClienteleInfoResponse.LicensesBean> licenses) {
        this.licenses = licenses;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // to the row while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_params, parent, false);
        return new LicenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LicenseViewHolder viewHolder = (LicenseViewHolder) holder;
        ClienteleInfoResponse.LicensesBean licensesBean = licenses.get(position);
        viewHolder.nameView.setText(licensesBean.getLicenseTypeName());
        // A null or empty URL counts as missing and shows the status label. Both branches set the
        // visibility because rows are recycled between licences.
        if (!TextUtils.isEmpty(licensesBean.getImageUrl())) {
            viewHolder.statusView.setVisibility(View.GONE);
        } else {
            viewHolder.statusView.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked again at tap time, against the bean captured when the row was
                // bound. startActivity on a non-Activity context would need
                // FLAG_ACTIVITY_NEW_TASK, and that flag is not set here.
                if (!TextUtils.isEmpty(licensesBean.getImageUrl())) {
                    Intent intent = new Intent(context, CheckZoomPicActivity.class);
                    intent.putExtra("url", licensesBean.getImageUrl());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    class LicenseViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, statusView;

        public LicenseViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_certificate_name);
            statusView = view.findViewById(R.id.tv_certificate_status);
        }
    }
}
