/*
 * Static helpers for showing toasts. show, toast, showToast and show2 all end in showWithDuration
 * with duration 0, the value of Toast.LENGTH_SHORT, which builds a new Toast from a custom layout
 * on each call. showUnique instead reuses one shared Toast and changes its text only when the
 * message differs from the last one.
 */
package com.alvorix.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alvorix.R;
import com.alvorix.Sheng;

public class ToastUtil {
    private static long now;
    private static long lastShowTime;
    private static String lastMessage;

    private static Toast toast;
    private static Toast uniqueToast;

    public static void show2(CharSequence text) {
        showWithDuration(text, 0);
    }

    public static void show(String text) {
        show2(text);
    }

    public static void toast(String text) {
        show2(text);
    }

    public static void showToast(String text) {
        show2(text);
    }

    /**
     * The first call creates and shows the shared toast; later calls show it again for the same
     * message, or replace its text for a new one.
     */
    public static void showUnique(String message) {
        if (uniqueToast == null) {
            uniqueToast = Toast.makeText(Sheng.getInstance(), message, Toast.LENGTH_SHORT);
            uniqueToast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            now = System.currentTimeMillis();
            if (message.equals(lastMessage)) {
                final long diff = now - lastShowTime;
                if (diff > 0) {
                    uniqueToast.show();
                }
            } else {
                lastMessage = message;
                uniqueToast.setText(message);
                uniqueToast.show();
            }
        }
        lastShowTime = now;
    }

    /**
     * Any exception while inflating or showing is caught and printed, so callers do not receive
     * it.
     */
    public static void showWithDuration(CharSequence text, int duration) {
        try {
            View layout = LayoutInflater.from(Sheng.getInstance()).inflate(R.layout.toast_wiget, null);
            TextView message = layout.findViewById(com.bun.miitmdid.R.id.content);
            message.setText(text);

            toast = new Toast(Sheng.getInstance());
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
