package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.YYSAnchorListDialog;
import com.alvorix.activity.dialog.MicUserInfoDialog;
import com.alvorix.activity.dialog.GuardDialog;
import com.alvorix.activity.dialog.SearchAccompDialog;
import com.alvorix.activity.dialog.SendGiftDialog;
import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.activity.dialog.KRoomHugUserDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomGreetingListAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;
import com.alvorix.widget.GiftSendDialog;

import api.SocialApiImpl;
import app.audio.WavRecorder;
import app.callback.DataCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.api.ChatRoomCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Presenter for the group K room. It holds the room's views, lists, queues and dialogs. The
 * constructor sets defaults, wires the follow toggle and the VIP observer, and links to the
 * hosting activity.
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider,
        ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public interface AnchorListCallback {

    }

    public interface MsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain msgDomain);
    }

    public interface ControlListListener {
        void onControlChanged(boolean isSelected, long micId);
    }

    public interface CountListener {
        void onIndexChanged(int count);
    }

    /**
     * Pairs a name label with its muted-user record. The follow listener writes its result into
     * nameView.
     */
    class MuteUserHolder {
        public TextView nameView;
        public MuteUserInfoDomain muteUserDomain;

        public MuteUserInfoDomain getDomain() {
            return this.muteUserDomain;
        }

        public void setDomain(MuteUserInfoDomain muteUserDomain) {
            this.muteUserDomain = muteUserDomain;
        }
    }

    public GroupRoomNewMsgAdapter msgAdapter;
    public boolean isMicOn;
    private String loopTag;
    private int countdownMillis;
    private RadioButton chatFilterRadio;
    private ImageButton closeImageButton;
    private ImageView avatarImage2;
    private LinearLayout bottomLayout;
    /**
     * Volatile, so a write on one thread is seen by others, but read-modify-write updates on it
     * are not atomic.
     */
    private volatile int currentMicIndex;
    private MuteUserHolder micPhoneHolder;
    private GuardDialog guardDialog;
    private ImageView levelImageView;
    private View hostLayout;
    private boolean isLive;
    private RelativeLayout topLayout;
    private ImageView badgeImageView;
    private ImageView enterRoomImageView;
    private RoomWaitSitAdapter waitSitAdapter;
    public RippleViewLayout[] rippleViews;
    private SVGAParser svgaParser;
    public ChatRoomInfoDomain currentRoomInfo;
    private ImageView hornImageView;
    private GroupRoomNewMsgAdapter chatMsgAdapter;
    private ImageView badgeIconView;
    private ImageView giftIconView;
    private SVGAImageView giftSvgaView;
    private ImageButton micButton;
    private ImageView avatarImage3;
    private EmojiTextView nameText;
    private RelativeLayout giftBannerLayout;
    private AlertDialog mAlertDialog;
    public ControlRippleLayout controlRipple;
    private Timer timer;
    private RelativeLayout enterBannerLayout;
    private MarqueeTextView giftBanner;
    public ChatRoomInfo chatRoomInfo;
    private TimerTask refreshTimerTask;
    private RecyclerView msgRecyclerView;
    private RelativeLayout propsLayout;
    private TextView countText3;
    public boolean isActive;
    private TextView contentText;
    private SendGiftDialog sendGiftDialog;
    private ViewPager viewPager;
    private boolean isAutoMic;
    private ImageView strongSmallGiftOriginalView;
    private EditText inputEditText;
    private ControlRippleLayout hostRippleLayout;
    private ImageView computeCountdownView;
    private GroupRoomNewMsgAdapter filterMsgAdapter;
    private TwinklingRefreshLayout refreshLayout;
    private DragTopPagerView dragTopPagerView;
    private RoomGreetingListAdapter greetingAdapter;
    private TextView tvGuid;
    private View maskView;
    private GroupRoomRecommendUserAdapter recommendUserAdapter;
    private ImageView roomCoverImage;
    private RadioGroup msgFilterGroup;
    private RecyclerView recommendRecyclerView;
    private com.alvorix.widget.RoomOverlayView overlayView;
    private DemandedSongDomain demandedSong;
    private MicUserInfoDialog micUserInfoDialog;
    private TextView voiceText;
    private ImageView likeImageView;
    private RadioButton chatReqFilterRadio;
    private FrameLayout propsIconFrame;
    public boolean isDisplayed;
    private FrameLayout propsetLayout;
    private TextView roomNameText;
    private ImageView roomBgImage;
    private KRoomHugUserDialog hugUserDialog;
    private RecyclerView waitSitRecyclerView;
    private RecyclerView greetingRecyclerView;
    private SlidingTabLayout tabLayout;
    private TextView timeCountText;
    private boolean hornEnabled;
    private YYSAnchorListDialog anchorListDialog;
    private EmojiTextView descText;
    private View emptyView;
    public com.alvorix.activity.dialog.RoomSettingDialog roomSettingDialog;
    private ImageView giftImageView;
    private RadioButton chatReqFilterRadio1;
    private ImageView micStateImage;
    private TextView callText;
    private RecyclerView micRecyclerView;
    private RoomWaitSitAdapter singerWaitAdapter;
    private UploadCallback audioPlayer;
    com.alvorix.activity.dialog.RoomMoreDialog moreDialog;
    private ChatRoomMicPhoneDomain micPhoneDomain;
    private RadioButton radioButtonD;
    private TextView nameTextView;
    private RelativeLayout topBarLayout;
    private SVGAImageView enterSvgaView;
    private Button sendButton;
    private GuardianDialog guardianDialog;
    private TextView mbuttonTextView;
    private ImageView smallGiftImage;
    private RadioGroup tabRadioGroup;
    private RecyclerView badgeRecyclerView;
    private SearchAccompDialog searchAccompDialog;
    private ChatRoomMicPhoneDomain micPhoneDomain2;
    com.alvorix.widget.RoomOverlayView overlayView2;
    private EmojiTextView hostNameText;
    private TextView countdownText;
    /**
     * First-in, first-out queue of gift banners waiting to be shown.
     */
    public Queue<GiftBannerBean> queue = new LinkedList<>();
    private final int pageSize;
    private int pageIndex;
    private List<ChatRoomMicPhoneDomain> micPhoneList;
    private List<ChatRoomMicPhoneDomain> guestUserList;
    private List<SSDictModel> dictList;
    private AlertDialog dialogA;
    private boolean isReserve;
    private int micCount2;
    private boolean gifPlaying;
    public boolean downWheatEnabled;
    public boolean isAutoPlay;
    public int micState;
    public int micCount;
    private float animOffset;
    private List<ChatRoomInfoDomain> roomInfoList;
    private int lastIndex;
    public boolean isEnabled;
    private boolean isEnabled2;
    private boolean isEnabled3;
    private ArrayList<Integer> micIdList;
    public List<Integer> selectedMicIds;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter;
    private EasyRecyclerAdapter<GiftDomain> giftAdapter;
    private List<BadgeTypeDomain> badgeList;
    private List<GiftDomain> giftList;
    private boolean isGiftPlaying;
    private boolean autoPlay;
    private Handler handler;
    public List<EggsGameDomain> eggsGameList;
    public boolean enabledFlag;
    /**
     * Same visibility rule as currentMicIndex: writes are seen across threads, but compound
     * updates need their own ordering.
     */
    public volatile int currentMicState;
    public volatile int currentMicCount;
    public Queue<ChatRoomMsgDomain> chatMsgQueue;
    private Queue<RoomBannerMsgDomain> bannerQueue;
    private boolean bannerBusy;
    private boolean enterBannerBusy;
    private List<String> greetings;
    int pendingCount;
    private boolean isDialogOne;
    private int micIndex;
    private int giftCount;
    View.OnClickListener clickListener;
    MicCountDownTimer countDownTimer;
    private Observer<List<NimUserInfo>> userInfoObserver;
    private CountListener countListener;
    private ControlListListener controlListListener;
    public MsgListListener msgListListener;
    public AnchorListCallback onGroupListener;
    private GroupKRoomPresenter parentPresenter;
    public ChatRoomMessaePresenter messagePresenter;
    Activity activity;
    public String roomId;
    private ChatRoomView roomView;
    public ChatRoomCallback memberManager;
    private WavRecorder eventHelper;
    public List<ChatRoomMicPhoneDomain> micPhoneList2;
    private UserDomain currentUser;
    public List<ChatRoomMsgDomain> msgList;
    private List<ChatRoomMsgDomain> chatMsgs;
    private List<ChatRoomMsgDomain> pendingMessages;
    private GroupKRoomHelper roomHelper;
    public GiftSendDialog presenterHelper;
    private boolean isDailyShown;

    public GroupKRoomPresenter(Activity activity, ChatRoomCallback memberManager, String roomId,
                               boolean isReserve) {
        super(activity);
        // Fixed page size of 20. Paging starts at index 0.
        pageSize = 20;
        pageIndex = 0;
        micPhoneList = new ArrayList<>();
        guestUserList = new ArrayList<>();
        dictList = new ArrayList<>();
        dialogA = null;
        // Reset to false here and set from the parameter further down, so the final value is the
        // caller's.
        this.isReserve = false;
        micCount2 = 0;
        // Starts true, unlike the other playing flags, which start false.
        gifPlaying = true;
        downWheatEnabled = false;
        isAutoPlay = false;
        // Mic state and count begin at -1, a value no real count of zero or more can take.
        micState = -1;
        micCount = -1;
        animOffset = 50.0F;
        roomInfoList = new ArrayList<>();
        lastIndex = 0;
        isEnabled = false;
        isEnabled2 = false;
        isEnabled3 = false;
        micIdList = new ArrayList<>();
        selectedMicIds = new ArrayList<>();
        badgeAdapter = null;
        giftAdapter = null;
        badgeList = new ArrayList<>();
        giftList = new ArrayList<>();
        isGiftPlaying = false;
        autoPlay = true;
        handler = null;
        eggsGameList = new ArrayList<>();
        enabledFlag = false;
        currentMicState = -1;
        currentMicCount = -1;
        chatMsgQueue = new LinkedList<>();
        bannerQueue = new LinkedList<>();
        bannerBusy = false;
        enterBannerBusy = false;
        greetings = new ArrayList<>();
        pendingCount = 0;
        isDialogOne = false;
        micIndex = 0;
        giftCount = 0;
        // follow / unfollow toggle on the user name button
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view tag must hold a Long. A missing tag fails on unboxing, and another type
                // fails on the cast.
                long userId = (Long) view.getTag();
                String text = ((TextView) view).getText().toString();
                // The label text is the follow state: "+" plus the follow string means not
                // followed, and the Concerned string means followed. Any other text does nothing.
                if (text.equals("+" + context.getString(com.alvorix.R.string.follow))) {
                    SocialApiImpl.getInstance().setUserFlag(userId, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Long result) {
                            // Result 1 flips the label to followed, -1 is dropped silently, and
                            // null or any other value shows the failure toast. The label changed
                            // belongs to micPhoneHolder, not necessarily the clicked view, so
                            // micPhoneHolder must be set before a click.
                            if (result != null && result.intValue() == 1) {
                                micPhoneHolder.nameView.setText(micPhoneHolder.nameView.getContext()
                                        .getResources().getString(com.alvorix.R.string.Concerned));
                            } else if (result == null || result.intValue() != -1) {
                                showToast(context.getString(com.alvorix.R.string.FocusFailure) + "...");
                            }
                        }
                    });
                } else if (text.equals(context.getString(com.alvorix.R.string.Concerned))) {
                    SocialApiImpl.getInstance().fetchUserInfo(userId, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Long result) {
                            // Only result 1 restores the follow label. Other results and errors
                            // leave the label as it is, with no message.
                            if (result != null && result.intValue() == 1) {
                                micPhoneHolder.nameView.setText("+" + context.getString(com.alvorix.R.string.follow));
                            }
                        }
                    });
                }
            }
        };
        countDownTimer = null;
        // picks up VIP changes of the current user from the user info extension
        userInfoObserver = new Observer<List<NimUserInfo>>() {
            @Override
            public void onEvent(List<NimUserInfo> list) {
                // Events that arrive after the activity is gone, or with a null or empty list, are
                // ignored.
                if (GroupKRoomPresenter.this.activity != null
                        && !GroupKRoomPresenter.this.activity.isFinishing() && list != null && !list.isEmpty()) {
                    Iterator<NimUserInfo> iterator = list.iterator();
                    NimUserInfo info;
                    // Scans for the first entry that has the current user's account and carries an
                    // extension. If none matches, the event is ignored, and later matches in the
                    // same list are never read.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        info = iterator.next();
                    } while (!info.getAccount().equals(Sheng.getInstance().getCurrentUser().getAccId())
                            || info.getExtension() == null);
                    JSONObject object = JSON.parseObject(info.getExtension());
                    if (object != null) {
                        // fastjson's getLongValue gives 0 for a missing key, so an extension
                        // without "vip" stores level 0 and never triggers the banner.
                        long vip = object.getLongValue("vip");
                        long vipIsValid = object.getLongValue("vipIsValid");
                        String vipIcoUrl = object.getString("vipIcoUrl");
                        String vipIcoUrl2 = object.getString("vipIcoUrl2");
                        String vipEffectBgUrl = object.getString("vipEffectBgUrl");
                        String vipEffectLeftUrl = object.getString("vipEffectLeftUrl");
                        String vipEffectRightUrl = object.getString("vipEffectRightUrl");
                        String vipEffectReserveUrl = object.getString("vipEffectReserveUrl");
                        UserDomain user = Sheng.getInstance().getCurrentUser();
                        if (user != null) {
                            // The upgrade banner shows only when the new level is above the stored
                            // one, the flag is exactly 1 and the level is above 1. For example,
                            // stored 2 with incoming 3 shows it, but incoming 1 does not. This
                            // test must run before setVip below overwrites the stored level.
                            if (vip > user.getVip() && vipIsValid == 1L && vip > 1L) {
                                String vipName = "";
                                // If the level name lookup throws, the banner still shows, with an
                                // empty name.
                                try {
                                    vipName = UserDomainUtil.vipNameOfVipLevel((int) vip);
                                } catch (Exception e) {
                                }
                                // The second icon URL wins when it is non-empty.
                                String iconUrl = TextUtils.isEmpty(vipIcoUrl2) ? vipIcoUrl : vipIcoUrl2;
                                messagePresenter.showVipUpgrade(vip, iconUrl, vipName);
                            }
                            // These fields are written whether or not the banner showed, so a
                            // lower or invalid level also replaces the stored one.
                            user.setVip(vip);
                            user.setVipIsValid(vipIsValid);
                            user.setVipIcoUrl(vipIcoUrl);
                            user.setVipIcoUrl2(vipIcoUrl2);
                            user.setVipEffectBgUrl(vipEffectBgUrl);
                            user.setVipEffectLeftUrl(vipEffectLeftUrl);
                            user.setVipEffectRightUrl(vipEffectRightUrl);
                            user.setVipEffectReserveUrl(vipEffectReserveUrl);
                            Sheng.getInstance().setCurrentUser(user);
                        }
                        // Runs even when the current user is null, so the views refresh from
                        // whatever state is already held.
                        refreshVipViews();
                    }
                }
            }
        };
        countListener = null;
        controlListListener = null;
        msgListListener = null;
        onGroupListener = null;
        parentPresenter = this;
        // Built before this.activity is assigned, so it receives the parameter. The VIP observer
        // calls messagePresenter and relies on it being set here.
        messagePresenter = new ChatRoomMessaePresenter(activity, this);
        this.activity = activity;
        this.roomId = roomId;
        // The activity must be a YYSGroupKRoomActivity, otherwise construction fails with a
        // ClassCastException.
        this.roomView = (YYSGroupKRoomActivity) activity;
        this.memberManager = memberManager;
        this.isReserve = isReserve;
        eventHelper = new WavRecorder(this);
        micPhoneList2 = new ArrayList<>();
        currentUser = getCurrentUser();
        msgList = new ArrayList<>();
        chatMsgs = new ArrayList<>();
        pendingMessages = new ArrayList<>();
        roomHelper = new GroupKRoomHelper(this);
        // No field initialiser sets presenterHelper, so it is always null at this point and the
        // helper is always created.
        if (presenterHelper == null) {
            presenterHelper = new GiftSendDialog(this.activity, this.roomId, messagePresenter, this);
        }
        /** 日期记录 */
        String roomFirstSendMess = SharedPrefsStore.getRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId());
        Date date = new Date(System.currentTimeMillis());
        // "Today" uses the device's default time zone and locale, so it turns over at local
        // midnight. isDailyShown is true whenever the stored value is not today's date, including
        // a null value.
        if (new SimpleDateFormat("yyyy-MM-dd").format(date).equals(roomFirstSendMess)) {
            isDailyShown = false;
        } else {
            isDailyShown = true;
        }
    }
}
