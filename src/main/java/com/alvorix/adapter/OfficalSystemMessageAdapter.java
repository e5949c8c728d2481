/*
 * Renders system messages as cards with a title, a body, a publish time, an optional cover image
 * and a section whose visibility depends on the message type. onCreateViewHolder builds every row
 * as a SystemMessageViewHolder, which onBindViewHolder then fills from the message at that
 * position. Tapping the content area hands the bound message to the DeleteClickListener set
 * through setOnDeleteClickListener. With no listener set, the tap does nothing.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SmartMessageDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class OfficalSystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SmartMessageDomain> messages;

    public OfficalSystemMessageAdapter(Context context, List<SmartMessageDomain> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any messages are supplied.
        return null == messages ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SmartMessageDomain message = messages.get(position);
        // The cast holds because onCreateViewHolder only ever creates SystemMessageViewHolder.
        SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) holder;
        long publishDate = message.getPublishDate();
        // A publish date of 0 is treated as unset and shows an empty time instead of a formatted
        // one.
        if (0L == publishDate) {
            systemMessageViewHolder.timeView.setText("");
        } else {
            systemMessageViewHolder.timeView.setText(MyUtils.formatMsgTime(publishDate));
        }
        systemMessageViewHolder.contentView.setText(message.getContent());
        systemMessageViewHolder.titleView.setText(message.getTitle());
        // Type 10002 hides the look section; every other type shows it.
        if (message.getType() == 10002) {
            systemMessageViewHolder.lookLayout.setVisibility(View.GONE);
        } else {
            systemMessageViewHolder.lookLayout.setVisibility(View.VISIBLE);
        }
        // Visibility follows the URL, but the loader below is still called for an empty URL, with
        // the default square image as placeholder.
        if (TextUtils.isEmpty(message.getImgUrl())) {
            systemMessageViewHolder.coverImage.setVisibility(View.GONE);
        } else {
            systemMessageViewHolder.coverImage.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadPlaceholderImage(context, message.getImgUrl(), R.drawable.default_head_square_imag, systemMessageViewHolder.coverImage);
        systemMessageViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != deleteListener) {
                    // The listener gets the message object captured at bind time, not a position.
                    deleteListener.onDelete(message);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_h5, parent, false));
    }

    class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        private View contentLayout;
        private ImageView coverImage;
        private TextView titleView;
        TextView timeView;
        ImageView systemIcon;
        private final TextView contentView;
        private final LinearLayout lookLayout;

        SystemMessageViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_conver);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_system_message_item_time);
            systemIcon = (ImageView) itemView.findViewById(R.id.iv_system);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            lookLayout = (LinearLayout) itemView.findViewById(R.id.ll_look);
        }
    }

    /**
     * Null until setOnDeleteClickListener is called. The click handler checks it on each tap, so
     * it may be set after rows are bound.
     */
    private DeleteClickListener deleteListener;

    public void setOnDeleteClickListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface DeleteClickListener {
        public void onDelete(SmartMessageDomain message);
    }
}
