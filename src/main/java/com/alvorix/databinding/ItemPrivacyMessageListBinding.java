/*
 * Turns the item_privacy_message_list layout into a holder for a LinearLayout root, a second
 * LinearLayout found by ID, a ToggleButton and two TextViews. inflate builds and optionally
 * attaches the tree. bind then resolves the four children by ID in order and throws naming the
 * first one with no view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemPrivacyMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located by the ll_item_msg ID rather than taken from the root, unlike the ll fields of the
   * other item holders.
   */
  @NonNull
  public final LinearLayout llItemMsg;

  /**
   * Must be a ToggleButton, or a subclass, under tb_state for the assignment in bind to succeed.
   */
  @NonNull
  public final ToggleButton tbState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemPrivacyMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMsg, @NonNull ToggleButton tbState, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItemMsg = llItemMsg;
    this.tbState = tbState;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView, so bind always gets the inflated
    // LinearLayout root, never the parent.
    View root = inflater.inflate(R.layout.item_privacy_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyMessageListBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    // Checks run ll_item_msg, tb_state, tv_desc, tv_title; for a layout lacking both tv_desc and
    // tv_title, the message names only tv_desc.
    missingId: {
      id = R.id.ll_item_msg;
      LinearLayout llItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemMsg == null) {
        break missingId;
      }

      id = R.id.tb_state;
      ToggleButton tbState = ViewBindings.findChildViewById(rootView, id);
      if (tbState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException, not the missing-view message.
      return new ItemPrivacyMessageListBinding((LinearLayout) rootView, llItemMsg, tbState, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
