package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.dialog.GuardDialog2;
import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.RippleViewLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Presenter for a group room. It owns the mic seat views, the mic queue list and its bottom bar,
 * and the entry banners, and it reacts to playback, result and recommend-user callbacks.
 */
public class GroupKRoomPresenter extends BasePresenter
        implements PlaybackListener, RoomAccountProvider, ResultFlagListener,
        GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    private RadioButton micRadioButton;
    private Button actionButton;
    private DragTopPagerView dragPager;
    private ViewPager viewPager;
    private TwinklingRefreshLayout refreshLayout;
    private View bottomBarView;
    private FrameLayout contentFrame;
    private ControlRippleLayout controlRipple;
    private TextView countText;
    private TextView hintText;
    private ImageView bottomImageView;
    private ImageView avatarImage2;
    private ImageView avatarImageView;

    private RoomWaitSitAdapter waitSitAdapter;
    private EasyRecyclerAdapter<GiftDomain> giftAdapter;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;

    public RippleViewLayout[] rippleLayouts;
    public ControlRippleLayout micRippleLayout;

    private List<ChatRoomMicPhoneDomain> micPhoneList;
    public List<EggsGameDomain> eggsGameList;
    private ChatRoomMicPhoneDomain firstMicUser;

    public ChatRoomInfoDomain roomInfo;
    public String roomId;
    public boolean isMuted;
    public boolean inQueue;
    public boolean downWheatEnabled;

    private ArrayList<Integer> seatIndexes;
    private int cachedFreeMic;
    private volatile int micStatus;

    private Handler handler;
    private TimerTask refreshTimerTask;
    private AdaptiveDialog loadingDialog;

    private GroupKRoomPresenter parentPresenter;
    Activity activity2;
    private EnterRoomQueue enterRoomQueue;

    public ChatRoomMessaePresenter messagePresenter;
    GuardDialog2 menuDialog;
    private List<SSDictModel> dictList;

    /**
     * The page count comes from titles, which has one entry, not from views. Only views.get(0) is
     * ever instantiated, however many views are passed in.
     */
    private class TitlePagerAdapter extends PagerAdapter {

        public List<View> views;

        public TitlePagerAdapter(List<View> viewList) {
            views = viewList;
        }

        private String[] titles = {""};

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself, so the pager can match pages to views by
            // identity.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same view instance that instantiateItem added is removed here, so views are
            // reused and never rebuilt.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }

    /**
     * A chat tip is always added, using mode 3 when mountsPropType is 2 and mode 2 otherwise. The
     * animated entry is queued only when there is an image to show.
     */
    private void showEnterRoomTips(long ssId, String nickName, String headImg, String nobilitTitleImg,
            String carEntryImg, String carEntryBgColor, String mountsLotteryUrl,
            String mountsAnimationUrl, String mountsNumberTxt, int mountsId,
            long mountsPropType, CarEnterModel carEnterModel,
            int giftRankCode, int memberLevel, String areaIcon, String carEntryBgUrl) {

        if (mountsPropType == 2) {
            messagePresenter.addEnterRoomTips(
                    MyUtils.getStringById(R.string.new_enter_room_tips_title), 3, ssId, nickName, carEntryBgColor, mountsId, headImg,
                    giftRankCode, memberLevel, areaIcon);
        } else {
            messagePresenter.addEnterRoomTips(
                    MyUtils.getStringById(R.string.new_enter_room_tips_title), 2, ssId, nickName, carEntryBgColor, mountsId, headImg,
                    giftRankCode, memberLevel, areaIcon);
        }

        // With both headImg and mountsLotteryUrl empty, only the text tip above appears.
        if (TextUtils.isEmpty(headImg) && TextUtils.isEmpty(mountsLotteryUrl)) {
            return;
        }

        EnterRoomDomain enterDomain = new EnterRoomDomain(
                nickName, headImg, nobilitTitleImg, carEntryImg, carEntryBgColor, false);
        enterDomain.setMounts(mountsLotteryUrl, mountsAnimationUrl, mountsNumberTxt);
        enterDomain.setCarEnterModel(carEnterModel);
        // mountsId is passed as the VIP level in string form, so 7 becomes "7".
        enterDomain.setVipLevel(String.valueOf(mountsId));
        enterDomain.setVipEnterBgUrl(carEntryBgUrl);

        enterRoomQueue.enqueue(enterDomain);
    }

    /**
     * Errors are ignored. A null or empty result leaves the pager exactly as it was.
     */
    private void loadRoomSwitchStatus(final DragTopPagerView pagerView) {
        ChatRoomApiImpl apiImpl = ChatRoomApiImpl.getInstance();
        apiImpl.requestRoomLabel("room003", new DataCallback<List<SSResSwitchInfoDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<SSResSwitchInfoDomain> result) {
                if (result != null && result.size() > 0) {
                    List<SSResSwitchInfoDomain> filteredList = new ArrayList<>();
                    for (SSResSwitchInfoDomain item : result) {
                        // Only entries coded "room002" with state 1 count as enabled.
                        if (item.getCode().equals("room002")) {
                            if (1 == item.getState()) {
                                filteredList.add(item);
                            }
                        }
                    }
                    // With no enabled entry the pager is hidden and its banner list is left
                    // unchanged.
                    if (filteredList.size() <= 0) {
                        pagerView.setVisibility(View.GONE);
                        return;
                    }
                    // A non-negative mic id for the current user means that user holds a mic.
                    boolean hasMic = getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId()) >= 0;
                    boolean isQueued = 1 == micStatus;
                    // Uses the cached room info when the field is null. If both are null, the room
                    // counts as not common.
                    boolean isCommonRoom = (roomInfo != null)
                            ? "common".equals(roomInfo.getShowType())
                            : (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null
                                    ? "common".equals(Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType())
                                    : false);
                    // Only a user on a mic in a common room with status 1 keeps the pager's current visibility
                    if (!hasMic || !isQueued || !isCommonRoom) {
                        pagerView.setVisibility(View.VISIBLE);
                    }
                    // The banner list is replaced even when the visibility above was left alone.
                    pagerView.setBannerList(filteredList);
                }
            }
        });
    }

    /**
     * Entry 0 drives the main mic slot, and entry i drives rippleLayouts[i - 1]. Any exception,
     * including a null entry failing to unbox, is logged and ends the loop. Seats after that entry
     * keep their old state.
     */
    private void updateMicSeats(Long[] micStatusList, List<ChatRoomMicPhoneDomain> mics) {
        try {
            for (int i = 0; i < micStatusList.length; i++) {
                if (i == 0) {
                    // A status of 0 in slot 0 resets the slot. controlRipple is reset as well only
                    // when it exists.
                    boolean isMicOn = micStatusList[0] == 0;
                    if (isMicOn) {
                        micRippleLayout.resetMicSlot(roomInfo);
                        if (controlRipple != null) {
                            controlRipple.resetMicSlot(roomInfo);
                        }
                    }
                } else {
                    if (isAudioOnly()) {
                        // Audio-only rooms accept statuses 1..11 and others accept 1..8. A status
                        // of 9 updates the seat in an audio-only room but is ignored otherwise.
                        if (micStatusList[i] > 0 && micStatusList[i] <= 11) {
                            rippleLayouts[i - 1].updateSeat(getFreeMicCount(), roomInfo);
                        }
                    } else {
                        if (micStatusList[i] > 0 && micStatusList[i] <= 8) {
                            rippleLayouts[i - 1].updateSeat(getFreeMicCount(), roomInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the room the clicked user is in. A positive id leads to that room unless it is the
     * current one. Otherwise the click opens a private message, or the login screen when nobody is
     * signed in.
     */
    private void handleUserClick(final ChatRoomMsgDomain msgDomain) {
        ChatRoomApiImpl.getInstance().requestRoomIdCount(msgDomain.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long roomIdValue) {
                if (roomIdValue > 0) {
                    try {
                        // An empty cached room id counts as 0, which a positive id never matches.
                        // A non-numeric id throws, is caught, and the flow still reaches
                        // postGiftEvent.
                        long currentRoomId = TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())
                                ? 0 : Long.valueOf(Sheng.getRoomTempCache().getRoomId());
                        long targetRoomId = roomIdValue;
                        if (targetRoomId == currentRoomId) {
                            showToast(MyUtils.getStringById(R.string.has_onroom));
                            return;
                        }
                    } catch (Exception e) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("FriendRadioActivity: ");
                        stringBuilder.append(e.getMessage().toString());
                    }
                    postGiftEvent(msgDomain, roomIdValue);
                } else {
                    // Clicking one's own message only shows a toast.
                    if (msgDomain != null && msgDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        Toast.makeText(activity2, "这是你发布的，去看看其他朋友的吧~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Sheng.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(activity2, YYSSendPrivateMsgActivity.class);
                        intent.putExtra("private_msg_ssid", msgDomain.getSsId());
                        // The account id is the ssId with "lp" in front, so 123 becomes "lp123".
                        intent.putExtra("private_msg_accid", "lp" + msgDomain.getSsId());
                        activity2.startActivity(intent);
                    } else {
                        activity2.startActivity(new Intent(activity2, YYKkLoginActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Builds a dialog bound to the target user and shows it for the current roomId.
     */
    final void showUserDialog(long targetUserId, String userName) {
        GuardianDialog dialog = new GuardianDialog(activity2, new UserDialogListener(this, targetUserId, userName));
        if (!dialog.isShowing()) {
            dialog.showForRoom(roomId, targetUserId);
        }
    }

    public interface FollowListener {
    }

    public interface ControlListListener {
        void onControlChanged(boolean isControlled, long uid);
    }

    private int micCount2;

    /**
     * inQueue becomes true only when micCount2 is positive and the current user is not on a mic.
     * The return value is always -1, so the flag is the only effect.
     */
    private int updateQueueState() {
        if (micCount2 > 0) {
            if (isCurrentUserOnMic()) {
                inQueue = false;
            } else {
                inQueue = true;
            }
        } else {
            inQueue = false;
        }
        return -1;
    }

    /**
     * Target 1 checks seat 1, target 2 checks seat 2, and target 3 takes the first empty seat of 3
     * and 4. Seat 0 is never returned. The result is -1 when the array is null, the target is
     * anything else, or no matching seat is empty.
     */
    private int findActiveRippleIndex(int targetIndex) {
        if (rippleLayouts != null) {
            for (int i = 0; i < rippleLayouts.length; i++) {
                if (targetIndex == 1 && i == 1) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                } else if (targetIndex == 2 && i == 2) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                } else if (targetIndex == 3 && (i == 3 || i == 4)) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void loadMicPhoneList() {
        // Radio-station rooms request type 3 and all others type 1. The first page is fetched with
        // 20 entries.
        int type = roomInfo != null && "radio_station".equals(roomInfo.getShowType()) ? 3 : 1;
        ChatRoomApiImpl.getInstance().requestRoomMicList(
                Long.valueOf(roomId), type, 0, 20,
                new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        // On error the bar is hidden only for a radio station of type 0. The
                        // refresh layout is finished either way.
                        if (isRadioStation() && roomInfo != null && roomInfo.getType() == 0) {
                            bottomBarView.setVisibility(View.GONE);
                        } else {
                            bottomBarView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.lI1llllIlI111();
                    }

                    @Override
                    public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                        // The list and adapter contents are replaced, not appended.
                        micPhoneList.clear();
                        micPhoneList.addAll(result);
                        waitSitAdapter.notifyDataSetChanged();

                        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                        } else {
                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                        }
                        // Any earlier pulse is stopped here. It restarts below only when the user
                        // is muted or on a mic with a non-empty list.
                        countText.clearAnimation();
                        if (micPhoneList != null) {
                            micRadioButton.setText("连麦队列: " + micCount2);
                            // In the queue, a zero count swaps the number for one of two literal
                            // labels, chosen by canShowGift.
                            if (inQueue) {
                                if (micCount2 > 0) {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    countText.setText("" + micCount2);
                                } else {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    if (canShowGift()) {
                                        countText.setText("试音");
                                    } else {
                                        countText.setText("上麦");
                                    }
                                }
                            } else {
                                boolean isOnMic = isCurrentUserOnMic();
                                // Muted or seated users see the count. A non-empty list turns the
                                // bar red and animates the number, and an empty list restores the
                                // plain background.
                                if (isMuted || isOnMic) {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    countText.setText("" + micCount2);
                                    if (micPhoneList.size() > 0) {
                                        bottomBarView.setBackgroundResource(R.drawable.mic_view_animred);
                                        MyUtils.startNumScaleAnimation(context, bottomBarView, countText);
                                    } else if (micPhoneList.size() == 0) {
                                        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                                        } else {
                                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                                        }
                                        countText.clearAnimation();
                                    }
                                } else {
                                    // When downWheatEnabled is false the on-mic label is shown,
                                    // and when it is true the down_wheat label is shown.
                                    if (!downWheatEnabled || isOnMic) {
                                        hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                        if (canShowGift()) {
                                            countText.setText("试音");
                                        } else {
                                            countText.setText(MyUtils.getStringById(R.string.on_wheat));
                                        }
                                    } else {
                                        hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                        countText.setText(context.getString(R.string.down_wheat));
                                    }
                                }
                            }
                        } else {
                            if (isMuted) {
                                countText.setText("0");
                            } else if (canShowGift()) {
                                countText.setText("试音");
                            } else {
                                countText.setText(MyUtils.getStringById(R.string.on_wheat));
                            }
                            hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ": 0");
                        }

                        // The bar is visible only when no free mic is left, except in a radio
                        // station of type 0. Any free mic hides it.
                        if (getFreeMicCount() == 0) {
                            if (isRadioStation() && roomInfo != null && roomInfo.getType() == 0) {
                                bottomBarView.setVisibility(View.GONE);
                            } else {
                                bottomBarView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bottomBarView.setVisibility(View.GONE);
                        }

                        // The button text follows inQueue as it was before this response. This
                        // callback does not recompute it.
                        if (inQueue) {
                            actionButton.setText(MyUtils.getStringById(R.string.exit_duilie));
                        } else {
                            actionButton.setText(MyUtils.getStringById(R.string.join_duilie));
                        }

                        // Seats are redrawn after the texts are set, and the refresh layout is
                        // finished last.
                        refreshMicViews();
                        refreshLayout.lI1llllIlI111();
                    }
                });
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

}
