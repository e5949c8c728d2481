/*
 * Routes URLs intercepted from a WebView to native screens, room entry, dialogs or external
 * viewers, using a single shared router instance. handleUrl tests the URL against path constants
 * in a fixed order and the first matching branch acts and returns true. URLs with no match, a
 * missing fragment, or any thrown exception return false. State carries over between calls in two
 * ways: a pending-reload flag, set by one wallet route and consumed by reloadWebViewIfPending, and
 * a cached gift dialog that is reused while its context stays the same.
 */
package com.alvorix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.YYSDrawGuessActivity;
import com.alvorix.activity.YYSIntegralDetailActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSPublishVoiceActivity;
import com.alvorix.activity.YYSTalkGuessActivity;
import com.alvorix.activity.YYSUserVoiceSignRecordActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.RoundWebView;
import com.alvorix.widget.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;

/**
 * WebView URL 路由：按 URL 中的路径分发到对应页面或操作
 */
public class DeepLinkRouter {

    /**
     * Set lazily by getInstance; every caller that goes through getInstance shares this one
     * router, so the fields below persist across pages.
     */
    public static DeepLinkRouter instance;

    // 深链路由路径常量
    private final String userZonePath = "/info.html?ssId=";
    private final String skillPath = "/skill.html?skillId=";
    private final String roomPath = "/room.html?roomId=";
    private final String beikePath = "/beike.html";
    private final String toushiPath = "/toushi.html";
    private final String meetStrangersPath = "/meetStrangers.html";
    private final String myToushiPath = "/mytoushi";
    private final String integralDetailsPath = "/integralDetails.html";
    private final String voiceSignaturePath = "/voiceSignature.html";
    private final String voicePropertyPath = "/voiceProperty.html";
    private final String bindingPhonePath = "/bindingPhone.html";
    private final String forPointsPath = "/forPoints.html";
    private final String giveGiftsPath = "/giveGifts.html";
    private final String sendMessagePath = "/sendMessage.html";
    private final String likenumPath = "/likenumInt.html";
    private final String giftWallNotePath = "/giftWallNote.html";
    private final String publishVideoPath = "/publishVideo.html";
    private final String vedioSharePath = "/vedioshare.html";
    private final String matchRoomPath = "/matchRoom.html";
    private final String sendGiftPath = "/sendGift.html";
    /**
     * The constant ends with the query key, so a URL matches only when it carries "roomId=".
     * handleUrl then reads the room id from the text after that key.
     */
    private final String matchGuessRoomPath = "/matchGuessRoom.html?roomId=";
    private final String matchArbitrarilyRoomPath = "/matchArbitrarilyRoom.html";
    private final String matchHottestRoomPath = "/matchHottestRoom.html";
    private final String matchOrderPagePath = "/matchOrderPage.html";
    private final String matchMyWalletPath = "/matchMyWallet.html";
    private final String matchMyWallet11Path = "/matchMyWallet11.html";
    private final String matchRapidAccessRoomPath = "/matchRapidAccessRoom.html";
    private final String shareUrlPath = "/shareUrl.html";
    private final String newWelfare11Path = "/NewWelfare11.html";
    private final String newWelfare12Path = "/NewWelfare12.html";
    private final String jumpRiverRoomPath = "/jumpRiverRoom.html";
    private final String manitoListPath = "/ManitoList.html";
    private final String goToRedBagListPath = "/goToRedBagList.html";
    /**
     * Declared as CharSequence, which String.contains accepts directly, so it matches the same way
     * as the String constants.
     */
    private final CharSequence placeOrderPath = "/placeOrder.html";

    /**
     * Set only by the matchMyWallet11 route; reloadWebViewIfPending clears it and reloads the
     * page, so one wallet visit causes at most one reload.
     */
    private boolean reloadPending;
    /**
     * Cached gift dialog, rebuilt in handleUrl only when it is missing or was made for a different
     * context than the current fragment's.
     */
    private GiftDialog sendGiftDialog;
    /**
     * Target user for the gift dialog, parsed from "ssId=" in the sendGift URL, or 0 when the URL
     * has no ssId.
     */
    private long sendGiftSsId;
    /**
     * Held weakly so the cached reference does not keep the context alive; a collected context
     * reads as null and forces a new dialog.
     */
    private WeakReference<Context> sendGiftContext;

