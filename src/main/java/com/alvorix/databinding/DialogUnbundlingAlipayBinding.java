/*
 * Gives typed access to the views of the layout inflated below: a LinearLayout root with two
 * TextViews, btnUnbind and tvMsg. Both inflate overloads hand the inflated root to bind, which
 * looks up the two children in order. A binding is built only when both are found; otherwise an
 * exception names the first missing ID.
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

public final class DialogUnbundlingAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final TextView tvMsg;

  private DialogUnbundlingAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUnbind, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbundlingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbundlingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; addView
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_unbundling_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbundlingAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // btn_unbind is looked up before tv_msg, so when both are absent only btn_unbind is named in
    // the error.
    missingId: {
      id = R.id.btn_unbind;
      // btnUnbind is typed as a TextView, so the view with this ID must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here.
      return new DialogUnbundlingAlipayBinding((LinearLayout) rootView, btnUnbind, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
