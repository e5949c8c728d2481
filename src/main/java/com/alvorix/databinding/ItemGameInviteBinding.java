/*
 * Binds the item_game_invite layout, whose ConstraintLayout root holds ten required child views:
 * nested layouts, texts, an image, a button and a progress bar. The inflate overloads load the
 * layout and always delegate to bind. bind looks up the children one by one in a fixed order and
 * builds the binding only when all ten resolve. The first absent ID stops the search and is
 * reported by name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemGameInviteBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID below the root, so it is a separate object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout dynamicRoot;

  @NonNull
  public final TextView enterGameRoom;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final ConstraintLayout userCardRoot;

  private ItemGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dynamicRoot, @NonNull TextView enterGameRoom,
      @NonNull TextView gameContent, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout linearLayout, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime, @NonNull ConstraintLayout userCardRoot) {
    this.rootView = rootView;
    this.dynamicRoot = dynamicRoot;
    this.enterGameRoom = enterGameRoom;
    this.gameContent = gameContent;
    this.ivUserhead = ivUserhead;
    this.linearLayout = linearLayout;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.userCardRoot = userCardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params from a container are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off so that parent only supplies layout params. The explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_game_invite, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so on a break the code after this block
    // reports the exact lookup that failed. For example, with reset_send and tv_sendtime both
    // missing, the first five lookups pass, the search stops at reset_send, and only that ID is
    // named.
    missingId: {
      id = R.id.dynamicRoot;
      ConstraintLayout dynamicRoot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRoot == null) {
        break missingId;
      }

      id = R.id.enterGameRoom;
      TextView enterGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterGameRoom == null) {
        break missingId;
      }

      id = R.id.gameContent;
      TextView gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // userCardRoot is the last of the ten checks, so a missing card root is reported only after
      // every earlier view was found.
      id = R.id.userCardRoot;
      ConstraintLayout userCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (userCardRoot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException.
      return new ItemGameInviteBinding((ConstraintLayout) rootView, dynamicRoot, enterGameRoom,
          gameContent, ivUserhead, linearLayout, resetSend, sendProgress, tvMsgState, tvSendtime,
          userCardRoot);
    }
    // Reached only through a break; id then holds the failing ID, which getResourceName turns into
    // its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
