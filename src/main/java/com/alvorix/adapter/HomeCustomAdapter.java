/*
 * Shows a list of SSTagDetailInfoModel tags as rows of item_home_speed_dating, with at most one
 * row highlighted. setUpData swaps in a new list and setSelectedPosition moves the highlight, and
 * each one redraws every row. onBindViewHolder sets the background, the optional tag image and the
 * tag name, and stores the row index as the item view's tag. TagViewHolder reads that tag on click
 * and passes it, with the view, to the ViewPositionCallback set through setOnItemclickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeCustomAdapter extends RecyclerView.Adapter<HomeCustomAdapter.TagViewHolder> {

    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    /**
     * -1 matches no row index, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private Context context;
    private ViewPositionCallback itemClickListener = null;

    public HomeCustomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @Override
    public @NonNull
    TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_speed_dating, null);
        return new TagViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so one pass clears the old highlight and draws
        // the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int i) {
        // Both branches set a background, so a recycled holder never keeps the highlight from
        // another row.
        if (selectedPosition == i) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_home_custom));
        } else {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_alpha21));
        }
        holder.gameNumberView.setTextColor(context.getResources().getColor(R.color.ff29292A));
        // The tag image is shown only for a non-empty path; the else branch hides it so a recycled
        // row does not keep an earlier image.
        if (!TextUtils.isEmpty(tagList.get(i).getTagImg())) {
            holder.tagImageView.setVisibility(View.VISIBLE);
            String url = YYSCOSClient.pullSizeImagePath(context, tagList.get(i).getTagImg(), 20, 20);
            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, holder.tagImageView);
        } else {
            holder.tagImageView.setVisibility(View.GONE);
        }
        holder.gameNumberView.setText(tagList.get(i).getTagName());
        // Stores the bound index as an Integer, which onClick casts back, so the tag has to be set
        // on every bind.
        holder.itemView.setTag(i);

    }

    public void setOnItemclickListener(ViewPositionCallback listener) {
        this.itemClickListener = listener;
    }

    public void setUpData(List<SSTagDetailInfoModel> tags) {
        // A null argument is ignored and the previous list stays; a non-null list is held by
        // reference, not copied.
        if (tags != null) {
            tagList = tags;
            notifyDataSetChanged();
        }
    }

    class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout container;
        private ImageView tagImageView;
        private TextView gameNumberView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagImageView = itemView.findViewById(R.id.im_game);
            gameNumberView = itemView.findViewById(R.id.tv_game_number);
            container = itemView.findViewById(R.id.ll_viewgroup);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag set during binding supplies the row index; for example, a click on the third
            // row passes 2.
            if (itemClickListener != null)
                itemClickListener.onItemLongClick(v, (Integer) v.getTag());
        }
    }
}
