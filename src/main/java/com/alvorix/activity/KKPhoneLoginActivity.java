/*
 * Logs a user in by area code, phone number and password, and routes them onward once the login
 * succeeds. onCreate sets the layout, then initViews builds the LoginHelper and loads the saved
 * accounts, then setListeners wires the controls and fills in the last chosen account.
 * attemptLogin and the event handler both pass loginName and password to
 * LoginHelper.loginByPassword. The LoginCallback methods below hear the result. On completion, the
 * fields loginName, password and savedAccounts are stored in AppConfig, event 1005 is posted, and
 * either the profile screen or the main tab is opened.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.CountryCodeBean;
import com.alvorix.domain.NamePasswordDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.DeviceReportService;

import java.util.List;

import app.login.LoginHelper;

import app.chatroom.LoginCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone number (with area code) and password login. Sign-up and password recovery go through the
 * SMS code screen; both come back here with event 333333, which fills in the number and password
 * and logs in.
 */
public class KKPhoneLoginActivity extends YYSBaseActivity implements View.OnClickListener, LoginCallback {
    /**
     * Built in initViews with the phone-state permission result. attemptLogin and event 333333 log
     * in through it, and a later grant of that permission switches it with setSandbox.
     */
    private LoginHelper loginPresenter;
    private EditText phoneEditText, passwordEditText;
    private TextView loginButton, registerButton, forgetPwdButton, areaCodeText;
    private ImageView clearButton, passwordToggleView, countryFlagView, backButton;
    private LinearLayout areaCodeLayout;

    /**
     * Request code for READ_PHONE_STATE; onRequestPermissionsResult acts only on results carrying
     * this code.
     */
    private int permissionRequestCode = 1;
    /**
     * account is the number as typed, loginName the area code and number that the login sends and
     * that the auto-login at start reads back.
     */
    private String account, loginName, password;
    /**
     * Accounts stored in AppConfig under "login_user_password". Their names are login names, so
     * they already carry the area code. The text watcher, fillSavedAccount, attemptLogin and
     * saveAccount all read or change this list.
     */
    private List<NamePasswordDomain> savedAccounts;
    /**
     * Permission state at creation only; a grant that arrives later does not update this field.
     */
    private boolean hasPhoneStatePermission, passwordVisible = false;
    /**
     * Stays null until an area code is picked or event 333333 arrives; attemptLogin then falls
     * back to area code "1".
     */
    private CountryCodeBean selectedCountry;

    /**
     * Reports the login to DeviceReportService under loginKey. With reportAddress true, the
     * device's MAC address and the value from getMIMEI replace the empty address and "imei". Both
     * result callbacks are empty, so a failed report has no effect on the screen.
     */
    private void reportLogin(String loginKey, boolean reportAddress) {
        String wifiAddress = "", equipment = "imei";
        if (reportAddress) {
            wifiAddress = DeviceInfoUtils.getLocalMacAddress();
        }
        int networkType = DeviceInfoUtils.getNetworkType(this);
        if (reportAddress) {
            equipment = DeviceInfoUtils.getMIMEI();
        }
        String topic = "登入页面";
        int type = 1;
        DeviceReportService.getInstance().createRoom(loginKey, topic, wifiAddress, type,
                "V1.32.10320.970000",
                "", networkType, "",
                equipment, 0.0,
                0.0, new DataCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {

                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });

    }

