/*
 * Binds a list of user skill models to "play new online" rows inside a RecyclerView, one inflated
 * item_play_new_online row per model. onBindViewHolder fills each PlayNewViewHolder from the model
 * at that position: avatar, a colour-cycled animated badge, name, age, sex styling, signature, fan
 * count and follow heart, voice and red-envelope indicators. It also builds up to four horizontal
 * nested lists (contacts, rooms, skills, hot rooms) and shows each one only when its list has
 * entries. Every clickable area is tagged with its row position, so the shared onClick can forward
 * the view and that position to the ViewPositionCallback. updateFollowAndFans changes a model in
 * place and asks for a rebind of that row.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.MyUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PlayNewOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used for inflation, resource lookups, image loading and starting YYSUserZoneActivity from
     * nested list clicks.
     */
    private Context context;
    /**
     * Backing data, kept as the same list object the caller passed, so edits made here, such as in
     * updateFollowAndFans, reach that list too; it must not be null, because getItemCount calls
     * size() on it.
     */
    private List<ChatUserSkillModelDomain> skillModels;

    /**
     * Optional receiver for taps on a row; stays null until setOnItemClickListener is called, and
     * onClick does nothing while it is null.
     */
    private ViewPositionCallback onItemClickListener;

    public PlayNewOnlineAdapter(Context context, List<ChatUserSkillModelDomain> skillModels) {
        this.context = context;
        this.skillModels = skillModels;
    }

    /**
     * 获得列表条目
     */
    @Override
    public int getItemCount() {
        // One row per model, with no header or footer rows.
        return skillModels.size();
    }

    /**
     * Writes the new fan count (map) and follow flag (status) into the model at pos, then rebinds
     * only that row. For example, status 1 makes the next bind show icon_red_no_heart with
     * textcolor9 text.
     */
    public void updateFollowAndFans(int pos, int status, int map) {
        skillModels.get(pos).setFansNum(map);
        skillModels.get(pos).setFollowFlag(status);
        notifyItemChanged(pos);
    }

    /**
     * 在这个方法中将数据绑定到布局
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayNewViewHolder viewHolder = (PlayNewViewHolder) holder;
        // The profile path goes through YYSCOSClient with 100, 100 before loading, and
        // default_head_square_imag is shown until the image arrives or if it fails.
        String path = YYSCOSClient.pullSizeImagePathEqualRatio(context, skillModels.get(position).getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadPlaceholderImage(context, path, R.drawable.default_head_square_imag, viewHolder.portrait);
        YYSCOSClient.pullSizeImagePathEqualRatio(context, skillModels.get(position).getSkillTypeIcoUrl4(), 90, 20);

        int skillImageRes = R.drawable.talent_yellow;
        // The badge colour cycles every four rows by position. For example, position 6 gives 6 % 4
        // = 2, which is talent_green. The default assignment above covers the compiler's need for
        // a value, since all four cases are listed.
        switch (position % 4) {
            case 0:
                skillImageRes = R.drawable.talent_yellow;
                break;
            case 1:
                skillImageRes = R.drawable.talent_purple;
                break;
            case 2:
                skillImageRes = R.drawable.talent_green;
                break;
            case 3:
                skillImageRes = R.drawable.talent_blue;
                break;
        }
        ImageLoader.getInstance().loadDrawable(context, skillImageRes, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onDrawableReady(Drawable drawable) {
                // The callback expects the loader to return a WebpDrawable; its encoded buffer is
                // copied into a byte array and decoded again as a FrameSequenceDrawable so the
                // badge can use that class's loop settings.
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                byte[] data = ByteBufferUtil.toBytes(webpDrawable.getBuffer());
                InputStream inputStream = new ByteArrayInputStream(data);


                // Each bind builds a new decoder over the copied bytes, so recycled rows do not
                // share animation state.
                FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(inputStream);
                frameSequenceDrawable.setLoopBehavior(3);
                frameSequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable drawable) {
                    }
                });

                // This runs when the loader calls back, which can be after the holder has been
                // rebound to another position.
                viewHolder.bottomImage.setImageDrawable(frameSequenceDrawable);


            }

            // Start and error are ignored; on error the bottom image keeps whatever drawable it
            // already had.
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }
        });


        viewHolder.statusText.setText(skillModels.get(position).getUserStatus());

        // Appending "" makes a String, so setText shows the value as text. A bare int would pick
        // the setText overload that takes a string resource id.
        viewHolder.price.setText(skillModels.get(position).getPrice() + "");

        viewHolder.skillName.setText(UserDomainUtil.formatSkillPrices(context, skillModels.get(position).getPriceType(), skillModels.get(position).getPriceTypeNum()));

        // Both branches hide the price and the skill name, so they stay hidden whatever the flag
        // is; the text set above is still filled in.
        if (Sheng.getInstance().notificationsEnabled) {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.skillName.setVisibility(View.GONE);
        } else {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.skillName.setVisibility(View.GONE);
        }

        viewHolder.name.setText(skillModels.get(position).getNickname());


        viewHolder.age.setText(skillModels.get(position).getAge() + "");


        // An empty or null signature shows the self_signature string resource instead.
        if (TextUtils.isEmpty(skillModels.get(position).getInfo())) {
            viewHolder.info.setText(MyUtils.getStringById(R.string.self_signature));
        } else {
            viewHolder.info.setText(skillModels.get(position).getInfo());
        }

        viewHolder.fansCount.setText(skillModels.get(position).getFansNum() + "");
        // A sex value of 1 gets the blue male background and icon; any other value, including 0,
        // gets the pink female styling.
        if (skillModels.get(position).getSex() == 1) {
            viewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            viewHolder.sexIcon.setImageResource(R.drawable.icon_sex_male);
        } else {
            viewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            viewHolder.sexIcon.setImageResource(R.drawable.icon_sex_female);
        }


        // The voice area appears only when the model has an audio URL, since there is nothing to
        // play otherwise.
        if (TextUtils.isEmpty(skillModels.get(position).getAudioUrl())) {
            viewHolder.skillVoiceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.skillVoiceLayout.setVisibility(View.VISIBLE);
        }

        //设置资源
        GifDrawable gifDrawable = null;
        // Each bind decodes a new GifDrawable from the voice animation resource and stops it
        // straight after, so a freshly bound row shows the icon without animating. The stop call
        // reads the drawable back from the view, so it depends on this assignment having worked.
        try {
            gifDrawable = new GifDrawable(context.getResources(), R.drawable.icon_voice_witch_playing);
            viewHolder.voiceIcon.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ((GifDrawable) viewHolder.voiceIcon.getDrawable()).stop();

        // A red-envelope state of 0 hides the icon; any other value shows it.
        if (skillModels.get(position).getHbShowState() == 0) {
            viewHolder.redEnvelopeIcon.setVisibility(View.GONE);
        } else {
            viewHolder.redEnvelopeIcon.setVisibility(View.VISIBLE);
        }


        // A follow flag of 1 gets grey fan-count text and icon_red_no_heart; any other value gets
        // the FF7373 colour and the filled heart.
        if (skillModels.get(position).getFollowFlag() == 1) {
            viewHolder.fansCount.setTextColor(context.getResources().getColor(R.color.textcolor9));
            viewHolder.followHeartIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_no_heart));
        } else {
            viewHolder.fansCount.setTextColor(context.getResources().getColor(R.color.color_FF7373));
            viewHolder.followHeartIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_heart));
        }
        // With crId <= 0 the status area is always hidden. With a positive crId it is hidden only
        // when notifications are disabled, and shown otherwise.
        if (skillModels.get(position).getCrId() > 0) {
            try {
                if (!Sheng.getInstance().notificationsEnabled) {
                    viewHolder.statusLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        } else {
            viewHolder.statusLayout.setVisibility(View.GONE);
        }


        // Each nested list gets a new horizontal LinearLayoutManager and adapter on every bind, so
        // a recycled row never keeps the previous model's items.
        if (ListUtils.isEmpty(skillModels.get(position).getContactList())) {
            viewHolder.contactLayout.setVisibility(View.GONE);
        } else {
            viewHolder.contactLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            ContactRoomPlayNewAdapter adapter = new ContactRoomPlayNewAdapter(context, skillModels.get(position).getContactList());
            viewHolder.contactList.setLayoutManager(linearLayoutManager);
            viewHolder.contactList.setAdapter(adapter);
            // Tapping a contact opens YYSUserZoneActivity for that contact's ssId, passed under
            // the "userzonessid" extra.
            adapter.setOnItemClickListener(new ContactRoomPlayNewAdapter.PlayNewItemClickListener() {
                @Override
                public void onItemClick(UserFollowDomain userFollowDomain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", userFollowDomain.getSsId());
                    context.startActivity(intent);
                }
            });
        }
        if (ListUtils.isEmpty(skillModels.get(position).getRoomLists())) {
            viewHolder.roomLayout.setVisibility(View.GONE);
        } else {
            viewHolder.roomLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            FindPlayNewRoomGridAdapter roomAdapter = new FindPlayNewRoomGridAdapter(context, skillModels.get(position).getRoomLists());
            viewHolder.roomList.setLayoutManager(linearLayoutManager);
            viewHolder.roomList.setAdapter(roomAdapter);
            // Room taps open the same user-zone screen, keyed by the room's ssId rather than a
            // user's.
            roomAdapter.setOnItemClickListener(new FindPlayNewRoomGridAdapter.OnPlayRoomClickListener() {
                @Override
                public void onRoomClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", chatRoomInfoDomain.getSsId());
                    context.startActivity(intent);
                }
            });
        }
        // The skill list is filled but gets no item click handler, so only its surrounding layout
        // reacts to taps, through onClick.
        if (ListUtils.isEmpty(skillModels.get(position).getSkillModelDomains())) {
            viewHolder.skillLayout.setVisibility(View.GONE);
        } else {
            viewHolder.skillLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            WelFarePlayNewZoneAdapter adapter = new WelFarePlayNewZoneAdapter(context, skillModels.get(position).getSkillModelDomains());
            viewHolder.skillRecyclerList.setLayoutManager(linearLayoutManager);
            viewHolder.skillRecyclerList.setAdapter(adapter);
        }
        if (ListUtils.isEmpty(skillModels.get(position).getHotRoomLists())) {
            viewHolder.hostRoomLayout.setVisibility(View.GONE);
        } else {
            viewHolder.hostRoomLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            FindPlayNewRoomGridAdapter roomAdapter2 = new FindPlayNewRoomGridAdapter(context, skillModels.get(position).getHotRoomLists());
            viewHolder.hotRoomList.setLayoutManager(linearLayoutManager);
            viewHolder.hotRoomList.setAdapter(roomAdapter2);
            // Hot rooms use the same room grid adapter and click handling as the room list above.
            roomAdapter2.setOnItemClickListener(new FindPlayNewRoomGridAdapter.OnPlayRoomClickListener() {
                @Override
                public void onRoomClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", chatRoomInfoDomain.getSsId());
                    context.startActivity(intent);
                }
            });
        }

        // The row position is stored under the R.string.app_name key so the single shared onClick
        // can tell which model was tapped. Each view given this listener below is tagged here
        // first.
        viewHolder.skillVoiceLayout.setTag(R.string.app_name, position);

        viewHolder.followStatusLayout.setTag(R.string.app_name, position);
        viewHolder.itemLayout.setTag(R.string.app_name, position);
        viewHolder.statusLayout.setTag(R.string.app_name, position);
        viewHolder.contactLayout.setTag(R.string.app_name, position);
        viewHolder.skillLayout.setTag(R.string.app_name, position);
        viewHolder.roomLayout.setTag(R.string.app_name, position);
        viewHolder.hostRoomLayout.setTag(R.string.app_name, position);

        viewHolder.itemLayout.setOnClickListener(this);
        viewHolder.skillVoiceLayout.setOnClickListener(this);

        viewHolder.followStatusLayout.setOnClickListener(this);
        viewHolder.statusLayout.setOnClickListener(this);
        viewHolder.contactLayout.setOnClickListener(this);
        viewHolder.skillLayout.setOnClickListener(this);
        viewHolder.roomLayout.setOnClickListener(this);
        viewHolder.hostRoomLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Reads back the Integer tag set during binding and passes the view together with that
            // position to onItemLongClick, even though this is a normal click. The caller tells
            // areas apart by the view passed in.
            onItemClickListener.onItemLongClick(v, (Integer) v.getTag(R.string.app_name));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored. attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_new_online, parent, false);
        return new PlayNewViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    class PlayNewViewHolder extends RecyclerView.ViewHolder {

        ImageView portrait;//头像
        TextView name;//名字
        LinearLayout ageLayout;//年龄的背景布局
        TextView age;//年龄
        TextView info;//简介

        RelativeLayout itemLayout;

        TextView skillName;//技能名称
        ImageView skillIcon;//技能图标
        TextView price;//技能金额


        ImageView sexIcon;//性别ICON

        RelativeLayout skillVoiceLayout;//语音

        GifImageView voiceIcon;//语音icon


        ImageView redEnvelopeIcon;
        TextView fansCount;//粉丝数
        ImageView followHeartIcon;//关注icon
        RelativeLayout followStatusLayout;//关注状态布局
        FrameLayout statusLayout;
        ImageView bottomImage;//下方图标
        TextView statusText;

        private RecyclerView contactList;
        private RecyclerView roomList;//房间列表
        private RecyclerView skillRecyclerList;//技能
        private RecyclerView hotRoomList;//热门房间

        private RelativeLayout contactLayout;
        private RelativeLayout skillLayout;
        private RelativeLayout roomLayout;
        private RelativeLayout hostRoomLayout;


        public PlayNewViewHolder(View itemView) {
            super(itemView);
            portrait = (ImageView) itemView.findViewById(R.id.img_portrait);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            age = (TextView) itemView.findViewById(R.id.tv_age);

            info = (TextView) itemView.findViewById(R.id.tv_info);

            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);

            skillName = (TextView) itemView.findViewById(R.id.tv_skill_name);

            skillIcon = (ImageView) itemView.findViewById(R.id.img_skill);

            price = (TextView) itemView.findViewById(R.id.tv_price);


            sexIcon = (ImageView) itemView.findViewById(R.id.iv_sex);

            skillVoiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_skill_voice);

            voiceIcon = (GifImageView) itemView.findViewById(R.id.iv_skill_voice);

            redEnvelopeIcon = (ImageView) itemView.findViewById(R.id.img_red_envelope_d);


            // fansCount is bound to tv_status_follow, which binding fills with the fan number and
            // colours by follow state.
            fansCount = (TextView) itemView.findViewById(R.id.tv_status_follow);

            followHeartIcon = (ImageView) itemView.findViewById(R.id.img_heart_follow);

            followStatusLayout = (RelativeLayout) itemView.findViewById(R.id.fl_status_follow);

            statusLayout = (FrameLayout) itemView.findViewById(R.id.fl_status);

            bottomImage = (ImageView) itemView.findViewById(R.id.img_bottom);

            statusText = (TextView) itemView.findViewById(R.id.tv_status);

            // The untyped findViewById calls below rely on generic inference to cast to the field
            // types, so the layout ids must point to a RelativeLayout or a RecyclerView to match.
            hostRoomLayout = itemView.findViewById(R.id.rl_host_room);
            hotRoomList = itemView.findViewById(R.id.rv_hot_room_lists);

            contactLayout = itemView.findViewById(R.id.rl_contact);
            contactList = itemView.findViewById(R.id.rv_contactList);


            skillLayout = itemView.findViewById(R.id.rl_skill);
            skillRecyclerList = itemView.findViewById(R.id.rv_skill_list);

            roomLayout = itemView.findViewById(R.id.rl_room);
            roomList = itemView.findViewById(R.id.rv_room_lists);

        }
    }

    /**
     * Passing null turns off click forwarding, because onClick checks for null before calling it.
     */
    public void setOnItemClickListener(ViewPositionCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
