/*
 * Shows a paged feed of graphic works in a pull-to-refresh list and turns each row action into a
 * login check, a screen launch, a dialog or a repository call. loadData fills graphicList and
 * derives videoList from it. The adapter reads graphicList directly and pulls playback state back
 * through listener callbacks such as getVoiceText, getPlayingWorkId and getVoiceState. Playback
 * state comes from the shared room temp cache and from EventBus messages, which update
 * currentWorkId, currPosition, currPlayTime and playingIndex. Adapter positions are one greater
 * than list indexes, so single-row updates use position + 1.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSDynamicWorkTagListActivity;
import com.alvorix.activity.YYSMusicTiebaDetailActivity;
import com.alvorix.activity.YYSTrillVideoActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.adapter.NewFollowAdapter;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.ReportDialog;

import app.callback.DataCallback;

import api.GraphicRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowDynamicFragment extends LazyBaseFragment {
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place, followed
     * by notify calls, and never reassigned.
     */
    private List<GraphicDomain> graphicList = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NewFollowAdapter adapter;
    /**
     * Holds -1 when no work is playing. It is reset to -1 by event 8006 and otherwise comes from
     * the cache or from event 8008.
     */
    private long currentWorkId = -1;  //当前播放作品id
    private GiftDialog giftDialog;
    /**
     * Last work read from the room temp cache by updatePlayingIndex. onCoverClick compares its
     * workId with the tapped work to choose play mode 2 instead of 1.
     */
    private GraphicDomain playingDomain;
    private LinearLayout emptyView;
    /**
     * Value that getVoiceText returns for the playing row. It is reset to 00:00 when a different
     * work starts and is overwritten by event 8009 or by the cache.
     */
    private String currPlayTime = "00:00";
    /**
     * Holds a play state, not a position. It is copied from the cache's getPlayState or from event
     * 8007's int, and is set to 0 by event 8006.
     */
    private int currPosition = 0;
    /**
     * Index into graphicList of the playing work, or -1 when there is none. The matching
     * RecyclerView position is playingIndex + 1 because of the header row.
     */
    private int playingIndex = -1;
    private boolean pendingRefresh; // 标记是否需要在onResume刷新
    /**
     * Lets the adapter's getVoiceText() pull the playing index from the cache only once; later
     * syncs come through forced events.
     */
    private boolean initialLoad = true; // 非强制调用时只从缓存同步一次playingIndex
    /**
     * The entries of graphicList whose workUrl ends with mp4. It is rebuilt after each successful
     * load and passed to the video screen together with an index into it.
     */
    private List<GraphicDomain> videoList = new ArrayList<>();
    private int pageSize = 40; // 每页数量
    private int pageIndex = 0; // 页码

    private void bindViews(View view) {
        refreshLayout = (TwinklingRefreshLayout) findChildView(view, R.id.refreshLayout);
        recyclerView = (RecyclerView) findChildView(view, R.id.recyclerView);
        emptyView = (LinearLayout) findChildView(view, R.id.empty_view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.view_follow_dynamic, container, false);
        bindViews(view);
        // Registered here and unregistered in onDestroyView, so the event subscription spans the
        // lifetime of the view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // refreshLayout is bound in onCreateView, so this check covers a lazyLoad call that
        // arrives before the view exists.
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and the refresh listener must exist before loadData runs, because its
        // callback notifies the adapter and finishes the refresh layout.
        setupRecyclerView();
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCheck();
        // Event 2033 only sets this flag, so a reload requested while the fragment is in the
        // background happens once, on the next resume.
        if (pendingRefresh) {
            pendingRefresh = false;
            loadData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setupRecyclerView() {
        // One gift dialog is reused for every row; onGiftClick sets a new target before each show.
        giftDialog = new GiftDialog(activity);
        adapter = new NewFollowAdapter(activity, graphicList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Pulling down reloads from page 0 and replaces the list; pulling up appends the next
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

        adapter.setOnItemClickListener(new NewFollowAdapter.OnItemActionListener() {
            @Override
            public void onMoreClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        showMoreDialog(domain);
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onVideoClick(GraphicDomain domain, int position) {
                // The index stays 0 when the tapped work is not in videoList, and if a workId
                // appears more than once the loop keeps the last match.
                int index = 0;
                for (int i = 0; i < videoList.size(); i++) {
                    if (domain.getWorkId() == videoList.get(i).getWorkId()) {
                        index = i;
                    }
                }
                Intent intent = new Intent(activity, YYSTrillVideoActivity.class);
                intent.putExtra("workId", domain.getWorkId());
                // Passes the whole video subset so the video screen can move through it, starting
                // at position index.
                intent.putExtra("videolist", (Serializable) videoList);
                intent.putExtra("flag", 0);
                intent.putExtra("position", index);
                startActivity(intent);
            }

            @Override
            public void onOrderClick(GraphicDomain domain, int position) {
            }

            @Override
            public String getVoiceText() {
                //播放时间
                updatePlayingIndex(false);
                GraphicDomain workInfo = Sheng.getRoomTempCache().getGraphicInfo();
                // Without a cached work, the last stored time is returned unchanged.
                if (workInfo != null) {
                    setCurrPlayTime(Sheng.getRoomTempCache().getCurrPlayTime());
                }
                return currPlayTime;
            }

            @Override
            public void onZanClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // A praise flag of 1 means already praised, so the tap sends type 0 to
                        // undo it; any other flag sends type 1.
                        if(domain.getPraiseFlag() == 1) {
                            praiseWork(domain, position, 0);
                        }else {
                            praiseWork(domain, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onGiftClick(GraphicDomain domain, int position) {
                // 礼物打赏
                if (Sheng.getInstance().isLoggedIn()) {
                    // An ssId of 0 or less never matches, so only a positive id equal to the
                    // logged-in user's id is blocked.
                    if(domain.getSsId() > 0 && domain.getSsId() == AppConfig.getLoginUserSsid()){
                        showToast("不能给自己送礼哦~");
                        return;
                    }
                    giftDialog.setTargetUserId(domain.getSsId());
                    giftDialog.setChatInfo(domain.getWorkId(), true, null);
                    giftDialog.show();

                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            /** 用户头像：在直播间则进入直播间，否则跳转到用户主页 */
            @Override
            public void onHeadClick(GraphicDomain domain, int position) {
                    if (domain != null) {
                        if(domain.getCurrentRoomId() > 0){
                            RoomEnterHelper.resetAndEnterRoom(activity, domain.getCurrentRoomId()+"");
                        }else {
                            Intent intent1 = new Intent(activity, YYSUserZoneActivity.class);
                            intent1.putExtra("userzonessid", domain.getSsId());
                            intent1.putExtra("isJumoDynamic", true);
                            startActivity(intent1);
                        }
                    }
            }

            @Override
            public void onCoverClick(GraphicDomain domain, int position, NewFollowAdapter.ItemViewHolder vh) {
                //播放
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                    return ;
                }
                // 在语音房内不播放，并提示用户
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activity, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                    return;
                }
                if (domain != null && PermissionUtils.checkPermission(activity)) {
                    // Before every play request, the cache's play list is refreshed from the
                    // current feed as filtered by MyUtils.filterValidWorks.
                    Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(graphicList), 5);
                    // Tapping the work that is already loaded passes mode 2 and keeps its play
                    // time. Any other work resets the time to 00:00 and passes mode 1.
                    if (playingDomain != null && playingDomain.getWorkId() == domain.getWorkId()) {
                        setCurrentWorkId(domain.getWorkId());
                        Sheng.getRoomTempCache().playGraphic(domain, position, 2);

                    } else {
                        setCurrPlayTime("00:00");
                        Sheng.getRoomTempCache().playGraphic(domain, position, 1);
                    }
                }
            }

            @Override
            public long getPlayingWorkId() {
                // The cache takes precedence whenever it holds a work; otherwise the id from the
                // last event, or -1, is returned.
                GraphicDomain workInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (workInfo != null) {
                    setCurrentWorkId(workInfo.getWorkId());
                }
                return currentWorkId;
            }

            @Override
            public void onRoomClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // Rows without a positive current room id do nothing on tap.
                        if (domain.getCurrentRoomId() > 0) {
                            RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(domain.getCurrentRoomId()));
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public int getVoiceState() {
                GraphicDomain workInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (workInfo != null) {
                    currPosition = Sheng.getRoomTempCache().getPlayState();
                }
                return currPosition;
            }



            @Override
            public void onCollectClick(GraphicDomain bean, int position) {
                /*收藏*/
                if (Sheng.getInstance().isLoggedIn()) {
                    if(bean != null){
                        // A collection flag of 1 sends type -1 to remove the collection; any other
                        // flag sends type 1 to add it.
                        if(bean.getCollectionFlag() == 1){
                            collectWork(bean, position, -1);
                        }else {
                            collectWork(bean, position,1);
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }

            }

            @Override
            public void onTagClick(GraphicDomain bean, int position) {
                /*标签*/
                if (Sheng.getInstance().isLoggedIn()) {
                    // Works without a positive tag id ignore the tap.
                    if(bean.getWorkTagId() > 0 ){
                        Intent intent = new Intent(activity, YYSDynamicWorkTagListActivity.class);
                        intent.putExtra("dynamic_work_tag_id", bean.getWorkTagId());
                        intent.putExtra("dynamic_work_tag_name", bean.getWorkTag());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCommentClick(GraphicDomain bean, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // The detail screen receives the tapped work id plus the whole feed wrapped in
                    // a GraphicSsIdDomain, the same payload that onItemClick sends.
                    Intent intent = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    intent.putExtra("graphic_work_id", bean.getWorkId());
                    GraphicSsIdDomain domain = new GraphicSsIdDomain();
                    domain.setRecordList(graphicList);
                    intent.putExtra("graphic_work_list", domain);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }
            @Override
            public void onItemClick(GraphicDomain bean, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    intent.putExtra("graphic_work_id", bean.getWorkId());
                    GraphicSsIdDomain domain = new GraphicSsIdDomain();
                    domain.setRecordList(graphicList);
                    intent.putExtra("graphic_work_list", domain);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

        });

    }

    private void loadData(boolean refresh) {
        // A refresh restarts at page 0; pageIndex moves forward only after a successful response.
        if (refresh) {
            pageIndex = 0;
        }
        // Bounds come from the page number. For example, page 2 with 40 per page requests start 80
        // and end 120.
        int start = pageIndex * pageSize;
        int end = pageIndex * pageSize + pageSize;
        // Paging stops once end would reach 500. Page 11 (end 480) still loads, while page 12 (end
        // 520) only closes the spinner, so at most twelve pages are requested.
        if (end >= 500) {
            // Whichever spinner is active is closed, so the layout does not stay in its loading
            // state; both callbacks below do the same.
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
            return;
        }
        GraphicRepository.getInstance().loadBoardPage(2, start, end, new DataCallback<List<GraphicDomain>>() {
            @Override
            public void onSuccess(List<GraphicDomain> data) {
                if (data != null) {
                    if (data.size() >= 0) {
                        pageIndex++;
                        // On a refresh, the old rows are dropped only after new data arrives, so a
                        // failed refresh keeps the previous list on screen.
                        if (refresh) {
                            graphicList.clear();
                        }
                        graphicList.addAll(data);
                        // videoList is rebuilt from the full list rather than appended to, so
                        // after a load it always matches graphicList.
                        videoList.clear();
                        for (int i = 0; i < graphicList.size(); i++) {
                            if(graphicList.get(i).getWorkUrl().endsWith("mp4")){
                                videoList.add(graphicList.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // Visibility depends on the full list, so an empty next page leaves the existing
                // rows shown.
                if (graphicList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors change no data; they only reapply the list-or-empty visibility and close
                // the spinner.
                if (graphicList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void resumeCheck() {
    }

    //删除条目
    final void deleteWork(long workId) {
        // The work id is sent as a string. A positive Long result counts as success and triggers a
        // full reload from page 0, while null, zero, a negative value or an error shows the
        // failure toast.
        GraphicRepository.getInstance().loadBoardByCode(String.valueOf(workId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data > 0) {
                    DialogUtils.showWorksDeleteSuccess(activity, "删除成功");
                    loadData(true);
                } else {
                    showToast("删除失败~");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("删除失败~");
            }
        });
    }

    //收藏 取消收藏条目
    private void collectWork(GraphicDomain bean, int position, int type){
        // Type 1 adds a collection and type -1 removes it. On a positive result, the local row's
        // flag and count are changed in place without a reload, and errors are ignored.
        GraphicRepository.getInstance().loadBoardFeed(bean.getWorkId(), type, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if(data!= null && data > 0){
                    if(type == 1){
                        // Bounds are checked again when the response arrives, because a reload may
                        // have shrunk graphicList in the meantime.
                        if (position >= 0 && position < graphicList.size()) {
                            DialogUtils.showWorksDeleteSuccess(activity, activity.getResources().getString(R.string.collection_success));
                            graphicList.get(position).setCollectionFlag(1);
                            graphicList.get(position).setCollectNum(graphicList.get(position).getCollectNum() + 1);
                            // The adapter position is the list index + 1 because of the header
                            // row. For example, list item 0 is redrawn at position 1.
                            adapter.notifyItemChanged(position + 1);
                        }
                    }else {
                        if (position >= 0 && position < graphicList.size()) {
                            graphicList.get(position).setCollectionFlag(0);
                            graphicList.get(position).setCollectNum(graphicList.get(position).getCollectNum() - 1);
                            adapter.notifyItemChanged(position + 1);
                        }
                    }

                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
    //分享条目
    private void shareWork(GraphicDomain domain) {
    }

    //点赞 取消点赞
    private void praiseWork(GraphicDomain bean, int position, int type) {
        // Type 1 praises and type 0 withdraws. Only a positive result updates the row's flag and
        // point count, and errors are ignored.
        GraphicRepository.getInstance().loadBoardMembers(bean.getWorkId(), type, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if(data != null && data > 0) {
                    if (type == 1) {
                        if (position >= 0 && position < graphicList.size()) {
                            // 点赞成功
                            graphicList.get(position).setPraiseFlag(1);
                            graphicList.get(position).setPointNum(graphicList.get(position).getPointNum() + 1);
                            adapter.notifyItemChanged(position + 1);
                        }
                    } else {
                        if (position >= 0 && position < graphicList.size()) {
                            // 取消点赞成功
                            graphicList.get(position).setPraiseFlag(0);
                            graphicList.get(position).setPointNum(graphicList.get(position).getPointNum() - 1);
                            adapter.notifyItemChanged(position + 1);
                        }
                    }
                }
            }
            @Override
            public void onError(Exception e) { }

        });
    }

    //弹出更多操作对话框（分享、删除、举报）
    public void showMoreDialog(GraphicDomain domain) {
        AdaptiveDialog dlg = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dlg.getWindow().setWindowAnimations(R.style.AnimBottom);
        dlg.setContentView(R.layout.dialog_music_tieba_more);
        dlg.setGravity2(0);
        dlg.setWidthRatio(0.0);
        // 如果可以删除 高度185 不能删除 高度140
        if (domain.getDelFlag() >= 1) {
            dlg.setHeightDp(185f);
        } else {
            dlg.setHeightDp(140f);
        }
        dlg.applyWindowParams();
        dlg.show();
        TextView tv_share = (TextView) dlg.findViewById(R.id.tv_share);
        TextView tv_jubao = (TextView) dlg.findViewById(R.id.tv_jubao);
        TextView tv_cancle = (TextView) dlg.findViewById(R.id.tv_cancle);
        TextView tv_delete = (TextView) dlg.findViewById(R.id.tv_delete);
        // The delete row is shown under the same delFlag rule that picks the taller height, and
        // DeleteClickListener checks delFlag again before asking for confirmation.
        if (domain.getDelFlag() >= 1) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                shareWork(domain);
            }
        });
        // Deletion runs through DeleteClickListener and DeleteConfirmCallback, which call
        // deleteWork on this fragment after the user confirms.
        tv_delete.setOnClickListener(new DeleteClickListener(this, dlg, domain));
        tv_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                // Reporting one's own work is blocked by comparing the author's ssId with the
                // logged-in user's.
                if(domain.getSsId() ==  AppConfig.getLoginUserSsid()){
                    showToast("不能举报自己哦~");
                    return;
                }
                new ReportDialog(activity, domain.getSsId(), 1, "该用户", "").show();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread because several cases touch the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        int state = event.getState();
        switch (state) {
            // 2022 reloads immediately, whereas 2033 only marks a reload for the next onResume.
            case 2022:
                loadData(true);
                break;
            case 2033:
                pendingRefresh = true;
                break;
            // 8006 clears all playback state (play state 0, no playing work, no index) and redraws
            // every row.
            case 8006:
                currPosition = 0;
                adapter.notifyDataSetChanged();
                playingDomain = null;
                playingIndex = -1;
                setCurrentWorkId(-1);
                break;
            // 8007 carries a new play state in its int and redraws every row to show it.
            case 8007:
                currPosition = event.getEventInt();
                adapter.notifyDataSetChanged();
                break;
            // 8008 forces a resync of the playing index from the cache, bypassing the one-time
            // rule, and takes the work id from the event's long.
            case 8008:
                updatePlayingIndex(true);
                setCurrentWorkId(event.getEventLong());
                break;
            case 8009:
                // 只更新当前播放条目的播放时间
                String playTime = event.getEventStr();
                setCurrPlayTime(playTime);
                // When no playing row is known, the time is still stored for getVoiceText to
                // return when a row binds.
                if (playingIndex >= 0) {
                    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                    if (lm != null) {
                        View child = lm.findViewByPosition(playingIndex + 1); // +1 for header
                        // findViewByPosition returns null for rows that are off screen; those rows
                        // read the time from getVoiceText() when they bind.
                        if (child != null) {
                            TextView tvPlayTime = (TextView) child.findViewById(R.id.tv_playTime);
                            tvPlayTime.setText(playTime);
                        }
                    }
                }
                break;
        }
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }

    public void setCurrentWorkId(long currentWorkId) {
        this.currentWorkId = currentWorkId;
    }

    /**
     * Resolves playingIndex from the cache's work and index. A forced call always runs, while a
     * non-forced call runs only while initialLoad is true and then clears it, so repeated
     * getVoiceText calls do not rescan the list.
     */
    public void updatePlayingIndex(boolean force) {
        // 非强制调用只从缓存同步一次
        if (!force && !initialLoad) return;
        if (!force) initialLoad = false;
        playingDomain = Sheng.getRoomTempCache().getGraphicInfo();
        final int cacheIndex = Sheng.getRoomTempCache().getCurrentIndex();
        if (playingDomain != null) {
            // cacheIndex越界或指向的条目和playingDomain对不上时，按workId重新查找index
            if (cacheIndex < 0 || cacheIndex >= graphicList.size() || playingDomain.getWorkId() != graphicList.get(cacheIndex).getWorkId()) {
                // For example, a cacheIndex of 5 with only 3 rows, or a row with a different
                // workId, falls back to this scan. If no row matches, playingIndex keeps its
                // previous value.
                for (int i = 0; i < graphicList.size(); i++) {
                    if (graphicList.get(i).getWorkId() == playingDomain.getWorkId()) {
                        playingIndex = i;
                        break;
                    }
                }
            } else {
                playingIndex = cacheIndex;
            }
        } else {
            // No cached work means nothing is playing, so no row is marked.
            playingIndex = -1;
        }
    }

}
