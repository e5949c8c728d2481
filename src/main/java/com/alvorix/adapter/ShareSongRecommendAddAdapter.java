/*
 * Shows MusicModelForServiceDomain songs in the same add-item layout, labelling the button by each
 * song's isAdded flag. The adapter has no constructor of its own. Its data arrives only through
 * setRVData, and until then the list is null and no rows are reported. The context used for
 * inflating and image loading is taken from the parent view each time a holder is created. No
 * listener is stored, so taps on the add button have no effect.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.MusicModelForServiceDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ShareSongRecommendAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MusicModelForServiceDomain> songs;
    /**
     * Stays null until onCreateViewHolder runs, which always happens before the first bind needs
     * it for image loading.
     */
    private Context context;

    public interface RecommendAddListener{
    }

    public void setAddListener(RecommendAddListener listener){
    }

    @Override
    public int getItemCount() {
        if (songs == null) {
            return 0;
        }else {
            return songs.size();
        }
    }

    /**
     * The only way data enters this adapter. It replaces the list and redraws every row.
     */
    public void setRVData(List<MusicModelForServiceDomain> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no null check here, so a null entry throws at getProfilePath.
        MusicModelForServiceDomain song = this.songs.get(position);

            RecommendSongViewHolder addSongViewHolder = (RecommendSongViewHolder) holder;
            // Clickability is reset on each bind, so a recycled button always starts clickable.
            addSongViewHolder.addButton.setClickable(true);
            ImageLoader.getInstance().loadImage(context, song.getProfilePath(), R.drawable.item_share_song_header, addSongViewHolder.headerView);
            addSongViewHolder.nameView.setText(song.getMusicName());
            if (song.isAdded()){
                addSongViewHolder.addButton.setText("已添加");
            }else{
                addSongViewHolder.addButton.setText("添加");
            }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent because no constructor supplies a context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_song_add, parent,false);
        return new RecommendSongViewHolder(view);
    }

    /**
     * Uses the same ids as the add adapter's holder because both inflate item_share_song_add.
     */
    class RecommendSongViewHolder extends RecyclerView.ViewHolder{
        ImageView headerView;
        TextView nameView;
        Button addButton;

        public RecommendSongViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.iv_header_share_song_add_item);
            nameView = itemView.findViewById(R.id.tv_name_share_song_add_item);
            addButton = itemView.findViewById(R.id.btn_add_share_song_add_item);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No add listener is ever kept, so a click does nothing
                }
            });
        }
    }
}
