/*
 * Builds gift-wall rows from SSGiftWallModel. Each row shows a sender avatar and name, a receiver
 * avatar and name, the gift image, a count and a time label. The first row gets a taller
 * background, a different button shape and a larger top margin for the time text than every later
 * row. Images are requested at fixed sizes through YYSCOSClient.pullSizeImagePath and loaded by
 * ImageLoader. Four separately settable listeners receive taps on the gift image, the left avatar,
 * the right avatar and the enter-room button; each is optional, and a tap is dropped while its
 * listener is null.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Row data; a null list yields zero rows.
     */
    private List<SSGiftWallModel> giftWalls;

    public GiftWallAdapter(Context context, List<SSGiftWallModel> giftWalls) {
        this.context = context;
        this.giftWalls = giftWalls;
    }

    @Override
    public int getItemCount() {
        if (giftWalls == null) return 0;
        return giftWalls.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_wall, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    /**
     * Looks up every child view of item_gift_wall once per holder, so binding does no view
     * lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView logoImage1;
        ImageView logoImage2;
        ImageView giftImage;
        TextView giftName1;
        TextView giftName2;

        ImageView giftCover;
        TextView giftCount;

        TextView timeText;
        FrameLayout bgLayout;
        FrameLayout logoLayout1;
        FrameLayout logoLayout2;
        TextView enterRoomButton;

        public ItemViewHolder(View view) {
            super(view);
            logoImage1 = (ImageView) view.findViewById(R.id.img_logo_1);
            logoImage2 = (ImageView) view.findViewById(R.id.img_logo_2);
            giftImage = (ImageView) view.findViewById(R.id.img_gift);
            giftName1 = (TextView) view.findViewById(R.id.tv_gift_name_1);
            giftName2 = (TextView) view.findViewById(R.id.tv_gift_name_2);
            giftCover = (ImageView) view.findViewById(R.id.gift_img);
            giftCount = (TextView) view.findViewById(R.id.tv_gift_name);
            timeText = (TextView) view.findViewById(R.id.giftwall_time_tv);
            bgLayout = (FrameLayout) view.findViewById(R.id.fl_bg);
            logoLayout1 = (FrameLayout) view.findViewById(R.id.fl_logo_1);
            logoLayout2 = (FrameLayout) view.findViewById(R.id.fl_logo_2);
            enterRoomButton = (TextView) view.findViewById(R.id.enter_room);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        SSGiftWallModel giftWall = giftWalls.get(position);
        // The tags carry the bound position, so the click handlers below can find the row model
        // from the clicked view alone.
        holder.logoLayout1.setTag(position);
        holder.logoLayout2.setTag(position);
        holder.enterRoomButton.setTag(position);

        // The existing layout params objects are edited in place and then set again, which makes
        // the views apply the new height and margin.
        ViewGroup.LayoutParams params = holder.bgLayout.getLayoutParams();
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) holder.timeText.getLayoutParams();
        // Recycled holders move between the first row and the other rows, so every styling value
        // is set in both branches. For example, row 0 gets a 136dp background and a 14dp time
        // margin, while row 3 gets 130dp and 8dp.
        if (position == 0) {
            holder.bgLayout.setBackgroundResource(R.drawable.giftwall_first_top);
            params.height = MyUtils.dipToPx(136f);
            holder.enterRoomButton.setBackgroundResource(R.drawable.fa_b1_7e_shape);
            params1.topMargin = MyUtils.dipToPx(14f);
        } else {
            holder.bgLayout.setBackgroundResource(R.drawable.f1_fa_ff_shape);
            params.height = MyUtils.dipToPx(130f);
            holder.enterRoomButton.setBackgroundResource(R.drawable.d0_ee_ff_shape);
            params1.topMargin = MyUtils.dipToPx(8f);
        }
        holder.bgLayout.setLayoutParams(params);
        holder.timeText.setLayoutParams(params1);

        // When the row model is null, only the styling above is applied, and text and images keep
        // whatever the holder showed before.
        if (giftWall != null) {
            String logo1Url = YYSCOSClient.pullSizeImagePath(context, giftWall.getSsIdProfilePath(), 50, 50);
            // For an anonymous sender (flag 1), the profile URL is not passed on; an empty string
            // goes in its place, with R.drawable.no_name_hao as the placeholder.
            ImageLoader.getInstance().loadCircle(context, giftWall.getAnonymityFlag() == 1 ? "" : logo1Url, R.drawable.no_name_hao, holder.logoImage1);

            String logo2Url = YYSCOSClient.pullSizeImagePath(context, giftWall.getToSsIdProfilePath(), 50, 50);
            ImageLoader.getInstance().loadCircle(context, logo2Url, R.drawable.default_head_square_imag, holder.logoImage2);

            // The same 60x60 gift URL feeds both giftCover and giftImage below.
            String giftUrl = YYSCOSClient.pullSizeImagePath(context, giftWall.getGiftUrl(), 60, 60);
            if (giftWall.getAnonymityFlag() == 1) {//(0:否 1:是)
                holder.giftName1.setText("匿名土豪 ");
            } else {
                holder.giftName1.setText(giftWall.getSsIdNickname());
            }
            holder.giftName2.setText(giftWall.getToSsIdNickname());
            ImageLoader.getInstance().loadPlaceholderImage(context, giftUrl, R.drawable.default_head_square_imag, holder.giftCover);
            ImageLoader.getInstance().loadPlaceholderImage(context, giftUrl, R.drawable.default_head_square_imag, holder.giftImage);
            // Prefixes the count with X, so a count of 3 shows as "X3".
            String gift = "X" + giftWall.getGiftNum().toString();
            holder.giftCount.setText(gift);
            holder.timeText.setText(giftWall.getTimetext());
        }

        holder.giftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the holder's current adapter position at tap time, unlike the other
                    // handlers, which use the position tagged at bind time.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        holder.logoLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftImageClickListener != null) {
                    // Taps on an anonymous sender's avatar are ignored, so the listener never
                    // hears about a hidden sender.
                    if (giftWalls.get((int) v.getTag()).getAnonymityFlag() != 1) {
                        onLeftImageClickListener.onItemClick(v, (int) v.getTag());
                    }
                }
            }
        });
        holder.logoLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightImageClickListener != null) {
                    // The receiver avatar has no anonymity check and always reports the tagged
                    // position.
                    onRightImageClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        holder.enterRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRoomItemClickListener != null) {
                    onRoomItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
    }



    /**
     * 进入直播间
     */
    public interface OnRoomItemClickListener {
        public void onItemClick(View view, int position);
    }
    /**
     * Listener for the enter-room button; it receives the tagged row position.
     */
    private OnRoomItemClickListener onRoomItemClickListener = null;

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }
	
	
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnLeftImageClickListener {
        public void onItemClick(View view, int position);
    }

    private OnLeftImageClickListener onLeftImageClickListener = null;

    public void setOnLeftImageClickListener(OnLeftImageClickListener onLeftImageClickListener) {
        this.onLeftImageClickListener = onLeftImageClickListener;
    }

    public interface OnRightImageClickListener {
        public void onItemClick(View view, int position);
    }

    private OnRightImageClickListener onRightImageClickListener = null;

    public void setOnRightImageClickListener(OnRightImageClickListener onRightImageClickListener) {
        this.onRightImageClickListener = onRightImageClickListener;
    }
}
