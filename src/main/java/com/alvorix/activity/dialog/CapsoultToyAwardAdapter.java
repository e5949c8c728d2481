/*
 * Binds a list of capsule-toy award beans to card rows in a RecyclerView. onCreateViewHolder
 * inflates one card layout and ViewHolder looks up its six child views once, so onBindViewHolder
 * only copies a bean's level frame and label, day count, name, description and icon into them.
 */
package com.alvorix.activity.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.CapsoultToysDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CapsoultToyAwardAdapter extends RecyclerView.Adapter<CapsoultToyAwardAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes to that list show after a notify call.
     */
    private  List<CapsoultToysDomain.GashaponBaseModelListBean> beans = new ArrayList<>();

    public CapsoultToyAwardAdapter(List<CapsoultToysDomain.GashaponBaseModelListBean> beans) {

        this.beans = beans;
    }
    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            CapsoultToysDomain.GashaponBaseModelListBean bean = beans.get(position);
            // Level 1 gets the common frame and 普通, level 2 the rare frame and 稀有; any other level
            // sets neither the frame nor the label.
            if(TextUtils.equals(bean.getAwardLevel(),"1")){
                holder.background.setBackgroundResource(R.drawable.iv_capsoult_toys_award_putong_kuang);
                holder.awardLevelText.setText("普通");
            }else  if(TextUtils.equals(bean.getAwardLevel(),"2")){
                holder.background.setBackgroundResource(R.drawable.iv_capsoult_toys_award_xiyou_kuang);
                holder.awardLevelText.setText("稀有");
            }
            // The day number is joined directly to the localized day word, so a day count of 7
            // shows as 7 followed by that word.
            holder.dayText.setText(bean.getDayNum()+holder.dayText.getContext().getString(R.string.day));
            holder.awardNameText.setText(bean.getAwardName());
            holder.awardTypeText.setText(bean.getAwardDes());
            // Shows the square default head image until the award icon from the bean's URL has
            // loaded.
            ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(),bean.getAwardUrl(), R.drawable.default_head_square_imag,holder.iconView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsoult_toys_awrad_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout background;
        private final TextView awardLevelText;
        private final TextView dayText;
        private final ImageView iconView;
        private final TextView awardNameText;
        private final TextView awardTypeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.rl_award_bg);
            awardLevelText = itemView.findViewById(R.id.tv_award_level);
            dayText = itemView.findViewById(R.id.tv_day);
            iconView = itemView.findViewById(R.id.iv_award_icon);
            awardNameText = itemView.findViewById(R.id.tv_award_name);
            awardTypeText = itemView.findViewById(R.id.tv_award_type);
        }
    }
}
