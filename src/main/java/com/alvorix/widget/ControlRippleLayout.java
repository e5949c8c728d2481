/*
 * Shows one microphone slot of a chat room: the occupant's avatar, headwear, nickname, mute badge,
 * heart count and an optional leave overlay, plus two queued animation pipelines. Expressions go
 * through enqueueExpression, processNextExpression and loadResultGif, and queueLock lets only one
 * play at a time; ExpressionFinishListener releases the lock when playback ends and starts the
 * next one. Magic ids go to a background worker that takes one id, posts showMagicImage2 to the UI
 * thread and waits on the magicIdQueue monitor until some path in showMagicImage2 notifies it.
 * suspendAnimations, resumeAnimations and resetMicSlot empty both queues and wake any waiter. The
 * sizeMode attribute picks the inflated layout and which optional child views exist.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.callback.ExpressionSender;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.ByteBufferUtil;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.UserCharmFromDialog;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A FrameLayout that inflates its chosen layout into itself, so every looked-up child is a
 * descendant of this view.
 */
public class ControlRippleLayout extends FrameLayout {
    private final String simpleClassName = getClass().getSimpleName();

    /**
     * Read from the first attribute of the ControlRippleLayout styleable, defaulting to 0.
     * initView maps it to a layout, and heartLayout, heartNumText, onlineIconImage and the doodle
     * views are only looked up for some values, so methods that use those views depend on the
     * mode.
     */
    private int sizeMode;
    /**
     * Null while the slot is empty. setOnMicPhoneUser sets it and resetMicSlot clears it, and the
     * getters return "" or 0 for the null case.
     */
    private ChatRoomMicPhoneDomain micPhoneUser;
    private UserDomain currentUser;
    /**
     * When true, resetMicSlot shows the leave overlay through setCustomLeaveMode instead of hiding
     * it.
     */
    private boolean showMicLeaveMode = false;
    /**
     * Checked by loadResultGif and by showMagicImage2 both before and after the image loads, so
     * playback is skipped while each queue still moves on or unlocks.
     */
    private boolean animationsSuspended;
    /**
     * When true, the room-background branches in resetMicSlot and setTireDrawable leave masImage
     * alone.
     */
    private boolean datingMode;
    private boolean answerTrue;

    /**
     * Acts both as the blocking queue the worker takes ids from and as the monitor it waits on
     * between animations; each showMagicImage2 exit path notifies this monitor.
     */
    private LinkedBlockingDeque<Long> magicIdQueue = new LinkedBlockingDeque<>();
    /**
     * Polled only while queueLock is held; its monitor is notified when an expression's result
     * display is done.
     */
    private LinkedBlockingDeque<RippleExpressionDomain> expressionQueue = new LinkedBlockingDeque<>();

    private WaveRippleNewView rippleView;
    private GifMsgView gifView;
    private GifMsgView resultGifView;
    private LinearLayout zhiPaiLayout;

    private ImageView userHeadImage;
    private ImageView magicImage;
    private ImageView masImage;
    private ImageView muteStateImage;
    private ImageView pkFailureImage;
    private ImageView onlineIconImage;
    private ImageView zhiPai01Image;
    private ImageView zhiPai02Image;
    private ImageView zhiPai03Image;
    private ImageView zhiPai04Image;
    private ImageView zhiPai05Image;
    /**
     * The same five card views in order, handed to MyUtils.loadNumberedImages as one array.
     */
    private ImageView[] zhiPaiImages;

    private UserHeadWearView headWearView;

    /**
     * Null-checked wherever it is used, since not every layout need contain it.
     */
    private FrameLayout leaveLayout;
    private TextView upMaiText;
    private TextView heartNumText;
    private TextView nickNameText;

    /**
     * The doodle views are only looked up when sizeMode is 7 and stay null otherwise;
     * setDoodleView uses them without null checks, so it needs that mode.
     */
    private EmojiTextView doodleStatusText;
    private TextView timingText;
    private TextView doodleScoreText;

    /**
     * Only assigned for sizeMode 0, 3, 6 or 9, the same set setHeartbeatNum checks before using
     * it.
     */
    private FrameLayout heartLayout;

