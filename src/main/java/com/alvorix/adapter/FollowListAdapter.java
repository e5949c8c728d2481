/*
 * Shows followed users as RecyclerView rows, each with avatar, display name, VIP badge, sex, age
 * and a follow-state icon. The adapter keeps the list passed to its constructor by reference, so
 * the caller's edits show on the next bind after it notifies the adapter. Each holder wires its
 * avatar and follow icon to an optional AttentionClickListener and reports the row's layout
 * position, so the owner looks up the UserFollowDomain itself.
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

public class FollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserFollowDomain> domains;
    private Context context;
    /**
     * Optional and replaceable at any time through setAttentionClickListener; taps are dropped
     * while it is null.
     */
    private AttentionClickListener attentionClickListener;

    public FollowListAdapter(Context context, List<UserFollowDomain> domains) {
        this.context = context;
        this.domains = domains;
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {
        ImageView headView;
        ImageView vipView;
        ImageView redView;
        ImageView sexView;
        ImageView attentionView;
        TextView nicknameView;
        TextView ageView;

        /**
         * Click handlers are attached once per holder rather than per bind, so they read the
         * position at click time through getLayoutPosition instead of capturing a bound item.
         */
        public FollowViewHolder(View itemview) {
            super(itemview);
            headView = itemview.findViewById(R.id.iv_follow_item_head);
            nicknameView = itemview.findViewById(R.id.tv_follow_item_nickname);
            vipView = itemview.findViewById(R.id.iv_follow_item_vip);
            redView = itemview.findViewById(R.id.tv_follow_item_red);
            sexView = itemview.findViewById(R.id.tv_follow_item_sex);
            ageView = itemview.findViewById(R.id.tv_follow_item_age);
            attentionView = itemview.findViewById(R.id.iv_follow_item_attention);

            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = getLayoutPosition();
                    if (attentionClickListener != null) {
                        attentionClickListener.onHeadClick(layoutPosition);
                    }
                }
            });

            attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = getLayoutPosition();
                    if (attentionClickListener != null) {
                        // The tapped ImageView is handed over so the listener can swap its icon
                        // directly without waiting for a rebind.
                        attentionClickListener.onAttentionClick(attentionView, layoutPosition);
                    }

                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row then.
        return domains == null ? 0 : domains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_list, parent, false);
        return new FollowViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        UserFollowDomain userFollowDomain = domains.get(position);
        FollowViewHolder followViewHolder = (FollowViewHolder) holder;

        // The avatar URL comes from YYSCOSClient.pullSizeImagePath with 40 by 40, and the default
        // square head drawable shows while loading.
        String pulledImagePath = YYSCOSClient.pullSizeImagePath(context, userFollowDomain.getProfilePath(), 40, 40);
        ImageLoader.getInstance().loadImage(context, pulledImagePath, R.drawable.default_head_square_imag, followViewHolder.headView);
        // A non-empty follow remark comes first with the nickname in brackets: remark "Ann" and
        // nickname "Annie" give "Ann(Annie)".
        if (!TextUtils.isEmpty(userFollowDomain.getFollowRemark())) {
            followViewHolder.nicknameView.setText(userFollowDomain.getFollowRemark() + "(" + userFollowDomain.getNickname() + ")");
        } else {
            followViewHolder.nicknameView.setText(userFollowDomain.getNickname());
        }

        // Only exactly 1 counts as a valid VIP; other values set the badge GONE so a recycled row
        // does not keep another user's badge.
        if (userFollowDomain.getVipIsValid() == 1) {
            followViewHolder.vipView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, userFollowDomain.getVipIcoUrl2(), 0, followViewHolder.vipView);
        } else {
            followViewHolder.vipView.setVisibility(View.GONE);
        }
        UserDomainUtil.letSexShow(userFollowDomain.getSex(), followViewHolder.sexView);
        // Concatenating with an empty string selects the String overload; the int alone would be
        // taken as a string resource ID.
        followViewHolder.ageView.setText("" + userFollowDomain.getAge());
        // Relation 1 shows the followed icon; every other value shows the plain follow icon.
        if (1 == userFollowDomain.getRelation()) {
            followViewHolder.attentionView.setImageResource(R.drawable.follow_attention_on);
        } else {
            followViewHolder.attentionView.setImageResource(R.drawable.follow_attention);
        }

    }

    public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
        this.attentionClickListener = attentionClickListener;
    }

    public interface AttentionClickListener {
        void onHeadClick(int positon);

        void onAttentionClick(ImageView imageView, int positon);
    }


}
