/*
 * Wraps the item_comment_dialog layout in an object whose final fields hold its fourteen child
 * views, so each is found only once. Both inflate overloads turn the layout into views and pass
 * the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. A caller may also call bind directly on a root it
 * inflated some other way, and getRoot gives back the RelativeLayout to place on screen.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ItemCommentDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final Button expressionBt;

  @NonNull
  public final ImageButton ibtAudio;

  @NonNull
  public final ImageView ivCairen;

  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView tvCommentSelect;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPraiseSelect;

  @NonNull
  public final TextView tvVoiceSend;

  private ItemCommentDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull Button expressionBt, @NonNull ImageButton ibtAudio, @NonNull ImageView ivCairen,
      @NonNull ImageView ivLiwu, @NonNull ImageView ivOrder, @NonNull LinearLayout llKeyBoard,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull LinearLayout tabLl, @NonNull TextView tvCommentSelect, @NonNull TextView tvInput,
      @NonNull TextView tvPraiseSelect, @NonNull TextView tvVoiceSend) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.expressionBt = expressionBt;
    this.ibtAudio = ibtAudio;
    this.ivCairen = ivCairen;
    this.ivLiwu = ivLiwu;
    this.ivOrder = ivOrder;
    this.llKeyBoard = llKeyBoard;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tabLl = tabLl;
    this.tvCommentSelect = tvCommentSelect;
    this.tvInput = tvInput;
    this.tvPraiseSelect = tvPraiseSelect;
    this.tvVoiceSend = tvVoiceSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached to anything and gets no layout params from a parent,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the inflater can build layout params
    // that fit that parent type, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_comment_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if bt_send is found but expression_bt is not, id holds R.id.expression_bt when
    // control leaves the block, and the views after it are never searched.
    missingId: {
      id = R.id.bt_send;
      // findChildViewById searches the views below rootView, so each id must belong to a
      // descendant, not to the root itself.
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.expression_bt;
      Button expressionBt = ViewBindings.findChildViewById(rootView, id);
      if (expressionBt == null) {
        break missingId;
      }

      id = R.id.ibt_audio;
      ImageButton ibtAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibtAudio == null) {
        break missingId;
      }

      id = R.id.iv_cairen;
      ImageView ivCairen = ViewBindings.findChildViewById(rootView, id);
      if (ivCairen == null) {
        break missingId;
      }

      id = R.id.iv_liwu;
      ImageView ivLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiwu == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_keyBoard;
      LinearLayout llKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tv_comment_select;
      TextView tvCommentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSelect == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemCommentDialogBinding((RelativeLayout) rootView, btSend, expressionBt, ibtAudio,
          ivCairen, ivLiwu, ivOrder, llKeyBoard, refreshLayout, rvComment, tabLl, tvCommentSelect,
          tvInput, tvPraiseSelect, tvVoiceSend);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
