/*
 * Shows the user's charm count and a three-column grid of exchange offers, and asks for
 * confirmation before sending the exchange request for a tapped offer. onCreate binds the views
 * and builds the adapter over coinList. onResume then reloads both the charm count and the offers,
 * so they refresh each time the screen comes back. A successful exchange reloads the charm count
 * as well.
 */
package com.alvorix.activity.diamonds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.ChangeCoinDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;

import app.callback.DataCallback;

import api.ChangeCoinService;
import api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDiamondsActivity extends YYSBaseActivity{

    private ImageView backImage;
    private TextView charmText;

    private RecyclerView priceRecycler;
    /**
     * The adapter holds this list; loadCoinPrices refills it in place.
     */
    private List<ChangeCoinDomain> coinList = new ArrayList<>();
    private ExchangeDiamonAdapter adapter;


    /**
     * Replaces the grid's offers with the fetched ones; on error the grid keeps what it already
     * showed.
     */
    private void loadCoinPrices() {

        ChangeCoinService.getInstance().fetchChangeCoinRecords(3, new DataCallback<List<ChangeCoinDomain>>() {
            @Override
            public void onError(Exception e) {


            }

            @Override
            public void onSuccess(List<ChangeCoinDomain> domainList) {

                // Clearing before addAll stops repeated onResume calls from stacking the rows.
                coinList.clear();
                coinList.addAll(domainList);

                adapter.notifyDataSetChanged();

            }
        });


    }


    private void loadCharmNum() {

        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(MoneyDomain moneyInfo) {

                if (moneyInfo != null) {


                    // Shown with an x prefix, so a charm count of 150 reads "x150".
                    charmText.setText("x" + moneyInfo.getCharmNum());


                }

            }
        });



    }


    private void initRecycler() {

        // The offers are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        priceRecycler.setLayoutManager(layoutManager);

        adapter = new ExchangeDiamonAdapter(this, coinList);
        priceRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ExchangeDiamonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( ChangeCoinDomain domain,int position) {

                showExchangeDialog(domain);
            }
        });

    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 显示兑换提示dialog
     */
    private void showExchangeDialog(ChangeCoinDomain domain) {


        // A null offer shows no dialog.
        if (domain == null) {
            return;
        }

        // The diamond amount is cast to int before being formatted into the duihuan_ok text.
        String msg = String.format(getString(R.string.duihuan_ok),(int)domain.getDiamonds());
        DialogUtils.showMsgDialog(this, getString(R.string.duihuan), msg, getString(R.string.cancel), getString(R.string.sure), new DialogUtils.ConfirmListener() {
            @Override
            public void onCancel2() {

            }

            @Override
            public void onConfirm() {

                // request the exchange
                DialogUtils.showToastLong(activityContext, getString(R.string.waitting_text));
                // A waiting toast is shown before the request, and both callbacks hide it before
                // showing the outcome.
                AppApiClient.getInstance().fetchWelfareCount(1, domain.getId(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {

                        DialogUtils.hideToast();
                        showToast("兑换失败");
                    }

                    @Override
                    public void onSuccess(Long result) {

                        DialogUtils.hideToast();

                        // Only code 1 counts as success and reloads the charm count; 3 shows the
                        // insufficient_balance text, and 0, 2 or any other code shows the failed
                        // text.
                        int resultCode = (int) result.longValue();

                        switch (resultCode) {

                            case 0:
                                showToast(getString(R.string.failed));

                                break;
                            case 1:
                                loadCharmNum();

                                showToast( getString(R.string.success));

                                break;

                            case 2:

                                showToast(getString(R.string.failed));

                                break;

                            case 3:

                                showToast(getString(R.string.insufficient_balance));

                                break;
                            default:

                                showToast(getString(R.string.failed));
                        }

                    }
                });




            }

        });

    }


    /**
     * Views are bound and the adapter is built here, before onResume starts the loads whose
     * callbacks write to charmText and the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_exchange_diamonds);

        priceRecycler = (RecyclerView) findView(R.id.ry_price);
        charmText = (TextView) findView(R.id.tv_charm);
        backImage = (ImageView) findView(R.id.img_back);

        initRecycler();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The status bar spacer is sized to the status bar height so the content starts below it.
        View statusView = findView(R.id.status_bg_view);
        statusView.setVisibility(View.VISIBLE);
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeight(activityContext);
        backImage.setOnClickListener(view -> onBackClick(view));

    }

    /**
     * Both loads run on every resume, not only on the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadCharmNum();
        loadCoinPrices();


    }



}
