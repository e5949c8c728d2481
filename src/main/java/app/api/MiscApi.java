package app.api;

import callback.ResultCallback;

/**
 * Miscellaneous business operations service.
 */
public interface MiscApi {

	/**
	 * Number-like values here, such as num, page and coin, are passed as strings.
	 */
	void createMiscRecord(String message, String num, String page, String sign, String coin, ResultCallback<Long> callback);

	/**
	 * Methods typed with a raw ResultCallback give the callback no declared result type.
	 */
	void updateMiscRecord(Long userId, Long code, ResultCallback callback);

	void fetchMiscRecord(Long userId, Long time, ResultCallback<Long> callback);

	void deleteMiscRecord(Long userId, Long time, ResultCallback callback);

	void fetchMiscStatus(Long userId, Long sign, ResultCallback<Long> callback);

	void saveMiscRecord(Long userId, String time, String code, String place, String sign, ResultCallback callback);

	void fetchMiscList(ResultCallback callback);

	void fetchMiscById(Long userId, ResultCallback callback);

	void checkMiscRecord(Long userId, Long time, ResultCallback callback);

}