    private void initViews() {
        // The permission state must be known here, because the LoginHelper built on the next line
        // takes it in its constructor.
        hasPhoneStatePermission = checkAndRequestPermission(android.Manifest.permission.READ_PHONE_STATE,
                permissionRequestCode);
        loginPresenter = new LoginHelper(this, hasPhoneStatePermission);
        // Loaded before setListeners, since the text watcher and fillSavedAccount read this list.
        savedAccounts = AppConfig.getLoginUsers("login_user_password");

        registerButton = (TextView) findView(R.id.register_btn);
        forgetPwdButton = (TextView) findView(R.id.forget_pwd);
        areaCodeLayout = (LinearLayout) findView(R.id.areaCodeLL);
        areaCodeText = (TextView) findView(R.id.areaCodeTV);
        countryFlagView = (ImageView) findView(R.id.countryFlagIV);

        phoneEditText = (EditText) findView(R.id.phoneNumET);
        passwordEditText = (EditText) findView(R.id.password);
        loginButton = (TextView) findView(R.id.LoginBtn);

        clearButton = (ImageView) findView(R.id.iv_del);
        passwordToggleView = (ImageView) findView(R.id.iv_eye);
        backButton = (ImageView) findView(R.id.back_i_v);

        registerButton.setVisibility(View.VISIBLE);
        areaCodeLayout.setVisibility(View.VISIBLE);
        forgetPwdButton.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        registerButton.setOnClickListener(this);
        forgetPwdButton.setOnClickListener(this);
        areaCodeLayout.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        passwordToggleView.setOnClickListener(this);
        // Login and back use method references; every other control goes through the onClick
        // switch.
        loginButton.setOnClickListener(this::onLoginClick);
        backButton.setOnClickListener(this::onBackClick);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A number that matches a saved account fills in its password.
                int index = -1;
                // Each change compares the whole text with every saved name, and the last match
                // wins. When nothing matches, the password is cleared, so editing one digit of a
                // filled-in number also erases its password.
                for (int j = 0; j < savedAccounts.size(); j++) {
                    if (charSequence.toString().equals(savedAccounts.get(j).getName())) {
                        index = j;
                    }
                }
                if (index != -1) {
                    fillPassword(index);
                } else {
                    passwordEditText.setText("");
                }

                // The clear button is shown only while the number field has text.
                if (charSequence.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs after the watcher is attached. Setting the number therefore first triggers
        // onTextChanged, which fills in or clears the password, and then fillSavedAccount sets the
        // password itself.
        fillSavedAccount();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                Intent registerIntent = new Intent(KKPhoneLoginActivity.this, KKVerificationCodeActivity.class);
                // Sign-up and recovery open the same screen and differ only in page_type_tag: 1
                // here, 2 for password recovery.
                registerIntent.putExtra("page_type_tag", 1);
                startActivity(registerIntent);
                break;
            case R.id.forget_pwd:
                Intent intent = new Intent(KKPhoneLoginActivity.this, KKVerificationCodeActivity.class);
                intent.putExtra("page_type_tag", 2);
                startActivity(intent);
                break;
            case R.id.areaCodeLL:
                KKSelectAreaCodeActivity.start2(context, new KKSelectAreaCodeActivity.OnAreaCodeSelectedListener() {
                    @Override
                    public void onAreaCodeSelected(CountryCodeBean bean) {
                        // A pick that arrives with no context or no country is ignored, so the
                        // area code and flag stay as they were.
                        if (context == null || bean == null) return;
                        selectedCountry = bean;
                        areaCodeText.setText("+" + selectedCountry.getAreaCode());
                        ImageLoader.getInstance().loadSizedNoPlaceholder(context,
                                30,
                                22, selectedCountry.getCountryFlag(), countryFlagView);
                    }
                });
                break;
            case R.id.iv_del:
                phoneEditText.setText("");
                break;
            case R.id.iv_eye:
                // Each tap flips between plain and masked password text, with the eye icon changed
                // to match.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggleView.setImageResource(R.drawable.new_ze_login_show_password);
                } else {
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggleView.setImageResource(R.drawable.new_ze_login_hide_password);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kkphone_login_activity);
        initViews();
        setListeners();
        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init();
        View statusBarView = findView(R.id.statusBarView);
        statusBarView.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyUtils.getStatusBarHeight(context);
    }

