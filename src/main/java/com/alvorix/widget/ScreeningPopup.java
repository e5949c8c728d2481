/*
 * Shows a three-item drop-down popup from the layout_screening_sex_pop layout and reports the
 * tapped item to an OnSelectListener as -1, 0 or 1. The constructor builds and measures the
 * window, dims the host activity at once, and wires the item clicks. showDropDown places the popup
 * under an anchor. dismiss closes it, which fires the dismiss listener that restores full window
 * alpha.
 */
package com.alvorix.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alvorix.R;
import com.alvorix.utils.MyUtils;

public class ScreeningPopup {

    private Activity activity;
    private PopupWindow popupWindow;
    private OnSelectListener listener;

    /**
     * Measured once in the constructor, before the popup is ever shown, and used to place it
     * horizontally.
     */
    private int popupWidth;
    private int popupHeight;

    private LinearLayout item1Layout, item2Layout, item3Layout;

    public ScreeningPopup(Activity activity, OnSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.layout_screening_sex_pop, null);
        item1Layout = contentView.findViewById(R.id.ll_item1);
        item2Layout = contentView.findViewById(R.id.ll_item2);
        item3Layout = contentView.findViewById(R.id.ll_item3);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setOutsideTouchable, lets touches outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A zero spec is MeasureSpec.UNSPECIFIED, so the content is measured at its natural size
        // while not yet attached to any window.
        contentView.measure(0, 0);
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
        // Dimming happens at construction, not at show time; the dismiss listener below undoes it.
        MyUtils.setWindowAlpha(activity, 0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtils.setWindowAlpha(activity, 1.0f);
            }
        });

        item1Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With a null listener a tap does nothing, not even dismiss the popup.
                if (listener != null) {
                    dismiss();
                    // Item 1 reports -1, item 2 reports 0 and item 3 reports 1; dismissing first
                    // means the activity alpha is already restored when the listener runs.
                    listener.onSelected(-1);
                }
            }
        });

        item2Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    dismiss();
                    listener.onSelected(0);
                }
            }
        });

        item3Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    dismiss();
                    listener.onSelected(1);
                }
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the reference makes a later dismiss call a no-op.
            popupWindow = null;
        }
    }

    public void showDropDown(View anchor) {
        // A finishing activity can no longer host the popup window, so nothing is shown.
        if (activity.isFinishing()) {
            return;
        }

        // Horizontal offset that centres the popup under the anchor
        int xoff = MyUtils.dipToPx(4.0f) - popupWidth / 2;
        // For example, if dipToPx(4.0f) gives 12 and the popup measured 200 wide, xoff is 12 - 100
        // = -88; the popup also sits dipToPx(2.0f) below the anchor.
        popupWindow.showAsDropDown(anchor, xoff, MyUtils.dipToPx(2.0f));
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
