/*
 * Lets the user pin or unpin one peer-to-peer NIM session, whose id is "lp" followed by the
 * "mToSsId" extra. onCreate queries the pinned sessions, registers three NIM observers and adds
 * exactly one StickTopSession to sessionItems, with pinState 1 if pinned or 2 if not. It then
 * attaches ChatTheAdapter and a click listener. A click calls addStickTopSession or
 * removeStickTopSession, and the success callback updates the item's pinState and hands it to
 * adapter.setCheckout. The observers are unregistered in onDestroy with the same instances.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.adapter.ChatTheAdapter;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChatAtTheTopActivity extends YYSBaseActivity {


    private RecyclerView recyclerView;

    private ChatTheAdapter adapter;


    /**
     * Holds the pinned-session list queried in onCreate; only whether it is empty is used.
     */
    private List<com.netease.nimlib.sdk.msg.model.StickTopSessionInfo> stickTopSessions;

    /**
     * The list backing the adapter; it holds one item once onCreate has run.
     */
    private List<StickTopSession> sessionItems = new ArrayList<>();

    private ImageView backImg ;

    private Long sessionId;

    private void initViews() {
        // getLongExtra returns 0 when the extra is missing, giving the session id "lp0".
        sessionId = getIntent().getLongExtra("mToSsId", 0);
        recyclerView = (RecyclerView) findView(R.id.rl_chat_top);
        backImg = (ImageView) findView(R.id.iv_account_close);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        FixLinearLayoutManager linearLayoutManagerAiMessage = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManagerAiMessage);
        adapter = new ChatTheAdapter(this, sessionItems);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Treats null and empty alike, so callers need no separate null check.
     */
    private boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    private void stickTop(StickTopSession sessionItem){
        // Pins the item's session as a peer-to-peer session; the UI changes only in the success
        // callback.
        NIMClient.getService(MsgService.class).addStickTopSession(sessionItem.getSsId(), SessionTypeEnum.P2P, "").setCallback(new RequestCallback<StickTopSessionInfo>() {
            @Override
            public void onSuccess(StickTopSessionInfo stickTopSessionInfo) {
                // 1 marks the item pinned; the click handler reads this to choose unpin next time.
                sessionItem.setPinState(1);
                sessionItem.setSsId(sessionItem.ssId);
                adapter.setCheckout(sessionItem);
            }
            @Override
            public void onFailed(int code) {
                // A failure leaves pinState unchanged and shows the code, for example "置顶失败"
                // followed by the numeric error code.
                showToast("置顶失败" + code);
            }
            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public Observer<StickTopSessionInfo> addStickTopObserver = new Observer<StickTopSessionInfo>() {
        @Override
        public void onEvent(StickTopSessionInfo stickTopSessionInfo) {
        }
    };




    // 监听置顶会话移除
    private Observer<StickTopSessionInfo> removeStickTopObserver = (info) -> {
        onStickTopRemoved(info);
    };

    // 置顶会话同步
    private Observer<List<StickTopSessionInfo>> syncStickTopObserver = new Observer<List<StickTopSessionInfo>>() {
        @Override
        public void onEvent(List<StickTopSessionInfo> messages) {
        }
    };

    private static void onStickTopRemoved(StickTopSessionInfo sessionInfo) {
    }


    /**
     * One flag registers or unregisters all three observers; passing false later must use the same
     * instances, so they are kept in fields.
     */
    private void observeStickTopSessions(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeAddStickTopSession(addStickTopObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeRemoveStickTopSession(removeStickTopObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeSyncStickTopSession(syncStickTopObserver, register);
    }


    private void unstickTop(StickTopSession sessionItem){
        // Unpins the item's session; the item changes only on success, and failures leave it as it
        // was.
        NIMClient.getService(MsgService.class).removeStickTopSession(sessionItem.getSsId(), SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // 2 marks the item unpinned, so the next click pins it again.
                sessionItem.setPinState(2);
                sessionItem.setSsId(sessionItem.ssId);

                adapter.setCheckout(sessionItem);

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {
            }
        });


    }


    /**
     * The list's contents are not read; non-emptiness only gates a direct isStickTopSession query
     * for this session, for example sessionId 42 queries "lp42".
     */
    public void loadStickTopSessions(List<StickTopSessionInfo> stickTopSessions) {
        if (isCollectionEmpty(stickTopSessions)) {
            return;
        }
        boolean stickTopSession = NIMClient.getService(MsgService.class).isStickTopSession("lp" + sessionId, SessionTypeEnum.P2P);

        new StringBuilder().append("stickTopSession:----> ").append(stickTopSession);
        // This local string shadows the Long field for the rest of the method.
        String sessionId = "lp" + this.sessionId;

        if (stickTopSession) {
            StickTopSession stickTopSession1 = new StickTopSession();
            stickTopSession1.setSsId(sessionId);
            stickTopSession1.setPinState(1);
            sessionItems.add(stickTopSession1);
        } else {
            StickTopSession stickTopSession2 = new StickTopSession();
            stickTopSession2.setSsId(sessionId);
            stickTopSession2.setPinState(2);
            sessionItems.add(stickTopSession2);
        }

    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_at_top);
        initViews();
        stickTopSessions = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
        observeStickTopSessions(true);
        // With no pinned sessions at all, this session cannot be pinned, so the item is built with
        // state 2 without querying.
        if (stickTopSessions.size() > 0) {
            loadStickTopSessions(stickTopSessions);
        } else {
            StickTopSession stickTopSession3 = new StickTopSession();
            stickTopSession3.setSsId("lp" + this.sessionId);
            stickTopSession3.setPinState(2);
            sessionItems.add(stickTopSession3);
        }

        // Creates the adapter from the filled sessionItems, so it must run before
        // setOnItemClickListener below.
        setupRecyclerView();
        adapter.setOnItemClickListener(new ChatTheAdapter.OnChatTopClickListener() {
            @Override
            public void onItemClick(StickTopSession stickTopSession, int position) {
                // Toggles based on the item's current state: 1 unpins, and any other value,
                // including 2, pins.
                if (stickTopSession.getPinState() == 1) {
                    unstickTop(stickTopSession);
                }else {
                    stickTop(stickTopSession);
                }
            }
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the observers registered in onCreate before the base class tears down.
        observeStickTopSessions(false);
        super.onDestroy();
    }

    // 置顶会话
    public class StickTopSession {
        /**
         * Full NIM session id, such as "lp42".
         */
        private String ssId;
        /**
         * 1 when pinned and 2 when not; it stays 0 until set.
         */
        private int pinState;
        public String getSsId() {
            return ssId;
        }
        public void setPinState(int pinState) {
            this.pinState = pinState;
        }
        public int getPinState() {
            return pinState;
        }
        public void setSsId(String ssId) {
            this.ssId = ssId;
        }
    }
}
