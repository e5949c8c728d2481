package app.callback;

import android.view.View;

/**
 * 视图生命周期监听接口
 */
public interface ViewLifecycleListener {
    /**
     * 首次创建视图生命周期监听
     */
    void firstViewCreate(View view);

    /**
     * 页面选中回调
     * @param position 位置
     */
    void onPageSelected2(int position);
}
