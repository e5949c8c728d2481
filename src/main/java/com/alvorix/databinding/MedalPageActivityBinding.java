/*
 * Holds typed references to the views of the medal_page_activity layout. The inflate overloads
 * produce the view tree and pass it to bind. bind looks up each of the nine required children in
 * declaration order and feeds them to the private constructor. Lookup stops at the first missing
 * id, which is reported by its resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AutoMirroredImageView;
import com.alvorix.widget.CircleImageView;

public final class MedalPageActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final RecyclerView badgeWearList;

  @NonNull
  public final ImageView detailBtn;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Reached only from bind once all lookups have returned non-null views.
   */
  private MedalPageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull RecyclerView badgeList,
      @NonNull RecyclerView badgeWearList, @NonNull ImageView detailBtn,
      @NonNull FrameLayout fragment, @NonNull TextView nickName, @NonNull View statusBar,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.badgeList = badgeList;
    this.badgeWearList = badgeWearList;
    this.detailBtn = detailBtn;
    this.fragment = fragment;
    this.nickName = nickName;
    this.statusBar = statusBar;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is created without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static MedalPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to generate layout params. Attaching happens on the
    // next step, and only on request, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.medal_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalPageActivityBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Any null lookup breaks to the throw after this block. If both badgeList and nickName were
    // missing, only badgeList would be reported, because it is checked first.
    missingId: {
      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.badgeList;
      RecyclerView badgeList = ViewBindings.findChildViewById(rootView, id);
      if (badgeList == null) {
        break missingId;
      }

      id = R.id.badgeWearList;
      RecyclerView badgeWearList = ViewBindings.findChildViewById(rootView, id);
      if (badgeWearList == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      ImageView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a tree whose root is not a FrameLayout is passed to
      // bind.
      return new MedalPageActivityBinding((FrameLayout) rootView, backBtn, badgeList, badgeWearList,
          detailBtn, fragment, nickName, statusBar, userIcon, userName);
    }
    // getResourceName turns the numeric id into the readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
