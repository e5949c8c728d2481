/*
 * Handles the "pat" action in three chained asynchronous steps, each started only by the callback
 * of the one before. A tap on a user first fetches the target user's personal switch 12, then the
 * current user's switch 12, then sends a PublicRoomUtile.patUser request. When that request
 * succeeds, an incoming custom IM message carrying the pat text can be saved locally through the
 * NIM SDK. The view rotation starts right away, not after the replies, and error callbacks do
 * nothing.
 */
package com.alvorix.utils;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.Sheng;
import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.im.domain.TakeAPatMsgAttachment;

import api.SwitchServiceImpl;

import app.callback.DataCallback;
import app.callback.SimpleRequestCallback;

import java.util.HashMap;
import java.util.Map;

public class PatMessageUtils {

    /**
     * Builds the message as if received from account "lp"+ssId in a P2P session and marks it
     * incoming and successful. It is then stored only in the local message store with its own
     * timestamp.
     */
    public static void sendPatMessage(long ssId, String patMsgStr, boolean showReply){
        TakeAPatMsgAttachment  attachment = new TakeAPatMsgAttachment();
        IMMessage message = MessageBuilder.createCustomMessage("lp" + ssId, SessionTypeEnum.P2P, attachment);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount("lp" + ssId);
        message.setStatus(MsgStatusEnum.success);
        // When showReply is false, the message does not raise the session's unread count.
        if(!showReply){
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
        }

        // The attachment is created with no data, so the display text and reply flag travel in the
        // local extension under "patMsg" and "showReply".
        Map<String, Object> map= new HashMap<>();
        map.put("patMsg",patMsgStr);
        map.put("showReply",showReply);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime());
    }

    //拍一拍动画
    public static void patUserWithAnimation(ImageView iv_sharescreen_pai,final long userId,final String userName,final boolean anyScenePat,final boolean forceImTip){
        // The target's switch des becomes the text placed after the name in the pat message. A
        // null reply ends the flow silently.
        try {
            SwitchServiceImpl.getInstance().getPersonalSwitch(userId, 12, new DataCallback<PersonalSwitchInfoDomain>() {
                @Override
                public void onSuccess(final PersonalSwitchInfoDomain domain) {
                    if (domain != null) {
                        handlePatSwitch(domain.getDes(), userId, userName, anyScenePat, forceImTip);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
            // The animation starts once the request is queued and does not wait for it. The catch
            // covers exceptions from both calls, including the one rotateView declares.
            rotateView(iv_sharescreen_pai);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    //处理拍一拍开关
    private static void handlePatSwitch(final String desc1, final long userId,final String userName,final boolean anyScenePat,final boolean forceImTip) {
        // The current user's switch state decides the flow. With anyScenePat false, patUser
        // receives state==1, and a local message is saved only when the state is not 1. With
        // anyScenePat true, patUser receives false and a local message is always saved.
        SwitchServiceImpl.getInstance().getPersonalSwitch(Sheng.getInstance().getCurrentUser().getSsId(), 12, new DataCallback<PersonalSwitchInfoDomain>() {
            @Override
            public void onSuccess(final PersonalSwitchInfoDomain domain) {
                if (domain != null) {
                    if(!anyScenePat){
                        PublicRoomUtile.getInstance().patUser(userId, domain.getState() == 1 , desc1, forceImTip, new SimpleRequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void ret) {
                                if (domain.getState() != 1) {
                                    // The name and the des text follow a fixed prefix, separated
                                    // by single spaces. The message is saved with showReply false,
                                    // so it adds no unread count.
                                    String patMsg = "我拍了拍 " + userName + " " + desc1;
                                    PatMessageUtils.sendPatMessage(userId,patMsg,false);
                                }
                            }
                        });
                    } else {
                        PublicRoomUtile.getInstance().patUser(userId, false, desc1, forceImTip, new SimpleRequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void ret) {
                                String patMsg = "我拍了拍 " + userName + " " + desc1;
                                PatMessageUtils.sendPatMessage(userId,patMsg,false);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private static void rotateView(final ImageView iv_sharescreen_pai) throws Exception {
        if (iv_sharescreen_pai != null) {
            // Keyframes swing 0 → -35 → 0 → 35 → 0 degrees over 250 ms. A repeat count of 2 gives
            // three swings, 750 ms in all. A null view is skipped.
            ObjectAnimator animator = ObjectAnimator.ofFloat(iv_sharescreen_pai, "rotation", 0f, -35f, 0f, 35f, 0f);
            animator.setRepeatCount(2);
            animator.setDuration(250);
            animator.start();
        }
    }


    //拍一拍动画
    public static void patUserAndCount(ImageView iv_sharescreen_pai,final long userId,final String userName){
        try {
            // The stored tap counter goes up before any request, so taps are counted even when the
            // lookups fail. The flow then runs with anyScenePat and forceImTip both false.
            SPSaveUtile.Companion.getInstance().setClickPaiYiPaiNumber(SPSaveUtile.Companion.getInstance().getClickPaiYiPaiNumber() + 1);
            SwitchServiceImpl.getInstance().getPersonalSwitch(userId, 12, new DataCallback<PersonalSwitchInfoDomain>() {
                @Override
                public void onSuccess(final PersonalSwitchInfoDomain domain) {
                    if (domain != null) {
                        handlePatSwitch(domain.getDes(), userId , userName,false,false);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
            rotateView(iv_sharescreen_pai);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
