/*
 * Binds a list of user skill entries into RecyclerView cards, each showing a round avatar, an
 * animated colour banner chosen by position, skill name, formatted price, status, nickname, age
 * with a sex-dependent badge, an optional voice clip with its duration, follow state and a status
 * frame. Four clickable subviews store their adapter position as a tag under key R.string.app_name
 * at bind time. The single onClick reads that tag back and hands the clicked view and position to
 * the ViewPositionCallback set through setOnItemClickListener. With no callback set, clicks do
 * nothing.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PlayOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<ChatUserSkillModelDomain> skills;
    private Context context;
    private int displayMode;//展示模式 0：最多展示8条；其他：完整展示

    public PlayOnlineAdapter(Context context, List<ChatUserSkillModelDomain> skills, int displayMode) {
        this.context = context;
        this.skills = skills;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        // The skills list must be non-null here. In mode 0 the count is capped: 12 skills give 8
        // rows and 5 skills give 5. Any other mode shows every entry.
        if (displayMode == 0) {
            return skills.size() > 8 ? 8 : skills.size();
        } else {
            return skills.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PlayOnlineViewHolder holder = (PlayOnlineViewHolder) viewHolder;
        // Builds a 60x60 equal-ratio avatar URL from the profile path. The default head image is
        // shown while it loads or if it fails.
        String url = YYSCOSClient.pullSizeImagePathEqualRatio(context, skills.get(position).getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadCircle(context, url, R.drawable.default_head_square_imag, holder.portraitImage);

        int resId;
        // Banner colours cycle every four rows: position 0 is yellow, 5 is purple (5 % 4 = 1), 10
        // is green (10 % 4 = 2) and 7 is blue. The default branch is only reached for negative
        // positions.
        switch (position % 4) {
            case 0:
                resId = R.drawable.talent_yellow;
                break;
            case 1:
                resId = R.drawable.talent_purple;
                break;
            case 2:
                resId = R.drawable.talent_green;
                break;
            case 3:
                resId = R.drawable.talent_blue;
                break;
            default:
                resId = R.drawable.talent_yellow;
        }
        ImageLoader.getInstance().loadDrawable(context, resId, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                // The cast requires the loader to deliver these talent resources as a
                // WebpDrawable.
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                // The WebP's raw bytes are copied into a stream so FrameSequenceDrawable can
                // decode and play the frames itself.
                ByteArrayInputStream inputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.getBuffer()));
                FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(inputStream);
                frameSequenceDrawable.setLoopBehavior(3);
                frameSequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable fsd) {

                    }
                });
                // The holder is the one captured when this row was bound, so the banner lands in
                // that holder whenever loading finishes.
                holder.bottomImage.setImageDrawable(frameSequenceDrawable);
            }

            @Override
            public void onError() {

            }
        });

        holder.skillNameText.setText(skills.get(position).getSkillTypeName());
        // Price text comes from UserDomainUtil using the price, the price type and the price type
        // number together.
        holder.priceText.setText(UserDomainUtil.formatSkillPrice(context, skills.get(position).getPrice(), skills.get(position).getPriceType(), skills.get(position).getPriceTypeNum()));
        holder.statusText.setText(skills.get(position).getUserStatus());
        holder.nameText.setText(skills.get(position).getNickname());
        // Appending "" turns the int age into text, so setText shows the number instead of
        // treating it as a resource id.
        holder.ageText.setText(skills.get(position).getAge() + "");
        holder.infoText.setText(skills.get(position).getInfo());

        //用户性别 1：男，其他：女
        if (skills.get(position).getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_male);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_female);
        }
        // With no audio URL the voice block is hidden and the duration is reset to 0''. This keeps
        // a recycled row from showing the previous row's clip length. A 15-second clip shows 15''.
        if (TextUtils.isEmpty(skills.get(position).getAudioUrl())) {
            holder.voiceLayout.setVisibility(View.GONE);
            holder.durationText.setText("0''");
        } else {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            holder.durationText.setText(skills.get(position).getAudioDuration() + "''");
        }
        try {
            // A new GifDrawable is built from the voice-playing resource on every bind. If it
            // throws IOException, the icon keeps whatever drawable it already had.
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.icon_voice_playing);
            holder.voiceIcon.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stopping the animation leaves the voice icon idle until playback starts. The cast relies
        // on voiceIcon holding a GifDrawable at this point.
        GifDrawable gifDrawable = (GifDrawable) holder.voiceIcon.getDrawable();
        gifDrawable.stop();
        // A follow flag of 0 marks the icon selected and any other value clears it.
        if (!TextUtils.isEmpty(skills.get(position).getFollowFlag() + "")) {
            //按钮选中是未关注状态；未选中是已关注状态
            holder.followIcon.setSelected(skills.get(position).getFollowFlag() == 0 ? true : false);
        }
        //如果是当前登录用户不显示关注图标
        if (skills.get(position).getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            // Both branches set visibility explicitly so a recycled holder never keeps the
            // previous row's state. This check needs Sheng to have a current user.
            holder.followIcon.setVisibility(View.GONE);
        } else {
            holder.followIcon.setVisibility(View.VISIBLE);
        }
        // The status frame is shown only for a positive crId. A crId of 0 or a negative one hides
        // it.
        if (skills.get(position).getCrId() > 0) {
            holder.statusFrame.setVisibility(View.VISIBLE);
        } else {
            holder.statusFrame.setVisibility(View.GONE);
        }

        //点击监听，position存入tag供回调取用
        holder.itemLayout.setTag(R.string.app_name, position);
        holder.followIcon.setTag(R.string.app_name, position);
        holder.statusFrame.setTag(R.string.app_name, position);
        holder.voiceLayout.setTag(R.string.app_name, position);
        // All four views share this adapter as their listener, so the callback can tell them apart
        // only by the view it receives.
        holder.followIcon.setOnClickListener(this);
        holder.itemLayout.setOnClickListener(this);
        holder.statusFrame.setOnClickListener(this);
        holder.voiceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap, including a plain click, is reported through onItemLongClick with the clicked
        // view and the position stored in its tag.
        if (listener != null) {
            //注意这里使用getTag方法获取position
            listener.onItemLongClick(v, (Integer) v.getTag(R.string.app_name));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_play_online, viewGroup, false);
        return new PlayOnlineViewHolder(itemView);
    }

    /**
     * Looks up the sixteen subviews once per inflated item, so binding can reuse them without
     * further lookups.
     */
    class PlayOnlineViewHolder extends RecyclerView.ViewHolder {
        ImageView bottomImage;
        ImageView portraitImage;
        TextView statusText;
        TextView nameText;
        LinearLayout ageLayout;
        TextView ageText;
        TextView infoText;
        ImageView followIcon;
        RelativeLayout itemLayout;
        TextView skillNameText;
        TextView priceText;
        ImageView sexIcon;
        FrameLayout statusFrame;
        RelativeLayout voiceLayout;
        GifImageView voiceIcon;
        TextView durationText;

        public PlayOnlineViewHolder(View itemView) {
            super(itemView);
            bottomImage = itemView.findViewById(R.id.img_bottom);
            portraitImage = itemView.findViewById(R.id.img_portrait);
            statusText = itemView.findViewById(R.id.tv_status);
            nameText = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            infoText = itemView.findViewById(R.id.tv_info);
            followIcon = itemView.findViewById(R.id.iv_follow);
            itemLayout = itemView.findViewById(R.id.rl_item);
            skillNameText = itemView.findViewById(R.id.tv_skill_name);
            priceText = itemView.findViewById(R.id.tv_price);
            sexIcon = itemView.findViewById(R.id.iv_sex);
            statusFrame = itemView.findViewById(R.id.fl_status);
            voiceLayout = itemView.findViewById(R.id.rl_skill_voice);
            voiceIcon = itemView.findViewById(R.id.img_skill_voice);
            durationText = itemView.findViewById(R.id.tv_skill_voice_duration);
        }
    }

    /**
     * onClick reads the listener field at click time, so this can be called before or after rows
     * are bound.
     */
    public void setOnItemClickListener(ViewPositionCallback listener) {
        this.listener = listener;
    }

    //声明自定义的监听接口
    private ViewPositionCallback listener;
}
