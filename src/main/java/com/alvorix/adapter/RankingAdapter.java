/*
 * Binds a leaderboard list into RecyclerView rows. Each row shows a nickname, score, like count
 * and avatar, plus a medal image for the first three positions or a rank number below them, and a
 * follow button. The signed-in user is read once from the Sheng singleton at construction and
 * compared with each row to decide whether the follow button appears. Rank comes from the adapter
 * position, so the list must already be in ranking order.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.RankingListDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHodler> {
    private Context context;
    private List<RankingListDomain> rankings;
    private UserDomain currentUser;

    public RankingAdapter(Context context, List<RankingListDomain> rankings) {
        this.context = context;
        this.rankings = rankings;
        // Read once here, so a change of signed-in user after construction is not reflected in
        // later binds.
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public RankingViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ranking_list_item, null);

        return new RankingViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RankingViewHodler hodler, final int position) {
        // Position doubles as the rank, so the list order given to the constructor is the
        // displayed order.
        final RankingListDomain ranking = rankings.get(position);
        hodler.nickNameText.setText(ranking.getNickName());
        hodler.pointText.setText("分数+"+ranking.getIntegralNum());
        hodler.praiseText.setText("赞+"+ranking.getLikeNum());
        ImageLoader.getInstance().loadPlaceholderImage(context,ranking.getProfilePath(),R.drawable.default_head_square_imag,hodler.headImage);
        // Both rank views are reset before the branch because holders are recycled. Without this,
        // a holder moved from position 1 to position 5 could keep the medal image next to the
        // number "5".
        hodler.rankImage.setImageDrawable(null);
        hodler.rankNumText.setText("");
        if (position==0){
            hodler.rankImage.setImageResource(R.drawable.guess_rank1);
        }else if(position == 1){
            hodler.rankImage.setImageResource(R.drawable.guess_rank2);
        }else if(position == 2){
            hodler.rankImage.setImageResource(R.drawable.guess_rank3);
        }else{
            // Positions are zero-based, so position 3 displays "4".
            hodler.rankNumText.setText(String.valueOf(position+1));
        }
        // The current user cannot follow themselves
        if (currentUser.getSsId() == ranking.getSsId()) {
            hodler.followButton.setVisibility(View.GONE);
        } else {
            hodler.followButton.setVisibility(View.VISIBLE);
            // The selected state carries the row's follow flag, so the same view renders followed
            // and not-followed entries differently.
            hodler.followButton.setSelected(ranking.getFollow());
        }
        // Tags the button with its row index under the app_name resource id as key, so code
        // receiving the clicked view can recover the row with getTag and that same key.
        hodler.followButton.setTag(R.string.app_name, position);

    }

    public void setOnItemClickListener(RankingItemClickListener listener) {
    }

    public interface RankingItemClickListener {

    }

    public class RankingViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView rankImage;
        private final CircleImageView headImage;
        private final TextView nickNameText, pointText, praiseText, followButton, rankNumText;

        public RankingViewHodler(View view) {
            super(view);
            rankImage = (ImageView) view.findViewById(R.id.im_ranking);
            headImage = (CircleImageView) view.findViewById(R.id.cIm_head);
            nickNameText = (TextView) view.findViewById(R.id.tv_nick_name);
            pointText = (TextView) view.findViewById(R.id.tv_point);
            praiseText = (TextView) view.findViewById(R.id.tv_praise);
            followButton = (TextView) view.findViewById(R.id.tv_follow);
            rankNumText = (TextView) view.findViewById(R.id.tv_ranking_num);
            followButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

}
