/*
 * Shows tasks as rows with a sized icon, the task description and a state button whose label and
 * enabled state follow the task state. Rows are read from an owned list that setList refills in
 * place, one row per task.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSWelfareTaskModel;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人任务界面任务列表adapter
 */
public class NewPersonTaskAdapter extends RecyclerView.Adapter<NewPersonTaskAdapter.TaskHolder> {
    private Context context;

    /**
     * Owned list; setList replaces its contents rather than the reference.
     */
    private List<SSWelfareTaskModel> tasks = new ArrayList<>();

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_person_task, parent, false);
        return new TaskHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        final SSWelfareTaskModel task = tasks.get(position);
        // Loads the task icon sized 30 by 30 (15 * 2) with placeholder argument 0.
        ImageLoader.getInstance().loadSizedImage(context, 15 * 2,
                15 * 2, 0, holder.iconImage, task.getTaskIcon());

        holder.describeText.setText(task.getTaskDes());
        //任务状态 0-未完成 负数-过期 其他-已完成
        if (task.getTaskState() == 0) {
            // Only state 0 keeps the button enabled. Unlike the recharge rows, there is no
            // claimable case here, so state 1 falls into the finished branch.
            holder.actionButton.setText("去完成");
            holder.actionButton.setEnabled(true);
        } else if (task.getTaskState() < 0) {
            // Negative states are checked before the catch-all, so expired tasks show the expired
            // label instead of the finished one.
            holder.actionButton.setText("已过期");
            holder.actionButton.setEnabled(false);
        } else {
            holder.actionButton.setText("已完成");
            holder.actionButton.setEnabled(false);
        }

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    class TaskHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView describeText;
        TextView actionButton;

        public TaskHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.img_gift_icon);
            describeText = itemView.findViewById(R.id.tv_describe);
            actionButton = itemView.findViewById(R.id.btn_go_finish);
        }
    }

    public interface OnTaskItemClickListener {

    }

    public void setOnItemClickListener(OnTaskItemClickListener itemClickListener) {

    }

    /**
     * Copies the given tasks into the owned list, so a null argument throws from addAll. No notify
     * call is made, so the caller must refresh the adapter for the rows to change.
     */
    public void setList(List<SSWelfareTaskModel> newLabels) {
        tasks.clear();
        tasks.addAll(newLabels);
    }
}
