/*
 * Lists the users who gave a like, binding each GraphicPraiseDomain into a row with an avatar, a
 * nickname, a sex-dependent age badge and an optional VIP icon. Two listeners share the
 * OnPraiseClickListener type. Taps on the message icon go to the one set by
 * setOnItemClickListener, and taps on the avatar go to the one set by setOnHeadClickListener. Both
 * receive the praise object itself plus the holder's layout position, so the host need not look
 * the row up again.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiveLikeListAdapter  extends RecyclerView.Adapter<GiveLikeListAdapter.ItemViewHolder>{

    /**
     * The constructor replaces this empty initial list with the list it receives, so the row count
     * follows the caller's list.
     */
    private List<GraphicPraiseDomain> praises=new ArrayList<>();

    private Activity activity;

    public GiveLikeListAdapter(Activity activity,List<GraphicPraiseDomain> praises) {
        this.activity=activity;
        this.praises = praises;
    }
    @Override
    public int getItemCount() {
        return praises.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final GraphicPraiseDomain praise = praises.get(position);
        // A null entry leaves the row's views and click handlers as they were from an earlier
        // bind.
        if (praise != null) {
            //获取昵称
            String nickName = praise.getNickName();
            // An empty or null nickname leaves the previous text in place on a recycled row.
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            }

            //获取头像
            String profilePath = YYSCOSClient.pullSizeImagePath(activity, praise.getProfilePath(), 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity, profilePath, R.drawable.default_head_square_imag, holder.avatar);

            // Only sex value 1 selects the bg_nan_img badge; any other value, including 0, falls
            // through to bg_nv_img.
            if(praise.getSex()==1){
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // Concatenating with an empty string turns the numeric age into text, so 23 becomes
            // "23".
            holder.ageText.setText(""+praise.getAge());

            // VIP state is compared as a long, and only exactly 1 shows the icon. Every other
            // value hides it with GONE, so the icon takes no space.
            if(praise.getVipIsValid()==1L){
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, praise.getVipIcoUrl2(), 0, holder.vipIcon);
            }else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            holder.msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Sends the praise captured at bind time together with the holder's live
                        // layout position.
                        onItemClickListener.onItemClick(praise, holder.getLayoutPosition());
                    }
                }
            });


            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeadClickListener != null) {
                        onHeadClickListener.onItemClick(praise, holder.getLayoutPosition());
                    }
                }
            });

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_givelike_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nameText;
        private LinearLayout ageLayout;
        private TextView ageText;
        private ImageView vipIcon;
        private ImageView msgIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar=(ImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            vipIcon = (ImageView) itemView.findViewById(R.id.tv_vip);
            msgIcon = (ImageView) itemView.findViewById(R.id.iv_msg);

        }
    }


    // 点击事件接口
    public interface OnPraiseClickListener {
        public void onItemClick(GraphicPraiseDomain praise, int position);
    }
    private  OnPraiseClickListener onItemClickListener;
    public void setOnItemClickListener(final OnPraiseClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    private  OnPraiseClickListener onHeadClickListener;
    public void setOnHeadClickListener(final OnPraiseClickListener onHeadClickListener){
        this.onHeadClickListener=onHeadClickListener;
    }
}
