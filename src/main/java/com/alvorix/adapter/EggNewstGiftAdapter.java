/*
 * Shows gifts as rows with an image, a name and a price label built from the price and a string
 * resource. The gift list and the context are held in fields that the binding, counting and
 * inflating methods all read.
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
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class EggNewstGiftAdapter extends RecyclerView.Adapter<EggNewstGiftAdapter.GiftViewHolder>{

    private List<GiftDomain> gifts;
    private Context context;


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(GiftViewHolder giftViewHolder, int i) {
        GiftDomain gift = gifts.get(i);
        // Loads the gift image from its URL into the row's ImageView.
        ImageLoader.getInstance().loadPlaceholderImage(context, gift.getUrl(), 0, giftViewHolder.giftImage);
        giftViewHolder.nameText.setText(gift.getGiftName());
        // Example: a price of 10 gives "(10" followed by the shell string and then ")".
        giftViewHolder.priceText.setText("(" + gift.getPrice() + context.getString(R.string.shell) + ")");
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent but does not attach, as RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_egg_newst_gift, viewGroup, false);
        return new GiftViewHolder(itemView);
    }



    class GiftViewHolder extends RecyclerView.ViewHolder {
        ImageView giftImage;
        TextView nameText;
        TextView priceText;

        public GiftViewHolder(View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.iv_gift1);
            nameText = itemView.findViewById(R.id.tv_gift_name1);
            priceText = itemView.findViewById(R.id.tv_gift_value1);
        }
    }
}
