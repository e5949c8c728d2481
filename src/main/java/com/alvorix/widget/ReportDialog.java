/*
 * Shows a bottom dialog for reporting a target. The user picks one of seven reason tags, may edit
 * a text box with a 300-character counter, and submits. Each tag click stores the tag's text in
 * reportBuffer and its position in selectedIndex, and refreshTagStates repaints the tags from
 * selectedIndex. On submit, the buffer and the typed text are joined and sent through
 * ChatRoomApiImpl. For types other than 4, they go through the host activity's presenter instead
 * when the dialog belongs to that room activity.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.utils.CommonUtils;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

public class ReportDialog extends AdaptiveDialog {
    private ImageView closeButton;
    private TextView submitButton;
    private TextView tagQicha, tagZhengzhi, tagQinquan, tagDihui, tagSeqing, tagAd, tagOther;
    private TextView countText;
    private EditText contentInput;
    /**
     * Holds the chosen tag's text plus a comma and is replaced on each tag click. It stays empty
     * until a tag is clicked, so the first tag starts highlighted but adds nothing to the payload.
     */
    private StringBuffer reportBuffer = new StringBuffer();
    private int selectedIndex = 0;
    private long targetId;
    private int reportType;
    private String targetName;
    private String reportContent;

    /**
     * For types other than 4, reportContent is prefilled into the box; for type 4 it is appended
     * to the payload at submit.
     */
    public ReportDialog(Context context, long targetId, int reportType, String targetName, String reportContent) {
        super(context, R.style.send_gift_dialog);
        this.targetId = targetId;
        this.reportType = reportType;
        this.targetName = targetName;
        this.reportContent = reportContent;
    }

    private void initViews() {
        closeButton = (ImageView) findView(R.id.iv_close);
        tagQicha = (TextView) findView(R.id.box_qicha);
        tagZhengzhi = (TextView) findView(R.id.box_zhengzhi);
        tagQinquan = (TextView) findView(R.id.box_qinquan);
        tagDihui = (TextView) findView(R.id.box_dihui);
        tagSeqing = (TextView) findView(R.id.box_seqing);
        tagAd = (TextView) findView(R.id.box_ad);
        tagOther = (TextView) findView(R.id.box_other);
        contentInput = (EditText) findView(R.id.et_other);
        countText = (TextView) findView(R.id.tv_count);
        submitButton = (TextView) findView(R.id.bt_submit);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The counter is computed from the prefixed text, so a 30-character result shows
        // "270/300".
        if (reportType != 4 && CommonUtils.isNotNullOrEmpty(reportContent)) {
            reportContent = "举报对象公屏内容：" + reportContent;
            contentInput.setText(reportContent);
            final int count = 300 - reportContent.length();
            countText.setText(count + "/300");
        }

        // Each listener captures its own index, so clicking the third tag sets selectedIndex to 2.
        final TextView[] tabs = new TextView[]{tagQicha, tagZhengzhi, tagQinquan, tagDihui, tagSeqing, tagAd, tagOther};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    reportBuffer = new StringBuffer();
                    reportBuffer.append(tabs[index].getText().toString() + ",");
                    refreshTagStates();
                }
            });
        }

        // 输入框数字计数器
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count is 300 minus the current length; typing 45 characters shows
                // "255/300".
                int count = 300 - s.length();
                countText.setText(count + "/300");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a tag whose text is "A" and typed text "b", the payload is "A,b".
                String payload = reportBuffer.toString() + contentInput.getText().toString();

                if (4 == reportType) {
                    // For type 4 the unprefixed reportContent is appended in parentheses, giving
                    // "A,b(content)".
                    payload = payload + "(" + reportContent + ")";

                    submitReport(targetId, payload, reportType);
                } else {
                    // On the presenter path the dialog closes only on success; an error leaves it
                    // open with no message.
                    if (context instanceof YYSGroupKRoomActivity) {
                        ((YYSGroupKRoomActivity) context).presenter.reportRoom(targetId, payload, reportType, new DataCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                dismiss();
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                    } else {
                        submitReport(targetId, payload, reportType);
                    }
                }
            }
        });

        refreshTagStates();
    }

    /**
     * The selected tag gets white text and the selected background; every other tag gets grey text
     * and the normal background.
     */
    private void refreshTagStates() {
        final TextView[] tabs = new TextView[]{tagQicha, tagZhengzhi, tagQinquan, tagDihui, tagSeqing, tagAd, tagOther};
        for (int i = 0; i < tabs.length; i++) {
            if (selectedIndex == i) {
                tabs[i].setTextColor(Color.parseColor("#FFFFFF"));
                tabs[i].setBackgroundResource(R.drawable.bg_new_report_title_select);
            } else {
                tabs[i].setTextColor(Color.parseColor("#999999"));
                tabs[i].setBackgroundResource(R.drawable.bg_new_report_title_normal);
            }
        }
    }

    /**
     * Only a response of 1 counts as success; null or any other value shows the failure toast and
     * keeps the dialog open.
     */
    private void submitReport(long targetId, String reportContent, int reportType) {
        ChatRoomApiImpl.getInstance().requestRoomStrIntCb(targetId, reportContent, reportType, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == null || data != 1) {
                    showToastMessage(context.getString(R.string.failed));
                    return;
                }
                showToastMessage(context.getString(R.string.success));
                dismiss();
            }

            @Override
            public void onError(Exception e) {
                showToastMessage(context.getString(R.string.failed));
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kroom_report_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        applyWindowParams();
        // Runs last, after setContentView and the window setup, so every findView lookup has the
        // layout to search.
        initViews();
    }
}
