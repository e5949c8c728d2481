/*
 * Shows the current language choice stored on Sheng as one of two radio buttons, English or
 * Chinese, and saves a new choice through setSdkLogLevelAndSave whenever the checked button
 * changes.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;

public class KKLanguageSettingActivity extends YYSBaseActivity {

    private RadioGroup languageGroup;
    private RadioButton englishRadio, chineseRadio;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_language_activity);
        languageGroup = (RadioGroup) findView(R.id.rg_language);
        englishRadio = (RadioButton) findView(R.id.english);
        chineseRadio = (RadioButton) findView(R.id.chiness);
        backButton = (ImageView) findView(R.id.iv_left_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A value of 1 checks English and 2 checks Chinese; any other value leaves both buttons
        // unchecked.
        if (Sheng.getInstance().getSdkLogLevel() == 1) //1为英文
        {
            englishRadio.setChecked(true);
        } else if (Sheng.getInstance().getSdkLogLevel() == 2) { // -1: none chosen yet, the system's language shows
            chineseRadio.setChecked(true);
        }
        // Attached after the initial setChecked, so restoring the stored choice does not save it
        // again.
        languageGroup.setOnCheckedChangeListener(KKLanguageSettingActivity::onLanguageChanged);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
                .keyboardEnable(true).init();
    }

    /**
     * Any checked id other than the English button saves 2, so choosing Chinese stores 2. The
     * value is saved on every change.
     */
    private static void onLanguageChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.english) {
            Sheng.getInstance().setSdkLogLevelAndSave(1);
        } else {
            Sheng.getInstance().setSdkLogLevelAndSave(2);
        }
    }

}
