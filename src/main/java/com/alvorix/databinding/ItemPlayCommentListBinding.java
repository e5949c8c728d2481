/*
 * Binds the item_play_comment_list layout, rooted in a LinearLayout, to twelve required child
 * views, among them two EmojiTextView fields and one CircleImageView. A caller can use an inflate
 * overload, which forwards the new root to bind, or call bind directly on a view already inflated
 * from this layout. bind checks each id in a set order and throws a NullPointerException naming
 * the first one not found. As a result, every field of a returned binding refers to a view that
 * was found.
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
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;

public final class ItemPlayCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPl;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llToComment;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final EmojiTextView tvComment;

  @NonNull
  public final EmojiTextView tvComment2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as ImageView although named with a tv prefix; code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final ImageView tvTabVoiceMsg;

  /**
   * Argument order follows the lookup order in bind; same-typed pairs such as tvName and tvName2
   * would be swapped without any error if reordered, since the compiler cannot tell them apart.
   */
  private ItemPlayCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPl,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivImg, @NonNull ImageView ivVip,
      @NonNull LinearLayout llToComment, @NonNull LinearLayout llType,
      @NonNull EmojiTextView tvComment, @NonNull EmojiTextView tvComment2,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvNumber,
      @NonNull ImageView tvTabVoiceMsg) {
    this.rootView = rootView;
    this.imgPl = imgPl;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivVip = ivVip;
    this.llToComment = llToComment;
    this.llType = llType;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNumber = tvNumber;
    this.tvTabVoiceMsg = tvTabVoiceMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_play_comment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCommentListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // With twelve lookups, a layout missing both ll_type and tv_number fails at ll_type, the sixth
    // check, and the remaining checks never run.
    missingId: {
      id = R.id.img_pl;
      ImageView imgPl = ViewBindings.findChildViewById(rootView, id);
      if (imgPl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_toComment;
      LinearLayout llToComment = ViewBindings.findChildViewById(rootView, id);
      if (llToComment == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EmojiTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      EmojiTextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice_msg;
      ImageView tvTabVoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVoiceMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child lookup
      // has succeeded.
      return new ItemPlayCommentListBinding((LinearLayout) rootView, imgPl, ivIcon, ivImg, ivVip,
          llToComment, llType, tvComment, tvComment2, tvName, tvName2, tvNumber, tvTabVoiceMsg);
    }
    // Reached only through a break, so id still names the failed lookup; getResourceName gives the
    // readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
