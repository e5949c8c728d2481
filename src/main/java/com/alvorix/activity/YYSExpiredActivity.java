/*
 * Shows a paged list of expired shop items, fetched 20 at a time, with `offset` counting how many
 * rows are already loaded so that each load-more asks for the next slice. Pull-to-refresh sets
 * `offset` back to 0, and the list is cleared only when that first page comes back. Tapping buy on
 * a row stores the item, fills the two price tabs and shows the buy bar. The buy button then asks
 * for confirmation and places an order whose pay type comes from the selected tab. Any order
 * response resets `offset` and reloads, which also hides the buy bar again.
 */
package com.alvorix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.ExpiredMyAvatarBoxAdapter;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

import api.ShopApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSExpiredActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ExpiredMyAvatarBoxAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is only ever cleared and refilled in place and
     * never reassigned after `initList`.
     */
    private List<ShoppingCommodityDomain> commodities;
    /**
     * Number of items received so far and the start position of the next request; 0 means the next
     * successful page replaces the list.
     */
    private int offset;

    /**
     * Set by a row's buy tap and read by the buy button and the order callbacks; it is not cleared
     * after a purchase or a reload.
     */
    private ShoppingCommodityDomain selectedCommodity;
    private LinearLayout buyLayout;
    private TextView priceOne;
    private TextView priceTwo;
    private TextView buyButton;
    private LinearLayout noDataLayout;

    private void init() {
        setupListeners();
        loadExpiredList();
    }

    private void loadExpiredList() {
        // Requests 20 items starting at `offset`; the same method serves the first load,
        // pull-to-refresh and load-more.
        ShopApiImpl.getInstance().fetchCommodityPage(offset, 20, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> list) {
                // Only the gesture that started this request is ended: the load-more footer if the
                // layout is loading more, otherwise the refresh header.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }

                if (list != null) {
                    // Clearing only on a first-page response lets load-more append its rows after
                    // the existing ones.
                    if (offset == 0) {
                        commodities.clear();
                    }
                    // The empty view appears only when the very first page is empty; an empty
                    // later page just means the end of the list and keeps the rows already shown.
                    if (list.size() == 0 && offset == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    // The rows are redrawn on every non-null page, so the buy bar is hidden until
                    // the user taps buy on a row again.
                    buyLayout.setVisibility(View.GONE);
                    commodities.addAll(list);
                    // For example, with `offset` 0 a full page of 20 moves it to 20, the next
                    // load-more asks from 20, and a last page of 7 leaves it at 27.
                    offset += list.size();
                    adapter.notifyDataSetChanged();
                } else {
                    // A null list changes no rows; the empty view is shown only when nothing has
                    // been loaded yet.
                    if (offset == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // As with a null list, a failed later page keeps the rows already shown, and a
                // failed first load shows the empty view.
                if (offset == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initList() {
        // Must run before `setupListeners`, which hands this list to the adapter.
        commodities = new ArrayList<>();
    }

    private void setupListeners() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadExpiredList();

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting here makes the next successful response clear the old rows instead of
                // appending to them.
                offset = 0;
                loadExpiredList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over `commodities`, so the `addAll` and `clear` calls in
        // `loadExpiredList` followed by `notifyDataSetChanged` are what update the rows.
        adapter = new ExpiredMyAvatarBoxAdapter(this, commodities);
        adapter.setBuyClickListener(new ExpiredMyAvatarBoxAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(int p, ShoppingCommodityDomain s) {
                if (s != null) {
                    selectedCommodity = s;
                    // First tab text is price, slash, days and the day suffix; a price of 30 with
                    // 7 days reads "30/7" followed by the day string.
                    String price = s.getShellPrice() + "/" + s.getDays() + getString(R.string.day);
                    priceOne.setText(price);
                    long durationDays = s.getDays2();
                    // A duration of 1000 days or more is shown as the permanent label; 1000 gives
                    // that label, while 30 gives "30" plus the day string.
                    String timeText = 1000 <= durationDays
                            ? getString(R.string.permanent)
                            : durationDays + getString(R.string.day);
                    String price2 = s.getShellPrice2() + "/" + timeText;

                    priceTwo.setText(price2);
                    // A second duration of zero or less hides the second tab, so only the first
                    // option can be picked.
                    if (0 >= s.getDays2()) {
                        priceTwo.setVisibility(View.GONE);
                    } else {
                        priceTwo.setVisibility(View.VISIBLE);
                    }
                    // Each row tap makes the first tab the selected option, whatever was chosen
                    // for the previous item.
                    highlightPriceTab(priceOne, priceTwo, 1);
                    if (buyLayout.getVisibility() != View.VISIBLE) {
                        buyLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onBuyClicked() {
        if (null != selectedCommodity) {
            String timeText = "";
            int payType = 1;
            // The selected state set by `highlightPriceTab` decides the order: the first tab maps
            // to pay type 1, the second to 3; if neither is selected the text stays empty and pay
            // type 1 is kept.
            if (priceOne.isSelected()) {
                timeText = selectedCommodity.getDays() + getString(R.string.day);
                payType = 1;
            } else if (priceTwo.isSelected()) {
                long durationDays = selectedCommodity.getDays2();
                timeText = 1000 <= durationDays
                        ? getString(R.string.permanent)
                        : durationDays + getString(R.string.day);
                payType = 3;
            }
            // Copied into an effectively final local so the anonymous confirm listener below can
            // read it.
            int finalPayType = payType;
            DialogUtils.showMsgDialog(this, getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) +
                            "[" + selectedCommodity.getCommodityName() + "] " +
                            getString(R.string.termofValidity) + timeText +
                            "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase),
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Sends the item id, the fixed value 2 and the chosen pay type; the
                            // returned number is a result code handled below.
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(),
                                    2, finalPayType, new DataCallback<Long>() {
                                        @Override
                                        public void onSuccess(Long r) {
                                            // The list reloads from the start after any server
                                            // reply, including a null one, before the result code
                                            // is checked.
                                            offset = 0;
                                            loadExpiredList();
                                            if (null != r) {
                                                // Code 1 opens a one-button dialog and codes 2 to 6
                                                // each show their own toast; for codes 1, 5 and 6,
                                                // an item whose classify is 2 gets a different
                                                // message from the others.
                                                if (1 == r) {
                                                    String str = getString(R.string.new_buy_header_tips);
                                                    if (2 == selectedCommodity.getClassify()) {
                                                        str = getString(R.string.YouUseProductsMall);
                                                    }
                                                    DialogUtils.showOneButtonDialog(YYSExpiredActivity.this, str, getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                        @Override
                                                        public void onConfirm() {

                                                        }
                                                    });
                                                } else if (2 == r) {
                                                    showToast(getString(R.string.loginInvalidLoginAgain));
                                                } else if (3 == r) {
                                                    showToast(getString(R.string.SorryYourCreditLow));
                                                } else if (4 == r) {
                                                    showToast(getString(R.string.GiftFailed));
                                                } else if (5 == r) {
                                                    String str = "你已经永久拥有了该头饰，无需再次购买";
                                                    if (2 == selectedCommodity.getClassify()) {
                                                        str = getString(R.string.YouAlreadyHaveAgain);
                                                    }
                                                    showToast(str);
                                                } else if (6 == r) {
                                                    String str = "头饰已下架，无法购买";
                                                    if (2 == selectedCommodity.getClassify()) {
                                                        str = getString(R.string.TheCarCannotPurchased);
                                                    }
                                                    showToast(str);
                                                } else {
                                                    showToast(getString(R.string.GiftFailed));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            // A failed request shows the failure toast but does
                                            // not reload the list.
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Reached when the buy button is pressed before any row's buy action has set an item.
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    private void bindViews() {
        backButton = (ImageView) findView(R.id.iv_title_bar_back);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_expired);
        recyclerView = (RecyclerView) findView(R.id.rv_expired);
        buyLayout = (LinearLayout) findView(R.id.ll_my_avatar_box_buy);
        priceOne = (TextView) findView(R.id.tv_my_avatar_box_price_one);
        priceTwo = (TextView) findView(R.id.tv_my_avatar_box_price_two);
        buyButton = (TextView) findView(R.id.tv_my_avatar_box_price_buy);
        noDataLayout = (LinearLayout) findView(R.id.ll_my_avatar_box_no_data);

        // The tab listeners only change which tab is selected; `onBuyClicked` reads that selection
        // when the order is placed.
        priceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightPriceTab(priceOne, priceTwo, 1);
            }
        });
        priceTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightPriceTab(priceOne, priceTwo, 2);
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyClicked();
            }
        });
        backButton.setOnClickListener(this);
    }

    /**
     * 处理选中
     *
     * @param index 选中标识 1 第一个价格 2 第二个价格
     */
    private void highlightPriceTab(TextView priceOne,
                                   TextView secondPriceTab,
                                   int index) {
        // Selected and unselected tabs get different text colors; any index other than 1 or 2
        // leaves both tabs unchanged.
        switch (index) {
            case 1:
                priceOne.setSelected(true);
                priceOne.setTextColor(Color.parseColor("#ff3153"));
                secondPriceTab.setSelected(false);
                secondPriceTab.setTextColor(Color.parseColor("#1f1f1f"));
                break;
            case 2:
                priceOne.setSelected(false);
                priceOne.setTextColor(Color.parseColor("#1f1f1f"));
                secondPriceTab.setSelected(true);
                secondPriceTab.setTextColor(Color.parseColor("#ff3153"));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (view.getId() == R.id.iv_title_bar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initList` must come before `bindViews` and `init`, because `init` creates the adapter
        // over the list and then starts the first load.
        setContentView(R.layout.activity_expired);
        initList();
        bindViews();
        init();
    }
}
