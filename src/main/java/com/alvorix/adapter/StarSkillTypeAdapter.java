/*
 * Lists skill types supplied through the constructor. Each row shows an icon, a name, an optional
 * description, and a background that cycles through four drawables by position. The context and
 * the list both come from the constructor, so this adapter does not capture a context in
 * onCreateViewHolder.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class StarSkillTypeAdapter extends RecyclerView.Adapter<StarSkillTypeAdapter.ItemViewHolder> {
    private Context context;
    private List<UserSkillTypeDomain> skillTypes;

    public StarSkillTypeAdapter(Context context, List<UserSkillTypeDomain> skillTypes) {
        this.context = context;
        this.skillTypes = skillTypes;
    }

    @Override
    public int getItemCount() {
        return skillTypes.size();
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_star_skill_type_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        UserSkillTypeDomain domain = skillTypes.get(position);
        // A null entry skips all binding, so the recycled holder keeps the content it was last
        // bound to.
        if (domain != null) {
            // Loads getSkillTypeIcoUrl as given, without requesting a sized variant.
            ImageLoader.getInstance().loadPlaceholderImage(context, domain.getSkillTypeIcoUrl(), R.drawable.default_head_square_imag, holder.iconImage);

            holder.nameText.setText(domain.getSkillTypeName());

            // TextUtils.isEmpty treats both null and "" as empty, and either hides the
            // description. Visibility is set in both branches because a holder may last have been
            // bound to a row with the other state.
            if (!TextUtils.isEmpty(domain.getDes())) {
                holder.desText.setVisibility(View.VISIBLE);
                holder.desText.setText(domain.getDes());
            } else {
                holder.desText.setVisibility(View.GONE);
            }

            // Positions are never negative, so count is 0 to 3 and one branch always matches. For
            // example, position 5 gives 1, which selects the second background, and position 8
            // gives 0, which selects the first.
            int count = position % 4;
            if (count == 0) {
                holder.bgLayout.setBackgroundResource(R.drawable.img_found_starcommed_item_bg1);
            } else if (count == 1) {
                holder.bgLayout.setBackgroundResource(R.drawable.img_found_starcommed_item_bg2);
            } else if (count == 2) {
                holder.bgLayout.setBackgroundResource(R.drawable.img_found_starcommed_item_bg3);
            } else if (count ==  3) {
                holder.bgLayout.setBackgroundResource(R.drawable.img_found_starcommed_item_bg4);
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconImage;
        private TextView desText;
        private TextView nameText;
        private LinearLayout bgLayout;

        public ItemViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.iv_pic);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            desText = (TextView) view.findViewById(R.id.tv_des);
            bgLayout = (LinearLayout) view.findViewById(R.id.ll_bg);
            // Attaches a click listener to each row's root view when the holder is built.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public interface OnItemClickListener {
    }

}
