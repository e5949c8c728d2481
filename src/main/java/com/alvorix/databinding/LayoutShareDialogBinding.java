/*
 * Binds layout_share_dialog, a LinearLayout root holding a Button, five FilterImageView items and
 * two LinearLayout groups, into a holder with one public final field per child. inflate creates
 * the tree and attaches it only on request. bind resolves each child by id in a fixed order and
 * builds the holder only when all eight exist; otherwise it throws with the resource name of the
 * first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.FilterImageView;

public final class LayoutShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final FilterImageView fivQq;

  @NonNull
  public final FilterImageView fivQqZone;

  @NonNull
  public final FilterImageView fivShareFriend;

  @NonNull
  public final FilterImageView fivWeixin;

  @NonNull
  public final FilterImageView fivWeixinZone;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Private, so only bind creates instances, after every reference has been null-checked. The
   * parameter order here must match the argument order at the construction call in bind.
   */
  private LayoutShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull FilterImageView fivQq, @NonNull FilterImageView fivQqZone,
      @NonNull FilterImageView fivShareFriend, @NonNull FilterImageView fivWeixin,
      @NonNull FilterImageView fivWeixinZone, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.fivQq = fivQq;
    this.fivQqZone = fivQqZone;
    this.fivShareFriend = fivShareFriend;
    this.fivWeixin = fivWeixin;
    this.fivWeixinZone = fivWeixinZone;
    this.llFriend = llFriend;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. The explicit
    // addView below is the only way the root joins parent, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a failed lookup leaves id on the view
      // that was absent. For example, if fiv_share_friend is missing, the first three lookups
      // succeed and the break happens with id set to R.id.fiv_share_friend. The message names it,
      // and fiv_weixin, fiv_weixinZone, ll_friend and ll_share are skipped.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.fiv_qq;
      FilterImageView fivQq = ViewBindings.findChildViewById(rootView, id);
      if (fivQq == null) {
        break missingId;
      }

      id = R.id.fiv_qqZone;
      FilterImageView fivQqZone = ViewBindings.findChildViewById(rootView, id);
      if (fivQqZone == null) {
        break missingId;
      }

      id = R.id.fiv_share_friend;
      FilterImageView fivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (fivShareFriend == null) {
        break missingId;
      }

      id = R.id.fiv_weixin;
      FilterImageView fivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (fivWeixin == null) {
        break missingId;
      }

      id = R.id.fiv_weixinZone;
      FilterImageView fivWeixinZone = ViewBindings.findChildViewById(rootView, id);
      if (fivWeixinZone == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast to LinearLayout is the last step
      // that can fail, with a ClassCastException if the root has another type.
      return new LayoutShareDialogBinding((LinearLayout) rootView, btCancel, fivQq, fivQqZone,
          fivShareFriend, fivWeixin, fivWeixinZone, llFriend, llShare);
    }
    // Reached only through a break, with id set to the first absent view. getResourceName maps it
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
