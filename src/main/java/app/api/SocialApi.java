package app.api;

import callback.ResultCallback;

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

	void fetchBlockedWords(ResultCallback<List<String>> callback);

	/**
	 * Boxed Long and Integer parameters accept null, while primitive long and int ones cannot;
	 * switching between them changes what callers may pass.
	 */
	void sendRoomInvite(Long code, ResultCallback callback);

	void fetchTagDetails(ResultCallback<List<SSTagDetailInfoModel>> callback);

	void fetchProfileText(String uid, String userId, ResultCallback<String> callback);

	void fetchUserStatus(String content, String userIdStr, ResultCallback<Integer> callback);

	void followUser(Long myUserId, ResultCallback callback);

	/**
	 * This is the only method here without a callback, so a caller gets no result or error back
	 * from it.
	 */
	void reportUser(String reason, long userId, int type);

	void fetchFriendLevel(Long status, String content, ResultCallback<Integer> callback);

	void fetchNickname(String content, ResultCallback<String> callback);

	void fetchUserTagConfig(Long status, ResultCallback<SSUserTagConfigModel> callback);

	void unfollowUser(Long myUserId, ResultCallback callback);

	void blockUser(String content, ResultCallback callback);

	void saveUserRemark(Long rightValue1, String rightValue2, ResultCallback<Long> callback);

	/**
	 * fetchMakingFriends, searchMakingFriends and fetchAllMakingFriends all yield lists of the
	 * same model; only the first two take a page number.
	 */
	void fetchMakingFriends(int page, int size, ResultCallback<List<SSMakingFriendModel>> callback);

	void fetchRecommendUsers(ResultCallback<List<RecommendUserDomain>> callback);

	void updateUserSetting(Long leftValue, Integer followContext, Integer rightValue1, ResultCallback callback);

	void searchMakingFriends(int page, String representative, ResultCallback<List<SSMakingFriendModel>> callback);

	void fetchVisitors(int page, long type, int age, int record, ResultCallback<List<SSUserVisitorsModel>> callback);

	void fetchUserIdByName(String content, ResultCallback<Long> callback);

	void updateVisitorSetting(Integer leftValue, Integer rightValue, ResultCallback callback);

	void fetchGiftSetting(int page, int size, ResultCallback callback);

	/**
	 * fetchVisitors and fetchVisitorPage return the same list type; only fetchVisitors takes the
	 * extra type, age and record filters.
	 */
	void fetchVisitorPage(int page, int size, ResultCallback<List<SSUserVisitorsModel>> callback);

	void fetchAppTags(long userId, ResultCallback<List<AppTagInfoDomain>> callback);

	void fetchAllMakingFriends(ResultCallback<List<SSMakingFriendModel>> callback);

	void fetchExpenseRecords(long excludeIds, int page, int size, ResultCallback<List<ChatRoomExpenseInfoBean>> callback);

	void createUserTag(Long roomId, String remark, ResultCallback<Long> callback);

	void fetchSignature(ResultCallback<String> callback);

	void submitReturnState(String keyword, ResultCallback<ReturnStateModel> callback);

	/**
	 * Raw ResultCallback methods, like this one, declare no result type, so the callback's value
	 * is untyped.
	 */
	void fetchUserInfo(long resourceId, ResultCallback callback);

	void deleteUser(long id, ResultCallback callback);

	/**
	 * Although it takes page and size, this returns a single SSMakingFriendModel rather than a
	 * list.
	 */
	void fetchMakingFriendDetail(int page, int size, String uid, ResultCallback<SSMakingFriendModel> callback);

	void fetchMakingFriend(long currentUserId, ResultCallback<SSMakingFriendModel> callback);

	void fetchAudioList(Long uid, int page, int size, ResultCallback<List<SSYinYiAudioModelDomain>> callback);

	void fetchUserCoins(long userId, ResultCallback<Long> callback);

	void setUserFlag(long value, ResultCallback callback);

	void updateUserLevel(Long typeReal, Integer coinNum, Integer sign, ResultCallback callback);

	void checkFollowing(Long nowplayingSongNumber, Long currentUserId, ResultCallback<Boolean> callback);

	void fetchUserNumber(String mediaUrl, ResultCallback<Long> callback);

	void fetchGashapon(ResultCallback<GashaponDomain> callback);

	void fetchRoomAccess(Long userId, ResultCallback callback);

	void fetchAllAppTags(ResultCallback<List<AppTagInfoDomain>> callback);

	void updateRoomSetting(Integer leftValue, Integer rightValue, ResultCallback callback);

	void fetchTagDetailsByName(Long owner, String isSolid, ResultCallback<List<SSTagDetailInfoModel>> callback);

	void fetchUserRank(long activityId, ResultCallback callback);

}
