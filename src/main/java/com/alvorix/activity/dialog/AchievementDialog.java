/*
 * Shows a bottom dialog summarising one user's profile and achievements, with actions to interact,
 * send a gift, or open more detail. The constructor inflates the layout, binds views and wires
 * click handlers in that fixed order. The caller supplies the target with bindUser, which starts
 * two asynchronous requests: one fills the header (levels, badges, age, stars) and one fills a
 * gift grid of up to five gifts. Each show() reloads the detail-page path and resets the tab
 * highlight. Results arrive in callbacks that write into shared fields read later by onClick, and
 * request errors are ignored.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import app.api2.ApiConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道成就区
 */
public class AchievementDialog extends AdaptiveDialog implements View.OnClickListener {
    /**
     * 成就点击类型：1：互动
     */
    public int actionType;
    /**
     * Stored from the constructor; no code here reads it.
     */
    private String extra;
    private String nickName;
    /**
     * Profile loaded by loadUserInfo; stays null until that request succeeds, and onClick ignores
     * the wall, avatar and achievement taps until then.
     */
    public UserDomain userInfo;
    private LinearLayout achievementLayout, interactionLayout, giftLayout, giftWallLayout;
    private TextView giftWallText, achievementText, achievementNumberText;
    private ImageView achievementIcon, interactionIcon, giftIcon;
    /**
     * Opens the follow-up mute and gift dialogs; this dialog closes itself shortly after they
     * appear.
     */
    public GroupKRoomPresenter presenter;
    /**
     * Set by bindUser and read by both load methods, so it must be set before either runs.
     */
    public MuteUserInfoDomain muteUserInfo;
    public String fromSource;
    // 成就card ---第一部分 等级
    public LinearLayout charmLayout, vipLevelLayout, ageLayout;
    private LinearLayout jinyanLevelLayout;
    public TextView ageText, masterVoiceText;// 年龄
    public ImageView vipLevelIcon, charmIcon, authBadge, anchorHeadImage, userIcon;
    private ImageView jinyanLevelIcon, vipBgImage;
    public TextView nicknameText;
    // 礼物墙
    private RecyclerView giftWallView;
    // 礼物墙礼物
    private List<GiftDomain> giftList = new ArrayList<GiftDomain>();
    private EasyRecyclerAdapter<GiftDomain> giftAdapter = null;
    private List<ChatRoomMicPhoneDomain> micPhoneList = new ArrayList<ChatRoomMicPhoneDomain>();
    // 成就详情页地址参数
    private String achievementUrl;
    /**
     * Target user id copied from bindUser; passed to the presenter for the interaction and gift
     * dialogs.
     */
    public long targetSsId = 0;
    private Context context22;
    /**
     * setupWindow must run before bindViews, because findViewById only finds views once
     * setContentView has inflated the layout. Listeners are attached last, after every view field
     * is set.
     */
    public AchievementDialog(Context context, GroupKRoomPresenter presenter2, String extra) {
        super(context, R.style.dialog_tran);
        this.context22 = context;
        this.extra = extra;
        this.presenter = presenter2;
        setupWindow();
        bindViews();
        setOnClickListeners();
    }

    /**
     * Registers the five views whose ids onClick dispatches on; any other id falls through to its
     * default case.
     */
    private void setOnClickListeners() {
        achievementText.setOnClickListener(this);
        interactionLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
        giftWallLayout.setOnClickListener(this);
        userIcon.setOnClickListener(this);
    }

