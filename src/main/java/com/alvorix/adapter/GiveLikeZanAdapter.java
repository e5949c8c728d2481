/*
 * Shows a short strip of avatars of users who liked something, capped at six entries however long
 * the GraphicPraiseDomain list is. Each avatar is loaded as a 40x40 variant. A tap reports the
 * praise object and the holder's layout position to an optional OnZanClickListener.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiveLikeZanAdapter  extends RecyclerView.Adapter<GiveLikeZanAdapter.ItemViewHolder>{

    private List<GraphicPraiseDomain> praises=new ArrayList<>();

    private Activity activity;

    public GiveLikeZanAdapter(Activity activity, List<GraphicPraiseDomain> praises) {
        this.activity=activity;
        this.praises = praises;
    }
    @Override
    public int getItemCount() {
        // Caps the row count. For example, 10 praises give 6 rows and items from index 6 onward
        // are never bound, while 4 praises give 4 rows.
        if(praises.size()>=6){
            return 6;
        }else {
            return praises.size();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_givelike_zanlist, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final GraphicPraiseDomain praise = praises.get(position);
        // A null entry leaves the recycled avatar image and click handler from an earlier bind.
        if (praise != null) {
            //获取头像
            String profilePath = YYSCOSClient.pullSizeImagePath(activity, praise.getProfilePath(), 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity, profilePath, R.drawable.default_head_square_imag, holder.avatar);

            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The listener receives the praise captured at bind time together with the
                        // holder's live layout position.
                        onItemClickListener.onItemClick(praise, holder.getLayoutPosition());
                    }
                }
            });

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar=(ImageView) itemView.findViewById(R.id.iv_head);
        }
    }


    // 点击事件接口
    public interface OnZanClickListener {
        public void onItemClick(GraphicPraiseDomain praise, int position);
    }
    /**
     * Optional; while it is null, avatar taps do nothing.
     */
    private OnZanClickListener onItemClickListener;
    public void setOnItemClickListener(final OnZanClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
