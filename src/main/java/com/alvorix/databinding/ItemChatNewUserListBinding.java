/*
 * Exposes the thirteen required children of the item_chat_new_user_list layout, whose root is a
 * LinearLayout, as typed fields. inflate creates the tree from that layout resource and then calls
 * bind, which can also be used on its own with a root that was already inflated. bind checks each
 * child in a fixed order and throws on the first one that is absent. Otherwise it returns a
 * binding that holds only view references.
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

public final class ItemChatNewUserListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinge;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvWelcome;

  private ItemChatNewUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imVip,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivInvite, @NonNull ImageView ivOnline,
      @NonNull ImageView ivTag, @NonNull LinearLayout llAge, @NonNull LinearLayout llDistance,
      @NonNull TextView tvAge, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvSinge, @NonNull TextView tvSound, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.imVip = imVip;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivOnline = ivOnline;
    this.ivTag = ivTag;
    this.llAge = llAge;
    this.llDistance = llDistance;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSinge = tvSinge;
    this.tvSound = tvSound;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the root stays detached. The optional addView below then honours attachToParent, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the view is added before bind validates it, so a failed bind still leaves
    // the root in parent.
    return bind(root);
  }

  /**
   * Use this when the tree was inflated elsewhere. The root must be a LinearLayout that contains
   * all thirteen ids listed in the body.
   */
  @NonNull
  public static ItemChatNewUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, from im_vip through tv_welcome. Since id is assigned
    // before every lookup, a break leaves it on the first child that was not found. For example, a
    // missing ll_distance reports ll_distance even if later children are also absent.
    missingId: {
      id = R.id.im_vip;
      ImageView imVip = ViewBindings.findChildViewById(rootView, id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The child with this id must be a RoundImageView, because the found view is stored in a
      // variable of that type.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singe;
      TextView tvSinge = ViewBindings.findChildViewById(rootView, id);
      if (tvSinge == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so none of the public fields is null.
      return new ItemChatNewUserListBinding((LinearLayout) rootView, imVip, ivIcon, ivInvite,
          ivOnline, ivTag, llAge, llDistance, tvAge, tvDistance, tvName, tvSinge, tvSound,
          tvWelcome);
    }
    // The error path runs only after a break. getResourceName turns the stored int id into a
    // readable name for the message, and the throw keeps bind from returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
