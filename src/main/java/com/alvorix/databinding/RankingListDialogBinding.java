/*
 * Binds the ranking_list_dialog layout, a RelativeLayout root holding one RecyclerView. inflate
 * produces the view tree, and bind looks up rv_rank and either returns the holder or throws if it
 * is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * 排名弹窗
 */
public final class RankingListDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvRank;

    private RankingListDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvRank) {
        this.rootView = rootView;
        this.rvRank = rvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The explicit addView handles it instead
        // and requires parent to be non-null when the flag is true.
        View root = inflater.inflate(R.layout.ranking_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingListDialogBinding bind(@NonNull View rootView) {
        int id;
        // There is a single required view, so the only way out of this block without returning is
        // rv_rank being missing, and the error then names rv_rank.
        missingId: {
            id = R.id.rv_rank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            return new RankingListDialogBinding((RelativeLayout) rootView, rvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
