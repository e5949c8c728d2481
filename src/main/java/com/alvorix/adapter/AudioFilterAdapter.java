/*
 * Lists AudioFilterDomain entries by name and highlights a single selected position with a
 * distinct background and white text. The selection is stored only as an index:
 * setSelectedPosition records it without notifying, so the highlight moves only after the caller
 * triggers a rebind. Row clicks forward the filter and its position to OnFilterClickListener, and
 * the adapter does not change the selection itself. setDatas swaps the whole list and rebinds
 * every row.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.AudioFilterDomain;

import java.util.List;

public class AudioFilterAdapter extends RecyclerView.Adapter<AudioFilterAdapter.ItemViewHolder> {

    private List<AudioFilterDomain> filters;
    private Context context;

    public AudioFilterAdapter(List<AudioFilterDomain> filters, Context context) {
        this.filters = filters;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; a null one fails here.
        return filters.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Defaults to 0, so the first entry is highlighted until a caller sets another index.
     */
    private int selectedPosition;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        AudioFilterDomain item = filters.get(position);

        // Both branches set the background and colour so a recycled row never keeps the other
        // state's look.
        if (position == getSelectedPosition()) {
            holder.container.setBackgroundResource(R.drawable.audio_item_bg_select);
            holder.nameView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.container.setBackgroundResource(R.drawable.audio_item_bg_nomal);
            holder.nameView.setTextColor(Color.parseColor("#303030"));
        }
        holder.nameView.setText(item.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.videofilter_item, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private View container;
        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_audio_item);
            nameView = (TextView) itemView.findViewById(R.id.filterName);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read only after the listener check and at click time, so
                        // it matches the row the holder currently shows.
                        int position = getLayoutPosition();
                        itemClickListener.onFilterClick(filters.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and rebinds all rows, which also applies any selection index set
     * earlier; the stored selection is not reset.
     */
    public void setDatas(List<AudioFilterDomain> datas) {
        this.filters = datas;
        notifyDataSetChanged();
    }

    private OnFilterClickListener itemClickListener;

    public void setOnItemClickListener(OnFilterClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(AudioFilterDomain filter, int pos);
    }
}
