/*
 * Runs a bottom dialog in a chat room for sending gifts to microphone users and for acting on one
 * target user (follow, chat, report, open their zone). The constructor inflates and binds the
 * views, builds one horizontal list of mic users and one of gifts, then routes every click to
 * onClick. Each show() reloads the gift list and coin balance from the server. Callers feed state
 * through setMicUsers, setTargetUser and setRoomInfoYuxin, and sending stops early while the room
 * info is still null. A send goes from sendGift to sendGiftToSelected, which checks the mute state
 * and balance and then calls sendPrivateGift or sendMicGift for each recipient; a reply that
 * passes the checksum check is then sent as a chat message through the presenter.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.AuditionGiftAdapter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.keyboard.KeyboardAdapter;
import com.alvorix.keyboard.KeyboardView;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api.SocialApi;
import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.SocialApiImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick method, switching on view id, handles every
 * view registered in setListeners. The keypad's confirm button is the exception: it gets its own
 * listener in bindViews.
 */
public class AuditionGiftDialog extends AdaptiveDialog implements View.OnClickListener {

    private TextView btnRecharge;
    public ImageView reportButton;

    private ImageView allMicRing;

    private TextView auditionNumText;

    private RecyclerView userRecycler;

    /**
     * Backs micAdapter. setMicUsers clears it and refills it in place so the adapter keeps its
     * reference, and the send path reads recipients from it by position.
     */
    private List<ChatRoomMicPhoneDomain> micUsers = new ArrayList<>();

    /**
     * When true, a send targets every mic user except the current user, all list items draw
     * highlighted, and item clicks are ignored. Toggled by the fl_allMic view and reset to false
     * by setMicUsers.
     */
    private boolean allMicSelected = false;

    /**
     * Position in micUsers of the single chosen recipient, or -1 for none. Set by an item click or
     * by the owner-mode lookup in setMicUsers, reset to -1 whenever the list is replaced, and
     * compared with the position in convert to pick the highlight.
     */
    private int selectedMicIndex = -1;

    /**
     * Copied from the target user in setTargetUser. In owner mode it is matched against micUsers
     * to preselect a recipient, and it is also passed to the user-zone activity and the gift
     * dialog.
     */
    public long targetSsId;

    private RecyclerView giftRecycler;

    private List<GiftDomain> gifts = new ArrayList<>();

    /**
     * Quantity per send, default 1. The radio group, or the custom keypad after confirmation, sets
     * it; it goes to the server as the count, and the single-recipient balance check multiplies
     * the price by it.
     */
    private int giftCount = 1;

    private String selectedProfilePath;

    private int pendingCount = 0;
    /**
     * Comes from setMicUsers. It decides which user layout and the achievement tab show, and which
     * arguments the gift tab passes to showGiftDialog.
     */
    private boolean isRoomOwnerMode = false;

    /**
     * Microphone id of the target user, found by the owner-mode lookup in setMicUsers; -1 when
     * nothing matched. loadUserInfo turns it into the mic label: negative shows the below-mic
     * text, 0 the host text, and any other value N as "N号麦".
     */
    private int selectedMicId = -1;

    private TextView nicknameText;
    private TextView followText;

    private TextView micText;
    private TextView sureText;
    private KeyboardView keyboardView;
    private TextView customNumText;
    private List<String> keyboardDatas;

    private ImageView numArrow;
    private RelativeLayout keyboardLayout;

    private TextView allMicTag;
    private FrameLayout allMicLayout;

    private LinearLayout settingLayout;
    private LinearLayout alterLayout;
    private LinearLayout chatLayout;
    private LinearLayout followLayout;
    private LinearLayout personUserLayout;
    private LinearLayout allUserLayout;
    private ImageView imGift;
    private ImageView imAchievement;
    private ImageView imInteraction;
    private LinearLayout interactionLayout;
    private LinearLayout achievementLayout;
    private LinearLayout giftLayout;


    /**
     * Chat-room info supplied through setRoomInfoYuxin. sendGift refuses to continue while it is
     * null, and its room id is used to look up the sender's own member record.
     */
    private ChatRoomInfo roomInfo;

    /**
     * The gift a send will use. loadGiftList sets it to the first gift and a click in the gift
     * list replaces it; sendGift toasts and stops while it is null.
     */
    private GiftDomain selectedGift;


    public GroupKRoomPresenter roomPresenter;

    /**
     * Assigned in bindViews to the ChatRoomApiImpl singleton; both send methods issue their
     * request through it.
     */
    private ChatRoomApi giftService;


    private AuditionGiftAdapter giftAdapter;
    private ChatRoomMessaePresenter chatPresenter;

    private String targetNickname;
    public MuteUserInfoDomain targetUser;
    public String roomCode;
    private String roomId;

    private LinearLayoutManager micLayoutManager;

    private TextView sendGiftButton;
    private RoundImageView userIcon;
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;

    /**
     * Last coin balance read by refreshCoinBalance, used only for the local checks before a send.
     * It stays 0 until the first load succeeds, so before then any send that costs coins fails the
     * local check and opens the recharge prompt.
     */
    private long coinBalance;

    private LinearLayout giftNumLayout;
    private TextView giftNumText;
    private RadioGroup giftPriceGroup;
    private RadioButton radioGift1314, radioGift520, radioGift188,
            radioGift99, radioGift66, radioGift10, radioGift5, radioGift1, radioGift3344, radioNum10;
    private TextView btnCustomNum;
    private LinearLayout customizeLayout;

    private Context context21;

    /**
     * The call order is required. initWindow10 binds the views that initMicAdapter and
     * initGiftList attach adapters to, and setListeners needs both the views and the adapters.
     * Reordering these calls would dereference null fields.
     */
    public AuditionGiftDialog(Context context, String roomId,
                              ChatRoomMessaePresenter chatMessaePresenter,
                              GroupKRoomPresenter groupKRoomPresenter) {
        super(context, R.style.dialog_tran);
        this.context21 = context;
        this.roomId = roomId;
        this.chatPresenter = chatMessaePresenter;
        this.roomPresenter = groupKRoomPresenter;
        initWindow10();
        initMicAdapter();
        initGiftList();
        setListeners();
    }


