/*
 * Wraps the verifition_email_code_activity layout in typed fields. inflate builds the view tree,
 * can add it to a parent, and then hands the root to bind. bind looks up five required child views
 * by id and stores them next to the LinearLayout root. Callers read the public final fields and
 * getRoot(), none of which change after bind returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CheckCodeEditText;

public final class VerifitionEmailCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CheckCodeEditText codeCCET;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTime;

  private VerifitionEmailCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull CheckCodeEditText codeCCET,
      @NonNull TextView emailText, @NonNull View statusBarView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.codeCCET = codeCCET;
    this.emailText = emailText;
    this.statusBarView = statusBarView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifitionEmailCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, so layout_ attributes on the
    // layout's root element have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifitionEmailCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.verifition_email_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifitionEmailCodeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the id that was not
    // found. The code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.codeCCET;
      CheckCodeEditText codeCCET = ViewBindings.findChildViewById(rootView, id);
      if (codeCCET == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new VerifitionEmailCodeActivityBinding((LinearLayout) rootView, backIV, codeCCET,
          emailText, statusBarView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
