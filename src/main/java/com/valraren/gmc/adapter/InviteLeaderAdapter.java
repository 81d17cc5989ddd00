/*
 * Lists staff records for choosing a leader. Each row shows name, employee number, phone,
 * position, and province and city, plus the member's current leader when one is named. The select
 * button hands the bound record to an optional LeaderSelectListener. Row taps go to an empty
 * handler. The member list is fixed at construction, since the adapter has no method to replace
 * it.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.InviteLeaderResponse;

import java.util.List;

public class InviteLeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<InviteLeaderResponse.RecordsBean> members;
    private LeaderSelectListener listener;

    public InviteLeaderAdapter(Context context, List<InviteLeaderResponse.RecordsBean> members) {
        this.members = members;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_leader, parent, false);
        return new InviteLeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InviteLeaderViewHolder viewHolder = (InviteLeaderViewHolder) holder;
        InviteLeaderResponse.RecordsBean member = members.get(position);
        viewHolder.nameView.setText(member.getName());
        viewHolder.idView.setText("员工编号：" + member.getEmployeeNo());
        // The leader line is hidden when the leader name is null or empty and shown with its
        // prefix otherwise. Both branches set the visibility because rows are recycled.
        if (TextUtils.isEmpty(member.getLeaderName())) {
            viewHolder.leaderView.setVisibility(View.GONE);
        } else {
            viewHolder.leaderView.setVisibility(View.VISIBLE);
            viewHolder.leaderView.setText("上级领导：" + member.getLeaderName());
        }
        viewHolder.phoneView.setText(member.getMobile());
        viewHolder.positionView.setText(member.getPosition());
        // Province and city are joined with a space, for example "A B". Java string concatenation
        // turns a null part into the text "null".
        viewHolder.adsView.setText(member.getProvinceName() + " " + member.getCityName());
        viewHolder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // member is the record captured when the row was bound, not looked up again at
                    // tap time.
                    listener.onLeaderSelected(member);
                }
            }
        });
        // Setting even an empty listener makes the row clickable, so taps on the row itself are
        // consumed and do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Optional. The field is read at tap time, so it can be set after binding.
     */
    public void setListener(LeaderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    class InviteLeaderViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, idView, leaderView, phoneView, positionView, adsView;
        Button selectButton;

        public InviteLeaderViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_member_name);
            idView = view.findViewById(R.id.tv_member_id);
            leaderView = view.findViewById(R.id.tv_member_leader);
            phoneView = view.findViewById(R.id.tv_member_phone);
            positionView = view.findViewById(R.id.tv_member_position);
            adsView = view.findViewById(R.id.tv_member_ads);
            selectButton = view.findViewById(R.id.btn_select);
        }
    }

    public interface LeaderSelectListener {
        void onLeaderSelected(InviteLeaderResponse.RecordsBean member);
    }
}
