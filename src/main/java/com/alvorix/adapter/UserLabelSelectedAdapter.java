/*
 * Lists the tags already chosen, each with a remove icon, and reports a tap on that icon by
 * position to the listener from setOnItemClickListener. The adapter does not remove anything
 * itself. A row only disappears after the caller passes a new list to replaceTags, whose full
 * redraw also refreshes the positions the click handlers captured.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSTagDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

public class UserLabelSelectedAdapter extends RecyclerView.Adapter<UserLabelSelectedAdapter.ViewHolder> {

    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private OnLabelRemoveListener itemClickListener;

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_selected_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Clears before copying, so null input throws after the old tags are gone.
     */
    public void replaceTags(List<SSTagDetailInfoModel> tags) {
        tagList.clear();
        tagList.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.textView.setText(tagList.get(position).getTagName());
        // Only the remove icon takes taps, not the whole row. The position reported is the one
        // from this bind, and taps do nothing while no listener is set.
        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    itemClickListener.onLabelRemove(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView removeIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            removeIcon = itemView.findViewById(R.id.iv_remove);
        }
    }

    public interface OnLabelRemoveListener {
        void onLabelRemove(int pos);
    }
    /**
     * Holds a single listener; a later call replaces it and null stops reporting removals.
     */
    public void setOnItemClickListener(OnLabelRemoveListener listener){
        this.itemClickListener = listener;
    }
}
