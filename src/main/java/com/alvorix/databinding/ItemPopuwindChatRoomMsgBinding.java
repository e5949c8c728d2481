/*
 * Turns the item_popuwind_chat_room_msg layout into a holder with typed fields. inflate builds the
 * view tree, adds it to the parent only when asked, and passes it to bind. bind looks up both text
 * children by ID, then either builds the holder or throws naming the first missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemPopuwindChatRoomMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvChatNumber;

  @NonNull
  public final TextView tvChatTitle;

  private ItemPopuwindChatRoomMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvChatNumber,
      @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvChatNumber = tvChatNumber;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuwindChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuwindChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned view is the layout root rather than
    // the parent; the parent still lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.item_popuwind_chat_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuwindChatRoomMsgBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    missingId: {
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_chat_number;
      TextView tvChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNumber == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      return new ItemPopuwindChatRoomMsgBinding((RelativeLayout) rootView, rlItem, tvChatNumber,
          tvChatTitle);
    }
    // Reached only by a break, so id is the first ID without a view; if tv_chat_number is absent,
    // tv_chat_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
