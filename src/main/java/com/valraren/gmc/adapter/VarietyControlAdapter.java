/*
 * Lists product specifications (VarietyControlResponse.SpecificationsVosBean) with a name,
 * specification, manufacturer and checkbox, reusing the item_variety_control row layout. The
 * checked state is stored on each bean: a bind reads it, and a checkbox click flips it and reports
 * the bean and its position to the OnSpecificationCheckListener. The list is set once in the
 * constructor, and there is no method here to replace it.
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
import com.valraren.gmc.net.response.VarietyControlResponse;

import java.util.List;

/**
 * @describe 品种管控
 */

public class VarietyControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnSpecificationCheckListener listener;
    /**
     * Held by reference and must be non-null, since getItemCount and onBindViewHolder use it
     * directly; changes the caller makes to it need a notify call on this adapter before they
     * show.
     */
    List<VarietyControlResponse.SpecificationsVosBean> records;

    public VarietyControlAdapter(Context context, List<VarietyControlResponse.SpecificationsVosBean> records) {
        this.records = records;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_variety_control, parent, false);
        return new VarietyControlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VarietyControlViewHolder itemHolder = (VarietyControlViewHolder) holder;
        final VarietyControlResponse.SpecificationsVosBean record = records.get(position);
        itemHolder.tvName.setText(record.getGoodsName());
        itemHolder.tvSpec.setText(record.getSellSpecifications());
        itemHolder.tvTerminal.setText(record.getManufacturer());
        //多选单选
        itemHolder.cbCheck.setChecked(record.isCheck());
        // Set on each bind so the click acts on the bean and position that this recycled holder
        // currently shows.
        itemHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Flipping happens only when a listener is registered; without one the box
                    // toggles on screen but the bean keeps its value, and the next bind restores
                    // the box from it.
                    record.setCheck(!record.isCheck());
                    listener.onSpecificationCheck(record, position);
                }
            }
        });
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setOnSpecificationCheckListener(OnSpecificationCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class VarietyControlViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvSpec;

        TextView tvTerminal;

        CheckBox cbCheck;

        public VarietyControlViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_good_name);
            tvSpec = itemView.findViewById(R.id.tv_good_spec);
            tvTerminal = itemView.findViewById(R.id.tv_good_ter);
            cbCheck = itemView.findViewById(R.id.cb_check);
        }
    }

    public interface OnSpecificationCheckListener{
        /**
         * 子控添加点击
         */
        void onSpecificationCheck(VarietyControlResponse.SpecificationsVosBean bean, int position);

    }

}
