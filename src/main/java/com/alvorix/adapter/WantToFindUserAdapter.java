/*
 * Shows a list of tags as rounded, randomly tinted chips with a single-selection marker, and
 * reports the chosen tag's id and name through TagSelectListener. setTags replaces the list and
 * clears the selection, so the next bind picks a default and reports it. Binding and the click
 * handler share selectedPosition and selectedIndicator. This lets a tap hide the previous marker
 * directly and show the new one without rebinding the list.
 */
package com.alvorix.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WantToFindUserAdapter extends RecyclerView.Adapter<WantToFindUserAdapter.ViewHolder> {
    /**
     * The adapter's own list; setTags copies elements into it, so later changes to the caller's
     * list do not reach this one.
     */
    private List<SSTagDetailInfoModel> tags = new ArrayList<>();
    private TagSelectListener tagSelectListener;
    /**
     * The marker view of the selected row while that row is bound. It is cleared when its holder
     * is rebound to another position, so a tap never hides a marker that now belongs to a
     * different row.
     */
    private ImageView selectedIndicator = null;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private int[] tagColors = {
            Color.parseColor("#EFEAFF"),
            Color.parseColor("#FCE4CD"),
            Color.parseColor("#E5F7FF"),
            Color.parseColor("#FCF2CC"),
            Color.parseColor("#FDE7E9"),
            Color.parseColor("#FEE2F2"),
            Color.parseColor("#FEE0D9"),
            Color.parseColor("#E1FBE1"),
            Color.parseColor("#CDF5FF"),
            Color.parseColor("#F2ECE3"),
            Color.parseColor("#CDF5FF"),
            Color.parseColor("#FEE0D9")};

    /**
     * nextInt(12) yields 0 to 11, exactly the array's indices, so the fallback colour is kept only
     * if the pick throws. A colour is drawn on every bind, so a chip can change tint when it
     * scrolls back into view.
     */
    private int pickRandomColor() {
        int result = Color.parseColor("#EFEAFF");
        try {
            Random random = new Random();
            int index = random.nextInt(12);
            result = tagColors[index];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setTags(List<SSTagDetailInfoModel> tags) {
        // A null argument is ignored, keeping the current tags and selection.
        if (tags == null) return;
        this.tags.clear();
        this.tags.addAll(tags);
        // Resetting both selection fields lets the next bind choose a fresh default instead of
        // pointing into the old list.
        selectedPosition = RecyclerView.NO_POSITION;
        selectedIndicator = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SSTagDetailInfoModel tagItem = this.tags.get(position);
        if (tagItem != null) {
            int randColor = this.pickRandomColor();
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(MyUtils.dipToPx(6.0F));
            background.setColor(randColor);
            holder.tagText.setBackgroundDrawable(background);
            holder.tagText.setText(tagItem.getTagName());
            // Selection is tracked by position; the selected row's icon view is kept for taps.
            if (selectedPosition == RecyclerView.NO_POSITION) {
                // With no selection, the first row bound becomes the default and is reported
                // straight away; right after setTags this is normally position 0.
                selectedPosition = position;
                if (tagSelectListener != null) {
                    tagSelectListener.onTagSelected(tagItem.getTagId(), tagItem.getTagName());
                }
            }
            holder.selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            if (position == selectedPosition) {
                selectedIndicator = holder.selectedIcon;
            } else if (selectedIndicator == holder.selectedIcon) {
                selectedIndicator = null;
            }
            // The listener captures this bind's tagItem and holder. It reads the position from the
            // holder at tap time, so the stored position follows any later moves.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the old marker by reference avoids rebinding the list, which would
                    // also redraw every chip with new random colours.
                    if (selectedIndicator != null)
                        selectedIndicator.setVisibility(View.INVISIBLE);
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    selectedIndicator = holder.selectedIcon;
                    selectedPosition = holder.getAdapterPosition();
                    if (tagSelectListener != null) {
                        tagSelectListener.onTagSelected(tagItem.getTagId(), tagItem.getTagName());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.want_to_find_user_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tagText;

        private final ImageView selectedIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.mTvTagsItem);
            selectedIcon = itemView.findViewById(R.id.mIvSelected);
        }
    }

    /**
     * Set this before setTags so that the default selection made during binding is reported.
     */
    public void setOnItemClickListener(TagSelectListener tagSelectListener) {
        this.tagSelectListener = tagSelectListener;
    }

    public interface TagSelectListener {
        void onTagSelected(long tagId, String tagName);
    }
}
