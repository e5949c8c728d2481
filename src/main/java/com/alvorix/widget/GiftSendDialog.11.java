package com.alvorix.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.keyboard.KeyboardView;
import com.alvorix.utils.SharedPrefsStore;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {

    // ==================== 成员变量 ====================
    private RecyclerView giftRecycler;
    ViewPager giftPager;
    private LinearLayout countLayout;
    RadioButton allMicRadio;
    private ImageView arrowImage;
    private TextView countText;
    private TextView luckyBagTipView;
    KeyboardView keyboardView;
    RelativeLayout keyboardLayout;
    private FrameLayout allMicLayout;
    private ImageView allMicIcon;
    private ImageView allMicHintIcon;
    private LinearLayout giftNumBar;
    TextView brushIcon;
    private RadioButton radioNum999;
    private RadioButton radioDouble;
    private RadioButton radioMore;
    private RadioButton radioLucky;
    ChatRoomInfo chatRoomInfo;

    // 礼物相关数据
    private GiftTabAdapter2 giftTabAdapter;
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;
    boolean allMic = false;
    private List<ChatRoomMicPhoneDomain> pendingMicList = new ArrayList<>(); // 交给连击按钮的麦位用户列表快照
    private boolean micDown = false; // 锁麦状态
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    List<GiftDomain> giftList;
    HashMap<Long, Integer> giftCountMap = new HashMap<>();

    // 多页礼物相关
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();
    private int selectedTypeId = 4;
    List<View> pageViews = new ArrayList<>();

    GiftDomain selectedGift;

    private int giftCount = 1;
    private boolean coldTimeTipShown = false;
    private boolean clearChooseOnShow = false;  // show 时是否清空选中状态

    /**
     * 根据选中的礼物切换样式区域显示/隐藏
     */
    public void updateLayoutForGift(boolean isLuckyBag) {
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
        // The selected gift's flag overrides the visibilities set from isLuckyBag above, so a
        // lucky bag gift always ends with the all-mic area hidden.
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
                    // The bag mode replaces the gift list with the number bar and loads the bag
                    // contents for this gift id.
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
            comboBtn.setDefaultNum();
        }

        // 深拷贝麦位用户列表
        List<ChatRoomMicPhoneDomain> copiedList = new ArrayList<>();
        // selectedMicUsers must not be null, but an empty list is copied as empty.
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
        // The combo button reads isDefaultIndexUnset as the bag-selected flag.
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

            // Seconds since the last press, for example 5 seconds gives a remaining wait of 15 in
            // the toast.
            long coldTime = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
            if (coldTime <= 20) {
                ToastUtil.show2("\u4f11\u606f\u4e0b\u5427\uff0c\u51b7\u5374\u65f6\u95f4\u8fd8\u5269" + (20 - coldTime) + "\u79d2");
                coldTimeTipShown = true;
                // A blocked press returns before lastPointsTime is updated, so the wait keeps
                // shrinking while the user keeps tapping.
                return;
            } else {
                Sheng.getInstance().totalOnlineMillis = 0L;
                Sheng.getInstance().reconnectCount = 0;
                coldTimeTipShown = false;
            }
        }
        // Every press that is not blocked restarts the 20 second gap and counts toward the 198
        // limit.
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
        // The tip is shown only when the switch value is 2, and the room cache flag limits it to
        // once.
        if (chatRoomInfoDomain != null && chatRoomInfoDomain.getGiftInfoSwitch() == 2) {
            if (!Sheng.getRoomTempCache().giftSwitchTipShown) {
                Sheng.getRoomTempCache().giftSwitchTipShown = true;
                ToastUtil.show2("\u5df2\u5173\u95ed\u9001\u793c\u6d88\u606f\uff0c\u8bf7\u5de6\u6ed1\u67e5\u770b\u793c\u7269\u6d88\u606f\uff01");
            }
        }
    }

    public void resetOnShow() {
    }

    public void incrementGiftCounter() {
        SharedPrefsStore.setIsFirstOpenGift(SharedPrefsStore.getIsFirstOpen() + 1);
    }

    public void fetchRoomMember(String yuxinRoomId,String proId,final DataCallback callback) {
        List<String> accountList = new ArrayList<>();
        accountList.add(proId);
        RequestCallback<List<ChatRoomMember>> callback2 = new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                // Only the first member is passed on. A null or empty result is reported as an
                // error even though the request itself succeeded.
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
                // The failure code becomes the exception message.
                callback.onError(new Exception(String.valueOf(code)));
            }
        };
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(yuxinRoomId, accountList).setCallback(callback2);
    }

    public void setBottomAnimation(boolean show) {
        if (show) {
            getWindow().setWindowAnimations(R.style.AnimBottom);
        } else {
            getWindow().setWindowAnimations(R.style.NoAnimBottom);
        }
    }

    public void scrollToLastPage() {
        int lastPosition = 0;
        // With no pages the pager is sent to item 0.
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
        showGiftDialog(allowGiftCount, isRandomLucky, isLuckyBag, remainingAmount, list, isNeedReset, applyGiftToTargetSsMap, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside touches are consumed here and never reach the base handler, so they do not
        // cancel the dialog.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        } else if (keyboardView.isShowing()) {
            keyboardLayout.setVisibility(View.GONE);
            keyboardView.hide();
        }
        return super.onTouchEvent(event);
    }

    public void setAllGiftNumTxt(GiftDomain giftDomain) {
        // A zero or negative amount, a null gift, or a set default index hides the all option.
        if (isDefaultIndexUnset() && giftDomain != null && giftDomain.getAmount() > 0) {
            int amount = giftDomain.getAmount();
            String amountTxt = amount+"";
            // The padding shrinks as the digit count grows so the label keeps its place: a
            // five-digit amount gets 3 spaces and a one-digit amount gets 11.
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
            allMicRadio.setVisibility(View.GONE);
            // If the all option is already checked, the count follows the new amount at once.
            if (allMicRadio.isChecked()){
                giftCount = amount;
                countText.setText(amount+"");
            }
        } else {
            allMicRadio.setVisibility(View.GONE);
        }
    }


    public void setRoomInfoYuxin(ChatRoomInfo chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    @Override
    public void show() {
        // super.show runs first so that the views are attached before the send button, panels and
        // page are refreshed.
        super.show();
        resetOnShow();
        if (selectedGift != null) {
            updateSendButton(selectedGift);
            refreshPanels(selectedGift);
        }
        // 记录当前选中标签对应的礼物类型
        if (giftTypes.size() > 0) {
            int selectedPosition = giftTabAdapter.getSelectedPosition();
            // The position is bounds-checked, and if it is out of range the previous
            // selectedTypeId is kept, which starts at 4.
            if (selectedPosition >= 0 && selectedPosition < giftTypes.size()) {
                selectedTypeId = giftTypes.get(selectedPosition).getGiftTypeId();
            }
        }
        if (clearChooseOnShow) {
            for (int i = 0; i < micList.size(); i++) {
                micList.get(i).setChoose(false);
            }
        }
        micAdapter.notifyDataSetChanged();
        if (giftPager != null) {
            int currentItem = giftPager.getCurrentItem();
            // Only the visible page is reloaded, and only when its index is inside pageViews.
            if (currentItem >= 0 && currentItem < pageViews.size()) {
                loadGiftPage(selectedTypeId, currentItem);
            }
        }
    }

    class GiftNumCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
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
                case R.id.rb_10:
                    // The whole amount applies only when isDefaultIndexUnset is true and the
                    // selected gift has a positive amount.
                    if(isDefaultIndexUnset()
                            && selectedGift != null && selectedGift.getAmount() > 0){
                        giftCount = selectedGift.getAmount();
                    }
                    // An empty gift list in that state forces the count to 0. Otherwise, with no
                    // amount, giftCount keeps its previous value.
                    if(isDefaultIndexUnset() && giftList.isEmpty()){
                        giftCount = 0;
                    }

                    break;
            }
            countText.setText(giftCount + "");
            // Any choice closes the count picker and turns the arrow back.
            countLayout.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }


}
