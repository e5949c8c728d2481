/*
 * Shows one user's profile page and lets the logged-in viewer follow, message, like and gift store
 * items to that user. onCreate reads the target ssId and flags from the Intent and then calls
 * bindViews, which finds views, builds the one-page pager and wires listeners. Each onResume
 * reloads the profile, current room and family from the server, and the async callbacks fill the
 * views and set viewedUser, which most handlers and the audio, banner and preview code read
 * afterwards. Store commodities load in batches into a grid, and sending one needs giftTargetSsId,
 * which is set only by the UserDomain EventBus event. Two MediaPlayers stay separate: voicePlayer
 * holds the profile's voice signature and musicPlayer holds the ride preview sound.
 */
package com.alvorix.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ImagePreviewDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.diamonds.YYSGoodFriendActivity;
import com.alvorix.activity.tabfragment.UserDataFragment;
import com.alvorix.adapter.UserSendCommodityAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.FileLog;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.FallEffectView.EffectView;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.MyToolBar;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.UserHeadWearView;
import com.alvorix.widget.BlurLayout;
import com.zhpan.bannerview.BannerViewPager;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.ImageApi;
import api.ShopApiImpl;
import api.SocialApiImpl;

import app.banner.AlbumBannerBinder;

import app.callback.DataCallback;

import app.event.MessageSender;

import com.zhpan.bannerview.holder.HolderCreator;

import app.widget.RefreshListenerAdapter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides being the page, the activity is the app bar offset listener that fades the toolbar title
 * and swaps icon colors, and the holder creator that the album banner uses to bind its pages.
 */
public class YYSUserZoneActivity extends YYSBaseActivity implements AppBarLayout.OnOffsetChangedListener, HolderCreator<AlbumBannerBinder> {
    private TextView tvIncreVisit;
    private TextView tvMutualFollow;
    /**
     * Renew dialog built on the first "renew" event and reused for later ones. showRenewOptions
     * refills its texts and click listeners every time and shows it again if it was dismissed.
     */
    private AlertDialog dialog;
    /**
     * ssId of the profile shown, read from the "userzonessid" extra with 0 as default. Comparing
     * it with the logged-in user's ssId decides between the own-profile layout (edit offered) and
     * the other-profile layout (chat and follow offered).
     */
    private long userSsId;
    private LinearLayout voiceLayout;
    private ChatRoomInfoDomain chatRoomInfo;
    private TextView tvCountry;
    private TextView tvBirthday;
    private TextView tvAudioLength;
    private TextView tvVisitNum;
    private LinearLayout attentionLayout;
    private ImageView copyButton;
    private Button btnCancel;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Logged-in user captured once in onCreate, after bindViews has run. The VIP checks for gift
     * sending and for the send button background read this reference, and each treats null as not
     * yet available.
     */
    private UserDomain currentUser;
    private LinearLayout chatLayout;
    private TextView tvSign;
    private LinearLayout focusLayout;
    private TwinklingRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private FrameLayout blurFrame;
    private TextView tvContentMonth;
    private ImageView voiceStateIcon;
    private ImageView dot3;
    private LinearLayout visitLayout;
    private List<ShoppingCommodityDomain> commodityList;
    private TextView tvId;
    private ImageView backAvatarBox;
    private LinearLayout badgeLayout;
    /**
     * Raw "flag" extra. It is passed on to UserDataFragment, and the value "1" makes bindViews
     * call setAppBarExpanded(true).
     */
    private String flag;
    private FrameLayout familyFrame;
    private TextView tvFocusText;
    private AgeGenderView ageGenderView;
    private ImageView praiseIcon;
    private BannerViewPager<String, AlbumBannerBinder> bannerViewPager;
    private ImageView voiceIcon;
    private TextView tvPraiseNumber;
    private UserSendCommodityAdapter commodityAdapter;
    private LinearLayout buyLayout;
    /**
     * Profile from the last successful loadUserInfo. It is null until the first response arrives,
     * which is why several click handlers test it before starting another screen.
     */
    private UserDomain viewedUser;
    private TextView tvCurrRoom;
    private UserDataFragment userDataFragment;
    /**
     * Recipient used by sendGift. Only the UserDomain event handler assigns it, and sendGift
     * refuses values of 0 or below, so gifting stays blocked until that event has arrived.
     */
    private long giftTargetSsId;
    private LinearLayout familyLayout;
    private boolean jumpSkillList;
    private TextView tvPriceTwo;
    private View dividerLine;
    private boolean jumpToDynamic;
    private LinearLayout goodFriendLayout;
    private ViewPager viewPager;
    private LinearLayout onlineLayout;
    private TextView tvStoreName;
    private TabLayout tabLayout;
    private TextView tvSend;
    private ImageView charmIcon;
    private ImageView vipIcon;
    private MyToolBar toolbar;
    private LinearLayout followLayout;
    private ImageView roomCoverImage;
    private ImageView mountsIcon;
    private RelativeLayout mountsShowLayout;
    private ImageView voicePlayIcon;
    private ImageView cpVipIcon1;
    /**
     * Read only as a null test in loadUserInfo. While it is null, the viewed user's background
     * images are handed to the falling effect view.
     */
    private ShoppingCommodityDomain pendingCommodity;
    private TextView tvCpNickName1;
    private CircleImageView cpAvatar2;
    private UserHeadWearView headWearView;
    private TextView tvHalfMonth;
    /**
     * Set false just before playUserAudio runs and set true by the player's prepared callback.
     * toggleAudio starts or pauses playback only while it is true.
     */
    private boolean audioPrepared;
    private ImageView dot1;
    private SVGAImageView svgaImage;
    private List<Fragment> fragments;
    private TextView tvNickname;
    private TextView tvAttentionNum;
    private LinearLayout editInfoLayout;
    private LinearLayout praiseLayout;
    private RecyclerView commodityRecycler;
    private TextView tvCpNickName2;
    /**
     * Commodity last chosen in the grid. Its two prices fill the option labels, and sendGift reads
     * its id, days and VIP level.
     */
    private ShoppingCommodityDomain selectedCommodity;
    private ImageView avatarImage;
    private ImageView closeButton;
    private ImageView cpVipIcon2;
    private FrameLayout userZoneFrame;
    private ImageView focusIcon;
    private ImageView storeHeadImage;
    private EffectView effectView;
    private GoodIdView goodIdView;
    private TextView tvFansNum;
    private ImageView dot2;
    private TextView tvEditInfo;
    private ImageView authIcon;
    /**
     * Position passed with each commodity request. It grows by the number of items a response
     * returns, e.g. 0 for the first call, then 15 after a full first batch of 15.
     */
    private int commodityPage;
    private BlurLayout blurLayout;
    private RelativeLayout cpGiftLayout;
    private BlurLayout frozenBlurLayout;
    private ImageView mountsCloseIcon;
    private TextView tvMountsCount;
    private TextView tvPriceOne;
    private MarqueeTextView familyNameText;
    private ImageView backgroundImage;
    /**
     * Player for the viewed user's voice signature. It is prepared on every profile load but
     * started only through toggleAudio, paused in onPause and released in onDestroy.
     */
    private MediaPlayer voicePlayer;
    private CircleImageView cpAvatar1;
    private ImageView officialIcon;
    /**
     * Looping player for the ride preview sound. playVoice creates it on first use and starts it
     * as soon as it is prepared, and hideMountsShow stops it.
     */
    private MediaPlayer musicPlayer;
    private FrameLayout sendAvatarBoxFrame;
    private ImageView countryFlagImage;
    /**
     * Pager titles. onCreate replaces this array before bindViews runs, and the array needs an
     * entry for each page because the adapter indexes it directly.
     */
    private String[] tabTitles = new String[0];
    private boolean isFocused = false;
    /**
     * URL handed from showMountsPreview to the async loaders, which read the field instead of
     * taking a parameter. It holds a dynamic image URL for showAnimatedBackground or an SVGA URL
     * for loadSvgaAvatar.
     */
    private String animUrl = "";
    /**
     * Name of the SVGA layer whose image is replaced with the viewed user's avatar. An empty key
     * leaves the animation's own images untouched.
     */
    private String svgaKey = "";

