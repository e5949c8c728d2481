/*
 * Fills a grid of ChatUserSkillModelDomain entries with an avatar, a nickname and a line joining
 * the skill type name with its price. onCreateViewHolder stores the parent's context in the
 * context field, and onBindViewHolder then uses that field for the price text and image loading;
 * RecyclerView creates a holder before binding it, so the field is set by then. The avatar's size
 * comes from layout params passed in through setColHeight and applied on every bind.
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
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class FindSwanGridAdapter extends RecyclerView.Adapter<FindSwanGridAdapter.ItemViewHolder> {

    private List<ChatUserSkillModelDomain> items;
    /**
     * Applied to every avatar on bind, so setColHeight must be called before the first row is
     * bound.
     */
    private LinearLayout.LayoutParams colParams;
    private Context context;

    /**
     * 格式化价格
     */
    public static String formatPrice(Context context, long price, int priceType, long priceTypeNum) {
        StringBuilder priceBuilder = new StringBuilder();
        // Unlike the unit-only label elsewhere, this text includes the number: price 20 with
        // priceType 2 and priceTypeNum 30 gives " · 20", the shell text, "/30" and the minute
        // text.
        priceBuilder.append(" · ").append(price).append(context.getString(R.string.shell)).append("/");
        // A type outside 0 to 2 leaves the text ending in a bare slash.
        switch (priceType) {
            case 0: //首
                priceBuilder.append("首");
                break;
            case 1: //次
                priceBuilder.append("次");
                break;
            case 2:
                priceBuilder.append(priceTypeNum).append(context.getString(R.string.minute));
                break;
        }
        return priceBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(FindSwanGridAdapter.ItemViewHolder holder, final int position) {
        // Params are applied before the null check, so every avatar gets the same size even when
        // the entry is null.
        holder.avatar.setLayoutParams(colParams);
        ChatUserSkillModelDomain info = items.get(position);
        if(info != null){
            String nickname = info.getNickname();
            if(!TextUtils.isEmpty(nickname))
                holder.name.setText(nickname);

            String skillTypeName = info.getSkillTypeName();
            // Without a skill type name the price is not shown at all, and a reused holder keeps
            // its old skill text.
            if(!TextUtils.isEmpty(skillTypeName)) {
                holder.skill.setText(skillTypeName +  formatPrice(context, info.getPrice(), info.getPriceType(), info.getPriceTypeNum()));
            }

            // Requests a 165 by 165 version of the profile image, loaded with the default head as
            // placeholder.
            String userLogoPath = YYSCOSClient.pullSizeImagePath(context, info.getProfilePath(), 165, 165);
            ImageLoader.getInstance().loadPlaceholderImage(context, userLogoPath, R.drawable.default_head_square_imag, holder.avatar);

            // Both the row and the avatar get no-op listeners on each bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击暂无处理
                }
            });
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击暂无处理
                }
            });
        }
    }

    @Override
    public FindSwanGridAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets the context that onBindViewHolder later uses for formatting and image loading.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_swanlist, parent, false);
        return new FindSwanGridAdapter.ItemViewHolder(view);
    }

    /**
     * Only stores the params; they take effect on the next bind of each row.
     */
    public void setColHeight(LinearLayout.LayoutParams colParams) {
        this.colParams = colParams;
    }


    /**
     * Caches the three child views once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView skill;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            skill = itemView.findViewById(R.id.tv_skill);
        }
    }

    public void setOnItemClickListener(SwanGridClickListener listener){
    }

    public interface SwanGridClickListener{
    }
}
