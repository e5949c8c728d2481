/*
 * Gives typed access, through final fields, to three required text views of the
 * dialog_exchange_backpack layout under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind finds tv_cancel, tv_exchange_hammer and tv_exchange_key in that order and throws
 * on the first one absent, so a returned object has all three set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogExchangeBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchangeHammer;

  @NonNull
  public final TextView tvExchangeKey;

  /**
   * All three view parameters are TextViews, so their order must match the call at the end of
   * bind. A swap would compile and label the views wrongly.
   */
  private DialogExchangeBackpackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvExchangeHammer, @NonNull TextView tvExchangeKey) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExchangeHammer = tvExchangeHammer;
    this.tvExchangeKey = tvExchangeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same flow as the other inflate methods here: inflate unattached, add the root to parent
    // only when asked, then bind the new root.
    View root = inflater.inflate(R.layout.dialog_exchange_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBackpackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exchange_hammer;
      TextView tvExchangeHammer = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeHammer == null) {
        break missingId;
      }

      id = R.id.tv_exchange_key;
      TextView tvExchangeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKey == null) {
        break missingId;
      }

      // Reached only when all three text views were found. The root must also be a LinearLayout
      // for this cast to succeed.
      return new DialogExchangeBackpackBinding((LinearLayout) rootView, tvCancel, tvExchangeHammer,
          tvExchangeKey);
    }
    // Converts the failing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
