/*
 * Shows a fixed strip of seven sign-in day cells, each labelled with its one-based day number plus
 * the day string. Each time a cell is bound, its icon is reset to unselected and a scale animation
 * is started on it.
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
import com.alvorix.utils.BottleAnimationUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.signViewHolder> {
    private Context context;

    public SignAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven and does not depend on any data.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull signViewHolder holder, int position) {
        // Evaluation runs left to right, so position + 1 is added as numbers before the string is
        // appended: position 0 gives "1" followed by the day text.
        holder.dayText.setText(position+1+context.getString(R.string.day));
        // Cleared on every bind, since a recycled row may carry the selected state of another day.
        holder.selectIcon.setSelected(false);
        BottleAnimationUtil.startScaleAnimation(holder.selectIcon);
    }

    @Override
    @NonNull
    public signViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.sign_reward_item, null);

        return new signViewHolder(view);
    }

    public class signViewHolder extends RecyclerView.ViewHolder{
        private final ImageView selectIcon;
        private final TextView dayText;

        public signViewHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = (ImageView) itemView.findViewById(R.id.im_sign);
            dayText = (TextView) itemView.findViewById(R.id.tv_sign_day);
        }
    }
}
