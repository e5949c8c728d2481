/*
 * Adapter that builds each row in code as a round head, a fixed 43 dp square, and loads the
 * visitor's profile picture into it at that size. The click listener is attached on bind but reads
 * both the listener field and the adapter position at tap time. So a listener set after binding
 * still works, and the position reported is the item's current one rather than its position at
 * bind.
 */
package com.alvorix.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.util.List;

/**
 * The visitors' round heads in the banner at the foot of the planet page; a tap on one reports
 * that visitor and its position.
 */
public class SpeedDatingBootmBannerViewHolder extends RecyclerView.Adapter<SpeedDatingBootmBannerViewHolder.HeadHolder> {

    public interface OnItemClickListener {
        void onItemClick(SSUserVisitorsModel model, int pos);
    }

    private static final float HEAD_DP = 43f;

    /**
     * Kept by reference, not copied; a null list counts as zero items.
     */
    private final List<SSUserVisitorsModel> models;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public SpeedDatingBootmBannerViewHolder(List<SSUserVisitorsModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    /**
     * Sets the listener that hears head taps; with null, taps do nothing.
     */
    public void setOnBankNameClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @NonNull
    @Override
    public HeadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same pixel size is used for the view and for the image request, so the loaded
        // picture fits the head.
        int size = DensityUtils.dp2px(context, HEAD_DP);
        CircleImageView head = new CircleImageView(context);
        head.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new HeadHolder(head);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadHolder holder, int position) {
        // Captured as final so the click handler reports the visitor this row was bound to.
        final SSUserVisitorsModel model = models.get(position);
        int size = DensityUtils.dp2px(context, HEAD_DP);
        ImageLoader.getInstance().loadSizedHead(context, size, holder.head, model.getProfilepath());
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) if the item was removed before
                    // the tap; that value is passed on unchanged.
                    onItemClickListener.onItemClick(model, holder.getAdapterPosition());
                }
            }
        });
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        final CircleImageView head;

        HeadHolder(@NonNull CircleImageView head) {
            super(head);
            this.head = head;
        }
    }
}
