/*
 * Lists a user's skills as selectable chips from skill_list_item, coloured by each skill's checked
 * flag. Binding stores the row's position as a view tag, and a tap on the chip reads it back, so
 * the callback receives the position that row was last bound to. The open label is shown for
 * skills whose switch state is 0.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatUserSkillModelDomain;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {

  private Context context;
  /**
   * Replaced by the constructor's list; getItemCount reads this reference directly.
   */
  private List<ChatUserSkillModelDomain> skills = new ArrayList<>();
  private ViewPositionCallback itemClickListener;

  public SkillAdapter(Context context, List<ChatUserSkillModelDomain> list) {
    this.context = context;
    this.skills = list;
  }

  @Override
  public int getItemCount() {
    return skills.size();
  }

  @Override
  public SkillViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(context).inflate(R.layout.skill_list_item, viewGroup, false);
    SkillViewHolder viewHolder = new SkillViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(SkillViewHolder skillViewHolder, int i) {
    skillViewHolder.skillName.setText(skills.get(i).getSkillTypeName());
    // Checked skills get red text and one rounded background, unchecked ones get grey text and the
    // other. Both branches set both properties.
    if (skills.get(i).isChecked()) {
      skillViewHolder.skillName.setTextColor(Color.parseColor("#FF3153"));
      skillViewHolder.skillName.setBackgroundResource(R.drawable.bg_round_textview10);
    } else {
      skillViewHolder.skillName.setTextColor(Color.parseColor("#949494"));
      skillViewHolder.skillName.setBackgroundResource(R.drawable.bg_round_textview9);
    }
    // Switch state 0 shows the open label; any other value hides it.
    if (skills.get(i).getSwitchState() == 0) {
      skillViewHolder.openText.setVisibility(View.VISIBLE);
    }
    else {
      skillViewHolder.openText.setVisibility(View.GONE);
    }


    // R.string.app_name serves only as a tag key here. The tag value is the bound position as an
    // Integer.
    skillViewHolder.itemView.setTag(R.string.app_name, i);
  }

  public void setOnItemclickListener(ViewPositionCallback itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public class SkillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView skillName;
    private TextView openText;

    public SkillViewHolder(View itemView) {
      super(itemView);
      skillName = (TextView) itemView.findViewById(R.id.skill_name);
      openText= (TextView) itemView.findViewById(R.id.tv_open);
      // Only the skill name view reacts to taps, not the whole row.
      skillName.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Taps are forwarded through the callback's onItemLongClick with the stored position. With
      // no listener set, they are ignored.
      if (itemClickListener != null) {
        itemClickListener.onItemLongClick(view, (Integer) itemView.getTag(R.string.app_name));
      }
    }
  }
}
