/*
 * Runs a one-to-one voice room in which the current user and a partner called the boss sit in two
 * seats, a singer seat and a boss seat. onCreate checks the app version, reads the room and boss
 * details from the Intent, builds a SingleKRoomPresenter and hands it the views, then joins the
 * RTC channel once the record-audio permission is granted. The boss is invited with a peer-to-peer
 * custom message sent through the NIM message service. A 30-second CountDownTimer then waits for
 * the boss, and its remaining time is kept in fields on Sheng.getInstance() so a later resume can
 * continue the countdown. Per-room state lives in the shared Sheng.getRoomTempCache() object,
 * which this class fills on entry and resets in leaveRoom. Button clicks, RTC engine callbacks and
 * presenter callbacks all arrive on this one activity, which acts on them directly or hands them
 * to the presenter.
 */
package com.alvorix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback.DataCallback;
import app.callback.KaraokeSession;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.event.MessageSender;
import app.rtc.AudioProcessor;
import app.rtc.NoOpAudioProcessor;
import app.rtc.RtcEventListener;
import app.rtc.RtcWorkerThread;
import app.bitmap2.AccountCallback;
import snapshot.SnapshotHelper;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.GameListDialog;
import com.alvorix.activity.dialog.ShareDialog2;
import com.alvorix.activity.dialog.ShareSongDialog2;
import com.alvorix.activity.dialog.TireSelectDialog;
import com.alvorix.activity.ipresenter.SingleKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.SharedInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.GuardCache;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.im.domain.TicketInvalidAttachment;
import com.alvorix.utils.AppDirectories;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.utils.MsgBuilderHelper;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.SingleRippleViewLayout;
import com.alvorix.widget.fallingview.FallingView;

import api.ChatRoomApiImpl;
import api.ShopApiImpl;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

