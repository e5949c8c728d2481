/*
 * Binds chat room messages to rows of item_group_room_toutiao, where each row holds two
 * alternative layouts and only one is shown per message. onBindViewHolder picks the layout from
 * the message type: type 48 fills toutiaoLayout with avatar, tag image, nickname, content, sex
 * icon and two flag icons, and type 51 fills riddleLayout with a short name label followed by the
 * message text. Any other type, or a null entry, hides the row. setRiddleText and loadTagImage
 * both defer their work with post so they can read laid-out view sizes, and loadTagImage tags its
 * view with the requested URL so a result that arrives after the view was rebound is dropped.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupRoomTouTiaoMsgAdapter extends RecyclerView.Adapter<GroupRoomTouTiaoMsgAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows and to read drawables and colors, and by loadTagImage for dp
     * conversion.
     */
    private Context context;

    private List<ChatRoomMsgDomain> msgList = new ArrayList<>();

    // The listener is not kept; clicks deliver no callback.
    public void setOnItemInviteUserClickListener(OnInviteUserClickListener listener) {
    }

    public interface OnInviteUserClickListener {
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are seen by
     * getItemCount and onBindViewHolder; a null list yields zero rows.
     */
    public GroupRoomTouTiaoMsgAdapter(Context context, List<ChatRoomMsgDomain> data) {
        this.context = context;
        this.msgList = data;
    }

    /**
     * Looks up every child view once when a row is inflated, so binding only sets visibility and
     * content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView headImage;
        private ImageView tagImage;
        private TextView titleText;
        private TextView contentText;
        private ImageView sexImage;

        //哄币图标
        private final ImageView hbIcon;
        private final ImageView allMicIcon;

        //群语音头条相关布局
        private RelativeLayout toutiaoLayout;
        private RelativeLayout riddleLayout;
        private EmojiTextView riddleText;
        private TextView anonymousText;
        private ImageView anonymousImage;
        private RelativeLayout anonymousLayout;


        public ItemViewHolder(View view) {
            super(view);

            hbIcon = view.findViewById(R.id.mIvHb);
            toutiaoLayout = view.findViewById(R.id.rl_toutiao);
            headImage = view.findViewById(R.id.room_head);
            tagImage = view.findViewById(R.id.tv_tag_name);
            titleText = view.findViewById(R.id.tv_itemroom_title);
            contentText = view.findViewById(R.id.tv_item_content);
            sexImage = view.findViewById(R.id.img_room_sex);
            allMicIcon = view.findViewById(R.id.mIvAllMic);

            //-------头条频道的布局
            riddleLayout = view.findViewById(R.id.rl_riddles);
            riddleText = view.findViewById(R.id.emojia_riddles);

            //如果是匿名消息
            anonymousLayout = view.findViewById(R.id.rl_anonymous);
            anonymousImage = view.findViewById(R.id.img_anonymous);
            anonymousText = view.findViewById(R.id.tv_anonymous);
        }
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }

    /**
     * 显示头条内容
     *
     * @param value          谜面内容
     * @param riddleText     谜面
     * @param anonymousImage 匿名用户员iv
     * @param anonymousText  匿名用户昵称
     */
    public void setRiddleText(ImageView anonymousImage, TextView anonymousText, EmojiTextView riddleText, String value) {
        if (riddleText != null) {
            // Runs after riddleText is laid out so that measureText and anonymousImage.getWidth()
            // return real sizes; anonymousText must be non-null and already hold its label, which
            // onBindViewHolder sets before each call.
            riddleText.post(() -> {
                String str1 = anonymousText.getText().toString();
                // Width is measured on a shortened form of the label, its first four characters
                // plus "..:", so the label "@Alex:" is measured as "@Ale..:"; a label shorter than
                // four characters is used whole.
                str1 = anonymousText.getText().toString().length() >= 4 ? str1.substring(0, 4) : anonymousText.getText().toString();
                //拼接后面的...:
                str1 = str1 + "..:";
                float firstWidth = anonymousText.getPaint().measureText(str1);
                int firstWidthInt = (int) firstWidth;
                // When the image is shown beside the label, its laid-out width is added so the
                // indent clears both.
                if (anonymousImage != null) {
                    //传入匿名组件（意味着有img_anonymous）
                    firstWidth = firstWidth + anonymousImage.getWidth();
                    firstWidthInt = (int) firstWidth;
                }
                SpannableString spannableString = new SpannableString(value);
                LeadingMarginSpan.Standard leadingMarginSpan = null;
                // Extra gap after the label is 3dp without the image and 12dp (10dp plus 2dp) with
                // it; the first argument of LeadingMarginSpan.Standard indents only the first
                // line, and the second, 0, lets wrapped lines start at the left edge under the
                // label.
                if (anonymousImage == null) {
                    leadingMarginSpan = new LeadingMarginSpan.Standard(firstWidthInt + MyUtils.dpToPx(riddleText.getContext(), 3.0F), 0);
                } else {
                    leadingMarginSpan = new LeadingMarginSpan.Standard(firstWidthInt + MyUtils.dpToPx(riddleText.getContext(), 10.0F) + MyUtils.dpToPx(riddleText.getContext(), 2.0F), 0);
                }
                // The span covers the whole text; the padding applied next is reset on every call
                // to 10dp left, 5dp top, 7dp right and 5dp bottom.
                spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                //设置padding
                riddleText.setPadding(MyUtils.dpToPx(riddleText.getContext(), 10.0F), MyUtils.dpToPx(riddleText.getContext(), 5.0F), MyUtils.dpToPx(riddleText.getContext(), 7.0F), MyUtils.dpToPx(riddleText.getContext(), 5.0F));
                riddleText.setText(spannableString);
            });
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params resolve against it.
        View item = LayoutInflater.from(context).inflate(R.layout.item_group_room_toutiao, parent, false);
        return new ItemViewHolder(item);
    }

    private void loadTagImage(String url, ImageView tagImage) {
        // Records the latest requested URL on the view, so a recycled view gets a newer URL here
        // before an older load finishes.
        tagImage.setTag(R.string.app_name, url);
        // Deferred so that tagImage.getHeight() in the callback reflects layout.
        tagImage.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(tagImage.getContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Drops a bitmap whose URL is no longer the view's current tag, so
                                // an earlier request cannot overwrite the image of a rebound row.
                                if (!TextUtils.equals(url, (String) tagImage.getTag(R.string.app_name))) {
                                    return;
                                }
                                // Scales the width to keep the bitmap's aspect ratio at the view's
                                // current height: a 120x40 bitmap in a 20px-high view gives ratio
                                // 2 and width 60px, then 5dp is added. If the height is still 0,
                                // the ratio is infinite and the width becomes 0 plus the 5dp.
                                final float FIXED_HEIGHT = tagImage.getHeight();
                                float originWidth = resource.getWidth();
                                float originHeight = resource.getHeight();
                                float ratio = originHeight / FIXED_HEIGHT;
                                int width = (int) (originWidth / ratio);
                                ViewGroup.LayoutParams params = tagImage.getLayoutParams();
                                params.width = width + DensityUtils.dpToPx(context, 5.0F);
                                // Height is then fixed at 17dp whatever height was used for the
                                // ratio.
                                params.height = DensityUtils.dpToPx(context, 17.0F);
                                tagImage.setLayoutParams(params);
                                tagImage.setImageBitmap(resource);
                            }
                        });
            }
        });
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Restored first because a reused holder may have been hidden by an earlier bind of
        // another type or a null message; the position tag that follows uses the R.string.app_name
        // key, which loadTagImage also uses, but on tagImage rather than itemView.
        holder.itemView.setVisibility(View.VISIBLE);
        //给holder设置tag，代表的是item的position
        holder.itemView.setTag(R.string.app_name, position);
        ChatRoomMsgDomain msg = msgList.get(position);
        if (msg != null) {
            //内容头条//数据加载，设置数据
            if (msg.getMsgType() == 48) {
                // Both layouts live in one row, so each branch shows its own and hides the other.
                holder.toutiaoLayout.setVisibility(View.VISIBLE);
                holder.riddleLayout.setVisibility(View.GONE);

                ImageLoader.getInstance().loadImage(context, msg.getProfilePaths(), R.drawable.default_head_square_imag, holder.headImage);
                loadTagImage(msg.getRoomTagNew(), holder.tagImage);
                holder.contentText.setText(msg.getContents());
                holder.titleText.setText(msg.getNickNames());
                // Only sex 1 selects the man icon; every other value, including 0, shows the woman
                // icon.
                if (msg.getSex() == 1) {
                    holder.sexImage.setImageDrawable(context.getResources().getDrawable(R.drawable.room_sex_man));
                } else {
                    holder.sexImage.setImageDrawable(context.getResources().getDrawable(R.drawable.room_sex_woman));
                }
                //头条item点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick(v)) {
                            return;
                        }
                    }
                });

                // The icon shows only for a positive hbId; 0 or a negative value hides it.
                if (msg.getHbId() > 0) {
                    //有哄币
                    holder.hbIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.hbIcon.setVisibility(View.GONE);
                }
                // Only msgState 0 hides the icon; any other value shows it.
                if (msg.getMsgState() == 0) {
                    holder.allMicIcon.setVisibility(View.GONE);
                } else {
                    holder.allMicIcon.setVisibility(View.VISIBLE);
                }


            }
            //谜面 rl_riddles      rl_anonymous     img_anonymous  tv_anonymous
            else if (msg.getMsgType() == 51) {
                // Each of the four label cases below sets anonymousLayout, anonymousImage
                // visibility, label text and color explicitly, because a reused holder may still
                // carry another case's state.
                holder.riddleLayout.setVisibility(View.VISIBLE);
                holder.toutiaoLayout.setVisibility(View.GONE);

                //如果本角色是 回应者
                if (msg.isRespondSecret()) {
                    //如果回应者的昵称不为空
                    if (!TextUtils.isEmpty(msg.getRespondNickName())) {
                        // Responder with a nickname: the label is "@" plus up to four characters
                        // and a colon, so "Alexander" becomes "@Alex:".
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.GONE);
                        holder.anonymousText.setText("@" + truncateNickName(msg.getRespondNickName()) + ":");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                        // Passing null for the image selects the smaller 3dp gap and leaves the
                        // image width out of the indent.
                        setRiddleText(null, holder.anonymousText, holder.riddleText, msg.getMsg());
                    } else {
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.GONE);
                        holder.anonymousText.setText("@神秘人:");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                        setRiddleText(null, holder.anonymousText, holder.riddleText, msg.getMsg());
                    }
                } else {
                    // The only case that shows anonymousImage and passes it to setRiddleText, so
                    // the first-line indent also covers the image width plus 12dp.
                    if (msg.isAnonymityFailed()) {
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.VISIBLE);
                        holder.anonymousText.setText(truncateNickName(msg.getNickName()) + ":");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.FFFFFF60));
                        setRiddleText(holder.anonymousImage, holder.anonymousText, holder.riddleText, msg.getMsg());
                        holder.anonymousImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // click is consumed without a callback
                            }
                        });
                    } else {
                        // Fallback label with a leading space and no image.
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.GONE);
                        holder.anonymousText.setText(" 神秘人:");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                        setRiddleText(null, holder.anonymousText, holder.riddleText, msg.getMsg());
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick(v)) {
                            return;
                        }
                    }
                });
            } else {
                // Types other than 48 and 51 are hidden but keep their position in the list.
                holder.itemView.setVisibility(View.GONE);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at most the first four characters, and "" for null or empty input; "Alexander" gives
     * "Alex" and "Bo" stays "Bo".
     */
    private String truncateNickName(String nickName) {
        String nickName2 = "";
        if (!TextUtils.isEmpty(nickName)) {
            nickName2 = nickName.length() > 4 ? nickName.substring(0, 4) : nickName;
        } else {
            nickName2 = "";
        }
        return nickName2;
    }
}
