/*
 * Renders room tags as selectable chips and reports taps by position. onBindViewHolder styles each
 * chip from its isCheck flag and stores its position as a tag on the row. The holder's click
 * handler reads that tag and passes it to the ViewPositionCallback set through
 * setOnItemclickListener. Selection lives in the LiveRoomTagDomain objects, so the caller changes
 * the flags and notifies the adapter to restyle.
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
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.activity.viewdomain.LiveRoomTagDomain;

import java.util.ArrayList;

public class LiveLabelAdapter extends RecyclerView.Adapter<LiveLabelAdapter.LabelViewHolder> {

    private ArrayList<LiveRoomTagDomain> labels;
    private Context context;
    private ViewPositionCallback itemClickListener;

    public LiveLabelAdapter(Context context, ArrayList<LiveRoomTagDomain> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the layout_ attributes on the root of live_label_item are not
        // applied.
        View v = inflater.inflate(R.layout.live_label_item, null);
        return new LabelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder labelViewHolder, int pos) {
        labelViewHolder.labelText.setText(labels.get(pos).getRoomTag());
        // Both branches set text color and background, so a recycled chip never keeps the other
        // state's look.
        if (labels.get(pos).isCheck()) {
            labelViewHolder.labelText.setTextColor(context.getResources().getColor(R.color.live_label_color));
            labelViewHolder.labelText.setBackground(context.getResources().getDrawable(R.drawable.live_label_shape_choose));
        } else {
            labelViewHolder.labelText.setTextColor(context.getResources().getColor(R.color.white));
            labelViewHolder.labelText.setBackground(context.getResources().getDrawable(R.drawable.live_label_shape_unchoose));
        }
        // The position is stored under the R.string.app_name key because onClick reads it back
        // from there. Rebinding refreshes it for recycled rows.
        labelViewHolder.itemView.setTag(R.string.app_name, pos);

    }

    public class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final TextView labelText;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_live_label);
            // One listener is set per holder at creation, not on every bind.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Taps are dropped until a callback is set. A plain click is delivered through
            // onItemLongClick with the stored position.
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(view, (Integer) itemView.getTag(R.string.app_name));
            }
        }
    }

    public void setOnItemclickListener(ViewPositionCallback listener) {
        this.itemClickListener = listener;
    }


}
