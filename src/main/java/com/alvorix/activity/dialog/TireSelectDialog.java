/*
 * Bottom sheet that lists avatar headwear as a paged grid and reports the tapped item to a
 * TireSelectListener. loadTires fetches the items and puts a default entry with id -1 at the front
 * of commodities. refreshPages then splits that list into pages of eight (two rows of four), each
 * a RecyclerView inside the ViewPager, with CircleDotView tracking the current page. A separate
 * link opens YYSAvatarBoxStoreActivity and closes the sheet. The grid stays empty until loadTires
 * succeeds.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.UserHeadWearView;

import app.callback.DataCallback;

import api.ShopApiImpl;

import java.util.ArrayList;
import java.util.List;

public class TireSelectDialog extends AdaptiveDialog {

    private LinearLayout tireMallLayout;
    private ViewPager viewPager;
    private CircleDotView dotView;
    private int itemWidth;
    /**
     * Full item list in display order; after every successful load, index 0 is the default entry.
     */
    private List<ShoppingCommodityDomain> commodities = new ArrayList<>();
    private TireSelectListener listener;
    private List<View> pageViews = new ArrayList<>();

    private final int columnCount = 4;
    private final int rowCount = 2;

    public TireSelectDialog(Context context, TireSelectListener listener) {
        super(context, R.style.send_gift_dialog);
        // listener is read only in click handlers, so assigning it after setupWindow leaves them
        // working.
        setupWindow();
        this.listener = listener;
    }

    private void initViews() {
        tireMallLayout = (LinearLayout) findView(R.id.ll_tire_mall);
        viewPager = (ViewPager) findView(R.id.viewPager);
        dotView = (CircleDotView) findView(R.id.dotView);

        // 设置ViewPager滑动监听
        viewPager.addOnPageChangeListener(new PageChangeListener());

        // 计算单个item宽度
        itemWidth = (MyUtils.getScreenWidth(context) - MyUtils.dpToPx(context, 20.0F)) / columnCount;

        dotView.setCircleViewType(1);

        tireMallLayout.setOnClickListener(v -> {
            context.startActivity(new Intent(context, YYSAvatarBoxStoreActivity.class));
            dismiss();
        });
    }

    /**
     * 总页数
     */
    private int getPageCount() {
        // Ceiling division. With 11 items and a page size of 8, 11 % 8 is 3, so the count is 11 /
        // 8 + 1 = 2. Sixteen items give exactly 2, and an empty list gives 0 pages.
        int dataSize = commodities.size();
        int pageSize = rowCount * columnCount;

        return dataSize % pageSize == 0 ? dataSize / pageSize : dataSize / pageSize + 1;
    }

    /**
     * 创建页面
     */
    private View createPageView(final int pageIndex) {
        View pageView = View.inflate(context, R.layout.layout_recycler_view_tire, null);
        RecyclerView recyclerView = pageView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        // Each page gets its own adapter over its own slice of commodities.
        EasyRecyclerAdapter<ShoppingCommodityDomain> adapter = new EasyRecyclerAdapter<ShoppingCommodityDomain>(context, getPageItems(pageIndex)) {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_grid_tire;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int pos, ShoppingCommodityDomain commodity) {
                holder.itemView.setTag(commodity);
                ImageView iv_function_gird_tire = holder.getImageView(R.id.iv_function_gird_tire);
                UserHeadWearView tireIV = (UserHeadWearView) holder.getView(R.id.iv_tire);
                ImageView currentIV = holder.getImageView(R.id.iv_current);
                TextView premissTV = holder.getTextView(R.id.tv_premiss);

                // The default entry shows a title instead of a preview and uses the default
                // background. Real items show their preview, plus a marker when functionType is
                // "1".
                if (commodity.getCommodityId() == -1) {
                    premissTV.setVisibility(View.VISIBLE);
                    premissTV.setText(TireSelectDialog.this.getString2(R.string.new_room_tire_default_title_text));
                    tireIV.loadHeadwear("   ", 80, 80);
                    tireIV.setBackgroundResource(R.drawable.img_gkroom_trie_normal);
                } else {
                    premissTV.setVisibility(View.GONE);
                    tireIV.loadHeadwear(commodity.getPreviewUrl(), 80, 80);
                    tireIV.setBackgroundResource(R.drawable.trancolor);
                    if ("1".equals(commodity.getFunctionType())) {
                        iv_function_gird_tire.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the marker's space in the cell.
                        iv_function_gird_tire.setVisibility(View.INVISIBLE);
                    }
                }
                // Wear state 1 marks the currently worn item, and this applies to the default
                // entry too.
                if (commodity.getWearState() == 1) {
                    currentIV.setVisibility(View.VISIBLE);
                } else {
                    currentIV.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int subPos) {
                // The tag set in convert supplies the tapped commodity, so the listener receives
                // -1 as the id when the default is picked.
                dismiss();
                ShoppingCommodityDomain commodity = (ShoppingCommodityDomain) itemView.getTag();
                if (listener != null && commodity != null) {
                    listener.onTireSelected(commodity.getCommodityId(), commodity.getPreviewUrl(), commodity.getFunctionType());
                    // subPos is the position within this page, while commodities is indexed across
                    // all pages. The two coincide on page 0, where the default always sits at
                    // index 0 and is the same object the page adapter holds.
                    if (commodity.getCommodityId() == -1 && subPos >= 0 && subPos < commodities.size()) {
                        commodities.get(subPos).setWearState(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Keeps the page's adapter reachable from the page view.
        pageView.setTag(adapter);

        return pageView;
    }

    /**
     * 刷新页面
     */
    private void refreshPages() {
        // Every load rebuilds all pages and a new pager adapter, so the dot count always equals
        // the page count.
        pageViews.clear();
        for (int i = 0; i < getPageCount(); i++) {
            pageViews.add(createPageView(i));
        }
        dotView.setDotCount(pageViews.size());

        ViewPageAdapter adapter = new ViewPageAdapter(pageViews);
        viewPager.setAdapter(adapter);
    }


    /**
     * 获取页面数据
     */
    private List<ShoppingCommodityDomain> getPageItems(int pageIndex) {
        // The last page takes whatever remains. With 11 items, page 1 gets indices 8 to 10 rather
        // than 8 to 15, which would run past the end of the list.
        List<ShoppingCommodityDomain> subList = new ArrayList<>();
        int pageSize = rowCount * columnCount;
        if (pageIndex == getPageCount() - 1) {
            // subList is a view of commodities, so copying it into a new list keeps the page's
            // data apart from later structural changes to commodities, such as clear.
            subList.addAll(commodities.subList(pageIndex * pageSize, commodities.size()));
        } else {
            subList.addAll(commodities.subList(pageIndex * pageSize, (pageIndex + 1) * pageSize));
        }

        return subList;
    }

    private void setupWindow() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_kroom_tire, null, false);
        setContentView(rootView);
        initViews();
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(233f);
        applyWindowParams();
    }

    /**
     * Keeps the dot indicator on the selected page; the scroll callbacks do nothing.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            dotView.setDotSelectPos(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public void loadTires() {
        // A null result leaves the current pages as they are. Any non-null result, even an empty
        // one, yields at least the default entry and one page.
        ShopApiImpl.getInstance().fetchCommodityByCategory(1, 0, 100, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> result) {
                if (result != null) {
                    // The default entry is marked worn only when no returned item has wear state
                    // 1; the scan stops at the first worn item it finds.
                    boolean isCurrentUsed = false;
                    for (ShoppingCommodityDomain object : result) {
                        if (object.getWearState() == 1) {
                            isCurrentUsed = true;
                            break;
                        }
                    }

                    commodities.clear();
                    // 默认项：没有其他佩戴中的头饰时显示为选中
                    ShoppingCommodityDomain defaultTrie = new ShoppingCommodityDomain();
                    defaultTrie.setCommodityId(-1L);
                    defaultTrie.setWearState(!isCurrentUsed ? 1 : 0);
                    commodities.add(defaultTrie);
                    commodities.addAll(result);
                    refreshPages();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * onTireSelected receives the commodity id (-1 for the default), its preview URL, and its
     * function type as animType.
     */
    public interface TireSelectListener {
        void onTireSelected(long commId, String url, String animType);
    }
}
