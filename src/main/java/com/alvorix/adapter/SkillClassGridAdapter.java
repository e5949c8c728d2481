/*
 * Fills a grid of skill types from item_star_skill_main4, each cell showing the type name and its
 * icon. Taps go to an optional listener with the skill captured at bind time and the holder's
 * layout position read at tap time. setCompactMode stores a flag and rebinds every cell, and
 * binding applies small white text while the flag is set.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SkillClassGridAdapter extends RecyclerView.Adapter<SkillClassGridAdapter.ItemViewHolder> {

  private Context context;
  private List<UserSkillTypeDomain> skills;
  private OnSkillItemClickListener itemClickListener;
  /**
   * Off by default. It is read only during binding, so a change needs the rebind that
   * setCompactMode performs.
   */
  private boolean compactMode = false;

  public SkillClassGridAdapter(Context context, List<UserSkillTypeDomain> list) {
    this.context = context;
    skills = list;
  }

  @Override
  public int getItemCount() {
    return skills.size();
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_star_skill_main4, viewGroup, false);
    ItemViewHolder viewHolder = new ItemViewHolder(view);
    return viewHolder;
  }

  public void setCompactMode(boolean compactMode){
    this.compactMode = compactMode;
    // Rebinds all visible cells so the new mode takes effect at once.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder,int position) {
    final UserSkillTypeDomain skill = skills.get(position);
    if (skill != null) {
      String skillTypeName = skill.getSkillTypeName();
      // A null or empty name leaves the name view's text unchanged.
      if (!TextUtils.isEmpty(skillTypeName)) {
        holder.name.setText(skillTypeName);
      }

      ImageLoader.getInstance().loadPlaceholderImage(context, skill.getSkillTypeIcoUrl3(),
          R.drawable.default_head_square_imag,
          holder.icon);

      // The listener is created on each bind so it captures the skill now bound to this holder.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            // getLayoutPosition is read at tap time, so it gives the cell's current place rather
            // than the position passed to this bind.
            itemClickListener.onItemClick(skill, holder.getLayoutPosition());
          }
        }
      });

      if(compactMode){
        // Text size 10 is in scaled pixels, the default unit of setTextSize(float).
        holder.name.setTextSize(10);
        holder.name.setTextColor(context.getResources().getColor(R.color.white));
      }
    }
  }

  public void setOnItemClickListener(
      OnSkillItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private TextView name;

    public ItemViewHolder(View itemView) {
      super(itemView);
      icon = (ImageView) itemView.findViewById(R.id.iv_icon);
      name = (TextView) itemView.findViewById(R.id.tv_name);
    }

  }

  public interface OnSkillItemClickListener {

    void onItemClick(UserSkillTypeDomain skill, int position);
  }
}
