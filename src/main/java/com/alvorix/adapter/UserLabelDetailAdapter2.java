/*
 * Shows tag models in label_detail_item_layout2 rows, filled through replaceTags. A state of 1 is
 * drawn as the selected background with white text, and any other non-null state as the plain
 * background with ff343434 text.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.SSTagDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

public class UserLabelDetailAdapter2 extends RecyclerView.Adapter<UserLabelDetailAdapter2.ViewHolder> {

    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private Context context;

    public UserLabelDetailAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_detail_item_layout2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Clears then copies, so null input throws after the old tags are gone; notifyDataSetChanged
     * redraws every row because no finer change is tracked.
     */
    public void replaceTags(List<SSTagDetailInfoModel> tags){
        tagList.clear();
        tagList.addAll(tags);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(tagList.get(position).getTagName());
        // When the state is null no style is set, so a recycled row keeps the previous item's
        // colours. Checking for null before == 1 matters because the comparison unboxes the value.
        if (tagList.get(position)!=null && tagList.get(position).getState()!=null){
            if (tagList.get(position).getState()==1){
                // Both background and text colour are set in each branch so a reused row never
                // mixes two styles.
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_selected_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.white));
            }else {
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
            }
        }
    }

    /**
     * Holds the single TextView with id tv.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
    }

    public interface OnItemClickListener{

    }
}
