/*
 * Lists karaoke search results with song name and singer, plus an add icon. The add icon reports
 * the tapped KaraokeDomain and its current layout position to one OnKaraokeClickListener. Only
 * that icon is wired, so tapping elsewhere in the row triggers nothing from this adapter. The list
 * passed to the constructor is kept by reference and read on every count and bind.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.KaraokeDomain;

import java.util.ArrayList;
import java.util.List;

public class MusicsSearchAdapter extends RecyclerView.Adapter<MusicsSearchAdapter.ItemViewHolder> {

    private Activity activity;

    private List<KaraokeDomain> karaokeList = new ArrayList<>();

    private OnKaraokeClickListener onItemClickListener;

    public MusicsSearchAdapter(Activity activity, List<KaraokeDomain> karaokeList) {
        this.activity = activity;
        this.karaokeList = karaokeList;
    }

    @Override
    public int getItemCount() {
        return karaokeList.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry is skipped, so no text or click handler is set for that row.
        final KaraokeDomain karaoke = karaokeList.get(position);
        if (karaoke != null) {
            String omName = karaoke.getOmName();
            // An empty or null song name leaves the text view as it was; unlike the singer field,
            // it has no fallback.
            if (!TextUtils.isEmpty(omName)) {
                holder.omNameText.setText(omName);
            }
            // A missing or empty singer name shows the fixed label 匿名 instead.
            if (!TextUtils.isEmpty(karaoke.getSingerName())) {
                holder.singerNameText.setText(karaoke.getSingerName());
            } else {
                holder.singerNameText.setText("匿名");
            }

            holder.addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so it may be registered after
                    // rows are bound.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(karaoke, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_music_search_list, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView omNameText, singerNameText;
        private ImageView selectedIcon, addIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            omNameText = itemView.findViewById(R.id.tv_omName);
            singerNameText = itemView.findViewById(R.id.tv_singerName);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
            addIcon = itemView.findViewById(R.id.iv_add);
        }
    }

    public void setOnItemClickListener(OnKaraokeClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnKaraokeClickListener {
        void onItemClick(KaraokeDomain karaoke, int position);
    }
}
