/*
 * Lists customer terminals with contact, terminal name, address and mobile number, and turns a tap
 * on a row into the start of an order for that terminal. A tap is refused with a toast unless the
 * terminal's audit status is 1. Otherwise the terminal's two task id lists and its terminal id are
 * packed into an Intent that opens SelectGoodsActivity. Rows come from the constructor or
 * setRecords and are only read.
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

import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SelectCustromerResponse;
import com.valraren.gmc.ui.work.SelectGoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SelectCustromerResponse.RecordsBean> records;
    private Context context;
    public CustomerSelectAdapter(Context context, List<SelectCustromerResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }
    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setRecords(List<SelectCustromerResponse.RecordsBean> records){
        this.records = records;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CustomerViewHolder viewHolder = (CustomerViewHolder) holder;
        final SelectCustromerResponse.RecordsBean customer = records.get(position);
        viewHolder.nameView.setText(customer.getContact());
        viewHolder.addressView.setText(customer.getTerminalAddress());
        viewHolder.telView.setText(customer.getMobile());
        viewHolder.hospitalView.setText(customer.getTerminalName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only audit status 1 may go on to order; any other value, such as 0 or 2, shows
                // the toast and stops here.
                if(customer.getAuditStatus() != 1){
                    ToastUtils.show("您选择的终端尚未认证通过，不可进行下单操作");
                    return;
                }
                // putIntegerArrayListExtra needs an ArrayList, so the ids are copied into fresh
                // ones. A null list from the bean ends up as an empty list, so both extras are
                // always present.
                ArrayList<Integer> taskIds = new ArrayList<>();
                ArrayList<Integer> etaskIds = new ArrayList<>();
                if(customer.getTaskIds() != null)
                taskIds.addAll(customer.getTaskIds());
                if(customer.getEtaskIds() != null)
                    etaskIds.addAll(customer.getEtaskIds());

                Intent intent = new Intent(context, SelectGoodsActivity.class);
                intent.putIntegerArrayListExtra("taskIds",taskIds);
                intent.putIntegerArrayListExtra("etaskIds",etaskIds);
                // The terminal id travels under the key eid, next to the taskIds and etaskIds
                // lists.
                intent.putExtra("eid",customer.getTerminalId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the four text views once per inflated row, so binding does no view searches.
     */
    static class CustomerViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView hospitalView;
        TextView addressView;
        TextView telView;
        public CustomerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_select_cus_name);
            hospitalView = itemView.findViewById(R.id.tv_select_cus_hospital);
            addressView = itemView.findViewById(R.id.tv_select_cus_ads);
            telView = itemView.findViewById(R.id.tv_select_cus_tel);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
