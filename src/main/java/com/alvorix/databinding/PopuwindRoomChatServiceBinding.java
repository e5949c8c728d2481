/*
 * Holds typed references into the popuwind_room_chat_service layout, including a
 * TwinklingRefreshLayout from the app's own tkrefreshlayout package and a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind resolves seven required children in a fixed
 * order and throws NullPointerException naming the first one not found. Once built the binding
 * cannot change, since the constructor is private and every field final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class PopuwindRoomChatServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRoomLeft;

  @NonNull
  public final LinearLayout llChatRoomContent;

  @NonNull
  public final LinearLayout llChatRoomMsgBox;

  /**
   * Typed as the app's TwinklingRefreshLayout; bind's generic lookup is cast to this type on
   * assignment, so a view of another class under this id fails with ClassCastException in bind
   * rather than later.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshMyChatRoomMsg;

  @NonNull
  public final TextView roomChatDialog;

  @NonNull
  public final RecyclerView rvMyChatRoomMsg;

  @NonNull
  public final TextView tvSave;

  private PopuwindRoomChatServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRoomLeft, @NonNull LinearLayout llChatRoomContent,
      @NonNull LinearLayout llChatRoomMsgBox,
      @NonNull TwinklingRefreshLayout refreshMyChatRoomMsg, @NonNull TextView roomChatDialog,
      @NonNull RecyclerView rvMyChatRoomMsg, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgRoomLeft = imgRoomLeft;
    this.llChatRoomContent = llChatRoomContent;
    this.llChatRoomMsgBox = llChatRoomMsgBox;
    this.refreshMyChatRoomMsg = refreshMyChatRoomMsg;
    this.roomChatDialog = roomChatDialog;
    this.rvMyChatRoomMsg = rvMyChatRoomMsg;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindRoomChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindRoomChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's RelativeLayout root rather than
    // parent; when attachToParent is true the root is then added explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popuwind_room_chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindRoomChatServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_room_left;
      ImageView imgRoomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomLeft == null) {
        break missingId;
      }

      id = R.id.ll_chat_room_content;
      LinearLayout llChatRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomContent == null) {
        break missingId;
      }

      id = R.id.ll_chat_room_msg_box;
      LinearLayout llChatRoomMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomMsgBox == null) {
        break missingId;
      }

      // Lookups run in declaration order, so a layout lacking both this id and room_chat_dialog
      // reports only refresh_my_chat_room_msg.
      id = R.id.refresh_my_chat_room_msg;
      TwinklingRefreshLayout refreshMyChatRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyChatRoomMsg == null) {
        break missingId;
      }

      id = R.id.room_chat_dialog;
      TextView roomChatDialog = ViewBindings.findChildViewById(rootView, id);
      if (roomChatDialog == null) {
        break missingId;
      }

      id = R.id.rv_my_chat_room_msg;
      RecyclerView rvMyChatRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMyChatRoomMsg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only with all seven children non-null; the root cast needs the outer element to be
      // a RelativeLayout.
      return new PopuwindRoomChatServiceBinding((RelativeLayout) rootView, imgRoomLeft,
          llChatRoomContent, llChatRoomMsgBox, refreshMyChatRoomMsg, roomChatDialog,
          rvMyChatRoomMsg, tvSave);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
