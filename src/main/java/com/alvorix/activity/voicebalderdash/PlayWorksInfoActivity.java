/*
 * Shows a tag's works as horizontally swiped pages, with a header below them for the work on
 * screen and a second pager holding intro, gifts and comments tabs. The works come from
 * SocialApiImpl.fetchAudioList (up to 100), or, in collection mode, from the list passed in the
 * Intent. audioModels holds that list and currentIndex follows the outer pager, so page i,
 * fragment i and audioModels[i] describe the same work. Whenever the shown work changes,
 * setTitleName refreshes the header, the gift avatars and the active tab. Praise, collect, follow,
 * gift and comment actions call the remote APIs and, on success, update both the views and the
 * model at currentIndex.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.voicemeet.PlayWordInfoViewPageAdapter;
import com.alvorix.activity.voicemeet.PlayWordItemViewPageAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.SSYinYiCollectModelDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;
import app.event.MessageSender;

import api.SocialApiImpl;
import api.SkillApi;

import guide.GuideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable view registered with this in initViews is handled by the switch in onClick at
 * the end of the class.
 */
public class PlayWorksInfoActivity extends YYSBaseActivity implements View.OnClickListener {

    private boolean isDataLoaded = false;
    /**
     * Holds the outer pager's work fragments. onAudioListLoaded and showAudioList append to it,
     * while setAudioList clears it and refills it.
     */
    private final ArrayList<PlayWorksInfoFragment> fragmentList = new ArrayList<>();


    private RecyclerView tabRecyclerView;
    private PlayWorkdsInfoTabAdapter tabAdapter;
    private ViewPager viewPager;
    private TextView titleText;
    private RelativeLayout emptyLayout;
    private RelativeLayout userInfoLayout;
    private RelativeLayout userLayout;

    private PlayBriefIntroductionFragment briefIntroFragment; // 简介
    private PlayGiftGivingFragment giftFragment;     // 礼物
    private PlayCommentFragment commentFragment;    // 评论
    private PlayWordItemViewPageAdapter itemPagerAdapter;
    private List<Fragment> fragmentList2;//fragment集合
    private ViewPager contentViewPager;//内容的viewPage
    private CoordinatorLayout coordinatorLayout;//包裹布局
    private ImageView praiseImage;//点赞图片
    private TextView praiseCountText;//点赞数量
    private ImageView collectImage;//收藏
    public AppBarLayout appBarLayout;//顶部appbar
    private LinearLayout commentLayout;//评论模块
    private ImageView firstAvatarImage, secondAvatarImage, thirdAvatarImage;//消费记录的三个个头像
    private RoundImageView avatarImage;//用户头像
    private TextView playNameText;//用户名称
    private ImageView onlineImage;//是否在线
    private TextView collectCountText;//收藏数量
    /**
     * Adapter of the outer work pager. It starts with an empty list and gets its pages later
     * through setFragments.
     */
    private PlayWordInfoViewPageAdapter pagerAdapter;
    /**
     * Page number sent to fetchAudioList. Nothing here changes it, so each request asks for page 0
     * with a size of 100.
     */
    private int page = 0;

    private ImageView followImage;//关注
    private long graphicWorkId = 0;//跳转的图文ID
    /**
     * Index i in this list matches page i of viewPager, so any code that reads the work on screen
     * does audioModels.get(currentIndex).
     */
    private List<SSYinYiAudioModelDomain> audioModels = new ArrayList<>(); // 数据列表
    private List<SSYinYiAudioModelDomain> initialDataList = new ArrayList<>(); // 传入数据
    private int currentIndex = 0;  // 当前图文的索引
    /**
     * Holds -1 until the tab pager first reports a page selection. setTitleName treats -1 like 0
     * and loads the intro tab.
     */
    private int currentTabIndex = -1;

    private GiftDialog giftDialog;//礼物弹窗
    private AdaptiveDialog commentDialog;//评论弹窗
    private EditText inputEditText;
    private ImageView giftSongImage;    // 赠送歌曲图

    /**
     * Set by setTitleName from the work on screen. togglePraise, toggleCollect and the monthly
     * list button send this id, so they act on whatever work was shown last.
     */
    private long audioId;   // 图文id
    private View rootView;

    private String tagBackground; // 背景图
    private ImageView backgroundImage;//背景图

    private boolean isCollection = false;
    private Long tagId;

    public int matchedIndex = -1;  // 跳转的图文对应的索引

    private List<SSYinYiCollectModelDomain> collectModels = new ArrayList<>();


