/*
 * Shows a drifting-bottle dialog in one of two modes: a receiver reading someone else's bottle and
 * replying, or the owner of a thrown bottle watching replies arrive and choosing one to chat with.
 * Both constructors open the window, bind views, start a per-second countdown on a main-thread
 * handler, report state 1 to the server and register a NIM custom-notification observer. dismiss
 * undoes these steps and reports state 2. Server pushes of type 3, 4 and 5 append replies, close
 * the dialog or warn that another user was chosen, and announce that the bottle was destroyed. The
 * countdown, the replied flag and the owner flag together decide which follow-up dialog each exit
 * path or timeout shows.
 */
package com.alvorix.activity.dialog.bottle.receive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.dialog.bottle.DialogBottleMain;
import com.alvorix.domain.bean.BottleDialogBean;
import com.alvorix.domain.bean.SSDriftingBottleFishingModel;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.domain.util.MarginItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.TimeUtil;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.danmaku.util.DanmakuUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;

import app.karaoke.store.BadWordStore;

import chat.BottleReplyApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Window helpers inherited from AdaptiveDialog (setGravity2, setWidthDp, setHeightDp,
 * applyWindowParams) size the window in setupWindow. Clicks on the back, state, report, send and
 * avatar views all go through the single onClick switch.
 */
public class DialogReceiveBottleMessage extends AdaptiveDialog implements View.OnClickListener {

    /**
     * Kept apart from getContext() and used for nested dialogs, resources, image loading and the
     * Activity-destroyed check at timeout.
     */
    private final Context context;

    private CircleImageView headImage;
    private ImageView sexIcon;
    private TextView contentText;
    private TextView sendText;
    private ImageView backImage;
    private ConstraintLayout stateLayout;
    private ImageView reportIcon;
    private TextView downTimeText;
    private ConstraintLayout sendLayout;
    private EditText replyEdit;
    private Button sendButton;
    private ConstraintLayout textListLayout;
    private RecyclerView bottleRecycler;
    private ImageView stateImage;
    private ImageView receiveBg;

    /**
     * Stays -1 until known. The owner constructor sets it directly, and receiver mode takes it
     * from the model in bindBottleInfo. The reply, list-loading and discard requests all send this
     * value.
     */
    private long bottleId = -1;

    /**
     * Remaining seconds. The value 120 stays in use only when updateCountdown cannot derive a
     * value from the model, which is the case in owner mode until loadFishingList returns. Above
     * zero, back-press asks for confirmation and destruction pushes are shown. At zero the end
     * dialog is chosen, and a negative value stops the tick chain.
     */
    private int countdown = 120;
    /**
     * Becomes true once this user's reply is accepted, and is true from the start in owner mode.
     * Type-3 reply pushes are dropped while it is false.
     */
    private boolean replied = false;
    /**
     * Bound to the main looper so the one-second countdown runnables can touch views. dismiss
     * clears all of its callbacks, which ends the chain.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * initView reads this flag to hide the report icon, so it must already be true when initView
     * runs, as it is in the owner constructor. It also selects which dialogs back-press, timeout
     * and reply-row taps lead to.
     */
    private boolean isOwner = false;
    /**
     * Set just before dismiss when the owner picks a replier, so that dismiss skips discarding the
     * bottle.
     */
    private boolean goingToFind = false;

    // “被他人选中”弹窗的状态：1-可弹出 2-已弹出
    private volatile int showState = 1;

    /**
     * throwDialog, destroyedDialog and tipDialog are closed by dismiss if still showing. tipDialog
     * also blocks a second end-of-countdown dialog.
     */
    private AdaptiveDialog throwDialog;
    private AdaptiveDialog destroyedDialog;
    private AdaptiveDialog tipDialog;
    private AdaptiveDialog chosenDialog;

    /**
     * Null in owner mode until loadFishingList replaces it with the server copy. bindBottleInfo,
     * updateCountdown, the report action and the chat choice all read it.
     */
    private SSDriftingBottleModel bottleModel;