public class YYSSingleKRoomActivity
        extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, UploadCallback, ChatRoomView {

    public static Map<Long, GiftDomain> giftMap = new HashMap<Long, GiftDomain>();
    /**
     * Created anew by every initAudioProcessing call and attached to audioPreProcessing as its
     * streaming client.
     */
    private AudioProcessor musicPlayer = null;
    private ExpressionDialog expressionDialog;
    /**
     * Set only when onClick has to create the expression dialog itself; it holds the crId as text,
     * or an empty string when there is no room info.
     */
    private String expressionRoomId;
    /**
     * Public because other code reads it through the activity; initFromIntent replaces a missing
     * Intent extra with a new empty ChatRoomInfoDomain, so it is never null after that method has
     * run.
     */
    public ChatRoomInfoDomain chatRoomInfo;
    private UserDomain currentUser;
    /**
     * Holds the titled quit dialog while it may be open; the countdown's onFinish and
     * checkTimeoutPrompt test it so they do not stack a second dialog on top, and its "other"
     * button sets it back to null.
     */
    private Dialog quitDialog;
    /**
     * The partner's account id, written as "lp" followed by a numeric ssId; openUserOrChat and
     * onBackPressed remove the "lp" and parse the rest as a long, and sendBossInvite uses it as
     * the P2P session id.
     */
    private String bossAccId;
    private String bossAvatar;
    /**
     * Starts from the "from_leida" extra; updateBossSeat can switch it to true. It decides whether
     * an invite starts the countdown, whether updateBossSeat invites on its own, and whether
     * leaving opens the private chat with the boss.
     */
    private boolean fromRadar;
    private ShareDialog2 shareDialog;
    /**
     * Whether this is empty picks which dialog appears on timeout or quit, and checkTimeoutPrompt
     * only shows its prompt when it is not empty.
     */
    private String roomTitle;
    private ChatUserSkillModelDomain radarModel;
    /**
     * From the "room_id" extra, -1 when that extra is absent; the titled quit dialog's confirm
     * button passes it to inviteToRoom.
     */
    private long roomId;
    /**
     * RTC channel name, "oneloop" followed by the crId, built in initFromIntent.
     */
    private String oneLoopTag = "";
    private ShareSongDialog2 bgMusicDialog;
    private String bossNickName;
    private GameListDialog h5GameDialog;
    private com.alvorix.widget.AudioToneDialog audioEffectPanel;
    /**
     * Local copy of the microphone state; it changes only inside the muteLocalAudio callbacks,
     * after the RTC worker has answered.
     */
    boolean micEnabled = false;
    /**
     * Removing every message from waitingHandler is what stops the animated "waiting" text,
     * because that handler posts its own next frame. The countdown label is hidden only when a
     * timer has been created.
     */
    public void stopWaitingTimers() {
        waitingHandler.removeCallbacksAndMessages(null);
        waitingText.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countdownText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The flag, the cached tab index (2 when enabled, 3 when muted) and the presenter's mic view
     * are updated on the UI thread once the RTC worker calls back; the error code passed to
     * onResult is not examined.
     */
    public void setAudioEnabled(boolean enabled) {
        muteLocalAudio(!enabled, new RtcWorkerThread.ResultCallback() {
            public void onResult(int error) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        micEnabled = enabled;
                        Sheng.getRoomTempCache().setTabIndex(enabled ? 2 : 3);
                        presenter.refreshMicState();
                    }
                });
            }
        });
    }

    public void onRoomEventPlaceholder(String event, int eventType) {
    }

    @Override
    public void onEngineEvent(int event, Object... objects) {
    }

    /**
     * The path is taken as a local song file: if it exists it is mixed into the outgoing audio,
     * otherwise a toast says the song file does not exist.
     */
    @Override
    public void onUploaded(String filePath) {
        if (AppDirectories.fileExists(filePath)) {
            audioPreProcessing.startMusicmixing(filePath);
        } else {
            showToast("歌曲文件不存在~");
        }
    }

    @Override
    public void onUploadFailed(String msg, int errorCode, String extra) {
    }

    @Override
    public void onJoinChannelSuccess(String path, int progress, int total) {
    }

    /**
     * Returns the title that updateRoomTitle wrote into the header.
     */
    public String getRoomName() {
        return roomNameText.getText().toString();
    }

    @Override
    public void showRoomInfo(ChatRoomInfoDomain roomInfo) {
    }

    /**
     * Writes to the room cache first so other screens see the new background. A value containing
     * "http" is loaded as a URL; any other value is read as a background index, so "3" looks up
     * background 3 and "abc" falls back to index 1. An empty lookup result shows the bundled
     * kroom_bg03 drawable.
     */
    @Override
    public void showRoomBackground(String roomBg) {
        Sheng.getRoomTempCache().getChatRoomInfoDomain().setRoomBg(roomBg);
        if (roomBg.contains("http")) {
            ImageLoader.getInstance().loadPlaceholderImage(this, roomBg, R.drawable.kroom_bg03, this.roomBgImage);
        } else {
            int bgIndex = 1;
            try {
                bgIndex = Integer.parseInt(roomBg);
            } catch (Exception e) {
                // not a number: keep the default background
            }
            String background = GuardCache.getBackground(bgIndex);
            if (CommonUtils.isNotNullOrEmpty(background)) {
                ImageLoader.getInstance().loadPlaceholderImage(this.baseActivity, background, R.drawable.kroom_bg03, this.roomBgImage);
            } else {
                ImageLoader.getInstance().loadResourceWithError(this, R.drawable.kroom_bg03, R.drawable.kroom_bg03, this.roomBgImage);
            }
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showComboProgress(int current, int max) {
    }

    @Override
    public void setActivityModel(ChatRoomInfoDomain model) {
    }

    @Override
    public void showGiftBanner(GiftBannerBean banner, Bitmap bitmap) {
    }

    @Override
    public void showPopupBanner(RoomBannerMsgDomain banner) {
    }

    @Override
    public void showSystemBanner(RoomBannerMsgDomain banner) {
    }

    @Override
    public void showRoomBanner(RoomBannerMsgDomain banner) {
    }

    @Override
    public void showNotice(String text) {
    }

    @Override
    public void playGiftEffect(int type, int code, String message) {
    }

    @Override
    public void showLuckReward() {
    }

    @Override
    public void showRedBagTip(String roomId) {
    }

    @Override
    public void onMicInvite(int fromCrId, int ssId) {
    }

    /**
     * The effect for a gift sent 520 times or more: the gift image grows in the middle of the gift
     * layer with the count under it, stays for a moment, fades out and is removed.
     */
    public void showBigGiftEffect(String imgUrl, int count) {
        // The wrapper is a vertical LinearLayout centred inside the gift FrameLayout, with a 150
        // dp image above a white 30 sp "X<count>" label.
        final LinearLayout effectLayout = new LinearLayout(this);
        effectLayout.setOrientation(LinearLayout.VERTICAL);
        effectLayout.setGravity(Gravity.CENTER);
        ImageView giftImage = new ImageView(this);
        int size = MyUtils.dipToPx(150.0F);
        effectLayout.addView(giftImage, new LinearLayout.LayoutParams(size, size));
        ImageLoader.getInstance().loadPlaceholderImage(this, imgUrl, 0, giftImage);
        TextView countText = new TextView(this);
        countText.setText("X" + count);
        countText.setTextColor(Color.WHITE);
        countText.setTextSize(30.0F);
        effectLayout.addView(countText);
        // Match-parent size plus centre gravity places the group in the middle of the gift layer
        // no matter how large the layer is.
        this.normalGiftLayout.addView(effectLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts at one fifth of its size so the animation below can grow it to full size.
        effectLayout.setScaleX(0.2F);
        effectLayout.setScaleY(0.2F);
        // Runs as a chain: 600 ms to grow, 1500 ms wait, 500 ms fade, then removal, about 2.6 s in
        // all. Removing the view in the last end action stops finished effects from piling up
        // inside normalGiftLayout.
        effectLayout.animate().scaleX(1.0F).scaleY(1.0F).setDuration(600L).withEndAction(new Runnable() {
            public void run() {
                effectLayout.animate().alpha(0.0F).setStartDelay(1500L).setDuration(500L).withEndAction(new Runnable() {
                    public void run() {
                        normalGiftLayout.removeView(effectLayout);
                    }
                });
            }
        });
    }

    /**
     * Created in initFromIntent; most methods below use it without a null check, so they rely on
     * onCreate having passed the version check.
     */
    public SingleKRoomPresenter presenter;
    public ImageButton micButton;
    /**
     * From the "is_reload_data" extra, true by default. When it is false and the cache still holds
     * the NIM room info, setupRoomAndPermissions reuses that session instead of loading the room
     * again.
     */
    public boolean reloadData = false;
    private SVGAImageView carSvgaView;

    /**
     * Called only from the permission result. The listener is registered before the channel is
     * joined so volume and engine callbacks reach this activity, and the audio processors are set
     * up before the join so mixing is ready once the channel opens.
     */
    private void joinRoom() {
        rtcEventDispatcher().addListener(this);
        configureAudio(1, 0);
        initAudioProcessing();

        // The tag is "oneloop" plus the crId, so "oneloop0" comes from a crId of 0, and in that
        // case the channel is not joined.
        if ("oneloop0".equals(this.oneLoopTag)) {
            showToast("加入房间失败，退出重试~");
        } else {
            // getServiceId comes from the base activity and is passed through unchanged.
            joinRtcChannel(this.oneLoopTag, getServiceId());
        }
        // When the current account is the boss, its microphone is turned on at once; every other
        // user joins muted until they press the mic button.
        String bossId = this.bossAccId;
        if ((bossId != null) && (bossId.equals(AccountManager.getAccount()))) {
            setAudioEnabled(true);
        }
    }

    /**
     * Used by every choice of the timeout dialogs; it clears sdkReady before leaveRoom, which
     * clears it again, and then closes the screen.
     */
    private void exitAndFinish() {
        Sheng.getInstance().sdkReady = (false);
        leaveRoom();
        finish();
    }

    /**
     * There is only ever one timer, because startCountdown cancels the old one before it creates a
     * new one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Each call resets pointsTimerStart to 0 and timeoutDialogShown to false, so the 25-second
     * prompt can appear once per countdown. The tick interval is 1000 ms.
     */
    private void startCountdown(long ms) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countdownText.setVisibility(View.VISIBLE);
        Sheng.getInstance().pointsTimerStart = 0L;
        timeoutDialogShown = false;
        countDownTimer = new CountDownTimer(ms, 1000) {
            public void onTick(long l) {
                try {
                    // Each tick stores the wall-clock time and the remaining milliseconds as a
                    // pair; updateBossSeat uses this pair to work out how much time is left after
                    // the screen comes back.
                    Sheng.getInstance().onlineStartTime = System.currentTimeMillis();
                    Sheng.getInstance().pointsTimerStart = l;
                    // Integer division truncates, so 29400 ms left is shown as "29 s".
                    countdownText.setText((l / 1000) + " s");
                    checkTimeoutPrompt(l);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When time runs out, a ticket-invalid message may go to the boss, and then one of two
            // dialogs is shown, chosen by whether the room has a title.
            public void onFinish() {
                countdownText.setVisibility(View.INVISIBLE);
                // The marker is a custom P2P message whose local extension sets "ticketInvalid";
                // unread counting and push are off so it does not alert the boss.
                // checkBossInviteState later finds it and treats the invite as void.
                if (presenter.needsTicketInvalid()) {
                    IMMessage msg = MessageBuilder
                            .createCustomMessage(bossAccId, SessionTypeEnum.P2P, new TicketInvalidAttachment());


                    Map<String, Object> content = new HashMap<String, Object>();
                    content.put("ticketInvalid", Boolean.TRUE);
                    msg.setLocalExtension(content);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    config.enablePush = false;
                    msg.setConfig(config);
                    NIMClient.getService(MsgService.class).sendMessage(msg, false);
                }
                try {
                    // In an untitled room the middle choice sends a new invite through inviteBoss,
                    // which starts another 30 s countdown; the other two choices leave.
                    if (TextUtils.isEmpty(roomTitle)) {
                        DialogUtils.showLeidaTimeOutDialog(YYSSingleKRoomActivity.this, new DialogUtils.TripleChoiceListener() {
                            public void onConfirm() {
                                exitAndFinish();
                            }

                            public void onCancel6() {
                                inviteBoss();
                            }

                            public void onOther() {
                                exitAndFinish();
                            }
                        });
                    } else {
                        // In a titled room the dialog is skipped while the quit dialog is on
                        // screen, so the user's own quit choice comes first.
                        if ((quitDialog == null) || (!quitDialog.isShowing())) {
                            DialogUtils.showInvitationCaita(YYSSingleKRoomActivity.this, new DialogUtils.TripleChoiceListener() {
                                public void onConfirm() {
                                    exitAndFinish();
                                }

                                public void onCancel6() {
                                    // Opens the boss's room, chat or profile through
                                    // openUserOrChat, then leaves this room.
                                    openUserOrChat(bossNickName);
                                    exitAndFinish();
                                }

                                public void onOther() {
                                    exitAndFinish();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }


    @Override
    public void updateMemberState(int state1, boolean state2) {
    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void appendMessage(ChatRoomMessage msg) {
    }

    @Override
    public void appendHistory(List<IMMessage> warningMessage) {
    }

    @Override
    public void clearInput() {
        // The music dialog is created only when the accompaniment button is first pressed; until
        // then there is nothing to reset.
        if (bgMusicDialog == null) {
            return;
        }
        bgMusicDialog.onPlayFinish();
    }

    private FallingView fallingView;

    @Override
    public GiftComboButtonView getComboButton() {
        return null;
    }

    private ImageButton h5GameButton;

    @Override
    public View getSecondView() {
        return null;
    }

    /**
     * Four frames of the waiting text; waitingHandler cycles through them with index.
     */
    private String[] waitingStrings = {"等待中", ".等待中.", "..等待中..", "...等待中..."};
    /**
     * Wraps to 0 before it reaches 4, so it always stays inside waitingStrings.
     */
    private int index = 0;
    public ImageButton audioFilterButton;

    /**
     * Each callback applies its setting to audioPreProcessing at once and saves it to AppConfig;
     * initAudioProcessing reads the saved accompaniment and mic volumes back on the next join.
     */
    private void initAudioEffectPanel() {

        audioEffectPanel = new com.alvorix.widget.AudioToneDialog(
                YYSSingleKRoomActivity.this, new com.alvorix.widget.AudioToneDialog.AudioEffectListener() {
            public void onVoiceSelected(int pos) {
                audioPreProcessing.setEffect(pos);
                AppConfig.setAppKmusicEffectVolume(pos);
            }

            public void onEffectSelected(int pos) {
                audioPreProcessing.setAudioEffect(pos);
                AppConfig.setAppKmusicEffectVolume(pos);
            }

            public void onSoundChanged(float volume) {
                audioPreProcessing.setAccompyVolValue(volume);
                AppConfig.setAppKmusicAccomyVolume(volume);
            }

            public void onMicChanged(float volume) {
                audioPreProcessing.setMicVolValue(volume);
                AppConfig.setAppKmusicMicroVolume(volume);
            }
        });
    }

    /**
     * Posted as a sticky event so it is still there for a subscriber that registers after the room
     * has been re-entered; it carries code 2091, the int 3 and the user id.
     */
    private void inviteToRoom(String userId, long roomId) {

        MessageEvent event = new MessageEvent(2091);
        event.setEventInt(3);
        event.setEventStr(userId);
        EventBus.getDefault().postSticky(event);
        // The room id is passed as a decimal string, for example 1234 becomes "1234".
        RoomEnterHelper.resetAndEnterRoom(this, roomId + "");
    }

    /**
     * The streaming client is attached before registerPreProcessing, and the saved volumes are
     * applied after it, so the restored levels override the defaults set here.
     */
    private void initAudioProcessing() {
        musicPlayer = new NoOpAudioProcessor();
        musicPlayer.setMusicStateListener(new NoOpAudioProcessor.MusicStateListener() {
            // When the third argument is true, effect 0, mic 1.3 and accompaniment 0.8 are set on
            // the UI thread; these fixed values replace the user's saved levels.
            public void onMusicProgress(long l, long l1, boolean b) {
                if (b) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AudioVideoPreProcessing aud = audioPreProcessing;
                            aud.setAudioEffect(0);
                            aud.setMicVolValue(1.3F);
                            aud.setAccompyVolValue(0.8F);
                        }
                    });
                }
            }
        });
        YYSBaseActivity.audioPreProcessing.setStreamingClient(musicPlayer);
        YYSBaseActivity.audioPreProcessing.registerPreProcessing();
        YYSBaseActivity.audioPreProcessing.setAudioEffect(0);
        YYSBaseActivity.audioPreProcessing.setAccompyVolValue(
                AppConfig.getAppKmusicAccomyVolume());
        YYSBaseActivity.audioPreProcessing.setMicVolValue(AppConfig.getAppKmusicMicroVolume());

    }

    /**
     * True only when the room info exists and its streamPushUrl is exactly "1"; a null room, a
     * null value or any other text gives false. This picks which branch of the mute button runs.
     */
    private boolean isStreamPushEnabled() {
        return ((this.chatRoomInfo != null) && (this.chatRoomInfo.getStreamPushUrl() != null) && (
                this.chatRoomInfo.getStreamPushUrl().equals("1")));
    }

    private ImageButton banzouButton;
    private ImageButton giftButton;
    private ImageButton chatButton;
    private ImageButton muteButton;
    private ImageView quitButton;
    private ImageButton roomBgButton;
    private ImageButton backButton;

    private TextView inRoomText;
    private EmojiTextView inRoomName;

    private TextView roomNameText;
    private ImageButton sharedButton;
    private ImageButton expressionButton;
    private ImageView vipCurImage;
    private EmojiTextView vipUpName;
    private RelativeLayout vipUpLayout;
    private ImageView vipUpHeadImage;

    public ImageButton trieButton;
    private ImageView mountsShowImage;
    private LinearLayout inRoomLayout;
    private ImageView inRoomVipImage;
    private FrameLayout yellowVipLayout;
    private CircleImageView yellowVipHead;
    private ImageView yellowVipImage;
    private ImageView yellowVestImage;
    private EmojiTextView yellowInRoomName;
    private ImageView highVipBgImage;

    private ImageView leftHighVipBgImage;
    private ImageView rightHighVipBgImage;
    private RelativeLayout highVipBgLayout;
    private LinearLayout highVipTextLayout;
    private ImageView highVipTextImage;
    private TextView highVipNickText;

    private ImageView roomBgImage;
    private View statusBarView;

    private FrameLayout normalGiftLayout;
    private SingleRippleViewLayout bossLayout;
    private SingleRippleViewLayout singerLayout;
    private RecyclerView msgRecyclerView;
    private TextView countdownText;
    private Chronometer chronometer;
    private TextView waitingText;
    private View singleKroomView;

    private ViewPager viewPager;


    private AudioManager audioManager;

    /**
     * Created on the main thread during construction, so it uses the main Looper. Every message
     * queues the next one 500 ms later, so once sendBossInvite or updateBossSeat starts it, the
     * text keeps changing until stopWaitingTimers or onDestroy clears the queue.
     */
    Handler waitingHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Queues the next frame before updating the text, so the cycle continues even if the
            // update below throws.
            waitingHandler.sendEmptyMessageDelayed(1, 500);
            if (index > 3) {
                index = 0;
            }
            waitingText.setText(waitingStrings[index]);
            index++;
        }
    };

    /**
     * Cleared by inviteBoss, so updateBossSeat can send an automatic invite at most once in this
     * activity's life.
     */
    private boolean inviteAllowed = true;


    /**
     * Must run after setContentView, because it finds views in the activity layout and in the
     * inflated single_kroom_layout. It also copies the room and boss details into the room cache,
     * where other screens read them.
     */
    private void initFromIntent() {
        this.statusBarView = findViewSafe(R.id.status_bar_view);
        this.currentUser = Sheng.getInstance().getCurrentUser();
        // Extras are read by their key strings; a missing boolean falls back to the given default,
        // and a missing object or string gives null.
        this.reloadData = (getIntent().getBooleanExtra("is_reload_data", true));
        this.chatRoomInfo = ((ChatRoomInfoDomain) getIntent().getSerializableExtra("privat_room_domain"));
        if (this.chatRoomInfo == null) {
            this.chatRoomInfo = new ChatRoomInfoDomain();
        }
        // Marks the room info as a single-chat room before it is stored in the cache and handed to
        // the presenter.
        this.chatRoomInfo.setSingChatRoom(true);
        this.bossAccId = getIntent().getStringExtra("privat_bossaccid");
        this.bossAvatar = getIntent().getStringExtra("privat_bossavatar");
        this.bossNickName = getIntent().getStringExtra("boosNickName");
        this.radarModel = ((ChatUserSkillModelDomain) getIntent().getSerializableExtra("leida_model"));
        this.fromRadar = getIntent().getBooleanExtra("from_leida", false);
        this.roomTitle = getIntent().getStringExtra("room_title");
        this.roomId = getIntent().getLongExtra("room_id", -1L);
        // The cache gets an empty string instead of null when the room has no image.
        Sheng.getRoomTempCache().setRoomImage(
                (this.chatRoomInfo.getRoomImage() == null) ? "" : this.chatRoomInfo.getRoomImage());
        Sheng.getRoomTempCache().setChatRoomInfoDomain(this.chatRoomInfo);
        Sheng.getRoomTempCache().setBossAccid(this.bossAccId);
        Sheng.getRoomTempCache().setBossAvatar(this.bossAvatar);
        // For a crId of 1234 this gives "oneloop1234", the channel name used by joinRoom.
        this.oneLoopTag = String.format("oneloop%s", this.chatRoomInfo.getCrId());
        // The presenter takes the crId as text, plus the room type tag and TT tag from the same
        // room info.
        this.presenter = new SingleKRoomPresenter(this, chatRoomCallback, this.chatRoomInfo.getCrId() + "",
                this.chatRoomInfo.getRoomTypeTag(), this.chatRoomInfo.getTtRoomTag());

        this.roomBgImage = ((ImageView) findViewSafe(R.id.wholeLayout));
        // Same rule as showRoomBackground, except that a URL background uses ksingleroom_bg03 as
        // its placeholder.
        if (this.chatRoomInfo.getRoomBg().contains("http")) {
            ImageLoader.getInstance().loadPlaceholderImage(this, this.chatRoomInfo.getRoomBg(), R.drawable.ksingleroom_bg03, this.roomBgImage);
        } else {
            int roomBg = 1;
            try {
                roomBg = Integer.parseInt(this.chatRoomInfo.getRoomBg());
            } catch (Exception localException) {
                // not a number: keep the default background
            }
            String background = GuardCache.getBackground(roomBg);
            if (CommonUtils.isNotNullOrEmpty(background)) {
                ImageLoader.getInstance().loadPlaceholderImage(this.baseActivity, background, R.drawable.kroom_bg03, this.roomBgImage);
            } else {
                ImageLoader.getInstance().loadResourceWithError(this, R.drawable.kroom_bg03, R.drawable.kroom_bg03, this.roomBgImage);
            }
        }

        this.quitButton = ((ImageView) findViewSafe(R.id.ibt_quit));
        this.roomNameText = ((TextView) findViewSafe(R.id.tv_roomName));
        this.chronometer = ((Chronometer) findViewSafe(R.id.chron_time));
        this.chronometer.setFormat("00:00:00");
        this.chronometer.setText("00:00:00");
        this.viewPager = ((ViewPager) findViewSafe(R.id.viewpager_singleroom));
        this.backButton = ((ImageButton) findViewSafe(R.id.back));


        // The pager holds exactly one page, the inflated room layout; all seat, button and gift
        // views below are looked up inside that page, not in the activity layout.
        List<View> viewList = new ArrayList<View>();


        this.singleKroomView = View.inflate(this, R.layout.single_kroom_layout, null);
        viewList.add(this.singleKroomView);
        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(viewList);
        this.viewPager.setAdapter(viewPagerAdapter);


        this.countdownText = ((TextView) findViewInLayout(this.singleKroomView, R.id.tv_countdown));
        this.fallingView = ((FallingView) findViewInLayout(this.singleKroomView, R.id.fallingView));
        this.carSvgaView=(SVGAImageView) findViewInLayout(this.singleKroomView,R.id.svga_car);
        this.normalGiftLayout = ((FrameLayout) findViewInLayout(this.singleKroomView, R.id.flay_normal_gift));
        this.bossLayout = ((SingleRippleViewLayout) findViewInLayout(this.singleKroomView, R.id.boss_img));
        this.singerLayout = ((SingleRippleViewLayout) findViewInLayout(this.singleKroomView, R.id.singer_img));

        this.waitingText = ((TextView) findViewInLayout(this.singleKroomView, R.id.waiting));
        this.sharedButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_shared));
        this.expressionButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_expression));
        this.vipUpLayout = ((RelativeLayout) findViewInLayout(this.singleKroomView, R.id.ll_room_vip_up));
        this.vipUpHeadImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_vip_up_head));
        this.vipCurImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_vip_curimg));
        this.vipUpName = ((EmojiTextView) findViewInLayout(this.singleKroomView, R.id.tv_vip_up_name));
        this.h5GameButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_h5_game));

        // Hidden until an invite is sent or a pending invite is restored.
        this.waitingText.setVisibility(View.GONE);
        // The boss seat shows its avatar opaque and the singer seat shows it transparent.
        this.bossLayout.setSeatAvatarTransparent(false);
        this.singerLayout.setSeatAvatarTransparent(true);
        this.msgRecyclerView = ((RecyclerView) findViewInLayout(this.singleKroomView, R.id.msgRecyclerView));
        this.chatButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_liaotian));
        this.giftButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_liwu));
        this.banzouButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_banzou));
        this.audioFilterButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_audiofilter));
        this.micButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_mic));
        this.trieButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_trie));

        this.mountsShowImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_store_mounts_show_mounts));
        this.inRoomLayout = ((LinearLayout) findViewInLayout(this.singleKroomView, R.id.ll_inRoom));
        this.inRoomName = ((EmojiTextView) findViewInLayout(this.singleKroomView, R.id.tv_inRoomName));
        this.inRoomName.getPaint().setFakeBoldText(true);
        this.inRoomText = ((TextView) findViewInLayout(this.singleKroomView, R.id.tv_inRoom_text));
        this.inRoomVipImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_inRoomVip));
        this.yellowVipLayout = ((FrameLayout) findViewInLayout(this.singleKroomView, R.id.fl_inRoomVip_yellow));
        this.yellowVipHead = ((CircleImageView) findViewInLayout(this.singleKroomView, R.id.iv_inRoomVip_yellow_head));
        this.yellowVipImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_inRoomVip_yellow_vip));
        this.yellowVestImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_inRoomVip_yellow_vest));
        this.yellowInRoomName = ((EmojiTextView) findViewInLayout(this.singleKroomView, R.id.tv_inRoomName_yellow));
        this.svgaImageView = ((SVGAImageView) findViewInLayout(this.singleKroomView, R.id.svga_image_view));

        this.highVipBgLayout = ((RelativeLayout) findViewInLayout(this.singleKroomView, R.id.rl_high_vip_bg_room));
        this.highVipBgImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_high_vip_bg_room));
        this.leftHighVipBgImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_left_high_vip_bg_room));
        this.rightHighVipBgImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_right_high_vip_bg_room));
        this.highVipTextLayout = ((LinearLayout) findViewInLayout(this.singleKroomView, R.id.ll_high_vip_text_room));
        this.highVipTextImage = ((ImageView) findViewInLayout(this.singleKroomView, R.id.iv_high_vip_text_room));
        this.highVipNickText = ((TextView) findViewInLayout(this.singleKroomView, R.id.tv_nick_high_vip_text_room));



        this.muteButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.ibt_mute));
        this.roomBgButton = ((ImageButton) findViewInLayout(this.singleKroomView, R.id.im_room_bg));
        // Every control below goes to onClick, which tells them apart by view id.
        this.quitButton.setOnClickListener(this);
        this.sharedButton.setOnClickListener(this);
        this.expressionButton.setOnClickListener(this);
        this.bossLayout.setOnClickListener(this);
        this.singerLayout.setOnClickListener(this);
        this.chatButton.setOnClickListener(this);
        this.giftButton.setOnClickListener(this);
        this.banzouButton.setOnClickListener(this);

        this.audioFilterButton.setOnClickListener(this);
        this.micButton.setOnClickListener(this);
        this.trieButton.setOnClickListener(this);
        this.roomNameText.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.h5GameButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.roomBgButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        // The invite control on the boss seat starts visible; inviting hides it.
        this.bossLayout.setInviteVisible(View.VISIBLE);
        // The background button is shown only when the room's ssId matches the current user's,
        // that is, to the room owner.
        if (this.chatRoomInfo.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            this.roomBgButton.setVisibility(View.VISIBLE);
        } else {
            this.roomBgButton.setVisibility(View.GONE);
        }
    }

    private SVGAImageView svgaImageView;

    /**
     * Strips "lp" from bossAccId and parses the rest, so "lp10086" becomes 10086. If parsing fails
     * the id stays 0 and nothing happens; a missing radarModel also stops it. The argument is used
     * only as the user id for inviteToRoom.
     */
    private void openUserOrChat(String userAccid) {
        long bossID = 0l;
        try {
            bossID = Long.valueOf(bossAccId.replace("lp", "")).longValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ((bossID != 0l) && (radarModel != null)) {
            final long finalBossID = bossID;
            // A room id above 0 means the boss is in a room, so the user is sent to that room;
            // otherwise a private chat, the login screen or the boss's profile opens.
            ChatRoomApiImpl.getInstance().requestRoomIdCount(finalBossID, new DataCallback<Long>() {
                public void onSuccess(Long roomId) {
                    if (roomId > 0l) {
                        try {
                            // An empty cached room id counts as 0, so any real room id differs
                            // from it.
                            long oldRoomID =
                                    (TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())) ?
                                            0l : Long.valueOf(Sheng.getRoomTempCache().getRoomId())
                                            .longValue();

                            // If the boss is already in the room the user is sitting in, only a
                            // toast is shown.
                            if (roomId.longValue() == oldRoomID) {
                                showToast(getString(R.string.has_onroom));
                                return;
                            }
                        } catch (Exception e) {
                            String strLog = ("YYRroupKRoom: " +
                                    e.getMessage().toString());
                        }

                        inviteToRoom(userAccid, roomId.longValue());
                    } else {
                        // When the boss id is the current user's own ssId, a toast says this was
                        // the user's own post and nothing opens.
                        if (finalBossID == Sheng.getInstance().getCurrentUser().getSsId()) {
                            Toast.makeText(YYSSingleKRoomActivity.this.baseActivity,
                                    "这是你发布的，去看看其他朋友的吧~", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // An online state of 1 opens a private chat (or the login screen when
                        // logged out); any other state opens the boss's profile, which jumps to
                        // the skill list when skillId is above 0.
                        if (radarModel.getOnlineSate() == 1) {
                            if (Sheng.getInstance().isLoggedIn()) {
                                Intent mIntent = new Intent(getContext(),
                                        YYSSendPrivateMsgActivity.class);
                                mIntent.putExtra("private_msg_ssid", finalBossID);
                                mIntent.putExtra("private_msg_accid", "lp" + finalBossID);
                                startActivity(mIntent);
                            } else {
                                Intent intent = new Intent(baseActivity, YYKkLoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(baseActivity, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", finalBossID);
                            if (radarModel.getSkillId() > 0) {
                                intent.putExtra("jumpSkillList", true);
                            }
                            baseActivity.startActivity(intent);
                        }
                    }
                }

                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Sets up the dialogs, shows views and presenter, enters the room either from the cached
     * session or from scratch, stores the room ids in the cache, and asks for the record-audio
     * permission once the first layout pass is done.
     */
    private void setupRoomAndPermissions(final ViewTreeObserver viewTreeObserver, final View view) {
        String roomId = (this.chatRoomInfo != null) ? (this.chatRoomInfo.getCrId() + "") : "";

        this.expressionDialog = new ExpressionDialog(this, roomId);
        MountShowUtil.attachViews(this.mountsShowImage, this.carSvgaView);

        MessageSender.hideDoKit();
        MessageSender.postEvent8006();
        MessageEvent messageEvent = new MessageEvent(9008);
        messageEvent.setObj(this);
        EventBus.getDefault().post(messageEvent);
        // Hands every seat, gift, VIP and banner view to the presenter, which draws into them from
        // then on.
        this.presenter.bindViews(this.normalGiftLayout, this.msgRecyclerView, this.inRoomLayout, this.inRoomName, this.singerLayout, this.bossLayout, this.singleKroomView, this.micButton, this.reloadData, this.inRoomVipImage, this.yellowVipLayout, this.yellowVipHead, this.yellowVipImage, this.yellowVestImage, this.yellowInRoomName, this.vipUpLayout, this.vipUpHeadImage, this.vipCurImage, this.vipUpName, this.h5GameButton,this.svgaImageView,
                this.highVipBgLayout,this.highVipBgImage,this.leftHighVipBgImage,this.rightHighVipBgImage,this.highVipTextLayout,this.highVipTextImage,this.highVipNickText,this.chronometer,this.roomBgImage);

        // Reuses the cached NIM room info only when reloading was turned off; otherwise the
        // karaoke session and seat count are reset and the room info is loaded from scratch.
        if ((!this.reloadData) && (Sheng.getRoomTempCache().getYunxinRoomInfo() != null)) {
            this.presenter.onEnterRoomSuccess(Sheng.getRoomTempCache().getYunxinRoomInfo());
        } else {
            KaraokeSession.getInstance().setDemandedSongDomain(null);
            KaraokeSession.getInstance().setLyricMode(false);
            Sheng.getRoomTempCache().setSeatCount(0);
            this.presenter.onRoomInfoLoaded(this.chatRoomInfo);

            // The boss id saved by the last invite ("boss_id") gets a ticket-invalid marker, so an
            // invite left over from an earlier session is treated as void in checkBossInviteState.
            String lastBossId = AppConfig.getBossId("boss_id");
            if (!TextUtils.isEmpty(lastBossId)) {
                IMMessage msg = MessageBuilder.createCustomMessage(lastBossId, SessionTypeEnum.P2P,
                        new TicketInvalidAttachment());
                Map<String, Object> content = new HashMap<String, Object>();
                content.put("ticketInvalid", Boolean.TRUE);
                msg.setLocalExtension(content);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = false;
                config.enablePush = false;
                msg.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
        }
        this.presenter.observeUserInfo(true);
        this.presenter.start();
        // The cache holds both ids as text: the crId and the NIM chat id.
        Sheng.getRoomTempCache().setRoomId(String.valueOf(this.chatRoomInfo.getCrId()));
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(this.chatRoomInfo.getNeteaseChatId()));

        // The listener removes itself on its first call, so the permission request is made only
        // once, after the window has been laid out.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RxPermissions rxPermissions = new RxPermissions(YYSSingleKRoomActivity.this);
                // requestEach emits one result for each permission asked for; only RECORD_AUDIO is
                // asked for here.
                rxPermissions.requestEach("android.permission.RECORD_AUDIO").subscribe(
                        permission -> {
                            if (permission.granted) {
                                if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                                    joinRoom();
                                }
                            } else if ((permission.shouldShowRequestPermissionRationale) && (permission.name.equals(
                                    "android.permission.RECORD_AUDIO"))) {
                                joinRoom();
                            }
                        });
            }
        });
    }

    /**
     * Set when the 25-second prompt is shown and reset by each startCountdown, so each countdown
     * shows the prompt at most once.
     */
    private boolean timeoutDialogShown = false;

    /**
     * Called on every tick. Nothing happens while the quit dialog is open. The prompt shows once
     * the remaining time is under 25000 ms, the boss seat has user info and the room has a title;
     * in a 30 s countdown that is about the sixth tick.
     */
    private void checkTimeoutPrompt(long remaining) {
        if ((quitDialog != null) && (quitDialog.isShowing())) {
            return;
        }
        if ((remaining < 25000L) && (!timeoutDialogShown) && (bossLayout.getBosInfo() != null) &&
                (!TextUtils.isEmpty(roomTitle))) {
            timeoutDialogShown = true;
            DialogUtils.showSixTimeCatTips(this, new DialogUtils.SingleActionListener() {
                // Leaves first, then opens the boss's room, chat or profile, then finishes.
                public void onConfirm() {
                    leaveRoom();
                    openUserOrChat(bossNickName);
                    finish();
                }
            });
        }
    }

    /**
     * The dialog is created once and reused; each call shows it and reloads its list. Choosing an
     * item first asks the shop API to check the item.
     */
    public void showDecorationDialog() {
        if (this.decorationDialog == null) {
            this.decorationDialog = new TireSelectDialog(this.baseActivity, new TireSelectDialog.TireSelectListener() {
                public void onTireSelected(long commodityId, String url, String channelCode) {
                    ShopApiImpl.getInstance().fetchCommodityCount(commodityId,
                            new DataCallback<Long>() {
                                public void onSuccess(Long result) {
                                    // Result 1 makes the headdress URL the cached default, reloads
                                    // the mic seats and tells the presenter; a channel code of "1"
                                    // also shows a toast about the hidden-entry privilege. Result
                                    // 2 means the item has expired, and null, any other result or
                                    // an error shows a failure toast.
                                    if ((result != null) && (result.longValue() == 1L)) {
                                        RoomTempCache.normalHeaddressUrl = url;
                                        YYSSingleKRoomActivity.this.presenter.loadMicPhones();
                                        YYSSingleKRoomActivity.this.presenter.notifyRoomCallback(url);
                                        if ("1".equals(channelCode)) {
                                            YYSSingleKRoomActivity.this.showToast("你已享有进场隐身特权");
                                        }
                                    } else if ((result != null) && (result.longValue() == 2L)) {
                                        YYSSingleKRoomActivity.this.showToast("头饰已失效~");
                                    } else {
                                        YYSSingleKRoomActivity.this.showToast("设置失败~");
                                    }
                                }

                                public void onError(Exception e) {
                                    YYSSingleKRoomActivity.this.showToast("设置失败~");
                                }
                            });
                }
            });
        }
        this.decorationDialog.show();
        this.decorationDialog.loadTires();
    }

    @Override
    public void setMicState(boolean enabled, int mode) {
    }

    @Override
    public void setStatus(int status) {
    }

    @Override
    public void updateRoomInfo(ChatRoomInfo room) {
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onAudioMixingFinished() {
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        // Volume reports that arrive before the presenter has room info are dropped.
        if (this.presenter.roomInfo == null) {
            return;
        }
        for (final IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {
            // In the Agora volume callback uid 0 stands for the local user; it is changed to the
            // value of AccountManager.getMode() before it reaches the presenter.
            if (volumeInfo.uid == 0) {
                volumeInfo.uid = AccountManager.getMode();
            }
            // Each speaker is posted to the UI thread on its own, with its own captured element.
            runOnUiThread(new Runnable() {
                public void run() {
                    YYSSingleKRoomActivity.this.presenter.onMicStatusChanged(volumeInfo.uid, volumeInfo.volume);
                }
            });
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    /**
     * Nothing happens when bossAccId is null or empty. The invite is a P2P custom message that
     * carries the room, a push text, a push payload with the sender's "lp" session id and
     * nickname, and an "isFromRadar" flag of 1 or 0 that checkBossInviteState reads back.
     */
    public void sendBossInvite(ChatRoomInfoDomain roomDomain) {
        if (CommonUtils.isNullOrEmptyText(this.bossAccId)) {
            return;
        }
        SingleChatRoomAttachment singleChatRoomAttachment = new SingleChatRoomAttachment(roomDomain);
        IMMessage imMessage = MessageBuilder.createCustomMessage(this.bossAccId, SessionTypeEnum.P2P,
                singleChatRoomAttachment);
        imMessage.setPushContent("您收到一个房间邀请，点击进入~");
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("sessionId", "lp" + this.currentUser.getSsId());
        payload.put("nickName", this.currentUser.getNickname());
        Map<String, Object> map = new HashMap<String, Object>();
        if (this.fromRadar) {
            map.put("isFromRadar", 1);
        } else {
            map.put("isFromRadar", 0);
        }
        imMessage.setRemoteExtension(map);
        imMessage.setPushPayload(payload);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);

        // While the boss is awaited, the seat shows the boss's name and avatar under a mask, with
        // an empty accId, and the animated waiting text starts after 300 ms.
        this.waitingText.setVisibility(View.VISIBLE);

        UserDomain userDomain = new UserDomain();
        userDomain.setNickname(this.bossNickName);
        userDomain.setProfilePath(this.bossAvatar);
        userDomain.setAccId("");
        this.bossLayout.setOnBossUser(userDomain);
        this.bossLayout.showMaskHeader();
        this.waitingHandler.sendEmptyMessageDelayed(1, 300L);
        // Only a radar invite starts the countdown here. inviteBoss starts one as well, and
        // because startCountdown cancels the old timer, the second call just starts it again at 30
        // s.
        if (this.fromRadar) {
            startCountdown(30000L);
        }
    }

    @Override
    public boolean isChatLocked() {
        return false;
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    /**
     * The partner's name comes from the NIM user info: the boss's when the current user owns the
     * room, otherwise the owner's, looked up as "lp" plus the room ssId; missing info gives an
     * empty name. Each name longer than 5 characters is cut to 5 plus "...", so "abcdefg" becomes
     * "abcde...". The header reads "<own name>与<partner>的陪伴房".
     */
    public void updateRoomTitle() {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        if ((currentUser == null) || (this.chatRoomInfo == null)) {
            return;
        }
        String strRole;
        String strAnchor;
        UserService userService = NIMClient.getService(UserService.class);

        strRole = (currentUser.getSsId() == this.chatRoomInfo.getSsId()) ?
                (userService.getUserInfo(this.bossAccId) != null) ?
                        userService.getUserInfo(this.bossAccId).getName() : "" :
                (userService.getUserInfo("lp" + this.chatRoomInfo.getSsId()) != null) ?
                        userService.getUserInfo("lp" + this.chatRoomInfo.getSsId()).getName() : "";

        strRole = strRole != null ? strRole : "";
        strAnchor = currentUser.getNickname();
        strAnchor = strAnchor != null ? strAnchor : "";
        if (strAnchor.length() > 5) strAnchor = strAnchor.substring(0, 5) + "...";
        if (strRole.length() > 5) strRole = strRole.substring(0, 5) + "...";
        this.roomNameText.setText(strAnchor + "与" + strRole + "的陪伴房");
    }

    /**
     * Looks through the outgoing messages to the boss to restore the invite state of the boss seat.
     */
    public void checkBossInviteState() {
        // An empty message with time 0 serves as the starting point, and up to 100 messages in the
        // P2P session with the boss are fetched from there.
        IMMessage anchor = MessageBuilder.createEmptyMessage(this.bossAccId, SessionTypeEnum.P2P, 0L);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        // Only a successful result (code 200, no exception, a list) is used;
                        // otherwise the seat is left as it is.
                        if (code == 200 && exception == null && messages != null) {
                            Iterator<IMMessage> iterator = messages.iterator();
                            boolean canInvite = false;
                            int isFromRadar = 0;
                            // Only outgoing messages count. An invite sets canInvite to true
                            // unless it carries a ticketInvalid local extension, and a
                            // ticket-invalid marker sets it to false; the last such message in
                            // list order decides the final value.
                            while (iterator.hasNext()) {
                                IMMessage msg = iterator.next();
                                if (msg.getDirect() == MsgDirectionEnum.Out) {
                                    if ((msg.getAttachment() instanceof TicketInvalidAttachment)
                                            && (msg.getLocalExtension() != null)) {
                                        ((Boolean) msg.getLocalExtension().get("ticketInvalid")).booleanValue();
                                        canInvite = false;
                                    }
                                    if (msg.getAttachment() instanceof SingleChatRoomAttachment) {
                                        try {
                                            // A missing or non-Integer "isFromRadar" is caught and
                                            // the value from earlier invites is kept.
                                            isFromRadar = (Integer) msg.getRemoteExtension().get("isFromRadar");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Map<String, Object> localExtension = msg.getLocalExtension();
                                        canInvite = (localExtension == null)
                                                || (localExtension.get("ticketInvalid") == null);
                                    }
                                }
                            }
                            // canInvite true means an invite is still pending; false lets
                            // updateBossSeat send a new one by itself.
                            updateBossSeat(canInvite, isFromRadar == 1);
                        }
                    }
                });
    }


    @Override
    public void setComboCount(int combo) {
    }

    @Override
    public void clearMessages() {
        if (bgMusicDialog != null) bgMusicDialog.reset();
    }

    private TireSelectDialog decorationDialog;

    /**
     * Clears inviteAllowed so updateBossSeat will not invite again, saves the boss id so the next
     * session can void this invite, then sends it, locks the seat and starts a full 30 s
     * countdown.
     */
    private void inviteBoss() {
        this.inviteAllowed = false;
        AppConfig.putBossId("boss_id", this.bossAccId);
        this.bossLayout.setInviteVisible(View.GONE);
        sendBossInvite(this.chatRoomInfo);
        this.bossLayout.setClickable(false);
        this.bossLayout.setEnabled(false);
        startCountdown(30000L);
    }

    /**
     * With a pending invite and an empty boss seat, the waiting look is restored; for a radar
     * invite the countdown continues from the saved tick. With no pending invite, a radar room
     * sends a new one, but only once.
     */
    private void updateBossSeat(boolean canInvite, boolean isFromRadarSource) {
        if (canInvite) {
            if (this.bossLayout.getBosInfo() == null) {
                this.bossLayout.setClickable(false);
                this.bossLayout.setEnabled(false);

                UserDomain userDomain = new UserDomain();
                userDomain.setNickname(this.bossNickName);
                userDomain.setProfilePath(this.bossAvatar);
                userDomain.setAccId("");
                this.bossLayout.setOnBossUser(userDomain);
                this.bossLayout.showMaskHeader();

                this.waitingText.setVisibility(View.VISIBLE);

                if (isFromRadarSource) {
                    this.fromRadar = isFromRadarSource;

                    // An onlineStartTime of 0 means no tick has been recorded, so a full 30 s
                    // countdown starts.
                    if (Sheng.getInstance().onlineStartTime == 0L) {
                        startCountdown(30000L);
                    } else {
                        long now = System.currentTimeMillis();
                        // Remaining time is the last ticked value minus the time since that tick:
                        // pointsTimerStart 20000 with the tick 8000 ms ago gives 12000.
                        long remain = Sheng.getInstance().pointsTimerStart -
                                      (now - Sheng.getInstance().onlineStartTime);

                        // Time already used up still starts a 1 s timer, so onFinish and its
                        // dialog still run; a value above 30 s is capped at 30 s.
                        if (remain <= 0L) {
                            startCountdown(1000L);
                        } else if (remain > 30000L) {
                            startCountdown(30000L);
                        } else {
                            startCountdown(remain);
                        }
                    }
                }
            }
            if (isFromRadarSource) {
                this.fromRadar = isFromRadarSource;
            }

        } else {
            if ((this.fromRadar) && (this.inviteAllowed)) inviteBoss();
        }
    }

    /**
     * Tears down the room: resets the shared flags, stops playback and timers, and clears the
     * message builder. With room info present it also sends the leave notice and the ticket
     * marker, releases the presenter, clears the seats and cache, and exits the NIM chat room.
     */
    public void leaveRoom() {
        Sheng.getRoomTempCache().setSpeakerMuted(false);
        YYSSendPrivateMsgActivity.roomReturnPending = true;
        Sheng.getInstance().sdkReady = false;
        Sheng.getInstance().imEnabled = false;
        stopLoopPlayback();
        stopWaitingTimers();
        MsgBuilderHelper.getInstance().clearAll();

        // Seat occupancy is read before the seats are cleared below, since clearing changes it.
        boolean singerOccupied = this.singerLayout.isOccupied();
        boolean bossOccupied = this.bossLayout.isOccupied();

        if (this.presenter.roomInfo != null) {
            // The room creator reports the boss seat's account and a guest reports the singer
            // seat's; the report goes through chatRoomCallback with the room id and the current
            // user's name.
            if (this.presenter.roomInfo.getCreator().equals(AccountManager.getAccount())) {
                if ((bossOccupied) && (this.bossLayout.getBosInfo() != null)) {
                    this.chatRoomCallback.onRoomMessageReceived(this.presenter.roomInfo.getRoomId(),
                            this.bossLayout.getBosInfo().getAccId(),
                            AccountManager.getUserInfo().getName());
                }
            } else if ((singerOccupied) && (this.singerLayout.getSingerInfo() != null)) {
                this.chatRoomCallback.onRoomMessageReceived(this.presenter.roomInfo.getRoomId(),
                        this.singerLayout.getSingerInfo().getAccId(), AccountManager.getUserInfo().getName());
            }

            // 3 is the same tab index that setAudioEnabled uses for a muted mic.
            Sheng.getRoomTempCache().setTabIndex(3);

            if (this.presenter.needsTicketInvalid()) {
                IMMessage msg = MessageBuilder
                        .createCustomMessage(bossAccId, SessionTypeEnum.P2P, new TicketInvalidAttachment());


                Map<String, Object> content = new HashMap<String, Object>();
                content.put("ticketInvalid", Boolean.TRUE);
                msg.setLocalExtension(content);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = false;
                config.enablePush = false;
                msg.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
            this.presenter.release();

            this.singerLayout.clearSingerUser();
            this.singerLayout.clearBossUser();
            Sheng.getRoomTempCache().reset();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(this.presenter.roomInfo.getRoomId());
        }
    }

    @Override
    public void setUnreadCount(int unreadCount) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid) {
    }

    /**
     * With no singer, the room is left and the screen closes. Otherwise the overlay permission is
     * checked first: when the check fails, its dialog's cancel path leaves the room, opening the
     * boss chat first for a radar room. When the check passes, event 2040 is posted and the screen
     * closes without calling leaveRoom.
     */
    @Override
    public void onBackPressed() {
        Sheng.getRoomTempCache().setSpeakerMuted(false);
        if (this.presenter.getSinger() == null) {
            leaveRoom();
            super.onBackPressed();
            return;
        }
        // When checkOverlayPermission returns false the method returns here, and the listener
        // below decides what happens next.
        if (!PermissionUtils.checkOverlayPermission(this, new DialogUtils.ConfirmListener() {
            public void onConfirm() {
            }

            public void onCancel2() {
                try {
                    // Parsing the ssId out of bossAccId can throw; the catch makes sure the room
                    // is still left and the screen closed.
                    if (YYSSingleKRoomActivity.this.fromRadar) {
                        Intent intent = new Intent(YYSSingleKRoomActivity.this.getContext(),
                                YYSSendPrivateMsgActivity.class);
                        intent.putExtra("private_msg_ssid",
                                Long.parseLong(YYSSingleKRoomActivity.this.bossAccId
                                        .replace("lp", "")));
                        intent.putExtra("private_msg_accid", YYSSingleKRoomActivity.this.bossAccId);
                        YYSSingleKRoomActivity.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Sheng.getInstance().sdkReady = (false);
                leaveRoom();
                finish();
            }
        })) {
            return;
        }
        MessageEvent event = new MessageEvent(2040);
        EventBus.getDefault().post(event);
        if (this.fromRadar) {
            Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid",
                    Long.parseLong(this.bossAccId.replace("lp", "")));
            intent.putExtra("private_msg_accid", this.bossAccId);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Dispatches on the view id of every listener set in initFromIntent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();

                break;
            case R.id.boss_img:
                // On an occupied boss seat a tap opens the boss's profile, unless the seat holds
                // the value of AccountManager.getMode(). On an empty seat the tap sends an invite
                // by hand: like inviteBoss, but inviteAllowed stays true, and sendBossInvite
                // starts the countdown only for radar rooms.
                if (this.bossLayout.isOccupied()) {
                    if ((this.bossLayout.getBosInfo() != null) &&
                        (this.bossLayout.getBosInfo().getSsId() != AccountManager.getMode())) {
                        this.presenter.showUserInfoDialog(this.bossLayout.getBosInfo().getSsId(), "");
                    }
                    return;
                }
                AppConfig.putBossId("boss_id", this.bossAccId);
                bossLayout.setInviteVisible(View.GONE);
                sendBossInvite(chatRoomInfo);
                bossLayout.setClickable(false);
                bossLayout.setEnabled(false);
                break;
            case R.id.bt_editMsg:
                this.presenter.showEditMessageDialog();
                break;
            case R.id.ibt_audiofilter:
                // audioEffectPanel is built in onCreate after the version check passes.
                this.audioEffectPanel.onSwitchChanged(view, true);
                break;
            case R.id.ibt_banzou:
                // Created once and reused, so song state survives between openings.
                if (this.bgMusicDialog == null) {
                    this.bgMusicDialog = new ShareSongDialog2(this, this.presenter);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> permissions = new ArrayList<String>();
                    // API 33 and later use the three READ_MEDIA permissions; API 23 to 32 use
                    // READ_EXTERNAL_STORAGE; below API 23 there is no runtime request and the
                    // dialog opens at once.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                        permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                        permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);
                    } else {
                        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    PermissionX.init(this).permissions(permissions).request(
                            new RequestCallback() {
                                public void onResult(boolean granted,
                                                               @NonNull List<String> granters,
                                                               @NonNull List<String> deniers) {
                                    if (granted) {
                                        int seatCount = Sheng.getRoomTempCache().getSeatCount();
                                        // A seat count other than 0 means a song session exists,
                                        // so the dialog gets the current song back before it is
                                        // shown.
                                        if (seatCount != 0) {
                                            MusicModelDomain songDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                                            bgMusicDialog.restoreState(songDomain, seatCount);
                                        }
                                        bgMusicDialog.show();
                                    }
                                }
                            });
                } else {
                    int seatCount = Sheng.getRoomTempCache().getSeatCount();
                    if (seatCount != 0) {
                        MusicModelDomain songDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                        this.bgMusicDialog.restoreState(songDomain, seatCount);
                    }
                    this.bgMusicDialog.show();
                }
                break;

            case R.id.ibt_expression:
                // Normally created in setupRoomAndPermissions; this covers the case where it was
                // not.
                if (this.expressionDialog == null) {
                    this.expressionRoomId = ((this.chatRoomInfo != null) ?
                            this.chatRoomInfo.getCrId() + "" : "");
                    this.expressionDialog = new ExpressionDialog(this, this.expressionRoomId);
                }
                if (!this.expressionDialog.isShowing()) {
                    this.expressionDialog.setTypeAndListener(1,
                            new ExpressionDialog.OnExpressionClickListener() {
                                public void onExpressionClick(boolean isGesture, long expressionId, String roomId, String exName,
                                                              String exUrl,
                                                              String s2) {
                                    // A non-empty last argument sends a static expression through
                                    // the chat presenter; otherwise the expression goes through
                                    // the room presenter.
                                    if (!TextUtils.isEmpty(s2)) {
                                        presenter.chatPresenter.sendExpressionWithStatic(roomId,
                                                exName, exUrl, s2);
                                    } else {
                                        presenter.sendExpressionMsg(roomId, exName, exUrl);
                                    }
                                }
                            });
                    this.expressionDialog.show();
                    this.expressionDialog.loadExpressions();
                }
                break;
            case R.id.ibt_h5_game:
                // The game list needs someone in the boss seat. When that seat's ssId equals the
                // value of AccountManager.getMode(), a toast says only the room owner can send a
                // game invite; otherwise the list is created once and shown if it is not already
                // open.
                if (this.bossLayout.isOccupied()) {
                    if (this.bossLayout.getBosInfo().getSsId() == AccountManager.getMode()) {
                        showToast("只有房主可以发起游戏邀请哦~");
                        return;
                    }

                    if (this.h5GameDialog == null) {
                        this.h5GameDialog = new GameListDialog(this.baseActivity, this.presenter);
                    }
                    if (!this.h5GameDialog.isShowing()) {
                        this.h5GameDialog.show();
                        return;
                    }

                } else {
                    showToast("房间暂时没有其他小伙伴哦~");
                    return;
                }
                break;
            case R.id.ibt_liaotian:
                this.presenter.showEditMessageDialog();
                break;
            case R.id.ibt_liwu:
                this.presenter.showRoomMenu();
                break;
            case R.id.ibt_mic:
                // Toggles the mic; the flag and cached tab index (2 when on, 3 when off) change
                // only after the RTC worker calls back.
                if (this.micEnabled) {
                    muteLocalAudio(true, new RtcWorkerThread.ResultCallback() {
                        public void onResult(int error) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    micEnabled = false;
                                    Sheng.getRoomTempCache().setTabIndex(3);
                                    presenter.refreshMicState();
                                }
                            });
                        }
                    });
                } else {
                    muteLocalAudio(false, new RtcWorkerThread.ResultCallback() {
                        public void onResult(int error) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    micEnabled = true;
                                    Sheng.getRoomTempCache().setTabIndex(2);
                                    presenter.refreshMicState();
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.ibt_mute:
                // In stream-push rooms the button toggles the pre-processing mic: micState 0 leads
                // to closeMic(1), anything else to closeMic(0); the button tag stores a Boolean
                // for the on-volume look.
                if (isStreamPushEnabled()) {
                    AudioVideoPreProcessing aud = audioPreProcessing;
                    if (aud.micState() == 0) {
                        this.muteButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
                        this.muteButton.setTag(Boolean.TRUE);
                        aud.closeMic(1);
                    } else {
                        this.muteButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
                        this.muteButton.setTag(Boolean.FALSE);
                        aud.closeMic(0);
                    }
                } else {
                    // Otherwise it mutes or restores the media stream, AudioManager.STREAM_MUSIC
                    // (3), with flag 8, FLAG_REMOVE_SOUND_AND_VIBRATE. Muting saves the current
                    // volume; restoring uses a third of the maximum, 5 for a maximum of 15, or the
                    // saved value when silent mode is on and that value is above 0.
                    int currentVolume = this.audioManager.getStreamVolume(3);
                    if (currentVolume == 0) {
                        int restoreVolume = this.audioManager.getStreamMaxVolume(3) / 3;
                        if (Sheng.getInstance().isSilentMode()) {
                            int saved = AppConfig.getChatRoomVol();
                            restoreVolume = saved > 0 ? saved : restoreVolume;
                        }
                        Sheng.getInstance().setSilentMode(false);
                        this.audioManager.setStreamVolume(3, restoreVolume, 8);
                        this.muteButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
                    } else {
                        Sheng.getInstance().setSilentMode(true);
                        AppConfig.setChatRoomVol(currentVolume);
                        this.audioManager.setStreamVolume(3, 0, 8);
                        this.muteButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
                    }
                }
                break;
            case R.id.ibt_quit:
                // An untitled room asks for a plain confirmation. A titled room shows a three-way
                // dialog: confirm leaves and sends the room invite event for the boss, the middle
                // choice just leaves, and the last one only drops the quitDialog reference so the
                // timer dialogs can show again.
                if (TextUtils.isEmpty(this.roomTitle)) {
                    DialogUtils.showMsgDialogWithWindow(this, "确定退出？",
                            new DialogUtils.ConfirmListener() {
                                public void onConfirm() {
                                    leaveRoom();
                                    finish();
                                }

                                public void onCancel2() {
                                }
                            });
                } else {
                    this.quitDialog = DialogUtils.showQuitSingleRoomDialog(this,
                            new DialogUtils.TripleChoiceListener() {
                                public void onConfirm() {
                                    leaveRoom();
                                    inviteToRoom(bossNickName, roomId);
                                    finish();
                                }

                                public void onCancel6() {
                                    leaveRoom();
                                    finish();
                                }

                                public void onOther() {
                                    quitDialog = null;
                                }
                            });
                }
                break;
            case R.id.ibt_shared:
                // Created once; the share content is rebuilt every time the dialog opens, with the
                // singer's avatar when the singer seat has info and a web URL made of the room URL
                // prefix plus the crId.
                if (this.shareDialog == null) {
                    this.shareDialog = new ShareDialog2(this, 2, this.chatRoomInfo.getCrId(),
                            this.chatRoomInfo.getRoomTitle());
                }
                if ((this.shareDialog != null) && (!this.shareDialog.isShowing())) {
                    this.shareDialog.show();

                    SharedInfoDomain shareContent = new SharedInfoDomain();
                    shareContent.setTitle(getString(R.string.share_title3));
                    shareContent.setText(getString(R.string.share_text));

                    if (this.singerLayout.getSingerInfo() != null) {
                        shareContent.setImageUrl(this.singerLayout.getSingerInfo().getProfilePath());
                    }

                    shareContent.setWebUrl(
                            SharedInfoDomain.SHARED_WEB_URL_ROOM + this.chatRoomInfo.getCrId());
                    shareContent.setSharedType(0);
                    this.shareDialog.setShareDomain(shareContent);
                }
                break;
            case R.id.ibt_trie:
                showDecorationDialog();
                break;
            case R.id.im_room_bg:
                // Opens the background picker; onMessageEventMainThread sends the room background
                // for event 2038.
                startActivity(new Intent(this, YYSOneToOneRoomBgActivity.class));
                break;
            case R.id.singer_img:
                // Opens the singer's profile unless the singer seat holds the value of
                // AccountManager.getMode().
                if ((this.singerLayout.getSingerInfo() != null) &&
                    (this.singerLayout.getSingerInfo().getSsId() != AccountManager.getMode())) {
                    this.presenter.showUserInfoDialog(this.singerLayout.getSingerInfo().getSsId(), "");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and its ViewTreeObserver are taken before setContentView and later
        // handed to setupRoomAndPermissions.
        View contentView = findViewById(android.R.id.content);
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        setContentView(R.layout.activity_single_kroom);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen stays on while the
        // room is open.
        getWindow().addFlags(128);
        this.audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        // Releases presenters held in the room cache before this activity builds its own.
        Sheng.getRoomTempCache().releaseSingleChatPresenters();

        // When the installed version code is below the required chat-room version, only an upgrade
        // alert is shown and its button finishes the screen. No initialisation runs in that case,
        // so presenter and the views stay null.
        if (MyUtils.getVersionCode(this.baseActivity) < AppConfig.getChatRoomVersion()) {
            DialogUtils.showSingleButtonAlter(this.baseActivity, "请升级最新版本",
                    new DialogUtils.SingleActionListener() {
                        public void onConfirm() {
                            baseActivity.finish();
                        }
                    });
        } else {
            initFromIntent();
            updateRoomTitle();
            setupRoomAndPermissions(vto, contentView);
            initAudioEffectPanel();
            this.presenter.loadGreetings();
        }
        // Set in both branches of the version check. A progress report with isPlaying true, while
        // the music dialog exists and ShareSongDialog2.playStarted is set, ends the dialog's
        // playback state on the UI thread.
        audioPreProcessing.setMusicStateListener(new NoOpAudioProcessor.MusicStateListener() {
            public void onMusicProgress(long progressMs, long durationMs, boolean isPlaying) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if ((isPlaying) && (ShareSongDialog2.playStarted) && (bgMusicDialog != null)) {
                            bgMusicDialog.onPlayFinish();
                        }
                    }
                });
            }
        });

        ImmersionBar.with(this.baseActivity).statusBarView(this.statusBarView).init();
    }

    /**
     * The null checks cover the version-gate path, where the presenter and seats were never
     * created. Clearing the handler and cancelling the timer stop callbacks that would otherwise
     * reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        waitingHandler.removeCallbacksAndMessages(null);
        if (this.presenter != null) this.presenter.observeUserInfo(false);
        rtcEventDispatcher().removeListener(this);
        MountShowUtil.release();
        if (singerLayout != null) singerLayout.cancelQueueWorker();
        if (bossLayout != null) bossLayout.cancelQueueWorker();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * The back key is consumed and sent to onBackPressed, so the overlay check and leave logic
     * also run for hardware key presses.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        // Event 2038 carries a background value as a string, which the chat presenter sends to the
        // room.
        if (event.getState() == 2038) {
            String dataStr = event.getEventStr();

            this.presenter.chatPresenter.sendRoomBackground(dataStr);
        }
    }

    @Override
    protected void onPause() {
        // On the version-gate path there is no presenter, so only the framework pause runs.
        if (this.presenter == null) {
            super.onPause();
            return;
        }
        // Saves the singer's avatar as the cached room image, or "" when it has no path.
        if (this.presenter.getSinger() != null) {
            String profile = this.presenter.getSinger().getProfilePath();
            Sheng.getRoomTempCache().setRoomImage((profile == null) ? "" : profile);
        }

        SnapshotHelper.stopSnapshot();

        // Event 9007 carries 2 when both seats are occupied and 0 otherwise.
        MessageEvent messageEvent = new MessageEvent(9007);
        boolean isSingerPresent = this.singerLayout.isOccupied();
        boolean isBossPresent = this.bossLayout.isOccupied();
        messageEvent.setEventInt((isSingerPresent && isBossPresent) ? 2 : 0);
        EventBus.getDefault().post(messageEvent);
        super.onPause();
        // Set back to false after pausing; onResume sets it to true, so the flag is true only
        // while this screen is in front.
        Sheng.getRoomTempCache().setSpeakerMuted(false);
    }

    @Override
    protected void onResume() {
        // Each resume binds the mount views again, restarts the snapshot helper and runs
        // checkBossInviteState, so the boss seat is restored after a trip to another screen.
        super.onResume();
        MountShowUtil.bindViews(this.mountsShowImage, this.carSvgaView);
        SnapshotHelper.setSnapShotCallBack(new AccountCallback(this));
        SnapshotHelper.startSnapshot();
        Sheng.getRoomTempCache().setSpeakerMuted(true);
        checkBossInviteState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // singerLayout is null only on the version-gate path, where there are no seats to reset.
        if (this.singerLayout == null) return;
        this.singerLayout.resetResultGif();
        this.bossLayout.resetResultGif();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Same guard as onStart; stopping ends any result animations on both seats.
        if (this.singerLayout == null) return;
        this.singerLayout.abortResults();
        this.bossLayout.abortResults();
    }

    /**
     * Serves a fixed list of views that already exist: instantiateItem adds the stored view and
     * returns it as the page key, and destroyItem only detaches it, so the same room view is
     * reused.
     */
    private class ViewListPagerAdapter extends PagerAdapter {
        public List<View> views;

        public ViewListPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity is enough because instantiateItem returns the view itself as the key.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // A null list counts as 0 pages.
            return (this.views == null) ? 0 : this.views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.views.get(position));
            return this.views.get(position);
        }
    }
}
