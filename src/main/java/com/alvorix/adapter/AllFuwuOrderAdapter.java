/*
 * Renders a list of UserSkillTypeDomain entries as rows holding a radio button and a name, with
 * each entry's checked flag driving both the radio state and the name colour. The list starts
 * empty and getItemCount reports its current size. The view holder looks up both views once, and
 * onBindViewHolder fills them from the entry at the bound position.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;

import java.util.ArrayList;
import java.util.List;

public class AllFuwuOrderAdapter extends RecyclerView.Adapter<AllFuwuOrderAdapter.ItemViewHolder> {

    /**
     * Initialised to an empty list so getItemCount returns 0 instead of throwing before any
     * entries exist.
     */
    private List<UserSkillTypeDomain> skillTypes = new ArrayList<>();
    private Activity activity;

    @Override
    public int getItemCount() {
        return skillTypes.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuwu_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final UserSkillTypeDomain item = skillTypes.get(position);
        // A null entry skips binding entirely, so a recycled row keeps whatever the previous entry
        // put into it.
        if (item != null) {
            final String Name = item.getSkillTypeName();
            // A null or empty name leaves the text view unchanged, which on a reused row means the
            // earlier name stays.
            if (!TextUtils.isEmpty(Name)) {
                holder.nameView.setText(Name);
            }
            // Both branches set a colour (white when checked, grey otherwise) so a recycled row
            // never keeps the other state's colour.
            if (item.isChecked()) {
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.nameView.setTextColor(Color.parseColor("#888888"));
            }
            // The radio button only mirrors the entry's flag; nothing here writes the flag back.
            holder.radioButton.setChecked(item.isChecked());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item clicks are not handled
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;
        private TextView nameView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.rb_fuwu);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public interface OnItemClickListener {
    }

}
