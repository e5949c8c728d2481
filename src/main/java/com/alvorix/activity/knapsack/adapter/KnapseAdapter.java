/*
 * Binds coupon items into cells, and couponType chooses which fields fill each cell. Type 0 shows
 * diamonds, usage rule, description and expiry description, and clears all four texts for a null
 * item. Any other type shows shells, title and expiry date and hides the rule line. The unit label
 * is the shell string in both branches. A check icon marks the row at checkedIndex unless that
 * index is -1.
 */
package com.alvorix.activity.knapsack.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SkillCouponModelDomain;

import java.util.List;

/**
 * 券列表的适配器
 */
public class KnapseAdapter extends RecyclerView.Adapter<KnapseAdapter.CouponViewHolder> {

    private Context context;
    private List<SkillCouponModelDomain> coupons;
    private int couponType;
    /**
     * Defaults to 0, so the first row gets the chosen icon and every other row the unchosen one.
     * -1 would skip setting the icon entirely.
     */
    private int checkedIndex ;

    public KnapseAdapter(Context context, List<SkillCouponModelDomain> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        // The coupon list must be non-null, because size is called directly.
        return coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's layout_ attributes from XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list1, null);
        return new CouponViewHolder(view);
    }

    /**
     * This does not rebind, so the caller must set it before binding or notify afterwards for
     * visible rows to change.
     */
    public void setCouponType(int couponType){
        this.couponType = couponType;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        SkillCouponModelDomain couponModelDomain = coupons.get(position);
        // Only the type 0 branch tolerates a null item. The other branch calls getters on it
        // directly, so items there must be non-null.
        if(couponType == 0) {
            holder.volume_unit.setText(context.getString(R.string.shell));
            holder.rule_tv.setVisibility(View.VISIBLE);
            if (couponModelDomain != null) {

                // toString is called on the diamonds value, so it must be non-null whenever the
                // item is.
                holder.diamonds_tv.setText(couponModelDomain.getDiamonds().toString());
                holder.rule_tv.setText(couponModelDomain.getUsageRule());
                holder.des_tv.setText(couponModelDomain.getDes());
                holder.time_tv.setText(couponModelDomain.getExpireDateDes());
            } else {
                holder.diamonds_tv.setText("");
                holder.rule_tv.setText("");
                holder.des_tv.setText("");
                holder.time_tv.setText("");
            }
        }else{
            holder.volume_unit.setText(context.getString(R.string.shell));
            holder.diamonds_tv.setText(couponModelDomain.getShells().toString());
            // Hiding the rule line here matters because type 0 sets it visible, and a recycled
            // holder would otherwise keep it shown.
            holder.rule_tv.setVisibility(View.GONE);
            holder.des_tv.setText(couponModelDomain.getTitle());
            holder.time_tv.setText(couponModelDomain.getExpireDate());
        }
        // With -1 the icon is left as the holder's previous binding set it.
        if(checkedIndex!=-1) {
            if (checkedIndex == position) {
                holder.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.policy_choose_icon));
            } else {
                holder.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.policy_unchoose_icon));
            }
        }
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        private TextView rule_tv;
        private TextView des_tv;
        private TextView diamonds_tv;
        private TextView time_tv;
        private TextView volume_unit;
        private ImageView checkbox;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            rule_tv = itemView.findViewById(R.id.tv_rule_coupon_list_item);
            des_tv = itemView.findViewById(R.id.tv_des_coupon_list_item);
            time_tv = itemView.findViewById(R.id.tv_time_coupon_list_item);
            volume_unit = itemView.findViewById(R.id.tv_volume_unit);
            diamonds_tv = itemView.findViewById(R.id.tv_diamonds_coupon_list_item);
            checkbox = itemView.findViewById(R.id.item_checkbox);
            // Clicks are captured by the item view but trigger no action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
    }

    public interface OnItemListener {
    }
}
