/*
 * Binds HBRecordRobDomain records to item_hb_detail_list rows: a circular 50x50 avatar, the
 * nickname, a relative receive time, the received coin amount and a best-luck marker. The adapter
 * holds the caller's list as given, and a null list yields zero rows.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.HBRecordRobDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢红包详情列表数据
 */
public class HBDetailListAdapter extends RecyclerView.Adapter<HBDetailListAdapter.ItemViewHolder> {

    /**
     * Used as the inflater context and for image loading and path resizing.
     */
    private Activity activity;

    private List<HBRecordRobDomain> recordList = new ArrayList<>();

    public interface OnItemClickListener {
    }

    // The listener is not kept; clicks deliver no callback.
    public void setOnHeadClickListener(OnItemClickListener listener) {
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    }

    public HBDetailListAdapter(Activity activity, List<HBRecordRobDomain> msgList) {
        this.activity = activity;
        this.recordList = msgList;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView headImage;
        private TextView nameText;
        private TextView timeText;
        private TextView coinText;
        private LinearLayout bestLayout;

        public ItemViewHolder(View view) {
            super(view);

            headImage = view.findViewById(R.id.iv_bg);
            nameText = view.findViewById(R.id.tv_name);
            timeText = view.findViewById(R.id.tv_time);
            coinText = view.findViewById(R.id.tv_coin);
            bestLayout = view.findViewById(R.id.ll_best);

        }
    }

    @Override
    public int getItemCount() {
        return recordList == null ? 0 : recordList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the activity rather than the parent's context; attachToRoot is false
        // because RecyclerView adds the row.
        View item = LayoutInflater.from(activity).inflate(R.layout.item_hb_detail_list, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null record skips every update below, so the holder keeps whatever it last showed.
        HBRecordRobDomain hbRecordRobDomain = recordList.get(position);
        if (hbRecordRobDomain != null ) {
            //头像
            String url = YYSCOSClient.pullSizeImagePath(activity, hbRecordRobDomain.getProfilePath(), 50, 50);
            // The URL asks YYSCOSClient for a 50x50 version of the profile path; loadCircle then
            // draws it round, with the default head drawable as placeholder.
            ImageLoader.getInstance().loadCircle(activity, url, R.drawable.default_head_square_imag,
                    holder.headImage);

            //昵称
            holder.nameText.setText(hbRecordRobDomain.getNickName());

            //抢到红包时间
            holder.timeText.setText(MyUtils.formatRelativeTimeChinese(hbRecordRobDomain.getReceiveTime()));

            //抢到的哄币数量
            holder.coinText.setText(hbRecordRobDomain.getReceiveCoin() + "");

            //手气最佳，“1”时触发
            int bestLuck= hbRecordRobDomain.getBestLuck();
            // Only bestLuck 1 shows the marker; any other value hides it with INVISIBLE, which
            // keeps its layout space.
            if (bestLuck==1){
                holder.bestLayout.setVisibility(View.VISIBLE); // 显示手气最佳样式
            }else {
                holder.bestLayout.setVisibility(View.INVISIBLE); //影藏手气最佳样式
            }

            // Set on every bind, replacing the listener left from the holder's previous record.
            holder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // click is consumed without a callback
                }
            });
        }
    }


}
