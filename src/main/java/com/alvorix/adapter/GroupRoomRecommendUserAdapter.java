/*
 * 群房间推荐卡片列表: most rows are user cards built from SSMakingFriendModel, and a row whose ssId equals
 * BUTTON_SS_ID becomes a refresh-button row. getItemViewType picks the row type from the ssId,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the card and wires
 * its taps. The card buttons lead to enterRoom, sayHelloOnce (which then calls greetUser) and
 * openUserCard. Avatar taps and refresh taps go to the listener set through
 * setOnItemClickCallBack. greetedIds is shared across all binds, so the same user id is greeted at
 * most once for the life of this adapter.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.StringSearch;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群房间推荐卡片列表
 */
public class GroupRoomRecommendUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null: it starts empty, and setList only refills it. getList returns this same
     * instance, so changes made through it are not seen by the RecyclerView until a notify call.
     */
    private List<SSMakingFriendModel> recommendUsers = new ArrayList<>();
    private OnRecommendUserListener itemClickListener;

    /**
     * Holds the ids already greeted. Long values are compared by value in contains, so a boxed 123
     * matches a later 123. setList does not clear it.
     */
    private List<Long> greetedIds = new ArrayList<>();
    /**
     * The view-type ids are 1 for a user card and 2 for the refresh button.
     */
    private static int ITEM_TYPE_USER = 1;
    /**
     * A model whose ssId is -10000 marks the refresh-button row instead of a real user.
     */
    public static int BUTTON_SS_ID = -10000;
    private static int ITEM_TYPE_BUTTON = 2;

    @Override
    public int getItemCount() {
        return recommendUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position or a null entry throws here and falls back to the user type.
        // For a null entry, onBindViewHolder's own null check then skips binding.
        try {
            if (recommendUsers.get(position).getSsId() == BUTTON_SS_ID) {
                return ITEM_TYPE_BUTTON;
            } else {
                return ITEM_TYPE_USER;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ITEM_TYPE_USER;
        }
    }

    public List<SSMakingFriendModel> getList() {
        return recommendUsers;
    }


    /**
     * A null argument is ignored and the current rows stay. addAll copies the elements into the
     * adapter's own list, so later changes to the caller's list do not show until setList is
     * called again.
     */
    public void setList(List<SSMakingFriendModel> mSsRecommendList) {
        if (mSsRecommendList != null) {
            this.recommendUsers.clear();
            this.recommendUsers.addAll(mSsRecommendList);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding is only printed. Binding stops partway, and the rest of the
        // row keeps its recycled values.
        try {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder mViewHolder = (ViewHolder) viewHolder;
                if (recommendUsers.get(i) != null) {
                    SSMakingFriendModel item = recommendUsers.get(i);
                    // The three buttons are reset to visible and enabled first, because a recycled
                    // holder may still have them hidden from an earlier bind of the current user's
                    // own card.
                    setButtonsVisible(mViewHolder.caiView, mViewHolder.sayHelloView, mViewHolder.paiView, View.VISIBLE, true);
                    ImageLoader.getInstance().loadImage(mViewHolder.itemView.getContext(),
                            item.getProfilePath(),
                            R.drawable.default_head_square_imag,
                            mViewHolder.avatarView);
                    mViewHolder.nicknameView.setText(item.getNickname());
                    mViewHolder.ageView.setText(item.getAge() + "");
                    mViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.sex_woman);
                    // A sex of 0 picks the woman icon, and every other value picks the man icon.
                    Drawable drawable = item.getSex() == 0 ? mViewHolder.itemView.getContext().getResources()
                            .getDrawable(R.drawable.sex_woman)
                            : mViewHolder.itemView.getContext().getResources()
                                    .getDrawable(R.drawable.sex_man);
                    // setCompoundDrawables draws a drawable only with bounds already set, so its
                    // own minimum size is used as the bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mViewHolder.ageView.setCompoundDrawables(drawable, null, null, null);
                    showRecommendReason(mViewHolder.descView, item);

                    // INVISIBLE keeps the voice label's space so the card layout does not shift.
                    // Its text is set in both branches so that recycled text is replaced.
                    if (!TextUtils.isEmpty(item.getMasterVoice())) {
                        mViewHolder.voiceView.setText(item.getMasterVoice());
                        mViewHolder.voiceView.setVisibility(View.VISIBLE);
                    } else {
                        mViewHolder.voiceView.setText(item.getMasterVoice());
                        mViewHolder.voiceView.setVisibility(View.INVISIBLE);
                    }

                    // Only a value of 1 selects the male sound background. Any other value,
                    // including 0, gets the female one.
                    if (item.getSex() == 1) {
                        mViewHolder.voiceView.setBackgroundResource(R.drawable.img_user_sound_male);
                    } else {
                        mViewHolder.voiceView.setBackgroundResource(R.drawable.img_user_sound_female);
                    }

                    // The room button is shown only when the user is in a room, that is, when the
                    // id is greater than 0.
                    if (item.getCurrentRoomId() > 0) {
                        mViewHolder.caiView.setVisibility(View.VISIBLE);
                        mViewHolder.caiView.setEnabled(true);
                        mViewHolder.caiView.setClickable(true);
                    } else {
                        mViewHolder.caiView.setVisibility(View.GONE);
                        mViewHolder.caiView.setEnabled(false);
                        mViewHolder.caiView.setClickable(false);
                    }

                    // Both tag views are hidden first, then shown only for the tags that exist
                    // with a non-empty name. With one tag, the second view stays hidden. A tag
                    // state of 1 chooses the filled background, and any other state chooses the
                    // outline.
                    mViewHolder.skillOneView.setVisibility(View.GONE);
                    mViewHolder.skillTwoView.setVisibility(View.GONE);

                    // 性格标签
                    if (item.getCharacterTag() != null) {
                        if (item.getCharacterTag().size() >= 1) {
                            SSTagDetailInfoModel characterTag = item.getCharacterTag().get(0);
                            if (!TextUtils.isEmpty(characterTag.getTagName())) {
                                mViewHolder.skillOneView.setText(characterTag.getTagName());
                                mViewHolder.skillOneView.setVisibility(View.VISIBLE);
                                if (characterTag.getState() == 1) {
                                    mViewHolder.skillOneView.setBackgroundResource(R.drawable.bg_round_100_f353ff);
                                } else {
                                    mViewHolder.skillOneView.setBackgroundResource(R.drawable.write60_stroke_1dp_round_100dp_bg);
                                }
                            }
                        }

                        if (item.getCharacterTag().size() >= 2) {
                            SSTagDetailInfoModel characterTag = item.getCharacterTag().get(1);
                            if (!TextUtils.isEmpty(characterTag.getTagName())) {
                                mViewHolder.skillTwoView.setText(characterTag.getTagName());
                                mViewHolder.skillTwoView.setVisibility(View.VISIBLE);
                                if (characterTag.getState() == 1) {
                                    mViewHolder.skillTwoView.setBackgroundResource(R.drawable.bg_round_100_f353ff);
                                } else {
                                    mViewHolder.skillTwoView.setBackgroundResource(R.drawable.write60_stroke_1dp_round_100dp_bg);
                                }
                            }
                        }
                    }

                    // On the signed-in user's own card, all three action buttons are hidden and
                    // disabled. This runs after the room check, so it overrides the room button
                    // state set above.
                    if (item.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        setButtonsVisible(mViewHolder.caiView, mViewHolder.sayHelloView, mViewHolder.paiView, View.GONE, false);
                    }

                    mViewHolder.caiView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enterRoom(mViewHolder.itemView.getContext(), item.getNickname(), item.getCurrentRoomId());
                        }
                    });

                    mViewHolder.sayHelloView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sayHelloOnce(mViewHolder.itemView.getContext(), i, item.getSsId(), item.getCurrentRoomId(), item.getGreetText());
                        }
                    });

                    mViewHolder.paiView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openUserCard(mViewHolder.paiView.getContext(), item);
                        }
                    });

                    mViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onAvatarClick(item);
                            }
                        }
                    });

                }
            } else if (viewHolder instanceof ButtonViewHolder) {
                ButtonViewHolder mViewHolder = (ButtonViewHolder) viewHolder;
                mViewHolder.replaceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ClickUtils.isFastDoubleClick returns true for a 2000 window, the
                        // tap returns early and onRefresh is not called.
                        if (ClickUtils.isFastDoubleClick(v, 2000)) {
                            return;
                        }
                        if (itemClickListener != null) {
                            itemClickListener.onRefresh();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors parts of the recommendation reason. For each text and color pair,
     * StringSearch.findRange gives the start and end used for a ForegroundColorSpan.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, and a bad
     * range or null reason also throws. Each of these failures falls through to the plain-text
     * fallback below.
     */
    private void showRecommendReason(TextView descView, SSMakingFriendModel item) {
        try {
            if (item.getTextColorList() != null) {
                SpannableString spannableString = new SpannableString(item.getRecommendReason());
                for (int i = 0; i < item.getTextColorList().size(); i++) {
                    int[] range = StringSearch.findRange(item.getRecommendReason(), item.getTextColorList().get(i).getText());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(item.getTextColorList().get(i).getColor())), range[0], range[1], 0);
                }
                descView.setText(spannableString);
            } else {
                descView.setText(item.getRecommendReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null reason leaves the view's previous text in place, which on a recycled row is
            // the earlier card's reason.
            if (item.getRecommendReason() != null) {
                descView.setText(item.getRecommendReason());
            }
        }
    }


    /**
     * Holds the user card's views, found once per inflated layout. The three action buttons are
     * public, while the rest are read only inside this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView sayHelloView;
        public final ImageView caiView;
        public final ImageView paiView;
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final TextView ageView;
        private final TextView descView;
        private final TextView voiceView;
        private final TextView skillOneView;
        private final TextView skillTwoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sayHelloView = itemView.findViewById(R.id.mIvSayHello);
            caiView = itemView.findViewById(R.id.mIvCai);
            paiView = itemView.findViewById(R.id.mIvPai);
            avatarView = itemView.findViewById(R.id.mIvAvatar);
            nicknameView = itemView.findViewById(R.id.mTvName);
            ageView = itemView.findViewById(R.id.mTvAge);
            descView = itemView.findViewById(R.id.mTvDes);
            voiceView = itemView.findViewById(R.id.mTvVoice);
            skillOneView = itemView.findViewById(R.id.mSkillOne);
            skillTwoView = itemView.findViewById(R.id.mSkillTow);
        }
    }

    /**
     * Applies one visibility and one enabled state to all three action buttons, so hiding also
     * makes them not clickable.
     */
    private void setButtonsVisible(ImageView caiView, ImageView sayHelloLl, ImageView paiView, int visibility, boolean enable) {
        caiView.setVisibility(visibility);
        caiView.setEnabled(enable);
        caiView.setClickable(enable);

        sayHelloLl.setVisibility(visibility);
        sayHelloLl.setEnabled(enable);
        sayHelloLl.setClickable(enable);

        paiView.setVisibility(visibility);
        paiView.setEnabled(enable);
        paiView.setClickable(enable);
    }


    private void sayHelloOnce(Context mContext, int i, long ssId, long roomId, String greetText) {
        try {
            // The id is recorded only after greetUser returns. If greetUser throws, the id is not
            // added, and a later tap tries again. A repeat tap on a greeted user only shows the
            // already-greeted toast.
            if (greetedIds != null && !greetedIds.contains(ssId)) {
                greetUser(mContext, ssId, roomId, greetText);
                greetedIds.add(ssId);
            } else {
                Toast.makeText(Sheng.getInstance(), mContext.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the greeting route from roomId. When roomId is greater than 0, a card call is sent in
     * the room and the hello goes through PrivateMsgPresenter. When roomId is 0 or less, the
     * private message screen opens with the greet text as an extra. sendGreetMsg runs on both
     * routes. The account string is "lp" plus the id, so ssId 123 gives "lp123".
     */
    private void greetUser(Context mContext, long ssId, long roomId, String greetText) {
        if (roomId > 0) {
            // The (int) casts keep only the low 32 bits, so the ids reach sendCardCallMsg
            // unchanged only while they fit in an int.
            PublicRoomUtile.getInstance().sendCardCallMsg((int) roomId, (int) ssId);
        }

        if (roomId <= 0) {
            Intent intent = new Intent(mContext, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", ssId);
            intent.putExtra("private_msg_accid", "lp" + ssId);
            intent.putExtra("from_start_card", true);
            intent.putExtra("from_start_card_text", greetText);
            mContext.startActivity(intent);
        } else {
            PrivateMsgPresenter.sendSayHello(ssId, "lp" + ssId, greetText);
        }

        PublicRoomUtile.getInstance().sendGreetMsg(ssId);
    }

    private void openUserCard(Context context, SSMakingFriendModel item) {
        // Hands the user's id and nickname to PatMessageUtils.patUserAndCount, with null as its
        // first argument.
        PatMessageUtils.patUserAndCount(null, item.getSsId(), item.getNickname());
    }

    private void enterRoom(Context context, String name, long crId) {
        // Entering is skipped with a toast when the target room id equals the room id in the temp
        // cache. Otherwise a MessageEvent with code 2091, int 3 and the user's name is posted
        // sticky, so a subscriber that registers later still receives it, and then the room is
        // reset and entered by id as a string.
        if (Sheng.getRoomTempCache().getChatRoomInfoDomain().getCrId() != crId) {
            MessageEvent event = new MessageEvent(2091);
            event.setEventInt(3);
            event.setEventStr(name);
            EventBus.getDefault().postSticky(event);
            RoomEnterHelper.resetAndEnterRoom(context, crId + "");
        } else {
            Toast.makeText(context, MyUtils.getStringById(R.string.has_onroom), Toast.LENGTH_SHORT).show();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type from getItemViewType picks the layout. Inflating with the parent and
        // attachToRoot false applies the parent's layout params while leaving the attaching to
        // RecyclerView.
        if (i == ITEM_TYPE_BUTTON) {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_group_room_recommend_button, viewGroup, false);
            return new ButtonViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_group_room_recommend, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    /**
     * May be left unset or set to null; every tap handler checks for null before calling it.
     */
    public void setOnItemClickCallBack(OnRecommendUserListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives avatar taps with the tapped user's model, and refresh taps from the button row.
     */
    public interface OnRecommendUserListener {
        void onAvatarClick(SSMakingFriendModel user);

        void onRefresh();

    }

    /**
     * Holds the refresh-button row. Its image view gets its click handler on each bind.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        private final ImageView replaceView;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            replaceView = itemView.findViewById(R.id.mIvReCommendRePlace);
        }
    }

}
