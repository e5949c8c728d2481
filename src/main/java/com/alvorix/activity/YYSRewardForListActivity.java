/*
 * Shows two tabs of invitation records, each with its own pull-to-refresh list, empty view and
 * invitation count, plus controls to claim rewards for a record. onCreate builds both pages from
 * one layout inflated twice, hands them to a ViewPager tied to a TabLayout, and loads each list
 * from offset 0. Each page has its own record list, which is shared with its adapter, and its own
 * loader; the server fills that list page by page. A successful claim shows a dialog that can lead
 * to the wallet screen, and then reloads both lists from the start.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.adapter.RewardForListAdapter;
import com.alvorix.domain.InvitationDomain;
import com.alvorix.domain.InvitationRecordDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import api.InvitationRecordApi;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YYSRewardForListActivity extends YYSBaseActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView backButton, dotOne, dotTwo;

    private TwinklingRefreshLayout pageOneRefresh, pageTwoRefresh;
    private RecyclerView pageOneRecycler, pageTwoRecycler;
    private LinearLayout pageOneEmptyView, pageTwoEmptyView;
    private TextView pageOneRewardNum, pageTwoRewardNum;

    private RewardForListAdapter pageOneAdapter, pageTwoAdapter;
    /**
     * Each list is the same instance its adapter was built with, so loaders change it in place and
     * then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<InvitationRecordDomain> pageOneRecords = new ArrayList<InvitationRecordDomain>();
    private List<InvitationRecordDomain> pageTwoRecords = new ArrayList<InvitationRecordDomain>();
    /**
     * Page size sent with every request; the next offset is the number of records already held,
     * not a page number.
     */
    private int pageSize = 20;

    /**
     * Must run after initViews, because it attaches listeners to the refresh layouts and adapters
     * that initViews creates.
     */
    private void setListeners() {
        pageOneRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for records after the ones already shown; for example, after two
                // full pages of 20 the request uses offset 40.
                loadPageOneInvitations(pageOneRecords.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Offset 0 makes the loader clear the list before adding, so a refresh replaces
                // the contents instead of appending to them.
                loadPageOneInvitations(0);
            }
        });
        pageTwoRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadPageTwoInvitations(pageTwoRecords.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadPageTwoInvitations(0);
            }
        });
        // Both adapters get the same behaviour: a row tap opens that user's zone under the
        // "userzonessid" extra, and the two reward buttons claim with type 1 (registration) or
        // type 2 (VIP).
        pageOneAdapter.setOnItemClickListener(new RewardForListAdapter.OnRewardItemClickListener() {
            @Override
            public void onItemClick(InvitationRecordDomain record, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", record.getSsId());
                startActivity(intent);
            }

            @Override
            public void onRegRewardClick(InvitationRecordDomain record, int position) {
                claimReward(record.getSsId(), 1);
            }

            @Override
            public void onVipRewardClick(InvitationRecordDomain record, int position) {
                claimReward(record.getSsId(), 2);
            }
        });
        pageTwoAdapter.setOnItemClickListener(new RewardForListAdapter.OnRewardItemClickListener() {
            @Override
            public void onItemClick(InvitationRecordDomain record, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", record.getSsId());
                startActivity(intent);
            }

            @Override
            public void onRegRewardClick(InvitationRecordDomain record, int position) {
                claimReward(record.getSsId(), 1);
            }

            @Override
            public void onVipRewardClick(InvitationRecordDomain record, int position) {
                claimReward(record.getSsId(), 2);
            }
        });
    }

    private void initViews() {

        backButton = (ImageView) findView(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        dotOne = (ImageView) findViewById(R.id.iv_dian1);
        dotTwo = (ImageView) findViewById(R.id.iv_dian2);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        backButton.setOnClickListener(this);

        List<View> views = new ArrayList<>();

        // The same layout is inflated twice, with no parent, so each page gets its own copies of
        // the views with the same ids; the lookups below go through each page's root view so they
        // do not mix up the two pages.
        View pageOneView = getLayoutInflater().inflate(R.layout.layout_rewardfor_list_view, null);
        View pageTwoView = getLayoutInflater().inflate(R.layout.layout_rewardfor_list_view, null);

        pageOneRefresh = pageOneView.findViewById(R.id.refresh);
        pageOneRecycler = pageOneView.findViewById(R.id.recyclerView);
        pageOneEmptyView = pageOneView.findViewById(R.id.empty_view);
        pageOneRewardNum = pageOneView.findViewById(R.id.tv_rewardNum);

        pageTwoRefresh = pageTwoView.findViewById(R.id.refresh);
        pageTwoRecycler = pageTwoView.findViewById(R.id.recyclerView);
        pageTwoEmptyView = pageTwoView.findViewById(R.id.empty_view);
        pageTwoRewardNum = pageTwoView.findViewById(R.id.tv_rewardNum);

        FixLinearLayoutManager pageOneLayoutManager = new FixLinearLayoutManager(context);
        pageOneRecycler.setLayoutManager(pageOneLayoutManager);
        FixLinearLayoutManager pageTwoLayoutManager = new FixLinearLayoutManager(context);
        pageTwoRecycler.setLayoutManager(pageTwoLayoutManager);

        pageOneAdapter = new RewardForListAdapter(context, pageOneRecords);
        pageOneRecycler.setAdapter(pageOneAdapter);
        pageTwoAdapter = new RewardForListAdapter(context, pageTwoRecords);
        pageTwoRecycler.setAdapter(pageTwoAdapter);

        views.add(pageOneView);
        views.add(pageTwoView);

        // The ViewPager shows these views directly by position, so index 0 is the first tab and
        // index 1 the second.
        RewardPagerAdapter pagerAdapter = new RewardPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the tab labels
        // come from the string array loaded in RewardPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();    //初始选中第一个
    }

    /**
     * 领取奖励
     */
    private void claimReward(long userId, int type) {
        InvitationRecordApi.getInstance().fetchRoomDetail(userId, type, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long roomId) {
                // The Long result is unboxed for each comparison; 1 means success, 3, 4 and 5 each
                // have their own message, and any other code, like a request error, gives the
                // generic retry toast.
                if (roomId == 1) {
                    // Only the dialog variant changes with type; in both cases confirming opens
                    // the wallet detail screen with my_wallet_type 2.
                    if (type == 1) {
                        DialogUtils.showRewardDialog(context, 1, new DialogUtils.SingleActionListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(context, YYSWalletDetailActivity.class);
                                intent.putExtra("my_wallet_type", 2);
                                startActivity(intent);
                            }
                        });
                    } else {
                        DialogUtils.showRewardDialog(context, 2, new DialogUtils.SingleActionListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(context, YYSWalletDetailActivity.class);
                                intent.putExtra("my_wallet_type", 2);
                                startActivity(intent);
                            }
                        });
                    }
                    // After a successful claim both tabs reload from offset 0, so each list shows
                    // fresh record states and counts.
                    loadPageOneInvitations(0);
                    loadPageTwoInvitations(0);
                } else if (roomId == 3) {
                    showToast("您已经领取过该奖励了~");
                } else if (roomId == 4) {
                    showToast("只能领取前5条邀请奖励哦~");
                } else if (roomId == 5) {
                    showToast("请6小时后再领取哦~");
                } else {
                    showToast("领取失败，请稍后重试~");
                }

            }

            @Override
            public void onError(Exception ex) {
                showToast("领取失败，请稍后重试~");
            }
        });
    }

    // 加载第一页
    private void loadPageOneInvitations(int offset) {

        InvitationRecordApi.getInstance().fetchRoomStatus(offset, pageSize, new DataCallback<InvitationDomain>() {
            @Override
            public void onSuccess(InvitationDomain invitationDomain) {
                // A null result stops whichever indicator is running and returns, leaving the
                // list, the empty view and the label as they were.
                if (invitationDomain == null) {
                    if (pageOneRefresh.isRefreshing()) {
                        pageOneRefresh.finishRefreshing();
                    } else {
                        pageOneRefresh.finishLoadMore();
                    }
                    return;
                }
                // The count label is updated only on a first-page load, so loading more rows never
                // changes it.
                if (offset == 0) {
                    pageOneRewardNum.setText("当前已获得邀请人数：" + invitationDomain.getInvitationNum() + "人      ");
                }
                // When the result has no list, the held records stay as they were, but the empty
                // view below is still set from their count.
                if (invitationDomain.getList() != null) {
                    if (offset == 0) {
                        pageOneRecords.clear();
                    }
                    pageOneRecords.addAll(invitationDomain.getList());
                    pageOneAdapter.notifyDataSetChanged();
                }
                if (pageOneRecords.size() > 0) {
                    pageOneEmptyView.setVisibility(View.GONE);
                } else {
                    pageOneEmptyView.setVisibility(View.VISIBLE);
                }
                // isRefreshing tells a pull-to-refresh apart from a load-more, so the indicator
                // that matches the current action is the one stopped; without this a spinner could
                // stay visible.
                if (pageOneRefresh.isRefreshing()) {
                    pageOneRefresh.finishRefreshing();
                } else {
                    pageOneRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception ex) {
                // On error the records already loaded are kept, and only the empty view and the
                // indicator are updated.
                if (pageOneRecords.size() > 0) {
                    pageOneEmptyView.setVisibility(View.GONE);
                } else {
                    pageOneEmptyView.setVisibility(View.VISIBLE);
                }
                if (pageOneRefresh.isRefreshing()) {
                    pageOneRefresh.finishRefreshing();
                } else {
                    pageOneRefresh.finishLoadMore();
                }
            }
        });
    }

    // 加载第二页
    private void loadPageTwoInvitations(int offset) {
        InvitationRecordApi.getInstance().fetchRoomCount(offset, pageSize, new DataCallback<InvitationDomain>() {
            @Override
            public void onSuccess(InvitationDomain invitationDomain) {
                if (invitationDomain == null) {
                    if (pageTwoRefresh.isRefreshing()) {
                        pageTwoRefresh.finishRefreshing();
                    } else {
                        pageTwoRefresh.finishLoadMore();
                    }
                    return;
                }
                if (offset == 0) {
                    pageTwoRewardNum.setText("当前已累计邀请总人数：" + invitationDomain.getInvitationNum() + "人      ");
                }
                if (invitationDomain.getList() != null) {
                    if (offset == 0) {
                        pageTwoRecords.clear();
                    }
                    pageTwoRecords.addAll(invitationDomain.getList());
                    pageTwoAdapter.notifyDataSetChanged();
                }
                if (pageTwoRecords.size() > 0) {
                    pageTwoEmptyView.setVisibility(View.GONE);
                } else {
                    pageTwoEmptyView.setVisibility(View.VISIBLE);
                }
                if (pageTwoRefresh.isRefreshing()) {
                    pageTwoRefresh.finishRefreshing();
                } else {
                    pageTwoRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception ex) {
                if (pageTwoRecords.size() > 0) {
                    pageTwoEmptyView.setVisibility(View.GONE);
                } else {
                    pageTwoEmptyView.setVisibility(View.VISIBLE);
                }
                if (pageTwoRefresh.isRefreshing()) {
                    pageTwoRefresh.finishRefreshing();
                } else {
                    pageTwoRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the custom exit animation replaces the default transition; the
        // back icon also goes through this method, so it uses the same animation.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardfor_list);
        initViews();
        setListeners();
        // Both tabs load at once when the screen opens, not when a tab is first shown.
        loadPageOneInvitations(0);
        loadPageTwoInvitations(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Serves the ready-made page views as they are; the tab count comes from the title array, so
     * that array must not have more entries than the pages list, or instantiateItem would index
     * past its end.
     */
    private class RewardPagerAdapter extends PagerAdapter {
        public List<View> pages;
        private String[] tabTitles;

        public RewardPagerAdapter(List<View> pages) {
            this.pages = pages;
            tabTitles = MyUtils.getStringArray2(R.array.tab_names7);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {    //这个方法用来实例化页卡
            container.addView(pages.get(position));
            // Returning the view itself as the page key is what lets isViewFromObject compare by
            // identity.
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {    //判断页卡视图与对象是否为同一个，将两个参数相比较返回即可
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {    //销毁一个page
            // Only detaches the view; it stays in the pages list, so the same view, along with its
            // scroll state and adapter, is added back when the page returns.
            container.removeView(pages.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {    //为选项卡设置标题
            return tabTitles[position];
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Shows only the dot of the selected tab; positions other than 0 and 1 leave both dots
            // unchanged.
            if (position == 0) {
                dotOne.setVisibility(View.VISIBLE);
                dotTwo.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                dotOne.setVisibility(View.INVISIBLE);
                dotTwo.setVisibility(View.VISIBLE);
            }
        }
    }
}
