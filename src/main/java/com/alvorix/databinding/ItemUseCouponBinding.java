/*
 * Maps a LinearLayout coupon item onto six typed fields: a selection image, an inner LinearLayout
 * and four text views. inflate builds the view tree from the layout and passes its root to bind,
 * which can also wrap a view inflated elsewhere. bind looks up the six children one after another
 * and throws a NullPointerException naming the first missing one; otherwise it casts the root and
 * builds the binding. The fields are final and set once in the private constructor, so a binding
 * always refers to the same views.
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

public final class ItemUseCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectUseCouponItem;

    /**
     * Found among the root's descendants, so it is never the root returned by getRoot().
     */
    @NonNull
    public final LinearLayout llUserCouponItem;

    @NonNull
    public final TextView tvDesUseCouponItem;

    @NonNull
    public final TextView tvDiamondsUseCouponItem;

    @NonNull
    public final TextView tvRuleUseCouponItem;

    @NonNull
    public final TextView tvTimeUseCouponItem;

    private ItemUseCouponBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelectUseCouponItem, @NonNull LinearLayout llUserCouponItem,
            @NonNull TextView tvDesUseCouponItem, @NonNull TextView tvDiamondsUseCouponItem,
            @NonNull TextView tvRuleUseCouponItem, @NonNull TextView tvTimeUseCouponItem) {
        this.rootView = rootView;
        this.ivSelectUseCouponItem = ivSelectUseCouponItem;
        this.llUserCouponItem = llUserCouponItem;
        this.tvDesUseCouponItem = tvDesUseCouponItem;
        this.tvDiamondsUseCouponItem = tvDiamondsUseCouponItem;
        this.tvRuleUseCouponItem = tvRuleUseCouponItem;
        this.tvTimeUseCouponItem = tvTimeUseCouponItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params; the caller adds getRoot() to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_use_coupon, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUseCouponBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookups run in this fixed order; a layout missing both the select image and the time
            // text reports only iv_select_use_coupon_item, because the first failure breaks out.
            id = R.id.iv_select_use_coupon_item;
            ImageView ivSelectUseCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectUseCouponItem == null) {
                break missingId;
            }

            id = R.id.ll_user_coupon_item;
            LinearLayout llUserCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (llUserCouponItem == null) {
                break missingId;
            }

            id = R.id.tv_des_use_coupon_item;
            TextView tvDesUseCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDesUseCouponItem == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_use_coupon_item;
            TextView tvDiamondsUseCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondsUseCouponItem == null) {
                break missingId;
            }

            id = R.id.tv_rule_use_coupon_item;
            TextView tvRuleUseCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleUseCouponItem == null) {
                break missingId;
            }

            // After a null here, id still holds R.id.tv_time_use_coupon_item, which the code below
            // turns into the error message.
            id = R.id.tv_time_use_coupon_item;
            TextView tvTimeUseCouponItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeUseCouponItem == null) {
                break missingId;
            }

            // All six children exist at this point; the cast needs the root to be a LinearLayout,
            // or a ClassCastException follows.
            return new ItemUseCouponBinding((LinearLayout) rootView, ivSelectUseCouponItem,
                    llUserCouponItem, tvDesUseCouponItem, tvDiamondsUseCouponItem,
                    tvRuleUseCouponItem, tvTimeUseCouponItem);
        }
        // getResourceName needs id to be a known resource, and id only ever takes one of the R.id
        // values assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
