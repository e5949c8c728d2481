/*
 * Shows a welfare screen with a looping banner, a draw-count label and a two-page pager: one page
 * lists recharge tasks and the other shows a VIP task with its gift row and a level ranking.
 * onCreate finds the views, builds the pager pages and the RecyclerView adapters, then starts four
 * independent server requests whose callbacks fill shared list fields in place and notify the
 * adapters bound to those lists. loadTaskStatus stores the VIP task's id and count and then chains
 * into loadVipLevel, which needs that count. Claiming an award through receiveAward shows a reward
 * dialog, reloads the task list the claim came from and refreshes the draw count, while banners
 * are refetched on every resume and their loop is stopped on pause.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.dialog.AchieveRewardDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.LevelRankAdapter;
import com.alvorix.adapter.RechargeAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.SSWelfareDrawNumModel;
import com.alvorix.domain.SSWelfareRegisterTaskModel;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SSWelfareTaskModel;
import com.alvorix.domain.VipLevelDomain;
import com.alvorix.domain.WelfareTaskGetModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import app.banner.WelfareBannerBinder;
import app.callback.DataCallback;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * The activity is its own click listener for every view wired in bindClickListeners, and its own
 * HolderCreator, so startBanner can pass this to the banner for building each page's binder.
 */
public class YYSSmartEarActivity extends YYSBaseActivity implements View.OnClickListener, HolderCreator<WelfareBannerBinder> {
    private ImageView backButton;
    private BannerViewPager<BannerDomain, WelfareBannerBinder> bannerView;
    private TextView gapPriceText;
    private RoundImageView headImage;
    private ImageView lotteryDetailIcon;
    private TextView lotteryChanceText;
    private ImageView lotteryIcon;
    private RecyclerView rechargeList;
    private RechargeAdapter rechargeAdapter;
    private TextView receiveButton;
    private RelativeLayout infoLayout;
    private LinearLayout rewardLayout;
    private RecyclerView rewardList;
    private EasyRecyclerAdapter rewardAdapter;
    private RecyclerView levelList;
    private LevelRankAdapter levelRankAdapter;
    private RecyclerView vipGiftList;
    private EasyRecyclerAdapter vipGiftAdapter;
    private ViewPager tabPager;
    private LinearLayout tab1Layout;
    private TextView tab1Text;
    private View tab1Indicator;
    private LinearLayout tab2Layout;
    private TextView tab2Text;
    private View tab2Indicator;
    private ImageView taskButton;
    private ImageView vipIcon;
    private ImageView levelIcon;
    private TextView nicknameText;
    private TextView taskTimeText;
    private TextView taskTitleText;
    private AchieveRewardDialog awardDialog;
    /**
     * Holds the last draw count from loadDrawNum; the label text is built straight from the
     * response, not from this field.
     */
    private int drawNum = 0;
    /**
     * Id of the first VIP task returned by loadTaskStatus; it stays 0 until that call succeeds
     * with a non-empty task list, and it is the id claimed when the receive button is tapped.
     */
    private long taskId;
    /**
     * Count taken from the same VIP task and sent to requestVipLevel, so it must be set before
     * loadVipLevel runs, which loadTaskStatus ensures by calling it last.
     */
    private int taskNum;
    
