/*
 * Displays gold-egg award entries as prize cells, each with a gift image, a name and a price, all
 * inflated from new_jackpot_item. getItemViewType returns the one stored viewType for every
 * position, so all rows share a single view type. onBindViewHolder reads the award at the row's
 * position and fills the three views that PrizeViewHolder looked up once.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SmahEggLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<SSHitGoldEggAwardModelDomain> awards;
    private List<SSHitGoldEggAwardModelDomain> items;
    private int viewType;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PrizeViewHolder.
        PrizeViewHolder prizeViewHolder = (PrizeViewHolder) holder;

        // The gift URL is passed to the loader as is, with 0 as the placeholder id, unlike the
        // resized avatar loads in the other adapters.
        ImageLoader.getInstance().loadPlaceholderImage(context, awards.get(position).getGiftUrl(), 0, prizeViewHolder.prizeImage);

        prizeViewHolder.prizeNameView.setText(awards.get(position).getGiftName());
        // Concatenating with an empty string turns the price into text. An int passed to setText
        // directly would be read as a resource id instead.
        prizeViewHolder.prizeValueView.setText(awards.get(position).getGiftPrice() + "");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the adapter's context field.
        View mInflater = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_jackpot_item, parent, false);
        return new PrizeViewHolder(mInflater);
    }

    class PrizeViewHolder extends RecyclerView.ViewHolder {

        private final ImageView prizeImage;
        private final TextView prizeNameView;
        private final TextView prizeValueView;
        private LinearLayout itemLayout;

        public PrizeViewHolder(View itemView) {
            super(itemView);
            prizeImage = (ImageView) itemView.findViewById(R.id.im_prize);
            prizeNameView = (TextView) itemView.findViewById(R.id.tv_prize_name);
            prizeValueView = (TextView) itemView.findViewById(R.id.tv_prize_value);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);

        }

    }
}
