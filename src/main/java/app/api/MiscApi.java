package app.api;

import app.callback.DataCallback;

/**
 * Miscellaneous business operations service.
 */
public interface MiscApi {

	/**
	 * Number-like values here, such as num, page and coin, are passed as strings.
	 */
	void createMiscRecord(String message, String num, String page, String sign, String coin, DataCallback<Long> callback);

	/**
	 * Methods typed with a raw DataCallback give the callback no declared result type.
	 */
	void updateMiscRecord(Long userId, Long code, DataCallback callback);

	void fetchMiscRecord(Long userId, Long time, DataCallback<Long> callback);

	void deleteMiscRecord(Long userId, Long time, DataCallback callback);

	void fetchMiscStatus(Long userId, Long sign, DataCallback<Long> callback);

	void saveMiscRecord(Long userId, String time, String code, String place, String sign, DataCallback callback);

	void fetchMiscList(DataCallback callback);

	void fetchMiscById(Long userId, DataCallback callback);

	void checkMiscRecord(Long userId, Long time, DataCallback callback);

}
