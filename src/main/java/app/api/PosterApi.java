/*
 * Declares poster queries that deliver results through typed callbacks. The three list calls share
 * one shape, a long type, an int page and an int pageSize, and differ only in the element type
 * they return.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.domain.PosterCommentDomain;
import com.alvorix.domain.PosterProductionDomain;

import java.util.List;

/**
 * 海报模块接口
 */
public interface PosterApi {

    void loadPosterActivities(long type, int page, int pageSize, DataCallback<List<PosterActivityDomain>> callback);

    void loadPosterCount(long posterId, String size, DataCallback<Long> callback);

    void loadPosterComments(long type, int page, int pageSize, DataCallback<List<PosterCommentDomain>> callback);

    void loadPosterProductions(long type, int page, int pageSize, DataCallback<List<PosterProductionDomain>> callback);

}
