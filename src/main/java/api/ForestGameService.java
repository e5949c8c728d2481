/*
 * Each game endpoint gets one method that sends the current user's login key plus any extra
 * arguments and reports the outcome through a DataCallback. onSuccess receives the reply's content
 * only when the reply is non-null and passes verifyData; a transport failure or a rejected reply
 * goes to onError. The methods share no state beyond the lazily created singleton. Every method
 * except getHuntingItems reads the login key from Sheng's current user at the moment it is called.
 * Calls are asynchronous and independent of each other.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.ForestHuntingDomain;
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

/**
 * Singleton client for the forest game played inside a room (the food ferris wheel): the room
 * endpoints of IForestService, plus the day lists and the daily help and compensation funds. Every
 * request is a POST signed, in a "checkSum" header, over the values it sends in the same order.
 */
public class ForestGameService {

    /**
     * Created on the first getInstance call and then reused; the service holds no other fields.
     */
    private static ForestGameService instance;

    /**
     * Double-checked creation. The unlocked test skips the lock once the instance exists, and the
     * test inside the lock keeps two threads that both saw null from building two instances.
     */
    public static ForestGameService getInstance() {
        if (instance == null) {
            synchronized (ForestGameService.class) {
                if (instance == null) {
                    instance = new ForestGameService();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the service.
     */
    private ForestGameService() {
    }

    /**
     * Reads the key afresh on each call, with no caching. It dereferences getCurrentUser()
     * directly, so it throws if Sheng has no current user. Each request method calls it twice:
     * once for the checksum input and once for the loginKey parameter.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    public void getGameState(final DataCallback<IForestService.GameSate> callback) {
        // The checksum input is the login key alone. It is hashed by getCheckSum only when the
        // header is set, rather than up front.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        // Tagged with its own URL, so every request to one endpoint carries the same tag.
        OkHttpUtils.post(IForestService.roomGameStatusUrl).tag(IForestService.roomGameStatusUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // e may be null, as the annotation allows, so the callback's onError has
                        // to cope with a null exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> result, Request request, @Nullable Response response) {
                        // A null result and one that fails verifyData both end in onError with a
                        // fresh Exception carrying no message. The callback therefore cannot tell
                        // an unparsed reply from a rejected one, and getContent is read only after
                        // verifyData passes.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the room game info for the current user. The request matches getCurrentBetInfo's
     * exactly: same URL, parameter, checksum and tag.
     */
    public void getGameInfo(final DataCallback<IForestService.GameInfo> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.roomGameInfoUrl).tag(IForestService.roomGameInfoUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> result, Request request, @Nullable Response response) {
                        // The GameInfo is passed on as received, with nothing taken out of it
                        // here.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The current user's bets in this round (animalIds), read from the room game info.
     */
    public void getCurrentBetInfo(final DataCallback<IForestService.GameInfo> callback) {
        // Same checksum input as getGameInfo: only the login key.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        // Posts to roomGameInfoUrl, the same endpoint as getGameInfo. The callback therefore gets
        // the whole GameInfo, not a bet-only object, and shares its tag with getGameInfo requests.
        OkHttpUtils.post(IForestService.roomGameInfoUrl).tag(IForestService.roomGameInfoUrl)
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
     * Loads the coin options whose ids bet takes as bettingId, signed over the login key only.
     */
    public void getCoinConfigs(final DataCallback<List<IForestService.CoinConfig>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.roomBettingConfigUrl).tag(IForestService.roomBettingConfigUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> result, Request request, @Nullable Response response) {
                        // The list reaches the callback as the server sent it; nothing here sorts
                        // or filters it.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends no login key, only the language.
     */
    public void getHuntingItems(final DataCallback<List<ForestHuntingDomain>> callback) {
        // The checksum input is the string form of Sheng's getSdkLogLevel value. The same value is
        // sent as the language parameter, so the two always change together.
        String checkSum = CheckSumUtils.joinWithAmpersand(String.valueOf(Sheng.getInstance().getSdkLogLevel()));
        // No current user is read here. This is the one request that does not go through
        // currentLoginKey and so does not need a current user.
        OkHttpUtils.post(IForestService.roomAllAnimalUrl).tag(IForestService.roomAllAnimalUrl)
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
     * Fetches the round's slot result from the V2 result endpoint, using only the login key.
     */
    public void getSlotResult(final DataCallback<SlotResultBean> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.roomGameResultV2Url).tag(IForestService.roomGameResultV2Url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> result, Request request, @Nullable Response response) {
                        // The SlotResultBean is handed over without further checks beyond
                        // verifyData.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Bets the coin option bettingId on the prize animalId.
     */
    public void bet(long animalId, long bettingId, final DataCallback<Integer> callback) {
        // The signed values follow the parameter order: login key, animalId, bettingId. For
        // animalId 5 and bettingId 2 with key k, joinWithAmpersand receives k, "5", "2". Swapping
        // the two ids in either place alone would make the checksum input differ from the order
        // sent.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), String.valueOf(animalId), String.valueOf(bettingId));
        // Posts to the V3 betting endpoint. The Integer content passed to onSuccess is not
        // interpreted here.
        OkHttpUtils.post(IForestService.roomBettingV3Url).tag(IForestService.roomBettingV3Url)
                .params("loginKey", currentLoginKey())
                .params("animalId", String.valueOf(animalId))
                .params("bettingId", String.valueOf(bettingId))
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, @Nullable Response response) {
                        // Only a verified reply counts; a refused bet that fails verifyData
                        // surfaces as onError.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts to roomGameAwardUrl with the login key only and reports the reply's Long content.
     */
    public void getBettingTotal(final DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.roomGameAwardUrl).tag(IForestService.roomGameAwardUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * offset and count are longs here but ints in the record and rank lists. Each is sent and
     * signed as its decimal string, so offset 0 and count 20 become "0" and "20" in both the
     * parameters and the checksum input.
     */
    public void getRoomRoundResultList(long offset, long count, final DataCallback<List<String>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), String.valueOf(offset), String.valueOf(count));
        // roundResultUrl returns plain strings, which are handed to the callback without parsing.
        OkHttpUtils.post(IForestService.roundResultUrl).tag(IForestService.roundResultUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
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
     * Reads the hunting history from the V2 room result endpoint, with only the login key.
     */
    public void getHuntingHistory(final DataCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.roomResultV2Url).tag(IForestService.roomResultV2Url)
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
     * Sends offset and count as decimal strings. For offset 20 and count 20 the signed values are
     * the login key, "20", "20", in that order.
     */
    public void getRecordList(int offset, int count, final DataCallback<List<IForestService.RecordBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), String.valueOf(offset), String.valueOf(count));
        OkHttpUtils.post(IForestService.recordDayUrl).tag(IForestService.recordDayUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Day ranking from rankDayUrl, built the same way as getRecordList but with a different URL
     * and element type.
     */
    public void getDayRankList(int offset, int count, final DataCallback<List<IForestService.RankBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), String.valueOf(offset), String.valueOf(count));
        OkHttpUtils.post(IForestService.rankDayUrl).tag(IForestService.rankDayUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same list as getDayRankList.
     */
    public void getDailyRanks(int offset, int count, final DataCallback<List<IForestService.RankBean>> callback) {
        // Passes its arguments through unchanged, so a call behaves exactly like getDayRankList,
        // including its URL and tag.
        getDayRankList(offset, count, callback);
    }

    /**
     * Uses rankUrl rather than rankDayUrl; the signing and paging are the same as getDayRankList.
     */
    public void getWeeklyRanks(int offset, int count, final DataCallback<List<IForestService.RankBean>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), String.valueOf(offset), String.valueOf(count));
        OkHttpUtils.post(IForestService.rankUrl).tag(IForestService.rankUrl)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Today's compensation state (acState, complementDiamonds).
     */
    public void getHuntingResult(final DataCallback<IForestService.ForestHuntingResultModel> callback) {
        // Reads the compensation state from compensationFundDayUrl, signed over the login key
        // only.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        OkHttpUtils.post(IForestService.compensationFundDayUrl).tag(IForestService.compensationFundDayUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.ForestHuntingResultModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.ForestHuntingResultModel> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Today's help-fund state (acState, diamonds).
     */
    public void getAssistantFund(final DataCallback<IForestService.ForestHuntingAssistantFund> callback) {
        // Same shape as getHuntingResult but against assistantFundDayUrl, returning the help-fund
        // model.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        // A read only: it claims nothing, unlike receiveAssistantFund.
        OkHttpUtils.post(IForestService.assistantFundDayUrl).tag(IForestService.assistantFundDayUrl)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.ForestHuntingAssistantFund>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.ForestHuntingAssistantFund> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Claims today's help fund in room crId; 1 means claimed.
     */
    public void receiveAssistantFund(String crId, final DataCallback<Long> callback) {
        // The room id is signed after the login key, matching the order of the loginKey and crId
        // parameters. crId is not checked here before it goes into both.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), crId);
        // getAssistantFundDayUrl is the claim endpoint, separate from assistantFundDayUrl, which
        // getAssistantFund uses to read the state.
        OkHttpUtils.post(IForestService.getAssistantFundDayUrl).tag(IForestService.getAssistantFundDayUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            // The Long is passed on as is; checking it for the claimed value is
                            // left to the callback.
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Claims today's compensation diamonds in room crId; 1 means claimed.
     */
    public void receiveCompensationDiamonds(String crId, final DataCallback<Long> callback) {
        // Signed the same way as receiveAssistantFund: login key, then crId.
        String checkSum = CheckSumUtils.joinWithAmpersand(currentLoginKey(), crId);
        // getCompensationFundDayUrl is the claim endpoint, separate from compensationFundDayUrl,
        // which getHuntingResult reads.
        OkHttpUtils.post(IForestService.getCompensationFundDayUrl).tag(IForestService.getCompensationFundDayUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, @Nullable Response response) {
                        if (result != null && result.verifyData()) {
                            // As with the help fund, the returned Long is not compared with 1
                            // here; the callback receives the raw value.
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
