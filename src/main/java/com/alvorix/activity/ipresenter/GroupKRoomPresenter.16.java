package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import app.api.ChatRoomCallback;
import presenter.RoomPresenter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.GuardDialog;
import com.alvorix.activity.tabfragment.NewRadioWardApplyFragment;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.RippleViewLayout;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for a group voice room: tracks mic seats (index 0 for the host, 1 to 8 for the ripple
 * seats), the room's state and the dialogs for seat actions.
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener,RoomAccountProvider , ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public String roomId;
    public ChatRoomCallback chatRoomCallback;
    public boolean isMuted;
    public RippleViewLayout[] rippleLayouts;
    public ChatRoomInfo chatRoomInfo;

    public ChatRoomInfoDomain roomInfo;
    public ChatRoomMessaePresenter messagePresenter;
    public volatile int micState;
    public boolean inQueue;

    public AnchorListCallback onGroupListener;
    public ControlRippleLayout micRippleLayout;
    private ControlRippleLayout controlRipple;

    private List<BadgeTypeDomain> badgeList;

    public int micIndex2;

    private TextView countText;
    private View bottomBarView;
    private Button actionButton;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;

    private RoomWaitSitAdapter waitSitAdapter,seatAdapter;
    private boolean isDisplayed;

    private List<String> greetings;
    private Handler handler;
    private SVGAImageView svgaImage;

    private int cachedFreeMic;

    private RelativeLayout bottomLayout3;
    private GuardDialog roomDialog;

    private ViewPager viewPager;
    private TextView hintText;
    private ImageView hornImage;
    Activity activity2;
    private RoomPresenter roomPresenter;
    private RoomPanelHelper panelHelper;


    public


    void sendRoomEnterEvent() {
        if (roomInfo != null) {
            if (hasCreatorOnMic()) {
                //房主在麦上，下面的下麦广播不展示
                micRippleLayout.setShowMicLeaveMode(false);
            } else {
                //房主不在麦上，下面的下麦广播展示
                micRippleLayout.setShowMicLeaveMode(true);
            }
        }

        //发房间信息通知
        MessageEvent messageEvent = new MessageEvent(9001);
        messageEvent.setEventStr(roomInfo.getRoomTitle());
        // roomId must be a decimal integer string; anything else makes Integer.parseInt throw
        // before the event is posted and the service room id is saved.
        messageEvent.setEventInt(Integer.parseInt(roomId));
        messageEvent.setObj(roomInfo.getRoomTypeTag());
        messageEvent.setEventStr2(roomInfo.getTtRoomTag());
        EventBus.getDefault().l1lI11IIlIl(messageEvent);

        SharedPrefsStore.setServiceRoomId(Integer.parseInt(roomId));
        Sheng.getInstance().imEnabled = true;
    }
    /**
     * True only if some seat's account id equals the room creator; false for an empty seat list or
     * when chatRoomInfo is null.
     */
    public boolean hasCreatorOnMic() {
        for (int i = 0; i < micPhoneList2.size(); i++) {
            if (chatRoomInfo != null && micPhoneList2.get(i).getAccId() != null && chatRoomInfo.getCreator().equals(micPhoneList2.get(i).getAccId())) {
                return true;
            }
        }
        return false;
    }

    public void updateTireDrawable(long ssId, String url) {
        if (rippleLayouts == null || roomInfo == null) {
            return;
        }

        int index = getMicIdByUser(ssId);

        // Index 0 is the host mic, so both the main ripple and the control ripple, if set, get the
        // drawable.
        if (index == 0) {
            micRippleLayout.setTireDrawable(url, roomInfo);
            if (controlRipple != null) {
                controlRipple.setTireDrawable(url,roomInfo);
            }
            return;
        }

        // Seats 1 to 8 map to rippleLayouts[index - 1], so index 3 updates rippleLayouts[2]; any
        // other index is ignored.
        if (index >= 1 && index <= 8) {
            rippleLayouts[index - 1].setTireDrawable(url,roomInfo);
        }
    }

    public void showGuardDialog() {
        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
            // The guard dialog is built once and reused. The listeners read micIndex2 when they
            // fire, not when the dialog is built.
            if (roomDialog == null) {
                roomDialog = new GuardDialog(activity2, new GuardDialog.GuardActionListener() {
                    @Override
                    public void onRenew(UserGuardModelDomain mDomain) {
                        ChatRoomMicPhoneDomain domain = micRippleLayout.getChatRoomMicPhoneDomain();
                        // Renewing a guard needs a host on the main mic, which means an ssId above
                        // 0; otherwise only a toast is shown.
                        if (domain != null && 0 < domain.getSsId()) {
                            NewRadioWardApplyFragment fragment = NewRadioWardApplyFragment.newInstance(mDomain.getType());
                            fragment.setFragmentInitFinish(new NewRadioWardApplyFragment.InitFinishCallback() {
                                @Override
                                public void onInitFinished() {
                                    fragment.setup(roomId, messagePresenter, domain.getSsId(), domain.getNickname());
                                }
                            });
                            fragment.show(((FragmentActivity) activity2).getSupportFragmentManager(), fragment.getTag());
                        } else {
                            showToast(MyUtils.getStringById(R.string.no_host_yet));
                        }
                    }

                    @Override
                    public void onDownMic() {
                        leaveMic(micIndex2, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {
                                refreshMemberState(micIndex2);
                            }
                        });
                    }
                });
            }

            // Keeps a second showGuard call from stacking on a dialog that is already visible.
            if (!roomDialog.isShowing()) {
                roomDialog.showGuard(roomId, micRippleLayout.getSsId(), micIndex2);
            }
        } else {
            // Rooms other than radio_station ask for confirmation and then leave the current mic
            // without a guard dialog.
            DialogUtils.showMsgDialogWithWindow(context, activity2.getString(R.string.new_ze_down_room_mic_tips_title), new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveMic(micIndex2, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            refreshMemberState(micIndex2);
                        }
                    });
                }

                @Override
                public void onCancel2() {
                }
            });
        }
    }

    public void playAudioMixing(String url) {
        getWorkerThread2().getRtcEngine().startAudioMixing(url, false, false,1);
    }


    /**
     * 当前选中的麦位
     */
    private int pageIndex;


    /**
     * 选择座位
     */
    public void selectSeat(int position) {
        // Recorded before the range check, so positions outside 1 to 8 are stored too.
        pageIndex = position;
        if (position > 0 && position <= 8) {
            RippleViewLayout rippleLayout = rippleLayouts[position - 1];
            ChatRoomMicPhoneDomain domain = rippleLayout.getChatRoomMicPhoneDomain();
            // Empty seat: an unmuted user with adminType 0 goes straight to requestUpMic and
            // returns. Anyone else switches both adapters to mode 2 and hides the action button.
            if (rippleLayout.isEmptyMic() || domain == null) {
                if (!isMuted && ((0 == roomInfo.getAdminType())))
                {
                    requestUpMic(position);
                    return;
                }
                else {
                    waitSitAdapter.setMode(2);
                    seatAdapter.setMode(2);
                    actionButton.setVisibility(View.GONE);
                    if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                        bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                    } else {
                        bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                    }


                    countText.clearAnimation();
                }
            } else {
                String currentAccount = AccountManager.getAccount();
                // Tapping your own seat opens the guard/leave flow. Tapping someone else's seat
                // shows that user's profile. Both branches return early, so the free-mic check
                // below does not run.
                if (currentAccount != null && currentAccount.equals(domain.getAccId())) {
                    getFreeMicCount();
                    showGuardDialog();
                } else {
                    //非本人，弹窗展示麦位上用户的资料
                    MuteUserInfoDomain muteUserInfo = new MuteUserInfoDomain(domain.getVoiceType(), domain.getSsId(),
                            domain.getAccId(), domain.getAdminType());
                    showUserInfoDialog(muteUserInfo, domain.getSsId(), domain.getNickname(), "", 0);
                }
                return;
            }
        } else {
            // Positions outside 1 to 8: muted users get mode 2 with the button hidden. Others get
            // mode 1, the button shown, and a refreshed mic count.
            if (isMuted) {
                if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                    bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                } else {
                    bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                }

                countText.clearAnimation();
                waitSitAdapter.setMode(2);
                seatAdapter.setMode(2);
                actionButton.setVisibility(View.GONE);
            } else {
                waitSitAdapter.setMode(1);
                seatAdapter.setMode(1);
                actionButton.setVisibility(View.VISIBLE);
                refreshMicCount();
            }
        }
        // No free mic opens the room panel. Exactly one free mic opens the options dialog for this
        // position. Any other count does nothing more.
        if (getFreeMicCount() == 0) {
            setupRoomPanel();
        } else if (1 == getFreeMicCount()) {
            showMicOptionsDialog(position);

        }
    }

    public void sendHornCall(ImageView imageView, String message) {
        if (imageView != null) {
            //禁止重复点击
            imageView.setEnabled(false);
            // The button stays disabled until the request finishes. Both onSuccess, including a
            // null result, and onError re-enable it.
            ChatRoomApiImpl.getInstance().requestReturnStateStr(message, new DataCallback<ReturnStateModel>() {
                @Override
                public void onSuccess(ReturnStateModel bloc) {
                    if (bloc != null) {
                        long code = bloc.getCode();
                        // Code 1 deselects the icon for 30000 ms (30 s), then selects it again.
                        // This matches the 30-second limit that code -4 reports.
                        if (code == 1) {
                            imageView.setSelected(false);
                            try {
                                imageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setSelected(true);
                                    }
                                }, 30000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (messagePresenter != null) {
                                messagePresenter.showHornTips(context.getString(R.string.call_up_horn_tips2), 0);
                            }
                            Toast.makeText(activity2, bloc.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (code == -4) {
                            Toast.makeText(activity2, "30秒内只能召唤1次，稍后再来吧~", Toast.LENGTH_SHORT).show();
                        } else {
                            // Other failure codes leave the icon selected right away, so the user
                            // can try again.
                            imageView.setSelected(true);
                            Toast.makeText(activity2, bloc.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    imageView.setEnabled(true);
                }

                @Override
                public void onError(Exception e) {
                    imageView.setEnabled(true);
                }
            });
        }
    }

    public void onRoomUpdate() {

    }

    @Override
    public void onFinish2() {

    }

    public void refreshMemberState(int position) {
        // Always passes false as the second argument for the given seat position.
        roomPresenter.updateMemberState(position, false);
    }
}
