/*
 * Lets the user pick friends from a paged list of follows, or find one user by typing into the
 * search box, and returns the picks to the calling activity. onCreate runs the setup in a fixed
 * order: initData creates the SocialApi instance and the two output buffers, initViews binds the
 * views, builds the adapter and loads the first page, and initSearchListener hooks up the search
 * field. The row adapter, the row click handler and the search result all share selectedIds and
 * selectedNames, which are keyed by an integer position. On confirm, the map values are joined
 * into comma-terminated strings and returned as the activity result.
 */
package com.alvorix.activity.diamonds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixLinearLayoutManager;

import app.api.SocialApi;

import api.SocialApiImpl;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactFriendsActivity extends YYSBaseActivity implements View.OnClickListener {


    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private SocialApi followRepository;
    /**
     * Backing list for the adapter built in initViews; loadFollows changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<UserFollowDomain> followList = new ArrayList<>();
    private EasyRecyclerAdapter adapter;
    private RelativeLayout emptyLayout;
    private TextView cancelText;
    private EditText searchEdit;
    private LinearLayout searchLayout;
    private TextView emptyHintText;
    private ImageView searchImage;
    private TextView searchNameText;
    private ImageView searchCheckImage;
    private Button confirmButton;
    private String searchKeyword;
    /**
     * Number of follows asked for per request; onLoadMore passes followList.size() as the offset,
     * so after two full pages the next request starts at 40.
     */
    private int pageSize = 20;
    /**
     * Ids of the picked users, keyed by row position in followList, or by 0 for a searched user.
     */
    public Map<Integer, Long> selectedIds = new HashMap<>();
    /**
     * Nicknames under the same keys as selectedIds; the click handler and searchUser update both
     * maps together.
     */
    public Map<Integer, String> selectedNames = new HashMap<>();

    /**
     * Created once in initData and appended to on each confirm click.
     */
    private StringBuffer friendsIdBuffer;
    private StringBuffer friendsNameBuffer;


    /**
     * Fetches one page of pageSize follows starting at offset start; 0 means a refresh and any
     * other value means load more.
     */
    private void loadFollows(int start) {

        followRepository.updateVisitorSetting(start, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onError(Exception exception) {

                // isLoadingMore tells a load-more pull apart from a refresh, so the matching
                // finish call stops the right spinner even when the request fails.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }


            }

            @Override
            public void onSuccess(List<UserFollowDomain> list) {

                // An empty page only counts when start is 0, where it clears the list; a null page
                // or an empty load-more page leaves the rows as they are. For example, start 20
                // with an empty page keeps the 20 rows, while start 0 with an empty page empties
                // the list.
                if (list != null && (list.size() > 0 || start == 0)) {

                    if (start == 0) {
                        followList.clear();
                    }

                    followList.addAll(list);
                    adapter.notifyDataSetChanged();

                }

                // Visibility follows the whole list after the update, not the page just received:
                // confirm and the list show when any row exists, otherwise the empty view shows.
                if (followList != null && followList.size() > 0) {

                    confirmButton.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                } else {
                    confirmButton.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        });

    }

    /**
     * Looks up one user by the typed text through blockUser; errors are ignored, so the search row
     * keeps whatever it showed before.
     */
    private void searchUser(String userNumber) {


        followRepository.blockUser(userNumber, new DataCallback<UserFollowDomain>() {
            @Override
            public void onError(Exception exception) {

            }

            @Override
            public void onSuccess(UserFollowDomain userInfo) {

                // A null result or an ssId of 0 or less changes nothing, so the previous selection
                // stays.
                if (userInfo != null && userInfo.getSsId() > 0) {

                    ImageLoader.getInstance().loadSizedImage(activityContext, 32, 22, 0, searchImage, userInfo.getProfilePath());
                    searchNameText.setText(userInfo.getNickname());
                    searchCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.img_selected_count_friends));

                    // the found user replaces any previous selection
                    selectedIds.clear();
                    selectedNames.clear();

                    // The searched user is stored under key 0, so confirm returns only this id and
                    // name.
                    selectedIds.put(0, userInfo.getSsId());
                    selectedNames.put(0, userInfo.getNickname());

                }
            }
        });
    }

    /**
     * Pressing Enter and clearing the field both swap the follow list for the search row; only
     * Enter with text in the field starts a lookup.
     */
    private void initSearchListener() {

        searchEdit.addTextChangedListener(new SearchTextWatcher());

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only KEYCODE_ENTER is handled, and the listener returns false for every key, so
                // the event still reaches the field's default handling.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:

                        String keyword = searchEdit.getText().toString();
                        searchKeyword = keyword;
                        // With an empty field only the keyboard is hidden and the views are
                        // switched; no request is made.
                        if (TextUtils.isEmpty(keyword)) {

                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            searchLayout.setVisibility(View.VISIBLE);
                            emptyHintText.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.GONE);

                        } else {
                            searchLayout.setVisibility(View.VISIBLE);
                            emptyHintText.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.GONE);

                            searchUser(keyword);

                        }

                        break;
                }
                return false;
            }
        });

    }

    /**
     * Reacts only when the field becomes empty, hiding the keyboard and switching to the search
     * row; typed text is not searched until Enter.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            String keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {

                searchKeyword = keyword;

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                searchLayout.setVisibility(View.VISIBLE);
                emptyHintText.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void initViews() {

        recyclerView = (RecyclerView) findView(R.id.rv_follow_list);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_follow);
        emptyLayout = (RelativeLayout) findView(R.id.mRlEmpty);
        cancelText = (TextView) findView(R.id.tv_cancel);
        searchEdit = (EditText) findView(R.id.ed_friends);
        searchLayout = (LinearLayout) findView(R.id.ll_search);
        searchImage = (ImageView) findView(R.id.search_img);
        searchNameText = (TextView) findView(R.id.search_name);
        searchCheckImage = (ImageView) findView(R.id.search_check);
        emptyHintText = (TextView) findView(R.id.tv_show);
        confirmButton = (Button) findView(R.id.bt_qued);
        cancelText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Each row shows avatar and nickname; the check image depends only on whether selectedIds
        // has this row's position, so it changes only when the rows are redrawn.
        adapter = new EasyRecyclerAdapter<UserFollowDomain>(getContext(), followList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_contafriends_layout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, UserFollowDomain userFollowDomain) {

                ImageView mImage = holder.getImageView(R.id.img);
                TextView mTextName = holder.getTextView(R.id.name);
                ImageView mCheckImage = holder.getImageView(R.id.check);

                ImageLoader.getInstance().loadSizedImage(context, 32, 22, 0, mImage, userFollowDomain.getProfilePath());
                mTextName.setText(userFollowDomain.getNickname());

                if (selectedIds.containsKey(position)) {
                    mCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.img_selected_count_friends));
                } else {
                    mCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.img_no_selected_count_friends));
                }

            }

        };

        recyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A tap toggles the row's position in both maps, then redraws every row so the check
        // images match the maps.
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (selectedIds.containsKey(position)) {
                    selectedIds.remove(position);
                } else {
                    selectedIds.put(position, followList.get(position).getSsId());
                }

                if (selectedNames.containsKey(position)) {
                    selectedNames.remove(position);
                } else {
                    selectedNames.put(position, followList.get(position).getNickname());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // onRefresh passes 0, so the list is reloaded from the start. onLoadMore passes the
        // current count as the offset, so the next page is appended.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                loadFollows(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                loadFollows(followList.size());
            }
       });
        // The first page loads only after the adapter and the refresh listener exist, so the
        // callback has an adapter to notify.
        loadFollows(0);
    }


    /**
     * Must run before initViews, because initViews calls loadFollows, which uses followRepository.
     */
    private void initData() {
        followRepository = SocialApiImpl.getInstance();
        friendsIdBuffer = new StringBuffer();
        friendsNameBuffer = new StringBuffer();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_qued:
                Intent intent = new Intent();

                // Each id and each name is followed by a comma, and names get an @ prefix; ids 5
                // and 9 named a and b give "5,9," and "@a,@b," in the maps' iteration order.
                for (Long values : selectedIds.values()) {
                    friendsIdBuffer.append(values).append(",");
                }

                for (String names : selectedNames.values()) {
                    friendsNameBuffer.append("@" + names).append(",");
                }

                intent.putExtra("stringname", friendsNameBuffer.toString());
                intent.putExtra("friends", friendsIdBuffer.toString());

                // Cancel finishes without calling setResult, so the caller then gets
                // RESULT_CANCELED and no extras.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    /**
     * initData, initViews and initSearchListener run in this order because each step uses fields
     * set by the one before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactfriends);
        initData();
        initViews();
        initSearchListener();

        // White status and navigation bars with dark status icons; fitsSystemWindows keeps the
        // layout below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

    }


}
