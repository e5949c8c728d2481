/*
 * Abstract base for chained coprocessors: keeps the refresh layout's CoContext and the next
 * TouchCoprocessor for subclasses, which implement the interface methods.
 */
package app.refresh;

import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseTouchCoprocessor implements TouchCoprocessor {

    protected TwinklingRefreshLayout.CoContext refreshHost;
    protected TouchCoprocessor nextCoprocessor;

    public BaseTouchCoprocessor(TwinklingRefreshLayout.CoContext refreshHost, TouchCoprocessor nextCoprocessor) {
        this.refreshHost = refreshHost;
        this.nextCoprocessor = nextCoprocessor;
    }

}
