/*
 * Binds the activity_main_tab_new layout to thirteen typed view fields under a FrameLayout root,
 * so callers use fields instead of looking views up by id. inflate inflates the layout, optionally
 * adds it to a parent, and passes it to bind. bind is the only path to the private constructor and
 * returns a binding only after every one of the thirteen ids has been found. If any id is missing,
 * bind throws a NullPointerException naming the first missing one, so callers never receive a
 * binding with null fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.BottomTabView;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.FocusMsgBannerView;
import com.alvorix.widget.RoundImageView;

public final class ActivityMainTabNewBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to FrameLayout by the cast in bind; getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgRecentRoomSharePrivateMessage;

  @NonNull
  public final BottomTabView bottomViewMain;

  @NonNull
  public final CircleProgressLayout circleProgress;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FocusMsgBannerView focusMsgBanner;

  @NonNull
  public final FrameLayout showRecentRoomSharePrivateMessage;

  @NonNull
  public final RoundImageView showRoomShareRecentPrivateMessageControlAvatar;

  @NonNull
  public final TextView showRoomShareRecentPrivateMessageControlNickName;

  @NonNull
  public final TextView showRoomShareRecentPrivateMessageOperateAccept;

  @NonNull
  public final TextView showRoomShareRecentPrivateMessageOperateRefuse;

  /**
   * Typed only as View, so its lookup cannot fail on type, only on absence; callers needing a
   * narrower type must cast it themselves.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final TextView tvGraberNum;

  @NonNull
  public final TextView tvTimeNum;

  /**
   * Stores the references without checking them; the NonNull promise on each field depends on bind
   * having rejected nulls before this call.
   */
  private ActivityMainTabNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgRecentRoomSharePrivateMessage,
      @NonNull BottomTabView bottomViewMain, @NonNull CircleProgressLayout circleProgress,
      @NonNull FrameLayout flMain, @NonNull FocusMsgBannerView focusMsgBanner,
      @NonNull FrameLayout showRecentRoomSharePrivateMessage,
      @NonNull RoundImageView showRoomShareRecentPrivateMessageControlAvatar,
      @NonNull TextView showRoomShareRecentPrivateMessageControlNickName,
      @NonNull TextView showRoomShareRecentPrivateMessageOperateAccept,
      @NonNull TextView showRoomShareRecentPrivateMessageOperateRefuse, @NonNull View stateView,
      @NonNull TextView tvGraberNum, @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.bgRecentRoomSharePrivateMessage = bgRecentRoomSharePrivateMessage;
    this.bottomViewMain = bottomViewMain;
    this.circleProgress = circleProgress;
    this.flMain = flMain;
    this.focusMsgBanner = focusMsgBanner;
    this.showRecentRoomSharePrivateMessage = showRecentRoomSharePrivateMessage;
    this.showRoomShareRecentPrivateMessageControlAvatar = showRoomShareRecentPrivateMessageControlAvatar;
    this.showRoomShareRecentPrivateMessageControlNickName = showRoomShareRecentPrivateMessageControlNickName;
    this.showRoomShareRecentPrivateMessageOperateAccept = showRoomShareRecentPrivateMessageOperateAccept;
    this.showRoomShareRecentPrivateMessageOperateRefuse = showRoomShareRecentPrivateMessageOperateRefuse;
    this.stateView = stateView;
    this.tvGraberNum = tvGraberNum;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params; the
    // caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; a non-null parent only lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_main_tab_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already in the parent.
    return bind(root);
  }

  /**
   * Tries the thirteen ids in the order written and stops at the first absent one; later ids are
   * never checked. For example, if bg_recent_room_share_private_message, bottom_view_main and
   * circleProgress are found but fl_main is missing, the block breaks with id set to fl_main, and
   * even a missing state_view further down goes unreported.
   */
  @NonNull
  public static ActivityMainTabNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_recent_room_share_private_message;
      LinearLayout bgRecentRoomSharePrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (bgRecentRoomSharePrivateMessage == null) {
        break missingId;
      }

      id = R.id.bottom_view_main;
      BottomTabView bottomViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewMain == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      // The lookup casts the found view to CircleProgressLayout, so a view with this id but
      // another class throws ClassCastException instead of the missing-view exception.
      CircleProgressLayout circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.focusMsgBanner;
      FocusMsgBannerView focusMsgBanner = ViewBindings.findChildViewById(rootView, id);
      if (focusMsgBanner == null) {
        break missingId;
      }

      id = R.id.show_recent_room_share_private_message;
      FrameLayout showRecentRoomSharePrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (showRecentRoomSharePrivateMessage == null) {
        break missingId;
      }

      id = R.id.show_room_share_recent_private_message_control_avatar;
      // The four show_room_share_recent_private_message lookups are independent; each must succeed
      // on its own, so losing any one of them fails the whole binding.
      RoundImageView showRoomShareRecentPrivateMessageControlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (showRoomShareRecentPrivateMessageControlAvatar == null) {
        break missingId;
      }

      id = R.id.show_room_share_recent_private_message_control_nick_name;
      TextView showRoomShareRecentPrivateMessageControlNickName = ViewBindings.findChildViewById(rootView, id);
      if (showRoomShareRecentPrivateMessageControlNickName == null) {
        break missingId;
      }

      id = R.id.show_room_share_recent_private_message_operate_accept;
      TextView showRoomShareRecentPrivateMessageOperateAccept = ViewBindings.findChildViewById(rootView, id);
      if (showRoomShareRecentPrivateMessageOperateAccept == null) {
        break missingId;
      }

      id = R.id.show_room_share_recent_private_message_operate_refuse;
      TextView showRoomShareRecentPrivateMessageOperateRefuse = ViewBindings.findChildViewById(rootView, id);
      if (showRoomShareRecentPrivateMessageOperateRefuse == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_graberNum;
      TextView tvGraberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGraberNum == null) {
        break missingId;
      }

      id = R.id.tv_timeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even after all thirteen lookups succeed.
      return new ActivityMainTabNewBinding((FrameLayout) rootView, bgRecentRoomSharePrivateMessage,
          bottomViewMain, circleProgress, flMain, focusMsgBanner, showRecentRoomSharePrivateMessage,
          showRoomShareRecentPrivateMessageControlAvatar, showRoomShareRecentPrivateMessageControlNickName,
          showRoomShareRecentPrivateMessageOperateAccept,
          showRoomShareRecentPrivateMessageOperateRefuse, stateView, tvGraberNum, tvTimeNum);
    }
    // Only a break reaches this line, so id still holds the lookup that returned null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
