/*
 * Shows a bottom-anchored dialog that, depending on dataType, opens a help web page, lists paged
 * records or lists a daily ranking. The constructor sizes the window, inflates the layout, then
 * calls initViews, initRecyclerView and setListeners in that order. initViews binds views and sets
 * visibility per type, initRecyclerView builds the adapter and fires the first loadData, and
 * setListeners wires pull-to-refresh and load-more. Both loaders share dataOffset: zero means
 * replace the adapter contents, otherwise append, and each success advances it by the returned
 * list size. RecordItemView and RankItemView are the row views, built in code, for types 2 and 3.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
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

import app.api2.ApiConfig;
import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import api.ForestServiceImpl;

import java.util.List;

/**
 * The view fields below are filled by initViews and stay null until the constructor has called it.
 */
public class SlotDataDialog extends AdaptiveDialog {
    private ImageView closeButton;

    private TextView titleView;

    private ScrollView contentScroll;

    private RecyclerView listView;

    private TwinklingRefreshLayout refreshLayout;

    private QuickAdapter adapter;

    private TextView bottomView;

    /**
     * 数据类型： 1：help 2：record 3：rank
     */
    private int dataType;

    /**
     * Number of items already received for the current list, passed as the offset to the service.
     * Pull-to-refresh resets it to 0 so the next success replaces rather than appends. Example:
     * after two full pages of 20 it is 40, so load-more asks for offset 40.
     */
    private int dataOffset = 0;

    /**
     * Requested page size for both record and rank queries. The offset advances by the size
     * actually returned, not by this value, so a short last page of 7 moves the offset from 40 to
     * 47.
     */
    private final int pageSize = 20;

    /**
     * Created only for dataType 1; show() hands off to it instead of showing this dialog.
     */
    private BottomFilletH5Dialog helpDialog;

    public SlotDataDialog(Context context, int dataType) {
        super(context);
        this.dataType = dataType;

        // The window is anchored to the bottom, stretched to full width and fixed at 540dp tall;
        // clearing the decor view padding lets the sheet reach the screen edges.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dpToPx(context, 540f);

        // A transparent window background lets the rounded top corners of the root layout's
        // drawable show through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The edited width and height reach the window only once the attributes are set back on
        // it.
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBottom);

        // Inflated with a null parent, so the size of the dialog comes from the window attributes
        // set above.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setCancelable(true);

