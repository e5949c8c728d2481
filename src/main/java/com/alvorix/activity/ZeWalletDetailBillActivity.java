/*
 * A wallet history screen with four swipeable list pages. Each page has its own pull-to-refresh
 * layout, list, empty view and backing list, and each is filled by a different AppApiClient call
 * that fetches 10 rows at a time. The first three pages keep an offset field and a refreshing
 * flag, which their refresh listeners set before calling the matching load method. The fourth page
 * instead passes the offset as an argument, taken from its adapter's item count. The tab labels
 * and the ViewPager are kept in step through currentTab and updateTabStyles, whether the user taps
 * a tab or swipes.
 */
package com.alvorix.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.ExceptionalPlayListAdapter;
import com.alvorix.adapter.WalletDiamondDetailAdapter;
import com.alvorix.domain.MyDiamondDetailModelDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class ZeWalletDetailBillActivity extends YYSBaseActivity {

    private ImageView backButton;
    private TextView rechargeTab;
    private TextView sendGiftTab;
    private TextView receiveGiftTab;
    /**
     * Holds the four pages in the order recharge, send gift, receive gift, receive family, so
     * pager positions 0–3 match the values of currentTab.
     */
    private ViewPager pager;
    private TextView receiveFamilyTab;

    // RECHARGE TAB
    private TwinklingRefreshLayout rechargeRefresh;
    private RecyclerView rechargeRecycler;
    private LinearLayout rechargeEmptyView;

    /**
     * True when the next recharge load is a pull-to-refresh, so the callback clears the list and
     * ends the refresh animation rather than the load-more one. It starts false, so the first load
     * from onCreate appends to the empty list and calls finishLoadmore.
     */
    private boolean rechargeRefreshing;
    /**
     * Count of recharge rows fetched so far, and the offset sent with the next request. It is
     * reset to 0 on refresh and grows by the size of each non-empty page.
     */
    private int rechargeOffset;

    /**
     * Given to rechargeAdapter in initViews; the load callbacks change this list and then call
     * notifyDataSetChanged on that adapter.
     */
    private List<MyDiamondDetailModelDomain> rechargeItems = new ArrayList<>();
    private WalletDiamondDetailAdapter rechargeAdapter;

    // SEND GIFT TAB

    private TwinklingRefreshLayout sendGiftRefresh;
    private RecyclerView sendGiftRecycler;
    private LinearLayout sendGiftEmptyView;

    /**
     * Same role as rechargeRefreshing, for the send-gift page.
     */
    private boolean sendGiftRefreshing;
    /**
     * Same role as rechargeOffset, for the send-gift page.
     */
    private int sendGiftOffset;

    private List<RewardDetailModelDomain> sendGiftItems = new ArrayList<>();
    private ExceptionalPlayListAdapter sendGiftAdapter;

    // RECEIVE GIFT TAB
    private TwinklingRefreshLayout receiveGiftRefresh;
    private RecyclerView receiveGiftRecycler;
    private LinearLayout receiveGiftEmptyView;

    /**
     * Same role as rechargeRefreshing, for the receive-gift page.
     */
    private boolean receiveGiftRefreshing;
    /**
     * Same role as rechargeOffset, for the receive-gift page.
     */
    private int receiveGiftOffset;

    private List<RewardDetailModelDomain> receiveGiftItems = new ArrayList<>();
    private ExceptionalPlayListAdapter receiveGiftAdapter;

    // RECEIVE FAMILY TAB
    private TwinklingRefreshLayout receiveFamilyRefresh;
    private RecyclerView receiveFamilyRecycler;
    private LinearLayout receiveFamilyEmptyView;

    /**
     * This page keeps no offset field: load-more takes its next offset from
     * receiveFamilyAdapter.getItemCount().
     */
    private List<RewardDetailModelDomain> receiveFamilyItems = new ArrayList<>();
    private ExceptionalPlayListAdapter receiveFamilyAdapter;

    /**
     * Index of the highlighted tab, from 0 to 3, matching pager positions; updateTabStyles reads
     * it to choose which label to bold.
     */
    private int currentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ze_wallet_detail_bill);
        // White status and navigation bars with dark status-bar icons.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        View statusBarV = findView(R.id.statusBarV);
        statusBarV.setVisibility(View.VISIBLE);
        // Sizes the placeholder view to the status bar height, so the content below starts under
        // the bar rather than beneath it.
        statusBarV.getLayoutParams().height = MyUtils.getStatusBarHeight(context);

        // Must run before the loads below, because their callbacks use the refresh layouts, empty
        // views and adapters that initViews assigns.
        initViews();

        currentTab = 0;
        // Bolds the recharge tab to match the pager's starting page 0.
        updateTabStyles();

        // All four pages are requested at once when the screen opens, not when first shown, and
        // the replies may arrive in any order.
        loadRechargePage();

        loadReceiveGiftPage();

        loadSendGiftPage();

        // An offset of 0 takes the replace path, so this first load ends the refresh animation,
        // whereas the other three first loads end the load-more one.
        loadReceiveFamilyPage(0);
    }

    private void loadRechargePage() {
        // Requests 10 rows starting at rechargeOffset; the callback decides from
        // rechargeRefreshing whether to replace or append.
        AppApiClient.getInstance().loadDiamondDetails(rechargeOffset, 10, new DataCallback<List<MyDiamondDetailModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // loading failed
                rechargeEmptyView.setVisibility(View.VISIBLE);

                // The flag picks which of the two animations to end, so the indicator the user
                // started is the one that stops.
                if (rechargeRefreshing) {
                    rechargeRefresh.finishRefreshing();
                } else {
                    rechargeRefresh.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<MyDiamondDetailModelDomain> data) {
                // loading succeeded
                if (rechargeRefreshing) {
                    // The list is cleared only on refresh, and only once the reply arrives, so the
                    // old rows stay on screen while the request is in flight.
                    rechargeItems.clear();
                    rechargeRefresh.finishRefreshing();
                } else {
                    rechargeRefresh.finishLoadmore();
                }

                // A null or empty page leaves both the list and the offset unchanged. For example,
                // with an offset of 20 and a reply of 7 rows, the offset becomes 27 and the next
                // load-more asks from 27.
                if (data != null && data.size() > 0) {
                    rechargeItems.addAll(data);
                    rechargeOffset += data.size();

                    rechargeAdapter.notifyDataSetChanged();
                }

                // Visibility depends on the whole list, not on this page: a load-more that returns
                // nothing keeps the empty view hidden while earlier rows remain.
                if (rechargeItems.size() > 0) {
                    rechargeEmptyView.setVisibility(View.GONE);
                } else {
                    rechargeEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadReceiveGiftPage() {
        // Same replace-or-append scheme as loadRechargePage, driven by receiveGiftOffset and
        // receiveGiftRefreshing.
        AppApiClient.getInstance().loadRewardDetails(receiveGiftOffset, 10, new DataCallback<List<RewardDetailModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // loading failed
                if (receiveGiftItems.size() == 0) {
                    receiveGiftEmptyView.setVisibility(View.VISIBLE);
                }

                if (receiveGiftRefreshing) {
                    receiveGiftRefresh.finishRefreshing();
                } else {
                    receiveGiftRefresh.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<RewardDetailModelDomain> data) {
                // loading succeeded
                if (receiveGiftRefreshing) {
                    receiveGiftItems.clear();
                    receiveGiftRefresh.finishRefreshing();
                } else {
                    receiveGiftRefresh.finishLoadmore();
                }

                if (data != null && data.size() > 0) {
                    receiveGiftItems.addAll(data);
                    receiveGiftOffset += data.size();

                    receiveGiftAdapter.notifyDataSetChanged();
                }

                if (receiveGiftItems.size() > 0) {
                    receiveGiftEmptyView.setVisibility(View.GONE);
                } else {
                    receiveGiftEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadSendGiftPage() {
        // Same scheme as loadReceiveGiftPage, driven by sendGiftOffset and sendGiftRefreshing.
        AppApiClient.getInstance().loadRewardLogs(sendGiftOffset, 10, new DataCallback<List<RewardDetailModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // loading failed
                if (sendGiftItems.size() == 0) {
                    sendGiftEmptyView.setVisibility(View.VISIBLE);
                }

                if (sendGiftRefreshing) {
                    sendGiftRefresh.finishRefreshing();
                } else {
                    sendGiftRefresh.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<RewardDetailModelDomain> data) {
                // loading succeeded
                if (sendGiftRefreshing) {
                    sendGiftItems.clear();
                    sendGiftRefresh.finishRefreshing();
                } else {
                    sendGiftRefresh.finishLoadmore();
                }

                if (data != null && data.size() > 0) {
                    sendGiftItems.addAll(data);
                    sendGiftOffset += data.size();

                    sendGiftAdapter.notifyDataSetChanged();
                }

                if (sendGiftItems.size() > 0) {
                    sendGiftEmptyView.setVisibility(View.GONE);
                } else {
                    sendGiftEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // An offset of 0 replaces the list, any other offset appends to it
    private void loadReceiveFamilyPage(final int offset) {
        // The offset is final so the callback can read it to choose between refresh and load-more.
        // No counter is advanced here, because onLoadMore derives the next offset from the
        // adapter.
        AppApiClient.getInstance().loadRewardRecords(offset, 10, new DataCallback<List<RewardDetailModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // loading failed
                if (receiveFamilyItems.size() == 0) {
                    receiveFamilyEmptyView.setVisibility(View.VISIBLE);
                }

                // The requested offset stands in for the refreshing flag used by the other pages.
                if (offset == 0) {
                    receiveFamilyRefresh.finishRefreshing();
                } else {
                    receiveFamilyRefresh.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<RewardDetailModelDomain> data) {
                // loading succeeded
                if (offset == 0) {
                    receiveFamilyItems.clear();
                    receiveFamilyRefresh.finishRefreshing();
                } else {
                    receiveFamilyRefresh.finishLoadmore();
                }

                // Only the list grows here; the adapter's item count then supplies the offset for
                // the next load-more.
                if (data != null && data.size() > 0) {
                    receiveFamilyItems.addAll(data);

                    receiveFamilyAdapter.notifyDataSetChanged();
                }

                if (receiveFamilyItems.size() > 0) {
                    receiveFamilyEmptyView.setVisibility(View.GONE);
                } else {
                    receiveFamilyEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        backButton = findView(R.id.backButton);
        rechargeTab = findView(R.id.rechargeButton);
        sendGiftTab = findView(R.id.sendGiftButton);
        receiveGiftTab = findView(R.id.receiveGiftButton);
        pager = findView(R.id.pager);
        receiveFamilyTab = findView(R.id.receiveFamilyButton);

        // The back button closes the screen; the four tab labels each select their own pager page.
        backButton.setOnClickListener(v -> onBackClick(v));
        rechargeTab.setOnClickListener(v -> selectRechargeTab(v));
        sendGiftTab.setOnClickListener(v -> selectSendGiftTab(v));
        receiveGiftTab.setOnClickListener(v -> selectReceiveGiftTab(v));
        receiveFamilyTab.setOnClickListener(v -> selectReceiveFamilyTab(v));

        List<View> pages = new ArrayList<>();
        // All four pages inflate the same layout, so they share the same view ids. Each lookup
        // below must therefore go through its own page view to get that page's widgets.
        View rechargePage = getLayoutInflater().inflate(R.layout.view_wallet_detail_bill, null);
        View sendGiftPage = getLayoutInflater().inflate(R.layout.view_wallet_detail_bill, null);
        View receiveGiftPage = getLayoutInflater().inflate(R.layout.view_wallet_detail_bill, null);
        View receiveFamilyPage = getLayoutInflater().inflate(R.layout.view_wallet_detail_bill, null);

        rechargeRefresh = rechargePage.findViewById(R.id.refresh_income_layout);
        rechargeRecycler = rechargePage.findViewById(R.id.resulet_recycle);
        rechargeEmptyView = rechargePage.findViewById(R.id.empty_layout);

        sendGiftRefresh = sendGiftPage.findViewById(R.id.refresh_income_layout);
        sendGiftRecycler = sendGiftPage.findViewById(R.id.resulet_recycle);
        sendGiftEmptyView = sendGiftPage.findViewById(R.id.empty_layout);

        receiveGiftRefresh = receiveGiftPage.findViewById(R.id.refresh_income_layout);
        receiveGiftRecycler = receiveGiftPage.findViewById(R.id.resulet_recycle);
        receiveGiftEmptyView = receiveGiftPage.findViewById(R.id.empty_layout);

        receiveFamilyRefresh = receiveFamilyPage.findViewById(R.id.refresh_income_layout);
        receiveFamilyRecycler = receiveFamilyPage.findViewById(R.id.resulet_recycle);
        receiveFamilyEmptyView = receiveFamilyPage.findViewById(R.id.empty_layout);

        FixLinearLayoutManager rechargeLayoutManager = new FixLinearLayoutManager(this);
        rechargeRecycler.setLayoutManager(rechargeLayoutManager);

        rechargeAdapter = new WalletDiamondDetailAdapter(this, rechargeItems);
        rechargeRecycler.setAdapter(rechargeAdapter);

        // Refresh restarts the page at offset 0 and marks the load as a replacement; load-more
        // keeps the current offset so the next page is appended.
        rechargeRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The offset is reset before the load call, because loadRechargePage reads
                // rechargeOffset when it builds the request.
                rechargeOffset = 0;
                rechargeRefreshing = true;
                loadRechargePage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                rechargeRefreshing = false;
                loadRechargePage();
            }
        });

        FixLinearLayoutManager receiveGiftLayoutManager = new FixLinearLayoutManager(this);
        receiveGiftRecycler.setLayoutManager(receiveGiftLayoutManager);

        receiveGiftAdapter = new ExceptionalPlayListAdapter(this, receiveGiftItems);
        receiveGiftRecycler.setAdapter(receiveGiftAdapter);
        // The receive-gift page uses TYPE_FIRST, while the send-gift and receive-family pages set
        // TYPE_SECOND on their adapters.
        receiveGiftAdapter.setPlayType(ExceptionalPlayListAdapter.TYPE_FIRST);

        receiveGiftRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                receiveGiftOffset = 0;
                receiveGiftRefreshing = true;
                loadReceiveGiftPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                receiveGiftRefreshing = false;
                loadReceiveGiftPage();
            }
        });

        FixLinearLayoutManager sendGiftLayoutManager = new FixLinearLayoutManager(this);
        sendGiftRecycler.setLayoutManager(sendGiftLayoutManager);

        sendGiftAdapter = new ExceptionalPlayListAdapter(this, sendGiftItems);
        sendGiftRecycler.setAdapter(sendGiftAdapter);
        sendGiftAdapter.setPlayType(ExceptionalPlayListAdapter.TYPE_SECOND);

        sendGiftRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                sendGiftOffset = 0;
                sendGiftRefreshing = true;
                loadSendGiftPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                sendGiftRefreshing = false;
                loadSendGiftPage();
            }
        });

        FixLinearLayoutManager receiveFamilyLayoutManager = new FixLinearLayoutManager(this);
        receiveFamilyRecycler.setLayoutManager(receiveFamilyLayoutManager);

        receiveFamilyAdapter = new ExceptionalPlayListAdapter(this, receiveFamilyItems);
        receiveFamilyRecycler.setAdapter(receiveFamilyAdapter);
        receiveFamilyAdapter.setPlayType(ExceptionalPlayListAdapter.TYPE_SECOND);

        receiveFamilyRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Offset 0 sends loadReceiveFamilyPage down its replace path.
                loadReceiveFamilyPage(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, with 30 rows showing, the next request asks for 10 rows from offset
                // 30.
                loadReceiveFamilyPage(receiveFamilyAdapter.getItemCount());
            }
        });

        // The order added here fixes positions 0–3, which the select methods and onPageSelected
        // depend on.
        pages.add(rechargePage);
        pages.add(sendGiftPage);
        pages.add(receiveGiftPage);
        pages.add(receiveFamilyPage);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(pages);
        // Keeps up to two pages on each side of the current one attached; the rest go through
        // destroyItem and are added back when needed.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * A tap on the tab already selected does nothing. Otherwise the styles are updated first and
     * then the pager moves; the resulting onPageSelected sets the same index again.
     */
    private void selectRechargeTab(View v) {
        if (currentTab != 0) {
            currentTab = 0;
            updateTabStyles();

            pager.setCurrentItem(0);
        }
    }

    /**
     * Selects pager position 1 using the same guard and order as selectRechargeTab.
     */
    private void selectSendGiftTab(View v) {
        if (currentTab != 1) {
            currentTab = 1;
            updateTabStyles();

            pager.setCurrentItem(1);
        }
    }

    /**
     * Selects pager position 2 using the same guard and order as selectRechargeTab.
     */
    private void selectReceiveGiftTab(View v) {
        if (currentTab != 2) {
            currentTab = 2;
            updateTabStyles();

            pager.setCurrentItem(2);
        }
    }

    /**
     * Selects pager position 3 using the same guard and order as selectRechargeTab.
     */
    private void selectReceiveFamilyTab(View v) {
        if (currentTab != 3) {
            currentTab = 3;
            updateTabStyles();

            pager.setCurrentItem(3);
        }
    }

    /**
     * Every branch sets all four labels: the selected one at 14 sp bold, the others at 12 sp
     * normal. Any value other than 0, 1 or 2 falls to the last branch and highlights the
     * receive-family tab.
     */
    private void updateTabStyles() {
        if (currentTab == 0) {
            rechargeTab.setTextSize(14);
            rechargeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            sendGiftTab.setTextSize(12);
            sendGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveGiftTab.setTextSize(12);
            receiveGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveFamilyTab.setTextSize(12);
            receiveFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (currentTab == 1) {
            sendGiftTab.setTextSize(14);
            sendGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            rechargeTab.setTextSize(12);
            rechargeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveGiftTab.setTextSize(12);
            receiveGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveFamilyTab.setTextSize(12);
            receiveFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (currentTab == 2) {
            receiveGiftTab.setTextSize(14);
            receiveGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            rechargeTab.setTextSize(12);
            rechargeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            sendGiftTab.setTextSize(12);
            sendGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveFamilyTab.setTextSize(12);
            receiveFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            receiveGiftTab.setTextSize(12);
            receiveGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            rechargeTab.setTextSize(12);
            rechargeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            sendGiftTab.setTextSize(12);
            sendGiftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            receiveFamilyTab.setTextSize(14);
            receiveFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Keeps the tab highlight in step when the user swipes between pages; positions outside 0–3
     * leave currentTab unchanged.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Only page selection matters here; scroll progress and scroll state are left unhandled.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                currentTab = 0;
                updateTabStyles();
            } else if (position == 1) {
                currentTab = 1;
                updateTabStyles();
            } else if (position == 2) {
                currentTab = 2;
                updateTabStyles();
            } else if (position == 3) {
                currentTab = 3;
                updateTabStyles();
            }
        }
    }

    /**
     * Serves the page views inflated in initViews instead of creating new ones, so each page keeps
     * its list and scroll state across the pager's attach and detach cycles.
     */
    private class TabPagerAdapter extends PagerAdapter {
        public List<View> pageViews;
        /**
         * Its length of four sets getCount, so pageViews must hold at least four views or
         * instantiateItem would index past its end.
         */
        private String[] titles = {
                getString(R.string.new_wallet_recharge_title),
                getString(R.string.new_wallet_send_gift_title),
                getString(R.string.new_wallet_receive_gift_title),
                getString(R.string.new_wallet_receive_divide_into)
        };

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public TabPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view from the pager but keeps it in pageViews, so the same view is
            // added back later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key that isViewFromObject compares by
            // identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
