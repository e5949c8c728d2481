/*
 * Renders one mic seat as a FrameLayout with the occupant's circular avatar and nickname, a
 * headdress, a ripple tinted by VIP level, a mute icon and a row of five card views. Poker results
 * arrive through enqueueResult and are shown one at a time. A background worker takes each item,
 * posts showHaveResultGif to the UI thread, then blocks on domainQueue's monitor until a display
 * path notifies it. The GIF's summed frame delays set its play time, and when it ends
 * ResultAnimatorListener shows the cards, sends the current user's result and releases the worker.
 * cancelQueueWorker stops the worker that each instance starts.
 */
package com.alvorix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.VipColorUtils;

import app.callback.ExpressionSender;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;

public class SingleRippleViewLayout extends FrameLayout {


    private WaveRippleView rippleView;//波纹

    private TextView upMaiText;
    private View maskHeader;
    private TextView inviteText;
    private ImageView tireBgImage;
    private ImageView upMaiImage;
    /**
     * Holds the five card views in the order 01 to 05; setZhiPaiImage passes them in this order to
     * MyUtils.loadNumberedImages.
     */
    private ImageView[] zhiPaiImages;
    private ImageView zhiPai01Image;
    private ImageView zhiPai02Image;
    private ImageView zhiPai03Image;
    private ImageView zhiPai04Image;
    private ImageView zhiPai05Image;
    /**
     * Plays the queued result GIFs; its post and postDelayed are also used to run display work and
     * the 4.5 s release on the UI thread.
     */
    private GifMsgView resultGifView;


    private UserDomain singerInfo;//抢麦的用户
    private UserDomain bosInfo;//房主

    private GifMsgView gifView;
    private LinearLayout zhiPaiLayout;
    /**
     * 扑克是否被放弃
     */
    private boolean resultAborted;
    /**
     * Serves both as the pending-result queue and as the monitor the worker waits on; every notify
     * or notifyAll on it has to run inside synchronized (domainQueue), or Java throws
     * IllegalMonitorStateException.
     */
    private LinkedBlockingDeque<RippleExpressionDomain> domainQueue = new LinkedBlockingDeque<>();

    /**
     * 麦位是否空着
     */
    private boolean seatEmpty = true;
    private Callable queueWorker;
    /**
     * Handle for the submitted worker; cancelQueueWorker cancels it with interruption to end the
     * worker's loop.
     */
    private Future queueFuture;
    private Context context;
    private ImageView muitImage;
    private UserDomain currentUser;

