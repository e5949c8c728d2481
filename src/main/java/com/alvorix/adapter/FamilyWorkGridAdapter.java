/*
 * Renders audio works as grid items in a RecyclerView, each with a cover, a theme, a room title, a
 * room id tag and an add time. layoutType picks the item layout in onCreateViewHolder. In
 * onBindViewHolder it also picks the time format and the width allowed for the room title. For any
 * layoutType other than 1, binding reads the column width from the params passed to setColHeight,
 * so that call must come before items are bound. With layoutType 2 those params are also applied
 * to each cover container. Taps go to the listener from setOnItemClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.AudioDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  家族作品瀑布流适配器
 */
public class FamilyWorkGridAdapter extends RecyclerView.Adapter<FamilyWorkGridAdapter.ItemViewHolder> {

    private Context context;
    /**
     * 布局样式：决定条目布局和时间格式（2 使用第二种布局）
     */
    private int layoutType;
    /**
     * Replaced by the constructor's list, which must be non-null because getItemCount calls size
     * on it directly.
     */
    private List<AudioDomain> audios = new ArrayList<>();
    private WorkClickListener itemClickListener;
    /**
     * Column params from setColHeight: applied to the cover container in layout 2, and the source
     * of the title width for every layoutType except 1.
     */
    private LinearLayout.LayoutParams colLayoutParams;

    public FamilyWorkGridAdapter(Context context, int layoutType1, List<AudioDomain> list) {
        this.context = context;
        this.layoutType = layoutType1;
        this.audios = list;
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView;
        if (layoutType == 2) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_familywork_grid_list2, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_familywork_grid_list, parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Applied again on every bind, so a recycled holder takes the current column params.
        if (layoutType == 2 && colLayoutParams != null) {
            holder.coverLayout.setLayoutParams(colLayoutParams);
        }
        final AudioDomain audio = audios.get(position);
        if (audio != null) {
            String wordName = audio.getTheme();
            // An empty theme clears the text, so a reused holder never shows the previous item's
            // theme.
            if (!TextUtils.isEmpty(wordName)) {
                holder.themeView.setText(wordName);
            } else {
                holder.themeView.setText("");
            }
            holder.infoView.setText(audio.getRoomTitle());
            // The room id is wrapped as a suffix tag, so a crId of 1234 gives "...(1234)".
            String roomId = "...(" + audio.getCrId() + ")";
            holder.roomIdView.setText(roomId);

            // Layout 1 uses formatRelativeTime, and every other value uses formatTimeAgo.
            if (layoutType == 1) {
                holder.timeView.setText(MyUtils.formatRelativeTime(audio.getAddDate()));
            } else {

                holder.timeView.setText(MyUtils.formatTimeAgo(audio.getAddDate()));
            }
            String coverPath = YYSCOSClient.pullSizeImagePath(context, audio.getAudioCoverUrl(), 165, 165);
            ImageLoader.getInstance().loadPlaceholderImage(context, coverPath, R.drawable.default_head_square_imag, holder.coverView);

            // Measured with the id view's own paint, so the width matches how the tag is drawn.
            float idWidth = holder.roomIdView.getPaint().measureText(roomId);

            // Layout 1 allows a fixed 110 through dpToPx; the others allow the column width less 2
            // through dpToPx. The tag width is then subtracted so the title and the tag share this
            // allowance. For example, with 300 px allowed and an 80 px tag, the title gets at most
            // 220 px.
            float maxWidth = layoutType == 1 ? MyUtils.dpToPx(context, 110.0F) : colLayoutParams.width - MyUtils.dpToPx(context, 2.0F);
            int maxTitleWidth = (int) (maxWidth - idWidth);
            holder.infoView.setMaxWidth(maxTitleWidth);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener and getLayoutPosition are both read at tap time, so a later
                    // listener and a moved row are reflected.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(audio, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public void setColHeight(LinearLayout.LayoutParams layoutParams) {
        colLayoutParams = layoutParams;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout coverLayout;
        private ImageView coverView;
        private TextView themeView;
        private TextView timeView;
        private TextView infoView;
        private TextView roomIdView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverLayout = itemView.findViewById(R.id.rl_cover);
            coverView = itemView.findViewById(R.id.iv_cover);
            themeView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_date);
            infoView = itemView.findViewById(R.id.tv_info);
            roomIdView = itemView.findViewById(R.id.tv_roomId);
        }
    }

    public void setOnItemClickListener(WorkClickListener listener) {
        itemClickListener = listener;
    }

    public interface WorkClickListener {
        void onItemClick(AudioDomain bean, int position);
    }
}
