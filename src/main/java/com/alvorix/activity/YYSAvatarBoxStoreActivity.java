/*
 * Shows a shop of decorations in three pages, each a three-column grid loaded 15 commodities at a
 * time through ShopApiImpl with category 1, 2 or 5; refresh reloads from offset 0 and load-more
 * continues from the adapter's item count. Tapping an item stores a type code in currentBoxType
 * and the item in selectedCommodity, then opens a bottom popup whose price views and buttons
 * bindItemView keeps in fields. onClick reads that shared state to switch price options, open the
 * gift screen, or confirm an order whose numeric result picks a dialog or toast. onCreate must
 * call initData, bindViews, then setupRefresh, since each uses what the previous one creates.
 */
package com.alvorix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.AvatarBoxDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.adapter.AvatarBoxAdapter;
import com.alvorix.adapter.AvatarNewBoxAdapter;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.RoundImage1;
import com.alvorix.widget.UserHeadWearView;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import api.ShopApiImpl;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 头饰盒子商城
 */
public class YYSAvatarBoxStoreActivity extends YYSBaseActivity implements View.OnClickListener {

    /**
     * Page index the ViewPager scrolls to in setupViewPager; initData reads it from the
     * "tabPosition" extra and falls back to 0, the first page.
     */
    private int initialTab = 0;
    /**
     * Read from the "viewPosition" extra and handed to selectTab from setupRefresh; selectTab acts
     * only on 0, which is also the default when the extra is absent.
     */
    private int initialView = 0;
    private TabLayout tabLayout;
    private ViewPager tabPager;
    /**
     * Evaluated as a field initializer, before onCreate runs. TabPagerAdapter takes its page count
     * from this array's length and indexes pageViews with the same positions, so the array must
     * not hold more titles than the three inflated pages.
     */
    private String[] tabTitles = MyUtils.getStringArray2(R.array.my_avator_tab_one);
    /**
     * Holds the three inflated page layouts in the order bindViews adds them; a page's index here
     * is its ViewPager position.
     */
    private List<View> pageViews;
    private TextView tabFirst, tabSecond;
    private ImageView mBtnBack;
    private ImageView mSetBtn;
    private TextView priceOneView;
    private TextView priceTwoView;
    private LinearLayout priceLayout;
    /**
     * Type code of the item whose popup is open: the grid click listeners set 1, 2 or 4 before
     * showItemPopup, and bindItemView, onClick and every give or purchase method branch on it.
     * While it is still 0, before any tap, neither the give nor the purchase switch in onClick
     * matches a case.
     */
    private int currentBoxType = 0;
    private TextView purchaseButton;
    private boolean tabSelectedFlag = true;
    private List<Object> spareItems = new ArrayList<Object>();

    /**
     * Captured once in initData; bindItemView, checkVipAndSend and purchaseAvatar compare its VIP
     * fields with the commodity's, and loadBlurBackground and bindItemView load its profile image.
     */
    private UserDomain currentUser;
    /**
     * The commodity of the most recently opened popup, set by showItemPopup before the popup is
     * bound. It stays null until the first tap, which is why every give and purchase method checks
     * it first.
     */
    private ShoppingCommodityDomain selectedCommodity;
    private TextView giveButton;
    /**
     * Replaced by a new PopupWindow each time showItemPopup runs.
     */
    private PopupWindow detailPopup;
    private List<ShoppingCommodityDomain> unusedItems;
    private View popupView;
    private View statusBarView;
    private List<ShoppingCommodityDomain> chatRoomItems;
    private RecyclerView chatRoomRecycler;
    private AvatarBoxAdapter chatRoomAdapter;
    /**
     * Grows by the size of every non-empty page loadChatRoomItems receives and is not reset when a
     * refresh clears the list; paging offsets come from the adapter's item count instead.
     */
    private int avatarBoxLoadedCount;
    private TwinklingRefreshLayout chatRoomRefresh;
    private List<ShoppingCommodityDomain> mountsList;
    /**
     * Grows by each non-empty page loadMountsPage receives, including refreshes, so after a
     * refresh it exceeds the number of rows in storeItems.
     */
    private int mountsLoadedCount;
    private RecyclerView mountsRecycler;
    private AvatarBoxAdapter mountsAdapter;
    private TwinklingRefreshLayout mountsRefresh;
    /**
     * Backs mountsAdapter on the second page; loadMountsPage fills it with category 2 results.
     */
    private List<ShoppingCommodityDomain> storeItems;
    private RecyclerView newBoxRecycler;
    /**
     * Backs the first page's AvatarNewBoxAdapter; loadNewBoxPage fills it with category 1 results.
     */
    private List<Object> newBoxItems;
    private AvatarNewBoxAdapter newBoxAdapter;
    private TwinklingRefreshLayout newBoxRefresh;
    /**
     * Price text inside the current popup; showFirstPrice, refreshSecondPrice and bindItemView all
     * write to it.
     */
    private TextView showPriceView;
    /**
     * Re-read from Sheng on every bindItemView and used only for the VIP sale message there, while
     * button styling and the gates read currentUser.
     */
    private UserDomain userInfo;

    /**
     * Returns true to the base activity's hook; onCreate then makes the bars transparent with
     * ImmersionBar and sizes statusBarView to the status bar height.
     */
    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    /**
     * Finds the header views and inflates the three page layouts, pulling each page's refresh
     * layout and RecyclerView out of it. It must run before setupRefresh, which attaches listeners
     * to those refresh layouts and builds adapters for those recyclers.
     */
    private void bindViews() {
        tabFirst = findView(R.id.tab_first);
        tabSecond = findView(R.id.tab_second);

        mBtnBack = findView(R.id.btn_back);
        mSetBtn = findView(R.id.tv_kroom_info_setting);
        tabLayout = findView(R.id.tabLayout);
        tabPager = findView(R.id.tabPager);

        pageViews = new ArrayList<View>();
        // Inflated with a null parent because TabPagerAdapter attaches each page to the ViewPager
        // itself in instantiateItem; with no parent the root layout parameters from the XML are
        // not applied at this point.
        View tabView1 = getLayoutInflater().inflate(R.layout.view_avatar_box_page, null);
        View mountLayout = getLayoutInflater().inflate(R.layout.view_mounts_page, null);
        View chatLayout = getLayoutInflater().inflate(R.layout.view_chat_room, null);

        newBoxRefresh = findViewIn(tabView1, R.id.refresh_avatar_box);
        newBoxRecycler = findViewIn(tabView1, R.id.rv_avatar_box);

        mountsRefresh = findViewIn(mountLayout, R.id.refresh_mounts_page);
        mountsRecycler = findViewIn(mountLayout, R.id.rv_mounts_page);

        chatRoomRefresh = findViewIn(chatLayout, R.id.refresh_chat_room_box);
        chatRoomRecycler = findViewIn(chatLayout, R.id.rv_chat_room_box);

        // The add order fixes page positions 0, 1 and 2, which line up with the titles and with
        // the fetch categories 1, 2 and 5 used by the three loaders.
        pageViews.add(tabView1);
        pageViews.add(mountLayout);
        pageViews.add(chatLayout);

        // The popup's price and action buttons get this same listener later, in bindItemView,
        // because they only exist once a popup is inflated.
        mBtnBack.setOnClickListener(this);
        mSetBtn.setOnClickListener(this);
        tabFirst.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
    }

