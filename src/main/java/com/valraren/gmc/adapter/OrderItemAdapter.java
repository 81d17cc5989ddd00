/*
 * Renders the product lines of one order, each with picture, name, specification, unit price,
 * quantity and manufacturer, and opens the order detail screen for the line's order when tapped.
 * The list is fixed at construction and the adapter has no replace method. Changes must therefore
 * be made to the same list, followed by one of the adapter's public notify calls from outside.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.OrderDetailResponse;
import com.valraren.gmc.ui.work.OrderDetailActivity;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<OrderDetailResponse.OrderDetailListBean> details;
    private Context context;

    public OrderItemAdapter(Context context, List<OrderDetailResponse.OrderDetailListBean> details) {

        this.details = details;
        this.context = context;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder itemViewHolder = (OrderItemViewHolder) holder;
        final OrderDetailResponse.OrderDetailListBean detail = details.get(position);
        itemViewHolder.tvDescGov.setText(detail.getGoodsName());
        // Price and quantity are appended to a currency sign and a multiplication sign through
        // string concatenation, which turns any numeric getter value into text.
        itemViewHolder.tvDescPrice.setText("¥" +detail.getBuyPrice());
        itemViewHolder.tvDescProperty.setText(detail.getSellSpecifications());
        itemViewHolder.tvDescNum.setText("×"+detail.getBuyNumber());
        itemViewHolder.tvTerminalName.setText(detail.getManufacture());
        // A query string with resize parameters asking for a fixed 120 by 120 image is appended to
        // the picture URL. Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(detail.getGoodsPic()+"?process=resize,m_fixed,h_120,w_120").into(itemViewHolder.ivGov);

        // The handler captures this line's detail, so a tap opens the order the line belongs to.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", detail.getOrderId());
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return details.size();
    }


    class OrderItemViewHolder extends RecyclerView.ViewHolder {


        ImageView ivGov;
        TextView tvDescGov;
        TextView tvDescProperty;
        TextView tvDescPrice;
        TextView tvDescNum;
        TextView tvTerminalName;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            ivGov = itemView.findViewById(R.id.iv_gov);
            tvDescGov = itemView.findViewById(R.id.tv_desc_gov);
            tvDescProperty = itemView.findViewById(R.id.tv_desc_property);
            tvDescPrice = itemView.findViewById(R.id.tv_desc_price);
            tvDescNum = itemView.findViewById(R.id.tv_desc_num);
            tvTerminalName = itemView.findViewById(R.id.tv_terminal_name);

        }
    }


}
