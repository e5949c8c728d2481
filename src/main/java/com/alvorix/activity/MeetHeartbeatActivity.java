/*
 * Presents up to six suggested users as selectable avatars and lets the current user greet the
 * selected ones at once. loadHeartUsers fetches the suggestions and updateHeadWidgets binds them,
 * checked by default, hiding unused slots. The heart button runs sendHeartbeats, which submits the
 * checked users' ids as a comma-separated string. When the server answers 1, it sends each checked
 * user a push-enabled text message through the NIM SDK, carrying the sender's profile as a remote
 * extension. After a successful send the page reloads its users and re-queries a counter that
 * enables or disables the buttons; both loads also run in onResume.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.HeartUserDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.HeartHeadWidget;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 遇见心动页面
 */
public class MeetHeartbeatActivity extends YYSBaseActivity {
    //六个头像控件
    private HeartHeadWidget[] headWidgets = new HeartHeadWidget[6];
    //中间心形按钮
    private ImageView heartCenterButton;
    //切换一批人数据按钮
    private TextView changeDataButton;
    //一键打招呼按钮
    private ImageView sayHiButton;
    //六个头像控件的id
    private int[] headIds = new int[]{R.id.head1, R.id.head2, R.id.head3, R.id.head4, R.id.head5, R.id.head6};
    //被选中用户的id字符串
    private StringBuilder selectedIds = new StringBuilder();
    //关闭按钮
    private ImageView closeButton;

    /**
     * 点击心形按钮发送心跳
     */
    private void onHeartCenterClick(View v) {
        sendHeartbeats();
    }

    /**
     * 关闭页面
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * 提交选中用户的id，成功后给每个选中用户发送招呼消息
     */
    private void sendHeartbeats() {
        // Appends "id," for each checked avatar; for example, checked users 12 and 34 give
        // "12,34,", and the trailing comma is cut below.
        for (HeartHeadWidget heartHeadWidget : headWidgets) {
            if (heartHeadWidget.isChecked()) {
                long userId = heartHeadWidget.getUserDomain().getSsId();
                selectedIds.append(userId);
                selectedIds.append(",");
            }
        }
        String selectedIdsStr = selectedIds.toString();
        // With nothing checked the builder is still empty, so the method stops here with a toast
        // and makes no request.
        if (CommonUtils.isNullOrEmptyText(selectedIdsStr)) {
            ToastUtil.showUnique(getString(R.string.no_user_selected));
            return;
        }
        // Removes the trailing comma ("12,34," becomes "12,34") and clears the shared builder so
        // the next send starts empty.
        selectedIdsStr = selectedIdsStr.substring(0, selectedIdsStr.length() - 1);
        selectedIds.delete(0, selectedIds.length());
        AppApiClient.getInstance().fetchKeywordCount(selectedIdsStr, new DataCallback<Integer>() {
            @Override
            public void onError(Exception ex) {
                ToastUtil.showUnique(getString(R.string.failed));
            }

            @Override
            public void onSuccess(Integer code) {
                // The checked state is read again when the response arrives, so greetings go to
                // whoever is checked at that moment; any reply other than 1 sends nothing.
                if (code == 1) {
                    for (HeartHeadWidget heartHeadWidget : headWidgets) {
                        if (heartHeadWidget.isChecked()) {
                            long userId = heartHeadWidget.getUserDomain().getSsId();
                            sendMeetMessage(userId);
                        }
                    }
                    //刷新页面
                    loadHeartUsers();
                    refreshButtonState();
                    ToastUtil.showUnique(getString(R.string.success));
                } else {
                    ToastUtil.showUnique(getString(R.string.failed));
                }
            }
        });
    }


    private void updateHeadWidgets(List<HeartUserDomain> heartList) {
        // Users beyond the six available slots are dropped.
        if (heartList.size() > headWidgets.length) {
            heartList = heartList.subList(0, headWidgets.length);
        }
        for (int i = 0; i < heartList.size(); i++) {
            HeartUserDomain domain = heartList.get(i);
            headWidgets[i].setVisibility(View.VISIBLE);
            headWidgets[i].bindUser(domain);
            // Every shown user starts checked, so pressing the heart without changes greets all of
            // them.
            headWidgets[i].setCheckState(true);
        }
        for (int i = heartList.size(); i < headWidgets.length; i++) {
            headWidgets[i].setVisibility(View.GONE);
            // Hidden slots are also unchecked, so sendHeartbeats, which scans all six widgets,
            // skips them.
            headWidgets[i].setCheckState(false);
        }
    }