    private ArrayList<String> tagList = new ArrayList<>();
    /**
     * The adapters keep references to these lists, so callbacks refill them with clear and addAll
     * instead of assigning new lists; a new list would leave an adapter showing stale rows.
     */
    private List<SSWelfareTaskAwardModel> rewardData = new ArrayList<>();
    private List<SSWelfareTaskAwardModel> vipGiftData = new ArrayList<>();
    private List<VipLevelDomain.ListBean> levelData = new ArrayList<>();
    private List<BannerDomain> bannerData = new ArrayList<>();
    private List<SSWelfareTaskAwardModel> awardData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        // The calls below depend on their order: findViews must fill tabPager before initTabPages,
        // initTabPages fills receiveButton before bindClickListeners, and every adapter must exist
        // before the load calls, whose callbacks notify those adapters.
        super.onCreate(bundle);
        setContentView(R.layout.activity_yyssmart_ear);
        findViews();
        initTabPages();
        bindClickListeners();
        initLevelList();
        initVipGiftList();
        initRecharge();
        initRewardList();
        // These four requests run independently and may finish in any order, because each callback
        // updates only its own views and lists.
        loadTaskTime();
        loadRewardList();
        loadTaskStatus();
        loadDrawNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches banners on every resume, so returning from a web page or recharge screen
        // rebuilds the banner from fresh data.
        loadBanners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BannerViewPager bannerViewPager = this.bannerView;
        // Visibility codes are the View constants, where 0 is VISIBLE and 8 is GONE; a null banner
        // counts as gone, so the loop is stopped only on a banner that loadBanners made visible.
        if ((bannerViewPager != null ? bannerViewPager.getVisibility() : 8) == 0) {
            BannerViewPager bannerViewPager2 = this.bannerView;
            if (bannerViewPager2 != null) {
                bannerViewPager2.stopLoop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up only the views that sit directly in the activity layout; the views inside the pager
     * pages are found in initTabPages, because they live in separately inflated layouts.
     */
    private void findViews() {
        this.backButton = (ImageView) findViewById(R.id.yys_game_center_back);
        this.bannerView = (BannerViewPager) findViewById(R.id.banner);
        this.lotteryChanceText = (TextView) findViewById(R.id.tv_my_lottery_chance);
        this.lotteryIcon = (ImageView) findViewById(R.id.iv_lottery);
        this.lotteryDetailIcon = (ImageView) findViewById(R.id.iv_lottery_detail);
        this.infoLayout = (RelativeLayout) findViewById(R.id.infoLayout);
        this.rewardLayout = (LinearLayout) findViewById(R.id.rewardLyout);
        this.tabPager = (ViewPager) findViewById(R.id.vp_smart_ear);
        this.rewardList = (RecyclerView) findViewById(R.id.rv_reward);
        this.tab1Layout = (LinearLayout) findViewById(R.id.ll_tab_view1);
        this.tab1Text = (TextView) findViewById(R.id.tv_tab1);
        this.tab1Indicator = findViewById(R.id.view_tab1);
        this.tab2Layout = (LinearLayout) findViewById(R.id.ll_tab_view2);
        this.tab2Text = (TextView) findViewById(R.id.tv_tab2);
        this.tab2Indicator = findViewById(R.id.view_tab2);
        this.taskButton = (ImageView) findViewById(R.id.im_task);
        String yyyymmdd = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Inflates the two pager pages without a parent and takes their child views from them, so
     * fields such as rechargeList and receiveButton point into pages that MyViewPagerAdapter later
     * adds to the pager.
     */
    private void initTabPages() {
        List pages = new ArrayList();
        View recharge = getLayoutInflater().inflate(R.layout.recharge_view_page, null);
        View level = getLayoutInflater().inflate(R.layout.level_view_page, null);
        this.rechargeList = (RecyclerView) recharge.findViewById(R.id.rv_recharge);
        this.taskTimeText = (TextView) recharge.findViewById(R.id.tv_task_time);
        this.levelList = (RecyclerView) level.findViewById(R.id.rv_level);
        this.vipGiftList = (RecyclerView) level.findViewById(R.id.rv_vip_gift);
        RelativeLayout rankLayout = (RelativeLayout) level.findViewById(R.id.rl_rank);
        TextView rankNameText = (TextView) level.findViewById(R.id.tv_rank_num);
        this.headImage = (RoundImageView) level.findViewById(R.id.round_head);
        this.nicknameText = (TextView) level.findViewById(R.id.tv_nickname);
        this.gapPriceText = (TextView) level.findViewById(R.id.tv_gap_price);
        this.vipIcon = (ImageView) level.findViewById(R.id.im_vip_icon);
        this.receiveButton = (TextView) level.findViewById(R.id.tv_receive);
        this.taskTitleText = (TextView) level.findViewById(R.id.tv_task_title);
        this.levelIcon = (ImageView) level.findViewById(R.id.im_level);
        // The order of adding sets the page index: 0 is the recharge page and 1 is the level page,
        // matching the tab layouts in onClick and the branches in switchTab.
        pages.add(recharge);
        pages.add(level);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(pages);
        this.tabPager.setAdapter(adapter);
        this.tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Every page change, whether swiped or set from a tab tap through setCurrentItem,
                // reaches switchTab, so tab styling is updated in this one place.
                YYSSmartEarActivity.this.switchTab(i);
            }
        });
    }

