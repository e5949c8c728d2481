/*
 * Displays one zoomable image for the url given at construction. Once the view exists,
 * onViewCreated turns url into a sized path through YYSCOSClient with 720 by 720 arguments. It
 * then hands that path to ImageLoader with a default placeholder. Views are looked up through a
 * cache that is cleared in onDestroyView.
 */
package com.alvorix.activity.tabfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alvorix.R
import com.alvorix.gesture.GestureImageView
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader

class PhotoShowFragment(private val url: String) : Fragment(){
    private val viewCache = mutableMapOf<Int, View?>()

    fun <T : View> findCachedView(id: Int): T? {
        // 使用缓存机制优化重复的 findViewById 调用
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            view?.let { viewCache[id] = it }
        }
        return view as T?
    }
    fun clearViewCache() {
        viewCache.clear()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo_show, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除缓存的视图引用
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imgUrl = YYSCOSClient.pullSizeImagePathEqualRatio(context, url, 720, 720)
        // Skips loading when the layout has no image view; the second lookup is then served from
        // the cache.
        if (findCachedView<GestureImageView>(R.id.image) != null) {
            ImageLoader.getInstance()
                .loadWithDefaultPlaceholder(context, imgUrl, findCachedView<GestureImageView>(R.id.image))
        }

    }

}
