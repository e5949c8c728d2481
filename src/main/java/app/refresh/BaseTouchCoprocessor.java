package app.refresh;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the host and the next coprocessor so subclasses can hand events along a chain. Neither is
 * checked for null here.
 */
public abstract class BaseTouchCoprocessor implements TouchCoprocessor {

    protected TwinklingRefreshLayout.llI1111l1lllI refreshHost;
    protected TouchCoprocessor nextCoprocessor;

    public BaseTouchCoprocessor(TwinklingRefreshLayout.llI1111l1lllI refreshHost, TouchCoprocessor nextCoprocessor) {
        this.refreshHost = refreshHost;
        this.nextCoprocessor = nextCoprocessor;
    }

}
