/*
 * Wraps the alter_one2_dialog layout: inflate builds the tree from
 * com.alvorix.R.layout.alter_one2_dialog, and bind collects the content text view, the dialog
 * button and the tv_msg text view beneath a LinearLayout root. bind is the only caller of the
 * private constructor, and it calls it only once all three views are found, which keeps every
 * field non-null.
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

import com.bun.miitmdid.R;

public final class AlterOne2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView tvMsg;

  private AlterOne2DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button dialogButton, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.content = content;
    this.dialogButton = dialogButton;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterOne2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterOne2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alvorix.R.layout.alter_one2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterOne2DialogBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.alvorix.R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = com.alvorix.R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException.
      return new AlterOne2DialogBinding((LinearLayout) rootView, content, dialogButton, tvMsg);
    }
    // Example: if tv_msg is absent, id still holds com.alvorix.R.id.tv_msg, and the message ends
    // with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
