/*
 * Binds the room-list item layout to typed final fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up every required
 * child by id and constructs the binding only when all of them are present; otherwise it throws,
 * so a partly filled instance never exists. The root and llFindRecommend hold the same
 * LinearLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemFindRoomlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final RelativeLayout rlRest;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineNum;

  /**
   * Private, so every instance comes from bind after all eight looked-up views have been checked
   * for null.
   */
  private ItemFindRoomlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExtTag,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag,
      @NonNull LinearLayout llFindRecommend, @NonNull RelativeLayout rlRest,
      @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvName, @NonNull TextView tvOnlineNum) {
    this.rootView = rootView;
    this.ivExtTag = ivExtTag;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivRoomTag = ivRoomTag;
    this.llFindRecommend = llFindRecommend;
    this.rlRest = rlRest;
    this.rlRoomImge = rlRoomImge;
    this.tvName = tvName;
    this.tvOnlineNum = tvOnlineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to be
    // resolved against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only to supply layout parameters.
    // With true, inflate would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_find_roomlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRoomlistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched, so the code after the block can name the missing view. Lookups run in the listed
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_extTag;
      ImageView ivExtTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExtTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_roomTag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      id = R.id.rl_rest;
      RelativeLayout rlRest = ViewBindings.findChildViewById(rootView, id);
      if (rlRest == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemFindRoomlistBinding((LinearLayout) rootView, ivExtTag, ivIcon, ivLock,
          ivRoomTag, llFindRecommend, rlRest, rlRoomImge, tvName, tvOnlineNum);
    }
    // Converts the numeric id left over from the failed lookup into its resource name, for example
    // the entry for tv_name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
