/*
 * Shows work tags as a grid of text chips in a RecyclerView, highlighting the chip at
 * selectedPosition with its own text colour and background. A click passes the tag and the
 * holder's current layout position to the registered listener. The adapter does not change the
 * selection on a click, so callers call toggleSelection to move it. The list given to the
 * constructor is kept by reference, and setList refills that same list in place.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GraphicTagDomain;

import java.util.ArrayList;
import java.util.List;

public class WorkTagGridAdapter extends RecyclerView.Adapter<WorkTagGridAdapter.ItemViewHolder> {
    private Activity activity;
    private List<GraphicTagDomain> tagList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Index of the highlighted chip: it starts at 0 so the first tag is selected, and -1 means
     * none.
     */
    private int selectedPosition = 0;

    public WorkTagGridAdapter(Activity activity, List<GraphicTagDomain> tagList) {
        this.activity = activity;
        this.tagList = tagList;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public List<GraphicTagDomain> getList() {
        return tagList;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final GraphicTagDomain tagItem = tagList.get(position);
        if (tagItem != null) {
            String workTag = tagItem.getWorkTag();
            holder.nameView.setText(workTag);
            // Only the chip at selectedPosition gets the highlight colour and background; every
            // other chip is reset, so recycled holders do not keep an old highlight.
            if (selectedPosition == position){
                holder.nameView.setTextColor(Color.parseColor("#FF3153"));
                holder.nameView.setBackgroundResource(R.drawable.bg_round_textview10);
            } else {
                holder.nameView.setTextColor(Color.parseColor("#949494"));
                holder.nameView.setBackgroundResource(R.drawable.bg_round_textview9);
            }

            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getLayoutPosition is read at click time instead of capturing position,
                        // so the index stays current if items shift after binding.
                        itemClickListener.onItemClick(tagItem, holder.getLayoutPosition());
                    }
                }
            });

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_worktag_grid_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_view);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Choosing the selected index again deselects it, and any other index becomes selected. For
     * example, with 2 selected, toggleSelection(2) gives -1, then toggleSelection(4) gives 4.
     * notifyDataSetChanged rebinds every chip.
     */
    public void toggleSelection(int pos) {
        if (selectedPosition == pos) {
            selectedPosition = -1;
        } else {
            selectedPosition = pos;
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Resets to the first chip without notifying, so visible chips change only at the next
        // rebind.
        selectedPosition = 0;
    }

    /**
     * Clears and refills the held list, which is the same object the constructor received; no
     * notify is issued, so callers must refresh the view themselves.
     */
    public void setList(List<GraphicTagDomain> tagList) {
        this.tagList.clear();
        this.tagList.addAll(tagList);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GraphicTagDomain userLibraryTagDomain, int position);
    }

}
