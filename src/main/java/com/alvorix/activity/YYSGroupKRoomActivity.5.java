package com.alvorix.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.KaraokeSession;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.config.ConfigurationHolder;
import app.rtc.AudioProcessor;
import app.rtc.NoOpAudioProcessor;
import app.rtc.RtcEventListener;
import app.rtc.RtcWorkerThread;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.JoinFamilyDialog;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.SendHbDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.dialog.exit_room.ExitRoomDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountCache;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.ReportDialog;

import org.greenrobot.eventbus.EventBus;

import crop.CropHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a group karaoke room. It receives RTC events, chat room callbacks and upload results
 * itself, and most room state is kept in the presenter and static session caches.
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    private DragTopPagerView dragPager;
    private RecyclerView giftRecyclerView;
    public ImageButton micButton;

    public int micState = 0;
    private boolean micLocked = false;
    private boolean isHost = false;


    private boolean isFormalEnv = false;


    private FrameLayout bannerFrame;
    private SendHbDialog activeDialog;
    private ShareSongDialog shareSongDialog;
    private String roomId2;
    private CountDownTimer countDownTimer;
    private boolean countdownFinished = false;
    private RelativeLayout bottomLayout;
    private TextView claimText;
    private LinearLayout giftLinearLayout;
    private RewardDialog controlPanelDialog2;
    public ControlRippleLayout controlRippleLayout;
    private RelativeLayout controlPanel;
    private ImageView backgroundImage;
    private SVGAImageView giftAnimView;
    private View contributeView;
    private ReportDialog inviteDialog;
    private TextView nameText;
    private TextView onlineCountView;
    private TextView micStatusText;
    private TextView roomModeText;
    private ImageButton volumeButton;
    private TextView hintText;
    private FrameLayout contentFrame;


    private View dividerView;
    private GoodRoomIdView goodRoomIdView;
    private RecyclerView chatMessageList;


    private ChatRoomInfo roomInfo;

    public GroupKRoomPresenter presenter;
    private ExitRoomDialog exitRoomDialog;
    private RadioButton chatMsgRadio;

    private AudioProcessor audioStreamHandler = null;
    private YYSRoomChatDialog chatDialog;
    private JoinFamilyDialog bannerDialog;
    private boolean micEnabled = true;
    public boolean inMicMode = false;
    private EasyRecyclerAdapter<MakeFriendMsgDomain> makeFriendAdapter;
    private List<MakeFriendMsgDomain> makeFriendMsgs = new ArrayList<>();
    private AudioManager audioManager;

    private UserDomain currentUser;


    /**
     * Handles exit-menu choices. Id 0 opens the report dialog, id 1 closes the menu and resumes
     * the countdown, and id 2 joins or leaves the family. Other ids do nothing. For id 2, value
     * must be non-null.
     */
    private void handleMenuAction(int id, String value) {
        switch (id) {
            case 0:
                exitRoomDialog.dismiss();
                if (inviteDialog == null) {
                    // The dialog is built once and reused, so later opens keep the first title.
                    // roomId2 must hold a decimal number, or Long.valueOf throws.
                    inviteDialog = new ReportDialog(context, Long.valueOf(roomId2), 2, presenter.roomInfo.getRoomTitle(), "");
                }
                inviteDialog.show();
                break;
            case 1:
                exitRoomDialog.dismiss();
                resumeCountDown();
                break;
            case 2:
                // The branch depends on the label shown on the menu item compared with the
                // localized string, so both must come from the same resource.
                if (value.equals(getString(R.string.join_the_family))) {
                    if (bannerDialog == null) {
                        // Nothing is built while the creator is unknown, so a later tap tries
                        // again once roomInfo is filled.
                        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                            bannerDialog = new JoinFamilyDialog(context, roomId2, roomInfo.getCreator(), roomInfo.getName(), presenter.roomInfo.getRoomImage(), presenter.roomInfo.getRoomTitle(), presenter.roomInfo.getShowId(), presenter.roomInfo.getCountMember());
                        }
                    }
                    if (bannerDialog != null) {
                        bannerDialog.show();
                    }
                } else {
                    // The exit screen is opened only when the creator account is known. Otherwise
                    // the tap is silently ignored.
                    if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                        Intent intent = new Intent(context, YYSFamilyExitActivity.class);
                        intent.putExtra("chatroomid", roomId2);
                        intent.putExtra("toUserAccId", roomInfo.getCreator());
                        intent.putExtra("familyName", roomInfo.getName());
                        intent.putExtra("roomImage", presenter.roomInfo.getRoomImage());
                        intent.putExtra("roomTitle", presenter.roomInfo.getRoomTitle());
                        intent.putExtra("showId", presenter.roomInfo.getShowId());
                        intent.putExtra("agencyMembersNum", presenter.roomInfo.getCountMember());
                        startActivity(intent);
                    }
                }

                break;
        }
    }


    private void resumeRoomSession() {
        Sheng.getInstance().debugMode = true;
        exitRoom();
    }

    /**
     * The adapter receives the makeFriendMsgs instance itself and is attached to giftRecyclerView.
     */
    private void initMakeFriendList() {
        makeFriendAdapter = new EasyRecyclerAdapter<MakeFriendMsgDomain>(this, makeFriendMsgs) {
            @Override
            public int getItemLayout(int p1) {
                return R.layout.make_friend_list_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int p2, MakeFriendMsgDomain value) {
                TextView makeFrNick = holder.getTextView(R.id.makeFrNick);
                TextView makeFrMsg = holder.getTextView(R.id.makeFrMsg);
                makeFrNick.setText(value.getNickName());
                makeFrMsg.setText(value.getMsg());
            }
        };
        makeFriendAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only entries with a positive crId lead anywhere. The id is passed on as a
                // string, for example 1024 becomes "1024".
                if (makeFriendMsgs.get(position).getCrId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(context, "" + makeFriendMsgs.get(position).getCrId());
                }
            }
        });
        giftRecyclerView.setLayoutManager(new FixLinearLayoutManager(context));
        giftRecyclerView.setAdapter(makeFriendAdapter);
    }

    /**
     * The timer is created once and reused. CountDownTimer.start restarts from the full five
     * minutes on every call, and the finished flag is cleared first.
     */
    private void startCountdown() {
        countdownFinished = false;
        if (countDownTimer == null) {

            // 5 分钟倒计时,每秒刷新
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 125000 ms left gives 125 s, which is shown as "02:05".
                    long totalSeconds = millisUntilFinished / 1000;
                    int minutes = (int) (totalSeconds / 60);
                    int seconds = (int) (totalSeconds % 60);
                    if (controlPanelDialog2 != null && controlPanelDialog2.isShowing()) {
                        controlPanelDialog2.setClaimText(String.format("%02d:%02d", minutes, seconds));
                    }
                    String str = String.format("%02d:%02d", minutes, seconds);
                    claimText.setText(str);
                }

                @Override
                public void onFinish() {
                    countdownFinished = true;
                    String str = "待领取";
                    claimText.setText(str);
                    if (controlPanelDialog2 != null && controlPanelDialog2.isShowing()) {
                        controlPanelDialog2.setClaimText("");
                    } else if (controlPanelDialog2 != null) {
                        controlPanelDialog2.showWithClaim(countdownFinished);
                    }

                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Every crop writes to the same cache file, so each result overwrites the previous one. The
     * output is square and at most 360x360.
     */
    private void cropAvatar(Uri uri) {
        // 拿到得到uri后,处理裁剪
        Uri callDine = Uri.fromFile(new File(getCacheDir(), "cropped.png"));

        CropHelper.from(uri, callDine).withAspectRatio(1f, 1f) // 1:1 比例
                .withMaxResultSize(360, 360)  // 设置输出尺寸
                .withActivity(YYSCropCircleActivity.class)
                .start(this);
    }

    /**
     * This acts only while the user holds a mic seat or the host seat (index >= 0). Otherwise no
     * audio or UI state changes.
     */
    private void muteMicrophone() {
        // 执行闭麦操作，比如调用RTC SDK停止发送音频
        if (presenter.getMicSeatIndex() >= 0 || presenter.getHostSeatIndex() >= 0) {

            if (audioStreamHandler != null) {
                audioStreamHandler.setPlayoutEnabled(false);
            }

            if (isChatLocked()) {
                // When chat is locked, local audio is turned off directly and the result code is
                // ignored.
                enableLocalAudio(false, new RtcWorkerThread.ResultCallback() {
                    @Override
                    public void onResult(int p1) {
                    }

                });
            } else {
                switchMicMode(1);
            }
            audioPreProcessor.pushRecordMusic(1);


            micEnabled = false;

            Sheng.getRoomTempCache().setHasEnteredRoom(false);
            micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            updateOwnMicState(false);
        }

    }

    private void initRoom() {
        MountShowUtil.attachViews(backgroundImage, giftAnimView);


        SharedPrefsStore.getSelectRoom();

        presenter.bindMicAdapter();


        if (isHost) {
            if (currentUser != null && currentUser.getUserStage() == 2) {
                requestRoomAction();
            }
        }

        // 版本过低,显示升级提示
        int versionCode = MyUtils.getVersionCode(context);
        int roomVer = SharedPrefsStore.getChatRoomVersion();
        if (versionCode < roomVer) {
            DialogUtils.showSingleButtonAlter(context, getString(R.string.PleaseUpgradeVersion), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                    context.finish();
                }
            });
        } else {
            ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            setActivityModel(roomInfo);
            getRtcWorker().getRtcEngine().disableVideo();
            presenter.applyRoomInfo();

            // Tag 5 is also covered by the 8-or-5 check. So the panel appears for tag 5 or 8, show
            // type "common" or "radio_station", and type 1 or 2, all together.
            if (roomInfo != null) {
                boolean showGamePanel = false;
                if (5 == roomInfo.getRoomTagId()) {
                    showGamePanel = true;
                }
                boolean liveRoom = false;
                if (8 == roomInfo.getRoomTagId() || 5 == roomInfo.getRoomTagId()) {
                    liveRoom = true;
                }
                boolean isDefaultShow = false;
                if ("common".equals(roomInfo.getShowType()) || "radio_station".equals(roomInfo.getShowType())) {
                    isDefaultShow = true;
                }
                boolean roomType = false;
                if (1 == roomInfo.getType() || 2 == roomInfo.getType()) {
                    roomType = true;
                }

                if ((showGamePanel || liveRoom) && isDefaultShow && roomType) {
                    controlPanel.setVisibility(View.VISIBLE);
                }
            }
        }


        presenter.loadMicPhones(true, null);

        MessageEvent messageEvent = new MessageEvent(9008);
        messageEvent.setObj(this);
        EventBus.getDefault().l1lI11IIlIl(messageEvent);


        // Any value other than "0", including a missing key, counts as the formal environment.
        if ("0".equals(ConfigurationHolder.getConfiguration().getString("api.formal"))) {
            isFormalEnv = false;
        } else {
            isFormalEnv = true;
        }

        // --------------------- 点歌台需要监听
        YYSBaseActivity.audioPreProcessor.setMusicStateListener(new NoOpAudioProcessor.MusicStateListener() {
            @Override
            public void onMusicProgress(long positionMs, long durationMs, boolean state) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            // 歌曲播放完了

                            if (ShareSongDialog.sharePlaying && shareSongDialog != null) {
                                shareSongDialog.onPlayFinish();
                            }

                            // The gift and ripple layouts are shown again and mic mode is left
                            // when a song ends.
                            giftLinearLayout.setVisibility(View.VISIBLE);
                            controlRippleLayout.setVisibility(View.VISIBLE);
                            inMicMode = false;
                            updateBottomLayout();
                            loadRoomDomain();

                        } else {
                            if (ShareSongDialog.sharePlaying && shareSongDialog != null) {
                                shareSongDialog.updateProgress(positionMs, durationMs);
                            }
                            inMicMode = true;
                            loadRoomDomain();
                        }
                    }
                });
            }
        });

        // The host starts with no demanded song, lyric mode off, zero seats and seat number -1.
        if (isHost) {
            presenter.updateRoomNotice("1");
            KaraokeSession.getInstance().setDemandedSongDomain(null);
            KaraokeSession.getInstance().setLyricMode(false);
            Sheng.getRoomTempCache().setSeatCount(0);
            AccountCache.isEnabled = true;
            SharedPrefsStore.setSeatNum(-1);
        }


        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        getRtcEventDispatcher().addEventHandler(this);


        // The return value is discarded, so this call changes nothing.
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The saved volume is restored only for the host in silent mode, and only if it is above
        // 0. Silent mode is cleared only when a restore happens.
        if (Sheng.getInstance().isSilentMode() && isHost) {
            int savedVolume = SharedPrefsStore.getChatRoomVol();
            if (savedVolume > 0) {
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        savedVolume,
                        AudioManager.FLAG_VIBRATE
                );
                Sheng.getInstance().setSilentMode(false);
            }
        }

        // The button tag holds the current on/off state as a Boolean. A missing processor falls
        // through to "on".
        if (audioPreProcessor != null && audioPreProcessor.micState() == 0) {
            volumeButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
            volumeButton.setTag(false);
        } else {
            volumeButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
            volumeButton.setTag(true);
        }


        dividerView.setVisibility(View.GONE);

        // This local holds the cached ChatRoomInfoDomain and hides the roomInfo field, which has a
        // different type. When it is null, the contribute view keeps its layout visibility.
        ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfo != null) {
            if (roomInfo.getContributeSwitch() == 1) {
                contributeView.setVisibility(View.VISIBLE);
            } else {
                int userRole = roomInfo.getUserRole();
                if (userRole != 0) {
                    contributeView.setVisibility(View.VISIBLE);
                } else {
                    contributeView.setVisibility(View.GONE);
                }
            }
        }

        presenter.getRoomInfo();
        // The dialog is created and shown only once per activity. The music listener above checks
        // it for null before use.
        if (shareSongDialog == null) {
            shareSongDialog = new ShareSongDialog(this, presenter);
            shareSongDialog.show();
        }
        // The banner check runs only for type 1 rooms.
        if (roomInfo != null && roomInfo.getType() == 1) {
            checkBannerVisibility();
        }
    }

    /**
     * The user counts as admin when the presenter reports admin type 2, or when the chat room
     * creator equals "lp" followed by the current user id.
     */
    private boolean isRoomAdmin() {
        if (presenter.roomInfo != null && presenter.roomInfo.getAdminType() == 2) {
            return true;
        }
        if (roomInfo != null && roomInfo.getCreator() != null && roomInfo.getCreator().equals("lp" + getCurrentUserId())) {
            return true;
        }
        return false;
    }

}
