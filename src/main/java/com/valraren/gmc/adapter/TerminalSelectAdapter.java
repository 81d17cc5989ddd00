/*
 * Lists terminals with a check box per row and a status label. The box mirrors and toggles each
 * terminal bean's remove flag. The label appears only for terminals already taken by another
 * promoter. The list is given once in the constructor, and the flags change on the beans in that
 * list, so whoever holds it sees the ticks.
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
import com.valraren.gmc.net.response.TerminalListResponse;

import java.util.List;

public class TerminalSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TerminalListResponse.RecordsBean> records;
    private OnTerminalSelectListener listener;
    private Context context;
    public TerminalSelectAdapter(Context context, List<TerminalListResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_terminal, parent, false);
        return new TerminalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TerminalViewHolder viewHolder = (TerminalViewHolder) holder;
        final TerminalListResponse.RecordsBean terminal = records.get(position);
        viewHolder.nameView.setText(terminal.getName());
        viewHolder.addressView.setText(terminal.getAddress());
        // Statuses 0 and 1 hide the label with GONE, so it takes no space; status 2 shows a gray
        // outlined label. Visibility is set in each case because holders are recycled, and a row
        // that once showed status 2 would otherwise keep its label.
        switch (terminal.getStatus()){
            case 0:
                //待选择
                viewHolder.statusView.setVisibility(View.GONE);
                break;
            case 1:
                //已选择
                viewHolder.statusView.setVisibility(View.GONE);
                break;
            case 2:
                //不可选择
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText("已被其他推广人优先选中");
                viewHolder.statusView.setBackgroundResource(R.drawable.shape_round_gray_stroken);
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
        }
        // Restored from the bean on each bind, so a recycled box shows this terminal's state.
        viewHolder.checkBox.setChecked(terminal.isRemove());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's flag instead of reading the box. Both are equal after binding
                // and both toggle on the same click, so they stay in step. For example, a bean
                // with remove false is drawn unticked, and one tap makes both the box and the flag
                // true.
                terminal.setRemove(!terminal.isRemove());
            }
        });
    }

    class TerminalViewHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox;
        TextView statusView;
        TextView nameView;
        TextView addressView;
        public TerminalViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_terminal_name);
            statusView = itemView.findViewById(R.id.tv_terminal_status);
            addressView = itemView.findViewById(R.id.tv_terminal_ads);
            checkBox = itemView.findViewById(R.id.iv_select);
        }
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setListener(OnTerminalSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a chosen terminal; AreaSelectAdapter also keeps a field of this type.
     */
    public interface OnTerminalSelectListener{
        void onSelect(TerminalListResponse.RecordsBean record);
    }
}
