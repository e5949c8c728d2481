package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.api.ChatRoomCallback;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import api.ChatRoomApiImpl;
import api.RedPacketRemoteImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.dialog.KRoomHugUserDialog;
import com.alvorix.activity.dialog.MicUserInfoDialog;
import com.alvorix.activity.dialog.SearchAccompDialog;
import com.alvorix.activity.dialog.SeatCustomDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomGreetingListAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TimerTask;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener,RoomAccountProvider,ResultFlagListener,GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    private UploadCallback audioPlayer;
    Activity activity2;
    private ChatRoomView roomPresenter;
    private Handler handler;
    private Button actionButton;
    private int cachedFreeMic;
    private ViewPager viewPager;
    /**
     * 房间信息
     */
    public ChatRoomInfo chatRoomInfo;
    private List<ChatRoomInfoDomain> roomList;
    public ChatRoomInfoDomain roomInfo;
    private SlidingTabLayout tabLayout;
    private float density;
    private MarqueeTextView marqueeText;
    public boolean enabledFlag;
    private RelativeLayout bottomLayout3;
    private TextView hintText;
    private RoomGreetingListAdapter greetingAdapter;
    private List<String> greetings;
    private GroupRoomRecommendUserAdapter recommendAdapter;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private List<GiftDomain> giftList;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    private boolean isGiftPlaying;
    public void setRoomLocked(boolean isRoomLocked) {
        this.isGiftPlaying = isRoomLocked;
    }

    private int micIndex;
    public String roomId;
    public RippleViewLayout[] rippleLayouts;
    private ImageButton backButton;
    private AdaptiveDialog loadingDialog;
    public boolean inQueue;
    private TextView nameText;
    private boolean isAutoMic;

    private TimerTask bannerAnimTimerTask;
    private Queue<RoomBannerMsgDomain> bannerQueue;
    private ImageView bannerImage;
    /**
     * Observe user info
     * <p/>
     * param observe Whether to observe or cancel observation
     */
    public void observeUserInfo(boolean observe) {
        // Pass true to register userInfoObserver and false to unregister it; calls should be
        // paired so the observer is removed when the room closes.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, observe);
    }

    /**
     * 用户个人信息变更监听
     */
    private Observer<List<NimUserInfo>> userInfoObserver;
    public void addRoomBanner(RoomBannerMsgDomain bannerMsg) {
        // bannerQueue has no initializer here, so it must be assigned before the first banner
        // arrives.
        bannerQueue.add(bannerMsg);
        showNextBanner();
    }

    public void sendRoomRequest(String gift, int updateSS, String roomId) {
        // The parameter roomId shadows the field, so this.roomId (the current room) goes first and
        // the caller's roomId goes third; updateSS is sent as its decimal string.
        ChatRoomApiImpl.getInstance().requestRoomReport(this.roomId, String.valueOf(AccountManager.getMode()), roomId, updateSS + "", gift, new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {

            }

            @Override
            public void onSuccess(Long data) {
                data.longValue();
            }


        });
    }

    private SearchAccompDialog bottomSheetDialog;
    public void showOperationDialog(UploadCallback operationListener) {
        // Each call replaces the listener kept for the dialog callbacks.
        audioPlayer = operationListener;
        // The dialog is created once and bound to the first activity2, which must be a
        // YYSBaseActivity or the cast throws; songs reload on every open.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new SearchAccompDialog((YYSBaseActivity) activity2, new SheetCallbackImpl());
        }
        bottomSheetDialog.show();
        bottomSheetDialog.reloadSongs();

    }
    /**
     * 调整房间面板信息
     */
    public void setupRoomPanel() {
        hintText.setVisibility(View.VISIBLE);
        bottomLayout3.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);

        loadingDialog.show();
        actionButton.setEnabled(true);
        actionButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The button is disabled before acting so repeated taps cannot send a second
                // request; in this class only setupRoomPanel enables it again.
                actionButton.setEnabled(false);
                // Order matters: queue state wins over enabledFlag, and only when both are false
                // is a seat taken directly, seat 1 if micIndex is 1 and seat 0 otherwise.
                if (inQueue) {
                    fetchRoomStatus();
                } else if (enabledFlag) {
                    applyMic();
                } else {
                    if (micIndex == 1) {
                        onMicClick(1);
                    } else {
                        onMicClick(0);
                    }
                }
            }
        });

    }
    public void clearChatMessages() {
        messagePresenter.clearMessages();
    }

    /**
     * 发送红包
     */
    public void sendRedPacket(long totalNum, long mount, final String contText, boolean isDiamond) {
        RedPacketRemoteImpl.getInstance().pushNotice(roomId, totalNum, mount, contText, isDiamond,new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
                showToast(context.getString(R.string.failed_to_send_red_packet));
            }

            @Override
            public void onSuccess(Long data) {
                try {
                    Long count = data;
                    // Counts above 1000 are treated as success and posted as a red packet message,
                    // -1 opens the low-credit dialog that offers a recharge, and null or any other
                    // value shows the failure toast.
                    if (count != null && count > 1000) {
                        ChatRoomMessaePresenter roomChatPresenter = messagePresenter;
                        if (roomChatPresenter != null) {
                            roomChatPresenter.sendRedPacketMessage(count, contText);
                        }
                    } else {
                        if (data == null || data != -1L) {
                            showToast(context.getString(R.string.failed_to_send_red_packet));
                        } else {
                            DialogUtils.showMsgDialogWithWindow(activity2, context.getString(R.string.SorryYourCreditLow) + "," + context.getString(R.string.to_recharge), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancel2() {

                                }

                                @Override
                                public void onConfirm() {
                                    activity2.startActivity(new Intent(activity2, RechargeDiamondsActivity.class));
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public ChatRoomCallback memberManager;
    public ChatRoomMessaePresenter messagePresenter;

    /**
     * 将成员踢出聊天室
     */
    public void kickMember2(long uid, String mom_ssId, int sayupFlag){
        // The room id comes from chatRoomInfo, not the roomId field, and the voice change is
        // reported to memberManager straight away without waiting for the kick result.
        NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), mom_ssId, null);
        memberManager.onRoomVoiceChanged(chatRoomInfo, mom_ssId, sayupFlag);
    }

    public void handleMicClick(int showWhat) {
        // In free mic mode a tap on seat 1 asks to go up with 9, and does nothing while muted.
        if (showWhat == 1 && 1 == getFreeMicCount()) { //房间属于自由麦 并且要点击1号位麦
            if (!isMuted) { //没有静麦的情况下
                requestUpMic(9);
            }
        } else {
            // A muted user, or one already holding a seat, is always sent to the mic queue.
            if (!isMuted && !isCurrentUserOnMic()) {
                //非静麦 并且 没有已经占有麦位
                if (inQueue) {
                    showMicQueue(0);
                } else if (enabledFlag) {
                    showMicQueue(0);
                } else if (downWheatEnabled) {
                    requestDownMic();
                } else {
                    // The toast is shown only when no seat is empty.
                    if (hasEmptyMicSeat()) {
                        onMicClick(showWhat);
                    } else {
                        showToast("主持目前不在~");
                    }
                }
            } else {
                showMicQueue(0);
            }
        }
    }
    View.OnClickListener clickListener;
    private CountListener countListener;
    public RoomListener roomListener;
    private GroupKRoomPresenter presenterInstance;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;
    private boolean barrageEnabled;

    /**
     * 暂停混音
     */
    public void pauseMixing(){

        getWorkerThread2().getRtcEngine().pauseAudioMixing();

    }

    public boolean isUserOnMic(int remoteUid) {
        // micPhoneList2 must be set before this is called; the first seat whose ssId equals
        // remoteUid returns true.
        for (int i = 0; i < micPhoneList2.size(); i++) {
            if (!TextUtils.isEmpty(String.valueOf(micPhoneList2.get(i).getSsId()))) {
                if (micPhoneList2.get(i).getSsId() == remoteUid) {
                    return true;
                }
            }
        }
        return false;
    }
    public void showMicOptionsDialog(final int seatNo) {
        // seatNo is 1-based and must lie in 1..rippleLayouts.length; with 8 layouts, seats 1-8 map
        // to indexes 0-7.
        if (seatNo <= 0 || rippleLayouts.length < seatNo) {
            showToast("麦序异常");
            return;
        }

        final AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.handle_online_user_hug_dialog);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        dialog.setHeightDp(-2.0F);
        dialog.applyWindowParams();
        dialog.show();
        final TextView hugText = (TextView) dialog.findViewById(R.id.tv_hug_online_user_hug_dialog);
        final TextView lockText = (TextView) dialog.findViewById(R.id.tv_lock_online_user_hug_dialog);
        final TextView sitNameText = (TextView) dialog.findViewById(R.id.tv_custom_sit_name);
        final TextView sitBgText = (TextView) dialog.findViewById(R.id.tv_custom_sit_bg);
        TextView onFreeMicPhone = (TextView) dialog.findViewById(R.id.onFreeMicPhone);
        //取消
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        long current = Sheng.getInstance().getCurrentUser().getSsId();
        long micId = getMicIdByUser(current);
        // The take-seat option is shown only when getMicIdByUser returns -1, meaning the current
        // user holds no seat.
        if (micId < 0) { //没有占麦的情况下显示上麦
            onFreeMicPhone.setVisibility(View.VISIBLE);
        } else {
            onFreeMicPhone.setVisibility(View.GONE);
        }
        onFreeMicPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int micType = 0;
                ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, seatNo, micType, new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        dialog.dismiss();
                        showToast(MyUtils.getStringById(R.string.fail));
                    }

                    @Override
                    public void onSuccess(Long data) {
                        // barrageEnabled is cleared on any server reply, whatever the code.
                        barrageEnabled = false;
                        dialog.dismiss();
                        int tag = data.intValue();
                        // Only code 1 takes the seat; codes 0 and 2-7 show the failure toast, and
                        // other codes only close the dialog.
                        switch (tag) {
                            case 1:
                                roomPresenter.setComboCount(seatNo);
                                break;
                            case 0:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                showToast(MyUtils.getStringById(R.string.fail));
                                break;
                        }
                    }
                });

            }
        });

        // Custom seat name and background are offered only in type 0 rooms whose showType is
        // "common"; roomInfo and its showType must be non-null here.
        if (roomInfo.getType() == 0) {
            if (!roomInfo.getShowType().equals("common")) {
                sitNameText.setVisibility(View.GONE);
                sitBgText.setVisibility(View.GONE);
            } else {
                sitNameText.setVisibility(View.VISIBLE);
                sitBgText.setVisibility(View.VISIBLE);
            }

        } else {
            sitNameText.setVisibility(View.GONE);
            sitBgText.setVisibility(View.GONE);
        }
        int index = seatNo - 1;
        // The lock label is set only for seats 1-8; state 0 shows R.string.jiesuo and state 1
        // shows R.string.suoding, while other states or a failed lookup leave the layout text
        // unchanged.
        if (seatNo > 0 && seatNo <= 8) {
            try {
                RippleViewLayout layout = rippleLayouts[index];
                int lockState = layout.getChatRoomMicPhoneDomain().getLockSate();
                if (lockState == 0) {
                    lockText.setText(MyUtils.getStringById(R.string.jiesuo));
                } else if (1 == layout.getChatRoomMicPhoneDomain().getLockSate()) {
                    lockText.setText(MyUtils.getStringById(R.string.suoding));
                }

            } catch (Exception e) {

            }
        }

        sitNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sitNameText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (giftDialog == null) {
                    giftDialog = new SeatCustomDialog(context, roomId, seatNo);

                }
                // giftDialog is built once with the first seatNo and is shared by the name and
                // background options, so the seat and mode must be set again on every open; mode 0
                // is used for name and mode 1 for background.
                giftDialog.setSeatNo(seatNo);
                giftDialog.setMode(0);
                giftDialog.show();
            }
        });

        sitBgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sitBgText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (giftDialog == null) {
                    giftDialog = new SeatCustomDialog(context, roomId, seatNo);
                }
                giftDialog.setSeatNo(seatNo);
                giftDialog.setMode(1);
                giftDialog.show();
            }
        });
        hugText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hugText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (adapterDialog == null) {
                    adapterDialog = new KRoomHugUserDialog(activity2);
                }
                // adapterDialog is reused across seats, so setup runs on every open to pass the
                // seat that was tapped.
                adapterDialog.setup(GroupKRoomPresenter.this, memberManager, chatRoomInfo, seatNo, roomId);
                adapterDialog.show();
            }
        });

        lockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                // Seat locking is allowed only when getFreeMicCount() returns 1.
                if (1 != getFreeMicCount()) {
                    showToast(context.getString(R.string.the_current_room_mode_is_not_free_mic_mode));
                    return;
                }
                final int index = seatNo - 1;
                if (rippleLayouts == null || index < 0) {
                    return;
                }
                ChatRoomMicPhoneDomain micPhone = null;
                try {
                    // Audio-only rooms accept seats 1-11 and other rooms accept 1-8; an index past
                    // the array end is caught below, which leaves micPhone null.
                    if (isAudioOnly()) {
                        if (seatNo > 0 && seatNo <= 11) {
                            micPhone = rippleLayouts[index].getChatRoomMicPhoneDomain();
                        }
                    } else {
                        if (seatNo > 0 && seatNo <= 8) {
                            micPhone = rippleLayouts[index].getChatRoomMicPhoneDomain();
                        }
                    }
                } catch (Exception e) {

                }

                if (micPhone == null) {
                    return;
                }

                // This toggles the lock: an unlocked seat (state 0) sends type 1, and any other
                // state sends type 0.
                int type = micPhone.getLockSate() == 0 ? 1 : 0;
                ChatRoomApiImpl.getInstance().requestRoomLock(roomId, seatNo, type, new DataCallback<Long>() {
                    @Override
                    public void onError(Exception exception) {
                        showToast(context.getString(R.string.mic_lock_failed));
                        // The seat list is reloaded after every outcome so the lock labels follow
                        // the server state.
                        loadMicPhones(false, null);
                    }

                    @Override
                    public void onSuccess(Long data) {
                        // Codes other than 0, 1 and 2 show no toast but still trigger the reload
                        // below.
                        switch (data.intValue()) {
                            case 0: // 操作失败
                                showToast(context.getString(R.string.operation_failed));
                                break;
                            case 1: // 操作成功
                                showToast(context.getString(R.string.successful_operation));
                                break;
                            case 2: // 您无权限锁定麦位
                                showToast(context.getString(R.string.you_don_t_have_permission_to_lock_the_microphone));
                                break;
                        }
                        loadMicPhones(false, null);
                    }
                });
            }
        });


    }

    public int getMicIdByUser(long seatid) {
        // This returns the microphoneId of the first seat held by the given ssId, or -1 when the
        // user holds none.
        for (ChatRoomMicPhoneDomain roomMicPhoneDomain : micPhoneList2) {
            if (seatid == roomMicPhoneDomain.getSsId()) {
                return roomMicPhoneDomain.getMicrophoneId();
            }
        }
        return -1;
    }

    private KRoomHugUserDialog adapterDialog;
    public SeatCustomDialog giftDialog;
    public boolean isMuted;
    private MicUserInfoDialog roomDialog2;

    public boolean downWheatEnabled;
    public boolean isAutoPlay;
    private SVGAImageView svgaImage;
    private TextView levelText;
}
