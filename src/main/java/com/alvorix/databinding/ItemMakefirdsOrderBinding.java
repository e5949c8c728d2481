/*
 * Binds the item_makefirds_order layout, whose RelativeLayout root doubles as the rlBg field, plus
 * one TextView found by id. inflate reads the layout and hands the root to bind, which fails with
 * a NullPointerException naming tv_name if that child is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemMakefirdsOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvName;

    private ItemMakefirdsOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlBg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rlBg = rlBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMakefirdsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMakefirdsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_makefirds_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMakefirdsOrderBinding bind(@NonNull View rootView) {
        // The root view itself is the background layout.
        RelativeLayout rlBg = (RelativeLayout) rootView;

        // rlBg is the root itself, so no lookup is needed for it; the cast above runs first, so a
        // root that is not a RelativeLayout throws ClassCastException before tv_name is searched.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and rlBg are the same object, so getRoot and rlBg refer to one view.
            return new ItemMakefirdsOrderBinding((RelativeLayout) rootView, rlBg, tvName);
        }
        // Only tv_name can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
