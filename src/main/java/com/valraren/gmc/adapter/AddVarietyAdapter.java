/*
 * Shows a multi-select list of AddVarietyResponse.RecordsBean rows, each with a name, a
 * specification, a manufacturer and a checkbox. The adapter renders from the records list it
 * holds. The checked state lives in each record: a bind reads it, and a checkbox click flips it
 * and then tells the registered OnItemCheckListener which record and position changed. updateData
 * swaps in a new list and rebinds every row.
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
import com.valraren.gmc.net.response.AddVarietyResponse;

import java.util.List;

/**
 * @describe 品种多选
 */

public class AddVarietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnItemCheckListener listener;
    /**
     * Must be non-null whenever the list is measured or bound, since getItemCount and
     * onBindViewHolder use it directly.
     */
    List<AddVarietyResponse.RecordsBean> records;

    public AddVarietyAdapter(Context context, List<AddVarietyResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateData(List<AddVarietyResponse.RecordsBean> records) {
        // The given list itself is kept, so later changes the caller makes to it show up on the
        // next bind; notifyDataSetChanged rebinds all visible rows rather than diffing them.
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_variety_control, parent, false);
        return new AddVarietyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AddVarietyViewHolder itemHolder = (AddVarietyViewHolder) holder;
        final AddVarietyResponse.RecordsBean record = records.get(position);
        itemHolder.tvName.setText(record.getName());
        itemHolder.tvSpec.setText(record.getSellSpecifications());
        itemHolder.tvTerminal.setText(record.getManufacturer());
        //多选单选
        itemHolder.cbCheck.setChecked(record.isCheck());
        // The listener is replaced on every bind so that it closes over this row's record and
        // position, not those of an earlier record shown in a recycled holder.
        itemHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The record is flipped only when a listener is registered; with none, the box
                    // still toggles on screen but the record keeps its old value, and the next
                    // bind resets the box from it.
                    record.setCheck(!record.isCheck());
                    listener.onItemCheck(record, position);
                }
            }
        });
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class AddVarietyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvSpec;

        TextView tvTerminal;

        CheckBox cbCheck;

        public AddVarietyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_good_name);
            tvSpec = itemView.findViewById(R.id.tv_good_spec);
            tvTerminal = itemView.findViewById(R.id.tv_good_ter);
            cbCheck = itemView.findViewById(R.id.cb_check);
        }
    }

    public interface OnItemCheckListener{
        /**
         * 子控添加点击
         */
        void onItemCheck(AddVarietyResponse.RecordsBean record,int position);

    }

}
