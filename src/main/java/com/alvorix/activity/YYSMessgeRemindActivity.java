package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.utils.SharedPrefsStore;

/**
 * Settings screen with a single toggle for the daily room recommendation popup. The state is
 * persisted in SharedPrefsStore.
 */
public class YYSMessgeRemindActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private ImageView toggleImage;
    private TextView statusText;


    @Override
    protected boolean shouldUseImmersion() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messge_remind);
        initViews();
        ImmersionBar.lIIl11I1111Il(this).l1III111lI(R.color.white).lI1II1II1lI(R.color.white)
                .lI1ll11IlI(true).l1IIIl1IIlIII(true).lII11l1I1I1l(true).lI1llllIlI111();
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
                // Flips the stored flag and redraws. The mapping must match the initial state
                // below: true pairs with the checked image and the "已关闭" text, false with the
                // normal image and "已开启".
                if (SharedPrefsStore.isRoomRecommendSwitch()) {
                    SharedPrefsStore.setRoomRecommendSwitch(false);
                    toggleImage.setImageResource(R.drawable.img_privacy_msg_normal);
                    statusText.setText("每日房间推荐弹窗已开启");
                } else {
                    SharedPrefsStore.setRoomRecommendSwitch(true);
                    toggleImage.setImageResource(R.drawable.img_privacy_msg_checked);
                    statusText.setText("每日房间推荐弹窗已关闭");
                }
            }
        });
        // Reads the same flag on open, so the screen always starts from the stored value.
        if (SharedPrefsStore.isRoomRecommendSwitch()) {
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
        if (vid == R.id.iv_back) {
            finish();
        }

    }


}
