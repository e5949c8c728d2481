/*
 * Shows poster activities in a RecyclerView, one row per PosterActivityDomain with a cover
 * thumbnail, a title and a start date. The list given to the constructor is held by reference and
 * read on every count and bind, so the caller changes it and notifies the adapter. Row taps go to
 * the listener set through setOnItemClickListener, with the bound item and the row's position at
 * the moment of the tap.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  家族活动栏适配器
 */
public class FamilyActivitiesAdapter extends RecyclerView.Adapter<FamilyActivitiesAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * The empty list is replaced by the constructor's argument; a null list counts as zero rows.
     */
    private List<PosterActivityDomain> activities = new ArrayList<>();
    private ActivityClickListener itemClickListener;
    private ActivityClickListener headClickListener;

    public FamilyActivitiesAdapter(Activity context, List<PosterActivityDomain> list) {
        this.activity = context;
        this.activities = list;
    }

    @Override
    public int getItemCount() {
        return activities == null ? 0 : activities.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_family_activities_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PosterActivityDomain item = activities.get(position);
        // A null entry is skipped: nothing is bound and no click listener is set for that row.
        if (item != null) {
            // The cover path comes from YYSCOSClient.pullSizeImagePath with 100 by 100 as the
            // requested size, and default_head_square_imag is the placeholder.
            String ImagPath = YYSCOSClient.pullSizeImagePath(activity, item.getPosterShowUrl(), 100, 100);
            ImageLoader.getInstance().loadPlaceholderImage(activity, ImagPath, R.drawable.default_head_square_imag, holder.coverView);
            holder.titleView.setText(item.getActivityTitle());
            holder.dateView.setText(MyUtils.formatDateDay(item.getStartDate()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still gets clicks; getLayoutPosition is also read then, so a row
                    // that has moved reports its new position.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView dateView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_name);
            dateView = itemView.findViewById(R.id.tv_date);
        }
    }

    public void setOnHeadClickListener(ActivityClickListener listener) {
        headClickListener = listener;
    }

    public void setOnItemClickListener(ActivityClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callback for a tapped activity row, given the item and its layout position at tap time.
     */
    public interface ActivityClickListener {
        void onItemClick(PosterActivityDomain bean, int position);
    }
}
