package com.alvorix.activity;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixteren.agora.AudioVideoPreProcessing;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.RoomControlPanelDialog;
import com.alvorix.activity.dialog.TMRoomInfoAndOnlineUsersDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.dialog.JoinFamilyDialog;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.MakeFriendDialog;
import com.alvorix.activity.dialog.AfficheDialog;
import com.alvorix.activity.dialog.RoomTopicDialog;
import com.alvorix.activity.dialog.music.MusicListDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ClickUtils;
import com.alvorix.widget.ChatRoomGameBanner;
import com.alvorix.widget.EmojiTextView;

import app.callback.UploadCallback;
import app.callback.DataCallback;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

import v1.ll11l1111l11;

import database.InputHelper;

import app.chatroom.ChatRoomView;
import api.ChatRoomApiImpl;

/**
 * 房间
 */

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {
    private final String tag = YYSGroupKRoomActivity.class.getSimpleName();
    private ImageView callUpHornImage;
    private ImageView roomBgImage;
    private ImageView hiNewMsgImage;
    private ImageView headNewMsgImage;
    private ImageView avatarImage;
    private ImageView arrowIcon;
    private TextView roomTitleText;
    private TextView hotText;
    private TextView roomIdText;
    private TextView titleText;
    private TextView contributionText;
    private TextView familyActionView;
    private TextView afficheTextView;
    private RecyclerView giftRecyclerView;
    private ImageButton backButton;
    private ImageButton micButton;
    private RadioGroup msgTabGroup;
    private int currentMicIndex = -1;
    private boolean micEnabled = true;
    public boolean isPaused = false;
    public boolean inMicMode = false;
    public GroupKRoomPresenter presenter;
    private Handler handler;
    private String roomId2;
    private RelativeLayout headerLayout;
    private LinearLayout menuLayout;
    private FrameLayout contentFrame;
    private FrameLayout inviteUserLayout;
    private EasyRecyclerAdapter<MakeFriendMsgDomain> makeFriendAdapter;
    /**
     * The page value is passed unchanged to every input-panel call in this handler.
     */
    private int currentPage = 1;
    private String currentRoomIdText = "0";
    private InputHelper inputHelper;
    private AfficheDialog gameDialog;
    private ChatRoomInfo chatRoomInfo;
    private RoomControlPanelDialog controlPanelDialog;
    private ShareSongDialog shareSongDialog;
    private MedalDialog medalDialog;
    private List<MakeFriendMsgDomain> makeFriendMsgs = new ArrayList<>();
    private ChatRoomGameBanner gameBanner;
    private JoinFamilyDialog joinFamilyDialog;
    private YYSRoomChatDialog chatDialog;
    private RoomTopicDialog moreDialog;
    private EmojiTextView emojiTextView;
    private ExpressionDialog expressionDialog;
    private GongxianRankDialog luckyGiftDialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_room_min || id == 2131297766) {
            onBackPressed();
        } else if (id == R.id.tv_favorite || id == R.id.iv_favorite_land) {//收藏房间
            toggleCollect();
        } else if (id == R.id.llay_topic || id == R.id.tv_room_topic_land) {//修改话题
            int adminType = presenter.getAdminType();
            // Only admin types 1 to 6 may edit the topic. Every other type sees it read-only.
            if (adminType >= 1 && adminType <= 6) {
                if (moreDialog == null) {
                    moreDialog = new RoomTopicDialog(this);
                }
                final ChatRoomInfoDomain roomInfoDomain = presenter.roomInfo;
                if (roomInfoDomain != null && !moreDialog.isShowing()) {
                    moreDialog.showTopic(roomInfoDomain.getRoomAfficheTitle(), roomInfoDomain.getRoomAffiche(), new RoomTopicDialog.TopicSubmitListener() {
                        @Override
                        public void onSubmit(String title, String content) {
                            ChatRoomApiImpl.getInstance().requestRoomPassword(String.valueOf(roomInfoDomain.getCrId()), title, content, new DataCallback<Long>() {
                                @Override
                                public void onSuccess(Long data) {
                                    // Result codes from the topic update: 0 and any value other
                                    // than 1 or 2 end silently, 1 is success and 2 is a permission
                                    // refusal.
                                    if (data != 0) {
                                        if (data == 1) {
                                            showToast(getString(R.string.successfully_modified));
                                            int moneyType = 0;
                                            if (presenter != null) {
                                                // This shadows the captured roomInfoDomain so the
                                                // free-microphone value comes from the presenter's
                                                // current room info. moneyType stays 0 when the
                                                // presenter or its room info is null.
                                                ChatRoomInfoDomain roomInfoDomain = presenter.getRoomInfo();
                                                if (roomInfoDomain != null)
                                                    moneyType = roomInfoDomain.getFreeMicrophone();
                                            }
                                            presenter.sendMsgType(moneyType);
                                            afficheTextView.setText(title);
                                        } else if (data == 2) {
                                            showToast(getString(R.string.you_don_t_have_permission));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });

                        }
                    });
                }
            } else {
                ChatRoomInfoDomain currentRoomInfo = presenter.roomInfo;
                if (currentRoomInfo != null) {
                    // Passes 2 when the tap came from tv_room_topic_land and 1 for any other view.
                    DialogUtils.showRoomTopicDialog(this, currentRoomInfo.getRoomAfficheTitle(), currentRoomInfo.getRoomAffiche(), v.getId() != R.id.tv_room_topic_land ? 1 : 2);
                }
            }
        } else if (id == R.id.iv_call_up_horn) {//喇叭
            // Repeated fast taps are dropped so the horn message is not sent twice.
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            if (callUpHornImage != null && presenter != null) {
                presenter.sendHornMessage(callUpHornImage, roomId2);
            }
        } else if (id == R.id.ibt_mic) {//麦克
            // The mic button does nothing while paused. micEnabled decides whether this tap mutes
            // or closes the microphone.
            if (!isPaused) {
                if (micEnabled) {
                    muteMicrophone();
                } else {
                    closeMicrophone();
                }
            }
        } else if (id == R.id.ibt_mute) {//静音
            AudioVideoPreProcessing audioProcessor = YYSBaseActivity.audioProcessor;
            // Mic state 0 leads to closeMic(1). The button tag records true in that case and false
            // after closeMic(0), matching the icon shown.
            if (audioProcessor.micState() == 0) {
                backButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
                backButton.setTag(true);
                audioProcessor.closeMic(1);
            } else {
                backButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
                backButton.setTag(false);
                audioProcessor.closeMic(0);
            }
        } else if (id == R.id.ibt_gengduo) {
            // Users with an admin type above 0 get the menu. Everyone else gets the exit dialog
            // instead.
            if (presenter.roomInfo.getAdminType() > 0) {
                showMoreMenu(v);
            } else {
                showExitRoomDialog();
            }
        } else if (id == R.id.ibt_game) {//游戏
            showGameDialog();
        } else if (id == R.id.ibt_liaotian || id == R.id.ibt_expression) {//聊天框
            if (R.id.ibt_expression == id) {
                ChatRoomInfoDomain roomInfo = presenter.getRoomInfo();
                // && binds tighter than ||, so downWheatEnabled alone lets the expression panel
                // open, even when room info is null. Otherwise the public screen counts as open
                // when the chat switch is not 2 or the user has any admin type.
                if (roomInfo != null && (roomInfo.getChatInfoSwitch() != 2 || roomInfo.getAdminType() != 0) || presenter.downWheatEnabled) {

                } else {
                    showToast(getString(R.string.the_current_public_screen_has_been_closed));
                    return;
                }
                if (expressionDialog == null) {
                    expressionDialog = new ExpressionDialog(this, roomId2);
                }
                if (!expressionDialog.isShowing()) {
                    // 2 while muted, otherwise 1 or 0 depending on downWheatEnabled
                    int type = 2;
                    if (!presenter.isMuted) {
                        type = presenter.downWheatEnabled ? 1 : 0;
                    }
                    expressionDialog.setTypeAndListener(type, new ExpressionDialog.OnExpressionClickListener() {
                        @Override
                        public void onExpressionClick(boolean isPay, long expressionId, String resourceUrl, String resourceType, String title, String thumbUrl) {
                            // A server flag of 1 sends through the server path. Any other flag
                            // sends the expression as a message from this client.
                            if (getExpressionDialog().findExpression(expressionId).getServerFlag() == 1) {
                                if (isPay) {
                                    presenter.messagePresenter.sendExpressionId(expressionId);
                                } else {
                                    // roomId2 must hold a decimal number, or Long.parseLong throws
                                    // NumberFormatException before any request is made.
                                    ChatRoomApiImpl.getInstance().requestRoomResult(Long.parseLong(roomId2), expressionId, new DataCallback<ResultDomain>() {
                                        @Override
                                        public void onSuccess(ResultDomain data) {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });
                                }
                            } else {
                                if (isPay) {
                                    presenter.messagePresenter.sendPayExpressionId(expressionId);
                                } else {
                                    // With a thumbnail the expression goes out together with its
                                    // text. Without one it is sent as a plain custom message of
                                    // the given resource type.
                                    if (!TextUtils.isEmpty(thumbUrl)) {
                                        presenter.messagePresenter.sendExpressionWithText(resourceUrl, resourceType, title, thumbUrl);
                                    } else {
                                        presenter.sendCustomMsg(resourceUrl, resourceType, title);
                                    }

                                }
                            }

                        }
                    });
                    // The dialog is shown first and its expressions are loaded afterwards, so the
                    // content fills in while the dialog is already visible.
                    expressionDialog.show();
                    expressionDialog.loadExpressions();
                }
            } else {
                // While giftRecyclerView is visible, the chat button opens the make-friend dialog
                // instead of the input panel.
                if (giftRecyclerView.getVisibility() == View.VISIBLE) {
                    MakeFriendDialog makeFriendDialog = new MakeFriendDialog(this, roomId2);
                    makeFriendDialog.show();
                } else {
                    presenter.openInputPanel(null, currentPage, this, false, false, false, false, null);
                }
            }
        } else if (id == R.id.ibt_liwu) {//礼物
            presenter.showRoomDialog(true, false, false, 0L, false);
        } else if (id == R.id.ll_roomInfo) {
            new TMRoomInfoAndOnlineUsersDialog(this, presenter).show();
        } else if (id == R.id.ibt_more) {
            if (controlPanelDialog == null) {
                controlPanelDialog = new RoomControlPanelDialog(this, presenter);
            }
            if (controlPanelDialog != null && !controlPanelDialog.isShowing()) {
                controlPanelDialog.show();
            }
        } else if (id == R.id.clickMusicButton) {
            if (presenter == null || presenter.emojiTextView == null) {
                return;
            }
            MusicListDialog dialog = new MusicListDialog(this, presenter.emojiTextView);
            dialog.show();
        } else if (id == R.id.bt_editMsg) {
            // Same rule as the chat button: the make-friend dialog opens while giftRecyclerView is
            // visible, and the input panel otherwise.
            if (giftRecyclerView.getVisibility() == View.VISIBLE) {
                MakeFriendDialog makeFriendDialog = new MakeFriendDialog(this, roomId2);
                makeFriendDialog.show();
            } else {
                presenter.openInputPanel(null, currentPage, this, false, false, false, false, null);
            }
        } else if (id == R.id.tv_input_land) {
            presenter.openInputPanel(null, currentPage, this, false,false, false,false,null);
        } else if (id == R.id.tv_unreadMsgNum) {
            presenter.messagePresenter.markAllRead();
        } else if (id == R.id.msgAll) {
            switchTab(0);
        } else if (id == R.id.niudanEnterBtn) {
            showHalfWebDialog(ResourceUrls.capsuleToyUrl, 0.7f);
        } else if (id == R.id.msgToutiao) {
            switchTab(1);
        } else if (id == R.id.newUserTab) {
            switchTab(2);
        } else if (id == R.id.inviteUserFl) {
            checkSendFrequency();
        } else if (id == R.id.ibt_hiMsg) {
            if (chatDialog == null) {
                chatDialog = new YYSRoomChatDialog(this);
            }
            if (chatDialog != null && !chatDialog.isShowing()) {
                chatDialog.show();
                // The dismiss listener is set again on every show and replaces the previous one.
                chatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The listener touches views, so it stops once the host activity is
                        // finishing.
                        if (hostActivity.isFinishing()) {
                            return;
                        }
                        // The unread total is read only when the IM client is logged in and the
                        // app session is logged in too. Otherwise it resets to 0.
                        if (NIMClient.getStatus() == StatusCode.LOGINED && Sheng.getInstance().isLoggedIn()) {
                            unreadMsgCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                        } else {
                            unreadMsgCount = 0;
                        }
                        int imMsg = getNewMsgCount();
                        if (imMsg > 0) {
                            hiNewMsgImage.setVisibility(View.GONE);
                        } else {
                            hiNewMsgImage.setVisibility(View.GONE);
                        }
                        headNewMsgImage.setVisibility(View.GONE);
                    }
                });
            }
        } else if (id == R.id.ibt_request_maixu) {
            // A true result stops the request before the presenter handles the mic click.
            if (checkSeatAvailable(-1)) {
                return;
            }
            presenter.handleMicClick(0);
        } else if (id == R.id.toutiaoMsgRl) {
            Object tag = v.getTag();
            if (tag == null) return;
            // The tag must be a Long, since the cast from Object unboxes it; any other type throws
            // ClassCastException. Only positive ids lead to entering a room, passed as their
            // decimal string.
            long roomCloseUid = (long) tag;
            if (roomCloseUid > 0) {
                RoomEnterHelper.resetAndEnterRoom(hostActivity, "" + roomCloseUid);
            }
        } else if (id == R.id.noticeTopBtn) {
            // The notice cannot be shown without room info. The dialog is created once and reused.
            if (presenter.roomInfo == null) return;
            if (gameDialog == null) {
                gameDialog = new AfficheDialog(hostActivity);
            }
            if (!gameDialog.isShowing()) {
                gameDialog.showAffiche(presenter.roomInfo.getRoomAffiche());
            }
        } else if (id == R.id.newUserRewardEnter) {
            showControlPanel();
        } else if (id == R.id.rl_share_song || id == R.id.ll_share_song) {
            if (shareSongDialog == null) {
                shareSongDialog = new ShareSongDialog(this, presenter);
            }
            // Each tap installs a new empty dismiss listener over whatever was set before.
            shareSongDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            // Below API 23 there is no runtime check and the dialog opens directly. From API 33
            // the three media permissions are listed, and below that READ_EXTERNAL_STORAGE is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permList.add(Manifest.permission.READ_MEDIA_VIDEO);
                    permList.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                ll11l1111l11.l1I1Il1I1l(this).l1I1Il1I1l(permList).lllllIIl1l1(new w1.l1I1Il1I1l() {
                    @Override
                    public void l1I1Il1I1l(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The dialog appears only when every listed permission is granted. On any
                        // denial nothing is shown.
                        if (allGranted) {
                            int shareSongIndex = Sheng.getRoomTempCache().getShareSongIndex();
                            // An index of 0 means no shared song is in progress, so there is no
                            // playback state to restore.
                            if (shareSongIndex != 0) {
                                MusicModelDomain shareSongCurrentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                                shareSongDialog.restorePlayState(shareSongCurrentDomain, shareSongIndex);
                            }
                            shareSongDialog.show();
                        }
                    }
                });
            } else {
                int shareSongIndex = Sheng.getRoomTempCache().getShareSongIndex();
                if (shareSongIndex != 0) {
                    MusicModelDomain shareSongCurrentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                    shareSongDialog.restorePlayState(shareSongCurrentDomain, shareSongIndex);
                }
                shareSongDialog.show();
            }

        } else if (id == R.id.ll_family_room) {
            showFamilyRoomPopup();
        } else if (id == R.id.ll_top_three || id == R.id.tv_gongxian) {//礼物榜
            if (luckyGiftDialog == null) {
                luckyGiftDialog = new GongxianRankDialog(this, presenter, 1);
            }
            // The dialog is reused, so the room id is set again before each show to match the
            // current room.
            luckyGiftDialog.setRoomId(roomId2);
            luckyGiftDialog.show();
            // All three lists are loaded after show on every open, so each opening refreshes them.
            luckyGiftDialog.loadGongxianRank(8);
            luckyGiftDialog.loadTotalRank(6);
            luckyGiftDialog.loadYellowBangList();
        } else if (id == R.id.rl_room_anchor) {
            presenter.showAnchorListDialog();
        } else if (id == 2131300916) {
            // join the family, or open the exit page when already a member
            if (familyActionView.getText().equals(getString(R.string.join_the_family))) {
                // The join dialog is built only once the creator is known. If room info is
                // missing, no dialog is built and the tap does nothing.
                if (joinFamilyDialog == null) {
                    if (chatRoomInfo != null && !TextUtils.isEmpty(chatRoomInfo.getCreator())) {
                        joinFamilyDialog = new JoinFamilyDialog(hostActivity, roomId2, chatRoomInfo.getCreator(), chatRoomInfo.getName());
                    }
                }
                if (joinFamilyDialog != null) {
                    joinFamilyDialog.show();
                }
                // Returning here keeps the join path from falling through to the exit page.
                return;
            }
            // The exit page needs the creator account, so it opens only when room info has a
            // non-empty creator.
            if (chatRoomInfo != null && !TextUtils.isEmpty(chatRoomInfo.getCreator())) {
                Intent intent = new Intent(hostActivity, YYSFamilyExitActivity.class);
                // The exit page reads these extras by key, so the key strings must stay in step
                // with it.
                intent.putExtra("chatroomid", roomId2);
                intent.putExtra("toUserAccId", chatRoomInfo.getCreator());
                intent.putExtra("familyName", chatRoomInfo.getName());
                startActivity(intent);
            }
        }
    }
}
