/*
 * Renders gifts as grid cells, keeping each cell's view holder in the view tag so recycled views
 * are refilled rather than looked up again. getView sets the price text by settle type and points
 * mode. It then marks selection either with a check icon or with a highlighted background for the
 * chosen gift id, and switches the visible fields by super mode and function type. In normal mode
 * a free zero-price gift shows a countdown driven by the shared StepTimer, whose callbacks update
 * freeAvailable. Each setter stores its value and calls notifyDataSetChanged so every visible cell
 * rebinds.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StepTimer;
import com.alvorix.widget.SuperTimingTextView;
import com.alvorix.widget.TimingTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift grid list adapter
 * 礼物网格列表适配器
 */
public class GiftListAdapter extends ArrayAdapter<GiftDomain> {
    private Context context;
    /**
     * True when a free gift's countdown is not running or has finished, false while it counts
     * down; it is written on bind and from timer callbacks, so it reflects the most recent free
     * cell bound or ticked.
     */
    public boolean freeAvailable = false;
    /**
     * No setter changes this here; it switches selection to the check icon only when superMode is
     * also on.
     */
    public boolean selectionMode = false;
    private boolean superMode;  // Super gift mode / 是否为超级礼物模式
    /**
     * Gift id whose cell gets the highlighted background; null means no cell is highlighted.
     */
    private Long choseGiftId;
    /**
     * When true, settle-type-0 prices read in points instead of the shell unit string.
     */
    private boolean pointsMode;
    /**
     * Every newly inflated cell is appended and none is removed, so the list grows by one per
     * created view.
     */
    private List<View> createdViews = new ArrayList<View>();

    public GiftListAdapter(Context context, int textViewResourceId, List<GiftDomain> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }


