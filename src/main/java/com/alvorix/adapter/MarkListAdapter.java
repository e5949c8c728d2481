/*
 * Shows a list of SSUserVisitorsModel records in a RecyclerView, each row inflated from
 * mark_item_layout and filled in onBindViewHolder from the model's profile, sex, age, behavior,
 * voice, room and online fields. Data arrives through setVisitors, which replaces the whole list,
 * or appendVisitors, which adds to its end. Row listeners share adapter state: the head image
 * feeds its touches to one shared GestureDetector, whose double tap pats that row's user; the
 * voice button remembers the last tapped icons so it can reset them; and the greet button records
 * greeted positions so a row greets once per data set. Voice playback itself is handed to an
 * OnItemClickCallBack set by the host.
 */
package com.alvorix.adapter;

import android.annotation.SuppressLint;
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
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SPSaveUtile;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.ViewHolder> {

    /**
     * Backing list whose indexes are the adapter positions used by onBindViewHolder, the double
     * tap handler and greetedPositions; it is changed only through setVisitors and appendVisitors.
     */
    private List<SSUserVisitorsModel> visitors = new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mark_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A final copy of the bind position, so the listeners created below can use it; they act
        // on the row index this view was bound at.
        final int curPos = position;
        SSUserVisitorsModel visitorsModel = visitors.get(position);
        if (visitorsModel != null) {
            ImageLoader.getInstance().loadImage(holder.itemView.getContext(),visitorsModel.getProfilepath(), R.drawable.default_head_square_imag, holder.ivHead);
            // The listener consumes every touch by returning true and passes it to the shared
            // detector; selectedPosition and touchedCaiView are written first because onDoubleTap
            // reads them to know which row and view were tapped.
            holder.ivHead.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    selectedPosition = curPos;
                    touchedCaiView = holder.ivHead;
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });
            holder.tvNickname.setText(visitorsModel.getNickname());
            // Sex 1 gives the male badge; any other value, including 0, falls to the female badge.
            if (visitorsModel.getSex() == 1) {
                holder.llAge.setBackgroundResource(R.drawable.bg_round_blue_male);
                holder.ivSex.setImageResource(R.drawable.icon_sex_male);
            } else {
                holder.llAge.setBackgroundResource(R.drawable.bg_round_pink_female);
                holder.ivSex.setImageResource(R.drawable.icon_sex_female);
            }
            // Concatenating with an empty string turns the int age into text; passing the int
            // directly to setText would be read as a string resource id.
            holder.tvAge.setText("" + visitorsModel.getAge());
            holder.tvSignature.setText(visitorsModel.getUsername());


            // An empty or null from-type leaves only the From3 label as the text.
            if (TextUtils.isEmpty(visitorsModel.getFromType())) {
                holder.tvFrom.setText(holder.tvFrom.getContext().getResources().getString(R.string.From3) + "");//来自
            } else {
                holder.tvFrom.setText(holder.tvFrom.getContext().getResources().getString(R.string.From3) + visitorsModel.getFromType());//来自
            }
            // For behavior codes 1 to 3, the row's ssId is compared with the current user's: equal
            // picks the string where the current user acted, otherwise the one where the other
            // user acted. Code 4 has a single string.
            if (visitorsModel.getBehavior() == 1) {
                if (Sheng.getInstance().getCurrentUser().getSsId()==visitorsModel.getSsId()) {
                    holder.tvOption.setText(holder.tvOption.getContext().getResources().getString(R.string.ISteppedOit));//"踩了你一下"
                } else {
                    holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.TAStepMe));//踩了我一下
                }
            } else if (visitorsModel.getBehavior() == 2) {
                if (Sheng.getInstance().getCurrentUser().getSsId()==visitorsModel.getSsId()) {
                    holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.Iplaceorder));//下单你
                } else {
                    holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.TAplaceorder));//他下单你
                }
            } else if (visitorsModel.getBehavior() == 3) {
                if (Sheng.getInstance().getCurrentUser().getSsId()==visitorsModel.getSsId()) {
                    holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.ISayHello));//我和你打招呼
                } else {
                    holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.TASayHello));//他和你打招呼
                }
            }else if(visitorsModel.getBehavior() == 4){
                holder.tvOption.setText(holder.tvOption.getResources().getString(R.string.MatchTo));//与你配对
            }  
            // The duration is followed by a double-quote mark; with no master voice the text
            // starts with a space, so a duration of 12 shows as ' 12"'.
            if (TextUtils.isEmpty(visitorsModel.getMasterVoice())) {
                holder.tvVoiceType.setText(" " + visitorsModel.getAudioDuration() + "\"");
            } else {
                holder.tvVoiceType.setText(visitorsModel.getMasterVoice() + " " + visitorsModel.getAudioDuration() + "\"");
            }
            // A positive crId means the user is in a room: the room tag and in-room icon are shown
            // and ivCai is enabled, its click passing crId on to notifyAndOpenChat. Otherwise
            // ivCai is hidden and disabled, onlineSate 1 shows the Online label and icon, and any
            // other value hides all three status views.
            if (visitorsModel.getCrId() > 0) {
                holder.tvRoomType.setVisibility(View.VISIBLE);
                holder.tvRoomType.setText(visitorsModel.getRoomTag());
                holder.ivInRoom.setVisibility(View.VISIBLE);
                holder.ivOnline.setVisibility(View.GONE);
                showIcon(holder.ivInRoom, R.drawable.mark_room_online_in_room);
                holder.ivCai.setVisibility(View.VISIBLE);
                holder.ivCai.setEnabled(true);
                holder.ivCai.setClickable(true);
            } else {
                if (visitorsModel.getOnlineSate() == 1) {// 1 在线
                    holder.tvRoomType.setVisibility(View.VISIBLE);
                    holder.tvRoomType.setText(holder.tvRoomType.getResources().getString(R.string.Online));//在线状态
                    holder.ivInRoom.setVisibility(View.GONE);
                    holder.ivOnline.setVisibility(View.VISIBLE);
                    showIcon(holder.ivOnline, R.drawable.mark_room_online);
                } else {
                    holder.tvRoomType.setVisibility(View.INVISIBLE);
                    holder.ivOnline.setVisibility(View.INVISIBLE);
                    holder.ivInRoom.setVisibility(View.INVISIBLE);
                }
                holder.ivCai.setVisibility(View.INVISIBLE);
                holder.ivCai.setEnabled(false);
                holder.ivCai.setClickable(false);
            }
            holder.tvSignature.setText(visitorsModel.getInfo());

            // A positive duration shows the voice area; otherwise rlVoice is INVISIBLE, keeping
            // its space, while ivVoice is GONE.
            if (visitorsModel.getAudioDuration() > 0) {
                holder.rlVoice.setVisibility(View.VISIBLE);
                holder.ivVoice.setVisibility(View.VISIBLE);
            } else {
                holder.rlVoice.setVisibility(View.INVISIBLE);
                holder.ivVoice.setVisibility(View.GONE);
            }
            // Only the first row can show the guide, and only while canClickPaiYiPai() returns
            // true; the view is kept in guideView so the double tap handler can update it later.
            if (position == 0 && SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
                holder.ivGuide.setVisibility(View.VISIBLE);
                guideView = holder.ivGuide;
            } else {
                holder.ivGuide.setVisibility(View.INVISIBLE);
            }
            holder.ivVoice.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Taps that ClickUtils.isFastClick reports as too quick are ignored.
                    if (ClickUtils.isFastClick(v)) {
                        return;
                    }

                    // The icons of the previously tapped row are put back to their idle images,
                    // and this row's icons become the previous ones, before the callback is told
                    // about the new tap.
                    if (previousVoiceView != null) {
                        previousVoiceView.setImageResource(R.drawable.mark_voice_start);
                    }
                    if (previousAnimView != null) {
                        previousAnimView.setImageResource(R.drawable.mark_item_voice_icon);
                    }
                    previousAnimView = holder.ivAnim;
                    previousVoiceView = holder.ivVoice;

                    if (itemClickCallBack != null) {
                        itemClickCallBack.onVoiceClick(curPos, holder.ivAnim, holder.ivVoice, visitorsModel.getAudioInfo());
                    }
                }
            });
            //按钮的点击事件
            holder.ivCai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // crId is passed as the type argument, which notifyAndOpenChat uses as the id
                    // of the room to enter.
                    notifyAndOpenChat(holder.itemView.getContext(), visitorsModel.getNickname(), visitorsModel.getCrId());

                }
            });
            holder.ivSayHello.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick(v)) {
                        return;
                    }
                    // The greet target is the other party: the row's ssId, unless that is the
                    // current user, in which case toSsId.
                    if (visitorsModel.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        sayHello(holder.itemView.getContext(), curPos, visitorsModel.getSsId(), visitorsModel.getCrId());
                    } else {
                        sayHello(holder.itemView.getContext(), curPos, visitorsModel.getToSsId(), visitorsModel.getCrId());
                    }

                }
            });
        }
    }


    /**
     * 更新数据并刷新
     *
     * @param models
     */
    public void setVisitors(List<SSUserVisitorsModel> models) {
        // greetedPositions must be cleared because its entries index the old list; otherwise a new
        // visitor landing on a greeted index would be refused.
        visitors.clear();
        visitors.addAll(models);
        greetedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void appendVisitors(List<SSUserVisitorsModel> models) {
        // The old size is the first new position, so 20 rows plus 10 more gives
        // notifyItemRangeInserted(20, 10); greetedPositions is kept because existing positions
        // stay where they were.
        int fromPos = visitors.size();
        visitors.addAll(models);
        notifyItemRangeInserted(fromPos, models.size());
    }

    /**
     * Icons from the most recent voice tap, reset to idle images on the next tap; both are null
     * until the first tap.
     */
    private ImageView previousAnimView;
    private ImageView previousVoiceView;

    /**
     * Loads a drawable resource into the view through ImageLoader, passing -1 as the error
     * resource.
     */
    private void showIcon(ImageView img, int resId) {
        ImageLoader.getInstance().loadResourceWithError(img.getContext(), resId, -1, img);
    }


    @Override
    public int getItemCount() {
        return visitors.size();
    }


    /**
     * 访问记录按钮点击接口
     */
    public interface OnItemClickCallBack {
        /**
         * Receives the row position, that row's animation and voice icons, and the model's audio
         * info after a voice tap.
         */
        void onVoiceClick(int pos, ImageView anim, ImageView voice, String voiceUrl);
    }

    // 声明接口变量
    private MarkListAdapter.OnItemClickCallBack itemClickCallBack;
    /**
     * selectedPosition and touchedCaiView are written by a head image's touch listener just before
     * each event reaches gestureDetector, and are read in onDoubleTap.
     */
    private int selectedPosition;
    private GestureDetector gestureDetector;
    private ImageView touchedCaiView = null;
    /**
     * Positions already greeted in the current data set; sayHello refuses any position listed
     * here, and requestHello adds one only when its request succeeds.
     */
    private List<Integer> greetedPositions = new ArrayList<>();

    /**
     * Guide view of the first row from its latest bind; null until row 0 is bound with the guide
     * showing.
     */
    private ImageView guideView = null;

    public void setOnItemClickCallBack(MarkListAdapter.OnItemClickCallBack callBack) {

        this.itemClickCallBack = callBack;

    }

    // 创建GestureDetector对象
    public MarkListAdapter() {
        // The detector gets the Sheng instance as its Context, so the adapter needs no Context of
        // its own; one detector serves every row.
        gestureDetector = new GestureDetector(Sheng.getInstance(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 双击事件处理
                try {
                    // Any exception here, such as an index no longer in the list, is caught and
                    // printed so the touch handling carries on.
                    SSUserVisitorsModel item = visitors.get(selectedPosition);
                    long ssId;
                    // The pat goes to the other party, with the same ssId or toSsId choice as the
                    // greet button.
                    if (item.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                        ssId = item.getSsId();
                    } else {
                        ssId = item.getToSsId();
                    }
                    PatMessageUtils.patUserAndCount(touchedCaiView, ssId, item.getNickname());
                    // A visible guide is checked again after the pat and stays shown only while
                    // canClickPaiYiPai() still returns true.
                    if (guideView.getVisibility() == View.VISIBLE) {
                        if (SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
                            guideView.setVisibility(View.VISIBLE);
                        } else {
                            guideView.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return super.onDoubleTap(e);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHead;
        public ImageView ivSex;
        public LinearLayout llAge;
        private final TextView tvNickname;
        public TextView tvAge;
        private final TextView tvSignature, tvFrom, tvOption, tvVoiceType, tvRoomType;
        private final ImageView ivOnline, ivCai, ivSayHello, ivVoice, ivInRoom, ivAnim, ivGuide;
        private final RelativeLayout rlVoice;

        /**
         * Looks up each child view once per inflated row, so onBindViewHolder only has to set
         * values.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvNickname = itemView.findViewById(R.id.tvNickname);
            llAge = itemView.findViewById(R.id.ll_age);
            ivSex = itemView.findViewById(R.id.iv_sex);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvSignature = itemView.findViewById(R.id.mTvQianMing);
            ivCai = itemView.findViewById(R.id.mIvCai);
            ivSayHello = itemView.findViewById(R.id.mIvSayHello);
            tvFrom = itemView.findViewById(R.id.mTvFrom);
            tvOption = itemView.findViewById(R.id.mTvOption);
            tvVoiceType = itemView.findViewById(R.id.mTvVoiceType);
            tvRoomType = itemView.findViewById(R.id.mTvRoomType);
            rlVoice = itemView.findViewById(R.id.mRlVoice);
            ivVoice = itemView.findViewById(R.id.mIvVoice);
            ivAnim = itemView.findViewById(R.id.mIvAnim);
            ivOnline = itemView.findViewById(R.id.mIvOnline);
            ivInRoom = itemView.findViewById(R.id.mIvInRoom);
            ivGuide = itemView.findViewById(R.id.ivGuide);

        }
    }

    /**
     * Fetches a signature text, then greets with it through openPrivateChat and marks pos as
     * greeted; onError records nothing, so the same row can be greeted again.
     */
    private void requestHello(Context context, int pos, long ssId, long type) {
        SocialApiImpl.getInstance().fetchSignature(new DataCallback<String>() {

            @Override
            public void onSuccess(String text) {
                openPrivateChat(context, ssId, type, text);
                //已打招呼列表做记录
                greetedPositions.add(pos);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void sayHello(Context context, int pos, long ssId, long type) {
        try {
            // A position already in greetedPositions only shows a toast and sends nothing.
            if (greetedPositions == null || greetedPositions.contains(pos)) {
                Toast.makeText(Sheng.getInstance(), context.getResources().getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();   //已向TA打过招呼
                return;
            }
            // sendGreetMsg runs before the signature request, so it is sent even when that request
            // later fails.
            PublicRoomUtile.getInstance().sendGreetMsg(ssId);
            requestHello(context, pos, ssId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void openPrivateChat(Context context, long ssId, long type, String text) {


        // type is the row's crId: when positive, a card call message goes out and the greeting is
        // sent with sendSayHello; when zero or less, the private message screen opens with the
        // text preset.
        if (type > 0) {
            PublicRoomUtile.getInstance().sendCardCallMsg((int) type, (int) ssId);
        }

        if (type <= 0) {
            Intent i = new Intent(context, YYSSendPrivateMsgActivity.class);
            i.putExtra("private_msg_ssid", ssId);
            i.putExtra("private_msg_accid", "lp" + ssId);
            i.putExtra("from_start_card", true);
            i.putExtra("from_start_card_text", text);
            context.startActivity(i);
        } else {
            PrivateMsgPresenter.sendSayHello(ssId, "lp" + ssId, text);
        }
    }

    private void notifyAndOpenChat(Context context, String nickname, long type) {
        // Posts a MessageEvent carrying the nickname on the default EventBus before entering the
        // room.
        MessageEvent messageEvent = new MessageEvent(2091);
        messageEvent.setEventInt(3);
        messageEvent.setEventStr(nickname);
        EventBus.getDefault().post(messageEvent);

        // type + "" turns the long room id into the string RoomEnterHelper takes, so 1024 becomes
        // "1024".
        RoomEnterHelper.resetAndEnterRoom(context, type + "");
    }

}
