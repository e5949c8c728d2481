package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.GuardDialog;
import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.activity.dialog.SendGiftDialog;
import com.alvorix.activity.dialog.SeatCustomDialog;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.activity.tabfragment.NewRadioWardApplyFragment;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.GiftSendDialog;
import com.alvorix.widget.ToastUtil;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import app.chatroom.ChatRoomView;
import app.api.ChatRoomCallback;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Presenter for a group room. It holds the seat list, room info and dialogs, and answers mic,
 * gift, kick and broadcast callbacks on the activity's behalf.
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public List<ChatRoomMicPhoneDomain> micPhoneList;
    public List<EggsGameDomain> eggsGameList;
    public ChatRoomInfoDomain roomInfo;
    public ChatRoomInfo chatRoomInfo;
    public ChatRoomCallback memberManager;
    public ChatRoomMessaePresenter messagePresenter;
    public volatile int micCount;
    public boolean isMuted;
    public boolean isMicOn;
    public GiftSendDialog giftSendDialog;

    private SeatCustomDialog giftDialog;
    public ControlRippleLayout micRippleLayout;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();

    private SendGiftDialog ctBroadcastDialog;
    Activity activity;
    private RelativeLayout bannerLayout;
    private TextView levelText;
    private ViewPager viewPager;
    private GuardDialog roomDialog;
    public GuardianDialog dialogHolder;

    private AlertDialog alertDialog;

    private ControlListListener controlListListener;

    private EnterRoomQueue enterRoomQueue;
    private TextView countdownText;
    private ChatRoomView roomPresenter;
    public String roomId;
    private UserDomain currentUser;
    private Button actionButton;
    private ImageView badgeIconView;
    private View dividerView;
    private ImageView avatarImage;
    private TextView hintText;
    private GroupKRoomPresenter parentPresenter;
    private ChatRoomMicPhoneDomain guestMicUser;
    private int micIndex;
    private List<String> greetings;
    private boolean isLive;
    private Handler handler;
    private List<GiftDomain> giftList;
    private SVGAImageView effectSvga;
    private YYSAnchorListDialog anchorListDialog;
    private View contentView;
    private boolean isDisplayed;
    CountdownTimer countDownTimer;
    private List<ChatRoomMicPhoneDomain> guestUserList;
    private boolean comboEnabled;

    private boolean hasApplied;
    private int cachedFreeMic;

    View.OnClickListener clickListener;

    public interface HighVipRightCallback {
    }

    public interface AnchorListCallback {
    }

    public void forwardMessages(List<IMMessage> messages) {
        roomPresenter.appendHistory(messages);
    }

    public boolean hasPendingMic() {
        return false;
    }

    public boolean isViewAttached() {
        return dividerView != null && dividerView.getParent() != null;
    }

    /**
     * isFromPk is stored in isDisplayed before sendGift, which reads that field. The dialog is
     * built once and reused, so later calls only reconfigure it.
     */
    public void showRoomDialog(boolean showBottomAnim, boolean isGuest, boolean showGiftTop, long giftType, boolean isFromPk) {
        isDisplayed = isFromPk;
        // 实例化一次即可
        if (giftSendDialog == null) {
            giftSendDialog = new GiftSendDialog(activity, roomId, messagePresenter, this);
        }


        // Bottom animation is always on here, whatever showBottomAnim holds.
        giftSendDialog.setBottomAnimation(true);
        // Room info is passed only while the cache has it. Otherwise the dialog keeps whatever it
        // was given on an earlier call.
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null)
            giftSendDialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());

        giftSendDialog.sendGift(showBottomAnim, isGuest, showGiftTop, giftType, micPhoneList, isDisplayed, guestMicUser);
        // With showBottomAnim false the dialog is configured but not shown, and the all-mic
        // selection is left alone.
        if (showBottomAnim) {
            giftSendDialog.show();
            giftSendDialog.setAllMicSelected(true);
        }

        // The first-open flag only moves from 0 to 1, so this write happens once.
        if (SharedPrefsStore.getIsFirstOpenGiftDialog() == 0) {
            SharedPrefsStore.setIsFirstOpenGiftDialog(1);
        }

    }

    /**
     * mMiYuList must not be null; its size is read for the log before anything else.
     */
    public void updateMiYuMessages(List<ChatRoomMessage> mMiYuList) {
        Logger2.verbose("devlog", "onMiYuMsgUpdate 2 mMiYuList=" + mMiYuList.size());
        if (messagePresenter != null) {
            messagePresenter.updateMiYuList(mMiYuList);
        }
    }

    /**
     * The parameter shadows the field: this.roomId is the current room, and roomId is the room
     * passed in. Both outcomes are ignored.
     */
    public void followRoom(String roomId) {
        ChatRoomApiImpl.getInstance().requestRoomPublish(
                this.roomId,
                roomId,
                new DataCallback() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                }
        );
    }

    /**
     * Returns 0 until room info has been loaded.
     */
    public int getAdminType() {
        return roomInfo != null ? roomInfo.getAdminType() : 0;
    }

    public void onSystemNotice(String msg) {
    }

    public void setMicMode(int micMode) {
        roomPresenter.setUnreadCount(micMode);
    }


    @Override
    public void onResultFlag(String userAccid, boolean targetFlag) {

        // An empty or null account does nothing.
        if (!TextUtils.isEmpty(userAccid)) {
            AppApiClient.getInstance().loadRoomBroadcast(userAccid, new DataCallback<SSRoomCtBroadCastInfoModel>() {
                @Override
                public void onSuccess(SSRoomCtBroadCastInfoModel data) {
                    if (data != null) {
                        // The dialog opens only for ctState 0; any other state shows a toast
                        // instead. Null data is dropped silently.
                        if (data.getCtState() == 0) {
                            try {
                                // Each qualifying result builds a new dialog and replaces the
                                // field.
                                ctBroadcastDialog = new SendGiftDialog(roomId, userAccid, messagePresenter, activity, parentPresenter, targetFlag);
                                ctBroadcastDialog.setCtBroadCastInfoModel(data);
                                ctBroadcastDialog.setOnDetailsClickListener(new SendGiftDialog.DetailsClickListener() {
                                    @Override
                                    public void onDetailsClick(String roomId) {
                                        // Details closes this dialog before loading the room it
                                        // names.
                                        ctBroadcastDialog.dismiss();
                                        fetchRoomData(roomId);

                                    }
                                });
                                // context is cast to Activity inside the try, so a non-Activity
                                // context ends in the catch. The dialog is also skipped once the
                                // activity is finishing.
                                if (context != null && !((Activity) context).isFinishing()) {
                                    ctBroadcastDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(Sheng.getInstance(), "这波全麦已拼完啦", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    public void addGiftBanner(GiftBannerBean giftBannerBean) {
        // The banner is queued before playback is asked to advance, so playNextGift can see it.
        giftBannerQueue.add(giftBannerBean);
        playNextGift();
        if (CommonUtils.isNotNullOrEmpty(giftBannerBean.getCongratulate())) {
            // getSsId and getTossId must hold decimal long strings; Long.parseLong throws
            // otherwise, and nothing here catches it.
            messagePresenter.addCongratulateMessage(giftBannerBean.getCongratulate(), 5, Long.parseLong(giftBannerBean.getSsId()), giftBannerBean.getName(),
                    Long.parseLong(giftBannerBean.getTossId()), giftBannerBean.getToName(), 0);
        }
    }

    public void refreshOnlineCount() {
        ChatRoomApiImpl.getInstance().requestRoomStrLong(roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // A null count keeps the old text; errors leave it unchanged too.
                if (data != null) {
                    levelText.setText(data + "");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public boolean isPanelVisible() {
        // Only GONE counts as hidden; an INVISIBLE panel reports true.
        return contentView != null && contentView.getVisibility() != View.GONE;
    }

    public void clearPanel() {
    }

    public void sendMakeFriendMsg(MakeFriendMsgDomain msgDomain) {
        messagePresenter.addMakeFriendMessage(msgDomain.getNickName(), msgDomain.getCrId(), msgDomain.getMsg());
    }

    public void onMicClick(int micPos) {

        // A user already on a mic gets the seat dialog. Everyone else sends a request to go up.
        if (isCurrentUserOnMic()) {
            // The dialog and its listener are created on first use only. Later clicks reuse them.
            if (giftDialog == null) {
                giftDialog = new SeatCustomDialog(activity, new SeatCustomDialog.GuardianChoiceListener() {
                    @Override
                    public void onGuardianChosen(int micIndex, boolean serviceStatus) {
                        // serviceStatus true requests the chosen mic directly. false opens the
                        // apply sheet, but only when the seat holds a user with a positive ssId.
                        if (serviceStatus) {
                            requestMic(micIndex);
                        } else {
                            final ChatRoomMicPhoneDomain micUser = micRippleLayout.getChatRoomMicPhoneDomain();
                            if (micUser != null && 0 < micUser.getSsId()) {
                                final NewRadioWardApplyFragment applyFragment = NewRadioWardApplyFragment.newInstance(micIndex);
                                // setup waits for the init callback, so it runs against a fragment
                                // that has finished initialising.
                                applyFragment.setFragmentInitFinish(new NewRadioWardApplyFragment.InitFinishCallback() {
                                    @Override
                                    public void onInitFinished() {
                                        applyFragment.setup(roomId, messagePresenter, micUser.getSsId(), micUser.getNickname());
                                    }
                                });
                                // activity must be a FragmentActivity for this cast.
                                applyFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), applyFragment.getTag());
                            } else {
                                showToast(MyUtils.getStringById(com.alvorix.R.string.no_host_yet));
                            }
                        }
                    }
                });
            }
            // Guards against showing the same dialog twice.
            if (!giftDialog.isShowing()) {
                giftDialog.showForRoom(roomId, micRippleLayout.getSsId());
            }
            // On this path the button is enabled at once, without waiting on any request.
            actionButton.setEnabled(true);
        } else {
            if (micPos == 1) {
                // With exactly one free mic the request goes through requestUpMic(9) rather than
                // the server call below.
                if (getFreeMicCount() == 1) {
                    requestUpMic(9);
                } else {
                    ChatRoomApiImpl.getInstance().requestRoomString(this.roomId,
                            new DataCallback<Long>() {
                                @Override
                                public void onSuccess(Long data) {
                                    // The button is enabled again on success and on error alike.
                                    actionButton.setEnabled(true);
                                    // data is unboxed here, so a null result throws. Only a
                                    // positive value marks the application and refreshes the mic
                                    // count.
                                    if (data > 0) {
                                        hasApplied = true;
                                        memberManager.onRoomMuteChanged(chatRoomInfo,
                                                getCurRoomControlAccount());
                                        refreshMicCount();
                                    } else {
                                        showToast("上麦失败");
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    actionButton.setEnabled(true);
                                }
                            });
                }
            } else {
                ChatRoomApiImpl.getInstance().requestRoomDesc(this.roomId,
                        new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long data) {
                                actionButton.setEnabled(true);
                                if (data > 0) {
                                    hasApplied = true;
                                    memberManager.onRoomMuteChanged(chatRoomInfo,
                                            getCurRoomControlAccount());
                                    refreshMicCount();
                                } else {
                                    showToast("上麦失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                actionButton.setEnabled(true);
                            }
                        });
            }
        }

    }

    /**
     * 是否有空麦位
     * @return true or false
     */
    public boolean hasEmptyMicSeat(){
        for (ChatRoomMicPhoneDomain seat : micPhoneList) {
            if (seat.getMicrophoneId() == 0)
                return true;
        }
        return false;
    }
    /**
     * @param masterId      权限ID:房间的控制权限
     * @param kickSsId      被T人ID
     * @param kickAccount   被T人云信账号
     * @param micPos        麦位
     */
    public void kickMicUser(long masterId, long kickSsId, String kickAccount, int micPos) {
        // masterId is narrowed to int; values outside int range wrap.
        ChatRoomApiImpl.getInstance().requestRoomIntStrLong((int) masterId, roomId, kickSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Result 1 means the kick succeeded. The member is removed from the chat room,
                // listeners are told, and then, if masterId holds a mic, micPos is left using the
                // current user's login key. Result 3 only shows a toast; other results and errors
                // are ignored.
                if (data != null && data.intValue() == 1) {
                    // chatRoomInfo must be set before a kick succeeds, or this line throws.
                    NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), kickAccount, null);
                    memberManager.onRoomLevelChanged(chatRoomInfo, kickAccount, micPos);
                    if (getMicIdByUser(masterId) >= 0) {
                        leaveMic(micPos, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                } else if (data != null && data.intValue() == 3) {
                    ToastUtil.showUnique("对方VIP等级过高~");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    public void refreshMessages() {
        roomPresenter.scrollToBottom();
    }

}
