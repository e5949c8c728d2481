/*
 * Declares the user-side calls. Almost all of them return nothing and deliver their result to a
 * DataCallback, whose type argument sets the shape: a scalar Integer, Long or Boolean, a single
 * domain object, or a list of them. Calls with a raw DataCallback give the callback no declared
 * result type. The callback is the last parameter in each such call except loadNavMenu, which
 * takes it first. getLoginKey is the one call that returns a value directly instead of through a
 * callback.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.AccountDetailDomain;
import com.alvorix.domain.AccountRemarkDomain;
import com.alvorix.domain.AccountWithdrawModelDomain;
import com.alvorix.domain.AdvertScreenModelDomain;
import com.alvorix.domain.AreaCodeModel;
import com.alvorix.domain.BadWordBean;
import com.alvorix.domain.ClickPraiseUserDomain;
import com.alvorix.domain.CountryModel;
import com.alvorix.domain.HeartUserDomain;
import com.alvorix.domain.IntegralSignDisplayModelDomain;
import com.alvorix.domain.IntegralSignRewardDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.MyBalanceDetailModelDomain;
import com.alvorix.domain.MyDiamondDetailModelDomain;
import com.alvorix.domain.MyIntegralDetailModelDomain;
import com.alvorix.domain.MyNavMenuDomain;
import com.alvorix.domain.OrderRevenueDetailModelDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.domain.SSChatRoomLiveShellsDetailModel;
import com.alvorix.domain.SSChatRoomLiveShellsModel;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSMakingFriendTagDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.SSWelfareDrawNumModel;
import com.alvorix.domain.SSWelfareRegisterTaskModel;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SayHelloRecordDomain;
import com.alvorix.domain.SignAwardModel;
import com.alvorix.domain.StrangerModelDomain;
import com.alvorix.domain.SwitchBean;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.domain.TaskDomain;
import com.alvorix.domain.UnsupportedEmailModel;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserZhifubaoInfoModelDomain;
import com.alvorix.domain.VipModelDomain;
import com.alvorix.domain.WelfareTaskGetModel;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.domain.bottle.SSDictionaryModel;

import java.util.List;

/**
 * 用户模块接口
 */
public interface UserApi {

    /**
     * Same parameter and result types as loadBlockedWords, so the compiler cannot catch one being
     * called in place of the other.
     */
    void loadBadWords(long userId, DataCallback<List<BadWordBean>> callback);

    void checkUserFlag(long userId, String type, String query, DataCallback<Integer> callback);

    void fetchUserId(long userId, DataCallback<Long> callback);

    void loadSayHelloRecords(int page, int pageSize, DataCallback<List<SayHelloRecordDomain>> callback);

    void loadCountries(int page, DataCallback<List<CountryModel>> callback);

    void fetchUserStatus(long userId, DataCallback<Integer> callback);

    void loadDiamondDetails(int page, int pageSize, DataCallback<List<MyDiamondDetailModelDomain>> callback);

    /**
     * Raw callback: the result type is not declared, so callers must cast whatever arrives.
     */
    void loadUserProfile(DataCallback callback);

    void fetchUserLevel(long userId, DataCallback<Integer> callback);

    /**
     * All four inputs are long, so a swapped argument still compiles.
     */
    void fetchUserScore(long userId, long oppositeSex, long userType, long familyModule, DataCallback<Integer> callback);

    void loadUnsupportedEmails(DataCallback<List<UnsupportedEmailModel>> callback);

    /**
     * jsonBody is one String, so the compiler does not check its content.
     */
    void loadRoomBroadcast(String jsonBody, DataCallback<SSRoomCtBroadCastInfoModel> callback);

    void fetchUnreadCount(DataCallback<Integer> callback);

    void submitUserReport(String context, long id, DataCallback callback);

    /**
     * userId is a String here, unlike the numeric userId taken everywhere else in this interface.
     */
    void loadWelfareRegisterTasks(String userId, int pageNo, DataCallback<List<SSWelfareRegisterTaskModel>> callback);

