/*
 * Builds the invite tab: a header with a category grid, a horizontal type strip, a gender filter
 * and a rapid-order countdown ring, above a pull-to-refresh list of user skill cards. onResume
 * fires parallel requests, and loadSkillTabs fills the strip and, on refresh, dispatches on
 * currentSkillTypeId to one of three paging loaders. Each loader pages skillModels through the
 * shared pageIndex, then splices contacts, rooms or recommended skills into fixed card positions
 * before notifying the adapter. Tab clicks, pull-to-refresh, the gender popup and EventBus
 * messages all re-enter that same dispatch, and finishRefresh closes whichever gesture is active.
 */
package com.alvorix.activity.tabfragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSDrawGuessActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSPeoplelikeActivity;
import com.alvorix.activity.YYSSearchActivity;
import com.alvorix.activity.YYSSkillActivity;
import com.alvorix.activity.YYSTabNewFindMoreActivity;
import com.alvorix.activity.YYSTalentClassListActivity;
import com.alvorix.activity.YYSTalkGuessActivity;
import com.alvorix.activity.YYSWatchTogetherActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.YYSWeekRankingActivity;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.DynamicTabAdapters;
import com.alvorix.adapter.ItemTabNewFindTabAdapter;
import com.alvorix.adapter.PlayNewOnlineAdapter;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.RapidOrderDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.StringCallback;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.SoundPlayer;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ScreeningPopup;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;
import api.OrderApi;
import api.SkillApi;
import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * "邀请"界面
 */
public class InviteNewFragment extends BaseFragment implements View.OnClickListener {
    private TwinklingRefreshLayout refreshLayout;//下拉刷新、上拉加载的控件
    /**
     * Shared by loadSkills, loadSkillsByType and loadSkillsByFilter: each resets it to 0 on
     * refresh and increments it after every successful response, so the offset sent is pageIndex *
     * pageSize; after two pages, for example, the next request starts at 40.
     */
    private int pageIndex = 0;//记录列表加载的数据页数，从第一页开始
    private final int pageSize = 20;//每页展示的数据量
    private PlayNewOnlineAdapter onlineAdapter;//列表适配器
    private LinearLayout emptyLayout;//空布局
    /**
     * Backing list handed to onlineAdapter in initSkillList. It is changed in place (cleared,
     * appended, cards at index 3, 5 and 6 decorated) and never reassigned, so the adapter keeps
     * reading the same instance.
     */
    private List<ChatUserSkillModelDomain> skillModels = new ArrayList<>();//列表数据
    private RecyclerView findTabRecycler;//分类标签的列表
    /**
     * Holds what getSubListPagerItem returns; on each grid rebuild it is set either to a view on
     * skillTypes or to skillTypes itself.
     */
    private List<UserSkillTypeDomain> tabList = new ArrayList<>();//分类列表
    /**
     * Null until loadSkillTypeTabs first succeeds; the category grid's click handler indexes into
     * it by adapter position.
     */
    private List<UserSkillTypeDomain> skillTypes;//分类列表
    /**
     * Each paging loader returns without sending a request once this reaches 500.
     */
    private int loadLimit = 20;//加载的数据限制
    /**
     * GIF of the card whose voice clip is playing; it is stopped when playback ends or fails, when
     * another clip is clicked, when load-more begins and in onStop.
     */
    private GifDrawable voiceDrawable;
    private List<BannerDomain> banners = new ArrayList<>();
    /**
     * Inflated once and returned again on later onCreateView calls.
     */
    private View rootView;

    private UserDomain currentUser;
    /**
     * First 20 rooms of rank page 1 from loadHotRooms, shuffled into card 6 by
     * mixContactsIntoList.
     */
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Output of pickRandomRooms, rebuilt on every loadRooms response.
     */
    List<ChatRoomInfoDomain> randomRooms = new ArrayList<>();
    /**
     * Working copy that pickRandomRooms draws from and empties.
     */
    List<ChatRoomInfoDomain> roomCache = new ArrayList<>();
    private LinearLayout tabLayout;
    /**
     * Type id of the selected tab, which picks the loader: a positive id uses loadSkills, -1 uses
     * loadSkillsByType with contacts and hot rooms, and any other value uses loadSkillsByFilter.
     */
    private int currentSkillTypeId = -1;
    private RecyclerView tabRecycler;
    private DynamicTabAdapters tabAdapter;
    private ImageView sexImage;
    /**
     * Created on the first head-image click and dismissed in onPause.
     */
    private MyTabDialog sexDialog;
    private ImageView headImage;
    private CircleProgressLayout circleProgress;
    private TextView orderCountText;
    private TextView sexText;
    private LinearLayout sexSelectLayout;

    private List<GraphicDomain> graphics = new ArrayList<>();
    private GraphicDomain currentGraphic;
    /**
     * Gender sent with every skill request. The popup sets 1 or 0, and any other value, including
     * this initial -1, shows the unlimited label.
     */
    private int sexFilter = -1;
    /**
     * Index in graphics of currentGraphic, or -1 when none is set.
     */
    private int graphicIndex = -1;
    private TextView timeText;
    private int eventState;
    /**
     * Set from event 8008 through setEventTime.
     */
    private long eventTime = -1;
    /**
     * Gate for non-forced updateGraphicIndex calls; the first such call clears it.
     */
    private boolean graphicLoaded = true;
    private int roomOffset = 0;
    /**
     * Position of the selected tab in the strip. When it is 0, reloadData and loadSkillTabs read
     * the type id again from the first tab.
     */
    private int selectedTabIndex;
    /**
     * Position in graphics that onActivityResult updates for request code 2; -1 skips the update.
     */
    private int activityResultPosition;
    /**
     * Accumulates loadRooms pages and is cleared when the offset is 0.
     */
    private List<ChatRoomInfoDomain> hotRooms = new ArrayList<>();
    /**
     * Top-ranked rooms from loadTopRooms, shuffled into card 5 by mixSkillsIntoList.
     */
    private List<ChatRoomInfoDomain> hotRoomLists = new ArrayList<>();
    /**
     * Users returned for the recent-contact names, shuffled into card 3 by mixContactsIntoList.
     */
    private List<UserFollowDomain> contacts = new ArrayList<>();
    /**
     * Countdown for the active rapid order. It is non-null only while one is running, which keeps
     * loadRapidOrder from starting a second timer.
     */
    private RapidOrderTimer orderTimer;
    private RapidOrderDomain rapidOrder;
    private RoundImageView topHead3Image;
    private RoundImageView topHead2Image;
    private RoundImageView topHead1Image;

