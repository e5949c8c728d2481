package com.alvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.SendHbDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.TireSelectDialog;
import com.alvorix.activity.dialog.RoomTopicDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.account.AccountCache;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.StartCardPopupHelper;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GiftLuckRoomBanner;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.RippleViewLayout;

import app.callback.UploadCallback;
import app.callback.DataCallback;
import app.callback.VoidCallback;
import app.chatroom.ChatRoomView;
import debug.DevDebugView;
import app.image.picker.PickerBuilder;
import app.rtc.RtcEventListener;

import io.agora.rtc.IRtcEngineEventHandler;

import api.ShopApiImpl;
import api.RoomApiClient;
import api.ChatRoomApiImpl;
import api.AppApiClient;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室聊天
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements
		View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {
	private GoodRoomIdView goodRoomIdView;
	private SendHbDialog sendHbDialog;
	private FrameLayout contentFrame;
	private ActivityResultCallback activityResultListener;
	private YYSRoomChatDialog chatDialog;
	private String announcement;
	private TextView nameText;
	public RippleViewLayout[] rippleLayouts;
	private TireSelectDialog floatDialog;
	private ImageButton menuButton;
	private ImageView hiNewMsgImage;
	private FrameLayout contentContainer;
	private RippleViewLayout bottomRippleLayout;
	private String roomId2;
	private RoomTopicDialog moreDialog;
	public GroupKRoomPresenter presenter;
	private ChatRoomInfo roomInfo;
	private TextView idView;
	private PopupWindow menuPopup;
	private CountDownTimer countDownTimer;
	private ImageView roomCoverImage;
	private CircleImageView titleAvatar;
	private GiftLuckRoomBanner giftBanner;
	private TextView hintText;
	private ShareSongDialog shareSongDialog;
	private int micIndex;
	private RelativeLayout headerLayout;
	private UserDomain currentUser;
	private TextView onlineCountView;
	public String roomTitle;
	private ImageView headNewMsgImage;
	private EmojiTextView titleDesc;
	public ImageButton micButton;
	private TextView familyActionView;
	private DragTopPagerView dragTopPagerView;
	private TextView roomModeText;
	private LinearLayout bottomBar;
	public int lastOnlineCount = 0;
	private final String tag = YYSGroupKRoomActivity.class.getSimpleName();
	private String channelName = "";
	private boolean micEnabled = true;
	private List<String> pendingNames = new ArrayList<>();
	private int messageCount = 0;
	private boolean isRoomLocked = false;

	public interface ActivityResultCallback {
		void onActivityResult2(int requestCode, int resultCode, Intent data);
	}

	public void refreshFamilyButton() {

		if(roomInfo.getCreator().equals(AccountManager.getAccount())){

			familyActionView.setVisibility(View.GONE);

			return;

		}

		if(presenter.roomInfo.getType()==0){

			familyActionView.setVisibility(View.GONE);

			return;

		}

		long emitter = Sheng.getInstance().getCurrentUser().getSsId();

		// roomId2 must parse as a long, or this call throws before any request is made.
		RoomApiClient.getInstance().deleteMiscRecord(emitter, Long.parseLong(roomId2), new DataCallback<Long>() {

			@Override

			public void onError(Exception e) {

				familyActionView.setVisibility(View.GONE);

			}

			@Override

			public void onSuccess(Long data) {
				// A positive id means the user belongs to a family: this room's id shows "exit",
				// and any other id hides the button. -1 shows "join"; null, 0 and other values
				// hide it.
				if (data != null && data>0) {
					// data is unboxed here, so this compares values, not Long references.
					if(data==Long.parseLong(roomId2)){
						familyActionView.setText(getString(R.string.exit_the_family));
					}else{
						familyActionView.setVisibility(View.GONE);
					}
				}else if (data != null && data==-1) {//-1没有家族
					familyActionView.setText(getString(R.string.join_the_family));
				} else {
					familyActionView.setVisibility(View.GONE);
				}

			}

		});

	}

	public void showPrivacyDialog() {

		// The dialog is built once and reused; refreshData runs after every show.
		if(floatDialog == null) {

			floatDialog = new TireSelectDialog(context, new TireSelectDialog.TireSelectListener() {

				@Override
				public void onTireSelected(final long id,final String name,final String enterPrivilege) {

					ShopApiImpl.getInstance().fetchCommodityCount(id, new DataCallback<Long>() {

						@Override

						public void onError(Exception e) {
							showHint("设置失败~");

						}

						@Override


						public void onSuccess(Long data) {


							// 1 applies the chosen headdress name, 2 means it has expired, and
							// anything else, including null, counts as failure.
							if(data!=null&&data==1){


								AccountCache.normalHeaddressUrl=name;

								if("1".equals(enterPrivilege)){

									showHint("你已享有进场隐身特权");

								}

							}else if(data!=null&&data==2){

								showHint("头饰已失效~");

							}else{

								showHint("设置失败~");

							}

						}

					});

				}

			});
		}
		floatDialog.show();
		floatDialog.refreshData();

	}

	@Override
	public void setComboCount(int count) {
		// A count of 0 means off the mic: pager mode 1, mic disabled and the room cache marked not
		// entered. Any other value reverses all three.
		micIndex = count;
		if(count == 0){
			setMicPagerMode(1);
			micEnabled = false;
			Sheng.getRoomTempCache().setHasEnteredRoom(false);
			YYSBaseActivity.recordManager.pushRecordMusic(1);

		}else{
			setMicPagerMode(0);
			YYSBaseActivity.recordManager.pushRecordMusic(0);
		}
		if(count!=0){
			micButton.setBackgroundResource(R.drawable.groom_closemic);
			Sheng.getRoomTempCache().setHasEnteredRoom(true);
			micEnabled = true;
			// Only positions 1 through 8 have a ripple layout, at index count-1; for example, 3
			// mutes rippleLayouts[2]. Negative counts take the non-zero path but skip this step.
			if(micIndex>0&&micIndex<=8)
				rippleLayouts[micIndex-1].setMicMuit(true);
		}

	}

	public void onRoomViewReady() {
	}

	@Override

	public void showSystemBanner(RoomBannerMsgDomain msg) {
		if(giftBanner!=null)
		giftBanner.showBanner(msg);

	}

	@Override
	public void onUserOffline(int uid, int reason) {
	}

	@Override

	public void onRoomStateNone() {

		updateMemberState(0, false);

	}

	@Override
	public void onUserEnableVideo(int uid, boolean enabled) {

	}

	@Override
	public void clearInput() {
		if (shareSongDialog == null)
			return;

		shareSongDialog.onPlayFinish();

	}

	public boolean isLuckEnabled() {
		return false;
	}

	public void applyChannelName() {
		Sheng.getRoomTempCache().setChannelName(this.channelName);
	}

	@Override
	public void appendHistory(List<IMMessage> messages) {
		hiNewMsgImage.setVisibility(View.GONE);
		if (messages!=null&&messages.size()>0) {
			headNewMsgImage.setVisibility(View.VISIBLE);
			loadSenderAvatar(messages);
		}
		if (chatDialog != null)
			chatDialog.onSessionChanged(messages);
	}

	@Override
	public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

	}

	@Override
	public void onUploadFailed(String path, int errorCode, String msg) {

	}

	public void loadRoomDomain() {

		ChatRoomInfoDomain domain = presenter.roomInfo;

	}

	public void requestSpeakerList() {
		ChatRoomApiImpl.getInstance().requestRoomBoolFlag(roomId2, 10, new DataCallback<Boolean>() {
			@Override
			public void onError(Exception e) {
			}
			@Override
			public void onSuccess(Boolean aBoolean) {
				SharedPrefsStore.setRoomHeartOpen(aBoolean);
				// The flag is saved first; the mic list reloads only when it is true.
				if (aBoolean) {
					presenter.loadMicPhones(false, null);
				}
			}
		});
	}

	/**
	 * 加载房间信息
	 */
	@Override
	public void updateRoomInfo(ChatRoomInfo roomInfo) {
		this.roomInfo = roomInfo;
		if (roomInfo != null) {
			ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
					// Without the cached domain nothing is drawn, but roomInfo has already been
					// stored.
					if(chatRoomInfoDomain ==null){
						return;
					}

			goodRoomIdView.setText(chatRoomInfoDomain);
			// The cover is fetched at 35x35 and shown at 24x24.
			String imagePath = YYSCOSClient.pullSizeImagePath(context, chatRoomInfoDomain.getRoomImage(), 35, 35);

			ImageLoader.getInstance().loadImage(context, 24, 24, imagePath, 0, roomCoverImage);
			//家族标记
			refreshFamilyButton();

			onlineCountView.setText(String.format(getString(R.string.number_of_people), roomInfo.getOnlineUserCount()+""));

		}else{
			onlineCountView.setText(String.format(getString(R.string.number_of_people), roomInfo.getOnlineUserCount()+""));

		}

	}

	@Override
	public void showMenuPopup(final int actionType, final int actionId) {
		PopupWindow popup = this.menuPopup;
		// A new popup is built only when none is showing, so a visible one is never replaced.
		if (popup == null || popup != null && !popup.isShowing()) {
			this.menuPopup = StartCardPopupHelper.showPopup(this, menuButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PublicRoomUtile.getInstance().handleMenuAction(actionType, actionId);
				}
			});
		}
	}

	public void loadRoomFlag() {
		long longValue;
		try {
			// A non-numeric room id falls back to 0 rather than aborting the request.
			longValue = Long.valueOf(roomId2);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			longValue = 0L;
		}
		ChatRoomApiImpl.getInstance().requestRoomFlag(longValue, new DataCallback<Boolean>() {
			@Override
			public void onError(Exception e) {
			}
			@Override
			public void onSuccess(Boolean aBoolean) {
				if (aBoolean != null) {
					Sheng.getRoomTempCache().roomFlag = aBoolean;
				}
			}
		});
	}

	@Override
	public void onOpenHeartConnect(boolean open, int code) {

	}

	@Override

	public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {

		for (final IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {

			// Each speaker is posted to the UI thread separately because the RTC callback may
			// arrive on another thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// A uid of 0 is replaced with AccountManager.getMode() before the mic lookup.
					// The shared volume entry itself is changed.
					if (volumeInfo.uid == 0) {
						volumeInfo.uid = AccountManager.getMode();
					}
					int audioLevel = volumeInfo.volume;
					// 音量达到10才刷新麦位状态
					if (audioLevel >= 10) {
						presenter.refreshMicState(volumeInfo.uid, audioLevel);
					}
				}

			});

		}

	}

	/**
	 * Position above 0 leaves that mic, 0 cancels mute, and negative values skip both. The chat
	 * room exit and cache resets always run.
	 */
	public void exitRoom(int position) {
		presenter.micPhoneList2.clear();
		presenter.stopRoomTasks();
		if (position > 0) {
			updateMemberState(position, true);
			presenter.leaveMic(position, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {

				@Override
				public void onSuccess() {
				}

			});
		} else if (position == 0) {
			updateMemberState(position, true);
			presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
				@Override
				public void onSuccess() {
				}
			});
		}
		dismissMoreDialog();
		// 退出聊天室
		if (roomInfo != null)
			NIMClient.getService(ChatRoomService.class).exitChatRoom(roomInfo.getRoomId());
		// -1 clears the stored mic index and state, so a later entry does not restore them.
		SharedPrefsStore.setLastMicIndex(-1);
		SharedPrefsStore.setLastMicState(-1);
		Sheng.getRoomTempCache().reset();
		Sheng.getInstance().imEnabled = false;
		DevDebugView.hideDoKit();
	}

	@Override

	public boolean isChatLocked() {

		// Locked only when presenter room info is present and the show type is one of these two; a
		// null show type yields false.
		return ((presenter.roomInfo!=null)&&("pia_pattern".equals(presenter.getRoomInfo().getShowType())||"good_voice".equals(presenter.getRoomInfo().getShowType())));

	}

	// 被拉黑后退出房间
	@Override
	public void setStatus(int code) {

		// The code is used as the mic position for exitRoom.
		exitRoom(code);
		showHint("你已被拉黑");
		finish();
	}

	public void requestRoomAction() {

		AppApiClient.getInstance().submitUserResult(currentUser.getSsId(), 2, roomId2, new DataCallback<ResultDomain>() {

			@Override
			public void onError(Exception e) {

			}

			@Override
			public void onSuccess(ResultDomain data) {

			}

		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityResultListener != null)
			activityResultListener.onActivityResult2(requestCode, resultCode, data);
		// The registered callback always sees the result first; this block then handles only
		// RESULT_OK (-1). Request code 69 goes to applyCropResult, 96 to handleCropResult, and the
		// 3001–3005 codes start a crop.
		if (resultCode == -1) {
			if (requestCode != 69) {
				if (requestCode != 96) {
					switch (requestCode) {
						// 3001 and 3003 crop the Uri returned in data; 3002 and 3004 crop the file
						// at ResourceUrls.roomCoverPath instead.
						case 3001:
							startCropActivity(data.getData());
							break;
						case 3002:
							startCropActivity(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
							break;
						case 3003:
							startCropActivity(data.getData());
							break;
						case 3004:
							startCropActivity(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
							break;
						case 3005:
							// Only the first picked Uri is cropped; an empty pick does nothing.
							if (PickerBuilder.obtainUriResult(data).size() > 0)
								cropAvatar((Uri) PickerBuilder.obtainUriResult(data).get(0));
							break;
						default:
							break;
					}
				} else {
					handleCropResult(data);
				}
			} else {
				applyCropResult(data);
			}
		}else if(resultCode==96){
			handleCropResult(data);
		}else if (resultCode==1 && data!=null){
			// 公告修改后返回
			String text = announcement = data.getExtras().getString(YYSAnnouncementActivity.KEY_ANNOUNCEMENT);
			presenter.roomInfo.setRoomAffiche(text);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		leaveRoom();
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// The timer is cleared so a second back press does not cancel it again.
			countDownTimer = null;
		}
	}

}
