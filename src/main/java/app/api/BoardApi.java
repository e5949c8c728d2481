package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.GraphicDomain;

import java.util.List;

/**
 * Every method returns void and delivers its result through the DataCallback. Most callbacks here
 * are raw, so the compiler does not check the result type; only loadBoardGraphics declares one.
 * Adding an abstract method breaks every implementing class.
 */
public interface BoardApi {
    void loadBoardPage(int pageNo, int pageSize, int type, DataCallback callback);
    /**
     * Unlike the other board methods, type is a String here and not an int.
     */
    void loadBoardGraphics(String type, String key, int limit, int pageSize, int pageNo, DataCallback<List<GraphicDomain>> callback);
    void loadBoardByRoom(long userId, int page, DataCallback callback);
    void loadBoardRanking(int onlineState, int roomType, int type, int from, DataCallback callback);
    void loadBoardMembers(long boardId, int page, DataCallback callback);
    void loadBoardEntries(long userId, long searchType, String order, String sector, long page, int pageSize, DataCallback callback);
    void loadBoardTopics(String tag, long userId, int type, int status, int page, DataCallback callback);
    void loadBoardComments(long targetId, int targetType, int pageNo, DataCallback callback);
    void loadBoardDetail(long postId, DataCallback callback);
    void loadBoardSettings(long userId, DataCallback callback);
    void loadBoardStatus(long userId, int level, int signType, DataCallback callback);
    void loadBoardSlots(int sortType, int pageSize, DataCallback callback);
    void loadBoardByCode(String code, DataCallback callback);
    void loadBoardFeed(long mathModeId, int starWovenLevel, DataCallback callback);
    void loadBoardLikes(int type, int pageSize, int pageNo, DataCallback callback);
    /**
     * boardId is a boxed Long here, so callers can pass null. The other id parameters in this
     * interface are primitives.
     */
    void loadBoardViewers(Long boardId, DataCallback callback);
    /**
     * boardId is a String in this method, while other methods take it as long or int. Callers must
     * convert it.
     */
    void loadBoardMessages(String boardId, long userId, int type, int status, DataCallback callback);
    void loadBoardVotes(long targetId, int page, int pageSize, DataCallback callback);
    void loadBoardRewards(long postId, long boardId, int type, DataCallback callback);
    void loadBoardTags(int userId, int page, int limit, DataCallback callback);
    void loadBoardHistory(int boardId, int userID, DataCallback callback);
    void loadBoardBanner(long sourceId, DataCallback callback);
    void loadBoardNotes(int boardId, int targetType, int status, DataCallback callback);
    void loadBoardAll(DataCallback callback);
    /**
     * Nine of these parameters are Strings or ints in long runs, so swapped arguments still
     * compile. Keep call sites in the declared order.
     */
    void submitBoardDraft(String tags, String self, long visibleType, long draftPage, String LimitDate, String postId, int forwardType, int pageNo, int status, int category, int starLevel, String querySort, String ext1, DataCallback callback);
    void loadBoardByOwner(long targetId, String targetUserId, DataCallback callback);
    void loadBoardCategories(DataCallback callback);
}
