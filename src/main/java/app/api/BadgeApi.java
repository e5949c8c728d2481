/*
 * Declares badge queries whose results go to a typed DataCallback rather than being returned; each
 * method that takes an id takes it as a primitive long, so a caller cannot pass null for it.
 */
package app.api;

import app.callback.DataCallback;

import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.BadgeTypeListDomain;

import java.util.List;

public interface BadgeApi {

    void requestBadgeCount(long id, DataCallback<Long> dataCallback);

    void requestBadgeList(long id, DataCallback<List<BadgeTypeDomain>> dataCallback);

    void requestBadgeListByType(long id, int value, DataCallback<BadgeTypeListDomain> dataCallback);

    /**
     * Both ids are long and adjacent, so passing them in swapped order still compiles.
     */
    void requestBadgeCountByType(long firstId, long secondId, DataCallback<Long> dataCallback);

    void requestBadgeTypes(long id, DataCallback<List<BadgeTypeDomain>> dataCallback);

    void requestBadgeTypesAll(DataCallback<List<BadgeTypeDomain>> dataCallback);

}
