package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.LocalKaraokeDomain;
import com.alvorix.widget.RoundImageView;

import app.callback.DemandedSongCallback;

import java.io.File;
import java.util.List;

/**
 * Each row is a locally stored song. Tapping its button either requests the song or reports that
 * the file is missing.
 */
public class LocalKaraokeAdapter extends EasyRecyclerAdapter<LocalKaraokeDomain> {


    private OnFileMissingListener fileMissingListener;
    private DemandedSongCallback ktvSongListener;

    public LocalKaraokeAdapter(Context context, List<LocalKaraokeDomain> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.item_local_karao;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, LocalKaraokeDomain data) {
        TextView song_name = holder.getTextView(R.id.song_name);
        TextView artist_name = holder.getTextView(R.id.artist_name);
        TextView recommInfo = holder.getTextView(R.id.recommInfo);
        RoundImageView headphoto = (RoundImageView) holder.getView(R.id.headphoto);
        FrameLayout select_button = (FrameLayout) holder.getView(R.id.select_button);

        // Tags are rewritten on every bind so that recycled views point at the current item and
        // position.
        holder.itemView.setTag(data);
        select_button.setTag(position);
        LinearLayout cached_select_button = select_button.findViewById(R.id.cached_select_button);
        TextView select_button_du = cached_select_button.findViewById(R.id.select_button_du);
        // A new ItemTag on each bind carries the song and its position to the shared
        // playClickListener.
        ItemTag tag = new ItemTag();
        tag.songDomain = data;
        tag.position = position;
        select_button_du.setTag(tag);
        select_button_du.setOnClickListener(playClickListener);

        String songName = data.getSongName();
        // Empty or null names set blank text, so recycled rows do not keep the previous song's
        // name.
        if (!TextUtils.isEmpty(songName)) {
            song_name.setText(songName);
        } else {
            song_name.setText("");
        }
        String str = data.getArtistName();
        if (TextUtils.isEmpty(str)) {
            artist_name.setText("");
        } else {
            artist_name.setText(str);
        }
    }

    class ItemTag {
        int position;
        LocalKaraokeDomain songDomain;
    }

    View.OnClickListener playClickListener = view -> {
        ItemTag tag = (ItemTag) view.getTag();
        if (tag == null) {
            return;
        }
        LocalKaraokeDomain song = tag.songDomain;
        if (song == null) {
            return;
        }

        DemandedSongDomain songDomain = new DemandedSongDomain();
        songDomain.setAddDate(song.getAddTime());
        songDomain.setLrcLocalPath("");
        songDomain.setIntonationUrlLocalPath("");
        songDomain.setOmName(song.getSongName());

        String path = song.getKaraokeLocalFilePath();
        // Only the exact endings ".mp3" and ".MP3" give type 1. ".Mp3" or a null path gives type
        // 0.
        boolean isMp3 = path != null && (path.endsWith(".mp3") || path.endsWith(".MP3"));
        songDomain.setType(isMp3 ? 1 : 0);

        songDomain.setSingerName(song.getArtistName());
        songDomain.setKaraokeLocalPath(song.getKaraokeLocalFilePath());

        File file = new File(songDomain.getKaraokeLocalPath());
        // The file is checked when clicked, not when bound. A missing file goes to
        // fileMissingListener with the bound position; otherwise the built song goes to
        // ktvSongListener. With neither listener set, the click does nothing.
        if (!file.exists()) {
            if (fileMissingListener != null) {
                fileMissingListener.onFileMissing(song, tag.position);
            }
        } else {
            if (ktvSongListener != null){
                ktvSongListener.onDemandedSong(songDomain);
            }
        }
    };



    public void setKtvSongCallBack(DemandedSongCallback demandedSongCallback) {

        this.ktvSongListener = demandedSongCallback;
    }

    public void setLocalFileNotExist(OnFileMissingListener listener) {
        this.fileMissingListener = listener;
    }

    public interface OnFileMissingListener {
        void onFileMissing(LocalKaraokeDomain domain, int pos);
    }
}
