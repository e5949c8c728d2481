/*
 * Shows a ranked list of prize winners, one row per winner, with a nickname, an avatar, a status
 * icon, a rank badge or number, and a nested three-column grid of up to six awarded gifts.
 * onCreateViewHolder stores the parent's context in a field, and both row binding and the inner
 * GiftAdapter use it to inflate views and load images. Binding therefore depends on a holder
 * having been created first. Each bind builds a new GiftAdapter and GridLayoutManager for the
 * row's nested RecyclerView, using a trimmed copy of the winner's award list.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.domain.SSHitGoldEggPrizeBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SmashHandLuckAdapter extends RecyclerView.Adapter<SmashHandLuckAdapter.LuckHolder>{

    /**
     * Set from the parent view in onCreateViewHolder. The inner GiftAdapter also reads it, since
     * it has no context of its own.
     */
    private Context context;
    private List<SSHitGoldEggPrizeBean> prizeList;


    @Override
    public int getItemCount() {
        return prizeList.size();
    }

    @Override
    public void onBindViewHolder(LuckHolder holder, int position) {
        // All binding sits inside the null check below, so a null entry leaves the recycled holder
        // showing whatever it was last bound to.
        SSHitGoldEggPrizeBean beans = prizeList.get(position);
        /**
         * 昵称
         */
        if (beans !=null) {
            holder.nicknameText.setText(beans.getNickName());
            /**
             * 头像
             */
            String emojiUrl = YYSCOSClient.pullSizeImagePath(context, beans.getProfilePath(), 25, 25);
            ImageLoader.getInstance().loadPlaceholderImage(context, emojiUrl, R.drawable.default_head_square_imag, holder.headImage);

            String statusUrl = beans.getVipIcoUrl2();
            // Passes 0 as the placeholder resource id, and no Android resource has that id.
            ImageLoader.getInstance().loadPlaceholderImage(context, statusUrl, 0, holder.statusImage);

            /**
             *  前三名显示排名图标，其余显示名次数字
             */
            if (position >= 3) {
                holder.rankImage.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankText.setText(String.valueOf(position + 1));
            } else {
                holder.rankImage.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.GONE);
                // In this branch the position is 0, 1 or 2, so one of these three cases always
                // matches.
                if (position == 0) {
                    holder.rankImage.setImageResource(R.drawable.new_smash_egg_rank_first);
                } else if (position == 1) {
                    holder.rankImage.setImageResource(R.drawable.new_smash_egg_rank_second);
                } else if (position == 2) {
                    holder.rankImage.setImageResource(R.drawable.new_smash_egg_rank_third);
                }
            }
            /**
             *  奖品的数量
             */
            List<SSHitGoldEggAwardModelDomain> listinmath = beans.getList();
            List<SSHitGoldEggAwardModelDomain> listModel = new ArrayList<SSHitGoldEggAwardModelDomain>();

            // Copies at most the first six awards into a new list and leaves the bean's list
            // unchanged. With 9 awards, indices 0 to 5 are kept; with 4 awards, all are kept. In
            // the 3-span grid this is at most two rows.
            if (listinmath.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    listModel.add(listinmath.get(i));
                }
            } else {
                listModel.addAll(listinmath);
            }

            // 使用适配器
            GiftAdapter prizeGrid = new GiftAdapter(listModel);
            // Three spans per row, so items 0 to 2 fill the first row and items 3 to 5 fill the
            // second.
            GridLayoutManager layoutManager = new GridLayoutManager(context,3);
            holder.prizeRecyclerView.setLayoutManager(layoutManager);
            holder.prizeRecyclerView.setAdapter(prizeGrid);
            prizeGrid.notifyDataSetChanged();
        }
    }


    @Override
    public LuckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because bind and GiftAdapter need a context and the adapter has no
        // constructor that sets one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.hand_luck_item, parent, false);
        LuckHolder holder = new LuckHolder(view);
        return holder;
    }

    /**
     * Looks up each row view of hand_luck_item once, so bind only sets values.
     */
    public class LuckHolder extends RecyclerView.ViewHolder{

        private final ImageView rankImage;
        private final ImageView statusImage;
        private final TextView rankText;
        private final CircleImageView headImage;
        private final TextView nicknameText;
        private final RecyclerView prizeRecyclerView;
        private final LinearLayout itemLayout;

        public LuckHolder(View view) {
            super(view);
            rankImage = (ImageView) view.findViewById(R.id.iv_rank);
            statusImage = (ImageView) view.findViewById(R.id.im_status);
            rankText = (TextView) view.findViewById(R.id.tv_ranking);
            headImage = (CircleImageView) view.findViewById(R.id.iv_head);
            nicknameText = (TextView) view.findViewById(R.id.tv_nickname);
            prizeRecyclerView = (RecyclerView) view.findViewById(R.id.rv_rank_prize);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    /**
     * Declared as an inner class so it can read the outer context field. It shows exactly the list
     * passed in, which is the trimmed copy built during bind.
     */
    private class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder>{

        private List<SSHitGoldEggAwardModelDomain> gifts;

        public GiftAdapter(List<SSHitGoldEggAwardModelDomain> gifts) {
            super();
            this.gifts = gifts;
        }

        @Override
        public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.gift_luck_item, parent, false);
            GiftViewHolder viewHolder = new GiftViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(GiftViewHolder holder, int position) {
            ImageLoader.getInstance().loadPlaceholderImage(context, gifts.get(position).getGiftUrl(), 0, holder.giftImage);
            holder.nameText.setText(gifts.get(position).getGiftName());
            // Prefixes the count with "x", so a count of 3 shows "x3".
            holder.numText.setText("x" + gifts.get(position).getGiftNum());
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        private class GiftViewHolder extends RecyclerView.ViewHolder{

            private final ImageView giftImage;
            private final TextView nameText;
            private final TextView numText;

            public GiftViewHolder(View view) {
                super(view);
                giftImage = (ImageView) view.findViewById(R.id.im_prize);
                nameText = (TextView) view.findViewById(R.id.tv_prize_name);
                numText = (TextView) view.findViewById(R.id.tv_prize_num);
            }
        }
    }


}