    private void initLevelList() {
        this.levelRankAdapter = new LevelRankAdapter(this, this.levelData);
        this.levelList.setLayoutManager(new LinearLayoutManager(this));
        this.levelList.setAdapter(this.levelRankAdapter);
    }

    private void initRecharge() {
        // Starts with an empty list; loadTaskTime later gives the adapter its task list through
        // setData.
        this.rechargeAdapter = new RechargeAdapter(this, new ArrayList());
        this.rechargeAdapter.setOnItemClickListener(new RechargeAdapter.TaskFinishListener() {
            @Override
            public void setOnFinishClickListener(SSWelfareTaskModel ssWelfareTaskModel) {
                // A task in state 1 is claimed right away, with refresh type 1 so receiveAward
                // reloads the recharge tasks afterwards; any other state opens the diamond
                // recharge screen.
                if (ssWelfareTaskModel.getTaskState() == 1) {
                    YYSSmartEarActivity.this.receiveAward(ssWelfareTaskModel.getTaskId(), 1);
                    return;
                }
                Intent intent = new Intent(YYSSmartEarActivity.this.context, RechargeDiamondsActivity.class);
                YYSSmartEarActivity.this.startActivity(intent);
            }
        });
        this.rechargeList.setLayoutManager(new LinearLayoutManager(this));
        this.rechargeList.setAdapter(this.rechargeAdapter);
    }

