/*
 * Lists tasks as cards showing name, a time range or a never-expires mark, take counts, profit,
 * rule, a sale-type icon and a taken badge. A single action label per card either opens the task
 * detail screen or, once enableSelectMode has been called, opens customer selection for that task.
 * Tasks come through the constructor or setTasks, which forces a full rebind. The card itself has
 * an empty click handler, so only the action label reacts to taps.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.ui.task.TaskDetailActivity;
import com.valraren.gmc.ui.work.SelectCustomerActivity;
import com.valraren.gmc.utils.TimeUtils;

import java.util.List;

public class RandomTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    List<TaskListResponse.RecordsBean> tasks;
    /**
     * Starts false. Only enableSelectMode changes it, and only to true; nothing here turns it back
     * off.
     */
    private boolean selectMode = false;

    public RandomTaskAdapter(Context context, List<TaskListResponse.RecordsBean> tasks) {
        this.tasks = tasks;
        this.context = context;
    }

    public void setTasks(List<TaskListResponse.RecordsBean> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_random_task, parent, false);
        return new RandomTaskViewHolder(view);
    }

    /**
     * No rebind is triggered here, so rows already bound keep their old label text while their tap
     * handler reads the flag at tap time. Call this before the list is first shown so labels and
     * actions match.
     */
    public void enableSelectMode() {
        selectMode = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RandomTaskViewHolder randomTaskViewHolder = (RandomTaskViewHolder) holder;
        final TaskListResponse.RecordsBean task = tasks.get(position);

        randomTaskViewHolder.tvTaskName.setText(task.getTaskName());
        randomTaskViewHolder.tvTaskTime.setText(TimeUtils.formatTaskTime(task.getStartTime()));
        randomTaskViewHolder.tvTaskTimeEnd.setText(TimeUtils.formatTaskTime(task.getEndTime()));
        randomTaskViewHolder.tvTaskPeople.setText(task.getTakeCount());
        randomTaskViewHolder.tvTaskCount.setText(task.getTakeTimes());
        randomTaskViewHolder.tvTaskIncome.setText("收益：" + task.getProfit());
        randomTaskViewHolder.tvTaskCondition.setText("任务条件：" + task.getTaskRule());

        // saleType 0 selects the single-task background. Every other value gets the multi-task
        // background.
        if (task.getSaleType() == 0) {
            randomTaskViewHolder.tvTaskOne.setBackgroundResource(R.mipmap.ico_one_task);
        } else {
            randomTaskViewHolder.tvTaskOne.setBackgroundResource(R.mipmap.ico_more_task);
        }

        /*
         * 永久有效
         * */
        if (task.isNeverExpires()) {
            randomTaskViewHolder.tvTaskNeverExpires.setVisibility(View.VISIBLE);
            randomTaskViewHolder.llTaskTime.setVisibility(View.GONE);
        } else {
            randomTaskViewHolder.tvTaskNeverExpires.setVisibility(View.GONE);
            randomTaskViewHolder.llTaskTime.setVisibility(View.VISIBLE);
        }
        // Every visibility here is set in both branches, because recycled cards would otherwise
        // keep the previous task's never-expires, time-row or taken-badge state.
        if (task.isTaked()) {
            randomTaskViewHolder.ivTaskAlready.setVisibility(View.VISIBLE);
        } else {
            randomTaskViewHolder.ivTaskAlready.setVisibility(View.GONE);
        }
        // The label chosen here matches the branch the tap handler takes below, as long as the
        // mode has not changed since this bind.
        if (selectMode) {
            randomTaskViewHolder.tvTaskDetail.setText("选择");
        } else {
            randomTaskViewHolder.tvTaskDetail.setText("详情");
        }
        randomTaskViewHolder.tvTaskDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select mode forwards getTaskId while detail mode forwards getId, both under the
                // same "taskId" extra. The two screens therefore receive different fields of the
                // same record.
                if (selectMode) {
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    intent.putExtra("taskId", task.getTaskId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, TaskDetailActivity.class);
                    intent.putExtra("taskId", task.getId());
                    context.startActivity(intent);
                }

            }
        });

        randomTaskViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }


    /**
     * Resolves each card's child views once at inflation, so every bind only sets text,
     * backgrounds and visibility.
     */
    class RandomTaskViewHolder extends RecyclerView.ViewHolder {

        TextView tvTaskName;
        TextView tvTaskDetail;
        TextView tvTaskTime;
        TextView tvTaskTimeEnd;
        TextView tvTaskPeople;
        TextView tvTaskCount;
        TextView tvTaskCondition;
        TextView tvTaskIncome;
        TextView tvTaskOne;
        ImageView ivTaskAlready;
        TextView tvTaskNeverExpires;
        LinearLayout llTaskTime;

        public RandomTaskViewHolder(View itemView) {
            super(itemView);
            tvTaskName = itemView.findViewById(R.id.tv_task_name);
            tvTaskDetail = itemView.findViewById(R.id.tv_task_detail);
            tvTaskTime = itemView.findViewById(R.id.tv_task_time);
            tvTaskTimeEnd = itemView.findViewById(R.id.tv_task_time_end);
            tvTaskPeople = itemView.findViewById(R.id.tv_task_people);
            tvTaskCount = itemView.findViewById(R.id.tv_task_count);
            tvTaskCondition = itemView.findViewById(R.id.tv_task_condition);
            tvTaskIncome = itemView.findViewById(R.id.tv_task_income);
            tvTaskOne = itemView.findViewById(R.id.tv_task_one);
            ivTaskAlready = itemView.findViewById(R.id.iv_task_already);
            tvTaskNeverExpires = itemView.findViewById(R.id.tv_task_neverExpires);
            llTaskTime = itemView.findViewById(R.id.ll_task_time);
        }
    }

}
