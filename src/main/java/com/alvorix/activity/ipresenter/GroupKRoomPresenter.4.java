package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TimerTask;
import app.widget.RefreshListenerAdapter;
import app.api.ChatRoomCallback;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    Activity activity2;
    private ImageView avatarImage;
    private ImageView avatarImage3;
    private ImageView avatarView;
    private ImageView bottomImageView;
    private LinearLayout bottomLayout;
    private RelativeLayout bottomLayout2;
    private RelativeLayout bottomLayout3;
    private RelativeLayout bottomBar;
    private RadioButton micRadioButton;
    private RadioButton radioButtonD;
    private ImageView closeImage2;
    private ImageView highVipBGLeftIV;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private DragTopPagerView dragPager;
    private FrameLayout contentFrame;
    private TextView hintText;
    private ImageView coverImage;
    private ImageView coverView;
    private ImageView enterRoomVipImageView;
    public ChatRoomCallback memberManager;
    private EmojiTextView descText;
    public ChatRoomInfo chatRoomInfo;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    private Queue<RoomBannerMsgDomain> bannerMsgQueue;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private AdaptiveDialog loadingDialog;
    private TextView clearListTV;
    private RecyclerView gridRecycler;
    private RecyclerView recyclerView2;
    private RoomWaitSitAdapter waitSitAdapter;
    private RoomWaitSitAdapter seatAdapter;
    private Button actionButton;
    private RadioGroup radioGroup;

    public List<Integer> micIdList;
    private List<ChatRoomMicPhoneDomain> guestUserList;
    private List<ChatRoomMicPhoneDomain> micPhoneList;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;
    public ChatRoomInfoDomain roomInfo;
    private EmojiTextView emojiText;
    private ChatRoomMicPhoneDomain firstMicUser;
    private SVGAImageView svgaImage;
    private TwinklingRefreshLayout refreshLayout;
    private TimerTask refreshTimerTask;
    private int pageIndex;
    private int micIndex;
    private final int defaultSsId;
    private MuteUserHolder micPhoneHolder;
    private GroupKRoomPresenter selfPresenter;
    public String roomId;

    public interface CustomMessageListener {
    }

    public interface FollowListener {
    }

    public interface GiftListener {
    }

    public interface HighVipRightCallback {
    }

    public interface HighVipTextLayoutCallback {
    }

    public interface MsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain chatRoomMsgDomain);
    }

    /**
     * Builds the bottom dialog listing mic queue applicants. It wires the tab pager, the refresh
     * layout and the clear-list action, and routes a tap on an applicant to a seat chosen by
     * pageIndex and the room's show type.
     */
    private void showWaitSitDialog() {
        this.loadingDialog = new AdaptiveDialog(this.context, R.style.dialog_tran);
        this.loadingDialog.setContentView(R.layout.dialog_room_wait_sit);
        this.loadingDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        this.loadingDialog.setGravity2(0);
        this.loadingDialog.setCanceledOnTouchOutside(true);
        this.loadingDialog.setWidthRatio(0.0d);
        this.loadingDialog.setHeightDp(469.5f);
        this.loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                GroupKRoomPresenter.this.refreshMicCount();
                if (GroupKRoomPresenter.this.isCurrentUserOnMic()) {
                    if (GroupKRoomPresenter.this.viewPager.getCurrentItem() == 0) {
                        GroupKRoomPresenter.this.clearListTV.setVisibility(0);
                        return;
                    }
                    return;
                }
                GroupKRoomPresenter.this.clearListTV.setVisibility(8);
            }
        });
        this.loadingDialog.applyWindowParams();
        this.hintText = (TextView) this.loadingDialog.findViewById(R.id.tips_posit_tv);
        this.bottomLayout3 = (RelativeLayout) this.loadingDialog.findViewById(R.id.rl_reqesTab);
        this.tabLayout = (SlidingTabLayout) this.loadingDialog.findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager) this.loadingDialog.findViewById(R.id.view_pager);
        this.radioGroup = (RadioGroup) this.loadingDialog.findViewById(R.id.rg_reqTab);
        this.micRadioButton = (RadioButton) this.loadingDialog.findViewById(R.id.rb_reqTab1);
        this.radioButtonD = (RadioButton) this.loadingDialog.findViewById(R.id.rb_reqTab2);
        this.actionButton = (Button) this.loadingDialog.findViewById(R.id.cancle_micphone_req);
        this.clearListTV = (TextView) this.loadingDialog.findViewById(R.id.tv_clear_list);
        List<View> viewList = new ArrayList<>();
        View view = View.inflate(this.activity2, R.layout.layout_refresh_view, null);
        View view2 = View.inflate(this.activity2, R.layout.layout_recycler_view, null);
        this.gridRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView2 = (RecyclerView) view2.findViewById(R.id.recycler_view);
        this.gridRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.waitSitAdapter = new RoomWaitSitAdapter(this.context, this.micPhoneList);
        this.gridRecycler.setAdapter(this.waitSitAdapter);
        this.recyclerView2.setLayoutManager(new LinearLayoutManager(this.context));
        this.seatAdapter = new RoomWaitSitAdapter(this.context, this.guestUserList);
        this.recyclerView2.setAdapter(this.seatAdapter);
        this.refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refresh_layout);
        // Only the first page's view goes into the pager. The page count comes from
        // ViewPagerAdapter.titles, not from this list.
        viewList.add(view);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewList);
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setAdapter(viewPagerAdapter);
        this.tabLayout.setViewPager(this.viewPager);
        this.tabLayout.setCurrentTab(0);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    GroupKRoomPresenter.this.micRadioButton.setChecked(true);
                    GroupKRoomPresenter.this.micIndex = 0;
                    if (GroupKRoomPresenter.this.isCurrentUserOnMic()) {
                        GroupKRoomPresenter.this.clearListTV.setVisibility(0);
                    }
                } else if (position == 1) {
                    GroupKRoomPresenter.this.radioButtonD.setChecked(true);
                    GroupKRoomPresenter.this.micIndex = 1;
                    GroupKRoomPresenter.this.clearListTV.setVisibility(8);
                }
            }
        });
        // The radio buttons and the pager are kept in step both ways. Checking a button moves the
        // pager, and selecting a page checks the button.
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_reqTab1:
                        GroupKRoomPresenter.this.viewPager.setCurrentItem(0);
                        return;
                    case R.id.rb_reqTab2:
                        GroupKRoomPresenter.this.viewPager.setCurrentItem(1);
                        return;
                    default:
                        return;
                }
            }
        });
        this.viewPager.setCurrentItem(0);
        // Guard filtering in the applicant list is enabled only for radio_station rooms. The list
        // is left as is when no cached room info exists.
        ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfoDomain != null) {
            this.waitSitAdapter.setQueueSelectMode(false);
            this.waitSitAdapter.setGuardEnabled("radio_station".equals(roomInfoDomain.getShowType()));
        }
        this.waitSitAdapter.setOnItemClickListener(new RoomWaitSitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final ChatRoomMicPhoneDomain micPhone, final int position, final Button actionButton) {
                // The allowed seat range depends on the room's mic layout
                if (GroupKRoomPresenter.this.isAudioOnly()) {
                    // The seat range depends on the room layout. Audio-only rooms accept pageIndex
                    // 0..11 and others accept 0..8. Anything outside that range, including a
                    // negative index, stops here with a toast.
                    if (GroupKRoomPresenter.this.pageIndex < 0 || GroupKRoomPresenter.this.pageIndex > 11) {
                        GroupKRoomPresenter.this.showToast("连麦队列用户不能上点单位哦~");
                        return;
                    }
                } else if (GroupKRoomPresenter.this.pageIndex < 0 || GroupKRoomPresenter.this.pageIndex > 8) {
                    GroupKRoomPresenter.this.showToast("连麦队列用户不能上点单位哦~");
                    return;
                }
                ChatRoomInfoDomain roomInfoDomain2 = GroupKRoomPresenter.this.roomInfo;
                if (roomInfoDomain2 != null && "radio_station".equals(roomInfoDomain2.getShowType())) {
                    // Guard seats 2..5 only accept applicants with the matching guard type
                    if (GroupKRoomPresenter.this.pageIndex >= 2 && GroupKRoomPresenter.this.pageIndex <= 5) {
                        // Guard seats only take an applicant with the matching guard type. Seat 2
                        // needs type 1, seat 3 needs type 2, and seats 4 and 5 need type 3. Any
                        // other pairing is rejected with a toast before any request is sent.
                        if ((GroupKRoomPresenter.this.pageIndex != 2 || micPhone.getGuardType() != 1) && ((GroupKRoomPresenter.this.pageIndex != 3 || micPhone.getGuardType() != 2) && ((GroupKRoomPresenter.this.pageIndex != 4 && GroupKRoomPresenter.this.pageIndex != 5) || micPhone.getGuardType() != 3))) {
                            GroupKRoomPresenter.this.showToast("申请者与守护位不匹配哦~");
                            return;
                        } else {
                            GroupKRoomPresenter groupKRoomPresenter = GroupKRoomPresenter.this;
                            groupKRoomPresenter.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), GroupKRoomPresenter.this.pageIndex, micPhone.getSsId(), new VoidCallback() {
                                @Override
                                public void onSuccess() {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    // pageIndex is read again when the callback runs, not captured
                                    // when the request was made.
                                    groupKRoomPresenter2.memberManager.onRoomQueueChanged(groupKRoomPresenter2.chatRoomInfo, micPhone.getAccId(), GroupKRoomPresenter.this.pageIndex);
                                }
                            }, actionButton);
                            GroupKRoomPresenter.this.loadingDialog.dismiss();
                            return;
                        }
                    } else if (GroupKRoomPresenter.this.pageIndex == 0) {
                        // pageIndex 0 in a radio_station room means no seat was picked, so the
                        // first free seat for the applicant's guard type is searched for. A result
                        // of -1 means none is free.
                        final int guardSeat = GroupKRoomPresenter.this.findFreeGuardSeatIndex(micPhone.getGuardType());
                        if (guardSeat > -1) {
                            // The search returns a zero-based index, and seats are numbered one
                            // higher. For example, index 1 applies for seat 2.
                            GroupKRoomPresenter.this.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), guardSeat + 1, micPhone.getSsId(), new VoidCallback() {
                                @Override
                                public void onSuccess() {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    groupKRoomPresenter2.memberManager.onRoomQueueChanged(groupKRoomPresenter2.chatRoomInfo, micPhone.getAccId(), guardSeat + 1);
                                }
                            }, actionButton);
                            return;
                        } else {
                            GroupKRoomPresenter.this.showToast("没有当前空闲守护位置~");
                            return;
                        }
                    } else {
                        GroupKRoomPresenter.this.showToast("上麦异常~");
                        return;
                    }
                } else if (GroupKRoomPresenter.this.pageIndex > 0) {
                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                    groupKRoomPresenter2.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), GroupKRoomPresenter.this.pageIndex, micPhone.getSsId(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            GroupKRoomPresenter groupKRoomPresenter3 = GroupKRoomPresenter.this;
                            groupKRoomPresenter3.memberManager.onRoomQueueChanged(groupKRoomPresenter3.chatRoomInfo, micPhone.getAccId(), GroupKRoomPresenter.this.pageIndex);
                        }
                    }, actionButton);
                    GroupKRoomPresenter.this.loadingDialog.dismiss();
                    return;
                } else {
                    final int freeSeat = GroupKRoomPresenter.this.findFreeSeatIndex();
                    // -1 or below means no free seat. Otherwise the seat number is freeSeat + 1,
                    // as with guard seats.
                    if (freeSeat <= -1) {
                        GroupKRoomPresenter.this.showToast("没有空闲位置了~");
                        return;
                    }
                    GroupKRoomPresenter groupKRoomPresenter3 = GroupKRoomPresenter.this;
                    groupKRoomPresenter3.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), freeSeat + 1, micPhone.getSsId(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            GroupKRoomPresenter groupKRoomPresenter4 = GroupKRoomPresenter.this;
                            groupKRoomPresenter4.memberManager.onRoomQueueChanged(groupKRoomPresenter4.chatRoomInfo, micPhone.getAccId(), freeSeat + 1);
                        }
                    }, actionButton);
                }
            }
        });
        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GroupKRoomPresenter.this.refreshMicList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                GroupKRoomPresenter.this.refreshMicCount();
            }
        });
        this.clearListTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is offered only when the queue has entries. An empty queue
                // only gets a toast.
                if (GroupKRoomPresenter.this.micPhoneList.size() > 0) {
                    DialogUtils.showMsgDialog(GroupKRoomPresenter.this.activity2, GroupKRoomPresenter.this.context.getString(R.string.tips), GroupKRoomPresenter.this.context.getString(R.string.clearAll), GroupKRoomPresenter.this.context.getString(R.string.Cancel), GroupKRoomPresenter.this.context.getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {
                        }

                        @Override
                        public void onConfirm() {
                            // Long.parseLong throws NumberFormatException if roomId is null or not
                            // a plain decimal number, so roomId must be numeric here.
                            ChatRoomApiImpl.getInstance().requestRoomLong(Long.valueOf(Long.parseLong(GroupKRoomPresenter.this.roomId)), new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    ToastUtil.show2("清空麦序失败，请稍后重试");
                                }

                                @Override
                                public void onSuccess(Long longValue) {
                                    // Only a result of 1 counts as cleared. Any other value shows
                                    // the same failure toast as a request error.
                                    if (longValue.longValue() == 1) {
                                        GroupKRoomPresenter.this.refreshMicCount();
                                    } else {
                                        ToastUtil.show2("清空麦序失败，请稍后重试");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.show2("不需要清理麦序列表");
                }
            }
        });
    }

    /**
     * Pager over prebuilt views. getCount follows titles.length, so views must hold at least that
     * many entries, or instantiateItem goes out of range.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * A single empty title gives exactly one page with no tab text.
         */
        private String[] titles = {""};
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return this.titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough to
            // match a page to its key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.views.get(position));
            return this.views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by position, so views must not be reordered while the pager is
            // attached.
            container.removeView(this.views.get(position));
        }
    }

    class MuteUserHolder {
        public MuteUserInfoDomain domain;
        public TextView nameView;

        public MuteUserInfoDomain getDomain() {
            return this.domain;
        }

        public void setDomain(MuteUserInfoDomain domain) {
            this.domain = domain;
        }
    }

    /**
     * Returns the account on mic id 0, the first match in micPhoneList2. Returns an empty string
     * when no one holds that seat. micPhoneList2 must be non-null, or the loop throws
     * NullPointerException.
     */
    @Override
    public String getCurRoomControlAccount() {
        for (ChatRoomMicPhoneDomain micDomain : this.micPhoneList2) {
            if (micDomain.getMicrophoneId() == 0) {
                return micDomain.getAccId();
            }
        }
        return "";
    }

    public LinearLayout getHighVipTextLayout() {
        return this.bottomLayout;
    }

    public RelativeLayout getHighVipBGLayout() {
        return this.bottomLayout2;
    }

    public ImageView getHighVipBGLeftIV() {
        return this.highVipBGLeftIV;
    }

    public ImageView getHighVipBGRightIV() {
        return this.avatarImage3;
    }

    public ImageView getHighVipBGIV() {
        return this.bottomImageView;
    }

    public ImageView getHighVipTextIV() {
        return this.avatarImage;
    }

    public SVGAImageView getHighVipSVAG() {
        return this.svgaImage;
    }

    public FrameLayout getHYFrameLayout() {
        return this.contentFrame;
    }

    public ImageView getHYVipIV() {
        return this.coverView;
    }

    public ImageView getHYReturnHeadIV() {
        return this.coverImage;
    }

    public EmojiTextView getHYNickNameTV() {
        return this.emojiText;
    }

    public ImageView getHYRemarkIV() {
        return this.closeImage2;
    }

    public RelativeLayout getEnterRoomVipLayout() {
        return this.bottomBar;
    }

    public EmojiTextView getEnterRoomVipNickNameTV() {
        return this.descText;
    }

    public ImageView getEnterRoomVipImageView() {
        return this.enterRoomVipImageView;
    }

    public ImageView getEnterRoomVipHeadView() {
        return this.avatarView;
    }
}
