/*
 * Inflates the view_dynamic layout under a LinearLayout root and exposes seven required children,
 * including two RecyclerViews, a NestedScrollView, a refresh container and a no-data layout. Both
 * inflate overloads end in bind, which looks up the children in a fixed order and throws on the
 * first missing one. A caller gets either a binding with every field set or no binding at all.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ViewDynamicBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFollows;

  /**
   * One of two RecyclerViews held here; the other is rvAttentionFriend, and each is bound by its
   * own id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttentionFriend;

  @NonNull
  public final TextView tvAttentionFind;

  /**
   * Private, so instances only come from bind after all seven lookups have succeeded.
   */
  private ViewDynamicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFollows,
      @NonNull RecyclerView mRecyclerView, @NonNull NestedScrollView mScrollView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAttentionFriend, @NonNull TextView tvAttentionFind) {
    this.rootView = rootView;
    this.llFollows = llFollows;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.rvAttentionFriend = rvAttentionFriend;
    this.tvAttentionFind = tvAttentionFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching so that bind runs on the detached tree first when the flag is false;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_follows;
      LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
      if (llFollows == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The generic lookup takes its type from this declaration; a view of another class under
      // mRecyclerView throws ClassCastException here.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_attention_friend;
      RecyclerView rvAttentionFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvAttentionFriend == null) {
        break missingId;
      }

      id = R.id.tv_attention_find;
      TextView tvAttentionFind = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionFind == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewDynamicBinding((LinearLayout) rootView, llFollows, mRecyclerView, mScrollView,
          noDataLayout, refreshLayout, rvAttentionFriend, tvAttentionFind);
    }
    // The seven ids are tried in declaration order. For example, with ll_follows present but
    // mRecyclerView missing, the message names mRecyclerView and the five later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
