/*
 * Static helper that moves the user into a chat room and out of it again. enterRoom checks the
 * request, leaves any room held in the temp cache, and hands off to joinRoomById. joinRoomById
 * fetches room info from the server and applies the entry checks: closed room, blacklist, full
 * room, password and kick limit. It then reaches startRoomActivity, which launches the room
 * screen. The static field enteringRoom is the guard against overlapping entries; the failure and
 * launch paths set it back to 0. Red-packet handlers post a sticky event before entering, and a
 * kick limit shows a dialog with an hh:mm:ss countdown.
 */
package com.alvorix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.GuardCache;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.dokit.DoKitApiKt;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.callback.ResultFlagListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class RoomEnterHelper {
    private static AlertDialog countdownDialog;
    private static KickCountdownTimer countDownTimer;
    private static AlertDialog passwordDialog;
    private static TextView countdownText;
    /**
     * Set to 1 when an entry starts; while it is non-zero, enterRoom refuses new requests. It is
     * volatile because network callbacks and dialog listeners write it, and the synchronized
     * enterRoom check must see those writes.
     */
    private static volatile int enteringRoom = 0;
    /**
     * -1 means unset. startRoomActivity forwards only the value 3, as the "SHUIGUOJI" extra, and
     * then clears it back to -1.
     */
    private static int shuiguoType = -1;
    /**
     * setRoomList refills this same list instance, so a list reference obtained earlier from
     * getRoomLists sees later replacements.
     */
    private static List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    /**
     * One-shot launch extra: -1 means none, and startRoomActivity resets it to -1 once it has put
     * it on an intent.
     */
    private static int enterKey = -1;
    /**
     * Set by enterRoomForced. It is cleared by resetForceEnter on several failure paths and by
     * resetAndEnterRoom.
     */
    private static boolean forceEnter = false;
    private static boolean redPacketPending = false;
    public static List<ChatRoomInfoDomain> getRoomLists(){
        return roomList;
    }
    /**
     * Asks the server for the room's state when the stored seat number is -1. Errors are swallowed
     * and the returned value is not kept.
     */
    private static void queryRoomStatus(final int roomId) {
        ChatRoomApiImpl.getInstance().requestRoomSecret(String.valueOf(roomId), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {}
            @Override
            public void onSuccess(Long result) {
                result.longValue();
            }
        });
    }
    public static void setShuiguoType(int type) { shuiguoType = type; }
    /**
     * Tells the server how the user left, then clears local room state. The stored seat number
     * picks the call: with a known room id and seat -1 it queries the room; with any seat other
     * than -1 or 0 it reports the seat; with seat 0 it sends an exit notice. Example: room 120
     * with seat 3 calls reportSeatChange(120, 3), and a server reply of 1 then stores seat -1. Any
     * exception stops the cleanup at that point and is only printed.
     */
    public static void leaveCurrentRoom() {
        try {
            Sheng.getRoomTempCache().reset();
            int roomIdPref = AppConfig.getServiceRoomId();
            int number = AppConfig.getSeatNum();
            if (roomIdPref != -1 && number == -1) queryRoomStatus(roomIdPref);
            if (number != -1 && number != 0) reportSeatChange(roomIdPref, number);
            if (number == 0) notifyRoomExit(roomIdPref, Sheng.getInstance().getCurrentUserLoginKey());
            MessageEvent event = new MessageEvent(8001);
            // Event 8001 carries the seat number and room id to subscribers, so screens can react
            // to the departure.
            event.setEventInt(number); event.setEventLong(roomIdPref); EventBus.getDefault().post(event);
            sendRoomStatus(roomIdPref + "", "0");
            StepTimer.getInstance().reset(); RoomTempCache.unsetLong = -1L;
            Sheng.getRoomTempCache().resetCounters();
            // Clearing imEnabled makes isInRoom return false from here on. The SDK flags are also
            // reset, so the next room entry starts from a cold state.
            GuardCache.clearGuards(); Sheng.getInstance().imEnabled = false;
            Sheng.instance.initDone = false; Sheng.getInstance().sdkReady = false;
            DoKitApiKt.onLeaveRoom();
        } catch (Exception e) { e.printStackTrace(); }
    }
    private static final void openRoomPage(Context context, String roomId, boolean isReloadData, String extra) {
        openRoomPageDirect(context, roomId, isReloadData, extra);
    }
    public static boolean isInRoom() { return Sheng.getInstance().imEnabled; }
    /**
     * Entry point for moving to a room. If a room id is already cached and names the same normal
     * room, the page is reopened without reloading data. If it names another room, or the cached
     * room is a sing room, that room is left first and the new one is joined. With nothing cached,
     * the room is joined directly.
     */
    public static final synchronized void enterRoom(Context context, String roomId, String extra) {
        if (enteringRoom != 0) {
            ToastUtil.show2("正在进入房间，请稍后");
            // Rejection paths also clear the kicked flag, so a stale kick state does not follow
            // the user.
            Sheng.getInstance().setImKicked(false); return;
        }
        // Set before validation; each early return below puts it back to 0 so the next call is not
        // refused.
        enteringRoom = 1;
        // An empty id or "0" is treated as no room.
        if (TextUtils.isEmpty(roomId) || "0".equals(roomId)) {
            ToastUtil.show2("进入房间失败"); enteringRoom = 0; Sheng.getInstance().setImKicked(false); return;
        }
        boolean loggedIn = Sheng.getInstance().isLoggedIn() && AccountManager.isLoggedIn();
        if (!loggedIn) {
            context.startActivity(new Intent(context, YYKkLoginActivity.class)); enteringRoom = 0;
            Sheng.getInstance().setImKicked(false); return;
        }
        Sheng.getRoomTempCache().getChannelName();
        String roomIdStr = Sheng.getRoomTempCache().getRoomId();
        ChatRoomInfoDomain info = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (CommonUtils.isNotNullOrEmpty(roomIdStr)) {
            if (!info.isSingChatRoom() && roomId.equals(roomIdStr)) {
                // Same room: no server round trip. startRoomActivity releases the entering guard.
                openRoomPage(context, roomId, false, extra);
            } else {
                leaveCurrentRoom();
                // The seat is read from the cache after leaveCurrentRoom has run. A missing or
                // unparsable value gives -1 in the event.
                String seatNumStr = Sheng.getRoomTempCache().getSeatNum();
                int seatNum = -1; try { seatNum = Integer.parseInt(seatNumStr); } catch (Exception e) {}
                MessageEvent event = new MessageEvent(8001);
                event.setEventInt(seatNum); EventBus.getDefault().post(event);
                joinRoomById(context, roomId, extra);
            }
        } else {
            joinRoomById(context, roomId, extra);
        }
    }
    /**
     * Applies the same seat-number rules as leaveCurrentRoom, without clearing any local state.
     */
    public static void syncRoomStatus() {
        int roomId = AppConfig.getServiceRoomId(); int number = AppConfig.getSeatNum();
        if (roomId != -1 && number == -1) queryRoomStatus(roomId);
        if (number != -1 && number != 0) reportSeatChange(roomId, number);
        if (number == 0) notifyRoomExit(roomId, Sheng.getInstance().getCurrentUserLoginKey());
    }
    private static final void openRoomPageDirect(Context context, String roomId, boolean isReloadData, String extra) {
        startRoomActivity(context, roomId, isReloadData, extra);
    }
    public static final synchronized void enterRoomForced(Context context, String roomId, boolean isForced) {
        forceEnter = isForced; enterRoom(context, roomId, null);
    }
    /**
     * Converts seconds to milliseconds, with a tick every second. The timer is stored so
     * cancelCountdown can stop it.
     */
    private static final void startCountdown(int seconds) {
        countDownTimer = new KickCountdownTimer(seconds * 1000L, 1000L); countDownTimer.start();
    }
    public static void setEnterKey(int key) { enterKey = key; }
    /**
     * Shows the "restricted from this room" dialog with a countdown of countdownSeconds. Only one
     * can show at a time; a second call while it is visible does nothing. Confirming or dismissing
     * it cancels the timer, and the timer finishing dismisses it.
     */
    public static final void showLimitDialog(Context context, final DialogUtils.SingleActionListener listener, int countdownSeconds) throws Exception {
        if (countdownDialog != null && countdownDialog.isShowing()) return;
        countdownDialog = new AlertDialog.Builder(context).show();
        Window window = countdownDialog.getWindow();
        window.setContentView(R.layout.alter_lefttimer_dialog);
        window.setBackgroundDrawable(new ColorDrawable(0));
        countdownDialog.setCancelable(false);
        // Kept in a static field so KickCountdownTimer.onTick can write the remaining time into
        // it.
        countdownText = (TextView) window.findViewById(com.bun.miitmdid.R.id.content);
        ((TextView) window.findViewById(R.id.reason)).setText("您被限制加入该房间");
        Button confirmBtn = (Button) window.findViewById(R.id.dialog_button);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countdownDialog.dismiss();
                if (listener != null) listener.onConfirm();
                countdownDialog = null;
            }
        });
        countdownDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) { cancelCountdown(); countdownDialog = null; }
        });
        startCountdown(countdownSeconds);
    }
    private static void resetForceEnter(Context context) { if (forceEnter) forceEnter = false; }
    /**
     * The argument is not read; the flag is cleared whatever is passed.
     */
    public static void clearRedPacketPending(boolean pending) { redPacketPending = false; }
    /**
     * Server reply 1 stores seat -1, so later leaveCurrentRoom or syncRoomStatus calls take the
     * query branch instead of repeating the exit notice.
     */
    private static void notifyRoomExit(int roomId, String loginKey) {
        ChatRoomApiImpl.getInstance().requestRoomStrStrCb(String.valueOf(roomId), loginKey, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {}
            @Override
            public void onSuccess(Long result) {
                if (result == 1L) AppConfig.setSeatNum(-1);
            }
        });
    }
    /**
     * Clears both flags and then enters normally. The red-packet handlers use this path.
     */
    public static final synchronized void resetAndEnterRoom(Context context, String roomId) {
        forceEnter = false; redPacketPending = false; enterRoom(context, roomId, null);
    }
    /**
     * Handles a red-packet tap. Type 0 with an id above 0 enters only when the packet's room
     * differs from the cached one, sending login key "0"; in the same room it shows a toast
     * instead. Type 1 with id 0 or below always enters, with packet id 0. Type 1 with a positive
     * id enters either way, but sends the real id only when the rooms differ. Example: room 55
     * already cached, type 1, id 9 gives an event with id 0 and a same-room reopen. Any other
     * combination does nothing.
     */
    public static void handleRedPacket(Activity activity, long liveRoomId, String giverAccid, long redPacketId, int redPacketType, String userLoginKey) {
        if (redPacketId > 0 && redPacketType == 0) {
            String currentLiveRoomId = Sheng.getRoomTempCache().getRoomId();
            // Compared as strings; a null cached id never matches.
            if (!TextUtils.equals("" + liveRoomId, currentLiveRoomId)) {
                postRedPacketEvent(redPacketId, giverAccid, "0");
                resetAndEnterRoom(activity, "" + liveRoomId);
            } else {
                Toast.makeText(activity, "您已在本房间,不能领取红包哦~", Toast.LENGTH_SHORT).show();
            }
        } else if (redPacketId <= 0 && redPacketType == 1) {
            postRedPacketEvent(0L, giverAccid, userLoginKey);
            resetAndEnterRoom(activity, "" + liveRoomId);
        } else if (redPacketId > 0 && redPacketType == 1) {
            String currentLiveRoomId = Sheng.getRoomTempCache().getRoomId();
            if (!TextUtils.equals("" + liveRoomId, currentLiveRoomId)) {
                postRedPacketEvent(redPacketId, giverAccid, userLoginKey);
            } else {
                postRedPacketEvent(0L, giverAccid, userLoginKey);
            }
            resetAndEnterRoom(activity, "" + liveRoomId);
        }
    }
    private static void reportSeatChange(int roomId, int number) {
        ChatRoomApiImpl.getInstance().requestRoomTag(String.valueOf(roomId), number, Sheng.getInstance().getCurrentUserLoginKey(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {}
            @Override
            public void onSuccess(Long result) {
                // A reply of 1 marks the seat as reported by storing -1.
                if (result != null && result == 1L) AppConfig.setSeatNum(-1);
            }
        });
    }
    /**
     * Event 2093 carries the packet id, the login key and entry type 2, with the giver's accid in
     * the nickname field. It is posted sticky, so a subscriber registered after the room screen
     * opens still receives it.
     */
    private static void postRedPacketEvent(long id, String content, String userLoginKey) {
        MessageEvent event = new MessageEvent(2093);
        event.setHbId(id); event.setMicroCtId(userLoginKey); event.setEnterRoomType(2);
        event.setNickName(content); EventBus.getDefault().postSticky(event);
    }
    /**
     * The info argument is not read; room pages opened through this path always reload data.
     */
    private static final void openRoomAfterCheck(Context ctx, String liveRoomId, final ChatRoomInfoDomain info, String userLoginKey) {
        openRoomPage(ctx, liveRoomId, true, userLoginKey);
    }
    /**
     * Fetches room info, then walks the entry checks in order. Each outcome hides the loading tip
     * shown first. Each outcome either launches the room or sets enteringRoom back to 0, except
     * the password dialogs, which release the guard as soon as they are shown.
     */
    private static final void joinRoomById(final Context ctx, final String liveRoomId, final String userLoginKey) {
        if (TextUtils.isEmpty(liveRoomId)) {
            Sheng.getInstance().setImKicked(false); ToastUtil.show2("进入房间失败"); resetForceEnter(ctx); enteringRoom = 0; return;
        }
        DialogUtils.showTipToast(ctx);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(liveRoomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast(); ToastUtil.show2("进入房间失败"); RoomEnterHelper.resetForceEnter(ctx); enteringRoom = 0; Sheng.getInstance().setImKicked(false);
            }
            @Override
            public void onSuccess(final ChatRoomInfoDomain info) {
                if (info == null) {
                    DialogUtils.hideToast(); ToastUtil.show2("进入房间失败"); RoomEnterHelper.resetForceEnter(ctx); enteringRoom = 0; Sheng.getInstance().setImKicked(false); return;
                }
                if (1 == info.getBlackUser()) {
                    DialogUtils.hideToast(); ToastUtil.show2("你已被拉黑"); enteringRoom = 0; Sheng.getInstance().setImKicked(false); return;
                }
                // Cached before the checks and marked as a normal room. As a result, a later
                // enterRoom for the same id reopens the page rather than rejoining.
                info.setSingChatRoom(false); Sheng.getRoomTempCache().setChatRoomInfoDomain(info);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(info.getNeteaseChatId()));
                // The room must be open (state 1), unless the user owns it.
                if (1 == info.getState() || info.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                    // Users for whom the SVIP check passes skip the full-room, kick and password
                    // checks.
                    if (CommonUtils.isSvipEnabled(AppConfig.getLoginUserSsid())) {
                        openRoomAfterCheck(ctx, String.valueOf(info.getCrId()), info, userLoginKey);
                    } else {
                        // Only type-0 rooms have a capacity limit, and only for non-admins.
                        // Example: a maximum of 10 with 10 users online rejects entry.
                        if (info.getType() == 0 && info.getOnlineNum() >= info.getPersonalRoomMaxNum() && info.getAdminType() == 0) {
                            DialogUtils.hideToast(); ToastUtil.show2("该房间已满员，请稍后再试"); enteringRoom = 0; Sheng.getInstance().setImKicked(false); return;
                        }
                        // A value of 0 or below means no active kick. A positive value is the
                        // remaining limit in seconds and is passed on as the countdown length.
                        if (info.getIsKickUser() <= 0) {
                            // The owner skips the password check.
                            if (info.getIsPrivateRoom() == 1 && Sheng.getInstance().getCurrentUser().getSsId() != info.getSsId()) {
                                DialogUtils.hideToast();
                                passwordDialog = DialogUtils.showPasswordDialog(ctx, ctx.getString(R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                                    @Override
                                    public void onCancel() {
                                        try { passwordDialog.dismiss(); } catch (Exception e) {} passwordDialog = null; enteringRoom = 0; Sheng.getInstance().setImKicked(false);
                                    }
                                    @Override
                                    public void onConfirm(String pwd) {
                                        // The stored password is compared with
                                        // Md5Utils.md5Middle16 of the typed text. A wrong entry
                                        // keeps the user out and releases the guard.
                                        if (info.getRoomPwd().equals(Md5Utils.md5Middle16(pwd))) {
                                            try { passwordDialog.dismiss(); } catch (Exception e) {} passwordDialog = null; openRoomAfterCheck(ctx, String.valueOf(info.getCrId()), info, userLoginKey);
                                        } else { ToastUtil.show2("密码错误~"); enteringRoom = 0; }
                                    }
                                });
                                // Released as soon as the dialog shows, so another entry can start
                                // while the user is still typing.
                                enteringRoom = 0;
                            } else {
                                openRoomAfterCheck(ctx, String.valueOf(info.getCrId()), info, userLoginKey);
                            }
                        } else if (info.getIsKickUser() > 0) {
                            DialogUtils.hideToast();
                            // For a kicked user in a private room, a correct password only leads
                            // to the limit dialog; the room is never opened on this path.
                            if (info.getIsPrivateRoom() == 1) {
                                passwordDialog = DialogUtils.showPasswordDialog(ctx, ctx.getString(R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                                    @Override
                                    public void onCancel() { try { passwordDialog.dismiss(); } catch (Exception e) {} Sheng.getInstance().setImKicked(false); }
                                    @Override
                                    public void onConfirm(String pwd) {
                                        try { passwordDialog.dismiss(); } catch (Exception e) {}
                                        if (info.getRoomPwd().equals(Md5Utils.md5Middle16(pwd))) {
                                            // Confirming the limit dialog resets the room temp
                                            // cache.
                                            try { showLimitDialog(ctx, new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() { Sheng.getRoomTempCache().reset(); }
                                            }, info.getIsKickUser()); } catch (Exception ex) { ex.printStackTrace(); }
                                        } else { ToastUtil.show2("密码错误~"); }
                                    }
                                });
                                enteringRoom = 0;
                            } else {
                                try { showLimitDialog(ctx, new DialogUtils.SingleActionListener() {
                                    @Override
                                    public void onConfirm() { Sheng.getRoomTempCache().reset(); }
                                }, info.getIsKickUser()); } catch (Exception e) { e.printStackTrace(); }
                                enteringRoom = 0;
                            }
                        }
                    }
                } else {
                    // The room is closed; the message includes the title when there is one.
                    DialogUtils.hideToast();
                    if (TextUtils.isEmpty(info.getRoomTitle())) ToastUtil.show2("该房间已关闭,请去其他房间逛逛吧~");
                    else ToastUtil.show2("房间" + info.getRoomTitle() + "已关闭,请去其他房间逛逛吧~");
                    enteringRoom = 0; Sheng.getInstance().setImKicked(false);
                }
            }
        });
    }
    /**
     * Final step of every successful entry. It caches the room id, builds the launch intent with
     * any one-shot extras, starts the room screen and releases the entering guard.
     */
    private static final void startRoomActivity(Context ctx, String liveRoomId, boolean isReloadData, String userLoginKey) {
        if (ctx == null || TextUtils.isEmpty(liveRoomId)) {
            ToastUtil.show2("进入房间失败"); DialogUtils.hideToast(); enteringRoom = 0; Sheng.getInstance().setImKicked(false); return;
        }
        DialogUtils.hideToast(); Sheng.getRoomTempCache().setRoomId(liveRoomId);
        Intent intent = new Intent(); intent.setClass(ctx, YYSGroupKRoomActivity.class);
        intent.putExtra("is_reload_data", isReloadData); intent.putExtra("chatroomid", liveRoomId);
        // Consumed here so the key applies to this launch only.
        if (enterKey != -1) { intent.putExtra("enterKey", enterKey); enterKey = -1; }
        if (shuiguoType == 3) { intent.putExtra("SHUIGUOJI", shuiguoType); shuiguoType = -1; }
        // Added only when non-empty; red-packet entries send their login key this way.
        if (!TextUtils.isEmpty(userLoginKey)) intent.putExtra("room_hbToken", userLoginKey);
        ctx.startActivity(intent); enteringRoom = 0;
    }
    /**
     * Works like handleRedPacket, with two differences: type 1 with id 0 or below no longer enters
     * when already in that room, and type 1 with a positive id in the same room shows a toast
     * instead. In both same-room cases the listener is told false for the given key.
     */
    public static void handleRedPacketWithCallback(Activity activity, long liveRoomId, String giverAccid, long redPacketId, int redPacketType, String userLoginKey, ResultFlagListener listener) {
        LogUtils.verbose("jdoe", "hbId = " + redPacketId + " msgState = " + redPacketType + " mackFriendMsgId = " + userLoginKey);
        if (redPacketId > 0 && redPacketType == 0) {
            String currentLiveRoomId = Sheng.getRoomTempCache().getRoomId();
            if (!TextUtils.equals("" + liveRoomId, currentLiveRoomId)) {
                postRedPacketEvent(redPacketId, giverAccid, "0"); resetAndEnterRoom(activity, "" + liveRoomId);
            } else {
                Toast.makeText(activity, "您已在本房间,不能领取红包哦~", Toast.LENGTH_SHORT).show();
            }
        } else if (redPacketId <= 0 && redPacketType == 1) {
            String currentLiveRoomId = Sheng.getRoomTempCache().getRoomId();
            if (!TextUtils.equals("" + liveRoomId, currentLiveRoomId)) {
                postRedPacketEvent(0L, giverAccid, userLoginKey); resetAndEnterRoom(activity, "" + liveRoomId);
            } else if (listener != null) listener.onResultFlag(userLoginKey, false);
        } else if (redPacketId > 0 && redPacketType == 1) {
            String currentLiveRoomId = Sheng.getRoomTempCache().getRoomId();
            if (!TextUtils.equals("" + liveRoomId, currentLiveRoomId)) {
                postRedPacketEvent(redPacketId, giverAccid, userLoginKey); resetAndEnterRoom(activity, "" + liveRoomId);
            } else {
                Toast.makeText(activity, "您已在本房间,不能领取红包哦~", Toast.LENGTH_SHORT).show();
                if (listener != null) listener.onResultFlag(userLoginKey, false);
            }
        }
    }
    /**
     * Fire-and-forget: both results are ignored.
     */
    public static void sendRoomStatus(String roomId, String accid) {
        ChatRoomApiImpl.getInstance().requestRoomStrings(roomId, accid, new DataCallback() {
            @Override
            public void onError(Exception e) {}
            @Override
            public void onSuccess(Object result) {}
        });
    }
    /**
     * Copies into the existing list instead of replacing it, so references obtained earlier from
     * getRoomLists stay valid.
     */
    public static void setRoomList(List<ChatRoomInfoDomain> list) { roomList.clear(); roomList.addAll(list); }
    /* CountDownTimer inner class */
    private static class KickCountdownTimer extends CountDownTimer {
        public KickCountdownTimer(long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); }
        /**
         * When the limit ends, the timer is released and the dialog closed. Its dismiss listener
         * then cancels again, which does no harm because the field is already null.
         */
        @Override
        public void onFinish() {
            cancelCountdown();
            if (countdownDialog != null && countdownDialog.isShowing()) { countdownDialog.dismiss(); countdownDialog = null; }
            else countdownDialog = null;
        }
        /**
         * Formats the remaining time as hh:mm:ss using integer division. Example: 3,725,000 ms
         * gives 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05". Partial seconds are
         * truncated, so 1,999 ms shows "00:00:01".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long total = millisUntilFinished / 1000L;
            long hours = total / 3600L; total %= 3600L;
            long minutes = total / 60L; long seconds = total % 60L;
            String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            if (countdownText != null) countdownText.setText(time);
        }
    }
    /**
     * Reads the field into a local before cancelling, then clears it, so a second call finds
     * nothing to cancel.
     */
    private static final void cancelCountdown() {
        KickCountdownTimer existing = countDownTimer;
        if (existing != null) existing.cancel(); countDownTimer = null;
    }
}
