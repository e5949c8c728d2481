/*
 * Shows the profile card of a chat-room user picked from a mic seat, and gives room managers
 * actions on that user. The constructor inflates the layout and routes the clickable views to
 * onClick; bindMicUser must then set the target, choose which manager buttons appear and start the
 * profile, mute-state and follow-state requests, and show adds the family, gift-wall and, for some
 * viewers, greeting requests. Each request callback writes straight into the views. onClick
 * dispatches on view id, and most branches dismiss the dialog before handing work to the
 * presenter, a room API call or another activity.
 */
package com.alvorix.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSFansTeamZoneActivity;
import com.alvorix.activity.YYSMyBadgeInfoActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSVipCenter2Activity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GreetDomain;
import com.alvorix.domain.HonorPavilionGiftDomain;
import com.alvorix.domain.HonorPavilionGiftInfoDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeaderWidget;

import app.api2.ApiConfig;
import app.callback.DataCallback;
import app.callback.VoidCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.GiftApi;
import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 麦上用户详细信息
 */
public class MicUserInfoDialog extends AdaptiveDialog implements View.OnClickListener {

	public ImageView userIcon,officialIcon;
	public TextView nameText;
	private TextView signText,idText,addMicText,zoneText;
	public ImageView idAuthIcon,vipIcon,charmIcon;
	public AgeGenderView ageGenderView;
	/**
	 * Room presenter that owns seats, member management and room chat; most actions in onClick
	 * delegate to it, and updateRoomData can swap it for a newer one.
	 */
	public GroupKRoomPresenter presenter;


	private Context ownerContext;
	/**
	 * Greeting text and its show flag, both filled by loadGreet; a non-empty greetText is what
	 * lets the hello row actually send anything.
	 */
	private String greetText;
	private int showFlag;
	private GoodIdView goodNumberView;
	public UserHeaderWidget blackButton,muteButton,offSaidButton,kickRoomButton,kickMicButton;
	private UserHeaderWidget clearHeartButton;
	/**
	 * Seat list used by every seat lookup in this class; each lookup scans it in order and takes
	 * the first entry whose ssId or mic id matches.
	 */
	public List<ChatRoomMicPhoneDomain> micList;
	public TextView reportText;
	private TextView clickHimView;
	public ImageView anchorHeadIcon;
	public ChatRoomInfoDomain roomInfo;
	private LinearLayout sendCardLayout,giftWallLayout;
	private RoundImageView familyIcon;
	private TextView familyNameText,familyIdText;
	private LinearLayout familyLayout;
	private TextView giftWallText;
	private RecyclerView giftWallRecycler;
	/**
	 * Adapter for the horizontal gift-wall strip, created in initGiftAdapter and refilled by
	 * loadGiftWallProgress with at most five entries.
	 */
	private EasyRecyclerAdapter<HonorPavilionGiftInfoDomain> giftAdapter=null;
	private List<HonorPavilionGiftInfoDomain> giftList = new ArrayList<>();
	private MyFlowLayout actionFlowLayout;
	private View lineView;
	/**
	 * Layout params of headBgLayout, captured once in initView and mutated in loadTargetUser to
	 * resize the header background by VIP level before being reapplied.
	 */
	private FrameLayout.LayoutParams params;
	private RelativeLayout helloLayout;
	private ImageView headBgImage;
	private FrameLayout headBgLayout;
	public FrameLayout offMicLayout,kickRoomLayout;
	
	/**
	 * Callers pass the room, the current seat list and the presenter; bindMicUser has to follow
	 * before show so the target ids used by the requests are set.
	 */
	public MicUserInfoDialog(Context context,ChatRoomInfoDomain roomInfo,List<ChatRoomMicPhoneDomain> micList,GroupKRoomPresenter presenter) {
		super(context, R.style.send_gift_dialog);
		// roomInfo has to be assigned before initView runs, because initView reads its admin type
		// to decide whether the mute-speech and send-card controls start visible.
		this.ownerContext=context;
		this.roomInfo = roomInfo;
		this.micList = micList;
		this.presenter = presenter;

		initView();
		setClick();
	}

