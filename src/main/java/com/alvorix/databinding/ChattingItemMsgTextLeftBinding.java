/*
 * Binds the chatting_item_msg_text_left layout to typed view references. inflate builds the view
 * tree, and bind looks up fourteen required descendants by id and hands them, with the root, to
 * the private constructor. The object keeps no other state. Each field points into the tree that
 * getRoot returns, so a binding is only as long-lived as that tree. A missing view, or a root that
 * is not a LinearLayout, ends construction with an exception, so callers never get a partly filled
 * binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ChattingItemMsgTextLeftBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatVoiceImage;

  @NonNull
  public final TextView chatVoiceLen;

  @NonNull
  public final TextView chatVoiceText;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView normalimage;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Declared as the app's EmojiTextView, not TextView, so the view carrying this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Only stores references, since bind has already rejected every null before calling this.
   */
  private ChattingItemMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatVoiceImage, @NonNull TextView chatVoiceLen,
      @NonNull TextView chatVoiceText, @NonNull LinearLayout contentlayout, @NonNull ImageView image,
      @NonNull LinearLayout imageLayout, @NonNull ImageView ivUserhead,
      @NonNull ImageView normalimage, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull LinearLayout textLayout, @NonNull EmojiTextView tvChatcontent,
      @NonNull TextView tvSendtime, @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.chatVoiceImage = chatVoiceImage;
    this.chatVoiceLen = chatVoiceLen;
    this.chatVoiceText = chatVoiceText;
    this.contentlayout = contentlayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ivUserhead = ivUserhead;
    this.normalimage = normalimage;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.textLayout = textLayout;
    this.tvChatcontent = tvChatcontent;
    this.tvSendtime = tvSendtime;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters generated from a parent and
    // is attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, but attachToRoot
    // stays false, so any attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes here even
    // though the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so after a break id holds the first id in
    // this order that was not found, and the later ids are never tried.
    missingId: {
      id = R.id.chat_voice_image;
      ImageView chatVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceImage == null) {
        break missingId;
      }

      id = R.id.chat_voice_len;
      TextView chatVoiceLen = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLen == null) {
        break missingId;
      }

      id = R.id.chat_voice_text;
      TextView chatVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceText == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      // This id comes from another package's R class, not com.alvorix.R. The view in the layout must
      // carry the id that this constant holds.
      id = com.bun.miitmdid.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.normalimage;
      ImageView normalimage = ViewBindings.findChildViewById(rootView, id);
      if (normalimage == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      EmojiTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ChattingItemMsgTextLeftBinding((LinearLayout) rootView, chatVoiceImage,
          chatVoiceLen, chatVoiceText, contentlayout, image, imageLayout, ivUserhead, normalimage,
          resetSend, sendProgress, textLayout, tvChatcontent, tvSendtime, voiceLayout);
    }
    // getResourceName turns the stored id into its package:type/entry name. For example, if the
    // chat_voice_len lookup broke out, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
