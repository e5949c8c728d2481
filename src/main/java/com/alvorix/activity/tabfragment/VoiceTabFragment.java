/*
 * Hosts the voice tab: a horizontal strip of room tags above a ViewPager that holds one child room
 * page per tag, all inside an app bar and a pull-to-refresh layout. The views are wired once in
 * onCreateView, the pager is attached in onActivityCreated, and then tags are fetched. Each
 * successful fetch builds child pages into the list the pager adapter shares, and tapping a tag or
 * swiping a page keeps the selected tag and the page in step. Refresh gestures go to whichever
 * child is current, the app bar offset turns scrolling of a love-room child on or off, and sign-in
 * dialogs are checked on the first showing or from the header entry.
 */
package com.alvorix.activity.tabfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSearchActivity;
import com.alvorix.activity.dialog.DailySignDialog;
import com.alvorix.activity.dialog.SignInDialog;
import com.alvorix.activity.dialog.SignInDialog2;
import com.alvorix.adapter.HotTypeAdapter;
import com.alvorix.domain.IntegralSignDisplayModelDomain;
import com.alvorix.domain.SSChatRoomTagModelDomain;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;
import app.callback.MainTabFragmentBinder;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import app.banner.HotBannerBinder;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * Acts as the banner's holder creator, so the banner asks this fragment for HotBannerBinder
 * instances.
 */
public class VoiceTabFragment extends BaseFragment implements View.OnClickListener, HolderCreator<HotBannerBinder> {
    /**
     * Holds the last value passed to onHiddenChanged.
     */
    public boolean hidden;
    private View rootView;
    public View headerView;
    public AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private MainTabFragmentBinder activityCallback;
    private ImageView switchListTypeIcon;
    private FrameLayout switchListTypeLayout;
    private FrameLayout searchEnterLayout;
    private RecyclerView hotTypeRecyclerView;
    /**
     * Tags shown in the strip. The same list object goes to HotTypeAdapter, and loadRoomTags
     * refills it in place. Its indices match the pages in fragments.
     */
    private List<SSChatRoomTagModelDomain> roomTags = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    /**
     * Child pages, one per kept tag, in roomTags order. TabPagerAdapter holds this same list, so
     * pages appended here appear after notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page that receives refresh gestures and app bar changes. It stays null until tags load or a
     * page is selected.
     */
    private Fragment currentFragment;
    private TwinklingRefreshLayout refreshLayout;

    private LinearLayoutManager horLayoutManager;

    private boolean isRefreshing;
    private boolean pendingLoad;
    private boolean pendingRefresh;
    private HotTypeAdapter hotTypeAdapter;
    private ImageView signEnterView;
    /**
     * Lets loadSignInfo run only the first time onHiddenChanged reports the tab as shown.
     */
    private boolean signCheckDone = false;
    /**
     * Kept so showSignDialog can reuse one dialog and rebind it with new data.
     */
    private DailySignDialog dailySignDialog;
    private SignInDialog2 reminderDialog;
    private SignInDialog signDialog;
    /**
     * Set when the tag request fails, so the next refreshOnShow tries again.
     */
    private boolean needsTagReload;
    private int currentPage = 1;
    private int selectedTab = 0;

