/*
 * Binds a list of OrderDomain records to RecyclerView rows inflated from item_order_manager. Each
 * row shows the order's nickname, its profile image, the skill type with its service count, how
 * long ago the order was added, the total price and a state badge. The adapter reads the caller's
 * list directly, so changes to that list appear only after the caller notifies the adapter. Each
 * bind attaches a new row click handler, and that handler looks up the current OnItemClickListener
 * only when the row is clicked.
 */
package com.alvorix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.OrderDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAcceptAdapter extends RecyclerView.Adapter<MyOrderAcceptAdapter.ItemViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    private List<OrderDomain> orders = new ArrayList<>();
    private Activity activity;

    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference, not copied, so the caller still owns it and must call the
     * notify methods after changing it.
     */
    public MyOrderAcceptAdapter(Activity activity, List<OrderDomain> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the right layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_manager, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps whatever the previous order
        // put into it.
        final OrderDomain order = orders.get(position);
        if (order != null) {
            String nickname = order.getNickname();
            // An empty nickname leaves the text untouched, which on a recycled row means the
            // earlier name stays visible.
            if (!TextUtils.isEmpty(nickname)) {
                holder.nameText.setText(nickname);
            }

            // Asks for a 50 by 50 sized image path, then loads it with a corner radius of 5 and
            // the default head image as a placeholder.
            String imagePath = YYSCOSClient.pullSizeImagePath(activity, order.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadRounded(activity, imagePath, R.drawable.default_head_square_imag, 5, holder.coverImage);
            // For example, a skill name S and a service count of 3 give S, then the quantity
            // label, then " :3".
            holder.numberText.setText(order.getSkillTypeName() + activity.getString(R.string.quantity) + " :" + order.getServiceNum());
            holder.dateText.setText(MyUtils.formatTimeAgo(order.getAddDate()));
            // The product is evaluated before the string concatenation because the expression
            // reads left to right, so a price of 20 and a count of 3 print 60 followed by the
            // shell label.
            holder.amountText.setText((order.getPrice()) * order.getServiceNum() + activity.getString(R.string.shell));

            // Visibility is set on both branches so that a recycled row never keeps an old
            // description.
            if (!TextUtils.isEmpty(order.getOrderDesc())) {
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(order.getOrderDesc());
            } else {
                holder.descText.setVisibility(View.GONE);
            }

            if ("线上歌手".equals(order.getSkillTypeName())) {
                holder.flowLayout.setVisibility(View.GONE);
            } else {
                holder.flowLayout.setVisibility(View.GONE);
            }

            // Several codes share one label, for example 5 and 6, or 7 to 9. Any code not listed,
            // including 0 and negative values, falls through to Closed.
            int state = order.getState();
            if (state == 1) {
                holder.stateText.setText(activity.getString(R.string.unpaid));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state02);
            } else if (state == 2) {
                holder.stateText.setText(activity.getString(R.string.Waiting));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state01);
            } else if (state == 3) {
                holder.stateText.setText(activity.getString(R.string.rejected));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state03);
            } else if (state == 4) {
                holder.stateText.setText(activity.getString(R.string.Ordered));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state04);
            } else if (state == 5 || state == 6) {
                holder.stateText.setText(activity.getString(R.string.ongoing));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state04);
            } else if (state == 7 || state == 8 || state == 9) {
                holder.stateText.setText(activity.getString(R.string.done));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state05);
            } else if (state == 10) {
                holder.stateText.setText(activity.getString(R.string.score));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state05);
            } else if (state == 11) {
                holder.stateText.setText(activity.getString(R.string.Appealed));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state06);
            } else if (state == 12) {
                holder.stateText.setText(activity.getString(R.string.CompleteRefund));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state05);
            } else if (state == 13 || state == 15) {
                holder.stateText.setText(activity.getString(R.string.Refunding));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state02);
            } else if (state == 14) {
                holder.stateText.setText(activity.getString(R.string.RefusedToRefun));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state08);
            } else {
                holder.stateText.setText(activity.getString(R.string.Closed));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state03);
            }

            /**
             * item 接单点击接口回调
             */
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until a listener has been set.
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read at click time, so the index tracks the row's
                        // current place even after inserts or removes that did not rebind it.
                        onItemClickListener.onItemClick(order, holder.getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * Can be called before or after binding, because each click reads the field afresh.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDomain order, int position);
    }

    /**
     * Looks up the child views once per inflated row so that binding does not repeat findViewById.
     * Every id must exist in item_order_manager, or the binding code will throw on the views it
     * uses.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private TextView nameText;
        private TextView numberText;
        private TextView dateText;
        private TextView amountText;
        private MyFlowLayout flowLayout;
        private TextView descText;
        private TextView stateText;
        private TextView state1Text;
        private TextView state2Text;
        private TextView state3Text;

        public ItemViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            numberText = itemView.findViewById(R.id.tv_number);
            dateText = itemView.findViewById(R.id.tv_date);
            amountText = itemView.findViewById(R.id.tv_amount);
            flowLayout = itemView.findViewById(R.id.mFlowLayout);
            descText = itemView.findViewById(R.id.tv_desc);
            stateText = itemView.findViewById(R.id.tv_state);
            state1Text = itemView.findViewById(R.id.tv_state1);
            state2Text = itemView.findViewById(R.id.tv_state2);
            state3Text = itemView.findViewById(R.id.tv_state3);
        }
    }
}
