/*
 * Shows a list of text messages, each row pairing the signed-in user's profile picture with one
 * string from the list. onCreateViewHolder inflates a row, the holder finds its avatar and text
 * views once, and onBindViewHolder fills them for each position. The constructor keeps the
 * caller's list itself rather than a copy, so getItemCount follows whatever size that list has.
 */
package com.alvorix.activity.guessyoulike;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExpansionMsgAdapter extends RecyclerView.Adapter<ExpansionMsgAdapter.ItemViewHolder> {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, so a null argument leaves this field
     * null.
     */
    private List<String> contents = new ArrayList<>();

    public ExpansionMsgAdapter(Context context, List<String> contents) {
        this.context = context;
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String content = contents.get(position);

        // The avatar is the current user's picture on every row, not a per-message one. With an
        // empty path no image is requested and the view is left as it is.
        if (!TextUtils.isEmpty(Sheng.getInstance().getCurrentUser().getProfilePath())) {
            ImageLoader.getInstance().loadImage(context, Sheng.getInstance().getCurrentUser().getProfilePath(), R.drawable.default_head_square_imag, holder.avatarView);
        }

        // Null or empty strings skip setText, so the row keeps the text it already had.
        if (!TextUtils.isEmpty(content)) {
            holder.contentView.setText("" + content);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_msg, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView contentView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_avatar);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

}
