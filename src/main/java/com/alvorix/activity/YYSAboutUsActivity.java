/*
 * Shows the about screen: initViews finds the back button and version label, showVersion writes
 * the fixed version string, and a back click finishes the activity. onCreate runs initViews before
 * showVersion because the label must be found first.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;

public class YYSAboutUsActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView versionText;

    private void showVersion() {
        versionText.setText("V1.32.10320.970000");
    }

    private void initViews() {
        // Initialize views; 2131297766 is the back button's id
        backButton = (ImageView) findView(2131297766);
        versionText = (TextView) findView(R.id.tv_version);

        // Set click listener
        backButton.setOnClickListener(this);
    }

    private void initData() {
        // Initialize data or other logic here
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Uses the same numeric id that initViews used to find the back button; clicks from any
        // other view do nothing.
        if (v.getId() == 2131297766) {
            finish();  // Close the activity when the back button is clicked
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initData();
        initViews();
        showVersion();  // Call to display the version
        // White status and navigation bars with dark status-bar icons, content fitted to the
        // system windows and adjusted for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }
}
