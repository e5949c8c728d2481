/*
 * Binds a ranked list of VIP level entries into RecyclerView rows, each showing a 1-based rank,
 * nickname, a price line, a circular avatar and a VIP badge. The constructor keeps the caller's
 * context and list, and getItemCount and onBindViewHolder read that list directly, so list changes
 * appear only after the owner notifies the adapter. Rows at positions 0, 1 and 2 get their own
 * rank backgrounds with white text. Later rows get a white background with darker text. Both
 * images are resized through YYSCOSClient before ImageLoader loads them into the holder's views.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.VipLevelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

/**
 * 会员等级榜
 */
public class LevelRankAdapter extends RecyclerView.Adapter<LevelRankAdapter.LevelViewHolder> {

    private Context context;
    private List<VipLevelDomain.ListBean> beans;

    public LevelRankAdapter(Context context, List<VipLevelDomain.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder levelViewHolder, int pos) {
        VipLevelDomain.ListBean bean = beans.get(pos);
        // Colors and size are reset to the top-three style on every bind because holders are
        // recycled: a holder reused from position 5 into position 1 would otherwise keep the
        // darker text and the size of 19.
        levelViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        levelViewHolder.priceText.setTextColor(context.getResources().getColor(R.color.white));
        levelViewHolder.rankText.setTextColor(context.getResources().getColor(R.color.white));
        levelViewHolder.rankText.setTextSize(24);
        // Only positions 0 to 2 get the three rank backgrounds; from position 3 on, the rank size
        // drops from 24 to 19 and all three texts switch to the darker colors.
        if (pos == 0) {
            levelViewHolder.rankLayout.setBackgroundResource(R.drawable.rank_first_bg);
        } else if (pos == 1) {
            levelViewHolder.rankLayout.setBackgroundResource(R.drawable.rank_second_bg);
        } else if (pos == 2) {
            levelViewHolder.rankLayout.setBackgroundResource(R.drawable.rank_third_bg);
        } else {
            levelViewHolder.rankText.setTextSize(19);
            levelViewHolder.rankLayout.setBackgroundResource(R.color.white);
            levelViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor));
            levelViewHolder.priceText.setTextColor(context.getResources().getColor(R.color.textcolor9));
            levelViewHolder.rankText.setTextColor(context.getResources().getColor(R.color.textcolor));
        }
        // The addition runs before the string join, so position 0 shows "1" and position 9 shows
        // "10".
        levelViewHolder.rankText.setText(pos + 1 + "");
        levelViewHolder.nameText.setText(bean.getNickname());
        // The line is 差, then the sum price, then the shell label.
        levelViewHolder.priceText.setText("差" + bean.getSumPrice() + context.getString(R.string.shell));
        // The avatar is requested at 42x42 and the VIP icon at 30x20, and both use
        // default_head_square_imag as placeholder.
        String path = YYSCOSClient.pullSizeImagePath(context, bean.getProfilePath(), 42, 42);
        ImageLoader.getInstance().loadCircle(context, path, R.drawable.default_head_square_imag, levelViewHolder.headImage);
        String vipUrl = YYSCOSClient.pullSizeImagePath(context, bean.getVipIcoUrl2(), 30, 20);
        ImageLoader.getInstance().loadPlaceholderImage(context, vipUrl,R.drawable.default_head_square_imag, levelViewHolder.vipIcon);
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the layout_ attributes on the root of rank_level_item
        // are not applied.
        View v = inflater.inflate(R.layout.rank_level_item, null);
        return new LevelViewHolder(v);
    }

    /**
     * Looks up the six row views once per inflation so binds do not search the view tree again.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ImageView vipIcon;
        private final TextView priceText;
        private final TextView rankText;
        private final RoundImageView headImage;
        private final RelativeLayout rankLayout;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_rank_num);
            headImage = itemView.findViewById(R.id.round_head);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            rankLayout = itemView.findViewById(R.id.rl_rank);
            vipIcon = itemView.findViewById(R.id.im_vip_icon);
        }
    }
}
