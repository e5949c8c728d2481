/*
 * A share sheet for a chat room; its layout depends on shareType and SwitchCacheChecker. The
 * constructor builds everything: initDialog sets the layout and window height, then bindViews
 * wires every button to onClick and shows or hides each row. The share-friend button is the only
 * one that starts anything: it opens YYSShareFriendActivity with the room id, name and image.
 * setShareDomain must be called before a click, or every click only dismisses the sheet.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvorix.R;
import com.alvorix.activity.YYSShareFriendActivity;
import com.alvorix.domain.SharedInfoDomain;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FilterImageView;

import api.AppApiClient;
import app.api.UserApi;

public class ShareDialog2 extends AdaptiveDialog implements View.OnClickListener {
    private Context hostContext;
    private int shareType;
    private SharedInfoDomain shareInfo;
    private FilterImageView weixinZoneButton;
    private FilterImageView weixinButton;
    private FilterImageView qqButton;
    private FilterImageView qqZoneButton;
    private FilterImageView friendButton;
    private Button cancelButton;
    private UserApi shareHelper;
    private LinearLayout shareLayout;
    private LinearLayout friendLayout;
    private long chatRoomId;
    private String chatRoomName;

    public ShareDialog2(Context context, int shareType, long chatRoomId, String chatRoomName) {
        super(context, R.style.send_gift_dialog);
        this.hostContext = context;
        this.shareType = shareType;
        this.chatRoomId = chatRoomId;
        this.chatRoomName = chatRoomName;
        shareHelper = AppApiClient.getInstance();

        this.initDialog();
    }

    private void bindViews() {
        weixinZoneButton = findViewById(R.id.fiv_weixinZone);
        weixinButton = findViewById(R.id.fiv_weixin);
        qqButton = findViewById(R.id.fiv_qq);
        qqZoneButton = findViewById(R.id.fiv_qqZone);
        friendButton = findViewById(R.id.fiv_share_friend);
        friendLayout = findViewById(R.id.ll_friend);
        cancelButton = findViewById(R.id.bt_cancel);
        shareLayout = findViewById(R.id.ll_share);

        weixinZoneButton.setOnClickListener(this);
        weixinButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        qqZoneButton.setOnClickListener(this);
        friendButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // shareType 2 hides the friend row; initDialog uses the same rule to pick the window
        // height.
        if (shareType == 2) {
            friendLayout.setVisibility(View.GONE);
        } else {
            friendLayout.setVisibility(View.VISIBLE);
        }

        // When SwitchCacheChecker.isEnabled() is true, the external share row is hidden, whatever
        // the shareType.
        if (SwitchCacheChecker.isEnabled()) {
            shareLayout.setVisibility(View.GONE);
        } else {
            shareLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void initDialog() {
        setContentView(R.layout.layout_share_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0D);

        // Height follows the friend-row rule in bindViews: 106 dp when shareType is 2, otherwise
        // 213 dp; change both together.
        if (shareType == 2) {
            setHeightDp(106.0F);
        } else {
            setHeightDp(213.0F);
        }
        this.applyWindowParams();
        // Runs after setContentView and applyWindowParams, because it looks up views in that
        // layout.
        this.bindViews();
    }

    @Override
    public void onClick(View view) {
        // Dismisses before any check, so each click closes the sheet even when shareInfo is null.
        this.dismiss();
        if (shareInfo == null) {
            return;
        }

        if (view.getId() == R.id.fiv_share_friend) {
            Intent intent1 = new Intent(hostContext, YYSShareFriendActivity.class);
            // These extra keys, spelled exactly as written, are how the activity that is started
            // receives the room id, name and image URL.
            intent1.putExtra("chatroomid", chatRoomId);
            intent1.putExtra("chatroom_name", chatRoomName);
            intent1.putExtra("chatroom_iamge", shareInfo.getImageUrl());
            hostContext.startActivity(intent1);
        }
    }

    public void setShareDomain(SharedInfoDomain shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSharedSuccessListener(SharedSuccessListener listener) {
    }

    public interface SharedSuccessListener {
    }

}
