/*
 * Wraps the item_main_tab_home_tab_empty_info layout, a LinearLayout root with no child views
 * bound, so bind does no id lookups and only checks and casts the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class ItemMainTabHomeTabEmptyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemMainTabHomeTabEmptyInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTabHomeTabEmptyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabHomeTabEmptyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_tab_home_tab_empty_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabHomeTabEmptyInfoBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only check; a null root throws a
        // NullPointerException whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemMainTabHomeTabEmptyInfoBinding((LinearLayout) rootView);
    }
}
