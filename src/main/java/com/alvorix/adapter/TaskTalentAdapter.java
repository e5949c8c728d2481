/*
 * Binds a list of skill entries into RecyclerView rows, each showing a 120×120 profile image with
 * a square default placeholder, the skill type name, a formatted price and a nickname.
 * getItemCount treats a null list as empty. onCreateViewHolder inflates item_task_talent, and
 * TalentViewHolder looks its views up once, so onBindViewHolder only fills in data. A tap on a row
 * is passed to the registered ViewPositionCallback through onItemLongClick with the bound
 * position. The listener is read when the tap happens, so setOnItemClickListener can be called
 * before or after binding.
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
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * @description 任务达人
 */
public class TaskTalentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    /**
     * Row data; a null list counts as zero rows, and onBindViewHolder indexes it directly by
     * adapter position.
     */
    private List<ChatUserSkillModelDomain> talents;
    private ViewPositionCallback itemClickListener;

    @Override
    public int getItemCount() {
        return talents == null ? 0 : talents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TalentViewHolder h = (TalentViewHolder) holder;
        // Asks YYSCOSClient for an equal-ratio 120×120 variant of the profile path, and the
        // default head drawable is the placeholder for the load.
        String image = YYSCOSClient.pullSizeImagePathEqualRatio(context, talents.get(position).getProfilePath(), 120, 120);

        ImageLoader.getInstance().loadPlaceholderImage(context, image, R.drawable.default_head_square_imag, h.talentImage);
        h.skillText.setText(talents.get(position).getSkillTypeName());
        // Price, price type and price type number are combined into one display string by
        // UserDomainUtil.
        h.priceText.setText(UserDomainUtil.formatSkillPrice(context, talents.get(position).getPrice(), talents.get(position).getPriceType(), talents.get(position).getPriceTypeNum()));
        h.nameText.setText(talents.get(position).getNickname());
        // A new listener is set on every bind so the captured position matches the data now in
        // this recycled row; with no callback registered the tap does nothing.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(v, position);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        //如果外部有添加点击事件监听
        if (itemClickListener != null) {
            itemClickListener.onItemLongClick(v, (Integer) v.getTag(R.string.app_name));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_talent, parent, false);
        TalentViewHolder holder = new TalentViewHolder(view);
        return holder;
    }


    class TalentViewHolder extends RecyclerView.ViewHolder {

        ImageView talentImage;
        TextView skillText;
        TextView priceText;
        TextView nameText;
        TextView describeText;

        public TalentViewHolder(View itemView) {
            super(itemView);
            talentImage = itemView.findViewById(R.id.iv_talent);
            skillText = itemView.findViewById(R.id.tv_skill);
            priceText = itemView.findViewById(R.id.tv_price);
            nameText = itemView.findViewById(R.id.tv_name);
            describeText = itemView.findViewById(R.id.tv_describe);

        }


    }

    public void setOnItemClickListener(ViewPositionCallback listener) {
        this.itemClickListener = listener;
    }

}
