/*
 * Shows a list of gifts in a RecyclerView. Each row shows an icon, a price with an optional unit,
 * a name and a description, and gifts flagged "special" also get a badge with a free-trial count.
 * One selected index controls the highlight. setSelectedPosition rebinds every row, and binding
 * the row at that index stores its gift for getChooseGift and plays a grow-in animation. Tapping a
 * row passes its bound position and gift to the registered listener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class AuditionGiftAdapter extends RecyclerView.Adapter<AuditionGiftAdapter.ItemViewHolder> {

    /**
     * Used for inflating rows, looking up the shell string and loading images.
     */
    private Context context;
    private List<GiftDomain> gifts;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition changes it.
     */
    private int selectedPosition = 0;
    /**
     * Assigned only when the row at selectedPosition is bound. It is null before that, and it
     * keeps the earlier gift until the rebind reaches the new selected row.
     */
    private GiftDomain chooseGift;
    private OnGiftClickListener itemClickListener = null; //单击整个条目，返回选中礼物

    public AuditionGiftAdapter(Context context, List<GiftDomain> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    public interface OnGiftClickListener {
        void onItemClick(int position, GiftDomain domain);
    }

    /**
     * Scales from 80% to full size about the view's centre over 300 ms. On a 100 px wide item the
     * width grows from 80 to 100, pivoting at 50.
     */
    private void startScaleAnimation(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f,
                1.0f,
                0.8f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        scaleAnimation.setDuration(300);
        v.startAnimation(scaleAnimation);
    }

    public GiftDomain getChooseGift() {
        return chooseGift;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound and gifts.get is never reached.
        return gifts != null ? gifts.size() : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the XML root's layout size attributes are not turned into
        // layout params here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.audition_gift_item, null);
        return new ItemViewHolder(inflate);
    }

    /**
     * notifyDataSetChanged rebinds every visible row. That rebind moves the highlight and updates
     * chooseGift.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The click handler reads this tag back, so a recycled view reports the position of its
        // latest binding.
        holder.itemView.setTag(position);
        int index = position;

        GiftDomain gift = gifts.get(index);
        if (gift != null) {
            ImageLoader.getInstance().loadPlaceholderImage(context, gift.getUrl(), R.drawable.trancolor, holder.giftIcon);
            // The text is built by plain concatenation: price, then the shell string, then the
            // unit type only when it is non-empty. With price 10, the text starts with "10" and
            // the shell string follows directly.
            if (!TextUtils.isEmpty(gift.getUnitType())) {
                holder.giftPrice.setText(gift.getPrice() + context.getString(R.string.shell) + gift.getUnitType());
            } else {
                holder.giftPrice.setText(gift.getPrice() + context.getString(R.string.shell));
            }
            // The bound row at the selected index becomes the chosen gift and animates on every
            // rebind. Other rows get the plain background and a deselected badge.
            if (selectedPosition == index) {
                chooseGift = gift;
                startScaleAnimation(holder.itemLayout);
                holder.auditionNumLayout.setSelected(true);
                holder.auditionImage.setBackgroundResource(R.drawable.audition_gift_select_bg);
            } else {
                holder.auditionNumLayout.setSelected(false);
                holder.auditionImage.setBackgroundResource(R.drawable.audition_gift_bg);
            }
            // Only the "special" flag shows the badge. An amount of 0 shows fixed text. Otherwise
            // the count is embedded, so an amount of 3 shows "3" between the two fixed parts. GONE
            // removes the badge's space for other gifts.
            if ("special".equals(gift.getGiftFlag())) {
                holder.auditionNumLayout.setVisibility(View.VISIBLE);
                if (gift.getAmount() == 0) {
                    holder.auditionNum.setText("推荐互动");
                } else {
                    holder.auditionNum.setText("免费体验" + gift.getAmount() + "次");
                }
            } else {
                holder.auditionNumLayout.setVisibility(View.GONE);
            }
            holder.auditionName.setText(gift.getGiftName());
            holder.auditionDescribe.setText(gift.getDesTwo());

            // The listener field is read at tap time, so a listener set after binding still
            // receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick((Integer) holder.itemView.getTag(), gift);
                    }
                }
            });
        }
    }

    public void setGiftList(List<GiftDomain> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AuditionGiftAdapter.OnGiftClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout itemLayout;
        private final ImageView giftIcon;
        private final TextView giftName;
        private final TextView giftPrice;

        private final TextView auditionNum;
        private final TextView auditionName;
        private final TextView auditionDescribe;
        private final ImageView auditionImage;
        private final RelativeLayout auditionNumLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.ll_itemView);
            giftIcon = (ImageView) itemView.findViewById(R.id.iv_giftIcon);
            giftName = (TextView) itemView.findViewById(R.id.tv_giftName);
            giftPrice = (TextView) itemView.findViewById(R.id.tv_giftPrice);

            auditionNum = itemView.findViewById(R.id.tv_audition_num);
            auditionName = itemView.findViewById(R.id.tv_audition_name);
            auditionDescribe = itemView.findViewById(R.id.tv_audition_describe);
            auditionImage = itemView.findViewById(R.id.im_audition);
            auditionNumLayout = itemView.findViewById(R.id.rl_audition_num);


        }
    }
}
