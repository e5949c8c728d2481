/*
 * Gives typed references to the views of the play_works_info_fragment layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind resolves eighteen required children and either calls the
 * private constructor or throws NullPointerException naming the first id it could not find. Every
 * field is final and set once by that constructor, so a binding never changes after bind returns
 * it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoundImageView;

public final class PlayWorksInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root view to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView civUserAvatar;

  @NonNull
  public final RoundImageView civUserAvatarTo;

  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final FrameLayout flImgIcon;

  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final CircleImageView image3;

  @NonNull
  public final ImageView imgHomeCircle;

  @NonNull
  public final ImageView ivAvatarBoxBox;

  @NonNull
  public final ImageButton ivPlayWorkInfo;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llShowNumber;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvBuffer;

  @NonNull
  public final TextView tvCaita;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvNumberTg;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; it stores
   * the references without checks of its own.
   */
  private PlayWorksInfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView civUserAvatar, @NonNull RoundImageView civUserAvatarTo,
      @NonNull FrameLayout flClick, @NonNull FrameLayout flImgIcon, @NonNull CircleImageView image1,
      @NonNull CircleImageView image2, @NonNull CircleImageView image3,
      @NonNull ImageView imgHomeCircle, @NonNull ImageView ivAvatarBoxBox,
      @NonNull ImageButton ivPlayWorkInfo, @NonNull LinearLayout llSee,
      @NonNull LinearLayout llShowNumber, @NonNull RelativeLayout rlHead,
      @NonNull SeekBar sbProgress, @NonNull TextView tvBuffer, @NonNull TextView tvCaita,
      @NonNull TextView tvCurTime, @NonNull TextView tvNumberTg) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.civUserAvatarTo = civUserAvatarTo;
    this.flClick = flClick;
    this.flImgIcon = flImgIcon;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgHomeCircle = imgHomeCircle;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.ivPlayWorkInfo = ivPlayWorkInfo;
    this.llSee = llSee;
    this.llShowNumber = llShowNumber;
    this.rlHead = rlHead;
    this.sbProgress = sbProgress;
    this.tvBuffer = tvBuffer;
    this.tvCaita = tvCaita;
    this.tvCurTime = tvCurTime;
    this.tvNumberTg = tvNumberTg;
  }

  /**
   * Returns the RelativeLayout given to bind, the outermost view of the layout; the narrower
   * return type refines ViewBinding's View-typed getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must place it in a hierarchy itself.
   */
  @NonNull
  public static PlayWorksInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params for the root;
   * when attachToParent is true the root is added afterwards, which needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static PlayWorksInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_works_info_fragment, parent, false);
    // Adding here rather than through the inflater keeps root as the value handed to bind, since
    // inflating with true would return parent instead of the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate; besides the
   * NullPointerException for a missing id, the final cast throws ClassCastException if the root is
   * not a RelativeLayout.
   */
  @NonNull
  public static PlayWorksInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_user_avatar;
      RoundImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar_to;
      RoundImageView civUserAvatarTo = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatarTo == null) {
        break missingId;
      }

      id = R.id.fl_click;
      FrameLayout flClick = ViewBindings.findChildViewById(rootView, id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.fl_img_icon;
      FrameLayout flImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (flImgIcon == null) {
        break missingId;
      }

      id = R.id.image1;
      CircleImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CircleImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CircleImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img_home_circle;
      ImageView imgHomeCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCircle == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box_box;
      ImageView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoxBox == null) {
        break missingId;
      }

      id = R.id.iv_play_work_info;
      ImageButton ivPlayWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWorkInfo == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_show_number;
      LinearLayout llShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (llShowNumber == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_buffer;
      TextView tvBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffer == null) {
        break missingId;
      }

      id = R.id.tv_caita;
      TextView tvCaita = ViewBindings.findChildViewById(rootView, id);
      if (tvCaita == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      // This is the last check; when several ids are missing only the earliest in this sequence is
      // reported, so fixing one may surface the next.
      id = R.id.tv_number_tg;
      TextView tvNumberTg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null; the cast assumes the layout's outer element is a RelativeLayout.
      return new PlayWorksInfoFragmentBinding((RelativeLayout) rootView, civUserAvatar,
          civUserAvatarTo, flClick, flImgIcon, image1, image2, image3, imgHomeCircle,
          ivAvatarBoxBox, ivPlayWorkInfo, llSee, llShowNumber, rlHead, sbProgress, tvBuffer,
          tvCaita, tvCurTime, tvNumberTg);
    }
    // Example: if fl_click were absent, civ_user_avatar and civ_user_avatar_to pass, id still
    // holds R.id.fl_click when the block is left, and getResourceName gives its readable
    // package:id/fl_click form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
