/*
 * Connects a chat-room screen to the IM SDK's ChatRoomService. It enters a room, builds outgoing
 * messages tagged with the current user's profile, and listens for incoming messages, message
 * status changes, online status changes and custom notifications. SingleKRoomPresenter turns each
 * message into a ChatRoomMsgDomain, which is appended to a shared list shown by a RecyclerView
 * adapter; entries of type 48 are also copied into a second headline list with its own adapter.
 * bindViews and setSingleKRoomPresenter must run before any message is sent or any observer fires,
 * because the list, adapter and presenter fields are used without being checked. addObservers and
 * removeObservers register or unregister all four SDK observers together.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.text.TextUtils;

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
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomTouTiaoMsgAdapter;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.domain.ConnectedAttachment;
import com.alvorix.im.domain.DisConnectedAttachment;
import com.alvorix.im.domain.SpeakInfoAttachment;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * context and showToast are not declared here; they come from BasePresenter, which receives the
 * Activity through the constructor.
 */
public class SingleChatRoomMesPresenter extends BasePresenter {
    private static final String tag = "SingleChatRoomMesPresenter";
    /**
     * Set to true only in enterRoom's success callback and read by the online-status observer.
     */
    private boolean enterSuccess = false;
    /**
     * Each observer drops events whose room or session id differs from this value, and each
     * outgoing message is addressed to it, so enterRoom must set it before messages are sent.
     */
    public String roomId = "";

    /**
     * These view fields stay null until bindViews runs; every append path uses them without a
     * check.
     */
    private RecyclerView recyclerView;
    private GroupRoomNewMsgAdapter newMsgAdapter;
    private GroupRoomTouTiaoMsgAdapter touTiaoAdapter;
    //项目中所有消息在这个list里
    private List<ChatRoomMsgDomain> messageList;
    //过滤后为头条消息的在这个list里
    private List<ChatRoomMsgDomain> touTiaoMsgList;
    /**
     * Performs message conversion, member-enter display, mic reload and room-closed handling. Most
     * calls below dereference it directly, so it must be set before observers are registered.
     */
    private SingleKRoomPresenter kRoomPresenter;

