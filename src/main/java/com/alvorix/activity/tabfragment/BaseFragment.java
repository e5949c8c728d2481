/*
 * Base fragment that keeps the host activity and screen metrics in fields for subclasses, with
 * optional immersion bar styling. onAttach sets activity and mContext. onCreate reads activity
 * again and fills the metrics fields, and onResume refreshes activity only. Styling stays off
 * unless a subclass returns true from isImmersionEnabled, and it is reapplied on each
 * configuration change.
 */
package com.alvorix.activity.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.widget.ToastUtil;

public class BaseFragment extends SimpleImmersionFragment {
    public Activity activity;
    // Kotlin subclasses read the host activity under this name; onAttach sets both.
    public Activity mContext;
    public DisplayMetrics metrics;// 屏幕相关信息
    public float scaledDensity;
    public int screenWidth;
    public int screenHeight;
    public float density;

    @Override
    public Context getContext() {
        // Before attach, activity is null, so callers get the Context from Sheng.getInstance()
        // instead of null.
        if (activity == null) {
            return Sheng.getInstance();
        }
        return this.activity;
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    /**
     * Searches the host activity's view tree, not this fragment's. A NullPointerException follows
     * if activity is still null.
     */
    public <T extends View> T findActivityView(int id) {
        return this.activity.findViewById(id);
    }

    public void showToast(String message) {
        try {
            // Any exception from showing the toast is swallowed, so callers never see a toast
            // failure.
            ToastUtil.showWithDuration(message, 0);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void initImmersionBar() {
        if (isImmersionEnabled()) {
            // White status and navigation bars with dark status icons, and the keyboard adjusts
            // the layout.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        }
    }

    public <T extends View> T findChildView(View view, int id) {
        return view.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.mContext = this.activity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initImmersionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        // Pixel sizes are read once in onCreate. screenWidth and screenHeight are not refreshed
        // when the configuration changes.
        this.metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay()
                .getMetrics(this.metrics);
        this.scaledDensity = this.metrics.scaledDensity;
        this.screenWidth = this.metrics.widthPixels;
        this.screenHeight = this.metrics.heightPixels;
        this.density = this.metrics.density;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only activity is refreshed here, and mContext keeps the value from onAttach.
        this.activity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
