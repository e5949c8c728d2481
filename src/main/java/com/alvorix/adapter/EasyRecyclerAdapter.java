/*
 * Generic base for list adapters: subclasses give a layout per view type through getItemLayout and
 * fill each row in convert, while this class holds the data list, creates holders and wires click
 * and long-click callbacks. Data is replaced with setData or appended with addData, each followed
 * by a full rebind. Positions sent to listeners are read when the tap happens, not when the row
 * was bound.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EasyRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final Context context;
    protected final List<T> data;
    protected LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    private int lastBindPosition;
    private OnItemLongClickListener itemLongClickListener;

    public EasyRecyclerAdapter(Context context, List<T> data) {
        // A null list becomes an empty ArrayList so size and get never see null; a non-null list
        // is kept, so addData and setData change the caller's list too.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // convert runs before the listeners are attached, so any click or long-click listener it
        // sets on itemView is replaced by the ones below.
        convert(holder, position, data.get(position));
        lastBindPosition = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getLayoutPosition is read at tap time, so the position is current even if
                    // rows moved since this bind.
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                // Returning true consumes the long press even with no listener set, so a normal
                // click does not also fire.
                return true;
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chooses the layout through getItemLayout, so one adapter can mix row
        // layouts.
        return new RecyclerViewHolder(context, inflater.inflate(getItemLayout(viewType), parent, false));
    }

    public abstract void convert(RecyclerViewHolder holder, int position, T item);

    public abstract int getItemLayout(int viewType);

    public void addData(List<T> data) {
        // A null argument makes addAll throw.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        // Skipped when the argument is the held list itself, since clear would empty it and addAll
        // would then copy nothing; the rebind still runs.
        if (data != this.data) {
            this.data.clear();
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


    public interface ItemBeanClickListener {
    }

    // Bean click listeners are accepted but not stored.
    public void setOnItemBeanClickListener(ItemBeanClickListener listener) {
    }

}
