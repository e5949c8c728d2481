/*
 * Binds the dialog_new_room_title layout to its LinearLayout root and three required children: a
 * confirm TextView, an EditText and a TextView named tvNum. Both inflate overloads route through
 * bind, which looks up bt_confirm, et_content and tv_num in that order and throws naming the first
 * one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogNewRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  private DialogNewRoomTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView btConfirm,
      @NonNull EditText etContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root since attachToRoot is false. parent then only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomTitleBinding bind(@NonNull View rootView) {
    int id;
    // bind checks only these three ids and the root type. A view from another layout with the same
    // ids, such as the one DialogNewRoomWelcomeBinding inflates, would therefore bind here too if
    // its root is a LinearLayout.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogNewRoomTitleBinding((LinearLayout) rootView, btConfirm, etContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
