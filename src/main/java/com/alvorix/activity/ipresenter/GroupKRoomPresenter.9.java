package com.alvorix.activity.ipresenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import api.ChatRoomApiImpl;
import app.audio.WavRecorder;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.UploadCallback;
import app.callback.VoidCallback;
import app.chatroom.ChatRoomView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.EmojiTextView;
import app.api.ChatRoomCallback;

import java.util.List;
import java.util.Timer;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider,
		ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

	public GroupRoomNewMsgAdapter msgAdapter;
	private String loopTag;
	private boolean hornEnabled;
	private ImageView avatarView2;
	private RoomWaitSitAdapter waitSitAdapter;
	public ChatRoomInfoDomain roomInfo;
	private RelativeLayout bottomLayout2;
	private AlertDialog alertDialog;
	private Timer timer;
	public ChatRoomInfo chatRoomInfo;
	private RelativeLayout footerLayout;
	public boolean inQueue;
	private TextView clearListTV;
	private ViewPager viewPager;
	private TextView countText;
	private ImageView avatarImage2;
	private FrameLayout contentFrame;
	public boolean isMuted;
	private TextView hotText;
	private RecyclerView msgRecyclerView;
	private ImageView avatarImageView;
	private TextView hintText;
	private UploadCallback audioPlayer;
	private TextView countText2;
	private TextView nameText;
	private ChatRoomMicPhoneDomain guestMicUser;
	private EmojiTextView emojiTextView;
	private boolean roomReady;
	public boolean downWheatEnabled;
	public int micIndex2;
	public int currentTab;
	private int cachedFreeMic;
	public boolean isDialogShown;
	private EasyRecyclerAdapter<GiftDomain> giftAdapter;
	private List<GiftDomain> giftList;
	private boolean userOnMic;
	public List<EggsGameDomain> eggsGameList;
	public volatile int micState;
	private boolean bannerBusy;
	private boolean hasApplied;
	private int lastIndex;
	private Observer<List<NimUserInfo>> userInfoObserver;
	private CountListener countListener;
	private ControlListListener controlListListener;
	public ChatRoomMessaePresenter messagePresenter;
	public String roomId;
	private ChatRoomView roomPresenter;
	public ChatRoomCallback chatRoomCallback;
	private PresenterDelegate presenterDelegate;

	public interface ControlListListener {
		void onControlChanged(boolean isVacant, long ssId);
	}

	public interface RoomCallback {
	}

	public interface FinishCallback {
		void onFinish();
	}

	/**
	 * Dispatches on the type flag, and every handled branch returns. Flags that match no branch
	 * are ignored, except DOOLEDOWNCHANNEL at the end.
	 */
	public void handleControlMsg(final MsgTextDomian msgTextDomian) {
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.UPROOMCONTROL.getValue()) {
			loadMicPhones(true, new FinishCallback() {
				@Override
				public void onFinish() {
				}
			});
			showToast(msgTextDomian.getNickname() + "上了主持位");
			if (controlListListener != null) {
				controlListListener.onControlChanged(false, msgTextDomian.getSsId());
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOWNROOMCONTROL.getValue()) {
			loadMicPhones(true, null);
			showToast(msgTextDomian.getNickname() + "下了主持位");
			if (controlListListener != null) {
				controlListListener.onControlChanged(true, msgTextDomian.getSsId());
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.UPCHANNEL.getValue()) {
			loadMicPhones(true, null);
			// Microphone id 0 always gets the host-seat tip, regardless of the free mic count.
			if (msgTextDomian.getMicrophoneId() == 0) {
				messagePresenter.addTipMessage(msgTextDomian.getNickname() + "上了主持位", 0);
			} else if (1 != getFreeMicCount()) {
				if (isRadioStation()) {
					String title = MyUtils.getStringById(R.string.GuardBit);
					// In radio-station rooms seats 2, 3, 4 and 5 get tiered titles. Every other
					// seat keeps the default GuardBit title.
					if (msgTextDomian.getMicrophoneId() == 2) {
						title = MyUtils.getStringById(R.string.GoldGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 3) {
						title = MyUtils.getStringById(R.string.SilverGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 4 || msgTextDomian.getMicrophoneId() == 5) {
						title = MyUtils.getStringById(R.string.BronzeGuardBit);
					}
					messagePresenter.addTipMessage("尊贵的 " + msgTextDomian.getNickname() + "上了" + title, 0);
				} else {
					messagePresenter.addTipMessage(msgTextDomian.getNickname() + "上了" + msgTextDomian.getMicrophoneId() + "号麦", 0);
				}
				// This congratulation fires only for seat 9, when hasPendingMic() is true and the
				// message names the current user.
				if (hasPendingMic() && msgTextDomian.getMicrophoneId() == 9 && msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
					showToast("恭喜，你已上坐尊贵VIP座位，也可以选择心动啦");
				}
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOWNCHANNEL.getValue()) {
			loadMicPhones(true, null);
			if (msgTextDomian.getMicrophoneId() == 0) {
				messagePresenter.addTipMessage(msgTextDomian.getNickname() + "下了主持位", 0);
				return;
			}
			if (1 != getFreeMicCount()) {
				if (isRadioStation()) {
					String title = MyUtils.getStringById(R.string.GuardBit);
					if (msgTextDomian.getMicrophoneId() == 2) {
						title = MyUtils.getStringById(R.string.GoldGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 3) {
						title = MyUtils.getStringById(R.string.SilverGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 4 || msgTextDomian.getMicrophoneId() == 5) {
						title = MyUtils.getStringById(R.string.BronzeGuardBit);
					}
					messagePresenter.addTipMessage("尊贵的 " + msgTextDomian.getNickname() + "下了" + title, 0);
				} else {
					messagePresenter.addTipMessage(msgTextDomian.getNickname() + "下了" + msgTextDomian.getMicrophoneId() + "号麦", 0);
				}
			}
			// Unlike the up-mic case, this check runs even when the free mic count is 1. It also
			// requires locateState 1.
			if (hasPendingMic() && msgTextDomian.getMicrophoneId() == 9 && msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && msgTextDomian.getLocateState() == 1) {
				showToast("你的VIP座位已被抢走，先将你抱下麦啦");
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DATING_SEAT_VIP_UPDATE.getValue()) {
			if (hasPendingMic()) {
				if (msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
					// A locateState of 3 means the current user gained the VIP seat, and 4 means
					// they lost it. Other values show nothing.
					if (msgTextDomian.getLocateState() == 3) {
						showToast("恭喜，你已夺取尊贵VIP身份~");
					} else if (msgTextDomian.getLocateState() == 4) {
						showToast("你的VIP身份已被抢走~");
					}
				}
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.PK_OTHEEROOM_CHANGE.getValue()) {
			if (msgTextDomian.getMicStateType() == 1) {
				// Muting happens only when the room sound or the cross-room voice setting is not
				// 1. Any other mic state unmutes both ids unconditionally.
				if (roomInfo.getRoomSound() != 1 || roomInfo.getToRoomVoice() != 1) {
					// The ssId is narrowed to int and also taken modulo 10000000, and both ids are
					// muted, so either form of the uid is covered. For example, ssId 12345678
					// mutes 12345678 and 2345678.
					int targetVoiceUid = (int) msgTextDomian.getSsId();
					int toVoiceUid = targetVoiceUid % 10000000;
					getWorkerThread2().muteRemoteAudio(true, targetVoiceUid);
					getWorkerThread2().muteRemoteAudio(true, toVoiceUid);
				}
			} else {
				// The unmute path derives the same two uids as the mute path, so a mute is always
				// undone for the same pair.
				int targetVoiceUid = (int) msgTextDomian.getSsId();
				int toVoiceUid = targetVoiceUid % 10000000;
				getWorkerThread2().muteRemoteAudio(false, targetVoiceUid);
				getWorkerThread2().muteRemoteAudio(false, toVoiceUid);
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.MUTE_USERVOICE.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CANCEL_MUTE_USERVOICE.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CANCEL_DOWNREQUEST.getValue()) {
			// Only the current account's message, or any message while muted, refreshes the mic
			// count.
			if (msgTextDomian.getSsId() == AccountManager.getMode() || isMuted) {
				refreshMicCount();
				return;
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.LOCK_MIC.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.GIFT_ALL_NO.getValue()) {
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.HEADLINES_STAR_MESSAGE.getValue()) {
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CHAT_BROADCAST.getValue()) {
			String nickName2 = msgTextDomian.getNickName2();
			String vipUrl = msgTextDomian.getVipUrl();
			String vestRemark = msgTextDomian.getVestRemark();
			String content = msgTextDomian.getContent();
			messagePresenter.addBroadcastMessage(nickName2, vipUrl, vestRemark, content);
			return;
		}
		if (MsgTextDomian.ControlMsgType.RED_ENVELOPES_MESSAGE.getValue() == msgTextDomian.getTypeFlag()) {
			try {
				if (footerLayout != null) {
					if (countText2 != null) {
						String text = msgTextDomian.getAllHbText();
						countText2.setText(text);
						// The banner starts exactly one screen width to the right, so it enters
						// from fully off screen.
						WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
						int width = wm.getDefaultDisplay().getWidth();
						// Slide the banner in, hold it, then slide it out.
						final ObjectAnimator animator1 = ObjectAnimator.ofFloat(footerLayout, "translationX", width, 0);
						final ObjectAnimator animator2 = ObjectAnimator.ofFloat(footerLayout, "translationX", 0, 0);
						final ObjectAnimator animator3 = ObjectAnimator.ofFloat(footerLayout, "translationX", 0, -width);
						animator1.setDuration(2000);
						animator2.setDuration(4500);
						animator3.setDuration(2000);
						animator1.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								animator2.start();
							}

							@Override
							public void onAnimationStart(Animator animation) {
								footerLayout.setVisibility(View.VISIBLE);
							}
						});
						animator2.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								animator3.start();
							}
						});
						animator3.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								footerLayout.setVisibility(View.GONE);
								// The offset is reset after hiding so the next banner starts from
								// the same position.
								footerLayout.setTranslationX(0);
							}
						});
						animator1.start();
						// The click listener is replaced on every red-envelope message, so a tap
						// follows the most recent banner's room.
						footerLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Tapping a banner for the room already open does nothing. Any
								// other room is left and the target room is entered.
								if (getRoomInfo().getCrId() == msgTextDomian.getCrId()) {
									return;
								}
								RoomEnterHelper.resetAndEnterRoom(context, msgTextDomian.getCrId() + "");
							}
						});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// DOOLEUPROOMCONTROL and DOOLEDOWNROOMCONTROL fall through with no effect. DOOLEUPCHANNEL
		// also returns without action.
		if (msgTextDomian.getTypeFlag() != MsgTextDomian.ControlMsgType.DOOLEUPROOMCONTROL.getValue() && msgTextDomian.getTypeFlag() != MsgTextDomian.ControlMsgType.DOOLEDOWNROOMCONTROL.getValue()) {
			if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOOLEUPCHANNEL.getValue()) {
				return;
			}
			if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOOLEDOWNCHANNEL.getValue()) {
				// The tab is reselected only when the current user is no longer on a mic.
				if (!checkUserOnMic()) {
					selectMicTab(currentTab);
				}
			}
		}
	}

	/**
	 * Local audio is muted only when every check passes: the room type is non-zero, a loop tag is
	 * pending, the user is on a mic, the mic is closed or locked, and chat is locked.
	 */
	public void refreshHornLoop() {
		if (roomInfo == null || roomInfo.getType() == 0) {
			return;
		}
		if (CommonUtils.isNullOrEmptyText(loopTag)) {
			return;
		}
		String.format("loop%s", loopTag);
		// The tag is cleared before the on-mic checks, so each tag is consumed once even when no
		// mute follows.
		loopTag = "";
		if (!checkUserOnMic()) {
			return;
		}
		if (!Sheng.getRoomTempCache().isMicClosed()) {
			if (!Sheng.getRoomTempCache().isMicLocked()) {
				return;
			}
		}
		if (!roomPresenter.isChatLocked()) {
			return;
		}
		getWorkerThread2().muteLocalAudio(true, null);
	}

	/**
	 * Always returns false.
	 */
	public boolean canShowGift() {
		return false;
	}

	@Override
	public void onStart2() {
		audioPlayer.onUploaded(WavRecorder.getWavPath());
		DialogUtils.hideToast();
	}

	public void fetchRoomOnlineCount() {
		if (chatRoomInfo == null || chatRoomInfo.getRoomId() == null) {
			return;
		}
		// The callback parameter shadows the field, so the fetched info updates only the count
		// labels and never replaces chatRoomInfo.
		NIMClient.getService(ChatRoomService.class).fetchRoomInfo(chatRoomInfo.getRoomId()).setCallback(new RequestCallback<ChatRoomInfo>() {
			@Override
			public void onSuccess(ChatRoomInfo chatRoomInfo) {
				if (chatRoomInfo != null) {
					hotText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					if (nameText != null) {
						nameText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					}
				} else {
					hotText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					if (nameText != null) {
						nameText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					}
				}
			}

			// Failures and exceptions leave the previously shown count in place.
			@Override
			public void onFailed(int i) {
			}

			@Override
			public void onException(Throwable throwable) {
			}
		});
	}

	public void requestMic(int micPos) {
		ChatRoomApiImpl.getInstance().requestRoomPasswordCheck(roomId, micPos, new DataCallback<Long>() {
			@Override
			public void onSuccess(Long data) {
				// Any positive result counts as a successful apply. Zero or negative shows the
				// failure toast.
				if (data > 0) {
					// This flag enables updateHornState, so combo counts are forwarded only after
					// a successful apply.
					hasApplied = true;
					chatRoomCallback.onRoomMuteChanged(chatRoomInfo, getCurRoomControlAccount());
					refreshMicCount();
				} else {
					showToast("上麦失败");
				}
			}

			// Errors are dropped without a toast.
			@Override
			public void onError(Exception e) {
			}
		});
	}

	public int getMicNumber() {
		return currentTab;
	}

	public int getMicIndex() {
		return micIndex2;
	}

	public void requestHorn(final VoidCallback voidCallback) {
		ChatRoomApiImpl.getInstance().requestRoomClose(roomId, new DataCallback<Long>() {
			@Override
			public void onSuccess(Long data) {
				// Only result 1 resets the queue display to zero and invokes the callback. Result
				// 4 means the host seat is taken, and any other value or null shows the generic
				// failure.
				if (data != null && data == 1) {
					isMuted = true;
					hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":0");
					countText.setText("0");
					refreshMicCount();
					voidCallback.onSuccess();
					// The avatar and horn tip are shown only when hornEnabled is set and the view
					// exists.
					if (avatarImageView != null && hornEnabled) {
						avatarImageView.setVisibility(View.VISIBLE);
						applyRequestState(avatarImageView, roomId);
						if (messagePresenter != null) {
							messagePresenter.addTipMessage(context.getString(R.string.call_up_horn_tips1), 0);
						}
					}
				} else if (data != null && data == 4) {
					showToast("主持位已有人");
				} else {
					showToast("上麦失败");
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	public void updateHornState(int index) {
		if (hasApplied) {
			roomPresenter.setComboCount(index);
		}
	}

	public void setSilentMode(boolean value) {
		bannerBusy = value;
	}

	public void setMixingVolume(int volume) {
		getWorkerThread2().getRtcEngine().adjustAudioMixingVolume(volume);
	}

	@Override
	public void onPause2() {
		DialogUtils.hideToast();
	}

	/**
	 * The adapter is attached before the message presenter is told, so the presenter sees it
	 * already bound.
	 */
	public void bindMicAdapter() {
		msgRecyclerView.setAdapter(msgAdapter);
		messagePresenter.onMessageAdapterBound();
	}

	public void setSelectedMic(ChatRoomMicPhoneDomain mic) {
		new ChatRoomMicPhoneDomain();
		this.guestMicUser = mic;
	}

}
