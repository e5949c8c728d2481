/*
 * Shows interest tags with an icon, a name and a checkbox that is checked only when the tag's sign
 * is 1. Taps are only reported to the listener together with the row position. The caller updates
 * signs and the chosen-position list through the add, remove and trim methods. When that list has
 * reached five entries, trimChosen drops its fourth entry, clears that tag's sign and redraws.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvorix.R;
import com.alvorix.domain.InterestTagDomain;

import java.util.ArrayList;
import java.util.List;

/***
 * 兴趣爱好适配器
 */
public class InterestGridAdapter extends RecyclerView.Adapter<InterestGridAdapter.InterestViewHolder> {

    private List<InterestTagDomain> interests;
    /**
     * Positions of chosen tags in the order they were added. The add methods do no checks, so
     * duplicates can occur.
     */
    private List<Integer> chosenList = new ArrayList<>();// 已选中的位置
    private Context context;
    private OnItemClickListener onItemClickListener = null;

    public InterestGridAdapter(Context context, List<InterestTagDomain> interests) {
        this.context = context;
        this.interests = interests;
    }

    public List<Integer> getChooseList() {
        return this.chosenList;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return  interests == null? 0:interests.size();
    }

    public void removeChosenPosition(int i){
        for (int k = 0; k < chosenList.size(); k++){
            // get(k) is unboxed here, so this compares values; remove(k) then uses the int index
            // overload, not the object overload.
            if (chosenList.get(k) == i){
                chosenList.remove(k);
            }
        }
    }

    public void addChosenPosition(int i){
        chosenList.add(i);
    }

    @Override
    public void onBindViewHolder(InterestViewHolder holder, final int position) {
        // Stored so the click handler can read back the position this row was bound to.
        holder.itemView.setTag(position);
        Glide.with(context).load(interests.get(position).getInterestIconUrl()).into(holder.interestIcon);
        holder.interestName.setText(interests.get(position).getInterestName());
        // Any sign other than 1 shows the box unchecked.
        holder.checkBox.setChecked(interests.get(position).getSign() == 1);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }

    /**
     * Has the same effect as addChosenPosition but takes a boxed Integer.
     */
    public void addChosen(Integer position){
        chosenList.add(position);
    }

    public void trimChosen(){
        if (chosenList.size() >= 5){
            // Example: with chosen positions [2,7,9,4,11], the tag at position 4 has its sign
            // reset to 0 and the list becomes [2,7,9,11].
            interests.get(chosenList.get(3)).setSign(0);
            this.chosenList.remove(3);
        }
        // Redraws on every call, including when nothing was trimmed.
        notifyDataSetChanged();
    }

    @Override
    public InterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, so the parent's layout params apply
        // to the row.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_choose_interest, parent, false);
        InterestViewHolder viewHolder = new InterestViewHolder(rootView);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }//对外提供监听回调

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class InterestViewHolder extends RecyclerView.ViewHolder {
        public TextView interestName;
        public ImageView interestIcon;
        public CheckBox checkBox;


        public InterestViewHolder(View itemView) {
            super(itemView);
            interestName = itemView.findViewById(R.id.tv_interest_content);
            interestIcon = itemView.findViewById(R.id.img_icon);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
