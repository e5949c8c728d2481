/*
 * Renders the chat-room message list. Each ChatRoomMsgDomain in the messages list is bound into
 * one inflated row that holds the views for every message variant. onBindViewHolder first hides
 * all variants, then shows and fills the one chosen by msgType and, for types 3, 19 and 35, by
 * getExtra(). Badge images beside sender names are fetched one after another through a chain of
 * private loaders, and the chain hands all the bitmaps to EmojiTextView in a single final call.
 * Taps go either to the InviteUserClickListener the host registers or, for user-info, invite and
 * reply actions, to the presenter of the YYSGroupKRoomActivity the adapter was built with. A last
 * block driven by AppConfig.getSelectRoom() overrides the title, toutiao and riddles layouts after
 * the per-type binding.
 */
package com.alvorix.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.VipModelCostomDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.EmojiUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MuteUserSpan;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * onCreateViewHolder ignores viewType and always inflates the same layout. Every holder therefore
 * carries every variant's views, and a recycled holder must be fully reset at the start of each
 * bind, which onBindViewHolder does before it reads the message.
 */
public class GroupRoomNewMsgAdapter extends RecyclerView.Adapter<GroupRoomNewMsgAdapter.ItemViewHolder> {


    private Context context;
    /**
     * Held by reference exactly as passed to the constructor, and read by position on every bind
     * and in inviteToMic. Code that changes the list must notify the adapter itself. The field is
     * public, so outside code can also swap the whole list.
     */
    public List<ChatRoomMsgDomain> messages;
    private InviteUserClickListener inviteUserListener;
    private ItemListener listener;
    /**
     * leftIndent, displayNickName and nameReserveWidth are per-bind scratch values for extra 2 and
     * 3 entry messages. displayNickName is set from the nickname at the start of that branch and
     * is shortened only when the width budget built from the other two falls short. None of them
     * carries meaning between rows.
     */
    private float leftIndent;
    private String displayNickName;
    private int nameReserveWidth;

