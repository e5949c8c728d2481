/*
 * Binds a list of gift-wall entries to grid cards, each showing the gift's name, a count prefixed
 * with "x" and an icon loaded with a square placeholder. RecyclerView reads the size of the list
 * given to the constructor, inflates one card per holder, and onBindViewHolder fills the card for
 * each position.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * @ClassName GiftNomalGridAdapter
 */
public class GiftNomalGridAdapter extends RecyclerView.Adapter<GiftNomalGridAdapter.ItemViewHolder>  {
    private Context context;

    /**
     * Stored as the reference passed in, so changes to that list show up on the next rebind;
     * getItemCount calls size() on it, so it must not be null.
     */
    private List<GiftWallInfo> gifts;

    public GiftNomalGridAdapter(Context context, List<GiftWallInfo> gifts) {
        this.context = context;
        this.gifts = gifts;
    }



    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @NonNull
    @Override
    public GiftNomalGridAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card layout params built for the
        // RecyclerView without adding it, since RecyclerView attaches holders itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_gift_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GiftWallInfo giftDes = gifts.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps whatever it showed for its
        // previous position.
        if (giftDes != null) {
            String giftName = giftDes.getGiftName();
            // An empty or null name leaves the earlier text in place rather than clearing it.
            if (!TextUtils.isEmpty(giftName))
                holder.nameText.setText(giftName);
            // For example, an amount of 3 is shown as "x3".
            holder.numText.setText("x" + giftDes.getAmount());
            ImageLoader.getInstance().loadPlaceholderImage(context,giftDes.getUrl(), R.drawable.default_head_square_imag, holder.giftIcon);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftIcon;
        private TextView nameText, numText;


        /**
         * Looks the three views up once per holder so binding does not search the view tree again.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            numText = itemView.findViewById(R.id.tv_giftNum);
        }
    }




    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener lis) {

    }
}
