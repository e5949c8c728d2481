/*
 * Shows a single-choice list of service skills, each row a radio button and name whose checked
 * state and text colour mirror ChatUserSkillModelDomain.isChecked. The adapter never changes
 * selection itself: a row tap hands the skill and its position to the SkillClickListener, so any
 * change of selection is made on the items by the listener and appears once the adapter is
 * notified.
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

import java.util.ArrayList;
import java.util.List;

public class FuwuOrderAdapter extends RecyclerView.Adapter<FuwuOrderAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ChatUserSkillModelDomain> skills = new ArrayList<>();
    private SkillClickListener itemClickListener;

    public FuwuOrderAdapter(Activity activity, List<ChatUserSkillModelDomain> skills) {
        this.activity = activity;
        // Replaces the empty default and is kept by reference, so the caller's edits appear after
        // a notify.
        this.skills = skills;
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(activity).inflate(R.layout.item_fuwu_order, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ChatUserSkillModelDomain skill = skills.get(position);
        if (skill != null) {
            String name = skill.getSkillTypeName();
            // A null or empty name leaves whatever text the recycled view already holds.
            if (!TextUtils.isEmpty(name)) {
                holder.nameView.setText(name);
            }

            // Checked rows get white text, unchecked rows grey #888888.
            if (skill.isChecked()) {
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.nameView.setTextColor(Color.parseColor("#888888"));
            }

            holder.radioButton.setChecked(skill.isChecked());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The skill captured at bind time is passed together with the holder's
                        // layout position read at click time.
                        itemClickListener.onSkillClick(skill, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(SkillClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface SkillClickListener {
        void onSkillClick(ChatUserSkillModelDomain skill, int position);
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
}
