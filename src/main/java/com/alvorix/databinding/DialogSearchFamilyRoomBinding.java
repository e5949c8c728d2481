/*
 * Binds the dialog_search_family_room layout, whose root is a FrameLayout, to final fields: a
 * search edit text, a clear image button, a back image view, a RecyclerView, a
 * TwinklingRefreshLayout and a title text view. The inflate overloads produce the tree and
 * delegate to bind. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned binding holds non-null
 * references to all six.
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

public final class DialogSearchFamilyRoomBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that type; getRoot hands back this same
     * object every time.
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
    public final TextView tvTitle;

    /**
     * Receives views already checked by bind and performs no validation of its own.
     */
    private DialogSearchFamilyRoomBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
            @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout refreshLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ibtClean = ibtClean;
        this.ivBack = ivBack;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller is then responsible for
     * adding getRoot to a view hierarchy.
     */
    @NonNull
    public static DialogSearchFamilyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. The
        // optional addView below attaches it, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search_family_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchFamilyRoomBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups go et_search, ibt_clean, iv_back, mRecyclerView, refresh_layout, tv_title. A
        // null at any step jumps past the rest and past the return, so later views are never
        // queried once one is missing.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new DialogSearchFamilyRoomBinding((FrameLayout) rootView, etSearch, ibtClean,
                    ivBack, mRecyclerView, refreshLayout, tvTitle);
        }
        // id still holds the lookup that failed, and getResourceName maps it to a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
