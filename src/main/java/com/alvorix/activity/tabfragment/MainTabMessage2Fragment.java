package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSFollowActivity;
import com.alvorix.activity.YYSGraphicMessageToActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSMessageFriendActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSSystemMessageActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.adapter.TabMessageAdapter;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.RecentMsgDomain;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.karaoke.store.MessageRepository;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.ReloadListener;

/**
 * The main tab's messages page: a header with system, interaction, follow, say-hello and
 * companion rows (TabMessageAdapter), then the recent private chats. The main tab hands in the
 * unread counts it fetches and sizes topBarView to the status bar.
 */
public class MainTabMessage2Fragment extends BaseFragment implements View.OnClickListener {

    public View topBarView;
    private ImageView friendImage;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TabMessageAdapter adapter;
    private final List<RecentMsgDomain> recentMsgs = new ArrayList<>();
    private View rootView;

    // The spinner is closed after 6 s even when no result arrives.
    private final Handler handler = new Handler();
    private final Runnable refreshRunnable = new Runnable() {
        public void run() {
            stopLoading();
        }
    };

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContactList) {
            loadRecentContacts();
        }
    };

    private void initViews(View view) {
        topBarView = findChildView(view, R.id.statusBarView);
        friendImage = findChildView(view, R.id.iv_message_friend);
        refreshLayout = findChildView(view, R.id.rl_refresh);
        recyclerView = findChildView(view, R.id.rv_content_list);

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new TabMessageAdapter(activity, recentMsgs);
        adapter.setFragment(this);
        recyclerView.setAdapter(adapter);

        friendImage.setOnClickListener(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadRecentContacts();
                refreshSystemMessages();
            }
        });

        adapter.setOnHeadViewClickListener(new TabMessageAdapter.OnHeadViewClickListener() {
            @Override
            public void setOnHeadViewClickListener(View v) {
                int id = v.getId();
                if (id == R.id.ll_msg_system) {
                    startActivity(new Intent(activity, YYSSystemMessageActivity.class));
                } else if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                } else if (id == R.id.ll_msg_graphic) {
                    startActivity(new Intent(activity, YYSGraphicMessageToActivity.class));
                } else if (id == R.id.ll_msg_follow) {
                    Intent intent = new Intent(activity, YYSFollowActivity.class);
                    intent.putExtra("user_id", Sheng.getInstance().getCurrentUser().getSsId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemClickListener(new TabMessageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                    return;
                }
                if (position < recentMsgs.size()) {
                    RecentMsgDomain recentMsgDomain = recentMsgs.get(position);
                    Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", recentMsgDomain.getSsId());
                    intent.putExtra("private_msg_accid", recentMsgDomain.getRecentContact().getContactId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemButtonClick(View view, int position) {
                if (position < recentMsgs.size()) {
                    Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", recentMsgs.get(position).getSsId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemLongClickListener(new TabMessageAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (position < recentMsgs.size()) {
                    RecentMsgDomain recentMsgDomain = recentMsgs.get(position);
                    DialogUtils.showMsgDialogWithWindow(activity, "删除该聊天", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            NIMClient.getService(MsgService.class).deleteRecentContact(recentMsgDomain.getRecentContact());
                            loadRecentContacts();
                            if (NIMClient.getStatus() == StatusCode.LOGINED && Sheng.getInstance().isLoggedIn()) {
                                YYSBaseActivity.totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                            } else {
                                YYSBaseActivity.totalUnreadCount = 0;
                            }
                            if (getActivity() instanceof YYSMainTabNewActivity) {
                                ((YYSMainTabNewActivity) getActivity()).updateUnreadBadge();
                            }
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the rows from IM's recent contacts. An account such as "lp10086" gives ssId 10086.
     */
    private void loadRecentContacts() {
        if (!Sheng.getInstance().isLoggedIn() || NIMClient.getStatus() != StatusCode.LOGINED) {
            if (!Sheng.getInstance().isLoggedIn()) {
                recentMsgs.clear();
                adapter.notifyDataSetChanged();
            }
            stopLoading();
            return;
        }
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 6000);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            public void onSuccess(final List<RecentContact> recentContacts) {
                List<String> userIds = new ArrayList<>();
                for (RecentContact recentContact : recentContacts) {
                    userIds.add(recentContact.getContactId());
                }
                NIMClient.getService(UserService.class).fetchUserInfo(userIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    public void onSuccess(List<NimUserInfo> userInfoList) {
                        showContacts(recentContacts);
                    }

                    public void onFailed(int code) {
                        showContacts(recentContacts);
                    }

                    public void onException(Throwable throwable) {
                        showContacts(recentContacts);
                    }
                });
            }

            public void onFailed(int code) {
                stopLoading();
            }

            public void onException(Throwable throwable) {
                stopLoading();
            }
        });
    }

    private void showContacts(List<RecentContact> recentContacts) {
        stopLoading();
        if (getActivity() == null) {
            return;
        }
        recentMsgs.clear();
        int pinned = 0; // pinned chats (聊天置顶) come first, each part in the queried order
        UserService userService = NIMClient.getService(UserService.class);
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (RecentContact recentContact : recentContacts) {
            RecentMsgDomain recentMsg = new RecentMsgDomain();
            recentMsg.setRecentContact(recentContact);
            recentMsg.setFromeAccount(recentContact.getFromAccount());
            UserInfo user = userService.getUserInfo(recentContact.getContactId());
            if (user != null) {
                recentMsg.setNickName(user.getName());
                recentMsg.setAvatar(user.getAvatar());
            }
            try {
                recentMsg.setSsId(Long.parseLong(recentContact.getContactId().replace("lp", "")));
            } catch (Exception ex) {
            }
            if (msgService.isStickTopSession(recentContact.getContactId(), recentContact.getSessionType())) {
                recentMsgs.add(pinned++, recentMsg);
            } else {
                recentMsgs.add(recentMsg);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshSystemMessages() {
        MessageRepository.getInstance().loadSystemMessages(new ReloadListener() {
            @Override
            public void onLoadFailed() {
                adapter.setSystemMessageCount(0);
            }

            @Override
            public void onLoaded(List<SystemMessageDomain> systemMsgs) {
                int unReadCount = 0;
                if (systemMsgs != null) {
                    for (SystemMessageDomain systemMessageDomain : systemMsgs) {
                        if (!systemMessageDomain.getIsRead()) {
                            unReadCount++;
                        }
                    }
                }
                adapter.setSystemMessageCount(unReadCount);
            }
        });
    }

    private void stopLoading() {
        handler.removeCallbacks(refreshRunnable);
        refreshLayout.finishRefreshing();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_message_friend) {
            if (Sheng.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), YYSMessageFriendActivity.class));
            } else {
                startActivity(new Intent(getActivity(), YYKkLoginActivity.class));
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab_message2, container, false);
        initViews(rootView);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(refreshRunnable);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        switch (messageEvent.getState()) {
            case 1007:
            case 2001:
                refreshSystemMessages();
                break;
            case 2020:
                loadRecentContacts();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecentContacts();
        refreshSystemMessages();
    }

    public void setSayHelloUnReadCount(int count) {
        if (adapter != null) {
            adapter.setSayHelloCount(count);
        }
    }

    public void setAccompanyReadCount(int count) {
        if (adapter != null) {
            adapter.setCompanionshipCount(count);
        }
    }

    /**
     * The count of interaction red packets not yet received.
     */
    public void setUnreadCount(int count) {
        if (adapter != null) {
            adapter.setUnreadBadge(count);
        }
    }

    /**
     * 修改图文互动未读次数
     */
    public void setGraphicNum(GraphicInteractionDomain graphicInteractionDomain) {
        if (adapter != null) {
            adapter.setInteractionCount(graphicInteractionDomain.getUnreadNum());
        }
    }
}
