/*
 * Runs as a service that owns a draggable overlay audio player and reacts to app-wide EventBus
 * messages about room entry, seats and track playback. onMoonEvent creates, shows, hides or closes
 * the overlay and starts tracks. playAudio prepares a MediaPlayer through the proxy cache, and its
 * listeners start playback, publish progress and advance through switchTrack. Playback, track
 * choice and room data are shared through the Sheng room cache, which the service both reads and
 * writes, and are announced as EventBus events such as 8007, 8008 and 8009. The overlay views
 * exist only after showVoiceWindow2 runs through ensureWindowCreated, and updateCoverAnimation and
 * setPanelExpanded return early until then. A TimingManager countdown, restarted after touches and
 * button presses, collapses the expanded panel through finishCallback.
 */
package com.alvorix.activity.service;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.voicebalderdash.PlayWorksInfoActivity;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.GuardCache;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.StepTimer;
import com.alvorix.utils.TimingManager;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;
import api.GraphicRepository;
import api.OrderApiImpl;

import java.io.IOException;
import java.util.List;

import app.event.MessageSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowWindowService extends GroupRoomService {
    /**
     * Static handle to the running service, set in onCreate so other code can reach it without
     * binding.
     */
    public static FlowWindowService instance;

    /**
     * Activity recorded by event 9008 and finished by event 9006 if it is still open.
     */
    private Activity activity;
    /**
     * 当前房间Id
     */
    private int roomId = -1;
    /**
     * 当前座位号
     */
    private int seatNum = -1;

    /**
     * Removed from the window manager in onDestroy when it is set.
     */
    private View rootView;// 浮窗的view
    /**
     * Obtained in showVoiceWindow2 and null until the overlay is first created, which is why
     * onDestroy checks it before removing views.
     */
    private WindowManager windowManager;
    /**
     * Width and height switch between 200×70 dp and 70×70 dp in setPanelExpanded, and x/y change
     * as the overlay is dragged.
     */
    public WindowManager.LayoutParams layoutParams;
    private TextView titleText;
    // 图片层
    private ImageView cdPlayImage, headImage;
    // 展示层
    private View mainLayout, smallLayout;
    /**
     * Expanded control panel; its GONE or VISIBLE state is what the click listener,
     * setPanelExpanded and the event handlers read to tell collapsed from expanded.
     */
    private LinearLayout voicePlayLayout;
    private ImageView prevButton, playButton, nextButton, roomImage;
    private RelativeLayout closeButton;
    private MarqueeTextView scrollText;
    /**
     * Item whose audio is loaded; its work id is posted with event 8008 and reported to the server
     * on each start.
     */
    private GraphicDomain currentGraphic;
    /**
     * False from reset until onPrepared fires; togglePlayback refuses to act while it is false.
     */
    private boolean prepared;
    /**
     * Created lazily in playAudio and reused for each track; released only in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * 0 after a finished track or pausePlayback, 1 while playing, 2 after a pause made through
     * togglePlayback.
     */
    private int playState = 0;
    /**
     * Position of the current item in the room cache's list; -1 until a track is chosen.
     */
    private int currentIndex = -1;
    /**
     * True once togglePlayback has scheduled progressTicker, so a second start does not schedule
     * another.
     */
    private boolean progressPosted = false;
    /**
     * Bound to the thread that constructs the service, the main thread for a service, so the
     * ticker runs where it can touch views.
     */
    private Handler handler = new Handler();

    /**
     * Overlay root added in showVoiceWindow2; null means the overlay was never created, which
     * several event cases test before acting.
     */
    private View voiceWindowView, extraView;
    /**
     * Raw screen coordinates of the latest touch during a drag. The starting 30 and 1080 px are
     * also the overlay's first x/y in showVoiceWindow2, so an overlay created after a drag appears
     * at the last touch point.
     */
    private float touchDownX = 30, touchDownY = 1080;
    /**
     * Touch-down point of the current gesture; the UP test measures total displacement from here,
     * while touchDownX/Y move with each MOVE step.
     */
    private float lastX = 30, lastY = touchDownY;
    /**
     * Cleared by the touch listeners when a gesture moves more than 10 px, so the click that
     * follows a drag is ignored.
     */
    public boolean clickAllowed = true;
    private int pendingValue = 0;

    /**
     * Shared by mainLayout and voicePlayLayout; the touch listeners return false, so this click
     * arrives after the gesture's UP has set clickAllowed.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A drag longer than 10 px on either axis leaves this false, so releasing after moving
            // the window does not toggle the panel.
            if (!clickAllowed) {
                return;
            }

            // A tap on the collapsed window expands it. On the expanded panel, event 8012 is
            // posted only when the cached work id differs from getDetailWorkId.
            if (voicePlayLayout.getVisibility() == View.GONE) {
                setPanelExpanded(false);
            } else {
                // The cache graphic is null after clearPlayState, in which case a tap on the open
                // panel does nothing.
                GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (graphicInfo != null) {
                    if (Sheng.getRoomTempCache().getDetailWorkId() != graphicInfo.getWorkId())
                        EventBus.getDefault().post(new MessageEvent(8012));
                }
            }
        }
    };

    /**
     * Passed to every TimingManager.start call in this class; when the countdown ends it collapses
     * the panel, so the panel folds away after a spell without touches or button presses.
     */
    private TimingManager.TimingListener finishCallback = new TimingManager.TimingListener() {
        @Override
        public void onFinish() {
            // 收起播放器
            setPanelExpanded(true);
        }
    };

    /**
     * Reschedules itself every 800 ms only while the player is playing; once playback pauses or
     * ends, the next run finds isPlaying false and the chain stops without being removed.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                updateProgress(false);
                handler.postDelayed(this, 800);
            }
        }
    };

    /**
     * Builds mm:ss strings from the player's millisecond duration and position and publishes them
     * through setCurrPlayTime and event 8009. For example, duration 185000 and position 65400 give
     * totalSeconds 185 and currentSeconds 65, so progress reads 01:05 and total 03:05. With y true
     * the total time and duration are published, marking the end of the track; otherwise the
     * current time and position. It needs mediaPlayer non-null; it is called only from the ticker,
     * onPrepared and onCompletion.
     */
    private void updateProgress(boolean y) {
        int t = mediaPlayer.getDuration(), ms = mediaPlayer.getCurrentPosition();
        int totalSeconds = t / 1000;
        int currentSeconds = ms / 1000;
        int tMin = currentSeconds / 60;
        int tMax = totalSeconds / 60;
        int currSeconds = currentSeconds - (tMin * 60);
        String progressStr = String.format("%02d:%02d", tMin, currSeconds);
        String totalStr = String.format("%02d:%02d", tMax, (totalSeconds - (tMax * 60)));
        // 显示播放进度
        if (y) {
            // 100%
            Sheng.getRoomTempCache().setCurrPlayTime(totalStr);
            MessageEvent msg = new MessageEvent(8009);
            msg.setEventStr(totalStr);
            msg.setEventInt(t);
            EventBus.getDefault().post(msg);
        } else {
            Sheng.getRoomTempCache().setCurrPlayTime(progressStr);
            MessageEvent msg = new MessageEvent(8009);
            msg.setEventStr(progressStr);
            msg.setEventInt(ms);
            EventBus.getDefault().post(msg);
            // While playState is 1, each tick re-applies the icon that togglePlayback sets on
            // start, keeping the button in step with playback.
            if (playState == 1) {
                if (playButton != null) {
                    playButton.setImageResource(R.drawable.img_window_vioce_stop);
                }
            }
        }
    }

    /**
     * Reports a work play to the server when logged in.
     */
    private void reportWorkPlay(long boardId) {
        // Nothing is sent for logged-out users.
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        // The result and any error are ignored, so the report has no effect on playback.
        GraphicRepository.getInstance().loadBoardByRoom(boardId, 1, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long longValue) {
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    /**
     * 检测是否在房间内
     */
    private void checkRoomState() {
        // Room id and seat come from AppConfig, where events 9001 and 9005 persist them, so a
        // recreated service picks up the room it was in.
        roomId = AppConfig.getServiceRoomId();
        seatNum = AppConfig.getSeatNum();
        // Three seat cases: -1 with a known room calls queryRoomStatus, any other non-zero seat
        // calls updateRoomStatus with that seat, and 0 calls updateRoomName with the login key.
        // With both room and seat at -1 none of them runs.
        if (roomId != -1 && seatNum == -1) {
            queryRoomStatus(roomId);
        }

        if (seatNum != -1 && seatNum != 0) {
            updateRoomStatus(roomId, seatNum);
        }
        if (seatNum == 0) {
            updateRoomName(roomId, Sheng.getInstance().getCurrentUserLoginKey());
        }
    }

    /**
     * Stores the audio playback state and notifies all listeners of it.
     */
    private void notifyPlayState(int playState) {
        // The state (0, 1 or 2) goes into the cache through setSeatLimit and out as event 8007, so
        // later readers of the cache see the value the event carried.
        Sheng.getRoomTempCache().setSeatLimit(playState);
        MessageEvent msg = new MessageEvent(8007);
        msg.setEventInt(playState);
        EventBus.getDefault().post(msg);
    }

    /**
     * Toggles play/pause on the media player.
     */
    private void togglePlayback() {
        // Before onPrepared sets prepared, a tap only shows the toast; no play request is queued
        // for later.
        if (mediaPlayer == null || !prepared) {
            ToastUtil.show2("\u97f3\u9891\u8fd8\u6ca1\u51c6\u5907\u597d\u54e6~");
            return;
        }
        // Pause branch: playState becomes 2 (pausePlayback uses 0), event 8007 carries 2 and event
        // 2009 follows.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playButton != null) {
                playButton.setImageResource(R.drawable.img_window_vioce_start);
            }
            playState = 2;
            // ----通知UI状态 暂停 ---
            notifyPlayState(2);
            EventBus.getDefault().post(new MessageEvent(2009));
            // Cleared so the next start schedules a fresh ticker; the old chain ends by itself
            // once isPlaying is false.
            progressPosted = false;
        } else {
            mediaPlayer.start();
            if (playButton != null) {
                playButton.setImageResource(R.drawable.img_window_vioce_stop);
            }
            // Prevents stacking a second ticker while one is scheduled; the first tick comes after
            // 1000 ms and later ones every 800 ms.
            if (!progressPosted) {
                progressPosted = true;
                handler.postDelayed(progressTicker, 1000);
            }
            // ---正在播放---
            playState = 1;
            notifyPlayState(1);
            EventBus.getDefault().post(new MessageEvent(2008));
            // 上报到服务器
            if (currentGraphic != null) {
                // Every start, including a resume after a pause, sends a play report for the
                // current work.
                reportWorkPlay(currentGraphic.getWorkId());
            }
        }
    }

    /**
     * Plays audio using MediaPlayer with proxy cache.
     */
    private void playAudio(String url) {
        // An empty or null URL leaves the current player and its state untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // One MediaPlayer is reused for every track; stop and reset below return it to the idle
        // state before the new source is set.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // Marked unprepared at once so togglePlayback rejects taps until the new source is
            // ready.
            prepared = false;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback reads from the URL the proxy cache server returns, not from the original
            // URL.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(url);
            mediaPlayer.setDataSource(proxyUrl);
            // Preparation runs asynchronously; onPrepared below starts playback when it completes.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Publishes the starting position, then prepared is set and togglePlayback,
                    // finding the player not playing, starts it.
                    updateProgress(false);
                    prepared = true;
                    progressPosted = false;
                    // 自动开始播放
                    togglePlayback();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false lets the platform go on to the completion listener, so a
                    // playback error is followed by the same end-of-track handling.
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Publishes the full duration as the final progress, then sets state 0 and
                    // restores the play icon before choosing what plays next.
                    updateProgress(true);
                    if (playButton != null) {
                        playButton.setImageResource(R.drawable.img_window_vioce_start);
                    }
                    playState = 0;
                    notifyPlayState(0);
                    // 自动播放下一首
                    if (Sheng.getRoomTempCache().getLists().size() >= 1) {
                        // Auto-advance needs a non-empty cache list, and getLists must not return
                        // null here. When PlayWorksInfoActivity is in front and cacheIndex is 8,
                        // the cache's current graphic is replayed with no step through the list;
                        // otherwise switchTrack(true) moves to the next item.
                        if (Sheng.getInstance().resumedActivity instanceof PlayWorksInfoActivity
                                && Sheng.getRoomTempCache().getCacheIndex() == 8) {

                            GraphicDomain graphicDomain = Sheng.getRoomTempCache().getGraphicInfo();
                            if (graphicDomain != null && !TextUtils.isEmpty(graphicDomain.getWorkUrl())) {
                                currentGraphic = graphicDomain;
                                Sheng.getRoomTempCache().setGraphicInfo(currentGraphic);
                                //切换后设置索引
                                Sheng.getRoomTempCache().setCurrentIndex(currentIndex);
                                Sheng.getRoomTempCache().setWorkDes(currentGraphic.getWorkDes());
                                Sheng.getRoomTempCache().setHeadUrl(currentGraphic.getProfilePath());

                                // 更新UI
                                if (voiceWindowView != null) {
                                    if (!coverRotating) {
                                        updateCoverAnimation(true);
                                    }
                                    titleText.setText(Sheng.getRoomTempCache().getWorkDes());
                                    String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                                            Sheng.getRoomTempCache().getHeadUrl(), 50, 50);
                                    ImageLoader.getInstance().
                                            loadPlaceholderImage(Sheng.getInstance(), proImageUrl, R.drawable.default_head_square_imag, headImage);
                                }
                                MessageEvent msgEvent = new MessageEvent(8008);
                                msgEvent.setEventLong(currentGraphic.getWorkId());
                                EventBus.getDefault().post(msgEvent);
                                // Calling playAudio again resets the player and installs fresh
                                // listeners for the replayed item.
                                playAudio(currentGraphic.getWorkUrl());
                            }
                        } else {
                            switchTrack(true);
                        }
                    }
                }
            });

            // The buffering percentage is not used.
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 切换到上一首或下一首
     */
    public void switchTrack(boolean next) {
        // Moves one step through the cache list, wrapping at both ends, then updates the cache,
        // the overlay and the listeners and starts the new item's audio.
        List<GraphicDomain> list = Sheng.getRoomTempCache().getLists();
        int position = Sheng.getRoomTempCache().getCurrentIndex();
        // A null or empty list, or a cache index out of range such as the -1 left by
        // clearPlayState, returns with nothing changed.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            return;
        }
        // Stepping happens only with two or more items; with one item the same entry is reloaded
        // and replayed. With three items, next from 2 wraps to 0 and previous from 0 wraps to 2.
        if (list.size() >= 2) {
            if (next) {
                position = position + 1;
                if (position >= list.size()) {
                    position = 0;
                }
            } else {
                if ((position - 1) < 0) {
                    position = list.size() - 1;
                } else {
                    position = position - 1;
                }
            }
        }
        GraphicDomain graphicInfo = list.get(position);
        // An item without a work URL stops the switch; fields and cache keep the previous track,
        // and the player stays as the caller left it.
        if (graphicInfo == null || TextUtils.isEmpty(graphicInfo.getWorkUrl())) {
            return;
        }
        currentGraphic = graphicInfo;
        // Field and cache index are updated together so a later onCompletion or event 8004 reads
        // the new position.
        currentIndex = position;
        // 缓存修改
        Sheng.getRoomTempCache().setGraphicInfo(currentGraphic);
        //切换后设置索引
        Sheng.getRoomTempCache().setCurrentIndex(currentIndex);
        Sheng.getRoomTempCache().setWorkDes(currentGraphic.getWorkDes());
        Sheng.getRoomTempCache().setHeadUrl(currentGraphic.getProfilePath());
        // 更新UI
        if (voiceWindowView != null) {
            // The cover spin is started only if it is not already running, so a track switch does
            // not restart it.
            if (!coverRotating) {
                updateCoverAnimation(true);
            }
            titleText.setText(Sheng.getRoomTempCache().getWorkDes());
            String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                    Sheng.getRoomTempCache().getHeadUrl(), 50, 50);
            ImageLoader.getInstance().
                    loadPlaceholderImage(Sheng.getInstance(), proImageUrl, R.drawable.default_head_square_imag, headImage);
        }
        // 8008 carries the new work id; 8014 below carries its list position.
        MessageEvent msgEvent = new MessageEvent(8008);
        msgEvent.setEventLong(currentGraphic.getWorkId());
        EventBus.getDefault().post(msgEvent);
        //自动切换索引位置
        MessageEvent msg = new MessageEvent(8014);
        msg.setEndPostion(currentIndex);
        EventBus.getDefault().post(msg);
        // onPrepared starts playback, so callers such as the prev/next buttons need not resume
        // after switching.
        playAudio(currentGraphic.getWorkUrl());
    }

    /**
     * 旋转
     */
    public ObjectAnimator headAnimator = null;
    public ObjectAnimator panelAnimator = null;
    public boolean coverRotating = false;
    public boolean panelExpanded = false;

    /**
     * Starts or stops the cover rotation.
     */
    public void updateCoverAnimation(boolean start) {
        // Without the overlay there is no cover view; the call does nothing and coverRotating
        // keeps its value.
        if (cdPlayImage == null) {
            return;
        }
        // coverRotating mirrors the request; the play button and events 8005 and 8011 flip it with
        // !coverRotating.
        coverRotating = start;
        if (start) {
            cdPlayImage.setImageResource(R.drawable.anim_window_voice_play1);
            if (headAnimator != null) {
                // end then cancel stops any previous spinner before a new one is built, so two
                // animators never rotate the head image together.
                headAnimator.end();
                headAnimator.cancel();
            }
            // One full turn every 5000 ms, linear and repeating without end, pivoting 17.5 dp from
            // the image's top-left on both axes.
            headAnimator = ObjectAnimator.ofFloat(headImage, View.ROTATION, 0f, 360f);
            headImage.setPivotX(MyUtils.dipToPx(17.5f));
            headImage.setPivotY(MyUtils.dipToPx(17.5f));
            headAnimator.setDuration(5000);
            headAnimator.setInterpolator(new LinearInterpolator());
            headAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            headAnimator.start();
        } else {
            // Stop branch: sets the second cover drawable and halts the head rotation.
            cdPlayImage.setImageResource(R.drawable.anim_window_voice_play2);
            if (headAnimator != null) {
                headAnimator.end();
                headAnimator.cancel();
            }
        }
        // Whichever drawable was set, its frames are started only if it is an AnimationDrawable.
        if (cdPlayImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) cdPlayImage.getDrawable()).start();
        }
    }

    /**
     * 私里订单中的订单状态上报
     */
    public void reportWorkView(long roomId) {
        // Reports status code 3 for the given id; results and errors are ignored. Event 9006 calls
        // it with RoomTempCache.unsetLong.
        OrderApiImpl.getInstance().loadOrderStatus(roomId, 3, new DataCallback<Long>() {

                    @Override
                    public void onSuccess(Long obj) {
                    }

                    @Override
                    public void onError(Exception exceptionCaught) {
                    }
                }
        );
    }

    /**
     * Collapses the panel when true, expands it when false.
     */
    public void setPanelExpanded(boolean expanded) {
        // Does nothing until the overlay views exist.
        if (voicePlayLayout == null) {
            return;
        }
        // The flag stores the argument as passed, so it is true after a collapse and false after
        // an expand request.
        panelExpanded = expanded;
        if (expanded) {
            // Collapse panel animation
            if (panelAnimator != null) {
                // A running panel animation is ended before a new one starts, which runs that
                // animation's end listener first.
                panelAnimator.end();
                panelAnimator.cancel();
            }
            // Collapse shrinks the panel horizontally from 1 to 0 over 200 ms, anchored 30 dp from
            // its left edge.
            panelAnimator = ObjectAnimator.ofFloat(voicePlayLayout, View.SCALE_X, 1f, 0f);
            voicePlayLayout.setPivotX(MyUtils.dipToPx(30));
            voicePlayLayout.setPivotY(0);
            panelAnimator.setDuration(200);
            panelAnimator.setInterpolator(new DecelerateInterpolator());
            // Both cancel and end leave the panel GONE, so an interrupted collapse still ends in
            // the collapsed state.
            panelAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    voicePlayLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    voicePlayLayout.setVisibility(View.GONE);
                    panelAnimator.removeListener(this);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            panelAnimator.start();
            // The window shrinks to 70×70 dp at once, while the panel animation is still running,
            // and both backgrounds switch to their collapsed variants.
            if (layoutParams != null) {
                int width = DensityUtils.dpToPx(getApplicationContext(), 70.0f);
                int height = DensityUtils.dpToPx(getApplicationContext(), 70.0f);
                layoutParams.width = width;
                layoutParams.height = height;
                windowManager.updateViewLayout(voiceWindowView, layoutParams);
                voicePlayLayout.setBackgroundResource(R.drawable.bg_round_viocepaly_white);
                smallLayout.setBackgroundResource(R.drawable.bg_round_voiceplay_small2);
            }
        } else {
            // Expand panel animation
            if (voicePlayLayout.getVisibility() == View.GONE) {
                // Reached only when the panel is GONE; an expand request on a visible panel
                // changes nothing beyond panelExpanded.
                if (panelAnimator != null) {
                    panelAnimator.end();
                    panelAnimator.cancel();
                }
                // Expand grows the panel from scale 0 to 1 over 200 ms with the same 30 dp pivot;
                // it becomes VISIBLE only when the animator ends or is cancelled.
                panelAnimator = ObjectAnimator.ofFloat(voicePlayLayout, View.SCALE_X, 0f, 1f);
                voicePlayLayout.setPivotX(MyUtils.dipToPx(30));
                voicePlayLayout.setPivotY(0);
                panelAnimator.setDuration(200);
                panelAnimator.setInterpolator(new AccelerateInterpolator());
                panelAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        voicePlayLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        voicePlayLayout.setVisibility(View.VISIBLE);
                        panelAnimator.removeListener(this);
                        // After expanding, the countdown starts so the panel collapses again
                        // through finishCallback unless a touch or button restarts it.
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
                panelAnimator.start();
                // The window widens back to 200×70 dp before the animation plays, the same size
                // showVoiceWindow2 starts with.
                if (layoutParams != null) {
                    int width = DensityUtils.dpToPx(getApplicationContext(), 200.0f);
                    int height = DensityUtils.dpToPx(getApplicationContext(), 70.0f);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    windowManager.updateViewLayout(voiceWindowView, layoutParams);
                    voicePlayLayout.setBackgroundResource(R.drawable.bg_round_viocepaly_white2);
                    smallLayout.setBackgroundResource(R.drawable.bg_round_voiceplay_small);
                }
            }
        }
    }

    /**
     * Pauses playback if the player is playing.
     */
    public void pausePlayback(boolean updateTimings) {
        // Acts only while playing, so a call on a paused or unprepared player changes nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // The icon changes only when the argument is true; the prev/next buttons pass false
            // because switchTrack starts a new track right after.
            if (playButton != null && updateTimings) {
                playButton.setImageResource(R.drawable.img_window_vioce_start);
            }
            // Sets state 0, the same value a finished track has, unlike togglePlayback's pause.
            playState = 0;
            notifyPlayState(0);
            EventBus.getDefault().post(new MessageEvent(2009));
            progressPosted = false;
        }
    }

    /**
     * Reports the room and seat to the server.
     */
    public void reportRoomExit(String roomIdStr, String seatNumStr) {
        // Sends the room id and seat strings; results and errors are ignored. Event 9006 calls it
        // with seat "0".
        ChatRoomApiImpl.getInstance().requestRoomStrings(roomIdStr, seatNumStr, new DataCallback<Object>() {

                    @Override
                    public void onSuccess(Object obj) {
                    }


                    @Override
                    public void onError(Exception exceptionCaught) {
                    }
                }
        );
    }

    /**
     * Creates the overlay only when the argument is false; true does nothing. Each call with false
     * adds another window, so callers in onMoonEvent first check that voiceWindowView is null.
     */
    public void ensureWindowCreated(boolean hideVoiceWindow) {
        if (!hideVoiceWindow) {
            showVoiceWindow2();  // Create view in hidden state first
        }
    }

    /**
     * Ends and clears both animators.
     */
    public void cancelAnimations() {
        if (headAnimator != null) {
            headAnimator.end();
            headAnimator.cancel();
            // Listeners are dropped so an end listener from a collapse or expand cannot later
            // change visibility or restart the countdown.
            headAnimator.removeAllListeners();
        }
        if (panelAnimator != null) {
            panelAnimator.end();
            panelAnimator.cancel();
            panelAnimator.removeAllListeners();
        }
    }

    /**
     * Creates the voice floating window, initially hidden.
     */
    public void showVoiceWindow2() {
        // Inflates the overlay, adds it hidden at touchDownX/touchDownY, binds its views and
        // installs the button and drag handlers. Each call creates a new view and replaces the
        // view fields.
        LogUtils.log("showVoiceWindow() enter");
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        voiceWindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_voiceplay_window, null);
        layoutParams = new WindowManager.LayoutParams();

        // Window type by API level: application overlay from O, TYPE_PHONE from M up to O, and
        // below M TYPE_PHONE when PermissionUtils.isMiui() is true, TYPE_TOAST otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            if (PermissionUtils.isMiui()) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }

        // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner,
        // which the drag code adds deltas to.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.format = 1;
        // Not focusable and not touch-modal, so the overlay never takes key input and touches
        // outside it reach whatever lies beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        int width = DensityUtils.dpToPx(getApplicationContext(), 200.0f);
        int height = DensityUtils.dpToPx(getApplicationContext(), 70.0f);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.x = (int) touchDownX;
        layoutParams.y = (int) touchDownY;
        // Added as GONE; events 8011, 8004 and 8005 make it visible.
        voiceWindowView.setVisibility(View.GONE);
        windowManager.addView(voiceWindowView, layoutParams);
        mainLayout = voiceWindowView.findViewById(R.id.rl_layout);
        smallLayout = voiceWindowView.findViewById(R.id.rl_small_layout);
        cdPlayImage = voiceWindowView.findViewById(R.id.iv_cd_play);
        headImage = voiceWindowView.findViewById(R.id.iv_head);
        voicePlayLayout = voiceWindowView.findViewById(R.id.ll_voiceplay);
        titleText = voiceWindowView.findViewById(R.id.tv_name);
        prevButton = voiceWindowView.findViewById(R.id.iv_pre);
        playButton = voiceWindowView.findViewById(R.id.iv_play);
        nextButton = voiceWindowView.findViewById(R.id.iv_next);
        closeButton = voiceWindowView.findViewById(R.id.rl_voice_close);
        titleText.setText(Sheng.getRoomTempCache().getWorkDes());
        String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(), Sheng.getRoomTempCache().getHeadUrl(), 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImageUrl, R.drawable.default_head_square_imag, headImage);
        mainLayout.setOnClickListener(clickListener);
        voicePlayLayout.setOnClickListener(clickListener);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses without changing the icon, steps back one item and restarts the collapse
                // countdown.
                pausePlayback(false);
                switchTrack(false);
                // 重新计时，到时收起面板
                TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover flips before togglePlayback, so if the player is not ready the toast
                // shows but the cover still changes state.
                updateCoverAnimation(!coverRotating);
                togglePlayback();
                TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayback(false);
                switchTrack(true);
                // 重新计时，到时收起面板
                TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimingManager.getInstance().stop();
                // Stops the countdown so the panel does not collapse after closing, then calls
                // MessageSender.postEvent8006.
                MessageSender.postEvent8006();
            }
        });
        //设置小图的监听触摸
        voiceWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN records the start point and stops the countdown; MOVE shifts the window by
                // the delta since the previous event and falls through to UP's test; UP and CANCEL
                // restart the countdown.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getRawX();
                        touchDownY = (int) event.getRawY();
                        lastX = touchDownX;
                        lastY = touchDownY;
                        clickAllowed = true;
                        TimingManager.getInstance().stop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getRawX() - touchDownX;
                        float moveY = event.getRawY() - touchDownY;
                        // The layout fields are ints, so each sum is truncated: x 100 plus a delta
                        // of 2.7 becomes 102.
                        layoutParams.x += moveX;
                        layoutParams.y += moveY;
                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();
                        windowManager.updateViewLayout(voiceWindowView, layoutParams);
                        // 继续执行抬起时的判断
                    case MotionEvent.ACTION_UP:
                        // Total displacement from the DOWN point decides click versus drag: moving
                        // from (100, 500) to (108, 505) stays a click, while more than 10 px on
                        // either axis makes clickAllowed false.
                        float moveX2 = event.getRawX() - lastX;
                        float moveY2 = event.getRawY() - lastY;
                        if (Math.abs(moveX2) > 10 || Math.abs(moveY2) > 10) {
                            clickAllowed = false;
                        } else {
                            clickAllowed = true;
                        }
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                        break;
                    // CANCEL restarts the countdown and falls into default, which does nothing
                    // more.
                    case MotionEvent.ACTION_CANCEL:
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed so the view's click listener still
                // fires and checks clickAllowed.
                return false;
            }
        });
        //设置大图的监听触摸
        voicePlayLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same drag logic as the overlay root, attached to the panel so drags that start
                // on it move the overlay too.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getRawX();
                        touchDownY = (int) event.getRawY();
                        lastX = touchDownX;
                        lastY = touchDownY;
                        clickAllowed = true;
                        TimingManager.getInstance().stop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getRawX() - touchDownX;
                        float moveY = event.getRawY() - touchDownY;
                        layoutParams.x += moveX;
                        layoutParams.y += moveY;
                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();
                        windowManager.updateViewLayout(voiceWindowView, layoutParams);
                        // 继续执行抬起时的判断
                    case MotionEvent.ACTION_UP:
                        float moveX2 = event.getRawX() - lastX;
                        float moveY2 = event.getRawY() - lastY;
                        if (Math.abs(moveX2) > 10 || Math.abs(moveY2) > 10) {
                            clickAllowed = false;
                        } else {
                            clickAllowed = true;
                        }
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 清理播放器状态
     */
    public void clearPlayState() {
        // Empties the cache's list and single item and resets indices to -1, state to 0 and time
        // to 00:00, so switchTrack and the click listener find nothing to act on until new items
        // are cached. Both cache lists must be non-null.
        Sheng.getRoomTempCache().getLists().clear();
        Sheng.getRoomTempCache().setCacheIndex(-1);
        Sheng.getRoomTempCache().setGraphicInfo(null);//清除单个数据
        Sheng.getRoomTempCache().setCurrentIndex(-1);//清除当前索引
        Sheng.getRoomTempCache().setSeatLimit(0);
        Sheng.getRoomTempCache().setCurrPlayTime("00:00");
        Sheng.getRoomTempCache().getYiyinLists().clear();
    }

    /**
     * No binding interface; the service is driven by EventBus messages.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set at the start of creation, so FlowWindowService.instance refers to this service from
        // here on.
        instance = this;
        // Events 9001, 9002 and 9007 write the room's name and image into the room window's views.
        View roomWindow = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_flow_window, null);
        roomImage = roomWindow.findViewById(R.id.icon);
        scrollText = roomWindow.findViewById(R.id.tv_flow_room_name);
        promoteToForeground();
        // Registered here and unregistered first in onDestroy, so onMoonEvent only receives events
        // between these two points.
        EventBus.getDefault().register(this);
        checkRoomState();//检测房间状态
    }

    @Override
    public void onDestroy() {
        // 解除注册MessageEvent
        EventBus.getDefault().unregister(this);
        // The countdown and the progress ticker are stopped before the player is released, since
        // both call back into this service's views and mediaPlayer.
        TimingManager.getInstance().stop();
        handler.removeCallbacks(progressTicker);
        if (mediaPlayer != null) {
            // Nulled after release so the null checks elsewhere see no player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // removeView throws for a view that is not attached; the catch logs and lets
        // super.onDestroy still run.
        try {
            if (windowManager != null && rootView != null) {
                windowManager.removeView(rootView);
            }
            if (windowManager != null && voiceWindowView != null) {
                windowManager.removeView(voiceWindowView);
            }
            if (windowManager != null && extraView != null) {
                windowManager.removeView(extraView);
            }
        } catch (Exception e) {
            LogUtils.debug("exist", "destory");
        }
        super.onDestroy();
    }

    /**
     * 处理浮窗与播放相关的事件
     *
     * @param msg MessageEvent 对象，包含事件的状态和相关数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent msg) {
        // Runs on the main thread because of ThreadMode.MAIN, which the view and MediaPlayer calls
        // below rely on. Unlisted states are ignored.
        int state = msg.getState();

        switch (state) {
            case 8010: // 隐藏语音窗口
                // Before the overlay is created there is nothing to hide.
                if (voiceWindowView == null) {
                    return;
                }
                if (voiceWindowView.isShown()) {
                    voiceWindowView.setVisibility(View.GONE);
                }
                break;

            case 8011: { // 开始语音窗口
                // Creates the overlay on first use, so voiceWindowView is non-null for the lines
                // below.
                if (voiceWindowView == null) {
                    ensureWindowCreated(false);
                }
                // Visibility before this event decides below whether a collapsed panel should be
                // expanded.
                boolean isShown = voiceWindowView.isShown();
                if (!isShown) {
                    voiceWindowView.setVisibility(View.VISIBLE);
                }
                if (cdPlayImage != null) {
                    titleText.setText(Sheng.getRoomTempCache().getWorkDes());
                    String proImagePath = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                            Sheng.getRoomTempCache().getHeadUrl(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImagePath,
                            R.drawable.default_head_square_imag, headImage);
                    // Flips the cover spin relative to its current state rather than forcing it
                    // on.
                    updateCoverAnimation(!coverRotating);
                    // An open panel only restarts the countdown; a collapsed panel is expanded
                    // only when the overlay was hidden before this event.
                    if (voicePlayLayout.getVisibility() == View.VISIBLE) {
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                    } else {
                        if (!isShown) {
                            setPanelExpanded(false);
                        }
                    }
                }
                break;
            }

            case 8016: { // 跳转到指定位置并播放
                // Seek target in milliseconds, the same unit as the position sent with event 8009;
                // the player then starts even if it was paused. Any exception, e.g. from an
                // unprepared player, is swallowed, and playState, the icon and the ticker are left
                // unchanged.
                int eventInt = msg.getEventInt();
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(eventInt);
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                }
                break;
            }

            case 8017: // 停止播放
                // Only the player is paused and progressPosted cleared. playState and the icon keep
                // their values.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    progressPosted = false;
                }
                break;

            case 9001: { // 进入房间的信息
                try {
                    // setScrollText failures are swallowed so the room id and cache are still
                    // stored.
                    scrollText.setScrollText(msg.getEventStr());
                } catch (Exception e) {
                }
                // The room id is persisted to AppConfig below, which checkRoomState reads when the
                // service is next created.
                roomId = msg.getEventInt();
                // The event object must be a String or null, otherwise the cast throws.
                String otherAppid = (String) msg.getObj();
                // 保存到缓存中
                Sheng.getRoomTempCache().setRoomId(String.valueOf(roomId));
                Sheng.getRoomTempCache().setRoomName(msg.getEventStr());
                Sheng.getRoomTempCache().setRoomTypeTag(otherAppid);
                Sheng.getRoomTempCache().setTtRoomTag(msg.getEventStr2());
                // 保存进入的房间号
                AppConfig.setServiceRoomId(roomId);
                break;
            }

            case 9002: // 更新浮窗文本
                // eventBool true shows the game name and icon; false shows the room name, and the
                // room image is reloaded only when the audio is locked and the speaker muted.
                if (msg.isEventBool()) {
                    scrollText.setScrollText(Sheng.getRoomTempCache().getGameName());
                    String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                            Sheng.getRoomTempCache().getH5GameIconUrl(), 30, 30);
                    ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImageUrl,
                            R.drawable.default_head_square_imag, roomImage);
                } else {
                    if (Sheng.getRoomTempCache().isAudioLocked() && Sheng.getRoomTempCache().isSpeakerMuted()) {
                        scrollText.setScrollText(Sheng.getRoomTempCache().getRoomName());
                        String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                                Sheng.getRoomTempCache().getRoomImage(), 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImageUrl,
                                R.drawable.default_head_square_imag, roomImage);
                    } else {
                        scrollText.setScrollText(Sheng.getRoomTempCache().getRoomName());
                    }
                }
                break;

            case 8004: { // 播放缓存中的作品
                // The overlay is created, and shown if hidden, only when cacheIndex is not 8 and
                // PlayWorksInfoActivity is not in front; otherwise the audio still plays and the
                // overlay stays as it was.
                if (Sheng.getRoomTempCache().getCacheIndex() != 8
                        && !(Sheng.getInstance().resumedActivity instanceof PlayWorksInfoActivity)
                        && voiceWindowView == null) {
                    ensureWindowCreated(false);
                }
                boolean wasHidden;
                if (voiceWindowView != null && !voiceWindowView.isShown()) {
                    if (Sheng.getRoomTempCache().getCacheIndex() != 8
                            && !(Sheng.getInstance().resumedActivity instanceof PlayWorksInfoActivity)) {
                        voiceWindowView.setVisibility(View.VISIBLE);
                    }
                    // True when the overlay existed but was not shown at the start of this case,
                    // including when it was just created hidden.
                    wasHidden = true;
                } else {
                    wasHidden = false;
                }
                if (cdPlayImage != null) {
                    titleText.setText(Sheng.getRoomTempCache().getWorkDes());
                    String proImagePath = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                            Sheng.getRoomTempCache().getHeadUrl(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImagePath,
                            R.drawable.default_head_square_imag, headImage);
                    // The cover is forced on here, unlike 8005 and 8011, which flip it.
                    updateCoverAnimation(true);
                    if (voicePlayLayout.getVisibility() == View.VISIBLE) {
                        TimingManager.getInstance().start(TimingManager.defaultInterval, finishCallback);
                    } else if (wasHidden) {
                        setPanelExpanded(false);
                    }
                    // Pauses the current track with the icon reset before playAudio stops and
                    // resets the player for the new source.
                    pausePlayback(true);
                }
                // The cache's current graphic must be non-null here; getWorkId is called on it
                // without a check.
                GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                currentGraphic = graphicInfo;
                currentIndex = Sheng.getRoomTempCache().getCurrentIndex();
                MessageEvent msg2 = new MessageEvent(8008);
                msg2.setEventLong(currentGraphic.getWorkId());
                EventBus.getDefault().post(msg2);
                // Starts loading the cached item; playback begins in onPrepared.
                playAudio(currentGraphic.getWorkUrl());
                break;
            }

            case 8005: // 显示或隐藏语音窗口
                if (voiceWindowView == null) {
                    ensureWindowCreated(false);
                }
                // Toggle: both branches flip the cover and call togglePlayback; the hidden branch
                // also shows the overlay unless cacheIndex is 8 or PlayWorksInfoActivity is in
                // front.
                if (voiceWindowView.isShown()) {
                    updateCoverAnimation(!coverRotating);
                    togglePlayback();
                } else {
                    if (Sheng.getRoomTempCache().getCacheIndex() != 8
                            && !(Sheng.getInstance().resumedActivity instanceof PlayWorksInfoActivity)) {
                        voiceWindowView.setVisibility(View.VISIBLE);
                    }
                    updateCoverAnimation(!coverRotating);
                    togglePlayback();
                }
                break;

            case 8006: // 关闭播放浮窗
                if (voiceWindowView == null) {
                    return;
                }
                // Close sequence: pause with the icon reset, stop the cover, drop animator
                // listeners, hide the overlay and clear the cache. The view stays attached and the
                // player is not released, so a later 8011, 8004 or 8005 reuses both.
                pausePlayback(true);
                updateCoverAnimation(false);
                cancelAnimations();
                if (voiceWindowView.isShown()) {
                    voiceWindowView.setVisibility(View.GONE);
                }
                clearPlayState();
                break;

            case 9004: // 关闭服务
                // stopSelf leads to onDestroy, which unregisters, releases the player and removes
                // the windows.
                stopSelf();
                break;

            case 9005: // 麦位状态改变
                // The seat is kept in the field, the room cache and AppConfig, so checkRoomState
                // sees it when the service is created again.
                seatNum = msg.getEventInt();
                Sheng.getRoomTempCache().setSeatNum(String.valueOf(seatNum));
                AppConfig.setSeatNum(seatNum);
                break;

            case 9006: // 退出房间
                // Finishes the activity recorded by event 9008 if it is still open; the reference
                // itself is not cleared.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                // Same three seat cases as checkRoomState, plus a view report for
                // RoomTempCache.unsetLong when the seat is 0 and that value is positive. For
                // example, room 42 with seat 0 and unsetLong 7 calls updateRoomName and
                // reportWorkView(7), then reportRoomExit("42", "0").
                if (roomId != -1 && seatNum == -1) {
                    queryRoomStatus(roomId);
                }

                if (seatNum != -1 && seatNum != 0) {
                    updateRoomStatus(roomId, seatNum);
                }
                if (seatNum == 0) {
                    updateRoomName(roomId, Sheng.getInstance().getCurrentUserLoginKey());
                    if (RoomTempCache.unsetLong > 0) {
                        reportWorkView(RoomTempCache.unsetLong);
                    }
                }
                reportRoomExit(roomId + "", 0 + "");
                // Only the fields are reset; AppConfig keeps the last room and seat, which
                // checkRoomState reads on the next onCreate.
                roomId = -1;
                seatNum = -1;
                // After leaving, the step timer, the unsetLong marker, the cache counters and the
                // guard cache are reset.
                StepTimer.getInstance().reset();
                RoomTempCache.unsetLong = -1;
                Sheng.getRoomTempCache().resetCounters();
                GuardCache.clearGuards();
                break;

            case 9007: { // 更新浮窗图片
                String proImageUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                        Sheng.getRoomTempCache().getRoomImage(), 30, 30);
                ImageLoader.getInstance().loadPlaceholderImage(Sheng.getInstance(), proImageUrl,
                        R.drawable.default_head_square_imag, roomImage);
                pendingValue = msg.getEventInt();
                break;
            }

            case 9008: // 记录房间管理弹窗
                // The event object must be an Activity or null; it is kept until a 9006 finishes
                // it or another 9008 replaces it.
                activity = (Activity) msg.getObj();
                break;

            default:
                break;
        }
    }

    /**
     * The return value comes from GroupRoomService unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
