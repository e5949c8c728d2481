/*
 * Collects a phone number with an area code, asks the server to send an SMS code, then checks the
 * code. If the code matches, it opens KKSetPasswordActivity with the phone number, the code and
 * the page type. The page type from the Intent picks registration (1) or password recovery and is
 * forwarded unchanged. selectedCountry is shared by the area-code picker, requestSmsCode and
 * verifyCode; when no country was picked, the latter two default it to area code 1. A 60-second
 * countdown, started only after the server allows a send, keeps the get-code button disabled and
 * is cancelled in onDestroy.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.domain.CountryCodeBean;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;

public class KKVerificationCodeActivity extends YYSBaseActivity {

    private int pageType = 1; // 1=注册，其他=找回密码
    private final int initialValue = 1;
    private TextView getCodeButton;
    private TextView submitButton;
    private TextView titleText;
    private ImageView backIcon;
    private EditText verificationCodeInput;
    private ImageView countryFlag;
    private TextView areaCodeText;
    private EditText phoneNumberInput;
    private LinearLayout areaCodeLayout;
    private ImageView clearButton;
    /**
     * Set by the area-code picker, or created with area code "1" by the first request made without
     * a choice; once set it is reused.
     */
    private CountryCodeBean selectedCountry;
    /**
     * Runs 60 seconds with a tick each second. Each tick disables the get-code button and shows
     * the remaining whole seconds, so 42,300 ms left gives "42s". When the countdown ends, the
     * button gets its get-code text back and becomes clickable again.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            getCodeButton.setClickable(false);
            getCodeButton.setText(String.format(getString(R.string.reget_code), (l / 1000) + "s"));
        }

        @Override
        public void onFinish() {
            getCodeButton.setText(getString(R.string.get_code));
            getCodeButton.setClickable(true);
        }
    };

    private void verifyCode() {
        if (selectedCountry == null) {
            selectedCountry = new CountryCodeBean();
            selectedCountry.setAreaCode(String.valueOf(1));
        }
        // The area code and the number are joined with a space, so "1" and "2345678" give "1
        // 2345678". The request strips the space, while the spaced form goes to the next screen,
        // which strips it again.
        String fullPhone = selectedCountry.getAreaCode()+" "+phoneNumberInput.getText().toString();
        String code = verificationCodeInput.getText().toString();
        // The number is checked for emptiness first and the code second; both failures show the
        // same enter_phone_num message.
        if (CommonUtils.isNullOrEmptyText(phoneNumberInput.getText().toString())) {
           ToastUtil.showUnique(getString(R.string.enter_phone_num));
            return;
        }
        if (CommonUtils.isNullOrEmptyText(code)) {
            ToastUtil.showUnique(getString(R.string.enter_phone_num));
            return;
        }
        AppApiClient.getInstance().checkUserMatch(fullPhone.replace(" ",""), code, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // true means the server accepted the code. The extra keys must match the ones
                // KKSetPasswordActivity reads, and this screen finishes so that back does not
                // return to it.
                if (data) {
                    Intent intent = new Intent(KKVerificationCodeActivity.this, KKSetPasswordActivity.class);
                    intent.putExtra("phone.tag", fullPhone);
                    intent.putExtra("phone.code.tag", code);
                    intent.putExtra("page.password.tag", pageType);
                    startActivity(intent);
                    finish();
                } else {
                    // false keeps the screen open with a code-error toast, while a failed request
                    // shows the generic failed message instead.
                    ToastUtil.show(getString(R.string.phone_code_error));
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show(getString(R.string.failed));
            }
        });
    }

    // 事件处理方法
    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        verifyCode();
    }

    private void onClearClicked(View view) {
        phoneNumberInput.setText("");
    }

    private void requestSmsCode() {
        if (selectedCountry == null) {
            selectedCountry = new CountryCodeBean();
            selectedCountry.setAreaCode(String.valueOf(1));
        }
        // Unlike verifyCode, no space is inserted: area code "1" and "2345678" give "12345678".
        // The second argument is 100 for registration and 102 otherwise, and the area code is also
        // sent on its own.
        String s = selectedCountry.getAreaCode()+ phoneNumberInput.getText().toString();
        AppApiClient.getInstance().createUserEntry(s, pageType == 1 ? 100 : 102, selectedCountry.getAreaCode(),  new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // The server reply is reduced to an int: 1 starts the countdown, 2 reports the
                // one-registration-per-number limit, and any other value shows the failed message.
                int code = data.intValue();

                if (code == 1) {//允许调用
                    countDownTimer.start();
                } else if (code == 2) {//一个手机号不允许注册多次
                    ToastUtil.showUnique(getString(R.string.Single_phone_exceeds_registration_limit));
                } else {
                    ToastUtil.showUnique(getString(R.string.failed));
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique(getString(R.string.failed));
            }
        });
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onBackClicked);
        getCodeButton.setOnClickListener(this::onGetCodeClicked);
        submitButton.setOnClickListener(this::onSubmitClicked);
        clearButton.setOnClickListener(this::onClearClicked);

        areaCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The picker reports back through this listener. The callback returns early when
               // activity is null, and a null selection leaves the previous choice, label and flag
               // unchanged.
               KKSelectAreaCodeActivity.start2(activity, new KKSelectAreaCodeActivity.OnAreaCodeSelectedListener() {
                   @Override
                   public void onAreaCodeSelected(CountryCodeBean selectedArea) {
                       if (activity==null) {
                           return;
                       }
                       if (selectedArea != null) {
                           selectedCountry = selectedArea;
                           areaCodeText.setText("+" + selectedCountry.getAreaCode());
                           // Shows the chosen country's flag at 30 by 22 without a placeholder
                           // image.
                           ImageLoader.getInstance().loadSizedNoPlaceholder(activity, 30, 22, selectedCountry.getCountryFlag(), countryFlag);
                       }
                   }
               });
            }
        });

        // 监听输入变化
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the phone field has text, and is removed
                // with GONE when the field is empty.
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onGetCodeClicked(View view) {
        requestSmsCode();
    }

    private void initViews() {
        // Reads the page type under "page_type_tag", a different key from the one verifyCode
        // forwards it under.
        pageType = getIntent().getIntExtra("page_type_tag", 1);
        backIcon = (ImageView) findView(R.id.back_tv_find);
        getCodeButton = (TextView) findView(R.id.get_code);
        submitButton = (TextView) findView(R.id.LoginBtn);
        titleText = (TextView) findView(R.id.login_title);
        verificationCodeInput = (EditText) findView(R.id.password);
        countryFlag = (ImageView) findView(R.id.countryFlagIV);
        areaCodeText = (TextView) findView(R.id.areaCodeTV);
        phoneNumberInput = (EditText) findView(R.id.phoneNumET);
        areaCodeLayout = (LinearLayout) findView(R.id.areaCodeLL);
        clearButton = (ImageView) findView(R.id.iv_del);
        if (pageType == 1) {
            titleText.setText(getString(R.string.register_account));
        } else {
            titleText.setText(getString(R.string.find_pwd));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verifition_code_activity);
        // initViews must run before setupListeners, because setupListeners attaches listeners to
        // the views initViews binds.
        initViews();
        setupListeners();
        ImmersionBar
                .with(activity)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont (false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button once the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
