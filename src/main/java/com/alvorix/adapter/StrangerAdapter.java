/*
 * Serves pages of the item_stranger layout to a JazzyViewPager, reporting Integer.MAX_VALUE pages
 * so the pager can be swiped almost without end. instantiateItem inflates a page scaled to 70% and
 * registers it with the pager by position. destroyItem later uses that registration to find the
 * view and remove it. The ViewLifecycleListener is told when page 0 is created and each time a
 * primary page is set.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.callback.ViewLifecycleListener;
import app.view.ViewPropertyCompat;

import com.alvorix.R;
import com.alvorix.domain.StrangerModelDomain;
import com.alvorix.widget.jazzy.JazzyViewPager;
import com.alvorix.widget.jazzy.OutlineContainer;

import java.util.List;

public class StrangerAdapter extends PagerAdapter {

    private JazzyViewPager viewPager;
    private ViewLifecycleListener listener;
    private List<StrangerModelDomain> strangers;

    public StrangerAdapter(JazzyViewPager viewPager, ViewLifecycleListener listener,
                           List<StrangerModelDomain> strangers) {
        this.viewPager = viewPager;
        this.listener = listener;
        this.strangers = strangers;
    }

    @Override
    public int getCount() {
        // An effectively endless count lets any position, not just list indices, be requested.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // JazzyViewPager may wrap a page in an OutlineContainer, so the wrapped first child is
        // compared with the object from instantiateItem.
        if (view instanceof OutlineContainer) {
            return ((OutlineContainer) view).getChildAt(0) == object;
        } else {
            return view == object;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager only asks for positions below getCount(), which is Integer.MAX_VALUE, so the
        // inflate branch handles every valid position; the empty View is a fallback.
        int MIN = Integer.MAX_VALUE;
        if (MIN > position){
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_stranger, container, false);
            // Pages start scaled to 70% of their size.
            ViewPropertyCompat.setScaleX(view,0.7f);
            ViewPropertyCompat.setScaleY(view,0.7f);
            // Registration by position is what lets destroyItem find this view later.
            viewPager.setObjectForPosition(view, position);
            container.addView(view);
            if(0 == position && null != listener){
                listener.firstViewCreate(view);
            }
            return view;
        }
        return new View(container.getContext());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position through the pager rather than taken from the object
        // argument.
        View view = viewPager.findViewForPosition(position);
        container.removeView(view);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager may call this repeatedly for the same position, so the listener can receive
        // duplicate selections.
        listener.onPageSelected2(position);
    }
}
