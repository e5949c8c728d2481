/*
 * Lists saved account/password pairs and switches the app to one of them. Tapping an entry leaves
 * room state, logs out of the IM service and clears the current user, then after a delay logs in
 * again through LoginHelper with the stored password. The activity is LoginHelper's callback, so
 * login results return here: completion marks the chosen entry and saves the list, and failures
 * dismiss the loading dialog. An edit mode lets entries be marked and deleted, and the add-account
 * row opens the login screen. lastSelectedIndex carries the tapped position from the click to the
 * delayed login and to selectAccount.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DataCallback;
import app.chatroom.LoginCallback;
import app.dialog.LoadDialog;
import app.event.MessageSender;
import app.login.LoginHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.SwitchAccountAdapter;
import com.alvorix.domain.NamePasswordDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.dokit.DoKitApiKt;

import api.DeviceReportService;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountActivity extends YYSBaseActivity implements View.OnClickListener, LoginCallback, ViewPositionCallback {

    private ImageView backButton;
    private RecyclerView accountList;
    private LinearLayout addAccountLayout;
    private TextView editButton, describeText;
    private String accountName, accountPassword;
    private List<NamePasswordDomain> accounts,tempAccounts;
    private SwitchAccountAdapter accountAdapter;
    private UserDomain currentUser;
    /**
     * Set in logoutAndLogin and read by its delayed login and by selectAccount, so the accounts
     * list must not shift between the tap and login completion.
     */
    private int lastSelectedIndex;
    private LoadDialog loadingDialog;
    /**
     * Posts the delayed login onto the thread that created the activity.
     */
    private Handler handler = new Handler();
    private LoginHelper loginPresenter;
    private boolean hasPhonePermission;
    private int permissionRequestCode = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        // The permission result is read once here and given to LoginHelper when it is built.
        hasPhonePermission = checkAndRequestPermission(Manifest.permission.READ_PHONE_STATE, permissionRequestCode);
        loginPresenter = new LoginHelper(this, hasPhonePermission);
        currentUser = Sheng.getInstance().getCurrentUser();
        // Saved accounts are read from and written back to the same key, login_user_password. The
        // adapter receives this same list, so changes here show after notifyDataSetChanged.
        accounts = AppConfig.getLoginUsers("login_user_password");
        tempAccounts=new ArrayList<>();
        accountList = (RecyclerView) findViewById(R.id.rv_account);
        addAccountLayout = (LinearLayout) findViewById(R.id.ll_account);
        editButton = (TextView) findViewById(R.id.tv_edit);
        backButton = (ImageView) findViewById(R.id.bt_back);
        describeText=(TextView) findViewById(R.id.tv_describe);

        bindClickListeners();
        initAccountList();
        loadingDialog = new LoadDialog(mContext, getResources().getString(R.string.switching_account));
        // The back key can cancel the switching dialog, but touches outside it cannot.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ll_account:
                // Opens the login screen with back=true, then leaves the room the same way a
                // switch does.
                Intent intent = new Intent(this, YYKkLoginActivity.class);
                intent.putExtra("back",true);
                startActivity(intent);

                exitRoom();
                break;
            case R.id.tv_edit:
                // Edit mode is tracked only by the button's text. When it reads "complete", edit
                // mode is on, so this branch turns it off and shows the add-account row again.
                if (getResources().getString(R.string.complete).equals(editButton.getText())) {
                    describeText.setText(getResources().getString(R.string.Select_the_account_log));
                    editButton.setText(getResources().getString(R.string.edit));
                    accountAdapter.setEditMode(false);
                    addAccountLayout.setVisibility(View.VISIBLE);
                } else {
                    describeText.setText(getResources().getString(R.string.delete_login_account_information));
                    editButton.setText(getResources().getString(R.string.complete));
                    accountAdapter.setEditMode(true);
                    addAccountLayout.setVisibility(View.GONE);
                }
                accountAdapter.notifyDataSetChanged();
                break;
        }
    }


    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        addAccountLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }

    public void initAccountList() {
        accountAdapter = new SwitchAccountAdapter(SwitchAccountActivity.this, accounts);
        accountAdapter.setOnItemclickListener(this);
        accountList.setLayoutManager(new LinearLayoutManager(this));
        accountList.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemLongClick(View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Deleting removes the entry and saves the list immediately; there is no undo.
                accounts.remove(position);
                AppConfig.saveLoginUsers("login_user_password", accounts);
                accountAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_user:
                // Row taps are ignored while edit mode is on.
                if (getResources().getString(R.string.complete).equals(editButton.getText())) {
                    return;
                }
                if (!SwitchAccountActivity.this.isFinishing()) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // Home icon and custom home settings are cleared before the switch starts.
                AppConfig.setHomeIcon("");
                AppConfig.clearHomeCustom();
                // The switch runs 500 ms after the dialog shows, and logoutAndLogin waits 1000 ms
                // more, so login starts about 1.5 s after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        logoutAndLogin(position);
                    }
                }, 500);
                break;
            case R.id.im_delete:
                // Flips the row's delete mark and redraws the list.
                if (accounts.get(position).isDelete()) {
                    accounts.get(position).setDelete(false);
                } else {
                    accounts.get(position).setDelete(true);
                }
                accountAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void logoutAndLogin(int position) {
        lastSelectedIndex = position;
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();

        exitRoom();

        // Clears the current user, sets the stored ssid to -1 and posts event 1005 before clearing
        // AccountManager, logging out of NIM and setting the secondary id to "-1".
        Sheng.getInstance().setCurrentUser(null);
        AppConfig.setLoginUserSsid(-1L);
        MessageEvent event = new MessageEvent(1005);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        AccountManager.clear();
        NIMClient.getService(AuthService.class).logout();
        AppConfig.setSecondaryId("-1");
        // Log in with the selected saved account once the logout has settled
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Name and password are read when the runnable runs, from whatever
                // lastSelectedIndex holds at that moment.
                accountName = accounts.get(lastSelectedIndex).getName();
                accountPassword = accounts.get(lastSelectedIndex).getPassword();
                loginPresenter.loginByPassword(1, getContext(), accountName, accountPassword);
            }
        }, 1000);
    }
    private void exitRoom(){


        // Marks the public room for refresh and posts 9006, then posts 8001 carrying the seat
        // number.
        PublicRoomUtile.getInstance().forceRefresh=true;
        MessageEvent event = new MessageEvent(9006);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        String seatNum = Sheng.getRoomTempCache().getSeatNum();
        int seatNumber = -1;
        try {
            // A null or non-numeric cached seat makes parseInt throw, so the event carries -1.
            seatNumber = Integer.parseInt(seatNum);
        } catch (Exception e) {
        }
        MessageEvent messageEvent = new MessageEvent(8001);
        messageEvent.setEventInt(seatNumber);
        org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);

        LogUtils.verbose("debugTag", " DoKit.hide() -> exitRoom");

        // Hides and resets the DoKit float view, then posts event 8006 through MessageSender.
        DoKitApiKt.hideFloatView();
        DoKitApiKt.reset();

        MessageSender.postEvent8006();
    }

    @Override
    public void onLoginStart() {
        // Shows the password-error dialog. Confirming opens the login screen without the back
        // extra, and cancelling does nothing; the loading dialog is left as it is.
        String title = getResources().getString(R.string.password_error);
        String cancelTxt = mContext.getResources().getString(R.string.Cancel);
        String okTXT = mContext.getResources().getString(R.string.Ensure);
        DialogUtils.showLoginMsgDialog(this, title, "", cancelTxt, okTXT, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(SwitchAccountActivity.this, YYKkLoginActivity.class));
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    @Override
    public void onLoginSuccess(UserDomain user, int loginType) {
        try {
            // Reports the device under the new login key; any exception, including a null user, is
            // swallowed.
            uploadDeviceInfo(user.getLoginKey(), true);

        } catch (Exception e) {
        }
    }

    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onLoginFailure(Exception exception) {
        showToast(getResources().getString(R.string.login_server_failed_error));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError2(Exception e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onErrorCode(int code) {
        showToast(getResources().getString(R.string.login_server_failed) + code);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginComplete(LoginInfo loginInfo, UserDomain user, int loginType) {
        // Records login method 1 and copies the user's new-user-mobile value into
        // Sheng.activeCount before marking the chosen entry, notifying screens and checking the
        // switch cache.
        AppConfig.setLoginMethod(1);
        Sheng.getInstance().activeCount = user.getNewUserMobileEmpty();
        selectAccount(user);

        onLoginFinished();
        SwitchCacheChecker.getInstance().checkSwitchCache();

        try {
            // Dismissal comes last and is guarded, so an error here cannot skip the steps above.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tells the open screens that another account is logged in now, with the event the login
     * screens post when their login completes.
     */
    private void onLoginFinished() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(1005));
    }

    private void selectAccount(UserDomain loginUser) {
        // Clears every check flag before setting the one at lastSelectedIndex, so exactly one
        // saved entry is checked. For example, switching to row 2 of 4 leaves only index 2
        // checked, and that state is saved.
        for (int j = 0; j < accounts.size(); j++) {
            accounts.get(j).setCheck(false);
        }
        accounts.get(lastSelectedIndex).setCheck(true);
        AppConfig.saveLoginUsers("login_user_password", accounts);
        currentUser = Sheng.getInstance().getCurrentUser();
        accountAdapter.notifyDataSetChanged();
    }


    private void uploadDeviceInfo(String loginKey, boolean isClicked) {
        String pageId = getResources().getString(R.string.account_selection_page);
        String s = "";
        // With isClicked false, the MAC is empty and the IMEI is the literal "imei"; this class
        // always passes true.
        String phoneMacAddress = isClicked ? DeviceInfoUtils.getLocalMacAddress() : "";
        int network = DeviceInfoUtils.getNetworkType(this);
        String IMEI = isClicked ? DeviceInfoUtils.getMIMEI() : "imei";
        String ipAddress = "";
        // IP is sent empty and both coordinates as 0.0.
        double Longitude = 0.00;
        double Dimension = 0.00;
        String appVersion = "V1.32.10320.970000";
        // Both result callbacks are empty, so the outcome of the report never reaches the user.
        DeviceReportService.getInstance().createRoom(loginKey, pageId, phoneMacAddress, 1, appVersion, ipAddress, network, s, IMEI, Longitude, Dimension, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
            }
        });
    }

}
