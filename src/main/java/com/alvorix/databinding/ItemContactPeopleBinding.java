/*
 * Binds the item_contact_people layout, whose LinearLayout root holds eleven required child views:
 * two RoundImageViews, two ImageViews, three LinearLayouts and four TextViews. inflate builds the
 * views and passes the root to bind. bind searches for each child in a fixed order, stops at the
 * first one missing and throws with its resource name. When all eleven are found, it passes them
 * to the private constructor, so every public field is set once and is never null.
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
import com.alvorix.widget.RoundImageView;

public final class ItemContactPeopleBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind takes by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivContactPortrait;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RoundImageView ivGreen;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llStepOn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Parameters follow the order in which bind looks the views up, so adding a view to the layout
   * means updating the field, this signature and bind together.
   */
  private ItemContactPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivContactPortrait, @NonNull ImageView ivFollow,
      @NonNull RoundImageView ivGreen, @NonNull ImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llStepOn, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvRoomName, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.ivContactPortrait = ivContactPortrait;
    this.ivFollow = ivFollow;
    this.ivGreen = ivGreen;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llCenter = llCenter;
    this.llStepOn = llStepOn;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the parent shape the layout params while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.item_contact_people, parent, false);
    // addView runs only on a true flag, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_contact_portrait, iv_follow and iv_green are found but iv_sex is not, id is
    // R.id.iv_sex at the break, and ll_age through tv_room_tag are never searched.
    missingId: {
      id = R.id.iv_contact_portrait;
      // Each local's declared type drives the generic return of findChildViewById. A view with the
      // right id but the wrong class throws ClassCastException here, not NullPointerException.
      RoundImageView ivContactPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPortrait == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_green;
      RoundImageView ivGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_step_on;
      LinearLayout llStepOn = ViewBindings.findChildViewById(rootView, id);
      if (llStepOn == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views. The cast needs a LinearLayout root.
      return new ItemContactPeopleBinding((LinearLayout) rootView, ivContactPortrait, ivFollow,
          ivGreen, ivSex, llAge, llCenter, llStepOn, tvAge, tvName, tvRoomName, tvRoomTag);
    }
    // The id left by the break turns into its resource name, so the message points at the first
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
