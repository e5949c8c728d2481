/*
 * Gives typed access to the heart_bet_setting layout: a LinearLayout root containing the mETMsg
 * edit field, the mIvBack and mIvClear images, the mTvSave text, the msg and title RelativeLayouts
 * and a stateView. bind resolves all seven children by id in a fixed order and stops at the first
 * one absent, so the error names a single id; the inflate overloads create the tree and delegate
 * to bind. Fields are final and public, so callers read them directly once bind returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HeartBetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mETMsg;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final RelativeLayout msg;

  @NonNull
  public final View stateView;

  @NonNull
  public final RelativeLayout title;

  private HeartBetSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText mETMsg,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvClear, @NonNull TextView mTvSave,
      @NonNull RelativeLayout msg, @NonNull View stateView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.mETMsg = mETMsg;
    this.mIvBack = mIvBack;
    this.mIvClear = mIvClear;
    this.mTvSave = mTvSave;
    this.msg = msg;
    this.stateView = stateView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartBetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its own layout parameters are not applied from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartBetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_bet_setting, parent, false);
    // The parent is only used for layout parameters during inflation; joining it happens here, and
    // a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartBetSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: if mETMsg and mIvBack exist but mIvClear does not, the exception names mIvClear,
      // and mTvSave, msg, state_view and title are never searched.
      id = R.id.mETMsg;
      EditText mETMsg = ViewBindings.findChildViewById(rootView, id);
      if (mETMsg == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvClear;
      ImageView mIvClear = ViewBindings.findChildViewById(rootView, id);
      if (mIvClear == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.msg;
      RelativeLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.state_view;
      // stateView is held as a plain View, so this id is accepted on any view type.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeartBetSettingBinding((LinearLayout) rootView, mETMsg, mIvBack, mIvClear, mTvSave,
          msg, stateView, title);
    }
    // getResourceName turns the integer id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
