package com.alvorix.widget.dokit;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Those told when an activity is resumed or paused, after DoKit itself.
 */
public class LifecycleListeners {

    public interface LifecycleListener {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }

    public static final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
}
