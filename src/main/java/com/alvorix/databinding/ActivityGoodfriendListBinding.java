/*
 * Wraps a layout whose root is a LinearLayout and gives typed, non-null handles to its six named
 * child views, including a TwinklingRefreshLayout and a RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * inflate paths end in bind, the single place that finds the children and calls the private
 * constructor. Construction throws rather than leaving a field null, so every public field of an
 * existing instance can be used without null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityGoodfriendListBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, the one method the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout mRlEmpty;

    @NonNull
    public final TwinklingRefreshLayout refreshFollow;

    @NonNull
    public final RelativeLayout rlSkillTitle;

    @NonNull
    public final RecyclerView rvFollowList;

    private ActivityGoodfriendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
            @NonNull ImageView ivBack, @NonNull RelativeLayout mRlEmpty,
            @NonNull TwinklingRefreshLayout refreshFollow, @NonNull RelativeLayout rlSkillTitle,
            @NonNull RecyclerView rvFollowList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.mRlEmpty = mRlEmpty;
        this.refreshFollow = refreshFollow;
        this.rlSkillTitle = rlSkillTitle;
        this.rvFollowList = rvFollowList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodfriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a parent and is not
        // added to any view; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodfriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; parent is still passed so the inflater can build layout params that fit it.
        View root = inflater.inflate(R.layout.activity_goodfriend_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodfriendListBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        // Each failed lookup breaks out of this block with id already set to the view just sought;
        // a full success returns from inside the block and never reaches the throw below.
        missingId: {
            id = R.id.empty_view;
            ImageView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mRlEmpty;
            RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, R.id.mRlEmpty);
            if (mRlEmpty == null) {
                break missingId;
            }

            id = R.id.refresh_follow;
            TwinklingRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, R.id.refresh_follow);
            if (refreshFollow == null) {
                break missingId;
            }

            id = R.id.rl_skill_title;
            RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, R.id.rl_skill_title);
            if (rlSkillTitle == null) {
                break missingId;
            }

            id = R.id.rv_follow_list;
            RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, R.id.rv_follow_list);
            if (rvFollowList == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other view type fails this cast with
            // ClassCastException.
            return new ActivityGoodfriendListBinding((LinearLayout) rootView, emptyView, ivBack, mRlEmpty,
                    refreshFollow, rlSkillTitle, rvFollowList);
        }
        // Turns the numeric id into its package:type/entry resource name, so a missing iv_back is
        // reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
