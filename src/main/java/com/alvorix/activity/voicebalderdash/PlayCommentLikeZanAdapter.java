/*
 * Shows praisers' avatars as a row of at most six images, using a list it receives by reference,
 * so the owner can refill it and call notifyDataSetChanged. Each bound avatar forwards taps, with
 * its praise entry, to an optional OnItemClickListener.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiPraiseModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PlayCommentLikeZanAdapter extends RecyclerView.Adapter<PlayCommentLikeZanAdapter.ItemViewHolder> {

    private List<SSYinYiPraiseModelDomain> praises = new ArrayList<SSYinYiPraiseModelDomain>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PlayCommentLikeZanAdapter(Context context, List<SSYinYiPraiseModelDomain> yyscommentAttitudeDomains) {
        this.context = context;
        // The caller's list is kept, not copied, so the owner's later clear and addAll change what
        // is shown.
        this.praises = yyscommentAttitudeDomains;
    }

    @Override
    public int getItemCount() {
        // Caps the row at six: ten praises show six items, three show three, and an empty list
        // shows nothing.
        return praises.size() >= 6 ? 6 : praises.size();
    }

    @Override
    public PlayCommentLikeZanAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_givelike_zanlist, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayCommentLikeZanAdapter.ItemViewHolder holder, int position) {

        SSYinYiPraiseModelDomain praise = praises.get(position);
        // Null entries bind nothing.
        if (praise != null) {
            // Asks YYSCOSClient for a 40 by 40 version of the profile image path, with the default
            // head drawable as placeholder.
            String url = YYSCOSClient.pullSizeImagePath(context, praise.getProfilePath(), 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, holder.avatarImage);
            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read at click time, so the reported position is the
                        // holder's current place rather than its place at bind time.
                        onItemClickListener.onItemClick(praise, holder.getLayoutPosition());
                    }

                }
            });

        }
    }

    //内部类
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.img_givelike_head);
        }

    }


    //回调  接口
    public interface OnItemClickListener {
        void onItemClick(SSYinYiPraiseModelDomain praise, int portion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
