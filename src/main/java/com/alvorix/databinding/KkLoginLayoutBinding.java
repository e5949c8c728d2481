/*
 * Holds typed references into the kk_login_layout view tree: four FrameLayouts and two TextViews
 * under a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind
 * searches for each required id in a fixed order and builds an instance only when all six are
 * found, otherwise it throws, so callers never get a partly filled binding. getRoot returns the
 * stored root already typed as ConstraintLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class KkLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emailLogin;

  @NonNull
  public final FrameLayout facebookLoginBtn;

  @NonNull
  public final FrameLayout googleLoginbtn;

  @NonNull
  public final FrameLayout idLogin;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView pricacyText;

  /**
   * Private; bind is its only caller and passes it only views that were found.
   */
  private KkLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emailLogin, @NonNull FrameLayout facebookLoginBtn,
      @NonNull FrameLayout googleLoginbtn, @NonNull FrameLayout idLogin, @NonNull TextView orText,
      @NonNull TextView pricacyText) {
    this.rootView = rootView;
    this.emailLogin = emailLogin;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginbtn = googleLoginbtn;
    this.idLogin = idLogin;
    this.orText = orText;
    this.pricacyText = pricacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching by hand afterwards keeps
    // root pointing at the layout's top view; an inflate with attach true would return parent
    // instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kk_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing. When
    // several are missing, only the first in this order is reported, starting with email_login.
    missingId: {
      id = R.id.email_login;
      // The generic result is cast to the variable's type at this assignment, so a view with this
      // id that is not a FrameLayout throws ClassCastException.
      FrameLayout emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.facebookLoginBtn;
      FrameLayout facebookLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      id = R.id.googleLoginbtn;
      FrameLayout googleLoginbtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginbtn == null) {
        break missingId;
      }

      id = R.id.id_login;
      FrameLayout idLogin = ViewBindings.findChildViewById(rootView, id);
      if (idLogin == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.pricacy_text;
      TextView pricacyText = ViewBindings.findChildViewById(rootView, id);
      if (pricacyText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root that
      // is not a ConstraintLayout.
      return new KkLoginLayoutBinding((ConstraintLayout) rootView, emailLogin, facebookLoginBtn,
          googleLoginbtn, idLogin, orText, pricacyText);
    }
    // getResourceName turns the saved int id back into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
