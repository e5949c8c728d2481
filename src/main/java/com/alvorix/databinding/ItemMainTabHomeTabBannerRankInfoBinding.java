/*
 * Binds the item_main_tab_home_tab_banner_rank_info layout to a BannerViewPager and three rank
 * groups, each a LinearLayout with its own CircleImageView slots: two for the gift wall group and
 * three each for the receive and send groups. inflate reads the layout and passes the root to
 * bind, which checks twelve child ids in a fixed order and only then builds the binding through
 * the private constructor. A missing id stops bind at that point with a NullPointerException
 * naming the resource; later ids are not checked, so only the first absent view is reported.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemMainTabHomeTabBannerRankInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires only two CircleImageView slots under this group, against three for each of the
     * other two groups.
     */
    @NonNull
    public final LinearLayout giftWallRankLayout;

    @NonNull
    public final CircleImageView giftWallRankUser1;

    @NonNull
    public final CircleImageView giftWallRankUser2;

    /**
     * If the view found under images_top_banner is not a BannerViewPager, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final BannerViewPager imagesTopBanner;

    @NonNull
    public final LinearLayout receiveGiftRankLayout;

    @NonNull
    public final CircleImageView receiveGiftRankUser1;

    @NonNull
    public final CircleImageView receiveGiftRankUser2;

    @NonNull
    public final CircleImageView receiveGiftRankUser3;

    @NonNull
    public final LinearLayout sendGiftRankLayout;

    @NonNull
    public final CircleImageView sendGiftRankUser1;

    @NonNull
    public final CircleImageView sendGiftRankUser2;

    @NonNull
    public final CircleImageView sendGiftRankUser3;

    /**
     * Takes the thirteen views in the same order bind finds them, root first; only bind calls it,
     * so every argument has already passed its null check.
     */
    private ItemMainTabHomeTabBannerRankInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout giftWallRankLayout, @NonNull CircleImageView giftWallRankUser1,
            @NonNull CircleImageView giftWallRankUser2, @NonNull BannerViewPager imagesTopBanner,
            @NonNull LinearLayout receiveGiftRankLayout,
            @NonNull CircleImageView receiveGiftRankUser1,
            @NonNull CircleImageView receiveGiftRankUser2,
            @NonNull CircleImageView receiveGiftRankUser3,
            @NonNull LinearLayout sendGiftRankLayout, @NonNull CircleImageView sendGiftRankUser1,
            @NonNull CircleImageView sendGiftRankUser2,
            @NonNull CircleImageView sendGiftRankUser3) {
        this.rootView = rootView;
        this.giftWallRankLayout = giftWallRankLayout;
        this.giftWallRankUser1 = giftWallRankUser1;
        this.giftWallRankUser2 = giftWallRankUser2;
        this.imagesTopBanner = imagesTopBanner;
        this.receiveGiftRankLayout = receiveGiftRankLayout;
        this.receiveGiftRankUser1 = receiveGiftRankUser1;
        this.receiveGiftRankUser2 = receiveGiftRankUser2;
        this.receiveGiftRankUser3 = receiveGiftRankUser3;
        this.sendGiftRankLayout = sendGiftRankLayout;
        this.sendGiftRankUser1 = sendGiftRankUser1;
        this.sendGiftRankUser2 = sendGiftRankUser2;
        this.sendGiftRankUser3 = sendGiftRankUser3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTabHomeTabBannerRankInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabHomeTabBannerRankInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and addView below
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_tab_home_tab_banner_rank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabHomeTabBannerRankInfoBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Each lookup first sets id, so a break leaves id on the failing view. For example, if
        // receiveGiftRankUser2 is missing, the first six lookups succeed, the seventh breaks, and
        // the message names that id even if sendGiftRankUser3 is also absent.
        missingId: {
            id = R.id.giftWallRankLayout;
            LinearLayout giftWallRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftWallRankLayout == null) {
                break missingId;
            }

            id = R.id.giftWallRankUser1;
            CircleImageView giftWallRankUser1 = ViewBindings.findChildViewById(rootView, id);
            if (giftWallRankUser1 == null) {
                break missingId;
            }

            id = R.id.giftWallRankUser2;
            CircleImageView giftWallRankUser2 = ViewBindings.findChildViewById(rootView, id);
            if (giftWallRankUser2 == null) {
                break missingId;
            }

            id = R.id.images_top_banner;
            BannerViewPager imagesTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (imagesTopBanner == null) {
                break missingId;
            }

            id = R.id.receiveGiftRankLayout;
            LinearLayout receiveGiftRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftRankLayout == null) {
                break missingId;
            }

            id = R.id.receiveGiftRankUser1;
            CircleImageView receiveGiftRankUser1 = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftRankUser1 == null) {
                break missingId;
            }

            id = R.id.receiveGiftRankUser2;
            CircleImageView receiveGiftRankUser2 = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftRankUser2 == null) {
                break missingId;
            }

            id = R.id.receiveGiftRankUser3;
            CircleImageView receiveGiftRankUser3 = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftRankUser3 == null) {
                break missingId;
            }

            id = R.id.sendGiftRankLayout;
            LinearLayout sendGiftRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftRankLayout == null) {
                break missingId;
            }

            id = R.id.sendGiftRankUser1;
            CircleImageView sendGiftRankUser1 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftRankUser1 == null) {
                break missingId;
            }

            id = R.id.sendGiftRankUser2;
            CircleImageView sendGiftRankUser2 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftRankUser2 == null) {
                break missingId;
            }

            // sendGiftRankUser3 is the twelfth id, and only after it is found does control reach
            // the constructor call.
            id = R.id.sendGiftRankUser3;
            CircleImageView sendGiftRankUser3 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftRankUser3 == null) {
                break missingId;
            }

            // All twelve lookups have passed; the cast requires the layout root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ItemMainTabHomeTabBannerRankInfoBinding((LinearLayout) rootView,
                    giftWallRankLayout, giftWallRankUser1, giftWallRankUser2, imagesTopBanner,
                    receiveGiftRankLayout, receiveGiftRankUser1, receiveGiftRankUser2,
                    receiveGiftRankUser3, sendGiftRankLayout, sendGiftRankUser1, sendGiftRankUser2,
                    sendGiftRankUser3);
        }
        // Builds the message from the resource name, of the form package:id/entry, rather than the
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
