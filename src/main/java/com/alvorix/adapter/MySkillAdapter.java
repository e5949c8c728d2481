/*
 * Lists a user's skill types as icon tiles with names, styles each tile by its skill state and
 * reports icon taps to an OnSkillClickListener. onCreateViewHolder inflates a tile whose
 * SkillViewHolder attaches the icon click handler once. onBindViewHolder resets and restyles the
 * tile each time it is reused. The click handler looks up the skill in the shared list by layout
 * position at tap time, so it reflects the list's contents at that moment rather than at bind. The
 * listener comes from setOnMySkillItemClickListener, and taps are ignored while it is null.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;

import java.util.List;

/**
 * @Description: 我的技能
 */
public class MySkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<UserSkillTypeDomain> skills;

    private OnSkillClickListener skillClickListener;

    public interface OnSkillClickListener{
        void onSkillClick(UserSkillTypeDomain userSkillType, int position);
    }

    public MySkillAdapter(Context context, List<UserSkillTypeDomain> skills){
        this.context = context;
        this.skills = skills;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_skill, parent, false);
        return new SkillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        UserSkillTypeDomain userSkillType = skills.get(position);
        SkillViewHolder skillViewHolder = (SkillViewHolder) holder;
        // Rows are recycled, so alpha and the overlay are reset before the state switch; otherwise
        // states that do not set them would inherit a previous tile's dimming or badge.
        skillViewHolder.iconView.setAlpha(1.0f);
        skillViewHolder.blackIconView.setVisibility(View.GONE);

        String headIcon = userSkillType.getSkillTypeIcoUrl3();

        int skillState = userSkillType.getSkillState();
        // The icon URL goes through YYSCOSClient.pullSizeImagePath with 52 and 52 before loading.
        String newUrl = YYSCOSClient.pullSizeImagePath(context, headIcon, 52, 52);
        // Cancels any load still pending for this recycled view, so an earlier skill's icon cannot
        // land on this tile.
        Glide.with(context).clear(skillViewHolder.iconView);
        // States -1 and 0 show a dimmed icon and 1 a normal one. States 2 and 4 show a normal icon
        // with the check badge that cannot be tapped, and 3 a dimmed icon with the disabled badge.
        // Any other state loads no icon.
        switch (skillState){
            case -1:
                skillViewHolder.iconView.setClickable(true);
                ImageLoader.getInstance().loadPlaceholderImage(context, newUrl, R.drawable.default_head_square_imag, skillViewHolder.iconView);
                //置为灰色
                skillViewHolder.iconView.setAlpha(0.5f);
                LogUtils.debug("url = " + userSkillType.getSkillTypeIcoUrl3());
                break;
            case 0:
                skillViewHolder.iconView.setClickable(true);
                ImageLoader.getInstance().loadPlaceholderImage(context, newUrl, R.drawable.default_head_square_imag, skillViewHolder.iconView);
                //置为灰色
                skillViewHolder.iconView.setAlpha(0.5f);
                break;
            case 1:
                skillViewHolder.iconView.setClickable(true);
                ImageLoader.getInstance().loadPlaceholderImage(context, newUrl, R.drawable.default_head_square_imag, skillViewHolder.iconView);
                break;
            case 2:
            case 4:
                // Turning clickable off here stops the icon listener from firing for these states;
                // the other cases turn it back on because the holder may be reused.
                skillViewHolder.iconView.setClickable(false);
                ImageLoader.getInstance().loadPlaceholderImage(context, newUrl, R.drawable.default_head_square_imag, skillViewHolder.iconView);
                skillViewHolder.blackIconView.setImageResource(R.drawable.iv_my_skill_check_new);
                skillViewHolder.blackIconView.setVisibility(View.VISIBLE);
                break;
            case 3:
                skillViewHolder.iconView.setClickable(true);
                ImageLoader.getInstance().loadPlaceholderImage(context, newUrl, R.drawable.default_head_square_imag, skillViewHolder.iconView);
                skillViewHolder.iconView.setAlpha(0.5f);
                skillViewHolder.blackIconView.setImageResource(R.drawable.iv_my_skill_disable);
                skillViewHolder.blackIconView.setVisibility(View.VISIBLE);
                break;
        }

        skillViewHolder.nameView.setText(userSkillType.getSkillTypeName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return skills == null ? 0 : skills.size();
    }

    class SkillViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView blackIconView;
        private TextView nameView;

        public SkillViewHolder(View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.iv_my_skill_item_icon);
            blackIconView = itemView.findViewById(R.id.iv_my_skill_item_icon_black);
            nameView = (TextView) itemView.findViewById(R.id.tv_my_skill_item_name);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if(skillClickListener != null) {
                        skillClickListener.onSkillClick(skills.get(position), position);
                    }
                }
            });
        }
    }

    public void setOnMySkillItemClickListener(OnSkillClickListener listener){
        this.skillClickListener = listener;
    }
}
