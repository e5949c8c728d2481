/*
 * Keeps a main-tab screen in sync while it is active. startMaintenance starts a seven-day
 * CurrentUserTimer, whose ticks report the logged-in user's ssId to the server, and registers one
 * custom-notification observer. stopMaintenance unregisters the observer and cancels the timer.
 * The observer reads each notification's JSON: drifting-bottle type 1 plays a receive animation,
 * and type 4 reacts to this user's reply being chosen by offering a private chat. A separate Gson
 * pass stores "graphic" payloads as incoming local IM messages. isChoosingBottle and isObserving
 * are shared flags that stop repeated handling.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import chat.BottleReplyApi;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.Sheng;
import com.alvorix.activity.SwitchAccountActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.domain.DynamicDomain;
import com.alvorix.domain.bean.BottleDialogBean;
import com.alvorix.im.domain.DynamicAttachment;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.BottleAnimationUtil;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintTabPresenter extends BasePresenter {
    /**
     * Assigned only in startMaintenance, so it stays null until then.
     */
    private CurrentUserTimer timer;
    /**
     * The bottle dialog callbacks start the private chat activity from this reference.
     */
    private Activity activity3;

    public MaintTabPresenter(Activity activity) {
        super(activity);
        this.activity3 = activity;
    }

    /**
     * Sends the id to checkUserFlagState and ignores both the result and any error, so the call's
     * only effect is on the server side.
     */
    private void reportUserStatus(long userId) {
        AppApiClient.getInstance().checkUserFlagState(userId, new DataCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean successResponse) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * True from when a chosen-reply notification is accepted until its dialog closes. While it is
     * set, further type 4 notifications for this user are dropped.
     */
    private boolean isChoosingBottle = false;
    /**
     * Debounce flag for the type 1 animation. resetObserving sets it, and a delayed main-thread
     * post clears it.
     */
    private boolean isObserving = false;

    private Observer<CustomNotification> notificationObserver;

    /**
     * The observer is built once and reused, so the unregister call from stopMaintenance passes
     * the same instance that was registered. The register argument picks which of the two happens.
     */
    private void observeCustomNotifications(boolean register) {
        if (notificationObserver == null) notificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                String content = customNotification.getContent();
                try {
                    // Content that is not JSON or has no "attach" throws here. The outer catch
                    // swallows it, and control still reaches the graphic-message parse below.
                    JSONObject jsonObject = new JSONObject(content);
                    String attach = jsonObject.getString("attach");
                    if ("driftingBottle".equals(attach)) {
                        final int type = jsonObject.getInt("type");
                        // Type 1 shows the animation only when the usage setting is 0, bottles are
                        // not already showing and a user is logged in. The returns below also skip
                        // the graphic-message parse at the end.
                        if (type == 1 && AppConfig.getUsageSP() == 0 && !AppConfig.isBottleShow()) {
                            if (Sheng.getInstance().isLoggedIn()) {

                                if (Sheng.getInstance().resumedActivity instanceof YYKkLoginActivity
                                        || Sheng.getInstance().resumedActivity instanceof SwitchAccountActivity) {
                                    //不在首页
                                    return;
                                } else {
                                    // A second type 1 that arrives while the previous animation's
                                    // flag is still set is dropped.
                                    if (isObserving) {
                                        return;
                                    } else {
                                        resetObserving();
                                    }
                                }


                            }
                        }
                        // The four fields are read together. If any is missing, the inner catch
                        // below logs the JSONException and no dialog appears.
                        if (type == 4 && AppConfig.getUsageSP() == 0) {
                            try {
                                String choiceSSId = jsonObject.getString("choiceSSId");
                                final String throwSSId = jsonObject.getString("throwSSId");
                                final String choiceComment = jsonObject.getString("choiceComment");
                                final String bottleId = jsonObject.getString("bottleId");
                                // Debug logging has its own try, so a failure while building these
                                // lines does not stop the handling.
                                try {
                                    LogUtils.verbose("debugTag", "回复被扔漂流瓶的人选中了");
                                    LogUtils.verbose("debugTag", "choiceComment:" + choiceComment);
                                    LogUtils.verbose("debugTag", "choiceSSId:" + choiceSSId);
                                    LogUtils.verbose("debugTag", "throwSSId:" + throwSSId);
                                    LogUtils.verbose("debugTag", "我的ssid:" + Sheng.getInstance().getCurrentUser().getSsId());
                                    LogUtils.verbose("debugTag", "bottleId:" + bottleId);
                                    LogUtils.verbose("debugTag", "AppConfig.getBottleId():" + AppConfig.getBottleId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Acts only when the chosen replier is this user, comparing
                                // strings: choiceSSId "42" matches ssId 42 because 42 + "" gives
                                // "42".
                                if (TextUtils.equals(choiceSSId, Sheng.getInstance().getCurrentUser().getSsId() + "")) {
                                    if (isChoosingBottle) {
                                        return;
                                    } else {
                                        isChoosingBottle = true;
                                        // The chosen comment is sent to the thrower before any
                                        // dialog appears, and only when it is non-empty.
                                        if (!TextUtils.isEmpty(choiceComment)) {
                                            BottleReplyApi.sendBottleContent(throwSSId + "", choiceComment);
                                        }
                                    }
                                    // When the notification's bottle matches the stored bottle id,
                                    // a countdown dialog runs. On dismiss it opens a private chat
                                    // with the thrower, whose accid is the ssId with "lp" in front
                                    // (123 becomes lp123), the same scheme saveDynamicMessage
                                    // uses.
                                    if (TextUtils.equals(bottleId, AppConfig.getBottleId() + "")) {

                                        DialogUtils.showBottleReceiveCountdown(Sheng.getInstance().getTopActivity(), new DialogUtils.CountdownListener() {
                                            @Override
                                            public void onDismiss() {
                                                isChoosingBottle = false;
                                                if (Sheng.getInstance().isLoggedIn()) {
                                                    Intent intent = new Intent(Sheng.getInstance().getTopActivity(), YYSSendPrivateMsgActivity.class);
                                                    intent.putExtra("private_msg_ssid", throwSSId);
                                                    intent.putExtra("private_msg_accid", "lp" + throwSSId);
                                                    activity3.startActivity(intent);
                                                }
                                            }
                                        });
                                        return;
                                    } else if ((AppConfig.getBottleId() == -1) || TextUtils.equals(bottleId, AppConfig.getBottleId() + "")) {
                                        BottleDialogBean bean = new BottleDialogBean("你在漂流瓶中的回复被选中了，要不要找Ta聊一聊？",
                                                "这就去", "不去了");
                                        DialogUtils.showNoBottleDialog(Sheng.getInstance().getTopActivity(), bean, new DialogUtils.TripleChoiceListener() {
                                            @Override
                                            public void onCancel6() {
                                                if (Sheng.getInstance().isLoggedIn()) {
                                                    Intent intent = new Intent(Sheng.getInstance().getTopActivity(), YYSSendPrivateMsgActivity.class);
                                                    intent.putExtra("private_msg_ssid", throwSSId);
                                                    intent.putExtra("private_msg_accid", "lp" + throwSSId);
                                                    activity3.startActivity(intent);
                                                    isChoosingBottle = false;
                                                }
                                            }

                                            @Override
                                            public void onOther() {
                                                isChoosingBottle = false;
                                            }

                                            @Override
                                            public void onConfirm() {
                                                isChoosingBottle = false;
                                            }
                                        });
                                    } else {
                                        // A different stored bottle id ends the handling and
                                        // releases the flag, so later notifications are processed.
                                        isChoosingBottle = false;
                                        return;
                                    }

                                }
                            } catch (JSONException e) {
                                LogUtils.verbose("debugTag", "observer ----> " + " case 4 getString 出错");
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                try {
                    // Whatever the bottle logic did, the same content is parsed again as a
                    // DynamicDomain, and any parse failure is caught and ignored.
                    DynamicDomain dynamicDomain = GsonUtils.fromJson(customNotification.getContent(), DynamicDomain.class);
                    if (TextUtils.equals(dynamicDomain.getAttach(), "graphic")) {
                        new StringBuilder().append("接收动态消息:").append(dynamicDomain);
                        saveDynamicMessage(dynamicDomain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    private void resetObserving() {
        isObserving = true;
        BottleAnimationUtil.showReceiveAnimation();
        // The flag is cleared 4 ms later on the main looper, so only type 1 notifications inside
        // that window are dropped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isObserving = false, 4);
    }

    /**
     * 保存动态消息到本地数据库
     */
    private void saveDynamicMessage(DynamicDomain dynamicDomain) {
        // Builds a P2P custom message whose session and sender are both "lp" plus the poster's
        // ssId. It is marked incoming and successful, then saved locally with the message's own
        // time so it shows in that conversation.
        DynamicAttachment attachment = new DynamicAttachment(dynamicDomain);
        String id = "lp" + dynamicDomain.getSsId();
        IMMessage message = MessageBuilder.createCustomMessage(id,
                SessionTypeEnum.P2P, attachment);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(id);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime());
    }

    public void refreshScale() {
        // The scale is reset to 1 before the request, so a default holds until the reply. An empty
        // reply keeps 1, an error restores 1, and otherwise the string is parsed, so "1.5" stores
        // 1.5f.
        AppConfig.setChatRoomVersion(1f);
        ChatRoomApiImpl.getInstance().requestRoomOnlineCount(new DataCallback<String>() {
            @Override
            public void onSuccess(String scale) {
                if (TextUtils.isEmpty(scale)) {
                    return;
                }
                AppConfig.setChatRoomVersion(Float.parseFloat(scale));
            }

            @Override
            public void onError(Exception e) {
                AppConfig.setChatRoomVersion(1f);
            }
        });
    }

    public void startMaintenance() {
        // 86400000 * 7 = 604,800,000 ms, which is seven days and still fits in an int. With a
        // 180,000 ms (three-minute) interval, the timer ticks about 3,360 times before it
        // finishes.
        timer = new CurrentUserTimer(86400000 * 7, 180000);
        timer.start();
        observeCustomNotifications(true);
    }

    /**
     * Needs startMaintenance to run first, because timer is only assigned there.
     */
    public void stopMaintenance() {
        observeCustomNotifications(false);
        timer.cancel();
    }

    /**
     * Only onTick does any work. onFinish is empty, so reporting simply stops after seven days.
     */
    private class CurrentUserTimer extends CountDownTimer {

        public CurrentUserTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // While logged out, ticks pass without reporting until a user logs in.
            if (Sheng.getInstance().isLoggedIn())
                reportUserStatus(Sheng.getInstance().getCurrentUser().getSsId());
        }

        @Override
        public void onFinish() {

        }
    }
}
