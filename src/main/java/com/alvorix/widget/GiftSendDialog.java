/*
 * Shows a bottom dialog where the user picks a gift, a count and one or more mic-seat recipients
 * in a chat room, then sends the gift through the room API. The constructor inflates and binds the
 * views, builds the seat adapter, tab strip and pager, and starts the async loads: gift types,
 * balance and CP info. loadGiftTypes builds one pager page per gift type plus a final backpack
 * page (type -1); each page's GiftPager2Adapter sits in its view tag and loadGiftPage fills it,
 * keeping the lists in giftsByType. showGiftDialog rebuilds the seat list before the dialog is
 * shown. sendGift() or the combo button's sendGiftToRoom then check the count or the balance and
 * call a per-seat sendGift overload; that overload compares a locally computed checksum with the
 * server's before posting chat messages and a throttled balance reload. selectedGift, giftCount,
 * allMic, giftCountMap, pendingGiftId and selectedTypeId are shared by these paths, so their
 * values depend on the order of taps and callbacks.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ExchangeDialog;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.keyboard.KeyboardView;
import com.alvorix.progress.CircleProgressView;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import app.api.ChatRoomApi;
import app.api2.ApiConfig;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import android.content.Intent;
import android.view.LayoutInflater;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSLuckyGiftBoxModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import app.callback.DataCallback;
import api.ChatRoomApiImpl;
import api.AppApiClient;
import java.math.BigDecimal;
import androidx.core.content.ContextCompat;
import com.alvorix.domain.ActCpInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.AppConfig;
import api.GiftApi;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.SSHitGoldBoxLuckConfigDomain;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.Gift2Domain;
import com.alvorix.domain.LuckGiftTopUserDomain;
import com.alvorix.domain.UserGuardRankingModelDomain;
import com.alvorix.utils.TimingCounter;
import java.util.Collections;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.utils.NetworkUtils;
import com.alvorix.utils.ListUtils;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.alvorix.adapter.RecyclerViewHolder;
import android.view.MotionEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

/**
 * Manages gift selection, batch editing, and gift sending for a room microphone.
 *
 * Gift picker dialog whose pager pages each hold a GiftPager2Adapter as their view tag and are
 * filled per list type by loadGiftPage.
 *
 * 送礼弹窗
 */
public class GiftSendDialog extends AdaptiveDialog {

