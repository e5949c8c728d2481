/*
 * Holds typed references to the views of the say_hello_list_activity layout, so callers reach
 * ivBack, refreshLayout, rlSkillTitle and rvView without doing their own id lookups. An instance
 * comes only from bind, either called directly on an existing view tree or through inflate, which
 * builds the tree first and then calls bind. bind checks each required child in a fixed order and
 * throws as soon as one is absent, so every field of a returned object is non-null. getRoot
 * returns the outer LinearLayout for placing in a window or parent.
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

public final class SayHelloListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private SayHelloListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RelativeLayout rlSkillTitle,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlSkillTitle = rlSkillTitle;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHelloListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHelloListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, using parent only for layout
    // parameters, then attaches by hand so that bind always receives the layout's own root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.say_hello_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHelloListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      return new SayHelloListActivityBinding((LinearLayout) rootView, ivBack, refreshLayout,
          rlSkillTitle, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
