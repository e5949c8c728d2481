/*
 * Generic base for single-layout RecyclerView lists: it inflates layoutId into a SuperViewHolder,
 * reads items from dataList, and hands each item to the subclass through bindItem. A bind that
 * carries payloads skips dataList and treats the first payload as the item.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * Subclasses pass the context and layoutId to the constructor and must assign dataList.
 * getItemCount, onCreateViewHolder and setDataList use all three directly.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    private int layoutId;
    private LayoutInflater inflater;
    protected List<T> dataList;

    public ListBaseAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the full bind path runs. Otherwise only payloads.get(0) is used, cast
        // to T unchecked.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // the payload carries the item's new data
            bindItem(holder, position, (T) payloads.get(0));
        }
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false keeps the layout params of the item root.
        View v = inflater.inflate(layoutId, viewGroup, false);
        return new SuperViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        final T data = dataList.get(position);
        // A null entry skips bindItem, so the recycled holder keeps its earlier content.
        if (data != null) {
           bindItem(holder, position, data);
        }
    }

    public  abstract void  bindItem(SuperViewHolder holder, int position, T data);

    /**
     * The list is changed in place, so dataList must be a mutable list that already exists; the
     * whole list is then redrawn.
     */
    public void setDataList(Collection<T> list) {
        this.dataList.clear();
        this.dataList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void setOnItemCik(OnItemClickListener mItemClickListener) {

    }

    public interface OnItemClickListener {


    }
}
