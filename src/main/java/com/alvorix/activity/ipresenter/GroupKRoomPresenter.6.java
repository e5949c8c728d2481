package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.activity.dialog.GuardDialog;
import com.alvorix.adapter.AnchorListAllAdapter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.StringUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RippleViewLayout;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import api.ChatRoomApiImpl;
import api.SocialApiImpl;

import java.util.List;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    public GroupRoomNewMsgAdapter msgAdapter;
    private RadioButton radioButton;
    private ImageButton backButton;
    private ImageView avatarView;
    private LinearLayout bottomLayout;
    private RoomHolder roomHolder;
    private GuardDialog guardDialog;
    private ImageView avatarImage;
    private RelativeLayout bannerLayout;
    private ImageView highVipBGLeftIV;
    private ImageView avatarImage2;
    public RippleViewLayout[] rippleLayouts;
    private SVGAParser svgaParser;
    public ChatRoomInfoDomain roomInfo;
    private ImageView coverView;
    private ImageView enterRoomVipImageView;
    private ImageView giftIconView;
    private SVGAImageView svgaImage;
    private ImageButton micButton;
    private ImageView bottomImageView;
    private EmojiTextView nickNameText;
    private RelativeLayout bottomLayout2;
    public ControlRippleLayout controlRipple;
    private MarqueeTextView marqueeText;
    private RecyclerView allMsgRecycler;
    private ImageView closeImage;
    private ControlRippleLayout micRipple;
    private ImageView coverImage;
    private DragTopPagerView dragPager;
    private TextView countText;
    private View bottomBarView;
    private ImageView bannerImage;
    private TextView levelText;
    private ImageView avatarView2;
    private FrameLayout contentFrame;
    private FrameLayout bottomFrame;
    private TextView hotText;
    private ImageView avatarImage3;
    private RecyclerView giftRecycler;
    private RecyclerView userRecycler;
    private YYSAnchorListDialog anchorListDialog;
    private EmojiTextView descText;
    private TextView titleText;
    private RelativeLayout bottomBar;
    private SVGAImageView effectSvga;
    private ImageView closeImage2;
    AdaptiveDialog adaptiveDialog;
    private EmojiTextView emojiText;
    private TextView countText3;
    /**
     * The number of consecutive mic-state updates without the current user on a mic, used by
     * refreshMicState.
     */
    private int cachedFreeMic;
    public List<Integer> micIdList;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private boolean userOnMic;
    private boolean viewAttached;
    /**
     * The unread count of gift messages. It is reset to 0 by the gift list's scroll listener.
     */
    int pendingCount;
    public ChatRoomMessaePresenter messagePresenter;
    Activity activity2;
    public String roomId;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;
    public List<ChatRoomMsgDomain> msgList;

    public interface OnRoomActionListener {}

    public interface OnMsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain msg);
    }

    public interface OnMicActionListener {}

    public interface OnGiftActionListener {}

    public interface OnStateChangeListener {
        void onStateChanged(boolean state, long value);
    }

    public interface OnPagerListener {}

    public interface OnDialogListener {}

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

    public interface OnUserActionListener {}

    public void bindViews(RecyclerView giftRecycler, RecyclerView allMsgRecycler,
                          MarqueeTextView commandText, FrameLayout bottomFrame, EmojiTextView nickNameText,
                          ImageView bannerImage, ImageView closeImage, ControlRippleLayout micRippleLayout,
                          TextView hotText, TextView levelText, RippleViewLayout[] rippleLayouts, View bottomBarView,
                          TextView countText, ImageButton micButton, ImageButton backButton, RelativeLayout bannerLayout,
                          FrameLayout contentFrame, ImageView coverImage, ImageView coverView, ImageView closeImage3, EmojiTextView emojiText, RelativeLayout bottomBar, ImageView avatarView, ImageView enterRoomVipImageView, EmojiTextView descText, SVGAImageView effectSvga, DragTopPagerView dragPager, ImageView avatarImage2, RelativeLayout bottomLayout2, ImageView bottomImageView, ImageView highVipBGLeftIV, ImageView avatarImage3, LinearLayout bottomLayout, ImageView avatarImage, TextView countText3, ImageView giftIconView, SVGAImageView svgaImage, ImageView avatarView2) {
        this.giftRecycler = giftRecycler;
        this.allMsgRecycler = allMsgRecycler;
        this.marqueeText = commandText;
        this.avatarView2 = avatarView2;
        this.bottomFrame = bottomFrame;
        this.nickNameText = nickNameText;
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
        this.controlRipple = micRippleLayout;
        this.hotText = hotText;
        this.levelText = levelText;
        this.rippleLayouts = rippleLayouts;
        this.bottomBarView = bottomBarView;
        this.countText = countText;
        this.micButton = micButton;
        this.backButton = backButton;
        this.bannerLayout = bannerLayout;
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
        this.coverView = coverView;
        this.closeImage2 = closeImage3;
        this.emojiText = emojiText;
        this.bottomBar = bottomBar;
        this.avatarView = avatarView;
        this.enterRoomVipImageView = enterRoomVipImageView;
        this.descText = descText;
        this.effectSvga = effectSvga;
        this.dragPager = dragPager;
        this.avatarImage2 = avatarImage2;
        this.bottomLayout2 = bottomLayout2;
        this.bottomImageView = bottomImageView;
        this.highVipBGLeftIV = highVipBGLeftIV;
        this.avatarImage3 = avatarImage3;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.countText3 = countText3;
        this.giftIconView = giftIconView;
        this.svgaImage = svgaImage;


        // The cast throws if activity2 is not a YYSGroupKRoomActivity. The same cast is made in
        // the scroll listener below.
        dragPager.setActivity((YYSGroupKRoomActivity) activity2);

        setupMsgLists();


        // msgAdapter and msgList are read only at this point. Whatever setupMsgLists leaves in
        // those fields is what the message presenter receives.
        messagePresenter.initMessageLists(giftRecycler, allMsgRecycler, msgAdapter, msgList);

        showWaitSitDialog();

        // SVGA 解析器创建
        svgaParser = new SVGAParser(context);

        this.giftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When the gift list comes to rest at its bottom, the unread count is cleared and
                // pushed to the activity. Scrolling that stops elsewhere leaves the count
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ChatRoomMessaePresenter.isScrolledToBottom(GroupKRoomPresenter.this.giftRecycler)) {
                        pendingCount = 0;
                        ((YYSGroupKRoomActivity) activity2).updateUnreadCount(pendingCount);
                    }
                }
            }
        });

    }
    private class ViewPagerAdapter extends PagerAdapter {
        private String[] titles = {""};
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // The page count comes from titles, which has one entry, so only views.get(0) is ever
            // instantiated. views must therefore hold at least one view.
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return arg0 == arg1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

    }
    public void showAnchorListDialog() {
        if (getRoomInfo() == null) {
            return;
        }

        // The dialog is built once and reused on later calls. Its listeners read roomId when a
        // click happens, not when the dialog is built.
        if (anchorListDialog == null) {
            anchorListDialog = new YYSAnchorListDialog(activity2, roomId, 1L, new AnchorListAllAdapter.AnchorActionListener() {

                @Override
                public void onUnfollowClick(ChatRoomExpenseInfoBean userInfo, RecyclerView.Adapter adapter) {
                    if (userInfo == null) return;
                    SocialApiImpl.getInstance().fetchUserInfo(userInfo.getSsId(), new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Only a result of 1 clears the relation and refreshes the list. Any
                            // other result leaves the row unchanged with no message.
                            if (result != null && result.intValue() == 1) {
                                userInfo.setRelation(0);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            showToast("取消" + context.getString(R.string.FocusFailure) + "...");
                        }
                    });
                }

                @Override
                public void onRoomClick(ChatRoomExpenseInfoBean userInfo, int currUserType) {
                    if (userInfo == null) return;
                    if (2 == currUserType) {
                        showToast("已经在房间里了哦");
                    } else {
                        String rid = roomId;
                        // A click on the user's own current room only shows a toast. Entering
                        // another room happens only when activity2 is a YYSGroupKRoomActivity;
                        // otherwise the click does nothing.
                        if (rid != null && rid.equals(String.valueOf(userInfo.getCurrentRoomId()))) {
                            showToast("已经在房间里了哦");
                        } else if (!(activity2 instanceof YYSGroupKRoomActivity))
                            return;
                        else {
                            RoomEnterHelper.resetAndEnterRoom(activity2, String.valueOf(userInfo.getCurrentRoomId()));
                        }

                    }
                }

                @Override
                public void onFollowClick(ChatRoomExpenseInfoBean userInfo, RecyclerView.Adapter adapter) {
                    if (userInfo == null) return;
                    SocialApiImpl.getInstance().setUserFlag(userInfo.getSsId(), new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            if (result != null && result.intValue() == 1) {
                                userInfo.setRelation(1);
                                adapter.notifyDataSetChanged();
                            } else if (result != null && result.intValue() == -1) {
                                userInfo.setRelation(1);
                            } else {
                                showToast(context.getString(R.string.FocusFailure) + "...");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast(context.getString(R.string.FocusFailure) + "...");
                        }
                    });
                }
            });
        }

        // Showing a dialog on a finishing activity fails on Android, so the show is skipped in
        // that case. A dialog that was already built is still kept.
        if (activity2 != null && !activity2.isFinishing()) {
            anchorListDialog.show();
        }
    }

    public void applyOnMic(String payStatus, int microType, long userSsId, VoidCallback callBack, Button v) {
        // 申请上麦，请求期间按钮不可点击
        v.setClickable(false);
        ChatRoomApiImpl.getInstance().requestRoomCreate(payStatus, roomId, microType, userSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                v.setClickable(true);
                // Only 1 invokes the callback. Codes that are not listed here, and null, are
                // ignored without a toast.
                if (result != null && result == 1) {
                    callBack.onSuccess();
                } else if (result != null && result == 0) {
                    showToast("上麦失败~");
                } else if (result != null && result == 4) {
                    showToast("麦上已有人~");
                } else if (result != null && result == 6) {
                    showToast("该座位只限男性哦~");
                } else if (result != null && result == 7) {
                    showToast("该座位只限女性哦~");
                } else if (result != null && result == 10) {
                    showToast("上守护位失败~");
                } else if (result != null && result == 11) {
                    showToast("守护位时间已到期~");
                } else if (result != null && result == 12) {
                    showToast("还未开通你的守护位哦~");
                } else if (result != null && result == 13) {
                    showToast("当前房间正在画猜游戏中~");
                }
            }

            @Override
            public void onError(Exception e) {
                v.setClickable(true);
                showToast("上麦失败~");
            }
        });
    }
    public void leaveMic(int microId, String status, VoidCallback callBack) {
        // A negative seat id sends no request. Errors are ignored, and the callback runs only for
        // a result of 1.
        if (microId < 0) return;

        ChatRoomApiImpl.getInstance().requestRoomTag(roomId, microId, status, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void refreshMicState(int userSsId, int micState) {
        // Mic states below 10 are ignored entirely: no ripple changes, no room-state check and no
        // counter update.
        if (micState < 10) return;
        String currentRoomId = "";

        if (Sheng.getRoomTempCache() == null) {
            currentRoomId = "";
        } else {
            currentRoomId = Sheng.getRoomTempCache().getRoomId();
        }

        for (ChatRoomMicPhoneDomain i : micPhoneList2) {
            int index = i.getMicrophoneId();
            if (isAudioOnly()) {
                // Seat ids 1 to 11 map to rippleLayouts[0] to [10] in audio-only mode, so the
                // array needs at least 11 entries there. In the other mode only ids 1 to 8 are
                // used, which needs 8 entries. Id 0 is handled separately below and never indexes
                // the array.
                if (i.getSsId() == userSsId && index > 0 && index <= 11) {
                    rippleLayouts[index - 1].stopRipple();
                } else if (i.getSsId() == userSsId && index == 0) {

                    // Seat 0 drives controlRipple directly. micRipple is touched only when it is
                    // non-null and the view is attached.
                    controlRipple.startRippleAnimation();
                    if (micRipple != null && isViewAttached()) {
                        micRipple.startRippleAnimation();
                    }
                }
            } else {
                if (i.getSsId() == userSsId && index > 0 && index <= 8) {
                    rippleLayouts[index - 1].stopRipple();
                } else if (i.getSsId() == userSsId && index == 0) {

                    controlRipple.startRippleAnimation();
                    if (micRipple != null && isViewAttached()) {
                        micRipple.startRippleAnimation();
                    }
                }
            }
        }
        boolean found = false;
        for (ChatRoomMicPhoneDomain i : micPhoneList2) {
            if (i.getSsId() == userSsId) {
                found = true;
            }
        }

        if (!found) {
            // This runs only when userSsId is absent from micPhoneList2 and all three room fields
            // hold exactly the values tested here. A null roomInfo skips it.
            if (roomInfo != null && roomInfo.getRoomPkState() == 4 && roomInfo.getRoomSound() == 1 && roomInfo.getToRoomVoice() == 1) {
                ((YYSGroupKRoomActivity) activity2).onRoomStateNone();
            }
        }

        // 当前用户在本房间却长时间不在麦上时，切换为观众角色
        if (StringUtils
                .isNotNullOrEmpty(currentRoomId) && currentRoomId.equals(roomId) && AccountManager.getMode() == userSsId) {
            if (!checkUserOnMic()) {
                cachedFreeMic++;
                // Counts consecutive calls in which the current user is in this room but not on a
                // mic. The counter is reset whenever the user is found on a mic. After more than
                // 15 such calls in a row, for example on the 16th, the client role is set to 2 and
                // counting starts again from 0. Because of this reset the counter never grows
                // without bound.
                if (cachedFreeMic > 15) {
                    cachedFreeMic = 0;
                    getWorkerThread2().setClientRole(2);
                }
            } else {
                cachedFreeMic = 0;
            }
        }
    }

    public void chooseHeartbeat(long fromSsId, long toSsId) {
        ChatRoomApiImpl.getInstance().selectHeartbeat(roomId, fromSsId, toSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    // Both ids are narrowed from long to int, so values outside the int range are
                    // truncated before they reach the message presenter.
                    messagePresenter.onHeartSelected((int) fromSsId, (int) toSsId);
                } else {
                    showToast("心动选择失败~");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("心动选择失败~");
            }
        });
    }

}
