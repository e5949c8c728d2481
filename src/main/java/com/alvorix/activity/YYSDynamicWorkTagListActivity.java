/*
 * Shows a paged list of works for one tag id, loaded through GraphicRepository into workList.
 * MusicTiebaAdapter shares that same list, and every callback changes it in place and then
 * notifies the adapter. Pull-to-refresh reloads from offset 0 and load-more asks from the current
 * size, so onCreate must install the listener in setupList before startRefresh fires the first
 * load. Playback goes through Sheng.getRoomTempCache(): player events on the main thread update
 * playingWorkId, currPlayState, currPlayTime and playingIndex, and the adapter reads them back
 * through the listener's getters. Most row actions require login and otherwise open
 * YYKkLoginActivity.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.MusicTiebaAdapter;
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
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.ReportDialog;

import api.GraphicRepository;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The works and dynamics of one creation tag (extras "dynamic_work_tag_id" and
 * "dynamic_work_tag_name"). Rows play through the shared works player like the dynamics feed.
 */
public class YYSDynamicWorkTagListActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backImage;
    private TextView titleText;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    /**
     * Built in setupList over workList itself, so a change to the list reaches the screen only
     * through the notify call that follows it.
     */
    private MusicTiebaAdapter adapter;
    private final List<GraphicDomain> workList = new ArrayList<>();
    /**
     * Page length for every request: with 40 rows loaded, load-more asks for offset 40 and up to
     * 20 more.
     */
    private final int pageSize = 20;
    /**
     * A missing extra reads as 0; onWorkTagClick compares against this to skip the tag already
     * shown.
     */
    private long workTagId;
    private String workTagName;
    private GiftDialog giftDialog;

    /**
     * -1 while no work is playing. Stop event 8006 resets it.
     */
    private long playingWorkId = -1;
    /**
     * Formatted play time for the playing row; it is reset to 00:00 whenever a different work is
     * started from a tap.
     */
    private String currPlayTime = "00:00";
    /**
     * Last state from event 8007, or 0 after a stop; getPlayState prefers the shared player's
     * value while it holds a work.
     */
    private int currPlayState = 0;
    /**
     * Adapter position of the playing work, or -1 when it isn't in workList; event 8009 uses it to
     * find the row whose time to update.
     */
    private int playingIndex = -1;
    /**
     * Work held by the shared player as of the last prepare event; it is null after a stop, so the
     * next tap starts from the beginning instead of resuming.
     */
    private GraphicDomain playingWork;

    private void initViews() {
        workTagId = getIntent().getLongExtra("dynamic_work_tag_id", 0L);
        workTagName = getIntent().getStringExtra("dynamic_work_tag_name");

        backImage = (ImageView) findView(R.id.iv_back);
        titleText = (TextView) findView(R.id.tvTitle);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refreshLayout);
        recyclerView = (RecyclerView) findView(R.id.mRecyclerView);
        emptyLayout = (LinearLayout) findView(R.id.noDataLayout);

        // A null or empty name leaves the layout's own title in place.
        if (!TextUtils.isEmpty(workTagName)) {
            titleText.setText("#" + workTagName);
        }
        backImage.setOnClickListener(this);
        // One gift dialog is reused for every row; onGiftClick retargets it before each show.
        giftDialog = new GiftDialog(this);
    }

    private void setupList() {
        adapter = new MusicTiebaAdapter(this, workList);
        recyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Refresh always starts from offset 0, while load-more uses the loaded count as its
        // offset.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadWorks(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                loadWorks(workList.size());
            }
        });

        adapter.setOnItemClickListener(new MusicTiebaAdapter.OnItemActionListener() {
            // A row tap and a comment tap lead to the same detail screen.
            @Override
            public void onItemClick(GraphicDomain item, int position) {
                openDetail(item);
            }

            @Override
            public void onCommentClick(GraphicDomain item, int position) {
                openDetail(item);
            }

            @Override
            public void onVideoClick(GraphicDomain item, int position, MusicTiebaAdapter.ItemViewHolder holder) {
                // Playback needs a login; when logged out, the tap only opens the login screen.
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                    return;
                }
                // Playback is refused while the user is in a chat room.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(context, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                // A null item or a failed overlay check does nothing; otherwise the shared
                // player's queue is replaced with the filtered workList on every tap.
                if (item != null && PermissionUtils.checkOverlayPermissionQuiet(YYSDynamicWorkTagListActivity.this)) {
                    Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(workList), 5);
                    // The same work resumes; any other one starts from the beginning.
                    if (playingWork != null && playingWork.getWorkId() == item.getWorkId()) {
                        playingWorkId = item.getWorkId();
                        // playingWorkId is set here so the row matches the resumed work without
                        // waiting for an event; currPlayTime is kept.
                        Sheng.getRoomTempCache().playGraphic(item, position, 2);
                    } else {
                        // A new start clears the shown time before the player reports any
                        // progress.
                        currPlayTime = "00:00";
                        Sheng.getRoomTempCache().playGraphic(item, position, 1);
                    }
                }
            }

            @Override
            public void onHeadClick(GraphicDomain item, int position) {
                if (item == null) {
                    return;
                }
                // A user with a positive room id is taken into that room; any other value opens
                // their profile.
                if (item.getCurrentRoomId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(YYSDynamicWorkTagListActivity.this, "" + item.getCurrentRoomId());
                } else {
                    openUserZone(item);
                }
            }

            @Override
            public void onUserInfoClick(GraphicDomain item, int position) {
                // Unlike the head tap, this always opens the profile, even when the user is in a
                // room.
                openUserZone(item);
            }

            @Override
            public void onWorkTagClick(GraphicDomain item, int position) {
                // Another tag opens its own list; this tag is already shown.
                if (item.getWorkTagId() > 0 && item.getWorkTagId() != workTagId) {
                    Intent intent = new Intent(context, YYSDynamicWorkTagListActivity.class);
                    intent.putExtra("dynamic_work_tag_id", item.getWorkTagId());
                    intent.putExtra("dynamic_work_tag_name", item.getWorkTag());
                    startActivity(intent);
                }
            }

            @Override
            public void onMoreClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (item != null) {
                        showMoreDialog(item);
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onRoomClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // Only a positive room id is entered, so a logged-in tap on a row without one
                    // does nothing.
                    if (item != null && item.getCurrentRoomId() > 0) {
                        RoomEnterHelper.resetAndEnterRoom(YYSDynamicWorkTagListActivity.this, String.valueOf(item.getCurrentRoomId()));
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onPraiseClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (item != null) {
                        // The requested flag is the opposite of the current one: a praised row (1)
                        // sends 0, and any other value sends 1.
                        togglePraise(item, position, item.getPraiseFlag() == 1 ? 0 : 1);
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCollectClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (item != null) {
                        // Collect sends 1 to add and -1 to remove, unlike praise, which sends 1
                        // and 0.
                        toggleCollect(item, position, item.getCollectionFlag() == 1 ? -1 : 1);
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onGiftClick(GraphicDomain item, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // A gift to one's own ssId is refused with a toast; an ssId of 0 skips this
                    // check.
                    if (item.getSsId() > 0 && item.getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast("不能给自己送礼哦~");
                        return;
                    }
                    // The shared dialog is pointed at this row's owner and work on every tap.
                    giftDialog.setTargetUserId(item.getSsId());
                    giftDialog.setChatInfo(item.getWorkId(), true, null);
                    giftDialog.show();
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onOrderClick(GraphicDomain item, int position) {

            }

            @Override
            public void onPlayClick(GraphicDomain item, int position) {

            }

            // While the shared player holds a work, its time, state and id win over the values
            // kept here from events.
            @Override
            public String getPlayingText() {
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    currPlayTime = Sheng.getRoomTempCache().getCurrPlayTime();
                }
                // With no work held, the time last received from event 8009 or set by a tap is
                // returned.
                return currPlayTime;
            }

            @Override
            public int getPlayState() {
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    currPlayState = Sheng.getRoomTempCache().getPlayState();
                }
                // Falls back to the state from event 8007, or 0 after a stop.
                return currPlayState;
            }

            @Override
            public long getPlayingWorkId() {
                GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (graphicInfo != null) {
                    playingWorkId = graphicInfo.getWorkId();
                }
                // Gives -1 only when nothing is held and no tap or event has set an id since the
                // last stop.
                return playingWorkId;
            }
        });
    }

    private void openDetail(GraphicDomain item) {
        // When logged out, the login screen opens instead of the detail.
        if (Sheng.getInstance().isLoggedIn()) {
            Intent intent = new Intent(context, YYSMusicTiebaDetailActivity.class);
            intent.putExtra("graphic_work_id", item.getWorkId());
            // The whole loaded workList travels with the intent, wrapped in a GraphicSsIdDomain,
            // alongside the tapped work's id.
            GraphicSsIdDomain graphicSsIdDomain = new GraphicSsIdDomain();
            graphicSsIdDomain.setRecordList(workList);
            intent.putExtra("graphic_work_list", graphicSsIdDomain);
            startActivity(intent);
        } else {
            startActivity(new Intent(context, YYKkLoginActivity.class));
        }
    }

    /**
     * Opens the work owner's profile by ssId; every call from this screen passes isJumoDynamic as
     * true.
     */
    private void openUserZone(GraphicDomain item) {
        Intent intent = new Intent(context, YYSUserZoneActivity.class);
        intent.putExtra("userzonessid", item.getSsId());
        intent.putExtra("isJumoDynamic", true);
        startActivity(intent);
    }

    /**
     * Offset 0 replaces the list, any other offset appends the next page.
     */
    private void loadWorks(final int offset) {
        // Requests made while logged out send the key -1.
        String loginKey = "-1";
        if (Sheng.getInstance().isLoggedIn()) {
            loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
        }
        GraphicRepository.getInstance().loadBoardTopics(loginKey, workTagId, 2, offset, pageSize, new DataCallback<List<GraphicDomain>>() {
            @Override
            public void onSuccess(List<GraphicDomain> data) {
                // A null page changes nothing but still ends the spinner; an empty page at offset
                // 0 clears the list and shows the empty view.
                if (data != null) {
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the old rows.
                    if (offset == 0) {
                        workList.clear();
                    }
                    workList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                finishLoading();
            }

            @Override
            public void onError(Exception e) {
                // Errors aren't shown; the spinner stops and the empty view reflects whatever is
                // already loaded.
                finishLoading();
            }
        });
    }

    /**
     * Ends whichever gesture is running: finishRefreshing when a refresh shows, otherwise
     * finishLoadmore, which also covers loadWorks(0) calls from events or deletes.
     */
    private void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
        // The list and the empty view are shown one at a time, depending on whether any rows are
        // loaded.
        if (workList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the new flag and, on a positive reply code, updates the row in place instead of
     * reloading: with pointNum 12, praising gives 13 and unpraising gives 11.
     */
    private void togglePraise(GraphicDomain item, int position, int flag) {
        GraphicRepository.getInstance().loadBoardMembers(item.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                // position is the tap's adapter position; the range check keeps a shrunken list
                // from throwing, and a null or non-positive code leaves the row unchanged.
                if (code != null && code > 0 && position >= 0 && position < workList.size()) {
                    GraphicDomain domain = workList.get(position);
                    domain.setPraiseFlag(flag == 1 ? 1 : 0);
                    domain.setPointNum(domain.getPointNum() + (flag == 1 ? 1 : -1));
                    adapter.notifyItemChanged(position);
                }
            }

            // A failure leaves the row as it was and shows no message.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Follows togglePraise's pattern: a positive code updates the row in place, flag 1 adds one to
     * collectNum and any other value takes one off, and only adding shows a success dialog.
     */
    private void toggleCollect(GraphicDomain item, int position, int flag) {
        GraphicRepository.getInstance().loadBoardFeed(item.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code > 0 && position >= 0 && position < workList.size()) {
                    GraphicDomain domain = workList.get(position);
                    if (flag == 1) {
                        DialogUtils.showWorksDeleteSuccess(context, getResources().getString(R.string.collection_success));
                        domain.setCollectionFlag(1);
                        domain.setCollectNum(domain.getCollectNum() + 1);
                    } else {
                        domain.setCollectionFlag(0);
                        domain.setCollectNum(domain.getCollectNum() - 1);
                    }
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * On a positive code, reloads from offset 0 so the deleted row disappears; any other reply or
     * an error shows a failure toast.
     */
    private void deleteWork(long workId) {
        GraphicRepository.getInstance().loadBoardByCode(String.valueOf(workId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code > 0) {
                    DialogUtils.showWorksDeleteSuccess(context, "删除成功");
                    loadWorks(0);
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

    // 作品更多操作：删除自己的作品、举报
    private void showMoreDialog(final GraphicDomain item) {
        // The bottom sheet's height fits its rows: 185 dp when delFlag is 1 or more and the delete
        // option shows, 140 dp without it.
        final AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.dialog_music_tieba_more);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        dialog.setHeightDp(item.getDelFlag() >= 1 ? 185.0F : 140.0F);
        dialog.applyWindowParams();
        dialog.show();

        TextView shareButton = (TextView) dialog.findViewById(R.id.tv_share);
        TextView deleteButton = (TextView) dialog.findViewById(R.id.tv_delete);
        TextView reportButton = (TextView) dialog.findViewById(R.id.tv_jubao);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancle);
        // The delete row uses the same delFlag test as the height, so the two must change
        // together.
        deleteButton.setVisibility(item.getDelFlag() >= 1 ? View.VISIBLE : View.GONE);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Deleting asks for confirmation first; cancelling does nothing.
                DialogUtils.showWorksDelete(context, "确定要删除该条作品？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteWork(item.getWorkId());
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reporting oneself is refused with a toast, after the sheet has already closed.
                if (item.getSsId() == AppConfig.getLoginUserSsid()) {
                    showToast("不能举报自己哦~");
                    return;
                }
                new ReportDialog(context, item.getSsId(), 1, "该用户", "").show();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Finds the row of the work the shared player holds, by its cached index or else by work id.
     */
    private void updatePlayingIndex() {
        playingWork = Sheng.getRoomTempCache().getGraphicInfo();
        int cachedIndex = Sheng.getRoomTempCache().getCurrentIndex();
        // Reset first, so a held work missing from workList leaves -1 and event 8009 updates no
        // row.
        playingIndex = -1;
        if (playingWork != null) {
            // The cached index is used only if that row still holds the same work id. For example,
            // if a refresh moves the work from row 3 to row 5, row 3 fails the check and the scan
            // finds 5.
            if (cachedIndex >= 0 && cachedIndex < workList.size() && workList.get(cachedIndex).getWorkId() == playingWork.getWorkId()) {
                playingIndex = cachedIndex;
            } else {
                for (int i = 0; i < workList.size(); i++) {
                    if (workList.get(i).getWorkId() == playingWork.getWorkId()) {
                        playingIndex = i;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_worktag_list);
        // initViews must run before setupList, which uses the views it looks up.
        initViews();
        setupList();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // Fires the refresh listener, which loads the first page, so setupList must already have
        // installed it.
        refreshLayout.startRefresh();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        switch (event.getState()) {
            case 8006://播放器停止播放
                // A stop clears every tracking field, so no row shows as playing and the next tap
                // starts from the beginning.
                currPlayState = 0;
                playingWork = null;
                playingIndex = -1;
                playingWorkId = -1;
                adapter.notifyDataSetChanged();
                break;
            case 8007://播放器状态
                currPlayState = event.getEventInt();
                adapter.notifyDataSetChanged();
                break;
            case 8008://播放器播放准备
                // Prepare finds the playing row again from the shared player and takes the id from
                // the event, without notifying the adapter.
                updatePlayingIndex();
                playingWorkId = event.getEventLong();
                break;
            case 8009: {//播放时长
                // Progress updates only the playing row's time view when it is on screen, instead
                // of rebinding the list each tick; an off-screen row gets the time from
                // getPlayingText when it binds.
                currPlayTime = event.getEventStr();
                if (playingIndex >= 0) {
                    View row = recyclerView.getLayoutManager().findViewByPosition(playingIndex);
                    if (row != null) {
                        ((TextView) row.findViewById(R.id.tv_playTime)).setText(currPlayTime);
                    }
                }
                break;
            }
            case 2022://刷新作品列表
                // A list refresh request reloads from offset 0, replacing the list.
                loadWorks(0);
                break;
            default:
                break;
        }
        // The base class still receives every event, after this screen has handled it.
        super.onMessageEventMainThread(event);
    }
}
