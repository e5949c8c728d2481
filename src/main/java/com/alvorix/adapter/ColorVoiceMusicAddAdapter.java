/*
 * Lists songs that can be added, each row with a singer image, a song name and an add button
 * labelled "已添加" or "添加" from isAdded. A tap on the button goes to the AddSongListener type
 * borrowed from ShareSongAddAdapter. It is forwarded only when a listener is set and the song is
 * not yet added. setRVData swaps in a new list and redraws every row.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 彩音点歌
 */
public class ColorVoiceMusicAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MusicModelDomain> musicList;

    public ColorVoiceMusicAddAdapter(Context context, List<MusicModelDomain> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also covers setRVData(null).
        return musicList == null ? 0 : musicList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MusicModelDomain music = musicList.get(position);
        if (music != null) {
            // The cast holds because onCreateViewHolder only ever creates MusicViewHolder.
            MusicViewHolder shareViewHolder = (MusicViewHolder) holder;

                // Every bind restores clickability, so a change made to the button for an earlier
                // row does not carry over to a recycled holder.
                shareViewHolder.addButton.setClickable(true);

            //歌手头像
            ImageLoader.getInstance().loadImage(context, music.getProfilePath(),
                    R.drawable.item_share_song_header, shareViewHolder.headerView);

            //歌曲名
            shareViewHolder.nameView.setText(music.getMusicName());

            // The label reflects isAdded at bind time; a song marked added later keeps "添加" until
            // it is rebound.
            if (music.isAdded()) {
                shareViewHolder.addButton.setText("已添加");
            } else {
                shareViewHolder.addButton.setText("添加");
            }

            //添加
            shareViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addListener!=null){
                        // isAdded is checked again at tap time, so a song marked added after
                        // binding is not forwarded, even before its row refreshes.
                        if (music.isAdded()){
                            return;
                        }
                        // The listener receives the row's own button along with the song and its
                        // bind-time position.
                        addListener.onAddClick(music,position,shareViewHolder.addButton);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_voice_music_add, parent, false);
        return new MusicViewHolder(view);
    }


    class MusicViewHolder extends RecyclerView.ViewHolder {
        ImageView headerView;
        TextView nameView;
        Button addButton;

        public MusicViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.iv_header_share_song_add_item);
            nameView = itemView.findViewById(R.id.tv_name_share_song_add_item);
            addButton = itemView.findViewById(R.id.btn_add_share_song_add_item);
        }
    }

    private ShareSongAddAdapter.AddSongListener addListener;
    public void setAddListener(ShareSongAddAdapter.AddSongListener addListener){
        this.addListener = addListener;
    }
    /**
     * The list is stored by reference, and notifyDataSetChanged rebinds all rows from it.
     */
    public void setRVData(List<MusicModelDomain> list) {
        this.musicList = list;
        notifyDataSetChanged();
    }
}
