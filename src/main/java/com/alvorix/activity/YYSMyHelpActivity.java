/*
 * Shows the help menu, where each row opens a fixed help or policy page in YYSWebViewActivity.
 * onCreate loads the current user before binding views, because bindViews uses that user to decide
 * whether the pricing row is shown. It then sets a white status bar and navigation bar with dark
 * icons.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;

/**
 * 我的--帮助
 */

public class YYSMyHelpActivity extends YYSBaseActivity implements View.OnClickListener {

    private LinearLayout userNameItem;
    private LinearLayout roomItem;
    private LinearLayout talentItem;
    private LinearLayout personRuleItem;
    private LinearLayout priceItem;
    private ImageView backButton;
    private LinearLayout privacyItem;//隐私
    private LinearLayout userAgreementItem;//用户协议
    private LinearLayout roomVestItem;//场控
    /**
     * Null when there is no current user; the pricing row then keeps the visibility set in its
     * layout.
     */
    private UserDomain currentUser;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        loadCurrentUser();
        bindViews();
        setupExtras();
        // fitsSystemWindows keeps the content below the white status bar, and statusBarDarkFont
        // keeps the bar's icons readable against white.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    private void setupExtras() {
    }

    private void bindViews() {
        backButton = findView(R.id.back);
        userNameItem = findView(R.id.layout_my_help_user_name);//名称规范
        roomItem = findView(R.id.layout_my_help_room);//房间管理
        talentItem = findView(R.id.layout_my_help_intelligent_person);//才人玩法
        personRuleItem = findView(R.id.layout_my_help_person_rule);//智者规范
        priceItem = findView(R.id.layout_my_help_price);//定价体系
        roomVestItem = findView(R.id.ll_room_majia);//房间马甲
        privacyItem = findView(R.id.ll_privacy);//隐私
        userAgreementItem = findView(R.id.ll_user_agreement);//用户使用协议

        // Every row, including the pricing row when it is hidden, sends its clicks to onClick.
        backButton.setOnClickListener(this);
        userNameItem.setOnClickListener(this);
        roomItem.setOnClickListener(this);
        talentItem.setOnClickListener(this);
        personRuleItem.setOnClickListener(this);
        priceItem.setOnClickListener(this);
        roomVestItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        userAgreementItem.setOnClickListener(this);

        // For example, getRealSkillNum of 0 sets the row to GONE, so it takes no space, while 2
        // makes it visible.
        if (currentUser != null) {
            if (currentUser.getRealSkillNum() > 0) {//智者定价体系隐藏
                priceItem.setVisibility(View.VISIBLE);
            } else {
                priceItem.setVisibility(View.GONE);
            }
        }

    }

    private void loadCurrentUser() {
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public void onClick(View v) {
        // Each case maps one row id to a fixed page address. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_my_help_user_name://名称规范
                openHelpPage("https://help.app.example/guifan/nameStandard.html");
                break;
            case R.id.layout_my_help_room://房间管理
                openHelpPage("https://help.app.example/guifan/roomManage.html");
                break;
            case R.id.layout_my_help_intelligent_person://才人玩法
                openHelpPage("https://help.app.example/guifan/talentIntroduction.html");
                break;
            case R.id.layout_my_help_person_rule://智者规范
                openHelpPage("https://help.app.example/guifan/talentSpecification.html");
                break;
            case R.id.layout_my_help_price://定价体系
                openHelpPage("https://help.app.example/guifan/priceSystem.html");
                break;
            case R.id.ll_room_majia://房间马甲
                openHelpPage("https://help.app.example/guifan/roomVest.html");
                break;
            case R.id.ll_privacy://隐私协议
                openHelpPage("http://docs.app.example/PrivacyPolicy.html");
                break;
            case R.id.ll_user_agreement://用户协议
                openHelpPage("http://docs.app.example/Terms_of_Service.html");
                break;
        }
    }

    /**
     * Puts the page address under the "weburltag" extra and 0 under the "websharetag" extra, then
     * starts YYSWebViewActivity.
     */
    private void openHelpPage(String url) {
        Intent intent = new Intent(this, YYSWebViewActivity.class);
        intent.putExtra("weburltag", url);
        intent.putExtra("websharetag", 0);
        activity.startActivity(intent);
    }
}
