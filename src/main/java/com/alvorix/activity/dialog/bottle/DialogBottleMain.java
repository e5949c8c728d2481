/*
 * Runs a drifting-bottle dialog: the user writes text, or taps a word scrolling in the bottom
 * danmaku view, throws it as a bottle, then waits for it to be picked up or answered, or fishes
 * for someone else's bottle. The constructor binds views, prepares stillDanmakuView for dictionary
 * words and mainDanmakuView for events on the thrown bottle, registers a NIM custom-notification
 * observer and starts server requests. A throw plays a one-shot WebP animation and then calls
 * sendBottle. A positive id switches to the waiting UI and a per-second countdown, and
 * notifications carrying that id add a pickup danmaku or open the reply dialog. Exits report state
 * 2 to the server, then dismiss.
 */
package com.alvorix.activity.dialog.bottle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import app.karaoke.store.BadWordStore;
import app.callback.DataCallback;
import api.AppApiClient;
import com.alvorix.R;
import com.alvorix.activity.dialog.bottle.receive.DialogReceiveBottleMessage;
import com.alvorix.domain.bean.BottleDialogBean;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.domain.bottle.SSDictionaryModel;
import com.blankj.utilcode.util.SizeUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.danmaku.util.DanmakuUtils;

import danmaku.DanmakuComponents;
import danmaku.DanmakuDisposer;
import danmaku.RoundRectCacheStuffer;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: bindViews registers it on five views, and onClick tells them
 * apart by view id.
 */
public class DialogBottleMain extends AdaptiveDialog implements View.OnClickListener {
    private Context dialogContext;
    private ImageView bottleStatusButton, bottleRightImage, bottleLeftImage, findBottleImage; // 关闭按钮; 抛出漂流瓶图标; 弹幕开关图标; 打捞漂流瓶图标
    private TextView bottleNumberText, countDownText, titleText, titleMsgText, subtitleText; // 今日漂流瓶数量; 倒计时; 标题; 抛出后的提示消息; 抛出后的标题
    private EditText inputEditText; // 输入框
    private ConstraintLayout bottleStateLayout; // 漂流瓶类型
    private ImageView bottleStateImage; // 漂流瓶类型图标
    private DanmakuView mainDanmakuView, stillDanmakuView; // 主弹幕; 词库弹幕
    private DanmakuContext danmakuContext, fishingDanmakuContext; // 主弹幕配置; 词库弹幕配置
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser fishingDanmakuParser, danmakuParser; // 词库弹幕解析; 主弹幕解析
    private BaseCacheStuffer.Proxy fishingDanmakuParserBase, danmakuLoader; // 词库弹幕缓存代理; 主弹幕缓存代理
    /**
     * fishingDanmakuController is built in initLeftDanmaku around mainDanmakuView, and
     * mainComponents in initMainDanmaku around stillDanmakuView.
     */
    private DanmakuComponents fishingDanmakuController, mainComponents; // 主弹幕控制器; 词库弹幕控制器
    private ImageView bgImage; // 背景动画
    private ImageView stillDriftingBottleImage, fishingBottleImage; // 飘走的漂流瓶; 打捞动画
    private AdaptiveDialog confirmDialog; // 对话框

    /**
     * hasThrownBottle decides whether close or back first asks the user to keep waiting. isSending
     * is true from the end of the throw animation until sendBottle answers. The find button needs
     * both isSending and isDanmakuPlaying to be false.
     */
    private boolean hasThrownBottle = false, isDanmakuPlaying = true, isSending = false; // 是否已抛出漂流瓶; 弹幕是否正在播放; 是否正在发送漂流瓶;
    /**
     * startCountDown's runnable lowers this by one each second, so 120 gives two minutes before
     * the "drifted away" prompt.
     */
    private int countDownSeconds = 120; // 倒计时秒数
    /**
     * Bound to the main looper so the countdown runnables can touch views; dismiss removes
     * everything queued on it, which ends the countdown chain.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()); // 倒计时用
    /**
     * Stays 0 until sendBottle returns a positive id. The notification observer ignores any
     * bottleId that differs from it.
     */
    private int currentBottleId = 0; // 当前投放漂流瓶ID

    /**
     * Filled by loadDictionary. DanmakuReplayHandler cycles through it using dictionaryIndex; null
     * or empty entries are skipped when shown.
     */
    private List<String> dictionaryWords = new ArrayList<>(); //待选词库
    /**
     * Set when fishing finds a bottle, so a later reply notification does not open a second
     * receive dialog on top of it.
     */
    private boolean hasReceivedBottle = false;
    /**
     * -1 means no keyboard height has been reported yet; the first reported height becomes the
     * baseline that later heights are compared with.
     */
    private int lastKeyboardState = -1;     //初始软键盘高度
    /**
     * Index of the next dictionary word to show. It survives between handler runs and wraps back
     * to 0 once it passes the end of the list.
     */
    private int dictionaryIndex = 0;

