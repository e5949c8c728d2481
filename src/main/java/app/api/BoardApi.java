/*
 * Declares the board operations in callback style. Each method returns nothing and hands its
 * result to the DataCallback passed last. The callback's type argument sets the result's shape,
 * from a single Long or Integer to lists of GraphicDomain, or single GraphicSsIdDomain and
 * GraphicInteractionDomain objects. Paging, type and status inputs are plain ints or longs.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.GraphicCommentDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.GraphicTagDomain;

import java.util.List;

public interface BoardApi {
    void loadBoardPage(int pageNo, int pageSize, int type, DataCallback<List<GraphicDomain>> callback);
    /**
     * limit, pageSize and pageNo are all int, so at the call site only their order keeps them
     * apart.
     */
    void loadBoardGraphics(String type, String key, int limit, int pageSize, int pageNo, DataCallback<List<GraphicDomain>> callback);
    void loadBoardByRoom(long userId, int page, DataCallback<Long> callback);
    void loadBoardRanking(int onlineState, int roomType, int type, int from, DataCallback<List<GraphicDomain>> callback);
    void loadBoardMembers(long boardId, int page, DataCallback<Long> callback);
    /**
     * searchType and page are long while pageSize is int; order and sector are free-form Strings.
     */
    void loadBoardEntries(long userId, long searchType, String order, String sector, long page, int pageSize, DataCallback<Long> callback);
    void loadBoardTopics(String tag, long userId, int type, int status, int page, DataCallback<List<GraphicDomain>> callback);
    void loadBoardComments(long targetId, int targetType, int pageNo, DataCallback<GraphicSsIdDomain> callback);
    void loadBoardDetail(long postId, DataCallback<GraphicDomain> callback);
    void loadBoardSettings(long userId, DataCallback<Long> callback);
    void loadBoardStatus(long userId, int level, int signType, DataCallback<List<GraphicPraiseDomain>> callback);
    void loadBoardSlots(int sortType, int pageSize, DataCallback<GraphicSsIdDomain> callback);
    void loadBoardByCode(String code, DataCallback<Long> callback);
    void loadBoardFeed(long mathModeId, int starWovenLevel, DataCallback<Long> callback);
    void loadBoardLikes(int type, int pageSize, int pageNo, DataCallback<List<GraphicDomain>> callback);
    /**
     * boardId is a boxed Long, so null compiles here, unlike the primitive long boardId of
     * loadBoardMembers and loadBoardRewards.
     */
    void loadBoardViewers(Long boardId, DataCallback<Long> callback);
    /**
     * boardId is a String here rather than a number.
     */
    void loadBoardMessages(String boardId, long userId, int type, int status, DataCallback<List<GraphicDomain>> callback);
    void loadBoardVotes(long targetId, int page, int pageSize, DataCallback<List<GraphicCommentDomain>> callback);
    /**
     * The result is typed Object, so a caller must cast it to use anything beyond Object's
     * methods.
     */
    void loadBoardRewards(long postId, long boardId, int type, DataCallback<Object> callback);
    void loadBoardTags(int userId, int page, int limit, DataCallback<List<GraphicInteractionDomain>> callback);
    /**
     * boardId is an int here, as in loadBoardNotes, so ids above Integer.MAX_VALUE (2147483647)
     * cannot be passed, whereas loadBoardMembers accepts a long.
     */
    void loadBoardHistory(int boardId, int userID, DataCallback<List<GraphicDomain>> callback);
    void loadBoardBanner(long sourceId, DataCallback<Integer> callback);
    void loadBoardNotes(int boardId, int targetType, int status, DataCallback<List<GraphicDomain>> callback);
    /**
     * Takes only a callback and yields one GraphicInteractionDomain, while loadBoardTags yields a
     * list of them.
     */
    void loadBoardAll(DataCallback<GraphicInteractionDomain> callback);
    /**
     * Thirteen positional values come before the callback, and several share the type String or
     * int, so swapped arguments still compile; LimitDate and postId travel as Strings.
     */
    void submitBoardDraft(String tags, String self, long visibleType, long draftPage, String LimitDate, String postId, int forwardType, int pageNo, int status, int category, int starLevel, String querySort, String ext1, DataCallback<Long> callback);
    void loadBoardByOwner(long targetId, String targetUserId, DataCallback<List<String>> callback);
    void loadBoardCategories(DataCallback<List<GraphicTagDomain>> callback);
}
