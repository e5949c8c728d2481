/*
 * Gives typed access to nine child views of a layout rooted in a RelativeLayout, among them a
 * ViewPager, two RelativeLayouts, two LinearLayouts and two TextViews. inflate builds the tree and
 * delegates to bind. bind resolves each id in turn against the root and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id. getRoot returns
 * the same RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class MainTabFirstPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSendDynamic2;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final RelativeLayout tab1;

    @NonNull
    public final RelativeLayout tab2;

    @NonNull
    public final LinearLayout tabLL;

    @NonNull
    public final LinearLayout titleLL;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private and only called from the success path of bind, so each public field is non-null for
     * the life of the instance.
     */
    private MainTabFirstPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSendDynamic2,
            @NonNull View statusBarView, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
            @NonNull LinearLayout tabLL, @NonNull LinearLayout titleLL, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivSendDynamic2 = ivSendDynamic2;
        this.statusBarView = statusBarView;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tabLL = tabLL;
        this.titleLL = titleLL;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabFirstPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the root stays detached, and its layout params come from
        // parent if one was given; the caller must then add it to a container itself.
        View root = inflater.inflate(R.layout.main_tab_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabFirstPageBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.ivSendDynamic2;
            ImageView ivSendDynamic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSendDynamic2 == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            // Typed as View, so only a missing id fails here; the other lookups also throw
            // ClassCastException if the view found has another type.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab1;
            RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            // Only the first gap is reported: if both tabLL and titleLL are absent, the break here
            // ends the block and titleLL is never looked up.
            id = R.id.tabLL;
            LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
            if (tabLL == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all nine
            // children are found.
            return new MainTabFirstPageBinding((RelativeLayout) rootView, ivSendDynamic2, statusBarView, tab1, tab2, tabLL, titleLL, tvTitle1, tvTitle2, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
