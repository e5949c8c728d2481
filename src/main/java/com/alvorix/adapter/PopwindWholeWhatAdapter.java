/*
 * Lists broadcast entries as rows, each with a small round image and a label chosen by the entry's
 * state. State 0 shows the price and state 1 shows a completed label. The context used for
 * inflation and image loading is taken from the parent in onCreateViewHolder. RecyclerView always
 * creates a holder before binding it, so the context is set before onBindViewHolder needs it.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class PopwindWholeWhatAdapter extends RecyclerView.Adapter<PopwindWholeWhatAdapter.ItemViewHolder> {
    private Context context;
    private List<SSRoomCtBroadCastInfoModel> broadcasts;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView roomImage;
        private TextView roomName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            roomImage = (RoundImageView) itemView.findViewById(R.id.iv_room);
            roomName = (TextView) itemView.findViewById(R.id.tv_room_name);
            // Setting a listener makes the whole row clickable and consumes the tap without any
            // further action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //暂不处理点击
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is kept for onBindViewHolder's URL building and image loading.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_whole_wheat_recyclerview, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        SSRoomCtBroadCastInfoModel model = broadcasts.get(position);
        if(model!=null) {
            // With ctState 0 and price 30 the label reads "30". With ctState 1 it reads "已完成"
            // (completed). Any other state, or a null entry, leaves the row's image and label
            // untouched.
            if(model.getCtState()==0) {
                // Both states request the same 16x16 profile image with the default head
                // placeholder.
                String url = YYSCOSClient.pullSizeImagePath(context, model
                        .getProfilePath(), 16, 16);
                ImageLoader.getInstance().loadImage(context, url, R.drawable.default_head_square_imag, holder.roomImage);
                holder.roomName.setText(model.getPrice() + "");
            }else if(model.getCtState()==1){
                String url = YYSCOSClient.pullSizeImagePath(context, model
                        .getProfilePath(), 16, 16);
                ImageLoader.getInstance().loadImage(context, url, R.drawable.default_head_square_imag, holder.roomImage);
                holder.roomName.setText("已完成");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null broadcasts list counts as no rows.
        return broadcasts == null ? 0 : broadcasts.size();
    }

    public interface OnItemClickListener{
    }
    public void setOnItemClickListener(OnItemClickListener listener){

    }
}
