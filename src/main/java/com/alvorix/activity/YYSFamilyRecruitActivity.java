/*
 * Shows a family recruit form for a chat room, taking room details from the launching Intent, and
 * submits a join application with a self-introduction plus the user's phone, WeChat and QQ
 * contacts. onCreate loads the current user and then readIntentExtras binds the views. onResume
 * shows the cached mobile number and then refreshUserMobile reloads it from the server. On submit,
 * submitApply creates the record first, and only a result of 1 leads to the success dialog and to
 * a custom P2P IM message to toUserAccId. The message carries the extension map built by
 * buildRemoteExtension.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.domain.FamilyOldApplyAttachment;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.RoomApiClient;
import api.AppApiClient;
import app.api.MiscApi;
import app.api.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YYSFamilyRecruitActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView roomCover;
    private TextView roomTitleText;
    private TextView roomIdText;
    private TextView membersNumText;
    private ImageView backButton;
    private ImageButton helpButton;
    private TextView mobileText;
    private EditText wxEdit;
    private EditText qqEdit;
    private EditText introduceEdit;
    private TextView submitButton;

    private String roomImageUrl;
    private String roomTitle;
    private long showId;
    private long agencyMembersNum;
    private String chatRoomId;
    private String toUserAccId;
    private String familyName;

    private UserDomain currentUser;

    /**
     * Built fresh on every send from the user held by Sheng at that moment, so profile changes
     * made after this screen opened are still picked up. The vip, family and icon keys always get
     * the fixed values written here, whatever the user's actual state.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> extension = new HashMap<>();
        extension.put("nickName", user.getNickname());
        extension.put("username", user.getUsername());
        extension.put("userPrifileUrl", user.getProfilePath());
        extension.put("vip", -1);
        extension.put("vipIcoUrl", "");
        extension.put("vipIcoUrl2", "");
        extension.put("vip_valid", 0);
        extension.put("familyid", "-1");
        extension.put("familyname", "");
        extension.put("daemonName", user.getDaemonName());
        extension.put("medalIcoUrl", user.getMedalIcoUrl());
        extension.put("charmConfigId", user.getCharmConfigId());
        extension.put("charmConfigName", user.getCharmConfigName());
        extension.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        extension.put("charmIconUrl", user.getCharmIconUrl());
        return extension;
    }

    /**
     * Must run after setContentView, because it binds views from the layout as well as reading
     * extras. Missing long extras default to 0, so a launch without showId shows "ID:0".
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        chatRoomId = intent.getStringExtra("chatroomid");
        toUserAccId = intent.getStringExtra("toUserAccId");
        familyName = intent.getStringExtra("familyName");
        roomImageUrl = intent.getStringExtra("roomImage");
        roomTitle = intent.getStringExtra("roomTitle");
        showId = intent.getLongExtra("showId", 0);
        agencyMembersNum = intent.getLongExtra("agencyMembersNum", 0);

        this.roomCover = (ImageView) findViewById(R.id.roomCover);
        this.roomTitleText = (TextView) findViewById(R.id.roomTitle);
        this.roomIdText = (TextView) findViewById(R.id.roomId);
        this.membersNumText = (TextView) findViewById(R.id.agencyMembersNum);
        this.backButton = (ImageView) findView(R.id.ibt_back);
        this.helpButton = (ImageButton) findView(R.id.img_family_help);
        this.mobileText = (TextView) findView(R.id.et_mobile);
        this.wxEdit = (EditText) findView(R.id.et_wx);
        this.qqEdit = (EditText) findView(R.id.et_qq);
        this.introduceEdit = (EditText) findView(R.id.et_introduce);
        this.submitButton = (TextView) findView(R.id.tv_submit);

        backButton.setOnClickListener(this);
        mobileText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        // The cover is loaded at a fixed 60 by 60 size with no placeholder, so a null or failing
        // URL leaves the ImageView empty.
        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 60, 60, roomImageUrl, roomCover);
        roomTitleText.setText(roomTitle);
        roomIdText.setText("ID:" + showId);
        membersNumText.setText(String.valueOf(agencyMembersNum));
    }


    private void submitApply() {
        // The bound mobile is sent only when the server flagged it as existing (getMobileExists()
        // == 1); otherwise an empty string goes into the application. currentUser may have been
        // replaced by refreshUserMobile, so this reads the latest loaded copy.
        String mobile = 1 == currentUser.getMobileExists() ? currentUser.getMobile() : "";
        String wx = wxEdit.getText().toString().trim();
        String qq = qqEdit.getText().toString().trim();
        String introduce = introduceEdit.getText().toString().trim();

        // Only the introduction is required; WeChat and QQ may be blank after trimming and are
        // sent as empty strings.
        if (TextUtils.isEmpty(introduce)) {
            showToast(getString(R.string.join_family_introduce));
            return;
        }

        MiscApi apiClient = RoomApiClient.getInstance();
        // The three empty strings are passed as they stand; only the room id and the introduction
        // carry form data into this request.
        apiClient.createMiscRecord(chatRoomId, "", "", "", introduce, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // The result code picks the outcome: 0 and 4 show the fail toast, 1 means success,
                // 2 shows nothing, and 3 shows the yijinjiaru toast. A null result or any other
                // code does nothing at all.
                if (data != null && data == 0) {
                    showToast(getString(R.string.fail));
                } else if (data != null && data == 1) {
                    showJoinSuccessDialog();
                    // The IM message is sent only after the server accepted the record, and it
                    // reuses the values captured when submit was pressed. chatRoomId must parse as
                    // a long, because it is passed on as the family id.
                    sendFamilyApplyMessage(toUserAccId, Long.parseLong(chatRoomId), familyName, mobile, qq, wx, introduce);
                } else if (data != null && data == 2) {
                    // 2: no message shown
                } else if (data != null && data == 3) {
                    showToast(getString(R.string.yijinjiaru));
                } else if (data != null && data == 4) {
                    showToast(getString(R.string.fail));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.fail));
            }
        });
    }

    private void showJoinSuccessDialog() {
        // Confirming the dialog finishes both the family screen and this recruit screen, so the
        // user goes back past the whole join flow. Matching is by simple class name through
        // Sheng's activity list.
        DialogUtils.showAlterTwoDialog(mContext, getString(R.string.join_family_success),getString(R.string.naixindengdai), new DialogUtils.SingleActionListener() {
            @Override
            public void onConfirm() {
                List<Activity> activities = Sheng.getInstance().getActivityList();
                for(Activity activity: activities) {
                    if(activity instanceof YYSFamilyActivity || activity instanceof YYSFamilyRecruitActivity)
                        Sheng.getInstance().finishActivitiesByName(activity.getClass().getSimpleName());
                }
            }
        });
    }

    /**
     * Does nothing if onCreate found no current user. Otherwise it asks the server for the user
     * and updates the mobile row.
     */
    private void refreshUserMobile() {
        if (currentUser == null) return;

        UserApi apiClient = AppApiClient.getInstance();
        apiClient.loadCurrentUser(new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain data) {
                // A null response keeps the cached user, so the row is still repainted from the
                // previous data rather than cleared.
                if(data != null) {
                    currentUser = data;
                }
                //更新信息
                if (1 == currentUser.getMobileExists()) {
                    // A bound number is shown read-only. When no number is bound, the row becomes
                    // clickable and shows the unbound label.
                    mobileText.setClickable(false);
                    mobileText.setText(currentUser.getMobile());
                } else {
                    mobileText.setClickable(true);
                    mobileText.setText("未绑定");
                }
            }

            // Errors are ignored, leaving the values that onResume already painted.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 家族申请消息
     */
    public void sendFamilyApplyMessage(String toAccId, long familyId, String familyName, String mobile, String qq, String wx, String introduction) {
        // The sender's ssId is used twice: inside the attachment, and as the push session id "lp"
        // + ssId (ssId 123 gives "lp123").
        UserDomain self = Sheng.getInstance().getCurrentUser();

        FamilyOldApplyAttachment attachment = new FamilyOldApplyAttachment(
                familyId,
                familyName,
                self.getSsId(),
                mobile,
                qq,
                wx,
                introduction);

        // A P2P custom message goes to the family owner's account, with a fixed push text and a
        // push payload holding the session id and nickname.
        IMMessage message = MessageBuilder.createCustomMessage(toAccId, SessionTypeEnum.P2P, attachment);
        message.setPushContent(getString(R.string.jiazuchuanpiao));
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("sessionId", "lp" + self.getSsId());
        ext.put("nickName", self.getNickname());
        message.setPushPayload(ext);
        sendMessage2(message, false);
    }

    /**
     * Every message sent through here is stamped with the remote extension just before sending.
     * Only failure code 7101 gets any handling; success, other codes and exceptions are silent.
     */
    public void sendMessage2(final IMMessage message, boolean resend) {
        message.setRemoteExtension(buildRemoteExtension());
        NIMClient.getService(MsgService.class)
                .sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        // 7101: 被对方拉黑
                        if (code == 7101) {
                            showToast("你已被对方拉黑");
                            // On 7101 the local copy is marked as sent and its stored status is
                            // updated, so the message does not appear as failed in the history.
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
    protected void onResume() {
        super.onResume();
        // 更新信息
        if (1 == currentUser.getMobileExists()) {
            mobileText.setClickable(false);
            mobileText.setText(currentUser.getMobile());
        } else {
            mobileText.setClickable(true);
            mobileText.setText("未绑定");
        }
        //数据同步
        refreshUserMobile();
    }

    @Override
    public void onClick(View v) {
        Intent jumpIntent;
        // The mobile row also routes its clicks here but has no case of its own, so its taps fall
        // through to default.
        switch (v.getId()) {
            case R.id.ibt_back:
                finish();
                break;
            case R.id.tv_submit:
                submitApply();
                break;

            case R.id.img_family_help:
                // Opens the recruiting rules page in the in-app web view, with the share flag set
                // to 0.
                jumpIntent = new Intent(YYSFamilyRecruitActivity.this, YYSWebViewActivity.class);
                jumpIntent.putExtra("weburltag", "https://i.recruit.example/guifan/talentSettled.html");
                jumpIntent.putExtra("websharetag", 0);
                mContext.startActivity(jumpIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_recruit_activity);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).statusBarDarkFont(true).init();

        // The status spacer is made visible and given the status-bar height, because the bar is
        // drawn transparent over the content.
        View lienarl = findView( R.id.rela_status);
        lienarl.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams para = lienarl.getLayoutParams();
        para.height = MyUtils.getStatusBarHeight(mContext);

        // currentUser must be set before readIntentExtras and onResume run, since onResume reads
        // it without a null check.
        currentUser = Sheng.getInstance().getCurrentUser();
        readIntentExtras();
    }


}
