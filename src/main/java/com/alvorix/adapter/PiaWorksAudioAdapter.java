/*
 * Shows a list of audio works as rows with a cover image and a theme title. Each row's tap passes
 * its AudioDomain and its current position to the item click listener. The list is held by
 * reference, so after the caller changes it the adapter must be notified.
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
import com.alvorix.domain.AudioDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PiaWorksAudioAdapter extends RecyclerView.Adapter<PiaWorksAudioAdapter.ItemViewHolder> {

    private Activity activity;
    private List<AudioDomain> audios  = new ArrayList<>();
    private OnAudioClickListener itemClickListener = null;
    private OnAudioClickListener headClickListener = null;
    public PiaWorksAudioAdapter(Activity activity,List<AudioDomain> audios) {
        this.activity = activity;
        this.audios = audios;
    }

    public void setOnHeadClickListener(OnAudioClickListener listener){
        this.headClickListener = listener;
    }

    public void setOnItemClickListener(OnAudioClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnAudioClickListener {
        void onAudioClick(AudioDomain audio, int postion);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return audios == null ? 0 : audios.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mConvertView = LayoutInflater.from(activity).inflate(R.layout.item_pia_works_audio_list, viewGroup, false);
        return new ItemViewHolder(mConvertView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int i) {
        final AudioDomain audio = audios.get(i);
        // A null entry skips binding, so a recycled holder keeps the cover, the title and the
        // click listener from the row it showed before.
        if(audio!=null){
            // Requests a 100 by 100 sized cover, with the default head drawable as the
            // placeholder.
            String coverUrl = YYSCOSClient.pullSizeImagePath(activity, audio.getAudioCoverUrl(), 100, 100);
            ImageLoader.getInstance().loadPlaceholderImage(activity, coverUrl, R.drawable.default_head_square_imag,
                    holder.coverView);
            holder.nameView.setText(audio.getTheme());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getLayoutPosition is read at tap time, so the index reflects where the
                        // row sits then, not where it was when bound.
                        itemClickListener.onAudioClick(audio,holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
