/*
 * Builds the "my" tab of the main activity: it inflates one layout, binds its views and tap
 * targets, and fills them with the signed-in user's profile, the wallet coin balance and a
 * horizontal strip of badges. Data loads run each time the fragment resumes or is shown again
 * after being hidden, always in the order loadCurrentUser, refreshUserFromServer,
 * loadWalletBalance, loadBadges, because the first sets the service and user fields the others
 * read. A profile refresh merges the server copy into the shared current user, stores it back in
 * Sheng and rebinds the views, and an event bus message can trigger the same refresh. Taps go
 * through onClick, which handles some ids itself and passes the rest to handleMenuClick, where
 * every target first requires a login.
 */
package com.alvorix.activity.tabfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.PPBadgeMainActivity;
import com.alvorix.activity.PPCheckAndTasksActivity;
import com.alvorix.activity.PatSettingActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSAttentionListActivity;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.YYSFeedbackActivity;
import com.alvorix.activity.YYSFollowActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSMyCollectionActivity;
import com.alvorix.activity.YYSMyHelpActivity;
import com.alvorix.activity.YYSSayHelloWordActivity;
import com.alvorix.activity.YYSSettingActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSVipCenter2Activity;
import com.alvorix.activity.YYSVisitorActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ZeWalletActivity;
import com.alvorix.activity.dialog.DailySignDialog;
import com.alvorix.activity.dialog.BadgeDialog;
import com.alvorix.activity.diamonds.YYSGoodFriendActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.domain.BadgeBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.UserHeadWearView;
import com.alvorix.widget.adapters.QuickAdapter;

import app.callback.DataCallback;

import app.api.UserApi;

import api.BadgeRemoteImpl;
import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps its inflated view in rootView across view recreation, so views are looked up and listeners
 * set once per fragment instance, while the EventBus registration follows each onCreateView and
 * onDestroyView pair.
 */
