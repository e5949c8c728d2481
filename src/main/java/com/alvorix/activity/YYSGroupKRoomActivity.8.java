package com.alvorix.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.dialog.KRoomMoreDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.MengxinListAdapter;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.UserDaemonMedalBean;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.StepTimer;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.BoxRewardComboView;
import com.alvorix.widget.ChatRoomGameBanner;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.CustomViewPagerTwo;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.RippleViewLayout;

import app.callback.UploadCallback;
import app.callback.DataCallback;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

import database.InputHelper;

import app.chatroom.ChatRoomView;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.DaemonApi;
import api.RedPacketRemoteImpl;

import org.greenrobot.eventbus.EventBus;

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {
    public ControlRippleLayout controlRippleLayout;
    public CustomViewPagerTwo pager;
    public GroupKRoomPresenter presenter;
    private TextView hintText, claimText;
    private TextView childRoomHint;
    private TextView countText;
    private BoxRewardComboView rewardComboView;
    private RecyclerView memberRecyclerView;
    private MengxinListAdapter mengxinAdapter;
    private DragTopPagerView dragPager;
    private KRoomMoreDialog dialog;
    private ChatRoomGameBanner gameBanner;
    private CountDownTimer countDownTimer;
    private RewardDialog controlPanelDialog2;
    private Handler handler;
    public ImageButton micButton;
    private TextView requestMaixuButton;
    private LinearLayout bannerLayout2;
    private RelativeLayout bannerRoot, bottomLayout;
    private LinearLayout indicatorLayout;
    private FrameLayout contentFrame;
    private LinearLayout giftLinearLayout;
    private RippleViewLayout bottomRippleLayout;
    private ImageButton emojiButton;
    private CircleImageView avatarImage2;
    private ImageView bottomImage, avatarImage;
    private MedalDialog rewardComboView2;
    private UserDomain currentUser;
    private ImageView bannerGiftImage, arrowIcon;
    private TextView bannerGiftNumText;
    public boolean inMicMode = false;
    private int micIndex;
    private boolean collected;
    private String lastMessage, roomId2;
    private InputHelper inputHelper;
    private boolean micEnabled = true;

    /**
     * Leaves through the mic index when the user is on a mic, otherwise with -1. Pending handler
     * tasks and the countdown are cleared before finish(), so no queued work runs against the
     * closed screen.
     */
    public void exitRoom() {
        hideRippleStatuses();
        presenter.getRoomInfo();
        if (presenter.checkUserOnMic()) {
            leaveRoom(presenter.getMicIndex());
        } else {
            leaveRoom(-1);
        }
        presenter.updateRoomNotice("0");
        StepTimer.getInstance().reset();
        RoomTempCache.unsetLong = -1L;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        finish();
    }
    private List<SSDictModel> dictList = new ArrayList<>();
    private List<UserCompanionAssistantDomain> companionList = new ArrayList<>();
    @Override
    public void onUserJoined(int uid, int elapsed) {
    }
    @Override
    public void onFirstRemoteVideoDecoded(int uid) {
    }
    @Override
    public void onUploaded(String infoData) {
    }

    @Override
    public void showGiftBanner(final GiftBannerBean bean, Bitmap bitmap) {
        // Only banners with anim type 1 and cartoon level 1 are shown; every other bean is dropped
        // without touching the banner. The next queued gift is played only from the end of the
        // third animation, so the queue does not advance here.
        if (bean.getAnimType() == 1 && bean.getCartoonLevel() == 1L) {
            // Holds 220dp converted to pixels, the text width shared by both names and the
            // separator.
            int dp140 = DensityUtils.dpToPx(mContext, 220.0F);
            TextPaint paint = hintText.getPaint();
            // The space left after the separator is split evenly between the sender and receiver
            // names. For example, at density 3 the width is 660px; a 60px separator leaves 300px
            // for each name.
            int maxLen = (int) (dp140 - paint.measureText(" 打赏 ")) / 2;
            // Each name is cut with an ellipsis at the end so that both names fit together on one
            // line.
            String sendName = TextUtils.ellipsize(bean.getName(), paint, maxLen, TextUtils.TruncateAt.END).toString();
            String toName = TextUtils.ellipsize(bean.getToName(), paint, maxLen, TextUtils.TruncateAt.END).toString();
            hintText.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.roomBanner_txt2), "<font color=\'#fff04d\'>" + sendName + "</font>", "<font color=\'#fff04d\'>" + toName + "</font>")));
            if (bitmap != null) {
                bannerGiftImage.setImageBitmap(bitmap);
            }
            bannerGiftNumText.setText("X" + bean.getGiftNum());
            Display defaultDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int screenW = defaultDisplay.getWidth();
            // The three animators run as a chain: slide in from the right edge, stay put, then
            // slide out to the left. That is 2000 + 4500 + 2000 ms, so one banner takes 8.5 s.
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{screenW, 0.0f});
            // Animates from 0 to 0, so it only works as a 4.5 s hold between the slide-in and the
            // slide-out.
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{0.0f, 0.0f});
            final ObjectAnimator animator3 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{0.0f, -screenW});
            animator1.setDuration(2000L);
            animator2.setDuration(4500L);
            animator3.setDuration(2000L);

            animator1.addListener(new Animator.AnimatorListener() {
                // The layout becomes visible when the slide-in starts. It is never made visible
                // before it is placed off screen.
                public void onAnimationStart(Animator animator) {
                    bannerLayout2.setVisibility(View.VISIBLE);
                }

                public void onAnimationEnd(Animator animator) {
                    animator2.start();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animator2.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    animator3.start();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animator3.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                // The offset is reset so the next banner starts from a clean state. The room lock
                // is released before the next gift is asked for.
                public void onAnimationEnd(Animator animator) {

                    bannerLayout2.setVisibility(View.GONE);
                    bannerLayout2.setTranslationX(0.0f);
                    presenter.setRoomLocked(false);
                    presenter.playNextGift();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });


            animator1.start();
            // Tapping the banner enters the room whose id is carried by the gift.
            bannerLayout2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RoomEnterHelper.resetAndEnterRoom(mContext, bean.getCrId() + "");

                }
            });
        }
    }

    @Override
    public void showNotice(String notice) {
        // Only a notice equal to the room id creates the input helper, and only on the first
        // match.
        if (notice.equals(roomId2)){
            if (inputHelper ==null)
                inputHelper =new InputHelper(3,R.drawable.ic_whole_wheat);
        }
    }

    @Override
    public void showPopupBanner(RoomBannerMsgDomain domain) {//播放游戏横幅
        if (this.gameBanner != null) {
            gameBanner.bind(domain);
        }
    }
    @Override
    public void onEvent3(int i, Object... objArr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onAudioMixingFinished() {
        presenter.refreshMicList();

    }

    public void showMedalDialog() {
        // The dialog is built once and reused. Medals are reloaded on every show.
        if (rewardComboView2 == null) {
            rewardComboView2 = new MedalDialog(mContext, new MedalDialog.OnMedalClickListener() {
                @Override
                public void onMedalClick(UserDaemonMedalBean bean, int action) {
                    DaemonApi.getInstance().updateMedalWear(bean.getDaemonId(), action, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                            YYSGroupKRoomActivity.this.showHint(action == 1
                                    ? "\u52cb\u7ae0\u4f69\u6234\u5931\u8d25~" : "\u52cb\u7ae0\u53d6\u4e0b\u5931\u8d25~");
                        }

                        @Override
                        public void onSuccess(Long result) {
                            // Result 0 is success, and the user is then fetched again to refresh
                            // the cached current user. Result 2 has its own hint. Any other value,
                            // null included, shows the failure hint for the chosen action.
                            if (result != null && result.longValue() == 0L) {
                                YYSGroupKRoomActivity.this.showHint(action == 1
                                        ? "\u52cb\u7ae0\u5df2\u4f69\u6234~" : "\u52cb\u7ae0\u5df2\u53d6\u4e0b~");
                                AppApiClient.getInstance().getUserInfo(currentUser.getSsId(), new DataCallback<UserDomain>() {
                                    @Override
                                    public void onError(Exception e) {
                                    }

                                    @Override
                                    public void onSuccess(UserDomain domain) {
                                        UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), domain);
                                    }
                                });
                            } else if (result != null && result.longValue() == 2L) {
                                YYSGroupKRoomActivity.this.showHint("\u8be5\u52cb\u7ae0\u5df2\u8fc7\u671f~");
                            } else {
                                YYSGroupKRoomActivity.this.showHint(action == 1
                                        ? "\u52cb\u7ae0\u4f69\u6234\u5931\u8d25~" : "\u52cb\u7ae0\u53d6\u4e0b\u5931\u8d25~");
                            }
                        }
                    });
                }
            });
        }
        rewardComboView2.show();
        rewardComboView2.loadMedals();
    }

    /**
     * The hint view is hidden while muted and shown otherwise.
     */
    public void setMicMuted(boolean mucted) {
        this.collected = mucted;
        if (mucted) {
            childRoomHint.setVisibility(View.GONE);
        } else {
            childRoomHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The accompaniment layout is hidden only once refreshing ends and the dialog is open.
        if (!refreshing) {
            if (dialog != null && dialog.isShowing())
                dialog.hideBanzouLayout();
        }
    }
    @Override
    public void updateMemberState(int micIndex, boolean microOpen) {
        this.micIndex = micIndex;
        this.getRtcManager().getRtcEngine().stopAudioMixing();
        if (inMicMode) {
            controlRippleLayout.setVisibility(View.VISIBLE);
            giftLinearLayout.setVisibility(View.GONE);
        }
        micButton.setBackgroundResource(R.drawable.groom_closemic);
        MessageEvent messageEvent = new MessageEvent(9005);
        messageEvent.setEventInt(-1);
        EventBus.getDefault().post(messageEvent);
        Sheng.getRoomTempCache().setMuted(false);
        Sheng.getRoomTempCache().setHasEnteredRoom(false);
        this.micEnabled = false;
        switchPage(0);
    }

    @Override
    public void setUnreadCount(int i) {
        leaveRoom(i);
        showHint("你已被请出房间！");
        finish();
    }
    public void leaveMicMode() {
        // Does nothing unless mic mode is active, so repeated calls are harmless.
        if (this.inMicMode) {
            this.giftLinearLayout.setVisibility(View.GONE);
            this.controlRippleLayout.setVisibility(View.VISIBLE);
            getRtcManager().getRtcEngine().stopAudioMixing();
            this.inMicMode = false;
            updateBottomLayout();
            loadRoomDomain();
        }
    }
    public void loadHongbaos(final String message) {
        // Nothing is requested until a room id is known.
        if (TextUtils.isEmpty(roomId2)) {
            return;
        }
        RedPacketRemoteImpl.getInstance().searchNotice(roomId2, new DataCallback<List<HBDomain>>() {
            @Override
            public void onSuccess(List<HBDomain> infoData) {
                // The result is ignored once the screen is closing. In that case grabRedPacket is
                // skipped too.
                if (YYSGroupKRoomActivity.this.isFinishing()) {
                    return;
                }
                if (infoData != null && infoData.size() > 0) {
                    for (HBDomain hbInfo : infoData) {
                        long hb_id = hbInfo.getHbId();
                        int receiveState = hbInfo.getReceiveState();
                        int state = hbInfo.getState();
                        // A packet is shown only when the receive state is not -1, the state is -2
                        // and the receive type is not 3. Its id is then stored with -2 in shared
                        // preferences.
                        if (receiveState != -1 && state == -2 && hbInfo.getReceiveType() != 3) {
                            Logger2.verbose("yanjin", "hbInfo.getReceiveType() = " + hbInfo.getReceiveType());
                            showRedPacket(hbInfo, hb_id);
                            SharedPrefsStore.setShengLong(hb_id + "", -2L);
                        }
                    }
                }
                // grabRedPacket runs after a successful lookup and also on error, so the message
                // is handled either way.
                grabRedPacket(message);
            }

            @Override
            public void onError(Exception e) {
                grabRedPacket(message);
            }
        });
    }
    public void loadDictList() {//加载字典表
        ChatRoomApiImpl.getInstance().requestDictList(10L, 1L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> infoData) {
                // The list is cleared and refilled in place, so the presenter always holds this
                // same list instance.
                dictList.clear();
                dictList.addAll(infoData);
                presenter.setLanagueData(dictList);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
    @Override
    public void playGiftEffect(int gift_id, int amount, String type) {
        // Amount 0 plays a single effect and 1 plays a combo. Any other amount plays nothing.
        if (amount == 0) {
            playSingleGiftEffect(gift_id, type);
        } else if (amount == 1) {
            playComboGiftEffect(gift_id, type);
        }
    }

    @Override
    public void appendMessage(ChatRoomMessage message) {

    }
    public void openHongbaoDetail(long hbId) {
        // Ids of zero or below are not requested.
        if (hbId <= 0) {
            return;
        }
        RedPacketRemoteImpl.getInstance().readNotice(hbId, new DataCallback<HBDomain>() {
            @Override
            public void onSuccess(HBDomain hbInfo) {
                if (YYSGroupKRoomActivity.this.isFinishing()) {
                    return;
                }
                if (hbInfo != null) {
                    int receiveState = hbInfo.getReceiveState();
                    int state = hbInfo.getState();
                    // Same condition as the list lookup, but without the receive-type check. The
                    // dialog shows its result inline, and the receive callback passes the id, type
                    // and count to the presenter.
                    if (receiveState != -1 && state == -2) {
                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog(mContext, hbId);
                        receiveHBDialog.setInlineResult(true);
                        receiveHBDialog.setHBRecord(hbInfo);
                        receiveHBDialog.show();
                        SharedPrefsStore.setShengLong("" + hbId, -2L);
                        receiveHBDialog.setOnItemReceiveClick(new ReceiveHBDialog.ReceiveListener() {
                            @Override
                            public void onReceived(long hbId, String hbType, long receiveCount) {
                                presenter.markHbReceived(hbId, hbType, receiveCount);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
