/*
 * setTabItemViews fills the bar and wires each item's click to setSelectedTab with that item's own
 * index. setSelectedTab pushes the selected state into every item, and each item's refresh then
 * picks its title colour and icon. No tab is marked until setSelectedTab is first called. The
 * listener is told on every call, even for the tab already selected or for an index outside the
 * list; in that case every tab ends up unmarked.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: a row of equally wide TabItemViews. Tapping a tab (or setSelectedTab)
 * marks it selected, unmarks the others and tells the OnTabItemSelectListener its index.
 */
public class BottomTabView extends LinearLayout {

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int currentIndex);
    }

    /**
     * Holds the same items as the children, in the same order, so a position here is the index
     * passed to the listener.
     */
    private final List<TabItemView> tabItemViews = new ArrayList<>();
    private OnTabItemSelectListener onTabItemSelectListener;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setTabItemViews(List<TabItemView> items) {
        // Both the children and the list are cleared first, so calling again replaces the tabs
        // instead of adding to them. The items are copied into this list, so later changes to the
        // caller's list do not reach the bar.
        removeAllViews();
        tabItemViews.clear();
        tabItemViews.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so that each click listener keeps its own position.
            final int index = i;
            TabItemView item = items.get(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedTab(index);
                }
            });
            // Width 0 with weight 1 splits the bar's width equally; for example, four tabs on a
            // 1080-pixel bar with no padding get 270 each.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public void setSelectedTab(int index) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Every tab is set, not just the new one and the old one, so no earlier selection can
            // remain marked.
            tabItemViews.get(i).setTabSelected(i == index);
        }
        if (onTabItemSelectListener != null) {
            onTabItemSelectListener.onTabItemSelect(index);
        }
    }

    /**
     * One tab: an icon (normal and selected picture, or a picture loaded from a URL when
     * selected), a title under it, and an unread badge on the icon's corner that shows the
     * initial message count when it is above 0.
     */
    public static class TabItemView extends LinearLayout {

        private static final int TITLE_COLOR = Color.parseColor("#999999");
        private static final int TITLE_SELECTED_COLOR = Color.parseColor("#333333");

        private final ImageView iconView;
        private final TextView titleView;
        private final TextView msgView;
        private int iconRes;
        private int iconSelectedRes;
        private String selectUrl;
        private boolean tabSelected;

        public TabItemView(int msgCount, Context context, String title, int iconRes, int iconSelectedRes) {
            super(context);
            this.iconRes = iconRes;
            this.iconSelectedRes = iconSelectedRes;
            float density = getResources().getDisplayMetrics().density;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // 4dp in pixels, used for the tab's top and bottom padding and for the badge's side
            // padding.
            int pad = (int) (4 * density);
            setPadding(0, pad, 0, pad);

            FrameLayout iconFrame = new FrameLayout(context);
            int iconSize = (int) (26 * density);
            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iconFrame.addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
            msgView = new TextView(context);
            msgView.setTextColor(Color.WHITE);
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            msgView.setGravity(Gravity.CENTER);
            msgView.setBackgroundColor(Color.RED);
            msgView.setPadding(pad, 0, pad, 0);
            msgView.setText(String.valueOf(msgCount));
            // A count of 0 or below hides the badge, though its text is still set. Later counts go
            // through getMsgTV.
            msgView.setVisibility(msgCount > 0 ? VISIBLE : GONE);
            iconFrame.addView(msgView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            // The frame is two thirds wider than the icon, leaving room for the badge at its top
            // end. For example, a 78-pixel icon at density 3 gives a 130-pixel frame.
            addView(iconFrame, new LayoutParams(iconSize + 2 * iconSize / 3, iconSize));

            titleView = new TextView(context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setText(title);
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Runs last because it needs both iconView and titleView. With tabSelected still
            // false, it shows the normal icon and the grey title.
            refresh();
        }

        /** The unread badge on the icon. */
        public TextView getMsgTV() {
            return msgView;
        }

        public void setImageView(int iconRes, int iconSelectedRes) {
            this.iconRes = iconRes;
            this.iconSelectedRes = iconSelectedRes;
            refresh();
        }

        /** A picture shown instead of the selected icon while the tab is selected. */
        public void setSelectUrl(String selectUrl) {
            this.selectUrl = selectUrl;
            refresh();
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }

        /**
         * The bar's setSelectedTab calls this on every tab, keeping all of them in step with a
         * single selected index.
         */
        void setTabSelected(boolean selected) {
            tabSelected = selected;
            refresh();
        }

        private void refresh() {
            // setSelected also passes the state down to the child views, so state-dependent
            // drawables or colours on them follow it.
            setSelected(tabSelected);
            titleView.setTextColor(tabSelected ? TITLE_SELECTED_COLOR : TITLE_COLOR);
            // While the tab is selected, a non-empty selectUrl wins over iconSelectedRes.
            // Otherwise an iconSelectedRes of 0 falls back to iconRes, so a selected tab without a
            // selected picture keeps its normal icon.
            if (tabSelected && selectUrl != null && !selectUrl.isEmpty()) {
                Glide.with(getContext()).load(selectUrl).into(iconView);
            } else {
                iconView.setImageResource(tabSelected && iconSelectedRes != 0 ? iconSelectedRes : iconRes);
            }
        }
    }
}
