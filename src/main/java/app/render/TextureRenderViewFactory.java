/*
 * Factory whose create builds a new TextureRenderView for the given context on each call;
 * newInstance just returns a new factory.
 */
package app.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    public static TextureRenderViewFactory newInstance() {
        return new TextureRenderViewFactory();
    }

    @Override
    public RenderView create(Context context) {
        return new TextureRenderView(context);
    }
}
