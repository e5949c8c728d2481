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
import com.alvorix.activity.dialog.RoomMenuItem;
import com.alvorix.activity.dialog.RoomTopicDialog;
import com.alvorix.activity.dialog.SendHbDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.dialog.exit_room.ExitRoomDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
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
import game.GameOpenResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Group room screen. It handles clicks, RTC engine events, chat-room view updates and upload
 * callbacks itself, so those events all arrive on this one object.
 */
public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    /**
     * Receives the same three values as Activity.onActivityResult. This activity holds at most one
     * listener at a time in activityResultListener.
     */
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Static, so the map is shared by every instance of this activity and outlives any single one.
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
    private ActivityResultListener activityResultListener;
    private ExitRoomDialog exitRoomDialog;
    private TextView roomNameText;
    private ImageView roomCoverImage;
    private ImageView roomBgImage;
    private YYSRoomChatDialog roomChatDialog;
    private SendHbDialog sendHbDialog;
    private ImageView backImage;
    private String roomId;
    private ChatRoomGameBanner gameBanner;
    private TextView onlineCountText;
    private TextView hotValueText;
    private RoomControlPanelDialog controlPanelDialog;
    private RelativeLayout micSeatsLayout;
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
    private String roomTitle;
    private ShareSongDialog shareSongDialog;
    public ControlRippleLayout controlRippleLayout;
    private CircleImageView ownerAvatar;
    private ImageView luckBoxImage;
    private RecyclerView familyRecyclerView;
    private PopupWindow morePopup;
    private RippleViewLayout rippleLayoutBottom;
    private FrameLayout giftLuckyBall;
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
    private int selectedPosition;
    private EasyRecyclerAdapter<MakeFriendMsgDomain> makeFriendAdapter;
    private ImageButton hiMsgButton;
    private RelativeLayout highVipBgLayout;
    private KRoomMoreDialog moreDialog;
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
    private ImageView pageArrow;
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
     * -1 marks that no mic index has been chosen yet. currentMicIndex and selectedMicIndex use the
     * same starting value.
     */
    private int micIndex = -1;
    private int currentMicIndex = -1;
    private boolean needRefresh = false;
    private AudioProcessor audioProcessor = null;
    private String channelName = "";
    /**
     * Starts as true, so the mic is treated as closed until it is opened.
     */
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
    private int currentPage = 1;
    private String currentRoomIdText = "0";
    /**
     * Volatile, so a write from one thread is seen by reads on another.
     */
    private volatile int selectedMicIndex = -1;
    private List<SSDictModel> sslList = new ArrayList<>();
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    private List<ChatRoomInfoDomain> familyRoomList = new ArrayList<>();
    private List<RoomMenuItem> menuItems = new ArrayList<>();
    private List<MakeFriendMsgDomain> makeFriendMessages = new ArrayList<>();
    private List<UserCompanionAssistantDomain> companionList = new ArrayList<>();
    private boolean hasLoaded = false;
    // 麦位点击：未被拦截时交给 presenter 处理
    private RippleViewLayout.OnRippleClickListener seatClickListener = new RippleViewLayout.OnRippleClickListener() {
        @Override
        public void onRippleClick(int i) {
            // A true result consumes the click here, and the presenter never receives it.
            if (YYSGroupKRoomActivity.this.checkSeatAvailable(i)) {
                return;
            }
            YYSGroupKRoomActivity.this.presenter.onSeatClick(i);
        }
    };
    private int lastRoomFlag = 0;
    private List<String> noticeList = new ArrayList<>();
    private int retryCount = 0;
    private String inputText = "";
    private int unreadCount = 0;
    private boolean countdownRunning = false;
    private long countdownSeconds = 0L;
    /**
     * Bound to the main looper so the runnable can touch countdownLayout directly.
     */
    Handler countdownHandler = new Handler(Looper.getMainLooper());
    // 每秒倒计时一次，结束后隐藏倒计时布局
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The decrement runs before the check, so the layout hides one tick after the count
            // reaches 0. Starting from 3, the runs see 2, 1 and 0 and reschedule each time, then
            // see -1 and hide, about four seconds after the first run. The field is left at -1.
            YYSGroupKRoomActivity.this.countdownSeconds--;
            if (YYSGroupKRoomActivity.this.countdownSeconds >= 0L) {
                // Rescheduling `this` on the main looper keeps one chain running. Posting the
                // runnable again while a chain is live would make two chains decrement the same
                // counter.
                YYSGroupKRoomActivity.this.countdownHandler.postDelayed(this, 1000L);
            } else {
                // Only the layout is hidden here. The countdownRunning flag is not touched by this
                // runnable.
                YYSGroupKRoomActivity.this.countdownLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Hides the floating frame. The return value is always null.
     */
    private GameOpenResult hideFloatFrame() {
        floatFrameLayout.setVisibility(View.GONE);
        return null;
    }

    // 自己在麦上时关闭麦克风
    private void closeOwnMic() {
        // Acts only when the user holds a regular or host seat. An index below 0 on both means
        // nothing is muted and micClosed stays as it was.
        if (presenter.getOwnSeatIndex() >= 0 || presenter.getOwnHostSeatIndex() >= 0) {
            // Copied into a local so the null check and the call use the same reference.
            AudioProcessor audioProcessor = this.audioProcessor;
            if (audioProcessor != null) {
                audioProcessor.setMuted(true);
            }
            // Muting covers the processor, the record volume and the pushed record-music level, so
            // no outgoing audio path stays open.
            setRecordVolume(0);
            YYSBaseActivity.rtcEngine.pushRecordMusic(0);
            micButton.setBackgroundResource(R.drawable.groom_closemic);
            // The cache and micClosed are both set so that the shared room state and this activity
            // agree that the mic is off.
            Sheng.getRoomTempCache().setMicMuted(true);
            updateOwnMicState(true);
            micClosed = true;
        }
    }

    private void ignoreAction() {}

    /**
     * Places the seat views by absolute left/top margins, and assumes each view's parent is a
     * RelativeLayout, since the casts fail otherwise. screenWidth must already hold the real
     * width, or every computed margin is wrong.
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

        final int D1 = screenWidth / 3 - S2;
        final int D2 = screenWidth / 5;
        final int D3 = screenWidth / 4;
        final int D4 = screenWidth / 6;
        final int D5 = screenWidth / 4;

        final int H1 = 0;

        // 获取布局参数
        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) hostRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) bottomRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) rippleLayoutBottom.getLayoutParams();
        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) bannerRipple.getLayoutParams();
        RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) rippleLayoutC.getLayoutParams();
        RelativeLayout.LayoutParams p6 = (RelativeLayout.LayoutParams) rippleLayoutF.getLayoutParams();
        RelativeLayout.LayoutParams p7 = (RelativeLayout.LayoutParams) rippleLayoutG.getLayoutParams();
        RelativeLayout.LayoutParams p8 = (RelativeLayout.LayoutParams) ownerRippleLayout.getLayoutParams();
        RelativeLayout.LayoutParams p9 = (RelativeLayout.LayoutParams) controlRippleLayout.getLayoutParams();


        ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // 动态调整头部布局
        if (chatRoomInfoDomain != null && "radio_station".equals(chatRoomInfoDomain.getShowType())) {
            // Radio-station layout. A left margin equal to screenWidth places hostRippleLayout off
            // the right edge of the screen. rippleLayoutF, rippleLayoutG and ownerRippleLayout get
            // the same margin below. The other four views form one row at 0, D1, 2·D1 and 3·D1,
            // with D1 = screenWidth / 3 - S2. With screenWidth 1080 and S2 at 105 px, they sit at
            // 0, 255, 510 and 765.
            p1.setMargins(screenWidth, 0, 0, 0);
            p2.setMargins(H1, 0, 0, 0);
            p3.setMargins(D1, 0, 0, 0);
            p4.setMargins(D1 * 2, 0, 0, 0);
            p5.setMargins(D1 * 3, 0, 0, 0);

            p6.setMargins(screenWidth, 0, 0, 0);
            p7.setMargins(screenWidth, 0, 0, 0);
            p8.setMargins(screenWidth, 0, 0, 0);

        } else {
            // Default layout is a 4-column grid: columns start at multiples of screenWidth / 4,
            // and the second row is pushed down by 94 dp. With screenWidth 1080, the columns are
            // at 0, 270, 540 and 810.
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
        // Margins take effect only once the params are set back on each view.
        hostRippleLayout.setLayoutParams(p1);
        bottomRippleLayout.setLayoutParams(p2);
        rippleLayoutBottom.setLayoutParams(p3);
        bannerRipple.setLayoutParams(p4);
        rippleLayoutC.setLayoutParams(p5);
        rippleLayoutF.setLayoutParams(p6);
        rippleLayoutG.setLayoutParams(p7);
        ownerRippleLayout.setLayoutParams(p8);
        controlRippleLayout.setLayoutParams(p9);
    }
}
