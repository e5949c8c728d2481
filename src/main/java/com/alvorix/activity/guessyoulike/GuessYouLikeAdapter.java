/*
 * Shows a "guess you like" list of recommended users in a RecyclerView, one card per
 * SSMakingFriendModel. setList replaces the data and redraws everything, and onBindViewHolder
 * fills each card's avatar, age and sex badge, tags, room or online status, recommend reason with
 * coloured spans, and voice-play icon. Taps on the dislike, say-hello, order, voice and avatar
 * views go to the ItemClickCallback registered through setOnItemClickCallBack, except a double tap
 * on the avatar, which is handled here. viewCache and selectedPositions are public state shared
 * with callers; bind refills viewCache and setList empties selectedPositions.
 */
package com.alvorix.activity.guessyoulike;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.StringSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuessYouLikeAdapter extends RecyclerView.Adapter<GuessYouLikeAdapter.ItemViewHolder> {
    private Context context;
    private ItemClickCallback callback;
    /**
     * Public so callers can read and change it; setList empties it every time the data is
     * replaced.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Maps an adapter position to the item view last bound there; each bind overwrites that
     * position's entry, and entries are never removed.
     */
    public Map<Integer, View> viewCache = new HashMap<>();

    public GuessYouLikeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Applies one visibility and one enabled/clickable flag to both icons together;
     * onBindViewHolder passes the dislike and say-hello icons.
     */
    private void setIconsState(ImageView likeIcon, ImageView dislikeIcon, int visibility, boolean clickable) {
        likeIcon.setVisibility(visibility);
        likeIcon.setEnabled(clickable);
        likeIcon.setClickable(clickable);

        dislikeIcon.setVisibility(visibility);
        dislikeIcon.setEnabled(clickable);
        dislikeIcon.setClickable(clickable);
    }

    /**
     * An index past the end of tags throws, and the catch leaves the view INVISIBLE because
     * visibility is reset first; with one tag, indices 1 and 2 end that way. A state of 1 gives
     * the white-on-coloured style, and any other state gives the grey style.
     */
    private void bindTag(List<SSTagDetailInfoModel> tags, int index, TextView tagTextView) {
        try {
            tagTextView.setVisibility(View.INVISIBLE);
            if (tags.get(index) == null || TextUtils.isEmpty(tags.get(index).getTagName())) {
                tagTextView.setVisibility(View.INVISIBLE);
                return;
            }

            tagTextView.setVisibility(View.VISIBLE);
            if (tags.get(index).getState() == 1) {
                tagTextView.setText(tags.get(index).getTagName());
                tagTextView.setTextColor(context.getResources().getColor(R.color.white));
                tagTextView.setBackground(context.getResources().getDrawable(R.drawable.f775fb_100_round_bg));
            } else {
                tagTextView.setText(tags.get(index).getTagName());
                tagTextView.setTextColor(context.getResources().getColor(R.color.ff666666));
                tagTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_text_title));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only from the avatar's double-tap branch in onBindViewHolder.
     */
    private void loadAvatar(ImageView avatar, long ssId, String nickname) {
        PatMessageUtils.patUserAndCount(avatar, ssId, nickname);
    }

    /**
     * Sex 1 picks the male background; every other value, 0 included, picks the female one.
     */
    private void bindMasterVoice(int sex, String masterVoice, TextView masterVoiceTextView) {
        if (TextUtils.isEmpty(masterVoice)) {
            masterVoiceTextView.setVisibility(View.INVISIBLE);
        } else {
            masterVoiceTextView.setVisibility(View.VISIBLE);
            masterVoiceTextView.setText(masterVoice);
            if (sex == 1) {
                masterVoiceTextView.setBackgroundResource(R.drawable.img_user_sound_male);
            } else {
                masterVoiceTextView.setBackgroundResource(R.drawable.img_user_sound_female);
            }
        }
    }

    /**
     * Backing list, filled only through setList.
     */
    private List<SSMakingFriendModel> models = new ArrayList<>();

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Each position gets its own view type, so a holder built for one position is never rebound to
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guess_you_like, parent, false);
        return new ItemViewHolder(view);
    }
    /**
     * Static, so the double-tap window is shared by every avatar in every instance of this
     * adapter.
     */
    private static long lastClickTime = 0;
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SSMakingFriendModel model = models.get(position);
        // A null entry returns early, and the holder keeps whatever was last drawn into it.
        if (model == null) return;

        // The pat marker appears only on the first card, and only when the saved setting allows
        // patting.
        if (SPSaveUtile.getInstance().canClickPaiYiPai()){
            if (position == 0) {
                holder.ivPat.setVisibility(View.VISIBLE);
            } else {
                holder.ivPat.setVisibility(View.GONE);
            }
        }else {
            holder.ivPat.setVisibility(View.GONE);
        }

        // 将父容器的引用存储到 Map 中
        viewCache.put(position, holder.itemView);

        // Both icons are enabled first; the room branch below then adjusts dislike, and the self
        // check further down can hide both.
        setIconsState(holder.ivDislike, holder.ivSayHello, View.VISIBLE, true);
        // 加载头像
        Glide.with(holder.ivAvatar.getContext()).load(model.getProfilePath()).error(R.drawable.default_head_square_imag).into(holder.ivAvatar);
        // 设置昵称
        holder.tvNickname.setText(model.getNickname());

        // A room id above 0 means the user is in a room: the room badge and dislike icon show.
        // Otherwise "在线" appears only when getOnlineSate() is 1.
        if (model.getCurrentRoomId() > 0) {
            holder.layoutInRoom.setVisibility(View.VISIBLE);
            holder.tvRoom.setVisibility(View.GONE);
            // 设置房间类型
            holder.tvRoomType.setText(model.getCurrentRoomTag());
            // 显示不喜欢图标
            holder.ivDislike.setVisibility(View.VISIBLE);
            holder.ivDislike.setEnabled(true);
            holder.ivDislike.setClickable(true);
        } else {
            holder.layoutInRoom.setVisibility(View.GONE);
            holder.ivDislike.setVisibility(View.GONE);
            holder.ivDislike.setEnabled(false);
            holder.ivDislike.setClickable(false);
            if (model.getOnlineSate() == 1) {
                holder.tvRoom.setText("在线");
                holder.tvRoom.setVisibility(View.VISIBLE);
            } else {
                holder.tvRoom.setVisibility(View.GONE);
            }
        }

        // 设置年龄
        holder.tvAge.setText("" + model.getAge());
        // Sex 1 gets the blue male badge; any other value gets the pink female badge.
        if (model.getSex() == 1) {
            holder.layoutAge.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.ivSex.setImageResource(R.drawable.icon_sex_male);
        } else {
            holder.layoutAge.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.ivSex.setImageResource(R.drawable.icon_sex_female);
        }

        bindMasterVoice(model.getSex(), model.getMasterVoice(), holder.tvMasterVoice);

        // The three tag slots are bound separately, so a list with fewer than three entries leaves
        // the empty slots invisible.
        if (model.getCharacterTag() != null && model.getCharacterTag().size() > 0) {
            holder.layoutTags.setVisibility(View.VISIBLE);
            bindTag(model.getCharacterTag(), 0, holder.tvTagFirst);
            bindTag(model.getCharacterTag(), 1, holder.tvTagSecond);
            bindTag(model.getCharacterTag(), 2, holder.tvTagThird);
        } else {
            holder.layoutTags.setVisibility(View.GONE);
        }

        // The title line keeps its space (INVISIBLE rather than GONE) when there is no room or no
        // room title, so the card layout does not shift.
        if (model.getCurrentRoomId()>0){
            holder.tvRoomTitle.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(model.getCurrentRoomTitle())) {
                holder.tvRoomTitle.setVisibility(View.INVISIBLE);
            } else {
                holder.tvRoomTitle.setVisibility(View.VISIBLE);
                holder.tvRoomTitle.setText("TA在" + model.getCurrentRoomTitle() + "房间");
            }
        }else {
            holder.tvRoomTitle.setVisibility(View.INVISIBLE);
        }


        // Runs after the room branch so that, on the current user's own card, it overrides it and
        // hides both action icons.
        if (model.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            setIconsState(holder.ivDislike, holder.ivSayHello, View.GONE, false);
        }

        // 点击“不喜欢”事件
        holder.ivDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback must be set before any tap; these handlers call it without checking
                // for null.
                callback.onDislike(model.getNickname(), model.getCurrentRoomId());
            }
        });

        // 点击“打声招呼”事件
        holder.ivSayHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, not re-read when the tap happens.
                callback.onSayHello(position, model.getSsId(), model.getCurrentRoomId(), model.getGreetText());
            }
        });

        holder.ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order icon reports the avatar ImageView to the callback, not the icon that
                // was tapped.
                callback.onAvatarClick(holder.ivAvatar, model.getSsId(), model.getNickname());
            }
        });

        // Posted so the height is read after layout has measured the title block.
        holder.layoutTitle.post(new Runnable() {
            @Override
            public void run() {
                // 在视图布局完成后，获取其高度
                int viewHeight = holder.layoutTitle.getHeight();
                // The height is in pixels and is compared with a raw 100; when smaller, it is set
                // to DensityUtils.dpToPx of 100dp. The width stays at its measured value, and the
                // cast requires the parent to be a RelativeLayout.
                if (viewHeight < 100) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.layoutTitle.getLayoutParams();
                    layoutParams.height = DensityUtils.dpToPx(context, 100.0F);
                    layoutParams.width = holder.layoutTitle.getWidth();
                    holder.layoutTitle.setLayoutParams(layoutParams);
                }
            }
        });
        // Each tap first recomputes the pat marker using the same rule as bind, then checks for a
        // double tap.
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPSaveUtile.getInstance().canClickPaiYiPai()){
                    if (position == 0) {
                        holder.ivPat.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivPat.setVisibility(View.GONE);
                    }
                }else {
                    holder.ivPat.setVisibility(View.GONE);
                }
                long currentTime = SystemClock.uptimeMillis();
                // With taps at 1000 ms and 1200 ms, 200 < 300, so the second tap patts the user.
                // lastClickTime is updated only on a miss, so a third tap at 1250 ms also counts
                // as a double tap.
                if (currentTime - lastClickTime < 300) {
                    loadAvatar(holder.ivAvatar, model.getSsId(), model.getNickname());
                } else {
                    lastClickTime = currentTime;
                }
            }
        });

        // The voice icon shows for an in-room user while Sheng.instance.initDone is false, or
        // whenever audio info is present; otherwise it is hidden.
        if (model.getCurrentRoomId() > 0 && !Sheng.instance.initDone) {
            holder.ivVoice.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(model.getAudioInfo())) {
            holder.ivVoice.setVisibility(View.VISIBLE);
        } else {
            holder.ivVoice.setVisibility(View.GONE);
        }
        // 设置描述
        try {
            // Each entry colours the range StringSearch.findRange reports for its text. A bad
            // colour string or range throws, and the catch skips setText.
            if (model.getTextColorList() != null) {
                SpannableString spannableString = new SpannableString(model.getRecommendReason());
                for (int i = 0; i < model.getTextColorList().size(); i++) {
                    int[] range = StringSearch.findRange(model.getRecommendReason(), model.getTextColorList().get(i).getText());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(model.getTextColorList().get(i).getColor()));
                    // Flags 0 is passed; the span still covers exactly range[0] to range[1].
                    spannableString.setSpan(colorSpan, range[0], range[1], 0);
                }
                holder.tvRecommendReason.setText(spannableString);
            } else {
                holder.tvRecommendReason.setText(model.getRecommendReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // isPlay 2 shows the animated stop image, but only when a callback is set. Both 1 and any
        // other value get the static start icon.
        if (callback != null && model.getIsPlay() == 2) {
            ImageLoader.getInstance().loadResourceDrawable(holder.ivAvatar.getContext(),R.drawable.img_isplay_new_stop_gif, 0, new ImageLoader.DrawableLoadCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onDrawableReady(Drawable resource) {
                    if (resource != null) {
                        try {
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                            // -1 makes the webp animation loop until it is stopped.
                            webpDrawable.setLoopCount(-1);
                            holder.ivVoice.setImageDrawable(webpDrawable);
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
        } else if (callback != null && model.getIsPlay() == 1) {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.mark_voice_new_start);
            holder.ivVoice.setImageDrawable(drawable);
        } else {
            Drawable drawable = Sheng.getInstance().getResources().getDrawable(R.drawable.mark_voice_new_start);
            holder.ivVoice.setImageDrawable(drawable);
        }

        holder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null) {
                    // The holder is passed along so the callback can update this card's views
                    // itself.
                    callback.onVoiceClick(model,position,holder);
                }
            }
        });
    }


    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until setList is called again. It then clears selections and rebinds every row.
     */
    public void setList(List<SSMakingFriendModel> list) {
        models.clear();
        models.addAll(list);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up all child views once, when the holder is created, so binding only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPat;
        private ImageView ivAvatar,ivVoice;
        private TextView tvNickname;
        private TextView tvAge;
        private TextView tvMasterVoice;
        private LinearLayout layoutAge;
        private ImageView ivSex, ivOrder;
        private LinearLayout layoutTags;
        private TextView tvTagFirst, tvTagSecond, tvTagThird, tvRoomType, tvRoom;
        private TextView tvRoomTitle,tvRecommendReason;
        private LinearLayout layoutInRoom;
        private ImageView ivDislike, ivSayHello;
        private RelativeLayout layoutTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            ivVoice = itemView.findViewById(R.id.mIvVoice);
            ivPat = itemView.findViewById(R.id.img_pat_me);
            layoutInRoom = itemView.findViewById(R.id.mRlInRoom);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            layoutAge = itemView.findViewById(R.id.ll_age);
            ivSex = itemView.findViewById(R.id.iv_sex);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvMasterVoice = itemView.findViewById(R.id.tv_master_voice);
            tvRecommendReason = itemView.findViewById(R.id.tv_recommendReason);
            layoutTags = itemView.findViewById(R.id.mLlTags);
            tvTagFirst = itemView.findViewById(R.id.mTvTagFirst);
            tvTagSecond = itemView.findViewById(R.id.mTvTagSecond);
            tvTagThird = itemView.findViewById(R.id.mTvTagTir);
            ivOrder = itemView.findViewById(R.id.mIvOrder);
            ivDislike = itemView.findViewById(R.id.mIvCai);
            ivSayHello = itemView.findViewById(R.id.mIvSayHello);
            tvRoomType = itemView.findViewById(R.id.mTvRoomType);
            tvRoom = itemView.findViewById(R.id.mTvRoom);
            tvRoomTitle = itemView.findViewById(R.id.tv_room_tag);
            layoutTitle = itemView.findViewById(R.id.rl_title);
        }
    }

    /**
     * Must be called before users can tap the dislike, say-hello or order views, whose handlers
     * use the callback directly.
     */
    public void setOnItemClickCallBack(ItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Gives the host the tapped card's identifiers; the adapter takes no action on these taps
     * itself.
     */
    public interface ItemClickCallback {

        void onAvatarClick(ImageView img, long ssId, String nickname);

        void onDislike(String nickname, long roomId);
        void onSayHello(int position, long ssId, long roomId, String greetText);
        void onVoiceClick(SSMakingFriendModel friendModel,int position, ItemViewHolder holder);
    }
}
