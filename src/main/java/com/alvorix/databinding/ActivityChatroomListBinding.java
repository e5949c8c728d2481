/*
 * Binds the chatroom-list layout to its header icons, message and room text views, a
 * TwinklingRefreshLayout and a RecyclerView. inflate creates the tree from
 * R.layout.activity_chatroom_list and calls bind, which resolves nine children in field order. The
 * binding is built only after all nine are found; the first missing one aborts with a
 * NullPointerException naming it. The private constructor is the only place the final fields are
 * set, so every public field of a returned binding is non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityChatroomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMyPage;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMyRoom;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatroomListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivApply,
      @NonNull ImageView ivBack, @NonNull ImageView ivMsg, @NonNull ImageView ivMyPage,
      @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TextView tvMsgNum, @NonNull TextView tvMyRoom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivMsg = ivMsg;
    this.ivMyPage = ivMyPage;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMsgNum = tvMsgNum;
    this.tvMyRoom = tvMyRoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because the root is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatroomListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null stops the rest. So if both ivMsg and tvTitle
    // are missing, id is left at R.id.iv_msg and only that view is reported.
    missingId: {
      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = 2131297766;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_myPage;
      ImageView ivMyPage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPage == null) {
        break missingId;
      }

      id = 2131299007;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is searched from rootView like every other view, so it only needs to be
      // somewhere below the root, not a direct child.
      id = 2131299542;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_myRoom;
      TextView tvMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoom == null) {
        break missingId;
      }

      id = 2131301457;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityChatroomListBinding((RelativeLayout) rootView, ivApply, ivBack, ivMsg,
          ivMyPage, mRecyclerView, refreshLayout, tvMsgNum, tvMyRoom, tvTitle);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and the
    // NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
