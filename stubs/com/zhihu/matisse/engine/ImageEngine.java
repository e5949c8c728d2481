/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), written for this project: how
 * the picker loads thumbnails; the app supplies the implementation.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a square thumbnail of resize pixels. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
