/*
 * Renders OrderDomain entries as rows from singer_order_list_item. It reads everything from the
 * orders list and uses the activity for inflation, image loading and string lookup. For each
 * non-null order it shows the nickname, a 50 by 50 resized avatar, the skill type with quantity,
 * the formatted start time, the total amount and an optional description. Each row has receive and
 * refund buttons, and their click listeners are set on every bind.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.OrderDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SingerOrderListAdapter extends RecyclerView.Adapter<SingerOrderListAdapter.ItemViewHolder> {

  /**
   * getItemCount reports a null list as zero items.
   */
  private List<OrderDomain> orders;
  private Activity activity;

  public SingerOrderListAdapter() {

  }

  public void setOnItemClickListener(OnOrderItemClickListener listener) {

  }

  @Override
  public int getItemCount() {
    return orders == null ? 0 : orders.size();
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(activity)
        .inflate(R.layout.singer_order_list_item, viewGroup, false);
    ItemViewHolder viewHolder = new ItemViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder itemViewHolder, final int position) {
    OrderDomain order = orders.get(position);
    // Null entries are skipped without touching the row's views.
    if (order != null) {
      String nickName = order.getNickname();
      // A null or empty nickname leaves the name view's text unchanged.
      if (!TextUtils.isEmpty(nickName)) {
        itemViewHolder.name.setText(nickName);
      }
      String coverUrl = order.getProfilePath();
      // The profile path is rewritten to a 50 by 50 sized image path before loading.
      coverUrl = YYSCOSClient.pullSizeImagePath(activity, coverUrl, 50, 50);

      ImageLoader.getInstance().loadPlaceholderImage(activity, coverUrl,
          R.drawable.default_head_square_imag, itemViewHolder.cover);

      itemViewHolder.number
          .setText(order.getSkillTypeName() + " 数量:" + order.getServiceNum());
      itemViewHolder.startTime
          .setText(MyUtils.formatDateTimeMinute(order.getServiceStartTime()));
      // Multiplication happens before string concatenation, so a price of 10 and a service number
      // of 3 show "30" followed by the shell string.
      itemViewHolder.amount.setText(order.getPrice() * order.getServiceNum() + activity
          .getString(R.string.shell));
      // The description view is shown only for a non-empty description; otherwise GONE removes it
      // from the layout.
      if (!TextUtils.isEmpty(order.getOrderDesc())) {
        itemViewHolder.desc.setVisibility(View.VISIBLE);
        itemViewHolder.desc.setText(order.getOrderDesc());
      } else {
        itemViewHolder.desc.setVisibility(View.GONE);
      }

      itemViewHolder.receiveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });
      itemViewHolder.refundButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });
    }
  }

  public interface OnOrderItemClickListener {
  }

  /**
   * Holds the row's views, looked up once when the row is inflated.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView cover;
    private TextView name;
    private TextView number;
    private TextView startTime;
    private TextView amount;
    private TextView desc;
    private Button receiveButton;
    private Button refundButton;

    public ItemViewHolder(View itemView) {
      super(itemView);
      cover = (ImageView) itemView.findViewById(R.id.iv_cover);
      name = (TextView) itemView.findViewById(R.id.tv_name);
      number = (TextView) itemView.findViewById(R.id.tv_number);
      startTime = (TextView) itemView.findViewById(R.id.tv_start_time);
      amount = (TextView) itemView.findViewById(R.id.tv_amount);
      desc = (TextView) itemView.findViewById(R.id.tv_desc);
      receiveButton = (Button) itemView.findViewById(R.id.bt_receive_order);
      refundButton = (Button) itemView.findViewById(R.id.bt_refund_order);
    }
  }
}
