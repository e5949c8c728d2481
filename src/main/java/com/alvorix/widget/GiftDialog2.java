/*
 * Shows a bottom-anchored gift picker for a chat room. It lets the user choose a receiver, a gift
 * from one of four paged tabs (regular, backpack, noble, points) and a count, then sends it
 * through one of three ChatRoomApi requests. Construction binds the views and listeners and starts
 * several independent async loads: the gift catalog into the shared
 * YYSSingleKRoomActivity.giftMap, followed by the backpack, noble and points lists, plus the
 * regular tab list, the balances and the billboard URL. Each tab remembers its own picked gift,
 * and the tab radio group copies the active tab's pick into selectedGift, which the send button
 * validates and sendGift reads. A successful send is announced through the chat presenter only
 * when the server's memo matches a locally computed checksum.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSingleKRoomActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.SingleChatRoomMesPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GiftListAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.StepTimer;

import app.callback.DataCallback;

import app.api.ChatRoomApi;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物打赏弹窗（支持背包/特权/积分礼物）
 */
public class GiftDialog2 extends AdaptiveDialog {

    /**
     * Column count for every gift grid; with 8 items per page, each page fills two rows of four.
     */
    private final int pageColumns = 4;
    /**
     * Coin balance from loadCoinBalance; a regular or noble send is refused when it is below price
     * times count.
     */
    private long coin; // 账户余额
    /**
     * Points balance from the same load, checked against price times count on the points tab.
     */
    private long integral;
    /**
     * Horizontal avatar strip of the candidate receivers, laid out in bindViews and filled by
     * userAdapter.
     */
    private RecyclerView userList;
    /**
     * Hint that showTimingPrompt shows for two seconds when a free gift is tapped before it is
     * available.
     */
    private TextView timingPromptText;
    private ViewPager giftPager;
    private ViewPager bagPager;
    private ViewPager noblePager;
    private ViewPager integralPager;
    private CircleDotView giftDotView;
    private CircleDotView bagDotView;
    private CircleDotView nobleDotView;
    private CircleDotView integralDotView;
    private RelativeLayout coinLayout;
    private RelativeLayout integralLayout;
    private TextView coinText;
    private TextView rechargeBtn;
    private TextView integralText;
    private TextView makePointsBtn;
    private LinearLayout giftNumLayout;
    private TextView giftNumText;
    private ImageView numArrow;
    private TextView sendGiftBtn;
    private RadioGroup countGroup;
    private CheckBox anonymousCheck;
    private RadioButton countRadio1;
    private RadioButton countRadio2;
    private RadioButton countRadio3;
    private RadioButton countRadio4;
    private RadioButton countRadio5;
    private RadioButton countRadio6;
    private RadioButton countRadio7;
    private RadioButton countRadio8;
    private RadioButton countRadio9;
    private RadioButton allCountRadio;
    private RadioGroup giftBagGroup;
    private RadioButton giftRadio;
    private RadioButton giftBagRadio;
    private RadioButton nobleRadio;
    private RadioButton integralRadio;
    /**
     * ChatRoomApiImpl singleton that carries every gift list and gift send request made here.
     */
    private ChatRoomApi giftApi;
    private String chatRoomId;
    private SingleChatRoomMesPresenter chatPresenter;
    /**
     * Number of points gifts. Starting at 1 makes integralPageCount return 1 before the list
     * arrives; 0 after an empty load yields no pages.
     */
    private int integralTotal;
    /**
     * Index into selectedUsers of the receiver; the avatar at this position gets the highlight
     * border and sendGift reads this user.
     */
    private int selectedUserIndex;
    private ImageView billboardImage;
    /**
     * Filled asynchronously by loadBillboardUrl; until then a billboard tap only shows a toast.
     */
    private String billboardUrl;

    /**
     * Adapter for the receiver strip, bound to selectedUsers itself, so setReceivers edits that
     * list in place and then notifies this adapter.
     */
    private EasyRecyclerAdapter<UserDomain> userAdapter;
    /**
     * Holds only the adapter of page 0 of the regular tab; adapters of later pages are reachable
     * only through their page view's tag.
     */
    GiftListAdapter giftAdapter;
    /**
     * Page-0 adapter of the backpack tab; refreshBagPages picks the default bag gift through it.
     */
    GiftListAdapter bagAdapter;
    /**
     * Page-0 adapter of the noble tab, used by refreshNoblePages to pick and mark a default gift.
     */
    GiftListAdapter nobleAdapter;
    /**
     * Page-0 adapter of the points tab, used by refreshIntegralPages the same way.
     */
    GiftListAdapter integralAdapter;
    /**
     * Receivers offered in the strip; setReceivers keeps at most two, and sendGift returns without
     * a request while it is empty.
     */
    private List<UserDomain> selectedUsers;
    private List<GiftDomain> nobleGiftList;
    private List<GiftDomain> integralGiftList;
    /**
     * One view per page of the regular tab. Each view's tag is its own GiftListAdapter, which
     * GiftPageListener reads back.
     */
    private List<View> giftPages;
    private List<View> bagPages;
    private List<View> noblePages;
    private List<View> integralPages;

    /**
     * Regular tab gifts. It is replaced only by a non-empty load and sliced eight at a time by
     * giftSubList.
     */
    private List<GiftDomain> giftList;
    /**
     * Backpack gifts with their owned amounts; sending from the backpack lowers an amount in place
     * on these same objects.
     */
    private List<GiftDomain> bagGiftList;

    /**
     * Count sent with the next gift, set by the count radio group. It can be 0 when "all" is
     * chosen in the backpack tab and the backpack is empty.
     */
    private int giftCount;
    /**
     * Passed as the sendTimes argument of every send request and included in the checksum.
     */
    private final int defaultSendMode = 2;
    /**
     * Regular gift count; the initial 1 makes giftPageCount return 1 before loading.
     */
    private int giftTotal;
    private int bagTotal;
    private int nobleTotal;
    /**
     * True only while the backpack tab is checked. It switches sendGift to the backpack request
     * and gates the "all" count option.
     */
    private boolean bagMode;
    /**
     * Makes the backpack list load on the first switch to that tab after each setReceivers, not on
     * every switch.
     */
    private boolean bagLoaded;
    /**
     * Position on page 0 of the last tapped free gift, or -1 after a paid pick; setReceivers uses
     * it to move the pick back to the first paid gift.
     */
    private int freeGiftIndex;
    /**
     * Last gift picked in the regular tab; the tab switch copies it into selectedGift.
     */
    private GiftDomain pendingGift;
    /**
     * Last gift picked in the noble tab, kept across list reloads when still non-null.
     */
    private GiftDomain nobleGift;
    /**
     * Last gift picked in the points tab, kept across reloads like nobleGift.
     */
    private GiftDomain integralGift;
    /**
     * Last gift picked in the backpack. It is reset to null when a send uses up its amount, and
     * re-resolved by id after each reload.
     */
    private GiftDomain bagGift;
    /**
     * Gift that the send button validates and sendGift submits, always one of the four per-tab
     * picks or null.
     */
    private GiftDomain selectedGift;
    /**
     * Index of the first gift in the regular list that is not free at price 0; 0 when no list has
     * been scanned or every gift is free.
     */
    private int firstPaidIndex;

