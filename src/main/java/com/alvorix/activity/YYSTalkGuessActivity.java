/*
 * Runs a matching screen: after showing the user's avatar and a ripple animation, it waits for the
 * server to assign a room or, failing that, sends the user into their own room. A custom IM
 * notification with attach "SpeakGame" enters the pushed room, stops the search and closes the
 * screen. Otherwise a five-second CountDownTimer, started only when the server reports at least
 * one room of type 1, chooses the user's own room if they have a mobile and room permission.
 * Entering one's own room runs a callback chain: load room info, post a notice, update the room,
 * check login, fetch room details, join the NIM chat room, load the mic list, then open the room
 * screen.
 */
package com.alvorix.activity;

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

public class YYSTalkGuessActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Close control; clicking it leaves the match and finishes the screen.
     */
    private ImageView closeButton;
    /**
     * Built in onCreate and started only from startMatchCountdown; set to null when cancelled, so
     * later calls check for null first.
     */
    private CountDownTimer matchTimer;
    /**
     * Set true by checkAndEnterRoom before fetching the room; it then becomes the isFastAudio flag
     * for enterChatRoom and the is_reload_data extra for the room screen.
     */
    private boolean hasJoinedRoom = false;
    private TextView statusText;
    private WaveRippleView waveView;
    private RoundImageView headImage;
    private UserDomain currentUser;
    /**
     * Filled asynchronously by the permission callbacks; false until a callback reports true, so
     * the timer's check may see false if the reply is late.
     */
    private boolean hasRoomPermission;
    /**
     * With the one-second tick below, onFinish runs about five seconds after start and onTick runs
     * about five times with no effect.
     */
    private long matchTimeoutMillis = 5000;
    private long tickIntervalMillis = 1000;
    /**
     * Cleared when a pushed room arrives, so a later timer finish does nothing.
     */
    private boolean isSearching = true;

    /**
     * Only records the permission result; errors leave hasRoomPermission at its previous value,
     * false at first.
     */
    private void checkRoomPermission() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(Boolean hasPermission) {
                // A null result counts as no permission, so the unboxing below cannot fail.
                if (hasPermission != null && hasPermission) {
                    hasRoomPermission = hasPermission;
                } else {
                    hasRoomPermission = false;
                }
            }
        });
    }

    /**
     * Passing true registers and false unregisters the same observer, so onCreate and onDestroy
     * must pair up.
     */
    private void observeCustomNotifications(boolean enabled) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, enabled);
    }

    /**
     * Handles server pushes for this user; only those whose parsed attach is exactly "SpeakGame"
     * act, all others are ignored.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // Any exception, including a null domain when the content parses to nothing, is caught
            // and printed so the push listener never throws.
            try {
                MatchRoomIdDomain domain = new Gson().fromJson(customNotification.getContent(), MatchRoomIdDomain.class);
                if (domain.getAttach() != null && domain.getAttach().equals("SpeakGame")) {
                    RoomEnterHelper.resetAndEnterRoom(getContext(), String.valueOf(domain.getCrId()));
                    isSearching = false;
                    // Cancelling here keeps the timer from also sending the user to their own room
                    // after a pushed room was chosen.
                    if (matchTimer != null) {
                        matchTimer.cancel();
                        matchTimer = null;
                    }
                    leaveMatch();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows a loading tip, fetches room details by id, stores them in the shared room cache, then
     * joins the IM chat room; a null result returns without hiding the tip.
     */
    private void fetchRoomAndEnter(final String roomId) {
        DialogUtils.showTipToast(context);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception exception) {
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfo) {
                if (roomInfo == null) {
                    return;
                }
                // Marks the room as not single-chat before caching it for later screens.
                roomInfo.setSingChatRoom(false);
                Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfo);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfo.getNeteaseChatId()));
                // hasJoinedRoom is already true on the path through checkAndEnterRoom, so
                // enterChatRoom skips its already-in-a-room check.
                enterChatRoom(String.valueOf(roomInfo.getCrId()), String.valueOf(roomInfo.getNeteaseChatId()), hasJoinedRoom, roomInfo);
            }
        });
    }

    private void sendNoticeMessage(ChatRoomMessage message) {
        sendChatMessage(message);
    }

    /**
     * Loads the user's default room; on success sends a notice into it, then updates it, which
     * leads on to entering it. A null room does nothing.
     */
    private void loadRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception exception) {
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfo) {
                if (roomInfo != null) {
                    sendRoomNotice(roomInfo);
                    updatePersonalRoom(roomInfo);
                }
            }
        });
    }

    /**
     * Users not logged in to both the app and the IM account are sent to the login screen and
     * nothing else happens.
     */
    private void checkAndEnterRoom(ChatRoomInfoDomain roomInfo) {
        if (!Sheng.getInstance().isLoggedIn() || !AccountManager.isLoggedIn()) {
            startActivity(new Intent(context, YYKkLoginActivity.class));
            return;
        }
        String yunxinRoomId = String.valueOf(roomInfo.getCrId());
        Sheng.getRoomTempCache().getChannelName();
        // A non-empty cached room id means the user is still in some room, so events go out first
        // so other listeners can react, then the new room is fetched.
        if (CommonUtils.isNotNullOrEmpty(Sheng.getRoomTempCache().getRoomId())) {
            MessageEvent accountEvent = new MessageEvent(2002);
            accountEvent.setEventInt(1);
            EventBus.getDefault().post(accountEvent);
            hasJoinedRoom = true;
            MessageEvent dataEvent = new MessageEvent(9006);
            EventBus.getDefault().post(dataEvent);
            // The cached seat number is parsed for the mic event: "3" gives 3, while null or
            // non-numeric text leaves -1.
            String num = Sheng.getRoomTempCache().getSeatNum();
            int eventInt = -1;
            try {
                eventInt = Integer.parseInt(num);
            } catch (Exception e) {
            }
            MessageEvent micEvent = new MessageEvent(8001);
            micEvent.setEventInt(eventInt);
            EventBus.getDefault().post(micEvent);
            fetchRoomAndEnter(yunxinRoomId);
        } else {
            hasJoinedRoom = true;
            fetchRoomAndEnter(yunxinRoomId);
        }
    }

    /**
     * Used when the room is not yet marked created: with permission it marks it created and loads
     * it, otherwise it loads it through the fallback anyway.
     */
    private void checkPermissionAndLoad() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(Boolean hasPermission) {
                if (hasPermission != null && hasPermission) {
                    hasRoomPermission = hasPermission;
                    AppConfig.setMyRoomIsCreate(true);
                    loadRoomInfo();
                } else {
                    fallbackToLoadRoom();
                    hasRoomPermission = false;
                }
            }
        });
    }

    /**
     * Builds the sender profile attached to the room notice from the current user; sendRoomNotice
     * adds the message type and mic setting to it.
     */
    private Map<String, Object> buildUserInfoMap() {
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("ssId", userDomain.getSsId());
        map.put("nickName", userDomain.getNickname());
        map.put("userPrifileUrl", userDomain.getProfilePath());
        map.put("vip", userDomain.getVip());
        map.put("vipIcoUrl", userDomain.getVipIcoUrl());
        map.put("vipIcoUrl2", userDomain.getVipIcoUrl2());
        map.put("vip_valid", userDomain.getVipIsValid());
        map.put("daemonName", userDomain.getDaemonName());
        map.put("medalIcoUrl", userDomain.getMedalIcoUrl());
        map.put("charmConfigId", userDomain.getCharmConfigId());
        map.put("charmConfigName", userDomain.getCharmConfigName());
        map.put("charmTxtIconUrl", userDomain.getCharmTxtIconUrl());
        map.put("charmIconUrl", userDomain.getCharmIconUrl());
        return map;
    }

    /**
     * Does nothing unless the user is logged in and getMobileExists() is 1; a room already marked
     * created skips the permission check.
     */
    public void enterOwnRoom() {
        if (!Sheng.getInstance().isLoggedIn() || Sheng.getInstance().getCurrentUser().getMobileExists() != 1)
            return;
        if (AppConfig.isMyRoomIsCreate()) {
            loadRoomInfo();
        } else {
            checkPermissionAndLoad();
        }
    }

    public void fallbackToLoadRoom() {
        loadRoomInfo();
    }

    /**
     * Joins the NIM chat room with a notify extension carrying the user's VIP, profile and room
     * decoration fields; on success the result is cached and the room screen opens.
     */
    public void enterChatRoom(final String roomId, String yunxinId, final boolean isFastAudio, final ChatRoomInfoDomain roomInfo) {
        // Without the fast flag, a cached chat-room result means the user is already in a room, so
        // the join is skipped.
        if (!isFastAudio && Sheng.getRoomTempCache().getYunxinRoomInfo() != null) {
            return;
        }
        EnterChatRoomData data = new EnterChatRoomData(yunxinId);
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("vipIcoUrl", userDomain.getVipIcoUrl());
        map.put("vipIcoUrl2", userDomain.getVipIcoUrl2());
        map.put("vipIsValid", userDomain.getVipIsValid());
        map.put("profilePath", userDomain.getProfilePath());
        map.put("vestRemark", roomInfo.getVestRemark());
        map.put("hyRemark", roomInfo.getHyRemark());
        map.put("commodityName", roomInfo.getCommodityName());
        map.put("dynamicUrl", roomInfo.getDynamicUrl());
        map.put("voiceUrl", roomInfo.getVoiceUrl());
        map.put("userStage", roomInfo.getUserStage());
        map.put("rankLevelDesc", roomInfo.getRankLevelDesc());
        map.put("officialMark", userDomain.getOfficialMark());
        map.put("vip", userDomain.getVip());
        map.put("vipEffectBgUrl", userDomain.getVipEffectBgUrl());
        map.put("vipEffectLeftUrl", userDomain.getVipEffectLeftUrl());
        map.put("vipEffectRightUrl", userDomain.getVipEffectRightUrl());
        map.put("vipEffectReserveUrl", userDomain.getVipEffectReserveUrl());
        map.put("commodityFunction", roomInfo.getCommodityFunction());
        data.setNotifyExtension(map);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The loading tip is hidden here only for the fast path; otherwise
                // openRoomActivity's callbacks hide it if hasJoinedRoom is set.
                if (isFastAudio) {
                    DialogUtils.hideToast();
                }
                Sheng.getRoomTempCache().setYunxinRoomInfo(result);
                openRoomActivity(roomInfo, roomId);
            }

            @Override
            public void onFailed(int code) {
                // Code 13003 shows the blacklist message and 404 a generic failure; other codes
                // are appended to the error text. The tip is hidden in every case.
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
     * Sends without resend and ignores the outcome; failures are silent.
     */
    public void sendChatMessage(ChatRoomMessage message) {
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
     * Asks for the count of type-1 rooms; the timer starts only if it is at least one, so with
     * zero or an error the timer never runs and the screen keeps waiting for a push.
     */
    public void startMatchCountdown() {
        ChatRoomApiImpl.getInstance().requestRoomTypeCount(1, new DataCallback<Integer>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(Integer count) {
                if (count >= 1) {
                    if (matchTimer != null) {
                        matchTimer.start();
                    }
                }
            }
        });
    }

    /**
     * Sets personal-room display on and saves the room's own settings with the "speak_game" label;
     * the result code decides the next step.
     */
    public void updatePersonalRoom(final ChatRoomInfoDomain roomInfo) {
        roomInfo.setPersonalRoomShow(1);
        ChatRoomApiImpl.getInstance().requestRoomUpdate(String.valueOf(roomInfo.getCrId()), 0, roomInfo.getRoomTitle(), roomInfo.getRoomBg(), Md5Utils.md5Middle16(""), roomInfo.getState(), roomInfo.getToneQuality(), roomInfo.getFreeMicrophone(), roomInfo.getPersonalRoomShow(), "speak_game", new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
                showToast(getString(R.string.SubmissionFailed));
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(Long data) {
                DialogUtils.hideToast();
                // Only code 1 continues into the room; 2, -1, -2 and -3 each show their own
                // message, and null or any other value shows a retry message.
                if (data != null && data == 1) {
                    checkAndEnterRoom(roomInfo);
                } else if (data != null && data == 2) {
                    showToast(getString(R.string.NoPermission));
                } else if (data != null && data == -1) {
                    showToast("房间正在pk中~");
                } else if (data != null && data == -2) {
                    showToast(getString(R.string.TheIsSupportedTTheMoment));
                } else if (data != null && data == -3) {
                    showToast(getString(R.string.ItCentralizedNotmoment));
                } else {
                    showToast("信息更新失败，稍后重试~");
                }
            }
        });
    }

    /**
     * Posts an empty text message whose remote extension has the user profile, type 9 and the
     * room's free-mic setting, so receivers read the extension, not the text.
     */
    public void sendRoomNotice(ChatRoomInfoDomain roomInfo) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomInfo.getNeteaseChatId()), "");
        Map<String, Object> params = buildUserInfoMap();
        params.put("type", 9);
        params.put("freeMicrophone", roomInfo.getFreeMicrophone());
        message.setRemoteExtension(params);
        sendNoticeMessage(message);
    }

    /**
     * Sends a zero badge request and finishes the screen only on success; on error the screen
     * stays open.
     */
    public void leaveMatch() {
        ChatRoomApiImpl.getInstance().requestRoomBadge(0, new DataCallback<Integer>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(Integer requestCode) {
                finish();
            }
        });
    }

    /**
     * Chooses the mic-list type from the room's show type: "assign_order" gives 2, "radio_station"
     * or "hand_pattern" gives 3, and "doodle_game", any other type or a null room give 1.
     */
    public void openRoomActivity(ChatRoomInfoDomain roomInfo, final String roomId) {
        int chatRoomType = 1;
        if (roomInfo != null && "assign_order".equals(roomInfo.getShowType())) {
            chatRoomType = 2;
        } else if ((roomInfo != null && "radio_station".equals(roomInfo.getShowType())) || (roomInfo != null && "hand_pattern".equals(roomInfo.getShowType()))) {
            chatRoomType = 3;
        } else if (roomInfo != null && "doodle_game".equals(roomInfo.getShowType())) {
            chatRoomType = 1;
        }
        // The room id is cached before the request so the room screen can read it even if the mic
        // list fails.
        Sheng.getRoomTempCache().setRoomId(roomId);

        ChatRoomApiImpl.getInstance().requestRoomStrInt2(roomId, chatRoomType, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onError(Exception exception) {
                // On error the room still opens, but without mic data and with is_reload_data
                // false.
                if (hasJoinedRoom) {
                    DialogUtils.hideToast();
                }
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", false);
                intent.putExtra("chatroomid", roomId);
                intent.setClass(context, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> list) {
                if (hasJoinedRoom) {
                    DialogUtils.hideToast();
                }
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", hasJoinedRoom);
                intent.putExtra("chatroomid", roomId);
                // The list is passed as a Serializable extra, so its runtime type must be
                // serializable.
                intent.putExtra("onmicdata_list", (Serializable) list);
                intent.setClass(context, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the close control acts: it sets a slide-out exit animation, then leaves the match
        // and finishes.
        if (view.getId() == 2131297766) {
            overridePendingTransition(0, R.anim.bottom_exit_slow);
            leaveMatch();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yystalk_guess);
        // The observer is registered before anything else so a push that arrives during setup is
        // not missed.
        observeCustomNotifications(true);
        checkRoomPermission();
        currentUser = getCurrentUser();
        waveView = findViewById(R.id.guess_wave_view);
        headImage = findViewById(R.id.im_round_head);
        statusText = findViewById(R.id.tv_match);
        closeButton = findViewById(2131297766);
        closeButton.setOnClickListener(this);
        // Starts the ripple once layout has run; the listener stays attached and calls startRipple
        // on every later layout pass.
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.startRipple();
            }
        });
        ImageLoader.getInstance().loadPlaceholderImage(context, currentUser.getProfilePath(), R.drawable.chat_album, headImage);
        matchTimer = new CountDownTimer(matchTimeoutMillis, tickIntervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (isSearching) {
                    // The user's own room is chosen only if they have a mobile and the permission
                    // reply arrived as true; otherwise only the status text changes and the search
                    // goes on.
                    if (currentUser.getMobileExists() == 1 && hasRoomPermission) {
                        statusText.setText("正在进入自己的房间...");
                        enterOwnRoom();
                        leaveMatch();
                    } else {
                        statusText.setText("正在匹配合适的房间...");
                    }
                }
            }
        };
        // Must follow the timer's creation, since the count callback starts matchTimer only if it
        // is non-null.
        startMatchCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observer registered in onCreate so later pushes don't reach a
        // destroyed screen.
        observeCustomNotifications(false);
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.stopRipple();
            }
        });

        // Cancelling stops onFinish from running enterOwnRoom after the screen is gone.
        if (matchTimer != null) {
            matchTimer.cancel();
            matchTimer = null;
        }
    }
}
