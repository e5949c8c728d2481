/*
 * Implements the forest game's API service as a lazily created singleton that turns each call into
 * a signed HTTP POST and reports the outcome through a DataCallback. Most methods read the current
 * user's login key and join it with any numeric arguments via CheckSumUtils. They hash the joined
 * string into a checkSum header, post the same values as form parameters, and unwrap the
 * CommonDomain envelope of the reply. A reply that is present and passes verifyData yields its
 * content, while transport failures and rejected envelopes go to onError. Four methods instead
 * hand the callback straight to ForestServiceImpl or ForestGameService.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.ForestHuntingDomain;
import com.alvorix.domain.SlotGameConfigBean;
import com.alvorix.domain.SlotResultBean;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.service.ForestApiService;
import com.alvorix.service.IForestService;
import com.alvorix.utils.CheckSumUtils;

import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The class declares no instance fields, so calls share nothing but the static instance, and each
 * request reads the login key afresh.
 */
public class ForestServiceClient implements ForestApiService {
    /**
     * Fetches the game state with the login key as the only signed value, so the checksum input
     * and the loginKey param come from the same source.
     */
    @Override
    public void getGameState(final DataCallback<IForestService.GameSate> callback) {
        // The checksum must cover exactly the values posted as params, in the same order. Adding a
        // param without adding it here makes the header describe a different set of values from
        // the ones sent.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        // The method itself returns nothing. The outcome reaches the caller only through one of
        // the two ResponseCallBack methods below.
        OkHttpUtils.post(gameStatusUrl).tag(gameStatusUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Passes the transport's exception straight through, and it may be null
                        // since the parameter is nullable, so callers must cope with
                        // onError(null).
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> result, Request request, @Nullable Response response) {
                        // A null envelope and one that fails verifyData are treated alike. Both
                        // end in onError with a bare Exception carrying no message, so the caller
                        // cannot tell them apart from the exception alone.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Does no network work here: the callback is handed unchanged to the ForestServiceImpl
     * singleton, which alone decides when and how it fires.
     */
    @Override
    public void getBettingTotal(String offset, final DataCallback<Long> callback) {
        // Claims today's compensation diamonds in the room offset names.
        ForestServiceImpl.getInstance().getBettingTotal(offset, callback);
    }

    /**
     * Same flow as getGameState, but posted to bettingV3Url and unwrapped as a SlotResultBean.
     */
    @Override
    public void getSlotResult(final DataCallback<SlotResultBean> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(bettingV3Url).tag(bettingV3Url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            // As in getGameState, a rejected slot result and a missing one look
                            // identical to the caller.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages rank entries. The checksum input joins the login key, offset and count in that order,
     * matching the order of the posted params; for example, the key followed by 0 and 20 for a
     * first page of twenty.
     */
    @Override
    public void getRankList(int offset, int count, final DataCallback<List<IForestService.RankBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(),offset,count);
        // Hashed once up front, unlike the single-value methods that hash inline inside the
        // headers call. The header that results is built the same way.
        checkSum = CheckSumUtils.getCheckSum(checkSum);
        OkHttpUtils.post(rankDayUrl).tag(rankDayUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            callback.onSuccess(null);
                        } else {
                            // Here a reply that exists but fails verifyData is the only reply that
                            // leads to onError.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same paging scheme and null handling as getRankList, posted to recordDayUrl and unwrapped
     * into record entries.
     */
    @Override
    public void getRecordList(int offset, int count, final DataCallback<List<IForestService.RecordBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(),offset,count);
        checkSum = CheckSumUtils.getCheckSum(checkSum);
        OkHttpUtils.post(recordDayUrl).tag(recordDayUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Routes to ForestGameService.receiveAssistantFund, forwarding the offset string and callback
     * unchanged, without signing or posting anything here.
     */
    @Override
    public void getRoundResultTotal(String offset, DataCallback<Long> callback) {
        // Claims today's help diamonds in the room offset names.
        ForestGameService.getInstance().receiveAssistantFund(offset, callback);
    }

    /**
     * The one request here that carries no login key. It signs and posts only the value from
     * Sheng's getSdkLogLevel, turned into a string and sent under the language key to
     * assistantFundDayUrl.
     */
    @Override
    public void getHuntingDomainList(final DataCallback<List<ForestHuntingDomain>> callback) {
        // The same call is evaluated twice, once for the checksum and once for the param. Both
        // calls must yield the same value for the header to match what is posted.
        String checkSum = CheckSumUtils.joinWithAmpersand(String.valueOf(Sheng.getInstance().getSdkLogLevel()));
        OkHttpUtils.post(assistantFundDayUrl).tag(assistantFundDayUrl)
                .params("language", String.valueOf(Sheng.getInstance().getSdkLogLevel()))
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<ForestHuntingDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ForestHuntingDomain>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Delegates wholly to ForestGameService.getAssistantFund without signing or posting anything
     * here.
     */
    @Override
    public void getHuntingAssistantFund(DataCallback<IForestService.ForestHuntingAssistantFund> callback) {
        ForestGameService.getInstance().getAssistantFund(callback);
    }

    /**
     * Posts huntingId as animalId and userId as bettingId. The checksum joins the login key,
     * huntingId and userId in that order, mirroring the param order.
     */
    @Override
    public void switchResultVersion(long huntingId, long userId, final DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), huntingId,userId);
        OkHttpUtils.post(bettingUrl).tag(bettingUrl)
                .params("loginKey", currentLoginKey())
                .params("animalId", huntingId+"")
                .params("bettingId", userId+"")
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, @Nullable Response response) {
                        // Alone among these handlers, it rejects a verified reply served from
                        // cache and reports it as an error, so only a fresh server answer reaches
                        // onSuccess.
                        if (result != null && result.verifyData() && !isFromCache) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the slot game config from allAnimalUrl, signed with the login key alone. A null
     * envelope here is an error.
     */
    @Override
    public void getSlotGameConfig(final DataCallback<SlotGameConfigBean> callback) {
        final String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(allAnimalUrl).tag(allAnimalUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the round result history list. Unlike the paged list methods, a null envelope here
     * is an error, not a null success.
     */
    @Override
    public void getHuntingHistory(final DataCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(roomRoundResultUrl).tag(roomRoundResultUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.HuntingResultExhibitionModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.HuntingResultExhibitionModel>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches game info from gameResultV2Url, signed with the login key only, with the same
     * all-or-error reply handling as getGameState.
     */
    @Override
    public void getGameInfo(final DataCallback<IForestService.GameInfo> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(gameResultV2Url).tag(gameResultV2Url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same paging, checksum order and null handling as getRankList, posted to dayRankListUrl
     * instead.
     */
    @Override
    public void getDayRankList(int offset, int count, final DataCallback<List<IForestService.RankBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(),offset,count);
        checkSum = CheckSumUtils.getCheckSum(checkSum);
        OkHttpUtils.post(dayRankListUrl).tag(dayRankListUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            // A null envelope again counts as success with null content, matching
                            // the other paged rank and record lists.
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pure delegation to ForestServiceImpl.getHuntingResult, with nothing signed or posted here.
     */
    @Override
    public void getHuntingResult(DataCallback<IForestService.ForestHuntingResultModel> callback) {
        ForestServiceImpl.getInstance().getHuntingResult(callback);
    }

    /**
     * Reuses the offset and count param names to carry huntingId and huntingRound. The checksum
     * joins the login key, huntingId and huntingRound in that order; for example, the key followed
     * by 7 and 3 for id 7, round 3.
     */
    @Override
    public void isRoundReady(long huntingId, long huntingRound, final DataCallback<List<String>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), huntingId,huntingRound);
        OkHttpUtils.post(gameInfoUrl).tag(gameInfoUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", huntingId+"")
                .params("count", huntingRound+"")
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the coin config list from bettingConfigUrl, signed with the login key only. A null
     * envelope here is an error, not a null success.
     */
    @Override
    public void getCoinConfigs(final DataCallback<List<IForestService.CoinConfig>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(bettingConfigUrl).tag(bettingConfigUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The single shared instance, created on the first getInstance call and never reset by this
     * class.
     */
    private static ForestServiceClient instance;

    /**
     * Returns the instance typed as the interface, so callers depend only on ForestApiService.
     */
    public static ForestApiService getInstance() {

        // The unlocked first check skips synchronization once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (ForestServiceClient.class) {
                if (instance == null) {
                    instance = new ForestServiceClient();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that instances come only through getInstance.
     */
    private ForestServiceClient() {

    }

    /**
     * Read afresh on every call, so each request uses whoever is the current user at that moment.
     * If getCurrentUser returns null, this throws NullPointerException in the calling method
     * before any request is sent.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

}
