/*
 * Shows a paged, pull-to-refresh feed of works in a RecyclerView and handles each row's actions:
 * praise, collect, gift, report, delete, comment, room entry and audio or video playback. The
 * fragment arguments pick the query: when skillTypeName equals the video string resource, refresh
 * and load-more call loadBoardHistory, and otherwise they call loadBoardRanking with skillTypeId.
 * Both loaders write into graphicList, which the adapter also holds, rebuild the mp4-only
 * videoList and switch between the list and the empty view. Playback fields are filled from the
 * room temp cache when the adapter asks for them and from EventBus messages, which are received
 * between onStart and onPause. The setup order is onAttach (arguments), onCreateView (view
 * binding), onActivityCreated (adapter and listeners), then lazyLoad, which starts the first
 * refresh.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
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
import com.alvorix.adapter.MusicTiebaAdapter;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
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

public class DynamicFragment extends LazyBaseFragment {
    /**
     * The adapter is built with this same list object, so every load and toggle changes it in
     * place and then calls a notify method; reassigning the field would leave the adapter showing
     * a stale list.
     */
    private List<GraphicDomain> graphicList = new ArrayList<>();
    private MusicTiebaAdapter adapter;
    /**
     * -1 means nothing is playing. It is set from the cache in getPlayingWorkId and from event
     * 8008, and reset to -1 on event 8006.
     */
    private long playingWorkId = -1;
    private String currPlayTime = "00:00";//当前播放的播放器时长
    /**
     * Copied from the cache in getPlayState or from event 8007, and reset to 0 on the stop event.
     */
    private int currPlayPosition = 0;//当前播放器状态
    /**
     * Index in graphicList of the row that is playing, or -1. Event 8009 uses it to find the
     * visible row whose play time text should change.
     */
    private int playingIndex = -1;
    /**
     * Snapshot taken from the cache by syncPlayingState. onVideoClick compares the clicked item
     * with it to choose between the two playGraphic modes.
     */
    private GraphicDomain currentGraphic;

    /**
     * Stays true until the first syncPlayingState(false) call, so calls that do not come from an
     * event resolve the playing row only once.
     */
    private boolean firstLoad = true;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Page size for both endpoints. The offset is the current list size, so the second page is
     * requested with offset 40 and size 40.
     */
    private int pageSize = 40;
    /**
     * Both filled from the fragment arguments in onAttach, with defaults 0 and "".
     */
    private int skillTypeId = 0;
    private String skillTypeName = "";
    private GiftDialog giftDialog;
    /**
     * The entries of graphicList whose work URL ends in mp4, kept in feed order. It is rebuilt
     * after every successful load and passed whole to the video activity.
     */
    private List<GraphicDomain> videoList = new ArrayList<>();
    /**
     * Set by event 2033 and consumed in onResume, which reloads the first page of the ranking feed
     * and clears the flag.
     */
    private boolean needsRefresh;

    /**
     * state is 1 to praise and 0 to cancel. The local item changes only after the server returns a
     * positive code; for example, pointNum 5 becomes 6 on a praise and 4 on a cancel. Errors are
     * ignored, so the row keeps its old state.
     */
    private void togglePraise(GraphicDomain item, int position, int state) {
        GraphicRepository.getInstance().loadBoardMembers(item.getWorkId(), state, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code > 0) {
                    if (state == 1) {//点赞
                        // The bounds check guards against a refresh clearing or shrinking the list
                        // while the request is in flight.
                        if (position >= 0 && position < graphicList.size()) {
                            graphicList.get(position).setPraiseFlag(1);
                            graphicList.get(position).setPointNum(graphicList.get(position).getPointNum() + 1);
                            adapter.notifyItemChanged(position);
                        }
                    } else {//取消点赞
                        if (position >= 0 && position < graphicList.size()) {
                            graphicList.get(position).setPraiseFlag(0);
                            graphicList.get(position).setPointNum(graphicList.get(position).getPointNum() - 1);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * size is the number of items already loaded and is sent as the offset. 0 means a refresh,
     * which clears the list, while load-more passes graphicList.size(), for example 40 after one
     * full page.
     */
    private void loadVideoList(final int size) {
        GraphicRepository.getInstance().loadBoardHistory(size, pageSize, new DataCallback<List<GraphicDomain>>() {

            @Override
            public void onSuccess(List<GraphicDomain> domainList) {
                if (domainList != null && domainList.size() >= 0) {
                    // Clearing happens only when the reply arrives, so old rows stay on screen
                    // until new data replaces them.
                    if (size == 0) {
                        graphicList.clear();
                    }
                    graphicList.addAll(domainList);
                    // videoList is rebuilt from the whole feed, not just the new page, so its
                    // order always follows graphicList.
                    videoList.clear();
                    for (int i = 0; i < graphicList.size(); i++) {
                        if (graphicList.get(i).getWorkUrl().endsWith("mp4")) {
                            videoList.add(graphicList.get(i));
                        }
                    }
                    // A full notify is used because the list may have been cleared and appended in
                    // the same pass.
                    adapter.notifyDataSetChanged();
                    if (graphicList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                // One callback ends whichever gesture started the load: the refresh if one is
                // running, otherwise the load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the loaded items are kept, and the empty view appears only if nothing
                // has loaded at all.
                if (graphicList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void shareGraphic(final GraphicDomain item) {
    }

    /**
     * Same flow as loadVideoList but uses the ranking query for skillTypeId. deleteWork, event
     * 2022 and onResume also call it with 0 to reload from the top.
     */
    private void loadGraphicList(final int size) {
        GraphicRepository.getInstance().loadBoardRanking(skillTypeId, 2, size, pageSize, new DataCallback<List<GraphicDomain>>() {

            @Override
            public void onSuccess(List<GraphicDomain> domainList) {
                if (domainList != null && domainList.size() >= 0) {
                    if (size == 0) {
                        graphicList.clear();
                    }
                    graphicList.addAll(domainList);
                    videoList.clear();
                    for (int i = 0; i < graphicList.size(); i++) {
                        if (graphicList.get(i).getWorkUrl().endsWith("mp4")) {
                            videoList.add(graphicList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (graphicList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                if (graphicList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * The id is sent as a string. A positive code shows the success dialog and reloads the first
     * page through loadGraphicList, and any other code or an error shows the failure toast.
     */
    final void deleteWork(final long workId) {
        GraphicRepository.getInstance().loadBoardByCode(String.valueOf(workId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code > 0) {
                    DialogUtils.showWorksDeleteSuccess(activity, "删除成功");
                    loadGraphicList(0);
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

    /**
     * Called from onCreateView. These three fields must be set before setupList and before any
     * loader callback uses them.
     */
    private void bindViews(View view) {
        refreshLayout = findChildView(view, R.id.refreshLayout);
        recyclerView = findChildView(view, R.id.recyclerView);
        emptyView = findChildView(view, R.id.empty_view);
    }

    /**
     * Runs from onActivityCreated, after bindViews has filled the view fields. One GiftDialog is
     * created here and retargeted on each gift click.
     */
    private void setupList() {
        giftDialog = new GiftDialog(activity);
        adapter = new MusicTiebaAdapter(activity, graphicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The tab type comes from comparing the argument name with the localized video
                // string, so the argument must match that resource text exactly to get the history
                // query.
                if (skillTypeName.equals(getString(R.string.video))) {
                    loadVideoList(0);
                } else {
                    loadGraphicList(0);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (skillTypeName.equals(getString(R.string.video))) {
                    // The number of items already loaded becomes the offset of the next page.
                    loadVideoList(graphicList.size());
                } else {
                    loadGraphicList(graphicList.size());
                }
            }
        });

        adapter.setOnItemClickListener(new MusicTiebaAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(GraphicDomain item, int position) {
                // Most row actions use the same gate: a logged-in user proceeds, and anyone else
                // is sent to the login activity.
                if (Sheng.getInstance().isLoggedIn()) {
                    // 点击条目 跳转详情页面,带上作品信息，
                    Intent intent_GraphicDetail = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    intent_GraphicDetail.putExtra("graphic_work_id", item.getWorkId());
                    // The whole current feed is wrapped and sent with the clicked id, so the
                    // detail screen receives the full list.
                    GraphicSsIdDomain graphicSsIdDomain = new GraphicSsIdDomain();
                    graphicSsIdDomain.setRecordList(graphicList);
                    intent_GraphicDetail.putExtra("graphic_work_list", graphicSsIdDomain);
                    startActivity(intent_GraphicDetail);
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onVideoClick(GraphicDomain item, int position, MusicTiebaAdapter.ItemViewHolder holder) {
                // 播放视频
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));

                    return;
                }
                // While the user is in a chat room, playback is refused with a notice and the
                // handler returns.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activity, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }

                if (item != null) {
                    // If the overlay permission check fails, the click does nothing further.
                    if (PermissionUtils.checkOverlayPermissionQuiet(activity)) {
                        //传递video list集合到缓存
                        Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(graphicList), 5);
                        // If the clicked work is the one in the currentGraphic snapshot, its id is
                        // recorded and mode 2 is sent. Otherwise the shown time resets to 00:00
                        // and mode 1 is sent.
                        if (currentGraphic != null && currentGraphic.getWorkId() == item.getWorkId()) {
                            setPlayingWorkId(item.getWorkId());
                            // 发送播放消息
                            Sheng.getRoomTempCache().playGraphic(item, position, 2);
                        } else {
                            //不在播放
                            setCurrPlayTime("00:00");
                            //播放作品
                            Sheng.getRoomTempCache().playGraphic(item, position, 1);
                        }
                    }
                }
            }

            @Override
            public void onHeadClick(GraphicDomain item, int position) {
                if (item != null) {
                    // A positive current room id opens that room instead of the user's zone.
                    if (item.getCurrentRoomId() > 0) {
                        RoomEnterHelper.resetAndEnterRoom(activity, "" + item.getCurrentRoomId());
                    } else {
                        // 跳转用户空间
                        Intent intent_UserZone = new Intent(activity, YYSUserZoneActivity.class);
                        intent_UserZone.putExtra("userzonessid", item.getSsId());
                        intent_UserZone.putExtra("isJumoDynamic", true);
                        startActivity(intent_UserZone);
                    }
                }
            }

            @Override
            public void onWorkTagClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 进入创作标签列表
                    if (item.getWorkTagId() > 0) {
                        Intent intent_DynamicWorkTagList = new Intent(activity, YYSDynamicWorkTagListActivity.class);
                        intent_DynamicWorkTagList.putExtra("dynamic_work_tag_id", item.getWorkTagId());
                        intent_DynamicWorkTagList.putExtra("dynamic_work_tag_name", item.getWorkTag());
                        startActivity(intent_DynamicWorkTagList);
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onMoreClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (item != null) {
                        showMoreMenu(item);
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onPlayClick(GraphicDomain item, int position) {
                // Converts the adapter position into an index within videoList. The loop has no
                // break, so the last match wins, and the result stays 0 when the item is not an
                // mp4. For example, with the feed [image A, video B, video C], clicking C gives 1
                // rather than 2.
                int position_fix = 0;
                for (int i = 0; i < videoList.size(); i++) {
                    if (item.getWorkId() == videoList.get(i).getWorkId()) {
                        position_fix = i;
                    }
                }

                Intent intent_TrillVideo = new Intent(activity, YYSTrillVideoActivity.class);
                intent_TrillVideo.putExtra("workId", item.getWorkId());
                // Putting the list as a Serializable extra requires its GraphicDomain elements to
                // be serializable as well.
                intent_TrillVideo.putExtra("videolist", (Serializable) videoList);
                intent_TrillVideo.putExtra("flag", 0);
                intent_TrillVideo.putExtra("position", position_fix);

                startActivity(intent_TrillVideo);
            }

            @Override
            public void onRoomClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 进入房间
                    if (item != null && item.getCurrentRoomId() > 0) {
                        RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(item.getCurrentRoomId()));
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onOrderClick(GraphicDomain item, int position) {

            }

            @Override
            public void onCollectClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 用户是否已收藏此条目，是否可以再次点击收藏，开始收藏，发送请求到后台，收藏成功后，修改状态，
                    if (item != null) {
                        // Collection uses -1 to cancel, while praise below uses 0.
                        if (item.getCollectionFlag() == 1) {//取消收藏
                            toggleCollection(item, position, -1);
                        } else {//收藏
                            toggleCollection(item, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onPraiseClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 用户是否已点赞此条目，是否可以再次点击赞，发送请求到后台，点赞成功，修改状态，
                    if (item != null) {
                        // praiseFlag 1 means already praised, so the click sends the cancel state
                        // 0.
                        if (item.getPraiseFlag() == 1) {//取消点赞
                            togglePraise(item, position, 0);
                        } else {//点赞
                            togglePraise(item, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public String getPlayingText() {
                // Calling syncPlayingState(false) here resolves playingIndex from the cache only
                // on the first call, because firstLoad is cleared then.
                syncPlayingState(false);
                // With no graphic in the cache, the last stored time is returned unchanged.
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    setCurrPlayTime(Sheng.getRoomTempCache().getCurrPlayTime());
                }
                return currPlayTime;
            }

            @Override
            public int getPlayState() {
                // Falls back to the last known state when the cache holds no graphic.
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    currPlayPosition = Sheng.getRoomTempCache().getPlayState();
                }
                return currPlayPosition;
            }

            @Override
            public long getPlayingWorkId() {
                GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (graphicInfo != null) {
                    setPlayingWorkId(graphicInfo.getWorkId());
                }
                return playingWorkId;
            }

            @Override
            public void onGiftClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // The self check applies only to positive ssIds that match the logged-in user.
                    if (item.getSsId() > 0 && item.getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast("不能给自己送礼哦~");
                    } else {
                        // The shared dialog is retargeted to this author and work before every
                        // show.
                        giftDialog.setTargetUserId(item.getSsId());
                        giftDialog.setChatInfo(item.getWorkId(), true, null);
                        giftDialog.show();
                    }
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCommentClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent_GraphicDetail = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    intent_GraphicDetail.putExtra("graphic_work_id", item.getWorkId());
                    GraphicSsIdDomain graphicSsIdDomain = new GraphicSsIdDomain();
                    graphicSsIdDomain.setRecordList(graphicList);
                    intent_GraphicDetail.putExtra("graphic_work_list", graphicSsIdDomain);
                    startActivity(intent_GraphicDetail);
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onUserInfoClick(GraphicDomain item, int position) {
                Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", item.getSsId());
                intent.putExtra("isJumoDynamic", true);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * state is 1 to collect and -1 to cancel. Only a positive server code changes the row:
     * collectNum goes up or down by one, and only collecting shows the success dialog. Errors are
     * ignored.
     */
    private void toggleCollection(GraphicDomain item, int position, int state) {
        GraphicRepository.getInstance().loadBoardFeed(item.getWorkId(), state, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code > 0) {
                    if (state == 1) {//收藏
                        // Guards against the list having changed size while the request was
                        // pending.
                        if (position >= 0 && position < graphicList.size()) {
                            DialogUtils.showWorksDeleteSuccess(activity, activity.getResources().getString(R.string.collection_success));

                            graphicList.get(position).setCollectionFlag(1);
                            graphicList.get(position).setCollectNum(graphicList.get(position).getCollectNum() + 1);
                            adapter.notifyItemChanged(position);
                        }
                    } else {//取消收藏
                        if (position >= 0 && position < graphicList.size()) {
                            graphicList.get(position).setCollectionFlag(0);
                            graphicList.get(position).setCollectNum(graphicList.get(position).getCollectNum() - 1);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    //切换播放
    public void setPlayingWorkId(long workId) {
        this.playingWorkId = workId;
    }

    /**
     * Builds a bottom dialog. Works with delFlag >= 1 get the taller 185 dp height, which fits the
     * delete row that is made visible below, and all other works get 140 dp.
     */
    public void showMoreMenu(final GraphicDomain item) {
        final AdaptiveDialog bottomDialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        bottomDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        bottomDialog.setContentView(R.layout.dialog_music_tieba_more);
        bottomDialog.setGravity2(0);
        bottomDialog.setWidthRatio(0.0);
        if (item.getDelFlag() >= 1) {//是自己的作品
            bottomDialog.setHeightDp(185);
        } else {
            bottomDialog.setHeightDp(140);
        }
        // Gravity, width ratio and height are configured first, and applyWindowParams is called
        // before show.
        bottomDialog.applyWindowParams();
        bottomDialog.show();

        // The views are looked up after setContentView has inflated the menu layout into the
        // dialog.
        final TextView shareTv = bottomDialog.findViewById(R.id.tv_share);
        final TextView deleteTv = bottomDialog.findViewById(R.id.tv_delete);
        final TextView jubaoTv = bottomDialog.findViewById(R.id.tv_jubao);
        final TextView cancleTv = bottomDialog.findViewById(R.id.tv_cancle);

        if (item.getDelFlag() >= 1) {//是自己的作品
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }

        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action closes the menu before it does its work.
                bottomDialog.dismiss();
                shareGraphic(item);
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

                // Deletion goes through a confirm dialog, and the work is deleted only on confirm.
                if (item.getDelFlag() >= 1) {//是自己的作品
                    DialogUtils.showWorksDelete(activity, "确定要删除该条作品？", new DialogUtils.ConfirmListener() {

                        @Override
                        public void onConfirm() {
                            deleteWork(item.getWorkId());
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                }
            }
        });

        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Reporting your own account is blocked by comparing the author's ssId with the
                // logged-in user's ssId.
                if (item.getSsId() == AppConfig.getLoginUserSsid()) {
                    showToast("不能举报自己哦~");
                } else {
                    ReportDialog reportDialog = new ReportDialog(activity, item.getSsId(), 1, "该用户", "");
                    reportDialog.show();
                }
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * There are two kinds of caller: a non-event call runs only while firstLoad is true and then
     * clears it, while event 8008 passes true and always runs. The cached index is used when it
     * points at the same work; otherwise the list is scanned. For example, if cachedIndex is 3 but
     * a reload moved the work to 7, the scan finds 7. If the work is not found, playingIndex keeps
     * its previous value.
     */
    public void syncPlayingState(boolean isFromEvent) {
        if (!isFromEvent && !firstLoad) {
            return;
        }
        if (!isFromEvent) {
            firstLoad = false;
        }
        currentGraphic = Sheng.getRoomTempCache().getGraphicInfo();
        int cachedIndex = Sheng.getRoomTempCache().getCurrentIndex();

        if (currentGraphic != null) {
            if (cachedIndex >= 0 && cachedIndex < graphicList.size() && currentGraphic.getWorkId() == graphicList.get(cachedIndex).getWorkId()) {
                playingIndex = cachedIndex;
            } else {
                for (int i = 0; i < graphicList.size(); i++) {
                    if (graphicList.get(i).getWorkId() == currentGraphic.getWorkId()) {
                        playingIndex = i;
                        break;
                    }
                }
            }
        } else {
            // With no graphic in the cache, no row is marked as playing.
            playingIndex = -1;
        }
    }


    /**
     * startRefresh fires the onRefresh listener, which loads the first page. The null check skips
     * the call when the view has not been created yet.
     */
    @Override
    protected void lazyLoad() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        skillTypeId = getArguments().getInt("skillTypeId", 0);
        skillTypeName = getArguments().getString("skillTypeName", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, and the fragment system adds it later.
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the handler can update views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        int arg0 = messageEvent.getState();
        if (arg0 == 8008) {//播放器播放准备
            syncPlayingState(true);
            // The playing row is resolved before the work id from the event is stored.
            setPlayingWorkId(messageEvent.getEventLong());
        } else if (arg0 == 8009) {//显示播放作品时长
            // The local variable shadows the field; the value is stored through the setter and
            // then written straight into the playing row's text without rebinding it.
            // findViewByPosition returns null for rows that are off screen, and those are skipped.
            String currPlayTime = messageEvent.getEventStr();
            setCurrPlayTime(currPlayTime);
            if (playingIndex >= 0) {
                View updateView = recyclerView.getLayoutManager().findViewByPosition(playingIndex);
                if (updateView != null) {
                    TextView play_time = updateView.findViewById(R.id.tv_playTime);
                    play_time.setText(currPlayTime);
                }
            }
        } else if (arg0 == 8006) {//播放器停止播放
            // Stopping clears every playback field and redraws all rows so no row still shows a
            // playing state.
            currPlayPosition = 0;
            adapter.notifyDataSetChanged();
            currentGraphic = null;
            playingIndex = -1;
            setPlayingWorkId(-1);

        } else if (arg0 == 8007) {//显示播放作品播放器状态
            currPlayPosition = messageEvent.getEventInt();
            adapter.notifyDataSetChanged();
        } else if (arg0 == 2022) {//刷新作品列表
            loadGraphicList(0);
        } else if (arg0 == 2033) {
            // Defers the reload until the next onResume instead of loading now.
            needsRefresh = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with the guarded register in onStart; the isRegistered checks keep repeated calls
        // from registering twice or unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads through the ranking query from offset 0 and clears the flag so it runs only
        // once.
        if (needsRefresh) {
            loadGraphicList(0);
            needsRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here lets the fragment receive the playback and refresh events handled
        // above.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }
}
