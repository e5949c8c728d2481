/*
 * Shows a bottom-anchored dialog with two swipeable pages for the presenter's room: room details
 * with share, report, collect, copy and settings actions, and a list of online users. Tab taps and
 * page swipes both set currentTab and call updateTabs. updateTabs restyles the two labels and
 * refreshes the selected page: it rebinds room details from presenter.roomInfo or re-requests the
 * user list. The presenter supplies the room id, room info and admin type, and opens the per-user
 * dialog. Network results arrive through DataCallback instances that write straight into the view
 * fields bound in onCreate.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.TMEditRoomInfoActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.TMRoomOnlineUsersAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SharedInfoDomain;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import app.widget.RefreshListenerAdapter;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class TMRoomInfoAndOnlineUsersDialog extends AdaptiveDialog {
    /**
     * Shared with the online-users adapter; read for the room id, cached room info and admin type
     * whenever an action runs, so changes it makes to roomInfo show up on the next rebind.
     */
    private GroupKRoomPresenter presenter;

    private TextView roomInfoTab;
    private TextView onlineUsersTab;
    private ViewPager viewPager;

    private ImageView coverImage;
    private TextView titleText;
    private ImageView tagImage;
    private ImageView medalImage;
    private GoodRoomIdView roomIdView;
    private TextView announcementText;
    private ImageView copyButton;
    private LinearLayout shareButton;
    private LinearLayout reportButton;
    private LinearLayout likeButton;
    private LinearLayout settingButton;
    private RoundImageView familyIconView;
    private TextView familyNameText;
    private TextView familyIdText;
    private LinearLayout familyLayout;

    private LinearLayout emptyView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView onlineUsersList;
    private TMRoomOnlineUsersAdapter onlineUsersAdapter;

    /**
     * 0 means the room-info page and 1 the online-users page, matching the ViewPager positions set
     * up in initViews; both the tab click handler and onPageSelected write it.
     */
    private int currentTab = 0;

    /**
     * Only stores the presenter; the view fields stay null until onCreate runs, so nothing may
     * touch them before the dialog is shown.
     */
    public TMRoomInfoAndOnlineUsersDialog(Context context, GroupKRoomPresenter presenter) {
        super(context, R.style.dialog_tran);
        this.presenter = presenter;
    }

    /**
     * One listener serves both tab labels and the five action views on the room-info page,
     * dispatching on the clicked view's id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.roomInfo:
                    // Acting only when the other tab is active keeps a tap on the current tab from
                    // restyling and reloading it; setCurrentItem then moves the pager, which also
                    // reports the change to MyOnPageChangeListener.
                    if (currentTab == 1) {
                        currentTab = 0;
                        updateTabs();
                        viewPager.setCurrentItem(0);
                    }
                    break;
                case R.id.onlineUsers:
                    if (currentTab == 0) {
                        currentTab = 1;
                        updateTabs();
                        viewPager.setCurrentItem(1);
                    }
                    break;
                case R.id.img_copy_button: // 复制房间ID
                    copyToClipboard(presenter.getRoomID());
                    break;
                case R.id.roomLike: // 收藏房间
                    collectRoom();
                    break;
                case R.id.roomShare: // 分享房间
                    // Share data is assembled at click time from the presenter's current room
                    // info, with a fixed title, text and web URL.
                    SharedInfoDomain shareInfo = new SharedInfoDomain();
                    shareInfo.setTitle("CHATTO");
                    shareInfo.setText("Chatto-\u8a9e\u97f3\u9023\u9ea5\u4ea4\u53cb-\u8a9e\u97f3\u804a\u5929\u6200\u611b\u4ea4\u53cb\u793e\u5340");
                    shareInfo.setImageUrl(presenter.getRoomInfo().getRoomImage());
                    shareInfo.setCrId(presenter.getRoomInfo().getCrId());
                    shareInfo.setRoomName(presenter.getRoomInfo().getRoomTitle());
                    shareInfo.setWebUrl("https://voiceroom.example/");
                    ShareOptionsDialog dialog = new ShareOptionsDialog(context, shareInfo);
                    dialog.show();
                    break;
                case R.id.roomReport: // 举报房间
                    // Long.valueOf throws NumberFormatException unless the room id is numeric
                    // text, so the report dialog only opens for numeric ids.
                    new ReportDialog(context, Long.valueOf(presenter.getRoomID()), 2, presenter.roomInfo.getRoomTitle(), "").show();
                    break;
                case R.id.roomSetting:
                    // The editing screen receives the room id under the "roomId" extra.
                    Intent intent = new Intent(context, TMEditRoomInfoActivity.class);
                    intent.putExtra("roomId", presenter.getRoomID());
                    context.startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_room_info_and_online_users);
        // The fixed 480dp height and bottom animation are set before applyWindowParams, which
        // comes last among the window calls.
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(0.0F);
        setHeightDp(480.0F);
        applyWindowParams();

        // bindTabViews must run first because initViews attaches the adapter to viewPager;
        // updateTabs runs last since it reads fields from both and performs the first bind of the
        // room-info page.
        bindTabViews();
        initViews();
        currentTab = 0;
        updateTabs();
    }

    private void bindTabViews() {
        roomInfoTab = (TextView) findView(R.id.roomInfo);
        onlineUsersTab = (TextView) findView(R.id.onlineUsers);
        viewPager = (ViewPager) findView(R.id.vp);

        roomInfoTab.setOnClickListener(clickListener);
        onlineUsersTab.setOnClickListener(clickListener);
    }

    /**
     * Inflates both pages without a parent so the pager adapter can attach them itself, binds
     * every field, and hands the pages over in the order room info then users, so list index
     * equals currentTab.
     */
    private void initViews() {
        List<View> views = new ArrayList<>();
        View roomInfo = getLayoutInflater().inflate(R.layout.dialog_new_room_info_page, null);
        View onlineUsers = getLayoutInflater().inflate(R.layout.dialog_new_room_online_users_page, null);

        coverImage = roomInfo.findViewById(R.id.roomCover);
        titleText = roomInfo.findViewById(R.id.roomTitle);
        tagImage = roomInfo.findViewById(R.id.roomTag);
        medalImage = roomInfo.findViewById(R.id.roomMedal);

        roomIdView = roomInfo.findViewById(R.id.roomId);
        copyButton = roomInfo.findViewById(R.id.img_copy_button);
        announcementText = roomInfo.findViewById(R.id.roomAnnouncement);

        shareButton = roomInfo.findViewById(R.id.roomShare);
        reportButton = roomInfo.findViewById(R.id.roomReport);
        likeButton = roomInfo.findViewById(R.id.roomLike);
        settingButton = roomInfo.findViewById(R.id.roomSetting);

        copyButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        reportButton.setOnClickListener(clickListener);
        likeButton.setOnClickListener(clickListener);
        settingButton.setOnClickListener(clickListener);

        familyIconView = roomInfo.findViewById(R.id.familyIcon);
        familyNameText = roomInfo.findViewById(R.id.familyName);
        familyIdText = roomInfo.findViewById(R.id.familyId);
        familyLayout = roomInfo.findViewById(R.id.familyLl);

        refreshLayout = onlineUsers.findViewById(R.id.refresh_online_users);
        onlineUsersList = onlineUsers.findViewById(R.id.recycle_view);
        emptyView = onlineUsers.findViewById(R.id.emptyView);

        // 取消加载更多功能
        refreshLayout.setEnableLoadmore(false);
        // Pull-to-refresh re-requests the whole list; load-more is off, so a single request is the
        // only source of rows.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadOnlineUsers();
            }
        });

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(context);
        onlineUsersList.setLayoutManager(layoutManager);
        // The cast throws ClassCastException unless the dialog was built with an Activity context.
        onlineUsersAdapter = new TMRoomOnlineUsersAdapter((Activity) context, presenter);
        // The operate mode is taken once from the presenter's admin type when the page is built,
        // and is not refreshed afterwards.
        onlineUsersAdapter.setOperateMode(presenter.getAdminType());
        onlineUsersList.setAdapter(onlineUsersAdapter);
        onlineUsersAdapter.setOnIconClickListener(new TMRoomOnlineUsersAdapter.OnIconClickListener() {
            @Override
            public void onIconClick(ChatRoomUserInfoDomain user, int position, int muted) {

                MuteUserInfoDomain muteUserInfoDomain;
                // 自己不可以禁言自己，且需有管理权限才可禁言
                if (AccountManager.getAccount() != null && AccountManager.getAccount().equals(user.getAccId())) {
                    return;
                }
                // Proceeds only if the room admin type is 5 or 6, or the user role is 1, 2, 4 or
                // 5; for example adminType 0 with role 3 fails both tests and returns.
                if ((presenter.roomInfo.getAdminType() != 5 && presenter.roomInfo.getAdminType() != 6) && (presenter.roomInfo.getUserRole() != 1 && presenter.roomInfo.getUserRole() != 2 && presenter.roomInfo.getUserRole() != 4 && presenter.roomInfo.getUserRole() != 5)) {
                    return;
                }
                // The first argument is the opposite of the user's muted value: muted 0 gives 1L,
                // and any other value, such as 1, gives 0L.
                if (user.getMuted() == 0) {
                    muteUserInfoDomain = new MuteUserInfoDomain(1L, user.getSsId(), user.getAccId(), user.getAdminType());
                } else {
                    muteUserInfoDomain = new MuteUserInfoDomain(0L, user.getSsId(), user.getAccId(), user.getAdminType());
                }
                presenter.showUserInfoDialog(muteUserInfoDomain, user.getSsId(), user.getNickname(), "", 0);
            }
        });

        views.add(roomInfo);
        views.add(onlineUsers);

        RoomPagerAdapter adapter = new RoomPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * The selected label gets 15sp white text and the other 13sp grey; each call also reloads the
     * selected page, so every switch re-requests family info or the user list.
     */
    private void updateTabs() {
        if (currentTab == 0) {
            roomInfoTab.setTextSize(15);
            roomInfoTab.setTextColor(Color.parseColor("#FFFFFF"));
            onlineUsersTab.setTextSize(13);
            onlineUsersTab.setTextColor(Color.parseColor("#979797"));

            bindRoomInfo();
        } else {
            onlineUsersTab.setTextSize(15);
            onlineUsersTab.setTextColor(Color.parseColor("#FFFFFF"));
            roomInfoTab.setTextSize(13);
            roomInfoTab.setTextColor(Color.parseColor("#979797"));

            loadOnlineUsers();
        }
    }

    /**
     * 加载房间信息
     */
    private void bindRoomInfo() {
        // Uses the presenter's cached room info directly; only the family section triggers a
        // network request.
        ChatRoomInfoDomain domain = presenter.roomInfo;

        // The cover is requested as a 75 by 75 sized path, with the default square head image as
        // placeholder.
        String coverImagePath = YYSCOSClient.pullSizeImagePath(context, domain.getRoomImage(), 75, 75);
        ImageLoader.getInstance().loadPlaceholderImage(context, coverImagePath, R.drawable.default_head_square_imag, coverImage);
        titleText.setText(domain.getRoomTitle());
        // Tag and medal images load with placeholder 0.
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomTagUrl(), 0, tagImage);
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomMedal(), 0, medalImage);
        roomIdView.setText(domain);

        announcementText.setText(domain.getRoomAffiche());


        // Only a collect flag of exactly 1 hides the collect button; any other value shows it.
        if(domain.getRoomIsCollect() == 1){
            likeButton.setVisibility(View.GONE);
        } else {
            likeButton.setVisibility(View.VISIBLE);
        }

        // 根据权限判断显示还是隐藏设置按钮
        if (domain.getAdminType() > 0) {
            settingButton.setVisibility(View.VISIBLE);
        } else {
            settingButton.setVisibility(View.GONE);
        }

        loadFamilyInfo();
    }

    /**
     * Collects the room by calling requestRoomCountByName with the room id; only a result of
     * exactly 1 counts as success.
     */
    private void collectRoom() {
        ChatRoomApiImpl.getInstance().requestRoomCountByName(presenter.getRoomID(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToastMessage("收藏失败~");
            }

            @Override
            public void onSuccess(Long result) {
                // The null check must come first, because comparing a null Long with 1 would unbox
                // and throw NullPointerException.
                if (result != null && result == 1) {
                    showToastMessage(context.getResources().getString(R.string.collection_success));
                    // The flag is written to the temp cache and to presenter.roomInfo, so later
                    // calls to bindRoomInfo keep the button hidden.
                    Sheng.getRoomTempCache().setRoomCollect(1L);
                    presenter.roomInfo.setRoomIsCollect(1L);
                    likeButton.setVisibility(View.GONE);
                } else {
                    showToastMessage("收藏失败~");
                }
            }
        });
    }

    /**
     * Passes the room id with 0 and 200 and replaces the adapter's rows with whatever comes back;
     * finishRefreshing runs on both paths so the pull spinner always stops.
     */
    private void loadOnlineUsers() {
        ChatRoomApiImpl.getInstance().requestRoomMicOrder(presenter.getRoomID(), 0, 200, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> result) {
                // A null result is passed to the adapter as is; the empty view then shows, as it
                // does for an empty list.
                onlineUsersAdapter.setOnLineUsers(result);
                refreshLayout.finishRefreshing();
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载公会信息
     */
    private void loadFamilyInfo() {
        // Errors are ignored, so after a failure the family section keeps whatever visibility it
        // had.
        ChatRoomApiImpl.getInstance().requestFamilyInfo(presenter.roomInfo.getCrId(), new DataCallback<UserFamilyInfoEntity>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserFamilyInfoEntity result) {
                // The family section shows only for rooms whose type is 1, even when the request
                // succeeded.
                if (presenter.roomInfo.getType() == 1) {
                    familyLayout.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().loadPlaceholderImage(context, result.getFamilyIcon(), R.drawable.default_head_square_imag, familyIconView);
                    familyNameText.setText(result.getFamilyName());
                    familyIdText.setText("公会ID: " + result.getFamilyId());
                } else {
                    familyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Serves the two pre-inflated pages; getCount comes from the title array (two entries), so the
     * views list must hold at least two views.
     */
    private class RoomPagerAdapter extends PagerAdapter {
        private String[] pageTitles = new String[]{getString2(R.string.new_room_info_and_online_users_room_info), getString2(R.string.new_room_info_and_online_users_online_users)};
        public List<View> views;

        public RoomPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view from the container so it can be added again when the page is
            // re-instantiated.
            container.removeView(this.views.get(position));
        }

        @Override
        public int getCount() {
            return this.pageTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.pageTitles[position];
        }

        /**
         * The page view itself is returned as the key, which is why isViewFromObject can compare
         * by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Only page selection matters; positions other than 0 and 1 are ignored, and scroll callbacks
     * do nothing.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            if (arg0 == 0) {
                currentTab = 0;
                updateTabs();
            } else if (arg0 == 1) {
                currentTab = 1;
                updateTabs();
            }
        }
    }

    private void copyToClipboard(String message) {
        // The cast throws ClassCastException unless the dialog's context is a YYSBaseActivity.
        ClipboardManager clip = (ClipboardManager) ((YYSBaseActivity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("code", message);
        clip.setPrimaryClip(myClip);
        ToastUtil.show2(getString2(R.string.copy_success));
    }
}
