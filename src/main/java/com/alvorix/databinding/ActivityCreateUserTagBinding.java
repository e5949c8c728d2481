/*
 * Binds the views of the activity_create_user_tag layout, whose root is a RelativeLayout, to six
 * typed public fields. inflate creates the tree from the layout and hands it to bind. bind finds
 * each required child by id in a fixed order and builds the binding only if all are present,
 * otherwise it throws naming the first absent view. The private constructor means every instance
 * comes from bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityCreateUserTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView charNumTv;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText tagEt;

  @NonNull
  public final TextView tagNumTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Only reached from bind with all six views non-null.
   */
  private ActivityCreateUserTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView charNumTv, @NonNull Button sureBtn,
      @NonNull EditText tagEt, @NonNull TextView tagNumTv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.charNumTv = charNumTv;
    this.sureBtn = sureBtn;
    this.tagEt = tagEt;
    this.tagNumTv = tagNumTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call. The parent only supplies layout params
    // here, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_user_tag, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each missing view breaks to the code after this block, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.charNumTv;
      TextView charNumTv = ViewBindings.findChildViewById(rootView, id);
      if (charNumTv == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      // If a view with this id exists but is not a Button, the implicit cast throws
      // ClassCastException instead of taking the break.
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tagEt;
      EditText tagEt = ViewBindings.findChildViewById(rootView, id);
      if (tagEt == null) {
        break missingId;
      }

      id = R.id.tagNumTv;
      TextView tagNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNumTv == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityCreateUserTagBinding((RelativeLayout) rootView, backBtn, charNumTv,
          sureBtn, tagEt, tagNumTv, titleLl);
    }
    // For example, with backBtn and charNumTv present but sureBtn absent, id is R.id.sureBtn and
    // that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
