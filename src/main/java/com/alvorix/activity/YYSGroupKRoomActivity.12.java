package com.alvorix.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RippleViewLayout;

import app.callback.UploadCallback;
import app.callback.VoidCallback;
import app.chatroom.ChatRoomView;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

/**
 * This room screen handles mic seat and host-control clicks through the presenter and reacts to
 * RTC, chat room and upload events.
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    //-------------------------------------------- [View] --------------------------------------------

    private Button actionButton;

    private RelativeLayout headerLayout;
    private ImageView pageArrow;// 切换页标识
    private LinearLayout indicatorLayout;
    private TextView highVipNickText;

    private MedalDialog medalDialog;

    private EmojiTextView emojiTextView;
    private TextView hintText;

    private ImageView bannerGiftImage;

    public ControlRippleLayout controlRippleLayout;// 主持位置显示

    private RippleViewLayout hostRippleLayout;
    private RippleViewLayout rippleLayoutC;
    private RelativeLayout controlPanel;
    private RippleViewLayout bottomRippleLayout;

    public GroupKRoomPresenter presenter;

    private ChatRoomInfo roomInfo;

    public boolean needRefresh = false;

    private List<ChatRoomInfoDomain> pageDomains = new ArrayList<>();

    //----------直播房屏幕滑动
    private class ViewListPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public ViewListPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removal is by position, so pageViews must keep the same order for as long as the
            // pager uses this adapter.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {

            // A null list counts as zero pages rather than failing.
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the page view itself, so identity is the only match needed.
            return view == object;
        }
    }

    /**
     * This listener updates the page-switch arrow as the user swipes between room pages.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // Pages 0 and 2 never show the switch arrow.
            if (i == 0) {
                pageArrow.setVisibility(View.GONE);
            } else {
                if (i == 2) {
                    pageArrow.setVisibility(View.GONE);
                } else {
                    // On any middle page, the arrow is shown only on the first room join and only
                    // when there are page domains. Otherwise its visibility is left as it was.
                    if (SharedPrefsStore.isFirstJoinRoom()) {
                        if (pageDomains.size() > 0) {
                            pageArrow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    // ---------------------------点击事件---------------------------

    class HostControlClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Branch order matters. When no mic seat is empty, only this branch or the last one
            // can run, so a type-0 user gets the toast and everyone else gets this dialog.
            if (!presenter.hasEmptyMicSeat() && presenter.getAdminType() != 0) {
                DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, getString(R.string.AreHost),
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (presenter.checkUserOnMic()) {// 我在本房间麦上，下麦
                                    //下麦
                                    presenter.leaveMic(presenter.micIndex, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            //上麦
                                            joinMic();
                                        }
                                    });

                                } else {
                                    //拿喇叭
                                    presenter.requestHorn(new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // Once the horn is granted, the combo count starts
                                            // again at zero.
                                            setComboCount(0);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                } else {
                    if (presenter.hasEmptyMicSeat() && (!presenter.isMuted && (presenter.getAdminType() == 2 || presenter.getAdminType() == 3 || presenter.getAdminType() == 4 || presenter.getAdminType() == 6))) {
                        DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, "是否接替当前主持？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // After the mute is cancelled, the host handler gets the
                                        // control account the presenter now holds.
                                        roomHostHandler.onHostChanged(roomInfo, presenter.getCurRoomControlAccount());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else if (presenter.hasEmptyMicSeat() && (!presenter.isMuted && (presenter.getAdminType() == 1 || presenter.getAdminType() == 5 || presenter.getAdminType() == 6))) {
                        ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = controlRippleLayout.getChatRoomMicPhoneDomain();
                        // Taking over as host is offered only when the user on the control seat
                        // has admin type 1. Otherwise the control seat user's info dialog is
                        // shown.
                        if (chatRoomMicPhoneDomain != null && chatRoomMicPhoneDomain.getAdminType() == 1) {
                            DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, "是否接替当前主持？", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //接替主持
                                    presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            roomHostHandler.onHostChanged(roomInfo, presenter.getCurRoomControlAccount());
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                        } else {
                            //控麦下麦弹框
                            ChatRoomMicPhoneDomain chatRoomMicPhoneDomain1 = controlRippleLayout.getChatRoomMicPhoneDomain();
                            // If nobody is on the control seat, the click does nothing.
                            if (chatRoomMicPhoneDomain1 != null) {
                                MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(chatRoomMicPhoneDomain1.getVoiceType(),
                                        chatRoomMicPhoneDomain1.getSsId(),
                                        chatRoomMicPhoneDomain1.getAccId(),
                                        chatRoomMicPhoneDomain1.getAdminType());
                                presenter.showUserInfoDialog(muteUserInfoDomain, chatRoomMicPhoneDomain1.getSsId(), chatRoomMicPhoneDomain1.getNickname(), "", 0);
                            }
                        }
                    } else if (presenter.hasEmptyMicSeat() && presenter.isMuted) { //主持下麦

                        presenter.getRoomInfo();
                        String msg = mContext.getString(R.string.down_host);
                        DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, msg, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.getRoomInfo();
                                presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // 下麦后停止本地推流
                                        updateMemberState(0, false);
                                        YYSBaseActivity.pushStreamManager.stopPushStream();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else if (presenter.hasEmptyMicSeat() && (presenter.getAdminType() != 2 && presenter.getAdminType() != 5 && presenter.getAdminType() != 6)) {//控麦下麦弹框
                        ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = controlRippleLayout.getChatRoomMicPhoneDomain();
                        if (chatRoomMicPhoneDomain != null) {
                            MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(chatRoomMicPhoneDomain.getVoiceType(),
                                    chatRoomMicPhoneDomain.getSsId(),
                                    chatRoomMicPhoneDomain.getAccId(),
                                    chatRoomMicPhoneDomain.getAdminType());
                            presenter.showUserInfoDialog(muteUserInfoDomain, chatRoomMicPhoneDomain.getSsId(), chatRoomMicPhoneDomain.getNickname(), "", 0);
                        }
                    } else if (!presenter.hasEmptyMicSeat() && presenter.getAdminType() == 0) {
                        showToast(getString(R.string.new_ze_room_up_control_mic_rights));
                    }
                }
            }
        }
    }
