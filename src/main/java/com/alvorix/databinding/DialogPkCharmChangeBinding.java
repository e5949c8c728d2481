/*
 * Binds the dialog_pk_charm_change layout, a RelativeLayout root with one required TextView,
 * tvConetnt. Both inflate overloads end in bind. bind looks up that single child and builds the
 * binding only when it is found; otherwise it throws, naming the id. getRoot hands back the view
 * that bind received.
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

public final class DialogPkCharmChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConetnt;

  private DialogPkCharmChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConetnt) {
    this.rootView = rootView;
    this.tvConetnt = tvConetnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkCharmChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkCharmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. attachToRoot stays false so inflate returns
    // the new root, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_pk_charm_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkCharmChangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, after the lookup has
      // already passed.
      return new DialogPkCharmChangeBinding((RelativeLayout) rootView, tvConetnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
