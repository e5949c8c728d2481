/*
 * Shows a grid of voice-type choices, one text view per entry, with one entry highlighted as
 * selected. The highlight comes from selectedPosition, which starts at 0, so the first entry stays
 * highlighted until setSelectedPosition is called. A tap only reports the entry and position to
 * ScreeningItemClickListener, so the caller must call setSelectedPosition itself to move the
 * highlight.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserAppraisalTypeDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选页语音adapter
 *
 */
public class ScreeningToneGridAdapter extends RecyclerView.Adapter<ScreeningToneGridAdapter.ItemViewHolder> {

    private Activity activity;

    private List<UserAppraisalTypeDomain> tones = new ArrayList<>();
    private ScreeningItemClickListener itemClickListener;
    private int selectedPosition = 0;

    public ScreeningToneGridAdapter(Activity activity, List<UserAppraisalTypeDomain> tones) {
        this.activity = activity;
        this.tones = tones;
    }

    @Override
    public int getItemCount() {
        return tones.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_screening_tone_grid_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Redraws every row so that both the old and the new selected item restyle.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        UserAppraisalTypeDomain item = tones.get(position);
        if (null != item) {
            holder.nameText.setText(item.getVoice());
            // The selected row gets the highlight colour and background, and every other row is
            // set back explicitly, because holders are recycled.
            if (selectedPosition == position) {
                holder.nameText.setTextColor(Color.parseColor("#ff3153"));
                holder.nameText.setBackgroundResource(R.drawable.bg_round_textview23);
            } else {
                holder.nameText.setTextColor(Color.parseColor("#303030"));
                holder.nameText.setBackgroundResource(R.drawable.bg_round_textview22);
            }
            // A new listener is attached on each bind and captures this row's entry; the position
            // is read at click time.
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ItemViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(ScreeningItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The position is the holder's layout position at the moment of the click.
     */
    public interface ScreeningItemClickListener {
        void onItemClick(UserAppraisalTypeDomain data, int position);
    }
}
