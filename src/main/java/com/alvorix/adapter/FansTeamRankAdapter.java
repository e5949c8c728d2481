/*
 * Shows a fan team ranking in a RecyclerView, where each row has a rank number, an avatar, a
 * nickname, an intimacy value, a medal icon and a team name from a VermicelliFansRankBean. The
 * rank number is derived from the row position, so the list must already be in rank order. Only
 * the avatar takes taps. Those taps go to the listener from setOnItemClickListener, with the bean
 * and its current position.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.VermicelliFansRankBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *  粉丝团排行榜适配器
 */
public class FansTeamRankAdapter extends RecyclerView.Adapter<FansTeamRankAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * Replaced by the constructor's list; getItemCount calls size on it without a null check, so
     * the list must be non-null.
     */
    private List<VermicelliFansRankBean> ranks = new ArrayList<>();
    private FansRankClickListener itemClickListener;
    private int rankMode;

    public FansTeamRankAdapter(Activity context, List<VermicelliFansRankBean> list) {
        this.activity = context;
        this.ranks = list;

    }

    @Override
    public int getItemCount() {

        return ranks.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_fansteam_rank, parent, false);
        return new ItemViewHolder(itemView);
    }
    public void setRankMode(int mode) {
        rankMode = mode;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final VermicelliFansRankBean rank = ranks.get(position);
        // A null entry is skipped entirely, including the click listener.
        if (rank != null) {

            String userName = rank.getNickName();
            // An empty nickname clears the earlier text, so a reused row does not keep another
            // fan's name.
            if (!TextUtils.isEmpty(userName)) {
                holder.nameView.setText(userName);
            } else {
                holder.nameView.setText("");
            }
            // Ranks are 1-based: position 0 shows "1", and position 9 shows "10".
            holder.rankView.setText(String.valueOf(position + 1));

            // The label 亲密度： is followed by the getGuardians value, so 520 shows as 亲密度：520.
            holder.intimacyView.setText("亲密度：" + rank.getGuardians());
            // The avatar path is requested at 45 by 45 through pullSizeImagePath.
            String ImagPath = YYSCOSClient.pullSizeImagePath(activity, rank.getProfilePath(), 45, 45);
            ImageLoader.getInstance().loadPlaceholderImage(activity, ImagPath, R.drawable.default_head_square_imag, holder.avatarView);

            String levelUrl = rank.getMedalIcourl();
            // The medal icon URL goes to the loader as it is, not through pullSizeImagePath, with
            // fans_level07 as the placeholder.
            ImageLoader.getInstance().loadPlaceholderImage(activity, levelUrl, R.drawable.fans_level07, holder.teamIconView);
            holder.teamNameView.setText(rank.getDaemonName());
            // The listener is set on the avatar view rather than on itemView, so taps elsewhere in
            // the row are not reported.
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the listener and getLayoutPosition are read at tap time, not at bind
                    // time.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(rank, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView rankView;
        private ImageView avatarView;
        private TextView nameView;
        private TextView intimacyView;
        private ImageView teamIconView;
        private TextView teamNameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_ranking);
            avatarView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            intimacyView = itemView.findViewById(R.id.tv_intimacy);
            teamIconView = itemView.findViewById(R.id.iv_team);
            teamNameView = itemView.findViewById(R.id.tv_teamName);


        }
    }

    public void setOnItemClickListener(FansRankClickListener listener) {
        itemClickListener = listener;
    }

    public interface FansRankClickListener {
        void onItemClick(VermicelliFansRankBean bean, int position);
    }
}