    public GroupRoomNewMsgAdapter(Context context, List<ChatRoomMsgDomain> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no row is bound and no get() is attempted on it.
        // Otherwise positions map one-to-one to list indices.
        return messages == null ? 0 : messages.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every variant is hidden, and text colours, the join background and clickability are
        // reset, because holders are recycled. Without this, views shown for the message
        // previously bound to this holder would stay visible under the new one. The branches below
        // only turn on what they need.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.messageView.setVisibility(View.GONE);
        holder.interactionLayout.setVisibility(View.GONE);
        holder.roundBgView.setVisibility(View.GONE);
        holder.makeFriendLayout.setVisibility(View.GONE);
        holder.gifImage.setVisibility(View.GONE);
        holder.joinLayout.setVisibility(View.GONE);
        holder.systemLayout.setVisibility(View.GONE);
        holder.giftView.setVisibility(View.GONE);
        holder.imageGifLayout.setVisibility(View.GONE);
        holder.expressionLayout.setVisibility(View.GONE);
        holder.messageText.setTextColor(Color.parseColor("#ffffff"));
        holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
        holder.joinLayout.setBackgroundResource(R.drawable.bg_room_msg_msg);
        // The bind-time position is stored on the row under the R.string.app_name key, and
        // ItemViewHolder.onClick reads it back for welcome taps. It is only refreshed when the row
        // is bound again.
        holder.itemView.setTag(R.string.app_name, position);
        holder.welcomeHimButton.setVisibility(View.GONE);
        holder.inviteUserButton.setVisibility(View.GONE);
        holder.welcomeHimButton2.setVisibility(View.GONE);
        holder.inviteUserButton2.setVisibility(View.GONE);
        holder.giftPriceText.setVisibility(View.GONE);
        holder.giftBgImage.setVisibility(View.GONE);
        holder.userLayout.setVisibility(View.GONE);
        holder.envelopesReceiveLayout.setVisibility(View.GONE);
        holder.envelopesLayout.setVisibility(View.GONE);
        holder.messageText.setClickable(false);
        holder.chooseLayout.setVisibility(View.GONE);
        // A null entry is allowed and hides the row in the final else. An index outside the list
        // throws here, so list changes must be followed by a notify call before the next bind.
        final ChatRoomMsgDomain domains = messages.get(position);
        // Room info from the temp cache may be null, and every use below checks for null before
        // reading the bubble switch or crId.
        ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (domains != null) {
            // This empty listener replaces any click handler a previous binding attached to
            // itemView; types 48, 51 and 61 set one. As a result, row-level taps do nothing for
            // the other types.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // userStage stays 0 unless getUserStage() is 2. In that case it becomes 1 when
            // getIsNewChargeUser() is not 1, and 2 when it is. For example, stage 2 with flag 1
            // gives 2, stage 2 with flag 0 gives 1, and stage 3 gives 0. bindNameColor and the
            // badge chain both receive it.
            int userStage = 0;
            if (domains.getUserStage() == 2) {
                if (domains.getIsNewChargeUser() != 1) {
                    userStage = 1;
                } else {
                    userStage = 2;
                }
            }

            // msgType 0 shows messageView. A msg that starts with the fixed image URL prefix is
            // loaded as an image into gifImage, with no user header. Any other msg gets the
            // avatar, the coloured name, the badge line and the text bubble.
            if (domains.getMsgType() == 0) {
                holder.messageView.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.GONE);
                if (domains.getMsg() != null && domains.getMsg().startsWith("http://files.example/img/biaoqing")) {
                    holder.messageText.setVisibility(View.GONE);
                    holder.gifImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, domains.getMsg(), R.drawable.default_head_square_imag, holder.gifImage);
                } else {
                    holder.userLayout.setVisibility(View.VISIBLE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.gifImage.setVisibility(View.GONE);
                    final String msg = domains.getMsg();
                    // Avatars are requested at 30×30 through YYSCOSClient and drawn as circles,
                    // falling back to the default head image. Types 19, 8 and 11 repeat the same
                    // pattern.
                    String imgUrl = YYSCOSClient.pullSizeImagePath(context, domains.getAvator(), 30, 30);
                    ImageLoader.getInstance().loadCircle(context, imgUrl, R.drawable.default_head_square_imag, holder.userPortrait);
                    bindNameColor(holder, userStage, domains);
                    // The VIP icon URL is passed only while getVipValid() is 1. Otherwise an empty
                    // URL makes the badge chain skip the VIP icon while still loading the vest,
                    // medal, guardian and charm images.
                    if (domains.getVipValid() == 1) {
                        setVipBadgeText(holder.messageText, domains.getVipId(), domains.getVipUrl(), domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    } else {
                        setVipBadgeText(holder.messageText, domains.getVipId(), "", domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    }
                    holder.messageText.setClickable(false);
                    // The default bubble is used when there is no air bubble URL, when room info
                    // is missing, or when the room's bubble switch is not 1. The content text is
                    // set in every case.
                    if (TextUtils.isEmpty(domains.getAirBubbleUrl()) || roomInfoDomain == null || roomInfoDomain.getRoomBubbleSwitch() != 1) {
                        holder.contentMessageText.setBackground(context.getResources().getDrawable(R.drawable.bg_room_msg_msg));
                        holder.contentMessageText.setTextColor(context.getResources().getColor(R.color.white));
                        // densityDpi is dots per inch, so multiplying it by 0.0375 and 0.05 gives
                        // 6 dp and 8 dp in pixels. At 480 dpi that is 18 px of vertical and 24 px
                        // of horizontal padding.
                        float density = context.getResources().getDisplayMetrics().densityDpi;
                        int padding = (int) (density * 0.0375f);
                        int paddingHorizontal = (int) (density * 0.05f);
                        holder.contentMessageText.setPadding(paddingHorizontal, padding, paddingHorizontal, padding);
                    }
                    // Tail label images are added only when the message contains no emoji. A
                    // message with emoji, or one with no tail label URLs, goes through
                    // setEmojiText alone.
                    if (!TextUtils.isEmpty(domains.getTailLabelUrls())) {
                        if (EmojiUtils.containsEmoji(msg)) {
                            holder.contentMessageText.setEmojiText(msg);
                        } else {
                            holder.contentMessageText.setEmojiTexts(context, msg, domains.getTailLabelUrls(), domains.getTailLabelWidths());
                        }
                    } else {
                        holder.contentMessageText.setEmojiText(msg);
                    }
                    // Long-press copies the raw message text, and returning false leaves the event
                    // unconsumed. The listener is attached only when the text is non-empty.
                    if (CommonUtils.isNotNullOrEmpty(msg)) {
                        holder.contentMessageText.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                copyText(msg);
                                return false;
                            }
                        });
                    }
                }
            } else if (domains.getMsgType() == 19) {
                if (domains.getExtra() == 0) {
                    if (!domains.isReceive()) {
                        holder.envelopesLayout.setBackground(context.getResources().getDrawable(R.drawable.red_envelopes_receive_shape));
                    } else {
                        holder.envelopesLayout.setBackground(context.getResources().getDrawable(R.drawable.red_envelopes_has_receive_shape));
                    }
                    holder.userLayout.setVisibility(View.VISIBLE);
                    holder.envelopesLayout.setVisibility(View.VISIBLE);
                    String imgUrl = YYSCOSClient.pullSizeImagePath(context, domains.getAvator(), 30, 30);
                    ImageLoader.getInstance().loadCircle(context, imgUrl, R.drawable.default_head_square_imag, holder.userPortrait);
                    bindNameColor(holder, userStage, domains);
                    // An empty envelope content falls back to the new_ze_hongbao_tips_title_6
                    // string resource.
                    if (TextUtils.isEmpty(domains.getEnvelopesContent())) {
                        holder.envelopesTitle.setText(context.getString(R.string.new_ze_hongbao_tips_title_6));
                    } else {
                        holder.envelopesTitle.setText(domains.getEnvelopesContent());
                    }

                    if (domains.getVipValid() == 1) {
                        setVipBadgeText(holder.messageText, domains.getVipId(), domains.getVipUrl(), domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    } else {
                        setVipBadgeText(holder.messageText, domains.getVipId(), "", domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    }

                    holder.envelopesLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (inviteUserListener != null) {
                                inviteUserListener.onRedPacketClick(holder.itemView, domains.getHbId(), position);
                            }
                        }
                    });
                } else if (domains.getExtra() == 1) {
                    holder.envelopesReceiveLayout.setVisibility(View.VISIBLE);
                    // The sender name goes through htmlText before Html.fromHtml, so markup
                    // characters in it are shown literally. Only the fixed font tag is styled.
                    holder.envelopesReceiveText.setText(Html.fromHtml("你领取了" + htmlText(domains.getSendHbName()) + "的<font color='#FFAD29'>红包</font>"));
                }
            } else if (domains.getMsgType() == 43) {
                holder.interactionMessage.setVisibility(View.VISIBLE);
                if (domains.getVipValid() == 1) {
                    setVipBadgeText(holder.interactionMessage, domains.getVipId(), domains.getVipUrl(), domains.getVestRemark(), domains.getNickName(), "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                } else {
                    setVipBadgeText(holder.interactionMessage, domains.getVipId(), "", domains.getVestRemark(), domains.getNickName(), "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                }
                holder.interactionLayout.setVisibility(View.VISIBLE);
                holder.interactionGiftName.setText(domains.getGiftName());
                if (domains.getToMicIdx() == 0) {
                    holder.micText.setText("主持");
                    holder.interactionChoose.setText("选择了主持，进行了" + domains.getGiftName() + "互动～");
                } else {
                    holder.micText.setText(domains.getToMicIdx() + "号麦");
                    holder.interactionChoose.setText("选择了" + (domains.getToMicIdx() + "号麦，进行了" + domains.getGiftName() + "互动～"));

                }
                // The target avatar uses the equal-ratio sizing helper at 56×56, unlike the 30×30
                // sender avatars.
                String toUrl = YYSCOSClient.pullSizeImagePathEqualRatio(context, domains.getToProfilePath(), 56, 56);
                ImageLoader.getInstance().loadCircle(context, toUrl, R.drawable.default_head_square_imag, holder.roundHead);

                // This replaces the listener the holder constructor set on myInteractionButton.
                // Both this tap and the avatar tap report getLayoutPosition() at click time rather
                // than the position captured at bind time.
                holder.myInteractionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inviteUserListener != null) {
                            inviteUserListener.onInteractionClick(holder.myInteractionButton, holder.getLayoutPosition());
                        }
                    }
                });
                holder.roundHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inviteUserListener != null) {
                            inviteUserListener.onMicClick(domains.getToSsId(), holder.getLayoutPosition());
                        }
                    }
                });

            } else if (domains.getMsgType() == 15) {
                holder.roundBgView.setVisibility(View.VISIBLE);
                final String msg = domains.getMsg();
                setEmojiTextWithImage(holder.purpleMessageText, domains.getVipUrl2(), domains.getVestRemarkBroadCast(), domains.getNickName(), msg);
            } else if (domains.getMsgType() == 46) {
                holder.makeFriendLayout.setVisibility(View.VISIBLE);
                String msg = domains.getMsg();
                holder.makeFriendMsg.setText(msg);
                holder.makeFriendNick.setText(domains.getNickName());
                holder.makeFriendLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (domains.getFromCrId() > 0) {
                            RoomEnterHelper.resetAndEnterRoom(context, "" + domains.getFromCrId());
                        }
                    }
                });
            } else if (domains.getMsgType() != 3 && domains.getMsgType() != 35) {
                // msgType 5 shows the msg as emoji text in a join row with a transparent
                // background.
                if (domains.getMsgType() == 5) {
                    holder.joinLayout.setVisibility(View.VISIBLE);
                    holder.joinLayout.setBackgroundResource(R.drawable.TRANSPARENT);
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    holder.joinMessageText.setEmojiText(domains.getMsg());
                } else if (domains.getMsgType() == 8) {
                    holder.giftView.setVisibility(View.VISIBLE);
                    holder.userLayout.setVisibility(View.VISIBLE);
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    holder.giftMsgText.setTextColor(Color.parseColor("#ffffff"));
                    String nickname = domains.getNickName();
                    final String oldName = nickname;
                    String imgUrl = YYSCOSClient.pullSizeImagePath(context, domains.getAvator(), 30, 30);
                    ImageLoader.getInstance().loadCircle(context, imgUrl, R.drawable.default_head_square_imag, holder.userPortrait);
                    bindNameColor(holder, userStage, domains);
                    if (domains.getVipValid() == 1) {
                        setVipBadgeText(holder.messageText, domains.getVipId(), domains.getVipUrl(), domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    } else {
                        setVipBadgeText(holder.messageText, domains.getVipId(), "", domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                    }
                    holder.messageText.setClickable(false);
                    String giftWay = domains.getWayName();
                    String toname = domains.getToName();
                    // giftName is only measured, to reserve its width when getGiftWay() is at
                    // least 1. It is never displayed.
                    String giftName = "用 " + giftWay;
                    String name = oldName + toname;

                    TextPaint paint = holder.giftMessageText.getPaint();
                    Paint paint1 = holder.giftMsgText.getPaint();
                    float space = paint.measureText(" 赠送给 ");
                    float width = paint1.measureText(domains.getMsg());
                    float headwidth = MyUtils.dpToPx(context, 33f);
                    float totalWidth = paint.measureText(name);
                    // Width left for the names is the screen width, minus 30 dp, minus the 33 dp
                    // header, minus the gift text width, minus the connector text. For example, a
                    // 1080 px screen at density 3 gives 1080 − 90 − 99 − 120 (gift text) − 60
                    // (connector) = 711 px. The view paddings on the next line are then subtracted
                    // as well.
                    float usewidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 30f) - headwidth - width - space;
                    if (domains.getGiftWay() >= 1) {
                        usewidth -= paint.measureText(giftName);
                    }
                    usewidth -= holder.giftView.getPaddingLeft() + holder.giftView.getPaddingRight() + holder.giftMessageText.getPaddingLeft()
                            + holder.giftMessageText.getPaddingRight() + holder.giftMsgText.getPaddingLeft() + holder.giftMsgText.getPaddingRight();

                    // Each name is checked against half the budget only when both names together
                    // exceed it. A name wider than half and longer than one character is
                    // ellipsized to exactly half. With 711 px and names of 500 px and 150 px, the
                    // first is cut to about 355 px and the second is kept whole.
                    if (usewidth < totalWidth) {
                        float halfWidth = usewidth / 2f;
                        float wd = paint.measureText(oldName);
                        if (halfWidth < wd && oldName != null && 1 < oldName.length()) {
                            nickname = TextUtils.ellipsize(oldName, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                        float wd2 = paint.measureText(toname);
                        if (halfWidth < wd2 && toname != null && 1 < toname.length()) {
                            toname = TextUtils.ellipsize(toname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    // getGiftWay() 2 uses a shorter verb. Values 1, 0 and any other value use the
                    // same longer wording.
                    if (domains.getGiftWay() >= 1) {
                        if (domains.getGiftWay() == 2) {
                            String str = "送给 <font color='#fff04d'>" + htmlText(toname) + "</font> ";
                            holder.giftMessageText.setText(Html.fromHtml(str));
                        } else {
                            String str = "赠送给 <font color='#fff04d'>" + htmlText(toname) + "</font> ";
                            holder.giftMessageText.setText(Html.fromHtml(str));
                        }
                    } else {
                        String str2 = "赠送给 <font color='#fff04d'>" + htmlText(toname) + "</font> ";
                        holder.giftMessageText.setText(Html.fromHtml(str2));
                    }
                    holder.giftMsgText.setText(domains.getMsg());
                    ImageLoader.getInstance().loadPlaceholderImage(context, domains.getImgUrl(), R.drawable.bg_translent, holder.giftImage);
                } else if (domains.getMsgType() == 37) {
                    holder.giftView.setVisibility(View.VISIBLE);
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    holder.giftMsgText.setTextColor(Color.parseColor("#ffffff"));
                    String nickname = domains.getNickName();
                    final String oldName = nickname;
                    // For anonymous gifts, third parties see only the prefix. The sender and the
                    // recipient themselves, matched by ssId against the current user, see the
                    // prefix followed by the real name.
                    if (domains.isAnonymity()) {
                        if (domains.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() || domains.getToSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                            nickname = "[匿名土豪] " + oldName;
                        } else {
                            nickname = "[匿名土豪] ";
                        }
                    }
                    String toname = domains.getToName();
                    // Despite its name, this string is the two names joined. It is measured as
                    // totalWidth for the fit check.
                    String giftName = nickname + toname;
                    TextPaint paint = holder.giftMessageText.getPaint();
                    Paint paint1 = holder.giftMsgText.getPaint();
                    float space = paint.measureText(" 赠送给 ");
                    float width = paint1.measureText(domains.getMsg());
                    float headwidth = MyUtils.dpToPx(context, 33f);
                    float totalWidth = paint.measureText(giftName);
                    float usewidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 30f) - headwidth - width - space;
                    usewidth -= holder.giftView.getPaddingLeft() + holder.giftView.getPaddingRight() + holder.giftMessageText.getPaddingLeft()
                            + holder.giftMessageText.getPaddingRight() + holder.giftMsgText.getPaddingLeft() + holder.giftMsgText.getPaddingRight();

                    if (usewidth < totalWidth) {
                        float halfWidth = usewidth / 2f;
                        float wd = paint.measureText(nickname);
                        if (halfWidth < wd && nickname != null && 1 < nickname.length()) {
                            nickname = TextUtils.ellipsize(nickname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                        float wd2 = paint.measureText(toname);
                        if (halfWidth < wd2 && toname != null && 1 < toname.length()) {
                            toname = TextUtils.ellipsize(toname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    // Both names are HTML-escaped before being embedded, so angle brackets or
                    // ampersands in a nickname show as plain characters. Only the fixed font tags
                    // colour the names.
                    String str = "<font color='#fff04d'>" + htmlText(nickname) + "</font> 赠送给 <font color='#fff04d'>" + htmlText(toname) + "</font> ";
                    holder.giftMessageText.setText(Html.fromHtml(str));
                    holder.giftMsgText.setText(domains.getMsg());
                    ImageLoader.getInstance().loadPlaceholderImage(context, domains.getImgUrl(), R.drawable.bg_translent, holder.giftImage);
                } else if (domains.getMsgType() == 30) {
                    holder.giftView.setVisibility(View.VISIBLE);
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    holder.giftMsgText.setTextColor(Color.parseColor("#ffffff"));
                    String nickname = domains.getNickName();
                    final String oldName = nickname;
                    if (domains.isAnonymity()) {
                        if (domains.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() || domains.getToSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                            nickname = "[匿名土豪] " + oldName;
                        } else {
                            nickname = "[匿名土豪] ";
                        }
                    }
                    String toname = domains.getToName();
                    String gameName = " 给 " + "施了魔法 " + domains.getGiftName();
                    String name = nickname + toname;
                    TextPaint paint = holder.giftMessageText.getPaint();
                    // Here space is the width of the whole connector phrase including the gift
                    // name, not a single blank.
                    float space = paint.measureText(gameName);
                    float headwidth = MyUtils.dpToPx(context, 33f);
                    float totalWidth = paint.measureText(name);
                    float usewidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 30f) - headwidth - space;
                    usewidth -= holder.giftView.getPaddingLeft() + holder.giftView.getPaddingRight() + holder.giftMessageText.getPaddingLeft() + holder.giftMessageText.getPaddingRight();
                    if (usewidth < totalWidth) {
                        float halfWidth = usewidth / 2f;
                        float wd = paint.measureText(nickname);
                        if (halfWidth < wd && nickname != null && 1 < nickname.length()) {
                            nickname = TextUtils.ellipsize(nickname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                        float wd2 = paint.measureText(toname);
                        if (halfWidth < wd2 && toname != null && 1 < toname.length()) {
                            toname = TextUtils.ellipsize(toname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    String str = "<font color='#fff04d'>" + htmlText(nickname) + "</font> 给 <font color='#fff04d'>" + htmlText(toname) + "</font>施了 " + htmlText(domains.getGiftName()) + "魔法";
                    holder.giftMessageText.setText(Html.fromHtml(str));
                    holder.giftMsgText.setText("");
                    ImageLoader.getInstance().loadPlaceholderImage(context, domains.getImgUrl(), R.drawable.bg_translent, holder.giftImage);
                } else if (domains.getMsgType() == 11) {
                    domains.getNickName();
                    String gifUrl = domains.getExpressGifUrl();
                    if (!TextUtils.isEmpty(gifUrl)) {
                        holder.imageGifLayout.setVisibility(View.VISIBLE);
                        holder.userLayout.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(context, gifUrl, 0, holder.gifView);
                        // messageText is capped at the screen width minus 105 dp, for example 1080
                        // − 315 = 765 px at density 3.
                        int meghnsgWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 105f);
                        holder.messageText.setMaxWidth(meghnsgWidth);
                        String imgUrl = YYSCOSClient.pullSizeImagePath(context, domains.getAvator(), 30, 30);
                        ImageLoader.getInstance().loadCircle(context, imgUrl, R.drawable.default_head_square_imag, holder.userPortrait);
                        bindNameColor(holder, userStage, domains);
                        if (domains.getVipValid() == 1) {
                            setVipBadgeText(holder.messageText, domains.getVipId(), domains.getVipUrl(), domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                        } else {
                            setVipBadgeText(holder.messageText, domains.getVipId(), "", domains.getVestRemark(), "", "", domains.getFansMedalText(), domains.getFansMedalUrl(), domains.getGuardianUrl2(), domains.getCharmIconUrl(), userStage);
                        }
                        if (TextUtils.isEmpty(domains.getAirBubbleUrl()) || roomInfoDomain == null || roomInfoDomain.getRoomBubbleSwitch() != 1) {
                            holder.gifView.setBackground(context.getResources().getDrawable(R.drawable.bg_room_msg_msg));
                            float density = context.getResources().getDisplayMetrics().densityDpi;
                            // densityDpi × 0.0125 equals 2 dp in pixels, for example 6 px at 480
                            // dpi, on all four sides of the default bubble.
                            int padding = (int) (density * 0.0125f);
                            holder.gifView.setPadding(padding, padding, padding, padding);
                        }

                    }
                } else if (domains.getMsgType() == 14) {
                    String nickname = domains.getNickName();
                    String drawMsg = domains.getExpressionName();
                    String drawResult = domains.getExpressionResult();
                    if (!TextUtils.isEmpty(drawMsg) && !TextUtils.isEmpty(drawResult)) {
                        String str = "<font color='#fff04d'>" + htmlText(nickname) + "</font> " + htmlText(drawMsg) + "的结果为 <font color='#fff04d'>" + htmlText(drawResult) + "</font> ";
                        holder.expressionText.setText(Html.fromHtml(str));
                        holder.expressionLayout.setVisibility(View.VISIBLE);
                    }
                } else if (domains.getMsgType() == 18) {
                    String nickname = domains.getNickName();
                    String drawMsg = domains.getExpressionName();
                    String drawResult = domains.getExpressionResult();
                    String staticUrl = domains.getStaticUrl();
                    if (!TextUtils.isEmpty(drawMsg) && !TextUtils.isEmpty(drawResult) && drawResult.contains(",") && !TextUtils.isEmpty(staticUrl)) {
                        holder.expressionLayout.setVisibility(View.VISIBLE);
                        String str2 = " 的结果为" + drawMsg;
                        TextPaint testPaint = holder.expressionText.getPaint();
                        float space = testPaint.measureText(str2);
                        float nameWidth = testPaint.measureText(nickname);
                        // The name budget is the screen width, minus 150 dp, minus the suffix
                        // width, minus the text paddings. Because only one name appears, the
                        // nickname is ellipsized to the whole budget rather than half. At 1080 px,
                        // density 3 and a 200 px suffix, that is 1080 − 450 − 200 = 430 px before
                        // padding.
                        float width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()
                                - MyUtils.dpToPx(context, 150) - space - holder.expressionText.getPaddingLeft() - holder.expressionText.getPaddingRight();
                        if (width < nameWidth) {
                            nickname = TextUtils.ellipsize(nickname, testPaint, width, TextUtils.TruncateAt.END).toString();
                        }
                        String str = "<font color='#fff04d'>" + htmlText(nickname) + "</font> " + "的" + htmlText(drawMsg) + "结果为";
                        holder.expressionText.setText(Html.fromHtml(str));
                    }
                } else if (domains.getMsgType() == 16) {
                    holder.expressionLayout.setVisibility(View.VISIBLE);
                    String nickname = domains.getNickName();
                    String toname = domains.getToName();
                    String vestName = domains.getCommodityName() + "头饰";
                    int days = domains.getDays();
                    String headDay = "";
                    if (days == -1) {
                        headDay = context.getString(R.string.permanent);
                    } else if (days > 0) {
                        headDay = days + context.getString(R.string.day);
                    }
                    String giftName = nickname + toname;
                    TextPaint paint = holder.expressionText.getPaint();
                    float space = paint.measureText(" 赠送给  头饰： ");
                    float vestWidth = paint.measureText(vestName);
                    float vestDayWidth = paint.measureText(headDay);
                    float totalWidth = paint.measureText(giftName);
                    // The budget is the screen width, minus 30 dp, minus the fixed connector text,
                    // minus the item name, minus the duration, minus the expressionLayout and
                    // expressionText paddings. The names are then halved the same way as in the
                    // gift types.
                    float usewidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 30f) - space - vestWidth - vestDayWidth;
                    usewidth -= holder.expressionLayout.getPaddingLeft() + holder.expressionLayout.getPaddingRight() + holder.expressionText.getPaddingLeft()
                            + holder.expressionText.getPaddingRight();
                    if (usewidth < totalWidth) {
                        float halfWidth = usewidth / 2f;
                        float wd = paint.measureText(nickname);
                        if (halfWidth < wd && nickname != null && 1 < nickname.length()) {
                            nickname = TextUtils.ellipsize(nickname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                        float wd2 = paint.measureText(toname);
                        if (halfWidth < wd2 && toname != null && 1 < toname.length()) {
                            toname = TextUtils.ellipsize(toname, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    String str = "<font color='#fea305'>" + htmlText(nickname) + "</font> 赠送给 <font color='#fea305'>" + htmlText(toname) + "</font> 头饰：" + htmlText(vestName) + " " + htmlText(headDay);
                    holder.expressionText.setText(Html.fromHtml(str));
                } else if (domains.getMsgType() == 20) {
                    holder.joinLayout.setVisibility(View.VISIBLE);
                    holder.joinLayout.setBackgroundResource(R.color.transparent);
                    holder.joinMessageText.setTextColor(Color.parseColor("#000000"));
                    String content = "";
                    switch (domains.getGameStatus()) {
                        case 21:
                            if (domains.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                                content = String.format(Locale.CHINA, "你向%s发起了一个【%s】游戏请求", domains.getToName(), domains.getGameName());
                            } else {
                                content = String.format(Locale.CHINA, "%s向我发起了一个【%s】游戏请求", domains.getNickName(), domains.getGameName());
                            }

                            break;
                        case 22:
                            if (domains.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                                content = String.format(Locale.CHINA, "%s接受了你发起的【%s】游戏请求", domains.getNickName(), domains.getGameName());
                            } else {
                                content = String.format(Locale.CHINA, "你接受了%s发起了的【%s】游戏请求", domains.getToName(), domains.getGameName());
                            }
                            break;
                        case 23:
                            if (domains.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                                content = String.format(Locale.CHINA, "%s拒绝了你发起的【%s】游戏请求", domains.getNickName(), domains.getGameName());
                            } else {
                                content = String.format(Locale.CHINA, "你拒绝了%s发起的【%s】游戏请求", domains.getToName(), domains.getGameName());
                            }
                            break;
                        case 24:
                            if (domains.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                                content = String.format(Locale.CHINA, "%s未响应你的【%s】游戏请求", domains.getNickName(), domains.getGameName());
                            } else {
                                content = String.format(Locale.CHINA, "你未响应%s的【%s】游戏请求", domains.getToName(), domains.getGameName());
                            }
                            break;
                        case 25:
                            if (domains.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                                content = "你已离开了游戏,本次游戏结束";
                            } else {
                                content = String.format(Locale.CHINA, "%s已离开了游戏,本次游戏结束", domains.getNickName());
                            }
                            break;
                    }
                    holder.joinMessageText.setEmojiText(content);
                } else if (domains.getMsgType() == 48) {
                    ImageLoader.getInstance().loadImage(context, domains.getProfilePaths(), R.drawable.default_head_square_imag, holder.roomHead);
                    if (!TextUtils.isEmpty(domains.getRoomTagNew())) {
                        // loadRoomTagImage resizes the tag view to the image once it arrives,
                        // while an empty tag URL hides the view.
                        loadRoomTagImage(domains.getRoomTagNew(), holder.tagName);
                    } else {
                        holder.tagName.setVisibility(View.GONE);
                    }
                    holder.contentText.setText(domains.getContents());
                    holder.titleText.setText(domains.getNickNames());
                    // getSex() 1 selects the male icon, and every other value, including 0, shows
                    // the female icon.
                    if (domains.getSex() == 1) {
                        holder.sexImage.setImageDrawable(context.getResources().getDrawable(R.drawable.room_sex_man));
                    } else {
                        holder.sexImage.setImageDrawable(context.getResources().getDrawable(R.drawable.room_sex_woman));
                    }
                    // hbIcon shows for any positive getHbId().
                    if (domains.getHbId() > 0) {
                        holder.hbIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.hbIcon.setVisibility(View.GONE);
                    }
                    // allMicIcon is hidden only for getMsgState() 0, and any other state shows it.
                    if (domains.getMsgState() == 0) {
                        holder.allMicIcon.setVisibility(View.GONE);
                    } else {
                        holder.allMicIcon.setVisibility(View.VISIBLE);
                    }
                    // ClickUtils.isFastClick filters repeated taps before the message is handed to
                    // onMsgClick.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick(v)) {
                                return;
                            }
                            if (inviteUserListener != null) {
                                inviteUserListener.onMsgClick(v, domains);
                            }
                        }
                    });

                } else if (domains.getMsgType() == 51) {
                    holder.riddlesLayout.setVisibility(View.VISIBLE);
                    holder.toutiaoLayout.setVisibility(View.GONE);
                    if (domains.isRespondSecret()) {
                        if (!TextUtils.isEmpty(domains.getRespondNickName())) {
                            holder.anonymousLayout.setVisibility(View.VISIBLE);
                            holder.anonymousImage.setVisibility(View.GONE);
                            // The responder's name is cut to four characters before the @ and the
                            // colon are added, so abcdef becomes @abcd:.
                            holder.anonymousText.setText("@" + truncateNickname(domains.getRespondNickName()) + ":");
                            holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                            setIndentedText(null, holder.anonymousText, holder.riddlesText, domains.getMsg());
                        } else {
                            holder.anonymousLayout.setVisibility(View.VISIBLE);
                            holder.anonymousImage.setVisibility(View.GONE);
                            holder.anonymousText.setText("@神秘人:");
                            holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                            setIndentedText(null, holder.anonymousText, holder.riddlesText, domains.getMsg());
                        }
                    } else if (domains.isAnonymityFailed()) {
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.VISIBLE);
                        holder.anonymousText.setText(" " + truncateNickname(domains.getNickName()) + ":");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.FFFFFF60));
                        setIndentedText(holder.anonymousImage, holder.anonymousText, holder.riddlesText, domains.getMsg());
                        holder.anonymousImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (inviteUserListener != null) {
                                    inviteUserListener.onAnonymousClick(domains);
                                }
                            }
                        });
                    } else {
                        holder.anonymousLayout.setVisibility(View.VISIBLE);
                        holder.anonymousImage.setVisibility(View.GONE);
                        holder.anonymousText.setText("神秘人:");
                        holder.anonymousText.setTextColor(context.getResources().getColor(R.color.CB7EFF));
                        setIndentedText(null, holder.anonymousText, holder.riddlesText, domains.getMsg());
                    }

                    // Tap handling follows the same three forms. Only the anonymity-failed form
                    // passes true for both flags, together with getRespondNickName(). A
                    // respond-secret message with a responder name passes getNickName().
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick(v)) {
                                return;
                            }
                            if (inviteUserListener != null) {
                                if (domains.isRespondSecret()) {
                                    if (!TextUtils.isEmpty(domains.getRespondNickName())) {
                                        inviteUserListener.onSecretNameClick(domains.getNickName(), false, false, domains);
                                    } else {
                                        inviteUserListener.onSecretNameClick("神秘人", false, false, domains);
                                    }
                                } else {
                                    if (domains.isAnonymityFailed()) {
                                        inviteUserListener.onSecretNameClick(domains.getRespondNickName(), true, true, domains);
                                    } else {
                                        inviteUserListener.onSecretNameClick("神秘人", false, false, domains);
                                    }
                                }
                            }
                        }
                    });

                } else if (domains.getMsgType() == 61) {
                    holder.chooseLayout.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(context, domains.getListenProfilePath(), R.drawable.default_head_square_imag, holder.singerHead);
                    ImageLoader.getInstance().loadImage(context, domains.getSingerProfilePath(), R.drawable.default_head_square_imag, holder.chooseHead);
                    holder.allMicTag.setText(domains.getSingerMicrophoneId() + "麦");
                    holder.chooseTitle.setText(domains.getSingerNickname() + "");
                    if (!TextUtils.isEmpty(domains.getSingerMasterVoice())) {
                        holder.singerMasterVoice.setVisibility(View.VISIBLE);
                        holder.singerMasterVoice.setText(domains.getSingerMasterVoice() + "");
                    } else {
                        holder.singerMasterVoice.setVisibility(View.GONE);
                    }

                    holder.singerName.setText(domains.getListenNickname() + "");
                    StringBuilder builder = new StringBuilder();
                    builder.append("《").append(domains.getMusicName()).append("》");
                    if (domains.getSingerName() != null) {
                        builder.append("——").append(domains.getSingerName());
                    }
                    holder.chooseContent.setScrollText(builder.toString());
                    // getSingerSex() 1 selects the male voice background, and any other value
                    // selects the female one.
                    if (domains.getSingerSex() == 1) {
                        holder.singerMasterVoice.setBackgroundResource(R.drawable.img_user_sound_male);
                    } else {
                        holder.singerMasterVoice.setBackground(context.getResources().getDrawable(R.drawable.img_user_sound_female));
                    }
                    // This replaces the empty row listener set above and does nothing beyond the
                    // fast-click check.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick(v)) {
                                return;
                            }
                        }
                    });

                } else {
                    // The whole row is hidden for types not matched above. itemView is made
                    // visible again at the start of the next bind.
                    holder.itemView.setVisibility(View.GONE);
                }
            } else {
                // Types 3 and 35 use the join row, with content chosen by getExtra().
                holder.joinLayout.setVisibility(View.VISIBLE);
                holder.joinLayout.setBackgroundResource(R.drawable.bg_room_msg_msg);
                // When getSelectRoom() is 2, extra 13 is always hidden. Extras 11 and 12 are
                // hidden when getFromCrId() differs from the cached room's crId, and kept when
                // there is no room info. The return skips the getSelectRoom() block and the shared
                // click listeners at the end.
                if (AppConfig.getSelectRoom() == 2) {
                    if (domains.getExtra() == 11 || domains.getExtra() == 12 || domains.getExtra() == 13) {
                        if (domains.getExtra() == 13 || (roomInfoDomain != null && domains.getFromCrId() != roomInfoDomain.getCrId())) {
                            holder.joinLayout.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                // Extras 2 and 3 are entry lines with invite and welcome buttons.
                if (domains.getExtra() == 2 || domains.getExtra() == 3) {
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    // This cast requires the adapter's context to be a YYSGroupKRoomActivity; any
                    // other context throws ClassCastException here. The invite button then appears
                    // only when the current user owns the room, a mic seat is empty, the entrant
                    // is someone else, free-mic mode is on, and the show type is neither of the
                    // two game values.
                    GroupKRoomPresenter presenter = ((YYSGroupKRoomActivity) context).presenter;
                    //房主并且房间的麦位有空位，房主本人不显示邀请上麦按钮
                    if (presenter.hasEmptyMicSeat() && presenter.roomInfo.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        // 不是同一个人
                        if (domains.getSsIdNew() != presenter.roomInfo.getSsId() && presenter.roomInfo.getFreeMicrophone() == 1
                                && !presenter.roomInfo.getShowType().equals("doodle_game")
                                && !presenter.roomInfo.getShowType().equals("speak_game")) {
                            // getEnterType() 0 picks the first button style, and any other value
                            // picks the second. The welcome buttons below follow the same rule.
                            if (domains.getEnterType() == 0) {
                                holder.inviteUserButton.setVisibility(View.VISIBLE);
                                holder.inviteUserButton2.setVisibility(View.GONE);
                            } else {
                                holder.inviteUserButton2.setVisibility(View.VISIBLE);
                                holder.inviteUserButton.setVisibility(View.GONE);
                            }
                        } else {
                            holder.inviteUserButton.setVisibility(View.GONE);
                            holder.inviteUserButton2.setVisibility(View.GONE);
                        }
                    } else {
                        holder.inviteUserButton.setVisibility(View.GONE);
                        holder.inviteUserButton2.setVisibility(View.GONE);
                    }
                    // displayNickName starts as the full nickname and is shortened only further
                    // down. When the entrant is the current user, no welcome button shows and no
                    // shortening happens.
                    displayNickName = domains.getNickName();
                    if (Sheng.getInstance().getCurrentUser().getSsId() == domains.getSsIdNew()) {
                        holder.welcomeHimButton.setVisibility(View.GONE);
                        holder.welcomeHimButton2.setVisibility(View.GONE);
                    } else {
                        // A welcome value of exactly "1" hides both welcome buttons.
                        if (!TextUtils.isEmpty(domains.getWelcome()) && domains.getWelcome().equals("1")) {
                            holder.welcomeHimButton.setVisibility(View.GONE);
                            holder.welcomeHimButton2.setVisibility(View.GONE);
                        } else {
                            if (domains.getEnterType() == 0) {
                                holder.welcomeHimButton.setVisibility(View.VISIBLE);
                                holder.welcomeHimButton2.setVisibility(View.GONE);
                            } else {
                                holder.welcomeHimButton2.setVisibility(View.VISIBLE);
                                holder.welcomeHimButton.setVisibility(View.GONE);
                            }
                        }
                        String inwordStr = context.getString(R.string.getIntoroom);
                        String nickname2 = domains.getNickName();
                        TextPaint paint = holder.joinMessageText.getPaint();
                        // 50 dp is reserved when a VIP icon URL is present, since the icon is
                        // drawn before the name.
                        if (!TextUtils.isEmpty(domains.getVipUrl())) {
                            leftIndent = MyUtils.dpToPx(context, 50);
                        } else {
                            leftIndent = MyUtils.dpToPx(context, 0);
                        }
                        float space = paint.measureText(inwordStr);
                        float totalWidth = paint.measureText(nickname2);
                        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        // 60 dp is reserved on the right when inviteUserButton is gone, and 135 dp
                        // when it is visible.
                        if (holder.inviteUserButton.getVisibility() == View.GONE) {
                            nameReserveWidth = MyUtils.dpToPx(context, 60);
                        } else {
                            nameReserveWidth = MyUtils.dpToPx(context, 135);
                        }
                        // Worked example at 1080 px and density 3, with no VIP icon, no invite
                        // button and a 150 px welcome text: 1080 − 225 − 150 − 180 − 0 = 525 px. A
                        // nickname measuring more than that is ellipsized to 525 px.
                        float usewidth = wm.getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 75) - space - nameReserveWidth - leftIndent;
                        if (usewidth < totalWidth) {
                            displayNickName = TextUtils.ellipsize(domains.getNickName(), paint, usewidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    // Both invite buttons call inviteToMic with the position captured at bind
                    // time.
                    holder.inviteUserButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            inviteToMic(presenter, position);
                        }
                    });
                    holder.inviteUserButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            inviteToMic(presenter, position);
                        }
                    });
                    // Extra 3 always goes through setEnterRoomText with isVipMsg true. Extra 2
                    // uses it only when a VIP icon URL exists; otherwise the line is built here as
                    // HTML with the name coloured.
                    if (domains.getExtra() == 3) {
                        setEnterRoomText(holder.joinMessageText, domains.getVipId(), domains.getVipUrl(), true, displayNickName, context.getString(R.string.getIntoroom), domains.getIsNewChargeUserEnter(), domains.getEnterType(), domains.getToNickName());
                    } else {
                        if (!TextUtils.isEmpty(domains.getVipUrl())) {
                            setEnterRoomText(holder.joinMessageText, domains.getVipId(), domains.getVipUrl(), false, displayNickName, context.getString(R.string.getIntoroom), domains.getIsNewChargeUserEnter(), domains.getEnterType(), domains.getToNickName());
                        } else {
                            if (domains.getEnterType() == 0) {
                                String str = "<font color='#50e3c2'>" + htmlText(displayNickName) + "</font>" + context.getString(R.string.getIntoroom);
                                holder.joinMessageText.setText(Html.fromHtml(str));
                            } else {
                                // enterType 0 gives the plain entry line. Type 3 uses its own
                                // verb, with toNickName set off by spaces and followed by a
                                // suffix. Types 1, 2 and any other non-zero value share the
                                // default verb, placed directly before toNickName.
                                String gz = "跟随";
                                if (domains.getEnterType() == 1) {
                                    gz = "跟随";
                                } else if (domains.getEnterType() == 2) {
                                    gz = "跟随";
                                } else if (domains.getEnterType() == 3) {
                                    gz = "踩";
                                }
                                if (domains.getEnterType() == 3) {
                                    String str = "<font color='#50e3c2'>" + htmlText(displayNickName) + "</font>" + gz + " " + htmlText(domains.getToNickName()) + " 的足迹" + context.getString(R.string.getIntoroom);
                                    holder.joinMessageText.setText(Html.fromHtml(str));
                                } else {
                                    String str = "<font color='#50e3c2'>" + htmlText(displayNickName) + "</font>" + gz + htmlText(domains.getToNickName()) + context.getString(R.string.getIntoroom);
                                    holder.joinMessageText.setText(Html.fromHtml(str));
                                }
                            }
                        }
                    }
                } else if (domains.getExtra() == 4 || domains.getExtra() == 11) {
                    // Extras 4 and 11: every occurrence of getNickNameNew() in msg is replaced by
                    // a coloured font tag, and the whole msg is then parsed as HTML. Only the
                    // inserted name is escaped; the rest of msg is parsed as markup.
                    String totalName = domains.getMsg();
                    String showName = domains.getNickNameNew();
                    holder.joinMessageText.setTextColor(Color.parseColor("#fff04d"));
                    String str = "<font color='#B8E986'>" + htmlText(domains.getNickNameNew()) + "</font>";
                    holder.joinMessageText.setText(Html.fromHtml(totalName.replace(showName, str)));
                } else if (domains.getExtra() == 10 || domains.getExtra() == 13) {
                    // Extras 10 and 13 do the same as 4 and 11, but match getNickName() instead.
                    String totalName = domains.getMsg();
                    String showName = domains.getNickName();
                    holder.joinMessageText.setTextColor(Color.parseColor("#fff04d"));
                    String str = "<font color='#B8E986'>" + htmlText(domains.getNickName()) + "</font>";
                    holder.joinMessageText.setText(Html.fromHtml(totalName.replace(showName, str)));
                } else if (domains.getExtra() == 1) {
                    String totalName = domains.getMsg();
                    if (totalName.equals(context.getString(R.string.kroom_tip_ze_new))) {
                        holder.joinLayout.setBackgroundResource(R.drawable.bg_room_msg_notice);
                        holder.joinMessageText.setTextColor(Color.parseColor("#E4D28E"));
                    } else {
                        holder.joinLayout.setBackgroundResource(R.drawable.bg_room_msg_msg);
                        holder.joinMessageText.setTextColor(Color.parseColor("#fff04d"));
                    }
                    holder.joinMessageText.setEmojiText(domains.getMsg());

                } else if (domains.getExtra() == 7) {
                    // Extra 7 shows the text in systemLayout instead of the join row.
                    holder.joinLayout.setVisibility(View.GONE);
                    holder.systemLayout.setVisibility(View.VISIBLE);
                    holder.systemMessageText.setTextColor(Color.parseColor("#c8ff91"));
                    holder.systemMessageText.setEmojiText(domains.getMsg());
                    // 过长的系统消息截断显示
                    if (!TextUtils.isEmpty(domains.getMsg()) && domains.getMsg().length() > 88) {
                        // Messages over 88 characters keep their first 72, followed by a fixed
                        // suffix. For example, a 100-character message shows characters 0 to 71
                        // and then the suffix. Messages of 88 characters or fewer are shown whole.
                        String str = domains.getMsg().substring(0, 72) + "...(更多详情请前往消息查看)";
                        holder.systemMessageText.setEmojiText(str);
                    } else {
                        holder.systemMessageText.setEmojiText(domains.getMsg());
                    }
                } else if (domains.getExtra() == 5 || domains.getExtra() == 6 || domains.getExtra() == 8 || domains.getExtra() == 12) {
                    // Extras 5, 6, 8 and 12 colour the whole msg and turn the two user names in it
                    // into MuteUserSpan ranges. start is the first occurrence of getNickNameNew(),
                    // and end is the last occurrence of getNickNameNew2(). If both names are equal
                    // and appear only once, both spans land on the same text.
                    String totalName = domains.getMsg();
                    // For extra 6 with a cartoon level other than −1, a seven-character suffix is
                    // appended. Its last six characters become a MuteUserSpan that carries the
                    // message, and its last five are underlined.
                    if (domains.getExtra() == 6 && domains.getCartoonLevel() != -1) {
                        totalName += ", 查看回放>";
                    }
                    String showName = domains.getNickNameNew();
                    String showName2 = domains.getNickNameNew2();
                    long ssId = domains.getSsIdNew();
                    long ssId2 = domains.getSsIdNew2();
                    int start = totalName.indexOf(showName);
                    int end = totalName.lastIndexOf(showName2);
                    SpannableStringBuilder style = new SpannableStringBuilder(totalName);
                    int color = Color.parseColor("#fff04d");
                    // SPAN_EXCLUSIVE_INCLUSIVE makes the colour also cover text that is later
                    // inserted at the end of the builder.
                    style.setSpan(new ForegroundColorSpan(color), 0, totalName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    try {
                        // LinkMovementMethod makes clickable spans in the text respond to taps.
                        // The catch swallows any exception thrown while spans are added, so the
                        // coloured text is still set afterwards.
                        holder.joinMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                        boolean isB = totalName.contains(showName);
                        // For extra 5 with anonymity, the first name is not made a span.
                        if (isB && start > -1 && start < totalName.length() && !(domains.getExtra() == 5 && domains.isAnonymity())) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, showName, ssId, adminType), start, start + showName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        isB = totalName.contains(showName2);
                        if (isB && end > -1 && end < totalName.length()) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, showName2, ssId2, adminType), end, end + showName2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (domains.getExtra() == 6 && domains.getCartoonLevel() != -1) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, "", 0L, adminType, "#ff604b", domains), totalName.length() - 6,
                                    totalName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(new UnderlineSpan(), totalName.length() - 5,
                                    totalName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } catch (Exception e) {
                    }
                    holder.joinMessageText.setText(style);
                } else if (domains.getExtra() == 9) {
                    holder.giftPriceText.setVisibility(View.VISIBLE);
                    holder.giftBgImage.setVisibility(View.VISIBLE);
                    String totalName = domains.getMsg();
                    String showName = domains.getNickNameNew();
                    String showName2 = domains.getNickNameNew2();
                    long ssId = domains.getSsIdNew();
                    long ssId2 = domains.getSsIdNew2();
                    int start = totalName.indexOf(showName);
                    int end = totalName.lastIndexOf(showName2);
                    String price = "(" + domains.getGiftPrice() + context.getString(R.string.shell) + ") " + "×" + domains.getGiftNum();
                    TextPaint paint = holder.joinMessageText.getPaint();
                    float totalWidth = paint.measureText(totalName);
                    float space = paint.measureText(price);
                    float headwidth = MyUtils.dpToPx(context, 33f);
                    // The budget is the screen width, minus 30 dp, minus 33 dp, minus the price
                    // width, minus the joinLayout paddings. When the whole msg is wider than that,
                    // each name wider than half the budget is ellipsized to half.
                    float usewidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - MyUtils.dpToPx(context, 30f) - headwidth - space;
                    usewidth -= holder.joinLayout.getPaddingLeft() + holder.joinLayout.getPaddingRight();
                    if (usewidth < totalWidth) {
                        float halfWidth = usewidth / 2f;
                        float wd = paint.measureText(showName);
                        if (halfWidth < wd && showName != null && 1 < showName.length()) {
                            showName = TextUtils.ellipsize(showName, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                        float wd2 = paint.measureText(showName2);
                        if (halfWidth < wd2 && showName2 != null && 1 < showName2.length()) {
                            showName2 = TextUtils.ellipsize(showName2, paint, halfWidth, TextUtils.TruncateAt.END).toString();
                        }
                    }
                    SpannableStringBuilder style = new SpannableStringBuilder(totalName);
                    int color = Color.parseColor("#fff04d");
                    style.setSpan(new ForegroundColorSpan(color), 0, totalName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    try {
                        holder.joinMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                        boolean isB = totalName.contains(showName);
                        if (isB && start > -1 && start < totalName.length() && !(domains.getExtra() == 5 && domains.isAnonymity())) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, showName, ssId, adminType), start, start + showName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        isB = totalName.contains(showName2);
                        if (isB && end > -1 && end < totalName.length()) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, showName2, ssId2, adminType), end, end + showName2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (domains.getExtra() == 6 && domains.getCartoonLevel() != -1) {
                            int adminType = domains.getAdminType();
                            style.setSpan(new MuteUserSpan(context, "", 0L, adminType, "#ff604b", domains), totalName.length() - 6,
                                    totalName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(new UnderlineSpan(), totalName.length() - 5,
                                    totalName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } catch (Exception e) {
                    }
                    holder.joinMessageText.setText(style);
                    // The gift image goes into giftBgImage with no placeholder resource.
                    ImageLoader.getInstance().loadPlaceholderImage(context, domains.getGiftUrl(), 0, holder.giftBgImage);
                    holder.giftPriceText.setText(price);
                    holder.giftPriceText.setTextColor(Color.parseColor("#fff04d"));
                } else if (domains.getExtra() == 100) {
                    // Extra 100 shows msg in yellow. Any extra not matched above shows it in
                    // white.
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffff00"));
                    holder.joinMessageText.setEmojiText(domains.getMsg());
                } else {
                    holder.joinMessageText.setTextColor(Color.parseColor("#ffffff"));
                    holder.joinMessageText.setEmojiText(domains.getMsg());
                }
                // For extras 2, 3, 4, 10, 11 and 13, tapping the join text opens the user info
                // dialog for getSsIdNew(). The account id is "lp" plus that id, the same form
                // inviteToMic sends. Nothing happens when the id equals AccountManager.getMode()
                // or when the context is not YYSGroupKRoomActivity.
                if (domains.getExtra() == 2 || domains.getExtra() == 3 || domains.getExtra() == 4
                        || domains.getExtra() == 10 || domains.getExtra() == 11 || domains.getExtra() == 13) {
                    holder.joinMessageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (context instanceof YYSGroupKRoomActivity) {

                                if (domains.getSsIdNew() == AccountManager.getMode()) {
                                    return;
                                }
                                MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(0l, domains.getSsIdNew(), "lp" + domains.getSsIdNew(), domains.getAdminType());
                                ((YYSGroupKRoomActivity) context).presenter.showUserInfoDialog(muteUserInfoDomain, domains.getSsIdNew(), domains.getNickName(), "",
                                        0);
                            }
                        }
                    });
                }
            }

            // This block runs after the per-type binding and overrides it. With getSelectRoom() 1,
            // the title shows, toutiaoLayout shows only for type 48 and riddlesLayout only for
            // type 51. With 2, the title shows and both layouts are hidden for every type. With 3,
            // the user header, title and toutiaoLayout are hidden. Other values leave these
            // layouts as the type binding set them.
            if (AppConfig.getSelectRoom() == 1) {
                holder.titleLayout.setVisibility(View.VISIBLE);
                if (domains.getMsgType() == 48) {
                    holder.toutiaoLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.toutiaoLayout.setVisibility(View.GONE);
                }
                if (domains.getMsgType() == 51) {
                    holder.riddlesLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.riddlesLayout.setVisibility(View.GONE);
                }

            } else if (AppConfig.getSelectRoom() == 2) {
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.toutiaoLayout.setVisibility(View.GONE);
                holder.riddlesLayout.setVisibility(View.GONE);
                if (domains.getMsgType() == 48) {
                    holder.toutiaoLayout.setVisibility(View.GONE);
                } else {
                    holder.toutiaoLayout.setVisibility(View.GONE);
                }
                if (domains.getMsgType() == 51) {
                    holder.riddlesLayout.setVisibility(View.GONE);
                } else {
                    holder.riddlesLayout.setVisibility(View.GONE);
                }
            } else if (AppConfig.getSelectRoom() == 3) {
                holder.userLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(domains.getContents())) {
                    holder.toutiaoLayout.setVisibility(View.GONE);
                } else {
                    holder.toutiaoLayout.setVisibility(View.GONE);
                }
            }
            // Tapping the name line reports the envelope for type 19. For every other type it
            // opens the sender's user info dialog, unless the sender's ssId equals
            // AccountManager.getMode().
            holder.messageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (domains.getMsgType() == 19) {
                        if (inviteUserListener != null) {
                            inviteUserListener.onRedPacketClick(holder.itemView, domains.getHbId(), position);
                        }
                    } else {
                        if (domains.getSsId() == AccountManager.getMode()) {
                            return;
                        }
                        muteUser(domains);
                    }
                }
            });

            // Long-press passes the sender's nickname to the presenter's sendTextMessage and
            // consumes the event. Nothing happens outside YYSGroupKRoomActivity.
            holder.messageText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context instanceof YYSGroupKRoomActivity) {
                        ((YYSGroupKRoomActivity) context).presenter.sendTextMessage(domains.getNickName());
                    }
                    return true;
                }
            });

            // userLayout handles taps and long-presses exactly as messageText does, so the avatar
            // area and the name line behave the same.
            holder.userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (domains.getMsgType() == 19) {
                        if (inviteUserListener != null) {
                            inviteUserListener.onRedPacketClick(holder.itemView, domains.getHbId(), position);
                        }
                    } else {
                        if (domains.getSsId() == AccountManager.getMode()) {
                            return;
                        }
                        muteUser(domains);
                    }
                }
            });

            holder.userLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context instanceof YYSGroupKRoomActivity) {
                        ((YYSGroupKRoomActivity) context).presenter.sendTextMessage(domains.getNickName());
                    }
                    return true;
                }
            });
        } else {
            // A null entry hides the row; itemView is made visible again at the next bind.
            holder.itemView.setVisibility(View.GONE);
        }
    }


    /**
     * Finds the views of every variant once per inflated row. As the click listener for the two
     * welcome buttons and myInteractionButton, it reports the row position that onBindViewHolder
     * stored in the itemView tag.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout makeFriendLayout;
        private TextView makeFriendNick;
        private TextView makeFriendMsg;
        private FrameLayout titleLayout;/*标题*/
        private RelativeLayout toutiaoLayout;/*头条消息*/
        private RoundImageView roomHead; /*房间头像*/
        private ImageView tagName; /*播报标签*/
        private TextView titleText; /*标题文字*/
        private TextView contentText; /*内容文字*/
        private View messageView;
        private View roundBgView;
        private TextView nameText;
        private EmojiTextView messageText;
        private ImageView gifImage;
        private EmojiTextView purpleMessageText;
        private View giftView;
        private EmojiTextView joinMessageText;
        private LinearLayout joinLayout;
        private EmojiTextView systemMessageText;
        private LinearLayout systemLayout;
        private EmojiTextView giftMessageText;
        private ImageView giftImage;
        private TextView giftMsgText;
        private View imageGifLayout;            //gif表情
        private EmojiTextView imageGifText;
        private GifMsgView gifView;
        private View expressionLayout;
        private EmojiTextView expressionText;
        private ImageView giftBgImage;
        private TextView giftPriceText;
        private ImageView sexImage;     /*性别*/
        private final ImageView hbIcon; /*红包*/
        private final ImageView allMicIcon;   /*全麦状态*/
        private ImageView inviteUserButton;
        private ImageView welcomeHimButton;
        private ImageView inviteUserButton2;
        private ImageView welcomeHimButton2;
        private final LinearLayout interactionLayout;   //互动布局
        private final TextView interactionName;
        private final TextView interactionGiftName;     //互动礼物名
        private final TextView interactionChoose;       //互动选择
        private final RoundImageView roundHead; //互动头像
        private final TextView micText; //互动麦序
        private final TextView myInteractionButton;
        private final EmojiTextView interactionMessage;
        private final TextView useNicknameText;
        private final EmojiTextView contentMessageText;
        private final RoundImageView userPortrait;
        private final LinearLayout userLayout;
        private final LinearLayout envelopesLayout;
        private final TextView envelopesTitle;
        private final LinearLayout envelopesReceiveLayout;
        private final TextView envelopesReceiveText;
        private RelativeLayout riddlesLayout;       /*消息布局*/
        private EmojiTextView riddlesText;          /*消息*/
        private RelativeLayout anonymousLayout;       /*匿名布局*/
        private ImageView anonymousImage;             /*是否匿名图标*/
        private TextView anonymousText;               /*昵称*/
        private RelativeLayout chooseLayout;            /*点歌消息布局*/
        private RoundImageView chooseHead;           /*点歌被点人头像*/
        private RoundImageView singerHead;           /*点歌点歌人头像*/
        private TextView allMicTag;             /*麦序*/
        private TextView chooseTitle;           /*被点人昵称*/
        private MarqueeTextView chooseContent;           /*歌曲名字－－－歌手*/
        private TextView singerName;            /*点歌人昵称*/
        private TextView singerMasterVoice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            makeFriendLayout = (LinearLayout) itemView.findViewById(R.id.makeFrLl);
            makeFriendNick = (TextView) itemView.findViewById(R.id.makeFrNick);
            makeFriendMsg = (TextView) itemView.findViewById(R.id.makeFrMsg);
            titleLayout = (FrameLayout) itemView.findViewById(R.id.fl_titile);
            toutiaoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_toutiao);
            roomHead = (RoundImageView) itemView.findViewById(R.id.room_head);
            tagName = (ImageView) itemView.findViewById(R.id.tv_tag_name);
            titleText = (TextView) itemView.findViewById(R.id.tv_itemroom_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_item_content);
            messageView = itemView.findViewById(R.id.ll_MessView);
            roundBgView = itemView.findViewById(R.id.ll_bg_msg_round);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            messageText = (EmojiTextView) itemView.findViewById(R.id.etv_message);
            gifImage = (ImageView) itemView.findViewById(R.id.iv_imgGif);
            purpleMessageText = (EmojiTextView) itemView.findViewById(R.id.etv_messg_purple);
            giftView = itemView.findViewById(R.id.ll_giftView);
            joinMessageText = (EmojiTextView) itemView.findViewById(R.id.etv_message_join);
            joinLayout = (LinearLayout) itemView.findViewById(R.id.lay_oinView);
            systemMessageText = (EmojiTextView) itemView.findViewById(R.id.etv_systemMsg);
            systemLayout = (LinearLayout) itemView.findViewById(R.id.llay_systemMsg);
            giftMessageText = (EmojiTextView) itemView.findViewById(R.id.etv_message_gift);
            giftImage = (ImageView) itemView.findViewById(R.id.img_url);
            giftMsgText = (TextView) itemView.findViewById(R.id.tv_gift_msg);
            imageGifLayout = itemView.findViewById(R.id.ll_imageGif);
            imageGifText = (EmojiTextView) itemView.findViewById(R.id.etv_msg_imageGif);
            gifView = (GifMsgView) itemView.findViewById(R.id.img_gif);
            expressionLayout = itemView.findViewById(R.id.ll_expressionView);
            expressionText = (EmojiTextView) itemView.findViewById(R.id.etv_message_expression);
            giftBgImage = (ImageView) itemView.findViewById(R.id.gift_bg_image);
            giftPriceText = (TextView) itemView.findViewById(R.id.tv_gift_price);
            sexImage = (ImageView) itemView.findViewById(R.id.img_room_sex);
            hbIcon = (ImageView) itemView.findViewById(R.id.mIvHb);
            allMicIcon = (ImageView) itemView.findViewById(R.id.mIvAllMic);
            inviteUserButton = (ImageView) itemView.findViewById(R.id.tv_invite_user);
            welcomeHimButton = (ImageView) itemView.findViewById(R.id.im_welcome_him);
            inviteUserButton2 = (ImageView) itemView.findViewById(R.id.tv_invite_user1);
            welcomeHimButton2 = (ImageView) itemView.findViewById(R.id.im_welcome_him1);
            interactionLayout = (LinearLayout) itemView.findViewById(R.id.ll_interaction);
            interactionName = (TextView) itemView.findViewById(R.id.tv_interaction_name);
            interactionGiftName = (TextView) itemView.findViewById(R.id.tv_interaction_gift_name);
            interactionChoose = (TextView) itemView.findViewById(R.id.tv_interaction_choose);
            roundHead = (RoundImageView) itemView.findViewById(R.id.round_head);
            micText = (TextView) itemView.findViewById(R.id.tv_mic);
            myInteractionButton = (TextView) itemView.findViewById(R.id.tv_my_interaction);
            interactionMessage = (EmojiTextView) itemView.findViewById(R.id.etv_interaction_message);
            useNicknameText = (TextView) itemView.findViewById(R.id.tv_use_nickname);
            contentMessageText = (EmojiTextView) itemView.findViewById(R.id.et_message_content);
            userPortrait = (RoundImageView) itemView.findViewById(R.id.iv_user_portrait);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_user);
            envelopesLayout = (LinearLayout) itemView.findViewById(R.id.ll_envelopes);
            envelopesTitle = (TextView) itemView.findViewById(R.id.tv_envelopes_title);
            envelopesReceiveLayout = (LinearLayout) itemView.findViewById(R.id.ll_envelopes_receive);
            envelopesReceiveText = (TextView) itemView.findViewById(R.id.tv_envelopes_receive);
            riddlesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_riddles);
            riddlesText = (EmojiTextView) itemView.findViewById(R.id.emojia_riddles);
            anonymousLayout = (RelativeLayout) itemView.findViewById(R.id.rl_anonymous);
            anonymousImage = (ImageView) itemView.findViewById(R.id.img_anonymous);
            anonymousText = (TextView) itemView.findViewById(R.id.tv_anonymous);
            chooseLayout = (RelativeLayout) itemView.findViewById(R.id.rl_choose);
            chooseHead = (RoundImageView) itemView.findViewById(R.id.room_choose_head);
            singerHead = (RoundImageView) itemView.findViewById(R.id.room_singer_head);
            allMicTag = (TextView) itemView.findViewById(R.id.tv_allMicTag);
            chooseTitle = (TextView) itemView.findViewById(R.id.tv_choose_title);
            chooseContent = (MarqueeTextView) itemView.findViewById(R.id.tv_choose_content);
            singerName = (TextView) itemView.findViewById(R.id.tv_singer_name);
            singerMasterVoice = (TextView) itemView.findViewById(R.id.tv_singer_master_voice);
            // These three buttons are routed through onClick below. Binding a type 43 message
            // later replaces myInteractionButton's listener with one that calls
            // onInteractionClick.
            welcomeHimButton.setOnClickListener(this);
            welcomeHimButton2.setOnClickListener(this);
            myInteractionButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // All three branches report through onWelcomeClick with the position tagged at bind
            // time. With no listener registered, the tap is ignored.
            int id = view.getId();
            if (id == welcomeHimButton.getId()) {
                if (inviteUserListener != null) {
                    inviteUserListener.onWelcomeClick(view, (Integer) itemView.getTag(R.string.app_name));
                }
            } else if (id == welcomeHimButton2.getId()) {
                if (inviteUserListener != null) {
                    inviteUserListener.onWelcomeClick(view, (Integer) itemView.getTag(R.string.app_name));
                }
            } else if (id == myInteractionButton.getId()) {
                if (inviteUserListener != null) {
                    inviteUserListener.onWelcomeClick(view, (Integer) itemView.getTag(R.string.app_name));
                }
            }
        }
    }


    public interface OnItemClickListener {

    }

    /**
     * Registers the receiver for welcome, envelope, mic, interaction, anonymous, secret-name and
     * room-card taps. Every call site checks for null, so with no receiver set these taps do
     * nothing.
     */
    public void setOnItemInviteUserClickListener(InviteUserClickListener inviteUserClickListener) {
        this.inviteUserListener = inviteUserClickListener;
    }

    /**
     * Depending on the callback, it receives the bound position, getLayoutPosition() at tap time
     * (interaction and mic taps) or the message object itself.
     */
    public interface InviteUserClickListener {

        void onWelcomeClick(View view, int position);
        void onRedPacketClick(View view, long hbId, int position);
        void onMicClick(long ssId, int position);
        void onAnonymousClick(ChatRoomMsgDomain msgDomain);

        void onSecretNameClick(String name, boolean anonymity, boolean isTake, ChatRoomMsgDomain msgDomain);
        void onInteractionClick(View view, int position);

        void onMsgClick(View view, ChatRoomMsgDomain msgDomain);
    }

    /**
     * Item点击事件
     */
    public interface ItemListener {

    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used for every viewType. attachToRoot false leaves adding the view to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_room_new_msg, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Loads the VIP icon, if there is one, and passes it to setEmojiEnterRoomTxt. An empty URL or
     * a failed load passes null instead, so the text is set on every path, possibly only after the
     * load completes.
     */
    private void setEnterRoomText(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final boolean isVipMsg, final String nickname, final String welcomeText, final int isNewChargeUserEnter, final int enterType, final String toSsName) {
        if (TextUtils.isEmpty(vipurl)) {
            emojiTextView.setEmojiEnterRoomTxt(null, vipId, isVipMsg, nickname, welcomeText, isNewChargeUserEnter, enterType, toSsName);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, vipurl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                emojiTextView.setEmojiEnterRoomTxt(bitmap, vipId, isVipMsg, nickname, welcomeText, isNewChargeUserEnter, enterType, toSsName);
            }

            @Override
            public void onError() {
                emojiTextView.setEmojiEnterRoomTxt(null, vipId, isVipMsg, nickname, welcomeText, isNewChargeUserEnter, enterType, toSsName);
            }
        });
    }

    /**
     * Invites the entrant of messages[position] to the first empty seat, or explains by toast why
     * it cannot.
     */
    private void inviteToMic(GroupKRoomPresenter presenter, int position) {
        try {
            // Only free-mic mode allows invites; any other mode shows a toast and stops.
            if (presenter.roomInfo.getFreeMicrophone() != 1) {
                ToastUtil.show2("排麦模式不支持邀请上麦");
                return;
            }
            // If the entrant's getSsIdNew() already occupies a seat in micPhoneList2, a toast is
            // shown instead of an invite.
            for (int i = 0; i < presenter.micPhoneList2.size(); i++) {
                if (presenter.micPhoneList2.get(i).getSsId() == messages.get(position).getSsIdNew()) {
                    ToastUtil.show2("该用户已在麦上");
                    return;
                }
            }
            // The first empty seat index j becomes seat number j + 1, and only j from 0 to 5
            // (seats 1 to 6) is invited. For example, a first empty seat at j = 2 invites to seat
            // 3, while a first empty seat at j = 6 or later invites nobody. The loop returns after
            // the first empty seat either way.
            for (int j = 0; j < presenter.rippleLayouts.length; j++) {
                if (presenter.rippleLayouts[j].isEmptyMic()) {
                    if (j + 1 < 7) {
                        ((YYSGroupKRoomActivity) context).presenter.inviteOnMic("lp" + messages.get(position).getSsIdNew(), j + 1);

                    }
                    return;
                }
            }
        } catch (Exception ex) {
            // Any exception, such as an index outside messages, is printed and the invite is
            // dropped.
            ex.printStackTrace();
        }
    }


    /**
     * First step of a five-step chain that loads the vest image, fans medal, guardian, charm icon
     * and finally the VIP icon one after another. Each step passes along the bitmaps gathered so
     * far. An empty URL skips its load and a failed load passes null, so every path ends in
     * setEmojiBitmapTextNew. The text waits for the sum of all non-empty loads.
     */
    private void setVipBadgeText(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final String vestUrl, final String name, final String extraText, final String fansMedalText, final String fansMedalUrl, final String guardianUrl, final String charmIconUrl,
                                 final int type) {
        // The vest step: only vestUrl is loaded here, and every other URL is forwarded unchanged.
        if (TextUtils.isEmpty(vestUrl)) {
            setVipNameWithImage(emojiTextView, vipId, vipurl, null, name, extraText, fansMedalText, fansMedalUrl, guardianUrl, charmIconUrl, type);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, vestUrl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                setVipNameWithImage(emojiTextView, vipId, vipurl, bitmap, name, extraText, fansMedalText, fansMedalUrl, guardianUrl, charmIconUrl, type);
            }

            @Override
            public void onError() {
                setVipNameWithImage(emojiTextView, vipId, vipurl, null, name, extraText, fansMedalText, fansMedalUrl, guardianUrl, charmIconUrl, type);
            }
        });
    }

    private void setVipNameWithImage(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final Bitmap vestBitmap, final String name, final String extraText, final String fansMedalText, final String fansMedalUrl, final String guardianUrl, final String charmIconUrl,
                                     final int type) {
        // The fans-medal step; fansMedalText travels alongside it unchanged.
        if (TextUtils.isEmpty(fansMedalUrl)) {
            setNicknameWithAvatar(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, null, guardianUrl, charmIconUrl, type);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, fansMedalUrl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                setNicknameWithAvatar(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, bitmap, guardianUrl, charmIconUrl, type);
            }

            @Override
            public void onError() {
                setNicknameWithAvatar(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, null, guardianUrl, charmIconUrl, type);
            }
        });
    }

    private void setNicknameWithAvatar(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final Bitmap vestBitmap, final String name, final String extraText, final String fansMedalText, final Bitmap fansMedalBitmap, final String guardianUrl, final String charmIconUrl,
                                       final int type) {
        // The guardian step; the vest and medal bitmaps from earlier steps are passed through.
        if (TextUtils.isEmpty(guardianUrl)) {
            setNicknameWithBadge(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, null, charmIconUrl, type);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, guardianUrl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                setNicknameWithBadge(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, bitmap, charmIconUrl, type);
            }

            @Override
            public void onError() {
                setNicknameWithBadge(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, null, charmIconUrl, type);
            }
        });
    }

    private void setNicknameWithBadge(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final Bitmap vestBitmap, final String name, final String extraText, final String fansMedalText, final Bitmap fansMedalBitmap, final Bitmap guardianBitmap, final String charmIconUrl,
                                      final int type) {
        // The charm-icon step. After it, four bitmaps, each possibly null, are in hand and only
        // the VIP icon remains.
        if (TextUtils.isEmpty(charmIconUrl)) {
            setEmojiBitmapTextNew(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, guardianBitmap, null, type);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, charmIconUrl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                setEmojiBitmapTextNew(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, guardianBitmap, bitmap, type);
            }

            @Override
            public void onError() {
                setEmojiBitmapTextNew(emojiTextView, vipId, vipurl, vestBitmap, name, extraText, fansMedalText, fansMedalBitmap, guardianBitmap, null, type);
            }
        });
    }

    /**
     * Returns a colour int for a VIP level, with −1 meaning no colour. With a non-empty level map
     * from Sheng, level 1 is white and other levels parse "#" plus the stored colour. A level
     * missing from the map, or a colour that fails to parse, gives −1. Without a map, fixed ranges
     * apply: for example, 7 falls in 6–9 and gets #92d65a. Levels 22–32 each have their own
     * colour, and 1 or below, or above 32, give −1.
     */
    private int getVipTextColor(long vip_id) {
        LogUtils.debug("getTxtColorToVipId() enter");
        Map<Long, VipModelCostomDomain> uskiVipModelCostomDomains = Sheng.getInstance().getmVipInfoMap();
        VipModelCostomDomain uKiVipModelCostomDomain = null;
        int VipColor = -1;
        if (uskiVipModelCostomDomains != null && uskiVipModelCostomDomains.size() != 0) {
            LogUtils.debug("getTxtColorToVipId() getVipModeList success");
            uKiVipModelCostomDomain = uskiVipModelCostomDomains.get(vip_id);
            if (uKiVipModelCostomDomain != null) {
                try {
                    if (vip_id == 1) {
                        // Color.parseColor("#FFFFFF") is 0xFFFFFFFF, which as an int equals −1,
                        // the same value this method returns for no colour.
                        VipColor = Color.parseColor("#FFFFFF");
                    } else {

                        // The stored colour must be hex digits without a leading #, since one is
                        // prepended here. A value that does not parse throws
                        // IllegalArgumentException, which the catch turns into −1.
                        VipColor = Color.parseColor("#" + uKiVipModelCostomDomain.getColor());
                    }
                } catch (Exception e) {
                    VipColor = -1;
                }

                LogUtils.debug("getTxtColorToVipId() getVipColor success");
            }
        } else {
            LogUtils.debug("getTxtColorToVipId() getVipModeList failed");
            if (vip_id > 1 && vip_id <= 5) {
                VipColor = Color.parseColor("#f8e572");
            } else if (vip_id > 5 && vip_id <= 9) {
                VipColor = Color.parseColor("#92d65a");
            } else if (vip_id > 9 && vip_id <= 13) {
                VipColor = Color.parseColor("#d5fe7e");
            } else if (vip_id > 13 && vip_id <= 16) {
                VipColor = Color.parseColor("#fff98d");
            } else if (vip_id > 16 && vip_id <= 19) {
                VipColor = Color.parseColor("#52badd");
            } else if (vip_id > 19 && vip_id <= 21) {
                VipColor = Color.parseColor("#ff8dc8");
            } else if (vip_id == 22) {
                VipColor = Color.parseColor("#ffb518");
            } else if (vip_id == 23) {
                VipColor = Color.parseColor("#de71e6");
            } else if (vip_id == 24) {

                VipColor = Color.parseColor("#cc9bf9");
            } else if (vip_id == 25) {
                VipColor = Color.parseColor("#fbb727");
            } else if (vip_id == 26) {
                VipColor = Color.parseColor("#ff5e3b");
            } else if (vip_id == 27) {
                VipColor = Color.parseColor("#f44a9b");
            } else if (vip_id == 28) {
                VipColor = Color.parseColor("#e57da0");
            } else if (vip_id == 29) {
                VipColor = Color.parseColor("#92D0E6");
            } else if (vip_id == 30) {
                VipColor = Color.parseColor("#FBEC57");
            } else if (vip_id == 31) {
                VipColor = Color.parseColor("#E284F3");
            } else if (vip_id == 32) {
                VipColor = Color.parseColor("#E7AE41");
            }
        }

        LogUtils.debug("getTxtColorToVipId() end");
        return VipColor;
    }

    /**
     * 设置富文本名字颜色
     */
    private void bindNameColor(ItemViewHolder holder, int userStage, ChatRoomMsgDomain domain) {
        // With a VIP URL, the level colour is applied directly, even when it is −1 (opaque white).
        // Without one, userStage 2 falls back to #FA930E and userStage 1 to #50E3C2 when the level
        // has no colour. With userStage 0 the colour is left as the holder last had it. The
        // nickname is set in every case.
        if (!TextUtils.isEmpty(domain.getVipUrl())) {
            holder.useNicknameText.setTextColor(getVipTextColor(domain.getVipId()));
        } else {
            if (userStage > 0) {
                if (userStage == 2) {
                    if (getVipTextColor(domain.getVipId()) == -1) {
                        holder.useNicknameText.setTextColor(Color.parseColor("#FA930E"));
                    } else {
                        holder.useNicknameText.setTextColor(getVipTextColor(domain.getVipId()));
                    }
                } else {
                    if (getVipTextColor(domain.getVipId()) == -1) {
                        holder.useNicknameText.setTextColor(Color.parseColor("#50E3C2"));
                    } else {
                        holder.useNicknameText.setTextColor(getVipTextColor(domain.getVipId()));
                    }
                }
            }
        }
        holder.useNicknameText.setText(domain.getNickName());
    }


    /**
     * Two-step chain used by type 15. bitmapImage, the broadcast vest URL, is loaded first, then
     * imgUrl in setEmojiBitmapText. Empty URLs are skipped and failures pass null.
     */
    private void setEmojiTextWithImage(final EmojiTextView emojiTextView, final String imgUrl, final String bitmapImage, final String nickName, final String msg) {
        if (TextUtils.isEmpty(bitmapImage)) {
            setEmojiBitmapText(emojiTextView, imgUrl, null, nickName, msg);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, bitmapImage, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                setEmojiBitmapText(emojiTextView, imgUrl, bitmap, nickName, msg);
            }

            @Override
            public void onError() {
                setEmojiBitmapText(emojiTextView, imgUrl, null, nickName, msg);
            }
        });
    }

    /**
     * The VIP bitmap becomes the third argument of setEmojiBitmapText2 and the earlier vest bitmap
     * the fourth, whichever of them loaded.
     */
    private void setEmojiBitmapText(final EmojiTextView emojiTextView, final String vipurl, final Bitmap bitmap, final String nickName, final String msg) {
        if (TextUtils.isEmpty(vipurl)) {
            emojiTextView.setEmojiBitmapText2(nickName, msg, null, bitmap);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, vipurl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap2) {
                emojiTextView.setEmojiBitmapText2(nickName, msg, bitmap2, bitmap);
            }

            @Override
            public void onError() {
                emojiTextView.setEmojiBitmapText2(nickName, msg, null, bitmap);
            }
        });
    }


    private void setEmojiBitmapTextNew(final EmojiTextView emojiTextView, final long vipId, final String vipurl, final Bitmap vestBitmap, final String name, final String extraText, final String fansMedalText, final Bitmap fansMedalBitmap, final Bitmap guardianBitmap, final Bitmap charmIconBitmap,
                                       final int type) {
        // Final step of the badge chain: it loads the VIP icon and writes all bitmaps, vipId and
        // type into the text view in one call.
        if (TextUtils.isEmpty(vipurl)) {
            emojiTextView.setEmojiBitmapTextNew(name, extraText, vipId, null, vestBitmap, fansMedalText, fansMedalBitmap, guardianBitmap, charmIconBitmap, type);
            return;
        }
        ImageLoader.getInstance().loadBitmapWithTarget(context, vipurl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                emojiTextView.setEmojiBitmapTextNew(name, extraText, vipId, bitmap, vestBitmap, fansMedalText, fansMedalBitmap, guardianBitmap, charmIconBitmap, type);
            }

            @Override
            public void onError() {
                emojiTextView.setEmojiBitmapTextNew(name, extraText, vipId, null, vestBitmap, fansMedalText, fansMedalBitmap, guardianBitmap, charmIconBitmap, type);
            }
        });
    }

    private void muteUser(ChatRoomMsgDomain domain) {
        if (context instanceof YYSGroupKRoomActivity) {
            // Opens the presenter's user info dialog with the sender's ssId, account id, admin
            // type, nickname and message. With any other context nothing happens.
            MuteUserInfoDomain userInfoDomain = new MuteUserInfoDomain(0L, domain.getSsId(), domain.getAccId(), domain.getAdminType());
            ((YYSGroupKRoomActivity) context).presenter.showUserInfoDialog(userInfoDomain, domain.getSsId(), domain.getNickName(), domain.getMsg(), 0);
        }
    }

    /**
     * 复制文字
     *
     * @param text 复制的内容
     */
    private void copyText(String text) {
        // Puts the text on the clipboard as plain text labelled "code", then shows the
        // copy-success toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("code", text));
        ToastUtil.show2(MyUtils.getStringById(R.string.copy_success));
    }

    /**
     * 动态加载房间封面标签icon
     *
     * @param userImg      图片url
     * @param profileImage 显示的imageview
     */
    private void loadRoomTagImage(final String userImg, final ImageView profileImage) {
        try {
            // The URL is stored on the view so that a load finishing after the view has been given
            // another URL can be recognised and dropped in onResourceReady.
            profileImage.setTag(R.string.app_name, userImg);
            // Posting defers the load until after the pending layout pass, so the view has usually
            // been measured by the time getHeight() is read.
            profileImage.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context).asBitmap().load(userImg).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (!TextUtils.equals(userImg, (String) profileImage.getTag(R.string.app_name))) {
                                return;
                            }
                            // The width scales with the view height. A 120×40 bitmap in a 51 px
                            // high view gives ratio 40/51 ≈ 0.784 and width 120/0.784 ≈ 153 px. A
                            // view height of 0 makes the ratio infinite and the width 0.
                            float ratio = resource.getHeight() / (float) profileImage.getHeight();
                            int width = (int) (resource.getWidth() / ratio);
                            ViewGroup.LayoutParams layoutParams = profileImage.getLayoutParams();
                            // 5 dp is added to the scaled width, and the height is then fixed at
                            // 17 dp, whatever height was used for the ratio.
                            layoutParams.width = width + DensityUtils.dpToPx(profileImage.getContext(), 5);
                            layoutParams.height = DensityUtils.dpToPx(profileImage.getContext(), 17);
                            profileImage.setLayoutParams(layoutParams);
                            profileImage.setImageBitmap(resource);
                        }
                    });
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Indents the first line of msg by the width of the name overlay, so the message starts beside
     * the name and later lines wrap back to the left edge. It runs in a post so that the name text
     * is set and the icon has been measured first.
     */
    public void setIndentedText(ImageView anonymousImage, TextView anonymousText, EmojiTextView riddlesText, String msg) {
        if (riddlesText != null) {
            riddlesText.post(new Runnable() {
                @Override
                public void run() {
                    String nickName = anonymousText.getText().toString();
                    // At most the first four characters of the name are measured, with "..:"
                    // appended. For example, a five-character name abcd: is measured as abcd..:.
                    if (anonymousText.getText().toString().length() > 4) {
                        nickName = anonymousText.getText().toString().substring(0, 4);

                    } else {
                        nickName = anonymousText.getText().toString();
                    }
                    float nickNameWidth = anonymousText.getPaint().measureText(nickName + "..:");
                    if (anonymousImage != null) {
                        // A visible anonymous icon adds its own width, and the margin then gets 12
                        // dp extra instead of 3 dp.
                        nickNameWidth += anonymousImage.getWidth();
                    }
                    int anonymousHeadWidth = (int) nickNameWidth;
                    SpannableString spannableString = new SpannableString(msg);
                    LeadingMarginSpan lineTwoSpan;
                    if (anonymousImage == null) {
                        // LeadingMarginSpan.Standard(first, rest) with rest 0 indents only the
                        // first line of each paragraph.
                        lineTwoSpan = new LeadingMarginSpan.Standard(anonymousHeadWidth + MyUtils.dpToPx(riddlesText.getContext(), 3), 0);
                    } else {
                        lineTwoSpan = new LeadingMarginSpan.Standard(anonymousHeadWidth + MyUtils.dpToPx(riddlesText.getContext(), 10) + MyUtils.dpToPx(riddlesText.getContext(), 2), 0);
                    }
                    // The span covers the whole message, and riddlesText gets 7 dp side and 5 dp
                    // vertical padding before the text is set.
                    spannableString.setSpan(lineTwoSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    riddlesText.setPadding(MyUtils.dpToPx(riddlesText.getContext(), 7), MyUtils.dpToPx(riddlesText.getContext(), 5), MyUtils.dpToPx(riddlesText.getContext(), 7), MyUtils.dpToPx(riddlesText.getContext(), 5));
                    riddlesText.setText(spannableString);
                }
            });
        }
    }

    private String htmlText(String text) {
        // String.valueOf turns null into the text "null" before escaping, so a null name is
        // displayed as null rather than throwing. htmlEncode escapes <, >, &, ' and the double
        // quote, so names show literally inside the HTML templates.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    private String truncateNickname(String nickName) {
        // Null or empty gives an empty string, and anything longer than four characters is cut to
        // its first four; for example, abcdef becomes abcd.
        if (!TextUtils.isEmpty(nickName)) {
            if (nickName.length() > 4) {
                nickName = nickName.substring(0, 4);
            }
        } else {
            nickName = "";
        }
        return nickName;
    }
}
