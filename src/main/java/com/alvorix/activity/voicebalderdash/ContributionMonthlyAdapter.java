/*
 * Shows a ranked contribution list in a RecyclerView: the first three beans of the list fill a
 * single podium header row, and each later bean gets its own row. The adapter reads the list it is
 * given directly, so the caller keeps ownership and must call a notify method after changing it.
 * Item count, view type and binding share one index mapping: adapter position 0 is the header, and
 * any position p of 1 or more binds list index p + 2 and shows rank p + 3. onCreateViewHolder
 * picks the header or row layout from the view type, and onBindViewHolder fills whichever holder
 * type it receives.
 */
package com.alvorix.activity.voicebalderdash;

import android.app.Activity;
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
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ContributionMonthlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity used both to inflate layouts and as the context for every image load.
     */
    private Activity context;
    /**
     * Replaced by the constructor argument, so this is the caller's list and not a copy; a null
     * argument would make getItemCount throw.
     */
    private List<ChatRoomExpenseInfoBean> list = new ArrayList<>();

    public ContributionMonthlyAdapter(Activity context, List<ChatRoomExpenseInfoBean> beans) {
        this.context = context;
        this.list = beans;
    }

    /**
     * Counts one header plus one row per bean after the third. An empty list gives 0, and one to
     * three beans give 1, which is the header alone with any unused podium slots in their waiting
     * state. More than three beans give size - 2; for example, 5 beans give 3 items: the header,
     * then rows for indices 3 and 4.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            if (list.size() > 3) {
                return list.size() - 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Type 1 is the podium header and type 2 a regular row; onCreateViewHolder branches on these
     * same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Both holder branches read beans from the shared list at fixed offsets, so the list must not
     * shrink between getItemCount and binding or list.get would go out of range.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Skips the three podium beans: position 1 maps to index 3, and position 2 maps to
            // index 4.
            ChatRoomExpenseInfoBean bean = list.get(position + 2);
            if (bean != null) {
                String nickname = bean.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    itemHolder.name.setText(nickname);
                }
                // The rank shown is one more than the list index; for example, position 1 reads
                // index 3 and shows rank 4.
                itemHolder.rankText.setText(String.valueOf(position + 3));
                // The contribution text is a fixed prefix followed by the gift price.
                itemHolder.contribution.setText("贡献" + bean.getGiftPrice());
                // A sex value of 1 selects the man background; any other value, including 0,
                // selects the woman background.
                if (bean.getSex() == 1) {
                    itemHolder.ageLayout.setBackgroundResource(R.drawable.enter_room_say_hello_man);
                } else {
                    itemHolder.ageLayout.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
                }
                // The VIP badge needs both a valid flag of 1 and a non-empty icon URL; otherwise
                // it is removed from layout with GONE.
                if (bean.getVipIsValid() == 1 && !TextUtils.isEmpty(bean.getVipIcoUrl2())) {
                    itemHolder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean.getVipIcoUrl2(), 0, itemHolder.vipIcon);
                } else {
                    itemHolder.vipIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getCharmTxtIconUrl())) {
                    itemHolder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean.getCharmTxtIconUrl(), 0, itemHolder.charmIcon);
                } else {
                    itemHolder.charmIcon.setVisibility(View.GONE);
                }
                itemHolder.age.setText(String.valueOf(bean.getAge()));
                // Builds the avatar URL from the profile path with a 60 by 60 size, then loads it
                // as a circle below, with the default head drawable as placeholder.
                String imageUrl = YYSCOSClient.pullSizeImagePath(context, bean.getProfilePath(), 60, 60);
                // Each bind of a non-null bean shows the normal layout again and hides the
                // mysterious one, so a recycled holder returns to the normal state.
                itemHolder.contribution.setVisibility(View.VISIBLE);
                itemHolder.normalLayout.setVisibility(View.VISIBLE);
                itemHolder.mysteriousLayout.setVisibility(View.GONE);
                ImageLoader.getInstance().loadCircle(context, imageUrl, R.drawable.default_head_square_imag, itemHolder.avatar);
                itemHolder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // avatar clicks have no action
                    }
                });
            }
        }
        // Header slots take list indices 0, 1 and 2 when they exist; a missing second or third
        // bean puts its slot into the waiting state set in the else branches below.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            ChatRoomExpenseInfoBean bean1 = null;
            ChatRoomExpenseInfoBean bean2 = null;
            ChatRoomExpenseInfoBean bean3 = null;

            if (list.size() > 0) {
                bean1 = list.get(0);
            }
            if (list.size() > 1) {
                bean2 = list.get(1);
            }
            if (list.size() > 2) {
                bean3 = list.get(2);
            }
            // The first slot has no empty-state branch; its views are only filled when bean1 is
            // non-null.
            if (bean1 != null) {
                headHolder.rank1Name.setText(bean1.getNickname());
                headHolder.rank1Value.setText("贡献" + bean1.getGiftPrice());
                headHolder.rank1Age.setText(bean1.getAge() + "");
                // Here a sex value of 0 selects the woman background and any other value selects
                // the man background.
                if (bean1.getSex() == 0) {
                    headHolder.rank1AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
                } else {
                    headHolder.rank1AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_man);
                }
                if (bean1.getVipIsValid() == 1 && !TextUtils.isEmpty(bean1.getVipIcoUrl2())) {
                    headHolder.rank1Vip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean1.getVipIcoUrl2(), 0, headHolder.rank1Vip);
                } else {
                    headHolder.rank1Vip.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean1.getCharmTxtIconUrl())){
                    headHolder.rank1Charm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean1.getCharmTxtIconUrl(), 0, headHolder.rank1Charm);
                } else {
                    headHolder.rank1Charm.setVisibility(View.GONE);
                }
                // Podium avatars use loadImage with the same 60 by 60 URL, not the circle loader
                // used for rows.
                String imageUrl = YYSCOSClient.pullSizeImagePath(context, bean1.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadImage(context, imageUrl, R.drawable.default_head_square_imag, headHolder.rank1Icon);
            }

            // Name and age layout are made visible again because an earlier bind of this holder
            // with fewer beans may have set them INVISIBLE.
            if (bean2 != null) {
                headHolder.rank2Name.setVisibility(View.VISIBLE);
                headHolder.rank2AgeLayout.setVisibility(View.VISIBLE);
                headHolder.rank2Name.setText(bean2.getNickname());
                headHolder.rank2Age.setText(bean2.getAge() + "");
                headHolder.rank2Value.setText("贡献" + bean2.getGiftPrice());
                if (bean2.getSex() == 0) {
                    headHolder.rank2AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
                } else {
                    headHolder.rank2AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_man);
                }
                if (bean2.getVipIsValid()==1 && !TextUtils.isEmpty(bean2.getVipIcoUrl2())) {
                    headHolder.rank2Vip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean2.getVipIcoUrl2(), 0, headHolder.rank2Vip);
                } else {
                    headHolder.rank2Vip.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean2.getCharmTxtIconUrl())) {
                    headHolder.rank2Charm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean2.getCharmTxtIconUrl(), 0, headHolder.rank2Charm);
                } else {
                    headHolder.rank2Charm.setVisibility(View.GONE);
                }
                String imageUrl = YYSCOSClient.pullSizeImagePath(context, bean2.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadImage(context, imageUrl, R.drawable.default_head_square_imag, headHolder.rank2Icon);
            } else {
                headHolder.rank2Name.setVisibility(View.INVISIBLE);
                headHolder.rank2AgeLayout.setVisibility(View.INVISIBLE);
                headHolder.rank2Charm.setVisibility(View.GONE);
                headHolder.rank2Vip.setVisibility(View.GONE);
                headHolder.rank2Value.setText("等待上榜");
                headHolder.rank2Icon.setBackgroundResource(R.drawable.default_head_square_imag);
            }

            // Third place repeats the second-place handling for list index 2, including the same
            // waiting state when there is no third bean.
            if (bean3 != null) {
                headHolder.rank3Name.setVisibility(View.VISIBLE);
                headHolder.rank3AgeLayout.setVisibility(View.VISIBLE);
                headHolder.rank3Name.setText(bean3.getNickname());
                headHolder.rank3Value.setText("贡献" + bean3.getGiftPrice());
                headHolder.rank3Age.setText(bean3.getAge()+"");
                if (bean3.getSex() == 0) {
                    headHolder.rank3AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
                } else {
                    headHolder.rank3AgeLayout.setBackgroundResource(R.drawable.enter_room_say_hello_man);
                }
                if (bean3.getVipIsValid()==1 && !TextUtils.isEmpty(bean3.getVipIcoUrl2())) {
                    headHolder.rank3Vip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean3.getVipIcoUrl2(), 0, headHolder.rank3Vip);
                } else {
                    headHolder.rank3Vip.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean3.getCharmTxtIconUrl())) {
                    headHolder.rank3Charm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, bean3.getCharmTxtIconUrl(), 0, headHolder.rank3Charm);
                } else {
                    headHolder.rank3Charm.setVisibility(View.GONE);
                }
                String imageUrl = YYSCOSClient.pullSizeImagePath(context, bean3.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadImage(context, imageUrl, R.drawable.default_head_square_imag, headHolder.rank3Icon);
            } else {
                headHolder.rank3Name.setVisibility(View.INVISIBLE);
                headHolder.rank3AgeLayout.setVisibility(View.INVISIBLE);
                headHolder.rank3Charm.setVisibility(View.GONE);
                headHolder.rank3Vip.setVisibility(View.GONE);
                headHolder.rank3Value.setText("等待上榜");
                headHolder.rank3Icon.setBackgroundResource(R.drawable.default_head_square_imag);
            }
        }
    }

    /**
     * Any view type other than 1 inflates the row layout, so type 2 from getItemViewType always
     * gets an ItemViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_play_contribution_monthly, parent, false);
            return new HeadViewHolder(layout);
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.item_play_contribution_bang, parent, false);
        return new ItemViewHolder(layout);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    public interface ItemClickListener {
    }

    /**
     * Holds the views of one ranked row; they are looked up once when the layout is inflated and
     * reused each time the holder is rebound.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView charmIcon;
        private TextView rankText;
        private ImageView avatar;
        private TextView name;
        private TextView age;
        private LinearLayout ageLayout;
        private ImageView vipIcon;
        private TextView contribution;
        private final LinearLayout normalLayout;
        private final ImageView mysteriousIcon;
        private final LinearLayout mysteriousLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_ranking);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            age = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            charmIcon = itemView.findViewById(R.id.iv_charm);
            contribution = itemView.findViewById(R.id.tv_contr);
            mysteriousIcon = itemView.findViewById(R.id.mysterious_im);
            mysteriousLayout = itemView.findViewById(R.id.ll_mysterious);
            normalLayout = itemView.findViewById(R.id.ll_normal);
        }

    }

    /**
     * Holds the three podium slots, each with the same seven views: icon, name, age layout, age
     * text, VIP badge, charm badge and value text.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView rank1Icon;
        private TextView rank1Name;
        private LinearLayout rank1AgeLayout;
        private TextView rank1Age;
        private ImageView rank1Vip;
        private ImageView rank1Charm;
        private TextView rank1Value;

        private ImageView rank2Icon;
        private TextView rank2Name;
        private LinearLayout rank2AgeLayout;
        private TextView rank2Age;
        private ImageView rank2Vip;
        private ImageView rank2Charm;
        private TextView rank2Value;

        private ImageView rank3Icon;
        private TextView rank3Name;
        private LinearLayout rank3AgeLayout;
        private TextView rank3Age;
        private ImageView rank3Vip;
        private ImageView rank3Charm;
        private TextView rank3Value;

        public HeadViewHolder(View itemView) {
            super(itemView);
            rank1Icon = itemView.findViewById(R.id.iv_icon1);
            rank1Name = itemView.findViewById(R.id.tv_name1);
            rank1AgeLayout = itemView.findViewById(R.id.ll_age1);
            rank1Age = itemView.findViewById(R.id.tv_age1);
            rank1Vip = itemView.findViewById(R.id.tv_vip1);
            rank1Charm = itemView.findViewById(R.id.iv_charm1);
            rank1Value = itemView.findViewById(R.id.iv_value1);

            rank2Icon = itemView.findViewById(R.id.iv_icon2);
            rank2Name = itemView.findViewById(R.id.tv_name2);
            rank2AgeLayout = itemView.findViewById(R.id.ll_age2);
            rank2Age = itemView.findViewById(R.id.tv_age2);
            rank2Vip = itemView.findViewById(R.id.tv_vip2);
            rank2Charm = itemView.findViewById(R.id.iv_charm2);
            rank2Value = itemView.findViewById(R.id.iv_value2);

            rank3Icon = itemView.findViewById(R.id.iv_icon3);
            rank3Name = itemView.findViewById(R.id.tv_name3);
            rank3AgeLayout = itemView.findViewById(R.id.ll_age3);
            rank3Age = itemView.findViewById(R.id.tv_age3);
            rank3Vip = itemView.findViewById(R.id.tv_vip3);
            rank3Charm = itemView.findViewById(R.id.iv_charm3);
            rank3Value = itemView.findViewById(R.id.iv_value3);
        }
    }

}
