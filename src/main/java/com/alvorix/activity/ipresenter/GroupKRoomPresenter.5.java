package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import api.ChatRoomApiImpl;
import api.SocialApiImpl;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import app.api.ChatRoomCallback;
import app.chatroom.ChatRoomView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.GuardDialog2;
import com.alvorix.activity.dialog.MicUserInfoDialog;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.MarqueeTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import app.rtc.RtcWorkerThread;

/**
 * Presenter for the group room screen. It loads mic seats, the mic count, quick phrases and
 * recommended users through the chat room and social APIs, and it drives the mic user info dialog.
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {
    
    public interface HighVipTextLayoutCallback {
    }
    
    public interface GiftListener {
    }
    
    public interface AnchorListCallback {
    }
    
    public interface CountListener {
        void onIndexChanged(int index);
    }
    
    public interface FinishCallback {
        void onFinish();
    }
    
    private final int defaultSsId;
    public ChatRoomInfoDomain roomInfo;
    Activity activity2;
    public ChatRoomCallback chatRoomCallback;
    private EnterRoomQueue enterRoomQueue;
    
    private int pageIndex;
    private List<ChatRoomInfoDomain> roomList;
    public List<EggsGameDomain> eggsGameList;
    private List<String> greetings;
    private List<ChatRoomMsgDomain> chatMsgs;
    private List<ChatRoomMsgDomain> pendingMessages;
    private ArrayList<Integer> seatIndexes;
    
    private boolean hasApplied;
    private boolean isDailyShown;
    private int micCount2;
    
    private String loopTag;
    
    private boolean enabledFlag;
    private boolean hornEnabled;
    private boolean isEnabled;
    private boolean comboEnabled;
    private volatile int micStatus;
    
    private LinearLayout bottomLayout;
    private FrameLayout bottomFrame;
    private ImageView avatarImageView;
    
    private TextView countText3;
    private ImageView avatarImage;
    
    private EmojiTextView nickNameText;
    private MarqueeTextView marqueeText;
    GuardDialog2 menuDialog;
    
    private RecyclerView giftRecycler;
    private GroupRoomNewMsgAdapter giftMsgAdapter;
    private GroupRoomRecommendUserAdapter recommendAdapter;
    private DemandedSongDomain demandedSong;
    private TextView contentText;
    private ImageView bannerImage;
    private ImageView avatarView2;
    public boolean bannerBusy;
    private Button actionButton;
    private ImageView closeImage;
    
    public ControlRippleLayout micRippleLayout;
    private ChatRoomView roomPresenter;
    private MicUserInfoDialog roomDialog2;
    private YYSAnchorListDialog anchorListDialog;
    private Timer timer;
    public String roomId;
    public boolean isMuted;
    public ChatRoomInfo chatRoomInfo;
    public List<ChatRoomMicPhoneDomain> micPhoneList;
    private CountListener countListener;
    private GroupKRoomPresenter parentPresenter;
    
    public TextView getHightVipTextNickTV() {
        return countText3;
    }
    
    public String getRoomID() {
        return roomId;
    }
    
    public ChatRoomInfoDomain getRoomInfo() {
        // roomInfo is filled lazily from the room temp cache. Any exception is ignored, so this
        // can still return null.
        if (roomInfo == null) {
            try {
                roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            } catch (Exception e) {
            }
        }
        return roomInfo;
    }
    
    public ImageView getVipEnterBgView() {
        return closeImage;
    }
    
    public FrameLayout getVipEnterLayout() {
        return bottomFrame;
    }
    
    public EmojiTextView getVipEnterNickTV() {
        return nickNameText;
    }
    
    public ImageView getVipEnterVipIV() {
        return bannerImage;
    }
    
    public ChatRoomView getkRoomView() {
        return roomPresenter;
    }
    
    @Override
    public void onProgress2(int progress) {
    }
    
    public void resumeMusic() {
        getWorkerThread2().getRtcEngine().resumeAudioMixing();
    }
    
    public void setHideView(ImageView imageView, boolean hide) {
        // Stores the view that cancelMute hides after a successful unmute.
        this.avatarImageView = imageView;
        this.hornEnabled = hide;
    }
    
    public void loadRoomTag() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long response) {
                // The button is re-enabled on both success and error, so it is never left
                // disabled. hasApplied is cleared only when the response is 1.
                actionButton.setEnabled(true);
                if (response == 1) {
                    hasApplied = false;
                }
            }
            
            @Override
            public void onError(Exception e) {
                actionButton.setEnabled(true);
            }
        });
    }
    
    public void sendTextMessage(String text) {
        showChatInput(text, 2, activity2, false, false, false, false, null);
    }
    
    public void loadMicPhones(boolean flag, final FinishCallback finishCallback) {
        // Radio-station rooms ask for list type 3 and other rooms for type 1. finishCallback is
        // passed on only on success. On error the mic list is emptied and the views are redrawn
        // without calling it.
        if (isRadioStation()) {
            ChatRoomApiImpl.getInstance().getMicPhoneList(roomId, 3, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomMicPhoneDomain> datas) {
                    updateMicUsers(datas, flag, finishCallback, comboEnabled);
                }
                
                @Override
                public void onError(Exception e) {
                    micPhoneList.clear();
                    refreshMicViews();
                }
            });
        } else {
            ChatRoomApiImpl.getInstance().getMicPhoneList(roomId, 1, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomMicPhoneDomain> datas) {
                    updateMicUsers(datas, flag, finishCallback, comboEnabled);
                }
                
                @Override
                public void onError(Exception e) {
                    micPhoneList.clear();
                    refreshMicViews();
                }
            });
        }
    }
    
    public void loadRecommendUsers() {
        SocialApiImpl.getInstance().getRecommendUsers(new DataCallback<List<SSMakingFriendModel>>() {
            @Override
            public void onSuccess(List<SSMakingFriendModel> data) {
                // the extra entry acts as the refresh button
                try {
                    // The list from the callback must be mutable, because the refresh entry is
                    // appended at its end. Any failure in this block is caught and logged, and the
                    // success toast is then skipped.
                    SSMakingFriendModel refreshModel = new SSMakingFriendModel();
                    refreshModel.setSsId(GroupRoomRecommendUserAdapter.BUTTON_SS_ID);
                    data.add(refreshModel);
                    recommendAdapter.setList(data);
                    // giftRecycler can hold another adapter, so it scrolls back to the top only
                    // while the recommendation list is the one shown.
                    if (giftRecycler.getAdapter() instanceof GroupRoomRecommendUserAdapter) {
                        giftRecycler.scrollToPosition(0);
                    }
                    Toast.makeText(Sheng.getInstance(), "刷新成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onError(Exception e) {
            }
        });
    }
    
    public void showUserInfoDialog(MuteUserInfoDomain muteUserInfoDomain, long ssId, String s, String nickName, int type) {
        if (type == 1) {
            showRoomDialog(true, false, true, ssId, false);
        } else {
            // Returns with no change while the dialog is already open, or when the tapped user is
            // the current user. An ssId of zero or less skips the self check.
            if (roomDialog2 != null && roomDialog2.isShowing()) {
                return;
            }
            if (ssId > 0 && ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                return;
            }
            List<ChatRoomMicPhoneDomain> list = micPhoneList;
            // The dialog is built once and reused. setData runs on every call, so the dialog
            // always gets the current roomInfo and mic list.
            if (roomDialog2 == null) {
                roomDialog2 = new MicUserInfoDialog(context, roomInfo, list, this);
            }
            roomDialog2.setData(roomInfo, list, this);
            if (parentPresenter.isPanelVisible()) {
                roomDialog2.collapseActions();
            }
            roomDialog2.bindUserInfo(muteUserInfoDomain, ssId, s, nickName);
            roomDialog2.setOnFollowListener(new MicUserInfoDialog.FollowListener() {
                @Override
                public void onFollow(int position, boolean isFollow) {
                    GroupKRoomPresenter.getFollowListener(GroupKRoomPresenter.this);
                }
            });
            
            roomDialog2.show();
            roomDialog2.refreshView();
        }
    }
    
    public boolean isCurrentUserOnMic() {
        ChatRoomMicPhoneDomain myMicPhone = micRippleLayout.getChatRoomMicPhoneDomain();
        // 0号麦 自己的ssId都存在 说明自己处于0号麦
        if (myMicPhone != null && myMicPhone.getMicrophoneId() == 0
                && myMicPhone.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            // Being on mic 0 also sets isMuted as a side effect, and this method never sets it
            // back to false.
            isMuted = true;
            return true;
        }
        return false;
    }

    public void loadSongOptions() {
        // Only room tags 2 and 4 are sent as they are. Every other tag, and a missing roomInfo,
        // requests with -1.
        long tagId = -1;
        if (roomInfo != null && (roomInfo.getRoomTagId() == 2 || roomInfo.getRoomTagId() == 4)) {
            tagId = roomInfo.getRoomTagId();
        }
        greetings.clear();

        // These three built-in phrases fill greetings at once, so the list is never empty while
        // the request runs. The server list replaces them only when it has at least one entry, and
        // an error keeps them.
        List<String> staticList = new ArrayList<>();
        staticList.add(context.getString(R.string.i_want_a_song));
        staticList.add(context.getString(R.string.nice_sound));
        staticList.add(context.getString(R.string.hahaha));
        greetings.addAll(staticList);

        ChatRoomApiImpl.getInstance().requestRoomStatus(tagId, new DataCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (data != null && data.size() > 0) {
                    greetings.clear();
                    greetings.addAll(data);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    protected final RtcWorkerThread getWorkerThread2() {
        return Sheng.getInstance().getWorkerThread();
    }

    public void cancelMute(String str, final VoidCallback voidCallback) {
        ChatRoomApiImpl.getInstance().requestRoomStrStrCb(roomId, str, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Only a response of 1 counts as success: isMuted is cleared, the caller is
                // notified and the view given to setHideView is hidden. Any other value, or an
                // error, leaves the state as it is and never calls voidCallback.
                if (data == 1) {
                    isMuted = false;
                    voidCallback.onSuccess();
                    if (avatarImageView != null) {
                        avatarImageView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void refreshMicCount() {
        loadMicCount();
    }

    public void inviteOnMic(String accId, int type) {
        Sheng.getInstance().getCurrentUser().getAccId();
        // Inviting oneself is refused with a toast. Any other account gets the invite through
        // chatRoomCallback.
        if (Sheng.getInstance().getCurrentUser().getAccId().equals(accId)) {
            showToast("不能抱自己哦~");
        } else {
            chatRoomCallback.onRoomKickChanged(chatRoomInfo, accId, type);
            showToast("上麦邀请已发送");
        }
    }

    public void onItemSelected(Object obj, int i) {
    }

    public void onHide() {
    }

    public void loadMicCount() {
        // roomId must parse as a decimal long, since Long.valueOf throws before any request is
        // sent. Every outcome stores a count of zero or more and then calls updateQueueState
        // before loadMicPhoneList, so the queue state already holds the new count when the mic
        // list reloads. An error counts as zero.
        ChatRoomApiImpl.getInstance().requestRoomLongIntCb(Long.valueOf(roomId), 3, new DataCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                micCount2 = 0;
                updateQueueState();
                loadMicPhoneList();
            }

            @Override
            public void onSuccess(Integer data) {
                if (data > 0) {
                    micCount2 = data.intValue();
                    updateQueueState();
                    loadMicPhoneList();
                } else {
                    micCount2 = 0;
                    updateQueueState();
                    loadMicPhoneList();
                }
            }
        });
    }
}
