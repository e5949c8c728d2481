/*
 * Caches child views by id in a SparseArray, so getView calls findViewById once per id that
 * resolves. An id that is not found is cached as null and looked up again on the next call.
 */
package com.alvorix.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder基类
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller.
     */
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (null == v) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }
}
