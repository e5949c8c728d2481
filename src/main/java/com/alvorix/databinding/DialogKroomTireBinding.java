/*
 * Turns the dialog_kroom_tire layout into an object holding its three views: a CircleDotView, a
 * LinearLayout and a ViewPager. inflate runs LayoutInflater on the layout and passes the tree to
 * bind. bind looks up each view by id in order and throws a NullPointerException naming the first
 * one not found; otherwise it casts the root to LinearLayout and builds the instance.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;

/**
 * DialogKroomTire
 */
public final class DialogKroomTireBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleDotView dotView;

    @NonNull
    public final LinearLayout llTireMall;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so instances come only from bind, after all three lookups returned non-null views.
     */
    private DialogKroomTireBinding(@NonNull LinearLayout rootView, @NonNull CircleDotView dotView,
            @NonNull LinearLayout llTireMall, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.llTireMall = llTireMall;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKroomTireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKroomTireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches (false), so root is the layout's own top view; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_kroom_tire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKroomTireBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.dotView;
            // The variable's type sets the expected class, so a view with this id that is not a
            // CircleDotView throws ClassCastException here.
            CircleDotView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.ll_tire_mall;
            LinearLayout llTireMall = ViewBindings.findChildViewById(rootView, id);
            if (llTireMall == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Root is cast only after all three children were found.
            return new DialogKroomTireBinding((LinearLayout) rootView, dotView, llTireMall, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
