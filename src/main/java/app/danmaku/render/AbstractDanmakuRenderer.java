/*
 * Abstract base for DanmakuRenderer that redeclares the cache-manager and shown-listener setters
 * abstract, leaving every method to subclasses.
 */
package app.danmaku.render;

import master.flame.danmaku.danmaku.model.ICacheManager;

public abstract class AbstractDanmakuRenderer implements DanmakuRenderer {

    @Override
    public abstract void setCacheManager(ICacheManager cacheManager);

    @Override
    public abstract void setOnDanmakuShownListener(OnDanmakuShownListener onDanmakuShownListener);

}
