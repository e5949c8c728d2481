/*
 * Holds typed references to the eight required child views of one inflated list-item layout with a
 * LinearLayout root. Both inflate overloads pass the new view to bind, which looks each child up
 * by id in a fixed order. It constructs the object only once all children are found, and the first
 * absent child ends binding with a NullPointerException carrying its resource name. Fields never
 * change after construction.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSendInviteAteentionLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view under fra_mes_room must be one; the lookup result is
   * assigned to a RelativeLayout local, and a view of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout fraMesRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvFollowContent;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  private ItemSendInviteAteentionLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraMesRoom, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvFollowContent,
      @NonNull TextView tvFollowText, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    // The constructor only stores its arguments and is private, so bind is the single way to get
    // an instance, and the non-null guarantee rests on its checks.
    this.rootView = rootView;
    this.fraMesRoom = fraMesRoom;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvFollowContent = tvFollowContent;
    this.tvFollowText = tvFollowText;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInviteAteentionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInviteAteentionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater derive layout params from
    // parent, while the manual addView below decides attachment.
    View root = inflater.inflate(R.layout.item_send_invite_ateention_left, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInviteAteentionLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fra_mes_room;
      RelativeLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.tv_follow_content;
      TextView tvFollowContent = ViewBindings.findChildViewById(rootView, id);
      // If tv_follow_content is absent, the four earlier lookups succeed and id is left as
      // R.id.tv_follow_content. The break then skips every later lookup and the constructor.
      if (tvFollowContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_text;
      TextView tvFollowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout; binding some other view that has the right
      // children still throws ClassCastException here.
      return new ItemSendInviteAteentionLeftBinding((LinearLayout) rootView, fraMesRoom, ivUserhead,
          resetSend, sendProgress, tvFollowContent, tvFollowText, tvMsgState, tvSendtime);
    }
    // Resolves the id recorded by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
