/*
 * Shows a ripple animation around the user's avatar while the server matches the user into a
 * doodle game room, then leaves for the room screen. onCreate registers a custom-notification
 * observer, asks whether the user may enter a room (stored in canEnter) and calls
 * requestRoomBadge(1); a reply of 1 starts a 5-second countdown. If a notification with attach
 * "DoodleGame" arrives first, that room is entered and matching stops. Otherwise, when the
 * countdown ends, an eligible user goes down the own-room path: loadRoomInfo, updatePersonalRoom,
 * joinRoomFlow, loadRoomById, enterYunxinChatRoom, then openGroupRoom, which starts
 * YYSGroupKRoomActivity. The fields matching, canEnter and reloadRoom are shared across these
 * asynchronous callbacks.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.MatchRoomIdDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.WaveRippleView;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YYSDrawGuessActivity extends YYSBaseActivity implements View.OnClickListener {

    private WaveRippleView waveView;
    private ImageView closeView;
    private RoundImageView headImage;
    private TextView matchText;

    /**
     * Created in onCreate but started only by startMatchTimer's callback; cancelled when a match
     * arrives and in onDestroy.
     */
    private CountDownTimer matchTimer;
    /**
     * 5000 ms with 1000 ms ticks gives about five onTick calls, which do nothing; only onFinish
     * carries logic.
     */
    private long matchDurationMillis = 5000;
    private long tickIntervalMillis = 1000;

    private UserDomain currentUser;
    /**
     * Starts false and becomes true only when a requestRoomDefaultInfo reply is a non-null true;
     * read by the countdown's onFinish.
     */
    private boolean canEnter;

    /**
     * joinRoomFlow sets this true before loading a room; enterYunxinChatRoom and openGroupRoom use
     * it to skip the cached-room early return and to hide the loading toast.
     */
    private boolean reloadRoom = false;
    /**
     * Cleared when a match notification arrives, which makes the countdown's onFinish a no-op.
     */
    private boolean matching = true;

    /**
     * Marks the own room as created and loads its info only on a non-null true reply; any other
     * reply also loads room info through reloadRoomInfo, but leaves canEnter false and the
     * AppConfig flag unset. Errors are ignored.
     */
    private void verifyThenLoadRoom() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The null check comes first so that unboxing a null Boolean cannot throw.
                if (!(aBoolean == null) && aBoolean) {
                    canEnter = aBoolean;
                    AppConfig.setMyRoomIsCreate(true);
                    loadRoomInfo();
                } else {
                    reloadRoomInfo();
                    canEnter=false;
                }
            }
            @Override
            public void onError(Exception e) {
            }


        });
    }

    /**
     * Pass true to register the observer and false to unregister it; onCreate and onDestroy make
     * these calls as a pair.
     */
    private void observeNotifications(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, enable);
    }

    // A matched doodle game room arrives as a custom notification; enter it and stop matching
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // The notification content is parsed as JSON; only an attach value of exactly
            // "DoodleGame" triggers entry, and any other notification is ignored.
            MatchRoomIdDomain matchRoomIdDomain = new Gson().fromJson(message.getContent(), MatchRoomIdDomain.class);
            if (matchRoomIdDomain.getAttach() != null && matchRoomIdDomain.getAttach().equals("DoodleGame")) {
                RoomEnterHelper.resetAndEnterRoom(getContext(),String.valueOf(matchRoomIdDomain.getCrId()));
                matching = false;
                // matching is already false here, so calling onFinish directly does nothing;
                // cancel then stops the countdown, and leaveRoom sends badge 0 and closes the
                // screen on success.
                matchTimer.onFinish();
                matchTimer.cancel();
                leaveRoom();
            }
        }
    };


    /**
     * Both login checks must pass; if either fails, the login screen opens instead and no room is
     * loaded.
     */
    private void joinRoomFlow(ChatRoomInfoDomain chatRoomInfoDomain) {
        if (Sheng.getInstance().isLoggedIn() && AccountManager.isLoggedIn()) {
            String roomId = String.valueOf(chatRoomInfoDomain.getCrId());
            Sheng.getRoomTempCache().getChannelName();
            // When a room id is already cached, posts event 9006 and an 8001 event carrying the
            // cached seat number before the new room is loaded; without a cached id only the load
            // happens.
            if (CommonUtils.isNotNullOrEmpty(Sheng.getRoomTempCache().getRoomId())) {
                reloadRoom = true;
                MessageEvent event = new MessageEvent(9006);
                EventBus.getDefault().post(event);
                // Stays -1 when the cached seat string is null or not numeric, because the parse
                // exception is swallowed; for example "3" gives 3 and "abc" gives -1.
                int micSeatNum = -1;
                String seatNum = Sheng.getRoomTempCache().getSeatNum();
                try {
                    micSeatNum = Integer.parseInt(seatNum);
                } catch (Exception e) {
                }
                MessageEvent micEvent = new MessageEvent(8001);
                micEvent.setEventInt(micSeatNum);
                EventBus.getDefault().post(micEvent);
                loadRoomById(roomId);
            } else {
                // Both branches set reloadRoom to true, so every load started from here forces a
                // fresh chat room entry.
                reloadRoom = true;
                loadRoomById(roomId);
            }
        } else {
            startActivity(new Intent(context, YYKkLoginActivity.class));
        }
    }

    /**
     * Fetches the user's own room; a non-null result first sends the free-microphone notice, then
     * the personal-room update. A null result does nothing, and an error only hides the toast.
     */
    private void loadRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain != null) {
                    sendFreeMicrophoneNotice(chatRoomInfoDomain);
                    updatePersonalRoom(chatRoomInfoDomain);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }


    /**
     * Makes the same request as verifyThenLoadRoom but only records canEnter; until the reply
     * arrives, canEnter stays false for the countdown.
     */
    private void checkEnterPermission() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!(aBoolean == null) && aBoolean) {
                    canEnter = aBoolean;
                } else {
                    canEnter=false;
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    private void dispatchRoomMessage(ChatRoomMessage message) {
        sendChatRoomMessage(message);
    }


    /**
     * Each call builds a new HashMap, so sendFreeMicrophoneNotice can add its own keys without
     * affecting other messages; the key strings are sent as the remote extension exactly as
     * written.
     */
    private Map<String, Object> buildUserInfoMap() {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("ssId", currentUser.getSsId());
        userInfoMap.put("nickName", currentUser.getNickname());
        userInfoMap.put("userPrifileUrl", currentUser.getProfilePath());
        userInfoMap.put("vip", currentUser.getVip());
        userInfoMap.put("vipIcoUrl", currentUser.getVipIcoUrl());
        userInfoMap.put("vipIcoUrl2", currentUser.getVipIcoUrl2());
        userInfoMap.put("vip_valid", currentUser.getVipIsValid());
        userInfoMap.put("daemonName", currentUser.getDaemonName());
        userInfoMap.put("medalIcoUrl", currentUser.getMedalIcoUrl());
        userInfoMap.put("charmConfigId", currentUser.getCharmConfigId());
        userInfoMap.put("charmConfigName", currentUser.getCharmConfigName());
        userInfoMap.put("charmTxtIconUrl", currentUser.getCharmTxtIconUrl());
        userInfoMap.put("charmIconUrl", currentUser.getCharmIconUrl());
        return userInfoMap;
    }

    /**
     * Shows the tip toast, then requests the room by id. On success it marks the room as not a
     * single chat room and caches the room domain and the NetEase chat id before entering. Errors
     * hide the toast.
     */
    private void loadRoomById(final String roomId) {
        DialogUtils.showTipToast(context);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain == null) return;
                chatRoomInfoDomain.setSingChatRoom(false);
                Sheng.getRoomTempCache().setChatRoomInfoDomain(chatRoomInfoDomain);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(chatRoomInfoDomain.getNeteaseChatId()));
                // Both ids are passed as strings, together with reloadRoom, which joinRoomFlow has
                // already set.
                enterYunxinChatRoom(String.valueOf(chatRoomInfoDomain.getCrId()), String.valueOf(chatRoomInfoDomain.getNeteaseChatId()), reloadRoom, chatRoomInfoDomain);
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * Sends an empty text message to the room's NetEase chat id; the payload is in the extension,
     * which is the user info plus type 9 and the room's freeMicrophone value.
     */
    public  void  sendFreeMicrophoneNotice(ChatRoomInfoDomain infoDomain){
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(infoDomain.getNeteaseChatId()), "");
        Map<String, Object> userInfoMap = buildUserInfoMap();
        userInfoMap.put("type", 9);
        userInfoMap.put("freeMicrophone",infoDomain.getFreeMicrophone());
        message.setRemoteExtension(userInfoMap);
        dispatchRoomMessage(message);
    }
    /**
     * Runs only for a logged-in user whose mobileExists is 1; the AppConfig flag lets a room
     * already marked as created skip the verification request.
     */
    public void enterOwnRoomIfEligible() {
        if (Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getMobileExists() == 1) {
            if (AppConfig.isMyRoomIsCreate()) {
                loadRoomInfo();
            } else {
                verifyThenLoadRoom();
            }
        }
    }

    public void reloadRoomInfo() {
        loadRoomInfo();
    }




    /**
     * Maps showType to a group room type: assign_order gives 2, radio_station or hand_pattern
     * gives 3, and doodle_game, any other value or a null domain gives 1. The room id is cached
     * before the request, and both success and error open the group room screen.
     */
    public void openGroupRoom(ChatRoomInfoDomain chatRoomInfoDomain, final String roomId) {
        int groupRoomType;
        if (chatRoomInfoDomain != null && "assign_order".equals(chatRoomInfoDomain.getShowType())) {
            groupRoomType = 2;
        } else if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())||
                chatRoomInfoDomain != null && "hand_pattern".equals(chatRoomInfoDomain.getShowType())
                ) {
            // && binds tighter than ||, so each side of the || does its own null check before
            // reading showType.
            groupRoomType = 3;

        } else if (chatRoomInfoDomain != null && "doodle_game".equals(chatRoomInfoDomain.getShowType())) {
            groupRoomType = 1;

        } else {
            groupRoomType = 1;
        }
        Sheng.getRoomTempCache().setRoomId(roomId);
        ChatRoomApiImpl.getInstance().requestRoomStrInt2(roomId, groupRoomType, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> onlinePeoples) {
                if (reloadRoom) {
                    DialogUtils.hideToast();
                }
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", reloadRoom);
                intent.putExtra("chatroomid", roomId);
                // putExtra needs a Serializable here, so the list is cast; the error path sends no
                // list and forces is_reload_data to false.
                intent.putExtra("onmicdata_list", (Serializable) onlinePeoples);
                intent.setClass(context, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {
                if (reloadRoom) {
                    DialogUtils.hideToast();
                }
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", false);
                intent.putExtra("chatroomid", roomId);
                intent.setClass(context, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * In the NIM chat room service the false argument means a first send, not a resend; success
     * and failure results are ignored.
     */
    public void sendChatRoomMessage(ChatRoomMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Sets personalRoomShow to 1 before the update, so the request sends 1, together with show
     * type "doodle_game" and the room's current title, background, state, tone quality and
     * free-microphone setting.
     */
    public void  updatePersonalRoom(ChatRoomInfoDomain chatRoomInfoDomain){
        chatRoomInfoDomain.setPersonalRoomShow(1);
        ChatRoomApiImpl.getInstance().requestRoomUpdate(String.valueOf(chatRoomInfoDomain.getCrId()), 0, chatRoomInfoDomain.getRoomTitle(), chatRoomInfoDomain.getRoomBg(), Md5Utils.md5Middle16(""),
                chatRoomInfoDomain.getState(), chatRoomInfoDomain.getToneQuality(), chatRoomInfoDomain.getFreeMicrophone(), chatRoomInfoDomain.getPersonalRoomShow(), "doodle_game", new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        DialogUtils.hideToast();
                        // Reply codes: 1 continues to joinRoomFlow; 2, -1, -2 and -3 each show
                        // their own message; null or any other value shows a generic failure
                        // toast.
                        if(aLong!=null&&aLong==1){
                            joinRoomFlow(chatRoomInfoDomain);
                        }else if (aLong!=null&&aLong==2) {
                            showToast(getString(R.string.NoPermission));
                        }else if(aLong!=null&&aLong==-1){
                            showToast("房间正在pk中~");
                        }else if(aLong!=null&&aLong==-2){
                            showToast(getString(R.string.TheIsSupportedTTheMoment));
                        }else if(aLong!=null&&aLong==-3){
                            showToast(getString(R.string.ItCentralizedNotmoment));
                        }else{
                            showToast("信息更新失败，稍后重试~");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.SubmissionFailed));
                        DialogUtils.hideToast();
                    }
                });
    }
    /**
     * Sends badge value 0, the counterpart of the 1 sent by startMatchTimer, and finishes only
     * when the request succeeds; on error the screen stays open.
     */
    public void leaveRoom(){
        ChatRoomApiImpl.getInstance().requestRoomBadge(0, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                finish();
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    //进入云信的chatRoom
    public void enterYunxinChatRoom(final String roomId, final String yunxinId, final boolean isReloadData, final ChatRoomInfoDomain chatRoomInfoDomain) {
        // When this is not a reload and a NetEase room entry result is already cached, it returns
        // without entering; joinRoomFlow always sets reloadRoom to true, so calls through that
        // path always proceed.
        if (!isReloadData && Sheng.getRoomTempCache().getYunxinRoomInfo() != null) {
            return;
        }
        EnterChatRoomData enterChatRoomData = new EnterChatRoomData(yunxinId);
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        // Uses different keys from buildUserInfoMap (vipIsValid rather than vip_valid, profilePath
        // rather than userPrifileUrl) and mixes fields from the current user and the room domain;
        // it goes out as the entry notify extension.
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("vipIcoUrl", currentUser.getVipIcoUrl());
        userInfoMap.put("vipIcoUrl2", currentUser.getVipIcoUrl2());
        userInfoMap.put("vipIsValid", currentUser.getVipIsValid());
        userInfoMap.put("profilePath", currentUser.getProfilePath());
        userInfoMap.put("vestRemark", chatRoomInfoDomain.getVestRemark());
        userInfoMap.put("hyRemark", chatRoomInfoDomain.getHyRemark());
        userInfoMap.put("commodityName", chatRoomInfoDomain.getCommodityName());
        userInfoMap.put("dynamicUrl", chatRoomInfoDomain.getDynamicUrl());
        userInfoMap.put("voiceUrl", chatRoomInfoDomain.getVoiceUrl());
        userInfoMap.put("userStage", chatRoomInfoDomain.getUserStage());
        userInfoMap.put("rankLevelDesc", chatRoomInfoDomain.getRankLevelDesc());
        userInfoMap.put("officialMark", currentUser.getOfficialMark());
        userInfoMap.put("vip", currentUser.getVip());
        userInfoMap.put("vipEffectBgUrl", currentUser.getVipEffectBgUrl());
        userInfoMap.put("vipEffectLeftUrl", currentUser.getVipEffectLeftUrl());
        userInfoMap.put("vipEffectRightUrl", currentUser.getVipEffectRightUrl());
        userInfoMap.put("vipEffectReserveUrl", currentUser.getVipEffectReserveUrl());
        userInfoMap.put("vipEffectSvgaUrl", currentUser.getVipEffectSvgaUrl());
        userInfoMap.put("svgaKey", chatRoomInfoDomain.getSvgaKey());
        userInfoMap.put("svgaUrl", chatRoomInfoDomain.getSvgaUrl());
        userInfoMap.put("isNewChargeUser", chatRoomInfoDomain.getIsNewChargeUser());
        userInfoMap.put("commodityFunction", chatRoomInfoDomain.getCommodityFunction());
        enterChatRoomData.setNotifyExtension(userInfoMap);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(enterChatRoomData).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                if (isReloadData) {
                    DialogUtils.hideToast();
                }
                // The result is cached before opening the group room, so a later non-reload entry
                // returns early at the check above.
                Sheng.getRoomTempCache().setYunxinRoomInfo(result);
                openGroupRoom(chatRoomInfoDomain, roomId);

            }

            @Override
            public void onFailed(int code) {
                // Codes 13003 and 404 get their own messages and any other code is shown in the
                // text; every failure path hides the loading toast.
                if (code == 13003) {
                    ToastUtil.show2("你已被房主拉入黑名单，暂时不能进入！");
                } else if (code == 404) {
                    ToastUtil.show2("进入房间失败");
                } else {
                    ToastUtil.show2("进入房间异常" + code);
                }
                DialogUtils.hideToast();
            }

            @Override
            public void onException(Throwable exception) {
                DialogUtils.hideToast();
                ToastUtil.show2("进入房间异常");
            }
        });
    }

    /**
     * Sends badge value 1; the countdown starts only when the server replies exactly 1, and errors
     * are ignored, so matching may never time out.
     */
    public void startMatchTimer() {
        ChatRoomApiImpl.getInstance().requestRoomBadge(1, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if(integer==1){
                    matchTimer.start();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.big_back) {
            overridePendingTransition(0, R.anim.bottom_exit_slow);
            leaveRoom();
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysdraw_guess);
        // Registered before any request is made, so a match notification that arrives early is
        // still handled.
        observeNotifications(true);
        checkEnterPermission();
        currentUser = getCurrentUser();
        waveView = findViewById(R.id.guess_wave_view);
        headImage = findViewById(R.id.im_round_head);
        matchText = findViewById(R.id.tv_match);
        closeView = findViewById(R.id.big_back);
        closeView.setOnClickListener(this);
        // The ripple starts from the layout callback, after the view has been measured and placed;
        // the listener stays registered.
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.startRippleAnimation();
            }
        });
        ImageLoader.getInstance().loadImage(context, currentUser.getProfilePath(), R.drawable.chat_album, headImage);


        // The timer must be assigned before startMatchTimer runs, because that callback calls
        // matchTimer.start().
        matchTimer = new CountDownTimer(matchDurationMillis, tickIntervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (matching) {
                    // Example: with mobileExists 1 and canEnter true, the text changes and the
                    // own-room path starts, followed by leaveRoom; in every other case only the
                    // text changes and the screen keeps waiting for a match notification.
                    if (currentUser.getMobileExists() == 1 && canEnter) {
                        matchText.setText("正在进入自己的房间...");
                        enterOwnRoomIfEligible();
                        leaveRoom();
                    } else {
                        matchText.setText("正在匹配合适的房间...");
                    }
                }
            }
        };
        // Called last so that matchTimer and the views already exist when the badge reply arrives.
        startMatchTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer registered in onCreate, so notifications stop reaching a
        // destroyed screen.
        observeNotifications(false);
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.stopRippleAnimation();
            }
        });
        // Cancelling stops onFinish from running after destroy and starting room entry.
        matchTimer.cancel();
    }
}