    /**
     * The other two constructors chain here, so every instance inflates its layout and submits its
     * own queue worker, which keeps running until cancelQueueWorker is called.
     */
    public SingleRippleViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children straight to this FrameLayout, so
        // the lookups below find them through the returned view.
        View view = View.inflate(this.context, R.layout.layout_single_ripple_view, this);
        currentUser = Sheng.getInstance().getCurrentUser();
        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.wRippleView);
        upMaiImage = view.findViewById(R.id.iv_imgUpMai);
        muitImage = view.findViewById(R.id.singe_muit);
        upMaiText = view.findViewById(R.id.tv_upMai);
        inviteText = (TextView) view.findViewById(R.id.tv_invite);
        maskHeader = view.findViewById(R.id.maskHeader);
        upMaiText.setText("");
        tireBgImage = (ImageView) view.findViewById(R.id.iv_tireBg);

        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        // The card row stays hidden until setZhiPaiImage shows it.
        zhiPaiLayout.setVisibility(GONE);

        zhiPai01Image = view.findViewById(R.id.zhipai01);
        zhiPai02Image = view.findViewById(R.id.zhipai02);
        zhiPai03Image = view.findViewById(R.id.zhipai03);
        zhiPai04Image = view.findViewById(R.id.zhipai04);
        zhiPai05Image = view.findViewById(R.id.zhipai05);
        zhiPaiImages = new ImageView[]{zhiPai01Image, zhiPai02Image, zhiPai03Image, zhiPai04Image, zhiPai05Image};

        resultGifView = view.findViewById(R.id.iv_have_result_gif);

        // Started after resultGifView is assigned, because the worker posts its display work
        // through that view.
        startQueueWorker();
    }

    /**
     * 启动线程用来展示结果的gif
     */
    private void startQueueWorker() {
        queueWorker = new Callable() {
            @Override
            public Integer call() {
                // The loop ends only through interruption: both catch blocks restore the interrupt
                // flag, so the condition fails on the next check and call returns 0.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // take blocks until enqueueResult adds an item, and items come out in
                        // arrival order.
                        final RippleExpressionDomain item = domainQueue.take();
                        synchronized (domainQueue) {
                            try {
                                // Display work has to run on the UI thread, so it is posted; the
                                // worker then waits on the monitor, which keeps the next item from
                                // starting until the current one releases it.
                                resultGifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showHaveResultGif(item);
                                    }
                                });
                                // Paths that notify are: null item, aborted, GIF load failure,
                                // empty name or result, empty card path, 4.5 s after cards
                                // appear, and the clear/reset/abort methods.
                                domainQueue.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                }
                return 0;
            }
        };
        // Runs on the shared networkExecutor, so the worker occupies one of its threads until it
        // is cancelled.
        queueFuture = Sheng.getInstance().networkExecutor.submit(queueWorker);
    }

    /**
     * 显示结果的图标.
     *
     * @param domain 扑克结果的相关信息
     */
    private void showHaveResultGif(RippleExpressionDomain domain) {
        LogUtils.debug("showHaveResultGifForQueue() enter");
        // A null item or an aborted state still has to wake the worker; otherwise it would stay
        // blocked in wait and no later result would be shown.
        if (domain == null) {
            synchronized (domainQueue) {
                try {
                    domainQueue.notify();
                } catch (Exception e) {
                }
            }
            return;
        } else if (resultAborted) {
            synchronized (domainQueue) {
                try {
                    domainQueue.notify();
                } catch (Exception e) {
                }
            }
            return;
        }
        final long ssId = domain.getSsId();
        final String result = domain.getPokerResult();
        // The finish listener is bound to this domain before loading starts, so the end of this
        // GIF acts on this item.
        resultGifView.setAnimatorFinishListener(new ResultAnimatorListener(domain));
        ImageLoader.getInstance().loadGif(getContext(), domain.getGifUrl(), 0, resultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                LogUtils.debug("showHaveResultGifForQueue() onLoadFailed()");
                synchronized (domainQueue) {
                    try {
                        domainQueue.notify();
                    } catch (Exception ex) {
                    }
                }
                // Returning false lets Glide go on with its normal failure handling on the target
                // after the worker is released.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                LogUtils.debug("showHaveResultGifForQueue() onResourceReady()");
                int duration = 0;
                // The frame delays are read by parsing the drawable's raw buffer with a fresh
                // decoder that borrows Glide's bitmap pool.
                StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                decoder.setData(parser.parseHeader(), resource.getBuffer());

                // 计算gif的时间
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    // Play time is the sum of every frame's delay; for example, 12 frames at 80 ms
                    // each give 960 ms, which is passed to setDuration.
                    duration += decoder.getDelay(i);
                }

                // Cards from the previous result are hidden before the new GIF starts.
                setLlZhiPaiVisibility(GONE);
                // 设置扑克的展示时间
                resultGifView.setDuration(duration);
                resource.start();
                resultGifView.startPlaying();
                // Returning false lets Glide still deliver the resource to the target as usual.
                return false;
            }
        });
        LogUtils.debug("showHaveResultGifForQueue() leave");
    }

    public SingleRippleViewLayout(Context context) {
        this(context, null);
    }

    public SingleRippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDomain getBosInfo() {
        return bosInfo;
    }


    public GifMsgView getGifView() {
        return gifView;
    }


    public UserDomain getSingerInfo() {
        return singerInfo;
    }

    /**
     * 检查麦位是否被占用
     * 1. 房主在房间
     * 2. 有人抢麦
     *
     * @return true说明这个麦位被占用， false说明这个麦位还是空的
     */
    public boolean isOccupied() {
        // seatEmpty is cleared by setOnBossUser and setOnSingerUser and set again by clearBossUser
        // and clearSingerUser.
        return !seatEmpty;
    }

    /**
     * 设置麦上人的头像透明
     *
     * @param isTra
     */
    public void setSeatAvatarTransparent(boolean isTra) {
        // true hides the avatar behind a transparent drawable; false restores the default avatar
        // and the invite prompt.
        if (isTra) {
            upMaiImage.setImageResource(R.drawable.trancolor);
        } else {
            upMaiImage.setImageResource(R.drawable.single_room_user_avat);
            upMaiText.setText("点击沙发发出邀请");
        }
    }

    //移除房主

    public void clearBossUser() {
        // Unlike clearSingerUser, this leaves the result queue, the aborted flag and the GIF
        // untouched.
        this.bosInfo = null;
        seatEmpty = true;
        upMaiText.setText("点击沙发发出邀请");
        upMaiImage.setImageResource(R.drawable.single_room_user_avat);
        rippleView.clear();
        tireBgImage.setVisibility(View.GONE);
    }

    //重置结果动画
    public void resetResultGif() {
        // Clears the aborted flag so that items enqueued later are displayed again, then drops
        // pending items and wakes the worker.
        resultAborted = false;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        // Clearing before notifyAll means the woken worker finds an empty deque and blocks in take
        // instead of showing stale items.
        domainQueue.clear();
        synchronized (domainQueue) {
            try {
                domainQueue.notifyAll();
            } catch (Exception e) {
            }
        }
    }

    public void enqueueResult(RippleExpressionDomain domain) {
        // The deque is unbounded, so add does not block the caller; the worker picks items up in
        // arrival order.
        domainQueue.add(domain);
    }

    //保证线程可清除
    public void cancelQueueWorker() {
        try {
            // The cast comes before cancel, so if it throws, the catch only logs it and the future
            // is not cancelled.
            ThreadPoolExecutor pool = (ThreadPoolExecutor) Sheng.getInstance().networkExecutor;
            // cancel(true) interrupts the worker whether it is in take or in wait, and its catch
            // blocks then end the loop; purge drops the cancelled task from the pool's queue if it
            // never started.
            queueFuture.cancel(true);
            pool.purge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMaskHeader() {
        maskHeader.setVisibility(VISIBLE);
    }

    /**
     * 开启波纹动画效果
     */
    public void startRippleAnimation() {
        rippleView.start();
    }


    /**
     * 移除抢麦的人
     */
    public void clearSingerUser() {
        this.singerInfo = null;
        seatEmpty = true;
        upMaiText.setText("");
        // Unlike clearBossUser, the avatar turns transparent and the text empty, and pending
        // results and the current GIF are discarded as well.
        upMaiImage.setImageResource(R.drawable.trancolor);
        rippleView.clear();
        tireBgImage.setVisibility(View.GONE);
        // 清空扑克动画和队列
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        domainQueue.clear();
        synchronized (domainQueue) {
            try {
                domainQueue.notifyAll();
            } catch (Exception e) {
            }
        }
    }

    //放弃显示扑克结果
    public void abortResults() {
        // While this flag is set, items taken later are released at once without display, until
        // resetResultGif clears it; clearSingerUser leaves the flag as it is.
        resultAborted = true;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        domainQueue.clear();
        synchronized (domainQueue) {
            try {
                domainQueue.notifyAll();
            } catch (Exception e) {
            }
        }
    }


    public void hideMaskHeader() {
        maskHeader.setVisibility(GONE);
    }

    public void setInviteVisible(int visible) {
        inviteText.setVisibility(visible);
    }

    public void setLlZhiPaiVisibility(int visible) {
        zhiPaiLayout.setVisibility(visible);
    }

    public void setMuitVoice(boolean ishow) {
        if (ishow) {
            muitImage.setVisibility(View.VISIBLE);
        } else {
            muitImage.setVisibility(View.GONE);
        }
    }

    public void setOnBossUser(UserDomain bosInfo) {
        this.bosInfo = bosInfo;
        this.seatEmpty = false;
        // bosInfo has to be non-null, since its nickname and profile path are read right away.
        this.upMaiText.setText(bosInfo.getNickname());
        // The avatar is requested at 100x100 through YYSCOSClient and loaded with loadCircle.
        String path = YYSCOSClient.pullSizeImagePath(context, bosInfo.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadCircle(getContext(), path, R.drawable.default_head_square_imag, upMaiImage);
    }

    //设置当前上麦用户
    public void setOnSingerUser(UserDomain singerInfo) {
        this.singerInfo = singerInfo;
        // singerInfo has to be non-null; all three ripple paints take the same VIP text colour for
        // the singer's VIP level.
        rippleView.setInPaintColor(VipColorUtils.getVipTextColor(singerInfo.getVip()));
        rippleView.setInPaint2Color(VipColorUtils.getVipTextColor(this.singerInfo.getVip()));
        rippleView.setInStrokePaintColor(VipColorUtils.getVipTextColor(this.singerInfo.getVip()));
        seatEmpty = false;
        upMaiText.setText(singerInfo.getNickname());
        String path = YYSCOSClient.pullSizeImagePath(context, singerInfo.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadCircle(getContext(), path, R.drawable.default_head_square_imag, upMaiImage);
    }

    /**
     * 设置头饰
     *
     * @param url
     * @param hasBoss
     */
    public void setTireDrawable(String url, boolean hasBoss) {
        // hasBoss picks whose headdress to show; if that user is not set, nothing changes.
        if (hasBoss) {
            if (bosInfo == null) {
                return;
            }
            // When the seat user is the logged-in user and the cache no longer holds the literal
            // "headdressUrl_Normal", the cached URL is shown instead of url; otherwise url is
            // shown and, for the logged-in user, cached.
            if (AppConfig.getLoginUserSsid() == bosInfo.getSsId() && !"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)) {
                //说明头饰已经设置过了
                setTireDrawable(RoomTempCache.normalHeaddressUrl);
            } else {
                setTireDrawable(url);
                //缓存头饰地址
                if (AppConfig.getLoginUserSsid() == bosInfo.getSsId()) {
                    RoomTempCache.normalHeaddressUrl = url;
                }
            }
        } else {
            if (singerInfo == null) {
                return;
            }
            if (AppConfig.getLoginUserSsid() == singerInfo.getSsId() && !"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)) {
                //说明头饰已经设置过了
                setTireDrawable(RoomTempCache.normalHeaddressUrl);
            } else {
                setTireDrawable(url);
                //缓存头饰地址
                if (AppConfig.getLoginUserSsid() == singerInfo.getSsId()) {
                    RoomTempCache.normalHeaddressUrl = url;
                }
            }
        }
    }

    public void setTireDrawable(String url) {
        // An empty url hides the headdress view; a non-empty one is fetched at 120x120.
        if (!TextUtils.isEmpty(url)) {
            tireBgImage.setVisibility(View.VISIBLE);
            String tirePath = YYSCOSClient.pullSizeImagePath(context, url, 120, 120);
            ImageLoader.getInstance().loadPlaceholderImage(context, tirePath, 0, tireBgImage);
            return;
        } else {
            tireBgImage.setVisibility(View.GONE);
        }
    }

    public void setZhiPaiImage(String result, String path) {
        // Cards show only when result contains a comma and path is non-empty; for example, "a,b"
        // with a path passes, while "a" or an empty path leaves the row as it was.
        if (!TextUtils.isEmpty(result) && result.contains(",")) {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            zhiPaiLayout.setVisibility(VISIBLE);
            zhiPai01Image.setVisibility(GONE);
            zhiPai02Image.setVisibility(GONE);
            zhiPai03Image.setVisibility(GONE);
            zhiPai04Image.setVisibility(GONE);
            zhiPai05Image.setVisibility(GONE);
            MyUtils.loadNumberedImages(context, result, path, zhiPaiImages);
            // The row hides itself 4500 ms later, the same delay after which
            // ResultAnimatorListener releases the worker, so the next GIF starts as the cards go
            // away.
            zhiPaiLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zhiPaiLayout.setVisibility(GONE);
                }
            }, 4500);
        }
    }

    /**
     * 扑克播放完毕的回调函数
     */
    private class ResultAnimatorListener implements GifMsgView.AnimatorFinishListener {
        /**
         * Fixed per GIF, so the finish callback acts on the item that was playing.
         */
        private RippleExpressionDomain domain;

        ResultAnimatorListener(RippleExpressionDomain domain) {
            this.domain = domain;
        }

        @Override
        public void onAnimatorFinish() {
            // A null domain only releases the worker, so the next item can start.
            if (domain == null) {
                synchronized (domainQueue) {
                    try {
                        domainQueue.notify();
                    } catch (Exception ex) {
                    }
                }
                return;
            }

            // path is read from getPokerResult and result from getExpressionName; setZhiPaiImage
            // receives textResult and path, and callback.send receives all three.
            String path = domain.getPokerResult();
            String result = domain.getExpressionName();
            String textResult = domain.getResult();
            long ssid = domain.getSsId();
            NIMMessage message = domain.getMessage();
            ExpressionSender callback = domain.getSendMessage();
            // If either name or text result is empty, the worker is released at once and nothing is sent.
            if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(textResult)) {
                if (TextUtils.isEmpty(path)) {
                    synchronized (domainQueue) {
                        try {
                            domainQueue.notify();
                        } catch (Exception ex) {
                        }
                    }
                } else {
                    // The cards are shown, and the worker stays blocked for another 4500 ms while
                    // they are on screen.
                    setZhiPaiImage(textResult, path);
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (domainQueue) {
                                try {
                                    domainQueue.notify();
                                } catch (Exception ex) {
                                }
                            }
                        }
                    }, 4500);
                }

                // Only the current user's own result is sent: with a message whose
                // getFromClientType() is 4 the send is skipped, and with no message it is sent.
                if (ssid == Sheng.getInstance().getCurrentUser().getSsId()) {
                    if (message != null) {
                        if (4 == message.getFromClientType()) {
                            return;
                        }
                        callback.send(result, textResult, path);
                    } else {
                        callback.send(result, textResult, path);
                    }
                }
            } else {
                synchronized (domainQueue) {
                    try {
                        domainQueue.notify();
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

}
