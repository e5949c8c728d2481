/*
 * Wraps the views of the activity_yyssmart_ear layout, whose root is a NestedScrollView, in one
 * object with a typed field per child view. Callers either inflate the layout through one of the
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up
 * eighteen required child ids in a fixed order. It then builds the binding through the private
 * constructor, or throws at the first id it cannot find. After construction the fields are final,
 * so the binding keeps the same view references for its whole life.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AutofitViewPager;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById calls.
 * Instances come only from bind, so a binding either has every view or does not exist.
 */
public final class ActivityYyssmartEarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as NestedScrollView
     * so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final ImageView imTask;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLottery;

    @NonNull
    public final ImageView ivLotteryDetail;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llTabView1;

    @NonNull
    public final LinearLayout llTabView2;

    @NonNull
    public final LinearLayout rewardLyout;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView tvMyLotteryChance;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final AutofitViewPager viewPager;

    @NonNull
    public final View viewTab1;

    @NonNull
    public final View viewTab2;

    /**
     * Private so that bind is the only caller; bind passes a non-null view for every parameter,
     * which keeps each public field non-null.
     */
    private ActivityYyssmartEarBinding(@NonNull NestedScrollView rootView, @NonNull BannerViewPager banner,
            @NonNull ImageView imTask, @NonNull RelativeLayout infoLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivLottery, @NonNull ImageView ivLotteryDetail, @NonNull ImageView ivRight,
            @NonNull LinearLayout llTabView1, @NonNull LinearLayout llTabView2, @NonNull LinearLayout rewardLyout,
            @NonNull RecyclerView rvReward, @NonNull RecyclerView rvSign, @NonNull TextView tvMyLotteryChance,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull AutofitViewPager viewPager,
            @NonNull View viewTab1, @NonNull View viewTab2) {
        this.rootView = rootView;
        this.banner = banner;
        this.imTask = imTask;
        this.infoLayout = infoLayout;
        this.ivBack = ivBack;
        this.ivLottery = ivLottery;
        this.ivLotteryDetail = ivLotteryDetail;
        this.ivRight = ivRight;
        this.llTabView1 = llTabView1;
        this.llTabView2 = llTabView2;
        this.rewardLyout = rewardLyout;
        this.rvReward = rvReward;
        this.rvSign = rvSign;
        this.tvMyLotteryChance = tvMyLotteryChance;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewPager = viewPager;
        this.viewTab1 = viewTab1;
        this.viewTab2 = viewTab2;
    }

    /**
     * Returns the same root on every call; this is the view to hand to setContentView or to add to
     * a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root gets no layout params from a container and is
     * not attached anywhere. The caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityYyssmartEarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params for the root.
     * Attaching is done separately with addView, because inflating with attach set to true returns
     * the parent rather than the layout root, and bind must receive the root.
     */
    @NonNull
    public static ActivityYyssmartEarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_yyssmart_ear, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in the order written below and casts each result to the declared local
     * type. A view found with the right id but a different class throws ClassCastException at that
     * assignment rather than being reported missing. The rootView must itself be a
     * NestedScrollView for the final cast to succeed.
     */
    @NonNull
    public static ActivityYyssmartEarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the error path with id still set to the id that failed.
        missingId: {
            // id is reassigned before every lookup so that after a break it names exactly the view
            // that was not found.
            id = R.id.banner;
            BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Example: if banner is found but im_task is not, the break leaves id equal to
            // R.id.im_task. The exception message then ends with im_task's full resource name, and
            // later ids such as iv_back are never checked.
            id = R.id.im_task;
            ImageView imTask = ViewBindings.findChildViewById(rootView, id);
            if (imTask == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_lottery;
            ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
            if (ivLottery == null) {
                break missingId;
            }

            id = R.id.iv_lottery_detail;
            ImageView ivLotteryDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivLotteryDetail == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_tab_view1;
            LinearLayout llTabView1 = ViewBindings.findChildViewById(rootView, id);
            if (llTabView1 == null) {
                break missingId;
            }

            id = R.id.ll_tab_view2;
            LinearLayout llTabView2 = ViewBindings.findChildViewById(rootView, id);
            if (llTabView2 == null) {
                break missingId;
            }

            id = R.id.rewardLyout;
            LinearLayout rewardLyout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLyout == null) {
                break missingId;
            }

            id = R.id.rv_reward;
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }

            id = R.id.rv_sign;
            RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.tv_my_lottery_chance;
            TextView tvMyLotteryChance = ViewBindings.findChildViewById(rootView, id);
            if (tvMyLotteryChance == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            AutofitViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_tab1;
            View viewTab1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTab1 == null) {
                break missingId;
            }

            id = R.id.view_tab2;
            View viewTab2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTab2 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded.
            return new ActivityYyssmartEarBinding((NestedScrollView) rootView, banner, imTask, infoLayout,
                    ivBack, ivLottery, ivLotteryDetail, ivRight, llTabView1, llTabView2, rewardLyout,
                    rvReward, rvSign, tvMyLotteryChance, tvTab1, tvTab2, viewPager, viewTab1, viewTab2);
        }
        // Turns the numeric id into its resource name so the message identifies the view by name
        // instead of by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so no caller ever sees a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
