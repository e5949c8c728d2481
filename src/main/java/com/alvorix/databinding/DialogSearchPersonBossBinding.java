/*
 * Binds the dialog_search_person_boss layout to final fields: a FrameLayout root holding a search
 * edit text, a clear image button, a back image view, a RecyclerView, a TwinklingRefreshLayout and
 * two text views, one for a result and one for a title. Control always ends in bind, whether the
 * tree comes from either inflate overload or from the caller. bind resolves the seven children in
 * sequence, and the first absent one aborts with a NullPointerException carrying its resource
 * name. A binding that is returned therefore has every field non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogSearchPersonBossBinding implements ViewBinding {
    /**
     * getRoot exposes this reference as the FrameLayout produced by the cast in bind, returning
     * the same object on each call.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton ibtClean;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only by bind once all seven views are known to be non-null; it just stores them.
     */
    private DialogSearchPersonBossBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
            @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout refreshLayout,
            @NonNull TextView tvResult, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ibtClean = ibtClean;
        this.ivBack = ivBack;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root is left detached and without container layout parameters.
     */
    @NonNull
    public static DialogSearchPersonBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchPersonBossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root
        // passed to bind. The parent, if given, only shapes layout parameters, and addView below
        // attaches the root, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search_person_boss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchPersonBossBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Seven lookups run in order, from et_search through tv_title. If tv_result alone were
        // missing, the sixth break fires with id at R.id.tv_result and tv_title is never looked
        // up. When several are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ibt_clean;
            ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
            if (ibtClean == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the bound tree has a different
            // root type.
            return new DialogSearchPersonBossBinding((FrameLayout) rootView, etSearch, ibtClean,
                    ivBack, mRecyclerView, refreshLayout, tvResult, tvTitle);
        }
        // Reached only via a break; getResourceName converts the stored id into the name shown in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
