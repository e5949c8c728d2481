/*
 * Wraps one inflated tab_play_red_item layout and exposes its RelativeLayout root plus two
 * TextViews as final fields. Callers either use inflate, which builds the view tree and hands it
 * to bind, or call bind directly on a tree they already hold. bind checks each required child in
 * order and either builds the binding or throws, so a returned instance never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class TabPlayRedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because the layout root is also the tab container.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  private TabPlayRedItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPlayRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPlayRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done separately just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_play_red_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPlayRedItemBinding bind(@NonNull View rootView) {
    RelativeLayout rlTab = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TabPlayRedItemBinding((RelativeLayout) rootView, rlTab, tvComment, tvTitle);
    }
    // id holds whichever lookup failed first. For example, if tv_comment is present but tv_title
    // is absent, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
