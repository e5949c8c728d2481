/*
 * Wraps one inflated item layout in typed fields for its icon and text views, so callers skip
 * their own view lookups. Both inflate methods end in bind, which can also be called on a view
 * inflated elsewhere. bind fails with a NullPointerException naming the first required view it
 * cannot find, so a returned binding never holds a null view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopbtnExitrvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the root view in for
     * both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    private ItemTopbtnExitrvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ConstraintLayout root, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopbtnExitrvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopbtnExitrvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root; the
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(com.alvorix.R.layout.item_topbtn_exitrv, parent, false);
        if (attachToParent) {
            // Adding the view by hand needs a non-null parent; with attachToParent true and a null
            // parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopbtnExitrvBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = com.alvorix.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemTopbtnExitrvBinding((ConstraintLayout) rootView, icon, root, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
