/*
 * Bottom-sheet dialog for choosing a gift and sending it to a target user, with four tabs:
 * regular, bag, noble and points. At construction it inflates the layout, binds the views and
 * listeners, then starts async loads of the regular gift list (which chains the bag list), the
 * coin and points balances, and the billboard link. Tapping a gift stores it in a per-tab
 * selection field and in currentGift. The send button checks stock or balance locally, then
 * sendGift calls one of three server requests chosen by tab and verifies the reply's checksum
 * before running any success side effects.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GiftSkillAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;
import app.callback.NoArgCallback;

import app.api.ChatRoomApi;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.GraphicRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * GiftDialog - 礼物弹窗
 * 继承 AdaptiveDialog，底部弹出的礼物选择面板，包含礼物列表、背包礼物、贵族礼物、积分礼物
 */
public class GiftDialog extends AdaptiveDialog {

    /**
     * Request service taken from ChatRoomApiImpl in initData. It serves the gift list, the bag
     * list and the three send requests, so it must be set before loadGiftList runs.
     */
    private ChatRoomApi giftService;

    private RecyclerView userList;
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
    private TextView rechargeButton;
    private ImageView numShowIcon;
    private TextView integralNumText;
    private TextView makePointsButton;
    private TextView giftNumText;
    private TextView sendGiftButton;

    private RadioGroup priceGroup;
    private RadioButton price188Radio;
    private RadioButton price99Radio;
    private RadioButton price66Radio;
    private RadioButton price18Radio;
    private RadioButton oneNumRadio;
    private RadioButton allNumRadio;

    private RadioGroup bagTypeGroup;
    private RadioButton giftRadio;
    private RadioButton giftBagRadio;
    private RadioButton nobleRadio;
    private RadioButton integralRadio;

    private ImageView billboardImage;

    /**
     * Regular and bag gift lists. Both start as empty lists in initData and are replaced by the
     * server lists on load, so the paging helpers never see null.
     */
    private List<GiftDomain> giftList;
    private List<GiftDomain> bagGiftList;
    private List<GiftDomain> pendingGifts = new ArrayList<>();
    private List<GiftDomain> tempGifts = new ArrayList<>();

    /**
     * One inflated grid page per ViewPager page for each tab. Each page view carries its
     * GiftSkillAdapter in its tag, so page listeners and sendGift can reach a page's adapter by
     * index.
     */
    private List<View> giftPageViews = new ArrayList<>();
    private List<View> bagPageViews = new ArrayList<>();
    private List<View> noblePageViews = new ArrayList<>();
    private List<View> integralPageViews = new ArrayList<>();

    /**
     * With 4 columns and 2 rows, each grid page holds 8 gifts. The page count and sublist math all
     * divide by this product.
     */
    private final int giftColumns = 4;
    /**
     * Number of gifts the next send will use. Set by the count radios, the all-amount label logic,
     * dismiss and setTargetUserId, and read by the balance checks and sendGift.
     */
    private int giftNum = 1;
    private final int giftRows = 2;

    /**
     * Item counts used for paging. giftTotal only changes when a non-empty regular list arrives.
     * bagTotal takes the bag list size, which may be 0 and then gives 0 bag pages.
     */
    private int giftTotal = 1;
    private int bagTotal = 1;
    private int defaultNumStep = 1;
    private int startIndex = 1;

    /**
     * inBagMode is true only while the bag tab is checked. It steers the stock check, the
     * all-amount radio and the send path. bagLoaded marks that switching to the bag tab has
     * already requested the bag list.
     */
    private boolean inBagMode = false;
    private boolean bagLoaded = false;

    /**
     * targetUserId receives the gift; sendGift does nothing while it is 0. chatUserId gets the
     * follow-up chat message and board report, and only when sendChatEnabled is set and the id is
     * positive.
     */
    private long targetUserId;
    private long chatUserId;

    /**
     * Each tab keeps its own last selection. Switching tabs copies the matching one into
     * currentGift, which is what the send button checks and sends.
     */
    private GiftDomain selectedGift;
    private GiftDomain selectedBagGift;
    private GiftDomain currentGift;
    private GiftDomain nobleGift;
    private GiftDomain integralGift;

    /**
     * Passed unchanged to every send request and included in the checksum string, so the server
     * must use the same value when it builds giftMemo.
     */
    private String refId = "-1";
    private String billboardUrl;
    /**
     * Last balances read by refreshMoney. They stay 0 until that call succeeds, so the local coin
     * and points checks block sends for a user who is not logged in.
     */
    private long coinBalance;
    private long integralNum;
    private boolean sendChatEnabled;
    private NoArgCallback giftSendListener;

