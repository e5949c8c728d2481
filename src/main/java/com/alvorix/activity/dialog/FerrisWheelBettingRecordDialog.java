/*
 * Shows the user's betting history for a round-based game in a bottom sheet. Each show fetches the
 * history through ForestGameService, refills the list the row adapter was built on and toggles an
 * empty-state image. Each row shows the round, time, result icon and two win figures. It also
 * embeds a three-column grid of the individual bets in that round, which is rebuilt every time the
 * row is bound.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.service.IForestService;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import app.callback.DataCallback;

import api.ForestGameService;

import base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class FerrisWheelBettingRecordDialog extends BaseBottomDialog {
    private RecyclerView recordList;
    private EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel> recordAdapter;
    /**
     * Created once and handed to the adapter in initView; loadRecords clears and refills it in
     * place and never replaces it.
     */
    private List<IForestService.HuntingResultExhibitionModel> records = new ArrayList<>();

    public FerrisWheelBettingRecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The callback uses recordAdapter and emptyView, both set in initView, so initView must have
     * run before show. The empty image appears only for a non-null empty list; errors and null
     * hide it.
     */
    private void loadRecords(){
        ForestGameService.getInstance().getHuntingHistory(new DataCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onError(Exception e) {
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> histories) {
                if(histories != null){
                    // Clearing first means a refetch replaces the old rows instead of appending
                    // after them.
                    records.clear();
                    records.addAll(histories);
                    recordAdapter.notifyDataSetChanged();

                    if(histories.size() > 0){
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Empty-state image, assigned at the end of initView.
     */
    private ImageView emptyView;
    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_food_ferris_wheel_game_betting_record;
    }

    @Override
    protected void initView(View view) {
        recordList = (RecyclerView) view.findViewById(R.id.betting_assets);
        recordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel>(mContext, records) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.adapter_food_ferris_wheel_game_betting_record;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, IForestService.HuntingResultExhibitionModel data) {

                // Alternating stripes: positions 0, 2, 4 get the drawable and odd positions turn
                // transparent. Both branches are needed because recycled holders keep the
                // background of their previous row.
                if(position%2==0){
                    holder.getView(R.id.whole_bg_layout).setBackgroundResource(R.drawable.bg_food_ferris_wheel_record_item);
                } else {
                    holder.getView(R.id.whole_bg_layout).setBackgroundColor(Color.TRANSPARENT);
                }

                // A resultV2 of zero or less hides this block; for example, 120 shows the block
                // with "120".
                if(data.resultV2 <=0){
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);

                    holder.getTextView(R.id.mine_win_num).setText(data.resultV2 + "");
                }


                // For example, round 35 becomes the slot_round string followed by ":35".
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_round) + ":" + data.roundId);
                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(data.addDate, "yyyy-MM-dd HH:mm"));

                ImageView imgResult = holder.getImageView(R.id.iv_result);
                ImageLoader.getInstance().loadSizedNoPlaceholder(context, 15, 15, data.configIconV2,imgResult);
                LinearLayout mineWinLayout = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView mineWinNum = holder.getTextView(R.id.tv_win_num);
                TextView mineNotWinLayout = holder.getTextView(R.id.mine_not_win_layout);
                // result drives a second pair of views. Zero or less shows the not-won label, and
                // a positive value shows the won layout with the number. Each branch sets both
                // views, so a recycled row does not keep the other state.
                if (data.result <= 0) {
                    mineWinLayout.setVisibility(View.GONE);
                    mineNotWinLayout.setVisibility(View.VISIBLE);
                } else {
                    mineWinLayout.setVisibility(View.VISIBLE);
                    mineWinNum.setText(data.result + "");
                    mineNotWinLayout.setVisibility(View.GONE);
                }

                // A new adapter and layout manager are made on each bind. Inside it, holder,
                // position and data shadow the outer ones, and data is a single bet.
                EasyRecyclerAdapter<IForestService.HuntingBettingModel> subAdapter = new EasyRecyclerAdapter<IForestService.HuntingBettingModel>(mContext, data.betList) {
                    @Override
                    public int getItemLayout(int viewType) {
                        return R.layout.item_food_ferris_wheel_my_betting_record;
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, IForestService.HuntingBettingModel data) {
                        ImageView icon = holder.getImageView(R.id.iv_image);
                        ImageLoader.getInstance().loadSizedNoPlaceholder(context, 15, 15, data.iconV2, icon);
                        holder.setText2(R.id.tv_betting, data.bettingCoin+"");
                        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.ll_root);
                    }
                };
                RecyclerView subRecyclerView = (RecyclerView) holder.getView(R.id.rv_record);
                // Three bets per grid row, so five bets take two rows.
                subRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                subRecyclerView.setAdapter(subAdapter);
            }
        };

        recordList.setAdapter(recordAdapter);

        emptyView = (ImageView) view.findViewById(R.id.no_room_image_view);
    }

    @Override
    protected void configWindow(WindowParams2 wp) {
        // Full-width sheet on the bottom edge, as tall as its content.
        wp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wp.windowAnimations = R.style.AnimBottom;
        wp.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        // The fetch starts after super.show(), so every opening reloads the history.
        super.show();

        loadRecords();
    }
}
