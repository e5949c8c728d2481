/*
 * Shows a full-height, right-anchored dialog of room ranking lists, with a tab pager of two pages,
 * or three when showYellowTab is set. Each page shares one layout: a pull-to-refresh list with an
 * empty view, a day/week/total radio row, an own-rank header and a hide toggle. With bangType 1,
 * radio changes and refreshes fetch room rankings by roomId through ChatRoomApiImpl. With bangType
 * 3, the radio and own-rank rows are hidden and lists come from per-user requests keyed by
 * targetUserId. Every callback funnels into setGongxianList, setGongxianTotalList or
 * setYellowBangList, and the shared rankSwitch drives the three hide toggles, so setRoomId must
 * come before show().
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.BangGongxianAdapter;
import com.alvorix.adapter.BangYanchangAdapter;
import com.alvorix.adapter.BangYellowAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ResultDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import compat.WindowAttrUtils;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.salient.artplayer.Utils;

/**
 * Doubles as click listener for the close icon and for the tv_hide toggle of every page, so
 * onClick switches on view id.
 */
public class GongxianRankDialog extends AdaptiveDialog implements View.OnClickListener {

    /**
     * Stored on construction; nothing in this class reads it.
     */
    public GroupKRoomPresenter presenter;
    private ImageView closeButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView hiddenCountdownText;
    private TextView yellowCountdownText;
    private TwinklingRefreshLayout yellowRefresh;
    private RecyclerView yellowRecycler;
    private LinearLayout yellowEmptyLayout;
    /**
     * Backing list handed to BangYanchangAdapter in initViews; setGongxianTotalList mutates it in
     * place so the adapter keeps the same reference.
     */
    private List<ChatRoomExpenseInfoBean> totalList = new ArrayList();
    private RadioButton totalDayRadio;
    private RadioButton totalWeekRadio;
    private RadioButton totalTotalRadio;
    private TextView totalRankText;
    private TextView totalTopMoneyText;
    private TextView totalMyMoneyText;
    private TwinklingRefreshLayout totalRefresh;
    private RecyclerView totalRecycler;
    private LinearLayout totalEmptyLayout;
    private RelativeLayout totalRankLayout;
    private RadioGroup totalRankGroup;
    private LinearLayout totalMyRankLayout;
    private ImageView totalAvatarView;
    private TwinklingRefreshLayout gongxianRefresh;
    private RecyclerView gongxianRecycler;
    private LinearLayout gongxianEmptyLayout;
    private RelativeLayout gongxianRankLayout;
    private RadioGroup gongxianRankGroup;
    private RadioButton gongxianDayRadio;
    private RadioButton gongxianWeekRadio;
    private RadioButton gongxianTotalRadio;
    private LinearLayout gongxianMyRankLayout;
    private ImageView gongxianAvatarView;
    private TextView gongxianMyRankText;
    private TextView gongxianTopMoneyText;
    private TextView charmValueText;
    private TextView gongxianCountdownText;
    private RadioGroup yellowRankGroup;
    private BangYellowAdapter yellowRankAdapter;
    /**
     * Backing list shared with BangGongxianAdapter; it is only cleared and refilled, never
     * reassigned, because the adapter holds this instance.
     */
    private List<ChatRoomExpenseInfoBean> gongxianList = new ArrayList<>();
    private TextView hideText;
    private BangGongxianAdapter gongxianAdapter;
    private RelativeLayout yellowRankLayout;
    private TextView hideText1;
    private LinearLayout yellowMyRankLayout;
    private BangYanchangAdapter totalRankAdapter;
    private int pageSize = 20;
    /**
     * Passed as the id to requestRoomLongIntCb2 by loadGongxianList and loadTotalRankList, the
     * bangType 3 loaders.
     */
    private long targetUserId;
    private GongxianCountDownTimer gongxianTimer;
    /**
     * Hide state shared by all three pages: 0 leaves every tv_hide unselected, any other value
     * selects them. Set from server responses and flipped optimistically in onClick.
     */
    private int rankSwitch;
    private TextView hideText2;
    private YellowCountDownTimer yellowTimer;
    /**
     * When false the third page is never added to the pager and the two-title arrays are used.
     */
    private boolean showYellowTab = false;
    /**
     * Mode chosen by the caller; the code handles 1 (room rankings with radio rows) and 3
     * (per-user lists, rank controls hidden) and leaves other values with no loading path.
     */
    private int bangType;
    private Activity activity;
    private View statusBarView;
    private String roomId;

