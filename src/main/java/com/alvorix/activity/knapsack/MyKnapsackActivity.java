/*
 * Shows the user's owned shop items on a three-page swipeable screen with a horizontal title bar,
 * and lets the user select an item and wear it or take it off. onCreate builds the title bar
 * first, then creates the item lists and the pages. Each page has a refresh layout, a three-column
 * grid adapter over its own list and a wear button, and fetches 20 items per call by category (1,
 * 2 or 5), replacing or appending into that list. The wear button sends the selected item's id,
 * category and a wear or take-off action through ShopApiImpl. On a result of 1 it rewrites the
 * local wear states, the button text and shared caches (RoomTempCache and the current room's
 * bubble settings), and after any result it reloads the current user. A static giftMap is also
 * filled from the room gift list, and page changes keep the title bar and a coupon-type flag in
 * step with the pager.
 */
package com.alvorix.activity.knapsack;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.knapsack.adapter.BuyMyAvatar2BoxAdapter;
import com.alvorix.activity.knapsack.adapter.KnapsackTypeAdapter;
import com.alvorix.activity.knapsack.adapter.KnapseAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import app.widget.RefreshListenerAdapter;
import com.alvorix.utils.MyUtils;

import api.ActivityCountApi;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.ShopApiImpl;
import api.SkillApi;

import app.callback.DataCallback;

import app.api.ChatRoomApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that is also the click listener for its back and store buttons. All list state lives in
 * instance fields shared by the pager pages, the adapters and the network callbacks.
 */
public class MyKnapsackActivity extends YYSBaseActivity implements View.OnClickListener{
    /**
     * Static and public, so it outlives this screen and other code can read it. It is keyed by
     * gift id and rebuilt by loadGiftMap only when the server returns a non-empty list.
     */
    public static Map<Long, GiftDomain> giftMap = new HashMap();

    /**
     * Set in loadGiftMap to the ChatRoomApiImpl singleton just before the gift-list request.
     */
    private ChatRoomApi giftRequest;
    /**
     * Page views in pager order: category 1, category 2, category 5. TabPagerAdapter serves them
     * by index.
     */
    private List<View> tabViews;
    /**
     * Holds the three titles taken from tabTitles. It also fixes the pager's page count and drives
     * the title bar.
     */
    private List<String> tabNames;
    /**
     * Backing lists for the pages: boxItems holds category 1 (position 0), thirdTabItems holds
     * category 2 (position 1) and headdressItems holds category 5 (position 2). The load methods
     * change these lists in place and then notify the matching adapter.
     */
    private List<ShoppingCommodityDomain> boxItems,headdressItems,thirdTabItems;
    private List<ShoppingCommodityDomain> pendingItems = new ArrayList<>();
    private BuyMyAvatar2BoxAdapter boxAdapter, headdressAdapter, spareAdapter, thirdTabAdapter;
    /**
     * Start position sent with the next fetch for that page. It is 0 on refresh and the current
     * list size on load more.
     */
    private int boxPageOffset = 0;
    private int headdressPageOffset = 0;
    private int unusedOffsetC = 0;
    private int unusedOffsetA = 0;
    private int unusedOffsetB = 0;
    /**
     * Coupons gathered by loadSkillCoupons. skillOffset counts how many were appended since it was
     * last reset to 0.
     */
    private List<SkillCouponModelDomain> skillCoupons = new ArrayList();
    private int skillOffset = 0;
    /**
     * Either 0 or 1, set from the selected page's title. The skill helpers below only touch their
     * views while it is 0.
     */
    private int couponType = 0;
    /**
     * Type passed to loadSkillCoupons when refreshCouponList runs with couponType 1.
     */
    private int defaultCouponType = 1;
    private HashMap<Integer, List<GiftDomain>> giftsByType = new HashMap();
    /**
     * Loaded from a string array resource. initViews reads indexes 0 to 2, so the array needs at
     * least three entries.
     */
    private String[] tabTitles = MyUtils.getStringArray2(R.array.my_avator_tab_one);

