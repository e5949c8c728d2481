/*
 * Lists award items, each with an icon loaded at a fixed size, a text built from the award type
 * and count, and the award name. The adapter reads the list it was constructed with directly.
 * setList refills that same list object, so the caller that supplied it shares every change.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 新人礼包奖励礼物列表adapter
 */
public class NewPersonRewardAdapter extends RecyclerView.Adapter<NewPersonRewardAdapter.RewardGiftHolder> {
    private Context context;

    /**
     * Held by reference. A null list gives zero items, but setList needs a non-null, modifiable
     * list.
     */
    private List<SSWelfareTaskAwardModel> awards;

    public NewPersonRewardAdapter(Context context, List<SSWelfareTaskAwardModel> awards) {
        this.context = context;
        this.awards = awards;
    }

    @Override
    public int getItemCount() {
        return awards == null ? 0 : awards.size();
    }

    @Override
    public RewardGiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_reward, parent, false);
        return new RewardGiftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardGiftHolder holder, int position) {
        // Position must lie within the list, and each award must be non-null, because its fields
        // are read without a check.
        final SSWelfareTaskAwardModel award = awards.get(position);

        // Requests the icon path sized 70 by 70 (35 * 2) through YYSCOSClient, then loads it with
        // placeholder argument 0 into the icon view.
        String icon = YYSCOSClient.pullSizeImagePath(context, award.getAwardIcon(), 35 * 2, 35 * 2);
        ImageLoader.getInstance().loadWithPlaceholder(context, icon, 0, holder.iconImage);
        //1-礼物 2-头饰 3-锤子 4-金钥匙 5-优惠券 6-抽奖机会 7-礼物特权 8-座驾 9-气泡 10-扭蛋券
        String awardDescribe = "";
        // Counted types 1, 3, 4, 5, 6 and 10 render as the type label plus X plus the count, so
        // type 3 with count 5 gives the type-3 label followed by X5. Timed types 2, 8 and 9 wrap
        // the count and the day string in parentheses, so count 7 gives the label, "(7", the day
        // string and ")". Type 7 shows a fixed label without the count.
        switch (award.getAwardType()) {
            case 1:
                awardDescribe = "礼物X" + award.getAwardNum();
                break;
            case 2:
                awardDescribe = "头饰(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                break;
            case 3:
                awardDescribe = "锤子X" + award.getAwardNum();
                break;
            case 4:
                awardDescribe = "金钥匙X" + award.getAwardNum();
                break;
            case 5:
                awardDescribe = "优惠券X" + award.getAwardNum();
                break;
            case 6:
                awardDescribe = "抽奖机会X" + award.getAwardNum();
                break;
            case 7:
                awardDescribe = "礼物特权";
                break;
            case 8:
                awardDescribe = "座驾(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                break;
            case 9:
                awardDescribe = "气泡(" + award.getAwardNum() + context.getString(R.string.day) + ")";
                break;
            case 10:
                awardDescribe = "扭蛋券X" + award.getAwardNum();
                break;
            // Unknown award types leave the description empty, while the award name is still set
            // below.
            default:
                break;
        }
        holder.describeText.setText(awardDescribe);
        holder.nameText.setText(award.getAwardName());
    }

    class RewardGiftHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView describeText;
        TextView nameText;

        public RewardGiftHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.img_gift);
            describeText = itemView.findViewById(R.id.tv_gift_describe);
            nameText = itemView.findViewById(R.id.tv_gift_name);
        }
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too. No
     * notify call is made, so the caller must refresh the adapter.
     */
    public void setList(List<SSWelfareTaskAwardModel> awards) {
        this.awards.clear();
        this.awards.addAll(awards);
    }
}
