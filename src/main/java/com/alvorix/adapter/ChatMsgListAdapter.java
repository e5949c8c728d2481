package com.alvorix.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bitmap2.BitmapDecoder;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.dialog.SlidePhotoDialog;
import com.alvorix.domain.DynamicDomain;
import com.alvorix.domain.GameInviteDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.SingleTimeAttachment;
import com.alvorix.domain.UserCardDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.MarginItemDecoration;
import com.alvorix.im.domain.BlackListAttachment;
import com.alvorix.im.domain.ContactCardAttachment;
import com.alvorix.im.domain.DynamicAttachment;
import com.alvorix.im.domain.ExpansionAttachment;
import com.alvorix.im.domain.FamilyApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldOperateAttachment;
import com.alvorix.im.domain.FamilyOldApplyAttachment;
import com.alvorix.im.domain.FamilyOldOperateAttachment;
import com.alvorix.im.domain.FamilyOperateAttachment;
import com.alvorix.im.domain.GameInviteAttachment;
import com.alvorix.im.domain.GameInviteAttachment2;
import com.alvorix.im.domain.GifExpressionAttachment;
import com.alvorix.im.domain.GiftAttachment;
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.OrderFinishAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.im.domain.OutFamilyApplyAttachment;
import com.alvorix.im.domain.OutFamilyOperateAttachment;
import com.alvorix.im.domain.PrivateLetterAttachment;
import com.alvorix.im.domain.PrivateMessageFollowAttachment;
import com.alvorix.im.domain.PrivateMessageFollowEachOtherSendGiftAttachment;
import com.alvorix.im.domain.ShareRoomAttachment;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.im.domain.TakeAPatMsgAttachment;
import com.alvorix.im.domain.UserCardAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.TimeUtils;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 聊天消息显示adapter
 */
