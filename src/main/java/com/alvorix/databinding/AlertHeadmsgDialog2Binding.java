/*
 * Wraps the view tree of the alert_headmsg_dialog2 layout, keeping a typed final reference to each
 * of its forty child views plus the FrameLayout root. Callers start with inflate, which inflates
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind looks up every child by id in a fixed order and only then calls the private constructor, so
 * a returned instance never holds a null field. If any id is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeaderWidget;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the inflated tree
 * through getRoot.
 */
public final class AlertHeadmsgDialog2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it was given to FrameLayout
   * before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Six fields share the UserHeaderWidget type (this one, kickMic, kickRoom, mute, offSaid and
   * uhwHeartRoom), so any code that treats them alike can use that one type.
   */
  @NonNull
  public final UserHeaderWidget blackLayout;

  @NonNull
  public final TextView clickHim;

  @NonNull
  public final RoundImageView familyIcon;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final LinearLayout familyLl;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final ImageView imHeadBg;

  @NonNull
  public final ImageView ivAnchorHeadMsgDialog;

  @NonNull
  public final ImageView ivCharm;

  /**
   * Typed as TextView despite its prefix, so callers work with its text and compound drawables
   * rather than an ImageView source.
   */
  @NonNull
  public final TextView ivJubao;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final UserHeaderWidget kickMic;

  @NonNull
  public final UserHeaderWidget kickRoom;

  /**
   * FrameLayout container, separate from the kickRoom widget it is named after; its visibility and
   * that of the widget are independent fields.
   */
  @NonNull
  public final FrameLayout kickRoomLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGiftWall;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSendCard;

  @NonNull
  public final UserHeaderWidget mute;

  @NonNull
  public final FrameLayout offMicLayout;

  @NonNull
  public final UserHeaderWidget offSaid;

  @NonNull
  public final ImageView officalUserIcon;

  @NonNull
  public final FrameLayout rlHeadBg;

  @NonNull
  public final RelativeLayout rlHello;

  /**
   * A RecyclerView lays out no items until a caller gives it a layout manager and an adapter, and
   * nothing in this class does that.
   */
  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGiftWall;

  @NonNull
  public final GoodIdView tvGoodNumberMy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final UserHeaderWidget uhwHeartRoom;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AgeGenderView viewAge;

  /**
   * Declared as plain View, so only base View methods such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viplevel;

  private AlertHeadmsgDialog2Binding(@NonNull FrameLayout rootView,
      @NonNull UserHeaderWidget blackLayout, @NonNull TextView clickHim,
      @NonNull RoundImageView familyIcon, @NonNull TextView familyId,
      @NonNull LinearLayout familyLl, @NonNull TextView familyName,
      @NonNull MyFlowLayout flowLayout, @NonNull ImageView imHeadBg,
      @NonNull ImageView ivAnchorHeadMsgDialog, @NonNull ImageView ivCharm,
      @NonNull TextView ivJubao, @NonNull ImageView ivRenzheng, @NonNull UserHeaderWidget kickMic,
      @NonNull UserHeaderWidget kickRoom, @NonNull FrameLayout kickRoomLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGiftWall,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llSendCard, @NonNull UserHeaderWidget mute,
      @NonNull FrameLayout offMicLayout, @NonNull UserHeaderWidget offSaid,
      @NonNull ImageView officalUserIcon, @NonNull FrameLayout rlHeadBg,
      @NonNull RelativeLayout rlHello, @NonNull RecyclerView rvGiftWall, @NonNull TextView tvFocus,
      @NonNull TextView tvGiftWall, @NonNull GoodIdView tvGoodNumberMy, @NonNull TextView tvId,
      @NonNull TextView tvReward, @NonNull TextView tvSign, @NonNull TextView tvZone,
      @NonNull UserHeaderWidget uhwHeartRoom, @NonNull RoundImageView userIcon,
      @NonNull TextView userName, @NonNull AgeGenderView viewAge, @NonNull View viewHead,
      @NonNull View viewLine, @NonNull ImageView viplevel) {
    // Plain assignments with no checks, because bind has already rejected any null child before
    // getting here.
    this.rootView = rootView;
    this.blackLayout = blackLayout;
    this.clickHim = clickHim;
    this.familyIcon = familyIcon;
    this.familyId = familyId;
    this.familyLl = familyLl;
    this.familyName = familyName;
    this.flowLayout = flowLayout;
    this.imHeadBg = imHeadBg;
    this.ivAnchorHeadMsgDialog = ivAnchorHeadMsgDialog;
    this.ivCharm = ivCharm;
    this.ivJubao = ivJubao;
    this.ivRenzheng = ivRenzheng;
    this.kickMic = kickMic;
    this.kickRoom = kickRoom;
    this.kickRoomLayout = kickRoomLayout;
    this.llBottom = llBottom;
    this.llGiftWall = llGiftWall;
    this.llLayout = llLayout;
    this.llSendCard = llSendCard;
    this.mute = mute;
    this.offMicLayout = offMicLayout;
    this.offSaid = offSaid;
    this.officalUserIcon = officalUserIcon;
    this.rlHeadBg = rlHeadBg;
    this.rlHello = rlHello;
    this.rvGiftWall = rvGiftWall;
    this.tvFocus = tvFocus;
    this.tvGiftWall = tvGiftWall;
    this.tvGoodNumberMy = tvGoodNumberMy;
    this.tvId = tvId;
    this.tvReward = tvReward;
    this.tvSign = tvSign;
    this.tvZone = tvZone;
    this.uhwHeartRoom = uhwHeartRoom;
    this.userIcon = userIcon;
    this.userName = userName;
    this.viewAge = viewAge;
    this.viewHead = viewHead;
    this.viewLine = viewLine;
    this.viplevel = viplevel;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater cannot build LayoutParams for the root, so the
   * root's layout_ attributes from the XML are dropped until it is added somewhere.
   */
  @NonNull
  public static AlertHeadmsgDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static AlertHeadmsgDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout root
    // itself rather than the parent; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.alert_headmsg_dialog2, parent, false);
    if (attachToParent) {
      // Adding the view manually keeps root pointing at the layout's own top view, which is what
      // bind needs to search.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, not just one from inflate; rootView must be a
   * FrameLayout or the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static AlertHeadmsgDialog2Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing view is
      // ever reported; for example, if black_layout is found but click_him is not, id still holds
      // R.id.click_him when the block is left.
      id = R.id.black_layout;
      // findChildViewById returns a generic type, so a view that exists under this id but is not a
      // UserHeaderWidget fails with ClassCastException at this assignment rather than at the null
      // check.
      UserHeaderWidget blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.click_him;
      TextView clickHim = ViewBindings.findChildViewById(rootView, id);
      if (clickHim == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      RoundImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = R.id.familyLl;
      LinearLayout familyLl = ViewBindings.findChildViewById(rootView, id);
      if (familyLl == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      // The custom MyFlowLayout is found and typed the same way as the platform widgets; only the
      // id and the cast differ.
      id = R.id.flow_layout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.im_head_bg;
      ImageView imHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head_msg_dialog;
      ImageView ivAnchorHeadMsgDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHeadMsgDialog == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_jubao;
      TextView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.kickMic;
      UserHeaderWidget kickMic = ViewBindings.findChildViewById(rootView, id);
      if (kickMic == null) {
        break missingId;
      }

      id = R.id.kickRoom;
      UserHeaderWidget kickRoom = ViewBindings.findChildViewById(rootView, id);
      if (kickRoom == null) {
        break missingId;
      }

      id = R.id.kick_room_layout;
      FrameLayout kickRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickRoomLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gift_wall;
      LinearLayout llGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (llGiftWall == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_send_card;
      LinearLayout llSendCard = ViewBindings.findChildViewById(rootView, id);
      if (llSendCard == null) {
        break missingId;
      }

      id = R.id.mute;
      UserHeaderWidget mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.off_mic_layout;
      FrameLayout offMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (offMicLayout == null) {
        break missingId;
      }

      id = R.id.offSaid;
      UserHeaderWidget offSaid = ViewBindings.findChildViewById(rootView, id);
      if (offSaid == null) {
        break missingId;
      }

      id = R.id.officalUserIcon;
      ImageView officalUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalUserIcon == null) {
        break missingId;
      }

      id = R.id.rl_head_bg;
      FrameLayout rlHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadBg == null) {
        break missingId;
      }

      id = R.id.rl_hello;
      RelativeLayout rlHello = ViewBindings.findChildViewById(rootView, id);
      if (rlHello == null) {
        break missingId;
      }

      // A missing rv_gift_wall aborts the whole bind, even though the RecyclerView may sit inside
      // ll_gift_wall, which was already found.
      id = R.id.rv_gift_wall;
      RecyclerView rvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall;
      TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_good_number_my;
      // A view found under tv_good_number_my must be a GoodIdView for this assignment to succeed.
      GoodIdView tvGoodNumberMy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumberMy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.uhw_heart_room;
      UserHeaderWidget uhwHeartRoom = ViewBindings.findChildViewById(rootView, id);
      if (uhwHeartRoom == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_age;
      AgeGenderView viewAge = ViewBindings.findChildViewById(rootView, id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.view_head;
      // Typed as plain View, so any widget under view_head satisfies this lookup; only absence
      // makes it fail.
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence resolved to a view.
      id = R.id.viplevel;
      ImageView viplevel = ViewBindings.findChildViewById(rootView, id);
      if (viplevel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since several
      // adjacent parameters share a type and a swap would still compile.
      return new AlertHeadmsgDialog2Binding((FrameLayout) rootView, blackLayout, clickHim,
          familyIcon, familyId, familyLl, familyName, flowLayout, imHeadBg, ivAnchorHeadMsgDialog,
          ivCharm, ivJubao, ivRenzheng, kickMic, kickRoom, kickRoomLayout, llBottom, llGiftWall,
          llLayout, llSendCard, mute, offMicLayout, offSaid, officalUserIcon, rlHeadBg, rlHello,
          rvGiftWall, tvFocus, tvGiftWall, tvGoodNumberMy, tvId, tvReward, tvSign, tvZone,
          uhwHeartRoom, userIcon, userName, viewAge, viewHead, viewLine, viplevel);
    }
    // Turns the numeric id into its full resource name for the message; if the number does not
    // name a resource, getResourceName throws its own Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure matches the @NonNull contract of the fields
    // that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
