package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import app.api.ChatRoomCallback;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.chatroom.ChatRoomView;
import api.ChatRoomApiImpl;
import api.RedPacketRemoteImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.Sheng;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public boolean enabledFlag;
    public ControlRippleLayout micRippleLayout;
    public ChatRoomInfo chatRoomInfo;
    private ControlRippleLayout controlRipple;
    private ImageView badgeIconView;
    private SVGAParser svgaParser;

    public String roomId;
    private ChatRoomView roomPresenter;

    private List<ChatRoomMsgDomain> pendingMessages;
    private List<ChatRoomMsgDomain> chatMsgs;

    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    private ImageView highVipBGLeftIV;
    private ImageView giftIconView;
    private ImageView coverView;

    public ChatRoomMessaePresenter messagePresenter;

    private RadioButton chatFilterRadio;
    private RadioButton giftFilterRadio;
    public ChatRoomCallback memberManager;
    public ChatRoomInfoDomain roomInfo;
    private float density;
    private UserDomain userDomain;

    public List<EggsGameDomain> eggsGameList;
    private int cachedFreeMic;

    public interface MsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain chatRoomMsgDomain);
    }

    public MsgListListener liveRoomListListener;


    /**
     * Prefers the live roomInfo and falls back to the temp cache. Returns 0 when neither is
     * available.
     */
    public int getFreeMicCount() {
        int count = 0;
        if (null != roomInfo) {
            count = roomInfo.getFreeMicrophone();
        } else {
            ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            if (null != chatRoomInfoDomain) {
                count = chatRoomInfoDomain.getFreeMicrophone();
            }
        }
        return count;
    }

    public void selectMicSeat(long micPhoneNo, long roomNumber) {
        ChatRoomApiImpl.getInstance().requestRoomStrLongCb(roomId, micPhoneNo, roomNumber, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast("选择失败~");
            }

            @Override
            public void onSuccess(Long ret) {
                // Only a result of exactly 1 counts as success. A null result is treated as a
                // failure.
                if (null != ret && 1 == ret) {
                    // Seat stats are pushed only when the ripple layout holds a mic seat. The mic
                    // list is reloaded either way.
                    if (micRippleLayout.getChatRoomMicPhoneDomain() != null) {
                        memberManager.onRoomStatsUpdated(chatRoomInfo, micRippleLayout.getChatRoomMicPhoneDomain().getAccId(),
                                micPhoneNo, roomNumber);
                    }
                    loadMicPhones(false, null);
                } else {
                    showToast("选择失败~");
                }
            }
        });
    }

    public int micIndex;
    private boolean isGiftPlaying;


    public void stopMusic(){
        getWorkerThread2().getRtcEngine().stopAudioMixing();
    }

    public void sendCustomMsg(String enable, String ctxt, String extr) {
        messagePresenter.sendCustomMessage(enable, ctxt, extr);
    }

    CountdownTimer countDownTimer;
    private CountListener countListener;
    private int countdownMillis;

    public void startCountDown() {
        // Runs for countdownMillis with a tick every 1000 ms. Each call creates a new timer.
        countDownTimer = new CountdownTimer(countdownMillis, 1000L);
        countDownTimer.start();
    }

    /**
     * The first request is always sent. Both results are ignored.
     */
    public void stopRoomTasks() {
        ChatRoomApiImpl.getInstance().requestRoomSecret(roomId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long ret) {
            }
        });

        // The second request is sent only while enabledFlag is set.
        if (enabledFlag) {
            ChatRoomApiImpl.getInstance().requestRoomTagName(roomId, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onSuccess(Long ret) {
                }
            });
        }
    }


    /**
     * Always sent as message type 9, with the caller's value as the sub-type.
     */
    public void sendMsgType(int type) {
        messagePresenter.sendTypeMessage(9, type);
    }

    public void setShareSong(MusicModelDomain musicModelDomain, int index) {
        Sheng.getRoomTempCache().setShareSongCurrentIndex(index);
        Sheng.getRoomTempCache().setShareSongCurrentDomain(musicModelDomain);
    }

    public void updateRoomNotice(String content) {
        ChatRoomApiImpl.getInstance().requestRoomStrings(roomId, content, new DataCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Object ret) {
            }
        });
    }

    public interface CountListener {
        void onIndexChanged(int micIndex);
    }

    /**
     * 播放礼物横幅
     */
    public void playNextGift() {
        // Cheap check outside the lock so a banner already on screen returns without
        // synchronizing. Only one banner is shown at a time.
        if (isGiftPlaying) {
            return;
        }
        if (giftBannerQueue.size() > 0) {
            // The flag is re-checked and claimed inside the lock so that only one of several
            // concurrent callers goes on to poll the queue.
            synchronized (this) {
                if (isGiftPlaying) {
                    return;
                }
                isGiftPlaying = true;
            }
            // poll() removes the banner, so each queued banner is shown at most once.
            final GiftBannerBean giftBannerBean = giftBannerQueue.poll();
            // With a gift URL, the banner appears only after its bitmap loads. A failed load shows
            // nothing for this banner.
            if (!TextUtils.isEmpty(giftBannerBean.getGiftUrl())) {
                ImageLoader.getInstance().loadBitmapWithTarget(context, giftBannerBean.getGiftUrl(), 0, new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        roomPresenter.showGiftBanner(giftBannerBean, bitmap);
                    }
                });
            } else {
                // An empty or null URL shows the banner straight away, with no image.
                roomPresenter.showGiftBanner(giftBannerBean, null);
            }
        }
    }

    /**
     * Ignores null or empty batches. The chat and gift branches are checked independently, so a
     * message may be routed to more than one place.
     */
    public void onMsgListReceived(List<ChatRoomMsgDomain> msgs, boolean isClear, boolean isAdmin) {
        if (msgs == null || msgs.size() == 0) {
            return;
        }

        // The live-room listener gets only incremental batches, never a replacement batch, and
        // only plain chat types 0 and 11.
        if (!isClear) {
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 0 || msg.getMsgType() == 11) {
                    if (liveRoomListListener != null) {
                        liveRoomListListener.setOnMsgListListener(msg);
                    }
                }
            }
        }

        // With the chat filter checked, a clearing batch empties the chat list before refilling
        // it.
        if (chatFilterRadio != null && chatFilterRadio.isChecked()) {
            if (isClear) {
                chatMsgs.clear();
            }
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 0 || msg.getMsgType() == 11) {
                    // Nothing is added while roomInfo is null. When the chat switch is 2, only
                    // messages with a positive admin type pass.
                    if (roomInfo != null && (roomInfo.getChatInfoSwitch() != 2 || msg.getAdminType() > 0)) {
                        addMessage(msg, isAdmin);
                    }
                }
            }
        }

        // With the gift filter checked, a clearing batch empties pendingMessages and keeps only
        // types 8, 30 and 37.
        if (giftFilterRadio != null && giftFilterRadio.isChecked()) {
            if (isClear) {
                pendingMessages.clear();
            }
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 8 || msg.getMsgType() == 30 || msg.getMsgType() == 37) {
                    addMessage(msg, isAdmin);
                }
            }
        }
    }

    public void setBadgeIcon(int resId) {
        if (badgeIconView != null) {
            badgeIconView.setImageResource(resId);
        }
    }

    public void onHeadClick(View anchor, long envelopeId, int senderId) {
        // Ids of zero or less are ignored, and no request is sent for them.
        if (envelopeId <= 0) {
            return;
        }
        RedPacketRemoteImpl.getInstance().readNotice(envelopeId, new OpenEnvelopeCallback(this, senderId, envelopeId, anchor));
    }

    private TextView hintText;
    private ImageView bannerImage;
    public int currentTab;
    private TextView countText;

    /**
     * Returns false while roomInfo is null.
     */
    public boolean isRadioStation() {
        return null != roomInfo && "radio_station".equals(roomInfo.getShowType());
    }



    /**
     * 加载并显示心动位
     */
    public void loadHeartSeats() {
        // Heart seats are requested only when the preference is on. Errors leave the seats
        // unchanged.
        if (SharedPrefsStore.isRoomHeartOpen()) {
            ChatRoomApiImpl.getInstance()
                    .requestRoomStringCheck(roomId, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<ChatRoomMicPhoneDomain> ret) {
                            setHeartSit(ret);
                        }
                    });
        }
    }

}
