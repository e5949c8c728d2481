/*
 * A bottom-sheet leaderboard with daily and weekly tabs that share one RecyclerView and one
 * adapter. Each call to show clears both cached lists and then clicks the daily tab in code. A tab
 * click switches the two indicator views. It then either hands the cached list to the adapter or
 * asks ForestGameService for that period's ranks and caches the list when the callback succeeds.
 * Rows are ItemView instances built in code: the first three positions show a medal drawable and
 * every later position shows its rank number.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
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
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.adapters.QuickAdapter;

import base.BaseBottomDialog;

import app.callback.DataCallback;

import api.ForestGameService;

import java.util.List;

public class FoodFerrisWheelGameRanksDialog extends BaseBottomDialog {

    private TextView dailyRankTextView;
    private TextView weeklyRankTextView;
    private View dailyRankView;
    private View weeklyRankView;
    private LinearLayout dailyRankLayout;
    private LinearLayout weeklyRankLayout;

    private RecyclerView rankRecyclerView;
    /**
     * Tab caches: null means the list has not arrived since the last show, and a non-null list is
     * reused when switching tabs.
     */
    private List<IForestService.RankBean> weeklyRanks;
    private List<IForestService.RankBean> dailyRanks;
    /**
     * One adapter serves both tabs; setData swaps which list it shows.
     */
    private QuickAdapter<IForestService.RankBean> adapter;


    public FoodFerrisWheelGameRanksDialog(@NonNull Context context) {
        super(context);


    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_food_ferris_wheel_game_ranks;
    }

    @Override
    protected void initView(View view) {
        dailyRankTextView = view.findViewById(R.id.dailyRankTV);
        weeklyRankTextView = view.findViewById(R.id.weeklyRankTV);

        dailyRankView = view.findViewById(R.id.dailyRankView);
        weeklyRankView = view.findViewById(R.id.weeklyRankView);

        dailyRankLayout = view.findViewById(R.id.dailyRankLayout);
        weeklyRankLayout = view.findViewById(R.id.weeklyRankLayout);

        rankRecyclerView = view.findViewById(R.id.recyclerView);

        rankRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new QuickAdapter<IForestService.RankBean>(mContext) {
            @Override
            protected void convert(ViewHolder holder, IForestService.RankBean rankBean, int position) {
                // The holder's view is the ItemView returned by createItemView below, so its child
                // views can be reached directly.
                ItemView itemView = (ItemView) holder.getItemView();
                // Positions 0 to 2 show the medal drawable and hide the number text, and positions
                // 3 and up do the reverse; both visibilities are set on every bind because rows
                // are recycled.
                if (position < 3) {
                    itemView.rankIcon.setVisibility(View.VISIBLE);
                    itemView.rankNumber.setVisibility(View.GONE);
                    if (position == 0) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_first);
                    } else if (position == 1) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_second);
                    } else if (position == 2) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_third);
                    }
                } else {
                    itemView.rankIcon.setVisibility(View.GONE);
                    itemView.rankNumber.setVisibility(View.VISIBLE);
                    // Integer addition happens before the string concatenation, so position 4
                    // shows "5" and not "41".
                    itemView.rankNumber.setText(position + 1 + "");
                }

                ImageLoader.getInstance().loadSizedHead(context,30, itemView.avatar, rankBean.getProfilePath());

                itemView.nickname.setText(rankBean.getNickname());
                itemView.diamondCount.setText(String.valueOf(rankBean.getTotalResult()));

                // The listener is replaced on every bind, so a recycled row always opens the
                // profile of the bean it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyUtils.openUserZone(context,rankBean.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }


            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }
        };
        rankRecyclerView.setAdapter(adapter);

        // Starting state selects the daily indicator; show later runs the daily handler, which
        // sets the same state.
        dailyRankView.setVisibility(View.VISIBLE);
        weeklyRankView.setVisibility(View.GONE);
        dailyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);
                // A cached list is shown at once with no request; otherwise the list is fetched
                // and cached.
                if (dailyRanks != null) {
                    adapter.setData(dailyRanks);
                } else {
                    // On error nothing changes: the adapter keeps its current rows, and dailyRanks
                    // stays null so the next tap retries.
                    ForestGameService.getInstance().getDailyRanks(0,Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> rankBeans) {
                            // Storing the result lets later switches back to this tab skip the
                            // request.
                            dailyRanks = rankBeans;
                            adapter.setData(dailyRanks);
                        }
                    });
                }
                // Runs right after the tap, before any asynchronous result, so the list is
                // scrolled to the top whichever branch ran.
                rankRecyclerView.scrollToPosition(0);
            }
        });
        // Mirrors the daily handler, using the weekly indicator, the weekly cache and
        // getWeeklyRanks.
        weeklyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);
                if (weeklyRanks != null) {
                    adapter.setData(weeklyRanks);
                } else {
                    ForestGameService.getInstance().getWeeklyRanks(0,Integer.MAX_VALUE, new DataCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(List<IForestService.RankBean> rankBeans) {
                            weeklyRanks = rankBeans;
                            adapter.setData(weeklyRanks);
                        }
                    });
                }
                rankRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void configWindow(WindowParams2 params) {
        // Full-width sheet with its height wrapped to the content, pinned to the bottom and
        // animated with the AnimBottom style.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.AnimBottom;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        // Runs first, and the daily tab's layout field must already be bound because callOnClick
        // below uses it.
        super.show();
        // Clearing both caches means each opening loads fresh lists instead of showing the ones
        // from the last visit.
        weeklyRanks = null;
        dailyRanks = null;
        // Runs the daily handler as if tapped: it selects the daily tab and, since the cache is
        // now null, requests its ranks.
        dailyRankLayout.callOnClick();
    }


    /**
     * One 45dp-high horizontal row: a rank slot, a 30dp avatar, a nickname that fills the spare
     * width, and a diamond icon with the total.
     */
    private class ItemView extends LinearLayout {
        /**
         * Reused for each child; a new instance is assigned every time, so each child keeps its
         * own params.
         */
        private LinearLayout.LayoutParams params;
        private ImageView rankIcon;
        private TextView rankNumber;
        private CircleImageView avatar;
        private TextView nickname;
        private TextView diamondCount;

        public ItemView(Context context) {
            super(context);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 45));
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            initViews(context);
        }

        private void initViews(Context context) {
            rankIcon = new ImageView(context);
            // The icon and the number text share the same 21 by 23.5dp slot and 18dp margin, and
            // only one is visible, so the avatars line up in a column.
            params = new LayoutParams(DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 23.5f));
            params.setMarginStart(DensityUtils.dp2px(context, 18));
            rankIcon.setLayoutParams(params);
            addView(rankIcon);

            rankNumber = new TextView(context);
            params = new LayoutParams(DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 23.5f));
            params.setMarginStart(DensityUtils.dp2px(context, 18));
            rankNumber.setLayoutParams(params);
            rankNumber.setGravity(Gravity.CENTER);
            rankNumber.setTextColor(Color.WHITE);
            rankNumber.setTextSize(11);
            addView(rankNumber);

            avatar = new CircleImageView(context);
            int wh = DensityUtils.dp2px(context, 30);
            params = new LayoutParams(wh, wh);
            params.setMarginStart(DensityUtils.dp2px(context, 11.5f));
            avatar.setLayoutParams(params);
            addView(avatar);

            nickname = new TextView(context);
            // Zero width with weight 1 lets the nickname take the remaining space and push the
            // diamond group to the end; long names are cut to one line with an ellipsis.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dp2px(context, 9.5f));
            params.weight = 1;
            nickname.setLayoutParams(params);
            nickname.setTextColor(Color.WHITE);
            nickname.setTextSize(11);
            nickname.setMaxLines(1);
            nickname.setEllipsize(TextUtils.TruncateAt.END);
            addView(nickname);

            // A nested horizontal group keeps the diamond icon and the count together with a
            // 16.5dp margin on each side.
            LinearLayout diamondLayout = new LinearLayout(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dp2px(context, 16.5f));
            params.setMarginEnd(DensityUtils.dp2px(context, 16.5f));
            diamondLayout.setLayoutParams(params);
            diamondLayout.setOrientation(HORIZONTAL);
            diamondLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(diamondLayout);

            ImageView diamondIcon = new ImageView(context);
            int wh0 = DensityUtils.dp2px(context, 17.5f);
            params = new LayoutParams(wh0, wh0);
            diamondIcon.setLayoutParams(params);
            diamondIcon.setImageResource(R.drawable.diamonds_icon);
            diamondLayout.addView(diamondIcon);

            diamondCount = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dp2px(context,0));
            diamondCount.setLayoutParams(params);
            diamondCount.setTextColor(Color.WHITE);
            diamondCount.setTextSize(11);
            diamondLayout.addView(diamondCount);
        }

    }
}
