package com.alvorix.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.TimingCounter;

import app.api.ChatRoomApi;

import api.ChatRoomApiImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;
    TextView brushText;
    Context hostContext;
    ChatRoomMicPhoneDomain selectedMic;
    GiftDomain selectedGift;

    ViewPager giftPager;
    private GiftTabAdapter2 giftTabAdapter;//礼物tab适配器
    private int pageIndex;
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    List<View> pageViews = new ArrayList<>();
    private TextView tipText;
    private RoundImageView lineImg;
    private TextView bagTv;
    private RadioButton checkedRadio;
    private TextView sendButton;
    private RecyclerView giftTabRecycler;//礼物tab列表
    private LinearLayout countPanel;//礼物数量选择面板
    private LinearLayout sendLayout;
    private ImageView arrowImage;//数量面板箭头
    private FrameLayout allMicLayout;//根据是否显示全麦发送，来控制是否显示
    private ImageView allMicIcon;//全麦赠送
    private ImageView allMicHintIcon;//全麦赠送
    private boolean coldTimeTipShown = false;//是否启用冷却时间检查

    public void onMicModeChanged(boolean singleMode) {
    }

    private ChatRoomApi giftService;
    private RelativeLayout sendButtonLayout;

    private RecyclerView giftRecycler;

    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();

    List<GiftDomain> giftList;//赠送的礼物
    private boolean isSending = false;
    private int giftCount = 1;//礼物数量
    int selectedIndex = -1;

    /**
     * Holds the ssId of the single targeted seat, not a gift id. It is 0 when nothing is targeted.
     */
    long pendingGiftId = 0;
    /**
     * Maps the ssId of each seat the user picked to that seat's position in micList.
     */
    HashMap<Long,Integer> giftCountMap = new HashMap<>();

    boolean allMic = false;
    private boolean clearChooseOnShow = false;

    public boolean allGiftsChecked = false;
    private TextView countText;
    private boolean extraFlag = false;
    private boolean micDown = false;
    private boolean hasChosenMic = false;
    public List<ChatRoomMicPhoneDomain> publicMicList = new ArrayList<>();

    private static Comparator<ChatRoomMicPhoneDomain> micPhoneComparator = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain arg0, ChatRoomMicPhoneDomain arg1) {
            // Ascending microphone id, so a seat with id 0 sorts ahead of seats 1, 2, 3 and so on.
            return arg0.getMicrophoneId() - arg1.getMicrophoneId();
        }
    };
    private boolean isLuckGift(GiftDomain gift) {
        // True only when the flag is exactly "luckGift".
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "luckGift".equals(gift.getGiftFlag());
    }

    //初始化麦位
    private void initMicList(){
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
                // Id 0 is shown with the image tag. Every other id is shown as its number in text.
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
                // A seat is highlighted in three cases: all-mic is on with no individual picks,
                // its ssId has been picked, or nothing is picked and it is the pendingGiftId seat
                // preset when the dialog opened.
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
                // Seat clicks are ignored when the dialog opened for the top or VIP tab, or with a
                // seat already fixed.
                if (!clearChooseOnShow||hasChosenMic)return;
                // The first individual pick while all-mic has no entries leaves all-mic mode.
                if (allMic && giftCountMap.isEmpty()){
                    setAllMicSelected(false);
                }
                ChatRoomMicPhoneDomain selectRoomMicPhone = micList.get(position);
                // A click toggles the seat. A second click on the same seat removes it.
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
                    // The map has exactly one entry here, so the loop leaves its position in a.
                    for (Long key : giftCountMap.keySet()) {
                        a = giftCountMap.get(key);
                    }
                    // The position is adopted only if it is in range and still holds a picked
                    // seat.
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
                // A "lucky" gift sent to several seats is locked to a count of 1, and its count
                // panel is hidden.
                if (allMic && selectedGift != null
                        && "lucky".equals(selectedGift.getGiftFlag())) {
                    // 福袋礼物不能choose数量
                    giftCount = 1;
                    countText.setText("1");
                    countPanel.setVisibility(View.GONE);
                    arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
                }
                // Every row is rebound, because each row's highlight depends on the shared
                // selection state.
                micAdapter.notifyDataSetChanged();
            }
        });

        //把麦位适配器放入到recyclerview中
        giftRecycler.setAdapter(micAdapter);

        //加载礼物
        loadGiftList();
        setupViewPager();

        initTabs();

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
                            // This is whole elapsed seconds since the last points time. For
                            // example, 7400 ms elapsed gives 7, so 13 seconds remain of the 20.
                            long timeDiff = (currentTime - app.lastPointsTime) / 1000;
                            // A negative difference (clock moved back) does not block. At exactly
                            // 20 seconds the send is still blocked, with 0 remaining.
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
        // Closing stops the timer, collapses the count panel and takes the current page out of
        // multi-select edit mode.
        super.dismiss();
        TimingCounter.getInstance().stopTimer();
        countText.setText(giftCount+"");
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
        if (this.allGiftsChecked){
            int i2 = this.giftPager.getCurrentItem();
            // Each page view carries its GiftPager2Adapter as its tag.
            GiftPager2Adapter pageView = (GiftPager2Adapter) this.pageViews.get(i2).getTag();
            this.allGiftsChecked=false;
            pageView.setEditMode(false);
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network this is null, which is treated as disconnected.
        return (info != null && info.isConnected());
    }

    public void refreshSendButton() {
        if (isDefaultIndexUnset()) {
            // In multi-select mode the send button stays disabled and the tip stays visible.
            // Otherwise the tip follows isSending.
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
        // These two are stored before the isShowing check, so a call made while the dialog is open
        // still updates them.
        this.extraFlag = data;
        this.micDown = micDown;

        if (this.isShowing()) return;
        // Check marks left from a previous multi-select are cleared before the flag is reset.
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
        // The caller's list is copied before sorting, so the caller's order is untouched.
        publicMicList.addAll(micPhones);
        Collections.sort(publicMicList, micPhoneComparator);
        this.setAllMicSelected(false);
        // Opening on the top or VIP tab hides all-mic, disables seat clicks and defaults to index
        // 0.
        if (defaultToTop || defaultTOVip) {
            allMicLayout.setVisibility(View.GONE);
            clearChooseOnShow = false;
            selectedIndex = 0;
        } else {
            allMicLayout.setVisibility(View.VISIBLE);
            clearChooseOnShow = true;
            selectedIndex = -1;
        }
        // Below-mic mode changes micPhone (ssId set to giftId, mic id set to -1) and makes it the
        // only entry, so micPhone must be non-null here.
        if (this.micDown){//麦下赠送
            hasChosenMic =false;
            pendingGiftId = giftId;
            micPhone.setSsId(giftId);
            micPhone.setMicrophoneId(-1);
            micList.add(micPhone);
        }else {//麦上送礼
            // Only seats whose ssId equals giftId are listed. If none match, micList stays empty.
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
        // A live room always preselects the first listed seat, overriding the choices above.
        // selectedIndex becomes 0 even when the list is empty.
        if (chatRoomInfoDomain != null  && !TextUtils.isEmpty(chatRoomInfoDomain.getShowType()) && "live_room".equals(chatRoomInfoDomain.getShowType())){
            selectedIndex = 0;
            if (micList.size()>0){
                ChatRoomMicPhoneDomain roomMicPhone = micList.get(selectedIndex);
                pendingGiftId = roomMicPhone.getSsId();
                micList.get(selectedIndex).setChoose(true);
            }
        }

        micAdapter.notifyDataSetChanged();
        // Count, radio choice and coin balance are reset only when the caller asks for it.
        if (clearChoiceList) {
            loadCoinBalance();
            giftCount = 1;
            countText.setText("" + giftCount);
            checkedRadio.setChecked(true);
        }
        if (defaultToTop) {
            selectGiftTab();
        } else if (!defaultTOVip || !isVipType()) {
            selectGiftTab2();
        }
    }
}
