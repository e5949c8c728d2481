/*
 * Shows a centered dialog describing one gift-wall entry: artwork, name, price, owned amount,
 * medal level and three completion markers, with a three-page pager of GiftDetailFragment pages
 * below and a dot indicator. setData must run before the view is created, because onCreateView
 * binds the views, styles them from the gift and the per-level map, and then builds the pager in
 * one pass. Type 1 gets one set of drawables and colours, and every other type gets the other set.
 * onStart then sizes the window to 280dp wide and content height.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.activity.tabfragment.GiftDetailFragment;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleDotView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftDetailDialog extends DialogFragment implements View.OnClickListener {

    private Context context;
    private GiftWallInfo giftWallInfo;
    private int giftWallType;
    /**
     * Maps level index to whether the owned amount has reached that level's threshold. setData
     * fills it, and refreshGiftInfo reads it only when it holds exactly three entries.
     */
    private HashMap<Integer, Boolean> levelSelected = new HashMap<>();
    private ViewPager giftPager;
    private CircleDotView circleDotView;
    private GiftPagerAdapter pagerAdapter;
    /**
     * The pager pages. setupPager clears and rebuilds this list, and the adapter holds the same
     * list by reference.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private RelativeLayout giftBgLayout;
    private View luxuriousView;
    private ImageView rectangleImage, medalImage, topGiftImage, giftImage,
            oneCompleteImage, twoCompleteImage, threeCompleteImage, shadowImage;
    private TextView nameText, priceText, amountText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the no-title style and custom theme
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_gift_detail);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.gift_detail_dialog, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Builds three pages with the same bean and type and page indexes 0 to 2. The dot count of 3
     * matches that page count. The child fragment manager keeps the pages nested in this dialog's
     * lifecycle.
     */
    private void setupPager() {
        fragments.clear();
        for (int i = 0; i < 3; i++) {
            GiftDetailFragment giftDetailFragment = new GiftDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", giftWallInfo);
            bundle.putInt("page", i);
            bundle.putInt("type", giftWallType);
            giftDetailFragment.setArguments(bundle);
            fragments.add(giftDetailFragment);
        }
        circleDotView.setDotCount(3);
        pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments);
        giftPager.setAdapter(pagerAdapter);
        giftPager.setCurrentItem(0);
    }

    private void bindViews(View view) {
        giftPager = view.findViewById(R.id.vp_gift);
        circleDotView = view.findViewById(R.id.dotView_gift);
        giftBgLayout = view.findViewById(R.id.rl_gift_bg);
        luxuriousView = view.findViewById(R.id.view_luxurious);
        rectangleImage = view.findViewById(R.id.im_rectangle);
        medalImage = view.findViewById(R.id.im_medal);
        topGiftImage = view.findViewById(R.id.im_top_gift);
        giftImage = view.findViewById(R.id.im_gift);
        nameText = view.findViewById(R.id.tv_gift_name);
        priceText = view.findViewById(R.id.tv_gift_price);
        oneCompleteImage = view.findViewById(R.id.im_one_complete);
        twoCompleteImage = view.findViewById(R.id.im_two_complete);
        threeCompleteImage = view.findViewById(R.id.im_three_complete);
        amountText = view.findViewById(R.id.tv_gift_amount);
        shadowImage = view.findViewById(R.id.im_shadow);
        giftPager.addOnPageChangeListener(new GiftPageListener());
        // Styling runs before setupPager, so the dot drawables are set before the dot count.
        refreshGiftInfo();
        setupPager();
    }

    /**
     * Does nothing while giftWallInfo is null. Resources come from the context stored in onAttach.
     */
    private void refreshGiftInfo() {
        if (giftWallInfo != null) {
            if (giftWallInfo.getGiftWallType() == 1) {
                // Any positive amount shows the amount and shadow over the coloured background.
                // Zero or a negative amount hides them and uses the gray background.
                if (giftWallInfo.getAmount() > 0) {
                    shadowImage.setVisibility(View.VISIBLE);
                    amountText.setVisibility(View.VISIBLE);
                    giftBgLayout.setBackground(context.getResources().getDrawable(R.drawable.top_level_bg));
                } else {
                    shadowImage.setVisibility(View.GONE);
                    amountText.setVisibility(View.GONE);
                    giftBgLayout.setBackground(context.getResources().getDrawable(R.drawable.gift_detail_gray_bg));
                }
                amountText.setTextColor(context.getResources().getColor(R.color.top_gift_detail_color));
                rectangleImage.setBackground(context.getResources().getDrawable(R.drawable.top_rectangle_bg));
                topGiftImage.setBackground(context.getResources().getDrawable(R.drawable.top_level_tag));
                luxuriousView.setBackground(context.getResources().getDrawable(R.color.gift_top_level_line_color));
                circleDotView.setCustomCircleView(R.drawable.dot_round_top_level_shape, R.drawable.dot_round_unselect_shape);
                oneCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.top_level_select));
                twoCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.top_level_select));
                threeCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.top_level_select));
                shadowImage.setBackground(context.getResources().getDrawable(R.drawable.top_rectangle_shadow));
            } else {
                if (giftWallInfo.getAmount() > 0) {
                    shadowImage.setVisibility(View.VISIBLE);
                    amountText.setVisibility(View.VISIBLE);
                    giftBgLayout.setBackground(context.getResources().getDrawable(R.drawable.luxurious_bg));
                } else {
                    shadowImage.setVisibility(View.GONE);
                    amountText.setVisibility(View.GONE);
                    giftBgLayout.setBackground(context.getResources().getDrawable(R.drawable.gift_detail_gray_bg));
                }
                amountText.setTextColor(context.getResources().getColor(R.color.gift_detail_color));
                rectangleImage.setBackground(context.getResources().getDrawable(R.drawable.rectangle_bg));
                topGiftImage.setBackground(context.getResources().getDrawable(R.drawable.im_luxurious_tag));
                luxuriousView.setBackground(context.getResources().getDrawable(R.color.gift_luxurious_line_color));
                circleDotView.setCustomCircleView(R.drawable.dot_round_luxurious_shape, R.drawable.dot_round_unselect_shape);
                oneCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.luxurious_complete_select));
                twoCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.luxurious_complete_select));
                threeCompleteImage.setBackground(context.getResources().getDrawable(R.drawable.luxurious_complete_select));
                shadowImage.setBackground(context.getResources().getDrawable(R.drawable.gift_rectangle_shadow));
            }
            // A level outside 1 to 3 leaves the medal background unchanged.
            if (giftWallInfo.getLevel() == 1) {
                medalImage.setBackground(context.getResources().getDrawable(R.drawable.one_medal_bg));
            } else if (giftWallInfo.getLevel() == 2) {
                medalImage.setBackground(context.getResources().getDrawable(R.drawable.two_medal_bg));
            } else if (giftWallInfo.getLevel() == 3) {
                medalImage.setBackground(context.getResources().getDrawable(R.drawable.three_medal_bg));
            }
            // Example: thresholds [10, 50, 100] with amount 60 give true, true, false, so only the
            // first two markers are selected. With any other list length the markers keep their
            // default state.
            if (levelSelected.size() == 3) {
                oneCompleteImage.setSelected(levelSelected.get(0));
                twoCompleteImage.setSelected(levelSelected.get(1));
                threeCompleteImage.setSelected(levelSelected.get(2));
            }
            nameText.setText(giftWallInfo.getGiftName());
            priceText.setText("价值:" + giftWallInfo.getPrice() + getString(R.string.shell));
            amountText.setText("x" + giftWallInfo.getAmount());
            // Loads the gift artwork into giftImage, with 0 passed as the placeholder argument.
            ImageLoader.getInstance().loadPlaceholderImage(context, giftWallInfo.getUrl(), 0, giftImage);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before anything else, since view creation follows attach and refreshGiftInfo
        // needs this context for every resource lookup.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Forces the first page after state restoration, overriding any restored pager position.
        // The null check covers a call without a bound view.
        if (giftPager != null) {
            giftPager.setCurrentItem(0);
        }
    }

    class GiftPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the dot highlight in step with the visible page.
            circleDotView.setDotSelectPos(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here, once the dialog window exists.
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own backgrounds show
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Converts 280dp to pixels for the current screen density. Height follows the content.
        window.setLayout(DensityUtils.dp2px(getContext(), 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Expects a non-null gift, which is dereferenced at once, and must be called before the dialog
     * view is created. The thresholds use >=, so an amount of exactly 50 against a threshold of 50
     * counts as reached.
     */
    public void setData(GiftWallInfo gift) {
        giftWallInfo = gift;
        giftWallType = giftWallInfo.getGiftWallType();
        // Keys are written as 0 up to the list size minus one. A later call overwrites those keys
        // but does not remove higher keys left by a longer earlier list.
        for (int i = 0; i < giftWallInfo.getLevelNumList().size(); i++) {
            if (giftWallInfo.getAmount() >= giftWallInfo.getLevelNumList().get(i)) {
                levelSelected.put(i, true);
            } else {
                levelSelected.put(i, false);
            }
        }
    }

    /**
     * Hands the prebuilt fragments to the pager by position. The count follows the shared list's
     * size.
     */
    class GiftPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public GiftPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupPager rather than creating a new one.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Defers to FragmentPagerAdapter, which detaches the page instead of removing it, so
            // its fragment instance is kept.
            super.destroyItem(container, position, object);
        }
    }
}
