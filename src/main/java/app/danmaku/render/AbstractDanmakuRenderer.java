package app.danmaku.render;

import danmaku.CacheManager;

/**
 * Redeclares both setters abstract, so concrete subclasses must implement them.
 */
public abstract class AbstractDanmakuRenderer implements DanmakuRenderer {

    @Override
    public abstract void setCacheManager(CacheManager cacheManager);

    @Override
    public abstract void setOnDanmakuShownListener(OnDanmakuShownListener onDanmakuShownListener);

}
