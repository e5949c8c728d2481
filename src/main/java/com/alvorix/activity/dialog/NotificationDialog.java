/*
 * Asks the user to turn on notifications and can open the system settings. Unlike dialogs that
 * wait for onCreate, the constructor sets the layout, window parameters and listeners at once. The
 * open button acts only when the user is logged in and notifications are reported as off. The
 * close image just dismisses the dialog.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.widget.AdaptiveDialog;

public class NotificationDialog extends AdaptiveDialog implements View.OnClickListener {
    private Context hostContext;
    private TextView openButton;

    public NotificationDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        this.hostContext = context;
        this.initView();
    }

    private void initView() {
        setContentView(R.layout.notification_dialog);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1.0F);
        setHeightDp(-2.0F);
        applyWindowParams();

        openButton = (TextView) this.findViewById(R.id.tv_open);
        openButton.setOnClickListener(this);
        View closeView = this.findViewById(R.id.image_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from dismiss is printed rather than thrown, so a close tap
                    // cannot crash the host.
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    private void openNotificationSettings() {
        // Uses the general settings action string, so it opens the main system settings screen,
        // not a page for this app.
        Intent intent = new Intent("android.settings.SETTINGS");
        hostContext.startActivity(intent);
    }

    /**
     * 是否开启了提示
     *
     * @param context Context
     * @return true 已开启 false 未开启
     */
    private boolean areNotificationsEnabled2(Context context) {
        // Starts as false, so if the check throws, notifications are treated as off and the
        // settings screen is opened.
        boolean enable = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            enable = manager.areNotificationsEnabled();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return enable;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                // When the user is not logged in, or notifications are already on, the click does
                // nothing and the dialog stays open.
                if (Sheng.getInstance().isLoggedIn()) {
                    if (!areNotificationsEnabled2(hostContext)) {
                        openNotificationSettings();
                    }
                }
                break;
        }
    }
}
