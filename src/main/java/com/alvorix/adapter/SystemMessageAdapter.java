/*
 * Shows system messages with title, content and publish time. A long press on a row passes that
 * row's message and layout position to a DeleteClickListener, if one is set. A null list is
 * counted as empty.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SystemMessageDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SystemMessageDomain> messages;
    private DeleteClickListener deleteListener;

    public SystemMessageAdapter(Context context, List<SystemMessageDomain> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return null == messages ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SystemMessageDomain message = messages.get(i);
        // The cast holds because onCreateViewHolder creates only SystemMessageViewHolder.
        SystemMessageViewHolder holder = (SystemMessageViewHolder) viewHolder;
        holder.titleText.setText(message.getTitle());
        holder.contentText.setText(message.getContent());
        // The publish date is epoch milliseconds; 0 means no time and blanks the field.
        long time = message.getPublishDate();
        if (0 == time){
            holder.timeText.setText("");
        }else {
            Date date = new Date(time);
            // A new formatter is created on each bind, producing text like year-month-day
            // hour:minute in the device's default time zone.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            holder.timeText.setText(df.format(date));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_message, viewGroup, false);
        return new SystemMessageViewHolder(view);
    }

    class SystemMessageViewHolder extends RecyclerView.ViewHolder{
        TextView titleText, contentText, timeText;

        public SystemMessageViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_system_message_item_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_system_message_item_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_system_message_item_time);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The layout position indexes messages directly, so the list and the displayed
                    // rows must match when the press happens.
                    int pos = getLayoutPosition();
                    if (null != deleteListener){
                        deleteListener.onDelete(messages.get(pos), pos);
                    }
                    // Returning true consumes the long press even with no listener, so no click
                    // follows it.
                    return true;
                }
            });
        }
    }

    public void setOnDeleteClickListener(DeleteClickListener listener){
        this.deleteListener = listener;
    }

    public interface DeleteClickListener{
        /**
         * Receives the message that was pressed and its position, so the caller can remove it from
         * the list and notify the adapter.
         */
        void onDelete(SystemMessageDomain message, int pos);
    }
}
