/*
 * Binds a list of audio entries to RecyclerView rows that show a cover image, title, description
 * and duration in mm:ss. The list passed to the constructor is kept by reference and read each
 * time a row is bound or clicked. Taps on a whole row and taps on its message icon go to an
 * optional listener; with no listener set, taps do nothing.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class PlayBriefIntrodAdapter extends RecyclerView.Adapter<PlayBriefIntrodAdapter.ItemViewHolder> {

    private Context context;
    private List<SSYinYiAudioModelDomain> items ;
    private OnItemClickListener listener = null;


    public PlayBriefIntrodAdapter (Context context, List<SSYinYiAudioModelDomain> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        if(items==null){
            return 0;
        }
        return items.size();
    }

    /**
     * Treats the value as whole seconds: 125 gives 2 minutes and 5 seconds, so "02:05". At 100
     * minutes or more the minutes field grows past two digits, e.g. 6000 gives "100:00".
     */
    public String formatDuration(int duration) {
        int minutes = duration / 60;
        int seconds = duration % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    @Override
    public void onBindViewHolder( ItemViewHolder holder, final int position) {
        final SSYinYiAudioModelDomain domain = items.get(position);
        // The default square head image is used as the placeholder for the cover.
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(),
                domain.getCoverUrl(),R.drawable.default_head_square_imag,holder.avatar);
        // An empty title or description is not written, so the view keeps the text it already
        // holds.
        if(!TextUtils.isEmpty(domain.getTitle())){
            holder.titleView.setText(domain.getTitle());
        }
        if(!TextUtils.isEmpty(domain.getPubDesc())){
            holder.descView.setText(domain.getPubDesc());
        }
        // The duration passes through its string form into parseInt. Text that is not a whole
        // number within int range makes parseInt throw NumberFormatException during binding.
        holder.durationView.setText(formatDuration(Integer.parseInt(String.valueOf(domain.getAudioDuration()))) + "");

        holder.msgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the item captured when the row was bound.
                    listener.onMsgClick(position, domain);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the item from the list at click time, using the position captured when
                    // the row was bound.
                    listener.onItemClick(position, items.get(position));
                }
            }
        });

    }

    @Override
    public ItemViewHolder  onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_birefintroduction, parent, false);
        return new ItemViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, SSYinYiAudioModelDomain data);
        void onMsgClick(int position, SSYinYiAudioModelDomain data);
    }

    /**
     * Looks up each row's views once, when the row is created, so onBindViewHolder can fill them
     * without searching the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView avatar;
        private TextView titleView;
        private TextView descView;
        private TextView durationView;
        private ImageView msgIcon;

        public ItemViewHolder(View itemView){
            super(itemView);
            avatar = (RoundImageView) itemView.findViewById(R.id.img_tab_voice_head);
            titleView = (TextView) itemView.findViewById(R.id.tv_my_tab_voice_title);
            descView = (TextView) itemView.findViewById(R.id.tv_my_tab_voice_time_data);
            durationView = (TextView) itemView.findViewById(R.id.tv_my_tab_voice_time_day);
            this.msgIcon = (ImageView) itemView.findViewById(R.id.tv_tab_voice_msg);

        }
    }

}