    void fetchWelfareCount(int welfareCenterkeyValueConfigId, long welfareTaskReward, DataCallback<Long> callback);

    void loadWithdrawRecords(int page, int pageSize, int status, DataCallback<List<AccountWithdrawModelDomain>> callback);

    /**
     * Typed UserDomain callback, whereas loadUserProfile and loadUserSettings use raw callbacks.
     */
    void loadCurrentUser(DataCallback<UserDomain> callback);

    void loadPraiseUsers(int page, int pageSize, DataCallback<List<ClickPraiseUserDomain>> callback);

    void submitFeedback(String params, String description, String remark, DataCallback callback);

    void fetchPendingCount(int type, DataCallback<Integer> callback);

    void fetchUserFlag(long userId, String code, DataCallback<Integer> callback);

    void sendBottle(String content, DataCallback<Integer> callback);

    void fetchUserBalance(DataCallback<Long> callback);

    void loadWelfareTask(long welfareType, DataCallback<WelfareTaskGetModel> callback);

    void loadLiveShells(DataCallback<SSChatRoomLiveShellsModel> callback);

    void fetchUserCoins(long userId, DataCallback<Long> callback);

    void loadMusicList(long roomId, String type, int status, int miningType, DataCallback<List<SSMusicModel>> callback);

    void loadIntegralDetails(int page, int pageSize, DataCallback<List<MyIntegralDetailModelDomain>> callback);

    void loadCountriesByKeyword(int type, String name, DataCallback<List<CountryModel>> callback);

    void loadLiveShellDetails(int page, int pageSize, int catalogId, DataCallback<List<SSChatRoomLiveShellsDetailModel>> callback);

    void loadSystemMessages(long userId, DataCallback<List<SystemMessageDomain>> callback);

    void submitUserRemark(String extra, long fromUserId, DataCallback callback);

    void fetchKeywordCount(String text, DataCallback<Integer> callback);

    /**
     * The boxed Long userId lets null compile, unlike the primitive long userId of
     * loadSystemMessages and most other calls.
     */
    void loadAccountRemark(Long userId, DataCallback<AccountRemarkDomain> callback);

    void loadWelfareDrawNum(DataCallback<SSWelfareDrawNumModel> callback);

    void checkUserFlagState(Long sendUserId, DataCallback<Boolean> callback);

    void fetchUserMark(long id, DataCallback<Integer> callback);

    /**
     * Six String parameters in a row, so any two swapped still compile.
     */
    void submitUserProfile(String nickname, String md5password, String sex, String email,
                           String msn, String log, DataCallback callback);

    /**
     * All four inputs are Strings, and the result arrives as a Long.
     */
    void createUserRecord(String randomPasswordET, String passwordSM2, String entityName,
                          String zxreqret, DataCallback<Long> callback);

    void createUserEntry(String photo, Integer title, String role, DataCallback<Long> callback);

    /**
     * role is a Long here but a String in createUserEntry, so a value from one cannot be passed
     * straight to the other.
     */
    void deleteUserEntry(Long role, DataCallback callback);

    void loadAreaCodes(DataCallback<AreaCodeModel> callback);

    void loadUserSettings(DataCallback callback);

    void loadAdvertScreen(DataCallback<AdvertScreenModelDomain> callback);

    /**
     * Same shape as deleteUserEntry: one boxed Long and a raw callback.
     */
    void removeUserEntry(Long id, DataCallback callback);

    void submitUserResult(long userId, int userStatus, String fullName, DataCallback<ResultDomain> callback);

    void loadVipPlans(DataCallback<List<VipModelDomain>> callback);

    void updateUserSetting(int userExchange, int userMessage, DataCallback callback);

    void fetchUserCheck(int eventCategory, String eventName, int id, DataCallback<Integer> callback);

    void fetchUserTotal(int count, DataCallback<Long> callback);

    void loadSayHelloRecord(long mnFolderId, DataCallback<SayHelloRecordDomain> callback);

