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

public class GiftSendDialog extends AdaptiveDialog {

    // Orders mic seats by their microphone id.
    private static Comparator<ChatRoomMicPhoneDomain> micComparator = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain first, ChatRoomMicPhoneDomain second) {
            // Sorts in ascending order of id: seat 1 comes before seat 3 because 1 - 3 is
            // negative.
            return first.getMicrophoneId() - second.getMicrophoneId();
        }
    };
    List<GiftDomain> giftList;
    private TextView rb11Tv;
    private ImageView rewardTop1Iv;
    private TextView bagTv;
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
    private ExchangeBackpackDialog exchangePanel;
    KeyboardView keyboardView;
    private GiftTabAdapter2 giftTabAdapter;
    private LinearLayout luckTopLayout1;
    private RecyclerView giftTabRecycler;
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
    List<String> tabTitles;
    GiftDomain selectedGift;
    private RelativeLayout backpackLayout;
    private RelativeLayout userListLayout;
    private TextView sendButton;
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
    ViewPager giftPager;
    private ImageView cpVipIcon2;
    private TextView luckGiftTopTv3;
    private TextView cpNickName2Tv;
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
    private ImageView allMicIcon;
    private ViewPageAdapter pageAdapter;
    private RelativeLayout cpGiftTopLayout;
    private RadioGroup giftPriceGroup;
    private TextView allMicTagTv;
    long roomUpdateTime;
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;
    private LinearLayout giftTabLayout;
    private TextView integralText;
    private TextView luckGiftTopTv2;
    WebDialog userDialog;
    private CircleImageView luckGiftTopIv3;
    private FrameLayout allMicLayout;
    private ImageView numShowIcon;
    private long serverTime;
    private LinearLayoutManager layoutManager;
    private LinearLayout customizeLayout;
    private LinearLayout giftNumLayout;
    ChatRoomInfo chatRoomInfo;
    private TextView cpNickName1Tv;
    private CircleImageView luckGiftTopIv2;
    String currentType;
    /**
     * Uses the runtime class, so a subclass logs under its own simple name.
     */
    private final String logTag = getClass().getSimpleName();
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    private List<ChatRoomMicPhoneDomain> micListCopy = new ArrayList<>();
    private boolean isSending = false;
    /**
     * Defaults to one gift; the keyboard confirm handler overwrites it with the typed count.
     */
    private int giftCount = 1;
    /**
     * Starts at -1, which is outside any valid list index.
     */
    int selectedPosition = -1;
    long lastRequestTime = 0L;
    /**
     * Starts at -1, which is outside any valid tab index.
     */
    private int selectedTabIndex = -1;
    private int currentPage = 0;
    HashMap<Long, Integer> userPositionMap = new HashMap<>();
    private long boxId = 0L;
    boolean allMic = false;
    private boolean isLuckBagOpen = false;
    private boolean clearChooseOnShow = false;
    int sendCount = 0;
    public boolean isOpened = false;
    private List<SSGiftTypeModel> giftTypeList = new ArrayList<>();
    private int columnCount = 4;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog.
     */
    private Handler handler = new Handler();
    private long lastSendTime = 0L;
    String giftDictValue = ApiConfig.GIFT_DICT_TYPE;
    List<View> pageViews = new ArrayList<>();
    HashMap<Integer, List<GiftDomain>> giftsByType = new HashMap<>();
    private boolean backpackSelected = false;
    private boolean luckGiftSelected = false;
    private List<ChatRoomMicPhoneDomain> selectedMicList = new ArrayList<>();
    private boolean cpGiftSelected = false;
    private boolean timeGiftSelected = false;
    private boolean hasClicked = false;
    /**
     * Field initializers run before the constructor body, so this listener receives the dialog
     * while context, roomId and both presenters are still null.
     */
    private View.OnClickListener clickListener = new RoomGiftDialogClickListener(this);
    public List<ChatRoomMicPhoneDomain> checkedMicList = new ArrayList<>();
    private long lastClickTime = 0L;
    Context context;
    String roomId;
    ChatRoomMessaePresenter messagePresenter;
    GroupKRoomPresenter groupPresenter;

    /**
     * Stores the room context and presenters, then builds the view.
     */
    public GiftSendDialog(Context context, String roomId, ChatRoomMessaePresenter presenter, GroupKRoomPresenter groupPresenter) {
        super(context, R.style.dialog_tran);
        this.context = context;
        this.roomId = roomId;
        this.messagePresenter = presenter;
        this.groupPresenter = groupPresenter;

        // Called last so anything it reaches sees context, roomId and the presenters already set.
        initDialogView();
    }

    /**
     * Looks up every child view once, wires the custom-count keyboard, sets up the horizontal user
     * list, attaches click listeners and starts the ring animation.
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

        // The same drawable is passed as the error fallback, so the ring shows this image even if
        // the load fails.
        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.head_select_bg, R.drawable.head_select_bg, allMicRingIcon);

        keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        keyboardLayout = (RelativeLayout) view.findViewById(R.id.rl);
        // These two views come from the keyboard's own layout rather than the root view, so they
        // must be looked up after keyboardView is bound.
        customNumTv = keyboardView.findViewById(R.id.tv_customize_num);


        sureBtn = keyboardView.findViewById(R.id.tv_sure);
        // Confirms the custom gift count typed on the keyboard
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless the keyboard is open.
                if (keyboardView.isShowing()) {
                    // Blank input skips parsing and keeps the previous giftCount, but the panel
                    // still closes and the label is refreshed.
                    if (!TextUtils.isEmpty(customNumTv.getText().toString().trim())) {
                        // A typed "0" is rejected with a toast and the keyboard stays open, so
                        // giftCount is not changed.
                        if ("0".equals(customNumTv.getText().toString().trim())) {
                            ToastUtil.show2("输入不合法");
                            return;
                        }
                        // The trimmed text is parsed, so typing "12" sets giftCount to 12.
                        giftCount = Integer.valueOf(customNumTv.getText().toString().trim());
                    }
                    // The label always shows the current count, whether it was just typed or kept
                    // from before.
                    giftNumText.setText(giftCount + "");
                    customizeLayout.setVisibility(View.GONE);
                    // Resets the count arrow to its gray up-pointing image once the custom panel
                    // is gone.
                    numShowIcon.setImageResource(R.drawable.img_send_gift_num_gray_up);
                    keyboardView.hide();
                    // The container is hidden along with the keyboard so no empty area is left on
                    // screen.
                    keyboardLayout.setVisibility(View.GONE);

                }
            }
        });
        // Mic users scroll in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(manager);
        bindClickListeners();
        loadDictValue();
        MyUtils.startRotateAnimation(context, allMicRingIcon, 4000L);
    }

    /**
     * Returns true when the current user's ssId matches any seat in micList, and false when the
     * list is empty or nothing matches.
     */
    private boolean isSelfOnMic() {
        for (ChatRoomMicPhoneDomain phoneDomain : micList) {
            if (phoneDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                return true;
            }
        }
        return false;
    }
}
