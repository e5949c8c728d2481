package com.alvorix.widget.jazzy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that animates the two pages on either side of a swipe. The adapter registers each
 * page's view under its position (setObjectForPosition) so the pager can find them while
 * scrolling. With ZoomIn the page being left shrinks and the one coming in grows to full size.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard,
        ZoomIn
    }

    private static final float ZOOM_MIN = 0.7f;

    private final Map<Integer, View> viewsByPosition = new HashMap<>();
    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public void setObjectForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }

    public View findViewForPosition(int position) {
        return viewsByPosition.get(position);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (effect == TransitionEffect.ZoomIn) {
            zoom(findViewForPosition(position), 1 - offset);
            zoom(findViewForPosition(position + 1), offset);
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    private static void zoom(View page, float visible) {
        if (page != null) {
            float scale = ZOOM_MIN + (1 - ZOOM_MIN) * visible;
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