public class ChatMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the header row. It must stay final with a constant initializer, because
     * onCreateViewHolder uses it as a switch case label. No message type in getItemViewType
     * returns this value.
     */
    private final int headerViewType = Integer.MIN_VALUE;

    /*消息列表相关*/
    private List<IMMessage> messageList = new ArrayList<>();
    /**
     * The hosting activity, stored as a Context. Listeners and bind code cast it back to
     * YYSSendPrivateMsgActivity, and it also serves every ImageLoader call and every string and
     * resource lookup.
     */
    private Context context;
    /**
     * Taken from the activity in the constructor; onCreateViewHolder uses it to inflate every row
     * layout.
     */
    private LayoutInflater layoutInflater;
    /**
     * Set through setChatActionListener. Most handlers check it for null first, so those taps do
     * nothing until a listener is set; the H5 invite and follow-card taps call it directly and so
     * need it set before the user can tap them.
     */
    private ChatActionListener chatActionListener;
    /*语音播放相关*/
    private int playingPosition = -1;//正在播放的录音
    /**
     * Created lazily by the first playAudio call and shared by every user-card clip; releasePlayer
     * stops and frees it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true when the first clip fails to load in playAudio. From then on the user-card play
     * button checks it and only shows the unavailable toast instead of calling playAudio.
     */
    private boolean audioError = false;

    /**
     * Supplies the partner's avatar for received rows, the ssId that decides whether family
     * requests show agree and refuse buttons, and the name and id used by pat replies and game
     * invites; setToUserInfo replaces it.
     */
    private UserDomain chatPartner;//当前聊天用户的信息
    /**
     * Snapshot of the logged-in user taken in the constructor. Its ssId decides which order price
     * and which order buttons are shown. It stays null when no user was logged in at construction.
     */
    private UserDomain currentUser;
    /**
     * Own avatar URL, read once in the constructor, so a later profile change is not seen by this
     * adapter; null without a logged-in user.
     */
    private String selfAvatarUrl;
    /**
     * Own nickname, read once in the constructor; it is placed in the text of a sent order-accept
     * notice.
     */
    private String selfNickname;
    /**
     * Optional row placed at adapter position 0 by setHeaderView. While it is non-null,
     * getItemCount adds one and every message index is the adapter position minus one.
     */
    private View headerView;

    /**
     * Set through setFm and used only to show the album photo dialog from a user card, so setFm
     * must have been called before an album picture is tapped.
     */
    private FragmentManager fragmentManager;

    /*重发监听器*/
    private View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the message-list index stored when a failed message was bound. The bounds
            // check drops taps whose index no longer fits, e.g. index 7 after the list shrank to 5
            // items.
            int index = (int) v.getTag();
            if (index >= 0 && index <= messageList.size() - 1 && chatActionListener != null) {
                chatActionListener.onResendClick(index);
            }
        }
    };

    /*播放录音监听器*/
    private View.OnClickListener audioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the holder itself, set when the voice row is bound. The animated list is
            // swapped in on every tap because binding may have left a still icon in place; the
            // cast below needs both resources to be animation drawables.
            final ChatAudioViewHolder holder = (ChatAudioViewHolder) v.getTag();
            if (holder.isFromMe)
                holder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
            else
                holder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
            // The started animation goes to the listener, which does the actual playback and can
            // stop the animation from outside; this adapter never plays chat voice messages
            // itself.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceImage.getDrawable();
            animationDrawable.start();

            if (chatActionListener != null) {
                chatActionListener.onAudioPlayStart(holder, animationDrawable);
            }
        }
    };
    /**
     * Forwards taps on an image bubble with the bound holder, so the listener gets the tapped
     * message through holder.domain.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                chatActionListener.onImageClick(holder);
            }
        }
    };
    //房间卡进入
    private View.OnClickListener roomEnterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            // Room-card taps bypass ChatActionListener and call the activity directly, so this
            // adapter must be created with a YYSSendPrivateMsgActivity or the cast fails with a
            // ClassCastException.
            YYSSendPrivateMsgActivity yySSendPrivateMsgActivity = (YYSSendPrivateMsgActivity) context;
            yySSendPrivateMsgActivity.onRoomTicketClick(holder);
        }
    };
    //订单接单、拒单点击，暂无处理
    private View.OnClickListener placeholderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();

        }
    };
    /* 加入家族申请（老）同意或拒绝监听*/
    private View.OnClickListener friendRequestClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Bound to the agree and refuse buttons of the old-style family join card. The view id
            // picks the answer, any other id is ignored, and both answers go to onOrderReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (null != chatActionListener && null != holder) {
                switch (v.getId()) {
                    case R.id.tv_agree://同意
                        chatActionListener.onOrderReply(holder, true);
                        break;
                    case R.id.tv_refuse://拒绝
                        chatActionListener.onOrderReply(holder, false);
                        break;
                }
            }
        }
    };

    //家族退出请求（老）
    private View.OnClickListener familyExitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same pattern for the old-style family leave card; the answer is reported through
            // onFamilyExitReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (null != chatActionListener && null != holder) {
                switch (v.getId()) {
                    case R.id.tv_agree://同意
                        chatActionListener.onFamilyExitReply(holder, true);
                        break;
                    case R.id.tv_refuse://拒绝
                        chatActionListener.onFamilyExitReply(holder, false);
                        break;
                }
            }
        }
    };
    //加入家族申请（新）
    private final View.OnClickListener familyApplyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same pattern for the new-style family join card; the answer is reported through
            // onFamilyApplyReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (null != chatActionListener && null != holder) {
                switch (v.getId()) {
                    case R.id.tv_agree://同意
                        chatActionListener.onFamilyApplyReply(holder, true);
                        break;
                    case R.id.tv_refuse://拒绝
                        chatActionListener.onFamilyApplyReply(holder, false);
                        break;
                }
            }
        }
    };

    //退出家族申请（新）
    private final View.OnClickListener outFamilyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same pattern for the new-style leave-family card; the answer is reported through
            // onOutFamilyReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (null != chatActionListener && null != holder) {
                switch (v.getId()) {
                    case R.id.tv_agree://同意
                        chatActionListener.onOutFamilyReply(holder, true);
                        break;
                    case R.id.tv_refuse://拒绝
                        chatActionListener.onOutFamilyReply(holder, false);
                        break;
                }
            }

        }
    };

    /**
     * Keeps the caller's list object, not a copy. The owner adds or removes messages in that same
     * list and then calls one of the notify methods, and getList hands back the same object.
     */
    public ChatMsgListAdapter(Activity activity, UserDomain chatPartner, List<IMMessage> list) {
        this.context = activity;
        this.messageList = list;
        this.chatPartner = chatPartner;
        if (Sheng.getInstance().getCurrentUser() != null) {//自己
            currentUser = Sheng.getInstance().getCurrentUser();
            selfAvatarUrl = currentUser.getProfilePath();
            selfNickname = currentUser.getNickname();
        }
        this.layoutInflater = activity.getLayoutInflater();

    }

    /**
     * Direction test used throughout. Only MsgDirectionEnum.In counts as received, so any other
     * direction is drawn as the user's own message.
     */
    private boolean isReceived(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 播放或暂停
     *
     * @param audioUri
     */
    private void playAudio(String audioUri, int position) {

        // One MediaPlayer serves the whole adapter. Its data source is set here when it is
        // created, and again below whenever a clip is started.
        boolean created = mediaPlayer == null;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                // The first clip is loaded synchronously: prepare() blocks until the source is
                // ready, and it runs on the thread of the tap that called playAudio.
                mediaPlayer.setDataSource(audioUri);
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                // When the first load fails, audioError is set so the card stops offering
                // playback, and the method returns before the error and completion listeners are
                // attached.
                audioError = true;
                ToastUtils.showShort(context.getString(R.string.TheAudioIsYet));
                return;
            }

            // Returning false from onError makes MediaPlayer go on to call the completion
            // listener, which then clears playingPosition just as after a normal end.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.showShort("播放失败");
                    return false;
                }
            });

            // When a clip ends, playingPosition goes back to -1 and every row is rebound, so the
            // card that was playing switches its icons back to the stopped images.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }
        try {
            // playingPosition holds the adapter position of the card whose clip is loaded, header
            // included. The card passes getAdapterPosition(), and onBindViewHolder compares
            // playingPosition with its own position argument, so both use the same numbering.
            if (playingPosition > 0) {
                // Example: the card at position 4 is playing and the card at 9 is tapped.
                // playingPosition becomes 9, both rows are rebound so 4 shows stopped and 9 shows
                // playing icons, and the player is reloaded with the new clip.
                if (playingPosition != position) {
                    int oldPosition = playingPosition;
                    playingPosition = position;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(position);
                    // The player is reset and loaded with the new clip, then prepared again
                    // before start() is allowed.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audioUri);
                    mediaPlayer.prepare();
                    mediaPlayer.start();

                } else {// 同一个录音
                    // A second tap on the playing card clears playingPosition and redraws that row
                    // as stopped.
                    playingPosition = -1;
                    notifyItemChanged(position);
                    if (mediaPlayer.isPlaying()) {
                        // After stop() the player cannot start again until it is prepared, so it
                        // is prepared at once and the same clip can be started on a later tap.
                        mediaPlayer.stop();
                        mediaPlayer.prepare();
                    }
                }
            } else {
                // Nothing recorded as playing: load this clip unless it was just loaded, mark
                // this row and start.
                if (!created) {
                    // created is true only on the call that just built the player, and that call
                    // has already loaded audioUri. Every later call must reset and load the new
                    // URI before start().
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audioUri);
                    mediaPlayer.prepare();
                }
                // playingPosition is set before notifyItemChanged, so the rebind already draws
                // this card as playing.
                playingPosition = position;
                mediaPlayer.start();
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            // A failure while switching or starting is printed and otherwise ignored; no toast is
            // shown from here.
            e.printStackTrace();
        }
    }

    /**
     * Message count, plus one when a header view is set; e.g. 10 messages with a header give 11
     * rows.
     */
    @Override
    public int getItemCount() {
        return headerView == null ? messageList.size() : messageList.size() + 1;
    }

    /**
     * Lets code that holds the adapter reach the same callbacks the rows use.
     */
    public ChatActionListener getChatActionListener() {
        return this.chatActionListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Maps each row to an int code that onCreateViewHolder turns into a layout and a holder class,
     * so the two methods must agree on every code. Text, image, audio and most custom codes come
     * in received and sent pairs.
     */
    @Override
    public int getItemViewType(int position) {
        // The header row is answered first, so position 0 never reaches messageList while a header
        // exists.
        if (headerView != null && position == 0) {
            return headerViewType;
        }

        // Shifts to the message index; e.g. adapter position 3 with a header reads
        // messageList.get(2).
        if (headerView != null) {
            position = position - 1;
        }

        if (null != messageList) {
            // A position past the end of the list falls back to the default view type instead of
            // throwing.
            if (position + 1 > messageList.size()) {
                return super.getItemViewType(position);
            }
            final IMMessage message = messageList.get(position);

            // Message types other than text, audio, image and custom leave the switch and reach
            // the default type, 0, which onCreateViewHolder draws with the left-hand text layout.
            switch (message.getMsgType()) {
                case text:
                    if (isReceived(message)) {
                        return 101;
                    } else {
                        return 102;
                    }
                case audio:
                    if (isReceived(message)) {
                        return 301;
                    } else {
                        return 302;
                    }
                case image:
                    if (isReceived(message)) {
                        return 201;
                    } else {
                        return 202;
                    }
                // Custom messages are classified by the runtime class of their attachment, tested
                // in a fixed order. The first matching instanceof wins, so a subclass placed after
                // its parent class in a chain would never be reached.
                case custom:
                    MsgAttachment attachment = message.getAttachment();
                    // The received chain also knows user, dynamic, pat and game-invite cards (337
                    // to 340 and 341). The sent chain has no codes for the first four, so sent
                    // messages carrying them fall through to the default text layout.
                    if (isReceived(message)) {
                        if (attachment instanceof OrderAttachment) {//订单
                            return 303;
                        } else if (attachment instanceof FamilyApplyAttachment) {//加入家族
                            return 404;
                        } else if (attachment instanceof FamilyOperateAttachment) {//加入家族处理
                            return 406;
                        } else if (attachment instanceof OutFamilyApplyAttachment) {//退出家族申请
                            return 408;
                        } else if (attachment instanceof OutFamilyOperateAttachment) {//退出家族申请处理
                            return 410;
                        } else if (attachment instanceof SingleChatRoomAttachment) {// 房间卡片
                            return 305;
                        } else if (attachment instanceof OrderOperateAttachment) {// 订单操作
                            return 307;
                        } else if (attachment instanceof OrderStateMsgAttachment) {// 退款状态通知
                            return 317;
                        } else if (attachment instanceof FamilyOldApplyAttachment) {// 加入家族（老）
                            return 309;
                        } else if (attachment instanceof FamilyExitOldApplyAttachment) {// 退出家族申请（老）
                            return 327;
                        } else if (attachment instanceof FamilyOldOperateAttachment) {//加入家族处理（老）
                            return 311;
                        } else if (attachment instanceof FamilyExitOldOperateAttachment) {// 退出家族申请处理（老）
                            return 329;
                        } else if (attachment instanceof OrderFinishAttachment) {// 订单完成
                            return 313;
                        } else if (attachment instanceof ShareRoomAttachment) {//分享房间
                            return 315;
                        } else if (attachment instanceof GameInviteAttachment) {//H5分享游戏
                            return 321;
                        } else if (attachment instanceof SingleTimeAttachment) {//单聊时长
                            // The single-chat duration notice uses 325 in both directions, since
                            // onCreateViewHolder has one layout for it.
                            return 325;
                        } else if (attachment instanceof GiftAttachment) {//收礼
                            return 332;
                        } else if (attachment instanceof PrivateMessageFollowAttachment) {//关注消息
                            return 413;
                        } else if (attachment instanceof PrivateMessageFollowEachOtherSendGiftAttachment) {//互相关注送礼消息
                            return 415;
                        } else if (attachment instanceof BlackListAttachment) {// 拉黑提示
                            return 334;
                        } else if (attachment instanceof ContactCardAttachment) {//联系方式卡片
                            return 336;
                        } else if (attachment instanceof PrivateLetterAttachment) {// 私信关注卡片
                            // Codes 41 and 43 lie outside the 300 and 400 ranges; a code only has
                            // to be unique among all the codes returned here.
                            return 41;
                        } else if (attachment instanceof GifExpressionAttachment) {//打招呼 gif
                            return 43;
                        } else if (attachment instanceof UserCardAttachment) {//用户卡片
                            return 337;
                        } else if (attachment instanceof DynamicAttachment) {//动态卡片
                            return 338;
                        } else if (attachment instanceof TakeAPatMsgAttachment) {//拍一拍卡片
                            return 339;
                        } else if (attachment instanceof GameInviteAttachment2) {//游戏邀请卡片
                            return 340;
                        } else if (attachment instanceof ExpansionAttachment) {//扩展字段消息
                            return 341;
                        }
                    } else {
                        // Sent attachments mirror the received chain, each taking the other code
                        // of its pair; e.g. a gift is 331 when sent and 332 when received.
                        if (attachment instanceof OrderAttachment) {//订单
                            return 304;
                        } else if (attachment instanceof FamilyApplyAttachment) {//加入家族
                            return 405;
                        } else if (attachment instanceof FamilyOperateAttachment) {//加入家族处理
                            return 407;
                        } else if (attachment instanceof OutFamilyApplyAttachment) {//退出家族申请
                            return 409;
                        } else if (attachment instanceof OutFamilyOperateAttachment) {//退出家族申请处理
                            return 411;
                        } else if (attachment instanceof SingleChatRoomAttachment) {// 房间卡片
                            return 306;
                        } else if (attachment instanceof OrderOperateAttachment) {// 订单操作
                            return 308;
                        } else if (attachment instanceof OrderStateMsgAttachment) {// 退款状态通知
                            return 318;
                        } else if (attachment instanceof FamilyOldApplyAttachment) {// 加入家族（老）
                            return 310;
                        } else if (attachment instanceof FamilyExitOldApplyAttachment) {// 退出家族申请（老）
                            return 328;
                        } else if (attachment instanceof FamilyOldOperateAttachment) {//加入家族处理（老）
                            return 312;
                        } else if (attachment instanceof FamilyExitOldOperateAttachment) {// 退出家族申请处理（老）
                            return 330;
                        } else if (attachment instanceof OrderFinishAttachment) {// 订单完成
                            return 314;
                        } else if (attachment instanceof ShareRoomAttachment) {//分享房间
                            return 316;
                        } else if (attachment instanceof GameInviteAttachment) {//H5分享游戏
                            return 322;
                        } else if (attachment instanceof SingleTimeAttachment) {//单聊时长
                            return 325;
                        } else if (attachment instanceof GiftAttachment) {//发送礼物
                            return 331;
                        } else if (attachment instanceof PrivateMessageFollowAttachment) {//关注消息
                            return 412;
                        } else if (attachment instanceof PrivateMessageFollowEachOtherSendGiftAttachment) {//互相关注送礼消息
                            return 414;
                        } else if (attachment instanceof BlackListAttachment) {// 拉黑提示
                            return 333;
                        } else if (attachment instanceof ContactCardAttachment) {//联系方式卡片
                            return 335;
                        } else if (attachment instanceof PrivateLetterAttachment) {// 私信关注卡片
                            return 402;
                        } else if (attachment instanceof GifExpressionAttachment) {//打招呼 gif
                            return 403;
                        } else if (attachment instanceof ExpansionAttachment) {//扩展字段消息
                            return 342;
                        }
                    }

            }


        }

        // Reached for custom attachments that neither chain matches and for messages past the
        // list. The base adapter returns 0, and onCreateViewHolder draws that with its default
        // branch.
        return super.getItemViewType(position);
    }

    /**
     * Returns the same list object that was passed to the constructor.
     */
    public List<IMMessage> getList() {
        return messageList;
    }

    /**
     * Stops and frees the shared user-card player; an exception from stop or release is printed
     * and swallowed.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills one row in two passes: first the fields every holder has, then the branch for the
     * holder's concrete class. Holders are recycled, so any view a branch changes keeps the
     * previous message's value on a later bind unless that bind sets it again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows are returned untouched; their content belongs to whoever called
        // setHeaderView.
        int type = getItemViewType(position);
        if (type == headerViewType) {
            return;
        }

        int offsetPos = headerView != null ? position - 1 : position; // Head占了一个position
        final ChatItemViewHolder holder = (ChatItemViewHolder) viewHolder;
        // The message is looked up only when the shifted index fits the list; otherwise message is
        // null.
        final IMMessage message = messageList != null && offsetPos >= 0 && messageList.size() > 0 && offsetPos < messageList.size() ? messageList.get(offsetPos) : null;
        // isFromMe is rewritten on every bind because the holder may have shown a message from the
        // other side before. It selects the avatar source, the state label, the bubble colours and
        // the direction-dependent texts.
        if (isReceived(message)) {
            holder.isFromMe = false;
        } else {
            holder.isFromMe = true;
        }


        // Chat-bubble skin settings sent with the message in its remote extension. Each one stays
        // at its default of off or empty when the extension or the key is missing.
        int airBubblesPast = 0;
        String airBubbleUrl = null;
        String airBubblesColor = null;
        String airBubbleUrlLeftTop = null;
        String airBubbleUrlLeftBottom = null;
        String airBubbleUrlRightTop = null;
        String airBubbleUrlRightBottom = null;
        String airBubbleUrlLeftBottomBig = null;
        String airBubbleUrlRightBottomBig = null;
        String username = "";
        // The remote extension carries airBubblesPast, where 1 turns a custom bubble on,
        // airBubbleUrl and airBubblesColor for the text bubble, username for the old family cards,
        // and several corner bubble URLs.
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null) {
            // Each value is cast straight to its expected type. A value of another type throws
            // ClassCastException, and the catch leaves that key and every key read after it at its
            // default; e.g. a non-Integer airBubblesPast stops all the later reads.
            try {
                airBubblesPast = remoteExtension.get("airBubblesPast") != null ? (int) remoteExtension.get("airBubblesPast") : 0;
                username = remoteExtension.get("username") != null ? (String) remoteExtension.get("username") : "";
                airBubbleUrl = (String) remoteExtension.get("airBubbleUrl");
                airBubblesColor = (String) remoteExtension.get("airBubblesColor");
                airBubbleUrlLeftTop = (String) remoteExtension.get("airBubbleUrlLeftTop");
                airBubbleUrlLeftBottom = (String) remoteExtension.get("airBubbleUrlLeftBottom");
                airBubbleUrlRightTop = (String) remoteExtension.get("airBubbleUrlRightTop");
                airBubbleUrlRightBottom = (String) remoteExtension.get("airBubbleUrlRightBottom");
                airBubbleUrlLeftBottomBig = (String) remoteExtension.get("airBubbleUrlLeftBottomBig");
                airBubbleUrlRightBottomBig = (String) remoteExtension.get("airBubbleUrlRightBottomBig");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Own rows show selfAvatarUrl and the send-state label. Received rows show the partner's
        // avatar, or keep the empty URL while chatPartner is null, and hide the label.
        String profileUrl = "";
        if (holder.isFromMe) { //自己

            profileUrl = selfAvatarUrl;
            holder.mTvState.setVisibility(View.VISIBLE);


        } else { //聊天的人
            if (chatPartner != null) {
                profileUrl = chatPartner.getProfilePath();
            }
            holder.mTvState.setVisibility(View.GONE);
        }


        // Both indicators are hidden before the status switch, so a recycled holder does not keep
        // a spinner or resend button from its previous message.
        holder.sendProgress.setVisibility(View.GONE);
        holder.reSendButton.setVisibility(View.GONE);
        // The send status drives the state label and indicators: sending shows the spinner,
        // success shows read or unread, fail shows the resend button, and any other status clears
        // the label.
        switch (message.getStatus()) {
            case sending:
                holder.mTvState.setText(MyUtils.getStringById(R.string.sending));
                holder.sendProgress.setVisibility(View.VISIBLE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case success:
                // isRemoteRead reflects the partner's read receipt. The label reads unread in a
                // teal colour until a receipt arrives and the row is rebound, then read in grey.
                if (message.isRemoteRead()) {
                    holder.mTvState.setText(MyUtils.getStringById(R.string.read_yi));
                    holder.mTvState.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.mTvState.setText(MyUtils.getStringById(R.string.weidu));
                    holder.mTvState.setTextColor(Color.parseColor("#60CAAF"));
                }
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case fail:
                holder.mTvState.setText(MyUtils.getStringById(R.string.send_fail));
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.VISIBLE);
                // The resend button carries the message-list index, not the adapter position,
                // matching the bounds check in resendClickListener.
                holder.reSendButton.setTag(offsetPos);
                holder.reSendButton.setOnClickListener(resendClickListener);
                break;
            default:
                holder.mTvState.setText("");
                holder.sendProgress.setVisibility(View.GONE);
                break;
        }
        // The avatar path is derived by YYSCOSClient with sizes 40 and 40, then drawn as a circle
        // with head_default_man as the fallback resource.
        String thumbUrl = YYSCOSClient.pullSizeImagePath(context, profileUrl, 40, 40);
        ImageLoader.getInstance().loadCircle(context, thumbUrl, R.drawable.head_default_man, holder.headPhoto);

        holder.headPhoto.setVisibility(View.VISIBLE);
        // A new listener is set on each bind; a tap passes isFromMe to the activity's
        // showUserZone, which needs the context to be a YYSSendPrivateMsgActivity.
        holder.headPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                YYSSendPrivateMsgActivity yySSendPrivateMsgActivity = (YYSSendPrivateMsgActivity) context;
                yySSendPrivateMsgActivity.showUserZone(holder.isFromMe);


            }
        });


        // The message-list index with the header already removed; the long-press listeners pass it
        // to onMessageLongClick.
        holder.privateMessageIndex = offsetPos;

        // For a received voice message the spinner stays visible until the attachment is
        // transferred and has a local path, so an incoming clip shows progress while it downloads.
        if (!holder.isFromMe) { // 语音是否下载过了
            if (message.getMsgType() == MsgTypeEnum.audio) {
                if (message.getAttachStatus() == AttachStatusEnum.transferred) {
                    if (!TextUtils.isEmpty(((AudioAttachment) (message.getAttachment())).getPath())) {
                        holder.sendProgress.setVisibility(View.GONE);
                    } else {
                        holder.sendProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.sendProgress.setVisibility(View.VISIBLE);
                }
            }
        }

        // domain and the item tag let handlers that only get a View recover the holder and,
        // through it, the message.
        holder.domain = message;
        holder.itemView.setTag(holder);
        // The time text is always set; only its visibility depends on the grouping below.
        holder.msgTime.setText(MyUtils.formatMsgTime(message.getTime()));
        // 显示时间
        if (offsetPos == 0) {
            // The first message always shows its time. Later ones hide the label when
            // TimeUtils.isSameTimeGroup reports them in one group with the previous message, so a
            // burst of messages carries a single time label.
            holder.msgTime.setVisibility(View.VISIBLE);
        } else if (offsetPos < messageList.size()) {
            // In this branch offsetPos is at least 1, so the previous message exists.
            IMMessage lastMessage = messageList.get(offsetPos - 1);
            boolean equels = TimeUtils.isSameTimeGroup(message.getTime(), lastMessage.getTime());
            if (equels)
                holder.msgTime.setVisibility(View.GONE);
            else
                holder.msgTime.setVisibility(View.VISIBLE);
        }
        // Text rows get either a custom bubble image from the sender's remote extension or the
        // default left or right bubble, then the content; content with the dynamic expression
        // marker shows an image in place of the text.
        if (holder instanceof ChatTxtViewHolder) {// 文本消息
            final ChatTxtViewHolder txtHolder = (ChatTxtViewHolder) holder;
            if (message.getMsgType() == MsgTypeEnum.text) {
                // The background is cleared first, so a recycled holder does not show the previous
                // row's bubble while the custom image is still loading.
                txtHolder.msgContent.setBackgroundResource(0);
                // The custom bubble is used only when airBubblesPast is exactly 1 and a bubble URL
                // is present; anything else takes the default-bubble branch.
                if (airBubblesPast == 1 && !TextUtils.isEmpty(airBubbleUrl)) {
                    Drawable drawable = txtHolder.msgContent.getBackground();
                    // ImageLoader delivers the bubble as a file through this callback. onStart and
                    // onError do nothing, so when the download fails the text stays without a
                    // background.
                    ImageLoader.getInstance().loadFileWithDrawable(context, airBubbleUrl, drawable, new ImageLoader.FileLoadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFileReady(File file) {
                            Bitmap bitmap;
                            // Decoding the file with explicit options lets the density settings
                            // below decide the bitmap size before it is turned into a nine-patch.
                            if (file != null) {
                                try {
                                    Rect rect = new Rect();
                                    BitmapFactory.Options opts = new BitmapFactory.Options();
                                    // ARGB_8888 keeps an alpha channel, so transparent parts of
                                    // the bubble image stay transparent.
                                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

                                    opts.inPurgeable = true;
                                    opts.inInputShareable = true;
                                    //使用带有密度信息的options参数
                                    opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                                    // With inDensity 640 and the screen density as target,
                                    // BitmapFactory scales the image by target/640; on a 480 dpi
                                    // screen a 160 px wide image decodes 120 px wide.
                                    opts.inDensity = 640;
                                    // The Rect is the outPadding argument, filled only when the
                                    // image carries nine-patch padding data. A missing file skips
                                    // decoding and leaves bitmap null.
                                    bitmap = BitmapFactory.decodeStream(new FileInputStream(file), rect, opts);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    bitmap = null;
                                }
                            } else {
                                bitmap = null;
                            }

                            // StatusBarHelper builds the bubble drawable from the decoded bitmap;
                            // it is called with null too when no file or no decoded image is
                            // available.
                            final NinePatchDrawable patchDrawable = StatusBarHelper.toNinePatchDrawable(bitmap);
                            final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                            LogUtils.debug("ChatMsgListAdapter", "onBindViewHolder() densityDpi = " + densityDpi);
                            txtHolder.msgContent.setBackgroundDrawable(patchDrawable);
                            // Padding is derived from densityDpi. Since one dp is densityDpi/160
                            // px, 0.125 of dpi is 20 dp and 0.0625 is 10 dp; e.g. 60 px and 30 px
                            // on a 480 dpi screen.
                            txtHolder.msgContent.setPadding((int) (densityDpi * 0.125f), (int) (densityDpi * 0.0625f),
                                    (int) (densityDpi * 0.125f), (int) (densityDpi * 0.0625f));

                        }

                        @Override
                        public void onError() {

                        }
                    });
                    // airBubblesColor is expected without the leading hash; e.g. "FF5500" becomes
                    // "#FF5500". A value Color.parseColor rejects falls back to white text for own
                    // rows and dark grey for received ones.
                    if (!TextUtils.isEmpty(airBubblesColor)) {
                        try {
                            txtHolder.msgContent.setTextColor(Color.parseColor(String.format(Locale.CHINA, "#%s", airBubblesColor)));
                        } catch (Exception e) {
                            if (holder.isFromMe) {
                                txtHolder.msgContent.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                txtHolder.msgContent.setTextColor(Color.parseColor("#303030"));
                            }
                        }
                    }
                    try {
                        // A custom bubble gets a 10 dp margin on every side. The cast needs
                        // msgContent to sit in a FrameLayout; any failure is swallowed and the old
                        // margins stay.
                        int margin10 = MyUtils.dipToPx(10);
                        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) txtHolder.msgContent.getLayoutParams();
                        lp.leftMargin = margin10;
                        lp.topMargin = margin10;
                        lp.rightMargin = margin10;
                        lp.bottomMargin = margin10;
                        txtHolder.msgContent.setLayoutParams(lp);
                    } catch (Exception e) {
                    }
                } else {
                    // Default bubbles use white text on own rows and dark grey text on received
                    // rows.
                    if (holder.isFromMe) {
                        txtHolder.msgContent.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        txtHolder.msgContent.setTextColor(Color.parseColor("#303030"));
                    }
                    try {
                        int margin10 = MyUtils.dipToPx(10);
                        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) txtHolder.msgContent.getLayoutParams();
                        // The default bubble keeps only one 10 dp side margin, left for received
                        // rows and right for own rows. Top and bottom are reset to 0, so a holder
                        // that last drew a custom bubble loses its 10 dp margins.
                        lp.leftMargin = holder.isFromMe ? 0 : margin10;
                        lp.topMargin = 0;
                        lp.rightMargin = holder.isFromMe ? margin10 : 0;
                        lp.bottomMargin = 0;
                        txtHolder.msgContent.setLayoutParams(lp);
                    } catch (Exception e) {
                    }
                    txtHolder.msgContent.setBackgroundResource(holder.isFromMe ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);
                }
                txtHolder.textLayout.setVisibility(View.VISIBLE);
                // Null or empty content is shown as an empty string.
                if (TextUtils.isEmpty(message.getContent())) {
                    txtHolder.msgContent.setEmojiText("");
                } else {
                    txtHolder.msgContent.setEmojiText(message.getContent());
                }
                txtHolder.msgContent.setEmojiText(message.getContent());
                txtHolder.normalImage.setVisibility(View.GONE);
                txtHolder.msgContent.setVisibility(View.VISIBLE);
                txtHolder.msgContent.setTag(holder);
                // A new TxtLongClickListener is made on each bind; it reads the holder back from
                // the tag set just above.
                txtHolder.msgContent.setOnLongClickListener(new TxtLongClickListener());

                // Content that starts with the marker &DynamicExpression% is an image sent as
                // text: the bubble text is hidden, and the rest of the content is loaded as an
                // image with the default bubble behind it.
                if (CommonUtils.isNotNullOrEmpty(message.getContent()) && message.getContent().startsWith("&DynamicExpression%")) {//动态表情
                    txtHolder.msgContent.setVisibility(View.GONE);
                    txtHolder.mExpressionLayout.setVisibility(View.VISIBLE);
                    txtHolder.expressView.setBackgroundResource(holder.isFromMe ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);
                    // Example: "&DynamicExpression%smile.gif" yields "smile.gif". replace removes
                    // every occurrence of the marker, not only the leading one.
                    String expression = message.getContent().replace("&DynamicExpression%", "");
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(context, expression, txtHolder.expressView);
                    txtHolder.mExpressionLayout.setTag(holder);
                    txtHolder.mExpressionLayout.setOnLongClickListener(new ItemLongClickListener());
                } else {
                    txtHolder.msgContent.setVisibility(View.VISIBLE);
                    txtHolder.mExpressionLayout.setVisibility(View.GONE);
                }


            }


        } else if (holder instanceof ChatImageViewHolder) {//图片
            ((ChatImageViewHolder) holder).imageLayout.setVisibility(View.VISIBLE);
            // Image rows load the ImageAttachment's remote URL with head_default_man as
            // placeholder, and reuse the shared image-click and long-press handling.
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            String imageUrl = attachment.getUrl();
            LogUtils.debug("ChatImage", "图片消息" + imageUrl);

            ImageLoader.getInstance().loadPlaceholderImage(context, imageUrl, R.drawable.head_default_man, ((ChatImageViewHolder) holder).image);
            ((ChatImageViewHolder) holder).imageLayout.setTag(holder);
            ((ChatImageViewHolder) holder).imageLayout.setOnLongClickListener(new ItemLongClickListener());
            ((ChatImageViewHolder) holder).imageLayout.setOnClickListener(imageClickListener);
        } else if (holder instanceof ChatAudioViewHolder) { // 音频消息
            // Voice rows are drawn from the listener's current message id, so a recycled holder
            // shows the running animation only when its message is the one being played.
            // getCurPlayMsgId must not return null while a listener is set, since equals is called
            // on it.
            final ChatAudioViewHolder audioHolder = (ChatAudioViewHolder) holder;
            if (chatActionListener != null && chatActionListener.getCurPlayMsgId().equals(message.getUuid())) {
                if (audioHolder.isFromMe)
                    ((ChatAudioViewHolder) holder).voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                else
                    ((ChatAudioViewHolder) holder).voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                ((AnimationDrawable) ((ChatAudioViewHolder) holder).voiceImage.getDrawable()).start();
            } else {
                if (audioHolder.isFromMe) {
                    ((ChatAudioViewHolder) holder).voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    ((ChatAudioViewHolder) holder).voiceImage.setImageResource(R.drawable.ta_yuying_up);
                    audioHolder.sendProgress.setVisibility(View.GONE);
                }
            }

            ((ChatAudioViewHolder) holder).voiceLayout.setVisibility(View.VISIBLE);
            // Duration is in milliseconds. By integer division 12500 shows "12''", and the padding
            // text widens the bubble in two steps: a short run of spaces above 10 s and a longer
            // run above 30 s.
            final long duration = ((AudioAttachment) message.getAttachment()).getDuration();
            ((ChatAudioViewHolder) holder).voiceLen.setText(duration / 1000 + "\'\'");
            if (duration > 1000 * 30) {
                ((ChatAudioViewHolder) holder).voiceText.setText("              ");
            } else if (duration > 1000 * 10) {
                ((ChatAudioViewHolder) holder).voiceText.setText("      ");
            } else {
                ((ChatAudioViewHolder) holder).voiceText.setText("");
            }

            ((ChatAudioViewHolder) holder).voiceLayout.setTag(holder);

            ((ChatAudioViewHolder) holder).voiceLayout.setOnLongClickListener(new ItemLongClickListener());
            ((ChatAudioViewHolder) holder).voiceLayout.setOnClickListener(audioClickListener);

        } else if (holder instanceof roomViewHolder) {//kRoom房间卡片
            // Room-card rows hide the time label even after the grouping above. The entry button
            // uses roomEnterClickListener, with the holder as tag.
            SingleChatRoomAttachment attachment = (SingleChatRoomAttachment) message.getAttachment();
            roomViewHolder roomHolder = (roomViewHolder) holder;
            roomHolder.enterRoomBtn.setTag(holder);
            roomHolder.enterRoomBtn.setOnClickListener(roomEnterClickListener);
            roomHolder.msgTime.setVisibility(View.GONE);
            Map<String, Object> extension = message.getLocalExtension();
            roomHolder.roomNameTv.setText(attachment.getKRoomDomain().getRoomTitle());
            // The card turns grey and marked invalid once the message's local extension holds any
            // ticketInvalid value; the value itself is not read.
            if (extension != null && extension.get("ticketInvalid") != null) {
                roomHolder.ivInvalid.setImageBitmap(BitmapDecoder.decodeResourceRgb565(context, R.drawable.invalid_ticket));
                roomHolder.enterRoomBtn.setTextColor(Color.parseColor("#A8A8A8"));
                roomHolder.inviteTitleTv.setText("邀请你进入IV1房间(已失效)");
            } else {
                roomHolder.ivInvalid.setImageBitmap(BitmapDecoder.decodeResourceRgb565(context, R.drawable.valid_ticket));
                roomHolder.enterRoomBtn.setTextColor(Color.parseColor("#CE6395"));
                roomHolder.inviteTitleTv.setText("邀请你进入IV1房间");
            }

        } else if (holder instanceof OrdersViewHolder) {// 订单
            // Order card. The price is serviceNum times price, minus discountPrice unless the
            // current user is the order's toSsId; e.g. 2 × 50 with discount 10 shows 100 to the
            // toSsId user and 90 to the other party.
            OrdersViewHolder ordersHolder = (OrdersViewHolder) holder;
            OrderDomain orderDomain = ((OrderAttachment) message.getAttachment()).getOrderDomain();
            ordersHolder.priceType.setText(orderDomain.getSkillTypeName());
            ordersHolder.addDate.setText(MyUtils.formatDateWithPattern(orderDomain.getServiceStartTime(), "HH:mm"));
            ordersHolder.serviceNum.setText("" + orderDomain.getServiceNum());
            if (currentUser.getSsId() == orderDomain.getToSsId()) {
                ordersHolder.price.setText((orderDomain.getServiceNum() * orderDomain.getPrice()) + context.getString(R.string.shell));
            } else {
                ordersHolder.price.setText((orderDomain.getServiceNum() * orderDomain.getPrice() - orderDomain.getDiscountPrice()) + context.getString(R.string.shell));
            }
            // The remark divider, label and text appear together, and only when the order has a
            // description.
            if (CommonUtils.isNullOrEmptyText(orderDomain.getOrderDesc())) {
                ordersHolder.line1.setVisibility(View.GONE);
                ordersHolder.remark.setVisibility(View.GONE);
                ordersHolder.tvRemark.setVisibility(View.GONE);
            } else {
                ordersHolder.line1.setVisibility(View.VISIBLE);
                ordersHolder.remark.setVisibility(View.VISIBLE);
                ordersHolder.tvRemark.setVisibility(View.VISIBLE);
                ordersHolder.tvRemark.setText(orderDomain.getOrderDesc());
            }

            //用户ID
            long ssId = currentUser.getSsId();
            // The state shown comes from the local extension key orderState when it is present,
            // and from the order otherwise, so a value stored under orderState overrides the state
            // carried in the order.
            int state = 0;

            // When the message has no local extension, a new map built here supplies the order's
            // own state for this bind only; it is not set on the message.
            Map<String, Object> localExtension = message.getLocalExtension();
            if (localExtension == null) {
                localExtension = new HashMap<>();
                localExtension.put("orderState", orderDomain.getState());
            }

            Object stateL = localExtension.get("orderState");

            if (stateL == null) {
                localExtension.put("orderState", orderDomain.getState());
                state = orderDomain.getState();
            } else {
                state = (int) stateL;
            }

            // Four states are drawn: -1, 2, 3 and 4. Any other value changes none of the state
            // views.
            switch (state) {
                case -1:
                    ordersHolder.state.setText("已失效");
                    ordersHolder.state.setTextColor(Color.parseColor("#ff6363"));
                    ordersHolder.state.setVisibility(View.VISIBLE);
                    ordersHolder.llayDashen.setVisibility(View.GONE);
                    break;
                // State 2 shows buttons or a waiting label only within 30 minutes of getAddDate;
                // after that both sides see the card as expired.
                case 2:
                    //比较订单创建时间和当前时间，1800000为30分钟的毫秒数
                    if (System.currentTimeMillis() - orderDomain.getAddDate() > 1800000) {
                        ordersHolder.state.setText("订单已过期...");
                        ordersHolder.state.setTextColor(Color.parseColor("#ff6363"));
                        ordersHolder.state.setVisibility(View.VISIBLE);
                        ordersHolder.llayDashen.setVisibility(View.GONE);
                    } else {
                        // Only the order's toSsId user gets the receive and refuse buttons; both
                        // are tagged with the holder and wired to placeholderClickListener.
                        if (ssId == orderDomain.getToSsId()) { //我是达人，可以处理订单。
                            ordersHolder.state.setVisibility(View.GONE);
                            ordersHolder.llayDashen.setVisibility(View.VISIBLE);
                            ordersHolder.tvReceive.setTag((holder));
                            ordersHolder.tvReceive.setOnClickListener(placeholderClickListener);
                            ordersHolder.tvRefuse.setTag(holder);
                            ordersHolder.tvRefuse.setOnClickListener(placeholderClickListener);
                        } else { //我是用户，不能处理订单
                            ordersHolder.llayDashen.setVisibility(View.GONE);
                            ordersHolder.state.setText("等待达人接单...");
                            ordersHolder.state.setTextColor(Color.parseColor("#ffa800"));
                        }
                    }
                    break;
                case 3:
                    ordersHolder.state.setText("已拒单");
                    ordersHolder.state.setTextColor(Color.parseColor("#ff6363"));
                    ordersHolder.state.setVisibility(View.VISIBLE);
                    ordersHolder.llayDashen.setVisibility(View.GONE);
                    break;
                case 4:

                    ordersHolder.state.setText("已接单");
                    ordersHolder.state.setTextColor(Color.parseColor("#41c941"));
                    ordersHolder.state.setVisibility(View.VISIBLE);
                    ordersHolder.llayDashen.setVisibility(View.GONE);
                    break;

            }
        } else if (holder instanceof OrderOperateViewHolder) {
            // Order accept or refuse notice. Its time label is always shown, overriding the
            // grouping above.
            holder.msgTime.setVisibility(View.VISIBLE);
            OrderOperateAttachment attachment = (OrderOperateAttachment) message.getAttachment();
            OrderOperateViewHolder operateHolder = (OrderOperateViewHolder) holder;

            // A null attachment is drawn the same way as a refusal.
            if (attachment != null && attachment.isAccept()) {// 接单
                holder.msgTime.setVisibility(View.VISIBLE);
                operateHolder.mTvMsgContent.setVisibility(View.VISIBLE);
                if (isReceived(message)) {
                    operateHolder.lLayCreate.setVisibility(View.GONE);
                    operateHolder.tvContent.setText(message.getFromNick() + "已经接单\n等待达人创建房间");
                    // Html.fromHtml turns the font tag into a red span, so only the trailing link
                    // text is coloured.
                    operateHolder.mTvMsgContent.setText(Html.fromHtml(String.format("订单开始24小时后系统会自动完成\n如有疑问，%1$s", "<font color='#ff0000'>请点击查看</font>")));
                    ((OrderOperateViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    operateHolder.lLayCreate.setVisibility(View.VISIBLE);
                    operateHolder.tvContent.setText(selfNickname + "的订单已生成成功");
                    operateHolder.mTvMsgContent.setText("订单开始24小时后系统会自动完成");
                    ((OrderOperateViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

            } else { //拒绝
                // A refusal hides the second text line and the create-room area in both
                // directions; only the wording differs.
                operateHolder.mTvMsgContent.setVisibility(View.GONE);
                if (isReceived(message)) {
                    operateHolder.lLayCreate.setVisibility(View.GONE);
                    operateHolder.tvContent.setText("主播已拒单，订单金额已退还至账户余额");
                } else {
                    operateHolder.lLayCreate.setVisibility(View.GONE);
                    operateHolder.tvContent.setText("已拒单");
                }
            }

        } else if (holder instanceof OrderStateMsgHolder) {// 退款状态通知
            holder.msgTime.setVisibility(View.VISIBLE);
            //stateType 1是对方同意退款，2是对方拒绝退款，3是发起退款请求，4，提交申诉
            OrderStateMsgHolder operateHolder = (OrderStateMsgHolder) holder;
            // A null attachment, or a stateType outside 1 to 4, leaves the text as it was before
            // this bind.
            OrderStateMsgAttachment attachment = (OrderStateMsgAttachment) message.getAttachment();
            if (attachment != null && attachment.getStateType() == 1) {// 对方同意退款
                operateHolder.mTvMsgContent.setVisibility(View.VISIBLE);
                if (isReceived(message)) {
                    operateHolder.mTvMsgContent.setText("对方已同意退款，请稍后到账户中核实");
                } else {
                    operateHolder.mTvMsgContent.setText("您已同意退款");
                }

            } else if (attachment != null && attachment.getStateType() == 2) {// 拒绝退款
                operateHolder.mTvMsgContent.setVisibility(View.VISIBLE);
                if (isReceived(message)) {
                    operateHolder.mTvMsgContent.setText("对方拒绝了您的退款，如有疑问请提交申诉，否则48小时将视为同意");
                } else {
                    operateHolder.mTvMsgContent.setText("您拒绝了老板的退款申请");
                }

            } else if (attachment != null && attachment.getStateType() == 3) {// 发起退款申请
                operateHolder.mTvMsgContent.setVisibility(View.VISIBLE);
                if (isReceived(message)) {
                    operateHolder.mTvMsgContent.setText(Html.fromHtml(String.format("老板已申请退款,24小时未处理将视为同意，%1$s", "<font color='#ff0000'>请点击查看</font>")));
                    operateHolder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    operateHolder.mTvMsgContent.setText("您已申请退款，对方24小时未处理将自动退款");
                }
            } else if (attachment != null && attachment.getStateType() == 4) {// 申诉
                operateHolder.mTvMsgContent.setVisibility(View.VISIBLE);
                if (isReceived(message)) {
                    operateHolder.mTvMsgContent.setText("对方已提交申诉，官方会介入处理");
                } else {
                    operateHolder.mTvMsgContent.setText("申诉已提交，请联系Demo1号\nID：10001");
                }
            }


        } else if (holder instanceof FamilyOldApplyViewHolder) {//家族申请（老）
            // Old-style join request. The phone field shows the username from the remote
            // extension, the wechat field shows the sender's nickname, and the QQ value is set but
            // kept invisible.
            FamilyOldApplyViewHolder oldApplyHolder = (FamilyOldApplyViewHolder) holder;
            FamilyOldApplyAttachment attachment = (FamilyOldApplyAttachment) message.getAttachment();
            if (null != attachment) {
                oldApplyHolder.tvPhone.setText(username);
                oldApplyHolder.tvWechat.setText(message.getFromNick());
                oldApplyHolder.tvQQ.setText(attachment.getQq());
                // INVISIBLE rather than GONE keeps the space of the QQ line in the layout.
                oldApplyHolder.tvQQ.setVisibility(View.INVISIBLE);
                if (CommonUtils.isNotNullOrEmpty(attachment.getDesc())) {//描述
                    oldApplyHolder.tvDesc.setText(attachment.getDesc());
                }
                Map<String, Object> localExtension = message.getLocalExtension();
                if (null == localExtension) {
                    localExtension = new HashMap<String, Object>();
                }
                int familyApplyStateL = 0;
                // Request state lives in the local extension key familyApplyState: 0 pending, 1
                // handled, 2 refused, and a missing key counts as 0. All four family request cards
                // read this same key.
                Object familyApplyStateO = localExtension.get("familyApplyState");
                if (familyApplyStateO == null) {
                    localExtension.put("familyApplyState", 0);
                } else {
                    familyApplyStateL = (int) familyApplyStateO;
                }
                // Values other than 0, 1 and 2 change none of the state views.
                switch (familyApplyStateL) {
                    //待处理
                    case 0:
                        // Buttons appear only on a received, still pending request whose ssId
                        // equals the chat partner's ssId. The sender, and any card that fails that
                        // match, see a waiting label instead.
                        boolean isShowManagerLayout = false;
                        if (isReceived(message)) {
                            if (chatPartner != null && chatPartner.getSsId() == attachment.getSsId()) {
                                isShowManagerLayout = true;
                            }
                        }

                        // The old-style buttons also get their agree and refuse labels from string
                        // resources here; the new-style cards do not set these texts.
                        if (isShowManagerLayout) {
                            oldApplyHolder.lLayManager.setVisibility(View.VISIBLE);
                            oldApplyHolder.tvState.setVisibility(View.GONE);
                            oldApplyHolder.tvAgree.setTag(holder);
                            oldApplyHolder.tvAgree.setOnClickListener(friendRequestClickListener);
                            oldApplyHolder.tvAgree.setText(MyUtils.getStringById(R.string.agree));
                            oldApplyHolder.tvRefuse.setTag(holder);
                            oldApplyHolder.tvRefuse.setText(MyUtils.getStringById(R.string.jujue_aggre));
                            oldApplyHolder.tvRefuse.setOnClickListener(friendRequestClickListener);
                        } else {
                            oldApplyHolder.lLayManager.setVisibility(View.GONE);
                            oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                            oldApplyHolder.tvState.setText(MyUtils.getStringById(R.string.dengdaichuli));
                            oldApplyHolder.tvState.setTextColor(Color.parseColor("#ffa800"));
                        }
                        break;
                    //已处理
                    case 1:
                        // State 1 of the old-style card reads as under official review.
                        oldApplyHolder.lLayManager.setVisibility(View.GONE);
                        oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                        oldApplyHolder.tvState.setText("官方審核中");
                        oldApplyHolder.tvState.setTextColor(Color.parseColor("#41c941"));
                        break;
                    //拒绝
                    case 2:
                        oldApplyHolder.tvState.setText(MyUtils.getStringById(R.string.jujue));
                        oldApplyHolder.tvState.setTextColor(Color.parseColor("#ff6363"));
                        oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                        oldApplyHolder.lLayManager.setVisibility(View.GONE);
                        break;

                }


            }
        } else if (holder instanceof FamilyApplyViewHolder) {//家族申请
            // New-style join card. Nickname and username come from the attachment in both
            // directions.
            FamilyApplyViewHolder familyApplyHolder = (FamilyApplyViewHolder) holder;
            FamilyApplyAttachment attachment = (FamilyApplyAttachment) message.getAttachment();
            if (attachment != null) {
                if (isReceived(message)) {
                    familyApplyHolder.tvNickname.setText(attachment.getNickname());
                    familyApplyHolder.tvUserName.setText(attachment.getUsername());
                } else {
                    familyApplyHolder.tvNickname.setText(attachment.getNickname());
                    familyApplyHolder.tvUserName.setText(attachment.getUsername());
                }

                // The description names the sender only when the request was received from the
                // chat partner; every other case uses the sent wording.
                if (isReceived(message) && chatPartner != null && chatPartner.getSsId() == attachment.getSsId()) {
                    familyApplyHolder.tvDesc.setText(String.format(MyUtils.getStringById(R.string.family_apply_msg_content_receive), message.getFromNick()));
                } else {
                    familyApplyHolder.tvDesc.setText(MyUtils.getStringById(R.string.family_apply_msg_content_send));
                }

                Map<String, Object> localExtension = message.getLocalExtension();
                if (null == localExtension) {
                    localExtension = new HashMap<String, Object>();
                }
                int familyApplyStateL = 0;
                Object familyApplyStateO = localExtension.get("familyApplyState");
                if (familyApplyStateO == null) {
                    localExtension.put("familyApplyState", 0);
                } else {
                    familyApplyStateL = (int) familyApplyStateO;
                }
                switch (familyApplyStateL) {
                    //待处理
                    case 0:
                        boolean isShowManagerLayout = false;
                        if (isReceived(message)) {
                            if (chatPartner != null && chatPartner.getSsId() == attachment.getSsId()) {
                                isShowManagerLayout = true;
                            }
                        }
                        // Pending requests from the partner are answered through
                        // familyApplyClickListener; everyone else sees the waiting label.
                        if (isShowManagerLayout) {
                            familyApplyHolder.lLayManager.setVisibility(View.VISIBLE);
                            familyApplyHolder.tvState.setVisibility(View.GONE);
                            familyApplyHolder.tvAgree.setTag(holder);
                            familyApplyHolder.tvAgree.setOnClickListener(familyApplyClickListener);
                            familyApplyHolder.tvRefuse.setTag(holder);
                            familyApplyHolder.tvRefuse.setOnClickListener(familyApplyClickListener);
                        } else {
                            familyApplyHolder.lLayManager.setVisibility(View.GONE);
                            familyApplyHolder.tvState.setVisibility(View.VISIBLE);
                            familyApplyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_wait));
                            familyApplyHolder.tvState.setTextColor(Color.parseColor("#F88D1C"));
                        }
                        break;
                    //已处理
                    case 1:
                        familyApplyHolder.lLayManager.setVisibility(View.GONE);
                        familyApplyHolder.tvState.setVisibility(View.VISIBLE);
                        familyApplyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_agreed));
                        familyApplyHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        break;
                    //拒绝
                    case 2:
                        familyApplyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_refused));
                        familyApplyHolder.tvState.setTextColor(Color.parseColor("#F88D1C"));
                        familyApplyHolder.tvState.setVisibility(View.VISIBLE);
                        familyApplyHolder.lLayManager.setVisibility(View.GONE);
                        break;
                }
            }
        } else if (holder instanceof OutFamilyApplyViewHolder) {// 退家族申请
            // Leave-family card. It follows the same state key and button rule as the join cards
            // and answers through outFamilyClickListener.
            OutFamilyApplyViewHolder outFamilyHolder = (OutFamilyApplyViewHolder) holder;
            OutFamilyApplyAttachment attachment = (OutFamilyApplyAttachment) message.getAttachment();
            if (attachment != null) {
                // The description is copied from the attachment without the empty check the
                // old-style cards use.
                outFamilyHolder.tvDesc.setText(attachment.getDesc());
                if (isReceived(message)) {
                    outFamilyHolder.tvNickname.setText(attachment.getNickname());
                    outFamilyHolder.tvUserName.setText(attachment.getUsername());
                } else {
                    outFamilyHolder.tvNickname.setText(attachment.getNickname());
                    outFamilyHolder.tvUserName.setText(attachment.getUsername());
                }

                Map<String, Object> localExtension = message.getLocalExtension();
                if (null == localExtension) {
                    localExtension = new HashMap<String, Object>();
                }
                int outFamilyApplyStateL = 0;
                Object outFamilyApplyStateO = localExtension.get("familyApplyState");
                if (outFamilyApplyStateO == null) {
                    localExtension.put("familyApplyState", 0);
                } else {
                    outFamilyApplyStateL = (int) outFamilyApplyStateO;
                }
                switch (outFamilyApplyStateL) {
                    //待处理
                    case 0:
                        boolean isShowManagerLayout = false;
                        if (isReceived(message)) {
                            if (chatPartner != null && chatPartner.getSsId() == attachment.getSsId()) {
                                isShowManagerLayout = true;
                            }
                        }
                        if (isShowManagerLayout) {
                            outFamilyHolder.lLayManager.setVisibility(View.VISIBLE);
                            outFamilyHolder.tvState.setVisibility(View.GONE);
                            outFamilyHolder.tvAgree.setTag(holder);
                            outFamilyHolder.tvAgree.setOnClickListener(outFamilyClickListener);
                            outFamilyHolder.tvRefuse.setTag(holder);
                            outFamilyHolder.tvRefuse.setOnClickListener(outFamilyClickListener);
                        } else {
                            outFamilyHolder.lLayManager.setVisibility(View.GONE);
                            outFamilyHolder.tvState.setVisibility(View.VISIBLE);
                            outFamilyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_wait));
                            outFamilyHolder.tvState.setTextColor(Color.parseColor("#F88D1C"));
                        }
                        break;
                    //已处理
                    case 1:
                        outFamilyHolder.lLayManager.setVisibility(View.GONE);
                        outFamilyHolder.tvState.setVisibility(View.VISIBLE);
                        outFamilyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_agreed));
                        outFamilyHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        break;
                    //拒绝
                    case 2:
                        outFamilyHolder.tvState.setText(MyUtils.getStringById(R.string.family_apply_msg_refused));
                        outFamilyHolder.tvState.setTextColor(Color.parseColor("#F88D1C"));
                        outFamilyHolder.tvState.setVisibility(View.VISIBLE);
                        outFamilyHolder.lLayManager.setVisibility(View.GONE);
                        break;
                }
            }

        } else if (holder instanceof FamilyExitOldApplyViewHolder) {// 退家族申请（老）
            // Old-style leave card, with the same fields and states as the old join card; answers
            // go through familyExitClickListener.
            FamilyExitOldApplyViewHolder oldApplyHolder = (FamilyExitOldApplyViewHolder) holder;
            FamilyExitOldApplyAttachment attachment = (FamilyExitOldApplyAttachment) message.getAttachment();
            if (null != attachment) {
                oldApplyHolder.tvPhone.setText(username);
                oldApplyHolder.tvWechat.setText(message.getFromNick());
                oldApplyHolder.tvQQ.setText(attachment.getQq());
                oldApplyHolder.tvQQ.setVisibility(View.INVISIBLE);
                if (CommonUtils.isNotNullOrEmpty(attachment.getDesc())) {//描述
                    oldApplyHolder.tvDesc.setText(attachment.getDesc());
                }
                Map<String, Object> localExtension = message.getLocalExtension();
                if (null == localExtension) {
                    localExtension = new HashMap<String, Object>();
                }
                int exitFamilyApplyStateL = 0;

                Object exitFamilyApplyStateO = localExtension.get("familyApplyState");
                if (exitFamilyApplyStateO == null) {
                    localExtension.put("familyApplyState", 0);
                } else {
                    exitFamilyApplyStateL = (int) exitFamilyApplyStateO;
                }
                switch (exitFamilyApplyStateL) {
                    //待处理
                    case 0:
                        boolean isShowManagerLayout = false;
                        if (isReceived(message)) {
                            if (chatPartner != null && chatPartner.getSsId() == attachment.getSsId()) {
                                isShowManagerLayout = true;
                            }
                        }
                        if (isShowManagerLayout) {
                            oldApplyHolder.lLayManager.setVisibility(View.VISIBLE);
                            oldApplyHolder.tvState.setVisibility(View.GONE);
                            oldApplyHolder.tvAgree.setTag(holder);
                            oldApplyHolder.tvAgree.setOnClickListener(familyExitClickListener);
                            oldApplyHolder.tvRefuse.setTag(holder);
                            oldApplyHolder.tvRefuse.setOnClickListener(familyExitClickListener);
                        } else {
                            oldApplyHolder.lLayManager.setVisibility(View.GONE);
                            oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                            oldApplyHolder.tvState.setText(MyUtils.getStringById(R.string.dengdaichuli));
                            oldApplyHolder.tvState.setTextColor(Color.parseColor("#ffa800"));
                        }
                        break;
                    //已处理
                    case 1:
                        oldApplyHolder.lLayManager.setVisibility(View.GONE);
                        oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                        oldApplyHolder.tvState.setText("官方審核中");
                        oldApplyHolder.tvState.setTextColor(Color.parseColor("#41c941"));
                        break;
                    //拒绝
                    case 2:
                        oldApplyHolder.tvState.setText(MyUtils.getStringById(R.string.jujue));
                        oldApplyHolder.tvState.setTextColor(Color.parseColor("#ff6363"));
                        oldApplyHolder.tvState.setVisibility(View.VISIBLE);
                        oldApplyHolder.lLayManager.setVisibility(View.GONE);
                        break;

                }


            }
        } else if (holder instanceof SimpleNotifyViewHolder) {
            // One-line notices for old-style family decisions and for order completion. The state
            // label is hidden and the time label is always shown.
            holder.mTvState.setVisibility(View.GONE);
            holder.msgTime.setVisibility(View.VISIBLE);
            SimpleNotifyViewHolder notifyHolder = (SimpleNotifyViewHolder) holder;
            MsgAttachment attachment = message.getAttachment();
            // For a decision the wording depends on isAccept and direction: the received side
            // reads who decided and the family name, while the sending side only sees a short
            // reviewed note.
            if (attachment instanceof FamilyOldOperateAttachment) {//加入家族处理
                FamilyOldOperateAttachment attachment1 = (FamilyOldOperateAttachment) attachment;
                if (attachment1.isAccept()) {//同意
                    if (isReceived(message)) {
                        notifyHolder.tvContent.setText(message.getFromNick() + "已通过了你的请求\n恭喜成为" + attachment1.getFamilyName() + "家族的一员");
                    } else {
                        notifyHolder.tvContent.setText("已审核");
                    }
                } else { //拒绝
                    if (isReceived(message)) {
                        notifyHolder.tvContent.setText(message.getFromNick() + "拒绝了你的请求");
                    } else {
                        notifyHolder.tvContent.setText("已审核2");
                    }
                }
            } else if (attachment instanceof FamilyExitOldOperateAttachment) {// 退出家族申请处理
                // The leave decision follows the same accept and direction rules as the join
                // decision above, with its own wording.
                FamilyExitOldOperateAttachment attachment1 = (FamilyExitOldOperateAttachment) attachment;
                if (attachment1.isAccept()) {//同意
                    if (isReceived(message)) {
                        notifyHolder.tvContent.setText(message.getFromNick() + "已通过了你的请求\n退出" + attachment1.getFamilyName() + " 家族成功");
                    } else {
                        notifyHolder.tvContent.setText("已审核");
                    }
                } else { //拒绝
                    if (isReceived(message)) {
                        notifyHolder.tvContent.setText(message.getFromNick() + "拒绝了你的请求");
                    } else {
                        notifyHolder.tvContent.setText("已审核2");
                    }

                }

            } else if (attachment instanceof OrderFinishAttachment) {// 订单完成
                // The completion notice uses a fixed sentence.
                holder.msgTime.setVisibility(View.VISIBLE);
                OrderFinishAttachment attachment1 = (OrderFinishAttachment) attachment;

                notifyHolder.tvContent.setText("订单已完成，您可在我接的单中查看详情");
            }

        } else if (holder instanceof ShareRoomViewHolder) {//分享房间信息
            // Share-room card; its time label is hidden. inviteType picks one of three frames: 1
            // is the share frame with a room image, 2 is the summons frame with content text, and
            // anything else is the plain invitation.
            ShareRoomViewHolder shareHolder = (ShareRoomViewHolder) holder;
            shareHolder.msgTime.setVisibility(View.GONE);
            final ShareRoomAttachment shareAttachment = (ShareRoomAttachment) message.getAttachment();
            if (shareAttachment != null) {
                if (shareAttachment.getInviteType() == 1) {//带有分享图标的
                    shareHolder.mFlChuanPiao.setVisibility(View.GONE);
                    shareHolder.mFlShareFriend.setVisibility(View.VISIBLE);
                    shareHolder.mFlShareSummon.setVisibility(View.GONE);
                    // showId is displayed when it is positive, otherwise roomId.
                    if (shareAttachment.getShowId() > 0) {
                        shareHolder.mTvRoomName1.setText("房间ID:" + shareAttachment.getShowId());
                    } else {
                        shareHolder.mTvRoomName1.setText("房间ID:" + shareAttachment.getRoomId());
                    }
                    // The room picture path is derived by YYSCOSClient with sizes 50 and 50.
                    String roomThumbUrl = YYSCOSClient.pullSizeImagePath(context, shareAttachment.getRoomImage(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(context, roomThumbUrl, R.drawable.head_default_man, shareHolder.mIvRoomImage1);

                } else if (shareAttachment.getInviteType() == 2) {//召唤信
                    shareHolder.mFlChuanPiao.setVisibility(View.GONE);
                    shareHolder.mFlShareFriend.setVisibility(View.GONE);
                    shareHolder.mFlShareSummon.setVisibility(View.VISIBLE);

                    if (shareAttachment.getShowId() > 0) {
                        shareHolder.mTvRoomName2.setText("【房间ID:" + shareAttachment.getShowId() + "】" + shareAttachment.getRoomName());
                    } else {
                        shareHolder.mTvRoomName2.setText("【房间ID:" + shareAttachment.getRoomId() + "】" + shareAttachment.getRoomName());
                    }
                    shareHolder.mTvSummonContent.setText(shareAttachment.getContent());
                } else {
                    shareHolder.mFlChuanPiao.setVisibility(View.VISIBLE);
                    shareHolder.mFlShareFriend.setVisibility(View.GONE);
                    shareHolder.mFlShareSummon.setVisibility(View.GONE);
                    shareHolder.mTvRoomName.setText("邀请您进入【" + shareAttachment.getRoomName() + "】");
                }
                // A non-empty shareTitle replaces the room label in both the share and the summons
                // frame, after they were filled above, even though only one frame is visible.
                if (!TextUtils.isEmpty(shareAttachment.getShareTitle())) {//标题
                    shareHolder.mTvRoomName1.setText(shareAttachment.getShareTitle());
                    shareHolder.mTvRoomName2.setText(shareAttachment.getShareTitle());
                }


                // A tap on the card reports roomId, never showId, to onShareRoomClick.
                shareHolder.mesRoomLayout.setTag(holder);
                shareHolder.mesRoomLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatActionListener != null) {
                            chatActionListener.onShareRoomClick(holder, shareAttachment.getRoomId());
                        }
                    }
                });
            }

        } else if (holder instanceof H5InviteViewHolder) {//h5游戏信息
            // H5 game invite. gameEnable must be present as a Boolean in the local extension,
            // since the value is unboxed without a check.
            H5InviteViewHolder h5Holder = (H5InviteViewHolder) holder;
            final GameInviteAttachment attachment = (GameInviteAttachment) message.getAttachment();
            final boolean gameEnable = (boolean) message.getLocalExtension().get("gameEnable");//游戏是否失效
            final String gameThumbUrl = YYSCOSClient.pullSizeImagePath(context, attachment.getIcoUrl(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(context, gameThumbUrl, 0, h5Holder.mIvCover);
            // setSelected(gameEnable) lets each view's state-dependent resources change with the
            // flag; only the link text is switched explicitly.
            h5Holder.mRlContent.setSelected(gameEnable);
            h5Holder.mTvInviteContent.setSelected(gameEnable);
            h5Holder.mTvTitle.setSelected(gameEnable);
            h5Holder.mTvLink.setSelected(gameEnable);
            h5Holder.mTvLink.setText(gameEnable ? "点击进入>" : "已失效");
            h5Holder.mTvContent1.setSelected(gameEnable);
            h5Holder.mTvInviteContent.setText("正在发起一次【" + attachment.getGameName() + "】");
            // The listener captures this bind's gameEnable and calls the ChatActionListener
            // without a null check, so one must be set before the card can be tapped.
            h5Holder.mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatActionListener.onH5InviteClick(gameEnable, holder);
                }
            });
        } else if (holder instanceof SingleTimeHolder) {
            // Duration notice. Its own time label is always shown, and MyUtils.formatDuration
            // formats the chat length given in seconds.
            SingleTimeHolder singleTimeHolder = (SingleTimeHolder) holder;
            singleTimeHolder.mTVTime.setText(MyUtils.formatMsgTime(message.getTime()));
            singleTimeHolder.mTVTime.setVisibility(View.VISIBLE);
            SingleTimeAttachment attachment = (SingleTimeAttachment) message.getAttachment();
            String time = MyUtils.formatDuration(attachment.getChatSecond());
            singleTimeHolder.mTVContent.setText("此次陪伴已结束，陪伴时长为：" + time);
        } else if (holder instanceof SingleTimeHolder) {
            SingleTimeHolder singleTimeHolder = (SingleTimeHolder) holder;
            singleTimeHolder.mTVTime.setText(MyUtils.formatMsgTime(message.getTime()));
            singleTimeHolder.mTVTime.setVisibility(View.VISIBLE);
            SingleTimeAttachment attachment = (SingleTimeAttachment) message.getAttachment();
            String time = MyUtils.formatDuration(attachment.getChatSecond());
            singleTimeHolder.mTVContent.setText("此次陪伴已结束，陪伴时长为：" + time);
        } else if (holder instanceof SendGiftViewHolder) {
            // 发送礼物
            SendGiftViewHolder sendGiftHolder = (SendGiftViewHolder) holder;
            // Gift rows show the count and name, e.g. giftNum 3 and giftName "Rose" give "3个
            // Rose", plus the charm points; a null attachment changes nothing in the row.
            final GiftAttachment attachment = (GiftAttachment) message.getAttachment();
            if (attachment != null) {
                ImageLoader.getInstance().loadPlaceholderImage(context, attachment.getGiftPic(), R.drawable.christ_gift, sendGiftHolder.imgGift);
                sendGiftHolder.tvGiftName.setText(attachment.getGiftNum() + "个  " + attachment.getGiftName());
                sendGiftHolder.tvCharm.setText("为TA+" + attachment.getCharmNum() + "点魅力值");
            }
        } else if (holder instanceof ReceiveGiftViewHolder) {
            // 接收礼物
            ReceiveGiftViewHolder receiveGiftHolder = (ReceiveGiftViewHolder) holder;
            final GiftAttachment attachment = (GiftAttachment) message.getAttachment();
            if (attachment != null) {
                ImageLoader.getInstance().loadPlaceholderImage(context, attachment.getGiftPic(), R.drawable.christ_gift, receiveGiftHolder.imgGift);
                receiveGiftHolder.tvGiftName.setText(attachment.getGiftNum() + "个  " + attachment.getGiftName());
                receiveGiftHolder.tvCharm.setText("为你+" + attachment.getCharmNum() + "点魅力值");
            }
        } else if (holder instanceof SendPrivateMessageFollowViewHolder) {
            //发出的关注提示消息
            final SendPrivateMessageFollowViewHolder privateMessageFollowViewHolder = (SendPrivateMessageFollowViewHolder) holder;
            final PrivateMessageFollowAttachment attachment = (PrivateMessageFollowAttachment) message.getAttachment();
        } else if (holder instanceof ReceivePrivateMessageFollowViewHolder) {
            //收到的关注提示消息
            final ReceivePrivateMessageFollowViewHolder privateMessageFollowViewHolder = (ReceivePrivateMessageFollowViewHolder) holder;
            final PrivateMessageFollowAttachment attachment = (PrivateMessageFollowAttachment) message.getAttachment();
            // The follow button on a received follow notice calls the activity's followUser
            // directly.
            privateMessageFollowViewHolder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((YYSSendPrivateMsgActivity) context).followUser();
                }
            });
        } else if (holder instanceof SendPrivateMessageFollowEachOtherSendGiftViewHolder) {
            //互相关注送礼提示
            final SendPrivateMessageFollowEachOtherSendGiftViewHolder receivePrivateMessageFollowEachOtherSendGiftViewHolder = (SendPrivateMessageFollowEachOtherSendGiftViewHolder) holder;
            final PrivateMessageFollowEachOtherSendGiftAttachment attachment = (PrivateMessageFollowEachOtherSendGiftAttachment) message.getAttachment();
            // Both directions of the mutual-follow gift notice call triggerGiftClick on the activity.
            receivePrivateMessageFollowEachOtherSendGiftViewHolder.fl_shareSummon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    YYSSendPrivateMsgActivity yySSendPrivateMsgActivity = (YYSSendPrivateMsgActivity) context;
                    yySSendPrivateMsgActivity.triggerGiftClick();
                }
            });
        } else if (holder instanceof ReceivePrivateMessageFollowEachOtherSendGiftViewHolder) {
            //互相关注送礼提示
            final ReceivePrivateMessageFollowEachOtherSendGiftViewHolder receivePrivateMessageFollowEachOtherSendGiftViewHolder = (ReceivePrivateMessageFollowEachOtherSendGiftViewHolder) holder;
            final PrivateMessageFollowEachOtherSendGiftAttachment attachment = (PrivateMessageFollowEachOtherSendGiftAttachment) message.getAttachment();
            receivePrivateMessageFollowEachOtherSendGiftViewHolder.fl_shareSummon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    YYSSendPrivateMsgActivity yySSendPrivateMsgActivity = (YYSSendPrivateMsgActivity) context;
                    yySSendPrivateMsgActivity.triggerGiftClick();
                }
            });
        } else if (holder instanceof ReceiveBlackViewHolder) {
            //你被对方拉黑时展示
            final ReceiveBlackViewHolder receiveBlackViewHolder = (ReceiveBlackViewHolder) holder;
            // Both black-list rows share one layout; only the sentence differs by direction.
            receiveBlackViewHolder.tvBlack.setText("您已被对方拉入黑名单");
        } else if (holder instanceof SendBlackViewHolder) {
            //你把对方拉黑时展示
            final SendBlackViewHolder sendBlackViewHolder = (SendBlackViewHolder) holder;
            sendBlackViewHolder.tvBlack.setText("对方已被您拉入黑名单");
        } else if (holder instanceof ImvoteAttentionCardViewHolderIn) {
            //邀请对方关注我卡片
            final ImvoteAttentionCardViewHolderIn cardViewHolder = (ImvoteAttentionCardViewHolderIn) holder;
            // The local extension is captured as final, so the per-bind click handler reads the
            // same map that decided the button style.
            final Map<String, Object> localExtension = message.getLocalExtension();
            // Any value under follow counts as already followed; the button then shows the
            // followed text in white on invite_bt_shape.
            if (localExtension == null || localExtension.get("follow") == null) {
                cardViewHolder.tvFollowContent.setText("关注TA");
                cardViewHolder.tvFollowContent.setTextColor(context.getResources().getColor(R.color.color_FF378D));
                cardViewHolder.tvFollowContent.setBackground(context.getResources().getDrawable(R.drawable.invite_attention_shape));
            } else {
                cardViewHolder.tvFollowContent.setText(context.getString(R.string.Concerned));
                cardViewHolder.tvFollowContent.setTextColor(context.getResources().getColor(R.color.white));
                cardViewHolder.tvFollowContent.setBackground(context.getResources().getDrawable(R.drawable.invite_bt_shape));
            }

            cardViewHolder.tvFollowContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a followed card only shows a toast; otherwise it calls
                    // onFollowClick without a null check on the listener.
                    if (null != localExtension && localExtension.get("follow") != null) {//已关注
                        ToastUtil.show2(context.getString(R.string.Concerned));
                    } else {//未关注
                        chatActionListener.onFollowClick();
                    }
                }
            });
        } else if (holder instanceof ImvoteAttentionCardViewHolder) {
            //邀请对方关注我
            final ImvoteAttentionCardViewHolder cardViewHolder = (ImvoteAttentionCardViewHolder) holder;
            // The sent invite card uses the same follow styling, but no click handler is set on it
            // here.
            Map<String, Object> localExtension = message.getLocalExtension();
            if (localExtension == null || localExtension.get("follow") == null) {
                cardViewHolder.tvFollowContent.setText("关注TA");
                cardViewHolder.tvFollowContent.setTextColor(context.getResources().getColor(R.color.color_FF378D));
                cardViewHolder.tvFollowContent.setBackground(context.getResources().getDrawable(R.drawable.invite_attention_shape));
            } else {
                cardViewHolder.tvFollowContent.setText(context.getString(R.string.Concerned));
                cardViewHolder.tvFollowContent.setTextColor(context.getResources().getColor(R.color.white));
                cardViewHolder.tvFollowContent.setBackground(context.getResources().getDrawable(R.drawable.invite_bt_shape));
            }
        } else if (holder instanceof GreetGifViewHolder) {
            //对方打招呼动图
            GreetGifViewHolder imgViewHolder = (GreetGifViewHolder) holder;
            // The greeting GIF reuses the image layouts with their bubble background removed and
            // loads the attachment's getPicUrl.
            imgViewHolder.imageLayout.setVisibility(View.VISIBLE);
            imgViewHolder.imageLayout.setBackground(null);
            GifExpressionAttachment attachment = (GifExpressionAttachment) message.getAttachment();
            ImageLoader.getInstance().loadPlaceholderImage(context, attachment.getPicUrl(), R.drawable.head_default_man, imgViewHolder.image);
        } else if (holder instanceof UserCardViewHodel) {
            //用户卡片
            final UserCardViewHodel cardViewHodel = (UserCardViewHodel) holder;
            // User card. Every detail comes from the UserCardDomain inside the attachment; when it
            // holds no UserDomain, nothing in the card is updated.
            final UserCardDomain userCardDomain = ((UserCardAttachment) message.getAttachment()).getUserCardDomain();
            final UserDomain userDomain = userCardDomain.getUserDomain();
            if (userDomain != null) {//用户信息
                cardViewHodel.nameTv.setText(userDomain.getNickname());
                // The voice row appears only for a positive audio duration; its play and playing
                // icons follow playingPosition.
                if (userDomain.getAudioDuration() <= 0) {
                    cardViewHodel.playVioce.setVisibility(View.GONE);
                } else {
                    cardViewHodel.playVioce.setVisibility(View.VISIBLE);
                    cardViewHodel.voiceDuration.setText(userDomain.getAudioDuration() + "“");
                    // position is the adapter position, header included, the same numbering
                    // playAudio stores; e.g. a card at adapter position 6 draws as playing while
                    // playingPosition is 6.
                    if (playingPosition == position) {
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_play, R.drawable.user_voice_play, cardViewHodel.playState);
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_playing, R.drawable.user_voice_playing, cardViewHodel.playing);
                    } else {
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_stop, R.drawable.user_voice_stop, cardViewHodel.playState);
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_playing_stop, R.drawable.user_voice_playing_stop, cardViewHodel.playing);
                    }
                }
                ImageLoader.getInstance().loadCircle(context, userDomain.getProfilePath(), R.drawable.head_default_man, cardViewHodel.headImg);
                // Only sex 1 sets the user_boy background; any other value keeps whatever
                // background the layout or an earlier bind left.
                if (userDomain.getSex() == 1) {
                    cardViewHodel.userAge.setBackground(context.getResources().getDrawable(R.drawable.user_boy));
                }
                // 个性签名
                if (!TextUtils.isEmpty(userDomain.getInfo())) {
                    cardViewHodel.individuation.setText(userDomain.getInfo());
                }

                // Badge counter. VIP and charm are shown whenever they apply; the voice greeting
                // and official mark are shown only while fewer than two badges are counted.
                // Example: a VIP user with a charm icon gets neither the voice text, the official
                // mark nor the anchor mark.
                int charmLevelTots = 0;//已显示的标识数量
                // 年龄
                cardViewHodel.ageTv.setText("" + userDomain.getAge());
                if ((userDomain.getVipIsValid() == 1 && userDomain.getVip() > 1)) {// VIP标识
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(context, userDomain.getVipIcoUrl2(), cardViewHodel.iv_vip);
                    cardViewHodel.iv_vip.setVisibility(View.VISIBLE);
                    charmLevelTots++;
                } else {
                    cardViewHodel.iv_vip.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userDomain.getCharmTxtIconUrl())) {// 魅力值标识
                    charmLevelTots++;
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(context, userDomain.getCharmTxtIconUrl(), cardViewHodel.iv_charm);
                    cardViewHodel.iv_charm.setVisibility(View.VISIBLE);
                } else
                    cardViewHodel.iv_charm.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(userDomain.getMasterVoice())) {
                    //语音接待
                    if (charmLevelTots < 2) {
                        charmLevelTots++;
                        cardViewHodel.tv_sound.setText(userDomain.getMasterVoice());
                        cardViewHodel.tv_sound.setVisibility(View.VISIBLE);
                    } else
                        cardViewHodel.tv_sound.setVisibility(View.GONE);
                } else
                    cardViewHodel.tv_sound.setVisibility(View.GONE);
                // === 官方角标 ===
                if (userDomain.getOfficialMark() == 1) {
                    if (charmLevelTots < 2) {
                        charmLevelTots++;
                        cardViewHodel.iv_guanfang.setVisibility(View.VISIBLE);
                    } else
                        cardViewHodel.iv_guanfang.setVisibility(View.GONE);
                } else
                    cardViewHodel.iv_guanfang.setVisibility(View.GONE);

                //主播标签
                if (userDomain.getDaemonId() > 0 && charmLevelTots < 2) {
                    // The anchor mark checks the count but does not add to it.
                    cardViewHodel.iv_anchor_user_zone.setVisibility(View.VISIBLE);
                } else
                    cardViewHodel.iv_anchor_user_zone.setVisibility(View.GONE);


                // === 达人技能 ===
                if (userCardDomain.getTalentList() != null && userCardDomain.getTalentList().size() > 0) {
                    // Talent tags go into the horizontal list built in the holder's constructor; a
                    // missing or empty list shows the hint text instead.
                    cardViewHodel.hintTalent.setVisibility(View.GONE);
                    cardViewHodel.talentRv.setVisibility(View.VISIBLE);
                    cardViewHodel.userLabelDetailAdapter4.replaceTags(userCardDomain.getTalentList());
                } else {
                    cardViewHodel.talentRv.setVisibility(View.GONE);
                    cardViewHodel.hintTalent.setVisibility(View.VISIBLE);
                }
                // === 达人相册 ===
                if (userCardDomain.getAblumList() != null && userCardDomain.getAblumList().size() > 0) {
                    cardViewHodel.defaultAblumText.setVisibility(View.GONE);
                    cardViewHodel.albumRv.setVisibility(View.VISIBLE);
                    cardViewHodel.albumRvAdapter.setPhotoList(userCardDomain.getAblumList());
                    // A new click listener is made per bind and captures this card's album list,
                    // so the dialog opens at the tapped photo; it needs fragmentManager from
                    // setFm.
                    cardViewHodel.albumRvAdapter.setOnClickListener(new AlbumRvAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            SlidePhotoDialog dialog = new SlidePhotoDialog(userCardDomain.getAblumList(), position);
                            dialog.show(fragmentManager, "slidePhotoDialog");
                        }
                    });
                } else {
                    cardViewHodel.albumRv.setVisibility(View.GONE);
                    cardViewHodel.defaultAblumText.setVisibility(View.VISIBLE);
                }

            }
        } else if (holder instanceof DynamicViewHolder) {
            //动态卡片
            DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
            // Dynamic card; the avatar is hidden. A workUrl ending in .mp3 shows the audio_dynamic
            // picture, one ending in .mp4 loads the URL itself into the image with the video mark
            // on top, and any other ending changes neither view.
            final DynamicAttachment attachment = (DynamicAttachment) message.getAttachment();
            dynamicViewHolder.headPhoto.setVisibility(View.GONE);
            final DynamicDomain data = attachment.getData();
            if (data != null) {
                if (!TextUtils.isEmpty(data.getWorkUrl())) {
                    if (data.getWorkUrl().endsWith(".mp3")) {//音频
                        dynamicViewHolder.dynamicVideoImage.setVisibility(View.GONE);
                        dynamicViewHolder.dynamicImage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.audio_dynamic, R.drawable.audio_dynamic, dynamicViewHolder.dynamicImage);
                    } else if (data.getWorkUrl().endsWith(".mp4")) {//视频
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, data.getWorkUrl(), dynamicViewHolder.dynamicImage);
                        dynamicViewHolder.dynamicVideoImage.setVisibility(View.VISIBLE);
                        dynamicViewHolder.dynamicImage.setVisibility(View.VISIBLE);
                    }
                } else if (!TextUtils.isEmpty(data.getPhotosUrl())) {//图片
                    String dynamicImgUrl;
                    // photosUrl may list several images joined by "@@", and only the first is
                    // shown; e.g. "a.jpg@@b.jpg" shows "a.jpg".
                    if (data.getPhotosUrl().contains("@@")) {
                        dynamicImgUrl = data.getPhotosUrl().substring(0, data.getPhotosUrl().indexOf("@@"));
                    } else {
                        dynamicImgUrl = data.getPhotosUrl();
                    }

                    if (!TextUtils.isEmpty(dynamicImgUrl))
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, dynamicImgUrl, dynamicViewHolder.dynamicImage);

                    dynamicViewHolder.dynamicImage.setVisibility(View.VISIBLE);
                    dynamicViewHolder.dynamicVideoImage.setVisibility(View.GONE);
                } else {
                    dynamicViewHolder.dynamicVideoImage.setVisibility(View.GONE);
                    dynamicViewHolder.dynamicImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getWorkDes())) {// 描述
                    dynamicViewHolder.dynamicContentText.setText(data.getWorkDes());
                }
                //时间
                dynamicViewHolder.dynamicDate.setText(MyUtils.formatMsgTime(message.getTime()));
            } else {
                // With no data, only the video mark is hidden and a verbose log line is written.
                LogUtils.verbose("debugTag", "动态data为 null");
                dynamicViewHolder.dynamicVideoImage.setVisibility(View.GONE);
            }
        } else if (holder instanceof TakeAPatViewHolder) {
            //拍一拍卡片
            try {
                // Pat card. Text and reply flag come from the local extension keys patMsg and
                // showReply; a missing map or flag throws inside the try, and the card keeps what
                // it showed before.
                TakeAPatViewHolder patViewHolder = (TakeAPatViewHolder) holder;
                Map<String, Object> localExtension = message.getLocalExtension();
                String patMsg = (String) localExtension.get("patMsg");
                patViewHolder.mTvDec.setText(patMsg);
                patViewHolder.mTvTime.setText(MyUtils.formatMsgTime(message.getTime()));
                if ((boolean) localExtension.get("showReply")) {
                    patViewHolder.mTvRePly.setVisibility(View.VISIBLE);
                    patViewHolder.mTvRePly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reply pats the chat partner back using the partner's ssId and
                            // nickname, with null as the first argument.
                            PatMessageUtils.patUserAndCount(null, chatPartner.getSsId(), chatPartner.getNickname());
                        }
                    });
                } else
                    patViewHolder.mTvRePly.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof GameInviteViewHolder) {
            //邀请游戏卡片
            try {
                // The game invite text names the partner when a nickname is known; a null
                // chatPartner throws, is caught, and leaves the text unchanged.
                GameInviteViewHolder inviteViewHolder = (GameInviteViewHolder) holder;

                if (!TextUtils.isEmpty(chatPartner.getNickname()))
                    inviteViewHolder.gameContent.setText(chatPartner.getNickname() + "邀请您来一局紧张刺激的你画我猜");
                else
                    inviteViewHolder.gameContent.setText("xxx邀请您来一局紧张刺激的你画我猜");


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof ExpansionAttachViewHolder) {
            //扩展字段消息
            try {
                // Expansion rows get the plain left or right bubble by direction, always show
                // their own time label, and show the content as emoji text.
                ExpansionAttachViewHolder attachViewHolder = (ExpansionAttachViewHolder) holder;
                attachViewHolder.msgContent.setBackgroundResource(holder.isFromMe ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);//设置气泡
                attachViewHolder.msgTime.setText(MyUtils.formatMsgTime(message.getTime()));
                attachViewHolder.msgTime.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message.getContent())) {
                    attachViewHolder.msgContent.setEmojiText("");
                } else {
                    attachViewHolder.msgContent.setEmojiText(message.getContent());
                }

            } catch (Exception e) {
            }

        }
    }

    /**
     * The int parameter is the view type from getItemViewType, despite its name. Each code maps to
     * a layout and a holder class; left layouts serve received codes and right layouts sent ones.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = null;
        // Several codes share layouts and holders: every family decision notice and order
        // completion use item_chat_family_operate with SimpleNotifyViewHolder, refund and order
        // operate notices share the operate layouts, and both black-list codes share one layout.
        switch (position) {
            case 101:
                view = layoutInflater.inflate(R.layout.item_chat_txt_left, parent, false);
                return new ChatTxtViewHolder(view);

            case 102:
                view = layoutInflater.inflate(R.layout.item_chat_txt_right, parent, false);
                return new ChatTxtViewHolder(view);
            case 201:// 对方发的图片
                view = layoutInflater.inflate(R.layout.item_chat_img_left, parent, false);
                return new ChatImageViewHolder(view);

            case 202:// 自己发的图片
                view = layoutInflater.inflate(R.layout.item_chat_img_right, parent, false);
                return new ChatImageViewHolder(view);

            case 301:
                view = layoutInflater.inflate(R.layout.item_chat_audio_left, parent, false);
                return new ChatAudioViewHolder(view);

            case 302:
                view = layoutInflater.inflate(R.layout.item_chat_audio_right, parent, false);
                return new ChatAudioViewHolder(view);
            //订单
            case 303:
                view = layoutInflater.inflate(R.layout.item_chat_order_left, parent, false);
                return new OrdersViewHolder(view);
            case 304:
                view = layoutInflater.inflate(R.layout.item_chat_order_right, parent, false);
                return new OrdersViewHolder(view);

            //kRoom v1
            case 305:
                view = layoutInflater.inflate(R.layout.item_chat_kroom_left, parent, false);
                return new roomViewHolder(view);
            case 306:
                view = layoutInflater.inflate(R.layout.item_chat_kroom_right, parent, false);
                return new roomViewHolder(view);
            //订单状态操作
            case 307:
                view = layoutInflater.inflate(R.layout.item_chat_operate_left, parent, false);
                return new OrderOperateViewHolder(view);
            case 308:
                view = layoutInflater.inflate(R.layout.item_chat_operate_right, parent, false);
                return new OrderOperateViewHolder(view);
            //退款状态通知
            case 317:
                view = layoutInflater.inflate(R.layout.item_chat_operate_left, parent, false);
                return new OrderStateMsgHolder(view);
            case 318:
                view = layoutInflater.inflate(R.layout.item_chat_operate_right, parent, false);
                return new OrderStateMsgHolder(view);
            // 家族申请老
            case 309:
                view = layoutInflater.inflate(R.layout.item_chat_family_old_left, parent, false);
                return new FamilyOldApplyViewHolder(view);
            case 310:
                view = layoutInflater.inflate(R.layout.item_chat_family_old_right, parent, false);
                return new FamilyOldApplyViewHolder(view);

            // 退家族申请老
            case 327:
                view = layoutInflater.inflate(R.layout.item_chat_exit_old_family_left, parent, false);
                return new FamilyExitOldApplyViewHolder(view);
            case 328:
                view = layoutInflater.inflate(R.layout.item_chat_exit_old_family_right, parent, false);
                return new FamilyExitOldApplyViewHolder(view);

            // 家族申请处理（老）
            case 311:
            case 312:
                view = layoutInflater.inflate(R.layout.item_chat_family_operate, parent, false);
                return new SimpleNotifyViewHolder(view);

            // 家族退出处理（老）
            case 329:
            case 330:
                view = layoutInflater.inflate(R.layout.item_chat_family_operate, parent, false);
                return new SimpleNotifyViewHolder(view);

            //订单完成
            case 313:
            case 314:
                view = layoutInflater.inflate(R.layout.item_chat_family_operate, parent, false);
                return new SimpleNotifyViewHolder(view);

            //分享房间
            case 315:
                view = layoutInflater.inflate(R.layout.item_share_room_left, parent, false);
                return new ShareRoomViewHolder(view);
            case 316:
                view = layoutInflater.inflate(R.layout.item_share_room_right, parent, false);
                return new ShareRoomViewHolder(view);

            //h5分享游戏
            case 321:
                view = layoutInflater.inflate(R.layout.item_h5_invite_left, parent, false);
                return new H5InviteViewHolder(view);
            case 322:
                view = layoutInflater.inflate(R.layout.item_h5_invite_right, parent, false);
                return new H5InviteViewHolder(view);

            // 单聊时长
            case 325:
                view = layoutInflater.inflate(R.layout.item_chat_single_time, parent, false);
                return new SingleTimeHolder(view);
            case 404:
                view = layoutInflater.inflate(R.layout.item_chat_family_left, parent, false);
                return new FamilyApplyViewHolder(view);
            case 405:
                view = layoutInflater.inflate(R.layout.item_chat_family_right, parent, false);
                return new FamilyApplyViewHolder(view);
            case 406:
            case 407:
            case 410:
            case 411:
                view = layoutInflater.inflate(R.layout.item_chat_family_operate, parent, false);
                return new SimpleNotifyViewHolder(view);

            case 408:
                view = layoutInflater.inflate(R.layout.item_chat_out_family_left, parent, false);
                return new OutFamilyApplyViewHolder(view);
            case 409:
                view = layoutInflater.inflate(R.layout.item_chat_out_family_right, parent, false);
                return new OutFamilyApplyViewHolder(view);
            case 331:
                view = layoutInflater.inflate(R.layout.item_send_gift_right, parent, false);
                return new SendGiftViewHolder(view);
            case 332:
                view = layoutInflater.inflate(R.layout.item_receive_gift_left, parent, false);
                return new ReceiveGiftViewHolder(view);
            case 412:
                view = layoutInflater.inflate(R.layout.item_send_private_message_follow_right, parent, false);
                return new SendPrivateMessageFollowViewHolder(view);
            case 413:
                view = layoutInflater.inflate(R.layout.item_receive_private_message_follow_left, parent, false);
                return new ReceivePrivateMessageFollowViewHolder(view);
            case 414:
                view = layoutInflater.inflate(R.layout.item_send_private_message_follow_each_other_send_gift_right, parent, false);
                return new SendPrivateMessageFollowEachOtherSendGiftViewHolder(view);
            case 415:
                view = layoutInflater.inflate(R.layout.item_receive_private_message_follow_each_other_send_gift_left, parent, false);
                return new ReceivePrivateMessageFollowEachOtherSendGiftViewHolder(view);
            case 333:
                view = layoutInflater.inflate(R.layout.item_black_list_msg, parent, false);
                return new SendBlackViewHolder(view);
            case 334:
                view = layoutInflater.inflate(R.layout.item_black_list_msg, parent, false);
                return new ReceiveBlackViewHolder(view);
            case 335:
                view = layoutInflater.inflate(R.layout.item_chat_contact_card_right, parent, false);
                return new ContactCardViewHolder(view);
            case 336:
                view = layoutInflater.inflate(R.layout.item_chat_contact_card_left, parent, false);
                return new ContactCardViewHolder(view);
            case 41:
                view = layoutInflater.inflate(R.layout.item_send_invite_ateention_left, parent, false);
                return new ImvoteAttentionCardViewHolderIn(view);
            case 43:
                view = layoutInflater.inflate(R.layout.item_chat_img_left, parent, false);
                return new GreetGifViewHolder(view);
            case 402:
                view = layoutInflater.inflate(R.layout.item_send_invite_ateention_right, parent, false);
                return new ImvoteAttentionCardViewHolder(view);
            case 403:
                view = layoutInflater.inflate(R.layout.item_chat_img_right, parent, false);
                return new GreetGifViewHolder(view);
            case 337:
                view = layoutInflater.inflate(R.layout.item_chat_user_card, parent, false);
                return new UserCardViewHodel(view);
            case 338:
                view = layoutInflater.inflate(R.layout.item_dynamic, parent, false);
                return new DynamicViewHolder(view);
            case 339:
                view = layoutInflater.inflate(R.layout.item_take_a_pat, parent, false);
                return new TakeAPatViewHolder(view);
            case 340:
                view = layoutInflater.inflate(R.layout.item_game_invite, parent, false);
                return new GameInviteViewHolder(view);
            case 341:
                view = layoutInflater.inflate(R.layout.item_chat_expansion, parent, false);
                return new ExpansionAttachViewHolder(view);
            case 342:
                view = layoutInflater.inflate(R.layout.item_chat_expansion_out, parent, false);
                return new ExpansionAttachViewHolder(view);
            // The header row wraps the view set by setHeaderView instead of inflating a layout.
            case headerViewType:
                return new EmptyViewHolder(headerView);

            // Any unknown code, including 0 from the fallback path of getItemViewType, gets a
            // received text bubble.
            default:
                view = layoutInflater.inflate(R.layout.item_chat_txt_left, parent, false);
                return new ChatTxtViewHolder(view);
        }
    }

    /**
     * Replaces the callback receiver; nothing in the adapter clears it.
     */
    public void setChatActionListener(ChatActionListener listener) {
        this.chatActionListener = listener;
    }

    /**
     * Must be called before a user-card album photo is tapped, since the photo dialog is shown
     * with this manager.
     */
    public void setFm(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Stores the header and reports one inserted row at position 0, which shifts every message
     * down by one adapter position.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Replaces the partner and rebinds every row, because avatars, family-request buttons, pat
     * replies and game texts all read chatPartner.
     */
    public void setToUserInfo(UserDomain toUserDomain) {
        this.chatPartner = toUserDomain;
        notifyDataSetChanged();
    }

    /**
     * Callbacks through which the adapter hands user actions back to the screen. getCurPlayMsgId
     * is the only one the adapter queries during binding; the rest are called from taps.
     */
    public interface ChatActionListener {

        /**
         * position is a message-list index with the header already removed.
         */
        void onResendClick(int position);

        /**
         * Called after the adapter has swapped in and started the voice animation for the tapped
         * row.
         */
        void onAudioPlayStart(ChatItemViewHolder holder, AnimationDrawable animationDrawable);

        /**
         * Receives the message-list index, the bubble text for text rows or null for other rows,
         * and true only for text rows.
         */
        void onMessageLongClick(int position, CharSequence content, boolean b);

        /**
         * Uuid of the voice message now playing. Each voice row compares it with its own uuid on
         * bind, so it must not be null.
         */
        String getCurPlayMsgId();

        /**
         * holder.domain holds the tapped image message.
         */
        void onImageClick(ChatItemViewHolder holder);

        /**
         * roomId comes from the ShareRoomAttachment, never its showId.
         */
        void onShareRoomClick(ChatItemViewHolder holder, long roomId);

        /**
         * gameEnable is the value read from the message's local extension when the row was bound.
         */
        void onH5InviteClick(boolean gameEnable, ChatItemViewHolder holder);

        /**
         * Called by the old-style family join card's buttons, with true for agree.
         */
        void onOrderReply(ChatItemViewHolder holder, boolean isAgree);

        /**
         * Called by the old-style family leave card's buttons, with true for agree.
         */
        void onFamilyExitReply(ChatItemViewHolder holder, boolean isAgree);

        /**
         * Called by the new-style family join card's buttons, with true for agree.
         */
        void onFamilyApplyReply(ChatItemViewHolder holder, boolean isAgree);

        /**
         * Called by the new-style leave-family card's buttons, with true for agree.
         */
        void onOutFamilyReply(ChatItemViewHolder holder, boolean isAgree);

        /**
         * Called from the received invite-to-follow card while no follow value is stored.
         */
        void onFollowClick();

        /**
         * Called for any tap on a dynamic card; no card data is passed.
         */
        void onDynamicClick();

        /**
         * Called from the hello view on a user card.
         */
        void onTalentClick();


    }

    /**
     * Long press on a text bubble; the tag must be the ChatTxtViewHolder set during binding.
     */
    private class TxtLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            ChatTxtViewHolder holder = (ChatTxtViewHolder) v.getTag();
            if (chatActionListener != null)
                chatActionListener.onMessageLongClick(holder.privateMessageIndex, holder.msgContent.getEmojiText(), true);
            // Returning true consumes the long press, so the view's click handling does not also
            // fire.
            return true;
        }

    }

    /**
     * Long press on image, voice and expression rows; it passes no text and false.
     */
    private class ItemLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null)
                chatActionListener.onMessageLongClick(holder.privateMessageIndex, null, false);
            return true;
        }

    }

    /**
     * Holder for the header row; onBindViewHolder returns before touching it.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base holder for every message row. Its constructor looks up the shared avatar, time,
     * progress, resend and state views, and styles the time label at once, so every layout used
     * with it must contain tv_sendtime.
     */
    public static class ChatItemViewHolder extends RecyclerView.ViewHolder implements Serializable {
        /**
         * Reassigned from the message direction on every bind; the voice click listener reads it
         * to pick the animation.
         */
        public boolean isFromMe = true;

        public ImageView headPhoto;
        public TextView msgTime;
        public ProgressBar sendProgress;
        public Button reSendButton;
        /**
         * Message-list index, set on every bind and read by the long-press listeners.
         */
        public Integer privateMessageIndex;

        /**
         * The bound message, for listeners that only receive the holder.
         */
        public IMMessage domain;

        /**
         * Private, yet set from the adapter's bind code, which Java allows because the adapter
         * encloses this class.
         */
        private TextView mTvState;

        public ChatItemViewHolder(View convertView) {
            super(convertView);
            headPhoto = (ImageView) convertView.findViewById(R.id.iv_userhead);
            msgTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
            sendProgress = (ProgressBar) convertView.findViewById(R.id.send_progress);
            reSendButton = (Button) convertView.findViewById(R.id.reset_send);
            mTvState = convertView.findViewById(R.id.tv_msg_state);


            // The time label style is applied once per holder here, grey 11 sp text on the
            // trancolor background, and is not reapplied on bind.
            msgTime.setTextColor(Color.parseColor("#949494"));
            msgTime.setTextSize(11);
            msgTime.setBackgroundResource(R.drawable.trancolor);


        }

    }

    /**
     * Holder for left and right text bubbles; the expression frame and the normal image sit in the
     * same row as the text.
     */
    public class ChatTxtViewHolder extends ChatItemViewHolder {
        public LinearLayout textLayout;
        public EmojiTextView msgContent;
        public ImageView expressView;
        private FrameLayout mExpressionLayout;
        public ImageView normalImage;

        public ChatTxtViewHolder(View convertView) {
            super(convertView);
            textLayout = (LinearLayout) convertView.findViewById(R.id.text_layout);
            msgContent = (EmojiTextView) convertView.findViewById(R.id.tv_chatcontent);
            expressView = (ImageView) convertView.findViewById(R.id.iv_expression);
            mExpressionLayout = (FrameLayout) convertView.findViewById(R.id.iv_expression_layout);
            normalImage = (ImageView) convertView.findViewById(R.id.normalimage);

        }

    }

    public class ChatImageViewHolder extends ChatItemViewHolder {
        public LinearLayout imageLayout;
        public RoundImageView image;

        public ChatImageViewHolder(View convertView) {
            super(convertView);
            imageLayout = (LinearLayout) convertView.findViewById(R.id.image_layout);
            image = (RoundImageView) convertView.findViewById(com.bun.miitmdid.R.id.image);

        }

    }

    /**
     * Holder for voice bubbles; voiceText only receives padding spaces that widen the bubble with
     * the clip length.
     */
    public class ChatAudioViewHolder extends ChatItemViewHolder {
        public LinearLayout voiceLayout;
        public TextView voiceText;
        public TextView voiceLen;
        public ImageView voiceImage;

        public ChatAudioViewHolder(View convertView) {
            super(convertView);
            voiceLayout = (LinearLayout) convertView.findViewById(R.id.voice_layout);
            voiceText = (TextView) convertView.findViewById(R.id.chat_voice_text);
            voiceLen = (TextView) convertView.findViewById(R.id.chat_voice_len);
            voiceImage = (ImageView) convertView.findViewById(R.id.chat_voice_image);

        }

    }

    // 接单、接拒单
    public class OrdersViewHolder extends ChatItemViewHolder {
        public RelativeLayout orderLayout;
        public TextView priceType;
        public TextView addDate;
        public TextView serviceNum;
        public TextView price;
        public View line1;
        public TextView remark;
        public TextView tvRemark;
        public TextView state;
        //达人
        public LinearLayout llayDashen;
        public TextView tvReceive;//接单
        public TextView tvRefuse;//拒单

        /**
         * Order card holder. The receive and refuse views sit inside llayDashen, which binding
         * shows only to the order's toSsId user while the order is pending.
         */
        public OrdersViewHolder(View convertView) {
            super(convertView);
            orderLayout = (RelativeLayout) convertView.findViewById(R.id.order_layout);
            priceType = (TextView) convertView.findViewById(R.id.tv_price_type);
            addDate = (TextView) convertView.findViewById(R.id.tv_add_date);
            serviceNum = (TextView) convertView.findViewById(R.id.tv_service_num);
            price = (TextView) convertView.findViewById(R.id.tv_price);
            line1 = convertView.findViewById(R.id.line1);
            remark = (TextView) convertView.findViewById(R.id.remark);
            tvRemark = (TextView) convertView.findViewById(R.id.tv_remark);
            state = (TextView) convertView.findViewById(R.id.tv_state);

            llayDashen = (LinearLayout) convertView.findViewById(R.id.llay_dashen);
            tvReceive = (TextView) convertView.findViewById(R.id.tv_receive_order);
            tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse_order);
        }

    }

    /**
     * Used by order accept or refuse notices; lLayCreate is shown only on a sent accept notice.
     */
    public class OrderOperateViewHolder extends ChatItemViewHolder {
        public LinearLayout lLayItem;
        public TextView tvContent;
        public TextView mTvMsgContent;
        public LinearLayout lLayCreate;

        public OrderOperateViewHolder(View convertView) {
            super(convertView);
            lLayItem = (LinearLayout) convertView.findViewById(R.id.llay_item);
            tvContent = (TextView) convertView.findViewById(R.id.tv_operate_content);
            mTvMsgContent = (TextView) convertView.findViewById(R.id.tv_msg_content);
            lLayCreate = (LinearLayout) convertView.findViewById(R.id.llay_create_room);
        }
    }

    /**
     * Refund notices use the same operate layouts as OrderOperateViewHolder but fill only the
     * second text line.
     */
    public class OrderStateMsgHolder extends ChatItemViewHolder {
        public LinearLayout lLayItem;
        public TextView mTvMsgContent;
        public LinearLayout lLayCreate;

        public OrderStateMsgHolder(View convertView) {
            super(convertView);
            lLayItem = (LinearLayout) convertView.findViewById(R.id.llay_item);
            mTvMsgContent = (TextView) convertView.findViewById(R.id.tv_msg_content);
            lLayCreate = (LinearLayout) convertView.findViewById(R.id.llay_create_room);
        }
    }

    /**
     * Room ticket card; ivInvalid receives the valid or invalid ticket bitmap on every bind.
     */
    public class roomViewHolder extends ChatItemViewHolder {
        private TextView enterRoomBtn;
        private TextView roomNameTv;
        public ImageView ivInvalid;
        private TextView inviteTitleTv;//邀请标题
        public View mesRoomLayout;

        public roomViewHolder(View convertView) {
            super(convertView);
            ivInvalid = (ImageView) convertView.findViewById(R.id.iv_ticket_invalid);
            mesRoomLayout = convertView.findViewById(R.id.fra_mes_room);
            enterRoomBtn = (TextView) convertView.findViewById(R.id.enterRoomBtn);
            roomNameTv = convertView.findViewById(R.id.room_name);
            inviteTitleTv = convertView.findViewById(R.id.inviteTitle);
        }
    }

    //家族申请
    public class FamilyApplyViewHolder extends ChatItemViewHolder {
        public RelativeLayout rLayFamily;
        public TextView tvUserName;
        public TextView tvNickname;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        /**
         * Used by new-style join cards; the texts of tvDesc and tvState are set from string
         * resources during binding.
         */
        public FamilyApplyViewHolder(View convertView) {
            super(convertView);
            rLayFamily = (RelativeLayout) convertView.findViewById(R.id.family_layout);
            tvUserName = (TextView) convertView.findViewById(R.id.tv_apply_username);
            tvNickname = (TextView) convertView.findViewById(R.id.tv_apply_nickname);
            tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            lLayManager = (LinearLayout) convertView.findViewById(R.id.llay_manager);
            tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse);
            tvState = (TextView) convertView.findViewById(R.id.tv_state);
        }
    }

    //家族申请(老)
    public class FamilyOldApplyViewHolder extends ChatItemViewHolder {
        public RelativeLayout rLayFamily;
        public TextView tvPhone;
        public TextView tvWechat;
        public TextView tvQQ;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public FamilyOldApplyViewHolder(View convertView) {
            super(convertView);
            rLayFamily = (RelativeLayout) convertView.findViewById(R.id.family_layout);
            tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            tvWechat = (TextView) convertView.findViewById(R.id.tv_wechat);
            tvQQ = (TextView) convertView.findViewById(R.id.tv_qq);
            tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            lLayManager = (LinearLayout) convertView.findViewById(R.id.llay_manager);
            tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse);
            tvState = (TextView) convertView.findViewById(R.id.tv_state);
        }
    }

    //退出家族申请
    public class OutFamilyApplyViewHolder extends ChatItemViewHolder {
        public RelativeLayout rLayFamily;
        public TextView tvUserName;
        public TextView tvNickname;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public OutFamilyApplyViewHolder(View convertView) {
            super(convertView);
            rLayFamily = (RelativeLayout) convertView.findViewById(R.id.family_layout);
            tvUserName = (TextView) convertView.findViewById(R.id.tv_apply_username);
            tvNickname = (TextView) convertView.findViewById(R.id.tv_apply_nickname);
            tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            lLayManager = (LinearLayout) convertView.findViewById(R.id.llay_manager);
            tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse);
            tvState = (TextView) convertView.findViewById(R.id.tv_state);
        }
    }

    // 退出家族申请 (老)
    public class FamilyExitOldApplyViewHolder extends ChatItemViewHolder {
        public RelativeLayout rLayFamily;
        public TextView tvPhone;
        public TextView tvWechat;
        public TextView tvQQ;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public FamilyExitOldApplyViewHolder(View convertView) {
            super(convertView);
            rLayFamily = (RelativeLayout) convertView.findViewById(R.id.family_layout);
            tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            tvWechat = (TextView) convertView.findViewById(R.id.tv_wechat);
            tvQQ = (TextView) convertView.findViewById(R.id.tv_qq);
            tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            lLayManager = (LinearLayout) convertView.findViewById(R.id.llay_manager);
            tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse);
            tvState = (TextView) convertView.findViewById(R.id.tv_state);
        }
    }

    /**
     * Single-text notice rows, shared by several decision and completion codes.
     */
    public class SimpleNotifyViewHolder extends ChatItemViewHolder {
        public LinearLayout lLayItem;
        public TextView tvContent;

        public SimpleNotifyViewHolder(View convertView) {
            super(convertView);
            lLayItem = (LinearLayout) convertView.findViewById(R.id.llay_item);
            tvContent = (TextView) convertView.findViewById(R.id.tv_operate_content);

        }
    }

    /**
     * Three alternative frames, one visible per bind according to inviteType; mesRoomLayout takes
     * the tap for all of them.
     */
    public class ShareRoomViewHolder extends ChatItemViewHolder {
        public TextView mTvRoomName;
        public FrameLayout mFlChuanPiao;
        public FrameLayout mFlShareFriend;
        public TextView mTvRoomName1;
        public ImageView mIvRoomImage1;
        public FrameLayout mFlShareSummon;
        public TextView mTvRoomName2;
        public TextView mTvSummonContent;
        public View mesRoomLayout;

        public ShareRoomViewHolder(View convertView) {
            super(convertView);

            mesRoomLayout = convertView.findViewById(R.id.fra_mes_room);
            mTvRoomName = (TextView) convertView.findViewById(R.id.tv_room_name);
            mFlChuanPiao = (FrameLayout) convertView.findViewById(R.id.fl_chuanPiao);
            mFlShareFriend = (FrameLayout) convertView.findViewById(R.id.fl_shareFriend);
            mTvRoomName1 = (TextView) convertView.findViewById(R.id.tv_roomName1);
            mIvRoomImage1 = (ImageView) convertView.findViewById(R.id.iv_roomImage1);
            mFlShareSummon = (FrameLayout) convertView.findViewById(R.id.fl_shareSummon);
            mTvRoomName2 = (TextView) convertView.findViewById(R.id.tv_roomName2);
            mTvSummonContent = (TextView) convertView.findViewById(R.id.tv_summon_content);
        }

    }

    /**
     * Game invite holder; binding sets the cover, the texts and the selected state of each view.
     */
    private class H5InviteViewHolder extends ChatItemViewHolder {
        private ImageView mIvGame;
        private TextView mTvInviteContent;
        private RelativeLayout mRlContent;
        private TextView mTvTitle;
        private TextView mTvLink;
        private ImageView mIvCover;
        private TextView mTvContent1;

        H5InviteViewHolder(View convertView) {
            super(convertView);
            mIvGame = convertView.findViewById(R.id.iv_play_game_bg);
            mTvInviteContent = convertView.findViewById(R.id.tv_invite_content);
            mRlContent = convertView.findViewById(R.id.rl_content);
            mTvTitle = convertView.findViewById(R.id.tv_invite_title);
            mTvLink = convertView.findViewById(R.id.tv_click_hint);
            mIvCover = convertView.findViewById(R.id.iv_cover);
            mTvContent1 = convertView.findViewById(R.id.tv_invite_bottom);

        }

    }

    /**
     * mTVTime looks up the same tv_sendtime view as the inherited msgTime field, so the common
     * time logic and this row's own code act on one label.
     */
    public class SingleTimeHolder extends ChatItemViewHolder {
        public TextView mTVTime;
        public TextView mTVContent;

        public SingleTimeHolder(View convertView) {
            super(convertView);
            mTVTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
            mTVContent = (TextView) convertView.findViewById(R.id.tv_operate_content);
        }

    }

    //联系方式卡片
    public class ContactCardViewHolder extends ChatItemViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView ivImage;

        public ContactCardViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
        }
    }

    //被关注
    public class ImvoteAttentionCardViewHolder extends ChatItemViewHolder {
        TextView tvFollowContent;

        public ImvoteAttentionCardViewHolder(View view) {
            super(view);
            tvFollowContent = (TextView) view.findViewById(R.id.tv_follow_content);
        }
    }

    //关注
    public class ImvoteAttentionCardViewHolderIn extends ChatItemViewHolder {
        TextView tvFollowContent;

        public ImvoteAttentionCardViewHolderIn(View view) {
            super(view);
            tvFollowContent = (TextView) view.findViewById(R.id.tv_follow_content);
        }
    }

    //打招呼图片
    public class GreetGifViewHolder extends ChatItemViewHolder {
        public LinearLayout imageLayout;
        ImageView image;

        /**
         * Greeting GIF rows use the plain image layouts, left or right by direction.
         */
        public GreetGifViewHolder(View convertView) {
            super(convertView);
            imageLayout = (LinearLayout) convertView.findViewById(R.id.image_layout);
            image = (ImageView) convertView.findViewById(com.bun.miitmdid.R.id.image);

        }

    }

    //用户卡片
    public class UserCardViewHodel extends ChatItemViewHolder {
        ImageView headImg;
        ImageView playState;
        TextView voiceDuration;
        ImageView playing;
        TextView nameTv;
        TextView ageTv;
        ConstraintLayout playVioce;
        ConstraintLayout userAge;
        ImageView iv_vip;
        ImageView iv_charm;
        TextView tv_sound;
        ImageView iv_guanfang;
        ImageView iv_renzheng;
        ImageView iv_anchor_user_zone;
        TextView individuation;
        TextView hintTalent;
        RecyclerView talentRv;
        TextView defaultAblumText;
        RecyclerView albumRv;
        TextView hello;
        UserLabelDetailAdapter4 userLabelDetailAdapter4;
        AlbumRvAdapter albumRvAdapter;

        /**
         * Builds the user-card holder: it wires the hello and voice buttons once and creates the
         * two horizontal lists that each bind fills.
         */
        public UserCardViewHodel(View convertView) {
            super(convertView);
            headImg = (ImageView) convertView.findViewById(R.id.headImg);
            playState = (ImageView) convertView.findViewById(R.id.playState);
            playing = (ImageView) convertView.findViewById(R.id.playing);
            voiceDuration = (TextView) convertView.findViewById(R.id.voiceDuration);
            nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            ageTv = (TextView) convertView.findViewById(R.id.ageTv);
            playVioce = (ConstraintLayout) convertView.findViewById(R.id.playVioce);
            userAge = (ConstraintLayout) convertView.findViewById(R.id.userAge);
            iv_vip = (ImageView) convertView.findViewById(R.id.iv_vip);
            iv_charm = (ImageView) convertView.findViewById(R.id.iv_charm);
            iv_guanfang = (ImageView) convertView.findViewById(R.id.iv_guanfang);
            iv_renzheng = (ImageView) convertView.findViewById(R.id.iv_renzheng);
            iv_anchor_user_zone = (ImageView) convertView.findViewById(R.id.iv_anchor_user_zone);
            tv_sound = (TextView) convertView.findViewById(R.id.tv_sound);
            individuation = (TextView) convertView.findViewById(R.id.individuation);
            hintTalent = (TextView) convertView.findViewById(R.id.hintTalent);
            talentRv = (RecyclerView) convertView.findViewById(R.id.talentRv);
            defaultAblumText = (TextView) convertView.findViewById(R.id.defaultAblumText);
            albumRv = (RecyclerView) convertView.findViewById(R.id.albumRv);
            hello = (TextView) convertView.findViewById(R.id.hello);
            // The handler goes through ChatMsgListAdapter.this at tap time, so it always reports
            // to the listener set at that moment.
            hello.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatMsgListAdapter.this.chatActionListener != null) {
                        ChatMsgListAdapter.this.chatActionListener.onTalentClick();

                    }
                }
            });

            playVioce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The message is found again from the holder's current adapter position
                        // minus the header, because the holder may have been rebound since this
                        // listener was made.
                        int index = headerView != null ? getAdapterPosition() - 1 : getAdapterPosition();
                        final IMMessage message = messageList != null && index >= 0 && messageList.size() > 0 && index < messageList.size() ? messageList.get(index) : null;
                        final UserCardDomain userCardDomain = ((UserCardAttachment) message.getAttachment()).getUserCardDomain();
                        final UserDomain userDomain = userCardDomain.getUserDomain();
                        // Playback goes through playAudio with the adapter position, the same
                        // numbering the bind step compares with playingPosition; a null audio info
                        // or an earlier load failure only shows the toast.
                        if (userDomain.getAudioInfo() != null && !audioError) {
                            playAudio(userDomain.getAudioInfo(), getAdapterPosition());
                        } else {
                            ToastUtils.showShort(context.getString(R.string.TheAudioIsYet));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Each holder owns its own inner adapters and horizontal layout managers, each list
            // decorated by MarginItemDecoration(context, 0, 0, 0, 4).
            userLabelDetailAdapter4 = new UserLabelDetailAdapter4(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);//控制水平或者垂直
            talentRv.setAdapter(userLabelDetailAdapter4);
            talentRv.setLayoutManager(layoutManager);
            talentRv.addItemDecoration(new MarginItemDecoration(context, 0, 0, 0, 4));
            albumRvAdapter = new AlbumRvAdapter(context);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
            layoutManager1.setOrientation(RecyclerView.HORIZONTAL);//控制水平或者垂直
            albumRv.setAdapter(albumRvAdapter);
            albumRv.setLayoutManager(layoutManager1);
            albumRv.addItemDecoration(new MarginItemDecoration(context, 0, 0, 0, 4));
        }
    }

    //发布动态卡片
    public class DynamicViewHolder extends ChatItemViewHolder {

        ImageView dynamicImage;
        ImageView dynamicVideoImage;
        TextView dynamicContentText;
        TextView dynamicDate;
        ConstraintLayout dynamicRoot;

        public DynamicViewHolder(View convertView) {
            super(convertView);

            dynamicRoot = (ConstraintLayout) convertView.findViewById(R.id.dynamicRoot);
            dynamicImage = (ImageView) convertView.findViewById(R.id.dynamicImage);
            dynamicVideoImage = (ImageView) convertView.findViewById(R.id.dynamicVideoImage);
            dynamicContentText = (TextView) convertView.findViewById(R.id.dynamicContentText);
            dynamicDate = (TextView) convertView.findViewById(R.id.dynamicDate);
            // Any tap on the dynamic card ends in onDynamicClick, even when the message lookup
            // inside the try fails.
            dynamicRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        final IMMessage message = messageList != null && getAdapterPosition() >= 0 && messageList.size() > 0 && getAdapterPosition() < messageList.size() ? messageList.get(getAdapterPosition()) : null;
                        final DynamicAttachment attachment = (DynamicAttachment) message.getAttachment();
                        final DynamicDomain data = attachment.getData();
                        if (null != data) {
                            data.getWorkId();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (ChatMsgListAdapter.this.chatActionListener != null) {
                        ChatMsgListAdapter.this.chatActionListener.onDynamicClick();
                    }
                }
            });
        }
    }

    //拍一拍
    public class TakeAPatViewHolder extends ChatItemViewHolder {

        /**
         * Pat card views, looked up once in the constructor and filled on each bind.
         */
        private final TextView mTvTime;
        private final TextView mTvDec;
        private final TextView mTvRePly;

        public TakeAPatViewHolder(View convertView) {
            super(convertView);
            mTvTime = convertView.findViewById(R.id.mTvTime);
            mTvDec = convertView.findViewById(R.id.mTvDec);
            mTvRePly = convertView.findViewById(R.id.mTvRePly);
        }
    }

    //游戏邀请消息
    public class GameInviteViewHolder extends ChatItemViewHolder {
        TextView gameContent;
        TextView enterGameRoom;
        ConstraintLayout dynamicRoot;

        public GameInviteViewHolder(View convertView) {
            super(convertView);
            gameContent = (TextView) convertView.findViewById(R.id.gameContent);
            enterGameRoom = (TextView) convertView.findViewById(R.id.enterGameRoom);
            dynamicRoot = (ConstraintLayout) convertView.findViewById(R.id.dynamicRoot);

            // Tapping the invite enters the room given by the attachment's crid; a null crid or a
            // failed lookup does nothing.
            dynamicRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        int index = headerView != null ? getAdapterPosition() - 1 : getAdapterPosition();
                        final IMMessage message = messageList != null && index >= 0 && messageList.size() > 0 && index < messageList.size() ? messageList.get(index) : null;
                        final GameInviteAttachment2 attachment = (GameInviteAttachment2) message.getAttachment();
                        final GameInviteDomain data = attachment.getData();
                        if (null != data) {
                            if (data.getCrid() == null)
                                return;

                            // The enter key is set before resetAndEnterRoom is called, so
                            // RoomEnterHelper already holds it when the room is entered.
                            RoomEnterHelper.setEnterKey(1);
                            RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(data.getCrid()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //扩展字段消息
    public class ExpansionAttachViewHolder extends ChatItemViewHolder {
        /**
         * These fields shadow the ones inherited from ChatItemViewHolder. Both sets are looked up
         * by the same ids, so the shadowing and the inherited fields reference the same views.
         */
        public TextView msgTime;
        public ImageView headPhoto;
        public ProgressBar sendProgress;
        public Button reSendButton;
        public EmojiTextView msgContent;

        private TextView mTvState;

        public ExpansionAttachViewHolder(View convertView) {
            super(convertView);
            msgTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
            headPhoto = (ImageView) convertView.findViewById(R.id.iv_userhead);
            sendProgress = (ProgressBar) convertView.findViewById(R.id.send_progress);
            reSendButton = (Button) convertView.findViewById(R.id.reset_send);
            msgContent = (EmojiTextView) convertView.findViewById(R.id.tv_chatcontent);
            mTvState = convertView.findViewById(R.id.tv_msg_state);

        }
    }
}
