/*
 * Declares order calls that hand results to a DataCallback instead of returning them. Some
 * callbacks are typed (OrderDomain, SSCommonAjaxModelDomain, lists of OrderStateDomain, Long),
 * while the rest are raw and leave the result type undeclared. Many ids are boxed Long, so null
 * compiles, whereas closeOrder and loadOrderStatus take a primitive long.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.OrderStateDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;

import java.util.List;

public interface OrderApi {
    void loadOrderPage(int page, int rows, int delFlag, DataCallback callback);
    /**
     * Ten positional values of mixed boxed and primitive types come before the callback; quotient
     * is a float and dateGmt a String.
     */
    void createOrder(Integer supplyId, Integer branchId, Long delFlag, Integer tagId, float quotient, Long goodsPackageId, String preProductCode, String dateGmt, int signDate, long num, DataCallback<OrderDomain> callback);
    void cancelOrder(Long toolId, DataCallback callback);
    void payOrder(Long openId, DataCallback callback);
    void refundOrder(Long presetId, DataCallback callback);
    void queryOrder(Long batchNo, String orderNo, DataCallback<SSCommonAjaxModelDomain> callback);
    void confirmOrder(Long pointNameTempId, DataCallback callback);
    void shipOrder(Long id, Long productId, String phone, DataCallback callback);
    void receiveOrder(Long pointNameTempId, Long assDeptId, String punchCode, DataCallback callback);
    void rateOrder(Long pointNameId, String subCode, DataCallback<SSCommonAjaxModelDomain> callback);
    void loadOrderStates(Long id, Long pointNameTempId, DataCallback<List<OrderStateDomain>> callback);
    void closeOrder(long orderId, DataCallback callback);
    void fetchOrderId(String password, DataCallback<Long> callback);
    void loadOrderStatus(long orderId, int giftId, DataCallback callback);
    void removeOrder(Long id, DataCallback callback);
    void loadOrders(Integer page, Integer pageSize, DataCallback callback);
    void searchOrders(String title, DataCallback<List<OrderDomain>> callback);
    void updateOrderNote(String title, DataCallback callback);
    /**
     * Both arguments are Integer rather than int, so either may be null at compile time.
     */
    void loadOrderSummary(Integer start, Integer date90Before, DataCallback callback);
}
