package com.alvorix.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.Gift2Domain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.LuckGiftTopUserDomain;
import com.alvorix.domain.UserGuardRankingModelDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.utils.TimingCounter;

import api.ChatRoomApiImpl;
import api.GiftApi;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Gift picker dialog whose pager pages each hold a GiftPager2Adapter as their view tag and are
 * filled per list type by loadGiftPage.
 */
public class GiftSendDialog extends AdaptiveDialog {
    GiftDomain selectedGift;
    Context dialogContext;
    private TextView backpackTv, luckGiftTopNumTv, sendButton, sendLeftTv, luckGiftTopNumTv2,
            luckGiftTopTv2, luckGiftTopTv3;
    private RecyclerView giftRecycler;
    List<GiftDomain> giftList;
    String roomId;
    WebDialog webDialog;
    ViewPager giftPager;
    private ViewPageAdapter viewPageAdapter;
    private CircleImageView luckGiftTopIv2Img2, luckGiftTopIv3Img;
    private LinearLayout sendLayout;
    private RelativeLayout exchangeLayout, sendButtonLayout, giftHeaderLayout, luckRankLayout;
    private FrameLayout allMicLayout;
    private ImageView arrowImage;

    long roomUpdateTime;

    List<View> pageViews = new ArrayList<>();

    /**
     * Keyed by list type. loadGiftPage calls get(type) and then clear() on the result, so an entry
     * for each type must exist before that page loads.
     */
    HashMap<Integer, List<GiftDomain>> giftsByType = new HashMap<Integer, List<GiftDomain>>();



