/*
 * Presents a "my" panel as a full-height dialog on the right edge that shows the current user's
 * profile and counters and sends taps on its rows to other activities. Construction inflates the
 * layout, places the window, looks up the views and registers this dialog as their click listener.
 * Each show() reloads the user from the Sheng singleton, refreshes that user through the API and
 * rebinds the views, then fetches navigation menu entries that relabel several rows. Clicks go
 * first to onClick, and ids it does not handle fall through to handleMenuClick, which sends anyone
 * not logged in to the login screen. The userInfo field is state shared by all of these, and it is
 * replaced on every show and after every successful refresh.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.HeartBetSettingActivity;
import com.alvorix.activity.PatSettingActivity;
import com.alvorix.activity.SwitchAccountActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSAttentionListActivity;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.YYSFollowActivity;
import com.alvorix.activity.YYSMyCollectionActivity;
import com.alvorix.activity.YYSMyHelpActivity;
import com.alvorix.activity.YYSOrderManagerSecondActivity;
import com.alvorix.activity.YYSSayHelloWordActivity;
import com.alvorix.activity.YYSSettingActivity;
import com.alvorix.activity.YYSSkillCenterActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSVipCenter2Activity;
import com.alvorix.activity.YYSVisitorActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.dialog.LiveBottomDialog;
import com.alvorix.activity.diamonds.MyIncomeActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.diamonds.YYSGoodFriendActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.domain.MyNavMenuDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DebouncedClickListener;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import app.api.UserApi;

import api.AppApiClient;

import java.util.List;
import java.util.Locale;

/**
 * 我的
 */
public class MyTabDialog extends AdaptiveDialog implements View.OnClickListener {
    /**
     * Context from the constructor, used to start activities, load images and build the room
     * dialog, so the dialog keeps a reference to it for its whole life.
     */
    private Context context;

    private FrameLayout knapsackLayout, skillsLayout, orderLayout;

    private LinearLayout myMainLayout, attentionLayout, fansLayout, visitorLayout, goodFriendLayout;
    private TextView nickText, idText, voiceAuthText, attentionText, fansText, knapsackUnreadText, goodFriendText, visitorText, addNumText;
    private TextView walletText, profitText, favoriteText, myRoomText, knapsackText;
    private ImageView headIcon, walletIcon, knapsackIcon, profitIcon, favoriteIcon, myLiveRoomIconView;
    private TextView signText;
    private ImageView nationalFlagIcon, vipIcon, charmIcon, walletCorner, knapsackCorner, favoriteCorner, profitCorner, myLiveRoomImage, jinyanLevelIcon;
    private RelativeLayout walletLayout, profitLayout, helpLayout, settingLayout, collectionLayout, favoriteLayout, myRoomLayout, switchAccountLayout, sayHelloLayout, richLevelLayout, charmLayout, patLayout, heartBetLayout;
    /**
     * Assigned in initServices on every show(), so it is null until the dialog has been shown
     * once; refreshUserInfo depends on it.
     */
    private UserApi userService;
    /**
     * 用户信息
     */
    private UserDomain userInfo;
    public boolean isRefreshing = false;
    private boolean hasLoaded = false;

    private String achievementUrl;

    /**
     * Created on the first tap of the room row and reused on later taps rather than rebuilt.
     */
    private LiveBottomDialog myRoomDialog;

    /**
     * Looked up in bindViews during construction, so getStateView can return it before the dialog
     * is ever shown.
     */
    private View stateView;

