/*
 * Callbacks that let a TwinklingRefreshLayout user follow refresh, load-more, pull progress and
 * completion; implementers must supply all ten methods.
 */
package app.widget;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public interface RefreshListener {

    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    /**
     * The pull callbacks pass the layout and the current pull amount as a float.
     */
    void onPullingDown(TwinklingRefreshLayout refreshLayout, float y);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float y);

    void onPullingMore(TwinklingRefreshLayout refreshLayout, float y);

    void onPullDistance(TwinklingRefreshLayout refreshLayout, float distance);

    void onRefreshStart();

    void onRefreshBegin();

    void onRefreshComplete();

    void onLoadComplete();
}
