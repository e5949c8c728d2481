/*
 * Shows the dynamics feed of one user, taken from the "ssId" extra, in a fragment under a
 * transparent status bar. onCreate sets up the bar, then sizes a spacer view to the status bar
 * height, then reads the user id, then calls initViews, which adds the feed fragment.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.tabfragment.NewestDynamicFragment;
import com.alvorix.utils.MyUtils;

public class YYSNewMainPageUserDynamicActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    
    /**
     * Read from the "ssId" extra, 0 when absent, and passed to the feed fragment.
     */
    private long userId;

    private void initViews() {
        backButton = findViewById(R.id.imgView_exit_my_order);
        backButton.setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Puts the feed fragment for userId into the fragmentFL container.
        transaction.add(R.id.fragmentFL, NewestDynamicFragment.newInstance(3, userId));
        transaction.commit();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView_exit_my_order:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_user_dynamic);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        View statusBarView = findViewById(R.id.yys_dynamic_status_bar);
        statusBarView.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams statusBarLayoutParams = statusBarView.getLayoutParams();
        // The params are changed in place during onCreate, before the first layout, so the spacer
        // takes on the status bar's height.
        statusBarLayoutParams.height = MyUtils.getStatusBarHeight(context);

        // Has to be read before initViews, because the fragment is created with this value.
        userId = getIntent().getLongExtra("ssId", 0L);

        initViews();

    }

}