    /**
     * Single handler for the count toggle, send, earn-points, recharge and billboard controls.
     * Views are told apart by id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_giftNum:
                    toggleNumPanel();
                    break;
                case R.id.iv_num_show:
                    toggleNumPanel();
                    break;
                case R.id.btn_sendGift:
                    // The send branch validates locally before any request. Bag sends need enough
                    // stock, points sends need enough points, and every other tab needs enough
                    // coins. A shortfall offers a way to top up instead of sending.
                    if (currentGift == null) {
                        showToastMessage("请选择打赏礼物~");
                        return;
                    }
                    if (inBagMode) {
                        // Bag stock check. For example, an amount of 5 with giftNum 18 shows the
                        // shortage toast and sends nothing.
                        if (currentGift.getAmount() < giftNum) {
                            showToastMessage("礼物数量不足");
                            return;
                        }
                    } else if (integralRadio.isChecked()) {
                        // The points cost is price times count. For example, price 10 with giftNum
                        // 18 needs at least 180 points; with 100 points the dialog offers the
                        // free-points web page.
                        if (integralNum < currentGift.getPrice() * giftNum) {
                            DialogUtils.showMsgDialogWithWindow(context, "全麦打赏积分不足，是否前往免费获取积分？", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancel2() {

                                }

                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    Intent intent = new Intent(context, YYSWebViewActivity.class);
                                    intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                                    intent.putExtra("websharetag", 1);
                                    intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                                    context.startActivity(intent);
                                }
                            });
                            return;
                        }
                    } else if (coinBalance < currentGift.getPrice() * giftNum) {
                        DialogUtils.showMsgDialogWithWindow(context, context.getString(R.string.SorryYourCreditLow) + "，去充值？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onCancel2() {

                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                            }
                        });
                        return;
                    }
                    // Reaches this call only when every local check passed. The current bag and
                    // points states are passed in so sendGift can pick the request.
                    sendGift(3, inBagMode, integralRadio.isChecked());
                    break;
                case R.id.btn_makePoints:
                    dismiss();
                    // Earning points needs a signed-in user, so a signed-out user is sent to the
                    // login screen instead of the points page.
                    if (Sheng.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(context, YYSWebViewActivity.class);
                        intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                        intent.putExtra("websharetag", 1);
                        intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    break;
                case R.id.btn_recharge:
                    dismiss();
                    context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                    break;
                case R.id.im_billboard:
                    // billboardUrl is filled in asynchronously by loadBillboardUrl. Until that
                    // succeeds, or if it returns no entries, tapping only shows a toast.
                    if (TextUtils.isEmpty(billboardUrl)) {
                        ToastUtil.show2("暂无周星榜");
                        return;
                    }
                    Intent intent = new Intent(context, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", billboardUrl);
                    intent.putExtra("isVisable", true);
                    context.startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Adapter of the first page of each grid. refreshGiftPages reads giftAdapter, and
     * refreshBagPages reads integralAdapter, which createBagPageView fills for bag page 0. Both
     * are assumed non-null there because a non-empty list always builds a first page.
     */
    GiftSkillAdapter giftAdapter = null;
    GiftSkillAdapter bagAdapter = null;
    GiftSkillAdapter nobleAdapter = null;
    GiftSkillAdapter integralAdapter = null;

    private GiftSentListener sendGiftListener = null;

