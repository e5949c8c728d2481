/*
 * Sends signed HTTP POST requests to a game backend behind the IForestService interface and hands
 * each result to a DataCallback. Every method reads the current user's login key from Sheng, joins
 * it with its own arguments through CheckSumUtils.joinWithAmpersand, posts the key and arguments
 * as request parameters, and puts CheckSumUtils.getCheckSum of the joined string in a checkSum
 * header. The reply arrives as a CommonDomain wrapper. A non-null wrapper whose verifyData holds
 * sends its content to onSuccess, while transport errors and rejected wrappers go to onError.
 * getRankList, getRecordList and getDayRankList treat a null wrapper as success with null, and
 * switchResultVersion also rejects cached replies.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SlotGameConfigBean;
import com.alvorix.domain.SlotResultBean;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.service.IForestService;
import com.alvorix.utils.CheckSumUtils;

import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ForestServiceImpl implements IForestService {

    /**
     * The single shared instance, created on the first call to getInstance and never replaced; the
     * class keeps no other state, so concurrent requests share nothing through it.
     */
    private static ForestServiceImpl instance;

    /**
     * Double-checked locking: the outer null test lets later calls return without taking the class
     * lock, and the second test inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static IForestService getInstance() {

        if (instance == null) {
            synchronized (ForestServiceImpl.class) {
                if (instance == null) {
                    instance = new ForestServiceImpl();
                }
            }
        }
        // Returned as the interface type, so callers depend only on IForestService and not on this
        // class.
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private ForestServiceImpl() {
    }

    /**
     * Read fresh on every request rather than stored, so a change of current user in Sheng applies
     * to the next call; if getCurrentUser returns null this throws a NullPointerException before
     * any request is built.
     */
    private String getLoginKey8() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts only the login key, signed on its own, and delivers the GameSate content of a verified
     * response.
     */
    @Override
    public void getGameState(DataCallback<IForestService.GameSate> callback) {
        String loginKey8 = getLoginKey8();
        // The checksum header is computed from this joined string alone, so a parameter added to
        // the request without also being added here is not covered by it; the values are passed in
        // the same order as the parameters below.
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        // Each request is tagged with its own URL constant, so all pending calls to one endpoint
        // share a tag.
        OkHttpUtils.post(IForestService.gameStatusUrl)
                .tag(IForestService.gameStatusUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<GameSate>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is nullable, so onError can receive null on this path,
                        // unlike the response branch, which hands over a new Exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GameSate> domain, Request request, @Nullable Response response) {
                        // Success needs both a wrapper and verifyData returning true; a missing
                        // wrapper and a rejected one are reported the same way.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // A bare Exception with no message or cause, so the caller cannot tell
                            // a rejected body from a missing one.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Signs the login key followed by crId and returns the Long content of a verified response.
     */
    @Override
    public void getBettingTotal(String crId, DataCallback<Long> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, crId);
        // crId goes through String.valueOf before posting, so a null crId is sent as the text
        // "null".
        OkHttpUtils.post(IForestService.getCompensationFundDayUrl)
                .tag(IForestService.getCompensationFundDayUrl)
                .params("loginKey", loginKey8)
                .params("crId", String.valueOf(crId))
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same single-key signing as getGameState; the verified content is a SlotResultBean.
     */
    @Override
    public void getSlotResult(DataCallback<SlotResultBean> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.gameResultV2Url)
                .tag(IForestService.gameResultV2Url)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages through a ranking: offset and count are signed as ints after the login key and posted
     * as decimal text, so offset 20 and count 10 become "20" and "10".
     */
    @Override
    public void getRankList(int offset, int count, DataCallback<List<RankBean>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, offset, count);
        OkHttpUtils.post(IForestService.rankDayUrl)
                .tag(IForestService.rankDayUrl)
                .params("loginKey", loginKey8)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<RankBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RankBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // Unlike most methods here, a null wrapper is reported as success with
                            // a null list; only a wrapper that fails verifyData is an error, so
                            // onSuccess callers must accept null.
                            if (domain == null) callback.onSuccess(null);
                            else callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same paging and signing as getRankList, sent to recordDayUrl and returning RecordBean items.
     */
    @Override
    public void getRecordList(int offset, int count, DataCallback<List<RecordBean>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, offset, count);
        OkHttpUtils.post(IForestService.recordDayUrl)
                .tag(IForestService.recordDayUrl)
                .params("loginKey", loginKey8)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<RecordBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RecordBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // A null wrapper becomes onSuccess(null) here as well, matching
                            // getRankList and getDayRankList.
                            if (domain == null) callback.onSuccess(null);
                            else callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Signs only the login key and returns a list of HuntingResultExhibitionModel;
     * getHuntingHistory builds the same request against resultUrl, while this one uses
     * resultV2Url.
     */
    @Override
    public void getRoundResultList(DataCallback<List<HuntingResultExhibitionModel>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.resultV2Url)
                .tag(IForestService.resultV2Url)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<HuntingResultExhibitionModel>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HuntingResultExhibitionModel>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Signs the login key, coin, type and recordId in that order, the same order in which the
     * parameters are added, and returns the Long content.
     */
    @Override
    public void submitAssistantFund(long coin, int type, long recordId, DataCallback<Long> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, coin, type, recordId);
        OkHttpUtils.post(IForestService.saveChallengerUrl)
                .tag(IForestService.saveChallengerUrl)
                .params("loginKey", loginKey8)
                .params("coin", String.valueOf(coin))
                .params("type", String.valueOf(type))
                .params("recordId", String.valueOf(recordId))
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Offset and count are longs here and are turned into text by concatenating with an empty
     * string, which gives the same decimal form as String.valueOf, so 0 and 50 post as "0" and
     * "50".
     */
    @Override
    public void getRoomRoundResultList(long offset, long count, DataCallback<List<String>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, offset, count);
        OkHttpUtils.post(IForestService.roundResultAltUrl)
                .tag(IForestService.roundResultAltUrl)
                .params("loginKey", loginKey8)
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The only method in this class whose response handler looks at isFromCache; crId is signed
     * last, after animalId and bettingId.
     */
    @Override
    public void switchResultVersion(long animalId, long bettingId, String crId, DataCallback<Integer> callback) {
        String loginKey8 = getLoginKey8();
        // Unlike getBettingTotal, crId is posted as given without String.valueOf.
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, animalId, bettingId, crId);
        OkHttpUtils.post(IForestService.switchV2Url)
                .tag(IForestService.switchV2Url)
                .params("loginKey", loginKey8)
                .params("animalId", animalId + "")
                .params("bettingId", bettingId + "")
                .params("crId", crId)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        // a cached response is treated as a failure here
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // Reached for a null wrapper, a wrapper that fails verifyData, or any
                            // reply served from cache.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Single-key request to allAnimalUrl whose verified content is a SlotGameConfigBean.
     */
    @Override
    public void getSlotGameConfig(DataCallback<SlotGameConfigBean> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.allAnimalUrl)
                .tag(IForestService.allAnimalUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same request shape as getRoundResultList but against resultUrl; any failure, including a
     * null wrapper, goes to onError.
     */
    @Override
    public void getHuntingHistory(DataCallback<List<HuntingResultExhibitionModel>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.resultUrl)
                .tag(IForestService.resultUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<HuntingResultExhibitionModel>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HuntingResultExhibitionModel>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Signs only the login key and returns the GameInfo content of a verified response.
     */
    @Override
    public void getGameInfo(DataCallback<GameInfo> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.gameInfoUrl)
                .tag(IForestService.gameInfoUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<GameInfo>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GameInfo> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Paging like getRankList but posted to rankUrl, and it shares the rule that a null wrapper
     * counts as success with a null list.
     */
    @Override
    public void getDayRankList(int offset, int count, DataCallback<List<RankBean>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8, offset, count);
        OkHttpUtils.post(IForestService.rankUrl)
                .tag(IForestService.rankUrl)
                .params("loginKey", loginKey8)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<RankBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RankBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            if (domain == null) callback.onSuccess(null);
                            else callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts to compensationFundDayUrl, a different constant from the getCompensationFundDayUrl
     * used by getBettingTotal, signs only the login key, and returns a ForestHuntingResultModel.
     */
    @Override
    public void getHuntingResult(DataCallback<ForestHuntingResultModel> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.compensationFundDayUrl)
                .tag(IForestService.compensationFundDayUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<ForestHuntingResultModel>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ForestHuntingResultModel> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Single-key request to betUserInfoUrl whose verified Boolean content goes to onSuccess
     * unchanged; failures of any kind, including a null wrapper, go to onError.
     */
    @Override
    public void isRoundReady(DataCallback<Boolean> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.betUserInfoUrl)
                .tag(IForestService.betUserInfoUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the list of CoinConfig from bettingConfigUrl with the login key as the only signed
     * value and the same error handling as getGameState.
     */
    @Override
    public void getCoinConfigs(DataCallback<List<CoinConfig>> callback) {
        String loginKey8 = getLoginKey8();
        String signValue = CheckSumUtils.joinWithAmpersand(loginKey8);
        OkHttpUtils.post(IForestService.bettingConfigUrl)
                .tag(IForestService.bettingConfigUrl)
                .params("loginKey", loginKey8)
                .headers("checkSum", CheckSumUtils.getCheckSum(signValue))
                .execute(new ResponseCallBack<CommonDomain<List<CoinConfig>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<CoinConfig>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