    /**
     * Guard chain run by the send button. It needs a gift, then the chat-room info, then an active
     * connection, and shows one toast and stops at the first missing item. The mute, recipient and
     * balance checks come afterwards in sendGiftToSelected.
     */
    private void sendGift() {
        if (selectedGift == null) {
            ToastUtil.show2("请选择打赏礼物~");
            return;
        }

        if (roomInfo == null) {
            ToastUtil.show2("云信房间信息获取失败~");
            return;

        }
        long userSSid = Sheng.getInstance().getCurrentUser().getSsId();

        // Network state comes from ConnectivityManager through isNetworkAvailable. Stopping here
        // keeps an offline tap from disabling the send button while waiting on a request that
        // cannot go out.
        if (!isNetworkAvailable(context21)) {
            ToastUtil.show2("当前网络不可用");
            return;
        }

        sendGiftToSelected();
    }

    /**
     * Loads the balance asynchronously, stores it in coinBalance and shows it in coinCount. It
     * runs on every show() and after each successful send. A null result or an error leaves the
     * previous balance and text as they were.
     */
    private void refreshCoinBalance() {
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain result) {
                if (null != result) {
                    coinBalance = result.getCoin();
                    coinCount.setText(coinBalance + "");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Balance label, bound in bindViews and updated only by refreshCoinBalance.
     */
    private TextView coinCount;


    /**
     * Opens or closes the preset quantity panel and flips the arrow icon to match. When opening,
     * it checks the radio for the current giftCount before making the panel visible. That order
     * matters because checking a radio fires GiftNumChangeListener, which hides the panel; the
     * VISIBLE that follows undoes that. A custom count with no radio, such as 7, leaves the
     * group's current check unchanged.
     */
    private void toggleGiftNumPanel() {
        if (customizeLayout.isShown()) {
            customizeLayout.setVisibility(View.GONE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
        } else {
            switch (this.giftCount) {
                case 1:
                    radioGift1.setChecked(true);
                    break;
                case 5:
                    radioGift5.setChecked(true);
                    break;
                case 10:
                    radioGift10.setChecked(true);
                    break;
                case 1314:
                    radioGift1314.setChecked(true);
                    break;
                case 520:
                    radioGift520.setChecked(true);
                    break;
                case 188:
                    radioGift188.setChecked(true);
                    break;
                case 99:
                    radioGift99.setChecked(true);
                    break;
                case 66:
                    radioGift66.setChecked(true);
                    break;
                case 3344:
                    radioGift3344.setChecked(true);
                    break;
            }
            customizeLayout.setVisibility(View.VISIBLE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_down);
        }
    }

    /**
     * Turns the checked radio id into a gift quantity, for example rb_3 to 188. The code then
     * shows that quantity, closes the panel and resets the arrow. An id without a case, such as
     * rb_10, leaves giftCount unchanged but still refreshes the label and closes the panel.
     */
    class GiftNumChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_1:
                    giftCount = 1314;
                    break;
                case R.id.rb_2:
                    giftCount = 520;
                    break;
                case R.id.rb_3:
                    giftCount = 188;
                    break;
                case R.id.rb_4:
                    giftCount = 99;
                    break;
                case R.id.rb_5:
                    giftCount = 66;
                    break;
                case R.id.rb_6:
                    giftCount = 10;
                    break;
                case R.id.rb_7:
                    giftCount = 5;
                    break;
                case R.id.rb_8:
                    giftCount = 1;
                    break;
                case R.id.rb_9:
                    giftCount = 3344;
                    break;
            }
            giftNumText.setText(giftCount + "");
            customizeLayout.setVisibility(View.GONE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    /**
     * Registers this dialog as the click handler for every interactive view, so a view added to
     * the layout also needs a case in onClick. The quantity radios report through
     * GiftNumChangeListener rather than onClick.
     */
    private void setListeners() {
        giftLayout.setOnClickListener(this);
        giftNumLayout.setOnClickListener(this);
        achievementLayout.setOnClickListener(this);
        allMicLayout.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);
        customizeLayout.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        alterLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        btnCustomNum.setOnClickListener(this);

        giftPriceGroup.setOnCheckedChangeListener(new GiftNumChangeListener());


        // Picks one recipient. Clicks are ignored while the all-mic ring is visible or
        // allMicSelected is set. The highlight follows selectedMicIndex, not the item's choose
        // flag, so clicking the same item twice toggles the flag but keeps it highlighted.
        micAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (allMicRing.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (!allMicSelected) {
                    selectedMic = micUsers.get(position);
                    selectedSsId = selectedMic.getSsId();
                    micUsers.get(position).setChoose(!micUsers.get(position).isChoose());
                    selectedMicIndex = position;
                    selectedProfilePath = micUsers.get(position).getProfilePath();
                    micAdapter.notifyDataSetChanged();
                }
            }
        });
        // Choosing a gift stores it and shows its name plus its amount in yellow followed by 张.
        // For example, a gift with amount 3 shows as its name and then a yellow "3张". The adapter
        // also moves its selection marker to the clicked position.
        giftAdapter.setOnItemClickListener(new AuditionGiftAdapter.OnGiftClickListener() {
            @Override
            public void onItemClick(int position, GiftDomain gift) {
                selectedGift = gift;
                String giftName = selectedGift.getGiftName();
                int giftNum = selectedGift.getAmount();
                auditionNumText.setText(Html.fromHtml(giftName + "  <font color='#FCF427'>" + giftNum + "张" + "</font>"));
                giftAdapter.setSelectedPosition(position);
            }
        });
    }


    /**
     * Attaches the gift adapter to the shared gifts list. loadGiftList later fills that same list
     * and calls notifyDataSetChanged, so the list must not be replaced by a new instance.
     */
    private void initGiftList() {
        giftAdapter = new AuditionGiftAdapter(context21, gifts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context21, LinearLayoutManager.HORIZONTAL, false);
        giftRecycler.setLayoutManager(layoutManager);
        giftRecycler.setAdapter(giftAdapter);
    }

