/*
 * Fills a grid of tag items, each showing a 160×206 image fetched through a resized path and a
 * line of content text. Tapping a row passes the clicked view and its item to the
 * OnItemClickListener set through setOnItemClickListener, or does nothing if none is set.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiTagModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class VoiceBalderdashAdapter extends RecyclerView.Adapter<VoiceBalderdashAdapter.ViewHolder> {

    private List<SSYinYiTagModelDomain> items;

    private Context context;

    /**
     * Stays null until a listener is set; taps are ignored while it is null.
     */
    private OnItemClickListener listener = null;

    public VoiceBalderdashAdapter(List<SSYinYiTagModelDomain> items, Context context) {
        this.items = items;
        this.context = context;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_bakderdash, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //当前条目
        SSYinYiTagModelDomain cur = items.get(position);
        // The image is loaded only for a non-empty URL, using the default head drawable as
        // placeholder. An empty URL leaves whatever the holder showed before.
        if (!TextUtils.isEmpty(cur.getUrl())) {
            String headImg = YYSCOSClient.pullSizeImagePath(context, cur.getUrl(), 160, 206);
            ImageLoader.getInstance().loadPlaceholderImage(

                    context, headImg, R.drawable.default_head_square_imag,
                    holder.avatarImage);
        }
        //内容
        if (!TextUtils.isEmpty(cur.getContent()))
            holder.contentText.setText(cur.getContent() + "");
        //监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    // Uses the position captured at bind time, so it looks up the item that was at
                    // that index when the row was bound.
                    listener.onItemClick(v, items.get(position));
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Only calls the base method; no per-holder cleanup happens here.
        super.onViewRecycled(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private RoundImageView avatarImage;

        public ViewHolder(View itemView) {
            super(itemView);
            //内容
            contentText = itemView.findViewById(R.id.tv_voice_baker);
            // The image view the resized tag image is loaded into.
            avatarImage = itemView.findViewById(R.id.img_voice_baker);
        }

    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view together with its data item.
         */
        void onItemClick(View view, SSYinYiTagModelDomain domain);
    }
}
