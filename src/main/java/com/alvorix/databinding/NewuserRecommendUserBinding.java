/*
 * Wraps the views of the newuser_recommend_user layout in one object with a typed field for each
 * required view, so callers reach them without looking each one up. Either inflate overload builds
 * the view tree and hands its root to bind. A caller that already holds an inflated tree can call
 * bind directly. bind searches the tree for 20 child ids in a fixed order and stops at the first
 * one it cannot find; otherwise it passes all of them, with the root, to the private constructor.
 * The object holds only final references to the live views and keeps no other state.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class NewuserRecommendUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class before storing
   * it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closeDialog;

  @NonNull
  public final TextView nickname1;

  @NonNull
  public final TextView nickname2;

  @NonNull
  public final TextView nickname3;

  @NonNull
  public final TextView nickname4;

  @NonNull
  public final TextView nickname5;

  @NonNull
  public final TextView nickname6;

  @NonNull
  public final Button sayHelloBtn;

  /**
   * The icons, nicknames and LinearLayouts each come in six, and each shares its numeric suffix
   * with its layout id: userIcon3 comes from user_icon3 and userLl3 from user_ll3. That suffix is
   * the only link this class makes between the three groups.
   */
  @NonNull
  public final RoundImageView userIcon1;

  @NonNull
  public final RoundImageView userIcon2;

  @NonNull
  public final RoundImageView userIcon3;

  @NonNull
  public final RoundImageView userIcon4;

  @NonNull
  public final RoundImageView userIcon5;

  @NonNull
  public final RoundImageView userIcon6;

  @NonNull
  public final LinearLayout userLl1;

  @NonNull
  public final LinearLayout userLl2;

  @NonNull
  public final LinearLayout userLl3;

  @NonNull
  public final LinearLayout userLl4;

  @NonNull
  public final LinearLayout userLl5;

  @NonNull
  public final LinearLayout userLl6;

  private NewuserRecommendUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout closeDialog, @NonNull TextView nickname1, @NonNull TextView nickname2,
      @NonNull TextView nickname3, @NonNull TextView nickname4, @NonNull TextView nickname5,
      @NonNull TextView nickname6, @NonNull Button sayHelloBtn, @NonNull RoundImageView userIcon1,
      @NonNull RoundImageView userIcon2, @NonNull RoundImageView userIcon3,
      @NonNull RoundImageView userIcon4, @NonNull RoundImageView userIcon5,
      @NonNull RoundImageView userIcon6, @NonNull LinearLayout userLl1,
      @NonNull LinearLayout userLl2, @NonNull LinearLayout userLl3, @NonNull LinearLayout userLl4,
      @NonNull LinearLayout userLl5, @NonNull LinearLayout userLl6) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.nickname1 = nickname1;
    this.nickname2 = nickname2;
    this.nickname3 = nickname3;
    this.nickname4 = nickname4;
    this.nickname5 = nickname5;
    this.nickname6 = nickname6;
    this.sayHelloBtn = sayHelloBtn;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userIcon4 = userIcon4;
    this.userIcon5 = userIcon5;
    this.userIcon6 = userIcon6;
    this.userLl1 = userLl1;
    this.userLl2 = userLl2;
    this.userLl3 = userLl3;
    this.userLl4 = userLl4;
    this.userLl5 = userLl5;
    this.userLl6 = userLl6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewuserRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewuserRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects; parent, when given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.newuser_recommend_user, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it while keeping the returned view as the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewuserRecommendUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block by break and skips the return at its end, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.closeDialog;
      // findChildViewById searches inside rootView; a view whose id matches but whose class
      // differs from the declared type fails at this assignment with a ClassCastException.
      FrameLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The lookups run in field order and stop at the first null, so if both nickname1 and
      // user_icon3 were absent, only nickname1 would be reported.
      id = R.id.nickname1;
      TextView nickname1 = ViewBindings.findChildViewById(rootView, id);
      if (nickname1 == null) {
        break missingId;
      }

      id = R.id.nickname2;
      TextView nickname2 = ViewBindings.findChildViewById(rootView, id);
      if (nickname2 == null) {
        break missingId;
      }

      id = R.id.nickname3;
      TextView nickname3 = ViewBindings.findChildViewById(rootView, id);
      if (nickname3 == null) {
        break missingId;
      }

      id = R.id.nickname4;
      TextView nickname4 = ViewBindings.findChildViewById(rootView, id);
      if (nickname4 == null) {
        break missingId;
      }

      id = R.id.nickname5;
      TextView nickname5 = ViewBindings.findChildViewById(rootView, id);
      if (nickname5 == null) {
        break missingId;
      }

      id = R.id.nickname6;
      TextView nickname6 = ViewBindings.findChildViewById(rootView, id);
      if (nickname6 == null) {
        break missingId;
      }

      id = R.id.say_hello_btn;
      Button sayHelloBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloBtn == null) {
        break missingId;
      }

      id = R.id.user_icon1;
      RoundImageView userIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon1 == null) {
        break missingId;
      }

      id = R.id.user_icon2;
      RoundImageView userIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon2 == null) {
        break missingId;
      }

      id = R.id.user_icon3;
      RoundImageView userIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon3 == null) {
        break missingId;
      }

      id = R.id.user_icon4;
      RoundImageView userIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon4 == null) {
        break missingId;
      }

      id = R.id.user_icon5;
      RoundImageView userIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon5 == null) {
        break missingId;
      }

      id = R.id.user_icon6;
      RoundImageView userIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon6 == null) {
        break missingId;
      }

      id = R.id.user_ll1;
      LinearLayout userLl1 = ViewBindings.findChildViewById(rootView, id);
      if (userLl1 == null) {
        break missingId;
      }

      id = R.id.user_ll2;
      LinearLayout userLl2 = ViewBindings.findChildViewById(rootView, id);
      if (userLl2 == null) {
        break missingId;
      }

      id = R.id.user_ll3;
      LinearLayout userLl3 = ViewBindings.findChildViewById(rootView, id);
      if (userLl3 == null) {
        break missingId;
      }

      id = R.id.user_ll4;
      LinearLayout userLl4 = ViewBindings.findChildViewById(rootView, id);
      if (userLl4 == null) {
        break missingId;
      }

      id = R.id.user_ll5;
      LinearLayout userLl5 = ViewBindings.findChildViewById(rootView, id);
      if (userLl5 == null) {
        break missingId;
      }

      id = R.id.user_ll6;
      LinearLayout userLl6 = ViewBindings.findChildViewById(rootView, id);
      if (userLl6 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new NewuserRecommendUserBinding((RelativeLayout) rootView, closeDialog, nickname1,
          nickname2, nickname3, nickname4, nickname5, nickname6, sayHelloBtn, userIcon1, userIcon2,
          userIcon3, userIcon4, userIcon5, userIcon6, userLl1, userLl2, userLl3, userLl4, userLl5,
          userLl6);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Carrying the resource name in the exception shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