	private void initView() {
		setContentView(R.layout.alert_headmsg_dialog2);
		setCanceledOnTouchOutside(true);
		setGravity2(0);
		setWidthDp(-1.0F);
		setHeightDp(-2.0F);
		applyWindowParams();

		familyIcon=(RoundImageView)findView(R.id.familyIcon);
		familyNameText=(TextView)findView(R.id.familyName);
		familyIdText=(TextView)findView(R.id.familyId);
		familyLayout=(LinearLayout)findView(R.id.familyLl);
		giftWallText = (TextView) findView(R.id.tv_gift_wall);
		// The logged-in user is cached once here; the VIP, charm and greet-stage checks read this
		// copy, while buildCurrentUserMap, sendGreetMessage and getLoginKey fetch the user again
		// each time.
		currentUser = Sheng.getInstance().getCurrentUser();
		goodNumberView = (GoodIdView) findView(R.id.tv_good_number_my);

		idText=(TextView) findViewById(R.id.tv_id);
		signText=(TextView) findViewById(R.id.tv_sign);
		sendCardLayout=(LinearLayout)findViewById(R.id.ll_send_card);
		officialIcon=(ImageView)findViewById(R.id.officalUserIcon);
		userIcon=(ImageView)findViewById(R.id.user_icon);
		nameText=(TextView)findViewById(R.id.name);
		idAuthIcon=(ImageView)findViewById(R.id.iv_renzheng);
		vipIcon=(ImageView)findViewById(R.id.viplevel);
		charmIcon=(ImageView)findViewById(R.id.charm_level_iv);
		ageGenderView=(AgeGenderView)findViewById(R.id.view_age);
		addMicText=(TextView)findViewById(R.id.im_msg_jiaguanbi);
		offMicLayout=(FrameLayout)findViewById(R.id.off_mic_layout);
		kickRoomLayout=(FrameLayout)findViewById(R.id.kick_room_layout);
		blackButton=(UserHeaderWidget)findViewById(R.id.black_layout);
		// Labels and backgrounds set in initView are defaults; bindMicUser rewrites the mute label
		// and the visibility of most manager buttons for each target.
		blackButton.setText("拉黑");
		blackButton.setBackgroundResource(R.drawable.room_black_user);
		zoneText=(TextView)findViewById(R.id.tv_zone);
		
		muteButton=(UserHeaderWidget)findViewById(R.id.mute);
		muteButton.setBackgroundResource(R.drawable.muteicon);
		muteButton.setText("静音");
		muteButton.setVisibility(View.VISIBLE);

		kickMicButton=(UserHeaderWidget)findViewById(R.id.kickMic);
		kickMicButton.setBackgroundResource(R.drawable.offmic);
		kickMicButton.setText("抱下麦");
		kickMicButton.setVisibility(View.VISIBLE);
		offMicLayout.setVisibility(View.GONE);

		offSaidButton=(UserHeaderWidget)findViewById(R.id.offSaid);
		offSaidButton.setBackgroundResource(R.drawable.offsaid_icon);
		offSaidButton.setText("禁言");
		// Mute-speech and send-card start visible only for viewers whose admin type is 1 or
		// higher, and the send card also needs the room cache's sendCardEnabled flag. bindMicUser
		// later recomputes offSaidButton, but sendCardLayout keeps the state chosen here.
		if (roomInfo != null && roomInfo.getAdminType() >= 1) {
			offSaidButton.setVisibility(View.VISIBLE);
			if (sendCardLayout != null && Sheng.getRoomTempCache().sendCardEnabled) {
				sendCardLayout.setVisibility(View.VISIBLE);
			} else {
				sendCardLayout.setVisibility(View.GONE);
			}
		} else {
			offSaidButton.setVisibility(View.GONE);
			sendCardLayout.setVisibility(View.GONE);
		}
		// Kick-room, off-mic and block controls start hidden; bindMicUser reveals them only when
		// the presenter's room reports an admin type above 0.
		kickRoomButton=(UserHeaderWidget)findViewById(R.id.kickRoom);
		kickRoomButton.setBackgroundResource(R.drawable.kickroom);
		kickRoomButton.setText("请出房间");
		kickRoomButton.setVisibility(View.GONE);
		kickRoomLayout.setVisibility(View.GONE);
		blackButton.setVisibility(View.GONE);
		clearHeartButton=(UserHeaderWidget)findViewById(R.id.uhw_heart_room);
		clearHeartButton.setBackgroundResource(R.drawable.clear_heart_beat_bg);
		clearHeartButton.setText("清空心动值");
		clearHeartButton.setVisibility(View.VISIBLE);
		
		// Starts with the add-follow text; the follow-state callback in bindMicUser replaces it
		// and attaches the click listener only afterwards.
		focusText=(TextView)findViewById(R.id.tv_focus);
		focusText.setText(R.string.new_room_on_mic_user_info_add_focus);
		focusText.setVisibility(View.VISIBLE);

		clickHimView=(TextView) findViewById(R.id.click_him);
		reportText=(TextView)findViewById(R.id.iv_jubao);

		anchorHeadIcon=(ImageView)findViewById(R.id.iv_anchor_head_msg_dialog);

		giftWallLayout=findViewById(R.id.ll_gift_wall);
		giftWallRecycler=findViewById(R.id.rv_gift_wall);
		headBgImage = findViewById(R.id.im_head_bg);
		headBgLayout = findViewById(R.id.rl_head_bg);
		lineView = findViewById(R.id.view_line);
		actionFlowLayout = findViewById(R.id.filed_field_1);//控制是否显示行为布局
		helloLayout = findViewById(R.id.rl_hello);
		// Kept so loadTargetUser can change the header height without looking up the layout params
		// again.
		params = ((FrameLayout.LayoutParams) headBgLayout.getLayoutParams());
		// Must run after giftWallRecycler is found above, since the adapter and layout manager are
		// attached to it.
		initGiftAdapter();
	}

	private void sendAvatarBox(long userSsId, String userNickName) {
	}

