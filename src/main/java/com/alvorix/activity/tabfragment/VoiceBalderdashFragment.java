/*
 * Shows a two-column grid of tags fetched page by page, with pull-to-refresh and load-more.
 * onViewCreated finds the views, starts a refresh, and then builds the adapter. The refresh
 * listener calls loadTags, which keeps an offset in page and appends to or replaces the shared
 * tags list. Tapping a tag is debounced. If the user is in a room, the tap first tears down room
 * state and posts events, and then it opens the tag screen. The search icon opens search or login
 * depending on login state.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSearchActivity;
import com.alvorix.activity.service.FlowWindowService;
import com.alvorix.activity.voicebalderdash.VoiceBalderDashActivity;
import com.alvorix.adapter.VoiceBalderdashAdapter;
import com.alvorix.domain.SSYinYiTagModelDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.GuardCache;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.StepTimer;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.dokit.DoKitApiKt;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SkillApi;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.event.MessageSender;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音相声tab Fragment
 */

public class VoiceBalderdashFragment extends BaseFragment implements View.OnClickListener {

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private VoiceBalderdashAdapter adapter;

    private List<SSYinYiTagModelDomain> tags = new ArrayList<>();
    /**
     * An item offset, not a page number: it grows by pageSize after each successful load, 0, 20,
     * 40 and so on.
     */
    private int page = 0;
    private int pageSize = 20;

    private RelativeLayout emptyLayout;

    /**
     * Time of the last accepted tag tap, used for the 1.5 s debounce.
     */
    private long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity();
        View view = inflater.inflate(R.layout.fragment_main_tab_voice_balderdash, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        // The refresh runs before initAdapter. loadTags only applies results while adapter is
        // non-null, so items are added only once initAdapter has run.
        refreshLayout.startRefresh();
        initAdapter();
        super.onViewCreated(view, savedInstanceState);
    }


    private void initAdapter() {
        adapter = new VoiceBalderdashAdapter(tags, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VoiceBalderdashAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SSYinYiTagModelDomain ssYinYiTagModelDomain) {
                // Only taps more than 1500 ms after the last accepted one pass. For example, with
                // an accepted tap at 10,000 ms, a tap at 11,200 is ignored and one at 11,600 is
                // accepted. Ignored taps do not move lastClickTime.
                if (System.currentTimeMillis() - lastClickTime <= 1500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Leaving a room: each service call below depends on the stored room id and seat
                // number, where -1 means none.
                if (RoomEnterHelper.isInRoom()) {
                    Sheng.getRoomTempCache().reset();
                    int roomID = AppConfig.getServiceRoomId();
                    int seatNum = AppConfig.getSeatNum();
                    // A room id with no seat only queries the room status.
                    if (roomID != -1 && seatNum == -1) {
                        FlowWindowService.instance.queryRoomStatus(roomID);
                    }

                    // Any real seat other than 0 updates the room status for that seat.
                    if (seatNum != -1 && seatNum != 0) {
                        FlowWindowService.instance.updateRoomStatus(roomID, seatNum);
                    }

                    // Seat 0 sends the current login key as the room name and reports the stored
                    // value only while it is positive.
                    if (seatNum == 0) {
                        FlowWindowService.instance.updateRoomName(roomID, Sheng.getInstance().getCurrentUserLoginKey());
                        if (RoomTempCache.unsetLong > 0) {
                            FlowWindowService.instance.reportWorkView(RoomTempCache.unsetLong);
                        }
                    }
                    // The event carries the seat number as its int and the room id as its long, so
                    // listeners read both from one post.
                    MessageEvent messageEvent = new MessageEvent(8001);
                    messageEvent.setEventInt(seatNum);
                    messageEvent.setEventLong(roomID);
                    EventBus.getDefault().post(messageEvent);
                    FlowWindowService.instance.reportRoomExit("" + roomID, "0");

                    StepTimer.getInstance().reset();
                    // Setting -1 makes the positive check above skip the report until a new value
                    // is stored.
                    RoomTempCache.unsetLong = -1;
                    Sheng.getRoomTempCache().resetCounters();
                    GuardCache.clearGuards();

                    Sheng.getInstance().imEnabled = false;
                    Sheng.getInstance().sdkReady = false;

                    // 关闭 dokit
                    DoKitApiKt.hideFloatView();
                }


                // Checked on every accepted tap, whether or not the user was in a room.
                if(Sheng.getRoomTempCache().getGraphicInfo() != null){
                    MessageSender.postEvent8006();
                }

                Intent intent = new Intent(getContext(), VoiceBalderDashActivity.class);
                // These four extras are what the tag screen receives: URL, id, content and
                // background.
                intent.putExtra("tag_url", ssYinYiTagModelDomain.getUrl());
                intent.putExtra("tag_id", ssYinYiTagModelDomain.getId());
                intent.putExtra("tag_content", ssYinYiTagModelDomain.getContent());
                intent.putExtra("tag_bg", ssYinYiTagModelDomain.getBgUrl());
                startActivity(intent);
            }
        });
    }

    private void initView(View view) {
        refreshLayout = (TwinklingRefreshLayout) findChildView(view, R.id.refresh_view);
        emptyLayout = (RelativeLayout) findChildView(view, R.id.mRlEmpty);
        recyclerView = (RecyclerView) findChildView(view, R.id.ry_tab_voice_balderdash);

        findChildView(view, R.id.iv_search_main_tab_talent).setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from offset 0 and replaces the list; load-more appends
                // at the current offset.
                loadTags(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadTags(false);
            }
        });


        findChildView(view, R.id.tv_selected_dynamic).setOnClickListener(this);
        findChildView(view, R.id.tv_selected_popular).setOnClickListener(this);
    }

    private void loadTags(boolean isClear) {
        if (isClear) {
            page = 0;
        }
        // With pageSize at 500 or more, no request is made.
        if (this.pageSize >= 500) {
            return;
        }
        SkillApi.getInstance().fetchSsYinYiTags(page, pageSize, new DataCallback<List<SSYinYiTagModelDomain>>() {
            @Override
            public void onSuccess(List<SSYinYiTagModelDomain> ssYinYiTagModelDomains) {
                // The offset advances even when the result is empty, so the next load-more asks
                // for the following offset.
                page += pageSize;
                if (ssYinYiTagModelDomains != null && ssYinYiTagModelDomains.size() > 0) {
                    if (adapter != null) {
                        // Clearing waits until a non-empty result arrives, so an empty refresh
                        // leaves the old rows.
                        if (isClear) {
                            tags.clear();
                        }
                        tags.addAll(ssYinYiTagModelDomains);
                        adapter.notifyDataSetChanged();
                        if (tags != null && tags.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty result keeps existing rows visible and shows the empty layout only
                    // when nothing has been loaded.
                    if (tags != null && tags.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                // Ends whichever indicator, refresh or load-more, is running.
                stopRefresh();
            }

            @Override
            public void onError(Exception e) {
                // Errors keep already loaded rows on screen and show the empty layout only when
                // the list is empty.
                if (tags.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                stopRefresh();

                // Only timeouts and connection failures raise the retry toast, which is posted to
                // the main thread; other errors are silent.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    //请求超时或者网络问题连接超时
                    new Handler(Looper.getMainLooper()).post(() -> showRetryToast());
                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });
    }

    public void stopRefresh() {
        // The layout's own loading-more state decides which finish call applies, so one method
        // serves both paths.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_main_tab_talent:
                // Logged-in users go to search; anyone else is sent to login.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(activity, YYSSearchActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    public void setFragmentListener(FragmentListener listener) {
    }

    public interface FragmentListener {
    }
}
