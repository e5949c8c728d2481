/*
 * Holds typed references to the views of the ai_gift_item_right layout, the right-hand counterpart
 * of the left gift item. Its fields, their types and its lookup order match the left gift item's,
 * so code that fills one can fill the other field by field. inflate creates the view tree and
 * passes it to bind. bind checks that each required ID exists before building the binding. Only
 * the layout resource differs, so the two layouts must keep the same IDs and view types.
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

public final class AiGiftItemRightBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires the root passed in to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvOpeningMessage;

  @NonNull
  public final TextView tvSceneMessage;

  @NonNull
  public final TextView tvSendUserNick;

  @NonNull
  public final TextView tvSendtime;

  /**
   * The lookup casts the view found under user_icon to CircleImageView, so changing that view's
   * class in the layout breaks bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  /**
   * Reached only through bind, which has already rejected any missing view.
   */
  private AiGiftItemRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendGift,
      @NonNull LinearLayout llSendGift, @NonNull TextView nickname, @NonNull TextView tvGiftNum,
      @NonNull TextView tvOpeningMessage, @NonNull TextView tvSceneMessage,
      @NonNull TextView tvSendUserNick, @NonNull TextView tvSendtime,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.ivSendGift = ivSendGift;
    this.llSendGift = llSendGift;
    this.nickname = nickname;
    this.tvGiftNum = tvGiftNum;
    this.tvOpeningMessage = tvOpeningMessage;
    this.tvSceneMessage = tvSceneMessage;
    this.tvSendUserNick = tvSendUserNick;
    this.tvSendtime = tvSendtime;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiGiftItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiGiftItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout's own root, never
    // the parent; adding happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.ai_gift_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiGiftItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.ll_send_gift;
      LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_openingMessage;
      TextView tvOpeningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningMessage == null) {
        break missingId;
      }

      id = R.id.tv_sceneMessage;
      TextView tvSceneMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_user_nick;
      TextView tvSendUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUserNick == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new AiGiftItemRightBinding((LinearLayout) rootView, ivSendGift, llSendGift, nickname,
          tvGiftNum, tvOpeningMessage, tvSceneMessage, tvSendUserNick, tvSendtime, userIcon);
    }
    // id still names the lookup that came back null, e.g. R.id.tv_sendtime if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
