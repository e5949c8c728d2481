/*
 * Renders recharge welfare tasks. Each row shows a description, a daily progress bar against a
 * target parsed from the task's reserve parameter, a cumulative progress bar with a count label, a
 * state-dependent action button and a horizontal strip of rewards. The reward strip is driven by a
 * fresh nested GiftAdapter on every bind, fed a copy of the task's second award list. Taps on the
 * action button go to a TaskFinishListener along with the bound task. setData rewrites the list
 * handed to the constructor in place, so that list is shared with the caller.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SSWelfareTaskModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.ProgressView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {
    private Context context;
    private List<SSWelfareTaskModel> tasks;
    /**
     * Null until setOnItemClickListener is called; taps on the action button are ignored while
     * unset.
     */
    private TaskFinishListener itemClickListener = null;

    public RechargeAdapter(Context context, List<SSWelfareTaskModel> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return null == tasks ? 0 : tasks.size();
    }

    @NonNull
    @Override
    public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recharge_item, null);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeViewHolder holder, int position) {
        final SSWelfareTaskModel task = tasks.get(position);
        // A new list per bind gives each row's GiftAdapter its own awards. It stays empty when the
        // task or its award list is null, leaving the strip blank.
        List<SSWelfareTaskAwardModel> awards = new ArrayList<>();
        if (task != null) {
            if (task.getAwardList2() != null) {
                awards.clear();
                awards.addAll(task.getAwardList2());
            }
            holder.describeText.setText(task.getTaskDes());
            // The daily target comes from getReserveParam as an integer string, parsed as long and
            // widened to float. A non-numeric value makes parseLong throw.
            float todayTarget = Long.parseLong(task.getReserveParam());
            // US symbols force a '.' decimal separator, so the formatted text parses back through
            // Float.parseFloat even on devices whose locale uses a comma.
            NumberFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            // Today's recharge divided by the target, rounded to two decimals. For example, 30
            // against a target of 100 gives 0.30, and 150 against 100 gives 1.50.
            float todayFinish = Float.parseFloat(df.format(task.getNowRechargePrice() / todayTarget));
            holder.todayProgress.setProgressColor(Color.parseColor("#FFDC67"));
            holder.todayProgress.setProgress(todayFinish);
            // Any ratio of 1 or more counts as finished; the value passed to setProgress above is
            // not clamped.
            if (todayFinish >= 1) {
                holder.todayStatusText.setText("已完成");
                holder.todayStatusText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round7_yellow));
            } else {
                holder.todayStatusText.setText("未完成");
                holder.todayStatusText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round7_gray));
            }
            float totalTarget = task.getTotalRechargePrice();
            float totalFinish = task.getTaskNum();
            // Cumulative progress is getTotalRechargePrice divided by getTaskNum, so 3 over 5
            // gives 0.60. The same two values feed the "3/5" label below.
            float totalProgress = Float.parseFloat(df.format(totalTarget / totalFinish));
            holder.totalProgress.setProgressColor(Color.parseColor("#FF8AAA"));
            holder.totalProgress.setProgress(totalProgress);
            // State mapping: 0 is actionable (去完成), any negative value is expired and disabled, 1
            // is claimable (领取), and every other positive value shows as done and disabled.
            // Disabled buttons deliver no clicks, so the listener only hears from states 0 and 1.
            if (task.getTaskState() == 0) {
                holder.completeButton.setTextColor(context.getResources().getColor(R.color.color_recharge));
                holder.completeButton.setText("去完成");
                holder.completeButton.setEnabled(true);
            } else if (task.getTaskState() < 0) {
                holder.completeButton.setTextColor(context.getResources().getColor(R.color.textcolor9));
                holder.completeButton.setText("已过期");
                holder.completeButton.setEnabled(false);
            } else if (task.getTaskState() == 1) {
                holder.completeButton.setTextColor(context.getResources().getColor(R.color.color_recharge));
                holder.completeButton.setText("领取");
                holder.completeButton.setEnabled(true);
            } else {
                holder.completeButton.setTextColor(context.getResources().getColor(R.color.textcolor9));
                holder.completeButton.setText("已完成");
                holder.completeButton.setEnabled(false);
            }
            // Both values are truncated to int for the label, so 2.9 displays as 2.
            holder.totalText.setText((int) totalTarget + "/" + (int) totalFinish);
        }
        // Only the last item hides its divider
        if (position == tasks.size() - 1) {
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
        // Captures the task bound here, so a recycled holder reports the task it currently shows.
        holder.completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.setOnFinishClickListener(task);
                }
            }
        });
        // The nested list's layout manager and adapter are replaced on each bind so the horizontal
        // strip shows only this task's rewards.
        GiftAdapter giftAdapter = new GiftAdapter(context, awards);
        holder.giftList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.giftList.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the constructor's list rather than swapping the reference. No notify call
     * is made here, so callers must trigger a refresh for rows to change.
     */
    public void setData(List<SSWelfareTaskModel> taskList) {
        tasks.clear();
        tasks.addAll(taskList);
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {

        private View dividerLine;
        private TextView describeText, completeButton, todayStatusText, totalText;
        ProgressView todayProgress, totalProgress;
        private RecyclerView giftList;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            describeText = (TextView) itemView.findViewById(R.id.tv_describe);
            completeButton = (TextView) itemView.findViewById(R.id.tv_complete);
            giftList = (RecyclerView) itemView.findViewById(R.id.rv_gift);
            dividerLine = itemView.findViewById(R.id.view_line);
            todayProgress = itemView.findViewById(R.id.pv_today);
            totalProgress = itemView.findViewById(R.id.pv_total);
            todayStatusText = itemView.findViewById(R.id.tv_today_status);
            totalText = itemView.findViewById(R.id.tv_total);
        }
    }


    /**
     * Lists one task's rewards, each with an icon resized to 70x70, its name and a description
     * that depends on the award type.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        private Context context;
        private List<SSWelfareTaskAwardModel> awards;

        public GiftAdapter(Context context, List<SSWelfareTaskAwardModel> awards) {
            this.context = context;
            this.awards = awards;
        }

        @Override
        public int getItemCount() {
            return null == awards ? 0 : awards.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            SSWelfareTaskAwardModel award = awards.get(position);
            String path = YYSCOSClient.pullSizeImagePath(context, award.getAwardIcon(), 70, 70);
            ImageLoader.getInstance().loadWithPlaceholder(context, path, 0, holder.giftImage);
            String describe = "";
            // Types 1, 3, 4, 5, 6 and 10 show a count ("X" plus the number). Types 2, 8 and 9 show
            // a duration in days using the day string resource, so type 8 with number 7 gives
            // "座驾(7" + day text + ")". Type 7 shows a fixed label, and any other type leaves the
            // description empty.
            switch (award.getAwardType()) {
                case 1:
                    describe = "礼物X" + award.getAwardNum();
                    break;
                case 2:
                    describe = "头饰(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                    break;
                case 3:
                    describe = "锤子X" + award.getAwardNum();
                    break;
                case 4:
                    describe = "金钥匙X" + award.getAwardNum();
                    break;
                case 5:
                    describe = "优惠券X" + award.getAwardNum();
                    break;
                case 6:
                    describe = "抽奖机会X" + award.getAwardNum();
                    break;
                case 7:
                    describe = "礼物特权";
                    break;
                case 8:
                    describe = "座驾(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                    break;
                case 9:
                    describe = "气泡(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                    break;
                case 10:
                    describe = "扭蛋券X" + award.getAwardNum();
                    break;
                default:
                    break;
            }
            holder.giftDescribeText.setText(describe);
            holder.giftNameText.setText(award.getAwardName());
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recharge_gift_item, null);
            return new GiftViewHolder(view);
        }

        public class GiftViewHolder extends RecyclerView.ViewHolder {

            private final ImageView giftImage;
            private final TextView giftNameText;
            private final TextView giftDescribeText;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                giftImage = (ImageView) itemView.findViewById(R.id.im_gift_left);
                giftNameText = (TextView) itemView.findViewById(R.id.tv_gift_name);
                giftDescribeText = (TextView) itemView.findViewById(R.id.tv_gift_describe);
            }
        }
    }

    /**
     * Receives the task whose action button was tapped.
     */
    public interface TaskFinishListener {
        public void setOnFinishClickListener(SSWelfareTaskModel taskModel);
    }

    public void setOnItemClickListener(TaskFinishListener listener) {
        this.itemClickListener = listener;
    }
}
