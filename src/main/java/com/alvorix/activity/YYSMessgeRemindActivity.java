/*
 * A settings screen with one toggle for the daily room recommendation popup, whose value is stored
 * through AppConfig. initViews paints the toggle image and status message from the stored value,
 * and each tap flips that value and repaints both. A true switch pairs with the checked image and
 * the message saying the popup is off; false pairs with the normal image and the message saying it
 * is on.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.utils.AppConfig;

public class YYSMessgeRemindActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private ImageView toggleImage;
    private TextView statusText;


    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messge_remind);
        initViews();
        // White status and navigation bars with dark status-bar icons, so the icons stay visible.
        // fitsSystemWindows keeps the content clear of the bars, and keyboardEnable lets the
        // layout adjust for the soft keyboard.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    private void initViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.iv_back);
        toggleImage = (ImageView) findViewByIdSafe(R.id.tb_state);
        statusText = (TextView) findViewByIdSafe(R.id.tv_msgtip);
        backButton.setOnClickListener(this);
        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value on every tap rather than a field, so the toggle always
                // follows the saved state.
                if (AppConfig.isRoomRecommendSwitch()) {
                    AppConfig.setRoomRecommendSwitch(false);
                    toggleImage.setImageResource(R.drawable.img_privacy_msg_normal);
                    statusText.setText("每日房间推荐弹窗已开启");
                } else {
                    AppConfig.setRoomRecommendSwitch(true);
                    toggleImage.setImageResource(R.drawable.img_privacy_msg_checked);
                    statusText.setText("每日房间推荐弹窗已关闭");
                }
            }
        });
        // The initial paint must use the same value-to-image-and-text pairing as the click
        // handler, or the first tap would show a mismatched state.
        if (AppConfig.isRoomRecommendSwitch()) {
            toggleImage.setImageResource(R.drawable.img_privacy_msg_checked);
            statusText.setText("每日房间推荐弹窗已关闭");
        } else {
            toggleImage.setImageResource(R.drawable.img_privacy_msg_normal);
            statusText.setText("每日房间推荐弹窗已开启");
        }

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the back image is routed here; the toggle has its own listener.
        if (vid == R.id.iv_back) {
            finish();
        }

    }


}