    /**
     * Only stores arguments; views are found later in initViews, which onCreate calls, so no view
     * field is usable before the dialog is first shown.
     */
    public GongxianRankDialog(Activity activity, GroupKRoomPresenter presenter,
                              int type) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.presenter = presenter;
        this.bangType = type;
    }

    /**
     * Wires the three pages, adapters, listeners and tab selection. It runs from onCreate, so it
     * runs once per dialog instance even if show() is called again.
     */
    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        statusBarView = findViewById(R.id.status_bar_view);
        closeButton.setOnClickListener(this);
        List<View> pages = new ArrayList<>();
        // The same layout is inflated three times with no parent, giving each page its own copy of
        // ids such as recyclerView and rg_ranking; each lookup below must go through the right
        // page view.
        View view1 = getLayoutInflater().inflate(R.layout.layout_kroom_zhoubang,
                null);
        View view2 = getLayoutInflater().inflate(R.layout.layout_kroom_zhoubang,
                null);
        View view3 = getLayoutInflater().inflate(R.layout.layout_kroom_zhoubang,
                null);
        gongxianRefresh = (TwinklingRefreshLayout) view1.findViewById(R.id.mRefreshLayout);
        gongxianRecycler = (RecyclerView) view1.findViewById(R.id.recyclerView);
        gongxianEmptyLayout = (LinearLayout) view1.findViewById(R.id.ll_emptyLayout);
        gongxianRankLayout = (RelativeLayout) view1.findViewById(R.id.rl_rank);
        gongxianRankGroup = (RadioGroup) view1.findViewById(R.id.rg_ranking);
        gongxianDayRadio = (RadioButton) view1.findViewById(R.id.rb_days);
        gongxianWeekRadio = (RadioButton) view1.findViewById(R.id.rb_weeks);
        gongxianTotalRadio = (RadioButton) view1.findViewById(R.id.rb_total);
        gongxianMyRankLayout = (LinearLayout) view1.findViewById(R.id.ll_myRank);
        gongxianAvatarView = (ImageView) view1.findViewById(R.id.iv_avatar);
        gongxianMyRankText = (TextView) view1.findViewById(R.id.tv_myRank);
        gongxianTopMoneyText = (TextView) view1.findViewById(R.id.tv_topMoney);
        charmValueText = (TextView) view1.findViewById(R.id.tv_myMoney);
        gongxianCountdownText = (TextView) view1.findViewById(R.id.tv_time_counter);
        gongxianMyRankLayout.setVisibility(View.VISIBLE);
        totalRefresh = (TwinklingRefreshLayout) view2.findViewById(R.id.mRefreshLayout);
        totalRecycler = (RecyclerView) view2.findViewById(R.id.recyclerView);
        totalEmptyLayout = (LinearLayout) view2.findViewById(R.id.ll_emptyLayout);
        totalRankLayout = (RelativeLayout) view2.findViewById(R.id.rl_rank);
        totalRankGroup = (RadioGroup) view2.findViewById(R.id.rg_ranking);
        totalDayRadio = (RadioButton) view2.findViewById(R.id.rb_days);
        totalWeekRadio = (RadioButton) view2.findViewById(R.id.rb_weeks);
        totalTotalRadio = (RadioButton) view2.findViewById(R.id.rb_total);
        totalMyRankLayout = (LinearLayout) view2.findViewById(R.id.ll_myRank);
        totalAvatarView = (ImageView) view2.findViewById(R.id.iv_avatar);
        totalRankText = (TextView) view2.findViewById(R.id.tv_myRank);
        totalTopMoneyText = (TextView) view2.findViewById(R.id.tv_topMoney);
        totalMyMoneyText = (TextView) view2.findViewById(R.id.tv_myMoney);
        // Despite the field name, this counter lives on the second page and is the one
        // YellowCountDownTimer writes to.
        yellowCountdownText = (TextView) view2.findViewById(R.id.tv_time_counter);
        totalMyRankLayout.setVisibility(View.VISIBLE);
        yellowRefresh = (TwinklingRefreshLayout) view3.findViewById(R.id.mRefreshLayout);
        yellowRecycler = (RecyclerView) view3.findViewById(R.id.recyclerView);
        yellowEmptyLayout = (LinearLayout) view3.findViewById(R.id.ll_emptyLayout);
        yellowRankLayout = (RelativeLayout) view3.findViewById(R.id.rl_rank);
        yellowRankGroup = (RadioGroup) view3.findViewById(R.id.rg_ranking);
        // The third page's counter is looked up only to be hidden right after; no timer targets
        // it.
        hiddenCountdownText = (TextView) view3.findViewById(R.id.tv_time_counter);
        hideText = (TextView) view1.findViewById(R.id.tv_hide);
        hideText1 = (TextView) view2.findViewById(R.id.tv_hide);
        hideText2 = (TextView) view3.findViewById(R.id.tv_hide);
        yellowMyRankLayout = (LinearLayout) view3.findViewById(R.id.ll_myRank);
        // The three tv_hide views share one id, so a single onClick case serves all pages.
        hideText.setOnClickListener(this);
        hideText1.setOnClickListener(this);
        hideText2.setOnClickListener(this);
        hiddenCountdownText.setVisibility(View.GONE);
        // Load-more is turned off on every page; only pull-to-refresh triggers requests.
        gongxianRefresh.setEnableLoadmore(false);
        totalRefresh.setEnableLoadmore(false);
        yellowRefresh.setEnableLoadmore(false);
        // For bangType 3 the own-rank headers on the first two pages are hidden; the refresh
        // handlers hide them again after each bangType 3 reload.
        if (3 == bangType) {
            gongxianMyRankLayout.setVisibility(View.GONE);
            totalMyRankLayout.setVisibility(View.GONE);
        }
        FixLinearLayoutManager linearLayoutManager1 =
                new FixLinearLayoutManager(activity);
        gongxianRecycler.setLayoutManager(linearLayoutManager1);
        FixLinearLayoutManager linearLayoutManager2 =
                new FixLinearLayoutManager(activity);
        totalRecycler.setLayoutManager(linearLayoutManager2);
        FixLinearLayoutManager linearLayoutManager3 =
                new FixLinearLayoutManager(activity);
        yellowRecycler.setLayoutManager(linearLayoutManager3);
        gongxianAdapter = new BangGongxianAdapter(activity, gongxianList);
        gongxianRecycler.setAdapter(gongxianAdapter);
        // The adapter is told the mode so rows can differ between bangType 1 and 3.
        gongxianAdapter.setMode(bangType);
        totalRankAdapter = new BangYanchangAdapter(activity, totalList);
        totalRecycler.setAdapter(totalRankAdapter);
        // yellowList is declared further down, but as a field initializer it is filled in during
        // construction, long before onCreate calls initViews.
        yellowRankAdapter = new BangYellowAdapter(activity, yellowList);
        yellowRecycler.setAdapter(yellowRankAdapter);
        pages.add(view1);
        pages.add(view2);
        // Pages are added in order first, second, optional third; TabPagerAdapter indexes this
        // list by tab position.
        if (showYellowTab)
            pages.add(view3);
        GongxianRankDialog.TabPagerAdapter pageAdapter = new GongxianRankDialog.TabPagerAdapter(pages);
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 keeps every page attached, so views and their adapters are not rebuilt when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Tab titles come from TabPagerAdapter.getPageTitle once the tab row is bound to the
        // pager.
        tabLayout.setupWithViewPager(viewPager);

        // bangType 3 opens on the first tab, every other type on the second.
        if (bangType == 3) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }
        // Radio rows are shown only outside bangType 3, and the third page's row is hidden in both
        // cases.
        if (bangType == 3) {
            gongxianRankLayout.setVisibility(View.GONE);
            totalRankLayout.setVisibility(View.GONE);
            yellowRankLayout.setVisibility(View.GONE);
        } else {
            gongxianRankLayout.setVisibility(View.VISIBLE);
            totalRankLayout.setVisibility(View.VISIBLE);
            yellowRankLayout.setVisibility(View.GONE);
        }
        if (showYellowTab) {
            if (yellowMyRankLayout != null) {
                yellowMyRankLayout.setVisibility(View.GONE);
            }
        }

        // Day, week and total on the first page map to request codes 8, 9 (loadGongxianRank) and
        // 10 (loadCharmRank). The adapter hide flag is 0 for day and week and 1 for total.
        // Requests go out only for bangType 1, and refreshHideState reapplies the current
        // rankSwitch right away, before any response.
        gongxianRankGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_days:
                        gongxianCountdownText.setVisibility(View.GONE);
                        gongxianAdapter.setHideFlag(0);
                        if (1 == bangType) {
                            loadGongxianRank(8);
                        }
                        gongxianMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                    case R.id.rb_weeks:
                        gongxianCountdownText.setVisibility(View.GONE);
                        gongxianAdapter.setHideFlag(0);
                        if (1 == bangType) {
                            loadGongxianRank(9);
                        }
                        gongxianMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                    case R.id.rb_total:
                        gongxianCountdownText.setVisibility(View.GONE);
                        gongxianAdapter.setHideFlag(1);
                        if (1 == bangType) {
                            loadCharmRank(10);
                        }
                        gongxianMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                }
            }
        });
        // Same pattern for the second page: day maps to code 6 and week to code 1 via
        // loadTotalRank, total to code 2 via loadTotalGongxian. The price hide mode is 0 for day
        // and week and 1 for total.
        totalRankGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_days:
                        yellowCountdownText.setVisibility(View.GONE);
                        totalRankAdapter.setPriceHideMode(0);
                        if (1 == bangType) {
                            loadTotalRank(6);
                        }
                        totalMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                    case R.id.rb_weeks:
                        yellowCountdownText.setVisibility(View.GONE);
                        totalRankAdapter.setPriceHideMode(0);
                        if (1 == bangType) {
                            loadTotalRank(1);
                        }
                        totalMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                    case R.id.rb_total:
                        yellowCountdownText.setVisibility(View.GONE);
                        totalRankAdapter.setPriceHideMode(1);
                        if (1 == bangType) {
                            loadTotalGongxian(2);
                        }
                        totalMyRankLayout.setVisibility(View.VISIBLE);
                        refreshHideState();
                        break;
                }
            }
        });

        // After a 500 ms delay, re-requests whatever the first page shows. For bangType 1 the code
        // follows the checked radio: total 10, week 9, anything else (day, or none checked) 8. For
        // bangType 3 it calls loadGongxianList and hides both own-rank headers again.
        gongxianRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (1 == bangType) {
                            if (gongxianTotalRadio.isChecked()) {
                                loadCharmRank(10);
                            } else if (gongxianWeekRadio.isChecked()) {
                                loadGongxianRank(9);
                            } else {
                                loadGongxianRank(8);
                            }
                        } else if (3 == bangType) {
                            loadGongxianList();
                            gongxianMyRankLayout.setVisibility(View.GONE);
                            totalMyRankLayout.setVisibility(View.GONE);
                        }
                    }
                }, 500);
            }
        });
        // Second-page counterpart: bangType 1 picks code 2 for total, 1 for week, otherwise 6;
        // bangType 3 calls loadTotalRankList.
        totalRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (1 == bangType) {
                            if (totalTotalRadio.isChecked()) {
                                loadTotalGongxian(2);
                            } else if (totalWeekRadio.isChecked()) {
                                loadTotalRank(1);
                            } else {
                                loadTotalRank(6);
                            }
                        } else if (3 == bangType) {
                            loadTotalRankList();
                            gongxianMyRankLayout.setVisibility(View.GONE);
                            totalMyRankLayout.setVisibility(View.GONE);
                        }
                    }
                }, 500);
            }
        });
        // The third page only ever reloads for bangType 1, through the fixed code 3 in
        // loadYellowBangList.
        yellowRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (1 == bangType) {
                            loadYellowBangList();
                        }
                    }
                }, 500);
            }
        });

        // A row marked hidden (isHide 1) that belongs to someone other than the current user opens
        // YYSMysteriousActivity instead of the profile. Every other row, the user's own hidden row
        // included, opens YYSUserZoneActivity with the row's ssId under "userzonessid".
        gongxianAdapter.setOnItemClickListener(new BangGongxianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomExpenseInfoBean bean, int pos) {
                if (bean != null) {
                    if (bean.getIsHide() == 1 &&
                            bean.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        Intent mysteriousIntent =
                                new Intent(activity, YYSMysteriousActivity.class);
                        activity.startActivity(mysteriousIntent);
                    } else {
                        Intent it = new Intent(activity,
                                YYSUserZoneActivity.class);
                        it.putExtra("userzonessid", bean.getSsId());
                        activity.startActivity(it);
                    }

                }
            }
        });

        //修改状态栏占位View高度
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
        // Sizing this placeholder to the status bar height pushes content below the bar, since
        // onCreate lets the window draw under it.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = statusBarHeight;
        statusBarView.setLayoutParams(lp);
    }

    /**
     * Per-user list fetched with code 2 into the second page; an error clears the page to its
     * empty view through the same null path.
     */
    public void loadTotalRankList() {
        ChatRoomApiImpl.getInstance().requestRoomLongIntCb2(targetUserId, 2,
                new DataCallback<List<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onError(Exception e) {
                        setGongxianTotalList(null);
                    }

                    @Override
                    public void onSuccess(List<ChatRoomExpenseInfoBean> json) {
                        setGongxianTotalList(json);
                    }
                });
    }

    /**
     * Backing list for the third page's BangYellowAdapter, refilled in place by setYellowBangList.
     */
    private List<ChatRoomExpenseInfoBean> yellowList = new ArrayList<>();

    /**
     * Fetches the second page through requestRoomStrInt. Unlike loadTotalRank it leaves rankSwitch
     * unchanged and starts no timer. A null body clears the list just as an error does.
     */
    public void loadTotalGongxian(int rankType) {
        ChatRoomApiImpl.getInstance().requestRoomStrInt(roomId, rankType, new DataCallback<ChatRoomExpenseTopNewBean>() {
            @Override
            public void onError(Exception e) {
                setGongxianTotalList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean json) {
                if (json != null) {
                    setGongxianTotalList(json.getList());
                    String url = YYSCOSClient.pullSizeImagePath(context,
                            json.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(context, url,
                            R.drawable.default_head_square_imag, totalAvatarView);

                    // A ranking of 1 or more shows the position and the gap with the pre_gongxian
                    // text. A ranking of 0 or less shows no_rank_list and the gap with the
                    // shangbang_gongxian text. For example, ranking 3 with gap 120 gives the
                    // current_rank text filled with 3 and the pre_gongxian text filled with 120.
                    if (json.getRanking() >= 1) {
                        totalRankText.setText(String.format(context.getString(R.string.current_rank),
                                json.getRanking()));
                        totalTopMoneyText.setText(String.format(context.getString(R.string.pre_gongxian),
                                json.getGapPrice()));
                    } else {
                        totalRankText.setText(context.getString(R.string.no_rank_list));
                        totalTopMoneyText.setText(String.format(context.getString(R.string.shangbang_gongxian),
                                json.getGapPrice()));
                    }
                    totalMyMoneyText.setText(context.getString(R.string.gonxian_value) + json.getCurrentPrice());
                } else {
                    setGongxianTotalList(null);
                }
            }
        });
    }

    /**
     * Fetches the first page through requestRoomBan. A non-null response updates rankSwitch before
     * the list is set, so the toggles match the server's hide state. It then fills the avatar,
     * rank line and charm value, and the week code 9 may arm gongxianTimer.
     */
    public void loadGongxianRank(int rankType) {
        ChatRoomApiImpl.getInstance().requestRoomBan(roomId, rankType,
                new DataCallback<ChatRoomExpenseTopNewBean>() {
                    @Override
                    public void onError(Exception e) {
                        setGongxianList(null);
                    }

                    @Override
                    public void onSuccess(ChatRoomExpenseTopNewBean json) {
                        if (json != null) {
                            rankSwitch = json.getRankSwitch();
                            refreshHideState();
                            setGongxianList(json.getList());
                            String url = YYSCOSClient.pullSizeImagePath(context,
                                    json.getProfilePath(), 50, 50);
                            ImageLoader.getInstance().loadPlaceholderImage(context, url,
                                    R.drawable.default_head_square_imag, gongxianAvatarView);

                            // Same ranking split as the second page, but with the charm strings:
                            // rank 1 or more uses pre_charm, otherwise shangbang_charm.
                            if (json.getRanking() >= 1) {
                                gongxianMyRankText.setText(String.format(context.getString(R.string.current_rank),
                                        json.getRanking()));
                                gongxianTopMoneyText.setText(String.format(context.getString(R.string.pre_charm),
                                        json.getGapPrice()));
                            } else {
                                gongxianMyRankText.setText(context.getString(R.string.no_rank_list));
                                gongxianTopMoneyText.setText(String.format(context.getString(R.string.shangbang_charm),
                                        json.getGapPrice()));
                            }
                            charmValueText.setText(context.getString(R.string.charm_value) + json.getCurrentPrice());
                        } else {
                            setGongxianList(null);
                        }
                        // Only the week code 9 starts a countdown, and only when endTime is
                        // still ahead. Duration is endTime minus now in milliseconds; for example, an
                        // endTime 90,000 ms ahead gives about 90 one-second ticks. Any running
                        // timer is cancelled first so only one writes to gongxianCountdownText.
                        if (rankType == 9) {
                            if (json != null && json.getEndTime() > System.currentTimeMillis()) {
                                long curTimestamp = System.currentTimeMillis();
                                long countdownDuration =
                                        json.getEndTime() - curTimestamp;
                                if (gongxianTimer != null) {
                                    gongxianTimer.cancel();
                                }
                                gongxianTimer = new GongxianCountDownTimer(countdownDuration, 1000);
                                gongxianTimer.start();
                            }
                        }
                    }
                });
    }

    /**
     * Copies rankSwitch onto all three tv_hide views at once, so they never disagree; any nonzero
     * value counts as hidden.
     */
    public void refreshHideState() {
        if (rankSwitch == 0) {
            hideText.setSelected(false);
            hideText1.setSelected(false);
            hideText2.setSelected(false);
        } else {
            hideText.setSelected(true);
            hideText1.setSelected(true);
            hideText2.setSelected(true);
        }
    }

    /**
     * Requests code 3 and passes the response's list straight to the third page; an error empties
     * that page.
     */
    public void loadYellowBangList() {
        ChatRoomApiImpl.getInstance().requestRoomBan(roomId, 3,
                new DataCallback<ChatRoomExpenseTopNewBean>() {
                    @Override
                    public void onError(Exception e) {
                        setYellowBangList(null);
                    }

                    @Override
                    public void onSuccess(ChatRoomExpenseTopNewBean json) {
                        setYellowBangList(json.getList());
                    }
                });
    }

    /**
     * Second-page loader via requestRoomBan. It refreshes rankSwitch like loadGongxianRank and,
     * for the week code 1, arms yellowTimer from endTime minus now. For example, an endTime 5,000
     * ms ahead gives a timer of about 5,000 ms with 1,000 ms ticks. The previous timer is
     * cancelled so only one writes the second page's counter.
     */
    public void loadTotalRank(int rankType) {
        ChatRoomApiImpl.getInstance().requestRoomBan(roomId, rankType,
                new DataCallback<ChatRoomExpenseTopNewBean>() {
                    @Override
                    public void onError(Exception e) {
                        setGongxianTotalList(null);
                    }

                    @Override
                    public void onSuccess(ChatRoomExpenseTopNewBean json) {
                        if (json != null) {
                            setGongxianTotalList(json.getList());

                            rankSwitch = json.getRankSwitch();
                            refreshHideState();

                            String url = YYSCOSClient.pullSizeImagePath(context,
                                    json.getProfilePath(), 50, 50);
                            ImageLoader.getInstance().loadPlaceholderImage(context, url,
                                    R.drawable.default_head_square_imag, totalAvatarView);
                            if (json.getRanking() >= 1) {
                                totalRankText.setText(String.format(context.getString(R.string.current_rank),
                                        json.getRanking()));
                                totalTopMoneyText.setText(String.format(context.getString(R.string.pre_gongxian),
                                        json.getGapPrice()));
                            } else {
                                totalRankText.setText(context.getString(R.string.no_rank_list));
                                totalTopMoneyText.setText(String.format(context.getString(R.string.shangbang_gongxian),
                                        json.getGapPrice()));
                            }
                            totalMyMoneyText.setText(context.getString(R.string.gonxian_value) + json.getCurrentPrice());
                        } else {
                            setGongxianTotalList(null);
                        }
                        if (rankType == 1) {
                            if (json != null && json.getEndTime() > System.currentTimeMillis()) {
                                long curTimestamp = System.currentTimeMillis();
                                long countdownDuration =
                                        json.getEndTime() - curTimestamp;
                                if (yellowTimer != null) {
                                    yellowTimer.cancel();
                                }
                                yellowTimer = new YellowCountDownTimer(countdownDuration, 1000);
                                yellowTimer.start();
                            }
                        }
                    }
                });
    }

    /**
     * Per-user counterpart of the first page, using code 1 and targetUserId; the result replaces
     * gongxianList directly.
     */
    public void loadGongxianList() {
        ChatRoomApiImpl.getInstance().requestRoomLongIntCb2(targetUserId, 1,
                new DataCallback<List<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onError(Exception e) {
                        setGongxianList(null);
                    }

                    @Override
                    public void onSuccess(List<ChatRoomExpenseInfoBean> json) {
                        setGongxianList(json);
                    }
                });
    }

    /**
     * Fetches the first page's total view (code 10) through requestRoomStrInt. It updates
     * rankSwitch and the header like loadGongxianRank but starts no countdown.
     */
    public void loadCharmRank(int rankType) {
        ChatRoomApiImpl.getInstance().requestRoomStrInt(roomId, rankType, new DataCallback<ChatRoomExpenseTopNewBean>() {
            @Override
            public void onError(Exception e) {
                setGongxianList(null);
            }

            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean json) {
                if (json != null) {
                    rankSwitch = json.getRankSwitch();
                    refreshHideState();
                    setGongxianList(json.getList());
                    String url = YYSCOSClient.pullSizeImagePath(context,
                            json.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(context, url,
                            R.drawable.default_head_square_imag, gongxianAvatarView);
                    if (json.getRanking() >= 1) {
                        gongxianMyRankText.setText(String.format(context.getString(R.string.current_rank),
                                json.getRanking()));
                        gongxianTopMoneyText.setText(String.format(context.getString(R.string.pre_charm),
                                json.getGapPrice()));
                    } else {
                        gongxianMyRankText.setText(context.getString(R.string.no_rank_list));
                        gongxianTopMoneyText.setText(String.format(context.getString(R.string.shangbang_charm),
                                json.getGapPrice()));
                    }
                    charmValueText.setText(context.getString(R.string.charm_value) + json.getCurrentPrice());
                } else {
                    setGongxianList(null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // rankSwitch is flipped before the request, and that new value is sent. For example, 0
            // becomes 1 and 1 is sent. On error or a non-1 result code it is flipped back, so it
            // ends where it started. The toggles' selected state changes only on success.
            case R.id.tv_hide:
                if (rankSwitch == 0) {
                    rankSwitch = 1;
                } else {
                    rankSwitch = 0;
                }
                ChatRoomApiImpl.getInstance().requestRoomResultAlt(roomId, 1,
                        rankSwitch, new DataCallback<ResultDomain>() {

                            @Override
                            public void onError(Exception e) {
                                if (rankSwitch == 0) {
                                    rankSwitch = 1;
                                } else {
                                    rankSwitch = 0;
                                }
                            }

                            @Override
                            public void onSuccess(ResultDomain json) {
                                // Result code 1 confirms the change and mirrors the new rankSwitch
                                // onto all three toggles.
                                if (json.getCode() == 1) {
                                    hideText.setSelected(rankSwitch == 0 ? false :
                                            true);
                                    hideText1.setSelected(rankSwitch == 0 ? false :
                                            true);
                                    hideText2.setSelected(rankSwitch == 0 ? false :
                                            true);
                                } else {
                                    // Any other code shows a confirm dialog with a fixed message.
                                    // Confirming opens YYSVipCenter2Activity with the current user
                                    // under "user_info" and flag 1, and the optimistic flip is
                                    // undone below.
                                    DialogUtils.showMealthDialog(context, "当前财富等级无法使用“榜单隐身”权限，详细可查看等级帮助", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(context, YYSVipCenter2Activity.class);
                                            intent.putExtra("user_info", Sheng.getInstance().getCurrentUser());
                                            intent.putExtra("flag", 1);
                                            context.startActivity(intent);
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
                        });
                break;
        }
    }

    /**
     * Window size, gravity and animation are applied before initViews, and the system-bar flags
     * after it. Exceptions anywhere in the bar setup are printed and ignored, so the dialog still
     * shows with default bars.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_zhoubang);
        getWindow().setWindowAnimations(R.style.AnimRight);
        setGravity2(2);
        setWidthRatio(0);
        setHeightDp(-1f);
        applyWindowParams();

        initViews();
        try {
            Window window = getWindow();
            // 布局延伸到状态栏下并设置状态栏为透明色
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The cutout mode is set in its own block that catches Error; an Error raised there is
            // printed and leaves the earlier bar flags in place.
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                WindowAttrUtils.setLayoutMode(attributes,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                getWindow().setAttributes(attributes);
            } catch (Error ignored) {
                ignored.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the first page's rows in place. A null or empty list clears the rows and shows the
     * empty view; a non-empty one hides it. Either way the adapter is notified and any
     * pull-to-refresh in progress is ended, so every loader must reach one of the three setters to
     * stop the spinner.
     */
    public void setGongxianList(List<ChatRoomExpenseInfoBean> list) {
        if (list != null && list.size() > 0) {
            gongxianList.clear();
            gongxianList.addAll(list);
            gongxianEmptyLayout.setVisibility(View.GONE);
        } else {
            gongxianList.clear();
            gongxianEmptyLayout.setVisibility(View.VISIBLE);
        }
        gongxianAdapter.notifyDataSetChanged();
        gongxianRefresh.finishRefreshing();
    }

    /**
     * Second-page counterpart of setGongxianList, with the same empty and null handling and the
     * same end of refresh.
     */
    public void setGongxianTotalList(List<ChatRoomExpenseInfoBean> list) {
        if (list != null && list.size() > 0) {
            totalList.clear();
            totalList.addAll(list);
            totalEmptyLayout.setVisibility(View.GONE);
        } else {
            totalList.clear();
            totalEmptyLayout.setVisibility(View.VISIBLE);
        }
        totalRankAdapter.notifyDataSetChanged();
        totalRefresh.finishRefreshing();
    }

    /**
     * Must be called before the first show(), because show() can trigger bangType 1 loads that
     * send roomId.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Third-page counterpart of setGongxianList, with the same empty and null handling and the
     * same end of refresh.
     */
    public void setYellowBangList(List<ChatRoomExpenseInfoBean> list) {
        if (list != null && list.size() > 0) {
            yellowList.clear();
            yellowList.addAll(list);
            yellowEmptyLayout.setVisibility(View.GONE);
        } else {
            yellowList.clear();
            yellowEmptyLayout.setVisibility(View.VISIBLE);
        }
        yellowRankAdapter.notifyDataSetChanged();
        yellowRefresh.finishRefreshing();
    }

    /**
     * Countdown for the first page's week ranking. Each tick rewrites gongxianCountdownText with
     * the time left, formatted by Utils.stringForTime. When it finishes it re-requests code 9,
     * which arms a new timer only if the new endTime is still ahead.
     */
    class GongxianCountDownTimer extends CountDownTimer {

        public GongxianCountDownTimer(long millisInFuture,
                                      long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            loadGongxianRank(9);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            gongxianCountdownText.setText(String.format(context.getString(R.string.bang_end_time),
                    Utils.stringForTime(millisUntilFinished)));
        }
    }

    /**
     * Second-page countdown armed by loadTotalRank(1). It writes yellowCountdownText, which sits
     * on the second page, and on finish re-requests code 1.
     */
    class YellowCountDownTimer extends CountDownTimer {

        public YellowCountDownTimer(long millisInFuture,
                                    long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            loadTotalRank(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            yellowCountdownText.setText(String.format(context.getString(R.string.bang_end_time),
                    Utils.stringForTime(millisUntilFinished)));
        }
    }

    /**
     * After super.show() runs onCreate and attaches the listeners, checking the day radios fires
     * their handlers and starts the first bangType 1 loads. If a day radio is already checked, as
     * on a later show() with day still selected, nothing is reloaded.
     */
    @Override
    public void show() {
        super.show();
        if (!gongxianDayRadio.isChecked()) {
            gongxianDayRadio.setChecked(true);
        }
        if (!totalDayRadio.isChecked()) {
            totalDayRadio.setChecked(true);
        }
    }

    /**
     * Serves the prebuilt page views directly. The page count comes from the chosen title array,
     * not from pages, so each array must have no more entries than pages has views.
     */
    private class TabPagerAdapter extends PagerAdapter {
        public List<View> pages;
        private String[] tabTitles;

        public TabPagerAdapter(List<View> pageViews) {
            this.pages = pageViews;
            // showYellowTab picks tab_names1. Otherwise bangType 3 picks tab_names1_userZone and
            // every other type picks tab_names1_noYellow.
            if (showYellowTab) {
                this.tabTitles =
                        MyUtils.getStringArray2(R.array.tab_names1);
            } else {
                if (bangType == 3) {
                    this.tabTitles =
                            MyUtils.getStringArray2(R.array.tab_names1_userZone);
                } else {
                    this.tabTitles =
                            MyUtils.getStringArray2(R.array.tab_names1_noYellow);
                }
            }

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Returns the page view itself as the key, which is why isViewFromObject compares by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
