/*
 * Binds the tab_red_items layout, whose RelativeLayout root is exposed again as rlTab and holds a
 * LinearLayout ll_show and a title TextView. inflate creates the tree and delegates to bind. bind
 * resolves ll_show first and tv_title second, then either returns a binding with every field set
 * or throws naming the first child it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class TabRedItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTitle;

  private TabRedItemsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llShow,
      @NonNull RelativeLayout rlTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.rlTab = rlTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_red_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      // The root cast sits after the ll_show lookup, so a missing ll_show surfaces as
      // NullPointerException even when the root is not a RelativeLayout.
      RelativeLayout rlTab = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TabRedItemsBinding((RelativeLayout) rootView, llShow, rlTab, tvTitle);
    }
    // id is the last value assigned before the break. For example, if ll_show is found but
    // tv_title is absent, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
