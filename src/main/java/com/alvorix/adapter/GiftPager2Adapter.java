/*
 * Drives a gift picker grid in which each item shows price, name and icon, plus a check mark,
 * selection highlight, free-gift cooldown, limited-time countdown, lucky badge or remaining count
 * depending on the mode flags and the gift's fields. Most setters change a flag and call
 * notifyDataSetChanged so every visible item rebinds, while setListType only takes effect at the
 * next bind. While binding, the item matching selectedGiftId or selectedPosition becomes
 * chosenGift, which getChooseGift returns. Timer callbacks compare the item's tag with the
 * position stored in the timer view, so a recycled holder ignores ticks meant for an earlier
 * position.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StepTimer;
import com.alvorix.utils.TimeUtil;
import com.alvorix.utils.TimingCounter;
import com.alvorix.widget.SuperTimingTextView;
import com.alvorix.widget.TimingTextView;
import com.alvorix.widget.TimingTextViewExt;

import java.util.ArrayList;
import java.util.List;

public class GiftPager2Adapter extends RecyclerView.Adapter<GiftPager2Adapter.ItemViewHolder> {
    private Context context;
    private List<GiftDomain> gifts;
    /**
     * A null entry counts as id 0 during binding, which matches this default value.
     */
    private long selectedGiftId = 0;//选中的礼物Id
    /**
     * Written by every bind and timer event of a free gift, so it reflects whichever free item
     * updated it last.
     */
    public boolean freeAvailable = false;
    public boolean editMode = false;
    private boolean checkable;//可批量选中
    private boolean priceMode;
    private GiftDomain chosenGift;
    /**
     * Read in onBindViewHolder, where 3 is tested in the price branch and 7 shows the
     * remaining-count row.
     */
    private int listType = 0;

    private List<View> itemViews = new ArrayList<>();

    /**
     * -1 matches no adapter position, so while it holds that value only selectedGiftId decides the
     * highlight.
     */
    private int selectedPosition = -1;

    private OnRefreshGiftListener refreshListener = null;

    private OnItemClickListener itemClickListener = null;
    private OnItemLongClickListener itemLongClickListener = null;

    public GiftPager2Adapter(Context context, List<GiftDomain> gifts) {
        this.context = context;
        this.gifts = gifts;


    }

    public GiftDomain getChooseGift() {
        return chosenGift;
    }

    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_list2, null);
        itemViews.add(view);
        return new ItemViewHolder(view);
    }

    /**
     * Rebinding all items clears the old highlight and applies the new one; chosenGift changes
     * only when the matching item is actually bound.
     */
    public void setSelectedGiftId(long selectedGiftId) {
        this.selectedGiftId = selectedGiftId;
        notifyDataSetChanged();
    }

    public void setListType(int type) {
        this.listType = type;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Splits seconds into minutes and a two-digit remainder, e.g. 125 gives 2 minutes and 5
     * seconds, shown as "2:05"; minutes are not zero-padded.
     */
    public String formatTime(long seconds) {
        long minutes = seconds / 60;
        seconds = seconds - minutes * 60;
        return String.format("%01d:%02d", minutes, seconds);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position tag is read later by the click listener and by the timer guards below.
        holder.itemView.setTag(position);
        GiftDomain gift = gifts.get(position);
        if (gift != null) {
            // The price is shown as its plain decimal string whichever settleType, priceMode or
            // listType applies.
            if (gift.getSettleType() == 0) {
                if (!priceMode && listType != 3) {
                    holder.giftPrice.setText("" + gift.getPrice());
                } else {
                    holder.giftPrice.setText("" + gift.getPrice());
                }
            } else {
                holder.giftPrice.setText(String.valueOf(gift.getPrice()));
            }
            holder.giftPrice.setTextColor(Color.parseColor("#9F9F9F"));

            holder.giftName.setTextColor(Color.parseColor("#ffffff"));
            holder.giftName.setText(gift.getGiftName());
            ImageLoader.getInstance().loadPlaceholderImage(context, gift.getUrl(), R.drawable.trancolor, holder.giftIcon);
        }

        // With edit mode and batch checking both on, the check mark follows gift.isCheck and the
        // selection highlight is not drawn.
        if (editMode && checkable) {
            if (gift != null && gift.isCheck()) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.itemLayout.setBackgroundResource(0);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
                holder.itemLayout.setBackgroundResource(0);
            }
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            long id = gift != null ? gift.getGiftId() : 0l;
            // The matching item gets the highlight background and a scale animation and becomes
            // chosenGift; this repeats each time that item is rebound.
            if (selectedGiftId == id || selectedPosition == position) {
                //选中
                holder.itemLayout.setBackgroundResource(R.drawable.bg_new_room_gift_select_item);
                playSelectAnimation(holder.itemLayout);
                chosenGift = gift;
            } else {
                holder.itemLayout.setBackgroundResource(0);
            }
        }
        // In checkable mode functionDesc 2 shows only the super timer, while 1 shows name, price
        // and the amount in the expire timer view.
        if (checkable) {
            if (gift.getFunctionDesc() == 2) {
                holder.giftName.setVisibility(View.GONE);
                holder.giftPrice.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.GONE);
                holder.timingText.setVisibility(View.GONE);
                holder.expireTimer.setVisibility(View.GONE);
                holder.superTimer.setVisibility(View.VISIBLE);

                // Converts the expiry to milliseconds, e.g. 90 seconds gives 90000, from which the
                // shared counter's elapsed value is subtracted for the displayed remainder.
                int duration = (int) (gift.getExpireSeconds() * 1000);

                int elapsed =  TimingCounter.getInstance().getElapsed();

                holder.superTimer.setText(TimeUtil.formatDuration((duration - elapsed)));
                // Each tick recomputes the remainder from the tick's time value minus the
                // counter's current elapsed value.
                TimingCounter.getInstance().setTimingListener(new TimingCounter.TimingListener() {
                    @Override
                    public void onTick(long duration, long timeInMilliseconds) {
                        int elapsed2 =  TimingCounter.getInstance().getElapsed();
                        holder.superTimer.setText(TimeUtil.formatDuration((timeInMilliseconds - elapsed2)));
                    }
                });
            } else if (gift.getFunctionDesc() == 1) {
                holder.giftName.setVisibility(View.VISIBLE);
                holder.giftPrice.setVisibility(View.VISIBLE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.timingText.setVisibility(View.GONE);
                holder.superTimer.setVisibility(View.GONE);
                holder.expireTimer.setVisibility(View.VISIBLE);
                holder.expireTimer.setText("x" + gift.getAmount());
            }

            // This overrides the visibility set just above: a luckyBag gift hides the expire timer
            // view and any other flag shows it.
            if ("luckyBag".equals(gift.getGiftFlag())) {
                holder.expireTimer.setVisibility(View.GONE);
            } else {
                holder.expireTimer.setVisibility(View.VISIBLE);
            }
        } else {
            holder.expireTimer.setVisibility(View.GONE);
            // Only a free-flagged gift priced at 0 gets the cooldown label in place of the price.
            if ("free".equals(gift.getGiftFlag())&& gift.getPrice() == 0) {
                holder.giftPrice.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.GONE);
                holder.timingText.setVisibility(View.VISIBLE);
                holder.timingText.setPosition(position);
                holder.timingText.setTimingListener(new TimingTextView.TimingListener() {
                    @Override
                    public void onTick(long duration, long timeInMilliseconds) {
                        // The guard drops ticks when the holder has since been rebound to another
                        // position.
                        if ((int) holder.itemView.getTag() == holder.timingText.getPosition()) {
                            holder.giftIcon.setImageAlpha(128);
                            holder.giftName.setTextColor(Color.parseColor("#80ffffff"));
                            // The difference is turned into whole seconds for formatTime, e.g.
                            // 65000 ms becomes 65 seconds and shows "1:05"; the icon and name stay
                            // dimmed while counting.
                            holder.timingText.setText(formatTime((timeInMilliseconds - duration) / 1000));
                            freeAvailable = false;
                        }

                    }

                    @Override
                    public void onFinish() {
                        // When the cooldown ends, the icon and name return to full opacity, the
                        // literal label replaces the time and the free gift becomes available.
                        if ((int) holder.itemView.getTag() == holder.timingText.getPosition()) {
                            holder.giftIcon.setImageAlpha(255);
                            holder.giftName.setTextColor(Color.parseColor("#ffffff"));
                            holder.timingText.setText("免费");
                            freeAvailable = true;
                        }
                    }
                });
                // A value above -1 means a cooldown is running, so the view resumes from that
                // elapsed time; otherwise the gift is offered as free right away.
                int elapsedSeconds = StepTimer.getInstance().getElapsed();
                if (elapsedSeconds > -1) {
                    //未到时间
                    holder.giftIcon.setImageAlpha(128);
                    holder.giftName.setTextColor(Color.parseColor("#80ffffff"));
                    holder.timingText.startFrom(elapsedSeconds);
                    freeAvailable = false;
                } else {
                    //可免费
                    holder.giftIcon.setImageAlpha(255);
                    holder.giftName.setTextColor(Color.parseColor("#ffffff"));
                    holder.timingText.setText("免费");
                    freeAvailable = true;

                }
            } else if (gift.getExistExpire() == 1) {   //限时礼物
                holder.expireTimer.setVisibility(View.VISIBLE);
                holder.expireTimer.setPosition(position);
                if (gift.getExpireSeconds() > 3600) {
                    int hours = (int) gift.getExpireSeconds() / 3600;
                    holder.expireTimer.setText(hours + "小时");

                } else {
                    // Shorter expiries count down live; on finish the owner is asked, through the
                    // callback set with setRefrushGiftCb, to refresh the gift list.
                    holder.expireTimer.setTimingListener(new TimingTextViewExt.TimingListener() {
                        @Override
                        public void onTick(long duration, long timeInMilliseconds) {
                            if ((int) holder.itemView.getTag() == holder.expireTimer.getPosition()) {
                                holder.expireTimer.setText(formatTime(timeInMilliseconds));
                            }
                        }

                        @Override
                        public void onFinish() {
                            refreshListener.onRefresh();
                        }
                    });
                    // The expiry is cast to int seconds before the countdown starts.
                    holder.expireTimer.startCountdown((int) gift.getExpireSeconds());
                }
            } else {
                // Restores full opacity, white name and the price row, since a recycled holder may
                // still carry a dimmed free-gift state.
                holder.giftIcon.setImageAlpha(255);
                holder.giftName.setTextColor(Color.parseColor("#ffffff"));
                holder.giftPrice.setVisibility(View.VISIBLE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.timingText.setVisibility(View.GONE);

            }

        }
        // A "lucky" gift shows its lucky value with a plus sign, e.g. 5 gives "+5", and "luckGift"
        // shows a fixed "Lucky" badge, each on its own background.
        if ("lucky".equals(gift.getGiftFlag())) {
            holder.luckyValue.setText("+" + gift.getLuckyValue());
            holder.luckyValue.setVisibility(View.VISIBLE);
            holder.luckyValue.setBackgroundResource(R.drawable.shape_f080d7_ff5da0);
        }else if("luckGift".equals(gift.getGiftFlag())){
            holder.luckyValue.setVisibility(View.VISIBLE);
            holder.luckyValue.setText("Lucky");
            holder.luckyValue.setBackgroundResource(R.drawable.shape_008206_2fa54);
        }else {
            holder.luckyValue.setVisibility(View.GONE);
        }

        // List type 7 shows the gift's amount after the surplus string resource.
        if (listType == 7) {
            //得到礼物数量
            holder.surplusLayout.setVisibility(View.VISIBLE);
            holder.surplusNum.setText(context.getString(R.string.surplus) + gift.getAmount());

        } else {
            //其他礼物不需要显示数量
            holder.surplusLayout.setVisibility(View.GONE);
        }

        // The position comes from the tag at click time, while the gift is the one captured when
        // this item was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {

                    itemClickListener.onItemClick((Integer) holder.itemView.getTag(), gift);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemLongClickListener != null) {
                }
                // Returning false leaves the long press unconsumed, so the normal click can still
                // run when the finger lifts.
                return false;
            }
        });
    }

    /**
     * Scales the view from 80% to full size around its centre over 300 ms.
     */
    private void playSelectAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    public void setPriceMode(boolean priceMode) {
        this.priceMode = priceMode;
        notifyDataSetChanged();
    }

    public long getSelectedGiftId() {
        return selectedGiftId;
    }

    /**
     * Replaces chosenGift without rebinding; the next bind of the matching item overwrites it
     * again.
     */
    public void setChoseGift(GiftDomain chosenGift) {
        this.chosenGift = chosenGift;
    }


    /**
     * Swaps the list reference and rebinds everything; getItemCount treats null as an empty list.
     */
    public void setGiftList(List<GiftDomain> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public void setRefrushGiftCb(OnRefreshGiftListener cb) {
        this.refreshListener = cb;
    }

    /**
     * Holds every view a bind may change, looked up once when the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftIcon;
        public TextView giftName;
        public TextView giftPrice;
        public ImageView checkIcon;
        public LinearLayout itemLayout;
        public LinearLayout priceLayout;
        public LinearLayout surplusLayout;
        public TextView surplusNum;
        public TimingTextView timingText;
        public TimingTextViewExt expireTimer;
        public SuperTimingTextView superTimer;
        private TextView luckyValue;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_itemView);
            giftIcon = itemView.findViewById(R.id.iv_giftIcon);
            checkIcon = itemView.findViewById(R.id.im_check_select);
            giftName = itemView.findViewById(R.id.tv_giftName);
            giftPrice = itemView.findViewById(R.id.tv_giftPrice);
            priceLayout = itemView.findViewById(R.id.price_layout);
            expireTimer = itemView.findViewById(R.id.tv_expire_timer);
            timingText = itemView.findViewById(R.id.tv_giftTiming);
            superTimer = itemView.findViewById(R.id.tv_super_timing);
            surplusLayout = itemView.findViewById(R.id.ll_surplus);
            surplusNum = itemView.findViewById(R.id.tv_surplus_num);
            luckyValue = itemView.findViewById(R.id.luckGift_value);
        }
    }

    //条目的点击事件自定义接口，回调给外界，点击了哪一个条目
    public interface OnItemClickListener {
        /**
         * position is the value stored in the item's tag by onBindViewHolder.
         */
        void onItemClick(int position, GiftDomain giftDomain);
    }

    public interface OnItemLongClickListener {
    }

    //暴露一个set方法，用于外界向此类设置监听事件
    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener l) {
        this.itemLongClickListener = l;
    }


    /**
     * Called when a short limited-time countdown reaches its end.
     */
    public interface OnRefreshGiftListener {
        void onRefresh();
    }


    public interface OnGiftSelectListener {
    }

    public void setOnGiftSelectListener(OnGiftSelectListener listener) {
    }
}
