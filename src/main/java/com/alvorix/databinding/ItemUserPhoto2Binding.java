/*
 * Binds a ConstraintLayout item whose single required child is a RoundImageView photo. inflate
 * creates the layout and calls bind; bind finds the photo view, throws a NullPointerException
 * naming its id if it is absent, and otherwise wraps the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemUserPhoto2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivUserPhoto;

    private ItemUserPhoto2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivUserPhoto) {
        this.rootView = rootView;
        this.ivUserPhoto = ivUserPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhoto2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root; the parent, if any, only supplies layout
        // params, and attachment follows on the next lines.
        View root = inflater.inflate(R.layout.item_user_photo2, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPhoto2Binding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_user_photo;
            // With only one lookup, a failure here always reports R.id.iv_user_photo.
            RoundImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ItemUserPhoto2Binding((ConstraintLayout) rootView, ivUserPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
