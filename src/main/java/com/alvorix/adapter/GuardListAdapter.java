/*
 * Binds guard ranking entries to item_guard_dialog rows, showing a rank number, a 40x40 avatar,
 * the nickname, a line joining guard type name, a remaining label and a date number, and up to
 * three guard icons. The rank shown is position plus 4, so the first entry in the list is labeled
 * 4. The list is the caller's own reference, and a null list yields no rows.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserGuardRankingModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 守护列表
 */

public class GuardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserGuardRankingModelDomain> guardList;
    private Context context;

    public GuardListAdapter(Context context, List<UserGuardRankingModelDomain> guardList){
        this.context = context;
        this.guardList = guardList;
    }

    @Override
    public int getItemCount() {
        return guardList==null?0:guardList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every field is reset before the bounds and null checks, so a reused holder that returns
        // early shows no stale number or icons; numberIcon stays invisible in every case here.
        GuardViewHolder myViewHolder = (GuardViewHolder)holder;
        myViewHolder.numberIcon.setVisibility(View.INVISIBLE);
        myViewHolder.numberText.setVisibility(View.INVISIBLE);

        myViewHolder.firstGuardIcon.setVisibility(View.GONE);
        myViewHolder.secondGuardIcon.setVisibility(View.GONE);
        myViewHolder.thirdGuardIcon.setVisibility(View.GONE);

        // Positions outside the list leave the row in its reset state.
        if(position >= guardList.size() || position < 0)
            return;

        UserGuardRankingModelDomain domain = guardList.get(position);
        if(domain == null)
            return;

        // Position 0 shows "4" and position 1 shows "5".
        myViewHolder.numberText.setText(String.valueOf(position+4));
        myViewHolder.numberText.setVisibility(View.VISIBLE);

        // Requests a 40x40 version of the profile path through YYSCOSClient before loading it.
        String url = YYSCOSClient.pullSizeImagePath(context, domain.getProfilePath(), 40, 40);

        ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, myViewHolder.headImage);

        myViewHolder.nickText.setText(domain.getNickname());

        // Joins the type name, ":", the surplus string resource and getDateNum() into one line.
        myViewHolder.timeText.setText(domain.getGuardTypeName()+":"+context.getString(R.string.surplus)+domain.getDateNum());

        List<String> guardIcons = domain.getNewGuardIcoUrl();
        if(null != guardIcons && guardIcons.size() > 0){
            int size = guardIcons.size();
            // Cases fall through: size 3 loads icons 2, 1 and 0, size 2 loads 1 and 0, and size 1
            // loads only 0; a list of more than three icons matches no case and shows none.
            switch (size){
                case 3:
                    String intelligenceIcon = guardIcons.get(2);
                    ImageLoader.getInstance().loadPlaceholderImage(context, intelligenceIcon, 0, myViewHolder.thirdGuardIcon);
                    myViewHolder.thirdGuardIcon.setVisibility(View.VISIBLE);
                case 2:
                    String skillIcon = guardIcons.get(1);
                    ImageLoader.getInstance().loadPlaceholderImage(context, skillIcon, 0, myViewHolder.secondGuardIcon);
                    myViewHolder.secondGuardIcon.setVisibility(View.VISIBLE);
                case 1:
                    String qualityIcon = guardIcons.get(0);
                    ImageLoader.getInstance().loadPlaceholderImage(context, qualityIcon, 0, myViewHolder.firstGuardIcon);
                    myViewHolder.firstGuardIcon.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context and attachToRoot false, as RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guard_dialog, viewGroup, false);
        return new GuardViewHolder(view);
    }

    class GuardViewHolder extends RecyclerView.ViewHolder{

        ImageView numberIcon;
        TextView numberText;

        ImageView headImage;
        TextView nickText;
        TextView timeText;

        ImageView firstGuardIcon;
        ImageView secondGuardIcon;
        ImageView thirdGuardIcon;

        public GuardViewHolder(View view){
            super(view);

            numberIcon = view.findViewById(R.id.iv_number_guard_list);
            numberText = view.findViewById(R.id.tv_number_guard_list);

            headImage = view.findViewById(R.id.iv_head_guard_list);
            nickText = view.findViewById(R.id.tv_nick_guard_list);
            timeText = view.findViewById(R.id.tv_time_guard_list);

            firstGuardIcon = view.findViewById(R.id.iv_one_guard_list);
            secondGuardIcon = view.findViewById(R.id.iv_two_guard_list);
            thirdGuardIcon = view.findViewById(R.id.iv_three_guard_list);
        }
    }
}
