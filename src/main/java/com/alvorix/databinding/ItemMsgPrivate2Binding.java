/*
 * Binds the item_msg_private2 layout, which has a root LinearLayout and ten child views, among
 * them a RoundImageView and an EmojiTextView. The caller either inflates through one of the
 * inflate overloads or passes an existing view to bind. bind resolves every child by id before
 * building the object, so a binding exists only when all ten are present. The first missing child
 * aborts the lookup and is named in the thrown exception.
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
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RoundImageView;

public final class ItemMsgPrivate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inRoomIcon;

  @NonNull
  public final TextView inRoomTv;

  @NonNull
  public final RoundImageView ivHeadimg;

  @NonNull
  public final TextView tvBottle;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffical;

  @NonNull
  public final EmojiTextView tvRecentMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemMsgPrivate2Binding(@NonNull LinearLayout rootView, @NonNull ImageView inRoomIcon,
      @NonNull TextView inRoomTv, @NonNull RoundImageView ivHeadimg, @NonNull TextView tvBottle,
      @NonNull TextView tvExpansion, @NonNull TextView tvName, @NonNull TextView tvOffical,
      @NonNull EmojiTextView tvRecentMsg, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.inRoomIcon = inRoomIcon;
    this.inRoomTv = inRoomTv;
    this.ivHeadimg = ivHeadimg;
    this.tvBottle = tvBottle;
    this.tvExpansion = tvExpansion;
    this.tvName = tvName;
    this.tvOffical = tvOffical;
    this.tvRecentMsg = tvRecentMsg;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPrivate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes have nothing to resolve against and
    // are dropped, so use the three-argument overload when the row goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPrivate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off, and the manual addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_private2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPrivate2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the constructor parameters. For example, with inRoomIcon present
    // but inRoomTv absent, id is left at R.id.inRoomTv when the block is exited, and that resource
    // name goes into the message.
    missingId: {
      id = R.id.inRoomIcon;
      ImageView inRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (inRoomIcon == null) {
        break missingId;
      }

      id = R.id.inRoomTv;
      TextView inRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTv == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      RoundImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_bottle;
      TextView tvBottle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottle == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      TextView tvExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offical;
      TextView tvOffical = ViewBindings.findChildViewById(rootView, id);
      if (tvOffical == null) {
        break missingId;
      }

      id = R.id.tv_recentMsg;
      // The lookup's return type is inferred from the variable, so declaring the wrong widget
      // class here compiles but throws ClassCastException at this assignment if the found view is
      // of another class.
      EmojiTextView tvRecentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemMsgPrivate2Binding((LinearLayout) rootView, inRoomIcon, inRoomTv, ivHeadimg,
          tvBottle, tvExpansion, tvName, tvOffical, tvRecentMsg, tvTime, tvUnread);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/tv_unread, and
    // it throws Resources.NotFoundException if the id is unknown to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
