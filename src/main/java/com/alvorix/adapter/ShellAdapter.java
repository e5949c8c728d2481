/*
 * Binds a ranked list of ShellListDomain entries to rows inflated from shell_list_item, one row
 * per list element, in list order. The row's position decides its rank number and, for the first
 * three rows, its rank colour, so the list must already be sorted by rank. Each row also shows the
 * age on a background chosen by sex, the summed price with the shell suffix, the nickname, a
 * circular avatar and a live badge.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShellAdapter extends RecyclerView.Adapter<ShellAdapter.ShellViewHolder> {
    private Context context;
    /**
     * Replaced by the list passed to the constructor. The adapter keeps that reference, so changes
     * the caller makes to the list show up after a notify call.
     */
    private List<ShellListDomain> domains=new ArrayList<>();

    public ShellAdapter(List<ShellListDomain> domains, Context context) {
        this.domains = domains;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    @Override
    public void onBindViewHolder(ShellViewHolder holder, int position) {
        ShellListDomain domain = domains.get(position);
        holder.ageText.setText(String.valueOf(domain.getAge()));
        // Sex value 1 selects one background; every other value, including 0, selects the other.
        if (domain.getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }
        // Only positions 0, 1 and 2 get a rank colour here.
        if (position == 0) {
            holder.rank.setTextColor(context.getResources().getColor(R.color.rank_one_color));
        } else if (position == 1) {
            holder.rank.setTextColor(context.getResources().getColor(R.color.rank_two_color));
        } else if (position == 2) {
            holder.rank.setTextColor(context.getResources().getColor(R.color.rank_three_color));
        }
        // Rank is one-based: position 0 shows "1".
        holder.rank.setText(String.valueOf(position + 1));
        // The summed price becomes text through string concatenation and is followed by the shell
        // string, so 120 shows "120" plus that suffix.
        holder.contribution.setText(domain.getSumPrice()+context.getString(R.string.shell));
        holder.nickname.setText(domain.getNickname());
        ImageLoader.getInstance().loadCircle(context,domain.getProfilePath(),R.drawable.default_head_square_imag,holder.headImage);
        // Live state 1 shows the badge. Any other value hides it with GONE, so it takes no space.
        if (domain.getLiveState() == 1) {
            holder.liveBadge.setVisibility(View.VISIBLE);
        } else {
            holder.liveBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public ShellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shell_list_item, parent, false);
        return new ShellViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class ShellViewHolder extends RecyclerView.ViewHolder {
        private final TextView rank;
        private final RoundImageView headImage;
        private final TextView nickname;
        private final TextView contribution;
        private final TextView follow;
        private final LinearLayout ageLayout;
        private final TextView ageText;
        private final TextView liveBadge;

        public ShellViewHolder(View itemView) {
            super(itemView);
            rank = (TextView) itemView.findViewById(R.id.tv_rank);
            headImage = (RoundImageView) itemView.findViewById(R.id.head_round);
            nickname = (TextView) itemView.findViewById(R.id.tv_Nickname);
            contribution = (TextView) itemView.findViewById(R.id.tv_contribution_number);
            follow = (TextView) itemView.findViewById(R.id.tv_follow);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            liveBadge = (TextView) itemView.findViewById(R.id.tv_broadcasting);
        }
    }
}
