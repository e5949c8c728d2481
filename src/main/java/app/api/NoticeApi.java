/*
 * Declares notice calls that all take a raw DataCallback, so none of them declares its result
 * type.
 */
package app.api;

import app.callback.DataCallback;

public interface NoticeApi {

    void sendNotice(String msg, DataCallback callback);

    void loadNotice(long id, DataCallback callback);

    /**
     * Takes five values before the callback, the most of any notice call.
     */
    void pushNotice(String msg, long contentType, long id, String start, boolean refresh,
                    DataCallback callback);

    void readNotice(long id, DataCallback callback);

    void deleteNotice(long id, DataCallback callback);

    void searchNotice(String keyword, DataCallback callback);

    void updateNotice(String operationType, String noticeIds, DataCallback callback);
}
