/*
 * Gives typed access to a layout whose root is a LinearLayout and which must contain five child
 * views with fixed ids. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child in a fixed order. It then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LudoPlusBetsSettingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView diamondAdd;

    @NonNull
    public final ImageView diamondReduce;

    @NonNull
    public final TextView diamondT;

    @NonNull
    public final LinearLayout lv0;

    /**
     * Private, so bind is the only way to obtain an instance, and every field refers to a view
     * found under the bound root.
     */
    private LudoPlusBetsSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
            @NonNull ImageView diamondAdd, @NonNull ImageView diamondReduce, @NonNull TextView diamondT,
            @NonNull LinearLayout lv0) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.diamondAdd = diamondAdd;
        this.diamondReduce = diamondReduce;
        this.diamondT = diamondT;
        this.lv0 = lv0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LudoPlusBetsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LudoPlusBetsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while false leaves
        // attaching to the addView below; attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.ludo_plus_bets_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LudoPlusBetsSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.diamondAdd;
            ImageView diamondAdd = ViewBindings.findChildViewById(rootView, id);
            if (diamondAdd == null) {
                break missingId;
            }

            id = R.id.diamondReduce;
            ImageView diamondReduce = ViewBindings.findChildViewById(rootView, id);
            if (diamondReduce == null) {
                break missingId;
            }

            id = R.id.diamondT;
            TextView diamondT = ViewBindings.findChildViewById(rootView, id);
            if (diamondT == null) {
                break missingId;
            }

            id = R.id.lv0;
            LinearLayout lv0 = ViewBindings.findChildViewById(rootView, id);
            if (lv0 == null) {
                break missingId;
            }

            // The cast comes after all five lookups, so a root that is not a LinearLayout throws
            // ClassCastException only when every child was found.
            return new LudoPlusBetsSettingLayoutBinding((LinearLayout) rootView, confirm, diamondAdd, diamondReduce,
                    diamondT, lv0);
        }
        // id holds the lookup that failed: if diamondT is absent, confirm, diamondAdd and
        // diamondReduce are found, id is R.id.diamondT, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
