/*
 * Renders a list of SkillNoteBean entries in a RecyclerView, with one row per bean showing a name
 * label and a radio button that both follow the bean's checked flag. RecyclerView asks
 * getItemCount for the size, inflates item_skillnote_order rows in onCreateViewHolder, and fills
 * each row in onBindViewHolder from the bean at that position. The activity and list fields are
 * the state these calls share.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SkillNoteBean;

import java.util.List;

public class SkillNoteOrderAdapter extends RecyclerView.Adapter<SkillNoteOrderAdapter.ItemViewHolder> {

    private Activity activity;
    private List<SkillNoteBean> items;

    @Override
    public int getItemCount() {
        // A list that was never assigned counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_skillnote_order,viewGroup,false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int pos) {
        // A null entry skips all binding, so a recycled row keeps whatever it showed for its
        // previous item.
        SkillNoteBean domain = items.get(pos);
        if(domain != null){
            String title = domain.getName();
            // An empty or null name skips setText, so a recycled row can still carry the earlier
            // item's name.
            if(!TextUtils.isEmpty(title)){
                viewHolder.nameView.setText(title);
            }
            // The checked flag drives both the text color and the radio button, so after binding
            // the two always agree.
            if(domain.isChecked()){
                viewHolder.nameView.setTextColor(Color.parseColor("#ff3153")); //选中改变字体颜色
            }else{
                viewHolder.nameView.setTextColor(Color.parseColor("#949494"));
            }
            viewHolder.radioButton.setChecked(domain.isChecked());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No listener is kept, so a click does nothing
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private RadioButton radioButton;
        private TextView nameView;

        public ItemViewHolder(View view) {
            super(view);

            // The row layout must contain rb_fuwu and tv_name, or these fields stay null and
            // binding fails when it uses them.
            radioButton = (RadioButton) view.findViewById(R.id.rb_fuwu);
            nameView = (TextView) view.findViewById(R.id.tv_name);

        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The listener is not stored
    }

    public interface OnItemClickListener {
    }

}
