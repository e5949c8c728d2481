/*
 * Declares the forest-hunting calls, each of which delivers its result through a DataCallback, and
 * takes every endpoint path from IForestService so that both interfaces name the same strings.
 * Only getRankList, getRecordList and getDayRankList take int offset and count, and isRoundReady
 * takes them as long. The other calls take no paging arguments.
 */
package com.alvorix.service;

import com.alvorix.domain.ForestHuntingDomain;
import com.alvorix.domain.SlotGameConfigBean;
import com.alvorix.domain.SlotResultBean;

import app.callback.DataCallback;

import java.util.List;

/**
 * The forest-hunting calls of api.ForestServiceClient. It shares the endpoints and beans of
 * IForestService; its own list and round calls take offset and count.
 */
public interface ForestApiService {

    /**
     * Fields of an interface are implicitly public static final, so each of these is a constant
     * bound to the IForestService constant it names.
     */
    String gameStatusUrl = IForestService.gameStatusUrl;
    String bettingV3Url = IForestService.bettingV3Url;
    String rankDayUrl = IForestService.rankDayUrl;
    /**
     * The day ranking, the path ForestServiceImpl.getDayRankList posts to.
     */
    String dayRankListUrl = IForestService.rankUrl;
    String recordDayUrl = IForestService.recordDayUrl;
    String assistantFundDayUrl = IForestService.assistantFundDayUrl;
    String bettingUrl = IForestService.bettingUrl;
    String allAnimalUrl = IForestService.allAnimalUrl;
    String roomRoundResultUrl = IForestService.roomRoundResultUrl;
    String gameResultV2Url = IForestService.gameResultV2Url;
    String gameInfoUrl = IForestService.gameInfoUrl;
    String bettingConfigUrl = IForestService.bettingConfigUrl;

    void getGameState(DataCallback<IForestService.GameSate> callback);

    /**
     * getBettingTotal and getRoundResultTotal are the calls keyed by a crId string, and each
     * answers with a Long.
     */
    void getBettingTotal(String crId, DataCallback<Long> callback);

    void getSlotResult(DataCallback<SlotResultBean> callback);

    void getRankList(int offset, int count, DataCallback<List<IForestService.RankBean>> callback);

    void getRecordList(int offset, int count, DataCallback<List<IForestService.RecordBean>> callback);

    void getRoundResultTotal(String crId, DataCallback<Long> callback);

    void getHuntingDomainList(DataCallback<List<ForestHuntingDomain>> callback);

    void getHuntingAssistantFund(DataCallback<IForestService.ForestHuntingAssistantFund> callback);

    void switchResultVersion(long animalId, long bettingId, DataCallback<Integer> callback);

    void getSlotGameConfig(DataCallback<SlotGameConfigBean> callback);

    void getHuntingHistory(DataCallback<List<IForestService.HuntingResultExhibitionModel>> callback);

    void getGameInfo(DataCallback<IForestService.GameInfo> callback);

    void getDayRankList(int offset, int count, DataCallback<List<IForestService.RankBean>> callback);

    void getHuntingResult(DataCallback<IForestService.ForestHuntingResultModel> callback);

    /**
     * Unlike the other paged calls, this one takes offset and count as long, and its result is a
     * list of strings.
     */
    void isRoundReady(long offset, long count, DataCallback<List<String>> callback);

    void getCoinConfigs(DataCallback<List<IForestService.CoinConfig>> callback);
}
