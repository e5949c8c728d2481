/*
 * Binds the ranking_list_new_dialog layout, a ConstraintLayout root containing a nested
 * ConstraintLayout, a TextView and a RecyclerView. Both inflate overloads funnel into bind. bind
 * resolves the three children by id and returns a holder whose fields are all non-null, or throws
 * on the first one absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RankingListNewDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved by bind like the other children, so it is non-null even though its type matches the
     * root's.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final RecyclerView rvRank;

    private RankingListNewDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView okTv,
            @NonNull RecyclerView rvRank) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.okTv = okTv;
        this.rvRank = rvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingListNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingListNewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached by hand when requested. Passing true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.ranking_list_new_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingListNewDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order is constraintLayout2, okTv, rv_rank. For example, a layout lacking okTv fails
        // with okTv in the message, and rv_rank is never searched.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.okTv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.rv_rank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new RankingListNewDialogBinding((ConstraintLayout) rootView, constraintLayout2,
                    okTv, rvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
