/*
 * Holds the views of a dynamic_new_item_layout tree so a caller can fill them without repeated
 * lookups. inflate builds the tree and passes it to bind, which looks up thirteen child views by
 * id in a fixed order and uses the FrameLayout root itself as totalLayout. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that view's resource id.
 * The holder is built only when every lookup succeeds.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoundImageView;

public final class DynamicNewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgeGenderView ageGenderView;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final RoundImageView dynamicIcon;

  /**
   * This field is typed as a plain View, so any widget class under onLineState satisfies the
   * lookup.
   */
  @NonNull
  public final View onLineState;

  @NonNull
  public final ImageView onRoomState;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final LinearLayout praiseLl;

  @NonNull
  public final TextView praiseNumTv;

  @NonNull
  public final TextView signTv;

  /**
   * This is not a child view: bind assigns the root FrameLayout here, so totalLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final FrameLayout totalLayout;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userVoiceSignRl;

  @NonNull
  public final ImageView videoFlagIv;

  private DynamicNewItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AgeGenderView ageGenderView, @NonNull TextView countryNameTv,
      @NonNull RoundImageView dynamicIcon, @NonNull View onLineState,
      @NonNull ImageView onRoomState, @NonNull ImageView praiseIcon,
      @NonNull LinearLayout praiseLl, @NonNull TextView praiseNumTv, @NonNull TextView signTv,
      @NonNull FrameLayout totalLayout, @NonNull CircleImageView userIcon,
      @NonNull TextView userNameTv, @NonNull LinearLayout userVoiceSignRl,
      @NonNull ImageView videoFlagIv) {
    this.rootView = rootView;
    this.ageGenderView = ageGenderView;
    this.countryNameTv = countryNameTv;
    this.dynamicIcon = dynamicIcon;
    this.onLineState = onLineState;
    this.onRoomState = onRoomState;
    this.praiseIcon = praiseIcon;
    this.praiseLl = praiseLl;
    this.praiseNumTv = praiseNumTv;
    this.signTv = signTv;
    this.totalLayout = totalLayout;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
    this.userVoiceSignRl = userVoiceSignRl;
    this.videoFlagIv = videoFlagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params, and attaching happens below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicNewItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // The checks run in the order below and stop at the first miss. For example, if praiseLl and
    // videoFlagIv are both absent, id still holds R.id.praiseLl when the block is left. The
    // message then names praiseLl, and videoFlagIv is never searched.
    missingId: {
      id = R.id.ageGenderView;
      AgeGenderView ageGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderView == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.dynamicIcon;
      RoundImageView dynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIcon == null) {
        break missingId;
      }

      id = R.id.onLineState;
      View onLineState = ViewBindings.findChildViewById(rootView, id);
      if (onLineState == null) {
        break missingId;
      }

      id = R.id.onRoomState;
      ImageView onRoomState = ViewBindings.findChildViewById(rootView, id);
      if (onRoomState == null) {
        break missingId;
      }

      id = R.id.praiseIcon;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.praiseLl;
      LinearLayout praiseLl = ViewBindings.findChildViewById(rootView, id);
      if (praiseLl == null) {
        break missingId;
      }

      id = R.id.praiseNumTv;
      TextView praiseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumTv == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // The root cast sits between the signTv and user_icon lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException after the first nine lookups pass and
      // before the remaining ones run.
      FrameLayout totalLayout = (FrameLayout) rootView;

      // The error text uses the resource name, so a miss here reports user_icon, not userIcon.
      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userVoiceSignRl;
      LinearLayout userVoiceSignRl = ViewBindings.findChildViewById(rootView, id);
      if (userVoiceSignRl == null) {
        break missingId;
      }

      id = R.id.videoFlagIv;
      ImageView videoFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagIv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // arguments share a type (TextView, ImageView, LinearLayout), so a swap would still compile
      // but connect the wrong views.
      return new DynamicNewItemLayoutBinding((FrameLayout) rootView, ageGenderView, countryNameTv,
          dynamicIcon, onLineState, onRoomState, praiseIcon, praiseLl, praiseNumTv, signTv,
          totalLayout, userIcon, userNameTv, userVoiceSignRl, videoFlagIv);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is what the
    // exception text shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
