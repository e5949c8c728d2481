/*
 * Renders a contribution ranking in which list order is the rank, so the first item is shown as
 * rank 1. Each row shows the rank number, nickname, avatar, an age badge backed by a sex-specific
 * drawable, optional VIP and charm-level icons, and the summed contribution. The first three rows
 * get their own rank colours. No click handling is attached.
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
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class ContributionAdapter extends RecyclerView.Adapter<ContributionAdapter.ContributionViewHolder> {


    private List<ChatRoomExpenseInfoBean> beans = new ArrayList<>();
    private Context context;

    /**
     * The list is kept by reference in place of the initial empty one, and its order decides the
     * displayed ranks.
     */
    public ContributionAdapter(List<ChatRoomExpenseInfoBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(ContributionViewHolder holder, int position) {
        ChatRoomExpenseInfoBean infoBean = beans.get(position);
        // Positions 0, 1 and 2 map to rank colours one to three. Later rows keep whatever text
        // colour the view already has.
        if (position == 0) {
            holder.ranking.setTextColor(context.getResources().getColor(R.color.rank_one_color));
        } else if (position == 1) {
            holder.ranking.setTextColor(context.getResources().getColor(R.color.rank_two_color));
        } else if (position == 2) {
            holder.ranking.setTextColor(context.getResources().getColor(R.color.rank_three_color));
        }
        // Rank is position plus one, so position 4 displays "5".
        holder.ranking.setText(String.valueOf(position + 1));
        String name = infoBean.getNickname();
        // The name is only set when non-empty. An empty nickname leaves the TextView's current
        // text.
        if (!TextUtils.isEmpty(name)) {
            holder.name.setText(name);
        }
        // The avatar is requested from YYSCOSClient at 45 by 45 and loaded with the default head
        // drawable.
        String url = YYSCOSClient.pullSizeImagePath(context, infoBean.getProfilePath(), 45, 45);
        ImageLoader.getInstance().loadCircle(context, url, R.drawable.default_head_square_imag, holder.avatar);
        holder.age.setText(String.valueOf(infoBean.getAge()));
        // Sex value 1 selects the male background. Every other value selects the female one.
        if (infoBean.getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }
        // The VIP icon needs both a valid flag of 1 and a non-empty second icon URL. Otherwise it
        // is hidden, so a recycled row does not keep an earlier user's icon.
        if (infoBean.getVipIsValid() == 1 && !TextUtils.isEmpty(infoBean.getVipIcoUrl2())) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, infoBean.getVipIcoUrl2(), 0, holder.vipIcon);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        // The label is "贡献" followed directly by the sum, e.g. a sum of 1200 shows "贡献1200".
        holder.contribution.setText("贡献" + infoBean.getSumPrice());
        holder.contribution.setVisibility(View.VISIBLE);
        //魅力等级
        if (!TextUtils.isEmpty(infoBean.getCharmTxtIconUrl())){
            holder.charmIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, infoBean.getCharmTxtIconUrl(), 0, holder.charmIcon);
        }else {
            holder.charmIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public ContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_contribution_list, parent, false);
        return new ContributionViewHolder(view);
    }

    /**
     * The fields are private but still readable from onBindViewHolder, because Java lets an
     * enclosing class reach the private members of its inner class.
     */
    class ContributionViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView vipIcon;
        private ImageView charmIcon;
        private LinearLayout ageLayout;
        private TextView name;
        private TextView age;
        private TextView contribution;
        private TextView ranking;//名次

        public ContributionViewHolder(View itemView) {
            super(itemView);
            ranking = itemView.findViewById(R.id.tv_ranking);
            avatar = itemView.findViewById(R.id.iv_portrait);
            name = itemView.findViewById(R.id.tv_name);
            age = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            charmIcon = itemView.findViewById(R.id.tv_charm);
            contribution = itemView.findViewById(R.id.tv_contr);

        }
    }


}
