/*
 * Edits a room's topic and announcement in a dialog that slides in from the right. showTopic
 * stores the submit listener, shows the dialog, then fills both fields. onCreate, which runs on
 * the first show, inflates the layout and binds the views and listeners. Done trims both fields
 * and passes them to the listener only when the trimmed topic is at most 12 characters, then
 * dismisses.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alvorix.R;
import com.alvorix.widget.AdaptiveDialog;

/**
 * 主题/公告编辑
 */


public class RoomTopicDialog extends AdaptiveDialog {
    private TextView closeButton;

    private TextView doneButton;

    private EditText topicEdit;

    private TextView lengthText;

    private EditText contentEdit;

    /**
     * Null until showTopic sets it; while it is null, Done does nothing and the dialog stays open.
     */
    private TopicSubmitListener callback;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            switch (vid) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_done:
                    if (callback != null) {
                        // The topic is trimmed before the length check, so surrounding spaces
                        // never count toward the limit.
                        String topic = topicEdit.getText().toString().trim();
                        //主题最多12个字
                        if
                        (topic.length() > 12) {
                            // An over-long topic returns silently and the dialog stays open, so
                            // the user can shorten it; 13 characters are rejected and 12 pass.
                            return;
                        }
                        String content = contentEdit.getText().toString().trim();
                        callback.onSubmit(topic, content);
                        dismiss();
                    }
                    break;
            }
        }
    };

    public RoomTopicDialog(Context context) {
        super(context, R.style.send_gift_dialog);
    }

    private void bindViews() {
        closeButton = (TextView) findView(R.id.iv_close);
        doneButton = (TextView) findView(R.id.tv_done);
        topicEdit = (EditText) findView(R.id.edt_topic);
        lengthText = (TextView) findView(R.id.tv_length);
        contentEdit = (EditText) findView(R.id.edt_content);
        bindListeners();
    }

    private void bindListeners() {
        closeButton.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
        topicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, spaces included, so "  abc  " shows 7 even though its
                // trimmed length of 3 would pass. The counter turns red only above 12.
                if (s.length() > 12) {
                    lengthText.setTextColor(
                            ResourcesCompat.getColor(
                            context.getResources(),
                            R.color.red2, null));
                } else {
                    lengthText.setTextColor(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                            R.color.textcolor1, null));
                }
                lengthText.setText(String.valueOf(
                        s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    public void showTopic(String topic, String content, TopicSubmitListener callback){
        this.callback = callback;
        // show() comes before setText because the EditTexts are bound in onCreate, which the first
        // show triggers; before that the fields are still null.
        this.show();
        topicEdit.setText(topic);
        contentEdit.setText(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_topic);
        getWindow().setWindowAnimations(R.style.AnimRight);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0f);
        applyWindowParams();
        // bindViews runs last so that findView sees the layout set above and the listeners attach
        // to the bound views.
        bindViews();
    }

    public interface TopicSubmitListener{
        void onSubmit(String topic, String content);
    }

}
