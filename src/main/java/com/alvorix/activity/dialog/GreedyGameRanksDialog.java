/*
 * Shows a bottom-sheet dialog with two tabs of ranked users, where each row has an avatar, a
 * nickname and a score marked with a diamond. initView sets up the gradient background and the
 * spaced vertical list. It also creates an adapter that binds RankBean entries to ItemView rows
 * built in code, and it wires both tab labels. Each tab handler restyles the labels, then shows
 * its cached list or fetches one through ForestServiceClient and caches it on success. show()
 * clears both caches and clicks the daily tab, so each opening starts on the daily list with
 * freshly fetched data.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ShapeBuilder;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.adapters.QuickAdapter;

import base.BaseBottomDialog;
import app.callback.DataCallback;
import api.ForestServiceClient;

import java.util.List;

public class GreedyGameRanksDialog extends BaseBottomDialog {

    private TextView dailyTab;
    private TextView weeklyTab;
    private RecyclerView rankList;

    private QuickAdapter adapter;
    /**
     * Daily list from the last successful fetch; null means not loaded yet, so the next daily
     * click requests it, and show() resets it to null.
     */
    private List<IForestService.RankBean> dailyRanks;
    /**
     * Weekly counterpart of dailyRanks, with the same null-means-unloaded rule.
     */
    private List<IForestService.RankBean> weeklyRanks;

    public GreedyGameRanksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_slot_game_ranks_greedy;
    }

    @Override
    protected void initView(View view) {
        int radius = DensityUtils.dpToPx(context, 15);
        // gradient background with only the top corners rounded
        new ShapeBuilder()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#521DA7"), Color.parseColor("#3817A1")})
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(view);
        dailyTab = view.findViewById(R.id.dailyRankTV);
        weeklyTab = view.findViewById(R.id.weeklyRankTV);
        rankList = view.findViewById(R.id.racking_list);
        rankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Every row except the first gets 15dp above it, and the last row also gets 30dp below.
        // For three rows the tops are 0, 15dp and 15dp, and the third also has a 30dp bottom; a
        // single row gets only the 30dp bottom.
        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if(position != 0) outRect.top = DensityUtils.dpToPx(context, 15);
                if(position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 30);
                }
            }
        });

        // getItemLayout returns a fresh ItemView and convert casts the holder's view back to
        // ItemView, so the two must stay in step if the row type changes.
        adapter = new QuickAdapter<IForestService.RankBean>(context) {
            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small_greedy;
            }

            @Override
            protected Object getItemLayout() {
                return new ItemView(rankList.getContext());
            }

            @Override
            protected void convert(ViewHolder holder, IForestService.RankBean bean, int position) {
                ItemView view = (ItemView) holder.getItemView();
                ImageLoader.getInstance().loadSizedHead(context,50, view.avatar, bean.getProfilePath());
                view.nicknameView.setText(bean.getNickname());
                view.scoreView.setText(String.valueOf(bean.getTotalResult()));
                // The listener is replaced on every bind because a recycled row may now show a
                // different bean; each new listener captures that bean's ssId.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserZone(context, bean.getSsId());
                    }
                });
            }
        };
        rankList.setAdapter(adapter);

        dailyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typeface is changed on the paint directly, which does not by itself redraw
                // the view, so each label is invalidated after its change.
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                dailyTab.setTextSize(17);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT);
                weeklyTab.setTextSize(15);
                weeklyTab.invalidate();
                // The cached list is reused when present; otherwise getRankList fetches it, and
                // onSuccess caches and displays it. onError leaves dailyRanks null, so the next
                // click tries again.
                if(dailyRanks != null) {
                    adapter.setData(dailyRanks);
                } else {
                    ForestServiceClient.getInstance().getRankList(0, Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> data) {
                            dailyRanks = data;
                            adapter.setData(dailyRanks);
                        }
                    });
                }
            }
        });

        weeklyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT);
                dailyTab.setTextSize(17);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                weeklyTab.setTextSize(15);
                weeklyTab.invalidate();
                // Same caching as the daily tab, but the list comes from getDayRankList and is
                // stored in weeklyRanks.
                if(weeklyRanks != null) {
                    adapter.setData(weeklyRanks);
                } else {
                    ForestServiceClient.getInstance().getDayRankList(0, Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> data) {
                            weeklyRanks = data;
                            adapter.setData(weeklyRanks);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void configWindow(WindowParams2 params) {
        // The dialog is 60% of the screen height, truncated to int; a 2340 px screen gives 1404
        // px.
        params.height = (int) (0.6f * MyUtils.getScreenHeight(context));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.AnimBottom;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        super.show();
        // Both caches are cleared after super.show() so every opening refetches. callOnClick then
        // runs the daily handler, which styles the labels and loads the daily list.
        weeklyRanks = null;
        dailyRanks = null;
        dailyTab.callOnClick();
    }

    /**
     * One list row built without XML: avatar, nickname and score group side by side, centred
     * vertically in a 50dp-tall horizontal layout.
     */
    private class ItemView extends LinearLayout {
        private CircleImageView avatar;
        private TextView nicknameView;
        private TextView scoreView;
        /**
         * Used as a scratch holder: each child gets a new instance assigned here, so after
         * construction it holds the score label's params rather than the row's.
         */
        private LayoutParams params;

        public ItemView(Context context) {
            super(context);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 50));
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            initViews(context);
        }

        private void initViews(Context context) {
            avatar = new CircleImageView(context);
            int size = DensityUtils.dpToPx(context, 50f);
            params = new LayoutParams(size, size);
            params.setMarginStart(DensityUtils.dpToPx(context, 20));
            avatar.setLayoutParams(params);
            addView(avatar);

            nicknameView = new TextView(context);
            // Zero width with weight 1 gives the nickname whatever width the avatar and score
            // group leave, and long names are cut with an ellipsis on one line.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 15));
            params.weight = 1;
            nicknameView.setLayoutParams(params);
            nicknameView.setTextColor(Color.WHITE);
            nicknameView.setTextSize(15);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameView);

            // Score group with the diamond icon followed by the score text. It is at least 60dp
            // wide with 20dp on each side, so rows whose scores are narrow all leave the nickname
            // the same width.
            LinearLayout layout = new LinearLayout(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 20));
            params.setMarginEnd(DensityUtils.dpToPx(context, 20));
            layout.setLayoutParams(params);
            layout.setOrientation(HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setMinimumWidth(DensityUtils.dpToPx(context, 60));
            addView(layout);

            ImageView diamond = new ImageView(context);
            params = new LayoutParams(DensityUtils.dpToPx(context, 22), DensityUtils.dpToPx(context, 22));
            diamond.setLayoutParams(params);
            diamond.setImageResource(R.drawable.main_tab_mine_tab_diamond_icon);
            layout.addView(diamond);

            scoreView = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 5));
            scoreView.setLayoutParams(params);
            scoreView.setTextColor(Color.WHITE);
            scoreView.setTextSize(15);
            scoreView.setMaxLines(1);
            scoreView.setEllipsize(TextUtils.TruncateAt.END);
            layout.addView(scoreView);
        }
    }
}
