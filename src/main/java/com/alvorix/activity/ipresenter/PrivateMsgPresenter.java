/*
 * Runs a one-to-one chat screen on the IM SDK: it pages history from the local message store,
 * takes live messages through observers, and sends text, image, audio, gift and custom-attachment
 * messages. Every outgoing message goes through sendMessageInternal, which stamps the sender
 * extension, appends the message to messageList for the adapter, scrolls and sends. Family join
 * and exit requests and order notices are answered through app API calls. The replies and their
 * states are saved in each message's local extension under keys such as familyApplyState,
 * orderState and operatedOrder. Three timestamps advance when ticket-invalid or letter-invalid
 * notices arrive, and applyOperatedState uses them to mark older tickets and letters as spent. A
 * caller normally builds the presenter, calls initChatSession and observeMessages(true), pages
 * with queryHistory, and calls observeMessages(false) and leaveChatting on exit.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSSingleKRoomActivity;
import com.alvorix.activity.dialog.WebGameDialog;
import com.alvorix.adapter.ChatMsgListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.PrivateMessageBean;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.SayHelloRecordDomain;
import com.alvorix.domain.UserCardDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.domain.BlackListAttachment;
import com.alvorix.im.domain.DynamicAttachment;
import com.alvorix.im.domain.FamilyApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldOperateAttachment;
import com.alvorix.im.domain.FamilyOldApplyAttachment;
import com.alvorix.im.domain.FamilyOldOperateAttachment;
import com.alvorix.im.domain.FamilyOperateAttachment;
import com.alvorix.im.domain.GameExitAttachment;
import com.alvorix.im.domain.GameInviteAttachment;
import com.alvorix.im.domain.GiftAttachment;
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OutFamilyApplyAttachment;
import com.alvorix.im.domain.OutFamilyOperateAttachment;
import com.alvorix.im.domain.PrivateLetterAttachment;
import com.alvorix.im.domain.PrivateLetterInvalidAttachment;
import com.alvorix.im.domain.PrivateMessageFollowEachOtherSendGiftAttachment;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.im.domain.TakeAPatMsgAttachment;
import com.alvorix.im.domain.TicketInvalidAttachment;
import com.alvorix.im.domain.UserCardAttachment;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.FamilyApiImpl;
import api.RoomApiClient;
import api.SocialApiImpl;
import audio.AudioPlayer;
import app.callback.DataCallback;
import app.event.MessageSender;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The context field and showToast used throughout come from BasePresenter, so the activity passed
 * to the constructor also reaches the superclass.
 */
