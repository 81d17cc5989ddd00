/*
 * Lists terminals the user can claim, showing each one's name, address and a status button whose
 * text and style follow the terminal's status. Tapping the button of a status 0 terminal marks the
 * bean as status 1 and hands it to the listener set through setListener. Taps on any other status
 * are ignored. Rows come from the constructor or setRecords.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.TerminalListResponse;

import java.util.List;

public class ReceiveTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TerminalListResponse.RecordsBean> records;
    public OnReceiveTaskListener listener;
    private Context context;
    public ReceiveTaskAdapter(Context context, List<TerminalListResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }
    public void setRecords(List<TerminalListResponse.RecordsBean> records){
        this.records = records;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_task, parent, false);
        return new ReceiveTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReceiveTaskViewHolder viewHolder = (ReceiveTaskViewHolder) holder;
        final TerminalListResponse.RecordsBean record = records.get(position);
        viewHolder.nameView.setText(record.getName());
        viewHolder.addressView.setText(record.getAddress());
        // Status 0 can be claimed and gets the gold button. Status 1 is already chosen and status
        // 2 was taken first by another promoter; both use the gray outline with gray text.
        switch (record.getStatus()){
            case 0:
                //待选择
                viewHolder.statusView.setText("选择");
                viewHolder.statusView.setBackgroundResource(R.drawable.bg_get_otp);
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.text_gold));
                break;
            case 1:
                //已选择
                viewHolder.statusView.setText("已选择");
                viewHolder.statusView.setBackgroundResource(R.drawable.shape_round_gray_stroken);
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case 2:
                //不可选择
                viewHolder.statusView.setText("已被其他推广人优先选中");
                viewHolder.statusView.setBackgroundResource(R.drawable.shape_round_gray_stroken);
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewHolder.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the bean rather than the label means only status 0 reacts. A second tap
                // on the same row sees status 1 and returns, so repeated taps do not call the
                // listener again.
                if(record.getStatus() != 0){
                    return;
                }
                // The status changes before the listener runs, so the listener receives a bean
                // already marked 1. The button text itself only changes when the row is bound
                // again.
                record.setStatus(1);
                if(listener != null){
                    listener.onReceiveTask(record);
                }
            }
        });
    }

    class ReceiveTaskViewHolder extends RecyclerView.ViewHolder{
        TextView statusView;
        TextView nameView;
        TextView addressView;
        public ReceiveTaskViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_terminal_name);
            statusView = itemView.findViewById(R.id.tv_terminal_status);
            addressView = itemView.findViewById(R.id.tv_terminal_ads);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Callback that receives the terminal the user has just claimed.
     */
    public interface OnReceiveTaskListener{
        void onReceiveTask(TerminalListResponse.RecordsBean record);
    }

    public void setListener(OnReceiveTaskListener listener) {
        this.listener = listener;
    }
}
