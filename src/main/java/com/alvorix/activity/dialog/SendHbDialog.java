/*
 * A full-screen dialog for sending a red packet in a chat room, with two tabs that share the same
 * amount, count and blessing fields. Construction inflates the layout, binds the views and starts
 * a coin balance request. A text watcher mirrors the amount into a running total. Tapping send
 * runs the checks that belong to the selected tab, hands count, total and blessing to the
 * SendListener, and dismisses the dialog. oneSelected is the one piece of state that decides which
 * send path runs and which way the tab animation slides. refreshCoins repeats the balance request.
 */
package com.alvorix.activity.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;
import api.AppApiClient;
import compat.WindowAttrUtils;

public class SendHbDialog extends AdaptiveDialog implements View.OnClickListener {
    private final String TAG = SendHbDialog.class.getSimpleName();
    private EditText totalAmountEdit;
    private EditText packetCountEdit;
    private EditText blessingEdit;
    private TextView sendButton;
    /**
     * Raw strings read from the inputs on the latest send attempt; blessing is swapped for a
     * default string resource when it is left empty.
     */
    private String totalAmount;
    private String packetCount;
    private String blessing;
    private SendListener sendListener;
    private Activity activity;
    private View statusBarView;

    /**
     * Lets the window draw behind the status bar with a transparent status bar colour; any failure
     * only prints a stack trace.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                WindowAttrUtils.setLayoutMode(attributes, 1);
                getWindow().setAttributes(attributes);
            } catch (Error e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private GroupKRoomPresenter presenter;

    /**
     * Views and the balance request are set up here, before the dialog is ever shown.
     */
    public SendHbDialog(Activity activity, GroupKRoomPresenter owerPresenter) {
        super(activity, R.style.dialog_tran);
        this.activity = activity;
        presenter = owerPresenter;
        initDialog();
    }

