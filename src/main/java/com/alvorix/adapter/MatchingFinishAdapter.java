/*
 * Shows the head images of ChatUserSkillModelDomain items in a RecyclerView, followed by one extra
 * trailing cell with a fixed drawable. getItemCount reports the list size plus one, and
 * onBindViewHolder tells the extra cell apart by its position equalling the list size.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/*
* 匹配成功后界面的adapter
* */
public class MatchingFinishAdapter extends RecyclerView.Adapter<MatchingFinishAdapter.ViewHolder> {
    /**
     * Used only to load the trailing cell's drawable; list items use their own view's context.
     */
    private Context context;
    private List<ChatUserSkillModelDomain> domains;

    public MatchingFinishAdapter(Context context, List<ChatUserSkillModelDomain> domains) {
        this.context  = context;
        // The list is stored as passed, so later changes to it show only after a notify call.
        this.domains = domains;
    }

    @Override
    public int getItemCount() {
        // Three domains give four cells, positions 0 to 2 for users and 3 for the extra cell; an
        // empty list still shows that one cell.
        return domains.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position equal to the list size is the extra last cell, loaded from coming1 with
        // noraml_small_img on error.
        if (domains.size() == position) {
            ImageLoader.getInstance().loadResourceWithError(context,R.drawable.coming1, R.drawable.noraml_small_img, holder.ivHead);
        } else {
            ChatUserSkillModelDomain chatUserSkillModelDomain = domains.get(position);
            ImageLoader.getInstance().loadImage(holder.itemView.getContext(), chatUserSkillModelDomain.getProfilePath(), R.drawable.default_head_square_imag, holder.ivHead);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matching_finish_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHead;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.head);
        }
    }
}
