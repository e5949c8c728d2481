/*
 * Shows two tabs of audio works, each a two-column grid inside a pull-to-refresh layout, paged
 * horizontally by a ViewPager linked to a TabLayout. onCreate builds both pages, wires listeners,
 * then requests the first page of each tab. The tabs differ only in the type code passed to
 * AudioRemoteApi.getRoomCount (0x01 or 0x02). Each tab keeps its own item list, adapter, refresh
 * layout and empty view, and its load method changes that list in place, refreshes the adapter and
 * closes whichever spinner is open. Tapping a grid item opens YYSAudioPlayNewActivity with that
 * item as an extra.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.adapter.FamilyWorkGridAdapter;
import com.alvorix.domain.AudioDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FixGridLayoutManager;

import app.callback.DataCallback;

import api.AudioRemoteApi;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSAudioWorkListActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView iv_dian1, iv_dian2;
    private ViewPager viewPager;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private TwinklingRefreshLayout firstRefreshLayout;
    private TwinklingRefreshLayout secondRefreshLayout;

    private LinearLayout firstEmptyView;
    private LinearLayout secondEmptyView;
    private TabLayout tabLayout;
    private ImageView ivBack;

    private FamilyWorkGridAdapter firstTabAdapter;
    private FamilyWorkGridAdapter secondTabAdapter;
    /**
     * Square cell size given to both adapters, computed once in initViews from the screen width.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Backing data for the first tab; it is handed to firstTabAdapter, then cleared or appended to
     * by loadFirstPage before each notifyDataSetChanged.
     */
    private List<AudioDomain> firstPageItems = new ArrayList<>();
    private List<AudioDomain> secondPageItems = new ArrayList<>();

    /**
     * Number of items requested per call; the offset for the next page is the current list size,
     * not a page index.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_work_list);
        // Order matters here: initViews creates the refresh layouts, adapters and empty views that
        // setupListeners and the load callbacks use.
        initViews();
        setupListeners();
        // Offset 0 makes each callback clear its list before adding, so the first load and a
        // pull-to-refresh take the same path.
        loadFirstPage(0);
        loadSecondPage(0);
    }

    /**
     * Requests a page for the second tab with type code 0x02. With offset 0 the result replaces
     * the list; with a larger offset it is appended, e.g. a list holding 20 items asks for offset
     * 20 on load-more and ends with up to 40.
     */
    private void loadSecondPage(int offset) {
        AudioRemoteApi.getInstance().getRoomCount(0x02, offset, pageSize, new DataCallback<List<AudioDomain>>() {
            @Override
            public void onSuccess(List<AudioDomain> list) {
                // A null list leaves the current items untouched, but the empty view and spinner
                // are still updated below.
                if (list != null) {
                    if (offset == 0) {
                        secondPageItems.clear();
                    }
                    secondPageItems.addAll(list);
                    secondTabAdapter.notifyDataSetChanged();
                }
                // The empty view follows the whole accumulated list, so a load-more that returns
                // nothing keeps the existing items visible.
                if (secondPageItems.size() > 0) {
                    secondEmptyView.setVisibility(View.GONE);
                } else {
                    secondEmptyView.setVisibility(View.VISIBLE);
                }
                // The same callback serves both pull-down and pull-up, so it asks the layout which
                // one is active and finishes only that one; otherwise the spinner would stay open.
                if (secondRefreshLayout.isLoadingMore()) {
                    secondRefreshLayout.finishLoadmore();
                } else {
                    secondRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the list keeps its previous contents, and the empty view shows only
                // if nothing was loaded before.
                if (secondPageItems.size() > 0) {
                    secondEmptyView.setVisibility(View.GONE);
                } else {
                    secondEmptyView.setVisibility(View.VISIBLE);
                }

                if (secondRefreshLayout.isLoadingMore()) {
                    secondRefreshLayout.finishLoadmore();
                } else {
                    secondRefreshLayout.finishRefreshing();
                }
            }
        });

    }

    /**
     * Same flow as loadSecondPage for the first tab, using type code 0x01, firstPageItems and the
     * first tab's views.
     */
    private void loadFirstPage(int offset) {
        AudioRemoteApi.getInstance().getRoomCount(0x01, offset, pageSize, new DataCallback<List<AudioDomain>>() {
            @Override
            public void onSuccess(List<AudioDomain> list) {
                if (list != null) {
                    if (offset == 0) {
                        firstPageItems.clear();
                    }
                    firstPageItems.addAll(list);
                    firstTabAdapter.notifyDataSetChanged();
                }
                if (firstPageItems.size() > 0) {
                    firstEmptyView.setVisibility(View.GONE);
                } else {
                    firstEmptyView.setVisibility(View.VISIBLE);
                }
                if (firstRefreshLayout.isLoadingMore()) {
                    firstRefreshLayout.finishLoadmore();
                } else {
                    firstRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                if (firstPageItems.size() > 0) {
                    firstEmptyView.setVisibility(View.GONE);
                } else {
                    firstEmptyView.setVisibility(View.VISIBLE);
                }

                if (firstRefreshLayout.isLoadingMore()) {
                    firstRefreshLayout.finishLoadmore();
                } else {
                    firstRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Both refresh layouts map pull-down to a reload from offset 0 and pull-up to a load starting
     * at the current list size.
     */
    private void setupListeners() {
        firstRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadFirstPage(firstPageItems.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadFirstPage(0);
            }
        });
        secondRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadSecondPage(secondPageItems.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadSecondPage(0);
            }
        });

        firstTabAdapter.setOnItemClickListener(new FamilyWorkGridAdapter.WorkClickListener() {
            @Override
            public void onItemClick(AudioDomain anchor, int position) {
                // A null item is ignored; otherwise the item travels to the player screen under
                // the "domainaudio" key.
                if (anchor != null) {
                    Intent intent = new Intent(context, YYSAudioPlayNewActivity.class);
                    intent.putExtra("domainaudio", anchor);
                    startActivity(intent);
                }
            }
        });
        secondTabAdapter.setOnItemClickListener(new FamilyWorkGridAdapter.WorkClickListener() {
            @Override
            public void onItemClick(AudioDomain anchor, int position) {
                if (anchor != null) {
                    Intent intent = new Intent(context, YYSAudioPlayNewActivity.class);
                    intent.putExtra("domainaudio", anchor);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViews() {
        // Each cell is a square of half the screen width after subtracting three times the dip10
        // dimension. For example, if dip10 resolves to 30 px on a 1080 px screen, margin is 90 and
        // each cell is (1080 - 90) / 2 = 495 px square.
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dip10);
        int margin = dp10 * 3;
        int itemWidth = (displayMetrics.widthPixels - margin) / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        ivBack = findView(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        iv_dian1 = (ImageView) findViewById(R.id.iv_dian1);
        iv_dian2 = (ImageView) findViewById(R.id.iv_dian2);
        viewPager = findViewById(R.id.viewPager);
        ivBack.setOnClickListener(this);

        List<View> mViewList = new ArrayList<>();
        LayoutInflater lf = getLayoutInflater();
        // Both pages inflate the same layout, so their views share ids and must be looked up on
        // each inflated root, not on the activity.
        View firstFragment = lf.inflate(R.layout.layout_audio_work_list_view, null);
        View secondFragment = lf.inflate(R.layout.layout_audio_work_list_view, null);

        firstRefreshLayout = (TwinklingRefreshLayout) firstFragment.findViewById(R.id.refreshLayout);
        firstRecyclerView = (RecyclerView) firstFragment.findViewById(R.id.recycler_view);
        firstEmptyView = (LinearLayout) firstFragment.findViewById(R.id.layout_empty);

        secondRefreshLayout = (TwinklingRefreshLayout) secondFragment.findViewById(R.id.refreshLayout);
        secondRecyclerView = (RecyclerView) secondFragment.findViewById(R.id.recycler_view);
        secondEmptyView = (LinearLayout) secondFragment.findViewById(R.id.layout_empty);
        // Each RecyclerView gets its own layout manager instance, because one manager cannot be
        // attached to two RecyclerViews.
        FixGridLayoutManager fixGridLayoutManager = new FixGridLayoutManager(context, 2);
        firstRecyclerView.setLayoutManager(fixGridLayoutManager);
        FixGridLayoutManager fixGridLayoutManager2 = new FixGridLayoutManager(context, 2);
        secondRecyclerView.setLayoutManager(fixGridLayoutManager2);

        firstTabAdapter = new FamilyWorkGridAdapter(context, 2, firstPageItems);
        firstRecyclerView.setAdapter(firstTabAdapter);
        firstTabAdapter.setColHeight(itemLayoutParams);
        secondTabAdapter = new FamilyWorkGridAdapter(context, 2, secondPageItems);
        secondRecyclerView.setAdapter(secondTabAdapter);
        secondTabAdapter.setColHeight(itemLayoutParams);
        mViewList.add(firstFragment);
        mViewList.add(secondFragment);
        // The order of mViewList decides which tab shows which list: index 0 is the first tab and
        // index 1 the second.
        WorkPagerAdapter myPagerAdapter = new WorkPagerAdapter(mViewList);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        tabLayout.setupWithViewPager(viewPager); //此方法就是让tablayout和ViewPager联动
        tabLayout.getTabAt(0).select();//设置默认首页
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public MyOnPageChangeListener() {
        }

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the custom slide animation replaces the default transition.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Serves the pre-inflated page views by position. Titles and page count come from the
     * tab_names8 string array, so that array's length sets how many tabs appear.
     */
    private class WorkPagerAdapter extends PagerAdapter {
        public List<View> views;
        private String[] tabTitles;

        public WorkPagerAdapter(List<View> views) {
            this.views = views;
            this.tabTitles = MyUtils.getStringArray2(R.array.tab_names8);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; instantiateItem re-adds the same instance, which keeps its
            // adapter and loaded items.
            container.removeView(views.get(position));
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
         * Returns the page view itself as the key object, which is why isViewFromObject can
         * compare by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
