/*
 * Holds typed references to the views of the ai_msg_item_right layout, the right-side message row.
 * Its fields, view types and lookup order match those of the left message binding. Callers obtain
 * it through inflate, which inflates then binds, or through bind on an existing tree. bind builds
 * the object only after all required IDs resolve. Any layout edit that removes or retypes one of
 * these views breaks bind for this row.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.footer.LoadingView;
import com.alvorix.widget.CircleImageView;

public final class AiMsgItemRightBinding implements ViewBinding {
  /**
   * The layout's root; bind assumes the root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVoice;

  /**
   * Declared as the app's LoadingView, so retyping that view in the layout changes this field's
   * type and its cast.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpeningMessage;

  @NonNull
  public final TextView tvSceneMessage;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView voicePlay;

  /**
   * Private; construction is gated by bind's null checks.
   */
  private AiMsgItemRightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVoice,
      @NonNull LoadingView loading, @NonNull TextView nickname, @NonNull TextView tvMsg,
      @NonNull TextView tvOpeningMessage, @NonNull TextView tvSceneMessage,
      @NonNull TextView tvSendtime, @NonNull CircleImageView userIcon,
      @NonNull TextView voicePlay) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.loading = loading;
    this.nickname = nickname;
    this.tvMsg = tvMsg;
    this.tvOpeningMessage = tvOpeningMessage;
    this.tvSceneMessage = tvSceneMessage;
    this.tvSendtime = tvSendtime;
    this.userIcon = userIcon;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMsgItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMsgItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so the value
    // returned here is always the row's own root.
    View root = inflater.inflate(R.layout.ai_msg_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMsgItemRightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path serve every lookup: each failure breaks here,
    // with id left on that lookup's ID.
    missingId: {
      id = R.id.flVoice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      id = R.id.voicePlay;
      TextView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      return new AiMsgItemRightBinding((LinearLayout) rootView, flVoice, loading, nickname, tvMsg,
          tvOpeningMessage, tvSceneMessage, tvSendtime, userIcon, voicePlay);
    }
    // Builds the message from the resource name of the view that was not found, not from its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
