/*
 * Holds typed references to the root and 59 descendant views of the send_private_msg_activity
 * layout, so callers reach them without their own findViewById calls. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each view by id in a fixed order
 * and, only once all are found, passes them to the private constructor. The first absent id stops
 * the lookups and is reported as a NullPointerException naming that resource. After construction
 * nothing changes: every field is final, and getRoot returns the same root each time.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.DragPrivateMessageSendGiftView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class SendPrivateMsgActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one, or construction fails with a
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is assigned exactly once in the constructor. Each value comes
   * from a lookup in bind that has already been checked against null, so no field is null on a
   * binding that exists.
   */
  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final RoundImageView civUserAvatar;

  @NonNull
  public final LinearLayout currentInRoomNewLayout;

  @NonNull
  public final EditText edtChatInput;

  @NonNull
  public final FrameLayout enterOneToOne;

  @NonNull
  public final ExpressionViewLayout expressionViewLayout;

  @NonNull
  public final FrameLayout flSendFail;

  @NonNull
  public final ImageView gifLayoutHide;

  @NonNull
  public final ImageButton ibtAlbum;

  @NonNull
  public final ImageButton ibtCamera;

  @NonNull
  public final ImageButton ibtChatAudio;

  @NonNull
  public final ImageButton ibtChatBack;

  @NonNull
  public final ImageButton ibtChatEmoji;

  /**
   * Declared as TextView, not ImageButton, even though it shares the ibt prefix with its
   * neighbours. The view under R.id.ibt_chat_user_zone must therefore be a TextView or subclass
   * for the lookup in bind to pass its cast.
   */
  @NonNull
  public final TextView ibtChatUserZone;

  @NonNull
  public final ImageButton ibtGift;

  @NonNull
  public final TextView imFollow;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final CircleImageView inviteHeader;

  @NonNull
  public final CircleImageView inviteToHeader;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final RoundImageView ivOnline;

  @NonNull
  public final RoundImageView ivRoomCover;

  @NonNull
  public final ImageView ivVip;

  /**
   * A FrameLayout despite the ll prefix. Callers get only FrameLayout methods here without a
   * further cast.
   */
  @NonNull
  public final FrameLayout llCurrRoom;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSayHello;

  @NonNull
  public final RelativeLayout llayOrder;

  @NonNull
  public final LinearLayout llayShopping;

  /**
   * Typed as plain View, so only View methods are available on it. The lookup in bind accepts any
   * view class under R.id.main_line.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final LinearLayout messLayout;

  @NonNull
  public final GifImageView onlineGiftImage;

  /**
   * This is not the root. findChildViewById searches only the root's descendants and skips the
   * root itself, so this RelativeLayout must be a nested element carrying R.id.parent_layout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TwinklingRefreshLayout refreshChat;

  @NonNull
  public final RelativeLayout rlBiaoqian;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RoundImageView roundOnline;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView sayHelloRv;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final DragPrivateMessageSendGiftView sendGiftHeartLayout;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * An ImageView despite the tv prefix, as is tvViewHomePage below. Text methods are not available
   * on either without a cast.
   */
  @NonNull
  public final ImageView tvAccompany;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvMsgTag;

  @NonNull
  public final TextView tvNoFocus;

  @NonNull
  public final TextView tvOnlineName;

  @NonNull
  public final TextView tvOrderNumer;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView tvViewHomePage;

  @NonNull
  public final LinearLayout userDynamicInfoLayout;

  @NonNull
  public final LinearLayout userDynamicLayout;

  @NonNull
  public final RecyclerView userDynamicListRecyclerView;

  @NonNull
  public final TextView voiceSendBtn;

  @NonNull
  public final ViewPager vpGift;

  /**
   * Private, so bind is the only way to obtain an instance. Its 60 parameters are positional and
   * many share a type. Reordering them here without matching the call in bind would silently swap
   * views of the same class instead of failing to compile.
   */
  private SendPrivateMsgActivityBinding(@NonNull RelativeLayout rootView, @NonNull AgeGenderView agv,
      @NonNull RoundImageView civUserAvatar, @NonNull LinearLayout currentInRoomNewLayout,
      @NonNull EditText edtChatInput, @NonNull FrameLayout enterOneToOne,
      @NonNull ExpressionViewLayout expressionViewLayout, @NonNull FrameLayout flSendFail,
      @NonNull ImageView gifLayoutHide, @NonNull ImageButton ibtAlbum,
      @NonNull ImageButton ibtCamera, @NonNull ImageButton ibtChatAudio,
      @NonNull ImageButton ibtChatBack, @NonNull ImageButton ibtChatEmoji,
      @NonNull TextView ibtChatUserZone, @NonNull ImageButton ibtGift, @NonNull TextView imFollow,
      @NonNull ImageView imgReport, @NonNull CircleImageView inviteHeader,
      @NonNull CircleImageView inviteToHeader, @NonNull ImageView ivCharm,
      @NonNull RoundImageView ivOnline, @NonNull RoundImageView ivRoomCover,
      @NonNull ImageView ivVip, @NonNull FrameLayout llCurrRoom, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llSayHello,
      @NonNull RelativeLayout llayOrder, @NonNull LinearLayout llayShopping, @NonNull View mainLine,
      @NonNull LinearLayout messLayout, @NonNull GifImageView onlineGiftImage,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerViewSelected,
      @NonNull TwinklingRefreshLayout refreshChat, @NonNull RelativeLayout rlBiaoqian,
      @NonNull RelativeLayout rlOnline, @NonNull RoundImageView roundOnline,
      @NonNull RecyclerView rvChatMsg, @NonNull RecyclerView rvOrderList,
      @NonNull RecyclerView sayHelloRv, @NonNull TextView sendButton,
      @NonNull DragPrivateMessageSendGiftView sendGiftHeartLayout,
      @NonNull RelativeLayout titleBar, @NonNull ImageView tvAccompany,
      @NonNull TextView tvChatTime, @NonNull TextView tvChatTitle, @NonNull TextView tvMsgTag,
      @NonNull TextView tvNoFocus, @NonNull TextView tvOnlineName, @NonNull TextView tvOrderNumer,
      @NonNull TextView tvSign, @NonNull TextView tvUserName, @NonNull ImageView tvViewHomePage,
      @NonNull LinearLayout userDynamicInfoLayout, @NonNull LinearLayout userDynamicLayout,
      @NonNull RecyclerView userDynamicListRecyclerView, @NonNull TextView voiceSendBtn,
      @NonNull ViewPager vpGift) {
    // Plain reference copies with no checks. The non-null guarantee rests entirely on the lookups
    // bind performs before calling here.
    this.rootView = rootView;
    this.agv = agv;
    this.civUserAvatar = civUserAvatar;
    this.currentInRoomNewLayout = currentInRoomNewLayout;
    this.edtChatInput = edtChatInput;
    this.enterOneToOne = enterOneToOne;
    this.expressionViewLayout = expressionViewLayout;
    this.flSendFail = flSendFail;
    this.gifLayoutHide = gifLayoutHide;
    this.ibtAlbum = ibtAlbum;
    this.ibtCamera = ibtCamera;
    this.ibtChatAudio = ibtChatAudio;
    this.ibtChatBack = ibtChatBack;
    this.ibtChatEmoji = ibtChatEmoji;
    this.ibtChatUserZone = ibtChatUserZone;
    this.ibtGift = ibtGift;
    this.imFollow = imFollow;
    this.imgReport = imgReport;
    this.inviteHeader = inviteHeader;
    this.inviteToHeader = inviteToHeader;
    this.ivCharm = ivCharm;
    this.ivOnline = ivOnline;
    this.ivRoomCover = ivRoomCover;
    this.ivVip = ivVip;
    this.llCurrRoom = llCurrRoom;
    this.llOnline = llOnline;
    this.llPoints = llPoints;
    this.llSayHello = llSayHello;
    this.llayOrder = llayOrder;
    this.llayShopping = llayShopping;
    this.mainLine = mainLine;
    this.messLayout = messLayout;
    this.onlineGiftImage = onlineGiftImage;
    this.parentLayout = parentLayout;
    this.recyclerViewSelected = recyclerViewSelected;
    this.refreshChat = refreshChat;
    this.rlBiaoqian = rlBiaoqian;
    this.rlOnline = rlOnline;
    this.roundOnline = roundOnline;
    this.rvChatMsg = rvChatMsg;
    this.rvOrderList = rvOrderList;
    this.sayHelloRv = sayHelloRv;
    this.sendButton = sendButton;
    this.sendGiftHeartLayout = sendGiftHeartLayout;
    this.titleBar = titleBar;
    this.tvAccompany = tvAccompany;
    this.tvChatTime = tvChatTime;
    this.tvChatTitle = tvChatTitle;
    this.tvMsgTag = tvMsgTag;
    this.tvNoFocus = tvNoFocus;
    this.tvOnlineName = tvOnlineName;
    this.tvOrderNumer = tvOrderNumer;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvViewHomePage = tvViewHomePage;
    this.userDynamicInfoLayout = userDynamicInfoLayout;
    this.userDynamicLayout = userDynamicLayout;
    this.userDynamicListRecyclerView = userDynamicListRecyclerView;
    this.voiceSendBtn = voiceSendBtn;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received, already cast, so callers can
    // use RelativeLayout methods without casting again.
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater does not turn the root element's
   * layout_ attributes into LayoutParams. The caller must therefore supply params when adding the
   * root somewhere, or use it where the container sets them.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the branch that calls addView is never taken on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used so the root gets LayoutParams matching that ViewGroup type. Attaching is
   * done by hand afterwards rather than by the inflater. If attachToParent is true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever the caller asked for. With true, inflate would
    // return the parent instead of the layout's root, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.send_private_msg_activity, parent, false);
    // Adds the freshly inflated root as the parent's last child, with the params produced in the
    // previous step. This happens before bind runs, so a bind failure still leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup stay in one path, so any missing id surfaces here as the same exception
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, for example one set as an activity's content view. The view
   * must be a RelativeLayout whose descendants include all 59 ids. A non-ViewGroup root makes
   * every lookup return null, so the very first id is reported missing.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each break jumps straight past the
    // final return to the error code below, so that code runs only when some lookup came back
    // null.
    missingId: {
      // findChildViewById is generic, so the declared local type drives an implicit cast on
      // assignment. A view with this id but an unrelated class throws ClassCastException here
      // rather than being reported as missing.
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. If agv is found but this view is absent, id
      // holds R.id.civ_user_avatar when the break fires, and later views are never searched even
      // if they are also missing.
      id = R.id.civ_user_avatar;
      RoundImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.current_in_room_new_layout;
      LinearLayout currentInRoomNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentInRoomNewLayout == null) {
        break missingId;
      }

      id = R.id.edt_chat_input;
      EditText edtChatInput = ViewBindings.findChildViewById(rootView, id);
      if (edtChatInput == null) {
        break missingId;
      }

      id = R.id.enterOneToOne;
      FrameLayout enterOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (enterOneToOne == null) {
        break missingId;
      }

      id = R.id.expressionViewLayout;
      ExpressionViewLayout expressionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressionViewLayout == null) {
        break missingId;
      }

      id = R.id.fl_send_fail;
      FrameLayout flSendFail = ViewBindings.findChildViewById(rootView, id);
      if (flSendFail == null) {
        break missingId;
      }

      id = R.id.gifLayoutHide;
      ImageView gifLayoutHide = ViewBindings.findChildViewById(rootView, id);
      if (gifLayoutHide == null) {
        break missingId;
      }

      id = R.id.ibt_album;
      ImageButton ibtAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ibtAlbum == null) {
        break missingId;
      }

      id = R.id.ibt_camera;
      ImageButton ibtCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibtCamera == null) {
        break missingId;
      }

      id = R.id.ibt_chat_audio;
      ImageButton ibtChatAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatAudio == null) {
        break missingId;
      }

      id = R.id.ibt_chat_back;
      ImageButton ibtChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatBack == null) {
        break missingId;
      }

      id = R.id.ibt_chat_emoji;
      ImageButton ibtChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatEmoji == null) {
        break missingId;
      }

      id = R.id.ibt_chat_user_zone;
      TextView ibtChatUserZone = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatUserZone == null) {
        break missingId;
      }

      id = R.id.ibt_gift;
      ImageButton ibtGift = ViewBindings.findChildViewById(rootView, id);
      if (ibtGift == null) {
        break missingId;
      }

      id = R.id.im_follow;
      TextView imFollow = ViewBindings.findChildViewById(rootView, id);
      if (imFollow == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.inviteHeader;
      CircleImageView inviteHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteHeader == null) {
        break missingId;
      }

      id = R.id.inviteToHeader;
      CircleImageView inviteToHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteToHeader == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_online;
      RoundImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      RoundImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The id keeps its mixed case, ll_currRoom. Resource ids are matched exactly, so the layout
      // must spell it the same way.
      id = R.id.ll_currRoom;
      FrameLayout llCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCurrRoom == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_say_hello;
      LinearLayout llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R.id.llay_order;
      RelativeLayout llayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llayOrder == null) {
        break missingId;
      }

      id = R.id.llay_shopping;
      LinearLayout llayShopping = ViewBindings.findChildViewById(rootView, id);
      if (llayShopping == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, because the local is declared as View.
      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.messLayout;
      LinearLayout messLayout = ViewBindings.findChildViewById(rootView, id);
      if (messLayout == null) {
        break missingId;
      }

      id = R.id.online_gift_image;
      GifImageView onlineGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineGiftImage == null) {
        break missingId;
      }

      // Searched among descendants like every other id, so a root element carrying this same id
      // does not satisfy the lookup.
      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.refresh_chat;
      TwinklingRefreshLayout refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }

      id = R.id.rl_biaoqian;
      RelativeLayout rlBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (rlBiaoqian == null) {
        break missingId;
      }

      id = R.id.rl_online;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.round_online;
      RoundImageView roundOnline = ViewBindings.findChildViewById(rootView, id);
      if (roundOnline == null) {
        break missingId;
      }

      id = R.id.rv_chat_msg;
      RecyclerView rvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMsg == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.sayHelloRv;
      RecyclerView sayHelloRv = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloRv == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_gift_heart_layout;
      DragPrivateMessageSendGiftView sendGiftHeartLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftHeartLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_accompany;
      ImageView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_tag;
      TextView tvMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTag == null) {
        break missingId;
      }

      id = R.id.tv_no_focus;
      TextView tvNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFocus == null) {
        break missingId;
      }

      id = R.id.tv_online_name;
      TextView tvOnlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineName == null) {
        break missingId;
      }

      id = R.id.tv_order_numer;
      TextView tvOrderNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumer == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view_home_page;
      ImageView tvViewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHomePage == null) {
        break missingId;
      }

      id = R.id.user_dynamic_info_layout;
      LinearLayout userDynamicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_dynamic_layout;
      LinearLayout userDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicLayout == null) {
        break missingId;
      }

      id = R.id.user_dynamic_list_recycler_view;
      RecyclerView userDynamicListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicListRecyclerView == null) {
        break missingId;
      }

      id = R.id.voiceSendBtn;
      TextView voiceSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceSendBtn == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the return; otherwise id
      // names R.id.vp_gift on the way out.
      id = R.id.vp_gift;
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // Reached only when all 59 locals are non-null. The root cast happens here, after the
      // lookups, so a wrong root class is not reported through the missing-id path.
      return new SendPrivateMsgActivityBinding((RelativeLayout) rootView, agv, civUserAvatar,
          currentInRoomNewLayout, edtChatInput, enterOneToOne, expressionViewLayout, flSendFail,
          gifLayoutHide, ibtAlbum, ibtCamera, ibtChatAudio, ibtChatBack, ibtChatEmoji,
          ibtChatUserZone, ibtGift, imFollow, imgReport, inviteHeader, inviteToHeader, ivCharm,
          ivOnline, ivRoomCover, ivVip, llCurrRoom, llOnline, llPoints, llSayHello, llayOrder,
          llayShopping, mainLine, messLayout, onlineGiftImage, parentLayout, recyclerViewSelected,
          refreshChat, rlBiaoqian, rlOnline, roundOnline, rvChatMsg, rvOrderList, sayHelloRv,
          sendButton, sendGiftHeartLayout, titleBar, tvAccompany, tvChatTime, tvChatTitle,
          tvMsgTag, tvNoFocus, tvOnlineName, tvOrderNumer, tvSign, tvUserName, tvViewHomePage,
          userDynamicInfoLayout, userDynamicLayout, userDynamicListRecyclerView, voiceSendBtn,
          vpGift);
    }
    // Converts the numeric id recorded at the failing step into a readable resource name of the
    // form package:type/entry, for instance one ending in id/civ_user_avatar. That names the
    // layout element the maintainer needs to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the absent view. Callers that catch exceptions from
    // inflate or bind should expect this type, and a ClassCastException for a mistyped view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
