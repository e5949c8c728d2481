/*
 * Shows GraphicDomain items as video rows. Each row has an artplayer VideoView, a cover image and
 * one ControlPanel that every row shares. On bind, a row's work URL goes through the HTTP proxy
 * cache server before it reaches the player. Only the row at playingPosition is started, and every
 * other bound row is paused. Rows are also paused when they are recycled, so a row scrolled off
 * screen does not keep playing.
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
import com.alvorix.domain.GraphicDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ProxyCacheManager;

import java.util.List;

import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.ViewHolder> {

    private Context context;
    private List<GraphicDomain> graphics;
    private ControlPanel controlPanel;
    private int playingPosition;

    @Override
    public int getItemCount() {
        return graphics == null ? 0 : graphics.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.item_video_new_gallery,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Pauses the player before the holder is reused, so audio and decoding stop for rows that
        // have left the screen.
        holder.videoView.pause();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        viewHolder.itemView.setTag(position);
        if (position == (int) viewHolder.itemView.getTag()) {
            // The cover thumbnail comes from the same work URL, sized to 125 by 125, with the
            // default square head image as placeholder.
            String headSign = YYSCOSClient.pullSizeImagePath(context, graphics.get(position).getWorkUrl(), 125, 125);
            ImageLoader.getInstance().loadPlaceholderImage(context, headSign,
                    R.drawable.default_head_square_imag, viewHolder.coverView);

            String path = graphics.get(position).getWorkUrl();
            // The player is given the cache server's local proxy URL instead of the remote path,
            // so playback streams through the cache.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(path);
            viewHolder.videoView.setUp(proxyUrl);
            // The same ControlPanel instance is attached to every row that is bound.
            viewHolder.videoView.setControlPanel(controlPanel);
            // Exactly one position plays. Binding any other row pauses it, so a reused holder that
            // was playing is stopped.
            if (position == playingPosition) {
                viewHolder.videoView.start();
            } else {
                viewHolder.videoView.pause();
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        VideoView videoView;
        ImageView coverView;
        TextView errorView;

        public ViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.item_video);
            coverView = itemView.findViewById(R.id.iv_cover);
            errorView = itemView.findViewById(R.id.tv_error);
        }
    }

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }
}
