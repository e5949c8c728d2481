/*
 * Shows a list of skill image paths as RecyclerView tiles, each loading a 120×120 version of its
 * path with a square default placeholder. A null list counts as empty, rows are inflated from
 * item_task_skill_talent, and SkillViewHolder looks up the single cover image once. A tap on a
 * tile reports its bound position to the ViewPositionCallback through onItemLongClick, if one has
 * been set.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * @description 任务达人 技能列表
 */
public class TaskTalentSkillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    /**
     * Each entry is an image path handed to YYSCOSClient for sizing before it is loaded.
     */
    private List<String> skills;
    private ViewPositionCallback itemClickListener;

    @Override
    public int getItemCount() {
        return skills == null ? 0 : skills.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SkillViewHolder h = (SkillViewHolder) holder;
        // Uses pullSizeImagePath, not the equal-ratio variant, to request a 120×120 image.
        String image = YYSCOSClient.pullSizeImagePath(context, skills.get(position), 120, 120);

        ImageLoader.getInstance().loadPlaceholderImage(context, image, R.drawable.default_head_square_imag, h.coverImage);
        // Set again on every bind so the reported position follows the data now in this reused
        // tile.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_skill_talent, parent, false);
        SkillViewHolder holder = new SkillViewHolder(view);
        return holder;
    }


    class SkillViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;

        public SkillViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_skill_cover);

        }


    }

    public void setOnItemClickListener(ViewPositionCallback listener) {
        this.itemClickListener = listener;
    }

}
