/*
 * Collects feedback text of up to 300 characters, shows a live character count, and submits it
 * through UserApi.fetchUserByToken. maxLength is shared by the input filter and the counter, so
 * the two always agree. A server result of 1 shows the success toast and closes the screen. Any
 * other result or an error shows the failure toast and leaves the text in place for retry.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;

import app.callback.DataCallback;

import api.AppApiClient;
import app.api.UserApi;

/**
 * 意见反馈
 */
public class YYSFeedbackActivity extends YYSBaseActivity {

    /**
     * Used both to cap input and as the counter's denominator.
     */
    private final int maxLength = 300;
    private ImageButton backButton;
    private EditText feedbackEdit;
    private TextView lengthText;

    private Button submitButton;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysfeedback);
        initViews();
        // The immersion bar is set up after the views. keyboardEnable lets the layout adjust when
        // the keyboard opens, so the submit button stays reachable.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    private void initViews() {
        backButton = (ImageButton) findView(R.id.ibt_back);
        feedbackEdit = (EditText) findView(R.id.edt_feedback);
        lengthText = (TextView) findView(R.id.tv_feedback_length);
        submitButton = (Button) findView(R.id.btn_submit);

        // The length filter rejects input beyond 300 characters, so the counter never exceeds
        // "300/300".
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        feedbackEdit.setFilters(filters);
        bindListeners();

    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole text after the change, so typing 12 characters shows "12/300".
                // The counter stays unset until the first edit.
                lengthText.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    private void submitFeedback() {
        // The text is sent untrimmed and without an emptiness check, so a blank submission still
        // reaches the server.
        final String content = feedbackEdit.getText().toString();
        UserApi client = AppApiClient.getInstance();
        client.fetchUserByToken(content, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.feedback_failed));

            }

            @Override
            public void onSuccess(Long data) {
                // Only a result of exactly 1 counts as success and closes the screen.
                if(data.intValue() == 1) {
                    showToast(getString(R.string.feedback_success));
                    finish();
                } else {
                    showToast(getString(R.string.feedback_failed));
                }
            }
        });

    }
}