    // Orders mic seats by their microphone id.
    private static Comparator<ChatRoomMicPhoneDomain> micComparator = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain first, ChatRoomMicPhoneDomain second) {
            // Subtraction gives the sign the sort needs: seat ids 3 and 7 give -4, so seat 3 sorts
            // first. micPhoneComparator below applies the same rule, and showGiftDialog sorts with
            // that one.
            return first.getMicrophoneId() - second.getMicrophoneId();
        }
    };
    /**
     * Points at the backpack list once loadGiftPage has run for a non-positive type, which
     * loadGiftTypes does with -1. updateTotalPrice, showGiftExchange, showGiftDialog and the rb_10
     * count choice read it, so it is null until the backpack request succeeds.
     */
    List<GiftDomain> giftList; // 礼物列表
    private TextView rb11Tv;
    private ImageView rewardTop1Iv;
    private TextView bagTv;
    /**
     * Set by showGiftDialog to the seat whose ssId matches the requested recipient id when the
     * dialog opens for one preselected user on the mics.
     */
    ChatRoomMicPhoneDomain selectedMic;
    private RoundImageView lineImg;
    private ImageView cpVipIcon1;
    private TextView luckGiftTopTv1;
    private TextView rechargeBtn;
    private ChatRoomApi chatRoomApi;
    private RadioButton rb8;
    private FrameLayout luckBigGiftUser;
    private ImageView rewardTop2Iv;
    private ImageView luckGiftIcon;
    CircleProgressView luckProgressView;
    TextView oneBrushTv;
    /**
     * Built lazily by showGiftExchange on first use and reused afterwards; its exchange callback
     * opens exchangeResultDialog.
     */
    private ExchangeBackpackDialog exchangePanel;
    KeyboardView keyboardView;
    private GiftTabAdapter2 giftTabAdapter;//礼物tab适配器
    private LinearLayout luckTopLayout1;
    private RecyclerView giftTabRecycler;//礼物tab列表
    private CircleImageView cpUserIcon1;
    private RecyclerView userRecycler;
    WebDialog loadingDialog;
    private RadioButton rb7;
    private TextView luckGiftEndTimeTv;
    private LinearLayout luckTopLayout3;
    private TextView luckValuePercentTv;
    private RadioButton rb4;
    private TextView giftTimeTv;
    private RelativeLayout coinLayout;
    private long giftEndTime;
    private TextView num44Tv;
    private CircleImageView cpUserIcon2;
    private String giftTypeName;
    private TextView makePointsBtn;
    private RelativeLayout giftBagLayout;
    List<String> giftNames;
    /**
     * Read by every send path. sendGift(), page changes, gift taps and loadGiftPage overwrite it
     * from the current page adapter's chosen gift, so it follows the visible page rather than the
     * last tap on another page.
     */
    GiftDomain selectedGift; // 选择的礼物
    private RelativeLayout backpackLayout;
    private RelativeLayout userListLayout;
    private TextView sendButton; // 赠送按钮
    private RelativeLayout luckyLayout;
    private LinearLayout luckBagRewardLayout;
    private TextView sureBtn;
    private LinearLayout luckTopLayout2;
    RelativeLayout keyboardLayout;
    private RelativeLayout luckGiftTopLayout;
    private RadioButton rb6;
    private RadioButton rb5;
    private TextView coinText;
    TextView customNumTv;
    private TextView backpackTv;
    private long luckEndTime;
    private ImageView allMicRingIcon;
    private CircleImageView luckGiftTopIv1;
    private TextView luckGiftTopNumTv2;
    /**
    * 礼物pagelist
    */
    ViewPager giftPager;
    private ImageView cpVipIcon2;
    private TextView luckGiftTopTv3;
    private TextView cpNickName2Tv; // nick2
    private RadioButton rb2;
    private ImageView rewardTop3Iv;
    private int pageIndex;
    private TextView luckBigGiftUserTv;
    int selectedPrice;
    private RadioButton rb3;
    private TextView giftNumText;
    private RelativeLayout integralLayout;
    RadioButton rb10;
    private LinearLayout giftTimeLayout;
    private TextView timingPromptTv;
    private ExchangeDialog exchangeDialog;
    private TextView luckGiftTopNumTv;
    private RelativeLayout sendButtonLayout;
    private ImageView allMicIcon;//全麦赠送
    private ViewPageAdapter pageAdapter;
    private RelativeLayout cpGiftTopLayout;
    private RadioGroup giftPriceGroup;
    private TextView allMicTagTv;
    /**
     * Holds the backpack's summed price (getSumPrice) from the backpack load. loadRedDot compares
     * it with a dictionary value to decide on the tip, and updateTotalPrice puts it back into the
     * backpack label when no gift is checked.
     */
    long roomUpdateTime;
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;
    private LinearLayout giftTabLayout;
    private TextView integralText;
    private TextView luckGiftTopTv2;
    WebDialog userDialog;
    private CircleImageView luckGiftTopIv3;
    private FrameLayout allMicLayout;//根据是否显示全麦发送，来控制是否显示
    private ImageView numShowIcon;
    private long serverTime;
    private LinearLayoutManager layoutManager;
    private LinearLayout customizeLayout;
    private LinearLayout giftNumLayout;
    ChatRoomInfo chatRoomInfo;
    private TextView cpNickName1Tv; // nick1
    private CircleImageView luckGiftTopIv2;
    String currentType;
    private final String logTag = getClass().getSimpleName();
    /**
     * Seats shown in the recipient row and rendered by micAdapter. showGiftDialog clears and
     * refills it: with one synthetic seat when sending from below the mics, with the single
     * matching seat for a preselected user, or with every sorted seat otherwise.
     */
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    private List<ChatRoomMicPhoneDomain> micListCopy = new ArrayList<>();
    /**
     * Set by loadRedDot when the backpack total exceeds the dictionary threshold;
     * refreshSendButton shows tipText on the backpack page while it is true.
     */
    private boolean isSending = false;
    /**
     * Count sent to each recipient. It returns to 1 whenever the gift changes (updateSendButton,
     * refreshPanels) and is set by the count radios, the custom keyboard, the rb_10 backpack
     * amount or the combo button's count.
     */
    private int giftCount = 1;
    int selectedPosition = -1;
    /**
     * Seconds left on the lucky-gift countdown. loadLuckyBox seeds it from the box's end time, and
     * startCountdown takes one off per tick.
     */
    long lastRequestTime = 0L;
    private int selectedTabIndex = -1;
    private int currentPage = 0;
    HashMap<Long, Integer> userPositionMap = new HashMap<>();
    /**
     * Last id passed to loadLuckyBox; the countdown calls loadLuckyBox with it again once the
     * remaining seconds reach zero.
     */
    private long boxId = 0L;
    boolean allMic = false;   // 是否全麦送出
    private boolean isLuckBagOpen = false;
    /**
     * Set by showGiftDialog: true when the dialog opens without a top or VIP default. Besides
     * clearing seat choices in show(), a false value makes seat taps in micAdapter return without
     * effect.
     */
    private boolean clearChooseOnShow = false;  // show 时是否清空选中状态
    int giftCursor = 0;
    public boolean isOpened = false;
    private List<SSGiftTypeModel> giftTypeList = new ArrayList<>();
    private int columnCount = 4;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * dialog. It carries the one-second countdown tick; loadLuckyBox removes every pending
     * callback before restarting the countdown.
     */
    private Handler handler = new Handler();
    private long lastSendTime = 0L;
    /**
     * Starts from ApiConfig.GIFT_DICT_TYPE and is replaced by the first dictionary value from
     * loadDictValue when that request returns a non-empty list.
     */
    String giftDictValue = ApiConfig.GIFT_DICT_TYPE;
    /**
     * One page per entry of giftTypes, in the same order, followed by the backpack page; each
     * page's tag is its GiftPager2Adapter. Code that maps a pager position to giftTypes relies on
     * this order, and code that treats size-1 as the backpack relies on the backpack being last.
     */
    List<View> pageViews = new ArrayList<>();
    /**
     * Gift lists keyed by gift type id, with -1 for the backpack. loadGiftTypes puts an empty list
     * for each type before calling loadGiftPage, which clears and refills the entry it finds, so
     * that entry must exist before a load returns.
     */
    HashMap<Integer, List<GiftDomain>> giftsByType = new HashMap<Integer, List<GiftDomain>>();
    private boolean backpackSelected = false;
    private boolean luckGiftSelected = false;
    private List<ChatRoomMicPhoneDomain> selectedMicList = new ArrayList<>();
    private boolean cpGiftSelected = false;
    private boolean timeGiftSelected = false;
    private boolean hasClicked = false;
    /**
     * One shared listener for most of the dialog's buttons and layouts; bindClickListeners
     * attaches it.
     */
    private View.OnClickListener clickListener = new RoomGiftDialogClickListener(this);
    public List<ChatRoomMicPhoneDomain> checkedMicList = new ArrayList<>();
    /**
     * Time of the last insufficient-balance prompt. Several paths show that prompt only if more
     * than 20 000 ms have passed, so fast repeated sends produce one dialog instead of a stack.
     */
    private long lastClickTime = 0L;
    Context context;
    String roomId;
    ChatRoomMessaePresenter messagePresenter; // 消息发送器
    GroupKRoomPresenter groupPresenter;

    private static final String USE_LUCKY_BAG_FLAG = "luckyBag";
    private ImageView luckyImageFirst;
    private ImageView luckyImageSecond;
    private ImageView luckyImageThird;
    private TextView luckyCountText;
    RadioButton allMicRadio;
    private TextView tipText;
    private ChatRoomApi giftService;
    /**
     * Balance from loadCoinBalance. The non-backpack paths compare price times count (times seats
     * in all-mic mode) with it before sending, so a stale value only affects this local check.
     */
    private long creditBalance;
    private long integralNum;
    /**
     * Index in micList of the single chosen recipient, -1 for none. Seat taps set it,
     * showGiftDialog resets it to -1 or to 0 for top, VIP and live-room openings, and sendGift()
     * refuses a single send while it is -1.
     */
    int selectedIndex = -1;

    private CircleImageView avatarImage1; // 头像1
    private CircleImageView avatarImage2; // 头像2
    private ImageView avatarVipIcon1; // vip 图标1
    private ImageView avatarVipIcon2; // vip 图标2
    TextView brushText;
    private ImageView arrowImage; // 小箭头图标
    private FrameLayout giftContainer;
    private RelativeLayout exchangeLayout;
    private RelativeLayout allTabLayout; // 所有礼物
    private RelativeLayout eggPanel;
    private TextView countText; // 礼物数量文本
    private LinearLayout countPanel; // 礼物数量布局
    private LinearLayout sendLayout;
    private TextView countdownText; // 倒计时
    private long lastRefreshTime;

    /**
     * Gift type id of the current page, or -1 on the backpack page; isDefaultIndexUnset tests it
     * to choose between the bag amount check and the balance check. The pager listener, show() and
     * the page refresh callback update it from the tab selection.
     */
    private int selectedTypeId = 4;
    private RelativeLayout luckLayout;
    private RelativeLayout specialGiftLayout;
    private RelativeLayout cpPanel;
    private TextView infoText;
    private ImageView luckGiftIconImg;

    /**
    * 礼物类型pagelist
    */
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();

    Context dialogContext;
    private TextView sendLeftTv;
    WebDialog webDialog;
    private ViewPageAdapter viewPageAdapter;
    private CircleImageView luckGiftTopIv2Img2, luckGiftTopIv3Img;
    private RelativeLayout giftHeaderLayout, luckRankLayout;

    private CircleImageView firstRankAvatar;
    private TextView firstRankText;
    private LinearLayout firstRankLayout;

    Context mContext;
    private int sendType = 0;

    /**
     * Set when a cooldown toast was shown by the combo path; the combo listener then checks the
     * 20-second window again before sending and returns while it is still running.
     */
    private boolean coldTimeTipShown = false;

    Context hostContext;
    private RadioButton checkedRadio;
    private RadioButton radioNum18;
    private RadioButton radioNum66;
    private RadioButton radioNum999;
    private RadioButton radioDouble;
    private RadioButton radioMore;
    private RadioButton radioLucky;
    private TextView numTxt;
    private RelativeLayout comboLayout;
    private LinearLayout giftNumBar;
    private TextView luckyBagTipView;

    long selectedSsId = 0;
    private boolean micDown = false;   // 是否麦下发礼物

    /** True while the dialog is in backpack exchange mode. */
    public boolean allGiftsChecked=false;

    private boolean showTip = false;

    /**
     * Ids of the checked backpack gifts joined with commas, for example "12,40"; "-1" when
     * exchange mode is off. showGiftExchange builds it and passes it to the result dialog.
     */
    private String giftIds;

    /**
     * Created lazily when the exchange panel reports a result; its success callback dismisses this
     * dialog.
     */
    private ExchangeDialog exchangeResultDialog;

    private ImageView allMicHintIcon;//全麦赠送

    /**
     * ssId of the single intended recipient, 0 for none. The three-argument sendGift refuses any
     * other target while allMic is false, and micAdapter highlights this seat when no seat is in
     * giftCountMap.
     */
    long pendingGiftId = 0;

    /**
     * Maps the ssId of each explicitly tapped seat to its position in micList. An empty map with
     * allMic true means every seat is a recipient; setAllMicSelected clears it.
     */
    HashMap<Long,Integer> giftCountMap = new HashMap<>();
    private boolean extraFlag = false;
    /**
     * True when showGiftDialog preselected one user on the mics; seat taps are then ignored, so
     * the recipient cannot be changed in the dialog.
     */
    private boolean hasChosenMic = false;
    /**
     * Sorted copy of the seats passed to showGiftDialog, used as the source when micList is
     * rebuilt.
     */
    public List<ChatRoomMicPhoneDomain> publicMicList = new ArrayList<>();

    private static Comparator<ChatRoomMicPhoneDomain> micPhoneComparator = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain arg0, ChatRoomMicPhoneDomain arg1) {
            return arg0.getMicrophoneId() - arg1.getMicrophoneId();
        }
    };

    // ==================== 成员变量 ====================
    private RecyclerView giftRecycler;
    private LinearLayout countLayout;
    TextView brushIcon;
    private List<ChatRoomMicPhoneDomain> pendingMicList = new ArrayList<>(); // 交给连击按钮的麦位用户列表快照

    /**
     * Every construction step runs here, including the network loads started from initMicList, so
     * creating the dialog already sends requests.
     */
    public GiftSendDialog(Context context, String roomId, ChatRoomMessaePresenter presenter, GroupKRoomPresenter groupPresenter) {
        super(context, R.style.dialog_tran);
        this.context = context;
        // mContext, dialogContext and hostContext are the same object as context; the different
        // names are used in different methods.
        this.mContext = this.dialogContext = this.hostContext = context;
        this.roomId = roomId;
        this.messagePresenter = presenter;
        this.groupPresenter = groupPresenter;

        // Runs after roomId and the presenters are stored, because the loads it starts and the
        // combo listener it installs read those fields.
        initDialogView();
    }

    /**
     * Looks up every view in the inflated layout, then assigns second names to many of them. Later
     * code uses both names for the same view, so a change through either name affects one widget.
     */
    private void bindViews(View view) {
        allMicLayout = view.findViewById(R.id.fl_allMic);
        allMicIcon = view.findViewById(R.id.iv_allMic);
        allMicRingIcon = view.findViewById(R.id.iv_all_ring);
        allMicTagTv = view.findViewById(R.id.tv_allMicTag);

        userRecycler = view.findViewById(R.id.rv_user);
        timingPromptTv = (TextView) view.findViewById(R.id.tv_timing_prompt);

        luckGiftTopNumTv = (TextView) view.findViewById(R.id.luckGiftTopNumTv);
        luckGiftTopNumTv2 = (TextView) view.findViewById(R.id.luckGiftTopNumTv2);
        cpUserIcon1 = (CircleImageView) view.findViewById(R.id.cpUserIcon1);
        cpNickName1Tv = (TextView) view.findViewById(R.id.cpNickName1);
        cpVipIcon1 = (ImageView) view.findViewById(R.id.cpVipIcon1);

        cpUserIcon2 = (CircleImageView) view.findViewById(R.id.cpUserIcon2);
        cpNickName2Tv = (TextView) view.findViewById(R.id.cpNickName2);
        cpVipIcon2 = (ImageView) view.findViewById(R.id.cpVipIcon2);

        giftPager = view.findViewById(R.id.viewpager);
        coinLayout = view.findViewById(R.id.rl_coin);
        integralLayout = view.findViewById(R.id.rl_integral);
        backpackLayout = view.findViewById(R.id.rl_backpack);
        coinText = (TextView) view.findViewById(R.id.tv_yuanbaoNum);
        rechargeBtn = (TextView) view.findViewById(R.id.btn_recharge);
        integralText = (TextView) view.findViewById(R.id.tv_jifenNum);
        makePointsBtn = (TextView) view.findViewById(R.id.btn_makePoints);


        giftNumLayout = (LinearLayout) view.findViewById(R.id.ll_giftNum);
        giftNumText = (TextView) view.findViewById(R.id.tv_giftNum);
        numShowIcon = (ImageView) view.findViewById(R.id.iv_num_show);
        oneBrushTv = (TextView) view.findViewById(R.id.tv_one_brush);
        num44Tv = view.findViewById(R.id.tv_num44);
        backpackTv = (TextView) view.findViewById(R.id.tv_backpack);
        sendButton = (TextView) view.findViewById(R.id.btn_sendGift);
        giftPriceGroup = (RadioGroup) view.findViewById(R.id.rg_giftPrice);
        customizeLayout = (LinearLayout) view.findViewById(R.id.ll_customize);
        sendButtonLayout = (RelativeLayout) view.findViewById(R.id.sendGiftLayout);

        rb2 = (RadioButton) view.findViewById(R.id.rb_2);
        rb3 = (RadioButton) view.findViewById(R.id.rb_3);
        rb4 = (RadioButton) view.findViewById(R.id.rb_4);
        rb5 = (RadioButton) view.findViewById(R.id.rb_5);
        rb6 = (RadioButton) view.findViewById(R.id.rb_6);

        rb8 = (RadioButton) view.findViewById(R.id.rb_8);
        rb7 = (RadioButton) view.findViewById(R.id.rb_7);

        luckProgressView = (CircleProgressView) view.findViewById(R.id.LuckProgressView);
        luckValuePercentTv = (TextView) view.findViewById(R.id.luckValuePercentTv);
        luckGiftEndTimeTv = (TextView) view.findViewById(R.id.luckGiftEndTimeTv);
        luckGiftIcon = (ImageView) view.findViewById(R.id.luckGiftIcon);
        luckBigGiftUserTv = (TextView) view.findViewById(R.id.luckBigGiftUserTv);
        luckBigGiftUser = (FrameLayout) view.findViewById(R.id.luckBigGiftUser);
        rb10 = (RadioButton) view.findViewById(R.id.rb_10);
        rb11Tv = (TextView) view.findViewById(R.id.rb_11);

        giftTabLayout = (LinearLayout) view.findViewById(R.id.ll_gift_tab);
        giftTabRecycler = (RecyclerView) view.findViewById(R.id.rv_gift_tab);
        bagTv = (TextView) view.findViewById(R.id.tv_bag);
        lineImg = (RoundImageView) view.findViewById(R.id.rv_line);
        giftBagLayout = (RelativeLayout) view.findViewById(R.id.rl_giftBag);
        userListLayout = (RelativeLayout) view.findViewById(R.id.ll_user_list);
        luckBagRewardLayout = (LinearLayout) view.findViewById(R.id.luckBagRewardLl);
        rewardTop1Iv = (ImageView) view.findViewById(R.id.rewardTop1);
        rewardTop2Iv = (ImageView) view.findViewById(R.id.rewardTop2);
        rewardTop3Iv = (ImageView) view.findViewById(R.id.rewardTop3);
        luckyLayout = (RelativeLayout) view.findViewById(R.id.rl_lucky);
        luckGiftTopLayout = (RelativeLayout) view.findViewById(R.id.luckGiftTopRl);
        cpGiftTopLayout = (RelativeLayout) view.findViewById(R.id.cpGiftTopRl);
        giftTimeLayout = (LinearLayout) view.findViewById(R.id.ll_gift_time);
        giftTimeTv = (TextView) view.findViewById(R.id.tv_gift_time);


        luckTopLayout1 = (LinearLayout) view.findViewById(R.id.luckGiftTopll1);
        luckGiftTopIv1 = (CircleImageView) view.findViewById(R.id.luckGiftTopIv1);
        luckGiftTopTv1 = (TextView) view.findViewById(R.id.luckGiftTopTv1);
        luckTopLayout2 = (LinearLayout) view.findViewById(R.id.luckGiftTopll2);
        luckGiftTopIv2 = (CircleImageView) view.findViewById(R.id.luckGiftTopIv2);
        luckGiftTopTv2 = (TextView) view.findViewById(R.id.luckGiftTopTv2);
        luckTopLayout3 = (LinearLayout) view.findViewById(R.id.luckGiftTopll3);
        luckGiftTopIv3 = (CircleImageView) view.findViewById(R.id.luckGiftTopIv3);
        luckGiftTopTv3 = (TextView) view.findViewById(R.id.luckGiftTopTv3);
        // Aliases, not copies: countText, numTxt and giftNumText are one TextView, checkedRadio is
        // rb_8, allMicRadio is rb_10, and giftRecycler is the seat RecyclerView. For example,
        // setting countText to "18" changes the number shown in giftNumText.
        numTxt = countText = giftNumText;
        brushText = oneBrushTv;
        giftNumBar = giftNumLayout;
        luckLayout = luckyLayout;
        arrowImage = numShowIcon;
        giftRecycler = userRecycler;
        countPanel = customizeLayout;
        checkedRadio = rb8;
        radioNum999 = rb2;
        radioDouble = rb3;
        radioMore = rb4;
        radioNum66 = rb5;
        radioNum18 = rb6;
        radioLucky = rb7;
        allMicRadio = rb10;
        allMicHintIcon = allMicRingIcon;
        avatarImage1 = cpUserIcon1;
        avatarImage2 = cpUserIcon2;
        avatarVipIcon1 = cpVipIcon1;
        avatarVipIcon2 = cpVipIcon2;
        cpPanel = cpGiftTopLayout;
        countdownText = luckGiftEndTimeTv;
        luckGiftIconImg = luckGiftIcon;
        luckyImageFirst = rewardTop1Iv;
        luckyImageSecond = rewardTop2Iv;
        luckyImageThird = rewardTop3Iv;
        firstRankAvatar = luckGiftTopIv1;
        firstRankText = luckGiftTopTv1;
        luckGiftTopIv2Img2 = luckGiftTopIv2;
        luckGiftTopIv3Img = luckGiftTopIv3;
        exchangeLayout = (RelativeLayout) view.findViewById(R.id.rl_rb11);
        eggPanel = (RelativeLayout) view.findViewById(R.id.rl_gift_top);
        allTabLayout = (RelativeLayout) view.findViewById(R.id.rl_gift_home);
        specialGiftLayout = luckGiftTopLayout;
        firstRankLayout = luckTopLayout1;
        countLayout = countPanel;
        giftContainer = (FrameLayout) view.findViewById(R.id.pagerRoot);
        sendLayout = (LinearLayout) view.findViewById(R.id.ll_send_gift);
        comboLayout = (RelativeLayout) view.findViewById(R.id.gift_combo_view);
        tipText = (TextView) view.findViewById(R.id.tv_tips);
        luckyBagTipView = (TextView) view.findViewById(R.id.tipTxt);

        // The rotating ring behind the all-mic button; the loader gets the same drawable as image
        // and error fallback, and startRotateAnimation at the end of this method spins it over
        // 4000 ms.
        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.head_select_bg, R.drawable.head_select_bg, allMicRingIcon);

        keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        keyboardLayout = (RelativeLayout) view.findViewById(R.id.rl);
        // customNumTv and sureBtn live inside keyboardView, so they are found through it rather
        // than through the dialog layout.
        customNumTv = keyboardView.findViewById(R.id.tv_customize_num);


        sureBtn = keyboardView.findViewById(R.id.tv_sure);
        // Confirms the custom gift count typed on the keyboard
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts while the keyboard is open. Empty input keeps the current giftCount,
                // so the panel closes with the old count shown.
                if (keyboardView.isShowing()) {
                    if (!TextUtils.isEmpty(customNumTv.getText().toString().trim())) {
                        // A typed "0" is refused with a toast and the keyboard stays open; other
                        // text is parsed as the new count, so typing 12 makes giftCount 12.
                        if ("0".equals(customNumTv.getText().toString().trim())) {
                            ToastUtil.show2("输入不合法");
                            return;
                        }
                        giftCount = Integer.valueOf(customNumTv.getText().toString().trim());
                    }
                    // Shows the count, collapses the count panel, resets the arrow to its up image
                    // and hides the keyboard with its container.
                    giftNumText.setText(giftCount + "");
                    customizeLayout.setVisibility(View.GONE);
                    numShowIcon.setImageResource(R.drawable.img_send_gift_num_gray_up);
                    keyboardView.hide();
                    keyboardLayout.setVisibility(View.GONE);

                }
            }
        });
        // The recipient row scrolls horizontally; initMicList attaches its adapter later through
        // the giftRecycler alias.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(manager);
        // Listeners are attached only after every view above is bound, since bindClickListeners
        // uses the alias fields.
        bindClickListeners();
        loadDictValue();
        MyUtils.startRotateAnimation(context, allMicRingIcon, 4000L);
    }

    /**
     * Reports whether the current user's ssId is one of the listed seats. All-mic counts subtract
     * one seat when it is, so a 6-seat row that includes the sender is priced for 5 recipients.
     */
    private boolean isSelfOnMic() {
        for (ChatRoomMicPhoneDomain phoneDomain : micList) {
            if (phoneDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the gift chosen on the visible page, checks gift, room info and network, then looks up
     * the sender's own room-member record to check the mute flag before sending. A failed lookup
     * still sends, with the same count and balance checks.
     */
    final void sendGift() {
        int currentItem = giftPager.getCurrentItem();
        // The index guard matters before loadGiftTypes has built the pages; with no page, the
        // previous selectedGift is kept.
        if (currentItem >= 0 && currentItem < pageViews.size()) {
            GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(currentItem).getTag();
            selectedGift = adapter.getChooseGift();
        }
        if (selectedGift == null) {
            ToastUtil.show2("请选择打赏礼物~");
            return;
        }
        if (chatRoomInfo == null) {
            ToastUtil.show2("房间信息获取失败~");
            return;
        }
        // Lucky-bag gifts go to the three-argument sendHitGoldEgg with the current count and skip
        // the network, mute and balance checks below.
        if (USE_LUCKY_BAG_FLAG.equals(selectedGift.getGiftFlag())) {
            sendHitGoldEgg(selectedGift.getGiftId(),giftCount,selectedGift.getGiftName());
            return;
        }

        long currentId = Sheng.getInstance().getCurrentUser().getSsId();
        if (!isNetworkConnected(context)) {
            ToastUtil.show2("当前网络不可用");
            return;
        }
        if (chatRoomInfo == null) {
            ToastUtil.show2("房间信息异常,请退出重进");
            return;
        }
        // The member account id is the sender's ssId prefixed with "lp", for example "lp1001" for
        // ssId 1001.
        fetchRoomMember(chatRoomInfo.getRoomId(), "lp" + currentId, new DataCallback<ChatRoomMember>() {
            @Override
            public void onError(Exception e) {
                // A failed member lookup ends here. The checks match onSuccess except that there
                // is no mute check, no count reset for lucky gifts and no 20-second limit on the
                // recharge prompt.
                if (allMic) {//全麦
                    // Recipient count: with no tapped seats every listed seat counts, minus one
                    // when the sender is on a mic; with tapped seats the map size counts. Six
                    // seats including the sender give 5; two tapped seats give 2.
                    int selectMicNum = 0;
                    if (giftCountMap.isEmpty()) {//麦位全选
                        boolean isOnMic = isSelfOnMic();
                        if (isOnMic) {
                            selectMicNum = micList.size() - 1;
                        } else {
                            selectMicNum = micList.size();
                        }
                    } else {
                        selectMicNum = giftCountMap.size();
                    }
                    // On the backpack page the bag amount must cover seats times count: amount 10
                    // with 5 seats and count 3 needs 15, so the send is refused. The all-amount
                    // radio is refused once more than one seat is targeted.
                    if (isDefaultIndexUnset()) {
                        if (selectMicNum > 1 && allMicRadio.isChecked()) {
                            ToastUtil.show2("全部数量不支持全麦打赏");
                            return;
                        }
                        if (selectedGift.getAmount() < (selectMicNum * giftCount)){
                            ToastUtil.show2("全麦打赏礼物数量不足");
                            return;
                        }
                    }else {
                        // BigDecimal keeps the product from overflowing int before longValue:
                        // price 100, count 3 and 5 seats give 1500, compared with creditBalance.
                        BigDecimal giftPrice = new BigDecimal(selectedGift.getPrice());
                        BigDecimal userCount = new BigDecimal(selectMicNum);
                        BigDecimal sendPrice = giftPrice.multiply(new BigDecimal(giftCount)).multiply(userCount);
                        if (creditBalance < sendPrice.longValue()) {
                            DialogUtils.showMsgDialogWithWindow(context, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            return;
                        }
                    }
                    // Sends once per targeted seat with clickNum 2. The sender's own seat is not
                    // filtered here; the per-seat overload refuses it on the backpack page when
                    // the gift's send-to-self switch is off.
                    for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : micList) {
                        if (giftCountMap.isEmpty() || giftCountMap.containsKey(chatRoomMicPhoneDomain.getSsId())) {
                            sendGift(chatRoomMicPhoneDomain, 2,isDefaultIndexUnset());
                        }
                    }
                } else {
                    // Single-recipient mode needs a tapped or preset seat; selectedIndex -1 means
                    // none was chosen.
                    if (selectedIndex == -1) {
                        ToastUtil.show2(getString2(R.string.new_room_bag_gift_one_brush_select_user));
                        return;
                    }
                    if (isDefaultIndexUnset()) {
                        if (selectedGift.getAmount() < giftCount){
                            ToastUtil.show2("礼物数量不足");
                            return;
                        }
                    }else {
                        // Here price times count is int arithmetic, unlike the BigDecimal product
                        // used for several seats.
                        if (creditBalance < selectedGift.getPrice() * giftCount) {
                            String msg = context.getString(R.string.SorryYourCreditLow) + "，去充值？";
                            DialogUtils.showMsgDialogWithWindow(context, msg, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            return;
                        }
                    }
                    // The index is checked against the current list before use, since micList can
                    // be rebuilt after selectedIndex was set.
                    if (micList != null && micList.size() > 0) {
                        if (selectedIndex < micList.size()) {
                            sendGift(micList.get(selectedIndex), 2,isDefaultIndexUnset());
                        }
                    }
                }
            }

            @Override
            public void onSuccess(ChatRoomMember chatRoomMember) {
                if (chatRoomMember != null && chatRoomMember.isMuted()) {
                    ToastUtil.show2("您已经被禁言");
                } else {
                    if (allMic) {//全麦
                        int selectMicNum = 0;
                        if (giftCountMap.isEmpty()) {//麦位全选
                            boolean isOnMic = isSelfOnMic();
                            if (isOnMic) {
                                selectMicNum = micList.size() - 1;
                            } else {
                                selectMicNum = micList.size();
                            }
                        } else {
                            selectMicNum = giftCountMap.size();
                        }

                        // Lucky gifts sent to several seats are forced to a count of 1 before the
                        // checks, so the price below is price times seats.
                        if (selectedGift != null && "lucky".equals(selectedGift.getGiftFlag())) {
                            giftCount = 1;
                        }
                        if (isDefaultIndexUnset()) {
                            if (selectMicNum > 1 && allMicRadio.isChecked()) {
                                ToastUtil.show2("全部数量不支持全麦打赏");
                                return;
                            }
                            if (selectedGift.getAmount() < (selectMicNum * giftCount)){
                                ToastUtil.show2("全麦打赏礼物数量不足");
                                return;
                            }
                        }else {
                            BigDecimal giftPrice = new BigDecimal(selectedGift.getPrice());
                            BigDecimal userCount = new BigDecimal(selectMicNum);
                            BigDecimal sendPrice = giftPrice.multiply(new BigDecimal(giftCount)).multiply(userCount);
                            if (creditBalance < sendPrice.longValue()) {
                                long currentTime = System.currentTimeMillis();
                                // The recharge prompt appears at most once per 20 000 ms; within
                                // that window the send stops without any message.
                                if ((currentTime - lastClickTime) > 20 * 1000) {
                                    lastClickTime = System.currentTimeMillis();
                                    DialogUtils.showMsgDialogWithWindow(context, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            dismiss();
                                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                        }

                                        @Override
                                        public void onCancel2() {

                                        }
                                    });
                                }
                                return;
                            }
                        }
                        for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : micList) {
                            if (giftCountMap.isEmpty() || giftCountMap.containsKey(chatRoomMicPhoneDomain.getSsId())) {
                                sendGift(chatRoomMicPhoneDomain, 2,isDefaultIndexUnset());
                            }
                        }
                    } else {
                        if (selectedIndex == -1) {
                            ToastUtil.show2(getString2(R.string.new_room_bag_gift_one_brush_select_user));
                            return;
                        }
                        if (isDefaultIndexUnset()) {
                            if (selectedGift.getAmount() < giftCount){
                                ToastUtil.show2("礼物数量不足");
                                return;
                            }
                        }else {
                            if (creditBalance < selectedGift.getPrice() * giftCount) {
                                String msg = context.getString(R.string.SorryYourCreditLow) + "，去充值？";
                                DialogUtils.showMsgDialogWithWindow(context, msg, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        dismiss();
                                        context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                    }

                                    @Override
                                    public void onCancel2() {

                                    }
                                });
                                return;
                            }
                        }
                        if (micList != null && micList.size() > 0) {
                            if (selectedIndex < micList.size()) {
                                sendGift(micList.get(selectedIndex), 2,isDefaultIndexUnset());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows up to three preview images from the lucky-gift box. All three views are hidden first,
     * then as many as the list has are filled, capped at three: a 2-item list shows the first two,
     * a 5-item list shows three. Paths are resized to 19 by 19 through YYSCOSClient; a failed
     * request leaves the views as they were.
     */
    private void loadLuckyGiftBox(long giftId) {
        giftService.requestLuckyGiftBox(giftId, new DataCallback<SSLuckyGiftBoxModel>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(SSLuckyGiftBoxModel ssLuckyGiftBoxModel) {
                if (ssLuckyGiftBoxModel != null) {
                    //每次都清空
                    luckyImageFirst.setVisibility(View.GONE);
                    luckyImageSecond.setVisibility(View.GONE);
                    luckyImageThird.setVisibility(View.GONE);
                    if (ssLuckyGiftBoxModel.getList().size() == 1) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                    }
                    if (ssLuckyGiftBoxModel.getList().size() == 2) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                        String image2 = ssLuckyGiftBoxModel.getList().get(1);
                        String image2Url = YYSCOSClient.pullSizeImagePath(context, image2, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image2Url, 0, luckyImageSecond);
                        luckyImageSecond.setVisibility(View.VISIBLE);
                    }
                    if (ssLuckyGiftBoxModel.getList().size() >= 3) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                        String image2 = ssLuckyGiftBoxModel.getList().get(1);
                        String image2Url = YYSCOSClient.pullSizeImagePath(context, image2, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image2Url, 0, luckyImageSecond);
                        luckyImageSecond.setVisibility(View.VISIBLE);
                        String image3 = ssLuckyGiftBoxModel.getList().get(2);
                        String image3Url = YYSCOSClient.pullSizeImagePath(context, image3, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image3Url, 0, luckyImageThird);
                        luckyImageThird.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 加载余额
     */
    private void loadCoinBalance() {
        // Fills creditBalance and integralNum and their labels. It runs at construction, when
        // showGiftDialog is asked to clear choices, and 1500 ms after successful sends; a null
        // result or an error leaves the old values.
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(MoneyDomain moneyDomain) {
                if (moneyDomain != null) {
                    creditBalance = moneyDomain.getCoin();
                    integralNum = moneyDomain.getIntegralNum();
                    coinText.setText(""+creditBalance);
                    integralText.setText(""+integralNum);
                }
            }
        });
    }


    /**
     * 初始化dialog
     */
    private void initDialogView() {
        // The window animation is set before any content, and setBottomAnimation can change it
        // later for the next show.
        getWindow().setWindowAnimations(R.style.NoAnimBottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_gift5, null, false);
        // bindViews must run before initMicList, which attaches adapters to the bound recyclers
        // and reads the alias fields.
        bindViews(view);
        initMicList();
        setContentView(view);

        setCanceledOnTouchOutside(true);
        // The gravity, width ratio and height values are applied in one step by applyWindowParams,
        // so it comes after them and after setContentView.
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    /**
     * 根据字典配置显示提示
     */
    private void loadRedDot() {
        // Requests dictionary entry (16, 2) and parses its first value as a number. Value 1 hides
        // the tip; otherwise the tip shows when the backpack total roomUpdateTime exceeds it:
        // threshold 5000 with total 6000 shows it, total 4000 hides it. A value that fails to
        // parse is caught and printed, and the previous tip state stays.
        ChatRoomApiImpl.getInstance().requestDictList(16L,2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSDictModel> ssDictModels) {
                try {
                    if (ssDictModels != null && ssDictModels.size() > 0) {
                        long newRoomUpdateTime = Long.parseLong(ssDictModels.get(0).getDictValue());
                        if (newRoomUpdateTime == 1) {
                            tipText.setVisibility(View.GONE);
                            isSending = false;
                        } else if (roomUpdateTime > newRoomUpdateTime) {
                            tipText.setVisibility(View.VISIBLE);
                            isSending = true;
                        } else {
                            tipText.setVisibility(View.GONE);
                            isSending = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Send path for gifts flagged "luckGift". Callers pass the gift id as userId, and it is sent
     * with the seat's ssId, the room, the count, clickNum 2 and a timestamp. The timestamp is kept
     * because it is part of the checksum compared on return.
     */
    private void sendGift(ChatRoomMicPhoneDomain micPhoneDomain, final long userId, String chatRoomId, final int giftNum) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String str = selectedGift.getUrl3();
        final String url = selectedGift.getUrl2();
        final String imgUrl = selectedGift.getUrl();
        final String giftName = selectedGift.getGiftName();

        final long micId = micPhoneDomain.getSsId();
        final String nickName = micPhoneDomain.getNickname();
        final String profile = micPhoneDomain.getProfilePath();
        final int isAllMic = allMic ? 1 : 0;
        GiftApi.getInstance().sendGift(micId, userId, chatRoomId, giftNum, 2, timeStamp,
                new DataCallback<SSGiftAjaxModelDomain>() {
                    @Override
                    public void onSuccess(SSGiftAjaxModelDomain result) {
                        String gifiSign = "";
                        if (result != null) {
                            // The local checksum joins micId, userId, roomId, giftNum, 2, the
                            // timestamp and the returned code with ampersands; it must equal
                            // giftMemo for any chat message to be sent.
                            gifiSign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                    micId, userId, roomId,
                                    giftNum, 2,
                                    timeStamp, result.getGiftCode())
                            );
                        }
                        // The button is enabled again before the code is examined, whatever the
                        // result.
                        sendButton.setEnabled(true);
                        // Code 1 dismisses the dialog before the checksum test; if the checksum
                        // does not match, the later dismiss runs and no message goes out.
                        if (result != null && result.getGiftCode() == 1) {
                            int j = giftNum;
                            dismiss();
                            if (gifiSign.equals(result.getGiftMemo())) {
                                String msgText = "X" + j;
                                // Gifts with a zip animation in url2, or any url3, take this path.
                                // bigGiftId carries the sender id, the message shows the static
                                // image, and the message joins the combo.
                                if ((!TextUtils.isEmpty(url) && url.endsWith("zip")) || !TextUtils.isEmpty(str)) {
                                    dismiss();
                                    ChatRoomMsgDomain msgDomain = new ChatRoomMsgDomain();

                                    msgDomain.setGiftNum(j);
                                    msgDomain.setSmallGiftId(userId);
                                    msgDomain.setMsg(msgText);

                                    msgDomain.setToName(nickName);
                                    msgDomain.setToSsId(micId);

                                    msgDomain.setBigGiftId(userId);
                                    msgDomain.setImgUrl(imgUrl);
                                    msgDomain.setGiftName(giftName);

                                    msgDomain.setToAvator(profile);
                                    msgDomain.setLuckRewardRate(result.getRate());
                                    msgDomain.setGiftLuckReward(result.getGiftLuckReward());
                                    GiftComboUtils.Companion.getInstance().mergeCombo(msgDomain);
                                    messagePresenter.sendMessage(msgDomain);
                                } else {
                                    // 普通礼物
                                    ChatRoomMsgDomain msgDomain = new ChatRoomMsgDomain();

                                    msgDomain.setGiftNum(j);
                                    msgDomain.setSmallGiftId(userId);
                                    msgDomain.setMsg(msgText);

                                    msgDomain.setToName(nickName);
                                    msgDomain.setToSsId(micId);

                                    msgDomain.setBigGiftId(-1);
                                    msgDomain.setImgUrl(url);
                                    msgDomain.setIsAllMic(isAllMic);
                                    msgDomain.setGiftName(giftName);
                                    msgDomain.setToAvator(profile);

                                    // 礼物奖励倍率
                                    msgDomain.setGiftLuckReward(result.getGiftLuckReward());
                                    String luckResult = "幸运礼物送礼结果：" + result.getGiftLuckReward() + "倍率：" + result.getRate();
                                    msgDomain.setLuckRewardRate(result.getRate());
                                    msgDomain.setIsLuckMax(result.getIsLuckMax());

                                    if (!isLuckGift(selectedGift)) {
                                        GiftComboUtils.Companion.getInstance().mergeCombo(msgDomain);
                                        msgDomain.setIsLuckGift(0);
                                    } else {
                                        msgDomain.setIsLuckGift(1);
                                    }
                                    syncComboButton(micList, selectedGift);
                                    messagePresenter.sendMessage(msgDomain);
                                }
                                long nowTimeInMillis = System.currentTimeMillis();
                                long myMoneyTime = AppConfig.getMyMoneyTime();
                                // The balance reload runs at most once per 1500 ms. The time is
                                // checked against a value kept in AppConfig, so the limit
                                // reaches beyond this dialog. The reload itself then waits another
                                // 1500 ms.
                                if (nowTimeInMillis - myMoneyTime >= 1500) {
                                    AppConfig.setMyMoneyTime(nowTimeInMillis);
                                    sendButton.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadCoinBalance();
                                        }
                                    }, 1500);
                                    return;
                                }
                                return;
                            }
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 2) {
                            if (System.currentTimeMillis() - lastClickTime <= 20000) {
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            resetComboButton();
                            dismiss();
                            DialogUtils.showMsgDialogWithWindow(mContext, mContext.getString(R.string.not_sufficient_funds), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }

                                @Override
                                public void onCancel2() {
                                }
                            });
                            return;
                        } else if (result != null && result.getGiftCode() == 3) {
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 4) {
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 11) {
                            dismiss();
                            return;
                        } else {
                            // Any other code, or a null result, shows the failure toast and leaves
                            // the dialog open.
                            showToastMessage(mContext.getString(R.string.fail));
                            return;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        dismiss();
                        showToastMessage(mContext.getString(R.string.fail));
                    }
                });
    }


    /**
     * Fills the two CP avatars, nicknames and VIP icons. Each side is filled only when its profile
     * path is non-empty, so one missing partner leaves that side as it was.
     */
    private void loadCpInfo() {
        ChatRoomApiImpl.getInstance().requestCpInfo(new DataCallback<ActCpInfoDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(ActCpInfoDomain actCpInfoDomain) {
                if (actCpInfoDomain != null) {
                    if (CommonUtils.isNotNullOrEmpty(actCpInfoDomain.getProfilePath1())) {
                        ImageLoader.getInstance().loadSizedHead(mContext, 40, avatarImage1, actCpInfoDomain.getProfilePath1());
                        cpNickName1Tv.setText(actCpInfoDomain.getNickname1());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, actCpInfoDomain.getVipIcoUrl1(), avatarVipIcon1);
                    }
                    if (CommonUtils.isNotNullOrEmpty(actCpInfoDomain.getProfilePath2())) {
                        ImageLoader.getInstance().loadSizedHead(mContext, 40, avatarImage2, actCpInfoDomain.getProfilePath2());
                        cpNickName2Tv.setText(actCpInfoDomain.getNickname2());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, actCpInfoDomain.getVipIcoUrl2(), avatarVipIcon2);
                    }
                }
            }
        });
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Each tick removes one second, shows minutes and seconds with two digits (125 becomes
        // "02:05") and posts itself again 1000 ms later. At zero or below it asks loadLuckyBox for
        // fresh data but keeps ticking; the reload's callback clears the handler and restarts the
        // countdown when the new end time differs by more than 2.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                lastRequestTime = lastRequestTime - 1L;
                long minutes = lastRequestTime / 60L;
                long seconds = lastRequestTime % 60L;
                countdownText.setText(String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
                handler.postDelayed(this, 1000L);
                if (lastRequestTime <= 0L) {
                    loadLuckyBox(boxId);
                }
            }
        };
        handler.postDelayed(runnable, 1000L);
    }

    // 选择礼物类型为1的页签
    private void selectGiftTab() {
        // Finds the tab whose type id is 1; if several match the last wins, and if none match
        // index 0 is used.
        int index = 0;
        for (int i = 0; i < giftTypes.size(); i++) {
            if (giftTypes.get(i).getGiftTypeId() == 1) {
                index = i;
            }
        }
        // The pager and the send controls change only when that tab is not already selected, so
        // reopening on the same tab keeps its state.
        if (giftTabAdapter.getSelectedPosition() != index) {
            giftPager.setCurrentItem(index);
            allTabLayout.setVisibility(View.VISIBLE);
            eggPanel.setVisibility(View.GONE);
            backpackLayout.setVisibility(View.GONE);
            brushText.setVisibility(View.GONE);
            sendLayout.setClickable(true);
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles the send area for the chosen gift. functionDesc 2 shows the use label, makes the
     * count area non-clickable and hides exchange. A "magic" flag locks the count to 1 and hides
     * the arrow. Other gifts get the normal send style. It then resets giftCount to 1 and
     * collapses the count panel in every case, a null gift included.
     */
    private void updateSendButton(GiftDomain giftDomain) {
        if (giftDomain != null) {
            // 根据礼物的类型设置按钮的文本和背景
            if (giftDomain.getFunctionDesc() == 2) {
                sendButton.setText(getString2(R.string.use));
                // 设置不可点击
                sendLayout.setClickable(false);
                //  设置箭头不可见
                arrowImage.setVisibility(View.GONE);
                sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bag_gift_use));
                exchangeLayout.setVisibility(View.INVISIBLE);
            } else if (giftDomain.getGiftFlag() != null) {
                if (giftDomain.getGiftFlag().equals("magic")) {
                    giftCount = 1;
                    countText.setText("" + giftCount);
                    if (countPanel.getVisibility() == View.VISIBLE) {
                        countPanel.setVisibility(View.GONE);
                        arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
                    }
                    sendLayout.setClickable(false);
                    arrowImage.setVisibility(View.GONE);
                    exchangeLayout.setVisibility(View.VISIBLE);
                    sendButton.setText(getString2(R.string.giveAway));
                    sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
                } else {
                    sendLayout.setClickable(true);
                    arrowImage.setVisibility(View.VISIBLE);
                    exchangeLayout.setVisibility(View.VISIBLE);
                    sendButton.setText(getString2(R.string.giveAway));
                    sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
                }
            } else {
                sendLayout.setClickable(true);
                arrowImage.setVisibility(View.VISIBLE);
                exchangeLayout.setVisibility(View.VISIBLE);
                sendButton.setText(getString2(R.string.giveAway));
                sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
            }
        }

        giftCount = 1;
        countText.setText("" + giftCount);
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    // 更新总价
    private void updateTotalPrice(GiftPager2Adapter giftPager2Adapter) {
        // Sums price times amount over the checked backpack gifts: two checked gifts worth 100 x 3
        // and 50 x 2 give 400 for the label. The sum is also stored in lastRefreshTime.
        int totalGiftCount = 0;
        long total = 0;
        for (int i = 0; i < giftList.size(); i++) {
            if (giftList.get(i).isCheck()) {
                totalGiftCount++;
                total += giftList.get(i).getPrice() * giftList.get(i).getAmount();
            }
        }
        lastRefreshTime = total;
        // With nothing checked the page leaves exchange mode, the label shows the full backpack
        // total again and refreshSendButton restores the normal send style.
        if (totalGiftCount == 0) {
            allGiftsChecked = false;
            giftPager2Adapter.setEditMode(false);
            backpackTv.setText(roomUpdateTime + context.getString(R.string.shell));
            refreshSendButton(); // 更新礼物按钮
        } else {
            backpackTv.setText(total + context.getString(R.string.shell));
        }
    }

    private void setupViewPager() {
        // An offscreen limit of 10 keeps up to 10 pages on each side attached, so the page views
        // and their tagged adapters stay alive while the user swipes.
        pageAdapter = new ViewPageAdapter(pageViews);
        giftPager.setOffscreenPageLimit(10);
        giftPager.setAdapter(pageAdapter);

        // 设置ViewPager的页面切换监听器
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For a type page the tab at the same index supplies selectedTypeId, which depends
                // on pageViews following giftTypes order.
                if (position >= 0 && position < pageViews.size() - 1) {
                    selectedTypeId = giftTypes.get(position).getGiftTypeId();
                    giftTabAdapter.setSelectedPosition(position);
                    setTitleSelected(false);

                    // Leaving a page while in exchange mode ends it on this page and on the
                    // backpack page, which also loses its selected gift id.
                    if (allGiftsChecked) {
                        GiftPager2Adapter adapterView = (GiftPager2Adapter) pageViews.get(position).getTag();
                        allGiftsChecked = false;
                        adapterView.setEditMode(false);
                        adapterView.notifyDataSetChanged();

                        // 最后一页的礼物也取消全选和选中
                        int totalCounts = pageViews.size();
                        GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(totalCounts - 1).getTag();
                        allGiftsChecked = false;
                        adapter.setEditMode(false);
                        adapter.setSelectedGiftId(0L);
                        adapter.notifyDataSetChanged();
                    }

                } else if (position == pageViews.size() - 1) {
                    selectedTypeId = -1;
                    giftTabAdapter.setSelectedPosition(-1);
                    setTitleSelected(true);
                    GiftPager2Adapter adapterView = (GiftPager2Adapter) pageViews.get(position).getTag();
                    adapterView.setSelectedGiftId(0L);
                    adapterView.notifyDataSetChanged();

                    if (allGiftsChecked) {
                        allGiftsChecked = false;
                        adapterView.setEditMode(false);
                        adapterView.notifyDataSetChanged();
                    }

                    loadGiftPage(selectedTypeId, position);
                }

                loadGiftPage(selectedTypeId, position);
                giftTabAdapter.notifyDataSetChanged();

                // Takes whatever the page's adapter already has chosen, which may be null until
                // that page's list has loaded.
                if (position >= 0 && position < pageViews.size()) {
                    GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(position).getTag();
                    selectedGift = adapter.getChooseGift();
                }
                // Order matters: the all-amount label and the panels read the new selectedGift,
                // and updateSendButton runs last and resets the count to 1.
                refreshSendButton();
                setAllGiftNumTxt(selectedGift);
                refreshPanels(selectedGift);
                updateSendButton(selectedGift);
                // The backpack page hides the tab bar layout; other pages show it. Both hide the
                // egg panel, the backpack strip and the one-brush button.
                if (isDefaultIndexUnset()) {
                    allTabLayout.setVisibility(View.GONE);
                    eggPanel.setVisibility(View.GONE);
                    backpackLayout.setVisibility(View.GONE);
                    brushText.setVisibility(View.GONE);
                } else {
                    allTabLayout.setVisibility(View.VISIBLE);
                    eggPanel.setVisibility(View.GONE);
                    backpackLayout.setVisibility(View.GONE);
                    brushText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 默认显示第一页
        giftPager.setCurrentItem(0);
    }

    private boolean isCpGift(GiftDomain gift) {
        // isEmpty rules out null before the comparison, so only the exact "cpGift" flag counts.
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "cpGift".equals(gift.getGiftFlag());
    }

    /**
     * Checks funds and sends one gift to each seat in mcList; allMcMicPosValue selects the
     * several-seat branch. In that branch isAllMicaSend picks a bag-amount check over a balance
     * check; otherwise isDefaultIndexUnset decides. Each seat then goes through the eight-argument
     * sendGift with clickNum 2.
     */
    private void sendToMics(boolean allMcMicPosValue, boolean isAllMicaSend, boolean isBrush, boolean isLuck, boolean isNobleCharm, List<ChatRoomMicPhoneDomain> mcList, GiftDomain gift) {
        if (allMcMicPosValue) {
            int size = 0;
            // The seat count used for pricing drops the sender's own seat when present; the send
            // loop below still iterates the whole list.
            if (isSelfOnMic()) {
                size = mcList.size() - 1;
            } else {
                size = mcList.size();
            }

            if (isAllMicaSend) {
                //全麦打赏
                if (size > 1 && isLuck) {
                    showToastMessage("全部数量不支持全麦打赏");
                    resetComboButton();
                    return;
                }

                // Remaining amount after the send: amount 10, 4 seats and count 3 leave -2, so the
                // send is refused and the combo count is reset.
                int totalNum = gift.getAmount() - size * giftCount;
                //全麦打赏礼物数量不足
                if (totalNum < 0) {
                    showToastMessage("全麦打赏礼物数量不足");
                    resetComboButton();
                    return;
                }
            } else {
                //计算金额是否满足要求
                BigDecimal price = new BigDecimal(gift.getPrice());
                BigDecimal nSize = new BigDecimal(size);
                // Price times count times seats in BigDecimal, e.g. 100 x 2 x 3 = 600 against
                // creditBalance.
                BigDecimal totalValue = (price.multiply(new BigDecimal(giftCount))).multiply(nSize);

                //余额不足
                if (creditBalance < totalValue.longValue()) {
                    resetComboButton();

                    DialogUtils.showMsgDialogWithWindow(hostContext, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            GiftSendDialog.this.dismiss();
                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                    return;
                }
            }

            // The seat count passed as type is the list size, so it equals 1 only for a one-seat
            // list; only type 1 triggers the cooldown check in the per-seat overload.
            for (ChatRoomMicPhoneDomain mcDomain : mcList) {
                sendGift(mcDomain, gift, 2, allMcMicPosValue, mcList.size(), isAllMicaSend, isBrush, isNobleCharm);
            }
        } else {
            // 礼物数量不足
            if (isDefaultIndexUnset()) {
                if (gift.getAmount() < giftCount) {
                    ToastUtil.show2("礼物数量不足");
                    return;
                }
            } else {
                // 余额不足
                boolean isFreeGift = "free".equals(gift.getGiftFlag()) && gift.getPrice() == 0;
                if (isFreeGift && giftCount > 1) {
                    ToastUtil.show2("免费礼物数量不足！");
                    return;
                }
                if (creditBalance < (gift.getPrice() * giftCount)) {
                    DialogUtils.showMsgDialogWithWindow(context, context.getString(R.string.SorryYourCreditLow) + "，去充值？", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            GiftSendDialog.this.dismiss();
                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                    return;
                }
            }

            // Counts seats marked chosen and passes the count as the type argument; one chosen
            // seat gives type 1, which enables the cooldown check downstream.
            int count = 0;
            boolean isHaveChoosedMic = false;
            for (int i = 0; i < mcList.size(); i++) {
                if (mcList.get(i).isChoose()) {
                    count++;
                    isHaveChoosedMic = true;
                }
            }
            //给所有选中的用户逐个打赏
            for (int i = 0; i < mcList.size(); i++) {
                if (mcList.get(i).isChoose()) {
                    sendGift(mcList.get(i), gift, 2, allMcMicPosValue, count, isAllMicaSend, isBrush, isNobleCharm);
                }
            }

            // With no chosen seat nothing is sent and the user is asked to pick one.
            if (!isHaveChoosedMic) {
                showToastMessage(getString2(R.string.new_room_bag_gift_one_brush_select_user));
            }
        }
    }

    /**
     * Sends a lucky gift through requestHitGoldEggAlt. The first argument (named userId) and the
     * current room id parsed as a long go with the other values. On code 1 with a matching
     * checksum it closes the dialog, posts one award message per prize and reloads the lucky box
     * for that first argument.
     */
    final void sendHitGoldEgg(long userId, String nickName, int excitingDegree, long roomId, long type, String userNickname, int goldBoxId) {
        // 签名时间（当前时间毫秒），也参与校验
        String signatureTime = String.valueOf(System.currentTimeMillis());

        giftService.requestHitGoldEggAlt(
                userId,
                excitingDegree,
                Long.parseLong(this.roomId),
                roomId,
                type,
                signatureTime,
                goldBoxId,
                new DataCallback<HitGoldEggAjaxModelDomain>() {
                    @Override
                    public void onSuccess(HitGoldEggAjaxModelDomain result) {
                        int status = (int) (result.getCode());
                        switch (status) {
                            case 0:
                                ToastUtil.show2("失败");
                                break;
                            case 1: //成功
                                // The checksum joins the first argument, the room id string, the
                                // request time and the status; a mismatch shows a toast instead of
                                // award messages.
                                String checkSum = CheckSumUtils.getCheckSum(
                                        CheckSumUtils.joinWithAmpersand(userId, GiftSendDialog.this.roomId, signatureTime, status));
                                if (checkSum.equals(result.getGiftMemo())) {
                                    dismiss();
                                    for (SSHitGoldEggAwardModelDomain boom : result.getList()) {
                                        sendAwardGiftMessage(boom, nickName, type, userNickname, false);
                                    }
                                    loadLuckyBox(userId);
                                } else {
                                    ToastUtil.show2("送趣味校验失败，请稍后再试");
                                }
                                break;
                            case 2: //余额不足
                                ToastUtil.show2(context.getString(R.string.SorryYourCreditLow));
                                break;
                            case 3: //收礼用户不存在
                                ToastUtil.show2("收礼用户不存在");
                                break;
                            case 4: //趣味暂未开启
                                ToastUtil.show2("趣味暂未开启");
                                break;
                            case 5: //送礼数量超限
                                ToastUtil.show2("送礼数量超限");
                                break;
                            case 6: //趣味时效已过
                                ToastUtil.show2("趣味时效已过");
                                break;
                            case 7: //趣味不能赠送给自己
                                ToastUtil.show2("趣味不能赠送给自己");
                                break;
                            default:
                                ToastUtil.show2("未知状态码");
                                break;
                        }
                        // The send button is enabled again after every status, including unknown
                        // ones.
                        sendButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtil.show2("服务器开小差啦，请稍后再试~");
                        dismiss();
                        sendButton.setEnabled(true);
                    }
                });
    }

    /**
     * Shows panels by gift flag: "lucky" shows the luck layout and the lucky count layout,
     * "luckGift" shows the ranking panel, "cpGift" shows the CP panel. A null gift hides the luck
     * and ranking panels but leaves the CP panel as it was.
     */
    private void refreshPanels(GiftDomain gift) {
        if (gift != null) {
            if (!TextUtils.isEmpty(gift.getGiftFlag())) {
                if ("lucky".equals(gift.getGiftFlag())) {
                    luckLayout.setVisibility(View.VISIBLE);
                    updateLayoutForGift(true);
                } else {
                    luckLayout.setVisibility(View.GONE);
                    updateLayoutForGift(false);
                }
            } else {
                luckLayout.setVisibility(View.GONE);
                updateLayoutForGift(false);
            }
            if (isLuckGift(gift)) {
                specialGiftLayout.setVisibility(View.VISIBLE);
            } else {
                specialGiftLayout.setVisibility(View.GONE);
            }
            if (isCpGift(gift)) {
                cpPanel.setVisibility(View.VISIBLE);
            } else {
                cpPanel.setVisibility(View.GONE);
            }
        } else {
            luckLayout.setVisibility(View.GONE);
            specialGiftLayout.setVisibility(View.GONE);
            updateLayoutForGift(false);
        }
        // 切换礼物后数量恢复为1，并收起数量选择
        giftCount = 1;
        countText.setText("" + giftCount);
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    private void loadLuckyBox(long gID) {
        // The id is stored and the old config tag cleared before the visibility test, so the
        // countdown can reload with this id later even when nothing is requested now.
        boxId = gID;
        luckProgressView.setTag(null);
        // Nothing is requested while the luck layout is hidden, so refreshPanels must have shown
        // it first for a "lucky" gift.
        if (luckLayout.getVisibility() != View.VISIBLE) return;
        ChatRoomApiImpl.getInstance().requestHitGoldBoxConfig(gID, new DataCallback<List<SSHitGoldBoxLuckConfigDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSHitGoldBoxLuckConfigDomain> result) {
                if (result != null && result.size() > 0) {
                    SSHitGoldBoxLuckConfigDomain luckCfg = result.get(0);
                    luckProgressView.setTag(luckCfg);
                    long total = luckCfg.getLuckyValue();
                    long mCur = luckCfg.getMyLuckyValue();
                    // Progress as a percentage of the target: 30 of 120 gives 25, drawn over 500
                    // ms.
                    double progress = ((double) mCur / total) * 100;
                    luckProgressView.setProgressInTime(0, (int) progress, 500L);
                    luckValuePercentTv.setText(mCur + "/" + total);
                    ImageLoader.getInstance().loadPlaceholderImage(context,
                            luckCfg.getGiftUrl(), 0, luckGiftIconImg);

                    // The countdown restarts only when the server end time differs from the
                    // remaining seconds by more than 2, so small drifts do not reset the tick.
                    if (luckCfg.getEndTime() - lastRequestTime > 2) {
                        handler.removeCallbacksAndMessages(null);
                        handler.removeCallbacks(null);
                        lastRequestTime = luckCfg.getEndTime();
                        long min = lastRequestTime / 60;
                        long sec = lastRequestTime % 60;
                        // The first text pads with spaces ("%2d"), and the first tick one second
                        // later switches to zero padding.
                        countdownText.setText(String.format("%2d:%2d", min, sec));
                        startCountdown();
                    }

                    // The big-gift user label shows once the user's value reaches the target.
                    if (mCur >= total)
                        luckBigGiftUserTv.setVisibility(View.VISIBLE);
                    else
                        luckBigGiftUserTv.setVisibility(View.GONE);
                }
            }
        });
    }



    private void loadGiftPage(final int type, final int position) {
        // The adapter is fetched from the page tag at call time; the list type is set right away,
        // while the data comes back asynchronously.
        final GiftPager2Adapter pageAdapter = (GiftPager2Adapter) pageViews.get(position).getTag();
        pageAdapter.setListType(type);
        if (type > 0) {
            pageAdapter.setCheckable(false);
            pageAdapter.setPriceMode(false);
            // Positive types use the gift list request, with type 4 requested as 6. The page turns
            // off checkboxes and the price mode here.
            ChatRoomApiImpl.getInstance().requestRoomGiftList((type == 4) ? 6 : type, new DataCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> list) {
                    // The server list is reversed unless the AppConfig switch is on, so the
                    // displayed order depends on that switch.
                    if (list != null && !AppConfig.isQuanquanSwitchState()){
                        //不是圈圈直接反转
                        Collections.reverse(list);
                    }
                    if (list != null) {
                        // The existing list is cleared and refilled, and then the map entry is
                        // replaced by the received list, so later reads of this type return the
                        // new list.
                        List<GiftDomain> gifts = giftsByType.get(type);
                        gifts.clear();
                        gifts.addAll(list);
                        giftsByType.put(type, list);
                        // A default gift is chosen only when nothing is selected and at least two
                        // gifts arrived; for types 4 and 6 it also becomes selectedGift.
                        if (pageAdapter.getSelectedGiftId() == 0L && gifts.size() >= 2) {
                            GiftDomain defaultGift = gifts.get(0);
                            pageAdapter.setSelectedGiftId(defaultGift.getGiftId());
                            if (type == 4 || type == 6) {
                                selectedGift = defaultGift;
                            }
                        }
                        pageAdapter.setGiftList(giftsByType.get(type));
                        // Adds gifts missing from the activity's shared id map; existing entries
                        // are kept.
                        for (GiftDomain gift : gifts) {
                            if (!YYSGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                                YYSGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                            }
                        }
                        selectedGift = pageAdapter.getChooseGift();
                        // Lucky-bag gifts hide the seat row and the all-mic button; every other
                        // gift, or none, shows both.
                        if (selectedGift == null || !("luckyBag".equals(selectedGift.getGiftFlag()) ||
                                "lucky".equals(selectedGift.getGiftFlag()))) {
                            allMicLayout.setVisibility(View.VISIBLE);
                            giftRecycler.setVisibility(View.VISIBLE);
                        } else {
                            if ("luckyBag".equals(selectedGift.getGiftFlag())) {
                                giftRecycler.setVisibility(View.INVISIBLE);
                                allMicLayout.setVisibility(View.GONE);
                            } else {
                                giftRecycler.setVisibility(View.VISIBLE);
                                allMicLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Type 10 loads the lucky box and type 12 the ranking for the page's selected
                    // gift.
                    if (type == 10) {
                        loadLuckyBox(pageAdapter.getSelectedGiftId());
                    }
                    if (type == 12) {
                        loadLuckRanking(pageAdapter.getSelectedGiftId());
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            // Non-positive types, in practice the backpack, allow checking gifts for exchange and
            // load the bag with its total price.
            pageAdapter.setCheckable(true);
            ChatRoomApiImpl.getInstance().requestRoomNoArg(new DataCallback<Gift2Domain>() {
                @Override
                public void onSuccess(Gift2Domain gifts) {
                    if (gifts != null) {
                        roomUpdateTime = gifts.getSumPrice();
                        backpackTv.setText(roomUpdateTime + dialogContext.getString(R.string.shell));
                        loadRedDot();
                        final List<GiftDomain> list = giftsByType.get(type);
                        list.clear();
                        list.addAll(gifts.getGiftInfoList());
                        giftsByType.put(type, list);
                        GiftPager2Adapter pageAdapter = (GiftPager2Adapter) pageViews.get(position).getTag();
                        //parse default gift
                        if (pageAdapter.getSelectedGiftId() == 0L && list.size() > 0) {
                            GiftDomain defaultGift = list.get(0);
                            pageAdapter.setSelectedGiftId(defaultGift.getGiftId());
                            pageAdapter.setChoseGift(defaultGift);
                            pageAdapter.notifyDataSetChanged();
                        }
                        giftList = giftsByType.get(type);
                        // Counts a first-open only while the backpack page is current, the bag is
                        // not empty and AppConfig's first-open value is 0.
                        if (isDefaultIndexUnset() && giftList.size() > 0 &&
                                AppConfig.getIsFirstOpenGift() == 0 && isDefaultIndexUnset()) {
                            incrementGiftCounter();
                        }

                        // The send button is restyled only when the backpack page is the one on
                        // screen; an empty bag clears selectedGift and restores the normal send
                        // style.
                        if (giftPager.getCurrentItem() == pageViews.size() - 1) {
                            //如果当前选中的item处于最后一个tab
                            if (list.size() == 0) {
                                sendLayout.setClickable(true);
                                arrowImage.setVisibility(View.VISIBLE);
                                exchangeLayout.setVisibility(View.VISIBLE);
                                sendButton.setText(getString2(R.string.giveAway));
                                sendButtonLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_room_send_gift_send_button));
                                selectedGift = null;
                            } else {
                                selectedGift = pageAdapter.getChooseGift();
                            }
                            if (selectedGift != null) {
                                updateSendButton(selectedGift);
                            }

                            refreshSendButton();
                        }
                        pageAdapter.setGiftList(giftsByType.get(type));
                        for (GiftDomain gift : list) {
                            if (!YYSGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                                YYSGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                            }
                            // Gifts with functionDesc 2 start the shared TimingCounter with their
                            // expiry in milliseconds: 600 seconds becomes 600000.
                            if (gift.getFunctionDesc() == 2) {
                                // countdown until the gift expires
                                long time = gift.getExpireSeconds() * 1000L;
                                TimingCounter.getInstance().startTimer((int) time);
                            }
                        }

                    }
                    // This visibility update runs even when the result was null, and uses whatever
                    // selectedGift holds at that point.
                    if (selectedGift == null || !("luckyBag".equals(selectedGift.getGiftFlag()) ||
                            "lucky".equals(selectedGift.getGiftFlag()))) {
                        allMicLayout.setVisibility(View.VISIBLE);
                        giftRecycler.setVisibility(View.VISIBLE);
                    } else {
                        if ("luckyBag".equals(selectedGift.getGiftFlag())) {
                            giftRecycler.setVisibility(View.INVISIBLE);
                            allMicLayout.setVisibility(View.GONE);
                        } else {
                            giftRecycler.setVisibility(View.VISIBLE);
                            allMicLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });

        }
        // Runs right away, before either request returns; the callbacks update the adapter again
        // through setGiftList.
        pageAdapter.notifyDataSetChanged();

    }


    /**
     * Hides the three ranking slots, then shows one slot per entry for up to three entries with
     * avatar and rank number; extra entries are ignored. The header shows the top reward and the
     * maximum rate.
     */
    private void loadLuckRanking(long id) {
        GiftApi.getInstance().loadLuckyGiftTop(id, new DataCallback<LuckGiftTopUserDomain>() {
            @Override
            public void onSuccess(LuckGiftTopUserDomain data) {
                firstRankLayout.setVisibility(View.GONE);
                luckTopLayout2.setVisibility(View.GONE);
                luckTopLayout3.setVisibility(View.GONE);
                luckGiftTopNumTv.setText(data.getTopReward() + "");
                luckGiftTopNumTv2.setText("最大可获得" + data.getTopRate() + "倍钻石奖励");
                for (int i = 0; i < data.getList().size(); i++) {
                    if (i == 0) {
                        firstRankLayout.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, firstRankAvatar,
                                data.getList().get(i).getProfilePath());
                        firstRankText.setText((i + 1) + "");
                    } else if (i == 1) {
                        luckTopLayout2.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, luckGiftTopIv2Img2,
                                data.getList().get(i).getProfilePath());
                        luckGiftTopTv2.setText((i + 1) + "");
                    } else if (i == 2) {
                        luckTopLayout3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, luckGiftTopIv3Img,
                                data.getList().get(i).getProfilePath());
                        luckGiftTopTv3.setText((i + 1) + "");
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // ═══════════════════════════════════════════
    // 送礼
    // ═══════════════════════════════════════════

    private void sendGift(final ChatRoomMicPhoneDomain micDomain,
                          final GiftDomain giftDomain,
                          final int clickNum,
                          final boolean isAllMic,
                          final int type,
                          final boolean isGroup,
                          boolean isOneselfOnline,
                          final boolean toAnchor) {
        // Sends one gift to one seat and handles the server's code. isGroup chooses
        // requestRoomEnter over requestRoomInvite; toAnchor is sent and also marks the message
        // anonymous. A null seat or gift returns before the button is disabled.
        if (micDomain == null || giftDomain == null) {
            return;
        }
        // 礼物开关校验
        boolean giftSwitchState = giftDomain.isSendOneselfSwitchState();
        // When the sender is the target, isGroup is set and the gift's send-to-self switch is off,
        // the send stops; the toast appears only for type 1, so several-seat loops skip the sender
        // silently.
        if (isGroup && micDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && !giftSwitchState) {
            if (type == 1) showToastMessage("不能给自己送礼哦~");
            return;
        }

        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }

        // The button stays disabled until a callback or an early range check enables it again.
        sendButton.setEnabled(false);
        final long toSsId = micDomain.getSsId();
        final String toName = micDomain.getNickname();
        String headUrl = micDomain.getProfilePath();
        final String gifUrl = giftDomain.getUrl3();
        final String giftZipUrl = giftDomain.getUrl2();
        final String giftPng = giftDomain.getUrl();
        // Count, gift fields and timestamp are copied into finals now, so the checksum in the
        // callback uses the values sent even if the user changes the count meanwhile.
        final int num = giftCount;
        final long giftId = giftDomain.getGiftId();
        final String giftName = giftDomain.getGiftName();
        final int giftPrice = giftDomain.getPrice();
        final String extraFlag = giftDomain.getGiftFlag();
        final String time = String.valueOf(System.currentTimeMillis());

        // 福袋礼物
        if (isLuckGift(giftDomain)) {
            sendGift(micDomain, giftId, roomId, num);
            return;
        }

        if (!isGroup) {
            // 普通送礼（group=false）
            if (num <= 0 || num > 99999) {
                sendButton.setEnabled(true);
                return;
            }

            giftService.requestRoomInvite(toSsId, giftId, roomId, num, clickNum, time, toAnchor, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onError(Exception e) {
                    sendButton.setEnabled(true);
                    resetComboButton();
                    showToastMessage("网络波动送礼未成功，也未扣取费用~");
                }

                @Override
                public void onSuccess(SSGiftAjaxModelDomain info) {
                    // 本地按请求参数与返回码计算签名，与服务端返回的签名比对
                    String mCheckSum = "";
                    if (info != null) {
                        // The checksum joins target, gift, room, count, clickNum, timestamp and
                        // returned code with ampersands; a message is sent only if it equals
                        // giftMemo.
                        mCheckSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(Long.valueOf(toSsId),
                                Long.valueOf(giftId), roomId, Integer.valueOf(num), Integer.valueOf(clickNum), time,
                                Long.valueOf(info.getGiftCode())));
                    }
                    sendButton.setEnabled(true);

                    if (info != null && info.getGiftCode() == 1L) {
                        // A total of 1314 or more records the target as a recent contact: price
                        // 100 with count 14 gives 1400.
                        if (giftDomain.getPrice() * num >= 1314) {
                            AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                        }
                        if (mCheckSum.equals(info.getGiftMemo())) {
                            String msg = "X" + num;
                            // Magic gifts go through sendMagicGift: with an animation the gift id
                            // and static image are passed, otherwise -1 and the url2 image, plus a
                            // big-gift notice at 9900 or more outside all-mic mode.
                            if ("magic".equals(extraFlag)) {
                                if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                    messagePresenter.sendMagicGift(num + "", toName, toSsId, giftId, giftName, giftPng, toAnchor);
                                } else {
                                    messagePresenter.sendMagicGift(num + "", toName, toSsId, -1L, giftName, giftZipUrl, toAnchor);
                                    if (!isAllMic && giftPrice * num >= 9900) {
                                        messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                    }
                                }
                            } else {
                                // Animated gifts (url2 ending in zip, or any url3) send a message
                                // with bigGiftId set to the gift id; static gifts are merged into
                                // the combo first.
                                if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                    ChatRoomMsgDomain msgForGift = new ChatRoomMsgDomain();
                                    msgForGift.setGiftNum(num);
                                    msgForGift.setSmallGiftId(giftId);
                                    msgForGift.setMsg(msg);
                                    msgForGift.setToName(toName);
                                    msgForGift.setToSsId(toSsId);
                                    msgForGift.setBigGiftId(giftId);
                                    msgForGift.setImgUrl(giftPng);
                                    msgForGift.setAnonymity(toAnchor);
                                    messagePresenter.sendMessage(msgForGift);
                                } else {
                                    // 普通礼物：连击合并后发送
                                    ChatRoomMsgDomain rawMsg = new ChatRoomMsgDomain();
                                    rawMsg.setGiftNum(num);
                                    rawMsg.setSmallGiftId(giftId);
                                    rawMsg.setMsg(msg);
                                    rawMsg.setToName(toName);
                                    rawMsg.setToSsId(toSsId);
                                    rawMsg.setBigGiftId(-1L);
                                    rawMsg.setImgUrl(giftZipUrl);
                                    rawMsg.setIsAllMic(isAllMic ? 1 : 0);
                                    rawMsg.setAnonymity(toAnchor);
                                    ChatRoomMsgDomain mergedInfo = GiftComboUtils.Companion.getInstance().mergeCombo(rawMsg);
                                    // Type 1 checks the cooldown: at 200 or more recorded combo
                                    // taps and at most 20 seconds since the last, the toast shows
                                    // the seconds left (5 elapsed leaves 15) and no chat message
                                    // is sent. Past 20 seconds both counters reset.
                                    if (type == 1) {
                                        // 连续送礼次数过多时进入冷却
                                        if (Sheng.getInstance().reconnectCount >= 200) {
                                            long diff = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
                                            if (diff <= 20) {
                                                ToastUtil.showUnique("休息下吧，冷却时间还剩" + (20 - diff) + "秒");
                                                coldTimeTipShown = true;
                                                return;
                                            } else {
                                                Sheng.getInstance().totalOnlineMillis = 0L;
                                                Sheng.getInstance().reconnectCount = 0;
                                                coldTimeTipShown = false;
                                            }
                                        }
                                        syncComboButton(micList, selectedGift);
                                    } else {
                                        syncComboButton(micList, selectedGift);
                                    }
                                    messagePresenter.sendMessage(mergedInfo);
                                    // Big-gift notice for totals of 9900 or more outside all-mic
                                    // mode: price 99 with count 100 qualifies.
                                    if (!isAllMic && giftPrice * num >= 9900) {
                                        messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                    }
                                }
                            }
                            // Balance reload at most once per 1500 ms, with the time kept in
                            // AppConfig, then delayed another 1500 ms.
                            long nowMs = System.currentTimeMillis();
                            long getSign = AppConfig.getMyMoneyTime();
                            if (nowMs - getSign >= 1500) {
                                AppConfig.setMyMoneyTime(nowMs);
                                sendButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadCoinBalance();
                                    }
                                }, 1500);
                            }
                            showGiftSwitchClosedTip();
                        }
                    } else if (info != null && info.getGiftCode() == 2L) {
                        resetComboButton();
                        DialogUtils.showMsgDialogWithWindow(context, mContext.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                mContext.startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    } else if (info != null && info.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (info != null && info.getGiftCode() == 4L) {
                        resetComboButton();
                        showToastMessage("您的财富等级暂不够要求哦！");
                    } else if (info != null && info.getGiftCode() == 5L) {
                        showToastMessage("免费礼物倒计时未满5分钟哦！");
                    } else if (info != null && info.getGiftCode() == 6L) {
                        showToastMessage("该礼物限时10分钟已结束，无法赠送！");
                    } else {
                        resetComboButton();
                        showToastMessage("网络波动送礼未成功，也未扣取费用");
                    }
                }
            });
        } else {
            // group=true
            if (num <= 0 || num > 99999) {
                sendButton.setEnabled(true);
                return;
            }

            final int ajaxNum = num;
            giftService.requestRoomEnter(toSsId, giftId, roomId, ajaxNum, clickNum, time, toAnchor, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onError(Exception e) {
                    sendButton.setEnabled(true);
                    resetComboButton();
                    showToastMessage("网络波动送礼未成功，也未扣取费用~");
                }

                @Override
                public void onSuccess(SSGiftAjaxModelDomain info) {
                    // 本地按请求参数与返回码计算签名，与服务端返回的签名比对
                    String mCheckSum = "";
                    if (info != null) {
                        mCheckSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(Long.valueOf(toSsId),
                                Long.valueOf(giftId), roomId, Integer.valueOf(ajaxNum), Integer.valueOf(clickNum), time,
                                Long.valueOf(info.getGiftCode())));
                    }

                    sendButton.setEnabled(true);

                    if (info != null && info.getGiftCode() == 1L) {
                        if (giftDomain.getPrice() * num >= 1314) {
                            AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                        }
                        if (mCheckSum.equals(info.getGiftMemo())) {
                            String msg = "X" + num;
                            if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                ChatRoomMsgDomain msgForGift = new ChatRoomMsgDomain();
                                msgForGift.setGiftNum(num);
                                msgForGift.setSmallGiftId(giftId);
                                msgForGift.setMsg(msg);
                                msgForGift.setToName(toName);
                                msgForGift.setToSsId(toSsId);
                                msgForGift.setBigGiftId(giftId);
                                msgForGift.setImgUrl(giftPng);
                                msgForGift.setAnonymity(toAnchor);
                                messagePresenter.sendMessage(msgForGift);
                            } else {
                                // 普通礼物：连击合并后发送
                                ChatRoomMsgDomain rawMsg = new ChatRoomMsgDomain();
                                rawMsg.setGiftNum(num);
                                rawMsg.setSmallGiftId(giftId);
                                rawMsg.setMsg(msg);
                                rawMsg.setToName(toName);
                                rawMsg.setToSsId(toSsId);
                                rawMsg.setBigGiftId(-1L);
                                rawMsg.setImgUrl(giftZipUrl);
                                rawMsg.setIsAllMic(isAllMic ? 1 : 0);
                                rawMsg.setAnonymity(toAnchor);
                                ChatRoomMsgDomain mergedInfo = GiftComboUtils.Companion.getInstance().mergeCombo(rawMsg);
                                if (type == 1) {
                                    // 连续送礼次数过多时进入冷却
                                    if (Sheng.getInstance().reconnectCount >= 200) {
                                        long diff = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
                                        if (diff <= 20) {
                                            ToastUtil.showUnique("休息下吧，冷却时间还剩" + (20 - diff) + "秒");
                                            coldTimeTipShown = true;
                                            return;
                                        } else {
                                            Sheng.getInstance().totalOnlineMillis = 0L;
                                            Sheng.getInstance().reconnectCount = 0;
                                            coldTimeTipShown = false;
                                        }
                                    }
                                    syncComboButton(micList, selectedGift);
                                } else {
                                    syncComboButton(micList, selectedGift);
                                }
                                messagePresenter.sendMessage(mergedInfo);
                                if (!isAllMic && giftPrice * num >= 9900) {
                                    messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                }
                            }
                            showGiftSwitchClosedTip();
                        }
                    } else if (info != null && info.getGiftCode() == 2L) {
                        resetComboButton();
                        DialogUtils.showMsgDialogWithWindow(context, mContext.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                mContext.startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    } else if (info != null && info.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (info != null && info.getGiftCode() == 4L) {
                        showToastMessage("你的礼物背包没有该礼物");
                    } else if (info != null && info.getGiftCode() == 5L) {
                        resetComboButton();
                        showToastMessage("礼物背包的礼物数量不足");
                    } else if (info != null && info.getGiftCode() == 6L) {
                        resetComboButton();
                        showToastMessage("参数校验异常");
                    } else if (info != null && info.getGiftCode() == 7L) {
                        resetComboButton();
                        showToastMessage("操作频繁,请稍后再试");
                    } else {
                        resetComboButton();
                        showToastMessage("网络波动送礼未成功，也未扣取费用");
                    }
                }
            });
        }
    }
    
    // Shows or hides the gift count panel; when showing it, checks the radio matching the current count.
    final void toggleGiftPanel() {
        // A lucky gift sent to several seats keeps the fixed count, so the panel does not open.
        if (this.selectedGift != null && "lucky".equals(this.selectedGift.getGiftFlag()) && this.allMic) {
            return;
        }
        // The all-amount radio is refreshed first so its label and visibility match the gift
        // before the panel opens.
        this.setAllGiftNumTxt(this.selectedGift);
        if (this.countPanel.isShown()) {
            this.countPanel.setVisibility(View.GONE);
            this.arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
        else {
            // Off the backpack page the all-amount radio does not apply, so the one-count radio
            // (rb_8) is checked instead.
            if (!this.isDefaultIndexUnset() && this.allMicRadio.isChecked()) {
                this.checkedRadio.setChecked(true);
            }
            if (!this.allMicRadio.isChecked()) {
                // Checks the radio matching the current count, e.g. 188 checks rb_3 and 30 checks
                // rb_7. A custom count such as 12 leaves the previous radio checked.
                switch (this.giftCount) {
                    case 1: {
                        this.checkedRadio.setChecked(true);
                        break;
                    }
                    case 18: {
                        this.radioNum18.setChecked(true);
                        break;
                    }
                    case 66: {
                        this.radioNum66.setChecked(true);
                        break;
                    }
                    case 188: {
                        this.radioDouble.setChecked(true);
                        break;
                    }
                    case 999: {
                        this.radioNum999.setChecked(true);
                        break;
                    }
                    case 99: {
                        this.radioMore.setChecked(true);
                        break;
                    }
                    case 30: {
                        this.radioLucky.setChecked(true);
                        break;
                    }
                }
            }
            this.countPanel.setVisibility(View.VISIBLE);
            this.arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_down);
        }
    }
    
    private void bindClickListeners() {
        // Most controls share one listener; the count radios get GiftNumCheckListener and the CP
        // panel opens a web page.
        this.allMicLayout.setOnClickListener(this.clickListener);
        this.makePointsBtn.setOnClickListener(this.clickListener);
        this.numTxt.setOnClickListener(this.clickListener);
        this.sendLayout.setOnClickListener(this.clickListener);
        this.sendButton.setOnClickListener(this.clickListener);
        this.brushText.setOnClickListener(this.clickListener);
        this.tipText.setOnClickListener(this.clickListener);
        this.luckyBagTipView.setOnClickListener(this.clickListener);
        this.giftNumBar.setOnClickListener(this.clickListener);
        this.luckLayout.setOnClickListener(this.clickListener);
        this.comboLayout.setOnClickListener(this.clickListener);
        this.giftContainer.setOnClickListener(this.clickListener);
        this.giftBagLayout.setOnClickListener(this.clickListener);
        this.giftPriceGroup.setOnCheckedChangeListener(new GiftNumCheckListener());
        this.cpGiftTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                YYSWebViewActivity.startWebView(GiftSendDialog.this.context, ResourceUrls.webAppPage6x26Url);
            }
        });
    }
    
    private void sendGiftToRoom(final List<ChatRoomMicPhoneDomain> micPhoneDomainList, final GiftDomain selectGiftBag, final boolean shouldSendAll, final boolean shouldSendFixedMic, final boolean shouldSendRandomMic, final boolean shouldSendGiftTag, final boolean shouldSendLuckyGiftTag, final Boolean shouldSendPublic) {
        // Entry point for the combo button. After the gift, room info and network checks, only
        // gifts with functionDesc 1 continue; others return with no message.
        if (selectGiftBag == null) {
            this.showToastMessage("\u8bf7\u9009\u62e9\u6253\u8d4f\u793c\u7269~");
            return;
        }
        if (this.chatRoomInfo == null) {
            this.showToastMessage("\u623f\u95f4\u4fe1\u606f\u83b7\u53d6\u5931\u8d25~");
            return;
        }
        final long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        if (!this.isNetworkConnected(this.hostContext)) {
            this.showToastMessage("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            return;
        }
        if (selectGiftBag.getFunctionDesc() == 1) {
            if (this.chatRoomInfo != null) {
                // The local roomId shadows the field: it is the chat SDK's room id from
                // chatRoomInfo, used only for the member lookup.
                final String roomId = this.chatRoomInfo.getRoomId();
                final StringBuilder sb = new StringBuilder();
                sb.append("lp");
                sb.append(ssId);
                // Muted members may not send; a failed lookup still sends.
                this.fetchRoomMember(roomId, sb.toString(), new DataCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(final ChatRoomMember result) {
                        if (result != null && result.isMuted()) {
                            ToastUtil.toast("\u60a8\u5df2\u7ecf\u88ab\u7981\u8a00");
                        }
                        else {
                            GiftSendDialog.this.sendToMics(shouldSendAll, shouldSendFixedMic, shouldSendRandomMic, shouldSendGiftTag, shouldSendLuckyGiftTag, micPhoneDomainList, selectGiftBag);
                        }
                    }
                    
                    @Override
                    public void onError(final Exception ignored) {
                        GiftSendDialog.this.sendToMics(shouldSendAll, shouldSendFixedMic, shouldSendRandomMic, shouldSendGiftTag, shouldSendLuckyGiftTag, micPhoneDomainList, selectGiftBag);
                    }
                });
            }
            else {
                ToastUtil.toast("\u623f\u95f4\u4fe1\u606f\u5f02\u5e38,\u8bf7\u9000\u51fa\u91cd\u8fdb");
            }
        }
    }
    
    private boolean isDefaultIndexUnset() {
        // True only while selectedTypeId is negative, which here means the backpack page (-1).
        return this.selectedTypeId < 0;
    }
    
    /**
     * Posts one award message from a gold-egg result. The url parameter carries a nickname, and
     * isSend picks kind 2 over 1. Totals of 1314 or more (e.g. 200 x 7 = 1400) record reSsId as a
     * recent contact. Animated prizes pass the gift id and static image; others pass -1 and url2.
     */
    private void sendAwardGiftMessage(SSHitGoldEggAwardModelDomain awardModel, String url, long reSsId, String reBbsId, boolean isSend) {
        String url1;
        long userID;
        String ssName;
        String ssLogo;
        String gifUrl;
        double priceTotal = awardModel.getGiftPrice() * awardModel.getGiftNum();
        int numTotal = awardModel.getGiftNum();
        if (priceTotal >= 1314.0) {
            AppConfig.setRecentlyContactList(String.valueOf(reSsId));
        }
        url1 = "X" + numTotal;
        userID = awardModel.getGiftId();
        ssName = awardModel.getGiftName();
        ssLogo = awardModel.getGiftUrl();
        gifUrl = awardModel.getGiftUrl2();
        String zipUrl = awardModel.getGiftUrl3();
        if ((!TextUtils.isEmpty(gifUrl) && gifUrl.endsWith("zip")) || !TextUtils.isEmpty(zipUrl)) {
            messagePresenter.sendGiftMessage(url1, reBbsId, reSsId, userID, ssName, ssLogo, false, url, isSend ? 2 : 1);
        }
        else {
            messagePresenter.sendGiftMessage(url1, reBbsId, reSsId, -1L, ssName, gifUrl, false, url, isSend ? 2 : 1);
        }
    }

    // ── 内部：发送礼物 ───────────────────────────────────────────────────────────

    private void sendGift(final ChatRoomMicPhoneDomain targetMic,
                          final int stat,
                          final boolean fromBackpack) {

        // Sends selectedGift to one seat: fromBackpack picks the bag request over the invite
        // request, and stat is sent as clickNum. It needs a non-empty seat list and a selected
        // gift.
        if (micList == null || micList.size() == 0 || selectedGift == null) return;

        boolean isMySwitchOn = selectedGift.isSendOneselfSwitchState();
        // On the backpack path the sender cannot be the target unless the gift's send-to-self
        // switch is on.
        if (fromBackpack && targetMic.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && !isMySwitchOn) {
            ToastUtil.show2("\u4e0d\u80fd\u7ed9\u81ea\u5df1\u9001\u793c\u54e6~");
            return;
        }
        // Outside all-mic mode, a target other than the one in pendingGiftId is refused.
        if (!allMic) {
            if (targetMic.getSsId() != pendingGiftId) {
                ToastUtil.show2("\u8bf7\u91cd\u65b0\u786e\u8ba4\u60a8\u8981\u9001\u7ed9\u793c\u7269\u7684\u4eba~");
                return;
            }
        }

        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }

        sendButton.setEnabled(false);

        // 取出发送所需参数
        final long toSsId = targetMic.getSsId();
        final String toName = targetMic.getNickname();
        final String profilePath = targetMic.getProfilePath();

        final String url3 = selectedGift.getUrl3();
        final String url2 = selectedGift.getUrl2();
        final String url1 = selectedGift.getUrl();
        // Values are captured before the request so the callback's checksum matches what was sent.
        final int tmpGiftCount = this.giftCount;
        final long giftId = selectedGift.getGiftId();
        final String giftName = selectedGift.getGiftName();
        final int giftPrice = selectedGift.getPrice();
        final String send_time = System.currentTimeMillis() + "";

        // 幸运礼物走特殊通道
        if (isLuckyGift(selectedGift)) {
            sendHitGoldEgg(giftId, giftName, tmpGiftCount, 0, toSsId, toName, 0);
            return;
        }
        if (isLuckGift(selectedGift)) {
            sendGift(targetMic, giftId, roomId, tmpGiftCount);
            return;
        }

        if (!fromBackpack) {
            // 普通送礼
            if (tmpGiftCount <= 0 || tmpGiftCount > 99999) {
                sendButton.setEnabled(true);
                return;
            }
            giftService.requestRoomInvite(toSsId, giftId, roomId, tmpGiftCount, stat, send_time, false,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception ex) {
                            sendButton.setEnabled(true);
                            ToastUtil.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528~");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain domain) {
                            // 一步到位：校验码 + 前提字符串构造
                            String checkSum = domain == null ? "" :
                                    CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                            toSsId, giftId, roomId, tmpGiftCount, stat, send_time, domain.getGiftCode()));

                            // 处理业务状态
                            sendButton.setEnabled(true);
                            if (domain != null && domain.getGiftCode() == 1) {
                                final int giftNum = tmpGiftCount;
                                // Code 1 closes the dialog before comparing checksums; without a
                                // match no message is posted and no balance reload is scheduled.
                                GiftSendDialog.this.dismiss();
                                if (GiftSendDialog.this.selectedGift.getPrice() * tmpGiftCount >= 1314) {
                                    AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                                }
                                if (checkSum.equals(domain.getGiftMemo())) {
                                    String msg = "X" + giftNum;
                                    // Animated gifts go through showGiftAnimation with the static
                                    // image; static gifts get an optional big-gift banner, a combo
                                    // refresh and a merged message through addGiftMessage, marked
                                    // as sent from below the mics when micDown is set.
                                    if (!TextUtils.isEmpty(url2) && url2.endsWith("zip") || !TextUtils.isEmpty(url3)) {
                                        Sheng.getInstance().getCurrentUser();
                                        messagePresenter.showGiftAnimation(msg, toName, toSsId, giftId, giftName, url1, false, profilePath);
                                    } else {
                                        if (!GiftSendDialog.this.allMic && giftPrice * giftNum >= 9900) {
                                            messagePresenter.showGiftBanner(0, url1, giftNum, toName, false);
                                        }
                                        syncComboButton(GiftSendDialog.this.micList, GiftSendDialog.this.selectedGift);
                                        ChatRoomMsgDomain chatRoomMsgDomain = new ChatRoomMsgDomain();
                                        chatRoomMsgDomain.setGiftNum(giftNum);
                                        chatRoomMsgDomain.setSmallGiftId(giftId);
                                        chatRoomMsgDomain.setMsg(msg);
                                        chatRoomMsgDomain.setToName(toName);
                                        chatRoomMsgDomain.setToSsId(toSsId);
                                        chatRoomMsgDomain.setBigGiftId(-1);
                                        chatRoomMsgDomain.setImgUrl(url2);
                                        chatRoomMsgDomain.setIsAllMic(GiftSendDialog.this.allMic ? 1 : 0);
                                        chatRoomMsgDomain.setAnonymity(false);
                                        chatRoomMsgDomain.setMicDown(micDown);
                                        chatRoomMsgDomain = GiftComboUtils.Companion.getInstance().mergeCombo(chatRoomMsgDomain);
                                        messagePresenter.addGiftMessage(chatRoomMsgDomain);

                                    }
                                    // The balance reload is throttled to once per 1500 ms, and the
                                    // reload itself runs 1500 ms later. The last time is kept in
                                    // AppConfig, so the throttle holds across dialog
                                    // instances.
                                    final long nowTime = System.currentTimeMillis();
                                    long oldTime = AppConfig.getMyMoneyTime();
                                    if (nowTime - oldTime >= 1500) {
                                        AppConfig.setMyMoneyTime(nowTime);
                                        sendButton.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadCoinBalance();
                                            }
                                        }, 1500);
                                    }

                                    showGiftSwitchClosedTip();
                                }
                            } else if (domain != null && domain.getGiftCode() == 2) {
                                // The recharge dialog appears at most once per 20 000 ms.
                                if (System.currentTimeMillis() - lastClickTime <= 20 * 1000) return;
                                lastClickTime = System.currentTimeMillis();
                                DialogUtils.showMsgDialogWithWindow(context,
                                        context.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title),
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                dismiss();
                                                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                            }

                                            @Override
                                            public void onCancel2() {

                                            }
                                        });

                            } else if (domain != null && domain.getGiftCode() == 3) {
                                ToastUtil.show2("\u4e0d\u80fd\u8d60\u9001\u7ed9\u81ea\u5df1");
                            } else if (domain != null && domain.getGiftCode() == 4) {
                                ToastUtil.show2("\u60a8\u7684\u8d22\u5bcc\u7b49\u7ea7\u6682\u4e0d\u591f\u8981\u6c42\u54e6\uff01");
                            } else if (domain != null && domain.getGiftCode() == 5) {
                                ToastUtil.show2("\u514d\u8d39\u793c\u7269\u5012\u8ba1\u65f6\u672a\u6ee15\u5206\u949f\u54e6\uff01");
                            } else if (domain != null && domain.getGiftCode() == 6) {
                                ToastUtil.show2("\u8be5\u793c\u7269\u9650\u65f610\u5206\u949f\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u8d60\u9001\uff01");
                            } else if (domain != null && domain.getGiftCode() == 7) {
                                ToastUtil.show2("\u8be5\u793c\u7269\u5df2\u8fc7\u671f\uff0c\u65e0\u6cd5\u8d60\u9001\uff01");
                            } else if (domain != null && domain.getGiftCode() == 8) {
                                ToastUtil.show2("\u8be5\u793c\u7269\u6570\u91cf\u4e0d\u8db3\uff01");
                            } else {
                                ToastUtil.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528");
                            }
                            String tag = logTag;
                            String backCode = "sendGiftCode:" + (domain != null ? domain.getGiftCode() : "null");
                        }
                    });

        } else {
            // 礼物背包送礼
            if (tmpGiftCount <= 0 || tmpGiftCount > 99999) {
                sendButton.setEnabled(true);
                return;
            }
            giftService.requestRoomGiftSend(toSsId, giftId, roomId, tmpGiftCount, stat, send_time,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception ex) {
                            sendButton.setEnabled(true);
                            ToastUtil.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528~");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain domain) {
                            // 一步到位：校验码 + 前提字符串构造
                            String checkSum = domain == null ? "" :
                                    CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                            toSsId, giftId, roomId, tmpGiftCount, stat, send_time, domain.getGiftCode()));

                            sendButton.setEnabled(true);
                            if (domain != null && domain.getGiftCode() == 1) {
                                final int giftNum = tmpGiftCount;
                                GiftSendDialog.this.dismiss();
                                if (GiftSendDialog.this.selectedGift.getPrice() * tmpGiftCount >= 1314) {
                                    AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                                }
                                if (checkSum.equals(domain.getGiftMemo())) {
                                    String msg = "X" + giftNum;
                                    if (!TextUtils.isEmpty(url2) && url2.endsWith("zip") || !TextUtils.isEmpty(url3)) {
                                        Sheng.getInstance().getCurrentUser();
                                        messagePresenter.showGiftAnimation(msg, toName, toSsId, giftId, giftName, url1, false, profilePath);
                                    } else {
                                        ChatRoomMsgDomain chatRoomMsgDomain = new ChatRoomMsgDomain();
                                        chatRoomMsgDomain.setGiftNum(giftNum);
                                        chatRoomMsgDomain.setSmallGiftId(giftId);
                                        chatRoomMsgDomain.setMsg(msg);
                                        chatRoomMsgDomain.setToName(toName);
                                        chatRoomMsgDomain.setToSsId(toSsId);
                                        chatRoomMsgDomain.setBigGiftId(-1);
                                        chatRoomMsgDomain.setImgUrl(url2);
                                        chatRoomMsgDomain.setIsAllMic(GiftSendDialog.this.allMic ? 1 : 0);
                                        chatRoomMsgDomain.setAnonymity(false);
                                        chatRoomMsgDomain.setMicDown(micDown);
                                        chatRoomMsgDomain = GiftComboUtils.Companion.getInstance().mergeCombo(chatRoomMsgDomain);
                                        messagePresenter.addGiftMessage(chatRoomMsgDomain);
                                        syncComboButton(micList, selectedGift);
                                    }
                                    showGiftSwitchClosedTip();
                                }
                            } else if (domain != null && domain.getGiftCode() == 2) {
                                if (System.currentTimeMillis() - lastClickTime <= 20 * 1000) return;
                                lastClickTime = System.currentTimeMillis();
                                DialogUtils.showMsgDialogWithWindow(context,
                                        context.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title),
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                dismiss();
                                                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                            }

                                            @Override
                                            public void onCancel2() {

                                            }
                                        });
                            } else if (domain != null && domain.getGiftCode() == 3) {
                                ToastUtil.show2("\u4e0d\u80fd\u8d60\u9001\u7ed9\u81ea\u5df1");
                            } else if (domain != null && domain.getGiftCode() == 4) {
                                ToastUtil.show2("\u4f60\u7684\u793c\u7269\u80cc\u5305\u6ca1\u6709\u8be5\u793c\u7269");
                            } else if (domain != null && domain.getGiftCode() == 5) {
                                ToastUtil.show2("\u793c\u7269\u80cc\u5305\u7684\u793c\u7269\u6570\u91cf\u4e0d\u8db3");
                            } else if (domain != null && domain.getGiftCode() == 6) {
                                ToastUtil.show2("\u53c2\u6570\u6821\u9a8c\u5f02\u5e38");
                            } else if (domain != null && domain.getGiftCode() == 7) {
                                ToastUtil.show2("\u64cd\u4f5c\u9891\u7e41,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                            } else {
                                ToastUtil.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528");
                            }
                        }
                    });
        }
    }

    /**
     * Builds one pager page with a gift grid for the given gift type; -1 is the backpack page.
     */
    private View createGiftPage(int typeId) {
        View view = View.inflate(context, R.layout.fragment_gift_new_view, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Four columns per row; the adapter starts with whatever list giftsByType holds for the
        // type, and loadGiftPage later sets the loaded list.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(hostContext, 4));
        List<GiftDomain> gifts = giftsByType.get(typeId);
        GiftPager2Adapter adapter = new GiftPager2Adapter(context, gifts);
        recyclerView.setAdapter(adapter);
        // The adapter's refresh callback takes the type from the highlighted tab when there is
        // one, then reloads the visible page.
        adapter.setRefrushGiftCb(new GiftPager2Adapter.OnRefreshGiftListener() {
            @Override
            public void onRefresh() {
                if (giftTypes.size() > 0) {
                    int selectedPosition = giftTabAdapter.getSelectedPosition();
                    if (selectedPosition >= 0 && selectedPosition < giftTypes.size()) {
                        selectedTypeId = giftTypes.get(selectedPosition).getGiftTypeId();
                    }
                }
                if (giftPager != null) {
                    int currentItem = giftPager.getCurrentItem();
                    if (currentItem >= 0 && currentItem < pageViews.size()) {
                        loadGiftPage(selectedTypeId, currentItem);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new GiftPager2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GiftDomain gift) {
                // A tap selects the gift, then loads the lucky box for "lucky" gifts or the
                // ranking for "luckGift" gifts before restyling.
                selectedGift = gift;
                adapter.setSelectedGiftId(gift.getGiftId());
                if ("lucky".equals(gift.getGiftFlag())) {
                    loadLuckyBox(selectedGift.getGiftId());
                }
                if ("luckGift".equals(gift.getGiftFlag())) {
                    loadLuckRanking(selectedGift.getGiftId());
                }
                boolean exchangeMode = allGiftsChecked;
                // In exchange mode only functionDesc 1 gifts toggle their check mark, read by
                // position from the backpack list, and the total is recomputed; other taps change
                // nothing more.
                if (exchangeMode) {
                    // Only gifts that can be exchanged are toggled in exchange mode
                    if (gift.getFunctionDesc() == 1) {
                        adapter.setEditMode(allGiftsChecked);
                        refreshSendButton();
                        exchangeLayout.setVisibility(View.VISIBLE);
                        GiftDomain backpackGift = giftsByType.get(-1).get(position);
                        backpackGift.setCheck(!backpackGift.isCheck());
                        adapter.setSelectedGiftId(backpackGift.getGiftId());
                        checkedRadio.setChecked(true);
                        setAllGiftNumTxt(selectedGift);
                        updateTotalPrice(adapter);
                    }
                } else {
                    // Outside exchange mode a tap resets the count radio to one and restyles the
                    // send area and panels for the new gift.
                    adapter.setEditMode(exchangeMode);
                    adapter.setSelectedGiftId(selectedGift.getGiftId());
                    checkedRadio.setChecked(true);
                    refreshSendButton();
                    updateSendButton(selectedGift);
                    refreshPanels(selectedGift);
                    setAllGiftNumTxt(selectedGift);
                    if (showTip) {
                        tipText.setVisibility(View.VISIBLE);
                    } else {
                        tipText.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Only the backpack page (negative type) gets a long-click listener.
        if (typeId < 0) {
            adapter.setOnItemLongClickListener(new GiftPager2Adapter.OnItemLongClickListener() {});
        }
        view.setTag(adapter);
        return view;
    }

    /**
     * Checks gift amount or balance, then sends the gift to the chosen mic user.
     */
    private void checkAndSendGift(int sendType, GiftDomain gift, List<ChatRoomMicPhoneDomain> micUsers,
            boolean fromBackpack, boolean sendOption, boolean targetOption, boolean extraOption) {
        if (fromBackpack) {
            // Bag gifts need amount of at least the count; paid gifts need balance of at least
            // price times count, and free gifts accept a count of 1.
            if (gift.getAmount() < giftCount) {
                showToastMessage("礼物数量不足");
                resetComboButton();
                return;
            }
        } else {
            if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0 && giftCount > 1) {
                showToastMessage("免费礼物数量不足！");
                return;
            }
            if (creditBalance < gift.getPrice() * giftCount) {
                resetComboButton();
                DialogUtils.showMsgDialogWithWindow(hostContext,
                        context.getString(R.string.SorryYourCreditLow) + "，去充值？",
                        new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {}

                    @Override
                    public void onConfirm() {
                        GiftSendDialog.this.dismiss();
                        context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                    }
                });
                return;
            }
        }
        // The last chosen seat wins; with none chosen index 0 is used, so the first seat receives
        // the gift.
        int chosenIndex = 0;
        for (int i = 0; i < micUsers.size(); i++) {
            if (micUsers.get(i).isChoose()) {
                chosenIndex = i;
            }
        }
        if (micUsers.size() > 0 && chosenIndex < micUsers.size()) {
            ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            // Live rooms send clickNum 4, other rooms 2. The remaining arguments map by position
            // onto the eight-argument sendGift, so targetOption becomes isAllMic and fromBackpack
            // becomes isGroup.
            int roomType = roomInfo != null && "live_room".equals(roomInfo.getShowType()) ? 4 : 2;
            sendGift(micUsers.get(chosenIndex), gift, roomType, targetOption, sendType, fromBackpack, sendOption,
                    extraOption);
        }
    }

    /**
     * Loads the gift tabs, falling back to a single normal tab (type 4), and builds one page per tab plus the backpack.
     */
    private void loadGiftTypes() {
        // The request carries 1 when the SIM is a China SIM, and 1 as the second flag when either
        // VPN check is active; 0 otherwise.
        int primaryFlag = NetworkUtils.isChinaSim(context) ? 1 : 0;
        int secondaryFlag = !NetworkUtils.isVpnNetworkActive(context) && !NetworkUtils.isVpnRouteActive() ? 0 : 1;
        giftService.requestGiftTypes(1, primaryFlag, secondaryFlag, new DataCallback<List<SSGiftTypeModel>>() {
            @Override
            public void onError(Exception e) {
                // On error only the tab list falls back to a single type-4 tab named "普通"; no
                // pages are built here.
                giftTypes.clear();
                SSGiftTypeModel model = new SSGiftTypeModel();
                model.setGiftTypeName("普通");
                model.setGiftTypeId(4);
                giftTypes.add(model);
                giftTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<SSGiftTypeModel> result) {
                // The server's tabs are used only when the list is non-empty and the AppConfig
                // switch is on; otherwise the single type-4 tab is used.
                if (!ListUtils.isEmpty(result) && AppConfig.isQuanquanSwitchState()) {
                    giftTypes.clear();
                    giftTypes.addAll(result);
                } else {
                    giftTypes.clear();
                    SSGiftTypeModel model = new SSGiftTypeModel();
                    model.setGiftTypeName("普通");
                    model.setGiftTypeId(4);
                    giftTypes.add(model);
                }
                giftTabAdapter.notifyDataSetChanged();
                // Pages are rebuilt in tab order, and a fresh empty list is stored per type so
                // loadGiftPage can clear and fill it.
                pageViews.clear();
                for (int i = 0; i < giftTypes.size(); i++) {
                    View page = createGiftPage(giftTypes.get(i).getGiftTypeId());
                    pageViews.add(page);
                    giftsByType.put(giftTypes.get(i).getGiftTypeId(), new ArrayList<>());
                }
                // The backpack page is added last with key -1, which the size-1 checks elsewhere
                // depend on.
                View backpackPage = createGiftPage(-1);
                pageViews.add(backpackPage);
                giftsByType.put(-1, new ArrayList<>());
                // Loads every type page, then the backpack at the final index.
                for (int i = 0; i < giftTypes.size(); i++) {
                    loadGiftPage(giftTypes.get(i).getGiftTypeId(), i);
                }
                int backpackIndex = pageViews.size() > 0 ? pageViews.size() - 1 : 0;
                loadGiftPage(-1, backpackIndex);
                pageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Switches the pager to the normal gift tab (type 4) if another tab is selected.
     */
    private void switchToNormalTab() {
        // Finds the type-4 tab; if several match the last wins, and if none match index 0 is used.
        int normalIndex = 0;
        for (int i = 0; i < giftTypes.size(); i++) {
            if (giftTypes.get(i).getGiftTypeId() == 4) {
                normalIndex = i;
            }
        }
        if (giftTabAdapter.getSelectedPosition() != normalIndex) {
            giftPager.setCurrentItem(normalIndex);
            allTabLayout.setVisibility(View.VISIBLE);
            backpackLayout.setVisibility(View.GONE);
            eggPanel.setVisibility(View.GONE);
            brushText.setVisibility(View.GONE);
            sendLayout.setClickable(true);
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the shared gift map of the room by gift id.
     */
    public void loadGiftList() {
        giftService.requestGiftList3(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {}

            @Override
            public void onSuccess(List<GiftDomain> result) {
                // The shared map is cleared and refilled only for a non-empty result, so an empty
                // or failed response keeps the old entries.
                if (result != null && result.size() > 0) {
                    YYSGroupKRoomActivity.giftDomainMap.clear();
                    for (GiftDomain gift : result) {
                        if (!YYSGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                            YYSGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                        }
                    }
                }
            }
        });
    }

    private boolean isLuckyGift(GiftDomain gift) {
        // Matches the "lucky" flag; isLuckGift below matches "luckGift", and the two drive
        // different send paths.
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "lucky".equals(gift.getGiftFlag());
    }

    /**
     * Type 1 is the tab selectGiftTab opens; showGiftDialog stays on it for VIP openings.
     */
    private boolean isVipType() { return selectedTypeId == 1; }

    /**
     * Fetches gift dictionary value (dict type 6, key 2).
     */
    private void loadDictValue() {
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> result) {
                if (result != null && result.size() > 0)
                    giftDictValue = result.get(0).getDictValue();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 发送砸蛋
     */
    private void sendHitGoldEgg(final long giftId, final int giftNum, String nickname) {
        // Sends a lucky-bag gift with its count; on code 1 with a matching checksum it closes the
        // dialog and posts one award message per prize with the current user as sender.
        final String currentTimestamp = String.valueOf(System.currentTimeMillis());
        giftService.requestHitGoldEgg(giftId, giftNum, Long.parseLong(roomId), currentTimestamp, new DataCallback<HitGoldEggAjaxModelDomain>() {
            @Override
            public void onSuccess(HitGoldEggAjaxModelDomain result) {
                int goldEggState = (int) result.getCode();
                switch (goldEggState) {
                    case 1:
                        // The checksum joins gift id, room id, request time and status with
                        // ampersands.
                        String hit = CheckSumUtils.joinWithAmpersand(giftId, roomId, currentTimestamp, goldEggState);
                        String checkHit = CheckSumUtils.getCheckSum(hit);
                        if (checkHit.equals(result.getGiftMemo())) {
                            GiftSendDialog.this.dismiss();
                            for (SSHitGoldEggAwardModelDomain list : result.getList()) {
                                sendAwardGiftMessage(list, nickname, Sheng.getInstance().getCurrentUser().getSsId(), Sheng.getInstance().getCurrentUser().getNickname(), true);
                            }
                        }else {
                            ToastUtil.toast("送趣味校验失败，请稍后再试");
                        }
                        break;
                    case 0:
                        ToastUtil.toast("失败");
                        break;
                    case 2:
                        ToastUtil.toast(context.getString(R.string.SorryYourCreditLow));
                        break;
                    case 3:
                        ToastUtil.toast("收礼用户不存在");
                        break;
                    case 4:
                        ToastUtil.toast("趣味暂未开启");
                        break;
                    case 5:
                        ToastUtil.toast("送礼数量超限");
                        break;
                    case 6:
                        ToastUtil.toast("趣味时效已过");
                        break;
                    case 7:
                        ToastUtil.toast("趣味不能赠送给自己");
                        break;
                    default:
                        ToastUtil.toast("未知状态码");
                        break;
                }
                // The button is enabled again after every status.
                sendButton.setEnabled(true);
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.toast("服务器开小差啦，请稍后再试~");
                GiftSendDialog.this.dismiss();
                sendButton.setEnabled(true);
            }
        });
    }

    final void showGiftExchange(){
        if (exchangePanel == null) {
            exchangePanel = new ExchangeBackpackDialog(context);
        }
        // In exchange mode the checked ids are joined and their value summed; below 10000 the
        // exchange is refused, e.g. checked gifts worth 4000, 3000 and 2000 total 9000.
        if (allGiftsChecked) {
            String giftIdList = "";
            int referenceCount = 0;
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(i).isCheck()) {
                    giftIdList += (giftList.get(i).getGiftId() + ",");
                    referenceCount += giftList.get(i).getPrice() * giftList.get(i).getAmount();
                }
            }
            // The trailing comma is cut, so "12,40," becomes "12,40"; with nothing checked the
            // string stays empty.
            giftIds = giftIdList.isEmpty() ? "" : giftIdList.substring(0, giftIdList.length() - 1);
            if (referenceCount<10000) {
                ToastUtil.toast("所选礼物总值不满10000钻石，不支持兑换");
                return;
            }
        } else {
            // Outside exchange mode "-1" is passed as the id list.
            giftIds = "-1";
        }
        // The listener is set again on each call, replacing the previous one, so the result dialog
        // sees the current mode and ids.
        exchangePanel.setOnExchangeClickListener(new ExchangeBackpackDialog.ExchangeClickListener() {
            @Override
            public void onExchange(int result) {
                if (exchangeResultDialog == null) {
                    exchangeResultDialog = new ExchangeDialog(context);
                }
                exchangeResultDialog.setOnExchangeSuccessListener(new ExchangeDialog.OnExchangeSuccessListener() {
                    @Override
                    public void onExchangeSuccess() {
                        dismiss();
                    }
                });
                exchangeResultDialog.configure(result, allGiftsChecked, giftIds);
                exchangePanel.dismiss();
                exchangeResultDialog.show();
            }
        });
        exchangePanel.show();
    }

    public void onMicModeChanged(boolean singleMode) {
    }
    /**
     * Matches the "luckGift" flag, used for the ranking panel and the four-argument send.
     */
    private boolean isLuckGift(GiftDomain gift) {
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "luckGift".equals(gift.getGiftFlag());
    }

    //初始化麦位
    private void initMicList(){
        // giftService must be set first, since the loads started at the end of this method use it.
        giftService = ChatRoomApiImpl.getInstance();
        micAdapter = new EasyRecyclerAdapter<ChatRoomMicPhoneDomain>(hostContext,micList) {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_room_gift_user;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ChatRoomMicPhoneDomain gift) {
                RoundImageView imageView = (RoundImageView) holder.getView(R.id.civ_avater);
                String avatarImg = YYSCOSClient.pullSizeImagePath(GiftSendDialog.this.getContext(),gift.getProfilePath(),25,25);
                ImageLoader.getInstance().loadCircle(GiftSendDialog.this.getContext(), avatarImg, R.drawable.default_head_square_imag, imageView);

                ImageView imageTag = holder.getImageView(R.id.control_iv_tag);

                TextView textTag = holder.getTextView(R.id.other_tv_tag);
                // Seat id 0 shows the image tag; other seats show their number.
                if (gift.getMicrophoneId() == 0) {//表示10号麦位
                    // 设置10号麦位的图片和文字
                    imageTag.setVisibility(View.VISIBLE);
                    textTag.setVisibility(View.GONE);

                } else {
                    // 设置其他麦位的文字
                    imageTag.setVisibility(View.GONE);
                    textTag.setVisibility(View.VISIBLE);
                    textTag.setText(gift.getMicrophoneId()+"");
                }


                FrameLayout layoutUser = (FrameLayout) holder.getView(R.id.layout_userTag);
                // A seat is highlighted when all-mic mode has no explicit seats, when it was
                // tapped, or when it is the pending recipient and nothing was tapped.
                if (allMic && giftCountMap.isEmpty()){
                    imageView.setBorderColor(Color.parseColor("#34EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(1f));
                    layoutUser.setBackgroundResource(R.drawable.bg_room_gift_user_select);
                }else if (giftCountMap.containsKey(gift.getSsId())) {
                    imageView.setBorderColor(Color.parseColor("#34EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(1f));
                    layoutUser.setBackgroundResource(R.drawable.bg_room_gift_user_select);
                }else if (giftCountMap.isEmpty() && pendingGiftId == gift.getSsId()){
                    imageView.setBorderColor(Color.parseColor("#34EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(1f));
                    layoutUser.setBackgroundResource(R.drawable.bg_room_gift_user_select);
                } else {
                    imageView.setBorderColor(Color.parseColor("#0034EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(0f));
                    layoutUser.setBackgroundResource(R.drawable.bg_room_gift_user_no_select);
                }

            }


        };

        //切换麦位
        micAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored when the dialog opened with a fixed recipient or without
                // clearing choices.
                if (!clearChooseOnShow||hasChosenMic)return;
                // A tap in all-mic mode with no explicit seats leaves that mode first, so the tap
                // starts a fresh choice.
                if (allMic && giftCountMap.isEmpty()){
                    setAllMicSelected(false);
                }
                ChatRoomMicPhoneDomain selectRoomMicPhone = micList.get(position);
                // The tap toggles the seat. For example, with 3 seats: tapping seat 1 gives one
                // entry and makes it the pending recipient; tapping seat 2 gives two entries and
                // sets allMic; tapping seat 3 fills the map, so setAllMicSelected(true) clears it
                // and every seat shows as chosen.
                if (giftCountMap.containsKey(selectRoomMicPhone.getSsId())){
                    giftCountMap.remove(selectRoomMicPhone.getSsId());
                    selectRoomMicPhone.setChoose(false);
                }else {
                    giftCountMap.put(selectRoomMicPhone.getSsId(),position);
                    selectedIndex = position;
                    pendingGiftId = selectRoomMicPhone.getSsId();
                    selectRoomMicPhone.setChoose(true);
                }


                if (giftCountMap.isEmpty()) {
                    //没有选择
                    selectedIndex = -1;
                    pendingGiftId = 0;
                } else if (giftCountMap.size() == 1) {
                    //选中了一个
                    int a = 0;
                    // With one entry, the loop reads its stored position to restore selectedIndex
                    // and pendingGiftId.
                    for (Long key : giftCountMap.keySet()) {
                        a = giftCountMap.get(key);
                    }
                    // The stored position is checked against the list and the seat's ssId, since
                    // the list could have changed since the tap.
                    if (a < micList.size() && giftCountMap.containsKey(micList.get(a).getSsId())) {
                        pendingGiftId = micList.get(a).getSsId();
                        selectedIndex = a;
                    }
                    allMic = false;
                    allMicIcon.setImageResource(R.drawable.gifts_all_mic_no_select);
                    allMicHintIcon.setVisibility(View.GONE);
                } else if (giftCountMap.size() == micList.size()) {
                    //选择的跟记录的一样,说明全麦
                    setAllMicSelected(true);
                } else {
                    //选中了不止一个
                    allMic = true;
                }
                // A lucky gift sent to several seats is forced to count 1 and the count panel is
                // closed.
                if (allMic && selectedGift != null
                        && "lucky".equals(selectedGift.getGiftFlag())) {
                    // 福袋礼物不能choose数量
                    giftCount = 1;
                    countText.setText("1");
                    countPanel.setVisibility(View.GONE);
                    arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
                }
                micAdapter.notifyDataSetChanged();
            }
        });

        //把麦位适配器放入到recyclerview中
        giftRecycler.setAdapter(micAdapter);

        //加载礼物
        loadGiftList();
        // setupViewPager comes before initTabs, but its listener only runs after pages exist, by
        // which time giftTabAdapter is set.
        setupViewPager();

        initTabs();

        // loadGiftTypes needs the pager and tab adapters created above.
        loadGiftTypes();
        loadCoinBalance();
        loadCpInfo();
        
        // 设置组合按钮监听器
        if (context instanceof YYSGroupKRoomActivity) {
            YYSGroupKRoomActivity room = (YYSGroupKRoomActivity) context;
            GiftComboButtonView comboButtonView = room.getComboButton();
            if (comboButtonView != null) {
                comboButtonView.setComboListener(new GiftComboButtonView.ComboListener() {
                    @Override
                    public void onComboSend(int comboCount, List<? extends ChatRoomMicPhoneDomain> selectedMics,
                                             GiftDomain gift, boolean allSelected, boolean singleSelected,
                                             boolean fromBag, boolean isVipGift, boolean isLuckGift, boolean isCheckedGift) {
                        // 冷却期内直接拦截赠送
                        if (coldTimeTipShown) {
                            long coldTime = 20;
                            Sheng app = Sheng.getInstance();
                            long currentTime = System.currentTimeMillis();
                            long timeDiff = (currentTime - app.lastPointsTime) / 1000;
                            if (timeDiff <= coldTime && timeDiff >= 0) {
                                long remaining = coldTime - timeDiff;
                                ToastUtil.show2("休息下吧，冷却时间还剩" + remaining + "秒");
                                return;
                            }
                        }
                        
                        // 使用组合按钮传递的参数进行赠送
                        giftCount = comboCount;
                        sendGiftToRoom((List) selectedMics, gift, allSelected, singleSelected, fromBag, isVipGift, isLuckGift, isCheckedGift);
                        // 开始短倒计时
                        comboButtonView.startShortCountdown();
                    }

                    @Override
                    public void onCountdownFinished() {
                        // 倒计时结束时的处理（已在onComboSend中处理送礼逻辑）
                    }
                });
            }
        }
    }

    /**
     * Turns the pager to its last page, the bag.
     */
    public void selectBag() {
        // Assumes pages were built; with none the index is -1.
        giftPager.setCurrentItem(pageViews.size() - 1);
    }

    /**
     * 切换背包标题的选中状态
     */
    private void setTitleSelected(boolean isSelected) {
        if (isSelected) {
            bagTv.setTextColor(Color.parseColor("#3AF6E7"));
            lineImg.setVisibility(View.VISIBLE);
        } else {
            bagTv.setTextColor(Color.parseColor("#9F9F9F"));
            lineImg.setVisibility(View.GONE);
        }
    }
    private void initTabs() {//初始化礼物tab
        layoutManager = new LinearLayoutManager(hostContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Tabs scroll horizontally; a tab tap moves the pager, and the pager listener highlights
        // the tab back.
        giftTabRecycler.setLayoutManager(layoutManager);
        giftTabAdapter = new GiftTabAdapter2(hostContext, giftTypes);
        giftTabRecycler.setAdapter(giftTabAdapter);
        giftTabAdapter.setOnItemClickListener(new GiftTabAdapter2.OnTabClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0 && position < pageViews.size()) {
                    giftPager.setCurrentItem(position);
                }
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the shared expiry timer started for backpack gifts with functionDesc 2.
        TimingCounter.getInstance().stopTimer();
        countText.setText(giftCount+"");
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
        // Exchange mode ends on the visible page's adapter, so reopening starts outside it.
        if (this.allGiftsChecked){
            int i2 = this.giftPager.getCurrentItem();
            GiftPager2Adapter pageView = (GiftPager2Adapter) this.pageViews.get(i2).getTag();
            this.allGiftsChecked=false;
            pageView.setEditMode(false);
        }
    }

    public boolean isNetworkConnected(Context context) {
        // Uses the active network from ConnectivityManager; no active network counts as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    public void refreshSendButton() {
        // On the backpack page exchange mode shows the multi-select label and disables sending
        // with the tip visible; otherwise the one-brush label and enabled send, with the tip
        // following isSending. Type pages simply enable sending.
        if (isDefaultIndexUnset()) {
            if (allGiftsChecked){
                brushText.setText("多选全刷");
                brushText.setBackground(ContextCompat.getDrawable(context, R.drawable.select_brush_shape));
                sendButton.setEnabled(false);
                sendLayout.setClickable(false);
                sendButtonLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_send_gift_num_grey));
                tipText.setVisibility(View.VISIBLE);
            }else {
                brushText.setText("一键全刷");
                brushText.setBackground(ContextCompat.getDrawable(context, R.drawable.one_brush_shape));
                sendButton.setEnabled(true);
                sendLayout.setClickable(true);
                sendButtonLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_new_room_send_gift_send_button));
                if (isSending){
                    tipText.setVisibility(View.VISIBLE);
                }else {
                    tipText.setVisibility(View.GONE);
                }
            }

        } else {
            sendButton.setEnabled(true);
            sendLayout.setClickable(true);
            sendButtonLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_new_room_send_gift_send_button));
        }
    }

    public void showGiftDialog(boolean clearChoiceList,
                               boolean defaultToTop,
                               boolean defaultTOVip,
                               long giftId,
                               List<ChatRoomMicPhoneDomain> micPhones,
                               boolean micDown,
                               ChatRoomMicPhoneDomain micPhone, boolean data) {
        // These two are stored before the showing check, so a call while the dialog is open still
        // changes them.
        this.extraFlag = data;
        this.micDown = micDown;

        if (this.isShowing()) return;
        // Clears exchange check marks left from the previous opening before the mode flag is
        // reset.
        if (allGiftsChecked) {
            if (giftList != null && giftList.size() > 0) {
                for (int i = 0;i < giftList.size();i++){
                    giftList.get(i).setCheck(false);
                }
            }

        }
        pageIndex = -1;
        allGiftsChecked = false;
        giftCount = 1;
        micList.clear();
        publicMicList.clear();

        pendingGiftId = 0;
        selectedIndex = -1;
        publicMicList.addAll(micPhones);
        Collections.sort(publicMicList, micPhoneComparator);
        // Runs after micList was cleared, so it clears the tapped-seat map and sets the all-mic
        // icon off without changing seats.
        this.setAllMicSelected(false);
        // Top and VIP openings hide the all-mic button and fix the recipient at index 0; normal
        // openings allow seat taps.
        if (defaultToTop || defaultTOVip) {
            allMicLayout.setVisibility(View.GONE);
            clearChooseOnShow = false;
            selectedIndex = 0;
        } else {
            allMicLayout.setVisibility(View.VISIBLE);
            clearChooseOnShow = true;
            selectedIndex = -1;
        }
        // Sending from below the mics reuses the caller's seat object with its ssId set to the
        // target id and mic id -1; for example target 42 gives one seat with ssId 42.
        if (this.micDown){//麦下赠送
            hasChosenMic =false;
            pendingGiftId = giftId;
            micPhone.setSsId(giftId);
            micPhone.setMicrophoneId(-1);
            micList.add(micPhone);
        }else {//麦上送礼
            // With a target id, only the matching seat is listed, marked chosen and locked;
            // otherwise every seat is listed and tappable.
            if (giftId > 0) {
                for (ChatRoomMicPhoneDomain chRoomMicPhone : publicMicList) {
                    if (chRoomMicPhone.getSsId() == giftId) {
                        chRoomMicPhone.setChoose(true);
                        micList.add(chRoomMicPhone);
                        pendingGiftId = giftId;
                        selectedMic = chRoomMicPhone;
                        hasChosenMic = true;
                    }
                }
            } else {
                hasChosenMic = false;
                micList.addAll(publicMicList);
            }
        }
        onMicModeChanged(hasChosenMic);
        ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // In live rooms the first listed seat is forced as the recipient.
        if (chatRoomInfoDomain != null  && !TextUtils.isEmpty(chatRoomInfoDomain.getShowType()) && "live_room".equals(chatRoomInfoDomain.getShowType())){
            selectedIndex = 0;
            if (micList.size()>0){
                ChatRoomMicPhoneDomain roomMicPhone = micList.get(selectedIndex);
                pendingGiftId = roomMicPhone.getSsId();
                micList.get(selectedIndex).setChoose(true);
            }
        }

        micAdapter.notifyDataSetChanged();
        if (clearChoiceList) {
            loadCoinBalance();
            giftCount = 1;
            countText.setText("" + giftCount);
            checkedRadio.setChecked(true);
        }
        // Top openings go to the type-1 tab; other openings go to the type-4 tab, except VIP
        // openings already on a type-1 tab. The dialog itself is not shown here.
        if (defaultToTop) {
            selectGiftTab();
        } else if (!defaultTOVip || !isVipType()) {
            switchToNormalTab();
        }
    }

    /**
     * 根据选中的礼物切换样式区域显示/隐藏
     */
    public void updateLayoutForGift(boolean isLuckyBag) {
        // Lucky-bag layouts hide the 999 and 188 radios; both branches leave the tip visible.
        if (isLuckyBag) {
            luckyBagTipView.setVisibility(View.VISIBLE);
            radioNum999.setVisibility(View.GONE);
            radioDouble.setVisibility(View.GONE);
            allMicLayout.setVisibility(View.VISIBLE);
        } else {
            luckyBagTipView.setVisibility(View.VISIBLE);
            radioNum999.setVisibility(View.VISIBLE);
            radioDouble.setVisibility(View.VISIBLE);
            radioMore.setVisibility(View.VISIBLE);
            radioLucky.setVisibility(View.VISIBLE);
            allMicLayout.setVisibility(View.VISIBLE);
        }
        // selectedGift then decides the final state: "luckyBag" hides the seat row and the all-mic
        // button, shows the count bar and loads the box preview; "lucky" shows the seats with the
        // count bar hidden.
        if (selectedGift != null) {
            boolean isRandomLucky = "luckyBag".equals(selectedGift.getGiftFlag()) || "lucky".equals(selectedGift.getGiftFlag());
            if (isRandomLucky) {
                luckyBagTipView.setVisibility(View.VISIBLE);
                radioNum999.setVisibility(View.GONE);
                radioDouble.setVisibility(View.GONE);
                if ("luckyBag".equals(selectedGift.getGiftFlag())) {
                    // 福袋模式：不显示礼物列表，显示福袋选择栏
                    giftRecycler.setVisibility(View.GONE);
                    giftNumBar.setVisibility(View.VISIBLE);
                    loadLuckyGiftBox(selectedGift.getGiftId());
                    // 福袋模式：不显示全麦
                    allMicLayout.setVisibility(View.GONE);
                } else {
                    // 幸运礼物模式：正常显示礼物列表
                    giftRecycler.setVisibility(View.VISIBLE);
                    giftNumBar.setVisibility(View.GONE);
                    allMicLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // 普通礼物模式：恢复默认显示
                allMicLayout.setVisibility(View.VISIBLE);
                giftRecycler.setVisibility(View.VISIBLE);
                giftNumBar.setVisibility(View.GONE);
            }
        } else {
            // selectedGift 为 null 时使用默认配置
            allMicLayout.setVisibility(View.VISIBLE);
            giftRecycler.setVisibility(View.VISIBLE);
            giftNumBar.setVisibility(View.GONE);
        }
    }

    /**
     * 同步显示 YYSGroupKRoomActivity 中的 GiftComboButtonView
     *
     * @param selectedMicUsers 选中的麦位用户列表
     * @param gift 选中的礼物
     */
    public void syncComboButton(List<ChatRoomMicPhoneDomain> selectedMicUsers, GiftDomain gift) {
        if (!(context instanceof YYSGroupKRoomActivity)) {
            return;
        }

        YYSGroupKRoomActivity activity = (YYSGroupKRoomActivity) context;
        GiftComboButtonView comboBtn = activity.getComboButton();
        if (comboBtn == null) {
            return;
        }

        // 启动倒计时
        comboBtn.startCountdown();

        // 如果礼物不同，重置连击数
        if (comboBtn.getGiftDomain() != null &&
            comboBtn.getGiftDomain().getGiftId() != gift.getGiftId()) {
            // A different gift from the one the button holds resets the combo count.
            comboBtn.setDefaultNum();
        }

        // 深拷贝麦位用户列表
        List<ChatRoomMicPhoneDomain> copiedList = new ArrayList<>();
        // The seats are copied field by field so later changes to micList do not alter the
        // button's list; profile paths are not copied.
        for (ChatRoomMicPhoneDomain item : selectedMicUsers) {
            ChatRoomMicPhoneDomain copy = new ChatRoomMicPhoneDomain();
            copy.setAccId(item.getAccId());
            copy.setAdminType(item.getAdminType());
            copy.setAge(item.getAge());
            copy.setCrId(item.getCrId());
            copy.setMicrophoneId(item.getMicrophoneId());
            copy.setCustomMicrophoneName(item.getCustomMicrophoneName());
            copy.setVipName(item.getVipName());
            copy.setSsId(item.getSsId());
            copy.setToMicrophoneId(item.getToMicrophoneId());
            copy.setUsername(item.getUsername());
            copy.setNickname(item.getNickname());
            copy.setChoose(item.isChoose());
            copiedList.add(copy);
        }
        // 拷贝同时保存到 pendingMicList 并交给 ComboButtonView
        pendingMicList.clear();
        pendingMicList.addAll(copiedList);
        comboBtn.setMuserList(copiedList);

        comboBtn.setGiftDomain(gift);
        comboBtn.setFIsAllMic(allMic);
        // The button also gets the backpack flag, the all-amount radio state and the micDown state
        // for later sends.
        comboBtn.setCheckBag(this.isDefaultIndexUnset()); //是否选中背包
        comboBtn.setCheckIntegral(false); //是否选中积分
        comboBtn.setAllNum(allMicRadio.isChecked()); //是否选中全部
        comboBtn.setMicDown(micDown); //当前点击是否处于锁麦状态
    }

    /**
     * ComboButtonView 点击回调（自己连击时）
     */
    public void onComboSend() {
        if (!(context instanceof YYSGroupKRoomActivity)) {
            return;
        }

        YYSGroupKRoomActivity activity = (YYSGroupKRoomActivity) context;
        GiftComboButtonView comboBtn = activity.getComboButton();
        if (comboBtn == null) {
            return;
        }

        // 距上次连击超过20秒，计数重置为0
        if (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime >= 20 * 1000L) {
            Sheng.getInstance().totalOnlineMillis = 0L;
            Sheng.getInstance().reconnectCount = 0;
            coldTimeTipShown = false;
        } else if (Sheng.getInstance().totalOnlineMillis == 0L) {
            Sheng.getInstance().totalOnlineMillis = System.currentTimeMillis();
            Sheng.getInstance().reconnectCount = 0;
            coldTimeTipShown = false;
        } else if (System.currentTimeMillis() - Sheng.getInstance().totalOnlineMillis <= 50 * 1000L
                && Sheng.getInstance().reconnectCount >= 198) {

            long coldTime = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
            if (coldTime <= 20) {
                ToastUtil.show2("\u4f11\u606f\u4e0b\u5427\uff0c\u51b7\u5374\u65f6\u95f4\u8fd8\u5269" + (20 - coldTime) + "\u79d2");
                coldTimeTipShown = true;
                return;
            } else {
                Sheng.getInstance().totalOnlineMillis = 0L;
                Sheng.getInstance().reconnectCount = 0;
                coldTimeTipShown = false;
            }
        }
        // Counted taps record their time and raise the shared count that the per-seat send checks
        // against 200.
        Sheng.getInstance().lastPointsTime = System.currentTimeMillis();
        Sheng.getInstance().reconnectCount++;

        comboBtn.startCountdown();
    }

    /**
     * 设置全麦选中状态
     */
    public void setAllMicSelected(boolean selected) {
        allMic = selected;
        // 清除已记录的麦位选中状态
        if (micList != null && !micList.isEmpty() && !giftCountMap.isEmpty()) {
            for (int i = 0; i < micList.size(); i++) {
                ChatRoomMicPhoneDomain ssMapData = micList.get(i);
                if (giftCountMap.containsKey(ssMapData.getSsId())) {
                    ssMapData.setChoose(false);
                }
            }
        }
        // 全麦切换后清空映射
        giftCountMap.clear();
        // 更新本地全麦按钮UI
        if (selected) {
            allMicIcon.setImageResource(R.drawable.gifts_all_mic_select);
            allMicHintIcon.setVisibility(View.GONE);
        } else {
            allMicIcon.setImageResource(R.drawable.gifts_all_mic_no_select);
            allMicHintIcon.setVisibility(View.GONE);
        }
        micAdapter.notifyDataSetChanged();
    }

    /**
     * 送礼消息开关关闭时提示一次
     */
    public void showGiftSwitchClosedTip() {
        ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // Shows the notice once per room cache when the room's gift-message switch is 2.
        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getGiftInfoSwitch() == 2) {
            if (!Sheng.getRoomTempCache().giftTipShown) {
                Sheng.getRoomTempCache().giftTipShown = true;
                ToastUtil.show2("\u5df2\u5173\u95ed\u9001\u793c\u6d88\u606f\uff0c\u8bf7\u5de6\u6ed1\u67e5\u770b\u793c\u7269\u6d88\u606f\uff01");
            }
        }
    }

    public void resetOnShow() {
    }

    public void incrementGiftCounter() {
        // Stores one more than the first-open value from a different AppConfig getter.
        AppConfig.setIsFirstOpenGift(AppConfig.getIsFirstOpen() + 1);
    }

    /**
     * Looks up one room member through the chat SDK's ChatRoomService. The first returned member
     * goes to onSuccess; an empty result, an exception or a failure code goes to onError.
     */
    public void fetchRoomMember(String yuxinRoomId,String proId,final DataCallback callback) {
        List<String> accountList = new ArrayList<>();
        accountList.add(proId);
        RequestCallback<List<ChatRoomMember>> callback2 = new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                if (members != null && members.size() > 0)
                    callback.onSuccess(members.get(0));
                else
                    callback.onError(new Exception("not the user info"));
            }

            @Override
            public void onException(Throwable exception) {

                callback.onError(new Exception(exception));
            }

            @Override
            public void onFailed(int code) {
                callback.onError(new Exception(String.valueOf(code)));
            }
        };
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(yuxinRoomId, accountList).setCallback(callback2);
    }

    public void setBottomAnimation(boolean show) {
        // Only changes the window animation used for the next show or dismiss.
        if (show) {
            getWindow().setWindowAnimations(R.style.AnimBottom);
        } else {
            getWindow().setWindowAnimations(R.style.NoAnimBottom);
        }
    }

    public void scrollToLastPage() {
        int lastPosition = 0;
        // With no pages it goes to position 0.
        if (pageViews.size() > 0) {
            lastPosition = pageViews.size() - 1;
        }
        giftPager.setCurrentItem(lastPosition);
    }

    /**
     * 重置 ComboButtonView 的连击数
     */
    public void resetComboButton() {
        if (!(context instanceof YYSGroupKRoomActivity)) {
            return;
        }

        YYSGroupKRoomActivity activity = (YYSGroupKRoomActivity) context;
        GiftComboButtonView comboBtn = activity.getComboButton();
        if (comboBtn == null) {
            return;
        }

        // 只在可见时重置连击数
        if (comboBtn.getVisibility() == View.VISIBLE) {
            comboBtn.resetCombo();
        }
    }

    public void sendGift(boolean allowGiftCount, boolean isRandomLucky, boolean isLuckyBag,
                         long remainingAmount, List<ChatRoomMicPhoneDomain> list,
                         boolean isNeedReset, ChatRoomMicPhoneDomain applyGiftToTargetSsMap) {
        // Forwards by position to showGiftDialog, with false as the final flag.
        showGiftDialog(allowGiftCount, isRandomLucky, isLuckyBag, remainingAmount, list, isNeedReset, applyGiftToTargetSsMap, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside touches are consumed; any other touch closes the custom-count keyboard if open.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        } else if (keyboardView.isShowing()) {
            keyboardLayout.setVisibility(View.GONE);
            keyboardView.hide();
        }
        return super.onTouchEvent(event);
    }

    public void setAllGiftNumTxt(GiftDomain giftDomain) {
        // Only the backpack page shows the all-amount radio with the gift's amount and label;
        // shorter numbers get more spaces before the label, e.g. 5 gets 11 spaces and 150 gets 7.
        if (isDefaultIndexUnset() && giftDomain != null && giftDomain.getAmount() > 0) {
            int amount = giftDomain.getAmount();
            String amountTxt = amount+"";
            if (amount > 9999) {
                amountTxt += "   \u5168\u90e8\u6570\u91cf";
            } else if(amount > 999){
                amountTxt += "    \u5168\u90e8\u6570\u91cf";
            } else if(amount > 99){
                amountTxt += "       \u5168\u90e8\u6570\u91cf";
            } else if(amount > 9){
                amountTxt += "         \u5168\u90e8\u6570\u91cf";
            } else {
                amountTxt += "           \u5168\u90e8\u6570\u91cf";
            }
            allMicRadio.setText(amountTxt);
            allMicRadio.setVisibility(View.VISIBLE);
            // While that radio is checked the count follows the amount, e.g. 25 bag items give
            // count 25.
            if (allMicRadio.isChecked()){
                giftCount = amount;
                countText.setText(amount+"");
            }
        } else {
            allMicRadio.setVisibility(View.GONE);
        }
    }


    public void setRoomInfoYuxin(ChatRoomInfo chatRoomInfo) {
        // sendGift() and sendGiftToRoom refuse to send while this is unset.
        this.chatRoomInfo = chatRoomInfo;
    }

    @Override
    public void show() {
        super.show();
        resetOnShow();
        // Re-applies the send style and panels for the gift kept from the last opening, which also
        // resets the count to 1.
        if (selectedGift != null) {
            updateSendButton(selectedGift);
            refreshPanels(selectedGift);
        }
        // 记录当前选中标签对应的礼物类型
        if (giftTypes.size() > 0) {
            int selectedPosition = giftTabAdapter.getSelectedPosition();
            if (selectedPosition >= 0 && selectedPosition < giftTypes.size()) {
                selectedTypeId = giftTypes.get(selectedPosition).getGiftTypeId();
            }
        }
        // Normal openings clear seat chosen flags; preset recipients keep theirs.
        if (clearChooseOnShow) {
            for (int i = 0; i < micList.size(); i++) {
                micList.get(i).setChoose(false);
            }
        }
        micAdapter.notifyDataSetChanged();
        if (giftPager != null) {
            // Reloads the visible page so counts and balances reflect sends made since the last
            // opening.
            int currentItem = giftPager.getCurrentItem();
            if (currentItem >= 0 && currentItem < pageViews.size()) {
                loadGiftPage(selectedTypeId, currentItem);
            }
        }
    }

    class GiftNumCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Maps each radio to a count: rb_8 gives 1, rb_2 999, rb_3 188, rb_4 99, rb_5 66, rb_6
            // 18, rb_7 30.
            switch (id) {
                case R.id.rb_8:
                    giftCount = 1;
                    break;
                case R.id.rb_2:
                    giftCount = 999;
                    break;
                case R.id.rb_3:
                    giftCount = 188;
                    break;
                case R.id.rb_4:
                    giftCount = 99;
                    break;
                case R.id.rb_5:
                    giftCount =66;
                    break;
                case R.id.rb_6:
                    giftCount  =18;
                    break;
                case R.id.rb_7:
                    giftCount = 30;
                    break;
                // rb_10 on the backpack page uses the gift's amount, or 0 when the bag list is
                // empty; on other pages the count stays as it was.
                case R.id.rb_10:
                    if(isDefaultIndexUnset()
                            && selectedGift != null && selectedGift.getAmount() > 0){
                        giftCount = selectedGift.getAmount();
                    }
                    if(isDefaultIndexUnset() && giftList.isEmpty()){
                        giftCount = 0;
                    }

                    break;
            }
            // Every change updates the count text and collapses the count panel.
            countText.setText(giftCount + "");
            countLayout.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }
}
