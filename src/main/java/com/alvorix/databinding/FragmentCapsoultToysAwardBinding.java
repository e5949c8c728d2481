/*
 * Holds direct references to nine required child views of the fragment_capsoult_toys_award layout,
 * so callers can reach them without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in a fixed order and only then builds the
 * instance through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that child's resource at once. Nothing is cached, so each call
 * yields a new, independent binding.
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

public final class FragmentCapsoultToysAwardBinding implements ViewBinding {
  /**
   * The same object the constructor received as rootView; getRoot returns it, and every public
   * field below is a view found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAwardBg;

  @NonNull
  public final RelativeLayout rlOneData;

  @NonNull
  public final TextView tvAwardLevel;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private FragmentCapsoultToysAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwardIcon, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAwardBg,
      @NonNull RelativeLayout rlOneData, @NonNull TextView tvAwardLevel,
      @NonNull TextView tvAwardName, @NonNull TextView tvAwardType, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivAwardIcon = ivAwardIcon;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlAwardBg = rlAwardBg;
    this.rlOneData = rlOneData;
    this.tvAwardLevel = tvAwardLevel;
    this.tvAwardName = tvAwardName;
    this.tvAwardType = tvAwardType;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsoultToysAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays detached,
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsoultToysAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attach true would return the parent
    // instead of the new root; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_capsoult_toys_award, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsoultToysAwardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; e.g. if
    // iv_award_icon is found but iv_close is not, id is R.id.iv_close and the message names
    // iv_close.
    missingId: {
      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_award_bg;
      RelativeLayout rlAwardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardBg == null) {
        break missingId;
      }

      id = R.id.rl_one_data;
      RelativeLayout rlOneData = ViewBindings.findChildViewById(rootView, id);
      if (rlOneData == null) {
        break missingId;
      }

      id = R.id.tv_award_level;
      TextView tvAwardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardLevel == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      TextView tvAwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentCapsoultToysAwardBinding((RelativeLayout) rootView, ivAwardIcon, ivClose,
          recyclerView, rlAwardBg, rlOneData, tvAwardLevel, tvAwardName, tvAwardType, tvDay);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
