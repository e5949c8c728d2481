/*
 * Keeps one process-wide membership in a single NIM public chat room and carries messages both
 * ways through it. refreshRoom checks the login identity, then calls fetchRoomIdAndEnter, which
 * asks the server for the room id and enters it. Once entry succeeds, the inner MsgObserve is
 * registered as the only receive observer. It turns each incoming message's remote extension into
 * EventBus MessageEvents and tracks the pat switch. The send methods read the shared roomId,
 * attach a user-info extension map tagged with a numeric "type", and report send failures as
 * toasts.
 */
package com.alvorix.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSSingleKRoomActivity;
import com.alvorix.activity.tabfragment.SendFriendsOrHeadlinesFragment;
import com.alvorix.domain.InviteEnterRoomUserDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.widget.ToastUtil;

import app.config.ConfigurationHolder;
import app.callback.ChatBaseListener;
import app.callback.ChatMessageCallback;
import app.callback.DataCallback;
import app.callback.SimpleRequestCallback;
import app.callback.StringResultCallback;
import api.ChatRoomApiImpl;
import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton holding the room id, the joined flag and the last login identity, which every send and
 * receive path reads.
 */
public class PublicRoomUtile {
    /**
     * Created lazily by getInstance and never cleared, so every caller shares one roomId and
     * joined state.
     */
    private static PublicRoomUtile instance;
    /**
     * Built once in the constructor and reused on every re-entry, so the same object can be
     * unregistered and registered again by identity.
     */
    private final MsgObserve msgObserver;
    /**
     * Assigned in enterRoom before the enter call finishes, so senders may use an id whose entry
     * is still pending or has failed.
     */
    public String roomId;
    /**
     * Set true only in enterRoom's success callback and cleared by refreshRoom; while true,
     * fetchRoomIdAndEnter does nothing.
     */
    private boolean joined = false;
    /**
     * External callers set this to true to make the next refreshRoom clear joined and enter the
     * room again, even when the login identity has not changed.
     */
    public boolean forceRefresh = false;
    /**
     * Together with lastToken, the identity seen by the last refreshRoom that reset the state; a
     * change in either one forces re-entry.
     */
    private String lastAccId;
    private String lastToken;
    private List<ChatBaseListener> listeners = new ArrayList<>();
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, the age after which isSameAsLastBroadcast returns
     * true without comparing content.
     */
    private long expiryMillis = 60 * 60 * 1000;

    private PublicRoomUtile() {
        joined = false;
        msgObserver = new MsgObserve();
    }

    /**
     * The method is synchronized and also locks on the class inside, so at most one instance is
     * ever constructed.
     */
    public static synchronized PublicRoomUtile getInstance() {
        if (instance == null) {
            synchronized (PublicRoomUtile.class) {
                if (instance == null) {
                    instance = new PublicRoomUtile();
                }
            }
        }
        return instance;
    }

