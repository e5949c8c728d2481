/*
 * Abstract factory that builds a RenderView for a given Context.
 */
package app.render;

import android.content.Context;

public abstract class RenderViewFactory {

    public abstract RenderView create(Context context);
}
