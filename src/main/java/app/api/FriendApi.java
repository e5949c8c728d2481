/*
 * Declares friend calls that deliver results through callbacks; all but fetchFriendCount use a raw
 * DataCallback, so their result type is not declared.
 */
package app.api;

import app.callback.DataCallback;

public interface FriendApi {

    void loadFriendRequests(String type, int startIndex, DataCallback callback);

    void fetchFriendCount(long userId, DataCallback<Long> callback);

    void removeFriend(String friendId, DataCallback callback);

    void addFriend(Long friendId, String message, DataCallback callback);

    void searchFriend(String keyword, String gender, int role, DataCallback callback);
}
