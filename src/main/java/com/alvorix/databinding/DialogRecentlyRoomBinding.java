/*
 * Binds the dialog_recently_room layout to fields for four TextViews and a NoScrollViewPager under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves each view by ID in the
 * declared order and stops at the first absent one with a NullPointerException that carries its
 * resource name. Because the constructor is private and is called only after every lookup
 * succeeds, no instance exists with a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.NoScrollViewPager;

public final class DialogRecentlyRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRecently;

  /**
   * Must be a NoScrollViewPager (or subclass) in the layout, since the lookup result is assigned
   * to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private DialogRecentlyRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact,
      @NonNull TextView tvFollow, @NonNull TextView tvLike, @NonNull TextView tvRecently,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvRecently = tvRecently;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout itself, so bind gets the
    // right view. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recently_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentlyRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the failing ID. If the four TextViews are found but view_pager is
    // not, the message names view_pager.
    missingId: {
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top view is not a LinearLayout.
      return new DialogRecentlyRoomBinding((LinearLayout) rootView, tvContact, tvFollow, tvLike,
          tvRecently, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
