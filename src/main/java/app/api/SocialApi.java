/*
 * Declares social operations as void methods. Most of them deliver their outcome through a
 * DataCallback whose type argument names the result, such as Long, String or
 * List<SSMakingFriendModel>. Some take a raw DataCallback instead. Only the signatures are
 * declared here; nothing in the interface fixes an order in which the methods must be called.
 */
package app.api;

import app.callback.DataCallback;

import com.alvorix.domain.AppTagInfoDomain;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.GashaponDomain;
import com.alvorix.domain.RecommendUserDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.SSUserTagConfigModel;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;

import java.util.List;

/**
 * 社交服务
 */
public interface SocialApi {

	void fetchBlockedWords(DataCallback<List<String>> callback);

	/**
	 * code is a boxed Long, so null compiles here. Methods declared with a primitive long, such as
	 * fetchUserInfo, unbox the argument at the call and throw NullPointerException if given a null
	 * Long.
	 */
	void sendRoomInvite(Long code, DataCallback callback);

	void fetchTagDetails(DataCallback<List<SSTagDetailInfoModel>> callback);

	/**
	 * uid and userId are both String, so swapping them still compiles. Keep the declared order at
	 * every call site.
	 */
	void fetchProfileText(String uid, String userId, DataCallback<String> callback);

	void fetchUserStatus(String content, String userIdStr, DataCallback<Integer> callback);

	void followUser(Long myUserId, DataCallback callback);

	/**
	 * This is the only method in the interface with no DataCallback, so it returns nothing and
	 * reports neither success nor failure to the caller.
	 */
	void reportUser(String reason, long userId, int type);

	void fetchFriendLevel(Long status, String content, DataCallback<Integer> callback);

	void fetchNickname(String content, DataCallback<String> callback);

	void fetchUserTagConfig(Long status, DataCallback<SSUserTagConfigModel> callback);

	void unfollowUser(Long myUserId, DataCallback callback);

	void blockUser(String content, DataCallback callback);

	void saveUserRemark(Long rightValue1, String rightValue2, DataCallback<Long> callback);

	void fetchMakingFriends(int page, int size, DataCallback<List<SSMakingFriendModel>> callback);

	void fetchRecommendUsers(DataCallback<List<RecommendUserDomain>> callback);

	void updateUserSetting(Long leftValue, Integer followContext, Integer rightValue1, DataCallback callback);

	/**
	 * Unlike fetchMakingFriends, this takes a page but no size, so the page length is not chosen
	 * by the caller.
	 */
	void searchMakingFriends(int page, String representative, DataCallback<List<SSMakingFriendModel>> callback);

	void fetchVisitors(int page, long type, int age, int record, DataCallback<List<SSUserVisitorsModel>> callback);

	void fetchUserIdByName(String content, DataCallback<Long> callback);

	/**
	 * This and updateRoomSetting both take (Integer, Integer, DataCallback). Integer arguments may
	 * be null, whereas the int parameters elsewhere cannot be.
	 */
	void updateVisitorSetting(Integer leftValue, Integer rightValue, DataCallback callback);

	void fetchGiftSetting(int page, int size, DataCallback callback);

	void fetchVisitorPage(int page, int size, DataCallback<List<SSUserVisitorsModel>> callback);

	void fetchAppTags(long userId, DataCallback<List<AppTagInfoDomain>> callback);

	void fetchAllMakingFriends(DataCallback<List<SSMakingFriendModel>> callback);

	void fetchExpenseRecords(long excludeIds, int page, int size, DataCallback<List<ChatRoomExpenseInfoBean>> callback);

	void createUserTag(Long roomId, String remark, DataCallback<Long> callback);

	void fetchSignature(DataCallback<String> callback);

	void submitReturnState(String keyword, DataCallback<ReturnStateModel> callback);

	/**
	 * Raw DataCallback methods, like this one, declare no result type, so the callback's value
	 * is untyped.
	 */
	void fetchUserInfo(long resourceId, DataCallback callback);

	void deleteUser(long id, DataCallback callback);

	void getFollowState(long toSsId, DataCallback<Long> callback);

	/**
	 * Although it takes page and size, this delivers one SSMakingFriendModel rather than a list.
	 */
	void fetchMakingFriendDetail(int page, int size, String uid, DataCallback<SSMakingFriendModel> callback);

	void fetchMakingFriend(long currentUserId, DataCallback<SSMakingFriendModel> callback);

	void fetchAudioList(Long uid, int page, int size, DataCallback<List<SSYinYiAudioModelDomain>> callback);

	void fetchUserCoins(long userId, DataCallback<Long> callback);

	void setUserFlag(long value, DataCallback callback);

	void updateUserLevel(Long typeReal, Integer coinNum, Integer sign, DataCallback callback);

	/**
	 * Two Long parameters appear in a row, so swapped arguments compile without error.
	 */
	void checkFollowing(Long nowplayingSongNumber, Long currentUserId, DataCallback<Boolean> callback);

	void fetchUserNumber(String mediaUrl, DataCallback<Long> callback);

	void fetchGashapon(DataCallback<GashaponDomain> callback);

	void fetchRoomAccess(Long userId, DataCallback callback);

	void fetchAllAppTags(DataCallback<List<AppTagInfoDomain>> callback);

	void updateRoomSetting(Integer leftValue, Integer rightValue, DataCallback callback);

	/**
	 * Delivers the same List<SSTagDetailInfoModel> type as fetchTagDetails, but takes owner and
	 * isSolid as inputs.
	 */
	void fetchTagDetailsByName(Long owner, String isSolid, DataCallback<List<SSTagDetailInfoModel>> callback);

	void fetchUserRank(long activityId, DataCallback callback);

}
