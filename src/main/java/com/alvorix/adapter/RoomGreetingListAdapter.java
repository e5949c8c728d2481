/*
 * Shows voice recruitment greeting strings as one text row each and reports taps to a registered
 * GreetingClickListener. The constructor replaces the default empty list with the caller's list,
 * which getItemCount and onBindViewHolder then read directly. A null list passed in would
 * therefore fail on the first count. The listener can be set before or after binding, because the
 * click handler reads the field only when a row is tapped.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间语音招募列表适配器
 */
public class RoomGreetingListAdapter extends RecyclerView.Adapter<RoomGreetingListAdapter.ItemViewHolder> {

    private Activity activity;
    private List<String> greetings = new ArrayList<>();
    private GreetingClickListener itemClickListener;

    /**
     * The list reference is kept as given, so later changes by the caller are what the adapter
     * counts and binds.
     */
    public RoomGreetingListAdapter(Activity activity, List<String> greetings) {
        this.activity = activity;
        this.greetings = greetings;
    }

    @Override
    public int getItemCount() {
        return greetings.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_greeting_list, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final String greeting = greetings.get(position);
        // A null entry returns early, leaving the recycled row's previous text and click handler
        // in place.
        if (greeting == null) {
            return;
        }

        holder.greetingText.setText(greeting);

        // 设置监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // clicks.
                if (null != itemClickListener) {
                    // getLayoutPosition reports the row's current position rather than the
                    // position captured when it was bound.
                    itemClickListener.onItemClick(greeting, holder.getLayoutPosition());
                }
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView greetingText; //语音招募文本

        public ItemViewHolder(View itemView) {
            super(itemView);
            greetingText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(GreetingClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface GreetingClickListener {
        public void onItemClick(String greeting, int position);
    }
}