    /**
     * Starts with the no-animation window style; setWindowAnim can switch to the animated style
     * later. The views are bound before setContentView so the fields are ready as soon as the
     * content is set. Touching outside the dialog cancels it.
     */
    private void initWindow10() {
        getWindow().setWindowAnimations(R.style.NoAnimBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.audition_gift_dialog, null, false);
        bindViews(view);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(-2.0F);
        applyWindowParams();
    }


    /**
     * Looks up every view used elsewhere and creates the gift service. The keypad's confirm button
     * and input text are found inside keyboardView rather than the root view, so they belong to
     * the keyboard widget's own layout.
     */
    private void bindViews(View view) {
        giftService = ChatRoomApiImpl.getInstance();
        userRecycler = (RecyclerView) view.findViewById(R.id.rv_user);
        allMicRing = (ImageView) view.findViewById(R.id.iv_all_ring);
        allMicTag = (TextView) view.findViewById(R.id.tv_allMicTag);
        giftRecycler = (RecyclerView) view.findViewById(R.id.rv_gift);
        coinCount = (TextView) view.findViewById(R.id.tv_audition_coinCount);
        sendGiftButton = (TextView) view.findViewById(R.id.btn_sendGift);
        keyboardLayout = (RelativeLayout) view.findViewById(R.id.rl);

        customizeLayout = (LinearLayout) view.findViewById(R.id.ll_customize);


        allMicLayout = view.findViewById(R.id.fl_allMic);
        keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        sureText = (TextView) keyboardView.findViewById(R.id.tv_sure);
        customNumText = (TextView) keyboardView.findViewById(R.id.tv_customize_num);
        numArrow = (ImageView) view.findViewById(R.id.iv_num_show);
        giftNumLayout = (LinearLayout) view.findViewById(R.id.ll_giftNum);
        giftPriceGroup = (RadioGroup) view.findViewById(R.id.rg_giftPrice);
        btnRecharge = (TextView) view.findViewById(R.id.btn_recharge);
        auditionNumText = (TextView) view.findViewById(R.id.tv_audition_num);
        giftNumText = (TextView) view.findViewById(R.id.tv_giftNum);
        radioGift1314 = (RadioButton) view.findViewById(R.id.rb_1);
        radioGift520 = (RadioButton) view.findViewById(R.id.rb_2);
        radioGift188 = (RadioButton) view.findViewById(R.id.rb_3);
        radioGift99 = (RadioButton) view.findViewById(R.id.rb_4);
        radioGift66 = (RadioButton) view.findViewById(R.id.rb_5);
        radioGift10 = (RadioButton) view.findViewById(R.id.rb_6);
        radioGift5 = (RadioButton) view.findViewById(R.id.rb_7);
        radioGift1 = (RadioButton) view.findViewById(R.id.rb_8);
        radioGift3344 = (RadioButton) view.findViewById(R.id.rb_9);
        radioNum10 = (RadioButton) view.findViewById(R.id.rb_10);
        btnCustomNum = (TextView) view.findViewById(R.id.rb_11);

        reportButton = view.findViewById(R.id.iv_jubao);

        userIcon = view.findViewById(R.id.user_icon);
        nicknameText = view.findViewById(R.id.user_nickname);

        settingLayout = view.findViewById(R.id.ll_interaction_setting);
        alterLayout = view.findViewById(R.id.ll_interaction_alter);
        chatLayout = view.findViewById(R.id.ll_interaction_chat);
        followLayout = view.findViewById(R.id.ll_interaction_follow);
        personUserLayout = view.findViewById(R.id.ll_person_user);
        allUserLayout = view.findViewById(R.id.ll_all_user);

        interactionLayout = view.findViewById(R.id.ll_interaction);
        achievementLayout = view.findViewById(R.id.ll_achievement);
        giftLayout = view.findViewById(R.id.ll_gift);

        imGift = view.findViewById(R.id.im_gift);
        imAchievement = view.findViewById(R.id.im_achievement);
        imInteraction = view.findViewById(R.id.im_interaction);

        followText = view.findViewById(R.id.tv_follow);
        micText = view.findViewById(R.id.tv_mic);
        // Applies the keypad input only while the keyboard is showing. Empty input keeps the
        // previous giftCount. "0" is refused, and so is text Integer.valueOf cannot parse, such as
        // a value above Integer.MAX_VALUE like "99999999999". Input "25" sets giftCount to 25 and
        // shows it, then the panel and keyboard close.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardView.isShowing()) {
                    if (!TextUtils.isEmpty(customNumText.getText().toString().trim())) {
                        //输入为0不合法
                        if ("0".equals(customNumText.getText().toString().trim())) {
                            ToastUtil.show2("输入不合法");
                            return;
                        }
                        try {
                            giftCount = Integer.valueOf(customNumText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            ToastUtil.show2("输入不合法");
                            return;
                        }
                    }
                    giftNumText.setText(giftCount + "");
                    customizeLayout.setVisibility(View.GONE);
                    numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
                    keyboardView.hide();
                    keyboardLayout.setVisibility(View.GONE);
                }
            }
        });

        // Gives the user list a horizontal manager here; initMicAdapter, which runs next in the
        // constructor, replaces it with micLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context21, LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(layoutManager);

    }

    /**
     * Builds the mic-user adapter over micUsers. Each row shows a role tag from the microphone id,
     * a 40x40 circular avatar and a highlight state.
     */
    private void initMicAdapter() {
        micAdapter = new EasyRecyclerAdapter<ChatRoomMicPhoneDomain>(context21, micUsers) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_gift_user;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ChatRoomMicPhoneDomain item) {
                // Id 0 gets the host tag, ids 1 to 15 get "N麦", and -1 gets the below-mic tag. Any
                // other id sets no text, so a recycled holder keeps whatever tag it showed last.
                if (item.getMicrophoneId() == 0) {
                    holder.setText2(R.id.tv_userTag, "主持");
                } else if (item.getMicrophoneId() == 1) {
                    holder.setText2(R.id.tv_userTag, "1麦");
                } else if (item.getMicrophoneId() == 2) {
                    holder.setText2(R.id.tv_userTag, "2麦");
                } else if (item.getMicrophoneId() == 3) {
                    holder.setText2(R.id.tv_userTag, "3麦");
                } else if (item.getMicrophoneId() == 4) {
                    holder.setText2(R.id.tv_userTag, "4麦");
                } else if (item.getMicrophoneId() == 5) {
                    holder.setText2(R.id.tv_userTag, "5麦");
                } else if (item.getMicrophoneId() == 6) {
                    holder.setText2(R.id.tv_userTag, "6麦");
                } else if (item.getMicrophoneId() == 7) {
                    holder.setText2(R.id.tv_userTag, "7麦");
                } else if (item.getMicrophoneId() == 8) {
                    holder.setText2(R.id.tv_userTag, "8麦");
                } else if (item.getMicrophoneId() == 9) {
                    holder.setText2(R.id.tv_userTag, "9麦");
                } else if (item.getMicrophoneId() == 10) {
                    holder.setText2(R.id.tv_userTag, "10麦");
                } else if (item.getMicrophoneId() == 11) {
                    holder.setText2(R.id.tv_userTag, "11麦");
                } else if (item.getMicrophoneId() == 12) {
                    holder.setText2(R.id.tv_userTag, "12麦");
                } else if (item.getMicrophoneId() == 13) {
                    holder.setText2(R.id.tv_userTag, "13麦");
                } else if (item.getMicrophoneId() == 14) {
                    holder.setText2(R.id.tv_userTag, "14麦");
                } else if (item.getMicrophoneId() == 15) {
                    holder.setText2(R.id.tv_userTag, "15麦");
                } else if (item.getMicrophoneId() == -1) {
                    holder.setText2(R.id.tv_userTag, "麦下");
                }
                RoundImageView civAvater = (RoundImageView) holder.getView(R.id.civ_avater);
                ImageView imBg = (ImageView) holder.getView(R.id.im_bg);
                // Asks YYSCOSClient for a 40 by 40 version of the profile image path and loads it
                // as a circle, with the default head image as placeholder.
                String imgUrl = YYSCOSClient.pullSizeImagePath(AuditionGiftDialog.this.getContext(), item.getProfilePath(), 40, 40);
                ImageLoader.getInstance().loadCircle(AuditionGiftDialog.this.getContext(), imgUrl, R.drawable.default_head_square_imag, civAvater);
                TextView textView = holder.getTextView(R.id.tv_userTag);
                // Every row is highlighted in all-mic mode. Otherwise only the row at
                // selectedMicIndex gets the white text and selected background, and all other rows
                // get dark text, the unselected background and an invisible ring.
                if (allMicSelected) {
                    imBg.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.bg_send_gift_user_select);
                } else {
                    if (position == selectedMicIndex) {
                        imBg.setVisibility(View.VISIBLE);
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.bg_send_gift_user_select);
                    } else {
                        imBg.setVisibility(View.INVISIBLE);
                        textView.setTextColor(Color.parseColor("#303030"));
                        textView.setBackgroundResource(R.drawable.bg_send_gift_user_unselect);
                    }
                }
            }
        };
        micLayoutManager = new LinearLayoutManager(context21, LinearLayoutManager.HORIZONTAL, false);
        userRecycler.setLayoutManager(micLayoutManager);
        userRecycler.setAdapter(micAdapter);
    }

    /**
     * Loads the room's gifts and makes the first one the current selection, updating the label the
     * same way a click in the gift list does. roomId must parse as a long, or this throws from
     * show(). An empty result leaves the list empty but still sets the adapter's selected position
     * to 0. Errors are ignored.
     */
    private void loadGiftList() {

        ChatRoomApiImpl.getInstance().requestGiftListLong(Long.parseLong(roomId),new DataCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                gifts.clear();
                if (result.size() > 0) {
                    gifts.addAll(result);
                    selectedGift = gifts.get(0);
                    String giftName = selectedGift.getGiftName();
                    int giftNum = selectedGift.getAmount();
                    auditionNumText.setText(Html.fromHtml(giftName + "  <font color='#FCF427'>" + giftNum + "张" + "</font>"));
                }
                giftAdapter.setSelectedPosition(0);//默认选第一个
                giftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Checks whether the current user's ssId appears among the mic users, so the all-mic cost
     * count can leave the sender out.
     */
    private boolean isCurrentUserOnMic() {
        for (ChatRoomMicPhoneDomain user : micUsers) {
            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Written by a mic item click together with selectedMicIndex. The send path reads the
     * recipient from micUsers by index instead.
     */
    private long selectedSsId = 0;
    private ChatRoomMicPhoneDomain selectedMic;


    /**
     * Looks up one chat-room member by account id through the NIM ChatRoomService and returns the
     * first match. A null or empty result goes to onError whatever its code, and so do exceptions
     * and failure codes, the code passed as the message.
     */
    public void fetchRoomMember(String roomId, final String accIds, final DataCallback<ChatRoomMember> callback) {
        List<String> list = new ArrayList<>();
        list.add(accIds);
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, list).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                if (result == null || result.size() == 0) {
                    callback.onError(new Exception("not the user info"));
                    return;
                }
                callback.onSuccess(result.get(0));
            }

            @Override
            public void onException(Throwable exception) {
                callback.onError(new Exception(exception));
            }

            @Override
            public void onFailed(int code) {
                callback.onError(new Exception(String.valueOf(code)));
            }
        });
    }

    /**
     * Calls socialApi.fetchUserInfo for the given ssId. A result of 1 sets the follow button to
     * the plain follow text, and an error shows a failure toast. onClick picks this branch when
     * the button currently reads as Concerned.
     */
    public void followUser(long ssId) {
        SocialApi socialApi = SocialApiImpl.getInstance();
        socialApi.fetchUserInfo(ssId,new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // The result is unboxed here, so only the value 1 changes the text; any other
                // value leaves the button as it was.
                if((result)==1){
                    followText.setText(context21.getString(R.string.follow));
                }
            }

            @Override
            public void onError(Exception e) {
                showToastMessage("取消"+context21.getString(R.string.FocusFailure));
            }
        });
    }


    /**
     * Sets the follow button's text from the server's answer for the target user. A result of 0
     * shows "+" plus the follow text, and anything else, null included, shows the Concerned text.
     * onClick reads that text back to decide which call to make next, so the label doubles as the
     * follow state.
     */
    public void refreshFollowState() {
        SocialApi socialApi = SocialApiImpl.getInstance();
        socialApi.unfollowUser(targetUser.getSsId(),new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != null && result.intValue() == 0) {
                    followText.setText("+" + context21.getString(R.string.follow));
                } else {
                    followText.setText(context21.getString(R.string.Concerned));
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Calls socialApi.setUserFlag for the given ssId; a result of 1 switches the button to the
     * Concerned text. Errors leave the label unchanged.
     */
    public void unfollowUser(long ssId) {
        SocialApi socialApi = SocialApiImpl.getInstance();
        socialApi.setUserFlag(ssId,new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if(result==1){
                    followText.setText(context21.getString(R.string.Concerned));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Returns true only when there is an active network and it reports connected. No active
     * network, such as airplane mode, gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        boolean isAvailable = activeNetwork != null && activeNetwork.isConnected();
        return isAvailable;
    }

    /**
     * A null user is ignored and leaves the previous target in place. Otherwise the code stores
     * the target's nickname, ssId and room code, then starts two asynchronous loads: one for the
     * profile header and one for the follow state.
     */
    public void setTargetUser(MuteUserInfoDomain user, String roomCode) {
        if (null != user) {
            this.targetUser = user;
            this.roomCode = roomCode;
            this.targetNickname = targetUser.getNickName();
            this.targetSsId = targetUser.getSsId();
            loadUserInfo();
            refreshFollowState();
        }
    }

    /**
     * Fills the profile header for targetUser through AppApiClient.removeUserEntry. The mic label
     * reads selectedMicId when the response arrives, so it reflects any setMicUsers call made
     * before then. A null result changes nothing.
     */
    public void loadUserInfo(){
        AppApiClient.getInstance().removeUserEntry(targetUser.getSsId(),new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain result) {
                if(result == null){
                    return;
                }
                if(selectedMicId<0){
                    micText.setText("麦下");
                }else if(selectedMicId == 0){
                    micText.setText("主持");
                }
                else{
                    micText.setText(selectedMicId+"号麦");
                }
                selectedProfilePath = result.getProfilePath();
                nicknameText.setText(result.getNickname());
                // The header avatar uses a 60 by 60 version of the profile image, larger than the
                // 40 by 40 list avatars.
                String headImgUrl = YYSCOSClient.pullSizeImagePath(context21,result.getProfilePath(),60,60);
                ImageLoader.getInstance().loadCircle(context21,headImgUrl,R.drawable.default_head_square_imag,userIcon);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }



    /**
     * Looks up the sender's own chat-room member, using "lp" plus their ssId as the account id,
     * and refuses to send if that member is muted. All-mic mode loops over every mic user except
     * the sender. Otherwise it sends to the one recipient at selectedMicIndex. A failed member
     * lookup sends nothing and shows nothing.
     */
    public void sendGiftToSelected() {
        long userSSid = Sheng.getInstance().getCurrentUser().getSsId();

        fetchRoomMember(roomInfo.getRoomId(), "lp" + userSSid, new DataCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (null != member && member.isMuted()) {
                    ToastUtil.show2("您已经被禁言");
                    return;
                } else {
                    // The cost count leaves out the sender when present. For example, 5 mic users
                    // including the sender gives micCount 4.
                    if (allMicSelected) {
                        int micCount = 0;
                        if (isCurrentUserOnMic()) {
                            micCount = micUsers.size() - 1;
                        } else {
                            micCount = micUsers.size();
                        }
                        // This local giftCount shadows the field. It holds the gift's amount only
                        // for "special" gifts and 0 for any other flag, so only special gifts can
                        // reduce what is charged.
                        int giftCount = 0;
                        if ("special".equals(selectedGift.getGiftFlag())) {
                            giftCount = selectedGift.getAmount();
                        }
                        //是否需要消耗资费
                        if (giftCount < micCount) {
                            BigDecimal priceTotal = new BigDecimal(selectedGift.getPrice()).multiply(new BigDecimal(micCount - giftCount));
                            //余额检测
                            if (coinBalance < priceTotal.longValue()) {
                                // The prompt's confirm button only closes this dialog, and its
                                // cancel button does nothing.
                                DialogUtils.showMsgDialogWithWindow(context21, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onCancel2() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        dismiss();
                                    }
                                });
                                return;
                            }
                        }
                        Iterator<ChatRoomMicPhoneDomain> it = micUsers.iterator();
                        while (it.hasNext()) {
                            ChatRoomMicPhoneDomain user = it.next();
                            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {//自己不赠送给自己
                                continue;
                            }
                            int sourceType;
                            // Source type 4 is sent when the cached room's show type is
                            // "live_room", and 2 otherwise. The value also feeds the checksum in
                            // the send methods.
                            if (Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType().equals("live_room")) {
                                sourceType = 4;
                            } else {
                                sourceType = 2;
                            }
                            // Special gifts go through sendPrivateGift and interaction gifts
                            // through sendMicGift. A gift with any other flag sends nothing to
                            // anyone.
                            if ("special".equals(selectedGift.getGiftFlag())) {
                                sendPrivateGift(user, sourceType);
                            } else if ("interaction".equals(selectedGift.getGiftFlag())) {
                                sendMicGift(user, sourceType);
                            }
                        }
                    } else {//赠送给个人
                        // A single send needs a selected recipient who is not the sender. Each
                        // case shows its own toast and stops.
                        if (selectedMicIndex == -1) {
                            ToastUtil.show2(getString2(R.string.new_room_bag_gift_one_brush_select_user));
                            return;
                        }
                        if (userSSid == micUsers.get(selectedMicIndex).getSsId()) {
                            ToastUtil.show2("不能送給自己");
                            return;
                        }

                        // As in the all-mic branch, only special gifts count their held amount.
                        // The coin check applies only when fewer than 1 is held, and costs price
                        // times the field giftCount: price 5 and quantity 10 needs a balance of at
                        // least 50.
                        int giftCount = 0;
                        if ("special".equals(selectedGift.getGiftFlag())) {
                            giftCount = selectedGift.getAmount();
                        }
                        if (giftCount < 1) {
                            //余额检测
                            if (coinBalance < selectedGift.getPrice() * AuditionGiftDialog.this.giftCount) {
                                DialogUtils.showMsgDialogWithWindow(context21, context21.getString(R.string.SorryYourCreditLow) + "，去充值？", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onCancel2() {


                                    }

                                    @Override
                                    public void onConfirm() {
                                        dismiss();
                                    }
                                });
                                return;
                            }
                        }

                        // Bounds check on selectedMicIndex, because the list can be replaced after
                        // a selection. In a live_room the chosen item's choose flag is also set
                        // before sending.
                        if (micUsers != null && micUsers.size() > 0) {
                            if (selectedMicIndex < micUsers.size()) {
                                int sourceType;
                                if (Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType().equals("live_room")) {
                                    sourceType = 4;
                                    micUsers.get(selectedMicIndex).setChoose(true);
                                } else {
                                    sourceType = 2;
                                }

                                if ("special".equals(selectedGift.getGiftFlag())) {
                                    sendPrivateGift(micUsers.get(selectedMicIndex), sourceType);
                                } else if ("interaction".equals(selectedGift.getGiftFlag())) {
                                    sendMicGift(micUsers.get(selectedMicIndex), sourceType);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Shows the all-mic ring and the white selected tag when allMicSelected is true, and the dark
     * unselected look when it is false. Callers also refresh micAdapter so the rows match.
     */
    public void updateAllMicState() {
        if (allMicSelected) {
            allMicRing.setVisibility(View.VISIBLE);
            allMicTag.setTextColor(Color.WHITE);
            allMicTag.setBackgroundResource(R.drawable.bg_send_gift_user_select);
        } else {
            allMicTag.setTextColor(Color.parseColor("#303030"));
            allMicRing.setVisibility(View.INVISIBLE);
            allMicTag.setBackgroundResource(R.drawable.bg_send_gift_user_unselect);
        }
    }

    /**
     * Replaces the mic users and clears any single or all-mic selection. In owner mode with a
     * known target, it then finds that target in the list and preselects it, copying its profile
     * path and microphone id. If the target appears more than once, the last match wins. The
     * layout is then switched for owner or non-owner mode.
     */
    public void setMicUsers(List<ChatRoomMicPhoneDomain> infomation, boolean isroomOwner) {
        isRoomOwnerMode = isroomOwner;
        micUsers.clear();
        micUsers.addAll(infomation);
        selectedMicIndex = -1;
        if (micAdapter != null) {
            micAdapter.notifyDataSetChanged();
        }
        allMicSelected = false;
        updateAllMicState();
        if (isRoomOwnerMode && targetSsId != 0) {
            for (int i = 0; i < micUsers.size(); i++) {
                if (targetSsId == micUsers.get(i).getSsId()) {
                    selectedMicIndex = i;
                    selectedProfilePath = micUsers.get(i).getProfilePath();
                    selectedMicId = micUsers.get(i).getMicrophoneId();
                }
            }
        }
        updateLayoutMode(isRoomOwnerMode);
    }

    /**
     * Marks the interaction tab selected and the gift and achievement tabs unselected, both icons
     * and layouts. show() calls this every time, so the dialog always opens on the interaction
     * tab.
     */
    public void updateTabs() {
        imGift.setSelected(false);
        imAchievement.setSelected(false);
        imInteraction.setSelected(true);
        achievementLayout.setSelected(false);
        giftLayout.setSelected(false);
        interactionLayout.setSelected(true);
    }

    /**
     * Sends one special gift to one user. The nonce is the current time in milliseconds, and the
     * send button stays disabled until a reply arrives. Any reply closes the dialog. The server's
     * memo must match a checksum the client builds from the request fields, the nonce and the
     * returned code. On a mismatch the code picks the message shown: 2 opens the recharge prompt,
     * and 3 to 8 each have their own toast.
     */
    public void sendPrivateGift(ChatRoomMicPhoneDomain user, final int sourceType) {
        String nonce = String.valueOf(System.currentTimeMillis());
        final long toSsId = user.getSsId();
        final String toName = user.getNickname();
        final long giftIds = selectedGift.getGiftId();
        final String imgUrl = selectedGift.getUrl();
        sendGiftButton.setEnabled(false);
        giftService.requestRoomSendGift(toSsId, giftIds, roomId, giftCount, sourceType, nonce, false, new DataCallback<SSGiftAjaxModelDomain>() {

            @Override
            public void onError(Exception error) {
                sendGiftButton.setEnabled(true);
                ToastUtil.show2("网络波动送礼未成功，也未扣取费用~");
            }

            @Override
            public void onSuccess(SSGiftAjaxModelDomain result) {
                dismiss();
                if (result == null) {
                    sendGiftButton.setEnabled(true);
                    ToastUtil.show2("网络波动送礼未成功，也未扣取费用~");
                    return;
                }
                //校验返回结果
                String memo = result != null ? CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(toSsId, giftIds, roomId, 1, sourceType, nonce, result.getGiftCode())) : "";
                // A null result returns above, before the memo is compared with
                // result.getGiftMemo().
                if (!memo.equals(result.getGiftMemo())) {
                    if (result.getGiftCode() == 2) {
                        DialogUtils.showMsgDialogWithWindow(context21, context21.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {

                            @Override
                            public void onCancel2() {

                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                            }
                        });
                    } else if (result.getGiftCode() == 3) {
                        ToastUtil.show2("不能赠送给自己");
                    } else if (result.getGiftCode() == 4) {
                        ToastUtil.show2("您的财富等级暂不够要求哦！");
                    } else if (result.getGiftCode() == 5) {
                        ToastUtil.show2("免费礼物倒计时未满5分钟哦！");
                    } else if (result.getGiftCode() == 6) {
                        ToastUtil.show2("该礼物限时10分钟已结束，无法赠送！");
                    } else if (result.getGiftCode() == 7) {
                        ToastUtil.show2("该礼物已过期，无法赠送！");
                    } else if (result.getGiftCode() == 8) {
                        ToastUtil.show2("该礼物数量不足！");
                    } else {
                        ToastUtil.show2("网络波动送礼未成功，也未扣取费用");
                    }
                    sendGiftButton.setEnabled(true);
                    return;
                }
                // Only code 1 with a matching memo posts the gift message and refreshes the
                // balance. A matching memo with any other code just re-enables the button without
                // a toast. The message always reports one unit as "X1", with isAllMic 1, no big
                // gift id (-1) and anonymity off.
                if (result.getGiftCode() == 1) {//成功//发送im消息

                    ChatRoomMsgDomain messageDomain = new ChatRoomMsgDomain();
                    messageDomain.setGiftNum(1);
                    messageDomain.setSmallGiftId(giftIds);
                    messageDomain.setMsg("X1");
                    messageDomain.setToName(toName);
                    messageDomain.setToSsId(toSsId);
                    messageDomain.setBigGiftId(-1L);
                    messageDomain.setImgUrl(imgUrl);
                    messageDomain.setIsAllMic(1);
                    messageDomain.setAnonymity(false);
                    chatPresenter.sendPrivateGiftMessage(messageDomain);
                    refreshCoinBalance();
                }
                sendGiftButton.setEnabled(true);
            }
        });
    }

    /**
     * Owner mode shows the single-user header and the achievement tab and hides the all-users row.
     * Otherwise the all-users row shows and the other two are hidden.
     */
    public void updateLayoutMode(boolean isRoomOwnerMode) {
        if (isRoomOwnerMode) {
            allUserLayout.setVisibility(View.GONE);
            personUserLayout.setVisibility(View.VISIBLE);
            achievementLayout.setVisibility(View.VISIBLE);
        } else {
            achievementLayout.setVisibility(View.GONE);
            allUserLayout.setVisibility(View.VISIBLE);
            personUserLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the window between the animated bottom style and the style with no animation. The
     * dialog starts with no animation from initWindow10.
     */
    public void setWindowAnim(boolean withAnim) {
        if (withAnim) {
            getWindow().setWindowAnimations(R.style.AnimBottom);
        } else {
            getWindow().setWindowAnimations(R.style.NoAnimBottom);
        }
    }

    /**
     * Sends one interaction gift to a mic user, through requestRoomJoinCheck. The nonce, button
     * disabling, closing on reply, checksum check and code-to-message mapping work as in
     * sendPrivateGift, with codes 0 and unknown codes both showing the generic failure toast. On
     * success the chat message also carries the gift name and the recipient's profile path and
     * microphone index.
     */
    public void sendMicGift(ChatRoomMicPhoneDomain user, int sourceType) {
        String nonce = String.valueOf(System.currentTimeMillis());
        final long toSsId = user.getSsId();
        final String toName = user.getNickname();
        final long giftIds = selectedGift.getGiftId();
        final String imgUrl = selectedGift.getUrl();
        final String giftName = selectedGift.getGiftName();
        sendGiftButton.setEnabled(false);
        giftService.requestRoomJoinCheck(toSsId, giftIds, roomId, giftCount, sourceType, nonce, false, new DataCallback<SSGiftAjaxModelDomain>() {
            @Override
            public void onError(Exception error) {
                sendGiftButton.setEnabled(true);
                ToastUtil.show2("网络波动送礼未成功，也未扣取费用~");
            }

            @Override
            public void onSuccess(SSGiftAjaxModelDomain result) {
                dismiss();
                if (result == null) {
                    sendGiftButton.setEnabled(true);
                    ToastUtil.show2("网络波动送礼未成功，也未扣取费用~");
                    return;
                }
                //校验返回结果
                String memo = result != null ? CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(toSsId, giftIds, roomId, 1, sourceType, nonce, result.getGiftCode())) : "";
                if (!memo.equals(result.getGiftMemo())) {
                    if (result.getGiftCode() == 2) {
                        DialogUtils.showMsgDialogWithWindow(context21, context21.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {

                            @Override
                            public void onCancel2() {

                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                            }
                        });
                    } else if (result.getGiftCode() == 3) {
                        ToastUtil.show2("不能赠送给自己");
                    } else if (result.getGiftCode() == 4) {
                        ToastUtil.show2("您的财富等级暂不够要求哦！");
                    } else if (result.getGiftCode() == 5) {
                        ToastUtil.show2("免费礼物倒计时未满5分钟哦！");
                    } else if (result.getGiftCode() == 6) {
                        ToastUtil.show2("该礼物限时10分钟已结束，无法赠送！");
                    } else if (result.getGiftCode() == 7) {
                        ToastUtil.show2("该礼物已过期，无法赠送！");
                    } else if (result.getGiftCode() == 8) {
                        ToastUtil.show2("该礼物数量不足！");
                    } else if (result.getGiftCode() == 0) {
                        ToastUtil.show2("网络波动送礼未成功，也未扣取费用");
                    } else {
                        ToastUtil.show2("网络波动送礼未成功，也未扣取费用");
                    }
                    sendGiftButton.setEnabled(true);
                    return;
                }
                if (result.getGiftCode() == 1) {//成功
                    ChatRoomMsgDomain messageDomain = new ChatRoomMsgDomain();
                    messageDomain.setGiftNum(1);
                    messageDomain.setSmallGiftId(giftIds);
                    messageDomain.setGiftName(giftName);
                    messageDomain.setMsg("X1");
                    messageDomain.setToName(toName);
                    messageDomain.setToSsId(toSsId);
                    messageDomain.setImgUrl(imgUrl);
                    messageDomain.setToProfilePath(user.getProfilePath());
                    messageDomain.setToMicIdx(user.getMicrophoneId());
                    // The message goes through sendMicGiftMessage, not the private-gift path, and
                    // the balance is reloaded because the server has charged the sender.
                    chatPresenter.sendMicGiftMessage(messageDomain);
                    refreshCoinBalance();
                }
                sendGiftButton.setEnabled(true);
            }
        });

    }

    /**
     * Handles clicks for every view registered in setListeners, one case per view id. Several
     * actions close this dialog first and then open another screen or dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_giftNum:
                this.toggleGiftNumPanel();
                break;
            // Opens the numeric keypad with empty input and installs a new key listener each time.
            // The keypad item at position 9 is ignored. Once the input reads "0", further digits
            // are blocked, so a leading zero cannot begin a larger number; delete removes the last
            // character. The confirm button in bindViews turns the text into giftCount.
            case R.id.rb_11:
                radioNum10.setChecked(false);
                //显示自定义界面
                if (!keyboardView.isShowing()) {
                    keyboardView.show();
                    keyboardLayout.setVisibility(View.VISIBLE);
                }
                customNumText.setText("");
                keyboardDatas = keyboardView.getDatas();
                keyboardView.setOnKeyBoardClickListener(new KeyboardAdapter.OnKeyboardClickListener() {
                    @Override
                    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (position == 9) {
                            return;
                        }
                        if (!"0".equals(customNumText.getText().toString().trim())) {
                            customNumText.setText(customNumText.getText().toString().trim() + keyboardDatas.get(position));
                        }
                    }

                    @Override
                    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //获取数字显示框内容
                        String tmpStr = customNumText.getText().toString().trim();
                        if (tmpStr.length() > 0) {
                            customNumText.setText(tmpStr.substring(0, tmpStr.length() - 1));
                        }
                    }
                });
                break;
            case R.id.btn_sendGift:
                this.sendGift();
                break;
            // Toggles all-mic mode, updates its tag and ring, and redraws the rows so every row
            // shows the highlight. Single-item clicks are blocked while the ring is visible.
            case R.id.fl_allMic:
                allMicSelected = !allMicSelected;
                this.updateAllMicState();
                micAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_recharge:
                this.dismiss();
                break;
            // Closes this dialog, then opens the report dialog for the target user with type 1 and
            // the stored nickname and room code. targetUser must already be set through
            // setTargetUser.
            case R.id.iv_jubao:
                this.dismiss();
                new ReportDialog(context, targetUser.getSsId(), 1, targetNickname, roomCode).show();
                break;
            case R.id.ll_interaction_alter:
                this.dismiss();
                roomPresenter.showChatInput(targetNickname, 2, null, false, false, false, false, null);
                break;
            case R.id.ll_interaction_setting:
                this.dismiss();
                roomPresenter.showUserInfoDialog(targetUser, targetSsId, targetNickname, roomCode, 0);
                break;
            // Opens a private chat with the target's ssId and accId. Nothing happens when no
            // target has been set.
            case R.id.ll_interaction_chat:
                if (targetUser != null) {
                    Intent intent = new Intent(context21, YYSSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", targetUser.getSsId());
                    intent.putExtra("private_msg_accid", targetUser.getAccId());
                    context21.startActivity(intent);
                }
                break;
            case R.id.ll_interaction_follow:
                // The follow button's current text decides the call. When it reads as Concerned,
                // followUser runs; otherwise unfollowUser runs. Both then rewrite the text from
                // the server's answer.
                if (context21.getString(R.string.Concerned).equals(followText.getText().toString())) {
                    followUser(targetUser.getSsId());
                } else {
                    unfollowUser(targetUser.getSsId());
                }
                break;
            // A fast repeat tap is ignored. The achievement dialog is bound to the same target,
            // and this dialog closes 100 ms after the new one appears, so the screen is never left
            // without a dialog in between.
            case R.id.ll_achievement:
                if (ClickUtils.isFastClick(interactionLayout)) {
                    return;
                }
                AchievementDialog achievementDialog = new AchievementDialog(context21, roomPresenter, roomId);
                achievementDialog.bindUser(targetUser, roomCode);
                achievementDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        achievementLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 100);
                    }
                });
                achievementDialog.show();
                break;
            case R.id.ll_gift:
                if (ClickUtils.isFastClick(interactionLayout)) {
                    return;
                }
                // Owner mode passes true and targetSsId, so the gift dialog opens aimed at the
                // target; otherwise it opens with 0. In both cases this dialog closes 100 ms after
                // the gift dialog is shown.
                if (isRoomOwnerMode) {
                    roomPresenter.showGiftDialog(true, false, true, targetSsId, false, new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            giftLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 100);

                        }
                    });
                } else {
                    roomPresenter.showGiftDialog(true, false, false, 0, false, new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            giftLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 100);
                        }
                    });
                }
                break;
            // Opens the target's user zone by ssId, then closes this dialog.
            case R.id.user_icon:
                Intent intent = new Intent(context,  YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", targetSsId);
                context.startActivity(intent);
                this.dismiss();
                break;
        }
    }

    /**
     * Stores the NIM room info. This must be called before sending, because sendGift needs it and
     * sendGiftToSelected uses its room id to look up the member.
     */
    public void setRoomInfoYuxin(ChatRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Each show reloads the gifts, resetting the selection to the first gift, refreshes the coin
     * balance and returns to the interaction tab. Both loads are asynchronous, so labels and
     * balance update after the dialog is already visible.
     */
    @Override
    public void show() {
        super.show();
        loadGiftList();
        refreshCoinBalance();
        updateTabs();
    }

}
