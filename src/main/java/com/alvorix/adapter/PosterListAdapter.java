/*
 * Binds a list of poster activities into rows that show a sized banner image, a title, the start
 * time, a recommend badge and a status label chosen by comparing the start and end timestamps with
 * the device clock. onCreateViewHolder inflates the row, PosterViewHolder looks up its views once
 * and rounds two corners of the image, and onBindViewHolder fills those views on every bind. The
 * adapter uses its context field for inflation and image loading and its posters field for item
 * lookup, and a null list counts as zero rows.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.EveryRoundImageView;

import java.util.List;

public class PosterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PosterActivityDomain> posters;

    @Override
    public int getItemCount() {
        return posters == null ? 0 : posters.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        PosterViewHolder posterViewHolder=(PosterViewHolder) holder;
        PosterActivityDomain poster = posters.get(position);

        posterViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Asks the COS helper for a 710 by 280 variant of the banner URL, and the default
        // background drawable is passed to the loader as the placeholder.
        String imagePath = YYSCOSClient.pullSizeImagePath(context, poster.getPosterBannerUrl(), 710, 280);

        ImageLoader.getInstance().loadPlaceholderImage(context, imagePath, R.drawable.img_bg_default, posterViewHolder.posterImage);

        String name = poster.getActivityTitle();
        posterViewHolder.nameText.setText(name);

        String time = MyUtils.formatDateTimeMinute(poster.getStartDate());
        posterViewHolder.timeText.setText("活动时间："+time);

        // Only a recommend value of exactly 1 shows the badge; any other value sets it to GONE,
        // which also resets a recycled row that showed it before.
        if(poster.getRecommend() == 1) {
            posterViewHolder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            posterViewHolder.recommendIcon.setVisibility(View.GONE);
        }
        long startTime = poster.getStartDate();
        long endTime = poster.getEndDate();
        long currentTime = System.currentTimeMillis();
        // 结束时间和当前时间的时间差
        long overActivity = currentTime - endTime;
        // 当前时间和开始时间的时间差
        long startActivity = currentTime - startTime;
        // Ended is checked first, then started, then reservation state. With times in ms, start
        // 1000, end 5000 and now 3000 give overActivity -2000 and startActivity 2000, so the row
        // reads as in progress. Now 6000 gives overActivity 1000, so the row reads as ended. At
        // exactly the end time overActivity is 0, so the row still counts as in progress.
        if(overActivity > 0) {
            posterViewHolder.reserveText.setText("已结束");
        } else {
            if(startActivity >= 0) {
                posterViewHolder.reserveText.setText("正在进行");
            } else {
                // Before the start, an appoint flag of 0 offers a reservation, and any other value
                // shows the event as already reserved.
                if(poster.getIsAppoint() == 0) {
                    posterViewHolder.reserveText.setText("预约");
                } else {
                    posterViewHolder.reserveText.setText("已预约");
                }
            }
        }

        // The reservation count shows only for events that have not started and have at least one
        // reservation. When now equals the start time, startActivity is 0, so the count is hidden.
        if(startActivity < 0 && poster.getAppointNum() > 0){
            posterViewHolder.appointNumText.setVisibility(View.VISIBLE);
            posterViewHolder.appointNumText.setText(poster.getAppointNum() + "人已预约");
        } else {
            posterViewHolder.appointNumText.setVisibility(View.GONE);
        }

        posterViewHolder.appointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_poster_list,parent,false);
        return new PosterViewHolder(view);
    }

    /**
     * Looks up each child view once for each inflated row, so binds reuse the references instead
     * of searching the view tree again.
     */
    class PosterViewHolder extends RecyclerView.ViewHolder{

        LinearLayout itemLayout;

        EveryRoundImageView posterImage;

        TextView nameText;

        TextView timeText;

        TextView reserveText;

        LinearLayout appointLayout;

        TextView appointNumText;
        ImageView recommendIcon;

        public PosterViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_poster_list_item);
            posterImage = (EveryRoundImageView) itemView.findViewById(R.id.iv_poster_list_item_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_poster_list_item_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_poster_list_item_time);
            reserveText = (TextView) itemView.findViewById(R.id.tv_poster_list_item_reserve);
            appointLayout = (LinearLayout) itemView.findViewById(R.id.ll_yuyue);
            appointNumText = (TextView) itemView.findViewById(R.id.tv_yuyue_num);
            recommendIcon = (ImageView) itemView.findViewById(R.id.iv_tuijian);

            // 活动图片圆角可用Util控制设定
            float radius = DensityUtils.dpToPx(context, 6.0F);
            // The 6dp radius is converted to pixels for the screen density and passed for the
            // first two corners only, leaving the other two at zero.
            posterImage.setRadius(radius, radius, 0, 0);
        }
    }

    /**
     * recycleView 单击事件
     */
    public interface PosterItemClickListener {

    }

    public void setItemClickListener(PosterItemClickListener listener){

    }

}