    /**
     * The order of these steps matters. initViews finds the views that the later steps use.
     * setupTabs must run before initPagerAndLoad, because showAudioList and onAudioListLoaded
     * reach setTitleName, which uses briefIntroFragment and commentLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_works_info);
        initViews();
        setupTabs();
        initPagerAndLoad();
        giftDialog = new GiftDialog(this);

        // The guide dialog appears only on the first open: the stored flag goes from 0 to 1 before
        // the dialog shows, so later opens skip it.
        if (AppConfig.getIsFirstOpenPlayWorkInfo() == 0) {
            AppConfig.setIsFirstOpenPlayWorkInfo(1);
            new GuideDialog(context).show();
        }

        // Runs after setContentView and initViews, because rootView must already be found to serve
        // as the status bar view. statusBarDarkFont(false) keeps light icons over the dark
        // background.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarView(rootView)
                .init();
    }

    /**
     * 设置tablayout和对应的页面
     */
    private void setupTabs() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        tabTitles.add("礼物");
        tabTitles.add("评论");
        briefIntroFragment = new PlayBriefIntroductionFragment();
        giftFragment = new PlayGiftGivingFragment();
        commentFragment = new PlayCommentFragment();
        fragmentList2 = new ArrayList<>();
        fragmentList2.add(briefIntroFragment);
        fragmentList2.add(giftFragment);
        fragmentList2.add(commentFragment);
        itemPagerAdapter = new PlayWordItemViewPageAdapter(getSupportFragmentManager(), fragmentList2);
        contentViewPager.setAdapter(itemPagerAdapter);
        // The limit equals the page count of 3, so all three tab fragments stay alive. Calls such
        // as loadIntroduction or setCommentFrag therefore reach a created fragment even when its
        // tab is not on screen.
        contentViewPager.setOffscreenPageLimit(fragmentList2.size());

