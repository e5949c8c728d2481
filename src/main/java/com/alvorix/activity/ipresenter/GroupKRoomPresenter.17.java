package com.alvorix.activity.ipresenter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import app.chatroom.ChatRoomView;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.AfficheDialog;
import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.activity.dialog.MicUserInfoDialog;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSDictModel;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.RoomWidget;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 房间Presenter
 * 
*/
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener,
        RoomAccountProvider, ResultFlagListener,
		GroupRoomRecommendUserAdapter.OnRecommendUserListener{


    public String roomId;
	/**
	 * 主麦控件
	 */
	public ControlRippleLayout micRippleLayout;
	/**
	 * 嘉宾麦
	 */
	public RippleViewLayout[] rippleLayouts;
	public ChatRoomMessaePresenter messagePresenter;
	public ChatRoomInfoDomain roomInfo;
	/**
	 * 麦位用户集合
	 */
	public List<ChatRoomMicPhoneDomain> micPhoneList2;
	public Queue<ChatRoomMsgDomain> chatMsgQueue;
	public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();

    private CountListener countListener;
	public boolean isMuted;
	public MsgListListener liveRoomListListener;
	private ControlListListener controlListListener;

	public AnchorListCallback onGroupListener;

	private View contentView;

	private SVGAImageView svgaImage;

	private RelativeLayout bottomLayout3;
	private RelativeLayout bottomLayout2;

	public volatile int micState;
	private ImageView giftIconView;
	private ChatRoomView roomPresenter;
	private final int defaultSsId;
	private AlertDialog alertDialog;
	private Observer<List<NimUserInfo>> userInfoObserver;
	private ChatRoomMicPhoneDomain firstMicUser;
	private ChatRoomMicPhoneDomain guestMicUser;
	private Timer timer;
	private TimerTask refreshTimerTask;

	private boolean isLive;
	private List<GiftDomain> giftList;
	private RadioButton micRadioButton;
	private EnterRoomQueue context25;
	Activity activity2;
	
    private String loopTag;
    private List<String> greetings;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private List<BadgeTypeDomain> badgeList;
    private boolean isDialogShown;


    private LinearLayout bottomLayout;
	private TextView countText;
	private ImageView avatarImage;
	private ImageView avatarImage2;
	private ImageView avatarImage3;
	private ImageView coverImage;
	private ImageView backgroundImage;
	private ViewPager viewPager;
	private TextView levelText;
	private TextView contentText;
	private TextView infoText;
	private TextView tipText;
	private EmojiTextView emojiText;
	private ControlRippleLayout controlRipple;
	private RoomWidget roomWidget;
	private FrameLayout contentFrame;
	private YYSAnchorListDialog anchorListDialog;
	private boolean hornEnabled;
	private boolean bannerBusy;
	private boolean gifPlaying;
	private boolean onMicChecked;
	private boolean micListUpdated;
	private int micCount;
	private ArrayList<Integer> micIndexList;

    private GuardianDialog dialogHolder;
	public void updateMicUsers(List<ChatRoomMicPhoneDomain> micPhones,boolean isInitMic,FinishCallback finishCallback,boolean dowload) {
        bannerBusy = false;
        if (micPhones != null) {
            // initDone ends up true only when the current user's ssId appears in the list. Entries
            // without a room id get the current room's crId.
            Sheng.getInstance().initDone = false;
            for (ChatRoomMicPhoneDomain u : micPhones) {
                if(u.getCrId() <= 0){
                    u.setCrId(roomInfo.getCrId());
                }
                if (u.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                    Sheng.getInstance().initDone = true;
                }
            }
        }

        // Slot i holds seat id i, for seats 0-14. Slot 0 is the host seat.
        Long[] micIds = new Long[]{0L,1L,2L,3L,4L,5L,6L,7L,8L,9L,10L,11L,12L,13L,14L};
        final ChatRoomInfoDomain room = getRoomInfo();
		if(micPhones != null && micPhones.size() > 0){
			micPhoneList2.clear();
            // bonusCount counts the entries with a positive ssId. It is reset on every non-empty
            // update.
            Sheng.getInstance().bonusCount = 0;
			for (int i = 0; i < micPhones.size(); i++) {
                if (micPhones.get(i).getSsId() > 0){
                    Sheng.getInstance().bonusCount++;
                }else {
                    // micState is set to -1 before requesting, so at most one empty guest seat per
                    // pass triggers requestUpMic. The request goes out only when getFreeMicCount
                    // returns 1.
                    if(micState == 1 && micPhones.get(i).getSsId() <= 0 && micPhones.get(i).getMicrophoneId() != 0){
                        micState = -1;
                        if (getFreeMicCount() == 1) {
                            Logger2.verbose("debugTag", "上普通麦:" + i);

                            requestUpMic(i);
                        }
                    }
                }

                // An ssId of 0 marks an empty seat. Entries with any other ssId take the occupied
                // branch below.
                if (0L == micPhones.get(i).getSsId()) {
					int microphoneId = micPhones.get(i).getMicrophoneId();
					if (micPhones.get(i).getMicrophoneId() != 0) {
                        // Audio-only rooms have 11 guest seats, others 8. Seat id N maps to
                        // rippleLayouts[N - 1], and ids outside the range are ignored.
                        if(isAudioOnly()){
                            if (microphoneId >= 1 && microphoneId <= 11) {
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }else{
                            if (microphoneId >= 1 && microphoneId <= 8) {
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }



                    } else {
                        isMuted = false;
                        if (giftIconView != null) giftIconView.setVisibility(View.GONE);
                        ChatRoomInfoDomain roomInfo = room;
                        if(roomInfo != null) {
                            if("common".equals(roomInfo.getShowType())) {
                                micRippleLayout.setOnMicPhoneUser(micPhones.get(i));
                            }
                        }

					}


					// With no host in a radio_station room, the opening time is zeroed and the
					// refresh task and timer are stopped. Any exception while stopping is ignored.
					if (micPhones.get(i).getMicrophoneId() == 0&&room != null) {
					    if("radio_station".equals(room.getShowType())) {
                            try {
                                room.setAnchorOpeningTime(0L);
                                if (refreshTimerTask != null) {
                                    refreshTimerTask.cancel();
                                    refreshTimerTask = null;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                    timer = null;
                                }
                            } catch (Exception ig) {

                            }
                    }
					}
				} else {
                    micPhoneList2.add(micPhones.get(i));
					if (micPhones.get(i).getMicrophoneId() == 0) {
						// isMuted is true only when the current user holds the host seat.
						if ((micPhones.get(i).getSsId() == Sheng.getInstance().getCurrentUser().getSsId())) {
							isMuted = true;
						} else {
							isMuted = false;
						}
                        micRippleLayout.setOnMicPhoneUser(micPhones.get(i));

                        if (controlRipple != null){
                            controlRipple.setOnMicPhoneUser(micPhones.get(i));
                        }
						if(room != null) {
                            boolean isFm = "radio_station".equals(room.getShowType());
                            if (1 != room.getType()) {
                                room.getType();
                            }
                            // The seat is compared by reference, not by user. A different object
                            // for the host, even with the same user, restarts the anchor timer. It
                            // only runs in radio_station rooms while not live.
                            if(isFm && !isLive) {
                                if(firstMicUser == null || firstMicUser != micPhones.get(i)){
                                    firstMicUser = micPhones.get(i);
                                    restartAnchorTimer();
                                }

                            }

                        }
						if (giftIconView != null) {
							giftIconView.setVisibility(View.VISIBLE);
							long ssId = micPhones.get(i).getSsId();
							String nickname = micPhones.get(i).getNickname();
							// The ssId and nickname are captured now, so the dialog shows the host
							// as of this update.
							giftIconView.setOnClickListener(v -> new MicUserInfoDialog(context).show(ssId, nickname));
						}
					} else {
                        int microphoneId = micPhones.get(i).getMicrophoneId();
					    if(isAudioOnly()){
                            if (microphoneId >= 1 && microphoneId <= 11) {
                                rippleLayouts[microphoneId - 1].setMicMuit(true);
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }else{
                            if (microphoneId >= 1 && microphoneId <= 8) {
                                rippleLayouts[microphoneId - 1].setMicMuit(true);
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }
					}
					// Each occupied seat marks its slot in micIds as -1, so updateMicSeats
					// receives -1 for taken seats and the seat id for free ones. A microphoneId
					// outside 0-14 throws here.
					micIds[micPhones.get(i).getMicrophoneId()] = -1L;
					// The seat number is saved only for the entry whose ssId equals
					// AccountManager.getMode().
					if (micPhones.get(i).getSsId() == AccountManager.getMode()) {
						SharedPrefsStore.setSeatNum(micPhones.get(i).getMicrophoneId());
					}
				}
			}
			//是否下麦输入
			downWheatEnabled = checkUserOnMic();
			if(downWheatEnabled){
				roomPresenter.setInputEnabled(false);
			}else{
				roomPresenter.setInputEnabled(true);
			}
			
			gifPlaying = false;
			if(downWheatEnabled){
				((YYSGroupKRoomActivity)context).applyChannelName();
			}
		}else{
			// An empty or null list clears all occupants. The seat views then fall back to the
			// untouched micIds.
			micPhoneList2.clear();
			//是否下麦输入
			downWheatEnabled = checkUserOnMic();
		}
		// The leave-mode flag is refreshed unless both dowload and isDialogShown are true.
		if (!dowload || !isDialogShown) {
            if (shouldHideMicLeaveMode()) {
                micRippleLayout.setShowMicLeaveMode(false);
            } else {
                micRippleLayout.setShowMicLeaveMode(true);
            }
        }
        updateMicSeats(micIds,micPhones);
		refreshMicViews();
		if (isInitMic) {
			if(downWheatEnabled) {
				countText.setText(context.getString(R.string.down_wheat));
			}else{
				countText.setText(MyUtils.getStringById(R.string.on_wheat));
			}
            refreshMicCount();
		}
        // This is evaluated after updateMicSeats, so it reflects the seats just applied.
        boolean hasEmpty = hasEmptyMicSeat();

        // A horn request is sent only when every seat is full, type is 0 and adminType is 2. On
        // success the combo count is reset.
        if (roomInfo != null && isDialogShown && dowload && room != null) {
            if (room.getType() == 0 && room.getAdminType() == 2) {
                if (!hasEmpty) {
                    requestHorn(new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            roomPresenter.setComboCount(0);
                        }
                    });
                }
            }
        }

		// The callback runs after the seat views are updated, but before the avatar state and
		// affiche steps.
		if (finishCallback != null) {
			finishCallback.onFinish();
		}

		if (isMuted && !isDialogShown) {
			if (avatarImageView != null && hornEnabled&&dowload) {
				avatarImageView.setVisibility(View.VISIBLE);
				applyRequestState(avatarImageView, roomId);
			}
		}
		// The affiche shows at most once per day per crId. It needs a non-zero room type,
		// non-empty text and the hidden setting off.
		if (isDialogShown&&hasEmpty&&getRoomInfo()!=null){
            if (!SharedPrefsStore.isRoomAfficheHidden()) if(!SharedPrefsStore.hasShownRoomAfficheToday(String.valueOf(getRoomInfo().getCrId()))){
                if(getRoomInfo().getType()!=0)
                    if(CommonUtils.isNotNullOrEmpty(getRoomInfo().getRoomAffiche())){
                        new AfficheDialog(context).showAffiche(getRoomInfo().getRoomAffiche());
                        SharedPrefsStore.setShowRoomAfficheToday(String.valueOf(getRoomInfo().getCrId()));
                    }
            }
        }
	}

    class MuteUserHolder {
		public MuteUserInfoDomain domain;
		public TextView nameView;

		public MuteUserInfoDomain getDomain() {
			return domain;
		}
		public void setDomain(MuteUserInfoDomain domain) {
			this.domain = domain;
		}
		
	}
	
	
    public boolean downWheatEnabled;//是否下麦

    /**
     * Only occupants are in micPhoneList2. The match is against AccountManager.getMode().
     */
    public boolean hasSelfOnMic() {
		boolean flag = false;
		for (ChatRoomMicPhoneDomain currentDomain : micPhoneList2) {
			if (currentDomain.getSsId() == AccountManager.getMode()) {
				flag = true;
				break;
			}
		}
		return flag;
	}


	/**
	 * The view stays disabled while the request is pending. It is re-enabled on error or after any
	 * reply, including a null one.
	 */
	public void applyRequestState(final ImageView imageView,String crId) {
		if (imageView != null) {
			imageView.setEnabled(false);
			api.ChatRoomApiImpl.getInstance().requestReturnStateStr2(crId, new DataCallback<ReturnStateModel>() {
				@Override
				public void onError(Exception exception) {
					imageView.setEnabled(true);
				}
				@Override
				public void onSuccess(ReturnStateModel result) {
					if (result != null) {
						long state = result.getCode();
						// Code 1 selects the view at once. Any other code unselects it and
						// reselects it later.
						if (state == 1) {
							imageView.setSelected(true);
						} else {
							imageView.setSelected(false);
							if (state == -4) {
								try {
									imageView.postDelayed(
											new Runnable() {
												@Override
												public void run() {
													imageView.setSelected(true);
												}
											},
											Long.parseLong(result.getMsg()) * 1000);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								try {
									imageView.postDelayed(new Runnable() {
										@Override
										public void run() {
											imageView.setSelected(true);
										}
									}, 30000);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						}
					}
					imageView.setEnabled(true);
				}
			});
		}
	}


	/**
	 * Returns the ssId at seat 0, or -1 when no host is in micPhoneList2.
	 */
	public long getHostSsId() {
		for(ChatRoomMicPhoneDomain s : micPhoneList2){
			if(s.getMicrophoneId() == 0){
				return s.getSsId();
			}
		}
		return -1;
	}


	public void refreshMessageList() {
		messagePresenter.refresh();
	}

	/**
	 * The method returns early only when a dialog is showing and the activity is finishing.
	 * Otherwise a new dialog replaces the stored reference.
	 */
	public void showRestrictDialog(DialogUtils.SingleActionListener listener) {
		if (alertDialog != null && alertDialog.isShowing()) {
			if (activity2.isFinishing()) {
				return;
			}
		}
		alertDialog = new AlertDialog.Builder(activity2).show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.alter_lefttimer_dialog);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can't be cancelled, so only the button closes it. Dismissing it always
        // cancels the countdown.
        alertDialog.setCancelable(false);
		contentText = (TextView) window.findViewById(com.bun.miitmdid.R.id.content);
		TextView reasonText = (TextView) window.findViewById(R.id.reason);
		reasonText.setText("您被限制加入该房间");
		Button exitButton = (Button) window.findViewById(R.id.dialog_button);
		exitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				if (listener != null) {
					listener.onConfirm();
				}
			}
		});
		
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				cancelCountDown();
			}
		});
		
		// The countdown starts after the dismiss listener is set, so every close path stops it.
		startCountDown();
	}


	@Override
	public void onRefresh() {
		loadRecommendUsers();
	}

	/**
	 * Only seats 0-8 are updated. Guest seats 9-11 in audio-only rooms keep their heart values.
	 */
	public void setHeartSit(List<ChatRoomMicPhoneDomain> list) {
		if(list != null && rippleLayouts != null) {

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).getMicrophoneId() == 0) {
					micRippleLayout.updateHeartValue(list.get(i));
				}else if (list.get(i).getMicrophoneId() >= 1 && list.get(i).getMicrophoneId() <= 8) {
					rippleLayouts[list.get(i).getMicrophoneId() -1].setHeartValue(list.get(i));
				}
			}
		}
	}

	public interface FinishCallback{
		void onFinish();
	}


	public void setImgTogether(ImageView view) {
        badgeIconView = view;
    }


	/**
	 * New entries are appended, and earlier entries are kept.
	 */
	public void setLanagueData(List<SSDictModel> dict) {
        dictList.addAll(dict);
    }
    private ImageView avatarImageView;
    private ImageView badgeIconView;

	private List<SSDictModel> dictList;   //房间语言

    public static interface AnchorListCallback {
	}

	public static interface FollowListener {
    }

    public static interface GiftListener {
    }

    public static interface CustomMessageListener {
    }

    public interface MsgListListener{
        void setOnMsgListListener(ChatRoomMsgDomain msg);
    }

    public interface ControlListListener{
        void onControlChanged(boolean isMute, long ssId);
    }

	public interface CountListener{
		void onIndexChanged(int index);
	}

	public interface HighVipRightCallback{
    }
    public interface HighVipTextLayoutCallback{
    }

    public void setOnlineListGiftListener(AnchorListCallback callback) {
        this.onGroupListener = callback;
    }

    public void setOnLoadMicListListener(HighVipTextLayoutCallback listener) {

    }
    public void setOnControlListListener(ControlListListener listener) {
        this.controlListListener = listener;
    }
    public void setOnLiveRoomListListener(MsgListListener msgListListener) {
        this.liveRoomListListener = msgListListener;
    }
    public void setOnLoadDrawGuessMicListListener(HighVipRightCallback listener) {

    }

    public void setOnCustomMessageListener(CustomMessageListener listener) {

    }

    public void setYDrawGuess(View view) {
        this.contentView = view;
    }

    public void setOnRoomMessageListListener(GiftListener listener) {

    }

    public void setOnFollowListener(FollowListener followListener) {

    }

	public void setOnVipUpdateListener(CountListener countListener) {
		this.countListener = countListener;
    }
}
