/*
 * Shows a list of user cards in a RecyclerView. Each card has an avatar, nickname, sex and online
 * markers, a signature, tag icons, a voice play button, a message input and up to four nested
 * horizontal lists. onCreateViewHolder inflates one row layout and ItemViewHolder caches its
 * views. onBindViewHolder fills those views from the domain at the bound position and wires
 * listeners that forward taps, sends, reports and room entry to an ItemActionCallback. Taps on the
 * four section layouts go to a separate ViewPositionCallback, which receives the position stored
 * as a view tag. The payload overload of onBindViewHolder redraws only the play icon, so a
 * play-state change can be shown without rebinding the whole card.
 */
package com.alvorix.adapter;

import app.karaoke.store.BadWordStore;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.guessyoulike.ExpansionMsgAdapter;
import com.alvorix.activity.guessyoulike.GuessUserIconAdapter;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ExpansionUserSkillModelDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DoubleClickListener;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class PlayNewExpansionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts at -1 and changes only through setSelectedPosition; nothing in binding reads it, so
     * changing it alters no row.
     */
    private int selectedPosition = -1;
    /**
     * Held by reference as passed to the constructor, so the caller's later edits show once it
     * notifies the adapter.
     */
    private List<ExpansionUserSkillModelDomain> domains;
    /**
     * Receives taps on the contact, skill, room and hot-room layouts, together with the row
     * position read from the view tag.
     */
    private ViewPositionCallback clickListener;
    /**
     * May be null. The play-icon state chosen at bind time depends on whether it is set, while
     * click handlers read it at tap time.
     */
    private ItemActionCallback callback;
    /**
     * Mode 0 caps the item count at eight; any other value shows the whole list.
     */
    private int displayMode;

    public PlayNewExpansionAdapter(Context context, List<ExpansionUserSkillModelDomain> domains, int displayMode) {
        this.context = context;
        this.domains = domains;
        this.displayMode = displayMode;
    }

    /**
     * Runs on a double tap of the avatar and hands the avatar view, user id and nickname to
     * PatMessageUtils.patUserAndCount.
     */
    private void bindAvatar(ImageView mImgHead, long userId, String nickname) {
        PatMessageUtils.patUserAndCount(mImgHead, userId, nickname);
    }

    @Override
    public int getItemCount() {
        // Example: with 12 domains, mode 0 reports 8, so positions 8 to 11 are never bound; mode 1
        // reports all 12.
        if (displayMode == 0) {
            return domains.size() > 8 ? 8 : domains.size();
        } else {
            return domains.size();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final ExpansionUserSkillModelDomain domain = domains.get(position);
        // The profile image is requested at 80x80 and used twice: once as the circular avatar and
        // once as a rounded, bordered background. With no path, the default head is shown and the
        // background is cleared, so a recycled row does not keep the previous user's picture.
        if (!TextUtils.isEmpty(domains.get(position).getProfilePath())) {
            String url = YYSCOSClient.pullSizeImagePath(
                    this.context,
                    domains.get(position).getProfilePath(),
                    80,
                    80);
            int errId = R.drawable.default_head_square_imag;
            ImageLoader.getInstance().loadCircle(context, url, errId, itemViewHolder.avatar);
            ImageLoader.getInstance().loadRoundedWithBorder(context, url, 10, true, false, true, false, itemViewHolder.headBg);
        } else {
            itemViewHolder.avatar.setImageResource(R.drawable.default_head_square_imag);
            itemViewHolder.headBg.setImageDrawable(null);
        }
        // The nickname is written only when it is non-empty.
        if (!TextUtils.isEmpty(domains.get(position).getNickname())) {
            itemViewHolder.nicknameText.setText(domains.get(position).getNickname());
        }
        // Sex value 1 selects the man icon; every other value, including 0, selects the woman
        // icon.
        if (domains.get(position).getSex() == 1) {
            itemViewHolder.sexIcon.setBackgroundResource(R.drawable.expansion_man);
        } else {
            itemViewHolder.sexIcon.setBackgroundResource(R.drawable.expansion_woman);
        }
        // Only an online state of exactly 1 shows the online badge; GONE removes the badge from
        // layout otherwise.
        if (domains.get(position).getOnlineSate() == 1) {
            itemViewHolder.onlineLayout.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.onlineLayout.setVisibility(View.GONE);
        }
        itemViewHolder.signature.setText(domains.get(position).getInfo());

        // This small 18x18 portrait comes from the signed-in user's profile path, not from the
        // row's domain, so every row shows the same image.
        String url = YYSCOSClient.pullSizeImagePath(
                this.context,
                Sheng.getInstance().getCurrentUser().getProfilePath(),
                18,
                18);
        int errId = R.drawable.default_head_square_imag;
        ImageLoader.getInstance().loadRounded(context, url, errId, 10, itemViewHolder.portrait);
        // Each bind creates a new horizontal layout manager and GuessUserIconAdapter for the tag
        // row. INVISIBLE, unlike GONE, keeps the row's space when there are no tags.
        if (!ListUtils.isEmpty(domains.get(position).getCharacterTag())) {
            itemViewHolder.customList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            GuessUserIconAdapter guessUserIconAdapter = new GuessUserIconAdapter(this.context, domains.get(position).getCharacterTag());
            itemViewHolder.customList.setLayoutManager(linearLayoutManager);
            itemViewHolder.customList.setAdapter(guessUserIconAdapter);
        } else {
            itemViewHolder.customList.setVisibility(View.INVISIBLE);
        }
        // 是否在房间内：在则显示进房图标，否则显示拍一拍图标
        if (domains.get(position).getCurrentRoomId() > 0) {
            itemViewHolder.takePatIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.caita));
        } else {
            itemViewHolder.takePatIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.img_take_pat));
        }

        // The click re-reads domains.get(position) at tap time and uses the same room-id test as
        // the icon: a positive id enters the room, passing the nickname as the room name, and
        // otherwise the avatar action runs. Exceptions thrown during the call are caught and
        // printed.
        itemViewHolder.takePatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (domains.get(position).getCurrentRoomId() > 0) {
                        callback.onEnterRoom(position, context, domains.get(position).getCurrentRoomId(),
                                domains.get(position).getNickname(), domains.get(position));
                    } else {
                        callback.onAvatarClick(itemViewHolder.avatar, domains.get(position).getSsId(),
                                domains.get(position).getNickname());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A play state of 2, with a callback set, loads expansion_playing asynchronously; if the
        // result is a WebpDrawable, it loops endlessly (loop count -1) and is started. A failed
        // cast is caught. Every other state, and any row bound without a callback, gets the static
        // expansion_start icon.
        if (callback != null && domain.getIsPlay() == 2) {
            ImageLoader.getInstance().loadResourceDrawable(itemViewHolder.avatar.getContext(), R.drawable.expansion_playing, 0, new ImageLoader.DrawableLoadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onDrawableReady(Drawable drawable) {
                    if (drawable != null) {
                        try {
                            WebpDrawable webpDrawable = (WebpDrawable) drawable;
                            webpDrawable.setLoopCount(-1);
                            itemViewHolder.playIcon.setImageDrawable(webpDrawable);
                            webpDrawable.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError() {
                }
            });
        } else if (callback != null && domain.getIsPlay() == 1) {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.expansion_start);
            itemViewHolder.playIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.expansion_start);
            itemViewHolder.playIcon.setImageDrawable(drawable);
        }

        // The holder is handed over so the host can change this row's public playIcon directly
        // when playback starts or stops.
        itemViewHolder.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPlayClick(domain, position, itemViewHolder);
                }
            }
        });
        // The play button appears only when the domain has audio info, whatever its play state.
        if (TextUtils.isEmpty(domain.getAudioInfo())) {
            itemViewHolder.playIcon.setVisibility(View.GONE);
        } else {
            itemViewHolder.playIcon.setVisibility(View.VISIBLE);
        }
        // DoubleClickListener separates the two gestures: a single tap opens the item through the
        // callback, and a double tap runs bindAvatar.
        itemViewHolder.avatar.setOnClickListener(new DoubleClickListener() {
            // 单击方法
            @Override
            public void onSingleClick(View v) {
                if (callback != null) {
                    callback.onItemClick(position, domain);
                }
            }

            // 双击方法
            @Override
            public void onDoubleClick(View v) {
                bindAvatar(itemViewHolder.avatar, domain.getSsId(), domain.getNickname());
            }
        });

        // A tap on the whole card applies the same room test as the pat icon: a positive current
        // room id enters that room, otherwise onItemClick fires. Nothing happens without a
        // callback.
        itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (callback != null) {
                        if (domains.get(position).getCurrentRoomId() > 0) {
                            callback.onEnterRoom(position, context,
                                    domains.get(position).getCurrentRoomId(),
                                    domains.get(position).getNickname(), domains.get(position));
                        } else {
                            callback.onItemClick(position, domain);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Only IME_ACTION_SEND is handled; every other editor action returns false and is left to
        // the framework. A send returns true once any callback is present, even when the message
        // is blocked by the limit.
        itemViewHolder.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (callback != null) {
                        try {
                            // Text that BadWordStore flags is not sent. The method returns false,
                            // leaving the text in the field and the action unconsumed.
                            if (BadWordStore.containsBadWord(itemViewHolder.inputText.getText().toString())) {
                                return false;
                            }
                            // At most two messages per card: with one message already in msgList
                            // the send goes through, and with two or more the keyboard is hidden
                            // and a toast is shown instead. This adapter does not append the sent
                            // text to msgList, so the count grows only through data the host
                            // supplies.
                            if (!ListUtils.isEmpty(domain.getMsgList())&&domain.getMsgList().size()>=2){
                                MyUtils.hideSoftInput(context, itemViewHolder.inputText);
                                Toast.makeText(Sheng.getInstance(),"在扩列卡片最多只能发送两条消息哦～",Toast.LENGTH_SHORT).show();
                            }else {
                                // After a successful send, the input is cleared, its hint is
                                // restored and the keyboard is hidden, ready for the next message.
                                callback.onSendMessage(position, domain.getSsId(),
                                        itemViewHolder.inputText.getText().toString());
                                itemViewHolder.inputText.setText("");
                                itemViewHolder.inputText.setHint("找Ta聊一聊");
                                MyUtils.hideSoftInput(context, itemViewHolder.inputText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // A report passes the row user's ssId and nickname, taken from the domain captured at bind
        // time.
        itemViewHolder.reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onReport(domain.getSsId(), domain.getNickname());
                }
            }
        });

        // Earlier messages are shown in a vertical nested list; the list is removed with GONE when
        // there are none.
        if (!ListUtils.isEmpty(domains.get(position).getMsgList())) {
            itemViewHolder.msgList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
            ExpansionMsgAdapter adapter = new ExpansionMsgAdapter(this.context, domains.get(position).getMsgList());
            itemViewHolder.msgList.setLayoutManager(linearLayoutManager);
            itemViewHolder.msgList.setAdapter(adapter);
        } else {
            itemViewHolder.msgList.setVisibility(View.GONE);
        }

        // Tapping a contact opens YYSUserZoneActivity with the contact's ssId under
        // "userzonessid". The listener's parameters shadow the outer domain and position.
        if (!ListUtils.isEmpty(domains.get(position).getContactList())) {
            itemViewHolder.contactLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            ContactRoomPlayNewAdapter adapter = new ContactRoomPlayNewAdapter(this.context, domains.get(position).getContactList());
            itemViewHolder.contactList.setLayoutManager(layoutManager);
            itemViewHolder.contactList.setAdapter(adapter);
            adapter.setOnItemClickListener(new ContactRoomPlayNewAdapter.PlayNewItemClickListener() {
                @Override
                public void onItemClick(UserFollowDomain domain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", domain.getSsId());
                    context.startActivity(intent);

                }
            });
        } else {
            itemViewHolder.contactLayout.setVisibility(View.GONE);
        }

        // Room entries also open YYSUserZoneActivity with the room domain's ssId, not a room
        // screen.
        if (!ListUtils.isEmpty(domains.get(position).getRoomLists())) {
            itemViewHolder.roomLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            FindPlayNewRoomGridAdapter adapter = new FindPlayNewRoomGridAdapter(this.context, domains.get(position).getRoomLists());
            itemViewHolder.roomList.setLayoutManager(layoutManager);
            itemViewHolder.roomList.setAdapter(adapter);
            adapter.setOnItemClickListener(new FindPlayNewRoomGridAdapter.OnPlayRoomClickListener() {
                @Override
                public void onRoomClick(ChatRoomInfoDomain domain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", domain.getSsId());
                    context.startActivity(intent);

                }
            });
        } else {
            itemViewHolder.roomLayout.setVisibility(View.GONE);
        }
        // The skill list gets a nested adapter but no item listener, so taps inside it reach only
        // whatever WelFarePlayNewZoneAdapter handles itself.
        if (!ListUtils.isEmpty(domains.get(position).getSkillModelDomains())) {
            itemViewHolder.skillLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            WelFarePlayNewZoneAdapter adapter = new WelFarePlayNewZoneAdapter(this.context, domains.get(position).getSkillModelDomains());
            itemViewHolder.skillList.setLayoutManager(layoutManager);
            itemViewHolder.skillList.setAdapter(adapter);

        } else {
            itemViewHolder.skillLayout.setVisibility(View.GONE);
        }
        // Hot rooms use the same grid adapter and the same profile-opening click as the room list,
        // fed from getHotRoomLists.
        if (!ListUtils.isEmpty(domains.get(position).getHotRoomLists())) {
            itemViewHolder.hostRoomLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            FindPlayNewRoomGridAdapter adapter = new FindPlayNewRoomGridAdapter(this.context, domains.get(position).getHotRoomLists());
            itemViewHolder.hotRoomList.setLayoutManager(layoutManager);
            itemViewHolder.hotRoomList.setAdapter(adapter);
            adapter.setOnItemClickListener(new FindPlayNewRoomGridAdapter.OnPlayRoomClickListener() {
                @Override
                public void onRoomClick(ChatRoomInfoDomain domain, int position) {
                    Intent intent = new Intent(context, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", domain.getSsId());
                    context.startActivity(intent);

                }
            });
        } else {
            itemViewHolder.hostRoomLayout.setVisibility(View.GONE);
        }
        // The row position is stored under a resource-id key, because View.setTag(int, Object)
        // rejects keys that are not application resource ids. The shared onClick reads it back
        // under the same key.
        itemViewHolder.contactLayout.setTag(R.string.app_name, position);
        itemViewHolder.skillLayout.setTag(R.string.app_name, position);
        itemViewHolder.roomLayout.setTag(R.string.app_name, position);
        itemViewHolder.hostRoomLayout.setTag(R.string.app_name, position);

        // The adapter is the one listener for all four section layouts; each is tagged just above,
        // so its tag is present when clicked.
        itemViewHolder.contactLayout.setOnClickListener(this);
        itemViewHolder.skillLayout.setOnClickListener(this);
        itemViewHolder.roomLayout.setOnClickListener(this);
        itemViewHolder.hostRoomLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unboxes the position tag and reports it through onItemLongClick, although the event here
        // is an ordinary click.
        if (clickListener != null) {
            clickListener.onItemLongClick(v, (Integer) v.getTag(R.string.app_name));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row inflates item_play_new_expansion1,
        // unattached so RecyclerView can add it itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_play_new_expansion1, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * Can be called after rows are bound. Click handlers pick up the new callback at tap time, but
     * play icons keep the state chosen at bind time until those rows are rebound.
     */
    public void setOnItemClickCallBack(ItemActionCallback callback) {
        this.callback = callback;
    }

    public void setOnItemClickListener(ViewPositionCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * An empty payload list falls back to the full bind. Any non-empty payload, whatever its
     * contents, refreshes only the play icon using the same three-way choice as the full bind. A
     * null domain leaves the row unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position, @NonNull final List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final ExpansionUserSkillModelDomain domain = domains.get(position);
            if (domain == null) {
                return;
            }
            if (callback != null && domain.getIsPlay() == 2) {
                ImageLoader.getInstance().loadResourceDrawable(context, R.drawable.expansion_playing, 0, new ImageLoader.DrawableLoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onDrawableReady(Drawable drawable) {
                        if (drawable != null) {
                            try {
                                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                webpDrawable.setLoopCount(-1);
                                itemViewHolder.playIcon.setImageDrawable(webpDrawable);
                                webpDrawable.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else if (callback != null && domain.getIsPlay() == 1) {
                Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.expansion_start);
                itemViewHolder.playIcon.setImageDrawable(drawable);
            } else {
                Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.expansion_start);
                itemViewHolder.playIcon.setImageDrawable(drawable);
            }
        }
    }



    /**
     * Looks up each row's views once at creation so binds reuse them. playIcon is public because
     * ItemActionCallback.onPlayClick receives the holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private RoundImageView avatar;
        public ImageView playIcon;
        private ImageView headBg;
        private LinearLayout nicknameLayout;
        private ImageView sexIcon;
        private ImageView takePatIcon;
        private LinearLayout onlineLayout;
        private TextView signature;
        private ImageView portrait;
        private ImageView countryIcon;
        private EditText inputText;
        private RelativeLayout hostRoomLayout;
        private RelativeLayout contactLayout;
        private RelativeLayout skillLayout;
        private RelativeLayout roomLayout;
        private RelativeLayout chatLayout;
        private ImageView reportIcon;
        private TextView nicknameText;
        private RecyclerView customList;
        private RecyclerView msgList;
        private RecyclerView contactList;
        private RecyclerView skillList;
        private RecyclerView roomList;
        private RecyclerView hotRoomList;

        /**
         * Each cast assumes the layout element has the matching type; a mismatch throws
         * ClassCastException when the holder is created, before any bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            avatar = (RoundImageView) itemView.findViewById(R.id.img_head_img);
            headBg = (ImageView) itemView.findViewById(R.id.img_head_bg);
            playIcon = (ImageView) itemView.findViewById(R.id.mPlayIng);
            nicknameLayout = (LinearLayout) itemView.findViewById(R.id.llay_nickname);
            sexIcon = (ImageView) itemView.findViewById(R.id.iv_sex);
            takePatIcon = (ImageView) itemView.findViewById(R.id.img_take_pat);
            onlineLayout = (LinearLayout) itemView.findViewById(R.id.ll_zaixian);
            signature = (TextView) itemView.findViewById(R.id.mTvQianMing);
            portrait = (ImageView) itemView.findViewById(R.id.img_portrait);
            chatLayout = (RelativeLayout) itemView.findViewById(R.id.rl_liaoyiliao);
            reportIcon = (ImageView) itemView.findViewById(R.id.img_jubao);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_nickname);
            customList = (RecyclerView) itemView.findViewById(R.id.recycler_custom);
            countryIcon = (ImageView) itemView.findViewById(R.id.img_room_country);
            inputText = (EditText) itemView.findViewById(R.id.ed_text);
            msgList = (RecyclerView) itemView.findViewById(R.id.ry_msg);
            hostRoomLayout = (RelativeLayout) itemView.findViewById(R.id.rl_host_room);
            hotRoomList = (RecyclerView) itemView.findViewById(R.id.rv_hot_room_lists);
            contactLayout = (RelativeLayout) itemView.findViewById(R.id.rl_contact);
            contactList = (RecyclerView) itemView.findViewById(R.id.rv_contactList);
            skillLayout = (RelativeLayout) itemView.findViewById(R.id.rl_skill);
            skillList = (RecyclerView) itemView.findViewById(R.id.rv_skill_list);
            roomLayout = (RelativeLayout) itemView.findViewById(R.id.rl_room);
            roomList = (RecyclerView) itemView.findViewById(R.id.rv_room_lists);
        }
    }

    /**
     * Implemented by the host screen and invoked only from the listeners wired in
     * onBindViewHolder. The positions passed are those captured at bind time.
     */
    public interface ItemActionCallback {
        public void onAvatarClick(ImageView mImgHead, long userSsId, String nickName);

        public void onItemClick(int positon, ExpansionUserSkillModelDomain domain);

        public void onReport(long toSsId, String toName);

        public void onPlayClick(ExpansionUserSkillModelDomain domain, int positon, PlayNewExpansionAdapter.ItemViewHolder itemViewHolder);

        /**
         * Called with the domain's current room id, boxed to Long, and its nickname as roomName.
         */
        public void onEnterRoom(int positon, Context context, Long roomId, String roomName, ExpansionUserSkillModelDomain domain);

        /**
         * Receives the raw input text after the bad-word check and the two-message limit have both
         * passed.
         */
        void onSendMessage(int position, long toUserId, String msg);
    }
}
