/*
 * Binds the dialog_room_chat layout to fields for three ImageViews, two TextViews, a ViewPager and
 * a LinearLayout container. inflate builds the tree and forwards its root to bind, which finds the
 * child views by ID in a fixed order. llContainer is not looked up: it is the root view itself, so
 * llContainer and getRoot return the same object. Any child ID that is absent makes bind throw a
 * NullPointerException naming it, so a returned instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class DialogRoomChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageClear;

  @NonNull
  public final ImageView ivMessageDelete;

  @NonNull
  public final ImageView ivRecentlyContact;

  /**
   * Alias of the root view rather than a separate child. Changes made through it, such as adding
   * views, apply to the whole dialog content.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final ViewPager viewPager;

  private DialogRoomChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessageClear,
      @NonNull ImageView ivMessageDelete, @NonNull ImageView ivRecentlyContact,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMessage, @NonNull TextView tvSquare,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMessageClear = ivMessageClear;
    this.ivMessageDelete = ivMessageDelete;
    this.ivRecentlyContact = ivRecentlyContact;
    this.llContainer = llContainer;
    this.tvMessage = tvMessage;
    this.tvSquare = tvSquare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each lookup id is set to the ID being searched, so a break reports the first child
    // not found. llContainer's step changes no id, because it cannot fail.
    missingId: {
      id = R.id.iv_message_clear;
      ImageView ivMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClear == null) {
        break missingId;
      }

      id = R.id.iv_message_delete;
      ImageView ivMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDelete == null) {
        break missingId;
      }

      id = R.id.iv_recently_contact;
      ImageView ivRecentlyContact = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlyContact == null) {
        break missingId;
      }

      // The root is taken as the container directly, with no lookup or null check. This cast
      // throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_square;
      TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through llContainer, as the container
      // field.
      return new DialogRoomChatBinding((LinearLayout) rootView, ivMessageClear, ivMessageDelete,
          ivRecentlyContact, llContainer, tvMessage, tvSquare, viewPager);
    }
    // Reached only after a break, so id names one of the six looked-up children, never the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
