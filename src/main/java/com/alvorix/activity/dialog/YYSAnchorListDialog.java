/*
 * Shows a dialog with three pager pages (day, week and month) of anchor rankings, each holding an
 * overall list and a room list in two RecyclerViews. The constructor creates the six backing
 * lists, then initWindow sets up the window and initViews wires each list to its own adapter, so
 * the lists must exist before initViews runs. Each call to show starts three asynchronous
 * requests. Each success callback clears and refills its period's lists, ranks them with
 * assignRankIndex, refreshes both adapters, toggles a divider line and resizes the overall list
 * with adjustListHeight. The tab layout follows the pager, and page changes move a dot indicator.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.adapter.AnchorListAllAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.RadioStationExpenseTotalDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YYSAnchorListDialog extends AdaptiveDialog implements View.OnClickListener {
    private Activity activity;
    private FrameLayout closeLayout, infoLayout;
    private ImageView dot1, dot2, dot3;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView dayAllRecycler, dayRoomRecycler;
    private RecyclerView weekAllRecycler, weekRoomRecycler;
    private RecyclerView monthAllRecycler, monthRoomRecycler;
    private View dayLine, weekLine, monthLine;
    /**
     * Backing lists for the six adapters; they are cleared and refilled in place and never
     * reassigned, because each adapter was built on these list objects.
     */
    private List<ChatRoomExpenseInfoBean> dayAllList, dayRoomList;
    private List<ChatRoomExpenseInfoBean> weekAllList, weekRoomList;
    private List<ChatRoomExpenseInfoBean> monthAllList, monthRoomList;
    private AnchorListAllAdapter dayAllAdapter, dayRoomAdapter;
    private AnchorListAllAdapter weekAllAdapter, weekRoomAdapter;
    private AnchorListAllAdapter monthAllAdapter, monthRoomAdapter;
    private String stationId;
    private long ownerId;
    /**
     * Read by initViews to pick the first selected tab: 1 or 2 select that tab, and any other
     * value selects tab 0.
     */
    private int initialTab;
    /**
     * One listener shared by all six adapters, so item actions from every page and list reach the
     * same callback.
     */
    private AnchorListAllAdapter.AnchorActionListener itemListener;

    public YYSAnchorListDialog(Activity activity, String stationId, long ownerId, @NonNull AnchorListAllAdapter.AnchorActionListener itemListener) {
        super(activity, R.style.dialog_tran);
        this.activity = activity;
        this.stationId = stationId;
        this.ownerId = ownerId;
        this.itemListener = itemListener;

        this.dayAllList = new ArrayList<ChatRoomExpenseInfoBean>();
        this.dayRoomList = new ArrayList<ChatRoomExpenseInfoBean>();

        this.weekAllList = new ArrayList<ChatRoomExpenseInfoBean>();
        this.weekRoomList = new ArrayList<ChatRoomExpenseInfoBean>();

        this.monthAllList = new ArrayList<ChatRoomExpenseInfoBean>();
        this.monthRoomList = new ArrayList<ChatRoomExpenseInfoBean>();

        // Must run after the lists above are created, because initViews passes them to the
        // adapters.
        initWindow();
    }

    /**
     * Called only from onClick, with ResourceUrls.anchorListUrl as the tag.
     */
    private void openWebView(String tag) {
        Intent intent = new Intent(activity, YYSWebViewActivity.class);
        //后面带有一个标签，标识打开那个界面
        intent.putExtra("weburltag", tag);
        //是否分享的标签
        intent.putExtra("websharetag", 0);
        activity.startActivity(intent);
    }

    /**
     * Requests period 1 for this station, with ownerId sent as a decimal string. The day lists,
     * adapters, line and recycler are touched only in the success callback.
     */
    private void loadDayData() {
        ChatRoomApiImpl.getInstance().requestRadioExpenseTotal(stationId, String.valueOf(ownerId), 1, new DataCallback<RadioStationExpenseTotalDomain>() {
            // A failed request changes nothing, so the page keeps what the last successful load
            // showed, or stays empty on first show.
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(RadioStationExpenseTotalDomain data) {
                // A null result also leaves the page as it was.
                if (data == null) {
                    return;
                }

                //先清空
                dayAllList.clear();
                // Clearing first matters because show reloads every time it is called; without it,
                // reopening the dialog would append duplicate rows.
                dayRoomList.clear();

                List<ChatRoomExpenseInfoBean> infoList = data.getInfoList();
                List<ChatRoomExpenseInfoBean> muInfoList = data.getMuInfoList();

                //附加排名序号及对应关系
                assignRankIndex(data);

                if (infoList != null) {
                    dayAllList.addAll(infoList);
                }
                if (muInfoList != null) {
                    dayRoomList.addAll(muInfoList);
                }

                dayAllAdapter.notifyDataSetChanged();
                dayRoomAdapter.notifyDataSetChanged();

                // The divider shows only when the room list has entries; a null or empty room list
                // hides it.
                if (muInfoList != null && muInfoList.size() != 0) {
                    dayLine.setVisibility(View.VISIBLE);
                } else {
                    dayLine.setVisibility(View.GONE);
                }
                // Only the overall list is resized; the room list keeps its layout height.
                adjustListHeight(data, dayAllRecycler);
            }
        });
    }

    /**
     * Same flow as loadDayData, but with period 2 and the week lists, adapters, line and recycler.
     */
    private void loadWeekData() {
        ChatRoomApiImpl.getInstance().requestRadioExpenseTotal(stationId, String.valueOf(ownerId), 2, new DataCallback<RadioStationExpenseTotalDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(RadioStationExpenseTotalDomain data) {
                if (data == null) {
                    return;
                }

                //先清空
                weekAllList.clear();
                weekRoomList.clear();

                List<ChatRoomExpenseInfoBean> infoList = data.getInfoList();
                List<ChatRoomExpenseInfoBean> muInfoList = data.getMuInfoList();

                //附加排名序号及对应关系
                assignRankIndex(data);

                if (infoList != null) {
                    weekAllList.addAll(infoList);
                }
                if (muInfoList != null) {
                    weekRoomList.addAll(muInfoList);
                }

                weekAllAdapter.notifyDataSetChanged();
                weekRoomAdapter.notifyDataSetChanged();

                if (muInfoList != null && muInfoList.size() != 0) {
                    weekLine.setVisibility(View.VISIBLE);
                } else {
                    weekLine.setVisibility(View.GONE);
                }
                adjustListHeight(data, weekAllRecycler);
            }
        });
    }

    /**
     * Same flow as loadDayData, but with period 3 and the month lists, adapters, line and
     * recycler.
     */
    private void loadMonthData() {
        ChatRoomApiImpl.getInstance().requestRadioExpenseTotal(stationId, String.valueOf(ownerId), 3, new DataCallback<RadioStationExpenseTotalDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(RadioStationExpenseTotalDomain data) {
                if (data == null) {
                    return;
                }

                //先清空
                monthAllList.clear();
                monthRoomList.clear();

                List<ChatRoomExpenseInfoBean> infoList = data.getInfoList();
                List<ChatRoomExpenseInfoBean> muInfoList = data.getMuInfoList();

                //附加排名序号及对应关系
                assignRankIndex(data);

                if (infoList != null) {
                    monthAllList.addAll(infoList);
                }
                if (muInfoList != null) {
                    monthRoomList.addAll(muInfoList);
                }

                monthAllAdapter.notifyDataSetChanged();
                monthRoomAdapter.notifyDataSetChanged();

                if (muInfoList != null && muInfoList.size() != 0) {
                    monthLine.setVisibility(View.VISIBLE);
                } else {
                    monthLine.setVisibility(View.GONE);
                }
                adjustListHeight(data, monthAllRecycler);
            }
        });
    }

    /**
     * Marks overall entries as adapter type 1 with a 1-based rank. Room entries become type 2, and
     * each one copies the rank of the overall entry with the same ssId. Example: overall ssIds 10,
     * 20, 30 get ranks 1, 2, 3; a room entry with ssId 20 gets 2, and one with ssId 99 gets -1.
     */
    private void assignRankIndex(@NonNull RadioStationExpenseTotalDomain info) {
        List<ChatRoomExpenseInfoBean> infoList = info.getInfoList();
        Map<String, ChatRoomExpenseInfoBean> roomAnchorList = new HashMap<>();
        // The null check sits in the loop condition, so a null list simply skips the loop.
        for (int index = 0; (infoList != null) && (index < infoList.size()); index++) {
            ChatRoomExpenseInfoBean bean = infoList.get(index);
            if (bean != null) {
                bean.setAnchorAdapterType(1);
                bean.setIndex(index + 1);
                // Keyed by ssId as a string; if two overall entries share an ssId, the later one
                // wins and room entries get its rank.
                roomAnchorList.put(String.valueOf(bean.getSsId()), bean);
            }
        }
        List<ChatRoomExpenseInfoBean> muInfoList = info.getMuInfoList();
        for (int index = 0; (muInfoList != null) && (index < muInfoList.size()); index++) {
            ChatRoomExpenseInfoBean bean = muInfoList.get(index);
            if (bean != null) {
                bean.setAnchorAdapterType(2);
                // -1 stays when no overall entry matches.
                bean.setIndex(-1);

                ChatRoomExpenseInfoBean allAnchor = roomAnchorList.get(String.valueOf(bean.getSsId()));
                // The match must have a positive ssId, so an entry with ssId 0 or less never gets
                // a rank.
                if (allAnchor != null && (0L < allAnchor.getSsId())) {
                    bean.setIndex(allAnchor.getIndex());
                }
            }
        }
    }

    /**
     * Chooses the overall list's height in dp from the two list sizes. Examples: 6 overall with 1
     * room gives 360; 7 overall with 0 room gives 420; 5 overall, or 8 overall with 2 room, gives
     * 300; a null room list also gives 300; 4 overall gives wrap content.
     */
    private void adjustListHeight(RadioStationExpenseTotalDomain info, RecyclerView recyclerView) {
        List<ChatRoomExpenseInfoBean> infoList = info.getInfoList();
        List<ChatRoomExpenseInfoBean> muInfoList = info.getMuInfoList();
        if ((infoList != null) && (5 <= infoList.size())) {
            //5名及以上：动态调整RecyclerView高度
            ViewGroup.LayoutParams param = recyclerView.getLayoutParams();
            float height = 300;
            if (muInfoList != null) {
                // The 360 and 420 cases need both conditions. For example, 1 room entry with only
                // 5 overall entries falls back to 300.
                if ((1 == muInfoList.size()) && (6 <= infoList.size())) {
                    height = 360;
                } else if ((0 == muInfoList.size()) && (7 <= infoList.size())) {
                    height = 420;
                }
            }

            // Height is given in dp and converted to pixels before it is applied.
            param.height = MyUtils.dipToPx(height);
            recyclerView.setLayoutParams(param);
        } else {
            //少于5名：自适应高度
            ViewGroup.LayoutParams param = recyclerView.getLayoutParams();
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(param);
        }
    }

    private void initWindow() {
        // The content view must be set before initViews looks up views by id.
        setContentView(R.layout.dialog_anchor_list);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(305.0F);
        setHeightDp(501.0F);

        // Called after gravity and size are set, and before the views are built.
        applyWindowParams();
        initViews();
    }

    private void initViews() {
        infoLayout = (FrameLayout) findView(R.id.fl_info_anchor_list);
        closeLayout = (FrameLayout) findView(R.id.fl_close_anchor_list);
        tabLayout = (TabLayout) findView(R.id.tabLayout);
        dot1 = (ImageView) findView(R.id.iv_dian1);
        dot2 = (ImageView) findView(R.id.iv_dian2);
        dot3 = (ImageView) findView(R.id.iv_dian3);
        viewPager = (ViewPager) findView(R.id.vp_anchor_list);

        infoLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        List<View> views = new ArrayList<>();
        View dayView, weekView, monthView;

        // The three pages come from the same layout, so each page has its own copies of the same
        // ids. Children are therefore looked up on each page view rather than through the dialog.
        dayView = getLayoutInflater().inflate(R.layout.tab_view_anchor_list, null);
        weekView = getLayoutInflater().inflate(R.layout.tab_view_anchor_list, null);
        monthView = getLayoutInflater().inflate(R.layout.tab_view_anchor_list, null);

        this.dayAllRecycler = (RecyclerView) dayView.findViewById(R.id.rv_anchor_list_all);
        this.dayRoomRecycler = (RecyclerView) dayView.findViewById(R.id.rv_anchor_list_room);
        this.weekAllRecycler = (RecyclerView) weekView.findViewById(R.id.rv_anchor_list_all);
        this.weekRoomRecycler = (RecyclerView) weekView.findViewById(R.id.rv_anchor_list_room);
        this.monthAllRecycler = (RecyclerView) monthView.findViewById(R.id.rv_anchor_list_all);
        this.monthRoomRecycler = (RecyclerView) monthView.findViewById(R.id.rv_anchor_list_room);
        this.dayLine = dayView.findViewById(R.id.line_anchor_list);
        this.weekLine = weekView.findViewById(R.id.line_anchor_list);
        this.monthLine = monthView.findViewById(R.id.line_anchor_list);

        this.dayAllAdapter = new AnchorListAllAdapter(activity, this.dayAllList, this.itemListener);
        // Each RecyclerView needs its own layout manager instance, since a layout manager can be
        // attached to only one RecyclerView at a time.
        dayAllRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        dayAllRecycler.setAdapter(dayAllAdapter);
        dayRoomAdapter = new AnchorListAllAdapter(activity, this.dayRoomList, this.itemListener);
        dayRoomRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        dayRoomRecycler.setAdapter(dayRoomAdapter);

        this.weekAllAdapter = new AnchorListAllAdapter(activity, this.weekAllList, this.itemListener);
        weekAllRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        weekAllRecycler.setAdapter(weekAllAdapter);
        this.weekRoomAdapter = new AnchorListAllAdapter(activity, this.weekRoomList, this.itemListener);
        weekRoomRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        weekRoomRecycler.setAdapter(weekRoomAdapter);

        this.monthAllAdapter = new AnchorListAllAdapter(activity, this.monthAllList, this.itemListener);
        monthAllRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        monthAllRecycler.setAdapter(monthAllAdapter);
        this.monthRoomAdapter = new AnchorListAllAdapter(activity, this.monthRoomList, this.itemListener);
        monthRoomRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        monthRoomRecycler.setAdapter(monthRoomAdapter);

        // The order added here sets the page order and must match the titles in PagerTabAdapter:
        // day, week, month.
        views.add(dayView);
        views.add(weekView);
        views.add(monthView);
        PagerTabAdapter adapter = new PagerTabAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // setupWithViewPager creates the tabs from the adapter's page titles, so the getTabAt
        // calls below depend on the adapter being set first.
        tabLayout.setupWithViewPager(viewPager);

        // initialTab is never assigned in the shown code, so with its default of 0 the first tab
        // is selected.
        if (this.initialTab == 2) {
            tabLayout.getTabAt(2).select();
        } else if (this.initialTab == 1) {
            tabLayout.getTabAt(1).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the view that was clicked. Only the close and info layouts
        // register this listener.
        switch (view.getId()) {
            case R.id.fl_close_anchor_list:
                dismiss();
                break;
            case R.id.fl_info_anchor_list:
                openWebView(ResourceUrls.anchorListUrl);
                break;
            default:
                break;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Shows the dot for the selected page and hides the other two; a position above 2 leaves
         * the dots unchanged.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                dot1.setVisibility(View.VISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the three pre-inflated page views, and also supplies the titles that the tab layout
     * shows.
     */
    private class PagerTabAdapter extends PagerAdapter {
        public List<View> pages = null;
        private String[] titles;

        public PagerTabAdapter(List<View> pages) {
            this.pages = pages;
            titles = new String[]{"日榜", "周榜", "月榜"};
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed pages stay in the pages list, so the same view objects are added back when
            // the pager needs them again.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so pages must hold at least three views.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            // The page view itself is returned as the key, which isViewFromObject matches by
            // identity.
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void show() {
        // The window is shown first. The three loads then run on every show and fill the pages
        // when each request completes.
        super.show();
        loadDayData();
        loadWeekData();
        loadMonthData();
    }
}
