/*
 * Binds the activity_stranger layout, a LinearLayout root, to seventeen typed fields: seven
 * ImageViews, three LinearLayouts, six TextViews and a JazzyViewPager. inflate builds the tree
 * from R.layout.activity_stranger and passes the root to bind. bind looks up each child by ID in
 * the same order as the fields and constructs the binding only when every lookup succeeds. The
 * first failed lookup ends the search and is reported by resource name in a NullPointerException,
 * so a layout missing several IDs names only the earliest one in that order.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.jazzy.JazzyViewPager;

/**
 * Instances are made only by bind through the private constructor, so an object of this class
 * implies all seventeen views were found under one root.
 */
public final class ActivityStrangerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScreening;

  @NonNull
  public final ImageView ivStrangerChat;

  @NonNull
  public final ImageView ivStrangerEnterRoom;

  @NonNull
  public final ImageView ivStrangerFlow;

  @NonNull
  public final ImageView ivTitleHelp;

  @NonNull
  public final LinearLayout llStrangerChat;

  @NonNull
  public final LinearLayout llStrangerEnterRoom;

  @NonNull
  public final LinearLayout llStrangerFlow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrangerChat;

  @NonNull
  public final TextView tvStrangerEnterRoom;

  @NonNull
  public final TextView tvStrangerFlow;

  @NonNull
  public final TextView tvStrangerRight;

  @NonNull
  public final TextView tvStrangerSoundCard;

  /**
   * Typed as the project's JazzyViewPager rather than a framework class. The view found under
   * R.id.view_pager_stranger must be of that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final JazzyViewPager viewPagerStranger;

  private ActivityStrangerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivScreening,
      @NonNull ImageView ivStrangerChat, @NonNull ImageView ivStrangerEnterRoom,
      @NonNull ImageView ivStrangerFlow, @NonNull ImageView ivTitleHelp,
      @NonNull LinearLayout llStrangerChat, @NonNull LinearLayout llStrangerEnterRoom,
      @NonNull LinearLayout llStrangerFlow, @NonNull TextView tvName,
      @NonNull TextView tvStrangerChat, @NonNull TextView tvStrangerEnterRoom,
      @NonNull TextView tvStrangerFlow, @NonNull TextView tvStrangerRight,
      @NonNull TextView tvStrangerSoundCard, @NonNull JazzyViewPager viewPagerStranger) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivScreening = ivScreening;
    this.ivStrangerChat = ivStrangerChat;
    this.ivStrangerEnterRoom = ivStrangerEnterRoom;
    this.ivStrangerFlow = ivStrangerFlow;
    this.ivTitleHelp = ivTitleHelp;
    this.llStrangerChat = llStrangerChat;
    this.llStrangerEnterRoom = llStrangerEnterRoom;
    this.llStrangerFlow = llStrangerFlow;
    this.tvName = tvName;
    this.tvStrangerChat = tvStrangerChat;
    this.tvStrangerEnterRoom = tvStrangerEnterRoom;
    this.tvStrangerFlow = tvStrangerFlow;
    this.tvStrangerRight = tvStrangerRight;
    this.tvStrangerSoundCard = tvStrangerSoundCard;
    this.viewPagerStranger = viewPagerStranger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here. Attaching, when asked for, is done
    // by addView, so the same root object is returned to bind either way.
    View root = inflater.inflate(R.layout.activity_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.iv_back is also used by other layouts, but the search is limited to descendants of
      // rootView, so only this layout's view can match.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_screening;
      ImageView ivScreening = ViewBindings.findChildViewById(rootView, id);
      if (ivScreening == null) {
        break missingId;
      }

      id = R.id.iv_stranger_chat;
      ImageView ivStrangerChat = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerChat == null) {
        break missingId;
      }

      id = R.id.iv_stranger_enter_room;
      ImageView ivStrangerEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerEnterRoom == null) {
        break missingId;
      }

      id = R.id.iv_stranger_flow;
      ImageView ivStrangerFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerFlow == null) {
        break missingId;
      }

      id = R.id.iv_title_help;
      ImageView ivTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHelp == null) {
        break missingId;
      }

      id = R.id.ll_stranger_chat;
      LinearLayout llStrangerChat = ViewBindings.findChildViewById(rootView, id);
      if (llStrangerChat == null) {
        break missingId;
      }

      id = R.id.ll_stranger_enter_room;
      LinearLayout llStrangerEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (llStrangerEnterRoom == null) {
        break missingId;
      }

      id = R.id.ll_stranger_flow;
      LinearLayout llStrangerFlow = ViewBindings.findChildViewById(rootView, id);
      if (llStrangerFlow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stranger_chat;
      TextView tvStrangerChat = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerChat == null) {
        break missingId;
      }

      id = R.id.tv_stranger_enter_room;
      TextView tvStrangerEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_stranger_flow;
      TextView tvStrangerFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerFlow == null) {
        break missingId;
      }

      id = R.id.tv_stranger_right;
      TextView tvStrangerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerRight == null) {
        break missingId;
      }

      id = R.id.tv_stranger_soundCard;
      TextView tvStrangerSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerSoundCard == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means none of the seventeen broke out of the block.
      id = R.id.view_pager_stranger;
      JazzyViewPager viewPagerStranger = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStranger == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityStrangerBinding((LinearLayout) rootView, ivBack, ivRight, ivScreening,
          ivStrangerChat, ivStrangerEnterRoom, ivStrangerFlow, ivTitleHelp, llStrangerChat,
          llStrangerEnterRoom, llStrangerFlow, tvName, tvStrangerChat, tvStrangerEnterRoom,
          tvStrangerFlow, tvStrangerRight, tvStrangerSoundCard, viewPagerStranger);
    }
    // Reached only by a break, with id holding the ID that failed; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
