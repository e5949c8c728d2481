/*
 * Binds the item_share_friend layout to six child views under a LinearLayout root. Two of these
 * views are the app's own widget classes, CircleImageView and AgeGenderView. inflate builds the
 * view tree and hands its root to bind. bind looks the children up by id in a fixed order and
 * passes them to the private constructor. The first id not found stops the lookups and causes a
 * NullPointerException that names it, so the ids after it are never checked.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCard;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView ivYaoqing;

  /**
   * Typed as the layout around the age view, kept apart from tvAge, which is the AgeGenderView
   * itself.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final AgeGenderView tvAge;

  @NonNull
  public final TextView tvName;

  private ItemShareFriendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCard,
      @NonNull CircleImageView ivIcon, @NonNull TextView ivYaoqing, @NonNull LinearLayout llAge,
      @NonNull AgeGenderView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCard = cbCard;
    this.ivIcon = ivIcon;
    this.ivYaoqing = ivYaoqing;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters, but attaching is never left to the
    // inflater; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cb_card;
      CheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException, not the missing-view error below.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_yaoqing;
      // Declared as a TextView, so this id must name a TextView or one of its subclasses in the
      // layout.
      TextView ivYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AgeGenderView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root must also be a LinearLayout
      // for the cast to succeed.
      return new ItemShareFriendBinding((LinearLayout) rootView, cbCard, ivIcon, ivYaoqing, llAge,
          tvAge, tvName);
    }
    // id holds the id of the step that stopped the block; if cb_card is absent, that name is
    // reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
