/*
 * Shows tag categories as a single-choice list: the row at selectedIndex is drawn bold with its
 * indicator visible, and every other row plain with the indicator hidden. Tapping a different row
 * moves selectedIndex and rebinds every row, while taps that ClickUtils reports as fast clicks
 * within 500 ms are ignored.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.utils.ClickUtils;

import java.util.List;

/**
 * 所有类型标签
 * 单选的RecyclerView
 */

public class UserLabelClassifyAdapter extends RecyclerView.Adapter<UserLabelClassifyAdapter.ViewHolder> {

    public interface OnItemSelectListener{
    }

    private List<SSTagDetailInfoModel> tags;
    /**
     * Index of the selected row; as an int field without initializer it starts at 0, so the first
     * tag shows as selected until changed.
     */
    private int selectedIndex;
    private RecyclerView recyclerView;





    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tagView.setText(tags.get(position).getTagName());
        // Both branches set bold and indicator state because a recycled holder may still show
        // another row's selection.
        if (position == selectedIndex){
            holder.tagView.getPaint().setFakeBoldText(true);
            holder.indicatorView.setVisibility(View.VISIBLE);
        }else {
            holder.tagView.getPaint().setFakeBoldText(false);
            // INVISIBLE keeps the indicator's space, so rows do not shift as the selection moves.
            holder.indicatorView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind; notifyDataSetChanged rebinds every row,
                // which refreshes each row's captured position.
                if (!ClickUtils.isFastClick(recyclerView , 500L)){
                    if (selectedIndex != position){
                        selectedIndex = position;
                        notifyDataSetChanged();

                    }
                }
            }
        });
    }

    public void setOnItemSelectListener(final OnItemSelectListener listener){

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_classify_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tagView;
        private final View indicatorView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tagView = (TextView)itemView.findViewById(R.id.tv);
            indicatorView = itemView.findViewById(R.id.view);

        }
    }
}