    /**
     * Ten parameters, nine of them String, so argument order is the only guard against mix-ups;
     * status is a boxed Integer and may be null.
     */
    void submitUserInfo(String realName, String faceImg, String nickname, Integer status,
                        String log, String orgId, String password, String middlePicName,
                        String phone, String orderDate, DataCallback callback);

    /**
     * fetchUserNumber, fetchUserHash, fetchUserByToken and fetchUserToken each take a single
     * String; the first yields an Integer, the other three a Long.
     */
    void fetchUserNumber(String UserAuthSmHex, DataCallback<Integer> callback);

    void fetchUserTotalCount(DataCallback<Integer> callback);

    void loadWelfareAwards(int keyValueConfigType, int orderType, DataCallback<List<SSWelfareTaskAwardModel>> callback);

    void fetchNewCount(DataCallback<Integer> callback);

    void fetchUserRank(long userId, int id, DataCallback<Integer> callback);

    /**
     * Same inputs as checkUserPair and checkUserMatch, but this call reports an Integer where they
     * report a Boolean.
     */
    void fetchUserPair(String mail, String mobile, DataCallback<Integer> callback);

    void setPassword(String password, DataCallback<Integer> callback);

    void loadBlockedWords(long userId, DataCallback<List<BadWordBean>> callback);

    void fetchUserByName(String enLinenServiceLinenCode, DataCallback<Integer> callback);

    /**
     * flowNo is a String, sex and operatorId are int and roomId is long; the call yields one
     * SSMakingFriendModel, whereas loadMakingFriends yields a list.
     */
    void loadMakingFriend(int sex, long roomId, int operatorId, String flowNo,
                          DataCallback<SSMakingFriendModel> callback);

    /**
     * loadRewardDetails, loadRewardRecords and loadRewardLogs all take two ints and yield a list
     * of RewardDetailModelDomain; the latter two also share identical parameter names.
     */
    void loadRewardDetails(int status, int orderType, DataCallback<List<RewardDetailModelDomain>> callback);

    void removeUserFavorite(Long userId, DataCallback callback);

    void loadDriftingBottle(long userId, DataCallback<SSDriftingBottleModel> callback);

    void loadFriendTags(int id, DataCallback<List<SSMakingFriendTagDomain>> callback);

    void fetchUserPoints(long userId, DataCallback<Integer> callback);

    void loadBalanceDetails(int status, int gender, DataCallback<List<MyBalanceDetailModelDomain>> callback);

    void loadRevenueDetails(int status, int chatType, DataCallback<List<OrderRevenueDetailModelDomain>> callback);

    void checkUserEligible(int type, String field, DataCallback<Boolean> callback);

    void fetchUserCounter(DataCallback<Integer> callback);

    void loadAlipayInfos(DataCallback<List<UserZhifubaoInfoModelDomain>> callback);

    void loadRewardRecords(int status, int chatType, DataCallback<List<RewardDetailModelDomain>> callback);

    void loadHeartUsers(DataCallback<List<HeartUserDomain>> callback);

    /**
     * Four Strings and a raw callback, so the compiler checks neither argument order nor result
     * type.
     */
    void submitUserCheck(String finalCode, String authRealName, String hNum, String orderType,
                         DataCallback callback);

    void loadSwitch(int status, DataCallback<SwitchBean> callback);

    void fetchUserFlagCount(DataCallback<Integer> callback);

    void loadGreetings(long oppositeUserId, DataCallback<List<SSUserGreetingModel>> callback);

    void fetchUserSequence(DataCallback<Long> callback);

    void loadMoneyInfo(DataCallback<MoneyDomain> callback);

    /**
     * Eight values come before the callback: seven are Strings, and orderNo is a boxed Integer
     * that may be null.
     */
    void submitUserDetail(String optionId, String label, String mac, Integer orderNo,
                          String sm4privateKey, String authRealName, String authIdnum,
                          String categoryCode, DataCallback callback);

    /**
     * current, size and searchCount are all int, so only their order tells them apart.
     */
    void submitUserAction(int current, int size, int searchCount, DataCallback callback);