    /**
     * Asynchronous: it returns at once, and the room is entered later from inside the request
     * callback.
     */
    private void fetchRoomIdAndEnter() {
        if (joined) {       //如果加入房间了不进行重新加入
            return;
        }
        // The server call supplies the room id; the branches below differ only in where the id
        // comes from.
        ChatRoomApiImpl.getInstance().requestRoomLongCount(new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                // On request failure it falls back to one of two fixed ids, chosen by whether the
                // "api.formal" config string equals "0".
                if ("0".equals(ConfigurationHolder.getConfiguration().getString("api.formal"))) {
                    enterRoom(626657259L); //dev
                    // appVersion is overwritten with the room id as text, in both the fallback and
                    // the success path.
                    Sheng.getInstance().appVersion = "626657259";
                } else {
                    enterRoom(632751978L); //release
                    Sheng.getInstance().appVersion = "632751978";
                }
            }

            @Override
            public void onSuccess(Long aLong) {
                //正式 632751978
                //测试 626657259
                Sheng.getInstance().appVersion = String.valueOf(aLong);
                enterRoom(aLong);
            }
        });
    }

    /**
     * Enters the given room and, on success, moves the single message observer onto it; failures
     * are only logged and leave joined unchanged.
     */
    private void enterRoom(long aLong) {
        // Concatenation with "" always yields digits, so the empty check below does not stop a
        // numeric id.
        roomId = "" + aLong;
        if (CommonUtils.isEmpty(roomId)) {
            return;
        }
        EnterChatRoomData data = new EnterChatRoomData("" + roomId);
        // Entry result arrives on the callback; nothing after this line waits for it.
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 10000).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                // Marked joined before the observer swap, so a refreshRoom running concurrently
                // sees the room as entered.
                joined = true;
                //添加消息监听者
                MsgObserve observer = Sheng.getRoomTempCache().getPublicRoomMsgReceiver();
                // The room cache holds the last registered observer; unregistering it first keeps
                // each message from being delivered twice after a re-entry.
                if (observer != null) {  //移除之前的监听者,防止重复监听
                    NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, false);
                    Sheng.getRoomTempCache().setPublicRoomMsgMsgReceiver(null);
                }
                // Registration is paired with the cache write below, so the next entry can find
                // and remove exactly this observer.
                NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgObserver, true);   //注册消息观察者
                Sheng.getRoomTempCache().setPublicRoomMsgMsgReceiver(msgObserver);
                LogUtils.verbose("PublicRoom", "加入房间成功 roomID = " + roomId);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.verbose("PublicRoom", "加入房间失败 roomID = " + roomId);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.verbose("PublicRoom", "加入房间失败throwable=" + exception.getMessage() + " roomID = " + roomId);
            }
        });
    }

    /**
     * Passes the text and flags straight to sendTextMessage with the same callback; the activity
     * argument is not passed along.
     */
    public void sendText(Activity ctx, String text, boolean isRespondSecret, boolean isAnonymity, boolean isRespondNickName, ChatMessageCallback callback) {
        sendTextMessage(text, isRespondSecret, isAnonymity, isRespondNickName, callback);
    }

    /**
     * Receive observer for the public room: filters each batch down to this room, dispatches by
     * the extension's typeFlag, and updates the pat switch for every message that has an
     * extension.
     */
    public class MsgObserve implements Observer<List<ChatRoomMessage>> {
        /**
         * Updates AppConfig's pat switch only when typeFlag equals TAKE_PAT; for any other message
         * it changes nothing.
         */
        private void handleControlMessage(ChatRoomMessage msg) {
            try {
                // A missing typeFlag (null unboxing) or a non-Integer value throws here and is
                // caught below, leaving the switch as it was.
                int removeControlMessage = (int) msg.getRemoteExtension().get("typeFlag");
                if (MsgTextDomian.ControlMsgType.TAKE_PAT.getValue() == removeControlMessage) {
                    boolean isOpen = false;
                    try {
                        // A missing or non-boolean switchState is caught, so isOpen stays false
                        // and the switch is turned off for that message.
                        isOpen = (boolean) msg.getRemoteExtension().get("switchState");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppConfig.setTakePat(isOpen);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            // An empty or null batch returns before any filtering.
            if (chatRoomMessages == null || chatRoomMessages.size() <= 0) return;
            List<ChatRoomMessage> messages = new ArrayList<>();
            // First pass keeps only chat-room messages whose session id equals the current roomId,
            // so messages from a room left before a re-entry are dropped.
            for (ChatRoomMessage item : chatRoomMessages) {
                if (item.getSessionType() == SessionTypeEnum.ChatRoom) {
                    if (item.getSessionId() != null && item.getSessionId().equals(getInstance().roomId)) {
                        messages.add(item);
                    }
                }
            }
            for (ChatRoomMessage msg : messages) {
                Map<String, Object> extension = msg.getRemoteExtension();
                // Messages with no extension are skipped entirely, including the pat-switch
                // handling at the end of the loop.
                if (extension == null) {
                    continue;
                }
                try {
                    // Messages carrying a "type" key are the ones this class sends (types 49, 50,
                    // 51, 55, 56); they only go through pat handling and are not dispatched as
                    // broadcasts.
                    if (msg.getRemoteExtension().get("type") != null) {
                        this.handleControlMessage(msg);
                        continue;
                    }
                    //广播开关关闭时不再处理
                    if (!AppConfig.isQuanquanSwitchState()) {
                        // Skips only the broadcast dispatch for this message; the pat-switch
                        // handling still runs and later messages in the list are still handled.
                        this.handleControlMessage(msg);
                        continue;
                    }

                    // Round-trips the extension through fastjson so getIntValue can read typeFlag;
                    // a missing key yields 0, which matches no branch unless some ControlMsgType
                    // has value 0.
                    JSONObject obj = JSON.parseObject(JSON.toJSONString(extension));
                    int removeControlMessage = obj.getIntValue("typeFlag");
                    // Game-sync and slot-status messages both post event 2094 and pass the raw
                    // ChatRoomMessage, not a parsed domain object.
                    if (removeControlMessage == MsgTextDomian.ControlMsgType.USER_BOOKMAKER_START.getValue()) {                      //同步游戏数据
                        MessageEvent mEvent = new MessageEvent(2094);
                        mEvent.setObj(msg);
                        // 发送刷新消息
                        EventBus.getDefault().post(mEvent);
                    } else if (removeControlMessage == MsgTextDomian.ControlMsgType.SLOT_STATUS.getValue()) {                      //摇奖机游戏开启或者关闭
                        MessageEvent mEvent = new MessageEvent(2094);
                        mEvent.setObj(msg);
                        // 发送刷新消息
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.GREEDY_GAME.getValue() == removeControlMessage) {
                        // Greedy-game and food-wheel control messages post events 2060 and 2063,
                        // each carrying the raw message.
                        MessageEvent mEvent = new MessageEvent(2060);
                        mEvent.setObj(msg);
                        // 发送刷新消息
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME.getValue() == removeControlMessage) {                        //美食大转盘游戏
                        MessageEvent mEvent = new MessageEvent(2063);
                        mEvent.setObj(msg);
                        // 发送刷新消息
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.BIG_GIFT_BANNER_MSG.getValue() == removeControlMessage) {     //发送大额礼物广播消息
                        // The inner try keeps a malformed big-gift payload from reaching the outer
                        // catch; any cast or parse error means no 2061 event is posted.
                        try {                            //排除具体数据不存在的错误
                            Map<String, Object> map = msg.getRemoteExtension();
                            Integer crId = (Integer) map.get("crId");
                            String nickName1 = (String) map.get("nickName");
                            String nickName2 = (String) map.get("toNickName");
                            String giftUrl = (String) map.get("giftUrl");
                            String profilePath1 = (String) map.get("profilePath");
                            String profilePath2 = (String) map.get("toProfilePath");
                            Integer giftNum = (Integer) map.get("giftNum");
                            String desc = (String) map.get("congratulate");
                            String ssId1 = (String) map.get("ssId1");
                            String ssId2 = (String) map.get("ssId2");

                            RoomBannerMsgDomain msgDomain = new RoomBannerMsgDomain();
                            msgDomain.setCrId(crId);
                            msgDomain.setGiftNum(giftNum);
                            msgDomain.setGiftUrl(giftUrl);
                            msgDomain.setNickName1(nickName1);
                            msgDomain.setNickName2(nickName2);
                            msgDomain.setProfilePath1(profilePath1);
                            msgDomain.setProfilePath2(profilePath2);
                            msgDomain.setDesc(desc);
                            // ssId1 and ssId2 arrive as strings; a null or non-numeric value makes
                            // Long.parseLong throw, so the whole banner is dropped.
                            msgDomain.setSsId1(Long.parseLong(ssId1));
                            msgDomain.setSsId2(Long.parseLong(ssId2));
                            MessageEvent mEvent = new MessageEvent(2061);
                            mEvent.setObj(msgDomain);
                            EventBus.getDefault().post(mEvent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MsgTextDomian.ControlMsgType.GAME_SPELLCALL_MSG.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.GAME_FRUIT_GAME_MSG.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME_MSG.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.OPEN_BLINK_BOX_MESSAGE.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.GAME_GREEDY_GAME_MSG.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.GAME_COMMON_GAME_MSG.getValue() == removeControlMessage ||
                            MsgTextDomian.ControlMsgType.GIFT_LUCK_GAME_MSG.getValue() == removeControlMessage) {           //横幅运营数据消息
                        // All seven banner types share one path: the extension is re-serialized
                        // with Gson, parsed into a RoomBannerMsgDomain, and posted as event 20620.
                        String data = new Gson().toJson(extension);
                        RoomBannerMsgDomain domain = RoomBannerMsgDomain.jsonToObj(data);
                        MessageEvent mEvent = new MessageEvent(20620);
                        mEvent.setObj(domain);
                        EventBus.getDefault().post(mEvent);
                        LogUtils.debug("RoomGame", "游戏消息   " + data);
                    } else if (MsgTextDomian.ControlMsgType.INVITE_ENTER_ROOM.getValue() == removeControlMessage) {//用户邀请进组合房或者独立房
                        // This return leaves onEvent itself when a room activity is on top, so the
                        // rest of the batch, including its pat handling, is not processed.
                        if (Sheng.getInstance().getTopActivity() instanceof YYSGroupKRoomActivity ||
                                Sheng.getInstance().getTopActivity() instanceof YYSSingleKRoomActivity) {
                            return;
                        }
                        // Direct casts require the server to send crId, sex and age as Integer;
                        // any other numeric type throws and goes to the outer catch.
                        Integer userId = (Integer) extension.get("crId");
                        String nickname = (String) extension.get("nickname");
                        String profilePath =(String) extension.get("profilePath");
                        Integer sex = (Integer) extension.get("sex");
                        Integer age = (Integer) extension.get("age");
                        String roomTagUrl = (String) extension.get("roomTagUrl");
                        String roomTitle = (String) extension.get("roomTitle");

                        InviteEnterRoomUserDomain invite = new InviteEnterRoomUserDomain();
                        invite.setAge(age);
                        invite.setCrId(userId);
                        invite.setNickname(nickname);
                        invite.setProfilePath(profilePath);
                        invite.setRoomTagUrl(roomTagUrl);
                        invite.setRoomTitle(roomTitle);
                        invite.setSex(sex);
                        MessageEvent mEvent = new MessageEvent(2062);
                        mEvent.setObj(invite);
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.TOUTIAO_ROOM_MSG.getValue() == removeControlMessage) {      //头条广播
                        // Headline and make-friend broadcasts both become MakeFriendMsgDomain and
                        // share event 20621; subscribers cannot tell them apart by event code.
                        MakeFriendMsgDomain msgDomain = MakeFriendMsgDomain.jsonToObj(new Gson().toJson(extension));
                        MessageEvent mEvent = new MessageEvent(20621);
                        mEvent.setObj(msgDomain);
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.MAKEFRIEND_ROOM_MSG.getValue() == removeControlMessage) {   //找对象广播
                        MakeFriendMsgDomain msgDomain = MakeFriendMsgDomain.jsonToObj(new Gson().toJson(extension));
                        MessageEvent mEvent = new MessageEvent(20621);
                        mEvent.setObj(msgDomain);
                        EventBus.getDefault().post(mEvent);
                    } else if (MsgTextDomian.ControlMsgType.FRIEND_UP_MIC_MSG.getValue() == removeControlMessage) {
                        // Like the invite branch, this return ends processing of the whole batch
                        // when the main tab activity is not on top.
                        Activity activity = Sheng.getInstance().getTopActivity();
                        if (!(activity instanceof YYSMainTabNewActivity)) return;
                        MakeFriendMsgDomain msgDomain = MakeFriendMsgDomain.jsonToObj(new Gson().toJson(extension));
                        // Posts 20622 at most once, and only when the current user's ssId appears
                        // in the fans list; for example, fans [5, 9] with the user's ssId 9 posts
                        // on the second pass and then stops.
                        for (int i = 0; i < msgDomain.getFansList().size(); i++) {
                            if (msgDomain.getFansList().get(i).longValue() == Sheng.getInstance().getCurrentUser().getSsId()) {
                                MessageEvent mEvent = new MessageEvent(20622);
                                mEvent.setObj(msgDomain);
                                EventBus.getDefault().post(mEvent);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // After a dispatch error, control still reaches the pat-switch handling below
                    // for this message.
                    e.printStackTrace();
                }
                //处理控制消息——是否接受拍一拍
                this.handleControlMessage(msg);
            }
        }
    }

    /**
     * Enables or disables NIM anti-spam on the message and sets its content to a JSON object,
     * {"type": business id, "data": content}.
     */
    private void attachAntiSpamOption(ChatRoomMessage msg, boolean antiSpamEnable, int antiSpamBusinessID, String antiSpamContent) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = antiSpamEnable;
        JSONObject json = new JSONObject();
        json.put("type", antiSpamBusinessID);
        json.put("data", antiSpamContent);
        antiSpamOption.content = json.toString();
        msg.setNIMAntiSpamOption(antiSpamOption);
    }

    /**
     * Builds the extension for a public-screen text message: the sender's profile, VIP, medal and
     * charm fields, plus the AnonymityFailed, RespondNickName and IsRespondSecret flags.
     */
    private Map<String, Object> buildTextMessageExtension(boolean isRespondSecret, boolean isAnonymity, boolean isRespondNickName) {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("ssId", user.getSsId());
        map.put("nickName", user.getNickname());
        map.put("userPrifileUrl", user.getProfilePath());
        map.put("vip", user.getVip());
        map.put("vipIcoUrl", user.getVipIcoUrl());
        map.put("vipIcoUrl2", user.getVipIcoUrl2());
        map.put("vip_valid", user.getVipIsValid());
        map.put("daemonName", user.getDaemonName());
        map.put("medalIcoUrl", user.getMedalIcoUrl());
        map.put("charmConfigId", user.getCharmConfigId());
        map.put("charmConfigName", user.getCharmConfigName());
        map.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        map.put("charmIconUrl", user.getCharmIconUrl());

        Random anonymityIndex = new Random();
        String anonymityStr = AppConfig.getShowAnonymity();
        // A missing config value defaults to 30; a non-numeric value makes Integer.valueOf throw a
        // NumberFormatException out of this method.
        int showAnonymity = TextUtils.isEmpty(anonymityStr) ? 30 : Integer.valueOf(anonymityStr);
        // A configured value of 100 always sets AnonymityFailed to true, whatever isAnonymity is.
        if (showAnonymity == 100) {
            map.put("AnonymityFailed", true);
        } else {
            if (isAnonymity) {
                map.put("AnonymityFailed", true);
            } else {
                //匿名
                int mt = anonymityIndex.nextInt(100);
                if (showAnonymity >= mt) {//大于
                    map.put("AnonymityFailed", true);
                } else {
                    map.put("AnonymityFailed", false);
                }
            }
        }
        // The key is always present: it holds the user's nickname when requested and an empty
        // string otherwise.
        if (isRespondNickName) {       //昵称
            map.put("RespondNickName", user.getNickname());
        } else {
            map.put("RespondNickName", "");
        }
        map.put("IsRespondSecret", isRespondSecret);        //悄悄话
        return map;
    }

    /**
     * Shared sender-identity map for the card, invite, pat and greet messages; callers add the
     * type and target keys on top of it.
     */
    private Map<String, Object> buildUserExtension() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        map.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        map.put("accId", Sheng.getInstance().getCurrentUser().getAccId());
        map.put("age", Sheng.getInstance().getCurrentUser().getAge());
        map.put("sex", Sheng.getInstance().getCurrentUser().getSex());
        map.put("profilePath", Sheng.getInstance().getCurrentUser().getProfilePath());
        return map;
    }

    /**
     * Sends a pat (type 55) to toSsId. The pre-check against the server must pass before the room
     * message is built, and callback is called only when the send succeeds.
     */
    public void patUser(final long toSsId, boolean authFailed, String custom, final boolean needInsertTwoMsg, final SimpleRequestCallback<Void> callback) {
        // The switch is driven by incoming TAKE_PAT control messages, so the pat feature can be
        // turned off from the server side.
        if (AppConfig.isTakePat()) {
            SocialApiImpl.getInstance().sendRoomInvite(toSsId, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                    Toast.makeText(Sheng.getInstance(), "请求失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Long aLong) {
                    // A server result of 1 stops the send with the blocked-by-recipient toast;
                    // null or any other value goes ahead.
                    if (aLong != null && aLong == 1) {
                        Toast.makeText(Sheng.getInstance(), "发送失败，您已被对方拉黑！", Toast.LENGTH_SHORT).show();
                    } else {
                        LogUtils.verbose("debugTag", "PublicRoomUtile.getInstance().mPublicRoomId:" + getInstance().roomId);
                        // Uses the singleton's current roomId with empty text; all of the content
                        // travels in the remote extension.
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(getInstance().roomId, "");
                        Map<String, Object> map = buildUserExtension();
                        map.put("toSsId", toSsId);
                        map.put("isAnonymous", authFailed);
                        map.put("patMsg", custom);      //拍一拍自定义内容
                        // The "type" key also makes receivers skip broadcast dispatch in
                        // MsgObserve.onEvent.
                        map.put("type", 55);
                        map.put("needInsertTwoMsg", needInsertTwoMsg);
                        map.put("masterVoice", Sheng.getInstance().getCurrentUser().getMasterVoice());
                        message.setRemoteExtension(map);

                        // Failures show a toast or log a line but never reach callback, so the
                        // caller only hears about success.
                        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                LogUtils.verbose("PublicRoom", "拍一拍消息发送成功");
                                Toast.makeText(Sheng.getInstance(), "拍一拍成功", Toast.LENGTH_SHORT).show();

                                if (callback != null) {
                                    callback.onSuccess(param);
                                }
                            }

                            @Override
                            public void onFailed(int code) {
                                // Code 13004 gets the muted-user message; every other code shows
                                // the raw number.
                                if (code == 13004) {
                                    ToastUtil.show2("您已经被禁言,他人将不会收到您的消息");
                                } else {
                                    Toast.makeText(Sheng.getInstance(), "发送失败code=" + code, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                LogUtils.verbose("PublicRoom", "消息发送异常 throwable:" + exception.getMessage());
                            }
                        });
                    }

                }
            });
        } else {
            Toast.makeText(Sheng.getInstance(), "功能已关闭~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 刷新房间信息
     */
    public void refreshRoom() {
        // Read on every call and compared with the identity saved by the previous refresh.
        String accId = Sheng.getInstance().getCurrentUser().getAccId();
        String token = Sheng.getInstance().getCurrentUser().getToken();

        //1:如果登录信息改变则强制重新进房间
        if (!TextUtils.equals(accId, lastAccId)
                || !TextUtils.equals(token, lastToken)
                || forceRefresh) {
            // On the first call lastAccId is null, so any non-null accId takes this branch and
            // forces a fresh entry.
            joined = false;
            forceRefresh = false;
            lastAccId = accId;
            lastToken = token;
        }

        //2:如果登录信息改变或者为空则先登录网易云后获取房间信息
        StatusCode status = NIMClient.getStatus();
        // Only the LOGINED branch keeps joined; the other two branches clear it, so entry is
        // retried whenever the client is not logged in.
        if (status == StatusCode.LOGINED) {               //已经登录了,直接获取房间信息
            fetchRoomIdAndEnter();

        } else if (status == StatusCode.UNLOGIN) {        //已经注销了,先登录后获取房间信息
            LoginInfo info = new LoginInfo(accId, token);
            // The login result is not awaited; fetchRoomIdAndEnter runs right away, while the
            // login may still be in progress.
            NIMClient.getService(AuthService.class).login(info);
            joined = false;
            fetchRoomIdAndEnter();
        } else {          //不为上面的情况,则重新登录网易云后重新获取房间信息
            // Any other status, such as connecting or kicked out, also forces re-entry without
            // starting a new login here.
            joined = false;
            fetchRoomIdAndEnter();
        }
    }
    /**
     * ArrayList allows duplicates, so adding the same listener twice stores it twice.
     */
    public void addListener(ChatBaseListener listener) {
        listeners.add(listener);
    }
    public void sendFriendsInviteStub(String str, String str2, int i, int i2, long j, String str3, SendFriendsOrHeadlinesFragment sendFriendsOrHeadlinesFragment, StringResultCallback stringResultCallback) {
    }

    /**
     * Removes only the first matching entry; a listener added twice stays in the list once.
     */
    public void removeListener(ChatBaseListener listener) {
        listeners.remove(listener);
    }
    /**
     * Same request as sendRoomRequestWithFragment, with no fragment.
     */
    public void sendRoomRequest(String str, int i, long j, String str2, StringResultCallback stringResultCallback) {
        sendRoomRequestWithFragment(str, i, j, str2, null, stringResultCallback);
    }
    /**
     * 邀请用户进入独立房或者组合房
     * @param inviteUserId（被邀请的用户id）
     */
    public void sendInviteEnterRoomMsg(int userId, int inviteUserId){
        // Type 50 invite message to the current room; the receive side of this class skips it
        // because it carries a "type" key.
        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(getInstance().roomId, "");
        Map<String, Object> map = buildUserExtension();
        map.put("fromCrId", userId);
        map.put("toSsId", inviteUserId);
        map.put("type", 50);
        textMessage.setRemoteExtension(map);
        NIMClient.getService(ChatRoomService.class).sendMessage(textMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.verbose("PublicRoom", "邀请进入房间消息发送成功");
            }

            @Override
            public void onFailed(int code) {
                if (code == 13004) {
                    ToastUtil.show2("您已经被禁言,他人将不会收到您的消息");
                } else {
                    Toast.makeText(Sheng.getInstance(), "发送失败code=" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.verbose("PublicRoom", "消息发送异常 throwable:" + exception.getMessage());
            }
        });
    }
    /**
     * 请求返回状态，结果不做处理
     */
    public void sendRoomRequestWithFragment(String str, int i, long j, String str2, SendFriendsOrHeadlinesFragment sendFriendsOrHeadlinesFragment, StringResultCallback stringResultCallback) {
        // Both callbacks are empty, so the server's result and errors are dropped; neither the
        // fragment nor stringResultCallback is used.
        ChatRoomApiImpl.getInstance().requestReturnState(str, i, j, str2, new DataCallback<ReturnStateModel>() {
            public final void onError(Exception exc) {
            }

            public final void onSuccess(ReturnStateModel returnStateModel) {
            }
        });
    }

    /**
     * Returns true either when the saved broadcast is older than expiryMillis (absolute
     * difference, so a future timestamp counts too) or when StringSimilarity judges the texts
     * similar. For example, a gap of 3,600,001 ms returns true without comparing.
     */
    public boolean isSameAsLastBroadcast(String currInfo) {
        String lastContent = TouTiaoBroadcastSaveUtile.Companion.getInstance().getContent();
        long lastTime = TouTiaoBroadcastSaveUtile.Companion.getInstance().getTime();
        long currTime = System.currentTimeMillis();
        if (Math.abs(currTime - lastTime) > expiryMillis) {
            return true;
        } else {
            return StringSimilarity.isSimilar(currInfo, lastContent);
        }
    }

    /**
     * 发送文本消息到公屏
     */
    public void sendTextMessage(String text, boolean isRespondSecret, boolean isAnonymity, boolean isRespondNickName, ChatMessageCallback callback) {
        // Entry is asynchronous, so this send goes ahead with whatever roomId holds now, which may
        // be null before the first entry.
        if (!joined) fetchRoomIdAndEnter();
        // The message object is captured by the success callback and returned to the caller as the
        // sent message.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(getInstance().roomId, text);
        Map<String, Object> map = buildTextMessageExtension(isRespondSecret, isAnonymity, isRespondNickName);
        map.put("type", 51);
        message.setRemoteExtension(map);
        // Anti-spam is always on for public text, with business id 1 and the raw text as content.
        attachAntiSpamOption(message, true, 1, text);

        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.verbose("PublicRoom", "发送消息完成");
                // Wraps the single sent message in a list because ChatMessageCallback takes a
                // batch.
                if (callback != null) {
                    List<ChatRoomMessage> sentMessages = new ArrayList<>();
                    sentMessages.add(message);
                    callback.onChatMessages(sentMessages);
                }
            }

            @Override
            public void onFailed(int code) {
                if (code == 13004) {
                    ToastUtil.show2("您已经被禁言,他人将不会收到您的消息");
                } else {
                    Toast.makeText(Sheng.getInstance(), "发送失败code=" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.verbose("PublicRoom", "消息发送异常 throwable:" + exception.getMessage());
            }
        });
    }


    /**
     * 发送卡片打招呼消息
     */
    public void sendCardCallMsg(int roomId, int ssId) {
        // The roomId parameter goes into "fromCrId"; the message itself is always sent to the
        // singleton's public room.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(getInstance().roomId, "");
        Map<String, Object> map = buildUserExtension();
        map.put("fromCrId", roomId);
        map.put("toSsId", ssId);
        // Type 49 card-greeting message; failures show the same toasts as the other sends.
        map.put("type", 49);
        message.setRemoteExtension(map);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.verbose("PublicRoom", "卡片打招呼消息发送成功");
            }

            @Override
            public void onFailed(int code) {
                if (code == 13004) {
                    ToastUtil.show2("您已经被禁言,他人将不会收到您的消息");
                } else {
                    Toast.makeText(Sheng.getInstance(), "发送失败code=" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.verbose("PublicRoom", "消息发送异常 throwable:" + exception.getMessage());
            }
        });
    }

    /**
     * Sends a type 56 greeting after the same server pre-check as patUser, but without the pat
     * switch check and without a caller callback.
     */
    public void sendGreetMsg(long toSsId) {
        SocialApiImpl.getInstance().sendRoomInvite(toSsId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long aLong) {
                // Result 1 means blocked, as in patUser; an error from the pre-check is ignored
                // without a toast.
                if (aLong != null && aLong == 1) {
                    Toast.makeText(Sheng.getInstance(), "发送失败，您已被对方拉黑！", Toast.LENGTH_SHORT).show();
                } else {
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(PublicRoomUtile.getInstance().roomId, "");
                    Map<String, Object> map = buildUserExtension();
                    map.put("toSsId", toSsId);
                    // Includes masterVoice like the pat message, so both carry the sender's voice
                    // field.
                    map.put("type", 56);
                    map.put("masterVoice", Sheng.getInstance().getCurrentUser().getMasterVoice());
                    message.setRemoteExtension(map);

                    NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            LogUtils.verbose("PublicRoom", "打招呼消息发送成功");
                            Toast.makeText(Sheng.getInstance(), "打招呼成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code) {
                            if (code == 13004) {
                                ToastUtil.show2("您已经被禁言,他人将不会收到您的消息");
                            } else {
                                Toast.makeText(Sheng.getInstance(), "发送失败code=" + code, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            LogUtils.verbose("PublicRoom", "消息发送异常 throwable:" + exception.getMessage());
                        }
                    });
                }

            }
        });
    }
}
