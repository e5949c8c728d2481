/*
 * Binds the rank_level_item layout, a RelativeLayout root holding an ImageView, a RoundImageView,
 * a nested RelativeLayout and three text views. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves all six views by id in a fixed order and then either
 * returns a holder with every field non-null or throws, naming the first id it could not find.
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
import com.alvorix.widget.RoundImageView;

public final class RankLevelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imVipIcon;

    @NonNull
    public final RelativeLayout rlRank;

    @NonNull
    public final RoundImageView roundHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvShell;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private RankLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imVipIcon,
            @NonNull RelativeLayout rlRank, @NonNull RoundImageView roundHead,
            @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull TextView tvShell) {
        this.rootView = rootView;
        this.imVipIcon = imVipIcon;
        this.rlRank = rlRank;
        this.roundHead = roundHead;
        this.tvName = tvName;
        this.tvRankNum = tvRankNum;
        this.tvShell = tvShell;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent contributes only layout parameters. The
        // optional addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.rank_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankLevelItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss, with id left holding that
        // view's id. For example, if im_vip_icon and rl_rank resolve but round_head does not, the
        // exception names round_head, and tv_name, tv_rank_num and tv_shell are never looked up.
        missingId: {
            id = R.id.im_vip_icon;
            ImageView imVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (imVipIcon == null) {
                break missingId;
            }

            id = R.id.rl_rank;
            RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
            if (rlRank == null) {
                break missingId;
            }

            id = R.id.round_head;
            RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
            if (roundHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank_num;
            TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break missingId;
            }

            id = R.id.tv_shell;
            TextView tvShell = ViewBindings.findChildViewById(rootView, id);
            if (tvShell == null) {
                break missingId;
            }

            return new RankLevelItemBinding((RelativeLayout) rootView, imVipIcon, rlRank,
                    roundHead, tvName, tvRankNum, tvShell);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // so the failure is readable without looking up the int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