    /**
     * Builds a new HotBannerBinder with the host activity for each holder the banner requests.
     */
    @Override
    public HotBannerBinder createHolder() {
        return new HotBannerBinder(activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
        SwitchCacheChecker.getInstance().checkSwitchCache();
        if (roomTags.size() == 0) {
            loadRoomTags();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Fetches sign activities and shows a fresh DailySignDialog on every successful reply. It does
     * not use the cached dailySignDialog or the once-per-day check in showSignDialog.
     */
    private void requestSignDialog() {
        AppApiClient.getInstance().loadSignActivities(new DataCallback<SSSignActivityListDomain>() {
            @Override
            public void onSuccess(SSSignActivityListDomain signActivityListDomain) {
                if (signActivityListDomain == null) {
                    return;
                }
                // The reply arrives asynchronously, and requireContext would throw if the fragment
                // had been detached in the meantime.
                if (!isAdded()) {
                    return;
                }
                DailySignDialog dailySignDialog = new DailySignDialog(requireContext());
                dailySignDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dailySignDialog.bindSignData(signActivityListDomain);
                dailySignDialog.show();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Only logged-in users whose info-complete value is not 2 and whose activeCount is not 1
     * qualify. The day last prompted is stored per ssId as a yyyy-MM-dd string, so the reminder
     * loads at most once per calendar day for each user.
     */
    private void checkSignReminder() {
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        if (Sheng.getInstance().getCurrentUser().getInfoComplete() != 2 && Sheng.getInstance().activeCount != 1) {
            long ssId = Sheng.getInstance().getCurrentUser().getSsId();
            String oldDay = AppConfig.getNewUserSignInDialog(ssId);
            LogUtils.v("alvorix",oldDay);
            // 得到当前时间
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String nowDay = format.format(date);
            LogUtils.v("alvorix",nowDay);
            // Any mismatch counts as a new day, including a null stored value, because equals
            // returns false for null.
            if (!nowDay.equals(oldDay)) {
                if (reminderDialog == null) {
                    reminderDialog = new SignInDialog2(getActivity());
                    reminderDialog.loadSignInfo();
                    AppConfig.setNewUserSignInDialog(ssId, nowDay);
                } else {
                    // A dialog still open from an earlier call is left alone, and today is not
                    // recorded.
                    if (reminderDialog.isShowing()) {
                        return;
                    }
                    reminderDialog.loadSignInfo();
                    AppConfig.setNewUserSignInDialog(ssId, nowDay);
                }

            }
        }

    }

    /**
     * Binds the header views and wires the tag strip, refresh gestures, layout switch, search
     * entry and sign entry. onCreateView calls it only when the root view is first inflated.
     */
    private void initViews(View rootView) {
        headerView = findChildView(rootView, R.id.container_header);
        hotTypeRecyclerView = findChildView(rootView, R.id.horListView);
        viewPager = findChildView(rootView, R.id.view_pager);
        switchListTypeIcon = findChildView(rootView, R.id.swithListTypeIv);
        switchListTypeLayout = findChildView(rootView, R.id.swithListTypeFl);
        searchEnterLayout = findChildView(rootView, R.id.searchEnter);
        horLayoutManager = new LinearLayoutManager(activity);
        horLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        signEnterView = findChildView(rootView, R.id.signEnter);

        hotTypeAdapter = new HotTypeAdapter(roomTags, activity);
        hotTypeRecyclerView.setAdapter(hotTypeAdapter);
        hotTypeRecyclerView.setLayoutManager(horLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 20dp gap to the right of every tag item.
                outRect.right = com.alvorix.utils.DensityUtils.dp2px(activity, 20.0F);
            }
        };
        hotTypeRecyclerView.addItemDecoration(itemDecoration);
        hotTypeAdapter.setOnItemClickListener(new HotTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a tag animates the pager to the page at the same index. This depends on
                // roomTags and fragments being in the same order.
                if (hotTypeAdapter.getItemCount() > 0) {
                    hotTypeAdapter.setSelectedPosition(position);
                    viewPager.setCurrentItem(position, true);
                }
            }
        });
        appBarLayout = findChildView(rootView, R.id.appbar);
        refreshLayout = findChildView(rootView, R.id.refresh_view);
        // Load-more is switched off on this layout. If onLoadMore below does fire, it forwards
        // only to a home-room page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshOnShow();
                // Pull-to-refresh reloads TabHomeRoomFragment pages and hands the layout to
                // TabLoveRoomFragment pages.
                if (currentFragment == null) {
                    return;
                }
                if (currentFragment instanceof TabHomeRoomFragment) {
                    ((TabHomeRoomFragment) currentFragment).refreshRooms(refreshLayout);
                } else if (currentFragment instanceof TabLoveRoomFragment) {
                    ((TabLoveRoomFragment) currentFragment).attachRefreshLayout(refreshLayout);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Pages other than TabHomeRoomFragment ignore load-more.
                if (currentFragment == null) {
                    return;
                }
                if (currentFragment instanceof TabHomeRoomFragment) {
                    ((TabHomeRoomFragment) currentFragment).loadMoreRooms(refreshLayout);
                }
            }
        });

        setupAppBarListener();

        switchListTypeLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Flips the stored layout flag. When the flag is true the icon is
                   // switch_grid_icon, and when it is false the icon is switch_list_icon, matching
                   // the startup check further down.
                   if (AppConfig.getRoomLayoutMethod()) {
                       switchListTypeIcon.setImageResource(R.drawable.switch_list_icon);
                       AppConfig.setRoomLayoutMethod(false);
                   } else {
                       switchListTypeIcon.setImageResource(R.drawable.switch_grid_icon);
                       AppConfig.setRoomLayoutMethod(true);
                   }
                   // Every home-room page is told to re-lay out, not only the current one, so
                   // pages kept offscreen also match the new setting.
                   for (Fragment fragment : fragments) {
                       if (fragment instanceof TabHomeRoomFragment) {
                           ((TabHomeRoomFragment) fragment).updateRoomLayout();
                       }
                   }
               }
        });

        searchEnterLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logged-in users open search. Everyone else is sent to the login screen.
                if (Sheng.getInstance().isLoggedIn()) {
                    VoiceTabFragment.this.startActivity(new Intent(VoiceTabFragment.this.activity, YYSSearchActivity.class));
                } else {
                    VoiceTabFragment.this.startActivity(new Intent(VoiceTabFragment.this.activity, YYKkLoginActivity.class));
                }
            }
        });

        // Sets the starting icon from the stored flag, using the same mapping as the toggle.
        if (AppConfig.getRoomLayoutMethod()) {
            switchListTypeIcon.setImageResource(R.drawable.switch_grid_icon);
        } else {
            switchListTypeIcon.setImageResource(R.drawable.switch_list_icon);
        }
        // With the switch on, the daily sign dialog is requested with the once-per-day check and
        // the sign entry is shown. With it off, the entry is hidden.
        if (AppConfig.isQuanquanSwitchState()) {
            showSignDialog(true);
           signEnterView.setVisibility(View.VISIBLE);  //显示进入签到位图
       } else {
           signEnterView.setVisibility(View.GONE);
       }

        signEnterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSignDialog(); //该方法用于请求签到弹窗
            }
        });
    }

    /**
     * Uses the same gating as checkSignReminder but its own stored day and SignInDialog. As a
     * result, the two prompts are each limited to once per day, independently.
     */
    private void checkSignStatus() {
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        if (Sheng.getInstance().getCurrentUser().getInfoComplete() != 2 && Sheng.getInstance().activeCount != 1) {
            long ssId = Sheng.getInstance().getCurrentUser().getSsId();
            String oldDay = AppConfig.getSignInDialog(ssId);
            // 得到当前时间
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String nowDay = format.format(date);
            if (!nowDay.equals(oldDay)) {
                if (signDialog == null) {
                    signDialog = new SignInDialog(getActivity());
                    signDialog.requestSignInfo();
                    AppConfig.setSignInDialog(ssId, nowDay);
                } else {
                    if (signDialog.isShowing()) {
                        return;
                    }
                    signDialog.requestSignInfo();
                    AppConfig.setSignInDialog(ssId, nowDay);
                }

            }
        }

    }

    /**
     * Ends whichever gesture is active: the pull-down refresh if one is running, otherwise a
     * load-more. Both outcomes of loadRoomTags call this so the spinner stops.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                this.refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * Uses the server's user flag to choose the daily prompt. A flag of 0 runs checkSignReminder,
     * 1 runs checkSignStatus, and any other value runs neither.
     */
    private void loadSignInfo() {
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        AppApiClient.getInstance().loadSignDisplay(new DataCallback<IntegralSignDisplayModelDomain>() {
            @Override
            public void onSuccess(IntegralSignDisplayModelDomain signDisplayModelDomain) {
                if (signDisplayModelDomain == null) {
                    return;
                }
                // Any exception from either check is printed and dropped rather than thrown out of
                // the callback.
                try {
                    if (signDisplayModelDomain.getUserFlag() == 0) {
                        checkSignReminder();
                    } else if (signDisplayModelDomain.getUserFlag() == 1) {
                        checkSignStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });

    }

    /**
     * Fetches sign activities into the cached dailySignDialog. With checkShownToday true, the
     * dialog shows only if AppConfig has no record for today, and the record is saved before
     * showing. With false, it always shows.
     */
    private void showSignDialog(final Boolean checkShownToday) {
        AppApiClient.getInstance().loadSignActivities(new DataCallback<SSSignActivityListDomain>() {
            @Override
            public void onSuccess(SSSignActivityListDomain signActivityListDomain) {
                if (signActivityListDomain == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                // The dialog is built on the first reply, and later replies only rebind its data.
                if (dailySignDialog == null) {
                    dailySignDialog = new DailySignDialog(requireContext());
                    dailySignDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }
                dailySignDialog.bindSignData(signActivityListDomain);
                if (checkShownToday) {
                    if (!AppConfig.isAlvorixSignShownToday()) {
                        AppConfig.saveAlvorixSignToday();
                        dailySignDialog.show();
                    }
                } else {
                    dailySignDialog.show();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Clears needsTagReload and refetches only while the tag list is still empty, so tags already
     * shown are not fetched again. The other two flags are only reset here.
     */
    private void refreshOnShow() {
        if (needsTagReload) {
            needsTagReload = false;
            if (roomTags.size() == 0) {
                loadRoomTags();
            }
        }
        if (isRefreshing) {
            isRefreshing = false;
        }
        if (pendingLoad) {
            pendingLoad = false;
        }
    }

    /**
     * Needs viewPager, refreshLayout and the tag strip from initViews. On the first run fragments
     * is still empty, because loadRoomTags is called only after this.
     */
    private void initViewPager() {
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is also the index into fragments and the tag strip. The child
                // receives the parent refresh layout so it can drive that layout.
                currentFragment = fragments.get(position);
                if (currentFragment instanceof TabHomeRoomFragment) {
                    ((TabHomeRoomFragment) currentFragment).setParentRefreshLayout(refreshLayout);
                } else if (currentFragment instanceof TabLoveRoomFragment) {
                    ((TabLoveRoomFragment) currentFragment).setParentRefreshLayout(refreshLayout);
                }
                if (hotTypeAdapter.getItemCount() > 0) {
                    hotTypeAdapter.setSelectedPosition(position);
                }
                int lastItemPosition = horLayoutManager.findLastVisibleItemPosition();
                int firstItemPosition = horLayoutManager.findFirstVisibleItemPosition();
                // Scrolls the strip only when the new tag is past the last visible item, or at or
                // before the first. For example, with items 2 to 5 visible, selecting 6 or 2
                // scrolls, while 3, 4 and 5 do not.
                if (position > lastItemPosition || position <=firstItemPosition) {
                    hotTypeRecyclerView.smoothScrollToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Serves pages directly from the shared list, so its count and items follow fragments each
     * time notifyDataSetChanged is called.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * A love-room page's scroll view scrolls only while the app bar is fully expanded (offset 0)
     * or fully collapsed (offset equal to minus the total scroll range). At any partial offset it
     * is frozen. Home-room pages are not changed.
     */
    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Exceptions are printed and swallowed, so nothing is thrown back into the app
                // bar's offset dispatch.
                try {
                    if (verticalOffset == 0 || verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        if (currentFragment instanceof TabHomeRoomFragment) {

                        } else if (currentFragment instanceof TabLoveRoomFragment) {
                            ((TabLoveRoomFragment) currentFragment).scrollView.setScrollingEnabled(true);
                        }
                    } else {
                        if (currentFragment instanceof TabHomeRoomFragment) {

                        } else if (currentFragment instanceof TabLoveRoomFragment) {
                            ((TabLoveRoomFragment) currentFragment).scrollView.setScrollingEnabled(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and wired only once, then reused. If an earlier container
        // still holds it, it is detached first, because a view that already has a parent cannot be
        // added to another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_voice_tab3, container, false);
            initViews(rootView);
            setUserVisibleHint(getUserVisibleHint());
            FragmentActivity activity = getActivity();
            // activityCallback is set only when the host implements MainTabFragmentBinder.
            // Otherwise it stays null.
            if (activity instanceof MainTabFragmentBinder) {
                this.activityCallback = (MainTabFragmentBinder) activity;
            }
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Keeps all fetched tags when the switch is on, or only the first three when it is off, then
     * appends one page per kept tag. Id -1 gets a TabLoveRoomFragment named love. Id 1 gets the
     * name zuire and becomes the start page, and other ids use their own tag name. For example,
     * ids 5, 1, -1, 7 with the switch off keep 5, 1, -1 and open on index 1.
     */
    public void loadRoomTags() {
        ChatRoomApiImpl.getInstance().requestRoomTagList(new DataCallback<List<SSChatRoomTagModelDomain>>() {
            @Override
            public void onSuccess(List<SSChatRoomTagModelDomain> chatRoomTagModelDomainList) {
                // A null or empty reply leaves the current tags and pages as they are but still
                // stops the spinner.
                if (chatRoomTagModelDomainList != null && chatRoomTagModelDomainList.size() > 0) {
                    roomTags.clear();
                    if (AppConfig.isQuanquanSwitchState()) {
                        //quanquan状态
                        roomTags.addAll(chatRoomTagModelDomainList);
                    } else {
                        if (chatRoomTagModelDomainList.size() > 3) {
                            roomTags.addAll(chatRoomTagModelDomainList.subList(0, 3));
                        } else {
                            roomTags.addAll(chatRoomTagModelDomainList);
                        }
                    }

                    hotTypeAdapter.setData(roomTags);
                    // Defaults to the first page when no tag has id 1. If several tags do, the
                    // last one wins.
                    int position = 0;
                    for (int i = 0; i < roomTags.size(); i++) {
                        if (roomTags.get(i).getRoomTagId() == -1) {
                            TabLoveRoomFragment fragment = new TabLoveRoomFragment();
                            Bundle bundle = new Bundle();
                            bundle.putLong("roomTagId", -1L);
                            bundle.putCharSequence("roomTagName", "love");
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        } else {
                            TabHomeRoomFragment fragment = new TabHomeRoomFragment();
                            Bundle bundle = new Bundle();

                            if (roomTags.get(i).getRoomTagId() == 1) {
                                bundle.putLong("roomTagId", roomTags.get(i).getRoomTagId());
                                bundle.putCharSequence("roomTagName", "zuire");
                                position = i;
                            } else {
                                bundle.putLong("roomTagId", roomTags.get(i).getRoomTagId());
                                bundle.putCharSequence("roomTagName", roomTags.get(i).getRoomTag());
                            }
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    }
                    pagerAdapter.notifyDataSetChanged();
                    // Exceptions while selecting the start page are printed and dropped. The tags
                    // and pages are already in place by then.
                    try {
                        viewPager.setCurrentItem(position);
                        currentFragment = fragments.get(position);
                        hotTypeRecyclerView.smoothScrollToPosition(position);
                        hotTypeAdapter.setSelectedPosition(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                // A failed load is retried by refreshOnShow, when the tab is shown again or on
                // pull-to-refresh.
                needsTagReload = true;
                finishRefresh();
            }
        });
    }

    /**
     * Each time the tab becomes visible, a failed tag load is retried. The sign check runs only on
     * the first showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;

        if (!hidden) {
            refreshOnShow();
            if (pendingRefresh) {
                pendingRefresh = false;
            }
            if (!signCheckDone) {
                signCheckDone = true;
                loadSignInfo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
