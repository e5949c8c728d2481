/*
 * Gives typed access to the heart_head_layout layout: a FrameLayout root holding the checkHead
 * CheckBox and a CircleImageView named head. The inflate overloads create the tree and pass the
 * root to bind, which finds checkHead then head by id and throws on the first one absent before
 * the private constructor stores them.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class HeartHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkHead;

  @NonNull
  public final CircleImageView head;

  private HeartHeadLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkHead,
      @NonNull CircleImageView head) {
    this.rootView = rootView;
    this.checkHead = checkHead;
    this.head = head;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.heart_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartHeadLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkHead;
      CheckBox checkHead = ViewBindings.findChildViewById(rootView, id);
      if (checkHead == null) {
        break missingId;
      }

      id = R.id.head;
      // The result is assigned to CircleImageView, so a view of another class with this id would
      // throw ClassCastException.
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      return new HeartHeadLayoutBinding((FrameLayout) rootView, checkHead, head);
    }
    // id still holds checkHead when the first lookup failed, otherwise head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
