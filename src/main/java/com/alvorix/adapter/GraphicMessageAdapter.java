/*
 * Binds a list of GraphicInteractionDomain records to recycled item_graphic_msg_list rows, one row
 * per record. onBindViewHolder fills in the sender's avatar, nickname, sex-coloured age badge and
 * time. It picks the content text from the record's type code, and it uses the flag of the row and
 * of its neighbours to place a top spacer, a history header and a divider. Clicks on the row, the
 * avatar and the reply label go to the one OnGraphicActionListener set through
 * setOnItemClickListener, along with the bound record and the holder's current layout position.
 * The current user is read once, in the constructor, and compared with each reply's target id.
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
import com.alvorix.Sheng;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphicMessageAdapter extends RecyclerView.Adapter<GraphicMessageAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * The constructor always replaces this empty list with its argument, which may be null;
     * getItemCount counts a null list as empty.
     */
    private List<GraphicInteractionDomain> interactions = new ArrayList<>();
    /**
     * Read once from Sheng at construction; type 4 rows compare its ssId with each record's
     * toSsId, so a later change of user is only seen by a newly built adapter.
     */
    private UserDomain currentUser;

    public GraphicMessageAdapter(Activity activity, List<GraphicInteractionDomain> interactions) {
        this.activity = activity;
        // The list is kept by reference, so a caller that changes it must notify the adapter
        // itself.
        this.interactions = interactions;
        this.currentUser = Sheng.getInstance().getCurrentUser();
    }



    @Override
    public int getItemCount() {
        return interactions == null ? 0 : interactions.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_graphic_msg_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GraphicInteractionDomain interaction = interactions.get(position);
        // A null entry returns before any view of the holder is touched for that position.
        if (interaction == null) {
            return;
        }

        String nickname = interaction.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            holder.nameText.setText(nickname);
        }
        String profile = interaction.getProfilePath();
        // Asks YYSCOSClient for a 50 by 50 variant of the stored profile path; the default square
        // head drawable is the placeholder.
        String profileUrl = YYSCOSClient.pullSizeImagePath(activity, profile, 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(activity, profileUrl, R.drawable.default_head_square_imag, holder.avatarImage);

        int sex = interaction.getSex();
        // Only sex code 1 gets bg_nan_img; every other value, including 0, gets bg_nv_img.
        if (sex == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }

        // The empty-string prefix turns the int age into text, since setText with a plain int
        // would be read as a string resource id.
        holder.ageText.setText("" + interaction.getAge());
        // Shown as month-day and 24-hour time, without a year.
        holder.timeText.setText(MyUtils.formatDateWithPattern(interaction.getAddDate(), "MM-dd HH:mm"));

        int type = interaction.getType();
        String audioPath = interaction.getAudioUrl();
        long audioDuration = interaction.getAudioDuration();
        // Hidden first so that a holder recycled from a type 2 or 4 row does not keep its reply
        // label on other types.
        holder.replyText.setVisibility(View.GONE);
        // Type 1 and type 3 show fixed labels, type 2 is a comment and type 4 is a reply; only 2
        // and 4 make the reply label visible.
        if (type == 1) {
            holder.contentText.setText("赞了你的作品");
        } else if (type == 2) {
            holder.replyText.setVisibility(View.VISIBLE);
            // A comment counts as voice only when it has both a non-empty audio URL and a positive
            // duration; otherwise the written comment text is shown.
            if (!TextUtils.isEmpty(audioPath) && audioDuration > 0) {
                holder.contentText.setText("语音 评论了你的作品");
            } else {
                holder.contentText.setText(interaction.getCommentContent());
            }
        } else if (type == 3) {
            holder.contentText.setText("收藏了你的作品");
        } else if (type == 4) {
            holder.replyText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(audioPath) && audioDuration > 0) {
                // When the current user has a positive ssId equal to the record's toSsId, the
                // label names the reader in the first person; otherwise it uses the target's
                // nickname. With no nickname, the voice branch falls back to the first-person
                // label, while the text branch leaves the name blank.
                if (currentUser.getSsId() > 0 && currentUser.getSsId() == interaction.getToSsId()) {
                    holder.contentText.setText("语音 回复了 我");
                } else if (!TextUtils.isEmpty(interaction.getToNickname())) {
                    holder.contentText.setText("语音 回复了 " + interaction.getToNickname());
                } else {
                    holder.contentText.setText("语音 回复了 我");
                }
            } else {
                if (currentUser.getSsId() > 0 && currentUser.getSsId() == interaction.getToSsId()) {
                    holder.contentText.setText("回复了 我：" + interaction.getCommentContent());
                } else if (!TextUtils.isEmpty(interaction.getToNickname())) {
                    holder.contentText.setText("回复了 " + interaction.getToNickname() + "：" + interaction.getCommentContent());
                } else {
                    holder.contentText.setText("回复了 ：" + interaction.getCommentContent());
                }
            }
        }
        // Reset on each bind because only a flagged row at position 0 shows the top spacer.
        holder.topView.setVisibility(View.GONE);
        // The history header marks the start of a flag 1 run: always at position 0, otherwise only
        // when the row above has flag 0. For flags 0,0,1,1 only position 2 shows it.
        if (interaction.getFlag() == 1 && position == 0) {
            holder.topView.setVisibility(View.VISIBLE);
            holder.historyText.setVisibility(View.VISIBLE);
        } else if (interaction.getFlag() == 1 && position > 0) {
            // Despite its name this is the row above; position is at least 1 here, so the index is
            // never negative.
            int nextPosition = position - 1;
            if (nextPosition < interactions.size() && interactions.get(nextPosition).getFlag() == 0) {
                holder.historyText.setVisibility(View.VISIBLE);
            } else {
                holder.historyText.setVisibility(View.GONE);
            }
        } else {
            holder.historyText.setVisibility(View.GONE);
        }
        // The divider under a flag 0 row is hidden when the next row has flag 1, so for flags
        // 0,0,1,1 only position 1 loses its line. The size check stops the last row from reading
        // past the list.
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

        // Listeners are set again on every bind, replacing the previous ones; the record is the
        // one captured at bind time, while getLayoutPosition is read at click time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(interaction, holder.getLayoutPosition());
                }
            }
        });
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(interaction, holder.getLayoutPosition());
                }
            }
        });
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(interaction, holder.getLayoutPosition());
                }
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
         * The child views are looked up once per holder, so binds do not repeat findViewById; the
         * casts depend on the layout's view types.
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

    /**
     * Only one listener is kept; a later call replaces it, and null stops forwarding because each
     * click checks for null.
     */
    public void setOnItemClickListener(OnGraphicActionListener listener) {
        this.listener = listener;
    }
    private OnGraphicActionListener listener;

    /**
     * Each callback gets the bound record and the holder's layout position at the moment of the
     * click.
     */
    public interface OnGraphicActionListener {
        void onItemClick(GraphicInteractionDomain domain, int pos);
        void onAvatarClick(GraphicInteractionDomain domain, int pos);
        void onReplyClick(GraphicInteractionDomain domain, int pos);
    }
}
