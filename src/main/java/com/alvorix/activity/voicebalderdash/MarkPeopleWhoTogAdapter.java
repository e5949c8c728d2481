/*
 * Binds a list of visitor records to rows showing avatar, nickname, age badge, an action label, a
 * voice clip, presence status and action buttons. The avatar's touch listener records the row
 * position and view, then feeds the event to one gesture detector shared by all rows, so a
 * double-tap reads the position and view stored by the latest touch. Tapping a voice icon resets
 * the previously tapped row's icons and hands playback to the registered callback. Greeting checks
 * a per-position list, sends a greeting, fetches a text and then either messages in-room or opens
 * the private chat screen. The room button closes open PlayWorksInfoActivity screens, posts an
 * event and enters the room.
 */
package com.alvorix.activity.voicebalderdash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SPSaveUtile;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarkPeopleWhoTogAdapter extends RecyclerView.Adapter<MarkPeopleWhoTogAdapter.ViewHolder> {

    /**
     * Backing rows indexed by adapter position; setData replaces them and appendData extends them.
     */
    private List<SSUserVisitorsModel> visitors = new ArrayList<>();
    private OnItemClickCallback itemClickCallback;
    /**
     * Together with the next field, remembers the last row whose voice icon was tapped, so its
     * images can be reset when another row is tapped.
     */
    private ImageView previousVoiceIcon; //播放音频动画

    private ImageView previousVoiceView; //播放音频

    /**
     * Written by the avatar touch listener just before the event reaches the gesture detector; the
     * double-tap handler reads it.
     */
    private int selectedPosition;

    /**
     * Positions whose greeting completed; an entry is added only after the text fetch succeeds,
     * and setData clears the list because positions then refer to new rows.
     */
    private List<Integer> greetedPositions = new ArrayList<>();

    /**
     * One detector serves every row, built on the application instance; only the double-tap is
     * handled.
     */
    private GestureDetector gestureDetector = new GestureDetector(Sheng.getInstance(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            try {
                SSUserVisitorsModel visitor = visitors.get(selectedPosition);
                // Targets the other party: if the record's ssId is not the current user's, that
                // ssId is used, else toSsId. Example: current user 10, ssId 10, toSsId 42 gives
                // 42.
                long ssId = visitor.getSsId() != Sheng.getInstance().getCurrentUser().getSsId() ? visitor.getSsId() : visitor.getToSsId();
                PatMessageUtils.patUserAndCount(touchedIcon, ssId, visitor.getNickname());
                // Runs only while the stored hello button is visible; after the pat it is hidden
                // once canClickPaiYiPai returns false.
                if (helloButton.getVisibility() == View.VISIBLE) {
                    if (SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
                        helloButton.setVisibility(View.VISIBLE);
                    } else {
                        helloButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return super.onDoubleTap(e);
        }
    });

    private ImageView touchedIcon = null;
    /**
     * Holds the say-hello button of row 0 when it was bound as visible; the double-tap handler
     * toggles it.
     */
    private ImageView helloButton = null;

    public interface OnItemClickCallback {
        void onItemClick(int position, ImageView view, ImageView voiceIcon, String audioInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mark_people_who_tog_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SSUserVisitorsModel modle = visitors.get(position);
        LogUtils.verbose("tester", "modle = " + modle.toString());
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), modle.getProfilepath(), R.drawable.default_head_square_imag, holder.avatar);
        // Returning true consumes every avatar event; the position and view are stored before
        // forwarding so the double-tap handler acts on this row.
        holder.avatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectedPosition = position;
                touchedIcon = holder.avatar;
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        holder.nicknameText.setText(modle.getNickname());
        // Sex value 1 selects the _man background; any other value selects _woman.
        if (modle.getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.enter_room_say_hello_man);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
        }
        holder.ageText.setText("" + modle.getAge());
        holder.signatureText.setText(modle.getUsername());

        // The label depends on the behavior code and on whether the current user is the record's
        // ssId; codes 1 to 3 have two texts, code 4 one, and other codes leave the text as it was.
        if (modle.getBehavior() == 1) {
            if (Sheng.getInstance().getCurrentUser().getSsId() == modle.getSsId()) {
                holder.optionText.setText(holder.optionText.getResources().getString(R.string.ISteppedOit));
            } else {
                holder.optionText.setText("TA踩我");
            }
        } else if (modle.getBehavior() == 2) {
            if (Sheng.getInstance().getCurrentUser().getSsId() == modle.getSsId()) {
                holder.optionText.setText("我下单");
            } else {
                holder.optionText.setText("TA下单");
            }
        } else if (modle.getBehavior() == 3) {
            if (Sheng.getInstance().getCurrentUser().getSsId() == modle.getSsId()) {
                holder.optionText.setText("我打招呼");
            } else {
                holder.optionText.setText("TA打招呼");
            }
        } else if (modle.getBehavior() == 4) {
            holder.optionText.setText(holder.optionText.getResources().getString(R.string.MatchTo));
        }

        // Example: masterVoice "X" and duration 12 show X 12" with a trailing quote; without
        // masterVoice only 12 is shown.
        if (!TextUtils.isEmpty(modle.getMasterVoice())) {
            holder.voiceTypeText.setText(modle.getMasterVoice() + " " + modle.getAudioDuration() + "\"");
        } else {
            holder.voiceTypeText.setText("" + modle.getAudioDuration());
        }

        // A positive crId shows the room tag and in-room icon and enables the room button;
        // otherwise online state 1 shows the online icon, and the room button is hidden and
        // disabled.
        if (modle.getCrId() > 0) {
            holder.roomTypeText.setVisibility(View.VISIBLE);
            holder.roomTypeText.setText(modle.getRoomTag());
            holder.inRoomIcon.setVisibility(View.VISIBLE);
            holder.onlineIcon.setVisibility(View.GONE);
            setStatusIcon(holder.inRoomIcon, R.drawable.mark_room_online_in_room);

            holder.caiButton.setVisibility(View.VISIBLE);
            holder.caiButton.setEnabled(true);
            holder.caiButton.setClickable(true);
        } else {
            if (modle.getOnlineSate() == 1) {
                holder.roomTypeText.setVisibility(View.VISIBLE);
                holder.roomTypeText.setText("在线");

                holder.inRoomIcon.setVisibility(View.GONE);
                holder.onlineIcon.setVisibility(View.VISIBLE);
                setStatusIcon(holder.onlineIcon, R.drawable.mark_room_online);
            } else {
                holder.roomTypeText.setVisibility(View.INVISIBLE);
                holder.onlineIcon.setVisibility(View.INVISIBLE);
                holder.inRoomIcon.setVisibility(View.INVISIBLE);
            }
            holder.caiButton.setVisibility(View.INVISIBLE);
            holder.caiButton.setEnabled(false);
            holder.caiButton.setClickable(false);
        }

        // This replaces the username set above, so the signature view ends up showing info.
        holder.signatureText.setText(modle.getInfo());

        // The layout is made INVISIBLE to keep its space, while the icon is GONE.
        if (modle.getAudioDuration() > 0) {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            holder.voiceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.voiceLayout.setVisibility(View.INVISIBLE);
            holder.voiceIcon.setVisibility(View.GONE);
        }

        // Only row 0 can show this button, and only while canClickPaiYiPai allows; its view is
        // kept for the double-tap handler.
        if (position == 0 && SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
            holder.sayHelloButton.setVisibility(View.VISIBLE);
            helloButton = holder.sayHelloButton;
        } else {
            holder.sayHelloButton.setVisibility(View.INVISIBLE);
        }

        holder.voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick returning true drops a repeated tap.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                // Resetting the old row's images before storing this row's keeps the playing look
                // on at most one row; the callback gets both views to animate.
                if (previousVoiceView != null) {
                    previousVoiceView.setImageResource(R.drawable.mark_voice_start_to);
                }
                if (previousVoiceIcon != null) {
                    previousVoiceIcon.setImageResource(R.drawable.mark_item_voice_icon_to);
                }
                previousVoiceIcon = holder.voiceAnimView;
                previousVoiceView = holder.voiceIcon;
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(position, holder.voiceAnimView, holder.voiceIcon, modle.getAudioInfo());
                }
            }
        });

        holder.caiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only for rows bound with a positive crId, since the button is disabled
                // otherwise.
                enterRoom(holder.itemView.getContext(), modle.getNickname(), modle.getCrId());
            }
        });

        holder.sayHelloIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                // Greets the other party, chosen the same way as in the double-tap handler.
                if (modle.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                    sayHello(holder.itemView.getContext(), position, modle.getSsId(), modle.getCrId());
                } else {
                    sayHello(holder.itemView.getContext(), position, modle.getToSsId(), modle.getCrId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }

    public void setOnItemClickCallBack(OnItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Full refresh; greeted positions are cleared together with the rows they indexed.
     */
    public void setData(List<SSUserVisitorsModel> list) {
        visitors.clear();
        visitors.addAll(list);
        greetedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Notifies the new range starting at the old size. Example: 20 rows plus 10 gives positions 20
     * to 29.
     */
    public void appendData(List<SSUserVisitorsModel> list) {
        int size = visitors.size();
        visitors.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * Every PlayWorksInfoActivity in the app's activity list is finished before the event is
     * posted and the room is entered with crId as a string.
     */
    private void enterRoom(Context context, String nickname, long crId) {
        List<Activity> rooms = Sheng.getInstance().getActivityList();
        for (Activity room : rooms) {
            if (room instanceof PlayWorksInfoActivity) {
                room.finish();
            }
        }

        MessageEvent messageEvent = new MessageEvent(2091);
        messageEvent.setEventInt(3);
        messageEvent.setEventStr(nickname);
        EventBus.getDefault().post(messageEvent);

        RoomEnterHelper.resetAndEnterRoom(context, "" + crId);
    }

    /**
     * A position already in the list shows a toast instead; until the text fetch succeeds the
     * position is not recorded, so it passes this check again.
     */
    private void sayHello(Context context, int position, long ssId, long crId) {
        try {
            if (greetedPositions != null && !greetedPositions.contains(position)) {
                PublicRoomUtile.getInstance().sendGreetMsg(ssId);
                requestHello(context, position, ssId, crId);
            } else {
                Toast.makeText(Sheng.getInstance(), context.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStatusIcon(ImageView view, int resId) {
        // -1 is passed as the error resource.
        ImageLoader.getInstance().loadResourceWithError(view.getContext(), resId, -1, view);
    }

    private void requestHello(Context context, int position, long ssId, long crId) {
        // onError does nothing, so the position stays unrecorded and the greeting can be retried.
        SocialApiImpl.getInstance().fetchSignature(new DataCallback<String>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(String data) {
                // startChat runs before the position is recorded.
                startChat(context, ssId, crId, data);
                greetedPositions.add(position);
            }
        });
    }

    // In a room: send a card message there and a greeting; otherwise open the private chat screen
    private void startChat(Context context, long ssId, long crId, String msgStr) {
        if (crId > 0) {
            PublicRoomUtile.getInstance().sendCardCallMsg((int) crId, (int) ssId);
        }
        if (crId <= 0) {
            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", ssId);
            // The account id is "lp" followed by ssId, e.g. 42 gives "lp42"; the same form is used
            // in the in-room branch.
            intent.putExtra("private_msg_accid", "lp" + ssId);
            intent.putExtra("from_start_card", true);
            intent.putExtra("from_start_card_text", msgStr);
            context.startActivity(intent);
        } else {
            PrivateMsgPresenter.sendSayHello(ssId, "lp" + ssId, msgStr);
        }
    }

    /**
     * Looks up every child view once per row; each id must exist in the row layout or its field is
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;
        private final TextView nicknameText;
        public LinearLayout ageLayout;
        public TextView ageText;
        private final TextView signatureText;
        private final ImageView caiButton;
        private final ImageView sayHelloIcon;
        private final TextView optionText;
        private final TextView voiceTypeText;
        private final TextView roomTypeText;
        private final RelativeLayout voiceLayout;

        private final ImageView voiceIcon;
        private final ImageView voiceAnimView;
        private final ImageView onlineIcon;
        private final ImageView inRoomIcon;
        private final ImageView sayHelloButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.mIvAvatar);

            nicknameText = itemView.findViewById(R.id.mTvNickname);
            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            signatureText = itemView.findViewById(R.id.mTvQianMing);

            caiButton = itemView.findViewById(R.id.mIvCai);
            sayHelloIcon = itemView.findViewById(R.id.mIvSayHello);
            optionText = itemView.findViewById(R.id.mTvOption);
            voiceTypeText = itemView.findViewById(R.id.mTvVoiceType);
            roomTypeText = itemView.findViewById(R.id.mTvRoomType);
            voiceLayout = itemView.findViewById(R.id.mRlVoice);
            voiceIcon = itemView.findViewById(R.id.mIvVoice);
            voiceAnimView = itemView.findViewById(R.id.mIvAnim);
            onlineIcon = itemView.findViewById(R.id.mIvOnline);
            inRoomIcon = itemView.findViewById(R.id.mIvInRoom);
            // This is the visibility-controlled button (mIvSayHello1), separate from sayHelloIcon
            // (mIvSayHello), which carries the greeting click.
            sayHelloButton = itemView.findViewById(R.id.mIvSayHello1);
        }
    }
}
