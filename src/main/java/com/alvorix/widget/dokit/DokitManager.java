package com.alvorix.widget.dokit;

import android.app.Activity;
import android.app.Application;

import com.alvorix.widget.dokit.dkview.IconType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.bottle.AudioDokitView;
import app.bottle.BottleDokitView;
import app.bottle.CloseRoomDokitView;

/**
 * Lays the floating views over the activities. The background view is the floating icon of the
 * kind DoKitReal names (a minimized room, a drifting bottle or the works player); it and the
 * foreground views (the main icon) follow the user from activity to activity while shown. A view
 * added with MODE_ONLY_THIS stays on its own activity.
 */
public class DokitManager {

    private static final DokitManager instance = new DokitManager();

    private final Map<Activity, Map<String, AbsDokitView>> attached = new WeakHashMap<>();
    private final Map<String, Class<? extends AbsDokitView>> viewClasses = new HashMap<>();
    private final Set<String> foregroundTags = new LinkedHashSet<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean backgroundShown;
    private boolean appInForeground = true;

    public static DokitManager getInstance() {
        return instance;
    }

    private DokitManager() {
        register(CloseRoomDokitView.class);
        register(BottleDokitView.class);
        register(AudioDokitView.class);
    }

    /** Starts for the app with nothing shown, before its first activity. */
    public void init(Application application) {
        backgroundShown = false;
        foregroundTags.clear();
        appInForeground = true;
    }

    private void register(Class<? extends AbsDokitView> viewClass) {
        viewClasses.put(viewClass.getSimpleName(), viewClass);
    }

    /** Shows the configured view on its activity (the current one when it names none). */
    public void addView(DoKitViewConfig config) {
        register(config.dokitViewClass);
        Activity activity = config.context instanceof Activity ? (Activity) config.context : currentActivity.get();
        if (activity == null) {
            return;
        }
        attach(activity, config.dokitViewClass.getSimpleName(), null, null);
    }

    /** Shows the view of the given class name at (x, y) as a foreground view, on every activity from now on. */
    public void attachView(String tag, int x, int y) {
        foregroundTags.add(tag);
        Activity activity = currentActivity.get();
        if (activity != null && appInForeground) {
            attach(activity, tag, x, y);
        }
    }

    public void showForegroundViews() {
        Activity activity = currentActivity.get();
        if (activity == null || !appInForeground) {
            return;
        }
        for (String tag : foregroundTags) {
            attach(activity, tag, DokitViewManager.getIconX(), DokitViewManager.getIconY());
        }
    }

    public void hideForegroundViews() {
        for (String tag : foregroundTags) {
            detachEverywhere(tag);
        }
        foregroundTags.clear();
    }

    public void showBackgroundViews() {
        backgroundShown = true;
        Activity activity = currentActivity.get();
        if (activity != null && appInForeground) {
            attach(activity, backgroundTag(), null, null);
        }
    }

    /** Takes every floating icon off every activity, those added for one activity too. */
    public void hideBackgroundViews() {
        backgroundShown = false;
        for (Map<String, AbsDokitView> views : attached.values()) {
            for (String tag : views.keySet().toArray(new String[0])) {
                if (!foregroundTags.contains(tag)) {
                    views.remove(tag).detach();
                }
            }
        }
    }

    public void onActivityResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (backgroundShown) {
            attach(activity, backgroundTag(), null, null);
        }
        for (String tag : foregroundTags) {
            attach(activity, tag, DokitViewManager.getIconX(), DokitViewManager.getIconY());
        }
    }

    public void onActivityPause(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    public void onActivityDestroy(Activity activity) {
        Map<String, AbsDokitView> views = attached.remove(activity);
        if (views != null) {
            for (AbsDokitView view : views.values()) {
                view.detach();
            }
        }
    }

    public void onAppForeground() {
        appInForeground = true;
    }

    /** In the background nothing is laid over an activity; the views come back with the next resume. */
    public void onAppBackground() {
        appInForeground = false;
    }

    private String backgroundTag() {
        IconType type = DoKitReal.getNowIconType();
        if (type == IconType.Bottle) {
            return BottleDokitView.class.getSimpleName();
        } else if (type == IconType.Audio) {
            return AudioDokitView.class.getSimpleName();
        }
        return CloseRoomDokitView.class.getSimpleName();
    }

    /** Lays the view over the activity once; another floating icon already there gives way to it. */
    private void attach(Activity activity, String tag, Integer x, Integer y) {
        if (activity.isFinishing()) {
            return;
        }
        Map<String, AbsDokitView> views = attached.get(activity);
        if (views == null) {
            views = new LinkedHashMap<>();
            attached.put(activity, views);
        }
        if (views.containsKey(tag)) {
            return;
        }
        Class<? extends AbsDokitView> viewClass = viewClasses.get(tag);
        if (viewClass == null) {
            return;
        }
        AbsDokitView view;
        try {
            view = viewClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + viewClass.getName(), e);
        }
        if (!foregroundTags.contains(tag)) {
            for (String other : views.keySet().toArray(new String[0])) {
                if (!foregroundTags.contains(other)) {
                    views.remove(other).detach();
                }
            }
        }
        view.attach(activity, x, y);
        views.put(tag, view);
    }

    private void detachEverywhere(String tag) {
        for (Map<String, AbsDokitView> views : attached.values()) {
            AbsDokitView view = views.remove(tag);
            if (view != null) {
                view.detach();
            }
        }
    }
}
