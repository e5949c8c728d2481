package com.alvorix.activity.ipresenter;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.AuditionGiftDialog;
import com.alvorix.activity.dialog.GuardDialog;
import com.alvorix.activity.dialog.SendGiftDialog;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MsgTextDomian;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.ToastUtil;
import app.callback.DataCallback;
import app.callback.ExpressionSender;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.VoidCallback;
import app.api.ChatRoomCallback;
import app.chatroom.ChatRoomView;
import api.ChatRoomApiImpl;
import java.util.List;
import java.util.Queue;

/**
 * 房间界面逻辑
 *
 */
public class GroupKRoomPresenter extends BasePresenter
        implements PlaybackListener, RoomAccountProvider, ResultFlagListener,
        GroupRoomRecommendUserAdapter.OnRecommendUserListener {

    Activity activity;

    private final int TIME_INTERVAL;

    public ChatRoomCallback memberManager;
    private boolean barrageEnabled;
    private List<GiftDomain> giftList; //礼物列表

    private List<ChatRoomMsgDomain> chatMsgs;
    private GroupRoomNewMsgAdapter chatMsgAdapter; //聊天信息
    private RadioButton chatFilterRadio;
    private ImageView coverImage;
    private GuardDialog roomDialog;

    public List<ChatRoomMicPhoneDomain> micPhoneList; //麦位列表

    private Queue<RoomBannerMsgDomain>  bannerQueue;

    private FrameLayout bottomFrame;

    private boolean isLive;
    private SVGAImageView svgaImage;

    private SendGiftDialog ctBroadcastDialog;

    private float density;
    private EasyRecyclerAdapter<BadgeTypeDomain> badgeAdapter; //勋章适配器

    private Button actionButton;

    private boolean hasApplied;

    private boolean bannerBusy;

    private RelativeLayout topLayout;

    private TextView levelText;

    private ImageView closeImage;

    public ControlRippleLayout micRippleLayout;

    public ChatRoomMessaePresenter messagePresenter;

    public RippleViewLayout[] rippleLayouts;

    private Handler handler;

    private ChatRoomView roomPresenter;
    public List<ChatRoomMsgDomain> msgList;

    public ChatRoomInfo chatRoomInfo;


    public ChatRoomInfoDomain roomInfo;
    private boolean needRequest;
    private EnterRoomQueue enterRoomQueue;

    public String roomId;
    private CountListener countListener;

    /**
     * 拉黑
     *
     * @param ssId
     */
    public void blockMember(long  ssId,String account,int seat) {
        // Only a response of 1 kicks, updates voice state and frees the mic. 2 does nothing, 3
        // shows a toast, and a null response or an error is ignored.
        ChatRoomApiImpl.getInstance().requestRoomRemark(ssId,roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long longResponse) {
                if (longResponse != null && longResponse == 1L) {
                    showToast("\u62c9\u9ed1\u6210\u529f\uff0c\u5bf9\u65b9\u5df2\u88ab\u8e22\u51fa\u5e76\u7981\u6b62\u8fdb\u5165\u8be5\u623f\u95f4");
                    NIMClient.getService(ChatRoomService.class)
                            .kickMember(chatRoomInfo.getRoomId(), account, null);

                    memberManager.onRoomVoiceChanged(chatRoomInfo, account, seat);

                    // A negative id means the blocked user holds no mic, so there is nothing to
                    // leave.
                    int tempId = getMicIdByUser(ssId);
                    if (tempId >= 0) {
                        leaveMic(seat, Sheng.getInstance().getCurrentUserLoginKey(), new VoidCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    }

                } else if (longResponse != null && longResponse == 2) {
                } else if (longResponse != null && longResponse == 3) {
                    ToastUtil.showUnique("\u5bf9\u65b9VIP\u7b49\u7ea7\u8fc7\u9ad8~");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
    /*
     * 进入房间消息
     */
    public void sendEnterRoomMessage(long vipLevel, String nickName, String memberLogo, String roomName) {

        // The message is dropped only when both the nickname and the logo are empty. Either one
        // alone is enough to enqueue it.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(memberLogo)) {
            return;
        }

        // The entry goes through enterRoomQueue, so it may be shown later rather than at once. The
        // VIP level is stored as text, for example 5 becomes "5".
        EnterRoomDomain enterRoomDomain = new EnterRoomDomain(nickName, memberLogo, roomName, true);
        enterRoomDomain.setVipLevel(String.valueOf(vipLevel));
        enterRoomQueue.enqueue(enterRoomDomain);

    }
    /**
     * 显示禁言用户信息
     * @param ssId
     * @param content
     */
    public void showMuteUserDialog(MuteUserInfoDomain muteUserInfoDomain, long ssId, String nickName, String content, int seat, DialogInterface.OnShowListener showListener) {

        // muteUserInfoDomain must be non-null. Its nickname and ssId are overwritten here before
        // the dialog reads them.
        AuditionGiftDialog dialog = new AuditionGiftDialog(context, roomId,messagePresenter,this);
        // Yunxin room info is passed only when both the cached wrapper and its room info exist.
        // Otherwise the dialog gets none.
        if (Sheng.getRoomTempCache().getYunxinRoomInfo() != null && Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo() != null) {

            dialog.setRoomInfoYuxin(Sheng.getRoomTempCache().getYunxinRoomInfo().getRoomInfo());
        }
        muteUserInfoDomain.setNickName(nickName);
        muteUserInfoDomain.setSsId(ssId);
        dialog.setTargetUser(muteUserInfoDomain, content);
        dialog.setMicUsers(micPhoneList, true);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The caller's listener is optional. The wrapper forwards the show event only when
                // it was supplied.
                if (showListener != null) {
                    showListener.onShow(dialog);
                }
            }
        });
        dialog.show();
    }
    @Override
    public void showLoading() {
        DialogUtils.showToastLong(context, MyUtils.getStringById(R.string.loading_text));
    }

    /**
     * 清空新消息
     */
    public void clearNewMessages(){
        // Messages are cleared only while the filter radio is checked. chatMsgs and chatMsgAdapter
        // must then be set.
        if (chatFilterRadio!=null &&chatFilterRadio.isChecked()){
            chatMsgs.clear();
            chatMsgAdapter.notifyDataSetChanged();
        }
    }

    public void applyForMic(int i) {

        DialogUtils.showMsgDialog(activity, context.getString(R.string.tips), context.getString(R.string.whether_to_accept_the_invitation), context.getString(R.string.Cancel), context.getString(R.string.Ensure),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // i is the requested seat. It is sent as the target seat and, on success,
                        // passed to setComboCount.
                        ChatRoomApiImpl.getInstance().requestRoomCountBy(roomId, i, 1, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {
                                // Codes 0 to 7 have a meaning. Any other code shows nothing but
                                // still reloads the mic list.
                                switch (response.intValue()) {
                                    case 1: //item上麦成功
                                        roomPresenter.setComboCount(i);
                                        break;
                                    case 0://item上麦失败
                                        showToast(context .getString(R.string.failed_to_put_on_wheat));
                                        break;
                                    case 2://item上麦权限不足
                                        showToast(context.getString(R.string.you_don_t_have_access_to_mic));
                                        break;
                                    case 3://用户已经在麦上
                                        showToast("\u4f60\u5df2\u7ecf\u5728\u9ea6\u4e0a\u4e86\u54e6~");
                                        break;
                                    case 4://麦上面已经有人了
                                        showToast("\u9ea6\u4e0a\u5df2\u7ecf\u6709\u4eba\u4e86\u54e6~");
                                        break;
                                    case 5://不是自由麦模式
                                        showToast("\u4e0d\u662f\u81ea\u7531\u9ea6\u6a21\u5f0f\u54e6~");
                                        break;
                                    case 6://该位置被上锁 不能强制上麦
                                        showToast("\u8be5\u4f4d\u7f6e\u5df2\u4e0a\u9501~");
                                        break;
                                    case 7://画猜模式游戏中 不能上麦
                                        showToast("\u753b\u731c\u6a21\u5f0f\u6e38\u620f\u4e2d\uff0c\u7981\u6b62\u4e0a\u9ea6~");
                                        break;
                                }
                                // This runs after every successful response, whatever the code, so
                                // the seat layout matches the server. It does not run on error.
                                loadMicPhones(false, null);
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("\u4e0a\u9ea6\u5931\u8d25");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }



    public void fetchRoomStatus() {
        ChatRoomApiImpl.getInstance().requestRoomSecret(roomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long response) {

                // The button is re-enabled on both success and error, so it never stays disabled
                // after the request.
                actionButton.setEnabled(true);
                // Only a result of 1 clears the applied flag and refreshes the mic count.
                if (response.longValue() == 1) {
                    hasApplied = false;
                    refreshMicCount();
                }

            }

            @Override
            public void onError(Exception e) {
                actionButton.setEnabled(true);
            }
        });
    }



    public void markSkipGiftAnimation() {
        isLive = true;
    }

    public void showGifOnSeat(String showGifMsg,
             int seat, final long ssId, final String fromId,final String expressionId, final String ipUrl, IMMessage imMessage){

        Logger2.debug("showHaveResultGifForQueue() showGifMsg=" + showGifMsg);
        if (CommonUtils.isNullOrEmptyText(showGifMsg)) {
            return;
        }
        // An empty expressionId plays a one-shot GIF on the seat. A non-empty one goes to the
        // seat's expression queue.
        if(TextUtils.isEmpty(expressionId)) {
            GifMsgView gifMsgView = null;

            if (isAudioOnly()) {
                // Seat 0 is the main mic. Seats from 1 up map to rippleLayouts[seat - 1].
                // Audio-only rooms allow seats up to 11, other rooms up to 8. A seat outside that
                // range leaves gifMsgView null and nothing is shown.
                if (seat == 0) {
                    gifMsgView = micRippleLayout.getGifView();
                    micRippleLayout.setLlZhiPaiVisibility(View.GONE);
                } else if (seat > 0 && seat <= 11) {
                    RippleViewLayout rippleViewLayout = rippleLayouts[seat - 1];
                    gifMsgView = rippleViewLayout.getGifView();
                    rippleViewLayout.setLlZhiPaiVisibility(View.GONE);
                }
            } else {
                if (seat == 0) {
                    gifMsgView = micRippleLayout.getGifView();
                    micRippleLayout.setLlZhiPaiVisibility(View.GONE);
                } else if (seat > 0 && seat <= 8) {
                    RippleViewLayout rippleViewLayout = rippleLayouts[seat - 1];
                    gifMsgView = rippleViewLayout.getGifView();
                    rippleViewLayout.setLlZhiPaiVisibility(View.GONE);
                }
            }
            if(gifMsgView != null){
                // The finish listener differs by whether the GIF belongs to the current user. Only
                // that branch may send expression messages, and never for a message whose client
                // type is 4.
                if(ssId == Sheng.getInstance().getCurrentUser().getSsId()){
                    gifMsgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                        @Override
                        public void onAnimatorFinish() {
                            if(!TextUtils.isEmpty(ipUrl)){
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)){
                                    if (isAudioOnly()) {
                                        if(seat == 0){
                                            micRippleLayout.setZhiPaiImage(expressionId,ipUrl);
                                        }else if(seat>0&&seat<=11){
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId,ipUrl);
                                        }
                                    }else{
                                        if(seat == 0){
                                            micRippleLayout.setZhiPaiImage(expressionId,ipUrl);
                                        }else if(seat>0&&seat<=8){
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId,ipUrl);
                                        }
                                    }
                                    if(imMessage == null){
                                        messagePresenter.sendExpressionWithImage(fromId,expressionId,ipUrl);
                                    }else if (4 != imMessage.getFromClientType()) {
                                        messagePresenter.sendExpressionWithImage(fromId,expressionId,ipUrl);
                                    }
                                }
                            }else{
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)){
                                    if(imMessage == null){
                                        messagePresenter.sendExpression(fromId,expressionId);
                                    }else if (4 != imMessage.getFromClientType()) {
                                        messagePresenter.sendExpression(fromId,expressionId);
                                    }
                                }
                            }
                        }
                    });
                }else{
                    gifMsgView.setAnimatorFinishListener(new GifMsgView.AnimatorFinishListener() {
                        @Override
                        public void onAnimatorFinish() {
                            if(!TextUtils.isEmpty(ipUrl)){
                                if(!TextUtils.isEmpty(fromId)&&!TextUtils.isEmpty(expressionId)) {
                                    if (isAudioOnly()) {
                                        if (seat == 0) {
                                            micRippleLayout.setZhiPaiImage(expressionId, ipUrl);
                                        } else if (seat > 0 && seat <= 11) {
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId, ipUrl);
                                        }
                                    } else {
                                        if (seat == 0) {
                                            micRippleLayout.setZhiPaiImage(expressionId, ipUrl);
                                        } else if (seat > 0 && seat <= 8) {
                                            rippleLayouts[seat - 1].setZhiPaiImage(expressionId, ipUrl);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
                // This is an effectively final copy so the Glide callback can capture the view.
                GifMsgView finalMsgView = gifMsgView;
                ImageLoader.getInstance().loadGif(activity, showGifMsg,0, gifMsgView, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                        // Returning false lets Glide run its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        // The GIF is decoded a second time only to read per-frame delays. Glide's
                        // GifDrawable does not expose the total play time.
                        GifBitmapProvider bitmapProvider = new GifBitmapProvider(Glide.get(context).getBitmapPool());
                        StandardGifDecoder gifDecoder = new StandardGifDecoder(bitmapProvider);
                        GifHeaderParser gifHeaderParser = new GifHeaderParser();
                        gifHeaderParser.setData(resource.getBuffer());
                        GifHeader header = gifHeaderParser.parseHeader();
                        gifDecoder.setData(header, resource.getBuffer());
                        int duration=0;
                        // Frame delays in milliseconds are summed. For example, 12 frames of 80 ms
                        // give 960 ms.
                        for (int i = 0; i < resource.getFrameCount(); i++) {//计算gif播放时长
                            duration+=gifDecoder.getDelay(i);
                        }
                        // The duration must be set before startAnimation so the view's animation
                        // lasts as long as one pass of the GIF.
                        finalMsgView.setDuration(duration);
                        resource.start();
                        finalMsgView.startAnimation();
                        // false lets Glide still put the drawable into the target view.
                        return false;
                    }
                });

            }
        }else{
                // The expression carries its own sender callback. The message is sent when the
                // seat's queue reports a result, not here.
                RippleExpressionDomain rippleExpressionDomain = new RippleExpressionDomain
                        (ssId,
                                fromId,
                               showGifMsg, expressionId, imMessage,ipUrl, new ExpressionSender() {

                    @Override
                    public void sendResult( String fromId, final String msgId,final String ipUrl) {
                        //发出表情消息
                        if(TextUtils.isEmpty(ipUrl)){
                            messagePresenter.sendExpression(fromId,msgId);
                        }else{
                            messagePresenter.sendExpressionWithImage(fromId,msgId,ipUrl);
                        }
                        Logger2.debug("GroupKRoomPresenter", "showGifMsg() sendExpressionResult()");

                    }
                });

                // Unlike the GIF path, queued expressions accept seats 0 to 8 only, even in
                // audio-only rooms. Other seats drop the expression.
                if (seat == 0) {
                    micRippleLayout.enqueueExpression(rippleExpressionDomain);
                } else if (seat > 0 && seat <= 8) {
                    rippleLayouts[seat - 1].enqueueExpression(rippleExpressionDomain);

                }
            }
        }

    //触发播放banner
    public  void showNextBanner(){
        // This unlocked check is a fast exit. The synchronized re-check below makes sure only one
        // caller claims the banner slot.
        if(bannerBusy){
            return;
        }
        if(bannerQueue.size() > 0) {
            synchronized (this){
                if(bannerBusy) {
                    return;
                }
                // bannerBusy is never cleared in this method. Until something resets it, later
                // calls return at once and the queue is not drained.
                bannerBusy = true;
            }
            final RoomBannerMsgDomain bannerMsg = bannerQueue.poll();
            // Blink-box banners are always shown. When isShowBanner is not 1 and the banner's crId
            // matches the current room, the blink-box chat message is also sent.
            if(bannerMsg.getTypeFlag() == MsgTextDomian.ControlMsgType.OPEN_BLINK_BOX_MESSAGE.getValue()){
                if(bannerMsg.getIsShowBanner() == 1){
                    roomPresenter.showRoomBanner(bannerMsg);
                }else{
                    roomPresenter.showRoomBanner(bannerMsg);
                    if(bannerMsg.getCrId().intValue() == roomInfo.getCrId()){
                        messagePresenter.sendBlinkBox(bannerMsg.getContent(),12,bannerMsg.getSsId1(),
                                bannerMsg.getNickName1(),bannerMsg.getSsId2(),bannerMsg.getNickName2(),bannerMsg.getCrId().intValue());
                    }
                }

            }else{
                // Lucky-gift game messages use the system banner. Every other type uses the popup
                // banner.
                if(bannerMsg.getTypeFlag() == MsgTextDomian.ControlMsgType.GIFT_LUCK_GAME_MSG.getValue()){
                    roomPresenter.showSystemBanner(bannerMsg);
                } else{
                   roomPresenter.showPopupBanner(bannerMsg);
                }
            }
        }
    }

}
