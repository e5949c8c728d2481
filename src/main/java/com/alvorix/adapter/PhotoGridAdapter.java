/*
 * Drives a photo-picking grid whose data is a list of image paths, optionally ending in an
 * "addPhoto" sentinel that renders as an add tile. Callers change the list through addPhoto,
 * addPhotos and removePhoto. Each of these strips the sentinel, applies the change and re-appends
 * the sentinel while the list holds one to eight photos. None of them refreshes the view, so
 * notifyListChanged must follow to redraw the grid and report the list to the change listener.
 * Taps on a tile and on its delete icon are passed back with the bound position.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 照片选择网格Adapter
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {


    private Context context;

    private List<String> photoPaths;

    private OnItemClickListener itemClickListener = null;
    private OnListChangeListener listChangeListener = null;
    private OnDeletePhotoListener deleteListener = null;

    /**
     * The caller's list is stored and changed in place, not copied. A non-empty list gets the
     * sentinel appended; an empty one gets none, so the grid starts with no add tile.
     */
    public PhotoGridAdapter(Context context, List<String> photoPaths) {
        this.context = context;
        if(photoPaths.size()>0){
            photoPaths.add(new String("addPhoto"));
        }
        this.photoPaths = photoPaths;
    }

    @Override
    public int getItemCount() {
        return photoPaths == null ? 0 : photoPaths.size();
    }


    /**
     * Redraws the whole grid, then hands the listener this same list, which still contains the
     * sentinel when one is present.
     */
    public void notifyListChanged(){
        notifyDataSetChanged();
        if(listChangeListener != null){
            listChangeListener.setOnListChangeListener(photoPaths);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    public void addPhotos(List<String> photos){
        if(photoPaths.contains("addPhoto")){
            photoPaths.remove("addPhoto");
            photoPaths.addAll(photos);
        }
        else{
            photoPaths.addAll(photos);
        }

        // The size check counts photos only, because the sentinel was removed above. With 7 photos
        // plus the tile, adding 1 gives 8 photos and the tile returns; adding 2 gives 9 photos and
        // the tile stays off.
        if(photoPaths.size()>0 && photoPaths.size()<9){
            photoPaths.add("addPhoto");
        }
    }


    public void addPhoto(String photo){
        if(photoPaths.contains("addPhoto")){
            photoPaths.remove("addPhoto");
            photoPaths.add(photo);
        }
        else{
            photoPaths.add(photo);
        }

        if(photoPaths.size()>0 && photoPaths.size()<9){
            photoPaths.add("addPhoto");
        }
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {

        // Positions are stored as tags at bind time so the shared click handlers can report which
        // tile was hit; notifyListChanged rebinds every tile and refreshes these tags after a
        // change.
        holder.itemView.setTag(position);
        holder.deleteView.setTag(position);
        // Matching uses equals, so the sentinel created with new String in the constructor is
        // still recognised.
        if(photoPaths.get(position).equals("addPhoto")){
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.img_bg_default, R.drawable.img_bg_default, holder.photoView);
            holder.deleteView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.VISIBLE);
        }else{
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, photoPaths.get(position), R.drawable.img_bg_default, holder.photoView);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The add tile also reports through onItemClick, so the listener has to tell
                    // it apart by checking the path at that position.
                    itemClickListener.onItemClick(v,(int)v.getTag());
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onPhotoDelete(v, (int) v.getTag());
                }
            }
        });
    }

    /**
     * The sentinel is only ever appended at the end, so dropping it first leaves each photo at the
     * index its tile showed. Removing the only photo leaves an empty list with no add tile.
     */
    public void removePhoto(int index){
        if(photoPaths.contains("addPhoto")){
            photoPaths.remove("addPhoto");
            photoPaths.remove(index);
        }
        else{
            photoPaths.remove(index);
        }

        if(photoPaths.size()>0 && photoPaths.size()<9){
            photoPaths.add("addPhoto");
        }
    }

    public void setOnDeletePhotoListener(OnDeletePhotoListener listener){
        this.deleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public void setOnListChangeListener(OnListChangeListener listener) {
        this.listChangeListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int postion);
    }

    public interface OnDeletePhotoListener{
        void onPhotoDelete(View view, int postion);
    }

    public interface OnListChangeListener{
        void setOnListChangeListener(List<String> photos);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteView;
        public ImageView addView;
        public ImageView photoView;

        public PhotoViewHolder(View view) {
            super(view);
            deleteView = (ImageView) view.findViewById(R.id.img_delete_photo);
            addView = (ImageView) view.findViewById(R.id.img_add_photo);
            photoView = (ImageView) view.findViewById(R.id.img_photo);
        }
    }
}
