/*
 * Wraps the dialog_call_converne_user_layout layout: a RelativeLayout root with four required
 * children. inflate builds the tree and passes its root to bind. bind resolves head, nickname,
 * tips and tvOpen in that order and returns a populated binding, or throws naming the first one it
 * cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogCallConverneUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so bind is the only source of instances, and every field it passes has been checked
   * for null.
   */
  private DialogCallConverneUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView head, @NonNull TextView nickname, @NonNull TextView tips,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.head = head;
    this.nickname = nickname;
    this.tips = tips;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallConverneUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallConverneUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_call_converne_user_layout, parent, false);
    // A null parent with attachToParent set to true would fail on addView. The single-argument
    // overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallConverneUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With four lookups, a layout missing both tips and tv_open stops at the third lookup and
    // reports tips only.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. A root of any other type throws ClassCastException here
      // even when all four children exist.
      return new DialogCallConverneUserLayoutBinding((RelativeLayout) rootView, head, nickname,
          tips, tvOpen);
    }
    // getResourceName maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
