/*
 * Binds the recharge_item layout, a LinearLayout root holding two ProgressView widgets, a
 * RecyclerView, four text views and a plain View. Both inflate overloads end in bind, which looks
 * up all eight children by id in a fixed order. bind either returns a holder with each field
 * non-null or throws a NullPointerException naming the first id missing. The holder keeps no other
 * state, and all its fields are final and set once.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ProgressView;

public final class RechargeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressView pvToday;

    @NonNull
    public final ProgressView pvTotal;

    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTodayStatus;

    @NonNull
    public final TextView tvTotal;

    /**
     * Typed as a plain View, so bind accepts a view of any class with this id.
     */
    @NonNull
    public final View viewLine;

    /**
     * Called only from bind, once all eight lookups have returned non-null views.
     */
    private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressView pvToday,
            @NonNull ProgressView pvTotal, @NonNull RecyclerView rvGift,
            @NonNull TextView tvComplete, @NonNull TextView tvDescribe,
            @NonNull TextView tvTodayStatus, @NonNull TextView tvTotal, @NonNull View viewLine) {
        this.rootView = rootView;
        this.pvToday = pvToday;
        this.pvTotal = pvTotal;
        this.rvGift = rvGift;
        this.tvComplete = tvComplete;
        this.tvDescribe = tvDescribe;
        this.tvTodayStatus = tvTodayStatus;
        this.tvTotal = tvTotal;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters come from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added afterwards with
        // addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.recharge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run pv_today, pv_total, rv_gift, tv_complete, tv_describe, tv_today_status,
        // tv_total, view_line, and the first null breaks out with id holding that view. For
        // example, if rv_gift is absent, the message names rv_gift after only two successful
        // lookups.
        missingId: {
            id = R.id.pv_today;
            ProgressView pvToday = ViewBindings.findChildViewById(rootView, id);
            if (pvToday == null) {
                break missingId;
            }

            id = R.id.pv_total;
            ProgressView pvTotal = ViewBindings.findChildViewById(rootView, id);
            if (pvTotal == null) {
                break missingId;
            }

            id = R.id.rv_gift;
            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_today_status;
            TextView tvTodayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayStatus == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight views exist. The cast fails if the root is not a
            // LinearLayout.
            return new RechargeItemBinding((LinearLayout) rootView, pvToday, pvTotal, rvGift,
                    tvComplete, tvDescribe, tvTodayStatus, tvTotal, viewLine);
        }
        // getResourceName maps the int id back to its name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
