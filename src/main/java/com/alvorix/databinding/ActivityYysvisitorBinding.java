/*
 * Wraps the activity_yysvisitor layout, rooted in a RelativeLayout, with typed fields for six
 * required children, including a TwinklingRefreshLayout and a RecyclerView. The inflate methods
 * inflate the layout and pass its root to bind. bind can also wrap an existing root. It checks
 * each id in a fixed order and either constructs the binding or throws with the resource name of
 * the first missing view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root.
 */
public final class ActivityYysvisitorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * A RelativeLayout in this binding, while the same no_data_layout id is a LinearLayout in
     * ActivityYyssmartEarOfficalBinding. Each bind casts to its own declared type, so the two
     * layouts may differ.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlVisitor;

    @NonNull
    public final RecyclerView rvVisitor;

    @NonNull
    public final TextView tvTitle;

    private ActivityYysvisitorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlVisitor, @NonNull RecyclerView rvVisitor,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.rlVisitor = rlVisitor;
        this.rvVisitor = rvVisitor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYysvisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params; attaching is a separate addView
     * so that bind gets the layout root. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityYysvisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_yysvisitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the final cast. A view found under an id but of
     * another class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityYysvisitorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup; after a break it names the view that failed. For
            // example, if refresh_layout is absent, rl_visitor and later ids are never checked.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_visitor;
            RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
            if (rlVisitor == null) {
                break missingId;
            }

            id = R.id.rv_visitor;
            RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (rvVisitor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new ActivityYysvisitorBinding((RelativeLayout) rootView, ivBack, noDataLayout,
                    refreshLayout, rlVisitor, rvVisitor, tvTitle);
        }
        // Converts the failed id to its resource name for the exception message, so no partly
        // built binding escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
