/*
 * Gives callers typed access to the dialog_cancel_room_admin layout: its root LinearLayout and
 * three TextViews. Both inflate overloads end in bind. bind looks up each child by id once and
 * passes the results to the private constructor. Callers then read the public final fields instead
 * of searching the hierarchy again.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * 取消房管
 */
public final class DialogCancelRoomAdminBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelHy;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvSetAdmin;

    private DialogCancelRoomAdminBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancelHy, @NonNull TextView tvCancle,
            @NonNull TextView tvSetAdmin) {
        this.rootView = rootView;
        this.tvCancelHy = tvCancelHy;
        this.tvCancle = tvCancle;
        this.tvSetAdmin = tvSetAdmin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelRoomAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here and attaches by hand below, so the parent only supplies layout params.
        // A caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cancel_room_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelRoomAdminBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out while id still holds the id it searched for, so the
        // exception after the block names the first missing view in lookup order: tv_cancelHy,
        // then tv_cancle, then tv_setAdmin.
        missingId: {
            id = R.id.tv_cancelHy;
            TextView tvCancelHy = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelHy == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_setAdmin;
            TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAdmin == null) {
                break missingId;
            }

            // Reached only when all three lookups return a view. The cast requires the root to be
            // a LinearLayout, otherwise a ClassCastException is thrown.
            return new DialogCancelRoomAdminBinding((LinearLayout) rootView, tvCancelHy, tvCancle,
                    tvSetAdmin);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
