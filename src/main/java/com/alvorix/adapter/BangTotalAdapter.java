/*
 * Builds a ranked list in a RecyclerView from a list of ChatRoomExpenseInfoBean. The first three
 * entries share one header row, and each later entry gets its own row. getItemCount,
 * getItemViewType and onCreateViewHolder agree that adapter position 0 is the header (view type 1)
 * and every other position is a plain row (view type 2). onBindViewHolder maps row position p to
 * list index p + 2. Both holders are filled from the same bean fields, shaped by the rankType and
 * ageHidden values set in the constructor.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class BangTotalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for layout inflation, string lookups and every image load, so it must outlive this
     * adapter's bindings.
     */
    private Activity activity;
    /**
     * Kept by reference, not copied, and indexed on every bind, so any change to it must be
     * followed by a RecyclerView notify call or positions will point at the wrong entries.
     */
    private List<ChatRoomExpenseInfoBean> beans;
    /**
     * Chooses the label in front of each sum: 1 selects R.string.gonxian_value, and any other
     * value selects R.string.charm_value.
     */
    private int rankType;
    /**
     * When this is 1, every contribution text is made INVISIBLE (its space is kept); the age views
     * are not touched by this flag.
     */
    private int ageHidden;

    public BangTotalAdapter(Activity activity, List<ChatRoomExpenseInfoBean> beans, int rankType, int ageHidden) {
        this.activity = activity;
        this.beans = beans;
        this.rankType = rankType;
        this.ageHidden = ageHidden;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows. Up to three entries fit in the header alone, so the count
        // is 1. Beyond that the header takes three entries and one slot, so the count is size - 2.
        // For example, 5 entries give 3 rows: the header, then indices 3 and 4.
        return beans.size() <= 0 ? 0 : beans.size() > 3 ? beans.size() - 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. The values 1 and 2 must match the viewType test in
        // onCreateViewHolder.
        if (position == 0)
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Row position p shows list index p + 2, because the header at position 0 has already
            // shown indices 0 to 2. For example, position 1 reads index 3 and is labelled rank 4
            // below. This relies on getItemCount never offering a row past the end of the list.
            ChatRoomExpenseInfoBean bean = beans.get(position + 2);
            if (bean != null) {
                String nickname = bean.getNickname();
                // An empty nickname leaves nameText with whatever text the reused view already
                // holds.
                if (!TextUtils.isEmpty(nickname)) {
                    itemViewHolder.nameText.setText(nickname);
                }
                // The displayed rank is the list index plus one, which is position + 3 here.
                itemViewHolder.rankText.setText(String.valueOf(position + 3));
                itemViewHolder.contributionText.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean.getSumPrice());
                // Visibility is set in both branches because holders are reused: a row bound under
                // one setting must not carry it into the next bind.
                if (ageHidden == 1) {
                    itemViewHolder.contributionText.setVisibility(View.INVISIBLE);
                }else {
                    itemViewHolder.contributionText.setVisibility(View.VISIBLE);
                }
                // A sex value of 1 selects bg_nan_img; every other value, including unset ones,
                // falls to bg_nv_img.
                if (bean.getSex() == 1) {
                    itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                // The VIP icon appears only when the flag is 1 and a URL is present. The else
                // branch resets it to GONE so a reused holder does not keep an earlier user's
                // icon.
                if (bean.getVipIsValid() == 1 && !TextUtils.isEmpty(bean.getVipIcoUrl2())) {
                    itemViewHolder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getVipIcoUrl2(), 0, itemViewHolder.vipIcon);
                }else {
                    itemViewHolder.vipIcon.setVisibility(View.GONE);
                }
                // Same show-or-hide rule as the VIP icon, driven only by whether the charm icon
                // URL is empty.
                if (!TextUtils.isEmpty(bean.getCharmTxtIconUrl())) {
                    itemViewHolder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getCharmTxtIconUrl(), 0, itemViewHolder.charmIcon);
                }else {
                    itemViewHolder.charmIcon.setVisibility(View.GONE);
                }
                itemViewHolder.ageText.setText(String.valueOf(bean.getAge()));
                // Rows ask YYSCOSClient for a 45 by 45 image path. The header uses 56 for first
                // place and 47 for second and third.
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, bean.getProfilePath(), 45, 45);
                // The avatar is loaded as a circle, with R.drawable.default_head_square_imag
                // passed as the drawable argument.
                ImageLoader.getInstance().loadCircle(activity, imagePath, R.drawable.default_head_square_imag, itemViewHolder.avatar);
                itemViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        // The header reads up to three leading entries. Each index is checked against the list
        // size, so lists of one or two entries leave the later slots null instead of throwing.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            ChatRoomExpenseInfoBean bean;
            ChatRoomExpenseInfoBean bean2;
            ChatRoomExpenseInfoBean bean3;
            if (beans.size() > 0) {
                bean = beans.get(0);
            } else {
                bean = null;
            }
            if (beans.size() > 1) {
                bean2 = beans.get(1);
            } else {
                bean2 = null;
            }
            if (beans.size() > 2) {
                bean3 = beans.get(2);
            } else {
                bean3 = null;
            }
            // Each of the three blocks below mirrors the row binding above for one podium slot.
            // Names here go through CommonUtils.truncateName, unlike row names.
            if (bean != null) {
                String nickname = bean.getNickname();

                if (!TextUtils.isEmpty(nickname)) {
                    headViewHolder.firstName.setText(CommonUtils.truncateName(nickname));
                }
                headViewHolder.firstContribution.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean.getSumPrice());
                if (ageHidden == 1) {
                    headViewHolder.firstContribution.setVisibility(View.INVISIBLE);
                }else {
                    headViewHolder.firstContribution.setVisibility(View.VISIBLE);
                }
                if (bean.getSex() == 1) {
                    headViewHolder.firstAgeLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.firstAgeLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean.getVipIsValid() == 1 && !TextUtils.isEmpty(bean.getVipIcoUrl2())) {
                    headViewHolder.firstVip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getVipIcoUrl2(), 0, headViewHolder.firstVip);
                }else {
                    headViewHolder.firstVip.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getCharmTxtIconUrl())) {
                    headViewHolder.firstCharm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getCharmTxtIconUrl(), 0, headViewHolder.firstCharm);
                }else {
                    headViewHolder.firstCharm.setVisibility(View.GONE);
                }
                headViewHolder.firstAge.setText(String.valueOf(bean.getAge()));
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, bean.getProfilePath(), 56, 56);
                ImageLoader.getInstance().loadCircle(activity, imagePath, R.drawable.default_head_square_imag, headViewHolder.firstIcon);
                headViewHolder.firstIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // With no first entry, all three names get the empty_text string. The list is
                // ordered, so a missing first entry also means there is no second or third.
                headViewHolder.firstName.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.secondName.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.thirdName.setText(MyUtils.getStringById(R.string.empty_text));
            }
            if (bean2 != null) {
                String nickname = bean2.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    headViewHolder.secondName.setText(CommonUtils.truncateName(nickname));
                }
                headViewHolder.secondContribution.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean2.getSumPrice());
                if (ageHidden == 1) {
                    headViewHolder.secondContribution.setVisibility(View.INVISIBLE);
                }else {
                    headViewHolder.secondContribution.setVisibility(View.VISIBLE);
                }
                if (bean2.getSex() == 1) {
                    headViewHolder.secondAgeLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.secondAgeLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean2.getVipIsValid() == 1 && !TextUtils.isEmpty(bean2.getVipIcoUrl2())) {
                    headViewHolder.secondVip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getVipIcoUrl2(), 0, headViewHolder.secondVip);
                }else {
                    headViewHolder.secondVip.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean2.getCharmTxtIconUrl())) {
                    headViewHolder.secondCharm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getCharmTxtIconUrl(), 0, headViewHolder.secondCharm);
                }else {
                    headViewHolder.secondCharm.setVisibility(View.GONE);
                }
                headViewHolder.secondAge.setText(String.valueOf(bean2.getAge()));
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, bean2.getProfilePath(), 47, 47);
                ImageLoader.getInstance().loadCircle(activity, imagePath, R.drawable.default_head_square_imag, headViewHolder.secondIcon);
                headViewHolder.secondIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // With no second entry, the second and third names both get the empty_text string.
                // The third block below repeats this for its own slot.
                headViewHolder.secondName.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.thirdName.setText(MyUtils.getStringById(R.string.empty_text));
            }
            if (bean3 != null) {
                String nickname = bean3.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    headViewHolder.thirdName.setText(CommonUtils.truncateName(nickname));
                }
                headViewHolder.thirdContribution.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean3.getSumPrice());
                if (ageHidden == 1) {
                    headViewHolder.thirdContribution.setVisibility(View.INVISIBLE);
                }else {
                    headViewHolder.thirdContribution.setVisibility(View.VISIBLE);
                }
                if (bean3.getSex() == 1) {
                    headViewHolder.thirdAgeLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.thirdAgeLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean3.getVipIsValid() == 1 && !TextUtils.isEmpty(bean3.getVipIcoUrl2())) {
                    headViewHolder.thirdVip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getVipIcoUrl2(), 0, headViewHolder.thirdVip);
                }else {
                    headViewHolder.thirdVip.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean3.getCharmTxtIconUrl())) {
                    headViewHolder.thirdCharm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getCharmTxtIconUrl(), 0, headViewHolder.thirdCharm);
                }else {
                    headViewHolder.thirdCharm.setVisibility(View.GONE);
                }
                headViewHolder.thirdAge.setText(String.valueOf(bean3.getAge()));
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, bean3.getProfilePath(), 47, 47);
                ImageLoader.getInstance().loadCircle(activity, imagePath, R.drawable.default_head_square_imag, headViewHolder.thirdIcon);
                headViewHolder.thirdIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                headViewHolder.thirdName.setText(MyUtils.getStringById(R.string.empty_text));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 inflates the plain row layout, so a new type added in
        // getItemViewType also needs a branch here.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banghead_ranking, parent, false);
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bang_ranking, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Holds the views of one ranking row below the header; they are looked up once here and then
     * rewritten on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private ImageView avatar;
        private TextView nameText;
        private TextView ageText;
        private LinearLayout ageLayout;
        private ImageView vipIcon;
        private ImageView charmIcon;
        private TextView contributionText;

        /**
         * The view ids come from R.layout.item_bang_ranking, and each lookup must match an id in
         * that layout or the field stays null.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_ranking shows the rank number set in onBindViewHolder.
            rankText = itemView.findViewById(R.id.tv_ranking);
            avatar = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            ageText = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            charmIcon = itemView.findViewById(R.id.iv_charm);
            contributionText = itemView.findViewById(R.id.tv_contr);
        }
    }

    /**
     * Holds the views for all three podium slots of R.layout.item_banghead_ranking. Fields are
     * grouped second, first, third; the id suffixes 1, 2 and 3 map to first, second and third.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView secondIcon;
        private TextView secondName;
        private TextView secondAge;
        private LinearLayout secondAgeLayout;
        private ImageView secondVip;
        private ImageView secondCharm;
        private TextView secondContribution;

        private ImageView firstIcon;
        private TextView firstName;
        private TextView firstAge;
        private LinearLayout firstAgeLayout;
        private ImageView firstVip;
        private ImageView firstCharm;
        private TextView firstContribution;

        private ImageView thirdIcon;
        private TextView thirdName;
        private TextView thirdAge;
        private LinearLayout thirdAgeLayout;
        private ImageView thirdVip;
        private ImageView thirdCharm;
        private TextView thirdContribution;

        /**
         * Every id lookup must match the header layout. A wrong suffix would bind one slot's data
         * into another slot's views.
         */
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            secondIcon = itemView.findViewById(R.id.iv_icon2);
            secondName = itemView.findViewById(R.id.tv_name2);
            secondAge = itemView.findViewById(R.id.tv_age2);
            secondAgeLayout = itemView.findViewById(R.id.ll_age2);
            secondVip = itemView.findViewById(R.id.tv_vip2);
            secondCharm = itemView.findViewById(R.id.iv_charm2);
            secondContribution = itemView.findViewById(R.id.tv_contr2);

            firstIcon = itemView.findViewById(R.id.iv_icon1);
            firstName = itemView.findViewById(R.id.tv_name1);
            firstAge = itemView.findViewById(R.id.tv_age1);
            firstAgeLayout = itemView.findViewById(R.id.ll_age1);
            firstVip = itemView.findViewById(R.id.tv_vip1);
            firstCharm = itemView.findViewById(R.id.iv_charm1);
            firstContribution = itemView.findViewById(R.id.tv_contr1);

            thirdIcon = itemView.findViewById(R.id.iv_icon3);
            thirdName = itemView.findViewById(R.id.tv_name3);
            thirdAge = itemView.findViewById(R.id.tv_age3);
            thirdAgeLayout = itemView.findViewById(R.id.ll_age3);
            thirdVip = itemView.findViewById(R.id.tv_vip3);
            thirdCharm = itemView.findViewById(R.id.iv_charm3);
            thirdContribution = itemView.findViewById(R.id.tv_contr3);
        }
    }

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }
}
