/*
 * Binds the audio list owned by TabMyVoiceActivity into rows showing a cover, a title, a
 * year-month upload date, a minutes:seconds duration and a coloured review status. The list is
 * held by reference, so rows reflect the activity's additions after it calls notifyDataSetChanged.
 * The two static helpers split a duration given in seconds into the minute and second parts that
 * each row joins with a colon.
 */
package com.alvorix.activity.voicebalderdash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class TabMyVoiceAdapter extends RecyclerView.Adapter<TabMyVoiceAdapter.ItemViewHolder> {
    private Context context;
    private List<SSYinYiAudioModelDomain> domains;

    public TabMyVoiceAdapter(Context context, List<SSYinYiAudioModelDomain> domains) {
        this.context = context;
        this.domains = domains;
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_tab_voice, parent, false);
        return new ItemViewHolder(itemView);
    }
    // Minutes part of a duration in seconds; whole hours are dropped
    public static String formatMinutes(long seconds) {
        // Examples: 125 gives 2; 3725 keeps 125 after removing the hour and also gives 2; 3630
        // keeps 30, which is under a minute, so gives 0. Any 0 is returned padded as "00".
        long minutes;
        long temSec = seconds % 3600;
        if (seconds > 3600) {
            if (temSec != 0 && temSec > 60) {
                minutes = temSec / 60;
            } else {
                minutes = 00;
            }
        } else {
            minutes = seconds / 60;
        }
        if (minutes == 0) {
            return "0" + minutes + "";
        } else {
            return minutes + "";
        }
    }

    // Seconds part of a duration in seconds
    public static String formatSeconds(long seconds) {
        // Unlike the minutes, the result is never zero-padded: 125 and 3725 both give "5", so the
        // row reads "2:5", and 0 gives "0".
        long sec;
        long temSec = seconds % 3600;
        if (seconds > 3600) {
            if (temSec != 0) {
                if (temSec > 60) {
                    // The 00 literals are plain 0 in Java, so this branch always yields the
                    // remainder temSec % 60.
                    sec = temSec % 60 == 0 ? 00 : temSec % 60;
                } else {
                    sec = temSec;
                }
            } else {
                sec = 00;
            }
        } else {
            sec = seconds % 60 == 0 ? 00 : seconds % 60;
        }
        return sec + "";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each bind sets the cover with a placeholder, then fills the text fields from the item at
        // this position.
        SSYinYiAudioModelDomain domain = domains.get(position);
        ImageLoader.getInstance().loadPlaceholderImage(
                holder.itemView.getContext(),
                domain.getCoverUrl(),
                R.drawable.default_head_square_imag,
                holder.headImage);
        // Empty titles and dates skip setText, leaving whatever text the recycled row already
        // holds.
        if (!TextUtils.isEmpty(domain.getTitle())){
            holder.titleText.setText(domain.getTitle());
        }
        if (!TextUtils.isEmpty(domain.getAddDate())){
            // addDate is parsed as epoch milliseconds and shown as year-month in the default time
            // zone; a non-numeric value makes Long.parseLong throw NumberFormatException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String date = sdf.format(Long.parseLong(domain.getAddDate()));
            holder.dateText.setText(date);
        }
        holder.durationText.setText(formatMinutes(domain.getAudioDuration()) + ":" + formatSeconds(domain.getAudioDuration()));
        // Only states 1, 0 and 2 have a label and colour; any other value leaves the status text
        // as the row last had it.
        if (domain.getState() == 1) {
            holder.statusText.setText("已发布");
            holder.statusText.setTextColor(Color.parseColor("#659EF5"));
        } else if (domain.getState() == 0) {
            holder.statusText.setText("审核中");
            holder.statusText.setTextColor(Color.parseColor("#FFBB64"));
        } else if (domain.getState() == 2) {
            holder.statusText.setText("未通过");
            holder.statusText.setTextColor(Color.parseColor("#EF5472"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (domains == null) {
            return 0;
        } else {
            return domains.size();
        }
    }


    /**
     * Looks up each row's views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView headImage;
        private TextView titleText, dateText, durationText, statusText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_tab_voice_head);
            titleText = itemView.findViewById(R.id.tv_my_tab_voice_title);
            dateText = itemView.findViewById(R.id.tv_my_tab_voice_time_data);
            durationText = itemView.findViewById(R.id.tv_my_tab_voice_time_day);
            statusText = itemView.findViewById(R.id.tv_tab_voice_msg);
        }
    }
}
