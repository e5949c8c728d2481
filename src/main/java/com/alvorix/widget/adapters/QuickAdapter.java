package com.alvorix.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items whose rows are made by the subclass, from a layout id
 * or as views built in code, and bound in convert(). An optional header and footer view frame the
 * rows, and an optional empty view stands in for them while the list is empty.
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter<T>.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    protected final Context context;
    private final List<T> data = new ArrayList<>();
    private Object header;
    private Object footer;
    private boolean headerFooterMade;

    public QuickAdapter(Context context) {
        this.context = context;
    }

    /** Shows these items instead of the current ones. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Appends these items after the current ones. */
    public void addData(List<T> items) {
        if (items != null && !items.isEmpty()) {
            data.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** Binds item, at position among the items, to the row of holder. */
    protected abstract void convert(ViewHolder holder, T item, int position);

    /** The row: a layout id (Integer) or a new View; null to use createItemView(). */
    protected Object getItemLayout() {
        return null;
    }

    /** A new row view, used when getItemLayout() gives null. */
    protected Object createItemView() {
        return null;
    }

    /** Shown alone while there are no items: a layout id or a View; null for nothing. */
    protected Object getEmptyLayoutId() {
        return null;
    }

    /** A view above the rows, or null. */
    protected Object createHeaderView() {
        return null;
    }

    /** A view below the rows, or null. */
    protected Object getFooterView() {
        return null;
    }

    private void makeHeaderAndFooter() {
        if (!headerFooterMade) {
            headerFooterMade = true;
            header = createHeaderView();
            footer = getFooterView();
        }
    }

    private boolean showsEmpty() {
        return data.isEmpty() && getEmptyLayoutId() != null;
    }

    private int headerCount() {
        makeHeaderAndFooter();
        return header != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        makeHeaderAndFooter();
        return headerCount() + (showsEmpty() ? 1 : data.size()) + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (footer != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return showsEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object view;
        switch (viewType) {
            case TYPE_HEADER:
                view = header;
                break;
            case TYPE_FOOTER:
                view = footer;
                break;
            case TYPE_EMPTY:
                view = getEmptyLayoutId();
                break;
            default:
                view = getItemLayout();
                if (view == null) {
                    view = createItemView();
                }
        }
        if (view instanceof Integer) {
            view = LayoutInflater.from(parent.getContext()).inflate((Integer) view, parent, false);
        }
        return new ViewHolder((View) view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            int index = position - headerCount();
            convert(holder, data.get(index), index);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }
    }
}