    /**
     * Requests full width and wrap-content height through setWidthDp(-1) and setHeightDp(-2), then
     * applies the window parameters once they are set.
     */
    private void setupWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NoAnimBottom);
        setContentView(R.layout.achievement_dialog);
        setCanceledOnTouchOutside(true);// 可取消
        setGravity2(0);
        setWidthDp(-1.0F);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    /**
     * 获取成就详情页地址参数
     */
    private void loadDictDesc() {
        // Asynchronous; until it succeeds achievementUrl keeps its previous value, and the
        // achievement tap opens no page while it is empty.
        ChatRoomApiImpl.getInstance().requestDictList(22l, 2l, new DataCallback<List<SSDictModel>>() {

            @Override
            public void onSuccess(List<SSDictModel> dictList) {
                // Uses only the first entry's description; an empty or null list leaves the path
                // unchanged.
                if (dictList != null && dictList.size() > 0) {
                    achievementUrl = dictList.get(0).getDictDesc();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void bindViews() {
        // 基础信息
        achievementNumberText = (TextView) findViewById(R.id.tv_achievement_number);
        vipLevelIcon = (ImageView) findViewById(R.id.viplevel);
        charmIcon = (ImageView) findViewById(R.id.im_charm);
        vipLevelLayout = (LinearLayout) findViewById(R.id.ll_viplevel);
        jinyanLevelLayout = (LinearLayout) findViewById(R.id.ll_jinyanLevel);
        jinyanLevelIcon = (ImageView) findViewById(R.id.jinyanlevel);
        ageLayout = (LinearLayout) findViewById(R.id.ll_age);
        ageText = (TextView) findViewById(R.id.tv_age);
        masterVoiceText = (TextView) findViewById(R.id.im_female);
        authBadge = (ImageView) findViewById(R.id.iv_renzheng);
        // 礼物墙
        giftWallText = (TextView) findViewById(R.id.tv_gift_wall);
        giftWallView = (RecyclerView) findViewById(R.id.rv_gift_wall);
        charmLayout = (LinearLayout) findViewById(R.id.ll_charm);
        achievementText = (TextView) findViewById(R.id.tv_achievement);
        // 操作区
        interactionLayout = (LinearLayout) findViewById(R.id.ll_interaction);
        achievementLayout = (LinearLayout) findViewById(R.id.ll_achievement);
        giftIcon = (ImageView) findViewById(R.id.im_gift);
        achievementIcon = (ImageView) findViewById(R.id.im_achievement);
        interactionIcon = (ImageView) findViewById(R.id.im_interaction);
        giftLayout = (LinearLayout) findViewById(R.id.ll_gift);
        // 查看更多礼物
        giftWallLayout = (LinearLayout) findViewById(R.id.ll_gift_wall);
        // 主播
        anchorHeadImage = (ImageView) findViewById(R.id.iv_anchor_head_msg_dialog);
        userIcon = (ImageView) findViewById(R.id.user_icon);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        vipBgImage = (ImageView) findViewById(R.id.im_vip_bg);
        // The grid adapter is built here because it needs giftWallView to be bound already; the
        // null check keeps it from being built twice.
        if (giftAdapter == null)
            setupGiftAdapter();
    }

    /** 请求礼物墙 */
    public void loadGiftWall() {
        // Requests the target's gift list by its id; the body dereferences muteUserInfo, so
        // bindUser must run first.
        AppApiClient.getInstance().removeUserFavorite(muteUserInfo.getSsId(), new DataCallback<List<GiftDomain>>() {

            @Override
            public void onSuccess(List<GiftDomain> giftList) {
                // Clears the shared list before copying, so an empty or null response leaves the
                // grid empty instead of showing the last user's gifts.
                AchievementDialog.this.giftList.clear();
                if (giftList != null && giftList.size() > 0) {
                    // Caps the grid at five gifts, matching its five columns, so it fills one row.
                    // For example, 8 gifts returned shows the first 5.
                    if (giftList.size() > 5) { // 最多显示5个礼物
                        AchievementDialog.this.giftList.addAll(giftList.subList(0, 5));
                    } else {
                        AchievementDialog.this.giftList.addAll(giftList);
                    }
                }
                // The label counts the full response, not the capped list: 8 gifts returned shows
                // 5 icons under a label of 8.
                giftWallText.setText("共点亮" + (giftList == null ? 0 : giftList.size()) + "款礼物");// 设置点亮礼物个数
                giftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
            }
            
        });
    }

    /**
     * 设置用户信息
     */
    public void bindUser(MuteUserInfoDomain userInfo, String fromSource) {
        // Stores the target, then starts both requests; their callbacks may finish in either
        // order, since each writes only its own views.
        this.muteUserInfo = userInfo;
        this.fromSource = fromSource;
        nickName = userInfo.getNickName();
        targetSsId = userInfo.getSsId();
        loadUserInfo();
        loadGiftWall();
    }

    /**
     * Public but called from bindViews; calling it again builds a new adapter over the same list.
     */
    public void setupGiftAdapter() {
        giftAdapter = new EasyRecyclerAdapter<GiftDomain>(context, giftList) {

            @Override
            public void convert(RecyclerViewHolder holder, int position, GiftDomain model) {
                // Forces each cell image to 45dp square before loading, overriding whatever size
                // the item layout gives it.
                ImageView giftView = holder.getImageView(R.id.badge_bg);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) giftView.getLayoutParams();
                params.width = MyUtils.dipToPx(45.0F);
                params.height = MyUtils.dipToPx(45.0F);
                giftView.setLayoutParams(params);
                // Reads the gift from the dialog's own list at this position, the same list the
                // adapter was built with.
                ImageLoader.getInstance().loadPlaceholderImage(this.context,
                        AchievementDialog.this.giftList.get(position).getUrl(), 0, giftView);
            }

            @Override
            public int getItemLayout(int position) {
                return R.layout.achievement_gift_item;
            }
        };
        // Five columns, so the capped gift list fits on one row.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(context22, 5);
        giftWallView.setLayoutManager(staggeredGridLayoutManager);
        giftWallView.setAdapter(giftAdapter);
    }

    /**
     * Marks the achievement tab and icon selected and the other two unselected; show() calls it on
     * each display.
     */
    public void updateTabs() {
        giftIcon.setSelected(false);
        achievementIcon.setSelected(true);
        interactionIcon.setSelected(false);
        achievementLayout.setSelected(true);
        giftLayout.setSelected(false);
        interactionLayout.setSelected(false);
    }

    /**
     * 获取成就界面用户信息
     */
    public void loadUserInfo() {
        // Hidden before the request so a shown state from an earlier user does not persist; it is
        // shown again only when getDaemonId() is positive.
        anchorHeadImage.setVisibility(View.GONE);
        AppApiClient.getInstance().removeUserEntry(muteUserInfo.getSsId(), new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userInfo) {
                // A null profile returns early and leaves every view as it was.
                if (null == userInfo)
                    return;
                AchievementDialog.this.userInfo = userInfo;

                if(userInfo.getNickname() != null){
                    nicknameText.setText(userInfo.getNickname());
                }else{
                    nicknameText.setText("");
                }

                vipBgImage.setVisibility(View.VISIBLE);
                // Each of the six VIP codes 30 to 35 picks its own background drawable; any other
                // value hides the background.
                if(userInfo.getVip()== 30L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.king_achievement_vip_bg));
                }else if(userInfo.getVip() == 31L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.prince_vip_achievement_bg));
                }else if(userInfo.getVip() == 32L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.great_emperor_achievement_vip_bg));
                }else if(userInfo.getVip() == 33L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.gold_achievement_vip_bg));
                }else if(userInfo.getVip() == 34L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.dream_gold_achievemnet_vip_big));
                }else if(userInfo.getVip() == 35L){
                    vipBgImage.setImageDrawable(context22.getResources().getDrawable(R.drawable.achievement_monarch_vip_bg));
                }else{
                    vipBgImage.setVisibility(View.GONE);
                }

                // Resets the level icon first, so a value left from an earlier load is replaced
                // before the branches below decide what to show.
                vipLevelIcon.setImageResource(R.drawable.wealth_grade_bg);
                // Asks for a 56 by 56 version of the profile image, loaded as a circle with a
                // default head image as placeholder.
                String url = YYSCOSClient.pullSizeImagePath(context22, userInfo.getProfilePath(), 56, 56);
                ImageLoader.getInstance().loadCircle(context22, url, R.drawable.default_head_square_imag, userIcon);
                //用户财富等级
                if (userInfo.getVipIsValid() == 1) {
                    vipLevelLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(userInfo.getVipIcoUrl2())) {
                        ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getVipIcoUrl2(), 0, vipLevelIcon);
                    } else {
                        vipLevelIcon.setImageResource(R.drawable.wealth_grade_bg);
                    }
                } else {
                    vipLevelLayout.setVisibility(View.VISIBLE);
                }
                //用户魅力等级
                charmLayout.setVisibility(View.VISIBLE);
                // An empty charm icon URL falls back to the default charm drawable.
                if (!TextUtils.isEmpty(userInfo.getCharmTxtIconUrl())) {
                    ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getCharmTxtIconUrl(), 0, charmIcon);
                } else {
                    charmIcon.setImageResource(R.drawable.charm_grade_bg);
                    charmIcon.setVisibility(View.VISIBLE);
                }
                //用户战斗力等级
                if (!TextUtils.isEmpty(userInfo.getCombatIcoUrl())) {
                    jinyanLevelLayout.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, userInfo.getCombatIcoUrl(), 0,jinyanLevelIcon);
                }else{
                    jinyanLevelIcon.setImageResource(R.drawable.combat_grade_bg);
                    jinyanLevelLayout.setVisibility(View.VISIBLE);
                }
                //设置成就界面性别背景颜色
                if(userInfo.getSex()== 1){
                    ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                    masterVoiceText.setBackgroundResource(R.drawable.img_user_sound_male);
                }else{
                    ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                    masterVoiceText.setBackgroundResource(R.drawable.img_user_sound_female);
                }
                //大神声音
                if(!TextUtils.isEmpty(userInfo.getMasterVoice())){
                    masterVoiceText.setText(userInfo.getMasterVoice());
                    masterVoiceText.setVisibility(View.VISIBLE);
                }else{
                    masterVoiceText.setText(context.getString(R.string.NotIdentified));
                    masterVoiceText.setVisibility(View.GONE);
                }

                // Concatenating with an empty string turns the numeric age into text.
                ageText.setText("" + userInfo.getAge());// 设置年龄
                if (0 < userInfo.getDaemonId())
                    anchorHeadImage.setVisibility(View.VISIBLE);
                // 认证状态 1：已认证
                if (userInfo.getIdAuthState() == 1) {
                    authBadge.setVisibility(View.VISIBLE);
                } else {
                    authBadge.setVisibility(View.GONE);
                }
                // The star count comes from getGiftNumStarGot() of the loaded profile.
                achievementNumberText.setText("共获得" + userInfo.getGiftNumStarGot() + "颗星星");// 设置共获得星星个数
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_interaction:
                // A fast second tap is dropped so the follow-up dialog is not opened twice.
                if (ClickUtils.isFastDoubleClick(interactionLayout))
                    break;
                // Records that the interaction action was chosen; the value is public for other
                // code to read.
                actionType = 1;
                presenter.showMuteUserDialog(muteUserInfo, targetSsId, nickName, fromSource,1,new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Waits 100ms after the next dialog is shown before dismissing this one,
                        // so one dialog stays on screen during the switch.
                        giftLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 100);
                    }
                });
                break;
            case R.id.ll_gift:
                if (ClickUtils.isFastDoubleClick(interactionLayout))
                    break;
                // Asks the presenter for the gift dialog aimed at targetSsId; this dialog closes
                // 100ms after that one appears, as with the interaction action.
                presenter.showGiftDialog(true,false,true,targetSsId,false, new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        giftLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 100);
                    }
                });
                break;
            case R.id.ll_gift_wall:/*查看更多礼物*/
                // Needs the loaded profile for its id; a tap before loadUserInfo succeeds does
                // nothing.
                if (null == userInfo)
                    return;
                Intent it = new Intent(context, YYSUserZoneActivity.class);
                it.putExtra("userzonessid", userInfo.getSsId());
                // The extra flag "1" is the only difference from the avatar tap, which opens the
                // same screen without it.
                it.putExtra("flag", "1");
                context.startActivity(it);
                dismiss();
                break;
            case R.id.user_icon:
                if (null == userInfo)
                    return;
                // Opens the profile screen but leaves this dialog open, unlike the gift-wall tap.
                Intent it1 = new Intent(context22, YYSUserZoneActivity.class);
                it1.putExtra("userzonessid", userInfo.getSsId());
                context22.startActivity(it1);
                break;
            case R.id.tv_achievement:/*点击达人查看详情*/
                if (null == userInfo)
                    return;
                // Dismisses first, even when no detail path has loaded, in which case the tap only
                // closes the dialog.
                dismiss();
                if (!TextUtils.isEmpty(achievementUrl)) {
                    // The page URL is the web base, then the dictionary path, then the username.
                    String urlTag = ApiConfig.WEB_BASE_URL + achievementUrl + userInfo.getUsername();
                    Intent itVip = new Intent(context22, YYSWebViewActivity.class);
                    itVip.putExtra("weburltag", urlTag);
                    context22.startActivity(itVip);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Calls super first so the window is showing before the path request starts and the tab
        // state is reset.
        super.show();
        loadDictDesc();
        updateTabs();
    }

}
