/*
 * Runs in-app purchases through the Play Billing client and has a server credit each one before it
 * is consumed. init builds the client and the retry handler and must run before
 * launchPurchaseFlow; startConnection connects and then recovers unconsumed purchases.
 * launchPurchaseFlow stores the recipient id in pendingSsId and the price in productPrices, and
 * onPurchasesUpdated and uploadPurchase read them later. Each purchase goes to uploadPurchase,
 * whose server answer leads to consumption, a retry or a status event posted on EventBus as event
 * 9091. Retries run as message 233 on RetryHandler, which queries purchases again every 15 seconds
 * until a query returns none.
 */
package com.alvorix.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.PayResultDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;

import app.config.ConfigurationHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class GooglePayManager implements PurchasesUpdatedListener {

    private static GooglePayManager instance;
    private BillingClient billingClient;

    private RetryHandler handler;
    private Context context;

    private Queue<Purchase> pendingPurchases = new LinkedList<>();

    /**
     * Maps a product id to the price passed to launchPurchaseFlow. It is read after the server
     * confirms a purchase, to give the analytics purchase event its amount, so a purchase found
     * only by query in a new process has no entry and logs no event.
     */
    private HashMap<String, Double> productPrices = new HashMap<>();

    /**
     * Server endpoint that verifies and credits a purchase, built once from the alipay.base.url
     * configuration value when the singleton is created.
     */
    private final String notifyUrl = ConfigurationHolder.getConfiguration()
            .getString("alipay.base.url") + "/sheng-pay/GoogleNotify";

    /**
     * JSON template for the purchaseData parameter; the %d slot takes the purchase time in
     * milliseconds as a long.
     */
    private final String purchaseDataFormat = "{\"orderId\":\"%s\",\"packageName\":\"%s\"," +
            "\"productId\":\"%s\",\"purchaseTime\":%d,\"purchaseToken\":\"%s\"}";
    /**
     * Recipient user id of the flow in progress, set just before the billing flow launches and
     * reset to 0 once onPurchasesUpdated has stored and uploaded a purchase.
     */
    private long pendingSsId;

    private GooglePayManager() {
    }

    public static GooglePayManager getInstance() {
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                instance = new GooglePayManager();
            }
        }
        return instance;
    }

    /**
     * 查询Google支付待处理订单并处理
     */
    private void queryPurchases() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(Sheng.getInstance()
                    .getApplicationContext())
                    .setListener(this)
                    .build();
        }
        // Asks for in-app purchases the client still reports as owned, meaning not yet consumed,
        // and sends each to the server again, so a purchase interrupted before consumption is
        // retried.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<Purchase> list) {
                        // With no owned purchases left, the queued retry is cancelled, and that is
                        // what ends the 15-second cycle.
                        if (list == null || list.isEmpty()) {
                            if (handler != null) {
                                handler.removeMessages(233);
                            }
                            return;
                        }
                        for (Purchase item : list) {
                            if (item == null) {
                                continue;
                            }
                            // Prefers the recipient saved when the flow completed; an order with
                            // no saved mapping (a non-positive id) is credited to the signed-in
                            // user.
                            long ssId = AppConfig.getGoogleRechargeOrder(item.getOrderId());
                            if (ssId <= 0) {
                                ssId = Sheng.getInstance().getCurrentUser().getSsId();
                            }
                            GooglePayManager.this.uploadPurchase(item, ssId);
                        }

                        // Replaces any queued retry with one 15 seconds out, so purchases the
                        // server has not yet settled are queried again.
                        if (handler != null) {
                            handler.removeMessages(233);
                            handler.sendEmptyMessageDelayed(233, 15 * 1000);
                        }
                    }
                });
    }

    /**
     * Broadcasts a pay status on EventBus as event 9091. The values posted are 0 after a server
     * credit, 1 for a missing product, a failed product query or an empty server result, 2 for an
     * upload or response failure, 3 for a failed consumption and 4 for a failed setup.
     */
    private void notifyPayStatus(int status) {
        MessageEvent messageEvent = new MessageEvent(9091);
        messageEvent.setEventInt(status);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Consumes the purchase by its token so the product can be bought again; this is reached only
     * when the server reports the purchase credited or in consumption state 2. On failure the
     * purchase stays owned, so a later queryPurchases returns it again.
     */
    private void consumePurchase(final Purchase purchase) {
        billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult,
                                                  @NonNull String purchaseToken) {
                        int responseCode = billingResult.getResponseCode();
                        // An empty token counts as a failure even when the response code is 0.
                        if (responseCode != 0 || CommonUtils.isNullOrEmptyText(purchaseToken)) {
                            notifyPayStatus(3);
                            MyUtils.showToast(context,
                                    "consume Error:" + responseCode);
                        }
                    }
                });
    }

    /**
     * 将结果上传到服务器进行验证
     *
     * @param purchase Google返回的purchase对象
     * @param rechargeSsId 充值用户ID
     */
    private void uploadPurchase(final Purchase purchase, long rechargeSsId) {
        // fromSsId is the signed-in user and ssId is the recipient, and the two differ when the
        // saved recipient is another user; purchaseData carries only the first product id of the
        // purchase.
        OkHttpUtils.post(notifyUrl)
                .params("fromSsId", String.format(Locale.ENGLISH, "%d",
                        Sheng.getInstance().getCurrentUser().getSsId()))
                .params("ssId", String.format(Locale.ENGLISH, "%d", rechargeSsId))
                .params("purchaseData", String.format(Locale.ENGLISH, purchaseDataFormat,
                        purchase.getOrderId(), context.getPackageName(), purchase.getProducts().get(0),
                        purchase.getPurchaseTime(), purchase.getPurchaseToken()))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<PayResultDomain>>() {
                    // A network or server failure reports status 2 and queues a retry through
                    // message 233 in 15 seconds.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        notifyPayStatus(2);
                        handler.removeMessages(233);
                        handler.sendEmptyMessageDelayed(233, 15 * 1000);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<PayResultDomain> domain, Request request, @Nullable Response response) {
                        // A cached answer is rejected along with a missing or unverifiable one, so
                        // only a fresh server verdict can lead to consumption.
                        if (isFromCache || domain == null || !domain.verifyData()) {
                            handler.removeMessages(233);
                            handler.sendEmptyMessageDelayed(233, 15 * 1000);
                            notifyPayStatus(2);
                            return;
                        }

                        PayResultDomain resultDomain = domain.getContent();
                        if (resultDomain != null) {
                            // Three outcomes: a set flag means credited, so the status is reported
                            // and the purchase consumed; consumption state 2 means consume without
                            // a status event; anything else leaves the purchase unconsumed and
                            // retries.
                            if (resultDomain.isFlag()) {
                                //支付成功并入账后，上报firebase
                                if (productPrices != null && productPrices.get(purchase.getProducts().get(0)) != null) {
                                    // Analytics errors are caught here so they cannot stop status
                                    // 0 and the consumption below.
                                    try {
                                        Bundle params = new Bundle();
                                        params.putDouble("amount", productPrices.get(purchase.getProducts().get(0)));
                                        params.putString("orderId", purchase.getOrderId());
                                        FirebaseAnalytics.getInstance(context).logEvent("purchase", params);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                notifyPayStatus(0);
                                consumePurchase(purchase);
                            } else if (resultDomain.getConsumptionState() == 2) {
                                consumePurchase(purchase);
                            } else {
                                handler.removeMessages(233);
                                handler.sendEmptyMessageDelayed(233, 15 * 1000);
                            }
                        } else {
                            // A verified response with no content reports status 1 and retries.
                            notifyPayStatus(1);
                            handler.removeMessages(233);
                            handler.sendEmptyMessageDelayed(233, 15 * 1000);
                        }
                    }
                });

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // In the billing library's response codes, 0 is OK, 1 is user cancellation and 7 is item
        // already owned.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // Saving the order id to recipient mapping before the upload lets a later
                // queryPurchases credit the same recipient if this upload fails.
                AppConfig.saveGoogleRechargeOrder(purchase.getOrderId(), pendingSsId);
                uploadPurchase(purchase, pendingSsId);
                // Reset once used so that a later, unrelated flow cannot reuse this recipient.
                pendingSsId = 0;
            }
        } else if (responseCode == 1) {
            MyUtils.showToast(context, "pay canceled");
        } else if (responseCode == 7) {
            // Item already owned means an earlier purchase was never consumed; the query uploads
            // it so it can be credited and consumed.
            queryPurchases();
        } else {
            MyUtils.showToast(context, "pay error:" + responseCode);
        }
    }

    /**
     * Precondition: init has run, because billingClient and context are used directly.
     */
    public void launchPurchaseFlow(final Activity activity, final String productId, final long ssId,
                                   final double price) {
        // When the service is not connected, this starts connecting and returns without buying, so
        // the caller has to call again once the service is ready.
        if (!billingClient.isReady()) {
            startConnection();
            MyUtils.showToast(context, "Pay Service not ready, wait minutes");
            DialogUtils.hideToast();
            return;
        }
        List<String> productIds = new ArrayList<>();
        productIds.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(productIds).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                             @Nullable List<SkuDetails> skuDetailsList) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // Exactly one details entry must come back for the single requested id; zero
                    // entries or several are treated as an unavailable product.
                    if (skuDetailsList != null && skuDetailsList.size() == 1) {
                        SkuDetails skuDetails = skuDetailsList.get(0);
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails).build();
                        // Set before launching so that onPurchasesUpdated, which fires after the
                        // flow, knows the recipient.
                        pendingSsId = ssId;
                        billingClient.launchBillingFlow(activity, flowParams);
                        if (productPrices == null) {
                            productPrices = new HashMap<>();
                        }
                        // The price is recorded per product id, replacing any earlier one, and
                        // supplies the analytics amount once the server credits the purchase.
                        productPrices.put(productId, price);
                    } else {
                        notifyPayStatus(1);
                        MyUtils.showToast(context, "the products not exist or expired");
                    }

                } else if (responseCode == 7) {
                    // Item already owned: the unconsumed purchase is recovered instead of starting
                    // a new flow.
                    queryPurchases();
                } else {
                    notifyPayStatus(1);
                    MyUtils.showToast(context, "query products error");
                }
            }
        });
    }

    /**
     * Must run before launchPurchaseFlow and before any server callback, since these use the
     * client, context and handler. This client enables pending purchases, unlike the fallback
     * clients built in queryPurchases and startConnection.
     */
    public void init(Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener(this).build();
        handler = new RetryHandler(this);
    }

    /**
     * 和Google支付服务建立连接
     */
    public void startConnection() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(Sheng.getInstance()
                    .getApplicationContext())
                    .setListener(this)
                    .build();
        }
        // Successful setup recovers unconsumed purchases at once, which also starts the retry
        // cycle when any exist. A disconnect only shows a toast, and reconnecting is left to the
        // next launchPurchaseFlow call that finds the client not ready.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    queryPurchases();
                } else {
                    notifyPayStatus(4);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                MyUtils.showToast(context, "BillingServiceDisconnected");
            }
        });
    }
    /**
     * Drives the retry cycle through message 233 and holds the manager weakly, so a queued message
     * does not keep it reachable.
     */
    private static final class RetryHandler extends Handler {
        private final WeakReference<GooglePayManager> googlePayManager;
        public RetryHandler(GooglePayManager googlePayManager) {

            this.googlePayManager = new WeakReference<>(googlePayManager);
        }

        @Override
        public void handleMessage(Message msg) {
            GooglePayManager manager = googlePayManager.get();
            if (manager == null) {
                return;
            }
            // Reschedules at once; if the query callback finds no purchases, it removes this
            // message, and that stops the loop.
            manager.queryPurchases();
            removeMessages(233);
            sendEmptyMessageDelayed(233, 15 * 1000);
        }
    }
}