    /**
     * The style and fullscreen flag are applied before setupWindow inflates the content. The
     * insets listener is set on the decor view before the window is first laid out.
     */
    public MyTabDialog(Context context) {
        super(context, R.style.DialogRight);
        this.context = context;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Returning consumed insets stops the system window insets from reaching views
                // further down, so the layout gets no extra padding for the status or navigation
                // bar.
                return insets.consumeSystemWindowInsets();
            }
        });
        setupWindow();
    }

    /**
     * 展示用户信息
     */
    private void bindUserInfo() {
        // The logged-in branch fills every header field from userInfo, and the logged-out branch
        // resets them to placeholders. Both branches continue into the visitor and combat sections
        // below, which read userInfo, so userInfo must be non-null whenever this runs.
        if (Sheng.getInstance().isLoggedIn()) {
            // 1.昵称
            String displayName = userInfo.getNickname();
            // A null or empty nickname falls back to the NoNickname string resource.
            if (TextUtils.isEmpty(displayName)) {
                nickText.setText(getString2(R.string.NoNickname));
            } else {
                nickText.setText(displayName);
            }

            // 2.id
            String idName = userInfo.getUsername();
            // Example: username "1024" becomes "ID: 1024". Locale.CHINA fixes the formatting
            // locale, so the result does not depend on the device locale. A null or empty username
            // shows the literal "ID: 未知" instead.
            if (TextUtils.isEmpty(idName)) {
                idName = "ID: 未知";
            } else {
                idName = String.format(Locale.CHINA, "ID: %s", idName);
            }
            idText.setText(idName);

            //3.国家国旗
            ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getCountryFlag(), 0, nationalFlagIcon);

            //4.声音认证
            if (userInfo.getSex() == 1) {
                voiceAuthText.setBackgroundResource(R.drawable.img_user_sound_male);
            } else {
                voiceAuthText.setBackgroundResource(R.drawable.img_user_sound_female);
            }
            // The voice badge is visible only when masterVoice is non-empty. Otherwise INVISIBLE
            // hides it but keeps its space, so the row does not shift the way it would with GONE.
            if (!TextUtils.isEmpty(userInfo.getMasterVoice())) {
                //显示已认证
                voiceAuthText.setText(userInfo.getMasterVoice());
                voiceAuthText.setVisibility(View.VISIBLE);
            } else {
                voiceAuthText.setText(getString2(R.string.NotIdentified));
                voiceAuthText.setVisibility(View.INVISIBLE);
            }

            //5.个性签名
            String signStr = userInfo.getInfo();
            // An empty signature is replaced with a prompt string rather than shown blank.
            if (TextUtils.isEmpty(signStr)) {
                signStr = getString2(R.string.GainPopularitySignatur);
            }
            signText.setText(signStr);

            //6.vip   charm
            if (userInfo.getVipIsValid() == 1) {
                vipIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userInfo.getVipIcoUrl2())) {
                    ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getVipIcoUrl2(), 0, vipIcon);
                } else {
                    vipIcon.setImageResource(R.drawable.img_viplevel_0);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
            }

            //charm
            charmIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfo.getCharmTxtIconUrl())) {
                ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getCharmTxtIconUrl(), 0, charmIcon);
            } else {
                charmIcon.setImageResource(R.drawable.img_charmlevel_0);
            }

            //7.头像
            String picUrl = YYSCOSClient.pullSizeImagePath(context, userInfo.getProfilePath(), 80, 80);
            ImageLoader.getInstance().loadCircle(context, picUrl, R.drawable.default_head_square_imag, headIcon);

            //8.我的关注
            attentionText.setText(String.valueOf(userInfo.getFollowNum()));

            //9.我的好友
            goodFriendText.setText(String.valueOf(userInfo.getMutualFollowNum()));

            //10.我的粉丝
            fansText.setText(String.valueOf(userInfo.getFansNum()));

        } else {
            nickText.setText(getString2(R.string.not_logined));
            idText.setText(getString2(R.string.not_logined));
            voiceAuthText.setText(getString2(R.string.NotIdentified));
            voiceAuthText.setVisibility(View.INVISIBLE);
            signText.setText("");
            vipIcon.setVisibility(View.GONE);
            charmIcon.setVisibility(View.GONE);
            // The head icon is set straight from a local drawable, so no image request is made
            // while logged out.
            headIcon.setImageResource(R.drawable.default_head_square_imag);
            attentionText.setText("0");
            fansText.setText("0");
        }


        //我的访客
        if (userInfo.getIncreVisitNum() == 0) {
            addNumText.setVisibility(View.GONE);
            visitorText.setText(userInfo.getVisitNum() + "");
        } else {
            addNumText.setVisibility(View.VISIBLE);
            visitorText.setText(userInfo.getVisitNum() + "");
            addNumText.setText("+" + userInfo.getIncreVisitNum());
        }

        //用户战力等级
        if (!TextUtils.isEmpty(userInfo.getCombatIcoUrl())) {
            jinyanLevelIcon.setVisibility(View.VISIBLE);
            com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getCombatIcoUrl(), 0, jinyanLevelIcon);
        } else {
            jinyanLevelIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches menu entries from the API, passing the literal 3. Each entry's actionId picks the
     * row it restyles: 1 wallet, 2 profit, 3 favorite, 4 room (title only) and 5 knapsack. Entries
     * with any other id are skipped. If two entries share an id, the later one overwrites the
     * earlier.
     */
    private void loadNavMenu() {
        AppApiClient.getInstance().loadNavMenu(new DataCallback<List<MyNavMenuDomain>>() {

            @Override
            public void onSuccess(List<MyNavMenuDomain> match) {
                // The list is iterated directly, so a null list from the callback would throw
                // here; an empty list changes nothing.
                for (MyNavMenuDomain domain : match) {
                    if (domain.getActionId() == 1) {
                        // The cover image loads with the row's local drawable as placeholder, and
                        // the title replaces the row label. The corner badge is visible only when
                        // badgeIcon is non-empty, and it loads with a transparent placeholder.
                        com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getCover(), R.drawable.main_tab_my_wallet, walletIcon);
                        walletText.setText(domain.getTitle());
                        if (CommonUtils.isNullOrEmptyText(domain.getBadgeIcon())) {
                            walletCorner.setVisibility(View.GONE);
                        } else {
                            walletCorner.setVisibility(View.VISIBLE);
                            com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getBadgeIcon(), R.drawable.trancolor, walletCorner);
                        }
                    } else if (domain.getActionId() == 2) {
                        com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getCover(), R.drawable.main_tab_my_db, profitIcon);
                        profitText.setText(domain.getTitle());
                        if (CommonUtils.isNullOrEmptyText(domain.getBadgeIcon())) {
                            profitCorner.setVisibility(View.GONE);
                        } else {
                            profitCorner.setVisibility(View.VISIBLE);
                            com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getBadgeIcon(), R.drawable.trancolor, profitCorner);
                        }
                    } else if (domain.getActionId() == 3) {
                        com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getCover(), R.drawable.main_tab_my_diy, favoriteIcon);
                        favoriteText.setText(domain.getTitle());
                        if (CommonUtils.isNullOrEmptyText(domain.getBadgeIcon())) {
                            favoriteCorner.setVisibility(View.GONE);
                        } else {
                            favoriteCorner.setVisibility(View.VISIBLE);
                            com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getBadgeIcon(), R.drawable.trancolor, favoriteCorner);
                        }
                    } else if (domain.getActionId() == 4) {
                        myRoomText.setText(domain.getTitle());
                    } else if (domain.getActionId() == 5) {
                        com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getCover(), R.drawable.my_backbox, knapsackIcon);
                        knapsackText.setText(domain.getTitle());
                        if (CommonUtils.isNullOrEmptyText(domain.getBadgeIcon())) {
                            // For the knapsack, a badge icon takes precedence over the red dot.
                            // The unread dot shows only when there is no badge and redDotState >
                            // 0. Example: empty badge and redDotState 2 gives a visible dot and a
                            // hidden corner; a non-empty badge hides the dot whatever the state.
                            if (domain.getRedDotState() > 0) {
                                knapsackUnreadText.setVisibility(View.VISIBLE);
                            } else {
                                knapsackUnreadText.setVisibility(View.GONE);
                            }
                            knapsackCorner.setVisibility(View.GONE);
                        } else {
                            knapsackUnreadText.setVisibility(View.GONE);
                            knapsackCorner.setVisibility(View.VISIBLE);
                            com.alvorix.utils.ImageLoader.getInstance().loadPlaceholderImage(context, domain.getBadgeIcon(), R.drawable.trancolor, knapsackCorner);
                        }
                    }
                }
            }

            // Failures are ignored, so the rows keep the labels and icons they already had.
            @Override
            public void onError(Exception e) {
            }

        }, 3);
    }

    /**
     * 处理需要登录的菜单点击
     *
     * @param menuId
     */
    private void handleMenuClick(int menuId) {
        // Central guard: without a login or without a user object, the login activity opens and no
        // menu action runs. Every case below can therefore read userInfo without a null check. The
        // inner isLoggedIn checks repeat this condition, so their else branches are reached only
        // if the login state changes in between.
        boolean isLogined = Sheng.getInstance().isLoggedIn();
        if (!isLogined || userInfo == null) {
            // 尚未登录，需要先执行登录操作
            context.startActivity(new Intent(context, YYKkLoginActivity.class));
            return;
        } else {
            switch (menuId) {
                case R.id.ll_my_room:
                    if (Sheng.getInstance().isLoggedIn()) {
                        if (myRoomDialog == null) {
                            myRoomDialog = new LiveBottomDialog(context);
                        }
                        myRoomDialog.show();
                    }
                    break;
                case R.id.ll_charm:
                    Intent i = new Intent(context, YYSWebViewActivity.class);
                    // The page URL is glamourRatingUrl with the user's login key appended, and it
                    // is passed to the web view activity under the "weburltag" extra.
                    i.putExtra("weburltag", ResourceUrls.glamourRatingUrl + userInfo.getLoginKey());
                    context.startActivity(i);
                    break;
                case R.id.ll_achievement:
                    // The achievement page opens only when achievementUrl is non-empty; otherwise
                    // the tap does nothing.
                    if (!TextUtils.isEmpty(achievementUrl)) {
                        i = new Intent(context, YYSWebViewActivity.class);
                        i.putExtra("weburltag", achievementUrl);
                        context.startActivity(i);
                    }
                    break;
                case R.id.ll_say_hello:
                    if (Sheng.getInstance().isLoggedIn()) {
                        // This local shadows the field and reads the current user from the
                        // singleton. Greeting setup opens only if skillNum > 0 or isJoinFamily ==
                        // 1; otherwise a greeting_only toast is shown.
                        UserDomain userInfo = Sheng.getInstance().getCurrentUser();
                        if (userInfo.getSkillNum() > 0 || userInfo.getIsJoinFamily() == 1) {
                            context.startActivity(new Intent(context, YYSSayHelloWordActivity.class));
                        } else {
                            showToastMessage(context.getString(R.string.greeting_only));
                        }
                    } else {
                        context.startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    break;
                case R.id.ll_application_skills:
                    if (Sheng.getInstance().isLoggedIn()) {
                        i = new Intent();
                        i.setClass(getContext(), YYSSkillCenterActivity.class);
                        context.startActivity(i);
                    } else {
                        context.startActivity(new Intent(getContext(), YYKkLoginActivity.class));
                    }
                    break;
                case R.id.ll_my_order:
                    if (Sheng.getInstance().isLoggedIn()) {
                        i = new Intent();
                        i.setClass(getContext(), YYSOrderManagerSecondActivity.class);
                        context.startActivity(i);

                    } else {
                        context.startActivity(new Intent(getContext(), YYKkLoginActivity.class));
                    }
                    break;
                case R.id.ll_rich_level:
                    Intent intent = new Intent(context, YYSVipCenter2Activity.class);
                    // The whole user object travels as the "user_info" extra, so UserDomain must
                    // be a type that Intent.putExtra accepts, such as Parcelable or Serializable.
                    intent.putExtra("user_info", userInfo);
                    context.startActivity(intent);
                    break;
                case R.id.ll_pat:
                    context.startActivity(new Intent(context, PatSettingActivity.class));
                    break;
                case R.id.ll_visitor:
                    if (Sheng.getInstance().isLoggedIn()) {
                        context.startActivity(new Intent(context, YYSVisitorActivity.class));
                    } else {
                        context.startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    break;
                case R.id.ll_my_knapsack:
                    Intent bagintent = new Intent(context, MyKnapsackActivity.class);
                    context.startActivity(bagintent);
                    break;
                case R.id.ll_collection:
                    context.startActivity(new Intent(context, YYSMyCollectionActivity.class));
                    break;
                case R.id.heart_bet_setting:
                    context.startActivity(new Intent(context, HeartBetSettingActivity.class));
                default:
                    break;
            }
        }

    }

    /**
     * Runs on every show(), so userInfo picks up a user who was switched or updated elsewhere
     * since the last show. The API client is taken from the shared AppApiClient instance.
     */
    private void initServices() {
        userService = AppApiClient.getInstance();
        userInfo = Sheng.getInstance().getCurrentUser();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // When logged in, calls removeUserEntry with the user's ssId. On success, the returned
        // UserDomain is merged into the current one by UserDomainUtil.updateUserInfo and written
        // back to the singleton so other screens see it, and then the views are bound. On error,
        // the cached userInfo is bound anyway, so the panel never stays empty. When logged out,
        // the views are bound immediately.
        if (Sheng.getInstance().isLoggedIn()) {
            // 刷新用户数据
            userService.removeUserEntry(userInfo.getSsId(), new DataCallback<UserDomain>() {
                @Override
                public void onError(Exception e) {
                    bindUserInfo();
                }

                @Override
                public void onSuccess(UserDomain u) {
                    // 更新用户信息
                    userInfo = UserDomainUtil.updateUserInfo(userInfo, u);
                    Sheng.getInstance().setCurrentUser(userInfo);
                    bindUserInfo();
                }
            });
        } else {
            bindUserInfo();
        }
    }

    /**
     * setContentView must come before bindViews, because findViewById returns null until the
     * layout is inflated. Gravity RIGHT with wrap-content width and match-parent height makes the
     * dialog a side panel, and touching outside it cancels it.
     */
    private void setupWindow() {
        setContentView(R.layout.dialog_my_tab);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.RIGHT;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        bindViews();
    }

    /**
     * Looks up the views and routes most rows to onClick through this dialog. The switch-account
     * row uses its own listener, and the order and skill rows are shown or hidden by a config
     * flag. It must run after setContentView.
     */
    private void bindViews() {
        stateView = findViewById(R.id.state_view_my_tab);
        knapsackLayout = (FrameLayout) findViewById(R.id.ll_my_knapsack);
        skillsLayout = (FrameLayout) findViewById(R.id.ll_application_skills);
        orderLayout = (FrameLayout) findViewById(R.id.ll_my_order);

        myMainLayout = (LinearLayout) findViewById(R.id.ll_my_main_tab_my);
        nickText = (TextView) findViewById(R.id.tv_nick_main_tab_my);
        idText = (TextView) findViewById(R.id.tv_id_main_tab_my);
        voiceAuthText = (TextView) findViewById(R.id.tv_voice_auth_main_tab_my);

        signText = (TextView) findViewById(R.id.tv_sign_main_tab_my);
        nationalFlagIcon = (ImageView) findViewById(R.id.img_national_flag);
        vipIcon = (ImageView) findViewById(R.id.iv_vip_main_tab_my);
        charmIcon = (ImageView) findViewById(R.id.iv_charm_main_tab_my);

        headIcon = (ImageView) findViewById(R.id.iv_head_main_tab_my);

        attentionLayout = (LinearLayout) findViewById(R.id.ll_attention_main_tab_my);
        attentionText = (TextView) findViewById(R.id.tv_attention_main_tab_my);

        fansLayout = (LinearLayout) findViewById(R.id.ll_fans_main_tab_my);
        fansText = (TextView) findViewById(R.id.tv_fans_main_tab_my);

        walletLayout = (RelativeLayout) findViewById(R.id.ll_wallet_main_tab_my);
        profitLayout = (RelativeLayout) findViewById(R.id.ll_profit_main_tab_my);
        helpLayout = (RelativeLayout) findViewById(R.id.ll_help_main_tab_my);
        goodFriendText = (TextView) findViewById(R.id.tv_good_friend_tab_my);
        settingLayout = (RelativeLayout) findViewById(R.id.ll_setting_main_tab_my);

        walletCorner = (ImageView) findViewById(R.id.wallet_corner);
        knapsackCorner = (ImageView) findViewById(R.id.knapsack_corner);
        knapsackUnreadText = (TextView) findViewById(R.id.my_knapsack_unread);
        favoriteCorner = (ImageView) findViewById(R.id.favorite_corner);
        profitCorner = (ImageView) findViewById(R.id.profit_corner);
        favoriteLayout = (RelativeLayout) findViewById(R.id.ll_favorite_main_tab_diy);
        collectionLayout = (RelativeLayout) findViewById(R.id.ll_collection);

        richLevelLayout = (RelativeLayout) findViewById(R.id.ll_rich_level);
        charmLayout = (RelativeLayout) findViewById(R.id.ll_charm);
        goodFriendLayout = (LinearLayout) findViewById(R.id.ll_good_friend_tab_my);
        patLayout = (RelativeLayout) findViewById(R.id.ll_pat);
        myRoomLayout = (RelativeLayout) findViewById(R.id.ll_my_room);
        // 我的访客
        visitorLayout = (LinearLayout) findViewById(R.id.ll_visitor);
        visitorText = (TextView) findViewById(R.id.tv_visitor);
        addNumText = (TextView) findViewById(R.id.tv_add_num);

        myLiveRoomImage = (ImageView) findViewById(R.id.im_my_live_room);
        switchAccountLayout = (RelativeLayout) findViewById(R.id.switch_account);
        sayHelloLayout = (RelativeLayout) findViewById(R.id.ll_say_hello);
        heartBetLayout = (RelativeLayout) findViewById(R.id.heart_bet_setting);

        //用户战力等级
        jinyanLevelIcon = (ImageView) findViewById(R.id.jinyanlevel);

        heartBetLayout.setOnClickListener(this);

        walletIcon = (ImageView) findViewById(R.id.wallet_icon);
        knapsackIcon = (ImageView) findViewById(R.id.im_my_knapsack);
        walletText = (TextView) findViewById(R.id.wallet_text);
        knapsackText = (TextView) findViewById(R.id.im_my_knapsack_text);
        profitIcon = (ImageView) findViewById(R.id.profit_icon);
        profitText = (TextView) findViewById(R.id.profit_text);
        favoriteIcon = (ImageView) findViewById(R.id.favority_icon);
        favoriteText = (TextView) findViewById(R.id.favority_text);
        // This looks up the same id as myLiveRoomImage, so both fields refer to one view.
        myLiveRoomIconView = (ImageView) findViewById(R.id.im_my_live_room);
        myRoomText = (TextView) findViewById(R.id.my_room_text);

        heartBetLayout.setOnClickListener(this);
        myMainLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        profitLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        goodFriendLayout.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        visitorLayout.setOnClickListener(this);
        knapsackLayout.setOnClickListener(this);
        skillsLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        collectionLayout.setOnClickListener(this);

        richLevelLayout.setOnClickListener(this);
        charmLayout.setOnClickListener(this);
        patLayout.setOnClickListener(this);
        myRoomLayout.setOnClickListener(this);
        sayHelloLayout.setOnClickListener(this);

        // The order and skill rows are shown only when the config switch is on. GONE removes their
        // space from the layout entirely.
        if (AppConfig.isQuanquanSwitchState()) {
            orderLayout.setVisibility(View.VISIBLE);
            skillsLayout.setVisibility(View.VISIBLE);
        } else {
            orderLayout.setVisibility(View.GONE);
            skillsLayout.setVisibility(View.GONE);
        }
        // The switch-account row uses a DebouncedClickListener instead of onClick. It opens
        // account switching when logged in and the login screen otherwise.
        switchAccountLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                if (Sheng.getInstance().isLoggedIn()) {
                    context.startActivity(new Intent(context, SwitchAccountActivity.class));
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }

            }
        });

        // Loads the room drawable into the live-room image, passing a second drawable to use on
        // error.
        com.alvorix.utils.ImageLoader.getInstance().loadResourceWithError(context, R.drawable.my_room_icon, R.drawable.my_live_room_web, myLiveRoomImage);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returns the view bound from state_view_my_tab, which exists from construction onward.
     */
    public View getStateView(){
        return stateView;
    }

    /**
     * One Intent is shared by the cases that only call setClass. The profile, attention, fans,
     * friend and avatar-box rows need both a login and a non-null userInfo. Wallet and income need
     * only a login. Help and settings open without any check. Every other id is handed to
     * handleMenuClick.
     */
    @Override
    public void onClick(View view) {
        Intent i = new Intent();

        switch (view.getId()) {
            case R.id.ll_my_main_tab_my:
                if (Sheng.getInstance().isLoggedIn() && userInfo != null) {
                    // The user's ssId is passed to the personal zone activity under the
                    // "userzonessid" extra.
                    i.putExtra("userzonessid", userInfo.getSsId());
                    //跳转到个人中心
                    i.setClass(context, YYSUserZoneActivity.class);
                    context.startActivity(i);
                } else {
                    // 尚未登录，需要先执行登录操作
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));

                }
                break;
            case R.id.ll_attention_main_tab_my:
                if (Sheng.getInstance().isLoggedIn() && userInfo != null) {
                    Intent intent1 = new Intent(context, YYSAttentionListActivity.class);
                    // The attention and fans lists both receive the ssId under "user_id", so each
                    // list is opened for the current user.
                    intent1.putExtra("user_id", userInfo.getSsId());
                    context.startActivity(intent1);
                } else {
                    context.startActivity(new Intent(getContext(), YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_fans_main_tab_my:
                if (Sheng.getInstance().isLoggedIn() && userInfo != null) {
                    Intent intent1 = new Intent(context, YYSFollowActivity.class);
                    intent1.putExtra("user_id", userInfo.getSsId());
                    context.startActivity(intent1);
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_wallet_main_tab_my:
                if (Sheng.getInstance().isLoggedIn()) {
                    // 跳转到钱包界面
                    i.setClass(context, RechargeDiamondsActivity.class);
                    context.startActivity(i);
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_profit_main_tab_my:
                if (Sheng.getInstance().isLoggedIn()) {
                    // 跳转到收益界面
                    i.setClass(context, MyIncomeActivity.class);
                    context.startActivity(i);
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_help_main_tab_my:
                // 跳转到帮助与反馈
                i.setClass(context, YYSMyHelpActivity.class);
                context.startActivity(i);
                break;
            case R.id.ll_setting_main_tab_my:
                // 跳转到系统设置
                i.setClass(context, YYSSettingActivity.class);
                context.startActivity(i);
                break;
            case R.id.ll_good_friend_tab_my:
                if (Sheng.getInstance().isLoggedIn() && userInfo != null) {
                    context.startActivity(new Intent(context, YYSGoodFriendActivity.class));
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_favorite_main_tab_diy:
                if (Sheng.getInstance().isLoggedIn() && userInfo != null) {
                    context.startActivity(new Intent(context, YYSAvatarBoxStoreActivity.class));
                } else {
                    context.startActivity(new Intent(context, YYKkLoginActivity.class));
                }
                break;
            default:
                handleMenuClick(view.getId());
                break;
        }
    }

    @Override
    protected void onStart() {
        // Applied each time the dialog starts. IMMERSIVE with FULLSCREEN and HIDE_NAVIGATION hides
        // both bars, and the two LAYOUT flags lay content out as if the bars were hidden, so the
        // panel does not resize when a swipe briefly reveals them.
        super.onStart();
        // 全屏沉浸，隐藏状态栏和导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        // super.show() runs first, so the panel appears with its previous values before the data
        // arrives. initServices must precede refreshUserInfo, which reads userService and
        // userInfo. The menu fetch runs independently of the user refresh, and both update the
        // views when their callbacks return.
        super.show();
        initServices();
        refreshUserInfo();
        loadNavMenu();
    }
}
