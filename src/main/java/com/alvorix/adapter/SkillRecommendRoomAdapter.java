/*
 * Builds rows for a list of recommended users from ChatUserSkillModelDomain entries: avatar,
 * nickname, online badge, a skill and order-count line, and an HTML-formatted price.
 * onBindViewHolder fills each row and applies the shared layout params stored by setColHeight to
 * the row's image container. The price is shown only while the app-wide Sheng instance has
 * notificationsEnabled set. Avatar taps are routed through the holder to the listener set with
 * setOnItemClickListener, which receives the entry and its position.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

import org.apache.commons.lang.text.StrBuilder;

public class SkillRecommendRoomAdapter extends RecyclerView.Adapter<SkillRecommendRoomAdapter.ItemViewHolder> {

    private Context context;
    private List<ChatUserSkillModelDomain> domains;
    /**
     * One LayoutParams object is shared by every row and set on each image container at bind time,
     * so a new value from setColHeight reaches a row only when that row is next bound.
     */
    private LinearLayout.LayoutParams colLayoutParams;
    private OnRoomClickListener roomClickListener;

    public SkillRecommendRoomAdapter(Context context, List<ChatUserSkillModelDomain> domains) {
        this.context = context;
        this.domains = domains;
    }

    /**
     * Joins the skill type name, three spaces, the jiadan string, the order count and the second
     * string, with no other separators. For example, a type name "A" and an order count of 12 give
     * "A   " + jiadan + "12" + second.
     */
    private String formatSkillTitle(ChatUserSkillModelDomain domain){
        StrBuilder builder = new StrBuilder();
        builder.append(domain.getSkillTypeName() + "   ");
        builder.append(context.getString(R.string.jiadan));
        builder.append(domain.getOrderNum());
        builder.append(context.getString(R.string.second));
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return domains == null ? 0 : domains.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        ChatUserSkillModelDomain skillModelDomain = domains.get(position);
        if (skillModelDomain != null) {
            viewHolder.roomImageLayout.setLayoutParams(colLayoutParams);
            // The profile path goes through YYSCOSClient.pullSizeImagePath with 165 by 165 before
            // loading, and the default square head image is the placeholder.
            String imgUrl = YYSCOSClient.pullSizeImagePath(context,
                    skillModelDomain.getProfilePath(), 165, 165);
            ImageLoader.getInstance().loadPlaceholderImage(
                    context, imgUrl, R.drawable.default_head_square_imag, viewHolder.avatarView);

            viewHolder.nickNameView.setText(skillModelDomain.getNickname());
            // 1 means the user is online
            if(skillModelDomain.getOnlineSate() == 1) {
                viewHolder.onlineLayout.setVisibility(View.VISIBLE);
            }else{
                // Any other state value hides the badge. Visibility is set in both branches
                // because a recycled row may still show the previous user's badge.
                viewHolder.onlineLayout.setVisibility(View.GONE);
            }
            viewHolder.countView.setText(formatSkillTitle(skillModelDomain));

            // UserDomainUtil returns the price as HTML, which Html.fromHtml parses so that its
            // markup renders as styled text.
            viewHolder.priceView.setText(Html.fromHtml(UserDomainUtil.formatHtmlSkillPrice(context,
                    skillModelDomain.getPrice(),skillModelDomain.getPriceType(),skillModelDomain.getPriceTypeNum())));
            // The price text is always set, but its visibility follows the flag as read at bind
            // time, so flipping the flag changes rows only when they are rebound.
            if(Sheng.getInstance().notificationsEnabled){
                viewHolder.priceView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.priceView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skill_recommend_room, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout roomImageLayout;
        private final TextView nickNameView;
        private final TextView addressView;
        private final TextView skillNameView;
        private final TextView countView;
        private final RoundImageView avatarView;
        private final TextView onlineTextView;   //在线
        private final LinearLayout onlineLayout;
        private final TextView priceView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_nick_name);
            roomImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_roomImge);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            priceView = (TextView) itemView.findViewById(R.id.tv_skill_price);
            skillNameView = (TextView) itemView.findViewById(R.id.tv_skill_name);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            avatarView = (RoundImageView) itemView.findViewById(R.id.iv_avatar);
            onlineTextView = (TextView) itemView.findViewById(R.id.tv_online);
            onlineLayout = (LinearLayout) itemView.findViewById(R.id.ll_online);

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is -1 when the row is not laid out, and the list may have
                    // shrunk since binding, so both bounds are checked before the entry is read.
                    int position = getLayoutPosition();
                    if (roomClickListener != null && position >= 0 && position < domains.size()) {
                        roomClickListener.onRoomClick(domains.get(position), position);
                    }
                }

            });
        }

    }

    public void setColHeight(LinearLayout.LayoutParams colLayoutParams) {
        this.colLayoutParams = colLayoutParams;
    }

    public void setOnItemClickListener(OnRoomClickListener listener) {
        this.roomClickListener = listener;
    }

    public interface OnRoomClickListener {
        void onRoomClick(ChatUserSkillModelDomain domain, int position);

    }

}
