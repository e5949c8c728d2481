/*
 * Binds the AI chat tab layout: a title bar, a refresh layout, the message RecyclerView, the
 * bottom input row with its EditText and send button, and two plain views named softPanView and
 * viewState. bind finds all eight children by ID under the inflated root in a fixed order. It
 * returns a binding only if every one is present, so callers can use any field without null
 * checks. A missing ID stops the search and raises an exception naming it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentAiTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomInputLl;

  @NonNull
  public final EditText edtChatInput;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Button sendButton;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View softPanView;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  @NonNull
  public final View viewState;

  private FragmentAiTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomInputLl, @NonNull EditText edtChatInput,
      @NonNull RecyclerView msgList, @NonNull RelativeLayout rlTitle, @NonNull Button sendButton,
      @NonNull View softPanView, @NonNull TwinklingRefreshLayout twinkRFL,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.bottomInputLl = bottomInputLl;
    this.edtChatInput = edtChatInput;
    this.msgList = msgList;
    this.rlTitle = rlTitle;
    this.sendButton = sendButton;
    this.softPanView = softPanView;
    this.twinkRFL = twinkRFL;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself while still taking layout
    // parameters from the given parent. Attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_ai_tab_layout, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the ID being looked for. A break therefore leaves the
    // missing ID in id; for example, an absent send_button means the softPanView, twinkRFL and
    // viewState lookups never run.
    missingId: {
      id = R.id.bottom_input_ll;
      LinearLayout bottomInputLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLl == null) {
        break missingId;
      }

      id = R.id.edt_chat_input;
      EditText edtChatInput = ViewBindings.findChildViewById(rootView, id);
      if (edtChatInput == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.softPanView;
      View softPanView = ViewBindings.findChildViewById(rootView, id);
      if (softPanView == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      // The typed lookups assign the found view to a declared class. A view with the right ID but
      // another class fails with ClassCastException here rather than a missing-view error.
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      id = R.id.viewState;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root itself must be a RelativeLayout for the
      // cast to pass.
      return new FragmentAiTabLayoutBinding((RelativeLayout) rootView, bottomInputLl, edtChatInput,
          msgList, rlTitle, sendButton, softPanView, twinkRFL, viewState);
    }
    // Looks up the readable resource name of the failed ID so the exception text identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
