/*
 * Watches every activity of the application and turns its lifecycle events into Dokit state.
 * Created, resumed, stopped and destroyed events update a per-class record in
 * DokitGlobalState.activityRecords. Started and stopped events keep a running count of visible
 * activities, and each time that count passes through zero DokitManager is told the app went to
 * the foreground or the background. Fragment activities get one shared fragment callback
 * registered on create and removed on destroy, and resume and pause are passed on to
 * LifecycleListeners. Activities matched by isLeakActivity skip all of this except the record
 * update, and each callback catches and prints any Exception so it never reaches the activity.
 */
package com.alvorix.widget.dokit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 观察者模式,监控Activity
 */
class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of started, not yet stopped activities, not counting those matched by isLeakActivity;
     * 0 means every counted activity is stopped and the app is in the background.
     */
    private int startedCount;
    /**
     * One instance is shared by every fragment activity, so unregistering it on destroy removes it
     * only from that activity's fragment manager.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new DokitFragmentLifecycleCallbacks();
    /**
     * Action codes understood by recordActivityAction.
     */
    private static int ACTION_CREATE = 100;
    private static int ACTION_RESUME = 101;
    private static int ACTION_STOP = 102;
    private static int ACTION_DESTROY = 103;

    public ActivityLifecycleMonitor() {
    }

    /**
     * Compares the activity's simple class name with a fixed list, which currently holds one name,
     * so the check is an exact simple-name match.
     */
    private static boolean isLeakActivity(Activity activity) {
        String[] LEAK_CANARY_CLASS_NAMES = {
                "DisplayLeakActivity",
        };
        for (String leakCanaryClassName : LEAK_CANARY_CLASS_NAMES) {
            String name = activity.getClass().getSimpleName();
            if (name.equals(leakCanaryClassName)) {
                return true;
            }
        }
        return false;
    }

    private void updateManagerActivity(Activity activity) {
        DokitManager.getInstance().onActivityResume(activity);
    }

    /**
     * Records are keyed by canonical class name, so two live instances of the same activity class
     * share one record, and destroying either instance removes it. A create resets the resume
     * count to 0, each resume adds one and a stop sets the stopped flag. When no record exists
     * yet, a new one is created with the action applied and then stored, so a first resume leaves
     * the count one higher than a fresh record's starting value.
     */
    private void recordActivityAction(Activity activity, int action) {
        ActivityRecord activityRecord = DokitGlobalState.activityRecords.
                get(activity.getClass().getCanonicalName());
        if (activityRecord == null) {
            activityRecord = new ActivityRecord();
            activityRecord.setActivityName(activity.getClass().getCanonicalName());

            if (action == ACTION_CREATE) {
                // 界面创建完毕后,重置为0
                activityRecord.setResumeCount(0);
            } else if (action == ACTION_RESUME) {
                activityRecord.setResumeCount(activityRecord.getResumeCount() + 1);
            } else if (action == ACTION_STOP) {
                activityRecord.setStopped(true);
            }
            DokitGlobalState.activityRecords.
                    put(activity.getClass().getCanonicalName(), activityRecord);
        } else {
            activityRecord.setActivityName(activity.getClass().getCanonicalName());
            if (action == ACTION_CREATE) {
                // 界面创建完毕后,重置为0
                activityRecord.setResumeCount(0);
            } else if (action == ACTION_RESUME) {
                activityRecord.setResumeCount(activityRecord.getResumeCount() + 1);
            } else if (action == ACTION_STOP) {
                activityRecord.setStopped(true);
            } else if (action == ACTION_DESTROY) {
                // A destroy drops the whole record instead of marking it.
                DokitGlobalState.activityRecords.
                        remove(activity.getClass().getCanonicalName());
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        try {
            // The record is updated before the skip check, so skipped activities are still
            // tracked.
            recordActivityAction(activity, ACTION_CREATE);
            if (isLeakActivity(activity)) {
                return;
            }
            // Passing true also covers fragments in nested child fragment managers.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            recordActivityAction(activity, ACTION_DESTROY);
            if (isLeakActivity(activity)) {
                return;
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
            // DokitManager hears of the destruction only after the fragment callback has been
            // removed.
            DokitManager.getInstance().onActivityDestroy(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            if (isLeakActivity(activity)) {
                return;
            }
            // Only the change from 0 to 1 reports the foreground. For example, starting A and then
            // B calls onAppForeground once, for A.
            if (startedCount == 0) {
                DokitManager.getInstance().onAppForeground();
            }
            startedCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            // The resume count goes up before DokitManager is given the new current activity and
            // before the listeners run.
            recordActivityAction(activity, ACTION_RESUME);
            if (isLeakActivity(activity)) {
                return;
            }
            updateManagerActivity(activity);
            for (LifecycleListeners.LifecycleListener listener : LifecycleListeners.listeners) {
                listener.onActivityResumed(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            if (isLeakActivity(activity)) {
                return;
            }
            // Listeners see the pause before DokitManager does, the reverse of the order used on
            // resume.
            for (LifecycleListeners.LifecycleListener listener : LifecycleListeners.listeners) {
                listener.onActivityPaused(activity);
            }
            DokitManager.getInstance().onActivityPause(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        try {
            // The stop is recorded even for skipped activities, but only non-skipped ones
            // decrement the counter, which keeps it in step with onActivityStarted.
            recordActivityAction(activity, ACTION_STOP);
            if (isLeakActivity(activity)) {
                return;
            }
            // Example: starting A and B gives 2, stopping A gives 1, and stopping B reaches 0 and
            // reports the background.
            startedCount--;
            if (startedCount == 0) {
                // 所有Activity都已停止,应用进入后台
                DokitManager.getInstance().onAppBackground();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only runs the skip check; nothing is written to outState.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        try {
            if (isLeakActivity(activity)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
