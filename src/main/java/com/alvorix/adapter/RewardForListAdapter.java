/*
 * Binds InvitationRecordDomain entries to rows of item_reward_for_list. Each row shows the avatar,
 * nickname, optional VIP icon, the time the invite code was entered, a progress bar of consumption
 * up to 100, and two reward buttons. A reward button gets its selected image and a click handler
 * only when its flag equals 2. Taps on the avatar and on active buttons pass the record and the
 * holder's layout position to OnRewardItemClickListener.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.InvitationRecordDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardForListAdapter extends RecyclerView.Adapter<RewardForListAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * The constructor replaces this initial list with its argument, which may be null;
     * getItemCount treats null as empty.
     */
    private List<InvitationRecordDomain> rewardRecords = new ArrayList<>();
    /**
     * Read once from Sheng.getInstance() when the adapter is constructed.
     */
    private UserDomain currentUser;

    public void setOnItemClickListener(OnRewardItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnItemClickListener is called; all three click handlers check for null before
     * calling it.
     */
    private OnRewardItemClickListener listener;

    public RewardForListAdapter(Activity activity, List<InvitationRecordDomain> rewardRecords) {
        this.activity = activity;
        this.rewardRecords = rewardRecords;
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        return rewardRecords == null ? 0 : rewardRecords.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_reward_for_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final InvitationRecordDomain record = rewardRecords.get(position);
        if (record != null) {

            String nickName = record.getNickname();

            // A null or empty nickname leaves tvName as it was, so the row keeps whatever text the
            // view held before.
            if (!TextUtils.isEmpty(nickName)) {

                holder.tvName.setText(nickName);
            }

            // Requests a 50x50 variant of the profile image, with the square default head as
            // placeholder.
            String path = YYSCOSClient.pullSizeImagePath(activity, record.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(activity, path, R.drawable.default_head_square_imag, holder.avatar);


            //判断是否有vip
            if (record.getVipIsValid() == 1) {
                holder.ivVip.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, record.getVipIcoUrl2(), 0, holder.ivVip);

            } else {
                holder.ivVip.setVisibility(View.GONE);
            }


            // The registration date is shown with pattern yyyy/MM/dd HH:mm after the fixed label.
            holder.tvInviteTime.setText("输入邀请码时间：" + MyUtils.formatDateWithPattern(record.getRegDate(), "yyyy/MM/dd HH:mm"));


            //设置进度条
            int progress = 0;
            // At 100 or more the progress area is hidden entirely; below that it is shown and
            // filled.
            if (record.getConsumeTotalNum() >= 100) {
                holder.rlProgress.setVisibility(View.GONE);
            } else {
                holder.rlProgress.setVisibility(View.VISIBLE);

                // The arithmetic reduces to the total cast to int. For example, a total of 40
                // gives progress 40, shown as "40%".
                progress = (int) (((record.getConsumeTotalNum() - 0) * 100) / 100);
                holder.progressVip.setProgress(progress);
                holder.tvVipNum.setText(progress + "%");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvVipNum.getLayoutParams();
                // The left margin in dp is 25 + 1.25 × progress, so the percent label moves with
                // the value. For example, 0 gives 25dp, 40 gives 75dp and 99 gives 148.75dp.
                layoutParams.setMargins(MyUtils.dpToPx(activity, (progress * 125 + 2500) / 100.0F), 0, 0, 0);
                holder.tvVipNum.setLayoutParams(layoutParams);
            }


            //2 可领取
            if (record.getRegRewardFlag() == 2) {
                holder.ivReward1.setImageResource(R.drawable.img_reward_for_select);


                // A new listener is made on each bind, capturing this row's record, while the
                // position comes from the holder at click time.
                holder.ivReward1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {

                            listener.onRegRewardClick(record, holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // For any flag other than 2 the normal image is shown and the listener is cleared,
                // so a recycled holder cannot keep an earlier row's handler.
                holder.ivReward1.setImageResource(R.drawable.img_reward_for_normal);
                holder.ivReward1.setOnClickListener(null);
            }

            // The VIP reward button follows the same rule as the registration reward: only flag 2
            // makes it selected and clickable.
            if (record.getVipRewardFlag() == 2) {
                holder.ivReward2.setImageResource(R.drawable.img_reward_for_select);


                holder.ivReward2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {

                            listener.onVipRewardClick(record, holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                holder.ivReward2.setImageResource(R.drawable.img_reward_for_normal);
                holder.ivReward2.setOnClickListener(null);
            }


            // The avatar is always clickable, and its listener is replaced on every bind so it
            // refers to the current record.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.onItemClick(record, holder.getLayoutPosition());
                    }

                }
            });

        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView tvName;
        private LinearLayout llAge;
        private TextView tvAge;
        private ImageView ivVip;
        private TextView tvInviteTime;
        private TextView tvContent;
        private ImageView ivReward1, ivReward2;
        private RelativeLayout rlProgress;
        private TextView tvVipNum;
        private ProgressBar progressVip;

        public ItemViewHolder(View itemView) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llAge = (LinearLayout) itemView.findViewById(R.id.ll_age);
            tvAge = (TextView) itemView.findViewById(R.id.tv_age);
            ivVip = (ImageView) itemView.findViewById(R.id.iv_vip);
            tvInviteTime = (TextView) itemView.findViewById(R.id.tv_inviteTime);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivReward1 = (ImageView) itemView.findViewById(R.id.iv_reward1);
            ivReward2 = (ImageView) itemView.findViewById(R.id.iv_reward2);
            rlProgress = (RelativeLayout) itemView.findViewById(R.id.rl_progress);
            tvVipNum = (TextView) itemView.findViewById(R.id.tv_vipNum);
            progressVip = (ProgressBar) itemView.findViewById(R.id.progressBar_vip);


        }
    }

    /**
     * Each callback receives the tapped record and the holder's layout position at tap time.
     */
    public interface OnRewardItemClickListener {
        void onItemClick(InvitationRecordDomain dateDomain, int position);

        void onRegRewardClick(InvitationRecordDomain dateDomain, int position);

        void onVipRewardClick(InvitationRecordDomain dateDomain, int position);
    }
}
