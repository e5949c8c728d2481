/*
 * Shows skill types as tabs and marks the selected one with larger black text and a visible
 * divider. The constructor's list is held as is, not copied, and there is no setter, so items are
 * changed on that list and shown after a notify call. setSelectedPosition stores one index and
 * rebinds every row. Clicks report the position tagged on the row at bind time.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;

import java.util.List;

public class DynamicTypeAdapter extends RecyclerView.Adapter<DynamicTypeAdapter.TypeAdapterViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    private boolean isEnabled = false;

    /**
     * Caller-owned list; a null list makes getItemCount throw.
     */
    private List<UserSkillTypeDomain> types;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener = null;

    public DynamicTypeAdapter(Context context, List<UserSkillTypeDomain> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public TypeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_pink_item, parent, false);
        return new TypeAdapterViewHolder(view);
    }

    /**
     * Full rebind so the old selected row is also reset to the plain style.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TypeAdapterViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.nameText.setText(types.get(position).getSkillTypeName());

        // Example: with selectedPosition 2, row 2 gets 18sp black text and a shown divider, while
        // rows 0, 1 and 3 get 14sp textcolor9 text.
        if (selectedPosition == position) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor9));
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
            // GONE takes the divider out of layout, so unselected rows reserve no space for it.
            holder.divider.setVisibility(View.GONE);
        }



        // The position comes from the tag set at the top of this bind.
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


    class TypeAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RelativeLayout tabRoot;
        private final View divider;

        public TypeAdapterViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_tab);
            tabRoot = itemView.findViewById(R.id.rl_tab);
            divider = itemView.findViewById(R.id.view);
        }
    }

}
