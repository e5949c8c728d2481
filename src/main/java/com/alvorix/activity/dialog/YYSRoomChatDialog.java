/*
 * Lists the user's one-to-one IM sessions in a bottom dialog over a group room activity. Each
 * refresh queries recent contacts from NIMClient, keeps the P2P ones and asks for their user info.
 * It then rebuilds recentMsgs, which RoomChatPrivateListAdapter shares, from those contacts. show,
 * pull-to-refresh, the clear button and onSessionChanged all go through refreshAll, and a row tap
 * opens YYSSendPrivateMsgActivity with the contact's ssId and account.
 */
package com.alvorix.activity.dialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSMessageFriendActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RoomChatPrivateListAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.RecentMsgDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The private chats opened from a group room: the recent one-to-one sessions with their unread
 * counts. A tap opens the chat; the room refreshes the list when private messages arrive.
 */
public class YYSRoomChatDialog extends AdaptiveDialog implements View.OnClickListener {

    /**
     * The room activity is both the dialog's context and the one that starts every screen opened
     * from here.
     */
    private final YYSGroupKRoomActivity roomActivity;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView privateList;
    private LinearLayout emptyLayout;
    private RoomChatPrivateListAdapter adapter;
    private final List<RecentMsgDomain> recentMsgs = new ArrayList<>();

    public YYSRoomChatDialog(YYSGroupKRoomActivity activity) {
        super(activity, R.style.send_gift_dialog);
        this.roomActivity = activity;
        setContentView(R.layout.dialog_room_chat);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1);
        // All size fields are set before applyWindowParams is called.
        heightRatio = 0.6;
        applyWindowParams();
        initViews();
    }

    private void initViews() {
        ImageView clearButton = findView(R.id.iv_message_clear);
        ImageView contactButton = findView(R.id.iv_recently_contact);
        ViewPager viewPager = findView(R.id.viewPager);
        clearButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);

        // The pager holds this one inflated page, and the list, refresh layout and empty view all
        // come from it.
        View privatePage = LayoutInflater.from(roomActivity).inflate(R.layout.room_chat_private, null);
        refreshLayout = privatePage.findViewById(R.id.refresh);
        privateList = privatePage.findViewById(R.id.rv_private);
        emptyLayout = privatePage.findViewById(R.id.ll_empty);
        List<View> pages = new ArrayList<>();
        pages.add(privatePage);
        viewPager.setAdapter(new ViewPageAdapter(pages));

        adapter = new RoomChatPrivateListAdapter(roomActivity, recentMsgs);
        privateList.setLayoutManager(new FixLinearLayoutManager(roomActivity));
        privateList.setAdapter(adapter);
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Out-of-range positions are ignored, so a tap during a rebuild opens nothing.
                if (position < 0 || position >= recentMsgs.size()) {
                    return;
                }
                RecentMsgDomain recentMsgDomain = recentMsgs.get(position);
                Intent intent = new Intent(roomActivity, YYSSendPrivateMsgActivity.class);
                intent.putExtra("private_msg_ssid", recentMsgDomain.getSsId());
                // The contact id is passed as the account, and the ssId parsed in showContacts
                // goes with it.
                intent.putExtra("private_msg_accid", recentMsgDomain.getRecentContact().getContactId());
                roomActivity.startActivity(intent);
            }
        });

        // Only pull-down refresh is used; the sessions are never paged.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshAll();
            }
        });
    }

    @Override
    public void show() {
        // Every show reloads the sessions, so the list isn't stale when reopened.
        super.show();
        refreshAll();
    }

    /**
     * Private messages arrived while in the room: the session list is read again.
     */
    public void onSessionChanged(List<IMMessage> messages) {
        // A hidden dialog skips the reload, since the next show reloads anyway.
        if (isShowing()) {
            refreshAll();
        }
    }

    /**
     * Reloads the one-to-one sessions from IM. Logged out of IM, the list is left as it is.
     */
    public void refreshAll() {
        // Both the IM status and the app login must hold; otherwise the spinner stops and the
        // empty view follows whatever recentMsgs already holds.
        if (NIMClient.getStatus() != StatusCode.LOGINED || !Sheng.getInstance().isLoggedIn()) {
            refreshLayout.finishRefreshing();
            showEmpty();
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(final List<RecentContact> contacts) {
                // Only P2P sessions are kept; every other session type is dropped along with its
                // account.
                final List<RecentContact> p2pContacts = new ArrayList<>();
                List<String> accounts = new ArrayList<>();
                for (RecentContact contact : contacts) {
                    if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        p2pContacts.add(contact);
                        accounts.add(contact.getContactId());
                    }
                }
                // The fetched list itself isn't used; in every outcome the contacts are shown, and
                // showContacts reads names through getUserInfo, leaving them unset where it
                // returns null.
                NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        showContacts(p2pContacts);
                    }

                    @Override
                    public void onFailed(int code) {
                        showContacts(p2pContacts);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        showContacts(p2pContacts);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                // A failed query only stops the spinner, and the current list stays.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onException(Throwable exception) {
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void showContacts(List<RecentContact> contacts) {
        refreshLayout.finishRefreshing();
        // The list is cleared and rebuilt in the order IM returned the contacts.
        recentMsgs.clear();
        UserService userService = NIMClient.getService(UserService.class);
        for (RecentContact contact : contacts) {
            RecentMsgDomain recentMsg = new RecentMsgDomain();
            recentMsg.setRecentContact(contact);
            recentMsg.setFromeAccount(contact.getFromAccount());
            UserInfo user = userService.getUserInfo(contact.getContactId());
            if (user != null) {
                recentMsg.setNickName(user.getName());
                recentMsg.setAvatar(user.getAvatar());
            }
            // Accounts are "lp" followed by the ssId.
            try {
                // An id that doesn't parse leaves the ssId unset, but the row is still added.
                recentMsg.setSsId(Long.parseLong(contact.getContactId().replace("lp", "")));
            } catch (Exception ex) {
            }
            recentMsgs.add(recentMsg);
        }
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    private void showEmpty() {
        // The empty view and the list are never shown together.
        emptyLayout.setVisibility(recentMsgs.isEmpty() ? View.VISIBLE : View.GONE);
        privateList.setVisibility(recentMsgs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_message_clear) {
            // Marks every listed session read.
            for (RecentMsgDomain recentMsg : recentMsgs) {
                NIMClient.getService(MsgService.class).clearUnreadCount(
                        recentMsg.getRecentContact().getContactId(), SessionTypeEnum.P2P);
            }
            // The sessions are read again afterwards so the cleared counts show.
            refreshAll();
        } else if (id == R.id.iv_recently_contact) {
            // Opens the friend list screen from the room activity.
            roomActivity.startActivity(new Intent(roomActivity, YYSMessageFriendActivity.class));
        }
    }
}
