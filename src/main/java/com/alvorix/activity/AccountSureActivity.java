/*
 * Runs the confirmation step of account cancellation. It loads account detail items into a
 * RecyclerView and enables the cancel button only when the list is non-empty and no item's flag is
 * true. Pressing the button asks checkUserToggle; on true, home settings are cleared and
 * logoutAccount posts events and calls the logout service. When that service reports status 1, the
 * code clears the local session, IM login, RTC and saved credentials and opens the login screen.
 * onCreate creates the views and the adapter before the load, because the load callback uses both.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.AccountSureAdapter;
import com.alvorix.domain.AccountDetailDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.dokit.DoKitApiKt;

import app.callback.DataCallback;

import api.AppApiClient;
import api.LoginServiceImpl;

import java.util.ArrayList;
import java.util.List;

import app.event.MessageSender;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号注销确权页
 **/
public class AccountSureActivity extends YYSBaseActivity implements View.OnClickListener {

    private TextView cancelBtn;
    private ImageView closeImg;
    private RecyclerView recyclerView;

    /**
     * item集合
     */
    private List<AccountDetailDomain> accountDetails = new ArrayList<>();

    /**
     * 是否未确认方法
     */
    private int flag_o = 0;

    /**
     * Shares the accountDetails list instance, so appending to that list and calling
     * notifyDataSetChanged is enough to show new items.
     */
    private AccountSureAdapter adapter;

    private void initViews() {
        //导入组件ID
        recyclerView = findViewById(R.id.rv_account);
        // The button starts disabled and is enabled only in loadAccountDetails once every loaded
        // item passes.
        cancelBtn = findViewById(R.id.tv_account_cancel);
        closeImg = findViewById(R.id.iv_account_close);

        //设置注销按钮
        cancelBtn.setEnabled(false);

        //设置监听事件
        closeImg.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    //列表
    private void setupRecyclerView() {
        // Must exist before loadAccountDetails' callback runs, since that callback calls
        // adapter.notifyDataSetChanged; onCreate calls this method first.
        adapter = new AccountSureAdapter(this, accountDetails);
        //设置布局管理器
        LinearLayoutManager linearLayoutManagerAiMessage = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManagerAiMessage);
        //设置adapter
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing unless a user is logged in.
     */
    private void logoutAccount() {
        if (Sheng.getInstance().isLoggedIn()) {
            Sheng.getInstance().getCurrentUser();
            EventBus.getDefault().post(new MessageEvent(9006));
            // The room cache stores the seat as a string; it is parsed for the 8001 event.
            String seatNum = Sheng.getRoomTempCache().getSeatNum();
            int seatId = -1;
            // A non-numeric or missing seat number leaves seatId at -1, for example "3" gives 3
            // and "" gives -1.
            try {
                seatId = Integer.parseInt(seatNum);
            } catch (Exception e) {
            }
            MessageEvent messageEvent = new MessageEvent(8001);
            messageEvent.setEventInt(seatId);
            EventBus.getDefault().post(messageEvent);
            // The events above are posted before this request, whatever it returns.
            LoginServiceImpl.getInstance().logout(new DataCallback<Long>(){
                @Override
                public void onSuccess(Long status) {
                    if (status == null) {
                        return;
                    }
                    // Only status 1 runs the cleanup; a null or any other status leaves the user
                    // on this screen, still signed in locally.
                    if (1 == status.intValue()) {
                        observeOnlineStatus(false);
                        Sheng.getInstance().setCurrentUser(null);
                        AppConfig.setLoginUserSsid(-1L);

                        EventBus.getDefault().post(new MessageEvent(1005));

                        MessageSender.hideDoKit();
                        MessageSender.postEvent8006();

                        // Signs out of the NIM session and then clears local account and room
                        // state, so the app holds no session for the cancelled account.
                        NIMClient.getService(AuthService.class).logout();
                        AccountManager.clear();
                        releaseRtc();
                        Sheng.getRoomTempCache().reset();
                        AppConfig.setKeepPassword(false);
                        clearSavedAccount();
                        AppConfig.setSecondaryId("-1");

                        DoKitApiKt.hideFloatView();
                        // Opens the login screen, and finish() below removes this screen from the
                        // back stack.
                        Intent intent = new Intent(getContext(), YYKkLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Forgets the password and e-mail account saved for the automatic login at start, so the
     * cancelled account is not logged in again.
     */
    private void clearSavedAccount() {
        AppConfig.setUserName("");
        AppConfig.setUserPassword("");
        AppConfig.setUserEmailName("");
        AppConfig.setUserEmailPassword("");
    }

    //申请注销
    public void confirmCancelAccount() {
        // Cancellation proceeds only when the server check returns true; errors and false results
        // do nothing.
        AppApiClient.getInstance().checkUserToggle(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    // Home settings are cleared before the logout request, so they stay cleared
                    // even if logout does not return status 1.
                    AppConfig.setHomeIcon("");
                    AppConfig.clearHomeCustom();
                    logoutAccount();
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    //账号注销确权
    public void loadAccountDetails() {
        AppApiClient.getInstance().loadAccountDetails(new DataCallback<List<AccountDetailDomain>>() {
            @Override
            public void onError(Exception e) {
            }
            @Override
            public void onSuccess(List<AccountDetailDomain> items) {
                if (items.size() >= 0) {
                    // Appends to the shared list that the adapter is already showing.
                    accountDetails.addAll(items);
                    // flag_o counts items whose getFlag() is true, for example flags [false, true]
                    // give 1 and the button stays disabled.
                    for (int i = 0; i < accountDetails.size(); i++ ) {
                        if (accountDetails.get(i).getFlag()) {
                            flag_o++;
                        }
                    }
                    // An empty list also keeps the button disabled even though flag_o is 0.
                    if (flag_o == 0 && !accountDetails.isEmpty()) {
                        cancelBtn.setBackground(getResources().getDrawable(R.drawable.account_cancel_shape));
                        cancelBtn.setEnabled(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_cancel:
                // The button only reaches here once loadAccountDetails has enabled it.
                confirmCancelAccount();
                break;
            case R.id.iv_account_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_sure);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        initViews();
        setupRecyclerView();
        loadAccountDetails();
    }
}
