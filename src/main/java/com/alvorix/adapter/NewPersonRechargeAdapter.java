/*
 * Shows a list of SSWelfareTaskModel tasks as RecyclerView rows whose layout depends on each
 * task's attain type. getItemViewType maps the attain type to a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then fills the holder with the task
 * description and a horizontal nested list of the task's awards, drawn by NewPersonRewardAdapter.
 * For first, daily and total rows it also sets a state button whose taps go to the registered
 * OnRechargeItemClickListener along with the bound task. Rows come from the list that setData
 * refills, and setData does not notify the adapter.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SSWelfareTaskModel;

import java.util.ArrayList;
import java.util.List;

public class NewPersonRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Owned task list; setData replaces its contents in place rather than swapping the reference,
     * so the holders and getItemCount always read this same list object.
     */
    private List<SSWelfareTaskModel> tasks = new ArrayList<>();

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives taps; while it is null, taps on the state button are ignored.
     */
    private OnRechargeItemClickListener itemClickListener;

    /**
     * Registers the single callback for state-button taps; a later call replaces the earlier
     * listener for every row, including rows already on screen.
     */
    public void setOnItemClickListener(OnRechargeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Count comes straight from the owned list, so rows added by setData only appear after the
     * caller refreshes the adapter.
     */
    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * Builds the holder for the view type from getItemViewType: 1 to 4 pick the first, daily,
     * serial and total layouts. Any other value, including the default 0 that RecyclerView.Adapter
     * returns for unmapped attain types, falls back to the gift reward layout and
     * GiftRewardHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {//首次充值
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_recharge, parent, false);
            return new FirstRechargeHolder(itemView);
        } else if (viewType == 2) {//每日充值
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_recharge, parent, false);
            return new DailyRechargeHolder(itemView);
        } else if (viewType == 3) {//连续充值
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serial_recharge, parent, false);
            return new SerialRechargeHolder(itemView);
        } else if (viewType == 4) {//累计充值
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_recharge, parent, false);
            return new TotalRechargeHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_reward, parent, false);
            return new GiftRewardHolder(itemView);
        }
    }

    /**
     * Translates the task's attain type into this adapter's view type so each kind of task gets
     * its own layout. For example, attain type 10 gives view type 3 and so a SerialRechargeHolder,
     * while attain types other than 4, 5, 6 and 10 get the inherited default.
     */
    @Override
    public int getItemViewType(int position) {
        //4-首次充值、5-每日充值、10-连续充值、6-累计充值
        int type = tasks.get(position).getTaskAttainType();
        if (type == 4) {//首次充值
            return 1;
        } else if (type == 5) {//每日充值
            return 2;
        } else if (type == 10) {//连续充值
            return 3;
        } else if (type == 6) {//累计充值
            return 4;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch relies on
     * onCreateViewHolder having built the matching holder. A holder of any other class, such as
     * GiftRewardHolder, passes through with nothing bound, and position must lie within the owned
     * task list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (tasks == null) {
            return;
        }
        final SSWelfareTaskModel task = tasks.get(position);
        if (holder instanceof FirstRechargeHolder) {
            FirstRechargeHolder firstRechargeHolder = (FirstRechargeHolder) holder;
            // A fresh horizontal layout manager and reward adapter are set on every bind because
            // recycled holders still carry the nested list of their previous task; replacing both
            // makes the gift strip show only the current task's awards.
            LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            firstRechargeHolder.giftList.setLayoutManager(horizontalManager);
            // Copy of the task's second award list handed to the nested adapter, so that adapter's
            // setList cannot clear the task's own list. It stays empty when the task or its award
            // list is null, giving an empty gift strip.
            List<SSWelfareTaskAwardModel> awardList = new ArrayList<>();
            if (task != null) {
                if (task.getAwardList2() != null) {
                    awardList.clear();
                    awardList.addAll(task.getAwardList2());
                }
                //任务描述
                firstRechargeHolder.describeText.setText(task.getTaskDes());

                //任务状态 0-未完成 1-可领取 其他正数-已完成 负数-过期
                if (task.getTaskState() == 0) {
                    // State 0 means the task is still open, so the button stays enabled and a tap
                    // reaches the listener.
                    firstRechargeHolder.finishButton.setText("去完成");
                    firstRechargeHolder.finishButton.setEnabled(true);
                } else if (task.getTaskState() < 0) {
                    // Checked before the state-1 case so any negative state shows the expired
                    // label with the button disabled.
                    firstRechargeHolder.finishButton.setText("已过期");
                    firstRechargeHolder.finishButton.setEnabled(false);
                } else if (task.getTaskState() == 1) {//reward
                    // State 1 means the reward can be claimed. The same listener callback fires
                    // here and for state 0, so the listener has to tell the two apart from the
                    // task's state.
                    firstRechargeHolder.finishButton.setText("领取");
                    firstRechargeHolder.finishButton.setEnabled(true);
                } else {
                    // Any other positive state, for example 2, counts as finished; the disabled
                    // button delivers no click to the listener.
                    firstRechargeHolder.finishButton.setText("已完成");
                    firstRechargeHolder.finishButton.setEnabled(false);
                }
            }
            NewPersonRewardAdapter adapter = new NewPersonRewardAdapter(context, awardList);
            firstRechargeHolder.giftList.setAdapter(adapter);

            // A new listener is set on each bind and replaces the one from the holder's previous
            // use, so a tap always reports the task bound at this position.
            firstRechargeHolder.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.setOnFinishClickListener(task);
                    }
                }
            });
        } else if (holder instanceof DailyRechargeHolder) {
            // Same binding as the first-recharge branch, applied to the daily layout's views, with
            // the same state-to-button mapping and listener forwarding.
            DailyRechargeHolder dailyRechargeHolder = (DailyRechargeHolder) holder;
            LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dailyRechargeHolder.giftList.setLayoutManager(horizontalManager);
            List<SSWelfareTaskAwardModel> awardList = new ArrayList<>();
            if (task != null) {
                if (task.getAwardList2() != null) {
                    awardList.clear();
                    awardList.addAll(task.getAwardList2());
                }
                //任务描述
                dailyRechargeHolder.describeText.setText(task.getTaskDes());

                //任务状态 0-未完成 1-可领取 其他正数-已完成 负数-过期
                if (task.getTaskState() == 0) {
                    dailyRechargeHolder.finishButton.setText("去完成");
                    dailyRechargeHolder.finishButton.setEnabled(true);
                } else if (task.getTaskState() < 0) {
                    dailyRechargeHolder.finishButton.setText("已过期");
                    dailyRechargeHolder.finishButton.setEnabled(false);
                } else if (task.getTaskState() == 1) {//reward
                    dailyRechargeHolder.finishButton.setText("领取");
                    dailyRechargeHolder.finishButton.setEnabled(true);
                } else {
                    dailyRechargeHolder.finishButton.setText("已完成");
                    dailyRechargeHolder.finishButton.setEnabled(false);
                }
            }
            NewPersonRewardAdapter adapter = new NewPersonRewardAdapter(context, awardList);
            dailyRechargeHolder.giftList.setAdapter(adapter);

            dailyRechargeHolder.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.setOnFinishClickListener(task);
                    }
                }
            });
        } else if (holder instanceof SerialRechargeHolder) {
            // Serial rows have no state button, so only the description and the gift strip are
            // bound, and this branch never calls the listener.
            SerialRechargeHolder serialRechargeHolder = (SerialRechargeHolder) holder;
            LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            serialRechargeHolder.giftList.setLayoutManager(horizontalManager);
            List<SSWelfareTaskAwardModel> awardList = new ArrayList<>();
            if (task != null) {
                if (task.getAwardList2() != null) {
                    awardList.clear();
                    awardList.addAll(task.getAwardList2());
                }
                //任务描述
                serialRechargeHolder.describeText.setText(task.getTaskDes());
            }
            NewPersonRewardAdapter adapter = new NewPersonRewardAdapter(context, awardList);
            serialRechargeHolder.giftList.setAdapter(adapter);
        } else if (holder instanceof TotalRechargeHolder) {
            // Bound like the first and daily branches, with the same state-to-button mapping and
            // forwarding of taps to the listener.
            TotalRechargeHolder totalRechargeHolder = (TotalRechargeHolder) holder;
            LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            totalRechargeHolder.giftList.setLayoutManager(horizontalManager);
            List<SSWelfareTaskAwardModel> awardList = new ArrayList<>();
            if (task != null) {
                if (task.getAwardList2() != null) {
                    awardList.clear();
                    awardList.addAll(task.getAwardList2());
                }
                //任务描述
                totalRechargeHolder.describeText.setText(task.getTaskDes());

                //任务状态 0-未完成 1-可领取 其他正数-已完成 负数-过期
                if (task.getTaskState() == 0) {
                    totalRechargeHolder.finishButton.setText("去完成");
                    totalRechargeHolder.finishButton.setEnabled(true);
                } else if (task.getTaskState() < 0) {
                    totalRechargeHolder.finishButton.setText("已过期");
                    totalRechargeHolder.finishButton.setEnabled(false);
                } else if (task.getTaskState() == 1) {//reward
                    totalRechargeHolder.finishButton.setText("领取");
                    totalRechargeHolder.finishButton.setEnabled(true);
                } else {
                    totalRechargeHolder.finishButton.setText("已完成");
                    totalRechargeHolder.finishButton.setEnabled(false);
                }
            }
            NewPersonRewardAdapter adapter = new NewPersonRewardAdapter(context, awardList);
            totalRechargeHolder.giftList.setAdapter(adapter);

            totalRechargeHolder.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.setOnFinishClickListener(task);
                    }
                }
            });
        }
    }

    /**
     * Only holder with a title view; titleText is looked up here but binding does not set it, so
     * it shows whatever the layout defines.
     */
    class FirstRechargeHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView describeText;
        TextView finishButton;
        RecyclerView giftList;

        public FirstRechargeHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            describeText = itemView.findViewById(R.id.tv_describe);
            finishButton = itemView.findViewById(R.id.btn_go_finish);
            giftList = itemView.findViewById(R.id.gift_recyclerview);
        }
    }

    class DailyRechargeHolder extends RecyclerView.ViewHolder {
        TextView describeText;
        TextView finishButton;
        RecyclerView giftList;

        public DailyRechargeHolder(@NonNull View itemView) {
            super(itemView);
            describeText = itemView.findViewById(R.id.tv_describe);
            finishButton = itemView.findViewById(R.id.btn_go_finish);
            giftList = itemView.findViewById(R.id.gift_recyclerview);
        }
    }

    /**
     * Holds no button view, which is why the serial branch of onBindViewHolder binds no task
     * state.
     */
    class SerialRechargeHolder extends RecyclerView.ViewHolder {
        TextView describeText;
        RecyclerView giftList;

        public SerialRechargeHolder(@NonNull View itemView) {
            super(itemView);
            describeText = itemView.findViewById(R.id.tv_describe);
            giftList = itemView.findViewById(R.id.gift_recyclerview);
        }
    }

    class TotalRechargeHolder extends RecyclerView.ViewHolder {
        TextView describeText;
        TextView finishButton;
        RecyclerView giftList;

        public TotalRechargeHolder(@NonNull View itemView) {
            super(itemView);
            describeText = itemView.findViewById(R.id.tv_describe);
            finishButton = itemView.findViewById(R.id.btn_go_finish);
            giftList = itemView.findViewById(R.id.gift_recyclerview);
        }
    }

    /**
     * Created for view types outside 1 to 4; onBindViewHolder has no branch for this class, so its
     * views keep the layout's defaults.
     */
    class GiftRewardHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView describeText;
        TextView actionButton;

        public GiftRewardHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.img_gift_icon);
            describeText = itemView.findViewById(R.id.tv_describe);
            actionButton = itemView.findViewById(R.id.btn_go_finish);
        }
    }

    /**
     * Copies the given tasks into the owned list, so later changes to the caller's list do not
     * affect the rows; a null argument throws from addAll. No notify call is made, so the caller
     * must refresh the adapter for the rows to change.
     */
    public void setData(List<SSWelfareTaskModel> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);
    }

    /**
     * Callback for state-button taps on first, daily and total rows; it receives the task bound to
     * the tapped row, whether that task is open or claimable.
     */
    public interface OnRechargeItemClickListener {
        void setOnFinishClickListener(SSWelfareTaskModel info);
    }
}
