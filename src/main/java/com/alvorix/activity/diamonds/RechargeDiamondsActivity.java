/*
 * Lists diamond recharge packages in a three-column grid and starts a Google Play purchase for the
 * one tapped. onCreate binds the views, fetches the coin balance and the package list, styles the
 * status bar and opens the billing connection. onResume checks whether a web recharge entry should
 * be shown. Purchase results come back as a MessageEvent with state 9091, which shows a toast and
 * reloads the balance.
 */
package com.alvorix.activity.diamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSWalletDetailActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.adapter.RechargeCoinAdapter;
import com.alvorix.domain.ChangeCoinDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.RechargeSwitchDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GooglePayManager;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.ChangeCoinService;
import api.AppApiClient;
import api.SwitchServiceImpl;

import java.util.ArrayList;
import java.util.List;

public class RechargeDiamondsActivity extends YYSBaseActivity {

    private RecyclerView mRecyclerView;

    private ImageView backButton;

    private TextView coinCountView;
    private TextView billView;
    private TextView detailView;

    private LinearLayout chargeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exchange_to_diamonds);

        // initViews runs first because loadCoinBalance and initPriceList write into coinCountView
        // and mRecyclerView, which it assigns.
        initViews();
        loadCoinBalance();
        initPriceList();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The placeholder view is made visible and its height is set from
        // MyUtils.getStatusBarHeight, written into the view's current LayoutParams.
        View statusBarView = findView(R.id.status_bar_view);
        statusBarView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeight(mContext);

        // Started once per onCreate; a lost pay service connection comes back later as code 4 in
        // onMessageEvent.
        GooglePayManager.getInstance().startConnection();

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        int messageType = event.getState();
        // Only events with state 9091 are handled here; events with other states are ignored.
        if (messageType == 9091) {
            // Any DialogUtils toast is hidden before the result is shown, whatever the code.
            DialogUtils.hideToast();
            int code = event.getEventInt();
            // Codes without a case, such as 3, show no toast but still reach the balance reload
            // below.
            switch (code) {
                //充值成功
                case 0:
                    showToast("recharge successful");
                    break;
                //充值失败
                case 1:
                    showToast("recharge failed");
                    break;
                //服务器错误
                case 2:
                    showToast("server error, try again");
                    break;
                //支付服务连接异常
                case 4:
                    MyUtils.showToast(mContext, "Pay server disconnected");
                    break;
            }
            // Reloaded after every 9091 event, so a successful purchase shows the new coin count.
            loadCoinBalance();
        }
    }

    /**
     * Builds the grid around an empty list and fills that same list when the summary arrives; the
     * adapter holds a reference to mCoinList, so clear, addAll and notifyDataSetChanged update the
     * grid without a new adapter.
     */
    private void initPriceList() {

        List<ChangeCoinDomain> mCoinList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);

        // TYPE_NO_BONUS hides the bonus line on every item.
        final RechargeDiamondsAdapter rAdapter = new RechargeDiamondsAdapter(this, mCoinList, RechargeDiamondsAdapter.TYPE_NO_BONUS);
        mRecyclerView.setAdapter(rAdapter);
        rAdapter.setOnItemClickListener(new RechargeCoinAdapter.CoinClickListener() {
            @Override
            public void onCoinClick(ChangeCoinDomain changeCoinDomain, int position) {

                // Hands the package's getAppleId, the current user's getSsId and the package's
                // getRmb to the purchase flow; the outcome arrives later through onMessageEvent.
                GooglePayManager.getInstance().launchPurchaseFlow(
                        RechargeDiamondsActivity.this,
                        changeCoinDomain.getAppleId(),
                        Sheng.getInstance().getCurrentUser().getSsId(),
                        changeCoinDomain.getRmb());

            }
        });

        //钻石兑换
        ChangeCoinService.getInstance().fetchChangeCoinSummary(21, new DataCallback<List<ChangeCoinDomain>>() {
            @Override
            public void onSuccess(List<ChangeCoinDomain> changeCoinDomains) {

                // Clearing first keeps entries from doubling if the summary is delivered again.
                mCoinList.clear();
                mCoinList.addAll(changeCoinDomains);
                rAdapter.notifyDataSetChanged();

            }

            // On error the list stays empty and the grid shows no packages.
            @Override
            public void onError(Exception e) {
            }
        });

    }

    private void initViews() {

        backButton = (ImageView) findView(R.id.btn_back);
        backButton.setOnClickListener(view -> {

            onBackClicked(view);

        });

        detailView = (TextView) findView(R.id.detail);
        detailView.setOnClickListener(view -> {

            onDetailClicked(view);

        });

        mRecyclerView = (RecyclerView) findViewById(R.id.ry_price);
        coinCountView = findViewById(R.id.tv_coin_count);
        billView = (TextView) findView(R.id.tv_bill);
        billView.setOnClickListener(view -> {

            openWallet(view);

        });


        chargeLayout = (LinearLayout) findView(R.id.toThritRecharge);
        chargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is the tag that loadRechargeSwitch stores from getActionUrl.
                String actionUrl = (String) v.getTag();
                YYSWebViewActivity.startWebView(mContext, actionUrl);
            }
        });

    }

    private void onBackClicked(View view) {

        finish();

    }

    /**
     * Static, so it starts the wallet screen from the clicked view's context; it passes
     * my_wallet_type 2, where openWallet passes 1.
     */
    private static void onDetailClicked(View view) {
        Intent intent = new Intent(view.getContext(), YYSWalletDetailActivity.class);
        intent.putExtra("my_wallet_type", 2);
        view.getContext().startActivity(intent);
    }

    private void loadRechargeSwitch() {

        SwitchServiceImpl.getInstance().getRechargeSwitch(new DataCallback<RechargeSwitchDomain>() {
            @Override
            public void onSuccess(RechargeSwitchDomain switchDomain) {

                // The layout is hidden and tagged before the status check, so the action URL is in
                // place before it can become visible.
                chargeLayout.setVisibility(View.GONE);
                chargeLayout.setTag(switchDomain.getActionUrl());

                // Status 0 keeps the entry hidden; any other value shows it.
                if (switchDomain.getStatus() == 0) {
                    chargeLayout.setVisibility(View.GONE);
                } else {
                    chargeLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    private void openWallet(View view) {

        Intent intent = new Intent(this, YYSWalletDetailActivity.class);
        // Passes my_wallet_type 1 to the wallet screen, as opposed to the 2 passed by
        // onDetailClicked.
        intent.putExtra("my_wallet_type", 1);
        startActivity(intent);

    }

    private void loadCoinBalance() {

        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain moneyDomain) {

                // On a null result or an error the previous count stays on screen.
                if (moneyDomain != null) {

                    // Shown with an x prefix, e.g. a coin value of 120 displays as x120.
                    coinCountView.setText("x" + moneyDomain.getCoin());
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the entry follows the switch's current status.
        loadRechargeSwitch();
    }
}
