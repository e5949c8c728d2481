/*
 * Sets a new password at the end of a forgot-password flow, using the phone number and
 * verification code passed in the intent. initViews reads those extras, binds the views, and gives
 * each of the two password fields a clear button that is visible only while that field has text.
 * On confirm, submitNewPassword trims both entries and requires each to be at least 6 characters
 * and equal to the other. It then sends phone, code and new password through
 * AppApiClient.submitFeedback. A true result posts MessageEvent 1002 on the default EventBus and
 * closes the screen.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.AppApiClient;

import org.greenrobot.eventbus.EventBus;

public class YYSForgetSettingPwdActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;                                       //返回按钮
    private EditText pwdEdit, confirmPwdEdit;                           //输入新密码，确认新密码输入框
    private Button confirmButton;                                       //确认设置按钮
    private ImageButton clearPwdButton, clearConfirmButton;             //清除密码，确认密码按钮
    /**
     * Filled only inside submitNewPassword, from the trimmed field contents.
     */
    private String newPwd, confirmPwd;                                  //新密码，确认新密码
    /**
     * Read once from the intent extras and forwarded as-is, so they are null if the caller omitted
     * them.
     */
    private String phone, verifyCode;                                   //手机号，验证码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_setting_pwd);
        initViews();
    }

    private void initViews() {
        phone = getIntent().getStringExtra("forget_pwd_phone");                 //传递过来的手机号
        verifyCode = getIntent().getStringExtra("forget_pwd_code");             //传递过来的验证码

        backButton = (ImageView) findViewByIdSafe(R.id.ibt_back);           //返回按钮
        pwdEdit = (EditText) findViewByIdSafe(R.id.et_password);            //输入新密码
        confirmPwdEdit = (EditText) findViewByIdSafe(R.id.et_confirmPwd);   //确认新密码
        confirmButton = (Button) findViewByIdSafe(R.id.btn_confirm);        //确认按钮
        clearPwdButton = (ImageButton) findViewByIdSafe(R.id.ibt_clean);    //清除新密码按钮
        clearConfirmButton = (ImageButton) findViewByIdSafe(R.id.ibt_clean2);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        clearPwdButton.setOnClickListener(this);
        clearConfirmButton.setOnClickListener(this);

        //设置新密码输入框监听
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE, so the clear button keeps its space in the layout
                // whether or not it is showing.
                if (TextUtils.isEmpty(s)) {
                    clearPwdButton.setVisibility(View.INVISIBLE);
                } else {
                    clearPwdButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //设置确认新密码输入框的监听
        confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override   //改变输入框内容之前
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override   //改变输入框内容的时候
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    clearConfirmButton.setVisibility(View.INVISIBLE);
                } else {
                    clearConfirmButton.setVisibility(View.VISIBLE);
                }
            }

            @Override   //改变输入框内容之后
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                onBackPressed();    //返回
                break;
            case R.id.btn_confirm:  //确认
                submitNewPassword();
                break;
            case R.id.ibt_clean:    //清除
                pwdEdit.setText("");
                break;
            case R.id.ibt_clean2:
                confirmPwdEdit.setText("");
                break;
        }
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        // The keyboard is hidden before validation, so it closes even when a check below fails and
        // a toast is shown.
        MyUtils.hideSoftInput(this, confirmButton);
        // Trimming means surrounding spaces don't count. For example, "  abc123 " becomes "abc123"
        // (length 6) and passes the length check.
        newPwd = pwdEdit.getText().toString().trim();               //获取输入的新密码
        confirmPwd = confirmPwdEdit.getText().toString().trim();    //获取输入的确认密码
        //验证密码合法性
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            showToast("请输入正确的新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd) || confirmPwd.length() < 6) {
            showToast("请正确输入确认密码");
            return;
        }
        // Runs only after both lengths pass, so a mismatch toast always refers to two entries that
        // are each long enough.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            showToast("密码不一致");
            return;
        }
        AppApiClient.getInstance().submitFeedback
                (phone, verifyCode, newPwd, new DataCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // A false result shows nothing and keeps the screen open, so the user can
                        // try again.
                        if (data) {
                            showToast("设置新密码成功");
                            // Event code 1002 is posted before finish, so subscribers receive it
                            // while this activity is closing.
                            MessageEvent messageEvent = new MessageEvent(1002);
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Network or service errors only show a toast and leave both fields filled
                        // in.
                        showToast("设置新密码失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