    /**
     * Handles custom notifications for this room only. The content is parsed as a JSON object
     * whose "command" picks the action; commands other than the two handled here are ignored, and
     * a parse failure is only logged.
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification == null){
                return ;
            }
            String contentJson = customNotification.getContent();
            String userAccount = customNotification.getSessionId();
            try {
                JSONObject jsonObject = JSON.parseObject(contentJson);
                String roomId = jsonObject.getString("roomid");
                // If the "roomid" key is missing, getString returns null, which never equals the
                // field, so the notification is dropped.
                if (!SingleChatRoomMesPresenter.this.roomId.equals(roomId)){
                    //不是当前房间
                    return ;
                }
                // 根据命令分别处理
                int command = jsonObject.getIntValue("command");
                // getIntValue on the line above yields 0 when "command" is absent, and 0 matches
                // neither handled command.
                String nickname = jsonObject.getString("nick");
                if (command == 9) {//退出了房间

                    // The room presenter is told about the departure before the local list entry
                    // is built.
                    kRoomPresenter.handleRoomClosed(customNotification.getFromAccount(), nickname);

                    //退出房间的人也需要显示出来
                    final ChatRoomMsgDomain msgExit = new ChatRoomMsgDomain();
                    // The entry has no real sender: ssId 0, a date one millisecond after the
                    // epoch, an empty nickname and avatar, and VIP id 0.
                    msgExit.setSsId(0l);
                    msgExit.setPostDate(new Date(1));
                    msgExit.setNickName("");
                    msgExit.setAvator("");
                    msgExit.setVipId(0L);
                    //判断退出房间的人是不是房主
                    if (kRoomPresenter != null && kRoomPresenter.roomInfo != null &&
                            kRoomPresenter.roomInfo.getCreator() != null &&
                            customNotification.getFromAccount().equals(kRoomPresenter.roomInfo.getCreator())) {
                        //在房间中添加房主退出了
                        msgExit.setMsg(nickname + "退出了");
                        msgExit.setMsgType(6);
                    } else {
                        //在房间中添加退出了房间
                        msgExit.setMsg(nickname + "离开了房间");
                        msgExit.setMsgType(5);
                    }
                    // The entry is appended at the end, and both the scroll and the insert
                    // notification use the new last index. With 10 items, it lands at index 10,
                    // and the list scrolls to 10.
                    messageList.add(msgExit);
                    recyclerView.smoothScrollToPosition(messageList.size() - 1);
                    newMsgAdapter.notifyItemInserted(messageList.size() - 1);

                    if (msgExit.getMsgType() == 48) {
                        touTiaoMsgList.add(msgExit);
                        touTiaoAdapter.notifyItemInserted(touTiaoMsgList.size() - 1);
                    }

                } else if (command == 13){
                    // Asks the room presenter to reload the microphone list. The notification
                    // carries no further data for this.
                    kRoomPresenter.loadMicPhones();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives status changes for messages that have already arrived. Only an inbound audio
     * message of this room is appended, and only once its attachment has been transferred and has
     * a non-empty local path, so a voice message appears after its download finishes.
     */
    private Observer<ChatRoomMessage> msgStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage chatRoomMessage) {
            if (isCurrentRoomMessage(chatRoomMessage)) {

                // 下载完成
                if (chatRoomMessage.getDirect() == MsgDirectionEnum.In && chatRoomMessage.getMsgType() == MsgTypeEnum.audio
                        && chatRoomMessage.getAttachStatus() == AttachStatusEnum.transferred
                        && !TextUtils.isEmpty(((AudioAttachment) chatRoomMessage.getAttachment()).getPath())) {

                    // 添加至列表并刷新
                    List<ChatRoomMessage> messageList = new ArrayList<>();
                    // The message is wrapped in a one-item list so that it goes through the same
                    // conversion and notification path as a received batch.
                    messageList.add(chatRoomMessage);
                    appendMessages(messageList);
                }
            }
        }
    };

    private Observer<ChatRoomStatusChangeData> onlineStatusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Status changes for other rooms are ignored.
            if (!statusChangeData.roomId.equals(roomId)) {
                return;
            }

            StatusCode code = statusChangeData.status;

            if (code == StatusCode.UNLOGIN) {
                if (enterSuccess) {
                    int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                }

            } else if (code == StatusCode.NET_BROKEN) {
                // A broken network only shows a toast; the presenter's state is not changed.
                showToast("当前网络不可用");
            }

            int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
        }
    };

    /**
     * Handles each batch of received messages. Messages from other rooms are skipped. A
     * member-join notification shows the entry effect and refreshes the owner. Only text messages
     * are collected, and they are appended in a single call at the end.
     */
    private Observer<List<ChatRoomMessage>> receiveMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // This local list shadows the field of the same name and collects only the text
            // messages of this batch.
            final List<ChatRoomMessage> messageList = new ArrayList<>(messages.size());
            boolean updateInfo = false;
            for (ChatRoomMessage msg : messages) {
                if (isCurrentRoomMessage(msg)) {
                    // The attachment checks in this chain only choose the special handling. Every
                    // message of the current room still reaches the message-type check further
                    // down.
                    if (msg != null && msg.getAttachment() != null && msg.getAttachment() instanceof ConnectedAttachment) {
                        // 连接消息不处理
                    } else if (msg != null && msg.getAttachment() != null && msg.getAttachment() instanceof DisConnectedAttachment) {
                        // 断开消息不处理
                    } else if (msg != null && msg.getAttachment() != null && msg.getAttachment() instanceof SpeakInfoAttachment) {
                        SpeakInfoAttachment speakInfoAttachment = (SpeakInfoAttachment) msg.getAttachment();
                        speakInfoAttachment.getInfo();
                    } else if (msg != null && msg.getAttachment() != null && msg.getAttachment() instanceof ChatRoomNotificationAttachment) {
                        ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment) msg.getAttachment();
                        // The map read here is the notify extension that the joining client built
                        // in enterRoom, so the keys on both sides must stay the same.
                        if (chatRoomNotificationAttachment.getType() == NotificationType.ChatRoomMemberIn) {
                            // 有人加入了
                            Map<String, Object> map = chatRoomNotificationAttachment.getExtension();
                            if (map != null) {
                                Object obj_vipicourl = map.get("vipIcoUrl");
                                Object obj_vipicourl2 = map.get("vipIcoUrl2");

                                Object obj_vipisvalid = map.get("vipIsValid");//vip是否有效
                                Object obj_userprofileurl = map.get("profilePath");
                                Object obj_vest_remark = map.get("vestRemark");
                                Object obj_hy_remark = map.get("hyRemark");
                                Object obj_commodityName = map.get("commodityName");
                                Object obj_dynamicUrl = map.get("dynamicUrl");
                                Object voiceUrl = map.get("voiceUrl");
                                Object obj_vip_effect_bg_url = map.get("vipEffectBgUrl");
                                Object obj_vip_effect_left_url = map.get("vipEffectLeftUrl");
                                Object obj_vip_effect_right_url = map.get("vipEffectRightUrl");
                                Object obj_vip_effect_reserve_url = map.get("vipEffectReserveUrl");
                                Object obj_vip_effect_svga_url = map.get("vipEffectSvgaUrl");
                                Object obj_commodityfunction = map.get("commodityFunction");
                                Object obj_vip = map.get("vip");
                                Object obj_svga_key = map.get("svgaKey");
                                Object obj_svga_url = map.get("svgaUrl");
                                Object isNewChargeUser = map.get("isNewChargeUser");
                                try {
                                    // vipIcoUrl, commodityName and vipEffectSvgaUrl are cast
                                    // without a default and can be null; the other strings fall
                                    // back to "". A value that is not a String throws
                                    // ClassCastException, which the catch below handles.
                                    String str_obj_vipicourl = (String) obj_vipicourl;
                                    String str_obj_vip_ico_url2 = obj_vipicourl2 != null ? (String) obj_vipicourl2 : "";
                                    String str_obj_userprofileurl = obj_userprofileurl != null ? (String) obj_userprofileurl : "";
                                    String str_obj_vest_remark = obj_vest_remark != null ? (String) obj_vest_remark : "";
                                    String str_obj_hy_remark = obj_hy_remark != null ? (String) obj_hy_remark : "";
                                    String str_obj_commodityName = (String) obj_commodityName;
                                    String str_obj_dynamicUrl = obj_dynamicUrl != null ? (String) obj_dynamicUrl : "";
                                    String str_voiceUrl = voiceUrl != null ? (String) voiceUrl : "";
                                    String str_obj_vip_effect_bg_url = obj_vip_effect_bg_url != null ? (String) obj_vip_effect_bg_url : "";
                                    String str_obj_vip_effect_left_url = obj_vip_effect_left_url != null ? (String) obj_vip_effect_left_url : "";
                                    String str_obj_vip_effect_right_url = obj_vip_effect_right_url != null ? (String) obj_vip_effect_right_url : "";
                                    String str_obj_vip_effect_reserve_url = obj_vip_effect_reserve_url != null ? (String) obj_vip_effect_reserve_url : "";
                                    String str_obj_vip_effect_svga_url = (String) obj_vip_effect_svga_url;
                                    // vip is kept in two forms. As a string it is null when
                                    // absent. As an int it is 0 unless the value is a Number. For
                                    // example, an Integer 3 gives "3" and 3, while a String "3"
                                    // gives "3" and 0.
                                    String str_obj_vip = obj_vip != null ? String.valueOf(obj_vip) : null;
                                    String str_obj_commodityFunction = obj_commodityfunction != null ? (String) obj_commodityfunction : "";
                                    int int_obj_vip = obj_vip instanceof Number ? ((Number) obj_vip).intValue() : 0;

                                    CarEnterModel carEnterModel = null;
                                    // A car model is built only when svgaUrl is a non-empty string
                                    // ending in ".svga". For example, "a.svga" produces a model
                                    // and "a.png" leaves it null. The key is set only when svgaKey
                                    // is a String.
                                    if (obj_svga_url != null) {
                                        String carUrl = (String) obj_svga_url;
                                        if (CommonUtils.isNotNullOrEmpty(carUrl) && carUrl.endsWith(".svga")) {
                                            carEnterModel = new CarEnterModel();
                                            if (obj_svga_key instanceof String) {
                                                carEnterModel.setSvgaKey((String) obj_svga_key);
                                            }
                                            if (obj_svga_url instanceof String) {
                                                carEnterModel.setCarUrl((String) obj_svga_url);
                                            }
                                        }
                                    }

                                    // Unboxing vipIsValid throws NullPointerException when the key
                                    // is missing and ClassCastException when the value is not an
                                    // Integer. Both lead to the minimal call in the catch block.
                                    if ((int) obj_vipisvalid == 1) {
                                        // With a valid VIP, if the second icon is empty and the
                                        // first is present, the first icon is used with "nn.png"
                                        // replaced by "zz.png". For example, "x/nn.png" becomes
                                        // "x/zz.png". Otherwise the second icon is passed, even if
                                        // it is empty.
                                        if (TextUtils.isEmpty(str_obj_vip_ico_url2) && !TextUtils.isEmpty(str_obj_vipicourl)) {
                                            kRoomPresenter.showMemberEnter(chatRoomNotificationAttachment.getOperatorNick(),
                                                    str_obj_vipicourl.replace("nn.png", "zz.png"), true,
                                                    str_obj_vest_remark,
                                                    str_obj_hy_remark,
                                                    str_obj_userprofileurl, str_obj_commodityName,
                                                    str_obj_dynamicUrl, str_voiceUrl,
                                                    str_obj_vip_effect_bg_url,
                                                    str_obj_vip_effect_left_url,
                                                    str_obj_vip_effect_right_url,
                                                    str_obj_vip_effect_reserve_url,
                                                    str_obj_vip_effect_svga_url, str_obj_vip, int_obj_vip, str_obj_commodityFunction, carEnterModel);
                                        } else {
                                            kRoomPresenter.showMemberEnter(chatRoomNotificationAttachment.getOperatorNick(),
                                                    str_obj_vip_ico_url2, true,
                                                    str_obj_vest_remark,
                                                    str_obj_hy_remark,
                                                    str_obj_userprofileurl, str_obj_commodityName,
                                                    str_obj_dynamicUrl, str_voiceUrl,
                                                    str_obj_vip_effect_bg_url,
                                                    str_obj_vip_effect_left_url,
                                                    str_obj_vip_effect_right_url,
                                                    str_obj_vip_effect_reserve_url,
                                                    str_obj_vip_effect_svga_url, str_obj_vip, int_obj_vip, str_obj_commodityFunction, carEnterModel);
                                        }
                                    } else {
                                        // Without a valid VIP, no icon is shown, but every other
                                        // field is still passed.
                                        kRoomPresenter.showMemberEnter(chatRoomNotificationAttachment.getOperatorNick(), "", true,
                                                str_obj_vest_remark,
                                                str_obj_hy_remark, str_obj_userprofileurl, str_obj_commodityName, str_obj_dynamicUrl, str_voiceUrl,
                                                str_obj_vip_effect_bg_url,
                                                str_obj_vip_effect_left_url,
                                                str_obj_vip_effect_right_url,
                                                str_obj_vip_effect_reserve_url,
                                                str_obj_vip_effect_svga_url, str_obj_vip, int_obj_vip, str_obj_commodityFunction, carEnterModel);
                                    }
                                } catch (Exception ex) {
                                    // Any failure while reading the map shows the join with the
                                    // operator nickname only, blank fields, VIP 0 and no car
                                    // model.
                                    kRoomPresenter.showMemberEnter(chatRoomNotificationAttachment.getOperatorNick(), "", true,
                                            "", "", "", "", "", "",
                                            "", "", "", "", "",
                                            "", 0, "", null);
                                }
                            } else {
                                // With no extension map, the same minimal call is made as in the
                                // failure case.
                                kRoomPresenter.showMemberEnter(chatRoomNotificationAttachment.getOperatorNick(), "", true,
                                        "", "", "", "", "", "", "",
                                        "", "", "", "",
                                        "", 0, "", null);
                            }

                            // The owner refresh runs for every member-join notification, whether
                            // or not the extension map was present or readable.
                            kRoomPresenter.refreshRoomOwner(chatRoomNotificationAttachment.getOperator());
                        } else {
                            chatRoomNotificationAttachment.getType();
                        }
                    }

                    // Only text messages are collected and mark the batch for appending.
                    MsgTypeEnum msgType = msg.getMsgType();
                    if (msgType == MsgTypeEnum.text) {
                        messageList.add(msg);
                        updateInfo = true;
                    } else if (msgType == MsgTypeEnum.custom) {
                        String contentJson = msg.getContent();
                        Map<String, Object> remoteExtension = msg.getRemoteExtension();
                        if (remoteExtension != null) {
                            try {
                                int ssid = (int) remoteExtension.get("ssId");
                                int microphoneId = (int) remoteExtension.get("microphoneId");
                                String nickname = (String) remoteExtension.get("nickname");
                                int type = (int) remoteExtension.get("typeFlag");
                            } catch (Exception ex) {
                            }
                        }

                    }
                }
            }

            // A batch with no text message for this room leaves the list and the adapters
            // untouched.
            if (updateInfo) {
                appendMessages(messageList);
            }
        }
    };

    /**
     * Removes every occurrence of "mchang" from the account and parses the rest as a long. For
     * example, "mchang123" gives 123. A null account or a non-numeric remainder gives -1.
     */
    public long parseUserId(String userAccount) {
        if (userAccount == null) return -1;
        String sSsid = userAccount.replace("mchang", "");
        try {
            return Long.parseLong(sSsid);
        } catch (NumberFormatException ex) {
            ex.getLocalizedMessage();
            return -1;
        }
    }

    /**
     * 消息转换
     *
     * @param messages
     * @return
     */
    public List<ChatRoomMsgDomain> convertMessages(List<ChatRoomMessage> messages) {
        // Produces one domain object per input message, in the same order, using the room
        // presenter's converter.
        List<ChatRoomMsgDomain> messageList = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            final ChatRoomMsgDomain domain = kRoomPresenter.convertMessage(message);
            messageList.add(domain);
        }
        return messageList;
    }

    /**
     * 追加消息后滚动
     */
    public void appendMessages(List<ChatRoomMessage> messages) {
        // convertMessages runs twice, so the main list and the headline list hold separate domain
        // objects for the same message. Only type-48 messages go to the headline list.
        int start = messageList.size();
        // start is read before addAll, so the range notification covers exactly the new items.
        // With 10 existing items and 3 new ones, the adapter is told about 3 inserts at position
        // 10, and the list scrolls to index 12.
        messageList.addAll(convertMessages(messages));
        recyclerView.smoothScrollToPosition(messageList.size() - 1);
        newMsgAdapter.notifyItemRangeInserted(start, messageList.size() - start);

        // As in setMessages and addMessageToList, only type 48 is kept for the headline list.
        int touTiaoStart = touTiaoMsgList.size();
        for (ChatRoomMsgDomain msg : convertMessages(messages)) {
            if (msg.getMsgType() == 48) {
                touTiaoMsgList.add(msg);
            }
        }
        // When no message has type 48, the count is 0, and the headline adapter receives an empty
        // range.
        touTiaoAdapter.notifyItemRangeInserted(touTiaoStart, touTiaoMsgList.size() - touTiaoStart);
    }

    /**
     * The Activity is handed to BasePresenter, which provides the context used for string
     * resources.
     */
    public SingleChatRoomMesPresenter(Activity context) {
        super(context);
    }

    /**
     * 进入聊天室
     */
    public void enterRoom(final String roomid, final boolean showTip, final ChatRoomInfoDomain chatRoomInfoDomain) {
        // roomId is stored before the enter request, so observers already match this room while
        // the request is pending.
        this.roomId = roomid;
        EnterChatRoomData data = new EnterChatRoomData(roomid);
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // This map travels with the join notification. Other clients read it in
        // receiveMessageObserver's member-join branch, where vipIsValid is cast to int; a value
        // that is not an Integer sends them to the fallback display.
        Map<String, Object> extension = new HashMap<String, Object>();
        extension.put("vipIcoUrl", user.getVipIcoUrl());
        extension.put("vipIcoUrl2", user.getVipIcoUrl2());
        extension.put("vipIsValid", user.getVipIsValid());
        extension.put("profilePath", user.getProfilePath());
        extension.put("vestRemark", chatRoomInfoDomain.getVestRemark());
        extension.put("hyRemark", chatRoomInfoDomain.getHyRemark());
        extension.put("commodityName", chatRoomInfoDomain.getCommodityName());
        extension.put("dynamicUrl", chatRoomInfoDomain.getDynamicUrl());
        extension.put("voiceUrl", chatRoomInfoDomain.getVoiceUrl());
        extension.put("vip", user.getVip());
        extension.put("vipEffectBgUrl", user.getVipEffectBgUrl());
        extension.put("vipEffectLeftUrl", user.getVipEffectLeftUrl());
        extension.put("vipEffectRightUrl", user.getVipEffectRightUrl());
        extension.put("vipEffectReserveUrl", user.getVipEffectReserveUrl());
        extension.put("vipEffectSvgaUrl", user.getVipEffectSvgaUrl());
        extension.put("svgaKey", chatRoomInfoDomain.getSvgaKey());
        extension.put("svgaUrl", chatRoomInfoDomain.getSvgaUrl());
        extension.put("commodityFunction", chatRoomInfoDomain.getCommodityFunction());

        // The extension has to be attached to the EnterChatRoomData before enterChatRoom is
        // called, or the join notification is sent without it.
        data.setNotifyExtension(extension);
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoom(data)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        //保存进入房间返回的数据
                        kRoomPresenter.onEnterRoomSuccess(result);
                        enterSuccess = true;
                        DialogUtils.hideToast();

                        if (showTip) {
                            // sendTextMessage only adds the tip to the local list, so other
                            // members never receive it.
                            sendTextMessage(context.getString(R.string.kroom_tip_ze_new), 1);
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                        DialogUtils.hideToast();
                        // Only codes 13003 and 404 show a specific toast. For any other code, the
                        // dialog is hidden and nothing else is shown.
                        if (code == 13003) {
                            // 被拉入黑名单
                            showToast("你已被房主拉入黑名单，暂时不能进入！");
                        } else if (code == 404) {
                            // 你已进入异次元
                            showToast("您已进入异次元");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception hides the dialog and shows a generic toast instead of a
                        // code-specific one.
                        DialogUtils.hideToast();
                        ToastUtil.show2("进入房间异常");
                    }
                });
    }

    /**
     * 发送文本消息
     *
     * @param content
     * @param type
     */
    public void sendTextMessage(String content, int type) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // The caller's type goes under "extra", while "type" is fixed at 3 for this message.
        extension.put("type", 3);
        extension.put("extra", type);
        message.setRemoteExtension(extension);
        // The message is added to the local list only. sendChatRoomMessage is never called, so
        // nothing reaches the server.
        addMessageToList(message, true);
    }


    /**
     * 发送普通文本消息
     *
     * @param content
     */
    public void sendPlainText(String content) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Plain text uses type 0, and anti-spam is enabled with the text itself as the checked
        // data.
        extension.put("type", 0);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, true, 1, content);
        // addAndSend puts the message in the local list first and then sends it.
        addAndSend(message);
    }

    /**
     * 发送表情消息
     *
     * @param expressionName
     * @param result
     * @param staticUrl
     */
    public void sendExpression(String expressionName, String result, String staticUrl) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // The body is empty and the expression travels in the extension, so anti-spam is turned
        // off with empty data.
        extension.put("type", 18);
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        extension.put("staticUrl", staticUrl);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, false, 1, "");
        addAndSend(message);
    }

    /**
     * 发送游戏状态消息
     *
     * @param content
     * @param status
     * @param gameName
     * @param toName
     */
    public void sendGameStatus(String content, int status, String gameName, String toName) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Game status keeps anti-spam on, checked against the text content, like plain text.
        extension.put("type", 20);
        extension.put("status", status);
        extension.put("gamename", gameName);
        extension.put("toname", toName);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, true, 1, content);
        addAndSend(message);
    }

    public void sendRoomBackground(String roomBg) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // The background value travels only in the extension; the text body is empty.
        extension.put("type", 45);
        extension.put("roomBg", roomBg);
        message.setRemoteExtension(extension);
        // 先设置再发送
        setAntiSpam(message, false, 1, "");
        addAndSend(message);
    }

    /**
     * 发送礼物
     *
     * @param content
     * @param toName
     * @param giftId
     * @param imgurl
     */
    public void sendGift(String content, String toName, long toSsId, long giftId, String imgurl, String toUserPrifileUrl) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Gift messages pass the content to anti-spam but leave it disabled. ssId is written again
        // with the same getter that buildUserExtension already used.
        extension.put("type", 8);
        extension.put("giftId", giftId);
        extension.put("imgurl", imgurl);
        extension.put("toName", toName);
        extension.put("toUserPrifileUrl", toUserPrifileUrl);
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("toSsId", toSsId);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, false, 1, content);
        addAndSend(message);
    }

    /**
     * 发送图片表情消息
     *
     * @param imgurl
     * @param expressionName
     * @param result
     */
    public void sendExpressionImage(String imgurl, String expressionName, String result) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建图片消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Unlike the other expression senders, this one passes imgurl as the anti-spam data,
        // although anti-spam stays disabled.
        extension.put("type", 11);
        extension.put("imgurl", imgurl);
        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        message.setRemoteExtension(extension);
        // 先设置再发送
        setAntiSpam(message, false, 1, imgurl);
        addAndSend(message);
    }

    /**
     * 发送VIP广播
     *
     * @param message
     * @param vipName
     */
    public void sendVipNotice(String message, String vipName) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // The message parameter is stored under the "vipUrl" key, and the sender's nickname is
        // added again next to the copy from buildUserExtension.
        extension.put("type", 12);
        extension.put("vipUrl", message);
        extension.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        extension.put("vipName", vipName);
        msg.setRemoteExtension(extension);
        // 先设置再发送
        setAntiSpam(msg, false, 1, "");
        addAndSend(msg);
    }


    /**
     * 发送静态文字表情消息
     *
     * @param vipUrl
     * @param name
     * @param result
     */
    public void sendExpressionWithStatic(String vipUrl, String name, String result, String staticUrl) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Carries both the animated image URL and a static URL under separate keys, with an empty
        // text body.
        extension.put("type", 17);
        extension.put("imgurl", vipUrl);
        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("expressionName", name);
        extension.put("result", result);
        extension.put("staticUrl", staticUrl);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, false, 1, "");
        addAndSend(message);
    }

    /**
     * 只发送表情文字
     *
     * @param expressionName
     * @param result
     */

    public void sendExpressionText(String expressionName, String result) {
        // 构建文本消息
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // 构建文本消息发送者的扩展信息
        Map<String, Object> extension = buildUserExtension();
        // Only the expression name and its result are sent; no image URL is included.
        extension.put("type", 14);
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        message.setRemoteExtension(extension);

        // 先设置再发送
        setAntiSpam(message, false, 1, "");
        addAndSend(message);
    }

    /**
     * 设置反垃圾选项
     *
     * @param message
     * @param enable
     * @param type
     * @param data
     */
    private void setAntiSpam(ChatRoomMessage message, boolean enable, int type, String data) {
        // Builds the anti-spam option from the enable flag and a JSON string with "type" and
        // "data". Every caller passes type 1. For example, sendPlainText("hi") produces
        // {"type":1,"data":"hi"} with anti-spam enabled.
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = enable;
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", data);
        antiSpamOption.content = json.toString();
        message.setNIMAntiSpamOption(antiSpamOption);
    }

    /**
     * 发送消息到聊天室
     *
     * @param message
     */
    public void sendChatRoomMessage(ChatRoomMessage message) {
        // The second argument of sendMessage is false, and all three callbacks are empty, so a
        // failed send leaves the message in the local list without any notice.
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
     * 添加消息到列表
     *
     * @param message
     */
    private void addMessageToList(IMMessage message, boolean isSend) {
        // The message is converted again for the type check and for the headline copy. Both
        // adapters get a full refresh instead of a ranged insert.
        messageList.add(kRoomPresenter.convertMessage(message));
        if (kRoomPresenter.convertMessage(message).getMsgType() == 48) {
            touTiaoMsgList.add(kRoomPresenter.convertMessage(message));
            touTiaoAdapter.notifyDataSetChanged();
        }
        // The scroll to the new last item happens before the main adapter is told about the
        // change.
        recyclerView.smoothScrollToPosition(messageList.size() - 1);
        newMsgAdapter.notifyDataSetChanged();
    }

    /**
     * 批量注册或注销观察者
     *
     * @param register
     */
    public void setObservers(boolean register) {
        // All four observers take the same flag, so a single call registers or unregisters the
        // whole set; pair each true call with a false call on teardown.
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(receiveMessageObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(msgStatusObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);

    }


    /**
     * Registers all four observers. Call it after bindViews and setSingleKRoomPresenter, because
     * the handlers use those fields at once.
     */
    public void addObservers() {
        setObservers(true);
    }

    /**
     * Unregisters the same four observers, so no more events reach the bound lists.
     */
    public void removeObservers() {
        setObservers(false);
    }

    /**
     * 构建发送者扩展信息
     *
     * @return
     */
    private Map<String, Object> buildUserExtension() {
        // Each call returns a new map, so senders can add their own keys without affecting other
        // messages. VIP validity is stored here as "vip_valid", while enterRoom's notify extension
        // uses "vipIsValid".
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> extension = new HashMap<String, Object>();
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        extension.put("userPrifileUrl", Sheng.getInstance().getCurrentUser().getProfilePath());
        extension.put("vip", Sheng.getInstance().getCurrentUser().getVip());
        extension.put("vipIcoUrl", Sheng.getInstance().getCurrentUser().getVipIcoUrl());
        extension.put("vipIcoUrl2", Sheng.getInstance().getCurrentUser().getVipIcoUrl2());
        extension.put("vip_valid", Sheng.getInstance().getCurrentUser().getVipIsValid());
        extension.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        extension.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());
        extension.put("charmConfigId", currentUser.getCharmConfigId());
        extension.put("charmConfigName", currentUser.getCharmConfigName());
        extension.put("charmTxtIconUrl", currentUser.getCharmTxtIconUrl());
        extension.put("charmIconUrl", currentUser.getCharmIconUrl());
        return extension;
    }

    /**
     * 添加到列表并发送
     */
    private void addAndSend(ChatRoomMessage message) {
        // The local add comes before the send, so the sender sees the message at once, whatever
        // the send result.
        addMessageToList(message, true);
        sendChatRoomMessage(message);
    }

    /**
     * 是否是当前房间消息
     *
     * @param message
     * @return
     */
    public boolean isCurrentRoomMessage(ChatRoomMessage message) {
        // A message matches only when its session type is ChatRoom and its session id is non-null
        // and equal to roomId.
        return message.getSessionType() == SessionTypeEnum.ChatRoom &&
                message.getSessionId() != null &&
                message.getSessionId().equals(roomId);
    }

    /**
     * 刷新消息列表
     */
    public void setMessages(List<ChatRoomMsgDomain> list) {
        // A null or empty list leaves both lists unchanged.
        if (list != null && !list.isEmpty()) {
            messageList.clear();
            messageList.addAll(list);
            // The main list is replaced and then scrolled to its last item. Afterwards, only
            // entries of type 48 from the new data are added to the headline list.
            recyclerView.smoothScrollToPosition(messageList.size() - 1);
            newMsgAdapter.notifyDataSetChanged();

            for (ChatRoomMsgDomain msgDomain : list) {
                if (msgDomain.getMsgType() == 48) {
                    touTiaoMsgList.add(msgDomain);
                }
            }
            touTiaoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The lists are kept by reference. This presenter changes them in place and then notifies the
     * matching adapter, so the adapters must display these same lists.
     */
    public void bindViews(RecyclerView recyclerView, GroupRoomNewMsgAdapter adapter, GroupRoomTouTiaoMsgAdapter touTiaoAdapter, List<ChatRoomMsgDomain> mList, List<ChatRoomMsgDomain> touTiaoList) {
        this.recyclerView = recyclerView;
        this.newMsgAdapter = adapter;
        this.touTiaoAdapter = touTiaoAdapter;
        this.messageList = mList;
        this.touTiaoMsgList = touTiaoList;
    }

    /**
     * Conversion, member display and room events all go through this presenter, so it must be set
     * before any message is sent or received.
     */
    public void setSingleKRoomPresenter(SingleKRoomPresenter singleKRoomPresenter) {
        this.kRoomPresenter = singleKRoomPresenter;
    }
}
