/*
 * Binds the dialog_apply_refund_confirm layout, a LinearLayout root holding two Buttons and a
 * TextView. Both inflate and bind follow one path: inflate the layout, add it to a parent if
 * asked, then look up the three children in order and stop at the first one that is missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogApplyRefundConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefused;

  @NonNull
  public final TextView tvReason;

  private DialogApplyRefundConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnRefused, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefused = btnRefused;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyRefundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and attachToParent false keeps the null
    // parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyRefundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. addView is used instead of the inflater's
    // attach flag so the method returns the inflated root.
    View root = inflater.inflate(R.layout.dialog_apply_refund_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyRefundConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btn_accept is looked up before btn_refused and tv_reason, so a layout missing several of
      // them reports btn_accept.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refused;
      Button btnRefused = ViewBindings.findChildViewById(rootView, id);
      if (btnRefused == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogApplyRefundConfirmBinding((LinearLayout) rootView, btnAccept, btnRefused,
          tvReason);
    }
    // Runs only after a break; id then holds the failed lookup, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
