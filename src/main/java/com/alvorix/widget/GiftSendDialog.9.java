package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.dialog.ExchangeDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DeviceUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.FeatureSwitch;
import com.alvorix.utils.ListUtils;

import api.ChatRoomApiImpl;

import app.api.ChatRoomApi;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {
    ViewPager giftPager;
    TextView brushText;
    private TextView tipText;
    List<View> pageViews = new ArrayList<>();
    private RelativeLayout backpackLayout;
    private RelativeLayout exchangeLayout;

    private RelativeLayout allTabLayout;

    private ExchangeBackpackDialog exchangePanel;

    private RadioButton checkedRadio;

    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();

    private LinearLayout sendLayout;
    private RelativeLayout eggPanel;

    Context context;
    List<GiftDomain> giftList;
    GiftDomain selectedGift;

    String giftDictValue;
    private TextView sendButton;
    private ImageView arrowImage;
    private long creditBalance;
    WebDialog loadingDialog;
    int selectedIndex = -1;

    /** True while the dialog is in backpack exchange mode. */
    public boolean allGiftsChecked=false;

    private ChatRoomApi giftService;
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();
    private GiftTabAdapter2 giftTabAdapter;
    private int selectedTypeId = 4;
    // Gifts per gift type id; -1 holds the backpack
    HashMap<Integer, List<GiftDomain>> giftsByType = new HashMap<>();

    String roomId;

    private ViewPageAdapter pageAdapter;

    private boolean showTip = false;
    private int giftCount = 1;

    private String giftIds;

    /**
     * Builds one pager page with a gift grid for the given gift type; -1 is the backpack page.
     */
    private View createGiftPage(int typeId) {
        View view = View.inflate(context, R.layout.fragment_gift_new_view, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(hostContext, 4));
        List<GiftDomain> gifts = giftsByType.get(typeId);
        GiftPager2Adapter adapter = new GiftPager2Adapter(context, gifts);
        recyclerView.setAdapter(adapter);
        adapter.setRefrushGiftCb(new GiftPager2Adapter.RefreshGiftCallback() {
            @Override
            public void onRefresh() {
                // A refresh reloads the selected tab's type into the current page. Both indexes
                // are range-checked first.
                if (giftTypes.size() > 0) {
                    int selectedPosition = giftTabAdapter.getSelectedPosition();
                    if (selectedPosition >= 0 && selectedPosition < giftTypes.size()) {
                        selectedTypeId = giftTypes.get(selectedPosition).getGiftTypeId();
                    }
                }
                if (giftPager != null) {
                    int currentItem = giftPager.getCurrentItem();
                    if (currentItem >= 0 && currentItem < pageViews.size()) {
                        loadGiftsForType(selectedTypeId, currentItem);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new GiftPager2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GiftDomain gift) {
                selectedGift = gift;
                adapter.setSelectedGiftId(gift.getGiftId());
                // "lucky" and "luckGift" are separate flags with separate handlers.
                if ("lucky".equals(gift.getGiftFlag())) {
                    onLuckyGiftSelected(selectedGift.getGiftId());
                }
                if ("luckGift".equals(gift.getGiftFlag())) {
                    onLuckGiftSelected(selectedGift.getGiftId());
                }
                // In exchange mode only exchangeable gifts (function desc 1) react. Other clicks
                // are ignored.
                boolean exchangeMode = allGiftsChecked;
                if (exchangeMode) {
                    // Only gifts that can be exchanged are toggled in exchange mode
                    if (gift.getFunctionDesc() == 1) {
                        adapter.setExchangeMode(allGiftsChecked);
                        refreshSendButton();
                        exchangeLayout.setVisibility(View.VISIBLE);
                        // This relies on the adapter position being the index into the backpack
                        // list.
                        GiftDomain backpackGift = giftsByType.get(-1).get(position);
                        // Each click toggles the check, so a second click on the same gift clears
                        // it.
                        backpackGift.setCheck(!backpackGift.isCheck());
                        adapter.setSelectedGiftId(backpackGift.getGiftId());
                        checkedRadio.setChecked(true);
                        setAllGiftNumTxt(selectedGift);
                        refreshExchangeView(adapter);
                    }
                } else {
                    adapter.setExchangeMode(exchangeMode);
                    adapter.setSelectedGiftId(selectedGift.getGiftId());
                    checkedRadio.setChecked(true);
                    refreshSendButton();
                    updateSendButton(selectedGift);
                    refreshGiftInfo(selectedGift);
                    setAllGiftNumTxt(selectedGift);
                    if (showTip) {
                        tipText.setVisibility(View.VISIBLE);
                    } else {
                        tipText.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Only the backpack page gets a long-click listener.
        if (typeId < 0) {
            adapter.setOnItemLongClickListener(new GiftPager2Adapter.OnItemLongClickListener() {});
        }
        // The adapter is kept in the view tag so it can be found from the page view later.
        view.setTag(adapter);
        return view;
    }

    /**
     * Checks gift amount or balance, then sends the gift to the chosen mic user.
     */
    private void checkAndSendGift(int sendType, GiftDomain gift, List<ChatRoomMicPhoneDomain> micUsers,
            boolean fromBackpack, boolean sendOption, boolean targetOption, boolean extraOption) {
        // Backpack gifts are checked against the owned amount, not the credit balance.
        if (fromBackpack) {
            if (gift.getAmount() < giftCount) {
                showToast("礼物数量不足");
                resetComboButton();
                return;
            }
        } else {
            // A free gift with price 0 can only be sent one at a time.
            if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0 && giftCount > 1) {
                showToast("免费礼物数量不足！");
                return;
            }
            // The cost is price times count. For example, price 100 and count 3 need a balance of
            // at least 300.
            if (creditBalance < gift.getPrice() * giftCount) {
                resetComboButton();
                DialogUtils.showConfirmDialog(hostContext,
                        context.getString(R.string.SorryYourCreditLow) + "，去充值？",
                        new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onConfirm() {
                        GiftSendDialog.this.dismiss();
                        context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                    }
                });
                return;
            }
        }
        // If several users are chosen the last one wins. If none is chosen the first mic user is
        // used.
        int chosenIndex = 0;
        for (int i = 0; i < micUsers.size(); i++) {
            if (micUsers.get(i).isChoose()) {
                chosenIndex = i;
            }
        }
        // With no mic users nothing is sent and no message is shown.
        if (micUsers.size() > 0 && chosenIndex < micUsers.size()) {
            ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            // Only a "live_room" show type gives room type 4. A missing room info gives 2.
            int roomType = roomInfo != null && "live_room".equals(roomInfo.getShowType()) ? 4 : 2;
            sendGift(micUsers.get(chosenIndex), gift, roomType, targetOption, sendType, fromBackpack, sendOption,
                    extraOption);
        }
    }

    /**
     * Loads the gift tabs, falling back to a single normal tab (type 4), and builds one page per tab plus the backpack.
     */
    private void loadGiftTypes() {
        int primaryFlag = DeviceUtils.hasPrimaryFlag(context) ? 1 : 0;
        // The secondary flag is 1 when either the secondary or the system flag is present.
        int secondaryFlag = !DeviceUtils.hasSecondaryFlag(context) && !DeviceUtils.hasSystemFlag() ? 0 : 1;
        giftService.requestGiftTypes(1, primaryFlag, secondaryFlag, new ResultCallback<List<SSGiftTypeModel>>() {
            @Override
            public void onError(Exception e) {
                // On error only the tabs are reset. No pages are built and no gifts are loaded.
                giftTypes.clear();
                SSGiftTypeModel model = new SSGiftTypeModel();
                model.setGiftTypeName("普通");
                model.setGiftTypeId(4);
                giftTypes.add(model);
                giftTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<SSGiftTypeModel> result) {
                // The server tabs are used only when the list is non-empty and the feature switch
                // is on. Otherwise a single normal tab is shown.
                if (!ListUtils.isEmpty(result) && FeatureSwitch.isGiftTypeEnabled()) {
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
                pageViews.clear();
                for (int i = 0; i < giftTypes.size(); i++) {
                    View page = createGiftPage(giftTypes.get(i).getGiftTypeId());
                    pageViews.add(page);
                    giftsByType.put(giftTypes.get(i).getGiftTypeId(), new ArrayList<>());
                }
                // The backpack page is always added last, after one page per tab.
                View backpackPage = createGiftPage(-1);
                pageViews.add(backpackPage);
                giftsByType.put(-1, new ArrayList<>());
                // Tab i is loaded into page i, so tab positions and page indexes must stay
                // aligned.
                for (int i = 0; i < giftTypes.size(); i++) {
                    loadGiftsForType(giftTypes.get(i).getGiftTypeId(), i);
                }
                // The backpack page is the last page. The guard keeps the index at 0 if there were
                // no pages.
                int backpackIndex = pageViews.size() > 0 ? pageViews.size() - 1 : 0;
                loadGiftsForType(-1, backpackIndex);
                pageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Switches the pager to the normal gift tab (type 4) if another tab is selected.
     */
    private void switchToNormalTab() {
        int normalIndex = 0;
        // If several tabs have type 4 the last one is used. If none does, tab 0 is used.
        for (int i = 0; i < giftTypes.size(); i++) {
            if (giftTypes.get(i).getGiftTypeId() == 4) {
                normalIndex = i;
            }
        }
        // The tab position is compared with a page index, so this relies on tabs and pages being
        // aligned.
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
    private void loadGiftList() {
        giftService.requestGiftList(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {}

            @Override
            public void onSuccess(List<GiftDomain> result) {
                // The shared map is cleared only when a non-empty list arrives. An empty result or
                // an error keeps the old map.
                if (result != null && result.size() > 0) {
                    YYSGroupKRoomActivity.allGiftMap.clear();
                    for (GiftDomain gift : result) {
                        // For duplicate gift ids the first entry is kept.
                        if (!YYSGroupKRoomActivity.allGiftMap.containsKey(gift.getGiftId())) {
                            YYSGroupKRoomActivity.allGiftMap.put(gift.getGiftId(), gift);
                        }
                    }
                }
            }
        });
    }

    private boolean isLuckyGift(GiftDomain gift) {
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "lucky".equals(gift.getGiftFlag());
    }

    private boolean isVipType() { return selectedTypeId == 1; }

    /**
     * Fetches gift dictionary value (dict type 6, key 2).
     */
    private void loadDictValue() {
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new ResultCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> result) {
                // Only the first dictionary entry is used. An empty result keeps the previous
                // value.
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
        // The timestamp is captured once so the value sent with the request is the same one later
        // fed into the checksum.
        final String currentTimestamp = String.valueOf(System.currentTimeMillis());
        // roomId must hold a decimal long, or parseLong throws before any request is made.
        giftService.requestHitGoldEgg(giftId, giftNum, Long.parseLong(roomId), currentTimestamp, new ResultCallback<HitGoldEggAjaxModelDomain>() {
            @Override
            public void onSuccess(HitGoldEggAjaxModelDomain result) {
                int goldEggState = (int) result.getCode();
                switch (goldEggState) {
                    case 1:
                        // The check string is built from the gift id, room id, the timestamp sent
                        // and the returned state, in that order. Changing any part or the order
                        // makes every check fail.
                        String hit = CheckSumUtils.joinWithAmpersand(giftId, roomId, currentTimestamp, goldEggState);
                        String checkHit = CheckSumUtils.getCheckSum(hit);
                        // Only a memo matching the local checksum closes the dialog and posts
                        // award messages. A mismatch only shows a toast.
                        if (checkHit.equals(result.getGiftMemo())) {
                            GiftSendDialog.this.dismiss();
                            for (SSHitGoldEggAwardModelDomain list : result.getList()) {
                                sendAwardGiftMessage(list, nickname, Sheng.getInstance().getCurrentUser().getSsId(), Sheng.getInstance().getCurrentUser().getNickname(), true);
                            }
                        }else {
                            ToastUtils2.toast("送趣味校验失败，请稍后再试");
                        }
                        break;
                    case 0:
                        ToastUtils2.toast("失败");
                        break;
                    case 2:
                        ToastUtils2.toast(context.getString(R.string.SorryYourCreditLow));
                        break;
                    case 3:
                        ToastUtils2.toast("收礼用户不存在");
                        break;
                    case 4:
                        ToastUtils2.toast("趣味暂未开启");
                        break;
                    case 5:
                        ToastUtils2.toast("送礼数量超限");
                        break;
                    case 6:
                        ToastUtils2.toast("趣味时效已过");
                        break;
                    case 7:
                        ToastUtils2.toast("趣味不能赠送给自己");
                        break;
                    default:
                        ToastUtils2.toast("未知状态码");
                        break;
                }
                // The send button is enabled again whatever code comes back.
                sendButton.setEnabled(true);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils2.toast("服务器开小差啦，请稍后再试~");
                GiftSendDialog.this.dismiss();
                // It is also enabled again after an error, which closes the dialog as well.
                sendButton.setEnabled(true);
            }
        });
    }

    final void showGiftExchange(){
        if (exchangePanel == null) {
            exchangePanel = new ExchangeBackpackDialog(context);
        }
        if (allGiftsChecked) {
            String giftIdList = "";
            int referenceCount = 0;
            for (int i = 0; i < giftList.size(); i++) {
                if (giftList.get(i).isCheck()) {
                    giftIdList += (giftList.get(i).getGiftId() + ",");
                    referenceCount += giftList.get(i).getPrice() * giftList.get(i).getAmount();
                }
            }
            // The trailing comma is dropped, so "12,34," becomes "12,34". With nothing checked the
            // ids stay "".
            giftIds = giftIdList.isEmpty() ? "" : giftIdList.substring(0, giftIdList.length() - 1);
            // The total is the sum of price × amount over checked gifts. For example, 500×10 plus
            // 1000×5 gives 10000, which passes. With nothing checked the total is 0 and the panel
            // never opens.
            if (referenceCount<10000) {
                ToastUtils2.toast("所选礼物总值不满10000钻石，不支持兑换");
                return;
            }
        } else {
            // "-1" is passed as the gift ids outside all-gifts mode.
            giftIds = "-1";
        }
        // The listener is set again on every call, so it sees the current mode and ids. The result
        // dialog is created once and reused.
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

    private ExchangeDialog exchangeResultDialog;


}
