/*
 * Binds the invite_code_activity layout, whose LinearLayout root holds a RelativeLayout backIV, a
 * TextView okBtn and an EditText verifyCodeEt. Both inflate paths finish in bind, which finds the
 * three children by id and throws, naming the first missing one. As a result, a returned binding
 * never has a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class InviteCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backIV;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText verifyCodeEt;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private InviteCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backIV,
      @NonNull TextView okBtn, @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.okBtn = okBtn;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the conditional add below is the only attach step.
    View root = inflater.inflate(R.layout.invite_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // backIV is typed as RelativeLayout, and the generic lookup is cast on assignment, so a
      // layout element of another type with this id throws ClassCastException.
      id = R.id.backIV;
      RelativeLayout backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // R.id.ok_btn is also looked up in InteractionSettingActivityBinding; the search here is
      // limited to this root's descendants.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new InviteCodeActivityBinding((LinearLayout) rootView, backIV, okBtn, verifyCodeEt);
    }
    // Only a break reaches here, so id names the first of backIV, ok_btn, verify_code_et that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
