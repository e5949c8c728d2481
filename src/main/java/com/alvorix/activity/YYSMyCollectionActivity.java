/*
 * Shows what the signed-in user has collected as three swipeable pages (rooms, dynamic works and
 * audio), each a pull-to-refresh list backed by its own data list, adapter and paged fetch method.
 * onCreate must run initViews before the three init methods, because they use the views it looks
 * up. Then startRefresh on each refresh layout triggers that page's first load. Each fetch method
 * replaces its data when the offset is 0 and appends when the offset is the list's current size.
 * Playback of dynamic works is not driven here: the adapter asks listener callbacks for the
 * playing id, state and time, which are mirrored from the shared Sheng.getRoomTempCache() and from
 * EventBus messages handled in onMessageEventMainThread.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.voicebalderdash.PlayWorksInfoActivity;
import com.alvorix.adapter.MusicTiebaAdapter;
import com.alvorix.adapter.RecommendRoomGridAdapter;
import com.alvorix.adapter.TabMyCollectionAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CollectionCancelDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;

import api.ChatRoomApiImpl;
import api.GraphicRepository;
import api.SkillApi;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YYSMyCollectionActivity extends YYSBaseActivity
        implements View.OnClickListener {

    private ImageView backButton;
    private TextView voiceTab;
    private TextView roomTab;
    private TextView collectionTab;
    private ViewPager viewPager;

    private View audioListView;
    private RecyclerView audioList;
    private TwinklingRefreshLayout audioRefreshLayout;
    private LinearLayout audioEmptyView;
    private TextView audioEmptyText;
    /**
     * Only ever initialised to false; nothing in this class reads or changes it.
     */
    private boolean loadingFlag = false;

    private MediaPlayer mediaPlayer;

    private GraphicDomain playingWork;//当前正在播放的作品

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    private Handler playHandler = new Handler();
    /**
     * Reschedules itself every second only while the player exists and is playing, so the loop
     * ends once playback pauses or the player is released.
     */
    private Runnable playProgressTask = new Runnable() {
        @Override
        public void run() {
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                updatePlayTime(false);
                playHandler.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * -1 means no work is playing; it is set from the cache in getPlayingWorkId and from event
     * states 8006 and 8008.
     */
    private long playingWorkId = -1;

    /**
     * Read by the adapter through getPlayingText, and written by updatePlayTime, click handling
     * and event state 8009.
     */
    private String currPlayTime = "00:00";//当前作品进度
    /**
     * Set to 0 by pausePlay and event state 8006; otherwise it is copied from the cache or from
     * event state 8007.
     */
    private int currPlayState = 0;

    /**
     * Created lazily on the first long press and reused afterwards.
     */
    private CollectionCancelDialog cancelDialog;

    /**
     * Index into dynamicData of the playing work, or -1; it is also used as the child index when
     * updating a row's time text.
     */
    private int playingIndex = -1;
    /**
     * Lets updatePlayingIndex(false) run only once, on the adapter's first getPlayingText call;
     * later updates come only from events.
     */
    private boolean firstLoad = true;

    private View roomListView;
    private RecyclerView roomList;
    private TwinklingRefreshLayout roomRefreshLayout;
    private LinearLayout roomEmptyView;
    private TextView roomEmptyText;
    private RecommendRoomGridAdapter roomAdapter;
    /**
     * The same list instance is handed to roomAdapter, so every change to it must be followed by a
     * notify call.
     */
    private List<ChatRoomInfoDomain> roomData = new ArrayList<>();
    /**
     * Page size for both the room fetch and the audio fetch.
     */
    private int roomPageSize = 20;
    private GiftDialog giftDialog;

    private View dynamicListView;
    private RecyclerView dynamicList;
    private TwinklingRefreshLayout dynamicRefreshLayout;
    private LinearLayout dynamicEmptyView;
    private TextView dynamicEmptyText;
    private MusicTiebaAdapter dynamicAdapter;
    private List<GraphicDomain> dynamicData = new ArrayList<>();
    /**
     * Rebuilt after every successful dynamic load from the whole of dynamicData, keeping items
     * whose work URL ends in "mp4".
     */
    private List<GraphicDomain> videoData = new ArrayList<>();

    // 音视频
    private List<SSYinYiAudioModelDomain> audioData = new ArrayList<>();
    // 发表动态
    private ImageView sendDynamicView;

    private FullyGridLayoutManager gridLayoutManager;

    /**
     * The dynamic fetch uses 40 per page, twice the room and audio page size.
     */
    private int dynamicPageSize = 40;

    private TabMyCollectionAdapter audioAdapter;

    /**
     * The order room, dynamic, audio fixes the page indexes 0, 1 and 2 that updateTabSelection and
     * the tab clicks rely on.
     */
    private List<View> pageViews = new ArrayList<>();

    /**
     * Starts at 0 to match the ViewPager's first page, so updateTabSelection(0) returns early
     * before any change.
     */
    private int currentTab = 0;


    /**
     * Square size for room grid cells, computed once in initRoomList from the screen width.
     */
    private LinearLayout.LayoutParams gridItemParams;

    /**
     * Fetches one page of collected audio, starting at offset. Pull-to-refresh passes 0, and
     * load-more passes audioData.size(), so with 20 items loaded the next request starts at 20.
     */
    private void refreshAudioList(int offset) {
        SkillApi.getInstance().fetchCollectedAudios(offset, roomPageSize, new DataCallback<List<SSYinYiAudioModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // On failure the existing items stay; the empty view appears only if nothing has
                // been loaded yet.
                audioEmptyView.setVisibility(audioData.size() == 0 ? View.VISIBLE : View.GONE);
                if (audioRefreshLayout.isLoadingMore()) {
                    audioRefreshLayout.finishLoadmore();
                } else {
                    audioRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<SSYinYiAudioModelDomain> list) {
                // Only a full refresh clears the list; a load-more keeps the earlier pages and
                // appends the new one.
                if (offset == 0) {
                    audioData.clear();
                }
                audioData.addAll(list);
                audioEmptyView.setVisibility(audioData.size() == 0 ? View.VISIBLE : View.GONE);
                audioList.setVisibility(audioData.size() == 0 ? View.GONE : View.VISIBLE);
                audioAdapter.notifyDataSetChanged();
                // isLoadingMore tells which gesture started the request, so the matching finish
                // call ends that animation.
                if (audioRefreshLayout.isLoadingMore()) {
                    audioRefreshLayout.finishLoadmore();
                } else {
                    audioRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Wires the dynamic page; it needs dynamicList and dynamicRefreshLayout from initViews. Most
     * item actions first check login and open the login screen otherwise.
     */
    private void initDynamicList() {
        giftDialog = new GiftDialog(this);
        dynamicAdapter = new MusicTiebaAdapter(this, dynamicData);
        dynamicList.setAdapter(dynamicAdapter);
        dynamicList.setLayoutManager(new FixLinearLayoutManager(mActivity));
        // Load-more passes the current count as the offset, so the server page continues after the
        // last item already shown.
        dynamicRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                refreshDynamicList(dynamicData.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshDynamicList(0);
            }
        });
        dynamicAdapter.setOnItemClickListener(new MusicTiebaAdapter.OnItemActionListener() {
            @Override
            public void onMoreClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        showMoreDialog(domain);
                    }
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCommentClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onOrderClick(GraphicDomain domain, int position) {

            }

            // The first call resolves playingIndex from the cache; after that the index is only
            // moved by events. The time shown comes from the cache while it holds a work,
            // otherwise the last stored value.
            @Override
            public String getPlayingText() {
                updatePlayingIndex(false);
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    setCurrPlayTime(Sheng.getRoomTempCache().getCurrPlayTime());
                }
                return currPlayTime;
            }

            @Override
            public void onPraiseClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // Toggles the like: an already praised item (flag 1) sends 0, anything
                        // else sends 1.
                        if (domain.getPraiseFlag() == 1) {
                            praiseWork(domain, position, 0);
                        } else {
                            praiseWork(domain, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onGiftClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 不能给自己的作品送礼
                    if (domain.getSsId() > 0L && domain.getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast(getResources().getString(R.string.YouGiveGifts));
                        return;
                    }
                    // The dialog targets the work's owner and carries the work id, so the gift is
                    // tied to that work.
                    giftDialog.setTargetUserId(domain.getSsId());
                    giftDialog.setChatInfo(domain.getWorkId(), true, null);
                    giftDialog.show();
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onHeadClick(GraphicDomain domain, int position) {
                Intent intent = new Intent(mActivity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", domain.getSsId());
                intent.putExtra("isJumoDynamic", true);
                mActivity.startActivity(intent);
            }

            @Override
            public void onUserInfoClick(GraphicDomain domain, int position) {
                Intent intent = new Intent(mActivity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", domain.getSsId());
                intent.putExtra("isJumoDynamic", true);
                startActivity(intent);
            }

            @Override
            public void onVideoClick(GraphicDomain domain, int position, MusicTiebaAdapter.ItemViewHolder holder) {//音频
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                    return;
                }
                // While the user is in a chat room, playback is refused and only an
                // acknowledgement dialog is shown.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(mActivity,
                            getResources().getString(R.string.CurrentlyInTheChatRoom),
                            new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                    return;
                }
                if (domain != null && PermissionUtils.checkPermission(mActivity)) {
                    // Before any play request, the cache's playlist is replaced with the filtered
                    // dynamic list, so the cache plays from the same items the user sees.
                    Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(dynamicData), 3);
                    // 同一作品继续播放，否则从头播放
                    if (playingWork != null && playingWork.getWorkId() == domain.getWorkId()) {
                        setPlayingWorkId(domain.getWorkId());
                        Sheng.getRoomTempCache().playGraphic(domain, position, 2);
                    } else {
                        setCurrPlayTime("00:00");
                        Sheng.getRoomTempCache().playGraphic(domain, position, 1);
                    }
                }
            }

            // The cache's current work wins when present; otherwise the id last set by an event is
            // returned.
            @Override
            public long getPlayingWorkId() {
                GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                if (graphicInfo != null) {
                    setPlayingWorkId(graphicInfo.getWorkId());
                }
                return playingWorkId;
            }

            @Override
            public void onRoomClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // Only a positive current room id is entered; otherwise the click does
                    // nothing.
                    if (domain != null && domain.getCurrentRoomId() > 0L) {
                        RoomEnterHelper.resetAndEnterRoom(YYSMyCollectionActivity.this,
                                String.valueOf(domain.getCurrentRoomId()));
                    }
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }

            // Same pattern as getPlayingWorkId: the cache's state is used while it holds a work,
            // otherwise the value last set here or by events.
            @Override
            public int getPlayState() {
                if (Sheng.getRoomTempCache().getGraphicInfo() != null) {
                    currPlayState = Sheng.getRoomTempCache().getPlayState();
                }
                return currPlayState;
            }

            @Override
            public void onPlayClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onItemClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onCollectClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // A collected item (flag 1) sends -1 to remove it from the collection; any
                        // other value sends 1.
                        if (domain.getCollectionFlag() == 1) {
                            collectWork(domain, position, -1);
                        } else {
                            collectWork(domain, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onWorkTagClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // Items without a positive tag id ignore the click even when the user is
                    // logged in.
                    if (domain.getWorkTagId() > 0L) {
                        Intent intent = new Intent(mActivity, YYSDynamicWorkTagListActivity.class);
                        intent.putExtra("dynamic_work_tag_id", domain.getWorkTagId());
                        intent.putExtra("dynamic_work_tag_name", domain.getWorkTag());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                }
            }
        });
    }

    /**
     * After the user confirms the dialog, sends requestRoomFollow for the room. Only a result of
     * exactly 1 counts as success; null, 0 or any other value shows the failure toast.
     */
    private void cancelCollectRoom(int position, long crId) {
        DialogUtils.showMsgDialogWithWindow(this, "\u60a8\u786e\u5b9a\u8981\u53d6\u6d88\u6536\u85cf\u8be5\u623f\u95f4\uff1f",
                new DialogUtils.ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                ChatRoomApiImpl.getInstance().requestRoomFollow(String.valueOf(crId), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        showToast(getResources().getString(R.string.failed_collection));
                    }

                    @Override
                    public void onSuccess(Long result) {
                        if (result != null && result == 1L) {
                            showToast(getResources().getString(R.string.cancel_successfully));
                            // position was captured when the long press happened, and removing it
                            // shifts every later room up by one.
                            roomData.remove(position);
                            roomAdapter.notifyDataSetChanged();
                        } else {
                            showToast(getResources().getString(R.string.failed_collection));
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads one page of rooms for the current user's ssId. As with audio, offset 0 replaces the
     * list and a non-zero offset appends.
     */
    private void refreshRoomList(int offset) {
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        ChatRoomApiImpl.getInstance()
                .requestRoomOpenState(ssId, offset, roomPageSize, new DataCallback<List<ChatRoomInfoDomain>>() {
            private void showNetworkError() {
                ToastUtil.show(getResources().getString(R.string.networkConditionAgain));
            }

            @Override
            public void onError(Exception e) {
                // A failure keeps whatever was loaded and only chooses between the empty view and
                // the list.
                if (roomData.size() == 0) {
                    roomEmptyView.setVisibility(View.VISIBLE);
                    roomList.setVisibility(View.GONE);
                } else {
                    roomEmptyView.setVisibility(View.GONE);
                    roomList.setVisibility(View.VISIBLE);
                }
                if (roomRefreshLayout.isLoadingMore()) {
                    roomRefreshLayout.finishLoadmore();
                } else {
                    roomRefreshLayout.finishRefreshing();
                }
                // Only timeouts and refused connections get the network toast, posted to the main
                // looper; other errors stay silent.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkError());
                }
            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> list) {
                if (offset == 0) {
                    roomData.clear();
                }
                roomData.addAll(list);
                if (roomData.size() == 0) {
                    roomEmptyView.setVisibility(View.VISIBLE);
                    roomList.setVisibility(View.GONE);
                } else {
                    roomEmptyView.setVisibility(View.GONE);
                    roomList.setVisibility(View.VISIBLE);
                }
                // An append notifies just the new range; with 20 rooms loaded and 20 returned,
                // positions 20 to 39 are inserted. A full refresh redraws everything.
                if (offset == 0) {
                    roomAdapter.notifyDataSetChanged();
                } else {
                    roomAdapter.notifyItemRangeInserted(offset, list.size());
                }
                if (roomRefreshLayout.isLoadingMore()) {
                    roomRefreshLayout.finishLoadmore();
                } else {
                    roomRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Looks up the activity's own views, then inflates view_refresh_list three times. Each page
     * must look up its views inside its own inflated root, because all three share the same ids.
     */
    private void initViews() {
        backButton = (ImageView) findView(2131297766);
        viewPager = (ViewPager) findView(R.id.viewpager);
        roomTab = (TextView) findView(R.id.tv_room);
        voiceTab = (TextView) findView(R.id.tv_voice);
        collectionTab = (TextView) findView(R.id.tv_shouc);
        sendDynamicView = (ImageView) findView(R.id.iv_send_dynamic);
        // The publish button starts hidden because tab 0 is shown first; only tab 1 shows it.
        sendDynamicView.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        roomTab.setOnClickListener(this);
        voiceTab.setOnClickListener(this);
        collectionTab.setOnClickListener(this);
        sendDynamicView.setOnClickListener(this);

        // 房间列表
        roomListView = LayoutInflater.from(this).inflate(R.layout.view_refresh_list, null);
        roomRefreshLayout = (TwinklingRefreshLayout) roomListView.findViewById(2131299542);
        roomList = (RecyclerView) roomListView.findViewById(2131299007);
        roomEmptyView = (LinearLayout) roomListView.findViewById(R.id.ll_no_data);
        roomEmptyText = (TextView) roomListView.findViewById(2131301046);
        roomEmptyText.setText(getResources().getString(R.string.NocollectionRoom));

        // 动态列表
        dynamicListView = LayoutInflater.from(this).inflate(R.layout.view_refresh_list, null);
        dynamicRefreshLayout = (TwinklingRefreshLayout) dynamicListView.findViewById(2131299542);
        dynamicList = (RecyclerView) dynamicListView.findViewById(2131299007);
        dynamicEmptyView = (LinearLayout) dynamicListView.findViewById(R.id.ll_no_data);
        dynamicEmptyText = (TextView) dynamicListView.findViewById(2131301046);
        dynamicEmptyText.setText(getResources().getString(R.string.NocolleDynamics));

        // 音频列表
        audioListView = LayoutInflater.from(this).inflate(R.layout.view_refresh_list, null);
        audioRefreshLayout = (TwinklingRefreshLayout) audioListView.findViewById(2131299542);
        audioList = (RecyclerView) audioListView.findViewById(2131299007);
        audioEmptyView = (LinearLayout) audioListView.findViewById(R.id.ll_no_data);
        audioEmptyText = (TextView) audioListView.findViewById(2131301046);
        audioEmptyText.setText(getResources().getString(R.string.NoAudioContent));

        // Adding order defines the page index used by the tabs: 0 rooms, 1 dynamic, 2 audio.
        pageViews.add(roomListView);
        pageViews.add(dynamicListView);
        pageViews.add(audioListView);
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(pageViews);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab colours in step with swipes; updateTabSelection's currentTab check
            // stops setCurrentItem from looping back here.
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
    }

    /**
     * flag is 1 to collect and -1 to remove. Any positive result reloads the first page instead of
     * patching the one item.
     */
    private void collectWork(GraphicDomain domain, int position, int flag) {
        GraphicRepository.getInstance().loadBoardFeed(domain.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0L) {
                    refreshDynamicList(0);
                }
            }
        });
    }

    /**
     * The room id is sent as a string, and any current room state is reset before entering.
     */
    private void openRoom(ChatRoomInfoDomain domain) {
        String roomId = String.valueOf(domain.getCrId());
        RoomEnterHelper.resetAndEnterRoom(mActivity, roomId);
    }

    /**
     * Sends the work id as a string; a positive result shows the success dialog and reloads the
     * first dynamic page.
     */
    final void deleteWork(long workId) {
        GraphicRepository.getInstance().loadBoardByCode(String.valueOf(workId), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getResources().getString(R.string.DeleteFailed));
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0L) {
                    DialogUtils.showWorksDeleteSuccess(mActivity, getResources().getString(R.string.DeleteSucceeded));
                    refreshDynamicList(0);
                } else {
                    showToast(getResources().getString(R.string.DeleteFailed));
                }
            }
        });
    }

    /**
     * The item is changed locally only after the server confirms. For example, pointNum 5 becomes
     * 6 with flag 1 on praise, or 4 with flag 0 on un-praise.
     */
    private void praiseWork(GraphicDomain domain, int position, int flag) {
        GraphicRepository.getInstance().loadBoardMembers(domain.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0L) {
                    if (flag == 1) {
                        // The bounds check covers the list changing between the click and the
                        // response, such as after a refresh that returned fewer items.
                        if (position >= 0 && position < dynamicData.size()) {
                            dynamicData.get(position).setPraiseFlag(1);
                            dynamicData.get(position).setPointNum(dynamicData.get(position).getPointNum() + 1);
                            dynamicAdapter.notifyItemChanged(position);
                        }
                    } else {
                        if (position >= 0 && position < dynamicData.size()) {
                            dynamicData.get(position).setPraiseFlag(0);
                            dynamicData.get(position).setPointNum(dynamicData.get(position).getPointNum() - 1);
                            dynamicAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    private void shareWork(GraphicDomain domain) {
    }

    /**
     * Converts the player's milliseconds into mm:ss. For example, a position of 125000 ms gives
     * 125 s, 2 minutes and "02:05". The stored time takes the total duration when isComplete is
     * true, but the row text always shows the current position.
     */
    private void updatePlayTime(boolean isComplete) {
        int duration = mediaPlayer.getDuration();
        int currentSeconds = mediaPlayer.getCurrentPosition() / 1000;
        int totalSeconds = duration / 1000;
        int currentMinutes = currentSeconds / 60;
        int totalMinutes = totalSeconds / 60;
        String nowTime = String.format("%02d:%02d", currentMinutes, currentSeconds - currentMinutes * 60);
        String time = String.format("%02d:%02d", totalMinutes, totalSeconds - totalMinutes * 60);
        if (isComplete) {
            setCurrPlayTime(time);
        } else {
            setCurrPlayTime(nowTime);
        }
        // 刷新当前播放条目的进度文字
        if (playingIndex >= 0) {
            // getChildAt takes the index among the RecyclerView's attached child views, and null
            // there leaves the row untouched.
            View childAt = dynamicList.getChildAt(playingIndex);
            if (childAt != null) {
                ((TextView) childAt.findViewById(R.id.tv_playTime)).setText(nowTime);
            }
        }
    }

    /**
     * Fetches one page of collected works. A null result or null record list leaves dynamicData
     * unchanged, but the refresh animation is still finished and the empty view updated.
     */
    private void refreshDynamicList(int offset) {
        GraphicRepository.getInstance().loadBoardSlots(offset, dynamicPageSize, new DataCallback<GraphicSsIdDomain>() {
            private void showNetworkError() {
                ToastUtil.show(getResources().getString(R.string.networkConditionAgain));
            }

            @Override
            public void onError(Exception e) {
                if (dynamicRefreshLayout.isLoadingMore()) {
                    dynamicRefreshLayout.finishLoadmore();
                } else {
                    dynamicRefreshLayout.finishRefreshing();
                }
                if (dynamicData.size() > 0) {
                    dynamicEmptyView.setVisibility(View.GONE);
                } else {
                    dynamicEmptyView.setVisibility(View.VISIBLE);
                }
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkError());
                }
            }

            @Override
            public void onSuccess(GraphicSsIdDomain result) {
                if (result != null) {
                    List<GraphicDomain> recordList = result.getRecordList();
                    if (recordList != null && recordList.size() >= 0) {
                        // Offset 0 replaces the list; load-more appends after the items already
                        // held.
                        if (offset == 0) {
                            dynamicData.clear();
                        }
                        dynamicData.addAll(recordList);
                        // 筛选出视频作品
                        videoData.clear();
                        for (int i = 0; i < dynamicData.size(); i++) {
                            if (dynamicData.get(i).getWorkUrl().endsWith("mp4")) {
                                videoData.add(dynamicData.get(i));
                            }
                        }
                        dynamicAdapter.notifyDataSetChanged();
                    }
                }
                if (dynamicRefreshLayout.isLoadingMore()) {
                    dynamicRefreshLayout.finishLoadmore();
                } else {
                    dynamicRefreshLayout.finishRefreshing();
                }
                if (dynamicData.size() > 0) {
                    dynamicEmptyView.setVisibility(View.GONE);
                } else {
                    dynamicEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Same layout as the other pages, with a plain vertical LinearLayoutManager and the shared
     * page size.
     */
    private void initAudioList() {
        audioAdapter = new TabMyCollectionAdapter(getContext(), audioData);
        audioList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        audioList.setAdapter(audioAdapter);
        audioRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                refreshAudioList(audioData.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshAudioList(0);
            }
        });
        // Opens the player screen with the whole list serialized into the intent, and the clicked
        // item's id as graphic_work_id.
        audioAdapter.setOnImteJumpListener(new TabMyCollectionAdapter.OnItemJumpListener() {
            @Override
            public void onItemJump(int position, List<SSYinYiAudioModelDomain> list) {
                Intent intent = new Intent(getContext(), PlayWorksInfoActivity.class);
                // Copies each item's audio id into its id field first, so the id sent for the
                // clicked item and each list entry is the audio id.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setId(list.get(i).getAudioId());
                }
                intent.putExtra("tag_bg", list.get(position).getTagUrl());
                intent.putExtra("collection", true);
                intent.putExtra("mDataList", (Serializable) list);
                intent.putExtra("graphic_work_id", list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a two-column grid of square cells sized from the screen width.
     */
    private void initRoomList() {
        int spacing = mActivity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int margin = mActivity.getResources().getDimensionPixelSize(R.dimen.dip10);
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 两列方格，按屏幕宽度计算边长
        int itemSize = (metrics.widthPixels - spacing - margin * 2) / 2;
        gridItemParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        roomAdapter = new RecommendRoomGridAdapter(mActivity, roomData);
        roomList.setAdapter(roomAdapter);
        roomAdapter.setColHeight(gridItemParams);
        gridLayoutManager = new FullyGridLayoutManager(mActivity, 2);
        roomList.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on the grid.
        roomList.setNestedScrollingEnabled(false);
        roomAdapter.setOnItemClickListener(new RecommendRoomGridAdapter.RoomGridClickListener() {
            @Override
            public void onRoomClick(ChatRoomInfoDomain domain, int position) {
                // A room id of -1 is not opened.
                if (domain.getCrId() != -1L) {
                    openRoom(domain);
                }
            }

            @Override
            public void onRoomLongClick(ChatRoomInfoDomain domain, int position) {
                if (cancelDialog == null) {
                    cancelDialog = new CollectionCancelDialog(YYSMyCollectionActivity.this);
                }
                // The listener is replaced on every long press, so the reused dialog always acts
                // on the latest position and room.
                cancelDialog.setOnCancelClickListener(new CollectionCancelDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        cancelCollectRoom(position, domain.getCrId());
                    }
                });
                cancelDialog.show();
            }
        });
        roomRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // Appends after the rooms already loaded, in the same way as the other pages.
                refreshRoomList(roomData.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshRoomList(0);
            }
        });
    }

    public void setPlayingWorkId(long playingWorkId) {
        this.playingWorkId = playingWorkId;
    }

    /**
     * Acts only while the player is playing. It sets the state to 0, redraws the dynamic rows and
     * broadcasts event 2009.
     */
    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currPlayState = 0;
            dynamicAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(2009));
        }
    }

    /**
     * Accepts only 0, 1 or 2 and ignores the tab already selected. Otherwise it moves the pager,
     * highlights the chosen tab and shows the publish button only on tab 1.
     */
    public void updateTabSelection(int position) {
        if (position != 0 && 1 != position && 2 != position) {
            return;
        }
        if (currentTab == position) {
            return;
        }
        currentTab = position;
        viewPager.setCurrentItem(position);

        // 设置当前选中标签颜色
        switch (position) {
            case 0:
                sendDynamicView.setVisibility(View.GONE);
                roomTab.setTextColor(getResources().getColor(R.color.red2));
                voiceTab.setTextColor(getResources().getColor(R.color.textcolor9));
                collectionTab.setTextColor(getResources().getColor(R.color.textcolor9));
                break;
            case 1:
                sendDynamicView.setVisibility(View.VISIBLE);
                roomTab.setTextColor(getResources().getColor(R.color.textcolor9));
                voiceTab.setTextColor(getResources().getColor(R.color.red2));
                collectionTab.setTextColor(getResources().getColor(R.color.textcolor9));
                break;
            case 2:
                sendDynamicView.setVisibility(View.GONE);
                collectionTab.setTextColor(getResources().getColor(R.color.red2));
                voiceTab.setTextColor(getResources().getColor(R.color.textcolor9));
                roomTab.setTextColor(getResources().getColor(R.color.textcolor9));
                break;
        }
    }

    /**
     * With fromEvent false this runs only once, guarded by firstLoad; events pass true to bypass
     * the guard.
     */
    public void updatePlayingIndex(boolean fromEvent) {
        if (!fromEvent && !firstLoad) {
            return;
        }
        if (!fromEvent) {
            firstLoad = false;
        }
        playingWork = Sheng.getRoomTempCache().getGraphicInfo();
        int cachedIndex = Sheng.getRoomTempCache().getCurrentIndex();
        if (playingWork != null) {
            // 缓存的位置与列表不一致时按作品id查找
            if (cachedIndex < 0 || cachedIndex >= dynamicData.size()
                    || playingWork.getWorkId() != dynamicData.get(cachedIndex).getWorkId()) {
                for (int i = 0; i < dynamicData.size(); i++) {
                    if (dynamicData.get(i).getWorkId() == playingWork.getWorkId()) {
                        playingIndex = i;
                        return;
                    }
                }
                // If the playing work is not found, playingIndex keeps its previous value rather
                // than becoming -1.
                return;
            }
            playingIndex = cachedIndex;
        } else {
            playingIndex = -1;
        }
    }

    /**
     * Bottom sheet offering share, delete, report and cancel. Delete appears only when delFlag is
     * at least 1, and the sheet is made 185 dp tall instead of 140 dp to fit it.
     */
    public void showMoreDialog(GraphicDomain domain) {
        AdaptiveDialog dialog = new AdaptiveDialog(mActivity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.dialog_music_tieba_more);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        if (domain.getDelFlag() >= 1) {
            dialog.setHeightDp(185.0F);
        } else {
            dialog.setHeightDp(140.0F);
        }
        dialog.applyWindowParams();
        dialog.show();
        TextView shareView = (TextView) dialog.findViewById(R.id.tv_share);
        TextView deleteView = (TextView) dialog.findViewById(R.id.tv_delete);
        TextView reportView = (TextView) dialog.findViewById(R.id.tv_jubao);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancle);
        if (domain.getDelFlag() >= 1) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareWork(domain);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Checks delFlag again so the confirmation and deleteWork run only for deletable
                // works.
                if (domain.getDelFlag() >= 1) {
                    DialogUtils.showWorksDelete(mActivity,
                            getResources().getString(R.string.AreSureSeleteWork),
                            new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            deleteWork(domain.getWorkId());
                        }
                    });
                }
            }
        });
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reporting one's own work only shows a toast.
                if (domain.getSsId() == AppConfig.getLoginUserSsid()) {
                    showToast(getResources().getString(R.string.YouCanReport));
                    return;
                }
                new ReportDialog(mActivity, domain.getSsId(), 1,
                        getResources().getString(R.string.this_user), "").show();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    /**
     * The back button is matched by numeric id; the tab texts map to pages 0, 1 and 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297766:
                onBackPressed();
                break;
            case R.id.iv_send_dynamic:
                if (Sheng.getInstance().isLoggedIn()) {
                    // Users with id auth state 1 open the publish screen with is_from_witch "2";
                    // other logged-in users get "3", and logged-out users go to login.
                    if (Sheng.getInstance().getCurrentUser().getIdAuthState() == 1) {
                        Intent intent = new Intent(mActivity, YYSPublishVoiceActivity.class);
                        intent.putExtra("isAshPlacing", false);
                        intent.putExtra("is_from_witch", "2");
                        startActivity(intent);
                        break;
                    }
                    Intent intent = new Intent(mActivity, YYSPublishVoiceActivity.class);
                    intent.putExtra("isAshPlacing", false);
                    intent.putExtra("is_from_witch", "3");
                    startActivity(intent);
                    break;
                }
                startActivity(new Intent(mActivity, YYKkLoginActivity.class));
                break;
            case R.id.tv_room:
                updateTabSelection(0);
                break;
            case R.id.tv_shouc:
                updateTabSelection(2);
                break;
            case R.id.tv_voice:
                updateTabSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: views first, then the list setups that use them, then startRefresh, which
     * fires each page's onRefresh and so loads it from offset 0.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_collection);
        initViews();
        initDynamicList();
        initRoomList();
        initAudioList();
        dynamicRefreshLayout.startRefresh();
        roomRefreshLayout.startRefresh();
        audioRefreshLayout.startRefresh();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player if one exists. Nulling the field makes the progress task's
        // check fail, so it stops rescheduling.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // State 2028 shows an alert. Otherwise 8006 clears all playing fields, 8007 takes the play
        // state from the event's int, 8008 re-resolves the index and takes the id from its long,
        // and 8009 applies its time string.
        int state = event.getState();
        if (state != 2028) {
            switch (state) {
                case 8006:
                    currPlayState = 0;
                    dynamicAdapter.notifyDataSetChanged();
                    playingWork = null;
                    playingIndex = -1;
                    setPlayingWorkId(-1L);
                    break;
                case 8007:
                    currPlayState = event.getEventInt();
                    dynamicAdapter.notifyDataSetChanged();
                    break;
                case 8008:
                    // Passes true so the first-load guard does not block the lookup.
                    updatePlayingIndex(true);
                    setPlayingWorkId(event.getEventLong());
                    break;
                case 8009: {
                    String eventStr = event.getEventStr();
                    setCurrPlayTime(eventStr);
                    // Same row lookup as updatePlayTime, so the visible row shows the event's time
                    // text directly.
                    if (playingIndex >= 0) {
                        View childAt = dynamicList.getChildAt(playingIndex);
                        if (childAt != null) {
                            ((TextView) childAt.findViewById(R.id.tv_playTime)).setText(eventStr);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            DialogUtils.showSingleButtonAlter(this, getResources().getString(R.string.VideoSubmittedResults),
                    new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses any local playback through pausePlay.
        pausePlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first dynamic page on every resume, including the first one, so collect and
        // delete changes made on other screens show up here.
        refreshDynamicList(0);
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }
}
