/*
 * Wraps the dialog_bubble_preview1 layout and exposes eighteen of its child views as typed fields,
 * with a LinearLayout as the root. The flow is inflate, then bind, then the private constructor.
 * bind checks all eighteen ids in field order and builds the object only when every one resolves,
 * so code using the fields never needs null checks. Suffixed pairs such as imgMeili and imgMeili1,
 * and tvChatcontent and tvChatcontent2, are separate ids, and each one is required on its own.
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

public final class DialogBubblePreview1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatRoomBox;

  @NonNull
  public final ImageView imgMeili;

  @NonNull
  public final ImageView imgMeili1;

  @NonNull
  public final ImageView imgVipIco;

  @NonNull
  public final ImageView imgVipIco1;

  @NonNull
  public final ImageView imgXinren;

  @NonNull
  public final ImageView imgXinren1;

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

  /**
   * Takes every view already resolved by bind. No caller outside this class can supply a partial
   * set.
   */
  private DialogBubblePreview1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChatRoomBox, @NonNull ImageView imgMeili, @NonNull ImageView imgMeili1,
      @NonNull ImageView imgVipIco, @NonNull ImageView imgVipIco1, @NonNull ImageView imgXinren,
      @NonNull ImageView imgXinren1, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull ImageView ivClose, @NonNull ImageView ivVip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGravity, @NonNull LinearLayout llShowInfo, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull EmojiTextView tvChatcontent,
      @NonNull EmojiTextView tvChatcontent2) {
    this.rootView = rootView;
    this.imgChatRoomBox = imgChatRoomBox;
    this.imgMeili = imgMeili;
    this.imgMeili1 = imgMeili1;
    this.imgVipIco = imgVipIco;
    this.imgVipIco1 = imgVipIco1;
    this.imgXinren = imgXinren;
    this.imgXinren1 = imgXinren1;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBubblePreview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubblePreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a source for layout params, while false keeps the return
    // value as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bubble_preview1, parent, false);
    // Adding the root to parent after inflation has the same effect as inflating with attach set
    // to true. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubblePreview1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a single exit for every failed lookup. With eighteen checks, a
    // view missing at the seventeenth id, tv_chatcontent, is reported only after the first sixteen
    // succeed, and later ids are never looked up.
    missingId: {
      id = R.id.img_chat_room_box;
      ImageView imgChatRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRoomBox == null) {
        break missingId;
      }

      id = R.id.img_meili;
      ImageView imgMeili = ViewBindings.findChildViewById(rootView, id);
      if (imgMeili == null) {
        break missingId;
      }

      id = R.id.img_meili1;
      ImageView imgMeili1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMeili1 == null) {
        break missingId;
      }

      id = R.id.img_vipIco;
      ImageView imgVipIco = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIco == null) {
        break missingId;
      }

      id = R.id.img_vipIco1;
      ImageView imgVipIco1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIco1 == null) {
        break missingId;
      }

      id = R.id.img_xinren;
      ImageView imgXinren = ViewBindings.findChildViewById(rootView, id);
      if (imgXinren == null) {
        break missingId;
      }

      id = R.id.img_xinren1;
      ImageView imgXinren1 = ViewBindings.findChildViewById(rootView, id);
      if (imgXinren1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The assignment fixes the expected type of the generic lookup. A non-RoundImageView under
      // iv1 throws ClassCastException here and does not fall through to the missing-view message.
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
      // EmojiTextView is a project widget. The same typed-lookup rule applies, so the layout must
      // declare this class under tv_chatcontent.
      EmojiTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent2;
      EmojiTextView tvChatcontent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order here must match the constructor's
      // parameter order, because several neighbouring parameters share a type and the compiler
      // would not catch a swap.
      return new DialogBubblePreview1Binding((LinearLayout) rootView, imgChatRoomBox, imgMeili,
          imgMeili1, imgVipIco, imgVipIco1, imgXinren, imgXinren1, iv1, iv2, ivClose, ivVip,
          llContent, llGravity, llShowInfo, top1, top2, tvChatcontent, tvChatcontent2);
    }
    // Only a failed lookup reaches this line, and id then holds that lookup's id. The full
    // resource name makes the error message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
