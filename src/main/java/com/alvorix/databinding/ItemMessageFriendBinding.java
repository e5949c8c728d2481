/*
 * Binds the item_message_friend layout, a LinearLayout root, to five child views: a
 * CircleImageView, an ImageView, a LinearLayout and two TextViews. inflate reads the layout and
 * hands the root to bind, which searches the five ids in field order and builds the binding only
 * if all are found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.alvorix.widget.CircleImageView;

public final class ItemMessageFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivMsg;

    /**
     * bind requires both ll_age and tv_age to be present; dropping either from the layout makes
     * bind throw.
     */
    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvName;

    private ItemMessageFriendBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivIcon, @NonNull ImageView ivMsg, @NonNull LinearLayout llAge,
            @NonNull TextView tvAge, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivMsg = ivMsg;
        this.llAge = llAge;
        this.tvAge = tvAge;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; with attachToParent true, parent must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.item_message_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageFriendBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // id is set before each search so a break leaves it on the missing view; if iv_msg is
        // absent, iv_icon is found, the second lookup breaks, and the remaining three ids are
        // never checked.
        missingId: {
            id = R.id.iv_icon;
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ll_age;
            LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast needs the layout root to be a
            // LinearLayout.
            return new ItemMessageFriendBinding((LinearLayout) rootView, ivIcon, ivMsg, llAge,
                    tvAge, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
