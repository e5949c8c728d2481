/*
 * A FrameLayout that shows one chat-room mic seat. It inflates one of several layouts chosen by
 * the sizeMode attribute, then shows the occupant's avatar, nickname, mute badges, heart count,
 * headwear and frames. It also plays two queues of animations over the avatar. Gift ids in
 * magicQueue are drained by a background worker: it posts each id to the UI thread, then waits on
 * the queue's monitor until that animation finishes, fails or is skipped. Expressions in
 * expressionQueue play one at a time under queueLock, and each finish pulls the next one.
 * setMicPhoneId and setMaskView should run before updateSeat and setOnMicPhoneUser, because
 * labels, number images and placeholder icons read the state they set.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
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

import com.bumptech.glide.Glide;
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
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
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

import app.callback.ExpressionSender;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The type Ripple view.
 */
public class RippleViewLayout extends FrameLayout {
    /**
     * Serialises expression playback. pollExpression takes it with a 5 s timeout. It is released
     * by showExpression's early exits, by a failed GIF load, or by the finish listener when
     * resultGif is hidden.
     */
    private Lock queueLock;
    /**
     * Handle of the magic worker on the shared executor. release() cancels it with interruption,
     * which ends a worker blocked in take() or wait().
     */
    private Future magicFuture;
    /**
     * Set by release() and cleared by reset(). The magic and expression paths check it before and
     * after loading. When set, they bail out, and the magic path still notifies magicQueue so the
     * worker is not left parked.
     */
    private boolean isReleased;
    /**
     * Read when choosing the empty-seat and occupied-seat placeholder icons, and when deciding
     * whether to mirror the nickname into upMaiText2.
     */
    private boolean isPkMode;
    /**
     * When true, both empty and occupied seats use the plain plus-mic placeholder instead of boss
     * or champion art. Set through setIsMusicTag.
     */
    private boolean isMusicTag=false;
    /**
     * 1, 2 or 3 selects one of three guardian frames in setGuardianType. Any other value hides the
     * frame.
     */
    private int guardianType;

    private final String tag = this.getClass().getSimpleName();

    /**
     * Kept from the constructor. setOnMicPhoneUser casts it to YYSGroupKRoomActivity when the seat
     * holds the matching account, so the view must be hosted in that activity for that path.
     */
    private Context context;

    /**
     * 头部礼物队列
     */
    private LinkedBlockingDeque<Long> magicQueue = new LinkedBlockingDeque<>();

    /**
     * 表情礼物队列
     */
    private LinkedBlockingDeque<RippleExpressionDomain> expressionQueue = new LinkedBlockingDeque<>();

    /**
     * 波形动画
     */
    private WaveRippleNewView rippleView;

    /**
     * Read once from the first styleable attribute. It picks the layout in initView and switches
     * later behaviour: 1 shows the numbered badge and the combat charm icon, 2 skips headwear and
     * background handling, 6 shows numbered seat images and fixed labels, 7 looks up score and
     * doodle views, 8 squares the ripple, and any unlisted value uses the default layout.
     */
    private int sizeMode;
    /**
     * 波形默认头像，可以动的图像
     */
    private ImageView userHead;
    /**
     * 礼物动画
     */
    private ImageView magicImage;
    private ImageView bossBg;
    private ImageView headBg;
    /**
     * Custom seat background container. setLeaveSitMode shows it only for type 0 rooms with show
     * type "common" whose occupant has a custom background.
     */
    private FrameLayout leaveLayout;
    private ImageView leaveIcon;
    /**
     * 上麦等文案显示
     */
    private TextView upMaiText, upMaiText2,scoreText;
    /**
     * Shows the seat's mute badge. It follows the occupant's voiceType, or the room cache's mute
     * and entry state when the seat matches the account mode, and setMicMuit sets it directly.
     */
    private ImageView muteState;
    /**
     * Local "closed by self" badge, driven by setMicLocalMuit and by the own-seat branch of
     * setOnMicPhoneUser.
     */
    private ImageView closeSelfState;
    private ImageView selectState;
    private TextView selectDatingText;
    /**
     * Visible only in sizeMode 6, where updateDatingNumber fills it with the image for seats 1 to
     * 8.
     */
    private ImageView datingNumberView;
    private LinearLayout charmLayout;
    private TextView charmNumText;
    private ImageView crownView;
    private ImageView charmIcon;
    /**
     * Seat-number badge, shown only in sizeMode 1. Its background is red for seats 1, 2, 5 and 6
     * and blue otherwise.
     */
    private TextView pkNumberText;
    private ImageView positiveBg;
    private ImageView reverseBg;
    private ImageView dizuoView;
    /**
     * Headwear view. While it is visible, setMaskView forces bossBg hidden.
     */
    private UserHeadWearView tireBg;
    private ImageView tireVip;
    private ImageView crownLevel;
    private ImageView guardianBg;
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPai1;
    private ImageView zhiPai2;
    private ImageView zhiPai3;
    private ImageView zhiPai4;
    private ImageView zhiPai5;
    /**
     * The five zhiPai image views in order. They are passed to MyUtils.loadNumberedImages so it
     * can fill them by index.
     */
    private ImageView[] zhiPaiViews;

    //黑马爱心
    private TextView heartNumText;
    /**
     * Looked up only in sizeModes 0, 3, 5 and 8, so it is null in other modes. setHeartbeatNum
     * checks the same modes before touching it.
     */
    private FrameLayout heartLayout;

    private UserDomain currentUser;

    /**
     * 计时器
     */
    private TextView timingText;
    /**
     * Cancelled and cleared on every updateSeat, so a timer never outlives a seat reset.
     */
    private CountDownTimer countDownTimer;

    private ImageView lotsDo;
    private FrameLayout lotsPrayLayout;
    private ImageView lotsPrayOne,lotsPrayTwo,lotsPrayThree;
    //结果
    private GifMsgView resultGif;
    private ImageView pkFailureView;
    private EmojiTextView doodleStatusText; //你画我猜玩法座位上的画图状态提示

    /**
     * Exposed through getGifView for callers that play message GIFs on the seat.
     */
    private GifMsgView gifView;


    private GroupKRoomPresenter presenter;
    private static final String TAG = "RippleViewLayout";


