/*
 * Renders each order in a chat list as a row with a price summary, a four-step progress tracker, a
 * timestamp and an avatar. The base adapter takes the row layout from getItemLayout and calls
 * convert for each item. convert reads the item's comma-separated step flags and step labels side
 * by side, and colours the dots, the connecting lines and the last step's label from them. The
 * signed-in user is captured once in the constructor and compared with each order's ssId to choose
 * owner-specific styling for the last step.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.OrderStateDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class OrderStateAdapter extends EasyRecyclerAdapter<OrderStateDomain> {

    /**
     * User read once at construction; every later bind compares against this snapshot, so a change
     * of user after the adapter is built is not reflected until a new adapter is created.
     */
    private UserDomain currentUser;

    protected OrderStateAdapter() {
        super(null, null);
    }

    public OrderStateAdapter(Context context, List<OrderStateDomain> data) {
        super(context, data);
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_chat_order;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final OrderStateDomain bean) {
        StringBuilder builder = new StringBuilder();
        // Builds the name line as a count followed by a unit string chosen by priceType;
        // priceTypeNum 3 with priceType 2 gives "3" followed by the mins resource. Any priceType
        // other than 0, 1 or 2 leaves the builder empty, so tv_order_name is set to an empty
        // string.
        long total = bean.getPriceTypeNum();
        if (bean.getPriceType() == 0) {
            builder.append(total + context.getString(R.string.song));
        } else if (bean.getPriceType() == 1) {
            builder.append(total + context.getString(R.string.chi));
        } else if (bean.getPriceType() == 2) {
            builder.append(total + context.getString(R.string.mins));
        }
        int state = bean.getState();
        String stateS = bean.getOrderState();
        String stateSDes = bean.getOrderStateDes();
        // orderState holds per-step flags and orderStateDes holds the matching labels, paired by
        // index. Both must be non-null because split is called on them directly, and both must
        // yield exactly four parts; otherwise none of the tracker views is set in this call.
        String[] states = stateS.split(",");
        String[] statesDes = stateSDes.split(",");
        if (states != null && statesDes != null && states.length == 4 && statesDes.length == 4) {
            for (int i = 0; i < 4; i++) {
                String vs = states[i];
                String vsd = statesDes[i];
                // Step 0 only gets its label; it has no dot or line, so its flag is never read
                // here.
                if (i == 0) {
                    holder.setText2(R.id.tv_state_0, vsd);
                } else if (i == 1) {
                    holder.setText2(R.id.tv_state_1, vsd);
                    // Only a flag of exactly "1" marks a step as reached, giving an orange dot and
                    // a pink line; any other text, such as "0", draws gray. With orderState
                    // "1,1,0,0", steps 1 and 2 are coloured and step 3 is gray.
                    if ("1".equals(vs)) {
                        holder.setBackgroundResource2(R.id.dot_order_1, R.drawable.bg_dot_orange);
                        holder.setBackgroundResource2(R.id.line_order_1, R.color.color_text_pink);
                    } else {
                        holder.setBackgroundResource2(R.id.dot_order_1, R.drawable.bg_dot_gray);
                        holder.setBackgroundResource2(R.id.line_order_1, R.color.order_gray);
                    }
                } else if (i == 2) {
                    holder.setText2(R.id.tv_state_2, vsd);
                    if ("1".equals(vs)) {
                        holder.setBackgroundResource2(R.id.dot_order_2, R.drawable.bg_dot_orange);
                        holder.setBackgroundResource2(R.id.line_order_2, R.color.color_text_pink);
                    } else {
                        holder.setBackgroundResource2(R.id.dot_order_2, R.drawable.bg_dot_gray);
                        holder.setBackgroundResource2(R.id.line_order_2, R.color.order_gray);
                    }
                } else if (i == 3) {
                    holder.setText2(R.id.tv_state_3, vsd);
                    if ("1".equals(vs)) {
                        holder.setBackgroundResource2(R.id.dot_order_3, R.drawable.bg_dot_orange);
                        holder.setBackgroundResource2(R.id.line_order_3, R.color.color_text_pink);
                    } else {
                        holder.setBackgroundResource2(R.id.dot_order_3, R.drawable.bg_dot_gray);
                        holder.setBackgroundResource2(R.id.line_order_3, R.color.order_gray);
                    }
                    // The last label also serves as an action button, and whether it looks like
                    // one depends on step 2's flag as well as its own.
                    TextView textView = holder.getTextView(R.id.tv_state_3);
                    String opV = states[2];

                    // Both step 2 and step 3 must be "1" for button styling. The background is
                    // picked by the numeric state code, and only 11, 13, 14 and 15 map to
                    // drawables; any other code keeps the view's current background but still
                    // turns the text white.
                    if ("1".equals(opV) && "1".equals(vs)) {
                        // For the order's own user, state 14 uses btn_filter_bg4; for anyone else
                        // it shares btn_filter_bg3 with state 15. Codes 11, 13 and 15 map the same
                        // way on both sides.
                        if (bean.getSsId() == currentUser.getSsId()) {
                            if (state == 13) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg2);
                            } else if (state == 14) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg4);
                            } else if (state == 15) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg3);
                            } else if (state == 11) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg5);
                            }
                            textView.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            if (state == 13) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg2);
                            } else if (state == 14) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg3);
                            } else if (state == 15) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg3);
                            } else if (state == 11) {
                                textView.setBackgroundResource(R.drawable.btn_filter_bg5);
                            }
                            textView.setTextColor(Color.parseColor("#ffffff"));
                        }
                        if (state == 11 || state == 13 || state == 14 || state == 15)
                            holder.setOnClickListener2(R.id.tv_state_3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }
                            );
                    } else {
                        // the order's own user can still act on the last state once it is past state 3
                        if (bean.getSsId() == currentUser.getSsId() && bean.getState() > 3) {
                            holder.setOnClickListener2(R.id.tv_state_3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }
                            );
                            textView.setBackgroundResource(R.drawable.btn_filter_bg5);
                            textView.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            // Clears the listener, makes the background fully transparent and
                            // resets the text colour, so a row previously styled as a button loses
                            // that look.
                            holder.setOnClickListener2(R.id.tv_state_3, null);
                            textView.setBackgroundColor(Color.parseColor("#00000000"));
                            textView.setTextColor(Color.parseColor("#676779"));
                        }
                    }

                }
            }
        }
        // Set after the tracker, so the price line is filled even when the state strings do not
        // split into four parts and the tracker is skipped.
        holder.setText2(R.id.tv_order_name, builder.toString());
        // Formats addDate with a date-time pattern that puts two spaces between the date and the
        // time.
        holder.setText2(R.id.tv_order_time, MyUtils.formatDateWithPattern(bean.getAddDate(), "yyyy-MM-dd  HH:mm"));
        // Requests a 50 by 50 sized variant of the profile image, with the default head drawable
        // as the placeholder.
        String headUrl = YYSCOSClient.pullSizeImagePath(context, bean.getProfilePath(), 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(context, headUrl, R.drawable.default_head_square_imag, holder.getImageView(R.id.iv_avatar));

    }

    public void setActionListener(ActionListener actionListener) {
    }

    public interface ActionListener {
    }

}