public class PrivateMsgPresenter extends BasePresenter {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Orders messages oldest first. Every sort in the presenter uses it, both on history pages and
     * on the full messageList after live messages arrive.
     */
    private static Comparator<IMMessage> messageTimeComparator = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage lhs, IMMessage rhs) {
            long time = lhs.getTime() - rhs.getTime();
            // The long difference is reduced to -1, 0 or 1 rather than cast to int, so large time
            // gaps cannot overflow or flip sign. For example, lhs 1000 and rhs 1500 give -500,
            // which returns -1, so lhs sorts first.
            return time == 0 ? 0 : (time < 0 ? -1 : 1);
        }
    };
    //申明全局对象 和消息列表
    private List<IMMessage> messageList = new ArrayList<>();
    /**
     * Image URLs for the image viewer, newest first. History pages append them from newest to
     * oldest, live and sent images are inserted at the front, and deleteMessage removes the URL of
     * a deleted image.
     */
    private List<String> imageUrls = new ArrayList<>();

    private Activity activity;
    private ChatView chatView;
    //目标用户信息
    private UserDomain toUser;
    /**
     * Account id of the peer. It is the IM session id for building, matching and querying
     * messages, while toSsId is the numeric id passed to the app's HTTP APIs.
     */
    private String toAccId;
    private Long toSsId;
    //当前用户信息
    private UserDomain currentUser;
    private ChatMsgListAdapter adapter;
    private AudioPlayer audioPlayer;
    /**
     * Uuid of the voice message now playing. It starts as "" and is reset to the string "-1L" when
     * playback stops. No uuid equals either value, so the playback toggle and the adapter's
     * playing indicator both see "nothing playing".
     */
    private String curPlayMsgId = "";
    /**
     * Number of messages asked for in each queryMessageListEx call, and so the size of each page
     * prepended by handleLoadedMessages.
     */
    private int pageSize = 30;
    /**
     * The three what codes for the handler below. Only MSG_WHAT_STOP is posted in this class, when
     * audio stops or completes.
     */
    private final int MSG_WHAT_PLAY = 1001;
    private final int MSG_WHAT_REFRESH = 1002;
    private final int MSG_WHAT_STOP = 1003;
    /**
     * Cleared after the first successful history query, so only that first page forces a scroll to
     * the newest message.
     */
    private boolean firstLoad = true;
    /**
     * Time of the latest outgoing TicketInvalidAttachment seen. Outgoing SingleChatRoomAttachment
     * messages older than this are marked invalid by applyOperatedState. Zero means none has been
     * seen, so no ticket qualifies.
     */
    private long outTicketInvalidTime = 0;
    /**
     * Same as outTicketInvalidTime, but for incoming ticket-invalid notices and incoming room
     * tickets.
     */
    private long inTicketInvalidTime = 0;
    /**
     * Time of the latest PrivateLetterInvalidAttachment, sent or received. PrivateLetterAttachment
     * messages older than it, in either direction, get follow=true.
     */
    private long letterInvalidTime = 0;
    /**
     * Non-null while a web game dialog belongs to this chat. joinRoom and enterRoomCheck refuse to
     * leave while it is set, and exitGame or an own GameExitAttachment clears it.
     */
    public WebGameDialog gameDialog;
    /**
     * Used as the query anchor only while messageList is empty; when null, getQueryAnchor builds
     * an empty placeholder instead.
     */
    private IMMessage lastMessage;
    private AlertDialog alertDialog = null;
    private boolean pendingFlag = false;
    /**
     * Set from outside through setBlacklisted. When true, sendText, sendImage and a non-cancelled
     * stopRecord show the blocked dialog instead of sending.
     */
    private boolean blacklisted = false;
    /**
     * Starts at 1 and is set to 0 by handleLoadedMessages as soon as any message in the list lacks
     * a non-zero isAutoMsg value in its remote extension.
     */
    private int autoReplyFlag = 1;

    private BlackListListener blackListListener;
    /**
     * Lets onTalentClick greet only once for the life of this presenter. The flag is set before
     * the greeting is sent, so a failed send still counts.
     */
    private boolean helloSent = false;
    /**
     * Text sent by loadChatRoomThenEnter as an ordinary text message, so it passes the same
     * blacklist check and anti-spam option as typed text.
     */
    private String greetingText = "如果不在，也请留意一下我吧，毕竟我是看过你名片卡的人~";
    /**
     * Three-state cache for loadChatRoomThenEnter. -2 means not fetched yet, -1 means the fetch
     * failed, and a positive value is the room id that receives the card call.
     */
    private Long chatRoomId = -2L;

    /**
     * Needs a user with accId and ssId set, because both are read at once. The current user is
     * captured here and used later for push payloads in most send methods.
     */
    public PrivateMsgPresenter(Activity activity, ChatView view, UserDomain user, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.toUser = user;
        this.toAccId = user.getAccId();
        this.toSsId = user.getSsId();
        this.recyclerView = recyclerView;
        this.chatView = view;
        this.currentUser = Sheng.getInstance().getCurrentUser();
        audioPlayer = AudioPlayer.getInstance(activity);
        // Clears the list before the adapter wraps it, so the adapter starts on an empty
        // conversation.
        messageList.clear();
        adapter = new ChatMsgListAdapter(activity, this.toUser, messageList);

        // Rows report clicks back through this listener, which works on this presenter's state
        // such as curPlayMsgId, helloSent and gameDialog.
        adapter.setChatActionListener(new PrivateMsgChatListener());
        this.chatView.setMsgAdapter(adapter);

        // Asks for the say-hello record at once. The header shows up asynchronously and only if
        // the server returns content.
        loadSayHelloHeader();
    }

    /**
     * Built with the no-argument Handler constructor, so it belongs to the looper of the thread
     * that created the presenter. The STOP messages posted from playback callbacks therefore
     * redraw the list on that thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT_PLAY:

                    break;
                // REFRESH has no break, so it falls into STOP and both codes redraw the whole
                // list.
                case MSG_WHAT_REFRESH:

                case MSG_WHAT_STOP:
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    private RecyclerView recyclerView;

    /**
     * Receives row events from ChatMsgListAdapter and turns them into presenter work: audio
     * playback, room entry, copy and delete, resend, game invites, and family request replies.
     */
    private class PrivateMsgChatListener implements ChatMsgListAdapter.ChatActionListener {

        @Override
        public String getCurPlayMsgId() {
            // The adapter asks for this to decide which voice row shows the playing animation.
            return curPlayMsgId;
        }

        @Override
        public void onDynamicClick() {

        }

        @Override
        public void onTalentClick() {
            // Only the first tap greets; later taps just show a toast.
            if (helloSent) {
                Toast.makeText(context, context.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
                return;
            }
            helloSent = true;
            loadChatRoomThenEnter();
        }

        @Override
        public void onAudioPlayStart(ChatMsgListAdapter.ChatItemViewHolder holder, final AnimationDrawable frameAnim) {
            // Posts event 8006 through MessageSender before playback starts. Recording and
            // reopening a game dialog post the same event.
            MessageSender.postEvent8006();
            playAudioMessage(holder, frameAnim);
        }

        @Override
        public void onShareRoomClick(ChatMsgListAdapter.ChatItemViewHolder holder, long crId) {
            // Entering a shared room is refused while the room cache reports a game in progress.
            // joinRoom adds a second check on gameDialog.
            if (Sheng.getRoomTempCache().isPlayingGame()) {
                DialogUtils.showSingleButtonAlter(context, "您当前正在游戏中，请先退出后再进入此房间", new DialogUtils.SingleActionListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                return;
            }
            joinRoom(crId);
        }

        @Override
        public void onMessageLongClick(final int position, final CharSequence content, final boolean isText) {

            // The menu is built from isText. Text messages offer copy then delete, and other
            // messages offer delete only.
            final CharSequence[] items;
            if (isText) {
                items = new CharSequence[]{"复制消息", "删除消息"};
            } else {
                items = new CharSequence[]{"删除消息"};
            }

            AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(activity);
            mBuilder1.setTitle(null);
            mBuilder1.setItems(items, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is a position in the item array. For text, 0 copies and 1 deletes. For
                    // non-text, 0 is the only item and it deletes, which is why the else branch
                    // deletes too.
                    if (which == 0) {
                        if (isText) { //复制
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the trimmed text through the android.text clipboard API.
                            // Leading and trailing spaces of the message are not copied.
                            cmb.setText(content.toString().trim());
                        } else {
                            deleteMessage(position);
                        }
                    } else {
                        deleteMessage(position);
                    }
                }

            });
            mBuilder1.create().show();
        }

        @Override
        public void onResendClick(int position) {
            // Looks up the failed message at the adapter position and resends the same object.
            // With resend=true, sendMessageInternal does not append it again.
            IMMessage message = adapter.getList().get(position);
            sendMessageInternal(message, true);
        }

        @Override
        public void onImageClick(ChatMsgListAdapter.ChatItemViewHolder holder) {
            // Image taps are handed to the view, which gets the whole view holder and so the
            // message itself.
            chatView.bindViewHolder(holder);
        }

        @Override
        public void onH5InviteClick(boolean view, final ChatMsgListAdapter.ChatItemViewHolder holder) {
            // view=false means the invite cannot be opened. The toast differs for the inviter and
            // the invitee.
            if (view) {
                final GameInviteAttachment attachment = (GameInviteAttachment) holder.domain.getAttachment();
                if (gameDialog != null) {
                    // An open dialog is reused only when its gameId equals this invite's
                    // getGameTime value. Any other invite while a dialog exists is refused.
                    if (attachment.getGameTime().equals(gameDialog.gameId)) {
                        MessageSender.hideDoKit();

                        MessageSender.postEvent8006();

                        gameDialog.show();
                    } else {
                        DialogUtils.showSingleButtonAlter(context, "您当前正在游戏中，请先退出后再进入游戏", new DialogUtils.SingleActionListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                } else {
                    // Creates the dialog for this invite from its URL and ids, the peer's ssId,
                    // and whether this side sent the invite.
                    gameDialog = new WebGameDialog(attachment.getGameTime(), context, attachment.getH5Url(), attachment.getGameId(), true, toUser.getSsId(), holder.isFromMe);
                    // Assumes the context is a YYSSendPrivateMsgActivity; any other context fails
                    // the cast. The dialog is shown only while that activity is not finishing.
                    if (!((YYSSendPrivateMsgActivity) context).isFinishing()) {
                        gameDialog.show();
                    }
                    // Stores the game name and icon in the room cache once a new dialog is made,
                    // whether or not it was shown.
                    Sheng.getRoomTempCache().setGameName(attachment.getGameName());
                    Sheng.getRoomTempCache().setH5GameIconUrl(attachment.getIcoUrl());
                }
            } else {
                if (holder.isFromMe) {
                    showToast("请先创建游戏~");
                } else {
                    showToast("该邀请已失效");
                }
            }
        }

        @Override
        public void onFamilyApplyReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean z) {
            // The row must carry a FamilyApplyAttachment. z=true accepts through
            // setFamilyNoticeEnabled(true) and false rejects with false.
            FamilyApplyAttachment familyApplyAttachment = (FamilyApplyAttachment) holder.domain.getAttachment();
            if (z) {
                FamilyApiImpl.getInstance().setFamilyNoticeEnabled(familyApplyAttachment.getFamilyId(),
                        familyApplyAttachment.getSsId(),
                        true, new DataCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer result) {
                                // Each server code gets its own toast. Only code 1 goes on: it
                                // sends the reply message to the applicant first, then marks this
                                // and older requests in the local store.
                                if (result != null && result == 16) {
                                    PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.Family_apply_timeout));
                                    return;
                                }
                                if (result == 0) {
                                    PrivateMsgPresenter.this.showToast("接受失败");
                                    return;
                                }
                                if (result == 1) {
                                    // Replying before updateFamilyApplyState matters: that method
                                    // may send further replies for older unanswered requests, and
                                    // this one must go first.
                                    PrivateMsgPresenter.this.sendFamilyOperateResult(holder.domain, true);
                                    PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, true);
                                    return;
                                }
                                if (result == 2) {
                                    PrivateMsgPresenter.this.showToast("登录失效");
                                    return;
                                }
                                if (result == 12) {
                                    PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.family_apply_over_size));
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                PrivateMsgPresenter.this.showToast("接受异常");
                            }
                        });
                return;
            }
            // Reject path. It mirrors accept but has no branch for code 12, so that code shows
            // nothing on rejection.
            FamilyApiImpl.getInstance().setFamilyNoticeEnabled(familyApplyAttachment.getFamilyId(),
                    familyApplyAttachment.getSsId(),
                    false, new DataCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            if (result != null && result == 16) {
                                PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.Family_apply_timeout));
                                return;
                            }
                            if (result == 0) {
                                PrivateMsgPresenter.this.showToast("拒绝失败");
                                return;
                            }
                            if (result == 1) {
                                PrivateMsgPresenter.this.sendFamilyOperateResult(holder.domain, false);
                                PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, false);
                                return;
                            }
                            if (result == 2) {
                                PrivateMsgPresenter.this.showToast("登录失效");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            PrivateMsgPresenter.this.showToast("拒绝异常");
                        }
                    });
        }

        @Override
        public void onOutFamilyReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean z) {
            // Handles a request carried by OutFamilyApplyAttachment. updateFamilyState gets 1 to
            // accept and 2 to reject, and the result codes are shown as in onFamilyApplyReply.
            OutFamilyApplyAttachment outFamilyApplyAttachment = (OutFamilyApplyAttachment) holder.domain.getAttachment();
            if (z) {
                FamilyApiImpl.getInstance().updateFamilyState(outFamilyApplyAttachment.getSsId(),
                        outFamilyApplyAttachment.getFamilyId(), 1, new DataCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer result) {
                                if (result != null && result == 16) {
                                    PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.Family_apply_timeout));
                                    return;
                                }
                                if (result == 0) {
                                    PrivateMsgPresenter.this.showToast("接受失败");
                                    return;
                                }
                                if (result == 1) {
                                    // On success the outcome is sent back as an
                                    // OutFamilyOperateAttachment. The state update is the same one
                                    // used for join requests.
                                    PrivateMsgPresenter.this.sendOutFamilyApplyResult(holder.domain, true);
                                    PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, true);
                                    return;
                                }
                                if (result == 2) {
                                    PrivateMsgPresenter.this.showToast("登录失效");
                                    return;
                                }
                                if (result == 12) {
                                    PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.family_apply_over_size));
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                PrivateMsgPresenter.this.showToast("接受异常");
                            }
                        });
                return;
            }
            FamilyApiImpl.getInstance().updateFamilyState(outFamilyApplyAttachment.getSsId(),
                    outFamilyApplyAttachment.getFamilyId(), 2, new DataCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            if (result != null && result == 16) {
                                PrivateMsgPresenter.this.showToast(PrivateMsgPresenter.this.context.getString(R.string.Family_apply_timeout));
                                return;
                            }
                            if (result == 0) {
                                PrivateMsgPresenter.this.showToast("拒绝失败");
                                return;
                            }
                            if (result == 1) {
                                PrivateMsgPresenter.this.sendOutFamilyApplyResult(holder.domain, false);
                                PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, false);
                                return;
                            }
                            if (result == 2) {
                                PrivateMsgPresenter.this.showToast("登录失效");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            PrivateMsgPresenter.this.showToast("拒绝异常");
                        }
                    });
        }

        @Override
        public void onOrderReply(final ChatMsgListAdapter.ChatItemViewHolder holder, final boolean z) {
            // Despite its name, this callback answers FamilyOldApplyAttachment requests. Accept
            // goes through fetchMiscStatus and reject through fetchMiscRecord, both returning a
            // Long code.
            final FamilyOldApplyAttachment familyOldApplyAttachment = (FamilyOldApplyAttachment) holder.domain.getAttachment();
            if (z) {
                RoomApiClient.getInstance().fetchMiscStatus(familyOldApplyAttachment.getSsId(), familyOldApplyAttachment.getFamilyId(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        // Codes 3 and 4 exist only on the accept path and show the specific
                        // refusal text. Codes outside 0 to 4 show nothing.
                        if (result == 0) {
                            PrivateMsgPresenter.this.showToast("接受失败");
                            return;
                        } else if (result == 1) {
                            // The reply is sent, then updateFamilyApplyState marks this message
                            // and also answers every other old join request that has no
                            // familyApplyState yet with the same decision.
                            PrivateMsgPresenter.this.sendFamilyOldApplyResult(holder.domain, true);
                            PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, true);
                            return;
                        } else if (result == 2) {
                            PrivateMsgPresenter.this.showToast("登录失效");
                            return;
                        } else if (result == 3) {
                            PrivateMsgPresenter.this.showToast("对方已加入别的家族");
                            return;
                        } else if (result == 4) {
                            PrivateMsgPresenter.this.showToast("接收失败，对方已是你的家族黄马");
                            return;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        PrivateMsgPresenter.this.showToast("接受异常");
                    }
                });
                return;
            }
            // Reject path for old join requests. Codes 0, 1 and 2 are handled as on the accept
            // path.
            RoomApiClient.getInstance().fetchMiscRecord(familyOldApplyAttachment.getSsId(), familyOldApplyAttachment.getFamilyId(), new DataCallback<Long>() {
                @Override
                public void onSuccess(Long result) {
                    if (result == 0) {
                        PrivateMsgPresenter.this.showToast("拒绝失败");
                        return;
                    } else if (result == 1) {
                        PrivateMsgPresenter.this.sendFamilyOldApplyResult(holder.domain, false);
                        PrivateMsgPresenter.this.updateFamilyApplyState(holder.domain, false);
                        return;
                    } else if (result == 2) {
                        PrivateMsgPresenter.this.showToast("登录失效");
                        return;
                    }
                }

                @Override
                public void onError(Exception e) {
                    PrivateMsgPresenter.this.showToast("拒绝异常");
                }
            });
        }

        @Override
        public void onFamilyExitReply(final ChatMsgListAdapter.ChatItemViewHolder holder, final boolean z) {
            // Answers an old family exit request. Accept goes through updateMiscRecord and reject
            // through checkMiscRecord, and success on either triggers sendFamilyExitOperateResult
            // plus updateFamilyExitState.
            FamilyExitOldApplyAttachment familyExitOldApplyAttachment = (FamilyExitOldApplyAttachment) holder.domain.getAttachment();
            if (z) {
                RoomApiClient.getInstance().updateMiscRecord(familyExitOldApplyAttachment.getSsId(), familyExitOldApplyAttachment.getFamilyId(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result == 0) {
                            PrivateMsgPresenter.this.showToast("接受失败");
                            return;
                        } else if (result == 1) {
                            PrivateMsgPresenter.this.sendFamilyExitOperateResult(holder.domain, true);
                            // Like the join case, updateFamilyExitState also answers any other
                            // unanswered exit requests in the list.
                            PrivateMsgPresenter.this.updateFamilyExitState(holder.domain, true);
                            return;
                        } else if (result == 2) {
                            PrivateMsgPresenter.this.showToast("登录失效");
                            return;
                        } else if (result == 3) {
                            PrivateMsgPresenter.this.showToast("对方已经不属于家族成员");
                            return;
                        } else if (result == 4) {
                            PrivateMsgPresenter.this.showToast("接收失败");
                            return;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        PrivateMsgPresenter.this.showToast("接受异常");
                    }
                });
                return;
            }
            RoomApiClient.getInstance().checkMiscRecord(familyExitOldApplyAttachment.getSsId(), familyExitOldApplyAttachment.getFamilyId(), new DataCallback<Long>() {
                @Override
                public void onSuccess(Long result) {
                    if (result == 0) {
                        PrivateMsgPresenter.this.showToast("拒绝失败");
                        return;
                    } else if (result == 1) {
                        PrivateMsgPresenter.this.sendFamilyExitOperateResult(holder.domain, false);
                        PrivateMsgPresenter.this.updateFamilyExitState(holder.domain, false);
                        return;
                    } else if (result == 2) {
                        PrivateMsgPresenter.this.showToast("登录失效");
                        return;
                    }
                }

                @Override
                public void onError(Exception e) {
                    PrivateMsgPresenter.this.showToast("拒绝异常");
                }
            });
        }

        @Override
        public void onFollowClick() {
            // A follow tap only clears the input box here.
            chatView.clearInput();
        }

    }

    /**
     * Sends the card-call message to the peer's room and a greeting. The room id is fetched once
     * with requestRoomLeave. When it is -2 the card call goes out from the callback after the
     * fetch; when it is cached and positive it goes out at once; when it is -1 it is skipped.
     */
    private void loadChatRoomThenEnter() {
        if (chatRoomId == -2L) {
            ChatRoomApiImpl.getInstance().requestRoomLeave(toSsId, new DataCallback<ChatRoomInfoDomain>() {
                @Override
                public void onSuccess(ChatRoomInfoDomain result) {
                    if (result != null) {
                        // The fetched id is cached, so later calls skip the request. A null result
                        // leaves the value at -2, and the next call tries again.
                        chatRoomId = result.getCrId();
                        // Both ids are narrowed to int for PublicRoomUtile, so only ids within int
                        // range keep their value.
                        PublicRoomUtile.getInstance().sendCardCallMsg(chatRoomId.intValue(), toSsId.intValue());
                    }
                }

                @Override
                public void onError(Exception e) {
                    chatRoomId = -1L;
                }
            });
        } else if (chatRoomId > 0L) {
            PublicRoomUtile.getInstance().sendCardCallMsg(chatRoomId.intValue(), toSsId.intValue());
        }
        // These two run at once, without waiting for the room request. sendText may be blocked by
        // the blacklist flag, but sendGreetMsg is still called.
        sendText(this.greetingText);
        PublicRoomUtile.getInstance().sendGreetMsg(toSsId);
    }

    // Marks the message and every still-unanswered old family join request with the chosen state
    private void updateFamilyApplyState(IMMessage message, boolean isAccept) {
        // The extension map is created when absent, so requests that were never answered still get
        // a state.
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) {
            localExtension = new HashMap<>();
        }
        // Stored value 1 means accepted and 2 means rejected. The loop below treats a missing
        // value as not yet answered.
        localExtension.put("familyApplyState", Integer.valueOf(isAccept ? 1 : 2));
        message.setLocalExtension(localExtension);
        // Writes the changed extension to the local message store, so the decision survives a
        // reload of history.
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        this.adapter.notifyDataSetChanged();
        List<IMMessage> list = this.adapter.getList();
        int i = 0;
        // Walks the adapter's list by index, rereading size on each pass. The clicked message
        // already has a state and is skipped. For example, two older unanswered
        // FamilyOldApplyAttachment rows each get one reply message and state 1 or 2.
        while (i < list.size()) {
            IMMessage object = list.get(i);
            if (object.getAttachment() instanceof FamilyOldApplyAttachment) {
                Map<String, Object> l2 = object.getLocalExtension();
                localExtension = l2 == null ? new HashMap<>() : l2;
                // Only rows with no familyApplyState are answered, so requests handled earlier
                // keep their own decision.
                if (localExtension.get("familyApplyState") == null) {
                    sendFamilyApplyResult(object, isAccept);
                    localExtension.put("familyApplyState", Integer.valueOf(isAccept ? 1 : 2));
                    object.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(object);
                }
                i++;
            } else {
                i++;
            }
        }
        // A final redraw after the loop shows all states changed in it.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Builds the answer to an old join request. It points back to the request by uuid, pushes an
     * accept or reject text naming the family, and adds the lp-prefixed sender session id and
     * nickname to the push payload.
     */
    private void sendFamilyOldApplyResult(final IMMessage message, final boolean z) {
        FamilyOldApplyAttachment found = (FamilyOldApplyAttachment) message.getAttachment();
        FamilyOldOperateAttachment bean = new FamilyOldOperateAttachment(message.getUuid(), z, found.getFamilyName());
        IMMessage imMsg = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, bean);
        String content = z ? ("你申请加入【" + found.getFamilyName() + "】的请求已通过，恭喜您成为家族的一员。") : ("你申请加入【" + found.getFamilyName() + "】的请求已被拒绝，请私信与房主沟通吧！");
        imMsg.setPushContent(content);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + this.currentUser.getSsId());
        params.put("nickName", this.currentUser.getNickname());
        imMsg.setPushPayload(params);
        // The anti-spam option is sent disabled, with type 1 and no data.
        this.applyAntiSpamOption(imMsg, false, 1, "");
        sendMessageInternal(imMsg, false);
    }

    /**
     * Same reply as sendFamilyOldApplyResult, used in bulk by updateFamilyApplyState. It sets no
     * anti-spam option of its own before sending.
     */
    private void sendFamilyApplyResult(IMMessage message, final boolean z) {
        FamilyOldApplyAttachment attachment = (FamilyOldApplyAttachment) message.getAttachment();
        FamilyOldOperateAttachment familyOldOperateAttachment = new FamilyOldOperateAttachment(message.getUuid(), z, attachment.getFamilyName());
        IMMessage message2 = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, familyOldOperateAttachment);
        message2.setPushContent(z ? ("你申请加入【" + attachment.getFamilyName() + "】的请求已通过，恭喜您成为家族的一员。") : ("你申请加入【" + attachment.getFamilyName() + "】的请求已被拒绝，请私信与房主沟通吧！"));
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "lp" + this.currentUser.getSsId());
        map.put("nickName", this.currentUser.getNickname());
        message2.setPushPayload(map);
        sendMessageInternal(message2, false);
    }

    /**
     * Replies to a FamilyApplyAttachment request with a FamilyOperateAttachment that names the
     * request uuid. No push text is set, only the sender payload.
     */
    private void sendFamilyOperateResult(final IMMessage message, final boolean isAccept) {
        FamilyApplyAttachment found = (FamilyApplyAttachment) message.getAttachment();
        FamilyOperateAttachment bean = new FamilyOperateAttachment(message.getUuid(), isAccept, found.getFamilyName());
        IMMessage imMsg = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, bean);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + this.currentUser.getSsId());
        params.put("nickName", this.currentUser.getNickname());
        imMsg.setPushPayload(params);
        applyAntiSpamOption(imMsg, false, 1, "");
        sendMessageInternal(imMsg, false);
    }

    /**
     * Runs applyOperatedState on each message of a freshly loaded page, so operate replies and
     * invalidation times in that page update the stored state of the rows they refer to.
     */
    private void sendFamilyOperateResultAll(List<IMMessage> list) {
        for (IMMessage message : list) {
            applyOperatedState(message);
        }
    }

    /**
     * Exit-request twin of updateFamilyApplyState. It uses the same familyApplyState key, 1 for
     * accept and 2 for reject, and also answers every other FamilyExitOldApplyAttachment that has
     * no state yet.
     */
    private void updateFamilyExitState(IMMessage loadList, boolean z) {
        Map<String, Object> loadList1 = loadList.getLocalExtension();
        if (loadList1 == null) {
            loadList1 = new HashMap<>();
        }
        loadList1.put("familyApplyState", Integer.valueOf(z ? 1 : 2));
        loadList.setLocalExtension(loadList1);
        NIMClient.getService(MsgService.class).updateIMMessage(loadList);
        this.adapter.notifyDataSetChanged();
        List<IMMessage> loadList2 = this.adapter.getList();
        int i = 0;
        while (i < loadList2.size()) {
            IMMessage listssss = loadList2.get(i);
            if (listssss.getAttachment() instanceof FamilyExitOldApplyAttachment) {
                Map<String, Object> loadListssss = listssss.getLocalExtension();
                loadList1 = loadListssss == null ? new HashMap<>() : loadListssss;
                // A row that already has a state keeps it, so only untouched exit requests get the
                // bulk reply.
                if (loadList1.get("familyApplyState") == null) {
                    sendFamilyExitApplyResult(listssss, z);
                    loadList1.put("familyApplyState", Integer.valueOf(z ? 1 : 2));
                    listssss.setLocalExtension(loadList1);
                    NIMClient.getService(MsgService.class).updateIMMessage(listssss);
                }
                i++;
            } else {
                i++;
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Bulk reply for old exit requests. It carries an accept or reject push text and sets no
     * anti-spam option.
     */
    private void sendFamilyExitApplyResult(final IMMessage message, final boolean isAccept) {
        FamilyExitOldApplyAttachment found = (FamilyExitOldApplyAttachment) message.getAttachment();
        FamilyExitOldOperateAttachment bean = new FamilyExitOldOperateAttachment(message.getUuid(), isAccept, found.getFamilyName());
        IMMessage imMsg = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, bean);
        String content = isAccept ? ("你申请退出【" + found.getFamilyName() + "】的请求已通过") : ("你申请退出【" + found.getFamilyName() + "】的请求已被拒绝，请私信与房主沟通吧！");
        imMsg.setPushContent(content);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + this.currentUser.getSsId());
        params.put("nickName", this.currentUser.getNickname());
        imMsg.setPushPayload(params);
        this.sendMessageInternal(imMsg, false);
    }

    /**
     * Replies to an out-family request with an OutFamilyOperateAttachment that points to the
     * request uuid. The anti-spam option is disabled.
     */
    private void sendOutFamilyApplyResult(IMMessage message, final boolean z) {
        OutFamilyApplyAttachment found = (OutFamilyApplyAttachment) message.getAttachment();
        OutFamilyOperateAttachment bean = new OutFamilyOperateAttachment(message.getUuid(), z, found.getFamilyName());
        IMMessage imMsg = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, bean);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + this.currentUser.getSsId());
        params.put("nickName", this.currentUser.getNickname());
        imMsg.setPushPayload(params);
        applyAntiSpamOption(imMsg, false, 1, "");
        sendMessageInternal(imMsg, false);
    }

    /**
     * Applies the effect of a reply message once. In each operate branch, the operatedOrder flag
     * stops repeat work; the flag is stored, then the original request is looked up by uuid in the
     * local store and its state saved. Messages that are not replies are checked against the
     * invalidation timestamps.
     */
    private void applyOperatedState(IMMessage message) {
        MsgAttachment amountOrderModel1 = message.getAttachment();
        if (amountOrderModel1 instanceof OrderOperateAttachment) {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                Object mList = map.get("operatedOrder");
                // operatedOrder is always stored as Boolean true, so a true value means this reply
                // has already been applied.
                if (mList != null && ((Boolean) mList).booleanValue()) {
                    return;
                }
            } else {
                map = new HashMap<>();
            }
            map.put("operatedOrder", true);
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            OrderOperateAttachment myAttachment = (OrderOperateAttachment) amountOrderModel1;
            String messageId = myAttachment.getUuId();
            boolean accept = myAttachment.isAccept();
            // An order reply with no uuid cannot be matched to a message. The order is then
            // updated by id instead, with 4 for accept and 3 for reject.
            if (CommonUtils.isNullOrEmptyText(messageId)) {
                updateOrderStateById(myAttachment.getOrderId(), accept ? 4 : 3);
                return;
            }
            List<String> pageList = new ArrayList<>();
            pageList.add(messageId);
            // The lookup is asynchronous, so the callback may run after this method returns and
            // after the list has changed.
            NIMClient.getService(MsgService.class).queryMessageListByUuid(pageList).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage loadListtt = param.get(0);
                        Map<String, Object> loadList1 = loadListtt.getLocalExtension();
                        if (loadList1 == null) {
                            loadList1 = new HashMap<>();
                        }
                        // The original order message gets orderState 4 when accepted and 3 when
                        // rejected, the same numbers updateOrderStateById uses.
                        if (accept) {
                            PrivateMsgPresenter.this.showToast("订单被接受了");
                            loadList1.put("orderState", 4);
                        } else {
                            loadList1.put("orderState", 3);
                            PrivateMsgPresenter.this.showToast("订单被拒绝了");
                        }
                        loadListtt.setLocalExtension(loadList1);
                        NIMClient.getService(MsgService.class).updateIMMessage(loadListtt);
                        // Scans messageList in order. An OrderAttachment met before the matching
                        // reply triggers an update by order id. The first OrderOperateAttachment
                        // whose uuid matches gets the stored extension, the list is redrawn, and
                        // the scan stops.
                        for (int i = 0; i < PrivateMsgPresenter.this.messageList.size(); i++) {
                            MsgAttachment loadListttt = PrivateMsgPresenter.this.messageList.get(i).getAttachment();
                            if ((loadListttt instanceof OrderOperateAttachment)) {
                                if (((OrderOperateAttachment) loadListttt).getUuId().equals(messageId)) {
                                    PrivateMsgPresenter.this.messageList.get(i).setLocalExtension(loadList1);
                                    PrivateMsgPresenter.this.adapter.notifyDataSetChanged();
                                    return;
                                }
                            } else if (loadListttt instanceof OrderAttachment) {
                                PrivateMsgPresenter.this.updateOrderStateById(myAttachment.getOrderId(), accept ? 4 : 3);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else if (amountOrderModel1 instanceof FamilyOldOperateAttachment) {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                Object mList = map.get("operatedOrder");
                if (mList != null && ((Boolean) mList).booleanValue()) {
                    return;
                }
            } else {
                map = new HashMap<>();
            }
            map.put("operatedOrder", true);
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            FamilyOldOperateAttachment loadListtt = (FamilyOldOperateAttachment) amountOrderModel1;
            // getMessageId is the request uuid set by sendFamilyOldApplyResult, so the lookup
            // finds the join request this reply answers.
            String messageId = loadListtt.getMessageId();
            final boolean accept = loadListtt.isAccept();
            List<String> pageList = new ArrayList<>();
            pageList.add(messageId);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(pageList).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage loadListtt = param.get(0);
                        Map<String, Object> loadList1 = loadListtt.getLocalExtension();
                        if (loadList1 == null) {
                            loadList1 = new HashMap<>();
                        }
                        // The request gets familyApplyState 1 or 2 to match the reply, and a toast
                        // reports the decision.
                        if (accept) {
                            PrivateMsgPresenter.this.showToast("接受了申请");
                            loadList1.put("familyApplyState", 1);
                        } else {
                            loadList1.put("familyApplyState", 2);
                            PrivateMsgPresenter.this.showToast("拒绝了申请");
                        }
                        loadListtt.setLocalExtension(loadList1);
                        NIMClient.getService(MsgService.class).updateIMMessage(loadListtt);
                        Iterator<IMMessage> it = PrivateMsgPresenter.this.messageList.iterator();
                        while (it.hasNext()) {
                            NIMMessage nextId = it.next();
                            // The copy shown in messageList is a separate object from the one just
                            // stored, so it is found by uuid and given the same extension before
                            // the redraw.
                            if (nextId.getUuid().equals(messageId)) {
                                nextId.setLocalExtension(loadList1);
                                PrivateMsgPresenter.this.adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onException(Throwable exception) {

                }

                @Override
                public void onFailed(int code) {

                }
            });
        } else if (amountOrderModel1 instanceof FamilyExitOldOperateAttachment) {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                Object mList = map.get("operatedOrder");
                if (mList != null && ((Boolean) mList).booleanValue()) {
                    return;
                }
            } else {
                map = new HashMap<>();
            }
            map.put("operatedOrder", true);
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            FamilyExitOldOperateAttachment loadListttt = (FamilyExitOldOperateAttachment) amountOrderModel1;
            // Same flow for exit replies, keyed by the exit request's uuid.
            String messageId = loadListttt.getMessageId();
            final boolean accept = loadListttt.isAccept();
            List<String> pageList = new ArrayList<>();
            pageList.add(messageId);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(pageList).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage loadListtt = param.get(0);
                        Map<String, Object> loadList1 = loadListtt.getLocalExtension();
                        if (loadList1 == null) {
                            loadList1 = new HashMap<>();
                        }
                        if (accept) {
                            PrivateMsgPresenter.this.showToast("接受了申请");
                            loadList1.put("familyApplyState", 1);
                        } else {
                            loadList1.put("familyApplyState", 2);
                            PrivateMsgPresenter.this.showToast("拒绝了申请");
                        }
                        loadListtt.setLocalExtension(loadList1);
                        NIMClient.getService(MsgService.class).updateIMMessage(loadListtt);
                        Iterator<IMMessage> it = PrivateMsgPresenter.this.messageList.iterator();
                        while (it.hasNext()) {
                            NIMMessage nextId = it.next();
                            if (nextId.getUuid().equals(messageId)) {
                                nextId.setLocalExtension(loadList1);
                                PrivateMsgPresenter.this.adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else if (amountOrderModel1 instanceof FamilyOperateAttachment) {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                Object mList = map.get("operatedOrder");
                if (mList != null && ((Boolean) mList).booleanValue()) {
                    return;
                }
            } else {
                map = new HashMap<>();
            }
            map.put("operatedOrder", true);
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            FamilyOperateAttachment loadListttt = (FamilyOperateAttachment) amountOrderModel1;
            // Same flow for FamilyOperateAttachment replies to FamilyApplyAttachment requests.
            String messageId = loadListttt.getMessageId();
            final boolean accept = loadListttt.isAccept();
            List<String> pageList = new ArrayList<>();
            pageList.add(messageId);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(pageList).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage loadListtt = param.get(0);
                        Map<String, Object> loadList1 = loadListtt.getLocalExtension();
                        if (loadList1 == null) {
                            loadList1 = new HashMap<>();
                        }
                        if (accept) {
                            PrivateMsgPresenter.this.showToast("接受了申请");
                            loadList1.put("familyApplyState", 1);
                        } else {
                            loadList1.put("familyApplyState", 2);
                            PrivateMsgPresenter.this.showToast("拒绝了申请");
                        }
                        loadListtt.setLocalExtension(loadList1);
                        NIMClient.getService(MsgService.class).updateIMMessage(loadListtt);
                        Iterator<IMMessage> it = PrivateMsgPresenter.this.messageList.iterator();
                        while (it.hasNext()) {
                            NIMMessage nextId = it.next();
                            if (nextId.getUuid().equals(messageId)) {
                                nextId.setLocalExtension(loadList1);
                                PrivateMsgPresenter.this.adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onException(Throwable exception) {

                }

                @Override
                public void onFailed(int code) {

                }
            });
        } else if (amountOrderModel1 instanceof OutFamilyOperateAttachment) {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                Object mList = map.get("operatedOrder");
                if (mList != null && ((Boolean) mList).booleanValue()) {
                    return;
                }
            } else {
                map = new HashMap<>();
            }
            map.put("operatedOrder", true);
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            OutFamilyOperateAttachment loadListtt = (OutFamilyOperateAttachment) amountOrderModel1;
            // Same flow for OutFamilyOperateAttachment replies.
            String messageId = loadListtt.getMessageId();
            final boolean accept = loadListtt.isAccept();
            List<String> pageList = new ArrayList<>();
            pageList.add(messageId);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(pageList).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage loadListtt = param.get(0);
                        Map<String, Object> loadList1 = loadListtt.getLocalExtension();
                        if (loadList1 == null) {
                            loadList1 = new HashMap<>();
                        }
                        if (accept) {
                            PrivateMsgPresenter.this.showToast("接受了申请");
                            loadList1.put("familyApplyState", 1);
                        } else {
                            loadList1.put("familyApplyState", 2);
                            PrivateMsgPresenter.this.showToast("拒绝了申请");
                        }
                        loadListtt.setLocalExtension(loadList1);
                        NIMClient.getService(MsgService.class).updateIMMessage(loadListtt);
                        Iterator<IMMessage> it = PrivateMsgPresenter.this.messageList.iterator();
                        while (it.hasNext()) {
                            NIMMessage nextId = it.next();
                            if (nextId.getUuid().equals(messageId)) {
                                nextId.setLocalExtension(loadList1);
                                PrivateMsgPresenter.this.adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onException(Throwable exception) {

                }

                @Override
                public void onFailed(int code) {

                }
            });
        } else {
            // Not a reply: it checks whether room tickets or letters are older than the
            // invalidation times. These branches only update the stored extension; callers redraw
            // afterwards.
            Map<String, Object> map;
            if (message.getAttachment() instanceof SingleChatRoomAttachment) {
                // Outgoing tickets are compared with the outgoing invalidation time and incoming
                // ones with the incoming time. For example, with inTicketInvalidTime 5000, an
                // incoming ticket at 4000 gets ticketInvalid while one at 6000 is left alone.
                if (message.getDirect() == MsgDirectionEnum.Out && message.getTime() < this.outTicketInvalidTime) {
                    map = message.getLocalExtension();
                    if (map == null) {
                        map = new HashMap<>();
                    } else {
                        Object mList = map.get("operatedOrder");
                        if (mList != null && ((Boolean) mList).booleanValue()) {
                            return;
                        }
                    }
                    // operatedOrder guards against doing this twice, and ticketInvalid is the flag
                    // the ticket row reads.
                    map.put("operatedOrder", true);
                    map.put("ticketInvalid", true);
                    message.setLocalExtension(map);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                } else if (message.getDirect() == MsgDirectionEnum.In && message.getTime() < this.inTicketInvalidTime) {
                    map = message.getLocalExtension();
                    if (map == null) {
                        map = new HashMap<>();
                    } else {
                        Object mList = map.get("operatedOrder");
                        if (mList != null && ((Boolean) mList).booleanValue()) {
                            return;
                        }
                    }
                    map.put("operatedOrder", true);
                    map.put("ticketInvalid", true);
                    message.setLocalExtension(map);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            } else if (message.getAttachment() instanceof PrivateLetterAttachment) {
                // Letters in either direction use the same letterInvalidTime, and an older letter
                // gets follow=true.
                if (message.getDirect() == MsgDirectionEnum.Out && message.getTime() < this.letterInvalidTime) {
                    map = message.getLocalExtension();
                    if (map == null) {
                        map = new HashMap<>();
                    } else {
                        Object mList = map.get("operatedOrder");
                        if (mList != null && ((Boolean) mList).booleanValue()) {
                            return;
                        }
                    }
                    map.put("operatedOrder", true);
                    map.put("follow", true);
                    message.setLocalExtension(map);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                } else if (message.getDirect() == MsgDirectionEnum.In && message.getTime() < this.letterInvalidTime) {
                    map = message.getLocalExtension();
                    if (map == null) {
                        map = new HashMap<>();
                    } else {
                        Object mList = map.get("operatedOrder");
                        if (mList != null && ((Boolean) mList).booleanValue()) {
                            return;
                        }
                    }
                    map.put("operatedOrder", true);
                    map.put("follow", true);
                    message.setLocalExtension(map);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            }
        }
    }

    /**
     * Moves the time forward only, and returns whether it moved. For example, with a stored 5000,
     * 6000 updates and returns true, while 4000 or 5000 returns false and nothing changes. Callers
     * re-scan the list only on true.
     */
    private boolean advanceOutTicketInvalidTime(long newTime) {
        if (newTime > this.outTicketInvalidTime) {
            this.outTicketInvalidTime = newTime;
            return true;
        }
        return false;
    }

    private boolean advanceInTicketInvalidTime(long newTime) {
        if (newTime > this.inTicketInvalidTime) {
            this.inTicketInvalidTime = newTime;
            return true;
        }
        return false;
    }

    private boolean advanceLetterInvalidTime(long newTime) {
        if (newTime > this.letterInvalidTime) {
            this.letterInvalidTime = newTime;
            return true;
        }
        return false;
    }

    /**
     * Fetches the say-hello record for the peer. When it has content and the adapter has no header
     * yet, it inflates a header row with the peer's avatar and the text. A response that arrives
     * after a header exists is ignored, so the constructor, setToUserDomain and initChatSession
     * can all call this without stacking headers.
     */
    private synchronized void loadSayHelloHeader() {
        AppApiClient.getInstance().loadSayHelloRecord(this.toSsId, new DataCallback<SayHelloRecordDomain>() {
            @Override
            public void onSuccess(SayHelloRecordDomain result) {
                if (result != null && result.getContent() != null && PrivateMsgPresenter.this.adapter.getHeaderView() == null) {
                    View headerView = LayoutInflater.from(PrivateMsgPresenter.this.context).inflate(R.layout.sayhello_msg_item, PrivateMsgPresenter.this.recyclerView, false);
                    CircleImageView userHead = (CircleImageView) headerView.findViewById(R.id.iv_userhead);
                    TextView chatContent = (TextView) headerView.findViewById(R.id.tv_chatcontent);
                    // The avatar is loaded at size 50 from toUser, so a header built after
                    // setToUserDomain shows the new user's picture.
                    ImageLoader.getInstance().loadGifOrImage(PrivateMsgPresenter.this.activity, 50, PrivateMsgPresenter.this.toUser.getProfilePath(), 0, userHead);
                    chatContent.setText(result.getContent());
                    PrivateMsgPresenter.this.adapter.setHeaderView(headerView);
                    // The header is inserted as the first adapter row, so a scroll keeps the
                    // newest message in view.
                    PrivateMsgPresenter.this.scrollToBottom();
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    /**
     * Reply for the exit request the user just handled. Unlike the bulk version, it also disables
     * the anti-spam option.
     */
    private void sendFamilyExitOperateResult(IMMessage message, final boolean z) {
        FamilyExitOldApplyAttachment found = (FamilyExitOldApplyAttachment) message.getAttachment();
        FamilyExitOldOperateAttachment poBean = new FamilyExitOldOperateAttachment(message.getUuid(), z, found.getFamilyName());
        IMMessage mMessage = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, poBean);
        String content = z ? ("你申请退出【" + found.getFamilyName() + "】的请求已通过") : ("你申请退出【" + found.getFamilyName() + "】的请求已被拒绝，请私信与房主沟通吧！");
        mMessage.setPushContent(content);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "lp" + this.currentUser.getSsId());
        map.put("nickName", this.currentUser.getNickname());
        mMessage.setPushPayload(map);
        applyAntiSpamOption(mMessage, false, 1, "");
        sendMessageInternal(mMessage, false);
    }

    /**
     * Tells the view through setPlaying whether the list is empty: false when there are messages,
     * true when there are none. A null list changes nothing.
     */
    private void updateEmptyView(List<IMMessage> messages) {
        if (messages != null) {
            if (messages.size() > 0) {
                chatView.setPlaying(false);
            } else {
                chatView.setPlaying(true);
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so the viewer sees later additions and removals.
     */
    public List<String> getImageList() {
        return imageUrls;
    }


    /**
     * Static twin of buildSenderExtension with the same keys and values, for sendSayHello, which
     * runs without a presenter.
     */
    private static Map<String, Object> buildSenderInfoMap() {
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", userDomain.getNickname());
        map.put("ssId", userDomain.getSsId());
        map.put("userPrifileUrl", userDomain.getProfilePath());
        map.put("vip", userDomain.getVip());
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);
        map.put("familyid", "-1");
        map.put("familyname", "");
        map.put("daemonName", "");
        map.put("medalIcoUrl", "");

        // Bubble fields are copied only when airBubblesPast is non-empty. That value goes through
        // Integer.parseInt, so non-numeric text throws NumberFormatException out of this method.
        if (TextUtils.isEmpty(userDomain.getAirBubblesPast())) {
            map.put("airBubblesPast", 0);
            map.put("airBubbleUrl", "");
            map.put("airBubblesColor", "");
            map.put("airBubbleUrlLeftTop", "");
            map.put("airBubbleUrlLeftBottom", "");
            map.put("airBubbleUrlRightTop", "");
            map.put("airBubbleUrlRightBottom", "");
            map.put("airBubbleUrlLeftBottomBig", "");
            map.put("airBubbleUrlRightBottomBig", "");
        } else {
            map.put("airBubblesPast", Integer.parseInt(userDomain.getAirBubblesPast()));
            map.put("airBubbleUrl", userDomain.getAirBubbleUrl());
            map.put("airBubblesColor", userDomain.getAirBubblesColor());
            map.put("airBubbleUrlLeftTop", userDomain.getAirBubbleUrlLeftTop());
            map.put("airBubbleUrlLeftBottom", userDomain.getAirBubbleUrlLeftBottom());
            map.put("airBubbleUrlRightTop", userDomain.getAirBubbleUrlRightTop());
            map.put("airBubbleUrlRightBottom", userDomain.getAirBubbleUrlRightBottom());
            map.put("airBubbleUrlLeftBottomBig", userDomain.getAirBubbleUrlLeftBottomBig());
            map.put("airBubbleUrlRightBottomBig", userDomain.getAirBubbleUrlRightBottomBig());

        }


        return map;
    }

    /**
     * Deletes one row by adapter position. An out-of-range position or a missing list does
     * nothing. Otherwise it stops the row's audio if it is playing, drops the image URL, deletes
     * the message from local history, and removes the row.
     */
    public void deleteMessage(int position) {
        if (adapter == null || adapter.getList() == null) {
            return;
        }

        int size = adapter.getList().size();
        if (size <= 0 || position < 0 || position >= size) {
            return;
        }
        String uuId = adapter.getList().get(position).getUuid();
        // Stops playback first, so the player does not keep running on a removed row.
        if (curPlayMsgId.equals(uuId)) {
            audioPlayer.stop();
        }

        NIMMessage loadList = adapter.getList().get(position);
        try {
            // The cast is wrapped in try, so an image message whose attachment is not an
            // ImageAttachment still gets deleted.
            if (loadList.getMsgType() == MsgTypeEnum.image) {
                String imgUrl = ((ImageAttachment) loadList.getAttachment()).getUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageUrls.remove(imgUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NIMClient.getService(MsgService.class).deleteChattingHistory(adapter.getList().get(position));
        showToast("删除私信成功");

        // The row leaves the adapter list after the local delete has been requested, and only that
        // row is animated out.
        adapter.getList().remove(position);
        adapter.notifyItemRemoved(position);
    }

    //初始化语音
    private AudioRecorder audioRecorder;
    private boolean isRecording = false;
    private boolean recordCancelFlag = false;
    /**
     * Recorder events. Start marks the recording state, success sends the file as a voice message,
     * and reaching the time limit ends the recording through the recorder.
     */
    private IAudioRecordCallback audioRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // isRecording is set when the recorder actually starts, not when startRecord is
            // called.
            isRecording = true;
            setRecordUiState(false);
            chatView.onRecordStart();
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioTime, RecordType recordType) {
            // Sending the finished file records the peer as a recent contact and attaches the
            // sender push payload. Blocked users never get here, because stopRecord cancels their
            // recording.
            AppConfig.setRecentlyContactList(String.valueOf(toSsId));
            IMMessage audioMsg = MessageBuilder.createAudioMessage(toAccId, SessionTypeEnum.P2P, audioFile, audioTime);
            Map<String, Object> params = new HashMap<>();
            params.put("sessionId", "lp" + currentUser.getSsId());
            params.put("nickName", currentUser.getNickname());
            audioMsg.setPushPayload(params);
            sendMessageInternal(audioMsg, false);
        }

        @Override
        public void onRecordFail() {
            if (isRecording) {
            }
        }

        /**
         * 录音达到最大时长时回调
         */
        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            chatView.notifyDataChanged();
            // The limit is the 60 given in startRecord. handleEndRecord(true, maxTime) ends the
            // recording, and its result comes back through these callbacks.
            audioRecorder.handleEndRecord(true, maxTime);
        }

        @Override
        public void onRecordCancel() {
        }

    };

    /**
     * Records AAC audio with a 60 limit. The recorder is made once and reused, and
     * recordCancelFlag is reset for each new recording.
     */
    public void startRecord() {

        MessageSender.postEvent8006();

        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(activity, RecordType.AAC, 60,
                    audioRecordCallback);
        }
        //保持屏幕唤醒
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioRecorder.startRecord();
        recordCancelFlag = false;
    }

    private void setRecordUiState(boolean visible) {
    }

    /**
     * Ends a recording, clears the keep-screen-on flag by writing 0 under its mask, and redraws. A
     * cancelled recording is discarded. When the user is blocked, a normal stop shows the blocked
     * dialog and discards too, so nothing is sent.
     */
    public void stopRecord(boolean isCancel) {
        isRecording = false;
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!isCancel && blacklisted) {
            showBlacklistedToast();
            audioRecorder.completeRecord(true);
        } else {
            audioRecorder.completeRecord(isCancel);
        }
        chatView.notifyDataChanged();
    }

    public void showBlacklistedToast() {
        DialogUtils.showSingleButtonAlter(context, "发送失败，您已被对方拉黑！", new DialogUtils.SingleActionListener() {
            @Override
            public void onConfirm() {

            }
        });
    }

    // Stops the clicked voice message if it is playing, otherwise plays it
    public void playAudioMessage(final ChatMsgListAdapter.ChatItemViewHolder holder, final AnimationDrawable frameAnim) {
        NIMMessage loadList = holder.domain;
        // A second tap on the playing message stops it. The id is reset to "-1L", the animation
        // stops, and a STOP message redraws the rows.
        if (curPlayMsgId.equals(loadList.getUuid())) {
            audioPlayer.stop();
            setCurPlayMsgId("-1L");
            frameAnim.stop();
            Message msg1 = new Message();
            msg1.what = MSG_WHAT_STOP;
            handler.sendMessage(msg1);
            return;
        }
        prepareAudioPlayback();
        // Plays the attachment's local file path. curPlayMsgId changes only when the player
        // reports onStart, so a play that never starts leaves the old id.
        audioPlayer.play(((AudioAttachment) loadList.getAttachment()).getPath(), new AudioPlayer.PlayCallback() {
            @Override
            public void onStart() {
                String msgId = holder.domain.getUuid();
                setCurPlayMsgId(msgId);

            }

            @Override
            public void onComplete() {
                // On natural completion the same reset happens as for a manual stop.
                setCurPlayMsgId("-1L");
                frameAnim.stop();
                Message msg1 = new Message();
                msg1.what = MSG_WHAT_STOP;
                handler.sendMessage(msg1);
            }
        });
    }

    private void prepareAudioPlayback() {
    }

    public void setFm(FragmentManager fm) {
        adapter.setFm(fm);
    }

    public void setCurPlayMsgId(String curPlayMsgId) {
        this.curPlayMsgId = curPlayMsgId;
    }

    /**
     * Loads one page of up to pageSize messages around the anchor from getQueryAnchor. Code 200
     * with no exception counts as success. A null list does nothing, and any other result ends the
     * refresh with false.
     */
    public void queryHistory(final QueryDirectionEnum direction, final boolean isNewCreated) {
        NIMClient.getService(MsgService.class).queryMessageListEx(getQueryAnchor(direction), direction, pageSize, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                if (code == 200 && exception == null) {
                    if (messages != null) {
                        // Image URLs are collected before handleLoadedMessages filters the page,
                        // so even removed notices cannot drop images. Both methods sort the same
                        // list in place.
                        collectImageUrls(messages, isNewCreated);
                        updateEmptyView(messages);
                        handleLoadedMessages(messages, isNewCreated);

                        // Only the first successful load scrolls here. Pages loaded later keep the
                        // user's position unless isNewCreated makes handleLoadedMessages scroll.
                        if (firstLoad) {
                            firstLoad = false;
                            scrollToBottom();
                        }
                    }
                } else {
                    notifyLoadFinished(false);
                    return;
                }
            }
        });
    }

    /**
     * Empties the list, redraws, and loads the newest page again as a new conversation, which also
     * clears the image URLs.
     */
    public void reloadHistory() {
        messageList.clear();
        adapter.notifyDataSetChanged();
        queryHistory(QueryDirectionEnum.QUERY_OLD, true);
    }

    /**
     * Puts a single new image at the front of imageUrls, keeping the list newest first. Errors
     * from a wrong attachment type are caught and printed.
     */
    private void collectImageUrl(IMMessage message, boolean isNewCreate) {
        if (message == null) return;
        try {
            if ((message.getMsgType() == MsgTypeEnum.image)) {
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                String url = attachment.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    imageUrls.add(0, url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the page oldest first, then walks it backwards and appends. For example, A at time 100
     * and B at time 200 are added as B then A. A new conversation clears the list first. Any
     * exception stops collection silently.
     */
    private void collectImageUrls(List<IMMessage> messages, boolean isNewCreate) {
        if (messages == null || messages.size() == 0) return;
        try {
            sortMessagesByTime(messages);
            List<IMMessage> loadList = new ArrayList<>();
            loadList.addAll(messages);

            if (isNewCreate) {
                imageUrls.clear();
            }
            for (int i = loadList.size() - 1; i >= 0; i--) {
                IMMessage messId = loadList.get(i);
                //收集图片信息
                if ((messId.getMsgType() == MsgTypeEnum.image)) {
                    ImageAttachment attachment = (ImageAttachment) messId.getAttachment();
                    String url = attachment.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        imageUrls.add(url);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers the three observers with true and removes them with false. Calls must pair up, or
     * observers stay attached after the screen closes.
     */
    public void observeMessages(boolean enable) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, enable);
        NIMClient.getService(MsgServiceObserve.class).observeMessageReceipt(receiptObserver, enable);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, enable);
    }

    /**
     * Picks the message a history query starts from. With messages loaded, QUERY_NEW uses the
     * last, newest row and any other direction the first, oldest row. For example, with 30 rows
     * QUERY_OLD anchors at index 0 and QUERY_NEW at index 29.
     */
    private IMMessage getQueryAnchor(QueryDirectionEnum loadType) {
        if (messageList.size() == 0) {
            if (this.lastMessage == null) {
                // With no messages and no lastMessage, the anchor is an empty placeholder message
                // for this peer with time 0.
                return MessageBuilder.createEmptyMessage(this.toAccId, SessionTypeEnum.P2P, 0);
            } else {
                return this.lastMessage;
            }
        }

        int index = 0;
        if (loadType == QueryDirectionEnum.QUERY_NEW) {
            index = messageList.size() - 1;
        }
        return messageList.get(index);
    }

    /**
     * Prepares a loaded page and prepends it. It sends read receipts, takes in and removes
     * invisible notices, sets default local flags on game and order rows, and then inserts the
     * page. Afterwards it checks the auto-reply marker, re-applies operate state and redraws. An
     * empty page only ends the refresh.
     */
    private void handleLoadedMessages(List<IMMessage> messages, boolean isNewCreate) {
        if (messages == null) return;
        int count = messages.size();
        if (count > 0) {
            sortMessagesByTime(messages);
            List<IMMessage> loadList = new ArrayList<>();
            loadList.addAll(messages);
            // Iterates a copy from newest to oldest, so removing notices from messages cannot
            // upset the loop.
            for (int i = loadList.size() - 1; i >= 0; i--) {
                IMMessage messId = loadList.get(i);
                // Each incoming message the peer has not seen as read gets a receipt.
                if (messId.getDirect() == MsgDirectionEnum.In && !messId.isRemoteRead()) {
                    sendReceipt(toAccId, messId);
                }

                // Ticket-invalid notices are not shown. They only move the matching timestamp,
                // which sendFamilyOperateResultAll applies to the page later.
                if (messId.getAttachment() instanceof TicketInvalidAttachment) {
                    if (messId.getDirect() == MsgDirectionEnum.Out) {
                        advanceOutTicketInvalidTime(messId.getTime());
                    } else {
                        advanceInTicketInvalidTime(messId.getTime());
                    }
                    messages.remove(messId);
                    continue;
                } else if (messId.getAttachment() instanceof PrivateLetterInvalidAttachment) {
                    // Letter-invalid notices are likewise removed after moving letterInvalidTime.
                    advanceLetterInvalidTime(messId.getTime());
                    messages.remove(messId);
                    continue;
                } else if (messId.getAttachment() instanceof GameInviteAttachment) {
                    // A game invite with no local extension starts enabled. An existing extension,
                    // such as one disabled earlier, is kept. This default is set in memory only.
                    Map<String, Object> stringObjectMap = messId.getLocalExtension();
                    if (stringObjectMap == null) {
                        stringObjectMap = new HashMap<>();
                        stringObjectMap.put("gameEnable", true);
                        messId.setLocalExtension(stringObjectMap);
                    } else {
                        continue;
                    }
                } else if (messId.getAttachment() instanceof GameExitAttachment) {
                    // Game-exit messages are control signals and never shown.
                    messages.remove(messId);
                    continue;
                } else if (messId.getAttachment() instanceof RoomPaiOrderAttachment) {
                    RoomPaiOrderAttachment attachment = (RoomPaiOrderAttachment) messId.getAttachment();
                    // Type 1 is the order request and starts unpaid. Any other type is removed
                    // from the page and marks every request in this page with the same orderId as
                    // paid, persisting the change. Requests on earlier pages are not searched.
                    if (attachment.getInviteType() == 1) {
                        Map<String, Object> stringObjectMap = messId.getLocalExtension();
                        if (stringObjectMap == null) {
                            stringObjectMap = new HashMap<>();
                            stringObjectMap.put("paiOrder_pay_state", false);
                            messId.setLocalExtension(stringObjectMap);
                        } else {
                            continue;
                        }
                    } else {
                        long orderId = attachment.getOrderId();
                        messages.remove(messId);
                        List<IMMessage> mlist = messages;
                        for (int j = 0; j < mlist.size(); j++) {
                            NIMMessage messId1 = mlist.get(j);
                            if (messId1.getAttachment() instanceof RoomPaiOrderAttachment) {
                                RoomPaiOrderAttachment childAttachment = (RoomPaiOrderAttachment) messId1.getAttachment();
                                if (childAttachment.getOrderId() == orderId) {
                                    //更新支付状态
                                    Map<String, Object> stringObjectMap = messId1.getLocalExtension();
                                    if (stringObjectMap == null) {
                                        stringObjectMap = new HashMap<>();
                                        stringObjectMap.put("paiOrder_pay_state", true);
                                        messId1.setLocalExtension(stringObjectMap);
                                        NIMClient.getService(MsgService.class).updateIMMessage(messId1);
                                    } else {
                                        if (!(boolean) stringObjectMap.get("paiOrder_pay_state")) {
                                            stringObjectMap.put("paiOrder_pay_state", true);
                                            messId1.setLocalExtension(stringObjectMap);
                                            NIMClient.getService(MsgService.class).updateIMMessage(messId1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (messId.getAttachment() instanceof UserCardAttachment) {
                } else if (messId.getAttachment() instanceof DynamicAttachment) {
                    // Dynamic and pat messages clear the session's unread count as soon as they
                    // are loaded.
                    NIMClient.getService(MsgService.class).clearUnreadCount(toAccId, SessionTypeEnum.P2P);
                } else if (messId.getAttachment() instanceof TakeAPatMsgAttachment) {
                    NIMClient.getService(MsgService.class).clearUnreadCount(toAccId, SessionTypeEnum.P2P);
                }
            }
            // A new conversation replaces the list. Otherwise the older page goes in front of the
            // rows already there.
            if (isNewCreate) {
                messageList.clear();
            }
            messageList.addAll(0, messages);

            // Scans the whole list, and the first row whose isAutoMsg is not a non-zero number
            // sets autoReplyFlag to 0. For example, "1" parses to 1 and the scan goes on. A
            // missing key parses "null" and fails, and a null extension throws inside the try;
            // both leave 0 and set the flag.
            for (int i = 0; i < messageList.size(); i++) {
                Map<String, Object> remoteExtent = messageList.get(i).getRemoteExtension();
                int isAutoMsg = 0;
                try {
                    isAutoMsg = Integer.parseInt(String.valueOf(remoteExtent.get("isAutoMsg")));
                } catch (Exception e) {

                }
                if (isAutoMsg == 0) {
                    autoReplyFlag = 0;
                    break;
                }
            }


            // Every load, empty or not, asks for the peer's skills.
            checkUserSkill(toSsId);
            // Runs after the page is in messageList and the invalidation times have moved, so
            // reply lookups and ticket or letter marking see this page's state.
            sendFamilyOperateResultAll(messages);
            // The header occupies adapter row 0, so the page's rows start at 1 when it exists.
            int headerCount = 0;
            if (adapter.getHeaderView() != null) {
                headerCount = 1;
            }
            adapter.notifyItemRangeInserted(headerCount, messages.size());
            if (isNewCreate) {
                scrollToBottom();
            }
            updateEmptyView(messageList);
            notifyLoadFinished(true);
        } else {
            // Empty page: the refresh ends with false and the list stays as it is.
            checkUserSkill(toSsId);
            notifyLoadFinished(false);
        }

    }

    /**
     * Fetches the peer through removeUserEntry. When the returned user has a skill count above
     * zero, the greeting list is requested next.
     */
    private void checkUserSkill(long toSsId) {
        AppApiClient.getInstance().removeUserEntry(toSsId, new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain result) {
                if (result != null && result.getSkillNum() > 0L) {
                    checkGreetingsAndPrompt();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Hook called by checkGreetingsAndPrompt when the greeting list has at least one entry. Its
     * body here is empty.
     */
    public void onGreetingsEmpty() {

    }

    /**
     * Loads the peer's greetings and calls onGreetingsEmpty when there are any. Errors are
     * ignored.
     */
    private void checkGreetingsAndPrompt() {
        AppApiClient.getInstance().loadGreetings(this.toSsId, new DataCallback<List<SSUserGreetingModel>>() {
            @Override
            public void onSuccess(List<SSUserGreetingModel> loadList) {
                if (loadList.size() > 0) {
                    onGreetingsEmpty();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Stores orderState on one message, persists it, and redraws the whole list.
     */
    private void setOrderState(IMMessage message, int newState) {
        Map<String, Object> os = message.getLocalExtension();
        if (os == null) {
            os = new HashMap<>();
        }
        os.put("orderState", newState);
        message.setLocalExtension(os);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        adapter.notifyDataSetChanged();
    }

    /**
     * Updates every order card in messageList with this order id. A card with no extension gets
     * the target state. A card with an extension but no orderState is skipped. A card at
     * orderState 2 is replaced, and any other state is kept. For example, state 2 with an accept
     * reply becomes 4.
     */
    private void updateOrderStateById(final long oId, final int targetState) {
        if (null == messageList || messageList.isEmpty()) {
            return;
        }
        for (IMMessage message : messageList) {
            if (message.getMsgType() == MsgTypeEnum.custom &&
                    message.getAttachment() instanceof OrderAttachment) {
                if (((OrderAttachment) message.getAttachment()).getOrderDomain().getOrderId() != oId) {
                    continue;
                }
                Map<String, Object> os = message.getLocalExtension();
                if (os == null) {
                    setOrderState(message, targetState);
                    continue;
                }
                Object oc = os.get("orderState");
                if (oc == null) {
                    continue;
                }
                Integer it = (Integer) oc;
                if (it == 2) {
                    setOrderState(message, targetState);
                }
            }
        }
    }


    /**
     * Sorts in place with the time comparator. Collections.sort is stable, so messages with equal
     * times keep their current order.
     */
    private void sortMessagesByTime(List<IMMessage> messages) {
        if (messages.size() == 0) {
            return;
        }
        Collections.sort(messages, messageTimeComparator);
    }

    /**
     * true means the page loaded and more may follow; false means the load failed or returned
     * nothing.
     */
    private void notifyLoadFinished(boolean hasLoadMore) {
        chatView.setRefreshing(hasLoadMore);
    }


    /**
     * Posts event 9008 carrying this activity, marks the room cache as closing, and then posts the
     * follow-up event through MessageSender.
     */
    public void exitRoomAndRelease() {
        MessageEvent exitMsg = new MessageEvent(9008);
        exitMsg.setObj(this.activity);
        EventBus.getDefault().post(exitMsg);
        Sheng.getRoomTempCache().isClosing = true;
        MessageSender.postEventWithBool9002();
    }

    /**
     * Writes a user card into local history as if the peer had sent it, without sending anything.
     * It is marked incoming, from toAccId and successful, then the unread count is cleared.
     */
    public void saveUserCardLocally(UserCardDomain domain) {
        UserCardAttachment attachment = new UserCardAttachment(domain);
        new StringBuilder().append("mToAccId:").append(toAccId);
        IMMessage message = MessageBuilder.createCustomMessage(toAccId, SessionTypeEnum.P2P, attachment);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(toAccId);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime());
        NIMClient.getService(MsgService.class).clearUnreadCount(toAccId, SessionTypeEnum.P2P);
    }

    /**
     * Sends the follow-gift tip card with a push text and the sender payload. The anti-spam option
     * is disabled.
     */
    public void sendFollowGiftTip() {
        PrivateMessageFollowEachOtherSendGiftAttachment data = new PrivateMessageFollowEachOtherSendGiftAttachment();
        IMMessage imMessage = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, data);
        imMessage.setPushContent("您收到了关注送礼提示~");
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        params.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        imMessage.setPushPayload(params);
        imMessage.setRemoteExtension(this.buildSenderExtension());
        applyAntiSpamOption(imMessage, false, 1, "");
        sendMessageInternal(imMessage, false);
    }

    /**
     * Sends a follow invite. The same isInviteFocus map becomes both the local extension and the
     * push payload.
     */
    public void sendFollowInvite() {

        PrivateLetterAttachment data = new PrivateLetterAttachment();
        IMMessage imMessage = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, data);
        Map<String, Object> params = new HashMap<>();
        params.put("isInviteFocus", true);
        imMessage.setLocalExtension(params);
        imMessage.setPushPayload(params);
        imMessage.setRemoteExtension(this.buildSenderExtension());
        applyAntiSpamOption(imMessage, false, 1, "");
        sendMessageInternal(imMessage, false);
    }

    /**
     * Sends a letter-invalid notice, which sendMessageInternal keeps out of messageList. Its own
     * time then advances letterInvalidTime, and when that moves, every shown letter older than it
     * is marked follow=true before the redraw.
     */
    public void sendFollowInvalid() {
        PrivateLetterInvalidAttachment data = new PrivateLetterInvalidAttachment();
        IMMessage imMessage = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, data);
        Map<String, Object> params = new HashMap<>();
        params.put("isAccept", true);
        params.put("follow", true);
        imMessage.setLocalExtension(params);
        imMessage.setPushPayload(params);
        imMessage.setRemoteExtension(this.buildSenderExtension());
        applyAntiSpamOption(imMessage, false, 1, "");
        sendMessageInternal(imMessage, false);
        try {
            boolean push = advanceLetterInvalidTime(imMessage.getTime());
            if (push) {
                for (IMMessage m : messageList) {
                    applyOperatedState(m);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a gift card with the given fields, a push text and the sender payload. The anti-spam
     * option is disabled.
     */
    public void sendGift(long userId, String giftId, String giftName, String giftUrl, String giftNum) {
        GiftAttachment attachment = new GiftAttachment(userId, giftId, giftName, giftUrl, giftNum);
        IMMessage message = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, attachment);
        message.setPushContent("您收到了礼物~");
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        params.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        message.setPushPayload(params);
        message.setRemoteExtension(this.buildSenderExtension());
        applyAntiSpamOption(message, false, 1, "");
        sendMessageInternal(message, false);
    }

    /**
     * Sends a local image file. Blocked users get the dialog and a missing file does nothing,
     * although the view has already scrolled. Anti-spam is enabled with type 2 and the file path
     * as data.
     */
    public void sendImage(String path) {
        if (blacklisted) {
            showBlacklistedToast();
            return;
        }
        chatView.scrollToBottom();
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Records the peer as a recent contact before building the message. sendText and recorded
        // audio do the same.
        AppConfig.setRecentlyContactList(String.valueOf(toSsId));
        PrivateMessageBean bean = new PrivateMessageBean();
        bean.setSavepath(path);
        IMMessage message = MessageBuilder.createImageMessage(toAccId, SessionTypeEnum.P2P, file);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + currentUser.getSsId());
        params.put("nickName", currentUser.getNickname());
        message.setPushPayload(params);
        applyAntiSpamOption(message, true, 2, path);
        sendMessageInternal(message, false);
    }

    /**
     * Sends plain text with push enabled. Anti-spam is enabled with type 1 and the text itself as
     * data. A blocked user gets the dialog instead.
     */
    public void sendText(String str) {
        if (blacklisted) {
            showBlacklistedToast();
            return;
        }
        AppConfig.setRecentlyContactList(String.valueOf(toSsId));
        IMMessage txtMessage = MessageBuilder.createTextMessage(toAccId, SessionTypeEnum.P2P, str);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        txtMessage.setConfig(config);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", "lp" + currentUser.getSsId());
        params.put("nickName", currentUser.getNickname());
        txtMessage.setPushPayload(params);
        applyAntiSpamOption(txtMessage, true, 1, str);
        sendMessageInternal(txtMessage, false);
    }

    /**
     * Sends an audio file with disabled anti-spam. It does not check the blacklist flag and sets
     * no push payload.
     */
    public void sendAudio(String path, long audioLength) {
        File file = new File(path);
        IMMessage imMessage = MessageBuilder.createAudioMessage(this.toAccId, SessionTypeEnum.P2P, file, audioLength);
        this.applyAntiSpamOption(imMessage, false, 1, "");
        this.sendMessageInternal(imMessage, false);
    }


    /**
     * Enters a room by id through RoomEnterHelper, unless a game dialog is open.
     */
    public void joinRoom(long crId) {
        if (gameDialog != null) {
            DialogUtils.showSingleButtonAlter(context, "您当前正在游戏中，请先退出后再进入此房间", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(crId));
    }

    /**
     * 已读回执
     */
    private void sendReceipt(String sessionId, IMMessage message) {
        // Acknowledges a message to the peer's session, so the sender sees it as read.
        NIMClient.getService(MsgService.class).sendMessageReceipt(sessionId, message);
    }

    /**
     * 消息状态改变监听
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isSameSession(message)) {
                if (message.getMsgType() == MsgTypeEnum.text) {
                    return;
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Each batch of read receipts calls showEmpty on the view.
     */
    private Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            messageReceipts.size();

            chatView.showEmpty();
        }
    };
    /**
     * 收到消息的处理
     */
    private Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            handleIncomingMessages(messages);
        }
    };

    /**
     * True only for one-to-one messages whose session id is this peer's account.
     */
    public boolean isSameSession(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null && message.getSessionId().equals(toAccId);
    }

    /**
     * Remote extension added to every sent message. It has the current user's name, id, avatar and
     * vip, fixed placeholders for icon, family and medal fields, and bubble styling. The user is
     * read fresh from Sheng on each call.
     */
    private Map<String, Object> buildSenderExtension() {
        UserDomain sender = Sheng.getInstance().getCurrentUser();
        Map<String, Object> mapExt = new HashMap<>();
        mapExt.put("nickName", sender.getNickname());
        mapExt.put("ssId", sender.getSsId());
        mapExt.put("userPrifileUrl", sender.getProfilePath());
        mapExt.put("vip", sender.getVip());
        mapExt.put("vipIcoUrl", "");
        mapExt.put("vipIcoUrl2", "");
        mapExt.put("vip_valid", 0);
        mapExt.put("familyid", "-1");
        mapExt.put("familyname", "");
        mapExt.put("daemonName", "");
        mapExt.put("medalIcoUrl", "");

        // Without airBubblesPast, every bubble field is a blank placeholder. Otherwise the value
        // is parsed as an int, for example "3" becomes 3, and the bubble URLs and colour are
        // copied.
        if (TextUtils.isEmpty(sender.getAirBubblesPast())) {
            mapExt.put("airBubblesPast", 0);
            mapExt.put("airBubbleUrl", "");
            mapExt.put("airBubblesColor", "");
            mapExt.put("airBubbleUrlLeftTop", "");
            mapExt.put("airBubbleUrlLeftBottom", "");
            mapExt.put("airBubbleUrlRightTop", "");
            mapExt.put("airBubbleUrlRightBottom", "");
            mapExt.put("airBubbleUrlLeftBottomBig", "");
            mapExt.put("airBubbleUrlRightBottomBig", "");
        } else {
            mapExt.put("airBubblesPast", Integer.parseInt(sender.getAirBubblesPast()));
            mapExt.put("airBubbleUrl", sender.getAirBubbleUrl());
            mapExt.put("airBubblesColor", sender.getAirBubblesColor());
            mapExt.put("airBubbleUrlLeftTop", sender.getAirBubbleUrlLeftTop());
            mapExt.put("airBubbleUrlLeftBottom", sender.getAirBubbleUrlLeftBottom());
            mapExt.put("airBubbleUrlRightTop", sender.getAirBubbleUrlRightTop());
            mapExt.put("airBubbleUrlRightBottom", sender.getAirBubbleUrlRightBottom());
            mapExt.put("airBubbleUrlLeftBottomBig", sender.getAirBubbleUrlLeftBottomBig());
            mapExt.put("airBubbleUrlRightBottomBig", sender.getAirBubbleUrlRightBottomBig());
        }
        return mapExt;
    }

    /**
     * Common send path. It sets the sender extension, updates the list unless this is a resend,
     * scrolls, and sends through the SDK. On success it refreshes the row, records the image URL
     * and saves the greeting record.
     */
    public void sendMessageInternal(final IMMessage message, boolean resend) {
        message.setRemoteExtension(this.buildSenderExtension());
        if (resend) {
            adapter.notifyDataSetChanged();
        } else {
            // Game-exit messages are sent but never shown.
            if (!(message.getAttachment() instanceof GameExitAttachment)) {
                messageList.add(message);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            }
            // A letter-invalid notice is appended above and removed here, so it ends up outside
            // messageList while still being sent.
            if (message.getAttachment() instanceof PrivateLetterInvalidAttachment) {
                messageList.remove(message);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            }
        }
        scrollToBottom();
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Turns the list index into an adapter position by adding one when the header
                // exists. For example, list index 4 with a header becomes row 5.
                int index = messageList.indexOf(message);
                message.setStatus(MsgStatusEnum.success);
                if (adapter.getHeaderView() != null) {
                    ++index;
                }
                chatView.addMessage(index, message);
                // The URL is collected only after a successful send, when the attachment holds the
                // uploaded URL.
                collectImageUrl(message, true);
                // Saves greeting record 2 after every successful send.
                chatView.saveGreetRecord(2);
            }

            @Override
            public void onFailed(int code) {
                new StringBuilder().append("私信发送失败 code : ").append(code);
                // Code 7101 shows the blocked toast and saves the message's status as success.
                // Other failure codes and exceptions show nothing.
                if (code == 7101) {//拉黑
                    showToast("你已被对方拉黑");
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Appends each live message of this session to messageList and sends a receipt. Reply and
     * notice attachments update stored state, and notices are removed again. At the end, if
     * anything changed, it re-sorts and redraws once, scrolling only when the view already had
     * messages.
     */
    public void handleIncomingMessages(List<IMMessage> messages) {
        // Read before any message is added, so the first messages into an empty chat do not
        // scroll.
        boolean needScroll = chatView.hasMessages();
        boolean needNotify = false;
        boolean needRemoveFollowNotify = false;
        boolean needRemoveOrderNotify = false;
        boolean needRemoveGameNotify = false;
        for (IMMessage handlenew : messages) {
            if (!isSameSession(handlenew)) {
                continue;
            }
            // Every same-session message is added first. Notice types are taken out again in their
            // own branches below.
            messageList.add(handlenew);
            collectImageUrl(handlenew, false);
            sendReceipt(toAccId, handlenew);
            // Order replies are applied through applyOperatedState and also straight by order id,
            // so order cards update even when the uuid lookup finds nothing.
            if (handlenew.getAttachment() instanceof OrderOperateAttachment) {
                needNotify = true;
                applyOperatedState(handlenew);
                MsgAttachment locAttachment = handlenew.getAttachment();
                if ((locAttachment instanceof OrderOperateAttachment)) {
                    OrderOperateAttachment attachment = (OrderOperateAttachment) locAttachment;
                    updateOrderStateById(attachment.getOrderId(), attachment.isAccept() ? 4 : 3);
                }
                continue;
            } else if (handlenew.getAttachment() instanceof BlackListAttachment) {
                needNotify = true;
                // A blacklist notice stays in the list, and the registered listener decides what
                // to do.
                if (blackListListener != null) {
                    blackListListener.onBlackListed();
                }
                continue;
            } else if (handlenew.getAttachment() instanceof FamilyOldOperateAttachment) {
                needNotify = true;
                applyOperatedState(handlenew);
                continue;
            } else if (handlenew.getAttachment() instanceof FamilyExitOldOperateAttachment) {
                needNotify = true;
                applyOperatedState(handlenew);
                continue;
            } else if (handlenew.getAttachment() instanceof FamilyOperateAttachment) {
                needNotify = true;
                applyOperatedState(handlenew);
                continue;
            } else if (handlenew.getAttachment() instanceof OutFamilyOperateAttachment) {
                needNotify = true;
                applyOperatedState(handlenew);
                continue;
            } else if (handlenew.getAttachment() instanceof TicketInvalidAttachment) {
                needRemoveOrderNotify = true;
                // The ticket notice is removed, and if it moves inTicketInvalidTime forward, every
                // remaining message is checked again, so older incoming tickets become invalid.
                messageList.remove(handlenew);
                boolean adv = advanceInTicketInvalidTime(handlenew.getTime());//先更新时间
                if (adv) {
                    for (IMMessage recent : messageList) {
                        applyOperatedState(recent);
                    }
                }
            } else if (handlenew.getAttachment() instanceof PrivateLetterInvalidAttachment) {
                needRemoveFollowNotify = true;
                messageList.remove(handlenew);
                boolean adv = advanceLetterInvalidTime(handlenew.getTime());//先更新时间
                if (adv) {
                    for (IMMessage handlenew1 : messageList) {
                        applyOperatedState(handlenew1);
                    }
                }
            } else if (handlenew.getAttachment() instanceof GameInviteAttachment) {
                needNotify = true;
                // A live invite always gets a fresh extension with gameEnable true, replacing any
                // it carried.
                Map<String, Object> newMap = new HashMap<>();
                newMap.put("gameEnable", true);
                handlenew.setLocalExtension(newMap);
            } else if (handlenew.getAttachment() instanceof GameExitAttachment) {
                needRemoveGameNotify = true;
                messageList.remove(handlenew);
                // When the exit message's sender nickname matches the current user's, the open
                // game dialog is dismissed and dropped.
                if (handlenew.getFromNick().equals(currentUser.getNickname())) {
                    if (gameDialog != null) {
                        gameDialog.dismiss();
                        gameDialog = null;
                        MessageSender.hideDoKit();
                    }
                }
            } else if (handlenew.getAttachment() instanceof RoomPaiOrderAttachment) {
                RoomPaiOrderAttachment attachment = (RoomPaiOrderAttachment) handlenew.getAttachment();
                // Type 1 starts unpaid. Another type is removed and marks the matching order
                // requests in messageList as paid.
                if (attachment.getInviteType() == 1) {
                    Map<String, Object> newMap = new HashMap<>();
                    newMap.put("paiOrder_pay_state", false);
                    handlenew.setLocalExtension(newMap);
                } else {
                    long orderId = attachment.getOrderId();
                    messageList.remove(handlenew);
                    List<IMMessage> mlist = messageList;
                    for (int i = 0; i < mlist.size(); i++) {
                        IMMessage messId = mlist.get(i);
                        if (messId.getAttachment() instanceof RoomPaiOrderAttachment) {
                            RoomPaiOrderAttachment childAttachment = (RoomPaiOrderAttachment) messId.getAttachment();
                            if (childAttachment.getOrderId() == orderId) {
                                //更新支付状态
                                Map<String, Object> stringObjectMap = messId.getLocalExtension();
                                if (!(boolean) stringObjectMap.get("paiOrder_pay_state")) {
                                    stringObjectMap.put("paiOrder_pay_state", true);
                                    messId.setLocalExtension(stringObjectMap);
                                    NIMClient.getService(MsgService.class).updateIMMessage(messId);
                                }
                            }
                        }
                    }
                }
            }
            // Any same-session message that reaches here counts as a change. The branches that
            // continue set the flag themselves.
            needNotify = true;
        }
        if (needNotify) {
            // After a game exit, every incoming invite still enabled is disabled and saved, so it
            // can no longer be opened.
            if (needRemoveGameNotify) {
                for (IMMessage messId : messageList) {
                    if (messId.getAttachment() instanceof GameInviteAttachment) {
                        if (messId.getDirect() == MsgDirectionEnum.In) {//收到的邀请
                            Map<String, Object> stringObjectMap = messId.getLocalExtension();
                            if ((boolean) stringObjectMap.get("gameEnable")) {
                                stringObjectMap.put("gameEnable", false);
                                messId.setLocalExtension(stringObjectMap);
                                NIMClient.getService(MsgService.class).updateIMMessage(messId);
                            }
                        }
                    }
                }
            }
            // Re-sorting keeps the appended messages in time order.
            sortMessagesByTime(messageList);
            if (needRemoveOrderNotify) {
                adapter.notifyDataSetChanged();
            } else if (needRemoveFollowNotify) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
            if (needScroll) {
                scrollToBottom();
            }
        }
    }

    /**
     * Short form of enterRoomCheck with no bUrl, room id -1 and no leida model. roomTitle goes
     * into the bossNickName parameter.
     */
    public void enterRoom(String bossAccId, String bossAvatar, String roomTitle, boolean fromLeida) {
        enterRoomCheck(bossAccId, bossAvatar, null, -1L, roomTitle, fromLeida, null);
    }

    /**
     * Two checks before entering: the room cache must not report a game, and no game dialog may be
     * open. Either one shows the same dialog and stops.
     */
    public void enterRoomCheck(String bossAccId, String bossAvatar, String bUrl, long room_id, String bossNickName, boolean fromLeida, ChatUserSkillModelDomain leidaModel) {
        boolean isGaming = Sheng.getRoomTempCache().isPlayingGame();
        if (isGaming) {
            DialogUtils.showSingleButtonAlter(context, "您当前正在游戏中，请先退出后再进入此房间", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        if (gameDialog != null) {
            DialogUtils.showSingleButtonAlter(context, "您当前正在游戏中，请先退出后再进入此房间", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
        } else {
            enterSingleKRoom(bossAccId, bossAvatar, bUrl, room_id, bossNickName, fromLeida, leidaModel);
        }
    }

    /**
     * Asks for the room, then starts YYSSingleKRoomActivity with the room and caller data. When a
     * channel is already open, the room is reused only if the channel name contains "oneloop" and
     * its room id equals the fetched crId. Otherwise a reload is flagged and events 9006 and 8001
     * are posted. With no channel name, is_reload_data is not set.
     */
    private void enterSingleKRoom(String bossAccId, String bossAvatar, String bUrl, long room_id, String bossNickName, boolean fromLeida, ChatUserSkillModelDomain leidaModel) {
        ChatRoomApiImpl.getInstance().requestRoomNoArg3(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain result) {
                Intent intent = new Intent();
                String channelName = Sheng.getRoomTempCache().getChannelName();
                String roomID = Sheng.getRoomTempCache().getRoomId();
                long oomi = result.getCrId();
                if (CommonUtils.isNotNullOrEmpty(channelName)) {
                    if (channelName.contains("oneloop") && String.valueOf(oomi).equals(roomID)) {
                        intent.putExtra("is_reload_data", false);
                    } else {
                        intent.putExtra("is_reload_data", true);
                        MessageEvent cEvent = new MessageEvent(9006);
                        EventBus.getDefault().post(cEvent);
                        String sn = Sheng.getRoomTempCache().getSeatNum();
                        // The cached seat number is parsed as an int and stays -1 when missing or
                        // not numeric before it goes out with event 8001.
                        int seatNum = -1;
                        try {
                            seatNum = Integer.parseInt(sn);
                        } catch (Exception e) {
                        }


                        MessageEvent cEvent2 = new MessageEvent(8001);
                        cEvent2.setEventInt(seatNum);
                        EventBus.getDefault().post(cEvent2);
                    }
                }
                //设置数据
                intent.putExtra("privat_room_domain", result);
                intent.putExtra("privat_bossaccid", bossAccId);
                intent.putExtra("privat_bossavatar", bossAvatar);
                intent.putExtra("from_leida", fromLeida);
                // The room_title extra carries bUrl, and the boosNickName extra carries
                // bossNickName.
                intent.putExtra("room_title", bUrl);
                intent.putExtra("room_id", room_id);
                intent.putExtra("boosNickName", bossNickName);
                intent.putExtra("leida_model", leidaModel);
                intent.setClass(context, YYSSingleKRoomActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Scrolls to the last adapter row, header included, only when messages exist. Any error from
     * the view is swallowed.
     */
    public void scrollToBottom() {
        if (this.messageList.size() > 0) {
            try {
                this.chatView.scrollTo(this.adapter.getItemCount() - 1);
            } catch (Exception ex) {
            }
        }
    }

    public void setBlacklisted(boolean status) {
        blacklisted = status;
    }


    public void clearAdapterData() {
        adapter.releasePlayer();

    }

    /**
     * Replaces the peer's profile for display and reloads the header. toAccId and toSsId stay as
     * set by the constructor, so messages still go to the original account.
     */
    public void setToUserDomain(UserDomain newToUser) {
        this.toUser = newToUser;
        if (adapter != null) {
            adapter.setToUserInfo(newToUser);
        }
        loadSayHelloHeader();
    }

    /**
     * Clears the SDK's active chat by setting SessionTypeEnum.None for this account, and stops any
     * playing voice message.
     */
    public void leaveChatting() {
        NIMClient.getService(MsgService.class).setChattingAccount(toAccId, SessionTypeEnum.None);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    public UserDomain getToUserDomain() {
        return this.toUser;
    }

    /**
     * Set through setOnBlackListListener and called when a BlacklistAttachment arrives.
     */
    public interface BlackListListener {
        void onBlackListed();
    }

    public void setOnBlackListListener(BlackListListener blackListListener) {
        this.blackListListener = blackListListener;

    }

    /**
     * Prepares the session. It asks the SDK for the current user's profile, whose results are only
     * turned into strings, and then makes this peer the active chat.
     */
    public void initChatSession() {
        StatusCode status = NIMClient.getStatus();
        new StringBuilder().append("StatusCode: ").append(status);

        List<String> accounts = new ArrayList<>();
        accounts.add("lp" + Sheng.getInstance().getCurrentUser().getSsId());
        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        for (UserInfo ui : param) {
                            new StringBuilder().append("UserInfo Name: ").append(ui.getName()).append(" Avatar: ")
                                    .append(ui.getAvatar());
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
        // When not logged in, it logs in with the stored account id and token. Only after a
        // successful login does it set the chatting account, query the first page and load the
        // header. A failed login does nothing.
        if (status == StatusCode.UNLOGIN) {
            UserDomain user = Sheng.getInstance().getCurrentUser();

            LoginInfo info = new LoginInfo(user.getAccId(), user.getToken());
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {

                        @Override
                        public void onSuccess(LoginInfo param) {
                            NIMClient.getService(MsgService.class).setChattingAccount(toAccId, SessionTypeEnum.P2P);
                            queryHistory(QueryDirectionEnum.QUERY_OLD, true);
                            loadSayHelloHeader();
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    };
            AbortableFuture<LoginInfo> request = NIMClient.getService(AuthService.class).login(info);
            request.setCallback(callback);
        } else {
            // Already logged in: the chatting account is set and the header loaded, but no history
            // query is made here.
            NIMClient.getService(MsgService.class).setChattingAccount(toAccId, SessionTypeEnum.P2P);
            loadSayHelloHeader();
        }
    }


    /**
     * Leaves the current game. Every outgoing invite still enabled is disabled and saved, a
     * game-exit message goes out without being shown, and the dialog reference and the room
     * cache's shown flag are cleared.
     */
    public void exitGame() {
        GameExitAttachment data = new GameExitAttachment(true);
        IMMessage gameExitMsg = MessageBuilder.createCustomMessage(this.toAccId, SessionTypeEnum.P2P, data);
        this.applyAntiSpamOption(gameExitMsg, false, 1, "");
        for (IMMessage messId : messageList) {
            if (messId.getAttachment() instanceof GameInviteAttachment) {
                if (messId.getDirect() == MsgDirectionEnum.Out) {
                    Map<String, Object> stringObjectMap = messId.getLocalExtension();
                    if ((boolean) stringObjectMap.get("gameEnable")) {
                        stringObjectMap.put("gameEnable", false);
                        messId.setLocalExtension(stringObjectMap);
                        NIMClient.getService(MsgService.class).updateIMMessage(messId);
                    }
                }
            }
        }
        CustomMessageConfig gameExitConfig = new CustomMessageConfig();
        gameExitConfig.enablePush = false;
        gameExitConfig.enableUnreadCount = false;
        this.sendMessageInternal(gameExitMsg, false);
        gameDialog = null;
        Sheng.getRoomTempCache().setGameDialogShown(false);
    }


    /**
     * Attaches an anti-spam option whose content is a JSON object with type and data. For example,
     * sendText("hi") gives enable true with type 1 and data "hi", and disabled calls pass type 1
     * and data "".
     */
    private void applyAntiSpamOption(IMMessage imMessage, boolean enable, int type, String data) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = enable;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("data", data);
        antiSpamOption.content = jsonObject.toString();
        imMessage.setNIMAntiSpamOption(antiSpamOption);
    }

    /**
     * Static copy of applyAntiSpamOption, for sendSayHello, which has no presenter instance.
     */
    private static void applyAntiSpamOptionStatic(IMMessage imMessage, boolean enable, int type, String data) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = enable;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("data", data);
        antiSpamOption.content = jsonObject.toString();
        imMessage.setNIMAntiSpamOption(antiSpamOption);
    }

    /**
     * Greets a user from outside a chat screen. It calls sendRoomInvite first and sends nothing
     * when the result is 1. Otherwise it records the contact and sends a push-enabled text with
     * anti-spam and sender info straight through the SDK, without touching any message list.
     */
    public static void sendSayHello(long otherSsId, final String accId, final String data) {
        SocialApiImpl.getInstance().sendRoomInvite(otherSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A null result is not 1, so the greeting is still sent.
                if (result != null && result == 1L) {
                    Toast.makeText(Sheng.getInstance(), "发送失败，您已被对方拉黑！", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppConfig.setRecentlyContactList(String.valueOf(otherSsId));
                IMMessage txt = MessageBuilder.createTextMessage(accId, SessionTypeEnum.P2P, data);
                CustomMessageConfig imconfig = new CustomMessageConfig();
                imconfig.enablePush = true;
                txt.setConfig(imconfig);
                Map<String, Object> imparams = new HashMap<>();
                imparams.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
                imparams.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
                txt.setPushPayload(imparams);

                applyAntiSpamOptionStatic(txt, true, 1, data);

                txt.setRemoteExtension(PrivateMsgPresenter.buildSenderInfoMap());
                NIMClient.getService(MsgService.class).sendMessage(txt, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Toast.makeText(Sheng.getInstance(), "打招呼成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int code) {
                        new StringBuilder().append("私信发送失败 code : ").append(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }
}
