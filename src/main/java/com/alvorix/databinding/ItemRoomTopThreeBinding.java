/*
 * Binds the room top-three row: a RelativeLayout root containing a RoundImageView and an
 * ImageView. The inflate overloads create the row and delegate to bind, which looks up both
 * children and throws naming whichever is missing first.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * ItemRoomTopThreeBinding 房间前三名item
 */
public final class ItemRoomTopThreeBinding implements ViewBinding {
    /**
     * Returned from getRoot as a RelativeLayout, matching the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivNo1;

    private ItemRoomTopThreeBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RoundImageView ivIcon, @NonNull ImageView ivNo1) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivNo1 = ivNo1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to the explicit addView
        // that follows.
        View root = inflater.inflate(R.layout.item_room_top_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTopThreeBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups: if iv_icon is found but iv_no1 is not, id is R.id.iv_no1 at the break
        // and the message names iv_no1.
        missingId: {
            id = R.id.iv_icon;
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_no1;
            ImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNo1 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            return new ItemRoomTopThreeBinding((RelativeLayout) rootView, ivIcon, ivNo1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