    /**
     * 设置刷新加载更多相关
     */
    private void setupRefresh() {
        // Looked up here rather than in bindViews; onCreate sets its visibility and height after
        // setupRefresh returns, so this lookup has to stay before that point.
        statusBarView = findView(R.id.status_bar_view);
        // Load-more passes the adapter's current item count as the offset and refresh passes 0,
        // which makes onSuccess clear the list before adding. After two full pages of 15, for
        // example, load-more requests offset 30.
        newBoxRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // newBoxAdapter is created further down in this method by setupNewBoxRecycler; the
                // listener only fires on a user gesture, by which time it exists.
                loadNewBoxPage(newBoxAdapter.getItemCount());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadNewBoxPage(0);
            }
        });

        // Same paging rule as the first page, using mountsAdapter's count as the offset for
        // category 2.
        mountsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                loadMountsPage(mountsAdapter.getItemCount());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadMountsPage(0);
            }
        });

        // Same paging rule for the third page, with chatRoomAdapter's count as the offset for
        // category 5.
        chatRoomRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                loadChatRoomItems(chatRoomAdapter.getItemCount());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadChatRoomItems(0);
            }
        });
        // Builds the pager through selectTab before the adapters exist, then creates the three
        // grid adapters, and only then starts the loads; the loads must come last because their
        // onSuccess calls notifyDataSetChanged on those adapters.
        selectTab(initialView);
        setupNewBoxRecycler();
        setupMountsRecycler();
        // Configures the third page: chatRoomRecycler with chatRoomAdapter over chatRoomItems.
        setupMountsList();
        // Starts the first page of each grid at offset 0; the three requests run independently and
        // each ends its own refresh layout's state when it returns.
        loadNewBoxPage(0);
        loadMountsPage(0);
        loadChatRoomItems(0);
    }

    /**
     * 设置第一个价格
     */
    private void showFirstPrice(ShoppingCommodityDomain commodityDomain) {
        // Builds the first option's labels: the duration as days plus the day string, and the
        // price followed by currencyUnit, which holds whatever unit bindItemView last picked. For
        // days 7 and shellPrice 100 with the shell unit, the views read "7" plus the day string
        // and "100" plus the shell string.
        String days = commodityDomain.getDays() + getString(R.string.day);
        priceOneView.setText(days);
        showPriceView.setText(commodityDomain.getShellPrice() + currencyUnit);
    }

    private void initData() {

        // Shell unit by default; bindItemView overwrites it per item, switching to "积分" when the
        // commodity type is 1.
        currencyUnit = context.getString(R.string.shell);
        currentUser = Sheng.getInstance().getCurrentUser();
        // The lists are created here, before bindViews and setupRefresh, because the adapters
        // built in setupRefresh keep references to these exact list instances.
        newBoxItems = new ArrayList();
        storeItems = new ArrayList<>();
        mountsList = new ArrayList<>();
        chatRoomItems = new ArrayList<>();
        unusedItems = new ArrayList<>();

        // Both extras default to 0, giving the first page and the tab setup that selectTab
        // performs only for 0.
        initialTab = getIntent().getIntExtra("tabPosition", 0);
        initialView = getIntent().getIntExtra("viewPosition", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化适配器
     */

    private void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(pageViews, tabTitles);
        // With three pages the limit is 2, so every page stays attached while swiping and its grid
        // keeps its rows and scroll position instead of being torn down.
        tabPager.setOffscreenPageLimit(pageViews.size() - 1);
        tabPager.setAdapter(adapter);
        // setOnPageChangeListener installs the single listener that forwards selections to
        // onTabPageChanged; the TabLayout listener below is added alongside it, so both receive
        // page events.
        tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Moves to the page from the "tabPosition" extra; setupWithViewPager afterwards fills the
        // TabLayout from getPageTitle and keeps tabs and pages in step.
        tabPager.setCurrentItem(initialTab, true);
        // 将TabLayout和ViewPager关联起来
        tabPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(tabPager);
    }

    /**
     * Forwards each newly selected page position to onTabPageChanged; scroll events are ignored.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }


        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            onTabPageChanged(position);
        }
    }

    private void onTabPageChanged(int position) {
    }

    private void adjustTabLayoutMode() {
        // Posted so the measurement runs after the TabLayout has been laid out. getWidth returns
        // the width from the last completed layout, because setLayoutParams only requests a new
        // pass, so the comparison uses the already measured tab strip.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabLayout.setLayoutParams(params);
                // If the tabs are at least as wide as the display they scroll; for example 1200 px
                // of tabs on a 1080 px screen gives scrollable mode, while 600 px gives fixed mode
                // stretched to full width.
                if (tabLayout.getWidth() >= getWindowManager().getDefaultDisplay().getWidth()) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    ViewGroup.LayoutParams params2 = tabLayout.getLayoutParams();
                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    tabLayout.setLayoutParams(params2);
                }

                // Redraws the TabLayout after its mode and width change.
                tabLayout.invalidate();
            }
        });
    }

    /**
     * Serves the prebuilt page views: instantiateItem attaches the view for a position and returns
     * that same view as the page key, which is why isViewFromObject only compares identity.
     */
    private class TabPagerAdapter extends PagerAdapter {

        public List<View> pages;
        private String[] titles;

        public TabPagerAdapter(List<View> pages, String[] titles) {
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in the list, so a later instantiateItem for the same
            // position adds the same instance back with its contents intact.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // Counts titles, not pages, so the title array's length is the number of pages the
            // ViewPager asks for.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    private void showPreviewDialog(ShoppingCommodityDomain item) {
        // Shows the preview dialog for the item; both the second page's play listener and the
        // popup's play icon call this, and tapping outside closes it.
        Dialog dialog = new AvatarBoxDialog(getContext(), item);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 根据 tab 选中情况, 修改标题
     */
    private void selectTab(int variable) {

        // Only 0 does anything: it styles the first label bold at 16 and the second normal at 13,
        // builds a fresh pager adapter, and posts the tab mode check. The second label passes 1,
        // which falls to default and changes nothing.
        switch (variable) {
            case 0:
                // A tabSelection of 0 turns on the two-duration price layout in bindItemView and
                // the price option handling in onClick.
                tabSelection = 0;
                tabFirst.setTextColor(getResources().getColor(R.color.white));
                tabSecond.setTextColor(getResources().getColor(R.color.white));
                tabFirst.setTextSize(16);
                tabSecond.setTextSize(13);
                tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                setupViewPager();
                onTabPageChanged(initialTab);
                adjustTabLayoutMode();
                tabSelectedFlag = true;
                break;
            default:
                break;
        }
    }

    /**
     * Set to 0 by selectTab; both bindItemView and onClick take their price option branches only
     * while it is 0, which is also the field's default.
     */
    private int tabSelection;
    /**
     * Unit appended to prices; bindItemView sets it per item and showFirstPrice and
     * refreshSecondPrice append it.
     */
    private String currencyUnit;


    private void loadNewBoxPage(final int listPosition) {

        // Requests category 1 with the given offset and a page size of 15; the middle arguments
        // are passed as 0.
        ShopApiImpl.getInstance().fetchCommodityFiltered(1, 0, 0, listPosition, 15, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {

                // Error and success end the same way, with one of two calls on the refresh layout
                // chosen by isLoadingMore(). Keep both callbacks in step when changing this.
                if (newBoxRefresh.isLoadingMore()) {
                    newBoxRefresh.finishLoadmore();
                } else {
                    newBoxRefresh.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> data) {

                if (newBoxRefresh.isLoadingMore()) {
                    newBoxRefresh.finishLoadmore();
                } else {
                    newBoxRefresh.finishRefreshing();
                }
                // A null or empty result leaves the list as it was, so a refresh that returns
                // nothing keeps the old rows and a load-more past the end adds none.
                if (data != null && data.size() > 0) {
                    // Offset 0 means a refresh, so the old rows are cleared before the new page is
                    // added; without this a refresh would append a duplicate set.
                    if (listPosition == 0) {
                        newBoxItems.clear();
                    }
                    newBoxItems.addAll(data);
                    newBoxAdapter.notifyDataSetChanged();
                }
            }
        });

    }



    private void setupMountsRecycler() {

        // Three equal columns, backed by storeItems so loadMountsPage's additions show after
        // notifyDataSetChanged.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mountsRecycler.setLayoutManager(layoutManager);
        mountsAdapter = new AvatarBoxAdapter(this, storeItems);
        mountsAdapter.setChooseItemListener(new AvatarBoxAdapter.OnChooseItemClickListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain item, int position) {

                if (item != null) {
                    // Set before showItemPopup because bindItemView reads currentBoxType to choose
                    // between the top preview area and the bubble message area.
                    currentBoxType = 2 ;
                    showItemPopup(item);
                    // giveButton is the one bindItemView just took from the new popup, so this
                    // runs after showItemPopup on purpose; it applies the same functionType "1"
                    // rule bindItemView already applied.
                    if ("1".equals(item.getFunctionType())) {
                        //不显示赠送按钮
                        giveButton.setVisibility(View.GONE);
                    }else {
                        giveButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The play control opens the preview dialog straight from the grid without opening the
        // purchase popup.
        mountsAdapter.setMountsPlayListener(new AvatarBoxAdapter.OnMountsPlayClickListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain item, int position) {
                showPreviewDialog(item);
            }
        });
        mountsRecycler.setAdapter(mountsAdapter);
    }

    private void loadMountsPage(final int listPosition) {

        // Same paging as the first page but for category 2; results land in storeItems.
        ShopApiImpl.getInstance().fetchCommodityFiltered(2, 0, 0, listPosition, 15, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {

                if (mountsRefresh.isLoadingMore()) {
                    mountsRefresh.finishLoadmore();
                } else {
                    mountsRefresh.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> data) {

                if (mountsRefresh.isLoadingMore()) {
                    mountsRefresh.finishLoadmore();
                } else {
                    mountsRefresh.finishRefreshing();
                }
                if (data != null && data.size() > 0) {
                    if (listPosition == 0) {
                        storeItems.clear();
                    }
                    // Counts every received row, including those of a refresh that just cleared
                    // storeItems.
                    mountsLoadedCount += data.size();
                    storeItems.addAll(data);
                    mountsAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void setupNewBoxRecycler() {
        // Three columns; the span lookup below gives every position one span, so each item fills
        // exactly one column.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        newBoxRecycler.setLayoutManager(layoutManager);
        newBoxAdapter = new AvatarNewBoxAdapter(this, newBoxItems);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // First-page taps set type 1 and open the popup; the give visibility rule again runs after
        // the popup has been bound.
        newBoxAdapter.setChooseItemListener(new AvatarNewBoxAdapter.ChooseItemListener() {
            @Override
            public void onChooseItem(ShoppingCommodityDomain item, int position) {
                if (item != null) {
                    //1 头饰 2 座驾 3 消息气泡 4 聊天室气泡 5 聊天室框
                    currentBoxType = 1 ;
                    showItemPopup(item);
                    if ("1".equals(item.getFunctionType())) {
                        //不显示赠送按钮
                        giveButton.setVisibility(View.GONE);
                    }else {
                        giveButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        newBoxRecycler.setAdapter(newBoxAdapter);
    }

    private void bindItemView(final ShoppingCommodityDomain commodityDomain, final View view) {
        // Binds a freshly inflated popup to one commodity. It reassigns the price views, price
        // text and both action buttons to activity fields, replacing those of any earlier popup,
        // so onClick and the give and purchase methods always act on the newest popup.
        RoundImage1 headBgImage = view.findViewById(R.id.iv_avatar_box_head_bg);
        ImageView boxImage = view.findViewById(R.id.iv_avatar_box_item_box);
        TextView nameText = view.findViewById(R.id.tv_title_name);
        TextView msgText = view.findViewById(R.id.tv_title_msg);
        ImageView bubbleImage = view.findViewById(R.id.iv_bubble_avatar_box_item_box);
        final ImageView playIcon = view.findViewById(R.id.iv_store_mounts_play);
        ImageView bkImage = view.findViewById(R.id.iv_bk);
        priceLayout = view.findViewById(R.id.ll_show_price);

        View topLayout = view.findViewById(R.id.fl_avatar_box_item_top);
        View bubbleMsgLayout = view.findViewById(R.id.fl_show_msg_bublle);
        UserHeadWearView headWearView = view.findViewById(R.id.iv_avatar_box_item_header_box);
        // Starts the asynchronous load that gives the two chat text views the item's bubble
        // background and text colour.
        bindBubbleView(view, commodityDomain);
        // Type codes 3 and 4 show the bubble message area and hide the top preview; 1, 2 and any
        // other value do the reverse. The classify switch further down can override this for
        // classify 3 and 5.
        switch (currentBoxType) {
            case 1 :
                topLayout.setVisibility(View.VISIBLE);
                bubbleMsgLayout.setVisibility(View.GONE);
                break ;
            case 3 :
                topLayout.setVisibility(View.GONE);
                bubbleMsgLayout.setVisibility(View.VISIBLE);
                break ;
            case 4 :
                topLayout.setVisibility(View.GONE);
                bubbleMsgLayout.setVisibility(View.VISIBLE);
                break ;
            default :
                topLayout.setVisibility(View.VISIBLE);
                bubbleMsgLayout.setVisibility(View.GONE);
                break ;
        }
        // These views exist only inside the popup; each gets the activity as listener so taps
        // reach onClick.
        priceOneView = view.findViewById(R.id.tv_price_one);
        priceTwoView = view.findViewById(R.id.tv_price_tow);
        showPriceView = view.findViewById(R.id.tv_showPrice);
        giveButton = view.findViewById(R.id.tv_give);
        purchaseButton = view.findViewById(R.id.tv_purchase);
        priceOneView.setOnClickListener(this);
        priceTwoView.setOnClickListener(this);
        giveButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        userInfo = Sheng.getInstance().getCurrentUser();
        // Shown for every item regardless of type or tab.
        priceLayout.setVisibility(View.VISIBLE);

        // Blurs the user's profile image into the head background; the result arrives
        // asynchronously.
        loadBlurBackground(headBgImage, bubbleImage);
        // Despite its name, userVip holds the commodity's required VIP level; vipIsValid and vip
        // come from userInfo and are compared with it below.
        long userVip = commodityDomain.getVip();
        long vipIsValid = userInfo.getVipIsValid();
        long vip = userInfo.getVip();
        String previewUrl = commodityDomain.getPreviewUrl();
        // classify picks the preview: 1 shows the user's head image with the head wear over it, 2
        // shows the box image with a play icon, 6 shows the bubble image, 3 and 5 only switch to
        // the bubble message area, and other values show the plain box image.
        switch (commodityDomain.getClassify()) {
            case 1 :
                // The user's profile image goes into bubbleImage with a square placeholder, while
                // boxImage is loaded but set INVISIBLE so it still takes its space in the layout.
                String url0 = YYSCOSClient.pullSizeImagePath(this, currentUser.getProfilePath(), 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(this, url0, R.drawable.default_head_square_imag, bubbleImage);
                String url1 = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadImage(context, url1, 0, boxImage);
                playIcon.setVisibility(View.GONE);
                boxImage.setVisibility(View.INVISIBLE);
                headWearView.setVisibility(View.VISIBLE);
                headWearView.loadHeadwear(commodityDomain.getPreviewUrl(), 117, 117);
                bubbleImage.setVisibility(View.VISIBLE);
                break;
            case 5 :
                topLayout.setVisibility(View.GONE);
                bubbleMsgLayout.setVisibility(View.VISIBLE);
                break;
            case 3 :
                topLayout.setVisibility(View.GONE);
                bubbleMsgLayout.setVisibility(View.VISIBLE);
                break;
            case 6 :
                // Uses the dedicated bubble preview image when the item has one, otherwise the
                // general preview URL.
                if (!TextUtils.isEmpty(commodityDomain.getAirBubbleUrlPreview())) {
                    previewUrl = commodityDomain.getAirBubbleUrlPreview();
                }
                String url6 = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadImage(context, url6, 0, bubbleImage);
                playIcon.setVisibility(View.GONE);
                boxImage.setVisibility(View.INVISIBLE);
                headWearView.setVisibility(View.INVISIBLE);
                bubbleImage.setVisibility(View.VISIBLE);
                break;
            case 2 :
                String url2 = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadImage(context, url2, 0, boxImage);
                playIcon.setVisibility(View.VISIBLE);
                // The listener captures this commodity, so the icon previews the item the popup
                // was built for.
                playIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPreviewDialog(commodityDomain);
                    }
                });
                boxImage.setVisibility(View.VISIBLE);
                headWearView.setVisibility(View.INVISIBLE);
                bubbleImage.setVisibility(View.INVISIBLE);
                break;
            default :
                String url3 = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadImage(context, url3, 0, boxImage);
                playIcon.setVisibility(View.GONE);
                boxImage.setVisibility(View.VISIBLE);
                headWearView.setVisibility(View.INVISIBLE);
                bubbleImage.setVisibility(View.INVISIBLE);
                break;
        }
        nameText.setText("");

        // functionType "1" hides the give button, and so does a currentBoxType of 6; every other
        // item shows it.
        String functionType = commodityDomain.getFunctionType();
        if ("1".equals(functionType)) {
            //不显示赠送按钮
            giveButton.setVisibility(View.GONE);
        } else {
            if (currentBoxType == 6) {
                giveButton.setVisibility(View.GONE);
            } else {
                giveButton.setVisibility(View.VISIBLE);
            }

        }

        // Two-duration layout: the first option starts selected, and the second label reads
        // permanent from 1000 days up. For days2 of 30 it shows "30" plus the day string, for 1000
        // the permanent string, and for 0 or less the option is hidden.
        if (tabSelection == 0 ) {
            selectPriceOption(1);
            long day2 = commodityDomain.getDays2();
            String stringDay2 = (1000 <= day2) ? getString(R.string.permanent) : day2 + getString(R.string.day);
            priceTwoView.setText(stringDay2);

            if (0 >= commodityDomain.getDays2()) {
                priceTwoView.setVisibility(View.GONE);
            } else {
                priceTwoView.setVisibility(View.VISIBLE);
            }

            // Buttons are greyed when the item needs a VIP level above 1 and the user's VIP is not
            // valid or lower. An item at level 3 greys for a valid user at level 2 but not at 3;
            // items at level 0 or 1 never grey. Text colour is set only in the normal branch.
            if (commodityDomain.getVip() > 1 && (currentUser.getVipIsValid() != 1 || currentUser.getVip() < commodityDomain.getVip())) {
                giveButton.setTextColor(Color.parseColor("#999999"));
                giveButton.setBackgroundResource(R.drawable.tv_avatar_box_send2);
                purchaseButton.setBackgroundResource(R.drawable.btn_avatar_box_buy_bg2);

            } else {
                giveButton.setTextColor(Color.parseColor("#000000"));
                giveButton.setBackgroundResource(R.drawable.recent_contact_shape);
                purchaseButton.setBackgroundResource(R.drawable.bg_round_gradient_pink_20);
                purchaseButton.setTextColor(Color.parseColor("#ffffff"));
            }

            // Same condition checked against userInfo: a locked item shows its VIP name with "开售"
            // in parentheses instead of a price.
            if (userVip > 1 && (vipIsValid != 1 || vip < userVip)) {
                msgText.setText("（" + commodityDomain.getVipName() + "开售" + "）");
            } else {
                // commodityType 1 prices in points, with the unit in the text; any other type uses
                // the shell unit and shows the bare number.
                if (1 == commodityDomain.getCommodityType()) {
                    currencyUnit = "积分";
                    showPriceView.setText(String.valueOf(commodityDomain.getShellPrice()) + "积分");
                } else {
                    currencyUnit = getString(R.string.shell);
                    showPriceView.setText(String.valueOf(commodityDomain.getShellPrice()));
                }
            }
            // Runs in both branches above and rewrites the price text as price plus currencyUnit.
            // For a type 2 item priced 50, the text first becomes "50" and then "50" followed by
            // the shell string, even when the VIP message was shown.
            showFirstPrice(commodityDomain);
        } else {
            // Without the two-duration layout only the VIP message or the single price is set, and
            // showFirstPrice is not called.
            if (userVip > 1 && (vipIsValid != 1 || vip < userVip)) {
                msgText.setText("（" + commodityDomain.getVipName() + "开售" + "）");
            } else {
                if (1 == commodityDomain.getCommodityType()) {
                    currencyUnit = "积分";
                    showPriceView.setText(String.valueOf(commodityDomain.getShellPrice()) + "积分");
                } else {
                    currencyUnit = getString(R.string.shell);
                    showPriceView.setText(String.valueOf(commodityDomain.getShellPrice()));
                }
            }
        }
    }
    /**
     * The selected flag is the state the give and purchase methods read with isSelected to choose
     * between the first and second price; the backgrounds only mirror it. Values other than 1 and
     * 2 change nothing.
     */
    private void selectPriceOption(int variable) {
        switch (variable) {
            case 1 :
                priceOneView.setSelected(true);
                priceOneView.setBackground(getResources().getDrawable(R.drawable.audio_item_bg_select1));
                priceTwoView.setSelected(false);
                priceTwoView.setBackground(getResources().getDrawable(R.drawable.recent_contact_shape));
                break;
            case 2:
                priceOneView.setSelected(false);
                priceOneView.setBackground(getResources().getDrawable(R.drawable.recent_contact_shape));
                priceTwoView.setSelected(true);
                priceTwoView.setBackground(getResources().getDrawable(R.drawable.audio_item_bg_select1));
                break;
            default :
                break;
        }
    }

    private void refreshSecondPrice(ShoppingCommodityDomain commodityDomain) {
        // Rebuilds the second option's label with the 1000-day permanent threshold and sets the
        // price text. The price is shellPrice2 when positive, otherwise the discounted second
        // price: shellPrice2 0 with a discount price of 80 shows "80" plus the unit.
        long days2 = commodityDomain.getDays2();
        String stringDay2 = (1000 <= days2) ? getString(R.string.permanent) : days2 + getString(R.string.day);
        priceTwoView.setText(stringDay2);
        long shellPrice2 = commodityDomain.getShellPrice2();
        long shellPrice = commodityDomain.getDiscountShellPrice2();
        showPriceView.setText((shellPrice2 > 0 ? shellPrice2 : shellPrice) + currencyUnit);

        if (0 >= commodityDomain.getDays2()) {
            priceTwoView.setVisibility(View.GONE);
        } else {
            priceTwoView.setVisibility(View.VISIBLE);
        }
    }

    private void bindBubbleView(View itemView, final ShoppingCommodityDomain item) {
        final TextView msgText1 = itemView.findViewById(R.id.tv_chatcontent);
        final TextView msgText2 = itemView.findViewById(R.id.tv_chatcontent2);
        // The colour is stored without the leading '#', so it is prefixed before parsing; "FF0000"
        // becomes "#FF0000". Color.parseColor throws IllegalArgumentException for text it cannot
        // parse.
        if (!TextUtils.isEmpty(item.getAirBubblesColor())) {
            msgText1.setTextColor(Color.parseColor("#" + item.getAirBubblesColor()));
        }
        if (!TextUtils.isEmpty(item.getAirBubblesColor())) {
            msgText2.setTextColor(Color.parseColor("#" + item.getAirBubblesColor()));
        }

        // The text view's current background is passed to the loader alongside the preview URL
        // while the bubble file is fetched.
        final Drawable drawable = msgText1.getBackground();
        ImageLoader.getInstance().loadFileWithDrawable(getContext(), item.getPreviewUrl(), drawable, new ImageLoader.FileLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFileReady(File file) {
                // Decodes the downloaded bubble image as a bitmap scaled from 640 dpi to the
                // device density; on a 480 dpi screen this scales by 480/640, to three quarters.
                // The Rect passed to decodeStream receives the image's nine-patch padding.
                FileInputStream fInputStream = null;
                Rect rect = null;
                BitmapFactory.Options opts = null;
                Bitmap bitmap = null;
                if (file != null) {
                    try {
                        fInputStream = new FileInputStream(file);
                        rect = new Rect();
                        opts = new BitmapFactory.Options();
                        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        opts.inPurgeable = true;
                        opts.inInputShareable = true;
                        opts.inTargetDensity = getContext().getResources().getDisplayMetrics().densityDpi;
                        opts.inDensity = 640;
                        bitmap = BitmapFactory.decodeStream(fInputStream, rect, opts);
                    } catch (FileNotFoundException e) {
                        // A missing file is logged and leaves bitmap null, which is then handed to
                        // the nine-patch conversion like the no-file case.
                        e.printStackTrace();
                    }
                } else {
                    bitmap = null;
                }

                // One drawable instance is set on both text views. Padding is densityDpi/8
                // horizontally and densityDpi/16 vertically, truncated to int: at 480 dpi that is
                // 60 and 30 pixels, at 420 dpi 52 and 26.
                NinePatchDrawable drawable1 = StatusBarHelper.toNinePatchDrawable(bitmap);
                int densityDpi = getContext().getResources().getDisplayMetrics().densityDpi;
                msgText1.setBackgroundDrawable(drawable1);
                msgText2.setBackgroundDrawable(drawable1);
                msgText1.setPadding((int)(densityDpi * 1f / 8), (int)(densityDpi * 1f / 16), (int)(densityDpi * 1f / 8), (int)(densityDpi * 1f / 16));
                msgText2.setPadding((int)(densityDpi * 1f / 8), (int)(densityDpi * 1f / 16), (int)(densityDpi * 1f / 8), (int)(densityDpi * 1f / 16));
            }
            @Override
            public void onError() {

            }
        });

        String left_top_url = item.getAirBubbleUrlLeftTop();
        String left_bottom_url = item.getAirBubbleUrlLeftBottom();
        String right_top_url = item.getAirBubbleUrlRightTop();
        String right_bottom_url = item.getAirBubbleUrlRightBottom();
        String left_bottom_big_url = item.getAirBubbleUrlLeftBottomBig();
        String right_bottom_big_url = item.getAirBubbleUrlRightBottomBig();
    }

    /**
     * 利用毛玻璃效果设置头像背景
     */
    private void loadBlurBackground(final ImageView headBgImage, final ImageView bubbleImage) {
        // Loads the current user's profile image at 80 by 80 with a transparent placeholder; on
        // success it is blurred with radius 5 and set on headBgImage, and on error the view is
        // left as it was.
        String url = YYSCOSClient.pullSizeImagePath(this, currentUser.getProfilePath(), 80, 80);
        ImageLoader.getInstance().loadBitmap(this, url, R.drawable.trancolor, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                Bitmap lastBitmap = Fuzzy_Background.from(YYSAvatarBoxStoreActivity.this)
                        .bitmap(bitmap)
                        .radius(5)
                        .blur();
                headBgImage.setImageBitmap(lastBitmap);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void showItemPopup(final ShoppingCommodityDomain item) {

        // Order matters: the item is stored first because onClick and the purchase methods read
        // selectedCommodity, and bindItemView runs before showAtLocation so the popup appears
        // fully bound.
        selectedCommodity = item;
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_avatarbox_popuwinds, null, false);
        // 让当前界面变成半透明
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the whole window to 0.3 alpha while the popup is open; PopupDismissListener
        // restores it to 1.
        attributes.alpha = 0.3f;
        // 0.0f -- 1.0f  : 完全透明--到完全不透明
        getWindow().setAttributes(attributes);
        // Full width, 340 dp tall, and focusable, so the popup takes key events and a back press
        // or outside tap closes it.
        detailPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this, 340), true);
        // ARGB colour with alpha byte 0x4C, a translucent black behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x4C000000);
        // 设置PopupWindow的背景
        detailPopup.setBackgroundDrawable(dw);
        detailPopup.setOutsideTouchable(true);
        detailPopup.setTouchable(true);
        // 当PopupWindow消失的时候 让背景变亮
        detailPopup.setOnDismissListener(new PopupDismissListener());
        bindItemView(item, popupView);
        // 设置PopupWindow显示在底部
        detailPopup.showAtLocation(tabPager, Gravity.BOTTOM, 0, 0);
    }

    private void openKnapsackAndFinish() {

        // Finishes after starting the knapsack screen, so going back from there does not return to
        // this store.
        startActivity(new Intent(this, MyKnapsackActivity.class));
        finish();
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            // Runs on every dismissal, by outside touch, back press or code, so the dimming set in
            // showItemPopup never outlives the popup.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_box);
        // initData creates the lists and reads the extras, bindViews finds and inflates the views,
        // and setupRefresh wires listeners, builds the pager and adapters and starts the first
        // loads; each step needs what the one before made.
        initData();
        bindViews();
        setupRefresh();
        // Transparent status and navigation bars with light status-bar icons, so the layout draws
        // behind the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init();
        // Gives the placeholder view the status bar's height so the content below it starts
        // beneath the status bar.
        statusBarView.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyUtils.getStatusBarHeight(context);
    }

    private void setupMountsList() {

        // Three-column grid for the third page, backed by chatRoomItems.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        chatRoomRecycler.setLayoutManager(layoutManager);
        chatRoomAdapter = new AvatarBoxAdapter(this, chatRoomItems);
        chatRoomAdapter.setChooseItemListener(new AvatarBoxAdapter.OnChooseItemClickListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain item, int position) {
                if (item != null) {
                    // Third-page taps set type 4, which makes bindItemView show the bubble message
                    // area and routes give and purchase to the chat bubble methods.
                    currentBoxType = 4 ;
                    showItemPopup(item);
                    if ("1".equals(item.getFunctionType())) {
                        //不显示赠送按钮
                        giveButton.setVisibility(View.GONE);
                    }else {
                        giveButton.setVisibility(View.VISIBLE);
                    }
                    // Redraws the whole grid after the popup opens.
                    chatRoomAdapter.notifyDataSetChanged();
                }
            }
        });
        chatRoomAdapter.setPreviewListener(new AvatarBoxAdapter.OnPreviewClickListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain item, int position) {
            }
        });
        chatRoomRecycler.setAdapter(chatRoomAdapter);
    }

    private void loadChatRoomItems(final int listPosition) {

        // Same paging as the other pages but for category 5; results go into chatRoomItems.
        ShopApiImpl.getInstance().fetchCommodityFiltered(5, 0, 0, listPosition, 15, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {

                if (chatRoomRefresh.isLoadingMore()) {
                    chatRoomRefresh.finishLoadmore();
                } else {
                    chatRoomRefresh.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> data) {

                if (chatRoomRefresh.isLoadingMore()) {
                    chatRoomRefresh.finishLoadmore();
                } else {
                    chatRoomRefresh.finishRefreshing();
                }
                if (data != null && data.size() > 0) {
                    if (listPosition == 0) {
                        chatRoomItems.clear();
                    }
                    avatarBoxLoadedCount += data.size();
                    chatRoomItems.addAll(data);
                    chatRoomAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Opens the gift screen for the selected item without a "sendType" extra, unlike the other
     * four senders. Prices are read only when currentBoxType is 1: the first option sends timeType
     * 1, the second timeType 3. With days 7 and price 100 on the first option it sends buyTimeType
     * 1, buyTime 7, commodityPrice 100; with neither selected it sends 1, 0 and 0.
     */
    private void sendAvatarGift() {
        if (selectedCommodity == null) {
            showToast("头饰信息异常");
            return;
        }
        long buyTime = 0;
        long gold = 0;
        int timeType = 1 ;
        if (currentBoxType == 1) {
            if (priceOneView.isSelected()) {
                gold = selectedCommodity.getShellPrice();
                buyTime = selectedCommodity.getDays();
                timeType = 1 ;
            } else if (priceTwoView.isSelected()){
                gold = selectedCommodity.getShellPrice2();
                buyTime = selectedCommodity.getDays2();
                timeType = 3 ;
            }
        }
        Intent intent = new Intent(this, YYSSendAvatarBoxActivity.class);
        intent.putExtra("commodityId", selectedCommodity.getCommodityId());
        intent.putExtra("commodityName", selectedCommodity.getCommodityName());
        intent.putExtra("buyTimeType", timeType);
        intent.putExtra("buyTime", buyTime);
        intent.putExtra("commodityPrice", gold);
        startActivity(intent);
    }

    /**
     * Gift screen with sendType 4; the price is read only when currentBoxType is 4, the type
     * onClick routes here, using the same first and second option mapping to timeType 1 or 3.
     */
    private void sendBubbleGift() {
        if (selectedCommodity == null) {
            showToast("聊天室气泡信息异常");
            return;
        }
        long buyTime = 0;
        long gold = 0;
        int timeType = 1 ;
        if (currentBoxType == 4) {
            if (priceOneView.isSelected()) {
                gold = selectedCommodity.getShellPrice();
                buyTime = selectedCommodity.getDays();
                timeType = 1 ;
            } else if (priceTwoView.isSelected()){
                gold = selectedCommodity.getShellPrice2();
                buyTime = selectedCommodity.getDays2();
                timeType = 3 ;
            }
        }
        Intent intent = new Intent(this, YYSSendAvatarBoxActivity.class);
        intent.putExtra("sendType", 4);
        intent.putExtra("commodityId", selectedCommodity.getCommodityId());
        intent.putExtra("commodityName", selectedCommodity.getCommodityName());
        intent.putExtra("buyTimeType", timeType);
        intent.putExtra("buyTime", buyTime);
        intent.putExtra("commodityPrice", gold);
        startActivity(intent);
    }

    /**
     * Gift screen with sendType 2; onClick reaches it only for type 2, so the currentBoxType check
     * inside always passes on that path.
     */
    private void sendMountGift() {
        if (selectedCommodity == null) {
            showToast("座驾信息异常");
            return;
        }
        long buyTime = 0;
        long gold = 0;
        int timeType = 1 ;
        if (currentBoxType == 2) {
            if (priceOneView.isSelected()) {
                gold = selectedCommodity.getShellPrice();
                buyTime = selectedCommodity.getDays();
                timeType = 1 ;
            } else if (priceTwoView.isSelected()){
                gold = selectedCommodity.getShellPrice2();
                buyTime = selectedCommodity.getDays2();
                timeType = 3 ;
            }
        }
        Intent intent = new Intent(this, YYSSendAvatarBoxActivity.class);
        intent.putExtra("sendType", 2);
        intent.putExtra("commodityId", selectedCommodity.getCommodityId());
        intent.putExtra("commodityName", selectedCommodity.getCommodityName());
        intent.putExtra("buyTimeType", timeType);
        intent.putExtra("buyTime", buyTime);
        intent.putExtra("commodityPrice", gold);
        startActivity(intent);
    }

    /**
     * Gift screen with sendType 5, reading the chosen price only when currentBoxType is 5.
     */
    private void sendChatRoomGift() {
        if (selectedCommodity == null) {
            showToast("聊天室框信息异常");
            return;
        }
        long buyTime = 0;
        long gold = 0;
        int timeType = 1 ;
        if (currentBoxType == 5) {
            if (priceOneView.isSelected()) {
                gold = selectedCommodity.getShellPrice();
                buyTime = selectedCommodity.getDays();
                timeType = 1 ;
            } else if (priceTwoView.isSelected()){
                gold = selectedCommodity.getShellPrice2();
                buyTime = selectedCommodity.getDays2();
                timeType = 3 ;
            }
        }
        Intent intent = new Intent(this, YYSSendAvatarBoxActivity.class);
        intent.putExtra("sendType", 5);
        intent.putExtra("commodityId", selectedCommodity.getCommodityId());
        intent.putExtra("commodityName", selectedCommodity.getCommodityName());
        intent.putExtra("buyTimeType", timeType);
        intent.putExtra("buyTime", buyTime);
        intent.putExtra("commodityPrice", gold);
        startActivity(intent);
    }
    /**
     * Gift screen with sendType 3, reading the chosen price only when currentBoxType is 3.
     */
    private void sendPackageGift() {
        if (selectedCommodity == null) {
            showToast("消息气泡信息异常");
            return;
        }
        long buyTime = 0;
        long gold = 0;
        int timeType = 1 ;
        if (currentBoxType == 3) {
            if (priceOneView.isSelected()) {
                gold = selectedCommodity.getShellPrice();
                buyTime = selectedCommodity.getDays();
                timeType = 1 ;
            } else if (priceTwoView.isSelected()){
                gold = selectedCommodity.getShellPrice2();
                buyTime = selectedCommodity.getDays2();
                timeType = 3 ;
            }
        }
        Intent intent = new Intent(this, YYSSendAvatarBoxActivity.class);
        intent.putExtra("sendType", 3);
        intent.putExtra("commodityId", selectedCommodity.getCommodityId());
        intent.putExtra("commodityName", selectedCommodity.getCommodityName());
        intent.putExtra("buyTimeType", timeType);
        intent.putExtra("buyTime", buyTime);
        intent.putExtra("commodityPrice", gold);
        startActivity(intent);
    }

    private void checkVipAndSend() {

        // Does nothing at all when no item is selected, unlike sendAvatarGift, which shows a
        // toast.
        if (selectedCommodity == null) { return; }

        // Same lock rule bindItemView uses to grey the buttons: an item at VIP level 3 cannot be
        // given by a user whose VIP is invalid or below 3. Only type 1 giving goes through this
        // gate.
        if (selectedCommodity.getVip() > 1 && (currentUser.getVipIsValid() != 1 || currentUser.getVip() < selectedCommodity.getVip())) {
            showToast("您当前还不能赠送该头饰哦~");
        } else {
            sendAvatarGift();
        }
    }

    private void purchaseAvatar() {

        if (selectedCommodity == null) { return; }

        // Same VIP lock as giving; type 1 is the only purchase that checks it, the other purchase
        // methods go straight to their confirmation dialog.
        if (selectedCommodity.getVip() > 1 && (currentUser.getVipIsValid() != 1 || currentUser.getVip() < selectedCommodity.getVip())) {
            showToast("您当前还不能购买该头饰哦~");
        } else {
            purchaseAvatarDirect();
        }
    }
    private void purchaseAvatarDirect() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            // For type 1 the selected option fixes both the label and the order's duration type:
            // first option type 1 with the first days, second option type 3 with the permanent
            // threshold at 1000. With neither selected the label stays empty and the type stays 1.
            if (tag == 1) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    days = (1000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            // Copied into a final local so the anonymous confirm listener can capture it.
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            // Orders the item with quantity argument 1 and the chosen duration
                            // type, reading selectedCommodity when the user confirms.
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    // A null result shows nothing. Code 1 opens a one-button
                                    // dialog leading to the knapsack, 2 asks to log in again, 3
                                    // offers a recharge screen, 5 and 6 give their own toasts, and
                                    // 4 or any other value reports failure.
                                    if (data != null) {
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this, getString(R.string.new_buy_header_tips), getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            DialogUtils.showMsgDialog(context, getString(R.string.GiftFailed), getString(R.string.YourBalancePleaseRecharge), getString(R.string.Cancel),
                                                    "充值", new DialogUtils.ConfirmListener() {
                                                        @Override
                                                        public void onCancel2() {

                                                        }

                                                        @Override
                                                        public void onConfirm() {
                                                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                                        }
                                                    });
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            showToast("你已经永久拥有了该头饰，无需再次购买");
                                        } else if (6 == data) {
                                            showToast("头饰已下架，无法购买");
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Purchase flow for type 3, reached from onClick's case 3, with the same dialog and order call
     * as the head-wear purchase but no VIP gate.
     */
    private void purchaseBubble() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            if (tag == 3) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    // Here the second duration reads permanent only from 10000 days, so 5000 shows
                    // as "5000" plus the day string.
                    days = (10000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    if (data != null) {
                                        // Same result codes as the other purchases; the success
                                        // and balance messages here are literal strings instead of
                                        // resources.
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this,"您可在“我的背包”选择使用显示。",  getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            DialogUtils.showMsgDialog(context, getString(R.string.GiftFailed), "您的余额不足，请前往充值。", getString(R.string.Cancel),
                                                    "充值", new DialogUtils.ConfirmListener() {
                                                        @Override
                                                        public void onCancel2() {

                                                        }

                                                        @Override
                                                        public void onConfirm() {
                                                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                                        }
                                                    });
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            showToast("你已经永久拥有了该消息气泡，无需再次购买");
                                        } else if (6 == data) {
                                            showToast("消息气泡已下架，无法购买");
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Purchase flow for type 2, the second-page items.
     */
    private void purchaseMount() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            if (tag == 2) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    // Permanent threshold of 1000 days, matching the popup's label: 1000 shows the
                    // permanent string, 999 shows "999" plus the day string.
                    days = (1000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    if (data != null) {
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this,"您可在“我的背包”选择使用显示。",  getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            DialogUtils.showMsgDialog(context, getString(R.string.GiftFailed), getString(R.string.YourBalancePleaseRecharge), getString(R.string.Cancel),
                                                    "充值", new DialogUtils.ConfirmListener() {
                                                        @Override
                                                        public void onCancel2() {

                                                        }

                                                        @Override
                                                        public void onConfirm() {
                                                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                                        }
                                                    });
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            // Codes 5 and 6 use string resources in this flow,
                                            // where the bubble flows use literal messages.
                                            showToast(getString(R.string.YouAlreadyHaveAgain));
                                        } else if (6 == data) {
                                            showToast(getString(R.string.TheCarCannotPurchased));
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Purchase flow for type 4, the third-page items, with the 10000-day permanent threshold.
     */
    private void purchaseChatBubble() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            if (tag == 4) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    days = (10000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    if (data != null) {
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this,"您可在“我的背包”选择使用显示。",  getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            DialogUtils.showMsgDialog(context, getString(R.string.GiftFailed), "您的余额不足，请前往充值。", getString(R.string.Cancel),
                                                    "充值", new DialogUtils.ConfirmListener() {
                                                        @Override
                                                        public void onCancel2() {

                                                        }

                                                        @Override
                                                        public void onConfirm() {
                                                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                                        }
                                                    });
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            showToast("你已经永久拥有了该消息气泡，无需再次购买");
                                        } else if (6 == data) {
                                            showToast("消息气泡已下架，无法购买");
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Purchase flow for type 5, with the 10000-day permanent threshold.
     */
    private void purchaseChatRoomFrame() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            if (tag == 5) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    days = (10000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    if (data != null) {
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this,"您可在“我的背包”选择使用显示。",  getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            // In this flow code 3 only shows a toast, with no
                                            // recharge dialog.
                                            showToast(getString(R.string.SorryYourCreditLow));
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            showToast("你已经永久拥有了该消息气泡，无需再次购买");
                                        } else if (6 == data) {
                                            showToast("消息气泡已下架，无法购买");
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    /**
     * Purchase flow for type 6, with the 10000-day permanent threshold.
     */
    private void purchaseCommodity() {
        if (selectedCommodity != null) {
            int daysType = 1;
            int tag = currentBoxType;
            String days = "";

            if (tag == 6) {
                if (priceOneView.isSelected()) {
                    daysType = 1;
                    days = selectedCommodity.getDays() + getString(R.string.day);
                } else if (priceTwoView.isSelected()) {
                    daysType = 3;
                    long day = selectedCommodity.getDays2();
                    days = (10000 <= day) ? getString(R.string.permanent) : day + getString(R.string.day);
                } else {
                    days = "";
                }
            }
            final int finalDateType = daysType;
            DialogUtils.showMsgDialog(this,getString(R.string.PurchaseTips),
                    getString(R.string.YouWillBuy) + "[" + selectedCommodity.getCommodityName() + "]  " + getString(R.string.termofValidity) + days + "," + getString(R.string.Continue),
                    getString(R.string.Cancel),
                    getString(R.string.ConfirmPurchase), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            ShopApiImpl.getInstance().fetchOrderCount(selectedCommodity.getCommodityId(), 1, finalDateType, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToast(getString(R.string.GiftFailed));
                                }

                                @Override
                                public void onSuccess(Long data) {
                                    if (data != null) {
                                        if (1 == data) {
                                            //购买成功，跳转到我的背包
                                            DialogUtils.showOneButtonDialog(YYSAvatarBoxStoreActivity.this,"您可在“我的背包”选择使用显示。",  getString(R.string.gotIt), new DialogUtils.SingleActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    startActivity(new Intent(context, MyKnapsackActivity.class));
                                                }
                                            });
                                        } else if (2 == data) {
                                            showToast(getString(R.string.loginInvalidLoginAgain));
                                        } else if (3 == data) {
                                            // 积分不足时引导去网页免费获取积分
                                            DialogUtils.showMsgDialogWithWindow(YYSAvatarBoxStoreActivity.this, "积分不足，是否前往免费获取积分？", new DialogUtils.ConfirmListener() {
                                                @Override
                                                public void onCancel2() {

                                                }

                                                @Override
                                                public void onConfirm() {
                                                    Intent intent = new Intent(YYSAvatarBoxStoreActivity.this, YYSWebViewActivity.class);
                                                    intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                                                    intent.putExtra("websharetag", 1);
                                                    intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                                                    startActivity(intent);
                                                }
                                            });
                                        } else if (4 == data) {
                                            showToast(getString(R.string.GiftFailed));
                                        } else if (5 == data) {
                                            showToast("你已经永久拥有了该商品，无需再次购买");
                                        } else if (6 == data) {
                                            showToast("该商品已下架，无法购买");
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                }
                            });
                        }
                    });
        } else {
            showToast(getString(R.string.AbnormalInformation));
        }
    }

    @Override
    public void onClick(View v) {
        // Routes every click this activity listens to: back finishes, the top-right control opens
        // the knapsack and finishes, the two labels go to selectTab, and the popup's controls act
        // on selectedCommodity and currentBoxType.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_kroom_info_setting:
                openKnapsackAndFinish();
                break;
            case R.id.tab_first:
                selectTab(0);
                break;
            case R.id.tab_second:
                // Passes 1, which selectTab's switch does not handle, so the screen stays as it
                // is.
                selectTab(1);
                break;
            case R.id.tv_price_one:
                // Price options react only in the two-duration layout. selectedCommodity is
                // non-null here, because these views exist only in a popup, and showItemPopup
                // stores the item before binding it.
                if (0 == tabSelection) {
                    selectPriceOption(1);
                    showFirstPrice(selectedCommodity);
                }
                break;
            case R.id.tv_price_tow:
                if (0 == tabSelection) {
                    selectPriceOption(2);
                    // Switches the selection flag that the give and purchase methods read, then
                    // rebuilds the second option's label and price.
                    refreshSecondPrice(selectedCommodity);

                }
                break;
            case R.id.tv_give:
                // No case handles 6, so giving does nothing for that type, which bindItemView
                // already hides the give button for; 0 also matches nothing.
                switch (currentBoxType) {
                    case 1:
                        //赠送头饰
                        checkVipAndSend();
                        break;
                    case 2:
                        //赠送座驾
                        sendMountGift();
                        break;
                    case 3:
                        //赠送消息气泡
                        sendPackageGift();
                        break;
                    case 4:
                        //赠送聊天气泡
                        sendBubbleGift();
                        break;
                    case 5:
                        //赠送聊天室框
                        sendChatRoomGift();
                        break;
                }
                break;
            case R.id.tv_purchase:
                // Each type code 1 to 6 has its own purchase method; a 0 before any tap matches
                // nothing.
                switch (currentBoxType) {
                    case 1:
                        //购买头饰
                        purchaseAvatar();
                        break;
                    case 2:
                        //购买座驾
                        purchaseMount();
                        break;
                    case 3:
                        //购买消息气泡
                        purchaseBubble();
                        break;
                    case 4:
                        //购买聊天气泡
                        purchaseChatBubble();
                        break;
                    case 5:
                        //购买聊天室框
                        purchaseChatRoomFrame();
                        break;
                    case 6 :
                        //购买商品
                        purchaseCommodity();
                        break;
                }
                break;
        }
    }

}
