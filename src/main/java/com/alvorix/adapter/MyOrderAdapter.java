/*
 * Binds a list of OrderDomain records to RecyclerView rows inflated from item_order_manager. Each
 * row shows the "to" nickname, its profile image, the skill type with its count, how long ago the
 * order was added, the price after discount and a state badge. Clicks on the rl_item layout go to
 * an OnItemClickListener. In edit mode, rows whose state is 1 show a checkbox, and its changes go
 * to an OnCheckChangeListener together with the row position. Both listeners and the editMode flag
 * are fields that are read at bind or event time, and the list is the caller's own, used by
 * reference.
 */
package com.alvorix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ItemViewHolder> {

    /**
     * Replaced by the constructor argument, so a null list makes getItemCount throw.
     */
    private List<OrderDomain> orders = new ArrayList<>();
    private Activity activity;

    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list without copying it, so later edits to that list need a notify call
     * before they appear.
     */
    public MyOrderAdapter(Activity activity, List<OrderDomain> orders) {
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
        // With attachToRoot false the row takes its layout params from parent, and RecyclerView
        // does the attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_manager, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // A null order skips every step below, so a recycled holder keeps the previous row's
        // content and checkbox state.
        final OrderDomain order = orders.get(position);
        if (order != null) {
            String toNickname = order.getToNickname();
            // An empty name leaves the old text in place on a recycled row.
            if (!TextUtils.isEmpty(toNickname)) {
                holder.nameText.setText(toNickname);
            }

            // Requests a 50 by 50 sized path, then loads it rounded with radius 5 and the default
            // head drawable as a placeholder.
            String imagePath = YYSCOSClient.pullSizeImagePath(activity, order.getToProfilePath(), 50, 50);
            ImageLoader.getInstance().loadRounded(activity, imagePath, R.drawable.default_head_square_imag,5,holder.coverImage);
            holder.numberText.setText(order.getSkillTypeName() + activity.getString(R.string.quantity) + " :" + order.getServiceNum());
            holder.dateText.setText(MyUtils.formatTimeAgo(order.getAddDate()));
            // The arithmetic runs left to right before the label is joined on. A price of 20, a
            // count of 3 and a discount of 5 give 55 followed by the shell label.
            holder.amountText.setText((order.getPrice()) * order.getServiceNum() - order.getDiscountPrice() + activity.getString(R.string.shell));

            // Both branches set visibility so a reused row never shows a stale description.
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

            // Codes 5 and 6 share one label, as do 7 to 9, and 13 with 15. Any unlisted code,
            // including 0, shows Closed.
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
            }  else if (state == 12) {
             holder.stateText.setText(activity.getString(R.string.CompleteRefund));
             holder.stateText.setBackgroundResource(R.drawable.img_order_state05);
         }else if (state == 13 || state == 15) {
             holder.stateText.setText(activity.getString(R.string.Refunding));
             holder.stateText.setBackgroundResource(R.drawable.img_order_state02);
         } else if (state == 14) {
             holder.stateText.setText(activity.getString(R.string.RefusedToRefun));
             holder.stateText.setBackgroundResource(R.drawable.img_order_state08);
         }else {
                holder.stateText.setText(activity.getString(R.string.Closed));
                holder.stateText.setBackgroundResource(R.drawable.img_order_state03);
            }

            /**
             * item 项点击接口回调
             */
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing while no listener is set.
                    if (onItemClickListener != null) {
                        // The layout position is read when the click happens, so it matches the
                        // row's current place after moves that did not trigger a rebind.
                        onItemClickListener.onItemClick(order, holder.getLayoutPosition());
                    }
                }
            });

            /**
             * 点击事件
             */
            if (editMode && state == 1) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // A new listener replaces the old one on each bind, so the callback reports this
                // holder's current position rather than a recycled row's.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (onCheckChangeListener != null) {
                            onCheckChangeListener.onCheckChanged(isChecked, holder.getLayoutPosition());
                        }
                    }
                });
                // The listener is attached first, so setChecked fires it whenever the stored flag
                // differs from the box's current state.
                holder.checkBox.setChecked(order.isCheck());
            } else {
                // Hiding the box leaves its earlier listener and check state on the view. They
                // take effect again only after a later bind in edit mode.
                holder.checkBox.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 当前是否可编辑
     */
    private boolean editMode = false;

    /**
     * Reports the flag that decides, at bind time, whether state 1 rows show a checkbox.
     */
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag. Rows already on screen change only after the caller triggers a rebind,
     * for example with notifyDataSetChanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    /**
     * 复选框点击监听
     */
    private OnCheckChangeListener onCheckChangeListener = null;

    /**
     * Receives check changes from visible checkboxes. Nothing in this adapter writes the new value
     * back into the order, so a listener that wants the state to survive rebinding must update the
     * order itself.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked, int position);
    }

    /**
     * A null listener is allowed, and check changes are then ignored.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }


    /**
     * Can be set at any time, because the click handler reads this field when the row is clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDomain order, int position);
    }

    /**
     * Caches the row's child views once per inflated view so that binding avoids repeated lookups.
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
        private CheckBox  checkBox;
        private RelativeLayout itemLayout;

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
            // check_box and rl_item must exist in item_order_manager, because binding calls
            // methods on both without a null check.
            checkBox = itemView.findViewById(R.id.check_box);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
