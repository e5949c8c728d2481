/*
 * Gives callers typed access to eight required child views of layout_kroom_message under a
 * LinearLayout root: a Button, three RecyclerViews, three RadioButtons and a RadioGroup. Both
 * inflate overloads funnel into bind, which resolves the ids one by one in a fixed order. The
 * object exists only when every lookup succeeds; otherwise bind throws naming the first missing
 * id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutKroomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEditMsg;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RadioButton rbMsgAll;

  @NonNull
  public final RadioButton rbMsgChat;

  @NonNull
  public final RadioButton rbMsgGift;

  @NonNull
  public final RadioGroup rgTopMsg;

  /**
   * Private so that bind is the only way to build an instance, which keeps every public field
   * non-null.
   */
  private LayoutKroomMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btEditMsg,
      @NonNull RecyclerView chatRecyclerView, @NonNull RecyclerView giftRecyclerView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RadioButton rbMsgAll,
      @NonNull RadioButton rbMsgChat, @NonNull RadioButton rbMsgGift,
      @NonNull RadioGroup rgTopMsg) {
    this.rootView = rootView;
    this.btEditMsg = btEditMsg;
    this.chatRecyclerView = chatRecyclerView;
    this.giftRecyclerView = giftRecyclerView;
    this.leftRecyclerView = leftRecyclerView;
    this.rbMsgAll = rbMsgAll;
    this.rbMsgChat = rbMsgChat;
    this.rbMsgGift = rbMsgGift;
    this.rgTopMsg = rgTopMsg;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKroomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kroom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKroomMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the id that failed and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.bt_editMsg;
      // findChildViewById is generic over the target type, so a view found with this id but of
      // another class throws ClassCastException at this assignment rather than returning null.
      Button btEditMsg = ViewBindings.findChildViewById(rootView, id);
      if (btEditMsg == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rb_msg_all;
      RadioButton rbMsgAll = ViewBindings.findChildViewById(rootView, id);
      if (rbMsgAll == null) {
        break missingId;
      }

      id = R.id.rb_msg_chat;
      RadioButton rbMsgChat = ViewBindings.findChildViewById(rootView, id);
      if (rbMsgChat == null) {
        break missingId;
      }

      id = R.id.rb_msg_gift;
      RadioButton rbMsgGift = ViewBindings.findChildViewById(rootView, id);
      if (rbMsgGift == null) {
        break missingId;
      }

      id = R.id.rg_top_msg;
      RadioGroup rgTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (rgTopMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutKroomMessageBinding((LinearLayout) rootView, btEditMsg, chatRecyclerView,
          giftRecyclerView, leftRecyclerView, rbMsgAll, rbMsgChat, rbMsgGift, rgTopMsg);
    }
    // getResourceName gives the full name, for example "com.alvorix:id/rg_top_msg", so the message
    // names the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
