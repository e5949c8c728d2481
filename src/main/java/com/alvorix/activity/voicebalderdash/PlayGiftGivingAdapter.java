/*
 * Lists the gifts received, one row per gift, with the sender's avatar and nickname, the gift
 * image and its count. It shows the list passed to the constructor, and a null list shows no rows.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiAcceptGiftModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class PlayGiftGivingAdapter extends RecyclerView.Adapter<PlayGiftGivingAdapter.ItemViewHolder> {
    private Context context;

    private List<SSYinYiAcceptGiftModelDomain> gifts;


    public PlayGiftGivingAdapter(Context context, List<SSYinYiAcceptGiftModelDomain> yyscommentAttitudeDomains) {
        this.context = context;
        // Held by reference; the owning fragment refills it in place and notifies this adapter.
        this.gifts = yyscommentAttitudeDomains;
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of failing.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public PlayGiftGivingAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_play_gift_giving, parent, false);
        return new ItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull PlayGiftGivingAdapter.ItemViewHolder holder, int position) {
        SSYinYiAcceptGiftModelDomain gift = gifts.get(position);

        // The sender avatar and the gift image both load as circles, with the default head
        // drawable as placeholder.
        ImageLoader.getInstance().loadCircle(context, gift.getProfilePath(), R.drawable.default_head_square_imag, holder.giftAvatar);
        // songNameText shows the sender's nickname.
        holder.songNameText.setText(gift.getNickname());
        ImageLoader.getInstance().loadCircle(context, gift.getGiftUrl(), R.drawable.default_head_square_imag, holder.giftImage);
        // The count is prefixed with "x", so a count of 3 reads "x3".
        holder.giftNumberText.setText("x" + gift.getGiftNum());

    }

    /**
     * Holds the four views of item_play_gift_giving, looked up once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView giftAvatar;
        private TextView songNameText;
        private ImageView giftImage;
        private TextView giftNumberText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            giftAvatar = (RoundImageView) itemView.findViewById(R.id.img_gift_giving_head);
            songNameText = (TextView) itemView.findViewById(R.id.tv_gift_song_name);
            giftImage = (ImageView) itemView.findViewById(R.id.img_gift_url);
            giftNumberText = (TextView) itemView.findViewById(R.id.img_gift_number);
        }

    }

}
