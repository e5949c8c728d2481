package app.api;

import app.api2.ApiConfig;
import app.callback.DataCallback;

import com.alvorix.domain.BadgeBean;

import java.util.List;

/**
 * 徽章API
 */
public interface BadgeApi2 {

	// =========================================================================
	// 徽章 URL
	// =========================================================================

	String badgeListV3Url         = ApiConfig.baseUrl + "/api/loop/badge/list/v3/jform";
	/**
	 * Interface fields are implicitly public static final, so each URL joins ApiConfig.baseUrl
	 * once; a base URL changed later at runtime is not seen by these constants.
	 */
	String badgeListV2Url         = ApiConfig.baseUrl + "/api/loop/badge/listV2/jform";
	String badgeDetailListUrl     = ApiConfig.baseUrl + "/api/loop/badge/detail/list/jform";
	/**
	 * The user list, wear list and wear endpoints share the "badge/user" prefix but are separate
	 * paths, so a caller must pick the matching constant.
	 */
	String badgeUserListV3Url     = ApiConfig.baseUrl + "/api/loop/badge/user/list/v3/jform";
	String badgeUserWearListV3Url = ApiConfig.baseUrl + "/api/loop/badge/user/wear/list/v3/jform";
	String badgeUserWearV3Url     = ApiConfig.baseUrl + "/api/loop/badge/user/wear/v3/jform";
	String badgeCardListUrl = ApiConfig.baseUrl + "/api/loop/badge/badge/card/list/jform";

	// =========================================================================
	// 徽章方法
	// =========================================================================

	/**
	 * 徽章列表
	 * @param badgeType 徽章类型
	 * @param callback 回调
	 */
	void fetchBadgeList(long badgeType, DataCallback<List<BadgeBean>> callback);

	/**
	 * 徽章数量
	 * @param badgeId 徽章ID
	 * @param callback 回调
	 */
	void fetchBadgeCount(String badgeId, DataCallback<Integer> callback);

	/**
	 * 按分类获取徽章列表
	 * @param page 页码
	 * @param categoryId 分类ID
	 * @param callback 回调
	 */
	void fetchBadgeListByType(long page, int categoryId, DataCallback<List<BadgeBean>> callback);

	/**
	 * 用户徽章列表
	 * @param categoryId 分类ID
	 * @param callback 回调
	 */
	void fetchUserBadges(long categoryId, DataCallback<List<BadgeBean>> callback);

}
