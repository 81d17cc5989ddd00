/*
 * Lists tasks in a RecyclerView. Each row shows the task name, start and end dates formatted by
 * DateUtil, a coverage label, the rule text, and a single- or multi-task badge chosen by sale
 * type. Never-expiring tasks hide the date row and show a label instead. The action text reads
 * "选择" in select mode and "详情" otherwise. In select mode a tap opens SelectCustomerActivity;
 * otherwise it opens TaskDetailActivity with FROM_TASK_LIST as the source.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.ui.task.TaskDetailActivity;
import com.valraren.gmc.ui.work.SelectCustomerActivity;
import com.valraren.gmc.util.DateUtil;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<TaskListResponse.RecordsBean> tasks;
    /**
     * Starts false and can only be switched on. Bound rows keep their old action text until they
     * are rebound.
     */
    private boolean selectMode = false;

    public TaskListAdapter(Context context, List<TaskListResponse.RecordsBean> tasks) {
        this.tasks = tasks;
        this.context = context;
    }

    public void setTasks(List<TaskListResponse.RecordsBean> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind rows, so call it before the list is shown or refresh the adapter afterwards.
     */
    public void enableSelectMode() {
        selectMode = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        TaskListResponse.RecordsBean task = tasks.get(position);
        viewHolder.nameView.setText(task.getTaskName());
        viewHolder.startTimeView.setText(DateUtil.formatDate(task.getStartTime()));
        viewHolder.endTimeView.setText(DateUtil.formatDate(task.getEndTime()));
        // isFullCover picks between two fixed labels, with no other case.
        viewHolder.areaView.setText(task.isFullCover() ? "全国销售" : "部分地区采购");
        viewHolder.conditionView.setText(task.getTaskRule());
        // Only sale type 0 gets the single-task icon. Any other value, including unexpected ones,
        // gets the multi-task icon.
        if (task.getSaleType() == 0) {
            viewHolder.oneTaskView.setBackgroundResource(R.mipmap.ico_one_task);
        } else {
            viewHolder.oneTaskView.setBackgroundResource(R.mipmap.ico_more_task);
        }
        // Both branches set both views' visibility because holders are reused between expiring and
        // never-expiring tasks.
        if (task.isNeverExpires()) {
            viewHolder.neverExpiresView.setVisibility(View.VISIBLE);
            viewHolder.timeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.neverExpiresView.setVisibility(View.GONE);
            viewHolder.timeLayout.setVisibility(View.VISIBLE);
        }
        if (selectMode) {
            viewHolder.detailView.setText("选择");
        } else {
            viewHolder.detailView.setText("详情");
        }
        viewHolder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectMode is read at tap time, so it decides the target even if the label was
                // bound before the mode changed.
                if (selectMode) {
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    // Select mode sends getTaskId() and detail mode sends getId(). Both go under
                    // the same "taskId" key, so the receivers get different fields of the record.
                    intent.putExtra("taskId", task.getTaskId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, TaskDetailActivity.class);
                    intent.putExtra("taskId", task.getId());
                    intent.putExtra("from", TaskDetailActivity.FROM_TASK_LIST);
                    context.startActivity(intent);
                }
            }
        });
        // The empty listener makes the row clickable but ignores the tap. Only the action text
        // opens a screen.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the task list is null, whether passed to the constructor or to setTasks.
        return tasks.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, detailView, startTimeView, endTimeView, areaView, conditionView, oneTaskView, neverExpiresView;
        LinearLayout timeLayout;

        public TaskViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_task_name);
            detailView = view.findViewById(R.id.tv_task_detail);
            startTimeView = view.findViewById(R.id.tv_task_time);
            endTimeView = view.findViewById(R.id.tv_task_time_end);
            areaView = view.findViewById(R.id.tv_task_area);
            conditionView = view.findViewById(R.id.tv_task_condition);
            oneTaskView = view.findViewById(R.id.tv_task_one);
            neverExpiresView = view.findViewById(R.id.tv_task_neverExpires);
            timeLayout = view.findViewById(R.id.ll_task_time);
        }
    }
}
