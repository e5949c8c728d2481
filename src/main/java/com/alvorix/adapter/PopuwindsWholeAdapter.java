/*
 * Shows gift-sending records as rows, each with the sender's avatar and nickname, the gift image
 * and the count. The list passed to the constructor replaces the initial empty list, and
 * getItemCount treats a null list as zero rows.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSRoomCtSendGiftInfoModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PopuwindsWholeAdapter extends RecyclerView.Adapter<PopuwindsWholeAdapter.ItemViewHolder> {

    /**
     * This empty list is always replaced in the constructor, even by null.
     */
    private List<SSRoomCtSendGiftInfoModel> gifts=new ArrayList<>();//礼物
    private Context context;

    public PopuwindsWholeAdapter(Context context, List<SSRoomCtSendGiftInfoModel> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public PopuwindsWholeAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_popuwinds_skill_list, parent, false);
        return new PopuwindsWholeAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopuwindsWholeAdapter.ItemViewHolder holder, final int position) {
        SSRoomCtSendGiftInfoModel model = gifts.get(position);
        // A null entry is skipped, so none of that row's views are set.
        if (model != null) {
                // The sender avatar is requested at 40x40, with the default head image as
                // placeholder.
                String url = YYSCOSClient.pullSizeImagePath(context, model.getProfilePath(), 40,40);
                ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, holder.giftIcon);
            holder.giftName.setText(model.getNickname());
                // The gift image uses the same 40x40 size and placeholder as the avatar.
                String giftUrl = YYSCOSClient.pullSizeImagePath(context, model.getUrl(), 40,40);
                ImageLoader.getInstance().loadPlaceholderImage(context, giftUrl, R.drawable.default_head_square_imag, holder.giftBadge);
            // The count is turned into text so setText shows the number instead of looking it up
            // as a resource id.
            holder.giftNumber.setText(model.getNum()+"");
        }
    }

    @Override
    public int getItemCount() {
            // A null list yields zero rows rather than an exception.
            return gifts==null? 0 :gifts.size();
    }

    /**
     * Holds the avatar, name, gift image and count views looked up once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftIcon;
        private TextView giftName;
        private ImageView giftBadge;
        private TextView giftNumber;

        public ItemViewHolder(View itemView) {
            super(itemView);
            giftIcon = (ImageView) itemView.findViewById(R.id.iv_giftIcon);
            giftName = (TextView) itemView.findViewById(R.id.tv_giftName);
            giftBadge = (ImageView) itemView.findViewById(R.id.iv_giftBadge);
            giftNumber = (TextView) itemView.findViewById(R.id.tv_giftNumber);

        }

    }

    //点击事件
    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public void setOnHeadClickListener(OnItemClickListener listener) {
    }
}
