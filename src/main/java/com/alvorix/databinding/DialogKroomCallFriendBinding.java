/*
 * Binds the view tree of R.layout.dialog_kroom_call_friend, rooted in a LinearLayout, to three
 * required children: two Buttons and an EditText. bind resolves them in field order and constructs
 * the binding only after all three are found. The inflate overloads just inflate the layout and
 * hand its root to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogKroomCallFriendBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the layout's root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKroomCallFriendDialogCancel;

  @NonNull
  public final Button btnKroomCallFriendDialogSend;

  @NonNull
  public final EditText etKroomCallFriendDialog;

  private DialogKroomCallFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKroomCallFriendDialogCancel,
      @NonNull Button btnKroomCallFriendDialogSend, @NonNull EditText etKroomCallFriendDialog) {
    this.rootView = rootView;
    this.btnKroomCallFriendDialogCancel = btnKroomCallFriendDialogCancel;
    this.btnKroomCallFriendDialogSend = btnKroomCallFriendDialogSend;
    this.etKroomCallFriendDialog = etKroomCallFriendDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKroomCallFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomCallFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view itself is returned, while a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_kroom_call_friend, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKroomCallFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks to the throw with its id left in id, and only a full set of
    // three reaches the constructor.
    missingId: {
      id = R.id.btn_kroom_call_friend_dialog_cancel;
      Button btnKroomCallFriendDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnKroomCallFriendDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_kroom_call_friend_dialog_send;
      Button btnKroomCallFriendDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (btnKroomCallFriendDialogSend == null) {
        break missingId;
      }

      id = R.id.et_kroom_call_friend_dialog;
      EditText etKroomCallFriendDialog = ViewBindings.findChildViewById(rootView, id);
      if (etKroomCallFriendDialog == null) {
        break missingId;
      }

      return new DialogKroomCallFriendBinding((LinearLayout) rootView,
          btnKroomCallFriendDialogCancel, btnKroomCallFriendDialogSend, etKroomCallFriendDialog);
    }
    // Example: if R.id.et_kroom_call_friend_dialog is missing, both Button lookups succeed, id is
    // left as that EditText id, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
