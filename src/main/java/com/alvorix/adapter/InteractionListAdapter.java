/*
 * Renders gifts with name, description, price and icon, and lets the user pick up to four of them
 * in order. Selection is kept in two places that must stay in step: each GiftDomain's
 * interaction-select flag, and the ordered selectedGifts list. A tap flips the flag and adds or
 * removes the gift from the list together, then redraws all rows so each selected gift's badge
 * shows its 1-based place in the list. getSelectGiftDomain returns that same list object.
 * clearSelection empties only the list and leaves the flags on the gift objects as they were set.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InteractionListAdapter extends RecyclerView.Adapter<InteractionListAdapter.GiftViewHolder> {

    private List<GiftDomain> gifts;
    private Context context;

    /**
     * Ordered picks; the order gives the badge numbers. The click handler caps the list at four
     * entries.
     */
    private List<GiftDomain> selectedGifts = new ArrayList<>();

    public InteractionListAdapter(List<GiftDomain> gifts, Context context) {
        this.gifts = gifts;
        this.context = context;
        selectedGifts.clear();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public List<GiftDomain> getSelectGiftDomain() {
        return selectedGifts;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        GiftDomain giftDomain = gifts.get(position);
        // 设置礼物名字
        holder.giftName.setText(giftDomain.getGiftName());
        // 设置礼物介绍
        holder.giftDesc.setText(giftDomain.getDescription());
        if (!TextUtils.isEmpty(giftDomain.getUnitType())) {
            // The price is followed by the shell label string, and the unit type is appended
            // directly after it with no separator when the gift has one.
            holder.giftPrice.setText(giftDomain.getPrice() + context.getString(R.string.shell) + giftDomain.getUnitType());
        } else {
            holder.giftPrice.setText(giftDomain.getPrice() + context.getString(R.string.shell));
        }

        ImageLoader.getInstance().loadPlaceholderImage(context, giftDomain.getUrl(), R.drawable.trancolor, holder.giftIcon);

        // The gift object itself is the tag, so the click handler toggles the gift this row was
        // last bound to.
        holder.selectBg.setTag(giftDomain);

        if (giftDomain.isInteractionSelect()) {
            holder.selectBg.setBackgroundResource(R.drawable.interaction_select);
            holder.selectNum.setVisibility(View.VISIBLE);
            // The badge is the gift's index in selectedGifts plus one; for example, the third gift
            // picked shows 3. If a flagged gift is not found in the list, indexOf returns -1 and
            // the badge shows 0.
            holder.itemNum.setText("" + (selectedGifts.indexOf(giftDomain) + 1));
        } else {
            holder.selectNum.setVisibility(View.GONE);
            holder.selectBg.setBackgroundResource(R.drawable.interaction_item_normal);
        }

        holder.selectBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftDomain giftDomain1 = (GiftDomain) v.getTag();
                if (giftDomain1.isInteractionSelect()) {
                    // Removing a pick shifts every later pick down one place; the full refresh
                    // redraws all their badges.
                    selectedGifts.remove(giftDomain1); //当前状态改为false
                    giftDomain1.setInteractionSelect(false);
                    notifyDataSetChanged();
                } else {
                    //最多选择4个
                    if (selectedGifts.size() < 4) {
                        selectedGifts.add(giftDomain1);
                        giftDomain1.setInteractionSelect(true); //当前状态改为true
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the root layout params from the XML are not applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.interaction_list_item, null);
        GiftViewHolder giftViewHolder = new GiftViewHolder(view);
        return giftViewHolder;
    }

    /***
     * 礼物布局ViewHolder
     */
    class GiftViewHolder extends RecyclerView.ViewHolder {
        private TextView giftName;
        private TextView giftPrice;
        private TextView giftDesc;
        private ImageView giftIcon;
        /**
         * selectBg is both the tap target and the background that switches between selected and
         * normal; selectNum wraps the number badge.
         */
        private LinearLayout selectBg;
        private FrameLayout selectNum;
        private TextView itemNum;

        public GiftViewHolder(View view) {
            super(view);
            giftName = view.findViewById(R.id.gift_name);
            giftPrice = view.findViewById(R.id.gift_price);
            giftDesc = view.findViewById(R.id.gift_desc);
            giftIcon = view.findViewById(R.id.gift_icon);
            selectBg = view.findViewById(R.id.select_bg);
            selectNum = view.findViewById(R.id.select_num);
            itemNum = view.findViewById(R.id.text_item_num);
        }
    }

    public void clearSelection() {
        selectedGifts.clear();
    }


}
