/*
 * Binds the chatting_item_msg_text_right layout, with the same fourteen ids and view types as the
 * left-hand binding. inflate creates the tree from the layout, optionally adds it to a parent, and
 * then always calls bind. bind resolves each id in a fixed order and either returns a complete
 * binding or throws naming the first absent id. The fields are final references into the tree that
 * getRoot returns, and they are set once in the private constructor.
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
 * Created only through the static inflate and bind methods.
 */
public final class ChattingItemMsgTextRightBinding implements ViewBinding {
  /**
   * Holds the root cast in bind, so the right layout's top view must be a LinearLayout.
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

  /**
   * Filled from an id taken outside com.alvorix.R, as explained in bind.
   */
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
   * An EmojiTextView field, so bind's lookup for tv_chatcontent must find that class or a
   * subclass.
   */
  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Assigns the references bind resolved; no checks are repeated here.
   */
  private ChattingItemMsgTextRightBinding(@NonNull LinearLayout rootView,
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
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent for layout parameters nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller asked for, so the view that comes
    // back is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_right, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // A missing required view surfaces from this call as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // reassigned before every search so that it names the lookup that failed.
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

      // The id is read from another package's R class instead of com.alvorix.R. The layout's view
      // must use the id this constant resolves to.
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

      // Only reached once every lookup in the block has found its view. The cast of rootView is
      // where a non-LinearLayout root fails.
      return new ChattingItemMsgTextRightBinding((LinearLayout) rootView, chatVoiceImage,
          chatVoiceLen, chatVoiceText, contentlayout, image, imageLayout, ivUserhead, normalimage,
          resetSend, sendProgress, textLayout, tvChatcontent, tvSendtime, voiceLayout);
    }
    // Converts the failing numeric id to its resource name, such as the tv_sendtime entry if that
    // lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
