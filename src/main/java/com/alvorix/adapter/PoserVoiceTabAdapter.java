/*
 * Shows at most four poster tiles from a list of poster activities. The first three tiles load
 * banner images. The fourth is a plain grey tile with its text label visible instead. Each tile's
 * container gets a click listener that takes no action.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class PoserVoiceTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PosterActivityDomain> posters;
    private Context context;

    class PosterVoiceViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView posterImage;
        TextView posterText;

        public PosterVoiceViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_poster_voice_tab);
            posterImage = itemView.findViewById(R.id.iv_poster_voice_tab);
            posterText = itemView.findViewById(R.id.tv_poster_voice_tab);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero. The result is capped at four: six posters give 4 and two
        // give 2, so the text tile appears only when at least four posters exist.
        int count = (posters == null) ? 0 : posters.size();
        return count > 4 ? 4 : count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PosterVoiceViewHolder holder = (PosterVoiceViewHolder) viewHolder;
        // The entry is read for every position but used only by the image branch, which needs it
        // to be non-null.
        PosterActivityDomain posterActivityDomain = posters.get(position);
        if (3 == position) {//第四条显示文字，不显示图片
            holder.posterText.setVisibility(View.VISIBLE);
            // Resource 0 clears any banner that a recycled holder loaded earlier, so only the grey
            // background shows.
            holder.posterImage.setImageResource(0);
            holder.posterImage.setBackgroundColor((Color.parseColor("#ededed")));
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //暂不处理点击
                }
            });
        } else {//前三条更新图片
            // INVISIBLE hides the label but keeps its layout space, so image tiles keep the same
            // size as the text tile.
            holder.posterText.setVisibility(View.INVISIBLE);
            // The transparent background undoes the grey set for the fourth tile when this holder
            // is reused for an image tile.
            holder.posterImage.setBackgroundColor(Color.parseColor("#00ffffff"));
            // The banner URL is requested at 129x65, with img_bg_default shown while it loads or
            // if it fails.
            String url = YYSCOSClient.pullSizeImagePath(context, posterActivityDomain.getPosterBannerUrl(), 129, 65);
            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.img_bg_default, holder.posterImage);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //暂不处理点击
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the adapter's context field rather than the parent's context.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_poster_voice_tab, parent, false);
        return new PosterVoiceViewHolder(itemView);

    }

    public void setItemClickListener(PoserVoiceTabListener listener) {
    }

    public interface PoserVoiceTabListener {
    }
}
