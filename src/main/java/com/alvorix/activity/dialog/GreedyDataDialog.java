/*
 * A bottom sheet dialog that shows one of three modes chosen by an int type: 1 hands off to a
 * separate web-page dialog for help text, 2 lists records, 3 lists a daily ranking. The
 * constructor sizes the window, then bindViews sets the title and visible area for the type,
 * setupRecycler builds the adapter and starts the first load, and setListeners wires close and
 * pull-to-refresh. The page field is shared state: both loaders read it to choose between
 * replacing and appending, then advance it by the number of items received. Rows are built in code
 * by two inner view classes rather than from layouts.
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

import app.api2.ApiConfig;
import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;
import api.ForestServiceClient;

import java.util.List;

public class GreedyDataDialog extends AdaptiveDialog {
    /**
     * Selects the mode: 1 help, 2 records, 3 ranking. Any other value sets no title, loads nothing
     * and makes createItemView return null.
     */
    private final int type;

    private ImageView closeIcon;
    private TextView titleView;
    private RecyclerView recyclerView;
    private ScrollView contentScroll;
    private TextView bottomText;
    private TwinklingRefreshLayout refreshLayout;


    private QuickAdapter adapter;
    /**
     * Created only when type is 1; show() routes to it instead of this dialog.
     */
    private BottomFilletH5Dialog helpDialog;

    // Item offset of the next page to request
    private int page = 0;
    /**
     * Number of items asked for per request, while page is the offset to start from; with 20 per
     * page, two full pages leave page at 40.
     */
    private final int pageSize = 20;

    /**
     * Anchors the window to the bottom at full width and 540dp height, with a slide animation. The
     * order of the last three calls matters: bindViews must run before setupRecycler, because
     * setupRecycler starts a load whose callbacks use refreshLayout.
     */
    public GreedyDataDialog(Context context, int type) {
        super(context);
        this.type = type;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dpToPx(context, 540);
        // A transparent window background lets the rounded top corners painted in bindViews show
        // through instead of a rectangular default background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBottom);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setCancelable(true);
        bindViews(view);
        setupRecycler();
        setListeners();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private int getLayoutId() {
        return R.layout.dialog_slot_data_greedy;
    }

    private void setListeners() {
        closeIcon.setOnClickListener(this::onCloseClicked);
        // Refresh resets page to 0 so the next successful response replaces the list; load-more
        // keeps page so the response is appended after the existing rows.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadData();
            }
        });
    }

    /**
     * Requests pageSize records starting at offset page. On success, an offset of 0 replaces the
     * adapter data and anything else appends. Both the success and error paths end the refresh
     * indicator and any running load-more, so the layout does not stay stuck in a loading state
     * after a failure.
     */
    private void loadRecords() {
        ForestServiceClient.getInstance().getRecordList(page, pageSize, new DataCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                // Only a load-more that is actually in progress is finished; a plain refresh needs
                // just finishRefreshing.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(List<IForestService.RecordBean> data) {
                if (page == 0){
                    adapter.setData(data);
                }else {
                    adapter.addData(data);
                }
                if (data != null) {
                    // Advances by what the server returned, not by pageSize: a first load of 20
                    // gives page 20, then a load-more returning 8 gives 28. A null or empty list
                    // leaves page unchanged, so the next load-more asks for the same offset again.
                    page += data.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Puts a 10dp gap above every row; record rows (type 2) also get 12.5dp insets on both
        // sides, while ranking rows span the full width.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dpToPx(context, 10);
                if (type ==2) {
                    outRect.left = outRect.right = DensityUtils.dpToPx(context, 12.5f);
                }
            }
        });

        // One adapter serves both list modes. createItemView picks the row class from type, and
        // convert binds only when both the row class and the item class match, so a mismatched
        // pair is left unbound.
        adapter = new QuickAdapter(context) {
            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small_greedy;
            }

            @Override
            protected void convert(ViewHolder holder, Object itemData, int position) {
                View itemView = holder.getItemView();
                if (itemView instanceof RecordItemView && itemData instanceof IForestService.RecordBean) {
                    RecordItemView view = (RecordItemView) itemView;
                    IForestService.RecordBean data = (IForestService.RecordBean) itemData;
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 30, 30, data.getIcon(), view.iconView);
                    // Concatenating with an empty string turns the result into text before it is
                    // handed to setText.
                    view.resultText.setText("" + data.getResult());
                } else if (itemView instanceof RankItemView && itemData instanceof IForestService.RankBean) {
                    RankItemView view = (RankItemView) itemView;
                    IForestService.RankBean data = (IForestService.RankBean) itemData;
                    // Adapter positions start at 0, so the first row shows rank 1 and the fourth
                    // row shows the plain number 4.
                    view.setRank(position + 1);
                    view.nameText.setText(data.getNickname());
                    // The requested size of 40 matches the avatar's 40dp layout size.
                    ImageLoader.getInstance().loadSizedHead(context, 40, view.avatar, data.getProfilePath());
                    view.scoreText.setText("" + data.getTotalResult());
                }
            }

            @Override
            protected Object createItemView() {
                // Type 1 gets no row view, but in that mode the list area is hidden and loadData
                // makes no request.
                switch (type) {
                    case 2://records
                        return new RecordItemView(context);
                    case 3: //ranking
                        return new RankItemView(context);
                }
                return null;
            }
        };
        recyclerView.setAdapter(adapter);
        // The first request is made here, during construction, so data may already be arriving
        // before show() is called.
        loadData();
    }

    /**
     * Same flow as loadRecords, against the daily ranking list: replace at offset 0, append
     * otherwise, advance page by the returned count, and always stop the refresh and load-more
     * indicators.
     */
    private void loadRanks() {
        ForestServiceClient.getInstance().getDayRankList(page, pageSize, new DataCallback<List<IForestService.RankBean>>() {
            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onSuccess(List<IForestService.RankBean> data) {
                if (page == 0){
                    adapter.setData(data);
                }else {
                    adapter.addData(data);
                }
                if (data != null) {
                    page += data.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    /**
     * Dispatches to the loader for the current type; help mode and unknown types make no request,
     * so the refresh indicator is never finished for them.
     */
    private void loadData() {
        switch (type) {
            case 2:
                loadRecords();
                break;
            case 3:
                loadRanks();
                break;
        }
    }

    /**
     * A 65dp record row with a translucent white rounded background and 20dp start padding. It
     * holds one vertically centred line: the item icon, a win label, the result in yellow, and a
     * diamond icon. convert fills only iconView and resultText.
     */
    class RecordItemView extends RelativeLayout {
        private ImageView iconView;
        private TextView resultText;
        private final GradientDrawable background;
        private LayoutParams layoutParams;

        public RecordItemView(Context context) {
            super(context);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 65));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dpToPx(context, 20), 0, 0, 0);
            background = new GradientDrawable();
            background.setColor(Color.parseColor("#30FFFFFF"));
            background.setCornerRadius(DensityUtils.dpToPx(context, 5));
            setBackground(background);
            initViews();
        }

        private void initViews() {
            LinearLayout linearLayout = new LinearLayout(context);
            // The layoutParams field is reassigned with a fresh object for each child, so no two
            // children share a params instance.
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout innerLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 3);
            innerLayout.setLayoutParams(layoutParams);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            innerLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(innerLayout);


            iconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 30));
            layoutParams.topMargin = DensityUtils.dpToPx(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            innerLayout.addView(iconView);

            TextView hintWinTextView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            hintWinTextView.setLayoutParams(layoutParams);
            hintWinTextView.setText(context.getString(R.string.win));
            hintWinTextView.setTextSize(12);
            hintWinTextView.setTextColor(Color.WHITE);
            innerLayout.addView(hintWinTextView);

            resultText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            resultText.setLayoutParams(layoutParams);
            resultText.setTextColor(Color.parseColor("#FFFEED3D"));
            resultText.setTextSize(12);
            // The result is capped at one line and 20 ems and ends in an ellipsis, so a long value
            // cannot push the diamond icon off the row.
            resultText.setMaxEms(20);
            resultText.setMaxLines(1);
            resultText.setEllipsize(TextUtils.TruncateAt.END);
            innerLayout.addView(resultText);

            ImageView diamondIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            diamondIcon.setLayoutParams(layoutParams);
            diamondIcon.setImageResource(R.drawable.explore_chat_banner_diamond_icon);
            innerLayout.addView(diamondIcon);
        }
    }

    /**
     * A 40dp horizontal ranking row: a rank slot, the avatar, a middle column that takes the
     * remaining width for the name and win icon, and the score at the end. The rank slot holds
     * both a medal image and a numbered circle, and setRank shows exactly one of them.
     */
    class RankItemView extends LinearLayout {
        private ImageView rankIcon;
        private TextView rankNumber;
        private CircleImageView avatar;
        private TextView nameText;
        private TextView scoreText;
        private ImageView winIcon;
        private LayoutParams layoutParams;
        /**
         * Kept so initViews can build children with the same context the row was created with.
         */
        private final Context context;

        public RankItemView(Context context) {
            super(context);
            this.context = context;
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 40));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);
            initViews();
        }

        private void initViews() {
            rankIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 26), DensityUtils.dpToPx(context, 26));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);

            rankNumber = new TextView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 26), DensityUtils.dpToPx(context, 26));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            rankNumber.setLayoutParams(layoutParams);
            rankNumber.setGravity(Gravity.CENTER);
            rankNumber.setTextSize(12);
            rankNumber.setMaxLines(1);
            rankNumber.setTextColor(Color.WHITE);
            GradientDrawable bk = new GradientDrawable();
            bk.setColor(Color.parseColor("#55FFFFFF"));
            // A 13dp corner radius on a 26dp square turns the number background into a circle.
            bk.setCornerRadius(DensityUtils.dpToPx(context, 13));
            rankNumber.setBackground(bk);
            rankNumber.setVisibility(GONE);
            addView(rankNumber);

            avatar = new CircleImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 40), DensityUtils.dpToPx(context, 40));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11));
            avatar.setLayoutParams(layoutParams);
            addView(avatar);

            LinearLayout linearLayout = new LinearLayout(context);
            // Zero width with weight 1 gives this column whatever space is left after the
            // fixed-size rank slot, the avatar and the score.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            addView(linearLayout);

            LinearLayout linearLayoutInner = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            linearLayoutInner.setLayoutParams(layoutParams);
            linearLayoutInner.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutInner.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(linearLayoutInner);

            nameText = new TextView(context);
            // The name takes the width left beside the fixed 50x16dp win icon and is ellipsized
            // when it runs past it.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            nameText.setLayoutParams(layoutParams);
            nameText.setTextColor(Color.WHITE);
            nameText.setTextSize(12);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            linearLayoutInner.addView(nameText);

            winIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 50), DensityUtils.dpToPx(context, 16));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            winIcon.setLayoutParams(layoutParams);
            linearLayoutInner.addView(winIcon);

            scoreText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 15));
            scoreText.setLayoutParams(layoutParams);
            scoreText.setMaxLines(1);
            scoreText.setTextSize(12);
            scoreText.setTextColor(Color.WHITE);
            addView(scoreText);
        }

        /**
         * Ranks 1 to 3 show a medal image; rank 4 and above show the number in a circle. Both
         * visibilities are set on every call because rows are recycled: a row that showed rank 2
         * and is rebound as rank 12 must hide its medal again.
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                rankIcon.setVisibility(VISIBLE);
                rankNumber.setVisibility(GONE);
                switch (rank) {
                    case 1:
                        rankIcon.setImageResource(R.drawable.icon_first_new);
                        break;
                    case 2:
                        rankIcon.setImageResource(R.drawable.icon_second_new);
                        break;
                    case 3:
                        rankIcon.setImageResource(R.drawable.icon_third_new);
                        break;
                }
            } else {
                rankIcon.setVisibility(GONE);
                rankNumber.setVisibility(VISIBLE);
                rankNumber.setText(String.valueOf(rank));
            }
        }
    }

    /**
     * Looks up the layout's views, paints the backgrounds, then configures the title and the
     * visible content area for the type.
     */
    private void bindViews(View view) {
        closeIcon = view.findViewById(R.id.closeTV);
        titleView = view.findViewById(R.id.titleTV);
        refreshLayout = view.findViewById(R.id.twinkRFL);
        recyclerView = view.findViewById(R.id.dataRV);
        contentScroll = view.findViewById(R.id.contentSV);
        bottomText = view.findViewById(R.id.bottomTV);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // The root is filled with a top-to-bottom gradient between the two colours.
        gradientDrawable.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        int radius = DensityUtils.dpToPx(context,20);
        // The radii are four x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top corners are rounded, as suits a sheet anchored to the bottom
        // edge.
        gradientDrawable.setCornerRadii(new float[]{radius,radius,radius,radius,0,0,0,0});
        view.findViewById(R.id.rootLL).setBackground(gradientDrawable);

        GradientDrawable bottomTextBk = new GradientDrawable();
        bottomTextBk.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Colour 0 is fully transparent, so the band behind the bottom text fades out toward both
        // edges.
        bottomTextBk.setColors(new int[]{0, Color.parseColor("#1CB6AE"), 0});
        bottomText.setBackground(bottomTextBk);

        switch (type) {
            case 1: {
                titleView.setText(R.string.help);
                contentScroll.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomText.setVisibility(View.GONE);
                // The help dialog gets the same 540dp height and 20dp corner radius as this sheet,
                // so the two look alike.
                helpDialog = new BottomFilletH5Dialog(context, DensityUtils.dpToPx(context, 540), radius);
            }break;
            case 2: {
                titleView.setText(R.string.record);
                contentScroll.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomText.setVisibility(View.VISIBLE);
            }break;
            case 3: {
                titleView.setText(R.string.game_ranking_list);
                contentScroll.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomText.setVisibility(View.GONE);
            }break;
        }
    }

    /**
     * In help mode this dialog is never shown itself; the help dialog opens the help page under
     * the configured base URL instead. All other modes, and help mode without a help dialog, show
     * normally.
     */
    @Override
    public void show() {
        if (type == 1 && helpDialog != null) {
            helpDialog.showUrl(ApiConfig.BASE_URL + "/h5Share/helptext-v2sample.html");
        } else {
            super.show();
        }
    }
}
