/*
 * Binds the dialog_select_gequ layout to final fields: a LinearLayout root holding a RecyclerView
 * and two text views, one for cancel and one for confirm. The inflate overloads create the tree
 * and call bind. bind checks the three children in order and throws a NullPointerException naming
 * the first one absent, so each returned binding holds all three views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSelectGequBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView gqRecyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so only bind creates instances, and it does so only after every lookup has
     * succeeded.
     */
    private DialogSelectGequBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView gqRecyclerView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.gqRecyclerView = gqRecyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectGequBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectGequBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind expects. Attaching is
        // done by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_gequ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGequBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The lookup order is gqRecyclerView, tvCancel, tvConfirm. With tvCancel missing, the
        // second break exits with id at R.id.tvCancel, and tvConfirm is not checked.
        missingId: {
            id = R.id.gqRecyclerView;
            RecyclerView gqRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gqRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new DialogSelectGequBinding((LinearLayout) rootView, gqRecyclerView, tvCancel,
                    tvConfirm);
        }
        // The stored id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
