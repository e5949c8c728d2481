/*
 * Shows plain tag-name strings, one per item_talent_tv row, in the order given to replaceTags;
 * there is no selection state or styling here, only text.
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

import java.util.ArrayList;
import java.util.List;

public class UserLabelDetailAdapter4 extends RecyclerView.Adapter<UserLabelDetailAdapter4.ViewHolder> {

    private List<String> tagNames = new ArrayList<>();
    private Context context;

    public UserLabelDetailAdapter4(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tagNames.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talent_tv, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Copies the strings into the adapter's own list after clearing it, so null input throws once
     * the old names are gone; notifyDataSetChanged redraws every row.
     */
    public void replaceTags(List<String> tags){
        tagNames.clear();
        tagNames.addAll(tags);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips setText, so a recycled row keeps showing the previous item's name
        // instead of going blank.
        if (tagNames.get(position)!=null){
            holder.textView.setText(tagNames.get(position));
        }

    }

    /**
     * The text view here uses id tagTv, unlike the tv id of the other label adapters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tagTv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
    }

    public interface OnItemClickListener{

    }
}
