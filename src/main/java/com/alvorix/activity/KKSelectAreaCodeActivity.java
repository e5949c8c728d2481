/*
 * Shows a list of country area codes fetched from the API, as a hot group followed by the full
 * list, each group with a header drawn by an item decoration, and hands the tapped entry to a
 * listener. Callers launch the screen through start2, which stores the listener in a static field
 * that the adapter's tap handler reads. onCreate builds the layout and adapter before calling
 * loadAreaCodes, whose success callback passes both lists to showAreaCodes. Rows are built in code
 * by ItemView, not inflated.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.domain.AreaCodeModel;
import com.alvorix.domain.CountryCodeBean;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.HoverItemDecoration;
import com.alvorix.widget.adapters.QuickAdapter;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

public class KKSelectAreaCodeActivity extends YYSBaseActivity {

    private RecyclerView recyclerView;
    private ImageView backImage;
    private QuickAdapter adapter;
    /**
     * Static, so it outlives any one instance and is shared by every launch; start2 writes it and
     * the row tap handler reads it.
     */
    private static OnAreaCodeSelectedListener selectListener;

    /**
     * Fetches the hot and full area lists. A null model or an error leaves the list unchanged, so
     * a failed first load shows no rows.
     */
    private void loadAreaCodes() {
        AppApiClient.getInstance().loadAreaCodes(new DataCallback<AreaCodeModel>() {
            @Override
            public void onSuccess(AreaCodeModel model) {
                if (model != null)
                    showAreaCodes(model.getHot(), model.getAll());
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Launches the screen. A null listener leaves any listener stored by an earlier call in place,
     * so that older listener receives the next selection.
     */
    public static void start2(Context context, OnAreaCodeSelectedListener listener) {
        Intent intent = new Intent(context, KKSelectAreaCodeActivity.class);
        if (listener != null)
            selectListener = listener;
        context.startActivity(intent);
    }

    /**
     * Receives the tapped entry; the screen closes right after the call.
     */
    public interface OnAreaCodeSelectedListener {
        void onAreaCodeSelected(CountryCodeBean item);
    }

    /**
     * Replaces the list contents and rebuilds the header decoration, because the header positions
     * depend on how many hot entries there are. A null hot list counts as empty, and a null full
     * list adds nothing.
     */
    private void showAreaCodes(List<CountryCodeBean> hotArea, List<CountryCodeBean> allArea) {
        if (hotArea == null) {
            hotArea = new ArrayList<>();
        }
        // Index where the full list begins: with 5 hot entries, rows 0 to 4 are hot and row 5
        // starts the full list, so the headers sit at 0 and 5.
        int hot_num = hotArea.size();
        // The count is read once and index 0 is removed that many times. This clears every earlier
        // decoration, so a repeated load does not stack a second set of headers.
        int j = recyclerView.getItemDecorationCount();
        for (int i = 0; i < j; i++) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Horizontal inset of the header text, the same 22dp used as the flag's start margin in
        // each row.
        int padding = DensityUtils.dp2px(mActivity,22);
        HoverItemDecoration itemDecoration = new HoverItemDecoration(DensityUtils.dp2px(mActivity, 40)) {
            @Override
            protected void drawHeader(Canvas c, int position, Rect rect) {
                // Only the two group starts get a header. With no hot entries hot_num is 0, so
                // both tests hold at position 0, and the title is the "all" string because the
                // hot_num test is checked first.
                if (position == 0 || position == hot_num) {
                    c.drawColor(Color.parseColor("#F7F7F7"));
                    String title = position == hot_num ? mActivity.getString(R.string.all) : mActivity.getString(R.string.main_tab_name_square);
                    Path dst=new Path();
                    dst.reset();
                    // The text runs along a horizontal path at the header's vertical center, from
                    // the inset on the left to the screen width minus the inset on the right.
                    dst.moveTo(0, rect.centerY());
                    dst.rMoveTo(padding,0);
                    dst.lineTo(MyUtils.getScreenWidth(mActivity)-padding,rect.centerY());
                    Paint paint = new Paint();
                    paint.setTextSize(MyUtils.spToPx(14f));
                    paint.setColor(Color.BLACK);
                    paint.setAntiAlias(true);//抗锯齿
                    paint.setStyle(Paint.Style.FILL);
                    // The vertical offset of 14 pixels shifts the text below the path line.
                    c.drawTextOnPath(title, dst, 0, 14, paint);
                }
            }

            @Override
            protected List<Integer> getHeaderPositions() {
                List<Integer> list = new ArrayList<>();
                list.add(0);
                list.add(hot_num);
                return list;
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        // Hot entries come first and the full list after them, the order that hot_num and the
        // header positions assume.
        List<Object> data = new ArrayList<>();
        data.addAll(hotArea);
        if (allArea != null) {
            data.addAll(allArea);
        }
        adapter.setData(data);
    }

    private void onBackClick(View v) {
        mActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysselect_area_code);
        backImage = findViewById(R.id.back_btn);
        recyclerView = findViewById(R.id.area_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        backImage.setOnClickListener(this::onBackClick);
        adapter = new QuickAdapter<CountryCodeBean>(mActivity) {
            // The tap does nothing while no listener is stored. Otherwise the listener gets the
            // entry and the screen closes.
            private void selectItem(CountryCodeBean item, View v) {
                if (selectListener != null) {
                    selectListener.onAreaCodeSelected(item);
                    finish();
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void convert(ViewHolder holder, CountryCodeBean itemData, int position) {
                if (itemData != null) {
                    // The cast holds because createItemView supplies every row view as an
                    // ItemView.
                    ItemView itemView = (ItemView) holder.getItemView();
                    // The flag is requested at 30 by 22, the same figures as the flag view's size
                    // in dp.
                    ImageLoader.getInstance().loadSizedNoPlaceholder(mActivity, 30, 22, itemData.getCountryFlag(), itemView.flagView);
                    itemView.nameView.setText(itemData.getAreaName());
                    itemView.codeView.setText(itemData.getAreaCode());
                    // The click listener is set again on each bind, so a recycled row reports the
                    // entry it currently shows.
                    itemView.setOnClickListener(v -> selectItem(itemData, v));
                }
            }

            @Override
            protected Object getFooterView() {
                return null;
            }

            @Override
            protected Object createItemView() {
                return new ItemView(mActivity);
            }
        };
        recyclerView.setAdapter(adapter);
        loadAreaCodes();
    }

    /**
     * Row view built in code, 42.5dp high, with the flag at the start, the name after it, the code
     * aligned to the end and a thin divider along the bottom.
     */
    class ItemView extends RelativeLayout {


        private ImageView flagView;
        private TextView nameView;
        private TextView codeView;
        /**
         * Reused as scratch for each child in turn; after construction it holds the divider's
         * params.
         */
        RelativeLayout.LayoutParams layoutParams;

        public ItemView(Context context) {
            super(context);
            setBackgroundResource(R.drawable.selector_country_select);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 42.5f));
            setLayoutParams(layoutParams);

            // 国旗
            flagView = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 22));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 22f));
            flagView.setLayoutParams(layoutParams);
            addView(flagView);

            // 国家名称
            nameView = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The flag's 22dp start margin plus its 30dp width ends at 52dp, which leaves a 15dp
            // gap before the name at 67dp.
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 67f));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            nameView.setLayoutParams(layoutParams);
            nameView.setTextColor(Color.parseColor("#333333"));
            nameView.setTextSize(12);
            addView(nameView);

            // 国家代码
            codeView = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 26.25f));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // The code is pinned to the end edge, so long names can reach it, because the name has
            // no end constraint.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            codeView.setLayoutParams(layoutParams);
            codeView.setTextColor(Color.parseColor("#333333"));
            codeView.setTextSize(12);
            addView(codeView);

            // The divider is 0.5dp high, inset 25dp on both sides and pinned to the row's bottom.
            View line = new View(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0.5f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 25f));
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 25f));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            line.setLayoutParams(layoutParams);
            line.setBackgroundColor(Color.parseColor("#F5F5F5"));
            addView(line);

        }
    }
}
