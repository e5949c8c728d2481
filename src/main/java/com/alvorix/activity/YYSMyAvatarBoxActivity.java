/*
 * Shows the signed-in user's owned shop commodities on five ViewPager pages and lets the user
 * wear, take off, renew or buy items. onCreate creates the backing lists and wires the title and
 * tab views. initPages then inflates each page and attaches its adapter and listeners, and
 * initData requests every page once. The avatar, car, bubble and other loaders share one pattern:
 * a per-page offset field decides between replacing the list (offset 0) and appending to it, and
 * the page's adapter holds that same list object. Wear toggles go through fetchOrderTotal, while
 * renew and buy go through a two-option price panel, a confirm dialog and fetchOrderCount.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.BuyMyAvatarBoxAdapter;
import com.alvorix.adapter.UserZoneEffectAdapter;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ShopApiImpl;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for the title buttons, the five tab labels and the two text
 * views inside the more dialog, so a single switch on view id in onClick routes all of them.
 */
public class YYSMyAvatarBoxActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView titleRightIcon;
    private TextView titleRightText;

    // tab
    private TextView tabAvatar;
    private TextView tabCar;
    private TextView tabBubble;
    private TextView tabOther;
    private TextView tabZone;
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private ImageView dot5;
    /**
     * Pages sit in the order they were added to pageViews. A tab click moves the pager to the
     * matching index, and a page change passes that index to selectTab.
     */
    private ViewPager pager;
    /**
     * Filled once in initPages with five inflated roots and handed to TabPagerAdapter, which adds
     * and removes these same view objects.
     */
    private List<View> pageViews;

    private TextView avatarBoxEmptyText;
    private TextView carEmptyText;
    private TextView bubbleEmptyText;
    private RecyclerView avatarBoxList;
    private RecyclerView otherList;
    private RecyclerView carList;
    private RecyclerView bubbleList;
    private RecyclerView zoneEffectList;
    /**
     * The four item lists below are the very objects passed to their adapters in initPages, so the
     * loaders only clear and add to them. Assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<ShoppingCommodityDomain> avatarItems;
    private List<ShoppingCommodityDomain> carItems;
    private List<ShoppingCommodityDomain> bubbleItems;
    private List<ShoppingCommodityDomain> otherItems;
    /**
     * Created at declaration instead of in initLists. loadZoneEffectPage clears and appends to it,
     * and zoneEffectAdapter reads it.
     */
    private List<ShoppingCommodityDomain> zoneEffectItems = new ArrayList<>();
    private TwinklingRefreshLayout avatarBoxRefresh;

    private TextView avatarPriceOne;

    private TextView avatarPriceTwo;

    private TextView avatarBuyButton;

    /**
     * Set when a row's renew action fills the avatar price panel. renewAvatarBoxItem reads it
     * later and shows the abnormal-information toast if it was never set.
     */
    private ShoppingCommodityDomain selectedAvatarItem;
    private LinearLayout avatarBoxBuyLayout;
    private LinearLayout avatarBoxEmptyLayout;
    private TwinklingRefreshLayout carRefresh;

    private TextView carPriceOne;

    private TextView carPriceTwo;

    private TextView carBuyButton;

    /**
     * Same role as selectedAvatarItem for the car panel; buyCarItem reads it.
     */
    private ShoppingCommodityDomain selectedCarItem;
    private LinearLayout carBuyLayout;
    private LinearLayout carEmptyLayout;
    private TwinklingRefreshLayout bubbleRefresh;

    private TextView bubblePriceOne;

    private TextView bubblePriceTwo;

    private TextView bubbleBuyButton;

    /**
     * Same role for the bubble panel; buyAvatarBoxItem reads it.
     */
    private ShoppingCommodityDomain selectedBubbleItem;
    private LinearLayout bubbleBuyLayout;
    private LinearLayout bubbleEmptyLayout;
    private TwinklingRefreshLayout otherRefresh;
    private LinearLayout otherEmptyLayout;
    private TextView otherEmptyText;

    /**
     * Built on first use in showMoreDialog and reused after that. openExpiredPage and
     * openOfficialCommodity dismiss it before starting their screens.
     */
    private AdaptiveDialog moreDialog;

    private BuyMyAvatarBoxAdapter avatarAdapter;
    private BuyMyAvatarBoxAdapter carAdapter;
    private BuyMyAvatarBoxAdapter bubbleAdapter;
    private BuyMyAvatarBoxAdapter otherAdapter;
    private UserZoneEffectAdapter zoneEffectAdapter;
    private TwinklingRefreshLayout zoneEffectRefresh;
    /**
     * Paging cursors for four lists. Each holds the number of rows already loaded and is sent as
     * the start offset of the next request; a value of 0 means the next response replaces the
     * list.
     */
    private int bubblePageOffset, otherPageOffset, avatarPageOffset, carPageOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_avatar_box);
        // Order matters. initLists creates the list objects the adapters wrap, and initTabViews
        // finds the pager and tab views that initPages and selectTab use. Only then does initData
        // build the pages and start loading.
        initLists();
        initTabViews();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the avatar, car and bubble lists before the base class tears down; the other and
        // zone effect lists are not touched.
        if (null != avatarItems) {
            avatarItems.clear();
        }
        if (null != carItems) {
            carItems.clear();
        }
        if (null != bubbleItems) {
            bubbleItems.clear();
        }

        super.onDestroy();
    }

    private void initLists() {
        // Runs before initPages, which passes these exact instances to the adapters.
        pageViews = new ArrayList<View>();
        avatarItems = new ArrayList<ShoppingCommodityDomain>();
        carItems = new ArrayList<ShoppingCommodityDomain>();
        bubbleItems = new ArrayList<ShoppingCommodityDomain>();
        otherItems = new ArrayList<ShoppingCommodityDomain>();
    }

    private void initTabViews() {
        // Looks up views in the activity layout. The casts assume each id belongs to the matching
        // widget type.
        backButton = (ImageView) findView(R.id.tv_title_back);
        titleRightIcon = (ImageView) findView(R.id.iv_title_right);
        titleRightText = (TextView) findView(R.id.tv_title_right);
        dot1 = (ImageView) findView(R.id.iv_dian1);
        dot2 = (ImageView) findView(R.id.iv_dian2);
        dot3 = (ImageView) findView(R.id.iv_dian3);
        dot4 = (ImageView) findView(R.id.iv_dian4);
        dot5 = (ImageView) findView(R.id.iv_dian5);
        tabAvatar = (TextView) findView(R.id.tabText1);
        tabCar = (TextView) findView(R.id.tabText2);
        tabBubble = (TextView) findView(R.id.tabText3);
        tabOther = (TextView) findView(R.id.tabText4);
        tabZone = (TextView) findView(R.id.tabText5);
        pager = (ViewPager) findView(R.id.viewPager_my_avatar_box);

        // The activity is the listener for every view here, so each of these clicks arrives in
        // onClick below.
        backButton.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        titleRightIcon.setOnClickListener(this);
        tabAvatar.setOnClickListener(this);
        tabCar.setOnClickListener(this);
        tabBubble.setOnClickListener(this);
        tabOther.setOnClickListener(this);
        tabZone.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Tab labels move the pager to pages 0 to 4. When the page actually changes, the page
        // listener calls selectTab, which recolours the tabs and reloads that page.
        switch (view.getId()) {
            case R.id.tabText1:
                pager.setCurrentItem(0);
                break;
            case R.id.tabText2:
                pager.setCurrentItem(1);
                break;
            case R.id.tabText3:
                pager.setCurrentItem(2);
                break;
            case R.id.tabText4:
                pager.setCurrentItem(3);
                break;
            case R.id.tabText5:
                pager.setCurrentItem(4);
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                showMoreDialog();
                break;
            // These two ids belong to views inside moreDialog, which showMoreDialog also points at
            // this listener.
            case R.id.tv_expired_commodity_more_dialog:
                openExpiredPage();
                break;
            case R.id.tv_official_commodity_more_dialog:
                openOfficialCommodity();
                break;
        }
    }

    private void initPages() {
        // The first four pages inflate the same layout, so the same ids are looked up from each
        // root to get that page's own refresh layout, list, empty panel and price panel. Inflating
        // with a null parent leaves the layout params to the ViewPager.
        View pageItems = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        View carView = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        View bubbleView = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        View otherView = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        View zoneEffectView = getLayoutInflater().inflate(R.layout.layout_user_zone_effect, null);
        zoneEffectRefresh = zoneEffectView.findViewById(R.id.refresh_my_zone_effect);
        zoneEffectList = zoneEffectView.findViewById(R.id.rv_my_zone_effect);
        avatarBoxRefresh = pageItems.findViewById(R.id.refresh_my_avatar_box);
        avatarBoxList = (RecyclerView) pageItems.findViewById(R.id.rv_my_avatar_box);
        avatarBoxEmptyText = (TextView) pageItems.findViewById(R.id.tv_noData);
        // Each page's empty text gets the same no-data string. The loaders show and hide the
        // parent empty layout, not this text.
        avatarBoxEmptyText.setText(R.string.text_no_data);
        avatarBoxEmptyLayout = (LinearLayout) pageItems.findViewById(R.id.ll_my_avatar_box_no_data);
        avatarBoxBuyLayout = (LinearLayout) pageItems.findViewById(R.id.ll_my_avatar_box_buy);
        avatarPriceOne = (TextView) pageItems.findViewById(R.id.tv_my_avatar_box_price_one);
        avatarPriceTwo = (TextView) pageItems.findViewById(R.id.tv_my_avatar_box_price_two);
        avatarBuyButton = (TextView) pageItems.findViewById(R.id.tv_my_avatar_box_price_buy);

        carRefresh = carView.findViewById(R.id.refresh_my_avatar_box);
        carList = (RecyclerView) carView.findViewById(R.id.rv_my_avatar_box);
        carEmptyText = (TextView) carView.findViewById(R.id.tv_noData);
        carEmptyText.setText(R.string.text_no_data);
        carBuyLayout = (LinearLayout) carView.findViewById(R.id.ll_my_avatar_box_buy);
        carPriceOne = (TextView) carView.findViewById(R.id.tv_my_avatar_box_price_one);
        carPriceTwo = (TextView) carView.findViewById(R.id.tv_my_avatar_box_price_two);
        carBuyButton = (TextView) carView.findViewById(R.id.tv_my_avatar_box_price_buy);
        carEmptyLayout = (LinearLayout) carView.findViewById(R.id.ll_my_avatar_box_no_data);

        bubbleRefresh = bubbleView.findViewById(R.id.refresh_my_avatar_box);
        bubbleList = (RecyclerView) bubbleView.findViewById(R.id.rv_my_avatar_box);
        bubbleEmptyText = (TextView) bubbleView.findViewById(R.id.tv_noData);
        bubbleEmptyText.setText(R.string.text_no_data);
        bubbleEmptyLayout = (LinearLayout) bubbleView.findViewById(R.id.ll_my_avatar_box_no_data);
        bubbleBuyLayout = (LinearLayout) bubbleView.findViewById(R.id.ll_my_avatar_box_buy);
        bubblePriceOne = (TextView) bubbleView.findViewById(R.id.tv_my_avatar_box_price_one);
        bubblePriceTwo = (TextView) bubbleView.findViewById(R.id.tv_my_avatar_box_price_two);
        bubbleBuyButton = (TextView) bubbleView.findViewById(R.id.tv_my_avatar_box_price_buy);

        // The other page looks up only its refresh layout, list and empty views; none of its
        // price-panel views are referenced.
        otherRefresh = otherView.findViewById(R.id.refresh_my_avatar_box);
        otherList = (RecyclerView) otherView.findViewById(R.id.rv_my_avatar_box);
        otherEmptyText = (TextView) otherView.findViewById(R.id.tv_noData);
        otherEmptyText.setText(R.string.text_no_data);
        otherEmptyLayout = (LinearLayout) otherView.findViewById(R.id.ll_my_avatar_box_no_data);
        // 不支持上拉刷新
        avatarBoxRefresh.setEnableLoadmore(false);
        // The two callbacks differ only in the offset. onRefresh resets it to 0, so the reload
        // replaces the list. onLoadMore keeps it, so new rows are appended after those shown.
        avatarBoxRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                loadAvatarBoxPage();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                avatarPageOffset = 0;
                loadAvatarBoxPage();
            }
        });

        zoneEffectRefresh.setEnableLoadmore(false);
        // Both callbacks call super first, and only onRefresh reloads, always from offset 0.
        zoneEffectRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadZoneEffectPage(0);
            }
        });

        // Same pairing as the avatar page. Refresh sets carPageOffset to 0 so the reload replaces
        // the car list, while the load-more path keeps the offset and appends.
        carRefresh.setEnableLoadmore(false);
        carRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadCarPage();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                carPageOffset = 0;
                loadCarPage();
            }
        });
        bubbleRefresh.setEnableLoadmore(false);
        // Only onRefresh is overridden here; it restarts the bubble list from offset 0.
        bubbleRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                bubblePageOffset = 0;
                loadBubblePage();
            }
        });

        // Same pairing again for the other page, driven by otherPageOffset.
        otherRefresh.setEnableLoadmore(false);
        otherRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                loadOtherPage();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                otherPageOffset = 0;
                loadOtherPage();
            }
        });

        // The two price views work as a radio pair: selectPriceOption marks one of them selected.
        // The purchase methods later read isSelected to choose the duration text and the pay type.
        avatarPriceOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(avatarPriceOne, avatarPriceTwo, 1);
            }
        });
        avatarPriceTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(avatarPriceOne, avatarPriceTwo, 2);
            }
        });
        // The avatar panel's button renews the chosen item through renewAvatarBoxItem rather than
        // buying a new one.
        avatarBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renewAvatarBoxItem();
            }
        });
        carPriceOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(carPriceOne, carPriceTwo, 1);
            }
        });
        carPriceTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(carPriceOne, carPriceTwo, 2);
            }
        });
        // The car button goes to buyCarItem, which also checks the item's VIP level before asking
        // for confirmation.
        carBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyCarItem();
            }
        });
        bubblePriceOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(bubblePriceOne, bubblePriceTwo, 1);
            }
        });
        bubblePriceTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectPriceOption(bubblePriceOne, bubblePriceTwo, 2);
            }
        });
        // The bubble panel's button calls buyAvatarBoxItem, which works on selectedBubbleItem and
        // the bubble price views.
        bubbleBuyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                buyAvatarBoxItem();
            }
        });

        // Each RecyclerView gets its own manager instance, because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        avatarBoxList.setLayoutManager(layoutManager);

        layoutManager = new LinearLayoutManager(this);
        carList.setLayoutManager(layoutManager);

        // The bubble, other and zone effect lists use FullyLinearLayoutManager instead of the
        // plain LinearLayoutManager.
        layoutManager = new FullyLinearLayoutManager(this);
        bubbleList.setLayoutManager(layoutManager);

        layoutManager = new FullyLinearLayoutManager(this);
        otherList.setLayoutManager(layoutManager);

        layoutManager = new FullyLinearLayoutManager(this);
        zoneEffectList.setLayoutManager(layoutManager);

        // The adapter shares avatarItems, so changes made by the loaders appear after
        // notifyDataSetChanged. Its listener splits into wear toggles and renew clicks.
        avatarAdapter = new BuyMyAvatarBoxAdapter(this, avatarItems);
        avatarAdapter.setRenewClickListener(new BuyMyAvatarBoxAdapter.OnItemActionListener() {
            @Override
            public void onWearClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    // State 2 (not worn) sends a put-on request with third argument 1, and state 1
                    // (worn) sends a take-off request with 2; any other state sends nothing. The
                    // second argument is 1 for this list, 2 for cars and 3 for bubbles.
                    if (2 == itemData.getWearState()) {
                        // 2 说明没穿戴过，需要判断
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 1, 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // Only result 1 changes local state. Result 3 shows a toast asking
                                // the user to check that the headwear is still within its validity
                                // period, and every other value shows a generic failure toast.
                                if (1 == result) {
                                    // Before the new item is marked worn, the previously worn row
                                    // is set back to 2, so the list keeps a single worn row
                                    // without reloading. The adapter gives that row's index, with
                                    // -1 meaning none, and the index is checked against the list
                                    // size. Example: row 4 is worn and row 1 is tapped, so row 4
                                    // becomes 2 and row 1 becomes 1.
                                    int preWearPosition = avatarAdapter.getWearingPosition();
                                    if (-1 != preWearPosition) {
                                        if (preWearPosition < avatarItems.size()) {
                                            ShoppingCommodityDomain preWearData = avatarItems.get(preWearPosition);
                                            if (null != preWearData) {
                                                preWearData.setWearState(2);
                                            }
                                        }
                                    }
                                    itemData.setWearState(1);
                                    avatarAdapter.notifyDataSetChanged();
                                    // Stores this item's preview URL in the static
                                    // RoomTempCache.normalHeaddressUrl field.
                                    RoomTempCache.normalHeaddressUrl = itemData.getPreviewUrl();
                                    // An item whose function type is "1" also gets a toast about
                                    // the stealth-on-entry privilege.
                                    if ("1".equals(itemData.getFunctionType())) {
                                        showToast("你已享有进场隐身特权");
                                    }
                                } else if (3 == result) {
                                    showToast("设置无效，请确认您的头饰还在有效期内");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                // Runs for every result value, so the cached user is re-read even
                                // when the change failed. onError skips it.
                                refreshUserInfo();
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    } else if (1 == itemData.getWearState()) {
                        // 1 穿戴中，需要取下
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 1, 2, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // On result 1, taking an item off only flips this row to 2; no
                                // other row changes.
                                if (1 == result) {
                                    itemData.setWearState(2);
                                    avatarAdapter.notifyDataSetChanged();
                                    // Resets the static headwear URL field to a fixed string
                                    // literal.
                                    RoomTempCache.normalHeaddressUrl = "headdressUrl_Normal";
                                } else if (3 == result) {
                                    showToast("设置失败");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    }
                }
            }

            @Override
            public void onRenewClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    // Storing the item here tells the buy button which commodity and which
                    // durations to use.
                    selectedAvatarItem = itemData;
                    // Example: shell price 300 and 30 days give "300/30" followed by the day
                    // string.
                    String priceOne = itemData.getShellPrice() + "/" + itemData.getDays() + getString(R.string.day);
                    avatarPriceOne.setText(priceOne);
                    long days = itemData.getDays2();
                    // For the second option, a days2 of 1000 or more shows the permanent string
                    // and anything lower shows the count. Example: 90 gives "90" plus the day
                    // string, and 1000 gives the permanent string.
                    String daysDisplay = (days >= 1000) ? getString(R.string.permanent) : days + getString(R.string.day);
                    String priceTwo = itemData.getShellPrice2() + "/" + daysDisplay;
                    avatarPriceTwo.setText(priceTwo);
                    // A days2 of zero or less hides the second option, so only the first option
                    // can be chosen.
                    if (0 >= itemData.getDays2()) {
                        avatarPriceTwo.setVisibility(View.GONE);
                    } else {
                        avatarPriceTwo.setVisibility(View.VISIBLE);
                    }
                    // Resets the choice to the first option each time a row is picked, so a
                    // previous item's selection does not carry over.
                    selectPriceOption(avatarPriceOne, avatarPriceTwo, 1);
                    // Every successful avatar load hides this panel again, so it reappears only
                    // after another renew click.
                    if (View.VISIBLE != avatarBoxBuyLayout.getVisibility()) {
                        avatarBoxBuyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        avatarBoxList.setAdapter(avatarAdapter);

        // The car adapter mirrors the avatar one, but its wear calls pass type 2 and it never
        // updates the headwear URL field.
        carAdapter = new BuyMyAvatarBoxAdapter(this, carItems);
        carAdapter.setRenewClickListener(new BuyMyAvatarBoxAdapter.OnItemActionListener() {
            @Override
            public void onWearClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    if (2 == itemData.getWearState()) {
                        // 2 说明没穿戴过，需要判断
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 2, 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {

                                    int wearPosition = carAdapter.getWearingPosition();
                                    if (-1 != wearPosition) {
                                        if (wearPosition < carItems.size()) {
                                            ShoppingCommodityDomain wearData = carItems.get(wearPosition);
                                            if (null != wearData) {
                                                wearData.setWearState(2);
                                            }
                                        }
                                    }
                                    itemData.setWearState(1);
                                    carAdapter.notifyDataSetChanged();

                                    if ("1".equals(itemData.getFunctionType())) {
                                        showToast("你已享有进场隐身特权");
                                    }
                                } else if (3 == result) {
                                    showToast("设置无效，请确认您的座驾还在有效期内");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    } else if (1 == itemData.getWearState()) {
                        // 1 穿戴中，需要取下
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 2, 2, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {
                                    itemData.setWearState(2);
                                    carAdapter.notifyDataSetChanged();
                                } else if (3 == result) {
                                    showToast("设置失败");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    }
                }
            }

            @Override
            public void onRenewClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    selectedCarItem = itemData;
                    String priceOne = itemData.getShellPrice() + "/" + itemData.getDays() + getString(R.string.day);
                    carPriceOne.setText(priceOne);

                    long days = itemData.getDays2();
                    // The car panel uses the same 1000-day permanent threshold as the avatar
                    // panel.
                    String daysDisplay = (days >= 1000) ? getString(R.string.permanent) : days + getString(R.string.day);
                    String priceTwo = itemData.getShellPrice2() + "/" + daysDisplay;
                    carPriceTwo.setText(priceTwo);
                    if (0 >= itemData.getDays2()) {
                        carPriceTwo.setVisibility(View.GONE);
                    } else {
                        carPriceTwo.setVisibility(View.VISIBLE);
                    }
                    selectPriceOption(carPriceOne, carPriceTwo, 1);
                    if (View.VISIBLE != carBuyLayout.getVisibility()) {
                        carBuyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        carList.setAdapter(carAdapter);

        // The adapter is set on the list before its listener is attached, unlike the avatar and
        // car lists. The listener is only needed once rows are tapped.
        bubbleAdapter = new BuyMyAvatarBoxAdapter(this, bubbleItems);
        bubbleList.setAdapter(bubbleAdapter);
        bubbleAdapter.setRenewClickListener(new BuyMyAvatarBoxAdapter.OnItemActionListener() {
            @Override
            public void onWearClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    if (2 == itemData.getWearState()) {
                        // 2 说明没穿戴过，需要判断
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 3, 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // The wear requests in this listener pass type 3.
                                if (1 == result) {

                                    int wearPosition = bubbleAdapter.getWearingPosition();
                                    if (-1 != wearPosition) {
                                        if (wearPosition < bubbleItems.size()) {
                                            ShoppingCommodityDomain wearData = bubbleItems.get(wearPosition);
                                            if (null != wearData) {
                                                wearData.setWearState(2);
                                            }
                                        }
                                    }
                                    itemData.setWearState(1);
                                    bubbleAdapter.notifyDataSetChanged();
                                    // In the put-on path, the user is re-read only on result 1,
                                    // unlike the avatar and car lists. The take-off path below
                                    // still re-reads the user for every result.
                                    refreshUserInfo();
                                    if ("1".equals(itemData.getFunctionType())) {
                                        showToast("你已享有进场隐身特权");
                                    }
                                } else if (3 == result) {
                                    showToast("设置无效，请确认您的聊天气泡还在有效期内");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    } else if (1 == itemData.getWearState()) {
                        // 1 穿戴中，需要取下
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), 3, 2, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {
                                    itemData.setWearState(2);
                                    bubbleAdapter.notifyDataSetChanged();
                                } else if (3 == result) {
                                    showToast("设置失败");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();

                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    }
                }
            }

            @Override
            public void onRenewClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    selectedBubbleItem = itemData;
                    String priceOne = itemData.getShellPrice() + "/" + itemData.getDays() + getString(R.string.day);
                    bubblePriceOne.setText(priceOne);
                    long days = itemData.getDays2();
                    // The bubble panel uses a 10000-day threshold. A days2 of 1000 shows "1000"
                    // plus the day string, and 10000 shows the permanent string. buyAvatarBoxItem
                    // uses the same threshold for its prompt.
                    String daysDisplay = (days >= 10000) ? getString(R.string.permanent) : days + getString(R.string.day);
                    String priceTwo = itemData.getShellPrice2() + "/" + daysDisplay;
                    bubblePriceTwo.setText(priceTwo);
                    if (0 >= itemData.getDays2()) {
                        bubblePriceTwo.setVisibility(View.GONE);
                    } else {
                        bubblePriceTwo.setVisibility(View.VISIBLE);
                    }
                    selectPriceOption(bubblePriceOne, bubblePriceTwo, 1);
                    if (View.VISIBLE != bubbleBuyLayout.getVisibility()) {
                        bubbleBuyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The other list can mix categories, so its wear calls pass the item's own classify value
        // instead of a fixed type.
        otherAdapter = new BuyMyAvatarBoxAdapter(this, otherItems);
        otherAdapter.setRenewClickListener(new BuyMyAvatarBoxAdapter.OnItemActionListener() {
            @Override
            public void onWearClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    if (2 == itemData.getWearState()) {
                        // 2 说明没穿戴过，需要判断
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), itemData.getClassify(), 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // On success the whole list reloads from offset 0 instead of
                                // flipping states locally, which also picks up any change the
                                // request made to other rows.
                                if (1 == result) {

                                    otherPageOffset = 0;
                                    loadOtherPage();
                                    if ("1".equals(itemData.getFunctionType())) {
                                        showToast("你已享有进场隐身特权");
                                    }
                                    // Only items with classify 1 touch the headwear URL field,
                                    // which matches the type the avatar list sends.
                                    if (itemData.getClassify() == 1) {
                                        RoomTempCache.normalHeaddressUrl = itemData.getPreviewUrl();
                                    }
                                } else if (3 == result) {
                                    showToast("设置无效，请确认您的商品还在有效期内");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    } else if (1 == itemData.getWearState()) {
                        // 1 穿戴中，需要取下
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), itemData.getClassify(), 2, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {
                                    // Taking an item off also reloads the list from 0; the
                                    // headwear URL reset applies only to classify 1.
                                    otherPageOffset = 0;
                                    loadOtherPage();
                                    if (itemData.getClassify() == 1) {
                                        RoomTempCache.normalHeaddressUrl = "headdressUrl_Normal";
                                    }
                                } else if (3 == result) {
                                    showToast("设置失败");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();

                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    }
                }
            }

            @Override
            public void onRenewClick(int position, ShoppingCommodityDomain itemData) {

            }
        });
        otherList.setAdapter(otherAdapter);

        zoneEffectAdapter = new UserZoneEffectAdapter(context, zoneEffectItems);
        zoneEffectList.setAdapter(zoneEffectAdapter);
        // The zone effect adapter exposes only a renew callback. Here that callback toggles
        // wearing with the same put-on and take-off calls, using the item's classify value.
        zoneEffectAdapter.setRenewClickListener(new UserZoneEffectAdapter.RenewClickListener() {
            @Override
            public void onRenewClick(int position, ShoppingCommodityDomain itemData) {
                if (null != itemData) {
                    if (2 == itemData.getWearState()) {
                        // 2 说明没穿戴过，需要判断
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), itemData.getClassify(), 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {

                                    // Success reloads the zone effect list from offset 0. Neither
                                    // branch of this listener re-reads the user.
                                    loadZoneEffectPage(0);
                                } else if (3 == result) {
                                    showToast("设置无效，请确认您的商品还在有效期内");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    } else if (1 == itemData.getWearState()) {
                        // 1 穿戴中，需要取下
                        ShopApiImpl.getInstance().fetchOrderTotal(itemData.getCommodityId(), itemData.getClassify(), 2, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (1 == result) {
                                    loadZoneEffectPage(0);
                                } else if (3 == result) {
                                    showToast("设置失败");
                                } else if (2 == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }


                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }
                        });
                    }
                }
            }
        });

        // The pager shows pages in the order they are added: 0 avatar, 1 car, 2 bubble, 3 other,
        // 4 zone effect. This index is what setCurrentItem and onPageSelected use.
        pageViews.add(pageItems);
        pageViews.add(carView);
        pageViews.add(bubbleView);
        pageViews.add(otherView);
        pageViews.add(zoneEffectView);
        // A limit of the page count minus one (4 here) keeps every page attached, so each page's
        // views and scroll position survive tab switches.
        pager.setOffscreenPageLimit(pageViews.size() - 1);
        // The pager's page count comes from the tab title array, so that array must have five
        // entries to match pageViews.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(pageViews);
        pager.setAdapter(pagerAdapter);
        // The listener registered here is what turns every page change into a selectTab call.
        pager.setOnPageChangeListener(new MyOnPageChangeListener());
        pager.setCurrentItem(0);
    }

    private void initData() {
        // Pages and adapters must exist before any loader runs, because the loader callbacks touch
        // their views. All five pages are requested once here, and since the offsets start at 0
        // these first loads replace the lists.
        initPages();
        loadAvatarBoxPage();
        loadCarPage();
        loadBubblePage();
        loadOtherPage();
        loadZoneEffectPage(0);
    }

    private void loadCarPage() {
        // Requests category 2 starting at carPageOffset, with up to 100 rows per call.
        ShopApiImpl.getInstance().fetchCommodityByCategory(2, carPageOffset, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                // Closes whichever indicator is running: the load-more one if it is active,
                // otherwise the refresh one.
                if (!carRefresh.isLoadingMore()) {
                    carRefresh.finishRefreshing();
                } else {
                    carRefresh.finishLoadmore();
                }
                if (null != result) {
                    // A null list object ends the callback early, after the indicator has already
                    // been closed.
                    if (null == carItems) return;
                    else {

                        // Offset 0 means a fresh load, so the old rows are removed first; any
                        // later page appends instead.
                        if (0 == carPageOffset) {
                            carItems.clear();
                        }
                        // The empty panel shows only when the first page comes back empty. An
                        // empty later page hides it, because rows are already on screen.
                        if (0 == result.size() && 0 == carPageOffset) {
                            carEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            carEmptyLayout.setVisibility(View.GONE);
                        }
                        // Any open price panel is closed, since the rows it referred to may have
                        // been replaced.
                        carBuyLayout.setVisibility(View.GONE);
                        carItems.addAll(result);
                        // Advances the cursor by the number of rows received. Example: 100 rows at
                        // offset 0 move it to 100, and a following page of 40 rows moves it to
                        // 140.
                        carPageOffset += result.size();
                        carAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A null result at offset 0 shows the empty panel and leaves the list as it
                    // was.
                    if (0 == carPageOffset) {
                        carEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!carRefresh.isLoadingMore()) {
                    carRefresh.finishRefreshing();
                } else {
                    carRefresh.finishLoadmore();
                }
                // An error shows the empty panel only if nothing has been loaded yet; rows from
                // earlier pages stay visible.
                if (0 == carPageOffset) {
                    carEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadAvatarBoxPage() {
        // Same flow as loadCarPage, but for category 1 with avatarPageOffset and the avatar views.
        ShopApiImpl.getInstance().fetchCommodityByCategory(1, avatarPageOffset, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (!avatarBoxRefresh.isLoadingMore()) {
                    avatarBoxRefresh.finishRefreshing();
                } else {
                    avatarBoxRefresh.finishLoadmore();
                }
                if (null != result) {
                    if (null == avatarItems) return;
                    else {

                        if (0 == avatarPageOffset) {
                            avatarItems.clear();
                        }
                        if (0 == result.size() && 0 == avatarPageOffset) {
                            avatarBoxEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            avatarBoxEmptyLayout.setVisibility(View.GONE);
                        }
                        avatarBoxBuyLayout.setVisibility(View.GONE);
                        avatarItems.addAll(result);
                        avatarPageOffset += result.size();
                        avatarAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (0 == avatarPageOffset) {
                        avatarBoxEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!avatarBoxRefresh.isLoadingMore()) {
                    avatarBoxRefresh.finishRefreshing();
                } else {
                    avatarBoxRefresh.finishLoadmore();
                }
                if (0 == avatarPageOffset) {
                    avatarBoxEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void buyAvatarBoxItem() {
        // Buys the item selected in the bubble panel. If nothing has been selected, it shows the
        // abnormal-information toast instead.
        if (null != selectedBubbleItem) {
            String prompt = "";
            int payType = 1;
            // Pay type 1 goes with the first option and 3 with the second. If neither price view
            // is selected, the prompt stays empty and the pay type stays 1.
            if (bubblePriceOne.isSelected()) {
                prompt = selectedBubbleItem.getDays() + getString(R.string.day);
            } else if (bubblePriceTwo.isSelected()) {
                long days = selectedBubbleItem.getDays2();
                prompt = (10000 <= days) ? getString(R.string.permanent) : days + getString(R.string.day);
                payType = 3;
            }
            // This final copy lets the dialog's anonymous callback use the chosen pay type.
            final int selectedPayType = payType;
            // The confirm text is built from the commodity name and the duration prompt. Nothing
            // is sent unless the user confirms.
            DialogUtils.showMsgDialog(YYSMyAvatarBoxActivity.this, getString(R.string.PurchaseTips), getString(R.string.YouWillBuy) + "[" + selectedBubbleItem.getCommodityName() + "]  " + getString(R.string.termofValidity) + prompt + "," + getString(R.string.Continue), getString(R.string.Cancel), getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // The second argument is 2 here, as in the renew and car purchases; the pay
                    // type selects the duration.
                    ShopApiImpl.getInstance().fetchOrderCount(selectedBubbleItem.getCommodityId(), 2, selectedPayType, new DataCallback<Long>() {

                        @Override
                        public void onSuccess(Long result) {

                            // A null result shows nothing. Unlike the renew and car flows, the
                            // bubble list is not reloaded after this purchase.
                            if (null != result) {
                                // Result 1 opens a one-button notice, results 2 to 6 each map to
                                // their own toast, and any other value shows the generic failure
                                // toast.
                                if (1 == result) {
                                    DialogUtils.showOneButtonDialog(YYSMyAvatarBoxActivity.this, "您可在“我的商品”选择使用显示。", getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                                } else if (2 == result) {
                                    showToast(getString(R.string.loginInvalidLoginAgain));
                                } else if (3 == result) {
                                    showToast(getString(R.string.SorryYourCreditLow));
                                } else if (4 == result) {
                                    showToast(getString(R.string.GiftFailed));
                                } else if (5 == result) {
                                    showToast("你已经永久拥有了该聊天气泡，无需再次购买");
                                } else if (6 == result) {
                                    showToast("聊天气泡已下架，无法购买");
                                } else {
                                    showToast(getString(R.string.GiftFailed));
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast(getString(R.string.GiftFailed));
                        }
                    });
                }
            });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    private void loadBubblePage() {
        // Same flow as loadCarPage, but for category 3 with bubblePageOffset and the bubble views.
        ShopApiImpl.getInstance().fetchCommodityByCategory(3, bubblePageOffset, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (!bubbleRefresh.isLoadingMore()) {
                    bubbleRefresh.finishRefreshing();
                } else {
                    bubbleRefresh.finishLoadmore();
                }
                if (null != result) {
                    if (null == bubbleItems) return;
                    else {

                        if (0 == bubblePageOffset) {
                            bubbleItems.clear();
                        }
                        if (0 == result.size() && 0 == bubblePageOffset) {
                            bubbleEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            bubbleEmptyLayout.setVisibility(View.GONE);
                        }
                        bubbleBuyLayout.setVisibility(View.GONE);
                        bubbleItems.addAll(result);
                        bubblePageOffset += result.size();
                        bubbleAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (0 == bubblePageOffset) {
                        bubbleEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!bubbleRefresh.isLoadingMore()) {
                    bubbleRefresh.finishRefreshing();
                } else {
                    bubbleRefresh.finishLoadmore();
                }
                if (0 == bubblePageOffset) {
                    bubbleEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadOtherPage() {
        // Uses the list call that takes no category, so this page can hold items with different
        // classify values. This page has no price panel for the loader to hide.
        ShopApiImpl.getInstance().fetchCommodityList(otherPageOffset, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (!otherRefresh.isLoadingMore()) {
                    otherRefresh.finishRefreshing();
                } else {
                    otherRefresh.finishLoadmore();
                }
                if (null != result) {
                    if (null == otherItems) return;
                    else {

                        if (0 == otherPageOffset) {
                            otherItems.clear();
                        }
                        if (0 == result.size() && 0 == otherPageOffset) {
                            otherEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            otherEmptyLayout.setVisibility(View.GONE);
                        }
                        otherItems.addAll(result);
                        otherPageOffset += result.size();
                        otherAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (0 == otherPageOffset) {
                        otherEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!otherRefresh.isLoadingMore()) {
                    otherRefresh.finishRefreshing();
                } else {
                    otherRefresh.finishLoadmore();
                }
                if (0 == otherPageOffset) {
                    otherEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called with the pager's selected index; any value outside 0 to 4 does nothing.
     */
    public void selectTab(int index) {
        switch (index) {
            case 0:
                // The selected tab gets the highlight colour and the rest get grey. The colours
                // are parsed again on every call.
                tabAvatar.setTextColor(Color.parseColor("#ff3153"));
                tabCar.setTextColor(Color.parseColor("#6b6b6b"));
                tabBubble.setTextColor(Color.parseColor("#6b6b6b"));
                tabOther.setTextColor(Color.parseColor("#6b6b6b"));
                tabZone.setTextColor(Color.parseColor("#6b6b6b"));
                // Unselected dots use INVISIBLE rather than GONE, so the tab row keeps its layout.
                dot1.setVisibility(View.VISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.INVISIBLE);
                dot4.setVisibility(View.INVISIBLE);
                dot5.setVisibility(View.INVISIBLE);
                // Each page change reloads that page from the start, so the paging state does not
                // survive switching away and back.
                avatarPageOffset = 0;
                loadAvatarBoxPage();
                break;
            case 1:
                tabAvatar.setTextColor(Color.parseColor("#6b6b6b"));
                tabCar.setTextColor(Color.parseColor("#ff3153"));
                tabBubble.setTextColor(Color.parseColor("#6b6b6b"));
                tabOther.setTextColor(Color.parseColor("#6b6b6b"));
                tabZone.setTextColor(Color.parseColor("#6b6b6b"));
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.VISIBLE);
                dot3.setVisibility(View.INVISIBLE);
                dot4.setVisibility(View.INVISIBLE);
                dot5.setVisibility(View.INVISIBLE);
                carPageOffset = 0;
                loadCarPage();
                break;
            case 2:
                tabAvatar.setTextColor(Color.parseColor("#6b6b6b"));
                tabCar.setTextColor(Color.parseColor("#6b6b6b"));
                tabBubble.setTextColor(Color.parseColor("#ff3153"));
                tabOther.setTextColor(Color.parseColor("#6b6b6b"));
                tabZone.setTextColor(Color.parseColor("#6b6b6b"));
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.VISIBLE);
                dot4.setVisibility(View.INVISIBLE);
                dot5.setVisibility(View.INVISIBLE);
                bubblePageOffset = 0;
                loadBubblePage();
                break;
            case 3:
                tabAvatar.setTextColor(Color.parseColor("#6b6b6b"));
                tabCar.setTextColor(Color.parseColor("#6b6b6b"));
                tabBubble.setTextColor(Color.parseColor("#6b6b6b"));
                tabOther.setTextColor(Color.parseColor("#ff3153"));
                tabZone.setTextColor(Color.parseColor("#6b6b6b"));
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.INVISIBLE);
                dot4.setVisibility(View.VISIBLE);
                dot5.setVisibility(View.INVISIBLE);
                otherPageOffset = 0;
                loadOtherPage();
                break;
            case 4:
                tabAvatar.setTextColor(Color.parseColor("#6b6b6b"));
                tabCar.setTextColor(Color.parseColor("#6b6b6b"));
                tabBubble.setTextColor(Color.parseColor("#6b6b6b"));
                tabOther.setTextColor(Color.parseColor("#6b6b6b"));
                tabZone.setTextColor(Color.parseColor("#ff3153"));
                dot1.setVisibility(View.INVISIBLE);
                dot2.setVisibility(View.INVISIBLE);
                dot3.setVisibility(View.INVISIBLE);
                dot4.setVisibility(View.INVISIBLE);
                dot5.setVisibility(View.VISIBLE);
                // The zone effect loader takes its offset as an argument, so there is no field to
                // reset.
                loadZoneEffectPage(0);
                break;
        }
    }

    private void showMoreDialog() {
        // The dialog is built only once; later calls just show the existing one.
        if (null == moreDialog) {
            moreDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);

            Window window = moreDialog.getWindow();
            window.setWindowAnimations(R.style.AnimRight);


            moreDialog.setContentView(R.layout.dialog_commodity_more);
            moreDialog.setGravity2(Gravity.CENTER_HORIZONTAL);
            moreDialog.setWidthRatio(0.0);
            moreDialog.setHeightDp(126.5f);
            moreDialog.applyWindowParams();
            // These views are looked up after setContentView, because the dialog's views exist
            // only once its layout is set.
            TextView expired = moreDialog.findViewById(R.id.tv_expired_commodity_more_dialog);
            TextView officialCommodity = moreDialog.findViewById(R.id.tv_official_commodity_more_dialog);

            // Both options go to the activity's onClick, which dismisses the dialog and opens the
            // matching screen.
            expired.setOnClickListener(this);
            officialCommodity.setOnClickListener(this);
        }
        moreDialog.show();
    }

    private void openExpiredPage() {
        // Any failure while dismissing is swallowed, so the next screen opens regardless.
        try {
            moreDialog.dismiss();
        } catch (Exception e) {

        }
        startActivity(new Intent(this, YYSExpiredActivity.class));

    }

    private void openOfficialCommodity() {
        try {
            moreDialog.dismiss();
        } catch (Exception ex) {

        }
        startActivity(new Intent(this, YYSOfficialCommodityActivity.class));

    }

    /**
     * Requests category 4 from the given offset. It keeps no cursor and has no empty panel. A null
     * result or an error leaves the list unchanged, while an empty success at offset 0 clears it.
     */
    private void loadZoneEffectPage(int offset) {
        ShopApiImpl.getInstance().fetchCommodityByCategory(4, offset, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (!zoneEffectRefresh.isLoadingMore()) {
                    zoneEffectRefresh.finishRefreshing();
                } else {
                    zoneEffectRefresh.finishLoadmore();
                }
                if (null != result) {
                    if (null == zoneEffectItems) return;
                    else {

                        if (0 == offset) {
                            zoneEffectItems.clear();
                        }
                        zoneEffectItems.addAll(result);
                        zoneEffectAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (!zoneEffectRefresh.isLoadingMore()) {
                    zoneEffectRefresh.finishRefreshing();
                } else {
                    zoneEffectRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Pager adapter over the prebuilt page views. It adds a page's view when asked to instantiate
     * that page, removes the same view when destroying it, and uses the view itself as the page
     * key.
     */
    private class TabPagerAdapter extends PagerAdapter {

        public List<View> pages;
        private String[] tabTitles;

        public TabPagerAdapter(List<View> pages) {
            this.pages = pages;
            // The titles come from a string array and are used only for the page count and
            // getPageTitle.
            this.tabTitles = MyUtils.getStringArray2(R.array.tab_my_avatar_box);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // The count follows the title array, not pages, so a longer array would make
            // instantiateItem ask pages for an index it does not have.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // This identity check works because instantiateItem returns the view itself as the
            // key.
            return arg0 == arg1;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            //什么时候滑动

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Every page change, whether from a swipe or a tab click, goes through selectTab.
            selectTab(position);
        }
    }

    /**
     * Re-reads the current user by SsId and merges the response into the cached user object.
     * Errors are ignored.
     */
    private void refreshUserInfo() {
        // Needs a current user in Sheng, because getCurrentUser is dereferenced directly.
        AppApiClient.getInstance().removeUserEntry(Sheng.getInstance().getCurrentUser().getSsId(), new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain result) {
                UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), result);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Renews the item selected in the avatar panel. It uses the same option-to-pay-type rule as
     * the other purchases, with a 1000-day permanent threshold.
     */
    private void renewAvatarBoxItem() {
        if (null != selectedAvatarItem) {
            String prompt = "";
            int payType = 1;
            if (avatarPriceOne.isSelected()) {
                prompt = selectedAvatarItem.getDays() + getString(R.string.day);
            } else if (avatarPriceTwo.isSelected()) {
                long days = selectedAvatarItem.getDays2();
                prompt = (1000 <= days) ? getString(R.string.permanent) : days + getString(R.string.day);
                payType = 3;
            }
            final int selectedPayType = payType;
            // The message and the confirm button use literal renew wording instead of string
            // resources.
            DialogUtils.showMsgDialog(YYSMyAvatarBoxActivity.this, getString(R.string.PurchaseTips), "您将续费[" + selectedAvatarItem.getCommodityName() + "]  " + getString(R.string.termofValidity) + prompt + "," + getString(R.string.Continue), getString(R.string.Cancel), "确定续费", new DialogUtils.ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    ShopApiImpl.getInstance().fetchOrderCount(selectedAvatarItem.getCommodityId(), 2, selectedPayType, new DataCallback<Long>() {

                        @Override
                        public void onSuccess(Long result) {

                            // The avatar list reloads from 0 on every success callback, before the
                            // result is checked, so the rows show the new state. The reload also
                            // hides the price panel.
                            avatarPageOffset = 0;
                            loadAvatarBoxPage();
                            if (null != result) {
                                // Result 1 opens a one-button notice, results 2 to 6 each map to
                                // their own toast, any other value shows the renew-failed toast,
                                // and a null result shows nothing.
                                if (1 == result) {
                                    DialogUtils.showOneButtonDialog(YYSMyAvatarBoxActivity.this, getString(R.string.new_buy_header_tips), getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                                } else if (2 == result) {
                                    showToast(getString(R.string.loginInvalidLoginAgain));
                                } else if (3 == result) {
                                    showToast(getString(R.string.SorryYourCreditLow));
                                } else if (4 == result) {
                                    showToast("续费失败");
                                } else if (5 == result) {
                                    showToast("你已经永久拥有了该头饰，无需再次购买");
                                } else if (6 == result) {
                                    showToast("头饰已下架，无法续费");
                                } else {
                                    showToast("续费失败");
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast("续费失败");
                        }
                    });
                }
            });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    private void buyCarItem() {
        if (null != selectedCarItem) {
            // An item with a VIP level above 1 needs a user whose vipIsValid is 1 and whose VIP
            // level is at least the item's; otherwise a toast is shown and no dialog opens.
            // Example: an item at level 3 and a valid user at level 2 is blocked, while a valid
            // user at level 3 passes.
            if (1 < selectedCarItem.getVip()) {
                if (Sheng.getInstance().getCurrentUser().getVipIsValid() != 1 || Sheng.getInstance().getCurrentUser().getVip() < selectedCarItem.getVip()) {
                    showToast(getString(R.string.YourLevelRenewCar));
                    return;
                }
            }
            String prompt = "";
            int payType = 1;
            if (carPriceOne.isSelected()) {
                prompt = selectedCarItem.getDays() + getString(R.string.day);
            } else if (carPriceTwo.isSelected()) {
                long days = selectedCarItem.getDays2();
                prompt = (1000 <= days) ? getString(R.string.permanent) : days + getString(R.string.day);
                payType = 3;
            }
            final int selectedPayType = payType;
            DialogUtils.showMsgDialog(YYSMyAvatarBoxActivity.this, getString(R.string.PurchaseTips), getString(R.string.YouWillBuy) + "[" + selectedCarItem.getCommodityName() + "]  " + getString(R.string.termofValidity) + prompt + "," + getString(R.string.Continue), getString(R.string.Cancel), getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Same request shape as the other purchases: commodity id, type 2, and the pay
                    // type chosen from the selected price option.
                    ShopApiImpl.getInstance().fetchOrderCount(selectedCarItem.getCommodityId(), 2, selectedPayType, new DataCallback<Long>() {

                        @Override
                        public void onSuccess(Long result) {

                            // The car list reloads from 0 on every success callback, whatever the
                            // result value.
                            carPageOffset = 0;
                            loadCarPage();
                            if (null != result) {
                                if (1 == result) {
                                    DialogUtils.showOneButtonDialog(YYSMyAvatarBoxActivity.this, getString(R.string.YouUseProductsMall), getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                                } else if (2 == result) {
                                    showToast(getString(R.string.loginInvalidLoginAgain));
                                } else if (3 == result) {
                                    showToast(getString(R.string.SorryYourCreditLow));
                                } else if (4 == result) {
                                    showToast(getString(R.string.GiftFailed));
                                } else if (5 == result) {
                                    showToast(getString(R.string.YouAlreadyHaveAgain));
                                } else if (6 == result) {
                                    showToast(getString(R.string.TheCarCannotPurchased));
                                } else {
                                    showToast(getString(R.string.GiftFailed));
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast(getString(R.string.GiftFailed));
                        }
                    });
                }
            });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Index 1 selects the first view and index 2 the second, giving the selected one the highlight
     * colour and deselecting the other; any other index changes nothing. The purchase methods read
     * the isSelected state set here.
     */
    private void selectPriceOption(TextView first, TextView second, int index) {
        switch (index) {
            case 1:
                first.setSelected(true);
                first.setTextColor(Color.parseColor("#FF3153"));
                second.setSelected(false);
                second.setTextColor(Color.parseColor("#1F1F1F"));
                break;
            case 2:
                first.setSelected(false);
                first.setTextColor(Color.parseColor("#1F1F1F"));
                second.setSelected(true);
                second.setTextColor(Color.parseColor("#FF3153"));
                break;
        }
    }
}
