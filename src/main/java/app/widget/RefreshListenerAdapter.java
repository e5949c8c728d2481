/*
 * Gives an empty body to every RefreshListener callback, so a subclass overrides only the ones it
 * needs; being abstract, it must be subclassed, often anonymously.
 */
package app.widget;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RefreshListenerAdapter implements RefreshListener {

    /**
     * 刷新时回调
     * @param refreshLayout
     */
    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * 上拉加载更多时回调
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * The pull and distance callbacks below do nothing unless overridden, and overrides need not
     * call super.
     */
    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float y) {

    }

    @Override
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float y) {

    }

    @Override
    public void onPullingMore(TwinklingRefreshLayout refreshLayout, float y) {

    }

    @Override
    public void onPullDistance(TwinklingRefreshLayout refreshLayout, float distance) {

    }

    /**
     * The start, begin and completion callbacks also default to no-ops.
     */
    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onLoadComplete() {

    }
}