    /**
     * initDialog runs inside the constructor, so all views exist and the data loads have started
     * as soon as the object is built.
     */
    public GiftDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        initDialog();
    }

    /**
     * Called from bindViews once every field is bound. It sets up every listener that later reads
     * those fields.
     */
    private void bindClickListeners() {
        makePointsButton.setOnClickListener(clickListener);
        rechargeButton.setOnClickListener(clickListener);
        giftNumText.setOnClickListener(clickListener);
        sendGiftButton.setOnClickListener(clickListener);
        numShowIcon.setOnClickListener(clickListener);
        billboardImage.setOnClickListener(clickListener);

        giftPager.setOnPageChangeListener(new GiftPageListener());
        bagPager.setOnPageChangeListener(new GiftBagPageListener());
        noblePager.setOnPageChangeListener(new NoblePageListener());
        integralPager.setOnPageChangeListener(new IntegralPageListener());

        priceGroup.setOnCheckedChangeListener(new PriceCheckedListener());

        // Tab switch. Shows one pager and its dot row, hides the other three, and chooses between
        // the coin and points footer. It also restores that tab's own selection into currentGift,
        // so the send button always acts on the visible tab.
        bagTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gift:
                        inBagMode = false;
                        currentGift = selectedGift;
                        giftPager.setVisibility(View.VISIBLE);
                        giftDotView.setVisibility(View.VISIBLE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        priceGroup.setBackgroundResource(R.drawable.bg_gift_num_skill);
                        allNumRadio.setVisibility(View.GONE);
                        // The all-amount choice only means something in the bag, so leaving the
                        // bag with it checked falls back to a count of 1 through
                        // PriceCheckedListener.
                        if (allNumRadio.isChecked()) {
                            oneNumRadio.setChecked(true);
                        }
                        break;
                    case R.id.rb_giftBag:
                        inBagMode = true;
                        currentGift = selectedBagGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.VISIBLE);
                        bagDotView.setVisibility(View.VISIBLE);

                        // The bag list is requested on the first switch to the bag tab after
                        // creation or after setTargetUserId clears the flag. Later switches reuse
                        // the pages already built.
                        if (!bagLoaded) {
                            bagLoaded = true;
                            loadBagGifts();
                        }

                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        priceGroup.setBackgroundResource(R.drawable.bg_gift_num_skill2);
                        // Only the bag tab shows the all-amount radio, with its own background.
                        // Its label is set by setAllGiftNumTxt.
                        allNumRadio.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_giftNoble:
                        inBagMode = false;
                        currentGift = nobleGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.VISIBLE);
                        nobleDotView.setVisibility(View.VISIBLE);
                        integralPager.setVisibility(View.GONE);
                        integralDotView.setVisibility(View.GONE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.VISIBLE);
                        integralLayout.setVisibility(View.GONE);
                        priceGroup.setBackgroundResource(R.drawable.bg_gift_num_skill);
                        allNumRadio.setVisibility(View.GONE);
                        if (allNumRadio.isChecked()) {
                            oneNumRadio.setChecked(true);
                        }
                        break;
                    case R.id.rb_giftIntegral:
                        inBagMode = false;
                        currentGift = integralGift;
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        noblePager.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        integralPager.setVisibility(View.VISIBLE);
                        integralDotView.setVisibility(View.VISIBLE);
                        bagPager.setVisibility(View.GONE);
                        bagDotView.setVisibility(View.GONE);
                        coinLayout.setVisibility(View.GONE);
                        integralLayout.setVisibility(View.VISIBLE);
                        priceGroup.setBackgroundResource(R.drawable.bg_gift_num_skill);
                        allNumRadio.setVisibility(View.GONE);
                        if (allNumRadio.isChecked()) {
                            oneNumRadio.setChecked(true);
                        }
                        break;
                }
            }
        });

        // Each dismissal resets the count to 1 and collapses the count panel, so the next opening
        // starts from a single gift. The checked radio is left as it was.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                giftNum = 1;
                giftNumText.setText("" + giftNum);
                if (priceGroup.getVisibility() == View.VISIBLE) {
                    priceGroup.setVisibility(View.GONE);
                    numShowIcon.setBackgroundResource(R.drawable.gift_dialog_skill_show_num);
                }
            }
        });
    }

    /**
     * Ceiling division of bagTotal by 8. For example, 19 gifts give 19/8 = 2 with a remainder of
     * 3, so 3 pages; 16 give exactly 2; 0 give 0.
     */
    private int getBagPageCount() {
        int totalPages = bagTotal / (giftColumns * giftRows);
        if (bagTotal % (giftColumns * giftRows) != 0) {
            totalPages++;
        }
        return totalPages;
    }

    /**
     * Builds one 4-column single-choice grid for a regular gift page. The page's adapter is stored
     * in the view tag so GiftPageListener can refresh its highlight.
     */
    private View createGiftPageView(int pageIndex) {
        View contentView = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView grid = (GridView) contentView.findViewById(R.id.gridview);
        grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(giftColumns);

        // The first page's adapter is kept in giftAdapter because refreshGiftPages pre-selects
        // that page's first gift. Later pages use local final adapters captured by their click
        // listeners.
        if (pageIndex == 0) {
            giftAdapter = new GiftSkillAdapter(context, startIndex, getGiftPageList(pageIndex));
            grid.setAdapter(giftAdapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap updates the shared regular selection and currentGift. The adapter
                    // draws the highlight by gift id.
                    selectedGift = giftAdapter.getItem(position);
                    giftAdapter.setChoseGift(selectedGift.getGiftId());
                    currentGift = selectedGift;
                }
            });
            // Selection is shown through setChoseGift rather than the grid's choice state, so any
            // built-in checked position is cleared.
            grid.clearChoices();
            contentView.setTag(giftAdapter);
        } else {
            final GiftSkillAdapter adapter = new GiftSkillAdapter(context, startIndex, getGiftPageList(pageIndex));
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedGift = adapter.getItem(position);
                    adapter.setChoseGift(selectedGift.getGiftId());
                    currentGift = selectedGift;
                }
            });
            grid.clearChoices();
            contentView.setTag(adapter);
        }
        return contentView;
    }

    private void bindViews(View layout) {
        userList = (RecyclerView) layout.findViewById(R.id.rv_user);
        giftPager = (ViewPager) layout.findViewById(R.id.vp_gift);
        bagPager = (ViewPager) layout.findViewById(R.id.vp_giftBag);
        noblePager = (ViewPager) layout.findViewById(R.id.vp_giftNoble);
        integralPager = (ViewPager) layout.findViewById(R.id.vp_giftIntegral);
        giftDotView = (CircleDotView) layout.findViewById(R.id.dotView_gfit);
        bagDotView = (CircleDotView) layout.findViewById(R.id.dotView_gfitBag);
        nobleDotView = (CircleDotView) layout.findViewById(R.id.dotView_gfitNoble);
        integralDotView = (CircleDotView) layout.findViewById(R.id.dotView_gfitIntegral);

        coinLayout = (RelativeLayout) layout.findViewById(R.id.rl_coin);
        integralLayout = (RelativeLayout) layout.findViewById(R.id.rl_integral);
        coinText = (TextView) layout.findViewById(R.id.tv_yuanbaoNum);
        rechargeButton = (TextView) layout.findViewById(R.id.btn_recharge);
        numShowIcon = (ImageView) layout.findViewById(R.id.iv_num_show);
        integralNumText = (TextView) layout.findViewById(R.id.tv_jifenNum);
        makePointsButton = (TextView) layout.findViewById(R.id.btn_makePoints);
        giftNumText = (TextView) layout.findViewById(R.id.tv_giftNum);
        sendGiftButton = (TextView) layout.findViewById(R.id.btn_sendGift);

        priceGroup = (RadioGroup) layout.findViewById(R.id.rg_giftPrice);
        price188Radio = (RadioButton) layout.findViewById(R.id.rb_4);
        price99Radio = (RadioButton) layout.findViewById(R.id.rb_5);
        price66Radio = (RadioButton) layout.findViewById(R.id.rb_6);
        price18Radio = (RadioButton) layout.findViewById(R.id.rb_7);
        oneNumRadio = (RadioButton) layout.findViewById(R.id.rb_8);
        allNumRadio = (RadioButton) layout.findViewById(R.id.rb_10);

        bagTypeGroup = (RadioGroup) layout.findViewById(R.id.rg_giftBag);
        giftRadio = (RadioButton) layout.findViewById(R.id.rb_gift);
        giftBagRadio = (RadioButton) layout.findViewById(R.id.rb_giftBag);
        nobleRadio = (RadioButton) layout.findViewById(R.id.rb_giftNoble);
        integralRadio = (RadioButton) layout.findViewById(R.id.rb_giftIntegral);

        billboardImage = (ImageView) layout.findViewById(R.id.im_billboard);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        userList.setLayoutManager(layoutManager);

        giftDotView.setCircleViewType(4);
        bagDotView.setCircleViewType(4);
        nobleDotView.setCircleViewType(4);
        integralDotView.setCircleViewType(4);

        bindClickListeners();
    }

    private void reportGiftSent(long targetUserId, long giftId, int num) {
        GraphicRepository.getInstance().loadBoardRewards(targetUserId, giftId, num, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Returns the slice of giftList for one page. Every page but the last takes 8 items, and the
     * last takes what remains. For example, with 19 gifts, page 1 is indices 8 to 15 and page 2 is
     * 16 to 18. This relies on giftTotal matching giftList.size().
     */
    private List<GiftDomain> getGiftPageList(int pageIndex) {
        List<GiftDomain> pageList = new ArrayList<>();
        if (pageIndex == getGiftPageCount() - 1) {
            pageList.addAll(giftList.subList(pageIndex * giftColumns * giftRows, giftList.size()));
        } else {
            pageList.addAll(giftList.subList(pageIndex * giftColumns * giftRows, (pageIndex + 1) * giftColumns * giftRows));
        }
        return pageList;
    }

    /**
     * Shows or hides the count panel and swaps the arrow icon. On opening, it first moves off the
     * all-amount radio outside the bag. Then, if giftNum equals one of the listed counts, it
     * re-checks the matching radio; any other count leaves the group's check unchanged.
     */
    private void toggleNumPanel() {
        if (priceGroup.isShown()) {
            priceGroup.setVisibility(View.GONE);
            numShowIcon.setBackgroundResource(R.drawable.gift_dialog_skill_show_num);
        } else {
            // Outside the bag the all-amount radio is hidden, so a leftover check falls back to a
            // count of 1 before the panel opens.
            if (!inBagMode && allNumRadio.isChecked()) {
                oneNumRadio.setChecked(true);
            }
            if (!allNumRadio.isChecked()) {
                int num = giftNum;
                if (num != 1) {
                    if (num != 7) {
                        if (num != 17) {
                            if (num != 77) {
                                if (num == 777) {
                                    price188Radio.setChecked(true);
                                }
                            } else {
                                price99Radio.setChecked(true);
                            }
                        } else {
                            price66Radio.setChecked(true);
                        }
                    } else {
                        price18Radio.setChecked(true);
                    }
                } else {
                    oneNumRadio.setChecked(true);
                }
            }
            priceGroup.setVisibility(View.VISIBLE);
            numShowIcon.setBackgroundResource(R.drawable.gift_dialog_skill_dissmis_num);
        }
    }

    private int getGiftPageCount() {
        int totalPages = giftTotal / (giftColumns * giftRows);
        if (giftTotal % (giftColumns * giftRows) != 0) {
            totalPages++;
        }
        return totalPages;
    }

    /**
     * Bag counterpart of createGiftPageView. The adapters are told to show stock amounts, and the
     * first page's adapter goes into the integralAdapter field, which refreshBagPages reads.
     */
    private View createBagPageView(int pageIndex) {
        View view = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setNumColumns(4);

        if (pageIndex == 0) {
            integralAdapter = new GiftSkillAdapter(context, startIndex, getBagPageList(pageIndex));
            gridView.setAdapter(integralAdapter);
            integralAdapter.setAmountVisible(true);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the gift that is already selected does nothing, so the chosen count,
                    // for example the all-amount, is not reset to 1.
                    if (selectedBagGift != null && selectedBagGift.getGiftId() == integralAdapter.getItem(position).getGiftId()) {
                        return;
                    }
                    selectedBagGift = integralAdapter.getItem(position);
                    integralAdapter.setChoseGift(selectedBagGift.getGiftId());
                    currentGift = selectedBagGift;
                    // A new bag gift resets the count to 1 before the all-amount label is
                    // rewritten for this gift's stock.
                    oneNumRadio.setChecked(true);
                    setAllGiftNumTxt(selectedBagGift);
                }
            });
            gridView.clearChoices();
            view.setTag(integralAdapter);
        } else {
            final GiftSkillAdapter adapter = new GiftSkillAdapter(context, startIndex, getBagPageList(pageIndex));
            gridView.setAdapter(adapter);
            adapter.setAmountVisible(true);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (selectedBagGift != null && selectedBagGift.getGiftId() == adapter.getItem(position).getGiftId()) {
                        return;
                    }
                    selectedBagGift = adapter.getItem(position);
                    adapter.setChoseGift(selectedBagGift.getGiftId());
                    currentGift = selectedBagGift;
                    oneNumRadio.setChecked(true);
                    setAllGiftNumTxt(selectedBagGift);
                }
            });
            gridView.clearChoices();
            view.setTag(adapter);
        }
        return view;
    }

    /**
     * The order matters. bindViews must precede initData because the load callbacks write into the
     * bound views, and the window setters are applied together by applyWindowParams after the
     * content view is set.
     */
    private void initDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_skill, null, false);
        bindViews(contentView);
        initData();
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        setGravity2(0);
        setWidthRatio(0);
        // Fixes the sheet height at 251 dp and passes 0 to the gravity and width-ratio setters
        // before applying them.
        setHeightDp(251);
        applyWindowParams();
    }

    /**
     * Rebuilds every bag page from bagGiftList, then tries to keep both the current page and the
     * chosen gift, so a reload after a send does not jump back to the first page.
     */
    private void refreshBagPages() {
        // The dot position is read before the pager gets a new adapter. It is restored below only
        // if that page still exists, for example not when the pages shrink from 3 to 2 and the
        // user was on page 2.
        int dotIndex = bagDotView.getDotSelectPos();
        bagPageViews.clear();
        for (int i = 0; i < getBagPageCount(); i++) {
            bagPageViews.add(createBagPageView(i));
        }
        bagDotView.setDotCount(bagPageViews.size());
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(bagPageViews);
        bagPager.setAdapter(viewPageAdapter);

        if (dotIndex >= 0 && dotIndex < getBagPageCount()) {
            bagPager.setCurrentItem(dotIndex);
        }

        // Re-finds the previous selection by gift id in the new list so that selectedBagGift
        // points at the fresh object with the current amount. If it is missing or was never set,
        // the first gift of page 0 is chosen and the pager is moved to page 0.
        if (bagGiftList.size() > 0) {
            boolean found = false;
            if (selectedBagGift != null) {
                for (GiftDomain gift : bagGiftList) {
                    if (gift.getGiftId() == selectedBagGift.getGiftId()) {
                        selectedBagGift = gift;
                        found = true;
                        break;
                    }
                }
            }
            if (selectedBagGift == null || !found) {
                selectedBagGift = integralAdapter.getItem(0);
                bagPager.setCurrentItem(0);
            }
            if (selectedBagGift != null) {
                integralAdapter.setChoseGift(selectedBagGift.getGiftId());
                // currentGift only follows the bag selection while the bag tab is visible, because
                // another tab's selection must not be replaced by a background reload.
                if (giftBagRadio.isChecked()) {
                    currentGift = selectedBagGift;
                }
            }
            setAllGiftNumTxt(selectedBagGift);
        }
    }

    /**
     * Creates the empty lists before any request so that later callbacks and paging never see
     * null. loadGiftList then chains the bag load itself.
     */
    private void initData() {
        giftService = ChatRoomApiImpl.getInstance();
        
        giftList = new ArrayList<>();
        bagGiftList = new ArrayList<>();
        loadGiftList();
        refreshMoney();
        loadBillboardUrl();
    }

    /**
     * Bag counterpart of getGiftPageList. It uses bagGiftList and getBagPageCount, which in turn
     * relies on bagTotal matching bagGiftList.size().
     */
    private List<GiftDomain> getBagPageList(int pageIndex) {
        List<GiftDomain> pageList = new ArrayList<>();
        if (pageIndex == getBagPageCount() - 1) {
            pageList.addAll(bagGiftList.subList(pageIndex * giftColumns * giftRows, bagGiftList.size()));
        } else {
            pageList.addAll(bagGiftList.subList(pageIndex * giftColumns * giftRows, (pageIndex + 1) * giftColumns * giftRows));
        }
        return pageList;
    }

    /**
     * Fetches the dictionary list for the arguments 6 and 2 and keeps the first entry's value as
     * the billboard link. An empty reply or an error leaves the link unset.
     */
    private void loadBillboardUrl() {
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> data) {
                if (data != null && data.size() > 0) {
                    billboardUrl = data.get(0).getDictValue();
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Skipped for signed-out users, which leaves both balances at their last values. On success it
     * stores the coin and points totals and shows them in the footer texts.
     */
    private void refreshMoney() {
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain domain) {
                if (domain != null) {
                    coinBalance = domain.getCoin();
                    integralNum = domain.getIntegralNum();
                    coinText.setText("" + coinBalance);
                    integralNumText.setText("" + integralNum);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Rebuilds the regular pages and dots, then pre-selects the first gift of page 0 so the send
     * button has a gift as soon as the list arrives.
     */
    private void refreshGiftPages() {
        giftPageViews.clear();
        for (int i = 0; i < getGiftPageCount(); i++) {
            giftPageViews.add(createGiftPageView(i));
        }
        giftDotView.setDotCount(giftPageViews.size());
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(giftPageViews);
        giftPager.setAdapter(viewPageAdapter);
        if (giftList.size() > 0) {
            selectedGift = giftAdapter.getItem(0);
            giftAdapter.setChoseGift(selectedGift.getGiftId());
            currentGift = selectedGift;
        }
    }

    /**
     * Replaces the bag list and pages when the server returns a list, even an empty one. With no
     * stock, the all-amount label shows 0 and, if it is checked, the count becomes 0 so a send
     * fails the stock check.
     */
    private void loadBagGifts() {
        giftService.requestGiftList3(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> resultList) {
                if (resultList != null) {
                    bagTotal = resultList.size();
                    bagGiftList = resultList;
                    refreshBagPages();
                }
                if (bagGiftList == null || bagGiftList.isEmpty()) {
                    allNumRadio.setText("0         全部数量");
                    if (allNumRadio.isChecked()) {
                        giftNum = 0;
                        giftNumText.setText("0");
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                // On failure the previous bag list is kept. Only an empty list changes the
                // all-amount label and count.
                if (bagGiftList == null || bagGiftList.isEmpty()) {
                    allNumRadio.setText("0         全部数量");
                    if (allNumRadio.isChecked()) {
                        giftNum = 0;
                        giftNumText.setText("0");
                    }
                }
            }
        });
    }

    /**
     * An empty or failed regular list leaves the old list and pages in place. Either way the bag
     * load follows, so both lists are requested at startup.
     */
    private void loadGiftList() {
        giftService.requestGiftListAlt(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> resultList) {
                if (resultList != null && resultList.size() > 0) {
                    giftTotal = resultList.size();
                    giftList = resultList;
                    refreshGiftPages();
                }
                loadBagGifts();
            }

            @Override
            public void onError(Exception exception) {
                loadBagGifts();
            }
        });
    }

    /**
     * Sends currentGift to targetUserId. Values are copied into finals first because the replies
     * arrive later, while the user may change the gift, count or page. The button stays disabled
     * until a reply or error arrives, which blocks repeat sends.
     */
    private void sendGift(int giftType, final boolean bagMode, final boolean integralMode) {
        if (0L == targetUserId || currentGift == null) {
            return;
        }
        // Collapses the count panel before sending, the same way dismissal does.
        if (priceGroup.getVisibility() == View.VISIBLE) {
            priceGroup.setVisibility(View.GONE);
            numShowIcon.setBackgroundResource(R.drawable.gift_dialog_skill_show_num);
        }
        sendGiftButton.setEnabled(false);
        final long uid = targetUserId;
        final int num = giftNum;
        final long giftId = currentGift.getGiftId();
        final GiftDomain gift = currentGift;
        // The bag page in view when the send started. After a bag send, the stock of that page's
        // adapter is redrawn.
        final int pageIndex = bagDotView.getDotSelectPos();
        final String time = String.valueOf(System.currentTimeMillis());

        // Points sends, bag sends and the rest each use a different request. Noble gifts that the
        // user's level does not allow are rejected locally without any request.
        if (integralMode) {
            giftService.requestRoomJoinSeat(uid, giftId, refId, num, giftType, time, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain result) {
                    // Builds the expected checksum from the same values that were sent plus the
                    // returned code, joined with ampersands. Success side effects run only when it
                    // equals giftMemo; on a mismatch the dialog still closes but nothing else
                    // happens.
                    String checkSum = "";
                    if (result != null) {
                        checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(uid, giftId, refId, num, giftType, time, result.getGiftCode()));
                    }
                    sendGiftButton.setEnabled(true);
                    // Code 1 means success. Codes 2 to 4 get specific messages, and anything else
                    // gets the generic failure text.
                    if (result != null && result.getGiftCode() == 1L) {
                        dismiss();
                        if (checkSum.equals(result.getGiftMemo())) {
                            String giftName = "X" + num;
                            String url2 = gift.getUrl2();
                            String url3 = gift.getUrl3();
                            showToastMessage("礼物已成功送出");
                            // The points path reports true as the third listener argument, and the
                            // coin and bag paths report false.
                            if (sendGiftListener != null) {
                                sendGiftListener.onGiftSent(gift, num, true);
                            }
                            if (TextUtils.isEmpty(url2) || !url2.endsWith("zip")) {
                                TextUtils.isEmpty(url3);
                            }
                            // Points were spent, so the balances are re-read from the server.
                            refreshMoney();
                            // When chat mode is on, the gift is reported for the chat user and a
                            // text line is posted to them. The NoArgCallback runs only after that
                            // post succeeds.
                            if (sendChatEnabled && chatUserId > 0L) {
                                reportGiftSent(chatUserId, giftId, num);
                                String msg = "赠送了 " + gift.getGiftName() + giftName;
                                GraphicRepository.getInstance().loadBoardEntries(0L, chatUserId, "", msg, 0L, 1, new DataCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long data) {
                                        if (giftSendListener != null) {
                                            giftSendListener.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                    }
                                });
                            }
                        }
                    } else if (result != null && result.getGiftCode() == 2L) {
                        DialogUtils.showMsgDialogWithWindow(context, "积分不足，是否前往免费获取积分？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onCancel2() {

                            }

                            @Override
                            public void onConfirm() {
                                dismiss();
                                Intent intent = new Intent(context, YYSWebViewActivity.class);
                                intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                                intent.putExtra("websharetag", 1);
                                intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                                context.startActivity(intent);
                            }
                        });
                    } else if (result != null && result.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (result != null && result.getGiftCode() == 4L) {
                        showToastMessage("您的财富等级暂不够要求哦！");
                    } else {
                        showToastMessage(context.getString(R.string.GiftFailed));
                    }
                }

                @Override
                public void onError(Exception exception) {
                    sendGiftButton.setEnabled(true);
                    showToastMessage(context.getString(R.string.GiftFailed));
                }
            });
        } else if (bagMode) {
            // Bag send. On verified success it lowers the local stock instead of reloading the
            // list or refreshing the balances.
            giftService.requestRoomGiftSend(uid, giftId, refId, num, giftType, time, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain result) {
                    String checkSum = "";
                    if (result != null) {
                        checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(uid, giftId, refId, num, giftType, time, result.getGiftCode()));
                    }
                    sendGiftButton.setEnabled(true);
                    if (result != null && result.getGiftCode() == 1L) {
                        dismiss();
                        if (checkSum.equals(result.getGiftMemo())) {
                            String giftName = "X" + num;
                            String url2 = gift.getUrl2();
                            String url3 = gift.getUrl3();
                            showToastMessage("礼物已成功送出");
                            // Sends whose price times count is at least 1314 store the receiver id
                            // in AppConfig's recent contacts. For example, a price of 188 and a
                            // count of 7 gives 1316 and qualifies.
                            if (gift.getPrice() * num >= 1314.0D) {
                                AppConfig.setRecentlyContactList(String.valueOf(targetUserId));
                            }
                            if (sendGiftListener != null) {
                                sendGiftListener.onGiftSent(gift, num, false);
                            }
                            if (TextUtils.isEmpty(url2) || !url2.endsWith("zip")) {
                                TextUtils.isEmpty(url3);
                            }
                            if (sendChatEnabled && chatUserId > 0L) {
                                reportGiftSent(chatUserId, giftId, num);
                                String msg = "赠送了 " + gift.getGiftName() + giftName;
                                GraphicRepository.getInstance().loadBoardEntries(0L, chatUserId, "", msg, 0L, 1, new DataCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long data) {
                                        if (giftSendListener != null) {
                                            giftSendListener.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                    }
                                });
                            }
                            // Reduces the sent gift's amount by num and redraws the adapter of the
                            // page captured at send time. The amount is changed only if it would
                            // not go negative.
                            if (pageIndex >= 0 && pageIndex < bagPageViews.size()) {
                                View pageView = bagPageViews.get(pageIndex);
                                GiftSkillAdapter adapter = (GiftSkillAdapter) pageView.getTag();
                                if (adapter != null && gift != null && gift.getAmount() - num >= 0) {
                                    gift.setAmount(gift.getAmount() - num);
                                    adapter.notifyDataSetChanged();
                                    if (gift.getAmount() - num == 0) {
                                        selectedBagGift = null;
                                    }
                                }
                            }
                        }
                    } else if (result != null && result.getGiftCode() == 2L) {
                        // Bag replies use codes 2 to 7 for specific messages. Anything else tells
                        // the user that nothing was sent or charged.
                        showToastMessage(context.getString(R.string.SorryYourCreditLow));
                    } else if (result != null && result.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (result != null && result.getGiftCode() == 4L) {
                        showToastMessage("你的礼物背包没有该礼物");
                    } else if (result != null && result.getGiftCode() == 5L) {
                        showToastMessage("礼物背包的礼物数量不足");
                    } else if (result != null && result.getGiftCode() == 6L) {
                        showToastMessage("参数校验异常");
                    } else if (result != null && result.getGiftCode() == 7L) {
                        showToastMessage(getContext().getString(R.string.FrequentOperations));
                    } else {
                        showToastMessage("网络波动送礼未成功，也未扣取费用");
                    }
                }

                @Override
                public void onError(Exception exception) {
                    sendGiftButton.setEnabled(true);
                    showToastMessage(context.getString(R.string.GiftFailed));
                }
            });
        } else if (nobleRadio.isChecked() && currentGift.getNobleVip() > 0 && (Sheng.getInstance().getCurrentUser().getVipIsValid() != 1L || Sheng.getInstance().getCurrentUser().getVip() < currentGift.getNobleVip())) {
            showToastMessage("您的财富等级暂不够要求哦！");
            sendGiftButton.setEnabled(true);
        } else {
            // Coin send for the regular tab and for noble gifts that passed the gate. Its reply
            // codes 1 to 5 are handled much like the other paths.
            giftService.requestRoomWithGift(uid, giftId, refId, num, giftType, time, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain result) {
                    String checkSum = "";
                    if (result != null) {
                        checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(uid, giftId, refId, num, giftType, time, result.getGiftCode()));
                    }
                    sendGiftButton.setEnabled(true);
                    if (result != null && result.getGiftCode() == 1L) {
                        dismiss();
                        if (checkSum.equals(result.getGiftMemo())) {
                            String giftName = "X" + num;
                            String url2 = gift.getUrl2();
                            showToastMessage("礼物已成功送出");
                            if (gift.getPrice() * num >= 1314.0D) {
                                AppConfig.setRecentlyContactList(String.valueOf(targetUserId));
                            }
                            if (sendGiftListener != null) {
                                sendGiftListener.onGiftSent(gift, num, false);
                            }
                            if (!TextUtils.isEmpty(url2)) {
                                url2.endsWith(".zip");
                            }
                            // Coins were spent, so the balances are re-read.
                            refreshMoney();
                            if (sendChatEnabled && chatUserId > 0L) {
                                String msg = "赠送了 " + gift.getGiftName() + giftName;
                                GraphicRepository.getInstance().loadBoardEntries(0L, chatUserId, "", msg, 0L, 1, new DataCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long data) {
                                        if (giftSendListener != null) {
                                            giftSendListener.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                    }
                                });
                            }
                        }
                    } else if (result != null && result.getGiftCode() == 2L) {
                        showToastMessage(context.getString(R.string.SorryYourCreditLow));
                    } else if (result != null && result.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (result != null && result.getGiftCode() == 4L) {
                        showToastMessage("您的财富等级暂不够要求哦！");
                    } else if (result != null && result.getGiftCode() == 5L) {
                        showToastMessage("免费礼物倒计时未满5分钟哦！");
                    } else {
                        showToastMessage(context.getString(R.string.GiftFailed));
                    }
                }

                @Override
                public void onError(Exception exception) {
                    sendGiftButton.setEnabled(true);
                    showToastMessage(context.getString(R.string.GiftFailed));
                }
            });
        }
    }

    /**
     * Switching the receiver re-reads the balances and resets the count to 1. It also clears
     * bagLoaded so that the bag tab reloads on its next selection, and leaves the bag tab for the
     * regular tab if the bag was showing.
     */
    public void setTargetUserId(long userId) {
        this.targetUserId = userId;
        refreshMoney();
        giftNum = 1;
        giftNumText.setText("" + giftNum);
        oneNumRadio.setChecked(true);
        bagLoaded = false;
        if (giftBagRadio.isChecked()) {
            giftRadio.setChecked(true);
        }
    }

    /**
     * 设置聊天相关信息：聊天用户id、是否发送聊天礼物消息、礼物发送监听
     */
    public void setChatInfo(long chatUserId, boolean sendChatEnabled, NoArgCallback listener) {
        this.chatUserId = chatUserId;
        this.sendChatEnabled = sendChatEnabled;
        this.giftSendListener = listener;
    }

    /**
     * Rewrites the all-amount label only in bag mode and for a gift with positive stock. The
     * spaces shrink as the digits grow: 9 spaces for 1 digit, 7 for 2, 5 for 3, 2 for 4 and 1 for
     * more. For example, an amount of 42 becomes "42" plus 7 spaces plus the label, and giftNum
     * becomes 42 if the radio is checked.
     */
    public void setAllGiftNumTxt(GiftDomain gift) {
        if (inBagMode && gift != null && gift.getAmount() > 0) {
            int amount = gift.getAmount();
            String numStr = "" + gift.getAmount();
            if (amount > 9999) {
                numStr = numStr + " 全部数量";
            } else if (amount > 999) {
                numStr = numStr + "  全部数量";
            } else if (amount > 99) {
                numStr = numStr + "     全部数量";
            } else if (amount > 9) {
                numStr = numStr + "       全部数量";
            } else {
                numStr = numStr + "         全部数量";
            }
            allNumRadio.setText(numStr);
            if (allNumRadio.isChecked()) {
                giftNum = amount;
                giftNumText.setText("" + giftNum);
            }
        }
    }

    /**
     * The listener is called after a verified successful send with the gift, the count and whether
     * points were used. Without a listener, success only shows the toast.
     */
    public void setOnSendGiftListener(GiftSentListener listener) {
        this.sendGiftListener = listener;
    }

    /**
     * Keeps the bag dot row in step with the pager. It also re-applies the shared bag selection to
     * the newly shown page's adapter, so the chosen gift stays highlighted whichever page shows
     * it.
     */
    class GiftBagPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            bagDotView.setDotSelectPos(position);
            View pageView = bagPageViews.get(position);
            GiftSkillAdapter adapter = (GiftSkillAdapter) pageView.getTag();
            if (adapter != null && selectedBagGift != null) {
                adapter.setChoseGift(selectedBagGift.getGiftId());
            }
        }
    }

    /**
     * Same handling as the bag listener for the points pager, using integralPageViews and
     * integralGift.
     */
    class IntegralPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            integralDotView.setDotSelectPos(position);
            View pageView = integralPageViews.get(position);
            GiftSkillAdapter adapter = (GiftSkillAdapter) pageView.getTag();
            if (adapter != null && integralGift != null) {
                adapter.setChoseGift(integralGift.getGiftId());
            }
        }
    }

    /**
     * Same handling for the noble pager, using noblePageViews and nobleGift.
     */
    class NoblePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            nobleDotView.setDotSelectPos(position);
            View pageView = noblePageViews.get(position);
            GiftSkillAdapter adapter = (GiftSkillAdapter) pageView.getTag();
            if (adapter != null && nobleGift != null) {
                adapter.setChoseGift(nobleGift.getGiftId());
            }
        }
    }

    /**
     * Same handling for the regular pager, using giftPageViews and selectedGift.
     */
    class GiftPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            giftDotView.setDotSelectPos(position);
            View pageView = giftPageViews.get(position);
            GiftSkillAdapter adapter = (GiftSkillAdapter) pageView.getTag();
            if (adapter != null && selectedGift != null) {
                adapter.setChoseGift(selectedGift.getGiftId());
            }
        }
    }

    /**
     * Maps the checked count radio to giftNum, shows the count and closes the panel. Each
     * selection therefore applies at once.
     */
    class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_4:
                    giftNum = 188;
                    break;
                case R.id.rb_5:
                    giftNum = 99;
                    break;
                case R.id.rb_6:
                    giftNum = 66;
                    break;
                case R.id.rb_7:
                    giftNum = 18;
                    break;
                case R.id.rb_8:
                    giftNum = 1;
                    break;
                case R.id.rb_10:
                    // The all-amount choice uses the current bag gift's whole stock. With an empty
                    // bag it becomes 0. Outside the bag it leaves giftNum unchanged.
                    if (inBagMode && currentGift != null && currentGift.getAmount() > 0) {
                        giftNum = currentGift.getAmount();
                    }
                    if (inBagMode && bagGiftList.isEmpty()) {
                        giftNum = 0;
                    }
                    break;
            }
            giftNumText.setText("" + giftNum);
            priceGroup.setVisibility(View.GONE);
            numShowIcon.setBackgroundResource(R.drawable.gift_dialog_skill_show_num);
        }
    }

    /**
     * 礼物发送结果回调
     */
    public interface GiftSentListener {
        /**
         * 礼物发送成功
         *
         * @param gift     发送的礼物
         * @param num      数量
         * @param integral 是否为积分礼物
         */
        void onGiftSent(GiftDomain gift, int num, boolean integral);
    }
}
