/*
 * Base activity that the app's screens build on. Each instance joins the Sheng application's
 * activity list, registers with EventBus, measures the display and, if IM is logged in, listens
 * for NIM custom notifications. Those notifications become dialogs, room tip messages or new
 * activities. handleMessageEvent routes MessageEvent state codes to unread-point totals, room
 * entry and exit, drifting-bottle loading and top notifications, and the static point fields it
 * writes are shared by all instances and summed into a state-1006 event. RTC helpers reach the
 * Agora engine through the worker thread held by the Sheng application, and the KICKOUT and
 * FORBIDDEN branches of the status observer take down login, IM, RTC and the room cache.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.BaseContextWrappingDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.RequestExecutor;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.yanzhenjie.permission.AndPermission;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.RoomInviteUserDialog;
import com.alvorix.activity.dialog.ShellRebateDialog;
import com.alvorix.activity.dialog.TopNotifyDialog;
import com.alvorix.activity.dialog.WealthUpgradeDialog;
import com.alvorix.activity.dialog.bottle.receive.DialogReceiveBottleMessage;
import com.alvorix.activity.tabfragment.CallConveneUserFragment;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.InviteEnterRoomUserDomain;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.domain.UpgradeGiftDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.domain.PrivateMessageFollowAttachment;
import com.alvorix.im.domain.TicketInvalidAttachment;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LocaleManager;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.SoundPlayer;
import com.alvorix.widget.GetLuckyKeyDialog;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.dokit.DoKitApiKt;

import listener.ReloadListener;

import app.api.ChatRoomCallback;
import app.callback.DataCallback;
import app.event.MessageSender;
import app.karaoke.store.MessageRepository;
import app.rtc.RtcEventDispatcher;
import app.rtc.RtcWorkerThread;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.ChatRoomNotifier;
import api.LoginServiceImpl;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses can turn on the immersion bar by overriding needImmersiveBar to return true. They
 * receive EventBus events by overriding onMessageEvent (main thread) and handleMessageAsync
 * (background thread).
 */
public class YYSBaseActivity extends AppCompatActivity {


    /**
     * 在线状态
     */
    public static boolean onlineObserved = false;

    /**
     * showRoomInvite creates this dialog lazily and reuses it, and onPause dismisses it and sets
     * it to null. Each pause therefore forces a new dialog the next time an invite arrives.
     */
    private RoomInviteUserDialog roomInviteDialog;

    /**
     * showTopNotify creates this dialog against the top activity from getTopActivity2, which may
     * differ from this one. Like the invite dialog, onPause clears it.
     */
    private TopNotifyDialog topNotifyDialog;

    /**
     * 以下分值与 smartNum 累加后随 1006 事件发送
     */
    public static int totalUnreadCount = 0;
    /**
     * These counters are static, so every live instance shares them. Within this class,
     * handleMessageEvent writes pointsFourth, pointsSixth and pointsSeventh from states 1007,
     * 10071 and 10072, and postPointsChanged and getUnreadCount read all eight.
     */
    public static int pointsSixth = 0;
    public static int pointsSeventh = 0;
    public static int graphicUnreadCount = 0;
    public static int pointsThird = 0;
    public static int pointsFourth = 0;
    public static int pointsFifth = 0;
    /**
     * postPointsChanged and getUnreadCount reload this from AppConfig.getSmartNum each time they
     * run, so any value set elsewhere lasts only until the next sum.
     */
    public static int smartNum = 0;


    protected View contentView;
    /**
     * onCreate fills these from the default display. The sizes are in pixels, and density and
     * scaledDensity are the display's scale factors.
     */
    public int screenWidth;
    public int screenHeight;
    public float density;
    public float scaledDensity;
    public DisplayMetrics displayMetrics;

    /**
     * joinRtcChannel and switchRtcChannel set this to true after handing a channel to the worker
     * thread, and stopLoopPlayback sets it back to false.
     */
    public boolean channelJoined = false;
    /**
     * Returns false here, so initImmersionBar does nothing unless a subclass overrides this to
     * return true.
     */
    protected boolean needImmersiveBar() {
        return false;
    }

    /**
     * Null until onCreate assigns the ChatRoomNotifier singleton. exitCurrentRoom calls it
     * whenever a room id and a receiver account are both cached.
     */
    public ChatRoomCallback chatRoomCallback;
    /**
     * Set to this in onCreate and replaceable through setContext. getContext, Glide, dialogs and
     * intents use it as their context, and the notification observer compares its class with the
     * top activity's class.
     */
    public volatile Activity currentActivity;
    // Subclasses read this activity under these names.
    public YYSBaseActivity context = this, mContext = this, mActivity = this, activity = this,
            activityContext = this, hostActivity = this, baseActivity = this;
    /**
     * Tracks window attachment. onAttachedToWindow sets it and onDetachedFromWindow clears it.
     */
    private boolean attached;
    private WealthUpgradeDialog wealthUpgradeDialog;
    private ShellRebateDialog shellRebateDialog;
    /**
     * These are two reusable slots for LuckyGiftReward dialogs, each keyed by the reward name it
     * first showed. Once created, a slot is never cleared in this class.
     */
    ShellRebateDialog rebateDialog1 = null;
    ShellRebateDialog rebateDialog2 = null;
    /**
     * Holds at most one convene fragment. Its dismiss listener sets this back to null, and so does
     * any exception while it is being built.
     */
    private CallConveneUserFragment callConveneFragment;
    /**
     * Only one lucky-key dialog is kept. A new sendHammerPush notification cancels the old one
     * before building its own.
     */
    private GetLuckyKeyDialog luckyKeyDialog;

