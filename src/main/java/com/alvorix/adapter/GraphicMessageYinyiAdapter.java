/*
 * Binds SSYinYiInteractModelDomain records to the same item_graphic_msg_list rows used for graphic
 * messages, filling in the avatar, nickname, sex-coloured age badge and time in the same way.
 * Content text is cleared on every bind, and only types 1 and 3 get a fixed label; types 2 and 4
 * only make the reply label visible. The flag of each row and of its neighbours decides whether
 * the top spacer, the history header and the divider are shown.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiInteractModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class GraphicMessageYinyiAdapter extends RecyclerView.Adapter<GraphicMessageYinyiAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * Kept by reference and may be null; getItemCount then reports no rows.
     */
    private List<SSYinYiInteractModelDomain> interactions;

    public GraphicMessageYinyiAdapter(Activity activity, List<SSYinYiInteractModelDomain> interactions) {
        this.activity = activity;
        this.interactions = interactions;
    }

    @Override
    public int getItemCount() {
        return interactions == null ? 0 : interactions.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_graphic_msg_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SSYinYiInteractModelDomain interaction = interactions.get(position);
        // A null entry returns before any view of the holder is updated.
        if (interaction == null) {
            return;
        }

        String nickname = interaction.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            holder.nameText.setText(nickname);
        }
        String profile = interaction.getProfilePath();
        // Requests a 50 by 50 variant of the profile path and shows the default square head as the
        // placeholder.
        String profileUrl = YYSCOSClient.pullSizeImagePath(activity, profile, 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(activity, profileUrl, R.drawable.default_head_square_imag, holder.avatarImage);

        int sex = interaction.getSex();
        // Sex code 1 gets bg_nan_img; any other value gets bg_nv_img.
        if (sex == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }

        // The empty-string prefix makes the int age text rather than a string resource id.
        holder.ageText.setText("" + interaction.getAge());
        holder.timeText.setText(MyUtils.formatDateWithPattern(interaction.getAddDate(), "MM-dd HH:mm"));

        int type = interaction.getType();
        // The reply label and the content text are both reset before the type check, so a recycled
        // row never shows the previous record's label or text, and types 2, 4 and unknown codes
        // end with empty content.
        holder.replyText.setVisibility(View.GONE);
        holder.contentText.setText("");
        if (type == 1) {
            holder.contentText.setText("赞了你的作品");
        } else if (type == 2) {
            holder.replyText.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            holder.contentText.setText("收藏了你的作品");
        } else if (type == 4) {
            holder.replyText.setVisibility(View.VISIBLE);
        }
        // Reset each time because only a flagged row at position 0 shows the top spacer.
        holder.topView.setVisibility(View.GONE);
        // The header marks the first flag 1 row: position 0, or a row whose row above has flag 0.
        // For flags 0,1,1 it shows at position 1 only.
        if (interaction.getFlag() == 1 && position == 0) {
            holder.topView.setVisibility(View.VISIBLE);
            holder.historyText.setVisibility(View.VISIBLE);
        } else if (interaction.getFlag() == 1 && position > 0) {
            // Points at the row above; position is at least 1 here, so the index stays in range.
            int nextPosition = position - 1;
            if (nextPosition < interactions.size() && interactions.get(nextPosition).getFlag() == 0) {
                holder.historyText.setVisibility(View.VISIBLE);
            } else {
                holder.historyText.setVisibility(View.GONE);
            }
        } else {
            holder.historyText.setVisibility(View.GONE);
        }
        // A flag 0 row hides its divider when the following row has flag 1; the size check keeps
        // the last row from indexing past the list.
        if (interaction.getFlag() == 0) {
            int nextPosition = position + 1;
            if (nextPosition < interactions.size() && interactions.get(nextPosition).getFlag() == 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private View topView;
        private LinearLayout itemLayout;
        private ImageView avatarImage;
        private TextView nameText;
        private LinearLayout ageLayout;
        private TextView ageText;
        private TextView timeText;
        private TextView contentText;
        private TextView replyText;
        private TextView historyText;
        private View lineView;

        /**
         * The child views are resolved once per holder so that binds can reuse them.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.v_top);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.ll_item);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout)itemView.findViewById(R.id.ll_age);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            replyText = (TextView) itemView.findViewById(R.id.tv_reply);
            historyText = (TextView) itemView.findViewById(R.id.tv_history);
            lineView = itemView.findViewById(R.id.v_line);
        }
    }

    public void setOnItemClickListener(OnYinyiActionListener listener) {
    }

    public interface OnYinyiActionListener {
    }
}
