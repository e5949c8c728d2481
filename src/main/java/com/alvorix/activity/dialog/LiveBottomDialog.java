/*
 * Bottom sheet with two entries, going live and going to the user's own room, plus a close button.
 * Tapping my room runs goToMyRoom, which may first check access through ChatRoomApiImpl, then
 * fetches the room info and hands it to enterChatRoom. There, the cached room state in
 * Sheng.getRoomTempCache decides whether to post events and re-enter through RoomEnterHelper, or
 * to open YYSGroupKRoomActivity directly. The dialog dismisses right after the tap, so the network
 * callbacks finish after it is gone and work through the stored context without touching its
 * views.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.LiveBroadcastActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播和我的房间入口的底部弹窗
 */
public class LiveBottomDialog extends AdaptiveDialog implements View.OnClickListener {
    private Context context;
    private LinearLayout liveBroadcastButton;//直播
    private LinearLayout myRoomButton;//我的房间
    private ImageView deleteButton;//关闭
    /**
     * Sent as the is_reload_data extra by openRoomActivity. enterChatRoom sets it to true whenever
     * it goes through RoomEnterHelper, and to false only when the chosen room equals the cached
     * one.
     */
    private boolean reloadData = false;

    public LiveBottomDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        this.context = context;
        setupDialog();
    }

    private void openRoomById(String roomId) {
        RoomEnterHelper.resetAndEnterRoom(context, roomId);
    }

    /**
     * 进入房间
     *
     * @param roomInfo 房间信息
     */
    private void enterChatRoom(ChatRoomInfoDomain roomInfo) {
        // Both login flags must be true. If either is false, the login screen opens and no room is
        // entered.
        if (!Sheng.getInstance().isLoggedIn() || !AccountManager.isLoggedIn()) {
            context.startActivity(new Intent(context, YYKkLoginActivity.class));
        } else {
            String roomId = String.valueOf(roomInfo.getCrId());
            String cacheTempRid = Sheng.getRoomTempCache().getChannelName();
            String cacheRid = Sheng.getRoomTempCache().getRoomId();
            // There are three cases, chosen by the cached room id. If none is cached, the new room
            // is entered with reloadData true. If one is cached but differs, or the cached channel
            // name contains "oneloop", events 9006 and 8001 are posted before re-entering. If it
            // is cached and equal, the room page opens directly with reloadData false. Example:
            // the cache holds room 100 with seat 3 and the user's room is 200, so 9006 is posted,
            // then 8001 carrying 3, then room 200 is entered.
            if (CommonUtils.isNotNullOrEmpty(cacheRid)) {
                if (cacheTempRid.contains("oneloop") || !roomId.equals(cacheRid)) {
                    reloadData = true;
                    MessageEvent messageEvent = new MessageEvent(9006);
                    EventBus.getDefault().post(messageEvent);

                    String seatNo = Sheng.getRoomTempCache().getSeatNum();
                    // -1 is the seat sent when the cached seat number is missing or not an
                    // integer. Parse errors are swallowed so the switch still goes ahead.
                    int mSeatNo = -1;
                    try {
                        mSeatNo = Integer.parseInt(seatNo);
                    } catch (Exception ne) {
                    }
                    MessageEvent messageEvent2 = new MessageEvent(8001);
                    messageEvent2.setEventInt(mSeatNo);
                    EventBus.getDefault().post(messageEvent2);

                    openRoomById(roomId);
                } else {
                    reloadData = false;
                    openRoomActivity(roomInfo, roomId);
                }
            } else {
                reloadData = true;
                openRoomById(roomId);
            }
        }
    }

    /**
     * 校验房间访问权限
     */
    private void verifyRoomAccess() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean data) {
                // A null or false answer is handled like an error. Every outcome ends in
                // loadMyRoom, but only a true answer sets the created flag, so later goToMyRoom
                // calls skip this request.
                if (data != null && data) {
                    AppConfig.setMyRoomIsCreate(true);
                    loadMyRoom();
                } else {
                    onAccessDenied();
                }
            }

            @Override
            public void onError(Exception t) {
                onAccessDenied();
            }
        });
    }

    /**
     * 设置dialog
     */
    private void setupDialog() {
        setContentView(R.layout.live_bottom_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeightDp(200f);
        applyWindowParams();

        liveBroadcastButton = (LinearLayout) findViewById(R.id.ll_live_broadcast);
        myRoomButton = (LinearLayout) findViewById(R.id.ll_my_room);
        deleteButton = (ImageView) findViewById(R.id.tv_live_delete);
        liveBroadcastButton.setOnClickListener(this);
        myRoomButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * 加载我的房间
     */
    private void loadMyRoom() {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception t) {
                // A failed fetch only hides the toast, and a successful but null result does
                // nothing, so no room opens in either case.
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                if (data != null) {
                    enterChatRoom(data);
                }
            }
        });
    }

    /**
     * 打开房间页面
     *
     * @param roomInfo ChatRoomInfoDomain info
     * @param roomId   房间id
     */
    public void openRoomActivity(ChatRoomInfoDomain roomInfo, String roomId) {
        DialogUtils.hideToast();
        // Caches the room id before launching, so a later enterChatRoom for the same id can take
        // the direct-open branch.
        Sheng.getRoomTempCache().setRoomId(roomId);

        Intent intent = new Intent();
        intent.putExtra("is_reload_data", reloadData);
        intent.putExtra("chatroomid", roomId);
        intent.setClass(context, YYSGroupKRoomActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的房间
     */
    public void goToMyRoom() {
        // Only the Sheng login flag is checked here. The account login check happens later inside
        // enterChatRoom.
        if (Sheng.getInstance().isLoggedIn()) {
            if (AppConfig.isMyRoomIsCreate()) {
                loadMyRoom();
            } else {
                verifyRoomAccess();
            }
        }
    }

    /**
     * 校验未通过时直接加载我的房间
     */
    public void onAccessDenied() {
        loadMyRoom();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_room://我的房间
                goToMyRoom();
                dismiss();
                break;
            case R.id.ll_live_broadcast://直播
                if (Sheng.getInstance().isLoggedIn()) {
                    // When the user is already in a room whose show type is "live_room", event
                    // 8002 carrying the service room id is posted instead of starting
                    // LiveBroadcastActivity. When the user is not logged in, nothing opens, but
                    // the dialog still dismisses.
                    if (RoomEnterHelper.isInRoom() && Sheng.getRoomTempCache().getChatRoomInfoDomain() != null &&
                            Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType().equals("live_room")) {
                        MessageEvent messageEvent = new MessageEvent(8002);
                        messageEvent.setEventInt(AppConfig.getServiceRoomId());
                        EventBus.getDefault().post(messageEvent);
                    } else {
                        Intent i = new Intent(context, LiveBroadcastActivity.class);
                        context.startActivity(i);
                    }
                }
                dismiss();
                break;
            case R.id.tv_live_delete://关闭
                dismiss();
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