    /**
     * Creates the router on the first call and returns that same object on every later call.
     */
    public static synchronized DeepLinkRouter getInstance() {
        if (instance == null) {
            synchronized (DeepLinkRouter.class) {
                if (instance == null) {
                    instance = new DeepLinkRouter();
                }
            }
        }
        return instance;
    }

    public boolean isHttpUrl(String url) {
        if (url == null) return false;
        return url.startsWith("http:") || url.startsWith("https:");
    }

    /**
     * Because it negates isHttpUrl, a null URL counts as non-HTTP here.
     */
    public boolean isNotHttpUrl(String url) {
        return !isHttpUrl(url);
    }

    /**
     * True when at least one installed activity can handle the intent. A null context or package
     * manager is caught and reported as false instead of crashing.
     */
    public boolean canResolveIntent(Context context, Intent intent) {
        try {
            return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * 有待刷新标记时重新加载页面
     */
    public void reloadWebViewIfPending(RoundWebView webView) {
        // The flag is cleared before reload, so a second call without a new wallet visit does
        // nothing. Errors such as a null webView are printed and ignored.
        try {
            if (reloadPending) {
                reloadPending = false;
                webView.reload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据 URL 判断是否为视频链接
     */
    private boolean isVideoUrl(String url) {
        // Lower-cases the URL before matching, so "clip.MP4" counts as video. Only these four
        // extensions are recognised, and the URL must end with one of them with no query string
        // after it.
        return url.toLowerCase().endsWith(".mp4")
                || url.toLowerCase().endsWith(".3gp")
                || url.toLowerCase().endsWith(".mov")
                || url.toLowerCase().endsWith(".wmv");
    }

    /**
     * 随机进入热门房间
     */
    private void jumpToRandomHotRoom(HalfSizeWebViewFragment fragment) {
        // Asynchronous: the router returns at once and the callback picks the room later. The
        // fragment stays open until onSuccess runs.
        ChatRoomApiImpl.getInstance().requestRoomRankPage(
                1, 0, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
                    // A failed request shows nothing and leaves the fragment open.
                    @Override
                    public void onError(Exception e) {
                        // 异常静默处理
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> hotRooms) {
                        try {
                            if (hotRooms != null && hotRooms.size() > 0) {
                                // nextInt(size) gives an index from 0 to size-1; with 20 rooms
                                // returned, any of indices 0..19 can be picked with equal chance.
                                String crId = String.valueOf(
                                        hotRooms.get(new Random().nextInt(hotRooms.size())).getCrId());
                                // Enters the chosen room and then dismisses the half-size
                                // fragment. The dismiss allows state loss because the callback can
                                // arrive after the host has saved its state.
                                RoomEnterHelper.enterRoomForced(fragment.getContext(), crId, true);
                                fragment.dismissAllowingStateLoss();
                            } else {
                                // An empty or null list still dismisses the fragment after the
                                // toast, so the user is not left on the trigger page.
                                ToastUtil.show2("热门房间列表为空，请稍后再试");
                                fragment.dismissAllowingStateLoss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 打开流水房间，ID 为 -1 时随机进入热门房间
     */
    private void openRiverRoom(HalfSizeWebViewFragment fragment, Long riverRoomId) {
        try {
            // Compares the unboxed value, so -1 means "pick a random hot room"; a null riverRoomId
            // throws on unboxing and lands in the catch, doing nothing.
            if (riverRoomId == -1) {
                jumpToRandomHotRoom(fragment);
            } else {
                // Any other id is entered directly, and the fragment closes at once rather than
                // after an asynchronous callback.
                RoomEnterHelper.enterRoomForced(fragment.getContext(), String.valueOf(riverRoomId), true);
                fragment.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 核心深链路由方法
     *
     * @param webView   当前 WebView 实例
     * @param url       被拦截的 URL
     * @param fragmentWeakReference  弱引用 HalfSizeWebViewFragment
     * @param arbitrarilyList        随机一起看房间列表
     * @param hottestList            最热房间列表
     * @param rapidAccessList        推荐房间列表
     * @param riverRoomId            流水房间 ID
     * @return true = URL 已被拦截处理，false = 未匹配任何规则
     */
    public boolean handleUrl(
            WebView webView,
            String url,
            WeakReference<HalfSizeWebViewFragment> fragmentWeakReference,
            List<ChatRoomInfoDomain> arbitrarilyList,
            List<ChatRoomInfoDomain> hottestList,
            List<ChatRoomInfoDomain> rapidAccessList,
            Long riverRoomId) {

        // Without a live fragment there is no context or host activity to launch from, so the URL
        // is left unhandled.
        if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
            return false;
        }

        // Any exception in a branch, such as a bad id or a null list, is printed and falls through
        // to return false, so the WebView handles the URL itself.
        try {
            // 1. 用户个人主页
            if (url.contains(userZonePath)) {
                long userSsId = Long.parseLong(url.split("=")[1]);
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", userSsId);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                return true;
            }

            // 2. 聊天房间
            if (url.contains(roomPath)) {
                // Same split as above; the room id is passed on as text without any numeric check.
                String roomId = url.split("=")[1];
                RoomEnterHelper.resetAndEnterRoom(fragmentWeakReference.get().getHostActivity(), roomId);
                return true;
            }

            // 3. 钻石充值
            if (url.contains(beikePath)) {
                // Opens the native page from the host activity, then steps the WebView back one
                // history entry; most of the later launch branches follow the same pattern.
                fragmentWeakReference.get().getHostActivity()
                        .startActivity(new Intent(fragmentWeakReference.get().getContext(), RechargeDiamondsActivity.class));
                webView.goBack();
                return true;
            }

            // 4. 头像商店
            if (url.contains(toushiPath)) {
                fragmentWeakReference.get().getHostActivity()
                        .startActivity(new Intent(fragmentWeakReference.get().getContext(), YYSAvatarBoxStoreActivity.class));
                webView.goBack();
                return true;
            }

            // 5. 我的背包
            if (url.contains(myToushiPath)) {
                fragmentWeakReference.get().getHostActivity()
                        .startActivity(new Intent(fragmentWeakReference.get().getContext(), MyKnapsackActivity.class));
                webView.goBack();
                return true;
            }

            // 6. 积分明细
            if (url.contains(integralDetailsPath)) {
                fragmentWeakReference.get().getHostActivity()
                        .startActivity(new Intent(fragmentWeakReference.get().getContext(), YYSIntegralDetailActivity.class));
                webView.goBack();
                return true;
            }

            // 7. 语音签名
            if (url.contains(voiceSignaturePath)) {
                fragmentWeakReference.get().getHostActivity()
                        .startActivity(new Intent(fragmentWeakReference.get().getContext(), YYSUserVoiceSignRecordActivity.class));
                webView.goBack();
                return true;
            }

            // 8. 赠送礼物（跳转推荐页）
            if (url.contains(giveGiftsPath)) {
                // The extra tells the main tab screen which tab to open; the send-message route
                // below uses the same extra, so both land on the same screen.
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), YYSMainTabNewActivity.class);
                intent.putExtra("jumpRecommend", true);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 9. 发送消息（跳转推荐页）
            if (url.contains(sendMessagePath)) {
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), YYSMainTabNewActivity.class);
                intent.putExtra("jumpRecommend", true);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 10. 点赞榜（跳转贴吧）
            if (url.contains(likenumPath)) {
                // The same main screen opens here with a different extra, so only the extra's key
                // decides where the user lands.
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), YYSMainTabNewActivity.class);
                intent.putExtra("jumpTieBa", true);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 11. 视频文件
            if (isVideoUrl(url)) {
                // This branch runs before the HTTP check, so a remote .mp4 link is handed to an
                // external player instead of loading in the WebView.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String videoType = "";
                if (url.toLowerCase().endsWith(".mp4")) videoType = "mp4";
                else if (url.toLowerCase().endsWith(".3gp")) videoType = "3gp";
                else if (url.toLowerCase().endsWith(".mov")) videoType = "mov";
                else if (url.toLowerCase().endsWith(".wmv")) videoType = "wmv";
                intent.setDataAndType(Uri.parse(url), "video/" + videoType);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 12. APK 下载
            if (url.endsWith("apk")) {
                // The match is on the bare suffix "apk", case-sensitive and needing no dot, so
                // "/app.apk" matches and "/app.APK" does not.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 13. 第三方应用跳转（非 HTTP URL）
            if (isNotHttpUrl(url)) {
                // Any URL that does not start with "http:" or "https:", such as "tel:123" or a
                // custom scheme, is offered to other apps. All later branches therefore only see
                // HTTP URLs.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The resolve check is there because startActivity with no matching activity would
                // throw. When nothing resolves, the URL is still consumed and the WebView still
                // steps back, so nothing opens.
                if (canResolveIntent(fragmentWeakReference.get().getHostActivity().getApplicationContext(), intent)) {
                    fragmentWeakReference.get().getHostActivity().startActivity(intent);
                }
                // Runs whether or not an app was found.
                webView.goBack();
                return true;
            }

            // 14. 发布视频
            if (url.contains(publishVideoPath)) {
                // A user whose count from getRealSkillNum is 0 gets a message dialog whose confirm
                // and cancel handlers do nothing. Anyone else goes straight to the publish screen
                // with the two extras.
                if (Sheng.getInstance().getCurrentUser().getRealSkillNum() == 0) {
                    DialogUtils.showMsgDialogWithWindow(
                            fragmentWeakReference.get().getContext(),
                            "本功能暂只对达人开放是否要去申请达人",
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    Intent intent = new Intent(fragmentWeakReference.get().getContext(),
                            YYSPublishVoiceActivity.class);
                    intent.putExtra("isAshPlacing", true);
                    intent.putExtra("is_from_witch", "0");
                    fragmentWeakReference.get().getHostActivity().startActivity(intent);
                }
                webView.goBack();
                return true;
            }

            // 15. 配对聊天房间
            if (url.contains(matchRoomPath)) {
                // While RoomEnterHelper reports the user already in a room, only a notice is
                // shown; otherwise the screen opens with a slow bottom-entry animation.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(fragmentWeakReference.get().getContext(),
                            fragmentWeakReference.get().getContext().getString(R.string.CurrentlyInTheChatRoom),
                            new DialogUtils.SingleActionListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                } else {
                    Intent intent = new Intent(fragmentWeakReference.get().getContext(),
                            YYSDrawGuessActivity.class);
                    fragmentWeakReference.get().getHostActivity().startActivity(intent);
                    fragmentWeakReference.get().getHostActivity().overridePendingTransition(R.anim.bottom_enter_slow, 0);
                }
                webView.goBack();
                return true;
            }

            // 16. 猜房间
            if (url.contains(matchGuessRoomPath)) {
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(fragmentWeakReference.get().getContext(),
                            fragmentWeakReference.get().getContext().getString(R.string.CurrentlyInTheChatRoom),
                            new DialogUtils.SingleActionListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                } else {
                    // Takes everything after "roomId=": "/matchGuessRoom.html?roomId=" gives ""
                    // and "/matchGuessRoom.html?roomId=88" gives "88".
                    String guessRoomId = url.substring(url.indexOf("roomId=") + "roomId=".length());
                    // An empty id opens the guess screen; a non-empty id enters that room
                    // directly.
                    if (TextUtils.isEmpty(guessRoomId)) {
                        Intent intent = new Intent(fragmentWeakReference.get().getContext(),
                                YYSTalkGuessActivity.class);
                        fragmentWeakReference.get().getHostActivity().startActivity(intent);
                        fragmentWeakReference.get().getHostActivity().overridePendingTransition(R.anim.bottom_enter_slow, 0);
                    } else {
                        RoomEnterHelper.resetAndEnterRoom(fragmentWeakReference.get().getHostActivity(), guessRoomId);
                    }
                }
                webView.goBack();
                return true;
            }

            // 17. 随机一起看房间
            if (url.contains(matchArbitrarilyRoomPath)) {
                // A null list throws here and the outer catch returns false; an empty list only
                // shows a toast.
                if (arbitrarilyList.size() == 0) {
                    ToastUtil.show2("暂未有一起看房间");
                } else {
                    // Picks one index uniformly from 0 to size-1; a list of 3 gives 0, 1 or 2.
                    int index = new Random().nextInt(arbitrarilyList.size());
                    RoomEnterHelper.resetAndEnterRoom(fragmentWeakReference.get().getContext(),
                            String.valueOf(arbitrarilyList.get(index).getCrId()));
                }
                webView.goBack();
                return true;
            }

            // 18. 最热房间
            if (url.contains(matchHottestRoomPath)) {
                // Same random pick as the previous branch, applied to the hottest-room list passed
                // in by the caller.
                if (hottestList.size() == 0) {
                    ToastUtil.show2("暂未有最热房间");
                } else {
                    int index1 = new Random().nextInt(hottestList.size());
                    RoomEnterHelper.resetAndEnterRoom(fragmentWeakReference.get().getContext(),
                            String.valueOf(hottestList.get(index1).getCrId()));
                }
                webView.goBack();
                return true;
            }

            // 19. 订单页
            if (url.contains(matchOrderPagePath)) {
                // Opens the main tab screen with an extra selecting the order page, then steps
                // back like the other launch branches.
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), YYSMainTabNewActivity.class);
                intent.putExtra("matchOrderPage", true);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                webView.goBack();
                return true;
            }

            // 20. 个人钱包
            if (url.contains(matchMyWalletPath)) {
                // Unlike most launch branches, this one does not step the WebView back, so the
                // page stays where it was.
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), RechargeDiamondsActivity.class);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                return true;
            }

            // 21. 个人钱包（带 reload）
            if (url.contains(matchMyWallet11Path)) {
                // Marks the page for reload so that a later reloadWebViewIfPending call, made when
                // the user returns, refreshes it, for example to show a new balance.
                reloadPending = true;
                Intent intent = new Intent(fragmentWeakReference.get().getContext(), RechargeDiamondsActivity.class);
                fragmentWeakReference.get().getHostActivity().startActivity(intent);
                return true;
            }

            // 22. 推荐房间（快速加入）
            if (url.contains(matchRapidAccessRoomPath)) {
                // On an empty list the fragment is asked to fetch its room list again, so a later
                // tap can find rooms.
                if (rapidAccessList.size() == 0) {
                    ToastUtil.show2("推荐房间列表暂时为空，请稍后重试哦");
                    fragmentWeakReference.get().loadRoomListPaged();
                } else {
                    int index2 = new Random().nextInt(rapidAccessList.size());
                    RoomEnterHelper.resetAndEnterRoom(fragmentWeakReference.get().getContext(),
                            String.valueOf(rapidAccessList.get(index2).getCrId()));
                }
                webView.goBack();
                return true;
            }

            // 23. 发送礼物
            if (url.contains(sendGiftPath)) {
                // A URL without "ssId" targets user 0. Otherwise the text after "ssId=" must be a
                // whole number, or the parse throws and the method returns false.
                if (url.contains("ssId")) {
                    String tempSsId = url.substring(url.indexOf("ssId=") + "ssId=".length());
                    sendGiftSsId = Long.valueOf(tempSsId);
                } else {
                    sendGiftSsId = 0;
                }
                // 懒加载 GiftDialog
                Context giftContext = fragmentWeakReference.get().getContext();
                // Reuses the dialog only if it exists and was built for this same context; a new
                // fragment context or a collected one produces a fresh dialog.
                if (sendGiftDialog == null || sendGiftContext == null || sendGiftContext.get() != giftContext) {
                    sendGiftContext = new WeakReference<>(giftContext);
                    sendGiftDialog = new GiftDialog(giftContext);
                }
                // The target is set on every call, including on reuse, so a cached dialog never
                // keeps the previous user's id.
                sendGiftDialog.setTargetUserId(sendGiftSsId);
                sendGiftDialog.show();
                webView.goBack();
                return true;
            }

            // 24. 新人福利
            if (url.contains(newWelfare11Path)) {
                try {
                    // Shows the exit dialog only when minimizing is enabled, and its confirm does
                    // nothing. Either way the URL is consumed, with no navigation and no step
                    // back.
                    if (fragmentWeakReference.get().getMinimizeEnabled()) {
                        DialogUtils.showAutoHindExitDialog(
                                fragmentWeakReference.get().getHostActivity(),
                                new DialogUtils.SingleActionListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // 25. 新人福利（跳转 WebViewActivity）
            if (url.contains(newWelfare12Path)) {
                // When minimizing is enabled, the welfare page opens only after the user confirms
                // the dialog. When it is not, the page opens at once. Both paths step back and
                // dismiss the fragment.
                try {
                    if (fragmentWeakReference.get().getMinimizeEnabled()) {
                        DialogUtils.showAutoHindExitDialog(
                                fragmentWeakReference.get().getHostActivity(),
                                new DialogUtils.SingleActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Runs later, on confirm, so it reads the fragment through
                                        // the weak reference again at that time rather than at
                                        // routing time.
                                        Intent intent = new Intent(
                                                fragmentWeakReference.get().getContext(),
                                                YYSWebViewActivity.class);
                                        intent.putExtra("weburltag", ResourceUrls.newWelfareUrl);
                                        intent.putExtra("webtitletag", "新人福利专区");
                                        fragmentWeakReference.get().getHostActivity().startActivity(intent);
                                        webView.goBack();
                                        fragmentWeakReference.get().dismissAllowingStateLoss();
                                    }
                                });
                    } else {
                        Intent intent = new Intent(fragmentWeakReference.get().getContext(),
                                YYSWebViewActivity.class);
                        intent.putExtra("weburltag", ResourceUrls.newWelfareUrl);
                        intent.putExtra("webtitletag", "新人福利专区");
                        fragmentWeakReference.get().getHostActivity().startActivity(intent);
                        webView.goBack();
                        fragmentWeakReference.get().dismissAllowingStateLoss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // 26. 跳转流水房间
            if (url.contains(jumpRiverRoomPath)) {
                try {
                    // The river room id captured from the arguments is used either right away or
                    // after the dialog is confirmed; openRiverRoom handles the -1 case.
                    if (fragmentWeakReference.get().getMinimizeEnabled()) {
                        DialogUtils.showAutoHindExitDialog(
                                fragmentWeakReference.get().getHostActivity(),
                                new DialogUtils.SingleActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        openRiverRoom(fragmentWeakReference.get(), riverRoomId);
                                    }
                                });
                    } else {
                        openRiverRoom(fragmentWeakReference.get(), riverRoomId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // 27. 跳转红包列表
            if (url.contains(goToRedBagListPath)) {
                try {
                    // Same gate as the first welfare route: an optional exit dialog with a no-op
                    // confirm, and the URL is consumed.
                    if (fragmentWeakReference.get().getMinimizeEnabled()) {
                        DialogUtils.showAutoHindExitDialog(
                                fragmentWeakReference.get().getHostActivity(),
                                new DialogUtils.SingleActionListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // 28. 下单路径（placeOrderPath）- 当前无处理逻辑
            if (url.contains(placeOrderPath)) {
                // Matched URLs are consumed without any action, so the WebView does not load them.
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no branch matches or a branch throws; the caller then lets the WebView load
        // the URL normally.
        return false;
    }
}
