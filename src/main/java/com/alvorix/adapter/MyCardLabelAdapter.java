/*
 * Shows a list of label strings, one text view per row. setNewList swaps in a new list and redraws
 * all rows, and each bind copies one string into the row's text view.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

public class MyCardLabelAdapter extends RecyclerView.Adapter<MyCardLabelAdapter.LabelViewHolder> {
    /**
     * Starts empty so counting works before any list is supplied. setNewList must not be given
     * null, because getItemCount calls size() on this field.
     */
    private List<String> labels = new ArrayList<>();

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.labelText.setText(labels.get(position));
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_card_label, parent, false);
        return new LabelViewHolder(view);
    }

    public void setNewList(ArrayList<String> labels) {
        this.labels = labels;
        // Needed after replacing the reference; without it, the RecyclerView keeps its old row
        // count and contents.
        notifyDataSetChanged();
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        private final TextView labelText;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.text);
        }
    }

}
