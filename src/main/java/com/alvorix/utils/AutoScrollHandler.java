package com.alvorix.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.activity.YYSSendPrivateMsgActivity;

import java.lang.ref.WeakReference;

/**
 * Turns the gift pager of the private chat page by itself. Message 1 shows the next page (the
 * pager settling on it asks for the following turn), 2 cancels a pending turn while the user
 * drags, and 4 records the page the pager is on (arg1). The activity is held weakly.
 */
public class AutoScrollHandler extends Handler {

    private static final int MSG_NEXT_PAGE = 1;
    private static final int MSG_PAUSE = 2;
    private static final int MSG_PAGE_CHANGED = 4;

    private final WeakReference<YYSSendPrivateMsgActivity> activityRef;
    private int currentItem;

    public AutoScrollHandler(YYSSendPrivateMsgActivity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        YYSSendPrivateMsgActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_NEXT_PAGE: {
                ViewPager pager = activity.giftViewPager;
                PagerAdapter adapter = pager != null ? pager.getAdapter() : null;
                if (adapter != null && adapter.getCount() > 1) {
                    currentItem = (currentItem + 1) % adapter.getCount();
                    pager.setCurrentItem(currentItem);
                }
                break;
            }
            case MSG_PAUSE:
                removeMessages(MSG_NEXT_PAGE);
                break;
            case MSG_PAGE_CHANGED:
                currentItem = msg.arg1;
                break;
            default:
                break;
        }
    }
}
