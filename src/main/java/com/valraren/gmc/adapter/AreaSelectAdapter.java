/*
 * Shows a list of regions as rows, each with a name and a check box, and keeps each region's
 * selected flag in step with its box. The list arrives through the constructor or setRecords.
 * Ticks are written straight into those same bean objects, so whoever holds the list sees the new
 * flags without any callback.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.AreaInfoResponse;

import java.util.List;

public class AreaSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<AreaInfoResponse.RegionListBean> records;
    private TerminalSelectAdapter.OnTerminalSelectListener listener;
    private Context context;
    public AreaSelectAdapter(Context context, List<AreaInfoResponse.RegionListBean> records) {
        this.records = records;
        this.context = context;
    }
    /**
     * Swaps in the caller's list reference rather than a copy, then redraws every row.
     */
    public void setRecords(List<AreaInfoResponse.RegionListBean> records){
        this.records = records;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AreaViewHolder viewHolder = (AreaViewHolder) holder;
        final AreaInfoResponse.RegionListBean record = records.get(position);
        viewHolder.nameView.setText(record.getName());
        // Set on every bind so that a recycled row shows this region's flag and not the one last
        // drawn in it.
        viewHolder.checkBox.setChecked(record.isSelect());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself when this runs, so its new state is copied
                // into the bean. The bean is then stored back at the position it was bound for.
                record.setSelect(viewHolder.checkBox.isChecked());
                records.set(position,record);
            }
        });

    }

    class AreaViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        CheckBox checkBox;
        public AreaViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_area_name);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return records.size();
    }
}
