/*
 * Binds skill types into rows of a radio button and a name, colouring and checking each row from
 * ChatUserSkillModelDomain.isChecked. Rows come from the skills list, and the count stays 0 while
 * that list is null.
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
import com.alvorix.domain.ChatUserSkillModelDomain;

import java.util.List;

public class FuwuTypeAdapter extends RecyclerView.Adapter<FuwuTypeAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ChatUserSkillModelDomain> skills;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called then.
        return skills == null ? 0 : skills.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuwu_type, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ChatUserSkillModelDomain skill = skills.get(position);
        if (skill != null) {
            String name = skill.getSkillTypeName();
            // A null or empty name keeps whatever text the recycled row already shows.
            if (!TextUtils.isEmpty(name)) {
                holder.nameView.setText(name);
            }

            // Checked rows show white text, unchecked rows grey #888888.
            if (skill.isChecked()) {
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.nameView.setTextColor(Color.parseColor("#888888"));
            }

            // The button mirrors the item's flag on every bind, so its state follows the data
            // rather than earlier taps.
            holder.radioButton.setChecked(skill.isChecked());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_fuwu);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(TypeClickListener itemClickListener) {

    }

    public interface TypeClickListener {
    }
}
