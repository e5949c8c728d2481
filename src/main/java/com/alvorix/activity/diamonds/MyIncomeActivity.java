/*
 * Shows the user's charm balance and opens the exchange and bill screens. onCreate inflates the
 * layout, binds the back, exchange and bill click handlers and sets the system bar colours.
 * onResume calls loadIncome, so the balance is fetched again each time the screen returns to the
 * front, and the callback writes into priceText, which onCreate has already assigned.
 */
package com.alvorix.activity.diamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSExceptionalDetailActivity;
import com.alvorix.domain.MoneyDomain;

import app.callback.DataCallback;

import api.AppApiClient;

public class MyIncomeActivity extends YYSBaseActivity {

    private TextView priceText;
    private ImageView backButton;
    private RelativeLayout exchangeButton;
    private TextView billView;

    private void openBill(View view) {

        Intent intent = new Intent(this, YYSExceptionalDetailActivity.class);
        // The bill screen receives my_profit_type with the value 2.
        intent.putExtra("my_profit_type", 2);
        startActivity(intent);

    }

    private void loadIncome() {

        // Runs on every resume, so the balance is refreshed after coming back from the exchange or
        // bill screens.
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain moneyDomain) {

                // On a null result, or on an error (which is ignored below), the text shown before
                // stays as it is.
                if (moneyDomain != null) {

                    // Appending an empty string makes the value a String, so setText shows it as
                    // text.
                    priceText.setText(moneyDomain.getCharmNum() + "");
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    private void openExchange(View view) {


        Intent intent = new Intent();
        intent.setClass(this, ExchangeDiamondsActivity.class);
        startActivity(intent);

    }

    private void onBackClicked(View view) {

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_income);

        priceText = (TextView) findView(R.id.tv_price);
        exchangeButton = (RelativeLayout) findView(R.id.exchange_btn);

        backButton = (ImageView) findView(R.id.btn_back);
        backButton.setOnClickListener(view -> {

            onBackClicked(view);

        });

        exchangeButton.setOnClickListener(view -> {

            openExchange(view);

        });

        billView = (TextView) findView(R.id.tv_bill);
        billView.setOnClickListener(view -> {

            openBill(view);

        });

        ImmersionBar.with(this)
                .statusBarColor(R.color.F8F8F8)
                .navigationBarColor(R.color.F8F8F8)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than only in onCreate keeps the shown balance current whenever the
        // activity resumes.
        loadIncome();

    }
}
