/*
 * Shows the transaction history for one of two wallets, chosen by the "my_wallet_type" extra: 1
 * selects the balance wallet and any other value selects the diamond wallet. onCreate reads the
 * extra and creates the lists, binds the views, then setupDetailList picks the adapter, wires
 * pull-to-refresh and requests the first page. loadDetails fetches 10 rows starting at loadOffset.
 * The refreshing flag decides whether the list is cleared and which spinner is stopped, and
 * loadOffset advances by the number of rows received.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.WalletBalanceDetailAdapter;
import com.alvorix.adapter.WalletDiamondDetailAdapter;
import com.alvorix.domain.MyBalanceDetailModelDomain;
import com.alvorix.domain.MyDiamondDetailModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import api.AppApiClient;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSWalletDetailActivity extends YYSBaseActivity implements View.OnClickListener  {

    private RecyclerView detailList;
    /**
     * Defaults to 1, the balance wallet, when the extra is absent.
     */
    private int walletType=1;
    private WalletBalanceDetailAdapter balanceAdapter;
    private WalletDiamondDetailAdapter diamondAdapter;
    //余额明细数据集
    private List<MyBalanceDetailModelDomain> balanceItems;
    //钻石明细数据集
    private List<MyDiamondDetailModelDomain> diamondItems;

    private TwinklingRefreshLayout refreshLayout;

    //请求数据数量
    private int loadOffset;
    //刷新标志
    private boolean refreshing;

    private LinearLayout emptyLayout;

    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        // Must come first, because setupDetailList reads walletType and hands these lists to the
        // adapter.
        readIntentData();
        bindViews();
        setupDetailList();

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

    }

    private void readIntentData() {
        walletType=getIntent().getIntExtra("my_wallet_type",1);
        balanceItems=new ArrayList<>();
        diamondItems=new ArrayList<>();
    }

    private void bindViews() {
        backButton=(ImageView) findViewByIdSafe(R.id.backButton);
        refreshLayout=(TwinklingRefreshLayout)findViewByIdSafe(R.id.refresh_income_layout);
        detailList = (RecyclerView)findViewByIdSafe(R.id.balance_detail_list);
        emptyLayout=(LinearLayout)findViewByIdSafe(R.id.empty_view);
        backButton.setOnClickListener(this);
        
    }

    private void setupDetailList() {
        FixLinearLayoutManager layoutManager= new FixLinearLayoutManager(YYSWalletDetailActivity.this);
        detailList.setLayoutManager(layoutManager);
        // Only one adapter is created and the other stays null, so loadDetails must branch on this
        // same walletType check.
        if (1 == walletType) {
            //余额流水
            balanceAdapter = new WalletBalanceDetailAdapter(YYSWalletDetailActivity.this, balanceItems);
            detailList.setAdapter(balanceAdapter);
        }else{
            //钻石流水
            diamondAdapter= new WalletDiamondDetailAdapter(YYSWalletDetailActivity.this, diamondItems);
            detailList.setAdapter(diamondAdapter);
        }
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //从当前条数继续加载
                refreshing=false;
                loadDetails();
            }
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //从头重新加载
                loadOffset=0;
                refreshing=true;
                loadDetails();
            }
        });
        // The first load runs with refreshing false and offset 0, so its rows are appended to the
        // empty list and it ends with finishLoadmore.
        loadDetails();
    }

    private void loadDetails() {
        if (1 == walletType) {
            AppApiClient.getInstance().loadBalanceDetails(loadOffset, 10, new DataCallback<List<MyBalanceDetailModelDomain>>() {
                @Override
                public void onError(Exception exception) {
                    // The empty view is shown on any error, even when rows are already listed.
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (refreshing) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onSuccess(List<MyBalanceDetailModelDomain> myBalanceDetailModelDomains) {
                    // The old rows are cleared only after the response arrives, so they stay
                    // visible while a refresh is running.
                    if (refreshing) {
                        balanceItems.clear();
                        balanceAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    if (null != myBalanceDetailModelDomains && myBalanceDetailModelDomains.size() > 0) {
                        balanceItems.addAll(myBalanceDetailModelDomains);
                        // Example: two full pages of 10 move loadOffset from 0 to 20, so the next
                        // load more asks for rows from 20.
                        loadOffset += myBalanceDetailModelDomains.size();
                        balanceAdapter.notifyDataSetChanged();
                    }

                    // The empty view reflects the whole list rather than only this response.
                    if (balanceItems.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else{
            // Mirrors the balance branch exactly, using the diamond request, list and adapter.
            AppApiClient.getInstance().loadDiamondDetails(loadOffset, 10, new DataCallback<List<MyDiamondDetailModelDomain>>() {
                @Override
                public void onError(Exception exception) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (refreshing) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onSuccess(List<MyDiamondDetailModelDomain> myDiamondDetailModelDomains) {
                    if (refreshing) {
                        diamondItems.clear();
                        diamondAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    if (null != myDiamondDetailModelDomains && myDiamondDetailModelDomains.size() > 0) {
                        diamondItems.addAll(myDiamondDetailModelDomains);
                        loadOffset += myDiamondDetailModelDomains.size();
                        diamondAdapter.notifyDataSetChanged();
                    }

                    if (diamondItems.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other id is ignored.
        switch (v.getId()){
            case R.id.backButton:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
