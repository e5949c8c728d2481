/*
 * Binds the recharge_gift_item layout, a LinearLayout root holding an ImageView and two text
 * views. inflate builds the tree and passes its root to bind. bind finds the three children by id
 * and returns a holder with every public field set, or throws naming the first id not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RechargeGiftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imGiftLeft;

    @NonNull
    public final TextView tvGiftDescribe;

    @NonNull
    public final TextView tvGiftName;

    /**
     * Private, so instances only come from bind, and each stored view has already been
     * null-checked.
     */
    private RechargeGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGiftLeft,
            @NonNull TextView tvGiftDescribe, @NonNull TextView tvGiftName) {
        this.rootView = rootView;
        this.imGiftLeft = imGiftLeft;
        this.tvGiftDescribe = tvGiftDescribe;
        this.tvGiftName = tvGiftName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. parent, if given, only shapes layout parameters, and
        // attachment is done by the addView below.
        View root = inflater.inflate(R.layout.recharge_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeGiftItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the missing view.
        // With im_gift_left found and tv_gift_describe absent, tv_gift_name is never looked up.
        missingId: {
            id = R.id.im_gift_left;
            ImageView imGiftLeft = ViewBindings.findChildViewById(rootView, id);
            if (imGiftLeft == null) {
                break missingId;
            }

            id = R.id.tv_gift_describe;
            TextView tvGiftDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDescribe == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RechargeGiftItemBinding((LinearLayout) rootView, imGiftLeft, tvGiftDescribe,
                    tvGiftName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
