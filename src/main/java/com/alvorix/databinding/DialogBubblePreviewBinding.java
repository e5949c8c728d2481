/*
 * Wraps the dialog_bubble_preview layout: a LinearLayout root with thirteen typed child views,
 * including tvTitle, which DialogBubblePreview1Binding does not have. inflate builds the tree and
 * calls bind. bind resolves each id in order and calls the private constructor only when all of
 * them are found; otherwise it throws naming the first absent id. Many ids here, such as iv_close,
 * ll_content and tv_chatcontent, also appear in DialogBubblePreview1Binding, but each class looks
 * them up only within its own root.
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

public final class DialogBubblePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatRoomBox;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGravity;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final EmojiTextView tvChatcontent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it does so once every view is found. That is what lets each field
   * carry a NonNull marking.
   */
  private DialogBubblePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChatRoomBox, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull ImageView ivClose, @NonNull ImageView ivVip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGravity, @NonNull LinearLayout llShowInfo, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull EmojiTextView tvChatcontent,
      @NonNull EmojiTextView tvChatcontent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgChatRoomBox = imgChatRoomBox;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.llGravity = llGravity;
    this.llShowInfo = llShowInfo;
    this.top1 = top1;
    this.top2 = top2;
    this.tvChatcontent = tvChatcontent;
    this.tvChatcontent2 = tvChatcontent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBubblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The manual
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_bubble_preview, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate passes null
    // and false, so this path stays unused there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubblePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if iv2 and tv_title are both absent, id ends as
    // R.id.iv2 after the third lookup, and tv_title is never checked.
    missingId: {
      id = R.id.img_chat_room_box;
      ImageView imgChatRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRoomBox == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The expected type comes from this variable. A view under iv1 of another class throws
      // ClassCastException instead of producing the missing-view message.
      RoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_gravity;
      LinearLayout llGravity = ViewBindings.findChildViewById(rootView, id);
      if (llGravity == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.top1;
      TextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      TextView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      EmojiTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent2;
      EmojiTextView tvChatcontent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the last lookup, so a layout lacking only this view still runs twelve
      // successful lookups before failing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Arguments follow constructor order, and
      // swapping two of the same type would compile without error.
      return new DialogBubblePreviewBinding((LinearLayout) rootView, imgChatRoomBox, iv1, iv2,
          ivClose, ivVip, llContent, llGravity, llShowInfo, top1, top2, tvChatcontent,
          tvChatcontent2, tvTitle);
    }
    // id holds the id that failed, because each step assigns it before its check. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
