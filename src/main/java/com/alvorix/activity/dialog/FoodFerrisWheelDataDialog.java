/*
 * Shows a bottom-anchored, full-width dialog in one of three modes chosen by the constructor's
 * mode value: mode 1 shows help, mode 2 a paged list of records, and mode 3 a paged daily ranking.
 * The constructor sets up the window, inflates the layout, then calls findViews, initRecyclerView
 * and setListeners in that order. initRecyclerView also fires the first request through loadData.
 * The record and rank loaders share the offset field with the pull-to-refresh listeners: a refresh
 * resets it to 0 and replaces the list, while load-more appends from the current offset. In mode
 * 1, show() opens a separate web-page dialog instead of this one.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.service.IForestService;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.adapters.QuickAdapter;

import api.ForestGameService;

import app.api2.ApiConfig;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import java.util.List;

public class FoodFerrisWheelDataDialog extends AdaptiveDialog {
    private ImageView closeIV;
    private TextView titleTV;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recordList;

    /**
     * Index of the next item to request, and the count of items loaded so far; 0 means the next
     * response replaces the list instead of appending to it.
     */
    private int offset = 0;
    /**
     * Number of items asked for per request, for both records and ranks.
     */
    private final int pageSize = 20;

    private ScrollView contentSV;
    private TextView bottomTV;

    /**
     * Only created in mode 1 by findViews; show() uses it in place of this dialog.
     */
    private BottomFilletH5Dialog helpDialog;

    /**
     * 1 for help, 2 for records, 3 for ranking; it picks the title, the visible views, the row
     * view type, the item spacing and the request.
     */
    private int mode;

    private QuickAdapter adapter;

    /**
     * Calls findViews before initRecyclerView because the list setup and its first request use
     * recordList, refreshLayout and the adapter's mode-dependent rows. Listeners are attached
     * last, after that request has already started.
     */
    public FoodFerrisWheelDataDialog(Context context, int mode) {
        super(context);

        this.mode = mode;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        // Removes the decor view's default padding so the content can fill the window's full width
        // at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = height;
        // A transparent window background lets the root layout's own drawable, including any
        // rounded corners, show through.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(attributes);

        window.setWindowAnimations(R.style.AnimBottom);

        // Inflated with no parent, so the root's layout params come from the window attributes set
        // above.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setCancelable(true);

        findViews(view);
        initRecyclerView();
        setListeners();
    }

    /**
     * Sets up the vertical list, its spacing, and an adapter whose row type depends on mode, then
     * starts the first load.
     */
    private void initRecyclerView() {
        recordList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10 dp of space above it, including the first.
                int dp_10 = DensityUtils.dpToPx(context, 10F);
                outRect.top = dp_10;

                // Only record rows (mode 2) are inset 12.5 dp on each side; rank rows keep the
                // full width.
                if (mode == 2) {
                    float dp_12_5 = DensityUtils.dpToPx(context, 12.5F);
                    outRect.left = outRect.right = (int) dp_12_5;
                }
            }
        });
        adapter = new QuickAdapter(context) {
            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                View view = viewHolder.getItemView();
                if (view instanceof RecordItemView && item instanceof IForestService.RecordBean) {
                    RecordItemView recordItemView = (RecordItemView) view;
                    IForestService.RecordBean recordBean = (IForestService.RecordBean) item;

                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 30, 30, recordBean.getIcon(), recordItemView.iconIV);
                    // Concatenating with an empty string turns the result into text. If the value
                    // is numeric, this keeps it from reaching setText's resource-id overload.
                    recordItemView.resultTV.setText(recordBean.getResult() + "");
                } else if (view instanceof RankItemView && item instanceof IForestService.RankBean) {
                    RankItemView rankItemView = (RankItemView) view;
                    IForestService.RankBean rankBean = (IForestService.RankBean) item;

                    // Positions are 0-based, so the first item shows rank 1, the second rank 2,
                    // and so on.
                    rankItemView.setRank(position + 1);
                    rankItemView.nicknameTV.setText(rankBean.getNickname());
                    ImageLoader.getInstance().loadSizedHead(context, 40, rankItemView.avatarIV, rankBean.getProfilePath());
                    rankItemView.scoreTV.setText(rankBean.getTotalResult() + "");
                }
            }

            @Override
            protected Object createItemView() {
                switch (mode) {
                    case 1:
                        break;
                    case 2:
                        return new RecordItemView(context);
                    case 3:
                        return new RankItemView(context);
                }

                return null;
            }

        };

        recordList.setAdapter(adapter);
        loadData();
    }

    private void loadRecords() {
        // Requests pageSize records starting at offset. Both callbacks end the refresh and, if
        // load-more is enabled, the load-more animation, so the spinner stops even after a
        // failure.
        ForestGameService.getInstance().getRecordList(offset, pageSize, new DataCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<IForestService.RecordBean> data) {
                // When offset is 0 (first load or after a refresh), the page replaces the
                // adapter's data; later pages are appended.
                if (offset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }

                if (data != null) {
                    // Advances by the number actually returned, not by pageSize. For example, a
                    // first page of 20 sets offset to 20, and a following page of 7 moves it to
                    // 27. A null page leaves it unchanged.
                    offset += data.size();
                }

                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void loadRanks() {
        // Same paging scheme as loadRecords, but for the daily ranking list, filling rank rows.
        ForestGameService.getInstance().getDayRankList(offset, pageSize, new DataCallback<List<IForestService.RankBean>>() {
            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<IForestService.RankBean> data) {

                if (offset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }

                if (data != null) {
                    offset += data.size();
                }

                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }

            }
        });
    }

    /**
     * Sends the request for the current mode. Mode 1 sends none because its content is the help
     * page.
     */
    private void loadData() {
        switch (mode) {
            case 2:
                loadRecords();
                break;
            case 3:
                loadRanks();
                break;
        }
    }

    /**
     * @param view 视图
     */
    private void findViews(View view) {
        // Binds the views by id, styles the root and bottom text, and then shows or hides sections
        // by mode.
        closeIV = view.findViewById(R.id.closeIV);
        titleTV = view.findViewById(R.id.titleTV);
        refreshLayout = view.findViewById(R.id.twinkRFL);
        recordList = view.findViewById(R.id.recordList);
        contentSV = view.findViewById(R.id.contentSV);
        bottomTV = view.findViewById(R.id.bottomTV);

        float dp_15 = DensityUtils.dpToPx(context, 15F);

        float[] radius = new float[]{
                dp_15, dp_15,
                dp_15, dp_15,
                0F, 0F,
                0F, 0F
        };

        GradientDrawable background = new GradientDrawable();
        background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        background.setColors(new int[]{
                Color.parseColor("#02A4ED"),
                Color.parseColor("#24D7A7")
        });
        background.setCornerRadii(radius);
        // The root takes its background from a drawable resource.
        view.findViewById(R.id.rootLL).setBackgroundResource(R.drawable.bg_food_ferris_wheel_help);

        GradientDrawable bottomTVBackground = new GradientDrawable();
        // A horizontal gradient that is transparent at both ends and colored in the middle, so the
        // bottom text's backdrop fades out to the left and right.
        bottomTVBackground.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bottomTVBackground.setColors(new int[]{
                Color.TRANSPARENT,
                Color.parseColor("#1CB6AE"),
                Color.TRANSPARENT
        });

        bottomTV.setBackground(bottomTVBackground);

        // Mode 1 shows the scrollable content and hides the list. Modes 2 and 3 show the
        // refreshable list, and only mode 2 shows the bottom text.
        switch (mode) {
            case 1:
                titleTV.setText(R.string.help);
                contentSV.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomTV.setVisibility(View.GONE);

                // Passes a pixel size converted from 418.5 dp, plus the same 15 dp value used for
                // the corner radii, to the help dialog.
                helpDialog = new BottomFilletH5Dialog(context,
                        DensityUtils.dpToPx(context, 418.5F), (int) dp_15);

                break;
            case 2:
                titleTV.setText(R.string.record);
                contentSV.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomTV.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleTV.setText(R.string.game_ranking_list);
                contentSV.setVisibility(View.GONE);
                bottomTV.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // Wires the close button and the two refresh gestures. Both gestures go through loadData,
        // so they follow the current mode.
        closeIV.setOnClickListener(this::onCloseClick);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting offset before loading makes the response take the replace path in the
                // loader's onSuccess.
                offset = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Keeps the current offset, so the next page starts right after the items already
                // loaded.
                loadData();
            }
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 获得界面的资源id
     */
    private int getLayoutId() {
        return R.layout.dialog_food_ferris_wheel_data;
    }

    @Override
    public void show() {

        if (mode == 1) {
            if (helpDialog != null) {
                helpDialog.showFilletUrl(ApiConfig.BASE_URL + "/h5Share/helptext-v3.html", true);
                return;
            }
        }

        super.show();
    }

    /**
     * Record row built in code: a 65 dp translucent rounded card with an icon, a fixed label, the
     * result value and a trailing image on one horizontal line.
     */
    class RecordItemView extends RelativeLayout {

        private GradientDrawable gradientDrawable;
        private LayoutParams layoutParams;
        private ImageView iconIV;
        private TextView resultTV;

        public RecordItemView(Context context) {
            super(context);

            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 65f));
            setLayoutParams(layoutParams);
            // The 20 dp start padding insets the content from the card's leading edge; the other
            // sides have no padding.
            setPaddingRelative(DensityUtils.dpToPx(context, 20f), 0, 0, 0);

            gradientDrawable = new GradientDrawable();
            // Translucent white fill with 5 dp rounded corners makes up the card behind each
            // record.
            gradientDrawable.setColor(Color.parseColor("#30FFFFFF"));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 5f));
            setBackground(gradientDrawable);

            initViews();
        }

        private void initViews() {
            // A vertical wrapper centered vertically in the card holds one horizontal row, so the
            // content sits in the middle of the 65 dp height.
            LinearLayout linearLayout = new LinearLayout(context);
            // The layoutParams field is reassigned for each child, so each view gets its own
            // params object.
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout fatherLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 3f);
            fatherLayout.setLayoutParams(layoutParams);
            fatherLayout.setOrientation(LinearLayout.HORIZONTAL);
            fatherLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(fatherLayout);

            iconIV = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 30f), DensityUtils.dpToPx(context, 30f));
            // Nudges the 30 dp icon down by 1.8 dp relative to the texts next to it.
            layoutParams.topMargin =  DensityUtils.dpToPx(context, 1.8f);
            iconIV.setLayoutParams(layoutParams);
            fatherLayout.addView(iconIV);

            TextView textView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            textView.setLayoutParams(layoutParams);
            textView.setText(context.getString(R.string.win));
            textView.setTextSize(12f);
            textView.setTextColor(Color.WHITE);
            fatherLayout.addView(textView);

            resultTV = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            resultTV.setLayoutParams(layoutParams);
            resultTV.setTextColor(Color.parseColor("#FFFEED3D"));
            resultTV.setTextSize(12);
            // Limits the result to a single line of at most 20 ems, cutting off long values with
            // an ellipsis at the end.
            resultTV.setMaxEms(20);
            resultTV.setMaxLines(1);
            resultTV.setEllipsize(TextUtils.TruncateAt.END);
            fatherLayout.addView(resultTV);

            ImageView imgIV = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 15f), DensityUtils.dpToPx(context, 15f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            imgIV.setLayoutParams(layoutParams);
            imgIV.setImageResource(R.drawable.explore_chat_banner_diamond_icon);
            fatherLayout.addView(imgIV);
        }


    }

    /**
     * Rank row built in code: the place marker, the avatar, the nickname with a unit image, and
     * the score in a 40 dp horizontal row.
     */
    class RankItemView extends LinearLayout {

        private Context context;
        private LinearLayout.LayoutParams layoutParams;
        private ImageView rankIconIV;
        private TextView countTV;
        private CircleImageView avatarIV;
        private TextView nicknameTV;
        private TextView scoreTV;
        private ImageView unitIV;

        public RankItemView(Context context) {
            super(context);
            this.context = context;

            layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 40f));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);

            initViews();
        }

        private void initViews() {
            rankIconIV = new ImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 26f), DensityUtils.dpToPx(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15f));
            rankIconIV.setLayoutParams(layoutParams);
            addView(rankIconIV);

            // A 26 dp square with a 13 dp corner radius, half its side, so the number sits in a
            // circle. It starts hidden and is shown only by setRank for places after third.
            countTV = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 26f), DensityUtils.dpToPx(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15f));
            countTV.setLayoutParams(layoutParams);
            countTV.setGravity(Gravity.CENTER);
            countTV.setTextSize(12f);
            countTV.setMaxLines(1);
            countTV.setTextColor(Color.WHITE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#55FFFFFF"));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 13f));
            countTV.setBackground(gradientDrawable);
            countTV.setVisibility(GONE);
            addView(countTV);

            avatarIV = new CircleImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 40f), DensityUtils.dpToPx(context, 40f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11f));
            avatarIV.setLayoutParams(layoutParams);
            addView(avatarIV);

            LinearLayout linearLayout = new LinearLayout(context);
            // Width 0 with weight 1 makes this column take whatever space remains between the
            // avatar and the score, which pushes the score to the end of the row.
            layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            addView(linearLayout);

            LinearLayout childLinearLayout = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            childLinearLayout.setLayoutParams(layoutParams);
            childLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            childLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(childLinearLayout);

            nicknameTV = new TextView(context);
            // The weighted nickname shrinks and ends with an ellipsis, so a long name never pushes
            // the unit image out of the row.
            layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            nicknameTV.setLayoutParams(layoutParams);
            nicknameTV.setTextColor(Color.WHITE);
            nicknameTV.setTextSize(12f);
            nicknameTV.setMaxLines(1);
            nicknameTV.setEllipsize(TextUtils.TruncateAt.END);
            childLinearLayout.addView(nicknameTV);

            unitIV = new ImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 50f), DensityUtils.dpToPx(context, 16f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            unitIV.setLayoutParams(layoutParams);
            childLinearLayout.addView(unitIV);

            scoreTV = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            // The 15 dp end margin mirrors the 15 dp start margin of the rank marker.
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 15f));
            scoreTV.setLayoutParams(layoutParams);
            scoreTV.setMaxLines(1);
            scoreTV.setTextSize(12f);
            scoreTV.setTextColor(Color.WHITE);
            addView(scoreTV);
        }

        /**
         * Rows are reused by the list, so each call sets the visibility of both the icon and the
         * number instead of relying on a previous state. For example, rank 2 shows the
         * second-place icon and hides the circle, while rank 7 hides the icon and shows "7" in the
         * circle.
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                rankIconIV.setVisibility(VISIBLE);
                countTV.setVisibility(GONE);

                switch (rank) {
                    case 1:
                        rankIconIV.setImageResource(R.drawable.icon_first_new);
                        break;
                    case 2:
                        rankIconIV.setImageResource(R.drawable.icon_second_new);
                        break;
                    case 3:
                        rankIconIV.setImageResource(R.drawable.icon_third_new);
                        break;
                }
            } else {
                rankIconIV.setVisibility(GONE);
                countTV.setVisibility(VISIBLE);
                countTV.setText(String.valueOf(rank));
            }
        }
    }
}
