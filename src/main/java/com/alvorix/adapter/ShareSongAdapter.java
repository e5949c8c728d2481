/*
 * Lists songs as rows with a cover image, a name, a playing indicator, and a top button that row 0
 * hides. Click, long-click and top-button listeners are attached once per holder when it is
 * created. At click time they look up the song with getLayoutPosition, so they follow the holder's
 * current row. Each listener is optional and is read when the event happens, so it can be set
 * after rows exist. The useNewLayout flag picks between two item layouts that share the same view
 * ids.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ShareSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MusicModelDomain> songs;
    private Context context;
    private SongClickListener clickListener;
    private SongLongClickListener longClickListener;
    private TopSongListener topSongListener;
    /**
     * Boxed flag that onCreateViewHolder unboxes. Passing null to the three-argument constructor
     * makes holder creation throw.
     */
    Boolean useNewLayout;
    public ShareSongAdapter(Context context, List<MusicModelDomain> songs,Boolean useNewLayout) {
        this.context = context;
        this.songs = songs;
        this.useNewLayout = useNewLayout;
    }

    /**
     * Defaults to the older item layout.
     */
    public ShareSongAdapter(Context context, List<MusicModelDomain> songs) {
        this.context = context;
        this.songs = songs;
        this.useNewLayout = false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data is loaded.
        if (songs == null) {
            return 0;
        }else {
            return songs.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicModelDomain song = songs.get(position);
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        // The icon is hidden first and shown again only for a playing song, so a recycled row
        // never keeps a stale indicator.
        songViewHolder.playingIcon.setVisibility(View.GONE);
        // Visibility is set in both branches, so a holder recycled from row 0 gets its top button
        // back on any other row.
        if(position==0){
            songViewHolder.topButton.setVisibility(View.GONE);
        }else{
            songViewHolder.topButton.setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance().loadImage(context, song.getProfilePath(), R.drawable.item_share_song_header, songViewHolder.headerView);
        songViewHolder.nameView.setText(song.getMusicName());
        if(song.isPlaying()){
            songViewHolder.playingIcon.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must provide the ids that SongViewHolder looks up, or its listener setup
        // fails on a null view.
        if (useNewLayout){
            View view = LayoutInflater.from(context).inflate(R.layout.item_share_song_new, parent,false);
            return new SongViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_share_song, parent,false);
            return new SongViewHolder(view);
        }
    }

    class SongViewHolder extends RecyclerView.ViewHolder{
        LinearLayout itemContainer;
        ImageView headerView;
        TextView nameView;
        ImageView playingIcon;
        ImageView topButton;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.ll_share_song_item);
            headerView = itemView.findViewById(R.id.iv_header_share_song_item);
            nameView = itemView.findViewById(R.id.tv_name_share_song_item);
            playingIcon = itemView.findViewById(R.id.iv_playing_share_song_item);
            topButton = itemView.findViewById(R.id.btn_top_share_song_item);
            // Wired here rather than in onBindViewHolder, so each holder gets exactly one set of
            // listeners for its whole life.
            itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        int position = getLayoutPosition();
                        clickListener.onItemClick(songs.get(position),position);
                    }
                }
            });

            itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (longClickListener != null) {
                        int position = getLayoutPosition();
                        longClickListener.onItemLongClick(songs.get(position),position);
                    }
                    // Returns true even when no listener is set, so the long press is consumed and
                    // no ordinary click follows it.
                    return true;
                }
            });

            topButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (topSongListener !=null){
                        int position = getLayoutPosition();
                        // The button view is passed along so the listener can act on it, for
                        // example to anchor or animate against it.
                        topSongListener.onTopClick(songs.get(position),position,topButton);
                    }
                }
            });
        }
    }

    public interface SongClickListener{
        void onItemClick(MusicModelDomain song, int pos);
    }

    /**
     * Replaces any earlier listener. Null stops forwarding taps.
     */
    public void setItemClickListener(SongClickListener listener){
        this.clickListener = listener;
    }

    public interface SongLongClickListener{
        public void onItemLongClick(MusicModelDomain song, int pos);
    }

    public void setItemLongClickListener(SongLongClickListener listener){
        this.longClickListener = listener;
    }

    public interface TopSongListener{
        public void onTopClick(MusicModelDomain song, int pos, ImageView imageView);
    }

    public void setTopSongListener(TopSongListener listener){
        this.topSongListener = listener;
    }

}
