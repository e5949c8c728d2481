/*
 * Shows songs in rows with a cover, a name and an add button whose label shows whether the song is
 * already added. A tap on a song that is not yet added passes the song, its bound position and the
 * button to the AddSongListener. A tap on an added song does nothing. setRVData swaps the whole
 * list and redraws every row.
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
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ShareSongAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MusicModelDomain> songs;
    private Context context;
    private AddSongListener addListener;
    public ShareSongAddAdapter(Context context, List<MusicModelDomain> songs) {
        this.context = context;
        this.songs = songs;
    }

    public interface AddSongListener{
        /**
         * The button is handed over so the listener can update it directly without a full rebind.
         */
        public void onAddClick(MusicModelDomain song, int pos,Button button);
    }

    public void setAddListener(AddSongListener listener){
        this.addListener = listener;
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
     * Replaces the list reference and rebinds every row. A null list shows as empty.
     */
    public void setRVData(List<MusicModelDomain> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicModelDomain song = this.songs.get(position);
        // A null entry is skipped, so a recycled holder keeps the previous song's content and
        // listener.
        if (song != null){
            AddSongViewHolder addSongViewHolder = (AddSongViewHolder) holder;
            // Clickability is restored on each bind, which undoes any change a listener made to
            // this recycled button.
            addSongViewHolder.addButton.setClickable(true);
            ImageLoader.getInstance().loadImage(context, song.getProfilePath(), R.drawable.item_share_song_header, addSongViewHolder.headerView);
            addSongViewHolder.nameView.setText(song.getMusicName());
            if (song.isAdded()){
                addSongViewHolder.addButton.setText("已添加");
            }else{
                addSongViewHolder.addButton.setText("添加");
            }
            // Made per bind, so it captures this song and the position as it was at bind time.
            // That position can be stale after inserts that are not followed by a rebind.
            addSongViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addListener !=null){
                        // isAdded is read at tap time, so a song marked added after binding
                        // ignores further taps even before its row is redrawn.
                        if(song.isAdded()){
                            return;
                        }
                        addListener.onAddClick(song, position, addSongViewHolder.addButton);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_song_add, parent,false);
        return new AddSongViewHolder(view);
    }

    class AddSongViewHolder extends RecyclerView.ViewHolder{
        ImageView headerView;
        TextView nameView;
        Button addButton;

        public AddSongViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.iv_header_share_song_add_item);
            nameView = itemView.findViewById(R.id.tv_name_share_song_add_item);
            addButton = itemView.findViewById(R.id.btn_add_share_song_add_item);
        }
    }
}
