/*
 * Shows the follow list: avatar, nickname with an optional remark, VIP badge, sex icon, age and a
 * follow-state icon. onBindViewHolder only fills views; click handling is wired once per holder in
 * its constructor. At click time each handler reads the holder's layout position and forwards it
 * to the OnAttentionClickListener set through setAttentionClickListener. Because the listener
 * field is read only when a click happens, it can be set after rows already exist.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class AttentionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<UserFollowDomain> follows;

    public AttentionListAdapter(Context context, List<UserFollowDomain> follows) {
        this.context = context;
        this.follows = follows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attention_list, parent, false);
        return new AttentionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        UserFollowDomain item = follows.get(position);
        AttentionViewHolder viewHolder = (AttentionViewHolder) holder;
        // Requests a 40 by 40 sized profile image and falls back to the default square head
        // drawable.
        String headPath = YYSCOSClient.pullSizeImagePath(context, item.getProfilePath(), 40, 40);
        ImageLoader.getInstance().loadImage(context, headPath, R.drawable.default_head_square_imag, viewHolder.headView);
        // With a remark the row reads remark then nickname in brackets, e.g. remark "Ann" and
        // nickname "A1" give "Ann(A1)"; without one only the nickname shows.
        if (!TextUtils.isEmpty(item.getFollowRemark())) {
            viewHolder.nicknameView.setText(item.getFollowRemark() + "(" + item.getNickname() + ")");
        } else {
            viewHolder.nicknameView.setText(item.getNickname());
        }
        // The badge shows only when the validity value equals 1; every other value hides it, which
        // also clears a badge left on a recycled row.
        if (item.getVipIsValid() == 1L) {
            viewHolder.vipView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, item.getVipIcoUrl2(), 0, viewHolder.vipView);
        } else {
            viewHolder.vipView.setVisibility(View.GONE);
        }
        // Choosing the sex icon is delegated to UserDomainUtil, which sets it on the given view.
        UserDomainUtil.letSexShow(item.getSex(), viewHolder.sexView);
        // Concatenating with an empty string turns the age into text so it is not passed to
        // setText as an int.
        viewHolder.ageView.setText(item.getAge()+"");
        // Relation 1 shows the followed icon; any other value shows the plain follow icon.
        if (1 == item.getRelation()) {
            viewHolder.attentionView.setImageResource(R.drawable.follow_attention_on);
        } else {
            viewHolder.attentionView.setImageResource(R.drawable.follow_attention);
        }
    }

    @Override
    public int getItemCount() {
        return follows == null ? 0 : follows.size();
    }

    class AttentionViewHolder extends RecyclerView.ViewHolder {

        ImageView headView;
        TextView nicknameView;
        ImageView vipView;
        ImageView redDotView;
        ImageView sexView;
        TextView ageView;
        ImageView attentionView;

        public AttentionViewHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_attention_item_head);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_attention_item_nickname);
            vipView = (ImageView) itemView.findViewById(R.id.iv_attention_item_vip);
            redDotView = (ImageView) itemView.findViewById(R.id.tv_attention_item_red);
            sexView = (ImageView) itemView.findViewById(R.id.tv_attention_item_sex);
            ageView = (TextView) itemView.findViewById(R.id.tv_attention_item_age);
            attentionView = (ImageView) itemView.findViewById(R.id.iv_attention_item_attention);

            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at creation, so it
                    // follows the holder to whichever row it is currently bound to.
                    int position = getLayoutPosition();
                    if (attentionListener != null) {
                        attentionListener.onItemClick(position);
                    }
                }
            });

            attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if (attentionListener != null) {
                        // The icon view is passed along with the position so the receiver can act
                        // on that exact view.
                        attentionListener.onAttentionIconClick(attentionView, position);
                    }
                }
            });
        }
    }

    /**
     * Shared by every holder's click handlers and read only when a click happens.
     */
    private OnAttentionClickListener attentionListener;

    public void setAttentionClickListener(OnAttentionClickListener listener) {
        attentionListener = listener;
    }

    public interface OnAttentionClickListener {

        void onItemClick(int position);

        void onAttentionIconClick(ImageView view, int position);
    }
}
