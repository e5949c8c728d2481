/*
 * Shows complaint options as radio-button rows, one per ComplaintDomain, with each button's
 * checked state copied from the item's isChecked flag. A row tap is passed on to the listener set
 * through setOnItemClickListener. The adapter never changes checked state itself, so the caller
 * must update the domain objects and refresh the adapter before a new choice shows.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ComplaintDomain;

import java.util.ArrayList;
import java.util.List;

public class ComplaintOrderAdapter extends RecyclerView.Adapter<ComplaintOrderAdapter.ItemViewHolder> {

    private Activity activity;
    private List<ComplaintDomain> complaints = new ArrayList<>();

    private ComplaintItemClickListener itemClickListener;

    public interface ComplaintItemClickListener {
        void onItemClick(ComplaintDomain complaintDomain, int pos);
    }

    /**
     * The given list is kept by reference, replacing the field's empty initial list, so later
     * changes the caller makes to it show up after a notify call.
     */
    public ComplaintOrderAdapter(Activity activity, List<ComplaintDomain> complaints) {
        this.activity = activity;
        this.complaints = complaints;
    }


    @Override
    public int getItemCount() {
        return complaints.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_complaint_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ComplaintDomain domain = complaints.get(position);
        if (domain != null) {
            String content = domain.getContent();
            if (!TextUtils.isEmpty(content)) {
                holder.radioButton.setText(content);
            }
            // Checked state is set on every bind, so a recycled row never keeps the tick of the
            // item it showed before.
            holder.radioButton.setChecked(domain.isChecked());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        // The clicked item is the one captured at bind time. The position is read
                        // from getLayoutPosition when the tap happens, so it reflects where the
                        // row is drawn now.
                        itemClickListener.onItemClick(domain, holder.getLayoutPosition());
                    }

                }
            });
        }

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;

        public ItemViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.rb_comp);
        }
    }


    /**
     * The click handlers read this field when a tap happens, so a listener set after binding still
     * receives clicks from rows already on screen.
     */
    public void setOnItemClickListener(ComplaintItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
