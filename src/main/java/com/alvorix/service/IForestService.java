/*
 * Declares the client side of the forest hunting game service: endpoint URLs built from
 * ApiConfig.baseUrl, serializable models for the data exchanged, and asynchronous calls that hand
 * each result to a DataCallback instead of returning it. Paths with an extra /room/ segment form a
 * parallel set beside the plain ones. The interface does not tie its methods to particular URLs.
 * The models only hold values through fields and accessors.
 */
package com.alvorix.service;

import com.alvorix.domain.SlotGameConfigBean;
import com.alvorix.domain.SlotResultBean;

import app.api2.ApiConfig;
import app.callback.DataCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public interface IForestService {

    /**
     * Interface fields are implicitly public static final and are computed once when the interface
     * is initialised. A later change to ApiConfig.baseUrl is therefore not picked up by these
     * strings.
     */
    String recordDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/record/day/jform";
    String rankUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/rank/jform";
    String rankDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/rank/day/jform";
    String allAnimalUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/all/animal/jform";
    String bettingConfigUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/betting/config/jform";
    String gameStatusUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/game/status/jform";
    String bettingUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/betting/jform";
    String bettingV3Url = ApiConfig.baseUrl + "/api/loop/forest/hunting/betting/v3/jform";
    String gameResultV2Url = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/game/result/V2/jform";
    String gameResultV3Url = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/game/result/V3/jform";

    String gameInfoUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/game/info/jform";
    String roundResultUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/round/result/jform";
    String roundResultAltUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/round/result/jform";
    String roomRoundResultUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/round/result/jform";
    String switchV2Url = ApiConfig.baseUrl + "/api/loop/forest/hunting/switch/V2/jform";
    String assistantFundDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/assistant/fund/day/jform";
    String getAssistantFundDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/assistant/fund/day/jform";
    String compensationFundDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/compensation/fund/day/jform";
    String getCompensationFundDayUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/compensation/fund/day/jform";
    String resultUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/result/jform";
    String resultV2Url = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/resultV2/jform";
    String roomResultV2Url = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/resultV2/jform";
    String betUserInfoUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/betUser/info/jform";
    String saveChallengerUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/save/challenger/jform";
    String challengerListUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/challenger/list/jform";
    String challengerUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/challenger/jform";
    String bigWinnerUrl = ApiConfig.baseUrl + "/api/loop/forest/hunting/get/big/winner/jform";




    /**
     * These paths carry an extra /room/ segment. Most of them mirror a plain endpoint above, for
     * example roomBettingV3Url beside bettingV3Url, while receiveRewardsUrl, luckDrawUrl and
     * roomGameAwardUrl have no plain counterpart.
     */
    String receiveRewardsUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/receive/rewards/jform";
    String luckDrawUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/luck/draw/jform";
    String roomSaveChallengerUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/save/challenger/jform";
    String roomResultV2AltUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/resultV2/jform";
    String roomChallengerListUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/challenger/list/jform";
    String roomResultUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/result/jform";
    String roomGameAwardUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/room/game/award/jform";
    String roomGameResultV2Url = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/game/result/V2/jform";
    String roomBettingV3Url = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/betting/v3/jform";
    String roomGameStatusUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/game/status/jform";
    String roomBettingConfigUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/betting/config/jform";
    String roomGameInfoUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/game/info/jform";
    String roomAllAnimalUrl = ApiConfig.baseUrl + "/api/loop/room/forest/hunting/get/all/animal/jform";





    /**
     * Nested classes in an interface are implicitly public and static, so they are created without
     * any instance of the service. None of them declares a serialVersionUID, so the JVM derives
     * one from the class shape, and adding or removing fields makes earlier serialized instances
     * unreadable.
     */
    class GameSate implements Serializable{

        /**
         * Both fields read 0 until set, and callers cannot tell that apart from a real 0.
         */
        private long endTime;
        private int status;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The fields are public and also have accessors, so code may bypass the setters. Only crId is
     * boxed: a missing crId reads as null, while any other missing number reads as 0.
     */
    class HuntingResultExhibitionModel implements Serializable{
        public long addDate;
        public long result;
        /**
         * The list starts empty, so getBetList returns an empty list rather than null unless
         * something stores null in the field.
         */
        public List<HuntingBettingModel> betList = new ArrayList<>();
        private Long crId;

        public long pool =0;
        public long roundId = 0;
        public long ssId = 0;
        public long poolResult = 0;
        public long profitLoss=0;
        public long resultV2=0;
        public String configIcon;

        public long getAddDate() {
            return addDate;
        }

        public void setAddDate(long addDate) {
            this.addDate = addDate;
        }

        public long getResult() {
            return result;
        }

        public void setResult(long result) {
            this.result = result;
        }

        public List<HuntingBettingModel> getBetList() {
            return betList;
        }

        public void setBetList(List<HuntingBettingModel> betList) {
            this.betList = betList;
        }

        public Long getCrId() {
            return crId;
        }

        public void setCrId(Long crId) {
            this.crId = crId;
        }

        public long getPool() {
            return pool;
        }

        public void setPool(long pool) {
            this.pool = pool;
        }

        public long getRoundId() {
            return roundId;
        }

        public void setRoundId(long roundId) {
            this.roundId = roundId;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public long getPoolResult() {
            return poolResult;
        }

        public void setPoolResult(long poolResult) {
            this.poolResult = poolResult;
        }

        public long getProfitLoss() {
            return profitLoss;
        }

        public void setProfitLoss(long profitLoss) {
            this.profitLoss = profitLoss;
        }

        public long getResultV2() {
            return resultV2;
        }

        public void setResultV2(long resultV2) {
            this.resultV2 = resultV2;
        }

        public String getConfigIcon() {
            return configIcon;
        }

        public void setConfigIcon(String configIcon) {
            this.configIcon = configIcon;
        }

        public String getConfigIconV2() {
            return configIconV2;
        }

        public void setConfigIconV2(String configIconV2) {
            this.configIconV2 = configIconV2;
        }

        public int getConfigId() {
            return configId;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }
        /**
         * These fields are declared after the accessors that use them. Field position in a class
         * body does not affect access from methods, so moving them changes nothing.
         */
        public String configIconV2;
        public int configId;


    }


    /**
     * This class has only public fields and no accessors. bettingCoin is a String, while the coin
     * fields in CoinConfig and GameInfo are long, so arithmetic on it needs parsing first.
     */
    class HuntingBettingModel implements Serializable{
        public String icon;
        public String iconV2;
        public int bettingId;
        public int bettingNum;
        public String bettingCoin;
    }

    class CoinConfig implements Serializable{

        private long coin;
        private String icon;
        private long id;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * pool is an int while poolId and bettingCoin are long. fruitMachineBonus is a boxed Long that
     * stays null when unset, and animalIds also stays null until set.
     */
    class GameInfo implements Serializable{
        private String nickname; // 用户名
        private int pool;
        private long bettingCoin;
        private long poolId;
        private Long fruitMachineBonus;
        private long animalId;
        private long theseqtoday;
        /**
         * type starts at 2 rather than 0, so an instance whose type is never set reports 2.
         */
        private int type = 2;
        private List<Long> animalIds;
        private int profit;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getAnimalId() {
            return animalId;
        }

        public void setAnimalId(long animalId) {
            this.animalId = animalId;
        }

        public List<Long> getAnimalIds() {
            return animalIds;
        }

        public void setAnimalIds(List<Long> animalIds) {
            this.animalIds = animalIds;
        }
        public int getPool() {
            return pool;
        }

        public void setPool(int pool) {
            this.pool = pool;
        }

        public long getBettingCoin() {
            return bettingCoin;
        }

        public void setBettingCoin(long bettingCoin) {
            this.bettingCoin = bettingCoin;
        }

        public long getPoolId() {
            return poolId;
        }

        public void setPoolId(long poolId) {
            this.poolId = poolId;
        }

        public Long getFruitMachineBonus() {
            return fruitMachineBonus;
        }

        public void setFruitMachineBonus(Long fruitMachineBonus) {
            this.fruitMachineBonus = fruitMachineBonus;
        }

        public long getTheseqtoday() {
            return theseqtoday;
        }

        public void setTheseqtoday(long theseqtoday) {
            this.theseqtoday = theseqtoday;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }
    }


    /**
     * ssId and totalResult are primitive long and read 0 when absent, while nickname and
     * profilePath read null.
     */
    class RankBean implements Serializable{

        private String nickname;
        private String profilePath;
        private long ssId;
        private long totalResult;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public long getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(long totalResult) {
            this.totalResult = totalResult;
        }
    }

    /**
     * This class pairs an icon string with a long result, the same two kinds of value
     * HuntingResultExhibitionModel holds in configIcon and result.
     */
    class RecordBean implements Serializable{

        private String icon;
        private long result;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public long getResult() {
            return result;
        }

        public void setResult(long result) {
            this.result = result;
        }
    }

    /**
     * This class has the same shape as ForestHuntingAssistantFund below, an int state, an int
     * diamond count and a text, under different names. acState is set explicitly to 0, the value
     * an int gets by default anyway.
     */
    class ForestHuntingResultModel implements Serializable{
        private int acState = 0;
        private int complementDiamonds;
        private String complementText;
        public int getAcState() {
            return acState;
        }

        public void setAcState(int acState) {
            this.acState = acState;
        }

        public int getComplementDiamonds() {
            return complementDiamonds;
        }

        public void setComplementDiamonds(int complementDiamonds) {
            this.complementDiamonds = complementDiamonds;
        }

        public String getComplementText() {
            return complementText;
        }

        public void setComplementText(String complementText) {
            this.complementText = complementText;
        }
    }

    class ForestHuntingAssistantFund implements Serializable{
        private int acState = 0;
        private int diamonds;
        private String text;
        public int getAcState() {
            return acState;
        }

        public void setAcState(int acState) {
            this.acState = acState;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Each call returns void and delivers its result later through the callback, so callers must
     * not expect the data to be ready when the call returns.
     */
    void getHuntingHistory(DataCallback<List<HuntingResultExhibitionModel>> callback);

    void getGameState(DataCallback<GameSate> callback);

    void getSlotGameConfig(DataCallback<SlotGameConfigBean> callback);

    /**
     * pageSize comes before page here and in both rank queries. Both are plain ints, so swapping
     * them still compiles.
     */
    void getRecordList(int pageSize, int page, DataCallback<List<RecordBean>> callback);

    void getRankList(int pageSize, int page, DataCallback<List<RankBean>> callback);

    void getDayRankList(int pageSize,int page,DataCallback<List<RankBean>> callback);

    void getSlotResult(DataCallback<SlotResultBean> callback);

    /**
     * gsssId is passed as a String, and the total comes back as a Long.
     */
    void getBettingTotal(String gsssId, DataCallback<Long> callback);

    void getGameInfo(DataCallback<GameInfo> callback);

    void getRoundResultList(DataCallback<List<HuntingResultExhibitionModel>> callback);

    /**
     * The version is a free string, and the signature does not restrict which values are accepted.
     */
    void switchResultVersion( long roomId, long roundId, String version, DataCallback<Integer> callback);

    /**
     * Unlike getRoundResultList, which yields HuntingResultExhibitionModel entries, this call
     * needs roomId and roundId and yields plain strings.
     */
    void getRoomRoundResultList(long roomId, long roundId, DataCallback<List<String>> callback);
    void isRoundReady(DataCallback<Boolean> callback);
    /**
     * roomId comes first, as in switchResultVersion. verify is an int, assistantFundDay is a long,
     * and the result arrives as a Long.
     */
    void submitAssistantFund(long roomId, int verify, long assistantFundDay, DataCallback<Long> callback);
    void getHuntingResult(DataCallback<ForestHuntingResultModel> callback);
    /**
     * Each CoinConfig entry holds an id, a coin value and an icon.
     */
    void getCoinConfigs(DataCallback<List<CoinConfig>> callback);
}