    /**
     * Runs for each NIM custom notification while registered. The content must be JSON whose
     * "attach" is "driftingBottle"; other payloads are ignored. Non-JSON content or a missing
     * "attach" or "type" key throws JSONException, which is caught and printed. A type other than
     * 3, 4 or 5 does nothing.
     */
    private final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            String contentMsg = message.getContent();
            try {
                JSONObject jsonObject = new JSONObject(contentMsg);
                if ("driftingBottle".equals(jsonObject.getString("attach"))) {
                    int type = jsonObject.getInt("type");
                    LogUtils.verbose("debugTag", "observer ----> type:" + type);
                    switch (type) {
                        // Type 3 carries a new reply in "content" and "ssId". It is shown only
                        // after this user has replied, which is always the case for the owner.
                        // Entries with empty text or an empty sender id are skipped.
                        case 3:
                            // 接收回复消息
                            if (!replied) {
                                return;
                            }
                            try {
                                String contentText = jsonObject.getString("content");
                                String ssId = jsonObject.getString("ssId");
                                LogUtils.verbose("debugTag", "contentText:" + contentText + ",ssId:" + ssId);
                                if (!TextUtils.isEmpty(contentText) && !TextUtils.isEmpty(ssId)) {
                                    addFishingItem(new ReceiveBean(contentText, ssId));
                                }
                            } catch (JSONException e) {
                                LogUtils.verbose("debugTag", "observer ----> " + " case 3 getString 出错");
                                e.printStackTrace();
                            }
                            break;
                        // Type 4 names the chosen replier in "choiceSSId". The local bottleId
                        // shadows the field and is compared with AppConfig's stored id. Example:
                        // with a stored id of 42, a payload bottleId of "42" closes this dialog
                        // and "43" leaves it open; a stored -1 closes it whatever the payload
                        // says.
                        case 4:
                            // 选择回复
                            try {
                                String chosenSSId = jsonObject.getString("choiceSSId");
                                String bottleId = jsonObject.getString("bottleId");
                                // The current user's ssId is turned into text by concatenation so
                                // it can be compared with the payload string.
                                if (TextUtils.equals(chosenSSId, Sheng.getInstance().getCurrentUser().getSsId() + "")) {
                                    // 自己被选中，关闭弹窗
                                    if (AppConfig.getBottleId() != -1) {
                                        if (TextUtils.equals(bottleId, AppConfig.getBottleId() + "")) {
                                            dismiss();
                                        }
                                    } else {
                                        dismiss();
                                    }
                                } else {
                                    // 其他人被选中，弹窗
                                    // 防止重复弹出
                                    LogUtils.verbose("debugTag", "isShowDlg0:" + showState);
                                    // showState moves from 1 to 2 before the dialog is built, so
                                    // repeated type-4 pushes show it only once. Nothing in this
                                    // class sets it back to 1.
                                    if (showState == 1) {
                                        showState = 2; // 立即设置为“已弹出”状态
                                        showOtherChosenDialog();
                                    }
                                }
                            } catch (JSONException e) {
                                LogUtils.verbose("debugTag", "observer ----> " + " case 4 getString 出错");
                                e.printStackTrace();
                            }
                            break;
                        // While the countdown is above zero the destroyed dialog appears; at zero
                        // or below the push is ignored.
                        case 5:
                            // 漂流瓶被主人销毁
                            if (countdown > 0) {
                                showDestroyedDialog();
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 接收模式
     */
    public DialogReceiveBottleMessage(Context context, SSDriftingBottleModel bottleModel) {
        super(context, R.style.send_gift_dialog);
        this.context = context;
        this.bottleModel = bottleModel;
        // Runs before the views exist, so the tick chain started below counts down from the
        // server-based remaining time instead of 120.
        updateCountdown();
        setupWindow();
        initView();
        // Must follow initView, because it writes into the views found there. It also stores the
        // bottle id in AppConfig.
        bindBottleInfo();
        startCountdown();
        // State 1 is sent on open and state 2 in dismiss. Only the returned count is logged.
        changeBottleState(1);
        observeNotification(true);
        // Marks, app-wide, that a bottle dialog is open; dismiss clears the mark.
        AppConfig.setBottleShow(true);
    }

    /**
     * Must run before initView, since findViewById can only find views after the content view is
     * set.
     */
    private void setupWindow() {
        setContentView(R.layout.dialog_bottle_receive);
        // 设置dialog弹出动画
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(false);
        setGravity2(2);
        setWidthDp(-1);
        setHeightDp(-2);
        applyWindowParams();
    }

    /**
     * Besides finding views, it builds the reply list as a vertical RecyclerView with a 4dp margin
     * decoration. Item taps go to onFishingClick, which acts only for the owner. The state icon
     * follows the stored drift-bottle setting: 0 shows the happy icon and any other value shows
     * the silent one.
     */
    private void initView() {
        LogUtils.verbose("debugTag", "DialogReceiveBottleMessage ----> initView");
        headImage = findViewById(R.id.bottleHeadImg);
        sexIcon = findViewById(R.id.sexIcon);
        contentText = findViewById(R.id.bottleContent);
        sendText = findViewById(R.id.sendText0);
        backImage = findViewById(R.id.back);
        stateLayout = findViewById(R.id.bottle_state);
        reportIcon = findViewById(R.id.jubao);
        downTimeText = findViewById(R.id.downTime);
        sendLayout = findViewById(R.id.bottleSendLayout);
        replyEdit = findViewById(R.id.editText);
        sendButton = findViewById(R.id.send);
        textListLayout = findViewById(R.id.bottleTextListLayout);
        bottleRecycler = findViewById(R.id.bottleRv);
        adapter = new BottleReceiveRvAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bottleRecycler.setLayoutManager(layoutManager);
        bottleRecycler.addItemDecoration(new MarginItemDecoration(context, 0, SizeUtils.dp2px(4), 0, 0));
        bottleRecycler.setAdapter(adapter);
        stateImage = findViewById(R.id.bottle_state_img);
        receiveBg = findViewById(R.id.bottleReceiveBg);
        adapter.setOnClickListener(this::onFishingClick);

        backImage.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        headImage.setOnClickListener(this);

        if (isOwner) {
            reportIcon.setVisibility(View.GONE);
        }
        if (AppConfig.getDriftBottle() == 0) {
            stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bottle_happy_small));
        } else {
            stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bottle_silently_small));
        }
    }

