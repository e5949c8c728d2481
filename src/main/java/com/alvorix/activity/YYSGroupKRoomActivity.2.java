package com.alvorix.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.MakeFriendDialog;
import com.alvorix.activity.dialog.RoomControlPanelDialog;
import com.alvorix.activity.dialog.SlotGameV3Dialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.RoomJumpUtils;
import com.alvorix.widget.BoxRewardComboView;
import com.alvorix.widget.ChatRoomGameBanner;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.CustomViewPagerTwo;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.GiftComboView;
import com.alvorix.widget.GiftLuckRoomBanner;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.StarBannerView;
import com.alvorix.widget.fallingview.FallingView;

import api.ForestServiceImpl;
import app.callback.DataCallback;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.rtc.RtcEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This activity is the room screen and also acts as the click, RTC event, chat room view and
 * upload callback target. initViews wires every view to the presenter it creates.
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    /**
     * This map is static, so every instance of this activity shares it and it outlives any single
     * room screen. Gifts are keyed by a Long id.
     */
    public static Map<Long, GiftDomain> giftDomainMap = new HashMap<Long, GiftDomain>();

    private GoodRoomIdView goodRoomIdView;
    private RelativeLayout bannerLayout;
    private RippleViewLayout ownerRippleLayout;
    private RippleViewLayout rippleLayoutC;
    private LinearLayout giftLinearLayout;
    private FrameLayout secondFrame;
    private RippleViewLayout bannerRippleLayout;
    private RelativeLayout controlPanel;
    private TextView roomTagText;
    private ImageView callUpHornImage;
    private ImageView ivRoomCover;
    private ImageView luckBoxOpenGiftImage;
    private ChatRoomGameBanner gameBanner;
    private TextView highVipNickText;
    private TextView touTiaoContentText;
    private RoomControlPanelDialog controlPanelDialog;
    private RelativeLayout highVipBgRoomLayout;
    public RippleViewLayout[] rippleLayouts;
    private RadioButton giftMsgRadio;
    private ImageButton hiMsgButton;
    private ImageView leftHighVipBgImage;
    private BoxRewardComboView rewardComboView;
    private ImageView hiNewMsgImage;
    private RecyclerView leftRecyclerView;
    private View fragRequestMaixu;
    private FrameLayout inRoomLayout;
    private LinearLayout topicLayout;
    private RippleViewLayout rippleLayoutA;
    private GiftComboButtonView comboButtonView;
    private RecyclerView memberRecyclerView;
    private ImageButton backButton;
    private ImageView yellowInRoomHead;
    private Button actionButton;
    private LinearLayout anchorLayout;
    private ExpressionDialog expressionDialog;
    private ImageView decorImage;
    private ImageButton emojiButton;
    private ImageView avatarImage;
    private String roomId2;
    public ControlRippleLayout controlRippleLayout;
    private CircleImageView avatarImage2;
    private ImageView hostIconView;
    private RecyclerView chatRecyclerView;
    private PopupWindow popupWindow;
    private RippleViewLayout bottomRippleLayout;
    private FrameLayout bottomFrame;
    public GroupKRoomPresenter presenter;
    private FallingView fallingView;
    private ImageButton backButton2;
    private RippleViewLayout rippleLayoutF;
    private RadioGroup modeRadioGroup;
    private TextView countText;
    private TextView labelTextView;
    private RippleViewLayout rippleLayoutG;
    private TextView roomModeText;
    private ImageButton expressionButton;
    private TextView topicText;
    private TextView coinText;
    private EmojiTextView emojiTextView;
    private RecyclerView listRecyclerView;
    private RadioButton chatMsgRadio;
    private ImageView rightHighVipBgImage;
    private TextView nickNameText;
    private MarqueeTextView marqueeTextView;
    private FrameLayout newUserRewardEnter;
    private ImageView arrowIcon;
    private ImageView backgroundImage;
    private LinearLayout familyRoomLayout;
    private TextView requestMaixuButton;
    private ImageView roomCoverImage;
    private TextView childRoomHint;
    private CircleImageView avatarView2;
    private ImageView vipCurImage;
    private FrameLayout flInviteUser;
    private TextView fullServiceTipsText;
    private TextView bannerGiftNumText;
    private GiftLuckRoomBanner giftBanner;
    private FrameLayout yellowInRoomVipFrame;
    private StarBannerView starBannerView;
    private TextView hintText;
    private ImageButton giftButton;
    private RelativeLayout headerLayout;
    private MakeFriendDialog rewardComboView2;
    private TextView gxNumText;
    private ImageView roomBackgroundImage;
    private RelativeLayout fullServiceLayout;
    private UserDomain currentUser;
    private TextView onlineCountView;
    private LinearLayout noticeTopButton;
    private TextView micStatusText;
    private ImageView bannerGiftImage;
    private EmojiTextView yellowInRoomNameText;
    private ImageView vipUpHeadImage;
    private RecyclerView toutiaoMsgRecyclerView;
    private SVGAImageView giftSvgaView;
    private SVGAImageView svgaVipImageView;
    private LinearLayout indicatorLayout;
    private ImageView headNewMsgImage;
    private EmojiTextView announcementView;
    public ImageButton micButton;
    private TextView familyActionView;
    private RippleViewLayout hostRippleLayout;


    /**
     * The steps depend on order: intent extras come first, then the presenter is created, then the
     * pager pages are inflated, then views are looked up inside those pages. The presenter is
     * bound only after every view it receives has been found.
     */
    private void initViews() {
        this.currentUser = Sheng.getInstance().getCurrentUser();

        // A missing "chatroomid" extra leaves roomId2 null. String.format then yields "loopnull".
        // A room id "123" yields the channel name "loop123".
        this.roomId2 = getIntent().getStringExtra("chatroomid");
        // isHost defaults to true when the "is_reload_data" extra is absent.
        this.isHost = getIntent().getBooleanExtra("is_reload_data", true);
        this.channelName = String.format("loop%s", this.roomId2);
        // The channel name goes into the shared room cache so code reading that cache uses the
        // same name as this screen.
        Sheng.getRoomTempCache().setChannelName(this.channelName);
        this.rewardComboView = (BoxRewardComboView) findView(R.id.luckGiftRetView);
        this.roomBackgroundImage = (ImageView) findView(R.id.wholeLayout);
        this.statusBarView = findView(R.id.outter_rl);
        this.pageArrow = (ImageView) findView(R.id.iv_pull_down_tip);
        // The pull-down hint is hidden only on a first room join when there are pages to drag to.
        if (AppConfig.isFirstJoinRoom() && this.pageDomains.size() > 0) {
            this.pageArrow.setVisibility(View.GONE);
        }
        this.roomCoverImage = (ImageView) findView(R.id.iv_room_cover);
        this.avatarImage = (ImageView) findView(R.id.iv_custom_bg);
        this.arrowIcon = (ImageView) findView(R.id.iv_room_medal);
        this.marqueeTextView = (MarqueeTextView) findView(R.id.tv_roomName);
        this.anchorLayout = (LinearLayout) findView(R.id.ll_roomInfo);
        this.ivRoomCover = (ImageView) findView(R.id.iv_room_min);
        this.onlineCountView = (TextView) findView(R.id.tv_onlineNum);
        this.goodRoomIdView = (GoodRoomIdView) findView(R.id.tv_room_show_id);
        this.familyActionView = (TextView) findView(R.id.tv_roomId);
        if (AppConfig.isQuanquanSwitchState()) {
            this.familyActionView.setVisibility(View.GONE);

        } else {
            this.familyActionView.setVisibility(View.GONE);
        }
        this.bannerLayout2 = (LinearLayout) findView(R.id.ll_giftBannerAll);
        this.hintText = (TextView) findView(R.id.tv_bannerTxtAll);
        this.bannerGiftImage = (ImageView) findView(R.id.iv_bannerGiftAll);
        this.bannerGiftNumText = (TextView) findView(R.id.tv_bannerGiftNumAll);
        this.bannerLayout = (RelativeLayout) findView(R.id.luckBoxBannerRl);
        this.bannerTextView = (TextView) findView(R.id.luckGiftDesc);
        this.luckBoxOpenGiftImage = (ImageView) findView(R.id.luckBoxOpenGiftUrl);
        this.luckBoxImageView = (ImageView) findView(R.id.luckBoxImg);
        bannerLayout.setVisibility(View.GONE);


        this.gameBanner = (ChatRoomGameBanner) findView(R.id.roomGameBanner);
        gameBanner.setVisibility(View.GONE);
        // Banners are shown one after another. A finished banner clears silent mode before asking
        // for the next, so the next one is not held back. onDelay turns the numeric id into its
        // decimal text; 42 becomes "42".
        gameBanner.setCallBack(new ChatRoomGameBanner.BannerCallback() {
            @Override
            public void onFinish() {
                presenter.setSilentMode(false);
                presenter.showNextBanner();
            }

            @Override
            public void onDelay(long bannerId) {

                RoomJumpUtils.enterRoom(YYSGroupKRoomActivity.this.activityContext, bannerId + "");

            }
        });
        this.giftBanner = (GiftLuckRoomBanner) findView(R.id.giftLuckBanner);
        this.giftBanner.setVisibility(View.GONE);
        // This follows the same order as the game banner callback: clear silent mode, then advance
        // the banner queue.
        this.giftBanner.setCallBack(new GiftLuckRoomBanner.BannerListener() {
            @Override
            public void onBannerHidden() {
                presenter.setSilentMode(false);
                presenter.showNextBanner();
            }

            @Override
            public void onRoomSelected(long roomId) {
                RoomJumpUtils.enterRoom(activityContext, roomId + "");
            }
        });
        this.roomModeText = (TextView) findView(R.id.tv_roomMode);
        this.bottomFrame = (FrameLayout) findView(R.id.ibt_gengduo);
        this.childRoomHint = (TextView) findView(R.id.tv_favorite);
        this.pager = (CustomViewPagerTwo) findView(R.id.viewPager_kroom);
        this.comboButtonView = (GiftComboButtonView) findView(R.id.gift_combo_view);

        this.presenter = new GroupKRoomPresenter(this, context, roomId2, isHost);
        presenter.getRoomInfo();

        // A missing "enterKey" extra gives -1. Key 2 is mapped to mic state -1, and any other
        // value is copied unchanged. For example, 1 gives 1, 2 gives -1, and absent gives -1.
        // micCount always ends equal to micState.
        this.currentMicIndex = getIntent().getIntExtra("enterKey", -1);

        this.shuiguojiType = getIntent().getIntExtra("SHUIGUOJI", -1);
        if (this.currentMicIndex == 2) {
            this.presenter.micState = -1;
            this.presenter.micCount = this.presenter.micState;
        } else {
            this.presenter.micState = this.currentMicIndex;
            this.presenter.micCount = this.presenter.micState;
        }
        // Type 3 asks whether a round is ready and opens the slot dialog only when the answer
        // arrives. Room info is checked again at that point because the answer comes later. Errors
        // are dropped and no dialog is shown.
        if (this.shuiguojiType == 3) {

            ForestServiceImpl.getInstance().isRoundReady(new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {

                    if (YYSGroupKRoomActivity.this.presenter.getRoomInfo() != null) {
                        SlotGameV3Dialog slotGameDialog = new SlotGameV3Dialog(YYSGroupKRoomActivity.this.activityContext, result);
                        slotGameDialog.show();
                    }
                }

                @Override
                public void onError(Exception error) {

                }
            });

        }


        // Page index follows insertion order: 0 is management, 1 is the main room, 2 is messages.
        // setCurrentItem(1) below relies on this to open on the main page with one page on each
        // side.
        final List<View> viewList = new ArrayList<View>();
        final View view = View.inflate(this, R.layout.layout_kroom_management, null);

        final ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        View view2;
        // The radio station show type gets its own main layout. A null cached room info falls back
        // to the default layout. Every later findViewIn on view2 expects the ids to exist in
        // whichever layout was chosen.
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
            view2 = View.inflate(this, R.layout.layout_kroom_main7, null);
        } else {
            view2 = View.inflate(this, R.layout.layout_kroom_main, null);
        }

        View view3 = View.inflate(this, R.layout.layout_kroom_message, null);

        // Exactly two combo views, combo_view_1 then combo_view_2, are handed to the shared
        // GiftComboUtils instance. That instance is replaced on each call, so the last room to
        // call this owns it.
        ArrayList<GiftComboView> combo_view = new ArrayList<>();
        GiftComboView comboView = (GiftComboView) findViewIn(view2, R.id.combo_view_1);
        combo_view.add(comboView);
        GiftComboView comboView2 = (GiftComboView) findViewIn(view2, R.id.combo_view_2);
        combo_view.add(comboView2);
        GiftComboUtils.Companion.getInstance().setComboViews(combo_view);


        viewList.add(view);
        viewList.add(view2);

        viewList.add(view3);

        // The adapter must be set before setCurrentItem, or there are no pages to select.
        final ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        this.pager.setAdapter(adapter);
        this.pager.setOnPageChangeListener(new MyOnPageChangeListener());
        this.pager.setCurrentItem(1);
        this.pager.setScanScroll(true);


        this.leftRecyclerView = (RecyclerView) findViewIn(view3, R.id.leftRecyclerView);
        this.chatRecyclerView = (RecyclerView) findViewIn(view3, R.id.chatRecyclerView);
        this.chatMessageList = (RecyclerView) findViewIn(view3, R.id.giftRecyclerView);
        this.modeRadioGroup = (RadioGroup) findViewIn(view3, R.id.rg_top_msg);
        this.chatMsgRadio = (RadioButton) findViewIn(view3, R.id.rb_msg_chat);
        this.giftMsgRadio = (RadioButton) findViewIn(view3, R.id.rb_msg_gift);
        this.actionButton = (Button) findViewIn(view3, R.id.bt_editMsg);
        this.decorImage = (ImageView) findViewIn(view2, R.id.niudanEnterBtn);

        this.noticeTopButton = (LinearLayout) findViewIn(view2, R.id.noticeTopBtn);
        this.vipUpLayout = (RelativeLayout) findViewIn(view2, R.id.ll_room_vip_up);
        this.vipUpHeadImage = (ImageView) findViewIn(view2, R.id.iv_vip_up_head);
        this.vipCurImage = (ImageView) findViewIn(view2, R.id.iv_vip_curimg);
        this.announcementView = (EmojiTextView) findViewIn(view2, R.id.tv_vip_up_name);
        this.secondFrame = (FrameLayout) findViewIn(view2, R.id.flay_second);
        this.controlRippleLayout = (ControlRippleLayout) findViewIn(view2, R.id.control_img);
        this.flInviteUser = (FrameLayout) findViewIn(view2, R.id.inviteUserFl);
        this.listRecyclerView = (RecyclerView) findViewIn(view2, R.id.msgRecyclerView);
        // If this lookup throws, the field stays null and the null check below skips all family
        // room setup.
        try {
            this.familyRoomLayout = (LinearLayout) findViewIn(view2, R.id.ll_family_room);
        } catch (Exception e) {
        }

        // Only type 1 rooms get a click listener on the family room entry.
        if (this.familyRoomLayout != null) {
            if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() == 1) {
                this.familyRoomLayout.setVisibility(View.GONE);
                this.familyRoomLayout.setOnClickListener(this);
            } else {
                this.familyRoomLayout.setVisibility(View.GONE);
            }

            if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
                this.familyRoomLayout.setVisibility(View.GONE);
            }


        }

        // If this lookup throws, callUpHornImage stays null and is passed as null to setHideView
        // further down.
        try {
            this.callUpHornImage = (ImageView) findViewIn(view2, R.id.iv_call_up_horn);
            this.callUpHornImage.setOnClickListener(this);
        } catch (Exception e) {
        }


        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() == 1) {
            this.hasBanner = false;
        } else {
            this.hasBanner = false;
        }


        this.contributeView = findViewIn(view2, R.id.tv_gongxian);
        this.contributeView.setBackgroundResource(R.drawable.bg_room_top_room_buttons);
        this.nameText = (TextView) findViewIn(view2, R.id.tv_unreadMsgNum);
        this.bottomBar = (LinearLayout) findViewIn(view2, R.id.ibt_liaotian);
        this.giftButton = (ImageButton) findViewIn(view2, R.id.ibt_liwu);
        this.giftButton.setBackgroundResource(R.drawable.bottom_icons_send_gift_new_icon);
        this.gxNumText = (TextView) findViewIn(view2, R.id.tv_gxNum);
        this.micButton = (ImageButton) findViewIn(view2, R.id.ibt_mic);
        this.newUserRewardEnter = (FrameLayout) findViewIn(view2, R.id.newUserRewardEnter);
        this.claimText = (TextView) findViewIn(view2, R.id.newUserLimit);

        // A closed mic in the cache shows the closed-mic icon and sets micEnabled to true. The
        // open mic icon goes with false. The state is read from the cache so it carries over
        // between entries into the room.
        if (Sheng.getRoomTempCache().isMicClosed()) {
            this.micButton.setBackgroundResource(R.drawable.groom_closemic);
            this.micEnabled = true;
        } else {
            this.micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            this.micEnabled = false;
        }


        // The paused state is read from the room cache, not reset, so re-entering keeps it.
        this.isPaused = Sheng.getRoomTempCache().isPaused();
        this.backButton = (ImageButton) findViewIn(view2, R.id.ibt_mute);
        this.backButton.setTag(true);
        this.hiMsgButton = (ImageButton) findViewIn(view2, R.id.ibt_hiMsg);
        this.hiNewMsgImage = (ImageView) findViewIn(view2, R.id.iv_hi_newMsg);
        this.headNewMsgImage = (ImageView) findViewIn(view2, R.id.iv_head_newMsg);

        this.emojiButton = (ImageButton) findViewIn(view2, R.id.ibt_more);
        this.backButton2 = (ImageButton) findViewIn(view2, R.id.ibt_game);
        this.toutiaoMsgRecyclerView = (RecyclerView) findViewIn(view2, R.id.toutiaoMsgRv);

        this.memberRecyclerView = (RecyclerView) findViewIn(view2, R.id.newUserRv);
        this.labelTextView = (TextView) findViewIn(view2, R.id.msgAll);
        this.labelTextView.setOnClickListener(this);
        this.countText = (TextView) findViewIn(view2, R.id.msgToutiao);
        this.micStatusText = (TextView) findViewIn(view2, R.id.newUserTab);
        this.countText.setOnClickListener(this);
        this.micStatusText.setOnClickListener(this);
        this.bannerRoot = (RelativeLayout) findViewIn(view2, R.id.toutiaoMsgRl);
        this.bannerRoot.setVisibility(View.GONE);
        this.avatarImage2 = (CircleImageView) findViewIn(view2, R.id.toutiaoUserIv);
        this.nickNameText = (TextView) findViewIn(view2, R.id.touTioaNickName);
        this.touTiaoContentText = (TextView) findViewIn(view2, R.id.TouTiaoContentTv);
        this.coinText = (TextView) findViewIn(view2, R.id.touTiaoPrice);
        this.expressionButton = (ImageButton) findViewIn(view2, R.id.ibt_expression);
        this.expressionButton.setVisibility(View.VISIBLE);
        this.fragRequestMaixu = findViewIn(view2, R.id.fra_request_maixu);
        this.requestMaixuButton = (TextView) findViewIn(view2, R.id.ibt_request_maixu);

        this.controlRippleLayout.setVisibility(View.VISIBLE);
        this.roomTagText = (TextView) findViewIn(view2, R.id.tv_room_tag);
        this.topicText = (TextView) findViewIn(view2, R.id.tv_topic);
        this.topicLayout = (LinearLayout) findViewIn(view2, R.id.llay_topic);
        this.topicLayout.setVisibility(View.GONE);
        this.afficheAdminIcon = (ImageView) findViewIn(view2, R.id.iv_edt_topic);

        this.dragPager = (DragTopPagerView) findViewIn(view2, R.id.fl_drag_viewPager);

        this.headerLayout = (RelativeLayout) findViewIn(view2, R.id.rl_ripple);
        this.hostRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_1);

        this.rippleLayoutA = (RippleViewLayout) findViewIn(view2, R.id.sit_2);
        this.bottomRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_3);

        this.rippleLayoutC = (RippleViewLayout) findViewIn(view2, R.id.sit_4);
        this.bannerRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_5);
        this.rippleLayoutF = (RippleViewLayout) findViewIn(view2, R.id.sit_6);
        this.rippleLayoutG = (RippleViewLayout) findViewIn(view2, R.id.sit_7);
        this.ownerRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_8);


        // Mic phone ids follow the layout ids: sit_1 gets 1 through sit_8 gets 8. Keep them in
        // step with the rippleLayouts array built below.
        this.hostRippleLayout.setMicPhoneId(1);
        this.rippleLayoutA.setMicPhoneId(2);
        this.bottomRippleLayout.setMicPhoneId(3);
        this.rippleLayoutC.setMicPhoneId(4);
        this.bannerRippleLayout.setMicPhoneId(5);
        this.rippleLayoutF.setMicPhoneId(6);
        this.rippleLayoutG.setMicPhoneId(7);
        this.ownerRippleLayout.setMicPhoneId(8);

        // Room tag id 2 marks only seat 8 as the music seat.
        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getRoomTagId() == 2) {
            this.ownerRippleLayout.setIsMusicTag(true);
        }

        // Radio station rooms of type 0 hide the seat header and the mic-queue request entry;
        // other types show both. Guardian types are set for seats 2 to 5 only.
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())
                && this.headerLayout != null) {

            if (chatRoomInfoDomain.getType() == 0) {
                this.headerLayout.setVisibility(View.GONE);
                this.fragRequestMaixu.setVisibility(View.GONE);
            } else {
                this.headerLayout.setVisibility(View.VISIBLE);
                this.fragRequestMaixu.setVisibility(View.VISIBLE);
            }

            this.rippleLayoutA.setGuardianType(3);
            this.bottomRippleLayout.setGuardianType(2);
            this.rippleLayoutC.setGuardianType(1);
            this.bannerRippleLayout.setGuardianType(1);
        }

        // The array order is the seat order: index i holds the seat whose mic phone id is i + 1,
        // so rippleLayouts[0] is seat 1 and rippleLayouts[7] is seat 8. The presenter receives
        // this array in bindViews, so reordering it changes which view each index addresses.
        this.rippleLayouts = new RippleViewLayout[]{this.hostRippleLayout, this.rippleLayoutA, this.bottomRippleLayout,
                this.rippleLayoutC, this.bannerRippleLayout,
                this.rippleLayoutF, this.rippleLayoutG, this.ownerRippleLayout};

        this.starBannerView = (StarBannerView) findViewIn(view2, R.id.star_banner);

        this.indicatorLayout = (LinearLayout) findViewIn(view2, R.id.ll_share_song);
        this.bottomLayout = (RelativeLayout) findViewIn(view2, R.id.rl_share_song);
        this.fallingView = (FallingView) findViewIn(view2, R.id.fallingView);

        this.backgroundImage = (ImageView) findViewIn(view2, R.id.iv_store_mounts_show_mounts);
        this.inRoomLayout = (FrameLayout) findViewIn(view2, R.id.ll_inRoom);
        this.emojiTextView = (EmojiTextView) findViewIn(view2, R.id.tv_inRoomName);
        this.emojiTextView.getPaint().setFakeBoldText(true);
        this.inRoomText = (TextView) findViewIn(view2, R.id.tv_inRoom_text);
        this.avatarView2 = (CircleImageView) findViewIn(view2, R.id.iv_inRoomVip);
        this.vipEnterBg = (ImageView) findViewIn(view2, R.id.vipEnterBg);
        this.yellowInRoomVipFrame = (FrameLayout) findViewIn(view2, R.id.fl_inRoomVip_yellow);
        this.yellowInRoomHead = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_head);
        this.hostIconView = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_vip);
        this.yellowVestImage = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_vest);
        this.yellowInRoomNameText = (EmojiTextView) findViewIn(view2, R.id.tv_inRoomName_yellow);

        this.giftSvgaView = (SVGAImageView) findViewIn(view2, R.id.svga_image_view);
        this.svgaVipImageView = (SVGAImageView) findViewIn(view2, R.id.svga_image_vip);
        this.carSvgaView = (SVGAImageView) findViewIn(view2, R.id.svga_car);

        this.roomIconView = (ImageView) findViewIn(view2, R.id.llay_move_view_lots);

        this.highVipBgRoomLayout = (RelativeLayout) findViewIn(view2, R.id.rl_high_vip_bg_room);
        this.highVipBgRoomImage = (ImageView) findViewIn(view2, R.id.iv_high_vip_bg_room);
        this.leftHighVipBgImage = (ImageView) findViewIn(view2, R.id.iv_left_high_vip_bg_room);
        this.rightHighVipBgImage = (ImageView) findViewIn(view2, R.id.iv_right_high_vip_bg_room);
        this.giftLinearLayout = (LinearLayout) findViewIn(view2, R.id.ll_high_vip_text_room);
        this.bottomImage = (ImageView) findViewIn(view2, R.id.iv_high_vip_text_room);
        this.highVipNickText = (TextView) findViewIn(view2, R.id.tv_nick_high_vip_text_room);
        this.controlPanel = (RelativeLayout) findViewIn(view2, R.id.rl_room_anchor);
        this.guardImage = (ImageView) findViewIn(view2, R.id.iv_guard_kroom);

        this.fullServiceLayout = (RelativeLayout) findViewIn(view2, R.id.rl_full_service_hf);
        this.fullServiceTipsText = (TextView) findViewIn(view2, R.id.tv_full_service_hb_tips);

        // A failure while setting up the full-service tips is logged and does not stop the rest of
        // the setup.
        try {
            presenter.initFullServiceTips(fullServiceLayout, fullServiceTipsText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.familyActionView.setOnClickListener(this);
        this.anchorLayout.setOnClickListener(this);
        this.ivRoomCover.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.backButton2.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.hiMsgButton.setOnClickListener(this);
        this.newUserRewardEnter.setOnClickListener(this);
        this.expressionButton.setOnClickListener(this);
        this.bottomFrame.setOnClickListener(this);
        this.childRoomHint.setOnClickListener(this);
        // The host control layout uses its own listener, not this activity's onClick.
        this.controlRippleLayout.setOnClickListener(new HostControlClickListener());
        this.nameText.setOnClickListener(this);
        this.bottomBar.setOnClickListener(this);
        this.noticeTopButton.setOnClickListener(this);
        this.flInviteUser.setOnClickListener(this);
        this.giftButton.setOnClickListener(this);
        this.micButton.setOnClickListener(this);
        this.requestMaixuButton.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        this.bannerRoot.setOnClickListener(this);
        this.contributeView.setOnClickListener(this);
        this.topicLayout.setOnClickListener(this);
        // All eight seats share one listener instead of this activity's onClick.
        this.rippleLayoutA.setOnClickListener(this.micSeatClickListener);
        this.bottomRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutC.setOnClickListener(this.micSeatClickListener);
        this.bannerRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutF.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutG.setOnClickListener(this.micSeatClickListener);
        this.ownerRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.hostRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.indicatorLayout.setOnClickListener(this);
        this.decorImage.setOnClickListener(this);
        this.controlPanel.setOnClickListener(this);


        this.presenter.bindMsgViews(this.chatRecyclerView, this.chatMessageList, this.modeRadioGroup, this.chatMsgRadio, this.giftMsgRadio);
        // Java passes the current field values, so both bind calls must come after every lookup
        // above. Moving them earlier would hand the presenter null views.
        this.presenter.bindViews(this.listRecyclerView, this.leftRecyclerView, this.marqueeTextView, this.inRoomLayout, this.emojiTextView,
                this.avatarView2, this.vipEnterBg, this.controlRippleLayout, this.onlineCountView, this.gxNumText, this.rippleLayouts, fragRequestMaixu, requestMaixuButton, micButton, expressionButton, bottomLayout, yellowInRoomVipFrame,
                yellowInRoomHead, hostIconView, yellowVestImage, yellowInRoomNameText, vipUpLayout, vipUpHeadImage, vipCurImage, announcementView, giftSvgaView, dragPager, roomIconView, highVipBgRoomLayout, highVipBgRoomImage,
                leftHighVipBgImage, rightHighVipBgImage, giftLinearLayout, bottomImage, highVipNickText, guardImage, svgaVipImageView, arrowIcon);


        // callUpHornImage can still be null here if its lookup failed above.
        this.presenter.setHideView(this.callUpHornImage, this.hasBanner);

        // The cast requires the loaded drawable to be a WebpDrawable; any other type throws
        // ClassCastException inside the callback. A loop count of -1 repeats the animation
        // forever. Load errors are ignored and leave the image unset.
        ImageLoader.getInstance().loadDrawable(this.activityContext, R.drawable.icon_room_new_msg, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onDrawableReady(Drawable drawable) {
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                webpDrawable.setLoopCount(-1);
                YYSGroupKRoomActivity.this.hiNewMsgImage.setImageDrawable(webpDrawable);
                webpDrawable.start();
                if (YYSGroupKRoomActivity.this.getUnreadMessageCount() > 0) {
                    YYSGroupKRoomActivity.this.hiNewMsgImage.setVisibility(View.GONE);
                } else {
                    YYSGroupKRoomActivity.this.hiNewMsgImage.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onStart() {

            }
        });



        // This dereferences presenter.roomInfo without a null check, so room info must be set by
        // this point. The invite entry shows only in type 1 rooms for adminType 1 or higher;
        // adminType 0 hides it.
        if (this.presenter.roomInfo.getType() == 1 && this.presenter.roomInfo.getAdminType() >= 1) {
            this.flInviteUser.setVisibility(View.VISIBLE);
        } else {
            this.flInviteUser.setVisibility(View.GONE);
        }

        // Tab 0 is selected first, before the new-user and make-friend lists are filled.
        switchTab(0);

        initMengxinList();

        // The family tab shows only when the current user's join-family flag is exactly 1.
        if (Sheng.getInstance().getCurrentUser().getIsJoinFamily() == 1) {
            this.micStatusText.setVisibility(View.VISIBLE);
        } else {
            this.micStatusText.setVisibility(View.GONE);
        }

        initMakeFriendList();

        loadBroadcastMessages();

        // The game entry image is always loaded, but it is shown only while the quanquan switch is
        // on.
        ImageLoader.getInstance().loadResourceWithError(this.activityContext, R.drawable.new_game_enter, 0, this.decorImage);

        if (AppConfig.isQuanquanSwitchState()) {
            this.decorImage.setVisibility(View.VISIBLE);
        } else {
            this.decorImage.setVisibility(View.GONE);
        }
    }

}
