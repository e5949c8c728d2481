/*
 * Binds the views of the dialog_room_wait_sit layout to typed fields: a LinearLayout root holding
 * a button, two radio buttons, a radio group, a relative layout, a sliding tab layout, two text
 * views and a view pager. Either inflate overload builds the view tree and hands it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It looks up each required child by ID
 * and throws as soon as one is absent. Every field is final and set once, so callers read the
 * views without repeating any lookup.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

public final class DialogRoomWaitSitBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns this same object on every call,
     * typed as the layout's LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancleMicphoneReq;

    @NonNull
    public final RadioButton rbReqTab1;

    @NonNull
    public final RadioButton rbReqTab2;

    @NonNull
    public final RadioGroup rgReqTab;

    @NonNull
    public final RelativeLayout rlReqesTab;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tipsPositTv;

    @NonNull
    public final TextView tvClearList;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, after every view has passed its null check;
     * it stores the references without checking them again.
     */
    private DialogRoomWaitSitBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancleMicphoneReq, @NonNull RadioButton rbReqTab1,
            @NonNull RadioButton rbReqTab2, @NonNull RadioGroup rgReqTab,
            @NonNull RelativeLayout rlReqesTab, @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView tipsPositTv, @NonNull TextView tvClearList,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cancleMicphoneReq = cancleMicphoneReq;
        this.rbReqTab1 = rbReqTab1;
        this.rbReqTab2 = rbReqTab2;
        this.rgReqTab = rgReqTab;
        this.rlReqesTab = rlReqesTab;
        this.tabLayout = tabLayout;
        this.tipsPositTv = tipsPositTv;
        this.tvClearList = tvClearList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add getRoot to a hierarchy.
     */
    @NonNull
    public static DialogRoomWaitSitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomWaitSitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the parent only supplies
        // layout parameters and inflate returns the layout's own root rather than the parent. The
        // explicit addView below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_room_wait_sit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomWaitSitBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // break leaves this labelled block as soon as a lookup returns null, so only a full pass
        // reaches the return. Lookups run in field order, so when several views are absent the one
        // reported is the first in the sequence: with both cancle_micphone_req and view_pager
        // missing, id still holds cancle_micphone_req.
        missingId: {
            id = R.id.cancle_micphone_req;
            Button cancleMicphoneReq = ViewBindings.findChildViewById(rootView, id);
            if (cancleMicphoneReq == null) {
                break missingId;
            }

            id = R.id.rb_reqTab1;
            RadioButton rbReqTab1 = ViewBindings.findChildViewById(rootView, id);
            if (rbReqTab1 == null) {
                break missingId;
            }

            id = R.id.rb_reqTab2;
            RadioButton rbReqTab2 = ViewBindings.findChildViewById(rootView, id);
            if (rbReqTab2 == null) {
                break missingId;
            }

            id = R.id.rg_reqTab;
            RadioGroup rgReqTab = ViewBindings.findChildViewById(rootView, id);
            if (rgReqTab == null) {
                break missingId;
            }

            id = R.id.rl_reqesTab;
            RelativeLayout rlReqesTab = ViewBindings.findChildViewById(rootView, id);
            if (rlReqesTab == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tips_posit_tv;
            TextView tipsPositTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsPositTv == null) {
                break missingId;
            }

            id = R.id.tv_clear_list;
            TextView tvClearList = ViewBindings.findChildViewById(rootView, id);
            if (tvClearList == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a LinearLayout; any other root
            // type fails here with a ClassCastException even though every child was found.
            return new DialogRoomWaitSitBinding((LinearLayout) rootView, cancleMicphoneReq,
                    rbReqTab1, rbReqTab2, rgReqTab, rlReqesTab, tabLayout, tipsPositTv, tvClearList,
                    viewPager);
        }
        // Reached only through a break. getResourceName turns the failed numeric ID back into its
        // resource name, so the message names the view (for example the view_pager entry) rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
