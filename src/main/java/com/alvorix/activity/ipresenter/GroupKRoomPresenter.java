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
import com.alvorix.utils.AppConfig;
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
import app.api.ChatRoomApi;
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
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AnimationImageView;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.widget.Toast;
import androidx.viewpager.widget.PagerAdapter;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.dialog.GuardDialog2;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.widget.AdaptiveDialog;
import android.content.DialogInterface;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.callback.VoidCallback;
import com.alvorix.widget.ToastUtil;
import app.widget.RefreshListenerAdapter;
import com.alvorix.domain.SSMakingFriendModel;
import app.rtc.RtcWorkerThread;
import com.alvorix.adapter.AnchorListAllAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.im.account.AccountManager;
import android.content.Context;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.alvorix.utils.Md5Utils;
import android.graphics.Bitmap;
import api.RedPacketRemoteImpl;
import com.alvorix.domain.MusicModelDomain;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.WindowManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.utils.CommonUtils;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.activity.dialog.AuditionGiftDialog;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.widget.GifMsgView;
import app.callback.ExpressionSender;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.dialog.SeatCustomDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import androidx.fragment.app.FragmentActivity;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.alvorix.activity.tabfragment.NewRadioWardApplyFragment;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import app.callback.ChatMessageCallback;
import app.karaoke.store.BadWordStore;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.dialog.ExpressionDialog;
import java.util.Random;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.GiftEffectPlayer;
import java.util.Map;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.UserGuardModelDomain;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import com.alvorix.activity.dialog.AfficheDialog;
import com.alvorix.widget.RoomWidget;
import app.callback.DemandedSongCallback;
import app.callback.KaraokeSession;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.WholeWheatDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.domain.HBDomain;
import com.alvorix.widget.ReportDialog;

