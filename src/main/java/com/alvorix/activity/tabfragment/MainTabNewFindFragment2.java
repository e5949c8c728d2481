/*
 * A discovery tab screen that combines a banner carousel, a horizontal strip of skill-type tabs, a
 * country filter, a list of users with playable skill audio and a two-column room grid, with a
 * scrolling barrage overlay on top. Data comes from API singletons through DataCallback results
 * that are copied into member lists; the adapters wrap those same lists, so each loader refreshes
 * the UI by mutating a list and then calling notifyDataSetChanged. onViewCreated binds views in
 * initViews, starts a refresh, builds both lists, then creates the barrage handler and loads
 * banners and countries. Pull-to-refresh, load-more, tab clicks, country clicks and EventBus
 * events all pick loaders from selectedTabIndex and currentSkillTypeId. Audio preview goes from
 * onPlayClick through resumeOrPlay, which either joins an RTC channel on the host activity or
 * plays the user's clip on one shared MediaPlayer, and stopRoomAudio reverses it.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.FriendRadioActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSPeoplelikeActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.ChatRoomCountryAdapter;
import com.alvorix.adapter.DynamicTabAdapter;
import com.alvorix.adapter.MyTabMakeFriendsAdapter;
import com.alvorix.adapter.PlayNewExpansionAdapter;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ExpansionUserSkillModelDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.SSSCountryModelDomain;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.IntReceiver;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.FixGridLayoutManager;
import com.alvorix.widget.dmlib2.widget.DMTextureView;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import app.callback.MainTabFragmentBinder;
import app.callback.DataCallback;

import api.AppApiClient;
import api.GraphicRepository;
import api.SocialApiImpl;
import api.SkillApi;
import api.ChatRoomApiImpl;

import app.api2.ApiConfig;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.banner.HotBannerBinder;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * Acts as the click listener for the sex filter and friend-radio row, as the holder factory for
 * banner pages, and as the action callback that the skill-user adapter calls for play, open,
 * enter-room, report, message and avatar taps.
 */
public class MainTabNewFindFragment2 extends BaseFragment implements View.OnClickListener, HolderCreator<HotBannerBinder>, PlayNewExpansionAdapter.ItemActionCallback {
    private BannerViewPager<BannerDomain, HotBannerBinder> bannerViewPager;
    private MainTabFragmentBinder activityCallback;
    /**
     * Sent as the sex filter to fetchExpansionSkills and used as the preselection in the sex
     * dialog; -1 is the starting value and is shown as the unlimited label.
     */
    private int selectedSex = -1;
    private AppBarLayout appBarLayout;
    private TextView sexSelectText;
    private LinearLayout sexSelectLayout;
    private TwinklingRefreshLayout refreshLayout;
    private RelativeLayout friendRadioLayout;
    private FrameLayout broadLayout;

    private MyTabMakeFriendsAdapter makeFriendsAdapter;
    private RelativeLayout listDataLayout;
    private LinearLayout showDataLayout;
    private RecyclerView tabRecyclerView;
    private PlayNewExpansionAdapter expansionAdapter;
    private RecyclerView expansionRecyclerView;
    /**
     * Package-private so code in this package can reach the tab list; refreshByTab reads the skill
     * type of the selected tab from it.
     */
    DynamicTabAdapter tabAdapter;

    private RecyclerView roomRecyclerView;
    private ChatRoomCountryAdapter countryAdapter;

    private MyFeatureCardFragment featureCardFragment;
    private LinearLayout tabLayout;
    private RelativeLayout showMyCardLayout;
    private LinearLayout emptyLayout;
    private List<GraphicDomain> graphicList = new ArrayList<>();
    /**
     * Created in onViewCreated after initViews, so it is bound to the main thread's looper;
     * onDestroy clears its queue.
     */
    private BarrageMessageHandler barrageHandler;
    /**
     * Exactly three entries, because showBarrage picks one with random.nextInt(3), which returns
     * 0, 1 or 2.
     */
    int[] barrageBgRes = new int[]{R.drawable.my_tabnew_bg_fde5c, R.drawable.my_tabnew_bg_ffcece,
            R.drawable.my_tabnew_bg_ddcef};
    Random random = new Random();
    /**
     * Cursor into broadcastList that survives between handler ticks, so each tick continues where
     * the previous one stopped and wraps to 0 past the end.
     */
    private int barrageIndex;

    private DMTextureView danmakuView;
    private CircleProgressLayout circleProgress;
    /**
     * Caches the three child views of one inflated barrage layout so showBarrage can fill them
     * without repeated lookups.
     */
    private static class BarrageViewHolder {
        TextView msgText;
        ImageView headImage;
        RelativeLayout layout;

        BarrageViewHolder(View view) {
            msgText = (TextView) view.findViewById(R.id.tvBarrageMsg);
            headImage = (ImageView) view.findViewById(R.id.imgBarrageHead);
            layout = (RelativeLayout) view.findViewById(R.id.layout);
        }
    }


    /**
     * Each tick walks broadcastList.size() steps: a step either shows the entry at barrageIndex
     * and advances it, or resets the index to 0 when it has run past the end. For example with 3
     * entries and barrageIndex 2, one tick shows entry 2, resets to 0, then shows entry 0 and
     * leaves the index at 1. Nothing is shown while the fragment is paused, but the next tick is
     * still scheduled.
     */
    private class BarrageMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (broadcastList.size() > 0) {
                if (isResumed) {
                    for (int i = 0; i < broadcastList.size(); i++) {
                        if (broadcastList.size() > barrageIndex) {
                            if (broadcastList.get(barrageIndex) != null) {
                                // An entry is skipped but the index still advances when the
                                // danmaku controller already holds 15 or more queued items, so a
                                // full queue drops messages instead of delaying them.
                                if (danmakuView.getController() != null && danmakuView.getController().getNewDMQueue().size() < 15) {
                                    showBarrage(broadcastList.get(barrageIndex).getMsg(), broadcastList.get(barrageIndex).getProfilePath());
                                }
                                barrageIndex++;
                            }
                        } else {
                            barrageIndex = 0;
                        }
                    }
                }