    void fetchUserTag(long userId, String remark, DataCallback<Integer> callback);

    void loadStrangers(String orderType, String state, int shortsFlag, DataCallback<List<StrangerModelDomain>> callback);

    void loadUserFeed(DataCallback callback);

    void fetchUserCode(DataCallback<Integer> callback);

    /**
     * id and creditReward are both long, so swapping them still compiles; the result arrives as a
     * ResultDomain, as in submitUserResult.
     */
    void submitUserTransfer(long id, long creditReward, int userSex, DataCallback<ResultDomain> callback);

    void loadSignAward(DataCallback<SignAwardModel> callback);

    void loadSignActivities(DataCallback<SSSignActivityListDomain> callback);

    void fetchUserToken(String userAuthSmHex, DataCallback<Long> callback);

    void loadSignDisplay(DataCallback<IntegralSignDisplayModelDomain> callback);

    void checkUserPair(String mail, String mobile, DataCallback<Boolean> callback);

    void fetchUserHash(String UserAuthSmHex, DataCallback<Long> callback);

    void checkUserToggle(DataCallback<Boolean> callback);

    /**
     * uid is a boxed Long and may be null at compile time, while sexType is a primitive int.
     */
    void checkUserAccess(int sexType, Long uid, DataCallback<Boolean> callback);

    void loadRewardLogs(int status, int chatType, DataCallback<List<RewardDetailModelDomain>> callback);

    /**
     * checkUserPair and checkUserMatch have identical signatures, so the compiler cannot flag one
     * being used for the other.
     */
    void checkUserMatch(String mail, String mobile, DataCallback<Boolean> callback);

    /**
     * userID is an int here, so values above Integer.MAX_VALUE (2147483647) cannot be passed,
     * unlike the long user ids of loadDriftingBottle and similar calls.
     */
    void loadMakingFriends(int userID, DataCallback<List<SSMakingFriendModel>> callback);

    void loadAccountDetails(DataCallback<List<AccountDetailDomain>> callback);

    void loadSignReward(long vipId, int vipType, DataCallback<IntegralSignRewardDomain> callback);

    void submitUserNote(int operatorId, int doctorId, String msn, DataCallback callback);

    /**
     * mail is a boxed Long here, while the other mail parameters in this interface are Strings.
     */
    void submitUserRating(Long mail, int contactId, int sNo, DataCallback callback);

    void fetchUserMatchCount(String encryptName, String encryptData, DataCallback<Integer> callback);

    void loadDictionary(DataCallback<List<SSDictionaryModel>> callback);

    void loadTasks(DataCallback<List<TaskDomain>> callback);

    void fetchTaskCount(int id, DataCallback<Integer> callback);

    void fetchUserByToken(String UserAuthSmHex, DataCallback<Long> callback);

    void loadStringList(DataCallback<List<String>> callback);

    void fetchUserKey(String key, DataCallback<Long> callback);

    void loadBottleByType(int code, String pwd, DataCallback<SSDriftingBottleModel> callback);

    /**
     * finalCode and finalCode1 are both Strings placed side by side, so their order is unchecked.
     */
    void fetchUserMetric(String finalCode, String finalCode1, long ageUserId, int ageStart, DataCallback<Integer> callback);

    /**
     * Same signature and result type as loadTasks.
     */
    void loadTaskList(DataCallback<List<TaskDomain>> callback);

    void fetchUserCredit(long userId, int wxUserSex, DataCallback<Integer> callback);

    /**
     * The callback comes before the int type here, the reverse of the order used by every other
     * callback-taking call in this interface, so call sites must follow this order.
     */
    void loadNavMenu(DataCallback<List<MyNavMenuDomain>> callback, int type);

    void loadCompanionAssistants(DataCallback<List<UserCompanionAssistantDomain>> callback);

    /**
     * Returns its String directly with no callback, the only call in this interface that returns a
     * value.
     */
    String getLoginKey();
}
