/*
 * Shows a paged grid of gifts and sends the chosen gift to every user on the microphone list
 * except the current user. initDialog sets the layout and binds the views. It then copies the
 * presenter's mic list without the current user, and asynchronously loads the gift list (keeping
 * only gifts priced 500 or more) and the coin balance. A tap on the send view runs onSendClick,
 * then sendGift, which checks the balance and the free-gift rules and calls sendGiftToMic once per
 * other mic user. Each server reply decides whether a magic, animated or plain chat gift message
 * is posted through chatPresenter. selectedGift is shared by all grid pages and the page listener,
 * so the highlight follows the selection across pages.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.GiftListAdapter2;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import app.callback.DataCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendGiftDialog extends AdaptiveDialog implements View.OnClickListener {
    private RecyclerView userRecyclerView;
    private TextView wholeWheatView, peopleCountView, showPeopleView, detailsRankView;
    private ImageView deleteView;
    /**
     * Context passed to the constructor, used for dialogs and for starting activities.
     * saveGiftInfo casts it to YYSGroupKRoomActivity when pendingSaveGift is set, so in that case
     * it must be that activity.
     */
    private Context context10;
    private ViewPager giftPager;
    private CircleDotView dotView;
    private EasyRecyclerAdapter<ChatRoomMicPhoneDomain> micAdapter;
    private List<GiftDomain> giftList = new ArrayList<>();
    /**
     * sendCount is the quantity sent to each recipient and is not changed anywhere in this class,
     * so it stays 1. giftNum records the quantity of the last successful send.
     */
    private int sendCount = 1, giftNum;
    private String roomId;
    private TextView priceView;
    private List<View> pageViewList = new ArrayList<>();
    private SSRoomCtBroadCastInfoModel ctBroadCastInfo;
    private GiftDomain selectedGift;
    private ChatRoomApi giftApi;
    /**
     * Number of gifts kept after filtering, which drives getPageCount. It starts at 1, so one page
     * is counted before the list arrives.
     */
    private int giftTotal = 1;

    /**
     * Snapshot of the mic users taken once in initViews, without the current user. It feeds the
     * avatar row and the empty check in onSendClick.
     */
    public List<ChatRoomMicPhoneDomain> micPhoneList;
    /**
     * A page holds gridColumns × gridRows = 8 gifts.
     */
    private final int gridColumns = 4;// 4列
    private final int gridRows = 2;// 2行

    private GroupKRoomPresenter presenter;
    private ChatRoomMessaePresenter chatPresenter;

    private String groupId;
    /**
     * Stays 0 until loadCoin succeeds, so before then any gift with a non-zero cost fails the
     * balance check in sendGift.
     */
    private long coinBalance;
    private DetailsClickListener detailsClickListener;
    /**
     * firstSend makes saveGiftInfo run only on the first successful send of this dialog instance.
     * pendingSaveGift lets that save trigger onSpeakerChanged once.
     */
    private boolean firstSend = true, pendingSaveGift;

    public SendGiftDialog(String groupId, String roomId, ChatRoomMessaePresenter chatPresenter, Context context, GroupKRoomPresenter presenter, boolean pendingSaveGift) {
        super(context, R.style.send_gift_dialog);

        this.context10 = context;
        this.roomId = roomId;
        this.presenter = presenter;
        this.chatPresenter = chatPresenter;
        this.groupId = groupId;
        this.pendingSaveGift = pendingSaveGift;

        // Builds the views, starts the gift and coin requests and wires the adapter. The dialog is
        // usable as soon as the constructor returns, even though the data arrives later.
        initDialog();
    }

    /**
     * 当前用户是否在麦位上
     */
    private boolean isCurrentUserOnMic() {
        // Scans the presenter's live list, not the filtered snapshot, so sendGift can leave the
        // sender out of the recipient count.
        for (ChatRoomMicPhoneDomain user : presenter.micPhoneList2) {
            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends one gift request to one recipient. bulletinScreen comes from sendGift as 4 or 2.
     * Nothing happens when either argument is null or the quantity is outside 1..99999.
     */
    private void sendGiftToMic(ChatRoomMicPhoneDomain micUser, GiftDomain gift, int bulletinScreen) {
        if (micUser == null || gift == null) return;
        final long toSsId = micUser.getSsId();
        final String toName = micUser.getNickname();
        final String profilePath = micUser.getProfilePath();
        String giftIds = gift.getUrl3();
        String microBlogImgPathOrZipPath = gift.getUrl2();
        String gifImagPathOrZIPPath = gift.getUrl();
        // Quantity and gift fields are copied into finals so the async callback uses the values of
        // this request, not later state.
        final int giftNUmber = sendCount;
        final long giftId = gift.getGiftId();
        final String giftName = gift.getGiftName();
        gift.getPrice();
        String giftFlag = gift.getGiftFlag();// free:免费礼物 magic:互动礼物
        // The same timestamp string goes into the request and into the checksum rebuilt in
        // onSuccess, so both must use this one value.
        final String timestamp = String.valueOf(System.currentTimeMillis());

        if (giftNUmber > 0 && giftNUmber <= 99999) {
            giftApi.requestRoomInvite(toSsId, giftId, groupId, giftNUmber, bulletinScreen, timestamp, false,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain data) {
                            String currCheckSum = "";
                            if (data != null) {
                                // Rebuilds the checksum from the request fields plus the returned
                                // gift code. Gift messages are posted at the comparison below only
                                // if it equals giftMemo.
                                String param = CheckSumUtils.joinWithAmpersand(toSsId, giftId, groupId, giftNUmber, bulletinScreen, timestamp, data.getGiftCode());
                                currCheckSum = CheckSumUtils.getCheckSum(param);
                            }
                            // Code 1 is the success branch. Dismissing, the one-time save and the
                            // contact update happen before the checksum comparison.
                            if (null != data && data.getGiftCode() == 1) {
                                giftNum = giftNUmber;
                                // Runs once per successful callback, so with several recipients
                                // dismiss is called repeatedly.
                                dismiss();

                                if (firstSend) {
                                    firstSend = false;
                                    // Passes the per-recipient quantity; saveGiftInfo multiplies
                                    // it by the mic list size.
                                    saveGiftInfo(gift.getGiftId(), giftNum);
                                }
                                // Total value of this send: for example, price 500 × 3 = 1500
                                // reaches 1314, so the recipient is recorded.
                                if (gift.getPrice() * giftNUmber >= 1314) {
                                    AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                                }
                                if (currCheckSum.equals(data.getGiftMemo())) {
                                    String showMsg = "X" + giftNum;
                                    String bigGiftPath = microBlogImgPathOrZipPath;
                                    String bigGiftPathNew = giftIds;
                                    // && binds tighter than ||, so a gift counts as animated when
                                    // url2 is non-empty and ends in "zip", or when url3 is
                                    // non-empty. A magic gift with neither posts nothing.
                                    if ("magic".equals(giftFlag)) {
                                        // 互动礼物
                                        if (!TextUtils.isEmpty(bigGiftPath) && bigGiftPath.endsWith("zip") || !TextUtils.isEmpty(bigGiftPathNew)) {
                                            // The quantity goes as a bare number string, without
                                            // the "X" prefix used for other gifts.
                                            chatPresenter.sendMagicGift(giftNum + "", toName, toSsId,
                                                    giftId, giftName, gifImagPathOrZIPPath, false);
                                        }
                                    } else {
                                        // 普通礼物
                                        if (!TextUtils.isEmpty(bigGiftPath) && bigGiftPath.endsWith("zip") || !TextUtils.isEmpty(bigGiftPathNew)) {
                                            // 动画礼物
                                            chatPresenter.sendAnimatedGift(showMsg, toName, toSsId,
                                                    giftId, giftName, gifImagPathOrZIPPath, false, profilePath);
                                        } else {
                                            // Plain branch: resets any visible combo button,
                                            // builds a chat message with text such as "X3" for a
                                            // quantity of 3, and lets GiftComboUtils merge it
                                            // before sending.
                                            hideComboButton();
                                            ChatRoomMsgDomain msg = new ChatRoomMsgDomain();
                                            msg.setGiftNum(giftNum);
                                            msg.setSmallGiftId(giftId);
                                            msg.setMsg(showMsg);
                                            msg.setToName(toName);
                                            msg.setToSsId(toSsId);
                                            msg.setBigGiftId(-1);
                                            msg.setImgUrl(microBlogImgPathOrZipPath);
                                            msg.setIsAllMic(1);
                                            msg.setAnonymity(false);
                                            msg.setMicDown(false);

                                            // The message actually sent is the one returned by
                                            // mergeCombo, not msg itself.
                                            ChatRoomMsgDomain combinedMsg = GiftComboUtils.Companion.getInstance()
                                                    .mergeCombo(msg);
                                            chatPresenter.sendGiftMessage(combinedMsg);
                                        }

                                    }

                                    // Reached only after a checksum-confirmed success, and only
                                    // for gifts in the magic or normal branches.
                                    showGiftTip();
                                }
                            } else if (data != null && data.getGiftCode() == 2) {
                                // 没钱啦...
                                DialogUtils.showMsgDialogWithWindow(context10, context.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onCancel2() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dismiss();
                                        context10.startActivity(new Intent(context10, RechargeDiamondsActivity.class));
                                    }
                                });
                            } else if (data != null && data.getGiftCode() == 3) {
                                // Codes 3 to 8 each show a fixed toast. A null reply or any other
                                // code falls through to the final generic toast.
                                ToastUtil.show2("不能赠送给自己");
                            } else if (data != null && data.getGiftCode() == 4) {
                                ToastUtil.show2("您的财富等级暂不够要求哦！");
                            } else if (data != null && data.getGiftCode() == 5) {
                                ToastUtil.show2("免费礼物倒计时未满5分钟哦！");
                            } else if (data != null && data.getGiftCode() == 6) {
                                ToastUtil.show2("该礼物限时10分钟已结束，无法赠送！");
                            } else if (data != null && data.getGiftCode() == 7) {
                                ToastUtil.show2("该礼物已过期，无法赠送！");
                            } else if (data != null && data.getGiftCode() == 8) {
                                ToastUtil.show2("该礼物数量不足！");
                            } else {
                                ToastUtil.show2("网络波动送礼未成功，也未扣取费用");
                            }
                            // Logs every non-null reply code, whichever branch ran.
                            if (data != null) {
                                Log.d("ssget", "sendGiftCode:" + data.getGiftCode());
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // Request failure only shows a toast; nothing is retried and no state
                            // changes.
                            ToastUtil.show2("网络波动送礼未成功，也未扣取费用~");
                        }
                    });
        }
    }

    private void initViews() {
        // Requires setContentView to have run first, which is why initDialog calls it before
        // initViews.
        userRecyclerView = (RecyclerView) findViewById(R.id.rv_user);
        priceView = (TextView) findViewById(R.id.tv_price_r);
        peopleCountView = (TextView) findViewById(R.id.tv_number_people);
        showPeopleView = (TextView) findViewById(R.id.tv_show_people);
        wholeWheatView = (TextView) findViewById(R.id.tv_whole_wheat);
        deleteView = (ImageView) findViewById(R.id.img_delect);
        giftPager = (ViewPager) findViewById(R.id.vp_gift);
        // Keeps the dot indicator and the selection highlight in step with the visible page.
        giftPager.setOnPageChangeListener(new PageChangeListener());
        dotView = (CircleDotView) findViewById(R.id.dotView_gfit);
        detailsRankView = findViewById(R.id.tv_details_rank);

        wholeWheatView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        detailsRankView.setOnClickListener(this);

        // Must be set before any send, since sendGiftToMic uses it directly.
        giftApi = ChatRoomApiImpl.getInstance();

        micPhoneList = new ArrayList<>();
        // Copies the presenter list so removing the current user below does not change the
        // presenter's own list.
        if (null != presenter.micPhoneList2 && presenter.micPhoneList2.size() > 0) {
            micPhoneList.addAll(presenter.micPhoneList2);
        }
        if (micPhoneList.size() > 0) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // would throw ConcurrentModificationException.
            Iterator<ChatRoomMicPhoneDomain> iterator = micPhoneList.iterator();
            while (iterator.hasNext()) {
                ChatRoomMicPhoneDomain next = iterator.next();
                if (Sheng.getInstance().getCurrentUser().getSsId() == next.getSsId()) {
                    iterator.remove();
                }
            }
        }

        // For example, 3 other users show "3人". With nobody else on the mic the label is hidden.
        if (micPhoneList.size() > 0) {
            peopleCountView.setText(micPhoneList.size() + "人");
        } else {
            peopleCountView.setVisibility(View.GONE);
        }
        // 设置dotView类型
        dotView.setCircleViewType(0);

        // Posted so it runs after the constructor returns. By then setCtBroadCastInfoModel may
        // have supplied ctBroadCastInfo; if not, nothing is shown.
        wholeWheatView.post(new Runnable() {
            @Override
            public void run() {
                if (null != ctBroadCastInfo) {
                    refreshRemainCoin();
                }
            }
        });
    }

    /**
     * Invoked from onClick with the room id as its argument.
     */
    public interface DetailsClickListener {
        void onDetailsClick(String showNum);
    }

    public void setOnDetailsClickListener(DetailsClickListener detailsClickListener) {
        this.detailsClickListener = detailsClickListener;
    }

    /*
     * 设置钻石数目
     */
    private void setCoinText(Long coin) {
        // Values above 10000 are shown in thousands, truncated to one decimal: 12345 → 12.345 →
        // 12.3 → "12.3K". Exactly 10000 is not above, so it shows "10000".
        if (coin > 10000) {
            double coinD = coin / 1000D;
            BigDecimal bigDecimal2 = new BigDecimal(coinD);
            BigDecimal res = bigDecimal2.setScale(1, BigDecimal.ROUND_DOWN);
            double doubleValue = res.doubleValue();
            priceView.setText(doubleValue + "K");
        } else {
            priceView.setText(coin + "");
        }
    }

    /**
     * Requires ctBroadCastInfo to be non-null, because getCoin is called on it. Shows the send
     * view and the per-person amount text.
     */
    private void refreshRemainCoin() {
        if (null != wholeWheatView) {
            wholeWheatView.setVisibility(View.VISIBLE);
        }
        if (null != showPeopleView) {
            showPeopleView.setText("还差：" + ctBroadCastInfo.getCoin() + "/人");
        }
    }

    private void saveGiftInfo(long giftId, int number) {
        // 保存
        int giftNum = presenter.micPhoneList2.size() * number;
        AppApiClient.getInstance().fetchUserMetric(groupId,roomId, giftId, giftNum, new DataCallback<Integer>() {

            @Override
            public void onError(Exception e) {
                Log.e("ssget", "initSaveGiftInfo Exception: " + e.getMessage());
            }

            @Override
            public void onSuccess(Integer data) {
                // Only a reply of 1 counts as success. The speaker change then fires once, because
                // pendingSaveGift is cleared first.
                if (null != data && data == 1) {
                    // success
                    if (pendingSaveGift) {
                        pendingSaveGift = false;
                        YYSGroupKRoomActivity activity = (YYSGroupKRoomActivity) context10;
                        activity.onSpeakerChanged(true);
                    }
                }
            }
        });
    }

    private void sendGift(GiftDomain data) {
        // Counts recipients as the mic list minus the sender if present. With 5 users including
        // the sender, price 500 and sendCount 1, at least 2000 coins are needed.
        int myMicCount = isCurrentUserOnMic() ? presenter.micPhoneList2.size() - 1 : presenter.micPhoneList2.size();
        if (coinBalance < myMicCount * data.getPrice() * sendCount) {
            DialogUtils.showMsgDialogWithWindow(context10, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                @Override
                public void onCancel2() {
                }

                @Override
                public void onConfirm() {
                    dismiss();
                    context10.startActivity(new Intent(context10, RechargeDiamondsActivity.class));
                }
            });

            return;
        }
        // size counts requests actually issued. validMicUserCount counts the other users, for the
        // free-gift rules.
        int size = 0;
        int validMicUserCount = 0;
        for (ChatRoomMicPhoneDomain user : presenter.micPhoneList2) {
            if (user.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                validMicUserCount++;
            }
        }

        // A free gift with price 0 may go to only one other user, and with sendCount 1 only.
        if (validMicUserCount > 1 && "free".equals(data.getGiftFlag()) && data.getPrice() == 0) {
            showToastMessage("免费礼物不支持全麦打赏哦！");
            return;
        }

        if (validMicUserCount == 1 && "free".equals(data.getGiftFlag()) && data.getPrice() == 0 && sendCount > 1) {
            showToastMessage("免费礼物数量不足！");
            return;
        }

        for (ChatRoomMicPhoneDomain micPhoneUser : presenter.micPhoneList2) {
            // 过滤自己
            if (micPhoneUser.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                continue;
            }
            // The room type is read for each recipient: "live_room" sends bulletinScreen 4, any
            // other type or a missing room sends 2.
            ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            sendGiftToMic(micPhoneUser, data, roomInfoDomain != null && "live_room".equals(roomInfoDomain.getShowType()) ? 4 : 2);
            size++;
        }

        // Checked right after the requests are issued, not after they succeed. For example, 3
        // recipients × price 3300 × 1 = 9900 triggers it.
        if (size > 0 && (size * data.getPrice() * sendCount >= 9900)) {
            String gifImagPathOrZIPPath = data.getUrl();
            String gif2path = data.getUrl2();
            String gif3path = data.getUrl3();
            // The broadcast is sent only for gifts that are not animated, meaning url2 does not
            // end in ".zip" and url3 is empty.
            if ((TextUtils.isEmpty(gif2path) || !gif2path.endsWith(".zip")) && TextUtils.isEmpty(gif3path)) {
                chatPresenter.sendGiftBroadcast(1, gifImagPathOrZIPPath, sendCount, "全麦", false);
            }
        }
    }

    private void initAdapter() {
        // Binds avatars for the snapshot list, asking YYSCOSClient for a 40×40 image path and
        // loading it as a circle with a default placeholder.
        micAdapter = new EasyRecyclerAdapter<ChatRoomMicPhoneDomain>(context10, micPhoneList) {
            @Override
            public int getItemLayout(int position) {
                return R.layout.item_gift_whole_wheat;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ChatRoomMicPhoneDomain entry) {
                RoundImageView avaterView = (RoundImageView) holder.getView(R.id.civ_avater);
                String profilePath = entry.getProfilePath();
                String wholeWheatUser = YYSCOSClient.pullSizeImagePath(SendGiftDialog.this.getContext(), profilePath, 40, 40);

                ImageLoader.getInstance().loadCircle(SendGiftDialog.this.getContext(), wholeWheatUser, R.drawable.default_head_square_imag, avaterView);
            }
        };
        // Avatars scroll in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context10, LinearLayoutManager.HORIZONTAL, false);
        userRecyclerView.setLayoutManager(linearLayoutManager);
        userRecyclerView.setAdapter(micAdapter);
    }

    /**
     * 加载礼物信息
     */
    private void loadGifts() {
        // 拿到数据展现在界面
        ChatRoomApiImpl.getInstance().requestRoomGiftList(6, new DataCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> data) {
                // A null reply leaves the current gifts untouched. Otherwise the list is replaced
                // by the gifts priced at least 500. Pages are rebuilt only when some gift survives
                // the filter; if none does, the old giftTotal and pager stay.
                if (null != data) {
                    giftList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getPrice() >= 500) {
                            giftList.add(data.get(i));
                        }
                    }
                    if (null != giftList && giftList.size() > 0) {
                        giftTotal = giftList.size();
                        refreshPages();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 判断当前网络是否可用
     */
    private boolean isNetworkAvailable(Context context) {
        // Returns true only when there is an active network that reports itself connected.
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ninfo = cm.getActiveNetworkInfo();
        if (ninfo != null && ninfo.isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    private int getPageCount() {
        // Rounds up: 17 gifts over 8 per page gives 17 % 8 = 1, so 2 + 1 = 3 pages; 16 gifts gives
        // exactly 2.
        int pageSize = gridColumns * gridRows;
        return giftTotal % pageSize == 0 ? giftTotal / pageSize : giftTotal / pageSize + 1;
    }

    private View createGiftPage(int page) {
        // Each page gets its own grid and adapter. Page 0's adapter is also kept in giftAdapter
        // because refreshPages preselects from it.
        View view = View.inflate(context, R.layout.default_expression_gridview, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);

        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setNumColumns(gridColumns);
        if (page == 0) {
            giftAdapter = new GiftListAdapter2(context, 1, getGiftPage(page));
            gridView.setAdapter(giftAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap stores the gift in the shared selectedGift and marks it on this page's
                    // adapter. Other pages are re-marked when they are paged to.
                    selectedGift = giftAdapter.getItem(position);
                    giftAdapter.setChoseGift(selectedGift.getGiftId());
                }
            });
            gridView.clearChoices();
            // The adapter is stored as the page view's tag so PageChangeListener can fetch it by
            // position.
            view.setTag(giftAdapter);
        } else {
            final GiftListAdapter2 adapter = new GiftListAdapter2(context, 1, getGiftPage(page));
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedGift = adapter.getItem(position);
                    adapter.setChoseGift(selectedGift.getGiftId());
                }
            });
            gridView.clearChoices();
            view.setTag(adapter);
        }
        return view;
    }

    /**
     * 刷新页数
     */
    private void refreshPages() {
        // Pages must be built before giftAdapter is read below, since createGiftPage(0) assigns
        // it.
        pageViewList.clear();
        for (int i = 0; i < getPageCount(); i++) {
            pageViewList.add(createGiftPage(i));
        }

        dotView.setDotCount(pageViewList.size());

        ViewPageAdapter vp = new ViewPageAdapter(pageViewList);
        giftPager.setAdapter(vp);

        // Preselects the first gift, so sending works without a tap.
        if (giftList.size() > 0) {
            selectedGift = giftAdapter.getItem(0);
            giftAdapter.setChoseGift(selectedGift.getGiftId());
        }
    }

    /**
     * 获取礼物
     */
    private List<GiftDomain> getGiftPage(int i) {
        // Page i covers gifts from index i × 8 up to (i + 1) × 8, or to the end of the list. For
        // example, with 17 gifts page 2 holds index 16 only. An exception prints its trace and
        // returns whatever was added, possibly nothing.
        List<GiftDomain> list = new ArrayList<GiftDomain>();
        try {
            if (i == getPageCount() - 1) {
                list.addAll(giftList.subList(i * (gridColumns * gridRows), giftList.size()));
            } else {
                if (giftList.size() < (gridColumns * gridRows) * (i + 1)) {
                    list.addAll(giftList.subList(i * (gridColumns * gridRows), giftList.size()));
                } else {
                    list.addAll(giftList.subList(i * (gridColumns * gridRows), (gridColumns * gridRows) * (i + 1)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    // 点击发送（为全麦配置）
    private void onSendClick() {
        // Checks, in order, that someone else is on the mic, that a gift is selected and that the
        // network is up, each with its own toast.
        if (micPhoneList.size() == 0) {
            ToastUtil.show2("当前麦上没人~");
            return;
        }
        if (selectedGift == null) {
            ToastUtil.show2("请选择打赏礼物~");
            return;
        }

        if (!isNetworkAvailable(context10)) {
            ToastUtil.show2("当前网络不可用");
            return;
        }
        sendGift(selectedGift);
    }

    private void initDialog() {
        // Layout first, then views, then the gift request. The adapter comes after initViews
        // because it needs userRecyclerView and micPhoneList.
        setContentView(R.layout.alert_whole_wheat_citiao);
        setCanceledOnTouchOutside(false);
        setGravity2(2);
        setWidthDp(-2.0F);
        setHeightDp(-2.0F);
        applyWindowParams();

        initViews();
        loadGifts();
        initAdapter();
        loadCoin();
    }

    private void loadCoin() {
        // The balance is loaded once per dialog and is not reloaded after sends. A failure leaves
        // it at 0.
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain data) {
                if (null != data) {
                    coinBalance = data.getCoin();
                    setCoinText(coinBalance);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Adapter of the first page; null until refreshPages builds page 0.
     */
    GiftListAdapter2 giftAdapter = null;

    public void hideComboButton() {
        // Acts only when the dialog's context is the room activity and its combo button is
        // visible.
        if (context instanceof YYSGroupKRoomActivity) {
            YYSGroupKRoomActivity activity = (YYSGroupKRoomActivity) context;
            GiftComboButtonView comboView = activity.getComboButton();
            if (comboView != null && comboView.getVisibility() == View.VISIBLE) {
                comboView.resetCombo();
            }
        }
    }

    public void showGiftTip() {
        ChatRoomInfoDomain roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // Shows the tip once, tracked in the room cache, and only when the room's gift-info switch
        // is 2.
        if (null != roomInfoDomain && roomInfoDomain.getGiftInfoSwitch() == 2 && !Sheng.getRoomTempCache().giftTipShown) {
            Sheng.getRoomTempCache().giftTipShown = true;
            ToastUtil.show2("已关闭送礼消息，请左滑查看礼物消息！");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches the three clickable views: send to everyone on the mic, close, and open the
        // details listener.
        if (id == R.id.tv_whole_wheat) {
            // 全麦发送
            onSendClick();
        } else if (id == R.id.img_delect) {
            dismiss();
        } else if (id == R.id.tv_details_rank) {
            if (detailsClickListener != null) {
                // Passes roomId, and nothing happens if no listener was set.
                detailsClickListener.onDetailsClick(roomId);
            }
        }
    }

    /**
     * Stores the model and shows it immediately, so the argument must be non-null.
     */
    public void setCtBroadCastInfoModel(SSRoomCtBroadCastInfoModel ctBroadCastInfoModel) {
        ctBroadCastInfo = ctBroadCastInfoModel;
        refreshRemainCoin();
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Moves the dot and asks the new page's adapter to mark the id of the current
            // selection, which may come from another page.
            dotView.setDotSelectPos(position);
            GiftListAdapter2 adapter = (GiftListAdapter2) pageViewList.get(position).getTag();
            if (adapter != null && selectedGift != null) {
                adapter.setChoseGift(selectedGift.getGiftId());
            }
        }
    }
}
