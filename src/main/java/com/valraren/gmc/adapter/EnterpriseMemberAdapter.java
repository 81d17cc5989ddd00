/*
 * Binds enterprise member records to rows that show identity, leader, contact, region, sales
 * figures and a task-progress bar, and opens the member detail screen on tap. The member list
 * comes through the constructor or updateMembers, which triggers a full rebind. setEid stores an
 * enterprise id that every tap handler reads at tap time and forwards together with that member's
 * userId. getItemCount calls size() on the list directly, so the list must not be null.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.EnterpriseMemberListResponse;
import com.valraren.gmc.ui.work.EnterMemberDetailActivity;
import com.valraren.gmc.utils.MoneyUtils;

import java.util.List;

public class EnterpriseMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<EnterpriseMemberListResponse.RecordsBean> members;
    /**
     * Forwarded as the "eid" extra for every member. It stays 0 unless setEid is called.
     */
    private int eid;

    public void updateMembers(List<EnterpriseMemberListResponse.RecordsBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public EnterpriseMemberAdapter(Context context, List<EnterpriseMemberListResponse.RecordsBean> members) {
        this.members = members;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_member, parent, false);
        return new EnterpriseMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EnterpriseMemberViewHolder memberViewHolder = (EnterpriseMemberViewHolder) holder;
        final EnterpriseMemberListResponse.RecordsBean member = members.get(position);
        memberViewHolder.tvMemberName.setText(member.getName());
        memberViewHolder.tvMemberId.setText("员工编号：" + member.getEmployeeNo());
        // A missing or empty leader name hides the leader line with INVISIBLE, which keeps its
        // space. Both branches set visibility, so a recycled row does not keep the previous
        // member's state.
        if (TextUtils.isEmpty(member.getLeaderName())) {
            memberViewHolder.tvMemberLeader.setVisibility(View.INVISIBLE);
        } else {
            memberViewHolder.tvMemberLeader.setVisibility(View.VISIBLE);
            memberViewHolder.tvMemberLeader.setText("上级领导：" + member.getLeaderName());
        }
        memberViewHolder.tvMemberPhone.setText(member.getPhone());
        memberViewHolder.tvMemberPosition.setText(member.getPosition());
        memberViewHolder.tvMemberAds.setText(member.getProvinceName() + " " + member.getCityName());

        // Each amount is turned into text by concatenating it with "" before it reaches
        // MoneyUtils.formatMoney. The yen sign is added outside the formatter.
        memberViewHolder.tvLastTotal.setText("¥" + MoneyUtils.formatMoney("" + member.getLastMonthSaleAmount(), false));
        memberViewHolder.tvThisTotal.setText("¥" + MoneyUtils.formatMoney("" + member.getThisMonthAmount(), false));
        // The terminal count gets a unit suffix. The specification count is concatenated with "",
        // so setText always receives text whatever the getter's type.
        memberViewHolder.tvTerTotal.setText(member.getServiceTerminalNumber() + "家");
        memberViewHolder.tvAbleSale.setText(member.getSpecificationsNumber() + "");
        // Sales area is built from the province and city fields plus the province and city suffix
        // characters. The region line above uses provinceName and cityName instead.
        memberViewHolder.tvSaleArea.setText(member.getProvince() + "省" + member.getCity() + "市");
        // ProgressBar clamps the value into its own range, so a rate above the bar's maximum
        // displays as a full bar.
        memberViewHolder.pgbTask.setProgress(member.getTaskFinishRate());


        memberViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterMemberDetailActivity.class);
                intent.putExtra("userId", member.getUserId());
                intent.putExtra("eid", eid);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    class EnterpriseMemberViewHolder extends RecyclerView.ViewHolder {

        TextView tvMemberName;
        TextView tvMemberId;
        TextView tvMemberLeader;
        TextView tvMemberPhone;
        TextView tvMemberPosition;
        TextView tvMemberAds;
        TextView tvLastTotal;
        TextView tvThisTotal;
        TextView tvTerTotal;
        TextView tvAbleSale;
        TextView tvSaleArea;
        ProgressBar pgbTask;


        public EnterpriseMemberViewHolder(View itemView) {
            super(itemView);
            tvMemberName = itemView.findViewById(R.id.tv_member_name);
            tvMemberId = itemView.findViewById(R.id.tv_member_id);
            tvMemberLeader = itemView.findViewById(R.id.tv_member_leader);
            tvMemberPhone = itemView.findViewById(R.id.tv_member_phone);
            tvMemberPosition = itemView.findViewById(R.id.tv_member_position);
            tvMemberAds = itemView.findViewById(R.id.tv_member_ads);
            tvLastTotal = itemView.findViewById(R.id.tv_last_total);
            tvThisTotal = itemView.findViewById(R.id.tv_this_total);
            tvTerTotal = itemView.findViewById(R.id.tv_ter_total);
            tvAbleSale = itemView.findViewById(R.id.tv_able_sale);
            tvSaleArea = itemView.findViewById(R.id.tv_sale_area);
            pgbTask = itemView.findViewById(R.id.pgb_task);
        }
    }

}
