/*
 * Declares user requests whose outcomes go to a raw DataCallback, so no method states what type it
 * delivers and the compiler checks none of them.
 */
package app.api;

import app.callback.DataCallback;

public interface UserApi2 {

    void requestUserNoArg(DataCallback callback);

    /**
     * Like most methods here, it takes one long and a raw callback; only the name picks which
     * request runs.
     */
    void requestUserLong(long userId, DataCallback callback);

    void requestUserString(String text, DataCallback callback);

    void requestUserLongCb(long userId, DataCallback callback);

    void requestUserListLong(long id, DataCallback callback);

    void requestUserExpense(long userId, DataCallback callback);

    void requestUserInfoLong(long userId, DataCallback callback);

    void requestUserLongLong(long firstId, long secondId, DataCallback callback);

    void requestUserBadges(long id, DataCallback callback);

    void requestUserTitles(long id, DataCallback callback);

    /**
     * Three long ids with an int between the second and third; neighbours of the same type compile
     * in either order.
     */
    void requestUserLongs(long firstId, long secondId, int value, long thirdId, DataCallback callback);

    void requestUserLongCb2(long userId, DataCallback callback);

    void requestUserVisitors(long id, DataCallback callback);

}
