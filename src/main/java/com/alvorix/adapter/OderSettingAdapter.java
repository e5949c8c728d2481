/*
 * Shows a list of on/off settings rows, each with a title, an optional description and a toggle,
 * and reports taps to a listener instead of changing anything itself. The host builds the adapter
 * with a list and sets an ItemClickListener. On each tap the listener receives the entry, its
 * current row position and the state the toggle would move to. Updating the data and refreshing
 * the row is left to that listener.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.PersonalSwitchInfoDomain;

import java.util.ArrayList;
import java.util.List;

public class OderSettingAdapter extends RecyclerView.Adapter<OderSettingAdapter.ItemViewHolder> {
    private Activity activity;
    private List<PersonalSwitchInfoDomain> items = new ArrayList<>();
    private int layoutType;
    private boolean enabled = true;


    public OderSettingAdapter(Activity activity, List<PersonalSwitchInfoDomain> items, int type) {
        this.activity = activity;
        // The given list replaces the default empty one and is read directly by getItemCount and
        // onBindViewHolder, so it must not be null.
        this.items = items;
        this.layoutType = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_privacy_message_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PersonalSwitchInfoDomain info = items.get(position);
        if (info == null) {
            return;
        }
        holder.titleView.setText(info.getTitle());
        holder.descView.setText(info.getDes());
        // A null or empty description hides the text view entirely rather than leaving a blank
        // line.
        holder.descView.setVisibility(TextUtils.isEmpty(info.getDes()) ? View.GONE : View.VISIBLE);
        // Only a state of exactly 1 shows the toggle as on; 0 or any other value shows it off.
        holder.switchView.setChecked(info.getState() == 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The requested state is the inverse of what the toggle shows now, so a
                    // checked toggle reports false. The position is read at click time, so it
                    // stays right after rows move.
                    itemClickListener.onToggle(info, holder.getLayoutPosition(), !holder.switchView.isChecked());
                }
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private ToggleButton switchView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            switchView = (ToggleButton) itemView.findViewById(R.id.tb_state);
        }
    }
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        public void onToggle(PersonalSwitchInfoDomain info, int position, boolean state);
    }
}
