/*
 * Binds a LinearLayout user list item with an age image, a round avatar of the app's
 * CircleImageView type, and two text views. Both inflate overloads end in bind, which can also be
 * used on an existing view. bind checks the four children in a fixed order and fails on the first
 * one missing, naming it in a NullPointerException.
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

public final class ItemUserOfNewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final TextView tvIsRoom;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private ItemUserOfNewListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAge,
            @NonNull CircleImageView ivIcon, @NonNull TextView tvIsRoom, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAge = ivAge;
        this.ivIcon = ivIcon;
        this.tvIsRoom = tvIsRoom;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserOfNewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; callers add getRoot() to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserOfNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_of_new_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserOfNewListBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_age;
            ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
            if (ivAge == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // If the view with this id is not a CircleImageView, this assignment throws
            // ClassCastException instead of reaching the missing-view error.
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // If ivAge and ivIcon are found but tv_isRoom is absent, id stays R.id.tv_isRoom and
            // the message names it.
            id = R.id.tv_isRoom;
            TextView tvIsRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvIsRoom == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every lookup succeeded by here; the root cast requires a LinearLayout.
            return new ItemUserOfNewListBinding((LinearLayout) rootView, ivAge, ivIcon, tvIsRoom,
                    tvName);
        }
        // getResourceName turns the last id tried into a name such as "com.alvorix:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
