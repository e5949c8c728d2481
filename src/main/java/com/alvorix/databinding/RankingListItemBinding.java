/*
 * Binds the ranking_list_item layout, a RelativeLayout root with a CircleImageView, an ImageView
 * and five text views. inflate creates the tree and delegates to bind, the one place that resolves
 * children. bind checks seven ids in order and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

/**
 * 排名列表的列表模板
 */
public final class RankingListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView cImHead;

    @NonNull
    public final ImageView imRanking;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvRankingNum;

    private RankingListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView cImHead, @NonNull ImageView imRanking,
            @NonNull TextView tvFollow, @NonNull TextView tvNickName, @NonNull TextView tvPoint,
            @NonNull TextView tvPraise, @NonNull TextView tvRankingNum) {
        this.rootView = rootView;
        this.cImHead = cImHead;
        this.imRanking = imRanking;
        this.tvFollow = tvFollow;
        this.tvNickName = tvNickName;
        this.tvPoint = tvPoint;
        this.tvPraise = tvPraise;
        this.tvRankingNum = tvRankingNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout parameters. Attaching is left to the addView below, so
        // the same bind call serves both attached and detached roots.
        View root = inflater.inflate(R.layout.ranking_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingListItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go cIm_head, im_ranking, tv_follow, tv_nick_name, tv_point, tv_praise,
        // tv_ranking_num, and the first null breaks out with id still set. If only tv_ranking_num
        // is missing, all six earlier lookups run before the throw.
        missingId: {
            id = R.id.cIm_head;
            CircleImageView cImHead = ViewBindings.findChildViewById(rootView, id);
            if (cImHead == null) {
                break missingId;
            }

            id = R.id.im_ranking;
            ImageView imRanking = ViewBindings.findChildViewById(rootView, id);
            if (imRanking == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_ranking_num;
            TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingNum == null) {
                break missingId;
            }

            // All seven views were found here, and the cast requires the root to be a
            // RelativeLayout.
            return new RankingListItemBinding((RelativeLayout) rootView, cImHead, imRanking,
                    tvFollow, tvNickName, tvPoint, tvPraise, tvRankingNum);
        }
        // Converts the int id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
