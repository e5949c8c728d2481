/*
 * Shows skill types as grid cells, each with an icon and a name. An entry whose name equals the
 * localized "more" string gets a fixed local icon instead of a remote one. The viewType field
 * chooses between branches in both creation and binding, and in the code here both branches
 * inflate the same layout and load images the same way. setColHeight stores the column layout
 * params in a field.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class StarSkillGridAdapter extends RecyclerView.Adapter<StarSkillGridAdapter.ItemViewHolder> {

    private Context context;
    private List<UserSkillTypeDomain> skillTypes;
    /**
     * This is the adapter's own field. The viewType parameter of onCreateViewHolder hides it,
     * which is why the code reads this.viewType explicitly.
     */
    private int viewType;
    private LinearLayout.LayoutParams colLayoutParams;

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        if (skillTypes == null) {
            return 0;
        }
        return skillTypes.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (this.viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_star_skill_main4, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_star_skill_main4, parent, false);
        }

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        UserSkillTypeDomain domain = skillTypes.get(position);

        // Matches by comparing against the localized "more" string, so the result follows the
        // current locale's resources. A null name takes the else branch, because equals returns
        // false for null.
        if(context.getString(R.string.more).equals(domain.getSkillTypeName())){
            holder.iconImage.setImageResource(R.drawable.more_item_type_url);
            holder.nameText.setText(context.getString(R.string.more));
        }else {
            String path = domain.getSkillTypeIcoUrl3();
            // Requests a 52x52 sized variant of the third icon URL before loading it.
            path = YYSCOSClient.pullSizeImagePath(context, path, 52, 52);
            if (this.viewType == 1) {
                ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, holder.iconImage);
            } else {
                ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, holder.iconImage);
            }
            holder.nameText.setText(domain.getSkillTypeName());
        }

    }

    public void setColHeight(LinearLayout.LayoutParams colLayoutParams) {
        this.colLayoutParams = colLayoutParams;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public interface OnItemClickListener {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;
        private TextView nameText;

        public ItemViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.iv_pic);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            // Attaches a click listener to each cell's root view when the holder is built, not on
            // each bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
