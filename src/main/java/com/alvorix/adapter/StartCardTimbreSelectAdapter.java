/*
 * Shows voice labels from UserAppraisalTypeDomain items as a RecyclerView list, enabling only the
 * rows whose gender matches the selected gender. updateItems stores the gender, may replace the
 * list, and then redraws every row. onBindViewHolder styles each row from that gender and sets its
 * text. A tap moves the highlight background from the last tapped label, held in selectedView and
 * shared by all rows, to the tapped one.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserAppraisalTypeDomain;

import java.util.ArrayList;
import java.util.List;

public class StartCardTimbreSelectAdapter extends RecyclerView.Adapter<StartCardTimbreSelectAdapter.ViewHolder> {

    /**
     * Label that was tapped last. It is reset to the plain background on the next tap, so clicks
     * leave at most one label highlighted.
     */
    private TextView selectedView;
    private List<UserAppraisalTypeDomain> items=new ArrayList<>();
    /**
     * Compared with each item's getGender(); -1 enables every row whatever its gender.
     */
    private int selectedGender=0;

    @Override
    public int getItemCount() {
       return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserAppraisalTypeDomain userAppraisalTypeDomain=items.get(position);
        if(userAppraisalTypeDomain!=null){

            // Rows whose gender matches, or any row when selectedGender is -1, get dark text and
            // stay clickable; the rest are disabled with grey text. For example, with
            // selectedGender 1 an item of gender 0 is greyed and ignores taps. All three branches
            // set the plain background, so a rebound row loses any highlight.
            if(userAppraisalTypeDomain.getGender()==selectedGender){
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
                holder.label.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg);
                holder.label.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff303030));
            }else {
                if(selectedGender==-1){
                    holder.itemView.setEnabled(true);
                    holder.itemView.setClickable(true);
                    holder.label.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg);
                    holder.label.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff303030));
                }else {
                    holder.itemView.setEnabled(false);
                    holder.itemView.setClickable(false);
                    holder.label.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg);
                    holder.label.setTextColor(Sheng.getInstance().getResources().getColor(R.color.c3c3c3));
                }
            }
            holder.label.setText(userAppraisalTypeDomain.getVoice());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clear the previous highlight before marking the tapped label, so two labels
                    // never show the highlight from clicks.
                    if(selectedView!=null){
                        selectedView.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg);
                    }

                    holder.label.setBackgroundResource(R.drawable.ff72bb_stroke_1dp_round_100dp_bg);
                    selectedView=holder.label;
                    if(clickListener!=null){

                    }
                }
            });

        }
    }

    /**
     * The gender is stored in every case. A non-empty list replaces the items; a null or empty
     * list keeps the current items, copied out and back, and only restyles them. For example,
     * updateItems(-1, null) keeps the list and enables every row.
     */
    public void updateItems(int gender, ArrayList<UserAppraisalTypeDomain> voiceList){
        selectedGender=gender;
        if(voiceList!=null&&voiceList.size()>0){
            items.clear();
            items.addAll(voiceList);
            notifyDataSetChanged();
        }else {
            ArrayList<UserAppraisalTypeDomain> tempList=new ArrayList<>();
            tempList.addAll(items);
            items.clear();
            items.addAll(tempList);
            notifyDataSetChanged();

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent for its layout params but not attached,
        // because RecyclerView adds the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.start_card_timbre_item_layout,parent,false);
        return new ViewHolder(view);
    }

    //点击声音类型时事件
    private TimbreSelectListener clickListener;
    public void setOnClickListener(TimbreSelectListener timbreSelectListener){
        this.clickListener=timbreSelectListener;
    }

    public interface TimbreSelectListener{

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView label;

        public ViewHolder(@NonNull View convertView) {
            super(convertView);
            // The label is looked up once per holder and reused on every bind.
            label=(TextView) convertView.findViewById(R.id.mTvLab);
        }
    }
}
