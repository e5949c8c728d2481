/*
 * Lists the current user's friends in a pull-to-refresh list and filters them, through a search
 * box, into a second list shown in a result panel. loadFriends fills the shared friends list on
 * resume, on refresh and on load-more. searchUsers keeps only those loaded friends whose ssId
 * appears in the server's search results, so a search can only find friends already loaded. Each
 * text change either hides the panel (empty text) or shows it and runs a new search. Both lists
 * share one pair of click handlers: a row opens a private chat, a head opens the user's zone.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.MessageFriendAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.SocialApiImpl;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YYSMessageFriendActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private EditText searchEdit;
    private ImageButton cleanButton;
    private LinearLayout resultLayout;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MessageFriendAdapter adapter;
    /**
     * Shared by the main adapter, loadFriends and searchUsers. Load-more passes its size as the
     * next offset, so it must hold only the pages loaded so far, in server order.
     */
    private List<UserFollowDomain> friends = new ArrayList<>();
    private List<UserFollowDomain> found = new ArrayList<>(); // the contacts the search finds
    private MessageFriendAdapter foundAdapter;
    private LinearLayout noDataLayout;
    private int pageSize = 20;
    private String keyword;
    /**
     * Read from the current user in initViews. loadFriends needs it, which is why initViews runs
     * in onCreate, before the first onResume load.
     */
    private long userSsId;
    private LinearLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_friend);
        initViews();
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from offset 0 each time the screen comes back, replacing the list rather than
        // appending to it.
        loadFriends(0);
    }

    private void initViews() {
        userSsId = Sheng.getInstance().getCurrentUser().getSsId();
        backButton = (ImageView) findViewByIdSafe(R.id.iv_back);
        searchEdit = (EditText) findViewByIdSafe(R.id.et_search);
        cleanButton = (ImageButton) findViewByIdSafe(R.id.ibt_clean);
        resultLayout = (LinearLayout) findViewByIdSafe(R.id.ll_result);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.recyclerView);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.layout_empty);
        noDataLayout = (LinearLayout) findViewByIdSafe(R.id.noDataLayout);

        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher());
    }

    private void initList() {
        adapter = new MessageFriendAdapter(this, friends);
        recyclerView.setAdapter(adapter);

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The search result list sits inside resultLayout, which is visible only while the search
        // text is non-empty.
        RecyclerView foundList = (RecyclerView) findViewByIdSafe(R.id.mRecyclerView);
        foundAdapter = new MessageFriendAdapter(this, found);
        foundList.setAdapter(foundAdapter);
        foundList.setLayoutManager(new FixLinearLayoutManager(this));

        // One listener instance serves both adapters. The chat account id is "lp" followed by the
        // ssId, so ssId 123 gives "lp123".
        MessageFriendAdapter.OnFriendItemClickListener openChat = new MessageFriendAdapter.OnFriendItemClickListener() {
            @Override
            public void onItemClick(UserFollowDomain item, int position) {
                Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
                intent.putExtra("private_msg_ssid", item.getSsId());
                intent.putExtra("private_msg_accid", "lp" + item.getSsId());
                startActivity(intent);
            }
        };
        adapter.setOnItemClickListener(openChat);
        foundAdapter.setOnItemClickListener(openChat);

        MessageFriendAdapter.OnFriendItemClickListener openZone = new MessageFriendAdapter.OnFriendItemClickListener() {
            @Override
            public void onItemClick(UserFollowDomain item, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", item.getSsId());
                startActivity(intent);
            }
        };
        adapter.setOnHeadClickListener(openZone);
        foundAdapter.setOnHeadClickListener(openZone);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadFriends(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next offset is the count already held: after two full pages of 20 it asks
                // from 40.
                loadFriends(friends.size());
            }
        });
    }

    /**
     * An offset of 0 replaces the list, and any other offset appends a page of up to pageSize (20)
     * rows. A null page, or an empty later page, changes nothing; an empty first page empties it.
     */
    private void loadFriends(int offset) {
        SocialApiImpl.getInstance().updateUserLevel(userSsId, offset, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> result) {
                if (result != null && (result.size() > 0 || offset == 0)) {
                    if (offset == 0) {
                        friends.clear();
                    }
                    friends.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                // isLoadingMore picks which spinner to stop, so one callback serves both refresh
                // and load-more.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                // The empty view reflects the whole list, not the page just received.
                if (friends.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // Shown even when earlier pages are still in the list, so it can overlay existing
                // rows.
                emptyView.setVisibility(View.VISIBLE);
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            onBackPressed();
        } else if (viewId == R.id.ibt_clean) {
            // Setting empty text fires SearchTextWatcher, which hides the panel and the clean
            // button.
            searchEdit.setText("");
        }
    }

    private void searchUsers(String keyword) {
        // Asks from 0 with an Integer.MAX_VALUE limit, so all matches come back in one call.
        AppApiClient.getInstance().submitUserNote(0, Integer.MAX_VALUE, keyword, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> results) {
                if (results != null) {
                    int count = results.size();
                    found.clear();
                    // found keeps the order of friends, not of results. A friend whose ssId
                    // appears twice in results is added twice, and results that are not loaded
                    // friends are dropped. Cost is friends × results comparisons.
                    for (UserFollowDomain friend : friends) {
                        for (int i = 0; i < count; i++) {
                            if (results.get(i).getSsId() == friend.getSsId()) {
                                found.add(friend);
                            }
                        }
                    }
                    foundAdapter.notifyDataSetChanged();
                    // The no-data layout only changes after a successful non-null response.
                    noDataLayout.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole current text from the field, so keyword and the search always use
            // the full contents.
            String text = searchEdit.getText().toString();
            keyword = text;
            // On empty text the keyboard and panel are hidden, but found is not cleared; its rows
            // stay until the next search fills it.
            if (TextUtils.isEmpty(text)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 2);
                resultLayout.setVisibility(View.GONE);
                cleanButton.setVisibility(View.INVISIBLE);
            } else {
                resultLayout.setVisibility(View.VISIBLE);
                cleanButton.setVisibility(View.VISIBLE);
                // Each change sends its own request, and whichever response arrives last
                // overwrites found.
                searchUsers(text);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
