package app.callback;

import java.util.List;

/**
 * 列表加载回调
 */
public interface ListLoadCallback {
    /**
     * 加载开始回调
     */
    void onLoadStart();

    /**
     * 加载结束回调
     */
    void onLoadEnd();

    /**
     * 数据加载回调
     * @param pageNo 当前页码
     * @param list 数据列表
     * @param hasMore 是否存在更多数据
     */
    void onDataLoaded(int pageNo, List list, boolean hasMore);
}
