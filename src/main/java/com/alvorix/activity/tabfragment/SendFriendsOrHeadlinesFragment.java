/*
 * Shows a bottom-sheet dialog for sending a room broadcast in one of two modes picked by sendType.
 * Mode 1 (the mf tab) sends text with optional red-packet, all-mic or anonymous options; any other
 * value (the toutiao tab) sends text at a price that steps by 600. After the views are wired,
 * onViewCreated starts three server requests whose callbacks fill minPrice and priceStep,
 * coinBalance, and newState, defaultPrice and the all-mic radio buttons. The send button goes
 * through onClick either straight to pushCallback (anonymous) or through checkCreditAndSend to
 * sendRedPacket or sendNormal, which hand this fragment and pushCallback to PublicRoomUtile.
 */
package com.alvorix.activity.tabfragment;

import app.karaoke.store.BadWordStore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSCtBroadCastInfoModel;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.widget.FlowRadioGroup;

import app.callback.StringResultCallback;
import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.math.BigDecimal;

/**
 * Keeps all input state in fields that listeners and server callbacks share, so the values read at
 * send time are whatever the last edit or response left there.
 */
public class SendFriendsOrHeadlinesFragment extends DialogFragment implements View.OnClickListener {

    private TextView mfTab;
    private View mfView;
    private TextView toutiaoTab;
    private View toutiaoView;
    private LinearLayout contentLayout;
    private RelativeLayout priceLayout;
    private TextView priceText;
    /**
     * Current headline price shown in priceText. It is 600 until loadMinPrice replaces it with the
     * server minimum, and the plus and minus buttons then move it in steps of 600.
     */
    private long priceStep = 600;
    private ImageView minusButton;
    /**
     * Lower limit for the headline minus button. It stays 0 until loadMinPrice succeeds.
     */
    private long minPrice;
    private TextView priceRText;
    /**
     * Coin balance from loadCoin. Until that response arrives it is 0, so every credit check
     * against it fails.
     */
    private long coinBalance;
    private EditText contentEdit;
    private TextView numberText;
    private TextView sendText;
    private TextView tipsText;
    private ImageView backButton;
    private WebView webView;
    private RelativeLayout webLayout;
    /**
     * 1 selects the mf layout and the red-packet send path. Every other value, including 0 when no
     * arguments were given, selects the toutiao layout.
     */
    private int sendType;

    private TextView unitPriceText;
    private LinearLayout hbLayout;
    private RelativeLayout hbPriceLayout;
    private RelativeLayout hbNumberLayout;

    private ImageView minusHbButton;
    private ImageView hbPlusButton;
    private EditText hbPriceEdit;
    private TextView hbPriceRText;
    /**
     * Holds the red-packet amount last parsed from hbPriceEdit, not a fixed minimum. The watcher
     * caps it at 10000 but lets lower values through, so sendRedPacket checks the 500 floor again.
     */
    private long hbMinPrice = 500;

    private ImageView minusNumberButton;
    private ImageView plusNumberButton;
    private EditText hbNumberEdit;
    /**
     * Red-packet count last parsed from hbNumberEdit. The watcher caps it at 30, and sendRedPacket
     * enforces the lower bound of 5.
     */
    private int hbNumber = 5;

    private TextView hbTipsText;
    private CheckBox anonymousCheckBox;
    private CheckBox hbCheckBox;
    private CheckBox allMicCheckBox;

    private TextView allMicNumberText;
    private TextView allMicPriceText;
    private FlowRadioGroup allMicGroup;

    private RelativeLayout allMicTopLayout;

    /**
     * All-mic mode reported by the server. 0 locks the all-mic box on, 1 sends the computed type
     * unchanged, and other values remap the type in sendRedPacket.
     */
    private int newState;
    /**
     * Per-person all-mic price as text. It comes from the selected radio button or from the
     * server's new price and is sent as the price only when all-mic is checked.
     */
    private String defaultPrice = "2000";
    private StringResultCallback pushCallback;
    private String roomId;

