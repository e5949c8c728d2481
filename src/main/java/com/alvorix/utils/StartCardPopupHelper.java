package com.alvorix.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alvorix.databinding.LayoutStartCardSayHelloPopupBinding;

/**
 * The invitation popup of a room: it drops down under the anchor, and a tap on its invitation
 * text runs the caller's action and closes it.
 */
public class StartCardPopupHelper {

    public static PopupWindow showPopup(Activity activity, View anchor, final View.OnClickListener listener) {
        LayoutStartCardSayHelloPopupBinding binding = LayoutStartCardSayHelloPopupBinding.inflate(activity.getLayoutInflater());
        final PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        binding.mTvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                listener.onClick(view);
            }
        });
        popup.showAsDropDown(anchor);
        return popup;
    }
}
