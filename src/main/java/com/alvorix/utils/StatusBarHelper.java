/*
 * Static bitmap helpers for compressing, scaling, rotating, loading, saving and nine-patch
 * wrapping, plus a lookup of the platform status bar height. Compression hands the source file to
 * Luban and reports only the first output path through CompressCallback. loadSampledBitmap and
 * readImageRotation work from a file path, and their results can be combined by passing the
 * rotation to rotateBitmap. The methods are independent and keep no state.
 */
package com.alvorix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callback.CompressCallback;
import app.func.Consumer;

import com.alvorix.widget.NinePatchChunk;

import me.shaohui.advancedluban.Luban;

public final class StatusBarHelper {

	/**
	 * Compresses into a compress folder under the app cache directory.
	 */
	public static void compressImage2(Context context, String imagePath, CompressCallback imageCompressCallback) {
		String destFilePath = context.getCacheDir() + "/compress/";
        compressImageTo(context, imagePath, destFilePath, imageCompressCallback);
	}

	/**
	 * 缩放到指定宽高
	 *
	 * @param origin 原图
	 * @param newWidth 新宽度
	 * @param newHeight 新高度
	 * @return new Bitmap
	 */
	public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
		// Scale factors are the target size over the current size; a 200x100 bitmap scaled to
		// 100x100 gets factors 0.5 and 1.0, and filtering is on.
		int height = origin.getHeight();
		int width = origin.getWidth();
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newBM;
	}

	public static int getStatusBarHeight(Context context) {
		// Returns 0 when the platform has no status_bar_height dimension.
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * 按高度以1000为单位采样加载 Bitmap
	 *
	 * @param imgPath
	 *            Image File Path
	 * @return Bitmap, return null if load failed
	 */
	public static Bitmap loadSampledBitmap(String imgPath) {
		File file = new File(imgPath);
		Bitmap bitmap = null;

		if (!file.exists()) {
			System.err.println("getBitmapFromPath: file not exists");
			return bitmap;
		}

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, so no pixel memory is allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, options);

		int imgHeight = options.outHeight;
		// The sample size is the height rounded to the nearest thousand pixels: 2600 gives 2, plus
		// 1 for the 0.6 remainder, so 3; 400 rounds to 0 and the clamp below turns that into 1.
		int height = (int) (imgHeight / 1000f);

		float scale = imgHeight % 1000 / 1000f;
		if (scale >= 0.5) {
			height += 1;
		}

		options.inSampleSize = height > 0 ? height : 1;
		options.inJustDecodeBounds = false;

		bitmap = BitmapFactory.decodeFile(imgPath, options);

		return bitmap;
	}

	/**
	 * Read the rotation of the JPEG file.
	 *
	 * @param path
	 *            the file path
	 * @return the degrees of rotation
	 */
	public static int readImageRotation(String path) {
		// Only the three pure rotation orientations map to degrees; flips, transposes, a missing
		// tag and a read error all return 0.
		int rotation = 0;

		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return rotation;
	}

	/**
	 * 压缩图片
	 *
	 * @param context 上下文
	 * @param srcFilePath 将被压缩的源文件路径
	 * @param destFilePath 压缩后文件保存路径
	 * @param imageCompressCallback 压缩后回调
	 */
	public static void compressImageTo(Context context, String srcFilePath, String destFilePath,
									   final CompressCallback imageCompressCallback) {
		LogUtils.debug("ImageUtil", "compressImage() enter");
		Luban compact = Luban.compress(context, new File(srcFilePath));
		compact.putGear(3);
		File file = new File(destFilePath);
		// 文件夹存在或创建成功时才作为输出目录
		if (file.isDirectory() || file.mkdirs()) {
			compact.setCompressDir(file);
		}
        // Results arrive through the observable. Only the first compressed path goes to
        // compressSuccess, and an empty result list calls neither callback method.
        compact.asListObservable().subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> handler) throws Exception {
                final String METHOD = "compressImage() accept()";
                LogUtils.debug("ImageUtil", METHOD + " enter");
                List<String> imageList = new ArrayList<>();
                for (File file : handler) {
                    imageList.add(file.getAbsolutePath());
                }
                if (imageList.size() > 0) {
                    LogUtils.debug("ImageUtil",
                            METHOD + " imageCompressCallback compressSuccess");
                    if (imageCompressCallback != null)
                        imageCompressCallback.compressSuccess(imageList.get(0));
                }
                LogUtils.debug("ImageUtil", METHOD + " end");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                final String METHOD = "compressImage() accept()";
                LogUtils.debug("ImageUtil",
                        METHOD + " imageCompressCallback compressFailed");
                if (imageCompressCallback != null)
                    imageCompressCallback.compressFailed(throwable);
            }
        });
		LogUtils.debug("ImageUtil", "compressImage() end");
	}

	/**
	 * Returns null unless the bitmap carries a valid nine-patch chunk; the padding comes from
	 * deserializing that chunk.
	 */
	public static NinePatchDrawable toNinePatchDrawable(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		byte[] chunk = bitmap.getNinePatchChunk();// 获取图片信息
		if (NinePatch.isNinePatchChunk(chunk)) {
			NinePatchChunk ninePatchChunk = NinePatchChunk.deserialize(chunk); // 反序列化,判断如何缩放等信息
			return new NinePatchDrawable(bitmap, chunk, ninePatchChunk.padding, null);
		}
		return null;
	}

	/**
	 * Always writes JPEG at quality 100, whatever the extension of the path, and returns the
	 * result of compress. Any exception or error yields false, and the stream is closed in every
	 * case.
	 */
	public static boolean saveBitmap(Bitmap bitmap, String path) {
		if (bitmap == null || path == null) {
			return false;
		}

		File file = new File(path);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			// 其他错误同样视为保存失败
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return false;
	}

	/**
	 * 将Bitmap对象内的图片旋转指定角度,并返回一个新的Bitmap对象,原对象不变
	 * @param bmp Bitmap对象
	 * @param rotation 旋转角度
	 * @return 旋转后的Bitmap对象
	 */
	public static Bitmap rotateBitmap(Bitmap bmp, int rotation) {
		if (bmp == null) {
			return null;
		}
		// Rotating by 90 or 270 degrees swaps the width and height of the result.
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		Matrix matrix = new Matrix();
		matrix.postRotate(rotation); // 旋转图片 动作
		return Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
	}

}
