/*
 * Reports the soft keyboard opening and closing by checking the window's visible height on every
 * global layout pass. The first pass records a baseline. After that, each jump of more than 200 px
 * calls the listener with the size of the jump and becomes the new baseline. attach builds a
 * watcher and sets its listener in one call.
 */
package com.alvorix.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

    private View rootView;

    private KeyboardListener listener;

    public interface KeyboardListener {

        void onKeyboardShown(int keyboardSize);

        void onKeyboardHidden(int keyboardSize);
    }

    public SoftKeyboardWatcher(Activity activity) {
        // The decor view spans the whole window, so its visible display frame is what gets
        // measured on each layout pass.
        this.rootView = activity.getWindow().getDecorView();
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        SoftKeyboardWatcher.this.rootView.getWindowVisibleDisplayFrame(r);
                        // Despite its name, heightDiff holds the height of the visible frame in
                        // px, not a difference.
                        int heightDiff = r.height();
                        System.out.println(heightDiff+"");
                        // 0 means no baseline yet, so the first pass only stores the height and
                        // calls nothing.
                        if (keyboardHeight == 0) {
                            keyboardHeight = heightDiff;
                        } else {

                            // An unchanged height, as on an ordinary relayout, returns early.
                            if (keyboardHeight == heightDiff) {
                                return;
                            }

                            // Only jumps over 200 px count, and smaller changes leave the baseline
                            // as it is. For example, a baseline of 1800 falling to 1000 calls
                            // onKeyboardShown(800) with the drop in visible height. Going back to
                            // 1800 calls onKeyboardHidden(800).
                            if (keyboardHeight - heightDiff > 200) {
                                if (SoftKeyboardWatcher.this.listener != null) {
                                    SoftKeyboardWatcher.this.listener.onKeyboardShown(keyboardHeight - heightDiff);
                                }
                                keyboardHeight = heightDiff;
                            } else if (heightDiff - keyboardHeight > 200) {
                                if (SoftKeyboardWatcher.this.listener != null) {
                                    SoftKeyboardWatcher.this.listener.onKeyboardHidden(heightDiff - keyboardHeight);
                                }
                                keyboardHeight = heightDiff;
                            }
                        }

                    }
                });
    }

    /**
     * Holds the baseline visible height, not the keyboard's size. Field initializers run before
     * the constructor body, so it is already 0 when the layout listener is registered, even though
     * it is declared below.
     */
    int keyboardHeight = 0;

    /**
     * The listener is set only after the layout listener is registered. A pass seen before
     * setListener runs updates the baseline, but the null checks skip the callbacks.
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        new SoftKeyboardWatcher(activity).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
