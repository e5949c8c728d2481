/*
 * Lists skill types, each row showing an icon, a name and a red envelope marker, and reports taps
 * to a listener with the row position. Each bind loads the type's icon URL when one is present,
 * and otherwise shows a fixed local drawable. The red envelope image comes from a resource on
 * every row; only its visibility varies, shown unless the type's hbShowState is 0.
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

import java.util.ArrayList;
import java.util.List;

public class ItemTabNewFindTabAdapter extends RecyclerView.Adapter<ItemTabNewFindTabAdapter.SkillViewHolder> {
    private LayoutInflater inflater;
    private List<UserSkillTypeDomain> skills = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener = null;
    private int selectedPosition = -1;

    public ItemTabNewFindTabAdapter(Context context, List<UserSkillTypeDomain> skills) {
        this.context = context;
        this.skills = skills;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_star_skill_main4, parent, false);
        SkillViewHolder holder = new SkillViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, final int position) {
        UserSkillTypeDomain domain = skills.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the local drawable.
        if (!TextUtils.isEmpty(domain.getSkillTypeIcoUrl3())) {
            ImageLoader.getInstance().loadPlaceholderImage(context, domain.getSkillTypeIcoUrl3(), R.drawable.default_head_square_imag, holder.skillIcon);

        } else {
            holder.skillIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.more_item_type_url));
        }
        // The red envelope icon below is loaded on every bind with an error fallback drawable, and
        // then shown or removed depending on the row's state.
        holder.skillName.setText(domain.getSkillTypeName());
        //设置红包图标
        ImageLoader.getInstance().loadResourceWithError(context,
            R.drawable.skill_red_envelopes_icon,
            R.drawable.default_head_square_imag,
                 holder.redEnvelopesIcon);
        //是否显示红包图标
        if (domain.getHbShowState() == 0) {
            // GONE removes the icon from the layout entirely, so the row lays out as if it were
            // absent.
            holder.redEnvelopesIcon.setVisibility(View.GONE);
        } else {
            holder.redEnvelopesIcon.setVisibility(View.VISIBLE);
        }
        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. A listener must be set before any
                // row is tapped, because this call is made without a null check.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Caches the icon, name and red envelope views of one skill row.
     */
    class SkillViewHolder extends RecyclerView.ViewHolder {

        private ImageView skillIcon;
        private TextView skillName;
        private ImageView redEnvelopesIcon;

        public SkillViewHolder(View itemView) {
            super(itemView);
            skillIcon = itemView.findViewById(R.id.iv_icon);
            skillName = itemView.findViewById(R.id.tv_name);
            redEnvelopesIcon = itemView.findViewById(R.id.im_red_envelopes);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }//对外提供监听回调

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
