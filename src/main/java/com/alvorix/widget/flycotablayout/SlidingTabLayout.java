/*
 * Tab strip for a ViewPager: one inflated layout_tab per title in a horizontally scrolling
 * LinearLayout, kept in step with the pager through its page-change callbacks. currentTab and
 * currentPositionOffset are the state those callbacks update. onDraw reads them to slide an
 * underline between the current tab and the next, and scrollToCurrentTab keeps that point centred.
 * Tapping a tab sets the pager's item, and title colour and weight change only through
 * updateTabStyles.
 */
package com.alvorix.widget.flycotablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.databinding.LayoutTabBinding;

/**
 * Row of tab titles for a ViewPager, one layout_tab per page, that scrolls sideways when they do
 * not fit. The selected title is bold and dark with a line under it; tapping a title shows its page
 * and paging moves the selection and the line along.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Fraction of the way from currentTab toward the next page, as reported by onPageScrolled.
     */
    private float currentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Filling the viewport lets the weighted tabs share the full width when they need no
        // scrolling.
        setFillViewport(true);
        // Lets onDraw run, which a ViewGroup otherwise skips, so the underline is drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = getResources().getDisplayMetrics().density;
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#FF5C8D"));
    }

    /** Shows one tab per page of the pager, titled by its adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        // Requires an adapter on the pager; missing page titles become empty strings.
        PagerAdapter adapter = viewPager.getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, titles);
    }

    /** Shows one tab per title; the titles go to the pager's pages in order. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        // Removing first keeps a repeated call from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            tab.rtvMsgTip.setVisibility(GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // Zero width with weight 1 splits the row equally among the tabs.
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Starts from the pager's page, so a pager already on page 2 selects the third tab.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Binds the existing tab view again to reach its title; nothing new is inflated.
            LayoutTabBinding tab = LayoutTabBinding.bind(tabsContainer.getChildAt(i));
            boolean selected = i == currentTab;
            tab.tvTabTitle.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.tvTabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Centres the point that lies currentPositionOffset across the tab: a 100 px tab at
            // left 500, with offset 0.5 and a 400 px strip, scrolls to 500 + 50 - 150 = 400.
            int offset = (int) (currentPositionOffset * tab.getWidth());
            smoothScrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page at the left, so currentTab can change here without
        // restyling; the styles follow in onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Slides both ends toward the next tab: a tab spanning 0 to 100, a next tab spanning 100
        // to 200 and an offset of 0.25 give 25 to 125, centred at 75.
        if (next != null && currentPositionOffset > 0) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float lineWidth = 20 * density;
        float centre = (left + right) / 2f;
        float bottom = getHeight() - 2 * density;
        canvas.drawRect(centre - lineWidth / 2f, bottom - 3 * density, centre + lineWidth / 2f, bottom, indicatorPaint);
    }
}