    private void loadGiftPage(final int type, final int position) {
        // The page view's tag must be a GiftPager2Adapter, and position must be a valid index into
        // pageViews.
        final GiftPager2Adapter pageAdapter = (GiftPager2Adapter) pageViews.get(position).getTag();
        pageAdapter.setListType(type);
        // Positive types fetch a room gift list. Zero or negative types use the no-argument
        // request, whose sum price is shown in backpackTv.
        if (type > 0) {
            pageAdapter.setCheckable(false);
            pageAdapter.setPriceMode(false);
            // Type 4 is requested as list 6. The results are still stored and shown under key 4.
            ChatRoomApiImpl.getInstance().requestRoomGiftList((type == 4) ? 6 : type, new DataCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> list) {
                    if (list != null && !SharedPrefsStore.isQuanquanSwitchState()){
                        //不是圈圈直接反转
                        Collections.reverse(list);
                    }
                    if (list != null) {
                        List<GiftDomain> gifts = giftsByType.get(type);
                        gifts.clear();
                        gifts.addAll(list);
                        // After this put, the map holds the received list object rather than the
                        // cleared-and-refilled one.
                        giftsByType.put(type, list);
                        // A default is chosen only when nothing is selected and at least two gifts
                        // arrived, so a single-gift list starts unselected.
                        if (pageAdapter.getSelectedGiftId() == 0L && gifts.size() >= 2) {
                            GiftDomain defaultGift = gifts.get(0);
                            pageAdapter.setSelectedGiftId(defaultGift.getGiftId());
                            if (type == 4 || type == 6) {
                                selectedGift = defaultGift;
                            }
                        }
                        pageAdapter.setGiftList(giftsByType.get(type));
                        for (GiftDomain gift : gifts) {
                            // giftDomainMap is shared and static. The first gift stored for an id
                            // is kept and later copies are ignored.
                            if (!YYSGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                                YYSGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                            }
                        }
                        // The adapter's chosen gift, which may be null, decides the layout below.
                        selectedGift = pageAdapter.getChooseGift();
                        // Only "luckyBag" hides the recipient views. The recycler goes INVISIBLE
                        // so it keeps its space, and allMicLayout goes GONE. "lucky", other flags
                        // and null show both.
                        if (selectedGift == null || !("luckyBag".equals(selectedGift.getGiftFlag()) ||
                                "lucky".equals(selectedGift.getGiftFlag()))) {
                            allMicLayout.setVisibility(View.VISIBLE);
                            giftRecycler.setVisibility(View.VISIBLE);
                        } else {
                            if ("luckyBag".equals(selectedGift.getGiftFlag())) {
                                giftRecycler.setVisibility(View.INVISIBLE);
                                allMicLayout.setVisibility(View.GONE);
                            } else {
                                giftRecycler.setVisibility(View.VISIBLE);
                                allMicLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Runs even when the list is null, so the id passed may still be 0.
                    if (type == 10) {
                        loadLuckyBox(pageAdapter.getSelectedGiftId());
                    }
                    if (type == 12) {
                        loadLuckRanking(pageAdapter.getSelectedGiftId());
                    }
                }

                // Failures are ignored, leaving the page as it was.
                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            pageAdapter.setCheckable(true);
            ChatRoomApiImpl.getInstance().requestRoomNoArg(new DataCallback<Gift2Domain>() {
                @Override
                public void onSuccess(Gift2Domain gifts) {
                    if (gifts != null) {
                        roomUpdateTime = gifts.getSumPrice();
                        backpackTv.setText(roomUpdateTime + dialogContext.getString(R.string.shell));
                        loadRedDot();
                        final List<GiftDomain> list = giftsByType.get(type);
                        list.clear();
                        list.addAll(gifts.getGiftInfoList());
                        giftsByType.put(type, list);
                        GiftPager2Adapter pageAdapter = (GiftPager2Adapter) pageViews.get(position).getTag();
                        //parse default gift
                        if (pageAdapter.getSelectedGiftId() == 0L && list.size() > 0) {
                            GiftDomain defaultGift = list.get(0);
                            pageAdapter.setSelectedGiftId(defaultGift.getGiftId());
                            pageAdapter.setChoseGift(defaultGift);
                            pageAdapter.notifyDataSetChanged();
                        }
                        giftList = giftsByType.get(type);
                        // The counter advances only when the default index is unset, the list is
                        // non-empty and the first-open flag is still 0.
                        if (isDefaultIndexUnset() && giftList.size() > 0 &&
                                SharedPrefsStore.getIsFirstOpenGift() == 0 && isDefaultIndexUnset()) {
                            incrementGiftCounter();
                        }

                        // The send button is only touched when the last tab is current. An empty
                        // list resets it to the give-away state and clears the selection.
                        if (giftPager.getCurrentItem() == pageViews.size() - 1) {
                            //如果当前选中的item处于最后一个tab
                            if (list.size() == 0) {
                                sendLayout.setClickable(true);
                                arrowImage.setVisibility(View.VISIBLE);
                                exchangeLayout.setVisibility(View.VISIBLE);
                                sendButton.setText(getString2(R.string.giveAway));
                                sendButtonLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_room_send_gift_send_button));
                                selectedGift = null;
                            } else {
                                selectedGift = pageAdapter.getChooseGift();
                            }
                            if (selectedGift != null) {
                                updateSendButton(selectedGift);
                            }

                            refreshSendButton();
                        }
                        pageAdapter.setGiftList(giftsByType.get(type));
                        for (GiftDomain gift : list) {
                            if (!YYSGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                                YYSGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                            }
                            if (gift.getFunctionDesc() == 2) {
                                // countdown until the gift expires
                                long time = gift.getExpireSeconds() * 1000L;
                                TimingCounter.getInstance().startTimer((int) time);
                            }
                        }

                    }
                    // Runs even when gifts is null, using whatever selectedGift already held.
                    if (selectedGift == null || !("luckyBag".equals(selectedGift.getGiftFlag()) ||
                            "lucky".equals(selectedGift.getGiftFlag()))) {
                        allMicLayout.setVisibility(View.VISIBLE);
                        giftRecycler.setVisibility(View.VISIBLE);
                    } else {
                        if ("luckyBag".equals(selectedGift.getGiftFlag())) {
                            giftRecycler.setVisibility(View.INVISIBLE);
                            allMicLayout.setVisibility(View.GONE);
                        } else {
                            giftRecycler.setVisibility(View.VISIBLE);
                            allMicLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });

        }
        // Called right away, before either request has answered.
        viewPageAdapter.notifyDataSetChanged();

    }


    private void loadLuckRanking(long id) {
        GiftApi.getInstance().loadLuckyGiftTop(id, new DataCallback<LuckGiftTopUserDomain>() {
            @Override
            public void onSuccess(LuckGiftTopUserDomain data) {
                // All three slots are hidden first, so a shorter list leaves the unused slots
                // hidden. Entries past the third are never shown.
                firstRankLayout.setVisibility(View.GONE);
                luckTopLayout2.setVisibility(View.GONE);
                luckTopLayout3.setVisibility(View.GONE);
                luckGiftTopNumTv.setText(data.getTopReward() + "");
                luckGiftTopNumTv2.setText("最大可获得" + data.getTopRate() + "倍钻石奖励");
                // List elements are cast to UserGuardRankingModelDomain, and the rank label is the
                // index plus one.
                for (int i = 0; i < data.getList().size(); i++) {
                    if (i == 0) {
                        firstRankLayout.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, firstRankAvatar,
                                ((UserGuardRankingModelDomain) data.getList().get(i)).getProfilePath());
                        firstRankText.setText((i + 1) + "");
                    } else if (i == 1) {
                        luckTopLayout2.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, luckGiftTopIv2Img2,
                                ((UserGuardRankingModelDomain) data.getList().get(i)).getProfilePath());
                        luckGiftTopTv2.setText((i + 1) + "");
                    } else if (i == 2) {
                        luckTopLayout3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDefaultHead(dialogContext, 25, luckGiftTopIv3Img,
                                ((UserGuardRankingModelDomain) data.getList().get(i)).getProfilePath());
                        luckGiftTopTv3.setText((i + 1) + "");
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private CircleImageView firstRankAvatar;
    private TextView firstRankText;
    private LinearLayout luckTopLayout2, luckTopLayout3, firstRankLayout;

}
