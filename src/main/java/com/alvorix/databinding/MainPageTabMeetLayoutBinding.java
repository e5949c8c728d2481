/*
 * Gives typed access to nine child views of a layout rooted in a FrameLayout: four FrameLayouts, a
 * ViewPager, two TextViews, an ImageView and one plain View. inflate creates the tree from its
 * layout resource and passes the root to bind, and bind may also be called on a root inflated
 * elsewhere. bind fills every field or throws, checking ids in declaration order and stopping at
 * the first absent one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class MainPageTabMeetLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout matchingFl;

    @NonNull
    public final ViewPager meetPage;

    @NonNull
    public final FrameLayout partyFl;

    @NonNull
    public final FrameLayout tabFl1;

    @NonNull
    public final FrameLayout tabFl2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final View view1;

    @NonNull
    public final ImageView view2;

    /**
     * Reached only from bind after all nine lookups succeed, so no field is ever null.
     */
    private MainPageTabMeetLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout matchingFl,
            @NonNull ViewPager meetPage, @NonNull FrameLayout partyFl, @NonNull FrameLayout tabFl1,
            @NonNull FrameLayout tabFl2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View view1,
            @NonNull ImageView view2) {
        this.rootView = rootView;
        this.matchingFl = matchingFl;
        this.meetPage = meetPage;
        this.partyFl = partyFl;
        this.tabFl1 = tabFl1;
        this.tabFl2 = tabFl2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageTabMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageTabMeetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; parent only supplies layout params, and
        // addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_page_tab_meet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageTabMeetLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.matchingFl;
            FrameLayout matchingFl = ViewBindings.findChildViewById(rootView, id);
            if (matchingFl == null) {
                break missingId;
            }

            id = R.id.meetPage;
            // findChildViewById is generic, so the expected type comes from this variable; a view
            // with this id that is not a ViewPager throws ClassCastException on this line rather
            // than being reported as missing.
            ViewPager meetPage = ViewBindings.findChildViewById(rootView, id);
            if (meetPage == null) {
                break missingId;
            }

            id = R.id.partyFl;
            FrameLayout partyFl = ViewBindings.findChildViewById(rootView, id);
            if (partyFl == null) {
                break missingId;
            }

            id = R.id.tab_fl1;
            FrameLayout tabFl1 = ViewBindings.findChildViewById(rootView, id);
            if (tabFl1 == null) {
                break missingId;
            }

            id = R.id.tab_fl2;
            FrameLayout tabFl2 = ViewBindings.findChildViewById(rootView, id);
            if (tabFl2 == null) {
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

            id = R.id.view1;
            // Declared as plain View, so any view type with this id is accepted; only its absence
            // fails.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; the cast is checked only once all children
            // are found.
            return new MainPageTabMeetLayoutBinding((FrameLayout) rootView, matchingFl, meetPage, partyFl, tabFl1, tabFl2, tvTitle1, tvTitle2, view1, view2);
        }
        // Ids are reported by resource name, not field name: if tab_fl2 is absent, the first four
        // lookups pass, id holds R.id.tab_fl2, and the message says tab_fl2 rather than tabFl2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