                // Longer lists get a longer pause between ticks: more than 15 entries waits 12
                // seconds, 9 to 15 waits 8 seconds, and 8 or fewer waits 4 seconds.
                int size = broadcastList.size();
                if (size > 15) {
                    barrageHandler.sendEmptyMessageDelayed(0, 12 * 1000);
                } else if (size > 8) {
                    barrageHandler.sendEmptyMessageDelayed(0, 8 * 1000);
                } else {
                    barrageHandler.sendEmptyMessageDelayed(0, 4 * 1000);
                }
            } else {
                // An empty list clears every pending tick, so the barrage loop stays stopped until
                // something sends a new message to this handler.
                barrageHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Requests a 20x20 version of the head image URL, loads it circle-cropped through Glide, and
     * only builds the barrage view in onResourceReady once an image has arrived. Any exception
     * while starting the load is swallowed, so a bad URL shows nothing.
     */
    private void showBarrage(String message, String headImgUrl) {
        try {
            String headImg = YYSCOSClient.pullSizeImagePath(activity, headImgUrl, 20, 20);

            Glide.with(this)
                    .load(headImg)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .error(R.drawable.default_head_square_imag))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // 加载弹幕布局
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.barrage, null);
                            BarrageViewHolder viewHolder = new BarrageViewHolder(view);
                            viewHolder.msgText.setText(message);
                            // Chooses one of the three background drawables at random for each
                            // barrage item.
                            int ranNum = random.nextInt(3);
                            viewHolder.layout
                                    .setBackgroundResource(barrageBgRes[ranNum]);
                            viewHolder.headImage.setImageDrawable(drawable);

                            // 添加弹幕到屏幕
                            if (danmakuView.getController() != null && isResumed) {
                                danmakuView.getController().addDanmaku(view);
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Has an empty body; the load-more handler calls it between starting its loads and switching
     * visible layouts.
     */
    private void emptyHook() {
    }

    private boolean canRefresh;
    /**
     * Starts true and is not read or changed by any method in this class.
     */
    private boolean isLoading = true;
    private MediaPlayer mediaPlayer;
    private boolean autoRefresh = true;
    /**
     * Shared by loadExpansionUsers and loadMakeFriendsUsers: each resets it to 0 when clearing and
     * advances it after a successful response, so calling both in a row moves the offset the other
     * one sees.
     */
    private int pageIndex = 0; //页数
    private final int pageSize = 20;  //每页条数
    private List<ChatRoomInfoDomain> recentRoomList = new ArrayList<>();
    private List<ExpansionUserSkillModelDomain> userList = new ArrayList<>(); //  技能用户列表

    private List<GraphicDomain> recommendGraphics = new ArrayList<>();
    /**
     * Both paged loaders return at once when this reaches 500; it starts at pageSize, which is 20.
     */
    private int dataLimit = pageSize;
    int selectedTabIndex = 0;
    /**
     * Decides what a refresh loads: -1 loads recommended rooms, recent contacts and skill users, a
     * positive id loads only the type-4 room rank, and any other value loads the type-4 rank plus
     * wealth-ranked rooms.
     */
    int currentSkillTypeId = -1;
    List<ChatRoomInfoDomain> randomRoomList = new ArrayList<>();
    List<ChatRoomInfoDomain> mixedRoomList = new ArrayList<>();
    private long lastRoomId = -1;
    private int pendingPageCount;
    private List<ChatRoomInfoDomain> hotRoomList = new ArrayList<>();
    private List<ChatRoomInfoDomain> oomRoomList = new ArrayList<>();
    private List<ChatRoomInfoDomain> makeFriendsList = new ArrayList<>();
    private List<BannerDomain> bannerList = new ArrayList<>();
    private List<UserSkillTypeDomain> skillTypeList = new ArrayList<>();
    private List<UserFollowDomain> contactList = new ArrayList<>();
    /**
     * The user whose preview was last toggled in onPlayClick; resumeOrPlay, stopRoomAudio and
     * prepareAudio all read their room id and audio URL from it.
     */
    private ExpansionUserSkillModelDomain playingUser;
    /**
     * Set by resumeOrPlay and cleared by stopRoomAudio; setUserVisibleHint reads it to stop
     * playback when the tab is hidden.
     */
    private boolean wasPlayingAudio = false;
    private boolean isAlive = true;
    /**
     * Main-looper handler whose handleMessage does nothing extra; it only carries the delayed
     * danmaku pause and resume runnables, and onDestroy clears them.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Written in onResume and onPause; the barrage handler and showBarrage check it so nothing is
     * added while the fragment is not in the foreground.
     */
    boolean isResumed = false;
    private RecyclerView countryRecyclerView;
    private boolean hasCountryFilter;
    private List<SSSCountryModelDomain> countryList = new ArrayList<>();
    /**
     * Country filter sent to the skill-user and wealth-rank requests; 0 until loadCountryList or a
     * country click replaces it with the parsed country code.
     */
    private int countryCode = 0;
    /**
     * While it is 1, starting a preview calls closeMic(0) and stopping one calls closeMic(1) on
     * the shared audio preprocessor; other values leave the mic alone.
     */
    private int micMode = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up in the activity's view hierarchy, since the fragment's own view is not
        // inflated yet during onCreate.
        circleProgress = (CircleProgressLayout) findActivityView(R.id.circleProgress);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The callback is kept only when the host implements MainTabFragmentBinder; otherwise
        // activityCallback stays null.
        if (activity instanceof MainTabFragmentBinder) {
            activityCallback = (MainTabFragmentBinder) activity;
        }
        return inflater.inflate(R.layout.fragment_main_tab_new_find2, container, false);
    }

    /**
     * @param num 取几个数据
     */

    public void pickRandomRooms(List<ChatRoomInfoDomain> rooms, int num) {
        // Results always go to randomRoomList, which is cleared first; an empty input leaves it
        // empty.
        randomRoomList.clear();
        if (rooms.size() < 1) {
            randomRoomList.clear();
            return;
        }
        // With fewer rooms than num, picks are drawn with replacement and the input is not
        // changed, so duplicates can appear; for example 2 rooms and num 3 gives 3 picks from
        // those 2.
        if (rooms.size() < num) {
            for (int t = 0; t < num; ++t) {
                int t1 = (int) (Math.random() * rooms.size());
                randomRoomList.add(rooms.get(t1));
            }
        } else {
            // With at least num rooms, each pick is removed from the caller's list, so picks are
            // distinct and the caller loses them; for example 5 rooms and num 2 leaves 3 rooms
            // behind. Math.random() times size, cast to int, gives an index from 0 to size minus
            // 1.
            for (int t = 0; t < num; ++t) {
                int t1 = (int) (Math.random() * rooms.size());
                randomRoomList.add(rooms.get(t1));
                rooms.remove(t1);
            }
        }
    }

    /**
     * Tab 0 shows the skill-user list and reloads it according to its skill type; any other tab
     * shows the room grid and reloads wealth-ranked rooms from the first page. Switching the
     * refresh target makes the pull gesture follow whichever list is visible.
     */
    private void refreshByTab() {
        if (selectedTabIndex == 0) {
            expansionRecyclerView.scrollToPosition(0);
            userList.clear();
            expansionAdapter.notifyDataSetChanged();
            // The tab list can still be empty or null here, and reading entry 0 of an empty list
            // would throw, so in that case nothing is loaded although the layouts still switch.
            if (tabAdapter.getTabList() != null && tabAdapter.getTabList().size() > 0) {
                currentSkillTypeId = tabAdapter.getTabList().get(this.selectedTabIndex).getSkillTypeId();
                if (currentSkillTypeId > 0) {
                    loadOomRooms();
                } else if (currentSkillTypeId == -1) {
                    loadRecommendRooms(0);
                    loadRecentContacts();
                    loadExpansionUsers(true, 0);
                } else {
                    loadOomRooms();
                    loadMakeFriendsUsers(true);
                }
            }
            showDataLayout.setVisibility(View.VISIBLE);
            listDataLayout.setVisibility(View.GONE);
            refreshLayout.setTargetView(expansionRecyclerView);

        } else {
            showDataLayout.setVisibility(View.GONE);
            listDataLayout.setVisibility(View.VISIBLE);
            roomRecyclerView.scrollToPosition(0);
            makeFriendsList.clear();
            makeFriendsAdapter.notifyDataSetChanged();
            loadMakeFriendsUsers(true);
            refreshLayout.setTargetView(roomRecyclerView);

        }
    }

    /**
     * isPlay 1 means a row is idle and 2 means it is playing. Tapping an idle row marks every row
     * idle, stops any clip on the shared player, marks this row as playing and calls resumeOrPlay;
     * tapping the playing row marks it idle and calls stopRoomAudio. Logged-out users are sent to
     * login, and users already in a chat room only see a notice.
     */
    @Override
    public void onPlayClick(ExpansionUserSkillModelDomain userSkillModel,
                            final int position,
                            final PlayNewExpansionAdapter.ItemViewHolder holder) {
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(activity,
                    YYKkLoginActivity.class));
            return;
        }
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(activity, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        try {
            if (null != userSkillModel) {
                this.playingUser = userSkillModel;
                // The tag is "loop" followed by the user's current room id; for example, room 123
                // gives "loop123". resumeOrPlay passes it to joinRtcChannel.
                loopTag = String.format("loop%s", userSkillModel.getCurrentRoomId());
                if (userSkillModel.getIsPlay() == 1) { // 当前未播放，开始播放
                    // Every row is marked idle first so that at most one row shows the playing
                    // state after the tap.
                    for (int j = 0; j < userList.size(); j++) {
                        userList.get(j).setIsPlay(1);
                    }
                    // reset puts the shared player back into its idle state, which setDataSource
                    // needs before the new clip can be loaded.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                    }
                    // Without IM the host activity's loop playback is stopped as well; the cast
                    // needs the host to be YYSMainTabNewActivity, and a failed cast ends in the
                    // catch block below.
                    if (!Sheng.instance.imEnabled) {
                        ((YYSMainTabNewActivity) getActivity()).stopLoopPlayback();
                    }
                    userSkillModel.setIsPlay(2);
                    resumeOrPlay();
                } else {  // 当前正在播放，停止播放
                    userSkillModel.setIsPlay(1);
                    stopRoomAudio();
                }
            }
            //如果选中的item和当前的item不是同一个
            if (position != expansionAdapter.getSelectedPosition()) {//停止上一个用户播放的状态
                expansionAdapter.notifyItemChanged(expansionAdapter.getSelectedPosition());
            } //刷新当前的位置显示播放状态
            expansionAdapter.notifyItemChanged(position, 1);
            expansionAdapter.setSelectedPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position, final ExpansionUserSkillModelDomain skillModel) {
        // Any preview is stopped before the profile opens, and the tapped row is reset to idle if
        // it was playing. Exceptions here are swallowed without logging.
        try {
            if (!Sheng.instance.imEnabled) {
                ((YYSMainTabNewActivity) getActivity()).stopLoopPlayback();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            }
            if (null != skillModel && skillModel.getIsPlay() == 2) {
                // The position comes from the adapter, so it must still index the same user in
                // userList.
                userList.get(position).setIsPlay(1);
                expansionAdapter.notifyItemChanged(position);
            }

            // The profile screen is opened with the user's ss id under the extra key
            // "userzonessid".
            Intent intent = new Intent(activity, YYSUserZoneActivity.class);
            intent.putExtra("userzonessid", skillModel.getSsId());
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void onEnterRoom(int position, Context context, Long rid, String ss, ExpansionUserSkillModelDomain skillModel) {
        // Stops any preview the same way onItemClick does, then enters the room.
        try {
            if (!Sheng.instance.imEnabled) {
                ((YYSMainTabNewActivity) getActivity()).stopLoopPlayback();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            }
            if (null != skillModel && skillModel.getIsPlay() == 2) {
                userList.get(position).setIsPlay(1);
                expansionAdapter.notifyItemChanged(position);
            }
            // The event is posted sticky with state 2091, int 3 and the ss string before entering
            // the room, so a subscriber that registers after the room opens still receives it.
            MessageEvent messageEvent = new MessageEvent(2091);
            messageEvent.setEventInt(3);
            messageEvent.setEventStr(ss);
            EventBus.getDefault().postSticky(messageEvent);
            // The room id is turned into a string by concatenation before being passed to
            // resetAndEnterRoom.
            RoomEnterHelper.resetAndEnterRoom(getContext(), rid + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReport(final long userid, String nickname) {
        // Once the input dialog delivers text, a ReportDialog for userid opens with type 1 and
        // fixed labels; the typed text and nickname are not passed to it.
        DialogUtils.showReportDialog(activity, new DialogUtils.TextInputListener() {
            @Override
            public void onInput(String text) {
                (new ReportDialog(activity, userid, 1, "该用户", "")).show();
            }
        });
    }

    /**
     * Built by onPlayClick and read by resumeOrPlay as the RTC channel name.
     */
    private String loopTag = "";

    /**
     * A user currently in a room while Sheng's initDone flag is false goes down the room path:
     * without IM the host joins the channel named by loopTag, with IM the mic may be closed and
     * the clip plays. Otherwise a non-empty audio URL is played, with mic handling when IM is on.
     * wasPlayingAudio is set whenever playingUser exists, even when nothing could be started, for
     * example room id 0 and no audio URL.
     */
    private void resumeOrPlay() {

        if (null != playingUser) {
            if (playingUser.getCurrentRoomId() > 0) {
                if (!Sheng.instance.initDone) {
                    if (!Sheng.instance.imEnabled) {
                        ((YYSMainTabNewActivity) getActivity()).joinRtcChannel(loopTag, ((YYSMainTabNewActivity) getActivity()).getServiceId());
                    } else {
                        if (micMode == 1) {
                            YYSBaseActivity.audioPreProcessing.closeMic(0);
                        }
                        startAudioPlayback();
                    }
                    wasPlayingAudio = true;
                    return;
                }
            }
            if (!TextUtils.isEmpty(playingUser.getAudioInfo())) {
                if (Sheng.instance.imEnabled) {
                    // micState is queried before the mic is closed, only on the non-room path.
                    YYSBaseActivity.audioPreProcessing.micState();
                    if (micMode == 1) {
                        YYSBaseActivity.audioPreProcessing.closeMic(0);
                    }
                }
                startAudioPlayback();
            }
            wasPlayingAudio = true;
        }
    }

    /**
     * Mirrors resumeOrPlay with the same room test: on the room path with IM the shared player is
     * reset, and without IM the host's loop playback is stopped. On the other path the mic is
     * handled with closeMic(1) when micMode is 1 and IM is on, and the player is reset if it is
     * playing. The flag is cleared first, so it is false even when playingUser is null.
     */
    private void stopRoomAudio() {
        wasPlayingAudio = false;
        if (null != playingUser) {
            if (playingUser.getCurrentRoomId() > 0 && !Sheng.instance.initDone) {
                if (Sheng.instance.imEnabled) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                    }
                } else {
                    if (playingUser.getCurrentRoomId() > 0) {
                        ((YYSMainTabNewActivity) getActivity()).stopLoopPlayback();
                    } else {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.reset();
                        }
                    }
                }
            } else { //如果不在直播间
                if (!TextUtils.isEmpty(playingUser.getAudioInfo())) { //如果技能有声音文件
                    if (Sheng.instance.imEnabled) {
                        if (micMode == 1) {
                            YYSBaseActivity.audioPreProcessing.closeMic(1);
                        }
                    }
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                    }
                } else if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }

            }
        }
    }

    @Override
    public void onSendMessage(final int position, final long userid, final String name) {
        SocialApiImpl.getInstance().checkFollowing(((YYSMainTabNewActivity) getActivity()).getCurrentUser().getSsId(), userid,
                new PrivateMessageCheckCallback(this, userid, name, position));
    }

    @Override
    public void onAvatarClick(ImageView avatarImage, long userId, String userName) {
        try {
            if (!Sheng.instance.imEnabled) {
                ((YYSMainTabNewActivity) getActivity()).stopLoopPlayback();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            }
            PatMessageUtils.patUserAndCount(avatarImage, userId, userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs the player to be idle, which startAudioPlayback ensures with reset. Playback starts
     * from onPrepared, and onCompletion calls startAudioPlayback again, so with looping turned off
     * the clip still restarts from the beginning each time it ends until something resets the
     * player.
     */
    private void prepareAudio() {
        try {
            if (null != playingUser && !TextUtils.isEmpty(playingUser.getAudioInfo())) {
                mediaPlayer.setDataSource(playingUser.getAudioInfo());  //播放地址
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start(); // 准备好之后开始播放
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        startAudioPlayback();
                    }
                });
                mediaPlayer.setLooping(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: reset returns the player to idle, prepareAudio sets the source and listeners,
     * and prepareAsync then triggers onPrepared. When playingUser has no audio URL no source is
     * set, and the resulting exception from prepareAsync is caught and printed.
     */
    private void startAudioPlayback() {
        try {
            mediaPlayer.reset();
            prepareAudio();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Source for the barrage handler, which reads it again on every tick.
     */
    private List<SSToutiaoBroadcastMsgInfo> broadcastList = new ArrayList<>();

    private void initViews(View rootView) {
        // The registration check avoids registering twice when the view is created again for the
        // same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bannerViewPager = (BannerViewPager) findChildView(rootView, R.id.banner);
        broadLayout = (FrameLayout) findChildView(rootView, R.id.broad_layout);
        roomRecyclerView = rootView.findViewById(R.id.recycler_view);
        expansionRecyclerView = rootView.findViewById(R.id.recycler_view1);
        tabRecyclerView = rootView.findViewById(R.id.rv_tab);
        refreshLayout = rootView.findViewById(R.id.refresh_view);
        sexSelectLayout = (LinearLayout) findChildView(rootView, R.id.ll_sexSelect);
        sexSelectText = (TextView) findChildView(rootView, R.id.tv_sexSelect);
        tabLayout = (LinearLayout) findChildView(rootView, R.id.tab);
        friendRadioLayout = (RelativeLayout) findChildView(rootView, R.id.rl_friend_radio);
        showMyCardLayout = (RelativeLayout) findChildView(rootView, R.id.rl_show_myCard);
        emptyLayout = (LinearLayout) findChildView(rootView, R.id.ll_empty);
        danmakuView = (DMTextureView) findChildView(rootView, R.id.dmRightLeft);
        listDataLayout = (RelativeLayout) findChildView(rootView, R.id.relative0);
        showDataLayout = (LinearLayout) findChildView(rootView, R.id.ll_show_data);
        countryRecyclerView = (RecyclerView) findChildView(rootView, R.id.ry_countryListHot);
        // The country adapter wraps countryList, so loadCountryList only has to refill that list
        // and notify.
        countryAdapter = new ChatRoomCountryAdapter(getContext(), countryList);
        countryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        countryRecyclerView.setAdapter(countryAdapter);
        countryAdapter.setSelectedPosition(0);
        countryAdapter.setOnItemClickListener(new ChatRoomCountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SSSCountryModelDomain country, int position) {
                // The country code arrives as a string and is parsed here; a non-numeric code
                // throws NumberFormatException. The list that reloads depends on
                // currentSkillTypeId: -1 reloads skill users, anything else reloads wealth-ranked
                // rooms, both from the first page.
                countryCode = Integer.valueOf(country.getCountryCode());
                countryAdapter.setSelectedPosition(position);
                if (currentSkillTypeId == -1) {
                    loadExpansionUsers(true, 0);
                } else {
                    loadMakeFriendsUsers(true);
                }
            }
        });
        // The card fragment is declared in the layout, so it is found through the child fragment
        // manager; setUserVisibleHint refreshes it when the tab becomes visible.
        featureCardFragment = (MyFeatureCardFragment) getChildFragmentManager().findFragmentById(R.id.myCard);
        // 绑定点击事件
        friendRadioLayout.setOnClickListener(this);
        sexSelectLayout.setOnClickListener(this);

        // 初始化刷新控件
        refreshLayout.setEnableLoadmore(false);

        // Tab 0 reloads according to skill type without clearing rows first, unlike refreshByTab.
        // On other tabs the -1 and positive branches append the next page (clearList false), while
        // the remaining branch reloads rooms from the first page. Both branches call loaders that
        // share pageIndex.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                if (selectedTabIndex == 0) {
                    if (currentSkillTypeId > 0) {
                        loadOomRooms();
                    } else if (currentSkillTypeId == -1) {
                        loadRecommendRooms(0);
                        loadRecentContacts();
                        loadExpansionUsers(true, 0);
                    } else {
                        loadOomRooms();
                        loadMakeFriendsUsers(true);
                    }
                    showDataLayout.setVisibility(View.VISIBLE);
                    listDataLayout.setVisibility(View.GONE);
                    refreshLayout.setTargetView(expansionRecyclerView);
                } else {
                    if (currentSkillTypeId > 0) {
                        loadOomRooms();
                        loadMakeFriendsUsers(false);
                    } else if (currentSkillTypeId == -1) {
                        loadRecommendRooms(0);
                        loadRecentContacts();
                        loadExpansionUsers(false, 0);
                        loadMakeFriendsUsers(false);
                    } else {
                        loadOomRooms();
                        loadMakeFriendsUsers(true);
                    }
                    showDataLayout.setVisibility(View.GONE);
                    listDataLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setTargetView(roomRecyclerView);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                loadBanners();
                loadRoomsAndUsers(true);
                loadHotRoomsPage(0);
                // The -1 test must come first; the next test then catches 0 and values below -1.
                if (selectedTabIndex == 0 && currentSkillTypeId == -1) {
                    loadExpansionUsers(false, 0);
                } else if (selectedTabIndex == 0 && currentSkillTypeId <= 0) {
                    loadMakeFriendsUsers(false);
                }
                emptyHook();
                // Tabs other than 0 append the next page of rooms and keep the grid visible.
                if (selectedTabIndex > 0) {
                    loadMakeFriendsUsers(false);
                    showDataLayout.setVisibility(View.GONE);
                    listDataLayout.setVisibility(View.VISIBLE);
                } else {
                    showDataLayout.setVisibility(View.VISIBLE);
                    listDataLayout.setVisibility(View.GONE);
                }


            }
        });
        // The skill-user list is the initial pull target because selectedTabIndex starts at 0.
        refreshLayout.setTargetView(expansionRecyclerView);

        refreshLayout.setFloatRefresh(true);
        // One MediaPlayer is kept for the life of the fragment and reused if the view is created
        // again.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // 先展示缓存的房间列表，再由接口刷新
        List<ChatRoomInfoDomain> cacheList = AppConfig.getPullOomAndHotRoomList();
        // Cached rooms fill makeFriendsList before initExpansionList creates the grid adapter over
        // that same list, so on the first creation the adapter is still null and the rows appear
        // once it attaches. The cache is only used when the list is empty, so it does not
        // duplicate rows on a second view creation.
        if (cacheList.size() > 0 && makeFriendsList.size() == 0) {
            makeFriendsList.addAll(cacheList);
            if (makeFriendsAdapter != null) {
                makeFriendsAdapter.notifyDataSetChanged();
            }
        }
        // Starts the pull refresh animation and its listener; the tab list and adapters are
        // created right after this call.
        refreshLayout.startRefresh();
        this.setupAppBarListener(rootView);
        initTabList();
        initExpansionList();
        loadMakeFriendsUsers(true);
        // The barrage frame is shown or hidden from a stored configuration switch.
        if (AppConfig.isQuanquanSwitchState()) {
            broadLayout.setVisibility(View.VISIBLE);
        } else {
            broadLayout.setVisibility(View.GONE);
        }
    }

    public void loadCountryList() {
        // Replaces the country list and makes the first country the active filter; initViews
        // already selected position 0, so the highlighted chip matches countryCode. Errors leave
        // the previous list and code in place.
        ChatRoomApiImpl.getInstance().requestRoomDefault(new DataCallback<List<SSSCountryModelDomain>>() {
            @Override
            public void onSuccess(List<SSSCountryModelDomain> data) {
                countryList.clear();
                countryList.addAll(data);

                if (!data.isEmpty()) {
                    countryCode = Integer.valueOf(data.get(0).getCountryCode());
                }

                countryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


    /**
     * 初始化分类列表，设置适配器和布局，绑定点击监听器。
     */

    private void initTabList() {
        // The adapter is created without data here; refreshByTab and the click listener read its
        // tab list later.
        tabAdapter = new DynamicTabAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setSelectedIndex(selectedTabIndex);

        tabAdapter.setOnItemClickListener(new DynamicTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // 防止快速重复点击
                if (ClickUtils.isFastClick(tabRecyclerView, 500)) return;
                // Rows are cleared right away so the old type's users do not show while the new
                // request is running.
                selectedTabIndex = position;
                userList.clear();
                expansionAdapter.notifyDataSetChanged();

                tabAdapter.setSelectedIndex(position);
                tabRecyclerView.smoothScrollToPosition(selectedTabIndex);
                // currentSkillTypeId is taken from the clicked tab before refreshByTab runs; for
                // tab 0, refreshByTab reads it again from entry 0.
                currentSkillTypeId = tabAdapter.getTabList().get(position).getSkillTypeId();

                expansionRecyclerView.setVisibility(View.VISIBLE);

                refreshByTab();

                // The profile card and sex filter apply only to the skill-user list, so they are
                // shown only on tab 0.
                if (selectedTabIndex == 0) {
                    showMyCardLayout.setVisibility(View.VISIBLE);
                    sexSelectLayout.setVisibility(View.VISIBLE);
                } else {
                    showMyCardLayout.setVisibility(View.GONE);
                    sexSelectLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Rebuilt each time loadBanners gets data: pages loop every 3000 ms with a 1000 ms scroll, the
     * indicator sits 20 dp above the bottom, and this fragment creates each page holder. create
     * takes the current contents of bannerList.
     */
    private void setupBanner() {
        bannerViewPager.setCanLoop(true)
                .setInterval(3000)
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20))
                .disableTouchScroll(false)
                .setAutoPlay(true)
                .setIndicatorVisibility(View.VISIBLE)
                .setScrollDuration(1000)
                .setPageStyle(0)
                .setHolderCreator(this)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {

                    @Override
                    public void onPageClick(int position) {
                        onBannerClick(position);
                    }
                })
                .create(bannerList);


    }

    /**
     * The index comes from the pager's page click and is used directly on bannerList, so it must
     * match the list given to create. Action types: 101 opens a web page with sharing on, 102
     * opens a profile whose ss id is the action URL, 104 enters the room named by the action URL,
     * 105 posts event 1004, 106 and 107 open recharge with wallet type 0 or 1, and -1 does
     * nothing. Any other type shows an upgrade notice.
     */
    private void onBannerClick(final int i) {

        BannerDomain ssBannerModel = bannerList.get(i);
        int actionType = ssBannerModel.getActionType();
        Intent intent = new Intent();
        switch (actionType) {
            case -1: {
                break;
            }
            case 101: {
                final String actionUrl = ssBannerModel.getActionUrl();
                if (TextUtils.isEmpty(actionUrl)) {
                    return;
                }
                intent.setClass(activity, YYSWebViewActivity.class);
                intent.putExtra("weburltag", actionUrl);
                intent.putExtra("websharetag", 1);
                // A share URL is only added for banners whose description is exactly that text; it
                // is built from ApiConfig.BASE_URL plus a fixed path.
                if ("我的游戏".equals(ssBannerModel.getDes())) {
                    intent.putExtra("webshare_url", ApiConfig.BASE_URL + "/h5Share/Gameshare.html");
                }
                intent.putExtra("webshare_imgurl", ssBannerModel.getImgUrl2());

                activity.startActivity(intent);
                break;
            }
            case 102: {

                String sssid = ssBannerModel.getActionUrl();
                try {
                    // A non-numeric action URL ends the click quietly instead of opening a
                    // profile.
                    long userSSId = Long.parseLong(sssid);
                    intent.setClass(activity, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", userSSId);
                    startActivity(intent);
                } catch (final NumberFormatException ex) {
                    return;
                }
                break;
            }
            case 104: {

                try {
                    String roomIdStr = ssBannerModel.getActionUrl();
                    RoomEnterHelper.resetAndEnterRoom(getActivity(), roomIdStr);
                } catch (final NumberFormatException ex) {
                    return;
                }
                break;
            }
            case 105: {
                MessageEvent messageEvent = new MessageEvent(1004);
                EventBus.getDefault().post(messageEvent);
                break;
            }

            case 106: {
                intent.setClass(activity, RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type", 0);
                startActivity(intent);
                break;
            }
            case 107: {
                intent.setClass(activity, RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type", 1);
                startActivity(intent);
                break;
            }
            default: {
                showToast("当前版本暂不支持，请升级APP版本！");
                break;
            }
        }
    }

    /**
     * Fetches skill types with argument 1 and copies each type's banner URL and name into two
     * lists local to this call; refreshMode does not affect the request.
     */
    public void loadRoomsAndUsers(final boolean refreshMode) {
        final List<String> bannerImages = new ArrayList<>();
        final List<String> typeNames = new ArrayList<>();
        SkillApi.getInstance().fetchSkillTypes(1, new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onSuccess(List<UserSkillTypeDomain> data) {
                if (null != data && data.size() > 0) {
                    bannerImages.clear();
                    typeNames.clear();
                    for (int i = 0; i < data.size(); i++) {
                        bannerImages.add(data.get(i).getBannerUrl());
                        typeNames.add(data.get(i).getSkillTypeName());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * status 0 needs a logged-in user and otherwise just ends the refresh; status 1, sent by event
     * 100099, skips that check. The offset is pageIndex times pageSize, so pageIndex 2 requests
     * from 40. pageIndex advances on every success, even an empty one, and the empty layout shows
     * whenever no rows remain.
     */
    final void loadExpansionUsers(final boolean clearList, int status) {
        if (status == 0) {
            if (!Sheng.getInstance().isLoggedIn()) {
                finishRefreshing();
                return;
            }
        }
        if (clearList) {
            pageIndex = 0;
        }

        int fromIndex = pageIndex *pageSize;;

        // Both paged loaders stop here once dataLimit reaches 500; returning at this point also
        // leaves any refresh animation running.
        if (dataLimit >= 500) {
            return;
        }
        SkillApi.getInstance().fetchExpansionSkills(selectedSex, countryCode, fromIndex, new DataCallback<List<ExpansionUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ExpansionUserSkillModelDomain> domains) {
                pageIndex++;
                if (null != domains && domains.size() > 0) {
                    // A first-page load replaces rows, and stopRoomAudio is called once for each
                    // new row whose isPlay is 1, so a preview from the old rows is stopped.
                    if (clearList) {
                        // 首页刷新时，停止播放状态
                        for (int i = 0; i < domains.size(); i++) {
                            if (domains.get(i).getIsPlay() == 1) {
                                stopRoomAudio();
                            }
                        }
                        userList.clear();
                        expansionAdapter.notifyDataSetChanged();
                    }
                    userList.addAll(domains);
                    expansionAdapter.notifyDataSetChanged();
                    if (userList.size() > 0) {
                        expansionRecyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        expansionRecyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Called after the new rows are added, so the contact and hot-room sections
                    // are attached to the rows as they are after this page.
                    refreshExpansionList();
                    finishRefreshing();
                } else {
                    if (userList.size() > 0) {
                        expansionRecyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        expansionRecyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                if (userList.size() > 0) {
                    expansionRecyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    expansionRecyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                finishRefreshing();
                // Only timeouts and failed connections show the retry toast, posted to the main
                // looper; other errors just end the refresh.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        showRetryToast();
                    });
                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });
    }

    /**
     * Ends whichever gesture is active, so loaders can call it without knowing whether a refresh
     * or a load-more started them.
     */
    public void finishRefreshing() {
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    final void loadUserMsgList(long userId, String msgId, int position) {
        // position is the row index at call time; when a non-empty URL list comes back it is
        // stored on the user at that index in userList and only that row is redrawn.
        GraphicRepository.getInstance().loadBoardByOwner(userId, msgId, new DataCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urlList) {
                boolean listEmpty = ListUtils.isEmpty(urlList);
                if (!listEmpty) {
                    userList.get(position).setMsgList(urlList);
                    expansionAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * When notifications are enabled, row 3 gets the shuffled recent contacts if there are more
     * than 3 rows, and row 6 gets the shuffled hot rooms if there are more than 6. With 10 rows
     * both are attached; with 5 rows only the contacts are. The rows get the member lists
     * themselves, so later shuffles or refills also change what those rows hold.
     */
    private void refreshExpansionList() {
        if (Sheng.getInstance().notificationsEnabled) {
            if (this.userList.size() > 0) {
                if (this.userList.size() > 3) {
                    //最近联系人
                    if (this.contactList.size() > 0) {
                        Collections.shuffle(this.contactList);
                        this.userList.get(3).setContactList(this.contactList);
                    }
                }
                if (this.userList.size() > 6) {
                    //热门主播
                    if (this.hotRoomList.size() > 0) {
                        Collections.shuffle(this.hotRoomList);
                        this.userList.get(6).setRoomLists(this.hotRoomList);
                    }
                }
            }
        }
        expansionAdapter.notifyDataSetChanged();
    }


    final void loadOomRooms() {
        // Requests rank type 4 from offset 0 with 20 items; an empty result or an error keeps the
        // previous oomRoomList.
        ChatRoomApiImpl.getInstance().requestRoomRankPage(4L, 0, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                if (null != domains && domains.size() > 0) {
                    oomRoomList.clear();
                    oomRoomList.addAll(domains);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });

    }


    public void loadHotRoomsPage(final int pageIndex) {
        // The pageIndex parameter shadows the field, so this page number is independent of the
        // shared paging counter. Rank type 3 is requested with pageSize items.
        ChatRoomApiImpl.getInstance().requestRoomRank(pageIndex, pageSize, 3, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                // A page-0 load starts both lists again; later pages append to recentRoomList.
                if (pageIndex == 0) {
                    recentRoomList.clear();
                    mixedRoomList.clear();
                }

                if (null != domains) {
                    recentRoomList.addAll(domains);
                    // All of recentRoomList is appended to mixedRoomList; after each call
                    // pickRandomRooms has removed every item from mixedRoomList, so only this
                    // call's additions are present.
                    mixedRoomList.addAll(recentRoomList);
                }

                // Passing the list's own size takes the no-replacement branch, so randomRoomList
                // becomes a shuffled copy and mixedRoomList ends empty; for example rooms [A,B,C]
                // might become [C,A,B].
                pickRandomRooms(mixedRoomList, mixedRoomList.size());
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        showRetryToast();
                    });

                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });
    }

    /**
     * Offset is pageIndex times pageSize, as in loadExpansionUsers, and uses the same pageIndex
     * field. Only a non-empty response advances the page, and the grid or empty layout is chosen
     * from what makeFriendsList holds afterwards.
     */
    final void loadMakeFriendsUsers(boolean clearList) {
        if (clearList) {
            pageIndex = 0;
        }
        int startIndex = pageIndex * pageSize;

        if (dataLimit >= 500) {
            return;
        }
        ChatRoomApiImpl.getInstance().requestRoomWealthRank(startIndex, pageSize, countryCode, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> chatroominfo) {
                if (null != chatroominfo && chatroominfo.size() > 0) {
                    // Checked before the increment, so only the first page is written to the cache
                    // that initViews shows on the next start.
                    if (pageIndex == 0) {
                        AppConfig.setPullOomAndHotRoomList(chatroominfo);
                    }
                    pageIndex++;
                    // Clearing only after a non-empty response means a failed or empty reload
                    // keeps the old rooms visible.
                    if (clearList) {
                        makeFriendsList.clear();
                    }
                    makeFriendsList.addAll(chatroominfo);
                    makeFriendsAdapter.notifyDataSetChanged();
                    if (makeFriendsList.size() > 0) {
                        roomRecyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        roomRecyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    finishRefreshing();
                } else {
                    if (makeFriendsList.size() > 0) {
                        roomRecyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        roomRecyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                if (makeFriendsList.size() > 0) {
                    roomRecyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    roomRecyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                finishRefreshing();
            }
        });
    }


    public void loadBanners() {
        // The request type is 5 when the switch cache checker is enabled and 9 otherwise.
        long type = SwitchCacheChecker.isEnabled() ? 5L : 9L;
        AppApiClient.getInstance().deleteUserEntry(type, new DataCallback<List<BannerDomain>>() {
            @Override
            public void onSuccess(List<BannerDomain> bannerList) {
                // Banners are replaced only on a non-empty result, so an empty response keeps the
                // current pages running.
                if (null != bannerList && bannerList.size() > 0) {
                    // The outer-class qualifier is needed because the callback parameter has the
                    // same name as the field.
                    MainTabNewFindFragment2.this.bannerList.clear();
                    MainTabNewFindFragment2.this.bannerList.addAll(bannerList);
                    setupBanner();
                }
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {

                    new Handler(Looper.getMainLooper()).post(() -> {
                        showRetryToast();
                    });

                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Pending delayed pause and resume runnables are cleared so they cannot run against a
        // destroyed controller.
        isAlive = false;
        mainHandler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
        // Assumes onViewCreated has run, since barrageHandler is only created there.
        barrageHandler.removeCallbacksAndMessages(null);
        if (danmakuView != null && danmakuView.getController() != null) {
            danmakuView.getController().destroy();
        }
        super.onDestroy();
    }

    private void initExpansionList() {
        // The skill-user list is vertical; the adapter wraps userList with mode 1 and reports row
        // actions to this fragment.
        expansionRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        expansionAdapter = new PlayNewExpansionAdapter(activity, userList, 1);
        expansionRecyclerView.setAdapter(expansionAdapter);
        expansionAdapter.setOnItemClickCallBack(this);
        expansionAdapter.setOnItemClickListener(new com.alvorix.activity.ipresenter.ViewPositionCallback() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // The room section posts event 2110, the contact section opens the people-like
                // screen, and the hot-host section falls through to the plain row case, which
                // opens the profile of the user at that position when the index exists.
                switch (view.getId()) {
                    case R.id.rl_room:
                        MessageEvent messageEvent = new MessageEvent(2110);
                        EventBus.getDefault().post(messageEvent);
                        break;
                    case R.id.rl_contact:
                        //最近联系人
                        Intent it = new Intent(activity,
                                YYSPeoplelikeActivity.class);
                        startActivity(it);
                        break;
                    case R.id.rl_host_room:
                        //热门主播
                    case R.id.rl_item:
                        if (MainTabNewFindFragment2.this.userList.size() > position) {
                            Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", MainTabNewFindFragment2.this.userList.get(position).getSsId());
                            activity.startActivity(intent);

                        }

                        break;
                }
            }
        });

        // Rooms show in two columns, and the adapter wraps makeFriendsList so the loaders only
        // need to refill it.
        roomRecyclerView.setLayoutManager(new FixGridLayoutManager(activity, 2));
        makeFriendsAdapter = new MyTabMakeFriendsAdapter(activity, makeFriendsList);
        roomRecyclerView.setAdapter(makeFriendsAdapter);
    }


    @Override
    public HotBannerBinder createPresenter() {
        // Called by the banner pager for each page, so every page gets its own binder tied to the
        // host activity.
        return new HotBannerBinder(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: loadBanners needs the pager and loadCountryList needs the
        // country adapter it creates.
        initViews(view);
        barrageHandler = new BarrageMessageHandler();
        loadBanners();
        loadCountryList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the profile card; becoming hidden while a preview runs marks
        // that row idle, redraws the list and stops audio.
        if (isVisibleToUser) {
            if (featureCardFragment != null) {
                featureCardFragment.refreshCard();
            }
        } else {
            if (wasPlayingAudio) {
                if (playingUser != null) {
                    playingUser.setIsPlay(1);
                    expansionAdapter.notifyDataSetChanged();
                }
                stopRoomAudio();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_sexSelect) {
            DialogUtils.showSexChooseDialog(getContext(), selectedSex, new IntReceiver() {
                @Override
                public void accept(int result) {
                    if (result == 1) {
                        sexSelectText.setText(getContext().getResources().getString(R.string.male));
                    } else if (result == 0) {
                        sexSelectText.setText(getContext().getResources().getString(R.string.Female));
                    } else {
                        sexSelectText.setText(getContext().getResources().getString(R.string.Unlimited));
                    }
                    // selectedSex is 1 for male, 0 for female and anything else for unlimited,
                    // starting at -1. The label always updates, but only a changed choice reaches
                    // refreshLayout.startRefresh().
                    if (selectedSex == result) {
                        return;
                    }
                    selectedSex = result;
                    refreshLayout.startRefresh();
                }
            });
        } else if (i == R.id.rl_friend_radio) {
            Intent intent = new Intent(getActivity(), FriendRadioActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner loop stops while paused and restarts in onResume.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
        // Cleared at once so the barrage handler and image callbacks stop adding items, while the
        // danmaku controller itself is paused 500 ms later through mainHandler.
        isResumed = false;
        if (danmakuView != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (danmakuView.getController() != null) {
                        danmakuView.getController().pause();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
        // Set before the delayed resume so barrage items can be queued again straight away.
        isResumed = true;
        if (danmakuView != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (danmakuView.getController() != null) {
                        danmakuView.getController().resume();
                    }
                }

            }, 500);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // Event 100099 reloads recommended rooms, recent contacts and the first page of skill
        // users after 1.5 seconds, using status 1 so the login check is skipped; event 2035 starts
        // a full pull refresh.
        switch (messageEvent.getState()) {
            case 100099: {
                expansionRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecommendRooms(0);
                        loadRecentContacts();
                        loadExpansionUsers(true, 1);
                    }
                }, 1500);
                break;
            }
            case 2035: {
                refreshLayout.startRefresh();
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void setupAppBarListener(View view) {
        // Pull refresh is allowed only when the app bar is fully expanded (offset 0 or more), and
        // load more only when it is fully collapsed. For example with a scroll range of 300,
        // offset -300 enables load more, while offset -120 disables both. Overscroll stays off in
        // both cases.
        appBarLayout = view.findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    if (verticalOffset >= 0) {
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableOverScroll(false);


                    } else {
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableOverScroll(false);

                    }
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        refreshLayout.setEnableLoadmore(true);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }


    /**
     * 加载最近联系人数据
     */
    final void loadRecentContacts() {
        // Joins the stored contact ids with commas, for example ["12","34"] becomes "12,34". The
        // result replaces contactList only when non-empty, and refreshExpansionList shuffles it
        // into row 3.
        String recentContacts = "";
        List<String> followList = AppConfig.getRecentlyContactList();
        for (String contact : followList) {
            if (TextUtils.isEmpty(recentContacts)) {
                recentContacts += contact;
            } else {
                recentContacts += "," + contact;
            }
        }
        ChatRoomApiImpl.getInstance().requestFollowList(recentContacts, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> domains) {

                if (null != domains && domains.size() > 0) {
                    contactList.clear();
                    contactList.addAll(domains);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 加载推荐房间数据
     */
    final void loadRecommendRooms(int page) {
        // The page argument does not affect the request, which asks for rank type 1 from offset 0
        // with 20 items. Unlike loadOomRooms, the result replaces hotRoomList even when empty.
        ChatRoomApiImpl.getInstance().requestRoomRankPage(1L, 0, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                hotRoomList.clear();
                hotRoomList.addAll(domains);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 构建当前用户信息
     */
    static Map<String, Object> buildCurrentUserMap() {
        // Copies nickname, ss id, profile path and vip level from the current user; every other
        // key gets a fixed empty string, 0 or "-1". Key names, including "userPrifileUrl", are
        // written as they stand here, so anything reading the map must use the same spelling.
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("nickName", currentUser.getNickname());
        userMap.put("ssId", currentUser.getSsId());
        userMap.put("userPrifileUrl", currentUser.getProfilePath());
        userMap.put("vip", currentUser.getVip());
        userMap.put("vipIcoUrl", "");
        userMap.put("vipIcoUrl2", "");
        userMap.put("vip_valid", 0);
        userMap.put("familyid", "-1");
        userMap.put("familyname", "");
        userMap.put("daemonName", "");
        userMap.put("medalIcoUrl", "");
        return userMap;
    }
}
