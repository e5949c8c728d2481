/*
 * Lets the current user share a chat room card, or an image when shareType is not 0, with followed
 * users over NetEase IM. Each resume reloads the list in two chained requests: reloadFriends
 * replaces the contents, and appendFriends adds a second batch and refreshes the adapter. A single
 * invite tap sends to one user. In multi-select mode, the confirm button opens a dialog, and
 * shareToFriend then sends cards on a background thread while the UI thread calls the invite APIs
 * and finishes. Every outgoing message goes through sendMessage4, which attaches the sender's
 * profile extras.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ShareFriendAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.im.domain.ShareRoomAttachment;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.SessionInviteApiImpl;
import api.SocialApiImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:分享房间给好友
 */
public class YYSShareFriendActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private EditText searchInput;
    private ImageButton clearButton;
    private TextView multiSelectButton;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView selectAllButton;
    private LinearLayout searchResultLayout;
    private RecyclerView friendList;

    private ShareFriendAdapter friendAdapter;
    /**
     * Handed to the adapter in setupFriendList and afterwards only cleared and added to, never
     * reassigned. Adapter callback positions are used directly as indexes into it.
     */
    private List<UserFollowDomain> friends = new ArrayList<>();
    private String searchKeyword;
    /**
     * Set by the multi-select button and cleared by cancel. It decides whether item taps toggle
     * checks, whether single invites are ignored, and which branch shareToFriend takes.
     */
    private boolean multiSelectMode = false;
    /**
     * Recomputed on each confirm tap. An empty list also yields true, because a count of 0 equals
     * a size of 0.
     */
    private boolean allSelected = false;
    private UserDomain currentUser;
    private long chatRoomId;
    private long chatShowId;
    private String chatRoomName = "";
    private String chatRoomImage = "";
    /**
     * 0 selects room-card sharing with the multi-select button shown. Any other value selects
     * image sharing and hides that button.
     */
    private int shareType = 0;
    /**
     * Overwritten in onCreate by getStringExtra, which returns null when the extra is absent, so
     * the empty default holds only until then.
     */
    private String shareImagePath = "";
    private String shareRoomTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friend);
        chatRoomId = getIntent().getLongExtra("chatroomid", 0);
        chatShowId = getIntent().getLongExtra("chatshowid", 0);
        chatRoomName = getIntent().getStringExtra("chatroom_name");
        shareRoomTitle = getIntent().getStringExtra("share_room_title");
        chatRoomImage = getIntent().getStringExtra("chatroom_iamge");
        shareType = getIntent().getIntExtra("shareType", 0);
        shareImagePath = getIntent().getStringExtra("shareImagePath");
        // Read once here; its ssId and nickname feed the list requests, push payloads and the room
        // card.
        currentUser = Sheng.getInstance().getCurrentUser();
        // bindViews must run first, because setupFriendList uses the RecyclerView it looks up.
        bindViews();
        setupFriendList();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches the friend list.
        reloadFriends();

    }

    /**
     * Sends the comma-joined ssIds, the room id as a string and 5; both callbacks are empty, so
     * success or failure is not reported.
     */
    private void inviteUsers(String ids) {

        SessionInviteApiImpl.getInstance().searchFriend(ids, String.valueOf(chatRoomId), 5, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long response) {
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * 刷新用户列表
     */
    private void reloadFriends() {
        // Passes the user's ssId, 0 and 100, the same arguments appendFriends uses with its own
        // endpoint.
        SocialApiImpl.getInstance().updateUserSetting(currentUser.getSsId(), 0, 100, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> response) {
                // A null or empty response leaves the old list untouched and skips appendFriends,
                // so the adapter is not notified on that path.
                if (response != null && response.size() > 0) {
                    friends.clear();
                    friends.addAll(response);
                    appendFriends();
                }
            }

            @Override
            public void onError(Exception error) {
                // On failure the list is cleared, and the second list is then appended to it.
                friends.clear();
                appendFriends();
            }
        });
    }

    private void setupFriendList() {
        friendAdapter = new ShareFriendAdapter(this, friends);
        friendList.setAdapter(friendAdapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        friendList.setLayoutManager(layoutManager);
        friendAdapter.setShareState(shareType);
        friendAdapter.setOnItemClickListener(new ShareFriendAdapter.ShareFriendListener() {
            @Override
            public void onItemClick(UserFollowDomain user, int position) {
                // Outside multi-select mode a row tap does nothing. Inside it, the tap flips the
                // checked flag of the entry at position.
                if (multiSelectMode) {
                    friends.get(position).setChecked(!friends.get(position).isChecked());
                    friendAdapter.notifyDataSetChanged();
                    return;
                }

            }

            @Override
            public void onInviteClick(UserFollowDomain domain, int position) {
                //单个邀请
                if (shareType == 0) {
                    if (domain.getBlackState() == 1) {
                        showToast(context.getString(R.string.you_blackmailed_party));
                        return;
                    }
                    if (multiSelectMode) {
                        return;
                    } else if (domain.isYaoQing()) {
                        return;
                    }
                    friends.get(position).setYaoQing(true);
                    friendAdapter.notifyDataSetChanged();
                    shareToFriend(domain);
                } else {
                    // Image branch. It needs a non-empty path and skips the blocked and
                    // already-invited checks, so each tap sends the image again.
                    if (shareImagePath.equals("")) {
                        return;
                    }
                    friends.get(position).setYaoQing(true);
                    friendAdapter.notifyDataSetChanged();
                    // IM account ids are the ssId prefixed with "lp", the same form sendRoomCard's
                    // callers and the push payloads use.
                    sendImageMessage("lp" + domain.getSsId(), shareImagePath);
                }

            }
        });
    }

    private void shareToFriend(UserFollowDomain domain) {
        if (multiSelectMode) {
            // The thread iterates over a copy of the list, so later changes to friends on the UI
            // thread do not disturb it. The entries themselves are shared, so isChecked is read
            // live.
            final List<UserFollowDomain> snapshot = new ArrayList<>(friends);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The flag is turned on for the whole send loop and off again once the loop
                    // ends.
                    AppConfig.setCallSurplusPush(true);
                    for (UserFollowDomain userFollowDomain : snapshot) {
                        if (userFollowDomain.getBlackState() == 1) {
                            continue;
                        }
                        if (userFollowDomain.isChecked()) {
                            sendRoomCard("lp" + userFollowDomain.getSsId());
                            // Pauses 500 ms after each card, so 3 checked friends keep the thread
                            // running for at least 1.5 s.
                            SystemClock.sleep(500);
                        }
                    }
                    AppConfig.setCallSurplusPush(false);
                }
            }).start();

            // This runs at once on the UI thread without waiting for the sends. When every entry
            // is checked, a single room-wide call replaces the per-id invites.
            if (allSelected) {
                shareToChatRoom();
            } else {
                // Builds "id,id," and then drops the trailing comma. For example, checked ssIds 11
                // and 42 give "11,42," and then "11,42".
                StringBuilder chooseId = new StringBuilder();
                for (UserFollowDomain userFollowDomain : friends) {
                    if (userFollowDomain.isChecked()) {
                        chooseId.append(userFollowDomain.getSsId());
                        chooseId.append(",");
                    }
                }
                String chooseeds = chooseId.toString();

                // With nothing checked, the method returns before finish and the screen stays
                // open. The started thread finds no checked entry and sends nothing.
                if (TextUtils.isEmpty(chooseeds)) {
                    showToast(context.getString(R.string.select_friend));
                    return;
                }
                if (chooseeds.length() > 0) {
                    inviteUsers(chooseeds.substring(0, chooseeds.length() - 1));
                }
            }
            // The activity finishes while the background thread may still be sending cards.
            finish();
            showToast(context.getString(R.string.success));
            return;
        }
        // Single-user path: one card, then an invite for that one id.
        sendRoomCard("lp" + domain.getSsId());
        inviteUsers(domain.getSsId() + "");
        showToast(context.getString(R.string.success));
    }

    private void bindViews() {
        backButton = findView(R.id.iv_back);
        cancelButton = findView(R.id.tv_cancel);
        searchInput = findView(R.id.et_search);
        clearButton = findView(R.id.ibt_clean);
        multiSelectButton = findView(R.id.tv_multi);
        confirmButton = findView(R.id.tv_confirm);
        selectAllButton = findView(R.id.tv_all);
        searchResultLayout = findView(R.id.ll_result);
        friendList = findView(R.id.rv_list);

        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        multiSelectButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);

        searchInput.addTextChangedListener(new SearchTextWatcher());
        // Multi-select is offered only for room-card sharing.
        multiSelectButton.setVisibility(shareType == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                // Leaves multi-select mode: restores the normal toolbar, turns off invite mode in
                // the adapter and unchecks every entry.
                backButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                multiSelectButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                selectAllButton.setVisibility(View.GONE);
                multiSelectMode = false;
                friendAdapter.setInviteMode(false);
                for (UserFollowDomain domain : friends) {
                    domain.setChecked(false);
                }
                friendAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_multi:
                // Enters multi-select mode: swaps the back and multi buttons for cancel, confirm
                // and select-all.
                backButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                multiSelectButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.VISIBLE);
                multiSelectMode = true;
                friendAdapter.setInviteMode(true);
                friendAdapter.notifyDataSetChanged();
                break;
            case R.id.ibt_clean:
                // Clearing the text fires the watcher with an empty key, which hides the result
                // panel, the clear button and the keyboard.
                searchInput.setText("");
                break;
            case R.id.tv_confirm:
                // Counts checked entries to decide allSelected. For example, 3 of 3 gives true and
                // 2 of 3 gives false.
                int selectCount = 0;
                for (UserFollowDomain domain : friends) {
                    if (domain.isChecked()) {
                        selectCount++;
                    }
                }
                allSelected = false;
                if (selectCount == friends.size()) {
                    allSelected = true;
                }
                showShareConfirm(null);
                break;
            case R.id.tv_all:
                // Only sets the checks. allSelected is worked out later, on confirm.
                for (UserFollowDomain domain : friends) {
                    domain.setChecked(true);
                }
                friendAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The confirm button passes null here. That button is shown by the multi-select button and
     * hidden by cancel, and in multi-select mode shareToFriend does not read domain.
     */
    private void showShareConfirm(UserFollowDomain domain) {
        DialogUtils.showMsgDialogWithWindow(this, "是否分享给好友", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                shareToFriend(domain);
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    private void shareToChatRoom() {
        // Passes the room id as a string and 5, and ignores both outcomes.
        SessionInviteApiImpl.getInstance().loadFriendRequests(String.valueOf(chatRoomId), 5, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long response) {
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private Map<String, Object> buildSenderExtras() {
        // This map becomes the remote extension of every message sent through sendMessage4.
        UserDomain nimUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();

        map.put("nickName", nimUser.getNickname());
        map.put("userPrifileUrl", nimUser.getProfilePath());
        // The vip and family entries are fixed values, not read from the user.
        map.put("vip", -1);
        // 设置vip相关数据
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);

        map.put("familyid", "-1");
        map.put("familyname", "");

        map.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        map.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());

        // Each getCurrentUser call fetches the current user again from the Sheng instance.
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // 魅力值相关信息
        map.put("charmConfigId", user.getCharmConfigId());
        map.put("charmConfigName", user.getCharmConfigName());
        map.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        map.put("charmIconUrl", user.getCharmIconUrl());
        return map;
    }

    private void searchUsers(String ids) {
        // Called on every non-empty text change, so each keystroke issues a request with 0,
        // Integer.MAX_VALUE and the typed key.
        AppApiClient.getInstance().submitUserNote(0, Integer.MAX_VALUE, ids, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> response) {
                int num = 0;
                if (response != null) {
                    num = response.size();
                }

            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private void appendFriends() {
        // Second half of the reload chain. It appends to whatever reloadFriends left and refreshes
        // the adapter on success and on error alike, which makes it the one place the reloaded
        // list is shown.
        SocialApiImpl.getInstance().updateUserLevel(currentUser.getSsId(), 0, 100, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> response) {
                if (response != null && response.size() > 0) {
                    friends.addAll(response);
                }
                friendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception error) {
                friendAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 发送图片消息
     *
     * @param uid       用户id
     * @param filePath  图片地址
     */
    public void sendImageMessage(String uid, String filePath) {
        File file = new File(filePath);
        // Builds a one-to-one image message from the local file at filePath.
        IMMessage message = MessageBuilder.createImageMessage(uid, SessionTypeEnum.P2P, file);
        Map<String, Object> pushPayloadMap = new HashMap<>();
        // The push payload names the sender by the lp-prefixed ssId and nickname, the same as
        // sendRoomCard.
        pushPayloadMap.put("sessionId", "lp" + currentUser.getSsId());
        pushPayloadMap.put("nickName", currentUser.getNickname());
        message.setPushPayload(pushPayloadMap);
        sendMessage4(message, false);
    }

    public void sendMessage4(IMMessage message, boolean resend) {
        // The sender extras are set here, so image messages and room cards carry them alike.
        message.setRemoteExtension(buildSenderExtras());

        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // Failure code 7101 is recorded as a success in the local message status. All
                // other failures and exceptions are ignored.
                if (code == 7101) {
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }


    public void sendRoomCard(String uid) {
        // The card carries the sender ssId, room id, show id, room name, room image, an empty
        // string and 1.
        ShareRoomAttachment attachment = new ShareRoomAttachment(currentUser.getSsId(), chatRoomId, chatShowId, chatRoomName,
                chatRoomImage, "", 1);
        // The share title is set only when the intent supplied a non-empty one.
        if (!TextUtils.isEmpty(shareRoomTitle)) {
            attachment.setShareTitle(shareRoomTitle);
        }
        IMMessage message = MessageBuilder.createCustomMessage(uid, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        // Push is disabled in the config, although push content and a payload are still set below.
        config.enablePush = false;
        message.setConfig(config);
        message.setPushContent(context.getString(R.string.invita_room_tips));
        // 设置推送数据
        Map<String, Object> pushPayloadMap = new HashMap<>();
        pushPayloadMap.put("sessionId", "lp" + currentUser.getSsId());
        pushPayloadMap.put("nickName", currentUser.getNickname());
        message.setPushPayload(pushPayloadMap);
        sendMessage4(message, false);
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Reads the EditText rather than charSequence and keeps the key in searchKeyword.
            String key = searchInput.getText().toString();
            searchKeyword = key;
            // For an empty key, the keyboard and result panel are hidden. The clear button becomes
            // INVISIBLE, so it keeps its layout space.
            if (TextUtils.isEmpty(key)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchResultLayout.setVisibility(View.GONE);
                clearButton.setVisibility(View.INVISIBLE);
                return;
            }
            searchResultLayout.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            searchUsers(key);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

    }

}
