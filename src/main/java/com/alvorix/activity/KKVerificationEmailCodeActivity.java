/*
 * Confirms an email address by code. On open it shows the address from the Intent and immediately
 * requests a code by email, and the resend button repeats that request. The code field reports its
 * length on every change, and once it holds six characters verifyEmailCode asks the server to
 * check the email and code pair. On a match it opens KKSetEmailPasswordActivity with the email,
 * the code and the page type, finishes the activity second from the end of Sheng's activity list,
 * then finishes itself. A 60-second countdown, started only when the server allows a send, locks
 * the resend button.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.CheckCodeEditText;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.List;

public class KKVerificationEmailCodeActivity extends YYSBaseActivity {

    private int pageType = 1; // 1=注册，其他=找回密码
    private TextView getCodeButton;
    private TextView emailText;
    private ImageView backIcon;
    private CheckCodeEditText codeInput;
    /**
     * Address from the "email.tag" extra; it is used both to request the code and as the
     * identifier checked along with it.
     */
    private String email;
    /**
     * Counts down 60 seconds in one-second ticks, showing bare seconds (for example "42") in the
     * resend text and keeping the button unclickable. On finish, the get-code text and
     * clickability return.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            getCodeButton.setClickable(false);
            getCodeButton.setText(String.format(getString(R.string.new_email_login_please_resend_code), l / 1000 + ""));
        }

        @Override
        public void onFinish() {
            getCodeButton.setClickable(true);
            getCodeButton.setText(getString(R.string.get_code));
        }
    };

    // 事件处理方法
    private void onBackClicked(View view) {
        finish();
    }

    private void onResendClicked(View view) {
        requestEmailCode();
    }

    private void requestEmailCode() {
        AppApiClient.getInstance().fetchUserHash(email,  new DataCallback<Long>() {

            @Override
            public void onSuccess(Long data) {
                // 1 means the server allowed the send and starts the countdown; any other value
                // shows the failed message.
                int code = data.intValue();

                if (code == 1) {//允许调用
                    countDownTimer.start();
                } else {
                    ToastUtil.showUnique(getString(R.string.failed));
                }
            }

            // A failed request shows no message and starts no countdown, so the button stays as it
            // was.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void setListeners() {
        backIcon.setOnClickListener(this::onBackClicked);
        getCodeButton.setOnClickListener(this::onResendClicked);
        codeInput.setInputCompleteListener(new CheckCodeEditText.InputCompleteListener() {
            @Override
            public void onTextCountChanged(int textCount) {
                // A check is attempted only when the count is exactly 6, since every other count
                // returns at once inside verifyEmailCode. Each time the field reaches six
                // characters, a new check is sent.
                verifyEmailCode(textCount == 6);
            }

            @Override
            public void onTextDeleted() {

            }
        });
    }

    private void initViews() {
        pageType = getIntent().getIntExtra("page_type_tag", 1);
        email = getIntent().getStringExtra("email.tag");

        backIcon = (ImageView) findView(R.id.back_tv_find);
        emailText = (TextView) findView(R.id.emailText);

        codeInput = (CheckCodeEditText) findView(R.id.codeCCET);
        getCodeButton = (TextView) findView(R.id.getCodeTV);

        emailText.setText(email);
        getCodeButton.setText(getString(R.string.get_code));
        getCodeButton.setClickable(true);
        // Called after getCodeButton is bound, because a successful reply starts the countdown
        // that updates it. A code is therefore requested every time this screen is created.
        requestEmailCode();
    }

    private void verifyEmailCode(Boolean textCount) {
        if (!textCount) {
            return;
        }
        String fullPhone = email;
        String code = codeInput.getTextContent();

        AppApiClient.getInstance().checkUserPair(fullPhone, code, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    Intent intent = new Intent(KKVerificationEmailCodeActivity.this, KKSetEmailPasswordActivity.class);
                    // The email is placed under the same phone-named extra keys that the phone
                    // flow uses.
                    intent.putExtra("phone.tag", fullPhone);
                    intent.putExtra("phone.code.tag", code);
                    intent.putExtra("page.password.tag", pageType);
                    startActivity(intent);
                    // Takes the activity second from the end of Sheng's list and finishes it, then
                    // finishes this one; with fewer than two entries, only this one closes.
                    List<Activity> l = Sheng.getInstance().getActivityList();
                    if (l.size()>=2) {
                        Activity lastButOne = l.get(l.size() - 2);
                        if (lastButOne!=null) {
                            lastButOne.finish();
                        }
                    }
                    finish();
                } else {
                    ToastUtil.show(getString(R.string.phone_code_error));
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show(getString(R.string.failed));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verifition_email_code_activity);
        initViews();
        setListeners();
        ImmersionBar
                .with(activity)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont (true)
                .init();
        // The status-bar placeholder view is made visible, and its height is set to the status bar
        // height from MyUtils, alongside the transparent status bar configured just above.
        View statusBar = findView(R.id.statusbar_view);
        statusBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height  = MyUtils.getStatusBarHeight(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from touching the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
