/*
 * Shows a list of SSDictModel entries as image rows. Each row's image is loaded through the
 * ImageLoader singleton from the entry's dict value. The holder finds its image view once, and
 * each bind reuses it.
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
import com.alvorix.domain.SSDictModel;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class GreetGifAdapter extends RecyclerView.Adapter<GreetGifAdapter.InterationHolder> {
    private List<SSDictModel> dictItems;
    private Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and never calls bind.
        return dictItems == null ? 0 : dictItems.size();
    }

    @NonNull
    @Override
    public InterationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item layout's root view are not applied
        // when it is inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.greet_gif_item, null);
        InterationHolder holder = new InterationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InterationHolder holder, int position) {
        SSDictModel dictModel = dictItems.get(position);
        // A null entry skips all binding, so a recycled row keeps the image from its last bind.
        if (dictModel != null) {
            // The entry's dict value is the image source, and 0 is passed as the placeholder
            // argument.
            ImageLoader.getInstance().loadPlaceholderImage(context, dictModel.getDictValue(), 0, holder.gifView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no click listener is kept, so there is nothing to notify
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public interface OnItemClickListener {
    }

    public class InterationHolder extends RecyclerView.ViewHolder {
        private final ImageView gifView;

        public InterationHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once here, so each later bind does not search the row
            // layout again.
            gifView = itemView.findViewById(R.id.iv_greet_git);
        }
    }
}
