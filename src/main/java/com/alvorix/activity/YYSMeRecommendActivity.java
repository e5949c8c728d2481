/*
 * Shows one publish button. A tap opens the voice publishing screen only when the current user's
 * real skill count is non-zero; otherwise it shows a dialog whose buttons both do nothing.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.DialogUtils;

public class YYSMeRecommendActivity extends YYSBaseActivity implements View.OnClickListener{

    private TextView publishView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_video:
                // A count of exactly 0 shows the dialog and returns early, so no screen is opened.
                if (Sheng.getInstance().getCurrentUser().getRealSkillNum() == 0) {
                    DialogUtils.showMsgDialogWithWindow(context, "本功能暂只对达人开放是否要去申请达人",
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                    return;
                }
                Intent i = new Intent(context, YYSPublishVoiceActivity.class);
                // The second extra is passed as the string "1", not as an int.
                i.putExtra("isAshPlacing", false);
                i.putExtra("is_from_witch", "1");
                startActivity(i);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysme_recommend);
        publishView = (TextView) findViewById(R.id.tv_publish_video);
        publishView.setOnClickListener(this);
    }
}
