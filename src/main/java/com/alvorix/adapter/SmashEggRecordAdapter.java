/*
 * Lists gold-egg award records, one row each with the gift image, a price-by-count line and a time
 * text. The list passed to the constructor is read by getItemCount and onBindViewHolder. Rows are
 * inflated from item_smash_egg_record and alternate their background by position.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.CircleImageView;

import java.util.List;

public class SmashEggRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SSHitGoldEggAwardModelDomain> records;

    public SmashEggRecordAdapter(Context context, List<SSHitGoldEggAwardModelDomain> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null record is not checked here, so every entry must be non-null when it is bound.
        SSHitGoldEggAwardModelDomain record = records.get(position);
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;

        // Even positions get the #1CFFFFFF background and odd positions get color 0, which is
        // fully transparent, so rows 0, 2 and 4 are tinted. Both branches set the color so that a
        // recycled holder never keeps the other parity's stripe.
        if (position % 2 == 0) {
            recordViewHolder.wholeLayout.setBackgroundColor(Color.parseColor("#1CFFFFFF"));
        } else {
            recordViewHolder.wholeLayout.setBackgroundColor(0);
        }

        // The gift URL is passed to the loader as is, with 0 as the placeholder id.
        ImageLoader.getInstance().loadPlaceholderImage(context, record.getGiftUrl(), 0, recordViewHolder.giftImage);

        // Price and count are joined by an x, so a price of 100 and a count of 3 give "100x3".
        recordViewHolder.giftText.setText(record.getGiftPrice() + "x" + record.getGiftNum());

        // The time text is computed from the add date at bind time, so it changes only when the
        // row is rebound.
        recordViewHolder.timeText.setText(MyUtils.formatTimeAgoLocalized(record.getAddDate()));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mInflater = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_smash_egg_record, parent, false);
        return new RecordViewHolder(mInflater);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {

        LinearLayout wholeLayout;
        CircleImageView giftImage;
        TextView giftText;
        TextView timeText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            wholeLayout = (LinearLayout) itemView.findViewById(R.id.whole_layout);
            giftImage = (CircleImageView) itemView.findViewById(R.id.iv_gift_item_smash_egg_local);
            giftText = (TextView) itemView.findViewById(R.id.tv_gift_item_smash_egg_local);
            timeText = (TextView) itemView.findViewById(R.id.tv_time_item_smash_egg_local);
        }

    }
}
