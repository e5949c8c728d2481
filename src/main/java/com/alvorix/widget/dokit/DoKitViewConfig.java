package com.alvorix.widget.dokit;

import android.content.Context;

/**
 * What DokitManager.addView shows: the floating view's class, the activity to show it on (or the
 * current one) and the mode, MODE_GLOBAL (it follows every activity) or MODE_ONLY_THIS.
 */
public class DoKitViewConfig {
    public static final int MODE_GLOBAL = 0;
    public static final int MODE_ONLY_THIS = 1;

    public final Class<? extends AbsDokitView> dokitViewClass;
    public int mode = MODE_GLOBAL;
    public Context context;

    public DoKitViewConfig(Class<? extends AbsDokitView> dokitViewClass) {
        this.dokitViewClass = dokitViewClass;
    }
}
