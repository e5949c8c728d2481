/*
 * Frees per-item resources when the danmaku cache releases an item. A Bitmap held in the item's
 * tag is recycled unless it already was, the tag is then cleared, and spanned text is swapped for
 * an empty string.
 */
package danmaku;

import android.graphics.Bitmap;
import android.text.Spanned;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Package: danmaku
 * Description:弹幕数据清除者
 */
public class DanmakuDisposer extends master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy {

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        if(danmaku.text instanceof Spanned){

        }
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        if (danmaku != null){
            if(danmaku.tag != null && danmaku.tag instanceof Bitmap){
                Bitmap image = (Bitmap) danmaku.tag;
                if(!image.isRecycled()){
                    image.recycle();
                }
            }
            // Cleared whatever the tag held, so nothing stays attached to a released item.
            danmaku.tag = null;
            if(danmaku.text instanceof Spanned){
                danmaku.text = "";
            }
        }
    }
}
