/*
 * Keeps a group room's message list in step with its NetEase chat room. enterChatRoom stores the
 * room id, swaps in fresh observers through the room cache and enters the room. Incoming messages
 * pass through the observers, are converted by bottomFrame.toChatRoomMsg in appendMessages and
 * land in addToList, which updates the list, the scroll position or unread count, and bottomFrame.
 * Every method that talks to the room does so through send, which shows the message at once and
 * records its uuid in sentUuids so the room's copy is skipped. Local notices are built by
 * localDomain and also kept in the room cache. initMessageLists must run before anything can show,
 * and enterChatRoom before send will do anything.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callback.DataCallback;

/**
 * The NetEase chat room of a group room: enters it, observes its messages and turns them (through
 * GroupKRoomPresenter.toChatRoomMsg) into the room's message list, and sends the room's messages.
 * A message this client sends is shown at once and not again when the room hands it back. Local
 * notices (tips, entries, banners) go only into the list. The observers are kept in the room cache,
 * so that the next presenter of the room (after the room was minimized) replaces them.
 */
public class ChatRoomMessaePresenter extends BasePresenter {

    /** Told when a member changed the room's background (message type 45). */
    public interface RoomBackgroundUpdateListener {
        /**
         * Empty by default, so a listener only has to be set where the background matters.
         */
        default void onRoomBackgroundUpdate(String roomBg) {
        }
    }

    /**
     * Values of the "type" key in a message's remote extension, which is how a text message is
     * told apart from a gift, expression or notice.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_NOTICE = 3;
    private static final int TYPE_GIFT = 8;
    private static final int TYPE_MIC_STATE = 9;
    private static final int TYPE_EXPRESSION_IMAGE = 11;
    private static final int TYPE_VIP = 12;
    private static final int TYPE_BROADCAST = 15;
    private static final int TYPE_EXPRESSION_STATIC = 17;
    private static final int TYPE_EXPRESSION = 18;
    private static final int TYPE_RED_PACKET = 19;
    private static final int TYPE_MAGIC_GIFT = 30;
    private static final int TYPE_BIG_GIFT = 37;
    private static final int TYPE_MIC_GIFT = 43;
    private static final int TYPE_FACE = 44;
    private static final int TYPE_ROOM_BACKGROUND = 45;
    private static final int TYPE_MAKE_FRIEND = 46;
    private static final int TYPE_HEART = 49;
    /**
     * appendMessages drops every converted domain whose type equals this value, so such messages
     * never reach the list.
     */
    private static final int TYPE_UNKNOWN = 100000;

    /** The room's presenter: it converts messages and holds the room's panels. */
    public GroupKRoomPresenter bottomFrame;

    /**
     * Empty until enterChatRoom runs; while it is empty, send refuses to send and
     * isCurrentRoomMessage matches only messages whose session id is empty.
     */
    private String roomId = "";
    /**
     * Only its scroll position decides, in addToList, whether a new item scrolls the lists or
     * raises the unread count.
     */
    private RecyclerView giftRecycler;
    private RecyclerView allMsgRecycler;
    private GroupRoomNewMsgAdapter msgAdapter;
    /**
     * The caller's list object itself, not a copy: refresh, clearMessages and addToList change it
     * in place.
     */
    private List<ChatRoomMsgDomain> msgList;
    private RoomBackgroundUpdateListener backgroundListener;
    /**
     * Guards showChatInfo so the welcome is added only once until it is reset through
     * setChatInfoVisible(false).
     */
    private boolean chatInfoVisible;
    /**
     * Uuids of messages this client has sent. Each one stops at most one incoming copy, because
     * MsgObserve removes the uuid when it skips the message.
     */
    private final Set<String> sentUuids = new HashSet<>();

    public ChatRoomMessaePresenter(Activity activity, GroupKRoomPresenter presenter) {
        super(activity);
        this.bottomFrame = presenter;
    }

    // ---- observers ----

