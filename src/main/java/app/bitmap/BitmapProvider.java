package app.bitmap;

import android.graphics.Bitmap;

/**
 * 核心位图
 * 用于描述这样一个对象:拥有一个 Bitmap 类型的私有核心数据对象
 */
public interface BitmapProvider {
  /**
   * 返回核心位图
   *
   * @return 核心位图
   */
  Bitmap getBitmap();
}
