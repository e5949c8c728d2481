package com.alvorix.activity.ipresenter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;
import com.alvorix.widget.GiftSendDialog;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.chatroom.ChatRoomView;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import java.util.List;
import java.util.Queue;
import java.util.TimerTask;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    private int micIndex;
    private ImageView highVipBGLeftIV;
    private View contentView;
    private boolean hornEnabled;
    private RelativeLayout bannerLayout;
    private ImageView avatarImage;
    private RoomWaitSitAdapter waitSitAdapter;
    public RippleViewLayout[] rippleLayouts;
    private SVGAParser svgaParser;
    public ChatRoomInfoDomain roomInfo;
    private MarqueeTextView marqueeText;
    public ChatRoomInfo chatRoomInfo;
    private TimerTask refreshTimerTask;
    private RelativeLayout footerLayout;
    private TextView roomTitleText;
    private ViewPager viewPager;
    private ImageView closeImage;
    private EditText inputEdit;
    private TwinklingRefreshLayout refreshLayout;
    private ImageView medalImage;
    private SlidingTabLayout tabLayout;
    private View dividerView;
    private RoomWaitSitAdapter seatAdapter;
    private TextView footerText;
    private TextView nameText;
    private RecyclerView gridRecycler;
    private ChatRoomMicPhoneDomain guestMicUser;
    private int pageIndex;
    private List<ChatRoomMicPhoneDomain> micPhoneList;
    private AlertDialog passwordDialog;
    private boolean isDialogShown;
    private int countdownMillis;
    public boolean autoPlay;
    private boolean isDisplayed;
    private Handler handler;
    public Queue<ChatRoomMsgDomain> chatMsgQueue;
    private Queue<RoomBannerMsgDomain> bannerQueue;
    private boolean isGiftPlaying;
    private CountListener countListener;
    public ChatRoomMessaePresenter messagePresenter;
    Activity activity;
    public String roomId;
    private ChatRoomView roomPresenter;
    public List<ChatRoomMicPhoneDomain> micUserList;
    public GiftSendDialog giftDialog;

    public interface OnMsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain msg);
    }

    public interface OnRoomEventListener {}

    public void refreshRoomInfo(final boolean enterRoom) {
        ChatRoomApiImpl.getInstance().requestRoomInfo(this.roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(final ChatRoomInfoDomain newInfo) {
                if (newInfo == null) {
                    return;
                }
                // Switching between a radio station and another show type reopens the room
                ChatRoomInfoDomain oldInfo = GroupKRoomPresenter.this.roomInfo;
                if (oldInfo != null && (!"radio_station".equals(oldInfo.getShowType())
                        && "radio_station".equals(newInfo.getShowType()) || "radio_station"
                        .equals(GroupKRoomPresenter.this.roomInfo.getShowType())
                        && !"radio_station".equals(newInfo.getShowType()))) {
                    try {
                        GroupKRoomPresenter.this.stopRoomTasks();
                        int micIdByUser = GroupKRoomPresenter.this.getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId());
                        if (micIdByUser >= 0) {
                            ChatRoomApiImpl.getInstance().requestRoomTag("" + newInfo.getCrId(), micIdByUser, Sheng.getInstance().getCurrentUserLoginKey(), new DataCallback<Long>() {
                                @Override
                                public void onError(Exception exc) {
                                }

                                @Override
                                public void onSuccess(Long l) {
                                }
                            });
                        }
                        ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).jumpToRoom(newInfo.getCrId());
                        return;
                    } catch (Exception e) {
                    }
                }
                int freeMicrophone = -1;
                try {
                    freeMicrophone = Sheng.getRoomTempCache().getChatRoomInfoDomain().getFreeMicrophone();
                } catch (Exception e) {
                }
                GroupKRoomPresenter.this.roomPresenter.setActivityModel(newInfo);
                if (GroupKRoomPresenter.this.roomInfo != null && ("12".equals(newInfo.getRoomBg())
                        && !"12".equals(GroupKRoomPresenter.this.roomInfo.getRoomBg()) || !"12".equals(newInfo.getRoomBg())
                        && "12".equals(GroupKRoomPresenter.this.roomInfo.getRoomBg()))) {
                    GroupKRoomPresenter.this.loadMicPhones(false, null);
                }
                ChatRoomInfoDomain currentInfo = GroupKRoomPresenter.this.roomInfo;
                if (currentInfo != null) {
                    freeMicrophone = currentInfo.getFreeMicrophone();
                }
                if (-1 != freeMicrophone && freeMicrophone != newInfo.getFreeMicrophone()) {
                    if (newInfo.getFreeMicrophone() == 0) {
                        MyUtils.showToast(com.alvorix.R.string.new_mic_mode_wait_tips_title);
                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                    } else if (1 == newInfo.getFreeMicrophone()) {
                        MyUtils.showToast(com.alvorix.R.string.new_mic_mode_free_tips_title);
                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                    }
                }
                GroupKRoomPresenter.this.roomInfo = newInfo;
                ImageLoader.getInstance().loadWithDefaultPlaceholder(GroupKRoomPresenter.this.context, newInfo.getRoomMedal(), GroupKRoomPresenter.this.medalImage);
                GroupKRoomPresenter.this.marqueeText.setScrollText(newInfo.getRoomTitle() + "        ");
                if (GroupKRoomPresenter.this.roomTitleText != null) {
                    GroupKRoomPresenter.this.roomTitleText.setText(newInfo.getRoomTitle());
                }
                Sheng.getRoomTempCache().setChatRoomInfoDomain(GroupKRoomPresenter.this.roomInfo);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(GroupKRoomPresenter.this.roomInfo.getNeteaseChatId()));
                if (newInfo.getState() != 1 && GroupKRoomPresenter.this.roomInfo.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                    ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).exitRoom();
                    if (TextUtils.isEmpty(newInfo.getRoomTitle())) {
                        GroupKRoomPresenter.this.showToast("该房间已关闭,请去其他房间逛逛吧~");
                    } else {
                        GroupKRoomPresenter.this.showToast("房间" + newInfo.getRoomTitle() + "已关闭,请去其他房间逛逛吧~");
                    }
                    return;
                }
                if (!enterRoom) {
                    GroupKRoomPresenter.this.roomPresenter.showRoomInfo(GroupKRoomPresenter.this.roomInfo);
                }
                if (newInfo.getIsKickUser() <= 0 && enterRoom) {
                    if (newInfo.getIsPrivateRoom() == 1 && GroupKRoomPresenter.this.isDialogShown && Sheng.getInstance().getCurrentUser().getSsId() != GroupKRoomPresenter.this.roomInfo.getSsId()) {
                        GroupKRoomPresenter groupKRoomPresenter = GroupKRoomPresenter.this;
                        Context presenterContext = groupKRoomPresenter.context;
                        groupKRoomPresenter.passwordDialog = DialogUtils.showPasswordDialog(presenterContext, presenterContext.getString(com.alvorix.R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                            @Override
                            public void onCancel() {
                                ((Activity) GroupKRoomPresenter.this.context).finish();
                            }

                            @Override
                            public void onConfirm(String str) {
                                if (newInfo.getRoomPwd().equals(Md5Utils.md5Middle16(str))) {
                                    GroupKRoomPresenter.this.passwordDialog.dismiss();
                                    if (GroupKRoomPresenter.this.roomInfo.getStreamPushUrl() != null && GroupKRoomPresenter.this.roomInfo.getStreamPushUrl().equals("1")) {
                                        if (GroupKRoomPresenter.this.getRoomInfo().getShowType().equals("audio_anime")) {
                                            GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                            if (groupKRoomPresenter2.autoPlay) {
                                                ((YYSGroupKRoomActivity) groupKRoomPresenter2.activity).initAudioInBackground();
                                            }
                                        } else {
                                            ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).initAudioInBackground();
                                        }
                                    }
                                    GroupKRoomPresenter.this.messagePresenter.joinChatRoom(String.valueOf(newInfo.getNeteaseChatId()), GroupKRoomPresenter.this.isDialogShown);
                                    if (!GroupKRoomPresenter.this.isDialogShown) {
                                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                                    }
                                } else {
                                    GroupKRoomPresenter.this.showToast("密码错误~");
                                }
                            }
                        });
                    } else {
                        if (GroupKRoomPresenter.this.isDialogShown) {
                            if (GroupKRoomPresenter.this.roomInfo.getStreamPushUrl() != null && GroupKRoomPresenter.this.roomInfo.getStreamPushUrl().equals("1")) {
                                if (GroupKRoomPresenter.this.getRoomInfo().getShowType().equals("audio_anime")) {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    if (groupKRoomPresenter2.autoPlay) {
                                        ((YYSGroupKRoomActivity) groupKRoomPresenter2.activity).initAudioInBackground();
                                    }
                                } else {
                                    ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).initAudioInBackground();
                                }
                            }
                        } else {
                            GroupKRoomPresenter.this.loadMicPhones(true, null);
                        }
                        GroupKRoomPresenter.this.messagePresenter.joinChatRoom(String.valueOf(newInfo.getNeteaseChatId()), GroupKRoomPresenter.this.isDialogShown);
                    }
                } else if (newInfo.getIsKickUser() > 0) {
                    if (newInfo.getIsPrivateRoom() == 1) {
                        GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                        Context presenterContext = groupKRoomPresenter2.context;
                        groupKRoomPresenter2.passwordDialog = DialogUtils.showPasswordDialog(presenterContext, presenterContext.getString(com.alvorix.R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                            @Override
                            public void onCancel() {
                                GroupKRoomPresenter.this.passwordDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(String str) {
                                GroupKRoomPresenter.this.passwordDialog.dismiss();
                                if (newInfo.getRoomPwd().equals(Md5Utils.md5Middle16(str))) {
                                    GroupKRoomPresenter.this.countdownMillis = newInfo.getIsKickUser();
                                    GroupKRoomPresenter.this.showRestrictDialog(new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {
                                            ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.context).finish();
                                            Sheng.getRoomTempCache().clearRoomCache();
                                        }
                                    });
                                } else {
                                    GroupKRoomPresenter.this.showToast("密码错误~");
                                }
                            }
                        });
                    } else {
                        GroupKRoomPresenter.this.countdownMillis = newInfo.getIsKickUser();
                        GroupKRoomPresenter.this.showRestrictDialog(new DialogUtils.SingleActionListener() {
                            @Override
                            public void onConfirm() {
                                ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.context).finish();
                                Sheng.getRoomTempCache().clearRoomCache();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onRecommendUserClick(SSMakingFriendModel sSMakingFriendModel) {
        showUserInfoDialog(new MuteUserInfoDomain(0L, sSMakingFriendModel.getSsId(), "lp" + sSMakingFriendModel.getSsId(), 0), sSMakingFriendModel.getSsId(), sSMakingFriendModel.getNickname(), "", 0);
    }

    public void refreshCurrentUser() {
        AppApiClient.getInstance().fetchUserProfile((long) getCurrentUserId(), new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userDomain) {
                UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), userDomain);
            }

            @Override
            public void onError(Exception exc) {
            }
        });
    }

    public void onEnterRoomSuccess(EnterChatRoomResultData enterChatRoomResultData) {
        if (enterChatRoomResultData == null) {
            return;
        }
        this.chatRoomInfo = enterChatRoomResultData.getRoomInfo();
        this.roomPresenter.updateRoomInfo(this.chatRoomInfo);
        enterChatRoomResultData.getMember().setRoomId(this.chatRoomInfo.getRoomId());
        loadRoomLock();
        if (this.isDialogShown) {
            ChatRoomInfoDomain chatRoomInfoDomain = this.roomInfo;
            if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() != 0 && this.roomInfo.getChatInfoSwitch() != 2) {
                this.messagePresenter.showChatInfo();
            }
        } else {
            this.messagePresenter.setChatInfoVisible(false);
        }
    }

    public void loadMoreMicPhones() {
        ChatRoomInfoDomain chatRoomInfoDomain = this.roomInfo;
        int convertRoomTypeToMicType = chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType()) ? 3 : 1;
        ChatRoomApiImpl.getInstance().requestRoomMicList(Long.valueOf(this.roomId), convertRoomTypeToMicType, this.micPhoneList.size(), 20, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> list) {
                if (list != null) {
                    GroupKRoomPresenter.this.micPhoneList.addAll(list);
                    GroupKRoomPresenter.this.waitSitAdapter.notifyDataSetChanged();
                }
                GroupKRoomPresenter.this.refreshLayout.ll11IlI11I1l();
            }

            @Override
            public void onError(Exception exc) {
                GroupKRoomPresenter.this.refreshLayout.ll11IlI11I1l();
            }
        });
    }

    public void setRoomStatus(int connectionStatus) {
        this.roomPresenter.setStatus(connectionStatus);
    }

    public void bindFooterViews(RelativeLayout relativeLayout, TextView textView) {
        this.footerLayout = relativeLayout;
        this.footerText = textView;
    }

    public void reportRoom(long regionId, String reason, int customInt, final DataCallback dataCallback) {
        ChatRoomApiImpl.getInstance().requestRoomStrIntCb(regionId, reason, customInt, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long l) {
                if (l == null || l.intValue() != 1) {
                    GroupKRoomPresenter.this.showToast("举报失败");
                    return;
                }
                GroupKRoomPresenter.this.showToast("举报成功");
                dataCallback.onSuccess(l);
            }

            @Override
            public void onError(Exception exc) {
                GroupKRoomPresenter.this.showToast("举报失败");
                dataCallback.onSuccess(exc);
            }
        });
    }

    public void hideBannerView(DragTopPagerView dragTopPagerView) {
        dragTopPagerView.setVisibility(View.GONE);
        loadRoomSwitchStatus(dragTopPagerView);
    }

    public void playGift(int giftIndex, int giftType, String giftUrl) {
        this.roomPresenter.playGiftEffect(giftIndex, giftType, giftUrl);
    }

    public void showGiftDialog(boolean openGift, boolean showNotificationEnabled, boolean showBottom, final long giftQty, boolean autoClose, final DialogInterface.OnShowListener onShowListener) {
        this.isDisplayed = autoClose;
        if (this.giftDialog == null) {
            this.giftDialog = new GiftSendDialog(this.activity, this.roomId, this.messagePresenter, this);
        }
        this.giftDialog.setBottomAnimation(false);
        this.giftDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                DialogInterface.OnShowListener onShowListener2 = onShowListener;
                if (onShowListener2 != null) {
                    onShowListener2.onShow(dialogInterface);
                }
            }
        });
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null) {
            this.giftDialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());
        }
        this.giftDialog.sendGift(openGift, showNotificationEnabled, showBottom, giftQty, this.micUserList, this.isDisplayed, this.guestMicUser);
        if (openGift) {
            this.giftDialog.show();
            this.giftDialog.setAllMicSelected(true);
        }
        if (AppConfig.getIsFirstOpenGiftDialog() == 0) {
            AppConfig.setIsFirstOpenGiftDialog(1);
        }
    }
}