public class MainTabNewMyFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout myZoneLayout;
    private FrameLayout knapsackLayout;// 背包
    private TextView nicknameText, idText, signText;// 昵称/ID/签名
    private GoodIdView goodNumberView;// 靓号
    private ImageView vipIcon, charmIcon;//vip等级/魅力等级
    private ImageView vipIconExt, charmIconExt;// vip等级/魅力等级后面
    private AgeGenderView ageGenderView;// 性别年龄
    private ImageView headImage;// 头像
    private FrameLayout becomeOrderGodLayout;// 成为陪玩
    private UserHeadWearView headWearView;// 头饰
    private LinearLayout createAgencyLayout;// 创建公会
    private LinearLayout attentionLayout, fansLayout; // 关注/粉丝
    private TextView attentionText, fansText;
    private LinearLayout settingLayout; // 设置
    private TextView mutualFollowText;// 好友
    private LinearLayout settingGreetLayout; // 设置问候语
    private LinearLayout goodFriendLayout; // 好友
    private FrameLayout myRoomLayout, visitorLayout;// 我的房间/访客
    private FrameLayout taskCenterLayout;// 任务中心
    private LinearLayout dailySignLayout, myWalletLayout;// 每日签到/钱包
    private LinearLayout authenticationLayout;// 官方认证
    private TextView visitorText, addNumText;//访客数量/增加数量
    private FrameLayout favoriteLayout;// 头像框商店
    private LinearLayout richLevelLayout;// 富豪等级
    private LinearLayout adviceLayout;// 意见反馈
    private LinearLayout agencyRankLayout;// 公会等级
    private LinearLayout helpLayout;// 帮助中心
    private LinearLayout charmLayout;// 魅力等级
    private ImageView copyButton;// 复制
    private TextView walletNumberText;
    public boolean visibleToUser = false;
    private LinearLayout badgeLayout;
    /**
     * Inflated once and then reused; null until the first onCreateView runs.
     */
    private View rootView;
    /**
     * Exposed to the host through getStateView; bound in bindViews.
     */
    private View stateView;
    private RecyclerView badgeRecycler;
    private LinearLayout walletLayout;

    private boolean dataLoaded = false;

    // ----------- 系统 -----------
    private UserApi userService;
    // ----------- 数据维护 -----------
    private UserDomain currentUser;
    /**
     * Created in setupBadgeList during the first onCreateView; loadBadges replaces its data, so
     * loadBadges relies on the view having been created first.
     */
    private QuickAdapter<BadgeBean> badgeAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound only on the first call; later calls reuse the same view
        // tree, so listeners and the badge adapter are not set up a second time.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_main_new_tab_my, container, false);
            bindViews(rootView);
        }
        // A reused rootView may still be attached to the container of the previous view, and
        // Android refuses to add a view that already has a parent, so it is detached before being
        // returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Registered on every view creation and unregistered in onDestroyView; keeping the two
        // paired matters because greenrobot EventBus throws when the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps the subscription only as long as the view that
        // onMessageEventMainThread updates.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible does work; hiding the fragment does nothing.
        if(!hidden){
            try {
                // The host activity is passed the status bar height through applyTabHeight; any
                // exception there is printed and does not stop the data loads below.
                if (getActivity() != null && getActivity() instanceof YYSMainTabNewActivity) {
                    int barHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
                    ((YYSMainTabNewActivity)getActivity()).applyTabHeight(barHeight);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same sequence as onResume; loadCurrentUser must come first because it sets
            // userService and currentUser, which refreshUserFromServer and loadBadges dereference.
            loadCurrentUser();
            refreshUserFromServer();
            loadWalletBalance();
            loadBadges();
        }
    }

    /**
     * Re-reads the API client and the user held by Sheng, replacing the local copy, so each
     * refresh starts from the globally stored user.
     */
    private void loadCurrentUser() {
        userService = AppApiClient.getInstance();
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    private void setupBadgeList(){
        // Badges are laid out in a single horizontal row, left to right.
        badgeRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Item views are built in code as a FrameLayout holding one ImageView at child index 0, a
        // structure that convert depends on.
        badgeAdapter = new QuickAdapter<BadgeBean>(activity) {
            @Override
            protected Object createHeaderView() {
                return null;
            }

            @Override
            protected Object createItemView() {
                FrameLayout frameLayout = new FrameLayout(MainTabNewMyFragment.this.activity);
                ImageView imageView = new ImageView(MainTabNewMyFragment.this.activity);
                // Each badge icon is a fixed 30 dp square, converted to pixels for the current
                // screen.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(MainTabNewMyFragment.this.activity,30.0F), DensityUtils.dp2px(MainTabNewMyFragment.this.activity, 30.0F));
                imageView.setLayoutParams(layoutParams);
                frameLayout.addView(imageView);
                return frameLayout;
            }

            @Override
            protected void convert(ViewHolder holder, final BadgeBean badge, final int position) {
                // The cast and getChildAt(0) hold only because createItemView always builds a
                // FrameLayout with the ImageView as its only child.
                FrameLayout frameLayout = (FrameLayout) holder.getItemView();
                ImageView imageView = (ImageView) frameLayout.getChildAt(0);
                ImageLoader.getInstance().loadPlaceholderImage(
                        context,
                        badge.getIconUrl(),
                        0,
                        imageView
                );
                // The listener captures this row's badge, so a tap opens a BadgeDialog for exactly
                // the bound item; when a recycled row is rebound, its listener is replaced.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BadgeDialog(context).showBadge
                                (badge);
                    }
                });
            }
        };
        // The gap is computed once here and captured by the decoration below.
        int offset = DensityUtils.dp2px(activity, 15.0F);
        badgeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item sits flush with the left edge and every later item is pushed
                // right by the gap, so n badges get n - 1 gaps, e.g. 4 badges take 3 gaps of 15
                // dp, 45 dp in total.
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.left = 0;
                } else {
                    outRect.left = offset;

                }
            }
        });
        badgeRecycler.setAdapter(badgeAdapter);
    }

    /**
     * Fills the header views from currentUser: the logged-in branch shows the user's fields, the
     * logged-out branch shows placeholder text and zero counts. The visitor and greeting parts
     * after the if/else run in both cases, so currentUser must be non-null even when nobody is
     * logged in.
     */
    private void bindUserInfo() {
        if (Sheng.getInstance().isLoggedIn()) {
            String nickname = currentUser.getNickname();
            // An empty or null nickname falls back to the NoNickname string resource.
            if (TextUtils.isEmpty(nickname)) {
                nicknameText.setText(getString(R.string.NoNickname));
            } else {
                nicknameText.setText(nickname);
            }

            String username = currentUser.getUsername();

            String idText2;
            // A username such as 12345 becomes "ID: 12345"; an empty one gives "ID: 未知". The fixed
            // CHINA locale only governs formatting, and %s inserts the string unchanged.
            if (TextUtils.isEmpty(username)) {
                idText2 = "ID: 未知";
            } else {
                idText2 = String.format(Locale.CHINA, "ID: %s", username);
            }

            // Exactly one of the two ID views is visible: getCuteNumber() equal to 1 puts the text
            // in the GoodIdView and hides the plain one, and any other value does the reverse.
            if (currentUser.getCuteNumber() == 1) {
                goodNumberView.setVisibility(View.VISIBLE);
                idText.setVisibility(View.GONE);
                goodNumberView.setText(idText2);
            } else {
                goodNumberView.setVisibility(View.GONE);
                idText.setVisibility(View.VISIBLE);
                idText.setText(idText2);
            }


            String info = currentUser.getInfo();
            // An empty signature falls back to the GainPopularitySignatur string resource.
            String infoText = TextUtils.isEmpty(info) ? getString(R.string.GainPopularitySignatur) : info;
            signText.setText(infoText);

            // Both VIP icons show only when getVipIsValid() equals 1; they load the same URL, with
            // the level-0 drawable used when that URL is empty.
            if (currentUser.getVipIsValid() == 1L) {
                vipIcon.setVisibility(View.VISIBLE);
                vipIconExt.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(currentUser.getVipIcoUrl2())) {
                    ImageLoader.getInstance()
                            .loadPlaceholderImage(activity, currentUser.getVipIcoUrl2(), 0, vipIcon);
                    ImageLoader.getInstance()
                            .loadPlaceholderImage(activity, currentUser.getVipIcoUrl2(), 0, vipIconExt);
                } else {
                    vipIcon.setImageResource(R.drawable.img_viplevel_0);
                    vipIconExt.setImageResource(R.drawable.img_viplevel_0);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
                vipIconExt.setVisibility(View.GONE);
            }

            // Charm icons are always made visible for a logged-in user; an empty charm URL falls
            // back to the level-0 drawable on both.
            charmIcon.setVisibility(View.VISIBLE);
            charmIconExt.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(currentUser.getCharmTxtIconUrl())) {
                ImageLoader.getInstance().loadPlaceholderImage(activity, currentUser.getCharmTxtIconUrl(), 0, charmIcon);
                ImageLoader.getInstance().loadPlaceholderImage(activity, currentUser.getCharmTxtIconUrl(), 0, charmIconExt);
            } else {
                charmIcon.setImageResource(R.drawable.img_charmlevel_0);
                charmIconExt.setImageResource(R.drawable.img_charmlevel_0);
            }

            ageGenderView.setAgeAndGender(currentUser.getAge(), currentUser.getSex());

            // The profile path is turned into an 80 x 80 image path by YYSCOSClient and then
            // loaded as a circle, with the default head image as placeholder.
            String headImagePath = YYSCOSClient.pullSizeImagePath(activity, currentUser.getProfilePath(), 80, 80);
            ImageLoader.getInstance().loadCircle(activity, headImagePath, R.drawable.default_head_square_imag, headImage);

            // Headwear is drawn at 98 x 98; the logged-out branch passes an empty URL with the
            // same size.
            headWearView.loadHeadwear(currentUser.getHeaddressUrl(), 98, 98);
            // Follow, mutual-follow and fan counts are shown as plain decimal text.
            attentionText.setText(String.valueOf(currentUser.getFollowNum()));
            mutualFollowText.setText(String.valueOf(currentUser.getMutualFollowNum()));
            fansText.setText(String.valueOf(currentUser.getFansNum()));
        } else {
            // This branch sets only the nickname, ID, signature, the main VIP and charm icons,
            // avatar, headwear and the follow and fan counts.
            nicknameText.setText("未登录");
            idText.setText("未登录");
            signText.setText("");

            vipIcon.setVisibility(View.GONE);
            charmIcon.setVisibility(View.GONE);
            headImage.setImageResource(R.drawable.default_head_square_imag);

            headWearView.loadHeadwear("", 98, 98);
            attentionText.setText("0");
            fansText.setText("0");
        }

        // The increase label is hidden when the increase count is 0; otherwise it shows the count
        // with a plus sign, e.g. 3 new visits show "+3" next to the total.
        if (currentUser.getIncreVisitNum() == 0) {
            addNumText.setVisibility(View.GONE);
            visitorText.setText("" + currentUser.getVisitNum());
        } else {
            addNumText.setVisibility(View.VISIBLE);
            visitorText.setText("" + currentUser.getVisitNum());
            addNumText.setText("+" + currentUser.getIncreVisitNum());
        }

        // The greeting-setting entry is visible only when getIsJoinFamily() returns 1.
        if (currentUser.getIsJoinFamily() == 1) {
            settingGreetLayout.setVisibility(View.VISIBLE);
        } else {
            settingGreetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches badges for currentUser's ssId and passes the list straight to the adapter; on error
     * nothing changes, so the badges already shown stay.
     */
    private void loadBadges(){
        BadgeRemoteImpl.getInstance().fetchUserBadges(currentUser.getSsId(), new DataCallback<List<BadgeBean>>() {
            @Override
            public void onSuccess(List<BadgeBean> result) {
                badgeAdapter.setData(result);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Looks up every view once, routes all their taps to onClick, builds the badge list, then
     * applies the AppConfig switch. Runs only on the first onCreateView.
     */
    private void bindViews(View view){
        stateView = findChildView(view,R.id.state_view_my_tab);
        knapsackLayout = findChildView(view, R.id.ll_my_knapsack);
        myZoneLayout = findChildView(view, R.id.ll_my_main_tab_my);
        nicknameText = findChildView(view, R.id.tv_nick_main_tab_my);
        idText = findChildView(view, R.id.tv_id_main_tab_my);
        signText = findChildView(view, R.id.tv_sign_main_tab_my);
        goodNumberView = findChildView(view, R.id.tv_good_number_my);
        vipIcon = findChildView(view, R.id.iv_vip_main_tab_my);
        charmIcon = findChildView(view, R.id.iv_charm_main_tab_my);
        settingGreetLayout = findChildView(view, R.id.ll_setting_greet);
        createAgencyLayout = findChildView(view, R.id.ll_create_agency);
        vipIconExt = findChildView(view, R.id.iv_vip_main_tab_my_ext);
        charmIconExt = findChildView(view, R.id.iv_charm_main_tab_my_ext);
        ageGenderView = findChildView(view, R.id.sexView);
        headImage = findChildView(view, R.id.iv_head_main_tab_my);
        becomeOrderGodLayout = findChildView(view, R.id.becomeOrderGodLl);
        headWearView = findChildView(view, R.id.iv_header_main_tab_my);
        attentionLayout = findChildView(view, R.id.ll_attention_main_tab_my);
        attentionText = findChildView(view, R.id.tv_attention_main_tab_my);
        fansLayout = findChildView(view, R.id.ll_fans_main_tab_my);
        fansText = findChildView(view, R.id.tv_fans_main_tab_my);
        walletLayout = findChildView(view, R.id.ll_wallet_main_tab_my);
        helpLayout = findChildView(view, R.id.ll_help_main_tab_my);
        mutualFollowText = findChildView(view, R.id.tv_good_friend_tab_my);
        settingLayout = findChildView(view, R.id.ll_setting_main_tab_my);
        favoriteLayout = findChildView(view, R.id.ll_favorite_main_tab_diy);
        richLevelLayout = findChildView(view, R.id.ll_rich_level);
        charmLayout = findChildView(view, R.id.ll_charm);
        goodFriendLayout = findChildView(view, R.id.ll_good_friend_tab_my);
        myRoomLayout = findChildView(view, R.id.ll_my_room);
        visitorLayout = findChildView(view, R.id.ll_visitor);
        visitorText = findChildView(view, R.id.tv_visitor);
        addNumText = findChildView(view, R.id.tv_add_num);
        walletNumberText = findChildView(view, R.id.wallet_number_text);
        taskCenterLayout = findChildView(view, R.id.ll_task_center);
        dailySignLayout = findChildView(view, R.id.ll_daily_sign);
        authenticationLayout = findChildView(view, R.id.ll_authentication_center_main_tab_my);
        agencyRankLayout = findChildView(view, R.id.ll_agency_rank_main_tab_my);
        adviceLayout = findChildView(view, R.id.ll_advice_main_tab_my);
        copyButton = findChildView(view, R.id.img_copy_button);
        badgeLayout=findChildView(view,R.id.badgeLayoutLL);
        badgeRecycler = findChildView(view,R.id.badgeRecycler);
        myWalletLayout=findChildView(view,R.id.ll_my_wallet);
        // Every listener here is this fragment, so each id registered must be handled either in
        // onClick or in handleMenuClick's switch.
        myZoneLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        becomeOrderGodLayout.setOnClickListener(this);
        goodFriendLayout.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        createAgencyLayout.setOnClickListener(this);
        visitorLayout.setOnClickListener(this);
        knapsackLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        settingGreetLayout.setOnClickListener(this);
        richLevelLayout.setOnClickListener(this);
        charmLayout.setOnClickListener(this);
        myRoomLayout.setOnClickListener(this);
        taskCenterLayout.setOnClickListener(this);
        dailySignLayout.setOnClickListener(this);
        authenticationLayout.setOnClickListener(this);
        agencyRankLayout.setOnClickListener(this);
        adviceLayout.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        badgeLayout.setOnClickListener(this);
        myWalletLayout.setOnClickListener(this);
        // These two views are not kept in fields; their taps fall through onClick's default branch
        // to handleMenuClick.
        findChildView(view, R.id.ll_collection).setOnClickListener(this);
        findChildView(view, R.id.ll_pat).setOnClickListener(this);
        setupBadgeList();
        //我的商店
        if (AppConfig.isQuanquanSwitchState()) {
            // The store section and the daily sign, create-agency and become-companion entries are
            // shown or hidden together by the AppConfig switch; since this runs once per fragment
            // instance, a later change of the switch is not reflected in an existing view.
            findChildView(view, R.id.store_layout).setVisibility(View.VISIBLE);
            dailySignLayout.setVisibility(View.VISIBLE);
            createAgencyLayout.setVisibility(View.VISIBLE);
            becomeOrderGodLayout.setVisibility(View.VISIBLE);
        } else {
            findChildView(view, R.id.store_layout).setVisibility(View.GONE);
            dailySignLayout.setVisibility(View.GONE);
            createAgencyLayout.setVisibility(View.GONE);
            becomeOrderGodLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the money info and shows getCoin() as text, e.g. 250 coins display "250"; a null
     * result or an error leaves the previous text.
     */
    private void loadWalletBalance() {
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(final MoneyDomain result) {
                if (result != null) {
                    walletNumberText.setText(result.getCoin() + "");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Only a logged-in user is fetched from the server; every outcome ends in bindUserInfo, so the
     * header is redrawn even when the request fails, then from the cached user.
     */
    private void refreshUserFromServer() {
        if (Sheng.getInstance().isLoggedIn()) {
            // removeUserEntry is called with the user's ssId, and the UserDomain its callback
            // receives is handled as the fresh server copy.
            userService.removeUserEntry(currentUser.getSsId(),
                    new DataCallback<UserDomain>() {
                        @Override
                        public void onSuccess(final UserDomain remote) {
                            // The remote fields are merged into the current user through
                            // UserDomainUtil and the result is written back to Sheng, so code
                            // reading the global user afterwards sees the refreshed data.
                            currentUser = UserDomainUtil.updateUserInfo(currentUser, remote);
                            Sheng.getInstance().setCurrentUser(currentUser);
                            bindUserInfo();
                        }

                        @Override
                        public void onError(Exception e) {
                            bindUserInfo();
                        }
                    }
            );
        } else {
            bindUserInfo();
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "code" and confirms with a
     * toast; getActivity() is dereferenced, so the fragment must be attached.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboardManager =
                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("code", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.show2(getString(R.string.copy_success));
    }

    /**
     * Asks the server for the user's room and, when isEnterRoom is true and a room comes back,
     * enters it by its crId as a string; with false the request still runs but nothing follows.
     * The isAdded check drops results that arrive after the fragment has been detached.
     */
    private void openMyRoom(final boolean isEnterRoom) {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(final ChatRoomInfoDomain chatRoomInfoDomain) {
                if (!isAdded()) {
                    return;
                }
                if (chatRoomInfoDomain != null && isEnterRoom) {
                    RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(chatRoomInfoDomain.getCrId()));
                    RoomEnterHelper.clearRedPacketPending(true);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Loads the sign-in activities and shows them in a DailySignDialog; nothing appears on error
     * or a null result, and a result arriving after detachment is dropped before requireContext()
     * could throw.
     */
    private void showDailySign() {
        AppApiClient.getInstance().loadSignActivities(new DataCallback<SSSignActivityListDomain>() {
            @Override
            public void onSuccess(SSSignActivityListDomain result) {
                if (result != null) {
                    if (!isAdded()) {
                        return;
                    }
                    DailySignDialog dailySignDialog = new DailySignDialog(requireContext());
                    dailySignDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    // The data is bound before show() so the dialog opens with its content filled.
                    dailySignDialog.bindSignData(result);
                    dailySignDialog.show();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Runs on the main thread because both cases touch views or dialogs. State 1080 re-fetches and
     * rebinds the user, state 2026 shows a one-button alert with the VideoSubmittedResults text,
     * and any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        switch (messageEvent.getState()) {
            case 1080:
                refreshUserFromServer();
                break;

            case 2026:
                DialogUtils.showSingleButtonAlter(activity, getString(R.string.VideoSubmittedResults), new DialogUtils.SingleActionListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                break;
        }
    }


    /**
     * Handles the ids onClick does not. A user who is not logged in, or is logged in without a
     * cached user, is sent to the login screen and nothing else opens. Past this gate currentUser
     * is non-null, which the cases calling getUsername, getLoginKey and getSsId rely on.
     */
    private void handleMenuClick(int viewId) {
        if (Sheng.getInstance().isLoggedIn()) {
            if (null == currentUser) {
                Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
                startActivity(loginIntent);
                return;
            }
        } else {
            Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
            startActivity(loginIntent);
            return;
        }

        String url = "";
        Intent intent = null;
        switch (viewId) {
            case R.id.ll_collection:
                intent = new Intent(activity, YYSMyCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_my_knapsack:
                intent = new Intent(activity, MyKnapsackActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_pat:
                intent = new Intent(activity, PatSettingActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_task_center: // 任务中心
                // The task center, badge page and wallet open through companion start helpers
                // rather than through explicit intents built here.
                PPCheckAndTasksActivity.Companion.start(activity);
                break;

            case R.id.ll_daily_sign: // 每日签到
                showDailySign();
                break;

            case R.id.ll_advice_main_tab_my: // 意见反馈
                intent = new Intent(activity, YYSFeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.img_copy_button:
                // Copies the username shown in the ID line, without the "ID: " prefix.
                copyToClipboard(currentUser.getUsername());
                break;

            case R.id.ll_visitor:
                if (Sheng.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, YYSVisitorActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.ll_setting_greet: // 设置问候语
                intent = new Intent(activity, YYSSayHelloWordActivity.class);
                startActivity(intent);
                break;

            // Opens the web view directly on the skill apply URL, with no user data added.
            case R.id.becomeOrderGodLl: // 成为陪玩
                YYSWebViewActivity.startWebView(activity,
                        ResourceUrls.skillApplyUrl);
                break;

            case R.id.ll_rich_level: // 富豪等级
                // Passes the whole user object as the user_info extra, which compiles only because
                // UserDomain is Serializable or Parcelable.
                intent = new Intent(activity, YYSVipCenter2Activity.class);
                intent.putExtra("user_info", currentUser);
                startActivity(intent);
                break;

            case R.id.ll_charm:// 魅力等级
                intent = new Intent(activity, YYSWebViewActivity.class);
                // The page URL is the glamour rating base with the login key appended directly,
                // with no separator, and it travels in the weburltag extra.
                String charm = ResourceUrls.glamourRatingUrl + currentUser.getLoginKey();
                intent.putExtra("weburltag", charm);
                startActivity(intent);
                break;

            case R.id.ll_my_room:// 我的房间
                // True makes the room callback enter the room once the server returns it.
                openMyRoom(true);
                break;

            case R.id.ll_create_agency:// 创建公会
                url = ResourceUrls.webAppPage12Url;
                YYSWebViewActivity.startWebView(activity, url);
                break;

            case R.id.ll_authentication_center_main_tab_my: //官方认证
                intent = new Intent(activity, YYSWebViewActivity.class);
                // Built the same way as the charm page: the share base URL with the login key
                // appended.
                url = ResourceUrls.shareHtmlUrl + currentUser.getLoginKey();
                intent.putExtra("weburltag", url);
                startActivity(intent);
                break;

            case R.id.ll_agency_rank_main_tab_my: // 公会等级
                intent = new Intent(activity, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.webAppPageIGncUrl);
                startActivity(intent);
                break;

            case R.id.badgeLayoutLL:
                // The badge page is opened for the current user's ssId, the same id loadBadges
                // fetches with.
                PPBadgeMainActivity.Companion.start(activity,currentUser.getSsId());
                break;
            case R.id.ll_my_wallet:
                ZeWalletActivity.Companion.start(activity);
                break;

        }
    }

    /**
     * Lets the host reach the state view; returns null before the first onCreateView.
     */
    public View getStateView(){
        return stateView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        loadCurrentUser();
        refreshUserFromServer();
        loadWalletBalance();
        loadBadges();
    }

    @Override
    public void onClick(View v) {
        // This intent is reused by the cases that only call setClass on it; other cases replace it
        // with a new one.
        Intent intent = new Intent();

        switch (v.getId()) {
            // Avatar taps are consumed with no action, so they never reach handleMenuClick.
            case R.id.iv_head_main_tab_my:
                break;

            // Opens the user's own zone with the ssId in the userzonessid extra; the login and
            // null-user checks mirror the gate in handleMenuClick.
            case R.id.ll_my_main_tab_my:
                if (Sheng.getInstance().isLoggedIn()) {
                    if (null == currentUser) {
                        Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    intent.putExtra("userzonessid", currentUser.getSsId());
                    intent.setClass(activity, YYSUserZoneActivity.class);
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;

            // Opens YYSAttentionListActivity with the user's ssId in user_id, behind the same
            // login and null-user check.
            case R.id.ll_attention_main_tab_my:
                //我关注
                if (Sheng.getInstance().isLoggedIn()) {
                    if (null == currentUser) {
                        Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    intent = new Intent(activity, YYSAttentionListActivity.class);
                    intent.putExtra("user_id", currentUser.getSsId());
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                    startActivity(loginIntent);
                }

                break;

            // Opens YYSFollowActivity with the user's ssId in user_id, behind the same login and
            // null-user check.
            case R.id.ll_fans_main_tab_my:
                //关注我
                if (Sheng.getInstance().isLoggedIn()) {
                    if (null == currentUser) {
                        Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    intent = new Intent(activity, YYSFollowActivity.class);
                    intent.putExtra("user_id", currentUser.getSsId());
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(getActivity(), YYKkLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;

            // Settings opens without any login check.
            case R.id.ll_setting_main_tab_my:
                intent.setClass(getActivity(), YYSSettingActivity.class);
                startActivity(intent);
                break;

            // The avatar frame store requires a login and a cached user, like the entries above.
            case R.id.ll_favorite_main_tab_diy:
                if (Sheng.getInstance().isLoggedIn()) {
                    if (null == currentUser) {
                        Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    intent = new Intent(activity, YYSAvatarBoxStoreActivity.class);
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(loginIntent);
                }

                break;

            // Help opens without any login check.
            case R.id.ll_help_main_tab_my:
                intent.setClass(getActivity(), YYSMyHelpActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_good_friend_tab_my:
                if (Sheng.getInstance().isLoggedIn()) {
                    if (null == currentUser) {
                        Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    intent = new Intent(activity, YYSGoodFriendActivity.class);
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;

            // This wallet entry opens without a login check, unlike ll_my_wallet, which passes
            // through handleMenuClick's login gate.
            case R.id.ll_wallet_main_tab_my:
                ZeWalletActivity.Companion.start(activity);
                break;

            // Every other id, including the two views bound without fields, goes to
            // handleMenuClick.
            default:
                handleMenuClick(v.getId());
                break;
        }
    }
}
