/*
 * Lets the user edit a fan team name. The input starts with a preset default name, and
 * sanitizeName filters it on every keystroke. The clear button shows only while the field holds
 * text. Saving sends the trimmed name through DaemonApi, and the numeric reply decides which toast
 * appears; only a reply of 0 posts an EventBus event with code 1081 and closes the screen.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;

import app.callback.DataCallback;

import api.DaemonApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

/**
 * Back, clear and save clicks all come to this activity, and onClick routes them by view id.
 */
public class YYSEditFansTeamActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private EditText nameInput;
    private ImageButton clearButton;
    private TextView saveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_fans_team);
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findView(R.id.iv_back);
        nameInput = (EditText) findView(R.id.et_name);
        clearButton = (ImageButton) findView(R.id.ibt_clean);
        saveView = (TextView) findView(R.id.tv_save);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        saveView.setOnClickListener(this);
        // The default text is set before the watcher is attached, so it is not passed through
        // sanitizeName and does not change the clear button's visibility here.
        nameInput.setText("粉丝");
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sub_str = null;
                String ret_str = null;
                // An empty field hides the clear button with INVISIBLE rather than GONE, so the
                // button keeps its space in the layout.
                if (TextUtils.isEmpty(s.toString())) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    // Strip disallowed characters from the input as it is typed
                    sub_str = nameInput.getText().toString();
                    ret_str = sub_str.toString();
                    ret_str = sanitizeName(ret_str);
                    // The field is rewritten only when something was removed, which stops a loop:
                    // setText fires this callback again, and on that second pass the filtered text
                    // equals itself. For example, typing "ab!" becomes "ab" with the cursor moved
                    // to the end at index 2.
                    if (!sub_str.equals(ret_str)) {
                        nameInput.setText(ret_str);
                        nameInput.setSelection(ret_str.length());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ibt_clean:
                // Emptying the field fires the text watcher, which then hides the clear button.
                nameInput.setText("");
                break;
            case R.id.tv_save:
                submitName();
                break;
        }
    }

    private void submitName() {

        // Because the name is trimmed, input made only of spaces counts as empty and is rejected
        // without sending a request.
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入粉丝勋章名称~");
            return;
        } else {
            DaemonApi.getInstance().requestUserString(name, new DataCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    // The reply is a status code. 0 means success, 2 and 3 each get their own
                    // message, and null or any other value falls through to the generic failure
                    // toast. On success the event with code 1081 is posted before finish, so
                    // subscribers hear of the change.
                    if (aLong != null && aLong == 0) {
                        showToast("设置成功");
                        MessageEvent msg = new MessageEvent(1081);
                        EventBus.getDefault().post(msg);
                        finish();
                    } else if (aLong != null && aLong == 2) {
                        showToast("粉丝团创建者才能修改哦~");
                    } else if (aLong != null && aLong == 3) {
                        showToast("粉丝团名称七天内只能修改一次~");
                    } else {
                        showToast("设置失败");
                    }
                }

                @Override
                public void onError(Exception e) {
                    showToast("设置失败");
                }
            });
        }

    }

    // Keeps only ASCII letters, digits and CJK characters
    public static String sanitizeName(final String name) throws PatternSyntaxException {
        String res = "";
        // Each character outside the class is deleted, not replaced; for example "Hi 你好!9" becomes
        // "Hi你好9", because the space and the exclamation mark both fall outside it.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
        Matcher matcher = pattern.matcher(name);
        res = matcher.replaceAll("").trim();
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
