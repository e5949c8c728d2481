/*
 * Shows a two-column staggered grid of works loaded page by page from GraphicRepository, with
 * pull-to-refresh and load-more. The type argument picks the source, and loadData fills
 * graphicInfoBeanList while copying the entries whose work URL ends in mp4 into
 * voideGraphicInfoBeanList, which the video screen receives. Adapter callbacks open the video or
 * detail screen or toggle a praise, changing rows of the shared list in place and redrawing. While
 * registered on EventBus, message events update the playback fields and the play time in one row,
 * or ask for a reload either at once or on the next onResume.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSMusicTiebaDetailActivity;
import com.alvorix.activity.YYSTrillVideoActivity;
import com.alvorix.adapter.BannerItemBinder;
import com.alvorix.adapter.DynamicNewItemLayoutAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.GraphicRepository;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * Implements HolderCreator so that createPresenter hands out a new BannerItemBinder for each call;
 * onClick does nothing.
 */
public class NewestDynamicFragment extends LazyBaseFragment implements View.OnClickListener, HolderCreator<BannerItemBinder> {

    private RecyclerView rvMusicTiebaList;
    private LinearLayout noGuestSpaceEmptyView;
    private TwinklingRefreshLayout noGuestSpaceRefreshLayout;

    private GiftDialog scrollHelper;
    private DynamicNewItemLayoutAdapter adapter;


    /**
     * Handed to the adapter's constructor and afterwards only cleared and appended to, never
     * replaced; positions reported by adapter callbacks index into it.
     */
    private List<GraphicDomain> graphicInfoBeanList = new ArrayList<>();
    /**
     * Holds only the works whose URL ends in mp4, in the same order as graphicInfoBeanList; it is
     * cleared together with that list on refresh and sent whole to the video screen.
     */
    private List<GraphicDomain> voideGraphicInfoBeanList = new ArrayList<>();
    private StaggeredGridLayoutManager layoutManager;


    private long selectedWorkId = -1;
    private String currPlayTime = "00:00";
    private int playState = 0;
    /**
     * Index in graphicInfoBeanList of the row whose play time is shown, or -1 when there is none;
     * set by updatePlayingIndex and reset by the 8006 event.
     */
    private int playingIndex = -1;
    private GraphicDomain currentGraphic;

    /**
     * Lets updatePlayingIndex run once without force; after that first non-forced call only forced
     * calls change anything.
     */
    private boolean isFirstLoad = true;

    /**
     * Read from the arguments: 1 and 2 select two board lists, and any other value loads the works
     * belonging to ssId.
     */
    private int type;
    private long ssId = 0;
    /**
     * Zero-based index of the next page to request; reset on refresh and advanced only after a
     * successful load.
     */
    private int dataPage = 0;


    /**
     * Set by the 2033 event and consumed in onResume, so that reload waits until the fragment is
     * resumed.
     */
    private boolean isNeedRefresh = false;

    private int extraFlag = 0;
    private int extraCount = 0;
    private final int defaultLimit = 20;
    private List<ChatRoomInfoDomain> chatRoomList = new ArrayList<>();


    /**
     * Stores type and ssId in the arguments bundle, which onCreateView reads back, including when
     * the system recreates the fragment.
     */
    public static NewestDynamicFragment newInstance(int type, long ssId) {
        NewestDynamicFragment newestNewItemLayout = new NewestDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("ssId", ssId);
        newestNewItemLayout.setArguments(bundle);
        return newestNewItemLayout;
    }

