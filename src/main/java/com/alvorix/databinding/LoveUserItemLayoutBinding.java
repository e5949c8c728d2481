/*
 * Binds the love_user_item_layout layout to five child views under a RelativeLayout root: a
 * FrameLayout, two ImageViews and two TextViews. Creation always goes through bind, either
 * directly on an existing view or via inflate. bind checks the IDs in the order fl_head_bg, head,
 * head_bg, living_flag, tv_nick. The first lookup that returns null stops the sequence, and its ID
 * appears in the thrown NullPointerException.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LoveUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final TextView livingFlag;

  @NonNull
  public final TextView tvNick;

  private LoveUserItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHeadBg, @NonNull ImageView head, @NonNull ImageView headBg,
      @NonNull TextView livingFlag, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.head = head;
    this.headBg = headBg;
    this.livingFlag = livingFlag;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_user_item_layout, parent, false);
    // A true flag requires a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveUserItemLayoutBinding bind(@NonNull View rootView) {
    // Starts unassigned but is set before every break, so the error path below always has the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.living_flag;
      TextView livingFlag = ViewBindings.findChildViewById(rootView, id);
      if (livingFlag == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new LoveUserItemLayoutBinding((RelativeLayout) rootView, flHeadBg, head, headBg,
          livingFlag, tvNick);
    }
    // For example, with fl_head_bg, head and head_bg present but living_flag absent, id is
    // R.id.living_flag and the message ends in id/living_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
