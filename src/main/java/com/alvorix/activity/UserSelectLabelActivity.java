/*
 * Label selection screen that hosts two fragments in one frame, starting with MyLabelFragment and
 * moving to WantToFindLabelFragment through showWantToFind. The skip button depends on the stage.
 * Before the second fragment exists, its dialog's confirm moves on to that fragment. Afterwards,
 * its dialog's confirm opens YYSMainTabNewActivity, passing webUrlTag, chatRoomId and the
 * new_register flag.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.tabfragment.MyLabelFragment;
import com.alvorix.activity.tabfragment.WantToFindLabelFragment;
import com.alvorix.utils.DialogUtils;

/**
 * 选择标签
 */
public class UserSelectLabelActivity extends YYSBaseActivity {

    private TextView titleView;

    private MyLabelFragment myLabelFragment;
    private WantToFindLabelFragment wantToFindFragment;
    private int currentTab = 0;
    private boolean isLabelSelected = false;
    private boolean isRegisterFlow = false;
    private TextView skipView;
    /**
     * Both values come from the intent in onCreate. They are passed to WantToFindLabelFragment and
     * forwarded again when skipping to the main tab.
     */
    private String webUrlTag;
    private String chatRoomId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_select_label_register);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        Intent intent = getIntent();
        webUrlTag = intent.getStringExtra("weburltag");
        chatRoomId = intent.getStringExtra("chatroomid");

        // The title view must be found before showMyLabel runs, because that method sets its text.
        titleView = (TextView) findViewById(R.id.tv_title);
        showMyLabel();
        skipView = findViewById(R.id.tv_skip);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null wantToFindFragment marks the second stage, because only
                // showWantToFind creates it.
                if (wantToFindFragment != null) {
                    DialogUtils.showFindWantTo(getContext(), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.putExtra("weburltag", webUrlTag);
                            // String.valueOf turns a missing room id into the text "null" instead
                            // of a null extra.
                            intent.putExtra("chatroomid", String.valueOf(chatRoomId));
                            intent.putExtra("new_register", true);//新用户注册
                            intent.setClass(UserSelectLabelActivity.this, YYSMainTabNewActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    DialogUtils.showFeatureDialog(getContext(), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                            showWantToFind();
                        }
                    });
                }
            }
        });
    }

    /**
     * Reuses the cached fragment if one exists, and replace swaps out whatever occupies the frame.
     * The commit is applied asynchronously, not right away.
     */
    private void showMyLabel() {
        currentTab = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (myLabelFragment == null) {
            myLabelFragment = MyLabelFragment.newInstance();
        }
        transaction.replace(R.id.frame_layout, myLabelFragment);
        transaction.commit();
        titleView.setText("我的特征");
    }

    public void showWantToFind() {
        currentTab = 1;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Created once with the intent values, so moving back and forth reuses the same instance
        // and its state.
        if (wantToFindFragment == null) {
            wantToFindFragment = WantToFindLabelFragment.newInstance(webUrlTag, chatRoomId);
        }
        transaction.replace(R.id.frame_layout, wantToFindFragment);
        transaction.commit();
        titleView.setText("我想找什么样的人");
    }

    /**
     * Public so that other code can show or hide the skip button, for example when a stage has no
     * need for it.
     */
    public void setSkipVisibility(int visibility) {
        skipView.setVisibility(visibility);
    }
}
