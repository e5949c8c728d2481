/*
 * Binds the dialog_commodity_more layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * tv_expired_commodity_more_dialog and then tv_official_commodity_more_dialog. It returns a
 * binding only when both exist.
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

public final class DialogCommodityMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; the two TextViews below are its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExpiredCommodityMoreDialog;

    @NonNull
    public final TextView tvOfficialCommodityMoreDialog;

    private DialogCommodityMoreBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvExpiredCommodityMoreDialog,
            @NonNull TextView tvOfficialCommodityMoreDialog) {
        this.rootView = rootView;
        this.tvExpiredCommodityMoreDialog = tvExpiredCommodityMoreDialog;
        this.tvOfficialCommodityMoreDialog = tvOfficialCommodityMoreDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommodityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommodityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to build layout params here. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_commodity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommodityMoreBinding bind(@NonNull View rootView) {
        int id;
        // If the first lookup fails, the second never runs, so the message names
        // tv_expired_commodity_more_dialog even when both views are missing.
        missingId: {
            id = R.id.tv_expired_commodity_more_dialog;
            TextView tvExpiredCommodityMoreDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredCommodityMoreDialog == null) {
                break missingId;
            }

            id = R.id.tv_official_commodity_more_dialog;
            TextView tvOfficialCommodityMoreDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialCommodityMoreDialog == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the two TextViews are already known to be
            // non-null.
            return new DialogCommodityMoreBinding((LinearLayout) rootView,
                    tvExpiredCommodityMoreDialog, tvOfficialCommodityMoreDialog);
        }
        // Converts the id left by the failing lookup into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
