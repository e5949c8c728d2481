/*
 * Shows paged revenue details, with the mode chosen by the "my_profit_type" intent extra. Type 1
 * shows a single pull-to-refresh order list; any other value shows two swipeable tabs, one for
 * reward income and one for reward spending. Each loader asks AppApiClient for 10 rows at its
 * current offset. It then replaces its backing list after a refresh or appends to it after a
 * load-more. The order and income loaders share listOffset and loadingMore, while the spending tab
 * keeps expendOffset and expendLoadingMore. initViews must bind the views before loadData starts
 * the first requests.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.ExceptionalListAdapter;
import com.alvorix.adapter.ExceptionalPlayListAdapter;
import com.alvorix.domain.OrderRevenueDetailModelDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import api.AppApiClient;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YYSExceptionalDetailActivity extends YYSBaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ImageView dotFirst;
    private ImageView dotSecond;
    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private ExceptionalListAdapter listAdapter;
    private ImageView backButton;
    private List<OrderRevenueDetailModelDomain> orderList = new ArrayList<>();
    private List<RewardDetailModelDomain> rewardList = new ArrayList<>();
    private List<RewardDetailModelDomain> expendList = new ArrayList<>();
    /**
     * Holds the next row offset for whichever of the order or income lists this screen shows; it
     * is reset to 0 on refresh and advanced by each page's row count.
     */
    private int listOffset;
    private int expendOffset;
    /**
     * True when the pending request came from a load-more gesture, which tells the callback to
     * append rows and end the load-more animation instead of clearing the list.
     */
    private boolean loadingMore;
    private boolean expendLoadingMore;
    private LinearLayout orderEmptyView;
    private LinearLayout rewardEmptyView;
    private LinearLayout expendEmptyView;
    private TwinklingRefreshLayout incomeRefreshLayout;
    private TwinklingRefreshLayout expendRefreshLayout;
    private RecyclerView incomeRecyclerView;
    private RecyclerView expendRecyclerView;
    private ExceptionalPlayListAdapter playAdapter;
    private ExceptionalPlayListAdapter expendAdapter;
    // 1 shows the order revenue list, anything else the income/expend tabs
    private int profitType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, the order layout. The layout must be set before
        // initViews, because initViews looks up its views in whichever layout was set here.
        profitType = getIntent().getIntExtra("my_profit_type", 1);
        if (1 == profitType) {
            setContentView(R.layout.activity_exceptional_detail_order);
        } else {
            setContentView(R.layout.activity_exceptional_detail);
        }
        initViews();
        loadData();
        // fitsSystemWindows pads the content clear of the status bar, and keyboardEnable lets the
        // layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    private void initViews() {
        backButton = (ImageView) findView(R.id.iv_back);
        tabLayout = (TabLayout) findView(R.id.tabLayout);
        dotFirst = (ImageView) findView(R.id.iv_dian1);
        dotSecond = (ImageView) findView(R.id.iv_dian2);
        viewPager = (ViewPager) findView(R.id.viewPagerExperience);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_income_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view_income_detail);
        orderEmptyView = (LinearLayout) findView(R.id.rl_empty);
        backButton.setOnClickListener(this);
        if (1 == profitType) {
            FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            if (1 == profitType) {
                listAdapter = new ExceptionalListAdapter(this, orderList);
                recyclerView.setAdapter(listAdapter);
            } else {
                playAdapter = new ExceptionalPlayListAdapter(this, rewardList);
                recyclerView.setAdapter(playAdapter);
            }
            // A pull-down resets listOffset and loadingMore, so loadOrderData replaces the list
            // from row 0. A pull-up sets loadingMore, so the next page is appended at the current
            // offset.
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    listOffset = 0;
                    loadingMore = false;
                    loadOrderData();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    loadingMore = true;
                    loadOrderData();
                }
            });
        } else {
            // Tab mode builds each page by inflating its own layout, and both pages reuse the same
            // view ids. Each view is therefore looked up through its own inflated root, because
            // the pages are not attached to the activity when these lookups run.
            List<View> tabViews = new ArrayList<View>();
            View v1 = getLayoutInflater().inflate(R.layout.view_incom_detail, null);
            View v2 = getLayoutInflater().inflate(R.layout.view_expend_detail, null);
            incomeRefreshLayout = (TwinklingRefreshLayout) v1.findViewById(R.id.refresh_income_layout);
            incomeRecyclerView = (RecyclerView) v1.findViewById(R.id.recycler_view_income_detail);
            rewardEmptyView = (LinearLayout) v1.findViewById(R.id.rl_empty);
            expendRefreshLayout = (TwinklingRefreshLayout) v2.findViewById(R.id.refresh_income_layout);
            expendRecyclerView = (RecyclerView) v2.findViewById(R.id.recycler_view_income_detail);
            expendEmptyView = (LinearLayout) v2.findViewById(R.id.rl_empty);

            FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
            incomeRecyclerView.setLayoutManager(layoutManager);
            playAdapter = new ExceptionalPlayListAdapter(this, rewardList);
            incomeRecyclerView.setAdapter(playAdapter);
            // Both pages use the same adapter class and differ only by play type: TYPE_FIRST here
            // and TYPE_SECOND on the spending page.
            playAdapter.setPlayType(ExceptionalPlayListAdapter.TYPE_FIRST);
            // The income page reuses listOffset and loadingMore, the same fields as the order
            // list. That works because profitType is fixed once in onCreate, so only one of the
            // two modes is ever built.
            incomeRefreshLayout .setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    listOffset = 0;
                    loadingMore = false;
                    loadRewardData();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    loadingMore = true;
                    loadRewardData();
                }
            });

            FixLinearLayoutManager expendLayoutManager = new FixLinearLayoutManager(this);
            expendRecyclerView.setLayoutManager(expendLayoutManager);
            expendAdapter = new ExceptionalPlayListAdapter(this, expendList);
            expendRecyclerView.setAdapter(expendAdapter);
            expendAdapter.setPlayType(ExceptionalPlayListAdapter.TYPE_SECOND);
            // The spending page has its own offset and flag, so refreshing one tab does not reset
            // paging on the other.
            expendRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    expendOffset = 0;
                    expendLoadingMore = false;
                    loadExpendData();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    expendLoadingMore = true;
                    loadExpendData();
                }
            });

            // The order in which pages are added fixes the tab order: index 0 is income and 1 is
            // spending. This matches the title array in TabPagerAdapter and the dot toggling in
            // PageChangeListener.
            tabViews.add(v1);
            tabViews.add(v2);
            TabPagerAdapter adapter = new TabPagerAdapter(tabViews);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new PageChangeListener());
            tabLayout.setupWithViewPager(viewPager);
            // Selecting tab 0 explicitly makes the screen open on the income page.
            tabLayout.getTabAt(0).select();
        }
    }

    private void loadData() {
        // Tab mode fires both page requests together, so each tab's first page is requested before
        // the user swipes to it.
        if (1 == profitType) {
            loadOrderData();
        } else {
            loadRewardData();
            loadExpendData();
        }
    }

    private void loadExpendData() {
        AppApiClient.getInstance().loadRewardLogs(expendOffset, 10, new DataCallback<List<RewardDetailModelDomain>>() {
            @Override
            public void onSuccess(List<RewardDetailModelDomain> modelDomains) {
                // On the refresh path expendList is cleared only after the reply arrives, so the
                // old rows stay on screen while the request is in flight.
                if (expendLoadingMore) {
                    expendRefreshLayout.finishLoadmore();
                } else {
                    expendList.clear();
                    expendRefreshLayout.finishRefreshing();
                }
                if (null != modelDomains && modelDomains.size() > 0) {
                    expendList.addAll(modelDomains);
                    // The offset advances by the rows actually returned. For example, offset 0
                    // with 10 rows returned becomes 10, and a short last page of 4 gives 14. A
                    // null or empty reply adds no rows and leaves the offset unchanged.
                    expendOffset += modelDomains.size();
                    expendAdapter.notifyDataSetChanged();
                }
                // The empty view follows the list after the merge. A load-more that returns
                // nothing keeps it hidden over the existing rows; a refresh that returns nothing
                // shows it.
                if (expendList.size() > 0) {
                    expendEmptyView.setVisibility(View.GONE);
                } else {
                    expendEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception ex) {
                // A failed request leaves already loaded rows in place and shows the empty view
                // only when there are none. The flag picks which animation to stop, refresh or
                // load-more.
                if (expendList.size() == 0) {
                    expendEmptyView.setVisibility(View.VISIBLE);
                }
                if (expendLoadingMore) {
                    expendRefreshLayout.finishLoadmore();
                } else {
                    expendRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void loadRewardData() {
        AppApiClient.getInstance().loadRewardDetails(listOffset, 10, new DataCallback<List<RewardDetailModelDomain>>() {
            @Override
            public void onSuccess(List<RewardDetailModelDomain> modelDomains) {
                // Follows the same flow as the spending loader but uses rewardList, the income
                // page and the shared listOffset; for example, two full pages of 10 leave
                // listOffset at 20.
                if (loadingMore) {
                    incomeRefreshLayout.finishLoadmore();
                } else {
                    rewardList.clear();
                    incomeRefreshLayout.finishRefreshing();
                }
                if (null != modelDomains && modelDomains.size() > 0) {
                    rewardList.addAll(modelDomains);
                    listOffset += modelDomains.size();
                    playAdapter.notifyDataSetChanged();
                }
                if (rewardList.size() > 0) {
                    rewardEmptyView.setVisibility(View.GONE);
                } else {
                    rewardEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception ex) {
                if (rewardList.size() == 0) {
                    rewardEmptyView.setVisibility(View.VISIBLE);
                }
                if (loadingMore) {
                    incomeRefreshLayout.finishLoadmore();
                } else {
                    incomeRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void loadOrderData() {
        AppApiClient.getInstance().loadRevenueDetails(listOffset, 10, new DataCallback<List<OrderRevenueDetailModelDomain>>() {
            @Override
            public void onSuccess(List<OrderRevenueDetailModelDomain> modelDomains) {
                // This is the order-mode counterpart, using orderList and listAdapter. For
                // example, with 23 rows loaded a refresh resets listOffset to 0 and requests 10
                // rows from offset 0. The callback then replaces the 23 rows with those 10 and
                // leaves listOffset at 10.
                if (loadingMore) {
                    refreshLayout.finishLoadmore();
                } else {
                    orderList.clear();
                    refreshLayout.finishRefreshing();
                }
                if (null != modelDomains && modelDomains.size() > 0) {
                    orderList.addAll(modelDomains);
                    listOffset += modelDomains.size();
                    listAdapter.notifyDataSetChanged();
                }
                if (orderList.size() > 0) {
                    orderEmptyView.setVisibility(View.GONE);
                } else {
                    orderEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception ex) {
                if (orderList.size() == 0) {
                    orderEmptyView.setVisibility(View.VISIBLE);
                }
                if (loadingMore) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    // The status bar is styled in onCreate by this activity itself
    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page has one dot indicator. Positions past 1 do not occur, because the adapter
            // reports two pages.
            if (position == 0) {
                dotFirst.setVisibility(View.VISIBLE);
                dotSecond.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                dotFirst.setVisibility(View.INVISIBLE);
                dotSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Serves the prebuilt page views instead of creating new ones. instantiateItem attaches the
     * stored view and returns it as the page key, and isViewFromObject matches pages by identity.
     * destroyItem detaches the view so the same instance can be added again later.
     */
    private class TabPagerAdapter extends PagerAdapter {

        public List<View> views;
        private String[] titles;

        public TabPagerAdapter(List<View> views) {
            this.views = views;
            // Titles are read from string resources through context, in the same order as the
            // pages in views.
            titles = new String[]{context.getString(R.string.shouyi_mingxi),
            context.getString(R.string.zhichu_mingxi)};
        }

        @Override
        public int getCount() {
            // The page count comes from the two titles, not from views, so views must hold at
            // least two entries for instantiateItem and destroyItem to stay in range.
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
