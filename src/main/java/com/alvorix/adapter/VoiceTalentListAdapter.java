/*
 * Binds a list of voice-talent entries into cards in a RecyclerView, showing cover and profile
 * images, name, room or online status, skill tags, voice tag, listen count, play state and the
 * action buttons. setData replaces the list and clears the greeted positions, while appendData
 * adds rows at the end and keeps them. Play state is not stored here: every bind asks the
 * ItemClickCallBack for the playing work id and state, so the host must rebind rows after playback
 * changes. Touching a profile badge writes that row's position and view into shared fields just
 * before the event goes to one shared GestureDetector, whose double tap pats that row's user. The
 * buttons enter a room through a sticky EventBus event, greet once per position, or go to the
 * callback for play clicks.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class VoiceTalentListAdapter extends RecyclerView.Adapter<VoiceTalentListAdapter.ViewHolder> {

    /**
     * setData and appendData copy entries into this list instead of keeping the caller's list, so
     * later edits to the argument do not change what is shown.
     */
    private List<GraphicDomain> domains = new ArrayList<>();
    /**
     * Holds adapter positions, not user ids. setData clears it; a position stays marked across
     * appendData.
     */
    private List<Integer> greetedIds = new ArrayList<>();//发送过的位置
    /**
     * Maps each bound position to the item view last bound there; a later bind at the same
     * position replaces the entry.
     */
    public Map<Integer, View> itemViews = new HashMap<>();
    /**
     * Written by the badge touch listener just before the event reaches gestureDetector, and read
     * back by onDoubleTap to know whose badge was double-tapped.
     */
    private ImageView touchedView = null;
    private ItemClickCallBack clickCallBack;
    private int selectedPosition;
    /**
     * One detector serves every row and uses the Sheng instance as its Context, so the row it acts
     * on comes only from selectedPosition and touchedView.
     */
    private GestureDetector gestureDetector = new GestureDetector(Sheng.getInstance(), new GestureDetector.SimpleOnGestureListener() {
        public boolean onDoubleTap(MotionEvent e) {
            // If the list shrank after the touch, domains.get throws; the exception is caught and
            // printed and no pat is sent.
            try {
                GraphicDomain graphicDomain = domains.get(selectedPosition);
                PatMessageUtils.patUserAndCount(touchedView, graphicDomain.getSsId(), graphicDomain.getNickName());
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            return super.onDoubleTap(e);
        }
    });

    /**
     * Greeted positions are cleared here because they index the old list and would otherwise block
     * greeting whoever now sits at those positions.
     */
    public void setData(List<GraphicDomain> domainList) {
        this.domains.clear();
        this.greetedIds.clear();
        this.domains.addAll(domainList);
        notifyDataSetChanged();
    }

    public void appendData(List<GraphicDomain> domainList) {
        // The old size is read before addAll so the insert range starts at the first new row: 10
        // rows plus 5 new gives notifyItemRangeInserted(10, 5).
        int start = domains.size();
        domains.addAll(domainList);
        notifyItemRangeInserted(start, domainList.size());
    }
    public void setOnItemClickCallBack(ItemClickCallBack callBack) {
        this.clickCallBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the item the parent's layout params without
        // adding it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_talent_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GraphicDomain domain = domains.get(position);
        if (domain == null) return;
        holder.itemView.setTag(position);
        itemViews.put(position, holder.itemView);

        //按钮状态处理
        setButtonsState(holder.likeButton, holder.sayHelloButton, holder.orderButton, View.VISIBLE, true);

        //封面图
        if (!TextUtils.isEmpty(domain.getCoverUrl())) {
            ImageLoader.getInstance().loadPlaceholderImage(
                    holder.avatar.getContext(), domain.getCoverUrl(),
                    R.drawable.default_head_square_imag, holder.avatar);
        } else if (!TextUtils.isEmpty(domain.getProfilePath())) {
            ImageLoader.getInstance().loadPlaceholderImage(
                    holder.avatar.getContext(), domain.getProfilePath(),
                    R.drawable.default_head_square_imag, holder.avatar);
        } else {
            ImageLoader.getInstance().loadResourceWithError(
                    holder.avatar.getContext(), R.drawable.default_head_square_imag,
                    R.drawable.default_head_square_imag, holder.avatar);
        }

        //头像
        ImageLoader.getInstance().loadImage(holder.badgeImage.getContext(), domain.getProfilePath(), R.drawable.default_head_square_imag, holder.badgeImage);
        holder.nickName.setText(domain.getNickName());

        //在线或者房间状态
        if (domain.getCurrentRoomId() > 0) {
            holder.roomLayout.setVisibility(View.VISIBLE);//在房间里边
            holder.roomHint.setText("TA在" + domain.getCurrentRoomName() + "房间");
            holder.likeButton.setVisibility(View.VISIBLE);
            holder.likeButton.setEnabled(true);
            holder.likeButton.setClickable(true);
            holder.roomType.setText("在房间");
            holder.roomType.setVisibility(View.VISIBLE);
        } else {
            holder.roomLayout.setVisibility(View.INVISIBLE);//不在房间里边
            holder.likeButton.setVisibility(View.GONE);
            holder.likeButton.setEnabled(false);
            holder.likeButton.setClickable(false);
            if (domain.getOnlineSate() == 1) {
                holder.roomType.setText(holder.roomType.getContext().getString(R.string.Online));
                holder.roomType.setVisibility(View.VISIBLE);
            } else {
                holder.roomType.setVisibility(View.INVISIBLE);
            }
        }

        //点单按钮状态
        if (domain.getSkillId() > 0) {
            holder.orderButton.setVisibility(View.VISIBLE);
            holder.orderButton.setEnabled(true);
            holder.orderButton.setClickable(true);
        } else {
            holder.orderButton.setVisibility(View.GONE);
            holder.orderButton.setEnabled(false);
            holder.orderButton.setClickable(false);
        }

        holder.workDesc.setText(domain.getWorkDes());

        //技能标签
        bindSkillTag(position, domain.getSkillModels(), 0, holder.tagFirst);
        bindSkillTag(position, domain.getSkillModels(), 1, holder.tagSecond);
        bindSkillTag(position, domain.getSkillModels(), 2, holder.tagThird);

        //声音
        bindVoiceTag(domain.getSex(), domain.getMasterVoice(), holder.voiceTag);

        //收听人数
        holder.playCount.setText("" + domain.getListenNum());

        //播放逻辑
        if (clickCallBack != null && clickCallBack.getWorkId2() == domain.getWorkId() && clickCallBack.getPlayState() == 1) {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.voice_talent_pause_icon);
            holder.playCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.playCount.setCompoundDrawablePadding(MyUtils.dipToPx(6f));
            holder.playGif.setImageResource(R.drawable.voice_talent_anim);
        } else if (clickCallBack != null && clickCallBack.getWorkId2() == domain.getWorkId() && clickCallBack.getPlayState() == 2) {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.voice_talent_start_icon);
            holder.playCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.playCount.setCompoundDrawablePadding(MyUtils.dipToPx(6f));
            holder.playGif.setImageResource(R.drawable.voice_talent_static);
        } else {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.voice_talent_start_icon);
            holder.playCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.playCount.setCompoundDrawablePadding(MyUtils.dipToPx(6f));
            holder.playGif.setImageResource(R.drawable.voice_talent_static);
        }

        //自己的不能操作
        if (domain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            setButtonsState(holder.likeButton, holder.sayHelloButton, holder.orderButton, View.GONE, false);
        }
        // The recommend icon shows only on the first row, and only while the saved preference
        // canClickPaiYiPai is true.
        if (position == 0 && SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
            holder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recommendIcon.setVisibility(View.INVISIBLE);
        }

        // The listeners capture this bind's domain and position, so each click acts on the entry
        // as it was when the row was bound.
        holder.likeButton.setOnClickListener(view -> {
            enterRoom(holder.itemView.getContext(), domain.getNickName(), domain.getCurrentRoomId());
        });
        holder.sayHelloButton.setOnClickListener(view -> {
            sayHello(holder.itemView.getContext(), position, domain.getSsId(), domain.getCurrentRoomId(), domain.getGreetText());
        });


        holder.orderButton.setOnClickListener(view -> {
            openSkillDetail(holder.orderButton.getContext(), domain.getSkillId());
        });

        // Both the count text and the gif send the holder along with the entry, so the host can
        // update this row's icons directly.
        holder.playCount.setOnClickListener(view -> {
            if (clickCallBack != null) {
                clickCallBack.onPlayClick(domain, position, holder);
            }
        });
        holder.playGif.setOnClickListener(view -> {
            if (clickCallBack != null) {
                clickCallBack.onPlayClick(domain, position, holder);
            }
        });
        holder.itemView.setOnClickListener(v -> {});
        // Returning true consumes every touch, so the detector receives the whole down and up
        // sequence it needs to detect a double tap.
        holder.badgeImage.setOnTouchListener((v, event) -> {
            selectedPosition=position;
            touchedView=holder.badgeImage;
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    /**
     * Caches the card's child views once per holder so binds do not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RoundImageView avatar;
        public final ImageView badgeImage;
        public final TextView nickName;
        public final RelativeLayout roomLayout;
        public final TextView playCount;
        public final ImageView sayHelloButton;
        public final ImageView likeButton;
        public final ImageView orderButton;
        public final TextView workDesc;
        private final TextView tagFirst;
        private final TextView tagSecond;
        private final TextView tagThird;
        private final TextView voiceTag;
        private final TextView roomHint;
        private final TextView roomType;
        private final GifImageView playGif;
        private final ImageView recommendIcon;


        public ViewHolder(@NonNull View view) {
            super(view);
            avatar = (RoundImageView) view.findViewById(R.id.mBg);
            badgeImage = (ImageView) view.findViewById(R.id.mIvBadge);
            nickName = (TextView) view.findViewById(R.id.mTvName);
            roomLayout = (RelativeLayout) view.findViewById(R.id.mRlInRoom);
            playCount = (TextView) view.findViewById(R.id.mTvPlay);
            sayHelloButton = (ImageView) view.findViewById(R.id.mIvSayHello);
            likeButton = (ImageView) view.findViewById(R.id.mIvCai);
            orderButton = (ImageView) view.findViewById(R.id.mIvOrder);
            workDesc = (TextView) view.findViewById(R.id.mTvContent);
            tagFirst = (TextView) view.findViewById(R.id.mTvTagFirst);
            tagSecond = (TextView) view.findViewById(R.id.mTvTagSecond);
            tagThird = (TextView) view.findViewById(R.id.mTvTagTir);
            voiceTag = (TextView) view.findViewById(R.id.v_tag);
            roomHint = (TextView) view.findViewById(R.id.mTvInRoom);
            roomType = (TextView) view.findViewById(R.id.mTvRoomType);
            playGif = (GifImageView) view.findViewById(R.id.mIvPlay);
            recommendIcon = (ImageView) view.findViewById(R.id.iv_alise_recommend_small);
        }
    }

    /**
     * The host reports the currently playing work id and its state (1 shows the pause icon and
     * animation) and handles play clicks.
     */
    public interface ItemClickCallBack {
        long getWorkId2();

        int getPlayState();

        void onPlayClick(GraphicDomain domain, int position, VoiceTalentListAdapter.ViewHolder holder);
    }

    /**
     * The tag starts invisible, and any exception from a null list or an index past its end is
     * caught, so the tag stays hidden. With two skill models, index 2 throws and the third tag is
     * hidden.
     */
    private void bindSkillTag(int position, List<UserSkillTypeDomain> skillModels, final int index, TextView textView) {
        try {
            textView.setVisibility(View.INVISIBLE);
            if (skillModels.get(index) != null && !TextUtils.isEmpty(skillModels.get(index).getSkillTypeName())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(skillModels.get(index).getSkillTypeName());
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty tag hides the view. Otherwise sex 1 gets the male background and any other value
     * gets the female one.
     */
    private void bindVoiceTag(final int sex, final String tag, final TextView voiceTag) {
        if (TextUtils.isEmpty(tag)) {
            voiceTag.setVisibility(View.INVISIBLE);
        } else {
            voiceTag.setVisibility(View.VISIBLE);
            voiceTag.setText(tag);
            if (sex == 1) {
                voiceTag.setBackgroundResource(R.drawable.img_user_sound_male);
            } else {
                voiceTag.setBackgroundResource(R.drawable.img_user_sound_female);
            }
        }
    }

    /**
     * Greets each position once until the next setData; a repeat only shows a toast. The position is
     * marked last, so if opening the chat or sending the greeting throws, it can be tried again.
     */
    private void sayHello(Context context, int position, long ssId, long roomId, String greetText) {
        try {
            List<Integer> list = greetedIds;
            // The greeted list is checked before opening the chat and sending, so a second tap on
            // the same position only shows the toast.
            if (list != null && !list.contains(position)) {
                openPrivateChat(context, ssId, roomId, greetText);
                PublicRoomUtile.getInstance().sendGreetMsg(ssId);
                greetedIds.add(position);
            } else {
               Toast.makeText(Sheng.getInstance(), context.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the user is in a room, a card call message goes to that room with both ids cast to int,
     * and the greeting is sent through the presenter without opening a screen. Otherwise the
     * private message screen opens for the user. The account id is "lp" plus the ssId in both
     * cases, for example 123 gives "lp123".
     */
    private void openPrivateChat(Context context, long ssId, long roomId, String greetText) {
        if (roomId > 0) {
            PublicRoomUtile.getInstance().sendCardCallMsg((int) roomId, (int) ssId);
        }
        if (roomId <= 0) {
            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", ssId);
            intent.putExtra("private_msg_accid", "lp" + ssId);
            intent.putExtra("from_start_card", true);
            intent.putExtra("from_start_card_text", greetText);
            context.startActivity(intent);
        } else {
            PrivateMsgPresenter.sendSayHello(ssId, "lp" + ssId, greetText);
        }
    }

    private void openSkillDetail(Context context, long skillId) {
    }

    /**
     * Gives all three buttons the same visibility and the same enabled and clickable flag.
     */
    private void setButtonsState(ImageView likeButton, ImageView sayHelloButton, ImageView orderButton, int state, boolean clickAble) {
        likeButton.setVisibility(state);
        likeButton.setEnabled(clickAble);
        likeButton.setClickable(clickAble);

        sayHelloButton.setVisibility(state);
        sayHelloButton.setEnabled(clickAble);
        sayHelloButton.setClickable(clickAble);

        orderButton.setVisibility(state);
        orderButton.setEnabled(clickAble);
        orderButton.setClickable(clickAble);
    }


    private void enterRoom(Context context, String nickName, long currentRoomId) {
        // The event is posted sticky before entering the room, so a subscriber that registers
        // afterwards still receives the nickname. The room id is passed on as a string.
        MessageEvent messageEvent = new MessageEvent(2091);
        messageEvent.setEventInt(3);
        messageEvent.setEventStr(nickName);
        EventBus.getDefault().postSticky(messageEvent);
        RoomEnterHelper.resetAndEnterRoom(context, currentRoomId + "");
    }
}
