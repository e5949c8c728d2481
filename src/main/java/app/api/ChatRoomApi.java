/*
 * Declares the room-level requests a caller can make, each returning void and handing its outcome
 * to the DataCallback passed as its last argument. Where the callback is typed, the type argument
 * fixes what the implementation must deliver, such as Long counts, Boolean flags, a single domain
 * model or a list of them. Where the callback is raw, the compiler checks nothing about the
 * delivered value. Parameters mix primitive and boxed types, and many methods place parameters of
 * the same type next to each other, so only the caller keeps the argument order right.
 */
package app.api;

import app.callback.DataCallback;

import com.alvorix.activity.viewdomain.LiveRoomTagDomain;
import com.alvorix.domain.ActCpInfoDomain;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomGameInfoDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.GamesDomin;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.GreetDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.InterestTagDomain;
import com.alvorix.domain.LiveRoomDetailDomain;
import com.alvorix.domain.OneKeyGiftDomain;
import com.alvorix.domain.RadioStationExpenseTotalDomain;
import com.alvorix.domain.RemenTopListBean;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSChatRoomLiveInfo;
import com.alvorix.domain.SSChatRoomTagModelDomain;
import com.alvorix.domain.SSCtBroadCastInfoModel;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSDiscoverTagModel;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.domain.SSHitGoldBoxLuckConfigDomain;
import com.alvorix.domain.SSLuckyGiftBoxModel;
import com.alvorix.domain.SSRecommendRoomTagModel;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.SSTextModel;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.domain.UserGuardRankingPackModelDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.VipLevelDomain;
import com.alvorix.domain.VisitorDomain;
import com.alvorix.domain.bean.SSUserFollow;

import java.util.List;

/**
 * Every method is abstract, so each implementing class must supply all of them; adding a method
 * without a default body breaks every implementation.
 */
public interface ChatRoomApi {

    /**
     * The raw callback gives no compile-time type for what arrives, so the caller must know what
     * the implementation delivers.
     */
    void requestRoomRankPage(long id, int firstValue, int secondValue, DataCallback dataCallback);

    void requestRoomRank(int firstValue, int secondValue, int thirdValue, DataCallback dataCallback);

    void requestRoomNotice(String firstText, String secondText, DataCallback dataCallback);

