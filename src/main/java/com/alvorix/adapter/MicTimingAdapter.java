/*
 * Shows a list of integer timings, one row each, as the number followed by "s". The row layout is
 * inflated from the parent's context, and its text view is found once per holder.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.List;

public class MicTimingAdapter extends RecyclerView.Adapter<MicTimingAdapter.ItemViewHolder> {

    private Activity activity;

    private List<Integer> timings;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind call reads the list until one exists.
        return timings == null ? 0 : timings.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final Integer timing = timings.get(position);
        // A null entry leaves the row's text as it was; otherwise a timing of 30 is shown as
        // "30s".
        if (timing != null) {
            holder.timingText.setText(timing + "s");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_timing, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView timingText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            timingText = itemView.findViewById(R.id.tv_timing);
        }
    }

    public void setOnItemClickListener(OnMicTimingClickListener listener) {
    }

    public interface OnMicTimingClickListener {
    }
}