	/**
	 * 获取公会信息
	 */
	private void loadFamilyInfo() {
		// Keyed by targetSsId, which only bindMicUser sets; if show runs before bindMicUser the
		// request is sent with 0. The family row appears only for a positive family id, a null
		// result or an id of 0 or less hides it, and an error leaves it unchanged.
		ChatRoomApiImpl.getInstance().requestFamilyInfo2(targetSsId, new DataCallback<UserFamilyInfoEntity>(){

			@Override
			public void onError(Exception e) {
			}

			@Override
			public void onSuccess(UserFamilyInfoEntity result) {
				if(result!=null){
					if(result.getFamilyId()>0){
						familyLayout.setVisibility(View.VISIBLE);
						ImageLoader.getInstance().loadSizedWithPlaceholder(context, 60,60, result.getFamilyIcon(), 0, familyIcon);
						familyNameText.setText(result.getFamilyName());
						familyIdText.setText("公会ID:"+result.getFamilyId());
					}else{
						familyLayout.setVisibility(View.GONE);
					}
				}else{
					familyLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 *mute    静音
	 *kickMic 抱下麦
	 *offSaid 禁言
	 *kickRoom 请出房间
	 */
	private void setClick() {
		// Routes the clicks of these views to this dialog's single onClick, which tells them apart
		// by id, so a new control needs both a registration here and a case there.
		reportText.setOnClickListener(this);
		addMicText.setOnClickListener(this);
		zoneText.setOnClickListener(this);
		clickHimView.setOnClickListener(this);
		muteButton.setOnClickListener(this);
		kickMicButton.setOnClickListener(this);
		offSaidButton.setOnClickListener(this);
		kickRoomButton.setOnClickListener(this);
		userIcon.setOnClickListener(this);
		giftWallLayout.setOnClickListener(this);
		clearHeartButton.setOnClickListener(this);
		charmIcon.setOnClickListener(this);
		vipIcon.setOnClickListener(this);
		helloLayout.setOnClickListener(this);
		offMicLayout.setOnClickListener(this);
		kickRoomLayout.setOnClickListener(this);
		blackButton.setOnClickListener(this);
		findViewById(R.id.iv_fans_team_head_msg_dialog).setOnClickListener(this);
		findViewById(R.id.badge_layout).setOnClickListener(this);
		findViewById(R.id.tv_select_xindong).setOnClickListener(this);
		if(sendCardLayout!=null)
			sendCardLayout.setOnClickListener(this);
	}

	/**
	 * 显示礼物墙点亮进度
	 */
	private void loadGiftWallProgress(){
		// Fetches the target's honor gifts, shows the completed/total count and hands the strip at
		// most five entries, lit ones first.
		GiftApi.getInstance().loadHonorGift(targetSsId, new DataCallback<HonorPavilionGiftDomain>(){
			@SuppressLint("SetTextI18n")
			@Override
			public void onSuccess(HonorPavilionGiftDomain result) {
				giftWallText.setText(getString2(R.string.text_have_light)+result.getCompleted()+"/"+result.getTotal());
				List<HonorPavilionGiftInfoDomain> sortedList=new ArrayList<>();
				// Lit gifts get weights counting down from 20000 (first lit gets 20000, second
				// 19999) and unlit ones get size minus index; with six gifts where only index 2 is
				// lit, weights are 6, 5, 20000, 3, 2, 1, so after sorting the lit gift leads and
				// the rest keep their original order.
				for (int i = 0, n=10000; i < result.getGiftList().size(); i++) {
					HonorPavilionGiftInfoDomain giftInfo = result.getGiftList().get(i);
					if(giftInfo.isCompleted()){
						giftInfo.setWeightOrder(n+10000);
						n--;
					}else{
						giftInfo.setWeightOrder(result.getGiftList().size()-i);
					}
					sortedList.add(giftInfo);
				}
				// Sorts in descending weight; the subtraction cannot overflow because the weights
				// stay between 1 and 20000.
				Collections.sort(sortedList, new Comparator<HonorPavilionGiftInfoDomain>() {
					@Override
					public int compare(HonorPavilionGiftInfoDomain lhs, HonorPavilionGiftInfoDomain rhs) {
						return rhs.getWeightOrder() - lhs.getWeightOrder();
					}
				});
				// Lists shorter than five are shown whole; for five or more only the first five
				// sorted entries reach the adapter.
				if(result.getGiftList().size()>=5){
					sortedList=sortedList.subList(0, 5);
				}
				giftAdapter.setData(sortedList);
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	/**
	 * One-shot suppression of the clear-heart button: suppressHeartButton sets it false, and the
	 * next bindMicUser hides the button and resets it to true.
	 */
	private boolean heartAllowed = true;

	private boolean greetEnabled = false;
	public void disableGreet() {
		greetEnabled = false;
	}
	
	private String achievementCode;

	private UserDomain currentUser;
	/**
	 * Whether the target is muted in the room chat, set by refreshMuteState; the offSaid action
	 * sends 2 when true and 1 when false, and on success applies the opposite state locally.
	 */
	public boolean muted;

	private boolean pageFlag = false;
	private boolean vipBgFlag = false;

	/**
	 * 麦位0上用户的accId
	 */
	public String getCurRoomControlAccount() {
		// Matches on mic id 0, not on list position; when no seat has id 0 an empty string is
		// returned, which bindMicUser compares with the logged-in account to decide clear-heart
		// visibility.
		for (ChatRoomMicPhoneDomain mic : micList) {
			if (mic.getMicrophoneId() == 0) {
				return mic.getAccId();
			}
		}
		return "";
	}

	public void hideHelloLayout() {
		// The greeting row is hidden only after the request succeeds; on error it stays visible
		// and the greeting can be sent again.
		ChatRoomApiImpl.getInstance().requestRoomStringLong(targetSsId, new DataCallback<String>() {
			@Override
			public void onSuccess(String result) {
				helloLayout.setVisibility(View.GONE);
			}

			@Override
			public void onError(Exception e) {

			}
		});
	}

	public void suppressHeartButton(){
		heartAllowed =  false;
	}

	public UserDomain targetUser;
	public String profilePath;
	public String targetNickname;
	public void loadTargetUser(){
		// Clears the previous target first, so until the new profile arrives the click cases that
		// need targetUser return early instead of acting on the last user shown.
		targetUser = null;
		profilePath = "";
		targetNickname = "";
		anchorHeadIcon.setVisibility(View.GONE);

		// Loads the profile by micUser's ssId; a null result returns at once and leaves every view
		// as the previous bind left it.
		AppApiClient.getInstance().removeUserEntry(micUser.getSsId(), new DataCallback<UserDomain>() {
			@Override
			public void onSuccess(UserDomain result) {
				if(result==null){
					return;
				}
				targetUser = result;
				// A null nickname blanks the name view but keeps targetNickname as the empty
				// string set above.
				if (result.getNickname() != null) {
					nameText.setText(result.getNickname());
					targetNickname = result.getNickname();
				} else {
					nameText.setText("");
				}
				// A cute number of 1 shows the username in the special id view and hides the plain
				// one; any other value shows "ID:" plus the username instead.
				if (result.getCuteNumber() == 1){
					goodNumberView.setVisibility(View.VISIBLE);
					idText.setVisibility(View.GONE);
					goodNumberView.setText(result.getUsername());
				}else {
					goodNumberView.setVisibility(View.GONE);
					idText.setVisibility(View.VISIBLE);
					idText.setText("ID:" + result.getUsername());
				}
				signText.setText(result.getInfo());

				// Header height grows 30dp per VIP value from 30 (85dp) to 34 (205dp); 35 keeps
				// 205dp with its own drawables, and any other value collapses the header to height
				// 0 with the ordinary shape.
				if (result.getVip() == 30) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,85.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.king_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.king_vip_bg));
				} else if (result.getVip() == 31) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,115.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.prince_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.prince_vip_bg));
				} else if (result.getVip() == 32) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,145.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.great_emperor_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.great_emperor_vip_bg));
				} else if (result.getVip() == 33) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,175.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.gold_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.god_vip_bg));
				} else if (result.getVip() == 34) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,205.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.dream_gold_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.dream_gold_vip_bg));
				} else if (result.getVip() == 35) {
					setVipBgVisible(true);
					params.height = DensityUtils.dip2px(ownerContext,205.0F);
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.monarch_view_shape));
					headBgImage.setImageDrawable(ownerContext.getResources().getDrawable(R.drawable.monarch_vip_bg));
				} else {
					setVipBgVisible(false);
					params.height = 0;
					headBgLayout.setBackground(ownerContext.getResources().getDrawable(R.drawable.ordinary_view_shape));
				}
				// Reapplies the mutated params so the new height takes effect; changing
				// params.height alone does not relayout the view.
				headBgLayout.setLayoutParams(params);

				// Sets a local image first, so the view has content while the remote VIP icon
				// loads or when no URL is given.
				vipIcon.setImageResource(R.drawable.wealth_grade_bg);

				// The VIP icon shows only when vipIsValid is 1, and its remote image is loaded
				// only for a non-empty URL.
				if(result.getVipIsValid()==1){
					vipIcon.setVisibility(View.VISIBLE);
					if(!TextUtils.isEmpty(result.getVipIcoUrl2())){
						ImageLoader.getInstance().loadPlaceholderImage(context, result.getVipIcoUrl2(), 0, vipIcon);
					}
				}else{
					vipIcon.setVisibility(View.GONE);
				}
				if(!TextUtils.isEmpty(result.getCharmTxtIconUrl())){
					charmIcon.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, result.getCharmTxtIconUrl(), 0, charmIcon);
				}else{
					charmIcon.setVisibility(View.GONE);
				}

				ageGenderView.setAgeAndGender(result.getAge(), result.getSex());

				profilePath = result.getProfilePath();
				// Requests a 65x65 variant of the profile image and draws it as a circle, falling
				// back to the default head drawable.
				String icon=YYSCOSClient.pullSizeImagePath(ownerContext, result.getProfilePath(), 65, 65);
				ImageLoader.getInstance().loadCircle(ownerContext, icon, R.drawable.head_default_man,userIcon);

				if(result.getIdAuthState() ==1){
					idAuthIcon.setVisibility(View.VISIBLE);
				}else{
					idAuthIcon.setVisibility(View.GONE);
				}
				if(result.getIsOfficalUser()==1){
					officialIcon.setVisibility(View.VISIBLE);
				}else{
					officialIcon.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Exception e) {

			}
		});
	}

	View.OnClickListener focusClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The tag holds the target ssId as a Long, set in the follow-state callback before
			// this listener is attached, so the unboxing cast always has a value.
			long targetId = (long) view.getTag();
			String action = ((TextView) view).getText().toString();

			// The action is chosen from the button's current text: the add-follow text follows the
			// user, the followed text unfollows, and any other text does nothing.
			if (action.equals(getString2(R.string.new_room_on_mic_user_info_add_focus))) {
				SocialApiImpl.getInstance().setUserFlag(targetId, new DataCallback<Long>() {
					@Override
					public void onSuccess(Long result) {
						// Result 1 switches the text and notifies the listener with true; -1 is
						// ignored silently; null or any other value shows the failure toast.
						if (result != null && result.intValue() == 1) {
							focusText.setText(ownerContext.getString(R.string.Concerned));
							if (followListener != null) {
								followListener.onFollowChanged(micUser.getAdminType(), true);
							}
						} else if (result == null || result.intValue() != -1) {
							showToastMessage(context.getString(R.string.FocusFailure) + "...");
						}
					}

					@Override
					public void onError(Exception e) {

					}
				});
			} else if (action.equals(ownerContext.getString(R.string.Concerned))) {
				// Unfollow path: only a result of 1 switches the text back and notifies the
				// listener with false; other results and errors are ignored.
				SocialApiImpl.getInstance().fetchUserInfo(targetId, new DataCallback<Long>() {
					@Override
					public void onSuccess(Long result) {
						if (result != null && result.intValue() == 1) {
							focusText.setText(R.string.new_room_on_mic_user_info_add_focus);
							if (followListener != null) {
								followListener.onFollowChanged(micUser.getAdminType(), false);
							}
						}
					}

					@Override
					public void onError(Exception e) {

					}
				});
			}

		}
	};

	/**
	 * Optional observer of follow changes; null means changes only update the button text.
	 */
	private FollowListener followListener = null;

	public void setOnFollowListener(FollowListener listener) {
		followListener = listener;
	}

	/**
	 * Receives micUser's admin type together with the new follow state.
	 */
	public interface FollowListener {
		public void onFollowChanged(int adminType, boolean followed);
	}

	public TextView focusText;
	
	public void setVipBgVisible(boolean isVisible){
		if(isVisible){
			headBgImage.setVisibility(View.GONE);
		}else{
			headBgImage.setVisibility(View.GONE);
		}
	}

	public void loadGreet(){
		// The greeting row shows only when the server's show flag is 1; show calls this only for
		// viewers whose user stage is 2.
		ChatRoomApiImpl.getInstance().requestGreet(targetSsId, new DataCallback<GreetDomain>() {
			@Override
			public void onSuccess(GreetDomain result) {
				greetText = result.getGreetText();
				showFlag = result.getShowFlag();
				if(showFlag==1){
					helloLayout.setVisibility(View.VISIBLE);
				}else{
					helloLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	public int getVoiceTypeBySsId(long ssId){
		// Returns -1 when the user holds no seat; otherwise scans the list a second time and
		// returns the voice type of the first entry with that ssId.
		int micId = getMicIdBySsId(ssId);
		if (micId >= 0){
			for (ChatRoomMicPhoneDomain mic : micList){
				if (ssId == mic.getSsId()){
					return mic.getVoiceType();
				}
			}
		}
		return  -1;
	}
	public int getMicIdBySsId(long ssId){
		// First matching seat wins; -1 means the ssId is on no seat in micList.
		for (ChatRoomMicPhoneDomain mic : micList){
			if (ssId == mic.getSsId()){
				return mic.getMicrophoneId();
			}
		}
		return  -1;
	}

	/**
	 * Builds the sender profile attached as remote extension to outgoing private messages, using
	 * the logged-in user fetched at call time.
	 */
	private Map<String, Object> buildCurrentUserMap(){
		UserDomain currentUser = Sheng.getInstance().getCurrentUser();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("nickName", currentUser.getNickname());
		map.put("ssId",currentUser.getSsId());
		map.put("userPrifileUrl",currentUser.getProfilePath());
		map.put("vip", currentUser.getVip());
		// VIP icon, family, daemon and medal fields are always sent as fixed empty or zero values,
		// whatever the user has.
		map.put("vipIcoUrl","");
		map.put("vipIcoUrl2", "");
		map.put("vip_valid", 0);
		map.put("familyid", "-1");
		map.put("familyname", "");
		map.put("daemonName", "");
		map.put("medalIcoUrl", "");
		// An empty bubbles value sends zero and empty bubble fields; otherwise the value goes
		// through Integer.parseInt, which throws NumberFormatException for non-numeric text.
		if(TextUtils.isEmpty(currentUser.getAirBubblesPast())){
			map.put("airBubblesPast",0);
			map.put("airBubbleUrl","");
			map.put("airBubblesColor","");
			map.put("airBubbleUrlLeftTop","");
			map.put("airBubbleUrlLeftBottom","");
			map.put("airBubbleUrlRightTop","");
			map.put("airBubbleUrlRightBottom","");
			map.put("airBubbleUrlLeftBottomBig","");
			map.put("airBubbleUrlRightBottomBig","");
		}else {
			map.put("airBubblesPast",Integer.parseInt(currentUser.getAirBubblesPast()));
			map.put("airBubbleUrl",currentUser.getAirBubbleUrl());
			map.put("airBubblesColor",currentUser.getAirBubblesColor());
			map.put("airBubbleUrlLeftTop",currentUser.getAirBubbleUrlLeftTop());
			map.put("airBubbleUrlLeftBottom",currentUser.getAirBubbleUrlLeftBottom());
			map.put("airBubbleUrlRightTop",currentUser.getAirBubbleUrlRightTop());
			map.put("airBubbleUrlRightBottom",currentUser.getAirBubbleUrlRightBottom());
			map.put("airBubbleUrlLeftBottomBig",currentUser.getAirBubbleUrlLeftBottomBig());
			map.put("airBubbleUrlRightBottomBig",currentUser.getAirBubbleUrlRightBottomBig());
		}
		return map;
	}

	public MuteUserInfoDomain micUser;
	private String accId;
	public long targetSsId;
	private String nickName;
	public String reportExtra;
	public void bindMicUser(MuteUserInfoDomain user, long targetSsId, String nickName, String roomId){
		// Stores the target for later clicks; reportExtra receives the room id and is handed to
		// the report dialog.
		micUser = user;
		this.accId = user.getAccId();
		this.reportExtra = roomId;
		this.nickName = nickName;
		this.targetSsId = targetSsId;
		// Overwrites the voice type with the one found in the seat list, so a user not on any seat
		// gets -1.
		micUser.setVoiceType(getVoiceTypeBySsId(micUser.getSsId()));
		// A voice type of 0 shows the unmute label and icon; -1 and every other value show the
		// mute label.
		if (micUser.getVoiceType() == 0){
			muteButton.setBackgroundResource(R.drawable.mute_icon);
			muteButton.setText("解除静音");
		} else {
			muteButton.setBackgroundResource(R.drawable.cancelmute);
			muteButton.setText("静音");
		}

		// All manager controls are hidden first so nothing from a previous target survives, then
		// revealed together only for a room admin type above 0.
		offMicLayout.setVisibility(View.GONE);
		kickRoomLayout.setVisibility(View.GONE);
		blackButton.setVisibility(View.GONE);
		muteButton.setVisibility(View.GONE);
		kickMicButton.setVisibility(View.GONE);
		offSaidButton.setVisibility(View.GONE);
		kickRoomButton.setVisibility(View.GONE);
		// Reads the presenter's room info, not the roomInfo field, so the admin check follows
		// whatever the presenter currently holds.
		if(presenter.getRoomInfo()!=null && presenter.getRoomInfo().getAdminType() > 0){
			offMicLayout.setVisibility(View.VISIBLE);
			kickRoomLayout.setVisibility(View.VISIBLE);
			blackButton.setVisibility(View.VISIBLE);
			muteButton.setVisibility(View.VISIBLE);
			kickMicButton.setVisibility(View.VISIBLE);
			offSaidButton.setVisibility(View.VISIBLE);
			kickRoomButton.setVisibility(View.VISIBLE);
			clearHeartButton.setVisibility(View.VISIBLE);
		}else{
			offMicLayout.setVisibility(View.GONE);
			kickRoomLayout.setVisibility(View.GONE);
			blackButton.setVisibility(View.GONE);
			muteButton.setVisibility(View.GONE);
			kickMicButton.setVisibility(View.GONE);
			offSaidButton.setVisibility(View.GONE);
			kickRoomButton.setVisibility(View.GONE);
			clearHeartButton.setVisibility(View.GONE);
		}

		// Profile, mute state and follow state are requested in parallel; each callback updates
		// only its own views.
		loadTargetUser();
		// The chat-room member account is built as "lp" followed by the ssId; the same prefix is
		// used for the push sessionId in sendGreetMessage.
		refreshMuteState("lp" + this.targetSsId);
		SocialApiImpl.getInstance().getFollowState(micUser.getSsId(), new DataCallback<Long>() {
			@Override
			public void onSuccess(Long result) {
				focusText.setTag(MicUserInfoDialog.this.micUser.getSsId());

				// Only a result of exactly 0 means not followed; null and any other value show the
				// followed text.
				if (result != null && result.intValue() == 0) {
					focusText.setText(R.string.new_room_on_mic_user_info_add_focus);
				} else {
					focusText.setText(ownerContext.getString(R.string.Concerned));
				}
				focusText.setOnClickListener(focusClickListener);
			}

			@Override
			public void onError(Exception e) {
			}
		});

		// Clear-heart is shown only to the user on seat 0, which overrides the admin-based
		// visibility chosen above; a pending suppressHeartButton hides it once and is then reset.
		if (!this.getCurRoomControlAccount().equals(AccountManager.getAccount())) {
			clearHeartButton.setVisibility(View.GONE);
		} else {
			if (!heartAllowed) {
				clearHeartButton.setVisibility(View.GONE);
				heartAllowed = true;
			} else {
				clearHeartButton.setVisibility(View.VISIBLE);
			}
		}

		// The action row and its divider are hidden only when all four of these buttons ended up
		// hidden.
		if (muteButton.getVisibility() == View.GONE &&
				kickMicButton.getVisibility() == View.GONE &&
				offSaidButton.getVisibility() == View.GONE &&
				clearHeartButton.getVisibility() == View.GONE){
			actionFlowLayout.setVisibility(View.GONE);//如果所有行为按钮都不显示则隐藏
			lineView.setVisibility(View.GONE);
		}else {
			actionFlowLayout.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 发送私信
	 */
	public void sendPrivateMsg(final IMMessage message, boolean asyncCommit) {
		// Attaches the sender profile map before sending so the receiving side can render the
		// sender.
		message.setRemoteExtension(buildCurrentUserMap());
		NIMClient.getService(MsgService.class).sendMessage(message, asyncCommit)
				.setCallback(new RequestCallback<Void>() {
					@Override
					public void onSuccess(Void param) {
						LogUtils.verbose("NIM", "私信发送成功");
					}

					@Override
					public void onFailed(int code) {
						LogUtils.verbose("NIM", "私信发送失败 code : " + code);
						// For failure code 7101 the code shows the blocked toast and rewrites the
						// local message status to success, then stores that status through the
						// message service.
						if (code == 7101) {
							showToastMessage("你已被对方拉黑");
							message.setStatus(MsgStatusEnum.success);
							NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
						}
					}

					@Override
					public void onException(Throwable exception) {
						LogUtils.verbose("NIM", "私信发送异常" + exception.getLocalizedMessage());
					}
				});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.mute: {
				// Mute hands the target's account, current voice type, seat id and the viewer's
				// login key to the member manager after closing the dialog.
				dismiss();
				presenter.memberManager.onRoomMemberActionChanged(presenter.chatRoomInfo, micUser.getAccId(), (int)micUser.getVoiceType(),
						getMicIdBySsId(micUser.getSsId()), getLoginKey());
				break;
			}
			case R.id.offSaid: {
				dismiss();
				// Sends 2 when the target is already muted and 1 when not; the local member state
				// is flipped only if the server answers true.
				ChatRoomApiImpl.getInstance().requestRoomStrBool(String.valueOf(micUser.getSsId()),
						String.valueOf(presenter.roomInfo.getCrId()), muted ? 2 : 1, new DataCallback<Boolean>() {
					@Override
					public void onSuccess(Boolean result) {
						if (result){
							presenter.messagePresenter.setMemberMuted(presenter.chatRoomInfo.getRoomId(), micUser.getAccId(), !muted);
						}
					}

					@Override
					public void onError(Exception e) {

					}
				});

				break;
			}
			
			case R.id.click_him: {
				dismiss();
				// Opens the room chat input addressed to the target's nickname.
				presenter.showChatInput(nickName, 2, null, false, false, false, false, null);
				break;
			}

			case R.id.uhw_hug_room:{//搜房间进行抱人逻辑
				dismiss();
				// The guard runs after dismiss, so a missing room, account or member manager just
				// closes the dialog.
				if (presenter.chatRoomInfo == null || TextUtils.isEmpty(micUser.getAccId()) || presenter.memberManager == null) {
					return;
				}
				SearchFamilyRoomDialog searchDialog =
						new SearchFamilyRoomDialog((Activity) ownerContext,
								presenter.chatRoomInfo,
								micUser.getAccId(),
								Sheng.getInstance().getCurrentUser().getNickname(),
								presenter.memberManager);
				searchDialog.show();
				searchDialog.loadRooms("",0);
				break;
			}
			
			case R.id.viplevel: {
				// Opens the VIP center with the viewer's own user object, not the target's.
				Intent intent = new Intent(ownerContext, YYSVipCenter2Activity.class);
				intent.putExtra("user_info",currentUser);
				ownerContext.startActivity(intent);
				break;
			}
			
			case R.id.rl_hello: {
				// With a greeting loaded, posts "@nickname  greeting" in the room chat, sends the
				// same greeting as a private message and hides the row; the dialog closes either
				// way.
				if (!TextUtils.isEmpty(greetText)) {
					presenter.messagePresenter.sendChatText("@" + nickName + "  " + greetText);
					sendGreetMessage(greetText);
					hideHelloLayout();
				}
				dismiss();
				break;
			}
			case R.id.ll_jinyanLevel: {
				Intent intent = new Intent(ownerContext, YYSWebViewActivity.class);
				intent.putExtra("weburltag", ResourceUrls.gameExplainUrl);
				ownerContext.startActivity(intent);
				break;
			}
			case R.id.charm_level_iv: {
				Intent intent = new Intent(ownerContext, YYSWebViewActivity.class);
				// Appends the viewer's login key to the charm rating page URL.
				intent.putExtra("weburltag", ResourceUrls.glamourRatingUrl + currentUser.getLoginKey());
				ownerContext.startActivity(intent);
				break;
			}
			
			case R.id.kick_room_layout:
			case R.id.kickRoom:{//请出房间
				dismiss();
				// Both kick-room entries pass the target's ssId, the fixed value 300L, the account
				// and the seat id to the presenter.
				presenter.kickMicUser(micUser.getSsId(),300L,micUser.getAccId(),
						getMicIdBySsId(micUser.getSsId()));
				break;
			}
			case R.id.kickMic:
			case R.id.off_mic_layout:{//抱下麦操作
				dismiss();
				// The seat id is captured before the asynchronous call, so the leave and kick
				// steps use the seat the user held at click time.
				final int micId = getMicIdBySsId(micUser.getSsId());
				ChatRoomApiImpl.getInstance().requestRoomStrBool(String.valueOf(micUser.getSsId()),
						String.valueOf(presenter.roomInfo.getCrId()),2, new DataCallback<Boolean>() {
					@Override
					public void onSuccess(Boolean result) {
						if (result){
							// Off-mic runs in order: room request with 2, then leaveMic with the
							// viewer's login key, then the kick notification to the member
							// manager, each step only after the previous one succeeds.
							presenter.leaveMic(micId, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
								@Override
								public void onSuccess() {
									presenter.memberManager.onRoomKickChanged(presenter.chatRoomInfo, micUser.getAccId(), micId);
								}
							});
						}
					}

					@Override
					public void onError(Exception e) {

					}
				});

				break;
			}
			
			case R.id.uhw_heart_room: {
				// The dialog closes only when the server returns 1; any other result or an error
				// keeps it open and shows the failure toast.
				ChatRoomApiImpl.getInstance().requestRoomBanState(presenter.roomId, 2, targetSsId, new DataCallback<Long>() {
					@Override
					public void onSuccess(Long result) {
						if(result==1){
							dismiss();
						}else{
							showToastMessage("清空失败~");
						}
					}

					@Override
					public void onError(Exception e) {
						showToastMessage("清空失败~");
					}
				});
				break;
			}
			case R.id.black_layout:
				dismiss();
				// Blocking waits for confirmation in a separate dialog; cancel does nothing.
				DialogUtils.showMsgDialog(ownerContext, "拉黑确认", "是否确认将其拉黑？", "取消", "确认", new DialogUtils.ConfirmListener() {
					@Override
					public void onConfirm() {
						presenter.blockMember(micUser.getSsId(),micUser.getAccId(),presenter.getMicIdByUser(micUser.getSsId()));
					}

					@Override
					public void onCancel2() {

					}
				});
				break;
			case R.id.tv_zone:

				dismiss();
				
				// Opens private messaging only once the profile has loaded; a viewer who is not
				// logged in is sent to the login screen instead.
				if (Sheng.getInstance().isLoggedIn()) {
					if (targetUser != null) {
						Intent zoneIntent = new Intent(ownerContext, YYSSendPrivateMsgActivity.class);
						zoneIntent.putExtra("private_msg_ssid", targetUser.getSsId());
						zoneIntent.putExtra("private_msg_accid", targetUser.getAccId());
						ownerContext.startActivity(zoneIntent);
					}
				} else {
					ownerContext.startActivity(new Intent(ownerContext, YYKkLoginActivity.class));
				}
				break;
			case R.id.tv_achievement:
				// Needs the loaded profile; the web page is opened only when achievementCode is
				// non-empty, with the target's username appended.
				if(targetUser==null){
					return;
				}
				dismiss();
				if(!TextUtils.isEmpty(achievementCode)){

					String achievementUrl= ApiConfig.baseWebUrl+achievementCode+targetUser.getUsername();
					Intent intent = new Intent(ownerContext, YYSWebViewActivity.class);
					intent.putExtra("weburltag", achievementUrl);
					ownerContext.startActivity(intent);
				}
				break;
			case R.id.ll_gift_wall:
				if(targetUser==null){
					return;
				}
				dismiss();
				// Gift-wall clicks open the lighting task dialog for the loaded target, the same
				// as tapping a single gift in the strip.
				new GiftLightTaskDialog(context,targetUser).show();
				break;
			case R.id.badge_layout: {
				if(targetUser==null){
					return;
				}
				// Passes the whole target user to the badge page with 1L as the from-page marker.
				Intent intent = new Intent();
				intent.putExtra("tag_badge_pagessid", targetUser);
				intent.putExtra("tag_badge_from_page", 1L);
				intent.setClass(context, YYSMyBadgeInfoActivity.class);
				ownerContext.startActivity(intent);
				dismiss();
				break;
			}
			case R.id.iv_jubao:
				dismiss();
				// Reports the user with the name currently shown and the room id stored by
				// bindMicUser.
				new ReportDialog(context, micUser.getSsId(), 1,nameText.getText().toString(), reportExtra).show();
				break;
			case R.id.send_avatar_box:
				dismiss();
				sendAvatarBox(micUser.getSsId(),nickName);
				break;
			case R.id.send_magic:
				dismiss();
				// Opens the room dialog aimed at the target only if it is not already showing.
				if (!presenter.isRoomDialogShowing()) {
					presenter.showRoomDialog(true, true, false, targetSsId, false);
				}
				break;
			case R.id.ll_send_card:
				if(micUser!=null && presenter.getRoomInfo()!=null){
					// The button is disabled while the request runs and re-enabled on success and
					// on error, which blocks double sends; the dialog closes only for code 1, and
					// the server message is toasted for any non-null result.
					v.setClickable(false);
					ChatRoomApiImpl.getInstance().requestRoomResultLong(micUser.getSsId(), presenter.getRoomInfo().getCrId(), new DataCallback<ResultDomain>(){
						@Override
						public void onSuccess(ResultDomain result) {
							v.setClickable(true);
							if(result!=null){
								if(result.getCode()==1){
									dismiss();
								}
								showToastMessage(result.getMsg());
							}
						}

						@Override
						public void onError(Exception e) {
							v.setClickable(true);
						}
					});
				}
				break;
			case R.id.user_icon:
				dismiss();
				Intent intent_userZone = new Intent(context, YYSUserZoneActivity.class);
				// Opens the target's zone by micUser's ssId, so it works before the profile
				// request answers.
				intent_userZone.putExtra("userzonessid", micUser.getSsId());
				ownerContext.startActivity(intent_userZone);
				break;
			case R.id.iv_fans_team_head_msg_dialog:
				if(targetUser==null){
					return;
				}
				// The fan team page opens only when both the target's ssId and daemon id are
				// positive; the dialog stays open.
				if (targetUser.getSsId() > 0 && targetUser.getDaemonId() > 0) {
					Intent daemonIntent = new Intent(ownerContext, YYSFansTeamZoneActivity.class);
					daemonIntent.putExtra("user_daemonId", targetUser.getDaemonId());
					daemonIntent.putExtra("userzonessid", targetUser.getSsId());
					context.startActivity(daemonIntent);
				}
				break;
			case R.id.tv_select_xindong:
				dismiss();
				// Heartbeat choice needs the feature enabled and both the presenter's mic index
				// and the target's seat id in 1..9.
				if (presenter.downWheatEnabled && (presenter.micIndex2 >=1 && presenter.micIndex2 <=9) ){
					int micId = getMicIdBySsId(micUser.getSsId());
					if (micId >= 1 && micId <= 9) {
						presenter.chooseHeartbeat(presenter.micIndex2, micId);
					}
				}
				break;
			case R.id.tv_select_goodvoice:
				dismiss();
				// Same rule as the heartbeat case but with seats 1..8.
				if (presenter.downWheatEnabled && (presenter.micIndex2 >=1 && presenter.micIndex2 <=8) ){
					int micId = getMicIdBySsId(micUser.getSsId());
					if (micId >= 1 && micId <= 8) {
						presenter.selectMicSeat(presenter.micIndex2, micId);
					}
				}
				break;

			case 2131301219: {
				// Counts seats held by targetSsId; a count of 0 marks the selection as off-mic,
				// and that flag is both stored on the selected entry and passed to the room
				// dialog.
				int count = 0;
				for(int i = 0;i < micList.size(); i++){
					if(targetSsId == micList.get(i).getSsId()){
						count++;
					}
				}
				dismiss();
				ChatRoomMicPhoneDomain selectedMic = new ChatRoomMicPhoneDomain();
				selectedMic.setNickname(nickName);
				if(targetUser != null){
					selectedMic.setProfilePath(targetUser.getProfilePath());
				}
				if(count == 0){
					micDownFlag = true;
					selectedMic.setMicDown(true);
					presenter.setSelectedMic(selectedMic);
				} else {
					micDownFlag = false;
					selectedMic.setMicDown(false);
					presenter.setSelectedMic(selectedMic);
				}
				
				presenter.showRoomDialog(true, false, true, targetSsId, micDownFlag);
				break;
			}
			default:
				break;
		}
	}
	/**
	 * Off-mic flag from the last selection, set in onClick right before it is passed to
	 * showRoomDialog.
	 */
	private boolean micDownFlag = false;
	
	public void refreshMuteState(String account) {
		// Without room info nothing is requested, so muted keeps its previous value.
		if (presenter.chatRoomInfo == null) {
			return;
		}

		presenter.messagePresenter.getChatRoomMember(presenter.chatRoomInfo.getRoomId(), account, new DataCallback<ChatRoomMember>() {

			@Override
			public void onSuccess(ChatRoomMember member) {
				// A missing member counts as not muted; an error also resets to not muted, so the
				// button then offers muting.
				if (member == null || !member.isMuted()) {
					muted = false;
					offSaidButton.setText("禁言");
				} else {
					muted = true;
					offSaidButton.setText("取消禁言");
				}
			}

			@Override
			public void onError(Exception e) {
				muted = false;
				offSaidButton.setText("禁言");
			}
		});
	}

	public void sendGreetMessage(String content){
		UserDomain currentUser = Sheng.getInstance().getCurrentUser();

		// Sent as a P2P text to the accId stored by bindMicUser, so bindMicUser must have run
		// first.
		IMMessage textMessage = MessageBuilder.createTextMessage(accId,
				SessionTypeEnum.P2P,
				content);

		CustomMessageConfig config = new CustomMessageConfig();
		config.enablePush = true;
		textMessage.setConfig(config);

		Map<String, Object> remotePushMap = new HashMap<String, Object>();

		// Push payload carries the sender's "lp" session id and nickname so a push opens the
		// conversation with the sender.
		remotePushMap.put("sessionId", "lp" + currentUser.getSsId());
		remotePushMap.put("nickName", currentUser.getNickname());
		textMessage.setPushPayload(remotePushMap);
		// Enables the anti-spam check with business type 1 on the greeting text.
		setAntiSpamOption(textMessage, true, 1, content);
		sendPrivateMsg(textMessage,false);
	}

	private void setAntiSpamOption(IMMessage message, boolean doAntiSpam, int businessId, String antiSpamContent) {
		NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
		antiSpamOption.enable = doAntiSpam;
		// The anti-spam content is a JSON string of the form {"type":businessId,"data":content}.
		JSONObject json = new JSONObject();
		json.put("type", businessId);
		json.put("data", antiSpamContent);
		antiSpamOption.content = json.toString();
		message.setNIMAntiSpamOption(antiSpamOption);
	}

	private String getLoginKey(){
		return Sheng.getInstance().getCurrentUser().getLoginKey();
	}

	@Override
	public void show() {
		super.show();
		// Greeting data is fetched only for viewers whose user stage is 2; family and gift-wall
		// data are fetched on every show.
		if(currentUser.getUserStage()==2){
			loadGreet();
		}
		loadFamilyInfo();
		loadGiftWallProgress();
	}

	public void updateRoomData(ChatRoomInfoDomain roomInfo, List<ChatRoomMicPhoneDomain> micList,GroupKRoomPresenter presenter) {
		// Only replaces references; views are not refreshed, and later seat lookups and the next
		// bindMicUser read the new values.
		this.roomInfo = roomInfo;
		this.micList = micList;
		this.presenter = presenter;
	}

	public void initGiftAdapter(){
		// The adapter starts on the empty giftList; loadGiftWallProgress later supplies data
		// through setData.
		giftAdapter = new EasyRecyclerAdapter<HonorPavilionGiftInfoDomain>(context, giftList) {

			@Override
			public int getItemLayout(int viewType) {
				return R.layout.honor_gift_item;
			}

			@Override
			public void convert(RecyclerViewHolder holder,final int position, HonorPavilionGiftInfoDomain item) {
				ImageView headImg=holder.getImageView(R.id.iv_honor_gift);
				FrameLayout itemView=(FrameLayout)holder.getView(R.id.itemView);
				ImageLoader.getInstance().loadPlaceholderImage(context, MicUserInfoDialog.this.giftList.get(position).getUrl(),0, headImg);
				if(!item.isCompleted()){
					// Unlit gifts are drawn in grayscale with saturation 0; lit ones clear the
					// filter because a recycled view may still carry the grayscale from an earlier
					// item.
					ColorMatrix cm = new ColorMatrix();
					cm.setSaturation(0);
					ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
					headImg.setColorFilter(filter);
				}else{
					headImg.setColorFilter(null);
				}
				headImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tap before the profile has loaded is ignored.
						if(targetUser==null){
							return;
						}
						dismiss();
						new GiftLightTaskDialog(MicUserInfoDialog.this.context,targetUser).show();
					}
				});
			}
		};
		giftWallRecycler.setAdapter(giftAdapter);
		// Horizontal, non-reversed strip using the project's linear layout manager.
		giftWallRecycler.setLayoutManager(new FixLinearLayoutManager(context,RecyclerView.HORIZONTAL, false));

	}
}
