/*
 * Gives typed access to a LinearLayout item holding a text view used as a button, a nested
 * RecyclerView, a description text and a divider view. Callers get a binding either from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a view inflated
 * elsewhere. bind checks the four children in a fixed order and stops at the first one missing.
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

public final class ItemTotalRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnGoFinish;

    @NonNull
    public final RecyclerView giftRecyclerview;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final View viewLine;

    private ItemTotalRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoFinish,
            @NonNull RecyclerView giftRecyclerview, @NonNull TextView tvDescribe,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnGoFinish = btnGoFinish;
        this.giftRecyclerview = giftRecyclerview;
        this.tvDescribe = tvDescribe;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTotalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTotalRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the layout's root rather than the parent;
        // attachment, when asked for, happens on the next lines instead.
        View root = inflater.inflate(R.layout.item_total_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalRechargeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_go_finish;
            // findChildViewById searches below rootView, so a child with this id is found at any
            // depth, but rootView itself is never matched.
            TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnGoFinish == null) {
                break missingId;
            }

            // The checks run in this order, so when several views are missing the error names the
            // earliest; with btn_go_finish present and gift_recyclerview absent, id holds
            // R.id.gift_recyclerview at the break.
            id = R.id.gift_recyclerview;
            RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (giftRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast then needs the root to be a
            // LinearLayout.
            return new ItemTotalRechargeBinding((LinearLayout) rootView, btnGoFinish,
                    giftRecyclerview, tvDescribe, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "com.alvorix:id/view_line".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
