/*
 * Shows order details for a list of orders: the other party's avatar and nickname, service type
 * and start time, quantity, total price, remark and coupon status. Rows come from
 * onCreateViewHolder as ItemViewHolder and are filled in onBindViewHolder from the OrderDomain at
 * that position. Tapping the coupon area reports the current row position to a
 * CouponClickListener. Choosing a coupon is left to the host.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.OrderDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ItemViewHolder> {
    private Context context;
    private List<OrderDomain> orders;

    public OrderListAdapter(Context context, List<OrderDomain> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so the one passed to the constructor must not be null.
        return orders.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_info, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        OrderDomain order = orders.get(position);
        // The profile path is rewritten to request a 60 by 60 image, which is loaded with the
        // default square head as placeholder.
        String path = YYSCOSClient.pullSizeImagePath(context, order.getToProfilePath(),
                60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, path,
                R.drawable.default_head_square_imag, holder.avatarView);
        holder.nameView.setText(order.getToNickname());
        holder.serviceView.setText("服务：" + order.getSkillTypeName());
        holder.serviceTimeView.setText("服务时间：" + MyUtils.formatDateTimeMinute(order.getServiceStartTime()));
        // Both values are cast to int before formatting, so the shown count and price carry no
        // decimal part.
        int num = (int) order.getServiceNum();
        int price = (int) order.getTotalPrice();
        // The number is wrapped in an HTML font tag and substituted into the pay_num string
        // resource, which therefore needs a format placeholder. Html.fromHtml then renders the
        // colored text.
        holder.payNumView.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.pay_num),
                "<font color='#FF3153'>" + num + "</font>")));
        holder.costView.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.pay_cost), "<font color='#FF3153'>" + price + context.getString(R.string.shell) + "</font>")));
        holder.remarkView.setText("备注：" + order.getOrderDesc());

        // A flag of exactly 1 picks the label saying coupons are available; any other value picks
        // the label saying none are.
        if (order.getIsCanUseCoupon() == 1) {
            holder.couponView.setText("有可用优惠券");
        } else {
            holder.couponView.setText("暂无可用优惠券");
        }
        // A positive discount overrides either label with the amount: 5 becomes "-5" followed by
        // the shell string. Zero or a negative discount keeps the label.
        if (order.getDiscountPrice() > 0) {
            holder.couponView.setText("-" + order.getDiscountPrice() + context.getString(R.string.shell));
        }
        holder.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponListener != null) {
                    // The position is read at tap time, so it matches the row's current place even
                    // after items shift.
                    couponListener.onCouponClick(view, holder.getLayoutPosition());
                }
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundImageView avatarView;
        TextView nameView;
        TextView serviceView;
        TextView serviceTimeView;
        TextView payNumView;
        TextView costView;
        TextView remarkView;
        TextView couponView;
        LinearLayout couponLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarView = (RoundImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            serviceView = (TextView) itemView.findViewById(R.id.tv_fuwu);
            serviceTimeView = (TextView) itemView.findViewById(R.id.tv_fuwu_time);
            payNumView = (TextView) itemView.findViewById(R.id.tv_pay_num);
            costView = (TextView) itemView.findViewById(R.id.tv_cost);
            remarkView = (TextView) itemView.findViewById(R.id.tv_remark);
            couponView = (TextView) itemView.findViewById(R.id.tv_coupon_place_order);
            couponLayout = (LinearLayout) itemView.findViewById(R.id.ll_coupon);
        }
    }

    /**
     * Null until setOnCouponClickListener is called; taps before then are ignored.
     */
    private CouponClickListener couponListener;

    public void setOnCouponClickListener(CouponClickListener couponListener) {
        this.couponListener = couponListener;
    }

    public interface CouponClickListener {
        public void onCouponClick(View view, int position);
    }
}
