/*
 * Holds typed references to the four child views of the view_ludo_plus_user layout under a
 * RelativeLayout root: two TextViews, a CircleCountDownView and a CircleImageView. inflate creates
 * the view tree and hands its root to bind. bind looks the children up in a fixed order and stops
 * at the first one absent. Callers get either a fully populated holder or a NullPointerException
 * naming the absent id, because the constructor is reached only after every lookup returned
 * non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ludo.CircleCountDownView;

/**
 * A view binding for <code>view_ludo_plus_user.xml</code>.
 */
public final class ViewLudoPlusUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final CircleCountDownView countDownView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView userName;

  private ViewLudoPlusUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView auto,
      @NonNull CircleCountDownView countDownView, @NonNull CircleImageView icon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.auto = auto;
    this.countDownView = countDownView;
    this.icon = icon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoPlusUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // layout_ attributes are not applied and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoPlusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ludo_plus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoPlusUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding that view's id. When all four lookups succeed, the return inside the block skips the
    // throw.
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CircleCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ViewLudoPlusUserBinding((RelativeLayout) rootView, auto, countDownView, icon,
          userName);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