    private void initDialog() {
        // Content must be set before bindViews, because findViewById returns no views until it is.
        setContentView(R.layout.dialog_send_hb_chatroom);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1);
        setHeightDp(-1);
        applyWindowParams();
        bindViews();
        loadCoinBalance();
    }

    private LinearLayout tabOneLayout;
    private View tabOneIndicator;
    private LinearLayout tabTwoLayout;
    private View tabTwoIndicator;
    /**
     * true means the first tab, which sends with flag false; false means the second tab, which
     * sends with flag true. The dialog starts on the first tab.
     */
    private boolean oneSelected = true;
    private TextView coinText;
    private TextView humanNumText;
    private TextView totalNumberText;//总金额

    private void bindViews() {
        totalAmountEdit = (EditText) findViewById(R.id.et_total_amount);
        packetCountEdit = (EditText) findViewById(R.id.et_totalNum);
        blessingEdit = (EditText) findViewById(R.id.et_blessing);
        sendButton = (TextView) findViewById(R.id.bt_sendHbMyRoom);
        statusBarView = findViewById(R.id.status_bar_view);
        tabOneLayout = (LinearLayout) findViewById(R.id.tab_one);
        tabTwoLayout = (LinearLayout) findViewById(R.id.tab_tow);
        tabOneIndicator = findViewById(R.id.view_one);
        tabTwoIndicator = findViewById(R.id.view_tow);
        coinText = (TextView) findViewById(R.id.tv_coin);
        humanNumText = (TextView) findViewById(R.id.tv_human_num);
        View btn_close = findViewById(R.id.iv_close);
        btn_close.setOnClickListener(this);
        totalNumberText = (TextView) findViewById(R.id.tv_total_number);
        View goto_recharge = findViewById(R.id.goto_recharge);
        goto_recharge.setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        tabOneLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        totalAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing 0500 parses to 500, so "0500" is copied and its leading zeros
                // are stripped to "500". Zero or a negative value shows "0". Empty or non-numeric
                // text, or a value too large for int, throws and is caught, so the previous total
                // stays on screen.
                try {
                    String one = totalAmountEdit.getText().toString().trim();
                    int total = Integer.parseInt(one);
                    if (total > 0) {
                        totalNumberText.setText(one);
                        String num = totalNumberText.getText().toString().trim();
                        String aef = num.replaceFirst("^0*", "");
                        totalNumberText.setText(aef);
                    } else {
                        totalNumberText.setText("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Everything in this block shares one catch. A missing presenter or roomInfo skips the
        // status bar sizing as well as the online-count text.
        try {
            humanNumText.setText(String.format(this.getString2(R.string.new_ze_hongbao_tips_title_8), presenter.roomInfo.getOnlineNum() + ""));
            // The window is laid out fullscreen in onCreate, so this spacer is sized to the status
            // bar height plus 20.
            int heightStatusBar = StatusBarHelper.getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = heightStatusBar + 20;
            statusBarView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private ScrollView scrollView;

    /**
     * 加载用户币
     */
    private void loadCoinBalance() {
        // Errors are ignored, so the coin text keeps whatever it showed before.
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain data) {
                if (data != null) {
                    try {
                        coinText.setText(SendHbDialog.this.getString2(R.string.new_ze_hongbao_tips_title_7) + data.getCoin());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }


    /**
     * Checks run in order and stop at the first failure. Empty fields mark the field with an
     * error, while bad numbers show a toast. Example: total 1000 and count 10 pass every check.
     */
    private void sendNormalPacket() {
        totalAmount = totalAmountEdit.getText().toString();
        packetCount = packetCountEdit.getText().toString();
        blessing = blessingEdit.getText().toString();

        if (TextUtils.isEmpty(totalAmount)) {
            totalAmountEdit.setError("请输入总金额");
            return;
        }

        if (TextUtils.isEmpty(packetCount)) {
            packetCountEdit.setError("请输入红包个数");
            return;
        }
        // parseLong throws on text that is not a whole number.
        long total = Long.parseLong(totalAmount);
        long count = Long.parseLong(packetCount);
        // Zero or a negative value is caught here, before the range check, so it gets its own
        // message rather than the range message.
        if (total <= 0) {
            showToastMessage("总金额不能为0");
            return;
        }
        if (total < 200 || total > 20000) {
            showToastMessage("总金额不能小于200或大于20000");
            return;
        }
        if (count <= 0) {
            showToastMessage("红包个数不能为0");
            return;
        }
        if (count < 5 || count > 50) {
            showToastMessage("红包个数不能小于5或大于50");
            return;
        }
        if (count > total) {
            showToastMessage("红包个数不能大于总金额");
            return;
        }
        if (TextUtils.isEmpty(blessing)) {
            blessing = this.getString2(R.string.new_ze_hongbao_tips_title_6);
        }
        // The button is disabled before dispatch to stop a second send. With no listener set, the
        // button stays disabled and the dialog stays open.
        sendButton.setClickable(false);
        if (sendListener != null) {
            sendListener.onSend(count, total, blessing, false);
            this.dismiss();
        }
    }

    /**
     * Uses the same checks and limits as sendNormalPacket; only the final onSend argument differs,
     * and it is true here.
     */
    private void sendPacketWithFlag() {
        totalAmount = totalAmountEdit.getText().toString();
        packetCount = packetCountEdit.getText().toString();
        blessing = blessingEdit.getText().toString();

        if (TextUtils.isEmpty(totalAmount)) {
            totalAmountEdit.setError("请输入总金额");
            return;
        }

        if (TextUtils.isEmpty(packetCount)) {
            packetCountEdit.setError("请输入红包个数");
            return;
        }
        long total = Long.parseLong(totalAmount);
        long count = Long.parseLong(packetCount);
        if (total <= 0) {
            showToastMessage("总金额不能为0");
            return;
        }
        if (total < 200 || total > 20000) {
            showToastMessage("总金额不能小于200或大于20000");
            return;
        }
        if (count <= 0) {
            showToastMessage("红包个数不能为0");
            return;
        }
        if (count < 5 || count > 50) {
            showToastMessage("红包个数不能小于5或大于50");
            return;
        }
        if (count > total) {
            showToastMessage("红包个数不能大于总金额");
            return;
        }
        if (TextUtils.isEmpty(blessing)) {
            blessing = this.getString2(R.string.new_ze_hongbao_tips_title_6);
        }
        sendButton.setClickable(false);

        if (sendListener != null) {
            sendListener.onSend(count, total, blessing, true);
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sendHbMyRoom:
                // Taps that come too close together are dropped so one send is not submitted
                // twice.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                boolean sendFlag = oneSelected;
                if (sendFlag) {
                    sendNormalPacket();
                } else {
                    sendPacketWithFlag();
                }
                break;
            case R.id.tab_one:
                try {
                    if (ClickUtils.isFastClickWithin(tabOneLayout, 500)) {
                        return;
                    }
                    // Tapping the tab that is already active returns early, so the fields are not
                    // cleared.
                    if (oneSelected) {
                        return;
                    }
                    oneSelected = true;
                    tabOneIndicator.setVisibility(View.VISIBLE);
                    tabTwoIndicator.setVisibility(View.INVISIBLE);
                    totalAmountEdit.setHint("200-20000");
                    // Clearing the amount fires the text watcher. Its parse of empty text fails
                    // and is caught, so totalNumberText is reset to "0" explicitly below.
                    totalAmountEdit.setText("");
                    packetCountEdit.setText("");
                    packetCountEdit.setHint("5-50");
                    blessingEdit.setText("");
                    totalNumberText.setText("0");

                    // Posting to the view defers the animation until the view has a measured
                    // width. The view then slides in over 200 ms from one full width to the left.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {

                            ObjectAnimator leftOutAnimator = ObjectAnimator.ofFloat(scrollView, "translationX",
                                    // 起始位置位于自身的左侧
                                    -scrollView.getWidth(),
                                    // 终止位置位于自身
                                    0);
                            leftOutAnimator.setDuration(200L);// 设置滑动时间
                            leftOutAnimator.setInterpolator(new LinearInterpolator()); // 设置补间器，等速
                            leftOutAnimator.start(); // 执行动画
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tab_tow:
                //验证是否快速点击规定时间间隔
                try {
                    if (ClickUtils.isFastClickWithin(tabOneLayout, 500)) {
                        return;
                    }
                    // Mirrors the first tab: it returns early when this tab is already active,
                    // then resets the same fields and hints.
                    if (!oneSelected) {
                        return;
                    }
                    oneSelected = false;
                    tabOneIndicator.setVisibility(View.INVISIBLE);
                    tabTwoIndicator.setVisibility(View.VISIBLE);
                    totalAmountEdit.setHint("200-20000");
                    totalAmountEdit.setText("");
                    packetCountEdit.setText("");
                    packetCountEdit.setHint("5-50");
                    blessingEdit.setText("");
                    totalNumberText.setText("0");

                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Starting at plus one width makes the view slide in from the right,
                            // opposite to the first tab.
                            ObjectAnimator leftOutAnimator = ObjectAnimator.ofFloat(scrollView, "translationX",
                                    // 起始位置位于自身的右侧
                                    scrollView.getWidth(),
                                    // 终止位置位于自身
                                    0);
                            leftOutAnimator.setDuration(200L);// 设置滑动时间
                            leftOutAnimator.setInterpolator(new LinearInterpolator()); // 设置补间器，等速
                            leftOutAnimator.start(); // 执行动画
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_close:
                try {
                    this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.goto_recharge:
                try {
                    // Opens the recharge screen on top of the owning activity while this dialog
                    // stays open.
                    Intent intent = new Intent(activity, RechargeDiamondsActivity.class);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public interface SendListener {
        /**
         * count comes before total. flag is false when sent from the first tab and true when sent
         * from the second.
         */
        void onSend(long count, long total, String welcome, boolean flag);
    }


    /**
     * 发送监听
     */
    public void setSendHBCallBack(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Repeats the balance request so the coin text can be refreshed while the dialog is open.
     */
    public void refreshCoins() {
        try {
            loadCoinBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
