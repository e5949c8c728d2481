package app.immersion;

/**
 * 简洁的沉浸式渲染接口，用于实现沉浸式渲染的Fragment
 */

public interface SimpleImmersionOwner {
    /**
     * 是否需要懒加载
     */
    boolean shouldLazyLoad();

    /**
     * 懒加载进行数据加载
     */
    void onLazyLoad();

}
