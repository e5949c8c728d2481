/*
 * Shows the account-cancellation notice screen, whose apply button stays disabled during a
 * 15-second countdown that prints the seconds left, then becomes enabled and restyled. The
 * description text is fetched from a dictionary request started at the end of initViews. Tapping
 * the enabled button opens AccountSureActivity, and the close icon finishes the screen. The timer
 * is created and started in initViews, called from onCreate, and cancelled in onDestroy.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.domain.SSDictModel;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.List;

/**
 * 账号注销页
 **/
public class AccountActivity extends YYSBaseActivity implements View.OnClickListener {
    private TextView cancelBtn;

    private TextView describeTv;
    private ImageView closeImg;

    private CountDownTimer mCountDownTimer;
    /**
     * Total countdown length in milliseconds, 15 * 1000 = 15000, ticked every mIntervalMs.
     */
    private long COUNTDOWN_INTERVAL_MS = 15 * 1000 ;
    private long mIntervalMs = 1000L;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    private void initViews() {
        cancelBtn = findViewById(R.id.tv_account_cancel);
        describeTv = findViewById(R.id.tv_cancel_describe);
        closeImg = findViewById(R.id.iv_account_close);
        closeImg.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Kept disabled so the tv_account_cancel branch of onClick cannot run until onFinish
        // enables it.
        cancelBtn.setEnabled(false);
        //开始倒计时
        mCountDownTimer = new CountDownTimer(COUNTDOWN_INTERVAL_MS, mIntervalMs) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14,400 ms remaining shows "14".
                String time = String.valueOf((int) (millisUntilFinished / 1000));
                cancelBtn.setText("申请注销(" + time + ")");
            }
            public void onFinish() {
                cancelBtn.setEnabled(true);
                cancelBtn.setText("申请注销");
                cancelBtn.setBackground(getResources().getDrawable(R.drawable.account_cancel_shape));
            }}.start();
        loadCancelDescribe();
    }

    //获取【账号注销功能】描述
    private void loadCancelDescribe() {
        // Only the first returned entry is used; an empty or null list leaves the layout's text in
        // place.
        ChatRoomApiImpl.getInstance().requestDictList(8L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> ssDictModels) {
                if (ssDictModels != null && ssDictModels.size() > 0) {
                    // The regex "\\\\n" matches a literal backslash followed by n, so stored text
                    // written as a\nb is shown on two lines.
                    describeTv.setText(ssDictModels.get(0).getDictValue().replaceAll("\\\\n" , "\n"));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_cancel:
                Intent intent = new Intent(this, AccountSureActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_account_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initViews();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick/onFinish calls from touching views after the activity is gone;
        // relies on initViews having created the timer in onCreate.
        mCountDownTimer.cancel();
    }
}
