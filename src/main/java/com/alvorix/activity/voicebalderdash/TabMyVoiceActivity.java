/*
 * Lists the user's uploaded audio items with pull-to-refresh and load-more paging. onCreate wires
 * the views, the API client and the adapter, then requests the user profile. Only a profile whose
 * state is 1 starts the refresh layout, and its listeners are the only callers of loadData.
 * loadData fetches a page at the current offset, adds it to audioList (the same list object the
 * adapter reads), then switches between the list, an empty view and a tip view. isAuthorized, set
 * by the profile check, decides which of the two empty views appears when nothing has loaded.
 */
package com.alvorix.activity.voicebalderdash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.SSYinYiUserModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import app.api.UserApi;

import api.AppApiClient;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class TabMyVoiceActivity extends YYSBaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TabMyVoiceAdapter adapter;
    private View topBarView;
    /**
     * Paging cursor; reset to 0 on refresh and advanced by pageSize after every successful
     * response, including responses with no items.
     */
    private int offset = 0;
    private int pageSize = 20;
    private TwinklingRefreshLayout refreshLayout;
    private UserApi dataManager;
    private RelativeLayout emptyLayout, emptyTipLayout;
    /**
     * Passed to TabMyVoiceAdapter by reference, so items added here appear in the list once
     * notifyDataSetChanged is called.
     */
    private List<SSYinYiAudioModelDomain> audioList = new ArrayList<>();
    /**
     * Stays false until the profile check succeeds with state 1, and also stays false when that
     * check fails.
     */
    private boolean isAuthorized = false;
    private void initViews() {
        topBarView = findViewById(R.id.viewWelfare);
        recyclerView = findViewById(R.id.ry_tab_voice);
        emptyTipLayout = findViewById(R.id.rl_empty);
        refreshLayout = findViewById(R.id.refresh_view);
        emptyLayout = findViewById(R.id.mRlEmpty);
        findViewById(R.id.tv_my_voice_back).setOnClickListener(this);

        // Pulling down reloads from offset 0 and replaces the rows; pulling up appends the next
        // page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    // isRefresh restarts paging from the first page and replaces the current list
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            offset = 0;
        }
        if (pageSize >= 500) {
            return;
        }
        // Requests 20 items starting at the current offset.
        dataManager.updateUserSetting(offset, 20, new DataCallback<List<SSYinYiAudioModelDomain>>() {
            @Override
            public void onSuccess(List<SSYinYiAudioModelDomain> audioModelDomains) {
                offset += pageSize;
                // A null or empty page leaves audioList untouched: a load-more past the last item
                // keeps the existing rows visible, while an empty first load shows emptyLayout
                // when authorized and emptyTipLayout otherwise.
                if (audioModelDomains == null || audioModelDomains.size() <= 0) {
                    if (audioList != null && audioList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (isAuthorized) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyTipLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            emptyTipLayout.setVisibility(View.VISIBLE);
                        }
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // Items are only stored while the adapter exists; setupRecyclerView creates it
                    // before checkUserState can trigger any load.
                    if (adapter != null) {
                        if (isRefresh) {
                            // Clearing waits until the new page has arrived, so a failed refresh
                            // keeps the old rows on screen.
                            audioList.clear();
                        }
                        audioList.addAll(audioModelDomains);
                        adapter.notifyDataSetChanged();
                        if (audioList != null && audioList.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            if (isAuthorized) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyTipLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                emptyTipLayout.setVisibility(View.VISIBLE);
                            }
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
                // Stops whichever indicator, refresh or load-more, is currently running (see
                // finishRefresh).
                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                // A failure keeps any rows already loaded; with none, emptyLayout is shown
                // regardless of isAuthorized and emptyTipLayout is not touched.
                if (audioList != null && audioList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                finishRefresh();
                // Only timeouts and connection failures produce a toast, posted to the main
                // looper; other errors show nothing.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
                    });
                }
            }
        });
    }

    private void initDataManager() {
        dataManager = AppApiClient.getInstance();
    }
    private void checkUserState() {
        // Gate for the whole screen: no page is requested until this profile arrives.
        dataManager.loadUserProfile(new DataCallback<SSYinYiUserModelDomain>() {
            @Override
            public void onSuccess(SSYinYiUserModelDomain ssYinYiUserModelDomain) {
                if (ssYinYiUserModelDomain != null) {
                    if (ssYinYiUserModelDomain.getState() == 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        emptyTipLayout.setVisibility(View.GONE);
                        // Starting the refresh layout is what leads to the first loadData(true),
                        // through the onRefresh listener set in initViews.
                        refreshLayout.startRefresh();
                        isAuthorized = true;
                    } else {
                        emptyTipLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        isAuthorized = false;
                    }
                }
            }
            // On failure no view or flag changes, so isAuthorized stays false and nothing is
            // loaded.
            @Override
            public void onError(Exception e) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tab_voice);
        // Order matters: views must be found before setupRecyclerView uses recyclerView, and
        // dataManager and the adapter must exist before checkUserState can start a load.
        initViews();
        initDataManager();
        setupRecyclerView();
        checkUserState();
        ImmersionBar.with(this)
                .statusBarView(topBarView)
                .statusBarDarkFont(true)
                .init();
    }

    private void setupRecyclerView() {
        adapter = new TabMyVoiceAdapter(getContext(), audioList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Uses isLoadingMore to tell a running load-more from a refresh and ends only that one.
     */
    public void finishRefresh() {
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back control is the only view that routes clicks to this listener.
        if (id == R.id.tv_my_voice_back) {
            finish();
        }
    }
}
