/*
 * Shows a bottom dialog with four swipeable pages: recent rooms, recent contacts, followed users
 * and collected rooms. All views are built in the constructor, and each call to show() returns to
 * the first page and reloads all four lists. Recent rooms and contacts load one batch with pull
 * gestures off, while the follow and collection pages page through results with pull-to-refresh
 * and load-more, keeping a page counter each. Tapping a tab label moves the ViewPager, and each
 * page change recolours the labels. A follow tap stores its icon in pendingFollowIcon, which
 * playFollowAnimation reads once the follow request succeeds.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.adapter.CollectionRoomAdapter;
import com.alvorix.adapter.ContactRoomAdapter;
import com.alvorix.adapter.RecentlyRoomAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;
import api.SocialApiImpl;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecentRoomDialog extends AdaptiveDialog implements View.OnClickListener {

    private final String TAG = RecentRoomDialog.class.getSimpleName();

    /**
     * Kept for inflating pages, reading resources and colours, and starting activities from the
     * item handlers.
     */
    private Context context;
    private ViewPager viewPager;
    private TextView tabRecently, tabContact, tabFollow, tabLike;
    private RecyclerView contactRecycler, followRecycler, recentRecycler, collectionRecycler;

    private LinearLayout followEmptyView, contactEmptyView, collectionEmptyView,recentEmptyView;
    private ContactRoomAdapter followAdapter, contactAdapter;
    private CollectionRoomAdapter collectionAdapter;
    private RecentlyRoomAdapter recentAdapter;
    private TwinklingRefreshLayout followRefresh, collectionRefresh, recentRefresh, contactRefresh;

    /**
     * Used as the row count of every list request and as the multiplier that turns a page counter
     * into a row offset.
     */
    private final int PAGE_SIZE = 10;

    /**
     * The four lists are handed to their adapters when those are built and are only refilled in
     * place, so each adapter keeps seeing the same list and only needs a notify after a change.
     */
    private List<ChatRoomInfoDomain> recentRooms = new ArrayList<>(); // 最近
    private List<UserFollowDomain> contactUsers = new ArrayList<>(); // 联系人
    private List<UserFollowDomain> followUsers = new ArrayList<>(); // 关注
    private List<ChatRoomInfoDomain> collectionRooms = new ArrayList<>(); // 收藏
    /**
     * Number of pages received since the last refresh; a refresh resets it to 0, and only a
     * successful reply raises it.
     */
    private int followPage = 0;
    private int collectionPage = 0;

    /**
     * Set by a follow tap just before followUser() and read by playFollowAnimation() when the
     * reply arrives; a later tap replaces it, so the last icon tapped is the one animated.
     */
    private ImageView pendingFollowIcon;

    /**
     * The window and all pages are set up here, so the views and adapters already exist when
     * show() first runs.
     */
    public RecentRoomDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        this.context=context;
        setupWindow();
    }

    /**
     * The content view must be set before initViews() looks up its children; gravity and height
     * are set before applyWindowParams() is called.
     */
    protected void setupWindow() {
        setContentView(R.layout.dialog_recently_room);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setHeightDp(511);

        applyWindowParams();

        initViews();
    }

    /**
     * The four pages come from the same layout, so each page gets its own refresh layout, recycler
     * and empty view. The order they are added in (recent, contact, follow, collection) fixes the
     * page indices 0 to 3 that onClick() and onPageSelected() rely on.
     */
    private void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabRecently = findViewById(R.id.tv_recently);
        tabContact = findViewById(R.id.tv_contact);
        tabFollow = findViewById(R.id.tv_follow);
        tabLike = findViewById(R.id.tv_like);
        tabRecently.setOnClickListener(this);
        tabContact.setOnClickListener(this);
        tabFollow.setOnClickListener(this);
        tabLike.setOnClickListener(this);

        List<View> views = new ArrayList<>();

       // 最近
        View recentView = LayoutInflater.from(context).inflate(R.layout.view_refresh_list, null);
        recentRefresh  = recentView.findViewById(R.id.tkrefreshlayout);
        recentRecycler = recentView.findViewById(R.id.recycler);
        recentEmptyView = recentView.findViewById(R.id.ll_no_data);
        // Inflated with no parent; RoomPagerAdapter adds it to the ViewPager when the page is
        // instantiated.
        views.add(recentView);
        //联系人
        View contactView = LayoutInflater.from(context).inflate(R.layout.view_refresh_list, null);
        contactRefresh = contactView.findViewById(R.id.tkrefreshlayout);
        contactRecycler = contactView.findViewById(R.id.recycler);
        contactEmptyView = contactView.findViewById(R.id.ll_no_data);
        views.add(contactView);
        // 关注
        View followView = LayoutInflater.from(context).inflate(R.layout.view_refresh_list, null);
        followRefresh = followView.findViewById(R.id.tkrefreshlayout);
        followRecycler = followView.findViewById(R.id.recycler);
        followEmptyView = followView.findViewById(R.id.ll_no_data);
        views.add(followView);
        // 收藏
        View collectionView = LayoutInflater.from(context).inflate(R.layout.view_refresh_list, null);
        collectionRefresh = collectionView.findViewById(R.id.tkrefreshlayout);
        collectionRecycler = collectionView.findViewById(R.id.recycler);
        collectionEmptyView = collectionView.findViewById(R.id.ll_no_data);
        views.add(collectionView);


        // The pager gets the fixed list of four pages, which keep their state while the dialog
        // lives.
        viewPager.setAdapter(new RoomPagerAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tabRecently.setTextColor(ContextCompat.getColor(context, R.color.textcolor));
                        tabContact.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabFollow.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabLike.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        break;
                    case 1:
                        tabRecently.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabContact.setTextColor(ContextCompat.getColor(context, R.color.textcolor));
                        tabFollow.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabLike.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        break;
                    case 2:
                        tabRecently.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabContact.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabFollow.setTextColor(ContextCompat.getColor(context, R.color.textcolor));
                        tabLike.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        break;
                    case 3:
                        tabRecently.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabContact.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabFollow.setTextColor(ContextCompat.getColor(context, R.color.textcolor9));
                        tabLike.setTextColor(ContextCompat.getColor(context, R.color.textcolor));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tab setup uses the refresh layout and recycler looked up above, so these calls must
        // stay after the lookups.
        initRecentTab();
        initContactTab();
        initFollowTab();
        initCollectionTab();
    }

    /**
     * Pull gestures are off, so this page only fills when show() calls loadRecentRooms().
     */
    private void initRecentTab() {
        //最近
        recentRefresh.setEnableRefresh(false);
        recentRefresh.setEnableLoadmore(false);
        LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recentRecycler.setLayoutManager(manager1);
        recentAdapter = new RecentlyRoomAdapter(context, recentRooms);
        recentRecycler.setAdapter(recentAdapter);
        recentAdapter.setOnItemClickListener(new RecentlyRoomAdapter.RoomClickListener() {
            @Override
            public void onRoomClick(ChatRoomInfoDomain room, int position) {
                // A room that is null gets no action.
                if (room != null) {
                    openRoom(room);
                }
            }
        });
    }

    /**
     * Same adapter type as the follow page, but over contactUsers, with no pull gestures; show()
     * fills it through loadContactUsers().
     */
    private void initContactTab() {
     // 联系人
        contactRefresh.setEnableRefresh(false);
        contactRefresh.setEnableLoadmore(false);
        LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        contactRecycler.setLayoutManager(manager1);
        contactAdapter = new ContactRoomAdapter(context, contactUsers);
        contactRecycler.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new ContactRoomAdapter.ContactRoomItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // index is the position of the tapped row in contactUsers, read before the branch
                // on which child view was tapped.
                UserFollowDomain model = contactUsers.get(index);
                switch (view.getId()) {
                    // Logged in with relation 0 sends a follow request; any other relation opens a
                    // private chat. Logged out always opens the login screen instead.
                    case R.id.iv_follow:
                        if (Sheng.getInstance().isLoggedIn()) {
                            // The tapped view has id iv_follow, so findViewById returns that view
                            // itself; it is kept for the animation that runs when the follow
                            // succeeds.
                            pendingFollowIcon = view.findViewById(R.id.iv_follow);
                            if (model.getRelation() == 0) {
                                followUser(model.getSsId(), index);
                            }else {
                                    Intent intent0 = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                                    intent0.putExtra("private_msg_ssid", model.getSsId());
                                    // The chat gets the plain ssId and, as accid, the same id with
                                    // "lp" in front, e.g. ssId 1234 gives "lp1234".
                                    intent0.putExtra("private_msg_accid", "lp" + model.getSsId());
                                    context.startActivity(intent0);
                            }
                        }else {
                            context.startActivity(new Intent(context, YYKkLoginActivity.class));
                        }
                        break;
                    case R.id.iv_contact_portrait:
                        // Only a positive ssId opens the user's page.
                        if (model.getSsId() > 0) {
                            Intent intent= new Intent(context, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", model.getSsId());
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.ll_step_on:
                        // Only a positive room id is entered; it is passed to RoomEnterHelper as a
                        // decimal string.
                        if (model.getCurrentRoomId() > 0) {
                            String id = String.valueOf(model.getCurrentRoomId());
                            RoomEnterHelper.resetAndEnterRoom(context, id);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same item handling as the contact page, but over followUsers, with pull-to-refresh and
     * load-more turned on.
     */
    private void initFollowTab() {
        // 关注
        followRefresh.setEnableRefresh(true);
        followRefresh.setEnableLoadmore(true);
        LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        followRecycler.setLayoutManager(manager1);
        followAdapter = new ContactRoomAdapter(context, followUsers);
        followRecycler.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new ContactRoomAdapter.ContactRoomItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                UserFollowDomain model = followUsers.get(index);
                switch (view.getId()) {
                    case R.id.iv_follow:
                        if (Sheng.getInstance().isLoggedIn()) {
                            pendingFollowIcon = view.findViewById(R.id.iv_follow);
                            if (model.getRelation() == 0) {
                                followUser(model.getSsId(), index);
                            }else {
                                Intent intent0 = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                                intent0.putExtra("private_msg_ssid", model.getSsId());
                                intent0.putExtra("private_msg_accid", "lp" + model.getSsId());
                                context.startActivity(intent0);
                            }
                        }else {
                            context.startActivity(new Intent(context, YYKkLoginActivity.class));
                        }
                        break;
                    case R.id.iv_contact_portrait:
                        if (model.getSsId() > 0) {
                            Intent intent= new Intent(context, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", model.getSsId());
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.ll_step_on:
                        if (model.getCurrentRoomId() > 0) {
                            String id = String.valueOf(model.getCurrentRoomId());
                            RoomEnterHelper.resetAndEnterRoom(context, id);
                        }
                        break;
                }
            }
        });
        // Pulling down reloads from the first page, and pulling up appends the next page.
        followRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadFollowUsers(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadFollowUsers(false);
            }
        });
    }

    /**
     * Collected rooms, with pull-to-refresh and load-more; tapping a row enters it, and its more
     * action asks to remove it.
     */
    private void initCollectionTab() {
        // 收藏
        collectionRefresh.setEnableRefresh(true);
        collectionRefresh.setEnableLoadmore(true);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        collectionRecycler.setLayoutManager(manager);
        collectionAdapter = new CollectionRoomAdapter(context, collectionRooms);
        collectionRecycler.setAdapter(collectionAdapter);

        collectionAdapter.setOnItemClickListener(new CollectionRoomAdapter.OnRoomActionListener() {
            @Override
            public void onRoomClick(ChatRoomInfoDomain room, int position) {
                if (room != null) {
                    openRoom(room);
                }
            }

            @Override
            public void onMoreClick(ChatRoomInfoDomain room, int position) {
                // Passes the row's position, used later to drop it from collectionRooms, and the
                // room id that the request is sent for.
                cancelCollection(position,room.getCrId());
            }
        });

        collectionRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadCollectionRooms(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadCollectionRooms(false);
            }
        });
    }
    /**
     * Asks for confirmation first; cancelling the dialog does nothing. The row is removed only
     * when the reply equals 1, and any other reply or an error only shows a failure toast.
     */
    private void cancelCollection(int index, long crId) {
        DialogUtils.showMsgDialogWithWindow(context, context.getResources().getString(R.string.Are_collection_room),
            new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ChatRoomApiImpl.getInstance().requestRoomVisitCount(String.valueOf(crId),new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long obj) {
                            // The null check comes first, so obj == 1 compares the unboxed value;
                            // a reply of 0, for example, goes to the failure toast.
                            if (obj!=null && obj== 1){
                                showToastMessage(context.getResources().getString(R.string.cancel_successfully));
                                // index is an int, so this removes by position: with rooms [A, B,
                                // C] and index 1, B is removed. The position is the one captured
                                // when the row was tapped.
                                collectionRooms.remove(index);
                                collectionAdapter.notifyDataSetChanged();

                            }else {
                                showToastMessage(context.getResources().getString(R.string.failed_collection));
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToastMessage(context.getResources().getString(R.string.failed_collection));
                        }
                    });

                }

                @Override
                public void onCancel2() {

                }
            });

    }


    /**
     * Maps each tab label to its page index; the page change then recolours the labels through
     * onPageSelected().
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recently:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_contact:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_follow:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_like:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        viewPager.setCurrentItem(0);
        loadRecentRooms();
        loadContactUsers();
        followRefresh.startRefresh();
        collectionRefresh.startRefresh();
    }

    /**
     * Always asks for the first PAGE_SIZE rooms from offset 0. A non-empty reply replaces the
     * list; an empty reply or an error shows the empty view and hides the recycler.
     */
    private void loadRecentRooms() {
        ChatRoomApiImpl.getInstance().requestRoomListPaged(0, PAGE_SIZE, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> result) {
                if (!ListUtils.isEmpty(result)) {
                    recentEmptyView.setVisibility(View.GONE);
                    recentRecycler.setVisibility(View.VISIBLE);
                    recentRooms.clear();
                    recentRooms.addAll(result);
                    recentAdapter.notifyDataSetChanged();
                } else {
                    recentEmptyView.setVisibility(View.VISIBLE);
                    recentRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                recentEmptyView.setVisibility(View.VISIBLE);
                recentRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Joins the stored contact ids with commas and no trailing comma, e.g. ["12", "34", "56"]
     * becomes "12,34,56"; an empty stored list sends an empty string.
     */
    private void loadContactUsers() {
        String ssids = "";
        List<String> contactList = AppConfig.getRecentlyContactList();
        for (String s : contactList) {
            if (TextUtils.isEmpty(ssids)) {
                ssids += s;
            } else
                ssids += ("," + s);
        }

        // The whole joined id string goes in one request; the reply replaces contactUsers, or
        // shows the empty view when it is empty or fails.
        ChatRoomApiImpl.getInstance().requestFollowList(ssids,new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> result) {
                if (!ListUtils.isEmpty(result)) {
                    contactEmptyView.setVisibility(View.GONE);
                    contactRecycler.setVisibility(View.VISIBLE);
                    contactUsers.clear();
                    contactUsers.addAll(result);
                    contactAdapter.notifyDataSetChanged();
                } else {
                    contactEmptyView.setVisibility(View.VISIBLE);
                    contactRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                contactEmptyView.setVisibility(View.VISIBLE);
                contactRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * isRefresh true restarts from the first page and replaces the list, while false appends the
     * next page.
     */
    private void loadFollowUsers(boolean isRefresh) {
        if (isRefresh) {
            followPage = 0;
        }
        // followPage counts the pages received, and the request asks for the rows after them: after
        // two pages of 10 it starts at row 20. followPage++ below runs only on success, so a failed
        // request asks for the same rows again on the next call.
        ChatRoomApiImpl.getInstance().requestFollowPage(followPage * PAGE_SIZE, PAGE_SIZE, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> result) {
                followPage++;
                if (!ListUtils.isEmpty(result)) {
                    followEmptyView.setVisibility(View.GONE);
                    followRecycler.setVisibility(View.VISIBLE);
                    // Clearing waits for a non-empty reply, so a refresh that returns nothing
                    // leaves the old rows in the list and only swaps to the empty view.
                    if (isRefresh) {
                        followUsers.clear();
                    }
                    followUsers.addAll(result);
                    followAdapter.notifyDataSetChanged();
                } else {
                    // An empty load-more page leaves the list and its visibility as they were;
                    // only an empty refresh shows the empty view.
                    if (isRefresh) {
                        followEmptyView.setVisibility(View.VISIBLE);
                        followRecycler.setVisibility(View.GONE);
                    }
                }
                // Ends whichever gesture started this load, so the header or footer stops spinning
                // on every reply.
                if (isRefresh) {
                    followRefresh.finishRefreshing();
                } else {
                    followRefresh.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed refresh hides the recycler and shows the empty view, while a failed
                // load-more only ends the footer and keeps the rows already loaded.
                if (isRefresh) {
                    followEmptyView.setVisibility(View.VISIBLE);
                    followRecycler.setVisibility(View.GONE);
                    followRefresh.finishRefreshing();
                } else {
                    followRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Same paging rules as loadFollowUsers(), over collectionRooms and collectionPage.
     */
    private void loadCollectionRooms(boolean isRefresh) {
        if (isRefresh) {
            collectionPage = 0;
        }

        // getSsId() is called on getCurrentUser() with no null check, so a current user must exist
        // whenever this page refreshes or loads more.
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        // Asks for the rows after the pages received, as the follow tab does.
        ChatRoomApiImpl.getInstance().requestRoomOpenState(ssId, collectionPage * PAGE_SIZE, PAGE_SIZE, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> result) {
                collectionPage++;
                if (!ListUtils.isEmpty(result)) {
                    collectionEmptyView.setVisibility(View.GONE);
                    collectionRecycler.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        collectionRooms.clear();
                    }
                    collectionRooms.addAll(result);
                    collectionAdapter.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        collectionEmptyView.setVisibility(View.VISIBLE);
                        collectionRecycler.setVisibility(View.GONE);
                    }
                }
                if (isRefresh) {
                    collectionRefresh.finishRefreshing();
                } else {
                    collectionRefresh.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                if (isRefresh) {
                    collectionEmptyView.setVisibility(View.VISIBLE);
                    collectionRecycler.setVisibility(View.GONE);
                    collectionRefresh.finishRefreshing();
                } else {
                    collectionRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Tapped rooms from the recent and collection pages both enter through here, with crId passed
     * as a decimal string.
     */
    private void openRoom(ChatRoomInfoDomain room) {
        String id = String.valueOf(room.getCrId());
        RoomEnterHelper.resetAndEnterRoom(context, id);
    }

    /**
     * 关注用户
     */
    public void followUser(long userId, final int position) {
        // Only a reply equal to 1 counts as success; then the row's relation becomes 1 so its next
        // follow tap opens a private chat, and the pending icon animates. Other replies and errors
        // change nothing.
        SocialApiImpl.getInstance().setUserFlag(userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long obj) {
                if (obj == 1) {
                    // The bounds check keeps a reply that arrives after the list has been refilled
                    // or shortened from throwing.
                    if (position >= 0 && position < contactUsers.size()) {
                        UserFollowDomain userFollowDomain = contactUsers.get(position);
                        userFollowDomain.setRelation(1);
                    }
                    playFollowAnimation();
                }
            }

            @Override
            public void onError(Exception e) {}
        });
    }

    /**
     * Does nothing when no follow icon was stored. Otherwise it shows the online_follow background
     * and moves the icon 80 pixels up over 1000 ms; at the end the background is cleared and the
     * icon is marked selected.
     */
    public void playFollowAnimation() {
        if (pendingFollowIcon == null) {
            return;
        }
        pendingFollowIcon.setBackground(context.getResources().getDrawable(R.drawable.online_follow));
        // The float constructor takes absolute pixel deltas, so the icon moves from y = 0 to y =
        // -80 with no horizontal shift.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(1000);
        pendingFollowIcon.setAnimation(animation);
        pendingFollowIcon.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The icon ends with no background and in its selected state, so its drawable
                // state decides how it looks from then on.
                pendingFollowIcon.setBackground(null);
                pendingFollowIcon.setSelected(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Pages over a fixed list of views that were inflated in advance; each page's view is also its
     * key, so pages are added and removed but never rebuilt.
     */
    private class RoomPagerAdapter extends PagerAdapter {

        /**
         * The same list built in initViews(); its order decides the page indices.
         */
        public List<View> views;

        public RoomPagerAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return views == null ? 0 : views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view that already exists for this position and returns it as the page key
            // that isViewFromObject() compares against.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list and is added again when the page comes
            // back.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages match by identity, since each key is the page view itself.
            return view == o;
        }
    }
}
