/*
 * Renders a ranked list of contributors, each row showing its 1-based rank, a contribution total,
 * nickname, circular avatar and a follow button styled by the relation value. Rows are bound from
 * the rankDomains list, and each holder's follow button reports taps through ViewPositionCallback
 * using the row position stored as a tag during binding. Colours, drawables, strings and the
 * inflater all come from the context field.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.ArrayList;

public class FortuneListAdapter extends RecyclerView.Adapter<FortuneListAdapter.RankViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 until entries are added to it.
     */
    private ArrayList<ShellListDomain> rankDomains = new ArrayList<>();
    private Context context;
    private ViewPositionCallback itemClickListener;

    public void setOnItemclickListener(ViewPositionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return rankDomains.size();
    }

    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fortune_list_item, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        ShellListDomain listDomain = rankDomains.get(position);
        // Positions 0, 1 and 2 each get their own rank colour; later positions leave the text
        // colour unchanged.
        if (position == 0) {
            holder.rankView.setTextColor(context.getResources().getColor(R.color.rank_one_color));
        } else if (position == 1) {
            holder.rankView.setTextColor(context.getResources().getColor(R.color.rank_two_color));
        } else if (position == 2) {
            holder.rankView.setTextColor(context.getResources().getColor(R.color.rank_three_color));
        }

        // Ranks are 1-based, so position 0 shows "1".
        holder.rankView.setText(String.valueOf(position + 1));
        // The label prefix is followed directly by getSumPrice with no separator.
        holder.contributionView.setText("贡献值" + listDomain.getSumPrice());
        holder.nicknameView.setText(listDomain.getNickname());
        ImageLoader.getInstance().loadCircle(context, listDomain.getProfilePath(), R.drawable.default_head_square_imag, holder.avatarView);
        // Relation 0 shows the follow label with white text and the follow background; any other
        // value shows the Concerned string with grey text and the unfollow background.
        if (listDomain.getRelation() == 0) {
            holder.followView.setText("关注");
            holder.followView.setTextColor(context.getResources().getColor(R.color.white));
            holder.followView.setBackground(context.getResources().getDrawable(R.drawable.fortune_follow_shape));
        } else {
            holder.followView.setText(context.getString(R.string.Concerned));
            holder.followView.setTextColor(context.getResources().getColor(R.color.textcolor9));
            holder.followView.setBackground(context.getResources().getDrawable(R.drawable.fortune_unfollow_shape));
        }
        // The position is stored under the R.string.app_name key so the shared click handler can
        // read it back; it is rewritten on every bind, so a recycled holder reports its current
        // row.
        holder.followView.setTag(R.string.app_name, position);
    }

    class RankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView rankView;
        private final RoundImageView avatarView;
        private final TextView nicknameView;
        private final TextView contributionView;
        private final TextView followView;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_rank);
            avatarView = itemView.findViewById(R.id.head_round);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            contributionView = itemView.findViewById(R.id.tv_contribution_number);
            followView = itemView.findViewById(R.id.tv_follow);
            followView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The tap is passed out through onItemLongClick with the tagged position; the tag
                // has to be an Integer set by onBindViewHolder before the first click.
                itemClickListener.onItemLongClick(v, (Integer) followView.getTag(R.string.app_name));
            }
        }
    }
}