    private int skillPageIndex;
    private AppBarLayout appBarLayout;
    /**
     * Recommended skills stored by loadBanners and shuffled into card 3 by mixSkillsIntoList.
     */
    private List<ChatUserSkillModelDomain> skillModelList = new ArrayList<>();//列表数据
    public View emptyView;
    private boolean firstPage = true;
    private int roomPageIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated and wired only the first time; later calls reuse it together with
        // its listeners and adapter state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_new, container, false);
            initViews(rootView);

            ImmersionBar.with(this).statusBarColor(R.color.white).init();
        }
        // A reused view can still be attached to the container from an earlier pass. Detaching it
        // first avoids the IllegalStateException that ViewGroup throws when a child that already
        // has a parent is added.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Joins the recent contact names into one comma-separated string, so [a, b, c] becomes a,b,c.
     * It then asks the server for those users and replaces contacts with the result. A null or
     * empty result keeps the previous contacts, and errors are ignored. The list is only read
     * later, when mixContactsIntoList runs.
     */
    private void loadFollowContacts(){
        String contactName="";
        List<String> contactList=  AppConfig.getRecentlyContactList();
        for(String uname:contactList) {
            if (TextUtils.isEmpty(contactName)) {
                contactName += uname;
            } else {
                contactName += ("," + uname);
            }
        }

        ChatRoomApiImpl.getInstance().requestFollowList2(contactName, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> userFollowDomains) {
                if (userFollowDomains!=null&&userFollowDomains.size()>0){
                    contacts.clear();
                    contacts.addAll(userFollowDomains);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Binds views and listeners, then builds the type strip and the skill list adapter. It must
     * run before onResume, because the loaders dereference tabAdapter, onlineAdapter and
     * refreshLayout.
     */
    private void initViews(View rootView) {
        sexImage = findChildView(rootView, R.id.im_sex);
        recyclerView = findChildView(rootView, R.id.recycler_view);
        tabRecycler = findChildView(rootView, R.id.rv_tab);
        refreshLayout = findChildView(rootView, R.id.refresh_view);
        sexSelectLayout=findChildView(rootView,R.id.ll_sexSelect);
        sexText=findChildView(rootView,R.id.tv_sexSelect);
        tabLayout = findChildView(rootView, R.id.tab);
        topHead3Image = findChildView(rootView, R.id.iv_head_top3);
        topHead2Image = findChildView(rootView, R.id.iv_head_top2);
        topHead1Image = findChildView(rootView, R.id.iv_head_top1);
        findTabRecycler=findChildView(rootView,R.id.item_tab_new_find);
        emptyView=findChildView(rootView,R.id.list_empty);
        emptyLayout=findChildView(rootView,R.id.fragment_list_empty);
        sexSelectLayout.setOnClickListener(this);
        orderCountText = findChildView(rootView, R.id.tv_graberNum);
        timeText = findChildView(rootView, R.id.tv_timeNum);
        circleProgress = ((CircleProgressLayout) findChildView(rootView, R.id.circleProgress));
        circleProgress.setOnClickListener(this);
        // The ring starts empty; RapidOrderTimer.onTick fills it.
        circleProgress.setPercent(0);

        findChildView(rootView, R.id.iv_rank).setOnClickListener(this);
        findChildView(rootView, R.id.iv_ses).setOnClickListener(this);
        headImage = findChildView(rootView, R.id.iv_head);
        headImage.setOnClickListener(this);

        // Read once per view; onResume takes the profile path from it for the head image.
        currentUser = Sheng.getInstance().getCurrentUser();
        // Load-more stays off until the app bar is fully collapsed, as handled in
        // initAppBarListener.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout layout) {
                // Both branches dispatch the same way on currentSkillTypeId. A pull-to-refresh
                // reloads only the current tab's content, not the type strip.
                if (selectedTabIndex==0) {
                    if (currentSkillTypeId > 0) {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        // Pull-to-refresh passes refresh=true, so pageIndex is reset and the first
                        // page replaces the current items.
                        loadSkills(currentSkillTypeId,true);
                    } else if (currentSkillTypeId == -1) {
                        loadHotRooms(0);
                        loadFollowContacts();
                        loadSkillsByType(true);
                    } else {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        loadSkillsByFilter(currentSkillTypeId,true);
                    }
                    refreshLayout.setTargetView(recyclerView);
                }else {
                    if (currentSkillTypeId > 0) {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        loadSkills(currentSkillTypeId,true);
                    } else if (currentSkillTypeId == -1) {
                        loadHotRooms(0);
                        loadFollowContacts();
                        loadSkillsByType(true);
                    } else {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        loadSkillsByFilter(currentSkillTypeId,true);
                    }
                    refreshLayout.setTargetView(recyclerView);
                }
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout layout) {
                // 停止正在播放的语音
                SoundPlayer.getInstance().stop();
                if (voiceDrawable != null) {
                    voiceDrawable.stop();
                }
                // Load-more reloads the tabs with refresh=false and asks the current loader for
                // the next page, which is appended to the list.
                loadSkillTypeTabs();
                // With refresh false, loadSkillTabs only replaces the strip data and starts no
                // loader, so the single page request below is the only skill call made by
                // load-more.
                loadSkillTabs(false);
                loadRooms(0);
                if (currentSkillTypeId > 0) {
                    loadSkills(currentSkillTypeId,false);
                } else if (currentSkillTypeId == -1) {
                    loadSkillsByType(false);
                } else {
                    loadSkillsByFilter(currentSkillTypeId,false);
                }
            }
        });
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setFloatRefresh(true);
        // These create tabAdapter and onlineAdapter, which every loader callback dereferences.
        initTabs();
        initSkillList();
    }


    /**
     * Requests the first 20 rooms of rank page 1 and replaces roomList with them; errors keep the
     * old rooms.
     */
    private void loadHotRooms(int offset) {
        ChatRoomApiImpl.getInstance().requestRoomRankPage(1L, 0, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                roomList.clear();
                roomList.addAll(domains);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Runs after loadSkillsByType. When notificationsEnabled is set, card 3 gets the shuffled
     * contacts if the list has more than 3 cards, and card 6 gets the shuffled roomList if it has
     * more than 6. The adapter is notified in every case, so newly appended pages appear even when
     * nothing is spliced.
     */
    private void mixContactsIntoList() {
        if ((Sheng.getInstance().notificationsEnabled&&skillModels.size() > 0)) {
            if (skillModels.size()>3&&contacts.size()>0) {
                Collections.shuffle(contacts);
                skillModels.get(3).setContactList(contacts);
            }

            if (skillModels.size()>6&&roomList.size()>0) {
                Collections.shuffle(roomList);
                skillModels.get(6).setRoomLists(roomList);
            }
        }
        onlineAdapter.notifyDataSetChanged();
    }

    /**
     * Counterpart used by loadSkills and loadSkillsByFilter. With notificationsEnabled set, card 3
     * gets the shuffled recommended skills from loadBanners, and card 5 gets the shuffled top
     * rooms, but only when there are at least 3 of them.
     */
    private void mixSkillsIntoList() {
        if ((Sheng.getInstance().notificationsEnabled&&skillModels.size() > 0)) {
            if (skillModels.size()>3&&skillModelList.size()>0) {
                Collections.shuffle(skillModelList);
                skillModels.get(3).setSkillModelDomains(skillModelList);
            }

            if (skillModels.size()>5&&hotRoomLists.size()>0&&hotRoomLists.size()>2) {
                Collections.shuffle(hotRoomLists);
                skillModels.get(5).setHotRoomLists(hotRoomLists);
            }
        }
        onlineAdapter.notifyDataSetChanged();
    }
    /**
     * Loads one page of skills of type skillTypeId, filtered by sexFilter. Logged-out users get
     * the indicator closed and no request. On refresh the page resets to 0 and the first response
     * replaces skillModels; otherwise results are appended, so pageIndex 1 requests from offset
     * 20. Either way the decorated list size decides whether the recycler or the empty layout
     * shows.
     */
    private void loadSkills(int skillTypeId,final boolean refresh){
        if (!Sheng.getInstance().isLoggedIn()) {
            finishRefresh();
            return;
        }

        if (refresh) {
            pageIndex = 0;
        }

        // The offset is fixed here, before the request; the counter only advances in the callback.
        int start = pageIndex * pageSize;
        if (loadLimit >= 500) {
            return;
        }

        SkillApi.getInstance().fetchFilteredSkills(skillTypeId, sexFilter, 1, start, pageSize, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> domains) {
                // The counter advances even when the response is null, so the next load-more asks
                // for the following offset.
                pageIndex++;

                // A null response leaves skillModels untouched. A non-null one, even if empty,
                // clears the list on refresh and is then appended.
                if (domains == null || domains.size() < 0) {

                } else {
                    if (refresh) {
                        skillModels.clear();
                    }
                    skillModels.addAll(domains);
                }

                mixSkillsIntoList();
                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                // Errors keep the existing items and only switch between the list and the empty
                // layout by the current size.
                finishRefresh();
                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * One adapter serves the view for its whole life. Every card click arrives through
     * onItemLongClick and is routed by the id of the clicked child view.
     */
    private void initSkillList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        onlineAdapter = new PlayNewOnlineAdapter(activity, skillModels);
        recyclerView.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener(new ViewPositionCallback() {
            @Override
            public void onItemLongClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.fl_status:
                    // A positive crId means the user is in a room, so the room is entered;
                    // otherwise a toast reports that they have left.
                    if (skillModels.get(position).getCrId() > 0) {

                        String crid = String.valueOf(skillModels.get(position).getCrId());
                        RoomEnterHelper.resetAndEnterRoom(activity, crid);

                    } else {
                        ToastUtil.show2("对方已离开房间");
                    }
                    break;

                case R.id.rl_item:
                    Intent intent = new Intent(activity, YYSSkillActivity.class);
                    // The ids are passed as strings, made by concatenating each number with an
                    // empty string.
                    intent.putExtra("ssId", skillModels.get(position).getSsId() + "");
                    intent.putExtra("skillId", skillModels.get(position).getSkillId() + "");
                    intent.putExtra("mSkillTypeId", skillModels.get(position).getSkillTypeId() + "");
                    startActivity(intent);
                    break;

                case R.id.fl_status_follow:
                    if (Sheng.getInstance().isLoggedIn()) {
                        // A followFlag of 1 goes to followUser and any other value to
                        // unfollowUser; both update the card only when the server returns 1.
                        if (skillModels.get(position).getFollowFlag() == 1) {
                            followUser(skillModels.get(position).getSsId(), position);
                        } else {
                            unfollowUser(skillModels.get(position).getSsId(), position);
                        }
                    } else {
                        startActivity(new Intent(activity, YYKkLoginActivity.class));
                    }
                    break;


                case R.id.rl_skill_voice:
                    // The GIF state is read before everything is stopped. A click on the playing
                    // card therefore only stops it, and a click on another card switches playback
                    // to that card.
                    boolean wasPlaying = ((GifDrawable) ((ImageView) itemView.findViewById(R.id.iv_route)).getDrawable()).isPlaying();
                    SoundPlayer.getInstance().stop();

                    if (voiceDrawable != null) {
                        voiceDrawable.stop();
                    }

                    ImageView playTag = itemView.findViewById(R.id.iv_route);
                    voiceDrawable = (GifDrawable) playTag.getDrawable();
                    if (wasPlaying) {
                        SoundPlayer.getInstance().stop();
                        voiceDrawable.stop();
                    } else {
                        try {
                            final String audioUrl = skillModels.get(position).getAudioUrl();

                            // A GET to the clip URL first checks for a 200 answer; a null actual
                            // response counts as code 0. Only a 200 hands the URL to SoundPlayer;
                            // any other code shows a toast.
                            OkHttpUtils.get(audioUrl)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onResponse(boolean isFromCache, String response, Request originRequest,
                                                               @Nullable Response actualResponse) {
                                            int code = actualResponse != null ? actualResponse.code() : 0;

                                            if (code == 200) {
                                                SoundPlayer.getInstance().playUrl(audioUrl, new MediaPlayer.OnPreparedListener() {
                                                    @Override
                                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                                        // The animation starts together with playback. On
                                                        // error or completion the player is reset and the
                                                        // animation stopped.
                                                        if (!mediaPlayer.isPlaying()) {
                                                            mediaPlayer.start();
                                                            if (voiceDrawable != null) {
                                                                voiceDrawable.start();
                                                            }
                                                        }
                                                    }
                                                }, new MediaPlayer.OnErrorListener() {
                                                    @Override
                                                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                                        ToastUtil.show2("音频还没准备好");
                                                        mediaPlayer.reset();

                                                        if (voiceDrawable != null) {
                                                            voiceDrawable.stop();
                                                        }
                                                        // Returning false from an OnErrorListener makes
                                                        // MediaPlayer call the completion listener as well.
                                                        return false;
                                                    }
                                                }, new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mediaPlayer.reset();

                                                        if (voiceDrawable != null) {
                                                            voiceDrawable.stop();
                                                        }
                                                    }
                                                });
                                            } else {
                                                ToastUtil.show2("音频出现问题，请稍后再试");
                                            }
                                        }

                                        @Override
                                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                                            ToastUtil.show2("音频还没准备好");
                                        }
                                    });
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    break;

                case R.id.rl_host_room:
                    // The two room cards differ only in the boolean extra, pdfj or rmfj, passed to
                    // the main tab activity.
                    Intent intences = new Intent(getContext(), YYSMainTabNewActivity.class);
                    intences.putExtra("pdfj",true);
                    startActivity(intences);
                    break;
                case R.id.rl_room:
                    Intent intence = new Intent(getContext(), YYSMainTabNewActivity.class);
                    intence.putExtra("rmfj",true);
                    startActivity(intence);
                    break;

                case R.id.rl_contact:
                    Intent intent3=new Intent(activity,YYSPeoplelikeActivity.class);
                    startActivity(intent3);
                    break;


            }
            }
        });

    }

    /**
     * Fetches 20 rooms of rank page 4 into hotRoomLists for card 5; an empty or failed response
     * keeps the previous rooms.
     */
    private void loadTopRooms() {
        ChatRoomApiImpl.getInstance().requestRoomRankPage(4L, 0, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                if (domains!=null&&domains.size()>0) {
                    hotRoomLists.clear();
                    hotRoomLists.addAll(domains);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void refreshTabs() {
        initFindTabs();
    }

    /**
     * Asks OrderApi for a status number and shows a toast only for the values 0 and 2. Other
     * values show nothing, and a failure shows a server-error toast.
     */
    private void requestRapidOrder() {
        OrderApi.getInstance().getUnpaidCount(new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status == 0) {
                    showToast("状态异常");
                } else if (status == 2) {
                    showToast("登录失效，请重新登录");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("服务器报错，请稍后重试");
            }
        });
    }


    /**
     * Rebuilds the category grid from getSubListPagerItem whenever new skillTypes arrive. The grid
     * has 5 columns, so four categories plus the more item fill one row, and horizontal scrolling
     * is disabled.
     */
    private void initFindTabs(){
        ItemTabNewFindTabAdapter  findTabItme= new ItemTabNewFindTabAdapter(activity,getSubListPagerItem());
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        findTabRecycler.setLayoutManager(layoutManager);
        findTabRecycler.setAdapter(findTabItme);
        findTabItme.setOnItemClickListener(new ItemTabNewFindTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes skillTypes directly. This matches the grid because
                // getSubListPagerItem inserts the more item into skillTypes itself, at index 4
                // when there are four or more types.
                final UserSkillTypeDomain item =skillTypes.get(position);
                Intent i ;

                // Negative ids are fixed entries handled here, while -2 and -8 do nothing. Id 10
                // is the more item, and any other id opens the class list for that type with its
                // id and name.
                if (item.getSkillTypeId() == -3) {
                    if (Sheng.getInstance().isLoggedIn()) {
                        // Id -3 opens the voice card web page for the current username, but only
                        // for logged-in users for whom isAuthVoice holds; logged-out users go to
                        // login.
                        if(UserDomainUtil.isAuthVoice()){
                            String weburl = ResourceUrls.voiceCardUrl + Sheng.getInstance().getCurrentUser().getUsername();
                            Intent in = new Intent(activity, YYSWebViewActivity.class);
                            in.putExtra("weburltag", weburl);
                            in.putExtra("websharetag", -1001);
                            startActivity(in);
                        }
                    }else {
                        startActivity(new Intent(activity, YYKkLoginActivity.class));
                    }
                } else if (item.getSkillTypeId() == -2) {
                } else if(item.getSkillTypeId() == -6){

                    if (!Sheng.getInstance().isLoggedIn())
                        return;
                    i = new Intent(activity, YYSDrawGuessActivity.class);
                    startActivity(i);
                    activity.overridePendingTransition(R.anim.bottom_enter_slow, 0);
                }else if (item.getSkillTypeId() == -1) {
                    startActivity(new Intent(activity, YYSWatchTogetherActivity.class));
                } else if (item.getSkillTypeId() == -7) {
                    if (!Sheng.getInstance().isLoggedIn())
                        return;
                    i = new Intent(activity, YYSTalkGuessActivity.class);
                    startActivity(i);
                    activity.overridePendingTransition(R.anim.bottom_enter_slow, 0);
                } else if (item.getSkillTypeId() == -5) {
                    // Id -5 sends only logged-out users to login; logged-in users get no action.
                    if (!Sheng.getInstance().isLoggedIn())
                        startActivity(new Intent(activity, YYKkLoginActivity.class));

                }else if (item.getSkillTypeId() == -4) {
                    if (Sheng.getInstance().isLoggedIn()) {
                        joinRapidOrder();
                    } else {
                        startActivity(new Intent(activity,YYKkLoginActivity.class));
                    }
                }else if (item.getSkillTypeId() == -8) {
                } else if (item.getSkillTypeId() == 10) {
                    Intent intence = new Intent(activity, YYSTabNewFindMoreActivity.class);
                    startActivity(intence);
                }
                else{
                    Intent intence = new Intent(activity, YYSTalentClassListActivity.class);
                    intence.putExtra("tag_skill_type_id", item.getSkillTypeId());
                    intence.putExtra("tag_skill_type_name", item.getSkillTypeName());
                    startActivity(intence);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, YYSWebViewActivity.class);
        switch (view.getId()) {
            case R.id.ll_sexSelect:
                new ScreeningPopup(activity, new ScreeningPopup.OnSelectListener() {
                    @Override
                    public void onSelected(int sex) {
                        if (sex == 1) {
                            sexText.setText(getString(R.string.sex_boy));
                        }else if (sex == 0) {
                            sexText.setText(getString(R.string.sex_gril));
                        }else {
                            sexText.setText(getString(R.string.Unlimited));
                        }

                        // The label is updated even when the choice is unchanged. Only a new value
                        // triggers autoRefresh, which runs onRefresh and reloads the first page
                        // with the new filter.
                        if (sexFilter == sex) {
                            return;
                        }

                        sexFilter = sex;
                        refreshLayout.autoRefresh();
                    }
                }).showDropDown(sexSelectLayout);
                break;
            case R.id.circleProgress:
                // A ring click checks the rapid-order status for logged-in users and sends
                // everyone else to login.
                if (Sheng.getInstance().isLoggedIn()) {
                    requestRapidOrder();
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
                break;
            case R.id.iv_rank:
                Intent intent2 = new Intent(activity, YYSWeekRankingActivity.class);
                intent2.putExtra("select_item_tab", 1);
                startActivity(intent2);
                break;
            case R.id.iv_head:


                // The dialog is kept for reuse and shown only when not already visible, so
                // repeated taps don't stack windows.
                if (null == sexDialog) {
                    sexDialog = new MyTabDialog(getContext());
                }
                if (!sexDialog.isShowing()) {
                    sexDialog.show();
                }

                break;
            case R.id.iv_ses:
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYSSearchActivity.class));
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
                break;

        }
    }

    /**
     * 取前四个分类，并追加"更多"项
     * @return 分类列表
     */
    public  List<UserSkillTypeDomain> getSubListPagerItem() {
        // Builds the more entry with id 10, which the grid click handler routes to the find-more
        // screen.
        final UserSkillTypeDomain moreItem = new UserSkillTypeDomain();
        moreItem.setMoreTyoeUrl3(R.drawable.more_item_type_url);
        moreItem.setSkillTypeName(getString(R.string.more));
        moreItem.setSkillTypeId(10);
        // With 4 or more types, subList(0, 4) is a view on skillTypes, so adding the more item
        // inserts it into skillTypes at index 4; for example, 7 types give a 5-item grid and
        // skillTypes grows to 8. With 2 or 3 types the item is appended, and a single type gets no
        // more entry.
        if (skillTypes.size() >= 4) {
            tabList = skillTypes.subList(0, 4);
            tabList.add(moreItem);
        } else {
            tabList= skillTypes;
            if (tabList.size() > 1) {
                tabList.add(moreItem);
            }
        }
        return tabList;
    }

    /**
     * Each resume refreshes the head image and fires the tab, room, contact and rapid-order
     * requests in parallel. loadSkillTabs(true) is the call that reloads the first skill page once
     * the strip arrives.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (circleProgress.getPercent() > 0) {
            circleProgress.setVisibility(View.GONE);
        } else {
            circleProgress.setVisibility(View.GONE);
        }

        try {
            // The head image path comes from the profile held in currentUser; any exception here
            // is only printed.
            String imagePath = YYSCOSClient.pullSizeImagePath(activity, currentUser.getProfilePath(), 30, 30);
            ImageLoader.getInstance().loadCircle(activity, imagePath, R.drawable.default_head_square_imag, headImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadSkillTypeTabs();
        loadRooms(0);
        loadSkillTabs(true);
        loadHotRooms(0);
        loadFollowContacts();
        initAppBarListener();
        loadRapidOrder();
        updateRapidOrderVisibility();
    }


    /**
     * Requests the category types with a fixed version string and rebuilds the grid on a non-empty
     * response; errors keep the old grid.
     */
    private void loadSkillTypeTabs() {
        ChatRoomApiImpl.getInstance().requestSkillTypes("alvorixV1.7", new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onSuccess(List<UserSkillTypeDomain> domains) {
                // skillTypes is replaced with a new list, and the grid rebuilt, only when the
                // response has items.
                if (domains!=null&&domains.size()>0) {
                    // Starting from a fresh list matters because getSubListPagerItem adds the more
                    // item into skillTypes; a new list gets that item exactly once.
                    skillTypes = new ArrayList<>();
                    skillTypes.clear();
                    skillTypes.addAll(domains);
                    refreshTabs();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Sets up the horizontal type strip with position 0 selected. A click returns early when
     * ClickUtils.isFastClick reports one within 500 ms. Otherwise it clears the list, stops audio,
     * highlights and scrolls to the tab, stores that tab's type id and reloads.
     */
    private void initTabs() {
        tabAdapter = new DynamicTabAdapters(activity);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        tabRecycler.setLayoutManager(layoutManager2);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setSelectedPosition(0);
        tabAdapter.setOnItemClickListener(new DynamicTabAdapters.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ClickUtils.isFastClick(tabRecycler, 500L)) {
                    return;
                }

                selectedTabIndex = position;
                skillModels.clear();
                // The adapter is notified at once so the old cards disappear while the new page is
                // loading.
                onlineAdapter.notifyDataSetChanged();
                skillPageIndex = 0;
                SoundPlayer.getInstance().stop();
                tabAdapter.setSelectedPosition(position);
                tabRecycler.smoothScrollToPosition(selectedTabIndex);
                currentSkillTypeId = tabAdapter.getTabList().get(position).getSkillTypeId();
                recyclerView.setVisibility(View.VISIBLE);
                reloadData();
            }
        });
    }

    /**
     * Scrolls to the top and clears the list, then dispatches on currentSkillTypeId. For the first
     * tab the id is read again from the tab list, and nothing loads if that list is empty. For
     * other tabs the id set by the click is used as is.
     */
    private void reloadData() {
        if (selectedTabIndex == 0) {
            recyclerView.scrollToPosition(0);
            skillModels.clear();
            onlineAdapter.notifyDataSetChanged();

                if (tabAdapter.getTabList() != null && tabAdapter.getTabList().size() > 0) {
                    currentSkillTypeId = tabAdapter.getTabList().get(selectedTabIndex).getSkillTypeId();
                    if (currentSkillTypeId > 0) {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        loadSkills(currentSkillTypeId,true);
                    } else if (currentSkillTypeId == -1) {
                        loadHotRooms(0);
                        loadFollowContacts();
                        loadSkillsByType(true);
                    } else {
                        loadTopRooms();
                        loadBanners(-1, 0);
                        loadSkillsByFilter(currentSkillTypeId,true);
                    }
                }
                refreshLayout.setTargetView(recyclerView);


        }else{
            recyclerView.scrollToPosition(0);
            skillModels.clear();
            onlineAdapter.notifyDataSetChanged();

            if (currentSkillTypeId > 0) {
                loadTopRooms();
                loadBanners(-1, 0);
                loadSkills(currentSkillTypeId,true);
            } else if (currentSkillTypeId == -1) {
                loadHotRooms(0);
                loadFollowContacts();
                loadSkillsByType(true);
            } else {
                loadTopRooms();
                loadBanners(-1, 0);
                loadSkillsByFilter(currentSkillTypeId,true);
            }
            refreshLayout.setTargetView(recyclerView);
        }

    }
    /**
     * Same paging as loadSkills, used for type -1 and sent with sexFilter. Unlike the other
     * loaders, an empty response neither clears nor appends, so a refresh with no results keeps
     * the old cards. The list is then decorated with contacts and rooms.
     */
    private void loadSkillsByType(boolean refresh) {
        if (!Sheng.getInstance().isLoggedIn()) {
            finishRefresh();
            return;
        }

        if (refresh) {
            pageIndex = 0;
        }

        int start = pageIndex * pageSize;
        if (loadLimit >= 500) {
            return;
        }

        ChatRoomApiImpl.getInstance().requestSkillListByType(start, pageSize,sexFilter, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> domains) {

                pageIndex++;

                // Only a non-empty page changes skillModels here.
                if (domains!=null&&domains.size()>0) {


                    if (refresh) {
                        skillModels.clear();
                    }
                    skillModels.addAll(domains);
                }

                mixContactsIntoList();
                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                finishRefresh();
            }
        });
    }

    /**
     * Paging loader for type ids that are neither positive nor -1, such as 0. It sends the id and
     * sexFilter to fetchChatUserSkills and, like loadSkills, decorates the list with
     * mixSkillsIntoList.
     */
    private void loadSkillsByFilter(int skillTypeId,boolean refresh) {
        if (!Sheng.getInstance().isLoggedIn()) {
            finishRefresh();
            return;
        }

        if (refresh) {
            pageIndex = 0;
        }

        // The offset follows the same rule as the other loaders: pageIndex 0 sends 0 and pageIndex
        // 3 sends 60.
        int delta = pageIndex * pageSize;
        if (loadLimit >= 500) {
            return;
        }

        SkillApi.getInstance().fetchChatUserSkills(skillTypeId, sexFilter, delta, pageSize, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> domains) {
                pageIndex++;

                if (domains == null || domains.size() < 0) {

                } else {
                    if (refresh) {
                        skillModels.clear();
                    }
                    skillModels.addAll(domains);
                }

                mixSkillsIntoList();

                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                finishRefresh();
                if (skillModels.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches 15 skills for ad and skillType and stores them in skillModelList only when skillType
     * is 0, which every call in this class passes.
     */
    private void loadBanners(int ad,int skillType) {
        SkillApi.getInstance().fetchSkillList(ad, skillType, 15, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> domains) {
                if (skillType==0){
                    skillModelList.clear();
                    skillModelList.addAll(domains);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Counts down the rapid-order window. Each tick draws the remaining share on the ring and
     * shows the time as m:ss followed by a double quote.
     */
    private class RapidOrderTimer extends CountDownTimer {

        public RapidOrderTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            timeText.setVisibility(View.GONE);
            orderCountText.setVisibility(View.GONE);
            circleProgress.setPercent(0);
            // Clearing the field lets the next loadRapidOrder start a new timer.
            orderTimer.cancel();
            orderTimer = null;
        }

        @Override
        public void onTick(long l) {
            // Progress is the remaining time over 10 minutes (600000 ms), so 150000 ms left gives
            // 0.25.
            float percent = l / (10 * 60000f);
            circleProgress.setPercent(percent);
            timeText.setText(MyUtils.formatDateWithPattern(l, "m:ss") + "\"");
        }
    }

    /**
     * Allows pull-to-refresh only when the app bar is fully expanded (offset 0 or more) and
     * load-more only when it is fully collapsed. With a 300 px scroll range, for example,
     * load-more turns on at offset -300.
     */
    private void initAppBarListener() {
        appBarLayout = rootView.findViewById(R.id.appbar_layout);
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
     * Requests 20 ranked rooms of kind 3 starting at offset; offset 0 starts the lists over. Each
     * response copies all of hotRooms into roomCache, and pickRandomRooms then drains it.
     */
    public void loadRooms(int offset) {
        ChatRoomApiImpl.getInstance().requestRoomRank(offset, 20,3, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> domains) {
                // The check uses the offset captured by this call, so only a request for the first
                // page resets the lists.
                if (offset == 0) {
                    hotRooms.clear();
                    roomCache.clear();
                }

                if (domains != null) {
                    hotRooms.addAll(domains);
                    roomCache.addAll(hotRooms);
                }
                pickRandomRooms(roomCache, roomCache.size());
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }



    /**
     * Used for cards whose followFlag is not 1. On result 1 it sets the card's flag to 1 and
     * lowers its fan count by one, not below 0. It then removes any stick-top P2P session whose id
     * is lp plus the user id. The position check covers the list having changed while the request
     * ran.
     */
    public void unfollowUser(final long userId, final int position) {
        SocialApiImpl.getInstance().fetchUserInfo(userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    if (position >= 0 && position < skillModels.size()) {
                        onlineAdapter.updateFollowAndFans(position, 1,
                                skillModels.get(position).getFansNum() > 0 ? skillModels.get(position).getFansNum() - 1 : 0);
                    }

                    // The stick-top sessions are scanned for the matching id, and the result of
                    // the removal is ignored.
                    List<StickTopSessionInfo> list = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSessionId().equals("lp" + userId)) {
                            NIMClient.getService(MsgService.class).removeStickTopSession("lp" + userId, SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {

                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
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
     * Stores the current rapid order. When it has a positive ssId, the count label shows
     * recordCount with a suffix. If no timer is running, a countdown starts for whatever remains
     * of the 10-minute window measured from addDate. Otherwise, or on error, a running timer is
     * cancelled and its labels hidden.
     */
    public void loadRapidOrder() {
        OrderApi.getInstance().getRapidOrder(new DataCallback<RapidOrderDomain>() {
            @Override
            public void onSuccess(RapidOrderDomain rapidOrderDomain) {
                rapidOrder = rapidOrderDomain;
                if (rapidOrder != null && rapidOrderDomain.getSsId() > 0) {
                        orderCountText.setText(rapidOrderDomain.getRecordCount() + "位");
                    long offset =new Date().getTime() - rapidOrderDomain.getAddDate();
                    if (orderTimer == null) {
                        // 6 * 10 * 10000 is 600000 ms. An order added 4 minutes ago (offset
                        // 240000) gets a 360000 ms timer that ticks every second.
                        orderTimer = new RapidOrderTimer(6 * 10 * 10000 - offset, 1000);
                        orderTimer.start();
                        circleProgress.setBackgroundResource(R.drawable.fast_order_txt);
                        timeText.setVisibility(View.VISIBLE);
                        orderCountText.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (orderTimer != null) {
                        orderTimer.cancel();
                        orderTimer = null;
                        timeText.setVisibility(View.GONE);
                        orderCountText.setVisibility(View.GONE);
                        circleProgress.setPercent(0);
                        circleProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (orderTimer != null) {
                    orderTimer.cancel();
                    orderTimer = null;
                    timeText.setVisibility(View.GONE);
                    orderCountText.setVisibility(View.GONE);
                    circleProgress.setPercent(0);
                }
            }
        });
    }

    /**
     * Only the GIF is stopped here; SoundPlayer audio is stopped by card clicks, tab switches and
     * load-more.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (voiceDrawable != null) {
            voiceDrawable.stop();
        }
    }

    /**
     * Used for cards whose followFlag is 1. On result 1 it sets the card's flag to 0 and adds one
     * fan, as long as the position is still inside the list.
     */
    public void followUser( final long userId, final int position) {
        SocialApiImpl.getInstance().setUserFlag(userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    if (position >= 0 && position < skillModels.size()) {
                        onlineAdapter.updateFollowAndFans(position, 0, skillModels.get(position).getFansNum() + 1);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Fills randomRooms with limit picks from src. If src has fewer items than limit, picks are
     * drawn with repetition and src is kept. Otherwise each pick is removed from src, which gives
     * distinct items. loadRooms passes src.size() as limit and so takes the second path: 4 rooms
     * become a random ordering of those 4, and roomCache ends empty.
     */
    public void pickRandomRooms(List<ChatRoomInfoDomain> src, int limit) {
        randomRooms.clear();
        if (src.size() < 1) {
            randomRooms.clear();
            return;
        }
        if (src.size() < limit) {
            for (int i = 0; i < limit; ++i) {
                int r = (int) (Math.random() * src.size());
                randomRooms.add(src.get(r));
            }
        } else {
            for (int i = 0; i < limit; ++i) {
                // The index is taken over the current size, which shrinks after each removal, so
                // every remaining item has an equal chance.
                int r = (int) (Math.random() * src.size());
                randomRooms.add(src.get(r));
                src.remove(r);
            }
        }
    }

    /**
     * Hides the ring whenever checkTimestamp returns any non-null value, true or false.
     */
    public void updateRapidOrderVisibility() {
        OrderApi.getInstance().checkTimestamp(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean!=null){
                    circleProgress.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Refreshes rapidOrder and then runs requestRapidOrder; an error stops the chain silently.
     */
    public void joinRapidOrder() {
        OrderApi.getInstance().getRapidOrder(new DataCallback<RapidOrderDomain>() {
            @Override
            public void onSuccess(RapidOrderDomain rapidOrderDomain) {
                rapidOrder = rapidOrderDomain;

                requestRapidOrder();
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Syncs graphicIndex with the graphic held in the room cache. The cached index is used when it
     * is in range and has the same workId; otherwise the list is searched, and without a match
     * graphicIndex keeps its old value. A null graphic resets it to -1. Non-forced calls clear
     * graphicLoaded, so later non-forced calls return at once; forced calls from event 8008 skip
     * the gate.
     */
    public void updateGraphicIndex(boolean force) {
        if (!force && !graphicLoaded) {
            return;
        }

        if (!force) {
            graphicLoaded = false;
        }

        currentGraphic = Sheng.getRoomTempCache().getGraphicInfo();
        int index = Sheng.getRoomTempCache().getCurrentIndex();
        if (currentGraphic != null) {
            if (index >= 0 && index < graphics.size()
                    && currentGraphic.getWorkId() == graphics.get(index).getWorkId()) {
                graphicIndex = index;
            } else {
                for (int i = 0; i < graphics.size(); i++) {
                    if (graphics.get(i).getWorkId() == currentGraphic.getWorkId()) {
                        graphicIndex = i;
                        return;
                    }
                }
            }
        } else {
            graphicIndex = -1;
        }
    }

    /**
     * Replaces the strip data, which becomes an empty list on a null or empty response. With
     * refresh set it then loads the first page. For the first tab it uses the first tab's type id;
     * otherwise it uses currentSkillTypeId from the last tab click. An empty strip loads nothing.
     */
    public void loadSkillTabs(final boolean refresh) {
        SkillApi.getInstance().fetchSkillTypes(1, new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onSuccess(List<UserSkillTypeDomain> domains) {
                List<UserSkillTypeDomain> mLists = new ArrayList<>();
                List<UserSkillTypeDomain> firstTypes = new ArrayList<>();
                if (domains!=null&&domains.size()>0){
                    mLists.addAll(domains);
                    firstTypes.add(domains.get(0));
                }
                tabAdapter.setTabList(mLists);
                if (refresh) {
                    if (tabAdapter.getTabList() != null && tabAdapter.getTabList().size() > 0) {
                        if (selectedTabIndex==0){
                            currentSkillTypeId = tabAdapter.getTabList().get(0).getSkillTypeId();
                            if (currentSkillTypeId > 0) {

                                loadTopRooms();
                                loadBanners(-1, 0);
                                loadSkills(currentSkillTypeId, true);
                            } else if (currentSkillTypeId == -1) {
                                loadHotRooms(0);
                                loadFollowContacts();
                                loadSkillsByType(true);
                            } else {
                                loadTopRooms();
                                loadBanners(-1, 0);
                                loadSkillsByFilter(currentSkillTypeId,true);
                            }
                        }else{
                            if (currentSkillTypeId > 0) {
                                loadTopRooms();
                                loadBanners(-1, 0);
                                loadSkills(currentSkillTypeId,true);
                            } else if (currentSkillTypeId == -1) {
                                loadHotRooms(0);
                                loadFollowContacts();
                                loadSkillsByType(true);
                            } else {
                                loadTopRooms();
                                loadBanners(-1, 0);
                                loadSkillsByFilter(currentSkillTypeId,true);
                            }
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
     * Ends whichever gesture is active: the refresh header if refreshing, otherwise the load-more
     * footer. The loaders call it from their responses and from the logged-out path.
     */
    public void finishRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    public void setEventTime(long sourceTime) {
        this.eventTime = sourceTime;

    }

    /**
     * EventBus delivers these on the main thread, so the cases may touch views. 2003 reloads the
     * rapid order, and 20034 first resets and hides the ring. 8008 re-syncs the graphic index,
     * forced, and stores the event time. 8007 and 8006 set or clear eventState, with 8006 also
     * dropping the graphic. 2035 starts a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        switch (event.getState()) {
            case 2003:
                loadRapidOrder();
                break;

            case 8008:
                updateGraphicIndex(true);
                setEventTime(event.getEventLong());
                break;

            case 8007:
                eventState = event.getEventInt();
                break;

            case 8006:
                eventState = 0;
                currentGraphic = null;
                graphicIndex = -1;
                break;

            case 20034:
                circleProgress.setPercent(0);
                circleProgress.setVisibility(View.GONE);
                loadRapidOrder();
                break;

            case 2035:
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * The dialog is dismissed here so it doesn't stay open after the fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sexDialog != null && sexDialog.isShowing()) {
            sexDialog.dismiss();
        }
    }


    /**
     * For request code 2 with RESULT_OK, copies praiseFlag and praiseNum into graphics at
     * activityResultPosition. -1 is the default for a missing extra, so both extras must be
     * present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK && activityResultPosition != -1) {
                    int praiseFlag = data.getIntExtra("praiseFlag", -1);
                    int praiseNum = data.getIntExtra("praiseNum", -1);

                    if (!(praiseFlag == -1) && !(praiseNum == -1)) {
                        graphics.get(activityResultPosition).setPraiseFlag(praiseFlag);
                        graphics.get(activityResultPosition).setPointNum(praiseNum);
                    }
                }
                break;
        }
    }

    /**
     * Cancels the countdown so its ticks stop updating views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderTimer != null) {
            orderTimer.cancel();
            orderTimer = null;
        }
    }
}
