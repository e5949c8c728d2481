/*
 * Renders a luck ranking of gold-egg prize winners. Each row shows the player's avatar and
 * nickname, a rank badge or number, a score total and up to three won gifts with their counts. The
 * list given to the constructor is read directly, so a row's list position is its rank, with
 * position 0 first. Binding first resets every optional view and then reveals only what the
 * current bean needs, because holders are recycled between ranks.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.domain.SSHitGoldEggPrizeBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SmashEggLuckRankAdapter extends RecyclerView.Adapter<SmashEggLuckRankAdapter.ItemViewHolder> {

    private Activity activity;
    private List<SSHitGoldEggPrizeBean> beans;

    public SmashEggLuckRankAdapter(Activity activity, List<SSHitGoldEggPrizeBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return beans.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        SSHitGoldEggPrizeBean bean = beans.get(position);
        if(bean != null){
            viewHolder.nameView.setText(bean.getNickName());
            // The avatar path is resized to 50 by 50 through pullSizeImagePath before loading,
            // with the default square head image as the placeholder.
            String imgUrl = YYSCOSClient.pullSizeImagePath(activity,
                    bean.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(
                    activity, imgUrl, R.drawable.default_head_square_imag, viewHolder.avatarView);

            // For example, position 3 shows the text "4", while position 0 shows
            // img_egg_luck_rank01.
            if(position >= 3){
                viewHolder.rankImage.setVisibility(View.GONE);
                viewHolder.rankNumberView.setVisibility(View.VISIBLE);
                viewHolder.rankNumberView.setText(String.valueOf(position + 1)); //第四名开始以数字显示
            }else{
                // Each branch sets both views' visibility, so a recycled row that switches between
                // badge and number never shows both.
                viewHolder.rankImage.setVisibility(View.VISIBLE);
                viewHolder.rankNumberView.setVisibility(View.GONE);
                if(position ==0) {
                    viewHolder.rankImage.setImageResource(R.drawable.img_egg_luck_rank01);
                }else if(position == 1){
                    viewHolder.rankImage.setImageResource(R.drawable.img_egg_luck_rank02);
                }else if(position == 2){
                    viewHolder.rankImage.setImageResource(R.drawable.img_egg_luck_rank03);
                }
            }

            viewHolder.charmView.setText(bean.getTotalPrice() + ""); //积分总额

            List<SSHitGoldEggAwardModelDomain> gifts = bean.getList(); //礼物

            // All three gift slots are hidden first, so a row last bound to a player with more
            // gifts does not keep stale slots.
            viewHolder.gift1Image.setVisibility(View.GONE);
            viewHolder.gift1NumView.setVisibility(View.GONE);
            viewHolder.gift2Image.setVisibility(View.GONE);
            viewHolder.gift2NumView.setVisibility(View.GONE);
            viewHolder.gift3Image.setVisibility(View.GONE);
            viewHolder.gift3NumView.setVisibility(View.GONE);
            // A null or empty gift list hides the whole gift area.
            if(gifts != null && gifts.size() > 0){ //礼物不为空
                viewHolder.giftLayout.setVisibility(View.VISIBLE);

                //礼物赋值
                if(gifts.size() > 0){
                    viewHolder.gift1Image.setVisibility(View.VISIBLE);
                    viewHolder.gift1NumView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity,gifts.get(0).getGiftUrl(),0,viewHolder.gift1Image);
                    // The count gets an x prefix, so a gift number of 3 shows as "x3".
                    viewHolder.gift1NumView.setText("x"+gifts.get(0).getGiftNum());
                }

                // Each further slot is revealed only when the list is long enough. For example,
                // two gifts fill slots 1 and 2 and leave slot 3 hidden, and a fourth or later gift
                // is never shown.
                if(gifts.size() > 1){
                    viewHolder.gift2Image.setVisibility(View.VISIBLE);
                    viewHolder.gift2NumView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity,gifts.get(1).getGiftUrl(),0,viewHolder.gift2Image);
                    viewHolder.gift2NumView.setText("x"+gifts.get(1).getGiftNum());
                }

                if(gifts.size() > 2){
                    viewHolder.gift3Image.setVisibility(View.VISIBLE);
                    viewHolder.gift3NumView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity,gifts.get(2).getGiftUrl(),0,viewHolder.gift3Image);
                    viewHolder.gift3NumView.setText("x"+gifts.get(2).getGiftNum());
                }

            }else{
                viewHolder.giftLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_egg_luck_rank_list,viewGroup,false);
        return new ItemViewHolder(v);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView rankImage;
        private TextView rankNumberView;
        private ImageView avatarView;
        private TextView nameView;
        private LinearLayout giftLayout;
        private ImageView gift1Image;
        private TextView gift1NumView;
        private ImageView gift2Image;
        private TextView gift2NumView;
        private ImageView gift3Image;
        private TextView gift3NumView;
        private TextView charmView;

        public ItemViewHolder(View view) {
            super(view);

            rankImage = (ImageView) view.findViewById(R.id.iv_rank);
            rankNumberView = (TextView) view.findViewById(R.id.tv_ranking);
            avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            giftLayout = (LinearLayout) view.findViewById(R.id.ll_gift);
            gift1Image = (ImageView) view.findViewById(R.id.iv_gift1);
            gift1NumView = (TextView) view.findViewById(R.id.tv_giftNum1);
            gift2Image = (ImageView) view.findViewById(R.id.iv_gift2);
            gift2NumView = (TextView) view.findViewById(R.id.tv_giftNum2);
            gift3Image = (ImageView) view.findViewById(R.id.iv_gift3);
            gift3NumView = (TextView) view.findViewById(R.id.tv_giftNum3);
            charmView = (TextView) view.findViewById(R.id.tv_charmNum);


        }

    }

    public void setOnItemClickListener(OnRankClickListener listener) {
        // The listener is not stored
    }

    public interface OnRankClickListener {
    }

}
