/*
 * Lists locally stored karaoke songs, showing only each song's name, and turns a tap on a row's
 * duration button into a song request. Each bind tags the duration view with its item and
 * position. The shared click listener builds a DemandedSongDomain from that item and, if the local
 * file exists, hands it to the DemandedSongCallback; otherwise it reports the item and position to
 * the file-not-exist listener. Both callbacks are optional and set through setters.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.WifiKaraokeDomain;
import com.alvorix.widget.RoundImageView;

import app.callback.DemandedSongCallback;

import java.io.File;
import java.util.List;

public class WifiKaraokeAdapter extends EasyRecyclerAdapter<WifiKaraokeDomain> {

    private DemandedSongCallback ktvSongCallback;

    public void setKtvSongCallBack(DemandedSongCallback ktvSongCallback) {
        this.ktvSongCallback = ktvSongCallback;
    }

    public WifiKaraokeAdapter(Context context, List<WifiKaraokeDomain> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return data == null ? 0 : data.size();

    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_local_karao;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, WifiKaraokeDomain item) {
        TextView songName = holder.getTextView(R.id.song_name);
        TextView singer = holder.getTextView(R.id.artist_name);
        // The artist name view is hidden on every bind, so only the song name is shown.
        singer.setVisibility(View.GONE);
        TextView spotlighterName = holder.getTextView(R.id.recommInfo);
        RoundImageView headImg = (RoundImageView) holder.getView(R.id.headphoto);
        FrameLayout select = (FrameLayout) holder.getView(R.id.select_button);


        holder.itemView.setTag(item);
        select.setTag(position);
        LinearLayout cache = select.findViewById(R.id.cached_select_button);
        TextView duration = cache.findViewById(R.id.select_button_du);
        // A new tag per bind carries both item and position, because one click listener is shared
        // by every row and reads its data from the clicked view.
        KaraokeTag karaokeTag = new KaraokeTag();
        karaokeTag.domain = item;
        karaokeTag.position = position;
        duration.setTag(karaokeTag);
        duration.setOnClickListener(itemClickListener2);

        String songNameStr = item.getSongName();

        if (!TextUtils.isEmpty(songNameStr)) {
            songName.setText(songNameStr);
        } else {
            // An explicit empty text clears a name left over from a recycled row when the song
            // name is null or empty.
            songName.setText("");
        }
    }

    class KaraokeTag {
        WifiKaraokeDomain domain;
        int position;
    }

    View.OnClickListener itemClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KaraokeTag tag = (KaraokeTag) v.getTag();
            if (tag == null) return;
            WifiKaraokeDomain domain = tag.domain;
            if (domain == null) return;

            DemandedSongDomain ktvDomain = new DemandedSongDomain();
            ktvDomain.setAddDate(domain.getAddTime());
            ktvDomain.setLrcLocalPath("");
            ktvDomain.setIntonationUrlLocalPath("");
            ktvDomain.setOmName(domain.getSongName());
            String filePath = domain.getKaraokeLocalFilePath();

            // Type 1 marks a path ending in ".mp3" or ".MP3"; anything else, including a null path
            // or a mixed case such as ".Mp3", gets type 0.
            ktvDomain.setType((filePath != null&&
                    (filePath.endsWith(".mp3") || filePath.endsWith(".MP3")))?1:0);
            ktvDomain.setSingerName(domain.getArtistName());
            ktvDomain.setKaraokeLocalPath(domain.getKaraokeLocalFilePath());


            // Existence is checked on the file system at click time, so a file deleted after
            // binding goes to the not-exist listener instead of the song callback.
            boolean fileExists = ktvDomain.getKaraokeLocalPath() != null
                    && (new File(ktvDomain.getKaraokeLocalPath())).exists();
            if (fileExists) {
                if (ktvSongCallback != null) {
                    ktvSongCallback.onDemandedSong(ktvDomain);
                }
            }else{
                if (fileNotExistListener != null) {
                    fileNotExistListener.onFileNotExist(domain, tag.position);
                }
            }
        }
    };

    /**
     * Notified with the item and its bound position when the tapped song's local file is missing;
     * if null, such taps do nothing.
     */
    private OnFileNotExistListener fileNotExistListener;

    public interface OnFileNotExistListener {
        void onFileNotExist(WifiKaraokeDomain item, int position);
    }

    public void setWifiFileNotExist(OnFileNotExistListener fileNotExistListener) {
        this.fileNotExistListener = fileNotExistListener;
    }




}