/**
 * Presenter for the group K room. It holds the room's views, lists, queues and dialogs. The
 * constructor sets defaults, wires the follow toggle and the VIP observer, and links to the
 * hosting activity.
 *
 * 群组 K 歌房 Presenter。
 *
 * Presenter for a group room. It owns the mic seat views, the mic queue list and its bottom bar,
 * and the entry banners, and it reacts to playback, result and recommend-user callbacks.
 *
 * Presenter for the group room screen. It loads mic seats, the mic count, quick phrases and
 * recommended users through the chat room and social APIs, and it drives the mic user info dialog.
 *
 * 房间界面逻辑
 *
 * Presenter for a group room. It holds the seat list, room info and dialogs, and answers mic,
 * gift, kick and broadcast callbacks on the activity's behalf.
 *
 * Presenter for a group karaoke room. It builds and reuses the chat input dialog and routes sent
 * text either to the public screen or to messagePresenter.
 *
 * Presenter for a group voice room: tracks mic seats (index 0 for the host, 1 to 8 for the ripple
 * seats), the room's state and the dialogs for seat actions.
 *
 * 房间Presenter
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider,
        ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    public interface AnchorListCallback {
        /** Called (as onGroupListener() from Kotlin) when an H5 page that changes the user's gifts closes. */
        void invoke();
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
    private FollowListener followListener;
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
    private GroupRoomNewMsgAdapter chatMsgAdapter; //聊天信息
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
    /**
     * 房间信息
     */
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
    public com.alvorix.activity.dialog.RoomControlPanelDialog roomSettingDialog;
    private ImageView giftImageView;
    private RadioButton chatReqFilterRadio1;
    private ImageView micStateImage;
    private TextView callText;
    private RecyclerView micRecyclerView;
    private RoomWaitSitAdapter singerWaitAdapter;
    private UploadCallback audioPlayer;
    com.alvorix.activity.dialog.KRoomMoreDialog moreDialog;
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
    /**
     * 当前选中的麦位
     */
    private int pageIndex;
    public List<ChatRoomMicPhoneDomain> micPhoneList; //麦位列表
    private List<ChatRoomMicPhoneDomain> guestUserList;
	private List<SSDictModel> dictList;   //房间语言
    private AlertDialog dialogA;
    private boolean isReserve;
    private int micCount2;
    private boolean gifPlaying;
    public boolean downWheatEnabled;//是否下麦
    public boolean isAutoPlay;
	public volatile int micState;
    public volatile int micCount;
    private float animOffset;
    private List<ChatRoomInfoDomain> roomInfoList;
    private int lastIndex;
    public boolean isEnabled;
    private boolean isEnabled2;
    private boolean isEnabled3;
    private ArrayList<Integer> micIdList;
    public List<Integer> selectedMicIds;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter; //勋章适配器
    private EasyRecyclerAdapter<GiftDomain> giftAdapter;
    private List<BadgeTypeDomain> badgeList;
    private List<GiftDomain> giftList; //礼物列表
    private boolean isGiftPlaying;
    public boolean autoPlay;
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
    public boolean bannerBusy;
    private boolean enterBannerBusy;
    private List<String> greetings;
    /**
     * The unread count of gift messages. It is reset to 0 by the gift list's scroll listener.
     */
    int pendingCount;
    private boolean isDialogOne;
    public int micIndex;
    private int giftCount;
    View.OnClickListener clickListener;
    CountdownTimer countDownTimer;
    /**
     * 用户个人信息变更监听
     */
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
	/**
	 * 麦位用户集合
	 */
	public List<ChatRoomMicPhoneDomain> micPhoneList2;
    private UserDomain currentUser;
    public List<ChatRoomMsgDomain> msgList;
    private List<ChatRoomMsgDomain> chatMsgs;
    private List<ChatRoomMsgDomain> pendingMessages;
    private GroupKRoomHelper roomHelper;
    public GiftSendDialog presenterHelper;
    private boolean isDailyShown;

    Activity activity2 = activity;
    public ChatRoomInfoDomain roomInfo;
    private ArrayList<Integer> seatIndexes;
    private boolean barrageEnabled;
    private boolean comboEnabled;
    private ChatRoomView roomPresenter;

    public boolean inQueue;
    public boolean isMuted;
    private boolean upMicRequesting;
    private ImageView bottomImageView;

    private ImageView enterRoomVipImageView;

    private SVGAImageView svgaImage;

    private EditText inputEdit;
    private TextView levelText;
    private RelativeLayout bottomBar;
    private ImageButton backButton;
    private ImageView closeImage;

    private RelativeLayout bannerLayout;

    private RadioButton micRadioButton;
    private Button actionButton;
    private DragTopPagerView dragPager;
    private View bottomBarView;
    private FrameLayout contentFrame;
    private TextView countText;
    private TextView hintText;
    private ImageView avatarImageView;
    private ChatRoomMicPhoneDomain firstMicUser;
    private volatile int micStatus;
    private AdaptiveDialog loadingDialog;
    private EnterRoomQueue enterRoomQueue;
    GuardDialog2 menuDialog;

    private ImageView avatarImage;
    private ImageView avatarView;
    private RelativeLayout bottomLayout2;
    private RelativeLayout bottomLayout3;
    private ImageView closeImage2;
    private ImageView highVipBGLeftIV;
    private ImageView coverImage;
    private ImageView coverView;
    private Queue<RoomBannerMsgDomain> bannerMsgQueue;
    private TextView clearListTV;
    private RecyclerView gridRecycler;
    private RecyclerView recyclerView2;
    private RoomWaitSitAdapter seatAdapter;
    private RadioGroup radioGroup;
    private EmojiTextView emojiText;
    private final int defaultSsId;
    private GroupKRoomPresenter selfPresenter;

    public ChatRoomCallback chatRoomCallback;
    private List<ChatRoomInfoDomain> roomList;
    
    private boolean hasApplied;
    private FrameLayout bottomFrame;
    
    private EmojiTextView nickNameText;
    private MarqueeTextView marqueeText;
    
    private RecyclerView giftRecycler;
    private GroupRoomNewMsgAdapter giftMsgAdapter;
    private GroupRoomRecommendUserAdapter recommendAdapter;
    private ImageView bannerImage;
    private ImageView avatarView2;
    private MicUserInfoDialog roomDialog2;

    private RadioButton radioButton;
    private RoomHolder roomHolder;
    private RecyclerView allMsgRecycler;
    private ControlRippleLayout micRipple;
    private TextView hotText;
    private RecyclerView userRecycler;
    private TextView titleText;
    private SVGAImageView effectSvga;
    AdaptiveDialog adaptiveDialog;

    /**
     * The number of consecutive mic-state updates without the current user on a mic, used by
     * refreshMicState.
     */
    private int cachedFreeMic;
    private boolean userOnMic;
    private boolean viewAttached;

    private View contentView;
    private RelativeLayout footerLayout;
    private TextView roomTitleText;
    private ImageView medalImage;
    private View dividerView;
    private TextView footerText;
    private ChatRoomMicPhoneDomain guestMicUser;
    private AlertDialog passwordDialog;
    public List<ChatRoomMicPhoneDomain> micUserList;

    private RadioButton giftFilterRadio;
    private float density;
    private UserDomain userDomain;

    public MsgListListener liveRoomListListener;
    public int currentTab;

	private AlertDialog alertDialog;
	private TextView countText2;
	private EmojiTextView emojiTextView;
	private boolean roomReady;
	public int micIndex2;
	public boolean isDialogShown;
	private PresenterDelegate presenterDelegate;

    private final int TIME_INTERVAL;
    private GuardDialog roomDialog;

    private SendGiftDialog ctBroadcastDialog;
    private boolean needRequest;

    private TimerTask bannerAnimTimerTask;

    private SearchAccompDialog bottomSheetDialog;
    public RoomListener roomListener;
    private GroupKRoomPresenter presenterInstance;

    private KRoomHugUserDialog adapterDialog;
    public SeatCustomDialog giftDialog;

    public GiftSendDialog giftSendDialog;
    public GuardianDialog dialogHolder;

	private ImageView roomBackgroundView;
	private ImageView roomCoverView;
	private boolean initialized;
	private ImageView roomIconView;
	private RecyclerView recommendUserList;
	private UploadCallback uploadCallback;
	AdaptiveDialog editDialog;

	/**
	 * Gift banners are held in arrival order. A LinkedList queue polls from the head.
	 */
	public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
	public String roomTitle;

    private RecyclerView chatRecycler;
    private RecyclerView chatMsgRecycler;
    private RadioGroup modeGroup;
    private ExpressionDialog expressionDialog;

    private ImageView fansImage;
    private RelativeLayout headerLayout;
    public boolean roomActive;
    private ImageView fansImage2;
    private RelativeLayout seatLayout;
    private SVGAImageView svgaView;
    private TextView noticeText;
    public int currentIndex;

    private ImageView hornImage;
    private RoomPanelHelper panelHelper;

	/**
	 * 主麦控件
	 */
	public ControlRippleLayout micRippleLayout;

	/**
	 * 嘉宾麦
	 */
	public RippleViewLayout[] rippleLayouts;
	private EnterRoomQueue context25;
	private ImageView backgroundImage;
	private TextView infoText;
	private TextView tipText;
	private RoomWidget roomWidget;
	private boolean onMicChecked;
	private boolean micListUpdated;
	private ArrayList<Integer> micIndexList;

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
        // No user is -1, as in getMicIdByUser; 1500 ms is the refresh gate used for seats and counts.
        defaultSsId = -1;
        TIME_INTERVAL = 1500;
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
        this.activity2 = activity;
        this.roomId = roomId;
        // The activity must be a YYSGroupKRoomActivity, otherwise construction fails with a
        // ClassCastException.
        this.roomPresenter = (YYSGroupKRoomActivity) activity;
        this.memberManager = memberManager;
        this.isReserve = isReserve;
        this.isDialogShown = isReserve; // a new entry (is_reload_data), as the room's loading reads it
        eventHelper = new WavRecorder(this);
        micPhoneList2 = new ArrayList<>();
        currentUser = getCurrentUser();
        msgList = new ArrayList<>();
        chatMsgs = new ArrayList<>();
        pendingMessages = new ArrayList<>();
        roomHelper = new GroupKRoomHelper(this);
        enterRoomQueue = new EnterRoomQueue(this);
        // No field initialiser sets presenterHelper, so it is always null at this point and the
        // helper is always created.
        if (presenterHelper == null) {
            presenterHelper = new GiftSendDialog(this.activity, this.roomId, messagePresenter, this);
        }
        /** 日期记录 */
        String roomFirstSendMess = AppConfig.getRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId());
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

    public interface HostSeatListener {
    }

    /**
     * The seats are drawn from the server's mic list, which carries each holder's VIP. After the
     * current user's VIP changes, the list is fetched again and the seats are redrawn from it.
     */
    private void refreshVipViews() {
        loadMicPhones(false, null);
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Acts only when getFreeMicCount() is 0 or 1; any other count does nothing. Seats 1 to 8 lead
     * to onMicClick(0) and seat 9 to onMicClick(1). In audio-only rooms, seats 1 to 11 lead to
     * onMicClick(0).
     */
    private void requestUpMic(int position) {
        int size = getFreeMicCount();
        if (0 == size) {
            if (!hasEmptyMicSeat()) {
                showToast(MyUtils.getStringById(R.string.no_host_yet));
            } else if (!inQueue && !checkUserOnMic()) {
                // Radio stations skip the confirmation dialog for seats 1 to 8.
                if (isRadioStation() && position > 0 && position <= 8) {
                    onMicClick(0);
                } else {
                    DialogUtils.showMsgDialogWithWindow(context, MyUtils.getStringById(R.string.sure_you_up_mic), new DialogUtils.ConfirmListener() {
                        public void onConfirm() {
                            if (isAudioOnly()) {
                                if (position > 0 && position <= 11) {
                                    onMicClick(0);
                                }
                            } else {
                                int i = position;
                                if (i > 0 && i <= 8) {
                                    onMicClick(0);
                                } else if (9 == i) {
                                    onMicClick(1);
                                }
                            }
                        }

                        public void onCancel2() {
                        }
                    });
                }
            }
        } else if (1 == size) {
            // Blocks a second request until the first one answers. Both success and error clear
            // the flag, so it cannot stay set after a reply.
            if (upMicRequesting) {
                showToast("正在处理上麦请求，请稍后再试");
                return;
            }
            upMicRequesting = true;
            ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, position, 0, new DataCallback<Long>() {
                @Override
                public void onSuccess(Long response) {
                    upMicRequesting = false;


                    // Wrapped so that an exception from the cast or the call still lets the result
                    // below be handled.
                    try {
                        ((YYSGroupKRoomActivity) activity2).leaveMicMode();
                    } catch (Exception e) {
                    }


                    // Only 1 means success and moves the combo count to the requested seat. Codes
                    // 0 and 2 to 7 show the failure toast; any other code is dropped silently.
                    switch (response.intValue()) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            showToast(MyUtils.getStringById(R.string.fail));
                            return;
                        case 1:
                            roomPresenter.setComboCount(position);
                            return;
                        default:
                            return;
                    }
                }

                @Override
                public void onError(Exception e) {
                    upMicRequesting = false;
                    showToast(MyUtils.getStringById(R.string.fail));
                }
            });
        }
    }

    /**
     * Posts event 2091 with 1 for message type 1 and 2 for any other type, plus the nicknames. It
     * then re-enters room l, so the event always goes out before the room switch starts.
     */
    private void postGiftEvent(ChatRoomMsgDomain chatRoomMsgDomain, Long l) {

        MessageEvent messageEvent = new MessageEvent(2091);
        if (chatRoomMsgDomain.getMsgType() == 1) {
            messageEvent.setEventInt(1);
        } else {
            messageEvent.setEventInt(2);
        }
        messageEvent.setEventStr(chatRoomMsgDomain.getNickNames());
        EventBus.getDefault().postSticky(messageEvent);


        RoomEnterHelper.resetAndEnterRoom(activity2, l + "");


    }


    /**
     * Before starting a new ticker, this stops every anchor timer: this presenter's own and the
     * one kept in the room cache. Only one one-second counter then advances the anchor time, even
     * across presenter instances.
     */
    private void restartAnchorTimer() {

        if (refreshTimerTask != null) {
            refreshTimerTask.cancel();
            refreshTimerTask = null;
        }


        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }


        // Each cached cancel has its own try, so a failure on the task still lets the timer itself
        // be cancelled.
        try {
            if (Sheng.getRoomTempCache().getmAnchorTimerTask() != null) {
                Sheng.getRoomTempCache().getmAnchorTimerTask().cancel();
                Sheng.getRoomTempCache().setmAnchorTimerTask(null);
            }
        } catch (Exception e) {
        }
        try {
            if (Sheng.getRoomTempCache().getmAnchorTimer() != null) {


                Sheng.getRoomTempCache().getmAnchorTimer().cancel();
                Sheng.getRoomTempCache().getmAnchorTimer().purge();
                Sheng.getRoomTempCache().setmAnchorTimer(null);
            }
        } catch (Exception e) {
        }


        // Read once, when the timer is built. A later change to the user's daemon id does not
        // reach the running task.
        boolean isDaemon = ((0L < Sheng.getInstance().getCurrentUser().getDaemonId() ? true : false));
        timer = new Timer("AnchorTimer");


        refreshTimerTask = new TimerTask() {
            public void run() {
                // Ticks run on the timer's own thread, not the UI thread. They do nothing once the
                // cached room id no longer matches this room, so a timer left over from a room
                // already left stays idle.
                if (!TextUtils.isEmpty(roomId) && roomId.equals(Sheng.getRoomTempCache().getRoomId())) {


                    ChatRoomInfoDomain chatRoomInfoDomain = getRoomInfo();
                    long anchorOpeningTime = chatRoomInfoDomain.getAnchorOpeningTime();


                    // Negative opening times are shown as zero.
                    MyUtils.formatSecondsClock((0 > anchorOpeningTime ? 0 : anchorOpeningTime));
                    // Each tick adds one second. A room opened for 295 seconds reaches 300 on the
                    // fifth tick.
                    chatRoomInfoDomain.setAnchorOpeningTime((chatRoomInfoDomain.getAnchorOpeningTime() + 1));


                    // Exact equality fires this at most once per count-up. If the count is already
                    // past 300 when the timer starts, it never fires.
                    if (300 == chatRoomInfoDomain.getAnchorOpeningTime() && isDaemon) {


                        if (isMuted) {
                            AppApiClient.getInstance().fetchUserToken(roomId, new DataCallback<Long>() {
                                public void onSuccess(Long str) {
                                    if (str != null) {
                                        str.longValue();
                                    }
                                }

                                public void onError(Exception exc) {
                                }
                            });
                        }
                    }
                }
            }
        };
        // The first run comes at once (delay 0), then one every 1000 ms.
        timer.schedule(refreshTimerTask, 0, 1000);
        // Kept in the room cache so the next call, from this or another presenter, can cancel it.
        Sheng.getRoomTempCache().setmAnchorTimer(timer);
        Sheng.getRoomTempCache().setmAnchorTimerTask(refreshTimerTask);
    }

    /**
     * The first call only sets isDailyShown and sends nothing. From the second call on, every call
     * asks the server, and only for a logged-in user.
     */
    private void sendFirstMessage() {
        if (isDailyShown) {
            String valueOf = String.valueOf(System.currentTimeMillis());
            if (!Sheng.getInstance().isLoggedIn()) {
                return;
            }
            AppApiClient.getInstance().checkUserEligible(1, valueOf, new DataCallback<Boolean>() {
                public void onSuccess(Boolean bool) {
                    if (bool == null) {
                        LogUtils.warn("AccumulatePoints", "first sendMess failed");
                        return;
                    }
                    if (bool.booleanValue()) {
                        LogUtils.debug("AccumulatePoints", "first sendMess onSuccess()");
                        Date date = new Date(System.currentTimeMillis());
                        // Saves today's date, in the device's default time zone, under the user's
                        // ssId. A null, false or failed answer saves nothing.
                        AppConfig.setRoomFirstSendMess(Sheng.getInstance().getCurrentUser().getSsId(), new SimpleDateFormat("yyyy-MM-dd").format(date));
                    } else {
                        LogUtils.warn("AccumulatePoints", "first sendMess failed");
                    }

                }


                public void onError(Exception exc) {
                    LogUtils.warn("AccumulatePoints", "first sendMess failed");
                }
            });
        }
        isDailyShown = true;
    }

    /**
     * Returns the index of the first empty seat, or -1 when no seat is empty or the array is not
     * set.
     */
    private int findFreeSeatIndex() {
        if (rippleLayouts != null) {
            for (int index = 0; index < rippleLayouts.length; index++) {
                RippleViewLayout rippleViewLayout = rippleLayouts[index];
                if (rippleViewLayout.isEmptyMic()) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Seat 0 is the host layout and seats 1 to 8 map to rippleLayouts[n - 1]; any other seat keeps
     * the default point. Nothing is drawn when effects are off in the cached or current room info,
     * when animations are disabled locally, or when sender and receiver are the same non-negative
     * seat.
     */
    private void showGiftAnimation(String giftImageUrl, int fromMicCount, int toMicCount, boolean isControlMode) {
        if (TextUtils.isEmpty(giftImageUrl)) {
            return;
        }
        boolean effectsClosed = Sheng.getRoomTempCache().getChatRoomInfoDomain() != null
                && Sheng.getRoomTempCache().getChatRoomInfoDomain().getGiftEffectsSwitch() == 2;
        if (!effectsClosed && !AppConfig.isRoomCloseAnima()) {
            if (roomInfo.getGiftEffectsSwitch() == 2) {
                return;
            }
            if (fromMicCount == toMicCount && fromMicCount >= 0) {
                return;
            }
            AnimationImageView animationImageView = new AnimationImageView(context);
            ImageLoader.getInstance().loadPlaceholderImage(activity2, giftImageUrl, 0, animationImageView);
            int[] startLocation = new int[2];
            int[] endLocation = new int[2];
            // Without a matching seat the animation starts at the gift button.
            View giftIbt = ((YYSGroupKRoomActivity) activity2).getGiftIbt();
            if (giftIbt != null) {
                giftIbt.getLocationInWindow(startLocation);
            }
            if (fromMicCount == 0) {
                View userHeadView = micRippleLayout.getUserHeadView();
                userHeadView.getLocationInWindow(startLocation);
                // Moves the point from the view's top-left corner to its centre. A head at (100,
                // 400) sized 80 by 80 gives (140, 440).
                startLocation[0] += userHeadView.getWidth() / 2;
                startLocation[1] += userHeadView.getHeight() / 2;
            } else if (fromMicCount > 0 && fromMicCount <= 8) {
                View userHeadView = rippleLayouts[fromMicCount - 1].getUserHeadView();
                userHeadView.getLocationInWindow(startLocation);
                startLocation[0] += userHeadView.getWidth() / 2;
                startLocation[1] += userHeadView.getHeight() / 2;
            }
            if (toMicCount == 0) {
                View userHeadView = micRippleLayout.getUserHeadView();
                userHeadView.getLocationInWindow(endLocation);
                endLocation[0] += userHeadView.getWidth() / 2;
                endLocation[1] += userHeadView.getHeight() / 2;
            } else if (toMicCount > 0 && toMicCount <= 8) {
                View userHeadView = rippleLayouts[toMicCount - 1].getUserHeadView();
                userHeadView.getLocationInWindow(endLocation);
                endLocation[0] += userHeadView.getWidth() / 2;
                endLocation[1] += userHeadView.getHeight() / 2;
            }
            // Checked after the image load has started but before the view is added, so nothing
            // reaches the screen.
            if (isControlMode && !isPanelVisible()) {
                LogUtils.verbose("debugTag", "你画我猜送礼 ， 但是没打开你画我猜界面， 不显示送礼动画");
                return;
            }
            int startY = startLocation[1];
            // The two 65 dp adjustments cancel when isViewAttached() is true, so the point is
            // raised only when it is false. With the draw-guess panel open the raw window
            // coordinates stay, because the view goes onto the decor view.
            if (!isControlMode || !isPanelVisible()) {
                startY = startLocation[1] - MyUtils.dipToPx(65.0f);
                if (isViewAttached()) {
                    startY += MyUtils.dipToPx(65.0f);
                }
            }
            animationImageView.setStartPosition(new PointF(startLocation[0], startY));
            if (isControlMode && isPanelVisible()) {
                ((ViewGroup) activity2.getWindow().getDecorView()).addView(animationImageView);
            } else {
                ((ViewGroup) roomPresenter.getSecondView()).addView(animationImageView);
            }
            // The midpoint sits at half the width and 35% of the height. On a 1080 by 1920 screen
            // that is (540, 672).
            animationImageView.setCenterPosition(new PointF(MyUtils.getScreenWidth(context) * 0.5f, MyUtils.getScreenHeight(context) * 0.35f));
            int endY = endLocation[1];
            if (!isControlMode || !isPanelVisible()) {
                endY = endLocation[1] - MyUtils.dipToPx(65.0f);
                if (isViewAttached()) {
                    endY += MyUtils.dipToPx(65.0f);
                }
            }
            animationImageView.setEndPosition(new PointF(endLocation[0], endY));
            animationImageView.startAnimation();
        }
    }

    private void fetchRoomData(String str) {
        ChatRoomApiImpl.getInstance().requestRoomCtBroadcast(str, new CtStateCallback(this, str));
    }

    private void cancelCountDown() {
        // The field is read once, so the cancel and the clearing act on the same timer.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;

    }

    /**
     * Works like showGiftAnimation, but measures whole seat layouts rather than head views. After
     * the flight it queues the gift effect on the target seat.
     */
    private void showGiftAnimationAt(final long giftId, final String giftImageUrl, final int fromMicCount, final int toMicCount, boolean isControlMode) {
        if (roomInfo.getGiftEffectsSwitch() == 2) {
            return;
        }
        if (giftImageUrl == null) {
            return;
        }
        if (fromMicCount == toMicCount && fromMicCount >= 0) {
            return;
        }
        AnimationImageView animationImageView = new AnimationImageView(context);
        ImageLoader.getInstance().loadPlaceholderImage(activity2, giftImageUrl, 0, animationImageView);
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        View giftIbt = ((YYSGroupKRoomActivity) activity2).getGiftIbt();
        if (giftIbt != null) {
            giftIbt.getLocationInWindow(startLocation);
        }
        // With the control layout present, only gifts from a seat other than 0 to seat 0 animate.
        // They start from the gift button and end at the control layout's centre.
        if (isViewAttached()) {
            View controlView = controlRipple;
            if (controlView != null) {
                if (fromMicCount == 0) {
                    return;
                }
                if (toMicCount != 0) {
                    return;
                }
                controlView.getLocationInWindow(endLocation);
                endLocation[0] += controlRipple.getWidth() / 2;
                endLocation[1] += controlRipple.getHeight() / 2;
            }
        } else {
            if (fromMicCount == 0) {
                micRippleLayout.getLocationInWindow(startLocation);
                startLocation[0] += micRippleLayout.getWidth() / 2;
                startLocation[1] += micRippleLayout.getHeight() / 2;
            } else if (fromMicCount > 0 && fromMicCount <= 8) {
                View seatView = rippleLayouts[fromMicCount - 1];
                seatView.getLocationInWindow(startLocation);
                startLocation[0] += seatView.getWidth() / 2;
                startLocation[1] += seatView.getHeight() / 2;
            }
            if (toMicCount == 0) {
                micRippleLayout.getLocationInWindow(endLocation);
                endLocation[0] += micRippleLayout.getWidth() / 2;
                endLocation[1] += micRippleLayout.getHeight() / 2;
            } else if (toMicCount > 0 && toMicCount <= 8) {
                View seatView = rippleLayouts[toMicCount - 1];
                seatView.getLocationInWindow(endLocation);
                endLocation[0] += seatView.getWidth() / 2;
                endLocation[1] += seatView.getHeight() / 2;
            }
        }
        if (isControlMode && !isPanelVisible()) {
            LogUtils.verbose("debugTag", "你画我猜送礼 ， 但是没打开你画我猜界面， 不显示送礼动画");
            return;
        }
        int startY = startLocation[1];
        if (!isControlMode || !isPanelVisible()) {
            startY = startLocation[1] - MyUtils.dipToPx(65.0f);
            if (isViewAttached()) {
                startY += MyUtils.dipToPx(65.0f);
            }
        }
        animationImageView.setStartPosition(new PointF(startLocation[0], startY));
        if (isControlMode && isPanelVisible()) {
            ((ViewGroup) activity2.getWindow().getDecorView()).addView(animationImageView);
        } else {
            ((ViewGroup) roomPresenter.getSecondView()).addView(animationImageView);
        }
        // Integer arithmetic: on a 1080 by 1920 screen the midpoint is (720, 1280).
        animationImageView.setCenterPosition(new PointF(MyUtils.getScreenWidth(context) * 2 / 3, MyUtils.getScreenHeight(context) * 2 / 3));
        int endY = endLocation[1];
        if (!isControlMode || !isPanelVisible()) {
            endY = endLocation[1] - MyUtils.dipToPx(65.0f);
            if (isViewAttached()) {
                endY += MyUtils.dipToPx(65.0f);
            }
        }
        animationImageView.setEndPosition(new PointF(endLocation[0], endY));
        animationImageView.setOnAnimationEndListener(new AnimationImageView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // Audio-only rooms accept targets 1 to 11, other rooms 1 to 8. Any other target
                // gets no queued effect.
                if (isAudioOnly()) {
                    if (toMicCount == 0) {
                        micRippleLayout.enqueueMagicId(giftId);
                    } else if (toMicCount > 0 && toMicCount <= 11) {
                        rippleLayouts[toMicCount - 1].enqueueMagic(giftId);
                    }


                } else {
                    if (toMicCount == 0) {
                        micRippleLayout.enqueueMagicId(giftId);
                    } else if (toMicCount > 0 && toMicCount <= 8) {
                        rippleLayouts[toMicCount - 1].enqueueMagic(giftId);
                    }
                }
            }
        });
        animationImageView.startAnimation();
    }

    /**
     * The final isAutoPlay check must stay after the downWheatEnabled branch. When the user is not
     * on a mic, that check decides the mic button's visibility and overrides what the branch set.
     */
    private void  refreshMicViews() {


        roomPresenter.setRefreshing(downWheatEnabled);


        if (downWheatEnabled) {
            micButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            try {
                // The banner is hidden when luck mode is on, in dev builds, or when the cast or
                // call throws.
                if (((YYSGroupKRoomActivity) activity2).isLuckEnabled()) {
                    bannerLayout.setVisibility(View.GONE);
                } else if (Sheng.isDevBuild()) {
                    bannerLayout.setVisibility(View.GONE);
                } else {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                bannerLayout.setVisibility(View.GONE);
            }
        } else {
            micButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
            // Turning down-wheat off also stops the music.
            stopMusic();
        }


        if (!checkUserOnMic()) {
            if (isAutoPlay) {
                micButton.setVisibility(View.VISIBLE);
            } else {
                micButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The page count comes from titles, which has one entry, not from views. Only views.get(0) is
     * ever instantiated, however many views are passed in.
     */
    private class TitlePagerAdapter extends PagerAdapter {

        public List<View> views;

        public TitlePagerAdapter(List<View> viewList) {
            views = viewList;
        }

        private String[] titles = {""};

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself, so the pager can match pages to views by
            // identity.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same view instance that instantiateItem added is removed here, so views are
            // reused and never rebuilt.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }

    /**
     * A chat tip is always added, using mode 3 when mountsPropType is 2 and mode 2 otherwise. The
     * animated entry is queued only when there is an image to show.
     */
    private void showEnterRoomTips(long ssId, String nickName, String headImg, String nobilitTitleImg,
            String carEntryImg, String carEntryBgColor, String mountsLotteryUrl,
            String mountsAnimationUrl, String mountsNumberTxt, int mountsId,
            long mountsPropType, CarEnterModel carEnterModel,
            int giftRankCode, int memberLevel, String areaIcon, String carEntryBgUrl) {

        if (mountsPropType == 2) {
            messagePresenter.addEnterRoomTips(
                    MyUtils.getStringById(R.string.new_enter_room_tips_title), 3, ssId, nickName, carEntryBgColor, mountsId, headImg,
                    giftRankCode, memberLevel, areaIcon);
        } else {
            messagePresenter.addEnterRoomTips(
                    MyUtils.getStringById(R.string.new_enter_room_tips_title), 2, ssId, nickName, carEntryBgColor, mountsId, headImg,
                    giftRankCode, memberLevel, areaIcon);
        }

        // With both headImg and mountsLotteryUrl empty, only the text tip above appears.
        if (TextUtils.isEmpty(headImg) && TextUtils.isEmpty(mountsLotteryUrl)) {
            return;
        }

        EnterRoomDomain enterDomain = new EnterRoomDomain(
                nickName, headImg, nobilitTitleImg, carEntryImg, carEntryBgColor, false);
        enterDomain.setMounts(mountsLotteryUrl, mountsAnimationUrl, mountsNumberTxt);
        enterDomain.setCarEnterModel(carEnterModel);
        // mountsId is passed as the VIP level in string form, so 7 becomes "7".
        enterDomain.setVipLevel(String.valueOf(mountsId));
        enterDomain.setVipEnterBgUrl(carEntryBgUrl);

        enterRoomQueue.enqueue(enterDomain);
    }

    /**
     * Errors are ignored. A null or empty result leaves the pager exactly as it was.
     */
    private void loadRoomSwitchStatus(final DragTopPagerView pagerView) {
        ChatRoomApi apiImpl = ChatRoomApiImpl.getInstance();
        apiImpl.requestRoomLabel("room003", new DataCallback<List<SSResSwitchInfoDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<SSResSwitchInfoDomain> result) {
                if (result != null && result.size() > 0) {
                    List<SSResSwitchInfoDomain> filteredList = new ArrayList<>();
                    for (SSResSwitchInfoDomain item : result) {
                        // Only entries coded "room002" with state 1 count as enabled.
                        if (item.getCode().equals("room002")) {
                            if (1 == item.getState()) {
                                filteredList.add(item);
                            }
                        }
                    }
                    // With no enabled entry the pager is hidden and its banner list is left
                    // unchanged.
                    if (filteredList.size() <= 0) {
                        pagerView.setVisibility(View.GONE);
                        return;
                    }
                    // A non-negative mic id for the current user means that user holds a mic.
                    boolean hasMic = getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId()) >= 0;
                    boolean isQueued = 1 == micStatus;
                    // Uses the cached room info when the field is null. If both are null, the room
                    // counts as not common.
                    boolean isCommonRoom = (roomInfo != null)
                            ? "common".equals(roomInfo.getShowType())
                            : (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null
                                    ? "common".equals(Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType())
                                    : false);
                    // Only a user on a mic in a common room with status 1 keeps the pager's current visibility
                    if (!hasMic || !isQueued || !isCommonRoom) {
                        pagerView.setVisibility(View.VISIBLE);
                    }
                    // The banner list is replaced even when the visibility above was left alone.
                    pagerView.setBannerList(filteredList);
                }
            }
        });
    }

    /**
     * Entry 0 drives the main mic slot, and entry i drives rippleLayouts[i - 1]. Any exception,
     * including a null entry failing to unbox, is logged and ends the loop. Seats after that entry
     * keep their old state.
     */
    private void updateMicSeats(Long[] micStatusList, List<ChatRoomMicPhoneDomain> mics) {
        try {
            for (int i = 0; i < micStatusList.length; i++) {
                if (i == 0) {
                    // A status of 0 in slot 0 resets the slot. controlRipple is reset as well only
                    // when it exists.
                    boolean isMicOn = micStatusList[0] == 0;
                    if (isMicOn) {
                        micRippleLayout.resetMicSlot(roomInfo);
                        if (controlRipple != null) {
                            controlRipple.resetMicSlot(roomInfo);
                        }
                    }
                } else {
                    if (isAudioOnly()) {
                        // Audio-only rooms accept statuses 1..11 and others accept 1..8. A status
                        // of 9 updates the seat in an audio-only room but is ignored otherwise.
                        if (micStatusList[i] > 0 && micStatusList[i] <= 11) {
                            rippleLayouts[i - 1].updateSeat(getFreeMicCount(), roomInfo);
                        }
                    } else {
                        if (micStatusList[i] > 0 && micStatusList[i] <= 8) {
                            rippleLayouts[i - 1].updateSeat(getFreeMicCount(), roomInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the room the clicked user is in. A positive id leads to that room unless it is the
     * current one. Otherwise the click opens a private message, or the login screen when nobody is
     * signed in.
     */
    private void handleUserClick(final ChatRoomMsgDomain msgDomain) {
        ChatRoomApiImpl.getInstance().requestRoomIdCount(msgDomain.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long roomIdValue) {
                if (roomIdValue > 0) {
                    try {
                        // An empty cached room id counts as 0, which a positive id never matches.
                        // A non-numeric id throws, is caught, and the flow still reaches
                        // postGiftEvent.
                        long currentRoomId = TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())
                                ? 0 : Long.valueOf(Sheng.getRoomTempCache().getRoomId());
                        long targetRoomId = roomIdValue;
                        if (targetRoomId == currentRoomId) {
                            showToast(MyUtils.getStringById(R.string.has_onroom));
                            return;
                        }
                    } catch (Exception e) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("FriendRadioActivity: ");
                        stringBuilder.append(e.getMessage().toString());
                    }
                    postGiftEvent(msgDomain, roomIdValue);
                } else {
                    // Clicking one's own message only shows a toast.
                    if (msgDomain != null && msgDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        Toast.makeText(activity2, "这是你发布的，去看看其他朋友的吧~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Sheng.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(activity2, YYSSendPrivateMsgActivity.class);
                        intent.putExtra("private_msg_ssid", msgDomain.getSsId());
                        // The account id is the ssId with "lp" in front, so 123 becomes "lp123".
                        intent.putExtra("private_msg_accid", "lp" + msgDomain.getSsId());
                        activity2.startActivity(intent);
                    } else {
                        activity2.startActivity(new Intent(activity2, YYKkLoginActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Builds a dialog bound to the target user and shows it for the current roomId.
     */
    final void showUserDialog(long targetUserId, String userName) {
        GuardianDialog dialog = new GuardianDialog(activity2, new ApplyCallback(this, targetUserId, userName));
        if (!dialog.isShowing()) {
            dialog.showForRoom(roomId, targetUserId);
        }
    }

    public interface FollowListener {
    }

    /**
     * inQueue becomes true only when micCount2 is positive and the current user is not on a mic.
     * The return value is always -1, so the flag is the only effect.
     */
    private int updateQueueState() {
        if (micCount2 > 0) {
            if (isCurrentUserOnMic()) {
                inQueue = false;
            } else {
                inQueue = true;
            }
        } else {
            inQueue = false;
        }
        return -1;
    }

    /**
     * Target 1 checks seat 1, target 2 checks seat 2, and target 3 takes the first empty seat of 3
     * and 4. Seat 0 is never returned. The result is -1 when the array is null, the target is
     * anything else, or no matching seat is empty.
     */
    private int findFreeGuardSeatIndex(int targetIndex) {
        if (rippleLayouts != null) {
            for (int i = 0; i < rippleLayouts.length; i++) {
                if (targetIndex == 1 && i == 1) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                } else if (targetIndex == 2 && i == 2) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                } else if (targetIndex == 3 && (i == 3 || i == 4)) {
                    if (rippleLayouts[i].isEmptyMic()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void loadMicPhoneList() {
        // Radio-station rooms request type 3 and all others type 1. The first page is fetched with
        // 20 entries.
        int type = roomInfo != null && "radio_station".equals(roomInfo.getShowType()) ? 3 : 1;
        ChatRoomApiImpl.getInstance().requestRoomMicList(
                Long.valueOf(roomId), type, 0, 20,
                new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        // On error the bar is hidden only for a radio station of type 0. The
                        // refresh layout is finished either way.
                        if (isRadioStation() && roomInfo != null && roomInfo.getType() == 0) {
                            bottomBarView.setVisibility(View.GONE);
                        } else {
                            bottomBarView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefreshing();
                    }

                    @Override
                    public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                        // The list and adapter contents are replaced, not appended.
                        micPhoneList.clear();
                        micPhoneList.addAll(result);
                        waitSitAdapter.notifyDataSetChanged();

                        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                        } else {
                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                        }
                        // Any earlier pulse is stopped here. It restarts below only when the user
                        // is muted or on a mic with a non-empty list.
                        countText.clearAnimation();
                        if (micPhoneList != null) {
                            micRadioButton.setText("连麦队列: " + micCount2);
                            // In the queue, a zero count swaps the number for one of two literal
                            // labels, chosen by canShowGift.
                            if (inQueue) {
                                if (micCount2 > 0) {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    countText.setText("" + micCount2);
                                } else {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    if (canShowGift()) {
                                        countText.setText("试音");
                                    } else {
                                        countText.setText("上麦");
                                    }
                                }
                            } else {
                                boolean isOnMic = isCurrentUserOnMic();
                                // Muted or seated users see the count. A non-empty list turns the
                                // bar red and animates the number, and an empty list restores the
                                // plain background.
                                if (isMuted || isOnMic) {
                                    hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                    countText.setText("" + micCount2);
                                    if (micPhoneList.size() > 0) {
                                        bottomBarView.setBackgroundResource(R.drawable.mic_view_animred);
                                        MyUtils.startNumScaleAnimation(context, bottomBarView, countText);
                                    } else if (micPhoneList.size() == 0) {
                                        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                                        } else {
                                            bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                                        }
                                        countText.clearAnimation();
                                    }
                                } else {
                                    // When downWheatEnabled is false the on-mic label is shown,
                                    // and when it is true the down_wheat label is shown.
                                    if (!downWheatEnabled || isOnMic) {
                                        hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                        if (canShowGift()) {
                                            countText.setText("试音");
                                        } else {
                                            countText.setText(MyUtils.getStringById(R.string.on_wheat));
                                        }
                                    } else {
                                        hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":" + micCount2);
                                        countText.setText(context.getString(R.string.down_wheat));
                                    }
                                }
                            }
                        } else {
                            if (isMuted) {
                                countText.setText("0");
                            } else if (canShowGift()) {
                                countText.setText("试音");
                            } else {
                                countText.setText(MyUtils.getStringById(R.string.on_wheat));
                            }
                            hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ": 0");
                        }

                        // The bar is visible only when no free mic is left, except in a radio
                        // station of type 0. Any free mic hides it.
                        if (getFreeMicCount() == 0) {
                            if (isRadioStation() && roomInfo != null && roomInfo.getType() == 0) {
                                bottomBarView.setVisibility(View.GONE);
                            } else {
                                bottomBarView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bottomBarView.setVisibility(View.GONE);
                        }

                        // The button text follows inQueue as it was before this response. This
                        // callback does not recompute it.
                        if (inQueue) {
                            actionButton.setText(MyUtils.getStringById(R.string.exit_duilie));
                        } else {
                            actionButton.setText(MyUtils.getStringById(R.string.join_duilie));
                        }

                        // Seats are redrawn after the texts are set, and the refresh layout is
                        // finished last.
                        refreshMicViews();
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    public interface CustomMessageListener {
    }

    public interface GiftListener {
    }

    public interface HighVipRightCallback {
    }

    public interface HighVipTextLayoutCallback {
    }

    /**
     * Builds the bottom dialog listing mic queue applicants. It wires the tab pager, the refresh
     * layout and the clear-list action, and routes a tap on an applicant to a seat chosen by
     * pageIndex and the room's show type.
     */
    private void showWaitSitDialog() {
        this.loadingDialog = new AdaptiveDialog(this.context, R.style.dialog_tran);
        this.loadingDialog.setContentView(R.layout.dialog_room_wait_sit);
        this.loadingDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        this.loadingDialog.setGravity2(0);
        this.loadingDialog.setCanceledOnTouchOutside(true);
        this.loadingDialog.setWidthRatio(0.0d);
        this.loadingDialog.setHeightDp(469.5f);
        this.loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                GroupKRoomPresenter.this.refreshMicCount();
                if (GroupKRoomPresenter.this.isCurrentUserOnMic()) {
                    if (GroupKRoomPresenter.this.viewPager.getCurrentItem() == 0) {
                        GroupKRoomPresenter.this.clearListTV.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                GroupKRoomPresenter.this.clearListTV.setVisibility(View.GONE);
            }
        });
        this.loadingDialog.applyWindowParams();
        this.hintText = (TextView) this.loadingDialog.findViewById(R.id.tips_posit_tv);
        this.bottomLayout3 = (RelativeLayout) this.loadingDialog.findViewById(R.id.rl_reqesTab);
        this.tabLayout = (SlidingTabLayout) this.loadingDialog.findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager) this.loadingDialog.findViewById(R.id.view_pager);
        this.radioGroup = (RadioGroup) this.loadingDialog.findViewById(R.id.rg_reqTab);
        this.micRadioButton = (RadioButton) this.loadingDialog.findViewById(R.id.rb_reqTab1);
        this.radioButtonD = (RadioButton) this.loadingDialog.findViewById(R.id.rb_reqTab2);
        this.actionButton = (Button) this.loadingDialog.findViewById(R.id.cancle_micphone_req);
        this.clearListTV = (TextView) this.loadingDialog.findViewById(R.id.tv_clear_list);
        List<View> viewList = new ArrayList<>();
        View view = View.inflate(this.activity2, R.layout.layout_refresh_view, null);
        View view2 = View.inflate(this.activity2, R.layout.layout_recycler_view, null);
        this.gridRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView2 = (RecyclerView) view2.findViewById(R.id.recycler_view);
        this.gridRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.waitSitAdapter = new RoomWaitSitAdapter(this.context, this.micPhoneList);
        this.gridRecycler.setAdapter(this.waitSitAdapter);
        this.recyclerView2.setLayoutManager(new LinearLayoutManager(this.context));
        this.seatAdapter = new RoomWaitSitAdapter(this.context, this.guestUserList);
        this.recyclerView2.setAdapter(this.seatAdapter);
        this.refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refresh_layout);
        // Only the first page's view goes into the pager. The page count comes from
        // ViewPagerAdapter.titles, not from this list.
        viewList.add(view);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewList);
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setAdapter(viewPagerAdapter);
        this.tabLayout.setViewPager(this.viewPager);
        this.tabLayout.setCurrentTab(0);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    GroupKRoomPresenter.this.micRadioButton.setChecked(true);
                    GroupKRoomPresenter.this.micIndex = 0;
                    if (GroupKRoomPresenter.this.isCurrentUserOnMic()) {
                        GroupKRoomPresenter.this.clearListTV.setVisibility(View.VISIBLE);
                    }
                } else if (position == 1) {
                    GroupKRoomPresenter.this.radioButtonD.setChecked(true);
                    GroupKRoomPresenter.this.micIndex = 1;
                    GroupKRoomPresenter.this.clearListTV.setVisibility(View.GONE);
                }
            }
        });
        // The radio buttons and the pager are kept in step both ways. Checking a button moves the
        // pager, and selecting a page checks the button.
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_reqTab1:
                        GroupKRoomPresenter.this.viewPager.setCurrentItem(0);
                        return;
                    case R.id.rb_reqTab2:
                        GroupKRoomPresenter.this.viewPager.setCurrentItem(1);
                        return;
                    default:
                        return;
                }
            }
        });
        this.viewPager.setCurrentItem(0);
        // Guard filtering in the applicant list is enabled only for radio_station rooms. The list
        // is left as is when no cached room info exists.
        ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfoDomain != null) {
            this.waitSitAdapter.setQueueSelectMode(false);
            this.waitSitAdapter.setGuardEnabled("radio_station".equals(roomInfoDomain.getShowType()));
        }
        this.waitSitAdapter.setOnItemClickListener(new RoomWaitSitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final ChatRoomMicPhoneDomain micPhone, final int position, final Button actionButton) {
                // The allowed seat range depends on the room's mic layout
                if (GroupKRoomPresenter.this.isAudioOnly()) {
                    // The seat range depends on the room layout. Audio-only rooms accept pageIndex
                    // 0..11 and others accept 0..8. Anything outside that range, including a
                    // negative index, stops here with a toast.
                    if (GroupKRoomPresenter.this.pageIndex < 0 || GroupKRoomPresenter.this.pageIndex > 11) {
                        GroupKRoomPresenter.this.showToast("连麦队列用户不能上点单位哦~");
                        return;
                    }
                } else if (GroupKRoomPresenter.this.pageIndex < 0 || GroupKRoomPresenter.this.pageIndex > 8) {
                    GroupKRoomPresenter.this.showToast("连麦队列用户不能上点单位哦~");
                    return;
                }
                ChatRoomInfoDomain roomInfoDomain2 = GroupKRoomPresenter.this.roomInfo;
                if (roomInfoDomain2 != null && "radio_station".equals(roomInfoDomain2.getShowType())) {
                    // Guard seats 2..5 only accept applicants with the matching guard type
                    if (GroupKRoomPresenter.this.pageIndex >= 2 && GroupKRoomPresenter.this.pageIndex <= 5) {
                        // Guard seats only take an applicant with the matching guard type. Seat 2
                        // needs type 1, seat 3 needs type 2, and seats 4 and 5 need type 3. Any
                        // other pairing is rejected with a toast before any request is sent.
                        if ((GroupKRoomPresenter.this.pageIndex != 2 || micPhone.getGuardType() != 1) && ((GroupKRoomPresenter.this.pageIndex != 3 || micPhone.getGuardType() != 2) && ((GroupKRoomPresenter.this.pageIndex != 4 && GroupKRoomPresenter.this.pageIndex != 5) || micPhone.getGuardType() != 3))) {
                            GroupKRoomPresenter.this.showToast("申请者与守护位不匹配哦~");
                            return;
                        } else {
                            GroupKRoomPresenter groupKRoomPresenter = GroupKRoomPresenter.this;
                            groupKRoomPresenter.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), GroupKRoomPresenter.this.pageIndex, micPhone.getSsId(), new VoidCallback() {
                                @Override
                                public void onSuccess() {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    // pageIndex is read again when the callback runs, not captured
                                    // when the request was made.
                                    groupKRoomPresenter2.memberManager.onRoomQueueChanged(groupKRoomPresenter2.chatRoomInfo, micPhone.getAccId(), GroupKRoomPresenter.this.pageIndex);
                                }
                            }, actionButton);
                            GroupKRoomPresenter.this.loadingDialog.dismiss();
                            return;
                        }
                    } else if (GroupKRoomPresenter.this.pageIndex == 0) {
                        // pageIndex 0 in a radio_station room means no seat was picked, so the
                        // first free seat for the applicant's guard type is searched for. A result
                        // of -1 means none is free.
                        final int guardSeat = GroupKRoomPresenter.this.findFreeGuardSeatIndex(micPhone.getGuardType());
                        if (guardSeat > -1) {
                            // The search returns a zero-based index, and seats are numbered one
                            // higher. For example, index 1 applies for seat 2.
                            GroupKRoomPresenter.this.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), guardSeat + 1, micPhone.getSsId(), new VoidCallback() {
                                @Override
                                public void onSuccess() {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    groupKRoomPresenter2.memberManager.onRoomQueueChanged(groupKRoomPresenter2.chatRoomInfo, micPhone.getAccId(), guardSeat + 1);
                                }
                            }, actionButton);
                            return;
                        } else {
                            GroupKRoomPresenter.this.showToast("没有当前空闲守护位置~");
                            return;
                        }
                    } else {
                        GroupKRoomPresenter.this.showToast("上麦异常~");
                        return;
                    }
                } else if (GroupKRoomPresenter.this.pageIndex > 0) {
                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                    groupKRoomPresenter2.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), GroupKRoomPresenter.this.pageIndex, micPhone.getSsId(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            GroupKRoomPresenter groupKRoomPresenter3 = GroupKRoomPresenter.this;
                            groupKRoomPresenter3.memberManager.onRoomQueueChanged(groupKRoomPresenter3.chatRoomInfo, micPhone.getAccId(), GroupKRoomPresenter.this.pageIndex);
                        }
                    }, actionButton);
                    GroupKRoomPresenter.this.loadingDialog.dismiss();
                    return;
                } else {
                    final int freeSeat = GroupKRoomPresenter.this.findFreeSeatIndex();
                    // -1 or below means no free seat. Otherwise the seat number is freeSeat + 1,
                    // as with guard seats.
                    if (freeSeat <= -1) {
                        GroupKRoomPresenter.this.showToast("没有空闲位置了~");
                        return;
                    }
                    GroupKRoomPresenter groupKRoomPresenter3 = GroupKRoomPresenter.this;
                    groupKRoomPresenter3.applyOnMic(Sheng.getInstance().getCurrentUserLoginKey(), freeSeat + 1, micPhone.getSsId(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            GroupKRoomPresenter groupKRoomPresenter4 = GroupKRoomPresenter.this;
                            groupKRoomPresenter4.memberManager.onRoomQueueChanged(groupKRoomPresenter4.chatRoomInfo, micPhone.getAccId(), freeSeat + 1);
                        }
                    }, actionButton);
                }
            }
        });
        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GroupKRoomPresenter.this.refreshMicList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                GroupKRoomPresenter.this.refreshMicCount();
            }
        });
        this.clearListTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is offered only when the queue has entries. An empty queue
                // only gets a toast.
                if (GroupKRoomPresenter.this.micPhoneList.size() > 0) {
                    DialogUtils.showMsgDialog(GroupKRoomPresenter.this.activity2, GroupKRoomPresenter.this.context.getString(R.string.tips), GroupKRoomPresenter.this.context.getString(R.string.clearAll), GroupKRoomPresenter.this.context.getString(R.string.Cancel), GroupKRoomPresenter.this.context.getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {
                        }

                        @Override
                        public void onConfirm() {
                            // Long.parseLong throws NumberFormatException if roomId is null or not
                            // a plain decimal number, so roomId must be numeric here.
                            ChatRoomApiImpl.getInstance().requestRoomLong(Long.valueOf(Long.parseLong(GroupKRoomPresenter.this.roomId)), new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    ToastUtil.show2("清空麦序失败，请稍后重试");
                                }

                                @Override
                                public void onSuccess(Long longValue) {
                                    // Only a result of 1 counts as cleared. Any other value shows
                                    // the same failure toast as a request error.
                                    if (longValue.longValue() == 1) {
                                        GroupKRoomPresenter.this.refreshMicCount();
                                    } else {
                                        ToastUtil.show2("清空麦序失败，请稍后重试");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.show2("不需要清理麦序列表");
                }
            }
        });
    }

    /**
     * Pager over prebuilt views. getCount follows titles.length, so views must hold at least that
     * many entries, or instantiateItem goes out of range.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * A single empty title gives exactly one page with no tab text.
         */
        private String[] titles = {""};
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return this.titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough to
            // match a page to its key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.views.get(position));
            return this.views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by position, so views must not be reordered while the pager is
            // attached.
            container.removeView(this.views.get(position));
        }
    }

    /**
     * Returns the account on mic id 0, the first match in micPhoneList2. Returns an empty string
     * when no one holds that seat. micPhoneList2 must be non-null, or the loop throws
     * NullPointerException.
     */
    @Override
    public String getCurRoomControlAccount() {
        for (ChatRoomMicPhoneDomain micDomain : this.micPhoneList2) {
            if (micDomain.getMicrophoneId() == 0) {
                return micDomain.getAccId();
            }
        }
        return "";
    }

    public LinearLayout getHighVipTextLayout() {
        return this.bottomLayout;
    }

    public RelativeLayout getHighVipBGLayout() {
        return this.bottomLayout2;
    }

    public ImageView getHighVipBGLeftIV() {
        return this.highVipBGLeftIV;
    }

    public ImageView getHighVipBGRightIV() {
        return this.avatarImage3;
    }

    public ImageView getHighVipBGIV() {
        return this.bottomImageView;
    }

    public ImageView getHighVipTextIV() {
        return this.avatarImage;
    }

    public SVGAImageView getHighVipSVAG() {
        return this.svgaImage;
    }

    public FrameLayout getHYFrameLayout() {
        return this.contentFrame;
    }

    public ImageView getHYVipIV() {
        return this.coverView;
    }

    public ImageView getHYReturnHeadIV() {
        return this.coverImage;
    }

    public EmojiTextView getHYNickNameTV() {
        return this.emojiText;
    }

    public ImageView getHYRemarkIV() {
        return this.closeImage2;
    }

    public RelativeLayout getEnterRoomVipLayout() {
        return this.bottomBar;
    }

    public EmojiTextView getEnterRoomVipNickNameTV() {
        return this.descText;
    }

    public ImageView getEnterRoomVipImageView() {
        return this.enterRoomVipImageView;
    }

    public ImageView getEnterRoomVipHeadView() {
        return this.avatarView;
    }
    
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
        ChatRoomApiImpl.getInstance().requestRoomTagName(roomId, new DataCallback<Long>() {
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
            ChatRoomApiImpl.getInstance().requestRoomStrInt2(roomId, 3, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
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
            ChatRoomApiImpl.getInstance().requestRoomStrInt2(roomId, 1, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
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
        SocialApiImpl.getInstance().fetchAllMakingFriends(new DataCallback<List<SSMakingFriendModel>>() {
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
            List<ChatRoomMicPhoneDomain> list = micPhoneList2;
            // The dialog is built once and reused. setData runs on every call, so the dialog
            // always gets the current roomInfo and mic list.
            if (roomDialog2 == null) {
                roomDialog2 = new MicUserInfoDialog(context, roomInfo, list, this);
            }
            roomDialog2.updateRoomData(roomInfo, list, this);
            if (parentPresenter.isPanelVisible()) {
                roomDialog2.suppressHeartButton();
            }
            roomDialog2.bindMicUser(muteUserInfoDomain, ssId, s, nickName);
            roomDialog2.setOnFollowListener(new MicUserInfoDialog.FollowListener() {
                @Override
                public void onFollowChanged(int position, boolean isFollow) {
                    GroupKRoomPresenter.getFollowListener(GroupKRoomPresenter.this);
                }
            });
            
            roomDialog2.show();
            roomDialog2.disableGreet();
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
        // memberManager.
        if (Sheng.getInstance().getCurrentUser().getAccId().equals(accId)) {
            showToast("不能抱自己哦~");
        } else {
            memberManager.onRoomKickChanged(chatRoomInfo, accId, type);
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

    public interface OnRoomActionListener {}

    public interface OnMsgListListener {
        void setOnMsgListListener(ChatRoomMsgDomain msg);
    }

    public interface OnMicActionListener {}

    public interface OnGiftActionListener {}

    public interface OnStateChangeListener {
        void onStateChanged(boolean state, long value);
    }

    public interface OnPagerListener {}

    public interface OnDialogListener {}

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

    public interface OnUserActionListener {}

    public void bindViews(RecyclerView giftRecycler, RecyclerView allMsgRecycler,
                          MarqueeTextView commandText, FrameLayout bottomFrame, EmojiTextView nickNameText,
                          ImageView bannerImage, ImageView closeImage, ControlRippleLayout micRippleLayout,
                          TextView hotText, TextView levelText, RippleViewLayout[] rippleLayouts, View bottomBarView,
                          TextView countText, ImageButton micButton, ImageButton backButton, RelativeLayout bannerLayout,
                          FrameLayout contentFrame, ImageView coverImage, ImageView coverView, ImageView closeImage3, EmojiTextView emojiText, RelativeLayout bottomBar, ImageView avatarView, ImageView enterRoomVipImageView, EmojiTextView descText, SVGAImageView effectSvga, DragTopPagerView dragPager, ImageView avatarImage2, RelativeLayout bottomLayout2, ImageView bottomImageView, ImageView highVipBGLeftIV, ImageView avatarImage3, LinearLayout bottomLayout, ImageView avatarImage, TextView countText3, ImageView giftIconView, SVGAImageView svgaImage, ImageView avatarView2) {
        this.giftRecycler = giftRecycler;
        this.allMsgRecycler = allMsgRecycler;
        this.marqueeText = commandText;
        this.avatarView2 = avatarView2;
        this.bottomFrame = bottomFrame;
        this.nickNameText = nickNameText;
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
        this.controlRipple = micRippleLayout;
        this.micRippleLayout = micRippleLayout;
        this.hotText = hotText;
        this.levelText = levelText;
        this.rippleLayouts = rippleLayouts;
        this.bottomBarView = bottomBarView;
        this.countText = countText;
        this.micButton = micButton;
        this.backButton = backButton;
        this.bannerLayout = bannerLayout;
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
        this.coverView = coverView;
        this.closeImage2 = closeImage3;
        this.emojiText = emojiText;
        this.bottomBar = bottomBar;
        this.avatarView = avatarView;
        this.enterRoomVipImageView = enterRoomVipImageView;
        this.descText = descText;
        this.effectSvga = effectSvga;
        this.dragPager = dragPager;
        this.avatarImage2 = avatarImage2;
        this.bottomLayout2 = bottomLayout2;
        this.bottomImageView = bottomImageView;
        this.highVipBGLeftIV = highVipBGLeftIV;
        this.avatarImage3 = avatarImage3;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.countText3 = countText3;
        this.giftIconView = giftIconView;
        this.svgaImage = svgaImage;


        // The cast throws if activity2 is not a YYSGroupKRoomActivity. The same cast is made in
        // the scroll listener below.
        dragPager.setActivity((YYSGroupKRoomActivity) activity2);

        setupMsgLists();


        // msgAdapter and msgList are read only at this point. Whatever setupMsgLists leaves in
        // those fields is what the message presenter receives.
        messagePresenter.initMessageLists(giftRecycler, allMsgRecycler, msgAdapter, msgList);

        showWaitSitDialog();

        // SVGA 解析器创建
        svgaParser = new SVGAParser(context);

        this.giftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When the gift list comes to rest at its bottom, the unread count is cleared and
                // pushed to the activity. Scrolling that stops elsewhere leaves the count
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ChatRoomMessaePresenter.isScrolledToBottom(GroupKRoomPresenter.this.giftRecycler)) {
                        pendingCount = 0;
                        ((YYSGroupKRoomActivity) activity2).updateUnreadCount(pendingCount);
                    }
                }
            }
        });

    }
    public void showAnchorListDialog() {
        if (getRoomInfo() == null) {
            return;
        }

        // The dialog is built once and reused on later calls. Its listeners read roomId when a
        // click happens, not when the dialog is built.
        if (anchorListDialog == null) {
            anchorListDialog = new YYSAnchorListDialog(activity2, roomId, 1L, new AnchorListAllAdapter.AnchorActionListener() {

                @Override
                public void onUnfollowClick(ChatRoomExpenseInfoBean userInfo, RecyclerView.Adapter adapter) {
                    if (userInfo == null) return;
                    SocialApiImpl.getInstance().fetchUserInfo(userInfo.getSsId(), new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Only a result of 1 clears the relation and refreshes the list. Any
                            // other result leaves the row unchanged with no message.
                            if (result != null && result.intValue() == 1) {
                                userInfo.setRelation(0);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            showToast("取消" + context.getString(R.string.FocusFailure) + "...");
                        }
                    });
                }

                @Override
                public void onRoomClick(ChatRoomExpenseInfoBean userInfo, int currUserType) {
                    if (userInfo == null) return;
                    if (2 == currUserType) {
                        showToast("已经在房间里了哦");
                    } else {
                        String rid = roomId;
                        // A click on the user's own current room only shows a toast. Entering
                        // another room happens only when activity2 is a YYSGroupKRoomActivity;
                        // otherwise the click does nothing.
                        if (rid != null && rid.equals(String.valueOf(userInfo.getCurrentRoomId()))) {
                            showToast("已经在房间里了哦");
                        } else if (!(activity2 instanceof YYSGroupKRoomActivity))
                            return;
                        else {
                            RoomEnterHelper.resetAndEnterRoom(activity2, String.valueOf(userInfo.getCurrentRoomId()));
                        }

                    }
                }

                @Override
                public void onFollowClick(ChatRoomExpenseInfoBean userInfo, RecyclerView.Adapter adapter) {
                    if (userInfo == null) return;
                    SocialApiImpl.getInstance().setUserFlag(userInfo.getSsId(), new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            if (result != null && result.intValue() == 1) {
                                userInfo.setRelation(1);
                                adapter.notifyDataSetChanged();
                            } else if (result != null && result.intValue() == -1) {
                                userInfo.setRelation(1);
                            } else {
                                showToast(context.getString(R.string.FocusFailure) + "...");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast(context.getString(R.string.FocusFailure) + "...");
                        }
                    });
                }
            });
        }

        // Showing a dialog on a finishing activity fails on Android, so the show is skipped in
        // that case. A dialog that was already built is still kept.
        if (activity2 != null && !activity2.isFinishing()) {
            anchorListDialog.show();
        }
    }

    public void applyOnMic(String payStatus, int microType, long userSsId, VoidCallback callBack, Button v) {
        // 申请上麦，请求期间按钮不可点击
        v.setClickable(false);
        ChatRoomApiImpl.getInstance().requestRoomCreate(payStatus, roomId, microType, userSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                v.setClickable(true);
                // Only 1 invokes the callback. Codes that are not listed here, and null, are
                // ignored without a toast.
                if (result != null && result == 1) {
                    callBack.onSuccess();
                } else if (result != null && result == 0) {
                    showToast("上麦失败~");
                } else if (result != null && result == 4) {
                    showToast("麦上已有人~");
                } else if (result != null && result == 6) {
                    showToast("该座位只限男性哦~");
                } else if (result != null && result == 7) {
                    showToast("该座位只限女性哦~");
                } else if (result != null && result == 10) {
                    showToast("上守护位失败~");
                } else if (result != null && result == 11) {
                    showToast("守护位时间已到期~");
                } else if (result != null && result == 12) {
                    showToast("还未开通你的守护位哦~");
                } else if (result != null && result == 13) {
                    showToast("当前房间正在画猜游戏中~");
                }
            }

            @Override
            public void onError(Exception e) {
                v.setClickable(true);
                showToast("上麦失败~");
            }
        });
    }
    public void leaveMic(int microId, String status, VoidCallback callBack) {
        // A negative seat id sends no request. Errors are ignored, and the callback runs only for
        // a result of 1.
        if (microId < 0) return;

        ChatRoomApiImpl.getInstance().requestRoomTag(roomId, microId, status, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void refreshMicState(int userSsId, int micState) {
        // Mic states below 10 are ignored entirely: no ripple changes, no room-state check and no
        // counter update.
        if (micState < 10) return;
        String currentRoomId = "";

        if (Sheng.getRoomTempCache() == null) {
            currentRoomId = "";
        } else {
            currentRoomId = Sheng.getRoomTempCache().getRoomId();
        }

        for (ChatRoomMicPhoneDomain i : micPhoneList2) {
            int index = i.getMicrophoneId();
            if (isAudioOnly()) {
                // Seat ids 1 to 11 map to rippleLayouts[0] to [10] in audio-only mode, so the
                // array needs at least 11 entries there. In the other mode only ids 1 to 8 are
                // used, which needs 8 entries. Id 0 is handled separately below and never indexes
                // the array.
                if (i.getSsId() == userSsId && index > 0 && index <= 11) {
                    rippleLayouts[index - 1].stopRipple();
                } else if (i.getSsId() == userSsId && index == 0) {

                    // Seat 0 drives controlRipple directly. micRipple is touched only when it is
                    // non-null and the view is attached.
                    controlRipple.startRippleAnimation();
                    if (micRipple != null && isViewAttached()) {
                        micRipple.startRippleAnimation();
                    }
                }
            } else {
                if (i.getSsId() == userSsId && index > 0 && index <= 8) {
                    rippleLayouts[index - 1].stopRipple();
                } else if (i.getSsId() == userSsId && index == 0) {

                    controlRipple.startRippleAnimation();
                    if (micRipple != null && isViewAttached()) {
                        micRipple.startRippleAnimation();
                    }
                }
            }
        }
        boolean found = false;
        for (ChatRoomMicPhoneDomain i : micPhoneList2) {
            if (i.getSsId() == userSsId) {
                found = true;
            }
        }

        if (!found) {
            // This runs only when userSsId is absent from micPhoneList2 and all three room fields
            // hold exactly the values tested here. A null roomInfo skips it.
            if (roomInfo != null && roomInfo.getRoomPkState() == 4 && roomInfo.getRoomSound() == 1 && roomInfo.getToRoomVoice() == 1) {
                ((YYSGroupKRoomActivity) activity2).scrollToBottom();
            }
        }

        // 当前用户在本房间却长时间不在麦上时，切换为观众角色
        if (CommonUtils
                .isNotNullOrEmpty(currentRoomId) && currentRoomId.equals(roomId) && AccountManager.getMode() == userSsId) {
            if (!checkUserOnMic()) {
                cachedFreeMic++;
                // Counts consecutive calls in which the current user is in this room but not on a
                // mic. The counter is reset whenever the user is found on a mic. After more than
                // 15 such calls in a row, for example on the 16th, the client role is set to 2 and
                // counting starts again from 0. Because of this reset the counter never grows
                // without bound.
                if (cachedFreeMic > 15) {
                    cachedFreeMic = 0;
                    getWorkerThread2().setClientRole(2);
                }
            } else {
                cachedFreeMic = 0;
            }
        }
    }

    public void chooseHeartbeat(long fromSsId, long toSsId) {
        ChatRoomApiImpl.getInstance().selectHeartbeat(roomId, fromSsId, toSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    // Both ids are narrowed from long to int, so values outside the int range are
                    // truncated before they reach the message presenter.
                    messagePresenter.onHeartSelected((int) fromSsId, (int) toSsId);
                } else {
                    showToast("心动选择失败~");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("心动选择失败~");
            }
        });
    }

    public interface OnRoomEventListener {}

    public void refreshRoomInfo(final boolean enterRoom) {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(this.roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(final ChatRoomInfoDomain newInfo) {
                if (newInfo == null) {
                    return;
                }
                // Switching between a radio station and another show type reopens the room
                ChatRoomInfoDomain oldInfo = GroupKRoomPresenter.this.roomInfo;
                if (oldInfo != null && (!"radio_station".equals(oldInfo.getShowType())
                        && "radio_station".equals(newInfo.getShowType()) || "radio_station"
                        .equals(GroupKRoomPresenter.this.roomInfo.getShowType())
                        && !"radio_station".equals(newInfo.getShowType()))) {
                    try {
                        GroupKRoomPresenter.this.stopRoomTasks();
                        int micIdByUser = GroupKRoomPresenter.this.getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId());
                        if (micIdByUser >= 0) {
                            ChatRoomApiImpl.getInstance().requestRoomTag("" + newInfo.getCrId(), micIdByUser, Sheng.getInstance().getCurrentUserLoginKey(), new DataCallback<Long>() {
                                @Override
                                public void onError(Exception exc) {
                                }

                                @Override
                                public void onSuccess(Long l) {
                                }
                            });
                        }
                        ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).jumpToRoom(newInfo.getCrId());
                        return;
                    } catch (Exception e) {
                    }
                }
                int freeMicrophone = -1;
                try {
                    freeMicrophone = Sheng.getRoomTempCache().getChatRoomInfoDomain().getFreeMicrophone();
                } catch (Exception e) {
                }
                GroupKRoomPresenter.this.roomPresenter.setActivityModel(newInfo);
                if (GroupKRoomPresenter.this.roomInfo != null && ("12".equals(newInfo.getRoomBg())
                        && !"12".equals(GroupKRoomPresenter.this.roomInfo.getRoomBg()) || !"12".equals(newInfo.getRoomBg())
                        && "12".equals(GroupKRoomPresenter.this.roomInfo.getRoomBg()))) {
                    GroupKRoomPresenter.this.loadMicPhones(false, null);
                }
                ChatRoomInfoDomain currentInfo = GroupKRoomPresenter.this.roomInfo;
                if (currentInfo != null) {
                    freeMicrophone = currentInfo.getFreeMicrophone();
                }
                if (-1 != freeMicrophone && freeMicrophone != newInfo.getFreeMicrophone()) {
                    if (newInfo.getFreeMicrophone() == 0) {
                        MyUtils.showToast(GroupKRoomPresenter.this.context, GroupKRoomPresenter.this.context.getString(com.alvorix.R.string.new_mic_mode_wait_tips_title));
                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                    } else if (1 == newInfo.getFreeMicrophone()) {
                        MyUtils.showToast(GroupKRoomPresenter.this.context, GroupKRoomPresenter.this.context.getString(com.alvorix.R.string.new_mic_mode_free_tips_title));
                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                    }
                }
                GroupKRoomPresenter.this.roomInfo = newInfo;
                ImageLoader.getInstance().loadWithDefaultPlaceholder(GroupKRoomPresenter.this.context, newInfo.getRoomMedal(), GroupKRoomPresenter.this.avatarView2);
                GroupKRoomPresenter.this.marqueeText.setScrollText(newInfo.getRoomTitle() + "        ");
                if (GroupKRoomPresenter.this.roomTitleText != null) {
                    GroupKRoomPresenter.this.roomTitleText.setText(newInfo.getRoomTitle());
                }
                Sheng.getRoomTempCache().setChatRoomInfoDomain(GroupKRoomPresenter.this.roomInfo);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(GroupKRoomPresenter.this.roomInfo.getNeteaseChatId()));
                if (newInfo.getState() != 1 && GroupKRoomPresenter.this.roomInfo.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                    ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).exitRoom();
                    if (TextUtils.isEmpty(newInfo.getRoomTitle())) {
                        GroupKRoomPresenter.this.showToast("该房间已关闭,请去其他房间逛逛吧~");
                    } else {
                        GroupKRoomPresenter.this.showToast("房间" + newInfo.getRoomTitle() + "已关闭,请去其他房间逛逛吧~");
                    }
                    return;
                }
                if (!enterRoom) {
                    GroupKRoomPresenter.this.roomPresenter.showRoomInfo(GroupKRoomPresenter.this.roomInfo);
                }
                if (newInfo.getIsKickUser() <= 0 && enterRoom) {
                    if (newInfo.getIsPrivateRoom() == 1 && GroupKRoomPresenter.this.isDialogShown && Sheng.getInstance().getCurrentUser().getSsId() != GroupKRoomPresenter.this.roomInfo.getSsId()) {
                        GroupKRoomPresenter groupKRoomPresenter = GroupKRoomPresenter.this;
                        Context presenterContext = groupKRoomPresenter.context;
                        groupKRoomPresenter.passwordDialog = DialogUtils.showPasswordDialog(presenterContext, presenterContext.getString(com.alvorix.R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                            @Override
                            public void onCancel() {
                                ((Activity) GroupKRoomPresenter.this.context).finish();
                            }

                            @Override
                            public void onConfirm(String str) {
                                if (newInfo.getRoomPwd().equals(Md5Utils.md5Middle16(str))) {
                                    GroupKRoomPresenter.this.passwordDialog.dismiss();
                                    if (GroupKRoomPresenter.this.roomInfo.getStreamPushUrl() != null && GroupKRoomPresenter.this.roomInfo.getStreamPushUrl().equals("1")) {
                                        if (GroupKRoomPresenter.this.getRoomInfo().getShowType().equals("audio_anime")) {
                                            GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                            if (groupKRoomPresenter2.autoPlay) {
                                                ((YYSGroupKRoomActivity) groupKRoomPresenter2.activity).initAudioInBackground();
                                            }
                                        } else {
                                            ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).initAudioInBackground();
                                        }
                                    }
                                    GroupKRoomPresenter.this.messagePresenter.joinChatRoom(String.valueOf(newInfo.getNeteaseChatId()), GroupKRoomPresenter.this.isDialogShown);
                                    if (!GroupKRoomPresenter.this.isDialogShown) {
                                        GroupKRoomPresenter.this.loadMicPhones(true, null);
                                    }
                                } else {
                                    GroupKRoomPresenter.this.showToast("密码错误~");
                                }
                            }
                        });
                    } else {
                        if (GroupKRoomPresenter.this.isDialogShown) {
                            if (GroupKRoomPresenter.this.roomInfo.getStreamPushUrl() != null && GroupKRoomPresenter.this.roomInfo.getStreamPushUrl().equals("1")) {
                                if (GroupKRoomPresenter.this.getRoomInfo().getShowType().equals("audio_anime")) {
                                    GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                                    if (groupKRoomPresenter2.autoPlay) {
                                        ((YYSGroupKRoomActivity) groupKRoomPresenter2.activity).initAudioInBackground();
                                    }
                                } else {
                                    ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).initAudioInBackground();
                                }
                            }
                        } else {
                            GroupKRoomPresenter.this.loadMicPhones(true, null);
                        }
                        GroupKRoomPresenter.this.messagePresenter.joinChatRoom(String.valueOf(newInfo.getNeteaseChatId()), GroupKRoomPresenter.this.isDialogShown);
                    }
                } else if (newInfo.getIsKickUser() > 0) {
                    if (newInfo.getIsPrivateRoom() == 1) {
                        GroupKRoomPresenter groupKRoomPresenter2 = GroupKRoomPresenter.this;
                        Context presenterContext = groupKRoomPresenter2.context;
                        groupKRoomPresenter2.passwordDialog = DialogUtils.showPasswordDialog(presenterContext, presenterContext.getString(com.alvorix.R.string.EnterRoomPassword), 0, new DialogUtils.PasswordDialogListener() {
                            @Override
                            public void onCancel() {
                                GroupKRoomPresenter.this.passwordDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(String str) {
                                GroupKRoomPresenter.this.passwordDialog.dismiss();
                                if (newInfo.getRoomPwd().equals(Md5Utils.md5Middle16(str))) {
                                    GroupKRoomPresenter.this.countdownMillis = newInfo.getIsKickUser();
                                    GroupKRoomPresenter.this.showRestrictDialog(new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {
                                            ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.context).finish();
                                            Sheng.getRoomTempCache().clearMsgCaches();
                                        }
                                    });
                                } else {
                                    GroupKRoomPresenter.this.showToast("密码错误~");
                                }
                            }
                        });
                    } else {
                        GroupKRoomPresenter.this.countdownMillis = newInfo.getIsKickUser();
                        GroupKRoomPresenter.this.showRestrictDialog(new DialogUtils.SingleActionListener() {
                            @Override
                            public void onConfirm() {
                                ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.context).finish();
                                Sheng.getRoomTempCache().clearMsgCaches();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onAvatarClick(SSMakingFriendModel sSMakingFriendModel) {
        showUserInfoDialog(new MuteUserInfoDomain(0L, sSMakingFriendModel.getSsId(), "lp" + sSMakingFriendModel.getSsId(), 0), sSMakingFriendModel.getSsId(), sSMakingFriendModel.getNickname(), "", 0);
    }

    public void refreshCurrentUser() {
        AppApiClient.getInstance().removeUserEntry((long) getCurrentUserId(), new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userDomain) {
                UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), userDomain);
            }

            @Override
            public void onError(Exception exc) {
            }
        });
    }

    public void onEnterRoomSuccess(EnterChatRoomResultData enterChatRoomResultData) {
        if (enterChatRoomResultData == null) {
            return;
        }
        this.chatRoomInfo = enterChatRoomResultData.getRoomInfo();
        this.roomPresenter.updateRoomInfo(this.chatRoomInfo);
        if (this.chatRoomInfo != null) {
            enterChatRoomResultData.getMember().setRoomId(this.chatRoomInfo.getRoomId());
        }
        sendRoomEnterEvent();
        if (this.isDialogShown) {
            ChatRoomInfoDomain chatRoomInfoDomain = this.roomInfo;
            if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() != 0 && this.roomInfo.getChatInfoSwitch() != 2) {
                this.messagePresenter.showChatInfo();
            }
        } else {
            this.messagePresenter.setChatInfoVisible(false);
        }
    }

    public void loadMoreMicPhones() {
        ChatRoomInfoDomain chatRoomInfoDomain = this.roomInfo;
        int convertRoomTypeToMicType = chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType()) ? 3 : 1;
        ChatRoomApiImpl.getInstance().requestRoomMicList(Long.valueOf(this.roomId), convertRoomTypeToMicType, this.micPhoneList.size(), 20, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> list) {
                if (list != null) {
                    GroupKRoomPresenter.this.micPhoneList.addAll(list);
                    GroupKRoomPresenter.this.waitSitAdapter.notifyDataSetChanged();
                }
                GroupKRoomPresenter.this.refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Exception exc) {
                GroupKRoomPresenter.this.refreshLayout.finishLoadmore();
            }
        });
    }

    public void setRoomStatus(int connectionStatus) {
        this.roomPresenter.setStatus(connectionStatus);
    }

    public void bindFooterViews(RelativeLayout relativeLayout, TextView textView) {
        this.footerLayout = relativeLayout;
        this.footerText = textView;
    }

    public void reportRoom(long regionId, String reason, int customInt, final DataCallback dataCallback) {
        ChatRoomApiImpl.getInstance().requestRoomStrIntCb(regionId, reason, customInt, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long l) {
                if (l == null || l.intValue() != 1) {
                    GroupKRoomPresenter.this.showToast("举报失败");
                    return;
                }
                GroupKRoomPresenter.this.showToast("举报成功");
                dataCallback.onSuccess(l);
            }

            @Override
            public void onError(Exception exc) {
                GroupKRoomPresenter.this.showToast("举报失败");
                dataCallback.onSuccess(exc);
            }
        });
    }

    public void hideBannerView(DragTopPagerView dragTopPagerView) {
        dragTopPagerView.setVisibility(View.GONE);
        loadRoomSwitchStatus(dragTopPagerView);
    }

    /**
     * Shows the room's first-recharge reward offer, the one its new-user reward entry opens.
     */
    public void showFirstRecharge() {
        ((YYSGroupKRoomActivity) activity2).showControlPanel();
    }

    public void playGift(int giftIndex, int giftType, String giftUrl) {
        this.roomPresenter.playGiftEffect(giftIndex, giftType, giftUrl);
    }

    public void showGiftDialog(boolean openGift, boolean showNotificationEnabled, boolean showBottom, final long giftQty, boolean autoClose, final DialogInterface.OnShowListener onShowListener) {
        this.isDisplayed = autoClose;
        if (this.giftSendDialog == null) {
            this.giftSendDialog = new GiftSendDialog(this.activity, this.roomId, this.messagePresenter, this);
        }
        this.giftSendDialog.setBottomAnimation(false);
        this.giftSendDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                DialogInterface.OnShowListener onShowListener2 = onShowListener;
                if (onShowListener2 != null) {
                    onShowListener2.onShow(dialogInterface);
                }
            }
        });
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null) {
            this.giftSendDialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());
        }
        this.giftSendDialog.sendGift(openGift, showNotificationEnabled, showBottom, giftQty, this.micPhoneList2, this.isDisplayed, this.guestMicUser);
        if (openGift) {
            this.giftSendDialog.show();
            this.giftSendDialog.setAllMicSelected(true);
        }
        if (AppConfig.getIsFirstOpenGiftDialog() == 0) {
            AppConfig.setIsFirstOpenGiftDialog(1);
        }
    }


    /**
     * Prefers the live roomInfo and falls back to the temp cache. Returns 0 when neither is
     * available.
     */
    public int getFreeMicCount() {
        int count = 0;
        if (null != roomInfo) {
            count = roomInfo.getFreeMicrophone();
        } else {
            ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            if (null != chatRoomInfoDomain) {
                count = chatRoomInfoDomain.getFreeMicrophone();
            }
        }
        return count;
    }

    public void selectMicSeat(long micPhoneNo, long roomNumber) {
        ChatRoomApiImpl.getInstance().requestRoomStrLongCb(roomId, micPhoneNo, roomNumber, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast("选择失败~");
            }

            @Override
            public void onSuccess(Long ret) {
                // Only a result of exactly 1 counts as success. A null result is treated as a
                // failure.
                if (null != ret && 1 == ret) {
                    // Seat stats are pushed only when the ripple layout holds a mic seat. The mic
                    // list is reloaded either way.
                    if (micRippleLayout.getChatRoomMicPhoneDomain() != null) {
                        memberManager.onRoomStatsUpdated(chatRoomInfo, micRippleLayout.getChatRoomMicPhoneDomain().getAccId(),
                                micPhoneNo, roomNumber);
                    }
                    loadMicPhones(false, null);
                } else {
                    showToast("选择失败~");
                }
            }
        });
    }


    public void stopMusic(){
        getWorkerThread2().getRtcEngine().stopAudioMixing();
    }

    public void sendCustomMsg(String enable, String ctxt, String extr) {
        messagePresenter.sendCustomMessage(enable, ctxt, extr);
    }

    public void startCountDown() {
        // Runs for countdownMillis with a tick every 1000 ms. Each call creates a new timer.
        countDownTimer = new CountdownTimer(countdownMillis, 1000L);
        countDownTimer.start();
    }

    /**
     * The first request is always sent. Both results are ignored.
     */
    public void stopRoomTasks() {
        ChatRoomApiImpl.getInstance().requestRoomSecret(roomId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long ret) {
            }
        });

        // The second request is sent only while enabledFlag is set.
        if (enabledFlag) {
            ChatRoomApiImpl.getInstance().requestRoomTagName(roomId, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onSuccess(Long ret) {
                }
            });
        }
    }


    /**
     * Always sent as message type 9, with the caller's value as the sub-type.
     */
    public void sendMsgType(int type) {
        messagePresenter.sendTypeMessage(9, type);
    }

    public void setShareSong(MusicModelDomain musicModelDomain, int index) {
        Sheng.getRoomTempCache().setShareSongState(index);
        Sheng.getRoomTempCache().setShareSongCurrentDomain(musicModelDomain);
    }

    public void updateRoomNotice(String content) {
        ChatRoomApiImpl.getInstance().requestRoomStrings(roomId, content, new DataCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Object ret) {
            }
        });
    }

    /**
     * 播放礼物横幅
     */
    public void playNextGift() {
        // Cheap check outside the lock so a banner already on screen returns without
        // synchronizing. Only one banner is shown at a time.
        if (isGiftPlaying) {
            return;
        }
        if (giftBannerQueue.size() > 0) {
            // The flag is re-checked and claimed inside the lock so that only one of several
            // concurrent callers goes on to poll the queue.
            synchronized (this) {
                if (isGiftPlaying) {
                    return;
                }
                isGiftPlaying = true;
            }
            // poll() removes the banner, so each queued banner is shown at most once.
            final GiftBannerBean giftBannerBean = giftBannerQueue.poll();
            // With a gift URL, the banner appears only after its bitmap loads. A failed load shows
            // nothing for this banner.
            if (!TextUtils.isEmpty(giftBannerBean.getGiftUrl())) {
                ImageLoader.getInstance().loadBitmapWithTarget(context, giftBannerBean.getGiftUrl(), 0, new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        roomPresenter.showGiftBanner(giftBannerBean, bitmap);
                    }
                });
            } else {
                // An empty or null URL shows the banner straight away, with no image.
                roomPresenter.showGiftBanner(giftBannerBean, null);
            }
        }
    }

    /**
     * Ignores null or empty batches. The chat and gift branches are checked independently, so a
     * message may be routed to more than one place.
     */
    public void onMsgListReceived(List<ChatRoomMsgDomain> msgs, boolean isClear, boolean isAdmin) {
        if (msgs == null || msgs.size() == 0) {
            return;
        }

        // The live-room listener gets only incremental batches, never a replacement batch, and
        // only plain chat types 0 and 11.
        if (!isClear) {
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 0 || msg.getMsgType() == 11) {
                    if (liveRoomListListener != null) {
                        liveRoomListListener.setOnMsgListListener(msg);
                    }
                }
            }
        }

        // With the chat filter checked, a clearing batch empties the chat list before refilling
        // it.
        if (chatFilterRadio != null && chatFilterRadio.isChecked()) {
            if (isClear) {
                chatMsgs.clear();
                chatMsgAdapter.notifyDataSetChanged();
            }
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 0 || msg.getMsgType() == 11) {
                    // Nothing is added while roomInfo is null. When the chat switch is 2, only
                    // messages with a positive admin type pass.
                    if (roomInfo != null && (roomInfo.getChatInfoSwitch() != 2 || msg.getAdminType() > 0)) {
                        addMessage(msg, isAdmin);
                    }
                }
            }
        }

        // With the gift filter checked, a clearing batch empties pendingMessages and keeps only
        // types 8, 30 and 37.
        if (giftFilterRadio != null && giftFilterRadio.isChecked()) {
            if (isClear) {
                pendingMessages.clear();
                giftMsgAdapter.notifyDataSetChanged();
            }
            for (ChatRoomMsgDomain msg : msgs) {
                if (msg.getMsgType() == 8 || msg.getMsgType() == 30 || msg.getMsgType() == 37) {
                    addMessage(msg, isAdmin);
                }
            }
        }
    }

    public void setBadgeIcon(int resId) {
        if (badgeIconView != null) {
            badgeIconView.setImageResource(resId);
        }
    }

    public void onHeadClick(View anchor, long envelopeId, int senderId) {
        // Ids of zero or less are ignored, and no request is sent for them.
        if (envelopeId <= 0) {
            return;
        }
        RedPacketRemoteImpl.getInstance().readNotice(envelopeId, new OpenEnvelopeCallback(this, senderId, envelopeId, anchor));
    }

    /**
     * Returns false while roomInfo is null.
     */
    public boolean isRadioStation() {
        return null != roomInfo && "radio_station".equals(roomInfo.getShowType());
    }



    /**
     * 加载并显示心动位
     */
    public void loadHeartSeats() {
        // Heart seats are requested only when the preference is on. Errors leave the seats
        // unchanged.
        if (AppConfig.isRoomHeartOpen()) {
            ChatRoomApiImpl.getInstance()
                    .requestRoomStringCheck(roomId, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<ChatRoomMicPhoneDomain> ret) {
                            setHeartSit(ret);
                        }
                    });
        }
    }

	public interface RoomCallback {
	}

	/**
	 * Dispatches on the type flag, and every handled branch returns. Flags that match no branch
	 * are ignored, except DOOLEDOWNCHANNEL at the end.
	 */
	public void handleControlMsg(final MsgTextDomian msgTextDomian) {
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.UPROOMCONTROL.getValue()) {
			loadMicPhones(true, new FinishCallback() {
				@Override
				public void onFinish() {
				}
			});
			showToast(msgTextDomian.getNickname() + "上了主持位");
			if (controlListListener != null) {
				controlListListener.onControlChanged(false, msgTextDomian.getSsId());
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOWNROOMCONTROL.getValue()) {
			loadMicPhones(true, null);
			showToast(msgTextDomian.getNickname() + "下了主持位");
			if (controlListListener != null) {
				controlListListener.onControlChanged(true, msgTextDomian.getSsId());
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.UPCHANNEL.getValue()) {
			loadMicPhones(true, null);
			// Microphone id 0 always gets the host-seat tip, regardless of the free mic count.
			if (msgTextDomian.getMicrophoneId() == 0) {
				messagePresenter.addTipMessage(msgTextDomian.getNickname() + "上了主持位", 0);
			} else if (1 != getFreeMicCount()) {
				if (isRadioStation()) {
					String title = MyUtils.getStringById(R.string.GuardBit);
					// In radio-station rooms seats 2, 3, 4 and 5 get tiered titles. Every other
					// seat keeps the default GuardBit title.
					if (msgTextDomian.getMicrophoneId() == 2) {
						title = MyUtils.getStringById(R.string.GoldGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 3) {
						title = MyUtils.getStringById(R.string.SilverGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 4 || msgTextDomian.getMicrophoneId() == 5) {
						title = MyUtils.getStringById(R.string.BronzeGuardBit);
					}
					messagePresenter.addTipMessage("尊贵的 " + msgTextDomian.getNickname() + "上了" + title, 0);
				} else {
					messagePresenter.addTipMessage(msgTextDomian.getNickname() + "上了" + msgTextDomian.getMicrophoneId() + "号麦", 0);
				}
				// This congratulation fires only for seat 9, when hasPendingMic() is true and the
				// message names the current user.
				if (hasPendingMic() && msgTextDomian.getMicrophoneId() == 9 && msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
					showToast("恭喜，你已上坐尊贵VIP座位，也可以选择心动啦");
				}
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOWNCHANNEL.getValue()) {
			loadMicPhones(true, null);
			if (msgTextDomian.getMicrophoneId() == 0) {
				messagePresenter.addTipMessage(msgTextDomian.getNickname() + "下了主持位", 0);
				return;
			}
			if (1 != getFreeMicCount()) {
				if (isRadioStation()) {
					String title = MyUtils.getStringById(R.string.GuardBit);
					if (msgTextDomian.getMicrophoneId() == 2) {
						title = MyUtils.getStringById(R.string.GoldGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 3) {
						title = MyUtils.getStringById(R.string.SilverGuardian);
					} else if (msgTextDomian.getMicrophoneId() == 4 || msgTextDomian.getMicrophoneId() == 5) {
						title = MyUtils.getStringById(R.string.BronzeGuardBit);
					}
					messagePresenter.addTipMessage("尊贵的 " + msgTextDomian.getNickname() + "下了" + title, 0);
				} else {
					messagePresenter.addTipMessage(msgTextDomian.getNickname() + "下了" + msgTextDomian.getMicrophoneId() + "号麦", 0);
				}
			}
			// Unlike the up-mic case, this check runs even when the free mic count is 1. It also
			// requires locateState 1.
			if (hasPendingMic() && msgTextDomian.getMicrophoneId() == 9 && msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && msgTextDomian.getLocateState() == 1) {
				showToast("你的VIP座位已被抢走，先将你抱下麦啦");
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DATING_SEAT_VIP_UPDATE.getValue()) {
			if (hasPendingMic()) {
				if (msgTextDomian.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
					// A locateState of 3 means the current user gained the VIP seat, and 4 means
					// they lost it. Other values show nothing.
					if (msgTextDomian.getLocateState() == 3) {
						showToast("恭喜，你已夺取尊贵VIP身份~");
					} else if (msgTextDomian.getLocateState() == 4) {
						showToast("你的VIP身份已被抢走~");
					}
				}
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.PK_OTHEEROOM_CHANGE.getValue()) {
			if (msgTextDomian.getMicStateType() == 1) {
				// Muting happens only when the room sound or the cross-room voice setting is not
				// 1. Any other mic state unmutes both ids unconditionally.
				if (roomInfo.getRoomSound() != 1 || roomInfo.getToRoomVoice() != 1) {
					// The ssId is narrowed to int and also taken modulo 10000000, and both ids are
					// muted, so either form of the uid is covered. For example, ssId 12345678
					// mutes 12345678 and 2345678.
					int targetVoiceUid = (int) msgTextDomian.getSsId();
					int toVoiceUid = targetVoiceUid % 10000000;
					getWorkerThread2().muteRemoteAudio(true, targetVoiceUid);
					getWorkerThread2().muteRemoteAudio(true, toVoiceUid);
				}
			} else {
				// The unmute path derives the same two uids as the mute path, so a mute is always
				// undone for the same pair.
				int targetVoiceUid = (int) msgTextDomian.getSsId();
				int toVoiceUid = targetVoiceUid % 10000000;
				getWorkerThread2().muteRemoteAudio(false, targetVoiceUid);
				getWorkerThread2().muteRemoteAudio(false, toVoiceUid);
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.MUTE_USERVOICE.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CANCEL_MUTE_USERVOICE.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CANCEL_DOWNREQUEST.getValue()) {
			// Only the current account's message, or any message while muted, refreshes the mic
			// count.
			if (msgTextDomian.getSsId() == AccountManager.getMode() || isMuted) {
				refreshMicCount();
				return;
			}
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.LOCK_MIC.getValue()) {
			loadMicPhones(false, null);
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.GIFT_ALL_NO.getValue()) {
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.HEADLINES_STAR_MESSAGE.getValue()) {
			return;
		}
		if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.CHAT_BROADCAST.getValue()) {
			String nickName2 = msgTextDomian.getNickName2();
			String vipUrl = msgTextDomian.getVipUrl();
			String vestRemark = msgTextDomian.getVestRemark();
			String content = msgTextDomian.getContent();
			messagePresenter.addBroadcastMessage(nickName2, vipUrl, vestRemark, content);
			return;
		}
		if (MsgTextDomian.ControlMsgType.RED_ENVELOPES_MESSAGE.getValue() == msgTextDomian.getTypeFlag()) {
			try {
				if (footerLayout != null) {
					if (countText2 != null) {
						String text = msgTextDomian.getAllHbText();
						countText2.setText(text);
						// The banner starts exactly one screen width to the right, so it enters
						// from fully off screen.
						WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
						int width = wm.getDefaultDisplay().getWidth();
						// Slide the banner in, hold it, then slide it out.
						final ObjectAnimator animator1 = ObjectAnimator.ofFloat(footerLayout, "translationX", width, 0);
						final ObjectAnimator animator2 = ObjectAnimator.ofFloat(footerLayout, "translationX", 0, 0);
						final ObjectAnimator animator3 = ObjectAnimator.ofFloat(footerLayout, "translationX", 0, -width);
						animator1.setDuration(2000);
						animator2.setDuration(4500);
						animator3.setDuration(2000);
						animator1.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								animator2.start();
							}

							@Override
							public void onAnimationStart(Animator animation) {
								footerLayout.setVisibility(View.VISIBLE);
							}
						});
						animator2.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								animator3.start();
							}
						});
						animator3.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								footerLayout.setVisibility(View.GONE);
								// The offset is reset after hiding so the next banner starts from
								// the same position.
								footerLayout.setTranslationX(0);
							}
						});
						animator1.start();
						// The click listener is replaced on every red-envelope message, so a tap
						// follows the most recent banner's room.
						footerLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Tapping a banner for the room already open does nothing. Any
								// other room is left and the target room is entered.
								if (getRoomInfo().getCrId() == msgTextDomian.getCrId()) {
									return;
								}
								RoomEnterHelper.resetAndEnterRoom(context, msgTextDomian.getCrId() + "");
							}
						});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// DOOLEUPROOMCONTROL and DOOLEDOWNROOMCONTROL fall through with no effect. DOOLEUPCHANNEL
		// also returns without action.
		if (msgTextDomian.getTypeFlag() != MsgTextDomian.ControlMsgType.DOOLEUPROOMCONTROL.getValue() && msgTextDomian.getTypeFlag() != MsgTextDomian.ControlMsgType.DOOLEDOWNROOMCONTROL.getValue()) {
			if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOOLEUPCHANNEL.getValue()) {
				return;
			}
			if (msgTextDomian.getTypeFlag() == MsgTextDomian.ControlMsgType.DOOLEDOWNCHANNEL.getValue()) {
				// The tab is reselected only when the current user is no longer on a mic.
				if (!checkUserOnMic()) {
					refreshMemberState(currentTab);
				}
			}
		}
	}

	/**
	 * Local audio is muted only when every check passes: the room type is non-zero, a loop tag is
	 * pending, the user is on a mic, the mic is closed or locked, and chat is locked.
	 */
	public void refreshHornLoop() {
		if (roomInfo == null || roomInfo.getType() == 0) {
			return;
		}
		if (CommonUtils.isNullOrEmptyText(loopTag)) {
			return;
		}
		String.format("loop%s", loopTag);
		// The tag is cleared before the on-mic checks, so each tag is consumed once even when no
		// mute follows.
		loopTag = "";
		if (!checkUserOnMic()) {
			return;
		}
		if (!Sheng.getRoomTempCache().hasEnteredRoom()) {
			if (!Sheng.getRoomTempCache().isAudioLocked()) {
				return;
			}
		}
		if (!roomPresenter.isChatLocked()) {
			return;
		}
		getWorkerThread2().muteLocalAudio(true, null);
	}

	/**
	 * Always returns false.
	 */
	public boolean canShowGift() {
		return false;
	}

	@Override
	public void onStart2() {
		audioPlayer.onUploaded(WavRecorder.getWavPath());
		DialogUtils.hideToast();
	}

	public void fetchRoomOnlineCount() {
		if (chatRoomInfo == null || chatRoomInfo.getRoomId() == null) {
			return;
		}
		// The callback parameter shadows the field, so the fetched info updates only the count
		// labels and never replaces chatRoomInfo.
		NIMClient.getService(ChatRoomService.class).fetchRoomInfo(chatRoomInfo.getRoomId()).setCallback(new RequestCallback<ChatRoomInfo>() {
			@Override
			public void onSuccess(ChatRoomInfo chatRoomInfo) {
				if (chatRoomInfo != null) {
					hotText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					if (nameText != null) {
						nameText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					}
				} else {
					hotText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					if (nameText != null) {
						nameText.setText(String.format(context.getString(R.string.number_of_people), String.valueOf(chatRoomInfo.getOnlineUserCount())));
					}
				}
			}

			// Failures and exceptions leave the previously shown count in place.
			@Override
			public void onFailed(int i) {
			}

			@Override
			public void onException(Throwable throwable) {
			}
		});
	}

	public void requestMic(int micPos) {
		ChatRoomApiImpl.getInstance().requestRoomPasswordCheck(roomId, micPos, new DataCallback<Long>() {
			@Override
			public void onSuccess(Long data) {
				// Any positive result counts as a successful apply. Zero or negative shows the
				// failure toast.
				if (data > 0) {
					// This flag enables updateHornState, so combo counts are forwarded only after
					// a successful apply.
					hasApplied = true;
					memberManager.onRoomMuteChanged(chatRoomInfo, getCurRoomControlAccount());
					refreshMicCount();
				} else {
					showToast("上麦失败");
				}
			}

			// Errors are dropped without a toast.
			@Override
			public void onError(Exception e) {
			}
		});
	}

	public int getMicNumber() {
		return currentTab;
	}

	public int getMicIndex() {
		return micIndex2;
	}

	public void requestHorn(final VoidCallback voidCallback) {
		ChatRoomApiImpl.getInstance().requestRoomClose(roomId, new DataCallback<Long>() {
			@Override
			public void onSuccess(Long data) {
				// Only result 1 resets the queue display to zero and invokes the callback. Result
				// 4 means the host seat is taken, and any other value or null shows the generic
				// failure.
				if (data != null && data == 1) {
					isMuted = true;
					hintText.setText(MyUtils.getStringById(R.string.current_paidui_person) + ":0");
					countText.setText("0");
					refreshMicCount();
					voidCallback.onSuccess();
					// The avatar and horn tip are shown only when hornEnabled is set and the view
					// exists.
					if (avatarImageView != null && hornEnabled) {
						avatarImageView.setVisibility(View.VISIBLE);
						applyRequestState(avatarImageView, roomId);
						if (messagePresenter != null) {
							messagePresenter.addTipMessage(context.getString(R.string.call_up_horn_tips1), 0);
						}
					}
				} else if (data != null && data == 4) {
					showToast("主持位已有人");
				} else {
					showToast("上麦失败");
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	public void updateHornState(int index) {
		if (hasApplied) {
			roomPresenter.setComboCount(index);
		}
	}

	public void setSilentMode(boolean value) {
		bannerBusy = value;
	}

	public void setMixingVolume(int volume) {
		getWorkerThread2().getRtcEngine().adjustAudioMixingVolume(volume);
	}

	@Override
	public void onPause2() {
		DialogUtils.hideToast();
	}

	/**
	 * The adapter is attached before the message presenter is told, so the presenter sees it
	 * already bound.
	 */
	public void bindMicAdapter() {
		giftRecycler.setAdapter(msgAdapter);
		messagePresenter.onMessageAdapterBound();
	}

	public void setSelectedMic(ChatRoomMicPhoneDomain mic) {
		new ChatRoomMicPhoneDomain();
		this.guestMicUser = mic;
	}

    /**
     * 拉黑
     *
     * @param ssId
     */
    public void blockMember(long  ssId,String account,int seat) {
        // Only a response of 1 kicks, updates voice state and frees the mic. 2 does nothing, 3
        // shows a toast, and a null response or an error is ignored.
        ChatRoomApiImpl.getInstance().requestRoomRemark(ssId,roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long longResponse) {
                if (longResponse != null && longResponse == 1L) {
                    showToast("\u62c9\u9ed1\u6210\u529f\uff0c\u5bf9\u65b9\u5df2\u88ab\u8e22\u51fa\u5e76\u7981\u6b62\u8fdb\u5165\u8be5\u623f\u95f4");
                    NIMClient.getService(ChatRoomService.class)
                            .kickMember(chatRoomInfo.getRoomId(), account, null);

                    memberManager.onRoomVoiceChanged(chatRoomInfo, account, seat);

                    // A negative id means the blocked user holds no mic, so there is nothing to
                    // leave.
                    int tempId = getMicIdByUser(ssId);
                    if (tempId >= 0) {
                        leaveMic(seat, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    }

                } else if (longResponse != null && longResponse == 2) {
                } else if (longResponse != null && longResponse == 3) {
                    ToastUtil.showUnique("\u5bf9\u65b9VIP\u7b49\u7ea7\u8fc7\u9ad8~");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /*
     * 进入房间消息
     */
    public void sendEnterRoomMessage(long vipLevel, String nickName, String memberLogo, String roomName) {

        // The message is dropped only when both the nickname and the logo are empty. Either one
        // alone is enough to enqueue it.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(memberLogo)) {
            return;
        }

        // The entry goes through enterRoomQueue, so it may be shown later rather than at once. The
        // VIP level is stored as text, for example 5 becomes "5".
        EnterRoomDomain enterRoomDomain = new EnterRoomDomain(nickName, memberLogo, roomName, true);
        enterRoomDomain.setVipLevel(String.valueOf(vipLevel));
        enterRoomQueue.enqueue(enterRoomDomain);

    }

    /**
     * 显示禁言用户信息
     * @param ssId
     * @param content
     */
    public void showMuteUserDialog(MuteUserInfoDomain muteUserInfoDomain, long ssId, String nickName, String content, int seat, DialogInterface.OnShowListener showListener) {

        // muteUserInfoDomain must be non-null. Its nickname and ssId are overwritten here before
        // the dialog reads them.
        AuditionGiftDialog dialog = new AuditionGiftDialog(context, roomId,messagePresenter,this);
        // Yunxin room info is passed only when both the cached wrapper and its room info exist.
        // Otherwise the dialog gets none.
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null && Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo() != null) {

            dialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());
        }
        muteUserInfoDomain.setNickName(nickName);
        muteUserInfoDomain.setSsId(ssId);
        dialog.setTargetUser(muteUserInfoDomain, content);
        dialog.setMicUsers(micPhoneList, true);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The caller's listener is optional. The wrapper forwards the show event only when
                // it was supplied.
                if (showListener != null) {
                    showListener.onShow(dialog);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onStop2() {
        DialogUtils.showToastLong(context, MyUtils.getStringById(R.string.loading_text));
    }

    /**
     * 清空新消息
     */
    public void clearNewMessages(){
        // Messages are cleared only while the filter radio is checked. chatMsgs and chatMsgAdapter
        // must then be set.
        if (chatFilterRadio!=null &&chatFilterRadio.isChecked()){
            chatMsgs.clear();
            chatMsgAdapter.notifyDataSetChanged();
        }
    }

    public void applyForMic(int i) {

        DialogUtils.showMsgDialog(activity, context.getString(R.string.tips), context.getString(R.string.whether_to_accept_the_invitation), context.getString(R.string.Cancel), context.getString(R.string.Ensure),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // i is the requested seat. It is sent as the target seat and, on success,
                        // passed to setComboCount.
                        ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, i, 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {
                                // Codes 0 to 7 have a meaning. Any other code shows nothing but
                                // still reloads the mic list.
                                switch (response.intValue()) {
                                    case 1: //item上麦成功
                                        roomPresenter.setComboCount(i);
                                        break;
                                    case 0://item上麦失败
                                        showToast(context .getString(R.string.failed_to_put_on_wheat));
                                        break;
                                    case 2://item上麦权限不足
                                        showToast(context.getString(R.string.you_don_t_have_access_to_mic));
                                        break;
                                    case 3://用户已经在麦上
                                        showToast("\u4f60\u5df2\u7ecf\u5728\u9ea6\u4e0a\u4e86\u54e6~");
                                        break;
                                    case 4://麦上面已经有人了
                                        showToast("\u9ea6\u4e0a\u5df2\u7ecf\u6709\u4eba\u4e86\u54e6~");
                                        break;
                                    case 5://不是自由麦模式
                                        showToast("\u4e0d\u662f\u81ea\u7531\u9ea6\u6a21\u5f0f\u54e6~");
                                        break;
                                    case 6://该位置被上锁 不能强制上麦
                                        showToast("\u8be5\u4f4d\u7f6e\u5df2\u4e0a\u9501~");
                                        break;
                                    case 7://画猜模式游戏中 不能上麦
                                        showToast("\u753b\u731c\u6a21\u5f0f\u6e38\u620f\u4e2d\uff0c\u7981\u6b62\u4e0a\u9ea6~");
                                        break;
                                }
                                // This runs after every successful response, whatever the code, so
                                // the seat layout matches the server. It does not run on error.
                                loadMicPhones(false, null);
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("\u4e0a\u9ea6\u5931\u8d25");
                            }
                        });
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
    }



    public void fetchRoomStatus() {
        ChatRoomApiImpl.getInstance().requestRoomSecret(roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long response) {

                // The button is re-enabled on both success and error, so it never stays disabled
                // after the request.
                actionButton.setEnabled(true);
                // Only a result of 1 clears the applied flag and refreshes the mic count.
                if (response.longValue() == 1) {
                    hasApplied = false;
                    refreshMicCount();
                }

            }

            @Override
            public void onError(Exception e) {
                actionButton.setEnabled(true);
            }
        });
    }



    public void markSkipGiftAnimation() {
        isLive = true;
    }

    /**
     * True once the room has asked to skip gift animations, see markSkipGiftAnimation.
     */
    private boolean isGiftAnimationBlocked() {
        return isLive;
    }

    public void showGifOnSeat(String showGifMsg,
             int seat, final long ssId, final String fromId,final String expressionId, final String ipUrl, IMMessage imMessage){

        LogUtils.debug("showHaveResultGifForQueue() showGifMsg=" + showGifMsg);
        if (CommonUtils.isNullOrEmptyText(showGifMsg)) {
            return;
        }
        // An empty expressionId plays a one-shot GIF on the seat. A non-empty one goes to the
        // seat's expression queue.
        if(TextUtils.isEmpty(expressionId)) {
            GifMsgView gifMsgView = null;

            if (isAudioOnly()) {
                // Seat 0 is the main mic. Seats from 1 up map to rippleLayouts[seat - 1].
                // Audio-only rooms allow seats up to 11, other rooms up to 8. A seat outside that
                // range leaves gifMsgView null and nothing is shown.
                if (seat == 0) {
                    gifMsgView = micRippleLayout.getGifView();
                    micRippleLayout.setLlZhiPaiVisibility(View.GONE);
                } else if (seat > 0 && seat <= 11) {
                    RippleViewLayout rippleViewLayout = rippleLayouts[seat - 1];
                    gifMsgView = rippleViewLayout.getGifView();
                    rippleViewLayout.setLlZhiPaiVisibility(View.GONE);
                }
            } else {
                if (seat == 0) {
                    gifMsgView = micRippleLayout.getGifView();
                    micRippleLayout.setLlZhiPaiVisibility(View.GONE);
                } else if (seat > 0 && seat <= 8) {
                    RippleViewLayout rippleViewLayout = rippleLayouts[seat - 1];
                    gifMsgView = rippleViewLayout.getGifView();
                    rippleViewLayout.setLlZhiPaiVisibility(View.GONE);
                }
            }
            if(gifMsgView != null){
                // The finish listener differs by whether the GIF belongs to the current user. Only
                // that branch may send expression messages, and never for a message whose client
                // type is 4.
                if(ssId == Sheng.getInstance().getCurrentUser().getSsId()){
                    gifMsgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                        @Override
                        public void onAnimatorFinish() {
                            if(!TextUtils.isEmpty(ipUrl)){
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)){
                                    if (isAudioOnly()) {
                                        if(seat == 0){
                                            micRippleLayout.setZhiPaiImage(expressionId,ipUrl);
                                        }else if(seat>0&&seat<=11){
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId,ipUrl);
                                        }
                                    }else{
                                        if(seat == 0){
                                            micRippleLayout.setZhiPaiImage(expressionId,ipUrl);
                                        }else if(seat>0&&seat<=8){
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId,ipUrl);
                                        }
                                    }
                                    if(imMessage == null){
                                        messagePresenter.sendExpressionWithImage(fromId,expressionId,ipUrl);
                                    }else if (4 != imMessage.getFromClientType()) {
                                        messagePresenter.sendExpressionWithImage(fromId,expressionId,ipUrl);
                                    }
                                }
                            }else{
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)){
                                    if(imMessage == null){
                                        messagePresenter.sendExpression(fromId,expressionId);
                                    }else if (4 != imMessage.getFromClientType()) {
                                        messagePresenter.sendExpression(fromId,expressionId);
                                    }
                                }
                            }
                        }
                    });
                }else{
                    gifMsgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                        @Override
                        public void onAnimatorFinish() {
                            if(!TextUtils.isEmpty(ipUrl)){
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)) {
                                    if (isAudioOnly()) {
                                        if (seat == 0) {
                                            micRippleLayout.setZhiPaiImage(expressionId, ipUrl);
                                        } else if (seat > 0 && seat <= 11) {
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId, ipUrl);
                                        }
                                    } else {
                                        if (seat == 0) {
                                            micRippleLayout.setZhiPaiImage(expressionId, ipUrl);
                                        } else if (seat > 0 && seat <= 8) {
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId, ipUrl);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
                // This is an effectively final copy so the Glide callback can capture the view.
                GifMsgView finalMsgView = gifMsgView;
                ImageLoader.getInstance().loadGif(activity, showGifMsg,0, gifMsgView, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                        // Returning false lets Glide run its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        // The GIF is decoded a second time only to read per-frame delays. Glide's
                        // GifDrawable does not expose the total play time.
                        GifBitmapProvider bitmapProvider = new GifBitmapProvider(Glide.get(context).getBitmapPool());
                        StandardGifDecoder gifDecoder = new StandardGifDecoder(bitmapProvider);
                        GifHeaderParser gifHeaderParser = new GifHeaderParser();
                        gifHeaderParser.setData(resource.getBuffer());
                        GifHeader header = gifHeaderParser.parseHeader();
                        gifDecoder.setData(header, resource.getBuffer());
                        int duration=0;
                        // Frame delays in milliseconds are summed. For example, 12 frames of 80 ms
                        // give 960 ms.
                        for (int i = 0; i < resource.getFrameCount(); i++) {//计算gif播放时长
                            duration+=gifDecoder.getDelay(i);
                        }
                        // The duration must be set before startAnimation so the view's animation
                        // lasts as long as one pass of the GIF.
                        finalMsgView.setDuration(duration);
                        resource.start();
                        finalMsgView.startAnimation();
                        // false lets Glide still put the drawable into the target view.
                        return false;
                    }
                });

            }
        }else{
                // The expression carries its own sender callback. The message is sent when the
                // seat's queue reports a result, not here.
                RippleExpressionDomain rippleExpressionDomain = new RippleExpressionDomain
                        (ssId,
                                fromId,
                               showGifMsg, expressionId, imMessage,ipUrl, new ExpressionSender() {

                    @Override
                    public void send( String fromId, final String msgId,final String ipUrl) {
                        //发出表情消息
                        if(TextUtils.isEmpty(ipUrl)){
                            messagePresenter.sendExpression(fromId,msgId);
                        }else{
                            messagePresenter.sendExpressionWithImage(fromId,msgId,ipUrl);
                        }
                        LogUtils.debug("GroupKRoomPresenter", "showGifMsg() sendExpressionResult()");

                    }
                });

                // Unlike the GIF path, queued expressions accept seats 0 to 8 only, even in
                // audio-only rooms. Other seats drop the expression.
                if (seat == 0) {
                    micRippleLayout.enqueueExpression(rippleExpressionDomain);
                } else if (seat > 0 && seat <= 8) {
                    rippleLayouts[seat - 1].enqueueExpression(rippleExpressionDomain);

                }
            }
        }

    //触发播放banner
    public  void showNextBanner(){
        // This unlocked check is a fast exit. The synchronized re-check below makes sure only one
        // caller claims the banner slot.
        if(bannerBusy){
            return;
        }
        if(bannerQueue.size() > 0) {
            synchronized (this){
                if(bannerBusy) {
                    return;
                }
                // bannerBusy is never cleared in this method. Until something resets it, later
                // calls return at once and the queue is not drained.
                bannerBusy = true;
            }
            final RoomBannerMsgDomain bannerMsg = bannerQueue.poll();
            // Blink-box banners are always shown. When isShowBanner is not 1 and the banner's crId
            // matches the current room, the blink-box chat message is also sent.
            if(bannerMsg.getTypeFlag() == MsgTextDomian.ControlMsgType.OPEN_BLINK_BOX_MESSAGE.getValue()){
                if(bannerMsg.getIsShowBanner() == 1){
                    roomPresenter.showRoomBanner(bannerMsg);
                }else{
                    roomPresenter.showRoomBanner(bannerMsg);
                    if(bannerMsg.getCrId().intValue() == roomInfo.getCrId()){
                        messagePresenter.sendBlinkBox(bannerMsg.getContent(),12,bannerMsg.getSsId1(),
                                bannerMsg.getNickName1(),bannerMsg.getSsId2(),bannerMsg.getNickName2(),bannerMsg.getCrId().intValue());
                    }
                }

            }else{
                // Lucky-gift game messages use the system banner. Every other type uses the popup
                // banner.
                if(bannerMsg.getTypeFlag() == MsgTextDomian.ControlMsgType.GIFT_LUCK_GAME_MSG.getValue()){
                    roomPresenter.showSystemBanner(bannerMsg);
                } else{
                   roomPresenter.showPopupBanner(bannerMsg);
                }
            }
        }
    }

    public void setRoomLocked(boolean isRoomLocked) {
        this.isGiftPlaying = isRoomLocked;
    }

    /**
     * Observe user info
     * <p/>
     * param observe Whether to observe or cancel observation
     */
    public void observeUserInfo(boolean observe) {
        // Pass true to register userInfoObserver and false to unregister it; calls should be
        // paired so the observer is removed when the room closes.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, observe);
    }
    public void addRoomBanner(RoomBannerMsgDomain bannerMsg) {
        // bannerQueue has no initializer here, so it must be assigned before the first banner
        // arrives.
        bannerQueue.add(bannerMsg);
        showNextBanner();
    }

    public void sendRoomRequest(String gift, int updateSS, String roomId) {
        // The parameter roomId shadows the field, so this.roomId (the current room) goes first and
        // the caller's roomId goes third; updateSS is sent as its decimal string.
        ChatRoomApiImpl.getInstance().requestRoomReport(this.roomId, String.valueOf(AccountManager.getMode()), roomId, updateSS + "", gift, new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {

            }

            @Override
            public void onSuccess(Long data) {
                data.longValue();
            }


        });
    }
    public void showOperationDialog(UploadCallback operationListener) {
        // Each call replaces the listener kept for the dialog callbacks.
        audioPlayer = operationListener;
        // The dialog is created once and bound to the first activity2, which must be a
        // YYSBaseActivity or the cast throws; songs reload on every open.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new SearchAccompDialog((YYSBaseActivity) activity2, new SheetCallbackImpl());
        }
        bottomSheetDialog.show();
        bottomSheetDialog.reloadSongs();

    }

    /**
     * 调整房间面板信息
     */
    public void setupRoomPanel() {
        hintText.setVisibility(View.VISIBLE);
        bottomLayout3.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);

        loadingDialog.show();
        actionButton.setEnabled(true);
        actionButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The button is disabled before acting so repeated taps cannot send a second
                // request; in this class only setupRoomPanel enables it again.
                actionButton.setEnabled(false);
                // Order matters: queue state wins over enabledFlag, and only when both are false
                // is a seat taken directly, seat 1 if micIndex is 1 and seat 0 otherwise.
                if (inQueue) {
                    fetchRoomStatus();
                } else if (enabledFlag) {
                    loadRoomTag();
                } else {
                    if (micIndex == 1) {
                        onMicClick(1);
                    } else {
                        onMicClick(0);
                    }
                }
            }
        });

    }
    public void clearChatMessages() {
        messagePresenter.clearMessages();
    }

    /**
     * 发送红包
     */
    public void sendRedPacket(long totalNum, long mount, final String contText, boolean isDiamond) {
        RedPacketRemoteImpl.getInstance().pushNotice(roomId, totalNum, mount, contText, isDiamond,new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
                showToast(context.getString(R.string.failed_to_send_red_packet));
            }

            @Override
            public void onSuccess(Long data) {
                try {
                    Long count = data;
                    // Counts above 1000 are treated as success and posted as a red packet message,
                    // -1 opens the low-credit dialog that offers a recharge, and null or any other
                    // value shows the failure toast.
                    if (count != null && count > 1000) {
                        ChatRoomMessaePresenter roomChatPresenter = messagePresenter;
                        if (roomChatPresenter != null) {
                            roomChatPresenter.sendRedPacketMessage(count, contText);
                        }
                    } else {
                        if (data == null || data != -1L) {
                            showToast(context.getString(R.string.failed_to_send_red_packet));
                        } else {
                            DialogUtils.showMsgDialogWithWindow(activity2, context.getString(R.string.SorryYourCreditLow) + "," + context.getString(R.string.to_recharge), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancel2() {

                                }

                                @Override
                                public void onConfirm() {
                                    activity2.startActivity(new Intent(activity2, RechargeDiamondsActivity.class));
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 将成员踢出聊天室
     */
    public void kickMember2(long uid, String mom_ssId, int sayupFlag){
        // The room id comes from chatRoomInfo, not the roomId field, and the voice change is
        // reported to memberManager straight away without waiting for the kick result.
        NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), mom_ssId, null);
        memberManager.onRoomVoiceChanged(chatRoomInfo, mom_ssId, sayupFlag);
    }

    public void handleMicClick(int showWhat) {
        // In free mic mode a tap on seat 1 asks to go up with 9, and does nothing while muted.
        if (showWhat == 1 && 1 == getFreeMicCount()) { //房间属于自由麦 并且要点击1号位麦
            if (!isMuted) { //没有静麦的情况下
                requestUpMic(9);
            }
        } else {
            // A muted user, or one already holding a seat, is always sent to the mic queue.
            if (!isMuted && !isCurrentUserOnMic()) {
                //非静麦 并且 没有已经占有麦位
                if (inQueue) {
                    selectSeat(0);
                } else if (enabledFlag) {
                    selectSeat(0);
                } else if (downWheatEnabled) {
                    showGuardDialog();
                } else {
                    // The toast is shown only when no seat is empty.
                    if (hasEmptyMicSeat()) {
                        onMicClick(showWhat);
                    } else {
                        showToast("主持目前不在~");
                    }
                }
            } else {
                selectSeat(0);
            }
        }
    }

    /**
     * 暂停混音
     */
    public void pauseMixing(){

        getWorkerThread2().getRtcEngine().pauseAudioMixing();

    }

    public boolean isUserOnMic(int remoteUid) {
        // micPhoneList2 must be set before this is called; the first seat whose ssId equals
        // remoteUid returns true.
        for (int i = 0; i < micPhoneList2.size(); i++) {
            if (!TextUtils.isEmpty(String.valueOf(micPhoneList2.get(i).getSsId()))) {
                if (micPhoneList2.get(i).getSsId() == remoteUid) {
                    return true;
                }
            }
        }
        return false;
    }
    public void showMicOptionsDialog(final int seatNo) {
        // seatNo is 1-based and must lie in 1..rippleLayouts.length; with 8 layouts, seats 1-8 map
        // to indexes 0-7.
        if (seatNo <= 0 || rippleLayouts.length < seatNo) {
            showToast("麦序异常");
            return;
        }

        final AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.handle_online_user_hug_dialog);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        dialog.setHeightDp(-2.0F);
        dialog.applyWindowParams();
        dialog.show();
        final TextView hugText = (TextView) dialog.findViewById(R.id.tv_hug_online_user_hug_dialog);
        final TextView lockText = (TextView) dialog.findViewById(R.id.tv_lock_online_user_hug_dialog);
        final TextView sitNameText = (TextView) dialog.findViewById(R.id.tv_custom_sit_name);
        final TextView sitBgText = (TextView) dialog.findViewById(R.id.tv_custom_sit_bg);
        TextView onFreeMicPhone = (TextView) dialog.findViewById(R.id.onFreeMicPhone);
        //取消
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        long current = Sheng.getInstance().getCurrentUser().getSsId();
        long micId = getMicIdByUser(current);
        // The take-seat option is shown only when getMicIdByUser returns -1, meaning the current
        // user holds no seat.
        if (micId < 0) { //没有占麦的情况下显示上麦
            onFreeMicPhone.setVisibility(View.VISIBLE);
        } else {
            onFreeMicPhone.setVisibility(View.GONE);
        }
        onFreeMicPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int micType = 0;
                ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, seatNo, micType, new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        dialog.dismiss();
                        showToast(MyUtils.getStringById(R.string.fail));
                    }

                    @Override
                    public void onSuccess(Long data) {
                        // barrageEnabled is cleared on any server reply, whatever the code.
                        barrageEnabled = false;
                        dialog.dismiss();
                        int tag = data.intValue();
                        // Only code 1 takes the seat; codes 0 and 2-7 show the failure toast, and
                        // other codes only close the dialog.
                        switch (tag) {
                            case 1:
                                roomPresenter.setComboCount(seatNo);
                                break;
                            case 0:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                showToast(MyUtils.getStringById(R.string.fail));
                                break;
                        }
                    }
                });

            }
        });

        // Custom seat name and background are offered only in type 0 rooms whose showType is
        // "common"; roomInfo and its showType must be non-null here.
        if (roomInfo.getType() == 0) {
            if (!roomInfo.getShowType().equals("common")) {
                sitNameText.setVisibility(View.GONE);
                sitBgText.setVisibility(View.GONE);
            } else {
                sitNameText.setVisibility(View.VISIBLE);
                sitBgText.setVisibility(View.VISIBLE);
            }

        } else {
            sitNameText.setVisibility(View.GONE);
            sitBgText.setVisibility(View.GONE);
        }
        int index = seatNo - 1;
        // The lock label is set only for seats 1-8; state 0 shows R.string.jiesuo and state 1
        // shows R.string.suoding, while other states or a failed lookup leave the layout text
        // unchanged.
        if (seatNo > 0 && seatNo <= 8) {
            try {
                RippleViewLayout layout = rippleLayouts[index];
                int lockState = layout.getChatRoomMicPhoneDomain().getLockSate();
                if (lockState == 0) {
                    lockText.setText(MyUtils.getStringById(R.string.jiesuo));
                } else if (1 == layout.getChatRoomMicPhoneDomain().getLockSate()) {
                    lockText.setText(MyUtils.getStringById(R.string.suoding));
                }

            } catch (Exception e) {

            }
        }

        sitNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sitNameText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (giftDialog == null) {
                    giftDialog = new SeatCustomDialog(context, roomId, seatNo);

                }
                // giftDialog is built once with the first seatNo and is shared by the name and
                // background options, so the seat and mode must be set again on every open; mode 0
                // is used for name and mode 1 for background.
                giftDialog.setSeatNo(seatNo);
                giftDialog.setMode(0);
                giftDialog.show();
            }
        });

        sitBgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sitBgText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (giftDialog == null) {
                    giftDialog = new SeatCustomDialog(context, roomId, seatNo);
                }
                giftDialog.setSeatNo(seatNo);
                giftDialog.setMode(1);
                giftDialog.show();
            }
        });
        hugText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hugText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                if (adapterDialog == null) {
                    adapterDialog = new KRoomHugUserDialog(activity2);
                }
                // adapterDialog is reused across seats, so setup runs on every open to pass the
                // seat that was tapped.
                adapterDialog.setup(GroupKRoomPresenter.this, memberManager, chatRoomInfo, seatNo, roomId);
                adapterDialog.show();
            }
        });

        lockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockText.setTextColor(context.getResources().getColor(R.color.mic_color));
                dialog.dismiss();
                // Seat locking is allowed only when getFreeMicCount() returns 1.
                if (1 != getFreeMicCount()) {
                    showToast(context.getString(R.string.the_current_room_mode_is_not_free_mic_mode));
                    return;
                }
                final int index = seatNo - 1;
                if (rippleLayouts == null || index < 0) {
                    return;
                }
                ChatRoomMicPhoneDomain micPhone = null;
                try {
                    // Audio-only rooms accept seats 1-11 and other rooms accept 1-8; an index past
                    // the array end is caught below, which leaves micPhone null.
                    if (isAudioOnly()) {
                        if (seatNo > 0 && seatNo <= 11) {
                            micPhone = rippleLayouts[index].getChatRoomMicPhoneDomain();
                        }
                    } else {
                        if (seatNo > 0 && seatNo <= 8) {
                            micPhone = rippleLayouts[index].getChatRoomMicPhoneDomain();
                        }
                    }
                } catch (Exception e) {

                }

                if (micPhone == null) {
                    return;
                }

                // This toggles the lock: an unlocked seat (state 0) sends type 1, and any other
                // state sends type 0.
                int type = micPhone.getLockSate() == 0 ? 1 : 0;
                ChatRoomApiImpl.getInstance().requestRoomLock(roomId, seatNo, type, new DataCallback<Long>() {
                    @Override
                    public void onError(Exception exception) {
                        showToast(context.getString(R.string.mic_lock_failed));
                        // The seat list is reloaded after every outcome so the lock labels follow
                        // the server state.
                        loadMicPhones(false, null);
                    }

                    @Override
                    public void onSuccess(Long data) {
                        // Codes other than 0, 1 and 2 show no toast but still trigger the reload
                        // below.
                        switch (data.intValue()) {
                            case 0: // 操作失败
                                showToast(context.getString(R.string.operation_failed));
                                break;
                            case 1: // 操作成功
                                showToast(context.getString(R.string.successful_operation));
                                break;
                            case 2: // 您无权限锁定麦位
                                showToast(context.getString(R.string.you_don_t_have_permission_to_lock_the_microphone));
                                break;
                        }
                        loadMicPhones(false, null);
                    }
                });
            }
        });


    }

    /**
     * The seat 1 and up that the current user holds, or -1 when the user holds none of them.
     */
    public int getMicSeatIndex() {
        int micId = getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId());
        return micId > 0 ? micId : -1;
    }

    /**
     * 0 when the current user holds the host seat (mic 0), otherwise -1.
     */
    public int getHostSeatIndex() {
        return getMicIdByUser(Sheng.getInstance().getCurrentUser().getSsId()) == 0 ? 0 : -1;
    }

    public int getMicIdByUser(long seatid) {
        // This returns the microphoneId of the first seat held by the given ssId, or -1 when the
        // user holds none.
        for (ChatRoomMicPhoneDomain roomMicPhoneDomain : micPhoneList2) {
            if (seatid == roomMicPhoneDomain.getSsId()) {
                return roomMicPhoneDomain.getMicrophoneId();
            }
        }
        return -1;
    }

    public void forwardMessages(List<IMMessage> messages) {
        roomPresenter.appendHistory(messages);
    }

    public boolean hasPendingMic() {
        return false;
    }

    public boolean isViewAttached() {
        return dividerView != null && dividerView.getParent() != null;
    }

    /**
     * isFromPk is stored in isDisplayed before sendGift, which reads that field. The dialog is
     * built once and reused, so later calls only reconfigure it.
     */
    public void showRoomDialog(boolean showBottomAnim, boolean isGuest, boolean showGiftTop, long giftType, boolean isFromPk) {
        isDisplayed = isFromPk;
        // 实例化一次即可
        if (giftSendDialog == null) {
            giftSendDialog = new GiftSendDialog(activity, roomId, messagePresenter, this);
        }


        // Bottom animation is always on here, whatever showBottomAnim holds.
        giftSendDialog.setBottomAnimation(true);
        // Room info is passed only while the cache has it. Otherwise the dialog keeps whatever it
        // was given on an earlier call.
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null)
            giftSendDialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());

        giftSendDialog.sendGift(showBottomAnim, isGuest, showGiftTop, giftType, micPhoneList2, isDisplayed, guestMicUser);
        // With showBottomAnim false the dialog is configured but not shown, and the all-mic
        // selection is left alone.
        if (showBottomAnim) {
            giftSendDialog.show();
            giftSendDialog.setAllMicSelected(true);
        }

        // The first-open flag only moves from 0 to 1, so this write happens once.
        if (AppConfig.getIsFirstOpenGiftDialog() == 0) {
            AppConfig.setIsFirstOpenGiftDialog(1);
        }

    }

    /** Whether the gift dialog that showRoomDialog opens is on screen. */
    public boolean isRoomDialogShowing() {
        return giftSendDialog != null && giftSendDialog.isShowing();
    }

    /**
     * mMiYuList must not be null; its size is read for the log before anything else.
     */
    public void updateMiYuMessages(List<ChatRoomMessage> mMiYuList) {
        LogUtils.verbose("devlog", "onMiYuMsgUpdate 2 mMiYuList=" + mMiYuList.size());
        if (messagePresenter != null) {
            messagePresenter.updateMiYuList(mMiYuList);
        }
    }

    /**
     * The parameter shadows the field: this.roomId is the current room, and roomId is the room
     * passed in. Both outcomes are ignored.
     */
    public void followRoom(String roomId) {
        ChatRoomApiImpl.getInstance().requestRoomPublish(
                this.roomId,
                roomId,
                new DataCallback() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                }
        );
    }

    /**
     * Returns 0 until room info has been loaded.
     */
    public int getAdminType() {
        return roomInfo != null ? roomInfo.getAdminType() : 0;
    }

    public void onSystemNotice(String msg) {
    }

    public void setMicMode(int micMode) {
        roomPresenter.setUnreadCount(micMode);
    }


    @Override
    public void onResultFlag(String userAccid, boolean targetFlag) {

        // An empty or null account does nothing.
        if (!TextUtils.isEmpty(userAccid)) {
            AppApiClient.getInstance().loadRoomBroadcast(userAccid, new DataCallback<SSRoomCtBroadCastInfoModel>() {
                @Override
                public void onSuccess(SSRoomCtBroadCastInfoModel data) {
                    if (data != null) {
                        // The dialog opens only for ctState 0; any other state shows a toast
                        // instead. Null data is dropped silently.
                        if (data.getCtState() == 0) {
                            try {
                                // Each qualifying result builds a new dialog and replaces the
                                // field.
                                ctBroadcastDialog = new SendGiftDialog(roomId, userAccid, messagePresenter, activity, parentPresenter, targetFlag);
                                ctBroadcastDialog.setCtBroadCastInfoModel(data);
                                ctBroadcastDialog.setOnDetailsClickListener(new SendGiftDialog.DetailsClickListener() {
                                    @Override
                                    public void onDetailsClick(String roomId) {
                                        // Details closes this dialog before loading the room it
                                        // names.
                                        ctBroadcastDialog.dismiss();
                                        fetchRoomData(roomId);

                                    }
                                });
                                // context is cast to Activity inside the try, so a non-Activity
                                // context ends in the catch. The dialog is also skipped once the
                                // activity is finishing.
                                if (context != null && !((Activity) context).isFinishing()) {
                                    ctBroadcastDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(Sheng.getInstance(), "这波全麦已拼完啦", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    public void addGiftBanner(GiftBannerBean giftBannerBean) {
        // The banner is queued before playback is asked to advance, so playNextGift can see it.
        giftBannerQueue.add(giftBannerBean);
        playNextGift();
        if (CommonUtils.isNotNullOrEmpty(giftBannerBean.getCongratulate())) {
            // getSsId and getTossId must hold decimal long strings; Long.parseLong throws
            // otherwise, and nothing here catches it.
            messagePresenter.addCongratulateMessage(giftBannerBean.getCongratulate(), 5, Long.parseLong(giftBannerBean.getSsId()), giftBannerBean.getName(),
                    Long.parseLong(giftBannerBean.getTossId()), giftBannerBean.getToName(), 0);
        }
    }

    public void refreshOnlineCount() {
        ChatRoomApiImpl.getInstance().requestRoomStrLong(roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // A null count keeps the old text; errors leave it unchanged too.
                if (data != null) {
                    levelText.setText(data + "");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public boolean isPanelVisible() {
        // Only GONE counts as hidden; an INVISIBLE panel reports true.
        return contentView != null && contentView.getVisibility() != View.GONE;
    }

    public void clearPanel() {
    }

    public void sendMakeFriendMsg(MakeFriendMsgDomain msgDomain) {
        messagePresenter.addMakeFriendMessage(msgDomain.getNickName(), msgDomain.getCrId(), msgDomain.getMsg());
    }

    public void onMicClick(int micPos) {

        // A user already on a mic gets the seat dialog. Everyone else sends a request to go up.
        if (isCurrentUserOnMic()) {
            // The dialog and its listener are created on first use only. Later clicks reuse them.
            if (guardianDialog == null) {
                guardianDialog = new GuardianDialog(activity, new GuardianDialog.GuardianChoiceListener() {
                    @Override
                    public void onGuardianChosen(int micIndex, boolean serviceStatus) {
                        // serviceStatus true requests the chosen mic directly. false opens the
                        // apply sheet, but only when the seat holds a user with a positive ssId.
                        if (serviceStatus) {
                            requestMic(micIndex);
                        } else {
                            final ChatRoomMicPhoneDomain micUser = micRippleLayout.getChatRoomMicPhoneDomain();
                            if (micUser != null && 0 < micUser.getSsId()) {
                                final NewRadioWardApplyFragment applyFragment = NewRadioWardApplyFragment.newInstance(micIndex);
                                // setup waits for the init callback, so it runs against a fragment
                                // that has finished initialising.
                                applyFragment.setFragmentInitFinish(new NewRadioWardApplyFragment.InitFinishCallback() {
                                    @Override
                                    public void onInitFinished() {
                                        applyFragment.setup(roomId, messagePresenter, micUser.getSsId(), micUser.getNickname());
                                    }
                                });
                                // activity must be a FragmentActivity for this cast.
                                applyFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), applyFragment.getTag());
                            } else {
                                showToast(MyUtils.getStringById(com.alvorix.R.string.no_host_yet));
                            }
                        }
                    }
                });
            }
            // Guards against showing the same dialog twice.
            if (!guardianDialog.isShowing()) {
                guardianDialog.showForRoom(roomId, micRippleLayout.getSsId());
            }
            // On this path the button is enabled at once, without waiting on any request.
            actionButton.setEnabled(true);
        } else {
            if (micPos == 1) {
                // With exactly one free mic the request goes through requestUpMic(9) rather than
                // the server call below.
                if (getFreeMicCount() == 1) {
                    requestUpMic(9);
                } else {
                    ChatRoomApiImpl.getInstance().requestRoomString(this.roomId,
                            new DataCallback<Long>() {
                                @Override
                                public void onSuccess(Long data) {
                                    // The button is enabled again on success and on error alike.
                                    actionButton.setEnabled(true);
                                    // data is unboxed here, so a null result throws. Only a
                                    // positive value marks the application and refreshes the mic
                                    // count.
                                    if (data > 0) {
                                        hasApplied = true;
                                        memberManager.onRoomMuteChanged(chatRoomInfo,
                                                getCurRoomControlAccount());
                                        refreshMicCount();
                                    } else {
                                        showToast("上麦失败");
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    actionButton.setEnabled(true);
                                }
                            });
                }
            } else {
                ChatRoomApiImpl.getInstance().requestRoomDesc(this.roomId,
                        new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long data) {
                                actionButton.setEnabled(true);
                                if (data > 0) {
                                    hasApplied = true;
                                    memberManager.onRoomMuteChanged(chatRoomInfo,
                                            getCurRoomControlAccount());
                                    refreshMicCount();
                                } else {
                                    showToast("上麦失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                actionButton.setEnabled(true);
                            }
                        });
            }
        }

    }

    /**
     * 是否有空麦位
     * @return true or false
     */
    public boolean hasEmptyMicSeat(){
        for (ChatRoomMicPhoneDomain seat : micPhoneList) {
            if (seat.getMicrophoneId() == 0)
                return true;
        }
        return false;
    }

    /**
     * @param masterId      权限ID:房间的控制权限
     * @param kickSsId      被T人ID
     * @param kickAccount   被T人云信账号
     * @param micPos        麦位
     */
    public void kickMicUser(long masterId, long kickSsId, String kickAccount, int micPos) {
        // masterId is narrowed to int; values outside int range wrap.
        ChatRoomApiImpl.getInstance().requestRoomIntStrLong((int) masterId, roomId, kickSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Result 1 means the kick succeeded. The member is removed from the chat room,
                // listeners are told, and then, if masterId holds a mic, micPos is left using the
                // current user's login key. Result 3 only shows a toast; other results and errors
                // are ignored.
                if (data != null && data.intValue() == 1) {
                    // chatRoomInfo must be set before a kick succeeds, or this line throws.
                    NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), kickAccount, null);
                    memberManager.onRoomLevelChanged(chatRoomInfo, kickAccount, micPos);
                    if (getMicIdByUser(masterId) >= 0) {
                        leaveMic(micPos, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                } else if (data != null && data.intValue() == 3) {
                    ToastUtil.showUnique("对方VIP等级过高~");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    public void refreshMessages() {
        roomPresenter.scrollToBottom();
    }

	public interface GeneralPresenterInterface {
	}

	public void showChatInput(String name, int showTypeFlag, final Activity activity, final boolean publicSend,
							  final boolean hit, final boolean isPublicId, final boolean isPrivate, final ChatRoomMsgDomain msg) {

		// Input is refused with no room info. It is also refused when the chat switch is 2 and
		// adminType is 0, so admins can still type while the public screen is closed.
		if (roomInfo == null || (roomInfo.getChatInfoSwitch() == 2 && roomInfo.getAdminType() == 0)) {
			showToast(context.getString(R.string.the_current_public_screen_has_been_closed));
			return;
		}
		// If the dialog is already open, only the mention is added and nothing is rebuilt. The
		// mention goes in at the cursor, so existing text is kept.
		if (editDialog != null && editDialog.isShowing() && !TextUtils.isEmpty(name)) {
			if (hit) {
				inputEdit.setHint("@" + name);
			} else {
				int index = inputEdit.getSelectionStart();
				Editable editable = inputEdit.getText();
				editable.insert(index, "@" + name + " ");
			}
			return;
		}

		// The dialog is built once and reused, so the text typed into it stays between shows.
		if (editDialog == null) {
			editDialog = new AdaptiveDialog(context, R.style.dialog_tran);
			editDialog.setContentView(R.layout.layout_room_editmess);
			editDialog.setCanceledOnTouchOutside(true);
			editDialog.setGravity2(0);
			editDialog.setWidthRatio(0.0);
			// 设置软键盘类型
			editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}

		// Height goes back to 80 dp on every show because the emoji panel may have left it at 287
		// dp.
		editDialog.setHeightDp(80);
		editDialog.applyWindowParams();

		editDialog.show();

		inputEdit = (EditText) editDialog
				.findViewById(R.id.private_msg_content);

		//增加@内容
		if (!TextUtils.isEmpty(name)) {
			if (hit) {
				inputEdit.setHint("@" + name);
			} else {
				int index = inputEdit.getSelectionStart();
				Editable editable = inputEdit.getText();
				editable.insert(index, "@" + name + " ");
			}
		}
		RelativeLayout rl_fansTeam = (RelativeLayout) editDialog
				.findViewById(R.id.rl_fansTeam);
		TextView tv_medal = (TextView) editDialog
				.findViewById(R.id.tv_medal);
		RelativeLayout rl_medal = (RelativeLayout) editDialog
				.findViewById(R.id.rl_medal);
		ImageView iv_team = (ImageView) editDialog
				.findViewById(R.id.iv_team);
		TextView tv_teamName = (TextView) editDialog
				.findViewById(R.id.tv_teamName);
		LinearLayout ll_danmu = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmu);
		LinearLayout ll_danmu_preview = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmu_preview);
		TextView tv_danmu = (TextView) editDialog
				.findViewById(R.id.tv_danmu);
		TextView tv_danmu_state = (TextView) editDialog
				.findViewById(R.id.tv_danmu_state);
		LinearLayout ll_danmuTxt = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmuTxt);
		ImageView iv_head = (ImageView) editDialog
				.findViewById(R.id.iv_head);
		EmojiTextView tv_danmuTxt = (EmojiTextView) editDialog
				.findViewById(R.id.tv_danmuTxt);
		ImageView iv_danmu_switch = (ImageView) editDialog
				.findViewById(R.id.iv_danmu_switch);
		RecyclerView mRvGreetings = (RecyclerView) editDialog
				.findViewById(R.id.mRvGreetings);
		ToggleButton toggleButtonRadio = (ToggleButton) editDialog
				.findViewById(R.id.tb_radio);
		RelativeLayout rl_report = (RelativeLayout) editDialog
				.findViewById(R.id.rl_report);
		Button expressionView = (Button) editDialog
				.findViewById(R.id.expression);
		Button sendMessBut = (Button) editDialog.findViewById(R.id.send_button);
		ExpressionViewLayout expresViewLayout = (ExpressionViewLayout) editDialog
				.findViewById(R.id.expresViewLayout);

		expresViewLayout.setInputMes(inputEdit);
		expresViewLayout.setVisibility(View.GONE);
		expresViewLayout.setService(getCurrentUserId());
		expresViewLayout.loadExpressions();
		// 获取焦点
		inputEdit.setFocusable(true);
		inputEdit.setFocusableInTouchMode(true);
		inputEdit.requestFocus();
		if (hit) {
			inputEdit.setHint("@" + name);
		}

		//常用语
		mRvGreetings.setLayoutManager(new FixLinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
		greetingAdapter = new RoomGreetingListAdapter(this.activity, greetings);
		mRvGreetings.setAdapter(greetingAdapter);
		// greetings must be non-null here. The list row is hidden when there are no greetings.
		if (greetings.size() > 0) {
			mRvGreetings.setVisibility(View.VISIBLE);
		} else {
			mRvGreetings.setVisibility(View.GONE);
		}

		toggleButtonRadio.setVisibility(View.GONE);
		ll_danmu.setVisibility(View.GONE);

		//粉丝团
		UserDomain u = Sheng.getInstance().getCurrentUser();
		// The fans-team row shows only when getJoinedDaemonRemark() is above 0. The medal image is
		// used when a medal URL exists; otherwise the text label is shown.
		if (u.getJoinedDaemonRemark() > 0) {
			rl_fansTeam.setVisibility(View.VISIBLE);

			//粉丝团图标
			if (!TextUtils.isEmpty(u.getMedalIcoUrl())) {
				tv_medal.setVisibility(View.GONE);
				rl_medal.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadPlaceholderImage(this.activity, u.getMedalIcoUrl(), R.drawable.fans_level07, iv_team);
				tv_teamName.setText(u.getDaemonName());
			} else {
				tv_medal.setVisibility(View.VISIBLE);
				rl_medal.setVisibility(View.GONE);
			}
		} else {
			rl_fansTeam.setVisibility(View.GONE);
		}
		// The barrage preview state lives in AppConfig, so it carries over between dialogs. The
		// VIP label is hidden only when vip > 0 and vip >= getAudioVipId(). For example, vip 3
		// against a required 2 hides it, and vip 0 always shows the required level name.
		if (AppConfig.isDanmuPreviewIsOpen()) {
			if (roomInfo != null && u.getVip() > 0
					&& u.getVip() >= roomInfo.getAudioVipId()) {
				tv_danmu_state.setVisibility(View.GONE);
			} else if (roomInfo != null) {
				tv_danmu_state.setVisibility(View.VISIBLE);
				tv_danmu_state.setText(roomInfo.getAudioVipName());
			}
			ll_danmuTxt.setVisibility(View.VISIBLE);
			tv_danmu.setText(R.string.barrage_preview);
			ll_danmu_preview.setBackgroundColor(Color.parseColor("#ff3153"));
		} else {
			tv_danmu_state.setVisibility(View.GONE);
			ll_danmuTxt.setVisibility(View.GONE);
			tv_danmu.setText(R.string.open_barrage);
			ll_danmu_preview.setBackgroundColor(Color.parseColor("#80000000"));
		}
		// The avatar is requested at 50x50.
		String imgUrl = YYSCOSClient.pullSizeImagePath(this.activity, Sheng.getInstance().getCurrentUser().getProfilePath(), 50, 50);
		ImageLoader.getInstance().loadPlaceholderImage(this.activity, imgUrl,
				R.drawable.head_default_man, iv_head);

		if (toggleButtonRadio.isChecked()) {
			inputEdit.setHint(R.string._300_shells_for_a_member_only);
		} else {
			inputEdit.setHint(R.string.please_enter_chat_content);
		}
		if (isPublicId) {
			//大屏不显示投诉
			toggleButtonRadio.setVisibility(View.GONE);
			rl_report.setVisibility(View.GONE);
		} else {
			toggleButtonRadio.setVisibility(View.GONE);
			rl_report.setVisibility(View.GONE);
		}


		//密语回复给谁
		if (isPublicId) {
			if (isPrivate) {
				inputEdit.setHint("@" + msg.getNickName());
				inputEdit.setText("");
			} else {
				inputEdit.setHint("@" + context.getString(R.string.mystery_man));
				inputEdit.setText("");
			}
		}

		//举报
		rl_report.setOnClickListener(new ReportClickListener(this, msg, hit));

		//消费
		toggleButtonRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					inputEdit.setHint(R.string._300_shells_for_a_member_only);
				} else {
					inputEdit.setHint(R.string.please_enter_chat_content);
				}
			}
		});

		//粉丝团动态
		rl_fansTeam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is closed before the medal dialog opens. The host activity must be a
				// YYSGroupKRoomActivity for this cast.
				editDialog.dismiss();
				((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).showMedalDialog();
			}
		});

		//弹幕控制
		ll_danmu_preview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This handler only opens the preview. Closing it goes through iv_danmu_switch.
				if (!AppConfig.isDanmuPreviewIsOpen()) {//显示
					MyUtils.showWithScaleAnimation(GroupKRoomPresenter.this.activity, ll_danmuTxt);
					AppConfig.setDanmuPreviewIsOpen(true);
					if (roomInfo != null && u.getVip() > 0
							&& u.getVip() >= roomInfo.getAudioVipId()) {
						tv_danmu_state.setVisibility(View.GONE);
					} else if (roomInfo != null) {
						tv_danmu_state.setVisibility(View.VISIBLE);
						tv_danmu_state.setText(roomInfo.getAudioVipName());
					}

					ll_danmuTxt.setVisibility(View.VISIBLE);
					tv_danmu.setText(R.string.barrage_preview);
					ll_danmu_preview.setBackgroundColor(Color.parseColor("#ff3153"));
				}
			}
		});
		iv_danmu_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AppConfig.isDanmuPreviewIsOpen()) {
					MyUtils.animateShowThenHide(GroupKRoomPresenter.this.activity, ll_danmuTxt);
					AppConfig.setDanmuPreviewIsOpen(false);
					tv_danmu_state.setVisibility(View.GONE);
					ll_danmuTxt.setVisibility(View.GONE);
					tv_danmu.setText(R.string.open_barrage);
					ll_danmu_preview.setBackgroundColor(Color.parseColor("#80000000"));
				}
			}
		});

		inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false leaves the IME action to its default handling. Blank text only
				// shows a toast. Text with a bad word returns with the dialog still open and the
				// text kept.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					String contString = inputEdit.getText().toString();
					if (contString.trim().length() > 0) {
						if (BadWordStore.containsBadWord(contString)) {
							return false;
						}
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString, publicSend, hit, isPrivate, new ChatMessageCallback() {
									@Override
									public void onChatMessages(List<ChatRoomMessage> mList) {
										updateMiYuMessages(mList);
									}
								});
							} else {
								// Only flags 1 and 2 send from the keyboard action. Any other flag
								// sends nothing, but the input is still cleared and
								// sendFirstMessage() still runs.
								if (showTypeFlag == 1) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(contString);
								}
							}
							// The input is cleared only after a send attempt, so a rejected
							// message stays editable.
							inputEdit.setText("");
							sendFirstMessage();
						}
					} else {
						showToast(context.getString(R.string.say_something));
					}
				}
				return false;
			}
		});

		inputEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// The barrage preview mirrors the input on each keystroke.
				tv_danmuTxt.setEmojiText(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		inputEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the input collapses the emoji panel and returns to the 80 dp keyboard
				// height.
				editDialog.setHeightDp(80);
				editDialog.applyWindowParams();
				expresViewLayout.setVisibility(View.GONE);
			}
		});

		expressionView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the window grows to 287 dp for the emoji panel, so
				// the panel takes the keyboard's space.
				if (!expresViewLayout.isShown()) {
					MyUtils.hideSoftInput(context, inputEdit);
					editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					editDialog.setHeightDp(287);
					editDialog.applyWindowParams();
					expresViewLayout.setVisibility(View.VISIBLE);
				}

			}
		});


		sendMessBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// On the public screen the dialog closes before the text is checked. Blank or
				// bad-word text therefore closes it without sending. The input is not cleared
				// here, so the text is still there on the next open.
				if (isPublicId) { //公屏
					if (editDialog != null) {
						editDialog.dismiss();
						String contString = inputEdit.getText().toString();
						if (contString.trim().length() > 0) {
							if (BadWordStore.containsBadWord(contString)) {
								return;
							}
							PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString,
									publicSend, hit, isPrivate, new ChatMessageCallback() {
										@Override
										public void onChatMessages(List<ChatRoomMessage> mList) {
											updateMiYuMessages(mList);
										}
									});
						} else {
							showToast(context.getString(R.string.say_something));
						}
					}
				} else {
					// Off the public screen the text is checked before the dialog closes. Flags 1,
					// 2 and 4 send.
					String contString = inputEdit.getText().toString();
					if (contString.trim().length() > 0) {
						if (BadWordStore.containsBadWord(contString)) return;
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString,
										publicSend, hit, isPrivate, new ChatMessageCallback() {
											@Override
											public void onChatMessages(List<ChatRoomMessage> mList) {
												updateMiYuMessages(mList);
											}
										});
							} else {
								if (showTypeFlag == 1) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 4) {
									messagePresenter.sendText(contString);
								}

							}
							inputEdit.setText("");
							sendFirstMessage();
						}
					} else {
						showToast(context.getString(R.string.say_something));
					}
				}
			}
		});

		// Tapping a greeting sends it at once and leaves the typed input as it is. Empty content
		// is ignored.
		greetingAdapter.setOnItemClickListener(new RoomGreetingListAdapter.GreetingClickListener() {
			@Override
			public void onItemClick(String content, int position) {
				if (!TextUtils.isEmpty(content)) {
					if (isPublicId) { //公屏
						if (editDialog != null) {
							editDialog.dismiss();
							PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, content,
									publicSend, hit, isPrivate, new ChatMessageCallback() {
										@Override
										public void onChatMessages(List<ChatRoomMessage> mList) {
											updateMiYuMessages(mList);
										}
									});
						}
					} else {
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, content,
										publicSend, hit, isPrivate, new ChatMessageCallback() {
											@Override
											public void onChatMessages(List<ChatRoomMessage> mList) {
												updateMiYuMessages(mList);
											}
										});
							} else {
								// Flag 3 sends plain text. Every other flag, including ones not
								// listed, goes through sendText().
								if (showTypeFlag == 1) {
									messagePresenter.sendText(content);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(content);
								} else if (showTypeFlag == 3) {
									messagePresenter.sendPlainText(content);
								} else {
									messagePresenter.sendText(content);
								}
							}
							sendFirstMessage();
						}
					}
				}
			}
		});

	}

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
            Sheng.getRoomTempCache().clearMsgCaches();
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
            public void onRedPacketClick(View view, long ssId, int type) {
                GroupKRoomPresenter.this.onHeadClick(view, ssId, type);
            }

            @Override
            public void onMicClick(long ssId, int type) {
                Intent intent = new Intent(GroupKRoomPresenter.this.context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", ssId);
                GroupKRoomPresenter.this.context.startActivity(intent);
            }

            @Override
            public void onAnonymousClick(ChatRoomMsgDomain msg) {
                Intent intent = new Intent(GroupKRoomPresenter.this.activity2, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", msg.getSsId());
                GroupKRoomPresenter.this.activity2.startActivity(intent);
            }

            @Override
            public void onSecretNameClick(String content, boolean isInput, boolean isAt, ChatRoomMsgDomain atAcc) {
                ((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity2).sendChatMessage(content, true, isInput, isAt, atAcc);
            }

            @Override
            public void onInteractionClick(View view, int position) {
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
            public void onMsgClick(View view, ChatRoomMsgDomain msg) {
                // A positive hbId or msgState 1 goes to the red packet flow, which reports back
                // through this presenter's ResultFlagListener. Any other message is handled as a
                // user click.
                if (msg.getHbId() > 0 || msg.getMsgState() == 1) {
                    LogUtils.verbose("lumen", "1111111 " + msg.getSsId() + " " + msg.getSsIdNew() + " " + msg.getSsIdNew2() + " " + msg.getToSsId());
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

    /** Builds a chat-room message from an incoming NIM message and puts it into the room cache. */
    public ChatRoomMsgDomain toChatRoomMsg(IMMessage message, boolean isHistory, boolean isTouTiao) {
        String savePath;
        int msgType = 0;
        ChatRoomMsgDomain domain = new ChatRoomMsgDomain();
        domain.setMessage(message);
        try {
            domain.setAccId(message.getFromAccount());
            domain.setSsId(messagePresenter.getSsIdByAccId(message.getFromAccount()));
            switch (message.getMsgType()) {
                case text: {
                    savePath = message.getContent();
                    Map<String, Object> ext = message.getRemoteExtension();
                    msgType = (Integer) ext.get("type");
                    switch (msgType) {
                        case 0: {
                            try {
                                String isBarrage = (String) ext.get("isBarrage");
                                if ("1".equals(isBarrage)) {
                                    domain.setDanmuOpen(isBarrage);
                                }
                            } catch (Exception e) {
                                LogUtils.e("aaa", "");
                            }
                            Object sexObj = ext.get("sex");
                            domain.setSex(sexObj != null ? (Integer) sexObj : 0);
                            Object ageObj = ext.get("age");
                            domain.setAge(ageObj != null ? (Integer) ageObj : 0);
                            try {
                                domain.setAirBubbleUrl((String) ext.get("airBubbleUrl"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubblesColor((String) ext.get("airBubblesColor"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftTop((String) ext.get("airBubbleUrlLeftTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottom((String) ext.get("airBubbleUrlLeftBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightTop((String) ext.get("airBubbleUrlRightTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottom((String) ext.get("airBubbleUrlRightBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottomBig((String) ext.get("airBubbleUrlLeftBottomBig"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottomBig((String) ext.get("airBubbleUrlRightBottomBig"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 3:
                        case 35:
                        case 36: {
                            Object extraObj = ext.get("extra");
                            Object ssIdObj = ext.get("ssId");
                            Object nickNameObj = ext.get("nickName");
                            Object ssId2Obj = ext.get("ssId2");
                            Object nickName2Obj = ext.get("nickName2");
                            Object avatarObj = ext.get("userPrifileUrl");
                            Object toAvatarObj = ext.get("userPrifileUrl2");
                            Object carLevelObj = ext.get("patterncarlevel");
                            Object carCrIdObj = ext.get("patterncrid");
                            Object anonymityObj = ext.get("message_isanonymity");
                            Object newChargeUserObj = ext.get("is_new_chargeUser");
                            Object enterTypeObj = ext.get("enterType");
                            Object toNickNameObj = ext.get("toNickName");
                            Object fromCrIdObj = ext.get("fromCrId");
                            Object giftUrlObj = ext.get("giftUrl");
                            String giftUrl = giftUrlObj != null ? (String) giftUrlObj : "";
                            Object giftPriceObj = ext.get("giftPrice");
                            String giftPrice = giftPriceObj != null ? (String) giftPriceObj : "";
                            Object giftNumObj = ext.get("giftNum");
                            int giftNum = giftNumObj != null ? Integer.parseInt(String.valueOf(giftNumObj)) : 0;
                            int isNewChargeUser = newChargeUserObj != null
                                    ? Integer.parseInt(String.valueOf(newChargeUserObj)) : 0;
                            int anonymity = anonymityObj != null ? (Integer) anonymityObj : 0;
                            int ssId = ssIdObj != null ? (Integer) ssIdObj : 0;
                            int ssId2 = ssId2Obj != null ? (Integer) ssId2Obj : 0;
                            String nickName = (String) nickNameObj;
                            String nickName2 = (String) nickName2Obj;
                            String avatar = avatarObj != null ? (String) avatarObj : "";
                            String toAvatar = toAvatarObj != null ? (String) toAvatarObj : "";
                            long carLevel = carLevelObj != null ? (Integer) carLevelObj : 0L;
                            int carCrId = carCrIdObj != null ? (Integer) carCrIdObj : 0;
                            int fromCrId = fromCrIdObj instanceof Integer ? (Integer) fromCrIdObj : 0;
                            int enterType = enterTypeObj != null ? (Integer) enterTypeObj : 0;
                            String toNickName = toNickNameObj != null ? (String) toNickNameObj : "";
                            domain.setFromCrId(fromCrId);
                            if (extraObj != null) {
                                int extra = Integer.parseInt(String.valueOf(extraObj));
                                domain.setExtra(extra);
                                if (extra == 2 || extra == 3) {
                                    domain.setSsIdNew(ssId);
                                    domain.setIsNewChargeUserEnter(isNewChargeUser);
                                    domain.setEnterType(enterType);
                                    domain.setToNickName(toNickName);
                                }
                                if (extra == 4 || extra == 10 || extra == 11 || extra == 13) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                }
                                if (extra == 5 || extra == 6 || extra == 8 || extra == 12) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                    domain.setSsIdNew2(ssId2);
                                    domain.setNickNameNew2(nickName2);
                                    domain.setAnonymity(anonymity != 0);
                                    if (extra == 6) {
                                        domain.setAvator(avatar);
                                        domain.setToAvator(toAvatar);
                                        if (carCrId != roomInfo.getCrId()) {
                                            domain.setCartoonLevel(-1L);
                                        } else {
                                            domain.setCartoonLevel(carLevel);
                                        }
                                    }
                                }
                                if (extra == 9) {
                                    domain.setSsIdNew(ssId);
                                    domain.setNickNameNew(nickName);
                                    domain.setSsIdNew2(ssId2);
                                    domain.setNickNameNew2(nickName2);
                                    domain.setAnonymity(anonymity != 0);
                                    domain.setGiftUrl(giftUrl);
                                    domain.setGiftNum(giftNum);
                                    domain.setGiftPrice(giftPrice);
                                }
                            }
                            break;
                        }
                        case 33:
                            if (!isHistory) {
                                loadMicPhones(false, null);
                            }
                            break;
                        case 46: {
                            Object crIdObj = ext.get("crId");
                            if (crIdObj != null) {
                                domain.setFromCrId((Integer) crIdObj);
                            }
                            break;
                        }
                        case 51: {
                            try {
                                domain.setAnonymityFailed((Boolean) ext.get("AnonymityFailed"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                domain.setRespondSecret((Boolean) ext.get("IsRespondSecret"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String respondNickName = (String) ext.get("RespondNickName");
                                if (!TextUtils.isEmpty(respondNickName)) {
                                    domain.setRespondNickName(respondNickName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            domain.setNickName((String) ext.get("nickName"));
                            break;
                        }
                        case 61: {
                            try {
                                domain.setMusicName((String) ext.get("musicName"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerName((String) ext.get("singerName"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            long listenSsId = 0L;
                            try {
                                listenSsId = Long.parseLong(ext.get("listenSSId").toString());
                                domain.setListenSSId(listenSsId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setListenNickname((String) ext.get("listenNickname"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setListenProfilePath((String) ext.get("listenProfilePath"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            long singerSsId = 0L;
                            try {
                                singerSsId = Long.parseLong(ext.get("singerSSId").toString());
                                domain.setSingerSSId(singerSsId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            String singerNickname = "";
                            try {
                                singerNickname = (String) ext.get("singerNickname");
                                domain.setSingerNickname(singerNickname);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerProfilePath((String) ext.get("singerProfilePath"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerMasterVoice((String) ext.get("singerMasterVoice"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                domain.setSingerSex((Integer) ext.get("singerSex"));
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            try {
                                ((Integer) ext.get("listenMicrophoneId")).intValue();
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int singerMicId = -1;
                            try {
                                singerMicId = (Integer) ext.get("singerMicrophoneId");
                                domain.setSingerMicrophoneId(singerMicId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int singerGiftId = -2;
                            try {
                                singerGiftId = (Integer) ext.get("singerGiftId");
                                domain.setSingerMicrophoneId(singerMicId);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            String singerGiftUrl;
                            try {
                                singerGiftUrl = (String) ext.get("singerGiftUrl");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                singerGiftUrl = "";
                            }
                            int singerGiftNum = 1;
                            try {
                                singerGiftNum = (Integer) ext.get("singerGiftNum");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                            }
                            int hostMicId;
                            try {
                                hostMicId = (Integer) ext.get("hostMicrophoneId");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostMicId = -1;
                            }
                            String hostGiftUrl;
                            try {
                                hostGiftUrl = (String) ext.get("hostGiftUrl");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftUrl = "";
                            }
                            int hostGiftNum;
                            try {
                                hostGiftNum = (Integer) ext.get("hostGiftNum");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftNum = 1;
                            }
                            int hostGiftId;
                            try {
                                hostGiftId = (Integer) ext.get("hostGiftId");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftId = -2;
                            }
                            long hostSsId;
                            try {
                                hostSsId = Long.parseLong(ext.get("hostSSId").toString());
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostSsId = 0L;
                            }
                            String hostGiftName;
                            try {
                                hostGiftName = (String) ext.get("hostGiftName");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostGiftName = "";
                            }
                            String singerGiftName;
                            try {
                                singerGiftName = (String) ext.get("singerGiftName");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                singerGiftName = "";
                            }
                            String hostNickname;
                            try {
                                hostNickname = (String) ext.get("hostNickname");
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                hostNickname = "";
                            }
                            int messageType = -1;
                            try {
                                messageType = (Integer) ext.get("messageType");
                                LogUtils.d("debugTag2", "messageType:" + messageType);
                            } catch (Exception e) {
                                LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                LogUtils.d("debugTag2", "messageType: null");
                            }
                            if (messageType == 2) {
                                try {
                                    if (!TextUtils.isEmpty(singerGiftUrl) && singerMicId != -1
                                            && listenSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        for (int i = 0; i < singerGiftNum; i++) {
                                            if (singerGiftId > -1) {
                                                messagePresenter.addGiftBanner("X" + singerGiftNum, singerNickname,
                                                        singerSsId, singerGiftId, singerGiftName, singerGiftUrl, false);
                                            } else {
                                                messagePresenter.addGiftBanner("X" + singerGiftNum, singerNickname,
                                                        singerSsId, singerGiftId, singerGiftName, singerGiftUrl, false);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                }
                            }
                            if (messageType == 2) {
                                try {
                                    if (!TextUtils.isEmpty(hostGiftUrl) && hostMicId != -1
                                            && listenSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        for (int i = 0; i < hostGiftNum; i++) {
                                            if (hostGiftId > -1) {
                                                messagePresenter.addGiftBanner("X" + hostGiftNum, hostNickname,
                                                        hostSsId, hostGiftId, hostGiftName, hostGiftUrl, false);
                                            } else {
                                                messagePresenter.addGiftBanner("X" + hostGiftNum, hostNickname,
                                                        hostSsId, hostGiftId, hostGiftName, hostGiftUrl, false);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("com.xiaomi.mipushdemo", e.getMessage());
                                }
                            }
                            refreshOnlineCount();
                            countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            break;
                        }
                        case 200:
                            domain.setRedBagId(((Integer) ext.get("hbId")).intValue());
                            break;
                        case 202:
                        case 7:
                            break;
                        case 10003: {
                            Object ssIdObj = ext.get("ssId");
                            if (ssIdObj == null) {
                                ssIdObj = 0;
                            }
                            domain.setSsId((Integer) ssIdObj);
                            savePath = message.getContent();
                            break;
                        }
                        case 8: {
                            long giftId = (Integer) ext.get("giftId");
                            String imgUrl = (String) ext.get("imgurl");
                            String toName = (String) ext.get("toName");
                            String toUserProfilePath = (String) ext.get("toUserPrifileUrl");
                            String nickName = (String) ext.get("nickName");
                            String fromProfilePath = (String) ext.get("userPrifileUrl");
                            String giftName = (String) ext.get("giftName");
                            String wayName = (String) ext.get("wayName");
                            int userSsId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            Object giftLuckRewardObj = ext.get("giftLuckReward");
                            Object luckRewardRateObj = ext.get("luckRewardRate");
                            Object isLuckMaxObj = ext.get("isLuckMax");
                            Object luckGiftTypeObj = ext.get("luckGiftType");
                            int giftLuckReward = giftLuckRewardObj != null ? (Integer) giftLuckRewardObj : 0;
                            int luckRewardRate = luckRewardRateObj != null ? (Integer) luckRewardRateObj : 0;
                            int isLuckMax = isLuckMaxObj != null ? (Integer) isLuckMaxObj : 0;
                            if (luckGiftTypeObj != null) {
                                ((Integer) luckGiftTypeObj).intValue();
                            }
                            boolean useDrawGuess = ext.get("isDrawGuess") instanceof Boolean
                                    ? (Boolean) ext.get("isDrawGuess") : false;
                            int isAllMic = 0;
                            try {
                                isAllMic = (Integer) ext.get("isAllMic");
                            } catch (Exception e) {
                            }
                            Object nickNameObj = ext.get("nickName");
                            domain.setNickName(nickNameObj == null ? "" : (String) nickNameObj);
                            Object anonymityObj = ext.get("isAnonymity");
                            ext.get("micDown");
                            Object giftWayObj = ext.get("giftWay");
                            Object oneBrushObj = ext.get("oneBrush");
                            int giftWay = giftWayObj != null ? Integer.parseInt(String.valueOf(giftWayObj)) : 0;
                            boolean isAnonymity = anonymityObj != null ? (Boolean) anonymityObj : false;
                            int oneBrush = oneBrushObj != null ? Integer.parseInt(String.valueOf(oneBrushObj)) : 0;
                            Object smallGiftIdObj = ext.get("smallGiftId");
                            int smallGiftId = smallGiftIdObj == null ? -1 : (Integer) smallGiftIdObj;
                            Object comboNumObj = ext.get("comboNum");
                            int comboNum = comboNumObj == null ? 0 : (Integer) comboNumObj;
                            // older clients only send the combo count inside the text, e.g. "X 3"
                            if (comboNum == 0 && !TextUtils.isEmpty(savePath) && savePath.contains("X")) {
                                try {
                                    comboNum = Integer.parseInt(savePath.replace("X", "").replace(" ", ""));
                                } catch (Exception e) {
                                    comboNum = 1;
                                }
                            }
                            domain.setComboNum(comboNum);
                            domain.setSmallGiftId(smallGiftId);
                            domain.setImgUrl(imgUrl);
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setAnonymity(isAnonymity);
                            domain.setIsAllMic(isAllMic);
                            long fromSsId = userSsId;
                            domain.setSsId(fromSsId);
                            long targetSsId = toSsId;
                            domain.setToSsId(targetSsId);
                            domain.setGiftWay(giftWay);
                            domain.setWayName(wayName);
                            int fromSeat = getMicIdByUser(isAnonymity ? -1L : fromSsId);
                            int toSeat = getMicIdByUser(targetSsId);
                            long now = System.currentTimeMillis();
                            if (oneBrush == 1) {
                                // refresh the online count at most once every 1.5 s
                                if (now - AppConfig.getLastOnlineRefreshTime() >= 1500L) {
                                    AppConfig.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            } else if (!isHistory) {
                                if (giftId > -1L) {
                                    GiftEffectPlayer.enqueueGift(YYSGroupKRoomActivity.giftDomainMap, giftId,
                                            svgaView, nickName, fromProfilePath, toUserProfilePath, toName,
                                            isAnonymity, fromSsId, targetSsId);
                                } else {
                                    GiftComboUtils.Companion companion = GiftComboUtils.Companion;
                                    companion.getInstance().addGift(domain);
                                    companion.getInstance().showNext();
                                    if (giftLuckReward > 0) {
                                        domain.setLuckRewardRate(luckRewardRate);
                                        domain.setIsLuckMax(isLuckMax);
                                        domain.setGiftLuckReward(giftLuckReward);
                                        chatMsgQueue.add(domain);
                                        roomPresenter.showLuckReward();
                                    }
                                    if (TextUtils.isEmpty(savePath) || !savePath.contains("X")) {
                                        if (isUserOnMic(toSsId)) {
                                            showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                        }
                                    } else {
                                        try {
                                            if (isUserOnMic(toSsId)) {
                                                showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                            }
                                        } catch (Exception e) {
                                            if (isUserOnMic(toSsId)) {
                                                showGiftAnimation(imgUrl, fromSeat, toSeat, useDrawGuess);
                                            }
                                        }
                                    }
                                }
                                if (now - AppConfig.getLastOnlineRefreshTime() >= 1500L) {
                                    AppConfig.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            }
                            // reload the seats at most once every 1.5 s
                            if (now - AppConfig.getLastSeatRefreshTime() >= 1500L) {
                                AppConfig.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 9: {
                            int freeMicrophone = 0;
                            try {
                                freeMicrophone = Integer.parseInt(String.valueOf(ext.get("freeMicrophone")));
                            } catch (Exception e) {
                            }
                            try {
                                String nickName = (String) ext.get("nickName");
                                String modeName;
                                if (freeMicrophone == 0) {
                                    modeName = MyUtils.getStringById(com.alvorix.R.string.new_mic_mode_wait_tips_title);
                                } else {
                                    modeName = 1 == freeMicrophone
                                            ? MyUtils.getStringById(com.alvorix.R.string.new_mic_mode_free_tips_title)
                                            : "";
                                }
                                ChatRoomInfoDomain info = roomInfo;
                                if (info != null && info.getFreeMicrophone() != freeMicrophone) {
                                    messagePresenter.addTipMessage(nickName
                                            + "\u5df2\u5c06\u623f\u95f4\u5207\u6362\u4e3a"
                                            + modeName, 0);
                                }
                            } catch (Exception e) {
                            }
                            refreshRoomInfo(false);
                            break;
                        }
                        case 11: {
                            int isNewVersion = 0;
                            try {
                                isNewVersion = (Integer) ext.get("isNewVersion");
                            } catch (Exception e) {
                            }
                            int showGif;
                            if (4 == message.getFromClientType()
                                    && (4 != message.getFromClientType() || isNewVersion != 1)) {
                                showGif = 0;
                            } else {
                                showGif = 1;
                            }
                            String imgUrl = (String) ext.get("imgurl");
                            String result = (String) ext.get("result");
                            long toSsId = (Integer) ext.get("toSsId");
                            int seatIndex = getMicIdByUser(toSsId);
                            if (!isHistory) {
                                showGifOnSeat(imgUrl, seatIndex, toSsId, (String) ext.get("expressionName"),
                                        result, "", message);
                            }
                            if (TextUtils.isEmpty(result) && seatIndex < 0 && showGif != 0) {
                                domain.setExpressGifUrl(imgUrl);
                            }
                            try {
                                domain.setAirBubbleUrl((String) ext.get("airBubbleUrl"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubblesColor((String) ext.get("airBubblesColor"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftTop((String) ext.get("airBubbleUrlLeftTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottom((String) ext.get("airBubbleUrlLeftBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightTop((String) ext.get("airBubbleUrlRightTop"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottom((String) ext.get("airBubbleUrlRightBottom"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlLeftBottomBig((String) ext.get("airBubbleUrlLeftBottomBig"));
                            } catch (Exception e) {
                            }
                            try {
                                domain.setAirBubbleUrlRightBottomBig((String) ext.get("airBubbleUrlRightBottomBig"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 12:
                            if (!isHistory) {
                                Object vipObj = ext.get("vip");
                                long vip = vipObj instanceof Number ? ((Number) vipObj).longValue() : 0L;
                                String nickName = (String) ext.get("nickName");
                                String vipUrl = (String) ext.get("vipUrl");
                                String vipName = (String) ext.get("vipName");
                                String profileUrl = (String) ext.get("userPrifileUrl");
                                int ssId = (Integer) ext.get("ssId");
                                sendEnterRoomMessage(vip, nickName, vipUrl, profileUrl);
                                CountListener listener = this.countListener;
                                if (listener != null) {
                                    listener.onIndexChanged(ssId);
                                }
                            }
                            break;
                        case 26: {
                            String imgUrl = (String) ext.get("imgurl");
                            ((Integer) ext.get("typechange")).intValue();
                            break;
                        }
                        case 27:
                            if (!isHistory) {
                                int userId = (Integer) ext.get("uid");
                                boolean enable = (Boolean) ext.get("enable");
                                roomPresenter.setMicState(enable, userId);
                            }
                            break;
                        case 43: {
                            long smallGiftId = (Integer) ext.get("giftId");
                            String imgUrl = (String) ext.get("imgurl");
                            String giftName = (String) ext.get("giftName");
                            String toProfilePath = (String) ext.get("toProfilePath");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            int toMicIdx = (Integer) ext.get("toMicIdx");
                            String toName = (String) ext.get("toName");
                            domain.setImgUrl(imgUrl);
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setSsId(ssId);
                            domain.setToSsId(toSsId);
                            domain.setToProfilePath(toProfilePath);
                            domain.setToMicIdx(toMicIdx);
                            domain.setSmallGiftId(smallGiftId);
                            long now = System.currentTimeMillis();
                            if (now - AppConfig.getLastOnlineRefreshTime() >= 1500L) {
                                AppConfig.setLastOnlineRefreshTime(now);
                                countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                            }
                            if (now - AppConfig.getLastSeatRefreshTime() >= 1500L) {
                                AppConfig.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 29:
                        case 44: {
                            int index = currentIndex;
                            ChatRoomInfoDomain info = roomInfo;
                            int showFace;
                            if (info != null && ("common".equals(info.getShowType()) && index == 8)) {
                                showFace = 0;
                            } else {
                                showFace = 1;
                            }
                            if (!isHistory && showFace != 0 && index >= 0 && index <= rippleLayouts.length) {
                                int faceId = (Integer) ext.get("faceId");
                                ExpressionDialog expressionDialog = ((YYSGroupKRoomActivity) activity2)
                                        .getExpressionDialog();
                                long expressionId = faceId;
                                ExpressionDomain myExpression = expressionDialog.findExpression(expressionId);
                                if (myExpression != null && myExpression.getServerFlag() == 1) {
                                    ChatRoomApiImpl.getInstance().requestRoomResult(Long.parseLong(roomId),
                                            expressionId, new DataCallback<ResultDomain>() {
                                                @Override
                                                public void onError(Exception error) {
                                                }

                                                @Override
                                                public void onSuccess(ResultDomain result) {
                                                }
                                            });
                                } else if (myExpression != null) {
                                    String staticUrl = myExpression.getStaticUrl();
                                    if (!TextUtils.isEmpty(staticUrl)) {
                                        String aniUrl = myExpression.getAniUrl();
                                        String result = MyUtils.generateRandomIdList(myExpression.getTotalNum(),
                                                myExpression.getShowNum());
                                        messagePresenter.showStaticExpression(aniUrl, myExpression.getName(), result,
                                                staticUrl);
                                    } else {
                                        int allNum = myExpression.getTotalNum();
                                        String url = myExpression.getAniUrl();
                                        int index2 = new Random().nextInt(allNum) + 1;
                                        if (allNum > 0 && url.contains("{n}")) {
                                            url = url.replace("{n}", String.valueOf(index2));
                                        }
                                        String picName = myExpression.getPicName();
                                        String result;
                                        if (!TextUtils.isEmpty(picName)) {
                                            String[] picNames = picName.split(",");
                                            int picIndex = index2 - 1;
                                            if (picNames != null && picIndex >= 0 && picIndex < picNames.length) {
                                                result = picNames[picIndex];
                                            } else {
                                                result = "";
                                            }
                                        } else {
                                            result = "";
                                        }
                                        messagePresenter.showExpression(url, myExpression.getName(), result);
                                    }
                                }
                            }
                            break;
                        }
                        case 48:
                            if (!isHistory) {
                                String content = (String) ext.get("content");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                String roomTagNew = (String) ext.get("roomTagNew");
                                String surplusTime = "" + ext.get("surplusTime");
                                int existsSkill = (Integer) ext.get("existsSkill");
                                int sex = (Integer) ext.get("sex");
                                domain.setSsId(((Integer) ext.get("ssId")).intValue());
                                try {
                                    String hbId = (String) ext.get("hbId");
                                    if (!TextUtils.isEmpty(hbId)) {
                                        domain.setHbId(Long.parseLong(hbId));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String hbRoomId = (String) ext.get("roomId");
                                    if (!TextUtils.isEmpty(hbRoomId)) {
                                        domain.setHbRoomId(Long.parseLong(hbRoomId));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    int msgState = (Integer) ext.get("msgState");
                                    domain.setMsgState(msgState);
                                    if (msgState == 1) {
                                        String hbRoomId = (String) ext.get("roomId");
                                        if (!TextUtils.isEmpty(hbRoomId)
                                                && AppConfig.getRedBagTipState() != 1) {
                                            roomPresenter.showRedBagTip(hbRoomId);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setMicroCtId((String) ext.get("microCtId"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setMsgId(((Integer) ext.get("msgId")).intValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    domain.setAddDate((long) ((Integer) ext.get("AnonymityData")).intValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                domain.setOnlineState(1);
                                domain.setSex(sex);
                                domain.setMessage_exists(existsSkill);
                                domain.setContents(content);
                                domain.setProfilePaths(profilePath);
                                domain.setNickNames(nickName);
                                domain.setRoomTagNew(roomTagNew);
                                domain.setSurplusTime(surplusTime);
                            }
                            break;
                        case 49: {
                            int fromCrId = (Integer) ext.get("fromCrId");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            if (Sheng.getInstance().getCurrentUser().getSsId() == toSsId) {
                                roomPresenter.onMicInvite(fromCrId, ssId);
                            }
                            break;
                        }
                        case 14: {
                            String nickName = (String) ext.get("nickName");
                            String expressionName = (String) ext.get("expressionName");
                            String result = (String) ext.get("result");
                            domain.setExpressionName(expressionName);
                            domain.setExpressionResult(result);
                            break;
                        }
                        case 15: {
                            String vipUrl = (String) ext.get("vipUrl");
                            String vestRemarkBroadCast = (String) ext.get("vestRemarkBroadCast");
                            domain.setVipUrl2(vipUrl);
                            domain.setVestRemarkBroadCast(vestRemarkBroadCast);
                            break;
                        }
                        case 16: {
                            String toName = (String) ext.get("toName");
                            long toSsId = (Integer) ext.get("toSsId");
                            String giftName = (String) ext.get("giftName");
                            String commodityName = (String) ext.get("commodityName");
                            String previewUrl = (String) ext.get("previewUrl");
                            String days = (String) ext.get("days");
                            domain.setToName(toName);
                            domain.setGiftName(giftName);
                            domain.setToSsId(toSsId);
                            domain.setCommodityName(commodityName);
                            domain.setPreviewUrl(previewUrl);
                            if (!TextUtils.isEmpty(days)) {
                                domain.setDays(Integer.parseInt(days));
                            }
                            break;
                        }
                        case 17:
                            if (!isHistory) {
                                int toSsId = (Integer) ext.get("toSsId");
                                String imgUrl = (String) ext.get("imgurl");
                                long targetSsId = toSsId;
                                showGifOnSeat(imgUrl, getMicIdByUser(targetSsId), targetSsId,
                                        (String) ext.get("expressionName"),
                                        (String) ext.get("result"),
                                        (String) ext.get("staticUrl"),
                                        message);
                            }
                            break;
                        case 18: {
                            String expressionName = (String) ext.get("expressionName");
                            String result = (String) ext.get("result");
                            String staticUrl = (String) ext.get("staticUrl");
                            domain.setExpressionName(expressionName);
                            domain.setExpressionResult(result);
                            domain.setStaticUrl(staticUrl);
                            break;
                        }
                        case 19: {
                            int extra = 0;
                            try {
                                extra = (Integer) ext.get("extra");
                            } catch (Exception e) {
                            }
                            if (extra == 0) {
                                try {
                                    domain.setEnvelopesContent((String) ext.get("envelopesContent"));
                                } catch (Exception e) {
                                }
                                if (!isHistory) {
                                    try {
                                        int hbId = (Integer) ext.get("hbId");
                                        YYSGroupKRoomActivity roomActivity = (YYSGroupKRoomActivity) activity2;
                                        long redBagId = hbId;
                                        roomActivity.openHongbaoDetail(redBagId);
                                        refreshOnlineCount();
                                        domain.setHbId(redBagId);
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                try {
                                    domain.setSendHbName((String) ext.get("sendHbName"));
                                } catch (Exception e) {
                                }
                            }
                            domain.setExtra(extra);
                            break;
                        }
                        case 30: {
                            long giftId = (Integer) ext.get("giftId");
                            String giftName = (String) ext.get("giftName");
                            String imgUrl = (String) ext.get("imgurl");
                            String toName = (String) ext.get("toName");
                            int ssId = (Integer) ext.get("ssId");
                            int toSsId = (Integer) ext.get("toSsId");
                            Object anonymityObj = ext.get("isAnonymity");
                            boolean isAnonymity = anonymityObj != null ? (Boolean) anonymityObj : false;
                            domain.setImgUrl(imgUrl);
                            domain.setGiftName(giftName);
                            domain.setToName(toName);
                            domain.setAnonymity(isAnonymity);
                            long targetSsId = toSsId;
                            domain.setToSsId(targetSsId);
                            long fromSsId = ssId;
                            domain.setSsId(fromSsId);
                            boolean useDrawGuess = ext.get("isDrawGuess") instanceof Boolean
                                    ? (Boolean) ext.get("isDrawGuess") : false;
                            int fromSeat = getMicIdByUser(isAnonymity ? -1L : fromSsId);
                            int toSeat = getMicIdByUser(targetSsId);
                            long now = System.currentTimeMillis();
                            if (!isHistory) {
                                if (giftId > -1L && (!isGiftAnimationBlocked() && isUserOnMic(toSsId))) {
                                    showGiftAnimationAt(giftId, imgUrl, fromSeat, toSeat, useDrawGuess);
                                }
                                if (now - AppConfig.getLastOnlineRefreshTime() >= 1500L) {
                                    AppConfig.setLastOnlineRefreshTime(now);
                                    countText.postDelayed(() -> refreshOnlineCount(), 1500L);
                                }
                            }
                            if (now - AppConfig.getLastSeatRefreshTime() >= 1500L) {
                                AppConfig.setLastSeatRefreshTime(now);
                                countText.postDelayed(() -> loadHeartSeats(), 1500L);
                            }
                            break;
                        }
                        case 31:
                            if (!isHistory && hasPendingMic()) {
                                loadMicPhones(false, null);
                            }
                            break;
                        default:
                            msgType = 100000;
                            break;
                    }
                    break;
                }
                case audio:
                    msgType = 4;
                    savePath = ((AudioAttachment) message.getAttachment()).getPath();
                    domain.setMsgLen((int) ((AudioAttachment) message.getAttachment()).getDuration());
                    domain.setSavePath(savePath);
                    break;
                default:
                    savePath = null;
                    msgType = 0;
                    break;
            }
            domain.setMsg(savePath);
            domain.setMsgType(msgType);
            domain.setPostDate(new Date(message.getTime()));
            domain.setTime(message.getTime());
            Map<String, Object> ext = message.getRemoteExtension();
            if (ext != null) {
                {
                    Object nickStr = ext.get("nickName");
                    Object avatorStr = ext.get("userPrifileUrl");
                    Object adminTypeObj = ext.get("adminType");
                    Object vipId = ext.get("vip");
                    Object vipIcoUrl = ext.get("vipIcoUrl");
                    Object vipIcoUrl2 = ext.get("vipIcoUrl2");
                    Object vipValid = ext.get("vip_valid");
                    Object vestRemark = ext.get("vestRemark");
                    Object daemonName = ext.get("daemonName");
                    Object medalIcoUrl = ext.get("medalIcoUrl");
                    Object guardianId = ext.get("guardType");
                    Object guardianUrl = ext.get("guardIcoUrl");
                    Object guardianUrl2 = ext.get("guardIcoUrl2");

                    Object charmConfigId = ext.get("charmConfigId");
                    Object charmConfigName = ext.get("charmConfigName");
                    Object charmTxtIconUrl = ext.get("charmTxtIconUrl");
                    Object charmIconUrl = ext.get("charmIconUrl");
                    Object userStage = ext.get("userStage");
                    Object isNewChargeUser = ext.get("isNewChargeUser");

                    Object tailLabelUrls = ext.get("tailLabelUrls");
                    Object tailLabelWidths = ext.get("tailLabelWidths");
                    domain.setTailLabelUrls(tailLabelUrls == null ? "" : (String) tailLabelUrls);
                    domain.setTailLabelWidths(tailLabelWidths == null ? "" : (String) tailLabelWidths);


                    domain.setNickName(nickStr == null ? "" : (String) nickStr);
                    domain.setAvator(avatorStr == null ? "" : (String) avatorStr);
                    domain.setAdminType(adminTypeObj == null ? 0 : (Integer) adminTypeObj);
                    domain.setVipId(vipId == null ? 0 : (Integer) vipId);

                    if (vipIcoUrl2 == null && vipIcoUrl != null) {
                        String sIconUrl = ((String) vipIcoUrl).replace("nn.png",
                                "zz.png");
                        domain.setVipUrl(sIconUrl);
                    } else if (vipIcoUrl2 != null) {
                        domain.setVipUrl((String) vipIcoUrl2);
                    } else {
                        domain.setVipUrl("");
                    }
                    domain.setVipValid(vipValid == null ? 0 : (Integer) vipValid);
                    domain.setVestRemark(vestRemark == null ? "" : (String) vestRemark);
                    domain.setFansMedalText(daemonName == null ? "" : (String) daemonName);
                    domain.setFansMedalUrl(medalIcoUrl == null ? "" : (String) medalIcoUrl);
                    domain.setGuardianId(guardianId == null ? 0 : (Integer) guardianId);
                    domain.setGuardianUrl(guardianUrl == null ? "" : (String) guardianUrl);
                    domain.setGuardianUrl2(guardianUrl2 == null ? "" : (String) guardianUrl2);

                    domain.setCharmConfigId(charmConfigId == null ? 0 : (Integer) charmConfigId);
                    domain.setCharmConfigName(charmConfigName == null ? "" : (String) charmConfigName);
                    domain.setCharmTxtIconUrl(charmTxtIconUrl == null ? "" : (String) charmTxtIconUrl);
                    domain.setCharmIconUrl(charmIconUrl == null ? "" : (String) charmIconUrl);

                    domain.setIsNewChargeUser(isNewChargeUser==null?0:(int) isNewChargeUser);
                    domain.setUserStage(userStage==null?1:(int) userStage);

                    domain.setMesUUId(message.getUuid());
                }
            }
        } catch (Exception e) {
            domain.setMsgType(100000);
        }
        if (isTouTiao) {
            // type-11 messages are not cached once the room activity is gone
            if (!(domain.getMsgType() == 11 && activity2.isDestroyed())) {
                Sheng.getRoomTempCache().addChatMessage(domain);
            }
        } else {
            List<ChatRoomMsgDomain> messages = Sheng.getRoomTempCache().getTouTiaoCache();
            messages.add(domain);
            Sheng.getRoomTempCache().setTouTiaoCache(messages);
        }
        return domain;
    }


    public


    void sendRoomEnterEvent() {
        if (roomInfo != null) {
            if (hasCreatorOnMic()) {
                //房主在麦上，下面的下麦广播不展示
                micRippleLayout.setShowMicLeaveMode(false);
            } else {
                //房主不在麦上，下面的下麦广播展示
                micRippleLayout.setShowMicLeaveMode(true);
            }
        }

        //发房间信息通知
        MessageEvent messageEvent = new MessageEvent(9001);
        messageEvent.setEventStr(roomInfo.getRoomTitle());
        // roomId must be a decimal integer string; anything else makes Integer.parseInt throw
        // before the event is posted and the service room id is saved.
        messageEvent.setEventInt(Integer.parseInt(roomId));
        messageEvent.setObj(roomInfo.getRoomTypeTag());
        messageEvent.setEventStr2(roomInfo.getTtRoomTag());
        EventBus.getDefault().post(messageEvent);

        AppConfig.setServiceRoomId(Integer.parseInt(roomId));
        Sheng.getInstance().imEnabled = true;
    }

    /**
     * True only if some seat's account id equals the room creator; false for an empty seat list or
     * when chatRoomInfo is null.
     */
    public boolean hasCreatorOnMic() {
        for (int i = 0; i < micPhoneList2.size(); i++) {
            if (chatRoomInfo != null && micPhoneList2.get(i).getAccId() != null && chatRoomInfo.getCreator().equals(micPhoneList2.get(i).getAccId())) {
                return true;
            }
        }
        return false;
    }

    public void updateTireDrawable(long ssId, String url) {
        if (rippleLayouts == null || roomInfo == null) {
            return;
        }

        int index = getMicIdByUser(ssId);

        // Index 0 is the host mic, so both the main ripple and the control ripple, if set, get the
        // drawable.
        if (index == 0) {
            micRippleLayout.setTireDrawable(url, roomInfo);
            if (controlRipple != null) {
                controlRipple.setTireDrawable(url,roomInfo);
            }
            return;
        }

        // Seats 1 to 8 map to rippleLayouts[index - 1], so index 3 updates rippleLayouts[2]; any
        // other index is ignored.
        if (index >= 1 && index <= 8) {
            rippleLayouts[index - 1].setTireDrawable(url,roomInfo);
        }
    }

    public void showGuardDialog() {
        if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
            // The guard dialog is built once and reused. The listeners read micIndex2 when they
            // fire, not when the dialog is built.
            if (roomDialog == null) {
                roomDialog = new GuardDialog(activity2, new GuardDialog.GuardActionListener() {
                    @Override
                    public void onRenew(UserGuardModelDomain mDomain) {
                        ChatRoomMicPhoneDomain domain = micRippleLayout.getChatRoomMicPhoneDomain();
                        // Renewing a guard needs a host on the main mic, which means an ssId above
                        // 0; otherwise only a toast is shown.
                        if (domain != null && 0 < domain.getSsId()) {
                            NewRadioWardApplyFragment fragment = NewRadioWardApplyFragment.newInstance(mDomain.getType());
                            fragment.setFragmentInitFinish(new NewRadioWardApplyFragment.InitFinishCallback() {
                                @Override
                                public void onInitFinished() {
                                    fragment.setup(roomId, messagePresenter, domain.getSsId(), domain.getNickname());
                                }
                            });
                            fragment.show(((FragmentActivity) activity2).getSupportFragmentManager(), fragment.getTag());
                        } else {
                            showToast(MyUtils.getStringById(R.string.no_host_yet));
                        }
                    }

                    @Override
                    public void onDownMic() {
                        leaveMic(micIndex2, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {
                                refreshMemberState(micIndex2);
                            }
                        });
                    }
                });
            }

            // Keeps a second showGuard call from stacking on a dialog that is already visible.
            if (!roomDialog.isShowing()) {
                roomDialog.showGuard(roomId, micRippleLayout.getSsId(), micIndex2);
            }
        } else {
            // Rooms other than radio_station ask for confirmation and then leave the current mic
            // without a guard dialog.
            DialogUtils.showMsgDialogWithWindow(context, activity2.getString(R.string.new_ze_down_room_mic_tips_title), new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    leaveMic(micIndex2, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            refreshMemberState(micIndex2);
                        }
                    });
                }

                @Override
                public void onCancel2() {
                }
            });
        }
    }

    public void playAudioMixing(String url) {
        getWorkerThread2().getRtcEngine().startAudioMixing(url, false, false,1);
    }


    /**
     * 选择座位
     */
    public void selectSeat(int position) {
        // Recorded before the range check, so positions outside 1 to 8 are stored too.
        pageIndex = position;
        if (position > 0 && position <= 8) {
            RippleViewLayout rippleLayout = rippleLayouts[position - 1];
            ChatRoomMicPhoneDomain domain = rippleLayout.getChatRoomMicPhoneDomain();
            // Empty seat: an unmuted user with adminType 0 goes straight to requestUpMic and
            // returns. Anyone else switches both adapters to mode 2 and hides the action button.
            if (rippleLayout.isEmptyMic() || domain == null) {
                if (!isMuted && ((0 == roomInfo.getAdminType())))
                {
                    requestUpMic(position);
                    return;
                }
                else {
                    waitSitAdapter.setMode(2);
                    seatAdapter.setMode(2);
                    actionButton.setVisibility(View.GONE);
                    if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                        bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                    } else {
                        bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                    }


                    countText.clearAnimation();
                }
            } else {
                String currentAccount = AccountManager.getAccount();
                // Tapping your own seat opens the guard/leave flow. Tapping someone else's seat
                // shows that user's profile. Both branches return early, so the free-mic check
                // below does not run.
                if (currentAccount != null && currentAccount.equals(domain.getAccId())) {
                    getFreeMicCount();
                    showGuardDialog();
                } else {
                    //非本人，弹窗展示麦位上用户的资料
                    MuteUserInfoDomain muteUserInfo = new MuteUserInfoDomain(domain.getVoiceType(), domain.getSsId(),
                            domain.getAccId(), domain.getAdminType());
                    showUserInfoDialog(muteUserInfo, domain.getSsId(), domain.getNickname(), "", 0);
                }
                return;
            }
        } else {
            // Positions outside 1 to 8: muted users get mode 2 with the button hidden. Others get
            // mode 1, the button shown, and a refreshed mic count.
            if (isMuted) {
                if (roomInfo != null && "radio_station".equals(roomInfo.getShowType())) {
                    bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                } else {
                    bottomBarView.setBackgroundResource(R.drawable.bg_room_bottom_buttons);
                }

                countText.clearAnimation();
                waitSitAdapter.setMode(2);
                seatAdapter.setMode(2);
                actionButton.setVisibility(View.GONE);
            } else {
                waitSitAdapter.setMode(1);
                seatAdapter.setMode(1);
                actionButton.setVisibility(View.VISIBLE);
                refreshMicCount();
            }
        }
        // No free mic opens the room panel. Exactly one free mic opens the options dialog for this
        // position. Any other count does nothing more.
        if (getFreeMicCount() == 0) {
            setupRoomPanel();
        } else if (1 == getFreeMicCount()) {
            showMicOptionsDialog(position);

        }
    }

    public void sendHornCall(ImageView imageView, String message) {
        if (imageView != null) {
            //禁止重复点击
            imageView.setEnabled(false);
            // The button stays disabled until the request finishes. Both onSuccess, including a
            // null result, and onError re-enable it.
            ChatRoomApiImpl.getInstance().requestReturnStateStr(message, new DataCallback<ReturnStateModel>() {
                @Override
                public void onSuccess(ReturnStateModel bloc) {
                    if (bloc != null) {
                        long code = bloc.getCode();
                        // Code 1 deselects the icon for 30000 ms (30 s), then selects it again.
                        // This matches the 30-second limit that code -4 reports.
                        if (code == 1) {
                            imageView.setSelected(false);
                            try {
                                imageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setSelected(true);
                                    }
                                }, 30000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (messagePresenter != null) {
                                messagePresenter.showHornTips(context.getString(R.string.call_up_horn_tips2), 0);
                            }
                            Toast.makeText(activity2, bloc.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (code == -4) {
                            Toast.makeText(activity2, "30秒内只能召唤1次，稍后再来吧~", Toast.LENGTH_SHORT).show();
                        } else {
                            // Other failure codes leave the icon selected right away, so the user
                            // can try again.
                            imageView.setSelected(true);
                            Toast.makeText(activity2, bloc.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    imageView.setEnabled(true);
                }

                @Override
                public void onError(Exception e) {
                    imageView.setEnabled(true);
                }
            });
        }
    }

    public void onRoomUpdate() {

    }

    @Override
    public void onFinish2() {

    }

    public void refreshMemberState(int position) {
        // Always passes false as the second argument for the given seat position.
        roomPresenter.updateMemberState(position, false);
    }

	public void updateMicUsers(List<ChatRoomMicPhoneDomain> micPhones,boolean isInitMic,FinishCallback finishCallback,boolean dowload) {
        bannerBusy = false;
        if (micPhones != null) {
            // initDone ends up true only when the current user's ssId appears in the list. Entries
            // without a room id get the current room's crId.
            Sheng.getInstance().initDone = false;
            for (ChatRoomMicPhoneDomain u : micPhones) {
                if(u.getCrId() <= 0){
                    u.setCrId(roomInfo.getCrId());
                }
                if (u.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                    Sheng.getInstance().initDone = true;
                }
            }
        }

        // Slot i holds seat id i, for seats 0-14. Slot 0 is the host seat.
        Long[] micIds = new Long[]{0L,1L,2L,3L,4L,5L,6L,7L,8L,9L,10L,11L,12L,13L,14L};
        final ChatRoomInfoDomain room = getRoomInfo();
		if(micPhones != null && micPhones.size() > 0){
			micPhoneList2.clear();
            // bonusCount counts the entries with a positive ssId. It is reset on every non-empty
            // update.
            Sheng.getInstance().bonusCount = 0;
			for (int i = 0; i < micPhones.size(); i++) {
                if (micPhones.get(i).getSsId() > 0){
                    Sheng.getInstance().bonusCount++;
                }else {
                    // micState is set to -1 before requesting, so at most one empty guest seat per
                    // pass triggers requestUpMic. The request goes out only when getFreeMicCount
                    // returns 1.
                    if(micState == 1 && micPhones.get(i).getSsId() <= 0 && micPhones.get(i).getMicrophoneId() != 0){
                        micState = -1;
                        if (getFreeMicCount() == 1) {
                            LogUtils.verbose("debugTag", "上普通麦:" + i);

                            requestUpMic(i);
                        }
                    }
                }

                // An ssId of 0 marks an empty seat. Entries with any other ssId take the occupied
                // branch below.
                if (0L == micPhones.get(i).getSsId()) {
					int microphoneId = micPhones.get(i).getMicrophoneId();
					if (micPhones.get(i).getMicrophoneId() != 0) {
                        // Audio-only rooms have 11 guest seats, others 8. Seat id N maps to
                        // rippleLayouts[N - 1], and ids outside the range are ignored.
                        if(isAudioOnly()){
                            if (microphoneId >= 1 && microphoneId <= 11) {
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }else{
                            if (microphoneId >= 1 && microphoneId <= 8) {
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }



                    } else {
                        isMuted = false;
                        if (giftIconView != null) giftIconView.setVisibility(View.GONE);
                        ChatRoomInfoDomain roomInfo = room;
                        if(roomInfo != null) {
                            if("common".equals(roomInfo.getShowType())) {
                                micRippleLayout.setOnMicPhoneUser(micPhones.get(i));
                            }
                        }

					}


					// With no host in a radio_station room, the opening time is zeroed and the
					// refresh task and timer are stopped. Any exception while stopping is ignored.
					if (micPhones.get(i).getMicrophoneId() == 0&&room != null) {
					    if("radio_station".equals(room.getShowType())) {
                            try {
                                room.setAnchorOpeningTime(0L);
                                if (refreshTimerTask != null) {
                                    refreshTimerTask.cancel();
                                    refreshTimerTask = null;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                    timer = null;
                                }
                            } catch (Exception ig) {

                            }
                    }
					}
				} else {
                    micPhoneList2.add(micPhones.get(i));
					if (micPhones.get(i).getMicrophoneId() == 0) {
						// isMuted is true only when the current user holds the host seat.
						if ((micPhones.get(i).getSsId() == Sheng.getInstance().getCurrentUser().getSsId())) {
							isMuted = true;
						} else {
							isMuted = false;
						}
                        micRippleLayout.setOnMicPhoneUser(micPhones.get(i));

                        if (controlRipple != null){
                            controlRipple.setOnMicPhoneUser(micPhones.get(i));
                        }
						if(room != null) {
                            boolean isFm = "radio_station".equals(room.getShowType());
                            if (1 != room.getType()) {
                                room.getType();
                            }
                            // The seat is compared by reference, not by user. A different object
                            // for the host, even with the same user, restarts the anchor timer. It
                            // only runs in radio_station rooms while not live.
                            if(isFm && !isLive) {
                                if(firstMicUser == null || firstMicUser != micPhones.get(i)){
                                    firstMicUser = micPhones.get(i);
                                    restartAnchorTimer();
                                }

                            }

                        }
						if (giftIconView != null) {
							giftIconView.setVisibility(View.VISIBLE);
							long ssId = micPhones.get(i).getSsId();
							String nickname = micPhones.get(i).getNickname();
							// The ssId and nickname are captured now, so the dialog shows the host
							// as of this update.
							MuteUserInfoDomain hostUser = new MuteUserInfoDomain(micPhones.get(i).getVoiceType(), ssId,
									micPhones.get(i).getAccId(), micPhones.get(i).getAdminType());
							giftIconView.setOnClickListener(v -> showUserInfoDialog(hostUser, ssId, nickname, "", 0));
						}
					} else {
                        int microphoneId = micPhones.get(i).getMicrophoneId();
					    if(isAudioOnly()){
                            if (microphoneId >= 1 && microphoneId <= 11) {
                                rippleLayouts[microphoneId - 1].setMicMuit(true);
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }else{
                            if (microphoneId >= 1 && microphoneId <= 8) {
                                rippleLayouts[microphoneId - 1].setMicMuit(true);
                                rippleLayouts[microphoneId - 1].setOnMicPhoneUser(micPhones.get(i));
                            }
                        }
					}
					// Each occupied seat marks its slot in micIds as -1, so updateMicSeats
					// receives -1 for taken seats and the seat id for free ones. A microphoneId
					// outside 0-14 throws here.
					micIds[micPhones.get(i).getMicrophoneId()] = -1L;
					// The seat number is saved only for the entry whose ssId equals
					// AccountManager.getMode().
					if (micPhones.get(i).getSsId() == AccountManager.getMode()) {
						AppConfig.setSeatNum(micPhones.get(i).getMicrophoneId());
					}
				}
			}
			//是否下麦输入
			downWheatEnabled = checkUserOnMic();
			if(downWheatEnabled){
				roomPresenter.setInputEnabled(false);
			}else{
				roomPresenter.setInputEnabled(true);
			}
			
			gifPlaying = false;
			if(downWheatEnabled){
				((YYSGroupKRoomActivity)context).applyChannelName();
			}
		}else{
			// An empty or null list clears all occupants. The seat views then fall back to the
			// untouched micIds.
			micPhoneList2.clear();
			//是否下麦输入
			downWheatEnabled = checkUserOnMic();
		}
		// The leave-mode flag is refreshed unless both dowload and isDialogShown are true.
		if (!dowload || !isDialogShown) {
            if (hasCreatorOnMic()) {
                micRippleLayout.setShowMicLeaveMode(false);
            } else {
                micRippleLayout.setShowMicLeaveMode(true);
            }
        }
        updateMicSeats(micIds,micPhones);
		refreshMicViews();
		if (isInitMic) {
			if(downWheatEnabled) {
				countText.setText(context.getString(R.string.down_wheat));
			}else{
				countText.setText(MyUtils.getStringById(R.string.on_wheat));
			}
            refreshMicCount();
		}
        // This is evaluated after updateMicSeats, so it reflects the seats just applied.
        boolean hasEmpty = hasEmptyMicSeat();

        // A horn request is sent only when every seat is full, type is 0 and adminType is 2. On
        // success the combo count is reset.
        if (roomInfo != null && isDialogShown && dowload && room != null) {
            if (room.getType() == 0 && room.getAdminType() == 2) {
                if (!hasEmpty) {
                    requestHorn(new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            roomPresenter.setComboCount(0);
                        }
                    });
                }
            }
        }

		// The callback runs after the seat views are updated, but before the avatar state and
		// affiche steps.
		if (finishCallback != null) {
			finishCallback.onFinish();
		}

		if (isMuted && !isDialogShown) {
			if (avatarImageView != null && hornEnabled&&dowload) {
				avatarImageView.setVisibility(View.VISIBLE);
				applyRequestState(avatarImageView, roomId);
			}
		}
		// The affiche shows at most once per day per crId. It needs a non-zero room type,
		// non-empty text and the hidden setting off.
		if (isDialogShown&&hasEmpty&&getRoomInfo()!=null){
            if (!AppConfig.isRoomAfficheShownToday()) if(!AppConfig.isRoomAfficheShownForKey(String.valueOf(getRoomInfo().getCrId()))){
                if(getRoomInfo().getType()!=0)
                    if(CommonUtils.isNotNullOrEmpty(getRoomInfo().getRoomAffiche())){
                        new AfficheDialog(context).showAffiche(getRoomInfo().getRoomAffiche());
                        AppConfig.setShowRoomAfficheToday(String.valueOf(getRoomInfo().getCrId()));
                    }
            }
        }
	}

    /**
     * Only occupants are in micPhoneList2. The match is against AccountManager.getMode().
     */
    public boolean hasSelfOnMic() {
		boolean flag = false;
		for (ChatRoomMicPhoneDomain currentDomain : micPhoneList2) {
			if (currentDomain.getSsId() == AccountManager.getMode()) {
				flag = true;
				break;
			}
		}
		return flag;
	}


	/**
	 * The view stays disabled while the request is pending. It is re-enabled on error or after any
	 * reply, including a null one.
	 */
	public void applyRequestState(final ImageView imageView,String crId) {
		if (imageView != null) {
			imageView.setEnabled(false);
			api.ChatRoomApiImpl.getInstance().requestReturnStateStr2(crId, new DataCallback<ReturnStateModel>() {
				@Override
				public void onError(Exception exception) {
					imageView.setEnabled(true);
				}
				@Override
				public void onSuccess(ReturnStateModel result) {
					if (result != null) {
						long state = result.getCode();
						// Code 1 selects the view at once. Any other code unselects it and
						// reselects it later.
						if (state == 1) {
							imageView.setSelected(true);
						} else {
							imageView.setSelected(false);
							if (state == -4) {
								try {
									imageView.postDelayed(
											new Runnable() {
												@Override
												public void run() {
													imageView.setSelected(true);
												}
											},
											Long.parseLong(result.getMsg()) * 1000);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								try {
									imageView.postDelayed(new Runnable() {
										@Override
										public void run() {
											imageView.setSelected(true);
										}
									}, 30000);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						}
					}
					imageView.setEnabled(true);
				}
			});
		}
	}


	/**
	 * Returns the ssId at seat 0, or -1 when no host is in micPhoneList2.
	 */
	public long getHostSsId() {
		for(ChatRoomMicPhoneDomain s : micPhoneList2){
			if(s.getMicrophoneId() == 0){
				return s.getSsId();
			}
		}
		return -1;
	}


	public void refreshMessageList() {
		messagePresenter.refresh();
	}

	/**
	 * The method returns early only when a dialog is showing and the activity is finishing.
	 * Otherwise a new dialog replaces the stored reference.
	 */
	public void showRestrictDialog(DialogUtils.SingleActionListener listener) {
		if (alertDialog != null && alertDialog.isShowing()) {
			if (activity2.isFinishing()) {
				return;
			}
		}
		alertDialog = new AlertDialog.Builder(activity2).show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.alter_lefttimer_dialog);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can't be cancelled, so only the button closes it. Dismissing it always
        // cancels the countdown.
        alertDialog.setCancelable(false);
		contentText = (TextView) window.findViewById(com.bun.miitmdid.R.id.content);
		TextView reasonText = (TextView) window.findViewById(R.id.reason);
		reasonText.setText("您被限制加入该房间");
		Button exitButton = (Button) window.findViewById(R.id.dialog_button);
		exitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				if (listener != null) {
					listener.onConfirm();
				}
			}
		});
		
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				cancelCountDown();
			}
		});
		
		// The countdown starts after the dismiss listener is set, so every close path stops it.
		startCountDown();
	}


	@Override
	public void onRefresh() {
		loadRecommendUsers();
	}

	/**
	 * Only seats 0-8 are updated. Guest seats 9-11 in audio-only rooms keep their heart values.
	 */
	public void setHeartSit(List<ChatRoomMicPhoneDomain> list) {
		if(list != null && rippleLayouts != null) {

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).getMicrophoneId() == 0) {
					micRippleLayout.updateHeartValue(list.get(i));
				}else if (list.get(i).getMicrophoneId() >= 1 && list.get(i).getMicrophoneId() <= 8) {
					rippleLayouts[list.get(i).getMicrophoneId() -1].setHeartValue(list.get(i));
				}
			}
		}
	}


	public void setImgTogether(ImageView view) {
        badgeIconView = view;
    }


	/**
	 * New entries are appended, and earlier entries are kept.
	 */
	public void setLanagueData(List<SSDictModel> dict) {
        dictList.addAll(dict);
    }

    public void setOnlineListGiftListener(AnchorListCallback callback) {
        this.onGroupListener = callback;
    }

    public void setOnLoadMicListListener(HighVipTextLayoutCallback listener) {

    }
    public void setOnControlListListener(ControlListListener listener) {
        this.controlListListener = listener;
    }
    public void setOnLiveRoomListListener(MsgListListener msgListListener) {
        this.liveRoomListListener = msgListListener;
    }
    public void setOnLoadDrawGuessMicListListener(HighVipRightCallback listener) {

    }

    public void setOnCustomMessageListener(CustomMessageListener listener) {

    }

    public void setYDrawGuess(View view) {
        this.contentView = view;
    }

    public void setOnRoomMessageListListener(GiftListener listener) {

    }

    public void setOnFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    static FollowListener getFollowListener(GroupKRoomPresenter presenter) {
        return presenter.followListener;
    }

	public void setOnVipUpdateListener(CountListener countListener) {
		this.countListener = countListener;
    }

    /**
     * 将倒计时在Activity中显示
     */
    private class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The dialog is closed before the finishing check so it never outlives the activity;
            // the refresh below is skipped once the activity is finishing.
            cancelCountDown();
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (activity2.isFinishing()) return;

            // 刷新聊天
            if (roomInfo != null) {
                // Without room info nothing is refreshed, and refreshRoomInfo(true) runs instead.
                messagePresenter.refreshChatRoom(String.valueOf(roomInfo.getNeteaseChatId()), isDialogShown);
                loadMicPhones(true,null);
                // Audio starts only when the push URL is exactly "1"; a null URL skips it.
                if(roomInfo.getStreamPushUrl()!=null&&roomInfo.getStreamPushUrl().equals("1")){
                    // For the "audio_anime" show type audio starts only when autoPlay is set;
                    // every other show type starts it unconditionally.
                    if(getRoomInfo().getShowType().equals("audio_anime")){
                        if(autoPlay){
                            ((YYSGroupKRoomActivity)activity2).initAudioInBackground();
                        }
                    }else{
                        ((YYSGroupKRoomActivity)activity2).initAudioInBackground();
                    }
                }
            } else
                refreshRoomInfo(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into hours, minutes and seconds, with hours not wrapped at
            // 24. For 3725000 ms: 3725 s gives 1 h, 2 min and 5 s, shown as "01:02:05".
            long allSeconds = millisUntilFinished / 1000;
            long leftHours = allSeconds / 3600;
            long leftMinutes = (allSeconds - leftHours*3600)/60;
            long leftSeconds = allSeconds - leftHours*3600 - leftMinutes*60;

            String timeStr = String.format("%02d:%02d:%02d",leftHours,leftMinutes,leftSeconds);

            contentText.setText(timeStr);
        }
    }

    public class SheetCallbackImpl implements DemandedSongCallback {

        @Override
        public void onDemandedSong(final DemandedSongDomain demand) {
            // The previous song's state is cleared and the sheet dismissed before the new demand
            // is stored and loaded.
            ShareSongDialog.sharePlaying = false;
            roomPresenter.clearMessages();
            eventHelper.onDone();
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
                bottomSheetDialog.dismiss();
            demandedSong = demand;
            // The demand is kept both in this presenter and in the KaraokeSession instance.
            KaraokeSession.getInstance().setDemandedSongDomain(demand);
            // Type 1 is matched whether it compares as a Long or by int value. It loads the lyric
            // file with mode 1; any other type loads the intonation file with mode 2.
            if (demandedSong.getType().equals(1L) || demandedSong.getType().intValue() == 1)
                audioPlayer.onUploadFailed(demandedSong.getLrcLocalPath(), 1, demandedSong.getOmName());
            else audioPlayer.onUploadFailed(demandedSong.getIntonationUrlLocalPath(), 2, demandedSong.getOmName());
            // The karaoke file is handed over last, after the lyric or intonation file.
            eventHelper.onText(demand.getKaraokeLocalPath());
        }
    }

    /**
     * Handles the guardian choice made for one group.
     */
    static class ApplyCallback implements GuardianDialog.GuardianChoiceListener {
        final long val$groupId;
        final String val$info;
        final GroupKRoomPresenter this$0;

        ApplyCallback(GroupKRoomPresenter groupKRoomPresenter, long j, String str) {
            this.this$0 = groupKRoomPresenter;
            this.val$groupId = j;
            this.val$info = str;
        }

        @Override
        public void onGuardianChosen(int i, boolean z) {
            // A true flag goes straight to a mic request with the chosen index. Otherwise the apply
            // fragment opens with that index.
            if (z) {
                this.this$0.requestMic(i);
                return;
            }
            NewRadioWardApplyFragment newInstance = NewRadioWardApplyFragment.newInstance(i);
            // The callback is registered before show(), so it is already set when the fragment reports
            // that init has finished.
            newInstance.setFragmentInitFinish(new FragmentInitListener(this, newInstance));
            // activity2 must be a FragmentActivity, or this cast throws.
            newInstance.show(((FragmentActivity) this.this$0.activity2).getSupportFragmentManager(), newInstance.getTag());
        }

        /**
         * Deferred setup. The fragment gets the room id, message presenter, group id and info only after
         * it reports that its init has finished.
         */
        static class FragmentInitListener implements NewRadioWardApplyFragment.InitFinishCallback {
            final NewRadioWardApplyFragment val$mApplyGuardianFragment;
            final ApplyCallback this$1;

            FragmentInitListener(ApplyCallback applyCallback, NewRadioWardApplyFragment newRadioWardApplyFragment) {
                this.this$1 = applyCallback;
                this.val$mApplyGuardianFragment = newRadioWardApplyFragment;
            }

            @Override
            public void onInitFinished() {
                this.val$mApplyGuardianFragment.setup(this.this$1.this$0.roomId, this.this$1.this$0.messagePresenter, this.this$1.val$groupId, this.this$1.val$info);
            }
        }
    }

    /**
     * Handles the state lookup for one tag. Errors are ignored and show nothing.
     */
    static class CtStateCallback implements DataCallback<SSRoomCtBroadCastInfoModel> {
        final String val$tag;
        final GroupKRoomPresenter this$0;

        @Override
        public void onError(Exception exception) {
        }

        CtStateCallback(GroupKRoomPresenter groupKRoomPresenter, String str) {
            this.this$0 = groupKRoomPresenter;
            this.val$tag = str;
        }

        @Override
        public void onSuccess(SSRoomCtBroadCastInfoModel sSRoomCtBroadCastInfoModel) {
            // A null model or null state makes intValue throw. The catch only logs it, so the user
            // sees nothing.
            try {
                // State 0 opens the dialog, state 1 shows the completed toast, and any other value
                // shows the expired toast.
                if (sSRoomCtBroadCastInfoModel.getCtState().intValue() == 0) {
                    WholeWheatDialog wholeWheatDialog = new WholeWheatDialog(this.this$0.activity2, sSRoomCtBroadCastInfoModel, 1);
                    wholeWheatDialog.show();
                    wholeWheatDialog.setCheckPermissionListener(new PermissionGrantedListener(this));
                } else if (sSRoomCtBroadCastInfoModel.getCtState().intValue() == 1) {
                    ToastUtil.show2("已完成");
                } else {
                    ToastUtil.show2("已过期");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Confirmation from the task dialog. It passes the captured tag back to the presenter with the
         * flag set to true.
         */
        static class PermissionGrantedListener implements WholeWheatDialog.CheckPermissionListener {
            final CtStateCallback this$1;

            PermissionGrantedListener(CtStateCallback ctStateCallback) {
                this.this$1 = ctStateCallback;
            }

            @Override
            public void onConfirm() {
                this.this$1.this$0.onResultFlag(this.this$1.val$tag, true);
            }
        }
    }

    /**
     * Result of the envelope lookup for one list position. Errors are ignored, so a failed lookup
     * shows nothing.
     */
    static class OpenEnvelopeCallback implements DataCallback<HBDomain> {
        final long val$jrId;
        final int val$position;
        final GroupKRoomPresenter this$0;
        final View val$view;

        @Override
        public void onError(Exception exception) {
        }

        OpenEnvelopeCallback(GroupKRoomPresenter groupKRoomPresenter, int i, long j, View view) {
            this.this$0 = groupKRoomPresenter;
            this.val$position = i;
            this.val$jrId = j;
            this.val$view = view;
        }

        @Override
        public void onSuccess(HBDomain hBDomain) {
            // The cast requires the presenter's context to be a YYSGroupKRoomActivity. A finishing
            // activity gets no dialog.
            if (!((YYSGroupKRoomActivity) this.this$0.context).isFinishing()) {
                if (hBDomain != null) {
                    int receiveState = hBDomain.getReceiveState();
                    hBDomain.getState();
                    // The size check keeps a stale position from indexing past the list.
                    // Already-received items and a receive state of -1 open no dialog.
                    if (this.val$position < this.this$0.msgList.size() && !this.this$0.msgList.get(this.val$position).isReceive() && receiveState != -1) {
                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog((YYSGroupKRoomActivity) this.this$0.context, this.val$jrId);
                        receiveHBDialog.setInlineResult(true);
                        receiveHBDialog.setStatus(0);
                        receiveHBDialog.setHBRecord(hBDomain);
                        receiveHBDialog.show();
                        // The key is the envelope id as a decimal string. For example, id 57 is stored
                        // under "57".
                        AppConfig.setShengLong(this.val$jrId + "", -2L);
                        receiveHBDialog.setOnItemReceiveClick(new EnvelopeReceiveListener(this));
                    }
                }
            }
        }

        /**
         * Runs after the user takes an envelope in the receive dialog.
         */
        static class EnvelopeReceiveListener implements ReceiveHBDialog.ReceiveListener {
            final OpenEnvelopeCallback this$1;

            EnvelopeReceiveListener(OpenEnvelopeCallback openEnvelopeCallback) {
                this.this$1 = openEnvelopeCallback;
            }

            @Override
            public void onReceived(long j, String str, long j2) {
                ((LinearLayout) this.this$1.val$view.findViewById(R.id.ll_envelopes)).setBackground(this.this$1.this$0.context.getResources().getDrawable(R.drawable.red_envelopes_has_receive_shape));
                // Only a third argument of 1 or more notifies the message presenter. Zero or negative
                // values still mark the item received below.
                if (j2 >= 1) {
                    this.this$1.this$0.messagePresenter.notifyHBReceived(str);
                }
                // Marking the item received makes OpenEnvelopeCallback skip this position on later
                // lookups.
                this.this$1.this$0.msgList.get(this.this$1.val$position).setReceive(true);
                this.this$1.this$0.msgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Click handler for reporting one chat message. The message and the anonymous flag are fixed when
     * the listener is built.
     */
    static class ReportClickListener implements View.OnClickListener {
        final boolean val$anonymous;
        final ChatRoomMsgDomain val$domain;
        final GroupKRoomPresenter this$0;

        ReportClickListener(GroupKRoomPresenter groupKRoomPresenter, ChatRoomMsgDomain chatRoomMsgDomain, boolean z) {
            this.this$0 = groupKRoomPresenter;
            this.val$domain = chatRoomMsgDomain;
            this.val$anonymous = z;
        }

        @Override
        public void onClick(View view) {
            // With a null message the click does nothing, so no alert opens when there is nothing to
            // report.
            if (this.val$domain != null) {
                DialogUtils.showReportAlert(this.this$0.activity2, this.this$0.context.getString(R.string.whether_to_report_the_user_s_remarks), this.this$0.context.getString(R.string.Cancel), this.this$0.context.getString(R.string.Ensure), new ReportConfirmListener(this));
            }
        }

        /**
         * Confirm handler of the report alert. It reads the message and flag captured by the enclosing
         * click listener.
         */
        static class ReportConfirmListener implements DialogUtils.ConfirmListener {
            final ReportClickListener this$1;

            @Override
            public void onCancel2() {
            }

            ReportConfirmListener(ReportClickListener reportClickListener) {
                this.this$1 = reportClickListener;
            }

            @Override
            public void onConfirm() {
                // The edit dialog is closed before the report dialog opens, so both are never on screen
                // together.
                this.this$1.this$0.editDialog.dismiss();
                String string = this.this$1.this$0.context.getString(R.string.mystery_man);
                // Without the flag the reported user is shown under a placeholder name
                if (this.this$1.val$anonymous) {
                    string = this.this$1.val$domain.getNickName();
                } else {
                    string = this.this$1.this$0.context.getString(R.string.mystery_man);
                }
                // The report carries the message's ssId and text, and always passes 4 as the third
                // argument.
                new ReportDialog(this.this$1.this$0.context, this.this$1.val$domain.getSsId(), 4, string, this.this$1.val$domain.getMsg()).show();
            }
        }
    }

    /**
     * The menu dialog is created on the first click and reused afterwards. It keeps the room id it was
     * built with.
     */
    static class ShowDialogClickListener implements View.OnClickListener {
        final String val$nickName;
        final long val$userId;
        final GroupKRoomPresenter this$0;

        ShowDialogClickListener(GroupKRoomPresenter groupKRoomPresenter, long j, String str) {
            this.this$0 = groupKRoomPresenter;
            this.val$userId = j;
            this.val$nickName = str;
        }

        @Override
        public void onClick(View view) {
            if (this.this$0.menuDialog == null) {
                this.this$0.menuDialog = new GuardDialog2(this.this$0.context, this.this$0.roomId);
            }
            // Any exception from showing the dialog is swallowed, so a failed show leaves the click
            // with no visible effect.
            try {
                this.this$0.menuDialog.showGuardDialog(this.val$userId, this.val$nickName, new SubmitResultListener(this));
            } catch (Exception unused) {
            }
        }

        /**
         * After a guard is created, closes the menu dialog and opens the user dialog for the returned id.
         */
        static class SubmitResultListener implements GuardDialog2.OnGuardCreateListener {
            final ShowDialogClickListener this$1;

            SubmitResultListener(ShowDialogClickListener showDialogClickListener) {
                this.this$1 = showDialogClickListener;
            }

            @Override
            public void onCreateGuard(long j) {
                // A failing dismiss is swallowed, so the user dialog still opens.
                try {
                    this.this$1.this$0.menuDialog.dismiss();
                } catch (Exception unused) {
                }
                this.this$1.this$0.showUserDialog(j, this.this$1.val$nickName);
            }
        }
    }
}