        // Order matters: initViews must bind listView and refreshLayout before initRecyclerView
        // uses them and triggers the first load, and setListeners needs closeButton and
        // refreshLayout bound.
        initViews(view);
        initRecyclerView();
        setListeners();
    }

    private void setListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting the offset makes the success callback take the setData branch and
                // replace the list.
                dataOffset = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current offset, so the next page starts after the items
                // already shown.
                loadData();
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @LayoutRes
    private int getLayoutId() {
        return R.layout.dialog_slot_data;
    }

    /**
     * Dispatches by dataType: type 2 loads records and type 3 loads ranks; type 1 and any other
     * value issue no request.
     */
    private void loadData() {
        switch (dataType) {
            case 1:
                break;
            case 2:
                loadRecords();
                break;
            case 3:
                loadRanks();
                break;
        }
    }

    /**
     * Fetches pageSize records from dataOffset. The callback decides between replace and append
     * from the offset value at the moment the result arrives.
     */
    private void loadRecords() {
        ForestServiceImpl.getInstance().getRecordList(dataOffset, pageSize, new DataCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onError(Exception e) {
                // stop the pull animations of the refresh layout
                refreshLayout.finishRefreshing();
                // finishLoadmore is called only while a load-more is in progress, so an error on
                // the first load or a refresh leaves the load-more state untouched.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<IForestService.RecordBean> recordList) {
                // An offset of 0 means first load or refresh, so the list is replaced; otherwise
                // the page is appended. Example: offset 20 with 20 new items appends them as rows
                // 21 to 40.
                if (dataOffset == 0) {
                    adapter.setData(recordList);
                } else {
                    adapter.addData(recordList);
                }
                // A null list leaves the offset unchanged, so the next load-more requests the same
                // position again.
                if (recordList != null) {
                    dataOffset += recordList.size();
                }

                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Same paging scheme as loadRecords, run against the daily rank list, with the same offset and
     * animation-stopping rules.
     */
    private void loadRanks() {
        ForestServiceImpl.getInstance().getDayRankList(dataOffset, pageSize, new DataCallback<List<IForestService.RankBean>>() {
            @Override
            public void onError(Exception e) {
                // stop the pull animations of the refresh layout
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<IForestService.RankBean> rankList) {
                // Replacing on offset 0 matters here because rank numbers come from adapter
                // positions in convert; appending keeps later pages numbered after the earlier
                // ones.
                if (dataOffset == 0) {
                    adapter.setData(rankList);
                } else {
                    adapter.addData(rankList);
                }
                if (rankList != null) {
                    dataOffset += rankList.size();
                }

                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initRecyclerView() {
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10dp above it. Only record rows (type 2) also get 12.5dp side
                // insets; rank rows rely on the start and end margins set inside RankItemView.
                outRect.top = DensityUtils.dpToPx(context, 10f);
                if (dataType == 2) {
                    outRect.left = outRect.right = DensityUtils.dpToPx(context, 12.5f);
                }
            }
        });

        adapter = new QuickAdapter(context) {
            @Override
            protected Object createItemView() {
                // The row view follows dataType: record rows for 2, rank rows for 3, and null for
                // any other type.
                switch (dataType) {
                    case 2:
                        return new RecordItemView(context);
                    case 3:
                        return new RankItemView(context);
                    default:
                        return null;
                }
            }

            @Override
            protected Object getEmptyLayoutId() {
                // Layout shown by the adapter when it has no items.
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                View view = viewHolder.getItemView();
                // Both the view class and the item class are checked, so a row binds only when
                // they match; any other pairing leaves the row as it was.
                if (view instanceof RecordItemView && item instanceof IForestService.RecordBean) {
                    RecordItemView itemView = (RecordItemView) view;
                    IForestService.RecordBean recordBean = (IForestService.RecordBean) item;
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 30, 30,
                            recordBean.getIcon(), itemView.iconView);
                    // Appending an empty string converts the result to its string form before it
                    // is set.
                    itemView.resultText.setText(recordBean.getResult() + "");
                } else if (view instanceof RankItemView && item instanceof IForestService.RankBean) {
                    RankItemView itemView = (RankItemView) view;
                    IForestService.RankBean rankBean = (IForestService.RankBean) item;
                    // Rank is the adapter position plus one, so position 0 shows rank 1. setRank
                    // uses images for ranks 1 to 3 and a number from 4 onward.
                    itemView.setRank(position + 1);
                    itemView.nameText.setText(rankBean.getNickname());
                    ImageLoader.getInstance().loadSizedHead(context, 40, itemView.avatarView, rankBean.getProfilePath());
                    itemView.scoreText.setText(rankBean.getTotalResult() + "");
                }
            }
        };
        listView.setAdapter(adapter);

        // The first load runs here, after the adapter is attached, so the result has a target; the
        // offset is still 0, so the data is replaced.
        loadData();
    }

    private void initViews(final View view) {
        closeButton = view.findViewById(R.id.closeButton);
        titleView = view.findViewById(R.id.titleTV);
        refreshLayout = view.findViewById(R.id.twinkRFL);
        listView = view.findViewById(R.id.listView);
        contentScroll = view.findViewById(R.id.contentSV);
        bottomView = view.findViewById(R.id.bottomTV);

        // Root background is a vertical gradient with only the top corners rounded. setCornerRadii
        // takes four x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so the
        // four cornersDp values round the top two corners and the zeros keep the bottom square.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        int cornersDp = DensityUtils.dpToPx(context, 20f);
        drawable.setCornerRadii(new float[]{cornersDp, cornersDp, cornersDp, cornersDp, 0f, 0f, 0f, 0f});
        view.findViewById(R.id.rootLL).setBackground(drawable);

        // The bottom text gets a horizontal gradient that is transparent at both ends with a
        // colour in the middle.
        GradientDrawable drawableH = new GradientDrawable();
        drawableH.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawableH.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#1CB6AE"), Color.TRANSPARENT});
        bottomView.setBackground(drawableH);

        // Visibility per type: help shows the scroll content and hides the list; records and ranks
        // show the refreshable list, and only records show the bottom text.
        switch (dataType) {
            case 1:
                titleView.setText(R.string.help);
                contentScroll.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                // The help dialog reuses this sheet's 540dp height and top corner radius.
                helpDialog = new BottomFilletH5Dialog(context, DensityUtils.dpToPx(context, 540f), cornersDp);
                break;
            case 2:
                titleView.setText(R.string.text_record);
                contentScroll.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleView.setText(R.string.game_ranking_list);
                contentScroll.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void show() {
        // For help with a help dialog present, this dialog itself is not shown; the page URL is
        // built from ApiConfig.baseUrl and loaded in helpDialog instead.
        if (dataType == 1 && helpDialog != null) {
            helpDialog.showUrl(ApiConfig.baseUrl + "/h5Share/helptext.html");
        } else {
            super.show();
        }
    }

    /**
     * Record row built in code: 65dp tall with a translucent rounded background and a vertically
     * centred line made of an icon, a fixed label, the result text and a trailing image.
     */
    class RecordItemView extends RelativeLayout {

        /**
         * Reused for every child; each child gets a fresh instance before the field is reassigned,
         * so earlier children keep their own params.
         */
        private LayoutParams layoutParams;

        private GradientDrawable background;

        private TextView resultText;

        private ImageView iconView;

        public RecordItemView(Context context) {
            super(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 65f));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dpToPx(context, 20f), 0, 0, 0);

            background = new GradientDrawable();
            background.setColor(Color.parseColor("#30FFFFFF"));
            background.setCornerRadius(DensityUtils.dpToPx(context, 5f));
            setBackground(background);

            initChildViews();
        }

        private void initChildViews() {
            LinearLayout llLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // CENTER_VERTICAL centres the text column inside the 65dp row.
            layoutParams.addRule(CENTER_VERTICAL);
            llLayout.setLayoutParams(layoutParams);
            addView(llLayout);
            llLayout.setOrientation(LinearLayout.VERTICAL);
            llLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout ll1 = new LinearLayout(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 3f);
            ll1.setLayoutParams(layoutParams);
            ll1.setOrientation(LinearLayout.HORIZONTAL);
            ll1.setGravity(Gravity.CENTER_VERTICAL);
            llLayout.addView(ll1);

            iconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 30f), DensityUtils.dpToPx(context, 30f));
            layoutParams.topMargin = DensityUtils.dpToPx(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            ll1.addView(iconView);

            TextView tv0 = new TextView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            tv0.setLayoutParams(layoutParams);
            tv0.setText(context.getString(R.string.win));
            tv0.setTextSize(12f);
            tv0.setTextColor(Color.WHITE);
            ll1.addView(tv0);

            resultText = new TextView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            resultText.setLayoutParams(layoutParams);
            resultText.setTextColor(Color.parseColor("#FFFEED3D"));
            resultText.setTextSize(12f);
            // The result is kept to one line of at most 20 ems, with an ellipsis at the end when
            // longer.
            resultText.setMaxEms(20);
            resultText.setMaxLines(1);
            resultText.setEllipsize(TextUtils.TruncateAt.END);
            ll1.addView(resultText);

            ImageView iconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 15f), DensityUtils.dpToPx(context, 15f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5f));
            iconView.setLayoutParams(layoutParams);
            iconView.setImageResource(R.drawable.explore_chat_banner_diamond_icon);
            ll1.addView(iconView);
        }
    }

    /**
     * Rank row: a 40dp horizontal strip holding a medal image or number badge, a round avatar, a
     * weighted name column and a trailing score.
     */
    class RankItemView extends LinearLayout {

        private LayoutParams layoutParams;

        /**
         * Own copy of the constructor context, used by initChildViews to create children and
         * convert dp values.
         */
        private Context context;

        private ImageView avatarIcon;

        private TextView rankText;

        private CircleImageView avatarView;

        private TextView nameText;

        private ImageView medalIcon;

        private TextView scoreText;

        public RankItemView(Context context) {
            super(context);
            this.context = context;
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 40f));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);

            initChildViews();
        }

        private void initChildViews() {
            avatarIcon = new ImageView(context);
            layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 26f), DensityUtils.dpToPx(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15f));
            avatarIcon.setLayoutParams(layoutParams);
            addView(avatarIcon);

            rankText = new TextView(context);
            layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 26f), DensityUtils.dpToPx(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15f));
            rankText.setLayoutParams(layoutParams);
            rankText.setGravity(Gravity.CENTER);
            rankText.setTextSize(12f);
            rankText.setMaxLines(1);
            rankText.setTextColor(Color.WHITE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#55FFFFFF"));
            // A 13dp radius on the 26dp square makes the badge a circle.
            drawable.setCornerRadius(DensityUtils.dpToPx(context, 13f));
            rankText.setBackground(drawable);
            // rankText starts hidden; setRank decides whether it or avatarIcon is visible.
            rankText.setVisibility(GONE);
            addView(rankText);

            avatarView = new CircleImageView(context);
            layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 40f), DensityUtils.dpToPx(context, 40f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11f));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            LinearLayout llLayout = new LinearLayout(context);
            // Zero width with weight 1 lets this column take all the space left after the
            // fixed-size views and the score.
            layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            llLayout.setLayoutParams(layoutParams);
            llLayout.setGravity(Gravity.CENTER_VERTICAL);
            llLayout.setOrientation(LinearLayout.VERTICAL);
            addView(llLayout);

            LinearLayout ll1 = new LinearLayout(context);
            layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll1.setLayoutParams(layoutParams);
            ll1.setOrientation(LinearLayout.HORIZONTAL);
            ll1.setGravity(Gravity.CENTER_VERTICAL);
            llLayout.addView(ll1);

            nameText = new TextView(context);
            // The name takes the width left beside the medal icon and is cut with an ellipsis at
            // the end.
            layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            nameText.setLayoutParams(layoutParams);
            nameText.setTextColor(Color.WHITE);
            nameText.setTextSize(12f);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            ll1.addView(nameText);

            medalIcon = new ImageView(context);
            layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 50f), DensityUtils.dpToPx(context, 16f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            medalIcon.setLayoutParams(layoutParams);
            ll1.addView(medalIcon);

            scoreText = new TextView(context);
            layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 15f));
            scoreText.setLayoutParams(layoutParams);
            scoreText.setMaxLines(1);
            scoreText.setTextSize(12f);
            scoreText.setTextColor(Color.WHITE);
            addView(scoreText);
        }

        /**
         * Ranks 1 to 3 show a medal image and hide the number badge; rank 4 and above hide the
         * image and show the number. Both views are set on every call because RecyclerView reuses
         * rows, so a row that showed rank 2 and is reused for rank 15 switches to the badge. A
         * rank of 0 or below takes the first branch but matches no case, so the image stays as it
         * was.
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                avatarIcon.setVisibility(VISIBLE);
                rankText.setVisibility(GONE);
                switch (rank) {
                    case 1:
                        avatarIcon.setImageResource(R.drawable.icon_first_new);
                        break;
                    case 2:
                        avatarIcon.setImageResource(R.drawable.icon_second_new);
                        break;
                    case 3:
                        avatarIcon.setImageResource(R.drawable.icon_third_new);
                        break;
                }
            } else {
                avatarIcon.setVisibility(GONE);
                rankText.setVisibility(VISIBLE);
                rankText.setText(String.valueOf(rank));
            }
        }
    }
}
