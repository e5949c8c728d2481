/*
 * Shows a grid of photo path strings, loading each through ImageUrlUtils.buildCdnUrl with the
 * argument 9. It marks the photo equal to currentPhoto with a tag and forwards taps to a
 * registered listener. Callers supply the item layout params through setColHeight and the marked
 * photo through setCurrentPhoto; neither setter refreshes the list, so the changes show up on the
 * next bind.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KRoomPhotoGridAdapter extends RecyclerView.Adapter<KRoomPhotoGridAdapter.ItemViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    private List<String> photos = new ArrayList<>();
    private Context context;
    private OnPhotoItemClickListener itemClickListener;
    /**
     * Set on every item view in onBindViewHolder; it is null until setColHeight is called.
     */
    private LinearLayout.LayoutParams colLayoutParams;
    /**
     * A photo equal to this string by equals gets the tag.
     */
    private String currentPhoto;

    public KRoomPhotoGridAdapter(Context context,List<String> photos){
        this.context = context;
        // The caller's list object becomes the backing data directly, so later changes to it
        // appear after the adapter is notified.
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kroom_photo, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The same params instance is applied to every item on each bind, so recycled views get
        // the same size too.
        holder.itemView.setLayoutParams(colLayoutParams);
        final String photo = photos.get(position);
        // A null path leaves the holder's image, tag and click listener as they were.
        if(photo != null){
            ImageLoader.getInstance().loadPlaceholderImage(context, ImageUrlUtils.buildCdnUrl(photo,9),
                    R.drawable.default_head_square_imag, holder.photoView);

            // A null currentPhoto hides the tag on every item.
            if(currentPhoto != null && photo.equals(currentPhoto)){
                holder.currentTag.setVisibility(View.VISIBLE);
            }else{
                holder.currentTag.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        // Reports the path captured at bind time together with the layout position
                        // at tap time.
                        itemClickListener.onItemClick(photo, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Takes whole LinearLayout params, not just a height, and they apply from the next bind
     * onward.
     */
    public void setColHeight(LinearLayout.LayoutParams layoutParams){
        this.colLayoutParams = layoutParams;
    }

    public void setOnItemClickListener(OnPhotoItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Does not refresh the grid by itself, so the tag moves only on items that are bound again.
     */
    public void setCurrentPhoto(String currentPhoto){
        this.currentPhoto = currentPhoto;
    }

    public interface OnPhotoItemClickListener {
        void onItemClick(String path, int position);
    }

    /**
     * Holds the photo view and the tag that marks the current photo.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;  //照片
        private TextView currentTag;//当前

        public ItemViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.riv_avatar);
            currentTag = view.findViewById(R.id.tv_isCurrent);
        }
    }
}
