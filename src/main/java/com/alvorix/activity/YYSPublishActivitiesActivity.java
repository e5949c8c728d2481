/*
 * Shows a button that opens the code-capture screen for logged-in users and the login screen for
 * everyone else. On API 23 and later, it first calls PermissionUtils.checkCameraPermissions and
 * opens the capture screen only when that returns true. Older versions grant permissions at
 * install time, so no check is made there.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.WebLoginConfirmDialog;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.PermissionUtils;

public class YYSPublishActivitiesActivity extends YYSBaseActivity implements View.OnClickListener {
    private UserDomain currentUser;
    private WebLoginConfirmDialog waitDialog;
    private ImageView backButton;
    private TextView submitButton;
    private TextView urlText;

    private void initViews() {
        currentUser = Sheng.getInstance().getCurrentUser();
        backButton = (ImageView) findViewByIdSafe(R.id.back_btn);
        urlText = (TextView) findViewByIdSafe(R.id.tv_url);
        submitButton = (TextView) findViewByIdSafe(R.id.tv_button);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        waitDialog = new WebLoginConfirmDialog(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.tv_button:
                if (Sheng.getInstance().isLoggedIn()) {
                    // Runtime permissions exist from API 23 onward; a false result from the check
                    // simply leaves the user on this screen.
                    if (Build.VERSION.SDK_INT >= 23) {
                        boolean flag = PermissionUtils.checkCameraPermissions(activity);
                        if (flag) {
                            startActivity(new Intent(this, YYSCaptureCodeActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, YYSCaptureCodeActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_activities);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
