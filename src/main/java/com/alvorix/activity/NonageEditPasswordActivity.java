/*
 * Shows a four-digit PIN entry for leaving teen mode. Each edit redraws four dot views and enables
 * confirm only at exactly four trimmed characters. Confirm sends type 1 and the typed text through
 * LoginServiceImpl.requestSmsCode. The callback turns the numeric result into a toast and closes
 * the screen on success. Back presses are swallowed.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.LoginServiceImpl;

public class NonageEditPasswordActivity extends YYSBaseActivity {

    private EditText inputEdit;
    private TextView digitView1;
    private TextView digitView2;
    private TextView digitView3;
    private TextView digitView4;
    private TextView confirmButton;
    private final int defaultType = 2;
    private boolean active = true;


    /**
     * Sends the raw text without trimming, unlike the watcher. Result 1 hides the keyboard and
     * finishes, but only for type 1. Results 2, 3 and 4 report a wrong password, bad parameters
     * and the abnormal-error resource. Any other result, or onError, shows a server error.
     */
    private void submitPassword(int i) {
        String str = inputEdit.getText().toString();
        LogUtils.verbose("debugTag", "type:" + i);
        LoginServiceImpl.getInstance().requestSmsCode(i, str, new DataCallback<Long>() {
            @Override
            public void onError(Exception exc) {
                ToastUtil.toast("服务器错误，请稍后再试");
            }

            @Override
            public void onSuccess(Long l) {
                if (l.longValue() == 1) {
                    if (i == 1) {
                        ToastUtil.toast("已解除青少年模式");
                        MyUtils.hideSoftInput(context, inputEdit);
                        finish();
                    }
                } else if (l.longValue() == 2) {
                    ToastUtil.toast("密码错误");
                } else if (l.longValue() == 3) {
                    ToastUtil.toast("参数错误");
                } else if (l.longValue() == 4) {
                    ToastUtil.toast(getString(R.string.AbnormalError));
                } else {
                    ToastUtil.toast("服务器错误");
                }
            }
        });
    }

    


    /**
     * Leaves out the super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nonage_edit_password);
        ImmersionBar.with(this).init();
        inputEdit = (EditText) findView(R.id.et_input);
        digitView1 = (TextView) findView(R.id.tv_1);
        digitView2 = (TextView) findView(R.id.tv_2);
        digitView3 = (TextView) findView(R.id.tv_3);
        digitView4 = (TextView) findView(R.id.tv_4);
        confirmButton = (TextView) findView(R.id.confirm_button);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The trimmed length drives the dots. For example, "12 " trims to 2, so the first
                // two dots fill and confirm stays disabled.
                String obj = inputEdit.getText().toString().trim();
                digitView1.setText(obj.length() >= 1 ? "●" : "");
                digitView2.setText(obj.length() >= 2 ? "●" : "");
                digitView3.setText(obj.length() >= 3 ? "●" : "");
                digitView4.setText(obj.length() >= 4 ? "●" : "");
                // Exactly four characters enables confirm, and the return skips the disabling
                // below. Five or more still fills all four dots but leaves the button disabled.
                if (obj.length() == 4) {
                    confirmButton.setBackground(getResources().getDrawable(R.drawable.close12112_bg));
                    confirmButton.setEnabled(true);
                    return;
                }
                confirmButton.setBackground(getResources().getDrawable(R.drawable.close12111_bg));
                confirmButton.setEnabled(false);
            }
        });
        // Every click goes through onConfirmClicked, which always submits type 1.
        confirmButton.setOnClickListener(view -> {
            onConfirmClicked(view);
        });
    }

    private void onConfirmClicked(View view) {
        submitPassword(1);
    }
}