    private void loadTaskTime() {
        // Requests registered tasks with the arguments "5" and 2 and uses only the first entry:
        // its start and end dates become the period text and its task list fills the recharge
        // adapter.
        AppApiClient.getInstance().loadWelfareRegisterTasks("5", 2, new DataCallback<List<SSWelfareRegisterTaskModel>>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(List<SSWelfareRegisterTaskModel> list) {
                // An empty result leaves the period text and recharge rows as they were, and an
                // error is ignored.
                if (list.size() > 0) {
                    YYSSmartEarActivity.this.taskTimeText.setText(list.get(0).getStartDate() + " 至 " + list.get(0).getEndDate());
                    YYSSmartEarActivity.this.rechargeAdapter.setData(list.get(0).getTaskList());
                    YYSSmartEarActivity.this.rechargeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRewardList() {
        // Binds each reward to an image, a name and a price label; rows are read from rewardData,
        // which loadRewardList refills.
        this.rewardAdapter = new EasyRecyclerAdapter<SSWelfareTaskAwardModel>(this, this.rewardData) {
            @Override
            public int getItemLayout(int i) {
                return R.layout.reward_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int i, SSWelfareTaskAwardModel dataBean) {
                SSWelfareTaskAwardModel ssWelfareTaskAwardModel = dataBean;
                if (ssWelfareTaskAwardModel != null) {
                    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.im_reward);
                    TextView nameText = (TextView) holder.itemView.findViewById(R.id.tv_reward_name);
                    TextView priceText = (TextView) holder.itemView.findViewById(R.id.tv_reward_price);
                    // Asks YYSCOSClient for a 70 by 70 path of the award URL before loading it,
                    // with 0 passed as the placeholder.
                    String iconPath = YYSCOSClient.pullSizeImagePath(this.context, ssWelfareTaskAwardModel.getAwardUrl(), 70, 70);
                    ImageLoader.getInstance().loadWithPlaceholder(this.context, iconPath, 0, imageView);
                    StringBuilder sb = new StringBuilder();
                    // The price label is the award price followed by the R.string.shell text, for
                    // example a price of 50 shows as 50 and then that text.
                    sb.append(ssWelfareTaskAwardModel.getAwardPrice());
                    sb.append(YYSSmartEarActivity.this.getString(R.string.shell));
                    priceText.setText(sb.toString());
                    nameText.setText(ssWelfareTaskAwardModel.getAwardName());
                }
            }
        };
        // The 0 orientation is LinearLayoutManager.HORIZONTAL, so the rewards scroll sideways like
        // the VIP gift row.
        this.rewardList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.rewardList.setAdapter(this.rewardAdapter);
        this.rewardAdapter.notifyDataSetChanged();
    }

    private void initVipGiftList() {
        // Binds each VIP gift to its icon, name and a description built from the award type and
        // count.
        this.vipGiftAdapter = new EasyRecyclerAdapter<SSWelfareTaskAwardModel>(this, this.vipGiftData) {
            @Override
            public int getItemLayout(int i) {
                return R.layout.vip_level_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int i, SSWelfareTaskAwardModel dataBean) {
                SSWelfareTaskAwardModel ssWelfareTaskAwardModel = dataBean;
                if (ssWelfareTaskAwardModel != null) {
                    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.im_gift_left);
                    TextView nameText = (TextView) holder.itemView.findViewById(R.id.tv_gift_name);
                    TextView desText = (TextView) holder.itemView.findViewById(R.id.tv_gift_describe);
                    String iconPath = YYSCOSClient.pullSizeImagePath(this.context, ssWelfareTaskAwardModel.getAwardIcon(), 70, 70);
                    ImageLoader.getInstance().loadWithPlaceholder(this.context, iconPath, 0, imageView);
                    nameText.setText(ssWelfareTaskAwardModel.getAwardName());
                    StringBuilder sb = new StringBuilder();
                    String str = "";
                    // Types 1, 3, 4, 5, 6 and 10 give a label followed by X and the count; types
                    // 2, 8 and 9 give the count and the R.string.day text inside parentheses; type
                    // 7 has no count; any other type leaves the description empty. For example
                    // type 2 with count 7 gives 头饰( then 7, the day text and ).
                    switch (ssWelfareTaskAwardModel.getAwardType()) {
                        case 1:
                            sb.append("礼物X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                        case 2:
                            sb.append("头饰(");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            sb.append(YYSSmartEarActivity.this.getString(R.string.day));
                            sb.append(")");
                            str = sb.toString();
                            break;
                        case 3:
                            sb.append("锤子X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                        case 4:
                            sb.append("金钥匙X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                        case 5:
                            sb.append("优惠券X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                        case 6:
                            sb.append("抽奖机会X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                        case 7:
                            sb.append("礼物");
                            sb.append("特权");
                            str = sb.toString();
                            break;
                        case 8:
                            sb.append("座驾(");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            sb.append(YYSSmartEarActivity.this.getString(R.string.day));
                            sb.append(")");
                            str = sb.toString();
                            break;
                        case 9:
                            sb.append("气泡(");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            sb.append(YYSSmartEarActivity.this.getString(R.string.day));
                            sb.append(")");
                            str = sb.toString();
                            break;
                        case 10:
                            sb.append("扭蛋券X");
                            sb.append(ssWelfareTaskAwardModel.getAwardNum());
                            str = sb.toString();
                            break;
                    }
                    desText.setText(str);
                }
            }
        };
        // Horizontal, the same orientation the reward row gets through the 0 passed to its
        // constructor.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.vipGiftList.setLayoutManager(manager);
        this.vipGiftList.setAdapter(this.vipGiftAdapter);
        this.vipGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after initTabPages, since receiveButton is found inside the inflated level page and
     * would still be null before it.
     */
    private void bindClickListeners() {
        this.backButton.setOnClickListener(this);
        this.tab1Layout.setOnClickListener(this);
        this.tab2Layout.setOnClickListener(this);
        this.lotteryIcon.setOnClickListener(this);
        this.receiveButton.setOnClickListener(this);
        this.lotteryDetailIcon.setOnClickListener(this);
        this.taskButton.setOnClickListener(this);
    }

    private void loadRewardList() {
        // Fetches awards with arguments 1 and -1 and replaces rewardData in place; errors leave
        // the current rows.
        AppApiClient.getInstance().loadWelfareAwards(1, -1, new DataCallback<List<SSWelfareTaskAwardModel>>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(List<SSWelfareTaskAwardModel> list) {
                YYSSmartEarActivity.this.rewardData.clear();
                YYSSmartEarActivity.this.rewardData.addAll(list);
                YYSSmartEarActivity.this.rewardAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadTaskStatus() {
        // Requests the VIP task group with "6" and 2, sets the receive button from the first
        // entry's state, then stores the first task's id, count and gifts and fetches the VIP
        // level.
        AppApiClient.getInstance().loadWelfareRegisterTasks("6", 2, new DataCallback<List<SSWelfareRegisterTaskModel>>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(List<SSWelfareRegisterTaskModel> list) {
                if (list.size() > 0) {
                    // State 0, any negative state and state 2 each disable the button with their
                    // own text; every other state, such as 1, enables it for claiming.
                    if (list.get(0).getTaskState() == 0) {
                        YYSSmartEarActivity.this.receiveButton.setEnabled(false);
                        YYSSmartEarActivity.this.receiveButton.setText("未完成");
                    } else if (list.get(0).getTaskState() < 0) {
                        YYSSmartEarActivity.this.receiveButton.setEnabled(false);
                        YYSSmartEarActivity.this.receiveButton.setText("已过期");
                    } else if (list.get(0).getTaskState() == 2) {
                        YYSSmartEarActivity.this.receiveButton.setEnabled(false);
                        YYSSmartEarActivity.this.receiveButton.setText("已完成");
                    } else {
                        YYSSmartEarActivity.this.receiveButton.setEnabled(true);
                        YYSSmartEarActivity.this.receiveButton.setText("领取奖励");
                    }
                    // Cleared before the check below, so an entry without tasks also empties the
                    // gift row.
                    YYSSmartEarActivity.this.vipGiftData.clear();
                    if (list.get(0).getTaskList().size() > 0) {
                        // taskId and taskNum are set here and nowhere else; the tap on the receive
                        // button and loadVipLevel both rely on these values.
                        YYSSmartEarActivity.this.taskId = list.get(0).getTaskList().get(0).getTaskId();
                        YYSSmartEarActivity.this.taskNum = list.get(0).getTaskList().get(0).getTaskNum();
                        YYSSmartEarActivity.this.vipGiftData.addAll(list.get(0).getTaskList().get(0).getAwardList2());
                        // Asks for a 30 by 25 path of the task's VIP icon and shows it in
                        // levelIcon with the default head image as placeholder.
                        String vipIcon = YYSCOSClient.pullSizeImagePath(YYSSmartEarActivity.this.context, list.get(0).getTaskList().get(0).getVipIconUrl(), 30, 25);
                        ImageLoader.getInstance().loadPlaceholderImage(YYSSmartEarActivity.this.context, vipIcon, R.drawable.default_head_square_imag, YYSSmartEarActivity.this.levelIcon);
                    } else {
                        // With no tasks the button is disabled as completed whatever the state
                        // above set, so state 1 with an empty list still shows as completed.
                        YYSSmartEarActivity.this.receiveButton.setText("已完成");
                        YYSSmartEarActivity.this.receiveButton.setEnabled(false);
                    }
                    YYSSmartEarActivity.this.taskTitleText.setText(list.get(0).getTaskTitle());
                    YYSSmartEarActivity.this.vipGiftAdapter.notifyDataSetChanged();
                    // Called last so that requestVipLevel receives the taskNum stored above.
                    YYSSmartEarActivity.this.loadVipLevel();
                }
            }
        });
    }

    /**
     * Index 0 makes tab 1 bold with its indicator visible, index 1 does the same for tab 2, and
     * any other index changes nothing.
     */
    private void switchTab(int i) {
        if (i != 0) {
            if (i == 1) {
                this.tab1Text.setTypeface(Typeface.DEFAULT);
                this.tab2Text.setTypeface(Typeface.DEFAULT_BOLD);
                this.tab1Indicator.setVisibility(View.INVISIBLE);
                this.tab2Indicator.setVisibility(View.VISIBLE);
            }
        } else {
            this.tab1Text.setTypeface(Typeface.DEFAULT_BOLD);
            this.tab2Text.setTypeface(Typeface.DEFAULT);
            this.tab1Indicator.setVisibility(View.VISIBLE);
            this.tab2Indicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both lottery views open the first banner's link, and only when banners have been loaded.
        switch (view.getId()) {
            case R.id.iv_lottery:
            case R.id.iv_lottery_detail:
                openBanner(0);
                return;
            case R.id.ll_tab_view1:
                // Only moves the pager; the tab styling follows through the page change listener.
                this.tabPager.setCurrentItem(0);
                return;
            case R.id.ll_tab_view2:
                this.tabPager.setCurrentItem(1);
                return;
            case R.id.tv_receive:
                if (!TextUtils.isEmpty(String.valueOf(this.taskId))) {
                    // Refresh type 0 makes receiveAward reload the VIP task through loadTaskStatus
                    // once the claim succeeds.
                    receiveAward(this.taskId, 0);
                    return;
                }
                return;
            case R.id.yys_game_center_back:
                onBackPressed();
                return;
            case R.id.im_task:
                // Logged-in users get the points page in a web view with a share link; others are
                // sent to the login screen first.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(this.context, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                    intent.putExtra("websharetag", 1);
                    intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(this.context, YYKkLoginActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Claims the task and, on a response with code 1, shows the returned awards, reloads the list
     * named by refreshType and refreshes the draw count. The server message is shown as a toast on
     * every successful response, including those with a code other than 1.
     */
    private void receiveAward(long taskId, int refreshType) {
        AppApiClient.getInstance().loadWelfareTask(taskId, new DataCallback<WelfareTaskGetModel>() {
            @Override
            public void onError(Exception exc) {
                ToastUtil.show2("服务器开小差啦,请稍后再试哦~");
            }

            @Override
            public void onSuccess(WelfareTaskGetModel sSWelfareTaskModel) {
                ToastUtil.show2(sSWelfareTaskModel.getMsg());
                if (sSWelfareTaskModel.getCode() == 1) {
                    // The dialog is created on the first successful claim and reused for later
                    // claims, which only replace its data.
                    if (YYSSmartEarActivity.this.awardDialog == null) {
                        YYSSmartEarActivity.this.awardDialog = new AchieveRewardDialog(YYSSmartEarActivity.this);
                    }
                    // A null award list skips the dialog but still runs the refreshes below.
                    if (sSWelfareTaskModel.getAwardList() != null) {
                        YYSSmartEarActivity.this.awardDialog.setData(sSWelfareTaskModel.getAwardList());
                        YYSSmartEarActivity.this.awardDialog.show();
                    }
                    long j = taskId;
                    // For task ids 701, 702 and 703 only, stores today's date, the user id and
                    // 1800000 through AppConfig.setOnlineGiftTime and restarts the daily timer on
                    // Sheng.
                    if (j == 701 || j == 702 || j == 703) {
                        String yyyymmdd = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                        // The service id goes through String and back through Long.parseLong, so
                        // the value passed is the service id as a long.
                        String userId = String.valueOf(YYSSmartEarActivity.this.getServiceId());
                        AppConfig.setOnlineGiftTime(yyyymmdd, Long.parseLong(userId), 1800000L);
                        Sheng.getInstance().restartDailyTimer();
                    }
                    // 0 reloads the VIP task, 1 the recharge tasks
                    int i = refreshType;
                    if (i == 0) {
                        YYSSmartEarActivity.this.loadTaskStatus();
                    } else if (i == 1) {
                        YYSSmartEarActivity.this.loadTaskTime();
                    }
                    // Runs after every claim with code 1, whichever list was reloaded above.
                    YYSSmartEarActivity.this.loadDrawNum();
                }
            }
        });
    }

    /**
     * Fetches banners through deleteUserEntry with 10, then either shows the banner with the
     * reward and info sections and rebuilds it, or hides all three on a null or empty list.
     */
    public void loadBanners() {
        AppApiClient.getInstance().deleteUserEntry(10L, new DataCallback<List<BannerDomain>>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(List<BannerDomain> list) {
                if (list != null && list.size() > 0) {
                    if (YYSSmartEarActivity.this.bannerView != null) {
                        // Restarts the loop that onPause stopped, before the banner is rebuilt
                        // with the new data.
                        YYSSmartEarActivity.this.bannerView.startLoop();
                    }
                    // Replaced in place because openBanner reads the same list by index.
                    YYSSmartEarActivity.this.bannerData.clear();
                    YYSSmartEarActivity.this.bannerData.addAll(list);
                    YYSSmartEarActivity.this.rewardLayout.setVisibility(View.VISIBLE);
                    YYSSmartEarActivity.this.infoLayout.setVisibility(View.VISIBLE);
                    YYSSmartEarActivity.this.bannerView.setVisibility(View.VISIBLE);
                    YYSSmartEarActivity.this.startBanner();
                    return;
                }
                // The reward and info sections are shown and hidden together with the banner, so
                // with no banners they disappear as well.
                YYSSmartEarActivity.this.rewardLayout.setVisibility(View.GONE);
                YYSSmartEarActivity.this.infoLayout.setVisibility(View.GONE);
                YYSSmartEarActivity.this.bannerView.setVisibility(View.GONE);
            }
        });
    }

    public void loadDrawNum() {
        // Shows the current draw count in the label with a fixed prefix; on error a toast is shown
        // and the old label stays.
        AppApiClient.getInstance().loadWelfareDrawNum(new DataCallback<SSWelfareDrawNumModel>() {
            @Override
            public void onError(Exception exc) {
                ToastUtil.show2("服务器开小差啦,请稍后再试哦~");
            }

            @Override
            public void onSuccess(SSWelfareDrawNumModel sSWelfareDrawNumModel) {
                YYSSmartEarActivity.this.drawNum = sSWelfareDrawNumModel.getDrawNum();
                TextView chanceText = YYSSmartEarActivity.this.lotteryChanceText;
                StringBuilder sb = new StringBuilder();
                sb.append("我的扭蛋机会:");
                sb.append(sSWelfareDrawNumModel.getDrawNum());
                chanceText.setText(sb.toString());
            }
        });
    }

    public void loadVipLevel() {
        // Sends the taskNum stored by loadTaskStatus, so a call before that leaves it at 0.
        ChatRoomApiImpl.getInstance().requestVipLevel(this.taskNum, new DataCallback<VipLevelDomain>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(VipLevelDomain vipLevelDomain) {
                // A null result is ignored and the level page keeps its old values.
                if (vipLevelDomain != null) {
                    YYSSmartEarActivity.this.nicknameText.setText(vipLevelDomain.getNickname());
                    StringBuilder sb = new StringBuilder();
                    // The gap label is 差 followed by the gap price and the R.string.shell text.
                    sb.append("差");
                    sb.append(vipLevelDomain.getGapPrice());
                    sb.append(YYSSmartEarActivity.this.getString(R.string.shell));
                    YYSSmartEarActivity.this.gapPriceText.setText(sb.toString());
                    // The profile picture is requested at 42 by 42 and loaded as a circle; the
                    // second VIP icon URL goes to the image loader as it is.
                    String iconPath = YYSCOSClient.pullSizeImagePath(YYSSmartEarActivity.this.context, vipLevelDomain.getProfilePath(), 42, 42);
                    ImageLoader.getInstance().loadCircle(YYSSmartEarActivity.this.context, iconPath, R.drawable.default_head_square_imag, YYSSmartEarActivity.this.headImage);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSSmartEarActivity.this.context, vipLevelDomain.getVipIconUrl2(), R.drawable.default_head_square_imag, YYSSmartEarActivity.this.vipIcon);
                    YYSSmartEarActivity.this.levelData.clear();
                    // Refills the list held by levelRankAdapter so the ranking shows the new
                    // entries.
                    YYSSmartEarActivity.this.levelData.addAll(vipLevelDomain.getList());
                    YYSSmartEarActivity.this.levelRankAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public WelfareBannerBinder createViewHolder() {
        return new WelfareBannerBinder(this.context);
    }

    private void openBanner(int i) {
        // Does nothing until loadBanners has filled bannerData; the index must be a valid position
        // in that list.
        if (this.bannerData.size() > 0) {
            String adUrl = this.bannerData.get(i).getActionUrl();
            String loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
            // An empty action URL opens nothing; otherwise the current user's login key is
            // appended right after the URL, with no separator, before it opens in the web view.
            if (!adUrl.isEmpty()) {
                Intent intent = new Intent(this.context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", adUrl + loginKey);
                this.context.startActivity(intent);
            }
        }
    }

    private void startBanner() {
        // Rebuilds the banner from bannerData on every successful loadBanners: it loops every 3000
        // ms with a 1000 ms scroll, keeps touch scrolling, hides the indicator, uses page style 8,
        // and gets its pages from createViewHolder.
        this.bannerView.setCanLoop(true).setInterval(3000).disableTouchScroll(false).setAutoPlay(true).setIndicatorVisibility(View.GONE)
                .setScrollDuration(1000).setPageStyle(8).setHolderCreator(this)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int i) {
                        // The clicked page index is used to look up the same position in
                        // bannerData.
                        YYSSmartEarActivity.this.openBanner(i);
                    }
                }).create(this.bannerData);
    }

    /**
     * Serves a fixed list of already inflated views, adding a view when the pager asks for its
     * page and removing it on destroy, so each page keeps its views and the activity's references
     * to them stay valid.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        public List<View> pages;

        public MyViewPagerAdapter(List<View> list) {
            this.pages = list;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // Only detaches the view; it stays in pages and is added again when the pager asks for
            // it later.
            viewGroup.removeView(this.pages.get(i));
        }

        @Override
        public int getCount() {
            List<View> list = this.pages;
            // A null list counts as zero pages.
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            viewGroup.addView(this.pages.get(i));
            // The view itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            return this.pages.get(i);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
