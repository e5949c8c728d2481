/*
 * Binds the three child views of the item_new_person_task layout to typed fields under a
 * LinearLayout root. The inflate overloads inflate the layout and forward the root to bind. bind
 * either returns a binding whose fields are all set or throws a NullPointerException that names
 * the missing ID.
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

public final class ItemNewPersonTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescribe;

  private ItemNewPersonTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoFinish,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.ivIcon = ivIcon;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPersonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPersonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view afterwards, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_person_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPersonTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_go_finish, iv_icon, tv_describe and stop at the first miss. If
    // iv_icon is absent, tv_describe is never searched for, and the message names only iv_icon.
    missingId: {
      id = R.id.btn_go_finish;
      TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFinish == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNewPersonTaskBinding((LinearLayout) rootView, btnGoFinish, ivIcon, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
