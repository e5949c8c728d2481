/*
 * Holds the edit_sayhello_dialog tree: a RelativeLayout root with the TextView commitBtn, the
 * EditText sayHelloTv and the TextView tv_title. Both inflate overloads go through bind, which
 * looks up the three views in that order. A missing view raises a NullPointerException naming the
 * first missing id, and binding never retries or accepts a partial layout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class EditSayhelloDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitBtn;

  /**
   * This field is typed as EditText, so its text can be edited and callers read the input from it.
   */
  @NonNull
  public final EditText sayHelloTv;

  @NonNull
  public final TextView tvTitle;

  private EditSayhelloDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitBtn,
      @NonNull EditText sayHelloTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.sayHelloTv = sayHelloTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSayhelloDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSayhelloDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it
    // twice. If parent is null and attachToParent is true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_sayhello_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSayhelloDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.sayHelloTv;
      EditText sayHelloTv = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloTv == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle, and the error message uses the resource
      // name, so a miss here reads tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EditSayhelloDialogBinding((RelativeLayout) rootView, commitBtn, sayHelloTv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
