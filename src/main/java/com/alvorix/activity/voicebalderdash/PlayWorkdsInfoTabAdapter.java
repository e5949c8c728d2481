/*
 * Binds a list of tab titles into RecyclerView rows inflated from tab_play_red_item, drawing the
 * text at size 15 in the row whose index equals selectedPosition and at size 12 in every other
 * row. Callers move the selection with setSelectedPosition, which rebinds all rows, and receive
 * taps through the registered OnItemClickListener along with the row index. A row whose title
 * equals the literal "评论" can also show a bracketed count beside it when the comment-count flag is
 * set.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

public class PlayWorkdsInfoTabAdapter extends RecyclerView.Adapter<PlayWorkdsInfoTabAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The two-argument constructor stores the caller's list itself, so changes made to that list
     * appear after a notify call, and a null list would make getItemCount throw.
     */
    private List<String> items = new ArrayList<>();
    /**
     * A value of -1 matches no index, so every row starts in the size-12 style.
     */
    private int selectedPosition = -1;
    private boolean emphasizeSelected = false;

    private boolean showHighlight = false;

    private boolean showCommentCount = false;
    /**
     * Shown in parentheses, so a count of 5 renders as "(5)".
     */
    private int commentCount = 0;

    private OnItemClickListener itemClickListener = null;

    public PlayWorkdsInfoTabAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public PlayWorkdsInfoTabAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_play_red_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row because both the previously selected row and the new one must change
        // size; moving from 0 to 2 restyles both rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // The tag records the index at bind time for the click handler, and rebinding a recycled
        // holder overwrites it.
        holder.itemView.setTag(position);
        holder.titleText.setText(items.get(position));

        if (selectedPosition == position) {
            holder.titleText.setTextSize(15);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.white));

            if (emphasizeSelected) {
                holder.titleText.setTextSize(15);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.titleText.setTextSize(12);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.white));

            if (emphasizeSelected) {
                holder.titleText.setTextSize(12);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
            }
        }

        // Each branch sets the visibility because a recycled holder keeps whatever visibility its
        // previous row had.
        if (showCommentCount) {
            if ("评论".equals(items.get(position))) {
                holder.commentText.setVisibility(View.VISIBLE);
                holder.commentText.setText("(" + commentCount + ")");
            } else {
                holder.commentText.setVisibility(View.GONE);
            }
        } else {
            holder.commentText.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The cast depends on the Integer tag that onBindViewHolder stores.
                    itemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
    }

    /**
     * Looks up the three child views once for each inflated row, so binding does not search the
     * view tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        RelativeLayout tabLayout;
        TextView commentText;
        public ItemViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(2131301457);
            tabLayout = (RelativeLayout) view.findViewById(R.id.rl_tab);
            commentText = (TextView) view.findViewById(R.id.tv_comment);//评论的数量
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The click handler reads this field when a tap happens, so replacing the listener also
     * affects rows that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
