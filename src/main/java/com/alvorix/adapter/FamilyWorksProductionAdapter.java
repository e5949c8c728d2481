/*
 * Lists poster productions in a RecyclerView, each row showing a cover thumbnail and the
 * production name from a PosterProductionDomain. The constructor's list is held by reference, and
 * a null list yields no rows. Row taps pass the item and its position at tap time to the listener
 * given to setOnItemClickListener.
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
import com.alvorix.domain.PosterProductionDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *  家族作品栏制作适配器
 */
public class FamilyWorksProductionAdapter extends RecyclerView.Adapter<FamilyWorksProductionAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * The empty list is replaced by the constructor's argument, which may be null.
     */
    private List<PosterProductionDomain> productions = new ArrayList<>();
    private ProductionClickListener itemClickListener;
    private ProductionClickListener headClickListener;

    public FamilyWorksProductionAdapter(Activity context, List<PosterProductionDomain> list) {
        this.activity = context;
        this.productions = list;
    }

    @Override
    public int getItemCount() {
        return productions == null ? 0 : productions.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_works_production_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PosterProductionDomain item = productions.get(position);
        // A null entry binds nothing and gets no click listener.
        if (item != null) {
            // The cover path is requested at 100 by 100 through pullSizeImagePath, with
            // default_head_square_imag as the placeholder.
            String ImagPath = YYSCOSClient.pullSizeImagePath(activity, item.getProductionCover(), 100, 100);
            ImageLoader.getInstance().loadPlaceholderImage(activity, ImagPath, R.drawable.default_head_square_imag, holder.coverView);
            holder.nameView.setText(item.getProductionName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding still
                    // receives it.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);

        }
    }

    public void setOnHeadClickListener(ProductionClickListener listener) {
        headClickListener = listener;
    }

    public void setOnItemClickListener(ProductionClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callback for a tapped production row, given the item and its layout position at tap time.
     */
    public interface ProductionClickListener {
        void onItemClick(PosterProductionDomain bean, int position);
    }
}
