/*
 * Binds the dialog_edit_make_firend layout, which has a LinearLayout root, to five typed child
 * fields: two Buttons, an EditText and two TextViews. inflate creates the tree and defers to bind,
 * which resolves each child in declaration order and stops at the first missing one. A caller gets
 * either an instance whose fields are all non-null or a NullPointerException naming the absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogEditMakeFirendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText makeFriendText;

  @NonNull
  public final TextView makeFriendTextLength;

  @NonNull
  public final TextView textView9;

  private DialogEditMakeFirendBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull EditText makeFriendText,
      @NonNull TextView makeFriendTextLength, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.makeFriendText = makeFriendText;
    this.makeFriendTextLength = makeFriendTextLength;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMakeFirendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMakeFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the inflated root, not the parent, is returned and
    // bound. Because it is attached afterwards with addView, an attachToParent of true must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_make_firend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMakeFirendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run cancel, confirm, makeFriendText, makeFriendTextLength, then textView9. If cancel
    // and confirm are found but makeFriendText is missing, the break leaves id at
    // R.id.makeFriendText and the exception reports that name.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.makeFriendText;
      EditText makeFriendText = ViewBindings.findChildViewById(rootView, id);
      if (makeFriendText == null) {
        break missingId;
      }

      id = R.id.makeFriendTextLength;
      TextView makeFriendTextLength = ViewBindings.findChildViewById(rootView, id);
      if (makeFriendTextLength == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new DialogEditMakeFirendBinding((LinearLayout) rootView, cancel, confirm,
          makeFriendText, makeFriendTextLength, textView9);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
