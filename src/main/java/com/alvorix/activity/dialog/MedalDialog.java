/*
 * Shows a bottom dialog where the user picks one medal from a paged grid and then confirms it with
 * the save button. loadMedals must be called to fetch the list. On success it preselects the first
 * medal and builds one ViewPager page per eight medals, each page with its own four-column
 * RecyclerView and a matching dot indicator. Tapping an item updates selectedMedal, swaps the save
 * button image and refreshes every page so only one item is highlighted. Save closes the dialog
 * and reports the selected medal and a toggled state to the listener.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.UserDaemonMedalBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleDotView;

import app.callback.DataCallback;

import api.DaemonApi;

import java.util.ArrayList;
import java.util.List;

public class MedalDialog extends AdaptiveDialog {

    private ImageView saveButton;
    private ViewPager viewPager;
    private CircleDotView dotView;

    /**
     * Read by item highlighting, the save button image and the save callback. It stays null until
     * loadMedals receives a non-empty list.
     */
    private UserDaemonMedalBean selectedMedal;
    private int itemWidth;

    private final int gridColumns = 4;   // 每行 4 个
    private final int rowsPerPage = 2;   // 两行，即一页 8 个

    private List<UserDaemonMedalBean> medals = new ArrayList<>();
    private List<View> pageViews = new ArrayList<>();

    private OnMedalSelectListener listener;

    public MedalDialog(Context context, OnMedalSelectListener listener) {
        super(context, R.style.send_gift_dialog);
        initWindow();
        this.listener = listener;
    }

    public interface OnMedalSelectListener {
        void onMedalSelected(UserDaemonMedalBean medal, int repeaterType);
    }

    private void initWindow() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_kroom_medal, null, false);
        setContentView(contentView);
        // bindViews has to follow setContentView, because findView looks up views inside the
        // content that was just set.
        bindViews();
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(242.0f);
        applyWindowParams();
    }

    private void bindViews() {
        saveButton = (ImageView) findView(R.id.iv_saveBtn);
        viewPager = (ViewPager) findView(R.id.vp_content);
        dotView = (CircleDotView) findView(R.id.dotView);

        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Screen width minus 20dp, split across four columns. For example, 1080px at density 3
        // gives (1080 - 60) / 4 = 255px.
        itemWidth = (MyUtils.getScreenWidth(context) - MyUtils.dpToPx(context, 20))
                / gridColumns;
        dotView.setCircleViewType(1);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. The listener is called only when it and a selected
                // medal both exist. It receives state 2 when the medal's state is 1, and 1 for any
                // other state, so the caller gets the opposite of the current state.
                dismiss();
                if (listener != null && selectedMedal != null) {
                    int targetState = selectedMedal.getMedalSate() == 1 ? 2 : 1;
                    listener.onMedalSelected(selectedMedal, targetState);
                }
            }
        });
    }

    /**
     * Keeps the dot indicator on the page being shown. Scroll callbacks are left empty.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            dotView.setDotSelectPos(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Rounds up. With 8 per page, 17 medals give 2 remainder 1, so 3 pages. 16 medals give exactly
     * 2 pages, and 0 give 0 pages, so refreshPages then builds none.
     */
    private int getPageCount() {
        int totalPerPage = gridColumns * rowsPerPage;
        int itemCount = medals.size();
        return itemCount % totalPerPage == 0
                ? itemCount / totalPerPage
                : itemCount / totalPerPage + 1;
    }

    /**
     * The last page takes everything that is left, so page 2 of 17 medals holds only index 16.
     * page must be below getPageCount, or subList throws. Copying into a new ArrayList keeps each
     * page's list apart from later changes to medals.
     */
    private List<UserDaemonMedalBean> getMedalsOnPage(int page) {
        List<UserDaemonMedalBean> subMedals = new ArrayList<>();
        int totalPerPage = gridColumns * rowsPerPage;

        if (page == getPageCount() - 1) {
            subMedals.addAll(medals.subList(page * totalPerPage, medals.size()));
        } else {
            subMedals.addAll(medals.subList(page * totalPerPage, (page + 1) * totalPerPage));
        }
        return subMedals;
    }

    /**
     * Rebuilds every page and installs a new ViewPager adapter on each call, so the page count and
     * dot count both match the current medal list.
     */
    private void refreshPages() {
        pageViews.clear();
        for (int i = 0; i < getPageCount(); i++) {
            pageViews.add(createPageView(i));
        }
        dotView.setDotCount(pageViews.size());

        ViewPageAdapter vpAdapter = new ViewPageAdapter(pageViews);
        viewPager.setAdapter(vpAdapter);
    }

    private View createPageView(int position) {
        View pageView = View.inflate(context, R.layout.layout_recycler_view_medal, null);
        RecyclerView recyclerView = (RecyclerView) pageView.findViewById(R.id.recycler_view);

        // 4 列网格
        recyclerView.setLayoutManager(new GridLayoutManager(context, gridColumns));

        EasyRecyclerAdapter<UserDaemonMedalBean> adapter =
                new EasyRecyclerAdapter<UserDaemonMedalBean>(context, getMedalsOnPage(position)) {
                    @Override
                    public int getItemLayout(int index) {
                        return R.layout.item_grid_medal;
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int originalPosition, UserDaemonMedalBean data) {
                        // The click listener reads this tag back to learn which medal was tapped.
                        holder.itemView.setTag(data);

                        View rlItem = holder.getView(R.id.rl_item);
                        ImageView ivHead = holder.getImageView(R.id.iv_head);
                        TextView tvName = holder.getTextView(R.id.tv_name);
                        ImageView ivTeam = holder.getImageView(R.id.iv_team);
                        TextView tvTeam = holder.getTextView(R.id.tv_teamName);
                        ImageView ivCurrent = holder.getImageView(R.id.iv_current);

                        tvName.setText(data.getDaemonOwnerNickname());
                        String url = YYSCOSClient.pullSizeImagePath(context, data.getDaemonOwnerProfilePath(), 50, 50);
                        ImageLoader.getInstance().loadPlaceholderImage(context, url,
                                R.drawable.default_head_square_imag, ivHead);

                        ImageLoader.getInstance().loadPlaceholderImage(context, data.getMedalIcoUrl(),
                                R.drawable.fans_level07, ivTeam);
                        tvTeam.setText(data.getDaemonName());

                        // Matches by daemon id rather than object identity, so the selection stays
                        // marked after pages are refreshed or rebuilt.
                        if (selectedMedal != null && selectedMedal.getDaemonId() == data.getDaemonId()) {
                            rlItem.setBackgroundResource(R.drawable.bg_medal_select_red);
                        } else {
                            rlItem.setBackgroundResource(0);
                        }

                        // State 1 shows the iv_current marker. The same state switches the save
                        // button to img_medal_quxia.
                        if (data.getMedalSate() == 1) {
                            ivCurrent.setVisibility(View.VISIBLE);
                        } else {
                            ivCurrent.setVisibility(View.GONE);
                        }
                    }
                };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View viewHolder, int index) {
                // Takes the tapped medal and sets the button image for its state. Every page's
                // adapter is refreshed.
                selectedMedal = (UserDaemonMedalBean) viewHolder.getTag();
                if (selectedMedal.getMedalSate() == 1) {
                    saveButton.setImageResource(R.drawable.img_medal_quxia);
                } else {
                    saveButton.setImageResource(R.drawable.img_medal_peidai);
                }
                for (View page : pageViews) {
                    ((RecyclerView.Adapter) page.getTag()).notifyDataSetChanged();
                }
            }
        });

        // Each page view carries its own adapter as a tag, so the click handler can refresh every
        // page by walking pageViews.
        pageView.setTag(adapter);

        return pageView;
    }

    public void loadMedals() {
        DaemonApi.getInstance().requestUserNoArg(new DataCallback<List<UserDaemonMedalBean>>() {
            @Override
            public void onSuccess(List<UserDaemonMedalBean> data) {
                // A null list leaves the existing medals, selection and pages unchanged. A
                // non-null but empty list clears the pages and keeps the previous selectedMedal.
                // Errors are ignored.
                if (data != null) {
                    medals.clear();
                    medals.addAll(data);
                    if (medals.size() > 0) {
                        selectedMedal = medals.get(0);
                        if (selectedMedal.getMedalSate() == 1) {
                            saveButton.setImageResource(R.drawable.img_medal_quxia);
                        } else {
                            saveButton.setImageResource(R.drawable.img_medal_peidai);
                        }
                    }
                    refreshPages();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
