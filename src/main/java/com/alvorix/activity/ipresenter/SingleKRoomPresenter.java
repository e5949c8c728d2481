/*
 * Runs one two-seat karaoke room screen, with a "singer" seat and a "boss" seat drawn by two
 * SingleRippleViewLayout views. The presenter turns incoming IM messages into ChatRoomMsgDomain
 * items and reacts to some of them: gift and expression animations, member-enter effects, the room
 * background and a web game dialog. It also drives the room timer, music playback through the RTC
 * engine and several dialogs. Construction must come first, then bindViews before anything that
 * touches a view, and onEnterRoomSuccess before refreshRoomOwner can fill either seat. Message
 * lists, the room start time and several flags live in Sheng.getRoomTempCache(), which is shared
 * with the SingleChatRoomMesPresenter built in the constructor.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSPlaceOrderActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSSingleKRoomActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.dialog.WebGameDialog;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomTouTiaoMsgAdapter;
import com.alvorix.adapter.RoomGreetingListAdapter;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.domain.SingleTimeAttachment;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.AnimationImageView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GiftDialog2;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.SingleRippleViewLayout;
import com.alvorix.widget.UserHeaderWidget;

import app.audio.WavRecorder;
import app.callback.DataCallback;
import app.callback.ExpressionSender;
import app.callback.PlaybackListener;
import app.callback.UploadCallback;
import app.api.ChatRoomCallback;
import app.chatroom.ChatRoomView;
import game.GameDialogHooks;
import app.rtc.RtcWorkerThread;
import app.karaoke.store.BadWordStore;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.SkillApi;
import api.SocialApiImpl;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The PlaybackListener overrides (onStart2, onStop2, onPause2, onFinish2, onProgress2) belong to
 * the instance that the constructor passes to WavRecorder.
 */