    /**
     * The type is stored under "type" so onCreate can restore it into sendType.
     */
    public static SendFriendsOrHeadlinesFragment newInstance(int type) {
        SendFriendsOrHeadlinesFragment fragment = new SendFriendsOrHeadlinesFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sendType = getArguments().getInt("type");
            // roomId is read only when arguments exist. Without them it stays null and sendType
            // stays 0.
            roomId = Sheng.getRoomTempCache().getRoomId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's content is set from the view made here, so its window feature is asked first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The layout is attached by the dialog itself, so attachToRoot is false.
        return inflater.inflate(R.layout.fragment_send_friends_or_headlines, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root and rl_content forward clicks to onClick, which has no branch for these ids, so
        // the taps are consumed without effect.
        view.findViewById(R.id.root).setOnClickListener(this);

        mfTab = view.findViewById(R.id.tv_mf);
        mfView = view.findViewById(R.id.view_mf);
        toutiaoTab = view.findViewById(R.id.tv_toutiao);
        toutiaoView = view.findViewById(R.id.view_toutiao);
        priceLayout = view.findViewById(R.id.rl_price);
        priceText = view.findViewById(R.id.tv_price);
        priceRText = view.findViewById(R.id.tv_price_r);
        hbPriceRText = view.findViewById(R.id.tv_price_r_send_hb);
        contentEdit = view.findViewById(R.id.editText);
        numberText = view.findViewById(R.id.tv_number);
        sendText = view.findViewById(R.id.tv_send);
        sendText.setOnClickListener(this);
        tipsText = view.findViewById(R.id.tv_tips);
        backButton = view.findViewById(R.id.iv_back);
        hbTipsText = view.findViewById(R.id.mTvHBTips);
        anonymousCheckBox = view.findViewById(R.id.mAnonymousCheckBox);
        webView = view.findViewById(R.id.webView);
        webLayout = view.findViewById(R.id.rl_webView);

        view.findViewById(R.id.ll_mf).setOnClickListener(this);
        view.findViewById(R.id.ll_toutiao).setOnClickListener(this);
        minusButton = view.findViewById(R.id.iv_jian);
        minusButton.setOnClickListener(this);
        view.findViewById(R.id.iv_plus).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel_t).setOnClickListener(this);
        view.findViewById(R.id.iv_wenhao).setOnClickListener(this);

        contentLayout = view.findViewById(R.id.rl_content);

        hbLayout = view.findViewById(R.id.mLlSendHB);
        unitPriceText = view.findViewById(R.id.mTvUnitPrice);

        hbPriceLayout = view.findViewById(R.id.mRlSendHBPrice);
        hbNumberLayout = view.findViewById(R.id.mRlSendHBNumber);

        minusHbButton = view.findViewById(R.id.iv_jian_send_hb);
        minusHbButton.setOnClickListener(this);
        hbPlusButton = view.findViewById(R.id.iv_plus_send_hb);
        hbPlusButton.setOnClickListener(this);
        hbPriceEdit = view.findViewById(R.id.et_price_send_hb);
        // Normalises hbPriceEdit on every change. Empty text becomes "0", a leading zero is
        // stripped, and the parsed value goes into hbMinPrice; calling setText inside the watcher
        // runs it again on the new text. Example: typing 12000 sets hbMinPrice to 10000 and
        // rewrites the field to "10000". A non-numeric value is caught and leaves hbMinPrice
        // unchanged.
        final TextWatcher priceTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String priceString = hbPriceEdit.getText().toString();
                    if (TextUtils.isEmpty(priceString)) {
                        hbPriceEdit.setText("0");
                        hbPriceEdit.setSelection(1);
                        priceString = "0";
                    } else {
                        if (priceString.length() > 1 && priceString.substring(0, 1).equals("0")) {
                            hbPriceEdit.setText(priceString.substring(1));
                        }
                        hbPriceEdit.setSelection(priceString.length());
                    }
                    hbMinPrice = Long.parseLong(priceString);
                    // The minus icon is greyed at or below 500, the lowest amount the minus button
                    // steps to.
                    if (hbMinPrice <= 500) {
                        minusHbButton.setImageResource(R.drawable.jian_hui);
                    } else {
                        if (hbMinPrice > 10000) {
                            hbMinPrice = 10000;
                            hbPriceEdit.setText(hbMinPrice + "");
                        }
                        minusHbButton.setImageResource(R.drawable.jian);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        hbPriceEdit.addTextChangedListener(priceTw);
        minusNumberButton = view.findViewById(R.id.iv_jian_number_send_hb);
        minusNumberButton.setOnClickListener(this);
        plusNumberButton = view.findViewById(R.id.iv_plus_number_send_hb);
        plusNumberButton.setOnClickListener(this);
        hbNumberEdit = view.findViewById(R.id.et_price_number_send_hb);
        // Same normalisation for the red-packet count, capped at 30 and greyed at or below 5.
        // Example: 45 becomes 30.
        final TextWatcher hbNumberTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String numberString = hbNumberEdit.getText().toString();
                    if (TextUtils.isEmpty(numberString)) {
                        hbNumberEdit.setText("0");
                        hbNumberEdit.setSelection(1);
                        numberString = "0";
                    } else {
                        if (numberString.length() > 1 && numberString.substring(0, 1).equals("0")) {
                            hbNumberEdit.setText(numberString.substring(1));
                        }
                        hbNumberEdit.setSelection(numberString.length());
                    }
                    hbNumber = Integer.parseInt(numberString);
                    if (hbNumber <= 5) {
                        minusNumberButton.setImageResource(R.drawable.jian_hui);
                    } else {
                        if (hbNumber > 30) {
                            hbNumber = 30;
                            hbNumberEdit.setText(hbNumber + "");
                        }
                        minusNumberButton.setImageResource(R.drawable.jian);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        hbNumberEdit.addTextChangedListener(hbNumberTw);
        hbCheckBox = view.findViewById(R.id.mHBCheckBox);
        // Red packet, anonymous and all-mic behave as mutually exclusive in the UI. All-mic is
        // cleared only while it is still clickable, because loadMicInfo locks it on when newState
        // is 0.
        hbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    anonymousCheckBox.setChecked(false);
                    if (allMicCheckBox.isClickable())
                        allMicCheckBox.setChecked(false);
                    hbPriceLayout.setVisibility(View.VISIBLE);
                    hbNumberLayout.setVisibility(View.VISIBLE);
                    hbTipsText.setVisibility(View.VISIBLE);
                } else {
                    hbPriceLayout.setVisibility(View.GONE);
                    hbNumberLayout.setVisibility(View.GONE);
                    hbTipsText.setVisibility(View.GONE);
                }
            }
        });
        view.findViewById(R.id.rl_content).setOnClickListener(this);
        backButton.setOnClickListener(this);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = contentEdit.getText().toString().length();
                // The counter shows the current length over 30. The length itself is not limited
                // here.
                numberText.setText(length + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        allMicNumberText = view.findViewById(R.id.mTvAllMicNumberMan);
        allMicPriceText = view.findViewById(R.id.mTvAllMicPrice);
        allMicCheckBox = view.findViewById(R.id.mAllMicCheckBox);
        allMicTopLayout = view.findViewById(R.id.mRlAllMicTop);

        allMicGroup = view.findViewById(R.id.mAllMicRG);
        // Reads the selected button's text as defaultPrice and shows the total as price times
        // bonusCount. Example: 2000 with 3 people on mic shows 6000. A parse failure or a missing
        // button is caught and leaves the previous text.
        allMicGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    //获取被选中的RadioButton
                    RadioButton radioButton = group.findViewById(checkedId);
                    defaultPrice = radioButton.getText().toString();

                    unitPriceText.setText(getString(R.string.quanmai_price) + defaultPrice + getString(R.string.shell) + "/" + getString(R.string.people));
                    allMicPriceText.setText(getString(R.string.total) + ":" + Integer.parseInt(defaultPrice) * Sheng.getInstance().bonusCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Turning all-mic on clears the other two options. The unit-price line is shown only while
        // the box is still clickable, so a locked box never shows it.
        allMicCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    anonymousCheckBox.setChecked(false);
                    hbCheckBox.setChecked(false);
                    allMicGroup.setVisibility(View.VISIBLE);
                    if (allMicCheckBox.isClickable())
                        unitPriceText.setVisibility(View.VISIBLE);
                } else {
                    allMicGroup.setVisibility(View.GONE);
                    unitPriceText.setVisibility(View.GONE);
                }
            }
        });

        // Runs only after every view above is bound, because switchTab and the callbacks write to
        // those views. The three loads are asynchronous, so the fields they fill keep their
        // defaults until each response arrives.
        switchTab();
        loadMinPrice();
        loadCoin();
        loadMicInfo();

        // Visibility is set once here from AppConfig and is not updated later.
        updateAnonymousVisibility();
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME actions arrive with a null event and fall through to default handling. Enter
                // key events return true and are marked handled.
                if (event == null) {
                    return false;
                }
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        TextView minMoneyTips = view.findViewById(R.id.mTvHbPrice);
        // These tips show the same limits the watchers and sendRedPacket enforce: 500 to 10000 for
        // the amount and 5 to 30 for the count.
        minMoneyTips.setText(500 + "-" + 10000 + getString(R.string.shell));
        TextView numberTips = view.findViewById(R.id.mTvHBNumber);
        numberTips.setText(5 + "-" + 30);
        // Checking anonymous clears both other options and hides their inputs. Unchecking it
        // changes nothing else.
        anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    hbCheckBox.setChecked(false);
                    if (allMicCheckBox.isClickable())
                        allMicCheckBox.setChecked(false);

                    hbPriceLayout.setVisibility(View.GONE);
                    hbNumberLayout.setVisibility(View.GONE);
                    hbTipsText.setVisibility(View.GONE);

                    allMicGroup.setVisibility(View.GONE);
                    unitPriceText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tab branches form their own if chain, so a tab click also falls through the id
        // checks below without matching any of them.
        if (id == R.id.ll_mf) {
            sendType = 1;
            switchTab();
        } else if (id == R.id.ll_toutiao) {
            sendType = 2;
            switchTab();
        }

        if (id == R.id.iv_jian) {
            // Steps down only when at least 600 above minPrice. Example: minPrice 1200 and
            // priceStep 1800 give 1200 and a grey icon. With priceStep 1500, nothing changes and
            // the icon just greys.
            if (priceStep >= minPrice + 600) {
                priceStep -= 600;
                priceText.setText(priceStep + "");
                if (priceStep == minPrice) {
                    minusButton.setImageResource(R.drawable.jian_hui);
                }
            } else {
                minusButton.setImageResource(R.drawable.jian_hui);
            }
        } else if (id == R.id.iv_plus) {
            // The headline price has no upper bound here.
            priceStep += 600;
            priceText.setText(priceStep + "");
            minusButton.setImageResource(R.drawable.jian);
        } else if (id == R.id.tv_cancel_t) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_send) {
            // Sending happens only when one of these two flags on the Sheng instance is true.
            // Otherwise the tap does nothing.
            if (Sheng.getInstance().imEnabled || Sheng.getInstance().sdkReady) {
                // The anonymous path skips all credit checks: it validates the text, hands it to
                // pushCallback and dismisses. A text flagged by BadWordStore returns before the
                // dismiss, so the dialog stays open.
                if (anonymousCheckBox.isChecked()) {
                    String content = contentEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), getString(R.string.content_cannot_empty), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (pushCallback != null) {
                        if (!AppConfig.isAnonymitySwitch()){
                            Toast.makeText(getActivity(), "当前功能已被关闭哦", Toast.LENGTH_SHORT).show();
                        }
                        if (BadWordStore.containsBadWord(content)) {
                            return;
                        }
                        pushCallback.onResult(content);
                    }
                    dismissAllowingStateLoss();
                } else {
                    if (Sheng.getInstance().getCurrentUser() != null && Sheng.getInstance().getCurrentUser().getVip() >= 4) {
                        checkCreditAndSend();
                    } else {
                        checkCreditAndSend();
                    }
                }
            }
        } else if (id == R.id.iv_wenhao) {
            // Fast repeat taps are ignored. The help page replaces the form inside the same dialog
            // until iv_back swaps them back.
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            contentLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
            webView.loadUrl("http://app.example/broadcast.html");
        } else if (id == R.id.iv_back) {
            contentLayout.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.GONE);
        } else if (id == R.id.iv_jian_send_hb) {
            // Lowers the amount by 500 with a floor of 500. Example: 1200 becomes 700, and 800
            // becomes 500. The new text goes through the price watcher, which is what updates
            // hbMinPrice.
            try {
                long price = Long.parseLong(hbPriceEdit.getText().toString());
                if (price <= 500) {
                    minusHbButton.setImageResource(R.drawable.jian_hui);
                } else {
                    price -= 500;
                    if (price <= 500) {
                        minusHbButton.setImageResource(R.drawable.jian_hui);
                        // never drop below the minimum amount
                        price = 500;
                    } else {
                        minusHbButton.setImageResource(R.drawable.jian);
                    }
                    hbPriceEdit.setText(price + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_plus_send_hb) {
            try {
                // Raises the amount by 500, capped at 10000. Example: 9800 becomes 10000.
                long price = Long.parseLong(hbPriceEdit.getText().toString()) + 500;
                if (price >= 10000) {
                    price = 10000;
                }
                hbPriceEdit.setText(price + "");
                minusHbButton.setImageResource(R.drawable.jian);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_jian_number_send_hb) {
            try {
                // Lowers the count by 1 without going under 5. A value already at 5 or below is
                // left as it is.
                long number = Long.parseLong(hbNumberEdit.getText().toString());
                if (number <= 5) {
                    minusNumberButton.setImageResource(R.drawable.jian_hui);
                } else {
                    number -= 1;
                    if (number <= 5) {
                        minusNumberButton.setImageResource(R.drawable.jian_hui);
                    } else {
                        minusNumberButton.setImageResource(R.drawable.jian);
                    }
                    hbNumberEdit.setText(number + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_plus_number_send_hb) {
            try {
                // Raises the count by 1, capped at 30. hbNumber follows through the count watcher.
                long number = Long.parseLong(hbNumberEdit.getText().toString()) + 1;
                if (number >= 30) {
                    number = 30;
                }
                hbNumberEdit.setText(number + "");
                minusNumberButton.setImageResource(R.drawable.jian);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mode 1 goes to sendRedPacket, which checks the balance only for a red-packet amount.
     * Headlines need coinBalance to cover priceStep, and confirming the low-credit dialog opens
     * recharge and closes this dialog.
     */
    private void checkCreditAndSend() {
        if (sendType == 1) {
            sendRedPacket();
        } else {
            if (coinBalance < priceStep) {
                DialogUtils.showMsgDialogWithWindow(getActivity(), getString(R.string.SorryYourCreditLow) + getString(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getActivity().startActivity(new Intent(getActivity(), RechargeDiamondsActivity.class));
                        SendFriendsOrHeadlinesFragment.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            } else {
                sendNormal();
            }
        }
    }

    /**
     * Sends the headline as request type 1 at priceStep. Closing the dialog and calling
     * pushCallback are left to PublicRoomUtile, which receives this fragment and the callback.
     */
    private void sendNormal() {
        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        PublicRoomUtile.getInstance().sendRoomRequestWithFragment(roomId, 1, priceStep, content, SendFriendsOrHeadlinesFragment.this, pushCallback);
    }

    /**
     * Resets the on-mic count, the total and the radio buttons before the request, so a repeated
     * call does not leave old choices behind.
     */
    private void loadMicInfo() {
        allMicNumberText.setText(Sheng.getInstance().bonusCount + "" + getString(R.string.people));
        allMicPriceText.setText(getString(R.string.total) + "：" + 0);
        allMicGroup.removeAllViews();
        String roomId = Sheng.getRoomTempCache().getRoomId();
        ChatRoomApiImpl.getInstance().requestCtBroadcast(roomId, new DataCallback<SSCtBroadCastInfoModel>() {
            @Override
            public void onSuccess(SSCtBroadCastInfoModel modle) {
                if (modle != null) {
                    LogUtils.verbose("zhangsan", "model = " + modle.toString());
                    // With newState 0, the setChecked call runs the all-mic listener while the box
                    // is still clickable, which clears the other options and shows the unit price.
                    // The lines after it then disable the box and hide that price again.
                    newState = modle.getNewState();
                    if (newState == 0) {
                        defaultPrice = modle.getNewPrice() + "";
                        allMicPriceText.setText(Sheng.getInstance().getString(R.string.total) + "：" + modle.getPrice() * Sheng.getInstance().bonusCount);
                        allMicCheckBox.setChecked(true);
                        allMicCheckBox.setEnabled(false);
                        allMicCheckBox.setClickable(false);
                        unitPriceText.setVisibility(View.GONE);
                    } else {
                        if (modle.getPriceList() != null) {
                            for (int i = 0; i < modle.getPriceList().size(); i++) {
                                final Long number = modle.getPriceList().get(i);
                                // Null prices are skipped, and so is the whole list once the
                                // fragment has no activity, because a RadioButton needs a context.
                                if (number != null && getActivity() != null) {
                                    final RadioButton radioButton = new RadioButton(getActivity());
                                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                                    radioButton.setText(number + "");
                                    radioButton.setTextColor(getResources().getColor(R.color.ff606060));
                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(0, 0, MyUtils.dipToPx(27), MyUtils.dipToPx(6));
                                    radioButton.setLayoutParams(layoutParams);
                                    //通过xml自定义RadioButton样式
                                    radioButton.setButtonDrawable(R.drawable.send_ct_all_mic_rb_style);
                                    allMicGroup.addView(radioButton);
                                    // The first button is checked by default. A later button equal
                                    // to the server price takes the check, and each check runs the
                                    // group listener, which updates defaultPrice.
                                    if (i == 0) {
                                        radioButton.setChecked(true);
                                    }
                                    if (number == modle.getPrice()) {
                                        radioButton.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The window is read before the super call. Width is MATCH_PARENT (-1), and the height is
        // the activity's visible height, falling back to MATCH_PARENT when that height is 0.
        Window window = getDialog().getWindow();
        super.onActivityCreated(savedInstanceState);

        Window dialogWindow = window;
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), android.R.color.transparent));

        int virtual = getVisibleHeight(getActivity());
        window.setLayout(-1, virtual == 0 ? -1 : virtual);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims whatever is behind the sheet to 60 percent.
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
    }

    /**
     * Measures the part of the activity's decor view that system windows leave visible.
     */
    private int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    /**
     * Text is required. The send proceeds only when isSameAsLastBroadcast returns true; otherwise
     * a toast is shown and the dialog stays open.
     */
    private void sendRedPacket() {
        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), getString(R.string.content_cannot_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (PublicRoomUtile.getInstance().isSameAsLastBroadcast(content)) {
            if (hbCheckBox.isChecked() || allMicCheckBox.isChecked()) {
                long money = 0;
                int number = 0;
                // Rechecks the red-packet limits here because the watchers cap only the top of
                // each range. The amount must also fit within coinBalance; confirming the
                // low-credit dialog opens recharge from the resumed activity if that activity is
                // still live.
                if (hbCheckBox.isChecked()) {
                    money = hbMinPrice;
                    if (money > 10000 || money < 500) {
                        Toast.makeText(Sheng.getInstance(), "红包金额需要在500-10000" + getString(R.string.shell) + "~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    number = hbNumber;
                    if (number > 30 || number < 5) {
                        Toast.makeText(Sheng.getInstance(), "红包数量需要在5-30个~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (money > coinBalance) {
                        DialogUtils.showMsgDialogWithWindow(getActivity(), getString(R.string.SorryYourCreditLow), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (Sheng.getInstance().resumedActivity != null && !Sheng.getInstance().resumedActivity.isFinishing()) {
                                    Sheng.getInstance().resumedActivity.startActivity(new Intent(Sheng.getInstance().resumedActivity, RechargeDiamondsActivity.class));
                                }
                                SendFriendsOrHeadlinesFragment.this.dismiss();
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                        return;
                    }

                    number = hbNumber;
                    money = hbMinPrice;
                }
                // Maps the options to a request type: red packet plus all-mic gives 2, all-mic
                // alone gives 3, and red packet alone gives 1. defaultPrice is sent only with
                // all-mic.
                int type = 1;
                String price = "0";
                if (allMicCheckBox.isChecked()) {
                    price = defaultPrice;
                    if (hbCheckBox.isChecked()) {
                        type = 2;//抢红包 + 全麦
                    } else if (!hbCheckBox.isChecked()) {
                        type = 3;//全麦
                    }
                } else {
                    if (hbCheckBox.isChecked()) {
                        type = 1;//抢红包 + 不开麦
                    }
                }

                // Any all-mic send needs at least one person on mic, according to bonusCount.
                if (type == 2 || type == 3) {
                    if (Sheng.getInstance().bonusCount <= 0) {
                        Toast.makeText(Sheng.getInstance(), "麦上无人不可拼全麦", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // With newState 1 the computed type and price are sent as they are. In other
                // states the price becomes "0": type 2 is sent as 1, and type 3 as 4 with no count
                // or amount. Example: newState 0 with only all-mic gives type 4.
                if (newState == 1) {
                    PublicRoomUtile.getInstance().sendFriendsInviteStub(roomId, content, type, number, money, price, SendFriendsOrHeadlinesFragment.this, pushCallback);
                } else {
                    if (type == 1) {
                        PublicRoomUtile.getInstance().sendFriendsInviteStub(roomId, content, type, number, money, "0", SendFriendsOrHeadlinesFragment.this, pushCallback);
                    } else if (type == 2) {
                        PublicRoomUtile.getInstance().sendFriendsInviteStub(roomId, content, 1, number, money, "0", SendFriendsOrHeadlinesFragment.this, pushCallback);
                    } else if (type == 3) {
                        PublicRoomUtile.getInstance().sendFriendsInviteStub(roomId, content, 4, 0, 0, "0", SendFriendsOrHeadlinesFragment.this, pushCallback);
                    }
                }
            } else {
                // With neither option checked, the text goes out as type 4 with zero count and
                // amount.
                PublicRoomUtile.getInstance().sendFriendsInviteStub(roomId, content, 4, 0, 0, "0", SendFriendsOrHeadlinesFragment.this, pushCallback);
            }
            // Reached after every send call in this branch. Validation failures return earlier and
            // keep the dialog open.
            dismissAllowingStateLoss();
        } else {
            Toast.makeText(Sheng.getInstance(), "重复度大于80%", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server value becomes both the floor and the starting price. On error the values stay at
     * 0 and 600.
     */
    private void loadMinPrice() {
        ChatRoomApiImpl.getInstance().requestRoomLongCountAlt(new DataCallback<Long>() {
            @Override
            public void onSuccess(Long price) {
                minPrice = price;
                priceText.setText(price + "");
                priceStep = price;
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Stores the coin balance and shows it in both price labels.
     */
    private void loadCoin() {
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain domain) {
                if (domain != null) {
                    coinBalance = domain.getCoin();
                    updateCoinDisplay(coinBalance);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Balances above 10000 are shown in thousands, rounded down to one decimal. Example: 12345
     * gives 12.345, shown as 12.3K. Exactly 10000 is shown in full.
     */
    private void updateCoinDisplay(Long coin) {
        if (coin > 10000) {
            double co = coin / 1000.0;
            BigDecimal bg = new BigDecimal(co);
            double price = bg.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
            priceRText.setText(price + "K");
            hbPriceRText.setText(price + "K");
        } else {
            priceRText.setText(coin + "");
            hbPriceRText.setText(coin + "");
        }
    }

    private void updateAnonymousVisibility() {
        if (!AppConfig.isAnonymitySwitch()) {
            anonymousCheckBox.setVisibility(View.GONE);
        } else
            anonymousCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 1 shows the red-packet section and hides the headline price and tips. Any other value
     * does the reverse and relabels the send button for headlines.
     */
    private void switchTab() {
        if (sendType == 1) {
            mfTab.setTextColor(getResources().getColor(R.color.ff333333));
            toutiaoTab.setTextColor(getResources().getColor(R.color.ff949494));
            mfView.setVisibility(View.VISIBLE);
            toutiaoView.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            hbLayout.setVisibility(View.VISIBLE);
            sendText.setText(getString(R.string.Send));
            tipsText.setVisibility(View.INVISIBLE);
        } else {
            mfTab.setTextColor(getResources().getColor(R.color.ff949494));
            toutiaoTab.setTextColor(getResources().getColor(R.color.ff333333));
            mfView.setVisibility(View.GONE);
            toutiaoView.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            hbLayout.setVisibility(View.GONE);
            sendText.setText(getString(R.string.up_toutiao));
        }
    }

    /**
     * Should be called before the user sends. With no callback, the anonymous path only dismisses,
     * and PublicRoomUtile receives null.
     */
    public void setPushToutiaoMsgCallBack(StringResultCallback publishCallback) {
        pushCallback = publishCallback;
    }
}
