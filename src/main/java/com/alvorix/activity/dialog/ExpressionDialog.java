/*
 * Bottom-sheet dialog that fetches the room's expression list once, filters it by the current
 * mode, cuts it into pages of ten, and shows each page as a five-column grid in a swipeable pager
 * with dot indicators. Construction inflates the views, sizes the window and starts the request.
 * The response is filtered by whatever mode is set when it arrives, so a mode set later needs
 * another loadExpressions call. A process-wide marker in AppConfig records the last rendered mode,
 * so a repeat load for the same mode skips the rebuild. Tapping an item dismisses the dialog and
 * reports a chosen variant through OnExpressionClickListener.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.PayExpressionDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.NoScrollViewPager;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExpressionDialog extends AdaptiveDialog implements View.OnClickListener {

    /**
     * Outer pager switched by the two tab labels; its pages come from pageViews.
     */
    private NoScrollViewPager mainPager;

    private ViewPager freeViewPager;
    private ViewPager payViewPager;

    private CircleDotView freeDotView;
    private CircleDotView payDotView;

    private TextView freeTab;
    private TextView payTab;

    /**
     * Pixel width of each grid icon: screen width divided by columnCount, e.g. 1080 / 5 = 216.
     */
    private int itemWidth;

    private View freeView;
    private View payView;

    private List<View> pageViews = new ArrayList<>();

    /**
     * Filter mode read by loadExpressions and the click handler: 2 shows everything, 1 hides types
     * 3 and 5, and any other value shows only plain entries; 0 also turns on the three-second
     * click throttle.
     */
    private int expressionType;

    /**
     * Full server list, filled only by the first non-null response and then reused for every later
     * re-filter and for findExpression.
     */
    private List<ExpressionDomain> allExpressions = new ArrayList<>();

    /**
     * Subset of allExpressions for the current mode; populatePager slices it into pages of ten.
     */
    private List<ExpressionDomain> shownExpressions = new ArrayList<>();

    private List<View> gridPages = new ArrayList<>();

    private OnExpressionClickListener itemClickListener;

    private final int columnCount = 5;

    private final int tabCount = 2;

    private String targetId = "";

    private List<PayExpressionDomain> payExpressions = new ArrayList<>();

    private List<View> payPages = new ArrayList<>();

    public ExpressionDialog(Context context,String targetId) {
        super(context, R.style.send_gift_dialog);
        // Resets the process-wide last-rendered mode marker that loadExpressions compares against;
        // populatePager overwrites it with the mode it renders.
        AppConfig.setRoomShowMicState(0);
        this.targetId = targetId;
        initDialog();
    }

    private void initDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.expression_dialog,null,false);
        setContentView(view);
        bindViews();

        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(180.0F);
        applyWindowParams();

        // Runs while the cache is still empty, so this always issues the network request.
        loadExpressions();
    }

    /**
     * Rebuilds the free pager from shownExpressions: one grid page per ten items, a matching dot
     * count and a fresh adapter. Last, it records the rendered mode so loadExpressions can skip an
     * identical rebuild.
     */
    private void populatePager() {
        gridPages.clear();
        int totalPages = countPages(shownExpressions.size());
        for (int pageIndex = 0; pageIndex < totalPages; pageIndex++) {
            View pageView = createGridPage(pageIndex);
            gridPages.add(pageView);
        }
        freeDotView.setDotCount(gridPages.size());
        ViewPageAdapter adapter = new ViewPageAdapter(gridPages);
        freeViewPager.setAdapter(adapter);
        AppConfig.setRoomShowMicState(expressionType);
    }

    /**
     * Ceiling of size / 10, the page size: 23 items give 2 + 1 = 3 pages, 20 give exactly 2, and 0
     * gives 0 pages, which leaves the pager empty.
     */
    private int countPages(int size) {
        return size % 10 == 0 ? size / 10 : (size / 10) + 1;
    }

    /**
     * Inflates one grid page for the given index. Binding sets the icon width, a 35x35 sized image
     * and the label, and the click handler turns the tagged item into a listener call.
     */
    private View createGridPage(int pageIndex) {
        View view = View.inflate(context, R.layout.layout_recycler_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
        recyclerView.setLayoutManager(layoutManager);
        EasyRecyclerAdapter<ExpressionDomain> adapter = new EasyRecyclerAdapter<ExpressionDomain>(context, getPageItems(pageIndex)) {
            @Override
            public int getItemLayout(int itemType) { return R.layout.item_expression; }

            @Override
            public void convert(RecyclerViewHolder h, int pos, ExpressionDomain item) {
                ImageView iv_allExp = h.getImageView(R.id.iv_allExp);
                ImageView iv_exp = h.getImageView(R.id.iv_expression);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_exp.getLayoutParams();
                // Forces each icon to one column's width so five fill the screen width.
                params.width = itemWidth;
                iv_exp.setLayoutParams(params);
                String imgUrl = YYSCOSClient.pullSizeImagePath(context, item.getIconUrl(), 35, 35);
                ImageLoader.getInstance().loadPlaceholderImage(ExpressionDialog.this.context,imgUrl,R.drawable.default_head_square_imag,iv_exp);
                // Types 3 and 5 show the extra badge and a fixed prefix before the name; the same
                // pair is routed separately on click and excluded by modes 0 and 1.
                if (item.getType() == 3 || item.getType() == 5) {
                    iv_allExp.setVisibility(View.VISIBLE);
                    h.setText2(R.id.tv_expression, "全麦" + item.getName());
                } else {
                    iv_allExp.setVisibility(View.GONE);
                    h.setText2(R.id.tv_expression, item.getName());
                }

                // The click handler reads the item back from this tag rather than from the adapter
                // position.
                h.itemView.setTag(item);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only mode 0 is throttled. The last send time lives in AppConfig, so the limit
                // spans dialog instances: a tap 2500 ms after the previous send is rejected and
                // the dialog stays open.
                if (expressionType == 0) {
                    long thisClickTime = System.currentTimeMillis();
                    long intervalTime = thisClickTime - AppConfig.getExpressClickTime();
                    //3秒内连点警告
                    if (intervalTime < 3000) {
                        showToastMessage(context.getString(R.string.sending_too_often));
                        return;
                    }
                    AppConfig.setExpressClickTime(thisClickTime);
                }
                // Dismissed before the listener runs, so the callback fires with the dialog
                // already closing.
                dismiss();
                ExpressionDomain exp = (ExpressionDomain) v.getTag();
                if (itemClickListener != null && exp != null) {
                    String allPicName = "";
                    String allXml = "";
                    String picUrl = exp.getStaticUrl();
                    // Types 3 and 5 report only the id with the first flag true; every string
                    // argument is null.
                    if (exp.getType() == 3 || exp.getType() == 5) {
                        itemClickListener.onExpressionClick(true,exp.getId(),null,null,null,null);
                    } else {
                        if (!TextUtils.isEmpty(picUrl)) {
                            allXml = exp.getAniUrl();
                            // Entries with a static image pass a list generated from totalNum and
                            // showNum as the expNumber argument instead of a single picked name.
                            allPicName = MyUtils.generateRandomIdList(exp.getTotalNum(), exp.getShowNum());
                            itemClickListener.onExpressionClick(false,exp.getId(),allXml,exp.getName(),allPicName,picUrl);
                        } else {
                            int maxCount = exp.getTotalNum();
                            allXml = exp.getAniUrl();
                            // Picks a 1-based variant in 1..totalNum, or 0 when totalNum is not
                            // positive. With totalNum 4 the pick may be 3, and any {n} in aniUrl
                            // becomes 3.
                            int choiceNumber = maxCount > 0 ? new Random().nextInt(maxCount) + 1 : 0;
                            if (maxCount > 0 && allXml.contains("{n}")) {
                                allXml = allXml.replace("{n}", String.valueOf(choiceNumber));
                            }
                            // 按随机序号从逗号分隔的表情名列表中取对应项
                            allPicName = exp.getPicName();
                            String allName = "";
                            if (!TextUtils.isEmpty(allPicName)) {
                                String[] allPicNameArray = allPicName.split(",");
                                // Uses the same pick as a 1-based index into the comma list: with
                                // names "a,b,c,d" and pick 3 the name is "c". A pick of 0, or a
                                // list shorter than the pick, leaves the name empty.
                                if (allPicNameArray != null && (choiceNumber - 1) >= 0 && (choiceNumber - 1) < allPicNameArray.length) {
                                    allName = allPicNameArray[choiceNumber - 1];
                                }
                            }
                            itemClickListener.onExpressionClick(false,exp.getId(),allXml,exp.getName(),allName,picUrl);
                        }
                    }

                }
            }
        });
        // Keeps the page's adapter reachable from the page view.
        view.setTag(adapter);
        return view;
    }

    /**
     * Copies one page's slice of shownExpressions: full pages take ten items and the last takes
     * the remainder, e.g. 23 items on page 2 give indices 20..22. The index must be below
     * countPages, or subList throws.
     */
    private List<ExpressionDomain> getPageItems(int pageIndex) {
        List<ExpressionDomain> subItems = new ArrayList<ExpressionDomain>();
        int totalPages = countPages(shownExpressions.size());
        if (pageIndex == (totalPages - 1)) {
            subItems.addAll(shownExpressions.subList(pageIndex * 10, shownExpressions.size()));
        } else {
            subItems.addAll(shownExpressions.subList(pageIndex * 10, (pageIndex + 1) * 10));
        }
        return subItems;
    }

    private void bindViews(){
        this.freeTab = (TextView) findView(R.id.tv_free);
        this.payTab = (TextView) findView(R.id.tv_pay);
        this.mainPager = (NoScrollViewPager) findView(R.id.no_scroll_view);

        freeView = LayoutInflater.from(context).inflate(R.layout.expression_view,null);
        payView = LayoutInflater.from(context).inflate(R.layout.expression_view,null);

        pageViews.add(freeView);
        ViewPageAdapter mainPagerAdapter = new ViewPageAdapter(pageViews);
        mainPager.setAdapter(mainPagerAdapter);

        freeViewPager = freeView.findViewById(R.id.vp_expression);
        freeDotView = (CircleDotView) freeView.findViewById(R.id.dotView_expression);
        // Each inner pager gets its own PageChangeListener instance, but every instance moves both
        // dot views.
        freeViewPager.addOnPageChangeListener(new PageChangeListener());

        itemWidth = MyUtils.getScreenWidth(context) / columnCount;
        freeDotView.setCustomCircleView(R.drawable.dot_exp_select, R.drawable.dot_exp_unselect);

        payViewPager = payView.findViewById(R.id.vp_expression);
        payDotView = (CircleDotView) payView.findViewById(R.id.dotView_expression);
        payViewPager.addOnPageChangeListener(new PageChangeListener());
        payDotView.setCustomCircleView(R.drawable.dot_exp_select, R.drawable.dot_exp_unselect);

        freeTab.setOnClickListener(this);
        payTab.setOnClickListener(this);
    }

    /**
     * Finds a loaded expression by its id.
     */
    public ExpressionDomain findExpression(long expId) {
        // Linear scan of the full cached list, not the filtered one; returns null before the first
        // response arrives or when no id matches.
        if (allExpressions != null && allExpressions.size() > 0){
            for (ExpressionDomain expression : allExpressions) {
                if (expression.getId() == expId) return expression;
            }
        }
        return null;
    }

    /**
     * Only stores the mode and listener. Pages already built are not re-filtered until
     * loadExpressions runs again, but a pending first response picks up the new mode.
     */
    public void setTypeAndListener(int type,OnExpressionClickListener listener) {
        this.expressionType = type;
        this.itemClickListener = listener;
    }


    /**
     * With a cached list, it re-filters into shownExpressions and rebuilds the pager, unless the
     * AppConfig marker already equals the current mode. With no cache, it requests the list for
     * targetId and filters the response the same way.
     */
    public void loadExpressions() {
        if (allExpressions.size() > 0) {
            if (AppConfig.getRoomShowMicState() == this.expressionType) return;
            shownExpressions.clear();
            if (expressionType == 2) {
                shownExpressions.addAll(allExpressions);
                populatePager();
            } else if (expressionType == 1) {
                for (ExpressionDomain expression : allExpressions) {
                    if (expression.getType() != 3 && expression.getType() != 5) {
                        shownExpressions.add(expression);
                    }
                }
                populatePager();
            } else {
                for (ExpressionDomain expression : allExpressions) {
                    // Mode 0 keeps only plain entries: types 2, 3 and 5 are dropped, as is
                    // anything with a static image or a picture-name list.
                    if (expression.getType() == 3 || expression.getType() == 2 || expression.getType() == 5 || (!TextUtils.isEmpty(expression.getStaticUrl()) || !TextUtils.isEmpty(expression.getPicName()))) {
                        continue;
                    } else {
                        shownExpressions.add(expression);
                    }
                }
                populatePager();
            }
        } else {
            DataCallback<List<ExpressionDomain>> callback = new DataCallback<List<ExpressionDomain>>() {
                @Override
                public void onSuccess(List<ExpressionDomain> data) {
                    shownExpressions.clear();
                    // A null response leaves the cache empty, so the next loadExpressions call
                    // requests again.
                    if (null == data) {
                        return;
                    }
                    // Only the first response fills the cache; a later one still drives this
                    // rendering but does not replace allExpressions.
                    if (allExpressions.size() <= 0) {
                        allExpressions.clear();
                        allExpressions.addAll(data);
                    }
                    if (expressionType == 2) {
                        shownExpressions.addAll(data);
                        populatePager();
                    } else if (expressionType == 1) {
                        for (ExpressionDomain expression : data) {
                            if (expression.getType() != 3 && expression.getType() != 5) {
                                shownExpressions.add(expression);
                            }
                        }
                        populatePager();
                    } else {
                        for (ExpressionDomain expression : data) {
                            if (expression.getType() == 3 || expression.getType() == 2 || expression.getType() == 5 || (!TextUtils.isEmpty(expression.getStaticUrl()) || !TextUtils.isEmpty(expression.getPicName()))) {
                                continue;
                            } else {
                                shownExpressions.add(expression);
                            }
                        }
                        populatePager();
                    }
                }

                // A failure leaves the cache empty and the pager unchanged, so a later
                // loadExpressions call requests again.
                @Override
                public void onError(Exception e) {

                }
            };
            ChatRoomApiImpl.getInstance().requestExpressionList(targetId,callback);
        }

    }

    /**
     * Shared by both inner pagers; a selection on either moves both dot views to the same index.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            freeDotView.setDotSelectPos(position);
            payDotView.setDotSelectPos(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }

    /**
     * Tab labels switch the outer pager: free to page 0, pay to page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_free:
                mainPager.setCurrentItem(0);
                break;
            case R.id.tv_pay:
                mainPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * isZixuan is true only for types 3 and 5, which pass null strings. Otherwise expNumber
     * carries the generated id list or the picked name, and aniUrl may already have {n} replaced.
     */
    public interface OnExpressionClickListener{
        void onExpressionClick(boolean isZixuan,long expId, String aniUrl, String expName, String expNumber,String staticUrl);
    }
}
