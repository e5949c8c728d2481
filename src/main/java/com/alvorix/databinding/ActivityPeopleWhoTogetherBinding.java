/*
 * Binds the seven child views of the activity_people_who_together layout to final fields; the root
 * of that layout is a RelativeLayout. inflate builds the tree and delegates to bind. bind resolves
 * each id in order and throws, naming the first one absent; otherwise it constructs the binding,
 * whose getRoot returns that RelativeLayout.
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

public final class ActivityPeopleWhoTogetherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the app's TwinklingRefreshLayout, so the m_RefreshLayout entry must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, with views that already passed their
   * null checks.
   */
  private ActivityPeopleWhoTogetherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView mIvBack,
      @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull RelativeLayout mRlEmpty, @NonNull RelativeLayout rlToobar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlEmpty = mRlEmpty;
    this.rlToobar = rlToobar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleWhoTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by the addView below rather than by the inflater, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityPeopleWhoTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_who_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleWhoTogetherBinding bind(@NonNull View rootView) {
    int id;
    // Example: if mRlEmpty were absent, the four lookups above it succeed, id is left as
    // R.id.mRlEmpty, and the break skips rl_toobar, tv_name and the return.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The ids mix naming styles (mIvBack, m_RecyclerView, mRlEmpty); each lookup must use the
      // exact R.id name the layout declares, or this class stops compiling.
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_RecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_RefreshLayout;
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must get a root of that class; a LinearLayout
      // root throws ClassCastException even if all seven ids are present.
      return new ActivityPeopleWhoTogetherBinding((RelativeLayout) rootView, emptyView, mIvBack,
          mRecyclerView, mRefreshLayout, mRlEmpty, rlToobar, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