    /**
     * Scales the target from 80% to full size around its centre over 300 ms; it is used to pop the
     * chosen gift's cell each time that cell is bound.
     */
    private void playScaleAnimation(View target) {

        Animation scaleAnim = new ScaleAnimation(
                0.8f, 1.0f,
                0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        scaleAnim.setDuration(300);

        // Play animation / Play animation 播放动画
        target.startAnimation(scaleAnim);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder giftViewHolder;
        GiftDomain giftDomain;
        if (convertView != null) {
            // Reuse view / Reuse view 复用
            giftViewHolder = (GiftViewHolder) convertView.getTag();
            // Clears the previous gift's icon before the new image loads, so a recycled cell does
            // not briefly show the wrong gift.
            giftViewHolder.iconView.setImageResource(R.color.transparent);
        } else {
            convertView = View.inflate(getContext(), R.layout.item_gift_list, null);
            giftViewHolder = new GiftViewHolder();
            giftViewHolder.layoutItem = (LinearLayout) convertView.findViewById(R.id.ll_itemView);
            giftViewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_giftIcon);
            giftViewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.im_check_select);
            giftViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_giftName);
            giftViewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_giftPrice);
            giftViewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_giftAmount);
            giftViewHolder.timingView = (TimingTextView) convertView.findViewById(R.id.tv_giftTiming);
            giftViewHolder.superTimingView = (SuperTimingTextView) convertView.findViewById(R.id.tv_super_timing);
            convertView.setTag(giftViewHolder);
            createdViews.add(convertView);
        }
        giftDomain = getItem(position);
        if (giftDomain != null) {
            // Settle type 0 gets a unit suffix: a price of 10 becomes "10 积分" in points mode, or
            // 10 followed by the shell string otherwise. Other settle types show the bare number.
            if (giftDomain.getSettleType() == 0) {
                if (pointsMode) {
                    giftViewHolder.priceView.setText(giftDomain.getPrice() + " 积分");
                } else {
                    giftViewHolder.priceView.setText(giftDomain.getPrice() + context.getString(R.string.shell));
                }
            } else {
                giftViewHolder.priceView.setText(String.valueOf(giftDomain.getPrice()));
            }
            // Colours are reset on every bind because the countdown callbacks below dim the name
            // text of cells that may later be recycled.
            giftViewHolder.priceView.setTextColor(Color.parseColor("#80ffffff"));
            giftViewHolder.nameView.setTextColor(Color.parseColor("#ffffff"));
            giftViewHolder.nameView.setText(giftDomain.getGiftName());
            ImageLoader.getInstance().loadPlaceholderImage(context, giftDomain.getUrl(), R.drawable.trancolor, giftViewHolder.iconView);
        }

        // Resolve selection state / 处理选中详细信息
        if (selectionMode && superMode) {
            if (giftDomain != null && giftDomain.isCheck()) {
                giftViewHolder.checkIcon.setVisibility(View.VISIBLE);
                giftViewHolder.layoutItem.setBackgroundResource(0);
            } else {
                giftViewHolder.checkIcon.setVisibility(View.GONE);
                giftViewHolder.layoutItem.setBackgroundResource(0);
            }
        } else {
            giftViewHolder.checkIcon.setVisibility(View.GONE);
            // Only the cell whose gift id equals choseGiftId is highlighted, and it replays the
            // scale animation on every rebind, including rebinds caused by the setters.
            if (choseGiftId != null && choseGiftId.equals(giftDomain.getGiftId())) {
                giftViewHolder.layoutItem.setBackgroundResource(R.drawable.kg_gift_item_selecter);
                playScaleAnimation(giftViewHolder.layoutItem);
            } else {
                giftViewHolder.layoutItem.setBackgroundResource(0);
            }
        }


        // In super mode, function type 2 shows only the super timing view, and type 1 shows name,
        // price and an "x" amount; any other type leaves visibility as the recycled view had it.
        if (superMode) {
            if (giftDomain.getFunctionDesc() == 2) {  // 特殊物品 新功能超级礼物
                giftViewHolder.nameView.setVisibility(View.GONE);
                giftViewHolder.priceView.setVisibility(View.GONE);
                giftViewHolder.timingView.setVisibility(View.GONE);
                giftViewHolder.amountView.setVisibility(View.GONE);
                giftViewHolder.superTimingView.setVisibility(View.VISIBLE);
            } else if (giftDomain.getFunctionDesc() == 1) { // 多发礼物
                giftViewHolder.nameView.setVisibility(View.VISIBLE);
                giftViewHolder.priceView.setVisibility(View.VISIBLE);
                giftViewHolder.timingView.setVisibility(View.GONE);
                giftViewHolder.superTimingView.setVisibility(View.GONE);
                giftViewHolder.amountView.setVisibility(View.VISIBLE);
                giftViewHolder.amountView.setText("x" + giftDomain.getAmount());
            }

        } else {
            // Normal mode hides the amount and super timing views, then chooses between the price
            // and the countdown.
            giftViewHolder.amountView.setVisibility(View.GONE);
            giftViewHolder.nameView.setVisibility(View.VISIBLE);
            giftViewHolder.superTimingView.setVisibility(View.GONE);
            // Check if it was a free gift which has a timer or not / Check if it was a free gift which has a timer or not 检查是否是是一个有计时器的免费礼物
            if ("free".equals(giftDomain.getGiftFlag()) && giftDomain.getPrice() == 0) {
                giftViewHolder.priceView.setVisibility(View.GONE);
                giftViewHolder.timingView.setVisibility(View.VISIBLE);
                //set listener for timing callback / set listener for timing callback 设置回拨计时
                final GiftViewHolder finalGiftViewHolder = giftViewHolder;
                giftViewHolder.timingView.setTimingListener(new TimingTextView.TimingListener() {
                    @Override
                    public void onTick(long l, long total) {
                        finalGiftViewHolder.iconView.setImageAlpha(128);
                        finalGiftViewHolder.nameView.setTextColor(Color.parseColor("#80ffffff"));
                        // The tick value (total - l) is converted to whole seconds before
                        // formatting; for example, total 300000 and l 120000 give 180 and "3:00".
                        finalGiftViewHolder.timingView.setText(formatCountdown((total - l) / 1000));
                        freeAvailable = false;
                    }

                    @Override
                    public void onFinish() {
                        finalGiftViewHolder.iconView.setImageAlpha(255);
                        finalGiftViewHolder.nameView.setTextColor(Color.parseColor("#ffffff"));
                        finalGiftViewHolder.timingView.setText("免费");
                        freeAvailable = true;
                    }
                });

                // A negative value from the shared StepTimer means no countdown is running, so the
                // gift shows as free at once. Otherwise the cell is dimmed and the timing view
                // starts from that value.
                int leftTime = StepTimer.getInstance().getElapsed();
                if (leftTime > -1) {
                    giftViewHolder.iconView.setImageAlpha(128);
                    giftViewHolder.nameView.setTextColor(Color.parseColor("#80ffffff"));
                    giftViewHolder.timingView.startFrom(leftTime);
                    freeAvailable = false;
                } else {
                    giftViewHolder.iconView.setImageAlpha(255);
                    giftViewHolder.nameView.setTextColor(Color.parseColor("#ffffff"));
                    giftViewHolder.timingView.setText("免费");
                    freeAvailable = true;
                }
            } else {
                giftViewHolder.priceView.setVisibility(View.VISIBLE);
                giftViewHolder.timingView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Splits whole seconds into minutes and a two-digit second part; for example, 125 gives minute
     * 2, second 5 and "2:05". Minutes are not padded and not capped at 59.
     */
    public String formatCountdown(long countdown) {
        long minute = countdown / 60;
        long second = countdown - minute * 60;
        String res = String.format("%01d:%02d", minute, second);
        return res;
    }

    /**
     * Switches the price unit for settle-type-0 gifts and rebinds all visible cells.
     */
    public void setPointsMode(boolean pointsMode) {
        this.pointsMode = pointsMode;
        notifyDataSetChanged();
    }

    /**
     * Super mode / Super mode 超级礼物
     *
     * @param superMode
     */
    public void setSuperMode(boolean superMode) {
        // Rebinds every cell so visibility, selection style and countdown handling follow the new
        // mode.
        this.superMode = superMode;
        notifyDataSetChanged();
    }

    /**
     * Pass null to clear the highlight; the Long is compared with equals against each gift id.
     */
    public void setChoseGift(Long giftId) {
        this.choseGiftId = giftId;
        notifyDataSetChanged();
    }

    /**
     * Holds the cell's child views, found once at inflate time so rebinding a recycled cell skips
     * findViewById.
     */
    public class GiftViewHolder {
        public TimingTextView timingView;
        public SuperTimingTextView superTimingView;
        public TextView priceView;
        public TextView amountView;
        public TextView nameView;
        public LinearLayout layoutItem;
        public ImageView iconView;
        public ImageView checkIcon;
    }


}
