/*
 * Sizes and positions a dialog's window from fields the caller sets. The constructors capture the
 * window, its layout params and the default display. The setters store gravity, ratio and dp
 * values, and applyWindowParams turns them into pixel width, height and gravity and writes them
 * back to the window. Nothing is applied until applyWindowParams is called, so every setter must
 * run before it. The context must be an Activity, because initWindow casts it to reach the window
 * manager.
 */
package com.alvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.AnyRes;

import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.StatusBarHelper;

import java.lang.reflect.Field;

public class AdaptiveDialog extends Dialog {
    public Context context;
    public WindowManager.LayoutParams layoutParams;
    public DisplayMetrics displayMetrics;

    public AdaptiveDialog(Context context) {
        super(context);
        // All sizing fields start at zero, which makes applyWindowParams fall through to the full
        // display width and to the display height minus the status bar; a gravity of 0 is passed
        // through unchanged.
        this.widthRatio = 0;
        this.heightRatio = 0;
        this.heightDp = 0;
        this.widthDp = 0;
        this.gravity = 0;
        this.context = context;
        initWindow();

    }


    public AdaptiveDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.widthRatio = 0;
        this.heightRatio = 0;
        this.heightDp = 0;
        this.widthDp = 0;
        this.gravity = 0;
        this.context = context;
        initWindow();
    }


    /**
     * Runs from both constructors so that layoutParams, display and displayMetrics exist before
     * any setter or applyWindowParams call; the cast throws ClassCastException if the context is
     * not an Activity.
     */
    private void initWindow() {
        window = getWindow();
        layoutParams = window.getAttributes();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        display = windowManager.getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    private Display display;
    /**
     * A ratio above zero takes priority over the matching dp field in applyWindowParams.
     */
    public double widthRatio;
    public double heightRatio;
    /**
     * Positive dp values are converted to pixels, -2 means wrap content and -1 means match parent;
     * any other value falls through to the full-display default.
     */
    public float heightDp;
    public float widthDp;

    public int gravity;
    // 0-BOTTOM 1-TOP 2-CENTER
    public void setGravity2(int gravity) {
        // Codes outside 0 to 2 leave the current gravity unchanged.
        if (0 == gravity) {
            this.gravity = Gravity.BOTTOM;
        }
        if (1 == gravity) {
            this.gravity = Gravity.TOP;
        }
        if (2 == gravity) {
            this.gravity = Gravity.CENTER;
        }
    }

    /**
     * Width is settled first because heightBasedOnWidth reuses it. For example, widthRatio 0.8 on
     * a 1080-pixel display gives width 864; heightRatio 0.5 then gives height 432 when
     * heightBasedOnWidth is true, and half the display height otherwise.
     */
    public void applyWindowParams() {
        layoutParams.gravity = this.gravity;
        if (this.widthRatio > 0) {
            layoutParams.width = (int) ((double) display.getWidth() * this.widthRatio);
        } else if (this.widthDp > 0) {
            layoutParams.width = DensityUtils.dp2px(this.context, this.widthDp);
        } else if (this.widthDp == -2) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (this.widthDp == -1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = display.getWidth();
        }
        if (this.heightRatio > 0) {
            if (this.heightBasedOnWidth) {
                layoutParams.height = (int) ((double) layoutParams.width * this.heightRatio);
            } else {
                layoutParams.height = (int) ((double) display.getHeight() * this.heightRatio);
            }
        } else if (this.heightDp > 0) {
            layoutParams.height = DensityUtils.dp2px(this.context, this.heightDp);
        } else if (this.heightDp == -2) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (this.heightDp == -1) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = display.getHeight() - this.getStatusBarHeight();
        }
        // Only setAttributes pushes the edited params to the window; changing layoutParams alone
        // has no effect.
        window.setAttributes(layoutParams);
    }


    private Window window;
    private boolean heightBasedOnWidth;

    public void setHeightDp(float heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * The resource id is resolved through the stored context, and any exception is printed rather
     * than thrown.
     */
    public void showToast(@AnyRes int msg) {
        try {
            ToastUtil.showWithDuration(getString2(msg), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWidthDp(float widthDp) {
        this.widthDp = widthDp;
    }

    public void showToastMessage(String msg) {
        try {
            ToastUtil.showWithDuration(msg, 0);
        } catch (Exception e) {
        }
    }


    /**
     * Looks up the framework's status_bar_height dimension id by reflection and converts it to
     * pixels. If the lookup fails or yields zero or less, it falls back to StatusBarHelper.
     */
    public int getStatusBarHeight() {
        try {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                int statusBarHeight = context.getResources().getDimensionPixelSize(x);
                if (statusBarHeight > 0) {
                    return statusBarHeight;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            StatusBarHelper.getStatusBarHeight(context);
            throw e;
        }
        return StatusBarHelper.getStatusBarHeight(context);
    }

    /**
     * The caller's target type decides T, so a mismatched view type fails with ClassCastException
     * at the assignment.
     */
    public <T extends View> T findView(int viewId) {
        return (T) findViewById(viewId);
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getString2(@AnyRes int stringId) {
        return context.getString(stringId);
    }
}
