/*
 * Lists created orders with order number, formatted creation time, seller name, total, payable
 * amount, commission, variety count and quantity. Tapping a row opens OrderDetailActivity for that
 * order. Rows come from the constructor or setRecords and are only read.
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
import com.valraren.gmc.utils.DateFormatUtils;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.ui.work.OrderDetailActivity;

import java.util.List;

public class SendOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CreateOrderResponse.OrderListBean> records;
    private Context context;
    public SendOrderAdapter(Context context, List<CreateOrderResponse.OrderListBean> records) {
        this.records = records;
        this.context = context;
    }
    public void setRecords(List<CreateOrderResponse.OrderListBean> records){
        this.records = records;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
        return new SendOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SendOrderViewHolder viewHolder = (SendOrderViewHolder) holder;
        final CreateOrderResponse.OrderListBean order = records.get(position);
        viewHolder.orderNoView.setText(order.getOrderSn());
        viewHolder.orderTimeView.setText( DateFormatUtils.formatDateTime(order.getCreateTime()));
        viewHolder.enterNameView.setText(order.getSellerEname());
        // Amounts are shown with a ¥ and a space in front; for example, a total of 128.5 shows as
        // ¥ 128.5.
        viewHolder.allPriceView.setText("¥ " + order.getTotalPrice());
        viewHolder.priceView.setText("¥ " + order.getOrderPayableAmount());
        viewHolder.commissionView.setText("¥ " + order.getCommissionSubtotal());
        // Concatenating with an empty string hands setText a CharSequence; a bare int would be
        // taken as a string resource id. The bean's variety-and-quantity object must be non-null
        // here.
        viewHolder.verNumView.setText(""+order.getVarietyAndQuantity().getBuyVariety());
        viewHolder.goodsNumView.setText(""+order.getVarietyAndQuantity().getBuyQuantity());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // The detail screen is told which order to show only through the orderId extra.
                intent.putExtra("orderId",order.getOrderId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the eight text views once per inflated row, so binding does no view searches.
     */
    class SendOrderViewHolder extends RecyclerView.ViewHolder{
        TextView enterNameView;
        TextView orderNoView;
        TextView orderTimeView;
        TextView verNumView;
        TextView goodsNumView;
        TextView allPriceView;
        TextView priceView;
        TextView commissionView;
        public SendOrderViewHolder(View itemView) {
            super(itemView);
            enterNameView = itemView.findViewById(R.id.tv_enter_name);
            orderNoView = itemView.findViewById(R.id.tv_order_no);
            orderTimeView = itemView.findViewById(R.id.tv_order_time);
            verNumView = itemView.findViewById(R.id.tv_ver_num);
            goodsNumView = itemView.findViewById(R.id.tv_goods_num);
            allPriceView = itemView.findViewById(R.id.tv_order_all_price);
            priceView = itemView.findViewById(R.id.tv_order_price);
            commissionView = itemView.findViewById(R.id.tv_order_commission);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
