/*
 * Shows a user's skills as rows with a name, an on/off toggle and a price line, and passes toggle
 * and price taps to one listener. RecyclerView calls onCreateViewHolder to inflate a row, and
 * ItemViewHolder looks up its views. onBindViewHolder then fills them from the list entry at that
 * position, using formatPrice for the unit text. The list passed to the constructor is kept as the
 * adapter's data. The listener set through setOnItemClickListener is read at click time, so it may
 * be set before or after binding.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatUserSkillModelDomain;

import java.util.ArrayList;
import java.util.List;

public class MyOrderSettingAdapter extends RecyclerView.Adapter<MyOrderSettingAdapter.ItemViewHolder> {
    /**
     * Used both to inflate rows and to read the currency string appended to each price.
     */
    private Activity activity;           // Context

    private List<ChatUserSkillModelDomain> skillItems = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public MyOrderSettingAdapter(Activity activity, List<ChatUserSkillModelDomain> skillItems) {
        this.activity = activity;
        this.skillItems = skillItems;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_myskill_setting_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ChatUserSkillModelDomain skill = skillItems.get(position);
        // A null entry leaves the recycled row showing whatever it was last bound to, including
        // its old click handlers.
        if (skill != null) {
            holder.nameView.setText(skill.getSkillTypeName());   // 技能名称
            holder.priceMsgView.setText(formatPrice(skill.getPriceType(), skill.getPriceTypeNum()));
            holder.priceView.setText(skill.getPrice() + activity.getString(R.string.shell));
            // A switch state of 1 means on; any other value unchecks the toggle and hides the
            // price row, so only enabled skills expose a tappable price.
            holder.toggleView.setChecked(skill.getSwitchState() == 1);
            holder.priceLayout.setVisibility(skill.getSwitchState() == 1 ? View.VISIBLE : View.GONE);
            // Handlers are replaced on every bind. The skill is captured now, but the position is
            // read at click time, so a row that has shifted reports its current layout position.
            holder.toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onToggleClick(skill, holder.getLayoutPosition());
                }
            });
            holder.priceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onPriceClick(skill, holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Builds the unit-price label from the price type and count, e.g. status 2 with num 30 gives
     * "单价/30分钟". A status outside 0 to 3 returns just "单价/" without the count.
     */
    public static String formatPrice(int status, long num) {
        String msg = "单价/";
        switch (status) {
            case 0:
                msg = "单价/" + num + "首";
                break;
            case 1:
                msg = "单价/" + num + "次";
                break;
            case 2:
                msg = "单价/" + num + "分钟";
                break;
            case 3:
                msg = "单价/" + num + "局";
                break;
        }
        return msg;
    }

    @Override
    public int getItemCount() {
        return skillItems.size();
    }

     public class ItemViewHolder extends RecyclerView.ViewHolder {
         private TextView nameView;                         // 名字
         private ToggleButton toggleView;             // 开关
         private LinearLayout priceLayout;                   // 价格
         private TextView priceMsgView;                         // 价格信息
         private TextView priceView;                         // 价格

         public ItemViewHolder(View itemView) {
             super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            toggleView = (ToggleButton) itemView.findViewById(R.id.tb_state);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_price);
            priceMsgView = itemView.findViewById(R.id.tv_priceMsg);
            priceView = itemView.findViewById(R.id.tv_price);
         }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
         itemClickListener = listener;
    }

    /**
     * Both callbacks receive the skill bound to the row and the row's layout position when tapped.
     */
    public interface OnItemClickListener {
         void onToggleClick(ChatUserSkillModelDomain chatUserSkillModel, int position);
         void onPriceClick(ChatUserSkillModelDomain chatUserSkillModel, int position);
    }
}