    /** The room's messages: shown in the list and handed to the room's chat and gift tabs. */
    public class MsgObserve implements Observer<List<ChatRoomMessage>> {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // The room can hand over an empty batch, and there is nothing to add then.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            List<ChatRoomMessage> shown = new ArrayList<>();
            for (ChatRoomMessage message : messages) {
                // Because of short-circuit evaluation, a uuid is removed only for a message of
                // this room, so a message of another room never consumes a recorded uuid.
                if (!isCurrentRoomMessage(message) || sentUuids.remove(message.getUuid())) {
                    continue;
                }
                // A typeFlag marks a control message; it goes to the room's presenter and never
                // into the list.
                if (message.getRemoteExtension() != null && message.getRemoteExtension().get("typeFlag") != null) {
                    bottomFrame.handleControlMsg(controlMessage(message.getRemoteExtension()));
                    continue;
                }
                // Integer.equals matches only when the extension holds an Integer 45; the
                // background update goes to the listener and is not listed.
                if (message.getMsgType() == MsgTypeEnum.text && message.getRemoteExtension() != null
                        && Integer.valueOf(TYPE_ROOM_BACKGROUND).equals(message.getRemoteExtension().get("type"))) {
                    if (backgroundListener != null) {
                        backgroundListener.onRoomBackgroundUpdate((String) message.getRemoteExtension().get("roomBg"));
                    }
                    continue;
                }
                // Other message types are dropped here; voice messages arrive through
                // StatusObserver once their audio is downloaded.
                if (message.getMsgType() == MsgTypeEnum.text) {
                    shown.add(message);
                }
            }
            // Called even when every message was filtered out; appendMessages then finds nothing
            // to add and returns.
            appendMessages(shown, false);
        }
    }

    /** A control message of the server (seats, locks, broadcasts: typeFlag in its extension), as the room's presenter reads it. */
    private static MsgTextDomian controlMessage(Map<String, Object> extension) {
        // fastjson's getIntValue and getLongValue give 0 for absent keys and getString gives null,
        // so a partial extension still builds a domain.
        JSONObject json = new JSONObject(extension);
        MsgTextDomian domain = new MsgTextDomian(json.getLongValue("ssId"), json.getIntValue("microphoneId"), json.getString("nickname"),
                json.getIntValue("typeFlag"), json.getLongValue("crId"), json.getString("roomTitle"), json.getString("nickName2"),
                json.getString("toNickName"), json.getString("giftUrl"), json.getIntValue("giftNum"), json.getString("vipUrl"),
                json.getString("vestRemark"), json.getString("content"));
        // The untouched map is kept as well, so the room's presenter can read keys that the
        // constructor does not take.
        domain.setOriginalExtension(extension);
        return domain;
    }

    /** Status of the room's messages: a voice message is shown once its audio has arrived. */
    public class StatusObserver implements Observer<ChatRoomMessage> {
        @Override
        public void onEvent(ChatRoomMessage message) {
            // The checks run left to right, so the cast to AudioAttachment is reached only after
            // the type is known to be audio; outgoing and not yet transferred messages are
            // ignored.
            if (isCurrentRoomMessage(message) && message.getDirect() == MsgDirectionEnum.In
                    && message.getMsgType() == MsgTypeEnum.audio
                    && message.getAttachStatus() == AttachStatusEnum.transferred
                    && !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())) {
                appendMessages(Collections.singletonList(message), false);
            }
        }
    }

    /** Commands for the room that come as custom notifications: 9 tells that a member left. */
    public class NotifyObserver implements Observer<CustomNotification> {
        @Override
        public void onEvent(CustomNotification notification) {
            // A notification without content cannot be parsed, so it is ignored rather than handed
            // to the parser.
            if (notification == null || notification.getContent() == null) {
                return;
            }
            try {
                JSONObject json = JSON.parseObject(notification.getContent());
                // Notifications for any other room id, or whose content parses to null, are
                // ignored.
                if (json == null || !roomId.equals(json.getString("roomid"))) {
                    return;
                }
                if (json.getIntValue("command") == 9) {
                    // The tip reads as the member's nick followed by the leave text, with style
                    // extra 0, and is cached like every local notice.
                    addTipMessage(json.getString("nick") + "离开了房间", 0);
                }
            } catch (JSONException e) {
                // Content that is not JSON is only logged, so one bad notification does not stop
                // the observer.
                e.printStackTrace();
            }
        }
    }

    /** This client's link to the room. */
    public class OnlineObserver implements Observer<ChatRoomStatusChangeData> {
        @Override
        public void onEvent(ChatRoomStatusChangeData data) {
            if (data == null || !roomId.equals(data.roomId)) {
                return;
            }
            // Only a broken network is reported; every other status change is ignored.
            if (data.status == StatusCode.NET_BROKEN) {
                showToast("当前网络不可用");
            }
        }
    }

    /** Registers this presenter's observers, in place of those of the room's last presenter. */
    private void registerObservers() {
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        MsgServiceObserve msgObserve = NIMClient.getService(MsgServiceObserve.class);
        // The observers of the room's last presenter are taken from the cache and unregistered
        // first; if they stayed registered, each message would reach two presenters and be added
        // twice.
        if (Sheng.getRoomTempCache().getMsgReceiver() != null) {
            observer.observeReceiveMessage(Sheng.getRoomTempCache().getMsgReceiver(), false);
        }
        if (Sheng.getRoomTempCache().getStatusObserver() != null) {
            observer.observeMsgStatus(Sheng.getRoomTempCache().getStatusObserver(), false);
        }
        if (Sheng.getRoomTempCache().getOnlineObserver() != null) {
            observer.observeOnlineStatus(Sheng.getRoomTempCache().getOnlineObserver(), false);
        }
        if (Sheng.getRoomTempCache().getNotifyObserver() != null) {
            msgObserve.observeCustomNotification(Sheng.getRoomTempCache().getNotifyObserver(), false);
        }
        // New observer objects are created each time, so every call registers a fresh set and the
        // cache always holds the set that is live.
        MsgObserve msgReceiver = new MsgObserve();
        StatusObserver statusObserver = new StatusObserver();
        OnlineObserver onlineObserver = new OnlineObserver();
        NotifyObserver notifyObserver = new NotifyObserver();
        observer.observeReceiveMessage(msgReceiver, true);
        observer.observeMsgStatus(statusObserver, true);
        observer.observeOnlineStatus(onlineObserver, true);
        msgObserve.observeCustomNotification(notifyObserver, true);
        // Storing them lets the next presenter of the room unregister this set in its own
        // registerObservers.
        Sheng.getRoomTempCache().setMsgReceiver(msgReceiver);
        Sheng.getRoomTempCache().setStatusObserver(statusObserver);
        Sheng.getRoomTempCache().setOnlineObserver(onlineObserver);
        Sheng.getRoomTempCache().setNotifyObserver(notifyObserver);
    }

    // ---- the room ----

    public void initMessageLists(RecyclerView giftRecycler, RecyclerView allMsgRecycler,
                                 GroupRoomNewMsgAdapter msgAdapter, List<ChatRoomMsgDomain> msgList) {
        // Only references are stored; until this runs msgList is null, and addToList then caches
        // notices without showing them.
        this.giftRecycler = giftRecycler;
        this.allMsgRecycler = allMsgRecycler;
        this.msgAdapter = msgAdapter;
        this.msgList = msgList;
    }

    /**
     * Enters the room's chat room. isFirstEntry: the user came into the room (its welcome is
     * shown); otherwise the room comes back from being minimized and its kept messages return.
     */
    public void enterChatRoom(final String roomId, final boolean isFirstEntry) {
        // Set before the observers are registered, so they filter by the new room from their first
        // event.
        this.roomId = roomId;
        registerObservers();
        if (!isFirstEntry) {
            // When coming back from being minimized, the kept messages are restored before
            // entering, so new messages append after them.
            refresh();
        }
        UserDomain user = getCurrentUser();
        ChatRoomInfoDomain info = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        Map<String, Object> extension = new HashMap<>();
        // Without a current user or cached room info, their keys are left out of the entry
        // extension rather than sent as nulls.
        if (user != null) {
            extension.put("vipIcoUrl", user.getVipIcoUrl());
            extension.put("vipIcoUrl2", user.getVipIcoUrl2());
            extension.put("vipIsValid", user.getVipIsValid());
            extension.put("profilePath", user.getProfilePath());
            extension.put("vip", user.getVip());
        }
        if (info != null) {
            extension.put("vestRemark", info.getVestRemark());
            extension.put("hyRemark", info.getHyRemark());
            extension.put("commodityName", info.getCommodityName());
            extension.put("svgaKey", info.getSvgaKey());
            extension.put("svgaUrl", info.getSvgaUrl());
        }
        // The notify extension goes out with this member's entry notification, carrying the VIP
        // and vest details other members show for it.
        data.setNotifyExtension(extension);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    // The enter result is kept in the room cache and then handed to the room's
                    // presenter, which continues the room's set-up.
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        DialogUtils.hideToast();
                        Sheng.getRoomTempCache().setYunxinRoomInfo(result);
                        bottomFrame.onEnterRoomSuccess(result);
                    }

                    // Codes 13003 and 404 each get their own message; any other code is shown with
                    // its number appended.
                    @Override
                    public void onFailed(int code) {
                        DialogUtils.hideToast();
                        if (code == 13003) {
                            showToast("你已被房主拉入黑名单，暂时不能进入！");
                        } else if (code == 404) {
                            showToast("您已进入异次元");
                        } else {
                            showToast("进入聊天室失败:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogUtils.hideToast();
                        ToastUtil.show2("进入房间异常");
                    }
                });
    }

    /** Enters the chat room once the room's details (and password) are through. */
    public void joinChatRoom(String roomId, boolean isFirstEntry) {
        // The same entry path as enterChatRoom, including the fresh observer registration.
        enterChatRoom(roomId, isFirstEntry);
    }

    /** Enters the chat room again, after the link to it was lost. */
    public void refreshChatRoom(String roomId, boolean isFirstEntry) {
        // Entering again also re-registers the observers, replacing the set stored in the cache.
        enterChatRoom(roomId, isFirstEntry);
    }

    /** Shows the room's kept messages again. */
    public void refresh() {
        if (msgList == null) {
            return;
        }
        // The whole contents are replaced from the cache, so the adapter is told of a full change
        // rather than single insertions.
        msgList.clear();
        msgList.addAll(Sheng.getRoomTempCache().getMsgLists());
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
        scrollToBottom();
    }

    public void clearMessages() {
        // The cache is cleared too, so a later refresh does not bring the messages back.
        Sheng.getRoomTempCache().clearMsgCaches();
        if (msgList != null) {
            msgList.clear();
        }
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /** Goes to the newest message and clears the unread count. */
    public void markAllRead() {
        scrollToBottom();
        // The count is reset on bottomFrame, where addToList increments it, and the badge is set
        // to 0; the activity must be a YYSGroupKRoomActivity or the cast fails.
        bottomFrame.pendingCount = 0;
        ((YYSGroupKRoomActivity) activity).updateUnreadCount(0);
    }

    public void onMessageAdapterBound() {
        // Jumps to the newest item once the adapter is attached; scrollToBottom does nothing while
        // the list is empty.
        scrollToBottom();
    }

    /** The room's welcome, once per entry. */
    public void showChatInfo() {
        if (chatInfoVisible) {
            return;
        }
        // Set even when there is no welcome text, so later calls stay silent until
        // setChatInfoVisible(false).
        chatInfoVisible = true;
        ChatRoomInfoDomain info = bottomFrame.roomInfo;
        if (info != null && !TextUtils.isEmpty(info.getWelcomeMsg())) {
            addNotice(info.getWelcomeMsg(), 1);
        }
    }

    public void setChatInfoVisible(boolean visible) {
        chatInfoVisible = visible;
    }

    public void setOnRoomBackgroundUpdateListener(RoomBackgroundUpdateListener listener) {
        this.backgroundListener = listener;
    }

    /** The user id within an account name, e.g. "lp123" gives 123; 0 when there is none. */
    public long getSsIdByAccId(String accId) {
        if (accId == null) {
            return 0;
        }
        // Every non-digit is stripped, so "a1b2" gives 12; more than 19 digits overflow parseLong
        // and are caught, giving 0.
        String digits = accId.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void getChatRoomMember(String roomId, String account, final DataCallback<ChatRoomMember> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, Collections.singletonList(account))
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> members) {
                        // The callback gets the first member found, or null when the room returned
                        // none.
                        callback.onSuccess(members == null || members.isEmpty() ? null : members.get(0));
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failures and exceptions are both passed on through onError, wrapped in
                        // an Exception.
                        callback.onError(new Exception("fetch member failed: " + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        callback.onError(new Exception(exception));
                    }
                });
    }

    public void setMemberMuted(String roomId, String account, boolean muted) {
        // muted true adds the member to the room's muted list and false takes them off it; on
        // success nothing more is done here.
        NIMClient.getService(ChatRoomService.class).markChatRoomMutedList(muted, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only a failure code is shown; an exception passes silently.
                        showToast("操作失败:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /** Secret messages of the public screen meant for this room's list. */
    public void updateMiYuList(List<ChatRoomMessage> messages) {
        if (messages != null) {
            // Passed with isHistory true and without the room or sentUuids filters that MsgObserve
            // applies.
            appendMessages(messages, true);
        }
    }

    // ---- text ----

    public void sendText(String content) {
        // Bubble fields are added only when the room info is known; checkText true turns on the
        // text check for typed chat.
        Map<String, Object> extension = buildUserExtension(TYPE_TEXT);
        ChatRoomInfoDomain info = bottomFrame.roomInfo;
        if (info != null) {
            extension.put("airBubbleUrl", info.getAirBubbleUrl());
            extension.put("airBubblesColor", info.getAirBubblesColor());
            extension.put("airBubbleUrlLeftTop", info.getAirBubbleUrlLeftTop());
            extension.put("airBubbleUrlLeftBottom", info.getAirBubbleUrlLeftBottom());
            extension.put("airBubbleUrlRightTop", info.getAirBubbleUrlRightTop());
            extension.put("airBubbleUrlRightBottom", info.getAirBubbleUrlRightBottom());
            extension.put("airBubbleUrlLeftBottomBig", info.getAirBubbleUrlLeftBottomBig());
            extension.put("airBubbleUrlRightBottomBig", info.getAirBubbleUrlRightBottomBig());
        }
        send(content, extension, true);
    }

    public void sendPlainText(String content) {
        // The same as sendText but without bubble fields.
        send(content, buildUserExtension(TYPE_TEXT), true);
    }

    public void sendTextMessage(String content) {
        sendText(content);
    }

    public void sendChatText(String content) {
        sendText(content);
    }

    /** A notice of the given style for the whole room (message type 3), e.g. a game's result. */
    public void sendSystemText(String content, int extra) {
        Map<String, Object> extension = buildUserExtension(TYPE_NOTICE);
        // The anti-spam check is off for these notices, because send gets checkText false.
        extension.put("extra", extra);
        send(content, extension, false);
    }

    public void addTipMessage(String content, int extra) {
        addNotice(content, extra);
    }

    public void showHornTips(String content, int extra) {
        addNotice(content, extra);
    }

    /** Tells the room that a member's mic changed (message type 9), with the sub-type. */
    public void sendTypeMessage(int type, int subType) {
        Map<String, Object> extension = buildUserExtension(type);
        // type is passed straight through as the message type, so the caller chooses it.
        extension.put("freeMicrophone", subType);
        send("", extension, false);
    }

    /** An expression from the emoji panel: its animation, its name and the picture drawn for it (empty for a plain one). */
    public void sendCustomMessage(String resourceUrl, String name, String result) {
        Map<String, Object> extension = buildUserExtension(TYPE_EXPRESSION_IMAGE);
        extension.put("imgurl", resourceUrl);
        // toSsId is this user's own id, so the expression plays on the sender's seat.
        extension.put("toSsId", getCurrentUserId());
        extension.put("expressionName", name);
        extension.put("result", result);
        send("", extension, false);
    }

    /** Two members picked each other in the heart game. */
    public void onHeartSelected(int fromSsId, int toSsId) {
        Map<String, Object> extension = buildUserExtension(TYPE_HEART);
        ChatRoomInfoDomain info = bottomFrame.roomInfo;
        // fromCrId falls back to 0 when the room info is not loaded yet.
        extension.put("fromCrId", info == null ? 0 : (int) info.getCrId());
        // put replaces the sender's ssId set by buildUserExtension with the picker's id.
        extension.put("ssId", fromSsId);
        extension.put("toSsId", toSsId);
        send("", extension, false);
    }

    public void sendBlinkBox(String content, int extra, long ssId1, String nickName1, long ssId2, String nickName2, int crId) {
        Map<String, Object> extension = buildUserExtension(TYPE_NOTICE);
        extension.put("extra", extra);
        // These puts replace the ssId and nickName set by buildUserExtension, so the message names
        // the first party instead of the sender; ids are narrowed to int.
        extension.put("ssId", (int) ssId1);
        extension.put("nickName", nickName1);
        extension.put("ssId2", (int) ssId2);
        extension.put("nickName2", nickName2);
        extension.put("fromCrId", crId);
        send(content, extension, false);
    }

    // ---- red packets ----

    public void sendRedPacketMessage(long hbId, String content) {
        Map<String, Object> extension = buildUserExtension(TYPE_RED_PACKET);
        // extra 0 marks a packet being sent; notifyHBReceived uses 1 for a packet opened.
        extension.put("extra", 0);
        extension.put("hbId", (int) hbId);
        extension.put("envelopesContent", content);
        send(content, extension, false);
    }

    /** Tells the room that this user opened the red packet of the named sender. */
    public void notifyHBReceived(String senderName) {
        Map<String, Object> extension = buildUserExtension(TYPE_RED_PACKET);
        extension.put("extra", 1);
        extension.put("sendHbName", senderName);
        // The visible text joins this user's nick, the receive text and the sender's name.
        send(getNickName() + "领取了" + senderName + "的红包", extension, false);
    }

    public void showReceivedTip(String text) {
        // Only shown in this client's list and cached; nothing is sent to the room.
        addNotice(text, 1);
    }

    // ---- expressions ----

    public void sendExpression(String fromId, String expressionId) {
        // An empty image url makes this the plain variant of sendExpressionWithImage.
        sendExpressionWithImage(fromId, expressionId, "");
    }

    /** The result of a seat's expression game, with its picture if any. */
    public void sendExpressionWithImage(String fromId, String expressionId, String imageUrl) {
        Map<String, Object> extension = buildUserExtension(TYPE_EXPRESSION);
        extension.put("expressionName", expressionId);
        // result carries the seat's id string, not a result value.
        extension.put("result", fromId);
        extension.put("staticUrl", imageUrl);
        send("", extension, false);
    }

    /** An expression that every member plays from its id (message type 44). */
    public void sendExpressionId(long expressionId) {
        Map<String, Object> extension = buildUserExtension(TYPE_FACE);
        // Only the id travels, narrowed to int; each receiver looks up and plays the expression
        // itself.
        extension.put("faceId", (int) expressionId);
        send("", extension, false);
    }

    public void sendPayExpressionId(long expressionId) {
        sendExpressionId(expressionId);
    }

    public void sendExpressionWithText(String resourceUrl, String resourceType, String title, String thumbUrl) {
        Map<String, Object> extension = buildUserExtension(TYPE_EXPRESSION);
        extension.put("expressionName", title);
        // Here result carries the resource url and staticUrl the thumbnail.
        extension.put("result", resourceUrl);
        extension.put("staticUrl", thumbUrl);
        extension.put("resourceType", resourceType);
        send("", extension, false);
    }

    /** An animated expression on this user's seat. */
    public void showExpression(String url, String name, String result) {
        Map<String, Object> extension = buildUserExtension(TYPE_EXPRESSION_IMAGE);
        extension.put("imgurl", url);
        extension.put("toSsId", getCurrentUserId());
        extension.put("expressionName", name);
        extension.put("result", result);
        send("", extension, false);
    }

    public void showStaticExpression(String url, String name, String result, String staticUrl) {
        // Type 17 carries a still picture in staticUrl alongside the animation in imgurl.
        Map<String, Object> extension = buildUserExtension(TYPE_EXPRESSION_STATIC);
        extension.put("imgurl", url);
        extension.put("toSsId", getCurrentUserId());
        extension.put("expressionName", name);
        extension.put("result", result);
        extension.put("staticUrl", staticUrl);
        send("", extension, false);
    }

    public void showVipUpgrade(long vip, String iconUrl, String vipName) {
        Map<String, Object> extension = buildUserExtension(TYPE_VIP);
        // vip is put as a long, unlike most numeric fields here, which are narrowed to int.
        extension.put("vip", vip);
        extension.put("vipUrl", iconUrl);
        extension.put("vipName", vipName);
        send("", extension, false);
    }

    // ---- gifts ----

    /** A gift sent from the gift panel (message type 8), as the domain describes it. */
    public void sendMessage(ChatRoomMsgDomain gift) {
        // The big and small gift ids travel under giftId and smallGiftId; the message's visible
        // text is the domain's own text.
        Map<String, Object> extension = buildUserExtension(TYPE_GIFT);
        extension.put("giftId", (int) gift.getBigGiftId());
        extension.put("smallGiftId", (int) gift.getSmallGiftId());
        extension.put("imgurl", gift.getImgUrl());
        extension.put("giftName", gift.getGiftName());
        extension.put("toName", gift.getToName());
        extension.put("toSsId", (int) gift.getToSsId());
        extension.put("toUserPrifileUrl", gift.getToAvator());
        extension.put("isAllMic", gift.getIsAllMic());
        extension.put("isAnonymity", gift.isAnonymity());
        extension.put("micDown", gift.isMicDown());
        extension.put("comboNum", gift.getComboNum());
        extension.put("giftLuckReward", (int) gift.getGiftLuckReward());
        extension.put("luckRewardRate", gift.getLuckRewardRate());
        send(gift.getMsg(), extension, false);
    }

    public void sendGiftMessage(ChatRoomMsgDomain gift) {
        sendMessage(gift);
    }

    public void addGiftMessage(ChatRoomMsgDomain gift) {
        sendMessage(gift);
    }

    public void sendPrivateGiftMessage(ChatRoomMsgDomain gift) {
        sendMessage(gift);
    }

    /** A gift to a mic seat (message type 43). */
    public void sendMicGiftMessage(ChatRoomMsgDomain gift) {
        Map<String, Object> extension = buildUserExtension(TYPE_MIC_GIFT);
        // Type 43 carries the small gift id under giftId, plus the seat index of the receiver.
        extension.put("giftId", (int) gift.getSmallGiftId());
        extension.put("imgurl", gift.getImgUrl());
        extension.put("giftName", gift.getGiftName());
        extension.put("toName", gift.getToName());
        extension.put("toSsId", (int) gift.getToSsId());
        extension.put("toProfilePath", gift.getToProfilePath());
        extension.put("toMicIdx", gift.getToMicIdx());
        send(gift.getMsg(), extension, false);
    }

    /** A gift with its price, as the gift panel gives it to each seat. */
    public void sendGiftMessage(String msg, String toName, long toSsId, long giftId, String giftName,
                                String imgUrl, boolean anonymity, long price) {
        // Shares giftExtension with the other overloads and only adds the price, narrowed to int.
        Map<String, Object> extension = giftExtension(toName, toSsId, giftId, giftName, imgUrl, anonymity);
        extension.put("giftPrice", (int) price);
        send(msg, extension, false);
    }

    /** A gift that came some way other than the gift panel (e.g. a game's reward), named by wayName. */
    public void sendGiftMessage(String msg, String toName, long toSsId, long giftId, String giftName,
                                String imgUrl, boolean anonymity, String wayName, int giftWay) {
        Map<String, Object> extension = giftExtension(toName, toSsId, giftId, giftName, imgUrl, anonymity);
        extension.put("wayName", wayName);
        extension.put("giftWay", giftWay);
        send(msg, extension, false);
    }

    private Map<String, Object> giftExtension(String toName, long toSsId, long giftId, String giftName,
                                              String imgUrl, boolean anonymity) {
        // The common fields of a type 8 gift; each caller adds its own extra keys to the returned
        // map.
        Map<String, Object> extension = buildUserExtension(TYPE_GIFT);
        extension.put("giftId", (int) giftId);
        extension.put("imgurl", imgUrl);
        extension.put("giftName", giftName);
        extension.put("toName", toName);
        extension.put("toSsId", (int) toSsId);
        extension.put("isAnonymity", anonymity);
        return extension;
    }

    public void sendAnimatedGift(String msg, String toName, long toSsId, long giftId, String giftName,
                                 String imgUrl, boolean anonymity, String toProfilePath) {
        Map<String, Object> extension = giftExtension(toName, toSsId, giftId, giftName, imgUrl, anonymity);
        extension.put("toUserPrifileUrl", toProfilePath);
        send(msg, extension, false);
    }

    public void showGiftAnimation(String msg, String toName, long toSsId, long giftId, String giftName,
                                  String imgUrl, boolean anonymity, String toProfilePath) {
        sendAnimatedGift(msg, toName, toSsId, giftId, giftName, imgUrl, anonymity, toProfilePath);
    }

    /** An interactive gift (message type 30). */
    public void sendMagicGift(String num, String toName, long toSsId, long giftId, String giftName,
                              String imgUrl, boolean anonymity) {
        Map<String, Object> extension = buildUserExtension(TYPE_MAGIC_GIFT);
        extension.put("giftId", (int) giftId);
        extension.put("giftName", giftName);
        extension.put("imgurl", imgUrl);
        extension.put("toName", toName);
        extension.put("toSsId", (int) toSsId);
        extension.put("isAnonymity", anonymity);
        // The visible text is the count after an X, e.g. num "5" gives "X5".
        send("X" + num, extension, false);
    }

    /** A line for a big gift in the list (type 37): the gift's picture, count and receiver. */
    public void sendGiftBroadcast(int kind, String imgUrl, int num, String toName, boolean anonymity) {
        // Built locally and cached, never sent to the room; the kind goes into the domain's extra.
        ChatRoomMsgDomain domain = localDomain(TYPE_BIG_GIFT, "X" + num);
        domain.setExtra(kind);
        domain.setImgUrl(imgUrl);
        domain.setGiftNum(num);
        domain.setToName(toName);
        domain.setAnonymity(anonymity);
        addToList(domain, true);
    }

    public void showGiftBroadcast(int kind, String imgUrl, int num, String toName, boolean anonymity) {
        sendGiftBroadcast(kind, imgUrl, num, toName, anonymity);
    }

    public void showGiftBanner(int kind, String imgUrl, int num, String toName, boolean anonymity) {
        sendGiftBroadcast(kind, imgUrl, num, toName, anonymity);
    }

    public void sendBigGiftNotice(int kind, String imgUrl, int num, String toName, boolean anonymity) {
        sendGiftBroadcast(kind, imgUrl, num, toName, anonymity);
    }

    /** A gift line for a singer or host of a karaoke round, as the round's message tells it. */
    public void addGiftBanner(String msg, String nickName, long ssId, long giftId, String giftName,
                              String imgUrl, boolean anonymity) {
        // A local type 8 line, cached but not sent; the gift id goes into the big-gift slot.
        ChatRoomMsgDomain domain = localDomain(TYPE_GIFT, msg);
        domain.setNickName(nickName);
        domain.setSsId(ssId);
        domain.setBigGiftId(giftId);
        domain.setGiftName(giftName);
        domain.setImgUrl(imgUrl);
        domain.setAnonymity(anonymity);
        addToList(domain, true);
    }

    // ---- local notices ----

    public void addEnterRoomTips(String title, int extra, long ssId, String nickName, String carEntryBgColor,
                                 int mountsId, String headImg, int giftRankCode, int memberLevel, String areaIcon) {
        // The text is the nick name, a space and the title; the style goes into extra and the
        // entrant's id, nick and avatar into the domain.
        ChatRoomMsgDomain domain = localDomain(TYPE_NOTICE, nickName + " " + title);
        domain.setExtra(extra);
        domain.setSsIdNew(ssId);
        domain.setNickNameNew(nickName);
        domain.setAvator(headImg);
        addToList(domain, true);
    }

    public void addBroadcastMessage(String nickName, String vipUrl, String vestRemark, String content) {
        ChatRoomMsgDomain domain = localDomain(TYPE_BROADCAST, content);
        domain.setNickName(nickName);
        domain.setVipUrl2(vipUrl);
        domain.setVestRemarkBroadCast(vestRemark);
        addToList(domain, true);
    }

    public void addCongratulateMessage(String content, int extra, long ssId, String nickName, long toSsId,
                                       String toNickName, int anonymity) {
        ChatRoomMsgDomain domain = localDomain(TYPE_NOTICE, content);
        domain.setExtra(extra);
        domain.setSsIdNew(ssId);
        domain.setNickNameNew(nickName);
        domain.setSsIdNew2(toSsId);
        domain.setNickNameNew2(toNickName);
        // Any anonymity other than 0 counts as anonymous.
        domain.setAnonymity(anonymity != 0);
        addToList(domain, true);
    }

    public void addMakeFriendMessage(String nickName, long crId, String content) {
        ChatRoomMsgDomain domain = localDomain(TYPE_MAKE_FRIEND, content);
        domain.setNickName(nickName);
        domain.setFromCrId(crId);
        addToList(domain, true);
    }

    private void addNotice(String content, int extra) {
        // A type 3 notice whose extra picks its style; it is cached so refresh restores it.
        ChatRoomMsgDomain domain = localDomain(TYPE_NOTICE, content);
        domain.setExtra(extra);
        addToList(domain, true);
    }

    private ChatRoomMsgDomain localDomain(int type, String content) {
        ChatRoomMsgDomain domain = new ChatRoomMsgDomain();
        domain.setMsgType(type);
        domain.setMsg(content);
        // Both the date and the millisecond time are set to now, so local notices sort and show
        // like received messages.
        domain.setPostDate(new Date());
        domain.setTime(System.currentTimeMillis());
        return domain;
    }

    // ---- plumbing ----

    /** What every message of this user carries: who sent it and how to show the sender. */
    private Map<String, Object> buildUserExtension(int type) {
        Map<String, Object> extension = new HashMap<>();
        // type is always present; when there is no current user, it is the only key.
        extension.put("type", type);
        UserDomain user = getCurrentUser();
        if (user == null) {
            return extension;
        }
        // The sender's ids go out narrowed to int; a caller can overwrite any of these keys
        // afterwards.
        extension.put("ssId", (int) user.getSsId());
        extension.put("nickName", user.getNickname());
        extension.put("userPrifileUrl", user.getProfilePath());
        extension.put("vipIcoUrl", user.getVipIcoUrl());
        extension.put("vipIcoUrl2", user.getVipIcoUrl2());
        extension.put("vip_valid", (int) user.getVipIsValid());
        extension.put("daemonName", user.getDaemonName());
        extension.put("medalIcoUrl", user.getMedalIcoUrl());
        extension.put("charmConfigId", (int) user.getCharmConfigId());
        extension.put("charmConfigName", user.getCharmConfigName());
        extension.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        extension.put("charmIconUrl", user.getCharmIconUrl());
        // Taken from the room's presenter at send time, so a role change applies to the next
        // message.
        extension.put("adminType", bottomFrame.getAdminType());
        return extension;
    }

    /** Shows the message here at once, then sends it to the room. */
    private void send(String content, Map<String, Object> extension, boolean checkText) {
        // roomId is set only by enterChatRoom, so sending before entry shows a toast and does
        // nothing.
        if (TextUtils.isEmpty(roomId)) {
            showToast("尚未进入聊天室");
            return;
        }
        // Every kind is sent as a text message; the "type" key in the remote extension tells
        // receivers what it really is, and content may be empty.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        message.setRemoteExtension(extension);
        UserDomain user = getCurrentUser();
        if (user != null) {
            // The sender account is set from the current user so the local copy converts as this
            // user's own message.
            message.setFromAccount(user.getAccId());
        }
        message.setTime(System.currentTimeMillis());
        // The anti-spam content is a JSON object with type 1 and the text as data; enable decides
        // whether the check is used.
        NIMAntiSpamOption antiSpam = new NIMAntiSpamOption();
        antiSpam.enable = checkText;
        JSONObject json = new JSONObject();
        json.put("type", 1);
        json.put("data", content);
        antiSpam.content = json.toString();
        message.setNIMAntiSpamOption(antiSpam);
        // The uuid is recorded before the local add and the send, so the room's copy is skipped
        // even if it arrives before the callback.
        sentUuids.add(message.getUuid());
        // The message is shown before the server confirms it; on failure the entry stays in the
        // list and only the toast tells of it.
        appendMessages(Collections.singletonList(message), false);
        // The second argument false sends it as a new message, not a resend.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // On failure the uuid is dropped, since no copy of this message will come back to
                // skip.
                sentUuids.remove(message.getUuid());
                showToast("发送失败:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception also drops the uuid, but without a toast.
                sentUuids.remove(message.getUuid());
            }
        });
    }

    /** Converts the messages and puts those the list shows into it and the room's tabs. */
    private void appendMessages(List<ChatRoomMessage> messages, boolean isHistory) {
        List<ChatRoomMsgDomain> domains = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            // Conversion is the room presenter's; the isHistory flag is passed through unchanged.
            ChatRoomMsgDomain domain = bottomFrame.toChatRoomMsg(message, isHistory, true);
            if (domain.getMsgType() != TYPE_UNKNOWN) {
                domains.add(domain);
            }
        }
        // Returns early when every message converted to the unknown type.
        if (domains.isEmpty()) {
            return;
        }
        for (ChatRoomMsgDomain domain : domains) {
            // Passed with cache false, so received and sent messages are not put in the room cache
            // here, unlike local notices.
            addToList(domain, false);
        }
    }

    private void addToList(ChatRoomMsgDomain domain, boolean cache) {
        if (cache) {
            // Caching comes before the null check, so a notice added before initMessageLists still
            // returns on the next refresh.
            Sheng.getRoomTempCache().addChatMessage(domain);
        }
        if (msgList == null) {
            return;
        }
        // Measured before the insert; afterwards the new last item would not be visible yet and
        // the check would always say no.
        boolean atBottom = isAtBottom(giftRecycler);
        msgList.add(domain);
        if (msgAdapter != null) {
            msgAdapter.notifyItemInserted(msgList.size() - 1);
        }
        // At the bottom the lists follow the new item; otherwise the unread count grows, e.g. from
        // 2 to 3, and the activity's badge shows 3.
        if (atBottom) {
            scrollToBottom();
        } else {
            bottomFrame.pendingCount++;
            ((YYSGroupKRoomActivity) activity).updateUnreadCount(bottomFrame.pendingCount);
        }
        // bottomFrame gets each domain singly, after the list update, and with both flags false.
        bottomFrame.onMsgListReceived(Collections.singletonList(domain), false, false);
    }

    private void scrollToBottom() {
        // An empty list has no last position to scroll to.
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        if (allMsgRecycler != null) {
            // Both lists scroll to the same last index of msgList.
            allMsgRecycler.scrollToPosition(msgList.size() - 1);
        }
        if (giftRecycler != null) {
            giftRecycler.scrollToPosition(msgList.size() - 1);
        }
    }

    private boolean isCurrentRoomMessage(ChatRoomMessage message) {
        // Requires a chat room session whose id equals the current room id; a null message is
        // rejected.
        return message != null && message.getSessionType() == SessionTypeEnum.ChatRoom
                && roomId.equals(message.getSessionId());
    }

    /** Whether the list shows its last item (or has none). */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            // A missing list, adapter or item counts as at the bottom, so new items then scroll
            // rather than raise the unread count.
            return true;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            // Without a LinearLayoutManager, the list is at the bottom when it cannot scroll down
            // any further.
            return !recyclerView.canScrollVertically(1);
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // E.g. with 10 items, a last visible position of 9 is the bottom, and 8 is not.
        return manager.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 1;
    }

    /** Whether the list cannot scroll further down. */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        // A missing list counts as scrolled to the bottom.
        return recyclerView == null || !recyclerView.canScrollVertically(1);
    }
}
