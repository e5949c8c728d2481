/*
 * Runs a group voice room screen. onCreate calls initViews, which reads the intent extras, creates
 * the GroupKRoomPresenter and binds the three pager pages. adjustControlMargins then places the
 * eight seats, and initRoom applies the room mode, RTC and audio state. Clicks, event-bus
 * messages, RTC callbacks and chat-room view callbacks all arrive on this activity, and most are
 * handed to the presenter. Local mic state is split across micEnabled, isPaused, the RoomTempCache
 * flags, the RTC mute call and the recorder push, so each toggle updates them together. exitRoom
 * releases any seat, exits the chat room, resets the shared caches and finishes.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.AfficheDialog;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.JoinFamilyDialog;
import com.alvorix.activity.dialog.KRoomMoreDialog;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.RoomControlPanelDialog;
import com.alvorix.activity.dialog.RoomGameItemDialog;
import menu.MenuItem;
import com.alvorix.activity.dialog.RoomTopicDialog;
import com.alvorix.activity.dialog.SendHbDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.dialog.exit_room.ExitRoomDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.activity.ipresenter.GroupKRoomHelper;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.FamilyRoomListAdapter;
import com.alvorix.adapter.MengxinListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.BoxRewardComboView;
import com.alvorix.widget.ChatRoomGameBanner;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.CustomViewPagerTwo;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.GiftLuckRoomBanner;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.StarBannerView;
import com.alvorix.widget.fallingview.FallingView;

import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.rtc.AudioProcessor;
import app.rtc.RtcEventListener;
import database.InputHelper;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.activity.dialog.MakeFriendDialog;
import com.alvorix.activity.dialog.SlotGameV3Dialog;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.GiftComboView;
import api.ForestServiceImpl;
import app.callback.DataCallback;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alvorix.activity.dialog.FoodFerrisWheelGameDialog;
import com.alvorix.activity.dialog.GreedyGameDialog;
import com.alvorix.activity.dialog.exit_room.FriendPlayAdapter;
import com.alvorix.activity.dialog.exit_room.MoreRoomAdapter;
import com.alvorix.activity.dialog.exit_room.TopBtnRvAdapter;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.domain.ChatRoomGameInfoDomain;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.RoundWebView;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import android.content.DialogInterface;
import android.os.Build;
import androidx.annotation.NonNull;
import cn.ixteren.agora.AudioVideoPreProcessing;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import android.net.Uri;
import app.callback.KaraokeSession;
import app.config.ConfigurationHolder;
import app.rtc.NoOpAudioProcessor;
import app.rtc.RtcWorkerThread;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.widget.FixLinearLayoutManager;
import org.greenrobot.eventbus.EventBus;
import crop.CropHelper;
import java.io.File;
import android.widget.Toast;
import app.callback.VoidCallback;
import api.RedPacketRemoteImpl;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import androidx.viewpager.widget.PagerAdapter;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.NetworkUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextPaint;
import android.view.Display;
import android.view.WindowManager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.alvorix.domain.UserDaemonMedalBean;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.StepTimer;
import api.DaemonApi;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.alvorix.activity.dialog.TireSelectDialog;
import com.alvorix.domain.ResultDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.StartCardPopupHelper;
import app.event.MessageSender;
import app.image.picker.PickerBuilder;
import io.agora.rtc.IRtcEngineEventHandler;
import api.ShopApiImpl;
import api.RoomApiClient;
import android.Manifest;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.alvorix.activity.dialog.TMRoomInfoAndOnlineUsersDialog;
import com.alvorix.activity.dialog.music.MusicListDialog;
import com.alvorix.utils.ClickUtils;
import android.os.Bundle;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.KeyEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.ByteBufferUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.im.account.GuardCache;
import com.alvorix.utils.GiftEffectPlayer;
import app.bitmap2.AccountCallback;
import snapshot.SnapshotHelper;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.MuteUserInfoDomain;

/**
 * Group room screen. It handles clicks, RTC engine events, chat-room view updates and upload
 * callbacks itself, so those events all arrive on this one object.
 *
 * This activity is the room screen and also acts as the click, RTC event, chat room view and
 * upload callback target. initViews wires every view to the presenter it creates.
 *
 * Screen for a group karaoke room. It receives RTC events, chat room callbacks and upload results
 * itself, and most room state is kept in the presenter and static session caches.
 *
 * 聊天室聊天
 *
 * 房间
 *
 * This room screen handles mic seat and host-control clicks through the presenter and reacts to
 * RTC, chat room and upload events.
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * The map is static, so it outlives this screen and is shared by every instance. loadGiftMap
     * rebuilds it keyed by gift id, but only when the server returns a non-empty list, so a failed
     * or empty reply keeps the previous entries.
     */
    public static Map<Long, GiftDomain> giftDomainMap = new HashMap<>();
    private long storedTime;
    private GoodRoomIdView goodRoomIdView;
    private RelativeLayout topRelativeLayout;
    private RippleViewLayout ownerRippleLayout;
    private RippleViewLayout bannerRipple;
    private LinearLayout infoLinearLayout;
    private AfficheDialog afficheDialog;
    private FrameLayout topFrameLayout;
    private RippleViewLayout rippleLayoutC;
    private AudioManager audioManager;
    private RoomGameItemDialog gameItemDialog;
    private RelativeLayout contentRelativeLayout;
    /**
     * Set through setOnActivityResultListener. onActivityResult hands every result to it before
     * running its own request-code handling.
     */
    private ActivityResultCallback activityResultListener;
    private ExitRoomDialog exitRoomDialog;
    private TextView roomNameText;
    private ImageView roomCoverImage;
    private ImageView roomBgImage;
    private YYSRoomChatDialog roomChatDialog;
    private SendHbDialog sendHbDialog;
    private ImageView backImage;
    private long roomId;
    private ChatRoomGameBanner gameBanner;
    private TextView onlineCountText;
    private TextView hotValueText;
    private RoomControlPanelDialog controlPanelDialog;
    private RelativeLayout micSeatsLayout;
    /**
     * The eight seat views in seat-id order, so the seat with id N (1 to 8) sits at index N-1.
     * updateOwnMicState, joinMic and setComboCount index into it with the mic index minus one and
     * check the 1 to 8 range first.
     */
    public RippleViewLayout[] rippleLayouts;
    private RewardDialog rewardDialog;
    private RadioButton chatMsgRadio;
    private ImageButton giftButton;
    private ImageView followImage;
    private BoxRewardComboView rewardComboView;
    private MedalDialog medalDialog;
    private ImageView vipFrameImage;
    private ExpressionDialog expressionDialog;
    private MengxinListAdapter mengxinAdapter;
    private RecyclerView mengxinRecyclerView;
    private View dividerView;
    private Handler handler;
    private FrameLayout bannerFrame;
    private LinearLayout bottomLinearLayout;
    private RippleViewLayout bottomRippleLayout;
    private GiftComboButtonView comboButtonView;
    private RecyclerView messageRecyclerView;
    private ImageButton messageButton;
    private ImageView arrowImage;
    private Button allMsgButton;
    private LinearLayout hideOrShowLayout;
    private ReceiveHBDialog receiveHbDialog;
    private boolean collected;
    private ImageView carImage;
    private ImageButton moreButton;
    private ImageView gxGiftImage;
	public String roomTitle;
    private ShareSongDialog shareSongDialog;
    /**
     * Seat index 0 in updateOwnMicState and setComboCount refers to this view rather than to
     * rippleLayouts. It gets HostControlClickListener instead of the shared seat listener.
     */
    public ControlRippleLayout controlRippleLayout;// 主持位置显示
    private CircleImageView ownerAvatar;
    private ImageView luckBoxImage;
    private RecyclerView familyRecyclerView;
    private PopupWindow morePopup;
    private RippleViewLayout rippleLayoutBottom;
    private FrameLayout giftLuckyBall;
    /**
     * Created in initViews. Nearly every other method reaches it without a null check, so
     * initViews must run before any of them.
     */
    public GroupKRoomPresenter presenter;
    private FallingView fallingView;
    private ImageButton expressionButton;
    private RippleViewLayout rippleLayoutF;
    private RadioGroup modeRadioGroup;
    private TextView noticeText;
    private String noticeContent;
    private ChatRoomInfo roomInfo;
    private TextView countText;
    private RippleViewLayout rippleLayoutG;
    private TextView coinText;
    private ImageButton backButton;
    private RoomTopicDialog roomTopicDialog;
    private TextView hintText;
    private TextView roomModeText;
    private PopupWindow rewardPopup;
    private EmojiTextView giftSenderText;
    private RecyclerView giftRecyclerView;
    private RadioButton giftMsgRadio;
    private ImageView iconView;
    private TextView gxNumText;
    private MarqueeTextView marqueeTextView;
    private FrameLayout floatFrameLayout;
    private ImageView bannerGiftImage;
    private CountDownTimer countDownTimer;
    private ImageView headNewMsgImage;
    private LinearLayout valueInfoLayout;
    private TextView bannerTextView;
    private ImageView vipCurImage;
    private FamilyRoomListAdapter familyRoomAdapter;
    private TextView familyActionText;
    private CircleImageView userAvatar;
    private ImageView decorImage;
    private FrameLayout messageWindowView;
    private TextView bannerGiftNumText;
    private TextView vipValueText;
    private GiftLuckRoomBanner giftLuckBanner;
    private FrameLayout hbFrameLayout;
    private StarBannerView starBannerView;
    private TextView roomTagText;
    private JoinFamilyDialog joinFamilyDialog;
    private int selectedPosition = -1;
    private EasyRecyclerAdapter<MakeFriendMsgDomain> makeFriendAdapter;
    private ImageButton hiMsgButton;
    private RelativeLayout highVipBgLayout;
    private RoomTopicDialog moreDialog;
    private TextView afficheText;
    private ImageView leftVipBgImage;
    private RelativeLayout controlPanel;
    private UserDomain currentUser;
    private TextView fansText;
    private LinearLayout messageListLayout;
    private TextView lockMicText;
    private ImageView rightVipBgImage;
    private EmojiTextView enterNameText;
    private ImageView enterVipImage;
    private RecyclerView memberRecyclerView;
    private SVGAImageView enterSvgaView;
    private SVGAImageView giftSvgaView;
    /**
     * Built lazily by showNotice, and only when the notice text equals roomId2.
     */
    private InputHelper inputHelper;
    private LinearLayout giftLinearLayout;
    public String channel;
    private ImageView bottomImage;
    private EmojiTextView nicknameText;
    public ImageButton micButton;
    private ReportDialog reportDialog;
    private TextView xtScreenTips;
    private RippleViewLayout hostRippleLayout;
    private TextView claimText;
    private ImageView topBgImage;
    private DragTopPagerView dragPager;
    private ImageView bottomBgImage;
    private ImageView pageArrow;// 切换页标识
    private ImageView ivIcon;
    private LinearLayout familyRoomLayout;
    private RelativeLayout dialogContainer;
    private ImageView giftIconImage;
    private TextView jfNumText;
    private ImageView bottomStartImage;
    private RecyclerView descRecyclerView;
    private View centerLine;
    private TextView jfDajuText;
    private RelativeLayout countdownLayout;
    private GroupKRoomHelper roomHelper;
    private SVGAImageView hbSvgaView;
    private LinearLayout jfBarLayout;
    private ImageView bottomEndImage;
    private RelativeLayout sycShowLayout;
    private ImageView chatImage;
    private TextView roomIdText;
    public CustomViewPagerTwo pager;
    private View topView;
    private ImageView openOrCloseImage;
    public int micState = 0;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    private final String TAG = YYSGroupKRoomActivity.class.getSimpleName();
    /**
     * Last seat index reported by updateMemberState or setComboCount. setComboCount reuses it
     * straight away to pick the seat view it marks muted.
     */
    private int micIndex = -1;
    /**
     * Read from the enterKey intent extra, default -1. initViews maps the value 2 to -1 for the
     * presenter's micState and micCount and copies every other value unchanged.
     */
    private int currentMicIndex = -1;
    public boolean needRefresh=false;
    private AudioProcessor audioProcessor = null;
    /**
     * Built in initViews as "loop" followed by roomId2, so room "1234" gives "loop1234". The same
     * string is stored in RoomTempCache and is the channel initAudioInBackground joins.
     */
    private String channelName = "";
    private boolean micClosed = true;
    public boolean hasOpened = false;
    public boolean isClose = false;
    private boolean micLocked = false;
    private boolean panelShown = false;
    private long lastTimestamp = 0L;
    private long lastClickTime = 0L;
    private int micCount = 0;
    private List<String> pendingUserIds = new ArrayList<>();
    public boolean isManager = false;
    private boolean refreshing = false;
    /**
     * Passed as the page argument to presenter.showChatInput from sendChatMessage and the chat
     * buttons. Nothing in this class changes it from 1.
     */
    private int currentPage = 1;
    /**
     * refreshRoomPresenter reaches the presenter only when this parses to a number above 0, so
     * with the starting "0" it does nothing.
     */
    private String currentRoomIdText = "0";
    private volatile int selectedMicIndex = -1;
    private List<SSDictModel> sslList = new ArrayList<>();
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    private List<ChatRoomInfoDomain> familyRoomList = new ArrayList<>();
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<MakeFriendMsgDomain> makeFriendMessages = new ArrayList<>();
    private List<UserCompanionAssistantDomain> companionList = new ArrayList<>();
    private boolean hasLoaded = false;
    // 麦位点击：未被拦截时交给 presenter 处理
    private RippleViewLayout.SeatClickListener micSeatClickListener = new RippleViewLayout.SeatClickListener() {
        @Override
        public void onMicClick(int i) {
            if (YYSGroupKRoomActivity.this.checkSeatAvailable(i)) {
                return;
            }
            YYSGroupKRoomActivity.this.presenter.selectSeat(i);
        }
    };
    private int lastRoomFlag = 0;
    private List<String> noticeList = new ArrayList<>();
    private int retryCount = 0;
    private String inputText = "";
    private int unreadCount = 0;
    private boolean countdownRunning = false;
    private long countdownSeconds = 0L;
    Handler countdownHandler = new Handler(Looper.getMainLooper());
    // 每秒倒计时一次，结束后隐藏倒计时布局
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is decremented first, and the runnable is posted again while the count is
            // still 0 or more. With a surplus time of 3 the ticks leave 2, 1, 0 and -1, so the
            // banner hides on the fourth tick, about 4 seconds after showMakeFriendBanner posts
            // the first run.
            YYSGroupKRoomActivity.this.countdownSeconds--;
            if (YYSGroupKRoomActivity.this.countdownSeconds >= 0L) {
                // The runnable reposts on delayHandler, the same handler that showMakeFriendBanner
                // and cancelPendingCallbacks clear. That is what lets a newer banner, or onPause,
                // stop an older countdown.
                YYSGroupKRoomActivity.this.delayHandler.postDelayed(this, 1000L);
            } else {
                YYSGroupKRoomActivity.this.bannerRoot.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Root of the lucky-box banner. showRoomBanner fills it, scales and fades it in, and hides it
     * again 4.5 seconds after the fade-in ends.
     */
    private RelativeLayout bannerLayout;
    private FrameLayout secondFrame;
    private RippleViewLayout bannerRippleLayout;
    private ImageView callUpHornImage;
    private ImageView ivRoomCover;
    private ImageView luckBoxOpenGiftImage;
    private TextView highVipNickText;
    private TextView touTiaoContentText;
    private RelativeLayout highVipBgRoomLayout;
    private ImageView leftHighVipBgImage;
    private ImageView hiNewMsgImage;
    private RecyclerView leftRecyclerView;
    private View fragRequestMaixu;
    private FrameLayout inRoomLayout;
    private LinearLayout topicLayout;
    private RippleViewLayout rippleLayoutA;
    private ImageView yellowInRoomHead;
    private Button actionButton;
    private LinearLayout anchorLayout;
    private ImageButton emojiButton;
    private ImageView avatarImage;
    private String roomId2;
    private CircleImageView avatarImage2;
    private ImageView hostIconView;
    private RecyclerView chatRecyclerView;
    private PopupWindow popupWindow;
    private FrameLayout bottomFrame;
    private ImageButton backButton2;
    private TextView labelTextView;
    private TextView topicText;
    private EmojiTextView emojiTextView;
    private RecyclerView listRecyclerView;
    private ImageView rightHighVipBgImage;
    private TextView nickNameText;
    private FrameLayout newUserRewardEnter;
    private int shuiguojiType;
    private boolean hasBanner;
    private RelativeLayout vipUpLayout;
    private TextView inRoomText;
    private ImageView vipEnterBg, yellowVestImage, roomIconView, highVipBgRoomImage, guardImage;
    private SVGAImageView carSvgaView;
    private ImageView arrowIcon;
    private ImageView backgroundImage;
    private TextView requestMaixuButton;
    private TextView childRoomHint;
    private CircleImageView avatarView2;
    private FrameLayout flInviteUser;
    private TextView fullServiceTipsText;
    private GiftLuckRoomBanner giftBanner;
    private FrameLayout yellowInRoomVipFrame;
    private RelativeLayout headerLayout;
    private ImageView roomBackgroundImage;
    private RelativeLayout fullServiceLayout;
    private TextView onlineCountView;
    private LinearLayout noticeTopButton;
    private TextView micStatusText;
    private EmojiTextView yellowInRoomNameText;
    private ImageView vipUpHeadImage;
    private RecyclerView toutiaoMsgRecyclerView;
    private SVGAImageView svgaVipImageView;
    private LinearLayout indicatorLayout;
    private EmojiTextView announcementView;
    private TextView familyActionView;

    /**
     * Headline message row. showMakeFriendBanner stores the target room id in its tag, and the
     * toutiaoMsgRl click reads that tag as a long to enter the room.
     */
    private RelativeLayout bannerRoot;

    /**
     * Main-looper handler that drives the headline countdown. Removing its callbacks and messages
     * cancels countdownRunnable wherever it is pending.
     */
    Handler delayHandler = new Handler(Looper.getMainLooper());
    private long lastRequestTime = 0L;
    private SVGAImageView svgaImageView;
    private MedalDialog rewardComboView2;
    private TextView countTextView;
    private boolean micEnabled = true;
    public boolean isPaused = false;
    /**
     * Receives the link returned by a successful room image upload in uploadRoomImage.
     */
    private String lastMessage;

    private RecyclerView secondaryRecyclerView;

    private FrameLayout contentFrame;
    /**
     * Built once by showMoreMenu. exitRoom(int) dismisses it, and setRefreshing hides its
     * accompaniment layout while it is showing.
     */
    private KRoomMoreDialog dialog;
    /**
     * Report dialog shared by the more menu and handleMenuAction case 0. Whichever path builds it
     * first fixes the room name it carries from then on.
     */
    private ReportDialog inviteDialog;
    private String announcement;

    /**
     * Pending red packet dialogs. addHbRecord and grabRedPacket append to this list, and
     * showNextDialog shows and removes the last entry, one per dismissal.
     */
    private List<ReceiveHBDialog> hbMessageItems = new ArrayList<>();

    private int counter = 0;

    /**
     * 语音初始化
     */
    private app.rtc.AudioProcessor audioStreamHandler = null;

    /**
     * Taken from the is_reload_data extra, default true. initRoom uses it to submit the entry
     * action, reset the karaoke session and restore saved volume. onPause sets it false.
     */
    private boolean isHost = false;


    /**
     * True unless the api.formal configuration value is exactly "0".
     */
    private boolean isFormalEnv = false;
    /**
     * onResume asks this dialog to refresh coins when it is showing.
     */
    private SendHbDialog activeDialog;
    /**
     * Set true only by the five-minute timer's onFinish, and reset by each startCountdown call.
     * showControlPanel and the timer pass it to the reward dialog.
     */
    private boolean countdownFinished = false;
    private RelativeLayout bottomLayout;
    /**
     * Reward dialog built by showControlPanel. While it shows, the timer writes the remaining time
     * into it each second.
     */
    private RewardDialog controlPanelDialog2;
    private SVGAImageView giftAnimView;
    private View contributeView;
    private TextView nameText;
    private ImageButton volumeButton;
    private RecyclerView chatMessageList;
    private YYSRoomChatDialog chatDialog;
    private JoinFamilyDialog bannerDialog;
    /**
     * True while the shared preprocessor reports song progress. It turns false once that
     * preprocessor reports a finished song, or when leaveMicMode runs.
     */
    public boolean inMicMode = false;
    /**
     * Backing list of makeFriendAdapter. Event 20621 appends make-friend messages here and scrolls
     * the list to the new one.
     */
    private List<MakeFriendMsgDomain> makeFriendMsgs = new ArrayList<>();

    private final String tag = YYSGroupKRoomActivity.class.getSimpleName();
    private FrameLayout contentContainer;

    private RippleViewLayout rippleLayout;
    private RippleViewLayout rippleLayout2;
    private ImageView giftImageView;
    private TextView afficheTextView;
    private TextView tipText;
    private ImageView luckBoxImageView;
    private ImageView afficheAdminIcon;
    private ImageView aimView;

    private LinearLayout bannerLayout2;
    private List<SSDictModel> dictList = new ArrayList<>();

	private TireSelectDialog floatDialog;
	private ImageButton menuButton;
	private TextView idView;
	private PopupWindow menuPopup;
	private CircleImageView titleAvatar;
	private EmojiTextView titleDesc;
	private DragTopPagerView dragTopPagerView;
	private LinearLayout bottomBar;
	public int lastOnlineCount = 0;
	private List<String> pendingNames = new ArrayList<>();
	private int messageCount = 0;
	private boolean isRoomLocked = false;

    private TextView roomTitleText;
    private TextView hotText;
    private TextView titleText;
    private TextView contributionText;
    private RadioGroup msgTabGroup;
    private LinearLayout menuLayout;
    private FrameLayout inviteUserLayout;
    private AfficheDialog gameDialog;
    private ChatRoomInfo chatRoomInfo;
    private GongxianRankDialog luckyGiftDialog;

    private View statusBarView;
    private EmojiTextView wheatListButton;
    private RippleViewLayout musicRippleLayout;

    /**
     * initViews and MyOnPageChangeListener check only whether this list holds entries. The
     * pull-down arrow is offered on page 1 only when it does.
     */
    private List<ChatRoomInfoDomain> pageDomains = new ArrayList<>();

    /**
     * Passed to RewardDialog as a Kotlin function reference, which is why the method returns Unit
     * with a null value. It hides the new-user reward entry.
     */
    private Unit hideFloatFrame() {
        newUserRewardEnter.setVisibility(View.GONE);
        return null;
    }

    // 自己在麦上时关闭麦克风
    private void closeOwnMic() {
        // Acts only when the user holds a regular or host seat. An index below 0 on both means
        // nothing is muted and micEnabled stays as it was.
        if (presenter.getMicSeatIndex() >= 0 || presenter.getHostSeatIndex() >= 0) {
            // Runs only with a held seat. It mutes the processor when one is set, mutes local RTC
            // audio with notifyMicState(0) and pushes 0 to the recorder; muteMicrophone reverses
            // these with 1. Afterwards micEnabled is true, which is what sends the next mic-button
            // click to muteMicrophone.
            AudioProcessor audioProcessor = this.audioProcessor;
            if (audioProcessor != null) {
                audioProcessor.setMuted(true);
            }
            notifyMicState(0);
            YYSBaseActivity.audioPreProcessing.pushRecordMusic(0);
            micButton.setBackgroundResource(R.drawable.groom_closemic);
            // The cache and micEnabled are both set so that the shared room state and this activity
            // agree that the mic is off.
            Sheng.getRoomTempCache().setHasEnteredRoom(true);
            // Marks this user's seat as muted: seats 1 to 8 on their ripple view, seat 0 on the
            // host control view with state 2.
            updateOwnMicState(true);
            micEnabled = true;
        }
    }

    private void ignoreAction() {}

    /**
     * Opens (1) or closes (0) the local mic on the RTC engine, in step with the mic button and the
     * recorder flag the callers push beside it.
     */
    private void notifyMicState(int state) {
        muteLocalAudio(state == 0, null);
    }

    /**
     * Places the eight seats by left and top margins. In radio_station rooms four seats share one
     * row, and the rest get a left margin equal to screenWidth, which puts them past the right
     * edge. Other rooms get two rows of four. The control seat's params are read and set back
     * without change.
     */
    private void adjustControlMargins() {
        final int S1 = getResources().getDimensionPixelSize(R.dimen.dip90);
        final int S2 = getResources().getDimensionPixelSize(R.dimen.dip35);
        final int S3 = getResources().getDimensionPixelSize(R.dimen.dip85);
        final int S4 = getResources().getDimensionPixelSize(R.dimen.dip16);

        final int S5 = getResources().getDimensionPixelSize(R.dimen.dip90);
        final int S6 = getResources().getDimensionPixelSize(R.dimen.dip14);
        final int S7 = getResources().getDimensionPixelSize(R.dimen.dip93);
        final int S8 = getResources().getDimensionPixelSize(R.dimen.dip85);
        final int S9 = getResources().getDimensionPixelSize(R.dimen.dip38);

        // D1 is a third of the screen width less dip35. With screenWidth 1080 and dip35 resolving
        // to 105 px, D1 is 255, so the visible radio seats start at 0, 255, 510 and 765.
        final int D1 = screenWidth / 3 - S2;
        final int D2 = screenWidth / 5;
        final int D3 = screenWidth / 4;
        final int D4 = screenWidth / 6;
        final int D5 = screenWidth / 4;

        final int H1 = 0;

        // 获取布局参数
        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) hostRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) bottomRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) rippleLayoutA.getLayoutParams();
        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) bannerRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) rippleLayoutC.getLayoutParams();
        RelativeLayout.LayoutParams p6 = (RelativeLayout.LayoutParams) rippleLayoutF.getLayoutParams();
        RelativeLayout.LayoutParams p7 = (RelativeLayout.LayoutParams) rippleLayoutG.getLayoutParams();
        RelativeLayout.LayoutParams p8 = (RelativeLayout.LayoutParams) ownerRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p9 = (RelativeLayout.LayoutParams) controlRippleLayout.getLayoutParams();


        ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // 动态调整头部布局
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
            // Radio layout: sit_1, sit_6, sit_7 and sit_8 are pushed off screen, and sit_3, sit_2,
            // sit_5 and sit_4 fill the row from left to right.
            p1.setMargins(screenWidth, 0, 0, 0);
            p2.setMargins(H1, 0, 0, 0);
            p3.setMargins(D1, 0, 0, 0);
            p4.setMargins(D1 * 2, 0, 0, 0);
            p5.setMargins(D1 * 3, 0, 0, 0);

            p6.setMargins(screenWidth, 0, 0, 0);
            p7.setMargins(screenWidth, 0, 0, 0);
            p8.setMargins(screenWidth, 0, 0, 0);

        } else {
            // Two rows at quarter steps. With screenWidth 1080 the columns start at 0, 270, 540
            // and 810, and the second row sits 94 dp lower. The first row shows sit_1, sit_3,
            // sit_2 and sit_5 from left to right; the second shows sit_4, sit_6, sit_7 and sit_8.
            final int D11 = screenWidth / 4;
            final int V1 = MyUtils.dipToPx(94.0F);

            p1.setMargins(H1, 0, 0, 0);
            p2.setMargins(D11, 0, 0, 0);
            p3.setMargins(D11 * 2, 0, 0, 0);
            p4.setMargins(D11 * 3, 0, 0, 0);
            p5.setMargins(H1, V1, 0, 0);
            p6.setMargins(D11, V1, 0, 0);
            p7.setMargins(D11 * 2, V1, 0, 0);
            p8.setMargins(D11 * 3, V1, 0, 0);
        }
        // The params objects were changed in place. Setting them back on each view makes that view
        // request a new layout pass, so the margins take effect.
        hostRippleLayout.setLayoutParams(p1);
        bottomRippleLayout.setLayoutParams(p2);
        rippleLayoutA.setLayoutParams(p3);
        bannerRippleLayout.setLayoutParams(p4);
        rippleLayoutC.setLayoutParams(p5);
        rippleLayoutF.setLayoutParams(p6);
        rippleLayoutG.setLayoutParams(p7);
        ownerRippleLayout.setLayoutParams(p8);
        controlRippleLayout.setLayoutParams(p9);
    }


    /**
     * Must run first in onCreate. It finds every view, creates the presenter and builds the pager
     * pages that adjustControlMargins and initRoom then use. roomId2 and isHost are read before
     * the presenter is built because its constructor takes both.
     */
    private void initViews() {
        this.currentUser = Sheng.getInstance().getCurrentUser();

        // The chatroomid extra is the room id string used for API calls, dialogs and the channel
        // name throughout this screen.
        this.roomId2 = getIntent().getStringExtra("chatroomid");
        this.isHost = getIntent().getBooleanExtra("is_reload_data", true);
        this.channelName = String.format("loop%s", this.roomId2);
        Sheng.getRoomTempCache().setChannelName(this.channelName);
        this.rewardComboView = (BoxRewardComboView) findView(R.id.luckGiftRetView);
        this.roomBackgroundImage = (ImageView) findView(R.id.wholeLayout);
        this.statusBarView = findView(R.id.outter_rl);
        this.dividerView = findView(R.id.top_line);
        this.pageArrow = (ImageView) findView(R.id.iv_pull_down_tip);
        if (AppConfig.isFirstJoinRoom() && this.pageDomains.size() > 0) {
            this.pageArrow.setVisibility(View.GONE);
        }
        this.roomCoverImage = (ImageView) findView(R.id.iv_room_cover);
        this.avatarImage = (ImageView) findView(R.id.iv_custom_bg);
        this.arrowIcon = (ImageView) findView(R.id.iv_room_medal);
        this.marqueeTextView = (MarqueeTextView) findView(R.id.tv_roomName);
        this.anchorLayout = (LinearLayout) findView(R.id.ll_roomInfo);
        this.ivRoomCover = (ImageView) findView(R.id.iv_room_min);
        this.onlineCountView = (TextView) findView(R.id.tv_onlineNum);
        this.goodRoomIdView = (GoodRoomIdView) findView(R.id.tv_room_show_id);
        this.familyActionView = (TextView) findView(R.id.tv_join_family);
        if (AppConfig.isQuanquanSwitchState()) {
            this.familyActionView.setVisibility(View.GONE);

        } else {
            this.familyActionView.setVisibility(View.GONE);
        }
        this.bannerLayout2 = (LinearLayout) findView(R.id.ll_giftBannerAll);
        this.hintText = (TextView) findView(R.id.tv_bannerTxtAll);
        this.bannerGiftImage = (ImageView) findView(R.id.iv_bannerGiftAll);
        this.bannerGiftNumText = (TextView) findView(R.id.tv_bannerGiftNumAll);
        this.bannerLayout = (RelativeLayout) findView(R.id.luckBoxBannerRl);
        this.bannerTextView = (TextView) findView(R.id.luckGiftDesc);
        this.giftImageView = (ImageView) findView(R.id.luckBoxOpenGiftUrl);
        this.luckBoxImageView = (ImageView) findView(R.id.luckBoxImg);
        bannerLayout.setVisibility(View.GONE);


        this.gameBanner = (ChatRoomGameBanner) findView(R.id.roomGameBanner);
        gameBanner.setVisibility(View.GONE);
        // When a game banner finishes, the presenter leaves silent mode and shows its next queued
        // banner. onDelay enters the room whose id it receives, through RoomEnterHelper.
        gameBanner.setCallBack(new ChatRoomGameBanner.BannerCallback() {
            @Override
            public void onFinish() {
                presenter.setSilentMode(false);
                presenter.showNextBanner();
            }

            @Override
            public void onDelay(long bannerId) {

                RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this.activityContext, bannerId + "");

            }
        });
        this.giftBanner = (GiftLuckRoomBanner) findView(R.id.giftLuckBanner);
        this.giftBanner.setVisibility(View.GONE);
        // Same pattern as the game banner: hiding the banner lets the presenter show the next one,
        // and selecting a room enters it.
        this.giftBanner.setCallBack(new GiftLuckRoomBanner.BannerListener() {
            @Override
            public void onBannerHidden() {
                presenter.setSilentMode(false);
                presenter.showNextBanner();
            }

            @Override
            public void onRoomSelected(long roomId) {
                RoomEnterHelper.resetAndEnterRoom(activityContext, roomId + "");
            }
        });
        this.roomModeText = (TextView) findView(R.id.tv_roomMode);
        this.bottomFrame = (FrameLayout) findView(R.id.ibt_gengduo);
        this.childRoomHint = (TextView) findView(R.id.tv_favorite);
        this.pager = (CustomViewPagerTwo) findView(R.id.viewPager_kroom);
        this.comboButtonView = (GiftComboButtonView) findView(R.id.gift_combo_view);

        // Created after roomId2 and isHost are known and before any presenter field is touched
        // below. chatRoomCallback comes from the base activity. getRoomInfo is called here and
        // again in initRoom and exitRoom.
        this.presenter = new GroupKRoomPresenter(this, chatRoomCallback, roomId2, isHost);
        presenter.getRoomInfo();

        // Examples: enterKey 1 sets the presenter's micState and micCount to 1, enterKey 2 sets
        // both to -1, and a missing extra leaves both at -1.
        this.currentMicIndex = getIntent().getIntExtra("enterKey", -1);

        this.shuiguojiType = getIntent().getIntExtra("SHUIGUOJI", -1);
        if (this.currentMicIndex == 2) {
            this.presenter.micState = -1;
            this.presenter.micCount = this.presenter.micState;
        } else {
            this.presenter.micState = this.currentMicIndex;
            this.presenter.micCount = this.presenter.micState;
        }
        // When SHUIGUOJI is 3, ForestServiceImpl is asked whether a round is ready. When it
        // answers, SlotGameV3Dialog opens with that flag, but only if the presenter has room info.
        // Errors are dropped.
        if (this.shuiguojiType == 3) {

            ForestServiceImpl.getInstance().isRoundReady(new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {

                    if (YYSGroupKRoomActivity.this.presenter.getRoomInfo() != null) {
                        SlotGameV3Dialog slotGameDialog = new SlotGameV3Dialog(YYSGroupKRoomActivity.this.activityContext, result);
                        slotGameDialog.show();
                    }
                }

                @Override
                public void onError(Exception error) {

                }
            });

        }


        // The pages are management (index 0), main (index 1, layout_kroom_main7 for radio_station
        // rooms) and message (index 2). setCurrentItem(1) opens on the main page, and
        // MyOnPageChangeListener relies on this order.
        final List<View> viewList = new ArrayList<View>();
        final View view = View.inflate(this, R.layout.layout_kroom_management, null);

        final ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        View view2;
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
            view2 = View.inflate(this, R.layout.layout_kroom_main7, null);
        } else {
            view2 = View.inflate(this, R.layout.layout_kroom_main, null);
        }

        View view3 = View.inflate(this, R.layout.layout_kroom_message, null);

        // The two combo views on the main page are handed to the GiftComboUtils singleton, which
        // onDestroy clears again.
        ArrayList<GiftComboView> combo_view = new ArrayList<>();
        GiftComboView comboView = (GiftComboView) findViewIn(view2, R.id.combo_view_1);
        combo_view.add(comboView);
        GiftComboView comboView2 = (GiftComboView) findViewIn(view2, R.id.combo_view_2);
        combo_view.add(comboView2);
        GiftComboUtils.Companion.getInstance().setComboViews(combo_view);


        viewList.add(view);
        viewList.add(view2);

        viewList.add(view3);

        final ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        this.pager.setAdapter(adapter);
        this.pager.setOnPageChangeListener(new MyOnPageChangeListener());
        this.pager.setCurrentItem(1);
        this.pager.setScanScroll(true);


        // The pages are inflated without a parent, so their children are found with findViewIn on
        // each page view rather than on the activity.
        this.leftRecyclerView = (RecyclerView) findViewIn(view3, R.id.leftRecyclerView);
        this.chatRecyclerView = (RecyclerView) findViewIn(view3, R.id.chatRecyclerView);
        this.chatMessageList = (RecyclerView) findViewIn(view3, R.id.giftRecyclerView);
        this.modeRadioGroup = (RadioGroup) findViewIn(view3, R.id.rg_top_msg);
        this.chatMsgRadio = (RadioButton) findViewIn(view3, R.id.rb_msg_chat);
        this.giftMsgRadio = (RadioButton) findViewIn(view3, R.id.rb_msg_gift);
        this.actionButton = (Button) findViewIn(view3, R.id.bt_editMsg);
        this.decorImage = (ImageView) findViewIn(view2, R.id.niudanEnterBtn);

        this.noticeTopButton = (LinearLayout) findViewIn(view2, R.id.noticeTopBtn);
        this.vipUpLayout = (RelativeLayout) findViewIn(view2, R.id.ll_room_vip_up);
        this.vipUpHeadImage = (ImageView) findViewIn(view2, R.id.iv_vip_up_head);
        this.vipCurImage = (ImageView) findViewIn(view2, R.id.iv_vip_curimg);
        this.announcementView = (EmojiTextView) findViewIn(view2, R.id.tv_vip_up_name);
        this.contentContainer = (FrameLayout) findViewIn(view2, R.id.flay_second);
        this.controlRippleLayout = (ControlRippleLayout) findViewIn(view2, R.id.control_img);
        this.flInviteUser = (FrameLayout) findViewIn(view2, R.id.inviteUserFl);
        this.listRecyclerView = (RecyclerView) findViewIn(view2, R.id.msgRecyclerView);
        // The lookup is wrapped so that a failure leaves familyRoomLayout null. The block below
        // runs only when the view was found.
        try {
            this.familyRoomLayout = (LinearLayout) findViewIn(view2, R.id.ll_family_room);
        } catch (Exception e) {
        }

        if (this.familyRoomLayout != null) {
            // Only type-1 rooms get the click listener that opens showFamilyRoomPopup.
            if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() == 1) {
                this.familyRoomLayout.setVisibility(View.GONE);
                this.familyRoomLayout.setOnClickListener(this);
            } else {
                this.familyRoomLayout.setVisibility(View.GONE);
            }

            if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
                this.familyRoomLayout.setVisibility(View.GONE);
            }


        }

        // A failure here leaves callUpHornImage unset. It is still passed to presenter.setHideView
        // further down.
        try {
            this.callUpHornImage = (ImageView) findViewIn(view2, R.id.iv_call_up_horn);
            this.callUpHornImage.setOnClickListener(this);
        } catch (Exception e) {
        }


        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() == 1) {
            this.hasBanner = false;
        } else {
            this.hasBanner = false;
        }


        this.contributeView = findViewIn(view2, R.id.tv_gongxian);
        this.contributeView.setBackgroundResource(R.drawable.bg_room_top_room_buttons);
        this.nameText = (TextView) findViewIn(view2, R.id.tv_unreadMsgNum);
        this.bottomBar = (LinearLayout) findViewIn(view2, R.id.ibt_liaotian);
        this.giftButton = (ImageButton) findViewIn(view2, R.id.ibt_liwu);
        this.giftButton.setBackgroundResource(R.drawable.bottom_icons_send_gift_new_icon);
        this.gxNumText = (TextView) findViewIn(view2, R.id.tv_gxNum);
        this.micButton = (ImageButton) findViewIn(view2, R.id.ibt_mic);
        this.newUserRewardEnter = (FrameLayout) findViewIn(view2, R.id.newUserRewardEnter);
        this.claimText = (TextView) findViewIn(view2, R.id.newUserLimit);

        // The cached hasEnteredRoom flag decides the mic button. True shows groom_closemic with
        // micEnabled true, the same pairing closeOwnMic sets. False shows img_gkroom_mic with
        // micEnabled false.
        if (Sheng.getRoomTempCache().hasEnteredRoom()) {
            this.micButton.setBackgroundResource(R.drawable.groom_closemic);
            this.micEnabled = true;
        } else {
            this.micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            this.micEnabled = false;
        }


        // isPaused is taken from the shared cache, so a paused state set earlier still blocks the
        // mic button on this screen.
        this.isPaused = Sheng.getRoomTempCache().isPaused;
        // Field names do not match the controls: backButton is ibt_mute, emojiButton is ibt_more
        // and backButton2 is ibt_game. onClick dispatches by id, not by field.
        this.backButton = (ImageButton) findViewIn(view2, R.id.ibt_mute);
        // The tag mirrors whether the volume button shows as on. initRoom and the ibt_mute click
        // rewrite the tag together with the background.
        this.backButton.setTag(true);
        this.hiMsgButton = (ImageButton) findViewIn(view2, R.id.ibt_hiMsg);
        this.hiNewMsgImage = (ImageView) findViewIn(view2, R.id.iv_hi_newMsg);
        this.headNewMsgImage = (ImageView) findViewIn(view2, R.id.iv_head_newMsg);

        this.emojiButton = (ImageButton) findViewIn(view2, R.id.ibt_more);
        this.backButton2 = (ImageButton) findViewIn(view2, R.id.ibt_game);
        this.giftRecyclerView = (RecyclerView) findViewIn(view2, R.id.toutiaoMsgRv);

        this.memberRecyclerView = (RecyclerView) findViewIn(view2, R.id.newUserRv);
        this.labelTextView = (TextView) findViewIn(view2, R.id.msgAll);
        this.labelTextView.setOnClickListener(this);
        this.countText = (TextView) findViewIn(view2, R.id.msgToutiao);
        this.micStatusText = (TextView) findViewIn(view2, R.id.newUserTab);
        this.countText.setOnClickListener(this);
        this.micStatusText.setOnClickListener(this);
        this.bannerRoot = (RelativeLayout) findViewIn(view2, R.id.toutiaoMsgRl);
        this.bannerRoot.setVisibility(View.GONE);
        this.avatarImage2 = (CircleImageView) findViewIn(view2, R.id.toutiaoUserIv);
        this.nickNameText = (TextView) findViewIn(view2, R.id.touTioaNickName);
        this.touTiaoContentText = (TextView) findViewIn(view2, R.id.TouTiaoContentTv);
        this.coinText = (TextView) findViewIn(view2, R.id.touTiaoPrice);
        this.expressionButton = (ImageButton) findViewIn(view2, R.id.ibt_expression);
        this.expressionButton.setVisibility(View.VISIBLE);
        this.fragRequestMaixu = findViewIn(view2, R.id.fra_request_maixu);
        this.requestMaixuButton = (TextView) findViewIn(view2, R.id.ibt_request_maixu);

        this.controlRippleLayout.setVisibility(View.VISIBLE);
        this.roomTagText = (TextView) findViewIn(view2, R.id.tv_room_tag);
        this.afficheTextView = (TextView) findViewIn(view2, R.id.tv_topic);
        this.topicLayout = (LinearLayout) findViewIn(view2, R.id.llay_topic);
        this.topicLayout.setVisibility(View.GONE);
        this.afficheAdminIcon = (ImageView) findViewIn(view2, R.id.iv_edt_topic);

        this.dragPager = (DragTopPagerView) findViewIn(view2, R.id.fl_drag_viewPager);

        this.headerLayout = (RelativeLayout) findViewIn(view2, R.id.rl_ripple);
        this.hostRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_1);

        this.rippleLayoutA = (RippleViewLayout) findViewIn(view2, R.id.sit_2);
        this.bottomRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_3);

        this.rippleLayoutC = (RippleViewLayout) findViewIn(view2, R.id.sit_4);
        this.bannerRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_5);
        this.rippleLayoutF = (RippleViewLayout) findViewIn(view2, R.id.sit_6);
        this.rippleLayoutG = (RippleViewLayout) findViewIn(view2, R.id.sit_7);
        this.ownerRippleLayout = (RippleViewLayout) findViewIn(view2, R.id.sit_8);


        // Seat ids follow the sit_N numbers, and rippleLayouts below lists the views in the same
        // order, so seat id N is at index N-1.
        this.hostRippleLayout.setMicPhoneId(1);
        this.rippleLayoutA.setMicPhoneId(2);
        this.bottomRippleLayout.setMicPhoneId(3);
        this.rippleLayoutC.setMicPhoneId(4);
        this.bannerRippleLayout.setMicPhoneId(5);
        this.rippleLayoutF.setMicPhoneId(6);
        this.rippleLayoutG.setMicPhoneId(7);
        this.ownerRippleLayout.setMicPhoneId(8);

        // In rooms whose tag id is 2, seat 8 gets the music flag.
        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getRoomTagId() == 2) {
            this.ownerRippleLayout.setIsMusicTag(true);
        }

        // Radio rooms of type 0 hide the seat header and the request-queue button, and other types
        // show them. sit_2 to sit_5 get guardian types 3, 2, 1 and 1.
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())
                && this.headerLayout != null) {

            if (chatRoomInfoDomain.getType() == 0) {
                this.headerLayout.setVisibility(View.GONE);
                this.fragRequestMaixu.setVisibility(View.GONE);
            } else {
                this.headerLayout.setVisibility(View.VISIBLE);
                this.fragRequestMaixu.setVisibility(View.VISIBLE);
            }

            this.rippleLayoutA.setGuardianType(3);
            this.bottomRippleLayout.setGuardianType(2);
            this.rippleLayoutC.setGuardianType(1);
            this.bannerRippleLayout.setGuardianType(1);
        }

        // The order is sit_1 through sit_8. presenter.bindViews receives this array, and index
        // arithmetic elsewhere in this class assumes the order.
        this.rippleLayouts = new RippleViewLayout[]{this.hostRippleLayout, this.rippleLayoutA, this.bottomRippleLayout,
                this.rippleLayoutC, this.bannerRippleLayout,
                this.rippleLayoutF, this.rippleLayoutG, this.ownerRippleLayout};

        this.starBannerView = (StarBannerView) findViewIn(view2, R.id.star_banner);

        this.indicatorLayout = (LinearLayout) findViewIn(view2, R.id.ll_share_song);
        this.bottomLayout = (RelativeLayout) findViewIn(view2, R.id.rl_share_song);
        this.fallingView = (FallingView) findViewIn(view2, R.id.fallingView);

        this.backgroundImage = (ImageView) findViewIn(view2, R.id.iv_store_mounts_show_mounts);
        this.inRoomLayout = (FrameLayout) findViewIn(view2, R.id.ll_inRoom);
        this.emojiTextView = (EmojiTextView) findViewIn(view2, R.id.tv_inRoomName);
        this.emojiTextView.getPaint().setFakeBoldText(true);
        this.inRoomText = (TextView) findViewIn(view2, R.id.tv_inRoom_text);
        this.avatarView2 = (CircleImageView) findViewIn(view2, R.id.iv_inRoomVip);
        this.vipEnterBg = (ImageView) findViewIn(view2, R.id.vipEnterBg);
        this.yellowInRoomVipFrame = (FrameLayout) findViewIn(view2, R.id.fl_inRoomVip_yellow);
        this.yellowInRoomHead = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_head);
        this.hostIconView = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_vip);
        this.yellowVestImage = (ImageView) findViewIn(view2, R.id.iv_inRoomVip_yellow_vest);
        this.yellowInRoomNameText = (EmojiTextView) findViewIn(view2, R.id.tv_inRoomName_yellow);

        this.giftSvgaView = (SVGAImageView) findViewIn(view2, R.id.svga_image_view);
        this.svgaVipImageView = (SVGAImageView) findViewIn(view2, R.id.svga_image_vip);
        this.giftAnimView = (SVGAImageView) findViewIn(view2, R.id.svga_car);

        this.roomIconView = (ImageView) findViewIn(view2, R.id.llay_move_view_lots);

        this.highVipBgRoomLayout = (RelativeLayout) findViewIn(view2, R.id.rl_high_vip_bg_room);
        this.highVipBgRoomImage = (ImageView) findViewIn(view2, R.id.iv_high_vip_bg_room);
        this.leftHighVipBgImage = (ImageView) findViewIn(view2, R.id.iv_left_high_vip_bg_room);
        this.rightHighVipBgImage = (ImageView) findViewIn(view2, R.id.iv_right_high_vip_bg_room);
        this.giftLinearLayout = (LinearLayout) findViewIn(view2, R.id.ll_high_vip_text_room);
        this.bottomImage = (ImageView) findViewIn(view2, R.id.iv_high_vip_text_room);
        this.highVipNickText = (TextView) findViewIn(view2, R.id.tv_nick_high_vip_text_room);
        this.controlPanel = (RelativeLayout) findViewIn(view2, R.id.rl_room_anchor);
        this.guardImage = (ImageView) findViewIn(view2, R.id.iv_guard_kroom);

        this.fullServiceLayout = (RelativeLayout) findViewIn(view2, R.id.rl_full_service_hf);
        this.fullServiceTipsText = (TextView) findViewIn(view2, R.id.tv_full_service_hb_tips);

        // A failure while binding the footer views is printed, and setup carries on.
        try {
            presenter.bindFooterViews(fullServiceLayout, fullServiceTipsText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.familyActionView.setOnClickListener(this);
        this.anchorLayout.setOnClickListener(this);
        this.ivRoomCover.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.backButton2.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.hiMsgButton.setOnClickListener(this);
        this.newUserRewardEnter.setOnClickListener(this);
        this.expressionButton.setOnClickListener(this);
        this.bottomFrame.setOnClickListener(this);
        this.childRoomHint.setOnClickListener(this);
        // The host control view has its own listener class. The eight seats below share
        // micSeatClickListener.
        this.controlRippleLayout.setOnClickListener(new HostControlClickListener());
        this.nameText.setOnClickListener(this);
        this.bottomBar.setOnClickListener(this);
        this.noticeTopButton.setOnClickListener(this);
        this.flInviteUser.setOnClickListener(this);
        this.giftButton.setOnClickListener(this);
        this.micButton.setOnClickListener(this);
        this.requestMaixuButton.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        this.bannerRoot.setOnClickListener(this);
        this.contributeView.setOnClickListener(this);
        this.topicLayout.setOnClickListener(this);
        this.rippleLayoutA.setOnClickListener(this.micSeatClickListener);
        this.bottomRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutC.setOnClickListener(this.micSeatClickListener);
        this.bannerRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutF.setOnClickListener(this.micSeatClickListener);
        this.rippleLayoutG.setOnClickListener(this.micSeatClickListener);
        this.ownerRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.hostRippleLayout.setOnClickListener(this.micSeatClickListener);
        this.indicatorLayout.setOnClickListener(this);
        this.decorImage.setOnClickListener(this);
        this.controlPanel.setOnClickListener(this);


        // From here on the presenter writes into these views, so every one must already be found.
        // The long bindViews argument list has to keep the presenter's parameter order.
        this.presenter.bindMsgViews(this.chatRecyclerView, this.chatMessageList, this.modeRadioGroup, this.chatMsgRadio, this.giftMsgRadio);
        this.presenter.bindViews(this.listRecyclerView, this.leftRecyclerView, this.marqueeTextView, this.inRoomLayout, this.emojiTextView,
                this.avatarView2, this.vipEnterBg, this.controlRippleLayout, this.onlineCountView, this.gxNumText, this.rippleLayouts, fragRequestMaixu, requestMaixuButton, micButton, expressionButton, bottomLayout, yellowInRoomVipFrame,
                yellowInRoomHead, hostIconView, yellowVestImage, yellowInRoomNameText, vipUpLayout, vipUpHeadImage, vipCurImage, announcementView, giftSvgaView, dragPager, roomIconView, highVipBgRoomLayout, highVipBgRoomImage,
                leftHighVipBgImage, rightHighVipBgImage, giftLinearLayout, bottomImage, highVipNickText, guardImage, svgaVipImageView, arrowIcon);


        // callUpHornImage may still be null here if its lookup failed.
        this.presenter.setHideView(this.callUpHornImage, this.hasBanner);

        ImageLoader.getInstance().loadDrawable(this.activityContext, R.drawable.icon_room_new_msg, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onDrawableReady(Drawable drawable) {
                // The cast expects the loader to return a WebpDrawable for this resource. A loop
                // count of -1 makes the animation repeat without end.
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                webpDrawable.setLoopCount(-1);
                YYSGroupKRoomActivity.this.hiNewMsgImage.setImageDrawable(webpDrawable);
                webpDrawable.start();
                if (YYSGroupKRoomActivity.this.getUnreadCount() > 0) {
                    YYSGroupKRoomActivity.this.hiNewMsgImage.setVisibility(View.GONE);
                } else {
                    YYSGroupKRoomActivity.this.hiNewMsgImage.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onStart() {

            }
        });



        // The invite entry shows only in type-1 rooms, for users whose adminType is 1 or more.
        if (this.presenter.roomInfo.getType() == 1 && this.presenter.roomInfo.getAdminType() >= 1) {
            this.flInviteUser.setVisibility(View.VISIBLE);
        } else {
            this.flInviteUser.setVisibility(View.GONE);
        }

        // The screen starts on the chat list tab.
        switchTab(0);

        initMengxinList();

        // The companion tab label appears only when the current user's IsJoinFamily value is 1.
        if (Sheng.getInstance().getCurrentUser().getIsJoinFamily() == 1) {
            this.micStatusText.setVisibility(View.VISIBLE);
        } else {
            this.micStatusText.setVisibility(View.GONE);
        }

        initMakeFriendList();

        loadBroadcastMessages();

        ImageLoader.getInstance().loadResourceWithError(this.activityContext, R.drawable.new_game_enter, 0, this.decorImage);

        // The capsule entry image is loaded first and then shown only when the quanquan switch is
        // on.
        if (AppConfig.isQuanquanSwitchState()) {
            this.decorImage.setVisibility(View.VISIBLE);
        } else {
            this.decorImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the exit dialog once and reuses it; on the first call it does nothing while
     * RoomTempCache has no room info. Top buttons go to handleMenuAction, followed users to
     * openFollowTarget and other rooms to enterRoom. All three dismiss exitRoomDialog, so they
     * depend on it having been built here.
     */
    private void showExitRoomDialog() {
        if (exitRoomDialog == null) {
            if (Sheng.getRoomTempCache().getChatRoomInfoDomain() == null) {
                return;
            }
            ChatRoomInfoDomain infoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            exitRoomDialog = new ExitRoomDialog(context, presenter, presenter.getAdminType(), infoDomain.getRoomTagId(), new TopBtnRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, String title) {
                    handleMenuAction(index, title);
                }
            }, new FriendPlayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SSUserFollow userFollowModel) {
                    openFollowTarget(userFollowModel);
                }


            }, new MoreRoomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ChatRoomInfoDomain roomInfo) {
                    enterRoom(roomInfo);
                }
            });
        }
        exitRoomDialog.show();
    }


    /**
     * Only the first broadcast in the returned list is shown as the headline banner, copied into a
     * MakeFriendMsgDomain for showMakeFriendBanner. An empty list, null or an error shows nothing.
     */
    private void loadBroadcastMessages() {
        ChatRoomApiImpl.getInstance().requestToutiaoBroadcast(new DataCallback<List<SSToutiaoBroadcastMsgInfo>>() {
            @Override
            public void onSuccess(List<SSToutiaoBroadcastMsgInfo> ssToutiaoBroadcastMsgInfos) {
                if (ssToutiaoBroadcastMsgInfos != null && ssToutiaoBroadcastMsgInfos.size() > 0) {
                    MakeFriendMsgDomain msg = new MakeFriendMsgDomain();
                    msg.setMsg(ssToutiaoBroadcastMsgInfos.get(0).getMsg());
                    msg.setCoin(ssToutiaoBroadcastMsgInfos.get(0).getMsgPrice());
                    msg.setNickName(ssToutiaoBroadcastMsgInfos.get(0).getNickname());
                    msg.setCrId(ssToutiaoBroadcastMsgInfos.get(0).getRoomId());
                    msg.setProfilePath(ssToutiaoBroadcastMsgInfos.get(0).getProfilePath());
                    msg.setSurplusTime(ssToutiaoBroadcastMsgInfos.get(0).getSurplusTime());
                    showMakeFriendBanner(msg);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Uploads the image to COS while a long toast is shown. A non-empty link is kept in
     * lastMessage, and an empty one toasts a failure. Every outcome except a progress report hides
     * the toast.
     */
    private void uploadRoomImage(String path) {

        DialogUtils.showToastLong(context, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String link) {
                if (!TextUtils.isEmpty(link)) {
                    lastMessage = link;
                } else {
                    showToast("上传图片失败");
                }
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String err) {
                showToast("上传图片失败" + err);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long complete, long target) {

            }
        });
    }



    /**
     * Called from initRoom, only for type-1 rooms. It asks the server whether the new-user reward
     * applies.
     */
    private void checkBannerVisibility() {
        ChatRoomApiImpl.getInstance().requestRoomBoolNoArg(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isEnabled) {
                // The control panel and countdown start only when the server answers true. An
                // error leaves newUserRewardEnter's visibility unchanged.
                if (isEnabled) {
                    showControlPanel();
                    startCountdown();
                    newUserRewardEnter.setVisibility(View.VISIBLE);
                } else {
                    newUserRewardEnter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }



    /**
     * Reached from playGiftEffect with amount 0. Both branches set isPaused true, which makes the
     * mic button and event 2008 ignore further toggles, store hasEnteredRoom true and send request
     * "0". Only when micEnabled is false does it first mute local audio and the recorder with 0
     * and switch the button icon.
     */
    private void setMicOpen(int status, String roomIds) {

        if (micEnabled) {
            isPaused = true;
            Sheng.getRoomTempCache().setHasEnteredRoom(true);
            presenter.sendRoomRequest("0", status, roomIds);
        } else {
            isPaused = true;
            Sheng.getRoomTempCache().setHasEnteredRoom(true);
            micButton.setBackgroundResource(R.drawable.groom_closemic);
            notifyMicState(0);
            YYSBaseActivity.audioPreProcessing.pushRecordMusic(0);
            presenter.sendRoomRequest("0", status, roomIds);
        }
    }

    /**
     * Mirror of setMicOpen for amount 1. isPaused and the cache flag go false and request "1" is
     * sent. When micEnabled is false it also unmutes local audio with notifyMicState(1), pushes 1
     * and restores the img_gkroom_mic icon.
     */
    private void setMicClosed(int status, String roomIds) {
        if (micEnabled) {

            isPaused = false;
            Sheng.getRoomTempCache().setHasEnteredRoom(false);
            presenter.sendRoomRequest("1", status, roomIds);
        } else {

            isPaused = false;
            Sheng.getRoomTempCache().setHasEnteredRoom(false);
            micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            notifyMicState(1);
            YYSBaseActivity.audioPreProcessing.pushRecordMusic(1);
            presenter.sendRoomRequest("1", status, roomIds);
        }
    }

    /**
     * Builds a new popup and adapter on each call. The popup is placed 10 px left of the family
     * entry and 10 px below its bottom: an entry at (200, 300) that is 60 px tall puts the popup
     * at (190, 370).
     */
    private void showFamilyRoomPopup() {

        View anchorPopup = LayoutInflater.from(this).inflate(R.layout.popu_family_room_list, null, false);
        popupWindow = new PopupWindow(anchorPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        anchorPopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = anchorPopup.getMeasuredWidth();
        int popupHeight = anchorPopup.getMeasuredHeight();
        int[] location = new int[2];
        familyRoomLayout.getLocationOnScreen(location);

        int xOffset = location[0] - 10;
        int yOffset = location[1];


        // The entry is measured unspecified only to get its height for the vertical offset.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        familyRoomLayout.measure(widthMeasureSpec, heightMeasureSpec);

        int height = familyRoomLayout.getMeasuredHeight();
        int width = familyRoomLayout.getMeasuredWidth();
        yOffset = yOffset + height + 10;

        popupWindow.showAtLocation(familyRoomLayout, Gravity.NO_GRAVITY, xOffset, yOffset);
        LinearLayout home = anchorPopup.findViewById(R.id.ll_home);
        ImageView icon = anchorPopup.findViewById(R.id.iv_room);
        TextView tvTitle = anchorPopup.findViewById(R.id.tv_room_name);
        TextView tvCount = anchorPopup.findViewById(R.id.tv_online_num);
        RecyclerView list = anchorPopup.findViewById(R.id.recycler_room_list);
        familyRoomAdapter = new FamilyRoomListAdapter(this, roomList);
        list.setAdapter(familyRoomAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The room whose childChatRoom is 0 fills the header row, and a click on that row enters
        // it. Every other room goes into roomList for the adapter. The header row is visible only
        // when the reply holds at least one room.
        ChatRoomApiImpl.getInstance().requestRoomInfoListByUser(Long.parseLong(roomId2), new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> chatRoomInfoDomains) {
                try {
                    if (chatRoomInfoDomains.size() > 0) {
                        home.setVisibility(View.VISIBLE);
                    } else {
                        home.setVisibility(View.GONE);
                    }
                    roomList.clear();
                    for (ChatRoomInfoDomain room : chatRoomInfoDomains) {
                        if (room.getChildChatRoom() == 0) {
                            ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomImage(),
                                    0, icon);
                            tvTitle.setText(room.getRoomTitle());
                            tvCount.setText(room.getOnlineNum() + "人");
                            home.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room.getCrId()));
                                }
                            });
                        } else {
                            roomList.add(room);
                        }

                    }
                    familyRoomAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Reloads the seat list. Event 10001 calls it after setting the presenter's micState to 1.
     */
    private void requestRoomInfo() {
        presenter.loadMicPhones(true, null);
    }

    /**
     * Replaces companionList with the server list, refreshes the adapter and then sends
     * resetRoomStatus. An error keeps the old list.
     */
    private void loadCompanionList() {
        AppApiClient.getInstance().loadCompanionAssistants(new DataCallback<List<UserCompanionAssistantDomain>>() {
            @Override
            public void onSuccess(List<UserCompanionAssistantDomain> list) {
                companionList.clear();
                companionList.addAll(list);
                mengxinAdapter.notifyDataSetChanged();
                resetRoomStatus();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Queues the packet rather than showing it: the dialog waits in hbMessageItems until
     * showNextDialog reaches it.
     */
    private void showRedPacket(HBDomain hb, long rewardId) {

        addHbRecord(hb, rewardId, false);
    }

    /**
     * Clearing delayHandler first stops any earlier countdown, so only this banner's timer runs.
     * The room id goes into the tag for the click handler. countdownSeconds is set before posting,
     * so the first tick, one second later, counts down from the server's surplus time.
     */
    private void showMakeFriendBanner(MakeFriendMsgDomain msg) {
        delayHandler.removeCallbacks(countdownRunnable);
        delayHandler.removeCallbacksAndMessages(null);
        ImageLoader.getInstance().loadDefaultHead(this, 40, avatarImage2, msg.getProfilePath());
        nickNameText.setText(msg.getNickName());
        hintText.setText(msg.getMsg());
        coinText.setText(msg.getCoin() + "");
        bannerRoot.setTag(msg.getCrId());
        bannerRoot.setVisibility(View.VISIBLE);
        countdownSeconds = msg.getSurplusTime(); // 获取剩余时间
        delayHandler.postDelayed(countdownRunnable, 1000); // 开始倒计时


    }

    /**
     * Tab 0 shows the chat list, tab 1 the headline and make-friend list, and tab 2 the companion
     * list. The chosen label turns white and the others grey. Tab 2 reloads companions on every
     * selection, and any other index changes nothing.
     */
    private void switchTab(int index) {

        if (index == 0) {
            giftRecyclerView.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.VISIBLE);
            memberRecyclerView.setVisibility(View.GONE);
            labelTextView.setTextColor(Color.parseColor("#FFFFFF"));
            countText.setTextColor(Color.parseColor("#6F7581"));
            micStatusText.setTextColor(Color.parseColor("#6F7581"));


        } else if (index == 1) {
            giftRecyclerView.setVisibility(View.VISIBLE);
            listRecyclerView.setVisibility(View.GONE);
            memberRecyclerView.setVisibility(View.GONE);

            labelTextView.setTextColor(Color.parseColor("#6F7581"));
            countText.setTextColor(Color.parseColor("#FFFFFF"));
            micStatusText.setTextColor(Color.parseColor("#6F7581"));


        } else if (index == 2) {
            giftRecyclerView.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.GONE);
            memberRecyclerView.setVisibility(View.VISIBLE);
            labelTextView.setTextColor(Color.parseColor("#6F7581"));
            countText.setTextColor(Color.parseColor("#6F7581"));
            micStatusText.setTextColor(Color.parseColor("#FFFFFF"));
            loadCompanionList();
        }
    }

    /**
     * Returns Unit because RoomGameItemDialog takes it as a Kotlin lambda. H5 games open a
     * half-screen web fragment at the game's height ratio, fruit and greedy games open their own
     * dialogs, and any other type does nothing.
     */
    private Unit openGameDialog(ChatRoomGameInfoDomain ctype) {
        if (ctype.getGameType() == RoomGameItemDialog.GameType.SPELLCALL_H5_GAME.getType()) {
            try {
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                HalfSizeWebViewFragment fragment = HalfSizeWebViewFragment.newInstanceWithHeight(ctype.getActionUrl(), ctype.getRitoHeight());
                fragment.setActivity((YYSGroupKRoomActivity) context);
                fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback() {
                    @Override
                    public void onUrlDismissed(String msg) {

                    }

                    @Override
                    public void onDialogWebShow(String msg, Dialog dialog, RoundWebView wv) {

                    }
                });
                fragment.show(transaction, fragment.getTag());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ctype.getGameType() == RoomGameItemDialog.GameType.FRUIT_GAME.getType()) {
            FoodFerrisWheelGameDialog dialog = new FoodFerrisWheelGameDialog(context, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }

        } else if (ctype.getGameType() == RoomGameItemDialog.GameType.GREEDY_GAME.getType()) {
            GreedyGameDialog dialog = new GreedyGameDialog(context, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }

        }
        return null;
    }

    /**
     * Runs once from onCreate. Entries with the same gift id overwrite each other, so the last one
     * in the reply wins.
     */
    private void loadGiftMap() {
        ChatRoomApiImpl.getInstance().requestRoomGiftList2(new DataCallback<List<GiftDomain>>() {

            @Override
            public void onSuccess(List<GiftDomain> giftDomains2) {
                if (giftDomains2 != null && giftDomains2.size() > 0) {
                    giftDomainMap.clear();
                    for (GiftDomain gift : giftDomains2) {
                        giftDomainMap.put(gift.getGiftId(), gift);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

        });
    }


    /**
     * Removes this screen from the app's activity list, then calls the base onBackPressed
     * directly, which skips this class's override and its exitRoom. The mute flag is written to
     * the cache only after that call.
     */
    private void leaveRoomAndGoBack() {
        Sheng.getInstance().removeActivity(this);
        super.onBackPressed();

        Sheng.getRoomTempCache().setMuted(this.presenter.isMuted);

        Sheng.getRoomTempCache().getChatRoomInfoDomain();
    }

    /** Puts this room's entry state back to its starting values. */
    private void resetState() {
        micCount = 0;
        isRoomLocked = false;
        pendingNames.clear();
        inputText = "";
    }

    /** Closes the more-menu dialog when it is open, as when the room is left from it. */
    private void dismissMoreDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Creates the expression dialog early. getExpressionDialog and the expression button also
     * create it lazily, so all three share one instance.
     */
    private void initSettingDialog() {
        if (expressionDialog == null) {
            expressionDialog = new ExpressionDialog(this, roomId2);
        }
    }

    /**
     * Examples: "0" never reaches the presenter, "abc" throws and the exception is printed, and
     * "1001" calls onResultFlag("1001", false).
     */
    private void refreshRoomPresenter() {
        if (!TextUtils.isEmpty(currentRoomIdText)) {
            try {
                if (Long.parseLong(currentRoomIdText) > 0) {
                    if (presenter != null) {
                        presenter.onResultFlag(currentRoomIdText, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //显示更多菜单
    private void showMoreMenu(View v) {
        Sheng.getRoomTempCache().getChatRoomInfoDomain();

        // The more dialog is created once. The menu is shown only when the dialog is not already
        // showing and the presenter exists.
        if (dialog == null) {
            dialog = new KRoomMoreDialog(this, presenter);
        }
        if (!dialog.isShowing()) {
            if (presenter == null)
                return;


            dialog.showMenu(presenter.downWheatEnabled, new KRoomMoreDialog.RoomMoreListener() {

                @Override
                public void openFamily() {

                    // Enters the room named by roomId2 without its last two characters, so
                    // "123456" enters "1234". Ids of two characters or fewer do nothing.
                    if (!TextUtils.isEmpty(roomId2) && roomId2.length() > 2) {
                        RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, roomId2.substring(0, roomId2.length() - 2));
                    }
                }

                @Override
                public void openAnnouncement() {
                    Intent showAnnounceActivity = new Intent(mContext, YYSAnnouncementActivity.class);
                    announcement = presenter.roomInfo.getRoomAffiche();
                    showAnnounceActivity.putExtra(YYSAnnouncementActivity.KEY_ANNOUNCEMENT, announcement);
                    showAnnounceActivity.putExtra(YYSAnnouncementActivity.KEY_CR_ID, roomId2);
                    // Uses request code 1. onActivityResult reads the edited text back when the
                    // result code is 1.
                    startActivityForResult(showAnnounceActivity, 1);
                }

                @Override
                public void setPkMatch(int type) {

                }

                @Override
                public void editRoom() {

                    // Non-admins, as judged by isRoomAdmin, leave the room here.
                    if (!isRoomAdmin()) {
                        exitRoom();
                    }
                }

                @Override
                public void openBanzou() {
                    presenter.showOperationDialog(YYSGroupKRoomActivity.this);
                    dialog.dismiss();
                }

                @Override
                public void reportRoom() {
                    if (inviteDialog == null) {
                        inviteDialog = new ReportDialog(mContext, Long.parseLong(roomId2), 2, roomInfo.getName(), "");
                    }
                    inviteDialog.show();
                }


                @Override
                public void openTire() {
                    showPrivacyDialog();
                    dialog.dismiss();
                }

                @Override
                public void openFeedback() {
                    startActivity(new Intent(YYSGroupKRoomActivity.this, YYSFeedbackActivity.class));
                    dialog.dismiss();
                }


                @Override
                public void closeRoom() {
                    // Leaves through resumeCountDown, which goes to resumeRoomSession and then to
                    // exitRoom.
                    resumeCountDown();
                }

                @Override
                public void callFriend() {
                }

                @Override
                public void openLiveMusic() {
                    if (shareSongDialog == null) {
                        shareSongDialog = new ShareSongDialog(YYSGroupKRoomActivity.this, presenter);
                    }
                    shareSongDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                        }
                    });
                    // Below Android M the dialog opens at once. From M on, permissions are
                    // requested first: the three READ_MEDIA ones from Android 13, read storage
                    // before that. The dialog opens only if all are granted, and a non-zero
                    // share-song state is restored before it shows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionList = new ArrayList<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionList.add("android.permission.READ_MEDIA_IMAGES");
                            permissionList.add("android.permission.READ_MEDIA_VIDEO");
                            permissionList.add("android.permission.READ_MEDIA_AUDIO");
                        } else {
                            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                        }
                        PermissionX.init(YYSGroupKRoomActivity.this)
                                .permissions(permissionList)
                                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            int state = Sheng.getRoomTempCache().getShareSongState();
                                            if (state != 0) {
                                                MusicModelDomain currentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                                                shareSongDialog.restorePlayState(currentDomain, state);
                                            }
                                            shareSongDialog.show();
                                        }
                                    }
                        });
                    } else {
                        int state = Sheng.getRoomTempCache().getShareSongState();
                        if (state != 0) {
                            MusicModelDomain currentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                            shareSongDialog.restorePlayState(currentDomain, state);
                        }
                        shareSongDialog.show();
                    }
                }

            });
            // These calls come after showMenu, so the menu is already on screen when the room info
            // and voice switch refresh.
            dialog.loadRoomInfo(roomId2);
            dialog.refreshVoiceSwitch();
            dialog.onMenuHidden();
        }
    }

    //检查发言频率，并提示结果
    private void checkSendFrequency() {
        // A result of 1 toasts success. A negative value is a cooling time shown as its absolute
        // value, so -30 shows "30". A result of 4 toasts sending too often. Any other value, or an
        // error, shows nothing.
        api.RoomMessageApi.getInstance().checkMessageFrequency(presenter.getRoomInfo().getCrId() + "",
                new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long data) {
                if (data == 1) {
                    ToastUtil.showUnique(getString(R.string.success));
                } else if (data < 0) {
                    ToastUtil.showUnique(String.format(getString(R.string.cooling_in_progress), Math.abs(data) + ""));
                } else if (data == 4) {
                    ToastUtil.showUnique(getString(R.string.sending_too_often));
                }
            }
        });
    }


    /**
     * Needs a non-empty list, which appendHistory checks first. Only the first message's sender is
     * fetched. After the server answers, the cached user info supplies the avatar, drawn at 35 by
     * 35 in headNewMsgImage.
     */
    private void loadSenderAvatar(List<IMMessage> messages) {
        String host = messages.get(0).getFromAccount();
        List<String> senderList = new ArrayList<>();
        senderList.add(host);
        NIMClient.getService(UserService.class).fetchUserInfo(senderList)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                UserInfo user = NIMClient.getService(UserService.class).getUserInfo(host);
                if (user != null) {
                    int w = 35;
                    int h = 35;
                    ImageLoader.getInstance().loadSizedNoPlaceholder(mContext,
                            w, h, user.getAvatar(), headNewMsgImage);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }

            @Override
            public void onFailed(int code) {

            }
        });
    }


    /**
     * The reply and any error are ignored.
     */
    private void resetRoomStatus() {
        api.ChatRoomApiImpl.getInstance().requestRoomNoArg(new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long data) {
            }
        });
    }

    private void initMengxinList() {
        mengxinAdapter = new MengxinListAdapter(this, companionList);
        // 初始化RecyclerView
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberRecyclerView.setAdapter(mengxinAdapter);
    }

    //隐藏所有麦位的计时和涂鸦状态
    private void hideRippleStatuses() {
        // Called from exitRoom() before the seat is released. Each view is null-checked before its
        // timer and doodle indicators are hidden.
        if (controlRippleLayout != null) {
            controlRippleLayout.setTimeCounterVisibility(false);
            controlRippleLayout.setDoodleStatusVisibility(false);
        }
        if (hostRippleLayout != null) {
            hostRippleLayout.setTimeCounterVisibility(false);
            hostRippleLayout.setDoodleStatusVisibility(false);
        }
        if (bottomRippleLayout != null) {
            bottomRippleLayout.setTimeCounterVisibility(false);
            bottomRippleLayout.setDoodleStatusVisibility(false);
        }
        if (rippleLayoutA != null) {
            rippleLayoutA.setTimeCounterVisibility(false);
            rippleLayoutA.setDoodleStatusVisibility(false);
        }
        if (bannerRippleLayout != null) {
            bannerRippleLayout.setTimeCounterVisibility(false);
            bannerRippleLayout.setDoodleStatusVisibility(false);
        }
        if (rippleLayoutC != null) {
            rippleLayoutC.setTimeCounterVisibility(false);
            rippleLayoutC.setDoodleStatusVisibility(false);
        }
    }

    /**
     * 保存一条红包记录
     */
    private void addHbRecord(HBDomain hbDomain, long ssId, boolean isHigh) {
        // The dialog gets the inline result flag and the packet's record, then is queued. Nothing
        // appears until showNextDialog picks it up.
        ReceiveHBDialog hbDialog = new ReceiveHBDialog(mContext, ssId, isHigh);
        hbDialog.setInlineResult(true);
        hbDialog.setHBRecord(hbDomain);
        try {
            hbMessageItems.add(hbDialog);
            LogUtils.verbose("dev_user", "getMackFriendHBMsg addHBSaveToWeaks = ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示房间小游戏列表
    private void showGameDialog() {
        // Built once, with a callback that passes the chosen game to openGameDialog. It is shown
        // only when it is not already showing.
        if (gameItemDialog == null) {
            gameItemDialog = new RoomGameItemDialog(mContext, roomId2, domain -> openGameDialog(domain));
        }
        if (!gameItemDialog.isShowing()) {
            gameItemDialog.show();
        }
    }

    /**
     * 前往房间
     *
     * @param roomInfo 目标房间
     */
    private void enterRoom(ChatRoomInfoDomain roomInfo) {
        // The current room id comes from the shared cache, and picking the same room only shows a
        // toast. Otherwise the exit dialog closes and this screen finishes before the new room is
        // entered. Exceptions are printed.
        long roomId = Long.parseLong(Sheng.getRoomTempCache().getRoomId());
        if (roomId == roomInfo.getCrId()) {
            showToast(getString(R.string.has_onroom));
            return;
        }

        try {
            exitRoomDialog.dismiss();
            finish();
            RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, roomInfo.getCrId() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker thread started by initAudioInBackground. A NoOpAudioProcessor becomes the
     * streaming client, pre-processing is registered and the effect is set to 0. Accompaniment and
     * mic volumes come from the saved app settings.
     */
    private void initAudioProcessing() {
        app.rtc.NoOpAudioProcessor processor = new app.rtc.NoOpAudioProcessor();
        audioStreamHandler = processor;

        AudioVideoPreProcessing avpp = YYSBaseActivity.audioPreProcessing;
        avpp.setStreamingClient(processor);
        avpp.registerPreProcessing();
        avpp.setAudioEffect(0); // 关闭特效
        avpp.setAccompyVolValue(AppConfig.getAppKmusicAccomyVolume()); //初始化伴奏音量
        avpp.setMicVolValue(AppConfig.getAppKmusicMicroVolume()); //初始化麦克风音量
    }


    /**
     * A follow with no room tag, no current room, or a room id of 0 or less opens private
     * messaging with accid "lp" plus the ssId, so ssId 88 gives "lp88". A follow already in this
     * room only shows a toast. Any other follow enters that room.
     */
    private void openFollowTarget(SSUserFollow item) {
        if (item.getRoomTag() == null || item.getCurrentRoomId() == null || item.getCurrentRoomId() <= 0) {
            //跳转发送消息界面
            if (item.getSsId() != null) {
                exitRoomDialog.dismiss();
                Intent sendIntent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                sendIntent.putExtra("private_msg_ssid", item.getSsId());
                sendIntent.putExtra("private_msg_accid", "lp" + item.getSsId());
                startActivity(sendIntent);
            }
        } else {
            if (Long.valueOf(Sheng.getRoomTempCache().getRoomId()).equals(item.getCurrentRoomId())) {
                showToast(getString(R.string.has_onroom));
                return;
            }
            try {
                exitRoomDialog.dismiss();
                RoomEnterHelper.resetAndEnterRoom(YYSGroupKRoomActivity.this, item.getCurrentRoomId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Id 0 reports the room. Id 1 leaves it through resumeCountDown. Id 2 joins the family when
     * the title equals the join string, and otherwise opens the exit page. Other ids do nothing.
     * Both family paths need roomInfo with a non-empty creator.
     */
    private void handleMenuAction(int id, String value) {
        switch (id) {
            case 0:
                exitRoomDialog.dismiss();
                if (inviteDialog == null) {
                    inviteDialog = new ReportDialog(context, Long.valueOf(roomId2), 2, presenter.roomInfo.getRoomTitle(), "");
                }
                inviteDialog.show();
                break;
            case 1:
                exitRoomDialog.dismiss();
                resumeCountDown();
                break;
            case 2:
                if (value.equals(getString(R.string.join_the_family))) {
                    if (bannerDialog == null) {
                        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                            bannerDialog = new JoinFamilyDialog(context, roomId2, roomInfo.getCreator(), roomInfo.getName(), presenter.roomInfo.getRoomImage(), presenter.roomInfo.getRoomTitle(), presenter.roomInfo.getShowId(), presenter.roomInfo.getCountMember());
                        }
                    }
                    if (bannerDialog != null) {
                        bannerDialog.show();
                    }
                } else {
                    if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                        Intent intent = new Intent(context, YYSFamilyExitActivity.class);
                        intent.putExtra("chatroomid", roomId2);
                        intent.putExtra("toUserAccId", roomInfo.getCreator());
                        intent.putExtra("familyName", roomInfo.getName());
                        intent.putExtra("roomImage", presenter.roomInfo.getRoomImage());
                        intent.putExtra("roomTitle", presenter.roomInfo.getRoomTitle());
                        intent.putExtra("showId", presenter.roomInfo.getShowId());
                        intent.putExtra("agencyMembersNum", presenter.roomInfo.getCountMember());
                        startActivity(intent);
                    }
                }

                break;
        }
    }


    /**
     * Sets the app-wide debugMode flag before exitRoom runs.
     */
    private void resumeRoomSession() {
        Sheng.getInstance().debugMode = true;
        exitRoom();
    }

    /**
     * The adapter backs giftRecyclerView, the list on tab 1. Tapping a row enters that message's
     * room only when its room id is above 0; event 20621 sets the id to 0 for messages from this
     * same room.
     */
    private void initMakeFriendList() {
        makeFriendAdapter = new EasyRecyclerAdapter<MakeFriendMsgDomain>(this, makeFriendMsgs) {
            @Override
            public int getItemLayout(int p1) {
                return R.layout.make_friend_list_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int p2, MakeFriendMsgDomain value) {
                TextView makeFrNick = holder.getTextView(R.id.makeFrNick);
                TextView makeFrMsg = holder.getTextView(R.id.makeFrMsg);
                makeFrNick.setText(value.getNickName());
                makeFrMsg.setText(value.getMsg());
            }
        };
        makeFriendAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (makeFriendMsgs.get(position).getCrId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(context, "" + makeFriendMsgs.get(position).getCrId());
                }
            }
        });
        giftRecyclerView.setLayoutManager(new FixLinearLayoutManager(context));
        giftRecyclerView.setAdapter(makeFriendAdapter);
    }

    /**
     * Builds the five-minute timer once and restarts it on every call, clearing countdownFinished
     * each time. Each tick shows mm:ss in claimText and, if it is showing, in the reward dialog:
     * 125000 ms left is 125 s, shown as "02:05".
     */
    private void startCountdown() {
        countdownFinished = false;
        if (countDownTimer == null) {

            // 5 分钟倒计时,每秒刷新
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long totalSeconds = millisUntilFinished / 1000;
                    int minutes = (int) (totalSeconds / 60);
                    int seconds = (int) (totalSeconds % 60);
                    if (controlPanelDialog2 != null && controlPanelDialog2.isShowing()) {
                        controlPanelDialog2.setClaimText(String.format("%02d:%02d", minutes, seconds));
                    }
                    String str = String.format("%02d:%02d", minutes, seconds);
                    claimText.setText(str);
                }

                @Override
                public void onFinish() {
                    // When the timer finishes, the entry label shows the claim text. A showing
                    // dialog has its time text cleared, and a dialog that exists but is hidden is
                    // opened with the claim flag set.
                    countdownFinished = true;
                    String str = "待领取";
                    claimText.setText(str);
                    if (controlPanelDialog2 != null && controlPanelDialog2.isShowing()) {
                        controlPanelDialog2.setClaimText("");
                    } else if (controlPanelDialog2 != null) {
                        controlPanelDialog2.showWithClaim(countdownFinished);
                    }

                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Crops the image to a square of at most 360 by 360 px in YYSCropCircleActivity. The output
     * goes to cropped.png in the cache directory, the same file startCropActivity writes.
     */
    private void cropAvatar(Uri uri) {
        // 拿到得到uri后,处理裁剪
        Uri callDine = Uri.fromFile(new File(getCacheDir(), "cropped.png"));

        CropHelper.of(uri, callDine).withAspectRatio(1f, 1f) // 1:1 比例
                .withMaxResultSize(360, 360)  // 设置输出尺寸
                .withActivity(YYSCropCircleActivity.class)
                .start(this);
    }

    /**
     * Acts only for a user on a regular or host seat. Playout on the stream handler is turned off.
     * Then pia_pattern and good_voice rooms (isChatLocked) mute local audio, while other rooms
     * call notifyMicState(1). The recorder gets 1, micEnabled and the cache flag go false, and the
     * seat view shows unmuted.
     */
    private void muteMicrophone() {
        // 执行闭麦操作，比如调用RTC SDK停止发送音频
        if (presenter.getMicSeatIndex() >= 0 || presenter.getHostSeatIndex() >= 0) {

            if (audioStreamHandler != null) {
                audioStreamHandler.setPlayoutEnabled(false);
            }

            if (isChatLocked()) {
                muteLocalAudio(true, new RtcWorkerThread.ResultCallback() {
                    @Override
                    public void onResult(int p1) {
                    }

                });
            } else {
                notifyMicState(1);
            }
            audioPreProcessing.pushRecordMusic(1);


            micEnabled = false;

            Sheng.getRoomTempCache().setHasEnteredRoom(false);
            micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            updateOwnMicState(false);
        }

    }

    /**
     * Runs after initViews and adjustControlMargins. If the client version is below the room's
     * required version, a dialog that finishes the screen is shown, and background, RTC and
     * anchor-panel setup are skipped; the rest of the setup still runs.
     */
    private void initRoom() {
        // The mount views are attached here, attached again in onResume, and released in onPause.
        MountShowUtil.attachViews(backgroundImage, giftAnimView);


        AppConfig.getSelectRoom();

        presenter.bindMicAdapter();


        if (isHost) {
            if (currentUser != null && currentUser.getUserStage() == 2) {
                // The entry action is submitted only on a host entry by a user whose userStage is
                // 2.
                requestRoomAction();
            }
        }

        // 版本过低,显示升级提示
        int versionCode = MyUtils.getVersionCode(context);
        float roomVer = AppConfig.getChatRoomVersion();
        if (versionCode < roomVer) {
            DialogUtils.showSingleButtonAlter(context, getString(R.string.PleaseUpgradeVersion), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                    context.finish();
                }
            });
        } else {
            // The background, video off and room info are applied only on the supported-version
            // path.
            ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            setActivityModel(roomInfo);
            workerThread().getRtcEngine().disableVideo();
            presenter.applyRoomInfo();

            if (roomInfo != null) {
                boolean showGamePanel = false;
                if (5 == roomInfo.getRoomTagId()) {
                    showGamePanel = true;
                }
                boolean liveRoom = false;
                if (8 == roomInfo.getRoomTagId() || 5 == roomInfo.getRoomTagId()) {
                    liveRoom = true;
                }
                boolean isDefaultShow = false;
                if ("common".equals(roomInfo.getShowType()) || "radio_station".equals(roomInfo.getShowType())) {
                    isDefaultShow = true;
                }
                boolean roomType = false;
                if (1 == roomInfo.getType() || 2 == roomInfo.getType()) {
                    roomType = true;
                }

                // The anchor panel needs all three conditions: tag 5 or 8, show type common or
                // radio_station, and room type 1 or 2. Tag 5 with common and type 1 shows it; tag
                // 8 with type 0 does not.
                if ((showGamePanel || liveRoom) && isDefaultShow && roomType) {
                    controlPanel.setVisibility(View.VISIBLE);
                }
            }
        }


        presenter.loadMicPhones(true, null);

        // Event 9008 carries this activity to subscribers.
        MessageEvent messageEvent = new MessageEvent(9008);
        messageEvent.setObj(this);
        EventBus.getDefault().post(messageEvent);


        if ("0".equals(ConfigurationHolder.getConfiguration().getString("api.formal"))) {
            isFormalEnv = false;
        } else {
            isFormalEnv = true;
        }

        // --------------------- 点歌台需要监听
        YYSBaseActivity.audioPreProcessing.setMusicStateListener(new NoOpAudioProcessor.MusicStateListener() {
            @Override
            public void onMusicProgress(long positionMs, long durationMs, boolean state) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            // 歌曲播放完了

                            if (ShareSongDialog.sharePlaying && shareSongDialog != null) {
                                shareSongDialog.onPlayFinish();
                            }

                            giftLinearLayout.setVisibility(View.VISIBLE);
                            controlRippleLayout.setVisibility(View.VISIBLE);
                            inMicMode = false;
                            updateBottomLayout();
                            loadRoomDomain();

                        } else {
                            if (ShareSongDialog.sharePlaying && shareSongDialog != null) {
                                shareSongDialog.updateProgress(positionMs, durationMs);
                            }
                            inMicMode = true;
                            loadRoomDomain();
                        }
                    }
                });
            }
        });

        // A host entry resets the karaoke song state, the seat count, the first-enter flag and the
        // saved seat number, which goes to -1.
        if (isHost) {
            presenter.updateRoomNotice("1");
            KaraokeSession.getInstance().setDemandedSongDomain(null);
            KaraokeSession.getInstance().setLyricMode(false);
            Sheng.getRoomTempCache().setSeatCount(0);
            RoomTempCache.isFirstEnter = true;
            AppConfig.setSeatNum(-1);
        }


        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Registers this activity for RTC events such as volume indication and channel leave.
        rtcEventDispatcher().addListener(this);


        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // In silent mode, a host entry restores the saved volume when it is above 0 and then
        // leaves silent mode. A saved value of 0 keeps the silence.
        if (Sheng.getInstance().isSilentMode() && isHost) {
            int savedVolume = AppConfig.getChatRoomVol();
            if (savedVolume > 0) {
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        savedVolume,
                        AudioManager.FLAG_VIBRATE
                );
                Sheng.getInstance().setSilentMode(false);
            }
        }

        // A preprocessor whose micState is 0 shows the off icon with tag false. Any other state,
        // or no preprocessor, shows the on icon with tag true.
        if (audioPreProcessing != null && audioPreProcessing.micState() == 0) {
            backButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
            backButton.setTag(false);
        } else {
            backButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
            backButton.setTag(true);
        }


        dividerView.setVisibility(View.GONE);

        ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfo != null) {
            // The contribution entry shows when its switch is 1, or otherwise for any user role
            // other than 0.
            if (roomInfo.getContributeSwitch() == 1) {
                contributeView.setVisibility(View.VISIBLE);
            } else {
                int userRole = roomInfo.getUserRole();
                if (userRole != 0) {
                    contributeView.setVisibility(View.VISIBLE);
                } else {
                    contributeView.setVisibility(View.GONE);
                }
            }
        }

        presenter.getRoomInfo();
        // The share-song dialog is built and shown here once, on first setup.
        if (shareSongDialog == null) {
            shareSongDialog = new ShareSongDialog(this, presenter);
            shareSongDialog.show();
        }
        if (roomInfo != null && roomInfo.getType() == 1) {
            checkBannerVisibility();
        }
    }

    /**
     * True for adminType 2, or when the room creator equals "lp" plus the service id; service id
     * 1001 matches "lp1001".
     */
    private boolean isRoomAdmin() {
        if (presenter.roomInfo != null && presenter.roomInfo.getAdminType() == 2) {
            return true;
        }
        if (roomInfo != null && roomInfo.getCreator() != null && roomInfo.getCreator().equals("lp" + getServiceId())) {
            return true;
        }
        return false;
    }


    /** Dismiss all Handler callbacks */
    private void cancelPendingCallbacks() {
        delayHandler.removeCallbacks(countdownRunnable);
        // A null token removes every pending callback and message on this handler, so
        // countdownRunnable is cleared either way.
        delayHandler.removeCallbacksAndMessages(null);
    }

    /** Handle crop result, show toast on failure */
    private void handleCropResult(Intent result) {
        final Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /** Check if user has received hongbao record */
    private void queryHbStatus(String hongbaoId) {
        // A packet with receiveState not -1 and state -2 is queued with the high flag.
        // receiveState -2 with state -1 shows a toast. Unless the screen is finishing, both paths,
        // and errors too, go on to loadHongbaos with the same id.
        RedPacketRemoteImpl.getInstance().readNotice(roomId, new DataCallback<HBDomain>() {
            @Override
            public void onError(Exception error) {
                loadHongbaos(hongbaoId);
            }

            @Override
            public void onSuccess(HBDomain domain) {
                if (isFinishing()) return;
                if (domain != null) {
                    int receiveState = domain.getReceiveState();
                    int stateType = domain.getState();
                    if (receiveState != -1 && stateType == -2) {
                        addHbRecord(domain, roomId, true);
                    } else if (receiveState == -2 && stateType == -1) {
                        Toast.makeText(context, "手慢了，红包被领完了~", Toast.LENGTH_SHORT).show();
                    }
                }
                loadHongbaos(hongbaoId);
            }
        });
    }


    /** Request joining the microphone seat */
    private void joinMic() {
        // The flags are cleared before the request, so the screen already counts as unmuted. On
        // success, seats 1 to 8 show unmuted and the view switches to tab 1.
        micEnabled = false;
        Sheng.getRoomTempCache().setHasEnteredRoom(false);
        presenter.requestHorn(new VoidCallback() {
            @Override
            public void onSuccess() {
                if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                    rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(false);
                }
                micEnabled=false;
                switchTab(1);
            }
        });
    }

    /** Update own mic avatar visual state */
    private void updateOwnMicState(boolean isUp) {
        // Index 1 to 8 uses rippleLayouts[index - 1], so index 3 updates sit_3. Index 0 uses the
        // host control view, with state 2 for muted and 3 for unmuted. Other indices change
        // nothing.
        if (isUp) {
            if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(true);
                rippleLayouts[presenter.getMicIndex() - 1].setMicLocalMuit(true);
            } else {
                if (presenter.getMicIndex() == 0) {
                    controlRippleLayout.setMicMuit(2);
                }
            }
        } else {
            if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(false);
                rippleLayouts[presenter.getMicIndex() - 1].setMicLocalMuit(false);
            } else {
                if (presenter.getMicIndex() == 0) {
                    controlRippleLayout.setMicMuit(3);
                }
            }
        }
    }

    /** Toggle room collect/favorite status */
    private void toggleCollect() {
        // Removing a favourite asks for confirmation first; adding one does not. A reply of 1
        // stores 2 in the cache after removing, or 1 after adding, then calls setMicMuted, which
        // shows the favourite button after removal and hides it after adding.
        if (collected) {
            DialogUtils.showMsgDialogWithWindow(this, "您确定要取消收藏该房间？", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ChatRoomApiImpl.getInstance().requestRoomVisitCount(roomId2, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception error) {
                            showToast("取消收藏失败~");
                        }

                        @Override
                        public void onSuccess(Long status) {
                            if (status != null && status == 1L) {
                                showToast("取消收藏成功~");
                                Sheng.getRoomTempCache().setRoomCollect(2L);
                                setMicMuted(false);
                            } else {
                                showToast("取消收藏失败~");
                            }
                        }
                    });
                }

                @Override
                public void onCancel2() {
                }
            });
        } else {
            ChatRoomApiImpl.getInstance().requestRoomCountByName(roomId2, new DataCallback<Long>() {
                @Override
                public void onError(Exception error) {
                    showToast("收藏失败~");
                }

                @Override
                public void onSuccess(Long status) {
                    if (status != null && status == 1L) {
                        showToast(context.getResources().getString(R.string.collection_success));
                        Sheng.getRoomTempCache().setRoomCollect(1L);
                        setMicMuted(true);
                    } else {
                        showToast("收藏失败~");
                    }
                }
            });
        }
    }

    /**
     * Process remaining hongbao dialogs in queue
     */
    private void showNextDialog() {
        // Shows the most recently queued dialog and then removes it from the queue. Its dismiss
        // listener shows the next one, so dialogs queued as A, B, C appear as C, B, A. An empty
        // queue ends the chain.
        try {
            if (hbMessageItems.size() > 0) {
                ReceiveHBDialog receiveHBDialog = hbMessageItems.get(hbMessageItems.size() - 1);
                receiveHBDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showNextDialog();
                    }
                });
                receiveHBDialog.setOnItemReceiveClick((hbId, account, userId) -> presenter.markHbReceived(hbId, account, userId));
                receiveHBDialog.show();
                hbMessageItems.remove(receiveHBDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resumeCountDown() {
        // Only passes the call on, so closeRoom in the more menu and exit menu id 1 share one exit
        // path.
        resumeRoomSession();
    }

    /** Show a half-screen web dialog */
    private void showHalfWebDialog(String url, float height) {
        // context must be this AppCompatActivity. Both callers pass a height ratio of 0.7.
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        HalfSizeWebViewFragment newFragment = HalfSizeWebViewFragment.newInstanceWithHeight(url, height);
        newFragment.setActivity((YYSGroupKRoomActivity)context);
        newFragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback() {
            @Override
            public void onDialogWebShow(String url, Dialog dialog, RoundWebView webView) {

            }

            @Override
            public void onUrlDismissed(String url) {
                
            }
        });
        newFragment.show(fragmentTransaction, newFragment.getTag());
    }

    /** Show the reward dialog if it is not already showing */
    public void showControlPanel() {
        // Built once, with hideFloatFrame as its callback. Showing passes countdownFinished, so
        // the dialog knows whether the reward can be claimed yet.
        if (controlPanelDialog2 == null) {
            controlPanelDialog2 = new RewardDialog(this, this::hideFloatFrame);
            controlPanelDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) { }
            });
        }
        if (!controlPanelDialog2.isShowing()) {
            controlPanelDialog2.showWithClaim(countdownFinished);
        }
    }

    /** Update bottom layout based on dev build and seat status */
    private void updateBottomLayout() {
        // Dev builds hide the layout. Otherwise it shows when downWheatEnabled is set, and keeps
        // its current visibility when not.
        if (Sheng.isDevBuild()) {
            bottomLayout.setVisibility(View.GONE);
        } else if (presenter.downWheatEnabled) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Query the red packet state and queue the matching dialog */
    private void grabRedPacket(String hongbaoId) {
        // An empty id only drains the queue. Otherwise: receiveState -1 queues an unopened dialog
        // and records -4 for the id in AppConfig; state -2 queues the received record; state -1 or
        // -3 queues the unopened form. Errors, and every reply while the screen is not finishing,
        // end in showNextDialog.
        if (TextUtils.isEmpty(hongbaoId)) {
            showNextDialog();
            return;
        }
        RedPacketRemoteImpl.getInstance().updateNotice(roomId2, hongbaoId, new DataCallback<HBDomain>() {
            @Override
            public void onError(Exception error) {
                showNextDialog();
            }

            @Override
            public void onSuccess(HBDomain domain) {
                if (domain != null) {
                    if (isFinishing()) return;
                    long id = domain.getHbId();
                    int receiveState = domain.getReceiveState();
                    int stateType = domain.getState();
                    if (receiveState == -1) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setHBWithout(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConfig.setShengLong(id + "", -4L);
                    } else if (stateType == -2) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setInlineResult(true);
                        dialog.setHBRecord(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stateType == -1 || stateType == -3) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setHBWithout(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                showNextDialog();
            }
        });
    }

    private boolean checkSeatAvailable(int newSeatCount) {
        return false;
    }


    /** Launch crop activity for picked URI */
    private void startCropActivity(Uri sourceUri) {
        // Square crop with no size cap in YYSCropActivity, written to cropped.png in the cache
        // directory. The result comes back through onActivityResult.
        Uri destUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropHelper.of(sourceUri, destUri)
                .withAspectRatio(1.0F, 1.0F)
                .withActivity(YYSCropActivity.class)
                .start(this);
    }

    /** Handle pick image crop result */
    private void handlePickResult(Intent result) {
        // A crop output is turned into a file path and uploaded. No output shows a toast instead.
        Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            uploadRoomImage(MyUtils.getPathFromUri(context, resultUri));
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public GiftComboButtonView getComboButton() {
        return comboButtonView;
    }

    public ExpressionDialog getExpressionDialog() {
        if (expressionDialog == null) {
            expressionDialog = new ExpressionDialog(this, roomId2);
        }
        return expressionDialog;
    }

    public ImageButton getGiftIbt() {
        return giftButton;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public View getSecondView() {
        return contentContainer;
    }

    /**
     * Holds the three page views in a fixed list. Each position's view is attached on instantiate
     * and detached on destroy. The view itself is the key object, so isViewFromObject compares
     * identity.
     */
    private class ViewListPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public ViewListPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public void showRoomBanner(RoomBannerMsgDomain domain) {
        ImageLoader.getInstance().loadImage(context, domain.getLuckBoxUrl(), 0, luckBoxImageView);
        ImageLoader.getInstance().loadImage(context, domain.getGiftUrl(), 0, giftImageView);
        // The whole text is coloured yellow first, and then each nickname is recoloured green at
        // its first occurrence in the content.
        SpannableStringBuilder builder = new SpannableStringBuilder(domain.getContent());
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fff04d")), 0, domain.getContent().length(), 34);
        // highlight both nicknames inside the banner text
        int nickName1Start = domain.getContent().indexOf(domain.getNickName1());
        int nickName1End = nickName1Start + domain.getNickName1().length();
        int nickName2Start = domain.getContent().indexOf(domain.getNickName2());
        int nickName2End = nickName2Start + domain.getNickName2().length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B8E986")), nickName1Start, nickName1End, 34);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#B8E986")), nickName2Start, nickName2End, 34);
        bannerTextView.setText(builder);
        bannerLayout.setTag(domain);
        // The scale from 0.5 and the fade from 0.2 run together for one second. The fade listener
        // removes itself when it ends and, 4.5 s later, hides the banner and lets the presenter
        // show the next one, so each banner lasts about 5.5 s.
        ObjectAnimator bannerAnimatorX = ObjectAnimator.ofFloat(bannerLayout, "scaleX",
                0.5f, 1f);
        bannerAnimatorX.setDuration(1000);
        ObjectAnimator bannerAnimatorY = ObjectAnimator.ofFloat(bannerLayout, "scaleY",
                0.5f, 1f);
        bannerAnimatorY.setDuration(1000);
        final ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(bannerLayout, "alpha",
                0.2f, 1f);
        alphaInAnimator.setDuration(1000);
        alphaInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                alphaInAnimator.removeListener(this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerLayout.setVisibility(View.GONE);
                        presenter.setSilentMode(false);
                        presenter.showNextBanner();
                    }
                }, 4500);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
        bannerAnimatorX.start();
        bannerAnimatorY.start();
        alphaInAnimator.start();
    }

    /**
     * Dispatches on the event state. 2002 and 20013 go to the presenter. 2008 and 2009 switch the
     * volume button and the mic state. 20620 and 2061 queue room and gift banners. 20621 carries a
     * headline or make-friend message.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getState() == 2002) {
            int time = event.getEventInt();
            presenter.sendMsgType(time);
        } else if (event.getState() == 20013) {
            long backgroundId = event.getEventLong();
            presenter.showRoomDialog(true, false, true, backgroundId, false);
        } else if (event.getState() == 2008) {
            // A non-zero mic state is switched off together with the icon and tag. Then
            // closeOwnMic mutes the seat under the conditions noted below.
            boolean isBackgroundSet = audioPreProcessing.micState() != 0;
            if (isBackgroundSet) {
                backButton.setBackgroundResource(R.drawable.img_gkroom_off_vol);
                backButton.setTag(false);
                audioPreProcessing.closeMic(0);
            }
            // closeOwnMic runs only when the screen is not paused and the mic has been
            // disabled.
            if (!isPaused) {
                if (!micEnabled) {
                    closeOwnMic();
                }
            }
        } else if (event.getState() == 2009) {
            boolean isBackgroundSet = audioPreProcessing.micState() == 0;
            if (isBackgroundSet) {
                backButton.setBackgroundResource(R.drawable.img_gkroom_on_vol);
                backButton.setTag(true);
                audioPreProcessing.closeMic(1);
            }
        } else if (event.getState() == 1011) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 10111) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 1012) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 2001) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 1010) {
            if (getUnreadCount() > 0) {
                hiNewMsgImage.setVisibility(View.GONE);
            } else {
                hiNewMsgImage.setVisibility(View.GONE);
            }
        } else if (event.getState() == 20620) {
            RoomBannerMsgDomain message = (RoomBannerMsgDomain) event.getObj();
            presenter.addRoomBanner(message);
        } else if (event.getState() == 2061) {
            RoomBannerMsgDomain message = (RoomBannerMsgDomain) event.getObj();
            GiftBannerBean giftBanner = new GiftBannerBean();
            // Anim type 1 with cartoon level 1 is the only combination showGiftBanner draws, so
            // this message uses the sliding banner.
            giftBanner.setAnimType(1);
            giftBanner.setIsAllUser(0);
            giftBanner.setCrId(message.getCrId());
            giftBanner.setGiftUrl(message.getGiftUrl());
            giftBanner.setGiftNum("" + message.getGiftNum());
            giftBanner.setName(message.getNickName1());
            giftBanner.setToName(message.getNickName2());
            giftBanner.setProfilePath(message.getProfilePath1());
            giftBanner.setToProfilePath(message.getProfilePath2());
            giftBanner.setCartoonLevel(1l);

            giftBanner.setCongratulate(message.getDesc());
            giftBanner.setSsId("" + message.getSsId1());
            giftBanner.setTossId("" + message.getSsId2());
            presenter.addGiftBanner(giftBanner);
        } else if (event.getState() == 20621) {
            MakeFriendMsgDomain msg = (MakeFriendMsgDomain) event.getObj();
            // A message from this same room gets room id 0, so tapping it does not re-enter the
            // current room.
            if (msg.getCrId() == presenter.getRoomInfo().getCrId()) {
                msg.setCrId(0L);
            }
            if (msg.getTypeFlag() == MsgTextDomian.ControlMsgType.TOUTIAO_ROOM_MSG.getValue()) {
                showMakeFriendBanner(msg);
            } else if (msg.getTypeFlag() == MsgTextDomian.ControlMsgType.MAKEFRIEND_ROOM_MSG.getValue()) {
                // Make-friend messages are sent through the presenter, appended to the list and
                // scrolled into view.
                presenter.sendMakeFriendMsg(msg);
                makeFriendMsgs.add(msg);
                makeFriendAdapter.notifyItemChanged(makeFriendMsgs.size() - 1);
                giftRecyclerView.smoothScrollToPosition(makeFriendMsgs.size() - 1);
            }
        }
    }

    @Override
    public void onLeaveChannel() {
        // RTC callbacks arrive off the UI thread, so the seat refresh is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.refreshHornLoop();
            }
        });
    }

    public void checkRankEntry() {
        // Both flags are sent as 0 or 1, and useVPN is 1 when either VPN check is true; no China
        // SIM with an active VPN route sends (0, 1). A reply of 1 or more shows the game button.
        // Any other reply, or an error, hides it.
        int chinaSim = NetworkUtils.isChinaSim(context) ? 1 : 0;
        int useVPN = !NetworkUtils.isVpnNetworkActive(context)
                && !NetworkUtils.isVpnRouteActive() ? 0 : 1;
        ChatRoomApiImpl.getInstance().requestRoomCountAlt(roomId2, chinaSim, useVPN, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                backButton2.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Long data) {
                if (data >= 1) {
                    backButton2.setVisibility(View.VISIBLE);
                } else {
                    backButton2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * onCreate passes the room_hbToken extra here. After refreshRoomPresenter, it starts the red
     * packet chain: queryHbStatus, loadHongbaos, grabRedPacket, then showNextDialog. This string
     * is the id grabRedPacket looks up.
     */
    public void applyRoomPassword(String password) {
        refreshRoomPresenter();
        queryHbStatus(password);
    }

    @Override
    public void setInputEnabled(boolean enable) {
    }

    @Override
    public void clearMessages() {
        if (shareSongDialog != null) {
            shareSongDialog.resetPlayState();
        }
    }

    public void sendChatMessage(String message, boolean showInList, boolean isMassive, boolean showToChatList, ChatRoomMsgDomain message2) {
        // The input opens only when the anonymity switch is on. Otherwise a toast is shown.
        if (!AppConfig.isAnonymitySwitch()) {
            showToast("当前功能已被关闭哦~");
            return;
        }
        presenter.showChatInput(message, this.currentPage, this, true, isMassive, true, showToChatList, message2);
    }

    public void updateUnreadCount(int unreadCount) {
        // Zero or less hides the count. 5 shows "5条未读消息", and anything above 99, such as 120,
        // shows "99+条未读消息".
        if (nameText == null) {
            return;
        }

        if (unreadCount > 0) {
            if (unreadCount > 99) {
                nameText.setText("99+条未读消息");
            } else {
                nameText.setText(unreadCount + "条未读消息");
            }
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
        }
    }

    public void jumpToRoom(long roomId) {
        // exitRoom finishes this screen first. If a room screen is at the top of the activity list
        // and another activity lies below it, the lower one launches the new room; with [Main,
        // Room], the new room starts from Main.
        exitRoom();
        List<Activity> activityList = Sheng.getInstance().getActivityList();
        if (activityList.size() > 0) {
            // enter the new room from the activity below this room screen
            if (activityList.size() > 1 && activityList.get(activityList.size() - 1) instanceof YYSGroupKRoomActivity) {
                RoomEnterHelper.resetAndEnterRoom(activityList.get(activityList.size() - 2), String.valueOf(roomId));
            } else {
                RoomEnterHelper.resetAndEnterRoom(activityList.get(activityList.size() - 1), String.valueOf(roomId));
            }
        } else {
            RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(roomId));
        }
    }

    public void onSpeakerChanged(boolean isSpeaker) {
    }

    public void initAudioInBackground() {
        // Setup runs on a new plain thread in this order: configure audio with the room's tone
        // quality, set up pre-processing, then join channelName with the service id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                configureAudio(0, presenter.roomInfo.getToneQuality());
                initAudioProcessing();
                joinRtcChannel(channelName, getServiceId());
            }
        }).start();
    }

    @Override
    public void dismissDialog() {
        // Plays queued reward combos one at a time. It returns while the combo view is visible or
        // already showing. Otherwise it takes one message and calls itself again when that combo
        // finishes, until the queue is empty.
        if (rewardComboView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (presenter.chatMsgQueue.size() > 0) {
            synchronized (this) {
                if (rewardComboView.isShow()) {
                    return;
                }
            }
            ChatRoomMsgDomain chatRoomMsgDomain = presenter.chatMsgQueue.poll();
            rewardComboView.setGiftMess(chatRoomMsgDomain, new BoxRewardComboView.ComboFinishListener() {
                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void showRoomBackground(String message) {
    }

    @Override
    public void showRoomInfo(ChatRoomInfoDomain roomInfoDomain) {
        if (roomInfoDomain == null) {
            return;
        }
        // The room tag text shows only for type-0 rooms with a non-empty tag.
        int roomType = roomInfoDomain.getType();
        if (roomType == 0) {
            roomTagText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(roomInfoDomain.getRoomTag())) {
                roomTagText.setText(roomInfoDomain.getRoomTag());
                roomTagText.setVisibility(View.VISIBLE);
            } else {
                roomTagText.setVisibility(View.GONE);
            }
        } else {
            roomTagText.setVisibility(View.GONE);
        }

        String noticeString = roomInfoDomain.getRoomAfficheTitle();
        int adminType = roomInfoDomain.getAdminType();
        // Admin types 1 to 6 get the edit icon, with a "设置话题" placeholder when the title is empty.
        // Other users see the title followed by "  >", or nothing.
        if (adminType == 1 || adminType == 2 || adminType == 3 || adminType == 4 || adminType == 5 || adminType == 6) {
            afficheAdminIcon.setVisibility(View.VISIBLE);
            if (CommonUtils.isNullOrEmptyText(noticeString)) {
                afficheTextView.setText("设置话题");
            } else {
                afficheTextView.setText(noticeString);
            }
        } else {
            afficheAdminIcon.setVisibility(View.GONE);
            if (CommonUtils.isNullOrEmptyText(noticeString)) {
                afficheTextView.setText("");
            } else {
                afficheTextView.setText(noticeString + "  >");
            }
        }
        // Child rooms hide the favourite button. Other rooms pass the collect flag to setMicMuted,
        // which hides the button when the room is already collected.
        if (roomInfoDomain.getChildChatRoom() == 1) {
            childRoomHint.setVisibility(View.GONE);
        } else {
            boolean isAdmin = roomInfoDomain.getRoomIsCollect() == 1;
            setMicMuted(isAdmin);
        }
        loadRoomDomain();

    }

    public void exitRoom() {
        // Order: clear the seat indicators, then release the held seat (the presenter's index when
        // on a seat, else -1, which skips the seat calls). Then reset the room notice and step
        // timer, cancel pending handler work and the reward timer, and finish.
        hideRippleStatuses();
        presenter.getRoomInfo();
        if (presenter.checkUserOnMic()) {
            exitRoom(presenter.getMicIndex());
        } else {
            exitRoom(-1);
        }
        presenter.updateRoomNotice("0");
        StepTimer.getInstance().reset();
        RoomTempCache.unsetLong = -1L;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        finish();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid) {
    }

    @Override
    public void onUploaded(String infoData) {
    }

    @Override
    public void showGiftBanner(final GiftBannerBean bean, Bitmap bitmap) {
        // Only anim type 1 with cartoon level 1 is drawn. Each name gets half of 220 dp less the
        // width of " 打赏 ": at 660 px with a 90 px label, each name is cut to 285 px with a
        // trailing ellipsis.
        if (bean.getAnimType() == 1 && bean.getCartoonLevel() == 1L) {
            int dp140 = DensityUtils.dpToPx(mContext, 220.0F);
            TextPaint paint = hintText.getPaint();
            int maxLen = (int) (dp140 - paint.measureText(" 打赏 ")) / 2;
            String sendName = TextUtils.ellipsize(bean.getName(), paint, maxLen, TextUtils.TruncateAt.END).toString();
            String toName = TextUtils.ellipsize(bean.getToName(), paint, maxLen, TextUtils.TruncateAt.END).toString();
            hintText.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.roomBanner_txt2), "<font color=\'#fff04d\'>" + sendName + "</font>", "<font color=\'#fff04d\'>" + toName + "</font>")));
            if (bitmap != null) {
                bannerGiftImage.setImageBitmap(bitmap);
            }
            bannerGiftNumText.setText("X" + bean.getGiftNum());
            Display defaultDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int screenW = defaultDisplay.getWidth();
            // Three stages: slide in from the right edge for 2 s, hold for 4.5 s, slide out to the
            // left for 2 s. Each stage starts the next when it ends.
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{screenW, 0.0f});
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{0.0f, 0.0f});
            final ObjectAnimator animator3 = ObjectAnimator.ofFloat(bannerLayout2, "translationX", new float[]{0.0f, -screenW});
            animator1.setDuration(2000L);
            animator2.setDuration(4500L);
            animator3.setDuration(2000L);

            animator1.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                    bannerLayout2.setVisibility(View.VISIBLE);
                }

                public void onAnimationEnd(Animator animator) {
                    animator2.start();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animator2.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    animator3.start();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animator3.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {

                    // The translation is reset so the next banner starts from its own values. Then
                    // the presenter unlocks and plays the next gift.
                    bannerLayout2.setVisibility(View.GONE);
                    bannerLayout2.setTranslationX(0.0f);
                    presenter.setRoomLocked(false);
                    presenter.playNextGift();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });


            animator1.start();
            bannerLayout2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RoomEnterHelper.resetAndEnterRoom(mContext, bean.getCrId() + "");

                }
            });
        }
    }

    @Override
    public void showNotice(String notice) {
        // Creates the input helper once, and only for a notice equal to this room's id.
        if (notice.equals(roomId2)){
            if (inputHelper ==null)
                inputHelper =new InputHelper(3,R.drawable.ic_whole_wheat);
        }
    }

    /** A lucky-gift reward was queued: plays the reward combos in turn. */
    @Override
    public void showLuckReward() {
        dismissDialog();
    }

    /** A red bag message names its room; the tip is made only for this room. */
    @Override
    public void showRedBagTip(String roomId) {
        showNotice(roomId);
    }

    /** An invitation from the room fromCrId: the popup lets the user answer the inviter ssId. */
    @Override
    public void onMicInvite(int fromCrId, int ssId) {
        showComboProgress(fromCrId, ssId);
    }

    @Override
    public void showPopupBanner(RoomBannerMsgDomain domain) {//播放游戏横幅
        // Binds and plays the domain on the game banner, if the banner exists.
        if (this.gameBanner != null) {
            gameBanner.bind(domain);
        }
    }

    @Override
    public void onEngineEvent(int i, Object... objArr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onAudioMixingFinished() {
        // When an accompaniment mix ends, the seat list reloads.
        presenter.refreshMicList();

    }

    /**
     * Built once. Action 1 wears a medal and other actions take it off. A reply of 0 shows success
     * and refreshes the current user from the server. A reply of 2 shows the expired toast. Any
     * other reply, or an error, shows the failure toast for that action.
     */
    public void showMedalDialog() {
        if (rewardComboView2 == null) {
            rewardComboView2 = new MedalDialog(mContext, new MedalDialog.OnMedalSelectListener() {
                @Override
                public void onMedalSelected(UserDaemonMedalBean bean, int action) {
                    DaemonApi.getInstance().requestUserLongLong(bean.getDaemonId(), action, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                            YYSGroupKRoomActivity.this.showToast(action == 1
                                    ? "\u52cb\u7ae0\u4f69\u6234\u5931\u8d25~" : "\u52cb\u7ae0\u53d6\u4e0b\u5931\u8d25~");
                        }

                        @Override
                        public void onSuccess(Long result) {
                            if (result != null && result.longValue() == 0L) {
                                YYSGroupKRoomActivity.this.showToast(action == 1
                                        ? "\u52cb\u7ae0\u5df2\u4f69\u6234~" : "\u52cb\u7ae0\u5df2\u53d6\u4e0b~");
                                AppApiClient.getInstance().removeUserEntry(currentUser.getSsId(), new DataCallback<UserDomain>() {
                                    @Override
                                    public void onError(Exception e) {
                                    }

                                    @Override
                                    public void onSuccess(UserDomain domain) {
                                        UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), domain);
                                    }
                                });
                            } else if (result != null && result.longValue() == 2L) {
                                YYSGroupKRoomActivity.this.showToast("\u8be5\u52cb\u7ae0\u5df2\u8fc7\u671f~");
                            } else {
                                YYSGroupKRoomActivity.this.showToast(action == 1
                                        ? "\u52cb\u7ae0\u4f69\u6234\u5931\u8d25~" : "\u52cb\u7ae0\u53d6\u4e0b\u5931\u8d25~");
                            }
                        }
                    });
                }
            });
        }
        rewardComboView2.show();
        rewardComboView2.loadMedals();
    }

    public void setMicMuted(boolean mucted) {
        // Stores the collected flag. True hides the favourite button and false shows it.
        // toggleCollect and showRoomInfo call it.
        this.collected = mucted;
        if (mucted) {
            childRoomHint.setVisibility(View.GONE);
        } else {
            childRoomHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // When refreshing stops, a showing more dialog hides its accompaniment layout.
        if (!refreshing) {
            if (dialog != null && dialog.isShowing())
                dialog.hideBanzouLayout();
        }
    }

    @Override
    public void updateMemberState(int micIndex, boolean microOpen) {
        // Stops any audio mix and, in mic mode, swaps the control view back in. It then shows
        // groom_closemic, posts event 9005 with -1, clears the cache's muted and entered flags and
        // micEnabled, and mutes local audio with notifyMicState(0).
        this.micIndex = micIndex;
        this.workerThread().getRtcEngine().stopAudioMixing();
        if (inMicMode) {
            controlRippleLayout.setVisibility(View.VISIBLE);
            giftLinearLayout.setVisibility(View.GONE);
        }
        micButton.setBackgroundResource(R.drawable.groom_closemic);
        MessageEvent messageEvent = new MessageEvent(9005);
        messageEvent.setEventInt(-1);
        EventBus.getDefault().post(messageEvent);
        Sheng.getRoomTempCache().setMuted(false);
        Sheng.getRoomTempCache().setHasEnteredRoom(false);
        this.micEnabled = false;
        notifyMicState(0);
    }

    @Override
    public void setUnreadCount(int i) {
        // Releases seat i, shows a toast saying the user was removed, and finishes; exitRoom(int)
        // itself does not finish.
        exitRoom(i);
        showToast("你已被请出房间！");
        finish();
    }
    public void leaveMicMode() {
        // Acts only in mic mode. It restores the control view, stops the mix and re-evaluates the
        // bottom layout.
        if (this.inMicMode) {
            this.giftLinearLayout.setVisibility(View.GONE);
            this.controlRippleLayout.setVisibility(View.VISIBLE);
            workerThread().getRtcEngine().stopAudioMixing();
            this.inMicMode = false;
            updateBottomLayout();
            loadRoomDomain();
        }
    }
    public void loadHongbaos(final String message) {
        // Skipped when roomId2 is empty. Packets with receiveState not -1, state -2 and a receive
        // type other than 3 are queued and recorded as -2 in AppConfig. Unless the screen is
        // finishing, grabRedPacket then runs with the same id, after success or error.
        if (TextUtils.isEmpty(roomId2)) {
            return;
        }
        RedPacketRemoteImpl.getInstance().searchNotice(roomId2, new DataCallback<List<HBDomain>>() {
            @Override
            public void onSuccess(List<HBDomain> infoData) {
                if (YYSGroupKRoomActivity.this.isFinishing()) {
                    return;
                }
                if (infoData != null && infoData.size() > 0) {
                    for (HBDomain hbInfo : infoData) {
                        long hb_id = hbInfo.getHbId();
                        int receiveState = hbInfo.getReceiveState();
                        int state = hbInfo.getState();
                        if (receiveState != -1 && state == -2 && hbInfo.getReceiveType() != 3) {
                            LogUtils.verbose("yanjin", "hbInfo.getReceiveType() = " + hbInfo.getReceiveType());
                            showRedPacket(hbInfo, hb_id);
                            AppConfig.setShengLong(hb_id + "", -2L);
                        }
                    }
                }
                grabRedPacket(message);
            }

            @Override
            public void onError(Exception e) {
                grabRedPacket(message);
            }
        });
    }
    public void loadDictList() {//加载字典表
        // Replaces dictList with the reply and hands it to the presenter. An error keeps the old
        // list.
        ChatRoomApiImpl.getInstance().requestDictList(10L, 1L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> infoData) {
                dictList.clear();
                dictList.addAll(infoData);
                presenter.setLanagueData(dictList);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void playGiftEffect(int gift_id, int amount, String type) {
        // Amount 0 goes to setMicOpen and 1 to setMicClosed. Any other amount does nothing.
        if (amount == 0) {
            setMicOpen(gift_id, type);
        } else if (amount == 1) {
            setMicClosed(gift_id, type);
        }
    }

    @Override
    public void appendMessage(ChatRoomMessage message) {

    }
    public void openHongbaoDetail(long hbId) {
        // Ids of 0 or less are ignored. Unlike queued packets, a matching one (receiveState not -1
        // and state -2) is shown at once and recorded as -2. Its receive click goes to the
        // presenter.
        if (hbId <= 0) {
            return;
        }
        RedPacketRemoteImpl.getInstance().readNotice(hbId, new DataCallback<HBDomain>() {
            @Override
            public void onSuccess(HBDomain hbInfo) {
                if (YYSGroupKRoomActivity.this.isFinishing()) {
                    return;
                }
                if (hbInfo != null) {
                    int receiveState = hbInfo.getReceiveState();
                    int state = hbInfo.getState();
                    if (receiveState != -1 && state == -2) {
                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog(mContext, hbId);
                        receiveHBDialog.setInlineResult(true);
                        receiveHBDialog.setHBRecord(hbInfo);
                        receiveHBDialog.show();
                        AppConfig.setShengLong("" + hbId, -2L);
                        receiveHBDialog.setOnItemReceiveClick(new ReceiveHBDialog.ReceiveListener() {
                            @Override
                            public void onReceived(long hbId, String hbType, long receiveCount) {
                                presenter.markHbReceived(hbId, hbType, receiveCount);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

	public void refreshFamilyButton() {

		// Hidden when this user created the room or the presenter's room type is 0. Otherwise the
		// server reply decides: a positive id equal to this room (5001 for "5001") shows the exit
		// label, another positive id hides the button, -1 shows the join label, and anything else
		// or an error hides it.
		if(roomInfo.getCreator().equals(AccountManager.getAccount())){

			familyActionView.setVisibility(View.GONE);

			return;

		}

		if(presenter.roomInfo.getType()==0){

			familyActionView.setVisibility(View.GONE);

			return;

		}

		long emitter = Sheng.getInstance().getCurrentUser().getSsId();

		RoomApiClient.getInstance().deleteMiscRecord(emitter, Long.parseLong(roomId2), new DataCallback<Long>() {

			@Override

			public void onError(Exception e) {

				familyActionView.setVisibility(View.GONE);

			}

			@Override

			public void onSuccess(Long data) {
				if (data != null && data>0) {
					if(data==Long.parseLong(roomId2)){
						familyActionView.setText(getString(R.string.exit_the_family));
					}else{
						familyActionView.setVisibility(View.GONE);
					}
				}else if (data != null && data==-1) {//-1没有家族
					familyActionView.setText(getString(R.string.join_the_family));
				} else {
					familyActionView.setVisibility(View.GONE);
				}

			}

		});

	}

	public void showPrivacyDialog() {

		// Built once. A chosen headwear is checked with the shop API. A reply of 1 stores its name
		// in RoomTempCache.normalHeaddressUrl and, when enterPrivilege is "1", shows the
		// entry-privilege toast. A reply of 2 shows the expired toast. Other replies and errors
		// show a failure toast.
		if(floatDialog == null) {

			floatDialog = new TireSelectDialog(context, new TireSelectDialog.TireSelectListener() {

				@Override
				public void onTireSelected(final long id,final String name,final String enterPrivilege) {

					ShopApiImpl.getInstance().fetchCommodityCount(id, new DataCallback<Long>() {

						@Override

						public void onError(Exception e) {
							showToast("设置失败~");

						}

						@Override


						public void onSuccess(Long data) {


							if(data!=null&&data==1){


								RoomTempCache.normalHeaddressUrl=name;

								if("1".equals(enterPrivilege)){

									showToast("你已享有进场隐身特权");

								}

							}else if(data!=null&&data==2){

								showToast("头饰已失效~");

							}else{

								showToast("设置失败~");

							}

						}

					});

				}

			});
		}
		floatDialog.show();
		floatDialog.loadTires();

	}

	@Override
	public void setComboCount(int count) {
		// Count 0 unmutes local audio with notifyMicState(1) and clears micEnabled and the cache
		// flag. Any other count mutes with 0, shows groom_closemic, sets both flags and marks
		// seats 1 to 8 muted. HostControlClickListener calls this with 0 after taking the horn.
		micIndex = count;
		if(count == 0){
			notifyMicState(1);
			micEnabled = false;
			Sheng.getRoomTempCache().setHasEnteredRoom(false);
			YYSBaseActivity.audioPreProcessing.pushRecordMusic(1);

		}else{
			notifyMicState(0);
			YYSBaseActivity.audioPreProcessing.pushRecordMusic(0);
		}
		if(count!=0){
			micButton.setBackgroundResource(R.drawable.groom_closemic);
			Sheng.getRoomTempCache().setHasEnteredRoom(true);
			micEnabled = true;
			if(micIndex>0&&micIndex<=8)
				rippleLayouts[micIndex-1].setMicMuit(true);
		}

	}

	public void onRoomViewReady() {
	}

	@Override

	public void showSystemBanner(RoomBannerMsgDomain msg) {
		// Passes the message to the system banner view, if it exists.
		if(giftBanner!=null)
		giftBanner.showBanner(msg);

	}

	@Override
	public void onUserOffline(int uid, int reason) {
	}

	@Override

	public void scrollToBottom() {

		// Resets local state the way updateMemberState does for index 0 with the mic closed.
		updateMemberState(0, false);

	}

	@Override
	public void onUserEnableVideo(int uid, boolean enabled) {

	}

	@Override
	public void clearInput() {
		// Tells the share-song dialog that playback finished, when the dialog exists.
		if (shareSongDialog == null)
			return;

		shareSongDialog.onPlayFinish();

	}

	public boolean isLuckEnabled() {
		return false;
	}

	public void applyChannelName() {
		Sheng.getRoomTempCache().setChannelName(this.channelName);
	}

	@Override
	public void appendHistory(List<IMMessage> messages) {
		// The header avatar appears and loads only for a non-empty list. A chat dialog, once
		// built, gets the list either way.
		hiNewMsgImage.setVisibility(View.GONE);
		if (messages!=null&&messages.size()>0) {
			headNewMsgImage.setVisibility(View.VISIBLE);
			loadSenderAvatar(messages);
		}
		if (chatDialog != null)
			chatDialog.onSessionChanged(messages);
	}

	@Override
	public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

	}

	@Override
	public void onUploadFailed(String path, int errorCode, String msg) {

	}

	public void loadRoomDomain() {

		ChatRoomInfoDomain domain = presenter.roomInfo;

	}

	public void requestSpeakerList() {
		// The reply is stored as the room heart flag, and when it is true the seat list reloads.
		ChatRoomApiImpl.getInstance().requestRoomBoolFlag(roomId2, 10, new DataCallback<Boolean>() {
			@Override
			public void onError(Exception e) {
			}
			@Override
			public void onSuccess(Boolean aBoolean) {
				AppConfig.setRoomHeartOpen(aBoolean);
				if (aBoolean) {
					presenter.loadMicPhones(false, null);
				}
			}
		});
	}

	/**
	 * 加载房间信息
	 */
	@Override
	public void updateRoomInfo(ChatRoomInfo roomInfo) {
		// The field is stored before the checks. Without cached room info the method returns
		// before the online count is set. Otherwise the 35 px pulled image is drawn at 24 by 24,
		// the family button is refreshed and the count is written. A null info shows
		// lastOnlineCount instead.
		this.roomInfo = roomInfo;
		if (roomInfo != null) {
			ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
					if(chatRoomInfoDomain ==null){
						return;
					}

			goodRoomIdView.setText(chatRoomInfoDomain);
			String imagePath = YYSCOSClient.pullSizeImagePath(context, chatRoomInfoDomain.getRoomImage(), 35, 35);

			ImageLoader.getInstance().loadSizedWithPlaceholder(context, 24, 24, imagePath, 0, roomCoverImage);
			//家族标记
			refreshFamilyButton();

			onlineCountView.setText(String.format(getString(R.string.number_of_people), roomInfo.getOnlineUserCount()+""));

		}else{
			onlineCountView.setText(String.format(getString(R.string.number_of_people), lastOnlineCount+""));

		}

	}

	@Override
	public void showComboProgress(final int actionType, final int actionId) {
		// A new popup is made only when none exists or the previous one is closed. Its click sends
		// an invitation for the given action type and id.
		PopupWindow popup = this.menuPopup;
		if (popup == null || popup != null && !popup.isShowing()) {
			this.menuPopup = StartCardPopupHelper.showPopup(this, emojiButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PublicRoomUtile.getInstance().sendInviteEnterRoomMsg(actionType, actionId);
				}
			});
		}
	}

	public void loadRoomFlag() {
		// A non-numeric roomId2 is sent as 0. A non-null reply becomes
		// RoomTempCache.sendCardEnabled.
		long longValue;
		try {
			longValue = Long.valueOf(roomId2);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			longValue = 0L;
		}
		ChatRoomApiImpl.getInstance().requestRoomBoolLong(longValue, new DataCallback<Boolean>() {
			@Override
			public void onError(Exception e) {
			}
			@Override
			public void onSuccess(Boolean aBoolean) {
				if (aBoolean != null) {
					Sheng.getRoomTempCache().sendCardEnabled = aBoolean;
				}
			}
		});
	}

	@Override
	public void setMicState(boolean open, int code) {

	}

	@Override

	public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {

		// Each speaker is posted separately to the UI thread. A uid of 0 is replaced with
		// AccountManager.getMode() before the lookup. Only volumes of 10 or more reach the
		// presenter: 9 is ignored, and 10 refreshes that seat.
		for (final IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {

			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					if (volumeInfo.uid == 0) {
						volumeInfo.uid = AccountManager.getMode();
					}
					int audioLevel = volumeInfo.volume;
					// 音量达到10才刷新麦位状态
					if (audioLevel >= 10) {
						presenter.refreshMicState(volumeInfo.uid, audioLevel);
					}
				}

			});

		}

	}

	public void exitRoom(int position) {
		// A position above 0 releases that seat, and 0 releases the host seat, each after
		// updateMemberState; a negative position skips both. Then the more dialog closes, the chat
		// room is left when roomInfo is known, the saved seat and mic-show states go to -1, and
		// the shared caches reset. It does not finish the screen; callers do.
		presenter.micPhoneList2.clear();
		presenter.stopRoomTasks();
		if (position > 0) {
			updateMemberState(position, true);
			presenter.leaveMic(position, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {

				@Override
				public void onSuccess() {
				}

			});
		} else if (position == 0) {
			updateMemberState(position, true);
			presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
				@Override
				public void onSuccess() {
				}
			});
		}
		dismissMoreDialog();
		// 退出聊天室
		if (roomInfo != null)
			NIMClient.getService(ChatRoomService.class).exitChatRoom(roomInfo.getRoomId());
		AppConfig.setSeatNum(-1);
		AppConfig.setRoomShowMicState(-1);
		Sheng.getRoomTempCache().reset();
		Sheng.getInstance().imEnabled = false;
		MessageSender.hideDoKit();
	}

	@Override

	public boolean isChatLocked() {

		// True only for pia_pattern or good_voice rooms. muteMicrophone then mutes through the RTC
		// call instead of notifyMicState.
		return ((presenter.roomInfo!=null)&&("pia_pattern".equals(presenter.getRoomInfo().getShowType())||"good_voice".equals(presenter.getRoomInfo().getShowType())));

	}

	// 被拉黑后退出房间
	@Override
	public void setStatus(int code) {

		exitRoom(code);
		showToast("你已被拉黑");
		finish();
	}

	public void requestRoomAction() {

		// Submits a result with the room id. Replies are ignored.
		AppApiClient.getInstance().submitUserResult(currentUser.getSsId(), 2, roomId2, new DataCallback<ResultDomain>() {

			@Override
			public void onError(Exception e) {

			}

			@Override
			public void onSuccess(ResultDomain data) {

			}

		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityResultListener != null)
			activityResultListener.onActivityResult2(requestCode, resultCode, data);
		// The registered callback always sees the result first; this block then handles only
		// RESULT_OK (-1). Request code 69 goes to handlePickResult, 96 to handleCropResult, and the
		// 3001–3005 codes start a crop.
		if (resultCode == -1) {
			if (requestCode != 69) {
				if (requestCode != 96) {
					switch (requestCode) {
						case 3001:
							startCropActivity(data.getData());
							break;
						case 3002:
							// Request codes 3002 and 3004 crop the file at
							// ResourceUrls.roomCoverPath; 3001 and 3003 crop the URI returned in
							// data.
							startCropActivity(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
							break;
						case 3003:
							startCropActivity(data.getData());
							break;
						case 3004:
							startCropActivity(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
							break;
						case 3005:
							// Code 3005 crops the first picked URI into a circle, and does nothing
							// when no URI was picked.
							if (PickerBuilder.obtainUriResult(data).size() > 0)
								cropAvatar(PickerBuilder.obtainUriResult(data).get(0));
							break;
						default:
							break;
					}
				} else {
					handleCropResult(data);
				}
			} else {
				handlePickResult(data);
			}
		}else if(resultCode==96){
			// A result code of 96, not RESULT_OK, is also handled as a crop result.
			handleCropResult(data);
		}else if (resultCode==1 && data!=null){
			// 公告修改后返回
			String text = announcement = data.getExtras().getString(YYSAnnouncementActivity.KEY_ANNOUNCEMENT);
			presenter.roomInfo.setRoomAffiche(text);
		}
		// The base class still receives every result after this handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Does not call the base method: exitRoom finishes the screen itself and has already
		// cancelled and nulled the timer.
		exitRoom();
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

    @Override
    public void onClick(View v) {
        // One handler for most buttons, matched by view id. Ids of the two variants of the same
        // control, such as tv_favorite and iv_favorite_land, share a branch.
        int id = v.getId();
        if (id == R.id.iv_room_min || id == 2131297766) {
            onBackPressed();
        } else if (id == R.id.tv_favorite || id == R.id.iv_favorite_land) {//收藏房间
            toggleCollect();
        } else if (id == R.id.llay_topic || id == R.id.tv_room_topic_land) {//修改话题
            // Admin types 1 to 6 may edit the topic. Other users get a read-only topic dialog
            // whose last argument is 1, or 2 when tapped from tv_room_topic_land.
            int adminType = presenter.getAdminType();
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
                                    // A reply of 1 updates the title and sends the room's
                                    // free-microphone value as the message type (0 without room
                                    // info). A reply of 2 shows the no-permission toast, and 0
                                    // does nothing.
                                    if (data != 0) {
                                        if (data == 1) {
                                            showToast(getString(R.string.successfully_modified));
                                            int moneyType = 0;
                                            if (presenter != null) {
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
                    DialogUtils.showRoomTopicDialog(this, currentRoomInfo.getRoomAfficheTitle(), currentRoomInfo.getRoomAffiche(), v.getId() != R.id.tv_room_topic_land ? 1 : 2);
                }
            }
        } else if (id == R.id.iv_call_up_horn) {//喇叭
            // Fast repeat taps are dropped before the horn call.
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            if (callUpHornImage != null && presenter != null) {
                presenter.sendHornCall(callUpHornImage, roomId2);
            }
        } else if (id == R.id.ibt_mic) {//麦克
            // Ignored while paused. micEnabled true means the mic is off here, so it opens through
            // muteMicrophone; otherwise closeOwnMic closes it.
            if (!isPaused) {
                if (micEnabled) {
                    muteMicrophone();
                } else {
                    closeOwnMic();
                }
            }
        } else if (id == R.id.ibt_mute) {//静音
            AudioVideoPreProcessing audioProcessor = YYSBaseActivity.audioPreProcessing;
            // initRoom shows the off icon for micState 0, so a click in that state turns the sound
            // on with closeMic(1), and any other state turns it off with closeMic(0). The icon and
            // tag change with it.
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
            // Admins (adminType above 0) get the more menu; other users get the exit dialog.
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
                // Expressions are allowed when the room's chat switch is not 2 or the adminType is
                // not 0, or whenever downWheatEnabled is set. Because && binds before ||,
                // downWheatEnabled alone passes even without room info. Otherwise a toast is shown
                // and the click returns.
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
                            // Server-flagged expressions (flag 1) send paid items by id and free
                            // ones through a room request. Other expressions send paid items by
                            // pay id, and free ones as a text expression when there is a
                            // thumbnail, or as a custom message without one.
                            if (getExpressionDialog().findExpression(expressionId).getServerFlag() == 1) {
                                if (isPay) {
                                    presenter.messagePresenter.sendExpressionId(expressionId);
                                } else {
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
                                    if (!TextUtils.isEmpty(thumbUrl)) {
                                        presenter.messagePresenter.sendExpressionWithText(resourceUrl, resourceType, title, thumbUrl);
                                    } else {
                                        presenter.sendCustomMsg(resourceUrl, resourceType, title);
                                    }

                                }
                            }

                        }
                    });
                    expressionDialog.show();
                    expressionDialog.loadExpressions();
                }
            } else {
                // On tab 1 the chat button opens the make-friend dialog; on other tabs it opens
                // the chat input.
                if (giftRecyclerView.getVisibility() == View.VISIBLE) {
                    MakeFriendDialog makeFriendDialog = new MakeFriendDialog(this, roomId2);
                    makeFriendDialog.show();
                } else {
                    presenter.showChatInput(null, currentPage, this, false, false, false, false, null);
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
            if (presenter == null || presenter.micPhoneList2 == null) {
                return;
            }
            MusicListDialog dialog = new MusicListDialog(this, presenter.micPhoneList2);
            dialog.show();
        } else if (id == R.id.bt_editMsg) {
            if (giftRecyclerView.getVisibility() == View.VISIBLE) {
                MakeFriendDialog makeFriendDialog = new MakeFriendDialog(this, roomId2);
                makeFriendDialog.show();
            } else {
                presenter.showChatInput(null, currentPage, this, false, false, false, false, null);
            }
        } else if (id == R.id.tv_input_land) {
            presenter.showChatInput(null, currentPage, this, false,false, false,false,null);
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
                // On dismiss, the total unread count is read from NIM only when both the NIM
                // client and the app report being logged in; otherwise it is 0. The header avatar
                // is then hidden.
                chatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (hostActivity.isFinishing()) {
                            return;
                        }
                        if (NIMClient.getStatus() == StatusCode.LOGINED && Sheng.getInstance().isLoggedIn()) {
                            totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                        } else {
                            totalUnreadCount = 0;
                        }
                        int imMsg = getUnreadCount();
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
            if (checkSeatAvailable(-1)) {
                return;
            }
            presenter.handleMicClick(0);
        } else if (id == R.id.toutiaoMsgRl) {
            // The tag was set by showMakeFriendBanner. A null tag, or an id of 0 or less, does
            // nothing.
            Object tag = v.getTag();
            if (tag == null) return;
            long roomCloseUid = (long) tag;
            if (roomCloseUid > 0) {
                RoomEnterHelper.resetAndEnterRoom(hostActivity, "" + roomCloseUid);
            }
        } else if (id == R.id.noticeTopBtn) {
            if (presenter.roomInfo == null) return;
            // Built once. It shows the announcement text when it is not already showing.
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
            shareSongDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permList.add(Manifest.permission.READ_MEDIA_VIDEO);
                    permList.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                PermissionX.init(this).permissions(permList).request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            int shareSongIndex = Sheng.getRoomTempCache().getShareSongState();
                            if (shareSongIndex != 0) {
                                MusicModelDomain shareSongCurrentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                                shareSongDialog.restorePlayState(shareSongCurrentDomain, shareSongIndex);
                            }
                            shareSongDialog.show();
                        }
                    }
                });
            } else {
                int shareSongIndex = Sheng.getRoomTempCache().getShareSongState();
                if (shareSongIndex != 0) {
                    MusicModelDomain shareSongCurrentDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                    shareSongDialog.restorePlayState(shareSongCurrentDomain, shareSongIndex);
                }
                shareSongDialog.show();
            }

        } else if (id == R.id.ll_family_room) {
            showFamilyRoomPopup();
        } else if (id == R.id.ll_top_three || id == R.id.tv_gongxian) {//礼物榜
            // Built once. The room id is set on every tap before showing, and then the rank lists
            // load.
            if (luckyGiftDialog == null) {
                luckyGiftDialog = new GongxianRankDialog(this, presenter, 1);
            }
            luckyGiftDialog.setRoomId(roomId2);
            luckyGiftDialog.show();
            luckyGiftDialog.loadGongxianRank(8);
            luckyGiftDialog.loadTotalRank(6);
            luckyGiftDialog.loadYellowBangList();
        } else if (id == R.id.rl_room_anchor) {
            presenter.showAnchorListDialog();
        } else if (id == 2131300916) {
            // join the family, or open the exit page when already a member
            if (familyActionView.getText().equals(getString(R.string.join_the_family))) {
                if (joinFamilyDialog == null) {
                    if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                        joinFamilyDialog = new JoinFamilyDialog(hostActivity, roomId2, roomInfo.getCreator(), roomInfo.getName());
                    }
                }
                if (joinFamilyDialog != null) {
                    joinFamilyDialog.show();
                }
                return;
            }
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreator())) {
                Intent intent = new Intent(hostActivity, YYSFamilyExitActivity.class);
                intent.putExtra("chatroomid", roomId2);
                intent.putExtra("toUserAccId", roomInfo.getCreator());
                intent.putExtra("familyName", roomInfo.getName());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initViews must create the views and presenter before adjustControlMargins
        // places the seats, the seats must be placed before initRoom, and the red packet chain
        // starts only after the presenter exists. handler is created before initViews so the
        // banner callbacks can post to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_kroom);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler = new Handler(getMainLooper());
        initViews();
        adjustControlMargins();
        initRoom();
        initSettingDialog();
        String room = getIntent().getStringExtra("room_hbToken");
        applyRoomPassword(room);
        GuardCache.loadGuards(Sheng.getInstance().getCurrentUser().getSsId(), this.roomId2);
        loadGiftMap();
        presenter.setOnVipUpdateListener(new GroupKRoomPresenter.CountListener() {
            @Override
            public void onIndexChanged(int index) {

            }
        });
        presenter.setOnControlListListener(new GroupKRoomPresenter.ControlListListener() {
            @Override
            public void onControlChanged(boolean isButtonEnabled2, long userId) {

            }
        });
        presenter.messagePresenter.setOnRoomBackgroundUpdateListener(new ChatRoomMessaePresenter.RoomBackgroundUpdateListener() {
        });


        presenter.setOnlineListGiftListener(new GroupKRoomPresenter.AnchorListCallback() {
            @Override
            public void invoke() {
                if (presenter.presenterHelper != null) {
                    presenter.presenterHelper.loadGiftList();
                }
            }
        });


        // 获取房间的基本信息
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId2, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                if (data == null) {
                    return;
                }
                Sheng.getRoomTempCache().setChatRoomInfoDomain(data);
            }

            @Override
            public void onError(Exception e) {

            }
        });


        ImmersionBar.with(context).statusBarView(statusBarView).init();
        // Resets the entry counters once everything else is set up.
        resetState();
        SVGAParser.Companion.shareParser().init(YYSGroupKRoomActivity.this, SVGACache.Type.FILE);

    }

    @Override protected void onDestroy() {
        // Clears the queued red packets, the presenter's panels, messages and user observation,
        // and the combo views. It also removes the music listener, so the shared preprocessor
        // stops calling into this screen, and pauses Glide requests for it.
        super.onDestroy();
        try {
            hbMessageItems.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.clearPanel();
        presenter.clearChatMessages();
        presenter.observeUserInfo(false);

        presenter.micPhoneList2.clear();
        GiftComboUtils.Companion.getInstance().clear();
        if (shareSongDialog != null) {
            shareSongDialog.updateAddSongDialog();
        }

        EventBus.getDefault().unregister(this);

        GiftEffectPlayer.release();
        presenter.markSkipGiftAnimation();
        YYSBaseActivity.audioPreProcessing.setMusicStateListener(null);
        try {
            Glide.with(YYSGroupKRoomActivity.this).pauseRequests();
        } catch (Exception e) {
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key and orientation 2 is landscape. In landscape the back key is
        // consumed here and onBackPressed is not called. In portrait it is called and the key is
        // consumed too.
        if (keyCode == 4) {
            if (getResources().getConfiguration().orientation == 2) {
                return true;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        // Event 10001, when there is one free mic and this user is not on a regular seat, sets the
        // presenter's micState to 1 and reloads the seats.
        if (event.getState() == 10001) {
            if (presenter.getFreeMicCount() == 1) {
                if (!presenter.hasSelfOnMic()) {
                    LogUtils.verbose("debugTag", "不在普通麦");
                    presenter.micState=1;
                    requestRoomInfo();
                } else {
                    LogUtils.verbose("debugTag", "已经在普通麦");
                }
            }
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls read its extras.
        setIntent(intent);
    }

    @Override protected void onPause() {
        // Snapshot watching stops and the room image is cached ("" when null). Event 9007 posts
        // the seat count (0 without a presenter), isHost is cleared, and the headline countdown is
        // cancelled.
        SnapshotHelper.stopSnapshot();
        if (presenter.getRoomInfo() != null) {
            String roomImage = presenter.getRoomInfo().getRoomImage();
            Sheng.getRoomTempCache().setRoomImage(roomImage == null ? "" : roomImage);
        }
        MountShowUtil.release();
        MessageEvent event = new MessageEvent(9007);
        event.setEventInt(presenter != null ? presenter.micPhoneList2.size() : 0);
        EventBus.getDefault().post(event);
        isHost = false;

        cancelPendingCallbacks();
        super.onPause();
    }

    @Override public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override protected void onResume() {
        // On every resume this refreshes coins, restarts snapshot watching, rebinds the mount
        // views, and refreshes presenter data, room flags and the dictionary.
        super.onResume();
        try {
            if (activeDialog != null && activeDialog.isShowing()) {
                activeDialog.refreshCoins();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置截屏回调
        SnapshotHelper.setSnapShotCallBack(new AccountCallback(this));
        SnapshotHelper.startSnapshot();
        MountShowUtil.bindViews(backgroundImage, giftAnimView);
        presenter.observeUserInfo(true);
        presenter.refreshMessageList();
        presenter.fetchRoomOnlineCount();
        presenter.refreshOnlineCount();

        int unreadCount = getUnreadCount();
        if (unreadCount > 0) {
            hiNewMsgImage.setVisibility(View.GONE);

        } else {
            hiNewMsgImage.setVisibility(View.GONE);
        }

        requestSpeakerList();

        Sheng.getInstance().refreshUserData();

        loadRoomFlag();
        loadDictList();
        presenter.loadSongOptions();
        presenter.hideBannerView(dragPager);

        if (chatDialog != null && chatDialog.isShowing()){
            chatDialog.refreshAll();
        }

        if (AppConfig.isQuanquanSwitchState()) {
            checkRankEntry();
        }
        // The capsule flag is cleared before scheduling, so the half-screen page opens once, 1.5 s
        // after this resume.
        if (Sheng.getInstance().needShowCapsuleToy()) {
            Sheng.getInstance().setNeedShowCapsuleToy(false);
            // 延迟 1.5 秒后打开半屏网页弹窗
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showHalfWebDialog(ResourceUrls.capsuleToyUrl, 0.7f);
                }
            }, 1500);
        }
    }

    @Override protected void onStart() {
        // Seat views are reset before super.onStart and released in onStop, and the host view's
        // animations resume and pause in the same pair of callbacks.
        if (rippleLayouts != null && rippleLayouts.length > 0) {
            for (RippleViewLayout rippleViewLayout : rippleLayouts) {
                rippleViewLayout.reset();
            }
        }

        if (controlRippleLayout != null) {
            controlRippleLayout.resumeAnimations();
        }

        super.onStart();
    }

    @Override protected void onStop() {
        // Leaving the screen ends the first-join state, so page 1 stops offering the pull-down
        // arrow.
        AppConfig.setFirstJoinRoom(false);
        if (rippleLayouts != null && rippleLayouts.length > 0) {
            for (RippleViewLayout rippleViewLayout : rippleLayouts) {
                rippleViewLayout.release();
            }
        }

        if (controlRippleLayout != null) {
            controlRippleLayout.suspendAnimations();
        }

        super.onStop();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override public void setActivityModel(ChatRoomInfoDomain chatRoomInfoDomain) {
        // 切换的时候先设置一下默认图片
        roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
        if (chatRoomInfoDomain == null) {
            //使用默认聊天室背景
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.kroom_bg03, R.drawable.kroom_bg03, roomBackgroundImage);
            return;
        }


        // An empty roomBg counts as "1". Without a custom background, the cached guard background
        // for that number is used. WebP files are decoded into a looping FrameSequenceDrawable;
        // other formats load with the default image as placeholder.
        String mRoomBgTitle = !TextUtils.isEmpty(chatRoomInfoDomain.getRoomBg()) ? chatRoomInfoDomain.getRoomBg() : "1";


        avatarImage.setVisibility(View.GONE);
        try {
            if (TextUtils.isEmpty(chatRoomInfoDomain.getCustomBackground())) {
                // A non-numeric roomBg throws here, and the outer catch then skips the seat mask
                // resets below.
                String background = GuardCache.getBackground(Integer.parseInt(mRoomBgTitle));
                if (CommonUtils.isNotNullOrEmpty(background)) {
                    if (background.contains(".webp") || background.contains(".WEBP")) {
                        ImageLoader.getInstance().loadDrawable(context, background, 0, new ImageLoader.DrawableLoadCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onDrawableReady(Drawable drawable) {
                                try {
                                    WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                    ByteBuffer buffer = webpDrawable.getBuffer();
                                    FrameSequenceDrawable drawable2 = new FrameSequenceDrawable(new ByteArrayInputStream(ByteBufferUtil.toBytes(buffer)));
                                    drawable2.setLoopBehavior(FrameSequenceDrawable.LOOP_INF);
                                    drawable2.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                                        @Override
                                        public void onFinished(FrameSequenceDrawable drawable) {
                                        }
                                    });
                                    roomBackgroundImage.setImageDrawable(drawable2);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError() {
                                roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
                            }
                        });

                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(context, background, R.drawable.kroom_bg03, roomBackgroundImage);
                    }


                } else {
                    roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
                }

                giftButton.setBackgroundResource(R.drawable.bottom_icons_send_gift_new_icon);   //礼物按钮
                contributeView.setBackgroundResource(R.drawable.bg_room_top_room_buttons);
                controlRippleLayout.setImgUpMaiMas("1");    //更新上麦图标
                rippleLayoutA.setMaskView(false, "1");
                bottomRippleLayout.setMaskView(false, "1");

                rippleLayoutC.setMaskView(false, "1");

                bannerRippleLayout.setMaskView(false, "1");

                rippleLayoutF.setMaskView(false, "1");

                rippleLayoutG.setMaskView(false, "1");

                hostRippleLayout.setMaskView(false, "1");

                // Seat 8 is masked unless the presenter reports audio-only.
                if (presenter.isAudioOnly()) {
                    ownerRippleLayout.setMaskView(false, "1");
                } else {
                    ownerRippleLayout.setMaskView(true, "1");

                }

            } else {


                //使用自定义了背景
                if (chatRoomInfoDomain.getCustomBackground().contains(".webp") || chatRoomInfoDomain.getCustomBackground().contains(".WEBP")) {


                    ImageLoader.getInstance().loadDrawable(context, chatRoomInfoDomain.getCustomBackground(), 0, new ImageLoader.DrawableLoadCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onDrawableReady(Drawable drawable) {
                            try {
                                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                webpDrawable.setLoopCount(-1);
                                roomBackgroundImage.setImageDrawable(webpDrawable);
                                webpDrawable.start();
                                avatarImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {

                            showToast("加载自定义房间背景失败");
                            roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);

                        }
                    });


                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(YYSGroupKRoomActivity.this, chatRoomInfoDomain.getCustomBackground(), R.drawable.kroom_bg03, roomBackgroundImage);

                    avatarImage.setVisibility(View.VISIBLE);


                }

            }




        } catch (Exception e) {
            e.printStackTrace();
        }






        loadRoomDomain();

        // Radio rooms show "[FM]"; all other rooms show the ordinary label.
        if ("radio_station".equals(chatRoomInfoDomain.getShowType())) {
            roomModeText.setText("[FM]");
        } else {
            roomModeText.setText("[" + getString(R.string.ordinary) + "]");
        }



    }



    /**
     * Listener type held by activityResultListener and set through setOnActivityResultListener.
     */
    public interface ActivityResultCallback {
        void onActivityResult2(int requestCode, int resultCode, Intent data);
    }

    public void setOnActivityResultListener(ActivityResultCallback callback) {
        this.activityResultListener = callback;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // Pages 0 and 2 hide the pull-down arrow. Page 1 shows it only on a first join, and
            // only when pageDomains is non-empty.
            if (i == 0) {
                pageArrow.setVisibility(View.GONE);
            } else {
                if (i == 2) {
                    pageArrow.setVisibility(View.GONE);
                } else {
                    if (AppConfig.isFirstJoinRoom()) {
                        if (pageDomains.size() > 0) {
                            pageArrow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    // ---------------------------点击事件---------------------------

    class HostControlClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Branch order decides the case. When hasEmptyMicSeat is false and adminType is not 0,
            // after confirmation a user on a seat leaves it and rejoins through joinMic; others
            // take the horn, and setComboCount(0) opens their mic.
            if (!presenter.hasEmptyMicSeat() && presenter.getAdminType() != 0) {
                DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, getString(R.string.AreHost),
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (presenter.checkUserOnMic()) {// 我在本房间麦上，下麦
                                    //下麦
                                    presenter.leaveMic(presenter.micIndex, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            //上麦
                                            joinMic();
                                        }
                                    });

                                } else {
                                    //拿喇叭
                                    presenter.requestHorn(new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            setComboCount(0);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                } else {
                    // When hasEmptyMicSeat is true and the user is not muted, adminType 2, 3, 4 or
                    // 6 may take over hosting. cancelMute then tells chatRoomCallback the new
                    // control account.
                    if (presenter.hasEmptyMicSeat() && (!presenter.isMuted && (presenter.getAdminType() == 2 || presenter.getAdminType() == 3 || presenter.getAdminType() == 4 || presenter.getAdminType() == 6))) {
                        DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, "是否接替当前主持？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // After the mute is cancelled, the room callback gets the
                                        // control account the presenter now holds.
                                        chatRoomCallback.onRoomMuteChanged(roomInfo, presenter.getCurRoomControlAccount());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else if (presenter.hasEmptyMicSeat() && (!presenter.isMuted && (presenter.getAdminType() == 1 || presenter.getAdminType() == 5 || presenter.getAdminType() == 6))) {
                        ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = controlRippleLayout.getChatRoomMicPhoneDomain();
                        if (chatRoomMicPhoneDomain != null && chatRoomMicPhoneDomain.getAdminType() == 1) {
                            DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, "是否接替当前主持？", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //接替主持
                                    presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            chatRoomCallback.onRoomMuteChanged(roomInfo, presenter.getCurRoomControlAccount());
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                        } else {
                            //控麦下麦弹框
                            ChatRoomMicPhoneDomain chatRoomMicPhoneDomain1 = controlRippleLayout.getChatRoomMicPhoneDomain();
                            if (chatRoomMicPhoneDomain1 != null) {
                                MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(chatRoomMicPhoneDomain1.getVoiceType(),
                                        chatRoomMicPhoneDomain1.getSsId(),
                                        chatRoomMicPhoneDomain1.getAccId(),
                                        chatRoomMicPhoneDomain1.getAdminType());
                                presenter.showUserInfoDialog(muteUserInfoDomain, chatRoomMicPhoneDomain1.getSsId(), chatRoomMicPhoneDomain1.getNickname(), "", 0);
                            }
                        }
                    } else if (presenter.hasEmptyMicSeat() && presenter.isMuted) { //主持下麦

                        presenter.getRoomInfo();
                        String msg = mContext.getString(R.string.down_host);
                        DialogUtils.showMsgDialogWithWindow(YYSGroupKRoomActivity.this, msg, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.getRoomInfo();
                                presenter.cancelMute(Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // 下麦后停止本地推流
                                        updateMemberState(0, false);
                                        YYSBaseActivity.audioPreProcessing.stopPushStream();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else if (presenter.hasEmptyMicSeat() && (presenter.getAdminType() != 2 && presenter.getAdminType() != 5 && presenter.getAdminType() != 6)) {//控麦下麦弹框
                        ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = controlRippleLayout.getChatRoomMicPhoneDomain();
                        if (chatRoomMicPhoneDomain != null) {
                            MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(chatRoomMicPhoneDomain.getVoiceType(),
                                    chatRoomMicPhoneDomain.getSsId(),
                                    chatRoomMicPhoneDomain.getAccId(),
                                    chatRoomMicPhoneDomain.getAdminType());
                            presenter.showUserInfoDialog(muteUserInfoDomain, chatRoomMicPhoneDomain.getSsId(), chatRoomMicPhoneDomain.getNickname(), "", 0);
                        }
                    } else if (!presenter.hasEmptyMicSeat() && presenter.getAdminType() == 0) {
                        showToast(getString(R.string.new_ze_room_up_control_mic_rights));
                    }
                }
            }
        }
}
