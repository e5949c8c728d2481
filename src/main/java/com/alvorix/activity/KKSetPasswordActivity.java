/*
 * Lets the user choose a password after a code check, then sends it either as a new registration
 * or as a password reset, depending on the page type in the launching Intent. onCreate inflates
 * the layout, and initViews reads the extras (page type, phone code, phone number), binds the
 * views and wires two text watchers that enable the submit button only while both fields hold
 * text. A tap on submit runs submitPassword, which checks the two entries locally and calls
 * AppApiClient. On success it posts a sticky MessageEvent carrying the phone number and password
 * and closes the screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

import api.AppApiClient;

import org.greenrobot.eventbus.EventBus;

public class KKSetPasswordActivity extends YYSBaseActivity {

    /**
     * A value of 1 selects the registration request in submitPassword and the set-password title;
     * any other value selects the reset request and the find-password title. It defaults to 1 when
     * the Intent carries no extra.
     */
    private int pageType;
    private TextView submitButton;
    private TextView titleText;
    private ImageView backIcon;
    private EditText phoneNumberInput;
    private EditText passwordInput;
    /**
     * Request code handed to checkAndRequestPermission for the phone-state permission.
     */
    private int permissionRequestCode = 1;
    /**
     * Assigned only in initViews, from the permission check, and read only by the registration
     * request.
     */
    private boolean hasPhonePermission;
    /**
     * Code taken from the previous screen's extra and sent with both the registration and the
     * reset request.
     */
    private String phoneCode;
    /**
     * Phone number as received, possibly with spaces. Spaces are removed before each request but
     * kept in the posted event, so "1 2345678" is sent as "12345678".
     */
    private String phoneNumber;

    // 事件处理方法
    private void onSubmitClicked(View view) {
        submitPassword();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void submitPassword() {
        // The text of phoneNumberInput is the password candidate, and passwordInput must hold
        // exactly the same text, so the two fields act as entry and confirmation.
        String password = phoneNumberInput.getText().toString();
        if (!password.equals(passwordInput.getText().toString())) {
            showToast(getString(R.string.password_no_equal));
            return;
        }
        // Anything under six characters stops here with the length message before the pattern test
        // runs.
        if (password.length() < 6) {
            showToast(getString(R.string.password_length_equal));
            return;
        }
        // The pattern accepts 6 to 16 ASCII letters or digits and nothing else: "abc1234" passes,
        // while "abc_123" or a 17-character string fails.
        if (!password.matches("^[0-9a-zA-Z]{6,16}$")) {
            showToast("密码格式为数字和字母组合");
            return;
        }
        // A long toast serves as the waiting indicator; every callback below dismisses it with
        // DialogUtils.hideToast.
        DialogUtils.showToastLong(this, getString(R.string.waitting_text));
        // Registration path: the two empty strings fill arguments of submitUserProfile that this
        // screen does not supply, and the device id depends on hasPhonePermission.
        if (pageType == 1) { // 注册
            AppApiClient
                    .getInstance()
                    .submitUserProfile(
                            "",
                            phoneNumber.replace(" ", ""),
                            password,
                            phoneCode,
                            DeviceInfoUtils.getUniqueDeviceId(hasPhonePermission),
                            "",
                            new DataCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    DialogUtils.hideToast();
                                    MessageEvent event = new MessageEvent(333333);
                                    event.setEventStr(phoneNumber);
                                    event.setEventStr2(password);
                                    // Posted sticky so that a subscriber registering after this
                                    // screen has closed still receives the phone number (spaces
                                    // kept) and the password.
                                    EventBus.getDefault().postSticky(event);
                                    finish();
                                }

                                @Override
                                public void onError(Exception e) {
                                    // On failure only the waiting toast is dismissed; the screen
                                    // stays open with the entered text, so the user can submit
                                    // again.
                                    DialogUtils.hideToast();
                                }
                            });
        } else { // 找回密码
            // Reset path: submitFeedback gets the space-stripped number, the code and the new
            // password, and its success handling matches the registration path.
            AppApiClient
                    .getInstance()
                    .submitFeedback(
                            phoneNumber.replace(" ", ""), phoneCode, password,
                            new DataCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    DialogUtils.hideToast();
                                    MessageEvent event = new MessageEvent(333333);
                                    event.setEventStr(phoneNumber);
                                    event.setEventStr2(password);
                                    EventBus.getDefault().postSticky(event);
                                    finish();
                                }

                                @Override
                                public void onError(Exception e) {
                                    DialogUtils.hideToast();
                                }
                            });
        }
    }

    private void initViews() {
        // The permission check runs before anything else, and its boolean result is the only value
        // hasPhonePermission ever takes.
        hasPhonePermission = checkAndRequestPermission("android.permission.READ_PHONE_STATE", permissionRequestCode);

        Intent intent = getIntent();
        // These keys must match the ones the launching screen puts; KKVerificationCodeActivity
        // puts all three.
        pageType = intent.getIntExtra("page.password.tag", 1);
        phoneCode = intent.getStringExtra("phone.code.tag");
        phoneNumber = intent.getStringExtra("phone.tag");

        titleText = (TextView) findView(R.id.login_title);
        backIcon = (ImageView) findView(R.id.back_tv_find);

        if (pageType == 1) {
            titleText.setText(getString(R.string.setting_password));
        } else {
            titleText.setText(getString(R.string.find_password));
        }

        phoneNumberInput = (EditText) findView(R.id.phoneNumET);
        passwordInput = (EditText) findView(R.id.password);
        submitButton = (TextView) findView(R.id.LoginBtn);

        // 监听输入变化
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher tests its own new text together with the other field's current
                // text, so the button is enabled only while both fields are non-empty. Clearing
                // either field disables and greys the button again.
                if (s.length() > 0 && passwordInput.getText().toString().length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.login_google_shape);
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape);
                    submitButton.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && phoneNumberInput.getText().toString().length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.login_google_shape);
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape);
                    submitButton.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Listeners are attached last, after every view they touch has been looked up.
        submitButton.setOnClickListener(this::onSubmitClicked);
        backIcon.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setpassword_activity);
        // initViews must follow setContentView because it binds views from this layout.
        initViews();
    }
}
