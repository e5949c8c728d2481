/*
 * Binds the item_friend_exitrv layout, a ConstraintLayout root holding a background image, two
 * CircleImageViews and two text views. inflate builds the tree and passes it to bind. bind finds
 * the five children by id, sets the root field from the root view itself, and throws naming the
 * first missing id. Because root is cast from rootView, the root field and getRoot() return the
 * same ConstraintLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemFriendExitrvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBg;

  /**
   * Both head_img and onLineState are held as CircleImageView, so the layout must declare both
   * views with that class or a subclass.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView onLineState;

  @NonNull
  public final TextView roomTypeText;

  /**
   * Set by bind from the root view itself rather than by an id lookup, so it always equals
   * getRoot() and is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemFriendExitrvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headBg,
      @NonNull CircleImageView headImg, @NonNull TextView name, @NonNull CircleImageView onLineState,
      @NonNull TextView roomTypeText, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.headImg = headImg;
    this.name = name;
    this.onLineState = onLineState;
    this.roomTypeText = roomTypeText;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendExitrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendExitrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view; it becomes both rootView and the root field
    // once bind succeeds.
    View root = inflater.inflate(R.layout.item_friend_exitrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendExitrvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The five id lookups run in field order, and a break leaves id on the first one not found; a
    // missing roomTypeText, for instance, is reported only after headBg, head_img, name and
    // onLineState were all found.
    missingId: {
      id = R.id.headBg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onLineState;
      CircleImageView onLineState = ViewBindings.findChildViewById(rootView, id);
      if (onLineState == null) {
        break missingId;
      }

      id = R.id.roomTypeText;
      TextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      // Cast once for the root field and again for rootView in the constructor call; both casts
      // throw ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemFriendExitrvBinding((ConstraintLayout) rootView, headBg, headImg, name,
          onLineState, roomTypeText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
