/*
 * Binds a LinearLayout-rooted layout to eight child handles: a RecyclerView, a second LinearLayout
 * held as noDataLayout, four RadioButtons inside a RadioGroup, and a TwinklingRefreshLayout. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and builds the
 * object only once all eight are present. A missing child stops the lookup at once and raises an
 * exception that names that child's resource. The stored views are final and never reassigned, so
 * one instance always refers to the same view tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityGraohicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbCollect;

    @NonNull
    public final RadioButton rbPinglun;

    @NonNull
    public final RadioButton rbZan;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgInteractive;

    /**
     * Reachable only through bind, which passes in views it has already checked for null.
     */
    private ActivityGraohicItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
            @NonNull LinearLayout noDataLayout, @NonNull RadioButton rbAll, @NonNull RadioButton rbCollect,
            @NonNull RadioButton rbPinglun, @NonNull RadioButton rbZan,
            @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RadioGroup rgInteractive) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
        this.rbAll = rbAll;
        this.rbCollect = rbCollect;
        this.rbPinglun = rbPinglun;
        this.rbZan = rbZan;
        this.refreshLayout = refreshLayout;
        this.rgInteractive = rgInteractive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGraohicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds getRoot() to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGraohicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached in every case, so the returned view is the layout root; passing parent
        // still lets the inflater size its layout params to that parent.
        View root = inflater.inflate(R.layout.activity_graohic_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGraohicItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        // Every check breaks out of this block with id naming the view just looked up; reaching
        // the block's end means nothing is missing, and the method has already returned.
        missingId: {
            id = R.id.mRecyclerView;
            // Lookups run in this order; if mRecyclerView is found but noDataLayout is not, id is
            // left at R.id.noDataLayout and the radio controls and refresh layout are never looked
            // up.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, R.id.noDataLayout);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.rb_all;
            // The four RadioButtons and rg_interactive are each looked up separately by id, so
            // every one of them must be present.
            RadioButton rbAll = ViewBindings.findChildViewById(rootView, R.id.rb_all);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_collect;
            RadioButton rbCollect = ViewBindings.findChildViewById(rootView, R.id.rb_collect);
            if (rbCollect == null) {
                break missingId;
            }

            id = R.id.rb_pinglun;
            RadioButton rbPinglun = ViewBindings.findChildViewById(rootView, R.id.rb_pinglun);
            if (rbPinglun == null) {
                break missingId;
            }

            id = R.id.rb_zan;
            RadioButton rbZan = ViewBindings.findChildViewById(rootView, R.id.rb_zan);
            if (rbZan == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // A view with this id that is not a TwinklingRefreshLayout fails the implicit generic
            // cast with ClassCastException rather than taking the null branch.
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rg_interactive;
            RadioGroup rgInteractive = ViewBindings.findChildViewById(rootView, R.id.rg_interactive);
            if (rgInteractive == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout itself, apart from
            // noDataLayout, which is a child.
            return new ActivityGraohicItemBinding((LinearLayout) rootView, mRecyclerView, noDataLayout,
                    rbAll, rbCollect, rbPinglun, rbZan, refreshLayout, rgInteractive);
        }
        // Turns the id of the failed check into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
