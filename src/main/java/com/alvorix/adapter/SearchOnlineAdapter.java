/*
 * Binds a list of skill entries into search result cards, each showing an avatar, an animated
 * background chosen by position, skill name, price, status, nickname, age and a sex badge.
 * onCreateViewHolder inflates the card layout and saves the parent's Context in a shared field.
 * onBindViewHolder then uses that field for every image load and resource lookup, so binding
 * depends on at least one holder having been created first. Each bind stores the item position as
 * a tag on four clickable views and makes the adapter itself their click listener. onClick reads
 * that tag back and passes the view and position to the registered ViewPositionCallback, if there
 * is one.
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

public class SearchOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Set in onCreateViewHolder from the parent view, and read by onBindViewHolder and by its
     * asynchronous image callback.
     */
    private Context context;
    /**
     * Receives every click from the card views; until setOnItemClickListener is called it is null
     * and clicks are ignored.
     */
    private ViewPositionCallback itemClickListener;
    /**
     * Indexed directly by adapter position in onBindViewHolder.
     */
    private List<ChatUserSkillModelDomain> skills;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return skills == null ? 0 : skills.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        OnlineItemViewHolder onlineItemViewHolder = (OnlineItemViewHolder) viewHolder;
        // Requests a 60 by 60 variant of the profile image path, which loadCircle draws cropped to
        // a circle with the square default head as placeholder.
        String portraitPath = YYSCOSClient.pullSizeImagePathEqualRatio(context, skills.get(i).getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadCircle(context, portraitPath, R.drawable.default_head_square_imag,
                onlineItemViewHolder.portraitImage);

        // The background cycles every four rows by position: row 6 gives 6 % 4 = 2, the green
        // animation, and row 9 gives 1, purple. The initial value is there because Java requires
        // the variable to be assigned before use after a switch with no default.
        int drawableRes = R.drawable.talent_yellow;
        switch (i % 4) {
            case 0:
                drawableRes = R.drawable.talent_yellow;
                break;
            case 1:
                drawableRes = R.drawable.talent_purple;
                break;
            case 2:
                drawableRes = R.drawable.talent_green;
                break;
            case 3:
                drawableRes = R.drawable.talent_blue;
                break;
        }
        // The resource loads asynchronously and the holder captured here receives the drawable
        // once it is ready; the start and error callbacks do nothing.
        ImageLoader.getInstance().loadDrawable(context, drawableRes, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                // The loaded drawable is cast to WebpDrawable, so the resource must decode as one
                // or this throws ClassCastException. Its encoded bytes are copied out of the
                // buffer and decoded again as a FrameSequenceDrawable, which then plays in
                // bottomImage.
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                ByteArrayInputStream stream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.getBuffer()));
                FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(stream);
                frameSequenceDrawable.setLoopBehavior(3);
                frameSequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable frameSequenceDrawable) {
                    }
                });
                onlineItemViewHolder.bottomImage.setImageDrawable(frameSequenceDrawable);
            }

            @Override
            public void onError() {
            }
        });

        // Every text field is refilled on each bind, because the holder may be a recycled one
        // still showing another row's values.
        onlineItemViewHolder.skillNameText.setText(skills.get(i).getSkillTypeName());
        onlineItemViewHolder.priceText.setText(UserDomainUtil.formatSkillPrice(
                context, skills.get(i).getPrice(), skills.get(i).getPriceType(), skills.get(i).getPriceTypeNum()));
        onlineItemViewHolder.statusText.setText(skills.get(i).getUserStatus());
        onlineItemViewHolder.nameText.setText(skills.get(i).getNickname());
        // Numbers are joined with an empty string so setText receives text; setText with a bare
        // int would treat it as a string resource id.
        onlineItemViewHolder.ageText.setText(skills.get(i).getAge() + "");
        onlineItemViewHolder.infoText.setText(skills.get(i).getRoomTagId() + "");

        // Only a sex value of 1 selects the blue male badge and icon; 0 or any other value selects
        // the pink female ones.
        if (skills.get(i).getSex() == 1) {
            onlineItemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            onlineItemViewHolder.sexImage.setImageResource(R.drawable.icon_sex_male);
        } else {
            onlineItemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            onlineItemViewHolder.sexImage.setImageResource(R.drawable.icon_sex_female);
        }

        // The duration is shown with a '' suffix: an audio duration of 15 shows as 15'', and a
        // missing URL shows 0''.
        if (TextUtils.isEmpty(skills.get(i).getAudioUrl())) {
            onlineItemViewHolder.skillVoiceLayout.setVisibility(View.GONE);
            onlineItemViewHolder.durationText.setText("0''");
        } else {
            onlineItemViewHolder.skillVoiceLayout.setVisibility(View.GONE);
            onlineItemViewHolder.durationText.setText(skills.get(i).getAudioDuration() + "''");
        }

        // A new GIF is built from the playing-voice resource on each bind and stopped just below,
        // so the icon appears still. The cast on the next step reads back whatever drawable the
        // view holds, which after a successful load is this GIF.
        try {
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.icon_voice_playing);
            onlineItemViewHolder.voiceImage.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        GifDrawable GifDrawableLoop = (GifDrawable) onlineItemViewHolder.voiceImage.getDrawable();
        GifDrawableLoop.stop();

        if (!TextUtils.isEmpty(String.valueOf(skills.get(i).getFollowFlag()))) {
            // followFlag 0 puts the follow icon in its selected state; any other value clears it.
            onlineItemViewHolder.followImage.setSelected(skills.get(i).getFollowFlag() == 0);
        }
        if (skills.get(i).getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            onlineItemViewHolder.followImage.setVisibility(View.GONE);
        }else {
            onlineItemViewHolder.followImage.setVisibility(View.GONE);
        }

        // A positive crId shows the status frame, which is one of the four click targets; zero or
        // a negative value hides it.
        if (skills.get(i).getCrId() > 0) {
            onlineItemViewHolder.statusFrame.setVisibility(View.VISIBLE);
        } else {
            onlineItemViewHolder.statusFrame.setVisibility(View.GONE);
        }

        // The position is stored under the R.string.app_name tag key so the shared onClick can
        // tell which row was tapped. It is rewritten on every bind because a recycled view keeps
        // its old tags.
        onlineItemViewHolder.itemLayout.setTag(R.string.app_name, i);
        onlineItemViewHolder.followImage.setTag(R.string.app_name, i);
        onlineItemViewHolder.statusFrame.setTag(R.string.app_name, i);
        onlineItemViewHolder.skillVoiceLayout.setTag(R.string.app_name, i);

        // All four views share the adapter as their listener, so every tap goes through onClick.
        onlineItemViewHolder.followImage.setOnClickListener(this);
        onlineItemViewHolder.itemLayout.setOnClickListener(this);
        onlineItemViewHolder.statusFrame.setOnClickListener(this);
        onlineItemViewHolder.skillVoiceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no callback is registered. The position read back is the one
        // stored at bind time, and it is passed to onItemLongClick even for ordinary clicks.
        if (null != itemClickListener) {
            //注意这里使用getTag方法获取数据
            itemClickListener.onItemLongClick(v, (Integer) v.getTag(R.string.app_name));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captures the context that onBindViewHolder relies on; it is overwritten with the
        // parent's context each time a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_online, parent, false);
        OnlineItemViewHolder onlineItemViewHolder = new OnlineItemViewHolder(view);
        return onlineItemViewHolder;
    }

    public void setOnItemClickListener(ViewPositionCallback listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets values.
     * voiceImage must be a GifImageView in the layout, because binding casts its drawable to
     * GifDrawable.
     */
    class OnlineItemViewHolder extends RecyclerView.ViewHolder {
        ImageView bottomImage;
        ImageView portraitImage;
        RelativeLayout itemLayout;
        TextView statusText;
        TextView skillNameText;
        TextView priceText;
        TextView nameText;
        LinearLayout ageLayout;
        TextView ageText;
        TextView infoText;
        TextView durationText;
        ImageView sexImage;
        ImageView followImage;
        FrameLayout statusFrame;
        RelativeLayout skillVoiceLayout;
        GifImageView voiceImage;

        public OnlineItemViewHolder(View itemView) {
            super(itemView);
            bottomImage = (ImageView) itemView.findViewById(R.id.img_bottom);
            portraitImage = (ImageView) itemView.findViewById(R.id.img_portrait);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            skillNameText = (TextView) itemView.findViewById(R.id.tv_skill_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            infoText = (TextView) itemView.findViewById(R.id.tv_info);
            durationText = (TextView) itemView.findViewById(R.id.tv_duration);
            sexImage = (ImageView) itemView.findViewById(R.id.iv_sex);
            followImage = (ImageView) itemView.findViewById(R.id.iv_follow);
            statusFrame = (FrameLayout) itemView.findViewById(R.id.fl_status);
            skillVoiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_skill_voice);
            voiceImage = (GifImageView) itemView.findViewById(R.id.iv_play);
        }
    }
}
