/*
 * Wraps the item_audio_comment view tree so its RelativeLayout root and six child views, including
 * a CircleImageView and an EmojiTextView, are reached as typed fields. Both inflate overloads end
 * in bind, which looks up each child by ID in field order and throws, naming the first one
 * missing.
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
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;

public final class ItemAudioCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * bind assigns each found view to its declared type, so a view with ID llay_nickname that is not
   * a LinearLayout fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout llayNickname;

  @NonNull
  public final EmojiTextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemAudioCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llayNickname, @NonNull EmojiTextView tvComment,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipIcon = ivVipIcon;
    this.llayNickname = llayNickname;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_comment, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block and skips construction. For example,
    // a layout without tv_time passes five lookups and then reports tv_time.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.llay_nickname;
      LinearLayout llayNickname = ViewBindings.findChildViewById(rootView, id);
      if (llayNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EmojiTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check and stored as getRoot's result, so bind
      // fails with ClassCastException for a root of any other type.
      return new ItemAudioCommentBinding((RelativeLayout) rootView, ivAvatar, ivVipIcon,
          llayNickname, tvComment, tvNickname, tvTime);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
