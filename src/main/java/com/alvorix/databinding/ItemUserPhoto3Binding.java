/*
 * Wraps a ConstraintLayout item holding one RoundImageView photo in a typed binding. inflate
 * builds the view tree and passes its root to bind, which can also bind a view inflated elsewhere;
 * bind throws a NullPointerException naming the photo id if it is absent.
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

public final class ItemUserPhoto3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivUserPhoto3;

    private ItemUserPhoto3Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivUserPhoto3) {
        // Private constructor, reached only from bind after the photo view has been found.
        this.rootView = rootView;
        this.ivUserPhoto3 = ivUserPhoto3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhoto3Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhoto3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_photo3, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPhoto3Binding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_user_photo3;
            // The search covers only the root's descendants, so the root itself never counts as
            // the photo view.
            RoundImageView ivUserPhoto3 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPhoto3 == null) {
                break missingId;
            }

            return new ItemUserPhoto3Binding((ConstraintLayout) rootView, ivUserPhoto3);
        }
        // Only one id is tried, so the message always names iv_user_photo3 when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
