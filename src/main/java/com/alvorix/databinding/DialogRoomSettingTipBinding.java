/*
 * Binds the dialog_room_setting_tip layout, whose only exposed view is its LinearLayout root. bind
 * looks nothing up by id: it checks the root for null and casts it, so rootView and llTip refer to
 * the same object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class DialogRoomSettingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as the root under a second name, so changes made through llTip or through
   * getRoot act on one object.
   */
  @NonNull
  public final LinearLayout llTip;

  private DialogRoomSettingTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip) {
    this.rootView = rootView;
    this.llTip = llTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSettingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_setting_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSettingTipBinding bind(@NonNull View rootView) {
    // With no child ids to check, this explicit test is the only validation, and its exception
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llTip = (LinearLayout) rootView;

    return new DialogRoomSettingTipBinding((LinearLayout) rootView, llTip);
  }
}
