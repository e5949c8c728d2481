/*
 * Binds dialog_send_red_packet, a LinearLayout whose two required TextViews, tvRedPicketMoney and
 * tvRedPicketNumber, become final fields. inflate builds the tree and delegates to bind. bind
 * checks tv_red_picket_money first, then tv_red_picket_number, and throws a NullPointerException
 * naming the first one that is absent.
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

public final class DialogSendRedPacketBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedPicketMoney;

  @NonNull
  public final TextView tvRedPicketNumber;

  private DialogSendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedPicketMoney, @NonNull TextView tvRedPicketNumber) {
    this.rootView = rootView;
    this.tvRedPicketMoney = tvRedPicketMoney;
    this.tvRedPicketNumber = tvRedPicketNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root and its layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.tv_red_picket_money;
      TextView tvRedPicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_picket_number;
      TextView tvRedPicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketNumber == null) {
        break missingId;
      }

      // Both lookups succeeded before this point; the cast then requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DialogSendRedPacketBinding((LinearLayout) rootView, tvRedPicketMoney,
          tvRedPicketNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
