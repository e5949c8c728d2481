package app.callback;

import java.util.List;

/**
 * 数据提供者接口
 */

public interface DataProvider {
    /**
     * 获取所有数据接口
     * @return 所有数据
     */
    List getAllData();
}
