/*
 * Shows order search results as rows with order number, creation time, seller, a status text and a
 * goods summary, and opens the order detail screen for the tapped order. Orders arrive through the
 * constructor or updateOrders, and both updateOrders and setKeyword force a full rebind of visible
 * rows. The list must be non-null, because getItemCount reads its size directly.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.valraren.gmc.ui.work.OrderDetailActivity;
import com.valraren.gmc.utils.TimeUtils;

import java.util.List;

public class MemberOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<SearchOrderResponse.RecordsBean> orders;

    private String keyword;

    public void updateOrders(List<SearchOrderResponse.RecordsBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public MemberOrderAdapter(Context context, List<SearchOrderResponse.RecordsBean> orders) {
        this.orders = orders;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new MemberOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MemberOrderViewHolder orderViewHolder = (MemberOrderViewHolder) holder;
        final SearchOrderResponse.RecordsBean order = orders.get(position);
        orderViewHolder.tvOrderId.setText("订单编号：" + order.getOrderSn());
        orderViewHolder.tvOrderCreateTime.setText("下单时间：" + TimeUtils.formatOrderTime(order.getCreateTime()));
        orderViewHolder.tvOrderEnter.setText("供应商：" + order.getSellerEname());

        // When payStatus is 10, the pay-status description is shown unless orderStatus is -10, in
        // which case the order-status description is used. Any other payStatus shows the
        // order-status description. For example, payStatus 10 with orderStatus 20 shows the pay
        // description, and payStatus 10 with orderStatus -10 shows the order description.
        if (order.getPayStatus() == 10) {
            if (order.getOrderStatus() == -10) {
                orderViewHolder.tvOrderStatus.setText(order.getOrderStatusDescription());
            } else {
                orderViewHolder.tvOrderStatus.setText(order.getPayStatusDescription());
            }
        } else {
            orderViewHolder.tvOrderStatus.setText(order.getOrderStatusDescription());
        }

        // The summary reads the variety-and-quantity object twice, so it must be present on every
        // order. For example, 3 varieties and 12 pieces render as 共3个品种12件.
        orderViewHolder.tvOrderGoods.setText("共" + order.getVarietyAndQuantity().getBuyVariety() + "个品种" + order.getVarietyAndQuantity().getBuyQuantity() + "件");

        // The handler captures this row's order, so a recycled row that is rebound to another
        // order opens that order instead.
        orderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return orders.size();
    }


    class MemberOrderViewHolder extends RecyclerView.ViewHolder {

        TextView tvOrderEnter;
        TextView tvOrderId;
        TextView tvOrderCreateTime;
        TextView tvOrderStatus;
        TextView tvOrderGoods;


        public MemberOrderViewHolder(View itemView) {
            super(itemView);
            tvOrderEnter = itemView.findViewById(R.id.tv_order_enter);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvOrderCreateTime = itemView.findViewById(R.id.tv_order_create_time);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvOrderGoods = itemView.findViewById(R.id.tv_order_goods);

        }
    }

}