        tabAdapter = new PlayWorkdsInfoTabAdapter(context, tabTitles);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setSelectedPosition(0);
        // The click loads the chosen tab's content right away. currentTabIndex and the tab
        // highlight are not set here; the page change listener below sets them once setCurrentItem
        // moves the pager.
        tabAdapter.setOnItemClickListener(new PlayWorkdsInfoTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ClickUtils.isFastClick(tabRecyclerView, 500L)) {
                    return;
                }
                // With no works loaded the content calls are skipped, but the pager still moves to
                // the clicked tab.
                if (!audioModels.isEmpty()) {
                    loadGiftAvatars(audioModels.get(currentIndex).getId());
                    if (position == 0) {
                        commentLayout.setVisibility(View.GONE);
                        briefIntroFragment.loadIntroduction(audioModels.get(currentIndex).getDescription(), audioModels.get(currentIndex).getSsId());
                    } else if (position == 1) {
                        commentLayout.setVisibility(View.GONE);
                        giftFragment.setWorkId(audioModels.get(currentIndex).getId());
                    } else if (position == 2) {
                        commentLayout.setVisibility(View.VISIBLE);
                        commentFragment.setCommentFrag(audioModels.get(currentIndex).getId());
                    }
                }
                // When the position differs from the current page, this fires onPageSelected,
                // which records currentTabIndex. setTitleName later uses that value to choose
                // which tab to refresh.
                contentViewPager.setCurrentItem(position);
            }
        });
        // 添加 ViewPager 页面变化监听
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and tab clicks come through here, so this is the only place that
                // keeps currentTabIndex and the tab row highlight in step with the pager.
                currentTabIndex = position;
                tabAdapter.setSelectedPosition(position); // 当滑动时，更新 RecyclerView 标签的选中状态
                if (!audioModels.isEmpty()) {
                    if (position == 0) {
                        commentLayout.setVisibility(View.GONE);
                        briefIntroFragment.loadIntroduction(audioModels.get(currentIndex).getDescription(), audioModels.get(currentIndex).getSsId());
                    } else if (position == 1) {
                        commentLayout.setVisibility(View.GONE);
                        giftFragment.setWorkId(audioModels.get(currentIndex).getId());
                    } else if (position == 2) {
                        commentLayout.setVisibility(View.VISIBLE);
                        commentFragment.setCommentFrag(audioModels.get(currentIndex).getId());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 初始化
     */
    private void initViews() {
        // 获取传入参数
        tagId = getIntent().getLongExtra("tag_id", 0);
        tagBackground = getIntent().getStringExtra("tag_bg");
        isCollection = getIntent().getBooleanExtra("collection", false);
        // Read here but used only when isCollection is true; otherwise the list is fetched in
        // loadAudioList.
        initialDataList = (List<SSYinYiAudioModelDomain>) getIntent().getSerializableExtra("mDataList");
        graphicWorkId = getIntent().getLongExtra("graphic_work_id", 0);
        // The tag id and background are written to the shared room cache as well as kept in
        // fields, so the cache matches this screen's tag.
        Sheng.getRoomTempCache().setTabId(tagId);
        Sheng.getRoomTempCache().setTagBg(tagBackground);
        rootView = findViewById(R.id.root_view);
        viewPager = findViewById(R.id.viewpager);
        tabRecyclerView = findViewById(R.id.rv_tab);
        backgroundImage = findViewById(R.id.image);

        emptyLayout = findViewById(R.id.rl_empty);
        userInfoLayout = findViewById(R.id.rl_user_info);
        titleText = findViewById(R.id.tv_title_name);
        contentViewPager = findViewById(R.id.ry_viewpager);
        coordinatorLayout = findViewById(R.id.coordinator);
        praiseImage = findViewById(R.id.img_dianzan);
        praiseCountText = findViewById(R.id.tv_dianzan);
        appBarLayout = findViewById(R.id.appbar_layout);
        commentLayout = findViewById(R.id.ll_commit_show);
        findViewById(R.id.ll_edit_commit).setOnClickListener(this);
        firstAvatarImage = findViewById(R.id.image1);
        secondAvatarImage = findViewById(R.id.image2);
        thirdAvatarImage = findViewById(R.id.image3);

        avatarImage = findViewById(R.id.img_head);
        playNameText = findViewById(R.id.tv_play_name);
        collectImage = findViewById(R.id.img_shouch);
        onlineImage = findViewById(R.id.mIvOnline);
        collectCountText = findViewById(R.id.tv_shouch_number);
        findViewById(R.id.mChatBack).setOnClickListener(this);
        userLayout = findViewById(R.id.rl_user);
        findViewById(R.id.rl_monthly_list).setOnClickListener(this);
        findViewById(R.id.ll_shoucang).setOnClickListener(this);
        findViewById(R.id.ll_dianzan).setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);
        giftSongImage = findViewById(R.id.img_gfitsong);
        giftSongImage.setOnClickListener(this);
        followImage = findViewById(R.id.img_guanzhu);
        followImage.setOnClickListener(this);

        // With no background URL the local gradient shape is used. Otherwise the URL loads, with
        // the same shape as placeholder.
        if (TextUtils.isEmpty(tagBackground)) {
            backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.play_works_info_shape));
        } else {
            ImageLoader.getInstance().loadPlaceholderImage(getContext(), tagBackground, R.drawable.play_works_info_shape, backgroundImage);
        }

        // Loads the animated gift button image. In the callback, a drawable that is not a
        // WebpDrawable fails the cast, the exception is printed, and the button keeps its existing
        // image.
        ImageLoader.getInstance().loadResourceDrawable(getContext(), R.drawable.img_play_work_gift_wb, R.drawable.default_head_square_imag, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                if (drawable != null) {
                    try {
                        WebpDrawable wp = (WebpDrawable) drawable;
                        // A loop count of -1 makes the WebP animation repeat endlessly rather than
                        // stopping after its encoded loop count; start() then begins playback.
                        wp.setLoopCount(-1);
                        giftSongImage.setImageDrawable(wp);
                        wp.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initPagerAndLoad() {
        // The works are not known yet, so the pager starts empty. onAudioListLoaded, showAudioList
        // or setAudioList fill it later.
        pagerAdapter = new PlayWordInfoViewPageAdapter(getSupportFragmentManager(),
                new ArrayList<PlayWorksInfoFragment>());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex equal to the visible page and re-renders the header for it. A
                // setCurrentItem call that changes the page, as in onAudioListLoaded, also ends up
                // here.
                currentIndex = position;
                if (!audioModels.isEmpty()) {
                    setTitleName(audioModels.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Shown before either path. The fetch callbacks hide it, and collection mode hides it at
        // once.
        DialogUtils.showToast(this,getString(R.string.loading_text));
        // Collection mode uses the list passed in the Intent with no request, so the loading toast
        // is hidden right away; the list is shown once the tab pages are laid out, as a loaded
        // list is, because setTitleName fills the intro page's views.
        if (isCollection) {
            DialogUtils.hideToast();
            contentViewPager.post(new Runnable() {
                @Override
                public void run() {
                    showAudioList(initialDataList);
                }
            });
        } else {
            loadAudioList();
        }
    }

    /**
     * 填充用户信息
     */
    public void setUserInfoData(SSYinYiAudioModelDomain audio) {
        try {
            // Any exception stops the filling and is ignored, so fields after the failing step
            // keep the previous work's values.
            ImageLoader.getInstance().loadImage(getContext(), audio.getProfilePath(), R.drawable.default_head_square_imag, avatarImage);
            playNameText.setText(audio.getNickName());
            // A flag of 1 selects the filled icon; any other value shows the outline one. The
            // collect icon below follows the same rule.
            if (audio.getPraiseFlag() == 1) {
                praiseImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_dianzan_z));
            } else {
                praiseImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_dianzan));
            }
            praiseCountText.setText(audio.getPointNum() + "");
            if (audio.getCollectFlag() == 1) {
                collectImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_shoucang_z));
            } else {
                collectImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_shoucang));
            }
            collectCountText.setText(audio.getCollectNum() + "");
            // The listener is set again for each work, and the lambda captures that work, so
            // tapping the user area opens the profile of the author now shown.
            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", audio.getSsId());
                    startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 加载作品列表
     */
    private void loadAudioList() {
        // Asks for the first 100 works of tagId. On both success and error the callbacks hide the
        // loading toast and pass on to onAudioListLoaded.
        SocialApiImpl.getInstance().fetchAudioList(tagId, page, 100, new DataCallback<List<SSYinYiAudioModelDomain>>() {

            @Override
            public void onError(Exception e) {
                // On error the toast is hidden and the empty state is shown, as for an empty list.
                DialogUtils.hideToast();
                onAudioListLoaded(new ArrayList<SSYinYiAudioModelDomain>());
            }

            @Override
            public void onSuccess(List<SSYinYiAudioModelDomain> audioList) {
                DialogUtils.hideToast();
                onAudioListLoaded(audioList);
            }
        });
    }

    /**
     * 填充作品数据
     */
    private void onAudioListLoaded(List<SSYinYiAudioModelDomain> audioList) {
        // An empty result keeps the old audioModels and shows the empty layout with a no-data
        // toast.
        if (!audioList.isEmpty()) {
            audioModels.clear();
            audioModels.addAll(audioList);

            // Each work gets a fragment built with its position i, so fragment order matches
            // audioModels order.
            for (int i = 0; i < audioList.size(); i++) {
                SSYinYiAudioModelDomain audio = audioList.get(i);
                fragmentList.add(new PlayWorksInfoFragment(audio, i, context));
                // When several works share graphicWorkId, the last one wins, because the loop
                // keeps overwriting. With ids 5, 9, 12 and graphicWorkId 9, matchedIndex becomes
                // 1.
                if (graphicWorkId == audio.getId()) {
                    matchedIndex = i;
                }
            }
            pagerAdapter.setFragments(fragmentList);
            // With no match the pager stays on page 0. With matchedIndex 1 the pager moves to page
            // 1, and onPageSelected sets currentIndex to 1.
            if (matchedIndex != -1) {
                viewPager.setCurrentItem(matchedIndex);
            }
            if (audioList.isEmpty()) {
                showEmptyState(false);
            }
            if (!audioModels.isEmpty()) {
                // The header is filled from the pager's current item, not from currentIndex. This
                // also covers page 0, where no page change event fires.
                setTitleName(audioModels.get(viewPager.getCurrentItem()));
            }
        } else {
            ToastUtil.showUnique(getResources().getString(R.string.text_no_data));
            showEmptyState(true);
        }
    }

    /**
     * 填充作品数据
     */
    private void showAudioList(List<SSYinYiAudioModelDomain> audioList) {
        // Follows the same steps as onAudioListLoaded, for the list handed over in the Intent. A
        // null list is not handled, since isEmpty is called on it directly.
        if (!audioList.isEmpty()) {
            audioModels.clear();
            audioModels.addAll(audioList);

            for (int i = 0; i < audioList.size(); i++) {
                SSYinYiAudioModelDomain audio = audioList.get(i);
                fragmentList.add(new PlayWorksInfoFragment(audio, i, context));
                if (graphicWorkId == audio.getId()) {
                    matchedIndex = i;
                }
            }
            pagerAdapter.setFragments(fragmentList);
            if (matchedIndex != -1) {
                viewPager.setCurrentItem(matchedIndex);
            }
            if (audioList.isEmpty()) {
                showEmptyState(false);
            }
            if (!audioModels.isEmpty()) {
                setTitleName(audioModels.get(viewPager.getCurrentItem()));
            }
        } else {
            ToastUtil.showUnique(getResources().getString(R.string.text_no_data));
            showEmptyState(true);
        }
    }

    /**
     * 是否显示关注按钮
     *
     * @param ssId
     */
    private void updateFollowVisibility(long ssId) {
        // The result value decides the follow button: 1 or 2 hide it, while any other value, or an
        // error, shows it.
        SocialApiImpl.getInstance().getFollowState(ssId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (aLong == 1 || aLong == 2) {
                    followImage.setVisibility(View.GONE);
                } else {
                    followImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                followImage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onWorkIdChanged(Long workId) {

    }

    @Override
    public void onBackPressed() {
        // When the permission check returns true, the activity finishes at once. Otherwise it
        // finishes only if the listener's onConfirm runs, which first posts the MessageSender
        // event; onCancel2 leaves the screen open.
        if (PermissionUtils.checkOverlayPermission(context, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                MessageSender.postEvent8006();
                finish();
            }

            @Override
            public void onCancel2() {
            }
        })) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed and consumed by returning true, so the default
        // handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the follow button each time the screen returns, since the follow state may
        // have changed elsewhere, such as on the profile screen opened from the user area.
        if (!audioModels.isEmpty()) {
            updateFollowVisibility(audioModels.get(currentIndex).getSsId());
        }
        // Closes any dialog DialogUtils still shows, so it does not stay on screen after the
        // activity resumes.
        DialogUtils.dismissDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing to queue for playback until works are loaded.
        if (audioModels.size() == 0)
            return;
        GraphicDomain currentGraphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
        SSYinYiAudioModelDomain currentAudio = audioModels.get(viewPager.getCurrentItem());
        // When the cache already holds a graphic whose work id equals the work on screen, nothing
        // is changed. Only a different id rebuilds the queue.
        if (currentGraphicInfo != null && currentAudio != null) {
            if (currentGraphicInfo.getWorkId() != currentAudio.getId().longValue()) {
                GraphicDomain graphicById = MyUtils.toGraphicDomain(currentAudio);
                List<GraphicDomain> totleMakingFriendModels = new ArrayList<>();
                for (SSYinYiAudioModelDomain audioModel : audioModels) {
                    totleMakingFriendModels.add(MyUtils.toGraphicDomain(audioModel));
                }
                // The whole loaded list is converted to GraphicDomain and filtered by
                // MyUtils.filterValidWorks before it becomes the play list. Then the work on
                // screen starts playing at its pager index.
                Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(totleMakingFriendModels), 8);
                Sheng.getRoomTempCache().playGraphic(graphicById, viewPager.getCurrentItem(), 1);
            }
        } else {
            // Runs when the cache holds no graphic, so the queue is built the same way as above.
            GraphicDomain graphicById = MyUtils.toGraphicDomain(currentAudio);
            List<GraphicDomain> totleMakingFriendModels = new ArrayList<>();
            for (SSYinYiAudioModelDomain audioModel : audioModels) {
                totleMakingFriendModels.add(MyUtils.toGraphicDomain(audioModel));
            }
            Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(totleMakingFriendModels), 8);
            Sheng.getRoomTempCache().playGraphic(graphicById, viewPager.getCurrentItem(), 1);
        }
    }

    /**
     * 返回作品集合
     */
    public List<SSYinYiAudioModelDomain> getTotleMakingFriendModels() {
        // Returns the live list rather than a copy, so callers see later reloads, and any changes
        // they make affect this screen.
        return audioModels;
    }

    public void setTitleName(SSYinYiAudioModelDomain model) {
        // An empty or null title shows the fixed text "标题".
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleText.setText(model.getTitle());
        } else {
            titleText.setText("标题");
        }
        // Stored first, because the praise, collect and monthly list actions read audioId and must
        // refer to the work now shown.
        audioId = model.getId();
        setUserInfoData(model);
        loadGiftAvatars(model.getId());
        // Only the active tab is refreshed for the new work. The comment input bar is shown only
        // on the comments tab.
        if (currentTabIndex == 0 || currentTabIndex == -1) {
            commentLayout.setVisibility(View.GONE);
            briefIntroFragment.loadIntroduction(model.getDescription(), model.getSsId());
        } else if (currentTabIndex == 1) {
            commentLayout.setVisibility(View.GONE);
            giftFragment.setWorkId(model.getId());
        } else if (currentTabIndex == 2) {
            commentLayout.setVisibility(View.VISIBLE);
            commentFragment.setCommentFrag(model.getId());
        }
        if (model.getExistOnline() == 1) {
            onlineImage.setVisibility(View.VISIBLE);
        } else {
            onlineImage.setVisibility(View.GONE);
        }
        // Each work change asks the server for the follow state of the new author.
        updateFollowVisibility(model.getSsId());
        onWorkIdChanged(model.getId());
    }

    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            coordinatorLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            coordinatorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void togglePraise(String status) {
        // The status string is "1" to praise and "0" to undo, chosen in onClick from the current
        // flag. The request uses audioId, the work shown when the callback was set up.
        SocialApiImpl.getInstance().saveUserRemark(audioId, status, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {
                // The count is patched on screen only when the server returns 1. Any other result,
                // or an error, leaves the count and icon as they were.
                if (resultCode == 1) {
                    if ("1".equals(status)) {
                        // The new count comes from the displayed text, not the model. With "7"
                        // shown, a praise displays 8 and stores 8 as pointNum, so setUserInfoData
                        // shows 8 again when the user pages back.
                        int count = Integer.parseInt(praiseCountText.getText().toString()) + 1;
                        praiseCountText.setText(count + "");
                        praiseImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_dianzan_z));
                        audioModels.get(currentIndex).setPraiseFlag(1);
                        audioModels.get(currentIndex).setPointNum(count);
                    } else {
                        // Undoing at a shown count of 0 changes nothing, not even the flag, so the
                        // count never goes negative.
                        if (Integer.parseInt(praiseCountText.getText().toString()) > 0) {
                            int count = Integer.parseInt(praiseCountText.getText().toString()) - 1;
                            praiseCountText.setText(count + "");
                            praiseImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_dianzan));
                            audioModels.get(currentIndex).setPraiseFlag(0);
                            audioModels.get(currentIndex).setPointNum(count);
                        }
                    }
                    // The comments tab is reloaded after a praise change, so its view of the work
                    // matches the new state.
                    if (currentTabIndex == 2) {
                        commentFragment.setCommentFrag(audioModels.get(currentIndex).getId());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void toggleCollect(String status) {
        // Same flow as togglePraise, for collecting: on a result of 1 it adjusts collectCountText,
        // the icon, collectFlag and collectNum of the work at currentIndex.
        SocialApiImpl.getInstance().createUserTag(audioId, status, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {

                if (resultCode == 1) {
                    if ("1".equals(status)) {
                        int count = Integer.parseInt(collectCountText.getText().toString()) + 1;
                        collectCountText.setText(count + "");
                        collectImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_shoucang_z));
                        audioModels.get(currentIndex).setCollectFlag(1);
                        audioModels.get(currentIndex).setCollectNum(count);
                    } else {
                        // As with praise, an uncollect at a displayed count of 0 leaves everything
                        // unchanged.
                        if (Integer.parseInt(collectCountText.getText().toString()) > 0) {
                            int count = Integer.parseInt(collectCountText.getText().toString()) - 1;
                            collectCountText.setText(count + "");
                            collectImage.setImageDrawable(getResources().getDrawable(R.drawable.img_play_work_shoucang));
                            audioModels.get(currentIndex).setCollectFlag(0);
                            audioModels.get(currentIndex).setCollectNum(count);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void followUser(long ssId) {
        // A result of 1 hides the follow button. A result of -1 only shows the Concerned message.
        // Other results and errors show the failure message.
        SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {
                if (resultCode == 1) {
                    showToast(getString(R.string.FocusSuccess));
                    followImage.setVisibility(View.GONE);
                } else if (resultCode == -1) {
                    showToast(getString(R.string.Concerned));
                } else {
                    showToast(getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }
        });
    }

    public void showCommentDialog(String retContenxt, long commentSsId) {
        // When the dialog is already open and retContenxt is non-empty, the method returns early
        // and leaves the dialog as it is.
        if ((commentDialog != null) && commentDialog.isShowing()
                && !TextUtils.isEmpty(retContenxt)) {
            inputEditText.getSelectionStart();
            inputEditText.getText();
            return;
        }
        // The dialog is built once and reused. Later calls only reset its height, show it, and
        // look up its views and listeners again.
        if (commentDialog == null) {
            commentDialog = new AdaptiveDialog(getContext(), R.style.dialog_tran);
            commentDialog.setContentView(R.layout.layout_room_editmess2);
            commentDialog.setCanceledOnTouchOutside(true);
            commentDialog.setGravity2(0);
            commentDialog.setWidthRatio(0.0);
            commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // The height goes back to 45 dp on each open, which closes an emoji panel left open the
        // last time.
        commentDialog.setHeightDp(45f);
        commentDialog.applyWindowParams();
        commentDialog.show();
        inputEditText = (EditText) commentDialog.findViewById(R.id.private_msg_content);

        if (!TextUtils.isEmpty(retContenxt)) {
            inputEditText.getSelectionStart();
            inputEditText.getText();
        }
        final ToggleButton mTbRadio = (ToggleButton) commentDialog.findViewById(R.id.tb_radio);
        final ImageButton mBtnAudioCheckBox = commentDialog.findViewById(R.id.ibt_audio);
        final TextView mVoiceSendText = commentDialog.findViewById(R.id.tv_voiceSend);
        final Button expressionButton = commentDialog.findViewById(R.id.expression);
        final Button sendButton = (Button) commentDialog.findViewById(R.id.send_button);
        final ExpressionViewLayout expressionLayout = (ExpressionViewLayout) commentDialog.findViewById(R.id.expresViewLayout);
        // The emoji panel writes into this dialog's input field. It starts hidden, along with the
        // voice toggle, emoji button and audio button, so only text entry is offered.
        expressionLayout.setInputMes(inputEditText);
        expressionLayout.setVisibility(View.GONE);
        expressionLayout.refreshPanel();
        mTbRadio.setVisibility(View.GONE);
        inputEditText.setVisibility(View.VISIBLE);
        expressionButton.setVisibility(View.GONE);
        mVoiceSendText.setVisibility(View.GONE);
        mBtnAudioCheckBox.setVisibility(View.GONE);
        mBtnAudioCheckBox.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
        inputEditText.setHint(context.getResources().getString(R.string.text_reply));
        // Tapping the text field closes the emoji panel and returns the dialog to its 45 dp input
        // height.
        inputEditText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                commentDialog.setHeightDp(45f);
                commentDialog.applyWindowParams();
                expressionLayout.setVisibility(View.GONE);
            }
        });
        expressionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When the emoji panel is hidden, the keyboard is hidden and the dialog grows to
                // 252 dp so the panel fits. Nothing happens while the panel is already shown.
                if (!expressionLayout.isShown()) {
                    MyUtils.hideSoftInput(context, inputEditText);
                    commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    commentDialog.setHeightDp(252f);
                    commentDialog.applyWindowParams();
                    expressionLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mBtnAudioCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Switches between the text field and the voice-send label. The button background
                // always shows the other mode, and the keyboard is hidden when voice mode is
                // entered.
                if (inputEditText.getVisibility() == View.GONE) {
                    inputEditText.setVisibility(View.VISIBLE);
                    mVoiceSendText.setVisibility(View.GONE);
                    mBtnAudioCheckBox.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
                } else {
                    inputEditText.setVisibility(View.GONE);
                    mVoiceSendText.setVisibility(View.VISIBLE);
                    MyUtils.hideSoftInput(context, mBtnAudioCheckBox);
                    mBtnAudioCheckBox.setBackgroundResource(R.drawable.chat_setmode_keyboard_btn);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String message = inputEditText.getText().toString();
                // Text that is only whitespace is refused with a prompt. For a valid message, the
                // text sent is the untrimmed original.
                if (message.trim().length() > 0) {
                    // A message with a word from BadWordStore is dropped without a message, and
                    // the dialog stays open with the text in it.
                    if (BadWordStore.containsBadWord(message)) {
                        return;
                    }

                    if (message.contains("赠送了")) {
                        showToast("涉及到关键字，不允许发这样的评论!");
                        return;
                    }

                    // The dialog is closed and cleared before the request, and the comment is
                    // attached to the work at currentIndex. The bottom bar path passes 0 as
                    // commentSsId.
                    if (commentDialog != null) {
                        commentDialog.dismiss();
                        inputEditText.setText("");
                        sendComment(audioModels.get(currentIndex).getId(), commentSsId, message);
                    }
                } else {
                    showToast("说点什么吧~");
                }
            }
        });
    }

    /**
     * 加载头像数据
     */
    public void loadGiftAvatars(Long id) {
        // Asks for at most three expense records of the work, for the three avatar slots. On error
        // the slots keep their previous images.
        SocialApiImpl.getInstance().fetchExpenseRecords(id, 0, 3, new DataCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> chatRoomExpenseInfoBeans) {
                if (chatRoomExpenseInfoBeans != null && chatRoomExpenseInfoBeans.size() > 0) {
                    // All three slots are reset to the default head first, so a work with fewer
                    // records does not keep avatars from the previous work.
                    firstAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                    secondAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                    thirdAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));

                    // The slots fill in order: with two records, slots one and two load their
                    // profile images and slot three keeps the default. An empty path also leaves
                    // its slot on the default.
                    if (chatRoomExpenseInfoBeans.size() >= 1) {
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(0).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(0).getProfilePath(), R.drawable.default_head_square_imag, firstAvatarImage);
                        }
                    }
                    if (chatRoomExpenseInfoBeans.size() >= 2) {
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(0).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(0).getProfilePath(), R.drawable.default_head_square_imag, firstAvatarImage);
                        }
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(1).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(1).getProfilePath(), R.drawable.default_head_square_imag, secondAvatarImage);

                        }
                    }
                    if (chatRoomExpenseInfoBeans.size() >= 3) {
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(0).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(0).getProfilePath(), R.drawable.default_head_square_imag, firstAvatarImage);
                        }
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(1).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(1).getProfilePath(), R.drawable.default_head_square_imag, secondAvatarImage);

                        }
                        if (!TextUtils.isEmpty(chatRoomExpenseInfoBeans.get(2).getProfilePath())) {
                            ImageLoader.getInstance().loadImage(getContext(), chatRoomExpenseInfoBeans.get(2).getProfilePath(), R.drawable.default_head_square_imag, thirdAvatarImage);
                        }
                    }
                } else {
                    firstAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                    secondAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                    thirdAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 添加评论
     *
     */
    public void sendComment(Long id, Long commentId, String content) {
        // Sends the reply for work id. Any positive result reloads the comments tab for the work
        // at currentIndex, 0 and -1 show a short failure toast, and other results or errors show
        // nothing.
        SkillApi.getInstance().replyComment(id, commentId, content, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {
                if (resultCode > 0) {
                    commentFragment.setCommentFrag(audioModels.get(currentIndex).getId());
                } else if (resultCode == 0) {
                    ToastUtils.showShort("失败");
                } else if (resultCode == -1) {
                    ToastUtils.showShort("回复内容检测错误");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 资源页面滑动，需要动态更新:
     *
     * @param selectIndex
     * @param newData
     */
    public void setAudioList(int selectIndex, List<SSYinYiAudioModelDomain> newData) {
        // Swaps in a new work list, for example when the resource page is swiped. The order is:
        // replace the data, rebuild the play queue, rebuild the pages, then select selectIndex.
        audioModels.clear();
        fragmentList.clear();
        audioModels.addAll(newData);
        List<GraphicDomain> totleMakingFriendModels = new ArrayList<>();
        for (SSYinYiAudioModelDomain audioModel : audioModels) {
            totleMakingFriendModels.add(MyUtils.toGraphicDomain(audioModel));
        }
        // The playback queue is rebuilt from the new list, using the same conversion and filtering
        // as onRestart.
        Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(totleMakingFriendModels), 8);

        ArrayList<PlayWorksInfoFragment> fm = new ArrayList<>();
        for (int i = 0; i < audioModels.size(); i++) {
            SSYinYiAudioModelDomain audio = audioModels.get(i);
            // fragmentList was cleared above, so its size is 0 here and each fragment receives i.
            // Three works get the indices 0, 1 and 2.
            int actualIndex = fragmentList.size() > 0 ? fragmentList.size() + i : i;
            fm.add(new PlayWorksInfoFragment(audio, actualIndex, context));
        }
        fragmentList.addAll(fm);
        pagerAdapter.setFragments(fm);
        // The header is not refreshed directly. It changes through onPageSelected only when
        // selectIndex differs from the current page.
        viewPager.setCurrentItem(selectIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_commit:   // 添加评论
                // A null text and id 0 open a fresh comment on the work shown, rather than a
                // reply.
                showCommentDialog(null, 0);
                break;
            case R.id.mChatBack:    // 返回
                onBackPressed();
                break;
            case R.id.rl_monthly_list:  // 月贡榜
                Intent intent = new Intent(getContext(), ContributionMonthlyListActivity.class);
                intent.putExtra("tag.audio.id", audioId);
                startActivity(intent);
                break;
            case R.id.ll_shoucang:  // 收藏
                // The requested status is the opposite of the model's flag: a work collected with
                // flag 1 sends "0", and any other flag sends "1". Praise below works the same way.
                if (audioModels.get(currentIndex).getCollectFlag() == 1) {
                    toggleCollect("0");
                } else {
                    toggleCollect("1");
                }
                break;
            case R.id.ll_dianzan:   // 点赞
                if (audioModels.get(currentIndex).getPraiseFlag() == 1) {
                    togglePraise("0");
                } else {
                    togglePraise("1");
                }
                break;
            case R.id.tv_exit:
                finish();
                break;
            case R.id.img_gfitsong: // 礼物
                // Gifting needs a logged-in user; otherwise the login screen opens and no dialog
                // appears.
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                } else {
                    giftDialog.setTargetUserId(audioModels.get(currentIndex).getSsId());
                    giftDialog.setChatInfo(audioModels.get(currentIndex).getId(), true, null);
                    giftDialog.show();
                    // The listener is set again on each open and captures no work. When a gift is
                    // sent, it reads the work at currentIndex at that moment.
                    giftDialog.setOnSendGiftListener(new GiftDialog.GiftSentListener() {
                        @Override
                        public void onGiftSent(GiftDomain gift, int count, boolean comboEnabled) {
                            SkillApi.getInstance().sendAudioGift(audioModels.get(currentIndex).getId(), gift.getGiftId(), count,
                                    new DataCallback<Long>() {
                                        @Override
                                        public void onSuccess(Long resultCode) {
                                            // Only a result of 1 refreshes the avatars, and the
                                            // gift tab too when it is the active tab. Any
                                            // exception in that refresh is printed and ignored.
                                            if (resultCode == 1) {
                                                try {
                                                    loadGiftAvatars(audioModels.get(currentIndex).getId());
                                                    if (currentTabIndex == 1) {
                                                        giftFragment.setWorkId(audioModels.get(currentIndex).getId());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });
                        }
                    });
                }
                break;
            case R.id.img_guanzhu:  // 关注
                // Follows the author of the work shown. On success followUser hides the button
                // until updateFollowVisibility runs again.
                followUser(audioModels.get(currentIndex).getSsId());
                break;
        }
    }
}
