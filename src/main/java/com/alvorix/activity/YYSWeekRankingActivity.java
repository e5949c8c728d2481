/*
 * Shows a ranking screen with two ranking kinds, chosen in the top radio group, and three time
 * pages held in a ViewPager. The three pages are separate inflations of one layout. Choosing a
 * kind sets rankType, passes it to the three adapters and requests that kind's three boards from
 * ChatRoomApiImpl. Each response fills one page's list and own-rank row and overwrites the shared
 * rankSwitch hide flag. The time radio group and the pager drive each other. onCreate must call
 * initViews before checking any radio button, because those checks fire the listeners that start
 * loading, and onResume reloads all three pages for the current rankType.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.BangFenbeiAdapter;
import com.alvorix.adapter.BangWealthAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

/**
 * 周星榜
 */
public class YYSWeekRankingActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Holds this activity. It is the context given to the layout managers and adapters, and the
     * item click listeners use it to start activities.
     */
    private Activity thisActivity;
    private ImageView backButton, billboardImage;
    private RadioGroup rankingGroup, timeRankingGroup;
    private RadioButton fenbeiRadio, wealthRadio,
            weekRadio, monthRadio,
            totalRadio;
    /**
     * Holds the three prebuilt page views: index 0 for the week radio button, 1 for month and 2
     * for total.
     */
    private ViewPager pager;

    private TextView weekRightText, monthRightText, totalRightText,
            weekHideText, monthHideText, totalHideText;

    private ImageView weekAvatar, monthAvatar, totalAvatar;
    private TextView weekMyRank, monthMyRank, totalMyRank,
            weekTopMoney, monthTopMoney, totalTopMoney,
            weekMyMoney, monthMyMoney, totalMyMoney,
            rightText;
    private LinearLayout weekEmptyLayout, monthEmptyLayout, totalEmptyLayout,
            weekMyRankLayout, monthMyRankLayout, totalMyRankLayout;
    private RecyclerView weekRecycler, monthRecycler, totalRecycler;
    private TwinklingRefreshLayout weekRefresh, monthRefresh, totalRefresh;
    /**
     * Its height is set in onCreate to match the status bar, which ImmersionBar makes transparent.
     */
    public View statusBarView;
    private BangFenbeiAdapter fenbeiAdapter;
    private BangWealthAdapter wealthAdapter;
    private BangWealthAdapter totalAdapter;
    /**
     * Backs page 0 for both ranking kinds. setList clears and refills it in place, so this field
     * keeps referring to the list handed to fenbeiAdapter in initViews.
     */
    private List<ChatRoomExpenseInfoBean> fenbeiList = new ArrayList<>();
    /**
     * Backs page 1 and is refilled in place by setMonthList for both kinds.
     */
    private List<ChatRoomExpenseInfoBean> monthListData = new ArrayList<>();
    /**
     * Backs page 2 and is refilled in place by setTotalList for both kinds.
     */
    private List<ChatRoomExpenseInfoBean> totalListData = new ArrayList<>();
    /**
     * 1：财富榜 0：分贝榜
     */
    private int rankType = 1;

    /**
     * 0表示查看  1表示隐身
     */
    private int rankSwitch;
    /**
     * 1：分贝榜，其他：财富榜
     */
    private int selectedTab = 0;

    /**
     * 1：月榜，其他：周榜
     */
    private int selectedChildTabValue = 0;


    /**
     * Stays null until loadBillboardUrl gets a non-empty answer. While it is empty, tapping the
     * billboard image only shows a toast.
     */
    private String billboardUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_ranking);
        thisActivity = this;
        // initViews has to run before the setChecked calls below. It reads the tab extras into
        // selectedTab and selectedChildTabValue and registers the radio group listeners that those
        // calls trigger.
        initViews();
        loadBillboardUrl();
        // This loading toast is closed only by the loadWeekFenbeiRank and loadMonthFenbeiRank
        // callbacks, which are the only ones that call hideToast.
        DialogUtils.showToastLong(this, getString(R.string.loading_text));
        // Example: extras select_item_tab=1 and select_item_child_tab=1 check the fenbei and month
        // buttons, so rankType becomes 0 and the pager moves to page 1. Any tab value other than 1
        // falls to the wealth button, and any child value other than 1 falls to the week page.
        if (selectedTab == 1) {
            fenbeiRadio.setChecked(true);
            if (selectedChildTabValue == 1) {
                monthRadio.setChecked(true);

            } else {
                weekRadio.setChecked(true);

            }
        } else {
            wealthRadio.setChecked(true);
            if (selectedChildTabValue == 1) {
                monthRadio.setChecked(true);

            } else {
                weekRadio.setChecked(true);

            }
        }
        // Makes the status bar transparent with light text, and the navigation bar white with dark
        // icons.
        ImmersionBar.with(context)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true).init();
        // Sizing statusBarView to the status bar height keeps the content below it out from under
        // the transparent bar.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = ImmersionBar.getStatusBarHeight(context);
        statusBarView.setLayoutParams(lp);
    }

    private void initViews() {
        // Missing extras default to 0, which selects the wealth kind and the week page.
        selectedTab = getIntent().getIntExtra("select_item_tab", 0);
        selectedChildTabValue = getIntent().getIntExtra("select_item_child_tab", 0);
        backButton = (ImageView) findViewById(R.id.back_button);
        rankingGroup = (RadioGroup) findViewById(R.id.rg_ranking);
        fenbeiRadio = (RadioButton) findViewById(R.id.rb_fenbei);
        wealthRadio = (RadioButton) findViewById(R.id.rb_wealth);
        rightText = (TextView) findViewById(R.id.tv_right);
        statusBarView = findView(R.id.status_bar_view);
        pager = (ViewPager) findViewById(R.id.mViewPager);
        weekRadio = (RadioButton) findViewById(R.id.rb_week);
        monthRadio = (RadioButton) findViewById(R.id.rb_month);
        totalRadio = (RadioButton) findViewById(R.id.rb_total);
        timeRankingGroup = (RadioGroup) findViewById(R.id.rg_time_ranking);
        billboardImage = (ImageView) findViewById(R.id.im_billboard);
        backButton.setOnClickListener(this);
        // The header's right text and each page's right text share the tv_right id. onClick
        // separates views only by id, so all of them open the same rules page.
        rightText.setOnClickListener(this);
        billboardImage.setOnClickListener(this);
        List<View> pageViews = new ArrayList<>();
        // Each page inflates the same layout, so its views are looked up on that page's own root,
        // not through the activity.
        View layout_week = getLayoutInflater().inflate(R.layout.layout_week_ranking, null);
        weekRefresh = (TwinklingRefreshLayout) layout_week.findViewById(R.id.twinklingRefreshLayout);
        weekRecycler = (RecyclerView) layout_week.findViewById(R.id.mRecyclerView);
        weekEmptyLayout = (LinearLayout) layout_week.findViewById(R.id.emptyLayout);
        weekMyRankLayout = (LinearLayout) layout_week.findViewById(R.id.ll_myRank);
        weekAvatar = (ImageView) layout_week.findViewById(R.id.iv_avatar);
        weekMyRank = (TextView) layout_week.findViewById(R.id.tv_myRank);
        weekTopMoney = (TextView) layout_week.findViewById(R.id.tv_topMoney);
        weekMyMoney = (TextView) layout_week.findViewById(R.id.tv_myMoney);

        weekRightText = (TextView) layout_week.findViewById(R.id.tv_right);
        // Every page's hide text has the id tv_hide, so tapping any of the three toggles the one
        // shared rankSwitch.
        weekHideText = (TextView) layout_week.findViewById(R.id.tv_hide);
        weekRightText.setOnClickListener(this);
        weekHideText.setOnClickListener(this);
        View layout_month = getLayoutInflater().inflate(R.layout.layout_week_ranking, null);
        monthRefresh = (TwinklingRefreshLayout) layout_month.findViewById(R.id.twinklingRefreshLayout);
        monthRecycler = (RecyclerView) layout_month.findViewById(R.id.mRecyclerView);
        monthEmptyLayout = (LinearLayout) layout_month.findViewById(R.id.emptyLayout);
        monthMyRankLayout = (LinearLayout) layout_month.findViewById(R.id.ll_myRank);
        monthAvatar = (ImageView) layout_month.findViewById(R.id.iv_avatar);
        monthMyRank = (TextView) layout_month.findViewById(R.id.tv_myRank);
        monthTopMoney = (TextView) layout_month.findViewById(R.id.tv_topMoney);
        monthMyMoney = (TextView) layout_month.findViewById(R.id.tv_myMoney);

        monthRightText = (TextView) layout_month.findViewById(R.id.tv_right);
        monthHideText = (TextView) layout_month.findViewById(R.id.tv_hide);

        // The month and total own-rank rows start visible, while the week row keeps its layout
        // default. Any later change in the ranking group hides all three rows.
        monthMyRankLayout.setVisibility(View.VISIBLE);
        monthRightText.setOnClickListener(this);
        monthHideText.setOnClickListener(this);
        View layout_total = getLayoutInflater().inflate(R.layout.layout_week_ranking, null);
        totalRefresh = (TwinklingRefreshLayout) layout_total.findViewById(R.id.twinklingRefreshLayout);
        totalRecycler = (RecyclerView) layout_total.findViewById(R.id.mRecyclerView);
        totalEmptyLayout = (LinearLayout) layout_total.findViewById(R.id.emptyLayout);
        totalMyRankLayout = (LinearLayout) layout_total.findViewById(R.id.ll_myRank);
        totalAvatar = (ImageView) layout_total.findViewById(R.id.iv_avatar);
        totalMyRank = (TextView) layout_total.findViewById(R.id.tv_myRank);
        totalTopMoney = (TextView) layout_total.findViewById(R.id.tv_topMoney);
        totalMyMoney = (TextView) layout_total.findViewById(R.id.tv_myMoney);

        totalRightText = (TextView) layout_total.findViewById(R.id.tv_right);
        totalHideText = (TextView) layout_total.findViewById(R.id.tv_hide);
        totalHideText.setOnClickListener(this);
        totalRightText.setOnClickListener(this);
        totalMyRankLayout.setVisibility(View.VISIBLE);
        // Only pull-to-refresh is used. Every request replaces a page's whole list, so load-more
        // is turned off on all three pages.
        weekRefresh.setEnableLoadmore(false);
        monthRefresh.setEnableLoadmore(false);
        totalRefresh.setEnableLoadmore(false);
        // Each RecyclerView gets its own layout manager because a single LayoutManager cannot be
        // attached to more than one RecyclerView.
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(thisActivity);
        weekRecycler.setLayoutManager(layoutManager);
        FixLinearLayoutManager layoutManager1 = new FixLinearLayoutManager(thisActivity);
        monthRecycler.setLayoutManager(layoutManager1);
        FixLinearLayoutManager layoutManager2 = new FixLinearLayoutManager(thisActivity);
        totalRecycler.setLayoutManager(layoutManager2);
        // Page 0 uses BangFenbeiAdapter, and pages 1 and 2 use BangWealthAdapter. Each adapter is
        // given the list field that its page's setter refills.
        fenbeiAdapter = new BangFenbeiAdapter(thisActivity, fenbeiList);
        weekRecycler.setAdapter(fenbeiAdapter);
        wealthAdapter = new BangWealthAdapter(thisActivity, monthListData);
        monthRecycler.setAdapter(wealthAdapter);
        totalAdapter = new BangWealthAdapter(thisActivity, totalListData);
        totalRecycler.setAdapter(totalAdapter);
        totalAdapter.setHideContribution(1);
//        封装了tab
        pageViews.add(layout_week);
        pageViews.add(layout_month);
        pageViews.add(layout_total);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(pageViews);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the time radio group in step with swipes. The radio listener then calls
                // setCurrentItem with the page that is already shown.
                if (position == 0) {
                    weekRadio.setChecked(true);
                } else if (position == 1) {
                    monthRadio.setChecked(true);
                } else if (position == 2) {
                    totalRadio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        weekRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload runs 500 ms after the pull. The spinner keeps going until the load
                // reaches setList, which calls finishRefreshing on both success and failure.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // rankType is read when the delayed task runs, not when the pull starts,
                        // so switching kind within those 500 ms changes which board reloads.
                        if (rankType == 1) {
                            loadWeekFenbeiRank();
                        } else {
                            loadMonthFenbeiRank();
                        }
                    }
                }, 500);
            }
        });
        monthRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Works the same way for page 1: each branch ends in setMonthList, which stops
                // this page's spinner.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rankType == 1) {
                            loadMonthWealthRank();
                        } else {
                            loadMonthCharmRank();
                        }
                    }
                }, 500);
            }
        });
        totalRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Works the same way for page 2: each branch ends in setTotalList, which stops
                // this page's spinner.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rankType == 1) {
                            loadTotalWealthRank();
                        } else {
                            loadTotalCharmRank();
                        }
                    }
                }, 500);
            }
        });
        fenbeiAdapter.setOnItemClickListener(new BangFenbeiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomExpenseInfoBean bean, int position) {
                // Clicks open anything only in the fenbei kind (rankType 0); in the wealth kind
                // they do nothing. An entry with isHide 1 whose ssId differs from the current
                // user's opens YYSMysteriousActivity. Any other entry opens YYSUserZoneActivity
                // with its ssId passed as userzonessid.
                if (rankType == 0) {
//                    0表示查看  1表示隐身
                    if (bean.getIsHide() == 1 && bean.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        Intent intent = new Intent(thisActivity, YYSMysteriousActivity.class);
                        thisActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, YYSUserZoneActivity.class);
                        intent.putExtra("userzonessid", bean.getSsId());
                        startActivity(intent);
                    }
                }
            }
        });
        wealthAdapter.setOnItemClickListener(new BangWealthAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomExpenseInfoBean bean, int position) {
                // Follows the same rule as the page 0 listener, applied to entries on page 1.
                if (rankType == 0) {
                    if (bean.getIsHide() == 1 && bean.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        Intent intent = new Intent(thisActivity, YYSMysteriousActivity.class);
                        thisActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, YYSUserZoneActivity.class);
                        intent.putExtra("userzonessid", bean.getSsId());
                        startActivity(intent);
                    }
                }
            }
        });
        totalAdapter.setOnItemClickListener(new BangWealthAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomExpenseInfoBean bean, int position) {
                // Follows the same rule as the page 0 listener, applied to entries on page 2.
                if (rankType == 0) {
                    if (bean.getIsHide() == 1 && bean.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        Intent intent = new Intent(thisActivity, YYSMysteriousActivity.class);
                        thisActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, YYSUserZoneActivity.class);
                        intent.putExtra("userzonessid", bean.getSsId());
                        startActivity(intent);
                    }
                }
            }
        });
        rankingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching kind resets everything that depends on the kind. rankType goes to all
                // three adapters, the chosen button turns white and the other white50, the kind's
                // three boards are requested, and all own-rank rows are hidden.
                switch (checkedId) {
                    case R.id.rb_fenbei:
                        rankType = 0;
                        fenbeiAdapter.setDisplayType(rankType);
                        wealthAdapter.setRankType(rankType);
                        totalAdapter.setRankType(rankType);
                        fenbeiRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
                        fenbeiRadio.setTextSize(16);
                        wealthRadio.setTextColor(ContextCompat.getColor(context, R.color.white50));
                        wealthRadio.setTextSize(16);
                        // In kind 0, page 0 is filled by loadMonthFenbeiRank, page 1 by
                        // loadMonthCharmRank and page 2 by loadTotalCharmRank.
                        loadMonthFenbeiRank();
                        loadMonthCharmRank();
                        loadTotalCharmRank();
                        weekMyRankLayout.setVisibility(View.GONE);
                        monthMyRankLayout.setVisibility(View.GONE);
                        totalMyRankLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rb_wealth:
                        rankType = 1;
                        fenbeiAdapter.setDisplayType(rankType);
                        wealthAdapter.setRankType(rankType);
                        totalAdapter.setRankType(rankType);
                        fenbeiRadio.setTextColor(ContextCompat.getColor(context, R.color.white50));
                        fenbeiRadio.setTextSize(16);
                        wealthRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
                        wealthRadio.setTextSize(16);
                        // Kind 1 uses the same three loads that onResume and the refresh listeners
                        // use when rankType is 1.
                        loadWeekFenbeiRank();
                        loadMonthWealthRank();
                        loadTotalWealthRank();
                        weekMyRankLayout.setVisibility(View.GONE);
                        monthMyRankLayout.setVisibility(View.GONE);
                        totalMyRankLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        timeRankingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The time buttons only move the pager and make no request, because the kind
                // switch has already requested data for all three pages.
                switch (checkedId) {
                    case R.id.rb_week:
                        pager.setCurrentItem(0);
                        break;
                    case R.id.rb_month:
                        pager.setCurrentItem(1);
                        break;
                    case R.id.rb_total:
                        pager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    private void loadBillboardUrl() {
        // A reply with entries sets billboardUrl to the first entry's dictValue. An empty list, a
        // null list or an error leaves billboardUrl unchanged.
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> data) {
                if (data != null && data.size() > 0) {
                    billboardUrl = data.get(0).getDictValue();
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the pre_enter_x and pre_exit_x transition on the way out. The header back button
        // also routes here through onClick.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the header, the billboard image and the views on every page. Views
        // that share an id are handled by a single case.
        switch (v.getId()) {
            case R.id.back_button:
                this.onBackPressed();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", "https://app.example/guifan/listRules.html");
                startActivity(intent);
                break;
            case R.id.im_billboard:
                // billboardUrl is filled asynchronously, so a tap before loadBillboardUrl answers,
                // or after it fails or returns nothing, lands in this empty check.
                if (TextUtils.isEmpty(billboardUrl)) {
                    ToastUtil.show2("暂无周星榜");
                    return;
                }
                Intent intent2 = new Intent(this, YYSWebViewActivity.class);
                intent2.putExtra("weburltag", billboardUrl);
                intent2.putExtra("isVisable", true);
                startActivity(intent2);
                break;
            case R.id.tv_hide:
                // rankSwitch is flipped before the request so that the new value is sent. Example:
                // 0 becomes 1, and 1 is sent.
                if (rankSwitch == 0) {
                    rankSwitch = 1;
                } else {
                    rankSwitch = 0;
                }
                ChatRoomApiImpl.getInstance().requestRoomResultAlt("-1", 0, rankSwitch, new DataCallback<ResultDomain>() {
                    @Override
                    public void onSuccess(ResultDomain resultDomain) {
                        // Code 1 accepts the change, and all three hide texts show it as selected
                        // or not. Any other code shows the level dialog and flips rankSwitch back,
                        // for example from 1 to 0, so it matches the texts, which were never
                        // changed.
                        if (resultDomain.getCode() == 1) {
                            weekHideText.setSelected(rankSwitch != 0);
                            monthHideText.setSelected(rankSwitch != 0);
                            totalHideText.setSelected(rankSwitch != 0);
                        } else {
                            DialogUtils.showMealthDialog(context, "当前财富等级无法使用“榜单隐身”权限，详细可查看等级帮助", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming the dialog opens YYSVipCenter2Activity with the
                                    // current user and flag 1. Cancelling does nothing.
                                    Intent intent = new Intent(context, YYSVipCenter2Activity.class);
                                    intent.putExtra("user_info", Sheng.getInstance().getCurrentUser());
                                    intent.putExtra("flag", 1);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            if (rankSwitch == 0) {
                                rankSwitch = 1;
                            } else {
                                rankSwitch = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // A failed request flips rankSwitch back to its value before the tap. The
                        // hide texts were not touched, so they already match it.
                        if (rankSwitch == 0) {
                            rankSwitch = 1;
                        } else {
                            rankSwitch = 0;
                        }
                    }
                });
                break;
        }
    }

    public void refreshHideState() {
        // Any nonzero rankSwitch marks all three hide texts selected, so a server value other than
        // 0 or 1 also shows as hidden.
        weekHideText.setSelected(rankSwitch != 0);
        monthHideText.setSelected(rankSwitch != 0);
        totalHideText.setSelected(rankSwitch !=0);
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, so each time the three boards
        // for the current rankType are requested again. rankType keeps its value across pauses.
        super.onResume();
        if (rankType == 1) {
            loadWeekFenbeiRank();
            loadMonthWealthRank();
            loadTotalWealthRank();
        } else {
            loadMonthFenbeiRank();
            loadMonthCharmRank();
            loadTotalCharmRank();
        }
    }

    /**
     * 加载月财富排行版
     */
    private void loadMonthWealthRank() {
        // Fills page 1 in the wealth kind. A failed request or a null body empties the page
        // through setMonthList(null), which shows its empty layout and stops its spinner.
        ChatRoomApiImpl.getInstance().requestRoomIntTriple(1, 0, 999, new DataCallback<ChatRoomExpenseTopNewBean>() {

            @Override
            public void onError(Exception e) {
                setMonthList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    // Every board's response overwrites rankSwitch, so the hide texts follow
                    // whichever response arrived last.
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setMonthList(data.getList());
                    // The avatar path is turned into a 50 by 50 sized image URL, and
                    // default_head_square_imag is passed as the placeholder.
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, monthAvatar);
                    // A ranking of 1 or more means the viewer is on the board. Example: ranking 4
                    // with gapPrice 120 formats current_rank with 4 and pre_gongxian with 120. A
                    // ranking of 0 or less shows no_rank_list and formats shangbang_gongxian with
                    // the gap instead.
                    if (data.getRanking() >= 1) {
                        monthMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        monthTopMoney.setText(String.format(context.getString(R.string.pre_gongxian), data.getGapPrice()));
                    } else {
                        monthMyRank.setText(context.getString(R.string.no_rank_list));
                        monthTopMoney.setText(String.format(context.getString(R.string.shangbang_gongxian), data.getGapPrice()));
                    }
                    monthMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setMonthList(null);
                }
            }
        });
    }

    /**
     * 加载月魅力榜单
     */
    private void loadMonthCharmRank() {
        // Fills page 1 in the fenbei kind, following the loadMonthWealthRank flow but with a
        // different first argument.
        ChatRoomApiImpl.getInstance().requestRoomIntTriple(3, 0, 999, new DataCallback<ChatRoomExpenseTopNewBean>() {

            @Override
            public void onError(Exception e) {
                setMonthList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setMonthList(data.getList());
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, monthAvatar);
                    // Same rank-or-gap choice as the wealth board, but with the pre_charm and
                    // shangbang_charm strings.
                    if (data.getRanking() >= 1) {
                        monthMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        monthTopMoney.setText(String.format(context.getString(R.string.pre_charm), data.getGapPrice()));
                    } else {
                        monthMyRank.setText(context.getString(R.string.no_rank_list));
                        monthTopMoney.setText(String.format(context.getString(R.string.shangbang_charm), data.getGapPrice()));
                    }
                    weekMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setMonthList(null);
                }
            }
        });
    }

    private void loadTotalWealthRank() {
        // Fills page 2 in the wealth kind. This request takes one number and the callback, and a
        // failure or null body empties the page through setTotalList(null).
        ChatRoomApiImpl.getInstance().requestRoomIntCb(1, new DataCallback<ChatRoomExpenseTopNewBean>() {

            @Override
            public void onError(Exception e) {
                setTotalList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setTotalList(data.getList());
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, totalAvatar);
                    // Same rank-or-gap choice as the month boards, written into the total page's
                    // own-rank row.
                    if (data.getRanking() >= 1) {
                        totalMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        totalTopMoney.setText(String.format(context.getString(R.string.pre_gongxian), data.getGapPrice()));
                    } else {
                        totalMyRank.setText(context.getString(R.string.no_rank_list));
                        totalTopMoney.setText(String.format(context.getString(R.string.shangbang_gongxian), data.getGapPrice()));
                    }
                    weekMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setTotalList(null);
                }
            }
        });
    }

    private void loadTotalCharmRank() {
        // Fills page 2 in the fenbei kind, using the same request as loadTotalWealthRank with a
        // different number and the charm gap strings.
        ChatRoomApiImpl.getInstance().requestRoomIntCb(2, new DataCallback<ChatRoomExpenseTopNewBean>() {

            @Override
            public void onError(Exception e) {
                setTotalList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setTotalList(data.getList());
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, totalAvatar);
                    if (data.getRanking() >= 1) {
                        totalMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        totalTopMoney.setText(String.format(context.getString(R.string.pre_charm), data.getGapPrice()));
                    } else {
                        totalMyRank.setText(context.getString(R.string.no_rank_list));
                        totalTopMoney.setText(String.format(context.getString(R.string.shangbang_charm), data.getGapPrice()));
                    }
                    weekMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setTotalList(null);
                }
            }
        });
    }

    /**
     * 加载周贡仙榜单
     */
    private void loadWeekFenbeiRank() {
        // Fills page 0 when rankType is 1. Both callbacks hide the loading toast from onCreate, so
        // it also closes when the request fails.
        ChatRoomApiImpl.getInstance().requestRoomMicOpen(1, 0, 999, new DataCallback<ChatRoomExpenseTopNewBean>() {

            @Override
            public void onError(Exception e) {
                setList(null);
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setList(data.getList());
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, weekAvatar);
                    if (data.getRanking() >= 1) {
                        weekMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        weekTopMoney.setText(String.format(context.getString(R.string.pre_gongxian), data.getGapPrice()));
                    } else {
                        weekMyRank.setText(context.getString(R.string.no_rank_list));
                        weekTopMoney.setText(String.format(context.getString(R.string.shangbang_gongxian), data.getGapPrice()));
                    }
                    weekMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setList(null);
                }
                // Sits after the if/else so the toast also closes when the body is null.
                DialogUtils.hideToast();
            }
        });
    }

    private void loadMonthFenbeiRank() {
        // Fills page 0 when rankType is 0. It uses the same request as loadWeekFenbeiRank with a
        // different first argument and the charm gap strings, and it also clears the loading toast
        // in both callbacks.
        ChatRoomApiImpl.getInstance().requestRoomMicOpen(3, 0, 999, new DataCallback<ChatRoomExpenseTopNewBean>() {
            @Override
            public void onError(Exception e) {
                setList(null);
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean data) {
                if (data != null) {
                    rankSwitch=data.getRankSwitch();
                    refreshHideState();
                    setList(data.getList());
                    String url = YYSCOSClient.pullSizeImagePath(YYSWeekRankingActivity.this.context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSWeekRankingActivity.this.context, url,
                            R.drawable.default_head_square_imag, weekAvatar);
                    if (data.getRanking() >= 1) {
                        weekMyRank.setText(String.format(context.getString(R.string.current_rank), data.getRanking()));
                        weekTopMoney.setText(String.format(context.getString(R.string.pre_charm), data.getGapPrice()));
                    } else {
                        weekMyRank.setText(context.getString(R.string.no_rank_list));
                        weekTopMoney.setText(String.format(context.getString(R.string.shangbang_charm), data.getGapPrice()));
                    }
                    weekMyMoney.setText(context.getString(R.string.charm_value) + data.getCurrentPrice());
                } else {
                    setList(null);
                }
                DialogUtils.hideToast();
            }

        });
    }

    /**
     * Null or empty input clears fenbeiList and shows the week empty layout; otherwise the list is
     * refilled and the empty layout hidden. The adapter is notified and finishRefreshing runs on
     * every path, which ends any pull-to-refresh on page 0.
     */
    public void setList(List<ChatRoomExpenseInfoBean> datas) {
        if (datas != null && datas.size() > 0) {
            fenbeiList.clear();
            fenbeiList.addAll(datas);
            weekEmptyLayout.setVisibility(View.GONE);
        } else {
            fenbeiList.clear();
            weekEmptyLayout.setVisibility(View.VISIBLE);
        }
        fenbeiAdapter.notifyDataSetChanged();
        weekRefresh.finishRefreshing();
    }

    /**
     * Works like setList for page 1: it refills monthListData in place, toggles the month empty
     * layout, notifies wealthAdapter and stops the month spinner.
     */
    public void setMonthList(List<ChatRoomExpenseInfoBean> datas) {
        if (datas != null && datas.size() > 0) {
            monthListData.clear();
            monthListData.addAll(datas);
            monthEmptyLayout.setVisibility(View.GONE);
        } else {
            monthListData.clear();
            monthEmptyLayout.setVisibility(View.VISIBLE);
        }
        wealthAdapter.notifyDataSetChanged();
        monthRefresh.finishRefreshing();
    }

    /**
     * Works like setList for page 2: it refills totalListData in place, toggles the total empty
     * layout, notifies totalAdapter and stops the total spinner.
     */
    public void setTotalList(List<ChatRoomExpenseInfoBean> datas) {
        if (datas != null && datas.size() > 0) {
            totalListData.clear();
            totalListData.addAll(datas);
            totalEmptyLayout.setVisibility(View.GONE);
        } else {
            totalListData.clear();
            totalEmptyLayout.setVisibility(View.VISIBLE);
        }
        totalAdapter.notifyDataSetChanged();
        totalRefresh.finishRefreshing();
    }

    /**
     * Serves the three prebuilt page views. No page view is ever rebuilt; each is only added to
     * and removed from the pager, so its views, adapters and listeners survive paging.
     */
    private class TabPagerAdapter extends PagerAdapter {
        public List<View> pageViews;
        private String[] tabTitles;

        public TabPagerAdapter(List<View> views) {
            this.pageViews = views;
            // Titles come from tab_names3, and getPageTitle indexes the array directly by
            // position, so it needs an entry for every page that asks for a title.
            tabTitles = MyUtils.getStringArray2(R.array.tab_names3);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This only detaches the view. instantiateItem adds the same object back when the page
            // comes into range again.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }
}
