/*
 * Shows a list of tag models as icon-and-name cells in a RecyclerView and reports taps to an
 * optional ViewPositionCallback. Binding sets each cell's name, loads its icon with a default
 * placeholder and stores the position as the item view's tag. The holder's click handler reads
 * that tag back and passes it to the callback, which may be set at any time and is checked for
 * null on each click.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.SSDiscoverTagModel;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HotGameAdapter extends RecyclerView.Adapter<HotGameAdapter.GameViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount calls
     * size() on it.
     */
    private List<SSDiscoverTagModel> tags = new ArrayList<>();
    private ViewPositionCallback itemClickListener = null;

    public HotGameAdapter(Context context, List<SSDiscoverTagModel> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.hot_new_game_item, null);
        GameViewHolder holder = new GameViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        // Every type branch shows the tag name, so all types render the same text.
        if (tags.get(position).getType() == 5) {
            holder.numberText.setText(tags.get(position).getTagName());
        } else if (tags.get(position).getType() == 4) {
            holder.numberText.setText(tags.get(position).getTagName());
        } else if (tags.get(position).getType() == 3) {
            holder.numberText.setText(tags.get(position).getTagName());
        } else if (tags.get(position).getType() == 2) {
            holder.numberText.setText(tags.get(position).getTagName());
        } else {
            holder.numberText.setText(tags.get(position).getTagName());
        }
        ImageLoader.getInstance().loadPlaceholderImage(context, tags.get(position).getIconUrl(),
                R.drawable.default_head_square_imag, holder.gameImage);
        // This position tag is the value the click handler casts back to Integer.
        holder.itemView.setTag(position);
    }

    class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView gameImage;
        private final TextView numberText;

        public GameViewHolder(View itemView) {
            super(itemView);
            gameImage = itemView.findViewById(R.id.im_game);
            numberText = itemView.findViewById(R.id.tv_game_number);
            // The holder is its own click listener, registered once per inflated view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reports the tapped position through the callback's onItemLongClick.
                itemClickListener.onItemLongClick(v, (Integer) v.getTag());
            }
        }
    }

    public void setOnItemclickListener(ViewPositionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
