package com.alvorix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion with the density of the given context, and the screen adaptation that
 * YYSBaseActivity applies to every activity.
 */
public class DensityUtils {

    /** Width in dp of the design the layouts are drawn for; the screen's shorter side maps to it. */
    private static final float DESIGN_WIDTH_DP = 360f;

    private static DisplayMetrics metrics(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics();
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * metrics(context).density;
    }

    /** Rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Pixels back to dp with the context's density. */
    public static float toDp(Context context, float px) {
        return px / metrics(context).density;
    }

    /**
     * Scales the activity's density so that the screen's shorter side spans DESIGN_WIDTH_DP dp.
     * sizePx is one side of the screen in pixels; the shorter of it and the screen's other side is
     * used, so calling this with the width and then the height gives the same result.
     */
    public static void adaptScreen(Activity activity, int sizePx) {
        if (activity == null || sizePx <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int shortSide = Math.min(sizePx, Math.min(system.widthPixels, system.heightPixels));
        applyDensity(activity, shortSide / DESIGN_WIDTH_DP);
    }

    /**
     * Sets the density of the context's resources, keeping the user's font scale. A density of 0
     * or less restores the system density.
     */
    public static void applyDensity(Context context, float density) {
        if (context == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float target = density > 0 ? density : system.density;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dm.density = target;
        dm.scaledDensity = target * (system.scaledDensity / system.density);
        dm.densityDpi = (int) (target * DisplayMetrics.DENSITY_DEFAULT);
    }
}
