/*
 * Binds the dialog_room_screen_msg layout, a LinearLayout root holding four required TextViews.
 * The inflate overloads produce the view tree and pass its root to bind. bind resolves tv_cancle,
 * tv_chatMsg, tv_clearScreen and tv_giftMsg in that order, and either returns a fully populated
 * binding or throws on the first id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRoomScreenMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvClearScreen;

  @NonNull
  public final TextView tvGiftMsg;

  private DialogRoomScreenMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvChatMsg, @NonNull TextView tvClearScreen, @NonNull TextView tvGiftMsg) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvChatMsg = tvChatMsg;
    this.tvClearScreen = tvClearScreen;
    this.tvGiftMsg = tvGiftMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomScreenMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomScreenMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView rather than by the inflater so that bind receives the
    // inflated root and not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_screen_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomScreenMsgBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step skips the return. If tv_cancle and tv_chatMsg exist but
    // tv_clearScreen does not, id holds R.id.tv_clearScreen when control reaches the exception.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_clearScreen;
      TextView tvClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvClearScreen == null) {
        break missingId;
      }

      id = R.id.tv_giftMsg;
      TextView tvGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMsg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogRoomScreenMsgBinding((LinearLayout) rootView, tvCancle, tvChatMsg,
          tvClearScreen, tvGiftMsg);
    }
    // The message carries the resource name of the first missing view, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