    /**
     * Goes from 0 to 1 when the reply path opens the receive dialog; nothing in this class sets it
     * back, so that path opens at most one dialog per instance.
     */
    private volatile int replyOpenState = 0;

    /**
     * Content must be JSON with "attach" and "type". A missing key or non-JSON content raises
     * JSONException, which is logged, and nothing else happens. Only attach "driftingBottle" with
     * type 2 or 3 leads to any action.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            //收到漂流瓶的推送消息，判断是否属于当前漂流瓶并做相应处理
            String content = customNotification.getContent();
            try {
                JSONObject jsonObject = new JSONObject(content);
                String attach = jsonObject.getString("attach");
                int type = jsonObject.getInt("type");
                if (!"driftingBottle".equals(attach)) {
                    return; //非漂流瓶通知
                }
                switch (type) {
                    case 2://漂流瓶被捞起
                        try {
                            // bottleId comes as a string and is parsed with Integer.valueOf. A
                            // non-numeric value throws NumberFormatException, which the empty
                            // catch below swallows, so no danmaku is shown.
                            String bottleId = jsonObject.getString("bottleId");
                            final String profilePath = jsonObject.getString("profilePath");
                            // The nickname value is dropped, but getString still throws if the key
                            // is missing, and that skips the pickup danmaku.
                            jsonObject.getString("nickname");
                            if (Integer.valueOf(bottleId) != currentBottleId) {
                                return; //非当前进入的漂流瓶
                            }
                            // The avatar danmaku is added 2000 ms after the notification. start()
                            // is called again so the view is running even if it had stopped.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DanmakuUtils.loadAvatarDanmaku(mainDanmakuView, danmakuContext, profilePath, "捞起了你的漂流瓶");
                                    mainDanmakuView.start();
                                }
                            }, 2000);
                        } catch (Exception e) {

                        }
                        break;
                    case 3://收到回复
                        try {
                            // Here bottleId is read as a long; the comparison widens
                            // currentBottleId, so id 42 matches 42L.
                            long bottleIds = jsonObject.getLong("bottleId");
                            if (bottleIds != currentBottleId) {
                                return; //非当前进入的漂流瓶
                            }
                            //关闭监听通知
                            setNotificationObserver(false);
                            //销毁弹幕
                            mainDanmakuView.release();
                            //dismiss dialog
                            dismiss();

                            // The order above matters: the observer is removed first so no further
                            // notifications arrive, the main danmaku view is released, and dismiss
                            // stops both handlers. Only then is the receive dialog opened with the
                            // saved dialogContext.
                            if (replyOpenState == 0 && !hasReceivedBottle) { //没有弹框才再次弹框
                                replyOpenState = 1;
                                LogUtils.verbose("debugTag2", "收到回复打开漂流瓶");
                                DialogReceiveBottleMessage dialog = new DialogReceiveBottleMessage(dialogContext, bottleIds);
                                dialog.setOwner();
                                dialog.show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The call order in the body matters. setupWindow inflates the layout before bindViews looks
     * up views, both danmaku setups need the bound views, and replayHandler must exist before its
     * first message is posted 1000 ms later. The server requests run asynchronously, so their
     * callbacks may land after the first replay message.
     */
    public DialogBottleMain(Context context) {
        // Applies the send_gift_dialog theme; the window animation and size are set afterwards in
        // setupWindow.
        super(context, R.style.send_gift_dialog);
        this.dialogContext = context;

        // 设置窗口参数
        setupWindow();

        // 绑定控件
        bindViews();

        //初始化弹幕循环跳转
        replayHandler = new DanmakuReplayHandler();

        //初始化词库弹幕界面
        initMainDanmaku();

        //初始化主弹幕界面
        initLeftDanmaku();

        // 添加通知监听
        setNotificationObserver(true);

        //today bottle number
        refreshBottleCount();

        //report bottle init state 1
        reportBottleState(1);

        //载入词典
        loadDictionary();

        //刷新打捞瓶图标
        refreshFindIcon();

        //delay显示消息弹幕
        replayHandler.sendEmptyMessageDelayed(0, 1000);

        //监听软键盘状态
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            // The parameter is the reported keyboard height. Example: the first call reports 0,
            // which becomes the baseline; the keyboard opens and reports 800, so the hint is
            // cleared; it closes and reports 0 again, so the hint is restored.
            @Override
            public void onSoftInputChanged(int i) {
                if (lastKeyboardState == -1) {    //初始化
                    lastKeyboardState = i;
                }
                if (lastKeyboardState != i) {   //高度变化时清空提示
                    inputEditText.setHint("");
                } else {
                    inputEditText.setHint(dialogContext.getResources().getString(R.string.WriteWantMakeAbout));
                }
            }
        });
    }

    /**
     * Pairs with dismiss: the shared bottle-shown flag in AppConfig is true only between show and
     * dismiss.
     */
    @Override
    public void show() {
        super.show();
        AppConfig.setBottleShow(true);
    }

    private DanmakuReplayHandler replayHandler;

    /**
     * Each message walks dictionaryWords.size() steps. Each step either queues the word at
     * dictionaryIndex with a delay of i*1000 ms and moves forward, or, once past the end, resets
     * the index to 0 without queuing anything. Example with 3 words: the first run queues w0, w1,
     * w2 at 0, 1000 and 2000 ms. The next run resets at step 0, then queues w0 at 1000 and w1 at
     * 2000.
     */
    private class DanmakuReplayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With an empty list nothing is re-posted and the cycle stops, so words that load
            // after the first message only start showing once the bell button posts a new message.
            if (dictionaryWords.size() > 0) {
                for (int i = 0; i < dictionaryWords.size(); i++) {
                    if (dictionaryWords.size() > dictionaryIndex) {
                        // Empty entries are skipped, but the index still moves past them.
                        if (!TextUtils.isEmpty(dictionaryWords.get(dictionaryIndex))) {
                            try {
                                DanmakuUtils.addContentDanmaku(stillDanmakuView, fishingDanmakuContext, dictionaryWords.get(dictionaryIndex), i * 1000);
                            } catch (Exception e) {

                            }
                        }
                        dictionaryIndex++;
                    } else {
                        dictionaryIndex = 0;
                    }
                }
                // Re-posts itself every 3500 ms. This loop is stopped by removeMessages(0) when
                // the bell is turned off and by dismiss.
                replayHandler.sendEmptyMessageDelayed(0, 3500);
            }
        }
    }

    //抛出瓶子
    private void throwBottle(String content) {
        // The server answers with an Integer. A positive value is the new bottle id. -3 means
        // detection failed, -2 means too frequent, -1 means today's limit, and any other value
        // gives the generic failure toast. Every failure clears isSending and re-enables the
        // input. A network error does the same but shows no toast.
        AppApiClient.getInstance().sendBottle(content, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    //success
                    hasThrownBottle = true;
                    isSending = false;
                    currentBottleId = integer;
                    hideThrowUi();
                    showThrowUi();
                    startCountDown();
                } else {
                    if (integer == -3) {
                        //检测失败
                        isSending = false;
                        inputEditText.setEnabled(true);
                        showToastMessage(getContext().getString(R.string.DetectionFailed));
                    } else if (integer == -2) {
                        // 操作频繁
                        isSending = false;
                        inputEditText.setEnabled(true);
                        showToastMessage(getContext().getString(R.string.FrequentOperations));
                    } else if (integer == -1) {
                        // 今天已达上限
                        isSending = false;
                        inputEditText.setEnabled(true);
                        showToastMessage(getContext().getString(R.string.UpperLimitToday));
                    } else {
                        //error
                        isSending = false;
                        inputEditText.setEnabled(true);
                        showToastMessage(getContext().getString(R.string.fail));
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                isSending = false;
                inputEditText.setEnabled(true);
            }
        });
    }

    /**
     * true registers and false unregisters the same observer field. Unregistering matches only
     * because the identical instance is passed both times.
     */
    private void setNotificationObserver(boolean flag) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, flag);
    }

    /**
     * Queries how many bottles the user can still fish for; any non-zero result, negative ones
     * included, enables the find button.
     */
    private void refreshFindIcon() {
        AppApiClient.getInstance().fetchUserTotalCount(new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A count of 0 shows the empty find icon. Both branches also toggle
                // findBottleImage.
                if (integer == 0) {
                    //count == 0
                    findBottleImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_find_no));
                    findBottleImage.setEnabled(false);
                } else {
                    findBottleImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_find));
                    findBottleImage.setEnabled(true);
                }
            }
            // On error the find icon keeps whatever image and enabled state it already had.
            @Override
            public void onError(Exception exception) { }
        });
    }

    /**
     * Starts at 0, so the throw button shows the "number used today" toast until
     * refreshBottleCount returns.
     */
    private Integer todayBottleCount = 0; // 今日漂流瓶数量
    /**
     * Sets up mainDanmakuView, which shows events on the thrown bottle. The context is cast to
     * Activity to read the display refresh rate. The frame interval is 1000 divided by that rate
     * and truncated: 60 Hz gives 16 ms, 120 Hz gives 8 ms.
     */
    private void initLeftDanmaku() {
        float refreshRate = ((Activity) context).getWindowManager().getDefaultDisplay().getRefreshRate();
        int FrameInterval = (int) (1000 / refreshRate);

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Key 1 is the library's right-to-left scrolling type, limited here to 4 lines.
        maxLinesPair.put(1, 4);

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        // Key 5 is the library's fixed-top type; both it and scrolling danmaku are kept from
        // overlapping.
        overlappingEnablePair.put(5, true);

        danmakuLoader = new DanmakuDisposer();
        danmakuContext = DanmakuContext.create();

        // The second setDanmakuMargin call in the chain, 15 dp, replaces the 10 dp set earlier.
        // The scroll speed factor is 1.2 here and 2.5 for the dictionary view.
        danmakuContext.setMaximumVisibleSizeInScreen(-1)
                .setDanmakuStyle(2, 2.0F)
                .setMaximumLines(maxLinesPair)
                .setDanmakuMargin(SizeUtils.dp2px(10))
                .setScrollSpeedFactor(1.2f)
                .setFrameUpdateRate(FrameInterval)
                .setCacheStuffer(new RoundRectCacheStuffer(), danmakuLoader)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(MyUtils.dipToPx(15.0F));

        // If the layout lacks the view, no parser is made and the controller below gets a null
        // view and parser.
        if (mainDanmakuView != null) {
            danmakuParser = DanmakuUtils.createParser(null);
            // prepare runs asynchronously; starting playback in prepared() makes sure the view is
            // ready before it draws.
            mainDanmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void prepared() {
                    mainDanmakuView.start();
                    LogUtils.debug("initView() mDanmakuView.setCallback() prepared()");
                }

                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    LogUtils.debug("initView() mDanmakuView.setCallback() danmakuShown()");
                }

                @Override
                public void drawingFinished() {
                    LogUtils.debug("initView() mDanmakuView.setCallback() drawingFinished()");
                }
            });
            mainDanmakuView.prepare(danmakuParser, danmakuContext);
            mainDanmakuView.showFPS(false);
            // The drawing cache uses the RoundRectCacheStuffer and proxy set on danmakuContext
            // above.
            mainDanmakuView.enableDanmakuDrawingCache(true);
        }

        //创建弹幕控制器
        fishingDanmakuController = new DanmakuComponents(mainDanmakuView, danmakuContext, danmakuParser);
    }

    /**
     * Today's remaining throws. The label shows that number against a fixed 3, e.g. 2 gives
     * "…2/3". A count of 0 greys out and disables the throw button. On error the label and button
     * stay as laid out.
     */
    private void refreshBottleCount() {
        AppApiClient.getInstance().fetchNewCount(new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                todayBottleCount = integer;
                bottleNumberText.setText(dialogContext.getResources().getString(R.string.TodayDriftingBottle) + String.valueOf(todayBottleCount) + "/3");
                if (integer == 0) {
                    bottleRightImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_go_bottle_no));
                    bottleRightImage.setEnabled(false);
                } else {
                    bottleRightImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_go_bottle));
                    bottleRightImage.setEnabled(true);
                }
            }

            @Override
            public void onError(Exception exception) {

            }

        });
    }

    /**
     * Each call posts one tick and then checks for time-out. The tick decrements, shows the
     * seconds and calls this method again, so one call per second keeps the chain going until
     * dismiss clears uiHandler. Starting from 120, the 120th tick shows 0s, and that call opens
     * the confirm dialog.
     */
    private void startCountDown() {
        uiHandler.postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                countDownSeconds--;
                countDownText.setText(countDownSeconds + "s");
                startCountDown();
            }
        }, 1000);
        // The new tick is posted before this check, so ticking continues while the prompt is open;
        // the isShowing guard keeps later ticks from building another prompt.
        if (countDownSeconds <= 0) {
            //倒计时结束，提示漂流瓶已飘走
            if (confirmDialog != null && confirmDialog.isShowing()) {
                return;
            }
            BottleDialogBean dialogBean = new BottleDialogBean(dialogContext.getResources().getString(R.string.TheSprayBottleDrifted), dialogContext.getResources().getString(R.string.ThrowOne), dialogContext.getResources().getString(R.string.Okay));
            // onCancel and onConfirm both unregister the observer and leave through
            // acceptBtnEvent; onOther leaves the dialog in place.
            confirmDialog = DialogUtils.showBottleDialog(dialogContext, dialogBean, new DialogUtils.TripleChoiceListener() {
                @Override
                public void onCancel() {
                    //当作确认处理
                    setNotificationObserver(false);
                    acceptBtnEvent();
                }

                @Override
                public void onOther() {
                    //do nothing
                }

                @Override
                public void onConfirm() {
                    //当作确认处理
                    setNotificationObserver(false);
                    acceptBtnEvent();
                }

            }, 1);
        }
    }

    //倒计时结束后退出漂流瓶
    private void acceptBtnEvent() {
        // Used when the countdown runs out. It tells the server about currentBottleId, then
        // reports action 2 whatever the outcome, then dismisses whatever that outcome is. Unlike
        // acceptEvent it does not release mainDanmakuView, and its callers unregister the observer
        // themselves.
        AppApiClient.getInstance().fetchUserStatus(currentBottleId, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                //上报动作
                AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //退出 dismiss
                        dismiss();
                    }

                    @Override
                    public void onError(Exception exception) {
                        //退出 dismiss
                        dismiss();
                    }
                });
            }
            @Override
            public void onError(Exception exception) {
                //上报动作
                AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //退出 dismiss
                        dismiss();
                    }

                    @Override
                    public void onError(Exception exception) {
                        //退出 dismiss
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * Sets up stillDanmakuView, which scrolls dictionary words. It uses the same line and overlap
     * limits as initLeftDanmaku, a 2.5 speed factor, and its own context, parser and cache proxy.
     * It also adds a click listener that copies a tapped word into the input.
     */
    private void initMainDanmaku() {
        float refreshRate = ((Activity) context).getWindowManager().getDefaultDisplay().getRefreshRate();
        int FrameInterval = (int) (1000 / refreshRate);

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 4);

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        fishingDanmakuParserBase = new DanmakuDisposer();
        fishingDanmakuContext = DanmakuContext.create();

        fishingDanmakuContext.setMaximumVisibleSizeInScreen(-1)
                .setDanmakuStyle(2, 2.0F)
                .setMaximumLines(maxLinesPair)
                .setDanmakuMargin(SizeUtils.dp2px(10))
                .setScrollSpeedFactor(2.5f)
                .setFrameUpdateRate(FrameInterval)
                .setCacheStuffer(new RoundRectCacheStuffer(), fishingDanmakuParserBase)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(MyUtils.dipToPx(15.0F));

        if (stillDanmakuView != null) {
            fishingDanmakuParser = DanmakuUtils.createParser(null);
            stillDanmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void prepared() {
                    stillDanmakuView.start();
                    LogUtils.debug("initView() mDanmakuView.setCallback() prepared()");
                }

                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    LogUtils.debug("initView() mDanmakuView.setCallback() danmakuShown()");
                }

                @Override
                public void drawingFinished() {
                    LogUtils.debug("initView() mDanmakuView.setCallback() drawingFinished()");
                }
            });
            //点击弹幕时把内容填入输入框
            stillDanmakuView.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {

                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    LogUtils.warn("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                    // When several danmaku sit under the touch, the last one in the hit collection
                    // is used.
                    BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        try {
                            // The word is read from a Map in the danmaku tag under "content". A
                            // missing or non-Map tag throws, and the catch ignores it. The click
                            // still counts as handled because true is returned.
                            Map map = (Map) latest.tag;
                            String content = (String) map.get("content");
                            inputEditText.setText("" + content);
                        } catch (Exception e) {
                            e.toString();
                        }
                        return true;
                    }

                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(master.flame.danmaku.controller.IDanmakuView view) {
                    return false;
                }

            });
            // The callback and click listener are attached before prepare, so the prepared() start
            // is not missed.
            stillDanmakuView.prepare(fishingDanmakuParser, fishingDanmakuContext);
            stillDanmakuView.showFPS(false);
            stillDanmakuView.enableDanmakuDrawingCache(true);
        }

        //创建弹幕控制器
        mainComponents = new DanmakuComponents(stillDanmakuView, fishingDanmakuContext, fishingDanmakuParser);
    }

    /**
     * setContentView must come before any findViewById in bindViews. Outside touches do not close
     * the dialog, so users leave through the close button or back key, which both report state 2
     * first.
     */
    private void setupWindow() {
        setContentView(R.layout.dialog_bottle_main);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(false);
        setGravity2(2);
        setWidthDp(-1.0F);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    //hide new bottle ui
    private void hideThrowUi() {
        titleText.setVisibility(View.GONE);
        inputEditText.setVisibility(View.GONE);
        bottleNumberText.setVisibility(View.GONE);
        bottleRightImage.setVisibility(View.GONE);
        bottleLeftImage.setVisibility(View.GONE);
        findBottleImage.setVisibility(View.GONE);
    }

    /**
     * Layout ids map as follows: danmakuViewBottom becomes stillDanmakuView and LaoMuView becomes
     * mainDanmakuView. The mood icon follows AppConfig.getDriftBottle(): 0 shows the happy icon,
     * and any other value shows the quiet one.
     */
    private void bindViews() {
        bgImage = (ImageView) findViewById(R.id.img_bg_boottle);

        bottleStatusButton = (ImageView) findViewById(R.id.bottle_cancel);
        bottleStateLayout = (ConstraintLayout) findViewById(R.id.bottle_state);
        bottleRightImage = (ImageView) findViewById(R.id.bottleRight);
        stillDanmakuView = (DanmakuView) findViewById(R.id.danmakuViewBottom);
        bottleLeftImage = (ImageView) findViewById(R.id.bottleLeft);
        titleText = (TextView) findViewById(R.id.title);

        inputEditText = (EditText) findViewById(R.id.editText);
        bottleNumberText = (TextView) findViewById(R.id.bottleNumber);
        findBottleImage = (ImageView) findViewById(R.id.find);
        bottleStateImage = (ImageView) findViewById(R.id.bottle_state_img);
        mainDanmakuView = (DanmakuView) findViewById(R.id.LaoMuView);

        subtitleText = (TextView) findViewById(R.id.title1);
        titleMsgText = (TextView) findViewById(R.id.titleMsg);
        countDownText = (TextView) findViewById(R.id.tv_count_down);

        stillDriftingBottleImage = (ImageView) findViewById(R.id.img_still_drifting_bottle);
        fishingBottleImage = (ImageView) findViewById(R.id.img_fishing_drifting_bottle);

        bottleStateLayout.setOnClickListener(this);
        bottleLeftImage.setOnClickListener(this);
        bottleStatusButton.setOnClickListener(this);
        bottleRightImage.setOnClickListener(this);
        findBottleImage.setOnClickListener(this);

        if (AppConfig.getDriftBottle() == 0) {
            bottleStateImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_happy_small));
        } else {
            bottleStateImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_silently_small));
        }

        ImageLoader.getInstance().loadResourceDrawable(getContext(), R.drawable.bg_float,
                R.drawable.default_head_square_imag, new ImageLoader.DrawableLoadCallback() {
                    @Override
                    public void onDrawableReady(Drawable resource) {

                        if (null != resource) {
                            try {
                                // The background must decode as an animated WebP. The cast fails
                                // otherwise, and the catch leaves the background empty. A loop
                                // count of -1 loops forever.
                                WebpDrawable drawable = (WebpDrawable) resource;
                                drawable.setLoopCount(-1);
                                bgImage.setImageDrawable((Drawable) drawable);
                                drawable.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

    }

    //fetch fishing bottle
    private void fetchReceivedBottle() {
        // Result ids: null returns with the fishing animation still visible. A positive id closes
        // this dialog and opens the receive dialog. -1 means none left and disables find; -2 means
        // too frequent; 0 means nothing was caught. Any other negative id changes nothing.
        AppApiClient.getInstance().loadBottleByType(1, "0", new DataCallback<SSDriftingBottleModel>() {
            @Override
            public void onSuccess(SSDriftingBottleModel ssDriftingBottleModel) {
                if (ssDriftingBottleModel.getId() == null) {
                    return;
                }
                // The observer stays registered on this path; hasReceivedBottle, set here, is what
                // keeps a later reply notification from opening another dialog.
                if (ssDriftingBottleModel.getId() > 0) {
                    //success
                    dismiss();
                    hasReceivedBottle = true;
                    fishingBottleImage.setVisibility(View.VISIBLE);
                    LogUtils.verbose("debugTag2", "打捞打开漂流瓶");
                    DialogReceiveBottleMessage dialog = new DialogReceiveBottleMessage(dialogContext, ssDriftingBottleModel);
                    dialog.show();
                } else if (ssDriftingBottleModel.getId() == -1) {
                    //number exhausted
                    showToastMessage(getContext().getString(R.string.NumberExhausted));
                    fishingBottleImage.setVisibility(View.GONE);
                    findBottleImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_find_no));
                    findBottleImage.setEnabled(false);
                } else if (ssDriftingBottleModel.getId() == -2) {
                    //frequent operation需要toast提醒
                    showToastMessage(getContext().getString(R.string.FrequentOperations));
                    fishingBottleImage.setVisibility(View.GONE);
                } else if (ssDriftingBottleModel.getId() == 0) {
                    //未捞到漂流瓶
                    showToastMessage(getContext().getString(R.string.NotSalvaged));
                    fishingBottleImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    //state 1初始化，2销毁
    private void reportBottleState(int state) {
        // Both callbacks are empty, so the report is fire-and-forget and never blocks the UI.
        AppApiClient.getInstance().fetchPendingCount(state, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Appends, not replaces, each word. A failing item is logged and skipped so the rest still
     * load. Null contents are kept in the list and skipped by the replay handler.
     */
    private void loadDictionary() {
        AppApiClient.getInstance().loadDictionary(new DataCallback<List<SSDictionaryModel>>() {
            @Override
            public void onSuccess(List<SSDictionaryModel> ssDictionaryModels) {
                for (int i = 0; i < ssDictionaryModels.size(); i++) {
                    try {
                        dictionaryWords.add(ssDictionaryModels.get(i).getContent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    private void showThrowUi() {
        subtitleText.setVisibility(View.VISIBLE);
        titleMsgText.setVisibility(View.VISIBLE);
        countDownText.setVisibility(View.VISIBLE);
        mainDanmakuView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first. The cleanup then stops the countdown and replay loops, closes
        // an open time-out prompt and drops the keyboard listener. The notification observer is
        // not touched here; the exit paths remove it themselves.
        super.dismiss();
        AppConfig.setBottleShow(false);
        replayHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Has no effect before a throw; afterwards it hides the bottle image left from the throw
     * animation.
     */
    public void hideStillBottle() {
        if (hasThrownBottle) {
            stillDriftingBottleImage.setVisibility(View.GONE);
        }
    }

    /**
     * super is never called, so back never closes the dialog directly. Before a throw it
     * unregisters, reports action 2 and dismisses on either result. After a throw it asks first
     * and leaves only through acceptEvent on confirm.
     */
    @Override
    public void onBackPressed() {
        if (hasThrownBottle) {
            //提示是否继续等待
            BottleDialogBean bottleDialogBean = new BottleDialogBean(dialogContext.getResources().getString(R.string.TheDriftingManyPeople) + "，\n" + dialogContext.getResources().getString(R.string.DoYouWantToWait), dialogContext.getResources().getString(R.string.ThenWait), dialogContext.getResources().getString(R.string.LeaveRuthlessly));
            DialogUtils.showNoBottleDialog(dialogContext, bottleDialogBean, new DialogUtils.TripleChoiceListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOther() {
                    // do nothing
                }

                @Override
                public void onConfirm() {
                    acceptEvent();
                }
            });
        } else {
            setNotificationObserver(false);
            //上报动作
            AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    //退出 dismiss
                    dismiss();
                }

                @Override
                public void onError(Exception exception) {
                    //退出 dismiss
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The close button follows the same two paths as the back key.
        switch (v.getId()) {
            case R.id.bottle_cancel:
                if (hasThrownBottle) {
                    //提示是否继续等待
                    BottleDialogBean bottleDialogBean = new BottleDialogBean(dialogContext.getResources().getString(R.string.TheDriftingManyPeople) + " ，\n" + dialogContext.getResources().getString(R.string.DoYouWantToWait), dialogContext.getResources().getString(R.string.ThenWait), dialogContext.getResources().getString(R.string.LeaveRuthlessly));
                    DialogUtils.showNoBottleDialog(dialogContext, bottleDialogBean, new DialogUtils.TripleChoiceListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOther() {
                            // do nothing
                        }

                        @Override
                        public void onConfirm() {
                            acceptEvent();
                        }
                    });
                } else {
                    setNotificationObserver(false);
                    //上报动作
                    AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            //退出 dismiss
                            dismiss();
                        }

                        @Override
                        public void onError(Exception exception) {
                            //退出 dismiss
                            dismiss();
                        }
                    });
                }
                break;
            case R.id.bottle_state:
                //choose bottle state dialog
                DialogUtils.showBottleStateDialog(dialogContext, AppConfig.getDriftBottle(), new DialogUtils.SexChoiceListener() {
                    @Override
                    public void onChoose(int choice) {
                        //结果
                        AppConfig.setDriftBottle(choice);
                        if (choice == 0) {
                            bottleStateImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_happy_small));
                        } else {
                            bottleStateImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_silently_small));
                        }
                    }
                });
                break;
            // Turning the bell off removes the pending replay message and hides the word view.
            // Turning it on shows the view and restarts the loop after 1000 ms from the saved
            // dictionaryIndex. The find button works only while this is off.
            case R.id.bottleLeft: //小铃铛
                if (isDanmakuPlaying) {
                    bottleLeftImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_xiaolinggan_start));
                    isDanmakuPlaying = false;
                    replayHandler.removeMessages(0);
                    stillDanmakuView.hide();
                } else {
                    stillDanmakuView.show();
                    //弹幕
                    replayHandler.sendEmptyMessageDelayed(0, 1000);
                    bottleLeftImage.setImageDrawable(dialogContext.getResources().getDrawable(R.drawable.bottle_xiaolinggan));
                    isDanmakuPlaying = true;
                }
                break;
            case R.id.bottleRight:
                // requireNonNull throws if the dialog has no window; the keyboard is hidden before
                // any check so toasts are not covered.
                Window window = getWindow();
                Objects.requireNonNull(window);
                KeyboardUtils.hideSoftInput(window);
                // The checks run in order: remaining count above 0, non-empty text, then the
                // BadWordStore filter. Only when all pass does the throw animation start.
                if (todayBottleCount > 0) {
                    //do send new bottle
                    if (TextUtils.isEmpty(inputEditText.getText().toString())) {
                        showToastMessage(dialogContext.getResources().getString(R.string.PleaseEnterText));
                    } else {
                        if (BadWordStore.containsBadWord(inputEditText.getText().toString())) {
                            showToastMessage(dialogContext.getResources().getString(R.string.SendingFailedWords));
                        } else {
                            //check send
                            stillDanmakuView.hide();
                            // Input is disabled during the animation, so throwBottle sends the
                            // same text that passed the checks.
                            inputEditText.setEnabled(false);
                            CenterInside requestOptions = new CenterInside();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(dialogContext)
                                    .load(R.drawable.img_still_drifting_bottle)
                                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(requestOptions));
                            requestBuilder.addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The loop count of 1 makes the animation end, so
                                    // onAnimationEnd fires once and triggers the send. The
                                    // callback unregisters itself to avoid a second send.
                                    WebpDrawable webpDrawable = (WebpDrawable) resource;
                                    webpDrawable.setLoopCount(1);
                                    webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                        @Override
                                        public void onAnimationStart(Drawable drawable) {
                                            super.onAnimationStart(drawable);
                                        }

                                        @Override
                                        public void onAnimationEnd(Drawable drawable) {
                                            super.onAnimationEnd(drawable);
                                            webpDrawable.unregisterAnimationCallback(this);
                                            //动画结束后发送漂流瓶
                                            isSending = true;
                                            throwBottle(inputEditText.getText().toString());
                                        }
                                    });
                                    // Returning false lets Glide still place the drawable into
                                    // stillDriftingBottleImage, which is what starts the
                                    // animation.
                                    return false;

                                }
                            }).into(stillDriftingBottleImage);
                        }
                    }
                } else {
                    showToastMessage(dialogContext.getString(R.string.TheNumberBeenToday));
                }
                break;
            case R.id.find:
                // Blocks fishing while a throw request is pending and while the word danmaku is
                // playing.
                if (!isSending && !isDanmakuPlaying) {
                    // The throw button is disabled for the fishing animation so a throw cannot
                    // start during it.
                    bottleRightImage.setEnabled(false);
                    fishingBottleImage.setVisibility(View.VISIBLE);
                    CenterInside requestOptions = new CenterInside();
                    RequestBuilder<Drawable> requestBuilder = Glide.with(dialogContext)
                            .load(R.drawable.img_fishing_drifting_bottle)
                            .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(requestOptions));
                    requestBuilder.addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                            webpDrawable.setLoopCount(1);

                            webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    webpDrawable.unregisterAnimationCallback(this);
                                    // This re-enables the throw button even if refreshBottleCount
                                    // had disabled it for a zero count; a throw click still checks
                                    // todayBottleCount.
                                    bottleRightImage.setEnabled(true);
                                    //动画结束后打捞漂流瓶
                                    fetchReceivedBottle();
                                }
                            });
                            return false;

                        }
                    }).into(fishingBottleImage);
                }
                break;
        }
    }

    /**
     * Used after the user confirms leaving a thrown bottle. Runs mainDanmakuView.release(),
     * reports action 2 and dismisses, whether the exit request succeeds or fails.
     */
    private void acceptEvent() {
        // Unregistering comes before the network calls, so a reply arriving meanwhile cannot
        // reopen dialogs on a view that is about to be released.
        setNotificationObserver(false);
        AppApiClient.getInstance().fetchUserStatus(currentBottleId, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mainDanmakuView.release();
                //上报动作
                AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //退出 dismiss
                        dismiss();
                    }

                    @Override
                    public void onError(Exception exception) {
                        //退出 dismiss
                        dismiss();
                    }
                });
            }

            @Override
            public void onError(Exception exception) {
                mainDanmakuView.release();
                //上报动作
                AppApiClient.getInstance().fetchPendingCount(2, new DataCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //退出 dismiss
                        dismiss();
                    }

                    @Override
                    public void onError(Exception exception) {
                        //退出 dismiss
                        dismiss();
                    }
                });
            }
        });
    }

}