    /**
     * Opens the charm-source dialog for whoever occupies the seat at click time. Nothing happens
     * when there is no occupant yet or the seat is empty (ssId 0).
     */
    public class CharmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if(micPhoneUser!=null&&micPhoneUser.getSsId()>0){
                UserCharmFromDialog dialog = new UserCharmFromDialog(context, micPhoneUser);
                dialog.show();
            }
        }
    }

    /**
     * Set by setMaskView, and set to false in initView for the heart-capable modes. It selects
     * boss art in updateSeat, setNormalBg and the occupied placeholder.
     */
    private boolean isBoss;
    /**
     * True only after setMaskView receives bg "12". It switches empty-seat icons to the champion
     * variants.
     */
    private boolean isChampion;
    /**
     * 保存一下position，做为获取取label的凭证
     */
    private int micPhoneId;
    /**
     * 座位上的用户
     */
    private ChatRoomMicPhoneDomain micPhoneUser;

    /**
     * 版本号
     */
    private long seatVersion = 0;

    /**
     * Starts true. Only setOnMicPhoneUser changes it, based on whether ssId is 0; updateSeat
     * leaves it as it is.
     */
    private boolean emptyMic = true;
    private boolean isLockedSeat;
    private boolean isMicLocked;

    /**
     * Non-null once a worker has been started. release() clears it so the next enqueueMagic starts
     * a fresh worker.
     */
    private Callable magicCallable;

    public RippleViewLayout(Context context) {
        this(context, null);
    }

    public RippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the size mode, recycling the TypedArray in finally even if reading fails, and then
     * builds the view. sizeMode must be set before initView because the layout choice depends on
     * it.
     */
    public RippleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleViewLayout);
        try {
            sizeMode = typedArray.getInt(0, 0);
        } finally {
            typedArray.recycle();
        }
        initView();
    }

    /**
     * Inflates the layout for sizeMode with this view as root, so the children attach here, then
     * caches child views and sets their starting visibility. Views a layout lacks come back null,
     * which is why some lookups are done only for certain modes.
     */
    private void initView() {
        View contentView;
        if (sizeMode == 6) {
            contentView = View.inflate(context, R.layout.layout_ripple_view6, this);
        } else if(sizeMode == 5) {
            contentView = View.inflate(context, R.layout.layout_ripple_view5, this);
        }else if(sizeMode == 4){
          contentView = View.inflate(context, R.layout.layout_ripple_view4, this);
        }else if(sizeMode == 3){
            contentView = View.inflate(context,R.layout.layout_ripple_view3,this);
        }else if(sizeMode == 2){
            contentView = View.inflate(context,R.layout.layout_ripple_view2,this);
        } else if(sizeMode == 1){
          contentView = View.inflate(context,R.layout.layout_ripple_view1,this);
        }else if(sizeMode == 7){
            contentView = View.inflate(context,R.layout.layout_ripple_view_doodle,this);
        } else if (sizeMode == 8) {
            contentView = View.inflate(context,R.layout.layout_ripple_view_sit,this);
        }
        else {
            contentView = View.inflate(context, R.layout.layout_ripple_view, this);
        }
        new StringBuilder().append("initView: mSizeMode:").append(sizeMode);
        currentUser = Sheng.getInstance().getCurrentUser();
        gifView = (GifMsgView) contentView.findViewById(R.id.iv_gif);
        rippleView = (WaveRippleNewView) contentView.findViewById(R.id.wRippleView);
        // In the sit layout, the ripple is squared to the smaller side of this view. This is
        // posted because getWidth and getHeight are 0 before the first layout pass. For example, a
        // 120×90 view gives a 90×90 ripple.
        if (sizeMode == 8) {
            rippleView.post(new Runnable() {
                @Override
                public void run() {
                    int size;
                    if (getWidth()>= getHeight()){
                         size = getHeight();
                    }else{
                         size = getWidth();
                    }
                    ViewGroup.LayoutParams params = rippleView.getLayoutParams();
                    params.width=size;
                    params.height=size;
                    rippleView.setLayoutParams(params);
                }
            });
        }
        userHead = (ImageView) contentView.findViewById(R.id.iv_imgUpMai);
        // Only sizeMode 2 gets its own starting avatar. Every other mode starts with the plus-mic
        // placeholder.
        if(sizeMode == 5){
            userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
        }else if(sizeMode == 2){
            userHead.setImageResource(R.drawable.img_goodvoice_mic_new);
        }else {
            userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
        }
        leaveLayout = (FrameLayout) contentView.findViewById(R.id.fl_leave);
        leaveIcon = (ImageView) contentView.findViewById(R.id.iv_leave);
        upMaiText = (TextView) contentView.findViewById(R.id.tv_upMai);
        upMaiText2 = (TextView) contentView.findViewById(R.id.tv_upMai2);
        bossBg = (ImageView) contentView.findViewById(R.id.iv_bossBg);
        headBg = (ImageView) contentView.findViewById(R.id.iv_headBg);
        muteState = (ImageView) contentView.findViewById(R.id.mutestate);
        // Status badges start hidden and are shown later from the occupant's data.
        muteState.setVisibility(GONE);
        selectState=(ImageView)contentView.findViewById(R.id.iv_select_state);
        selectState.setVisibility(GONE);
        selectDatingText=(TextView)contentView.findViewById(R.id.tv_select_dating);
        selectDatingText.setVisibility(GONE);
        datingNumberView=(ImageView)contentView.findViewById(R.id.iv_dating_number);
        datingNumberView.setVisibility(GONE);
        charmLayout = (LinearLayout)contentView.findViewById(R.id.ll_charm);
        charmNumText = (TextView)contentView.findViewById(R.id.tv_charmNum);
        crownView = (ImageView)contentView.findViewById(R.id.iv_crown);
        charmIcon = (ImageView)contentView.findViewById(R.id.iv_charm_icon);
        pkNumberText = (TextView)contentView.findViewById(R.id.tv_pk_number);
        positiveBg = (ImageView)contentView.findViewById(R.id.iv_positive_bg);
        reverseBg = (ImageView)contentView.findViewById(R.id.iv_reverse_bg);
        dizuoView = (ImageView)contentView.findViewById(R.id.iv_dizuo);
        tireBg = (UserHeadWearView) contentView.findViewById(R.id.iv_tireBg);
        tireVip = (ImageView) contentView.findViewById(R.id.iv_tireVip);
        crownLevel = (ImageView) contentView.findViewById(R.id.iv_crownLevel);
        guardianBg = (ImageView) contentView.findViewById(R.id.iv_guardianBg);
        zhiPaiLayout = (LinearLayout) contentView.findViewById(R.id.ll_zhipai);
        closeSelfState = (ImageView) contentView.findViewById(R.id.close_self_state);
        zhiPaiLayout.setVisibility(GONE);
        zhiPai1 = (ImageView)contentView.findViewById(R.id.zhipai01);
        zhiPai2 = (ImageView)contentView.findViewById(R.id.zhipai02);
        zhiPai3 = (ImageView)contentView.findViewById(R.id.zhipai03);
        zhiPai4 = (ImageView)contentView.findViewById(R.id.zhipai04);
        zhiPai5 = (ImageView)contentView.findViewById(R.id.zhipai05);
        zhiPaiViews = new ImageView[5];
        zhiPaiViews[0] = zhiPai1;
        zhiPaiViews[1] = zhiPai2;
        zhiPaiViews[2] = zhiPai3;
        zhiPaiViews[3] = zhiPai4;
        zhiPaiViews[4] = zhiPai5;
        // The score and doodle status views are looked up only in the doodle layout. Outside mode
        // 7 they stay null, which setDoodleStatusVisibility checks.
        try {
            if (sizeMode == 7) {
                scoreText = (TextView)contentView.findViewById(R.id.tv_score);
                doodleStatusText = (EmojiTextView)contentView.findViewById(R.id.tv_doodle_status);
            }
        } catch (Exception ignored) {}
        //尺寸不同的魅力值图标区分
        if(sizeMode == 1){
            charmIcon.setImageResource(R.drawable.img_pk_combat);
            pkNumberText.setVisibility(VISIBLE);
        }else {
            charmIcon.setImageResource(R.drawable.img_dating_lovecharm_red);
            pkNumberText.setVisibility(GONE);
        }


        // Heart views exist only in these four modes. Their click opens the charm dialog for the
        // current occupant.
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 8||sizeMode==5) {
            heartLayout = (FrameLayout) contentView.findViewById(R.id.fl_heart);
            heartNumText = (TextView) contentView.findViewById(R.id.tv_heart_num);
            heartLayout.setOnClickListener(new CharmClickListener());
            isBoss=false;
        }
        lotsDo =  (ImageView) contentView.findViewById(R.id.iv_lots_do);
        lotsPrayLayout =  (FrameLayout) contentView.findViewById(R.id.fl_lots_pray);
        lotsPrayOne = (ImageView) contentView.findViewById(R.id.iv_lots_pray_one);
        lotsPrayTwo = (ImageView) contentView.findViewById(R.id.iv_lots_pray_two);
        lotsPrayThree = (ImageView) contentView.findViewById(R.id.iv_lots_pray_three);

        magicImage = (ImageView) contentView.findViewById(R.id.svga_iv_magic);
        resultGif = (GifMsgView) contentView.findViewById(R.id.iv_have_result_gif);
        resultGif.setVisibility(GONE);
        pkFailureView = (ImageView) contentView.findViewById(R.id.iv_pk_failure);
        timingText = (TextView) contentView.findViewById(R.id.tv_timing);
        // Created after the views, so every showExpression path that unlocks it has a lock to
        // release.
        queueLock = new ReentrantLock();
        // The seat id is read when the click happens, so a later setMicPhoneId still takes effect.
        // Without a listener the click does nothing.
        userHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onMicClick(micPhoneId);
                }
            }
        });
    }

    public interface SeatClickListener {
        /**
         * 点击
         *
         * @param position 位置
         */
        void onMicClick(int position);
    }

    private SeatClickListener clickListener;

    /**
     * This overloads View.setOnClickListener with a different parameter type. It sets the
     * avatar-click callback, not a listener on the whole layout.
     */
    public void setOnClickListener(SeatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setKRoomPresenter(GroupKRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the long-lived worker loop and submits it. Each round blocks in take() until a gift
     * id arrives, posts showMagicImage3 to the UI thread, then waits on magicQueue's monitor.
     * Every exit of showMagicImage3 and its load callbacks calls notify, which lets the worker
     * take the next id, so gifts play one after another.
     */
    private void startMagicThread() {

        magicCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                while (true) {

                    LogUtils.d(TAG, "initMagicRunnable() mMagicRunnable call() while enter");

                    // Checked at the top of each round. The catch blocks below restore the
                    // interrupt flag, so this check ends the loop after cancel(true).
                    if (Thread.currentThread().isInterrupted()) {
                        LogUtils.d(TAG, "initMagicRunnable() mMagicRunnable call() isInterrupted");
                        break;
                    }

                    try {
                        // take() blocks without holding the monitor, so UI-thread enqueue and
                        // notify calls are not held up while the queue is empty.
                        final long magicId = magicQueue.take();
                        synchronized (magicQueue) {
                            try {

                                // The animation must start on the UI thread, so it is posted
                                // through magicImage with the id captured as final.
                                magicImage.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMagicImage3(magicId);
                                    }
                                });

                                //wait前要先在 queue 同步代码块里面，否则会抛出IllegalMonitorStateException
                                magicQueue.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Re-sets the flag that wait() cleared, so the top-of-loop check
                                // ends the worker.
                                Thread.currentThread().interrupt();
                                LogUtils.d(TAG, "initMagicRunnable() mMagicRunnable call() InterruptedException");
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        LogUtils.d(TAG, "initMagicRunnable() mMagicRunnable call() mMagicQueue.take() InterruptedException");
                    }

                    LogUtils.d(TAG, "initMagicRunnable() mMagicRunnable call() while leave");
                }
                // Reached only after the loop breaks on interruption. The value only satisfies
                // Callable.
                return 0;
            }
        };

        // This runs on the shared networkExecutor. Only the first enqueueMagic call after creation
        // or release() gets here, because magicCallable is non-null until release().
        magicFuture = Sheng.getInstance().networkExecutor.submit(magicCallable);
    }

    /**
     * 显示表情礼物动画
     *
     * @param expressionCache 表情动画
     */
    private void showExpression(final RippleExpressionDomain expressionCache) {

        if (expressionCache == null) {

            queueLock.unlock();
            return;
        }
        if (isReleased) {
            queueLock.unlock();
            return;
        }
        final long ssId = expressionCache.getSsId();
        final String pokerResult = expressionCache.getPokerResult();
        // Set before the load so the finish callback refers to this item and not to a later one.
        resultGif.setAnimatorFinishListener(new ExpressionAnimationListener(expressionCache));
        ImageLoader.getInstance().loadGif(getContext(), expressionCache.getGifUrl(), 0, resultGif, new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                LogUtils.d("showHaveResultGifForQueue() onResourceReady()");
                // Re-parses the GIF header from the drawable's raw buffer only to read each
                // frame's delay. For example, 20 frames at 50 ms give totalDelay 1000, which
                // becomes resultGif's duration so the finish callback fires when the GIF ends.
                StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());

                decoder.setData(parser.parseHeader(), resource.getBuffer());

                int totalDelay = 0;
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    int delay = decoder.getDelay(i);//每帧时长
                    totalDelay += delay;
                }
                setLlZhiPaiVisibility(View.GONE);
                resultGif.setDuration(totalDelay);
                resource.start();
                resultGif.play();

                // Returning false lets Glide still deliver the resource to its target.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Releases the lock so a later pollExpression can proceed. This callback does not
                // poll the next item itself.
                queueLock.unlock();
                return false;
            }
        });
    }

    /**
     * 有结果的动画相关回调
     */
    private class ExpressionAnimationListener implements GifMsgView.AnimatorFinishListener {

        private RippleExpressionDomain domain;

        ExpressionAnimationListener(RippleExpressionDomain domain) {
            this.domain = domain;
        }

        @Override
        public void onAnimatorFinish() {
            if (domain == null) {
                queueLock.unlock();
                return;
            }
            final String pokerResult = domain.getPokerResult();
            final String expressionName = domain.getExpressionName();
            final String result = domain.getResult();
            final long ssId = domain.getSsId();
            final NIMMessage message = domain.getMessage();
            final ExpressionSender sendMessage = domain.getSendMessage();
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {

                if (TextUtils.isEmpty(pokerResult)) {
                    // notify needs the queue's monitor, so it runs inside synchronized. Any
                    // exception is swallowed.
                    synchronized (expressionQueue) {
                        try {
                            //唤醒睡眠中的练表情执行线程
                            expressionQueue.notify();
                        } catch (Exception ignored) {

                        }
                    }
                } else {
                    setZhiPaiImage(result, pokerResult);

                    resultGif.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (expressionQueue) {
                                try {
                                    expressionQueue.notify();
                                } catch (Exception ignored) {

                                }
                            }
                        }
                    }, 4500);
                }
                // Only the occupant's own device sends the result. If the item carries a message,
                // it is skipped when getFromClientType() returns 4. An item without a message
                // always sends.
                if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                    if (message != null) {
                        if (4 != message.getFromClientType()) {
                            sendMessage.send(expressionName, result, pokerResult);
                        }
                    } else {
                        sendMessage.send(expressionName, result, pokerResult);
                    }
                }

                // The lock is released and the next item polled only when resultGif is hidden by
                // this point. Otherwise the lock stays held.
                if (resultGif.getVisibility() == GONE) {
                    queueLock.unlock();
                    pollExpression();
                }


            }
        }
    }


    /**
     * 取出并显示一个表情
     */
    private void pollExpression() {
        // A thread interrupted while waiting for the lock gets an unchecked RuntimeException
        // wrapping the InterruptedException.
        try {
            // Only one expression plays at a time, guarded by queueLock. If the lock is not free
            // within 5 s, nothing is taken and the item stays queued. poll() returns null on an
            // empty queue, and showExpression then releases the lock.
            if (queueLock.tryLock(5000, TimeUnit.MILLISECONDS)) {

                final RippleExpressionDomain cache = expressionQueue.poll();
                showExpression(cache);

            }

        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 在头像上显示礼物动画
     */
    private void showMagicImage3(final long magicGiftId) {
        LogUtils.d("showMagicImage() enter");

        if(YYSGroupKRoomActivity.giftDomainMap.get(magicGiftId) ==null){
            synchronized (magicQueue) {
                try {
                    magicQueue.notify();
                } catch (Exception ignored) {

                }
            }
            return;
        }
        String resultParams = YYSGroupKRoomActivity.giftDomainMap.get(magicGiftId).getUrl3();
        if(TextUtils.isEmpty(resultParams)){
            synchronized (magicQueue) {
                try {
                    magicQueue.notify();
                } catch (Exception ignored) {
                }
            }

            return;
        }

        if (isReleased) {
            synchronized (magicQueue) {
                try {
                    magicQueue.notify();
                } catch (Exception ignored) {

                }
            }
            return;
        }
        // The load is asynchronous. The worker stays parked until onFinished, onError or the
        // released check below notifies.
        ImageLoader.getInstance().loadDrawable(context, resultParams, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                LogUtils.d("RippleViewLayout loadPahtToBitmapForWebp2 drawableListener() enter");

                if (isReleased) {
                    synchronized (magicQueue) {
                        try {
                            magicQueue.notify();
                        } catch (Exception ignored) {

                        }
                    }
                    return;
                }
                // The cast requires the loaded drawable to be a WebpDrawable. Any other type
                // throws ClassCastException inside this callback.
                WebpDrawable webpDrawable = (WebpDrawable) drawable;

                // Copies the WebP bytes into a stream for FrameSequenceDrawable. Playing once
                // guarantees onFinished fires, which hides the image and wakes the worker.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.getBuffer()));
                FrameSequenceDrawable f = new FrameSequenceDrawable(byteArrayInputStream);
                f.setLoopBehavior(FrameSequenceDrawable.LOOP_ONCE);
                f.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable drawable) {
                        LogUtils.d("RippleViewLayout loadPahtToBitmapForWebp2 drawableListener() setOnFinishedListener() enter");

                       magicImage.setVisibility(GONE);
                        synchronized (magicQueue) {
                            try {
                                magicQueue.notify();
                            } catch (Exception ignored) {

                            }
                        }
                        LogUtils.d("RippleViewLayout loadPahtToBitmapForWebp2 drawableListener() setOnFinishedListener() end");
                    }
                });

                magicImage.setImageDrawable(f);
                magicImage.setVisibility(VISIBLE);

                LogUtils.d("RippleViewLayout loadPahtToBitmapForWebp2 drawableListener() leave");
            }

            @Override
            public void onError() {
                synchronized (magicQueue) {
                    try {
                        magicQueue.notify();
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        LogUtils.d("showMagicImage() leave");
    }

    /**
     * Clears isReleased so loads proceed again, empties both images and queues, and wakes every
     * waiter. It does not start a worker; enqueueMagic starts one only when magicCallable is null.
     */
    public void reset() {
        isReleased = false;

        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        // Clearing before notifyAll means a woken worker loops back into take() on an empty queue
        // instead of posting a stale gift.
        magicQueue.clear();
        synchronized (magicQueue) {
            try {
                magicQueue.notifyAll();
            } catch (Exception ignored) {

            }
        }

        resultGif.clearAnimation();
        resultGif.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {
            try {
                expressionQueue.notifyAll();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 加入一个礼物资源，在头像上显示出来
     *
     * @param giftId giftId
     */
    public void enqueueMagic(long giftId) {
        // Starts the worker lazily on first use. add never blocks because the deque is unbounded.
        if (magicCallable == null) {
            startMagicThread();
        }
        magicQueue.add(giftId);
    }

    public void stopRipple(){
        rippleView.restart();
    }

    /**
     * Returns the seat to its empty look: label, custom background, hidden badges, cancelled
     * timer, background, placeholder avatar, restarted ripple, cleared prayer images and flushed
     * animation queues. position selects the icon rules: 0 gives the plain icon, 1 adds lock
     * variants, any other value leaves the avatar image unchanged unless sizeMode is 2 or 5. A
     * null domain is accepted.
     */
    public void updateSeat(int position,ChatRoomInfoDomain domain) {
        // In mode 6 the label is fixed by seat. Seats 1, 2, 5 and 6 share one text, seats 3, 4, 7
        // and 8 share the other, and other ids keep the previous text.
        if (sizeMode == 6) {
            switch (micPhoneId) {
                case 1:
                    upMaiText.setText("女生位");
                    break;
                case 2:
                    upMaiText.setText("女生位");
                    break;
                case 3:
                    upMaiText.setText("男生位");
                    break;
                case 4:
                    upMaiText.setText("男生位");
                    break;
                case 5:
                    upMaiText.setText("女生位");
                    break;
                case 6:
                    upMaiText.setText("女生位");
                    break;
                case 7:
                    upMaiText.setText("男生位");
                    break;
                case 8:
                    upMaiText.setText("男生位");
                    break;

                default:
                    break;

            }
        } else {
            // getSeatLabel returns a circled number only in modes 0, 3 and 8. Elsewhere the label
            // becomes empty.
            upMaiText.setText(getSeatLabel(micPhoneId, false));
        }
        if (upMaiText2 != null) {
            upMaiText2.setText("");
        }
        // Must come after the label above, because it may replace it with the seat number plus a
        // custom name.
        setLeaveSitMode(domain);
        muteState.setVisibility(GONE);
        closeSelfState.setVisibility(GONE);
        if (sizeMode != 6) {
            datingNumberView.setVisibility(GONE);
        }
        selectState.setVisibility(GONE);
        charmLayout.setVisibility(GONE);
        crownView.setVisibility(GONE);
        tireVip.setVisibility(GONE);
        crownLevel.setVisibility(GONE);

        timingText.setVisibility(GONE);
        //清除计时器的计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setNormalBg(domain);
        seatVersion++;
        // Boss art applies only to an unlocked, non-PK boss seat. Within it, the music tag wins
        // over champion and normal boss icons.
        if(!isLockedSeat&&!isMicLocked&&!isPkMode&&isBoss){
            if (position == 0) {
                if(isMusicTag){
                    userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
                }else{
                    if(isChampion){
                        userHead.setImageResource(R.drawable.champion_innal_boss_mas);
                    }else{
                        userHead.setImageResource(R.drawable.room_main_page_boss_seat_new_icon);
                    }
                }

            } else if (position == 1) {
                // getLockSate() equal to 0 selects the locked boss icon on position 1.
                if(micPhoneUser!=null&&micPhoneUser.getLockSate()==0){
                    userHead.setImageResource(R.drawable.img_gkroom_plus_mic_boss_lock2);
                }else {
                    if(isMusicTag){
                        userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
                    }else{
                        if(isChampion){
                            userHead.setImageResource(R.drawable.champion_innal_boss_mas);
                        }else{
                            userHead.setImageResource(R.drawable.room_main_page_boss_seat_new_icon);
                        }
                    }
                }

            }
        } else  {
            // Champion icons are used only when the seat is neither locked nor in PK mode.
            // Otherwise the plain placeholder is used.
            if (position == 0) {
                if(this.isChampion){
                    if(this.isLockedSeat||this.isMicLocked||this.isPkMode){
                        userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
                    }else{
                        userHead.setImageResource(R.drawable.champion_innal_mic_mas);
                    }
                }else{
                    userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
                }
               } else if (position == 1) {
                int defaultIcon;
                if(this.isChampion){
                    if(this.isLockedSeat||this.isMicLocked||this.isPkMode){
                         defaultIcon=R.drawable.img_gkroom_plus_mic;
                    }else{
                         defaultIcon=R.drawable.champion_innal_mic_mas;
                    }

                }else{
                    defaultIcon=R.drawable.img_gkroom_plus_mic;
                }
                // As above, getLockSate() equal to 0 swaps in the lock variant of whichever icon
                // family was chosen.
                if(micPhoneUser!=null&&micPhoneUser.getLockSate()==0){
                    int defaultLockIcon;
                    if(this.isChampion){
                        if(this.isLockedSeat||this.isMicLocked|this.isPkMode){
                            defaultLockIcon=R.drawable.img_gkroom_plus_mic_lock;
                        }else{
                            defaultLockIcon=R.drawable.champion_innal_mic_mas_lock;
                        }
                    }else{
                        defaultLockIcon=R.drawable.img_gkroom_plus_mic_lock;
                    }
                    userHead.setImageResource(defaultLockIcon);
                }else {

                    userHead.setImageResource(defaultIcon);
                }
            }
            // In the non-boss branch, modes 5 and 2 override whatever icon the position rules
            // picked.
            if (sizeMode == 5) {
                userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
            }
            //加好声音的判断
            if(sizeMode == 2){
                userHead.setImageResource(R.drawable.img_goodvoice_mic_new);
            }
        }
        rippleView.start();



        //默认的空麦头像
        if(sizeMode==2&&micPhoneId>=5&&micPhoneId<=8){
            userHead.setVisibility(View.GONE);
            rippleView.setVisibility(GONE);
        }
        lotsPrayOne.setImageResource(0);
        lotsPrayTwo.setImageResource(0);
        lotsPrayThree.setImageResource(0);
        // INVISIBLE rather than GONE keeps the prayer area's space in the layout.
        lotsPrayLayout.setVisibility(View.INVISIBLE);

        // Clearing first means a woken worker finds nothing stale to play.
        magicQueue.clear();
        synchronized (magicQueue) {
            try {

                magicQueue.notify();
            } catch (Exception ignored) {

            }
        }
        resultGif.clearAnimation();
        resultGif.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {
            try {
                expressionQueue.notifyAll();
            } catch (Exception ignored) {

            }
        }
    }


    public boolean isEmptyMic(){
        return emptyMic;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Setting isReleased makes in-flight loads stop at their next check. The queues are
        // emptied, the waiters woken and the magic worker cancelled, so the next enqueueMagic
        // starts a new one.
        isReleased = true;
        if (magicFuture != null) {
            // Interrupts the worker so its blocked take() or wait() throws and the loop exits.
            magicFuture.cancel(true);
            magicFuture = null;
        }
        magicCallable = null;

        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        magicQueue.clear();
        synchronized (magicQueue) {
            try {

                magicQueue.notifyAll();
            } catch (Exception ignored) {

            }
        }

        resultGif.clearAnimation();
        resultGif.setImageResource(0);
        expressionQueue.clear();
        synchronized (expressionQueue) {

            try {

                expressionQueue.notifyAll();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 加入一个表情进入动画队列中
     *
     * @param rippleExpressionDomain rippleExpressionDomain
     */
    public void enqueueExpression(RippleExpressionDomain rippleExpressionDomain) {
        expressionQueue.add(rippleExpressionDomain);
        if (resultGif.getVisibility() == GONE) {
            pollExpression();
        }
    }

    /**
     * Returns the same object as getMicPhoneUser.
     */
    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return micPhoneUser;
    }

    public ChatRoomMicPhoneDomain getMicPhoneUser() {
        return micPhoneUser;
    }

    /**
     * 设置心动值
     */
    public void setHeartValue(ChatRoomMicPhoneDomain user) {
        long heartBeatNum = user.getHeartValue();
        if (heartBeatNum > 0) {
            heartNumText.setText("" + heartBeatNum);
        } else {
            heartNumText.setText("0");
        }
    }

    /**
     * The doodle status view exists only in mode 7. In other modes this does nothing.
     */
    public void setDoodleStatusVisibility(boolean visible) {
        if (doodleStatusText != null) {
            doodleStatusText.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 设置守护者坐驾的图标
     *
     * @param guardianType guardianType
     */
    public void setGuardianType(int guardianType) {
        this.guardianType = guardianType;
        guardianBg.setVisibility(VISIBLE);

        if (this.guardianType == 1) {
            guardianBg.setImageResource(R.drawable.img_gkroom_guardian_tong);
        } else if (this.guardianType == 2) {
            guardianBg.setImageResource(R.drawable.img_gkroom_guardian_ying);
        } else if (this.guardianType == 3) {
            guardianBg.setImageResource(R.drawable.img_gkroom_guardian_jin);
        } else {
            guardianBg.setVisibility(GONE);
        }
    }

    public GifMsgView getGifView() {
        return gifView;
    }


    /**
     * 根据麦位位置取出对应的label
     *
     * @param position position
     * @param isDizuo isDizuo
     * @return String
     */
    private String getSeatLabel(int position, boolean isDizuo) {
        String seatNum = "";
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 8) {

            switch (position) {
                case 1:
                    seatNum = "①";
                    break;
                case 2:
                    seatNum = "②";
                    break;
                case 3:
                    seatNum = "③";
                    break;
                case 4:
                    seatNum = "④";
                    break;
                case 5:
                    seatNum = "⑤";
                    break;
                case 6:
                    seatNum = "⑥";
                    break;
                case 7:
                    seatNum = "⑦";
                    break;
                case 8:
                    if (isDizuo) {
                        context.getString(R.string.boss_bit);
                    }
                    seatNum = "⑧";

                    break;
                case 9:
                    seatNum = "⑨";
                    break;
                case 10:
                    seatNum = "⑩";
                    break;
                case 11:
                    seatNum = "⑪";
                    break;
                case 12:
                    seatNum = "⑫";
                    break;
                case 13:
                    seatNum = "⑬";
                    break;
                case 14:
                    seatNum = "⑭";
                    break;
                case 15:
                    seatNum = "⑮";
                    break;

                default:
                    break;

            }
            return seatNum;
        }

        return seatNum;
    }

    /**
     * 设置麦位编号
     *
     * @param position position
     */
    public void setMicPhoneId(int position) {
        this.micPhoneId = position;
        pkNumberText.setText(position + "");
        if(position==1||position==2||position==5||position==6){
            pkNumberText.setBackgroundResource(R.drawable.bg_ovel_pk_number_red);
        }else{
            pkNumberText.setBackgroundResource(R.drawable.bg_ovel_pk_number_blue);
        }
        updateDatingNumber();
    }
    /**
     * Mode 6 shows the image for seats 1 to 8. Other ids leave whatever image was there while
     * still making the view visible; other modes hide it.
     */
    private void updateDatingNumber(){
        if(sizeMode==6){
            datingNumberView.setVisibility(VISIBLE);
            if(micPhoneId==1){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number1);
            }else if(micPhoneId==2){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number2);
            }else if(micPhoneId==3){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number3);
            }else if(micPhoneId==4){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number4);
            }else if(micPhoneId==5){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number5);
            }else if(micPhoneId==6){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number6);
            }else if(micPhoneId==7){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number7);
            }else if(micPhoneId==8){
                datingNumberView.setImageResource(R.drawable.img_dating_new_number8);
            }
        }else{
            datingNumberView.setVisibility(GONE);
        }
    }

    /**
     * 设置麦位上的用户
     *
     * @param micPhoneUser micPhoneUser
     */
    public void setOnMicPhoneUser(final ChatRoomMicPhoneDomain micPhoneUser) {

        if (0l == micPhoneUser.getSsId()) {

            this.micPhoneUser = micPhoneUser;
            emptyMic = true;
            setHeartbeatNum(micPhoneUser);
            return;
        } else {
            this.micPhoneUser = micPhoneUser;

            emptyMic = false;

        }
        seatVersion++;
        setHeartbeatNum(micPhoneUser);
        // For the seat whose ssId matches AccountManager.getMode(), the host activity's mic button
        // is updated too. If the room cache is not muted, the badges follow whether the room has
        // been entered; if it is muted, voiceType 0 decides.
        if(micPhoneUser.getSsId() == AccountManager.getMode()){
            if(!Sheng.getRoomTempCache().isMuted()) {
                if(Sheng.getRoomTempCache().hasEnteredRoom()){
                    muteState.setVisibility(VISIBLE);
                    closeSelfState.setVisibility(VISIBLE);
                    ((YYSGroupKRoomActivity)context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                }else{
                    muteState.setVisibility(GONE);
                    closeSelfState.setVisibility(GONE);
                    ((YYSGroupKRoomActivity)context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                }
            }else{
                if(micPhoneUser.getVoiceType()==0){
                    muteState.setVisibility(VISIBLE);
                    ((YYSGroupKRoomActivity)context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                }else{
                    muteState.setVisibility(GONE);
                    ((YYSGroupKRoomActivity)context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                }
            }
        }else {
            if(micPhoneUser.getVoiceType()==0){
                muteState.setVisibility(VISIBLE);
            }else{
                muteState.setVisibility(GONE);
            }
        }
        if(leaveLayout!=null){
            leaveLayout.setVisibility(GONE);
        }
        // The occupant's nickname replaces the seat label. In PK mode it is mirrored into the
        // second text.
        upMaiText.setText(micPhoneUser.getNickname());
        if(isPkMode&&upMaiText2!=null){
            upMaiText2.setText(micPhoneUser.getNickname());
        }
        // updateDatingNumber hides the number image outside mode 6, so this also clears a stale
        // image in other modes.
        if(sizeMode!=1&&sizeMode!=2){
            updateDatingNumber();
        }
        // Undoes the mode 2 hiding done by updateSeat for seats 5 to 8.
        userHead.setVisibility(VISIBLE);
        rippleView.setVisibility(VISIBLE);
        final String imagePath = YYSCOSClient.pullSizeImagePath(context, micPhoneUser.getProfilePath(), 60, 60);
        // Only the placeholder differs between modes. An unlocked, non-PK boss seat without the
        // music tag gets the boss placeholder.
        if(sizeMode==5){
            ImageLoader.getInstance().loadCircle(context,imagePath,R.drawable.img_gkroom_plus_mic,userHead);
        }else if(sizeMode == 2){
            //加好声音的判断
            ImageLoader.getInstance().loadCircle(context,imagePath,R.drawable.img_goodvoice_mic_new,userHead);
        }
        else{
            if(isMusicTag){
                ImageLoader.getInstance().loadCircle(context,imagePath,R.drawable.img_gkroom_plus_mic,userHead);
            }else{
                if(!isLockedSeat&&!isMicLocked&&!isPkMode&&isBoss){
                    ImageLoader.getInstance().loadCircle(context,imagePath, R.drawable.img_gkroom_plus_mic_boss_gif, userHead);
                }else {
                    ImageLoader.getInstance().loadCircle(context,imagePath,R.drawable.img_gkroom_plus_mic,userHead);
                }

            }
        }

        // For the logged-in user, a cached headwear URL other than the sentinel
        // "headdressUrl_Normal" wins. Otherwise the occupant's URL is used and, for the logged-in
        // user, stored in the cache. The null domain means an empty URL only hides the headwear.
        if(AppConfig.getLoginUserSsid()==micPhoneUser.getSsId()&&!"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)){
            setTireDrawable(RoomTempCache.normalHeaddressUrl,null);
        }else{
            setTireDrawable(micPhoneUser.getHeaddressUrl(),null);
            if(AppConfig.getLoginUserSsid()==micPhoneUser.getSsId()){
                RoomTempCache.normalHeaddressUrl=micPhoneUser.getHeaddressUrl();
            }
        }
        // Each branch leaves timingText hidden; only the text differs. For example, an expire time
        // of 30 gives "30s", and zero or less gives "0s".
        ChatRoomInfoDomain roomInfoDomain=Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfoDomain!=null && roomInfoDomain.getType() == 1) {

            if (micPhoneUser.getMicrophoneExpireTime() > 0) {
                timingText.setVisibility(GONE);
                timingText.setText(micPhoneUser.getMicrophoneExpireTime() + "s");
            } else {

                if ("hand_pattern".equals(roomInfoDomain.getShowType())) {
                    timingText.setVisibility(GONE);
                } else {

                    if (micPhoneId > 0 && micPhoneId < 8) {
                        timingText.setVisibility(GONE);
                    } else if (micPhoneId == 8) {
                        timingText.setVisibility(GONE);
                    }
                }
                timingText.setText("0s");

            }
        } else {
            timingText.setVisibility(GONE);

        }
        if(sizeMode==8){
            timingText.setVisibility(GONE);
        }
    }

    public ImageView getUserHeadView() {
        return userHead;
     }

    /**
     * 设置魅力值
     */
    public void setHeartbeatNum(ChatRoomMicPhoneDomain domain){

        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 8||sizeMode==5) {
            if( sizeMode == 0 ||sizeMode==5) {
                heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.trancolor));
            }else{
                if(domain.getSex()==0){
                    heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_gril_shape));
                }else{
                    heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_boy_shape));
                }
            }
            long heartBeatNum = domain.getHeartValue();
            if (heartBeatNum > 0) {
                heartNumText.setText("" + heartBeatNum);
            } else {
                heartNumText.setText("0");
            }
            if(AppConfig.isRoomHeartOpen()){
                if(domain.getSsId()==0){
                    heartLayout.setVisibility(View.GONE);
                }else{
                    heartLayout.setVisibility(VISIBLE);
                }
            }else{
                heartLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 设置是否是音乐标签
     * @param isMusicTag
     */
    public void setIsMusicTag(boolean isMusicTag){
        this.isMusicTag=isMusicTag;
        userHead.setImageResource(R.drawable.img_gkroom_plus_mic);
    }
    /**
     * 设置自定义麦位背景和名称
     */
    private void setLeaveSitMode(ChatRoomInfoDomain roomInfoDomain){
        if(leaveLayout!=null){

            leaveLayout.setVisibility(GONE);
        }

        if (roomInfoDomain == null) {
            return;
        }

        if (roomInfoDomain.getType() != 0) {
            return;
        }
        if (!roomInfoDomain.getShowType().equals("common")) {
            return;
        }

        if (micPhoneUser == null) {
            return;
        }
        if (!TextUtils.isEmpty(micPhoneUser.getCustomMicrophoneBg())) {
            if(leaveLayout!=null){
                leaveLayout.setVisibility(VISIBLE);
            }
            if(leaveIcon!=null){
                // The current drawable is the placeholder, so the old background stays visible
                // while the new one loads.
                Drawable drawable = leaveIcon.getDrawable();
                ImageLoader.getInstance().loadWithDrawablePlaceholder(context, micPhoneUser.getCustomMicrophoneBg(), drawable, leaveIcon);
            }
        } else {

            leaveLayout.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(micPhoneUser.getCustomMicrophoneName())) {
            String seatLabel = getSeatLabel(micPhoneId, false);
            if(upMaiText !=null) {
                upMaiText.setText(seatLabel + " " + this.micPhoneUser.getCustomMicrophoneName());
            }
        }

    }
    /**
     * No-op in mode 2 or with a null domain. Otherwise it hides the headwear. Hand and PK patterns
     * show headBg. Other rooms hide headBg and choose the bossBg image by room background "0",
     * "12" or other, with bossBg set GONE in each of these branches.
     */
    private void setNormalBg(ChatRoomInfoDomain domain) {
        if(sizeMode==2){
            return;
        }
        if(domain==null){
            return;
        }
        tireBg.setVisibility(GONE);
        if("hand_pattern".equals(domain.getShowType())){
            bossBg.setVisibility(GONE);
            headBg.setVisibility(VISIBLE);
        }else if("pk_pattern".equals(domain.getShowType())){
            bossBg.setVisibility(GONE);
            headBg.setVisibility(VISIBLE);
        }else {
            headBg.setVisibility(GONE);
            if("0".equals(domain.getRoomBg())){
                bossBg.setVisibility(GONE);
                if(isBoss) {
                    bossBg.setImageResource(R.drawable.christ_boss_mas);
                }else {
                    bossBg.setImageResource(R.drawable.christ_mic_mas);
                }
            }else if("12".equals(domain.getRoomBg())){
                bossBg.setVisibility(GONE);
                if(isBoss) {
                    bossBg.setImageResource(R.drawable.champion_boss_mas);
                }else {
                    bossBg.setImageResource(R.drawable.champion_mic_mas);
                }
            }else{
                if(isBoss){
                    bossBg.setVisibility(GONE);
                    bossBg.setImageResource(R.drawable.img_gkroom_boss_bg2);
                }else{
                    bossBg.setVisibility(GONE);
                }
            }
            }
    }

    /**
     * 设置老板位遮罩
     */
    public void setMaskView(boolean isBossSeat,String bg){
        isBoss=isBossSeat;
        isChampion=false;
        headBg.setVisibility(GONE);
        if("0".equals(bg)){
            bossBg.setVisibility(GONE);
            if(isBossSeat) {
                bossBg.setImageResource(R.drawable.christ_boss_mas);
            }else {
                bossBg.setImageResource(R.drawable.christ_mic_mas);
            }
        }else if("12".equals(bg)){
            isChampion = true;
            bossBg.setVisibility(GONE);
            if(isBossSeat) {
                bossBg.setImageResource(R.drawable.champion_boss_mas);
            }else {
                bossBg.setImageResource(R.drawable.champion_mic_mas);
            }
        }else{
            if(isBossSeat){
                bossBg.setVisibility(GONE);
                    bossBg.setImageResource(R.drawable.img_gkroom_boss_bg2);
            }else{
                bossBg.setVisibility(GONE);
            }
        }
        // A visible headwear always keeps the boss background hidden.
        if(tireBg.getVisibility()==VISIBLE){
            bossBg.setVisibility(GONE);
        }
    }

    /**
     * Drives only the local badge; muteState is set separately by setMicMuit.
     */
    public void setMicLocalMuit(boolean mute) {
        if (mute) {
            closeSelfState.setVisibility(VISIBLE);
        } else {
            closeSelfState.setVisibility(GONE);
        }
    }

    public void setMicMuit(boolean mute) {
        if (mute) {
            muteState.setVisibility(VISIBLE);
        } else {
            muteState.setVisibility(GONE);
        }
    }

    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setTimeCounterVisibility(boolean visible) {
        if (timingText != null) {
            timingText.setVisibility(GONE);
        }
    }

    /**
     * 更新头饰
     */
    public void setTireDrawable(String url,ChatRoomInfoDomain domain) {
        // A non-empty url shows the headwear at 80×80 and hides the boss and head backgrounds.
        // An empty url hides the headwear. With a null domain, setNormalBg then returns at once
        // and the other views are left as they were.
        if(sizeMode==2){
            // Mode 2 layouts ignore headwear entirely.
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            tireBg.setVisibility(VISIBLE);
            bossBg.setVisibility(GONE);
            headBg.setVisibility(GONE);
            YYSCOSClient.pullSizeImagePath(context, url, 80, 80);
            // The headwear view loads the URL itself at 80×80.
            tireBg.loadHeadwear(url,80,80);
        } else {
            tireBg.setVisibility(GONE);
            setNormalBg(domain);
        }
    }

    /**
     * Needs a comma-separated result and a non-empty poker result; otherwise nothing changes, so
     * "a" alone returns at once. All five cards are hidden first so MyUtils.loadNumberedImages
     * shows only the ones it fills. The row hides itself after 4.5 s, the same delay
     * onAnimatorFinish waits before releasing the next expression.
     */
    public void setZhiPaiImage(String zhiPaiResult,String pokerResult) {
        if(TextUtils.isEmpty(zhiPaiResult) || !zhiPaiResult.contains(",")) {
            return;
        }
        if (TextUtils.isEmpty(pokerResult)) {
            return;
        }
        zhiPaiLayout.setVisibility(View.VISIBLE);
        zhiPai1.setVisibility(View.GONE);
        zhiPai2.setVisibility(View.GONE);
        zhiPai3.setVisibility(View.GONE);
        zhiPai4.setVisibility(View.GONE);
        zhiPai5.setVisibility(View.GONE);
        MyUtils.loadNumberedImages(context, zhiPaiResult, pokerResult,zhiPaiViews);
        zhiPaiLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhiPaiLayout.setVisibility(View.GONE);
            }
        },4500);

    }
}
