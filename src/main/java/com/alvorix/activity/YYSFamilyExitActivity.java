/*
 * Screen where the user asks to leave the family tied to a chat room, by giving a written reason.
 * onCreate takes the current user from Sheng and fills the room card from intent extras. It then
 * starts two async requests: one fills the QQ and WeChat fields, and one decides whether the
 * forced-exit link is shown. Submitting saves the reason on the server. When the server answers 1,
 * a dialog that closes the screen appears and a custom P2P IM message goes to the account passed
 * in the intent. onResume paints the bound-mobile row from the cached user, then reloads the user
 * and paints the row again.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.CompulsoryExitDialog;
import com.alvorix.domain.FamliyInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.domain.FamilyExitOldApplyAttachment;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.RoomApiClient;
import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.util.HashMap;
import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;

public class YYSFamilyExitActivity extends YYSBaseActivity implements View.OnClickListener {

    /**
     * Kept as a string from the intent. It is parsed with Long.parseLong both for the save call
     * and for the message, so a null or non-numeric extra throws NumberFormatException on submit.
     */
    private String chatRoomId;
    private EditText introduceInput;
    private EditText qqInput;
    private EditText wxInput;
    private UserDomain currentUser;
    private String toUserAccId;
    private String familyName;
    /**
     * Start empty and are replaced by the server values in loadFamilyInfo.
     */
    private String qqNumber = "";
    private String wechatId = "";

    private ImageView backImage;
    private ImageButton helpButton;
    private TextView compulsoryExitText;
    private TextView mobileText;
    private TextView submitButton;

    private ImageView roomCoverImage;
    private TextView roomTitleText;
    private TextView roomIdText;
    private TextView agencyMembersNumText;

    private String roomImageUrl;
    private String roomTitle;
    private long showId;
    private long agencyMembersNum;
    /**
     * Created on the first tap of the forced-exit link and reused on later taps.
     */
    private CompulsoryExitDialog exitFamilyDialog;

    private void checkCompulsoryExit() {
        // A true result shows the forced-exit link, and a false or null result hides it. An error
        // leaves the link as the layout declared it.
        ChatRoomApiImpl.getInstance().requestRoomFlag(33, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data != null && data) {
                    compulsoryExitText.setVisibility(View.VISIBLE);
                } else {
                    compulsoryExitText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Sends nothing when the trimmed reason is empty and shows a hint instead. For example, "
     * moving  " is sent as "moving", while "   " only shows the hint.
     */
    private void submitExitApply() {
        if (1 == currentUser.getMobileExists()) {
            currentUser.getMobile();
        }
        String reason = introduceInput.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast(getString(R.string.exit_reason_tip));
            return;
        }
        DialogUtils.showToastLong(this, getString(R.string.loading_text));

        // Only the reason carries data; the three other text fields are sent empty.
        RoomApiClient.getInstance().saveMiscRecord(Long.parseLong(chatRoomId), "", "", "", reason, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Result codes: 0 and 4 show a failure toast, 1 counts as success, and any other
                // value, including null, only hides the loading toast.
                if (data != null && data == 0) {
                    showToast(getString(R.string.fail));
                } else if (data != null && data == 1) {
                    showExitApplySentDialog();
                    // The typed reason goes in as the last argument, after the empty username,
                    // mobile and WeChat strings.
                    sendExitApplyMessage(toUserAccId, Long.parseLong(chatRoomId), familyName, "", "", "", reason);
                } else if (data != null && data == 2) {
                } else if (data != null && data == 3) {
                } else if (data != null && data == 4) {
                    showToast(getString(R.string.fail));
                }
                // Runs after every branch, so the loading toast is also cleared for codes that
                // take no action.
                DialogUtils.hideToast();
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast(getString(R.string.fail));
            }
        });
    }

    private void loadFamilyInfo() {
        DialogUtils.showToastLong(this, getString(R.string.loading_text));

        // Null data leaves both inputs unchanged, and the loading toast is hidden on success and
        // on error alike.
        RoomApiClient.getInstance().fetchMiscList(new DataCallback<FamliyInfoDomain>() {
            @Override
            public void onSuccess(FamliyInfoDomain data) {
                if (data != null) {
                    qqNumber = data.getQq();
                    wechatId = data.getWx();
                    qqInput.setText(qqNumber);
                    wxInput.setText(wechatId);
                }

                DialogUtils.hideToast();
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }

    private void initViews() {

        // A missing string extra stays null. A missing long extra defaults to 0, so the card then
        // reads "ID:0" with a member count of 0.
        chatRoomId = getIntent().getStringExtra("chatroomid");
        toUserAccId = getIntent().getStringExtra("toUserAccId");
        familyName = getIntent().getStringExtra("familyName");
        roomImageUrl = getIntent().getStringExtra("roomImage");
        roomTitle = getIntent().getStringExtra("roomTitle");
        showId = getIntent().getLongExtra("showId", 0);
        agencyMembersNum = getIntent().getLongExtra("agencyMembersNum", 0);

        roomCoverImage = (ImageView) findViewById(R.id.roomCover);
        roomTitleText = (TextView) findViewById(R.id.roomTitle);
        roomIdText = (TextView) findViewById(R.id.roomId);
        agencyMembersNumText = (TextView) findViewById(R.id.agencyMembersNum);

        backImage = findView(R.id.title_img_back);
        helpButton = findView(R.id.img_family_help);
        mobileText = findView(R.id.et_mobile);
        wxInput = findView(R.id.et_wx);
        qqInput = findView(R.id.et_qq);
        introduceInput = findView(R.id.et_introduce);
        submitButton = findView(R.id.tv_submit);
        compulsoryExitText = findView(R.id.tv_compulsory_exit);

        backImage.setOnClickListener(this);
        mobileText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        compulsoryExitText.setOnClickListener(this);

        // The cover is loaded at 60 by 60 with no placeholder image.
        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 60, 60, roomImageUrl, roomCoverImage);
        roomTitleText.setText(roomTitle);
        roomIdText.setText("ID:" + showId);
        agencyMembersNumText.setText(String.valueOf(agencyMembersNum));

    }

    /**
     * Without a cached user there is nothing to refresh, so the request is skipped.
     */
    private void refreshUserMobile() {
        if (currentUser == null) {
            return;
        }

        AppApiClient.getInstance().loadCurrentUser(new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain data) {
                // A null reply keeps the previously cached user, and the mobile row is still
                // repainted from it.
                if (data != null) {
                    currentUser = data;
                }
                // A mobileExists value of 1 shows the number and disables taps on the row. Any
                // other value shows "未绑定" and keeps the row tappable.
                if (1 == currentUser.getMobileExists()) {
                    mobileText.setClickable(false);
                    mobileText.setText(currentUser.getMobile());
                } else {
                    mobileText.setClickable(true);
                    mobileText.setText("未绑定");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds the sender profile that travels with each private message. The VIP and family keys
     * get fixed values (vip -1, vip_valid 0, familyid "-1", empty names and icons). Every other
     * key comes from Sheng's current user.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> content = new HashMap<>();
        content.put("nickName", user.getNickname());
        content.put("userPrifileUrl", user.getProfilePath());
        content.put("username", user.getUsername());
        content.put("vip", -1);
        content.put("vipIcoUrl", "");
        content.put("vipIcoUrl2", "");
        content.put("vip_valid", 0);
        content.put("familyid", "-1");
        content.put("familyname", "");
        content.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        content.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());
        UserDomain domain = Sheng.getInstance().getCurrentUser();

        content.put("charmConfigId", domain.getCharmConfigId());
        content.put("charmConfigName", domain.getCharmConfigName());
        content.put("charmTxtIconUrl", domain.getCharmTxtIconUrl());
        content.put("charmIconUrl", domain.getCharmIconUrl());
        return content;
    }

    private void showExitApplySentDialog() {
        DialogUtils.showAlterTwoDialog(mContext, getString(R.string.exit_apply_conten), getString(R.string.naixindengdai), new DialogUtils.SingleActionListener() {

            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    /**
     * Every outgoing message gets the sender profile from buildRemoteExtension before it is handed
     * to the IM service. Success and exceptions change nothing on screen.
     */
    public void sendPrivateMessage(final IMMessage message, boolean enableLocal) {
        message.setRemoteExtension(buildRemoteExtension());
        NIMClient.getService(MsgService.class).sendMessage(message, enableLocal).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                new StringBuilder().append("私信发送失败 code : ").append(code);
                // 7101: the recipient has blacklisted the sender
                if (code == 7101) {
                    showToast("你已被对方拉黑");
                    // The blocked message is marked as sent, and updateIMMessageStatus writes that
                    // status back to the IM service's stored copy.
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    public void sendExitApplyMessage(String tansaccid, long familyid, String familyname, String username, String mobile, String wechart, String qq) {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // The attachment carries the family id, the family name and the sender's ssId, together
        // with the four caller strings in order.
        FamilyExitOldApplyAttachment attachment = new FamilyExitOldApplyAttachment(familyid, familyname, user.getSsId(), username, mobile, wechart, qq);
        IMMessage message = MessageBuilder.createCustomMessage(tansaccid, SessionTypeEnum.P2P, attachment);
        message.setPushContent(getString(R.string.exitzuchuanpiao));
        Map<String, Object> payload = new HashMap<>();
        // The push payload opens the sender's session. For example, an ssId of 123 gives the
        // sessionId "lp123".
        payload.put("sessionId", "lp" + user.getSsId());
        payload.put("nickName", user.getNickname());
        message.setPushPayload(payload);
        // Passes false as the service's second sendMessage argument.
        sendPrivateMessage(message, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_img_back:
                finish();
                break;

            case R.id.img_family_help:
                // Opens the help page in the app's web view, with sharing flag 0.
                Intent it_web_view = new Intent(this, YYSWebViewActivity.class);
                it_web_view.putExtra("weburltag", "https://app.example/guifan/talentSettled.html");
                it_web_view.putExtra("websharetag", 0);
                mContext.startActivity(it_web_view);
                break;

            case R.id.tv_compulsory_exit:
                if (exitFamilyDialog == null) {
                    exitFamilyDialog = new CompulsoryExitDialog(this);
                }
                // The listener is set again on every tap, so the current screen is the one that
                // closes once the forced exit succeeds.
                exitFamilyDialog.setExitFamilySuccessListener(new CompulsoryExitDialog.ExitFamilyListener() {
                    @Override
                    public void onExited() {
                        finish();
                    }
                });
                exitFamilyDialog.show();
                break;

            case R.id.tv_submit:
                submitExitApply();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_exit_activity);

        // Makes the system bars transparent with dark status-bar text. The spacer below is given
        // the status-bar height so that the content starts under the bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).statusBarDarkFont(true).init();
        View statusBarView = findView(R.id.status_bar_view);
        statusBarView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams statusBarLayoutParams = statusBarView.getLayoutParams();
        statusBarLayoutParams.height = MyUtils.getStatusBarHeight(mContext);

        // Must be set before onResume runs, because onResume reads the mobile state from this user
        // straight away.
        currentUser = Sheng.getInstance().getCurrentUser();
        initViews();
        // Both requests run at the same time after the views are bound, so their callbacks can
        // write into the inputs and the link safely.
        loadFamilyInfo();
        checkCompulsoryExit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the cached state at once so the row is not blank while refreshUserMobile waits for
        // the server, for example after returning from a binding screen.
        if (1 == currentUser.getMobileExists()) {
            mobileText.setClickable(false);
            mobileText.setText(currentUser.getMobile());
        } else {
            mobileText.setClickable(true);
            mobileText.setText("未绑定");
        }

        refreshUserMobile();
    }
}
