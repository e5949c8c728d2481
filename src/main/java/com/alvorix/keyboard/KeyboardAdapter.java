/*
 * Lays out keypad keys as TextViews built in code, one per string of keys, and reports taps to the
 * set listener. Only the item at the last index acts as the delete key; every other index is a
 * plain key. The listener can be set at any time, and taps are dropped while it is null.
 */
package com.alvorix.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keys of the numeric keypad: one text key per entry of the list; the last key deletes. A tap on
 * a key is reported to the listener as a key or a delete, with its position.
 */
public class KeyboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Hears the keys: onKeyClick for every key but the last, onDeleteClick for the last. */
    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private final Context context;
    private final List<String> keys;
    private OnKeyboardClickListener onKeyboardClickListener;

    public KeyboardAdapter(Context context, List<String> keys) {
        this.context = context;
        this.keys = keys;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener onKeyboardClickListener) {
        this.onKeyboardClickListener = onKeyboardClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView key = new TextView(context);
        // The key height is a fixed 50 dp turned into pixels by display density; at density 3 it
        // is 150 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(Color.WHITE);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(key) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The delete flag is decided at each bind and captured for the click handler; with a
        // one-item list, that sole key is the delete key.
        final boolean delete = position == keys.size() - 1;
        // An empty last entry is shown with a fixed label instead, while other empty entries show
        // as blank keys.
        String text = keys.get(position);
        ((TextView) holder.itemView).setText(delete && TextUtils.isEmpty(text) ? "删除" : text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, since items
                // may move after binding. NO_POSITION means the holder no longer belongs to the
                // data, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (onKeyboardClickListener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (delete) {
                    onKeyboardClickListener.onDeleteClick(v, holder, pos);
                } else {
                    onKeyboardClickListener.onKeyClick(v, holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }
}
