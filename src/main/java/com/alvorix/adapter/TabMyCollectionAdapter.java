/*
 * Lists audio entries as rows showing a cover, title, description and a minutes:seconds duration.
 * The adapter's context and list come from the constructor, and a null list counts as zero rows.
 * Clicking a row passes the position it was bound at and the whole list to the listener set
 * through setOnImteJumpListener; until a listener is set, clicks do nothing.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class TabMyCollectionAdapter extends RecyclerView.Adapter<TabMyCollectionAdapter.ItemViewHolder> {
    private List<SSYinYiAudioModelDomain> audios;
    private Context context;

    /**
     * Keeps the given list reference as is, so changes the caller makes to that list show up on
     * the next count or bind.
     */
    public TabMyCollectionAdapter(Context context, List<SSYinYiAudioModelDomain> list) {
        this.context = context;
        this.audios = list;
    }

    @Override
    public int getItemCount() {
        if (this.audios == null) {
            return 0;
        } else {
            return this.audios.size();
        }
    }

    /**
     * view-item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;
        private TextView titleText;
        private TextView descText;
        private TextView durationText;
        private TextView msgText;


        //View里面元素
        public ItemViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_tab_voice_head);
            titleText = itemView.findViewById(R.id.tv_my_tab_voice_title);
            descText = itemView.findViewById(R.id.tv_my_tab_voice_time_data);
            durationText = itemView.findViewById(R.id.tv_my_tab_voice_time_day);
            msgText = itemView.findViewById(R.id.tv_tab_voice_msg);
        }
    }

    /**
     * Splits a count of seconds into zero-padded minutes and seconds; 125 gives 02:05, and minutes
     * are not capped at 59, so 3725 gives 62:05.
     */
    public String formatDuration(int duration) {
        int minutes = duration / 60;
        int seconds = duration % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        SSYinYiAudioModelDomain item = audios.get(position);
        ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(), item.getCoverUrl(), R.drawable.default_head_square_imag, holder.coverImage);
        // An empty title leaves the text view unchanged, so a recycled row can keep the previous
        // item's title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.titleText.setText(item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getPubDesc())) {
            holder.descText.setText(item.getPubDesc());
        } else {
            // An empty description is replaced by a run of spaces, which overwrites any text left
            // on a recycled row.
            holder.descText.setText("      ");
        }

        // The duration is turned into text and parsed back to an int; the parse succeeds only when
        // that text is a plain integer within int range, otherwise it throws
        // NumberFormatException.
        holder.durationText.setText("" + formatDuration(Integer.parseInt(String.valueOf(item.getAudioDuration()))));
        holder.msgText.setVisibility(View.GONE);
        // The click uses the position passed to this bind, fixed when the listener is created, not
        // the holder's position at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) {
                    jumpListener.onItemJump(position, audios);
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, attaching to the parent's layout params without
        // adding the view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_tab_voice_commit, parent, false);
        return new ItemViewHolder(itemView);
    }


    /**
     * Null until setOnImteJumpListener is called; the click handler checks for null before use.
     */
    private OnItemJumpListener jumpListener;

    public interface OnItemJumpListener {
        void onItemJump(int position, List<SSYinYiAudioModelDomain> audios);
    }

    public void setOnImteJumpListener(OnItemJumpListener listener) {
        this.jumpListener = listener;
    }
}
