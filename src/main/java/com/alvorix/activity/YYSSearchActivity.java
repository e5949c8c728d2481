/*
 * Drives a search screen with two parallel result lists, users and rooms, plus saved keyword
 * history and hot and recommended suggestions shown while no search is active. Enter in the edit
 * box, a history chip, a tab switch, the "more" text and the pull listeners all follow the same
 * path: bump searchSeq, reset userOffset, then call searchUsers and searchRooms with the current
 * keyword. Each callback captures the sequence number it was started with and drops its result if
 * a newer search has begun since. History lives as one separator-joined string in AppConfig;
 * saveHistoryKeyword rewrites that string and loadHistory rebuilds historyList and the flow-layout
 * chips from it. The visibility of moreText switches both result callbacks between a short preview
 * and the fuller list.
 */
package com.alvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.FindNewRoomGridAdapter;
import com.alvorix.adapter.SearchUserAdapter;
import com.alvorix.adapter.SearchUserRoomAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.MyFlowLayout;

import app.callback.DataCallback;

import api.AppApiClient;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSSearchActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Last keyword submitted by Enter, a history chip or cleared text; the tab, refresh and "more"
     * handlers search again with it.
     */
    private String searchKeyword;

    private TextView backText;
    private EditText searchEdit;
    private ImageButton cleanButton;
    /**
     * Generation counter for searches. Every new search increments it and passes the new value
     * along, so a callback holding a smaller value knows a later search has replaced it and
     * returns without touching the lists.
     */
    private int searchSeq;
    private ImageView dot1ImageView;
    private ImageView dot2ImageView;
    private LinearLayout historyLayout;
    private ImageView deleteImage;
    private MyFlowLayout flowLayout;
    /**
     * Persisted history as one string, keywords newest first and joined by the separator "@@&&##";
     * kept in step with AppConfig by saveHistoryKeyword and clearHistory.
     */
    private String searchHistory;
    /**
     * Split copy of searchHistory in display order; loadHistory refills it from the string, so it
     * only changes through that method or clearHistory.
     */
    private List<String> historyList = new ArrayList<String>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RecyclerView userRecycler;
    private SearchUserAdapter userAdapter;
    private LinearLayout noDataUserLayout;
    private TwinklingRefreshLayout userRefreshLayout;
    private TwinklingRefreshLayout refreshRoom;
    private TextView userResultText;
    private TextView moreText;
    private LinearLayout whereGoUserLayout;
    private List<ChatUserSkillModelDomain> userSkillList = new ArrayList<>();
    private TextView noWhereUserText;
    private RecyclerView hotUserRecycler;
    private LinearLayout roomWhereGoLayout;
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    private RecyclerView roomRecycler;
    private SearchUserRoomAdapter roomAdapter;
    private TextView roomResultText;
    private TextView noWhereRoomText;
    private LinearLayout noDataRoomLayout;
    private int tabPosition;
    private TextView emptyHistoryText;
    private View statusBarView;
    private LinearLayout hotRoomUserLayout;
    private LinearLayout hotRoomRoomLayout;
    private RecyclerView hotRoomRecycler;
    private FindNewRoomGridAdapter hotUserGridAdapter;
    /**
     * Square cell size handed to the hot-room grid adapters; each init method builds its own
     * instance before giving it to its adapter.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private FindNewRoomGridAdapter hotRoomGridAdapter;
    /**
     * Shared backing list of both hot grids: hotRoomGridAdapter and hotUserGridAdapter are both
     * built over this list, which is why loadHotRooms notifies both.
     */
    List<ChatRoomInfoDomain> hotRoomList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    //下拉刷新，上拉加载
    private int userOffset;
    /**
     * Fetches one page of users for keyword and fills userAdapter. Hides the suggestion block and
     * shows the result header and "more" text first, so unless something hides moreText afterwards
     * the callback sees it visible and adds only a preview.
     */
    private void searchUsers(final String keyword, final int seq) {
        whereGoUserLayout.setVisibility(View.GONE);
        userResultText.setVisibility(View.VISIBLE);
        moreText.setVisibility(View.VISIBLE);
        // Snapshot of the offset for this request, so the callback computes the next offset from
        // the value the request used even if userOffset is reset meanwhile.
        final int offset = userOffset;
        int numItem = 10;
        AppApiClient.getInstance().submitUserNote(offset, numItem, keyword, new DataCallback<List<UserDomain>>() {
            @Override
            public void onError(Exception e) {
                // Ends whichever pull animation is running: a pull-down refresh if one is active,
                // otherwise load-more.
                if (userRefreshLayout.isRefreshing()){
                    userRefreshLayout.finishRefreshing();
                }else {
                    userRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<UserDomain> users) {
                // The pull animation is ended before the staleness check, so an outdated reply
                // still stops the spinner.
                if (userRefreshLayout.isRefreshing()){
                    userRefreshLayout.finishRefreshing();
                }else {
                    userRefreshLayout.finishLoadmore();
                }
                if (seq < searchSeq) {
                    //该回调已经过期
                    searchEdit.requestFocus();
                    return;
                }

                if (users == null || users.size() < 0) {

                }  else {
                    // A first page replaces the old rows; later pages are appended.
                    if (offset == 0) {
                        userAdapter.clearUsers();
                    }
                    // Preview mode while moreText is shown: at most the first 2 users are added.
                    // With 5 users returned only users 0 and 1 appear; once "more" has hidden
                    // moreText the whole page is added.
                    if (moreText.getVisibility()==View.VISIBLE){
                        if (users.size() >= 2) {
                            userAdapter.addUsers(users.subList(0, 2));
                        }else {
                            userAdapter.addUsers(users);
                        }
                    }else {
                        userAdapter.addUsers(users);
                    }

                    // Advances by the full page size even when only a preview was added, e.g.
                    // offset 0 and 10 users gives a next offset of 10.
                    userOffset = offset + users.size();
                }
                searchEdit.requestFocus();
            }
        });
    }

    /**
     * Looks up the header views and wires the back, clear and delete clicks plus the text watcher
     * and Enter handling; onCreate calls it before initTabs and loadHistory, which depend on these
     * fields.
     */
    private void bindViews() {
        backText = (TextView) findViewByIdSafe(R.id.tv_back);
        searchEdit = (EditText) findViewByIdSafe(R.id.et_search);
        cleanButton = (ImageButton) findViewByIdSafe(R.id.ibt_clean);
        tabLayout = (TabLayout) findViewByIdSafe(R.id.tabLayout);
        dot1ImageView = (ImageView) findViewByIdSafe(R.id.iv_dian1);
        dot2ImageView = (ImageView) findViewByIdSafe(R.id.iv_dian2);
        historyLayout = (LinearLayout) findViewByIdSafe(R.id.ll_history);
        deleteImage = (ImageView) findViewByIdSafe(R.id.iv_delete);
        flowLayout = (MyFlowLayout) findViewByIdSafe(R.id.mFlowLayout);
        viewPager = (ViewPager) findViewByIdSafe(R.id.viewPager);
        emptyHistoryText = (TextView)findViewByIdSafe(R.id.text_empty_history);
        statusBarView = findViewByIdSafe(R.id.status_bar);
        // 设置监听
        backText.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher());
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits the current text. Empty text restores the history view and starts
                // no request; otherwise the history is hidden, a new search generation begins,
                // both lists are queried and the keyword is saved.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //隐藏软键盘
                    final String keyword = searchEdit.getText().toString();
                    searchKeyword = keyword;
                    if (TextUtils.isEmpty(keyword)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        cleanButton.setVisibility(View.INVISIBLE);
                        historyLayout.setVisibility(View.VISIBLE);
                        // Returning false leaves the key event unconsumed in both branches, so the
                        // edit box still handles it.
                        return false;
                    }
                    historyLayout.setVisibility(View.GONE);
                    cleanButton.setVisibility(View.VISIBLE);
                    userOffset = 0;
                    // Incrementing before the calls invalidates any reply still pending from the
                    // previous keyword.
                    searchSeq++;
                    switch (tabPosition) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                    searchUsers(keyword, searchSeq);
                    searchRooms(keyword,searchSeq);
                    // Hot-room sections are hidden once a real search is shown, and only the clear
                    // button brings them back.
                    hotRoomUserLayout.setVisibility(View.GONE);
                    hotRoomRoomLayout.setVisibility(View.GONE);
                    saveHistoryKeyword(keyword);
                }
                return false;
            }
        });
    }

    /**
     * Watches the search box only for it becoming empty: then it records the empty keyword, hides
     * the keyboard and clear button and shows the history again. Non-empty typing starts no
     * search; searching waits for Enter or a chip.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            final String keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                searchKeyword = keyword;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                cleanButton.setVisibility(View.INVISIBLE);
                historyLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    //清空历史记录
    private void clearHistory() {
        // Empties the in-memory list, the persisted string and the chip views together, and shows
        // the empty-history text in their place.
        emptyHistoryText.setVisibility(View.VISIBLE);
        searchHistory = "";
        historyList.clear();
        AppConfig.setSearchHistory(searchHistory);
        flowLayout.removeAllViews();
        flowLayout.clearLines();
    }

    /**
     * Searches rooms by keyword and replaces roomList, which roomAdapter renders directly. There
     * is no paging: each call rebuilds the list from the reply.
     */
    private void searchRooms(final String keyword, final int seq) {
        roomResultText.setVisibility(View.VISIBLE);
        roomWhereGoLayout.setVisibility(View.GONE);
        ChatRoomApiImpl.getInstance().requestRoomStrCb2(keyword, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> list) {
                // Same generation check as searchUsers; a reply from an older search is ignored.
                if (seq < searchSeq) {
                    //该回调已经过期
                    searchEdit.requestFocus();
                    return;
                }

                if (list == null || list.size() < 0) {
                } else {

                    // Cleared before refilling so suggestions or earlier results are not mixed in.
                    roomList.clear();
                    // Preview keeps just the first room; the full view keeps at most 10. With 15
                    // rooms returned and moreText hidden, rooms 0 to 9 are shown.
                    if (moreText.getVisibility()==View.VISIBLE){
                        if (list.size() >= 1) {
                            roomList.addAll(list.subList(0,1));
                        } else {
                            roomList.addAll(list);
                        }
                    }else {
                        if (list.size() >= 10) {
                            roomList.addAll(list.subList(0, 10));
                        } else {
                            roomList.addAll(list);
                        }
                    }

                    roomAdapter.notifyDataSetChanged();
                }
                searchEdit.requestFocus();
            }
        });
    }

    /**
     * Rebuilds historyList and one clickable chip per keyword from the stored string. With stored
     * "b@@&&##a" the list becomes [b, a] and two chips appear in that order.
     */
    private void loadHistory() {
        searchHistory = AppConfig.getSearchHistory();
        if (!TextUtils.isEmpty(searchHistory)) {
            emptyHistoryText.setVisibility(View.GONE);
            String[] keywordArr = searchHistory.split("@@&&##");
            historyList.clear();
            historyList.addAll(Arrays.asList(keywordArr));

            TextView searchName;

            // Old chips and line bookkeeping are removed first, since this runs again after every
            // save and would otherwise duplicate chips.
            flowLayout.removeAllViews();
            flowLayout.clearLines();

            // 设置数据
            for (String searchNameString : historyList) {
                View view = View.inflate(this, R.layout.layout_flow_search, null);
                searchName = (TextView) view.findViewById(R.id.tv_searchName);
                searchName.setText(searchNameString);
                // The keyword rides on the view tag so the shared click listener knows which chip
                // was tapped.
                searchName.setTag(searchNameString);
                searchName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String keyword = (String) view.getTag();
                        if (!TextUtils.isEmpty(keyword)) {
                            // Tapping a chip fills the box and runs the same search sequence as
                            // Enter, then saves the keyword, which moves it to the front.
                            searchEdit.setText(keyword);
                            searchKeyword = keyword;
                            historyLayout.setVisibility(View.GONE);
                            cleanButton.setVisibility(View.VISIBLE);
                            userOffset = 0;
                            searchSeq++;
                            switch (tabPosition) {
                                case 0:
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    break;
                            }
                            searchUsers(keyword, searchSeq);
                            searchRooms(keyword,searchSeq);
                            saveHistoryKeyword(keyword);
                            hotRoomUserLayout.setVisibility(View.GONE);
                            hotRoomRoomLayout.setVisibility(View.GONE);
                        }
                    }
                });
                flowLayout.addView(view);
            }
        } else {
            emptyHistoryText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: bindViews and initTabs assign the views the loaders use, and both grid init
     * methods must run before loadHotRooms, which registers click listeners on the two grid
     * adapters right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_find);
        bindViews();
        initTabs();
        loadHistory();
        loadHotUsers();
        loadRecommendRooms();
        initHotRoomGrid();
        initHotUserGrid();
        loadHotRooms();
        int statusBarHeight = 0;
        ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The status bar is set to white with dark icons, and the placeholder view is sized to the
        // status bar height so the content starts below it.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
    }

    //热门房间
    private void initHotRoomGrid() {
        int left = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int right = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕宽度
        int intScreenWidth = dm.widthPixels;
        int cellWidth = (intScreenWidth - left - right * 2) / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(
                cellWidth, cellWidth);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hotRoomRecycler.setLayoutManager(linearLayoutManager);
        hotRoomGridAdapter = new FindNewRoomGridAdapter(this, hotRoomList);
        hotRoomGridAdapter.setColHeight(itemLayoutParams);
        hotRoomRecycler.setAdapter(hotRoomGridAdapter);
    }

    /**
     * Requests the badge room list, adds at most its first 2 entries to hotRoomList and shows or
     * hides both hot sections by whether anything came back. Tapping a cell in either grid enters
     * that room by its id.
     */
    private void loadHotRooms( ) {
        ChatRoomApiImpl.getInstance().requestRoomBadgeList(new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                hotRoomUserLayout.setVisibility(View.GONE);
                hotRoomRoomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                List<ChatRoomInfoDomain> hotRooms = new ArrayList<>();
                if (domains != null && domains.size() > 0) {
                    if (domains.size()>2){
                        // subList is a view over the reply list; its entries are copied into
                        // hotRoomList by addAll.
                        hotRooms =  domains.subList(0,2);
                        hotRoomList.addAll(hotRooms);
                    }else {
                        hotRoomList.addAll(domains);
                    }
                    // Both sections share hotRoomList, so both are shown and both adapters are
                    // notified together.
                    hotRoomUserLayout.setVisibility(View.VISIBLE);
                    hotRoomRoomLayout.setVisibility(View.VISIBLE);
                    hotRoomGridAdapter.notifyDataSetChanged();
                    hotUserGridAdapter.notifyDataSetChanged();
                } else {
                    hotRoomUserLayout.setVisibility(View.GONE);
                    hotRoomRoomLayout.setVisibility(View.GONE);
                }
            }
        });
        hotRoomGridAdapter.setOnItemClickListener(new FindNewRoomGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain domain, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(domain.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);
            }
        });
        hotUserGridAdapter.setOnItemClickListener(new FindNewRoomGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain domain, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(domain.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);
            }
        });
    }

    //推荐用户
    private void initHotUserGrid() {
        int left = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int right = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕宽度
        int intScreenWidth = dm.widthPixels;
        int cellWidth = (intScreenWidth - left - right * 2) / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(
                cellWidth, cellWidth);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hotUserRecycler.setLayoutManager(linearLayoutManager);
        hotUserGridAdapter = new FindNewRoomGridAdapter(this, hotRoomList);
        hotUserGridAdapter.setColHeight(itemLayoutParams);
        hotUserRecycler.setAdapter(hotUserGridAdapter);
    }

    /**
     * Fills the user list with suggestions when no search is active; returns at once for a
     * logged-out user, leaving the suggestion layout as it was.
     */
    private void loadHotUsers() {
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        // Switches the user tab into suggestion mode: result header and "more" text hidden,
        // suggestion block shown. The refresh handlers test this block's visibility to tell
        // suggestion mode apart.
        noWhereUserText.setText(getResources().getString(R.string.LookAtTA));
        userResultText.setVisibility(View.GONE);
        moreText.setVisibility(View.GONE);
        whereGoUserLayout.setVisibility(View.VISIBLE);
        ChatRoomApiImpl.getInstance().requestSkillListByType(0, 30, -1, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> domains) {
                userSkillList.clear();
                if (!ListUtils.isEmpty(domains)) {
                    // Up to 30 entries are requested and only the first 10 are kept; each is
                    // copied field by field into a UserDomain so the search adapter can show it
                    // like a search hit.
                    if (domains.size() > 10) {
                        userSkillList.addAll(domains.subList(0, 10));
                    } else {
                        userSkillList.addAll(domains);
                    }
                    for (int i = 0; i < userSkillList.size(); i++) {
                       UserDomain userDomain  = new UserDomain();
                        userDomain.setNickname(userSkillList.get(i).getNickname());
                        userDomain.setProfilePath(userSkillList.get(i).getProfilePath());
                        userDomain.setSex(userSkillList.get(i).getSex());
                        userDomain.setAge(userSkillList.get(i).getAge());
                        userDomain.setUsername(userSkillList.get(i).getUsername());
                        userDomain.setSsId(userSkillList.get(i).getSsId());
                        userDomain.setCuteNumber(userSkillList.get(i).getCuteNumber());
                        userAdapter.addUser(userDomain);
                    }
                }
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads up to 10 ranked rooms as suggestions for the room tab. They are appended to roomList
     * without clearing it; the clear button empties roomList before calling this.
     */
    private void loadRecommendRooms() {
        noWhereRoomText.setText(getResources().getString(R.string.LookAtTA));
        roomResultText.setVisibility(View.GONE);
        roomWhereGoLayout.setVisibility(View.VISIBLE);
        ChatRoomApiImpl.getInstance().requestRoomRankPage(1L, 0, 10, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                if (domains != null && domains.size() != 0) {
                    if (domains.size() > 10) {
                        roomList.addAll(domains.subList(0, 10));
                    } else {
                        roomList.addAll(domains);
                    }
                }
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the two tab pages and binds the result views, adapters and listeners for both lists.
     * Refresh and load-more are switched off on both pull layouts here.
     */
    private void initTabs() {

        List<View> views = new ArrayList<View>();
        View view1 = this.getLayoutInflater().inflate(R.layout.layout_search_user, null);
        View view2 = this.getLayoutInflater().inflate(R.layout.layout_search_user, null);
        userRecycler = (RecyclerView) findViewByIdSafe(R.id.mRecyclerView_user);
        noDataUserLayout = (LinearLayout) findViewByIdSafe(R.id.no_data_layout_user);
        hotUserRecycler = (RecyclerView) findViewByIdSafe(R.id.ry_search_hot_user);
        userRefreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_search_user);
        refreshRoom = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_search_room);
        userResultText = (TextView) findViewByIdSafe(R.id.tv_search_result_user);
        moreText = (TextView) findViewByIdSafe(R.id.tv_search_result_more);

        hotRoomUserLayout =  (LinearLayout) findViewByIdSafe(R.id.ll_hot_room_user);
        whereGoUserLayout = (LinearLayout) findViewByIdSafe(R.id.ll_where_go_user);
        roomWhereGoLayout = (LinearLayout) findViewByIdSafe(R.id.ll_where_go_room);
        hotRoomRoomLayout = (LinearLayout) findViewByIdSafe(R.id.ll_hot_room_room);
        roomResultText =  (TextView)findViewByIdSafe(R.id.tv_search_result_room);
        hotRoomRecycler = (RecyclerView) findViewByIdSafe(R.id.ry_search_hot_room);
        noWhereUserText = (TextView) findViewByIdSafe(R.id.tv_no_where_user);
        noWhereRoomText = (TextView) findViewByIdSafe(R.id.tv_no_where_room);
        roomRecycler = (RecyclerView) findViewByIdSafe(R.id.mRecyclerView_room);
        noDataRoomLayout = (LinearLayout) findViewByIdSafe(R.id.no_data_layout_room);

        userRefreshLayout.setEnableRefresh(false);
        userRefreshLayout.setEnableLoadmore(false);
        refreshRoom.setEnableRefresh(false);
        refreshRoom.setEnableLoadmore(false);
        FixLinearLayoutManager layoutmanager = new FixLinearLayoutManager(this);
        userRecycler.setLayoutManager(layoutmanager);
        FixLinearLayoutManager layoutmanager2 = new FixLinearLayoutManager(this);
        roomRecycler.setLayoutManager(layoutmanager2);
        userAdapter = new SearchUserAdapter(this);
        userRecycler.setAdapter(userAdapter);
        // roomAdapter is built over roomList itself, so the search and suggestion callbacks change
        // the list and only need to notify.
        roomAdapter = new SearchUserRoomAdapter(this,roomList);
        roomRecycler.setAdapter(roomAdapter);
        userRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // While suggestions are showing there is nothing to refresh, so the spinner is
                // stopped at once.
                if (whereGoUserLayout.getVisibility() == View.VISIBLE){
                    userRefreshLayout.finishRefreshing();
                }else {
                    searchSeq++;
                    switch (tabPosition) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                    searchUsers(searchKeyword, searchSeq);
                    searchRooms(searchKeyword,searchSeq);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (whereGoUserLayout.getVisibility() == View.VISIBLE){
                    userRefreshLayout.finishLoadmore();
                }else {
                    // Load-more resets the offset to 0 before searching again, so this request
                    // uses offset 0 like a new search.
                    userOffset = 0;
                    searchSeq++;
                    switch (tabPosition) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                    searchUsers(searchKeyword, searchSeq);
                    searchRooms(searchKeyword,searchSeq);
                }

            }
        });
        // Leaves preview mode: starts a new search generation and then hides moreText. searchUsers
        // shows moreText when called, so the hide must come after the two calls; callbacks that
        // run afterwards find it hidden and add the fuller lists.
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userOffset = 0;
                searchSeq++;
                switch (tabPosition) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
                searchUsers(searchKeyword, searchSeq);
                searchRooms(searchKeyword,searchSeq);
                moreText.setVisibility(View.GONE);
            }
        });
        views.add(view1);
        views.add(view2);

        TabPagerAdapter  pagerAdapter = new TabPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        tabLayout.setupWithViewPager(viewPager);
        // Selects the first tab so the pager starts on page 0.
        tabLayout.getTabAt(0).select();

        userAdapter.setOnItemClickListener(new SearchUserAdapter.ItemClickListener() {
            @Override
            public void onItemClick(UserDomain userDomain, int position) {
                Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                // The user's ssId is passed to the profile screen under the extra "userzonessid".
                intent.putExtra("userzonessid", userDomain.getSsId());
                startActivity(intent);
            }
        });

        roomAdapter.setOnItemClickListener(new SearchUserRoomAdapter.RoomItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain domain, int position) {

                if (domain != null) {
                    RoomEnterHelper.resetAndEnterRoom(YYSSearchActivity.this, String.valueOf(domain.getCrId()));
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The position is recorded even with no keyword; a search only runs once a keyword
                // has been submitted.
                tabPosition = tab.getPosition();
                if (TextUtils.isEmpty(searchKeyword)) {
                    return;
                }
                userOffset = 0;
                searchSeq++;
                switch (tabPosition) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
                searchUsers(searchKeyword, searchSeq);
                searchRooms(searchKeyword,searchSeq);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            // Clearing the text also fires the watcher, which restores the history view. The
            // generation bump makes pending replies stale, both result lists are emptied, hot
            // sections return if any hot rooms were loaded, and the suggestions are requested
            // again.
            case R.id.ibt_clean:
                searchEdit.setText("");
                searchSeq++;
                userAdapter.clearUsers();
                roomList.clear();
                roomAdapter.notifyDataSetChanged();

                if (hotRoomList.size()>0){
                    hotRoomUserLayout.setVisibility(View.VISIBLE);
                    hotRoomRoomLayout.setVisibility(View.VISIBLE);
                }
                loadRecommendRooms();
                loadHotUsers();
                break;
            case R.id.iv_delete:
                //弹框
                DialogUtils.showMsgDialogWithWindow(activity,
                        getResources().getString(R.string.AreYouSureHistory),
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                clearHistory();
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Pages are created once and reused, so instantiateItem only attaches the stored view and
     * destroyItem only detaches it. The page count comes from the title array.
     */
    private class TabPagerAdapter extends PagerAdapter {
        public List<View> views;
        private String[] tabTitles;
        public TabPagerAdapter(List<View> viewlist) {
            this.views = viewlist;
            tabTitles = MyUtils.getStringArray2(R.array.tab_names5);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so a view matches its key object by
            // identity.
            return arg0 == arg1;
        }
    }
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Shows the dot for page 0 or page 1; for any other position both dots stay as they were.
         */
        @Override
        public void onPageSelected(int arg0) {
            if (arg0 == 0) {
                dot1ImageView.setVisibility(View.VISIBLE);
                dot2ImageView.setVisibility(View.INVISIBLE);
            } else if (arg0 == 1) {
                dot1ImageView.setVisibility(View.INVISIBLE);
                dot2ImageView.setVisibility(View.VISIBLE);
            }
        }

    }

    //保存关键字historyList
    private void saveHistoryKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        int historyCount = 8;
        String newSearchHistory;
        // A repeated keyword is moved to the front and the string rebuilt from the list. With list
        // [b, a] and keyword a, the list becomes [a, b], the builder gives "a@@&&##b@@&&##", and
        // cutting the last 6 characters, the separator's length, leaves "a@@&&##b".
        if (historyList.contains(keyword)) {
            historyList.remove(keyword);
            historyList.add(0, keyword);
            StringBuilder sb = new StringBuilder();
            for (String k : historyList) {
                sb.append(k).append("@@&&##");
            }
            newSearchHistory = sb.toString();
            if (newSearchHistory.length() > 6) {
                searchHistory = newSearchHistory.substring(0, newSearchHistory.length() - 6);
            }
        } else {
            if (!TextUtils.isEmpty(searchHistory)) {
                // Fewer than 8 saved keywords: the new one is simply prefixed, so "b" plus a gives
                // "a@@&&##b".
                if (historyList.size() < historyCount) {
                    newSearchHistory = keyword + "@@&&##" + searchHistory;
                } else {
                    // At 8 entries the oldest keyword is cut after the last separator before the
                    // new one is prefixed, so the count stays at 8.
                    int lastIndex = searchHistory.lastIndexOf("@@&&##");
                    searchHistory = searchHistory.substring(0, lastIndex);

                    newSearchHistory = keyword + "@@&&##" + searchHistory;
                }
                searchHistory = newSearchHistory;
            } else {
                // An empty history becomes the bare keyword with no separator.
                searchHistory = keyword;
            }
        }

        AppConfig.setSearchHistory(searchHistory);
        loadHistory();
    }
}
