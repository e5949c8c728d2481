/*
 * Binds an item whose root is a RelativeLayout with one RoundImageView photo child. inflate
 * inflates the layout and hands the root to bind, and bind returns the binding or throws a
 * NullPointerException naming the missing photo id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemUserPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivUserPhoto;

    private ItemUserPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivUserPhoto) {
        this.rootView = rootView;
        this.ivUserPhoto = ivUserPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, the view to place in a container.
        return rootView;
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_photo, parent, false);
        if (attachToParent) {
            // The parent must be non-null here, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPhotoBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_user_photo;
            // A RoundImageView anywhere below the root with this id satisfies the lookup.
            RoundImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, or a ClassCastException
            // is thrown.
            return new ItemUserPhotoBinding((RelativeLayout) rootView, ivUserPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
