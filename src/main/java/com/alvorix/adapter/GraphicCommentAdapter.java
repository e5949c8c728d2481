/*
 * Binds a list of comment records into RecyclerView rows, each showing the author's avatar, name,
 * age badge, VIP icon, time, and either a text or a voice body, plus an optional embedded
 * replied-to comment laid out the same way. onCreateViewHolder inflates one row layout, and
 * ItemViewHolder looks up its child views once per row. onBindViewHolder fills them from the
 * record at that position. Taps and playback state go through a single CommentActionListener the
 * host sets with setOnItemClickListener; while it is unset, taps do nothing and no voice animation
 * runs.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GraphicCommentDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses one view type, so every row inflates item_graphiccomment_list and shows or hides its reply
 * and voice sections per record.
 */
public class GraphicCommentAdapter extends RecyclerView.Adapter<GraphicCommentAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows, load images, and read the highlight prefix string.
     */
    private Activity activity;
    private List<GraphicCommentDomain> comments = new ArrayList<>();
    private String emptyText = "";
    /**
     * Read at bind time for playback state and at click time for callbacks, so a listener set
     * after binding still receives taps.
     */
    private CommentActionListener listener;

    /**
     * Keeps the caller's list reference and replaces the field's initial empty list, so the list
     * passed in must be non-null for getItemCount to work.
     */
    public GraphicCommentAdapter(Activity activity, List<GraphicCommentDomain> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so any change to it needs a matching
        // notify call from the caller.
        return comments.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_graphiccomment_list,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        GraphicCommentDomain domain = comments.get(position);
        // A null element leaves the recycled holder's views and listeners exactly as the previous
        // binding set them.
        if(domain != null){

            holder.nameText.setText(domain.getNickName());

            String profilePath = domain.getProfilePath();
            // Passes 40 and 40 to YYSCOSClient.pullSizeImagePath and loads the returned path, with
            // the default square head image as the placeholder.
            String pullSizeImagePath = YYSCOSClient.pullSizeImagePath(activity, profilePath, 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity,pullSizeImagePath, R.drawable.default_head_square_imag,holder.avatarImage);

            // Only a sex value of 1 selects bg_nan_img; 0 and every other value fall to bg_nv_img.
            if (domain.getSex() == 1){
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else{
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // Concatenating with an empty string turns the number into text, so
            // setText(CharSequence) is used rather than the resource-id overload.
            holder.ageText.setText(domain.getAge()+"");

            // Visibility is set in both branches because holders are recycled and could still show
            // the previous row's icon.
            if(domain.getVipIsValid() == 1){
                holder.vipImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity,domain.getVipIcoUrl2(),
                        0,holder.vipImage);
            }else{
                holder.vipImage.setVisibility(View.GONE);
            }

            holder.timeText.setText(domain.getPubDesc());

            String audioUrl = domain.getAudioUrl();
            long audioDuration = domain.getAudioDuration();
            // A record counts as a voice comment only when it has a non-empty URL and a positive
            // duration; otherwise the text body is shown.
            if(!TextUtils.isEmpty(audioUrl) && audioDuration > 0){
                holder.voiceLayout.setVisibility(View.VISIBLE);
                holder.commentText.setVisibility(View.GONE);

                // Only the row whose comment id matches the listener's playing id, and only while
                // isPlaying is true, starts the animated drawable; every other row gets the static
                // icon.
                if(listener != null && listener.getPlayingCommentId() == domain.getCommentId()
                        && listener.isPlaying()){

                    holder.voiceImage.setImageResource(R.drawable.anim_work_from_voice);
                    AnimationDrawable drawable = (AnimationDrawable) holder.voiceImage.getDrawable();
                    drawable.start();
                    // Stops the animation after audioDuration times 1000 milliseconds, so a
                    // duration of 7 resets the icon after 7000 ms.
                    holder.voiceImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            drawable.stop();
                            holder.voiceImage.setImageResource(R.drawable.work_yuying_down_3);
                        }
                    },audioDuration*1000);
                }else{
                    holder.voiceImage.setImageResource(R.drawable.work_yuying_down_3);
                }

                // The length label prints the raw duration with an "s" suffix, and the spacer
                // below picks its padding from the same value: 12000 gets six spaces, 40000 gets
                // twelve, and 5000 or less gets emptyText.
                holder.voiceLengthText.setText(audioDuration+"s");
                // Pad the voice bubble wider for longer clips
                if(audioDuration > 30*1000){
                    holder.voiceText.setText("            ");
                }else if(audioDuration > 10*1000){
                    holder.voiceText.setText("      ");
                }else if(audioDuration > 5*1000){
                    holder.voiceText.setText("   ");
                }else{
                    holder.voiceText.setText(emptyText);
                }
            }else{
                holder.voiceLayout.setVisibility(View.GONE);
                holder.commentText.setVisibility(View.VISIBLE);
                String content = domain.getContent();
                // The check looks for one of three marker phrases followed by a space, then
                // removes every copy of the marker without the space. The remainder is
                // HTML-escaped so its own markup shows literally, and the localized
                // post_comment_send prefix is prepended in #19C5F3.
                if(!TextUtils.isEmpty(content) && content.contains("赠送了 ")){
                    String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(content.replace("赠送了",""));
                    holder.commentText.setText(Html.fromHtml(html));
                }else if(!TextUtils.isEmpty(content) && content.contains("Send ")){
                    String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(content.replace("Send",""));
                    holder.commentText.setText(Html.fromHtml(html));
                }else if(!TextUtils.isEmpty(content) && content.contains("贈送了 ")){
                    String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(content.replace("贈送了",""));
                    holder.commentText.setText(Html.fromHtml(html));
                }else {
                    // Content without a marker phrase, including null or empty content, goes to
                    // EmojiTextView.setEmojiText.
                    holder.commentText.setEmojiText(domain.getContent());
                }
            }

            // The embedded reply is shown only when both the reply comment id and the reply ss id
            // are positive.
            if(domain.getReplyCommentId() > 0 && domain.getReplySsId() > 0){
                holder.replyLayout.setVisibility(View.VISIBLE);

                holder.replyNameText.setText(domain.getReplyNickName());

                String replyProfilePath = domain.getReplyProfilePath();
                String replyPullSizeImagePath = YYSCOSClient.pullSizeImagePath(activity, replyProfilePath, 40, 40);
                ImageLoader.getInstance().loadPlaceholderImage(activity,replyPullSizeImagePath, R.drawable.default_head_square_imag,holder.replyAvatarImage);

                if (domain.getReplySex() == 1){
                    holder.replyAgeLayout.setBackgroundResource(R.drawable.bg_nan_img);
                }else{
                    holder.replyAgeLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                holder.replyAgeText.setText(domain.getReplyAge()+"");

                if(domain.getReplyVipIsValid() == 1){
                    holder.replyVipImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity,domain.getReplyVipIcoUrl2(),
                            0, holder.replyVipImage);
                }else{
                    holder.replyVipImage.setVisibility(View.GONE);
                }

                holder.replyTimeText.setText(domain.getReplyPubDesc());

                String replyAudioUrl = domain.getReplyAudioUrl();
                long replyAudioDuration = domain.getReplyAudioDuration();
                if(!TextUtils.isEmpty(replyAudioUrl) && replyAudioDuration > 0){
                    holder.replyVoiceLayout.setVisibility(View.VISIBLE);
                    holder.replyCommentText.setVisibility(View.GONE);

                    // Playback matching uses the reply's own comment id, so the reply's voice icon
                    // animates independently of the parent comment's icon.
                    if(listener != null && listener.getPlayingCommentId() == domain.getReplyCommentId()
                            && listener.isPlaying()){

                        holder.replyVoiceImage.setImageResource(R.drawable.anim_work_from_voice);
                        AnimationDrawable drawable = (AnimationDrawable) holder.replyVoiceImage.getDrawable();
                        drawable.start();
                        holder.replyVoiceImage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                drawable.stop();
                                holder.replyVoiceImage.setImageResource(R.drawable.work_yuying_down_3);
                            }
                        },replyAudioDuration*1000);
                    }else{
                        holder.replyVoiceImage.setImageResource(R.drawable.work_yuying_down_3);
                    }

                    holder.replyVoiceLengthText.setText(replyAudioDuration+"s");
                    // Same padding tiers as the top-level voice body, driven by the reply's
                    // duration.
                    if(replyAudioDuration > 30*1000){
                        holder.replyVoiceText.setText("            ");
                    }else if(replyAudioDuration > 10*1000){
                        holder.replyVoiceText.setText("      ");
                    }else if(replyAudioDuration > 5*1000){
                        holder.replyVoiceText.setText("   ");
                    }else{
                        holder.replyVoiceText.setText(emptyText);
                    }
                }else{
                    holder.replyVoiceLayout.setVisibility(View.GONE);
                    holder.replyCommentText.setVisibility(View.VISIBLE);
                    holder.replyCommentText.setEmojiText(domain.getReplyContent());

                    // The text set just above is overwritten by whichever branch below runs, using
                    // the same marker handling as the top-level comment.
                    String replyContent = domain.getReplyContent();
                    if(!TextUtils.isEmpty(replyContent) && replyContent.contains("赠送了 ")){
                        String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(replyContent.replace("赠送了",""));
                        holder.replyCommentText.setText(Html.fromHtml(html));
                    }else if(!TextUtils.isEmpty(replyContent) && replyContent.contains("Send ")){
                        String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(replyContent.replace("Send",""));
                        holder.replyCommentText.setText(Html.fromHtml(html));
                    }else if(!TextUtils.isEmpty(replyContent) && replyContent.contains("贈送了 ")){
                        String html = "<font color='#19C5F3'>"+activity.getString(R.string.post_comment_send)+"</font>"+TextUtils.htmlEncode(replyContent.replace("贈送了",""));
                        holder.replyCommentText.setText(Html.fromHtml(html));
                    }else {
                        holder.replyCommentText.setEmojiText(domain.getReplyContent());
                    }

                }
            }else{
                holder.replyLayout.setVisibility(View.GONE);
            }

            // Each click listener captures the record bound here but reads the position at click
            // time through getLayoutPosition, so it reports the row's current place after inserts
            // or removals.
            holder.msgImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onCommentClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.replyMsgImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReplyClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onAvatarClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.replyAvatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReplyAvatarClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onVoiceClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.replyVoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReplyVoiceClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            // Both report icons call the same onReportClick callback, so the host cannot tell
            // which icon was tapped.
            holder.reportImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onReportClick(domain,holder.getLayoutPosition());
                    }
                }
            });
            holder.reportSecondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onReportClick(domain,holder.getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * Looks up every child view once when the row is created, so binding does no findViewById
     * lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView avatarImage;
        private TextView nameText;
        private LinearLayout ageLayout;
        private TextView ageText;
        private ImageView vipImage;
        private EmojiTextView commentText;
        private TextView timeText;
        private ImageView msgImage;

        private LinearLayout voiceLayout;
        private ImageView voiceImage;
        private TextView voiceText;
        private TextView voiceLengthText;

        private LinearLayout replyLayout;
        private ImageView replyAvatarImage;
        private TextView replyNameText;
        private LinearLayout replyAgeLayout;
        private TextView replyAgeText;
        private ImageView replyVipImage;
        private EmojiTextView replyCommentText;
        private TextView replyTimeText;
        private ImageView replyMsgImage;

        private LinearLayout replyVoiceLayout;
        private ImageView replyVoiceImage;
        private TextView replyVoiceText;
        private TextView replyVoiceLengthText;
        private ImageView reportSecondImage,reportImage;


        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            vipImage = itemView.findViewById(R.id.iv_vip);
            commentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            msgImage = itemView.findViewById(R.id.iv_msg);

            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceImage = itemView.findViewById(R.id.iv_voice_image);
            voiceText = itemView.findViewById(R.id.tv_voice_text);
            voiceLengthText = itemView.findViewById(R.id.tv_voice_len);

            replyLayout = itemView.findViewById(R.id.ll_toComment);
            replyAvatarImage = itemView.findViewById(R.id.iv_icon2);
            replyNameText = itemView.findViewById(R.id.tv_name2);
            replyAgeLayout = itemView.findViewById(R.id.ll_age2);
            replyAgeText = itemView.findViewById(R.id.tv_age2);
            replyVipImage = itemView.findViewById(R.id.iv_vip2);
            replyCommentText = itemView.findViewById(R.id.tv_comment2);
            replyTimeText = itemView.findViewById(R.id.tv_time2);
            replyMsgImage = itemView.findViewById(R.id.iv_msg2);

            replyVoiceLayout = itemView.findViewById(R.id.ll_voice2);
            replyVoiceImage = itemView.findViewById(R.id.iv_voice_image2);
            replyVoiceText = itemView.findViewById(R.id.tv_voice_text2);
            replyVoiceLengthText = itemView.findViewById(R.id.tv_voice_len2);
            // Both report icons are looked up here alongside the other views, and each gets its
            // own click listener during binding.
            reportSecondImage=itemView.findViewById(R.id.iv_report_second);
            reportImage=itemView.findViewById(R.id.iv_report);

        }
    }


    /**
     * Replaces any earlier listener; passing null turns off taps and voice animation for rows
     * bound afterwards.
     */
    public void setOnItemClickListener(CommentActionListener listener){
        this.listener = listener;
    }

    /**
     * The host implements these callbacks to handle taps and to report which comment is playing,
     * and every tap callback receives the bound record and its current layout position.
     */
    public interface CommentActionListener{
        void onCommentClick(GraphicCommentDomain domain, int position);

        void onReplyClick(GraphicCommentDomain domain, int position);

        void onAvatarClick(GraphicCommentDomain domain, int position);
        void onReplyAvatarClick(GraphicCommentDomain domain, int position);

        void onVoiceClick(GraphicCommentDomain domain, int position);
        void onReplyVoiceClick(GraphicCommentDomain domain, int position);

        void onReportClick(GraphicCommentDomain domain,int position);
        /**
         * Compared against both the comment id and the reply comment id during binding, so one id
         * can mark either the parent comment or the embedded reply as playing.
         */
        long getPlayingCommentId();
        boolean isPlaying();
    }

}
