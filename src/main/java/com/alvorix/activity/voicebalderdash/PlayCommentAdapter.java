/*
 * Binds comment entries to rows of a RecyclerView: author name and avatar, optional VIP and charm
 * badges, the comment text and a preview of the first child reply. Each bind attaches click
 * handlers to the reply, praise and avatar views, which forward to a CommentClickListener only
 * when one has been set. ItemViewHolder looks up the row's views once at creation, and
 * onBindViewHolder reuses them for every comment shown in that row.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSYinYiCommentModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

public class PlayCommentAdapter extends RecyclerView.Adapter<PlayCommentAdapter.ItemViewHolder> {
    /**
     * The initial empty list is replaced by the list passed to the constructor.
     */
    private List<SSYinYiCommentModelDomain> comments = new ArrayList<>();
    private Context context;
    private CommentClickListener listener;
    private String emptyText = "";

    public PlayCommentAdapter(Context context, List<SSYinYiCommentModelDomain> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size, so callers must notify the adapter after changing the
        // list.
        return comments.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_comment_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // A null entry skips binding, and the row keeps whatever it showed before.
        final SSYinYiCommentModelDomain comment = comments.get(position);
        if (comment != null) {
            holder.nameView.setText(comment.getNickName());
            // The avatar image is requested at 40 by 40 through pullSizeImagePath, with a default
            // head image as placeholder.
            String profilePath = YYSCOSClient.pullSizeImagePath(context, comment.getProfilePath(), 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.avatar);
            // A badge is shown only for a non-empty URL; otherwise it is set to GONE so a recycled
            // row does not keep another comment's badge.
            if (!TextUtils.isEmpty(comment.getVipIcoUrl())) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                String path = YYSCOSClient.pullSizeImagePath(context, comment.getVipIcoUrl(), 20, 18);
                ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, holder.vipIcon);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(comment.getCharmIconUrl())) {
                holder.charmIcon.setVisibility(View.VISIBLE);
                String path = YYSCOSClient.pullSizeImagePath(context, comment.getCharmIconUrl(), 20, 18);
                ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, holder.charmIcon);
            } else {
                holder.charmIcon.setVisibility(View.GONE);
            }

            holder.contentView.setText(comment.getContent());
            // Listeners are set again on every bind so they capture this bind's comment and
            // position.
            holder.replyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only the reply callback also receives the position.
                        listener.onReplyClick(comment, position);
                    }
                }
            });
            holder.praiseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPraiseClick(comment);
                    }
                }
            });
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClick(comment);
                    }
                }
            });
            // getChildCommentList must not return null; only its first entry is previewed, so a
            // comment with three replies shows one.
            if (comment.getChildCommentList().isEmpty()){
                holder.childContainer.setVisibility(View.GONE);
            }else {
                if (comment.getChildCommentList().size() > 0) {
                    holder.childContainer.setVisibility(View.VISIBLE);
                    SSYinYiCommentModelDomain domain = comment.getChildCommentList().get(0);
                    // The child's name is shown with a trailing colon, as in "name:".
                    holder.childName.setText(domain.getNickName() + ":");
                    String path = YYSCOSClient.pullSizeImagePath(context, domain.getProfilePath(), 40, 40);
                    ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, holder.childAvatar);
                    holder.childContent.setText(domain.getContent());
                } else {
                    holder.childContainer.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Clicks made before a listener is set are ignored.
     */
    public void setOnItemClickListener(CommentClickListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private ImageView vipIcon;
        private ImageView charmIcon;
        private EmojiTextView contentView;
        private TextView replyCount;
        private ImageView replyIcon;
        private ImageView praiseIcon;
        private LinearLayout childContainer;
        private EmojiTextView childContent;
        private TextView childName;
        private CircleImageView childAvatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            vipIcon = itemView.findViewById(2131298298);
            charmIcon = itemView.findViewById(R.id.iv_img);
            contentView = itemView.findViewById(R.id.tv_comment);
            childAvatar = itemView.findViewById(R.id.iv_icon2);
            childName = itemView.findViewById(R.id.tv_name2);
            childContent = itemView.findViewById(R.id.tv_comment2);
            replyCount = itemView.findViewById(R.id.tv_number);
            childContainer = itemView.findViewById(R.id.ll_toComment);
            replyIcon = itemView.findViewById(R.id.img_pl);
            praiseIcon = itemView.findViewById(R.id.tv_tab_voice_msg);
        }
    }

    /**
     * Callbacks for the three clickable parts of a row; the bound comment is passed to each one.
     */
    public interface CommentClickListener {
        void onReplyClick(SSYinYiCommentModelDomain comment, int position);

        void onPraiseClick(SSYinYiCommentModelDomain comment);

        void onAvatarClick(SSYinYiCommentModelDomain comment);
    }
}
