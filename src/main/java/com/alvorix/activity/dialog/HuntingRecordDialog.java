/*
 * Shows a bottom sheet of hunting-round history: a pager of inflated RecyclerView pages with a
 * custom tab strip above it. initView styles the sheet, builds a round adapter and a bookmaker
 * adapter over the two record lists, and wires the pager and tabs. show then calls loadRecords,
 * which fetches both histories from ForestServiceImpl and refills the lists in place before
 * notifying the matching adapter. Each round row nests a three-column grid of that round's bets.
 * The list fields are shared by the adapters and the fetch callbacks, so the adapters must exist
 * before any result arrives.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ShapeBuilder;
import com.alvorix.widget.tab.CustomLineTabView;

import app.callback.DataCallback;

import api.ForestServiceImpl;

import base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class HuntingRecordDialog extends BaseBottomDialog {

    private RecyclerView roundRecyclerView;

    private EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel> roundAdapter;

    /**
     * Backs roundAdapter; loadRecords clears and refills this same instance rather than
     * reassigning the field, so the adapter and the callback keep working on one list.
     */
    private List<IForestService.HuntingResultExhibitionModel> roundRecords = new ArrayList<>();

    private RecyclerView bookmakerRecyclerView;

    private EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel> bookmakerAdapter;

    /**
     * Backs bookmakerAdapter and is refilled in place by the getRoundResultList callback, just as
     * roundRecords is.
     */
    private List<IForestService.HuntingResultExhibitionModel> bookmakerRecords = new ArrayList<>();

    public HuntingRecordDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Starts both requests at once; they are independent, so either list may update first. Each
     * callback replaces its list's contents only on a non-null result, so a null result leaves the
     * rows already shown.
     */
    private void loadRecords() {
        ForestServiceImpl.getInstance().getHuntingHistory(
                new DataCallback<List<IForestService.HuntingResultExhibitionModel>>() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(List<IForestService.HuntingResultExhibitionModel> data) {
                        if (data != null) {
                            // Clearing before addAll makes a repeated show replace the rows
                            // instead of appending duplicates after the old ones.
                            roundRecords.clear();
                            roundRecords.addAll(data);
                            roundAdapter.notifyDataSetChanged();
                        }
                    }
                });

        ForestServiceImpl.getInstance().getRoundResultList(new DataCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> data) {
                if (data != null) {
                    bookmakerRecords.clear();
                    bookmakerRecords.addAll(data);
                    bookmakerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_slot_game_betting_record_v2;
    }

    @Override
    protected void initView(View view) {

        int radius = DensityUtils.dpToPx(mContext, 15.0F);
        // Gradient background with rounded top corners
        new ShapeBuilder()
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .colors(new int[]{
                        Color.parseColor("#521DA7"),
                        Color.parseColor("#3817A1")
                })
                .cornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(view);


        final List<View> pageViews = new ArrayList<>();
        // Both pages inflate the same layout, so each recycler_view is looked up inside its own
        // page root to keep the two lists apart.
        final View round = View.inflate(mContext, R.layout.layout_recycler_view, null);
        final View bookmaker = View.inflate(mContext, R.layout.layout_recycler_view, null);


        // 局数
        roundRecyclerView = round.findViewById(R.id.recycler_view);
        roundRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        roundAdapter = new EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel>(mContext, roundRecords) {
            @Override
            public int getItemLayout(int i) {
                return R.layout.adapter_slot_betting_record;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int i, IForestService.HuntingResultExhibitionModel item) {
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_record_round) + " " + item.roundId);

                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(item.addDate, "yyyy-MM-dd HH:mm"));
                holder.itemView.setBackground(new ShapeBuilder().color(0x1A000000).
                        cornerRadius(MyUtils.dipToPx(15.0F)).build());

                ImageView imageView = holder.getImageView(R.id.iv_result);
                imageView.setBackground(new ShapeBuilder().color(0x1A000000).
                        cornerRadius(MyUtils.dipToPx(5.0F)).build());
                ImageLoader.getInstance().loadSizedNoPlaceholder(context, 22, 22, item.configIcon, imageView);

                // A new bet adapter is built on every bind over this round's betList, so a
                // recycled row never keeps showing the bets of the round it held before.
                EasyRecyclerAdapter<IForestService.HuntingBettingModel> chiledAdapter
                        = new EasyRecyclerAdapter<IForestService.HuntingBettingModel>(mContext, item.betList) {
                    @Override
                    public int getItemLayout(int i) {
                        return R.layout.item_my_betting_record;
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int i, IForestService.HuntingBettingModel item) {
                        ImageView imageView = holder.getImageView(R.id.iv_round);
                        ImageLoader.getInstance().loadSizedNoPlaceholder(context, 22, 22, item.icon, imageView);
                        imageView.setBackground(new ShapeBuilder().color(0x1A000000).
                                cornerRadius(MyUtils.dipToPx(5.0F)).build());

                        holder.setText2(R.id.tv_betting, item.bettingCoin + "");
                        LinearLayout root = (LinearLayout) holder.getView(R.id.ll_root);
                        // Picks the cell alignment from the column index in the three-column grid:
                        // i=0 gives 1%3 and 2%3, neither zero, so START; i=1 gives 3%3==0 on the
                        // second test, so CENTER; i=2 gives 3%3==0 on the first test, so END. The
                        // pattern then repeats for 3, 4 and 5.
                        int itemGroup = (i + 1) % 3;
                        if (itemGroup == 0) {
                            root.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        } else if ((i + 2) % 3 == 0) {
                            root.setGravity(Gravity.CENTER);
                        } else {
                            root.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        }
                    }
                };

                RecyclerView recordRecyclerView = (RecyclerView) holder.getView(R.id.rv_record);
                // Three columns match the modulo-3 alignment rule above, so the left, middle and
                // right cells line up with their column edges.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                recordRecyclerView.setLayoutManager(layoutManager);
                recordRecyclerView.setAdapter(chiledAdapter);
            }
        };
        roundRecyclerView.setAdapter(roundAdapter);


        // 坐庄
        bookmakerRecyclerView = bookmaker.findViewById(R.id.recycler_view);
        bookmakerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));


        // Bookmaker rows reuse the round header, date and result icon, then add the money figures
        // instead of a bet grid.
        bookmakerAdapter = new EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel>(mContext, bookmakerRecords) {
            @Override
            public int getItemLayout(int i) {
                return R.layout.adapter_slot_bookmaker_record;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int i, IForestService.HuntingResultExhibitionModel item) {
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_record_round) + " " + item.roundId);

                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(item.addDate, "yyyy-MM-dd HH:mm"));
                holder.itemView.setBackground(new ShapeBuilder().color(0x1A000000).
                        cornerRadius(MyUtils.dipToPx(15.0F)).build());

                ImageView imageView = holder.getImageView(R.id.iv_result);
                imageView.setBackground(new ShapeBuilder().color(0x1A000000).
                        cornerRadius(MyUtils.dipToPx(5.0F)).build());
                ImageLoader.getInstance().loadSizedNoPlaceholder(context, 22, 22, item.configIcon, imageView);

                // profitLoss fills both the headline profit and the second value cell; pool and
                // poolResult take the first and third cells.
                holder.setText2(R.id.tv_current_profit, String.valueOf(item.profitLoss));

                holder.setText2(R.id.tv_value1, String.valueOf(item.pool));
                holder.setText2(R.id.tv_value2, String.valueOf(item.profitLoss));
                holder.setText2(R.id.tv_value3, String.valueOf(item.poolResult));
            }
        };
        bookmakerRecyclerView.setAdapter(bookmakerAdapter);


        // The pager gets exactly the pages in pageViews, and the tab count and titles follow this
        // list, so each page added needs a matching title at the same index.
        pageViews.add(round);
        final List<String> titlesList = new ArrayList<>();
        titlesList.add(mContext.getString(R.string.tab_bet_record));  //我的下注

        final LinearLayout tabLayout = view.findViewById(R.id.ll_tab);
        final ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPageAdapter(pageViews));
        viewPager.setCurrentItem(0);
        final CustomLineTabView tabView = new CustomLineTabView.Builder()
                .context(mContext)
                .viewPager(viewPager)
                .count(pageViews.size())
                .width(MyUtils.dipToPx(120.0F))
                .defaultIndex(0)
                .indicatorPadding(0)
                .lineColor(0xFFF77E28)
                .textSize(14)
                .textColor(0xFFFFFFFF)
                .titles(titlesList)
                .build();
        // Forcing left-to-right keeps the tab order and indicator from mirroring under a
        // right-to-left locale.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Cleared so the container ends up holding only this tab view.
        tabLayout.removeAllViews();
        tabLayout.addView(tabView);

        tabLayout.setBackground(new ShapeBuilder().color(0x2E000000).cornerRadius(MyUtils.dipToPx(25.0F)).build());

        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                // Selects the first tab once the strip has drawn; the size check skips selection
                // when the pager has no pages.
                int selectedIndex = 0;
                if (selectedIndex < pageViews.size()) {
                    tabView.setSelected(selectedIndex);
                }
            }
        });
    }

    @Override
    protected void configWindow(WindowParams2 params) {
        // The sheet is 60% of the screen height, for example 1200 px on a 2000 px screen. It spans
        // the full width and sits at the bottom.
        params.height = (int) (MyUtils.getScreenHeight(mContext) * 0.6f);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.AnimBottom;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show() on every show, so reopening the dialog refreshes both lists. The
        // callbacks use the adapters built in initView.
        loadRecords();

    }

}