public class SingleKRoomPresenter extends BasePresenter implements PlaybackListener {
   private ImageView highVipTextIv;
   /**
    * The boss seat's user. refreshRoomOwner sets it from the local account when the local user is
    * not the creator, or from the first GUEST member when they are. It stays null while the boss
    * seat is empty, and needsTicketInvalid and showGiftAnimation test for that null.
    */
   private UserDomain bossUser;
   private AdaptiveDialog redPacketDialog;
   private ImageView highVipBgRightIv;
   private EditText messageEdit;
   private Chronometer roomTimer;
   /**
    * bindViews overwrites this value. True means a fresh entry from the room list: the timer base
    * and message caches are reset, and member-enter effects are shown without being forced.
    */
   public boolean fromRoomList = false;
   private GiftDialog2 giftDialog;
   private ImageView extraIv;
   private ImageView highVipBgLeftIv;
   private ImageButton cancelButton;
   private EmojiTextView hyNickNameTv;
   private GroupRoomNewMsgAdapter msgAdapter;
   private ImageView enterVipHeadIv;
   private ImageView enterVipImageView;
   private String currentAccount;
   private View rootView;
   private LinearLayout vipEnterLayout;
   private AdaptiveDialog editDialog;
   private SVGAImageView svgaView;
   /**
    * Set by onEnterRoomSuccess and null before it. refreshRoomOwner and handleRoomClosed read its
    * creator account.
    */
   public ChatRoomInfo roomInfo;
   public ImageButton audioButton;
   private UploadCallback uploadCallback;
   /**
    * True when the room creator equals AccountManager.getAccount(). It picks the gift-dialog
    * receiver mode, the seat whose mute icon updateMicMuteState changes, and the target of
    * syncBadgeVip.
    */
   public boolean roomOwner;
   private WebGameDialog gameDialog;
   private ImageView highVipBgIv;
   private RelativeLayout highVipBgLayout;
   private SingleRippleViewLayout singerRipple;
   private TextView highVipNickTv;
   private FrameLayout animLayer;
   private GroupRoomTouTiaoMsgAdapter touTiaoAdapter;
   private RelativeLayout enterVipLayout;
   private ImageView hyVipIv;
   private EmojiTextView enterVipNickTv;
   private ImageView hyRemarkIv;
   private AdaptiveDialog sendGiftDialog;
   private LinearLayout highVipTextLayout;
   private SingleRippleViewLayout bossRipple;
   private CircleImageView hyReturnHeadIv;
   private ImageView vipEnterVipIv;
   private RoomGreetingListAdapter greetingAdapter;
   private EnterRoomAnimator enterAnimator;
   /**
    * The singer seat's user, filled by refreshRoomOwner from the local account (creator) or from
    * the first ONLINE_NORMAL member. getSinger returns it.
    */
   private UserDomain singerUser;
   private RecyclerView msgRecyclerView;
   private DemandedSongDomain currentSongDomain;
   UserInfoDialogViews userInfoDialogViews;
   private EmojiTextView vipEnterNickTv;
   private FrameLayout hyFrameLayout;
   /**
    * Sends all outgoing room messages. The constructor registers it in the temp cache, so other
    * code can reach this same instance.
    */
   public SingleChatRoomMesPresenter chatPresenter;
   private Activity activity;
   private ChatRoomCallback roomCallback;
   private WavRecorder wavRecorder;
   /**
    * True unless the date stored for this user in AppConfig equals today's date, which
    * sendFirstAccumulate writes after a successful eligibility check.
    */
   private boolean needFirstSend;
   public String roomId;
   private String extraData;
   private String extraStr;
   /**
    * msgList and touTiaoList are handed by reference to the adapters and to chatPresenter in
    * bindViews, so changes made through any holder appear in all of them.
    */
   private List<ChatRoomMsgDomain> msgList = new ArrayList<>();
   private List<ChatRoomMsgDomain> touTiaoList = new ArrayList<>();
   private String pendingUrl = null;
   private List<String> badWords = new ArrayList<>();
   private ChatRoomView chatRoomView;
   private long lastEnterTime = 0L;
   private boolean firstEnter = true;
   /**
    * Quick phrases for the edit dialog. loadGreetings fills it with three defaults, then replaces
    * them with the server list when that list is non-empty.
    */
   private List<String> greetings = new ArrayList<>();
   /**
    * Reads the target ssId from the view tag, which showUserInfoDialog sets before it attaches
    * this listener. The visible label picks the action: "+关注" calls setUserFlag and "已关注" calls
    * unfollowUser. Errors are ignored in both cases.
    */
   View.OnClickListener followClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         long ssId = (Long) view.getTag();
         String text = ((TextView) view).getText().toString();
         if (text.equals("+关注")) {
            SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
               @Override
               public void onError(Exception e) {
               }

               @Override
               public void onSuccess(Long result) {
                  // A follow result of 1 switches the label. A result of -1 shows nothing, and
                  // null or any other value shows the failure toast. For example, 0 gives the
                  // toast and -1 stays silent.
                  if (result != null && result.longValue() == 1L) {
                     SingleKRoomPresenter.this.userInfoDialogViews.followText.setText("已关注");
                  } else if (result == null || result.longValue() != -1L) {
                     SingleKRoomPresenter.this.showToast("关注失败...");
                  }
               }
            });
         } else if (text.equals("已关注")) {
            SocialApiImpl.getInstance().unfollowUser(ssId, new DataCallback<Long>() {
               @Override
               public void onError(Exception e) {
               }

               @Override
               public void onSuccess(Long result) {
                  // The label goes back to "+关注" only when the unfollow call returns 1. Any other
                  // result leaves the label unchanged and shows no message.
                  if (result != null && result.intValue() == 1) {
                     SingleKRoomPresenter.this.userInfoDialogViews.followText.setText("+关注");
                  }
               }
            });
         }
      }
   };
   /**
    * Registered and removed by observeUserInfo. It handles only updates while the activity is
    * alive and the list is non-empty, and it acts on at most one entry.
    */
   private Observer<List<NimUserInfo>> userInfoObserver = new Observer<List<NimUserInfo>>() {
      @Override
      public void onEvent(List<NimUserInfo> list) {
         if (SingleKRoomPresenter.this.activity != null && !SingleKRoomPresenter.this.activity.isFinishing()
               && list != null && !list.isEmpty()) {
            // Only the current user's own info update with an extension is handled
            Iterator<NimUserInfo> iterator = list.iterator();
            NimUserInfo info;
            // The do-while walks the list until it finds the first matching entry and returns if
            // the list runs out. Any matching entries after the first are ignored.
            do {
               if (!iterator.hasNext()) {
                  return;
               }
               info = iterator.next();
            } while (!info.getAccount().equals(Sheng.getInstance().getCurrentUser().getAccId())
                  || info.getExtension() == null);

            // fastjson returns 0 from getLongValue for a missing key, so an extension without
            // "vip" reads as level 0 and as not valid.
            JSONObject object = JSON.parseObject(info.getExtension());
            if (object != null) {
               long vip = object.getLongValue("vip");
               long vipIsValid = object.getLongValue("vipIsValid");
               String vipIcoUrl = object.getString("vipIcoUrl");
               String vipIcoUrl2 = object.getString("vipIcoUrl2");
               String vipEffectBgUrl = object.getString("vipEffectBgUrl");
               String vipEffectLeftUrl = object.getString("vipEffectLeftUrl");
               String vipEffectRightUrl = object.getString("vipEffectRightUrl");
               String vipEffectReserveUrl = object.getString("vipEffectReserveUrl");
               UserDomain currentUser = Sheng.getInstance().getCurrentUser();
               if (currentUser != null) {
                  // A notice goes out only on an upgrade to a valid level above 1. For example, a
                  // stored level of 3 and a new valid level of 5 sends one, while a new level of 1
                  // never does, even if the stored level is 0.
                  if (vip > currentUser.getVip() && vipIsValid == 1L && vip > 1L) {
                     String vipName = "";
                     // If the level has no name, or the lookup throws, vipName stays empty and the
                     // notice is still sent.
                     try {
                        vipName = UserDomainUtil.vipNameOfVipLevel((int) vip);
                     } catch (Exception e) {
                     }
                     // The second icon URL wins whenever it is non-empty; otherwise the first one
                     // is used.
                     String iconUrl = TextUtils.isEmpty(vipIcoUrl2) ? vipIcoUrl : vipIcoUrl2;
                     SingleKRoomPresenter.this.chatPresenter.sendVipNotice(iconUrl, vipName);
                  }
                  // These fields are copied even when no notice was sent, so downgrades and
                  // invalid levels are stored too, and the updated user is written back through
                  // setCurrentUser.
                  currentUser.setVip(vip);
                  currentUser.setVipIsValid(vipIsValid);
                  currentUser.setVipIcoUrl(vipIcoUrl);
                  currentUser.setVipIcoUrl2(vipIcoUrl2);
                  currentUser.setVipEffectBgUrl(vipEffectBgUrl);
                  currentUser.setVipEffectLeftUrl(vipEffectLeftUrl);
                  currentUser.setVipEffectRightUrl(vipEffectRightUrl);
                  currentUser.setVipEffectReserveUrl(vipEffectReserveUrl);
                  Sheng.getInstance().setCurrentUser(currentUser);
               }
            }
         }
      }
   };

   /**
    * The activity must be a YYSSingleKRoomActivity, because it is cast to that type for
    * chatRoomView. A current user must also exist, or reading its ssId below throws.
    */
   public SingleKRoomPresenter(Activity activity, ChatRoomCallback roomCallback, String roomId, String extraData, String extraStr) {
      super(activity);
      this.chatPresenter = new SingleChatRoomMesPresenter(activity);
      Sheng.getRoomTempCache().setSingleChatRoomMesPres(this.chatPresenter);
      this.chatRoomView = (YYSSingleKRoomActivity)activity;
      this.activity = activity;
      this.roomId = roomId;
      this.extraData = extraData;
      this.extraStr = extraStr;
      this.roomCallback = roomCallback;
      // The recorder gets this presenter as its PlaybackListener.
      this.wavRecorder = new WavRecorder(this);
      this.badWords = Sheng.getInstance().getBadWordLists();
      String lastSendDate = AppConfig.getRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId());
      Date today = new Date(System.currentTimeMillis());
      // The stored value is compared with today formatted as yyyy-MM-dd. Equal strings mean the
      // first-message check already succeeded today, so it is skipped.
      if (new SimpleDateFormat("yyyy-MM-dd").format(today).equals(lastSendDate)) {
         this.needFirstSend = false;
      } else {
         this.needFirstSend = true;
      }

   }

   /**
    * Flies a gift image from the sender's seat to the other seat. Nothing happens for an empty
    * URL, a gift sent to oneself, or while either seat is empty.
    */
   private void showGiftAnimation(String imgUrl, long fromSsId, long toSsId) {
      if (!TextUtils.isEmpty(imgUrl)) {
         if (fromSsId == toSsId) {
            return;
         }

         AnimationImageView giftView = new AnimationImageView(this.context);
         ImageLoader.getInstance().loadPlaceholderImage(this.activity, imgUrl, 0, giftView);
         int[] startLocation = new int[2];
         int[] endLocation = new int[2];
         if (this.bossUser != null) {
            if (this.singerUser == null) {
               return;
            }

            // A sender who is the boss flies toward the singer. Any other sender id, including one
            // on neither seat, starts from the singer seat and ends at the boss seat.
            if (this.bossUser.getSsId() == fromSsId) {
               this.bossRipple.getLocationInWindow(startLocation);
               this.singerRipple.getLocationInWindow(endLocation);
            } else {
               this.singerRipple.getLocationInWindow(startLocation);
               this.bossRipple.getLocationInWindow(endLocation);
            }

            // Half of bossRipple's size is added to the start point and half of singerRipple's to
            // the end point. For example, a window location of (100, 800) with a 200×200 ripple
            // becomes (200, 900). Both points are then raised by 69dp.
            startLocation[0] += this.bossRipple.getWidth() / 2;
            startLocation[1] += this.bossRipple.getHeight() / 2;
            endLocation[0] += this.singerRipple.getWidth() / 2;
            endLocation[1] += this.singerRipple.getHeight() / 2;
            giftView.setStartPosition(new PointF((float)startLocation[0], (float)startLocation[1] - MyUtils.dipToPx(69.0F)));
            this.animLayer.addView(giftView);
            // The middle control point is a fixed pixel position and does not depend on where the
            // seats are.
            giftView.setCenterPosition(new PointF(400.0F, 1620.0F));
            giftView.setEndPosition(new PointF((float)endLocation[0], (float)endLocation[1] - MyUtils.dipToPx(69.0F)));
            giftView.startAnimation();
         }
      }
   }

   /**
    * Plays an expression GIF on the target seat's ripple. When result is empty, the GIF is played
    * directly and timed; otherwise a RippleExpressionDomain is queued on that ripple. The boss
    * ripple is used only when the boss's ssId equals toSsId; every other id goes to the singer.
    */
   private void showGifMessage(String imgUrl, long toSsId, String expressionName, String result, String staticUrl) {
      if (!CommonUtils.isNullOrEmptyText(imgUrl)) {
         if (TextUtils.isEmpty(result)) {
            GifMsgView gifView;
            if (this.bossUser != null && this.bossUser.getSsId() == toSsId) {
               gifView = this.bossRipple.getGifView();
               // 8 is View.GONE, so the ripple's static result area is hidden while the GIF plays.
               this.bossRipple.setLlZhiPaiVisibility(8);
            } else {
               gifView = this.singerRipple.getGifView();
               this.singerRipple.setLlZhiPaiVisibility(8);
            }

            GifMsgView msgView = gifView;
            if (msgView != null) {
               // The finish listener installed depends on whether the local user is the target.
               // Both listeners act only when expressionName and result are non-empty.
               if (toSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                  msgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                     @Override
                     public void onAnimatorFinish() {
                        if (!TextUtils.isEmpty(staticUrl)) {
                           if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                              if (SingleKRoomPresenter.this.bossUser != null && SingleKRoomPresenter.this.bossUser.getSsId() == toSsId) {
                                 SingleKRoomPresenter.this.bossRipple.setZhiPaiImage(result, staticUrl);
                              } else {
                                 SingleKRoomPresenter.this.singerRipple.setZhiPaiImage(result, staticUrl);
                              }

                              SingleKRoomPresenter.this.chatPresenter.sendExpression(expressionName, result, staticUrl);
                           }
                        } else if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                           SingleKRoomPresenter.this.chatPresenter.sendExpressionText(expressionName, result);
                        }

                     }
                  });
               } else {
                  msgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                     @Override
                     public void onAnimatorFinish() {
                        if (!TextUtils.isEmpty(staticUrl) && !TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                           if (SingleKRoomPresenter.this.bossUser != null && SingleKRoomPresenter.this.bossUser.getSsId() == toSsId) {
                              SingleKRoomPresenter.this.bossRipple.setZhiPaiImage(result, staticUrl);
                           } else {
                              SingleKRoomPresenter.this.singerRipple.setZhiPaiImage(result, staticUrl);
                           }
                        }

                     }
                  });
               }

               // Returning false from both callbacks lets Glide carry on with its default
               // handling, so the drawable is still set on msgView.
               ImageLoader.getInstance().loadGif(this.activity, imgUrl, 0, msgView, new RequestListener<GifDrawable>() {
                  @Override
                  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                     return false;
                  }

                  @Override
                  public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                     // A separate decoder reads the same GIF buffer only to get each frame's
                     // delay. The drawable does not expose those delays.
                     StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(SingleKRoomPresenter.this.context).getBitmapPool()));
                     GifHeaderParser parser = new GifHeaderParser();
                     parser.setData(drawable.getBuffer());
                     decoder.setData(parser.parseHeader(), drawable.getBuffer());
                     // Total play time of one loop is the sum of all frame delays
                     int duration = 0;

                     for(int frame = 0; frame < drawable.getFrameCount(); ++frame) {
                        // For example, 3 frames at 100 ms each give 300, which becomes msgView's
                        // animation length.
                        duration += decoder.getDelay(frame);
                     }

                     msgView.setDuration(duration);
                     drawable.start();
                     msgView.startAnimator();
                     return false;
                  }
               });
            }
         } else {
            // Queued expressions are sent later through the sender callback. An empty static URL
            // selects sendExpressionText; otherwise sendExpression is used.
            RippleExpressionDomain expressionDomain = new RippleExpressionDomain(Long.valueOf(toSsId), expressionName, imgUrl, result, (IMMessage)null, staticUrl, new ExpressionSender() {
               @Override
               public void send(String name, String expressionResult, String expressionStaticUrl) {
                  if (TextUtils.isEmpty(expressionStaticUrl)) {
                     SingleKRoomPresenter.this.chatPresenter.sendExpressionText(name, expressionResult);
                  } else {
                     SingleKRoomPresenter.this.chatPresenter.sendExpression(name, expressionResult, expressionStaticUrl);
                  }

                  LogUtils.debug("SingleKRoomPresenter", "showGifMsg() sendExpressionResult()");
               }
            });
            if (this.bossUser != null && this.bossUser.getSsId() == toSsId) {
               this.bossRipple.enqueueResult(expressionDomain);
            } else {
               this.singerRipple.enqueueResult(expressionDomain);
            }
         }

      }
   }

   /**
    * Must run after msgRecyclerView is assigned. The toutiao adapter is created here but not
    * attached to any RecyclerView; it is only passed on to chatPresenter in bindViews.
    */
   private void initMsgList() {
      FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this.context);
      this.msgRecyclerView.setLayoutManager(layoutManager);
      this.msgAdapter = new GroupRoomNewMsgAdapter(this.activity, this.msgList);
      this.touTiaoAdapter = new GroupRoomTouTiaoMsgAdapter(this.activity, this.touTiaoList);
      this.msgRecyclerView.setAdapter(this.msgAdapter);
   }

   /**
    * roomTimer comes from bindViews, so calling this before bindViews throws.
    */
   private void stopTimer() {
      this.roomTimer.stop();
   }

   /**
    * Entries with neither a VIP URL nor a mount become a plain text line in the chat. Everything
    * else becomes an EnterRoomDomain queued on enterAnimator, which bindViews creates.
    */
   private void showEnterRoom(String nickName, String vipUrl, String profileUrl, String enterArg3, String enterArg4, String mountArg1, String mountArg2, String mountArg3, String highVipText, String highVipBgUrl, String highVipLeftUrl, String highVipRightUrl, String highVipTextUrl, String highVipReserveUrl, int vipLevel, CarEnterModel carEnterModel) {
      boolean noHighVipBg;
      // For example, level 18 with an empty background URL gives true, so that entry gets no
      // high-VIP effect. Level 16 never gets the effect, whatever URLs it has.
      if (17 <= vipLevel && TextUtils.isEmpty(highVipBgUrl)) {
         noHighVipBg = true;
      } else {
         noHighVipBg = false;
      }

      if (TextUtils.isEmpty(vipUrl) && TextUtils.isEmpty(mountArg1)) {
         this.chatPresenter.sendTextMessage(nickName + " " + this.activity.getString(R.string.new_enter_room_tips_title), 0);
      } else {
         EnterRoomDomain enterRoomDomain = new EnterRoomDomain(nickName, vipUrl, profileUrl, enterArg3, enterArg4, false);
         enterRoomDomain.setMounts(mountArg1, mountArg2, mountArg3);
         enterRoomDomain.setCarEnterModel(carEnterModel);
         if (17 <= vipLevel && !noHighVipBg) {
            enterRoomDomain.setHighVipEnter(true, highVipBgUrl, highVipLeftUrl, highVipText, highVipRightUrl, highVipTextUrl, highVipReserveUrl);
         }

         this.enterAnimator.enqueue(enterRoomDomain);
      }
   }

   /**
    * A fresh entry stores the current elapsed time as the shared room start. A return to the room
    * reuses the cached start, so the shown time continues, unless the cache holds 0, meaning no
    * start was ever stored.
    */
   private void startRoomTimer() {
      long baseTime = SystemClock.elapsedRealtime();
      if (this.fromRoomList) {
         Sheng.getRoomTempCache().roomStartTime = baseTime;
      } else {
         baseTime = Sheng.getRoomTempCache().roomStartTime;
         if (baseTime == 0L) {
            baseTime = SystemClock.elapsedRealtime();
            Sheng.getRoomTempCache().roomStartTime = baseTime;
         }
      }

      this.roomTimer.setBase(baseTime);
      this.roomTimer.start();
      // The copy exists because baseTime is reassigned above, and an anonymous class can only
      // capture an effectively final local.
      long startTime = baseTime;
      this.roomTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
         long seconds;

         {
            // The counter begins at the whole seconds already elapsed since the start and grows by
            // one per tick. For example, a start 90 s ago shows 91 on the first tick.
            this.seconds = (SystemClock.elapsedRealtime() - startTime) / 1000L;
         }

         @Override
         public void onChronometerTick(Chronometer chronometer) {
            chronometer.setText(MyUtils.formatDuration(this.seconds += 1L));
         }
      });
   }

   /**
    * Runs only while needFirstSend is true and the user is logged in. It calls checkUserEligible
    * with type 1 and the current millisecond timestamp as text.
    */
   private void sendFirstAccumulate() {
      if (this.needFirstSend) {
         String timestamp = String.valueOf(System.currentTimeMillis());
         if (!Sheng.getInstance().isLoggedIn()) {
            return;
         }

         AppApiClient.getInstance().checkUserEligible(1, timestamp, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {
               LogUtils.warn("AccumulatePoints", "first sendMess failed");
            }

            @Override
            public void onSuccess(Boolean success) {
               if (success == null) {
                  LogUtils.warn("AccumulatePoints", "first sendMess failed");
               } else {
                  // Only a true result stores today's date for this ssId, which makes the next
                  // presenter start with needFirstSend false. A null or false result only logs a
                  // warning.
                  if (success) {
                     LogUtils.debug("AccumulatePoints", "first sendMess onSuccess()");
                     Date today = new Date(System.currentTimeMillis());
                     String date = (new SimpleDateFormat("yyyy-MM-dd")).format(today);
                     AppConfig.setRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId(), date);
                  } else {
                     LogUtils.warn("AccumulatePoints", "first sendMess failed");
                  }

               }
            }
         });
      }

      // The flag is set back to true after every call, so later sends in this presenter's lifetime
      // repeat the check.
      this.needFirstSend = true;
   }

   public DemandedSongDomain getCurrentSongDomain() {
      return this.currentSongDomain;
   }

   /**
    * This getter and the other view getters below return views stored by bindViews, and each is
    * null until bindViews has run.
    */
   public ImageView getEnterRoomVipHeadView() {
      return this.enterVipHeadIv;
   }

   public ImageView getEnterRoomVipImageView() {
      return this.enterVipImageView;
   }

   public RelativeLayout getEnterRoomVipLayout() {
      return this.enterVipLayout;
   }

   public EmojiTextView getEnterRoomVipNickNameTV() {
      return this.enterVipNickTv;
   }

   public FrameLayout getHYFrameLayout() {
      return this.hyFrameLayout;
   }

   public EmojiTextView getHYNickNameTV() {
      return this.hyNickNameTv;
   }

   public ImageView getHYRemarkIV() {
      return this.hyRemarkIv;
   }

   public ImageView getHYReturnHeadIV() {
      return this.hyReturnHeadIv;
   }

   public ImageView getHYVipIV() {
      return this.hyVipIv;
   }

   public ImageView getHighVipBGIV() {
      return this.highVipBgIv;
   }

   public RelativeLayout getHighVipBGLayout() {
      return this.highVipBgLayout;
   }

   public ImageView getHighVipBGLeftIV() {
      return this.highVipBgLeftIv;
   }

   public ImageView getHighVipBGRightIV() {
      return this.highVipBgRightIv;
   }

   public ImageView getHighVipTextIV() {
      return this.highVipTextIv;
   }

   public LinearLayout getHighVipTextLayout() {
      return this.highVipTextLayout;
   }

   public TextView getHightVipTextNickTV() {
      return this.highVipNickTv;
   }

   /**
    * Null until refreshRoomOwner fills the singer seat. dismissGameDialog needs it to name the
    * singer in its notice.
    */
   public UserDomain getSinger() {
      return this.singerUser;
   }

   public LinearLayout getVipEnterLayout() {
      return this.vipEnterLayout;
   }

   public EmojiTextView getVipEnterNickTV() {
      return this.vipEnterNickTv;
   }

   public ImageView getVipEnterVipIV() {
      return this.vipEnterVipIv;
   }

   @Override
   public void onProgress2(int progress) {
   }

   /**
    * Only builds and sizes the red-packet dialog, 303dp tall and opening from the bottom. Showing
    * it is left to other code.
    */
   public void initRedPacketDialog() {
      this.redPacketDialog = new AdaptiveDialog(this.context, R.style.dialog_tran);
      this.redPacketDialog.setContentView(R.layout.dialog_send_red_packet);
      this.redPacketDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
      this.redPacketDialog.setGravity2(0);
      this.redPacketDialog.setCanceledOnTouchOutside(true);
      this.redPacketDialog.setWidthRatio(0.0D);
      this.redPacketDialog.setHeightDp(303.0F);
      this.redPacketDialog.applyWindowParams();
   }

   /**
    * Fills an open user-info dialog from the UserDomain that removeUserEntry returns. Errors are
    * ignored, so on failure the views keep their layout defaults apart from the two icons hidden
    * first.
    */
   public void bindUserInfo(long ssId, UserInfoDialogViews views) {
      // The fans-team and anchor icons are hidden before the request, so they appear only when the
      // loaded user has a daemon id above 0.
      views.fansTeamHeadIcon.setVisibility(View.GONE);
      views.anchorHeadIcon.setVisibility(View.GONE);
      AppApiClient.getInstance().removeUserEntry(ssId, new DataCallback<UserDomain>() {
         @Override
         public void onError(Exception e) {
         }

         @Override
         public void onSuccess(UserDomain user) {
            if (user != null) {
               if (user.getNickname() != null) {
                  views.nicknameText.setText(user.getNickname());
               } else {
                  views.nicknameText.setText("");
               }

               // The VIP row is shown only when the level is valid (1) and the second icon URL is
               // non-empty; a valid user without that URL has it hidden.
               if (user.getVipIsValid() == 1L) {
                  views.vipLayout.setVisibility(View.VISIBLE);
                  if (!TextUtils.isEmpty(user.getVipIcoUrl2())) {
                     ImageLoader.getInstance().loadPlaceholderImage(SingleKRoomPresenter.this.context, user.getVipIcoUrl2(), 0, views.vipLevelIcon);
                  } else {
                     views.vipLayout.setVisibility(View.GONE);
                  }
               } else {
                  views.vipLayout.setVisibility(View.GONE);
               }

               views.charmLayout.setVisibility(View.VISIBLE);
               if (!TextUtils.isEmpty(user.getCharmTxtIconUrl())) {
                  ImageLoader.getInstance().loadPlaceholderImage(SingleKRoomPresenter.this.context, user.getCharmTxtIconUrl(), 0, views.infoIcon);
               } else {
                  views.charmLayout.setVisibility(View.GONE);
               }

               // Sex 1 selects the first background pair; every other value, including unset ones,
               // selects the second pair.
               if (user.getSex() == 1) {
                  views.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                  views.titleText.setBackgroundResource(R.drawable.img_user_sound_male);
               } else {
                  views.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                  views.titleText.setBackgroundResource(R.drawable.img_user_sound_female);
               }

               if (!TextUtils.isEmpty(user.getMasterVoice())) {
                  views.titleText.setText(user.getMasterVoice());
                  views.titleText.setVisibility(View.VISIBLE);
               } else {
                  // With no master voice the label gets placeholder text but is hidden.
                  views.titleText.setText("未鉴定");
                  views.titleText.setVisibility(View.GONE);
               }

               views.ageText.setText("" + user.getAge());
               // The profile image is requested at 60×60, then loaded as a circle with the default
               // head as placeholder.
               String headUrl = YYSCOSClient.pullSizeImagePath(SingleKRoomPresenter.this.context, user.getProfilePath(), 60, 60);
               ImageLoader.getInstance().loadCircle(SingleKRoomPresenter.this.activity, headUrl, R.drawable.head_default_man, views.userIcon);
               // The order button is hidden only when the user has zero skills.
               if (user.getSkillNum() == 0L) {
                  views.payOrderText.setVisibility(View.GONE);
               } else {
                  views.payOrderText.setVisibility(View.VISIBLE);
               }

               if (user.getIdAuthState() == 1) {
                  views.realNameIcon.setVisibility(View.VISIBLE);
               } else {
                  views.realNameIcon.setVisibility(View.GONE);
               }

               if (0L < user.getDaemonId()) {
                  views.fansTeamHeadIcon.setVisibility(View.VISIBLE);
                  views.anchorHeadIcon.setVisibility(View.VISIBLE);
               }

            }
         }
      });
   }

   /**
    * Builds a new dialog on every call and shows it before wrapping its views, then wires the
    * buttons and starts two independent requests that fill it in. userInfoDialogViews is replaced
    * each time, so the follow listener always edits the latest dialog.
    */
   public void showUserInfoDialog(long ssId, String reportUrl) {
      this.sendGiftDialog = new AdaptiveDialog(this.context, R.style.send_gift_dialog);
      this.sendGiftDialog.setContentView(R.layout.alert_headmsg_dialog3);
      this.sendGiftDialog.setCanceledOnTouchOutside(true);
      this.sendGiftDialog.setGravity2(2);
      this.sendGiftDialog.setWidthDp(300.0F);
      this.sendGiftDialog.setHeightDp(-2.0F);
      this.sendGiftDialog.applyWindowParams();
      this.sendGiftDialog.show();
      this.userInfoDialogViews = new UserInfoDialogViews(this.sendGiftDialog);
      this.userInfoDialogViews.reportIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            SingleKRoomPresenter.this.sendGiftDialog.dismiss();
            // The reported nickname is read from the label at click time, so it is empty if the
            // user info has not arrived yet.
            ReportDialog reportDialog = new ReportDialog(SingleKRoomPresenter.this.context, ssId, 1, SingleKRoomPresenter.this.userInfoDialogViews.nicknameText.getText().toString(), reportUrl);
            reportDialog.show();
         }
      });
      SocialApiImpl.getInstance().getFollowState(ssId, new DataCallback<Long>() {
         @Override
         public void onError(Exception e) {
         }

         @Override
         public void onSuccess(Long state) {
            SingleKRoomPresenter.this.userInfoDialogViews.followText.setTag(Long.valueOf(ssId));
            // Only a state of 0 shows "+关注". Null or any other value shows "已关注".
            if (state != null && state.intValue() == 0) {
               SingleKRoomPresenter.this.userInfoDialogViews.followText.setText("+关注");
            } else {
               SingleKRoomPresenter.this.userInfoDialogViews.followText.setText("已关注");
            }

            // The follow listener is attached only after the state arrives, and it is never
            // attached if the request fails, so earlier clicks on the label do nothing.
            SingleKRoomPresenter.this.userInfoDialogViews.followText.setOnClickListener(SingleKRoomPresenter.this.followClickListener);
         }
      });
      this.userInfoDialogViews.homeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            SingleKRoomPresenter.this.sendGiftDialog.dismiss();
            Intent intent = new Intent(SingleKRoomPresenter.this.context, YYSUserZoneActivity.class);
            intent.putExtra("userzonessid", ssId);
            SingleKRoomPresenter.this.context.startActivity(intent);
         }
      });
      // Unlike the home and reward buttons, this one opens the order screen without dismissing the
      // dialog.
      this.userInfoDialogViews.payOrderText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Intent intent = new Intent(SingleKRoomPresenter.this.context, YYSPlaceOrderActivity.class);
            intent.putExtra("tag_order_user_ssid", ssId);
            SingleKRoomPresenter.this.context.startActivity(intent);
         }
      });
      this.userInfoDialogViews.rewardButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The reward button closes this dialog and opens the gift dialog through showRoomMenu.
            SingleKRoomPresenter.this.sendGiftDialog.dismiss();
            SingleKRoomPresenter.this.showRoomMenu();
         }
      });
      // The two requests answer in any order; each fills its own views.
      this.bindUserInfo(ssId, this.userInfoDialogViews);
      this.loadSingerSkills(ssId, this.userInfoDialogViews);
      this.userInfoDialogViews.fansTeamHeadIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
         }
      });
   }

   /**
    * Posts EventBus event 9001 with the room name, the numeric room id and both extras, then
    * records the id and raises shared flags. roomId must parse as an int, or parseInt throws
    * before any flag is set.
    */
   protected void onRoomJoined() {
      MessageEvent event = new MessageEvent(9001);
      event.setEventStr(((YYSSingleKRoomActivity)this.activity).getRoomName());
      event.setEventInt(Integer.parseInt(this.roomId));
      event.setObj(this.extraData);
      event.setEventStr2(this.extraStr);
      EventBus.getDefault().post(event);
      AppConfig.setServiceRoomId(Integer.parseInt(this.roomId));
      Sheng.getInstance().imEnabled = true;
      Sheng.getInstance().sdkReady = true;
      Sheng.getRoomTempCache().isSingleChatActive = true;
   }

   public void onEnterRoomNotice(String nickName, String vipUrl, String profileUrl) {
      // An entry is queued if it has a nickname or a VIP URL; with both empty, nothing is shown.
      if (!TextUtils.isEmpty(nickName) || !TextUtils.isEmpty(vipUrl)) {
         EnterRoomDomain enterRoomDomain = new EnterRoomDomain(nickName, vipUrl, profileUrl, true);
         this.enterAnimator.enqueue(enterRoomDomain);
      }

   }

   public void start() {
      // Pairs with release, which removes these observers again.
      this.chatPresenter.addObservers();
   }

   /**
    * Called when the room is left: the chat observers are removed and the room timer stops.
    */
   public void release() {
      this.chatPresenter.removeObservers();
      this.stopTimer();
   }

   /**
    * True while no boss has joined, so the invite sent to the boss is still open and has to be
    * marked invalid.
    */
   public boolean needsTicketInvalid() {
      return this.bossUser == null;
   }

   /**
    * Shows the mic button for the cached mic mode: 2 is the open mic, any other mode the closed
    * one.
    */
   public void refreshMicState() {
      if (this.audioButton != null) {
         this.audioButton.setBackgroundResource(Sheng.getRoomTempCache().getMicMode() == 2 ? R.drawable.img_gkroom_mic : R.drawable.groom_closemic);
      }
   }

   /**
    * These playback helpers all go to the RTC engine owned by the worker thread that getRtcWorker
    * returns.
    */
   public void stopSong() {
      this.getRtcWorker().getRtcEngine().stopAudioMixing();
   }

   /**
    * Acts only when both seats are filled and the local login is on one of them. The callback
    * always receives the other seat's account; a local user on neither seat triggers nothing.
    */
   public void notifyRoomCallback(String text) {
      UserDomain singerInfo = this.singerRipple.getSingerInfo();
      UserDomain bossInfo = this.bossRipple.getBosInfo();
      if (singerInfo != null && bossInfo != null) {
         if (AppConfig.getLoginUserSsid() == singerInfo.getSsId()) {
            this.roomCallback.onRoomPasswordChanged(this.roomInfo, bossInfo.getAccId(), text);
         } else if (AppConfig.getLoginUserSsid() == bossInfo.getSsId()) {
            this.roomCallback.onRoomPasswordChanged(this.roomInfo, singerInfo.getAccId(), text);
         }

      }
   }

   /**
    * Opens a new web game dialog on each call. It marks the game dialog as shown in the temp cache
    * and notifies GameDialogHooks; dismissing the dialog only hides the toast.
    */
   public void showGameDialog() {
      this.gameDialog = new WebGameDialog("", this.context, "", "", false, 0L, false);
      this.gameDialog.show();
      this.gameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialog) {
            DialogUtils.hideToast();
         }
      });
      Sheng.getRoomTempCache().setGameDialogShown(true);
      GameDialogHooks.onShown();
   }

   @Override
   public void onStart2() {
      this.uploadCallback.onUploaded(WavRecorder.getWavPath());
      DialogUtils.hideToast();
   }

   /**
    * An empty seat is sent as -1. Index 0 of the answer dresses the singer ripple and index 1 the
    * boss ripple, and answers with fewer than two entries are ignored.
    */
   public void loadMicPhones() {
      UserDomain singerInfo = this.singerRipple.getSingerInfo();
      UserDomain bossInfo = this.bossRipple.getBosInfo();
      long singerSsId;
      if (singerInfo == null) {
         singerSsId = -1L;
      } else {
         singerSsId = singerInfo.getSsId();
      }

      long bossSsId = bossInfo != null ? bossInfo.getSsId() : -1L;

      ChatRoomApiImpl.getInstance().requestRoomLongLong(singerSsId, bossSsId, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
         @Override
         public void onError(Exception e) {
         }

         @Override
         public void onSuccess(List<ChatRoomMicPhoneDomain> list) {
            if (list != null && list.size() >= 2) {
               SingleKRoomPresenter.this.singerRipple.setTireDrawable(list.get(0).getHeaddressUrl(), false);
               SingleKRoomPresenter.this.bossRipple.setTireDrawable(list.get(1).getHeaddressUrl(), true);
            }

         }
      });
   }

   /**
    * Pass true to register userInfoObserver and false to remove it; each registration needs a
    * matching removal.
    */
   public void observeUserInfo(boolean register) {
      NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(this.userInfoObserver, register);
   }

   /**
    * The string "1" in hidden suppresses the entry entirely. Otherwise it is shown when force is
    * true or when the room was opened from the list.
    */
   public void showMemberEnter(String nickName, String vipUrl, boolean force, String profileUrl, String enterArg3, String enterArg4, String mountArg1, String mountArg2, String mountArg3, String highVipText, String highVipBgUrl, String highVipLeftUrl, String highVipRightUrl, String highVipTextUrl, String highVipReserveUrl, int vipLevel, String hidden, CarEnterModel carEnterModel) {
      if (!"1".equals(hidden)) {
         if (force) {
            this.showEnterRoom(nickName, vipUrl, profileUrl, enterArg3, enterArg4, mountArg1, mountArg2, mountArg3, highVipText, highVipBgUrl, highVipLeftUrl, highVipRightUrl, highVipTextUrl, highVipReserveUrl, vipLevel, carEnterModel);
         } else if (this.fromRoomList) {
            this.showEnterRoom(nickName, vipUrl, profileUrl, enterArg3, enterArg4, mountArg1, mountArg2, mountArg3, highVipText, highVipBgUrl, highVipLeftUrl, highVipRightUrl, highVipTextUrl, highVipReserveUrl, vipLevel, carEnterModel);
         }

      }
   }

   @Override
   public void onPause2() {
      DialogUtils.hideToast();
   }

   /**
    * Defaults are set before the request, so the edit dialog has phrases even when the request
    * fails or returns an empty list. A non-empty answer replaces them completely.
    */
   public void loadGreetings() {
      this.greetings.clear();
      List<String> defaultGreetings = new ArrayList<>();
      defaultGreetings.add("我要点歌");
      defaultGreetings.add("好听好听");
      defaultGreetings.add("哈哈哈");
      this.greetings.addAll(defaultGreetings);
      ChatRoomApiImpl.getInstance().requestRoomStatus(-1L, new DataCallback<List<String>>() {
         @Override
         public void onError(Exception e) {
         }

         @Override
         public void onSuccess(List<String> list) {
            if (list != null && list.size() > 0) {
               SingleKRoomPresenter.this.greetings.clear();
               SingleKRoomPresenter.this.greetings.addAll(list);
            }

         }
      });
   }

   /**
    * Shows a long loading toast; onStart2 and onPause2 hide it again.
    */
   @Override
   public void onStop2() {
      Context context = this.context;
      DialogUtils.showToastLong(context, context.getString(R.string.loading_text));
   }

   /**
    * With roomInfo set and the given creator equal to its creator, the local user leaves: the
    * singer seat is cleared, the activity finishes, and event 1014 is posted with creatorName. In
    * every other case, including roomInfo being null, only the boss seat is cleared and the timer
    * stops.
    */
   public void handleRoomClosed(String creator, String creatorName) {
      if (this.roomInfo != null && this.roomInfo.getCreator().equals(creator)) {
         this.singerRipple.clearSingerUser();
         this.startRoomTimer();
         ((YYSSingleKRoomActivity)this.activity).leaveRoom();
         this.activity.finish();
         MessageEvent event = new MessageEvent(1014);
         event.setEventStr(creatorName);
         EventBus.getDefault().post(event);
      } else {
         this.bossRipple.clearBossUser();
         this.stopTimer();
      }

   }

   public void playUrl(String path) {
      this.getRtcWorker().getRtcEngine().startAudioMixing(path, false, false, 1);
   }

   /**
    * Only records the song and play mode in the temp cache; playback itself is controlled by
    * playUrl and the helpers around it.
    */
   public void setPlayState(MusicModelDomain song, int playMode) {
      Sheng.getRoomTempCache().setShareSongState(playMode);
      Sheng.getRoomTempCache().setShareSongCurrentDomain(song);
   }

   /**
    * The order of steps matters. initMsgList needs msgRecyclerView, chatPresenter.bindViews needs
    * the adapters that initMsgList creates, GiftDialog2 is given chatPresenter, and enterAnimator
    * is built last so it sees every stored view.
    */
   public void bindViews(FrameLayout animLayer, RecyclerView msgRecyclerView, LinearLayout vipEnterLayout, EmojiTextView vipEnterNickTv, SingleRippleViewLayout singerRipple, SingleRippleViewLayout bossRipple, View rootView, ImageButton audioButton, boolean fromRoomList, ImageView vipEnterVipIv, FrameLayout hyFrameLayout, CircleImageView hyReturnHeadIv, ImageView hyVipIv, ImageView hyRemarkIv, EmojiTextView hyNickNameTv, RelativeLayout enterVipLayout, ImageView enterVipHeadIv, ImageView enterVipImageView, EmojiTextView enterVipNickTv, ImageButton cancelButton, SVGAImageView svgaView, RelativeLayout highVipBgLayout, ImageView highVipBgIv, ImageView highVipBgLeftIv, ImageView highVipBgRightIv, LinearLayout highVipTextLayout, ImageView highVipTextIv, TextView highVipNickTv, Chronometer roomTimer, ImageView extraIv) {
      this.msgRecyclerView = msgRecyclerView;
      this.initMsgList();
      this.animLayer = animLayer;
      this.vipEnterLayout = vipEnterLayout;
      this.vipEnterNickTv = vipEnterNickTv;
      this.singerRipple = singerRipple;
      this.bossRipple = bossRipple;
      this.chatPresenter.setSingleKRoomPresenter(this);
      this.chatPresenter.bindViews(msgRecyclerView, this.msgAdapter, this.touTiaoAdapter, this.msgList, this.touTiaoList);
      this.initRedPacketDialog();
      this.giftDialog = new GiftDialog2(this.activity, this.roomId, this.chatPresenter);
      this.rootView = rootView;
      this.audioButton = audioButton;
      this.fromRoomList = fromRoomList;
      this.vipEnterVipIv = vipEnterVipIv;
      this.hyFrameLayout = hyFrameLayout;
      this.hyReturnHeadIv = hyReturnHeadIv;
      this.hyVipIv = hyVipIv;
      this.hyRemarkIv = hyRemarkIv;
      this.hyNickNameTv = hyNickNameTv;
      this.enterVipLayout = enterVipLayout;
      this.enterVipHeadIv = enterVipHeadIv;
      this.enterVipImageView = enterVipImageView;
      this.enterVipNickTv = enterVipNickTv;
      this.cancelButton = cancelButton;
      this.svgaView = svgaView;
      this.highVipBgLayout = highVipBgLayout;
      this.highVipBgIv = highVipBgIv;
      this.highVipBgLeftIv = highVipBgLeftIv;
      this.highVipBgRightIv = highVipBgRightIv;
      this.highVipTextLayout = highVipTextLayout;
      this.highVipTextIv = highVipTextIv;
      this.highVipNickTv = highVipNickTv;
      this.roomTimer = roomTimer;
      this.extraIv = extraIv;
      this.enterAnimator = new EnterRoomAnimator(this);
   }

   /**
    * Joins each skill type name followed by a space, so ["A", "B"] becomes "A B ". An empty list,
    * a null list or an error leaves lookText unchanged.
    */
   public void loadSingerSkills(long ssId, UserInfoDialogViews views) {
      SkillApi.getInstance().fetchSsSkills("" + ssId, new DataCallback<List<ChatUserSkillModelDomain>>() {
         @Override
         public void onError(Exception e) {
         }

         @Override
         public void onSuccess(List<ChatUserSkillModelDomain> list) {
            StringBuffer buffer = new StringBuffer();
            if (list != null && list.size() > 0) {
               for(int i = 0; i < list.size(); ++i) {
                  buffer.append(list.get(i).getSkillTypeName() + " ");
               }

               views.lookText.setText(buffer.toString());
            }

         }
      });
   }

   public void resumeNetSong() {
      this.getRtcWorker().getRtcEngine().resumeAudioMixing();
   }

   /**
    * Always drops the reference and notifies GameDialogHooks, even if no dialog was open.
    */
   public void dismissGameDialog(boolean notify) {
      Dialog dialog = this.gameDialog;
      if (dialog != null && dialog.isShowing()) {
         this.gameDialog.dismiss();
      }

      this.gameDialog = null;
      GameDialogHooks.onDismissed();
      // Only a local dismiss passes notify as true. convertMessage calls this with false for a
      // remote status 25, so a received close is not broadcast again.
      if (notify && this.getSinger() != null) {
         this.sendRoomNotice("退出", 25, "", this.getSinger().getNickname());
      }

   }

   @Override
   public void onFinish2() {
   }

   /**
    * A non-owner sends to the singer's account and an owner sends to the boss's account, each only
    * for an ssId above 0. For example, a non-owner whose singer has ssId 0 enters the first branch
    * and sends nothing.
    */
   public void syncBadgeVip() {
      if (this.singerRipple.getSingerInfo() != null && !this.roomOwner) {
         if (this.singerRipple.getSingerInfo().getSsId() > 0L) {
            this.sendP2PCustomMessage("lp" + this.singerRipple.getSingerInfo().getSsId());
         }
      } else if (this.bossRipple.getBosInfo() != null && this.roomOwner && this.bossRipple.getBosInfo().getSsId() > 0L) {
         this.sendP2PCustomMessage("lp" + this.bossRipple.getBosInfo().getSsId());
      }

   }

   public void onRoomInfoLoaded(ChatRoomInfoDomain roomInfoDomain) {
      this.chatPresenter.enterRoom(String.valueOf(roomInfoDomain.getNeteaseChatId()), this.fromRoomList, roomInfoDomain);
   }

   /**
    * The attachment carries whole seconds since the shared room start. For example, a start
    * 125,000 ms ago gives 125. Push and unread counting are off for this message, and the static
    * flag on YYSSendPrivateMsgActivity is raised.
    */
   public void sendP2PCustomMessage(String account) {
      SingleTimeAttachment attachment = new SingleTimeAttachment((SystemClock.elapsedRealtime() - Sheng.getRoomTempCache().roomStartTime) / 1000L);
      IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, attachment);
      CustomMessageConfig config = new CustomMessageConfig();
      config.enablePush = false;
      config.enableUnreadCount = false;
      message.setConfig(config);
      NIMClient.getService(MsgService.class).sendMessage(message, false);
      YYSSendPrivateMsgActivity.roomReturnPending = true;
   }

   /**
    * Must run before refreshRoomOwner, which reads roomInfo. A fresh entry clears the cached
    * messages and stores the result data. A return restores cached messages into chatPresenter and
    * refreshes the seats with an empty account, which never matches the owner's account and so
    * never causes the delayed leave.
    */
   public void onEnterRoomSuccess(EnterChatRoomResultData data) {
      this.roomInfo = data.getRoomInfo();
      this.currentAccount = data.getAccount();
      data.getMember().setRoomId(this.roomInfo.getRoomId());
      if (this.fromRoomList) {
         Sheng.getRoomTempCache().clearMsgCaches();
         Sheng.getRoomTempCache().setYunxinRoomInfo(data);
      } else {
         this.chatPresenter.setMessages(Sheng.getRoomTempCache().getMsgLists());
         this.chatPresenter.roomId = data.getRoomInfo().getRoomId();
         this.refreshRoomOwner("");
      }

      this.onRoomJoined();
      // roomOwner is computed only here, after onRoomJoined. updateMicMuteState reads it, so it
      // must come after this line.
      this.roomOwner = this.roomInfo.getCreator().equals(AccountManager.getAccount());
      this.updateMicMuteState();
   }

   public boolean isRoomOwner() {
      return this.roomOwner;
   }

   /**
    * The receiver mode is 1 for the owner and 0 for others. The singer comes from the field and
    * the boss from the ripple's stored info.
    */
   public void showRoomMenu() {
      if (this.roomOwner) {
         this.giftDialog.setReceivers(1, this.singerUser, this.bossRipple.getBosInfo());
      } else {
         this.giftDialog.setReceivers(0, this.singerUser, this.bossRipple.getBosInfo());
      }

      this.giftDialog.show();
   }

   /**
    * Builds a ChatRoomMsgDomain from an IM message and runs the side effects of some text
    * subtypes. Audio becomes type 4 with its path and duration. Text takes its type from the
    * remote extension's "type" entry. Other message kinds become type 0 with no text. Any
    * exception, such as a missing or non-Integer extension value, sets type 100000, but the domain
    * is still cached and returned.
    */
   public ChatRoomMsgDomain convertMessage(IMMessage message) {
      ChatRoomMsgDomain domain = new ChatRoomMsgDomain();
      try {
         domain.setSsId(this.chatPresenter.parseUserId(message.getFromAccount()));
         MsgTypeEnum msgType = message.getMsgType();
         String emptyText = "";
         int type;
         String msg;
         switch (msgType) {
         case audio:
            msg = ((AudioAttachment) message.getAttachment()).getPath();
            domain.setMsgLen((int) ((AudioAttachment) message.getAttachment()).getDuration());
            domain.setSavePath(msg);
            type = 4;
            break;
         case text: {
            msg = message.getContent();
            Map<String, Object> extension = message.getRemoteExtension();
            // A null extension or a missing "type" entry throws here and lands in the catch as
            // type 100000.
            type = (Integer) extension.get("type");
            switch (type) {
            case 0:
            case 7:
            case 202:
               break;
            case 3: {
               Object extra = extension.get("extra");
               if (extra != null) {
                  domain.setExtra((Integer) extra);
               }
               break;
            }
            case 14: {
               String nickName = (String) extension.get("nickName");
               String expressionName = (String) extension.get("expressionName");
               String result = (String) extension.get("result");
               domain.setExpressionName(expressionName);
               domain.setExpressionResult(result);
               break;
            }
            case 20: {
               int ssId = (Integer) extension.get("ssId");
               int status = (Integer) extension.get("status");
               String gameName = (String) extension.get("gamename");
               domain.setGameStatus(status);
               domain.setGameName(gameName);
               domain.setSsId(ssId);
               domain.setNickName((String) extension.get("nickName"));
               domain.setToName((String) extension.get("toname"));
               // The game status affects the local dialog only when ssId differs from
               // AccountManager.getMode(). Status 22 opens the dialog and status 25 closes it
               // without notifying anyone.
               if (ssId != AccountManager.getMode()) {
                  Sheng.getRoomTempCache().setGameName(gameName);
                  if (status == 22) {
                     this.showGameDialog();
                  } else if (status == 25) {
                     this.dismissGameDialog(false);
                  }
               }
               break;
            }
            case 45: {
               String roomBg = (String) extension.get("roomBg");
               this.chatRoomView.showRoomBackground(roomBg);
               break;
            }
            case 200:
               domain.setRedBagId(((Integer) extension.get("hbId")).intValue());
               break;
            case 8: {
               // The gift id arrives as an Integer and is widened to long. Any id of 0 or more
               // goes to the effect queue.
               long giftId = ((Integer) extension.get("giftId")).intValue();
               String imgUrl = (String) extension.get("imgurl");
               String toName = (String) extension.get("toName");
               int ssId = (Integer) extension.get("ssId");
               int toSsId = (Integer) extension.get("toSsId");
               String nickName = (String) extension.get("nickName");
               String userProfileUrl = (String) extension.get("userPrifileUrl");
               String toUserProfileUrl = (String) extension.get("toUserPrifileUrl");
               domain.setImgUrl(imgUrl);
               domain.setToName(toName);
               if (giftId > -1L) {
                  GiftEffectPlayer.enqueueGift(YYSSingleKRoomActivity.giftMap, giftId, this.svgaView, nickName, userProfileUrl, toUserProfileUrl, toName, false, ssId, toSsId);
               } else if (!TextUtils.isEmpty(msg) && msg.contains("X")) {
                  // The content carries the gift count as "X<count>"
                  try {
                     // The count is parsed after removing every "X" and space. For example, "X
                     // 520" gives 520 and the big effect, "X10" gives 10 and the flying image, and
                     // text that still fails to parse also falls back to the flying image.
                     int count = Integer.parseInt(msg.replace("X", "").replace(" ", ""));
                     if (count >= 520) {
                        ((YYSSingleKRoomActivity) this.activity).showBigGiftEffect(imgUrl, count);
                     } else {
                        this.showGiftAnimation(imgUrl, ssId, toSsId);
                     }
                  } catch (Exception e) {
                     this.showGiftAnimation(imgUrl, ssId, toSsId);
                  }
               } else {
                  this.showGiftAnimation(imgUrl, ssId, toSsId);
               }
               break;
            }
            case 11: {
               int toSsId = (Integer) extension.get("toSsId");
               // Type 11 passes an empty static URL. Type 17 below passes the message's staticUrl.
               this.showGifMessage((String) extension.get("imgurl"), toSsId, (String) extension.get("expressionName"), (String) extension.get("result"), "");
               break;
            }
            case 12: {
               String nickName = (String) extension.get("nickName");
               String vipUrl = (String) extension.get("vipUrl");
               String vipName = (String) extension.get("vipName");
               this.onEnterRoomNotice(nickName, vipUrl, (String) extension.get("userPrifileUrl"));
               break;
            }
            case 17: {
               int toSsId = (Integer) extension.get("toSsId");
               this.showGifMessage((String) extension.get("imgurl"), toSsId, (String) extension.get("expressionName"), (String) extension.get("result"), (String) extension.get("staticUrl"));
               break;
            }
            case 18: {
               String expressionName = (String) extension.get("expressionName");
               String result = (String) extension.get("result");
               String staticUrl = (String) extension.get("staticUrl");
               domain.setExpressionName(expressionName);
               domain.setExpressionResult(result);
               domain.setStaticUrl(staticUrl);
               break;
            }
            default:
               // Any unlisted text subtype keeps its text but is marked 100000.
               type = 100000;
               break;
            }
            break;
         }
         default:
            type = 0;
            msg = null;
            break;
         }

         domain.setMsg(msg);
         domain.setMsgType(type);
         domain.setPostDate(new Date(message.getTime()));
         domain.setTime(message.getTime());
         Map<String, Object> remoteExtension = message.getRemoteExtension();
         if (remoteExtension != null) {
            Object nickName = remoteExtension.get("nickName");
            Object profileUrl = remoteExtension.get("userPrifileUrl");
            Object vip = remoteExtension.get("vip");
            Object vipIcoUrl = remoteExtension.get("vipIcoUrl");
            Object vipIcoUrl2 = remoteExtension.get("vipIcoUrl2");
            Object vipValid = remoteExtension.get("vip_valid");
            Object daemonName = remoteExtension.get("daemonName");
            Object medalIcoUrl = remoteExtension.get("medalIcoUrl");
            Object charmConfigId = remoteExtension.get("charmConfigId");
            Object charmConfigName = remoteExtension.get("charmConfigName");
            Object charmTxtIconUrl = remoteExtension.get("charmTxtIconUrl");
            Object charmIconUrl = remoteExtension.get("charmIconUrl");
            domain.setNickName(nickName == null ? "" : (String) nickName);
            domain.setAvator(profileUrl == null ? "" : (String) profileUrl);
            // Without a second icon URL, the first one is used with "nn.png" replaced by "zz.png".
            // The second URL wins whenever it is present, and neither present gives an empty
            // string.
            if (vipIcoUrl2 == null && vipIcoUrl != null) {
               domain.setVipUrl(((String) vipIcoUrl).replace("nn.png", "zz.png"));
            } else if (vipIcoUrl2 != null) {
               domain.setVipUrl((String) vipIcoUrl2);
            } else {
               domain.setVipUrl("");
            }

            // Numeric extension values are cast to Integer, so a value that arrives as another
            // number type throws and the whole message becomes type 100000.
            domain.setVipId(vip == null ? 0L : ((Integer) vip).intValue());
            domain.setVipValid(vipValid == null ? 0L : ((Integer) vipValid).intValue());
            domain.setFansMedalText(daemonName == null ? "" : (String) daemonName);
            domain.setFansMedalUrl(medalIcoUrl == null ? "" : (String) medalIcoUrl);
            domain.setCharmConfigId(charmConfigId != null ? ((Integer) charmConfigId).intValue() : 0L);
            domain.setCharmConfigName(charmConfigName == null ? "" : (String) charmConfigName);
            domain.setCharmTxtIconUrl(charmTxtIconUrl == null ? "" : (String) charmTxtIconUrl);
            domain.setCharmIconUrl(charmIconUrl != null ? (String) charmIconUrl : emptyText);
         }
      } catch (Exception e) {
         domain.setMsgType(100000);
      }

      // Every converted message, including failed ones, is appended to both the chat cache and the
      // toutiao cache.
      Sheng.getRoomTempCache().addChatMessage(domain);
      List<ChatRoomMsgDomain> touTiaoCache = Sheng.getRoomTempCache().getTouTiaoCache();
      touTiaoCache.add(domain);
      Sheng.getRoomTempCache().setTouTiaoCache(touTiaoCache);
      return domain;
   }

   /**
    * The dialog is built once and reused. The views are looked up again and the listeners replaced
    * on every show, and the height is reset to the 80dp input-only size.
    */
   public void showEditMessageDialog() {
      if (this.editDialog == null) {
         this.editDialog = new AdaptiveDialog(this.context, R.style.dialog_tran);
         this.editDialog.setContentView(R.layout.layout_room_editmess);
         this.editDialog.setCanceledOnTouchOutside(true);
         this.editDialog.setGravity2(0);
         this.editDialog.setWidthRatio(0.0D);
         this.editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      }

      this.editDialog.setHeightDp(80.0F);
      this.editDialog.applyWindowParams();
      this.editDialog.show();
      this.messageEdit = (EditText)this.editDialog.findViewById(R.id.private_msg_content);
      RecyclerView greetingList = (RecyclerView)this.editDialog.findViewById(R.id.mRvGreetings);
      Button expressionButton = (Button)this.editDialog.findViewById(R.id.expression);
      Button sendButton = (Button)this.editDialog.findViewById(R.id.send_button);
      ExpressionViewLayout expressionLayout = (ExpressionViewLayout)this.editDialog.findViewById(R.id.expresViewLayout);
      expressionLayout.setInputMes(this.messageEdit);
      expressionLayout.setVisibility(View.GONE);
      expressionLayout.setService((long)this.getCurrentUserId());
      expressionLayout.init();
      this.messageEdit.setFocusable(true);
      this.messageEdit.setFocusableInTouchMode(true);
      this.messageEdit.requestFocus();
      // Orientation 0 is RecyclerView.HORIZONTAL, so greetings scroll sideways.
      greetingList.setLayoutManager(new FixLinearLayoutManager(this.activity, 0, false));
      this.greetingAdapter = new RoomGreetingListAdapter(this.activity, this.greetings);
      greetingList.setAdapter(this.greetingAdapter);
      // Visibility reflects the greetings at show time. A later server answer changes the list
      // contents but not this visibility.
      if (this.greetings.size() > 0) {
         greetingList.setVisibility(View.VISIBLE);
      } else {
         greetingList.setVisibility(View.GONE);
      }

      this.messageEdit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Tapping the text field collapses the dialog back to 80dp and hides the expression
            // panel.
            SingleKRoomPresenter.this.editDialog.setHeightDp(80.0F);
            SingleKRoomPresenter.this.editDialog.applyWindowParams();
            expressionLayout.setVisibility(View.GONE);
         }
      });
      expressionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Opening the panel hides the keyboard and grows the dialog to 287dp; a second tap
            // while the panel is showing does nothing.
            if (!expressionLayout.isShown()) {
               MyUtils.hideSoftInput(SingleKRoomPresenter.this.context, SingleKRoomPresenter.this.messageEdit);
               SingleKRoomPresenter.this.editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
               SingleKRoomPresenter.this.editDialog.setHeightDp(287.0F);
               SingleKRoomPresenter.this.editDialog.applyWindowParams();
               expressionLayout.setVisibility(View.VISIBLE);
            }

         }
      });
      sendButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            String text = SingleKRoomPresenter.this.messageEdit.getText().toString();
            // Whitespace-only text shows a toast. Text containing a bad word is dropped silently
            // and the dialog stays open with the text. Otherwise the dialog closes, the text is
            // sent and cleared, and the first-message check runs.
            if (text.trim().length() > 0) {
               if (BadWordStore.containsBadWord(text)) {
                  return;
               }

               if (SingleKRoomPresenter.this.editDialog != null) {
                  SingleKRoomPresenter.this.editDialog.dismiss();
                  SingleKRoomPresenter.this.chatPresenter.sendPlainText(text);
                  SingleKRoomPresenter.this.messageEdit.setText("");
                  SingleKRoomPresenter.this.sendFirstAccumulate();
               }
            } else {
               SingleKRoomPresenter.this.showToast("说点什么吧~");
            }

         }
      });
      this.greetingAdapter.setOnItemClickListener(new RoomGreetingListAdapter.GreetingClickListener() {
         @Override
         public void onItemClick(String greeting, int position) {
            // A tapped greeting is sent as-is, bypassing the bad-word check that typed text goes
            // through.
            if (!TextUtils.isEmpty(greeting) && SingleKRoomPresenter.this.editDialog != null) {
               SingleKRoomPresenter.this.editDialog.dismiss();
               SingleKRoomPresenter.this.chatPresenter.sendPlainText(greeting);
               SingleKRoomPresenter.this.sendFirstAccumulate();
            }
         }
      });
   }

   public void sendExpressionMsg(String expressionName, String result, String staticUrl) {
      this.chatPresenter.sendExpressionImage(expressionName, result, staticUrl);
   }

   protected final RtcWorkerThread getRtcWorker() {
      return Sheng.getInstance().getWorkerThread();
   }

   /**
    * The uid is turned into an account the same way as elsewhere: uid 42 becomes "lp42". Volumes
    * of 100 and above start the ripple on whichever seat has that account. Both seats are checked,
    * so a shared account animates both.
    */
   public void onMicStatusChanged(int uid, int volume) {
      String account = "lp" + uid;
      if (volume >= 100) {
         if (this.singerUser != null && account.equals(this.singerUser.getAccId())) {
            this.singerRipple.startRippleAnimation();
            LogUtils.debug("threadNamethreadName" + Thread.currentThread().getName());
         }

         if (this.bossUser != null && account.equals(this.bossUser.getAccId())) {
            this.bossRipple.startRippleAnimation();
         }

      }
   }

   /**
    * Fills the seats after entering. The cached ChatRoomInfoDomain must be non-null and a current
    * user must exist. The account argument is compared with "lp" plus the room's ssId to decide on
    * the background resend and on the delayed leave at the end.
    */
   public void refreshRoomOwner(String account) {
      ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
      long currentSsId = Sheng.getInstance().getCurrentUser().getSsId();
      // When the local user owns the room by ssId and the account is not the owner's, the stored
      // room background is sent again.
      if (roomInfoDomain.getSsId() == currentSsId && !account.equals("lp" + roomInfoDomain.getSsId())) {
         this.chatPresenter.sendRoomBackground(roomInfoDomain.getRoomBg());
      }

      // The creator sits on the singer seat and takes the first GUEST member as boss. An account
      // such as "lp123" yields ssId 123, while an account without "lp" leaves the ssId unset.
      if (this.roomInfo != null && this.roomInfo.getCreator().equals(AccountManager.getAccount())) {
         UserInfo userInfo = AccountManager.getUserInfo();
         this.singerUser = new UserDomain();
         this.singerUser.setNickname(userInfo.getName());
         this.singerUser.setProfilePath(userInfo.getAvatar());
         this.singerUser.setAccId(userInfo.getAccount());
         if (!TextUtils.isEmpty(userInfo.getAccount()) && userInfo.getAccount().contains("lp")) {
            this.singerUser.setSsId(Long.parseLong(userInfo.getAccount().replace("lp", "")));
         }

         this.singerRipple.setOnSingerUser(this.singerUser);
         AccountManager.fetchRoomMembers2(this.roomInfo.getRoomId(), MemberQueryType.GUEST, new DataCallback<List<ChatRoomMember>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<ChatRoomMember> list) {
               // With a guest present, the boss seat is filled, the invite button is hidden (8 is
               // View.GONE), waiting timers stop and the room timer starts. With no guest, only
               // the headdresses are loaded.
               if (list != null && list.size() > 0) {
                  ChatRoomMember member = list.get(0);
                  SingleKRoomPresenter.this.bossUser = new UserDomain();
                  SingleKRoomPresenter.this.bossUser.setNickname(member.getNick());
                  SingleKRoomPresenter.this.bossUser.setProfilePath(member.getAvatar());
                  SingleKRoomPresenter.this.bossUser.setAccId(member.getAccount());
                  if (!TextUtils.isEmpty(member.getAccount()) && member.getAccount().contains("lp")) {
                     SingleKRoomPresenter.this.bossUser.setSsId(Long.parseLong(member.getAccount().replace("lp", "")));
                  }

                  SingleKRoomPresenter.this.bossRipple.setOnBossUser(SingleKRoomPresenter.this.bossUser);
                  SingleKRoomPresenter.this.bossRipple.setClickable(true);
                  SingleKRoomPresenter.this.bossRipple.setEnabled(true);
                  SingleKRoomPresenter.this.bossRipple.setInviteVisible(8);
                  Sheng.getRoomTempCache().setReceiverAccount(member.getAccount());
                  SingleKRoomPresenter.this.bossRipple.hideMaskHeader();
                  ((YYSSingleKRoomActivity)SingleKRoomPresenter.this.activity).stopWaitingTimers();
                  SingleKRoomPresenter.this.startRoomTimer();
               }

               SingleKRoomPresenter.this.loadMicPhones();
            }
         });
      } else if (this.roomInfo != null) {
         // A non-creator sits on the boss seat and takes the first ONLINE_NORMAL member as singer.
         UserInfo userInfo = AccountManager.getUserInfo();
         this.bossUser = new UserDomain();
         this.bossUser.setNickname(userInfo.getName());
         this.bossUser.setProfilePath(userInfo.getAvatar());
         this.bossUser.setAccId(userInfo.getAccount());
         if (!TextUtils.isEmpty(userInfo.getAccount()) && userInfo.getAccount().contains("lp")) {
            this.bossUser.setSsId(Long.parseLong(userInfo.getAccount().replace("lp", "")));
         }

         this.bossRipple.setOnBossUser(this.bossUser);
         this.bossRipple.setClickable(true);
         this.bossRipple.setEnabled(true);
         this.bossRipple.setInviteVisible(8);
         this.bossRipple.hideMaskHeader();
         AccountManager.fetchRoomMembers2(this.roomInfo.getRoomId(), MemberQueryType.ONLINE_NORMAL, new DataCallback<List<ChatRoomMember>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<ChatRoomMember> list) {
               String creatorName = "";
               if (list != null && list.size() > 0) {
                  ChatRoomMember member = list.get(0);
                  SingleKRoomPresenter.this.singerUser = new UserDomain();
                  SingleKRoomPresenter.this.singerUser.setNickname(member.getNick());
                  SingleKRoomPresenter.this.singerUser.setProfilePath(member.getAvatar());
                  SingleKRoomPresenter.this.singerUser.setAccId(member.getAccount());
                  if (!TextUtils.isEmpty(member.getAccount()) && member.getAccount().contains("lp")) {
                     SingleKRoomPresenter.this.singerUser.setSsId(Long.parseLong(member.getAccount().replace("lp", "")));
                  }

                  SingleKRoomPresenter.this.singerRipple.setOnSingerUser(SingleKRoomPresenter.this.singerUser);
                  Sheng.getRoomTempCache().setReceiverAccount(member.getAccount());
                  SingleKRoomPresenter.this.startRoomTimer();
               } else {
                  UserService userService = NIMClient.getService(UserService.class);
                  if (userService.getUserInfo(SingleKRoomPresenter.this.roomInfo.getCreator()) != null) {
                     creatorName = userService.getUserInfo(SingleKRoomPresenter.this.roomInfo.getCreator()).getName();
                  }

                  SingleKRoomPresenter.this.handleRoomClosed(SingleKRoomPresenter.this.roomInfo.getCreator(), creatorName);
               }

               SingleKRoomPresenter.this.loadMicPhones();
            }
         });
      }

      // When the account is the room owner's and the owner is not the local user, the local user
      // leaves after 1000 ms. For example, owner ssId 77, account "lp77" and local ssId 5 trigger
      // the leave.
      if (account.equals("lp" + roomInfoDomain.getSsId()) && roomInfoDomain.getSsId() != currentSsId) {
         (new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
               ((YYSSingleKRoomActivity)SingleKRoomPresenter.this.activity).leaveRoom();
               SingleKRoomPresenter.this.activity.finish();
               return false;
            }
         })).sendEmptyMessageDelayed(0, 1000L);
      }

   }

   public void setVolume(int volume) {
      this.getRtcWorker().getRtcEngine().adjustAudioMixingVolume(volume);
   }

   public void pauseNetSong() {
      this.getRtcWorker().getRtcEngine().pauseAudioMixing();
   }

   /**
    * Despite the name, this sends a game-status message through chatPresenter.
    */
   public void sendRoomNotice(String text, int status, String gameName, String nickName) {
      this.chatPresenter.sendGameStatus(text, status, gameName, nickName);
   }

   /**
    * The owner's mute icon is on the singer seat and everyone else's on the boss seat. Mic mode 2
    * sets the icon and enables audio; any other mode does the opposite. With that ripple still
    * null before bindViews, neither the icon nor the audio changes. context must be a
    * YYSSingleKRoomActivity.
    */
   public void updateMicMuteState() {
      int micMode = Sheng.getRoomTempCache().getMicMode();
      if (this.roomOwner) {
         if (micMode == 2) {
            if (this.singerRipple != null) {
               this.singerRipple.setMuitVoice(true);
               ((YYSSingleKRoomActivity)this.context).setAudioEnabled(true);
            }
         } else if (this.singerRipple != null) {
            this.singerRipple.setMuitVoice(false);
            ((YYSSingleKRoomActivity)this.context).setAudioEnabled(false);
         }
      } else if (micMode == 2) {
         if (this.bossRipple != null) {
            this.bossRipple.setMuitVoice(true);
            ((YYSSingleKRoomActivity)this.context).setAudioEnabled(true);
         }
      } else if (this.bossRipple != null) {
         this.bossRipple.setMuitVoice(false);
         ((YYSSingleKRoomActivity)this.context).setAudioEnabled(false);
      }

   }

   public void setCurrentSongDomain(DemandedSongDomain currentSongDomain) {
      this.currentSongDomain = currentSongDomain;
   }

   /**
    * Looks up the user-info dialog's views, so the dialog's content view must already be set.
    * Reward and home are preset visible, mute and both kick buttons hidden, and the follow label
    * starts as "+关注" until the follow state arrives.
    */
   class UserInfoDialogViews {
      public MuteUserInfoDomain muteUserInfo;
      public ImageView userIcon;
      public TextView nicknameText;
      public ImageView realNameIcon;
      public ImageView vipLevelIcon;
      public ImageView infoIcon;
      public LinearLayout vipLayout;
      public LinearLayout charmLayout;
      public LinearLayout ageLayout;
      public TextView ageText;
      public UserHeaderWidget rewardButton;
      public UserHeaderWidget homeButton;
      public UserHeaderWidget muteButton;
      public UserHeaderWidget kickMicButton;
      public UserHeaderWidget kickRoomButton;
      public TextView followText;
      public TextView lookText;
      public TextView payOrderText;
      public ImageView reportIcon;
      public ImageView fansTeamHeadIcon;
      public ImageView anchorHeadIcon;
      public TextView titleText;

      public UserInfoDialogViews(Dialog dialog) {
         this.userIcon = (ImageView)dialog.findViewById(R.id.user_icon);
         this.nicknameText = (TextView)dialog.findViewById(2131301640);
         this.realNameIcon = (ImageView)dialog.findViewById(R.id.iv_renzheng);
         this.vipLevelIcon = (ImageView)dialog.findViewById(R.id.viplevel);
         this.infoIcon = (ImageView)dialog.findViewById(2131297813);
         this.vipLayout = (LinearLayout)dialog.findViewById(R.id.ll_viplevel);
         this.charmLayout = (LinearLayout)dialog.findViewById(R.id.ll_charm);
         this.ageLayout = (LinearLayout)dialog.findViewById(R.id.ll_age);
         this.ageText = (TextView)dialog.findViewById(R.id.tv_age);
         this.rewardButton = (UserHeaderWidget)dialog.findViewById(R.id.reward);
         this.rewardButton.setBackgroundResource(R.drawable.reward2);
         this.rewardButton.setText("打赏");
         this.rewardButton.setVisibility(View.VISIBLE);
         this.homeButton = (UserHeaderWidget)dialog.findViewById(2131299115);
         this.homeButton.setBackgroundResource(R.drawable.homepage2);
         this.homeButton.setText("主页");
         this.homeButton.setVisibility(View.VISIBLE);
         this.muteButton = (UserHeaderWidget)dialog.findViewById(R.id.mute);
         this.muteButton.setBackgroundResource(R.drawable.muteicon);
         this.muteButton.setText("静音");
         this.muteButton.setVisibility(View.GONE);
         this.kickMicButton = (UserHeaderWidget)dialog.findViewById(R.id.kickMic);
         this.kickMicButton.setBackgroundResource(R.drawable.offmic);
         this.kickMicButton.setText("抱下麦");
         this.kickMicButton.setVisibility(View.GONE);
         this.kickRoomButton = (UserHeaderWidget)dialog.findViewById(R.id.kickRoom);
         this.kickRoomButton.setBackgroundResource(R.drawable.kickroom);
         this.kickRoomButton.setText("请出房间");
         this.kickRoomButton.setVisibility(View.GONE);
         this.followText = (TextView)dialog.findViewById(R.id.tv_focus);
         this.followText.setText("+关注");
         this.followText.setVisibility(View.VISIBLE);
         this.lookText = (TextView)dialog.findViewById(R.id.looklook);
         this.payOrderText = (TextView)dialog.findViewById(R.id.payOrder);
         this.reportIcon = (ImageView)dialog.findViewById(R.id.iv_jubao);
         this.fansTeamHeadIcon = (ImageView)dialog.findViewById(R.id.iv_fans_team_head_msg_dialog);
         this.anchorHeadIcon = (ImageView)dialog.findViewById(R.id.iv_anchor_head_msg_dialog);
         this.titleText = (TextView)dialog.findViewById(2131301364);
      }

      public MuteUserInfoDomain getDomain() {
         return this.muteUserInfo;
      }

      public void setDomain(MuteUserInfoDomain muteUserInfo) {
         this.muteUserInfo = muteUserInfo;
      }
   }
}
