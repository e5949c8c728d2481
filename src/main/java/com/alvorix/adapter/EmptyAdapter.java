/*
 * Wraps another RecyclerView adapter and shows a single "no data" row (item_no_data) when that
 * adapter is null or has no items. Otherwise it passes creation, binding and the item count
 * through. getItemViewType returns only 0 or 1, so the wrapped adapter always receives view type 1
 * and never its own types.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

/**
 * 用于处理 列表 无数据的情况
 * 用于 RecyclerView
 * 可用于任何 RecyclerView.Adapter
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter wrappedAdapter;
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {//0 空布局
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.item_no_data, viewGroup, false);
            viewHolder = new EmptyViewHolder(view);
        } else {//其 他
            viewHolder = wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The empty row has no data to bind.
        if (viewHolder instanceof EmptyViewHolder) {

        } else {//其 他
            wrappedAdapter.onBindViewHolder(viewHolder, i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets type 1 while data exists, so the wrapped adapter cannot use several view
        // types through this wrapper.
        if (wrappedAdapter != null && wrappedAdapter.getItemCount() > 0) {//1 中间布局
            return 1;
        } else {//0 空布局
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        if(null != wrappedAdapter && wrappedAdapter.getItemCount() > 0){
            return wrappedAdapter.getItemCount();
        } else{
            // One slot is kept so that the empty row can be displayed.
            return 1;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
