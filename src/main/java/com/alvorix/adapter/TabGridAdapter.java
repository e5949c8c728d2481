/*
 * Binds a list of SSResSwitchInfoDomain entries into grid cells, each showing a text label and a
 * small icon fetched as a 25x25 sized image. Entries of type 16 get one of two fixed labels
 * instead of their description, chosen by userType. The public context and items fields must be
 * assigned before the RecyclerView asks for views, because inflation reads context and
 * getItemCount reads items directly.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class TabGridAdapter extends RecyclerView.Adapter<TabGridAdapter.GridViewHolder> {

    public  Context context;
    public List<SSResSwitchInfoDomain> items;

    /**
     * Selects the label for type-16 entries: 0 picks the first fixed label and any other value
     * picks the second.
     */
    private long userType;

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the item root's layout_ attributes are not resolved
        // against the RecyclerView parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_my, null);

        GridViewHolder holder = new GridViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final GridViewHolder holder, int position) {
        holder.title.setText(items.get(position).getDes());

        // Overrides the description set just above, so for a type-16 entry with userType 0 the
        // cell shows the first fixed label and never the description.
        if (items.get(position).getType() == 16){
            if (userType==0) {
                holder.title.setText("申请达人");
            }else{
                holder.title.setText("技能中心");
            }
        }


        // Requests a 25x25 variant of the entry's image URL, then loads it with a transparent
        // placeholder shown until the image arrives.
        String spath = YYSCOSClient.pullSizeImagePath(context, items.get(position).getImageUrl(), 25, 25);
        ImageLoader.getInstance().loadPlaceholderImage(context, spath, R.drawable.bg_translent,holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    @Override
    public int getItemCount() {
        // A null items list throws here, so callers must assign it before the adapter is attached.
        return items.size();
    }

    /**
     * Looks up the icon and title views once per inflated cell so each bind only sets their
     * content.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_item);

        }
    }

    public interface OnGridItemClickListener {

    }

    public void setOnItemClickListener(OnGridItemClickListener listener) {

    }
}
