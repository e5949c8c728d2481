/*
 * Runs a settings screen that lets the user log in or out, clear cached files, toggle auto-play,
 * and open sub-screens for account, privacy, password, language and similar options. onCreate
 * loads string labels and the stored user, binds the views and fills them once; onResume then
 * starts three async requests whose callbacks update the user fields, the identity-verification
 * label and the password label. One shared onClick dispatches every tappable row by view id, and
 * many rows open the login screen instead when no user is logged in. Logout runs as a confirm
 * dialog, then a service call, then a fixed sequence that resets stored session state.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserIdAuthBean;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CacheUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.dokit.DoKitApiKt;

import app.api.UserApi;
import app.callback.DataCallback;
import app.event.MessageSender;

import api.AppApiClient;
import api.LoginServiceImpl;

import org.greenrobot.eventbus.EventBus;

public class YYSSettingActivity extends YYSBaseActivity implements View.OnClickListener {
    private LinearLayout accountCancelLayout;

    private LinearLayout aboutLayout;
    private TextView authStateText;
    private CheckBox autoCheckBox;
    private ImageView backButton;
    private String cancelLabel;
    private String cancelTitle;
    private TextView cacheSizeText;
    private String clearAllCacheLabel;
    private LinearLayout clearCacheLayout;
    private String clearCacheLabel;
    private String confirmLabel;
    /**
     * The user drawn by refreshViews; it is set in initData, re-read in onResume and replaced by
     * the merged server copy in loadUserInfo, and it must be non-null whenever refreshViews runs.
     */
    private UserDomain currentUser;
    private TextView exitButton;
    private LinearLayout feedbackLayout;
    private LinearLayout identityLayout;
    private TextView checkVersionText;

    private LinearLayout userBlackLayout;
    private String logoutAppLabel;
    private String logoutLabel;
    private LinearLayout messageLayout;
    private TextView modifyPwdText;
    private LinearLayout modifyPwdLayout;
    private LinearLayout privacyLayout;
    private TextView phoneText;
    private LinearLayout phoneLayout;
    private UserApi userManager;
    /**
     * Holds the last non-null verification result from refreshIdAuthState; it is only stored here.
     */
    private UserIdAuthBean userIdAuthBean;
    private LinearLayout sayHelloLayout;
    private String sureLabel;

    private LinearLayout languageLayout;

    private void clearCache() {
        // The dialog's only effect is on confirm; cancelling leaves both caches and the size label
        // untouched.
        DialogUtils.showMsgDialog(this, clearCacheLabel, clearAllCacheLabel, cancelTitle, sureLabel,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        CacheUtils.clearAllCache(YYSSettingActivity.this);
                        CacheUtils.clearExternalCache(YYSSettingActivity.this);
                        // The label is reset to the zero-size text directly rather than
                        // re-measured, so it reads 0KB even if files were written during clearing.
                        cacheSizeText.setText(context.getString(R.string.all_clear) + "（0KB）");
                    }
                });
    }

    private void initData() {
        logoutLabel = getString(R.string.loginout);
        logoutAppLabel = getString(R.string.loginout_app);
        confirmLabel = getString(R.string.text_confirm);
        cancelLabel = getString(R.string.cancel);
        clearCacheLabel = getString(R.string.clear_cache);
        clearAllCacheLabel = getString(R.string.clear_all_cache);
        sureLabel = getString(R.string.sure);
        // cancelLabel and cancelTitle hold the same string; the logout dialog uses the first and
        // the clear-cache dialog the second.
        cancelTitle = getString(R.string.cancel);
        userManager = AppApiClient.getInstance();
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    private void initViews() {
        // Each row is bound and given this activity as its listener, so every tap lands in onClick
        // and is told apart by view id.
        backButton = (ImageView) findView(R.id.back_button);
        identityLayout = (LinearLayout) findView(R.id.layout_setting_identity);
        identityLayout.setOnClickListener(this);
        authStateText = (TextView) findView(R.id.tv_auth_state);
        phoneLayout = (LinearLayout) findView(R.id.layout_setting_phone);
        phoneLayout.setOnClickListener(this);
        phoneText = (TextView) findView(R.id.tv_setting_phone);
        autoCheckBox = (CheckBox) findView(R.id.cb_setting_auto);
        feedbackLayout = (LinearLayout) findView(R.id.layout_setting_feedback);
        feedbackLayout.setOnClickListener(this);
        aboutLayout = (LinearLayout) findView(R.id.layout_setting_about);
        aboutLayout.setOnClickListener(this);
        clearCacheLayout = (LinearLayout) findView(R.id.layout_setting_clear);
        clearCacheLayout.setOnClickListener(this);
        cacheSizeText = (TextView) findView(R.id.tv_setting_cache_size);
        exitButton = (TextView) findView(R.id.btn_setting_exit);
        modifyPwdText = (TextView) findView(R.id.tv_modify_pwd);
        modifyPwdLayout = (LinearLayout) findView(R.id.ll_modify_pwd);

        userBlackLayout = (LinearLayout) findView(R.id.ll_userBlack);
        messageLayout = (LinearLayout) findView(R.id.layout_setting_messge);
        privacyLayout = (LinearLayout) findView(R.id.layout_setting_privacy);
        accountCancelLayout = (LinearLayout) findView(R.id.ll_account_cancel);
        sayHelloLayout = (LinearLayout) findView(R.id.ll_say_hello);
        languageLayout = (LinearLayout) findView(R.id.ll_set_language);
        checkVersionText = (TextView) findView(R.id.tv_check_version);
        languageLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        modifyPwdLayout.setOnClickListener(this);

        userBlackLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        checkVersionText.setOnClickListener(this);
        accountCancelLayout.setOnClickListener(this);
        sayHelloLayout.setOnClickListener(this);

    }

    private void loadUserInfo() {
        // Both outcomes redraw the views; on error the redraw uses whatever currentUser already
        // held.
        userManager.loadCurrentUser(new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception exception) {
                refreshViews();
            }

            @Override
            public void onSuccess(UserDomain userDomain) {
                // The fetched profile is merged into the stored user through UserDomainUtil, and
                // the result becomes currentUser before the redraw.
                currentUser = UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), userDomain);
                refreshViews();
            }
        });
    }

    private void logout2() {
        Sheng.getInstance().getCurrentUser();
        // Without a logged-in user there is nothing to log out, so the button acts as a login
        // entry and opens the login screen with the setting_back extra set to true.
        if (!Sheng.getInstance().isLoggedIn()) {
            Intent intent = new Intent(this, YYKkLoginActivity.class);
            intent.putExtra("setting_back", true);
            startActivity(intent);
            return;
        }
        DialogUtils.showMsgDialog(this, logoutLabel, logoutAppLabel, cancelLabel, confirmLabel, new DialogUtils.ConfirmListener() {
            @Override
            public void onCancel2() {
            }

            @Override
            public void onConfirm() {
                MessageEvent messageEvent = new MessageEvent(9006);
                EventBus.getDefault().post(messageEvent);
                // The seat number string is parsed for the event payload; a null or non-numeric
                // value such as "abc" leaves mySeat at -1, while "3" gives 3.
                String seatNum = Sheng.getRoomTempCache().getSeatNum();
                int mySeat = -1;
                try {
                    mySeat = Integer.parseInt(seatNum);
                } catch (Exception e) {
                }
                MessageEvent messageEvent2 = new MessageEvent(8001);
                messageEvent2.setEventInt(mySeat);
                EventBus.getDefault().post(messageEvent2);
                // This long toast stays up until a callback below calls hideToast, which both the
                // error and success paths do.
                DialogUtils.showToastLong(YYSSettingActivity.this, "正在退出...");
                LoginServiceImpl.getInstance().logout(new DataCallback<Long>() {
                    @Override
                    public void onError(Exception exception) {
                        showToast("退出失败");
                        DialogUtils.hideToast();
                    }

                    @Override
                    public void onSuccess(Long result) {
                        AppConfig.setDirectLogin(false);
                        DialogUtils.hideToast();
                        // Success needs a result equal to 1; a null result or any other value, for
                        // example 0, counts as failure and leaves every piece of session state as
                        // it was.
                        if (result == null || 1 != result.intValue()) {
                            showToast("退出失败");
                            return;
                        }
                        // From here the session is torn down in order: online-status observation
                        // off, button relabelled, stored user and login ssid cleared, events
                        // posted, unread count refreshed, the NIM session logged out, the account
                        // cache cleared and the secondary id reset, before the login screen opens
                        // and this one finishes.
                        observeOnlineStatus(false);
                        exitButton.setText(YYSSettingActivity.this.getString(R.string.login));
                        Sheng.getInstance().setCurrentUser(null);
                        AppConfig.setLoginUserSsid(-1L);
                        MessageEvent messageEvent = new MessageEvent(1005);
                        EventBus.getDefault().post(messageEvent);
                        MessageSender.postEvent9002();
                        MessageSender.postEvent8006();
                        refreshUnreadCount();
                        NIMClient.getService(AuthService.class).logout();
                        AccountManager.clear();
                        AppConfig.setSecondaryId("-1");
                        DoKitApiKt.hideFloatView();
                        Intent intent = new Intent(getContext(), YYKkLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    private void refreshPasswordState() {
        // The label set here is read back in onClick to choose the password screen's mode, so this
        // call decides whether a tap means set or change.
        AppApiClient.getInstance().fetchUserCode(new DataCallback<Integer>() {
            @Override
            public void onError(Exception exception) {
                // A failed request falls back to the set-password text, which makes the next tap
                // open the screen in mode 1.
                modifyPwdText.setText(getString(R.string.SetPassWord));
            }

            @Override
            public void onSuccess(Integer integer) {
                // A positive value means a password already exists
                if (integer.intValue() > 0) {
                    modifyPwdText.setText(getString(R.string.change_password));
                } else {
                    modifyPwdText.setText(getString(R.string.SetPassWord));
                }
            }
        });
    }

    private void refreshIdAuthState() {
        // Clickability is reset first so a row disabled by an earlier state-0 result becomes
        // tappable again; on error or a null result it stays tappable and the label is unchanged.
        identityLayout.setClickable(true);
        AppApiClient.getInstance().loadUserFeed(new DataCallback<UserIdAuthBean>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(UserIdAuthBean userIdAuthBean) {
                if (userIdAuthBean != null) {
                    YYSSettingActivity.this.userIdAuthBean = userIdAuthBean;
                    int state = YYSSettingActivity.this.userIdAuthBean.getState();
                    // States -1, 1 and 3 all ask the user to tap and verify, 2 shows verified, 0
                    // shows in progress and blocks taps, and any other value hides the label.
                    if (state == -1 || state == 1 || state == 3) {
                        YYSSettingActivity.this.authStateText.setVisibility(View.VISIBLE);
                        YYSSettingActivity.this.authStateText.setText("点击认证");
                    } else if (state == 2) {
                        YYSSettingActivity.this.authStateText.setVisibility(View.VISIBLE);
                        YYSSettingActivity.this.authStateText.setText("已认证");
                    } else if (state == 0) {
                        YYSSettingActivity.this.authStateText.setVisibility(View.VISIBLE);
                        YYSSettingActivity.this.authStateText.setText("认证中");
                        YYSSettingActivity.this.identityLayout.setClickable(false);
                    } else {
                        YYSSettingActivity.this.authStateText.setVisibility(View.GONE);
                    }
                }
            }
        });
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
    public void onClick(View view) {
        // Not used by any branch below; every branch builds its own intent.
        Intent intent2 = new Intent();

        switch (view.getId()) {
            case R.id.btn_setting_exit:
                // The home icon and custom home settings are cleared before logout2 runs, so they
                // are cleared even when the user is logged out or cancels the confirm dialog.
                AppConfig.setHomeIcon("");
                AppConfig.clearHomeCustom();
                logout2();
                return;
            case R.id.back_button:
                finish();
                return;
            case R.id.layout_setting_about:
                startActivity(new Intent(this, YYSAboutUsActivity.class));
                return;
            case R.id.layout_setting_clear:
                clearCache();
                return;
            case R.id.layout_setting_feedback:
                startActivity(new Intent(this, YYSFeedbackActivity.class));
                return;
            case R.id.layout_setting_messge:
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, YYSMessgeRemindActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                    return;
                }
            case R.id.layout_setting_privacy:
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, YYSPrivacySettingActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                    return;
                }
            case R.id.ll_account_cancel:
                // A logged-out tap on this row does nothing, unlike the message and privacy rows,
                // which open the login screen.
                if (Sheng.getInstance().isLoggedIn())
                    startActivity(new Intent(this, AccountActivity.class));
                return;
            case R.id.ll_modify_pwd:
                // Mode 1 is used when the label shows the set-password text and mode 2 otherwise,
                // so the choice follows the last result of refreshPasswordState.
                if (Sheng.getInstance().isLoggedIn())
                    if (getString(R.string.SetPassWord).equals(this.modifyPwdText.getText().toString()))
                        LoChangePasswordActivity.Companion.start(this.context, 1);
                    else
                        LoChangePasswordActivity.Companion.start(this.context, 2);
                else
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                return;
            case R.id.ll_say_hello:
                if (Sheng.getInstance().isLoggedIn()) {
                    UserDomain userDomain = Sheng.getInstance().getCurrentUser();
                    // The greeting screen opens only for a user with at least one skill or with
                    // isJoinFamily equal to 1; for example, 0 skills and isJoinFamily 0 shows the
                    // greeting_only toast. A logged-out tap falls through and does nothing.
                    if (userDomain.getSkillNum() > 0 || userDomain.getIsJoinFamily() == 1)
                        startActivity(new Intent(this, YYSSayHelloWordActivity.class));
                    else
                        showToast(context.getString(R.string.greeting_only));
                    return;
                }

                return;

            case R.id.ll_set_language:
                startActivity(new Intent(this.context, KKLanguageSettingActivity.class));
                return;
            case R.id.ll_userBlack:
                if (Sheng.getInstance().isLoggedIn())
                    startActivity(new Intent(this, YYSUserBlackActivity.class));
                else
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                return;

            case R.id.tv_check_version:
                // Debounce: disable the button briefly
                checkVersionText.setEnabled(false);
                // The button is disabled for 500 ms and then re-enabled, unless the activity is
                // finishing by then.
                checkVersionText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        checkVersionText.setEnabled(true);
                    }
                }, 500);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Order matters: refreshViews reads the views bound by initViews and the currentUser set
        // by initData.
        initData();
        initViews();
        refreshViews();
        // Sets white status and navigation bars with dark status-bar text, fitted to system
        // windows and adjusted for the keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the stored user here picks up logins or logouts made on other screens before
        // the async refreshes below finish.
        currentUser = Sheng.getInstance().getCurrentUser();
        if (!Sheng.getInstance().isLoggedIn()) {
            exitButton.setText(getString(R.string.login));
        } else {
            exitButton.setText(getString(R.string.loginout));
        }
        // These three requests run in parallel and each updates its own views in its callback, so
        // the screen first shows cached values.
        loadUserInfo();
        refreshIdAuthState();
        refreshPasswordState();
    }

    private void refreshViews() {
        if (!Sheng.getInstance().isLoggedIn()) {
            exitButton.setText(getString(R.string.login));
        } else {
            exitButton.setText(context.getString(R.string.loginout));
        }
        // The box is set from AppConfig before the listener is attached, and every later toggle is
        // written back to AppConfig.setAutoPlay.
        autoCheckBox.setChecked(AppConfig.isAutoPlay());
        autoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConfig.setAutoPlay(isChecked);
            }
        });
        // A mobileExists value of 1 shows the bound number, 2 shows the not-bound text, and any
        // other value leaves the text as it is and makes the phone row untappable.
        if (1 == currentUser.getMobileExists()) {
            phoneLayout.setClickable(true);
            phoneText.setText("已绑定");
            phoneText.setText(currentUser.getMobile());
        } else if (2 == currentUser.getMobileExists()) {
            phoneLayout.setClickable(true);
            phoneText.setText("未绑定");
        } else {
            phoneLayout.setClickable(false);
        }
        // The zero-size text is shown first so the label stays filled if measuring throws below.
        cacheSizeText.setText(context.getString(R.string.all_clear) + "（0KB）");
        try {
            // The size is the app cache folder, plus the files folder when external storage
            // reports "mounted"; for example 2 MB of cache and 3 MB of files sum before one
            // formatSize call.
            long size = CacheUtils.getFolderSize(getCacheDir());
            boolean isExternalStorageWritable = Environment.getExternalStorageState().equals("mounted");
            if (isExternalStorageWritable) {
                size = size + CacheUtils.getFolderSize(getFilesDir());
            }
            String cacheValue = CacheUtils.formatSize(size);
            cacheSizeText.setText(context.getString(R.string.all_clear) + "（" + cacheValue + "）");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