    /**
     * The single long comes first, then two ints; two adjacent ints can be swapped without a
     * compile error.
     */
    void requestRoomFollowCount(long id, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    /**
     * The two long ids share a type, so the compiler cannot catch them being passed in reverse
     * order.
     */
    void requestRoomAdminCheck(long firstId, long secondId, DataCallback<Long> dataCallback);

    void requestRoomMicOrder(String text, int firstValue, int secondValue, DataCallback dataCallback);

    void requestHitGoldBoxConfig(long id, DataCallback<List<SSHitGoldBoxLuckConfigDomain>> dataCallback);

    void requestRoomWealthRank(int firstValue, int secondValue, int thirdValue, DataCallback dataCallback);

    void requestRecommendRoomTags(DataCallback<List<SSRecommendRoomTagModel>> dataCallback);

    void requestUserRoomId(String text, DataCallback<Long> dataCallback);

    void requestRoomKickCount(long id, String text, DataCallback<Long> dataCallback);

    void requestRemenTopList(DataCallback<RemenTopListBean> dataCallback);

    /**
     * Both parameters are boxed, so null compiles here, unlike the primitive long and int used by
     * most neighbouring methods.
     */
    void requestRoomLevel(Long id, Integer value, DataCallback<Integer> dataCallback);

    void requestRoomBanState(String text, int value, long id, DataCallback<Long> dataCallback);

    /**
     * Eight parameters: two longs, then String, int, int, String and a boolean; the same run of
     * types appears in several other methods here, so a call routed to the wrong one of them still
     * compiles.
     */
    void requestRoomEnter(long firstId, long secondId, String firstText, int firstValue, int secondValue, String secondText, boolean flag, DataCallback dataCallback);

    void requestRoomCreate(String firstText, String secondText, int value, long id, DataCallback dataCallback);

    void requestRoomOnlineCount(DataCallback dataCallback);

    void requestPkRoomList(DataCallback<List<ChatRoomPKInfoBean>> dataCallback);

    void requestRoomSetting(String text, DataCallback dataCallback);

    void requestRoomMode(int firstValue, int secondValue, DataCallback dataCallback);

    /**
     * The same parameter types in the same order as requestRoomGiftSend, with primitive ids that
     * cannot be null.
     */
    void requestRoomJoinSeat(long firstId, long secondId, String firstText, int firstValue, int secondValue, String secondText, DataCallback dataCallback);

    void requestVipLevel(long id, DataCallback<VipLevelDomain> dataCallback);

    /**
     * The ids are boxed Long, so null compiles; the full parameter list matches requestRoomInvite
     * and requestRoomJoinCheck type for type.
     */
    void requestRoomSendGift(Long firstId, Long secondId, String firstText, int firstValue, int secondValue, String secondText, boolean flag, DataCallback dataCallback);

    void requestGiftTypes(int firstValue, int secondValue, int thirdValue, DataCallback<List<SSGiftTypeModel>> dataCallback);

    void requestRoomStatus(long id, DataCallback dataCallback);

    void requestRoomBadge(int value, DataCallback<Integer> dataCallback);

    void requestRoomTransfer(String text, Long id, int value, DataCallback dataCallback);

    void requestRoomInvite(Long firstId, Long secondId, String firstText, int firstValue, int secondValue, String secondText, boolean flag, DataCallback dataCallback);

    /**
     * Takes three Strings and two ints in interleaved order, while requestOneKeyGiftAlt drops one
     * String and reorders the rest, so arguments cannot be moved between the two calls unchanged.
     */
    void requestOneKeyGift(long id, String firstText, String secondText, int firstValue, String thirdText, int secondValue, DataCallback<OneKeyGiftDomain> dataCallback);

    void requestRoomFollow(String text, DataCallback<Long> dataCallback);

    void requestRoomReport(String firstText, String secondText, String thirdText, String fourthText, String fifthText, DataCallback dataCallback);

    void requestRoomTags(String text, int value, DataCallback<List<LiveRoomTagDomain>> dataCallback);

    void requestRoomClose(String text, DataCallback dataCallback);

    /**
     * Ten parameters: the three Integer ones accept null at compile time, the two int ones do not,
     * and five are Strings in different positions, so each argument must be matched to its
     * position by hand.
     */
    void requestRoomUpdate(String firstText, Integer firstValue, String secondText, String thirdText, String fourthText, Integer secondValue, Integer thirdValue, int fourthValue, int fifthValue, String fifthText, DataCallback dataCallback);

    void requestRoomLock(String text, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    /**
     * Both ids are boxed Long, so either can be null at compile time.
     */
    void requestDictList(Long firstId, Long secondId, DataCallback<List<SSDictModel>> dataCallback);

    void requestRoomResult(long firstId, long secondId, DataCallback<ResultDomain> dataCallback);

    void requestRoomLiveInfo(long id, DataCallback<SSChatRoomLiveInfo> dataCallback);

    void requestRoomLeave(long id, DataCallback dataCallback);

    void requestGoldHammerList(DataCallback<List<GoldHammerDomain>> dataCallback);

    void requestRoomStarCount(String text, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    void requestRoomUserInfo(DataCallback<ChatRoomUserInfoDomain> dataCallback);

    /**
     * Three Strings go in and a Long count or id comes back; the Strings share a type, so their
     * order is not checked.
     */
    void requestRoomPassword(String firstText, String secondText, String thirdText, DataCallback<Long> dataCallback);

    void requestGreet(long id, DataCallback<GreetDomain> dataCallback);

    void requestToutiaoBroadcast(DataCallback<List<SSToutiaoBroadcastMsgInfo>> dataCallback);

    void requestRoomDefault(DataCallback dataCallback);

    /**
     * Primitive ids, so null cannot be passed; the parameter list equals requestRoomJoinSeat's.
     */
    void requestRoomGiftSend(long firstId, long secondId, String firstText, int firstValue, int secondValue, String secondText, DataCallback dataCallback);

    void requestRoomPraise(String firstText, String secondText, DataCallback dataCallback);

    void requestRoomGiftList(int value, DataCallback<List<GiftDomain>> dataCallback);

    void requestRoomBoolFlag(String text, int value, DataCallback<Boolean> dataCallback);

    void requestRoomMute(String firstText, String secondText, int value, DataCallback dataCallback);

    void requestRoomUserList(String text, DataCallback<List<ChatRoomUserInfoDomain>> dataCallback);

    void requestExpressionList(String text, DataCallback<List<ExpressionDomain>> dataCallback);

    void requestCtBroadcast(String text, DataCallback<SSCtBroadCastInfoModel> dataCallback);

    /**
     * The same callback-only signature as requestRoomLongCountAlt, requestRoomLongAlt and
     * requestRoomLongAlt2; only the name selects which request runs.
     */
    void requestRoomLongCount(DataCallback<Long> dataCallback);

    void requestRoomOpenState(long id, int firstValue, int secondValue, DataCallback dataCallback);

    void requestRoomInfoList(long id, DataCallback<List<ChatRoomInfoDomain>> dataCallback);

    void requestRoomTitle(long id, String text, DataCallback<Long> dataCallback);

    void requestRoomDesc(String text, DataCallback dataCallback);

    void requestRoomDefaultInfo(DataCallback dataCallback);

    void requestRoomCover(String text, DataCallback dataCallback);

    void requestRoomInfoListByUser(long id, DataCallback<List<ChatRoomInfoDomain>> dataCallback);

    void requestRadioExpenseTotal(String firstText, String secondText, int value, DataCallback<RadioStationExpenseTotalDomain> dataCallback);

    void requestRoomRemark(long id, String text, DataCallback<Long> dataCallback);

    void requestRoomCurrent(DataCallback dataCallback);

    void requestRoomBackground(String text, DataCallback dataCallback);

    /**
     * All four inputs are boxed, so any of them may be null at compile time; the three Integers
     * are adjacent and unchecked for order.
     */
    void requestRoomMicList(Long id, Integer firstValue, Integer secondValue, Integer thirdValue, DataCallback<List<ChatRoomMicPhoneDomain>> dataCallback);

    void requestRoomOnlineUsers(String text, DataCallback<List<ChatRoomUserInfoDomain>> dataCallback);

    /**
     * Three boxed Integers with a raw callback: neither the inputs' nullability nor the result
     * type is constrained by the compiler.
     */
    void requestRoomMicOpen(Integer firstValue, Integer secondValue, Integer thirdValue, DataCallback dataCallback);

    void requestExpenseTop(long firstId, long secondId, int value, DataCallback<ChatRoomExpenseTopNewBean> dataCallback);

    void requestRoomTypeCount(int value, DataCallback<Integer> dataCallback);

    void requestRoomAdminId(long id, String text, DataCallback<Long> dataCallback);

    void requestRoomAnnounce(String firstText, String secondText, DataCallback dataCallback);

    void requestDiscoverTags(String text, DataCallback<List<SSDiscoverTagModel>> dataCallback);

    void requestRoomFlag(int value, DataCallback<Boolean> dataCallback);

    void requestRoomVisitCount(String text, DataCallback<Long> dataCallback);

    void requestRoomCountByType(int value, DataCallback<Long> dataCallback);

    void requestRoomIdCount(Long id, DataCallback<Long> dataCallback);

    void requestRoomSimple(DataCallback dataCallback);

    void requestInterestTags(String text, DataCallback<List<InterestTagDomain>> dataCallback);

    void requestRoomIntCount(DataCallback<Integer> dataCallback);

    void requestRoomTag(String firstText, int value, String secondText, DataCallback dataCallback);

    /**
     * Shares the ResultDomain result with requestRoomResult, requestRoomResultLong and
     * requestRoomStrResult, but takes a String and two ints instead of ids.
     */
    void requestRoomResultAlt(String text, int firstValue, int secondValue, DataCallback<ResultDomain> dataCallback);

    void requestShellList(long id, int value, DataCallback<List<ShellListDomain>> dataCallback);

    void requestRoomStringCheck(String text, DataCallback dataCallback);

    /**
     * Identical parameter and callback types to requestGuardListByUser; requestGuardListLong takes
     * the same two types in reversed order.
     */
    void requestGuardList(String text, long id, DataCallback<List<UserGuardModelDomain>> dataCallback);

    /**
     * The long, int, long order differs from requestHitGoldEggAlt, which adds two more ids and a
     * trailing int but delivers the same result type.
     */
    void requestHitGoldEgg(long firstId, int value, long secondId, String text, DataCallback<HitGoldEggAjaxModelDomain> dataCallback);

    void requestRoomSecret(String text, DataCallback dataCallback);

    /**
     * The same int, int shape as requestRoomListByType, while requestRoomListByAll uses boxed
     * Integers that can be null.
     */
    void requestRoomListPaged(int firstValue, int secondValue, DataCallback<List<ChatRoomInfoDomain>> dataCallback);

    void requestRoomCtBroadcast(String text, DataCallback<SSRoomCtBroadCastInfoModel> dataCallback);

    void requestGameList(String text, int firstValue, int secondValue, DataCallback<List<ChatRoomGameInfoDomain>> dataCallback);

    /**
     * Identical to requestRoomGiftList2 and requestGiftList3 in both inputs and result type; only
     * the name distinguishes them.
     */
    void requestGiftListAlt(DataCallback<List<GiftDomain>> dataCallback);

    void requestRoomEdit(String firstText, String secondText, DataCallback dataCallback);

    void requestRoomByUser(long id, String text, DataCallback dataCallback);

    /**
     * Identical in parameter and callback types to requestFollowList2.
     */
    void requestFollowList(String text, DataCallback<List<UserFollowDomain>> dataCallback);

    void requestRoomPin(String firstText, String secondText, DataCallback dataCallback);

    void requestTextList(long firstId, long secondId, Integer value, DataCallback<List<SSTextModel>> dataCallback);

    void requestRoomBan(String text, Integer value, DataCallback dataCallback);

    void requestRoomListByType(int firstValue, int secondValue, DataCallback<List<ChatRoomInfoDomain>> dataCallback);

    /**
     * The same long, long signature and result type as requestRoomResult.
     */
    void requestRoomResultLong(long firstId, long secondId, DataCallback<ResultDomain> dataCallback);

    /**
     * Four long ids in three separate runs, so swapping any two of them compiles; the int values
     * sit after the first id and at the end.
     */
    void requestHitGoldEggAlt(long firstId, int firstValue, long secondId, long thirdId, long fourthId, String text, int secondValue, DataCallback<HitGoldEggAjaxModelDomain> dataCallback);

    void requestRoomCountAlt(String text, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    /**
     * Boxed Long ids, unlike the primitive ids of requestRoomGiftSend, which otherwise has the
     * same parameter types in the same order.
     */
    void requestRoomWithGift(Long firstId, Long secondId, String firstText, int firstValue, int secondValue, String secondText, DataCallback dataCallback);

    void requestRoomLabel(String text, DataCallback dataCallback);

    void requestRoomTagName(String text, DataCallback dataCallback);

    /**
     * Delivers a Boolean flag for a single primitive long id.
     */
    void requestRoomBoolLong(long id, DataCallback<Boolean> dataCallback);

    void requestRoomLongCountAlt(DataCallback<Long> dataCallback);

    /**
     * Identical parameter and callback types to requestFamilyInfo2.
     */
    void requestFamilyInfo(long id, DataCallback<UserFamilyInfoEntity> dataCallback);

    void requestGuardRankPack(long id, String text, int firstValue, int secondValue, DataCallback<UserGuardRankingPackModelDomain> dataCallback);

    void requestRoomLongAlt(DataCallback<Long> dataCallback);

    void requestGuardListByUser(String text, long id, DataCallback<List<UserGuardModelDomain>> dataCallback);

    /**
     * Takes only an int, whereas requestShellList also takes a leading long id.
     */
    void requestShellListByType(int value, DataCallback<List<ShellListDomain>> dataCallback);

    void requestRoomCountBy(String text, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    void requestUserFollowList(DataCallback<List<SSUserFollow>> dataCallback);

    void requestRoomTypeCheck(int value, DataCallback<Long> dataCallback);

    void requestRoomCountByName(String text, DataCallback<Long> dataCallback);

    void requestRoomPasswordCheck(String text, int value, DataCallback dataCallback);

    /**
     * Boxed Integers, so null compiles here where requestRoomListPaged requires int values.
     */
    void requestRoomListByAll(Integer firstValue, Integer secondValue, DataCallback<List<ChatRoomInfoDomain>> dataCallback);

    void requestRoomLongAlt2(DataCallback<Long> dataCallback);

    void requestRoomPublish(String firstText, String secondText, DataCallback dataCallback);

    void requestRoomInfoById(int value, DataCallback<ChatRoomInfoDomain> dataCallback);

    void requestRoomUserCheck(String text, int firstValue, int secondValue, DataCallback dataCallback);

    void requestGameListByName(String text, DataCallback<List<GamesDomin>> dataCallback);

    void requestRoomAction(int firstValue, int secondValue, DataCallback dataCallback);

    void requestRoomFilter(String text, long firstId, long secondId, DataCallback<Long> dataCallback);

    void requestRoomOwner(long id, DataCallback dataCallback);

    void requestRoomTagCount(String text, int firstValue, int secondValue, DataCallback dataCallback);

    void requestCpInfo(DataCallback<ActCpInfoDomain> dataCallback);

    /**
     * The same raw, callback-only signature as requestRoomNoArg2 and requestRoomNoArg3, so the
     * delivered type for each must be known from the implementation.
     */
    void requestRoomNoArg(DataCallback dataCallback);

    void requestRoomBadgeList(DataCallback dataCallback);

    void requestReturnState(String firstText, int value, long id, String secondText, DataCallback<ReturnStateModel> dataCallback);

    void requestRoomTagList(DataCallback<List<SSChatRoomTagModelDomain>> dataCallback);

    /**
     * The seven inputs match requestRoomSendGift and requestRoomInvite in type and order.
     */
    void requestRoomJoinCheck(Long firstId, Long secondId, String firstText, int firstValue, int secondValue, String secondText, boolean flag, DataCallback dataCallback);

    void requestRoomLong(Long id, DataCallback<Long> dataCallback);

    /**
     * Two boxed Integers, which accept null at compile time, with a list of UserFollowDomain
     * delivered.
     */
    void requestFollowPage(Integer firstValue, Integer secondValue, DataCallback<List<UserFollowDomain>> dataCallback);

    void requestRoomString(String text, DataCallback dataCallback);

    void requestRoomDetail(DataCallback<LiveRoomDetailDomain> dataCallback);

    /**
     * The only method in this interface whose callback is typed to String.
     */
    void requestRoomStringLong(long id, DataCallback<String> dataCallback);

    void requestRoomIntPair(int firstValue, int secondValue, DataCallback dataCallback);

    void requestRoomStrings(String firstText, String secondText, DataCallback dataCallback);

    void requestRoomGiftList2(DataCallback<List<GiftDomain>> dataCallback);

    void requestFamilyInfo2(long id, DataCallback<UserFamilyInfoEntity> dataCallback);

    void requestUserSkills(DataCallback<List<ChatUserSkillModelDomain>> dataCallback);

    void requestRoomStrLong(String text, DataCallback<Long> dataCallback);

    /**
     * Identical in parameter and callback types to requestReturnStateStr2.
     */
    void requestReturnStateStr(String text, DataCallback<ReturnStateModel> dataCallback);

    void requestRoomIntTriple(int firstValue, int secondValue, int thirdValue, DataCallback dataCallback);

    void requestRoomStrIntCb(long id, String text, int value, DataCallback dataCallback);

    void requestRoomStrLong2(String text, long id, int value, DataCallback<Long> dataCallback);

    /**
     * The same String, int and raw callback shape as requestRoomStrInt2 and
     * requestRoomPasswordCheck.
     */
    void requestRoomStrInt(String text, int value, DataCallback dataCallback);

    void requestRoomNoArg2(DataCallback dataCallback);

    void requestRoomStrInt2(String text, int value, DataCallback dataCallback);

    void requestLuckyGiftBox(long id, DataCallback<SSLuckyGiftBoxModel> dataCallback);

    void requestRoomLongLong(long firstId, long secondId, DataCallback dataCallback);

    void requestReturnStateStr2(String text, DataCallback<ReturnStateModel> dataCallback);

    /**
     * One String fewer than requestOneKeyGift and with its ints moved, yet it delivers the same
     * OneKeyGiftDomain.
     */
    void requestOneKeyGiftAlt(long id, String firstText, int firstValue, String secondText, int secondValue, DataCallback<OneKeyGiftDomain> dataCallback);

    void requestFollowList2(String text, DataCallback<List<UserFollowDomain>> dataCallback);

    void requestGiftList3(DataCallback<List<GiftDomain>> dataCallback);

    void requestRoomStrIntStr(String firstText, int firstValue, int secondValue, String secondText, DataCallback dataCallback);

    void requestRoomStrStr(String firstText, String secondText, DataCallback dataCallback);

    void requestRoomNoArg3(DataCallback dataCallback);

    void requestRoomIntStrLong(int value, String text, long id, DataCallback dataCallback);

    void requestRoomBoolCheck(String text, DataCallback<Boolean> dataCallback);

    void requestRoomLongStrLong(long firstId, String text, long secondId, DataCallback<Long> dataCallback);

    void requestRoomBoolNoArg(DataCallback<Boolean> dataCallback);

    /**
     * The same long-and-raw-callback signature as requestRoomLongCb2 and requestRoomLongCb3.
     */
    void requestRoomLongCb(long id, DataCallback dataCallback);

    /**
     * Takes long then String, the reverse of requestGuardList's String then long, with the same
     * result type.
     */
    void requestGuardListLong(long id, String text, DataCallback<List<UserGuardModelDomain>> dataCallback);

    void requestRoomLongCb2(long id, DataCallback dataCallback);

    void requestRoomLongs(Long firstId, Long secondId, DataCallback<Long> dataCallback);

    /**
     * The only method here whose name does not start with request; its String comes first,
     * followed by two adjacent longs whose order the compiler cannot check.
     */
    void selectHeartbeat(String crId, long fromSsId, long toSsId, DataCallback<Long> dataCallback);

    /**
     * A single boxed Integer, so null compiles, with a raw callback.
     */
    void requestRoomIntCb(Integer value, DataCallback dataCallback);

    void requestGiftListLong(long id, DataCallback<List<GiftDomain>> dataCallback);

    void requestRoomLongCb3(long id, DataCallback dataCallback);

    void requestSkillListByType(int firstValue, int secondValue, int thirdValue, DataCallback<List<ChatUserSkillModelDomain>> dataCallback);

    void requestRoomStrCb(String text, DataCallback dataCallback);

    void requestSkillTypes(String text, DataCallback<List<UserSkillTypeDomain>> dataCallback);

    void requestRoomStrIntLong(String text, int value, Long id, DataCallback dataCallback);

    /**
     * Boxed Long and Integer inputs, with an Integer result delivered.
     */
    void requestRoomLongIntCb(Long id, Integer value, DataCallback<Integer> dataCallback);

    /**
     * The id, then a String, then two adjacent ints, with a Long result.
     */
    void requestRoomLongStrIntCb(long id, String text, int firstValue, int secondValue, DataCallback<Long> dataCallback);

    void requestRoomStrBool(String firstText, String secondText, int value, DataCallback<Boolean> dataCallback);

    void requestRoomStrCb2(String text, DataCallback dataCallback);

    void requestRoomLongIntCb2(long id, int value, DataCallback dataCallback);

    /**
     * A String followed by two adjacent long ids, the same shape as requestRoomFilter.
     */
    void requestRoomStrLongCb(String text, long firstId, long secondId, DataCallback<Long> dataCallback);

    void requestRoomStrStrCb(String firstText, String secondText, DataCallback dataCallback);

    void requestVisitorList(int firstValue, int secondValue, DataCallback<List<VisitorDomain>> dataCallback);

    /**
     * The int comes before the String here, the reverse of the order used by most String-and-int
     * methods in this interface.
     */
    void requestRoomStrResult(int value, String text, DataCallback<ResultDomain> dataCallback);
}