    /**
     * Builds the sender profile attached to each greeting; most decoration fields go out as empty
     * strings or zero, and the bubble fields are filled from the user only when airBubblesPast is
     * non-empty.
     */
    private Map<String, Object> buildUserExtension() {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> userExt = new HashMap<>();
        userExt.put("nickName", currentUser.getNickname());
        userExt.put("ssId", currentUser.getSsId());
        userExt.put("userPrifileUrl", currentUser.getProfilePath());

        userExt.put("vip", currentUser.getVip());
        userExt.put("vipIcoUrl", "");
        userExt.put("vipIcoUrl2", "");
        userExt.put("vip_valid", 0);
        userExt.put("familyid", "-1");
        userExt.put("familyname", "");
        userExt.put("daemonName", "");
        userExt.put("medalIcoUrl", "");
        if (TextUtils.isEmpty(currentUser.getAirBubblesPast())) {
            userExt.put("airBubblesPast", 0);
            userExt.put("airBubbleUrl", "");
            userExt.put("airBubblesColor", "");
            userExt.put("airBubbleUrlLeftTop", "");
            userExt.put("airBubbleUrlLeftBottom", "");
            userExt.put("airBubbleUrlRightTop", "");
            userExt.put("airBubbleUrlRightBottom", "");
            userExt.put("airBubbleUrlLeftBottomBig", "");
            userExt.put("airBubbleUrlRightBottomBig", "");
        } else {
            // A non-empty airBubblesPast is converted with Integer.parseInt, so it must be a
            // decimal integer string.
            userExt.put("airBubblesPast", Integer.parseInt(currentUser.getAirBubblesPast()));
            userExt.put("airBubbleUrl", currentUser.getAirBubbleUrl());
            userExt.put("airBubblesColor", currentUser.getAirBubblesColor());
            userExt.put("airBubbleUrlLeftTop", currentUser.getAirBubbleUrlLeftTop());
            userExt.put("airBubbleUrlLeftBottom", currentUser.getAirBubbleUrlLeftBottom());
            userExt.put("airBubbleUrlRightTop", currentUser.getAirBubbleUrlRightTop());
            userExt.put("airBubbleUrlRightBottom", currentUser.getAirBubbleUrlRightBottom());
            userExt.put("airBubbleUrlLeftBottomBig", currentUser.getAirBubbleUrlLeftBottomBig());
            userExt.put("airBubbleUrlRightBottomBig", currentUser.getAirBubbleUrlRightBottomBig());
        }
        return userExt;
    }

    private void loadHeartUsers() {
        AppApiClient.getInstance().loadHeartUsers(new DataCallback<List<HeartUserDomain>>() {
            @Override
            public void onSuccess(List<HeartUserDomain> items) {
                updateHeadWidgets(items);
            }

            // On failure the current avatars stay as they are.
            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * 给指定用户发送招呼消息
     */
    private void sendMeetMessage(long userId) {
        String sayHiWord = AppConfig.getMeetHeartWord();
        Sheng sheng = Sheng.getInstance();
        UserDomain currentUser = sheng.getCurrentUser();
        // Records the recipient id through AppConfig before the message is built.
        AppConfig.setRecentlyContactList(String.valueOf(userId));
        // The greeting text comes from AppConfig; the P2P session id is the recipient's id with
        // the same "lp" prefix used for the sender's sessionId in the push payload below.
        IMMessage simpleMessage = MessageBuilder.createTextMessage("lp" + userId, SessionTypeEnum.P2P, sayHiWord);
        CustomMessageConfig simpleConfig = new CustomMessageConfig();
        simpleConfig.enablePush = true;
        simpleMessage.setConfig(simpleConfig);
        // The push payload carries the sender's session id and nickname alongside the push enabled
        // in the config above.
        Map<String, Object> simplePushPayload = new HashMap<>();
        simplePushPayload.put("sessionId", "lp" + currentUser.getSsId());
        simplePushPayload.put("nickName", currentUser.getNickname());
        simpleMessage.setPushPayload(simplePushPayload);
        // Sent as a new message, not a resend.
        sendIMMessage(simpleMessage, false);
    }

    //根据返回的数量更新心形和打招呼按钮状态
    private void refreshButtonState() {
        AppApiClient.getInstance().fetchUserCounter(new DataCallback<Integer>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onSuccess(Integer code) {
                // Any positive counter enables both buttons; zero or a negative value shows the
                // disabled images and blocks clicks.
                if (code > 0) {
                    heartCenterButton.setImageResource(R.drawable.heart_center_img);
                    sayHiButton.setImageResource(R.drawable.say_hi_img);
                    heartCenterButton.setClickable(true);
                    heartCenterButton.setEnabled(true);
                    sayHiButton.setClickable(true);
                    sayHiButton.setEnabled(true);
                } else {
                    heartCenterButton.setImageResource(R.drawable.heart_center_img_disable);
                    sayHiButton.setImageResource(R.drawable.say_hi_img_disable);
                    heartCenterButton.setClickable(false);
                    heartCenterButton.setEnabled(false);
                    sayHiButton.setClickable(false);
                    sayHiButton.setEnabled(false);
                }
            }
        });
    }

    private void onChangeDataClick(View v) {
        loadHeartUsers();
    }

    private void initViews() {
        for (int i = 0; i < headIds.length; i++) {
            // Slots are looked up in headIds order, so headWidgets[0] through [5] match head1
            // through head6 in the layout.
            headWidgets[i] = (HeartHeadWidget) findView(headIds[i]);
        }

        heartCenterButton = (ImageView) findView(R.id.heart_center);
        sayHiButton = (ImageView) findView(R.id.imageView14);
        changeDataButton = (TextView) findView(R.id.changeData);
        closeButton = (ImageView) findView(R.id.close_img);

        heartCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeartCenterClick(v);
            }
        });
        changeDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeDataClick(v);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
    }

    /**
     * 发送招呼的消息
     */
    public void sendIMMessage(IMMessage message, boolean resend) {
        // The sender profile is attached before sending so it travels with the message to the
        // recipient.
        message.setRemoteExtension(buildUserExtension());

        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The status is set on the local message object only.
                message.setStatus(MsgStatusEnum.success);
            }

            @Override
            public void onFailed(int code) {
                // Failure code 7101 is treated as delivered: the status is set to success and
                // stored through updateIMMessageStatus, while other failure codes and exceptions
                // are ignored.
                if (code == 7101) {
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_head_activity);
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .statusBarColor(R.color.meet_heart_title)
                .navigationBarColor(R.color.meet_heart_title)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes both the avatars and the button state whenever the
        // page returns to the foreground.
        loadHeartUsers();
        refreshButtonState();
    }
}
