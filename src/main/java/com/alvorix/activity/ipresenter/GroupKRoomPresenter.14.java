package com.alvorix.activity.ipresenter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.dialog.AuditionGiftDialog;
import com.alvorix.activity.dialog.KRoomHugUserDialog;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.MarqueeTextView;

import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.chatroom.ChatRoomView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider, ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public int micIndex2;
    public int currentTab;
    public boolean autoPlay;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;
    public ChatRoomInfoDomain roomInfo;
    public GroupRoomNewMsgAdapter msgAdapter;
    public List<ChatRoomMsgDomain> msgList;
    public String roomId;
    int pendingCount;
    Activity activity2;
    public ChatRoomMessaePresenter messagePresenter;
    private ImageView avatarImageView;
    private MarqueeTextView marqueeText;
    private ViewPager viewPager;
    private DragTopPagerView dragPager;
    private RecyclerView giftRecycler;
    private boolean isDisplayed;
    private boolean isDialogShown;
    private ChatRoomView roomPresenter;
    private ImageView avatarView2;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private AdaptiveDialog loadingDialog;
    private TextView countdownText;
    private GroupKRoomPresenter parentPresenter;
    private List<SSDictModel> dictList;
    private GroupRoomNewMsgAdapter giftMsgAdapter;
    private KRoomHugUserDialog hugUserDialog;
    private GroupRoomRecommendUserAdapter recommendAdapter;
    private RecyclerView chatRecycler;
    private List<ChatRoomMsgDomain> pendingMessages;
    private RecyclerView allMsgRecycler;
    private RecyclerView chatMsgRecycler;
    private RadioGroup modeGroup;
    private RadioButton chatFilterRadio;
    private RadioButton giftFilterRadio;
    private List<ChatRoomMsgDomain> chatMsgs;
    private GroupRoomNewMsgAdapter chatMsgAdapter;
    private RelativeLayout bottomLayout3;
    private RelativeLayout bottomBar;
    private ExpressionDialog expressionDialog;
    private TextView countText2;
    private int micCount2;

    public boolean checkUserOnMic() {
        boolean isOnMic = false;
        // micIndex2 is reset on every call and stays -1 when the user holds no seat. It stores the
        // seat's microphone id, not its list position. The first matching seat wins and seats with
        // no account are skipped.
        micIndex2 = -1;
        for (int i = 0; i < micPhoneList2.size(); i++) {
            if (micPhoneList2.get(i).getAccId() != null && micPhoneList2.get(i).getAccId().equals(AppConfig.getUserAccount())) {
                isOnMic = true;
                micIndex2 = micPhoneList2.get(i).getMicrophoneId();
                break;
            }
        }
        return isOnMic;
    }

    public void applyRoomInfo() {
        ChatRoomInfoDomain newRoomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // The field is assigned before the null check, so a null cache clears roomInfo as well.
        this.roomInfo = newRoomInfo;
        if (newRoomInfo == null) return;
        // autoPlay is true only for videoNetType 0.
        if (this.roomInfo.getVideoNetType() == 0) {
            this.autoPlay = true;
        } else {
            this.autoPlay = false;
        }
        this.roomPresenter.showRoomInfo(this.roomInfo);
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, roomInfo.getRoomMedal(),avatarView2);
        marqueeText.setScrollText(roomInfo.getRoomTitle() + "        ");
        if (this.countdownText != null) {
            this.countdownText.setText(this.roomInfo.getRoomTitle());
        }
        ((YYSGroupKRoomActivity) this.activity2).setMicMuted(this.roomInfo.getRoomIsCollect() == 1);
        // The chat id is cached before enterChatRoom below is called with the same value.
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(this.roomInfo.getNeteaseChatId()));
        if (this.isDialogShown && this.roomInfo.getStreamPushUrl() != null && this.roomInfo.getStreamPushUrl().equals("1")) {
            ((YYSGroupKRoomActivity) this.activity2).initAudioInBackground();
        }
        // Room state is cleared only while isDialogShown is set, and before the chat room is
        // entered.
        if (this.isDialogShown) {
            Sheng.getRoomTempCache().clearRoomState();
        }
        this.messagePresenter.enterChatRoom(String.valueOf(this.roomInfo.getNeteaseChatId()), this.isDialogShown);
    }

    public void addMessage(ChatRoomMsgDomain message, boolean forceScroll) {
        if (message == null) {
            return;
        }
        // The chat tab takes only types 0 and 11, and only while its radio button is checked.
        // Messages arriving under another tab are not kept here.
        if (this.chatFilterRadio != null && this.chatFilterRadio.isChecked() && (message.getMsgType() == 0 || message.getMsgType() == 11)) {
            // With chatInfoSwitch at 2 only messages whose adminType is above 0 reach the chat
            // tab. With no roomInfo nothing is added here.
            if (this.roomInfo != null && (this.roomInfo.getChatInfoSwitch() != 2 || message.getAdminType() > 0)) {
                // keep the list bounded by dropping the oldest entries
                if (this.chatMsgs.size() > 150) {
                    // Drops happen only once the list passes 150, so at 151 entries the 75 oldest
                    // go, leaving 76, and the add below makes 77. The range-removed notice must
                    // come before the insert notice so the adapter positions match the list.
                    for (int i = 0; i < 75; i++) {
                        this.chatMsgs.remove(0);
                    }
                    this.chatMsgAdapter.notifyItemRangeRemoved(0, 75);
                }
                this.chatMsgs.add(message);
                this.chatMsgAdapter.notifyItemInserted(this.chatMsgs.size() - 1);
                // Scrolls only when forced or when the list already shows its last item, so a user
                // reading older messages stays in place.
                if (forceScroll || ChatRoomMessaePresenter.isAtBottom(this.chatMsgRecycler)) {
                    this.chatMsgRecycler.smoothScrollToPosition(this.chatMsgAdapter.getItemCount() - 1);
                }
            }
        }
        // The gift tab takes types 8, 30 and 37 into pendingMessages. It uses the same 150/75 trim
        // as the chat list.
        if (this.giftFilterRadio != null && this.giftFilterRadio.isChecked() && (message.getMsgType() == 8 || message.getMsgType() == 30 || message.getMsgType() == 37)) {
            if (this.pendingMessages.size() > 150) {
                for (int i2 = 0; i2 < 75; i2++) {
                    this.pendingMessages.remove(0);
                }
                this.giftMsgAdapter.notifyItemRangeRemoved(0, 75);
            }
            this.pendingMessages.add(message);
            this.giftMsgAdapter.notifyItemInserted(this.pendingMessages.size() - 1);
            if (forceScroll || ChatRoomMessaePresenter.isAtBottom(this.chatRecycler)) {
                this.chatRecycler.smoothScrollToPosition(this.giftMsgAdapter.getItemCount() - 1);
            }
        }
    }

    public void setupMsgLists() {
        FixLinearLayoutManager giftLayoutManager = new FixLinearLayoutManager(this.context);
        this.giftRecycler.setLayoutManager(giftLayoutManager);
        this.msgAdapter = new GroupRoomNewMsgAdapter(this.activity2, this.msgList);
        this.msgAdapter.setListener(new GroupRoomNewMsgAdapter.ItemListener() {});
        this.recommendAdapter = new GroupRoomRecommendUserAdapter();
        this.recommendAdapter.setOnItemClickCallBack(this);
        this.giftRecycler.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager allLayoutManager = new FixLinearLayoutManager(this.context);
        allLayoutManager.setStackFromEnd(false);
        this.allMsgRecycler.setLayoutManager(allLayoutManager);
        this.roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // msgAdapter is attached to both giftRecycler and allMsgRecycler only when the cache holds
        // room info. Otherwise those two lists get no adapter at all.
        if (this.roomInfo != null) {
            this.giftRecycler.setAdapter(this.msgAdapter);
            this.allMsgRecycler.setAdapter(this.msgAdapter);
        }
        this.allMsgRecycler.setItemAnimator(new DefaultItemAnimator());
        this.chatMsgAdapter = new GroupRoomNewMsgAdapter(this.activity2, this.chatMsgs);
        this.chatMsgAdapter.setListener(new GroupRoomNewMsgAdapter.ItemListener() {});
        this.chatMsgRecycler.setLayoutManager(new FixLinearLayoutManager(this.context));
        this.chatMsgRecycler.setAdapter(this.chatMsgAdapter);
        this.giftMsgAdapter = new GroupRoomNewMsgAdapter(this.activity2, this.pendingMessages);
        this.giftMsgAdapter.setListener(new GroupRoomNewMsgAdapter.ItemListener() {});
        this.chatRecycler.setLayoutManager(new FixLinearLayoutManager(this.context));
        this.chatRecycler.setAdapter(this.giftMsgAdapter);
        this.msgAdapter.setOnItemInviteUserClickListener(new GroupRoomNewMsgAdapter.InviteUserClickListener() {
            @Override
            public void onWelcomeClick(View view, int position) {
                Random random = new Random();
                int roomRandom;
                // Random.nextInt throws on a bound of 0, so an empty dictList returns before any
                // icon is hidden or message marked.
                if (GroupKRoomPresenter.this.dictList.size() > 0) {
                    roomRandom = random.nextInt(GroupKRoomPresenter.this.dictList.size());
                } else {
                    return;
                }
                ImageView iv_welcome_him = (ImageView) view.findViewById(R.id.im_welcome_him);
                ImageView iv_welcome_him1 = (ImageView) view.findViewById(R.id.im_welcome_him1);
                if (iv_welcome_him != null) {
                    iv_welcome_him.setVisibility(View.GONE);
                }
                if (iv_welcome_him1 != null) {
                    iv_welcome_him1.setVisibility(View.GONE);
                }
                // The position comes from the adapter callback and is checked against msgList,
                // which the adapter shares, before use.
                if (position >= 0 && position < GroupKRoomPresenter.this.msgList.size()) {
                    GroupKRoomPresenter.this.msgList.get(position).setWelcome("1");
                    // a random welcome template with "xxx" replaced by the user's nickname
                    GroupKRoomPresenter.this.messagePresenter.sendTextMessage(GroupKRoomPresenter.this.dictList.get(roomRandom).getDictValue().replace("xxx", GroupKRoomPresenter.this.msgList.get(position).getNickName()));
                }
            }

            @Override
            public void onHeadClick(View view, long ssId, int type) {
                GroupKRoomPresenter.this.handleHeadClick(view, ssId, type);
            }

            @Override
            public void onUserZoneClick(long ssId, int type) {
                Intent intent = new Intent(GroupKRoomPresenter.this.context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", ssId);
                GroupKRoomPresenter.this.context.startActivity(intent);
            }

            @Override
            public void onMsgUserClick(ChatRoomMsgDomain msg) {
                Intent intent = new Intent(GroupKRoomPresenter.this.activity2, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", msg.getSsId());
                GroupKRoomPresenter.this.activity2.startActivity(intent);
            }

            @Override
            public void onChatMessageSend(String content, boolean isInput, boolean isAt, ChatRoomMsgDomain atAcc) {
                ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity2).sendChatMessage(content, true, isInput, isAt, atAcc);
            }

            @Override
            public void onShowGift(View view, int position) {
                AuditionGiftDialog auditionGiftDialog = new AuditionGiftDialog(GroupKRoomPresenter.this.context, GroupKRoomPresenter.this.roomId, GroupKRoomPresenter.this.messagePresenter, GroupKRoomPresenter.this.parentPresenter);
                auditionGiftDialog.setMicUsers(GroupKRoomPresenter.this.micPhoneList2, false);
                auditionGiftDialog.setWindowAnim(true);
                // The room info is passed to the dialog only when the cache holds one. Otherwise
                // the dialog is shown without it.
                if (Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo() != null) {
                    auditionGiftDialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());
                }
                auditionGiftDialog.show();
            }

            @Override
            public void onRedPacketClick(View view, ChatRoomMsgDomain msg) {
                // A positive hbId or msgState 1 goes to the red packet flow, which reports back
                // through this presenter's ResultFlagListener. Any other message is handled as a
                // user click.
                if (msg.getHbId() > 0 || msg.getMsgState() == 1) {
                    Logger2.verbose("lumen", "1111111 " + msg.getSsId() + " " + msg.getSsIdNew() + " " + msg.getSsIdNew2() + " " + msg.getToSsId());
                    RoomEnterHelper.handleRedPacketWithCallback(GroupKRoomPresenter.this.activity2, msg.getHbRoomId(), msg.getNickNames(), msg.getHbId(), msg.getMsgState(), msg.getMicroCtId(), GroupKRoomPresenter.this);
                    return;
                }
                GroupKRoomPresenter.this.handleUserClick(msg);
            }
        });
        this.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_msg_all:
                        GroupKRoomPresenter.this.allMsgRecycler.setVisibility(View.VISIBLE);
                        GroupKRoomPresenter.this.chatMsgRecycler.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.chatRecycler.setVisibility(View.GONE);
                        return;
                    case R.id.rb_msg_chat:
                        GroupKRoomPresenter.this.allMsgRecycler.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.chatMsgRecycler.setVisibility(View.VISIBLE);
                        GroupKRoomPresenter.this.chatRecycler.setVisibility(View.GONE);
                        // Passing a copy of msgList means later changes to msgList do not alter
                        // the list being processed.
                        GroupKRoomPresenter.this.onMsgListReceived(new ArrayList<>(GroupKRoomPresenter.this.msgList), true, true);
                        return;
                    case R.id.rb_msg_gift:
                        GroupKRoomPresenter.this.allMsgRecycler.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.chatMsgRecycler.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.chatRecycler.setVisibility(View.VISIBLE);
                        // The gift tab is filled from the cached gift list, not from msgList.
                        GroupKRoomPresenter.this.onMsgListReceived(new ArrayList<>(Sheng.getRoomTempCache().getGiftMsgLists()), true, true);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    public void refreshMicList() {
        this.roomPresenter.clearInput();
    }

    public boolean isAudioOnly() {
        return false;
    }

    /**
     * This must run before setupMsgLists, which calls into chatMsgRecycler, chatRecycler and
     * modeGroup without null checks.
     */
    public void bindMsgViews(RecyclerView chatMsgRecycler, RecyclerView chatGiftRecycler, RadioGroup modeGroup, RadioButton rbMsgChat, RadioButton rbMsgGift) {
        this.chatMsgRecycler = chatMsgRecycler;
        this.chatRecycler = chatGiftRecycler;
        this.modeGroup = modeGroup;
        this.chatFilterRadio = rbMsgChat;
        this.giftFilterRadio = rbMsgGift;
    }

    public void markHbReceived(long hbId, String top, long pendingPrice) {
        // The tip shows only when pendingPrice is at least 1. The list marking below runs either
        // way.
        if (pendingPrice >= 1) {
            this.messagePresenter.showReceivedTip(top);
        }
        if (this.msgList.size() > 0) {
            for (int i = 0; i < this.msgList.size(); i++) {
                // Every message with this hbId is marked, not just the first, and the adapter
                // refreshes once per match.
                if (this.msgList.get(i).getHbId() == hbId) {
                    this.msgList.get(i).setReceive(true);
                    this.msgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void handleCarEnter(long ssId, String nickName, String toSsId, boolean isMic, String microCtId, String microCtIdV5, String roomName, String gender, String openId, String richLvlNew, int isManager, int isAnchor, long enterTime, String guestNumber, int anchorId, int roomOwnerId, CarEnterModel carModel, int accType, int micNo, String propsId, String agentId) {
        // guestNumber "1" counts as invisible entry.
        boolean isStealhInvisible = "1".equals(guestNumber);
        // No tip is shown for SVIP users, anchors, invisible entrants or roomOwnerId 1.
        if ((CommonUtils.isSvipEnabled(ssId)) || isAnchor == 1 || isStealhInvisible || roomOwnerId == 1) {
            return;
        }
        // Users on a mic always get the tip. Others get it only while isDialogShown is set, and
        // otherwise nothing is shown.
        if (isMic) {
            showEnterRoomTips(ssId, nickName, toSsId, microCtId, microCtIdV5, roomName, gender, openId, richLvlNew, isManager, enterTime, carModel, accType, micNo, propsId, agentId);
        } else if (this.isDialogShown) {
            showEnterRoomTips(ssId, nickName, toSsId, microCtId, microCtIdV5, roomName, gender, openId, richLvlNew, isManager, enterTime, carModel, accType, micNo, propsId, agentId);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {
        public List<View> views;
        private String[] titles = new String[]{""};

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // The page count comes from titles, which has one entry, so only views.get(0) is ever
            // added, whatever the size of views.
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the right
            // match.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }
}