    /**
     * The order matters. currentActivity is set before DensityUtils.adaptScreen receives it, and
     * the EventBus and IM registrations made here are undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sheng.getInstance().addActivity(this);
        audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        // This is a snapshot taken at creation. This class never refreshes it, though
        // configureAudio checks the headset again on its own.
        wiredHeadsetOn = audioManager.isWiredHeadsetOn();
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate: ");
        sb.append(this.getClass().getSimpleName());
        chatRoomCallback = ChatRoomNotifier.getInstance();
        currentActivity=this;

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        DensityUtils.adaptScreen(this.currentActivity, this.screenWidth);
        DensityUtils.adaptScreen(this.currentActivity, this.screenHeight);
        density = displayMetrics.density;
        // EventBus throws if this subscriber is already registered. The catch lets onCreate carry
        // on to the immersion bar and notification setup.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initImmersionBar();
        observeCustomNotifications(true);
        // Both dialogs start empty, so the first invite or notification builds them.
        roomInviteDialog = null;
        topNotifyDialog = null;
    }

    @Override
    protected void onDestroy() {
        Sheng.getInstance().removeActivity(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        observeCustomNotifications(false);
    }

    /**
     * 系统自定义消息
     *
     * @param register
     */
    private void observeCustomNotifications(boolean register) {
        // Registering happens only if IM is LOGINED at the moment of the call. An activity
        // created before login therefore never registers. Unregistering is always attempted.
        if (!register || NIMClient.getStatus() == StatusCode.LOGINED) {
            // The same customNotificationObserver instance is passed for both registering and
            // unregistering, which lets NIM match the pair.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver,
                    register);
        }
    }


    /**
     * On ACTION_DOWN, this hides the soft keyboard when the touch lands outside a focused
     * EditText, then dispatches as usual. Other actions go straight to the window and fall back to
     * onTouchEvent. Any exception is printed, and the event then also falls back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null && v.getWindowToken() != null && isTouchOutside(v, ev)) {
                    // 当前窗口的token
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, 0);
                }
                return super.dispatchTouchEvent(ev);
            }
            // For moves and ups this matches Activity.dispatchTouchEvent, which adds
            // onUserInteraction only on ACTION_DOWN.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    /**
     * 点击位置是否在输入框之外
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = v.getHeight() + top;
            int right = v.getWidth() + left;
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Returns currentActivity. That is null before onCreate and can be another activity after
     * setContext.
     */
    public Context getContext() {
        return currentActivity;
    }

    public void setContext(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * 获取当前用户
     *
     * @return
     */
    public UserDomain getCurrentUser() {
        return Sheng.getInstance().getCurrentUser();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Dialog inviteDialog = this.roomInviteDialog;
        if (inviteDialog != null && inviteDialog.isShowing()) {
            this.roomInviteDialog.dismiss();
        }
        this.roomInviteDialog = null;
        Dialog notifyDialog = this.topNotifyDialog;
        if (notifyDialog != null && notifyDialog.isShowing()) {
            this.topNotifyDialog.dismiss();
        }
        this.topNotifyDialog = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (currentActivity instanceof YYSMainTabNewActivity
                        || currentActivity instanceof YYSGroupKRoomActivity) {
                    startWorkerThread();
                }
            }
        }, 500L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (requestCode == 1113) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        } else if (requestCode == 1114) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                showToast("该功能需要读取存储权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLowMemory() {
        // Passes the system's low-memory signal to Glide so it can shrink its caches.
        super.onLowMemory();
        Glide.get(currentActivity).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Glide trims its caches according to the same level that the system passed in.
        super.onTrimMemory(level);
        Glide.get(currentActivity).onTrimMemory(level);
    }

    /**
     * 禁止输入框穿透
     *
     * @param motionevent
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 2);
            }
        }
        return super.onTouchEvent(motionevent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(newBase));
    }

    @Override
    public Context createConfigurationContext(@NonNull Configuration overrideConfiguration) {
        // Contexts created from a configuration are wrapped the same way, so they keep the app
        // locale too.
        Context context = super.createConfigurationContext(overrideConfiguration);
        return LocaleManager.getInstance().wrapContext(context);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        if(overrideConfiguration != null){


            int uiMode = overrideConfiguration.uiMode;


            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());


            overrideConfiguration.uiMode = uiMode;


        }


        super.applyOverrideConfiguration(overrideConfiguration);


    }

    private AppCompatDelegate appCompatDelegate = null;
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        appCompatDelegate = new BaseContextWrappingDelegate(super.getDelegate());
        return appCompatDelegate;
    }

    /**
     * 在线状态监听（被踢下线、被禁止时退出登录）
     */
    Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.KICKOUT) {
                if (Sheng.getInstance().isLoggedIn()) {
                    UserDomain userDomain = Sheng.getInstance().getCurrentUser();
                    LoginServiceImpl.getInstance().logout(new DataCallback< Long >() {
                        @Override
                        public void onSuccess(Long logoutFlag) {
                            if (logoutFlag != null && 1 == logoutFlag.intValue()) {
                                // The teardown stops status observation, then clears the user,
                                // ssid, IM account and RTC, resets the room cache and finishes
                                // other activities. refreshUnreadCount runs last and posts a fresh
                                // state-1007 count.
                                observeOnlineStatus(false);
                                Sheng.getInstance().setCurrentUser(null);
                                AppConfig.setLoginUserSsid(-1L);
                                MessageEvent closeRoomEvent = new MessageEvent(1005);
                                EventBus.getDefault().post(closeRoomEvent);
                                MessageSender.postEvent8006();
                                MessageSender.hideDoKit();
                                NIMClient.getService(AuthService.class).logout();
                                AccountManager.clear();
                                releaseRtc();
                                Sheng.getRoomTempCache().reset();
                                AppConfig.setDirectLogin(false);
                                Sheng.getInstance().finishOtherActivities();
                                EventBus.getDefault().post(new MessageEvent(2005));
                                refreshUnreadCount();
                                AppConfig.setSecondaryId("-1");

                            }
                        }

                        // A failed logout request leaves the local session and this observer in
                        // place.
                        @Override
                        public void onError(Exception e) {

                        }
                    });

                }
            } else if (code == StatusCode.FORBIDDEN) {
                if (Sheng.getInstance().isLoggedIn()) {
                    UserDomain userDomain = Sheng.getInstance().getCurrentUser();
                    if (Sheng.getInstance().imEnabled) {
                        // This is sent only while imEnabled is true. exitCurrentRoom, which runs
                        // next, sets imEnabled to false, and the request's result is ignored.
                        ChatRoomApiImpl.getInstance().requestRoomPublish(Sheng.getRoomTempCache()
                                .getRoomId(), getCurrentUser().getAccId(), new DataCallback< Object >() {
                            @Override
                            public void onSuccess(Object object) {

                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                    }

                    // 1.退出房间
                    exitCurrentRoom();
                    // 2.退出登录
                    LoginServiceImpl.getInstance().logout(new DataCallback< Long >() {
                        @Override
                        public void onSuccess(Long logoutFlag) {
                            if (logoutFlag != null && 1 == logoutFlag.intValue()) {
                                observeOnlineStatus(false);
                                Sheng.getInstance().setCurrentUser(null);
                                AppConfig.setLoginUserSsid(-1L);
                                MessageEvent closeRoomEvent = new MessageEvent(1005);
                                EventBus.getDefault().post(closeRoomEvent);
                                MessageSender.postEvent8006();
                                MessageSender.hideDoKit();
                                NIMClient.getService(AuthService.class).logout();
                                AccountManager.clear();
                                releaseRtc();
                                Sheng.getRoomTempCache().reset();
                                AppConfig.setDirectLogin(false);
                                Sheng.getInstance().finishOtherActivities();
                                EventBus.getDefault().post(new MessageEvent(2800));
                                refreshUnreadCount();
                                AppConfig.setSecondaryId("-1");

                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });


                }
            }
        }
    };

    /**
     * Content equal to "sendOrder" plays a sound for logged-in users, and any other content is
     * parsed as a GoldHammerDomain JSON and dispatched on its attach value. Most branches act only
     * when currentActivity has the same class as the top activity, so instances of other classes
     * ignore the notification. Errors while parsing or showing are printed and dropped.
     */
    private Observer< CustomNotification > customNotificationObserver = new Observer< CustomNotification >() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if ("sendOrder".equals(customNotification.getContent())) {
                if (Sheng.getInstance().isLoggedIn()) {
                    SoundPlayer player = SoundPlayer.getInstance();
                    player.playRaw(R.raw.ding);
                }
            } else {

                try {
                    Gson gson = new Gson();
                    GoldHammerDomain model = gson.fromJson(customNotification.getContent(),
                            GoldHammerDomain.class);
                    // JSON without an attach value ends handling here.
                    if (model.getAttach() == null) {
                        return;
                    }
                    if (model.getAttach().equals("sendHammerPush")) {
                        // If a group room is on top, the reward goes into its chat as a type-1 tip
                        // message. Otherwise, the top instance shows a lucky-key dialog.
                        final Activity topActivity = Sheng.getInstance().getTopActivity();
                        if (topActivity instanceof  YYSGroupKRoomActivity) {
                            if (currentActivity.getClass().equals(topActivity.getClass())){
                                if (!topActivity.isFinishing()) {
                                    String str = "恭喜你，通过赠送 "+model.getSendCommodityName() +",获得 "+model.getCommodityName()+"X"+model.getNum()+",可在背包里免费抽奖";
                                    ((YYSGroupKRoomActivity)topActivity).presenter.messagePresenter.addTipMessage(str,1);
                                }
                            }

                            // This return also covers the class-mismatch case, so no lucky-key
                            // dialog ever opens over a group room.
                            return;
                        }
                        if (currentActivity.getClass().equals(topActivity.getClass())){
                            if (luckyKeyDialog != null) {
                                luckyKeyDialog.cancel();
                                luckyKeyDialog = null;
                            }
                            luckyKeyDialog = new GetLuckyKeyDialog(topActivity);
                            luckyKeyDialog.setGiftInfo(model);

                            if (!topActivity.isFinishing()&&!luckyKeyDialog.isShowing()){
                                luckyKeyDialog.show();
                            }
                        }


                    } else if (model.getAttach().equals("VipUpgradeAward")) {//贵族升级
                        final Activity topActivity = Sheng.getInstance().getTopActivity();
                        if (currentActivity.getClass().equals(topActivity.getClass())) {
                            if (wealthUpgradeDialog != null) {
                                wealthUpgradeDialog.cancel();
                                wealthUpgradeDialog = null;
                            }
                            // awardList holds a nested JSON string, so it is parsed a second time
                            // into a list of UpgradeGiftDomain.
                            List<UpgradeGiftDomain> giftList = gson.fromJson(model.getAwardList(),
                                    new TypeToken< ArrayList< UpgradeGiftDomain > >() {
                                    }.getType());
                            wealthUpgradeDialog = new WealthUpgradeDialog(topActivity, giftList);
                            if (!topActivity.isFinishing()&&!wealthUpgradeDialog.isShowing()){
                                wealthUpgradeDialog.show();
                            }

                        }

                    } else if (model.getAttach().equals("OrderHBAward")) {
                        // 无需处理
                    } else if (model.getAttach().equals("TouTiaoGiftReward")) {//头条礼物推送
                        Activity topActivity = Sheng.getInstance().getTopActivity();
                        // Builds the reward summary. For example, name Rose, price 10 and num 3
                        // give "Rose(10" plus the shell string, then ")x3".
                        StringBuffer sb = new StringBuffer();
                        sb.append(model.getRewardName() + "(" + model.getRewardPrice() + getString(
                                R.string.shell) + ")" + "x" + model.getRewardNum());
                        if (topActivity instanceof YYSGroupKRoomActivity) {
                            if (currentActivity.getClass().equals(topActivity.getClass())) {
                                if (!topActivity.isFinishing()) {
                                    String s = "恭喜你，通过赠送头条礼物获得了 " + sb.toString();
                                    ((YYSGroupKRoomActivity) topActivity).presenter.messagePresenter.addTipMessage(s, 0);
                                    // A tip message goes into the room, and any earlier rebate
                                    // dialog is cancelled so only the newest one shows.
                                    if (shellRebateDialog != null) {
                                        shellRebateDialog.cancel();
                                        shellRebateDialog = null;
                                    }
                                    shellRebateDialog = new ShellRebateDialog(currentActivity, model);
                                    shellRebateDialog.show();
                                }
                            }
                        }
                    } else if (model.getAttach().equals("LuckyGiftReward")) {//幸运礼物开奖
                        Activity topActivity = Sheng.getInstance().getTopActivity();
                        StringBuffer sb = new StringBuffer();
                        sb.append(model.getRewardName() + "(" + model.getRewardPrice() + getString(
                                R.string.shell) + ")" + "x" + model.getRewardNum());
                        if (topActivity instanceof YYSGroupKRoomActivity) {
                            if (currentActivity.getClass().equals(topActivity.getClass())) {
                                if (!topActivity.isFinishing()) {
                                    String str = "恭喜你，通过赠送趣味获得了 " + sb.toString();
                                    ((YYSGroupKRoomActivity) topActivity).presenter.messagePresenter.addTipMessage(str, 0);

                                    // Traced by reward name: the first reward A fills slot 1, and
                                    // a later A updates its count and shows it again. Reward B
                                    // fills slot 2 and later updates it. A third name, C, arriving
                                    // while both slots are taken, only adds the tip message.
                                    if (rebateDialog1 == null) {

                                        rebateDialog1 = new ShellRebateDialog(currentActivity, model);
                                        rebateDialog1.show();
                                    } else {
                                        if (model.getRewardName().equals(rebateDialog1.getDomains().getRewardName())) {
                                            rebateDialog1.setNum(model.getRewardNum());
                                            if (!rebateDialog1.isShowing()){
                                                rebateDialog1.show();
                                            }

                                        } else {
                                            if (rebateDialog2 == null) {

                                                rebateDialog2 = new ShellRebateDialog(currentActivity, model);
                                                rebateDialog2.show();

                                            } else {
                                                if (model.getRewardName().equals(
                                                        rebateDialog2.getDomains().getRewardName())) {
                                                    rebateDialog2.setNum(model.getRewardNum());
                                                    if (!rebateDialog2.isShowing()){
                                                        rebateDialog2.show();
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (model.getAttach().equals("KickMember")) {

                        try {
                            // This branch has no top-activity check, so it runs in every instance
                            // whose observer is registered.
                            Intent intent = new Intent(YYSBaseActivity.this, KickChatRoomDialogActivity.class);
                            intent.putExtra("name", model.getNickname());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (model.getAttach().equals("ConveneUserAttchMsg")) {  // 召唤用户

                        try {
                            final Activity topActivity = Sheng.getInstance().getTopActivity();
                            // This is skipped in a room, on the label screen, or when this activity
                            // is not the top one. Only one convene fragment exists at a time, and
                            // dismissing it frees the slot.
                            if (topActivity instanceof YYSGroupKRoomActivity || topActivity instanceof UserSelectLabelActivity
                                    || topActivity != YYSBaseActivity.this) {
                                return;
                            }
                            // A convene notification that arrives while a fragment exists is
                            // dropped.
                            if (callConveneFragment == null) {
                                callConveneFragment = CallConveneUserFragment.newInstance(model);
                                callConveneFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        callConveneFragment = null;
                                    }
                                });
                                callConveneFragment.show(getSupportFragmentManager(),
                                        callConveneFragment.getTag());
                            }
                        } catch (Exception e) {
                            callConveneFragment = null;
                            e.printStackTrace();
                        }
                    } else if (model.getAttach().equals("DoodleConveneUserAttachMsg")) {
                        try {
                            LogUtils.verbose("debugTag", "DoodleConveneUserAttachMsg -> 召唤喇叭你画我猜游戏邀请");
                            final Activity topActivity = Sheng.getInstance().getTopActivity();
                            // This is skipped in a room, while any convene fragment is already
                            // showing, or when this activity is not the top one.
                            if (topActivity instanceof YYSGroupKRoomActivity || callConveneFragment != null
                                    || topActivity != YYSBaseActivity.this) {
                                return;
                            }
                            // This uses the in-game factory, but it shares the single convene slot
                            // with ConveneUserAttchMsg.
                            callConveneFragment = CallConveneUserFragment.newInGameInstance(model);
                            callConveneFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    callConveneFragment = null;
                                }
                            });
                            callConveneFragment.show(getSupportFragmentManager(),
                                    callConveneFragment.getTag());
                        } catch (Exception e) {
                            callConveneFragment = null;
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    // Catches malformed JSON and failures from any branch above, so one bad
                    // notification does not reach NIM's dispatch.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The call is handed to the worker thread from the Sheng application, which reports back
     * through the callback.
     */
    public void muteLocalAudio(boolean mute, RtcWorkerThread.ResultCallback callback) {
        workerThread().muteLocalAudio(mute, callback);
    }

    private AudioManager audioManager;
    public boolean wiredHeadsetOn;
    /**
     * This static instance is shared by all activities. releaseRtc deregisters its pre-processing.
     */
    public static final AudioVideoPreProcessing audioPreProcessing = new AudioVideoPreProcessing();

    /**
     * ssId is cast to int. A value above Integer.MAX_VALUE wraps, for example 2147483648 becomes
     * -2147483648.
     */
    public int getServiceId() {
        return getCurrentUser() != null ? (int) getCurrentUser().getSsId() : -1;
    }


    /**
     * The generic return is cast at the call site, so a mismatched type throws ClassCastException
     * where the result is used.
     */
    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Returns exactly what findView returns, null included.
     */
    public <T extends View> T findViewByIdSafe(int viewId) {
        return findView(viewId);
    }

    /**
     * Returns exactly what findView returns, null included.
     */
    public <T extends View> T findViewSafe(int viewId) {
        return findView(viewId);
    }
    /**
     * True between onAttachedToWindow and onDetachedFromWindow.
     */
    public boolean isAttached() {
        return attached;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }






    /**
     * 接收消息
     *
     * @param messageEvent
     */
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getState()) {
            case 2092:
                Toast.makeText(currentActivity, "", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


    /**
     * 在异步线程中处理消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEventAsync(MessageEvent messageEvent) {
        handleMessageAsync(messageEvent);
    }

    /**
     * 在主线程中处理消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        onMessageEvent(messageEvent);
    }

    /**
     * Empty hook that subclasses override for background work.
     */
    public void handleMessageAsync(MessageEvent messageEvent) {

    }




    /**
     * 展示进房邀请弹窗
     */
    private void showRoomInvite(@NonNull InviteEnterRoomUserDomain inviteEnterRoomUserDomain) {
        if(!AppConfig.isQuanquanSwitchState()){
            return;
        }
        Activity topActivity = Sheng.getInstance().getTopActivity2();
        if (topActivity instanceof YYSGroupKRoomActivity) {
            return;
        }

        if (topActivity instanceof YYSStartActivity || topActivity instanceof KKRegisterPersonInfoActivity) {
            return;
        }

        if(topActivity instanceof YYKkLoginActivity || topActivity instanceof KKPhoneLoginActivity || topActivity instanceof  KKEmailLoginActivity){
            return;
        }

        try {
            if (roomInviteDialog == null) {
                roomInviteDialog = new RoomInviteUserDialog(this);
            }
            if (!roomInviteDialog.isShowing())
                roomInviteDialog.showUser(inviteEnterRoomUserDomain);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 展示全瞬
     */
    private void showTopNotify(String avatar, String name, String message, long accountId) {
        if(!AppConfig.isQuanquanSwitchState()){
            return;
        }
        if (!Sheng.getInstance().isTopNotifyOpen()) {
            return;
        }
        Activity topActivity = Sheng.getInstance().getTopActivity2();
        //私信页面不显示全瞬弹框
        if (topActivity instanceof YYSSendPrivateMsgActivity) {
            return;
        }
        if (topActivity instanceof YYSStartActivity || topActivity instanceof KKRegisterPersonInfoActivity) {
            return;
        }

        if(topActivity instanceof YYKkLoginActivity || topActivity instanceof KKPhoneLoginActivity || topActivity instanceof  KKEmailLoginActivity){
            return;
        }

        try {
            if (topNotifyDialog == null) {
                LogUtils.debug("zhaolei", "baseActivity" + topActivity);
                // The dialog binds to the top activity at creation and keeps it until onPause
                // clears the field.
                topNotifyDialog = new TopNotifyDialog(topActivity);
            }
            if (!topNotifyDialog.isShowing())
                topNotifyDialog.showMessage(avatar, name, message, accountId);
            else {
                topNotifyDialog.setMessage(avatar, name, message, accountId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * 汇总分值并发送
     */
    private void postPointsChanged() {
        smartNum = AppConfig.getSmartNum();
        //修改分值
        MessageEvent messageEvent = new MessageEvent(1006);
        // The sum is a plain int addition with no bounds check.
        int total = totalUnreadCount + graphicUnreadCount + pointsThird + pointsFourth + pointsFifth + smartNum + pointsSixth + pointsSeventh;
        messageEvent.setEventInt(total);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 获取总分值
     */
    public int getUnreadCount() {
        int smart = smartNum = AppConfig.getSmartNum();
        return totalUnreadCount + graphicUnreadCount + pointsThird + pointsFourth + pointsFifth + smart + pointsSixth
                + pointsSeventh;
    }

    /**
     * 分发消息
     */
    public void handleMessageEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.getState()) {
            case 1007:
                // refreshUnreadCount posts state 1007, so the system-message unread count lands
                // here and is summed again.
                pointsFourth = messageEvent.getEventInt();
                postPointsChanged();
                break;

            case 10071:
                pointsSixth = messageEvent.getEventInt();
                postPointsChanged();
                break;

            case 10072:
                pointsSeventh = messageEvent.getEventInt();
                postPointsChanged();
                break;

            case 2001://刷新未读数量
                refreshUnreadCount();
                break;

            case 1008://监听在线状态

                // observeOnlineStatus registers at most once across all instances, and only while
                // IM is logged in.
                observeOnlineStatus(true);

                break;

            case 8002:
                // Posts 8006 first, then reopens the cached room. A single room opens
                // YYSSingleKRoomActivity with the boss data, and any other room goes through
                // enterRoom. The event's int is the room id, and with no cached room only 8006 is
                // posted.
                MessageSender.postEvent8006();
                ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
                if (chatRoomInfoDomain != null && chatRoomInfoDomain.isSingChatRoom()){
                    //单人房间
                    Intent intent = new Intent();
                    intent.setClass(this, YYSSingleKRoomActivity.class);
                    intent.putExtra("privat_room_domain", chatRoomInfoDomain);
                    intent.putExtra("chatroomid", String.valueOf(messageEvent.getEventInt()));
                    intent.putExtra("privat_bossaccid",Sheng.getRoomTempCache().getBossAccid());
                    intent.putExtra("privat_bossavatar",Sheng.getRoomTempCache().getBossAvatar());
                    intent.putExtra("is_reload_data",false);
                    startActivity(intent);

                }else if (chatRoomInfoDomain != null && !chatRoomInfoDomain.isSingChatRoom()){
                    //多人房间
                    enterRoom(String.valueOf(messageEvent.getEventInt()));
                }
                break;

            case 8001://退出当前房间
                ChatRoomInfoDomain chatRoomInfoDomain0 = Sheng.getRoomTempCache().getChatRoomInfoDomain();
                // In a single room, a user who is not the boss sends the boss a P2P custom message
                // with unread counting and push turned off, then posts 1010. The room is left in
                // every case.
                if (chatRoomInfoDomain0 != null && chatRoomInfoDomain0.isSingChatRoom()){
                    String bossAccid = Sheng.getRoomTempCache().getBossAccid(); //老板Accid
                    UserDomain currUser = Sheng.getInstance().getCurrentUser(); //当前用户
                    if (currUser != null && !currUser.getAccId().equals(bossAccid)){//通知老板门票失效
                        IMMessage msg = MessageBuilder.createCustomMessage(bossAccid, SessionTypeEnum.P2P, new TicketInvalidAttachment());
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        config.enablePush = false;
                        Map< String, Object > ticketInvalidMap = new HashMap<>();
                        ticketInvalidMap.put("ticketInvalid", true);
                        msg.setLocalExtension(ticketInvalidMap);
                        msg.setConfig(config);
                        // The false argument sends this as a new message, not a resend.
                        NIMClient.getService(MsgService.class).sendMessage(msg, false);

                        MessageEvent event = new MessageEvent(1010);
                        EventBus.getDefault().post(event);
                    }
                    exitCurrentRoom();
                }else {
                    exitCurrentRoom();
                }
                break;

            case 21301:
                //最近联系人消息提醒
                RecentContact r0 = (RecentContact) messageEvent.getObj();
                handleRecentMessage(r0);

                break;

            case 2062:
                // The event's object must be an InviteEnterRoomUserDomain, or the cast throws.
                InviteEnterRoomUserDomain inviteEnterRoomUserDomain = (InviteEnterRoomUserDomain) messageEvent.getObj();
                showRoomInvite(inviteEnterRoomUserDomain);
                break;


            // The return leaves handleMessageEvent after opening the login screen. A room id of "0" is
            // sent when no room is cached.
            case 10004:
                //漂流瓶
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(currentActivity, YYKkLoginActivity.class));
                    return;
                }
                LogUtils.verbose("debugTag", "case MessageEvent.OPEN_BOTTLE:" + getLocalClassName());
                LogUtils.verbose("debugTag", "当前bottleId:" + AppConfig.getBottleId());
                String roomId = "0";
                if(!TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())){
                    roomId = Sheng.getRoomTempCache().getRoomId();
                }
                AppApiClient.getInstance().loadBottleByType(2, roomId, new DataCallback< SSDriftingBottleModel >() {
                    @Override
                    public void onSuccess(SSDriftingBottleModel ssDriftingBottleModel) {
                        LogUtils.verbose("debugTag", "ssDriftingBottleModel:" + ssDriftingBottleModel);
                        if (ssDriftingBottleModel != null) {
                            // Id codes: null or 0 shows a network toast, -1 means no bottles are
                            // left, -2 means the user tapped too often, and any other id shows the
                            // bottle. DoKitApiKt.hideFloatView is called for -1, for a shown bottle and on
                            // error, but not for null, 0 or -2.
                            if (ssDriftingBottleModel.getId() == null) {
                                ToastUtil.showUnique("网络波动，请稍后再试");
                            } else if (-1 == ssDriftingBottleModel.getId()) {//瓶子数量用完了
                                ToastUtil.showUnique(getContext().getString(R.string.NumberExhausted));
                                DoKitApiKt.hideFloatView();
                            } else if (-2 == ssDriftingBottleModel.getId()) {//操作频繁，点击过快
                                ToastUtil.showUnique(getContext().getString(R.string.FrequentOperations));
                            } else if (ssDriftingBottleModel.getId() == 0) { //网络波动，请稍后再试
                                ToastUtil.showUnique("网络波动，请稍后再试");
                            } else {
                                DialogReceiveBottleMessage dialog = new DialogReceiveBottleMessage(
                                        currentActivity, ssDriftingBottleModel);
                                dialog.show();
                                DoKitApiKt.hideFloatView();
                            }
                        } else {
                            ToastUtil.showUnique("网络波动，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtil.showUnique("网络波动，请稍后再试");
                        LogUtils.verbose("debugTag", String.valueOf(e));
                        DoKitApiKt.hideFloatView();
                    }
                });
                break;
        }


    }

    /**
     * This posts state 1007 with the number of unread system messages. An empty list, a null list
     * or a failed load posts 0. For example, 5 messages with 2 read give 3. handleMessageEvent stores
     * state 1007 into pointsFourth.
     */
    protected void refreshUnreadCount() {
        ReloadListener listener = new ReloadListener() {
            @Override
            public void onLoaded(List< SystemMessageDomain > systemMessageDomainList) {
                if (systemMessageDomainList == null || systemMessageDomainList.size() == 0) {
                    MessageEvent unreadEvent = new MessageEvent(1007);
                    unreadEvent.setEventInt(0);
                    EventBus.getDefault().post(unreadEvent);
                } else {
                    // Counts the items whose getIsRead is false and narrows the long count to int.
                    int num0 = (int) systemMessageDomainList.stream().filter(
                            item -> !item.getIsRead()).count();

                    MessageEvent unreadEvent = new MessageEvent(1007);
                    unreadEvent.setEventInt(num0);
                    EventBus.getDefault().post(unreadEvent);

                }

            }

            @Override
            public void onLoadFailed() {
                MessageEvent unreadEvent = new MessageEvent(1007);
                unreadEvent.setEventInt(0);
                EventBus.getDefault().post(unreadEvent);
            }


        };

        MessageRepository.getInstance().loadSystemMessages(listener);
    }


    /**
     * The executor runs immediately, so the permission request goes on without showing any
     * rationale.
     */
    private static void showRationale(Context context, List< String > permissions, final RequestExecutor executor) {
        executor.execute();
    }


    /**
     * Searches only parentView's own subtree. findViewIn and findViewInLayout return its result
     * unchanged.
     */
    public <T extends View> T findChildView(View parentView, int viewId) {
        return parentView.findViewById(viewId);
    }

    public <T extends View> T findViewIn(View parentView, int viewId) {
        return findChildView(parentView, viewId);
    }

    public <T extends View> T findViewInLayout(View parentView, int viewId) {
        return findChildView(parentView, viewId);
    }

    /**
     * Fetches the room info first. On success, the room id is cached and the group room opens. On
     * error, the room opens without updating the cached id.
     */
    public void enterRoom(String roomId) {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback< ChatRoomInfoDomain >() {

            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain != null && "assign_order".equals(chatRoomInfoDomain.getShowType())) {

                } else if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {

                } else if (chatRoomInfoDomain != null && "hand_pattern".equals(chatRoomInfoDomain.getShowType())) {

                }
                // The cache is written only on this success path. This call to enterRoom does
                // nothing else with the returned info.
                Sheng.getRoomTempCache().setRoomId(roomId);
                Intent intent = new Intent();
                intent.putExtra("is_reload_data",false);
                intent.putExtra("chatroomid", roomId);
                intent.setClass(currentActivity, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {
                // 获取房间信息失败时仍然进入房间

                Intent intent = new Intent();

                intent.putExtra("is_reload_data",false);
                intent.putExtra("chatroomid", roomId);
                intent.setClass(currentActivity, YYSGroupKRoomActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * callType 0 makes the user an audience member, and any other value makes them a broadcaster.
     * Both raw audio directions use 44100 Hz, two channels, read-write mode and 2048 samples per
     * call. Echo cancellation is always on and gain control always off. Noise suppression is off
     * with a wired headset and on otherwise.
     */
    protected void configureAudio(int callType, int audioBr) {
        AudioManager audioManager = (AudioManager) currentActivity.getSystemService(AUDIO_SERVICE);
        if (callType == 0) {
            workerThread().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {
            workerThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
        rtcEngine().setRecordingAudioFrameParameters(44100, 2, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_WRITE, 2048);
        rtcEngine().setPlaybackAudioFrameParameters(44100, 2, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_WRITE, 2048);
        rtcEngine().setChannelProfile(1);
        rtcEngine().setAudioProfile(5, 3);


        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            // The concatenation yields the JSON text {"che.audio.enable.aec":true}.
            rtcEngine().setParameters("{\"che.audio.enable.aec\":" + true + "}");
            rtcEngine().setParameters("{\"che.audio.enable.agc\":" + false + "}");
            rtcEngine().setParameters("{\"che.audio.enable.ns\":" + false + "}");
        } else {
            rtcEngine().setParameters("{\"che.audio.enable.aec\":" + true + "}");
            rtcEngine().setParameters("{\"che.audio.enable.agc\":" + false + "}");
            rtcEngine().setParameters("{\"che.audio.enable.ns\":" + true + "}");
        }

        // audioBr 0 gives 128000, 1 gives 96000, and any other value gives 192000 bits per second.
        if (audioBr == 0) {
            setAudioBitrate(128000);
        } else if (audioBr == 1) {
            setAudioBitrate(96000);
        } else {
            setAudioBitrate(192000);
        }
    }

    //启动
    public void startWorkerThread() {
        ((Sheng) getApplication()).initWorkerThread();
    }

    private void setAudioBitrate(int bitrate) {
        // For example, 96000 produces {"che.audio.codec.bitrate":96000}.
        rtcEngine().setParameters(String.format("{\"che.audio.codec.bitrate\":%d}", bitrate));
    }

    /**
     * True only when the permission is currently granted. It never starts a request.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The order is: deregister pre-processing, leave the channel through stopLoopPlayback, then
     * reset the cached seat to "-1" and clear the channel name.
     */
    public void releaseRtc() {
        audioPreProcessing.doDeregisterPreProcessing();
        stopLoopPlayback();
        Sheng.getRoomTempCache().setSeatNum(String.valueOf(-1));
        Sheng.getRoomTempCache().setChannelName("");

    }

    /**
     * Leaves the RTC channel, clears the cached channel name and uid, and marks channelJoined
     * false.
     */
    public void stopLoopPlayback() {
        workerThread().leaveChannel();
        Sheng.getRoomTempCache().setChannelName("");

        Sheng.getRoomTempCache().setUid(-1);

        channelJoined = false;

    }



    public void initImmersionBar() {
        if (needImmersiveBar()) {
            // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens.
            ImmersionBar.with(this).navigationBarColor(R.color.white).keyboardEnable(true).init();
        }
    }


    /**
     * callType 0 sets the audience role with no permission check. Other values request
     * RECORD_AUDIO through AndPermission, and the granted and denied handlers choose the role.
     */
    public void requestAudioMode(int callType) {
        if (callType == 0) {
            workerThread().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {

            YYSBaseActivity context = this;
            AndPermission.with(this)
                    .runtime().permission("android.permission.RECORD_AUDIO")
                    .rationale((ctx, permissions, executor) -> showRationale(ctx, permissions, executor))
                    .onGranted(permissions -> context.onPermissionGranted(permissions))
                    .onDenied(permissions -> context.onPermissionDenied(permissions))
                    .start();
        }
    }

    /**
     * If the user chose to never be asked again, a dialog explains that recording and storage
     * permissions are needed. Otherwise, the broadcaster role is set here as well.
     */
    private void onPermissionDenied(List< String > permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            DialogUtils.showEmptyDialog(YYSBaseActivity.this, "该功能需要使用系统录音、存储权限");
        } else {
            workerThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    private void onPermissionGranted(List< String > permissions) {
        workerThread().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    }



    /**
     * Exceptions from ToastUtil are swallowed without logging.
     */
    public void showToast(String msg) {
        try {
            ToastUtil.showWithDuration(msg, Toast.LENGTH_SHORT);
        } catch (Exception e) {
        }

    }

    /**
     * The id is resolved with getString, so an unknown resource throws and is printed rather than
     * shown.
     */
    public void showToastById(@AnyRes int id) {
        try {
            ToastUtil.showWithDuration(getString(id), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查或申请权限
     *
     * @param permission
     * @param requesCode
     * @return
     */
    public boolean checkAndRequestPermission(String permission, int requesCode) {
        boolean temp = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requesCode);
            temp = false;
        }
        return temp;
    }


    public void exitCurrentRoom() {

        // Both flags are cleared first, so the FORBIDDEN publish request and other imEnabled
        // checks stop applying at once.
        Sheng.getInstance().imEnabled = false;
        Sheng.getInstance().sdkReady = false;
        // The Yunxin room id and receiver are read before the reset at the end clears the room
        // cache.
        String roomId = Sheng.getRoomTempCache().getYunxinId();
        String userId = Sheng.getRoomTempCache().getReceiverAccount();
        if (CommonUtils.isNotNullOrEmpty(roomId) && CommonUtils.isNotNullOrEmpty(userId)) {
            chatRoomCallback.onRoomMessageReceived(roomId, userId, AccountManager.getUserInfo().getName());
        }

        if (CommonUtils.isNotNullOrEmpty(roomId)) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }

        // Audio mixing stops before releaseRtc leaves the channel.
        workerThread().getRtcEngine().stopAudioMixing();
        releaseRtc();
        Sheng.getRoomTempCache().reset();
    }

    /**
     * Every engine call in this class goes through the worker thread held by the Sheng
     * application.
     */
    protected RtcEngine rtcEngine() {
        return workerThread().getRtcEngine();
    }

    /**
     * Casts getApplication() to Sheng, so this works only when Sheng is the app's Application
     * class.
     */
    protected final RtcWorkerThread workerThread() {
        return ((Sheng) getApplication()).getWorkerThread();
    }

    /**
     * Returns the worker thread's RTC event dispatcher.
     */
    protected final RtcEventDispatcher rtcEventDispatcher() {
        return workerThread().getEventDispatcher();
    }

    /**
     * The static flag lets only one registration through across instances, while unregistering is
     * always allowed. Both need IM to be LOGINED, and otherwise nothing changes, not even the
     * flag. For example, two calls with true register once.
     */
    public void observeOnlineStatus(boolean observe) {
        if (!onlineObserved || !observe) {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                onlineObserved = observe;
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, observe);
            }
        }
    }

    /**
     * Null or empty ids are ignored. Unlike joinRtcChannel, this does not update the cached
     * channel name.
     */
    public void switchRtcChannel(String roomId) {
        if (CommonUtils.isNullOrEmptyText(roomId)) {
            return;
        }
        workerThread().switchChannel(roomId);
        channelJoined = true;
    }


    public void joinRtcChannel(String roomId, int uid) {

        if (CommonUtils.isNullOrEmptyText(roomId)) {
            return;
        }
        // The channel name is cached before joining, so room state already holds it while the join
        // runs.
        Sheng.getRoomTempCache().setChannelName(roomId);

        String channelName = roomId;

        workerThread().joinChannel(channelName, uid);

        channelJoined = true;
    }


    /**
     * Handles only P2P text, image, audio and custom messages. A custom message must have a null
     * attachment or a PrivateMessageFollowAttachment. Messages from the current user are skipped.
     * User info comes from the NIM cache, or is fetched first when missing, before showTopNotify
     * runs.
     */
    public void handleRecentMessage(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P && (recent.getMsgType() == MsgTypeEnum.text || recent
                .getMsgType() == MsgTypeEnum.image || recent.getMsgType() == MsgTypeEnum.audio || recent
                .getMsgType() == MsgTypeEnum.custom)) {
            if (recent.getMsgType() == MsgTypeEnum.custom && recent.getAttachment() != null && !(recent.getAttachment() instanceof PrivateMessageFollowAttachment)) {
                return;
            }
            if (recent.getFromAccount() == null || recent.getFromAccount().equals(Sheng.getInstance()
                    .getCurrentUser().getAccId())) //这里判断msg是不是自己发送的消息
            {
                return;
            }
            // 得到用户系列信息
            UserService userSvs = NIMClient.getService(UserService.class);
            // The cached lookup can return null, in which case the fetch below fills the cache
            // first.
            UserInfo userInfo = userSvs.getUserInfo(recent.getContactId());
            if (userInfo == null) {
                List< String > arrs = new ArrayList<>();
                arrs.add(recent.getContactId());
                NIMClient.getService(UserService.class).fetchUserInfo(arrs).setCallback(
                        new RequestCallback< List< NimUserInfo > >() {
                            @Override
                            public void onSuccess(List< NimUserInfo > param) {
                                // 得到头像信息
                                UserInfo fetchedInfo = userSvs.getUserInfo(recent.getContactId());
                                // The preview defaults to the voice label, which covers audio. A
                                // custom message with a null attachment ends up as an empty
                                // string.
                                String message = "[语音]";
                                if (recent.getMsgType() == MsgTypeEnum.text) {
                                    message = recent.getContent();
                                } else if (recent.getMsgType() == MsgTypeEnum.image) {
                                    message = "[图片]";
                                } else if (recent.getMsgType() == MsgTypeEnum.custom) {
                                    if (recent
                                            .getAttachment() instanceof PrivateMessageFollowAttachment) {
                                        message = recent.getFromNick() + "关注了你";
                                    } else {
                                        message = "";
                                    }
                                }
                                showTopNotify(fetchedInfo.getAvatar(), recent.getFromNick(), message,
                                        Long.parseLong(fetchedInfo.getAccount().replace("lp", "")));
                            }

                            @Override
                            public void onFailed(int i) {

                            }

                            @Override
                            public void onException(Throwable throwable) {

                            }
                        });
            } else {

                String message = "[语音]";
                if (recent.getMsgType() == MsgTypeEnum.text) {
                    message = recent.getContent();
                } else if (recent.getMsgType() == MsgTypeEnum.image) {
                    message = "[图片]";

                } else if (recent.getMsgType() == MsgTypeEnum.custom) {
                    if (recent
                            .getAttachment() instanceof PrivateMessageFollowAttachment) {
                        message = recent.getFromNick() + "关注了你";
                    } else {
                        message = "";
                    }
                }
                // This is the same preview and account parsing as in the fetch callback, applied
                // to the cached user info.
                showTopNotify(userInfo.getAvatar(), recent.getFromNick(), message,
                        Long.parseLong(userInfo.getAccount().replace("lp", "")));

            }
        }
    }


}
