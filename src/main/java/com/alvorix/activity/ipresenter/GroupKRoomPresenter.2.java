package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.AnimationImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.RippleViewLayout;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.chatroom.ChatRoomView;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** 群组 K 歌房 Presenter。 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    Activity activity2;
    public String roomId;
    public ChatRoomInfoDomain roomInfo;
    private ArrayList<Integer> seatIndexes;
    private List<GiftDomain> giftList;
    private boolean barrageEnabled;
    private boolean comboEnabled;
    private ChatRoomView roomPresenter;

    private YYSAnchorListDialog anchorListDialog;


    public com.alvorix.activity.dialog.SeatCustomDialog giftDialog;

    private boolean isDailyShown;

    public boolean isAutoPlay;

    public boolean downWheatEnabled;

    public boolean inQueue;
    public boolean isMuted;
    private boolean upMicRequesting;
    private ImageView bottomImageView;
    View.OnClickListener clickListener;
    CountdownTimer countDownTimer;

    private ImageView enterRoomVipImageView;
    public RippleViewLayout[] rippleLayouts;

    private SVGAImageView svgaImage;

    public ControlRippleLayout micRippleLayout;
    private ControlRippleLayout controlRipple;

    private EditText inputEdit;
    private ImageView avatarImage2;
    private TextView countdownText;
    private TextView levelText;
    private RelativeLayout bottomBar;
    private ImageButton backButton;
    private ImageButton micButton;
    private ImageView closeImage;
    private TimerTask refreshTimerTask;
    private Timer timer;

    public List<EggsGameDomain> eggsGameList;

    private RelativeLayout bannerLayout;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private ViewPager viewPager;

    private List<String> greetings;

    public interface HostSeatListener {
    }

    public interface ControlListListener {
        void onControlChanged(boolean muted, long value);
    }

    public interface AnchorListCallback {
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Acts only when getFreeMicCount() is 0 or 1; any other count does nothing. Seats 1 to 8 lead
     * to onMicClick(0) and seat 9 to onMicClick(1). In audio-only rooms, seats 1 to 11 lead to
     * onMicClick(0).
     */
    private void requestUpMic(int position) {
        int size = getFreeMicCount();
        if (0 == size) {
            if (!hasEmptyMicSeat()) {
                showToast(MyUtils.getStringById(R.string.no_host_yet));
            } else if (!inQueue && !checkUserOnMic()) {
                // Radio stations skip the confirmation dialog for seats 1 to 8.
                if (isRadioStation() && position > 0 && position <= 8) {
                    onMicClick(0);
                } else {
                    DialogUtils.showMsgDialogWithWindow(context, MyUtils.getStringById(R.string.sure_you_up_mic), new DialogUtils.ConfirmListener() {
                        public void onConfirm() {
                            if (isAudioOnly()) {
                                if (position > 0 && position <= 11) {
                                    onMicClick(0);
                                }
                            } else {
                                int i = position;
                                if (i > 0 && i <= 8) {
                                    onMicClick(0);
                                } else if (9 == i) {
                                    onMicClick(1);
                                }
                            }
                        }

                        public void onCancel2() {
                        }
                    });
                }
            }
        } else if (1 == size) {
            // Blocks a second request until the first one answers. Both success and error clear
            // the flag, so it cannot stay set after a reply.
            if (upMicRequesting) {
                showToast("正在处理上麦请求，请稍后再试");
                return;
            }
            upMicRequesting = true;
            ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, position, 0, new DataCallback<Long>() {
                @Override
                public void onSuccess(Long response) {
                    upMicRequesting = false;


                    // Wrapped so that an exception from the cast or the call still lets the result
                    // below be handled.
                    try {
                        ((YYSGroupKRoomActivity) activity2).leaveMicMode();
                    } catch (Exception e) {
                    }


                    // Only 1 means success and moves the combo count to the requested seat. Codes
                    // 0 and 2 to 7 show the failure toast; any other code is dropped silently.
                    switch (response.intValue()) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            showToast(MyUtils.getStringById(R.string.fail));
                            return;
                        case 1:
                            roomPresenter.setComboCount(position);
                            return;
                        default:
                            return;
                    }
                }

                @Override
                public void onError(Exception e) {
                    upMicRequesting = false;
                    showToast(MyUtils.getStringById(R.string.fail));
                }
            });
        }
    }

    /**
     * Posts event 2091 with 1 for message type 1 and 2 for any other type, plus the nicknames. It
     * then re-enters room l, so the event always goes out before the room switch starts.
     */
    private void postGiftEvent(ChatRoomMsgDomain chatRoomMsgDomain, Long l) {

        MessageEvent messageEvent = new MessageEvent(2091);
        if (chatRoomMsgDomain.getMsgType() == 1) {
            messageEvent.setEventInt(1);
        } else {
            messageEvent.setEventInt(2);
        }
        messageEvent.setEventStr(chatRoomMsgDomain.getNickNames());
        EventBus.getDefault().lI11IlI1llIl1(messageEvent);


        RoomEnterHelper.resetAndEnterRoom(activity2, l + "");


    }


    /**
     * Before starting a new ticker, this stops every anchor timer: this presenter's own and the
     * one kept in the room cache. Only one one-second counter then advances the anchor time, even
     * across presenter instances.
     */
    private void restartAnchorTimer() {

        if (refreshTimerTask != null) {
            refreshTimerTask.cancel();
            refreshTimerTask = null;
        }


        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }


        // Each cached cancel has its own try, so a failure on the task still lets the timer itself
        // be cancelled.
        try {
            if (Sheng.getRoomTempCache().getmAnchorTimerTask() != null) {
                Sheng.getRoomTempCache().getmAnchorTimerTask().cancel();
                Sheng.getRoomTempCache().setmAnchorTimerTask(null);
            }
        } catch (Exception e) {
        }
        try {
            if (Sheng.getRoomTempCache().getmAnchorTimer() != null) {


                Sheng.getRoomTempCache().getmAnchorTimer().cancel();
                Sheng.getRoomTempCache().getmAnchorTimer().purge();
                Sheng.getRoomTempCache().setmAnchorTimer(null);
            }
        } catch (Exception e) {
        }


        // Read once, when the timer is built. A later change to the user's daemon id does not
        // reach the running task.
        boolean isDaemon = ((0L < Sheng.getInstance().getCurrentUser().getDaemonId() ? true : false));
        timer = new Timer("AnchorTimer");


        refreshTimerTask = new TimerTask() {
            public void run() {
                // Ticks run on the timer's own thread, not the UI thread. They do nothing once the
                // cached room id no longer matches this room, so a timer left over from a room
                // already left stays idle.
                if (!TextUtils.isEmpty(roomId) && roomId.equals(Sheng.getRoomTempCache().getRoomId())) {


                    ChatRoomInfoDomain chatRoomInfoDomain = getRoomInfo();
                    long anchorOpeningTime = chatRoomInfoDomain.getAnchorOpeningTime();


                    // Negative opening times are shown as zero.
                    MyUtils.formatSecondsClock((0 > anchorOpeningTime ? 0 : anchorOpeningTime));
                    // Each tick adds one second. A room opened for 295 seconds reaches 300 on the
                    // fifth tick.
                    chatRoomInfoDomain.setAnchorOpeningTime((chatRoomInfoDomain.getAnchorOpeningTime() + 1));


                    // Exact equality fires this at most once per count-up. If the count is already
                    // past 300 when the timer starts, it never fires.
                    if (300 == chatRoomInfoDomain.getAnchorOpeningTime() && isDaemon) {


                        if (isMuted) {
                            AppApiClient.getInstance().fetchUserToken(roomId, new DataCallback<Long>() {
                                public void onSuccess(Long str) {
                                    if (str != null) {
                                        str.longValue();
                                    }
                                }

                                public void onError(Exception exc) {
                                }
                            });
                        }
                    }
                }
            }
        };
        // The first run comes at once (delay 0), then one every 1000 ms.
        timer.schedule(refreshTimerTask, 0, 1000);
        // Kept in the room cache so the next call, from this or another presenter, can cancel it.
        Sheng.getRoomTempCache().setmAnchorTimer(timer);
        Sheng.getRoomTempCache().setmAnchorTimerTask(refreshTimerTask);
    }

    /**
     * The first call only sets isDailyShown and sends nothing. From the second call on, every call
     * asks the server, and only for a logged-in user.
     */
    private void sendFirstMessage() {
        if (isDailyShown) {
            String valueOf = String.valueOf(System.currentTimeMillis());
            if (!Sheng.getInstance().isLoggedIn()) {
                return;
            }
            AppApiClient.getInstance().checkUserEligible(1, valueOf, new DataCallback<Boolean>() {
                public void onSuccess(Boolean bool) {
                    if (bool == null) {
                        Logger2.warn("AccumulatePoints", "first sendMess failed");
                        return;
                    }
                    if (bool.booleanValue()) {
                        Logger2.debug("AccumulatePoints", "first sendMess onSuccess()");
                        Date date = new Date(System.currentTimeMillis());
                        // Saves today's date, in the device's default time zone, under the user's
                        // ssId. A null, false or failed answer saves nothing.
                        SharedPrefsStore.setRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId(), new SimpleDateFormat("yyyy-MM-dd").format(date));
                    } else {
                        Logger2.warn("AccumulatePoints", "first sendMess failed");
                    }

                }


                public void onError(Exception exc) {
                    Logger2.warn("AccumulatePoints", "first sendMess failed");
                }
            });
        }
        isDailyShown = true;
    }

    /**
     * Returns the index of the first empty seat, or -1 when no seat is empty or the array is not
     * set.
     */
    private int findActiveRippleIndex() {
        if (rippleLayouts != null) {
            for (int index = 0; index < rippleLayouts.length; index++) {
                RippleViewLayout rippleViewLayout = rippleLayouts[index];
                if (rippleViewLayout.isEmptyMic()) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Seat 0 is the host layout and seats 1 to 8 map to rippleLayouts[n - 1]; any other seat keeps
     * the default point. Nothing is drawn when effects are off in the cached or current room info,
     * when animations are disabled locally, or when sender and receiver are the same non-negative
     * seat.
     */
    private void showGiftAnimation(String giftImageUrl, int fromMicCount, int toMicCount, boolean isControlMode) {
        if (TextUtils.isEmpty(giftImageUrl)) {
            return;
        }
        boolean effectsClosed = Sheng.getRoomTempCache().getChatRoomInfoDomain() != null
                && Sheng.getRoomTempCache().getChatRoomInfoDomain().getGiftEffectsSwitch() == 2;
        if (!effectsClosed && !SharedPrefsStore.isRoomIsCloseAnima()) {
            if (roomInfo.getGiftEffectsSwitch() == 2) {
                return;
            }
            if (fromMicCount == toMicCount && fromMicCount >= 0) {
                return;
            }
            AnimationImageView animationImageView = new AnimationImageView(context);
            ImageLoader.getInstance().loadPlaceholderImage(activity2, giftImageUrl, 0, animationImageView);
            int[] startLocation = new int[2];
            int[] endLocation = new int[2];
            // Without a matching seat the animation starts at the gift button.
            View giftIbt = ((YYSGroupKRoomActivity) activity2).getGiftIbt();
            if (giftIbt != null) {
                giftIbt.getLocationInWindow(startLocation);
            }
            if (fromMicCount == 0) {
                View userHeadView = micRippleLayout.getUserHeadView();
                userHeadView.getLocationInWindow(startLocation);
                // Moves the point from the view's top-left corner to its centre. A head at (100,
                // 400) sized 80 by 80 gives (140, 440).
                startLocation[0] += userHeadView.getWidth() / 2;
                startLocation[1] += userHeadView.getHeight() / 2;
            } else if (fromMicCount > 0 && fromMicCount <= 8) {
                View userHeadView = rippleLayouts[fromMicCount - 1].getUserHeadView();
                userHeadView.getLocationInWindow(startLocation);
                startLocation[0] += userHeadView.getWidth() / 2;
                startLocation[1] += userHeadView.getHeight() / 2;
            }
            if (toMicCount == 0) {
                View userHeadView = micRippleLayout.getUserHeadView();
                userHeadView.getLocationInWindow(endLocation);
                endLocation[0] += userHeadView.getWidth() / 2;
                endLocation[1] += userHeadView.getHeight() / 2;
            } else if (toMicCount > 0 && toMicCount <= 8) {
                View userHeadView = rippleLayouts[toMicCount - 1].getUserHeadView();
                userHeadView.getLocationInWindow(endLocation);
                endLocation[0] += userHeadView.getWidth() / 2;
                endLocation[1] += userHeadView.getHeight() / 2;
            }
            // Checked after the image load has started but before the view is added, so nothing
            // reaches the screen.
            if (isControlMode && !isPanelVisible()) {
                Logger2.verbose("debugTag", "你画我猜送礼 ， 但是没打开你画我猜界面， 不显示送礼动画");
                return;
            }
            int startY = startLocation[1];
            // The two 65 dp adjustments cancel when isViewAttached() is true, so the point is
            // raised only when it is false. With the draw-guess panel open the raw window
            // coordinates stay, because the view goes onto the decor view.
            if (!isControlMode || !isPanelVisible()) {
                startY = startLocation[1] - MyUtils.dipToPx(65.0f);
                if (isViewAttached()) {
                    startY += MyUtils.dipToPx(65.0f);
                }
            }
            animationImageView.setStartPosition(new PointF(startLocation[0], startY));
            if (isControlMode && isPanelVisible()) {
                ((ViewGroup) activity2.getWindow().getDecorView()).addView(animationImageView);
            } else {
                ((ViewGroup) roomPresenter.getSecondView()).addView(animationImageView);
            }
            // The midpoint sits at half the width and 35% of the height. On a 1080 by 1920 screen
            // that is (540, 672).
            animationImageView.setCenterPosition(new PointF(MyUtils.getScreenWidth(context) * 0.5f, MyUtils.getScreenHeight(context) * 0.35f));
            int endY = endLocation[1];
            if (!isControlMode || !isPanelVisible()) {
                endY = endLocation[1] - MyUtils.dipToPx(65.0f);
                if (isViewAttached()) {
                    endY += MyUtils.dipToPx(65.0f);
                }
            }
            animationImageView.setEndPosition(new PointF(endLocation[0], endY));
            animationImageView.startAnimation();
        }
    }

    private void fetchRoomData(String str) {
        ChatRoomApiImpl.getInstance().requestRoomCtBroadcast(str, new CtStateCallback(str));
    }

    private void cancelCountDown() {
        // The field is read once, so the cancel and the clearing act on the same timer.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;

    }

    /**
     * Works like showGiftAnimation, but measures whole seat layouts rather than head views. After
     * the flight it queues the gift effect on the target seat.
     */
    private void showGiftAnimationAt(final long giftId, final String giftImageUrl, final int fromMicCount, final int toMicCount, boolean isControlMode) {
        if (roomInfo.getGiftEffectsSwitch() == 2) {
            return;
        }
        if (giftImageUrl == null) {
            return;
        }
        if (fromMicCount == toMicCount && fromMicCount >= 0) {
            return;
        }
        AnimationImageView animationImageView = new AnimationImageView(context);
        ImageLoader.getInstance().loadPlaceholderImage(activity2, giftImageUrl, 0, animationImageView);
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        View giftIbt = ((YYSGroupKRoomActivity) activity2).getGiftIbt();
        if (giftIbt != null) {
            giftIbt.getLocationInWindow(startLocation);
        }
        // With the control layout present, only gifts from a seat other than 0 to seat 0 animate.
        // They start from the gift button and end at the control layout's centre.
        if (isViewAttached()) {
            View controlView = controlRipple;
            if (controlView != null) {
                if (fromMicCount == 0) {
                    return;
                }
                if (toMicCount != 0) {
                    return;
                }
                controlView.getLocationInWindow(endLocation);
                endLocation[0] += controlRipple.getWidth() / 2;
                endLocation[1] += controlRipple.getHeight() / 2;
            }
        } else {
            if (fromMicCount == 0) {
                micRippleLayout.getLocationInWindow(startLocation);
                startLocation[0] += micRippleLayout.getWidth() / 2;
                startLocation[1] += micRippleLayout.getHeight() / 2;
            } else if (fromMicCount > 0 && fromMicCount <= 8) {
                View seatView = rippleLayouts[fromMicCount - 1];
                seatView.getLocationInWindow(startLocation);
                startLocation[0] += seatView.getWidth() / 2;
                startLocation[1] += seatView.getHeight() / 2;
            }
            if (toMicCount == 0) {
                micRippleLayout.getLocationInWindow(endLocation);
                endLocation[0] += micRippleLayout.getWidth() / 2;
                endLocation[1] += micRippleLayout.getHeight() / 2;
            } else if (toMicCount > 0 && toMicCount <= 8) {
                View seatView = rippleLayouts[toMicCount - 1];
                seatView.getLocationInWindow(endLocation);
                endLocation[0] += seatView.getWidth() / 2;
                endLocation[1] += seatView.getHeight() / 2;
            }
        }
        if (isControlMode && !isPanelVisible()) {
            Logger2.verbose("debugTag", "你画我猜送礼 ， 但是没打开你画我猜界面， 不显示送礼动画");
            return;
        }
        int startY = startLocation[1];
        if (!isControlMode || !isPanelVisible()) {
            startY = startLocation[1] - MyUtils.dipToPx(65.0f);
            if (isViewAttached()) {
                startY += MyUtils.dipToPx(65.0f);
            }
        }
        animationImageView.setStartPosition(new PointF(startLocation[0], startY));
        if (isControlMode && isPanelVisible()) {
            ((ViewGroup) activity2.getWindow().getDecorView()).addView(animationImageView);
        } else {
            ((ViewGroup) roomPresenter.getSecondView()).addView(animationImageView);
        }
        // Integer arithmetic: on a 1080 by 1920 screen the midpoint is (720, 1280).
        animationImageView.setCenterPosition(new PointF(MyUtils.getScreenWidth(context) * 2 / 3, MyUtils.getScreenHeight(context) * 2 / 3));
        int endY = endLocation[1];
        if (!isControlMode || !isPanelVisible()) {
            endY = endLocation[1] - MyUtils.dipToPx(65.0f);
            if (isViewAttached()) {
                endY += MyUtils.dipToPx(65.0f);
            }
        }
        animationImageView.setEndPosition(new PointF(endLocation[0], endY));
        animationImageView.setOnAnimationEndListener(new AnimationImageView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // Audio-only rooms accept targets 1 to 11, other rooms 1 to 8. Any other target
                // gets no queued effect.
                if (isAudioOnly()) {
                    if (toMicCount == 0) {
                        micRippleLayout.enqueueMagicId(giftId);
                    } else if (toMicCount > 0 && toMicCount <= 11) {
                        rippleLayouts[toMicCount - 1].enqueueMagic(giftId);
                    }


                } else {
                    if (toMicCount == 0) {
                        micRippleLayout.enqueueMagicId(giftId);
                    } else if (toMicCount > 0 && toMicCount <= 8) {
                        rippleLayouts[toMicCount - 1].enqueueMagic(giftId);
                    }
                }
            }
        });
    }

    /**
     * The final isAutoPlay check must stay after the downWheatEnabled branch. When the user is not
     * on a mic, that check decides the mic button's visibility and overrides what the branch set.
     */
    private void  refreshMicViews() {


        roomPresenter.setRefreshing(downWheatEnabled);


        if (downWheatEnabled) {
            micButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            try {
                // The banner is hidden when luck mode is on, in dev builds, or when the cast or
                // call throws.
                if (((YYSGroupKRoomActivity) activity2).isLuckEnabled()) {
                    bannerLayout.setVisibility(View.GONE);
                } else if (Sheng.isDevBuild()) {
                    bannerLayout.setVisibility(View.GONE);
                } else {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                bannerLayout.setVisibility(View.GONE);
            }
        } else {
            micButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
            // Turning down-wheat off also stops the music.
            stopMusic();
        }


        if (!checkUserOnMic()) {
            if (isAutoPlay) {
                micButton.setVisibility(View.VISIBLE);
            } else {
                micButton.setVisibility(View.GONE);
            }
        }
    }
}
