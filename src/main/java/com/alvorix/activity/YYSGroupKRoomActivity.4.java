package com.alvorix.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixteren.agora.AudioVideoPreProcessing;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.KRoomMoreDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.RoomGameItemDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.exit_room.ExitRoomDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.MengxinListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;
import app.callback.UploadCallback;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

import v1.ImagePlaceholder;

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener,
        RtcEventListener, app.chatroom.ChatRoomView, UploadCallback {
    private final String TAG = YYSGroupKRoomActivity.class.getSimpleName();

    private ChatRoomInfo roomInfo;

    private RecyclerView memberRecyclerView;

    private RecyclerView secondaryRecyclerView;

    private FrameLayout contentFrame;

    private RippleViewLayout hostRippleLayout;

    public ControlRippleLayout controlRippleLayout;

    private RippleViewLayout bottomRippleLayout;

    private RippleViewLayout rippleLayoutBottom;

    private RippleViewLayout rippleLayoutC;

    private RippleViewLayout bannerRipple;

    public RippleViewLayout[] rippleLayouts;

    public GroupKRoomPresenter presenter;

    private RewardDialog rewardDialog;
    private ExpressionDialog expressionDialog;
    private KRoomMoreDialog dialog;
    private ShareSongDialog shareSongDialog;
    private ReportDialog inviteDialog;

    private String roomId2;
    private String announcement;

    /**
     * Starts at "0" so refreshRoomPresenter does nothing until a real room id is set.
     */
    private String currentRoomIdText = "0";

    private TextView labelTextView;

    private CircleImageView avatarImage2;
    private ImageView avatarImage;
    private ImageView arrowIcon;
    private TextView coinText;
    private TextView nickNameText;
    private TextView countText;
    private ImageButton backButton2;
    private TextView hintText;
    private ImageView headNewMsgImage;

    /**
     * Holds the red-packet dialogs saved by addHbRecord, in the order they were added.
     */
    private List<ReceiveHBDialog> hbMessageItems = new ArrayList<>();
    private ExitRoomDialog exitRoomDialog;
    private RoomGameItemDialog gameItemDialog;

    private int counter = 0;


    private void leaveRoomAndGoBack() {
        // The activity is removed from Sheng's list before the back navigation. The mute state is
        // stored in the room cache after it, so it can be read again later.
        Sheng.getInstance().removeActivity(this);
        super.onBackPressed();

        Sheng.getRoomTempCache().saveMuteState(this.presenter.isMuted);

        Sheng.getRoomTempCache().getChatRoomInfoDomain();
    }

    private void initSettingDialog() {
        if (expressionDialog == null) {
            expressionDialog = new ExpressionDialog(this, roomId2);
        }
    }

    private void refreshRoomPresenter() {
        // This does something only when currentRoomIdText parses to a number above zero. The
        // default "0" and any non-numeric text do nothing; a parse failure is only printed.
        if (!TextUtils.isEmpty(currentRoomIdText)) {
            try {
                if (Long.parseLong(currentRoomIdText) > 0) {
                    if (presenter != null) {
                        presenter.onResultFlag(currentRoomIdText, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //显示更多菜单
    private void showMoreMenu(View v) {
        Sheng.getRoomTempCache().getChatRoomInfoDomain();

        // The menu dialog is built once and reused. The listener is set again each time it is
        // shown. With no presenter the menu is not shown.
        if (dialog == null) {
            dialog = new KRoomMoreDialog(this, presenter);
        }
        if (!dialog.isShowing()) {
            if (presenter == null)
                return;


            dialog.showMenu(presenter.downWheatEnabled, new KRoomMoreDialog.RoomMoreListener() {

                @Override
                public void openFamily() {

                    // The family room id is roomId2 with its last two characters removed, so
                    // "12345" opens room "123". Ids of two characters or fewer do nothing.
                    if (!TextUtils.isEmpty(roomId2) && roomId2.length() > 2) {
                        // RoomEnterHelper.resetAndEnterRoom takes the room id as a string.
                        RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, roomId2.substring(0, roomId2.length() - 2));
                    }
                }

                @Override
                public void openAnnouncement() {
                    Intent showAnnounceActivity = new Intent(mContext, YYSAnnouncementActivity.class);
                    announcement = presenter.roomInfo.getRoomAffiche();
                    showAnnounceActivity.putExtra(YYSAnnouncementActivity.KEY_ANNOUNCEMENT, announcement);
                    showAnnounceActivity.putExtra(YYSAnnouncementActivity.KEY_CR_ID, roomId2);
                    startActivityForResult(showAnnounceActivity, 1);
                }

                @Override
                public void setPkMatch(int type) {

                }

                @Override
                public void editRoom() {

                    if (!isRoomAdmin()) {
                        exitRoom();
                    }
                }

                @Override
                public void openBanzou() {
                    presenter.showOperationDialog(YYSGroupKRoomActivity.this);
                    dialog.dismiss();
                }

                @Override
                public void reportRoom() {
                    if (inviteDialog == null) {
                        // The report dialog is built once, using the room name from that moment,
                        // and is reused after that. roomId2 must be numeric here, or parseLong
                        // throws.
                        inviteDialog = new ReportDialog(mContext, Long.parseLong(roomId2), 2, roomInfo.getName(), "");
                    }
                    inviteDialog.show();
                }


                @Override
                public void openTire() {
                    showPrivacyDialog();
                    dialog.dismiss();
                }

                @Override
                public void openFeedback() {
                    startActivity(new Intent(YYSGroupKRoomActivity.this, YYSFeedbackActivity.class));
                    dialog.dismiss();
                }


                @Override
                public void closeRoom() {
                    resumeCountDown();
                }

                @Override
                public void callFriend() {
                }

                @Override
                public void openLiveMusic() {
                    if (shareSongDialog == null) {
                        shareSongDialog = new ShareSongDialog(YYSGroupKRoomActivity.this, presenter);
                    }
                    shareSongDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                        }
                    });
                    // From API 33 on, storage reads need the separate media permissions. Below API
                    // 23 no runtime request is made and the dialog opens at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionList = new ArrayList<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionList.add("android.permission.READ_MEDIA_IMAGES");
                            permissionList.add("android.permission.READ_MEDIA_VIDEO");
                            permissionList.add("android.permission.READ_MEDIA_AUDIO");
                        } else {
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                        ImagePlaceholder.with(YYSGroupKRoomActivity.this)
                                .permission(permissionList)
                                .request(new w1.PermissionCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        // The song dialog opens only when every permission is
                                        // granted. If any is denied, nothing is shown.
                                        if (allGranted) {
                                            int state = Sheng.getRoomTempCache().getShareSongState();
                                            // State 0 means there is no cached share-song playback
                                            // to restore. Any other state restores the cached song
                                            // before the dialog shows.
                                            if (state != 0) {
                                                MusicModelDomain currentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                                                shareSongDialog.restorePlayState(currentDomain, state);
                                            }
                                            shareSongDialog.show();
                                        }
                                    }
                        });
                    } else {
                        int state = Sheng.getRoomTempCache().getShareSongState();
                        if (state != 0) {
                            MusicModelDomain currentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                            shareSongDialog.restorePlayState(currentDomain, state);
                        }
                        shareSongDialog.show();
                    }
                }

            });
            // These run after showMenu, so they act on the menu that is now showing.
            dialog.loadRoomInfo(roomId2);
            dialog.refreshVoiceSwitch();
            dialog.onMenuHidden();
        }
    }

    //检查发言频率，并提示结果
    private void checkSendFrequency() {
        api.RoomMessageApi.getInstance().checkMessageFrequency(presenter.getRoomInfo().getCrId() + "",
                new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long data) {
                // Result codes: 1 means success. A negative value is the cooldown, shown without
                // its sign, so -30 shows "30". 4 means too frequent. Any other value, and any
                // error, shows nothing.
                if (data == 1) {
                    ToastUtil.showUnique(getString(R.string.success));
                } else if (data < 0) {
                    ToastUtil.showUnique(String.format(getString(R.string.cooling_in_progress), Math.abs(data) + ""));
                } else if (data == 4) {
                    ToastUtil.showUnique(getString(R.string.sending_too_often));
                }
            }
        });
    }


    /**
     * Only the sender of the first message is used, so the list must not be empty. The avatar is
     * read from UserService after the fetch succeeds. On failure or an unknown user the image is
     * left as it is.
     */
    private void loadSenderAvatar(List<IMMessage> messages) {
        String host = messages.get(0).getFromAccount();
        List<String> senderList = new ArrayList<>();
        senderList.add(host);
        NIMClient.getService(UserService.class).fetchUserInfo(senderList)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                UserInfo user = NIMClient.getService(UserService.class).getUserInfo(host);
                if (user != null) {
                    // The avatar is loaded at 35 by 35, with no placeholder.
                    int w = 35;
                    int h = 35;
                    ImageLoader.getInstance().loadSizedNoPlaceholder(mContext,
                            w, h, user.getAvatar(), headNewMsgImage);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }

            @Override
            public void onFailed(int code) {

            }
        });
    }


    private void resetRoomStatus() {
        api.ChatRoomApiImpl.getInstance().requestRoomNoArg(new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long data) {
            }
        });
    }

    private MengxinListAdapter mengxinAdapter;
    private List<UserCompanionAssistantDomain> companionList = new ArrayList<>();

    private void initMengxinList() {
        // memberRecyclerView must be bound before this runs. The adapter is given companionList.
        mengxinAdapter = new MengxinListAdapter(this, companionList);
        // 初始化RecyclerView
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberRecyclerView.setAdapter(mengxinAdapter);
    }

    //隐藏所有麦位的计时和涂鸦状态
    private void hideRippleStatuses() {
        // Each seat layout is checked for null, because any of them may not be bound yet. The
        // rippleLayouts array is not used here.
        if (controlRippleLayout != null) {
            controlRippleLayout.setTimeCounterVisibility(false);
            controlRippleLayout.setDoodleStatusVisibility(false);
        }
        if (hostRippleLayout != null) {
            hostRippleLayout.setTimeCounterVisibility(false);
            hostRippleLayout.setDoodleStatusVisibility(false);
        }
        if (bottomRippleLayout != null) {
            bottomRippleLayout.setTimeCounterVisibility(false);
            bottomRippleLayout.setDoodleStatusVisibility(false);
        }
        if (rippleLayoutBottom != null) {
            rippleLayoutBottom.setTimeCounterVisibility(false);
            rippleLayoutBottom.setDoodleStatusVisibility(false);
        }
        if (bannerRipple != null) {
            bannerRipple.setTimeCounterVisibility(false);
            bannerRipple.setDoodleStatusVisibility(false);
        }
        if (rippleLayoutC != null) {
            rippleLayoutC.setTimeCounterVisibility(false);
            rippleLayoutC.setDoodleStatusVisibility(false);
        }
    }

    /**
     * 保存一条红包记录
     */
    private void addHbRecord(HBDomain hbDomain, long ssId, boolean isHigh) {
        // The red-packet dialog is only built in inline-result mode and kept in hbMessageItems. It
        // is not shown here.
        ReceiveHBDialog hbDialog = new ReceiveHBDialog(mContext, ssId, isHigh);
        hbDialog.setInlineResult(true);
        hbDialog.setHBRecord(hbDomain);
        try {
            hbMessageItems.add(hbDialog);
            Logger2.verbose("dev_user", "getMackFriendHBMsg addHBSaveToWeaks = ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示房间小游戏列表
    private void showGameDialog() {
        // The game dialog keeps the roomId2 it was built with. The isShowing check stops a second
        // show while it is already open.
        if (gameItemDialog == null) {
            gameItemDialog = new RoomGameItemDialog(mContext, roomId2, domain -> openGameDialog(domain));
        }
        if (!gameItemDialog.isShowing()) {
            gameItemDialog.show();
        }
    }

    /**
     * 前往房间
     *
     * @param roomInfo 目标房间
     */
    private void enterRoom(ChatRoomInfoDomain roomInfo) {
        // The current room id comes from the room cache and must be numeric. Choosing the room you
        // are already in shows a toast and stays.
        long roomId = Long.parseLong(Sheng.getRoomTempCache().getRoomId());
        if (roomId == roomInfo.getCrId()) {
            showToast(getString(R.string.has_onroom));
            return;
        }

        try {
            // The order is dismiss, then finish, then enter the new room. If any step throws, it
            // is printed and the later steps are skipped.
            exitRoomDialog.dismiss();
            finish();
            RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, roomInfo.getCrId() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音初始化
     */
    private app.rtc.AudioProcessor audioStreamHandler = null;

    private void initAudioProcessing() {
        app.rtc.NoOpAudioProcessor processor = new app.rtc.NoOpAudioProcessor();
        audioStreamHandler = processor;

        // The processor is attached and registered before effects and volumes are set. Effect 0
        // turns effects off. Both volumes come from AppConfig.
        AudioVideoPreProcessing avpp = YYSBaseActivity.audioPreProcessing;
        avpp.setStreamingClient(processor);
        avpp.registerPreProcessing();
        avpp.setAudioEffect(0); // 关闭特效
        avpp.setAccompyVolValue(AppConfig.getAppKmusicAccomyVolume()); //初始化伴奏音量
        avpp.setMicVolValue(AppConfig.getAppKmusicMicroVolume()); //初始化麦克风音量
    }


    private void openFollowTarget(SSUserFollow item) {
        // With no room tag, or with no current room id above zero, this opens a private chat
        // instead. The chat account is "lp" plus the ssId, so ssId 1024 gives "lp1024". Without an
        // ssId nothing happens.
        if (item.getRoomTag() == null || item.getCurrentRoomId() == null || item.getCurrentRoomId() <= 0) {
            //跳转发送消息界面
            if (item.getSsId() != null) {
                exitRoomDialog.dismiss();
                Intent sendIntent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                sendIntent.putExtra("private_msg_ssid", item.getSsId());
                sendIntent.putExtra("private_msg_accid", "lp" + item.getSsId());
                startActivity(sendIntent);
            }
        } else {
            // This compares Long values with equals, not by reference. If the followed user is in
            // this same room, it shows a toast and stays here.
            if (Long.valueOf(Sheng.getRoomTempCache().getRoomId()).equals(item.getCurrentRoomId())) {
                showToast(getString(R.string.has_onroom));
                return;
            }
            try {
                exitRoomDialog.dismiss();
                RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, item.getCurrentRoomId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
