/*
 * Shows the licences of one of the user's own clients, one row per licence, with the type name and
 * a status label. The label appears only when the licence's image URL is null or empty. Tapping a
 * row that has an image opens CheckZoomPicActivity with that URL under the "url" extra; other taps
 * are ignored. It uses the same row layout and view ids as the other licence adapters.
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
import com.valraren.gmc.net.response.MyClienteleDetailResponse;
import com.valraren.gmc.ui.clientele.CheckZoomPicActivity;

import java.util.List;

public class MyClienteleLicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<MyClienteleDetailResponse.LicensesBean> licenses;

    /**
     * The list is kept by reference and never replaced. getItemCount needs it to be non-null.
     */
    public MyClienteleLicenseAdapter(Context context, List<MyClienteleDetailResponse.LicensesBean> licenses) {
        this.licenses = licenses;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_params, parent, false);
        return new MyLicenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyLicenseViewHolder viewHolder = (MyLicenseViewHolder) holder;
        MyClienteleDetailResponse.LicensesBean licensesBean = licenses.get(position);
        viewHolder.nameView.setText(licensesBean.getLicenseTypeName());
        // Both branches set the visibility, so a recycled row does not keep the previous licence's
        // status.
        if (!TextUtils.isEmpty(licensesBean.getImageUrl())) {
            viewHolder.statusView.setVisibility(View.GONE);
        } else {
            viewHolder.statusView.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked against the bean captured at bind time. startActivity from a
                // non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which is not added here.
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

    class MyLicenseViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, statusView;

        public MyLicenseViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_certificate_name);
            statusView = view.findViewById(R.id.tv_certificate_status);
        }
    }
}
