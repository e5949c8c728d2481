package app.api;

import app.callback.DataCallback;

import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.ShoppingCommodityDomain;

import java.util.List;

/**
 * Shopping service interface.
 */
public interface ShoppingCallback {

    /**
     * Fetch commodity count
     * @param roomId room ID
     * @param cb result callback
     */
    void fetchCommodityCount(long roomId, DataCallback<Long> cb);

    /**
     * Fetch commodity list with pagination
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityPage(int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Fetch commodity list filtered by category with pagination
     * @param categoryId commodity category
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityByCategory(int categoryId, int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Fetch filtered commodity list
     * @param categoryId commodity category
     * @param sortType sort type
     * @param minPrice min price
     * @param maxPrice max price
     * @param page page number
     * @param cb result callback
     */
    void fetchCommodityFiltered(int categoryId, int sortType, int minPrice, int maxPrice, int page,
                                DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Submit order
     * @param commodityId commodity ID
     * @param couponId coupon ID
     * @param num quantity
     * @param remark additional notes
     * @param cb result callback
     */
    void submitCommodityOrder(long commodityId, long couponId, int num, String remark,
                              DataCallback<SSCommonAjaxModelDomain> cb);

    /**
     * Fetch order status
     * @param status status filter
     * @param appointUserId user ID
     * @param cb result callback
     */
    void fetchOrderStatus(long status, long appointUserId, DataCallback<Long> cb);

    /**
     * Fetch total order amount
     * @param timezoneOffset timezone offset
     * @param orderType order type
     * @param userId user ID
     * @param cb result callback
     */
    void fetchOrderTotal(long timezoneOffset, int orderType, int userId, DataCallback<Long> cb);

    /**
     * Fetch order count
     * @param month month
     * @param type type
     * @param roomId room ID
     * @param cb result callback
     */
    void fetchOrderCount(long month, int type, int roomId, DataCallback<Long> cb);

    /**
     * Fetch commodity list
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityList(int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Fetch commodity list paginated (by type)
     * @param type query type
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityListByType(int type, int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Fetch commodity list sorted
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityListSorted(int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);

    /**
     * Fetch commodity list paginated
     * @param type query type
     * @param page page number
     * @param size page size
     * @param cb result callback
     */
    void fetchCommodityListPaged(int type, int page, int size, DataCallback<List<ShoppingCommodityDomain>> cb);
}
