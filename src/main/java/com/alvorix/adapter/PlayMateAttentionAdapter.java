/*
 * Lists followed users as rows with an avatar, a nickname and a sex icon. onCreateViewHolder
 * always builds a UserViewHolder, and onBindViewHolder casts to that type and fills it from the
 * SSUserFollow at that position. Tapping a row opens that user's zone screen and passes the user's
 * ssId as the "userzonessid" extra.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class PlayMateAttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<SSUserFollow> follows;
    private Context context;


    public PlayMateAttentionAdapter(Context context, List<SSUserFollow> follows) {
        this.context = context;
        this.follows = follows;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return follows == null ? 0 : follows.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final SSUserFollow bean = follows.get(i);
        // The cast holds because onCreateViewHolder returns this holder type for every view type.
        UserViewHolder holder = (UserViewHolder) viewHolder;
        holder.itemView.setTag(holder);
        // Requests a 40 by 40 sized avatar, with the default head drawable as the placeholder.
        String headUrl = YYSCOSClient.pullSizeImagePath(context, bean.getProfilePath(), 40, 40);
        ImageLoader.getInstance().loadImage(context, headUrl, R.drawable.default_head_square_imag, holder.headView);
        // A null or empty nickname sets empty text explicitly, so a recycled row does not keep the
        // previous user's name.
        if (!TextUtils.isEmpty(bean.getNickname()))
            holder.nameView.setText(""+bean.getNickname());
        else {
            holder.nameView.setText("");
        }
        // Only a sex value of 1 shows the man icon; every other value shows the woman icon.
        if (bean.getSex() == 1) {
            holder.sexView.setImageResource(R.drawable.expansion_man);
        } else {
            holder.sexView.setImageResource(R.drawable.expansion_woman);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // bean is final, so the listener keeps the user bound to this row; the screen is
                // started from the context passed to the constructor.
                Intent intent_t = new Intent(context, YYSUserZoneActivity.class);
                intent_t.putExtra("userzonessid",bean.getSsId());
                context.startActivity(intent_t);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, not with the stored one.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View mConvertView = inflater.inflate(R.layout.item_play_mate_attention, viewGroup, false);
        return new UserViewHolder(mConvertView);
    }


    class UserViewHolder extends RecyclerView.ViewHolder {

        private ImageView headView;
        private TextView nameView;
        private ImageView sexView;

        public UserViewHolder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head_main_tab_my);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            sexView = (ImageView) itemView.findViewById(R.id.img_sex);
        }
    }
}
