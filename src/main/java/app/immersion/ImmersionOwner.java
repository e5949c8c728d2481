package app.immersion;

/**
 * 沉浸式渲染接口，用于实现沉浸式渲染的Fragment
 */

public interface ImmersionOwner {

    /**
     * fragment 不可见时调用
     */
    void onInvisible();

    /**
     * fragment 可见时调用
     */
    void onVisible();

    /**
     * 是否需要懒加载
     */
    boolean shouldLazyLoad();

    /**
     * 沉浸式属性刷新时触发
     * 配置变化或 Fragment 可见性发生变化时触发
     */
    void onImmersionRefresh();

    /**
     * 执行懒加载时调用
     */
    void onLazyLoad();

    /**
     * 第一次可见时调用
     */
    void onFirstVisible();

}
