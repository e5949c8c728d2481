/*
 * Binds the bottle_receive_me layout, holding its ConstraintLayout root and one required TextView,
 * downTime. The inflate overloads build the view tree and pass it to bind. bind looks downTime up
 * by id and constructs the binding only if it exists; otherwise it throws a NullPointerException
 * whose message carries the missing id's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class BottleReceiveMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downTime;

  private BottleReceiveMeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downTime) {
    this.rootView = rootView;
    this.downTime = downTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleReceiveMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleReceiveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent is honoured by the addView call
    // instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottle_receive_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleReceiveMeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.downTime;
      // A missing downTime breaks out with id still set, so the error below names it.
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new BottleReceiveMeBinding((ConstraintLayout) rootView, downTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field, which keeps each @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
