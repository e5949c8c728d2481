/*
 * Finishes the held Activity whether called as a dialog click listener, a dialog cancel listener
 * or a Runnable, since each path calls run().
 */
package app.exit;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 弹窗点击、取消或任务执行时结束Activity
 * <p>
 */
public final class ActivityFinisher implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener, Runnable {
    // 持有的Activity引用，用于执行finish
    private final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any dialog button finishes the Activity.
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }
}
