/*
 * Shows skill types as tabs on a layout where the selected tab gets one text color and a visible
 * divider, and the others get a second color and a hidden divider. The constructor's list is kept
 * by reference, so changes to it appear after a notify call. setSelectedPosition stores a single
 * index and rebinds every row; taps pass the bind-time position from the row's tag to the
 * listener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;

import java.util.List;

public class DynamicTypeAdapter1 extends RecyclerView.Adapter<DynamicTypeAdapter1.TypeAdapter1ViewHolder> {

    private int selectedPosition = -1;

    private boolean isEnabled = false;

    private List<UserSkillTypeDomain> types;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener = null;

    public DynamicTypeAdapter1(Context context, List<UserSkillTypeDomain> types) {
        this.context = context;
        // Not copied; a null list makes getItemCount throw.
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public TypeAdapter1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_pink_item3, parent, false);
        return new TypeAdapter1ViewHolder(view);
    }

    /**
     * Rebinding all rows clears the highlight from the previous selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TypeAdapter1ViewHolder holder, final int position) {
        // The click handler reads this tag, so a tap reports the position from the row's latest
        // bind.
        holder.itemView.setTag(position);
        holder.nameText.setText(types.get(position).getSkillTypeName());

        // Rows differ only in text color and divider visibility; text size is never set here, so
        // it stays as the layout defines it.
        if (selectedPosition == position) {
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#80ffffff"));
            // INVISIBLE keeps the divider's space, so the layout does not shift when the selection
            // moves.
            holder.divider.setVisibility(View.INVISIBLE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    class TypeAdapter1ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RelativeLayout tabRoot;
        private final View divider;

        public TypeAdapter1ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_tab);
            tabRoot = itemView.findViewById(R.id.rl_tab);
            divider = itemView.findViewById(R.id.view);
        }
    }

}