    private Context context;
    /**
     * Non-null means a worker has been submitted. enqueueMagicId and onAttachedToWindow start one
     * when it is null, and onDetachedFromWindow resets it so the next enqueue starts a fresh
     * worker.
     */
    private Callable queueWorker;
    /**
     * Kept so onDetachedFromWindow can cancel with interruption, which makes the worker's take or
     * wait throw InterruptedException and end its loop.
     */
    private Future<?> queueWorkerFuture;
    /**
     * Serializes expression playback. processNextExpression acquires it, and it is released on a
     * null item, while suspended, on a load failure, or in the finish listener.
     */
    private Lock queueLock;

    public ControlRippleLayout(Context context) {
        this(context, null);
    }

    public ControlRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The TypedArray is recycled in finally so it is returned to the pool even if reading the
     * attribute throws.
     */
    public ControlRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ControlRippleLayout);
        try {
            sizeMode = a.getInt(0, 0);
        } finally {
            a.recycle();
        }

        // Must follow the attribute read, because initView chooses the layout from sizeMode.
        initView();
    }

    /**
     * Waits up to 5000 ms for queueLock. If the wait times out, the item stays queued and nothing
     * plays it until another enqueue or a finish callback calls this again.
     */
    private void processNextExpression() {
        final RippleExpressionDomain nextDomain;

        try {
            if (queueLock.tryLock(5000, TimeUnit.MILLISECONDS)) {
                // Callers add before calling, so poll() normally returns an item. On an empty
                // queue it returns null, and loadResultGif then releases the lock.
                nextDomain = expressionQueue.poll();
                loadResultGif(nextDomain);
            }
        } catch (InterruptedException interruptedException) {
            // An interrupt while waiting is rethrown unchecked, so it propagates to whichever
            // caller triggered playback.
            throw new RuntimeException(interruptedException);
        }
    }

    /**
     * One instance is created per played expression and bound to that item, so the finish callback
     * knows which result to show and send.
     */
    private class ExpressionFinishListener implements GifMsgView.AnimatorFinishListener {
        private RippleExpressionDomain domain;

        ExpressionFinishListener(RippleExpressionDomain _domain) {
            domain = _domain;
        }

        @Override
        public void onAnimatorFinish() {
            // With no item there is nothing to show or send, so the lock is released without
            // chaining to the next expression.
            if (domain == null) {
                queueLock.unlock();
                return;
            }

            String pokerResult = domain.getPokerResult();
            String expressionName = domain.getExpressionName();
            String result = domain.getResult();
            long ssId = domain.getSsId();
            NIMMessage nimMessage = domain.getMessage();
            ExpressionSender controlRippleLayout = domain.getSendMessage();

            // The steps inside this block run only when both the expression name and its result
            // are non-empty.
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                // Without a poker result the expression monitor is notified at once. With one, the
                // cards are shown and the notify waits 4500 ms, the same delay setZhiPaiImage uses
                // to hide the card row again.
                if (TextUtils.isEmpty(pokerResult)) {
                    synchronized (expressionQueue) {
                        try {
                            // notify must be called while holding the monitor, hence the
                            // synchronized block; any exception is swallowed.
                            expressionQueue.notify();
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    setZhiPaiImage(result, pokerResult);
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (expressionQueue) {
                                try {
                                    expressionQueue.notify();
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }, 4500);
                }

                // Only the slot's own user forwards the result, when the item's ssId equals the
                // logged-in user's. A message whose sender client type is 4 is not sent again, and
                // an item with no message is always sent.
                long loginUserSsid = Sheng.getInstance().getCurrentUser().getSsId();
                if (ssId == loginUserSsid) {
                    if (nimMessage != null) {
                        if (4 != nimMessage.getFromClientType()) {
                            controlRippleLayout.send(expressionName, result, pokerResult);
                        }
                    } else {
                        controlRippleLayout.send(expressionName, result, pokerResult);
                    }
                }
            }

            // Chains to the next expression only when the result view is hidden at this point.
            // Otherwise the lock stays held and processing resumes on a later call.
            if (resultGifView.getVisibility() == GONE) {
                queueLock.unlock();
                processNextExpression();
            }

        }
    }

    private void initView() {
        currentUser = Sheng.getInstance().getCurrentUser();

        View view;
        // Maps the mode to a layout: 6, 5, 4 and 3 use view5 down to view2, 1 and 2 share view1, 7
        // uses view6, 8 the live layout, 9 the sit layout, and any other value the default layout.
        // For example, sizeMode 4 inflates layout_controlripple_view3.
        if (sizeMode == 6) {
            view = View.inflate(context, R.layout.layout_controlripple_view5, this);
        } else if (sizeMode == 5) {
            view = View.inflate(context, R.layout.layout_controlripple_view4, this);
        } else if (sizeMode == 4) {
            view = View.inflate(context, R.layout.layout_controlripple_view3, this);
        } else if (sizeMode == 3) {
            view = View.inflate(context, R.layout.layout_controlripple_view2, this);
        } else if (sizeMode == 1 || sizeMode == 2) {
            view = View.inflate(context, R.layout.layout_controlripple_view1, this);
        } else if (sizeMode == 7) {
            view = View.inflate(context, R.layout.layout_controlripple_view6, this);
        } else if (sizeMode == 8) {
            view = View.inflate(context, R.layout.layout_controlripple_view_live, this);
        } else if (sizeMode == 9) {
            view = View.inflate(context, R.layout.layout_controlripple_view_sit, this);
            // This icon only exists in mode 9, and resetMicSlot and setOnMicPhoneUser touch it
            // only when sizeMode is 9.
            onlineIconImage = view.findViewById(R.id.tv_online_icon);
        } else {
            view = View.inflate(context, R.layout.layout_controlripple_view, this);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("initView: mSizeMode:");
        sb.append(sizeMode);

        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.wRippleView);
        if (sizeMode == 9) {
            // Posted so it runs after layout, when this view's size is known. The ripple is made a
            // square whose side is the smaller dimension, so a 300x200 slot gets a 200x200 ripple.
            rippleView.post(new Runnable() {
                @Override
                public void run() {
                    int ripperWidth, ripperHeight;
                    if (ControlRippleLayout.this.getWidth() >= ControlRippleLayout.this.getHeight()) {
                        ripperWidth = ControlRippleLayout.this.getHeight();
                    } else {
                        ripperWidth = ControlRippleLayout.this.getWidth();
                    }
                    ripperHeight = ripperWidth;
                    ViewGroup.LayoutParams layoutParams;
                    layoutParams = rippleView.getLayoutParams();
                    layoutParams.width = ripperWidth;
                    layoutParams.height = ripperHeight;
                    rippleView.setLayoutParams(layoutParams);
                }
            });
        }
        userHeadImage = view.findViewById(R.id.iv_imgUpMai);
        leaveLayout = view.findViewById(R.id.fl_leave);
        masImage = view.findViewById(R.id.iv_imgUpMai_mas);
        upMaiText = view.findViewById(R.id.tv_upMai);
        muteStateImage = view.findViewById(R.id.mutestate);
        // Starts in the empty-slot look: mute badge hidden and the plus-mic placeholder as the
        // avatar.
        muteStateImage.setVisibility(View.GONE);
        userHeadImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        headWearView = view.findViewById(R.id.iv_tireBg);

        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        // The card row stays hidden until setZhiPaiImage shows it.
        zhiPaiLayout.setVisibility(View.GONE);
        zhiPai01Image = view.findViewById(R.id.zhipai01);
        zhiPai02Image = view.findViewById(R.id.zhipai02);
        zhiPai03Image = view.findViewById(R.id.zhipai03);
        zhiPai04Image = view.findViewById(R.id.zhipai04);
        zhiPai05Image = view.findViewById(R.id.zhipai05);
        zhiPaiImages = new ImageView[]{zhiPai01Image, zhiPai02Image, zhiPai03Image, zhiPai04Image, zhiPai05Image};

        magicImage = view.findViewById(R.id.svga_iv_magic);
        resultGifView = view.findViewById(R.id.iv_have_result_gif);
        // Starting GONE matters because enqueueExpression only begins playback while this view is
        // GONE.
        resultGifView.setVisibility(GONE);
        pkFailureImage = view.findViewById(R.id.iv_pk_failure);

        // The heart views are looked up only in these four modes. The click listener opens the
        // charm dialog for an occupied slot.
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 9 || sizeMode == 6) {
            heartLayout = view.findViewById(R.id.fl_heart);
            heartLayout.setOnClickListener(new HeartClickListener());

            heartNumText = view.findViewById(R.id.tv_heart_num);
        }
        try {
            if (sizeMode == 7) {
                timingText = view.findViewById(R.id.tv_timing);
                doodleScoreText = view.findViewById(R.id.tv_score);
                doodleStatusText = view.findViewById(R.id.tv_doodle_status);
            }
        } catch (Exception e) {
        }

        // Created at the end of construction, so it exists before any expression can be enqueued.
        queueLock = new ReentrantLock();
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return micPhoneUser;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Returns "" for an empty slot rather than null.
     */
    public String getNickName() {
        if (micPhoneUser == null) {
            return "";
        } else {
            return micPhoneUser.getNickname();
        }
    }

    /**
     * Returns 0 for an empty slot, the same value setOnMicPhoneUser treats as no user.
     */
    public long getSsId() {
        if (micPhoneUser == null) {
            return 0;
        } else {
            return micPhoneUser.getSsId();
        }
    }

    public ImageView getUserHeadView() {
        return userHeadImage;
    }

    /**
     * The caller must hold queueLock, and every exit that does not start playback unlocks it. The
     * finish listener is attached before loading, so the item is known when the animation ends.
     */
    private void loadResultGif(final RippleExpressionDomain expressionDomain) {
        if (expressionDomain == null) {
            queueLock.unlock();
            return;
        }
        if (animationsSuspended) {
            queueLock.unlock();
            return;
        }
        long ssId = expressionDomain.getSsId();
        String pokerResult = expressionDomain.getPokerResult();
        resultGifView.setAnimatorFinishListener(new ExpressionFinishListener(expressionDomain));

        ImageLoader.getInstance().loadGif(getContext(), expressionDomain.getGifUrl(), 0, resultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                queueLock.unlock();
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                LogUtils.debug("showHaveResultGifForQueue() onResourceReady()");
                // Glide's GifDrawable does not expose a total duration, so the GIF header is
                // parsed from the drawable's buffer and a decoder reads each frame's delay.
                final GifBitmapProvider bitmapProvider = new GifBitmapProvider(Glide.get(getContext()).getBitmapPool());
                final StandardGifDecoder decoder = new StandardGifDecoder(bitmapProvider);
                final GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                final GifHeader gifHeader = parser.parseHeader();
                decoder.setData(gifHeader, resource.getBuffer());
                int gifAnimationTime = 0;
                // Sums each frame's delay in milliseconds. For example, three frames of 100, 100
                // and 200 ms give a 400 ms duration for resultGifView.
                for (int i = 0; i < resource.getFrameCount(); ++i) {
                    gifAnimationTime += decoder.getDelay(i);
                }
                // Hides any card row left from the previous expression before the new one plays.
                setLlZhiPaiVisibility(GONE);
                resultGifView.setDuration(gifAnimationTime);
                resource.start();
                // Returning false after this lets Glide still set the drawable on the target.
                resultGifView.restart();
                return false;
            }
        });
    }

    public void startRippleAnimation() {
        rippleView.restart();
    }

    /**
     * 表情
     */
    public void enqueueExpression(RippleExpressionDomain expressionDomain) {
        // The item is added before processing starts so the following poll finds it. While a
        // result is showing, the item waits until the finish listener chains to it.
        expressionQueue.add(expressionDomain);

        if (resultGifView.getVisibility() == GONE) {
            processNextExpression();
        }
    }

    /**
     * @param chatRoomInfoDomain 主要重置用户麦位控件位置
     */
    public void resetMicSlot(ChatRoomInfoDomain chatRoomInfoDomain) {
        // Returns the slot to its empty state: user cleared and both texts set to the no-host
        // string.
        micPhoneUser = null;
        upMaiText.setText(R.string.no_host_yet);

        if (nickNameText != null) {
            nickNameText.setText(R.string.no_host_yet);
        }
        if (sizeMode == 9) {
            onlineIconImage.setVisibility(View.GONE);
        }
        if (heartLayout != null) {
            heartLayout.setVisibility(View.GONE);
        }

        // In leave mode the overlay is shown only if room info is given. Otherwise it is always
        // hidden.
        if (showMicLeaveMode) {
            if (chatRoomInfoDomain != null) {
                setCustomLeaveMode(chatRoomInfoDomain);
            }
        } else {
            if (leaveLayout != null) {
                leaveLayout.setVisibility(View.GONE);
            }
        }

        muteStateImage.setVisibility(View.GONE);
        userHeadImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        headWearView.setVisibility(View.GONE);
        // Room backgrounds "0" and "12" load their own mas drawables while keeping masImage
        // invisible, and "12" also replaces the avatar placeholder.
        if (!datingMode && chatRoomInfoDomain != null && "0".equals(chatRoomInfoDomain.getRoomBg())) {
            masImage.setVisibility(View.INVISIBLE);
            masImage.setImageResource(R.drawable.christ_host);
        }
        if (!datingMode && chatRoomInfoDomain != null && "12".equals(chatRoomInfoDomain.getRoomBg())) {
            userHeadImage.setImageResource(R.drawable.champion_innal_host);
            masImage.setVisibility(View.INVISIBLE);
            masImage.setImageResource(R.drawable.champion_host);
        }

        // The queue is cleared before the notify, so the woken worker finds it empty and blocks in
        // take instead of replaying old ids.
        magicIdQueue.clear();
        synchronized (magicIdQueue) {
            try {
                magicIdQueue.notify();
            } catch (Exception ignore) {
            }
        }
        // Drops the current expression image, and the following clear discards any pending
        // expressions.
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {
            try {
                expressionQueue.notifyAll();
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * The flag is set first so loads still in flight see it in their callbacks and notify instead
     * of playing.
     */
    public void suspendAnimations() {
        animationsSuspended = true;
        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        magicIdQueue.clear();
        synchronized (magicIdQueue) {
            try {
                magicIdQueue.notifyAll();
            } catch (Exception ignore) {
            }
        }
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {
            try {
                expressionQueue.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * @param micUser 麦位心跳数量
     */
    public void updateHeartValue(ChatRoomMicPhoneDomain micUser) {
        // Needs heartNumText, which exists only in modes 0, 3, 6 and 9. Values of zero or less are
        // shown as "0", so -3 becomes "0".
        long heartNum = micUser.getHeartValue();
        if (heartNum > 0) {
            heartNumText.setText(heartNum + "");
        } else {
            heartNumText.setText("0");
        }
    }

    /**
     * Clears the same state as suspendAnimations, so items queued while suspended are dropped
     * rather than replayed.
     */
    public void resumeAnimations() {
        animationsSuspended = false;
        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        magicIdQueue.clear();
        synchronized (magicIdQueue) {
            try {
                magicIdQueue.notifyAll();
            } catch (Exception ignore) {
            }
        }
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {
            try {
                expressionQueue.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Runs on Sheng's networkExecutor and handles one id at a time. take blocks until an id
     * arrives, the post hands the id to the UI thread, and wait pauses until a notify.
     */
    private void startQueueWorker() {
        queueWorker = new Callable<Integer>() {

            @Override
            public Integer call() {
                while (!Thread.currentThread().isInterrupted()) {
                    final long magicId;
                    try {
                        magicId = magicIdQueue.take();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Restores the interrupt flag before breaking, so the loop condition and
                        // the executor still see the interruption; the Callable then returns 0.
                        Thread.currentThread().interrupt();
                        break;
                    }
                    // The post happens while this thread holds the monitor, and every notifier
                    // must acquire the same monitor first, which only becomes possible once wait
                    // releases it. So a fast UI callback still blocks until the worker is waiting
                    // and its notify reaches the worker.
                    synchronized (magicIdQueue) {
                        try {
                            magicImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    showMagicImage2(magicId);
                                }
                            });
                            magicIdQueue.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
                return 0;
            }

        };
        queueWorkerFuture = Sheng.getInstance().networkExecutor.submit(queueWorker);
    }

    /**
     * Runs on the UI thread for one id. Every path ends in a notify of the magicIdQueue monitor:
     * no gift entry, empty url3, suspended before or after loading, load error, or the animation
     * finishing. This keeps the worker moving on.
     */
    public void showMagicImage2(long giftId) {
        if (YYSGroupKRoomActivity.giftDomainMap.get(giftId) == null) {
            synchronized (magicIdQueue) {
                try {
                    magicIdQueue.notify();
                } catch (Exception ignore) {
                }
            }
            return;
        }
        String giftUrl = YYSGroupKRoomActivity.giftDomainMap.get(giftId).getUrl3();
        if (TextUtils.isEmpty(giftUrl)) {
            synchronized (magicIdQueue) {
                try {
                    magicIdQueue.notify();
                } catch (Exception ignore) {
                }
            }
            return;
        }
        if (animationsSuspended) {
            synchronized (magicIdQueue) {
                try {
                    magicIdQueue.notify();
                } catch (Exception ignore) {
                }
            }
            return;
        }

        ImageLoader.getInstance().loadDrawable(context, giftUrl, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                // Suspension may have started during the load, so it is checked again before
                // anything is shown.
                if (animationsSuspended) {
                    synchronized (magicIdQueue) {
                        try {
                            magicIdQueue.notify();
                        } catch (Exception ingore) {
                        }
                    }
                    return;
                }
                // The loaded drawable must be a WebpDrawable, because its raw buffer is needed
                // below.
                final WebpDrawable webpDrawable = (WebpDrawable) drawable;

                // Its bytes are decoded again into a FrameSequenceDrawable, which can be set to
                // play once and report when it finishes.
                final InputStream inputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.getBuffer()));
                final FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(inputStream);
                frameSequenceDrawable.setLoopBehavior(FrameSequenceDrawable.LOOP_ONCE);
                frameSequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable f) {
                        // The image is hidden before the worker is released for the next id.
                        magicImage.setVisibility(GONE);

                        synchronized (magicIdQueue) {
                            try {
                                magicIdQueue.notify();
                            } catch (Exception ignore) {
                            }
                        }
                    }
                });
                magicImage.setImageDrawable(frameSequenceDrawable);
                magicImage.setVisibility(VISIBLE);
            }

            @Override
            public void onError() {
                synchronized (magicIdQueue) {
                    try {
                        magicIdQueue.notify();
                    } catch (Exception ignore) {
                    }
                }
            }
        });

        // Logged right after the load is started, before any callback has run.
        LogUtils.debug("showMagicImage() leave");
    }

    /**
     * Starts the worker on first use, then adds the id, which the worker's take picks up.
     */
    public void enqueueMagicId(long magicId) {
        if (queueWorker == null) {
            startQueueWorker();
        }
        magicIdQueue.add(magicId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the worker when ids are still queued after an earlier detach.
        if (queueWorker == null && !magicIdQueue.isEmpty()) {
            startQueueWorker();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (queueWorkerFuture != null) {
            // cancel(true) interrupts the worker thread. Queued ids are kept for a later attach.
            queueWorkerFuture.cancel(true);
            queueWorkerFuture = null;
        }
        queueWorker = null;
    }

    public void setAnswerTrue(boolean answerTrue) {
        this.answerTrue = answerTrue;
    }

    /**
     * Besides storing the flag, makes sure the mas image is not visible.
     */
    public void setDatingView(boolean datingMode) {
        this.datingMode = datingMode;
        masImage.setVisibility(View.INVISIBLE);
    }

    public void setDoodleScore(String text) {
        if (doodleScoreText != null) {
            doodleScoreText.setText(text);
        }
    }

    public void setDoodleScoreVisibility(boolean isVisible) {
        if (doodleScoreText != null) {
            doodleScoreText.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void setDoodleStatusVisibility(boolean isVisible) {
        if (doodleStatusText != null) {
            doodleStatusText.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void setDoodleView(boolean isOnMic) {
        // Uses the doodle views directly, so this needs sizeMode 7.
        doodleStatusText.setVisibility(isOnMic ? VISIBLE : GONE);
        timingText.setVisibility(isOnMic ? VISIBLE : GONE);
        doodleScoreText.setVisibility(isOnMic ? VISIBLE : GONE);
    }

    public void setHeartbeatNum(ChatRoomMicPhoneDomain chatRoomMicPhoneDomain) {
        // Modes 0 and 6 use a transparent badge. In modes 3 and 9, sex 0 picks the girl shape and
        // any other value the boy shape. For example, mode 3, sex 1, heart 12, config on and ssId
        // 5 give a boy badge showing "12" that is visible.
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 9 || sizeMode == 6) {
            if (sizeMode == 0 || sizeMode == 6) {
                heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.trancolor));
            } else {
                if (chatRoomMicPhoneDomain.getSex() == 0) {
                    heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_gril_shape));
                } else {
                    heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_boy_shape));
                }
            }
            long heartNum = chatRoomMicPhoneDomain.getHeartValue();
            if (heartNum > 0) {
                heartNumText.setText(heartNum + "");
            } else {
                heartNumText.setText("0");
            }
            if (AppConfig.isRoomHeartOpen()) {
                // The heart area shows only when the config switch is on and the slot has a user,
                // that is a non-zero ssId.
                if (chatRoomMicPhoneDomain.getSsId() == 0) {
                    heartLayout.setVisibility(View.GONE);
                } else {
                    heartLayout.setVisibility(View.VISIBLE);
                }
            } else {
                heartLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param bgId 房间背景标识
     */
    public void setImgUpMaiMas(String bgId) {
        // A visible headwear takes precedence, so the mas image is left untouched.
        if (headWearView.getVisibility() == View.VISIBLE) {
            return;
        }
        if ("0".equals(bgId)) {
            masImage.setVisibility(View.INVISIBLE);
            masImage.setImageResource(R.drawable.christ_host);
        } else if ("12".equals(bgId)) {
            masImage.setVisibility(View.INVISIBLE);
            masImage.setImageResource(R.drawable.champion_host);
        } else {
            masImage.setVisibility(View.INVISIBLE);
        }
    }

    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setMicMuit(int status) {
        // Only status 2 shows the mute badge; every other value hides it.
        if (2 == status) {
            muteStateImage.setVisibility(View.VISIBLE);
        } else {
            muteStateImage.setVisibility(View.GONE);
        }
    }

    public void setOnMicPhoneUser(ChatRoomMicPhoneDomain chatRoomMicPhoneDomain) {
        micPhoneUser = chatRoomMicPhoneDomain;
        // An ssId of 0 is treated as no user: the domain is still stored, and only the heart state
        // is updated, which hides the heart area.
        if (chatRoomMicPhoneDomain.getSsId() == 0) {
            setHeartbeatNum(chatRoomMicPhoneDomain);
            return;
        }
        // The context must be YYSGroupKRoomActivity because its micButton is updated. Whether the
        // room has been entered decides both the badge and the button image.
        if (chatRoomMicPhoneDomain.getSsId() == AccountManager.getMode()) {
            boolean hasEntered = Sheng.getRoomTempCache().hasEnteredRoom();
            if (hasEntered) {
                muteStateImage.setVisibility(View.VISIBLE);
                ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
            } else {
                muteStateImage.setVisibility(View.GONE);
                ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            }
        }

        if (leaveLayout != null) {
            leaveLayout.setVisibility(View.GONE);
        }
        if (sizeMode == 9) {
            onlineIconImage.setVisibility(View.VISIBLE);
        }

        upMaiText.setText(chatRoomMicPhoneDomain.getNickname());
        if (nickNameText != null) {
            nickNameText.setText(chatRoomMicPhoneDomain.getNickname());
        }
        // Requests the avatar resized to 75x75, with the plus-mic drawable as placeholder.
        String profileUrl = YYSCOSClient.pullSizeImagePath(getContext(), chatRoomMicPhoneDomain.getProfilePath(), 75, 75);

        ImageLoader.getInstance().loadCircle(getContext(), profileUrl, R.drawable.img_gkroom_plus_mic, userHeadImage);

        // For the logged-in user, a cached headwear URL other than the literal
        // "headdressUrl_Normal" overrides the domain's URL. Otherwise the domain's URL is used
        // and, for that user, stored in the cache.
        if (AppConfig.getLoginUserSsid() == chatRoomMicPhoneDomain.getSsId() && !"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)) {
            setTireDrawable(RoomTempCache.normalHeaddressUrl, null);
        } else {
            setTireDrawable(chatRoomMicPhoneDomain.getHeaddressUrl(), null);
            if (AppConfig.getLoginUserSsid() == chatRoomMicPhoneDomain.getSsId()) {
                RoomTempCache.normalHeaddressUrl = chatRoomMicPhoneDomain.getHeaddressUrl();
            }
        }
        setHeartbeatNum(chatRoomMicPhoneDomain);
    }

    public void setShowMicLeaveMode(boolean showMicLeaveMode) {
        this.showMicLeaveMode = showMicLeaveMode;
    }

    /**
     * 倒计时
     */
    public void setTimeCounterVisibility(boolean isOnMic) {
        if (timingText != null) {
            timingText.setVisibility(isOnMic ? VISIBLE : GONE);
        }
    }

    public void setTireDrawable(String headdressUrl, ChatRoomInfoDomain chatRoomInfoDomain) {
        // Mode 2 never shows headwear.
        if (sizeMode == 2) {
            return;
        }
        if (!TextUtils.isEmpty(headdressUrl)) {
            // Headwear is loaded at 100x100 and the mas image is kept invisible while it shows.
            headWearView.setVisibility(View.VISIBLE);
            masImage.setVisibility(View.INVISIBLE);
            String masUrl = YYSCOSClient.pullSizeImagePath(context, headdressUrl, 100, 100);
            headWearView.loadHeadwear(headdressUrl, 100, 100);
        } else {
            // With no headwear, the same room-background rules as resetMicSlot apply, but only
            // when room info is given.
            headWearView.setVisibility(View.GONE);
            if (!datingMode && chatRoomInfoDomain != null && "0".equals(chatRoomInfoDomain.getRoomBg())) {
                masImage.setVisibility(View.INVISIBLE);
                masImage.setImageResource(R.drawable.christ_host);
            }
            if (!datingMode && chatRoomInfoDomain != null && "12".equals(chatRoomInfoDomain.getRoomBg())) {
                masImage.setVisibility(View.INVISIBLE);
                masImage.setImageResource(R.drawable.champion_host);
            }
        }
    }

    public void setZhiPaiImage(String result, String pokerResult) {
        // Needs a non-empty result containing a comma and a non-empty poker result, otherwise the
        // row stays as it was.
        if (TextUtils.isEmpty(result) || !result.contains(",") || TextUtils.isEmpty(pokerResult)) {
            return;
        }
        zhiPaiLayout.setVisibility(View.VISIBLE);
        // All five card views are hidden before MyUtils.loadNumberedImages works on them, so none
        // keeps an image from an earlier result.
        zhiPai01Image.setVisibility(View.GONE);
        zhiPai02Image.setVisibility(View.GONE);
        zhiPai03Image.setVisibility(View.GONE);
        zhiPai04Image.setVisibility(View.GONE);
        zhiPai05Image.setVisibility(View.GONE);
        MyUtils.loadNumberedImages(context, result, pokerResult, zhiPaiImages);
        // Hides the row after 4500 ms, the same delay the finish listener waits before notifying.
        zhiPaiLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhiPaiLayout.setVisibility(GONE);
            }
        }, 4500);
    }

    public class HeartClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens the charm dialog only for an occupied slot, meaning a user with a positive
            // ssId.
            if (micPhoneUser != null && micPhoneUser.getSsId() > 0) {
                new UserCharmFromDialog(context, micPhoneUser).show();
            }
        }
    }

    private void setCustomLeaveMode(ChatRoomInfoDomain chatRoomInfoDomain) {
        // Applies only to room type 0 with show type "common". getShowType must not be null
        // because equals is called on it.
        if (chatRoomInfoDomain.getType() == 0 && chatRoomInfoDomain.getShowType().equals("common")) {
            if (leaveLayout != null) {
                leaveLayout.setVisibility(View.VISIBLE);
            }

            if (chatRoomInfoDomain.getProfilePath() != null && userHeadImage != null) {
                // Shows the room's profile picture in the avatar view with placeholder resource 0.
                ImageLoader.getInstance().loadStringWithPlaceholder(context, chatRoomInfoDomain.getProfilePath(), 0, userHeadImage);
            }
        }
    }
}
