/*
 * Builds and sends a peer-to-peer custom IM message after the earlier checks pass. The recipient
 * and text come from PrivateMessageCheckCallback, reached through blockCallback. A result of 1
 * stamps the send time on the attachment. Push is enabled with a payload naming the sender. The
 * remote extension comes from MainTabNewFindFragment2.buildCurrentUserMap(). SendResultCallback
 * handles the outcome.
 */
package com.alvorix.activity.tabfragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.Sheng;
import com.alvorix.im.domain.ExpansionAttachment;

import app.callback.DataCallback;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class SendExpansionCallback implements DataCallback<Integer> {

    SendExpansionCallback(BlockStatusCallback blockCallback) {
        this.blockCallback = blockCallback;
    }

    @Override
    public void onError(Exception exception) {

    }

    public void onSuccess(Integer integer) {
        ExpansionAttachment extAttach = new ExpansionAttachment();
        // Only exactly 1 adds a time. It is formatted with the pattern year-month-day
        // hour:minute:second in the default locale. Any other value sends the attachment without a
        // time.
        if (integer == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            extAttach.setTime(simpleDateFormat.format(currentTimeMillis));
        }
        // The session id is "lp" followed by the recipient id, so user 42 gives "lp42". The
        // payload's sessionId below uses the same prefix with the current user's id.
        IMMessage textMessage = MessageBuilder.createCustomMessage("lp" + blockCallback.checkCallback.userId, SessionTypeEnum.P2P, extAttach);
        CustomMessageConfig customConfig = new CustomMessageConfig();
        customConfig.enablePush = true;
        textMessage.setContent(blockCallback.checkCallback.content);
        textMessage.setConfig(customConfig);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        hashMap.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        textMessage.setPushPayload(hashMap);
        textMessage.setRemoteExtension(MainTabNewFindFragment2.buildCurrentUserMap());
        NIMClient.getService(MsgService.class).sendMessage(textMessage, false).setCallback(new SendResultCallback(this));
    }

    final BlockStatusCallback blockCallback;
}
