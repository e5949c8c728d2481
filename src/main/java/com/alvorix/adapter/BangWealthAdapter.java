/*
 * Shows a ranking list in a RecyclerView: the first three entries share one header row and every
 * later entry gets its own row. getItemCount and getItemViewType give the list a layout in which
 * position 0 is the header and position p (p ≥ 1) shows beans index p + 2. onBindViewHolder fills
 * either holder type from the shared bean list, the rank-type label and the hide-contribution
 * flag. Taps on avatars are passed to the optional OnItemClickListener, which must be set before
 * the rows are bound to receive them.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with two view types: a single podium header for ranks 1–3 and ordinary rows for rank 4
 * onward, both read from the same list.
 */
public class BangWealthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, resolve strings and drawables, and as the context for image
     * loading.
     */
    private Activity activity;
    /**
     * Holds the caller's list itself, not a copy, so later changes to it show up only after the
     * adapter is notified.
     */
    private List<ChatRoomExpenseInfoBean> beans;
    /**
     * View type of position 0, the header holding the first three entries.
     */
    public static final int TOP_VIEW = 1;
    /**
     * View type of every position after 0, one entry each.
     */
    public static final int ITEM_VIEW = 2;
    //是否隐藏贡献值，1为隐藏
    private int hideContribution;
    //榜单类型，1为贡献榜，否则为魅力榜
    private int rankType = 1;

    /**
     * Takes the list as given; it is read at bind time, so it may still be empty here.
     */
    public BangWealthAdapter(Activity activity, List<ChatRoomExpenseInfoBean> list) {
        new ArrayList<>();
        this.activity = activity;
        this.beans = list;

    }

    /**
     * The header takes three entries, so the row count is size - 2 once there are more than three.
     * For example, 10 beans give 8 rows: the header plus 7 rows for indexes 3..9. From 1 to 3
     * beans only the header appears, and an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        if (this.beans.size() <= 0) {
            return 0;
        } else if (this.beans.size() <= 3) {
            return 1;
        }
        return this.beans.size() - 2;
    }

    /**
     * 第一项为前三名的头部，其余为普通排名项
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an ordinary row, which matches
        // the count from getItemCount.
        if (position == 0) {
            return TOP_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    /**
     * Rebinds all rows at once, because every bound row reads hideContribution while binding.
     */
    public void setHideContribution(int hideContribution) {
        this.hideContribution = hideContribution;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind anything, so it takes effect on rows bound after the call; set it before the
     * data is shown or notify the adapter afterwards.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    /**
     * Binds either an ordinary row or the header. Both paths set name, value label, age badge, VIP
     * and charm icons, and avatar from one bean, and switch between the normal and the
     * hidden-identity layout.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Row position p maps to list index p + 2, because index 0..2 sit in the header at
            // position 0. Position 1 reads index 3, the fourth entry.
            final ChatRoomExpenseInfoBean item = beans.get(position + 2);
            if (item != null) {
                String nickname = item.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    holder1.name.setText(nickname);
                }
                // The displayed rank is position + 3, so position 1 shows "4", which lines up with
                // index 3 read above.
                holder1.ranking.setText(String.valueOf(position + 3));
                // The label depends on rankType: 1 uses the contribution label, any other value
                // uses the charm label. The sum is appended after it.
                holder1.contribution.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + item.getSumPrice());
                // Sex 1 picks one badge background and every other value picks the other.
                if (item.getSex() == 1) {
                    holder1.ageLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_nan_img));
                } else {
                    holder1.ageLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_nv_img));
                }
                // The VIP icon is shown only when the VIP flag is 1 and an icon URL is present;
                // otherwise it is removed from the layout.
                if (item.getVipIsValid() == 1 && !TextUtils.isEmpty(item.getVipIcoUrl2())) {
                    holder1.vip.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item.getVipIcoUrl2(), 0, holder1.vip);
                } else {
                    holder1.vip.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getCharmTxtIconUrl())) {
                    holder1.charm.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item.getCharmTxtIconUrl(), 0, holder1.charm);
                } else {
                    holder1.charm.setVisibility(View.GONE);
                }
                holder1.age.setText(String.valueOf(item.getAge()));
                // Requests a 45×45 avatar image for ordinary rows; the header asks for larger
                // sizes.
                String path = YYSCOSClient.pullSizeImagePath(activity, item.getProfilePath(), 45, 45);
                // An entry with isHide 1 is shown anonymously: its value and normal layout are
                // removed and a fixed avatar image replaces the profile picture.
                if (item.getIsHide() == 1) {
                    holder1.contribution.setVisibility(View.GONE);
                    holder1.normalLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder1.icon);
                    holder1.mysteriousLayout.setVisibility(View.VISIBLE);
                } else {
                    // A hidden contribution uses INVISIBLE rather than GONE, so the row keeps its
                    // layout space.
                    if (hideContribution == 1) {
                        holder1.contribution.setVisibility(View.INVISIBLE);
                    } else {
                        holder1.contribution.setVisibility(View.VISIBLE);
                    }
                    holder1.normalLayout.setVisibility(View.VISIBLE);
                    holder1.mysteriousLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, path, R.drawable.default_head_square_imag, holder1.icon);
                }
                // A new listener is attached on every bind so that it captures the current item;
                // the position passed is the holder's layout position, not the list index.
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }

        // The header slots are filled independently from indexes 0, 1 and 2. A missing entry falls
        // to its else branch, which resets the name text of that slot and of the slots after it.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder holder1 = (HeadViewHolder) holder;
            // The size checks keep the header from reading past the end when fewer than three
            // entries exist.
            ChatRoomExpenseInfoBean bean1 = beans.size() > 0 ? beans.get(0) : null;
            ChatRoomExpenseInfoBean bean2 = beans.size() > 1 ? beans.get(1) : null;
            ChatRoomExpenseInfoBean bean3 = beans.size() > 2 ? beans.get(2) : null;
            if (bean1 != null) {
                String nickname = bean1.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    holder1.name1.setText(CommonUtils.truncateName(nickname));
                }
                holder1.contribution1.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean1.getSumPrice());
                if (bean1.getSex() == 1) {
                    holder1.ageLayout1.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder1.ageLayout1.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean1.getVipIsValid() == 1 && !TextUtils.isEmpty(bean1.getVipIcoUrl2())) {
                    holder1.vip1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean1.getVipIcoUrl2(), 0, holder1.vip1);
                } else {
                    holder1.vip1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean1.getCharmTxtIconUrl())) {
                    holder1.charm1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean1.getCharmTxtIconUrl(), 0, holder1.charm1);
                } else {
                    holder1.charm1.setVisibility(View.GONE);
                }
                holder1.age1.setText(String.valueOf(bean1.getAge()));
                // The first place gets a 56×56 avatar; the second and third places request 47×47.
                String path = YYSCOSClient.pullSizeImagePath(activity, bean1.getProfilePath(), 56, 56);
                // For a hidden first place the value is removed (GONE), while hidden second and
                // third places below keep their space with INVISIBLE.
                if (bean1.getIsHide() == 1) {
                    holder1.contribution1.setVisibility(View.GONE);
                    holder1.normalLayout1.setVisibility(View.GONE);
                    holder1.mysteriousLayout1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder1.icon1);
                } else {
                    if (hideContribution == 1) {
                        holder1.contribution1.setVisibility(View.INVISIBLE);
                    } else {
                        holder1.contribution1.setVisibility(View.VISIBLE);
                    }
                    holder1.normalLayout1.setVisibility(View.VISIBLE);
                    holder1.mysteriousLayout1.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, path, R.drawable.default_head_square_imag, holder1.icon1);
                }
                holder1.icon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Reads beans.get(0) when tapped, not when bound, so it reports
                            // whatever is at index 0 at that moment. Each of the three header
                            // icons passes layout position 0.
                            onItemClickListener.onItemClick(beans.get(0), holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // Without a first entry all three names get the empty text, since no later entry
                // can exist either.
                holder1.name1.setText(MyUtils.getStringById(R.string.empty_text));
                holder1.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder1.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }
            if (bean2 != null) {
                String nickname = bean2.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    holder1.name2.setText(CommonUtils.truncateName(nickname));
                }
                holder1.contribution2.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean2.getSumPrice());
                if (bean2.getSex() == 1) {
                    holder1.ageLayout2.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder1.ageLayout2.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean2.getVipIsValid() == 1 && !TextUtils.isEmpty(bean2.getVipIcoUrl2())) {
                    holder1.vip2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getVipIcoUrl2(), 0, holder1.vip2);
                } else {
                    holder1.vip2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean2.getCharmTxtIconUrl())) {
                    holder1.charm2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getCharmTxtIconUrl(), 0, holder1.charm2);
                } else {
                    holder1.charm2.setVisibility(View.GONE);
                }
                holder1.age2.setText(String.valueOf(bean2.getAge()));
                String path = YYSCOSClient.pullSizeImagePath(activity, bean2.getProfilePath(), 47, 47);
                if (bean2.getIsHide() == 1) {
                    holder1.contribution2.setVisibility(View.INVISIBLE);
                    holder1.normalLayout2.setVisibility(View.GONE);
                    holder1.mysteriousLayout2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder1.icon2);
                } else {
                    if (hideContribution == 1) {
                        holder1.contribution2.setVisibility(View.INVISIBLE);
                    } else {
                        holder1.contribution2.setVisibility(View.VISIBLE);
                    }
                    holder1.normalLayout2.setVisibility(View.VISIBLE);
                    holder1.mysteriousLayout2.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, path, R.drawable.default_head_square_imag, holder1.icon2);
                }
                holder1.icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(beans.get(1), holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // The listener is cleared so that a recycled header does not keep an older
                // second-place tap handler.
                holder1.icon2.setOnClickListener(null);
                holder1.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder1.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }
            // The third slot follows the same rules as the second: a 47×47 avatar and an INVISIBLE
            // value when hidden.
            if (bean3 != null) {
                String nickname = bean3.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    holder1.name3.setText(CommonUtils.truncateName(nickname));
                }
                holder1.contribution3.setText((rankType == 1 ? activity.getString(R.string.gonxian_value) : activity.getString(R.string.charm_value)) + bean3.getSumPrice());
                if (bean3.getSex() == 1) {
                    holder1.ageLayout3.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder1.ageLayout3.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (bean3.getVipIsValid() == 1 && !TextUtils.isEmpty(bean3.getVipIcoUrl2())) {
                    holder1.vip3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getVipIcoUrl2(), 0, holder1.vip3);
                } else {
                    holder1.vip3.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean3.getCharmTxtIconUrl())) {
                    holder1.charm3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getCharmTxtIconUrl(), 0, holder1.charm3);
                } else {
                    holder1.charm3.setVisibility(View.GONE);
                }
                holder1.age3.setText(String.valueOf(bean3.getAge()));
                String path = YYSCOSClient.pullSizeImagePath(activity, bean3.getProfilePath(), 47, 47);
                if (bean3.getIsHide() == 1) {
                    holder1.contribution3.setVisibility(View.INVISIBLE);
                    holder1.normalLayout3.setVisibility(View.GONE);
                    holder1.mysteriousLayout3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder1.icon3);
                } else {
                    if (hideContribution == 1) {
                        holder1.contribution3.setVisibility(View.INVISIBLE);
                    } else {
                        holder1.contribution3.setVisibility(View.VISIBLE);
                    }
                    holder1.normalLayout3.setVisibility(View.VISIBLE);
                    holder1.mysteriousLayout3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, path, R.drawable.default_head_square_imag, holder1.icon3);
                }
                holder1.icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Tapping reports index 2 as read at tap time, with the header's
                            // layout position.
                            onItemClickListener.onItemClick(beans.get(2), holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // Without a third entry its tap handler is cleared and its name reset.
                holder1.icon3.setOnClickListener(null);
                holder1.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }
        }
    }

    /**
     * Picks the layout by the type from getItemViewType: TOP_VIEW inflates the podium header,
     * anything else an ordinary row. Both are inflated without being attached, as RecyclerView
     * requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banghead_ranking, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_bang_ranking, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Caches the views of one ordinary row so that binding does not look them up again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView name, age, contribution, ranking;
        private LinearLayout ageLayout, mysteriousLayout, normalLayout;
        private ImageView icon, vip, charm;

        public ItemViewHolder(View view) {
            super(view);
            ranking = (TextView) view.findViewById(R.id.tv_ranking);
            icon = (ImageView) view.findViewById(R.id.iv_else_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
            age = (TextView) view.findViewById(R.id.tv_age);
            ageLayout = (LinearLayout) view.findViewById(R.id.ll_age);
            vip = (ImageView) view.findViewById(R.id.tv_vip);
            charm = (ImageView) view.findViewById(R.id.iv_charm);
            contribution = (TextView) view.findViewById(R.id.tv_contr);
            mysteriousLayout = (LinearLayout) view.findViewById(R.id.ll_mysterious);
            normalLayout = (LinearLayout) view.findViewById(R.id.ll_normal);
        }
    }

    /**
     * Caches the views of all three podium slots. The digit suffix matches the list index plus
     * one, so name1 shows index 0.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private TextView name2, age2, contribution2;
        private LinearLayout ageLayout2;
        private ImageView vip2, charm2, icon2;
        private TextView name1, age1, contribution1;
        private LinearLayout ageLayout1;
        private ImageView vip1, charm1, icon1;

        private TextView name3, age3, contribution3;
        private LinearLayout ageLayout3;
        private ImageView vip3, charm3, icon3;

        /**
         * The normal and hidden-identity layouts of each slot, swapped by the isHide flag during
         * binding.
         */
        private final LinearLayout mysteriousLayout1, mysteriousLayout2, mysteriousLayout3, normalLayout1, normalLayout2, normalLayout3;


        public HeadViewHolder(View view) {
            super(view);
            icon2 = (ImageView) view.findViewById(R.id.iv_icon2);
            name2 = (TextView) view.findViewById(R.id.tv_name2);
            age2 = (TextView) view.findViewById(R.id.tv_age2);
            ageLayout2 = (LinearLayout) view.findViewById(R.id.ll_age2);
            vip2 = (ImageView) view.findViewById(R.id.tv_vip2);
            charm2 = (ImageView) view.findViewById(R.id.iv_charm2);
            contribution2 = (TextView) view.findViewById(R.id.tv_contr2);

            icon1 = (ImageView) view.findViewById(R.id.iv_icon1);
            name1 = (TextView) view.findViewById(R.id.tv_name1);
            age1 = (TextView) view.findViewById(R.id.tv_age1);
            ageLayout1 = (LinearLayout) view.findViewById(R.id.ll_age1);
            vip1 = (ImageView) view.findViewById(R.id.tv_vip1);
            charm1 = (ImageView) view.findViewById(R.id.iv_charm1);
            contribution1 = (TextView) view.findViewById(R.id.tv_contr1);

            icon3 = (ImageView) view.findViewById(R.id.iv_icon3);
            name3 = (TextView) view.findViewById(R.id.tv_name3);
            age3 = (TextView) view.findViewById(R.id.tv_age3);
            ageLayout3 = (LinearLayout) view.findViewById(R.id.ll_age3);
            vip3 = (ImageView) view.findViewById(R.id.tv_vip3);
            charm3 = (ImageView) view.findViewById(R.id.iv_charm3);
            contribution3 = (TextView) view.findViewById(R.id.tv_contr3);

            mysteriousLayout1 = (LinearLayout) view.findViewById(R.id.ll_mysterious1);
            mysteriousLayout2 = (LinearLayout) view.findViewById(R.id.ll_mysterious2);
            mysteriousLayout3 = (LinearLayout) view.findViewById(R.id.ll_mysterious3);
            normalLayout1 = (LinearLayout) view.findViewById(R.id.ll_normal1);
            normalLayout2 = (LinearLayout) view.findViewById(R.id.ll_normal2);
            normalLayout3 = (LinearLayout) view.findViewById(R.id.ll_normal3);

        }
    }

    /**
     * Receives the tapped entry and the holder's layout position; for header taps that position is
     * 0 whichever of the three avatars was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatRoomExpenseInfoBean item, int position);
    }

    /**
     * Optional; each click handler checks it for null when tapped, so taps before it is set are
     * ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Takes effect for taps after the call, even on rows already bound, because the handlers read
     * this field when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
