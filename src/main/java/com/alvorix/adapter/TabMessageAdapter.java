package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.UhoAccompanyActivity;
import com.alvorix.activity.UhoSayHelloListActivity;
import com.alvorix.activity.tabfragment.MainTabMessage2Fragment;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.RecentMsgDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.domain.SayHelloRecordDomain;
import com.alvorix.domain.SingleTimeAttachment;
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
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.OrderFinishAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.im.domain.OutFamilyApplyAttachment;
import com.alvorix.im.domain.OutFamilyOperateAttachment;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.im.domain.ShareRoomAttachment;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.im.domain.TakeAPatMsgAttachment;
import com.alvorix.im.domain.UserCardAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.EmojiTextView;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TabMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<RecentMsgDomain> recentMessages;
    private LayoutInflater inflater;
    private ItemClickListener clickListener;
    private HeadViewHolder headHolder;
    private NoDataViewHolder noDataHolder;
    private final int VIEW_TYPE_HEAD = 0;
    private final int VIEW_TYPE_MESSAGE = 1;
    private final int VIEW_TYPE_NO_DATA = 2;
    private int systemCount = 0;
    private int interactionCount = 0;
    private int followCount = 0;
    private int sayHelloCount = 0;
    private String lastSayHelloContent = "";
    private int companionshipCount = 0;
    private String accompanyText = "";

    public TabMessageAdapter(Context context, List<RecentMsgDomain> recentMessages) {
        if (recentMessages == null) recentMessages = new ArrayList<>();
        this.recentMessages = recentMessages;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    private void loadLastSayHello(){
        AppApiClient.getInstance().loadSayHelloRecords(
                0, 1, new DataCallback<List<SayHelloRecordDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        notifyItemChanged(0);
                    }

                    @Override
                    public void onSuccess(List<SayHelloRecordDomain> sayHelloRecordDomains) {
                        if (sayHelloRecordDomains!=null && sayHelloRecordDomains.size()>0){
                            lastSayHelloContent = sayHelloRecordDomains.get(0).getContent();
                        }
                        notifyItemChanged(0);
                    }
                }
        );
    }

    private void loadChatRoomInfo(long SsId) {
        ChatRoomApiImpl.getInstance().requestRoomLongCb2(SsId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {

                if (chatRoomInfoDomain != null && chatRoomInfoDomain.getCrId() > 0) {
                    for (int i = 0; i < recentMessages.size(); i++) {
                        RecentMsgDomain recentMsgDomain = recentMessages.get(i);
                        if (chatRoomInfoDomain.getSsId() == recentMsgDomain.getSsId()) {
                            recentMsgDomain.setCrId(chatRoomInfoDomain.getCrId());
                            notifyItemChanged(i+1, true);
                            LogUtils.debug("TabMessageAdapter", "onSuccess: " + (i + 1));
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < recentMessages.size(); i++) {
                        RecentMsgDomain recentMsgDomain = recentMessages.get(i);
                        if (chatRoomInfoDomain.getSsId() == recentMsgDomain.getSsId()) {
                            recentMsgDomain.setCrId(0);
                            notifyItemChanged(i+1, false);
                            LogUtils.debug("TabMessageAdapter", "onFailed: " + (i + 1));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public boolean isWithinHours(String getBottleOneTime, Integer bottleTime) throws Exception {
        long currentTime = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String now = sdf.format(currentTime);
        // 将时间戳转换为日期时间对象
        Date create_time = sdf.parse(sdf.format(Long.valueOf(getBottleOneTime)));
        long diff = sdf.parse(now).getTime() - create_time.getTime();

        if (diff < 0) return false;

        double temp_double = diff * 1.0 / (1000 * 60 * 60);

        return temp_double <= bottleTime;
    }

    @Override
    public int getItemCount() {
        if (recentMessages.size() == 0) {
            return 2;
        } else {
            return recentMessages.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        } else {
            if (recentMessages.size() == 0) {
                return VIEW_TYPE_NO_DATA;
            } else {
                return VIEW_TYPE_MESSAGE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            if (headHolder == null) {
                View headView = inflater.inflate(R.layout.head_view_message_tab, parent, false);
                headHolder = new HeadViewHolder(headView);
            }
            return headHolder;
        } else if (viewType == VIEW_TYPE_MESSAGE) {
            View itemView = inflater.inflate(R.layout.item_msg_private2, parent, false);
            return new MessageViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_NO_DATA) {
            if (noDataHolder == null) {
                View noDataView = inflater.inflate(R.layout.item_no_data, parent, false);
                noDataHolder = new NoDataViewHolder(noDataView);
            }
            return noDataHolder;
        } else {
            if (noDataHolder == null) {
                View noDataView = inflater.inflate(R.layout.item_no_data, parent, false);
                noDataHolder = new NoDataViewHolder(noDataView);
            }
            return noDataHolder;
        }
    }

    public void setTabIndex(int tabIndex) {
    }

    public void setFragment(MainTabMessage2Fragment fragment) {
    }

    public void refreshHeader(boolean isConnected) {
        notifyItemChanged(0);
    }

    public void setUnreadBadge(int count) {
    }

    public void refreshHeaderState(boolean isConnected) {
        notifyItemChanged(0);
    }

    public void setSystemMessageCount(int count) {
        this.systemCount = count;
        notifyItemChanged(0);
    }

    public void setSayHelloCount(int count){
        sayHelloCount = count;
        loadLastSayHello();
    }

    public void setInteractionCount(int count) {
        this.interactionCount = count;
        notifyItemChanged(0);
    }

    public void setCompanionshipCount(int count) {
        this.companionshipCount = count;
        notifyItemChanged(0);
    }

    public void setAccompanyVisible(boolean visible) {
    }

    public void setGiftWallList(List<SSGiftWallModel> giftWallList) {
    }

    public void setNoticeCount(int count) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof MessageViewHolder) {
                boolean isHint = (boolean) payloads.get(0);
                MessageViewHolder viewHolder = (MessageViewHolder) holder;
                if (isHint) {
                    viewHolder.inRoomIcon.setVisibility(View.VISIBLE);
                    viewHolder.inRoomText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.inRoomIcon.setVisibility(View.GONE);
                    viewHolder.inRoomText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;

            if (systemCount > 0) {
                viewHolder.systemText.setText(context.getString(R.string.main_tab_message_tab_new_system_message));
                viewHolder.systemCountText.setText(String.valueOf(systemCount));
                viewHolder.systemCountText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.systemCountText.setVisibility(View.INVISIBLE);
                viewHolder.systemText.setText(context.getString(R.string.main_tab_message_tab_no_new_system_message));
            }

            if (Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getIsJoinFamily() == 1) {
                viewHolder.companionshipLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.companionshipLayout.setVisibility(View.GONE);
            }

            if (interactionCount > 0) {
                viewHolder.graphicCountText.setVisibility(View.VISIBLE);
                viewHolder.graphicCountText.setText(String.valueOf(interactionCount));
                viewHolder.graphicText.setText(context.getString(R.string.main_tab_message_tab_new_interaction_message));
            } else {
                viewHolder.graphicCountText.setVisibility(View.GONE);
                viewHolder.graphicText.setText(context.getString(R.string.main_tab_message_tab_no_new_interaction_message));
            }

            if (sayHelloCount > 0) {
                viewHolder.sayHelloCountText.setVisibility(View.VISIBLE);
                viewHolder.sayHelloCountText.setText(String.valueOf(sayHelloCount));
                viewHolder.sayHelloText.setText(String.format(MyUtils.getStringById(R.string.say_hello_count), sayHelloCount));
            } else {
                viewHolder.sayHelloCountText.setVisibility(View.GONE);
                viewHolder.sayHelloText.setText("暂无新消息");
            }
            viewHolder.sayHelloContentText.setText(lastSayHelloContent);

            if (companionshipCount > 0) {
                viewHolder.companionshipCountText.setVisibility(View.VISIBLE);
                viewHolder.companionshipCountText.setText(String.valueOf(companionshipCount));
                viewHolder.companionshipText.setText(accompanyText);
            } else {
                viewHolder.companionshipCountText.setVisibility(View.GONE);
                viewHolder.companionshipText.setText("暂无新消息");
            }

            if (followCount > 0) {
                viewHolder.followCountText.setVisibility(View.VISIBLE);
                viewHolder.followCountText.setText(String.valueOf(followCount));
            } else {
                viewHolder.followCountText.setVisibility(View.GONE);
            }

            viewHolder.systemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.setOnHeadViewClickListener(v);
                    }
                }
            });

            viewHolder.sayHelloLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UhoSayHelloListActivity.Companion.start(context);
                }
            });

            viewHolder.graphicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.setOnHeadViewClickListener(v);
                    }
                }
            });

            viewHolder.followLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.setOnHeadViewClickListener(v);
                    }
                }
            });

            viewHolder.companionshipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UhoAccompanyActivity.Companion.start(context);
                }
            });

        } else if (holder instanceof MessageViewHolder) {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            viewHolder.officialText.setVisibility(View.GONE);
            position = position - 1;
            if (position >= 0 && position < recentMessages.size()) {
                viewHolder.itemView.setTag(position);
                viewHolder.headImage.setTag(R.id.message_head, position);
                ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_in_room_icon, 0, viewHolder.inRoomIcon);
                RecentMsgDomain recentMsgDomain = recentMessages.get(position);
                loadChatRoomInfo(recentMsgDomain.getSsId());
                if (recentMsgDomain.getCrId() > 0) {
                    viewHolder.inRoomIcon.setVisibility(View.VISIBLE);
                    viewHolder.inRoomText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.inRoomIcon.setVisibility(View.GONE);
                    viewHolder.inRoomText.setVisibility(View.GONE);
                }

                String headUrl = recentMsgDomain.getAvatar();
                headUrl = YYSCOSClient.pullSizeImagePath(context, headUrl, 80, 80);
                if (recentMsgDomain.getRecentContact() != null) {
                    viewHolder.extraText.setText(MyUtils.formatTimeAgo(recentMsgDomain.getRecentContact().getTime()));
                    EmojiTextView messageText = viewHolder.recentMsgText;
                    MsgAttachment attachment = recentMsgDomain.getRecentContact().getAttachment();
                    if (attachment != null && (attachment instanceof OrderAttachment || attachment instanceof OrderOperateAttachment || attachment instanceof OrderFinishAttachment ||
                            attachment instanceof OrderStateMsgAttachment || attachment instanceof RoomPaiOrderAttachment)) {
                        messageText.setEmojiText(context.getString(R.string.OrderMessages));
                    } else if (attachment != null && (attachment instanceof FamilyOldApplyAttachment || attachment instanceof FamilyOldOperateAttachment)) {
                        messageText.setEmojiText("[家族申请]");
                    } else if (attachment != null && (attachment instanceof FamilyExitOldApplyAttachment || attachment instanceof FamilyExitOldOperateAttachment)) {
                        messageText.setEmojiText("[退出家族申请]");
                    } else if (attachment != null && (attachment instanceof FamilyApplyAttachment || attachment instanceof FamilyOperateAttachment)) {
                        messageText.setEmojiText("[家族申请]");
                    } else if (attachment != null && (attachment instanceof OutFamilyApplyAttachment || attachment instanceof OutFamilyOperateAttachment)) {
                        messageText.setEmojiText("[退出家族申请]");
                    } else if (attachment != null && (attachment instanceof SingleChatRoomAttachment || attachment instanceof SingleTimeAttachment)) {
                        messageText.setEmojiText("[房间邀请]");
                    } else if (attachment != null && attachment instanceof ShareRoomAttachment) {
                        messageText.setEmojiText("[房间分享]");
                    } else if (attachment != null && attachment instanceof GameInviteAttachment) {
                        messageText.setEmojiText("[ ]");
                    } else if (attachment != null && attachment instanceof UserCardAttachment) {
                        messageText.setEmojiText("[名片卡]");
                    } else if (attachment != null && attachment instanceof TakeAPatMsgAttachment) {
                        messageText.setEmojiText("[拍一拍消息]");
                    } else if (attachment != null && attachment instanceof DynamicAttachment) {
                        messageText.setEmojiText("Ta刚刚发布了新动态，等你来点赞～");
                    } else if (attachment != null && attachment instanceof GifExpressionAttachment) {
                        messageText.setEmojiText("[打招呼表情]");
                    } else if (attachment != null && attachment instanceof GameInviteAttachment2) {
                        messageText.setEmojiText("[你画我猜邀请]");
                    } else if (attachment != null && attachment instanceof ExpansionAttachment) {
                        if (TextUtils.isEmpty(AppConfig.getExpansion(recentMsgDomain.getSsId())) ) {
                            AppConfig.setExpansion(recentMsgDomain.getSsId(), ((ExpansionAttachment) attachment).getTime());
                        }
                        messageText.setEmojiText("[扩列消息]");
                    } else if (recentMsgDomain.getRecentContact().getMsgType().equals(MsgTypeEnum.text)) {
                        if (recentMsgDomain.getRecentContact().getContent().startsWith("&DynamicExpression%")) {
                            messageText.setEmojiText(context.getString(R.string.text_tab_message_dynamic_image));
                        } else {
                            messageText.setEmojiText(recentMsgDomain.getRecentContact().getContent());
                        }
                    } else if (recentMsgDomain.getRecentContact().getMsgType().equals(MsgTypeEnum.image)) {
                        messageText.setEmojiText(context.getString(R.string.text_tab_message_image));
                    } else if (recentMsgDomain.getRecentContact().getMsgType().equals(MsgTypeEnum.audio)) {
                        messageText.setEmojiText(context.getString(R.string.text_tab_message_voice));
                    } else if (recentMsgDomain.getRecentContact().getMsgType().equals(MsgTypeEnum.custom)) {
                        messageText.setEmojiText(context.getString(R.string.new_ze_custom_message));
                    } else {
                        messageText.setEmojiText(recentMsgDomain.getRecentContact().getContent());
                    }
                    TextView unreadBadge = viewHolder.unreadText;
                    int unreadCount = recentMsgDomain.getRecentContact().getUnreadCount();

                    viewHolder.nameText.setText(recentMsgDomain.getNickName());
                    ImageLoader.getInstance().loadCircle(
                            context,
                            headUrl,
                            R.drawable.default_head_square_imag,
                            viewHolder.headImage
                    );

                    try {
                        if (!TextUtils.isEmpty(AppConfig.getExpansion(recentMsgDomain.getSsId()))) {
                            if (isWithinHours(AppConfig.getExpansion(recentMsgDomain.getSsId()), 12)) {
                                viewHolder.expansionText.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.expansionText.setVisibility(View.GONE);
                                AppConfig.setExpansion(recentMsgDomain.getSsId(), "");
                            }
                        } else {
                            viewHolder.expansionText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (!TextUtils.isEmpty(AppConfig.getBottleShow(recentMsgDomain.getSsId()))) {
                            if (isWithinHours(AppConfig.getBottleShow(recentMsgDomain.getSsId()), 12)) {
                                viewHolder.bottleText.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.bottleText.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.bottleText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (unreadCount > 0) {
                        unreadBadge.setText(String.valueOf(unreadCount));
                        unreadBadge.setVisibility(View.VISIBLE);
                    } else {
                        unreadBadge.setText("");
                        unreadBadge.setVisibility(View.INVISIBLE);
                    }
                }
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(v, (Integer) v.getTag());
                        }
                    }
                });
                viewHolder.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemButtonClick(v, (Integer) v.getTag(R.id.message_head));
                        }
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longClickListener != null) {
                            longClickListener.onItemLongClick(v, (Integer) v.getTag());
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof NoDataViewHolder) {

        }

    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemButtonClick(View view, int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private ItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.longClickListener = itemLongClickListener;
    }

    //header事件监听接口
    private OnHeadViewClickListener headClickListener = null;

    public interface OnHeadViewClickListener {
        void setOnHeadViewClickListener(View v);
    }

    /**
     * 注册监听
     */
    public void setOnHeadViewClickListener(OnHeadViewClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public <T extends View> T findView(View rootView, int id) {
        return rootView.findViewById(id);
    }

    public void setAccompanyS(String text) {
        accompanyText = text;
        notifyItemChanged(0);
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        LinearLayout systemLayout;
        TextView systemText;
        TextView systemCountText;
        LinearLayout graphicLayout;
        TextView graphicText;
        TextView graphicCountText;
        LinearLayout followLayout;
        TextView followText;
        TextView followCountText;
        TextView sayHelloText;
        private LinearLayout sayHelloLayout;
        TextView sayHelloCountText;
        private TextView sayHelloContentText;
        private LinearLayout companionshipLayout;
        private TextView companionshipText;
        private TextView companionshipCountText;

        public HeadViewHolder(View itemView) {
            super(itemView);
            systemLayout = findView(itemView, R.id.ll_msg_system);
            systemText = findView(itemView, R.id.tv_msgsys_txt);
            systemCountText = findView(itemView, R.id.tv_sys_msgNum);
            graphicLayout = findView(itemView, R.id.ll_msg_graphic);
            graphicText = findView(itemView, R.id.tv_graphic_txt);
            graphicCountText = findView(itemView, R.id.tv_graphic_msgNum);
            followLayout = findView(itemView, R.id.ll_msg_follow);
            followText = findView(itemView, R.id.tv_follow_txt);
            followCountText = findView(itemView, R.id.tv_follow_msgNum);
            sayHelloText = findView(itemView, R.id.tv_sayHello_txt);
            sayHelloLayout = findView(itemView, R.id.ll_msg_sayHello);
            if (!AppConfig.isQuanquanSwitchState()){
                sayHelloLayout.setVisibility(View.GONE);
            }else {
                sayHelloLayout.setVisibility(View.VISIBLE);
            }
            sayHelloCountText = findView(itemView, R.id.tv_sayHello_msgNum);
            sayHelloContentText = findView(itemView, R.id.tv_sayHello);
            companionshipLayout = findView(itemView, R.id.ll_companionship);
            companionshipText = findView(itemView, R.id.tv_msgcompanionship_txt);
            companionshipCountText = findView(itemView, R.id.tv_companionship_msgNum);

        }
    }

    class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
