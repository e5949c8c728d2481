/*
 * A bottom-sheet dialog that shows two ranking lists, daily and weekly, in one RecyclerView and
 * switches between them with two tab labels. Each tab click restyles both labels, then shows that
 * tab's cached list or fetches it from the forest service and caches it. The bold typeface on a
 * label records which tab is selected, and late responses check it before touching the adapter.
 * Each show() clears both caches and selects the daily tab, so every opening loads fresh data.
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

import api.ForestServiceImpl;

import base.BaseBottomDialog;

import app.callback.DataCallback;

import com.alvorix.R;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ShapeBuilder;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.adapters.QuickAdapter;

import java.util.List;

public class SlotGameRanksDialog extends BaseBottomDialog {

    private TextView dailyTab;
    /**
     * Cached daily rows; null means not loaded yet, and show() resets it to null.
     */
    private List<IForestService.RankBean> dailyRanks;
    private TextView weeklyTab;
    /**
     * Cached weekly rows, with the same null-means-unloaded rule as dailyRanks.
     */
    private List<IForestService.RankBean> weeklyRanks;
    private RecyclerView rankList;
    private QuickAdapter rankAdapter;

    public SlotGameRanksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_slot_game_ranks;
    }

    @Override
    protected void initView(View itemView) {

        // Corner radius in pixels, e.g. 15dp becomes 45px at density 3.
        int cr = DensityUtils.dp2px(mContext, 15);
        new ShapeBuilder()
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .colors(new int[] {
                        Color.parseColor("#521DA7"),
                        Color.parseColor("#3817A1")
                })
                .cornerRadii(new float[] {cr, cr, cr, cr, 0, 0, 0, 0})
                .applyTo(itemView);

        dailyTab = itemView.findViewById(R.id.dailyRankTV);
        weeklyTab = itemView.findViewById(R.id.weeklyRankTV);

        rankList = itemView.findViewById(R.id.rankList);
        rankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Rows get 15dp above every row but the first, and the last row gets 30dp below. A
                // single row is both first and last, so it gets only the 30dp bottom gap.
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0)
                    outRect.top = DensityUtils.dp2px(mContext, 15);
                if (pos == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dp2px(mContext, 30);
                }
            }
        });

        rankAdapter = new QuickAdapter<IForestService.RankBean>(mContext) {
            @Override
            protected void convert(QuickAdapter<IForestService.RankBean>.ViewHolder holder, IForestService.RankBean data, int pos) {
                // The cast holds because createItemView below builds every row as an ItemView.
                ItemView iv = (ItemView) holder.getItemView();
                ImageLoader.getInstance().loadSizedHead(mContext, 50, iv.avatarView, data.getProfilePath());
                iv.nicknameView.setText(data.getNickname());
                iv.scoreView.setText(String.valueOf(data.getTotalResult()));
                // The listener is set again on each bind, so a recycled row opens the zone of the
                // user it now shows, not the one it showed before.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserZone(mContext, data.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object createItemView() {
                return new ItemView(mContext);
            }
        };
        rankList.setAdapter(rankAdapter);

        dailyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bold typeface is not only styling: the fetch callbacks compare against
                // DEFAULT_BOLD to tell which tab is still selected.
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                dailyTab.setTextSize(17);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT);
                weeklyTab.setTextSize(15);
                weeklyTab.invalidate();

                if (dailyRanks != null) {
                    rankAdapter.setData(dailyRanks);
                } else {
                    // onError leaves dailyRanks null, so the next tap on this tab requests the
                    // list again.
                    ForestServiceImpl.getInstance().getRankList(0, Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> data) {
                            dailyRanks = data;
                            // If the user switched to the weekly tab before this reply arrived,
                            // the list is cached but not shown, so it cannot replace the weekly
                            // rows.
                            if (dailyTab.getPaint().getTypeface() == Typeface.DEFAULT_BOLD) {
                                rankAdapter.setData(dailyRanks);
                            }
                        }
                    });
                }
            }
        });

        weeklyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the daily handler with the roles swapped: the weekly label becomes bold
                // at 17 and the daily label plain at 15.
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT);
                dailyTab.setTextSize(15);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                weeklyTab.setTextSize(17);
                weeklyTab.invalidate();

                if (weeklyRanks != null) {
                    rankAdapter.setData(weeklyRanks);
                } else {
                    // As with the daily tab, a failed request leaves weeklyRanks null and a later
                    // tap retries.
                    ForestServiceImpl.getInstance().getDayRankList(0, Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> data) {
                            weeklyRanks = data;
                            // Only the still-selected tab may push data, so a slow weekly reply
                            // after a switch back to daily is cached without being shown.
                            if (weeklyTab.getPaint().getTypeface() == Typeface.DEFAULT_BOLD) {
                                rankAdapter.setData(weeklyRanks);
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    protected void configWindow(BaseBottomDialog.WindowParams2 params2) {
        // The sheet takes 60% of the screen height, e.g. 1200px on a 2000px-tall screen, spans the
        // full width and slides in from the bottom.
        params2.height = (int) (MyUtils.getScreenHeight(mContext) * 0.6f);
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params2.windowAnimations = R.style.AnimBottom;
        params2.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        super.show();
        // Clearing both caches forces a fresh request for each tab the first time it is picked
        // after this show().
        weeklyRanks = null;
        dailyRanks = null;
        // Runs the daily handler as if tapped, which styles the tabs and loads the daily list.
        dailyTab.callOnClick();
    }

    /**
     * One rank row, 50dp high and laid out left to right: a round avatar, a nickname that takes
     * the leftover width, then a score group with an icon and the score text.
     */
    private class ItemView extends LinearLayout {

        /**
         * Reused as scratch for each child's layout params. Each assignment is a new object, so
         * reassigning the field never alters params already handed to a view, including the row's
         * own.
         */
        private LinearLayout.LayoutParams params;

        private CircleImageView avatarView;
        private TextView nicknameView;
        private TextView scoreView;

        public ItemView(Context context) {
            super(context);
            // Inside this LinearLayout subclass, LayoutParams resolves to
            // LinearLayout.LayoutParams.
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 50));
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            initViews(context);
        }

        private void initViews(Context context) {
            // User avatar
            avatarView = new CircleImageView(context);
            int s = DensityUtils.dp2px(context, 50);
            params = new LayoutParams(s, s);
            params.setMarginStart(DensityUtils.dp2px(context, 20));
            avatarView.setLayoutParams(params);
            addView(avatarView);

            // User Nickname
            nicknameView = new TextView(context);
            // Zero width with weight 1 gives the nickname all space left after the avatar and
            // score group, and long names end in an ellipsis instead of pushing the score off the
            // row.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.setMarginStart(DensityUtils.dp2px(context, 15));
            nicknameView.setLayoutParams(params);
            nicknameView.setTextColor(Color.WHITE);
            nicknameView.setTextSize(15);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameView);

            LinearLayout scoreLayout = new LinearLayout(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dp2px(context, 20));
            params.setMarginEnd(DensityUtils.dp2px(context, 20));
            scoreLayout.setLayoutParams(params);
            scoreLayout.setOrientation(HORIZONTAL);
            scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
            // The minimum width keeps short scores from shrinking the group, so icons stay at the
            // same place from row to row.
            scoreLayout.setMinimumWidth(DensityUtils.dp2px(context, 60));
            addView(scoreLayout);

            // score icon
            ImageView scoreIcon = new ImageView(context);
            s = DensityUtils.dp2px(context, 22);
            params = new LayoutParams(s, s);
            scoreIcon.setLayoutParams(params);
            scoreIcon.setImageResource(R.drawable.diamonds_icon);
            scoreLayout.addView(scoreIcon);

            scoreView = new TextView(context);
            // The score text sits 5dp after the 22dp icon and keeps to one ellipsized line, like
            // the nickname.
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dp2px(context, 5));
            scoreView.setLayoutParams(params);
            scoreView.setTextColor(Color.WHITE);
            scoreView.setTextSize(15);
            scoreView.setMaxLines(1);
            scoreView.setEllipsize(TextUtils.TruncateAt.END);
            scoreLayout.addView(scoreView);
        }
    }
}