    /**
     * Tick chain that reschedules itself: each call with a positive count posts a runnable that,
     * one second later, decrements, shows the new value and calls back in. Example: starting from
     * 3, the label shows 2s, 1s, then 0s, and the call at 0 picks the end dialog. At zero it does
     * nothing if the dialog is no longer showing or its Activity is destroyed. A negative count
     * ends the chain silently.
     */
    private void startCountdown() {
        if (countdown == 0) {
            // 检测当前dialog是否存在
            if (!isShowing()) {
                return;
            }
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // 倒计时结束，弹窗提示
            if (isOwner) {
                showTimeoutDialog();
            } else {
                showDriftedDialog();
            }
            return;
        }
        if (countdown < 0) {
            return;
        }
        handler.postDelayed(new Runnable(){
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                countdown--;
                // The label changes only on ticks, so for the first second it shows whatever the
                // layout holds.
                downTimeText.setText(countdown + "s");
                startCountdown();
            }
        }, 1000);
    }

    /**
     * Needs both the bottle's add date and the server's current date. A result of -1 from
     * TimeUtil.calcRemainSeconds keeps the current countdown. When loadFishingList calls it again,
     * it can move a running countdown without restarting the tick chain.
     */
    private void updateCountdown() {
        if (bottleModel != null && bottleModel.getAddDate()!= null && bottleModel.getSystemDate() != null) {
            int calcedCountdown = TimeUtil.calcRemainSeconds(bottleModel.getAddDate(), bottleModel.getSystemDate());
            if (calcedCountdown != -1) {
                countdown = calcedCountdown;
                LogUtils.verbose("debugTag", "当前倒计时时间:" + countdown);
            }
        }
    }

    /**
     * Sends the open or close state through fetchPendingCount. The result is only logged, and
     * errors are ignored.
     */
    private void changeBottleState(int state) {
        AppApiClient.getInstance().fetchPendingCount(state, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.verbose("debugTag", "changeBottleState -> :" + integer);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Called from dismiss for an owner who did not choose a replier. The request uses bottleId,
     * and its outcome, success or error, is ignored.
     */
    private void discardBottle() {
        AppApiClient.getInstance().fetchUserStatus(bottleId, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Reply rows respond only for the owner, offering to go and chat with that replier.
     */
    private void onFishingClick(ReceiveBean bean) {
        if (isOwner) {
            showFishingChatDialog(bean);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 倒计时未结束时弹窗挽留，否则直接退出
                if (countdown > 0) {
                    // Owners are reminded that replies are waiting; receivers are pointed to
                    // throwing a bottle of their own.
                    if (isOwner) {
                        showOtherReplyDialog();
                    } else {
                        showThrowAgainDialog();
                    }
                } else {
                    dismiss();
                }
                break;
            case R.id.jubao:
                DialogUtils.showReportDialog(context, reason -> showReportDialog(reason));
                break;
            case R.id.bottleHeadImg:
                // Tapping the avatar opens a dialog only for receivers; owners get no action.
                if (!isOwner) {
                    DialogUtils.showBottleClickDialog(context);
                }
                break;
            case R.id.send:
                // Empty or whitespace-only text gets a toast. Text containing a word from
                // BadWordStore is refused with the failed-words message. Only otherwise is the
                // reply sent and the keyboard hidden. sendReply re-reads the untrimmed text from
                // the field.
                String msg = replyEdit.getText().toString();
                if (TextUtils.isEmpty(msg.trim())) {
                    ToastUtils.showShort("回复内容不能为空");
                } else {
                    if (BadWordStore.containsBadWord(msg)) {
                        showToastMessage(getContext().getString(R.string.SendingFailedWords));
                        return;
                    }
                    sendReply();
                    KeyboardUtils.hideSoftInput(Objects.requireNonNull(getWindow()));
                }
                break;
            case R.id.bottle_state:
                // The picked index is stored in AppConfig, and the small state icon switches by
                // the same rule initView uses.
                DialogUtils.showBottleStateDialog(context, AppConfig.getDriftBottle(), index -> {
                    AppConfig.setDriftBottle(index);
                    if (index == 0) {
                        stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bottle_happy_small));
                    } else {
                        stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bottle_silently_small));
                    }
                });
                break;
        }
    }

    /**
     * Reports the thrower by parsing the thrower's ssId as a long with report type 1. A null id
     * shows nothing. A non-numeric id throws NumberFormatException, which is caught and printed.
     */
    private void showReportDialog(String reason) {
        if (bottleModel.getThrowSSId() != null) {
            try {
                new ReportDialog(context, Long.parseLong(Objects.requireNonNull(bottleModel.getThrowSSId())), 1, "该用户", "").show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the current edit text for bottleId. Result 1 means accepted: replied becomes true, the
     * input area is swapped for the reply list and the list is fetched. A result of 0 or a request
     * error shows a failure toast. -1 means too frequent, -2 means the owner already chose a reply
     * and -3 means the bottle was destroyed. Any other value shows nothing.
     */
    private void sendReply() {
        //请求网络的方法
        AppApiClient.getInstance().fetchUserFlag(bottleId, replyEdit.getText().toString(), new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.verbose("debugTag", "回复integer: " + integer + ",bottleId:" + bottleId);
                if (integer == 1) {
                    replied = true;
                    showReplyPanel();
                    loadFishingList();
                } else if (integer == 0) {
                    ToastUtil.showUnique("回复失败");
                } else if (integer == -1) {
                    ToastUtil.showUnique(getContext().getString(R.string.FrequentOperations));
                } else if (integer == -2) {
                    ToastUtil.showUnique("漂流瓶已选择回复");
                } else if (integer == -3) {
                    ToastUtil.showUnique("漂流瓶已销毁");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique("回复失败");
            }
        });
    }


    /**
     * Hides the input row, shows the reply list and switches the background. The sendText label
     * appears only for the owner.
     */
    private void showReplyPanel() {
        sendLayout.setVisibility(View.GONE);
        textListLayout.setVisibility(View.VISIBLE);
        receiveBg.setImageResource(R.drawable.bottle_receive_bg2);
        if (isOwner) {
            sendText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true registers and false unregisters the same observer instance, which is why it is held in
     * a final field.
     */
    private void observeNotification(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, enable);
    }

    /**
     * Fetches the full bottle, replaces bottleModel, recomputes the countdown and rebinds the
     * header, which also stores the id in AppConfig. Replies with null content or a null replier
     * id are dropped, and the rest go to setFishingList. A null model or an error changes nothing.
     */
    private void loadFishingList() {
        AppApiClient.getInstance().loadDriftingBottle(bottleId, new DataCallback<SSDriftingBottleModel>() {
            @Override
            public void onSuccess(SSDriftingBottleModel model) {
                if (model != null) {
                    bottleModel = model;
                    updateCountdown();
                    bindBottleInfo();
                    if (model.getFishingModels() != null && model.getFishingModels().size() > 0) {
                        List<ReceiveBean> fishingList = new ArrayList<>();
                        for (SSDriftingBottleFishingModel fishingModel : model.getFishingModels()) {
                            if (fishingModel.getContent() != null && fishingModel.getFishingSSId() != null) {
                                fishingList.add(new ReceiveBean(fishingModel.getContent(), fishingModel.getFishingSSId() + ""));
                            }
                        }
                        setFishingList(fishingList);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The window closes first, then cleanup follows. Removing the handler callbacks is what stops
     * the countdown chain; without it, ticks would continue after close. The AppConfig bottle id
     * is reset to -1 last, and the type-4 handler treats that value as "no current bottle".
     */
    @Override
    public void dismiss() {
        super.dismiss();
        changeBottleState(2);
        handler.removeCallbacksAndMessages(null);
        observeNotification(false);
        // 自己扔的漂流瓶且没有去找人聊天时，销毁漂流瓶
        if (isOwner && !goingToFind) {
            discardBottle();
        }
        AppConfig.setBottleShow(false);

        if (throwDialog != null && throwDialog.isShowing()) {
            throwDialog.dismiss();
        }
        if (destroyedDialog != null && destroyedDialog.isShowing()) {
            destroyedDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        AppConfig.setBottleId(-1);
    }

    /**
     * Only flips the flag. Views already set up by initView, such as the report icon, keep their
     * state, while later back-press, timeout, row-tap and dismiss logic treat this dialog as the
     * owner's.
     */
    public void setOwner() {
        this.isOwner = true;
    }

    /**
     * 自己抛的漂流瓶
     */
    public DialogReceiveBottleMessage(Context context, long bottleId) {
        super(context, R.style.send_gift_dialog);
        this.context = context;
        this.bottleId = bottleId;
        // The owner counts as already replied so incoming type-3 replies show at once. isOwner is
        // set before initView so that the report icon is hidden.
        this.replied = true;
        this.isOwner = true;
        setupWindow();
        initView();
        // No model exists yet, so the countdown runs from the 120 default until loadFishingList
        // recomputes it.
        startCountdown();
        changeBottleState(1);
        observeNotification(true);
        AppConfig.setBottleShow(true);
        showReplyPanel();
        loadFishingList();
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getWindow()));
    }

    /**
     * Same rule as the back icon: while time remains, a confirmation dialog appears instead of
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (countdown > 0) {
            if (isOwner) {
                showOtherReplyDialog();
            } else {
                showThrowAgainDialog();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Retention dialog for receivers. onCancel6 closes this dialog and opens the main bottle
     * dialog, onConfirm just closes, and onOther does nothing. The instance is kept in throwDialog
     * so dismiss can close it.
     */
    private void showThrowAgainDialog() {
        BottleDialogBean dialogBean = new BottleDialogBean("想聊天又不想一直等？去扔一个漂流瓶吧", context.getResources().getString(R.string.ThrowOne), "退出");
        throwDialog = DialogUtils.showNoBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {
                DialogReceiveBottleMessage.this.dismiss();
                new DialogBottleMain(context).show();
            }

            @Override
            public void onOther() {

            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        });
    }

    /**
     * Created in initView. setFishingList and addFishingItem depend on initView having run.
     */
    private BottleReceiveRvAdapter adapter;

    /**
     * Scrolls to the last row after adding, so the newest reply is visible.
     */
    public void setFishingList(List<ReceiveBean> list) {
        adapter.addAll(list);
        bottleRecycler.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Used by type-3 pushes; each reply becomes one row, and the list scrolls to it.
     */
    public void addFishingItem(ReceiveBean bean) {
        adapter.addItem(bean);
        bottleRecycler.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * On onCancel6, goingToFind is set before dismiss so the bottle is not discarded. With a known
     * bottle id, the bottle text is first sent to the replier through BottleReplyApi, then
     * fetchUserTag is called with the bottle id and the replier ssId. On success, and only while
     * the app is in the foreground, the top Activity opens a private chat with the replier, whose
     * account id is the ssId with an "lp" prefix. The other two choices do nothing.
     */
    private void showFishingChatDialog(ReceiveBean bean) {
        BottleDialogBean dialogBean = new BottleDialogBean("如此有缘，不如去找他聊聊？", "现在去", "再等等");
        DialogUtils.showNoBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {
                goingToFind = true;
                DialogReceiveBottleMessage.this.dismiss();
                if (bottleModel.getId() != null) {
                    if (bottleModel.getContent() != null) {
                        BottleReplyApi.sendBottleContent(bean.getFishingSSId(), bottleModel.getContent());
                    }
                    AppApiClient.getInstance().fetchUserTag(bottleModel.getId(), bean.getFishingSSId(), new DataCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            LogUtils.verbose("debugTag", "扔漂流瓶的人，选中了回复: 回复者id:" + bean.getFishingSSId());
                            LogUtils.verbose("debugTag", "扔漂流瓶的人，选中了回复: 漂流瓶内容:" + bottleModel.getContent());
                            if (bottleModel.getContent() != null) {
                                if (Sheng.getInstance().isForeground()) {
                                    Intent send_to_person = new Intent(context, YYSSendPrivateMsgActivity.class);
                                    send_to_person.putExtra("private_msg_ssid", bean.getFishingSSId());
                                    send_to_person.putExtra("private_msg_accid", "lp" + bean.getFishingSSId());
                                    Sheng.getInstance().getTopActivity().startActivity(send_to_person);
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            }

            @Override
            public void onOther() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * Shown to receivers when the countdown reaches zero, and returns early if a tip dialog is
     * already up. onOther and onConfirm both close this dialog, while onCancel6 does nothing.
     */
    private void showDriftedDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        BottleDialogBean dialogBean = new BottleDialogBean(context.getResources().getString(R.string.TheSprayBottleDrifted), getContext().getString(R.string.ThrowOne), getContext().getString(R.string.Okay));
        tipDialog = DialogUtils.showBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {

            }

            @Override
            public void onOther() {
                DialogReceiveBottleMessage.this.dismiss();
            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        }, 0);
    }

    /**
     * The owner's timeout counterpart of showDriftedDialog. Because both share tipDialog, either
     * check blocks the other while it is showing.
     */
    private void showTimeoutDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        BottleDialogBean dialogBean = new BottleDialogBean("由于在倒计时结束前未选择回复，漂流瓶飘走啦", getContext().getString(R.string.ThrowOne), getContext().getString(R.string.Okay));
        tipDialog = DialogUtils.showBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {

            }

            @Override
            public void onOther() {
                DialogReceiveBottleMessage.this.dismiss();
            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        }, 0);
    }

    /**
     * Shown for a type-5 push while time remains. onCancel6 closes this dialog and opens the main
     * bottle dialog; the other two choices just close.
     */
    private void showDestroyedDialog() {
        BottleDialogBean dialogBean = new BottleDialogBean("漂流瓶的主人把漂流瓶销毁了", getContext().getString(R.string.ThrowOne), getContext().getString(R.string.Okay));
        destroyedDialog = DialogUtils.showNoBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {
                DialogReceiveBottleMessage.this.dismiss();
                new DialogBottleMain(context).show();
            }

            @Override
            public void onOther() {
                DialogReceiveBottleMessage.this.dismiss();
            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        });
    }

    /**
     * Leave confirmation for the owner: only onConfirm closes this dialog, and the other choices
     * keep it open.
     */
    private void showOtherReplyDialog() {
        BottleDialogBean dialogBean = new BottleDialogBean("有人回复你的漂流瓶啦，要不要找他去聊聊", "不退啦", "退出");
        DialogUtils.showNoBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {

            }

            @Override
            public void onOther() {

            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        });
    }

    /**
     * Reached at most once per dialog through showState. onCancel6 closes this dialog and opens
     * the main bottle dialog; onOther and onConfirm just close.
     */
    private void showOtherChosenDialog() {
        LogUtils.verbose("debugTag", "执行showDialog0ThreadName: " + Thread.currentThread().getName());
        BottleDialogBean dialogBean = new BottleDialogBean("很遗憾，漂流瓶主人选择了其他人回复", getContext().getResources().getString(R.string.ThrowOne), "那我走？");
        chosenDialog = DialogUtils.showNoBottleDialog(context, dialogBean, new DialogUtils.TripleChoiceListener() {
            @Override
            public void onCancel6() {
                DialogReceiveBottleMessage.this.dismiss();
                new DialogBottleMain(context).show();
            }

            @Override
            public void onOther() {
                DialogReceiveBottleMessage.this.dismiss();
            }

            @Override
            public void onConfirm() {
                DialogReceiveBottleMessage.this.dismiss();
            }
        });
    }

    /**
     * Each field is applied only when present, so an absent value leaves the view as it was. Sex 0
     * shows the female icon, 1 the male icon, and any other value changes nothing. A known id
     * becomes both bottleId and AppConfig's current bottle id, which the type-4 handler reads.
     */
    private void bindBottleInfo() {
        if (bottleModel != null) {
            if (bottleModel.getId() != null) {
                this.bottleId = bottleModel.getId();
                AppConfig.setBottleId(bottleId);
            }
            if (bottleModel.getThrowSex() != null) {
                if (bottleModel.getThrowSex() == 0) {
                    sexIcon.setImageResource(R.drawable.bottle_sex_woman);
                } else if (bottleModel.getThrowSex() == 1) {
                    sexIcon.setImageResource(R.drawable.bottle_sex_man);
                }
            }
            if (!TextUtils.isEmpty(bottleModel.getContent())) {
                contentText.setText(bottleModel.getContent());
            }
            if (!TextUtils.isEmpty(bottleModel.getThrowProfilePath())) {
                try {
                    // The avatar is loaded as a bitmap and blurred. A null bitmap, a null result
                    // from the radius-15 blur or a load error falls back to loading the URL as a
                    // circle image with a placeholder. When both succeed, the radius-15 result is
                    // set and then replaced by DanmakuUtils' radius-25 blur of the original
                    // bitmap, which is what stays on screen. Exceptions thrown while starting the
                    // load are caught and printed.
                    ImageLoader.getInstance().loadBitmapWithListener(context, bottleModel.getThrowProfilePath(), R.drawable.default_head_square_imag, new ImageLoader.BitmapLoadCallback() {
                        @Override
                        public void onBitmapReady(Bitmap bitmap) {
                            if (bitmap == null) {
                                ImageLoader.getInstance().loadCircle(context, bottleModel.getThrowProfilePath(), R.drawable.badge_default, headImage);
                                return;
                            }
                            Bitmap blurBitmap = Fuzzy_Background.from(getContext()).load(bitmap).radius(15).blur();
                            if (blurBitmap == null) {
                                ImageLoader.getInstance().loadCircle(context, bottleModel.getThrowProfilePath(), R.drawable.badge_default, headImage);
                                return;
                            }
                            headImage.setImageBitmap(blurBitmap);
                            Bitmap resultBitmap = DanmakuUtils.blurBitmap(context, bitmap, 25);
                            headImage.setImageBitmap(resultBitmap);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError() {
                            ImageLoader.getInstance().loadCircle(context, bottleModel.getThrowProfilePath(), R.drawable.default_head_square_imag, headImage);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
