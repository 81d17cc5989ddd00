/*
 * Renders task detail rows of goods from TaskDetailListResponse.RecordsBean: the name,
 * specification, manufacturer, whether the item can be split, middle package count, sale price and
 * commission, plus a picture loaded with Glide. Each row is drawn entirely from its record and
 * from the adapter-wide hideCommission flag, which is read at bind time. updateData replaces the
 * list and rebinds every row.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.TaskDetailListResponse;

import java.util.List;

/**
 * @describe 任务明细列表
 */

public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<TaskDetailListResponse.RecordsBean> records;
    /**
     * Defaults to false, so the commission is shown unless the caller hides it.
     */
    private boolean hideCommission = false;

    public TaskDetailAdapter(Context context, List<TaskDetailListResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }

    /**
     * 设置是否可以显示赚xxx 元
     */
    public void setHideCommission(boolean hideCommission) {
        // Does not notify the adapter, so rows already on screen keep their old state until they
        // are bound again, for example after updateData.
        this.hideCommission = hideCommission;
    }


    /**
     * 更新数据
     */
    public void updateData(List<TaskDetailListResponse.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail, parent, false);
        return new TaskDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskDetailViewHolder itemHolder = (TaskDetailViewHolder) holder;
        final TaskDetailListResponse.RecordsBean record = records.get(position);
        itemHolder.tvName.setText(record.getName());
        itemHolder.tvSpec.setText(record.getSellSpecifications());
        itemHolder.tvEnterName.setText(record.getManufacturer());
        itemHolder.tvCanSplit.setText(record.isCanSplit() == true ? "可拆零出售" : "不可拆零出售");
        // The middle package line is shown only for items that can't be split. Both visibility
        // branches are set because holders are recycled and would otherwise keep a previous row's
        // state.
        if (record.isCanSplit()) {
            itemHolder.tvMiddlePackage.setVisibility(View.GONE);
        } else {
            itemHolder.tvMiddlePackage.setVisibility(View.VISIBLE);
        }
        if (hideCommission) {
            itemHolder.tvIncome.setVisibility(View.GONE);
        } else {
            itemHolder.tvIncome.setVisibility(View.VISIBLE);
            // The commission and the price are appended in their plain string form through
            // concatenation, with no number formatting.
            itemHolder.tvIncome.setText("赚¥" + record.getCommission());
        }
        itemHolder.tvMiddlePackage.setText("中包装数量：" + record.getMiddlePackage());
        itemHolder.tvSalePrice.setText("售价：¥" + record.getSalePrice());
        // The fixed 120 by 120 resize query is appended unconditionally, unlike loadImage2 in
        // BindingAdapters, which checks the url first.
        Glide.with(context).load(record.getGoodsPic() + "?process=resize,m_fixed,h_120,w_120")
                .into(itemHolder.ivPic);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // records must be non-null, since size() is called on it directly.
        return records.size();
    }

    class TaskDetailViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvSpec;

        TextView tvEnterName;

        TextView tvCanSplit;

        TextView tvMiddlePackage;

        TextView tvSalePrice;

        TextView tvIncome;

        ImageView ivPic;

        public TaskDetailViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.iv_goods_name);
            tvSpec = itemView.findViewById(R.id.iv_goods_spec);
            tvEnterName = itemView.findViewById(R.id.iv_goods_enter);
            tvCanSplit = itemView.findViewById(R.id.iv_goods_iscan);
            tvMiddlePackage = itemView.findViewById(R.id.iv_goods_middle);
            tvSalePrice = itemView.findViewById(R.id.iv_goods_price);
            tvIncome = itemView.findViewById(R.id.iv_goods_income);
            ivPic = itemView.findViewById(R.id.iv_goods_pic);
        }
    }
}
