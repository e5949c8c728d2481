/*
 * Wraps the activity_yystrill_video layout, rooted in a RelativeLayout, with typed fields for its
 * six required child views. The view under iv_back is bound as a FrameLayout. The inflate methods
 * inflate the layout and call bind with its root. bind looks up each id in turn and returns a
 * complete binding, or throws naming the first id that was not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.VerticalViewPager;

/**
 * Obtained only from bind, so all six child fields are non-null once an instance exists.
 */
public final class ActivityYystrillVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a FrameLayout, so code using this field gets FrameLayout methods, and bind
     * requires the iv_back view to be one.
     */
    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final ImageView ivOrderMachineSearch;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final TextView tvRecommendMe;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final VerticalViewPager vvp;

    private ActivityYystrillVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivBack,
            @NonNull ImageView ivOrderMachineSearch, @NonNull ImageView ivReport,
            @NonNull TextView tvRecommendMe, @NonNull TextView tvRecommendTitle,
            @NonNull VerticalViewPager vvp) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivOrderMachineSearch = ivOrderMachineSearch;
        this.ivReport = ivReport;
        this.tvRecommendMe = tvRecommendMe;
        this.tvRecommendTitle = tvRecommendTitle;
        this.vvp = vvp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYystrillVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params; attaching is done afterwards with
     * addView so bind receives the layout root, not the parent. A non-null parent is required when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityYystrillVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_yystrill_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the final cast. Each result is cast to its local type
     * at assignment: if iv_back resolved to an ImageView, that assignment would throw
     * ClassCastException rather than take the missing-view path.
     */
    @NonNull
    public static ActivityYystrillVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is updated before every lookup so that a break leaves it holding the id that
            // failed.
            id = R.id.iv_back;
            FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_order_machine_search;
            ImageView ivOrderMachineSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderMachineSearch == null) {
                break missingId;
            }

            id = R.id.ivReport;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.tv_recommend_me;
            TextView tvRecommendMe = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendMe == null) {
                break missingId;
            }

            id = R.id.tv_recommend_title;
            TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            // Example: if every earlier id is found but vvp is not, id stays R.id.vvp and the
            // message names vvp.
            id = R.id.vvp;
            VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
            if (vvp == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed.
            return new ActivityYystrillVideoBinding((RelativeLayout) rootView, ivBack,
                    ivOrderMachineSearch, ivReport, tvRecommendMe, tvRecommendTitle, vvp);
        }
        // Builds the message from the failed id's resource name; the caller gets an exception,
        // never a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