    private List<ShoppingCommodityDomain> unusedBoxItems,cleanupItems,unusedItemsB,fourthTabItems;
    /**
     * Offset for the category-2 page's fetch, managed the same way as boxPageOffset.
     */
    private int thirdTabPageOffset;
    private RecyclerView headdressRecyclerView,boxRecyclerView,thirdTabRecyclerView;
    private ViewPager tabPager;
    private LinearLayout skillListLayout,boxNoDataLayout,headdressNoDataLayout,thirdTabNoDataLayout;
    private ImageView backButton, storeButton;
    private View statusBarView;
    private RecyclerView tabRecyclerView;
    private KnapseAdapter skillAdapter;
    private KnapsackTypeAdapter tabTypeAdapter;
    private TwinklingRefreshLayout headdressRefreshLayout,boxRefreshLayout,skillRefreshLayout,thirdTabRefreshLayout;
    /**
     * Each tv_wear button's text switches between the wear string and the cancel-wear string to
     * match the selected item's wear state.
     */
    private TextView boxNoDataText,headdressNoDataText,headdressWearButton,boxWearButton,thirdTabNoDataText,thirdTabWearButton,spareWearButton;
    private LinearLayout boxBuyLayout,headdressBuyLayout,skillNoDataLayout,thirdTabBuyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knapsack);
        // Must run first: it finds tabPager and fills tabNames, and setupTabViews (reached through
        // initData) uses both.
        initViews();
        // Creates the backing lists before the pages are built, because each adapter is
        // constructed over one of those lists.
        initData();
        requestAppConfig();
    }

    /**
     * Calls getActivityCount with 0 and ignores both success and error, so nothing on this screen
     * depends on its outcome.
     */
    private void requestAppConfig() {
        ActivityCountApi.getInstance().getActivityCount(0, new DataCallback() {
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }
    /**
     * Inflates the same layout three times and wires each copy's wear button, refresh listener,
     * grid and adapter. It then hands the copies to the ViewPager. The inflated views are not
     * attached here; TabPagerAdapter adds them when the pager asks for each page.
     */
    private void setupTabViews() {
        View tabOne = getLayoutInflater().inflate(R.layout.layout_my_avatar_top, null);
        View tabTwo = getLayoutInflater().inflate(R.layout.layout_my_avatar_top, null);
        View tabThree = getLayoutInflater().inflate(R.layout.layout_my_avatar_top, null);

        // Page at pager position 0, listing category 1 items backed by boxItems.
        boxRefreshLayout = tabOne.findViewById(R.id.refresh_my_avatar_box);
        boxRecyclerView = tabOne.findViewById(R.id.rv_my_avatar_box);
        boxNoDataText = tabOne.findViewById(R.id.tv_noData);
        boxWearButton = tabOne.findViewById(R.id.tv_wear);
        boxNoDataLayout = tabOne.findViewById(R.id.ll_my_avatar_box_no_data);
        boxBuyLayout = tabOne.findViewById(R.id.ll_my_avatar_box_buy);
        // Acts only when an item is selected. Wear state 2 is handled as not worn and sends action
        // 1; state 1 is handled as worn and sends action 2. Any other state does nothing.
        boxWearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boxAdapter.getSelectedCommodity() != null) {
                    if (2 == boxAdapter.getSelectedCommodity().getWearState()) {
                        // Arguments are commodity id, category 1 and action 1. The callback
                        // compares the returned Long with 1, 2 and 3.
                        ShopApiImpl.getInstance().fetchOrderTotal(boxAdapter.getSelectedCommodity().getCommodityId(), 1, 1, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                // On 1, every item in the list is first set to 2 and then only the
                                // selected item to 1, so at most one item shows as worn. Example:
                                // three items where item 0 was worn and item 2 is selected end
                                // with states 2, 2, 1.
                                if (1L == result) {
                                    try {
                                        for (ShoppingCommodityDomain item : boxItems) {
                                            item.setWearState(2);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (boxAdapter != null && boxAdapter.getSelectedCommodity() != null) {
                                        boxAdapter.getSelectedCommodity().setWearState(1);
                                    }
                                    boxAdapter.notifyDataSetChanged();
                                    boxWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                                    // Publishes the worn item's preview URL in RoomTempCache for
                                    // code that reads it elsewhere.
                                    RoomTempCache.normalHeaddressUrl = boxAdapter.getSelectedCommodity().getPreviewUrl();
                                } else if (3L == result) {
                                    // Result 3 gets its own message. Result 2 and every other
                                    // value get the generic failure toast.
                                    showToast("设置无效，请确认您的头饰还在有效期内");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                // Runs for every result code, so the current user is reloaded even
                                // when the change failed.
                                refreshUserInfo();
                            }
                        });
                    } else if (1 == boxAdapter.getSelectedCommodity().getWearState()) {
                        // Take-off path: category 1 with action 2. Only the selected item goes
                        // back to state 2; the other items keep their states.
                        ShopApiImpl.getInstance().fetchOrderTotal(boxAdapter.getSelectedCommodity().getCommodityId(), 1, 2, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                if (1L == result) {
                                    showToast("设置成功");
                                    if (boxAdapter != null && boxAdapter.getSelectedCommodity() != null) {
                                        boxAdapter.getSelectedCommodity().setWearState(2);
                                    }
                                    boxAdapter.notifyDataSetChanged();
                                    // Stores a fixed marker string in place of a URL once the item
                                    // is taken off.
                                    RoomTempCache.normalHeaddressUrl = "headdressUrl_Normal";
                                    boxWearButton.setText(getString(R.string.new_wear_title_tips));
                                } else if (3L == result) {
                                    showToast("设置失败");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }
                        });
                    }
                }
            }
        });
        // Page at pager position 2, built from tabThree and listing category 5 items backed by
        // headdressItems.
        headdressRefreshLayout = tabThree.findViewById(R.id.refresh_my_avatar_box);
        headdressRecyclerView = tabThree.findViewById(R.id.rv_my_avatar_box);
        headdressNoDataText = tabThree.findViewById(R.id.tv_noData);
        headdressWearButton = tabThree.findViewById(R.id.tv_wear);
        headdressNoDataLayout = tabThree.findViewById(R.id.ll_my_avatar_box_no_data);
        headdressBuyLayout = tabThree.findViewById(R.id.ll_my_avatar_box_buy);
        headdressWearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headdressAdapter.getSelectedCommodity() != null) {
                    if (2 == headdressAdapter.getSelectedCommodity().getWearState()) {
                        // Category 5 with action 1. Results 1 and 4 both mark the selected item
                        // worn and differ only in their toast; result 3 has its own message.
                        ShopApiImpl.getInstance().fetchOrderTotal(headdressAdapter.getSelectedCommodity().getCommodityId(), 5, 1, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                if (1L == result) {
                                    showToast("设置成功");
                                    try {
                                        for (ShoppingCommodityDomain item : headdressItems) {
                                            item.setWearState(2);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (headdressAdapter != null) {
                                        if (headdressAdapter.getSelectedCommodity() != null) {
                                            headdressAdapter.getSelectedCommodity().setWearState(1);
                                        }
                                        headdressAdapter.notifyDataSetChanged();
                                    }
                                    headdressWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                                    ShoppingCommodityDomain person = headdressAdapter.getSelectedCommodity();
                                    // Only items with classify 5 also update the current room's
                                    // bubble settings. By this point the selected item has state
                                    // 1, so updateChatBubbleCache copies its bubble fields.
                                    if (person.getClassify() == 5) {
                                        updateChatBubbleCache(person);
                                    }

                                } else if (3L == result) {
                                    showToast("设置无效，请确认您的消息气泡还在有效期内");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else if (4L == result) {
                                    showToast("设置成功,取消穿戴尾签");
                                    try {
                                        for (ShoppingCommodityDomain item : headdressItems) {
                                            item.setWearState(2);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (headdressAdapter != null) {
                                        if (headdressAdapter.getSelectedCommodity() != null) {
                                            headdressAdapter.getSelectedCommodity().setWearState(1);
                                        }
                                        headdressAdapter.notifyDataSetChanged();
                                    }
                                    headdressWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                                    ShoppingCommodityDomain person = headdressAdapter.getSelectedCommodity();
                                    if (person.getClassify() == 5) {
                                        updateChatBubbleCache(person);
                                    }
                                } else {
                                    showToast("设置失败");
                                }

                                refreshUserInfo();
                            }
                        });
                    } else if (1 == headdressAdapter.getSelectedCommodity().getWearState()) {
                        // Take-off for category 5. The selected item is set back to 2 first, so
                        // the classify-5 branch below makes updateChatBubbleCache blank the room's
                        // bubble fields.
                        ShopApiImpl.getInstance().fetchOrderTotal(headdressAdapter.getSelectedCommodity().getCommodityId(), 5, 2, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                if (1L == result) {
                                    showToast("设置成功");
                                    if (headdressAdapter != null) {
                                        if (headdressAdapter.getSelectedCommodity() != null) {
                                            headdressAdapter.getSelectedCommodity().setWearState(2);
                                        }
                                        headdressAdapter.notifyDataSetChanged();
                                    }
                                    headdressWearButton.setText(getString(R.string.new_wear_title_tips));
                                    ShoppingCommodityDomain person = headdressAdapter.getSelectedCommodity();
                                    if (person.getClassify() == 5) {
                                        updateChatBubbleCache(person);
                                    }
                                } else if (3L == result) {
                                    showToast("设置失败");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }

                                refreshUserInfo();
                            }
                        });
                    }
                }
            }
        });

        // Page at pager position 1, built from tabTwo and listing category 2 items backed by
        // thirdTabItems.
        thirdTabRefreshLayout = tabTwo.findViewById(R.id.refresh_my_avatar_box);
        thirdTabRecyclerView = tabTwo.findViewById(R.id.rv_my_avatar_box);
        thirdTabBuyLayout = tabTwo.findViewById(R.id.ll_my_avatar_box_buy);
        thirdTabNoDataLayout = tabTwo.findViewById(R.id.ll_my_avatar_box_no_data);
        thirdTabNoDataText = tabTwo.findViewById(R.id.tv_noData);
        thirdTabWearButton = tabTwo.findViewById(R.id.tv_wear);
        thirdTabWearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdTabAdapter.getSelectedCommodity() != null) {
                    if (2 == thirdTabAdapter.getSelectedCommodity().getWearState()) {
                        // Category 2 with action 1. It uses the same worn-state rewrite as the
                        // category 1 page: all items go to 2, then the selected item goes to 1.
                        ShopApiImpl.getInstance().fetchOrderTotal(thirdTabAdapter.getSelectedCommodity().getCommodityId(), 2, 1, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                if (1L == result) {
                                    showToast("设置成功");
                                    try {
                                        for (ShoppingCommodityDomain item : thirdTabItems) {
                                            item.setWearState(2);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (thirdTabAdapter != null) {
                                        if (thirdTabAdapter.getSelectedCommodity() != null) {
                                            thirdTabAdapter.getSelectedCommodity().setWearState(1);
                                        }
                                        thirdTabAdapter.notifyDataSetChanged();
                                    }
                                    thirdTabWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                                    // An extra toast appears only when the selected item's
                                    // functionType equals the string "1". A null or empty
                                    // functionType skips the check, because TextUtils.isEmpty
                                    // treats both as empty.
                                    if (!TextUtils.isEmpty(thirdTabAdapter.getSelectedCommodity().getFunctionType())) {
                                        if ("1".equals(thirdTabAdapter.getSelectedCommodity().getFunctionType())) {
                                            showToast("你已享有进场隐身特权");
                                        }
                                    }
                                } else if (3L == result) {
                                    showToast("设置无效，请确认您的座驾还在有效期内");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }
                        });
                    } else if (1 == thirdTabAdapter.getSelectedCommodity().getWearState()) {
                        // Category 2 with action 2. Only the selected item returns to state 2.
                        ShopApiImpl.getInstance().fetchOrderTotal(thirdTabAdapter.getSelectedCommodity().getCommodityId(), 2, 2, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("设置失败");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                if (1L == result) {
                                    showToast("设置成功");
                                    if (thirdTabAdapter != null) {
                                        if (thirdTabAdapter.getSelectedCommodity() != null) {
                                            thirdTabAdapter.getSelectedCommodity().setWearState(2);

                                        }
                                        thirdTabAdapter.notifyDataSetChanged();
                                    }
                                    thirdTabWearButton.setText(getString(R.string.new_wear_title_tips));
                                } else if (3L == result) {
                                    showToast("设置失败");
                                } else if (2L == result) {
                                    showToast("设置失败");
                                } else {
                                    showToast("设置失败");
                                }
                                refreshUserInfo();
                            }
                        });
                    }
                }
            }
        });

        // A refresh is requested on each of the three layouts. The listeners set on them send
        // refresh and load-more gestures to the matching load method.
        if (boxRefreshLayout != null) {
            boxRefreshLayout.startRefresh();
        }
        if (headdressRefreshLayout != null) {
            headdressRefreshLayout.startRefresh();
        }
        headdressRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // continue after the items already loaded
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                headdressPageOffset = headdressItems.size();
                loadHeaddressItems();
            }

            // reload from the first page
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                headdressPageOffset = 0;
                loadHeaddressItems();
            }
        });
        // Uses the same paging rule as the category 5 page. For example, with 40 items loaded,
        // load more asks for offset 40 and size 20, while a pull to refresh asks for offset 0.
        boxRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                boxPageOffset = boxItems.size();
                loadBoxItems();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                boxPageOffset = 0;
                loadBoxItems();
            }
        });
        if (thirdTabRefreshLayout != null) {
            thirdTabRefreshLayout.startRefresh();
        }

        // Paging for the category 2 page follows the same rule with thirdTabPageOffset.
        thirdTabRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                thirdTabPageOffset = thirdTabItems.size();
                loadThirdTabItems();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                thirdTabPageOffset = 0;
                loadThirdTabItems();
            }
        });

        // All three pages use a three-column grid.
        GridLayoutManager boxLayoutManager = new GridLayoutManager(this, 3);
        boxRecyclerView.setLayoutManager(boxLayoutManager);

        GridLayoutManager headerLayoutManager = new GridLayoutManager(this, 3);
        headdressRecyclerView.setLayoutManager(headerLayoutManager);

        GridLayoutManager fourthLayoutManager = new GridLayoutManager(this, 3);
        thirdTabRecyclerView.setLayoutManager(fourthLayoutManager);

        // Each adapter receives its page's backing list. The load methods mutate that list and
        // then call notifyDataSetChanged on this adapter.
        boxAdapter = new BuyMyAvatar2BoxAdapter(this, boxItems);
        boxRecyclerView.setAdapter(boxAdapter);
        headdressAdapter = new BuyMyAvatar2BoxAdapter(this, headdressItems);
        headdressRecyclerView.setAdapter(headdressAdapter);

        // Tapping an item selects it in the adapter and sets the button text: state 2 offers wear,
        // and any other state offers cancel wear.
        boxAdapter.setOnClickListener(new BuyMyAvatar2BoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, ShoppingCommodityDomain domain) {
                boxAdapter.setSelected(index, true);
                if (domain != null) {
                    if (domain.getWearState() == 2) {
                        boxWearButton.setText(getString(R.string.new_wear_title_tips));
                    } else {
                        boxWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                    }
                }
            }
        });

        headdressAdapter.setOnClickListener(new BuyMyAvatar2BoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, ShoppingCommodityDomain domain) {

                headdressAdapter.setSelected(index, true);
                if (domain != null) {
                    if (domain.getWearState() == 2) {
                        headdressWearButton.setText(getString(R.string.new_wear_title_tips));
                    } else {
                        headdressWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                    }
                }
            }
        });
        // The category 2 page uses the same selection rule for its button.
        thirdTabAdapter = new BuyMyAvatar2BoxAdapter(this, thirdTabItems);
        thirdTabAdapter.setOnClickListener(new BuyMyAvatar2BoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, ShoppingCommodityDomain domain) {
                thirdTabAdapter.setSelected(index, true);
                if (domain.getWearState() == 2) {
                    thirdTabWearButton.setText(getString(R.string.new_wear_title_tips));
                } else {
                    thirdTabWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                }
            }
        });
        thirdTabRecyclerView.setAdapter(thirdTabAdapter);

        spareAdapter = new BuyMyAvatar2BoxAdapter(this, fourthTabItems);
        spareAdapter.setOnClickListener(new BuyMyAvatar2BoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, ShoppingCommodityDomain domain) {
                spareAdapter.setSelected(index, true);
                if (domain != null) {
                    if (domain.getWearState() == 2) {
                        spareWearButton.setText(getString(R.string.new_wear_title_tips));
                    } else {
                        spareWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                    }
                }
            }
        });

        // Insertion order fixes the pager positions: 0 is category 1, 1 is category 2, 2 is
        // category 5.
        tabViews.add(tabOne);
        tabViews.add(tabTwo);
        tabViews.add(tabThree);
        // The limit equals the page count, so the pager keeps all three pages attached and each
        // page's list and selection stay in place while the user swipes.
        tabPager.setOffscreenPageLimit(tabViews.size());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(tabViews, tabNames);
        tabPager.setAdapter(pagerAdapter);
        // The listener keeps the title bar's highlight, its scroll position and couponType in step
        // with the visible page.
        tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
        tabPager.setCurrentItem(0);
    }

    /**
     * Builds the title bar over tabNames and highlights index 0. A title tap goes to
     * onTabSelected, which moves the pager; the pager's listener then moves the highlight.
     */
    private void setupTabBar() {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the tab titles scroll sideways.
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(horizontalLayoutManager);
        tabTypeAdapter = new KnapsackTypeAdapter(mContext, tabNames);
        tabRecyclerView.setAdapter(tabTypeAdapter);
        tabTypeAdapter.setSelectedIndex(0);
        tabPager.setCurrentItem(0);
        tabTypeAdapter.setOnItemClickListener(this::onTabSelected);
    }

    /**
     * Finds the header views and sets up the immersive status bar with a white background and dark
     * icons. It also fills tabNames before setupTabBar reads it.
     */
    private void initViews() {
        tabRecyclerView = (RecyclerView) findView(R.id.tab_list);
        tabPager = (ViewPager) findView(R.id.pager);
        backButton = (ImageView) findView(R.id.back_btn);
        storeButton = (ImageView) findView(R.id.avatar_shop_btn);
        this.backButton.setOnClickListener(this);
        this.storeButton.setOnClickListener(this);
        statusBarView = findView(R.id.status_bar_view);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .statusBarView(statusBarView).init();
        tabNames = new ArrayList();
        tabViews = new ArrayList();
        // Only the first three titles are used, one for each page built in setupTabViews.
        this.tabNames.add(this.tabTitles[0]);
        this.tabNames.add(this.tabTitles[1]);
        this.tabNames.add(this.tabTitles[2]);
        this.setupTabBar();
        couponType = 0;
    }

    /**
     * Resets skillOffset to 0 so the next coupon load replaces the list instead of appending to
     * it. Only couponType 1 starts a load, using defaultCouponType; any other value leaves things
     * as they are.
     */
    private void refreshCouponList() {
        switch (couponType) {
            case 0:
                skillOffset = 0;
                couponType = 0;
                break;
            case 1:
                skillOffset = 0;
                couponType = 1;
                loadSkillCoupons(defaultCouponType);
                break;
        }
    }

    /**
     * On a non-empty result the static map is cleared and refilled. For duplicate gift ids the
     * first gift wins, because containsKey skips the later ones. A null or empty result, or an
     * error, leaves the previous contents.
     */
    private void loadGiftMap() {

        this.giftRequest = ChatRoomApiImpl.getInstance();
        this.giftRequest.requestRoomGiftList2(new DataCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                if (result != null && result.size() > 0) {
                    giftMap.clear();
                    for (GiftDomain gift : result) {
                        if (!giftMap.containsKey(gift.getGiftId())) {
                            giftMap.put(gift.getGiftId(), gift);
                        }
                    }
                }

            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Fetches category 1 from boxPageOffset, 20 per call. On success it replaces the list when the
     * offset is 0 and appends otherwise. A null or empty page leaves the list unchanged.
     */
    private void loadBoxItems() {
        ShopApiImpl.getInstance().fetchCommodityByCategory(1, boxPageOffset, 20, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {
                // Which indicator is stopped depends on whether a load-more or a refresh gesture
                // started this call.
                if (boxRefreshLayout.isLoadingMore()) {
                    boxRefreshLayout.finishLoadmore();
                } else {
                    boxRefreshLayout.finishRefreshing();
                }
                // On error the list is kept. The empty layout replaces the buy bar only if nothing
                // was loaded before.
                if (boxItems.size() > 0) {
                    boxNoDataLayout.setVisibility(View.GONE);
                    boxBuyLayout.setVisibility(View.VISIBLE);
                } else {
                    boxNoDataLayout.setVisibility(View.VISIBLE);
                    boxBuyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (boxRefreshLayout.isLoadingMore()) {
                    boxRefreshLayout.finishLoadmore();
                } else {
                    boxRefreshLayout.finishRefreshing();
                }
                if (result != null && result.size() > 0) {
                    if (boxPageOffset == 0) {
                        boxItems.clear();
                    }
                    boxItems.addAll(result);
                    boxNoDataLayout.setVisibility(View.GONE);
                    boxBuyLayout.setVisibility(View.VISIBLE);
                    try {
                        // After each non-empty page the first item is selected again, and the
                        // button text follows the first item of the page just received. Exceptions
                        // here are caught and printed, so the adapter is still notified below.
                        boxAdapter.setSelected(0, true);
                        if (result.get(0).getWearState() == 2) {
                            boxWearButton.setText(getString(R.string.new_wear_title_tips));
                        } else {
                            boxWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Covers a load that left the list empty: the empty layout replaces the buy bar.
                if (boxItems.size() <= 0) {
                    boxNoDataLayout.setVisibility(View.VISIBLE);
                    boxBuyLayout.setVisibility(View.GONE);
                }
                // Runs on every success, including an empty page, so the grid always matches
                // boxItems.
                boxAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Follows the same flow as loadBoxItems, for category 2 with thirdTabPageOffset. Here the
     * button text follows the first item of the whole list, not of the new page.
     */
    private void loadThirdTabItems() {
        ShopApiImpl.getInstance().fetchCommodityByCategory(2, thirdTabPageOffset, 20, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {
                if (!thirdTabRefreshLayout.isLoadingMore()) {
                    thirdTabRefreshLayout.finishRefreshing();
                } else {
                    thirdTabRefreshLayout.finishLoadmore();
                }
                if (thirdTabItems.size() > 0) {
                    thirdTabNoDataLayout.setVisibility(View.GONE);
                    thirdTabBuyLayout.setVisibility(View.VISIBLE);
                } else {
                    thirdTabNoDataLayout.setVisibility(View.VISIBLE);
                    thirdTabBuyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (!thirdTabRefreshLayout.isLoadingMore()) {
                    thirdTabRefreshLayout.finishRefreshing();
                } else {
                    thirdTabRefreshLayout.finishLoadmore();
                }
                if (result != null && result.size() > 0) {
                    if (thirdTabPageOffset == 0) {
                        thirdTabItems.clear();
                    }
                    thirdTabItems.addAll(result);
                    thirdTabNoDataLayout.setVisibility(View.GONE);
                    thirdTabBuyLayout.setVisibility(View.VISIBLE);
                    try {
                        thirdTabAdapter.setSelected(0, true);
                        if (thirdTabItems.get(0).getWearState() == 2) {
                            thirdTabWearButton.setText(getString(R.string.new_wear_title_tips));
                        } else {
                            thirdTabWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (thirdTabItems != null && thirdTabItems.size() <= 0) {
                    thirdTabNoDataLayout.setVisibility(View.VISIBLE);
                    thirdTabBuyLayout.setVisibility(View.GONE);
                }
                thirdTabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Follows the same flow as loadBoxItems, for category 5 with headdressPageOffset. The button
     * text follows the first item of the page just received.
     */
    private void loadHeaddressItems() {
        ShopApiImpl.getInstance().fetchCommodityByCategory(5, headdressPageOffset, 20, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {
                if (headdressRefreshLayout.isLoadingMore()) {
                    headdressRefreshLayout.finishLoadmore();
                } else {
                    headdressRefreshLayout.finishRefreshing();
                }
                if (headdressItems.size() > 0) {
                    headdressNoDataLayout.setVisibility(View.GONE);
                    headdressBuyLayout.setVisibility(View.VISIBLE);
                } else {
                    headdressNoDataLayout.setVisibility(View.VISIBLE);
                    headdressBuyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (headdressRefreshLayout.isLoadingMore()) {
                    headdressRefreshLayout.finishLoadmore();
                } else {
                    headdressRefreshLayout.finishRefreshing();
                }
                if (result != null && result.size() > 0) {
                    if (headdressPageOffset == 0) {
                        headdressItems.clear();
                    }
                    if (result.size() > 0) {
                        headdressItems.addAll(result);
                        headdressNoDataLayout.setVisibility(View.GONE);
                        headdressBuyLayout.setVisibility(View.VISIBLE);
                    } else {
                        headdressNoDataLayout.setVisibility(View.VISIBLE);
                        headdressBuyLayout.setVisibility(View.GONE);
                    }
                    try {
                        headdressAdapter.setSelected(0, true);
                        if (result.get(0).getWearState() == 2) {
                            headdressWearButton.setText(getString(R.string.new_wear_title_tips));
                        } else {
                            headdressWearButton.setText(getString(R.string.new_cancel_wear_title_tips));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (headdressItems != null && headdressItems.size() <= 0) {
                    headdressNoDataLayout.setVisibility(View.VISIBLE);
                    headdressBuyLayout.setVisibility(View.GONE);
                }
                headdressAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only moves the pager. The page-change listener then updates the highlight and couponType.
     */
    private void onTabSelected(View v, int position) {
        this.tabPager.setCurrentItem(position);
    }

    /**
     * Creates every backing list before setupTabViews, so each adapter gets a non-null list, and
     * then starts the gift-map load. tabViews is replaced with a fresh list here, and the pages
     * are added to this new one.
     */
    private void initData() {
        tabViews = new ArrayList();
        boxItems = new ArrayList<>();
        headdressItems = new ArrayList<>();
        unusedBoxItems = new ArrayList<>();
        unusedItemsB = new ArrayList<>();
        thirdTabItems = new ArrayList();
        cleanupItems = new ArrayList<>();
        fourthTabItems = new ArrayList<>();
        setupTabViews();
        loadGiftMap();
    }

    /**
     * Stops the skill refresh indicator only while couponType is 0. The active gesture decides
     * between finishing load more and finishing refresh.
     */
    private void finishSkillRefresh() {
        if (couponType == 0) {
            if (skillRefreshLayout.isLoadingMore()) {
                skillRefreshLayout.finishLoadmore();
            } else {
                skillRefreshLayout.finishRefreshing();
            }
        }
    }

    /**
     * Always empties the coupon list, but notifies the adapter only when couponType is 0.
     */
    private void clearSkillCoupons() {
        skillCoupons.clear();
        if (couponType == 0) {
            skillAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For couponType 0, switches between the empty layout and the list based on the list size. The
     * empty layout is hidden with INVISIBLE, which keeps its space, rather than GONE.
     */
    private void updateSkillEmptyState() {
        if (couponType == 0) {
            if (skillCoupons.size() == 0) {
                skillNoDataLayout.setVisibility(View.VISIBLE);
                skillListLayout.setVisibility(View.GONE);
            } else {
                skillNoDataLayout.setVisibility(View.INVISIBLE);
                skillListLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches coupons of the given type in a single call. A null result only updates the empty
     * state. Otherwise the list is replaced when skillOffset is 0 and appended to otherwise, and
     * skillOffset grows by the number received: for example, 0 becomes 12 after a first result of
     * 12.
     */
    private void loadSkillCoupons(int type) {
        SkillApi.getInstance().fetchCouponsByType(type, new DataCallback<List<SkillCouponModelDomain>>() {
            @Override
            public void onSuccess(List<SkillCouponModelDomain> result) {
                finishSkillRefresh();
                if (result == null) {
                    updateSkillEmptyState();
                } else {
                    if (skillOffset == 0) {
                        skillCoupons.clear();
                    }
                    skillCoupons.addAll(result);
                    skillOffset += result.size();
                    if (couponType == 0) {
                        skillAdapter.setCouponType(couponType);
                        skillAdapter.notifyDataSetChanged();
                    }
                    updateSkillEmptyState();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors empty the list before the indicator and empty state are updated, so the
                // empty layout shows for couponType 0.
                clearSkillCoupons();
                finishSkillRefresh();
                updateSkillEmptyState();
            }
        });
    }

    /**
     * Changes the current room's cached info only if there is one. A worn item (state 1) copies
     * its color, preview URL and six corner images; any other state sets all eight fields to empty
     * strings.
     */
    private void updateChatBubbleCache(ShoppingCommodityDomain type) {
        ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfoDomain != null) {
            if (type.getWearState() == 1) {
                roomInfoDomain.setAirBubblesColor(type.getAirBubblesColor());
                roomInfoDomain.setAirBubbleUrl(type.getPreviewUrl());
                roomInfoDomain.setAirBubbleUrlRightBottomBig(type.getAirBubbleUrlRightBottomBig());
                roomInfoDomain.setAirBubbleUrlLeftBottomBig(type.getAirBubbleUrlLeftBottomBig());
                roomInfoDomain.setAirBubbleUrlRightBottom(type.getAirBubbleUrlRightBottom());
                roomInfoDomain.setAirBubbleUrlRightTop(type.getAirBubbleUrlRightTop());
                roomInfoDomain.setAirBubbleUrlLeftTop(type.getAirBubbleUrlLeftTop());
                roomInfoDomain.setAirBubbleUrlLeftBottom(type.getAirBubbleUrlLeftBottom());
            } else {
                roomInfoDomain.setAirBubblesColor("");
                roomInfoDomain.setAirBubbleUrl("");
                roomInfoDomain.setAirBubbleUrlRightBottomBig("");
                roomInfoDomain.setAirBubbleUrlLeftBottomBig("");
                roomInfoDomain.setAirBubbleUrlRightBottom("");
                roomInfoDomain.setAirBubbleUrlRightTop("");
                roomInfoDomain.setAirBubbleUrlLeftTop("");
                roomInfoDomain.setAirBubbleUrlLeftBottom("");
            }
        }
    }

    /**
     * Requests the current user's data by ssId and merges the result into the current user through
     * UserDomainUtil; errors are ignored. getCurrentUser() must return a user here, because
     * getSsId() is called on it directly.
     */
    private void refreshUserInfo() {

        AppApiClient.getInstance().removeUserEntry(Sheng.getInstance().getCurrentUser().getSsId(), new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserDomain result) {

                UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), result);
            }
        });
    }

    @Override
    protected boolean needImmersiveBar() {
        // Returns true, which matches the ImmersionBar status-bar setup done in initViews.
        return true;
    }

    /**
     * Handles the two header buttons. Opening the store also finishes this activity, so it is
     * removed from the back stack.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            this.finish();
        } else if (id == R.id.avatar_shop_btn) {
            startActivity(new Intent(this, YYSAvatarBoxStoreActivity.class));
            finish();
        }
    }

    /**
     * Clears three of the backing lists before the base teardown. The null checks cover a destroy
     * that happens before initData created the lists.
     */
    @Override
    protected void onDestroy() {
        if (boxItems != null) {
            boxItems.clear();
        }
        if (thirdTabItems != null) {
            thirdTabItems.clear();
        }
        if (cleanupItems != null) {
            cleanupItems.clear();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Serves the prebuilt page views in list order. The count comes from the titles, so pageViews
     * needs at least as many entries as pageTitles.
     */
    private class TabPagerAdapter extends PagerAdapter {
        public List<View> pageViews;
        private List<String> pageTitles;

        public TabPagerAdapter(List<View> pageViews, List<String> titles) {
            this.pageViews = pageViews;
            this.pageTitles = titles;
        }

        @Override
        public int getCount() {
            return this.pageTitles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view and returns it as the page key. destroyItem removes the same
            // view, so a page can be added again later without being inflated again.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {

            // Compares the page title with two fixed coupon-tab titles to set couponType to 0 or 1
            // and then reload. For any other title couponType keeps its current value.
            if (tabNames != null && TextUtils.equals("订单优惠券", tabNames.get(position))) {
                couponType = 0;
                refreshCouponList();
            } else if (tabNames != null && TextUtils.equals("守护优惠券", tabNames.get(position))) {
                couponType = 1;
                refreshCouponList();
            }
            // Scrolls the title bar to the selected title and moves its highlight, so a swipe and
            // a title tap end in the same state.
            tabRecyclerView.smoothScrollToPosition(position);
            tabTypeAdapter.setSelectedIndex(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
