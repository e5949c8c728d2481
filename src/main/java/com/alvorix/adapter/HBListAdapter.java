/*
 * Shows a list of HBDomain entries as rows of two kinds: entries with a non-empty hb token use
 * item_hb_token_list and HbTokenViewHolder, and all others use item_hb_list and ItemViewHolder.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Both kinds show the avatar, a nickname coloured by VIP value and an
 * optional VIP icon. Standard rows add a message and a state line whose text and mask come from a
 * long stored in AppConfig under the hb id, overridden by the entry's receive state, while token
 * rows show a composed share text. Taps and long presses go to four optional listeners set through
 * the setters.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class HBListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The constructor replaces this with the caller's own list; a null list yields zero rows.
     */
    private List<HBDomain> hbList = new ArrayList<>();

    private OnHbClickListener itemClickListener;
    private OnHbClickListener headClickListener;
    private OnHbClickListener hbTokenClickListener;
    private OnLongHbTokenClickListener longHbTokenClickListener;

    public HBListAdapter(Activity activity, List<HBDomain> hbList) {
        this.activity = activity;
        this.hbList = hbList;
    }

    @Override
    public int getItemCount() {
        return hbList == null ? 0 : hbList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bounds and null checks let an invalid position or a null entry fall through to type
        // 1. For example, an entry whose token is "" gets type 1, while one whose token is
        // non-empty gets type 2.
        if (hbList != null && position >= 0 && position < hbList.size()) {
            HBDomain hbDomain = hbList.get(position);
            if (hbDomain != null && !TextUtils.isEmpty(hbDomain.getHbToken())) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HBDomain hb = hbList.get(position);

        // The two instanceof branches never both run, because onCreateViewHolder builds exactly
        // one holder class per row; a null hb leaves the row unbound in either branch.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;

            if (hb != null) {
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, hb.getProfilePath(), 50, 50);
                ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath, R.drawable.default_head_square_imag, viewHolder.avatarView);

                viewHolder.nameView.setText(hb.getNickName());
                viewHolder.nameView.setTextColor(UserDomainUtil.getTxtColorToVipId(hb.getVip()));

                String vipIcoUrl2 = hb.getVipIcoUrl2();
                if (!TextUtils.isEmpty(vipIcoUrl2)) {
                    ImageLoader.getInstance().loadPlaceholderImage(activity, vipIcoUrl2, 0, viewHolder.vipIconView);
                    viewHolder.vipIconView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.vipIconView.setVisibility(View.GONE);
                }

                viewHolder.blessingView.setText(hb.getMessage());

                // The hb id, turned into a string, is the key for AppConfig.getShengLong. As the
                // state texts show, -2 and any value not listed give the claim prompt, -1 means
                // the packet is all claimed, -3 means it has expired, and -4 means it has already
                // been claimed.
                long hbGold = AppConfig.getShengLong(hb.getHbId() + "");
                // Hiding the mask first means only -1, -3 and -4 make it visible; without this
                // reset, a recycled row would keep the mask from an earlier entry.
                viewHolder.maskView.setVisibility(View.GONE);
                if (hbGold == -2L) {
                    viewHolder.stateView.setText("点击领取红包");
                } else if (hbGold == -1L) {
                    viewHolder.stateView.setText("红包已被领完");
                    viewHolder.maskView.setVisibility(View.VISIBLE);
                } else if (hbGold == -3L) {
                    viewHolder.stateView.setText("红包已过期");
                    viewHolder.maskView.setVisibility(View.VISIBLE);
                } else if (hbGold == -4L) {
                    viewHolder.stateView.setText("已领取该红包");
                    viewHolder.maskView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.stateView.setText("点击领取红包");
                }

                // This check runs after the stored code and overrides it: a receive state of -1
                // always shows the already-claimed text and the mask. For example, a stored -2
                // combined with a receive state of -1 ends as already claimed.
                if (hb.getReceiveState() == -1) {
                    viewHolder.stateView.setText("已领取该红包");
                    viewHolder.maskView.setVisibility(View.VISIBLE);
                }

                // Each callback captures hb from this bind but reports holder.getLayoutPosition()
                // at tap time. itemClickListener covers the packet area and headClickListener
                // covers the avatar, and both fields are read when the tap happens, so listeners
                // set after binding still work.
                viewHolder.hongbaoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick2(hb, holder.getLayoutPosition());
                        }
                    }
                });

                viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headClickListener != null) {
                            headClickListener.onClick2(hb, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }

        // 口令红包展示
        if (holder instanceof HbTokenViewHolder) {
            final HbTokenViewHolder viewHolder = (HbTokenViewHolder) holder;
            if (hb != null) {
                String imagePath = YYSCOSClient.pullSizeImagePath(activity, hb.getProfilePath(), 50, 50);
                ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath, R.drawable.default_head_square_imag, viewHolder.avatarView);

                viewHolder.nameView.setText(hb.getNickName());
                viewHolder.nameView.setTextColor(UserDomainUtil.getTxtColorToVipId(hb.getVip()));

                String vipIcoUrl2 = hb.getVipIcoUrl2();
                if (!TextUtils.isEmpty(vipIcoUrl2)) {
                    ImageLoader.getInstance().loadPlaceholderImage(activity, vipIcoUrl2, 0, viewHolder.vipIconView);
                    viewHolder.vipIconView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.vipIconView.setVisibility(View.GONE);
                }

                // Example: crId 12, extension "go" and token "ab" give 【我的口令红包，房间ID:12】go
                // ###ab####. The same string is displayed and passed to the long-press listener.
                final String shareText = "【我的口令红包，房间ID:" + hb.getCrId() + "】" + hb.getExtension() + " ###" + hb.getHbToken() + "####";//描述文字
                viewHolder.passwordView.setText(shareText);

                // Token rows react only to -4 under the same AppConfig key, showing the mask for
                // that value and hiding it for every other value, which also clears a recycled
                // row.
                long hbGold = AppConfig.getShengLong(hb.getHbId() + "");
                if (hbGold == -4L)
                    viewHolder.maskView.setVisibility(View.VISIBLE);
                else viewHolder.maskView.setVisibility(View.GONE);

                viewHolder.passwordLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hbTokenClickListener != null) {
                            hbTokenClickListener.onClick2(hb, holder.getLayoutPosition());
                        }
                    }
                });

                // Returning true consumes the long press even when no listener is set, so a long
                // press never also triggers the click listener on passwordLayout.
                viewHolder.passwordLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longHbTokenClickListener != null) {
                            longHbTokenClickListener.onLongClick2(hb, shareText, holder.getLayoutPosition());
                        }
                        return true;
                    }
                });

                viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headClickListener != null) {
                            headClickListener.onClick2(hb, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 gets the standard row, which matches getItemViewType
        // returning only 1 or 2.
        if (viewType == 2) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_hb_token_list, parent, false);
            return new HbTokenViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_hb_list, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Holder for standard rows; the ids it looks up must exist in item_hb_list, and
     * onBindViewHolder toggles maskView and sets stateView from the state codes.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private ImageView vipIconView;

        private FrameLayout hongbaoLayout;
        private TextView blessingView;
        private TextView stateView;
        private ImageView maskView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_userhead);
            nameView = itemView.findViewById(R.id.tv_name);
            vipIconView = itemView.findViewById(R.id.vip_icon2);

            hongbaoLayout = itemView.findViewById(R.id.fra_hongbao);
            blessingView = itemView.findViewById(R.id.tv_blessing);
            stateView = itemView.findViewById(R.id.tv_hb_state);
            maskView = itemView.findViewById(R.id.iv_mask);
        }
    }

    /**
     * Holder for token rows built from item_hb_token_list; it has no state text, only the password
     * text and a mask that is shown for code -4.
     */
    public class HbTokenViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private ImageView vipIconView;

        private FrameLayout passwordLayout;
        private TextView passwordView;
        private ImageView maskView;

        public HbTokenViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_userhead);
            nameView = itemView.findViewById(R.id.tv_name);
            vipIconView = itemView.findViewById(R.id.vip_icon2);

            passwordLayout = itemView.findViewById(R.id.fra_hbPassword);
            passwordView = itemView.findViewById(R.id.tv_hbPassword);
            maskView = itemView.findViewById(R.id.iv_mask);
        }
    }

    public interface OnHbClickListener {
        void onClick2(HBDomain hb, int position);
    }

    /**
     * Receives the same composed share text that the row displays, together with the entry and its
     * layout position at the time of the long press.
     */
    public interface OnLongHbTokenClickListener {
        void onLongClick2(HBDomain hb, String hbPassword, int position);
    }

    public void setOnItemClickListener(OnHbClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHeadClickListener(OnHbClickListener listener) {
        this.headClickListener = listener;
    }

    public void setOnHbTokenClickListener(OnHbClickListener listener) {
        this.hbTokenClickListener = listener;
    }

    public void setOnLongHbTokenClickListener(OnLongHbTokenClickListener listener) {
        this.longHbTokenClickListener = listener;
    }
}
