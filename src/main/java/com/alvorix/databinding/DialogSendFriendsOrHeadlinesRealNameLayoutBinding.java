/*
 * Holds direct references to the views of dialog_send_friends_or_headlines_real_name_layout: a
 * RelativeLayout root and four TextViews, title, tvCancelW, tvGoto and tvTips. inflate creates the
 * layout unattached unless told to attach, then delegates to bind, the single place where views
 * are located. bind checks the four ids in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSendFriendsOrHeadlinesRealNameLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancelW;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvTips;

  private DialogSendFriendsOrHeadlinesRealNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull TextView tvCancelW, @NonNull TextView tvGoto,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancelW = tvCancelW;
    this.tvGoto = tvGoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFriendsOrHeadlinesRealNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container generates LayoutParams for the root, so its layout_ attributes
    // from XML are dropped. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFriendsOrHeadlinesRealNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_friends_or_headlines_real_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFriendsOrHeadlinesRealNameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A tree that has title but lacks tv_cancel_w stops here, and the exception message carries
      // the resource name of tv_cancel_w.
      id = R.id.tv_cancel_w;
      TextView tvCancelW = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelW == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new DialogSendFriendsOrHeadlinesRealNameLayoutBinding((RelativeLayout) rootView, title,
          tvCancelW, tvGoto, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
