/*
 * Supplies the wrapped Activity as the Context that PermissionChecker uses to reach the package
 * manager.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

/**
 * Activity 权限检测工具
 */

public class ActivityContextHolder extends PermissionChecker {

    private Activity activity;

    public ActivityContextHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

}