    /**
     * Sets the defaults, then builds the whole dialog. The clickListener field initializer has
     * already run by the time this body starts, so bindListeners can attach it.
     */
    public GiftDialog2(Context context, String chatRoomId,
                       SingleChatRoomMesPresenter chatPresenter) {
        super(context, R.style.dialog_tran);
        this.nobleGiftList = new ArrayList<>();
        this.integralGiftList = new ArrayList<>();
        this.giftPages = new ArrayList<>();
        this.bagPages = new ArrayList<>();
        this.noblePages = new ArrayList<>();
        this.integralPages = new ArrayList<>();
        this.giftCount = 1;
        this.giftTotal = 1;
        this.bagTotal = 1;
        this.nobleTotal = 1;
        this.integralTotal = 1;
        this.selectedUserIndex = 0;
        this.bagMode = false;
        this.bagLoaded = false;
        this.freeGiftIndex = -1;
        this.firstPaidIndex = 0;
        this.chatRoomId = chatRoomId;
        this.chatPresenter = chatPresenter;
        // Runs last because the views it binds and the loads it starts need the lists, counters
        // and presenter assigned above.
        setupDialog();
    }

    /**
     * bindViews must come before initData, because initData sets the adapter on the receiver strip
     * that bindViews finds. The window size and gravity setters run before applyWindowParams
     * applies them.
     */
    private void setupDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gift3, null, false);
        bindViews(dialogView);
        initData();
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(278.0f);
        applyWindowParams();
        loadBillboardUrl();
    }


    /**
     * Keeps the points tab's dots in step with the pager. It also re-marks integralGift on the
     * newly shown page, since each page has its own adapter and a pick made on one page is not
     * marked on another.
     */
    class IntegralPageListener implements ViewPager.OnPageChangeListener {
        IntegralPageListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            integralDotView.setDotSelectPos(position);

            // The tag was set to the page's adapter in createIntegralPage; the null check covers
            // pages whose tag is missing.
            GiftListAdapter adapter = (GiftListAdapter) integralPages.get(position).getTag();
            if (adapter != null && integralGift != null) {
                adapter.setChoseGift(integralGift.getGiftId());
            }
        }
    }

    /**
     * Backpack counterpart of IntegralPageListener, re-marking bagGift on the page that comes into
     * view.
     */
    class BagPageListener implements ViewPager.OnPageChangeListener {
        BagPageListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            bagDotView.setDotSelectPos(position);

            GiftListAdapter gridAdapter = (GiftListAdapter) bagPages.get(position).getTag();
            if (gridAdapter != null && bagGift != null) {
                gridAdapter.setChoseGift(bagGift.getGiftId());
            }
        }
    }

    /**
     * Noble counterpart, re-marking nobleGift on the selected page.
     */
    class NoblePageListener implements ViewPager.OnPageChangeListener {
        NoblePageListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            nobleDotView.setDotSelectPos(position);

            GiftListAdapter adapter = (GiftListAdapter) noblePages.get(position).getTag();
            if (adapter != null && nobleGift != null) {
                adapter.setChoseGift(nobleGift.getGiftId());
            }
        }
    }

    /**
     * Regular tab counterpart, re-marking pendingGift on the selected page.
     */
    class GiftPageListener implements ViewPager.OnPageChangeListener {
        GiftPageListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            giftDotView.setDotSelectPos(position);

            GiftListAdapter adapter = (GiftListAdapter) giftPages.get(position).getTag();
            if (adapter != null && pendingGift != null) {
                adapter.setChoseGift(pendingGift.getGiftId());
            }
        }
    }

    /**
     * Turns the checked count option into giftCount, writes it to the count label, and closes the
     * option list. Checking an option from code, as the tab switch and setReceivers do, also
     * closes the list this way.
     */
    class CountCheckListener implements RadioGroup.OnCheckedChangeListener {
        CountCheckListener() {
        }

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
                case R.id.rb_10:
                    // The "all" option copies the picked backpack gift's owned amount, for example
                    // 37 owned gives a count of 37. Outside the backpack, or with no positive
                    // amount, the count keeps its previous value.
                    if (bagMode && selectedGift != null
                            && selectedGift.getAmount() > 0) {
                        giftCount = selectedGift.getAmount();
                    }
                    // An empty backpack forces the count to 0, so the send button's amount check
                    // refuses any send.
                    if (bagMode && bagGiftList.isEmpty()) giftCount = 0;
                    break;
            }
            giftNumText.setText(giftCount + "");
            countGroup.setVisibility(View.GONE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    /**
     * Creates the shared lists before the receiver adapter that wraps selectedUsers. It then
     * starts three independent loads whose callbacks may arrive in any order.
     */
    private void initData() {
        giftApi = ChatRoomApiImpl.getInstance();
        giftList = new ArrayList<>();
        bagGiftList = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        (userAdapter = new EasyRecyclerAdapter<UserDomain>(context, selectedUsers) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_single_gift_user;
            }

            @Override
            public void convert(RecyclerViewHolder holder, final int position, UserDomain item) {
                // Row binder for the receiver strip: the avatar or the default head, a hidden tag
                // label, and a highlight border for the chosen receiver.
                RoundImageView avatarImg = (RoundImageView) holder.getView(R.id.civ_avater);

                if (item != null) {
                    // Asks the storage client for a 40 by 40 variant of the profile image before
                    // loading it as a circle.
                    String avatar = YYSCOSClient.pullSizeImagePath(GiftDialog2.this.getContext(),
                            item.getProfilePath(), 40, 40);
                    ImageLoader.getInstance().loadCircle(GiftDialog2.this.getContext(), avatar,
                            R.drawable.default_head_square_imag, avatarImg);
                } else {
                    avatarImg.setImageResource(R.drawable.default_head_square_imag);
                }

                TextView tagText = holder.getTextView(R.id.tv_userTag);
                tagText.setVisibility(View.GONE);

                if (position == selectedUserIndex) {
                    // Only the row at selectedUserIndex gets the coloured border; other rows get a
                    // zero-alpha ARGB colour, so no border shows.
                    avatarImg.setBorderColor(Color.parseColor("#ff604b"));
                } else {
                    avatarImg.setBorderColor(Color.parseColor("#00ffffff"));
                }

            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int itemPos) {
                // A tap changes the receiver, and every row is redrawn so the old border clears
                // and the new one appears.
                selectedUserIndex = itemPos;
                userAdapter.notifyDataSetChanged();
            }
        });

        userList.setAdapter(userAdapter);
        // The regular tab list is requested on its own. The catalog request below chains the
        // backpack, noble and points lists after it finishes.
        loadGiftPageData();

        loadAllGifts();
        loadCoinBalance();
    }


    /**
     * Sends selectedGift to the chosen receiver. Points gifts go through requestRoomJoinSeat,
     * regular and noble gifts through requestRoomWithGift, and backpack gifts through
     * requestRoomGiftSend. Every path disables the send button until its callback and re-enables
     * it there.
     */
    private void sendGift(final int sendTimes, final boolean asBag, final boolean asIntegral) {
        // Without a receiver or a picked gift, nothing is sent and the button stays enabled.
        if (selectedUsers == null || selectedUsers.size() == 0 ||
                selectedUsers.get(selectedUserIndex) == null) return;
        if (selectedGift == null) return;
        final boolean sendOneselfSwitchState = selectedGift.isSendOneselfSwitchState();
        UserDomain user = selectedUsers.get(selectedUserIndex);
        if (asBag) {
            // A backpack gift may go to oneself only when the gift's own sendOneself switch is on.
            // Every other kind is always refused for the current user.
            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && !sendOneselfSwitchState) {
                showToastMessage("不能给自己送礼哦~");
                return;
            }
        } else {
            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                showToastMessage("不能给自己送礼哦~");
                return;
            }
        }
        // Disabled here so repeated taps cannot start a second request while this one is in
        // flight.
        sendGiftBtn.setEnabled(false);
        // Receiver and gift fields are copied into finals because the user can change picks before
        // the async callback runs.
        final long toId = user.getSsId();
        final String toName = selectedUsers.get(selectedUserIndex).getNickname();
        final String avatar = selectedUsers.get(selectedUserIndex).getProfilePath();
        final String fileUrl = selectedGift.getUrl3();
        final String url2 = selectedGift.getUrl2();
        final String url = selectedGift.getUrl();
        final int amount = giftCount;
        final long giftId = selectedGift.getGiftId();
        final int giftPrice = selectedGift.getPrice();
        final String giftFlag = selectedGift.getGiftFlag();
        final GiftDomain giftRef = selectedGift;
        // Backpack page shown at send time, captured so the later amount update redraws that page
        // even if the pager moved.
        final int bagPage = bagDotView.getDotSelectPos();
        // Current time in milliseconds as text. It is sent with the request and is part of the
        // checksum input, so each send gets its own checksum.
        final String wsTime = String.valueOf(System.currentTimeMillis());
        if (asIntegral) {
            giftApi.requestRoomJoinSeat(toId, giftId, chatRoomId,
                    amount, sendTimes, wsTime, new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception e) {
                            sendGiftBtn.setEnabled(true);
                            showToastMessage("赠送失败");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain result) {
                            // Checksum over the request fields plus the result code. With a null
                            // result it stays empty and the final else shows the failure toast.
                            String destStr = "";
                            if (result != null) {
                                destStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(toId, giftId, chatRoomId, amount, sendTimes, wsTime, result.getGiftCode()));
                            }
                            sendGiftBtn.setEnabled(true);
                            // Code 1 closes the dialog even when the checksum does not match, but
                            // only a matching memo leads to the chat announcement and the balance
                            // reload.
                            if (result != null && result.getGiftCode() == 1) {
                                dismiss();
                                if (destStr.equals(result.getGiftMemo())) {
                                    String giftCode = "X" + amount;
                                    // The real gift id goes to the presenter when url2 ends in
                                    // "zip" or url3 is non-empty; otherwise -1 is passed in its
                                    // place.
                                    if ((!TextUtils.isEmpty(url2) && url2.endsWith("zip")) || !TextUtils.isEmpty(fileUrl)) {
                                        chatPresenter.sendGift(giftCode, toName, toId, giftId, url, avatar);
                                    } else {
                                        chatPresenter.sendGift(giftCode, toName, toId, -1, url, avatar);
                                    }
                                    loadCoinBalance();
                                }
                            } else if (result != null && result.getGiftCode() == 2) {
                                // Code 2 on the points path offers to leave for the points web
                                // page, with the points explanation page as its share link.
                                DialogUtils.showMsgDialogWithWindow(context, "积分不足，是否前往免费获取积分？",
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                dismiss();
                                                Intent intent = new Intent(context, YYSWebViewActivity.class);
                                                intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                                                intent.putExtra("websharetag", 1);
                                                intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel2() {
                                            }
                                        });
                            } else if (result != null && result.getGiftCode() == 3) {
                                showToastMessage("不能赠送给自己");
                            } else if (result != null && result.getGiftCode() == 4) {
                                showToastMessage("您的财富等级暂不够要求哦！");
                            } else {
                                showToastMessage("赠送失败");
                            }
                        }
                    });
        } else if (!asBag) {
            // Noble gifts need a VIP flag of exactly 1 and a level at least the gift's nobleVip.
            // For example, level 3 against a requirement of 5 is refused, and the button is
            // re-enabled because it was disabled above.
            if (nobleRadio.isChecked() && selectedGift.getNobleVip() > 0) {
                long myVip = Sheng.getInstance().getCurrentUser().getVipIsValid();
                if (myVip != 1 || Sheng.getInstance().getCurrentUser().getVip()
                        < selectedGift.getNobleVip()) {
                    showToastMessage("您的财富等级暂不够要求哦！");
                    sendGiftBtn.setEnabled(true);
                    return;
                }
            }
            giftApi.requestRoomWithGift(toId, giftId, chatRoomId, amount, sendTimes, wsTime,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception e) {
                            sendGiftBtn.setEnabled(true);
                            showToastMessage("赠送失败");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain result) {
                            String destStr = "";
                            if (result != null) {
                                destStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(toId, giftId, chatRoomId, amount, sendTimes, wsTime, result.getGiftCode()));
                            }
                            sendGiftBtn.setEnabled(true);
                            if (result != null && result.getGiftCode() == 1) {
                                dismiss();
                                if (destStr.equals(result.getGiftMemo())) {
                                    String giftCode = "X" + amount;
                                    if ((!TextUtils.isEmpty(url2) && url2.endsWith("zip")) || !TextUtils.isEmpty(fileUrl)) {
                                        chatPresenter.sendGift(giftCode, toName, toId, giftId, url, avatar);
                                    } else {
                                        chatPresenter.sendGift(giftCode, toName, toId, -1, url, avatar);
                                    }
                                    // After a successful free gift (flag "free", price 0), the
                                    // shared StepTimer restarts with its timeout and page 0 is
                                    // redrawn.
                                    if ("free".equals(giftFlag) && giftPrice == 0) {
                                        if (giftAdapter != null) {
                                            //单聊发免费礼物，重置计时器
                                            StepTimer.getInstance().start(StepTimer.timeout);
                                            giftAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    loadCoinBalance();
                                }
                            } else if (result != null && result.getGiftCode() == 2) {
                                showToastMessage("余额不足");
                            } else if (result != null && result.getGiftCode() == 3) {
                                showToastMessage("不能赠送给自己");
                            } else if (result != null && result.getGiftCode() == 4) {
                                showToastMessage("您的财富等级暂不够要求哦！");
                            } else if (result != null && result.getGiftCode() == 5) {
                                // Code 5 on this path means the free gift's waiting time has not
                                // yet passed.
                                showToastMessage("免费礼物倒计时未满5分钟哦！");
                            } else {
                                showToastMessage("赠送失败");
                            }
                        }
                    });
        } else {
            // Count sent for a backpack gift; it is also the amount subtracted locally after
            // success.
            int extra = amount;
            giftApi.requestRoomGiftSend(toId, giftId, chatRoomId,
                    extra, sendTimes, wsTime, new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception e) {
                            sendGiftBtn.setEnabled(true);
                            showToastMessage("赠送失败");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain result) {
                            String checkStr = "";
                            if (result != null) {
                                checkStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(toId, giftId, chatRoomId, amount, sendTimes, wsTime, result.getGiftCode()));
                            }
                            sendGiftBtn.setEnabled(true);
                            if (result != null && result.getGiftCode() == 1L) {
                                dismiss();
                                if (checkStr.equals(result.getGiftMemo())) {
                                    String content = "X" + extra;
                                    if (!TextUtils.isEmpty(url2) && url2.endsWith("zip")
                                            || !TextUtils.isEmpty(fileUrl)) {
                                        chatPresenter.sendGift(content,
                                                toName,
                                                toId,
                                                giftId,
                                                url,
                                                avatar);
                                    } else {
                                        chatPresenter.sendGift(content, toName, toId, -1, url,
                                                avatar);
                                    }

                                    // After a verified backpack send, the gift's owned amount
                                    // drops by the count sent and the captured page is redrawn.
                                    // Owning 5 and sending 3 leaves 2; sending 5 leaves 0 and
                                    // clears bagGift. A result below zero is not applied.
                                    if (bagPage >= 0 && bagPage < bagPages.size()) {
                                        GiftListAdapter pageAdapter =
                                                (GiftListAdapter) bagPages.get(bagPage).getTag();
                                        if (pageAdapter != null && giftRef != null
                                                && giftRef.getAmount() - extra >= 0) {
                                            // giftRef is the same object held by the page's
                                            // adapter list, because the sub-lists copy references,
                                            // so the redraw shows the new amount.
                                            giftRef.setAmount(giftRef.getAmount() - extra);
                                            pageAdapter.notifyDataSetChanged();
                                            if (giftRef.getAmount() == 0) bagGift = null;
                                        }
                                    }
                                }
                            } else if (result != null && result.getGiftCode() == 2L) {
                                showToastMessage("余额不足");
                            } else if (result != null && result.getGiftCode() == 3L) {
                                showToastMessage("不能赠送给自己");
                            } else if (result != null && result.getGiftCode() == 4L) {
                                showToastMessage("你的礼物背包没有该礼物");
                            } else if (result != null && result.getGiftCode() == 5L) {
                                showToastMessage("礼物背包的礼物数量不足");
                            } else if (result != null && result.getGiftCode() == 6L) {
                                showToastMessage("参数校验异常");
                            } else if (result != null && result.getGiftCode() == 7L) {
                                showToastMessage("操作频繁");
                            } else {
                                showToastMessage("网络波动送礼未成功，也未扣取费用");
                            }
                        }
                    });

        }

    }

    /**
     * Loads the full catalog into the shared giftMap, replacing its contents only when the list is
     * non-empty. The backpack, noble and points loads start from both callbacks, so they always
     * follow this request and their insert-if-absent step cannot overwrite catalog entries.
     */
    private void loadAllGifts() {
        giftApi.requestRoomGiftList2(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {
                loadBagGifts();
                loadNobleGifts();
                loadIntegralGifts();
            }

            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null && gifts.size() > 0) {
                    YYSSingleKRoomActivity.giftMap.clear();
                    for (GiftDomain temp : gifts) {
                        YYSSingleKRoomActivity.giftMap.put(temp.getGiftId(), temp);
                    }
                }
                loadBagGifts();
                loadNobleGifts();
                loadIntegralGifts();
            }
        });
    }

    /**
     * Loads the owned backpack gifts and rebuilds the backpack pages. A failed or empty load
     * labels the "all" option as 0 and, if it is checked, sets the count to 0.
     */
    private void loadBagGifts() {
        giftApi.requestGiftList3(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {
                if (bagGiftList == null || bagGiftList.isEmpty()) {
                    allCountRadio.setText("0           全部数量");
                    if (allCountRadio.isChecked()) {
                        giftCount = 0;
                        giftNumText.setText("0");
                    }
                }
            }

            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null) {
                    // An empty list sets bagTotal to 0, so bagPageCount is 0, no pages are built,
                    // and bagAdapter is left as it was.
                    bagTotal = gifts.size();
                    bagGiftList = gifts;
                    for (GiftDomain temp : bagGiftList) {
                        // Only ids missing from the shared map are added, so catalog data loaded
                        // earlier is kept.
                        if (!YYSSingleKRoomActivity.giftMap.containsKey(temp.getGiftId())) {
                            YYSSingleKRoomActivity.giftMap.put(temp.getGiftId(), temp);
                        }
                    }
                    refreshBagPages();
                }

                if (bagGiftList == null || bagGiftList.isEmpty()) {
                    allCountRadio.setText("0           全部数量");
                    if (allCountRadio.isChecked()) {
                        giftCount = 0;
                        giftNumText.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Loads noble gifts with category argument 2. Errors are ignored, and a null list leaves the
     * current pages in place.
     */
    private void loadNobleGifts() {
        giftApi.requestRoomGiftList(2, new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null) {
                    nobleTotal = gifts.size();
                    nobleGiftList = gifts;
                    for (GiftDomain temp : nobleGiftList) {
                        if (!YYSSingleKRoomActivity.giftMap.containsKey(temp.getGiftId())) {
                            YYSSingleKRoomActivity.giftMap.put(temp.getGiftId(), temp);
                        }
                    }
                    refreshNoblePages();
                }
            }
        });
    }

    /**
     * Loads points gifts with category argument 3 and rebuilds their pages. Errors and null lists
     * change nothing.
     */
    private void loadIntegralGifts() {
        giftApi.requestRoomGiftList(3, new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null) {
                    integralTotal = gifts.size();
                    integralGiftList = gifts;
                    for (GiftDomain temp : integralGiftList) {
                        if (!YYSSingleKRoomActivity.giftMap.containsKey(temp.getGiftId())) {
                            YYSSingleKRoomActivity.giftMap.put(temp.getGiftId(), temp);
                        }
                    }
                    refreshIntegralPages();
                }
            }
        });
    }

    /**
     * Loads the regular tab with category argument 4. An empty or failed load keeps the previous
     * list and pages.
     */
    private void loadGiftPageData() {
        giftApi.requestRoomGiftList(4, new DataCallback<List<GiftDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null && gifts.size() > 0) {
                    giftTotal = gifts.size();
                    giftList = gifts;
                    // The first paid index must be known before refreshGiftPages, because that
                    // method selects the gift at this index.
                    findFirstPaidIndex(gifts);
                    refreshGiftPages();
                }
            }
        });
    }

    /**
     * Wires every button, pager and radio group; bindViews calls it only after every view is
     * found. The pager listeners keep dots and per-page highlights in step, and the tab group
     * swaps visible pagers and copies each tab's pick into selectedGift.
     */
    private void bindListeners() {
        makePointsBtn.setOnClickListener(clickListener);
        rechargeBtn.setOnClickListener(clickListener);
        giftNumLayout.setOnClickListener(clickListener);
        sendGiftBtn.setOnClickListener(clickListener);
        billboardImage.setOnClickListener(clickListener);
        giftPager.setOnPageChangeListener(new GiftPageListener());
        bagPager.setOnPageChangeListener(new BagPageListener());
        noblePager.setOnPageChangeListener(new NoblePageListener());
        integralPager.setOnPageChangeListener(new IntegralPageListener());
        countGroup.setOnCheckedChangeListener(new CountCheckListener());
        // Shows only the checked tab's pager and dots. Only the points tab swaps the coin row for
        // the points row, and only the backpack tab shows the "all" option.
        giftBagGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gift:
                        bagMode = false;
                        selectedGift = pendingGift;
                        giftPager.setVisibility(View.VISIBLE);
                        giftDotView.setVisibility(View.VISIBLE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        allCountRadio.setVisibility(View.GONE);
                        // Leaving the backpack with "all" checked moves the count back to the "1"
                        // option; the count listener then sets giftCount to 1.
                        if (allCountRadio.isChecked()) {
                            countRadio8.setChecked(true);
                        }
                        break;
                    case R.id.rb_giftBag:
                        bagMode = true;
                        selectedGift = bagGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.VISIBLE);
                        bagDotView.setVisibility(View.VISIBLE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        // The backpack list is fetched once per setReceivers cycle, on the first
                        // switch to this tab.
                        if (!bagLoaded) {
                            bagLoaded = true;
                            loadBagGifts();
                        }
                        allCountRadio.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_giftNoble:
                        bagMode = false;
                        selectedGift = nobleGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.VISIBLE);
                        nobleDotView.setVisibility(View.VISIBLE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        allCountRadio.setVisibility(View.GONE);
                        if (allCountRadio.isChecked()) {
                            countRadio8.setChecked(true);
                        }
                        break;
                    case R.id.rb_giftIntegral:
                        bagMode = false;
                        selectedGift = integralGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.VISIBLE);
                        integralDotView.setVisibility(View.VISIBLE);
                        coinLayout.setVisibility(View.GONE);
                        integralLayout.setVisibility(View.VISIBLE);
                        allCountRadio.setVisibility(View.GONE);
                        if (allCountRadio.isChecked()) {
                            countRadio8.setChecked(true);
                        }
                        break;
                }
            }
        });
        // On dismiss the label is rewritten from giftCount and an open count list is folded, so
        // the next show starts collapsed.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                giftNumText.setText(giftCount + "");
                if (countGroup.getVisibility() == View.VISIBLE) {
                    countGroup.setVisibility(View.GONE);
                    numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
                }
            }
        });
    }

    /**
     * Field initializer shared by the count toggle, send, billboard, points and recharge buttons.
     * The send case checks balances and counts before calling sendGift.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_giftNum:
                    toggleGiftNumList();
                    break;
                case R.id.btn_sendGift:
                    // A tab whose pick is still null, such as a backpack that has not loaded,
                    // stops here with a prompt.
                    if (selectedGift == null) {
                        showToastMessage("请选择打赏礼物~");
                        return;
                    }
                    // Checks run in this order: the backpack compares owned amount with the count,
                    // the points tab compares points with price times count, and all other tabs
                    // compare coins. For example, price 10 with count 99 needs 990.
                    if (bagMode) {
                        if (selectedGift.getAmount() < giftCount) {
                            showToastMessage("礼物数量不足");
                            return;
                        }
                    } else if (integralRadio.isChecked()) {
                        if (integral < selectedGift.getPrice() * giftCount) {
                            DialogUtils.showMsgDialogWithWindow(context,
                                    "全麦打赏积分不足，是否前往免费获取积分？",
                                    new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            dismiss();
                                            Intent intent = new Intent(context, YYSWebViewActivity.class);
                                            intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                                            intent.putExtra("websharetag", 1);
                                            intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onCancel2() {

                                        }
                                    });
                            return;
                        }
                    } else {
                        // A free gift at price 0 can only be sent one at a time.
                        if ("free".equals(selectedGift.getGiftFlag()) && selectedGift.getPrice() == 0) {
                            if (giftCount > 1) {
                                showToastMessage("免费礼物数量不足！");
                                return;
                            }
                        }
                        if (coin < selectedGift.getPrice() * giftCount) {
                            DialogUtils.showMsgDialogWithWindow(context, "余额不足，去充值？", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            return;
                        }
                    }
                    // The tab state becomes the asBag and asIntegral flags, which pick the request
                    // used in sendGift.
                    sendGift(defaultSendMode, bagMode, integralRadio.isChecked());
                    break;
                case R.id.im_billboard:
                    // While the async billboard load has not filled the URL, only a toast is
                    // shown.
                    if (TextUtils.isEmpty(billboardUrl)) {
                        ToastUtil.show2("暂无周星榜");
                        return;
                    }
                    Intent intent = new Intent(context, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", billboardUrl);
                    intent.putExtra("isVisable", true);
                    context.startActivity(intent);
                    break;
                case R.id.btn_makePoints:
                    dismiss();
                    // Not logged in leads to the login screen instead of the points page; the
                    // dialog closes either way.
                    if (Sheng.getInstance().isLoggedIn()) {
                        Intent webIntent = new Intent(context, YYSWebViewActivity.class);
                        webIntent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                        webIntent.putExtra("websharetag", 1);
                        webIntent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                        context.startActivity(webIntent);
                    } else {
                        context.startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    break;
                case R.id.btn_recharge:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Opens or closes the count options. Before opening, it leaves "all" outside the backpack and
     * checks the option matching the current count, so the open list shows the active choice.
     */
    private void toggleGiftNumList() {
        if (countGroup.isShown()) {
            countGroup.setVisibility(View.GONE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_up);
        } else {
            // Checking a different option fires CountCheckListener, which hides the group; the
            // visibility set at the end runs after it, so the list still opens.
            if (!bagMode && allCountRadio.isChecked()) {
                countRadio8.setChecked(true);
            }
            // With "all" checked the matching step is skipped. The switch has no case for counts
            // outside the nine fixed options, such as a backpack "all" count of 37.
            if (!allCountRadio.isChecked()) {
                switch (giftCount) {
                    case 1314:
                        countRadio1.setChecked(true);
                        break;
                    case 520:
                        countRadio2.setChecked(true);
                        break;
                    case 188:
                        countRadio3.setChecked(true);
                        break;
                    case 99:
                        countRadio4.setChecked(true);
                        break;
                    case 66:
                        countRadio5.setChecked(true);
                        break;
                    case 10:
                        countRadio6.setChecked(true);
                        break;
                    case 5:
                        countRadio7.setChecked(true);
                        break;
                    case 1:
                        countRadio8.setChecked(true);
                        break;
                    case 3344:
                        countRadio9.setChecked(true);
                        break;
                }
            }
            countGroup.setVisibility(View.VISIBLE);
            numArrow.setImageResource(R.drawable.img_send_gift_num_gray_down);
        }
    }

    /**
     * Finds every view in the inflated layout and applies fixed setup: the anonymity box and the
     * noble and points tab buttons are hidden, and the receiver strip is horizontal.
     */
    private void bindViews(View dialogView) {
        userList = dialogView.findViewById(R.id.rv_user);
        timingPromptText = dialogView.findViewById(R.id.tv_timing_prompt);

        giftPager = dialogView.findViewById(R.id.vp_gift);
        bagPager = dialogView.findViewById(R.id.vp_giftBag);
        noblePager = dialogView.findViewById(R.id.vp_giftNoble);
        integralPager = dialogView.findViewById(R.id.vp_giftIntegral);

        giftDotView = dialogView.findViewById(R.id.dotView_gfit);
        bagDotView = dialogView.findViewById(R.id.dotView_gfitBag);
        nobleDotView = dialogView.findViewById(R.id.dotView_gfitNoble);
        integralDotView = dialogView.findViewById(R.id.dotView_gfitIntegral);

        coinLayout = dialogView.findViewById(R.id.rl_coin);
        integralLayout = dialogView.findViewById(R.id.rl_integral);

        coinText = dialogView.findViewById(R.id.tv_yuanbaoNum);
        rechargeBtn = dialogView.findViewById(R.id.btn_recharge);
        integralText = dialogView.findViewById(R.id.tv_jifenNum);
        makePointsBtn = dialogView.findViewById(R.id.btn_makePoints);

        giftNumLayout = dialogView.findViewById(R.id.ll_giftNum);
        giftNumText = dialogView.findViewById(R.id.tv_giftNum);
        numArrow = dialogView.findViewById(R.id.iv_num_show);
        sendGiftBtn = dialogView.findViewById(R.id.btn_sendGift);

        countGroup = dialogView.findViewById(R.id.rg_giftPrice);
        anonymousCheck = dialogView.findViewById(R.id.anonymity_check);
        anonymousCheck.setVisibility(View.GONE);

        countRadio1 = dialogView.findViewById(R.id.rb_1);
        countRadio2 = dialogView.findViewById(R.id.rb_2);
        countRadio3 = dialogView.findViewById(R.id.rb_3);
        countRadio4 = dialogView.findViewById(R.id.rb_4);
        countRadio5 = dialogView.findViewById(R.id.rb_5);
        countRadio6 = dialogView.findViewById(R.id.rb_6);
        countRadio7 = dialogView.findViewById(R.id.rb_7);
        countRadio8 = dialogView.findViewById(R.id.rb_8);
        countRadio9 = dialogView.findViewById(R.id.rb_9);
        allCountRadio = dialogView.findViewById(R.id.rb_10);

        giftBagGroup = dialogView.findViewById(R.id.rg_giftBag);
        giftRadio = dialogView.findViewById(R.id.rb_gift);
        giftBagRadio = dialogView.findViewById(R.id.rb_giftBag);
        nobleRadio = dialogView.findViewById(R.id.rb_giftNoble);
        integralRadio = dialogView.findViewById(R.id.rb_giftIntegral);
        billboardImage = dialogView.findViewById(R.id.im_billboard);
        nobleRadio.setVisibility(View.GONE);
        integralRadio.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        userList.setLayoutManager(layoutManager);
        giftDotView.setCircleViewType(1);
        bagDotView.setCircleViewType(1);
        nobleDotView.setCircleViewType(1);
        integralDotView.setCircleViewType(1);
        // Called last because the listeners it installs refer to the views assigned above.
        bindListeners();
    }

    /**
     * Asks for dictionary entries with arguments 6 and 2 and keeps the first entry's value as the
     * billboard page URL. Errors and empty lists leave it unset.
     */
    private void loadBillboardUrl() {
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<SSDictModel> dicts) {
                if (dicts != null && dicts.size() > 0) {
                    billboardUrl = dicts.get(0).getDictValue();
                }
            }
        });
    }

    /**
     * Rebuilds all noble pages, updates the dot count and installs a new pager adapter. It keeps
     * the previous noble pick, or defaults to the first gift, and marks it only through page 0's
     * adapter.
     */
    private void refreshNoblePages() {
        noblePages.clear();
        for (int i = 0; i < noblePageCount(); i++) {
            noblePages.add(createNoblePage(i));
        }
        nobleDotView.setDotCount(noblePages.size());
        ViewPageAdapter pageAdapter = new ViewPageAdapter(noblePages);
        noblePager.setAdapter(pageAdapter);
        // An empty list builds no pages, and nobleAdapter would still refer to a grid from an
        // earlier build, so it is not touched.
        if (nobleGiftList.size() > 0) {
            if (nobleGift == null) {
                nobleGift = nobleAdapter.getItem(0);
            }
            if (nobleGift != null) {
                nobleAdapter.setChoseGift(nobleGift.getGiftId());
            }
        }
    }

    /**
     * Rebuilds the regular pages and selects the first paid gift through page 0's adapter. It
     * writes selectedGift directly rather than through the tab switch.
     */
    private void refreshGiftPages() {
        giftPages.clear();
        for (int i = 0; i < giftPageCount(); i++) {
            giftPages.add(createGiftPage(i));
        }
        giftDotView.setDotCount(giftPages.size());
        ViewPageAdapter pageAdapter = new ViewPageAdapter(giftPages);
        giftPager.setAdapter(pageAdapter);
        if (firstPaidIndex >= 0 && firstPaidIndex < giftList.size()) {
            pendingGift = giftAdapter.getItem(firstPaidIndex);
            giftAdapter.setChoseGift(pendingGift.getGiftId());
            selectedGift = pendingGift;
        }
    }

    /**
     * Rebuilds the backpack pages after a reload and keeps the user's place. It restores the
     * previous dot position if that page still exists, and re-finds the previous pick by id in the
     * fresh list.
     */
    private void refreshBagPages() {
        // Read before the rebuild because setDotCount and the new adapter may move the position.
        int dotSelectPos = bagDotView.getDotSelectPos();
        bagPages.clear();
        for (int i = 0; i < bagPageCount(); i++) {
            bagPages.add(createBagPage(i));
        }
        bagDotView.setDotCount(bagPages.size());
        ViewPageAdapter pageAdapter = new ViewPageAdapter(bagPages);
        bagPager.setAdapter(pageAdapter);
        // For example, a position of 2 with 10 owned gifts leaves only pages 0 and 1, so no
        // restore happens.
        if (dotSelectPos >= 0 && dotSelectPos < bagPageCount()) {
            bagPager.setCurrentItem(dotSelectPos);
        }
        if (bagGiftList.size() > 0) {
            // 刷新后沿用之前选中的背包礼物，找不到时选第一个
            boolean found = false;
            // The pick is re-pointed to the fresh object with the same id, so later amount updates
            // act on the list the pages show.
            if (bagGift != null) {
                for (GiftDomain temp : bagGiftList) {
                    if (temp.getGiftId() == bagGift.getGiftId()) {
                        bagGift = temp;
                        found = true;
                        break;
                    }
                }
            }
            // If the old pick is gone, for example used up, the first owned gift is chosen and the
            // pager returns to page 0 so it is visible.
            if (bagGift == null || !found) {
                bagGift = bagAdapter.getItem(0);
                bagPager.setCurrentItem(0);
            }
            if (bagGift != null) {
                bagAdapter.setChoseGift(bagGift.getGiftId());
                // selectedGift follows only while the backpack tab is checked, so a reload does
                // not change a pick made on another tab.
                if (giftBagRadio.isChecked()) {
                    selectedGift = bagGift;
                }
            }
            setAllGiftNumTxt(bagGift);
        }
    }

    /**
     * Builds one grid page of up to eight regular gifts, tagged with its adapter for the page
     * listener. Only page 0 keeps its adapter in giftAdapter and enforces the free-gift wait.
     */
    private View createGiftPage(int index) {
        View gridView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = gridView.findViewById(R.id.gridview);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(pageColumns);
        grid.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        if (index == 0) {
            GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, giftSubList(index));
            giftAdapter = gridAdapter;

            grid.setAdapter(giftAdapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    // A free gift (flag "free", price 0) cannot be picked while page 0's adapter
                    // reports it as unavailable; the timing hint is shown and the pick is
                    // unchanged.
                    GiftDomain item = giftAdapter.getItem(itemPos);
                    // 免费礼物尚不可送时，提示倒计时
                    if (item != null && "free".equals(item.getGiftFlag()) && item.getPrice() == 0) {
                        if (!giftAdapter.freeAvailable) {
                            showTimingPrompt();
                            return;
                        }
                    }
                    // Remembers a free pick's position so setReceivers can switch back to the
                    // first paid gift later.
                    if (item != null && "free".equals(item.getGiftFlag()) && item.getPrice() == 0) {
                        freeGiftIndex = itemPos;
                    } else {
                        freeGiftIndex = -1;
                    }
                    pendingGift = giftAdapter.getItem(itemPos);
                    giftAdapter.setChoseGift(pendingGift.getGiftId());

                    selectedGift = pendingGift;
                }
            });
            // Starts with no checked item in the grid; the marked gift comes from setChoseGift.
            grid.clearChoices();
            gridView.setTag(giftAdapter);
        } else {
            final GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, giftSubList(index));
            grid.setAdapter(gridAdapter);
            // Pages after 0 have no free-gift check and always accept the tapped gift.
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    pendingGift = gridAdapter.getItem(itemPos);
                    gridAdapter.setChoseGift(pendingGift.getGiftId());
                    selectedGift = pendingGift;
                }
            });
            grid.clearChoices();
            gridView.setTag(gridAdapter);
        }
        return gridView;
    }

    /**
     * Noble counterpart of createGiftPage. Taps beyond the adapter's item count are ignored, and
     * page 0's adapter is kept in nobleAdapter.
     */
    private View createNoblePage(int index) {
        View gridView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = gridView.findViewById(R.id.gridview);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(pageColumns);
        grid.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        if (index == 0) {
            GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, nobleSubList(index));
            nobleAdapter = gridAdapter;

            grid.setAdapter(nobleAdapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    if (itemPos >= nobleAdapter.getCount()) return;
                    nobleGift = nobleAdapter.getItem(itemPos);
                    nobleAdapter.setChoseGift(nobleGift.getGiftId());
                    selectedGift = nobleGift;
                }
            });
            grid.clearChoices();
            gridView.setTag(nobleAdapter);
        } else {
            final GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, nobleSubList(index));
            grid.setAdapter(gridAdapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    if (itemPos >= gridAdapter.getCount()) return;
                    nobleGift = gridAdapter.getItem(itemPos);
                    gridAdapter.setChoseGift(nobleGift.getGiftId());
                    selectedGift = nobleGift;
                }
            });
            grid.clearChoices();
            gridView.setTag(gridAdapter);
        }
        return gridView;
    }

    /**
     * Backpack counterpart. Grids use superMode, and tapping a new gift resets the count to 1 and
     * updates the "all" label with that gift's owned amount.
     */
    private View createBagPage(int index) {
        View gridView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = gridView.findViewById(R.id.gridview);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(pageColumns);
        grid.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        if (index == 0) {
            GiftListAdapter gridAdapter = new GiftListAdapter(context, 1,
                    bagSubList(index));
            bagAdapter = gridAdapter;
            grid.setAdapter(bagAdapter);
            bagAdapter.setSuperMode(true);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    // Tapping the gift that is already picked returns early, so the chosen count
                    // is not reset.
                    if (bagGift != null &&
                            bagGift.getGiftId() == bagAdapter.getItem(itemPos).getGiftId())
                        return;
                    bagGift = bagAdapter.getItem(itemPos);
                    bagAdapter.setChoseGift(bagGift.getGiftId());
                    selectedGift = bagGift;
                    // Checking "1" first moves the count off "all", so the label update below
                    // changes only the text and not giftCount.
                    countRadio8.setChecked(true);
                    setAllGiftNumTxt(bagGift);
                }
            });
            grid.clearChoices();
            gridView.setTag(bagAdapter);
        } else {
            final GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, bagSubList(index));
            grid.setAdapter(gridAdapter);
            gridAdapter.setSuperMode(true);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    if (bagGift != null &&
                            bagGift.getGiftId() == gridAdapter.getItem(itemPos).getGiftId())
                        return;
                    bagGift = gridAdapter.getItem(itemPos);
                    gridAdapter.setChoseGift(bagGift.getGiftId());
                    selectedGift = bagGift;
                    countRadio8.setChecked(true);
                    setAllGiftNumTxt(bagGift);
                }
            });
            grid.clearChoices();
            gridView.setTag(gridAdapter);
        }
        return gridView;
    }

    private void refreshIntegralPages() {
        integralPages.clear();
        for (int i = 0; i < integralPageCount(); i++) {
            integralPages.add(createIntegralPage(i));
        }
        integralDotView.setDotCount(integralPages.size());
        ViewPageAdapter pageAdapter = new ViewPageAdapter(integralPages);
        integralPager.setAdapter(pageAdapter);
        if (integralGiftList.size() > 0) {
            if (integralGift == null) {
                integralGift = integralAdapter.getItem(0);
            }
            if (integralGift != null) {
                integralAdapter.setChoseGift(integralGift.getGiftId());
            }
        }
    }

    /**
     * Finds the first gift that is not free at price 0. For [free/0, free/0, paid] it gives 2; if
     * every gift is free, the previous value is kept.
     */
    private void findFirstPaidIndex(List<GiftDomain> gifts) {
        for (int index = 0; index < gifts.size(); index++) {
            GiftDomain temp = gifts.get(index);
            if (!"free".equals(temp.getGiftFlag()) || temp.getPrice() != 0) {
                firstPaidIndex = index;
                break;
            }
        }
    }

    /**
     * Points counterpart. Grids use pointsMode, page 0's adapter is kept in integralAdapter, and
     * taps past the item count are ignored.
     */
    private View createIntegralPage(int index) {
        View gridView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = gridView.findViewById(R.id.gridview);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(pageColumns);
        grid.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        if (index == 0) {
            GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, integralSubList(index));
            integralAdapter = gridAdapter;

            grid.setAdapter(integralAdapter);
            integralAdapter.setPointsMode(true);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    if (itemPos >= integralAdapter.getCount()) return;
                    integralGift = integralAdapter.getItem(itemPos);
                    integralAdapter.setChoseGift(integralGift.getGiftId());
                    selectedGift = integralGift;
                }
            });
            grid.clearChoices();
            gridView.setTag(integralAdapter);
        } else {
            final GiftListAdapter gridAdapter = new GiftListAdapter(context, 1, integralSubList(index));
            grid.setAdapter(gridAdapter);
            gridAdapter.setPointsMode(true);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPos, long itemId) {
                    if (itemPos >= gridAdapter.getCount()) return;
                    integralGift = gridAdapter.getItem(itemPos);
                    gridAdapter.setChoseGift(integralGift.getGiftId());
                    selectedGift = integralGift;
                }
            });
            grid.clearChoices();
            gridView.setTag(gridAdapter);
        }
        return gridView;
    }

    /**
     * Returns page index of the regular list, eight per page, with the last page taking the
     * remainder. For 19 gifts: page 0 is 0 to 8, page 1 is 8 to 16, page 2 is 16 to 19.
     */
    private List<GiftDomain> giftSubList(int index) {
        List<GiftDomain> subList = new ArrayList<>();
        int pageSize = 8;
        if (index == giftPageCount() - 1) {
            // The slice is copied into a new list, so the page can be rebuilt without touching
            // giftList's structure; the gift objects themselves are shared.
            subList.addAll(giftList.subList(index * pageSize, giftList.size()));
        } else {
            subList.addAll(giftList.subList(index * pageSize, pageSize * (index + 1)));
        }
        return subList;
    }

    /**
     * Backpack slicing, with the same eight-per-page rule as giftSubList.
     */
    private List<GiftDomain> bagSubList(int index) {
        int pageSize = 8;
        List<GiftDomain> subList = new ArrayList<>();
        if (index == bagPageCount() - 1) {
            subList.addAll(bagGiftList.subList(index * pageSize, bagGiftList.size()));
        } else {
            subList.addAll(bagGiftList.subList(index * pageSize, pageSize * (index + 1)));
        }

        return subList;
    }

    /**
     * Noble slicing, with the same eight-per-page rule as giftSubList.
     */
    private List<GiftDomain> nobleSubList(int index) {
        List<GiftDomain> subList = new ArrayList<>();
        int pageSize = 8;
        if (index == noblePageCount() - 1) {
            subList.addAll(nobleGiftList.subList(index * pageSize, nobleGiftList.size()));
        } else {
            subList.addAll(nobleGiftList.subList(index * pageSize, pageSize * (index + 1)));
        }
        return subList;
    }

    /**
     * Points slicing, with the same eight-per-page rule as giftSubList.
     */
    private List<GiftDomain> integralSubList(int index) {
        List<GiftDomain> subList = new ArrayList<>();
        int pageSize = 8;
        if (index == integralPageCount() - 1) {
            subList.addAll(integralGiftList.subList(index * pageSize, integralGiftList.size()));
        } else {
            subList.addAll(integralGiftList.subList(index * pageSize, pageSize * (index + 1)));
        }
        return subList;
    }

    /**
     * Rounds up division by 8: 19 gives 3, 16 gives 2, 0 gives 0.
     */
    private int giftPageCount() {
        return giftTotal % 8 == 0
                ? giftTotal / 8 : giftTotal / 8 + 1;
    }

    private int bagPageCount() {
        return bagTotal % 8 == 0
                ? bagTotal / 8 : bagTotal / 8 + 1;
    }

    private int noblePageCount() {
        return nobleTotal % 8
                == 0 ? nobleTotal / 8 : nobleTotal / 8 + 1;
    }

    private int integralPageCount() {
        return integralTotal % 8
                == 0 ? integralTotal / 8 : integralTotal / 8 + 1;
    }

    /**
     * Reloads coins and points and shows them. Errors and null results keep the last known values,
     * which the send checks keep using.
     */
    private void loadCoinBalance() {
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(MoneyDomain money) {
                if (money != null) {
                    coin = money.getCoin();
                    integral = money.getIntegralNum();
                    coinText.setText(coin + "");
                    integralText.setText(integral + "");
                }
            }
        });
    }

    /**
     * Shows the free-gift hint for 2000 ms. The isShown check stops repeated taps from stacking
     * extra hide callbacks while it is visible.
     */
    public void showTimingPrompt() {
        if (timingPromptText != null && !timingPromptText.isShown()) {
            timingPromptText.setVisibility(View.VISIBLE);
            timingPromptText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timingPromptText.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    /**
     * Prepares the dialog for new receivers and resets the count, tab and pick. Users without a
     * positive ssId are left out, and defIndex is used only when both users remain; for example, a
     * null first and a valid second give a list of one at index 0.
     */
    public void setReceivers(int defIndex, UserDomain first, UserDomain second) {
        selectedUsers.clear();
        if (first != null && first.getSsId() > 0) selectedUsers.add(first);
        if (second != null && second.getSsId() > 0) selectedUsers.add(second);
        if (selectedUsers.size() == 2) {
            selectedUserIndex = defIndex;
        } else {
            selectedUserIndex = 0;
        }
        userAdapter.notifyDataSetChanged();
        loadCoinBalance();
        // The count goes back to 1 both in the field and on the label; checking "1" also closes
        // the count list through its listener.
        giftCount = 1;
        giftNumText.setText(giftCount + "");
        countRadio8.setChecked(true);
        // Clearing the flag makes the next switch to the backpack fetch a fresh list.
        bagLoaded = false;
        // An open backpack tab is swapped for the regular tab, which also copies pendingGift into
        // selectedGift.
        if (giftBagRadio.isChecked()) {
            giftRadio.setChecked(true);
        }
        // If the last regular pick was a free gift other than the first paid one, the pick returns
        // to the first paid gift on page 0.
        if (giftRadio.isChecked() && freeGiftIndex >= 0 && firstPaidIndex != freeGiftIndex) {
            if (giftAdapter != null && firstPaidIndex >= 0 && firstPaidIndex < giftList.size()) {
                pendingGift = giftAdapter.getItem(firstPaidIndex);
                giftAdapter.setChoseGift(pendingGift.getGiftId());
                selectedGift = pendingGift;
            }
        }

    }

    /**
     * In the backpack tab with a positive owned amount, this writes the amount and a "全部数量" ("all
     * quantity") label into the "all" option, with fewer spaces between them as the number gets
     * longer. In other tabs, or with no amount, nothing changes.
     */
    public void setAllGiftNumTxt(GiftDomain gift) {
        if (bagMode && gift != null && gift.getAmount() > 0) {
            int amount = gift.getAmount();
            String temp = amount + "";
            if (amount > 9999) {
                temp += "   全部数量";
            } else if (amount > 999) {
                temp += "    全部数量";
            } else if (amount > 99) {
                temp += "       全部数量";
            } else if (amount > 9) {
                temp += "         全部数量";
            } else {
                temp += "           全部数量";
            }

            allCountRadio.setText(temp);
            // With "all" checked, the count follows the owned amount; for example, 250 owned sets
            // giftCount and the label to 250.
            if (allCountRadio.isChecked()) {
                giftCount = amount;
                giftNumText.setText(amount + "");
            }
        }
    }
}
