/*
 * Shows a bottom-sheet history of hunting rounds. Each time the dialog is shown it fetches the
 * history from ForestServiceClient, copies the result into mList and refreshes a vertical list.
 * Each row of that list carries a nested three-column grid of that round's bets. initView builds
 * the gradient background, both adapters and the empty-state image, and configWindow pins the
 * window to the bottom at 60% of screen height. The outer adapter binds round number, date, result
 * icon and win amounts, while an inner adapter built per row binds each bet's icon and coin
 * amount.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ShapeBuilder;

import api.ForestServiceClient;
import base.BaseBottomDialog;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Betting record dialog for Slot Game Greedy
 */
public class BettingRecordDialog extends BaseBottomDialog {
    /**
     * Empty-state image: shown only when a successful request returns an empty list, and hidden
     * for a non-empty list, a null list or an error.
     */
    private ImageView ll_no_data;
    private RecyclerView rv_record;
    private EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel> bettingRecordAdapter;
    /**
     * Backing data for the record adapter; it is final, so each successful fetch clears and
     * refills it instead of swapping the reference.
     */
    private final List<IForestService.HuntingResultExhibitionModel> mList = new ArrayList<IForestService.HuntingResultExhibitionModel>();

    public BettingRecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fetches asynchronously, so mList keeps its old contents until onSuccess runs; both callbacks
     * use ll_no_data, so initView must have run before this is called.
     */
    private void requestData() {
        ForestServiceClient.getInstance().getHuntingHistory(new DataCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onError(Exception ex) {
                ll_no_data.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> value) {
                // A null list leaves mList and the adapter untouched and only hides the image; a
                // list of size 0 clears mList, refreshes the adapter and shows the image.
                if (value != null) {
                    mList.clear();
                    mList.addAll(value);
                    bettingRecordAdapter.notifyDataSetChanged();
                    if (value.size() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_slot_game_betting_record_greedy;
    }

    @Override
    protected void initView(View parent) {
        // 15dp converted once to pixels and reused for the corner radii of the background.
        int dp15 = DensityUtils.dpToPx(context, 15.0F);
        // Vertical gradient between two purple shades applied to the root view; in
        // GradientDrawable's corner order the eight radii are x/y pairs, so 15dp rounds the
        // top-left and top-right corners and the bottom two stay square.
        new ShapeBuilder()
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .colors(new int[]{Color.parseColor("#521DA7"),
                        Color.parseColor("#3817A1")})
                .cornerRadii(new float[]{dp15, dp15, dp15, dp15, 0, 0, 0, 0})
                .applyTo(parent);

        rv_record = parent.findViewById(R.id.rv_record);
        rv_record.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        bettingRecordAdapter = new EasyRecyclerAdapter<IForestService.HuntingResultExhibitionModel>(context, mList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.adapter_slot_betting_record_greedy;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, IForestService.HuntingResultExhibitionModel obj) {
                // Round label is the string resource with roundId appended by concatenation; the
                // date line formats addDate with the minute-precision pattern.
                holder.setText2(R.id.tv_round, mContext.getString(R.string.slot_round) + obj.roundId);
                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(obj.addDate, "yyyy-MM-dd HH:mm"));
                // A resultV2 of zero or below hides the diamonds row; only a positive value shows
                // it, turned into text by concatenating with an empty string.
                if (obj.resultV2 <= 0) {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.mine_win_num).setText("" + obj.resultV2);
                }
                holder.itemView.setBackground(new ShapeBuilder()
                        .color(0x1A000000)
                        .cornerRadius(MyUtils.dipToPx(15))
                        .build());

                ImageView ivItem = holder.getImageView(R.id.iv_result);
                ivItem.setBackground(new ShapeBuilder()
                        .color(0x1A000000)
                        .cornerRadius(MyUtils.dipToPx(5))
                        .build());
                ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 22, 22, obj.configIconV2, ivItem);
                LinearLayout mine_win_ll = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView tv_win_num = holder.getTextView(R.id.tv_win_num);
                TextView mine_not_win_layout = holder.getTextView(R.id.mine_not_win_layout);
                // result picks either the win row with its amount or the not-win text, and sets
                // the visibility of both each time, because a recycled row would otherwise keep
                // its previous item's state.
                if (obj.result > 0) {
                    mine_win_ll.setVisibility(View.VISIBLE);
                    tv_win_num.setText("" + obj.result);
                    mine_not_win_layout.setVisibility(View.GONE);
                } else {
                    mine_win_ll.setVisibility(View.GONE);
                    mine_not_win_layout.setVisibility(View.VISIBLE);
                }
                // A new grid adapter over this round's betList is built on every bind; inside it,
                // holder, position and obj name the bet, shadowing the outer round's parameters.
                EasyRecyclerAdapter<IForestService.HuntingBettingModel> betting_adapter = new EasyRecyclerAdapter<IForestService.HuntingBettingModel>(BettingRecordDialog.this.context, obj.betList) {
                    @Override
                    public int getItemLayout(int viewType) {
                        return R.layout.item_my_betting_record_greedy;
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, IForestService.HuntingBettingModel obj) {
                        ImageView ivItem = holder.getImageView(R.id.iv_icon);
                        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 22, 22, obj.iconV2, ivItem);
                        ivItem.setBackground(new ShapeBuilder()
                                .color(0x1A000000)
                                .cornerRadius(MyUtils.dipToPx(5))
                                .build());

                        holder.setText2(R.id.tv_betting, "" + obj.bettingCoin);
                        // Column alignment by position: position 0 gives 1 and 2 for the two tests
                        // and falls to START, position 1 gives 0 on the second test and centres,
                        // position 2 gives 0 on the first test and aligns END, and position 3
                        // starts the cycle again.
                        LinearLayout ll_root = (LinearLayout) holder.getView(R.id.ll_root);
                        // Three columns: right, center and left alignment
                        if ((position + 1) % 3 == 0) {
                            ll_root.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        } else if ((position + 2) % 3 == 0) {
                            ll_root.setGravity(Gravity.CENTER);
                        } else {
                            ll_root.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        }
                    }
                };
                RecyclerView rv_betting = (RecyclerView) holder.getView(R.id.rv_record);
                // Span count 3 must match the modulo-3 column logic in the inner convert, or the
                // alignment would drift off the columns.
                rv_betting.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_betting.setAdapter(betting_adapter);
            }
        };
        rv_record.setAdapter(bettingRecordAdapter);


        // The empty-state view is looked up here and later toggled by requestData's callbacks.
        ll_no_data = parent.findViewById(R.id.no_room_image_view);
    }

    @Override
    protected void configWindow(WindowParams2 windowParams) {
        // Height is 60% of screen height truncated to int, for example 2000px gives 1200px; full
        // width, bottom gravity and the AnimBottom style complete the bottom-sheet window.
        windowParams.height = (int) (MyUtils.getScreenHeight(context) * 0.6f);
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.windowAnimations = R.style.AnimBottom;
        windowParams.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        // Every show issues a fresh request, so reopening the dialog reloads the history; the
        // request starts only after the superclass has shown the window.
        super.show();
        requestData();
    }
}
