/*
 * Gives typed access to the five views of the activity_home_custom layout: two images, a
 * RecyclerView and two text views. inflate builds the tree and delegates to bind, which looks the
 * views up in a fixed order. It returns a binding only when all of them exist and otherwise throws
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityHomeCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTagTitle;

  @NonNull
  public final RecyclerView recyclerCustom;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTagContent;

  private ActivityHomeCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTagTitle, @NonNull RecyclerView recyclerCustom,
      @NonNull TextView tvComplete, @NonNull TextView tvTagContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTagTitle = ivTagTitle;
    this.recyclerCustom = recyclerCustom;
    this.tvComplete = tvComplete;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, since addView is called on it; the one-argument overload
   * passes null and false.
   */
  @NonNull
  public static ActivityHomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a tree inflated elsewhere, as long as all five ids are present below its
   * root.
   */
  @NonNull
  public static ActivityHomeCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the message only: if both tv_complete and tv_tag_content are absent, the
    // exception names tv_complete, because the block is left at the first null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tag_title;
      ImageView ivTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTitle == null) {
        break missingId;
      }

      id = R.id.recycler_custom;
      RecyclerView recyclerCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustom == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException even after every child was found.
      return new ActivityHomeCustomBinding((LinearLayout) rootView, ivBack, ivTagTitle,
          recyclerCustom, tvComplete, tvTagContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
