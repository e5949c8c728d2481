/*
 * Binds the user_planet_layout layout, a LinearLayout root with eight required children, to typed
 * fields. inflate builds a detached tree, attaches it only on request, and hands it to bind. bind
 * looks up the children in field order, typing each from its local declaration, and throws a
 * NullPointerException naming the first absent ID. Only when all eight are found does it build the
 * binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class UserPlanetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView mIvRoomTag;

  @NonNull
  public final TextView mTvAudioTag;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so whatever kind of view carries view_sex_circle is accepted, and only
   * its presence is checked.
   */
  @NonNull
  public final View viewSexCircle;

  @NonNull
  public final ImageView wRippleView;

  private UserPlanetLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout head,
      @NonNull ImageView headBg, @NonNull ImageView headImg, @NonNull ImageView mIvRoomTag,
      @NonNull TextView mTvAudioTag, @NonNull TextView name, @NonNull View viewSexCircle,
      @NonNull ImageView wRippleView) {
    this.rootView = rootView;
    this.head = head;
    this.headBg = headBg;
    this.headImg = headImg;
    this.mIvRoomTag = mIvRoomTag;
    this.mTvAudioTag = mTvAudioTag;
    this.name = name;
    this.viewSexCircle = viewSexCircle;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPlanetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPlanetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.user_planet_layout, parent, false);
    // A null parent with attachToParent true fails on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPlanetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup searches the whole subtree under rootView's children, so a child nested inside
    // head is still found.
    missingId: {
      id = R.id.head;
      // The generic lookup takes its type from this declaration, so if the view with ID head is
      // not a RelativeLayout, this throws ClassCastException rather than counting as missing.
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.mIvRoomTag;
      ImageView mIvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoomTag == null) {
        break missingId;
      }

      id = R.id.mTvAudioTag;
      TextView mTvAudioTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvAudioTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_sex_circle;
      View viewSexCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewSexCircle == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      ImageView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root; it runs only after all eight
      // lookups have succeeded.
      return new UserPlanetLayoutBinding((LinearLayout) rootView, head, headBg, headImg, mIvRoomTag,
          mTvAudioTag, name, viewSexCircle, wRippleView);
    }
    // If every child up to name exists but view_sex_circle does not, id is view_sex_circle and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
