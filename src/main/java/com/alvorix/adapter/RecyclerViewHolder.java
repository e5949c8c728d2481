/*
 * Generic RecyclerView holder that finds child views by id and caches them in a SparseArray keyed
 * by id, so repeated lookups skip findViewById. Setters return the holder so calls can be chained,
 * for example setText2(a, s).setBackgroundResource2(b, r).
 */
package com.alvorix.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    //存储view
    private SparseArray<View> views;

    public RecyclerViewHolder(Context context,View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public View getView(int id) {
        return findCachedView(id);
    }

    public RecyclerViewHolder setOnClickListener2(int id, View.OnClickListener l) {
        View v = findCachedView(id);
        v.setOnClickListener(l);
        return this;
    }


    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }


    public RecyclerViewHolder setText2(int id, String txt) {
        // T is inferred as TextView from the assignment, so an id naming another view type throws
        // ClassCastException here.
        TextView v = findCachedView(id);
        v.setText(txt);
        return this;
    }



    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public RecyclerViewHolder setBackgroundResource2(int id, int resId)
    {
        View v = findCachedView(id);
        v.setBackgroundResource(resId);
        return this;
    }
}
