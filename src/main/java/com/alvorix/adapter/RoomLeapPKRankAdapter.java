/*
 * Renders a charm-value ranking for one side of a leap PK game, one row per
 * ChatRoomExpenseInfoBean. layoutStyle is applied at inflation, so every row created by the
 * adapter shares the same side's layout. onBindViewHolder loads a 40x40 avatar, writes the
 * nickname and an abbreviated charm value, and shows a medal image for the first three positions
 * or a plain number after that. Rank comes only from list order, since the adapter does no
 * sorting.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 跳一跳 游戏魅力值排行榜
 */
public class RoomLeapPKRankAdapter extends RecyclerView.Adapter<RoomLeapPKRankAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ChatRoomExpenseInfoBean> rankList;
    private int layoutStyle; // 0:左边用户，1右边用户

    @Override
    public int getItemCount() {
        return rankList == null ? 0 : rankList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only the value 1 selects the right-side layout; 0 and any other value fall back to the
        // left-side one.
        if (layoutStyle == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_room_leap_pk_rank_right, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.item_room_leap_pk_rank, parent, false);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ChatRoomExpenseInfoBean rank = rankList.get(position);
        // A null entry binds nothing, leaving the recycled row's previous content.
        if (rank == null) {
            return;
        }

        // 加载用户头像
        String path = YYSCOSClient.pullSizeImagePath(activity, rank.getProfilePath(), 40, 40);
        // The default head image stands in while the avatar loads or when it cannot be loaded.
        ImageLoader.getInstance().loadPlaceholderImage(activity, path, R.drawable.default_head_square_imag, holder.avatar);

        // 用户昵称
        holder.nicknameText.setText(rank.getNickname());

        // 魅力值
        long sumPrice = rank.getSumPrice();
        // From 10000 upward the value is shown in thousands with one decimal: 12345 becomes 12.3K.
        // Values up to 9999 print in full, and String.format uses the default locale's decimal
        // separator.
        if (sumPrice >= 10000) {
            holder.charmText.setText(String.format("%.1fK", (float) sumPrice / 1000));
        } else {
            holder.charmText.setText("" + sumPrice);
        }

        // 排名图标
        holder.rankIcon.setVisibility(View.VISIBLE);
        // Both views are reset on every bind because holders are recycled; without this, a
        // top-three row reusing a holder from rank 4 or lower would still show the number.
        holder.rankNumber.setVisibility(View.GONE);
        // Positions 0, 1 and 2 get the first, second and third medal images.
        if (position == 0) {
            holder.rankIcon.setImageResource(R.drawable.img_leap_pk_rank_top1);
        } else if (position == 1) {
            holder.rankIcon.setImageResource(R.drawable.img_leap_pk_rank_top2);
        } else if (position == 2) {
            holder.rankIcon.setImageResource(R.drawable.img_leap_pk_rank_top3);
        } else {
            holder.rankIcon.setVisibility(View.GONE);
            holder.rankNumber.setVisibility(View.VISIBLE);
            // Ranks are one-based, so position 3 shows 4.
            holder.rankNumber.setText("" + (position + 1));
        }


        // 设置监听
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    public void setOnItemClickListener(RankClickListener itemClickListener) {

    }

    public interface RankClickListener {
    }

    /**
     * The holder looks up its five views once by id, so binding only sets their content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar; //用户头像
        private TextView nicknameText; //昵称
        private ImageView rankIcon; //排行榜图标
        private TextView rankNumber; //排行榜数字
        private TextView charmText; //魅力值

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_name);
            rankIcon = (ImageView) itemView.findViewById(R.id.iv_rank);
            rankNumber = (TextView) itemView.findViewById(R.id.tv_rank_number);
            charmText = (TextView) itemView.findViewById(R.id.tv_charm);
        }
    }
}
