/*
 * Shows a two-tab gift wall in which each tab holds a refreshable, paged list fetched through
 * GiftApi.loadGiftWall, with list type 1 for the room tab and type 2 for the voice tab. Each tab
 * gets its own inflated page view, refresh layout, adapter and model list, and both pages sit in
 * one ViewPager. onCreate must run initViews, then setupLists, then startRefresh, so that the
 * views and refresh listeners exist before the first load fires. Tab taps and page swipes both go
 * through selectTab, which keeps the pager and the tab label styles in step. Both adapters share
 * one GiftWallDialog for item details.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.dialog.GiftWallDialog;
import com.alvorix.adapter.GiftWallAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.ToastUtil;

import api.GiftApi;

import java.util.ArrayList;
import java.util.List;

public class YYSGiftWallActivity extends YYSBaseActivity implements View.OnClickListener {

    public View statusBarView;
    private ImageView backButton;
    private ImageView helpImage;

    private ViewPager pager;

    private TwinklingRefreshLayout roomRefreshLayout, voiceRefreshLayout;
    private RecyclerView roomRecyclerView, voiceRecyclerView;
    private GiftWallAdapter roomAdapter, voiceAdapter;
    private LinearLayout noDataLayout, noDataLayoutSecond;
    private TextView roomTab, voiceTab, noDataText, noDataTextSecond;

    private View roomPageView, voicePageView;

    /**
     * The adapters are built on these exact list instances, so loads clear and append in place and
     * then call notifyDataSetChanged; the shown code never assigns a new list to either field.
     */
    private List<SSGiftWallModel> roomModels = new ArrayList<>();
    private List<SSGiftWallModel> voiceModels = new ArrayList<>();

    /**
     * List order is the pager position: index 0 is the room page and index 1 is the voice page,
     * matching the tab indexes that selectTab accepts.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Starts at 0, so selectTab(0) does nothing until the voice tab has been chosen once.
     */
    private int currentTab = 0;
    /**
     * A single dialog serves both tabs; each click sets the model before show, so it never
     * displays a stale item.
     */
    private GiftWallDialog giftDialog;
    /**
     * Used as the page length for every request from either tab.
     */
    private final int pageSize = 20;

    /**
     * index is an offset into the list: 0 reloads from the top, and load-more passes the current
     * item count, so after a first page of 20 the next request asks for items from offset 20.
     */
    private void loadVoiceList(int index) {
        // list type 2 feeds the voice tab
        GiftApi.getInstance().loadGiftWall(index, pageSize, 2, new DataCallback<List<SSGiftWallModel>>() {
            @Override
            public void onError(Exception e) {
                // A failed request leaves voiceModels untouched and only stops whichever animation
                // is running, judged by whether a load-more is in progress.
                if (!voiceRefreshLayout.isLoadingMore()) {
                    voiceRefreshLayout.finishRefreshing();
                } else {
                    voiceRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<SSGiftWallModel> result) {
                // A pull-to-refresh replaces the list, while a load-more appends; the same
                // isLoadingMore check later decides which animation to finish.
                if (!voiceRefreshLayout.isLoadingMore()) {
                    voiceModels.clear();
                }
                voiceModels.addAll(result);
                voiceAdapter.notifyDataSetChanged();

                // The empty view is judged on the whole list, so an empty load-more page does not
                // show it while earlier items remain.
                if (voiceModels.size() > 0) {
                    noDataLayoutSecond.setVisibility(View.GONE);
                } else {
                    noDataLayoutSecond.setVisibility(View.VISIBLE);
                }
                if (!voiceRefreshLayout.isLoadingMore()) {
                    voiceRefreshLayout.finishRefreshing();
                } else {
                    voiceRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void setupLists() {
        roomAdapter = new GiftWallAdapter(this, roomModels);
        roomRecyclerView.setAdapter(roomAdapter);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        roomAdapter.setOnRoomItemClickListener(new GiftWallAdapter.OnRoomItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A room id of 0 or below is treated as a closed room and only shows a toast
                // instead of entering it.
                if (roomModels.get(position).getRoomId() > 0) {
                    String roomID = String.valueOf(roomModels.get(position).getRoomId());
                    RoomEnterHelper.resetAndEnterRoom(context, roomID);
                } else {
                    ToastUtil.show2("房间已关闭");
                }
            }
        });
        roomAdapter.setOnItemClickListener(new GiftWallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fallback creation; onCreate also builds the dialog right after setupLists.
                if (giftDialog == null) {
                    giftDialog = new GiftWallDialog(YYSGiftWallActivity.this);
                }
                giftDialog.setModel(roomModels.get(position));
                giftDialog.show();
            }
        });
        // The left image opens the profile for getSsId and the right image opens the one for
        // getToSsId, both under the "userzonessid" extra.
        roomAdapter.setOnLeftImageClickListener(new GiftWallAdapter.OnLeftImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YYSGiftWallActivity.this, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", roomModels.get(position).getSsId());
                startActivity(intent);
            }
        });
        roomAdapter.setOnRightImageClickListener(new GiftWallAdapter.OnRightImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YYSGiftWallActivity.this, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", roomModels.get(position).getToSsId());
                startActivity(intent);
            }
        });
        // Refresh restarts at offset 0, and load-more passes roomModels.size() as the next offset.
        roomRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadRoomList(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadRoomList(roomModels.size());
            }
        });


        // The voice tab mirrors the room tab's wiring but reads voiceModels and loads through
        // loadVoiceList.
        voiceAdapter = new GiftWallAdapter(this, voiceModels);
        voiceRecyclerView.setAdapter(voiceAdapter);
        voiceRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        voiceAdapter.setOnItemClickListener(new GiftWallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (giftDialog == null) {
                    giftDialog = new GiftWallDialog(YYSGiftWallActivity.this);
                }
                giftDialog.setModel(voiceModels.get(position));
                giftDialog.show();
            }
        });

        voiceAdapter.setOnRoomItemClickListener(new GiftWallAdapter.OnRoomItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (voiceModels.get(position).getRoomId() > 0) {
                    String roomID = String.valueOf(voiceModels.get(position).getRoomId());
                    RoomEnterHelper.resetAndEnterRoom(context, roomID);
                } else {
                    ToastUtil.show2("房间已关闭");
                }
            }
        });

        voiceAdapter.setOnLeftImageClickListener(new GiftWallAdapter.OnLeftImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YYSGiftWallActivity.this, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", voiceModels.get(position).getSsId());
                startActivity(intent);
            }
        });
        voiceAdapter.setOnRightImageClickListener(new GiftWallAdapter.OnRightImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YYSGiftWallActivity.this, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", voiceModels.get(position).getToSsId());
                startActivity(intent);
            }
        });
        voiceRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadVoiceList(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadVoiceList(voiceModels.size());
            }
        });

    }

    private void initViews() {
        backButton = (ImageView) findView(R.id.img_back);
        pager = (ViewPager) findView(R.id.viewpager);
        roomTab = (TextView) findView(R.id.tv_room);
        voiceTab = (TextView) findView(R.id.tv_voice);
        helpImage = (ImageView) findView(R.id.img_help);
        statusBarView = findView(R.id.view_status_bar);

        backButton.setOnClickListener(this);
        roomTab.setOnClickListener(this);
        voiceTab.setOnClickListener(this);
        helpImage.setOnClickListener(this);

        // Both pages come from the same layout, inflated without a parent, so each lookup below is
        // scoped to its own page view and the pager attaches the views later.
        roomPageView = LayoutInflater.from(this).inflate(R.layout.view_refresh_list, null);
        roomRefreshLayout = roomPageView.findViewById(R.id.refresh_layout);
        roomRecyclerView = roomPageView.findViewById(R.id.recycler_view);
        noDataLayout = roomPageView.findViewById(R.id.ll_no_data);
        noDataText = roomPageView.findViewById(R.id.tv_no_data);
        noDataText.setText(getResources().getString(R.string.text_no_data));

        voicePageView = LayoutInflater.from(this).inflate(R.layout.view_refresh_list, null);
        voiceRefreshLayout = voicePageView.findViewById(R.id.refresh_layout);
        voiceRecyclerView = voicePageView.findViewById(R.id.recycler_view);
        noDataLayoutSecond = voicePageView.findViewById(R.id.ll_no_data);
        noDataTextSecond = voicePageView.findViewById(R.id.tv_no_data);
        noDataTextSecond.setText(getResources().getString(R.string.text_no_data));

        // Adding the room page first makes it pager position 0.
        pageViews.add(roomPageView);
        pageViews.add(voicePageView);

        ViewPageAdapter viewpagePegeAdapter = new ViewPageAdapter(pageViews);
        pager.setAdapter(viewpagePegeAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes feed into selectTab. When selectTab itself moved the pager, currentTab
                // already equals position, so this re-entry returns at once instead of looping.
                selectTab(position);
            }
        });
    }

    /**
     * Same flow as loadVoiceList but with list type 1, filling roomModels and the room page's
     * views.
     */
    private void loadRoomList(int index) {
        // list type 1 feeds the room tab
        GiftApi.getInstance().loadGiftWall(index, pageSize, 1, new DataCallback<List<SSGiftWallModel>>() {
            @Override
            public void onError(Exception e) {
                if (!roomRefreshLayout.isLoadingMore()) {
                    roomRefreshLayout.finishRefreshing();
                } else {
                    roomRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<SSGiftWallModel> result) {
                if (!roomRefreshLayout.isLoadingMore()) {
                    roomModels.clear();
                }
                roomModels.addAll(result);
                roomAdapter.notifyDataSetChanged();

                if (roomModels.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                if (!roomRefreshLayout.isLoadingMore()) {
                    roomRefreshLayout.finishRefreshing();
                } else {
                    roomRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void selectTab(int tabIndex) {
        // Any index other than 0 or 1 is ignored.
        if (tabIndex != 0 && 1 != tabIndex) {
            return;
        }
        // Skipping an unchanged tab is what stops the onPageSelected callback from recursing.
        if (currentTab == tabIndex) {
            return;
        }
        // currentTab must be set before setCurrentItem, because that call can fire onPageSelected
        // and come straight back here.
        currentTab = tabIndex;
        pager.setCurrentItem(tabIndex);
        // The active tab gets full white at 19sp and the other gets white50 at 16sp.
        if (currentTab == 0) {
            roomTab.setTextColor(getResources().getColor(R.color.white));
            roomTab.setTextSize(19); //TextSize值  sp
            voiceTab.setTextColor(getResources().getColor(R.color.white50));
            voiceTab.setTextSize(16); //TextSize值  sp
        } else if (currentTab == 1) {
            roomTab.setTextColor(getResources().getColor(R.color.white50));
            roomTab.setTextSize(16); //TextSize值  sp
            voiceTab.setTextColor(getResources().getColor(R.color.white));
            voiceTab.setTextSize(19); //TextSize值  sp
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        // Returns false to the base class; onCreate sets up ImmersionBar itself.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // The help icon opens the gift-wall notes URL in the web view activity, with a fixed
            // title.
            case R.id.img_help: {
                Intent intent = new Intent(this, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.giftWallNoteUrl);
                intent.putExtra("webtitletag", "礼物墙说明");
                startActivity(intent);
            }
            break;
            case R.id.tv_room:
                selectTab(0);
                break;
            case R.id.tv_voice:
                selectTab(1);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_wall);
        initViews();
        setupLists();
        // Each startRefresh triggers the refresh listener set in setupLists, so both tabs load
        // their first page at offset 0.
        roomRefreshLayout.startRefresh();
        voiceRefreshLayout.startRefresh();
        giftDialog = new GiftWallDialog(this);

        ImmersionBar.with(context)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // Sizes the placeholder view to the real status bar height, because the bar is transparent
        // and content would otherwise sit under it.
        ViewGroup.LayoutParams statusParams = statusBarView.getLayoutParams();
        statusParams.height = ImmersionBar.getStatusBarHeight(context);
        statusBarView.setLayoutParams(statusParams);
    }

}
