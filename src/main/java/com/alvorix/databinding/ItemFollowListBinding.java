/*
 * Binds the item_follow_list layout to typed references for one row: the two inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up seven child views by id in a fixed order and stores them with the LinearLayout root in
 * final fields, which are set once through the private constructor. If any of those children is
 * absent, bind throws an exception naming the first missing id, so a binding with unset fields is
 * never returned.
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

public final class ItemFollowListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollowItemAttention;

  @NonNull
  public final ImageView ivFollowItemHead;

  @NonNull
  public final ImageView ivFollowItemVip;

  @NonNull
  public final TextView tvFollowItemAge;

  @NonNull
  public final TextView tvFollowItemNickname;

  /**
   * Typed as ImageView, so the view the layout declares under tv_follow_item_red must be an
   * ImageView or the assignment in bind fails.
   */
  @NonNull
  public final ImageView tvFollowItemRed;

  @NonNull
  public final ImageView tvFollowItemSex;

  private ItemFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFollowItemAttention, @NonNull ImageView ivFollowItemHead,
      @NonNull ImageView ivFollowItemVip, @NonNull TextView tvFollowItemAge,
      @NonNull TextView tvFollowItemNickname, @NonNull ImageView tvFollowItemRed,
      @NonNull ImageView tvFollowItemSex) {
    this.rootView = rootView;
    this.ivFollowItemAttention = ivFollowItemAttention;
    this.ivFollowItemHead = ivFollowItemHead;
    this.ivFollowItemVip = ivFollowItemVip;
    this.tvFollowItemAge = tvFollowItemAge;
    this.tvFollowItemNickname = tvFollowItemNickname;
    this.tvFollowItemRed = tvFollowItemRed;
    this.tvFollowItemSex = tvFollowItemSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container; use the
    // three-argument overload when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the row joins parent only through the addView below; attachToParent must be false
    // whenever parent is null, since addView is called on parent.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the caller chooses, the fresh tree goes through the same checks as a direct
    // bind call.
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the success path: every failed lookup breaks out to the error code
    // after it, and only a full set of seven views reaches the return inside.
    missingId: {
      id = R.id.iv_follow_item_attention;
      ImageView ivFollowItemAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowItemAttention == null) {
        break missingId;
      }

      id = R.id.iv_follow_item_head;
      ImageView ivFollowItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowItemHead == null) {
        break missingId;
      }

      id = R.id.iv_follow_item_vip;
      ImageView ivFollowItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowItemVip == null) {
        break missingId;
      }

      id = R.id.tv_follow_item_age;
      TextView tvFollowItemAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowItemAge == null) {
        break missingId;
      }

      id = R.id.tv_follow_item_nickname;
      TextView tvFollowItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_follow_item_red;
      ImageView tvFollowItemRed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowItemRed == null) {
        break missingId;
      }

      id = R.id.tv_follow_item_sex;
      ImageView tvFollowItemSex = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowItemSex == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so every field of the new binding is
      // set.
      return new ItemFollowListBinding((LinearLayout) rootView, ivFollowItemAttention,
          ivFollowItemHead, ivFollowItemVip, tvFollowItemAge, tvFollowItemNickname,
          tvFollowItemRed, tvFollowItemSex);
    }
    // id still holds the first lookup that failed: if tv_follow_item_age is missing, the three
    // image lookups pass, id equals R.id.tv_follow_item_age at the break, and the message ends
    // with its resource name in the package:id/tv_follow_item_age form, even if later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