    /**
     * 标记作品已读
     */
    private void markBrowsed(GraphicDomain infoBean) {
        // Works already flagged as browsed are skipped; for the rest, the repository's result and
        // any error are ignored, and the local flag is not changed here.
        if (infoBean.getIsBrowse() == 1) {
            return;
        }
        GraphicRepository.getInstance().loadBoardViewers(
                infoBean.getWorkId(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long total) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    /**
     * 点赞或取消点赞
     */
    private void togglePraise(GraphicDomain infoBean, int position, int state) {


        // state 1 asks to praise and 0 to withdraw; the local flag and count change only when the
        // server returns a positive value, so an error or a zero result leaves the row as it was.
        GraphicRepository.getInstance().loadBoardMembers(infoBean.getWorkId(), state, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {

                if (data != null && data > 0) {
                    if (state == 1) {
                        // The position was captured at click time, and the range check guards
                        // against the list having been cleared or shortened by a refresh before
                        // the response arrives.
                        if (position >= 0 && position < graphicInfoBeanList.size()) {
                            graphicInfoBeanList.get(position).setPraiseFlag(1);
                            graphicInfoBeanList.get(position).setPointNum(graphicInfoBeanList.get(position).getPointNum() + 1);
                            adapter.notifyDataSetChanged();
                            // Drops cached span assignments so the staggered grid lays the items
                            // out again instead of keeping their old columns.
                            layoutManager.invalidateSpanAssignments();
                        }
                    } else {
                        if (position >= 0 && position < graphicInfoBeanList.size()) {
                            graphicInfoBeanList.get(position).setPraiseFlag(0);
                            graphicInfoBeanList.get(position).setPointNum(graphicInfoBeanList.get(position).getPointNum() - 1);
                            adapter.notifyDataSetChanged();
                            layoutManager.invalidateSpanAssignments();
                        }
                    }

                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * 初始化页面（关联控件）
     */
    private void initViews(View mainView) {
        noGuestSpaceRefreshLayout = (TwinklingRefreshLayout) findChildView(mainView, R.id.refreshLayout_record);
        rvMusicTiebaList = (RecyclerView) findChildView(mainView, R.id.rv_musictieba_list);
        noGuestSpaceEmptyView = (LinearLayout) findChildView(mainView, R.id.ll_record_empty);


        // Requests the first page as soon as the three views are bound.
        loadData(true);

    }

    /**
     * 分页加载作品记录
     */
    private void loadData(boolean isRefresh) {
        // A refresh restarts from page 0, while load-more keeps the counter left by the last
        // successful load.
        if (isRefresh) {
            dataPage = 0;
        }
        // Each page is a 40-wide start/end pair: page 0 asks for 0 to 40, page 1 for 40 to 80.
        // Page 11 ends at 480 and still loads, but page 12 would end at 520, so load-more just
        // finishes and sends nothing, capping the list at 12 pages.
        int start = dataPage * 40;
        int end = (dataPage + 1) * 40;
        if (end >= 500) {
            noGuestSpaceRefreshLayout.finishLoadmore();
            return;
        }
        DataCallback<List<GraphicDomain>> boardCallback = new DataCallback<List<GraphicDomain>>() {
            private void showNetworkHint() {
                String hintString = getResources().getString(R.string.networkConditionAgain);
                ToastUtil.showUnique(hintString);
            }

            @Override
            public void onSuccess(List<GraphicDomain> data) {
                // Closes whichever indicator is running, since refresh and load-more share this
                // callback.
                if (noGuestSpaceRefreshLayout.isLoadingMore()) {
                    noGuestSpaceRefreshLayout.finishLoadmore();
                } else {

                    noGuestSpaceRefreshLayout.finishRefreshing();
                }
                if (data != null && data.size() >= 0) {
                    dataPage++;
                    // Both lists are cleared only once the refresh has returned data, so a failed
                    // refresh keeps the old rows on screen.
                    if (isRefresh) {
                        voideGraphicInfoBeanList.clear();
                        graphicInfoBeanList.clear();
                    }
                    graphicInfoBeanList.addAll(data);

                    // Only the new page is scanned, so the video list grows in the same order as
                    // the main list.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getWorkUrl().endsWith("mp4")) {
                            voideGraphicInfoBeanList.add(data.get(i));
                        }
                    }

                    adapter.notifyDataSetChanged();
                    layoutManager.invalidateSpanAssignments();

                }
                // The empty view replaces the grid whenever nothing is loaded, including after an
                // empty first page.
                if (graphicInfoBeanList.size() > 0) {
                    rvMusicTiebaList.setVisibility(View.VISIBLE);
                    noGuestSpaceEmptyView.setVisibility(View.GONE);
                } else {
                    rvMusicTiebaList.setVisibility(View.GONE);
                    noGuestSpaceEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // Only timeouts and failed connections show the hint; it is posted to the main
                // looper so the toast appears on the UI thread whichever thread reports the error.
                if (e instanceof SocketTimeoutException
                        || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(this::showNetworkHint);
                }
                if (noGuestSpaceRefreshLayout.isLoadingMore()) {
                    noGuestSpaceRefreshLayout.finishLoadmore();
                } else {
                    noGuestSpaceRefreshLayout.finishRefreshing();
                }
                if (graphicInfoBeanList.size() > 0) {
                    rvMusicTiebaList.setVisibility(View.VISIBLE);
                    noGuestSpaceEmptyView.setVisibility(View.GONE);
                } else {
                    rvMusicTiebaList.setVisibility(View.GONE);
                    noGuestSpaceEmptyView.setVisibility(View.VISIBLE);
                }
            }

        };
        // Every source feeds the same boardCallback with the same start and end.
        if (type == 1) {

            GraphicRepository.getInstance().loadBoardPage(2, start, end, boardCallback);
        } else if (type == 2) {

            GraphicRepository.getInstance().loadBoardNotes(2, start, end, boardCallback);
        } else { // type 3: the works of the user whose ssId the profile hands on
            // This source answers with a wrapper, so its record list is unpacked and handed to the
            // shared callback, and errors are passed on unchanged.
            GraphicRepository.getInstance().loadBoardComments(ssId, start, end, new DataCallback<GraphicSsIdDomain>() {
                @Override
                public void onSuccess(GraphicSsIdDomain works) {
                    boardCallback.onSuccess(works.getRecordList());
                }

                @Override
                public void onError(Exception e) {
                    boardCallback.onError(e);
                }
            });
        }
    }

    /**
     * 设置记录列表容器并关联适配器
     */
    private void setupRecyclerView() {
        // dimenWidth is the screen width minus twice the dp_170 size; a third goes to the adapter
        // and a sixth becomes each column's inner gap. With screenWidth 1080 and a 340-pixel
        // margin, dimenWidth is 400, the adapter gets 133, and each column gets a 66-pixel inner
        // offset, so the columns sit 132 pixels apart.
        int margenRight = requireContext().getResources().getDimensionPixelSize(R.dimen.dp_170);
        int dimenWidth = screenWidth - margenRight * 2;

        scrollHelper = new GiftDialog(activity);
        new FixLinearLayoutManager(activity);
        adapter = new DynamicNewItemLayoutAdapter(activity, dimenWidth / 3, graphicInfoBeanList);
        rvMusicTiebaList.setAdapter(adapter);
        // Two vertical columns whose items keep their own heights, with the layout manager
        // choosing the column for each item.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMusicTiebaList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Views that are being removed report NO_POSITION and get no offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    int position1 = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
                    //左列留右边距，右列留左边距
                    if (position1 == 0) {
                        outRect.left = 0;
                        outRect.right = dimenWidth / 6;
                    } else {
                        outRect.left = dimenWidth / 6;
                        outRect.right = 0;
                    }
                    // Every item gets a 15 dp bottom gap, whichever column it is in.
                    outRect.bottom = DensityUtils.dp2px(activity, 15);
                }
            }
        });
        // With this strategy the layout manager may move items between columns to close gaps left
        // after data changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rvMusicTiebaList.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the grid does not pass its scroll deltas to a
        // nested-scrolling parent.
        rvMusicTiebaList.setNestedScrollingEnabled(false);

        noGuestSpaceRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        adapter.setOnItemClickListener(new DynamicNewItemLayoutAdapter.OnItemActionListener() {


            @Override
            public void onVideoClick(GraphicDomain infoBean, int position) {
                // Finds the clicked work's index in the video-only list by workId. The last match
                // wins, and 0 is used when nothing matches, so the video screen opens on that
                // entry of the list it receives.
                int targetIndex = 0;
                for (int i = 0; i < voideGraphicInfoBeanList.size(); i++) {
                    if (infoBean.getWorkId() == voideGraphicInfoBeanList.get(i).getWorkId()) {
                        targetIndex = i;
                    }
                }
                Intent intent = new Intent(activity, YYSTrillVideoActivity.class);
                intent.putExtra("workId", infoBean.getWorkId());
                intent.putExtra("videolist", (Serializable) voideGraphicInfoBeanList);
                intent.putExtra("flag", 0);
                intent.putExtra("position", targetIndex);
                startActivity(intent);
                markBrowsed(infoBean);
            }

            @Override
            public void onPraiseClick(GraphicDomain infoBean, int position) {
                // Without a login the login screen opens instead; otherwise the current flag picks
                // the request, with 1 sending a withdraw and any other value a praise.
                if (Sheng.getInstance().isLoggedIn()) {
                    if (infoBean != null) {
                        if (infoBean.getPraiseFlag() == 1) {
                            togglePraise(infoBean, position, 0);
                        } else {
                            togglePraise(infoBean, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
                // Runs whether or not a praise request was sent.
                markBrowsed(infoBean);

            }

            @Override
            public void onItemClick(GraphicDomain infoBean, int position) {
                // Opening details needs a login; the whole loaded list is wrapped in a
                // GraphicSsIdDomain and sent along with the clicked workId.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    LogUtils.verbose("debugTag", "infoBean.getWorkId():" + infoBean.getWorkId());
                    intent.putExtra("graphic_work_id", infoBean.getWorkId());
                    GraphicSsIdDomain listDomain = new GraphicSsIdDomain();
                    listDomain.setRecordList(graphicInfoBeanList);
                    intent.putExtra("graphic_work_list", listDomain);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }


            }
        });
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The arguments are read before initViews, because initViews starts loadData, which picks
        // its source from type and ssId.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            ssId = getArguments().getLong("ssId");
        }
        View view = inflater.inflate(R.layout.view_newest_square, container, false);
        initViews(view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Starts the refresh animation only when nothing is loaded yet; the refresh listener set
        // in setupRecyclerView then calls loadData(true).
        if (noGuestSpaceRefreshLayout != null && graphicInfoBeanList.isEmpty()) noGuestSpaceRefreshLayout.startRefresh();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter, layout manager, decoration and listeners are created here, after
        // onCreateView has bound the views they attach to.
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // 8006 resets the playback fields and redraws, 8007 stores the event's int as the play
        // state and redraws, 8008 re-resolves the playing row with force and records the event's
        // work id, 2022 reloads at once, and 2033 defers the reload to onResume.
        switch (event.getState()) {
            case 8006:
                playState = 0;
                adapter.notifyDataSetChanged();
                layoutManager.invalidateSpanAssignments();
                currentGraphic = null;
                playingIndex = -1;
                setSelectedWorkId(-1);
                break;
            case 8009: {
                String timeStr = event.getEventStr();
                setCurrPlayTime(timeStr);
                // Only one row's time label is written instead of redrawing the whole list. The
                // lookup uses the adapter position one past playingIndex, and nothing happens if
                // that row is not laid out.
                if (playingIndex >= 0) {
                    RecyclerView.LayoutManager layoutManager = rvMusicTiebaList.getLayoutManager();
                    if (layoutManager != null) {
                        View view = layoutManager.findViewByPosition(playingIndex + 1);
                        if (view != null) {
                            TextView tvPlayTime = view.findViewById(R.id.tv_playTime);
                            tvPlayTime.setText(timeStr);
                        }
                    }
                }
                break;
            }
            case 8007:
                playState = event.getEventInt();
                adapter.notifyDataSetChanged();
                layoutManager.invalidateSpanAssignments();
                break;
            case 8008:
                updatePlayingIndex(true);
                setSelectedWorkId(event.getEventLong());
                break;
            case 2033:
                isNeedRefresh = true;
                break;
            case 2022:
                loadData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration check prevents registering twice. Events are received only between
        // onStart and onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each deferred request leads to exactly one
        // refresh.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            loadData(true);
        }

    }

    public void setSelectedWorkId(long selectedWorkId) {
        this.selectedWorkId = selectedWorkId;
    }

    public void updatePlayingIndex(boolean force) {
        // Without force the method does its work only on the first call; forced calls always run
        // and leave isFirstLoad as it is.
        if (!force && !isFirstLoad) {
            return;
        }
        if (!force) isFirstLoad = false;
        // The cached index is trusted only when the row at it has the same workId; otherwise the
        // list is searched, and if no row matches, playingIndex keeps its previous value.
        currentGraphic = Sheng.getRoomTempCache().getGraphicInfo();
        int position = Sheng.getRoomTempCache().getCurrentIndex();
        if (currentGraphic != null) {
            if (position >= 0 && position < graphicInfoBeanList.size() && currentGraphic.getWorkId() == graphicInfoBeanList.get(position).getWorkId()) {
                playingIndex = position;
            } else {
                for (int i = 0; i < graphicInfoBeanList.size(); i++) {
                    if (graphicInfoBeanList.get(i).getWorkId() == currentGraphic.getWorkId()) {
                        playingIndex = i;
                        return;
                    }
                }
            }
        } else {
            playingIndex = -1;
        }
    }

    @Override
    public BannerItemBinder createPresenter() {
        return new BannerItemBinder(activity);
    }

}
