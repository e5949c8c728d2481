/*
 * Binds a list of room tag titles into RecyclerView rows and highlights one row as selected. The
 * caller chooses the highlighted index through setSelectedPosition, which redraws every row.
 * onBindViewHolder compares each row's position with that index to pick bold 16sp text and a shown
 * indicator, or regular 14sp text with the indicator hidden. Row taps go back out through the
 * optional OnItemClickListener with the row's position, so deciding which row becomes selected is
 * left to the caller.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSChatRoomTagModelDomain;

import java.util.ArrayList;
import java.util.List;

public class HotTypeAdapter extends RecyclerView.Adapter<HotTypeAdapter.HotTypeViewHolder> {

    private List<SSChatRoomTagModelDomain> tags = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Index of the highlighted row. It starts at 0, so the first tag shows as selected until the
     * caller sets another value; a value outside 0..size-1 highlights no row.
     */
    private int selectedPosition;

    public HotTypeAdapter(List<SSChatRoomTagModelDomain> tags, Context context) {
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the id, so an item's id changes whenever the list is
        // replaced or reordered.
        return position;
    }

    @Override
    public HotTypeAdapter.HotTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the parent's LayoutParams are not applied to the
        // row's root view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.tab_pink_new_item, null, false);
        HotTypeViewHolder viewHolder = new HotTypeViewHolder(rootView);
        return viewHolder;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HotTypeViewHolder holder, final int position) {
        // The click handler reads this tag back, so it reports the index this row was last bound
        // to.
        holder.itemView.setTag(position);
        String title = tags.get(position).getRoomTag();
        holder.titleText.setText(title);
        // The text color is the same in both branches; only size, typeface and the indicator
        // differ. INVISIBLE keeps the indicator's space in unselected rows, so row size does not
        // change with selection.
        if (selectedPosition == position) {
            //选中
            holder.titleText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.selectView.setVisibility(View.VISIBLE);
            holder.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
            holder.titleText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.titleText.setTypeface(Typeface. DEFAULT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnItemClickListener has supplied a listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }

    public void setData(List<SSChatRoomTagModelDomain> tags) {
        // Keeps the given list reference without copying it. selectedPosition is not reset, so the
        // same index stays highlighted in the new data.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }//对外提供监听回调

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the title text and the selection indicator once for each inflated row.
     */
    class HotTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private View selectView;

        public HotTypeViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            selectView = itemView.findViewById(R.id.selectView);
        }
    }
}
