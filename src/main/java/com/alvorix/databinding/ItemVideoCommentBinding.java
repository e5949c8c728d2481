/*
 * Wraps the item_video_comment layout, which has a RelativeLayout root, and exposes thirteen of
 * its children as typed final fields. Among them are a TwinklingRefreshLayout, a RecyclerView, an
 * EditText, two Buttons, an ImageButton, a ToggleButton and an ExpressionViewLayout. bind checks
 * each id in a fixed order and builds the binding only when all thirteen resolve; otherwise it
 * throws a NullPointerException naming the first absent id. The class sets no listeners, adapters
 * or text, so any behaviour is applied by callers through the returned fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.ExpressionViewLayout;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final Button expression;

  @NonNull
  public final ImageButton ibtAudio;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final EditText privateMsgContent;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final ToggleButton tbRadio;

  @NonNull
  public final TextView tvCommentSelect;

  @NonNull
  public final TextView tvPraiseSelect;

  @NonNull
  public final TextView tvVoiceSend;

  /**
   * Private, so a binding can only be obtained through bind, which passes views already checked to
   * be non-null; the argument order follows the field declaration order.
   */
  private ItemVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpressionViewLayout expresViewLayout, @NonNull Button expression,
      @NonNull ImageButton ibtAudio, @NonNull LinearLayout llKeyBoard,
      @NonNull EditText privateMsgContent, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull Button sendButton, @NonNull LinearLayout tabLl,
      @NonNull ToggleButton tbRadio, @NonNull TextView tvCommentSelect,
      @NonNull TextView tvPraiseSelect, @NonNull TextView tvVoiceSend) {
    this.rootView = rootView;
    this.expresViewLayout = expresViewLayout;
    this.expression = expression;
    this.ibtAudio = ibtAudio;
    this.llKeyBoard = llKeyBoard;
    this.privateMsgContent = privateMsgContent;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.sendButton = sendButton;
    this.tabLl = tabLl;
    this.tbRadio = tbRadio;
    this.tvCommentSelect = tvCommentSelect;
    this.tvPraiseSelect = tvPraiseSelect;
    this.tvVoiceSend = tvVoiceSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; use the three-argument
    // form when the root's layout_ attributes should take effect inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself, which bind needs
    // for its cast; attaching is done by hand below when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both expresViewLayout and tb_radio reports
      // expresViewLayout.
      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      id = R.id.expression;
      Button expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      id = R.id.ibt_audio;
      ImageButton ibtAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibtAudio == null) {
        break missingId;
      }

      id = R.id.ll_keyBoard;
      LinearLayout llKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.private_msg_content;
      EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout and rvComment are looked up independently by id; nothing here checks that
      // rv_comment sits inside refreshLayout.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tb_radio;
      ToggleButton tbRadio = ViewBindings.findChildViewById(rootView, id);
      if (tbRadio == null) {
        break missingId;
      }

      id = R.id.tv_comment_select;
      TextView tvCommentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSelect == null) {
        break missingId;
      }

      id = R.id.tv_praise_select;
      TextView tvPraiseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseSelect == null) {
        break missingId;
      }

      id = R.id.tv_voiceSend;
      TextView tvVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSend == null) {
        break missingId;
      }

      // Reached only when all thirteen ids resolved; a rootView of any other class fails this cast
      // with ClassCastException.
      return new ItemVideoCommentBinding((RelativeLayout) rootView, expresViewLayout, expression,
          ibtAudio, llKeyBoard, privateMsgContent, refreshLayout, rvComment, sendButton, tabLl,
          tbRadio, tvCommentSelect, tvPraiseSelect, tvVoiceSend);
    }
    // id is the one whose check broke out of the block, and getResourceName returns it as
    // package:type/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
