package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.callback.ChatMessageCallback;
import app.callback.DataCallback;
import app.callback.ResultFlagListener;
import api.ChatRoomApiImpl;
import app.chatroom.ChatRoomView;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.MicUserInfoDialog;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.RippleViewLayout;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

public class GroupKRoomPresenter extends BasePresenter2 implements ChatMessageCallback, PlaybackListener,
        ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendListener {

    private ImageView closeImage;
    private ImageView coverImage;
    private RoomWaitSitAdapter waitSitAdapter;
    public RippleViewLayout[] rippleLayouts;
    public ChatRoomInfoDomain roomInfo;
    private ImageView fansImage;
    private RelativeLayout headerLayout;
    public boolean roomActive;
    private ViewPager viewPager;
    private ImageView fansImage2;
    private ImageView avatarImage;
    private TextView titleText;
    private MicUserInfoDialog micUserInfoDialog;
    private TextView countText;
    private boolean inQueue;
    private RelativeLayout seatLayout;
    private SVGAImageView svgaView;
    private RecyclerView gridRecycler;
    private TextView noticeText;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    public int currentIndex;
    private List<GiftDomain> giftList;
    private boolean comboEnabled;
    private Handler handler;
    public Queue<ChatRoomMsgDomain> chatMsgQueue;
    private CountListener countListener;
    public ChatRoomMessaePresenter messagePresenter;
    Activity activity2;
    public String roomId;
    private ChatRoomView roomPresenter;
    private List<ChatRoomMsgDomain> pendingMessages;

    public interface GiftListener {
    }

    public interface CountListener {
        void onIndexChanged(int index);
    }

    /** Builds a chat-room message from an incoming NIM message and puts it into the room cache. */
    public ChatRoomMsgDomain toChatRoomMsg(IMMessage message, boolean isHistory, boolean isTouTiao) {
        String savePath;
        int msgType = 0;
        ChatRoomMsgDomain domain = new ChatRoomMsgDomain();
        domain.setMessage(message);
        try {
            domain.setAccId(message.getFromAccount());
            domain.setSsId(messagePresenter.getSsIdByAccId(message.getFromAccount()));
            switch (message.getMsgType()) {
                case text: {
                    savePath = message.getContent();
                    Map<String, Object> ext = message.getRemoteExtension();
                    msgType = (Integer) ext.get("type");
                    switch (msgType) {
                        case 0: {
                            try {
                                String isBarrage = (String) ext.get("isBarrage");
                                if ("1".equals(isBarrage)) {
                                    domain.setDanmuOpen(isBarrage);
                                }
                            } catch (Exception e) {
                                LogUtils.e("aaa", "");
                            }
                            Object sexObj = ext.get("sex");
                            domain.setSex(sexObj != null ? (Integer) sexObj : 0);
                            Object ageObj = ext.get("age");
                            domain.setAge(ageObj != null ? (Integer) ageObj : 0);
                            try {
                                domain.setAirBubbleUrl((String) ext.get("airBubbleUrl"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubblesColor((String) ext.get("airBubblesColor"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftTop((String) ext.get("airBubbleUrlLeftTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottom((String) ext.get("airBubbleUrlLeftBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightTop((String) ext.get("airBubbleUrlRightTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottom((String) ext.get("airBubbleUrlRightBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottomBig((String) ext.get("airBubbleUrlLeftBottomBig"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottomBig((String) ext.get("airBubbleUrlRightBottomBig"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 3:
                        case 35:
                        case 36: {
                            Object extraObj = ext.get("extra");
                            Object ssIdObj = ext.get("ssId");
                            Object nickNameObj = ext.get("nickName");
                            Object ssId2Obj = ext.get("ssId2");
                            Object nickName2Obj = ext.get("nickName2");
                            Object avatarObj = ext.get("userPrifileUrl");
                            Object toAvatarObj = ext.get("userPrifileUrl2");
                            Object carLevelObj = ext.get("patterncarlevel");
                            Object carCrIdObj = ext.get("patterncrid");
                            Object anonymityObj = ext.get("message_isanonymity");
                            Object newChargeUserObj = ext.get("is_new_chargeUser");
                            Object enterTypeObj = ext.get("enterType");
                            Object toNickNameObj = ext.get("toNickName");
                            Object fromCrIdObj = ext.get("fromCrId");
                            Object giftUrlObj = ext.get("giftUrl");
                            String giftUrl = giftUrlObj != null ? (String) giftUrlObj : "";
                            Object giftPriceObj = ext.get("giftPrice");
                            String giftPrice = giftPriceObj != null ? (String) giftPriceObj : "";
                            Object giftNumObj = ext.get("giftNum");
                            int giftNum = giftNumObj != null ? Integer.parseInt(String.valueOf(giftNumObj)) : 0;
                            int isNewChargeUser = newChargeUserObj != null
                                    ? Integer.parseInt(String.valueOf(newChargeUserObj)) : 0;
                            int anonymity = anonymityObj != null ? (Integer) anonymityObj : 0;
                            int ssId = ssIdObj != null ? (Integer) ssIdObj : 0;
                            int ssId2 = ssId2Obj != null ? (Integer) ssId2Obj : 0;
                            String nickName = (String) nickNameObj;
                            String nickName2 = (String) nickName2Obj;
                            String avatar = avatarObj != null ? (String) avatarObj : "";
                            String toAvatar = toAvatarObj != null ? (String) toAvatarObj : "";
                            long carLevel = carLevelObj != null ? (Integer) carLevelObj : 0L;
                            int carCrId = carCrIdObj != null ? (Integer) carCrIdObj : 0;
                            int fromCrId = fromCrIdObj instanceof Integer ? (Integer) fromCrIdObj : 0;
                            int enterType = enterTypeObj != null ? (Integer) enterTypeObj : 0;
                            String toNickName = toNickNameObj != null ? (String) toNickNameObj : "";
                            domain.setFromCrId(fromCrId);
                            if (extraObj != null) {
                                int extra = Integer.parseInt(String.valueOf(extraObj));
                                domain.setExtra(extra);
                                if (extra == 2 || extra == 3) {
                                    domain.setSsIdNew(ssId);
                                    domain.setIsNewChargeUserEnter(isNewChargeUser);
                                    domain.setEnterType(enterType);
                                    domain.setToNickName(toNickName);
                                }
                                if (extra == 4 || extra == 10 || extra == 11 || extra == 13) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                }
                                if (extra == 5 || extra == 6 || extra == 8 || extra == 12) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                    domain.setSsIdNew2(ssId2);
                                    domain.setNickNameNew2(nickName2);
                                    domain.setAnonymity(anonymity != 0);
                                    if (extra == 6) {
                                        domain.setAvator(avatar);
                                        domain.setToAvator(toAvatar);
                                        if (carCrId != roomInfo.getCrId()) {
                                            domain.setCartoonLevel(-1L);
                                        } else {
                                            domain.setCartoonLevel(carLevel);
                                        }
                                    }
                                }
                                if (extra == 9) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                    domain.setSsIdNew2(ssId2);
                                    domain.setNickNameNew2(nickName2);
                                    domain.setAnonymity(anonymity != 0);
                                    domain.setGiftUrl(giftUrl);
                                    domain.setGiftNum(giftNum);
                                    domain.setGiftPrice(giftPrice);
                                }
                            }
                            break;
                        }
                        case 33:
                            if (!isHistory) {
                                loadMicPhones(false, null);
                            }
                            break;
                        case 46: {
                            Object crIdObj = ext.get("crId");
                            if (crIdObj != null) {
                                domain.setFromCrId((Integer) crIdObj);
                            }
                            break;
                        }
                        case 51: {
                            try {
                                domain.setAnonymityFailed((Boolean) ext.get("AnonymityFailed"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                domain.setRespondSecret((Boolean) ext.get("IsRespondSecret"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String respondNickName = (String) ext.get("RespondNickName");
                                if (!TextUtils.isEmpty(respondNickName)) {
                                    domain.setRespondNickName(respondNickName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            domain.setNickName((String) ext.get("nickName"));
                            break;
                        }
                        case 61: {
                            try {
                                domain.setMusicName((String) ext.get("musicName"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerName((String) ext.get("singerName"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            long listenSsId = 0L;
                            try {
                                listenSsId = Long.parseLong(ext.get("listenSSId").toString());
                                domain.setListenSSId(listenSsId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setListenNickname((String) ext.get("listenNickname"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setListenProfilePath((String) ext.get("listenProfilePath"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            long singerSsId = 0L;
                            try {
                                singerSsId = Long.parseLong(ext.get("singerSSId").toString());
                                domain.setSingerSSId(singerSsId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            String singerNickname = "";
                            try {
                                singerNickname = (String) ext.get("singerNickname");
                                domain.setSingerNickname(singerNickname);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerProfilePath((String) ext.get("singerProfilePath"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerMasterVoice((String) ext.get("singerMasterVoice"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerSex((Integer) ext.get("singerSex"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                ((Integer) ext.get("listenMicrophoneId")).intValue();
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int singerMicId = -1;
                            try {
                                singerMicId = (Integer) ext.get("singerMicrophoneId");
                                domain.setSingerMicrophoneId(singerMicId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int singerGiftId = -2;
                            try {
                                singerGiftId = (Integer) ext.get("singerGiftId");
                                domain.setSingerMicrophoneId(singerMicId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            String singerGiftUrl;
                            try {
                                singerGiftUrl = (String) ext.get("singerGiftUrl");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                singerGiftUrl = "";
                            }
                            int singerGiftNum = 1;
                            try {
                                singerGiftNum = (Integer) ext.get("singerGiftNum");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int hostMicId;
                            try {
                                hostMicId = (Integer) ext.get("hostMicrophoneId");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostMicId = -1;
                            }
                            String hostGiftUrl;
                            try {
                                hostGiftUrl = (String) ext.get("hostGiftUrl");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftUrl = "";
                            }
                            int hostGiftNum;
                            try {
                                hostGiftNum = (Integer) ext.get("hostGiftNum");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftNum = 1;
                            }
                            int hostGiftId;
                            try {
                                hostGiftId = (Integer) ext.get("hostGiftId");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftId = -2;
                            }
                            long hostSsId;
                            try {
                                hostSsId = Long.parseLong(ext.get("hostSSId").toString());
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostSsId = 0L;
                            }
                            String hostGiftName;
                            try {
                                hostGiftName = (String) ext.get("hostGiftName");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftName = "";
                            }
                            String singerGiftName;
                            try {
                                singerGiftName = (String) ext.get("singerGiftName");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                singerGiftName = "";
                            }
                            String hostNickname;
                            try {
                                hostNickname = (String) ext.get("hostNickname");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostNickname = "";
                            }
                            int messageType = -1;
                            try {
                                messageType = (Integer) ext.get("messageType");
                                LogUtils.d("debugTag2", "messageType:" + messageType);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                LogUtils.d("debugTag2", "messageType: null");
                            }
                            if (messageType == 2) {
                                try {
                                    if (!TextUtils.isEmpty(singerGiftUrl) && singerMicId != -1
                                            && listenSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        for (int i = 0; i < singerGiftNum; i++) {
                                            if (singerGiftId > -1) {
                                                messagePresenter.addGiftBanner("X" + singerGiftNum, singerNickname,
                                                        singerSsId, singerGiftId, singerGiftName, singerGiftUrl, false);
                                            } else {
                                                messagePresenter.addGiftBanner("X" + singerGiftNum, singerNickname,
                                                        singerSsId, singerGiftId, singerGiftName, singerGiftUrl, false);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                }
                            }
                            if (messageType == 2) {
                                try {
                                    if (!TextUtils.isEmpty(hostGiftUrl) && hostMicId != -1
                                            && listenSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        for (int i = 0; i < hostGiftNum; i++) {
                                            if (hostGiftId > -1) {
                                                messagePresenter.addGiftBanner("X" + hostGiftNum, hostNickname,
                                                        hostSsId, hostGiftId, hostGiftName, hostGiftUrl, false);
                                            } else {
                                                messagePresenter.addGiftBanner("X" + hostGiftNum, hostNickname,
                                                        hostSsId, hostGiftId, hostGiftName, hostGiftUrl, false);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                }
                            }
                            refreshOnlineCount();
                            countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            break;
                        }
                        case 200:
                            domain.setRedBagId(((Integer) ext.get("hbId")).intValue());
                            break;
                        case 202:
                        case 7:
                            break;
                        case 10003: {
                            Object ssIdObj = ext.get("ssId");
                            if (ssIdObj == null) {
                                ssIdObj = 0;
                            }
                            domain.setSsId((Integer) ssIdObj);
                            savePath = message.getContent();
                            break;
                        }
                        case 8: {
                            long giftId = (Integer) ext.get("giftId");
                            String imgUrl = (String) ext.get("imgurl");
                            String toName = (String) ext.get("toName");
                            String toUserProfilePath = (String) ext.get("toUserPrifileUrl");
                            String nickName = (String) ext.get("nickName");
                            String fromProfilePath = (String) ext.get("userPrifileUrl");
                            String giftName = (String) ext.get("giftName");
                            String wayName = (String) ext.get("wayName");
                            int userSsId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            Object giftLuckRewardObj = ext.get("giftLuckReward");
                            Object luckRewardRateObj = ext.get("luckRewardRate");
                            Object isLuckMaxObj = ext.get("isLuckMax");
                            Object luckGiftTypeObj = ext.get("luckGiftType");
                            int giftLuckReward = giftLuckRewardObj != null ? (Integer) giftLuckRewardObj : 0;
                            int luckRewardRate = luckRewardRateObj != null ? (Integer) luckRewardRateObj : 0;
                            int isLuckMax = isLuckMaxObj != null ? (Integer) isLuckMaxObj : 0;
                            if (luckGiftTypeObj != null) {
                                ((Integer) luckGiftTypeObj).intValue();
                            }
                            boolean useDrawGuess = ext.get("isDrawGuess") instanceof Boolean
                                    ? (Boolean) ext.get("isDrawGuess") : false;
                            int isAllMic = 0;
                            try {
                                isAllMic = (Integer) ext.get("isAllMic");
                            } catch (Exception e) {
                            }
                            Object nickNameObj = ext.get("nickName");
                            domain.setNickName(nickNameObj == null ? "" : (String) nickNameObj);
                            Object anonymityObj = ext.get("isAnonymity");
                            ext.get("micDown");
                            Object giftWayObj = ext.get("giftWay");
                            Object oneBrushObj = ext.get("oneBrush");
                            int giftWay = giftWayObj != null ? Integer.parseInt(String.valueOf(giftWayObj)) : 0;
                            boolean isAnonymity = anonymityObj != null ? (Boolean) anonymityObj : false;
                            int oneBrush = oneBrushObj != null ? Integer.parseInt(String.valueOf(oneBrushObj)) : 0;
                            Object smallGiftIdObj = ext.get("smallGiftId");
                            int smallGiftId = smallGiftIdObj == null ? -1 : (Integer) smallGiftIdObj;
                            Object comboNumObj = ext.get("comboNum");
                            int comboNum = comboNumObj == null ? 0 : (Integer) comboNumObj;
                            // older clients only send the combo count inside the text, e.g. "X 3"
                            if (comboNum == 0 && !TextUtils.isEmpty(savePath) && savePath.contains("X")) {
                                try {
                                    comboNum = Integer.parseInt(savePath.replace("X", "").replace(" ", ""));
                                } catch (Exception e) {
                                    comboNum = 1;
                                }
                            }
                            domain.setComboNum(comboNum);
                            domain.setSmallGiftId(smallGiftId);
                            domain.setImgUrl(imgUrl);
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setAnonymity(isAnonymity);
                            domain.setIsAllMic(isAllMic);
                            long fromSsId = userSsId;
                            domain.setSsId(fromSsId);
                            long targetSsId = toSsId;
                            domain.setToSsId(targetSsId);
                            domain.setGiftWay(giftWay);
                            domain.setWayName(wayName);
                            int fromSeat = getSeatIndex(isAnonymity ? -1L : fromSsId);
                            int toSeat = getSeatIndex(targetSsId);
                            long now = System.currentTimeMillis();
                            if (oneBrush == 1) {
                                // refresh the online count at most once every 1.5 s
                                if (now - SharedPrefsStore.getLastOnlineRefreshTime() >= 1500L) {
                                    SharedPrefsStore.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            } else if (!isHistory) {
                                if (giftId > -1L) {
                                    GiftEffectPlayer.playGiftEffect(YYSGroupKRoomActivity.effectLayout, giftId,
                                            svgaView, nickName, fromProfilePath, toUserProfilePath, toName,
                                            isAnonymity, fromSsId, targetSsId);
                                } else {
                                    GiftComboUtils.Companion companion = GiftComboUtils.Companion;
                                    companion.getInstance().addGift(domain);
                                    companion.getInstance().showNext();
                                    if (giftLuckReward > 0) {
                                        domain.setLuckRewardRate(luckRewardRate);
                                        domain.setIsLuckMax(isLuckMax);
                                        domain.setGiftLuckReward(giftLuckReward);
                                        chatMsgQueue.add(domain);
                                        roomPresenter.showLuckReward();
                                    }
                                    if (TextUtils.isEmpty(savePath) || !savePath.contains("X")) {
                                        if (canShowGiftTo(toSsId)) {
                                            showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                        }
                                    } else {
                                        try {
                                            if (canShowGiftTo(toSsId)) {
                                                showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                            }
                                        } catch (Exception e) {
                                            if (canShowGiftTo(toSsId)) {
                                                showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                            }
                                        }
                                    }
                                }
                                if (now - SharedPrefsStore.getLastOnlineRefreshTime() >= 1500L) {
                                    SharedPrefsStore.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            }
                            // reload the seats at most once every 1.5 s
                            if (now - SharedPrefsStore.getLastSeatRefreshTime() >= 1500L) {
                                SharedPrefsStore.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 9: {
                            int freeMicrophone = 0;
                            try {
                                freeMicrophone = Integer.parseInt(String.valueOf(ext.get("freeMicrophone")));
                            } catch (Exception e) {
                            }
                            try {
                                String nickName = (String) ext.get("nickName");
                                String modeName;
                                if (freeMicrophone == 0) {
                                    modeName = MyUtils.getString(com.alvorix.R.string.new_mic_mode_wait_tips_title);
                                } else {
                                    modeName = 1 == freeMicrophone
                                            ? MyUtils.getString(com.alvorix.R.string.new_mic_mode_free_tips_title)
                                            : "";
                                }
                                ChatRoomInfoDomain info = roomInfo;
                                if (info != null && info.getFreeMicrophone() != freeMicrophone) {
                                    messagePresenter.addTipMessage(nickName
                                            + "\u5df2\u5c06\u623f\u95f4\u5207\u6362\u4e3a"
                                            + modeName, 0);
                                }
                            } catch (Exception e) {
                            }
                            setSeatLocked(false);
                            break;
                        }
                        case 11: {
                            int isNewVersion = 0;
                            try {
                                isNewVersion = (Integer) ext.get("isNewVersion");
                            } catch (Exception e) {
                            }
                            int showGif;
                            if (4 == message.getFromClientType()
                                    && (4 != message.getFromClientType() || isNewVersion != 1)) {
                                showGif = 0;
                            } else {
                                showGif = 1;
                            }
                            String imgUrl = (String) ext.get("imgurl");
                            String result = (String) ext.get("result");
                            long toSsId = (Integer) ext.get("toSsId");
                            int seatIndex = getSeatIndex(toSsId);
                            if (!isHistory) {
                                showGifOnSeat(imgUrl, seatIndex, toSsId, (String) ext.get("expressionName"),
                                        result, "", message);
                            }
                            if (TextUtils.isEmpty(result) && seatIndex < 0 && showGif != 0) {
                                domain.setExpressGifUrl(imgUrl);
                            }
                            try {
                                domain.setAirBubbleUrl((String) ext.get("airBubbleUrl"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubblesColor((String) ext.get("airBubblesColor"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftTop((String) ext.get("airBubbleUrlLeftTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottom((String) ext.get("airBubbleUrlLeftBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightTop((String) ext.get("airBubbleUrlRightTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottom((String) ext.get("airBubbleUrlRightBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottomBig((String) ext.get("airBubbleUrlLeftBottomBig"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottomBig((String) ext.get("airBubbleUrlRightBottomBig"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 12:
                            if (!isHistory) {
                                Object vipObj = ext.get("vip");
                                long vip = vipObj != null ? (Long) vipObj : 0L;
                                String nickName = (String) ext.get("nickName");
                                String vipUrl = (String) ext.get("vipUrl");
                                String vipName = (String) ext.get("vipName");
                                String profileUrl = (String) ext.get("userPrifileUrl");
                                int ssId = (Integer) ext.get("ssId");
                                sendEnterRoomMessage(vip, nickName, vipUrl, profileUrl);
                                CountListener listener = this.countListener;
                                if (listener != null) {
                                    listener.onIndexChanged(ssId);
                                }
                            }
                            break;
                        case 26: {
                            String imgUrl = (String) ext.get("imgurl");
                            ((Integer) ext.get("typechange")).intValue();
                            break;
                        }
                        case 27:
                            if (!isHistory) {
                                int userId = (Integer) ext.get("uid");
                                boolean enable = (Boolean) ext.get("enable");
                                roomPresenter.setMicEnable(enable, userId);
                            }
                            break;
                        case 43: {
                            long smallGiftId = (Integer) ext.get("giftId");
                            String imgUrl = (String) ext.get("imgurl");
                            String giftName = (String) ext.get("giftName");
                            String toProfilePath = (String) ext.get("toProfilePath");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            int toMicIdx = (Integer) ext.get("toMicIdx");
                            String toName = (String) ext.get("toName");
                            domain.setImgUrl(imgUrl);
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setSsId(ssId);
                            domain.setToSsId(toSsId);
                            domain.setToProfilePath(toProfilePath);
                            domain.setToMicIdx(toMicIdx);
                            domain.setSmallGiftId(smallGiftId);
                            long now = System.currentTimeMillis();
                            if (now - SharedPrefsStore.getLastOnlineRefreshTime() >= 1500L) {
                                SharedPrefsStore.setLastOnlineRefreshTime(now);
                                countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                            }
                            if (now - SharedPrefsStore.getLastSeatRefreshTime() >= 1500L) {
                                SharedPrefsStore.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 29:
                        case 44: {
                            int index = currentIndex;
                            ChatRoomInfoDomain info = roomInfo;
                            int showFace;
                            if (info != null && ("common".equals(info.getShowType()) && index == 8)) {
                                showFace = 0;
                            } else {
                                showFace = 1;
                            }
                            if (!isHistory && showFace != 0 && index >= 0 && index <= rippleLayouts.length) {
                                int faceId = (Integer) ext.get("faceId");
                                ExpressionDialog expressionDialog = ((YYSGroupKRoomActivity) activity2)
                                        .getExpressionDialog();
                                long expressionId = faceId;
                                ExpressionDomain myExpression = expressionDialog.findExpression(expressionId);
                                if (myExpression != null && myExpression.getServerFlag() == 1) {
                                    ChatRoomApiImpl.getInstance().requestRoomResult(Long.parseLong(roomId),
                                            expressionId, new DataCallback<ResultDomain>() {
                                                @Override
                                                public void onError(Exception error) {
                                                }

                                                @Override
                                                public void onSuccess(ResultDomain result) {
                                                }
                                            });
                                } else if (myExpression != null) {
                                    String staticUrl = myExpression.getStaticUrl();
                                    if (!TextUtils.isEmpty(staticUrl)) {
                                        String aniUrl = myExpression.getAniUrl();
                                        String result = MyUtils.getRandomResult(myExpression.getTotalNum(),
                                                myExpression.getShowNum());
                                        messagePresenter.showStaticExpression(aniUrl, myExpression.getName(), result,
                                                staticUrl);
                                    } else {
                                        int allNum = myExpression.getTotalNum();
                                        String url = myExpression.getAniUrl();
                                        int index2 = new Random().nextInt(allNum) + 1;
                                        if (allNum > 0 && url.contains("{n}")) {
                                            url = url.replace("{n}", String.valueOf(index2));
                                        }
                                        String picName = myExpression.getPicName();
                                        String result;
                                        if (!TextUtils.isEmpty(picName)) {
                                            String[] picNames = picName.split(",");
                                            int picIndex = index2 - 1;
                                            if (picNames != null && picIndex >= 0 && picIndex < picNames.length) {
                                                result = picNames[picIndex];
                                            } else {
                                                result = "";
                                            }
                                        } else {
                                            result = "";
                                        }
                                        messagePresenter.showExpression(url, myExpression.getName(), result);
                                    }
                                }
                            }
                            break;
                        }
                        case 48:
                            if (!isHistory) {
                                String content = (String) ext.get("content");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                String roomTagNew = (String) ext.get("roomTagNew");
                                String surplusTime = "" + ext.get("surplusTime");
                                int existsSkill = (Integer) ext.get("existsSkill");
                                int sex = (Integer) ext.get("sex");
                                domain.setSsId(((Integer) ext.get("ssId")).intValue());
                                try {
                                    String hbId = (String) ext.get("hbId");
                                    if (!TextUtils.isEmpty(hbId)) {
                                        domain.setHbId(Long.parseLong(hbId));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String hbRoomId = (String) ext.get("roomId");
                                    if (!TextUtils.isEmpty(hbRoomId)) {
                                        domain.setHbRoomId(Long.parseLong(hbRoomId));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    int msgState = (Integer) ext.get("msgState");
                                    domain.setMsgState(msgState);
                                    if (msgState == 1) {
                                        String hbRoomId = (String) ext.get("roomId");
                                        if (!TextUtils.isEmpty(hbRoomId)
                                                && SharedPrefsStore.getRedBagTipState() != 1) {
                                            roomPresenter.showRedBagTip(hbRoomId);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setMicroCtId((String) ext.get("microCtId"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setMsgId(((Integer) ext.get("msgId")).intValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setAddDate((long) ((Integer) ext.get("AnonymityData")).intValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                domain.setOnlineState(1);
                                domain.setSex(sex);
                                domain.setMessage_exists(existsSkill);
                                domain.setContents(content);
                                domain.setProfilePaths(profilePath);
                                domain.setNickNames(nickName);
                                domain.setRoomTagNew(roomTagNew);
                                domain.setSurplusTime(surplusTime);
                            }
                            break;
                        case 49: {
                            int fromCrId = (Integer) ext.get("fromCrId");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            if (Sheng.getInstance().getCurrentUser().getSsId() == toSsId) {
                                roomPresenter.onMicInvite(fromCrId, ssId);
                            }
                            break;
                        }
                        case 14: {
                            String nickName = (String) ext.get("nickName");
                            String expressionName = (String) ext.get("expressionName");
                            String result = (String) ext.get("result");
                            domain.setExpressionName(expressionName);
                            domain.setExpressionResult(result);
                            break;
                        }
                        case 15: {
                            String vipUrl = (String) ext.get("vipUrl");
                            String vestRemarkBroadCast = (String) ext.get("vestRemarkBroadCast");
                            domain.setVipUrl2(vipUrl);
                            domain.setVestRemarkBroadCast(vestRemarkBroadCast);
                            break;
                        }
                        case 16: {
                            String toName = (String) ext.get("toName");
                            long toSsId = (Integer) ext.get("toSsId");
                            String giftName = (String) ext.get("giftName");
                            String commodityName = (String) ext.get("commodityName");
                            String previewUrl = (String) ext.get("previewUrl");
                            String days = (String) ext.get("days");
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setToSsId(toSsId);
                            domain.setCommodityName(commodityName);
                            domain.setPreviewUrl(previewUrl);
                            if (!TextUtils.isEmpty(days)) {
                                domain.setDays(Integer.parseInt(days));
                            }
                            break;
                        }
                        case 17:
                            if (!isHistory) {
                                int toSsId = (Integer) ext.get("toSsId");
                                String imgUrl = (String) ext.get("imgurl");
                                long targetSsId = toSsId;
                                showGifOnSeat(imgUrl, getSeatIndex(targetSsId), targetSsId,
                                        (String) ext.get("expressionName"),
                                        (String) ext.get("result"),
                                        (String) ext.get("staticUrl"),
                                        message);
                            }
                            break;
                        case 18: {
                            String expressionName = (String) ext.get("expressionName");
                            String result = (String) ext.get("result");
                            String staticUrl = (String) ext.get("staticUrl");
                            domain.setExpressionName(expressionName);
                            domain.setExpressionResult(result);
                            domain.setStaticUrl(staticUrl);
                            break;
                        }
                        case 19: {
                            int extra = 0;
                            try {
                                extra = (Integer) ext.get("extra");
                            } catch (Exception e) {
                            }
                            if (extra == 0) {
                                try {
                                    domain.setEnvelopesContent((String) ext.get("envelopesContent"));
                                } catch (Exception e) {
                                }
                                if (!isHistory) {
                                    try {
                                        int hbId = (Integer) ext.get("hbId");
                                        YYSGroupKRoomActivity roomActivity = (YYSGroupKRoomActivity) activity2;
                                        long redBagId = hbId;
                                        roomActivity.showRedEnvelope(redBagId);
                                        refreshOnlineCount();
                                        domain.setHbId(redBagId);
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                try {
                                    domain.setSendHbName((String) ext.get("sendHbName"));
                                } catch (Exception e) {
                                }
                            }
                            domain.setExtra(extra);
                            break;
                        }
                        case 30: {
                            long giftId = (Integer) ext.get("giftId");
                            String giftName = (String) ext.get("giftName");
                            String imgUrl = (String) ext.get("imgurl");
                            String toName = (String) ext.get("toName");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            Object anonymityObj = ext.get("isAnonymity");
                            boolean isAnonymity = anonymityObj != null ? (Boolean) anonymityObj : false;
                            domain.setImgUrl(imgUrl);
                            domain.setGiftName(giftName);
                            domain.setToName(toName);
                            domain.setAnonymity(isAnonymity);
                            long targetSsId = toSsId;
                            domain.setToSsId(targetSsId);
                            long fromSsId = ssId;
                            domain.setSsId(fromSsId);
                            boolean useDrawGuess = ext.get("isDrawGuess") instanceof Boolean
                                    ? (Boolean) ext.get("isDrawGuess") : false;
                            int fromSeat = getSeatIndex(isAnonymity ? -1L : fromSsId);
                            int toSeat = getSeatIndex(targetSsId);
                            long now = System.currentTimeMillis();
                            if (!isHistory) {
                                if (giftId > -1L && (!isGiftAnimationBlocked() && canShowGiftTo(toSsId))) {
                                    showGiftAnimationAt(giftId, imgUrl, fromSeat, toSeat, useDrawGuess);
                                }
                                if (now - SharedPrefsStore.getLastOnlineRefreshTime() >= 1500L) {
                                    SharedPrefsStore.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            }
                            if (now - SharedPrefsStore.getLastSeatRefreshTime() >= 1500L) {
                                SharedPrefsStore.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 31:
                            if (!isHistory && hasPendingMic()) {
                                loadMicPhones(false, null);
                            }
                            break;
                        default:
                            msgType = 100000;
                            break;
                    }
                    break;
                }
                case audio:
                    msgType = 4;
                    savePath = ((AudioAttachment) message.getAttachment()).getPath();
                    domain.setMsgLen((int) ((AudioAttachment) message.getAttachment()).getDuration());
                    domain.setSavePath(savePath);
                    break;
                default:
                    savePath = null;
                    msgType = 0;
                    break;
            }
            domain.setMsg(savePath);
            domain.setMsgType(msgType);
            domain.setPostDate(new Date(message.getTime()));
            domain.setTime(message.getTime());
            Map<String, Object> ext = message.getRemoteExtension();
            if (ext != null) {
                {
                    Object nickStr = ext.get("nickName");
                    Object avatorStr = ext.get("userPrifileUrl");
                    Object adminTypeObj = ext.get("adminType");
                    Object vipId = ext.get("vip");
                    Object vipIcoUrl = ext.get("vipIcoUrl");
                    Object vipIcoUrl2 = ext.get("vipIcoUrl2");
                    Object vipValid = ext.get("vip_valid");
                    Object vestRemark = ext.get("vestRemark");
                    Object daemonName = ext.get("daemonName");
                    Object medalIcoUrl = ext.get("medalIcoUrl");
                    Object guardianId = ext.get("guardType");
                    Object guardianUrl = ext.get("guardIcoUrl");
                    Object guardianUrl2 = ext.get("guardIcoUrl2");

                    Object charmConfigId = ext.get("charmConfigId");
                    Object charmConfigName = ext.get("charmConfigName");
                    Object charmTxtIconUrl = ext.get("charmTxtIconUrl");
                    Object charmIconUrl = ext.get("charmIconUrl");
                    Object userStage = ext.get("userStage");
                    Object isNewChargeUser = ext.get("isNewChargeUser");

                    Object tailLabelUrls = ext.get("tailLabelUrls");
                    Object tailLabelWidths = ext.get("tailLabelWidths");
                    domain.setTailLabelUrls(tailLabelUrls == null ? "" : (String) tailLabelUrls);
                    domain.setTailLabelWidths(tailLabelWidths == null ? "" : (String) tailLabelWidths);


                    domain.setNickName(nickStr == null ? "" : (String) nickStr);
                    domain.setAvator(avatorStr == null ? "" : (String) avatorStr);
                    domain.setAdminType(adminTypeObj == null ? 0 : (Integer) adminTypeObj);
                    domain.setVipId(vipId == null ? 0 : (Integer) vipId);

                    if (vipIcoUrl2 == null && vipIcoUrl != null) {
                        String sIconUrl = ((String) vipIcoUrl).replace("nn.png",
                                "zz.png");
                        domain.setVipUrl(sIconUrl);
                    } else if (vipIcoUrl2 != null) {
                        domain.setVipUrl((String) vipIcoUrl2);
                    } else {
                        domain.setVipUrl("");
                    }
                    domain.setVipValid(vipValid == null ? 0 : (Integer) vipValid);
                    domain.setVestRemark(vestRemark == null ? "" : (String) vestRemark);
                    domain.setFansMedalText(daemonName == null ? "" : (String) daemonName);
                    domain.setFansMedalUrl(medalIcoUrl == null ? "" : (String) medalIcoUrl);
                    domain.setGuardianId(guardianId == null ? 0 : (Integer) guardianId);
                    domain.setGuardianUrl(guardianUrl == null ? "" : (String) guardianUrl);
                    domain.setGuardianUrl2(guardianUrl2 == null ? "" : (String) guardianUrl2);

                    domain.setCharmConfigId(charmConfigId == null ? 0 : (Integer) charmConfigId);
                    domain.setCharmConfigName(charmConfigName == null ? "" : (String) charmConfigName);
                    domain.setCharmTxtIconUrl(charmTxtIconUrl == null ? "" : (String) charmTxtIconUrl);
                    domain.setCharmIconUrl(charmIconUrl == null ? "" : (String) charmIconUrl);

                    domain.setIsNewChargeUser(isNewChargeUser==null?0:(int) isNewChargeUser);
                    domain.setUserStage(userStage==null?1:(int) userStage);

                    domain.setMesUUId(message.getUuid());
                }
            }
        } catch (Exception e) {
            domain.setMsgType(100000);
        }
        if (isTouTiao) {
            // type-11 messages are not cached once the room activity is gone
            if (!(domain.getMsgType() == 11 && activity2.isDestroyed())) {
                Sheng.getRoomTempCache().addMessage(domain);
            }
        } else {
            List<ChatRoomMsgDomain> messages = Sheng.getRoomTempCache().getTouTiaoCache();
            messages.add(domain);
            Sheng.getRoomTempCache().setTouTiaoCache(messages);
        }
        return domain;
    }
}
