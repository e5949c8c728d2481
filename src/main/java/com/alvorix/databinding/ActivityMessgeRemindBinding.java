/*
 * Binds the views of the activity_messge_remind layout to six typed fields on a LinearLayout root.
 * bind checks six child IDs in order and throws with the resource name of the first one missing;
 * the inflate overloads inflate the layout and call bind on its root.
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

public final class ActivityMessgeRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItemMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tbState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ActivityMessgeRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llItemMsg, @NonNull RelativeLayout rlTitle, @NonNull ImageView tbState,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llItemMsg = llItemMsg;
    this.rlTitle = rlTitle;
    this.tbState = tbState;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the root as a LinearLayout, the same view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessgeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessgeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own top view; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_messge_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessgeRemindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Any missing view jumps past the return to the throw with id set to its ID; for example, with
    // tbState missing, ivBack, llItemMsg and rlTitle are found first and the message names
    // tb_state.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_item_msg;
      LinearLayout llItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tb_state;
      ImageView tbState = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeeded; the cast needs rootView to be a LinearLayout.
      return new ActivityMessgeRemindBinding((LinearLayout) rootView, ivBack, llItemMsg, rlTitle,
          tbState, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
