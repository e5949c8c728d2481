/*
 * Binds tag models into label_detail_item_layout3 rows and marks state only through text colour. A
 * state of 1 gives F775FB and any other non-null state gives ff343434. No background is set from
 * code, so row backgrounds come only from the inflated layout.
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

public class UserLabelDetailAdapter3 extends RecyclerView.Adapter<UserLabelDetailAdapter3.ViewHolder> {

    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private Context context;

    public UserLabelDetailAdapter3(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_detail_item_layout3, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is set before the state check, so it is updated even when the state is null.
        holder.textView.setText(tagList.get(position).getTagName());
        // A null state leaves the text colour untouched, so a recycled row keeps the colour of the
        // item it showed before; the null test also guards the unboxing in == 1.
        if (tagList.get(position)!=null && tagList.get(position).getState()!=null){
            if (tagList.get(position).getState()==1){
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.F775FB));
            }else {
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
            }
        }
    }

    /**
     * Holds the TextView with id tv from the inflated row.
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
