/*
 * Lets the user type a new password twice, checks it locally and sends it with the phone number
 * and code taken from the launching intent. The page tag from the intent picks both the title and
 * which API call is made. On success either call posts a MessageEvent on EventBus carrying the
 * phone number and password, then closes the screen. Two text watchers keep the submit button
 * enabled only while both fields hold text. onCreate sizes the status view and then calls
 * initViews, which reads the intent extras that submitPassword later uses.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;

import org.greenrobot.eventbus.EventBus;

public class KKSetEmailPasswordActivity extends YYSBaseActivity {

    private EditText passwordEdit;
    private EditText confirmEdit;
    private ImageView backButton;
    private TextView titleView;
    private String phoneNumber;
    private String phoneCode;
    private TextView submitButton;
    private int pageTag;
    /**
     * Result of the permission check in initViews, passed to getUniqueDeviceId when the user-check
     * request is built.
     */
    private boolean phonePermissionGranted;


    /**
     * Request code sent with the READ_PHONE_STATE permission request.
     */
    private int requestCode = 1;

    private void onSubmitClick(View view) {
        submitPassword();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops: mismatch, then fewer
     * than 6 characters, then the pattern. For example, "abc12" fails the length check, "abc123!"
     * fails the pattern because of the "!", and 17 letters fail the 16-character cap.
     */
    private void submitPassword() {
        final String password = passwordEdit.getText().toString();
        String checkPassword = confirmEdit.getText().toString();
        if (!password.equals(checkPassword)) {
            showToast(getString(R.string.password_no_equal));
            return;
        }

        if (password.length() < 6) {
            showToast(getString(R.string.password_length_equal));
            return;
        }


        // Allows only ASCII letters and digits, 6 to 16 of them. Short input has already been
        // stopped by the length test, which shows its own message.
        if (!password.matches("^[0-9a-zA-Z]{6,16}$")) {
            showToast(getString(R.string.new_email_login_set_email_login_password_tips_title));
            return;
        }


        // The waiting toast stays up until a callback hides it.
        DialogUtils.showToastLong(this, getString(R.string.waitting_text));
        if (pageTag == 1) {
            // Spaces are stripped from the phone number before it is sent.
            AppApiClient.getInstance().submitUserCheck(phoneNumber.replace(" ", ""), phoneCode
                    , DeviceInfoUtils.getUniqueDeviceId(phonePermissionGranted), password, new DataCallback<Long>() {


                        @Override
                        public void onSuccess(Long id) {

                            DialogUtils.hideToast();
                            // Only a returned id of 1 counts as success. Any other value shows the
                            // same failure toast as an error does.
                            if (id == 1L) {
                                // Receivers get the phone number as the first string and the
                                // password as the second.
                                MessageEvent messageEvent = new MessageEvent(444444);
                                messageEvent.setEventStr(phoneNumber);
                                messageEvent.setEventStr2(password);
                                EventBus.getDefault().post(messageEvent);
                                finish();
                            } else {
                                ToastUtil.showWithDuration(getString(R.string.new_email_register_result_5), Toast.LENGTH_SHORT);
                            }


                        }

                        @Override
                        public void onError(Exception e) {

                            DialogUtils.hideToast();
                            ToastUtil.showWithDuration(getString(R.string.new_email_register_result_5), Toast.LENGTH_SHORT);
                        }
                    });


        } else {
            // Any response counts as success on this path. On error the waiting toast is hidden
            // and no other message is shown.
            AppApiClient.getInstance().submitFeedback(phoneNumber.replace(" ", ""), phoneCode
                    , password, new DataCallback() {

                        @Override
                        public void onSuccess(Object o) {

                            DialogUtils.hideToast();
                            MessageEvent messageEvent = new MessageEvent(444444);
                            messageEvent.setEventStr(phoneNumber);
                            messageEvent.setEventStr2(password);
                            EventBus.getDefault().post(messageEvent);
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
        // Permission is checked before the intent is read, so the flag is set before any submit
        // can run.
        phonePermissionGranted = checkAndRequestPermission(Manifest.permission.READ_PHONE_STATE, requestCode);
        Intent intent = getIntent();
        // A missing extra defaults to 1, which gives the first title and the user-check request.
        pageTag = intent.getIntExtra("page.password.tag", 1);
        phoneCode = intent.getStringExtra("phone.code.tag");
        phoneNumber = intent.getStringExtra("phone.tag");
        titleView = (TextView) findView(R.id.login_title);
        backButton = (ImageView) findView(R.id.back_btn);
        if (pageTag == 1) {
            titleView.setText(getString(R.string.setting_password));
        } else {
            titleView.setText(getString(R.string.find_password));
        }

        passwordEdit = (EditText) findView(R.id.phoneNumET);
        confirmEdit = (EditText) findView(R.id.password);


        submitButton = (TextView) findView(R.id.LoginBtn);
        // Each watcher tests its own new text plus the other field's current text, because only
        // the field being edited fires its watcher. The button turns on only when both are
        // non-empty.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0 && confirmEdit.getText().toString().length() > 0) {

                    // Enabled state uses white text on the email background; the disabled branch
                    // switches to dark text on the other background.
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape_email);
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape_new);
                    submitButton.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0 && passwordEdit.getText().toString().length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape_email);
                    submitButton.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.btn_dissable_state_shape_new);
                    submitButton.setTextColor(Color.parseColor("#333333"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        submitButton.setOnClickListener(this::onSubmitClick);
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_email_password_activity);
        ImmersionBar.with(mActivity)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        View statusView = findView(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        // The status view's height is set to the system status bar height, so the content below it
        // starts beneath the transparent status bar.
        statusLayoutParams.height = MyUtils.getStatusBarHeight(mActivity);
        initViews();
    }
}
