/*
 * Lists downloaded karaoke songs through EasyRecyclerAdapter, with each row in the cached state of
 * selected_song_item: the cached select button is shown and the uncached button and progress views
 * are hidden. convert fills in song and artist names and tags views with the bean and position for
 * later reads. Tapping the select text sends the bean from that view's tag to one shared listener.
 * The listener copies the song's metadata and local file paths into a DemandedSongDomain and hands
 * it to the callback set through setKtvSongCallBack.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.utils.CommonUtils;

import app.callback.DemandedSongCallback;

import java.util.List;

public class DownloadedSongListAdapter extends EasyRecyclerAdapter<KaraokeBean> {

    private DemandedSongCallback listener;

    public DownloadedSongListAdapter(Context context, List<KaraokeBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemLayout(int position) {
        // Every position uses the same layout, so all rows share one view type.
        return R.layout.selected_song_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int pos, KaraokeBean bean) {
        TextView songNameText = holder.getTextView(R.id.song_name);
        TextView artistNameText = holder.getTextView(R.id.artist_name);
        TextView recommInfo = holder.getTextView(R.id.recommInfo);
        ImageView headphoto = holder.getImageView(R.id.headphoto);
        TextView hideText = holder.getTextView(R.id.hide_text);

        final View itemView = holder.itemView;
        // Stores the song on the row view so code holding only the view can get it back.
        itemView.setTag(bean);

        FrameLayout selectButtonLayout = (FrameLayout) holder.getView(R.id.select_button);
        // Stores the position as an Integer tag on the select frame.
        selectButtonLayout.setTag(Integer.valueOf(pos));

        Button selectButton = (Button) selectButtonLayout.findViewById(R.id.uncached_select_button);
        Button hideProgressButton = (Button) selectButtonLayout.findViewById(R.id.hide_progress_button);
        FrameLayout hideProgressFrameLayout = (FrameLayout) selectButtonLayout.findViewById(R.id.hide_progress_frame);
        ProgressBar myProgress = (ProgressBar) selectButtonLayout.findViewById(R.id.my_progress);
        LinearLayout cachedSelectButton = (LinearLayout) selectButtonLayout.findViewById(R.id.cached_select_button);
        // Forces the downloaded state: the cached button is visible, and the uncached button,
        // hide-progress controls and progress bar are all gone.
        cachedSelectButton.setVisibility(View.VISIBLE);
        selectButton.setVisibility(View.GONE);
        hideProgressButton.setVisibility(View.GONE);
        hideProgressFrameLayout.setVisibility(View.GONE);
        myProgress.setVisibility(View.GONE);

        TextView listSelectButtonDu = (TextView) cachedSelectButton.findViewById(R.id.select_button_du);
        // songClickListener reads this tag back with getTag and casts it to KaraokeBean, so the
        // tag must be set before any tap.
        listSelectButtonDu.setTag(bean);
        listSelectButtonDu.setOnClickListener(songClickListener);

        recommInfo.setVisibility(View.GONE);
        hideText.setVisibility(View.VISIBLE);

        String songName = bean.getOmName();
        headphoto.setVisibility(View.GONE);
        // A name that CommonUtils.isNullOrEmptyText rejects is set to empty text, so a reused row
        // does not keep an earlier song's name; the artist check below does the same.
        if (!(CommonUtils.isNullOrEmptyText(songName))) {
            songNameText.setText(songName);
        } else {
            songNameText.setText("");
        }

        String artistName = bean.getSingerName();
        if (CommonUtils.isNullOrEmptyText(artistName)) {
            artistNameText.setText("");
        } else {
            artistNameText.setText(bean.getSingerName());
        }
    }

    /**
     * Shared by all rows. It builds a fresh DemandedSongDomain on every tap from the date, type,
     * intonation, lyric and karaoke local paths, singer, name and id. If no callback is set, the
     * object is built and then dropped.
     */
    View.OnClickListener songClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KaraokeBean songBean = (KaraokeBean) v.getTag();
            DemandedSongDomain bean = new DemandedSongDomain();
            bean.setAddDate(songBean.getAddDate());
            bean.setType(songBean.getType());
            bean.setIntonationUrlLocalPath(songBean.getIntonationUrlLocalPath());
            bean.setLrcLocalPath(songBean.getLrcLocalPath());
            bean.setSingerName(songBean.getSingerName());
            bean.setOmName(songBean.getOmName());
            bean.setOmId(songBean.getOmId());
            bean.setKaraokeLocalPath(songBean.getKaraokeLocalPath());
            if (listener != null) {
                listener.onDemandedSong(bean);
            }
        }
    };

    /**
     * The callback is read when a tap happens, so it can be set or replaced at any time after
     * binding.
     */
    public void setKtvSongCallBack(DemandedSongCallback listener) {
        this.listener = listener;
    }
}