    /**
     * Sign-up and password recovery end with event 333333: the area code and number, split by a
     * space, and the new password. They are filled in and logged in with.
     */
    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        if (event.getState() == 333333) {
            String phone = event.getEventStr();
            String password = event.getEventStr2();
            // The number is split at its first space. For example, "44 7700900123" sets area code
            // "44", account "7700900123" and loginName "447700900123". With no space, or a space
            // at index 0, the area code is left unchanged, and the account is the whole string.
            int space = phone.indexOf(' ');
            if (space > 0) {
                if (selectedCountry == null) {
                    selectedCountry = new CountryCodeBean();
                }
                selectedCountry.setAreaCode(phone.substring(0, space));
                areaCodeText.setText("+" + selectedCountry.getAreaCode());
                account = phone.substring(space + 1);
            } else {
                account = phone;
            }
            phoneEditText.setText(account);
            passwordEditText.setText(password);
            this.password = password;
            loginName = phone.replace(" ", "");
            loginPresenter.loginByPassword(1, context, loginName, this.password);
        }
        // The base class still gets every event, including 333333, after this handling.
        super.onMessageEventMainThread(event);
    }

    private void fillSavedAccount() {
        if (savedAccounts != null && savedAccounts.size() > 0) {

            // Picks the last entry marked as checked. When none is checked, index stays 0 and the
            // first, most recent entry is shown.
            int index = 0;
            for (int i = 0; i < savedAccounts.size(); i++) {
                if (savedAccounts.get(i).isCheck()) {
                    index = i;
                }
            }
            NamePasswordDomain domain = savedAccounts.get(index);
            if (TextUtils.isEmpty(domain.getName())) {
                phoneEditText.setText("");
            } else {
                phoneEditText.setText(domain.getName());
            }
            passwordEditText.setText(domain.getPassword());
        }
    }

    private void fillPassword(int position) {
        NamePasswordDomain domain = savedAccounts.get(position);
        passwordEditText.setText(domain.getPassword());
    }

    private void attemptLogin() {
        // Without a chosen country, the area code defaults to "1".
        if (selectedCountry == null) {
            selectedCountry = new CountryCodeBean();
            selectedCountry.setAreaCode(String.valueOf(1));
        }
        account = phoneEditText.getText().toString().replace(" ", "");
        password = passwordEditText.getText().toString();

        // An empty number or password shows a toast and stops before any login call.
        if (CommonUtils.isNullOrEmptyText(account) || CommonUtils.isNullOrEmptyText(password)) {
            ToastUtil.showUnique(getString(R.string.user_password_not));
            return;
        }
        // For example, area code "1" and account "5551234" give "15551234". A number equal to a
        // saved name already holds its area code, so it is sent as typed, and the prefix is not
        // added twice.
        loginName = selectedCountry.getAreaCode() + account;
        for (NamePasswordDomain saved : savedAccounts) {
            if (account.equals(saved.getName())) { // a saved account, filled in with its area code
                loginName = account;
            }
        }
        loginPresenter.loginByPassword(1, context, loginName, password);
    }

    private void onLoginClick(View v) {
        attemptLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant switches the helper with setSandbox(true); a denial or an empty result changes
        // nothing.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已经授权
                if (loginPresenter != null)
                    loginPresenter.setSandbox(true);
            }
        }
    }

    /**
     * Keeps at most five accounts, the latest first.
     */
    public void saveAccount(NamePasswordDomain namePasswordDomain) {
        // An entry matches when its id equals the new one's id or its name equals loginName; the
        // last match is moved to the front. With no match and five entries, the entry at index 4
        // is dropped before inserting, so the size stays five. An IndexOutOfBoundsException or
        // NullPointerException, for example from a null id or name, clears the list and stores it
        // empty. Otherwise storing is left to onLoginComplete.
        int index = -1;
        try {
            for (int i = 0; i < savedAccounts.size(); i++) {
                if (namePasswordDomain.getId().equals(savedAccounts.get(i).getId()) ||
                        savedAccounts.get(i).getName().equals(loginName)) {
                    index = i;
                }
            }
            if (index == -1) {
                if (savedAccounts.size() < 5) {
                    savedAccounts.add(0, namePasswordDomain);
                } else {
                    savedAccounts.remove(4);
                    savedAccounts.add(0, namePasswordDomain);
                }
            } else {
                savedAccounts.remove(index);
                savedAccounts.add(0, namePasswordDomain);
            }
        } catch (IndexOutOfBoundsException e) {
            savedAccounts.clear();
            AppConfig.saveLoginUsers("login_user_password", savedAccounts);
        } catch (NullPointerException e) {
            savedAccounts.clear();
            AppConfig.saveLoginUsers("login_user_password", savedAccounts);
        }
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginSuccess(UserDomain user, int whichLogin) {
        try {
            // Any exception from the report is printed and dropped, so login success handling goes
            // on.
            reportLogin(user.getLoginKey(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginCancel() {
        DialogUtils.showToastLong(this, "Logging...");
    }

    @Override
    public void onLoginFailure(Exception e) {

        // The toast is hidden only while the activity is not finishing; the two error callbacks
        // below do the same.
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }

    @Override
    public void onError2(Exception e) {

        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }

    @Override
    public void onErrorCode(int code) {

        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }

    @Override
    public void onLoginComplete(LoginInfo info, UserDomain user, int whichLogin) {
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
        SPSaveUtile.Companion.getInstance().setFristRecentMsg(true);
        AppConfig.setLoginMethod(whichLogin);

        // Every saved entry is unchecked first, so after a password login only the new entry is
        // checked. Other login methods store the list with none checked, and fillSavedAccount then
        // shows the first entry.
        for (int i = 0; i < savedAccounts.size(); i++) {
            savedAccounts.get(i).setCheck(false);
        }

        if (whichLogin == 1) {
            // The start screen logs in again with these (login method 1).
            AppConfig.setUserName(loginName);
            AppConfig.setUserPassword(password);

            NamePasswordDomain namePasswordDomain = new NamePasswordDomain();
            namePasswordDomain.setName(loginName);
            namePasswordDomain.setPassword(password);
            namePasswordDomain.setHeadUrl(user.getProfilePath());
            namePasswordDomain.setNickName(user.getNickname());
            namePasswordDomain.setId(user.getUsername());
            namePasswordDomain.setCheck(true);
            saveAccount(namePasswordDomain);
        }
        // Stored for every login method, including the unchecked list when whichLogin is not 1.
        AppConfig.saveLoginUsers("login_user_password", savedAccounts);
        // Kept on Sheng and also passed to the profile screen as newUserMobileEmpty.
        Sheng.getInstance().activeCount = user.getNewUserMobileEmpty();
        MessageEvent messageEvent = new MessageEvent(1005);
        EventBus.getDefault().post(messageEvent);
        Intent intent;
        // Any infoComplete other than 1 sends the user to complete their profile; only 1 opens the
        // main tab.
        if (user.getInfoComplete() != 1) {
            intent = new Intent(this, KKRegisterPersonInfoActivity.class);
            intent.putExtra("newUserMobileEmpty", Sheng.getInstance().activeCount);
        } else {
            intent = new Intent();
            intent.setClass(this, YYSMainTabNewActivity.class);
        }
        startActivity(intent);
        DialogUtils.hideToast();
        // This screen is closed after starting the next one, so back does not return to the login
        // form.
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }
}
