package com.alvorix.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.NetworkUtils;
import com.alvorix.widget.BoxRewardComboView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RippleViewLayout;

import app.callback.DataCallback;
import app.callback.UploadCallback;

import api.ChatRoomApiImpl;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

import app.chatroom.ChatRoomView;

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView,
        UploadCallback {

    private RelativeLayout bannerLayout;
    private RippleViewLayout rippleLayout;
    private FrameLayout contentFrame;
    private RippleViewLayout rippleLayout2;
    private ActivityResultCallback activityResultListener;
    private TextView roomTagText;
    private YYSRoomChatDialog chatDialog;
    private ImageView giftImageView;
    private BoxRewardComboView rewardComboView;
    private ImageView hiNewMsgImage;
    private RewardDialog controlPanelDialog;
    private Handler handler;
    private FrameLayout contentContainer;
    private ImageButton backButton;
    private String roomId2;
    private CircleImageView avatarImage2;
    private PopupWindow popupWindow;
    public GroupKRoomPresenter presenter;
    private ImageButton backButton2;
    private TextView afficheTextView;
    private TextView hintText;
    private TextView childRoomHint;
    private TextView tipText;
    private ShareSongDialog shareSongDialog;
    private EasyRecyclerAdapter<MakeFriendMsgDomain> makeFriendAdapter;
    private MedalDialog medalDialog;
    private RecyclerView giftRecyclerView;
    private TextView bannerTextView;
    private ImageView luckBoxImageView;
    private ImageView afficheAdminIcon;
    private TextView nameText;
    private ImageView aimView;
    private int selectedPosition = -1;
    private String channelName = "";
    private boolean micEnabled = true;
    public boolean isPaused = false;
    public boolean inMicMode = false;
    private int currentPage = 1;
    private List<MakeFriendMsgDomain> makeFriendMsgs = new ArrayList<>();
    private boolean countdownFinished = false;
    private String inputText = "";
    private long lastRequestTime = 0;

    /**
     * Each page object is the prebuilt view itself, which is why isViewFromObject compares by
     * identity.
     */
    private class ViewListPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public ViewListPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            // A null view list yields zero pages instead of an exception.
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public void showRoomBanner(RoomBannerMsgDomain domain) {
        ImageLoader.getInstance().loadImage(context, domain.getLuckBoxUrl(), 0, luckBoxImageView);
        ImageLoader.getInstance().loadImage(context, domain.getGiftUrl(), 0, giftImageView);
        SpannableStringBuilder builder = new SpannableStringBuilder(domain.getContent());
        // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. This span gives the whole text its base
        // color, and the nickname spans set afterwards take over the ranges they cover.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fff04d")), 0, domain.getContent().length(), 34);
        // highlight both nicknames inside the banner text
        int nickName1Start = domain.getContent().indexOf(domain.getNickName1());
        int nickName1End = nickName1Start + domain.getNickName1().length();
        // indexOf matches only the first occurrence, so a nickname that appears more than once is
        // colored only where it first appears.
        int nickName2Start = domain.getContent().indexOf(domain.getNickName2());
        int nickName2End = nickName2Start + domain.getNickName2().length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B8E986")), nickName1Start, nickName1End, 34);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B8E986")), nickName2Start, nickName2End, 34);
        bannerTextView.setText(builder);
        bannerLayout.setTag(domain);
        // All three animators run for 1000 ms in parallel. Only the alpha animator has a listener,
        // so its end drives the timing: about 1 s of grow-in, then 4.5 s held on screen before the
        // banner is hidden.
        ObjectAnimator bannerAnimatorX = ObjectAnimator.ofFloat(bannerLayout, "scaleX",
                0.5f, 1f);
        bannerAnimatorX.setDuration(1000);
        ObjectAnimator bannerAnimatorY = ObjectAnimator.ofFloat(bannerLayout, "scaleY",
                0.5f, 1f);
        bannerAnimatorY.setDuration(1000);
        final ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(bannerLayout, "alpha",
                0.2f, 1f);
        alphaInAnimator.setDuration(1000);
        alphaInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener detaches itself so that the hide and next-banner step is scheduled
                // once per banner.
                alphaInAnimator.removeListener(this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each banner schedules the next one only after it is hidden, so banners
                        // show one after another instead of overlapping.
                        bannerLayout.setVisibility(View.GONE);
                        presenter.setSilentMode(false);
                        presenter.showNextBanner();
                    }
                }, 4500);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The layout stays GONE between banners, so it is made visible when the fade-in
                // starts.
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
        bannerAnimatorX.start();
        bannerAnimatorY.start();
        alphaInAnimator.start();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getState() == 2002) {
            int time = event.getEventInt();
            presenter.sendMsgType(time);
        } else if (event.getState() == 20013) {
            long backgroundId = event.getEventLong();
            presenter.showRoomDialog(true, false, true, backgroundId, false);
        } else if (event.getState() == 2008) {
            // The button tag mirrors the mic state: false goes with the off icon after
            // closeMic(0), and true goes with the on icon after closeMic(1) in the branch below.
            // Each branch acts only when the mic is not already in the target state.
            boolean isBackgroundSet = audioProcessor.micState() != 0;
            if (isBackgroundSet) {
                backButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
                backButton.setTag(false);
                audioProcessor.closeMic(0);
            }
            // closeMicrophone runs only when the screen is not paused and the mic has been
            // disabled.
            if (!isPaused) {
                if (!micEnabled) {
                    closeMicrophone();
                }
            }
        } else if (event.getState() == 2009) {
            boolean isBackgroundSet = audioProcessor.micState() == 0;
            if (isBackgroundSet) {
                backButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
                backButton.setTag(true);
                audioProcessor.closeMic(1);
            }
        } else if (event.getState() == 1011) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 10111) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 1012) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 2001) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 1010) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 20620) {
            RoomBannerMsgDomain message = (RoomBannerMsgDomain) event.getObj();
            presenter.addRoomBanner(message);
        } else if (event.getState() == 2061) {
            RoomBannerMsgDomain message = (RoomBannerMsgDomain) event.getObj();
            GiftBannerBean giftBanner = new GiftBannerBean();
            giftBanner.setAnimType(1);
            giftBanner.setIsAllUser(0);
            giftBanner.setCrId(message.getCrId());
            giftBanner.setGiftUrl(message.getGiftUrl());
            giftBanner.setGiftNum("" + message.getGiftNum());
            giftBanner.setName(message.getNickName1());
            giftBanner.setToName(message.getNickName2());
            giftBanner.setProfilePath(message.getProfilePath1());
            giftBanner.setToProfilePath(message.getProfilePath2());
            giftBanner.setCartoonLevel(1l);

            giftBanner.setCongratulate(message.getDesc());
            giftBanner.setSsId("" + message.getSsId1());
            giftBanner.setTossId("" + message.getSsId2());
            presenter.addGiftBanner(giftBanner);
        } else if (event.getState() == 20621) {
            MakeFriendMsgDomain msg = (MakeFriendMsgDomain) event.getObj();
            if (msg.getCrId() == presenter.getRoomInfo().getCrId()) {
                msg.setCrId(0L);
            }
            // Messages whose type flag matches neither type are dropped without display.
            if (msg.getTypeFlag() == MsgTextDomian.ControlMsgType.TOUTIAO_ROOM_MSG.getValue()) {
                showMakeFriendBanner(msg);
            } else if (msg.getTypeFlag() == MsgTextDomian.ControlMsgType.MAKEFRIEND_ROOM_MSG.getValue()) {
                presenter.sendMakeFriendMsg(msg);
                makeFriendMsgs.add(msg);
                makeFriendAdapter.notifyItemChanged(makeFriendMsgs.size() - 1);
                giftRecyclerView.smoothScrollToPosition(makeFriendMsgs.size() - 1);
            }
        }
    }

    @Override
    public void onLeaveChannel() {
        // The presenter refresh is posted to the UI thread because this callback can arrive from
        // the RTC engine on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.refreshHornLoop();
            }
        });
    }

    public void checkRankEntry() {
        int chinaSim = NetworkUtils.isChinaSim(context) ? 1 : 0;
        // useVPN is 0 only when both VPN checks report inactive; either check alone makes it 1.
        // Both flags are sent as 0 or 1 integers.
        int useVPN = !NetworkUtils.isVpnNetworkActive(context)
                && !NetworkUtils.isVpnRouteActive() ? 0 : 1;
        ChatRoomApiImpl.getInstance().requestRoomCountAlt(roomId2, chinaSim, useVPN, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                backButton2.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Long data) {
                // The button is shown only for a count of at least 1; any error hides it.
                if (data >= 1) {
                    backButton2.setVisibility(View.VISIBLE);
                } else {
                    backButton2.setVisibility(View.GONE);
                }
            }
        });
    }

    public void applyRoomPassword(String password) {
        refreshRoomPresenter();
        queryHbStatus(password);
    }

    @Override
    public void setInputEnabled(boolean enable) {
    }

    @Override
    public void clearMessages() {
        if (shareSongDialog != null) {
            shareSongDialog.stopPlayback();
        }
    }

    public void sendChatMessage(String message, boolean showInList, boolean isMassive, boolean showToChatList, ChatRoomMsgDomain message2) {
        // With the anonymity switch off, nothing is sent and only a toast is shown.
        if (!SharedPrefsStore.isAnonymitySwitch()) {
            showToast("当前功能已被关闭哦~");
            return;
        }
        presenter.sendChatMessage(message, this.currentPage, this, true, isMassive, true, showToChatList, message2);
    }

    public void updateUnreadCount(int unreadCount) {
        // Calls that arrive before the view is bound are ignored.
        if (nameText == null) {
            return;
        }

        if (unreadCount > 0) {
            // Counts above 99 are capped, so 150 displays as "99+条未读消息". Zero or a negative count
            // hides the text.
            if (unreadCount > 99) {
                nameText.setText("99+条未读消息");
            } else {
                nameText.setText(unreadCount + "条未读消息");
            }
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
        }
    }

    public void jumpToRoom(long roomId) {
        exitRoom();
        List<Activity> activityList = Sheng.getInstance().getActivityList();
        // With no tracked activities, the new room is entered from this activity's own context.
        if (activityList.size() > 0) {
            // enter the new room from the activity below this room screen
            if (activityList.get(activityList.size() - 1) instanceof YYSGroupKRoomActivity) {
                RoomEnterHelper.resetAndEnterRoom(activityList.get(activityList.size() - 2), String.valueOf(roomId));
            } else {
                RoomEnterHelper.resetAndEnterRoom(activityList.get(activityList.size() - 1), String.valueOf(roomId));
            }
        } else {
            RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(roomId));
        }
    }

    public void onSpeakerChanged(boolean isSpeaker) {
    }

    /**
     * The three steps run in sequence on one worker thread, so the channel join starts only after
     * the audio configuration and processing setup have returned.
     */
    public void initAudioInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                configureAudio(0, presenter.roomInfo.getToneQuality());
                initAudioProcessing();
                joinAudioChannel(channelName, getChannelKey());
            }
        }).start();
    }

    @Override
    public void dismissDialog() {
        // Only one combo animation plays at a time: this returns while the combo view is visible
        // or showing, and each finished combo calls back into this method to take the next
        // message. The queue is therefore drained one message per combo until it is empty.
        if (rewardComboView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (presenter.chatMsgQueue.size() > 0) {
            synchronized (this) {
                if (rewardComboView.isShow()) {
                    return;
                }
            }
            ChatRoomMsgDomain chatRoomMsgDomain = presenter.chatMsgQueue.poll();
            rewardComboView.setGiftMess(chatRoomMsgDomain, new BoxRewardComboView.ComboFinishListener() {
                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void onStatusMessage(String message) {
    }

    @Override
    public void showRoomInfo(ChatRoomInfoDomain roomInfoDomain) {
        // A null room info leaves the current display unchanged.
        if (roomInfoDomain == null) {
            return;
        }
        int roomType = roomInfoDomain.getType();
        // The tag shows only for room type 0 with a non-empty tag; every other case hides it.
        if (roomType == 0) {
            roomTagText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(roomInfoDomain.getRoomTag())) {
                roomTagText.setText(roomInfoDomain.getRoomTag());
                roomTagText.setVisibility(View.VISIBLE);
            } else {
                roomTagText.setVisibility(View.GONE);
            }
        } else {
            roomTagText.setVisibility(View.GONE);
        }

        String noticeString = roomInfoDomain.getRoomAfficheTitle();
        int adminType = roomInfoDomain.getAdminType();
        // Admin types 1 through 6 get the admin icon and a placeholder when no notice is set. All
        // other users see the notice followed by "  >", or blank text when there is none.
        if (adminType == 1 || adminType == 2 || adminType == 3 || adminType == 4 || adminType == 5 || adminType == 6) {
            afficheAdminIcon.setVisibility(View.VISIBLE);
            if (CommonUtils.isNullOrEmptyText(noticeString)) {
                afficheTextView.setText("设置话题");
            } else {
                afficheTextView.setText(noticeString);
            }
        } else {
            afficheAdminIcon.setVisibility(View.GONE);
            if (CommonUtils.isNullOrEmptyText(noticeString)) {
                afficheTextView.setText("");
            } else {
                afficheTextView.setText(noticeString + "  >");
            }
        }
        // When the child-room flag is not 1, the mute state follows roomIsCollect: muted only when
        // it equals 1.
        if (roomInfoDomain.getChildChatRoom() == 1) {
            childRoomHint.setVisibility(View.GONE);
        } else {
            boolean isAdmin = roomInfoDomain.getRoomIsCollect() == 1;
            setMicMuted(isAdmin);
        }
        loadRoomDomain();

    }

}
