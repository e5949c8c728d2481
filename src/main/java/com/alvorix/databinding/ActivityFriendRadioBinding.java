/*
 * Binds the activity_friend_radio layout, whose root is a RelativeLayout, to sixteen typed child
 * fields: an EditText, three ImageViews, a RecyclerView, a TwinklingRefreshLayout, five
 * RelativeLayouts and five TextViews. The two inflate overloads create the view tree and hand it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves all
 * sixteen ids one after another and aborts on the first that is absent, so either every field is
 * set or no binding is returned. All fields are final and set only by the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFriendRadioBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSend;

  @NonNull
  public final ImageView ivCloseA;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final ImageView mIvTouTiaoHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlToutiao;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToutiao;

  @NonNull
  public final TextView tvToutiaoContent;

  /**
   * Arguments arrive in the same order bind resolves the ids, which is alphabetical by id name;
   * the five RelativeLayouts and five TextViews share types, so a reordering would still compile
   * but assign views to the wrong fields.
   */
  private ActivityFriendRadioBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSend,
      @NonNull ImageView ivCloseA, @NonNull ImageView ivRoomTag, @NonNull ImageView mIvTouTiaoHead,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlToutiao,
      @NonNull RelativeLayout title, @NonNull TextView tvNick, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvSend, @NonNull TextView tvToutiao, @NonNull TextView tvToutiaoContent) {
    this.rootView = rootView;
    this.editSend = editSend;
    this.ivCloseA = ivCloseA;
    this.ivRoomTag = ivRoomTag;
    this.mIvTouTiaoHead = mIvTouTiaoHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlData = rlData;
    this.rlEmpty = rlEmpty;
    this.rlToutiao = rlToutiao;
    this.title = title;
    this.tvNick = tvNick;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSend = tvSend;
    this.tvToutiao = tvToutiao;
    this.tvToutiaoContent = tvToutiaoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so root layout params can be built from it, but attachToRoot is false so
    // the result is the layout root itself.
    View root = inflater.inflate(R.layout.activity_friend_radio, parent, false);
    // Attaching after inflating keeps bind pointed at the layout root; this needs a non-null
    // parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendRadioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With sixteen lookups, a break from any of them jumps straight to the code after this block,
    // skipping every later lookup and the return.
    missingId: {
      id = R.id.edit_send;
      EditText editSend = ViewBindings.findChildViewById(rootView, id);
      if (editSend == null) {
        break missingId;
      }

      id = R.id.iv_close_a;
      ImageView ivCloseA = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseA == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R.id.mIvTouTiaoHead;
      ImageView mIvTouTiaoHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvTouTiaoHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh_layout is resolved after recycler_view; if both are missing, only recycler_view is
      // named in the exception.
      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_toutiao;
      RelativeLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
      if (rlToutiao == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_toutiao;
      TextView tvToutiao = ViewBindings.findChildViewById(rootView, id);
      if (tvToutiao == null) {
        break missingId;
      }

      id = R.id.tv_toutiao_content;
      TextView tvToutiaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToutiaoContent == null) {
        break missingId;
      }

      // Only reached when none of the sixteen lookups broke out; the cast fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new ActivityFriendRadioBinding((RelativeLayout) rootView, editSend, ivCloseA,
          ivRoomTag, mIvTouTiaoHead, recyclerView, refreshLayout, rlBottom, rlData, rlEmpty,
          rlToutiao, title, tvNick, tvRoomNumber, tvSend, tvToutiao, tvToutiaoContent);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
