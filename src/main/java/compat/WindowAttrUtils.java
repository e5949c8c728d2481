package compat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window attributes that exist only on newer systems.
 */
public class WindowAttrUtils {

    /**
     * Sets how the window is laid out around a display cutout (one of
     * WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_*); systems before Android 9 have
     * no cutout mode and are left alone.
     */
    public static void setLayoutMode(WindowManager.LayoutParams attributes, int mode) {
        if (attributes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = mode;
        }
    }
}