    /**
     * One listener shared by most views. It branches on the clicked view's id, so a view wired to
     * it whose id is not listed here does nothing when tapped.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_back_avatar_box:

                    sendAvatarBoxFrame.setVisibility(View.GONE);
                    return;

                case R.id.civ_user_avatar:

                    // The preview opens only once a profile with a non-empty avatar path has
                    // loaded, and it shows the full path together with the nickname.
                    if (viewedUser != null && !TextUtils.isEmpty(viewedUser.getProfilePath())) {
                        ImagePreviewDialog imgPreviewDlg = new ImagePreviewDialog(context, viewedUser.getProfilePath(), viewedUser.getNickname(), true, true);
                        imgPreviewDlg.show();
                    }
                    return;

                case R.id.toolbar_leftbutton:
                    finish();
                    return;

                case R.id.toolbar_rightbutton:
                    // The popup is given the toolbar's current follow flag. After it closes,
                    // follow state is queried again so the toolbar matches the server.
                    UserActionDialog userActionDialog = new UserActionDialog(context, userSsId, toolbar.getFocusStatus());
                    userActionDialog.showWithDim(view, 0, 0);
                    userActionDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            loadFocusStatus(userSsId);
                        }
                    });
                    return;

                case R.id.iv_user_zone_close_back:
                    finish();
                    return;

                case R.id.ll_user_haoyou:
                    if (viewedUser != null) {
                        Intent userChatListIntent = new Intent(context, YYSGoodFriendActivity.class);
                        startActivity(userChatListIntent);
                    }
                    return;

                case R.id.ll_focus:
                    // Logged-out viewers are sent to login. Otherwise the toolbar's follow flag
                    // picks unfollow or follow, and taps are ignored while toolbar.isFocusLocked()
                    // is true.
                    if (!Sheng.getInstance().isLoggedIn()) {
                        Intent loginIntent = new Intent(YYSUserZoneActivity.this, YYKkLoginActivity.class);
                        startActivity(loginIntent);
                    } else if (!toolbar.isFocusLocked()) {
                        if (toolbar.getFocusStatus()) {
                            cancelFocus(userSsId);
                        } else {
                            addFocus(userSsId);
                        }
                    }
                    return;

                // Same toggle as the toolbar case, driven by the same toolbar flag, but without
                // the lock check.
                case R.id.ll_guanzhu:
                    if (!Sheng.getInstance().isLoggedIn()) {
                        Intent loginIntent = new Intent(YYSUserZoneActivity.this, YYKkLoginActivity.class);
                        startActivity(loginIntent);
                    } else if (toolbar.getFocusStatus()) {
                        cancelFocus(userSsId);
                    } else {
                        addFocus(userSsId);
                    }
                    return;

                case R.id.tv_avatar_box_price_one:
                    selectPriceOption(1);
                    return;

                case R.id.tv_avatar_box_price_two:
                    selectPriceOption(2);
                    return;

                case R.id.tv_avatar_box_price_send:
                    // Commodities with a VIP level above 1 need a valid VIP (flag 1) at least that
                    // level. For example, level 3 against a viewer at level 2 means the tap is
                    // ignored. Levels 0 and 1 go straight to sendGift, which checks again.
                    if (selectedCommodity.getVip() > 1L) {
                        if (currentUser.getVipIsValid() == 1L && currentUser.getVip() >= selectedCommodity.getVip()) {
                            sendGift();
                        }
                    } else {
                        sendGift();
                    }
                    return;

                case R.id.ll_user_chat:
                    // The message screen is given both the ssId and the chat account id of the
                    // viewed user. Logged-out viewers go to login instead.
                    if (Sheng.getInstance().isLoggedIn()) {
                        if (viewedUser != null) {
                            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
                            intent.putExtra("private_msg_ssid", viewedUser.getSsId());
                            intent.putExtra("private_msg_accid", viewedUser.getAccId());
                            startActivity(intent);
                        }
                    } else
                        startActivity(new Intent(context, YYKkLoginActivity.class));
                    return;

                case R.id.ll_zone_family:
                    // chatRoomInfo is set only when loadChatRoom found a room with a positive id,
                    // so before that the tap does nothing.
                    if (chatRoomInfo != null)
                        RoomEnterHelper.resetAndEnterRoom(YYSUserZoneActivity.this, String.valueOf(chatRoomInfo.getCrId()));
                    return;

                case R.id.ll_user_attention:
                    if (viewedUser != null) {
                        Intent userChatListIntent = new Intent(context, YYSAttentionListActivity.class);
                        userChatListIntent.putExtra("user_id", viewedUser.getSsId());
                        startActivity(userChatListIntent);
                    }
                    return;

                case R.id.ll_user_follow:
                    if (viewedUser != null) {
                        Intent userChatListIntent2 = new Intent(context, YYSFollowActivity.class);
                        userChatListIntent2.putExtra("user_id", viewedUser.getSsId());
                        startActivity(userChatListIntent2);
                    }
                    return;

                case R.id.ll_user_visit:
                    if (viewedUser != null) {
                        Intent intent = new Intent(context, YYSVisitorActivity.class);
                        startActivity(intent);
                    }
                    return;
                case R.id.iv_voice:
                    // Logged-in viewers open the voice publishing screen with the same extras
                    // whatever their id auth state. Logged-out viewers go to login.
                    if (Sheng.getInstance().isLoggedIn()) {
                        if (Sheng.getInstance().getCurrentUser().getIdAuthState() == 1) {
                            Intent yys = new Intent(context, YYSPublishVoiceActivity.class);
                            yys.putExtra("isAshPlacing", false);
                            yys.putExtra("is_from_witch", "2");
                            startActivity(yys);
                        } else {
                            Intent yys = new Intent(context, YYSPublishVoiceActivity.class);
                            yys.putExtra("isAshPlacing", false);
                            yys.putExtra("is_from_witch", "2");
                            startActivity(yys);
                        }
                    } else {
                        startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    return;
                case R.id.rl_store_mounts_show:
                    hideMountsShow();
                    return;

                case R.id.tv_myinfo_btn:
                    if (viewedUser != null) {
                        // Only the owner of the profile reaches the edit screen, and the loaded
                        // profile object travels with the Intent.
                        if (Sheng.getInstance().getCurrentUser().getSsId() == viewedUser.getSsId()) {
                            Intent displayInfo = new Intent(context, YYSDisplayUserInfoSecondActivity.class);
                            displayInfo.putExtra("user_info", viewedUser);
                            context.startActivity(displayInfo);
                        }
                    }
                    return;

                case R.id.main_page_click_praise_layout:
                    // On one's own profile this opens the praise list screen. On anyone else's it
                    // fires the praise icon's handler, which sends a like.
                    if (userSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                        PPUserZoneClickPraise.Companion.start(context);
                    } else {
                        praiseIcon.callOnClick();
                    }
                    return;
            }
        }
    };
    private String ownerNickname = "";


    /**
     * Plays a looping sound through the HTTP proxy cache, reusing musicPlayer across previews.
     * stop and reset come first because a player that already holds a source rejects setDataSource
     * until it is back in the idle state. Playback starts in onPrepared, since prepareAsync
     * returns before the data is ready. Exceptions are printed and leave the player silent.
     */
    private void playVoice(String voiceUrl) {
        MessageSender.postEvent8006();
        if (musicPlayer == null) {
            musicPlayer = new MediaPlayer();
        }

        try {
            musicPlayer.stop();
            musicPlayer.reset();
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(MyUtils.getFullUrl(voiceUrl));
            musicPlayer.setDataSource(proxyUrl);

            musicPlayer.prepareAsync();
            musicPlayer.setLooping(true);
            musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview sound. musicPlayer is still null if no preview has played, and the
     * exception raised in that case is swallowed here.
     */
    private void stopVoice() {
        try {
            musicPlayer.stop();
        } catch (Exception e) {
        }

    }

    /**
     * Fetches the next batch of up to 15 type-2 commodities from commodityPage and appends them to
     * the shared grid list. Success and error both end a running load-more. A null or empty batch
     * leaves list and position unchanged, so the next load-more asks for the same position.
     */
    private void loadCommodities() {
        ShopApiImpl.getInstance().fetchCommodityListByType(2, commodityPage, 15, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> shoppingCommodityDomains) {
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();

                if (shoppingCommodityDomains != null && shoppingCommodityDomains.size() > 0) {
                    // The position advances before the list grows, so it always equals the number
                    // of items already appended.
                    commodityPage += shoppingCommodityDomains.size();
                    commodityList.addAll(shoppingCommodityDomains);
                    commodityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Orders selectedCommodity as a gift for giftTargetSsId. Option one maps to purchase type 1
     * with days and option two to type 3 with days2, and with neither selected it falls back to
     * type 1. The millisecond timestamp sent with the order also enters the checksum compared with
     * the reply. Reply code 1 is success, 2 a login prompt, 3 a recharge prompt, and 5 and 6 their
     * own messages, while 4 and any other code show the failure text.
     */
    private void sendGift() {
        // Nothing happens without a chosen commodity or a captured logged-in user.
        if (selectedCommodity != null && currentUser != null) {
            // Same VIP rule as the send button: a level above 1 needs a valid VIP at least that
            // level, otherwise a toast explains the refusal.
            if (selectedCommodity.getVip() > 1L) {
                if (currentUser.getVipIsValid() != 1L || currentUser.getVip() < selectedCommodity.getVip()) {
                    showToast(getString(R.string.YouCantPresent));
                    return;
                }
            }

            String sPrice = "";
            String gName = "";
            int purchaseType;
            // The purchase type comes from the selected state of the two labels, which
            // selectPriceOption keeps to exactly one.
            if (tvPriceOne.isSelected()) {
                gName = selectedCommodity.getDays() + getString(R.string.day);
                sPrice = String.valueOf(selectedCommodity.getShellPrice());
                purchaseType = 1;
            } else if (tvPriceTwo.isSelected()) {
                // A days2 of 1000 or more is labelled permanent, e.g. 1000 reads as permanent
                // while 30 does not.
                if (1000L <= selectedCommodity.getDays2()) {
                    gName = getString(R.string.permanent);
                } else {
                    gName = getString(R.string.day);
                }
                sPrice = String.valueOf(selectedCommodity.getShellPrice2());
                purchaseType = 3;
            } else {
                purchaseType = 1;
            }
            final String cName = selectedCommodity.getCommodityName();
            final long itemKey = selectedCommodity.getCommodityId();
            final String pUrl = selectedCommodity.getPreviewUrl();
            long day = 0L;
            if (1 == purchaseType) {
                day = selectedCommodity.getDays();
            } else if (3 == purchaseType) {
                day = selectedCommodity.getDays2();
            }
            // Captured in finals so the callback computes its checksum from exactly the values
            // sent, even if the fields change while the request runs.
            final long targetSsId = giftTargetSsId;
            final int payType = purchaseType;

            // A target of 0 or below means no recipient has arrived yet through the UserDomain
            // event.
            if (0L >= targetSsId) {
                showToast(getString(R.string.TheInformationGiveTA));
                return;
            }
            final String ts = String.valueOf(System.currentTimeMillis());
            // The order is sent with the target, commodity id, purchase type and the timestamp
            // string.
            ShopApiImpl.getInstance().submitCommodityOrder(targetSsId, itemKey, purchaseType, ts, new DataCallback<SSCommonAjaxModelDomain>() {
                @Override
                public void onSuccess(SSCommonAjaxModelDomain domain) {
                    if (domain != null) {
                        // The checksum input is the reply code followed by target, commodity id,
                        // pay type and timestamp, in that order. Changing any value or the order
                        // makes every reply fail the memo comparison.
                        String joined = CheckSumUtils.joinWithAmpersand(domain.getCode(), targetSsId, itemKey, payType, ts);
                        final String checksum = CheckSumUtils.getCheckSum(joined);
                        long code = domain.getCode();
                        if (1L == code) {
                            // A mismatched memo returns silently: no fragment refresh, no dialog
                            // and no toast.
                            if (!checksum.equals(domain.getMemo())) {
                                return;
                            }
                            // The data fragment reloads its user info before the success dialog
                            // appears.
                            userDataFragment.loadUserInfo();

                            final String successMsg = getString(R.string.ThePartyCarToDisplay);
                            DialogUtils.showMsgDialog(YYSUserZoneActivity.this, getString(R.string.GiftSuccess), successMsg,
                                    getString(R.string.gotIt), getString(R.string.TellTa), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancel2() {
                                }

                                @Override
                                public void onConfirm() {
                                    // The second button sends a private text to the account "lp"
                                    // followed by the target ssId, e.g. "lp42" for ssId 42.
                                    final String text = getString(R.string.ISelectedGoClickit);
                                    sendPrivateText("lp" + targetSsId, text);
                                }
                            });
                        } else if (2L == code) {
                            showToast(getString(R.string.loginInvalidLoginAgain));
                        } else if (3L == code) {
                            // The confirm button opens the diamond recharge screen, and cancel
                            // just closes the dialog.
                            DialogUtils.showMsgDialog(context, getString(R.string.GiftFailed), getString(R.string.YourBalancePleaseRecharge),
                                    getString(R.string.Cancel), "充值", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onCancel2() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                        }
                                    });
                        } else if (4L == code) {
                            showToast(getString(R.string.GiftFailed));
                        } else if (5L == code) {
                            String txt = getString(R.string.APermanentlyThereAgain);
                            showToast(txt);
                        } else if (6L == code) {
                            String txt = getString(R.string.TheCarShelfAway);
                            showToast(txt);
                        } else
                            showToast(getString(R.string.GiftFailed));
                    }
                }

                @Override
                public void onError(Exception e) {
                    showToast(getString(R.string.GiftFailed));
                }
            });
        }
    }

    /**
     * Fetches the profile for userSsid and redraws header, counters, badges and the couple strip
     * from it. A null profile returns early and leaves every view unchanged. A success also resets
     * and re-prepares the voice player, reloads the banner images and queries follow and like
     * state again, so each onResume repeats all of that. Errors only write a timing line to the
     * file log.
     */
    private void loadUserInfo(final long userSsid) {
        // Start time, used only to report how long a failed request took.
        final long begin = System.currentTimeMillis();
        AppApiClient.getInstance().removeUserEntry(userSsid, new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain domain) {
                if (domain != null) {
                    viewedUser = domain;

                    if (pendingCommodity == null) {
                        final List<String> pathList = domain.getPersonBackGrouds();
                        if (pathList != null && pathList.size() > 0)
                            effectView.setImages(pathList);
                    }
                    // Online state 1 shows the online marks in both the toolbar and the header,
                    // and any other value hides both.
                    if (viewedUser.getOnlineSate() == 1) {
                        toolbar.setOnlineVisbility(View.VISIBLE);
                        onlineLayout.setVisibility(View.VISIBLE);
                    } else {
                        toolbar.setOnlineVisbility(View.GONE);
                        onlineLayout.setVisibility(View.GONE);
                    }

                    // The avatar is requested at 80x80 for both toolbar and header. The headwear
                    // is drawn at 91x91 around it, and the country flag is requested at 35x22.
                    final String headUrl = YYSCOSClient.pullSizeImagePath(context, domain.getProfilePath(), 80, 80);
                    toolbar.setPortrait(headUrl);
                    ImageLoader.getInstance().loadCircle(YYSUserZoneActivity.this, headUrl, R.drawable.default_head_square_imag, avatarImage);
                    String htUrl = domain.getHeaddressUrl();
                    headWearView.loadHeadwear(htUrl, 91, 91);
                    final String flagUrl = YYSCOSClient.pullSizeImagePath(context, domain.getCountryFlag(), 35, 22);
                    ImageLoader.getInstance().loadImage(YYSUserZoneActivity.this, flagUrl, 0, countryFlagImage);

                    // Only a background path beginning with "http" is used. Anything else,
                    // including an empty path, falls back to the avatar. Both are requested at
                    // 240x240.
                    if (!TextUtils.isEmpty(domain.getBgPath()) && domain.getBgPath().startsWith("http")) {
                        final String bgUrl = YYSCOSClient.pullSizeImagePath(context, domain.getBgPath(), 240, 240);
                        ImageLoader.getInstance().loadImage(context, bgUrl, R.drawable.default_head_square_imag, backgroundImage);
                    } else {
                        final String bgUrl = YYSCOSClient.pullSizeImagePath(context, domain.getProfilePath(), 240, 240);
                        ImageLoader.getInstance().loadImage(context, bgUrl, R.drawable.default_head_square_imag, backgroundImage);
                    }

                    // The VIP icon needs both a valid flag of 1 and a level above 0, e.g. level 2
                    // with an expired flag hides it.
                    if (domain.getVipIsValid() == 1L && domain.getVip() > 0L) {
                        vipIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(context, domain.getVipIcoUrl2(), 0, vipIcon);
                    } else {
                        vipIcon.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(domain.getCharmTxtIconUrl())) {
                        charmIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(context, domain.getCharmTxtIconUrl(), 0, charmIcon);
                    } else {
                        charmIcon.setVisibility(View.GONE);
                    }

                    toolbar.setTitle(domain.getNickname());

                    if (!TextUtils.isEmpty(domain.getFollowRemark())) {
                        tvNickname.setText(domain.getNickname());
                    } else {
                        tvNickname.setText(domain.getNickname());
                    }
                    ageGenderView.setAgeAndGender(domain.getAge(), domain.getSex());

                    tvMutualFollow.setText("" + domain.getMutualFollowNum());
                    tvAttentionNum.setText("" + domain.getFollowNum());
                    tvFansNum.setText("" + domain.getFansNum());

                    // An increase of 0 hides the extra label. Otherwise the label shows the
                    // increase with a plus sign, e.g. 5 becomes "+5", next to the total visit
                    // count.
                    if (domain.getIncreVisitNum() == 0) {
                        tvIncreVisit.setVisibility(View.GONE);
                        tvVisitNum.setText("" + domain.getVisitNum());
                    } else {
                        tvIncreVisit.setVisibility(View.VISIBLE);
                        tvVisitNum.setText("" + domain.getVisitNum());
                        tvIncreVisit.setText("+" + domain.getIncreVisitNum());
                    }

                    if (domain.getIsOfficalUser() == 1) {
                        officialIcon.setVisibility(View.VISIBLE);
                    } else {
                        officialIcon.setVisibility(View.GONE);
                    }
                    if (domain.getIdAuthState() == 1) {
                        authIcon.setVisibility(View.VISIBLE);
                    } else {
                        authIcon.setVisibility(View.GONE);
                    }
                    // Frozen accounts lose the toolbar menu and get a blur overlay. The overlay is
                    // invalidated once more after 1000 ms so that it redraws over whatever has
                    // loaded by then.
                    if (1 == domain.getFrozen()) {
                        toolbar.hideRightButton();
                        blurFrame.setVisibility(View.VISIBLE);
                        frozenBlurLayout.setVisibility(View.VISIBLE);
                        frozenBlurLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                frozenBlurLayout.invalidate();
                            }
                        }, 1000L);
                    } else {
                        blurFrame.setVisibility(View.GONE);
                        frozenBlurLayout.setVisibility(View.GONE);
                    }

                    // The like count comes from the profile, while whether the viewer already
                    // liked it is fetched separately by loadLikeStatus.
                    tvPraiseNumber.setText("" + domain.getHomepageLikesCount());
                    praiseLayout.setVisibility(View.VISIBLE);

                    loadLikeStatus();

                    // cuteNumber 1 moves the id into GoodIdView and hides the plain id text. Both
                    // paths use the same formatted username string.
                    if (domain.getCuteNumber() == 1) {
                        tvId.setVisibility(View.GONE);
                        goodIdView.setVisibility(View.VISIBLE);
                        goodIdView.setText(String.format(getString(R.string.main_page_id_info), domain.getUsername()));
                    } else {
                        tvId.setText(String.format(getString(R.string.main_page_id_info), domain.getUsername()));
                        tvId.setVisibility(View.VISIBLE);
                        goodIdView.setVisibility(View.GONE);
                    }

                    // An empty signature shows the fixed text "no sign~" inside the same format
                    // string.
                    if (TextUtils.isEmpty(domain.getInfo())) {
                        tvSign.setText(String.format(getString(R.string.main_page_sign_info), "no sign~"));
                    } else {
                        tvSign.setText(String.format(getString(R.string.main_page_sign_info), domain.getInfo()));
                    }

                    // The birthday is read as epoch milliseconds and shown as a constellation
                    // name.
                    tvBirthday.setText(CommonUtils.getConstellation(new Date(domain.getBirthday())));
                    tvCountry.setText(domain.getCountry());

                    // A positive duration shows the voice strip in its idle icons with the length
                    // in seconds, e.g. 12 gives "12s". Zero or less hides the strip.
                    if (domain.getAudioDuration() > 0) {
                        voiceLayout.setVisibility(View.VISIBLE);
                        voiceStateIcon.setImageResource(R.drawable.new_main_page_voice_tag_play_icon);
                        voicePlayIcon.setImageResource(R.drawable.new_main_page_voice_tag_static);
                        tvAudioLength.setText(domain.getAudioDuration() + "s");
                    } else {
                        voiceLayout.setVisibility(View.GONE);
                    }
                    // Cleared before re-preparing, so toggleAudio refuses to play until the new
                    // source is ready.
                    audioPrepared = false;
                    playUserAudio();

                    loadBackgrounds();
                    loadFocusStatus(userSsid);
                } else {
                    System.currentTimeMillis();
                    return;
                }

                // Reached only with a non-null profile, since the null case has already returned.
                // The badge row is rebuilt from scratch on each load, with 19dp square icons and a
                // 3dp end margin.
                if (domain.getUserWearBadgeList().size() > 0) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    badgeLayout.removeAllViews();
                    for (String badgeUrl : domain.getUserWearBadgeList()) {
                        ImageView model = new ImageView(context);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dipToPx(context, 19.0F),
                                DensityUtils.dipToPx(context, 19.0F));
                        params.setMarginEnd(DensityUtils.dipToPx(context, 3.0F));
                        model.setLayoutParams(params);
                        ImageLoader.getInstance().loadImage(context, badgeUrl, 0, model);
                        badgeLayout.addView(model);
                    }

                } else {
                    badgeLayout.setVisibility(View.GONE);
                }

                // A positive couple id shows the couple strip, with the viewed user in the first
                // slot and the partner in the second. Each slot is filled only when its avatar
                // path is non-empty.
                if (domain.getCpSSId() > 0L) {
                    cpGiftLayout.setVisibility(View.VISIBLE);
                    if (CommonUtils.isNotNullOrEmpty(domain.getProfilePath())) {
                        ImageLoader.getInstance().loadSizedHead(context, 40, cpAvatar1, domain.getProfilePath());
                        tvCpNickName1.setText(domain.getNickname());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, domain.getVipIcoUrl2(), cpVipIcon1);
                    }
                    if (CommonUtils.isNotNullOrEmpty(domain.getCpProfilePath())) {
                        ImageLoader.getInstance().loadSizedHead(context, 40, cpAvatar2, domain.getCpProfilePath());
                        tvCpNickName2.setText(domain.getCpNickname());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, domain.getVipIcoUrl2(), cpVipIcon2);
                    }
                } else {
                    cpGiftLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                final long useTime = System.currentTimeMillis() - begin;
                FileLog.Companion.getInstance()
                        .logInfo("RoomUtil getUserData getAccountInfo onError ssId=" + userSsid + " useTime=" + useTime);
            }
        });
    }

    /**
     * The commodity list must exist before initCommodityList passes it to the adapter, so it is
     * created first. Pull-to-refresh is turned off, while load-more fetches the next batch into
     * the same list. One batch is also requested right away.
     */
    private void initRefresh() {
        commodityList = new ArrayList<>();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadCommodities();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadCommodities();
            }
        });

        initCommodityList();
        loadCommodities();
    }

    /**
     * Closes the ride preview only if it is visible. It hides the overlay and the dynamic image,
     * stops the looping sound, and clears the SVGA callback before stopping it so the finish
     * handler does not run a second time.
     */
    private void hideMountsShow() {
        if (mountsShowLayout.getVisibility() == View.VISIBLE) {
            mountsShowLayout.setVisibility(View.INVISIBLE);
            mountsIcon.setVisibility(View.INVISIBLE);
            stopVoice();
            if (svgaImage != null) {
                svgaImage.setCallback(null);
                svgaImage.stopAnimation();
                svgaImage.clearAnimation();
            }
        }
    }

    /**
     * Marks exactly one of the two price options as selected and colors it. Values other than 1 or
     * 2 change nothing. sendGift reads these selected states to pick the purchase type.
     */
    private void selectPriceOption(int option) {
        if (option == 1) {
            tvPriceOne.setSelected(true);
            tvPriceOne.setTextColor(Color.parseColor("#ff3153"));
            tvPriceTwo.setSelected(false);
            tvPriceTwo.setTextColor(Color.parseColor("#1f1f1f"));
        } else if (option == 2) {
            tvPriceOne.setSelected(false);
            tvPriceOne.setTextColor(Color.parseColor("#1f1f1f"));
            tvPriceTwo.setSelected(true);
            tvPriceTwo.setTextColor(Color.parseColor("#ff3153"));
        }
    }

    /**
     * Builds a peer-to-peer text message and sends it through sendMessage7 as a new send, not a
     * resend.
     */
    private void sendPrivateText(String to, String text) {
        IMMessage textMsg = MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text);
        sendMessage7(textMsg, false);
    }

    /**
     * Looks up every view, then sets the own-or-other layout, builds the one-page pager, wires
     * listeners and starts the commodity grid. It has to run after onCreate has read userSsId,
     * flag and tabTitles, because the layout branch, the fragment and the tab titles use them.
     * Each view reference found here is needed before any network callback writes to it.
     */
    private void bindViews() {
        familyNameText = (MarqueeTextView) findViewByIdSafe(R.id.familyName);
        familyFrame = (FrameLayout) findViewByIdSafe(R.id.familyFl);
        sendAvatarBoxFrame = (FrameLayout) findViewByIdSafe(R.id.fl_room_send_avatar_box);
        blurLayout = (BlurLayout) findViewByIdSafe(R.id.blurLayout);
        effectView = (EffectView) findViewByIdSafe(R.id.effect_view);
        backAvatarBox = (ImageView) findViewByIdSafe(R.id.iv_back_avatar_box);
        backAvatarBox.setOnClickListener(clickListener);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_avatar_box);
        commodityRecycler = (RecyclerView) findViewByIdSafe(R.id.rv_avatar_box);
        buyLayout = (LinearLayout) findViewByIdSafe(R.id.ll_avatar_box_buy);
        tvPriceOne = (TextView) findViewByIdSafe(R.id.tv_avatar_box_price_one);
        tvPriceOne.setOnClickListener(clickListener);
        tvPriceTwo = (TextView) findViewByIdSafe(R.id.tv_avatar_box_price_two);
        tvPriceTwo.setOnClickListener(clickListener);
        tvSend = (TextView) findViewByIdSafe(R.id.tv_avatar_box_price_send);
        tvSend.setOnClickListener(clickListener);
        tvMutualFollow = (TextView) findViewByIdSafe(R.id.tv_user_haoyou);
        cpGiftLayout = (RelativeLayout) findViewByIdSafe(R.id.cpGiftTopRl);
        cpAvatar1 = (CircleImageView) findViewByIdSafe(R.id.cpUserIcon1);
        tvCpNickName1 = (TextView) findViewByIdSafe(R.id.cpNickName1);
        cpVipIcon1 = (ImageView) findViewByIdSafe(R.id.cpVipIcon1);
        cpAvatar2 = (CircleImageView) findViewByIdSafe(R.id.cpUserIcon2);
        tvCpNickName2 = (TextView) findViewByIdSafe(R.id.cpNickName2);
        cpVipIcon2 = (ImageView) findViewByIdSafe(R.id.cpVipIcon2);
        officialIcon = (ImageView) findViewByIdSafe(R.id.officalUserIcon);
        mountsShowLayout = (RelativeLayout) findViewByIdSafe(R.id.rl_store_mounts_show);
        storeHeadImage = (ImageView) findViewByIdSafe(R.id.iv_store_mounts_show_head);
        tvStoreName = (TextView) findViewByIdSafe(R.id.tv_store_mounts_show_name);
        tvMountsCount = (TextView) findViewByIdSafe(R.id.tv_store_mounts_show_mounts);
        mountsIcon = (ImageView) findViewByIdSafe(R.id.iv_store_mounts_show_mounts);
        mountsCloseIcon = (ImageView) findViewByIdSafe(R.id.iv_store_mounts_show_close);
        svgaImage = (SVGAImageView) findViewByIdSafe(R.id.svga_anim);
        authIcon = (ImageView) findViewByIdSafe(R.id.iv_renzheng);
        userZoneFrame = (FrameLayout) findViewByIdSafe(R.id.ll_user_zone);
        appBarLayout = (AppBarLayout) findViewByIdSafe(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);
        tabLayout = (TabLayout) findViewByIdSafe(R.id.tabLayout);
        dot1 = (ImageView) findViewById(R.id.iv_dian1);
        dot2 = (ImageView) findViewById(R.id.iv_dian2);
        dot3 = (ImageView) findViewById(R.id.iv_dian3);
        viewPager = (ViewPager) findViewByIdSafe(R.id.viewpager);
        toolbar = (MyToolBar) findViewByIdSafe(R.id.toolbar);
        badgeLayout = (LinearLayout) findViewByIdSafe(R.id.badgeLayoutLL);
        backgroundImage = (ImageView) findViewByIdSafe(R.id.iv_background);
        avatarImage = (ImageView) findViewByIdSafe(R.id.civ_user_avatar);
        headWearView = (UserHeadWearView) findViewByIdSafe(R.id.iv_avatar_box_box);
        countryFlagImage = (ImageView) findViewByIdSafe(R.id.img_antion);
        tvNickname = (TextView) findViewByIdSafe(R.id.tv_addgz_yhmc_new1);
        ageGenderView = (AgeGenderView) findViewByIdSafe(R.id.agv);
        vipIcon = (ImageView) findViewByIdSafe(2131298298);
        charmIcon = (ImageView) findViewByIdSafe(R.id.img_charm_level);
        attentionLayout = (LinearLayout) findViewByIdSafe(R.id.ll_user_attention);
        tvAttentionNum = (TextView) findViewByIdSafe(R.id.tv_user_attention);
        goodFriendLayout = (LinearLayout) findViewByIdSafe(R.id.ll_user_haoyou);
        visitLayout = (LinearLayout) findViewByIdSafe(R.id.ll_user_visit);
        followLayout = (LinearLayout) findViewByIdSafe(R.id.ll_user_follow);
        tvFansNum = (TextView) findViewByIdSafe(R.id.tv_user_follow);
        tvVisitNum = (TextView) findViewByIdSafe(R.id.tv_user_visit);
        tvIncreVisit = (TextView) findViewByIdSafe(R.id.tv_add_num);
        chatLayout = (LinearLayout) findViewByIdSafe(R.id.ll_user_chat);
        focusLayout = (LinearLayout) findViewByIdSafe(R.id.ll_guanzhu);
        focusIcon = (ImageView) findViewByIdSafe(R.id.iv_img_guanzhu);
        tvFocusText = (TextView) findViewByIdSafe(R.id.tv_txt_guanzhu);
        familyLayout = (LinearLayout) findViewByIdSafe(R.id.ll_zone_family);
        tvCurrRoom = (TextView) findViewByIdSafe(R.id.tv_currRoom);
        roomCoverImage = (ImageView) findViewByIdSafe(R.id.iv_currRoomCover);
        voiceIcon = (ImageView) findViewByIdSafe(R.id.iv_voice);
        blurFrame = (FrameLayout) findViewByIdSafe(R.id.fl_blur);
        frozenBlurLayout = (BlurLayout) findViewByIdSafe(R.id.blurLayout);
        closeButton = (ImageView) findViewByIdSafe(R.id.iv_user_zone_close_back);
        coordinatorLayout = (CoordinatorLayout) findViewByIdSafe(R.id.coordinator_ll);
        praiseLayout = (LinearLayout) findViewByIdSafe(R.id.main_page_click_praise_layout);
        praiseIcon = (ImageView) findViewByIdSafe(R.id.iv_main_page_click_praise_icon);
        tvPraiseNumber = (TextView) findViewByIdSafe(R.id.tv_main_page_click_praise_number);
        tvEditInfo = (TextView) findViewByIdSafe(R.id.tv_edit_info);
        editInfoLayout = (LinearLayout) findViewByIdSafe(R.id.tv_edit_info_new);
        copyButton = (ImageView) findViewByIdSafe(R.id.img_copy_button);
        tvId = (TextView) findViewByIdSafe(R.id.tv_id);
        goodIdView = (GoodIdView) findViewByIdSafe(R.id.good_id);
        tvSign = (TextView) findViewByIdSafe(R.id.tv_sign);
        bannerViewPager = (BannerViewPager) findViewByIdSafe(R.id.album_top_banner);
        tvBirthday = (TextView) findViewByIdSafe(R.id.tv_data_star);
        tvCountry = (TextView) findViewByIdSafe(R.id.img_antion_new);
        voiceLayout = (LinearLayout) findViewByIdSafe(R.id.layout_user_info_voice);
        voiceStateIcon = (ImageView) findViewByIdSafe(R.id.iv_user_info_voice_state);
        voicePlayIcon = (ImageView) findViewByIdSafe(R.id.iv_user_info_voice_play);
        tvAudioLength = (TextView) findViewByIdSafe(R.id.tv_user_info_voice_length);
        onlineLayout = (LinearLayout) findViewByIdSafe(R.id.new_user_online_layout);
        chatLayout.setVisibility(View.GONE);
        praiseLayout.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.hideTitle();

        // On one's own profile editing is offered and chat is hidden. For other profiles the chat
        // row and toolbar follow button appear instead. The in-page follow row starts hidden in
        // both cases, and loadFocusStatus may reveal it later.
        if (userSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
            focusLayout.setVisibility(View.GONE);
            toolbar.hideRightButton();
            toolbar.setEditButtonVisbilityStatus(true);
            toolbar.setFocusButtonVisbility(View.GONE);
            tvEditInfo.setVisibility(View.VISIBLE);
            editInfoLayout.setVisibility(View.VISIBLE);
            chatLayout.setVisibility(View.GONE);
        } else {
            focusLayout.setVisibility(View.GONE);
            toolbar.setEditButtonVisbilityStatus(false);
            toolbar.setFocusButtonVisbility(View.VISIBLE);
            tvEditInfo.setVisibility(View.GONE);
            editInfoLayout.setVisibility(View.GONE);
            chatLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is set before setupWithViewPager so that the tabs are built from its page
        // titles. Tab 0 is then selected.
        viewPager.setOffscreenPageLimit(1);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).select();
        bindListeners();
        initRefresh();

        // Flag "1" applies the fixed app bar offset right after the views are ready.
        if ("1".equals(flag)) {
            setAppBarExpanded(true);
        }
    }

    /**
     * Prepares the viewed user's voice signature in voicePlayer without starting it, and
     * toggleAudio starts it once audioPrepared is set. It runs on every profile load, so stop and
     * reset first return the player to idle for the new source. When playback completes, the voice
     * icons go back to their idle images. Exceptions from setting the source are printed and leave
     * audioPrepared false.
     */
    private void playUserAudio() {
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }

        try {
            voicePlayer.stop();
            voicePlayer.reset();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(MyUtils.getFullUrl(viewedUser.getAudioInfo()));
            voicePlayer.setDataSource(proxyUrl);

            voicePlayer.prepareAsync();
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    audioPrepared = true;
                }
            });

            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceStateIcon.setImageResource(R.drawable.new_main_page_voice_tag_play_icon);
                    voicePlayIcon.setImageResource(R.drawable.new_main_page_voice_tag_static);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Asks the server whether the viewer has already liked this profile and stores 0 or 1 on
     * viewedUser. Other values and errors leave the flag as the profile response set it. The
     * praise icon handler reads this flag before sending a like.
     */
    private void loadLikeStatus() {
        AppApiClient.getInstance().fetchUserPoints(userSsId, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer.intValue() == 0) {
                    viewedUser.setIsHomepageLikes(0);
                } else if (integer.intValue() == 1) {
                    viewedUser.setIsHomepageLikes(1);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Status 1 or 2 counts as following, and any other value or an error counts as not following.
     * The in-page follow row appears only when the viewer is not following and the target is
     * someone else. The toolbar follow flag is updated on every path.
     */
    private void loadFocusStatus(final long targetSsId) {
        SocialApiImpl.getInstance().getFollowState(targetSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status.longValue() == 1L || status.longValue() == 2L) {
                    toolbar.setFocusStatus(true);
                    focusIcon.setVisibility(View.GONE);
                    isFocused = true;

                    if (targetSsId != Sheng.getInstance().getCurrentUser().getSsId())
                        focusLayout.setVisibility(View.GONE);
                } else {
                    toolbar.setFocusStatus(false);
                    focusIcon.setVisibility(View.GONE);

                    if (targetSsId != Sheng.getInstance().getCurrentUser().getSsId())
                        focusLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                toolbar.setFocusStatus(false);
                focusIcon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Attaches the sender's display data from buildRemoteExtension as the remote extension and
     * sends the message through the NIM message service. Success shows a toast, and failures show
     * nothing to the viewer.
     */
    private void sendMessage7(IMMessage message, boolean resend) {
        Map<String, Object> pushMap = buildRemoteExtension();
        message.setRemoteExtension(pushMap);
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                showToast(getString(R.string.InformedByPrivateLetter));
            }

            @Override
            public void onFailed(int code) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("私信发送失败 code : ").append(code);
            }

            @Override
            public void onException(Throwable exception) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Refuses while the viewer is in a chat room, and then refuses when the profile has no voice
     * signature, meaning a duration of zero or an empty source. Otherwise it toggles pause and
     * play on the prepared player and swaps the icons. A player that is not yet prepared gets a
     * not-ready toast.
     */
    private void toggleAudio() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(context, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }

        if (viewedUser.getAudioDuration() == 0 || TextUtils.isEmpty(viewedUser.getAudioInfo())) {
            showToast(getString(R.string.NoVoiceSignature));
            return;
        }

        if (voicePlayer != null && audioPrepared) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.pause();

                voiceStateIcon.setImageResource(R.drawable.new_main_page_voice_tag_play_icon);
                voicePlayIcon.setImageResource(R.drawable.new_main_page_voice_tag_static);
            } else {
                voicePlayer.start();

                voiceStateIcon.setImageResource(R.drawable.new_main_page_voice_tag_pause_icon);
                // The animated icon is loaded with the static icon as its error image, so a failed
                // load still shows a still image.
                ImageLoader.getInstance().loadResourceWithError(context,
                        R.drawable.new_main_page_voice_tag_gif,
                        R.drawable.new_main_page_voice_tag_static, voicePlayIcon);
            }
        } else {
            showToast(getString(R.string.TheAudioIsYet));
        }
    }

    /**
     * Puts the text on the clipboard under the label "code" and confirms with a toast.
     */
    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("code", content);
        clipboard.setPrimaryClip(data);

        ToastUtil.show2(getString(R.string.copy_success));
    }

    /**
     * Loads the viewed user's album for the banner, asking for every item from 0 up to
     * Integer.MAX_VALUE. With no images, or on error, the banner gets a single picture instead:
     * the background path if set, otherwise the avatar. The banner therefore always receives at
     * least one entry.
     */
    private void loadBackgrounds() {
        ImageApi.getInstance().getSsImageList(userSsId, 0, Integer.MAX_VALUE, new DataCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> backgroundImgs) {
                List<String> arrayList = new ArrayList<>();

                if (backgroundImgs != null && backgroundImgs.size() > 0)
                    arrayList.addAll(backgroundImgs);

                else {
                    if (CommonUtils.isNotNullOrEmpty(viewedUser.getBgPath()))
                        arrayList.add(viewedUser.getBgPath());
                    else
                        arrayList.add(viewedUser.getProfilePath());
                }

                showBannerImages(arrayList);
            }

            @Override
            public void onError(Exception e) {
                List<String> arrayList = new ArrayList<>();

                if (CommonUtils.isNotNullOrEmpty(viewedUser.getBgPath()))
                    arrayList.add(viewedUser.getBgPath());
                else
                    arrayList.add(viewedUser.getProfilePath());

                showBannerImages(arrayList);
            }
        });
    }

    /**
     * Fetches the greetings list for the viewed user, and a non-empty list triggers sendGreeting.
     * onCreate calls it only when the profile belongs to someone else.
     */
    private void loadGreetings() {
        AppApiClient.getInstance().loadGreetings(userSsId, new DataCallback<List<SSUserGreetingModel>>() {
            @Override
            public void onSuccess(List<SSUserGreetingModel> ssUserGreetingModels) {
                if (ssUserGreetingModels.size() > 0) {
                    sendGreeting();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Opens the full-screen ride preview for a commodity, showing the viewed user's avatar (60x60)
     * and name. Without an SVGA URL it shows the dynamic image through showAnimatedBackground.
     * Otherwise it plays the SVGA with the avatar placed in the svgaKey layer. The preview sound
     * starts in both cases, and a null commodity only shows an error toast.
     */
    private void showMountsPreview(ShoppingCommodityDomain commodity) {
        if (commodity == null) {
            showToast(getString(R.string.TheAbnormalPleaseAgain));
            return;
        }
        final String headUrl = YYSCOSClient.pullSizeImagePath(this, viewedUser.getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadCircle(this, headUrl, R.drawable.default_head_square_imag, storeHeadImage);
        String uName = viewedUser.getNickname();
        tvStoreName.setText(uName);

        // Caption made of the ride string, the commodity name inside 【】, and the closing string.
        String str = getString(R.string.ride) + "【" + commodity.getCommodityName() + "】" + getString(R.string.yourEsteemedPresence);
        tvMountsCount.setText(str);

        if (TextUtils.isEmpty(commodity.getSvgaUrl())) {
            svgaImage.setVisibility(View.GONE);
            mountsIcon.setVisibility(View.GONE);
            // animUrl must be set before the loader runs, because the loader reads the field.
            animUrl = commodity.getDynamicUrl();
            showAnimatedBackground();
        } else {
            svgaImage.setVisibility(View.VISIBLE);
            mountsIcon.setVisibility(View.GONE);
            animUrl = commodity.getSvgaUrl();
            svgaKey = commodity.getSvgaKey();
            loadSvgaAvatar();
        }

        playVoice(commodity.getVoiceUrl());

        mountsShowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the family name marquee only for a positive family id. A null entity or an id of 0
     * hides it, and errors leave it as it was.
     */
    private void loadFamily() {
        ChatRoomApiImpl.getInstance().requestFamilyInfo2(userSsId, new DataCallback<UserFamilyInfoEntity>() {
            @Override
            public void onSuccess(UserFamilyInfoEntity userFamilyInfoEntity) {
                if (null != userFamilyInfoEntity && userFamilyInfoEntity.getFamilyId() > 0L) {
                    familyNameText.setScrollText(userFamilyInfoEntity.getFamilyName());
                    familyFrame.setVisibility(View.VISIBLE);
                } else {
                    familyFrame.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Sets a three-column grid over commodityList and handles item choice. Choosing an item shows
     * the buy bar, selects option one and fills both price labels, e.g. price 100 for 7 days reads
     * "100/7" followed by the day string. The send button is hidden for functionType "1". A null
     * item hides the buy bar.
     */
    private void initCommodityList() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        commodityRecycler.setLayoutManager(manager);

        commodityAdapter = new UserSendCommodityAdapter(this, commodityList);
        commodityAdapter.setChooseItemListener(new UserSendCommodityAdapter.OnChooseItemListener() {
            @Override
            public void onChooseItem(ShoppingCommodityDomain commodity, int position) {
                if (commodity != null) {
                    if ("1".equals(commodity.getFunctionType())) {
                        tvSend.setVisibility(View.GONE);
                    } else {
                        tvSend.setVisibility(View.VISIBLE);
                    }
                    if (buyLayout.getVisibility() != View.VISIBLE)
                        buyLayout.setVisibility(View.VISIBLE);
                    selectedCommodity = commodity;
                    selectPriceOption(1);
                    String one = commodity.getShellPrice() + "/" + commodity.getDays() + getString(R.string.day);
                    tvPriceOne.setText(one);
                    long days2 = commodity.getDays2();
                    String unit2 = "";
                    // A days2 of 1000 or more shows the permanent label, and anything less shows
                    // the day count, e.g. 90 followed by the day string.
                    if (1000L <= days2) {
                        unit2 = getString(R.string.permanent);
                    } else {
                        unit2 = days2 + getString(R.string.day);
                    }
                    String two = commodity.getShellPrice2() + "/" + unit2;
                    tvPriceTwo.setText(two);

                    // A days2 of 0 or less hides option two, leaving only the first price.
                    if (0L >= commodity.getDays2()) {
                        tvPriceTwo.setVisibility(View.GONE);
                    } else {
                        tvPriceTwo.setVisibility(View.VISIBLE);
                    }

                    commodityAdapter.notifyDataSetChanged();

                    // The send background switches to the send2 drawable when the commodity's VIP
                    // level is above 1 and the viewer's valid VIP is lower. Without a captured
                    // user the background is left as it was.
                    if (currentUser != null) {
                        if (commodity.getVip() > 1L) {
                            if (currentUser.getVipIsValid() != 1L || currentUser.getVip() < commodity.getVip()) {
                                tvSend.setBackgroundResource(R.drawable.tv_room_avatar_box_send2);
                            } else {
                                tvSend.setBackgroundResource(R.drawable.tv_room_avatar_box_send);
                            }
                        } else {
                            tvSend.setBackgroundResource(R.drawable.tv_room_avatar_box_send);
                        }
                    }
                } else
                    buyLayout.setVisibility(View.GONE);
            }
        });

        // The adapter's play button opens the same preview that a "preview" event opens.
        commodityAdapter.setMountsPlayListener(new UserSendCommodityAdapter.OnMountsPlayListener() {
            @Override
            public void onMountsPlay(ShoppingCommodityDomain commodity, int pos) {
                showMountsPreview(commodity);
            }
        });
        commodityRecycler.setAdapter(commodityAdapter);
    }

    /**
     * Wires the shared click listener and the handlers that need their own logic. The couple strip
     * opens a web page, and the praise icon, pager page changes, edit views, copy button and voice
     * strip each get their own handlers.
     */
    private void bindListeners() {
        cpGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YYSWebViewActivity.startWebView(context, ResourceUrls.webAppPage6x26Url);
            }
        });
        avatarImage.setOnClickListener(clickListener);
        toolbar.setLeftButtonOnClickLinster(clickListener);
        toolbar.setRightButtonOnClickLinster(clickListener);
        toolbar.setEditOnClickListener(clickListener);
        toolbar.setFocusOnClickListener(clickListener);
        chatLayout.setOnClickListener(clickListener);
        focusLayout.setOnClickListener(clickListener);
        attentionLayout.setOnClickListener(clickListener);
        followLayout.setOnClickListener(clickListener);
        familyLayout.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        voiceIcon.setOnClickListener(clickListener);
        mountsShowLayout.setOnClickListener(clickListener);
        visitLayout.setOnClickListener(clickListener);
        goodFriendLayout.setOnClickListener(clickListener);
        praiseLayout.setOnClickListener(clickListener);

        praiseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a profile not yet liked sends a like. Result 1 raises the count locally by
                // one without fetching it again, e.g. 41 becomes 42. Result 2 means the profile
                // was already liked, and any other result or an error shows the failure text.
                if (viewedUser.getIsHomepageLikes() == 0) {
                    AppApiClient.getInstance().fetchUserLevel(userSsId, new DataCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            if (integer.intValue() == 0) {
                                showToastById(R.string.fail);
                            } else if (integer.intValue() == 1) {
                                showToastById(R.string.success);
                                viewedUser.setIsHomepageLikes(1);
                                viewedUser.setHomepageLikesCount(viewedUser.getHomepageLikesCount() + 1L);
                                tvPraiseNumber.setText("" + viewedUser.getHomepageLikesCount());
                            } else if (integer.intValue() == 2) {
                                showToastById(R.string.new_main_page_already_click_praise);
                            } else {
                                showToastById(R.string.fail);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToastById(R.string.fail);
                        }
                    });
                } else {
                    showToastById(R.string.new_main_page_already_click_praise);
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 3 shows the voice publishing icon only when AppConfig's logged-in ssId
                // equals a positive userSsId, and every other page hides it. Pages 0 to 2 each
                // light their own dot, and page 3 hides all three.
                if (position == 3) {
                    if (userSsId > 0L && AppConfig.getLoginUserSsid() == userSsId) {
                        voiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        voiceIcon.setVisibility(View.GONE);
                    }

                } else {
                    voiceIcon.setVisibility(View.GONE);
                }
                if (position == 0) {
                    dot1.setVisibility(View.VISIBLE);
                    dot2.setVisibility(View.GONE);
                    dot3.setVisibility(View.GONE);
                } else if (position == 1) {
                    dot1.setVisibility(View.GONE);
                    dot2.setVisibility(View.VISIBLE);
                    dot3.setVisibility(View.GONE);
                } else if (position == 2) {
                    dot1.setVisibility(View.GONE);
                    dot2.setVisibility(View.GONE);
                    dot3.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    dot1.setVisibility(View.GONE);
                    dot2.setVisibility(View.GONE);
                    dot3.setVisibility(View.GONE);
                }

            }
        });

        tvEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewedUser != null) {
                    if (Sheng.getInstance().getCurrentUser().getSsId() == viewedUser.getSsId()) {
                        Intent displayInfo = new Intent(context, YYSDisplayUserInfoSecondActivity.class);
                        displayInfo.putExtra("user_info", viewedUser);
                        context.startActivity(displayInfo);
                    }
                }
            }
        });

        editInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewedUser != null) {
                    if (Sheng.getInstance().getCurrentUser().getSsId() == viewedUser.getSsId()) {
                        Intent displayInfo = new Intent(context, YYSDisplayUserInfoSecondActivity.class);
                        displayInfo.putExtra("user_info", viewedUser);
                        context.startActivity(displayInfo);
                    }
                }
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the username, the same value the id label displays.
                copyToClipboard(viewedUser.getUsername());
            }
        });

        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSender.postEvent8006();
                toggleAudio();
            }
        });
    }

    /**
     * Builder.show() creates and displays the dialog at once, and its content is then replaced by
     * the renew layout, anchored at the bottom over a transparent window background. The option
     * views are looked up from the dialog only after that replacement, so showRenewOptions depends
     * on this having run.
     */
    private void showRenewDialog() {
        dialog = new AlertDialog.Builder(this).show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_renew_car_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        tvHalfMonth = (TextView) dialog.findViewById(R.id.tv_content_half_month);
        dividerLine = dialog.findViewById(R.id.view_line);
        tvContentMonth = (TextView) dialog.findViewById(R.id.tv_content_month);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks the viewer to confirm buying a commodity. Monthly uses days and pay type 1, otherwise
     * days2 and pay type 3 are used, with 1000 or more days shown as permanent. On confirm the
     * order request returns a code: 1 reloads the data fragment and shows a one-button notice, 2
     * to 6 map to their own messages, and anything else fails.
     */
    private void showPurchaseDialog(final ShoppingCommodityDomain commodity, final boolean monthly) {
        if (commodity != null) {
            String duration = "";
            final int payType;
            if (monthly) {
                duration = commodity.getDays() + getString(R.string.day);
                payType = 1;
            } else {
                long days2 = commodity.getDays2();
                String unit2 = "";
                if (1000L <= days2) {
                    unit2 = getString(R.string.permanent);
                } else {
                    unit2 = days2 + getString(R.string.day);
                }
                duration = unit2;
                payType = 3;
            }
            // Message made of the purchase string, the name in brackets, the validity string, the
            // duration, a comma and the continue string.
            final String msg = getString(R.string.YouWillBuy) + "[" + commodity.getCommodityName() + "]" + getString(R.string.termofValidity) + duration + "," + getString(R.string.Continue);
            DialogUtils.showMsgDialog(this, getString(R.string.PurchaseTips),
                    msg,
                    getString(R.string.Cancel), getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(commodity.getCommodityId(), 2, payType, new DataCallback<Long>() {
                                @Override
                                public void onSuccess(Long o) {
                                    if (o != null) {
                                        if (1L == o.longValue()) {
                                            userDataFragment.loadUserInfo();

                                            DialogUtils.showOneButtonDialog(YYSUserZoneActivity.this, getString(R.string.YouUseProductsMall), getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {

                                                }
                                            });
                                        } else {
                                            if (2L == o.longValue()) {
                                                showToast(getString(R.string.loginInvalidLoginAgain));
                                            } else if (3L == o.longValue()) {
                                                showToast(getString(R.string.SorryYourCreditLow));
                                            } else if (4L == o.longValue()) {
                                                showToast(getString(R.string.PurchasFailed));
                                            } else if (5L == o.longValue()) {
                                                showToast(getString(R.string.YouAlreadyHaveAgain));
                                            } else if (6L == o.longValue()) {
                                                showToast(getString(R.string.TheCarCannotPurchased));
                                            } else {
                                                showToast(getString(R.string.PurchasFailed));
                                            }

                                        }
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.PurchasFailed));
                                }
                            });

                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }

    }

    /**
     * Fills the renew dialog for one commodity and shows it if hidden. The VIP gate here reads
     * viewedUser's VIP fields. Option one always shows as price, shell string and days, e.g. "50"
     * plus the shell string, "/30" plus the day string. Option two and its divider appear only for
     * a positive days2.
     */
    private void showRenewOptions(final ShoppingCommodityDomain commodity) {
        if (commodity != null) {
            if (commodity.getVip() > 1L) {
                if (viewedUser.getVipIsValid() != 1L || viewedUser.getVip() < commodity.getVip()) {
                    showToast(getString(R.string.YourWealthLevelThisCar));
                    return;
                }
            }

            String content0 = commodity.getShellPrice() + getString(R.string.shell) + "/" + commodity.getDays() + getString(R.string.day);
            tvHalfMonth.setText(content0);

            long days2 = commodity.getDays2();
            if (days2 > 0L) {
                String unit2 = "";
                if (1000L <= days2) {
                    unit2 = getString(R.string.permanent);
                } else {
                    unit2 = days2 + getString(R.string.day);
                }
                String content1 = commodity.getShellPrice2() + getString(R.string.shell) + "/" + unit2;
                tvContentMonth.setText(content1);
                dividerLine.setVisibility(View.VISIBLE);
                tvContentMonth.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
                tvContentMonth.setVisibility(View.GONE);
            }

            // Tapping either option closes the renew dialog first and then opens the purchase
            // confirmation with the matching period.
            tvHalfMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showPurchaseDialog(commodity, true);
                }
            });

            tvContentMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showPurchaseDialog(commodity, false);
                }
            });

            // The dialog is shown again only when it is not already on screen.
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    /**
     * Requests each image as a square the width of the screen in dp for display. The click handler
     * instead passes the unsized originals, together with the whole list, to the detail screen.
     * The banner loops every 3000 ms with a 1000 ms scroll, ignores swipes, and uses this activity
     * as holder creator.
     */
    private void showBannerImages(final List<String> images) {
        List<String> bannerImages = new ArrayList<>();
        for (String item : images) {
            bannerImages.add(YYSCOSClient.pullSizeImagePath(context, item, MyUtils.getScreenWidthDp(context), MyUtils.getScreenWidthDp(context)));
        }
        LogUtils.debug("xxxxxxxxxxxxxxxxxxxxxxx", bannerImages.toString());
        bannerViewPager.setCanLoop(true)
                .setInterval(3000)
                .setIndicatorMargin(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(45.5f))
                .setIndicatorSliderGap(com.blankj.utilcode.util.SizeUtils.dp2px(9f))
                .setIndicatorSliderColor(Color.parseColor("#44FFFFFF"), Color.parseColor("#FFFFFF"))
                .setIndicatorSliderRadius(com.blankj.utilcode.util.SizeUtils.dp2px(3f))
                .setIndicatorSliderWidth(com.blankj.utilcode.util.SizeUtils.dp2px(6f))
                .setIndicatorHeight(com.blankj.utilcode.util.SizeUtils.dp2px(6f))
                .disableTouchScroll(true)
                .setAutoPlay(true)
                .setIndicatorVisibility(View.VISIBLE)
                .setScrollDuration(1000)
                .setPageStyle(0)
                .setHolderCreator(this)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // The position indexes the original list, which matches the banner list
                        // one to one because both are built in the same order.
                        String url = images.get(position);
                        final Intent intent = new Intent(context, YYSImageDetailActivity.class);
                        intent.putExtra("uri", url);
                        final ArrayList<String> imgs = new ArrayList<>();
                        imgs.addAll(images);
                        intent.putStringArrayListExtra("imgs", imgs);
                        context.startActivity(intent);
                    }
                })
                .create(bannerImages);
    }

    /**
     * Keys, including the spelling userPrifileUrl, are sent as written in the message's remote
     * extension. nickName and userPrifileUrl are the logged-in user's. The vip
     * and family entries are fixed values, and the daemon, medal and charm entries come from the
     * logged-in user.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", user.getNickname());
        map.put("userPrifileUrl", user.getProfilePath());
        map.put("vip", -1);
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);
        map.put("familyid", "-1");
        map.put("familyname", "");

        map.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        map.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());

        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        map.put("charmConfigId", currentUser.getCharmConfigId());
        map.put("charmConfigName", currentUser.getCharmConfigName());
        map.put("charmTxtIconUrl", currentUser.getCharmTxtIconUrl());
        map.put("charmIconUrl", currentUser.getCharmIconUrl());
        return map;
    }

    /**
     * Builds the pager with a single UserDataFragment for userSsId and flag. The fragment is also
     * kept in userDataFragment so that purchases and event 2004 can tell it to reload.
     */
    private void setupViewPager(ViewPager viewPager) {
        fragments = new ArrayList<>();
        userDataFragment = UserDataFragment.newInstance(userSsId, flag);

        fragments.add(userDataFragment);

        viewPager.setAdapter(new UserZonePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getState() == 2004) {
            userDataFragment.loadUserInfo();
        }
    }

    /**
     * Loads animUrl and re-decodes the raw WebP bytes as a FrameSequenceDrawable with loop
     * behavior 2 for mountsIcon. The cast requires the loader to hand back a WebpDrawable. The
     * icon stays hidden until the drawable is ready, and load errors leave it hidden.
     */
    public void showAnimatedBackground() {
        ImageLoader.getInstance().loadDrawable(this, animUrl, R.drawable.img_bg_default, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                WebpDrawable lastWebp = (WebpDrawable) drawable;
                ByteArrayInputStream bais = new ByteArrayInputStream(ByteBufferUtil.toBytes(lastWebp.getBuffer()));
                FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(bais);
                sequenceDrawable.setLoopBehavior(2);
                sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable drawable) {
                    }
                });
                mountsIcon.setImageDrawable(sequenceDrawable);
                mountsIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Reports a visit to the viewed user. onCreate calls it only for other users' profiles, and
     * the result is ignored.
     */
    public void recordVisit() {
        ChatRoomApiImpl.getInstance().requestRoomLongCb3(userSsId, new DataCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Loads the viewed user's avatar as a bitmap first and then parses the SVGA from the full
     * animUrl, so the animation starts only once both have arrived. If the avatar fails to load,
     * nothing plays. The avatar replaces the image of the svgaKey layer when that key is
     * non-empty.
     */
    public void loadSvgaAvatar() {
        ImageLoader.getInstance().loadBitmap(context, viewedUser.getProfilePath(), R.drawable.default_head_square_imag, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onBitmapReady(final Bitmap bitmap) {
                String urlStr = MyUtils.getFullUrl(animUrl);

                if (svgaImage != null) {
                    // The new parser is also stored in GiftEffectPlayer's static field.
                    SVGAParser parser = GiftEffectPlayer.svgaParser = new SVGAParser(context);
                    try {
                        URL url = new URL(urlStr);
                        parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                SVGADynamicEntity dra = new SVGADynamicEntity();

                                if (!TextUtils.isEmpty(svgaKey))
                                    dra.setDynamicImage(bitmap, svgaKey);
                                final SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity, dra);
                                svgaImage.setImageDrawable(svgaDrawable);
                                // When the animation finishes, the callback is removed and
                                // playback stopped, so the last frame does not keep looping.
                                svgaImage.setCallback(new SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        svgaImage.setCallback(null);
                                        svgaImage.stopAnimation();
                                        svgaImage.clearAnimation();
                                    }

                                    @Override
                                    public void onRepeat() {
                                    }

                                    @Override
                                    public void onStep(int i, double v) {

                                    }
                                });
                                svgaImage.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        }, new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(@NonNull List<? extends File> list) {
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Submits a transfer request with the viewed ssId, then the logged-in ssId, then 1, and
     * ignores the reply.
     */
    public void sendGreeting() {
        AppApiClient.getInstance().submitUserTransfer(this.userSsId, Sheng.getInstance().getCurrentUser().getSsId(), 1, new DataCallback<ResultDomain>() {
            @Override
            public void onSuccess(ResultDomain resultDomain) {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Looks up a room for roomId, which onResume fills with the viewed user's ssId. A positive
     * room id shows the room entry with its title and a 30x30 cover, and stores the info for the
     * tap handler. A null reply, a non-positive id or an error hides the entry.
     */
    public void loadChatRoom(long roomId) {
        ChatRoomApiImpl.getInstance().requestRoomLeave(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {

                if (null != chatRoomInfoDomain && chatRoomInfoDomain.getCrId() > 0L) {
                    familyLayout.setVisibility(View.VISIBLE);
                    chatRoomInfo = chatRoomInfoDomain;
                    tvCurrRoom.setText(chatRoomInfoDomain.getRoomTitle());
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 30, 30, chatRoomInfoDomain.getRoomImage(), roomCoverImage);
                } else {
                    familyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                familyLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Acts only when the app bar uses AppBarLayout.Behavior. true sets the bar's offset to -1000
     * px and applies the immersive bar setup again. false sets the offset to minus the tab
     * layout's top, moving the bar up by exactly that distance.
     */
    public void setAppBarExpanded(boolean expand) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (expand) {
                appBarBehavior.setTopAndBottomOffset(-1000);
                ImmersionBar.with(this)
                        .titleBar(toolbar)
                        .navigationBarColor(R.color.white)
                        .init();
            } else {
                appBarBehavior.setTopAndBottomOffset(-tabLayout.getTop());
            }
        }
    }

    @Override
    public AlbumBannerBinder createPresenter() {
        // Each banner page is bound by a new AlbumBannerBinder built on this context.
        return new AlbumBannerBinder(this.context);
    }

    /**
     * Unfollows targetSsid. Status 1 succeeds, while any other value or an error shows the cancel
     * string followed by the failure string. On success the pinned P2P session with id "lp" plus
     * the ssId is unpinned, and MessageEvent 2035 is posted for other subscribers.
     */
    public void cancelFocus(final long targetSsid) {
        SocialApiImpl.getInstance().unfollowUser(targetSsid, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status.longValue() == 1L) {
                    isFocused = false;
                    showToast(getString(R.string.CancelFocusSuccess));

                    focusIcon.setVisibility(View.GONE);
                    toolbar.setFocusStatus(false);

                    List<StickTopSessionInfo> stickTopSessionInfos = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    for (int i = 0; i < stickTopSessionInfos.size(); i++) {
                        // Pinned sessions are matched by exact id, e.g. "lp42" for ssId 42, the
                        // same form used when sending private texts.
                        if (stickTopSessionInfos.get(i).getSessionId().equals("lp" + targetSsid)) {
                            NIMClient.getService(MsgService.class).removeStickTopSession("lp" + targetSsid, SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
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

                    MessageEvent messageEvent = new MessageEvent(2035);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    showToast(getString(R.string.Cancel) + getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.Cancel) + getString(R.string.FocusFailure));
            }
        });
    }

    /**
     * Follows targetSsId. Status 1 succeeds and hides the in-page follow row on someone else's
     * profile, -1 shows the already-followed message, and other values or errors show the failure
     * text.
     */
    public void addFocus(final long targetSsId) {
        SocialApiImpl.getInstance().setUserFlag(targetSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status.longValue() == 1L) {
                    isFocused = true;
                    showToast(getString(R.string.FocusSuccess));

                    focusIcon.setVisibility(View.GONE);
                    toolbar.setFocusStatus(true);

                    if (targetSsId != Sheng.getInstance().getCurrentUser().getSsId())
                        focusLayout.setVisibility(View.GONE);
                } else if (status.longValue() == -1L) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the extras before bindViews because the layout, the pager fragment and the tab titles
     * depend on them. Visits and greetings are sent only when the profile is not one's own. The
     * profile itself is not fetched here, since onResume runs next and does it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysuser_zone);
        tabTitles = new String[]{getString(R.string.user_data)};
        userSsId = getIntent().getLongExtra("userzonessid", 0L);
        jumpSkillList = getIntent().getBooleanExtra("jumpSkillList", false);
        jumpToDynamic = getIntent().getBooleanExtra("isJumoDynamic", false);
        flag = getIntent().getStringExtra("flag");
        bindViews();
        if (currentUser == null)
            currentUser = Sheng.getInstance().getCurrentUser();
        if (userSsId != Sheng.getInstance().getCurrentUser().getSsId()) {
            recordVisit();
            loadGreetings();
        }

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Releases both players and stops the falling effect. musicPlayer exists only after a preview
     * has played, hence its null check. voicePlayer is set to null after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
            }
        } catch (Exception e) {

        }

        if (effectView != null)
            effectView.stopEffect();

        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Back first closes the ride preview, then the send frame, and only then leaves the page. The
     * back key is always reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mountsShowLayout.getVisibility() == View.VISIBLE) {
                hideMountsShow();
                return true;
            } else if (sendAvatarBoxFrame.getVisibility() == View.VISIBLE) {
                sendAvatarBoxFrame.setVisibility(View.GONE);
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Commodity events tagged "preview" open the ride preview. "renew" builds the renew dialog on
     * first use and then fills and shows it. Other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(ShoppingCommodityDomain commodity) {
        if (commodity != null) {
            String tag = commodity.getTag();

            switch (tag) {
                case "preview":
                    showMountsPreview(commodity);
                    break;

                case "renew":
                    if (null == dialog) {
                        showRenewDialog();
                    }
                    if (null != dialog) {
                        showRenewOptions(commodity);
                    }
                    break;
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // alpha is the fraction of the scroll range travelled: offset -300 of 500 gives 0.6, and
        // -400 gives 0.8. With a zero range at offset 0 the division gives NaN, which fails every
        // comparison below.
        float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 1.0f;

        toolbar.setTitleAlpha(alpha);
        // When fully expanded, the status bar uses light text over the header image.
        if (verticalOffset == 0) {
            ImmersionBar.with(this)
                    .titleBar(toolbar)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .init();
        }

        // Above 0.6 the dark status icons and black toolbar icons are used, and at or below it the
        // white ones, so exactly 0.6 stays white.
        if (alpha > 0.6F) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .init();
            toolbar.setLeftRes(R.drawable.back_up);
            toolbar.setRightRes(R.drawable.img_user_zone_more_black);
        } else {
            toolbar.setLeftRes(R.drawable.back_up_white);
            toolbar.setRightRes(R.drawable.img_user_zone_more_white);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This call is paired with bannerViewPager.startLoop() in onResume.
        bannerViewPager.stopLoop();

        // pause keeps the prepared state, so a later toggleAudio resumes from the same position.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
        }
    }

    /**
     * Refreshes the profile, current room and family each time the page comes to the front, then
     * restarts the banner loop that onPause stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo(userSsId);
        loadChatRoom(userSsId);
        loadFamily();
        bannerViewPager.startLoop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * A UserDomain event sets the gift recipient and the owner nickname, redraws the blur and
     * hides the send frame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(UserDomain user) {
        ownerNickname = user.getNickname();
        giftTargetSsId = user.getSsId();
        blurLayout.invalidate();
        sendAvatarBoxFrame.setVisibility(View.GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        if (event.getState() == 2027) {
            DialogUtils.showSingleButtonAlter(this, getString(R.string.VideoSubmittedResults), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
        }
    }

    /**
     * Serves a fragment list with titles from a matching array. A null list becomes an empty one,
     * so the count is 0 and the pager shows no pages.
     */
    class UserZonePagerAdapter extends FragmentPagerAdapter {

        protected List<Fragment> fragmentList;
        protected String[] titles;

        public UserZonePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragmentList = null == fragments ? new ArrayList<Fragment>() : fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The count comes from the list alone, so titles must be at least that long for
            // getPageTitle.
            return isFragmentListNull() ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return isFragmentListNull() ? null : fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public boolean isFragmentListNull() {
            return null == fragmentList;
        }
    }
}
