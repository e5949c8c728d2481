/*
 * Wraps Glide image requests for the app. Each public load method turns a url, resource id or
 * other model into a Glide request, picks a set of RequestOptions, and delivers the result to an
 * ImageView, a callback interface or a caller's target. String urls are usually made absolute by
 * resolveUrl first, and several methods pass them through YYSCOSClient.pullSizeImagePath to get a
 * sized path. Options come from three places: instance fields built once in the private
 * constructor, the shared static defaultOptions, or static factories that build options per call.
 * The nested transformations crop and round bitmaps, and ProgressLoader links one request to
 * ProgressManager so download progress reaches a ProgressCallback on the main thread.
 */
package com.alvorix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.progress.ProgressCallback;
import com.alvorix.progress.DownloadProgressListener;
import com.alvorix.progress.ProgressManager;
import com.alvorix.service.cos.YYSCOSClient;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 基于Glide的图片加载工具类
 */
public class ImageLoader {
    /**
     * Shared instance, created lazily by getInstance. The constructor is private, so getInstance
     * is the only way to reach the instance methods and to construct the inner ProgressLoader.
     */
    private static ImageLoader instance;
    /**
     * Main-thread handler that ProgressLoader.notifyProgress posts to. getInstance sets it before
     * returning the instance, and a ProgressLoader can only be built from an instance, so the
     * handler is non-null whenever notifyProgress runs.
     */
    private static Handler mainHandler;

    // 基础配置选项
    public static RequestOptions defaultOptions = new RequestOptions()
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    /**
     * Holds only normal priority. loadFile, loadDrawable, loadDrawableWithListener,
     * loadBitmapWithTarget and loadFileWithDrawable call placeholder on it before applying it.
     */
    private RequestOptions plainOptions;
    private RequestOptions normalOptions;
    private RequestOptions priorityOptions;
    /**
     * A 230 by 230 override followed by CircleCropScaledTransform: Glide requests a 230 pixel
     * output and the circle is stretched to exactly that size. Used by loadBitmap and
     * loadBitmapWithListener.
     */
    private RequestOptions circle230Options;
    private RequestOptions circle160Options;
    /**
     * A 160 pixel override with a BorderRoundTransform whose 6 and 3 dp values are converted to
     * pixels once, when the options are built here.
     */
    private RequestOptions rounded160Options;

    /**
     * Builds every per-instance option set once, when getInstance first creates the loader; later
     * calls reuse these objects.
     */
    private ImageLoader() {
        plainOptions = new RequestOptions().priority(Priority.NORMAL);
        normalOptions = new RequestOptions().priority(Priority.NORMAL);
        priorityOptions = new RequestOptions().priority(Priority.NORMAL);
        circle230Options = new RequestOptions()
                .override(230, 230)
                .transform(new CircleCropScaledTransform(Sheng.getInstance()))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        circle160Options = new RequestOptions()
                .override(160, 160)
                .transform(new CircleCropScaledTransform(Sheng.getInstance()))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        rounded160Options = new RequestOptions()
                .override(160, 160)
                .transform(new BorderRoundTransform(6, 3))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Creates the main-thread handler first and the instance second. The instance is created under
     * a class lock with a second null check, so concurrent first callers that reach the lock
     * construct only one loader.
     */
    public static ImageLoader getInstance() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Sets an error drawable plus a circle crop registered only for WebpDrawable results. The crop
     * is wrapped in WebpDrawableTransformation so it is applied to the frames of an animated WebP.
     * Used for the .gif branch of loadGifOrImage.
     */
    public static RequestOptions webpErrorOptions(int errorRes, Context context) {
        return new RequestOptions()
                .error(errorRes)
                .priority(Priority.NORMAL)
                .transform(WebpDrawable.class,
                        new WebpDrawableTransformation(new CircleCropTransform(context)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Returns new options on each call. The same resource serves as placeholder and error, and
     * corners are rounded by radiusDp converted with the system display density.
     */
    public static RequestOptions roundedPlaceholderOptions(Context context,
                                                           int placeholderRes, int radiusDp) {
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCornersTransform(context, radiusDp));
    }

    /**
     * Starts from the shared static defaultOptions, not a new RequestOptions, then adds the
     * placeholder, the error and CircleCropTransform. Used by loadImage, loadStringWithPlaceholder
     * and loadResourceWithPlaceholder.
     */
    public static RequestOptions circleOptions(Context context, int placeholderRes) {
        return defaultOptions
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CircleCropTransform(context));
    }

    /**
     * Sets only the placeholder, error, priority and disk strategy, with no transformation, so the
     * image keeps its decoded shape.
     */
    public static RequestOptions placeholderOptions(int placeholderRes) {
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Sets no placeholder: the error resource appears only after a failure, and successful bitmaps
     * are cut to a circle by CircleCropTransform.
     */
    public static RequestOptions errorCircleOptions(int placeholderRes, Context context) {
        return new RequestOptions()
                .error(placeholderRes)
                .priority(Priority.NORMAL)
                .transform(new CircleCropTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Same chain as circleOptions but with a Drawable placeholder and error; the disk strategy is
     * whatever defaultOptions already carries.
     */
    public static RequestOptions drawableCircleOptions(Context context, Drawable placeholder) {
        return defaultOptions
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CircleCropTransform(context));
    }

    /**
     * Stretches source to exactly targetWidth by targetHeight, using separate x and y factors,
     * then recycles source, so callers must not use source afterwards. Example: 400x200 to 100x100
     * uses factors 0.25 and 0.5. A null source returns null.
     */
    public static Bitmap scaleBitmap(Bitmap source, int targetWidth, int targetHeight) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
        // The filter flag true asks for filtered sampling when the pixels are scaled.
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        if (!source.isRecycled() & true) {
            source.recycle();
        }
        return scaled;
    }

    /**
     * Makes a url absolute. A value CommonUtils.isEmpty reports as empty becomes an empty string.
     * Anything starting with http, which covers https, is kept as it is. Anything else is appended
     * to Sheng.getInstance().getDomain(). Example: with domain D, /img/a.png becomes D/img/a.png.
     */
    private String resolveUrl(String url) {
        if (CommonUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("http") ? url : Sheng.getInstance().getDomain() + url;
    }

    /**
     * Like placeholderOptions, but the Glide priority comes from the caller; loadWithPriority uses
     * it to rank its request against others in Glide's queue.
     */
    public static RequestOptions buildOptions(int placeholderRes, Priority priority) {
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .priority(priority)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    // ==================== 公开加载方法 ====================

    public void loadImage(Context context, String url, int placeholderRes, ImageView view) {
        // Loads the resolved url cut to a circle, with placeholderRes shown while loading and on
        // failure. An exception while building the request is printed and dropped, so the caller
        // never sees it.
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(circleOptions(context, placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the resolved url as a File through Glide. onStart comes from the target's
     * onLoadStarted, onError from the listener, and onFileReady from the target.
     */
    public void loadFile(Context context, String url, int drawableRes,
                         FileLoadCallback fileLoadCallback) {
        try {
            Glide.with(context)
                    .asFile()
                    .load(resolveUrl(url))
                    .apply(plainOptions.placeholder(drawableRes))
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onResourceReady(File resource, Object model,
                                                       Target<File> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<File> target, boolean isFirstResource) {
                            fileLoadCallback.onError();
                            // Returning false lets Glide carry on and notify the target after this
                            // listener, so the target's normal failure handling still runs.
                            return false;
                        }
                    })
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            fileLoadCallback.onFileReady(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // The super call keeps SimpleTarget's own start handling before the
                            // callback is told.
                            super.onLoadStarted(placeholder);
                            fileLoadCallback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as loadPlaceholderImage, except that the priority is supplied by the caller.
     */
    public void loadWithPriority(Context context, Priority priority, String url,
                                  int placeholderRes, ImageView view) {
        try {
            Glide.with(context).load(resolveUrl(url))
                    .apply(buildOptions(placeholderRes, priority))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks YYSCOSClient for a square path of sizePx, then shows it with the default head drawable
     * as placeholder and error. This method has no try block, so an exception from
     * pullSizeImagePath reaches the caller. The sized path goes through resolveUrl again inside
     * loadPlaceholderImage, which leaves it unchanged when it starts with http.
     */
    public void loadSizedHead(Context context, int sizePx, ImageView view, String url) {
        YYSCOSClient cosClient = YYSCOSClient.getInstance();
        String resolvedUrl = resolveUrl(url);
        String sizedPath = cosClient.pullSizeImagePath(context, resolvedUrl, sizePx, sizePx);
        loadPlaceholderImage(context, sizedPath, R.drawable.default_head_square_imag, view);
    }

    /**
     * Uses Glide's own CircleCrop as the bitmap transform instead of this class's
     * CircleCropTransform. Glide applies transformations to the loaded image only, so the
     * placeholder and error drawables stay uncropped.
     */
    public void loadCircle(Context context, String url, int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(placeholderRes)
                            .error(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A model that is not a String fails the cast, the catch swallows it and nothing loads. The
     * same cast appears in every loader that takes an Object url and resolves it, except
     * loadDrawable, which hands any other model (a resource id) to Glide as it is.
     */
    public void loadWithPlaceholder(Context context, Object url,
                                     int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl((String) url))
                    .apply(placeholderOptions(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a square sized path, then chooses options by the url argument as given: a url
     * containing .gif anywhere (a.gif?x=1 also matches) gets webpErrorOptions, and any other url
     * gets errorCircleOptions. Neither branch sets a placeholder.
     */
    public void loadGifOrImage(Context context, int sizePx, String url, int errorRes,
                                ImageView view) {
        try {
            YYSCOSClient cosClient = YYSCOSClient.getInstance();
            String resolvedUrl = resolveUrl(url);
            String sizedPath = cosClient.pullSizeImagePath(context, resolvedUrl, sizePx, sizePx);
            // For a null url this contains call throws; the catch below prints it and nothing
            // loads.
            if (url.contains(".gif")) {
                Glide.with(context)
                        .load(sizedPath)
                        .apply(webpErrorOptions(errorRes, context))
                        .into(view);
            } else {
                Glide.with(context)
                        .load(sizedPath)
                        .apply(errorCircleOptions(errorRes, context))
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the loaders around it, this passes url to Glide without resolveUrl, so a relative
     * path is not prefixed with the domain.
     */
    public void loadUrlWithPlaceholder(Context context, String url,
                                        int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(placeholderOptions(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the path with the static YYSCOSClient.pullSizeImagePath, then hands it to
     * loadStringWithPlaceholder. That method resolves it again and applies circleOptions, so this
     * result is also cut to a circle.
     */
    public void loadSizedImage(Context context, int width, int height,
                                int placeholderRes, ImageView view, String url) {
        String resolvedUrl = resolveUrl(url);
        String sizedPath = YYSCOSClient.pullSizeImagePath(context, resolvedUrl, width, height);
        loadStringWithPlaceholder(context, sizedPath, placeholderRes, view);
    }

    /**
     * Decodes the resolved url as a Bitmap with circle230Options, so the callback receives a 230
     * by 230 circle. The callback gets onStart when the target starts, then either onBitmapReady
     * or onError.
     */
    public void loadBitmap(Context context, String url, int placeholderRes,
                            BitmapLoadCallback bitmapLoadCallback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(resolveUrl(url))
                    .apply(circle230Options.placeholder(placeholderRes))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            bitmapLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            bitmapLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    Transition<? super Bitmap> transition) {
                            bitmapLoadCallback.onBitmapReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets no placeholder and no transformation. The sized path goes straight to loadObject, which
     * skips resolveUrl, so Glide gets the path exactly as pullSizeImagePath returned it.
     */
    public void loadSizedNoPlaceholder(Context context, int width, int height,
                                        String url, ImageView view) {
        YYSCOSClient cosClient = YYSCOSClient.getInstance();
        String resolvedUrl = resolveUrl(url);
        String sizedPath = cosClient.pullSizeImagePath(context, resolvedUrl, width, height);
        loadObject(context, sizedPath, view);
    }

    /**
     * Resolves url here, and loadGifOrImage then checks the resolved string for .gif and resolves
     * it once more. The default head drawable serves only as the error image, because
     * loadGifOrImage sets no placeholder.
     */
    public void loadDefaultHead(Context context, int sizePx, ImageView view, String url) {
        loadGifOrImage(context, sizePx, resolveUrl(url),
                R.drawable.default_head_square_imag, view);
    }

    /**
     * Applies circleOptions, so the result is circle cropped with placeholderRes as both
     * placeholder and error. loadSizedImage routes its sized path through here.
     */
    public void loadStringWithPlaceholder(Context context, Object url,
                                           int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl((String) url))
                    .apply(circleOptions(context, placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds the image with RoundedCornerTransform at the given dp radius; each corner flag set to
     * true is painted back as a square corner. skipMemoryCache(true) bypasses Glide's memory cache
     * for this request, and only an error drawable is set.
     */
    public void loadRoundedWithBorder(Context context, String url, int dpRadius,
                                       boolean topLeft, boolean topRight,
                                       boolean bottomLeft, boolean bottomRight,
                                       ImageView view) {
        try {
            // A new transform is made on each call because setCorners and transform both write its
            // fields.
            RoundedCornerTransform transform = new RoundedCornerTransform(
                    context, MyUtils.dipToPx(dpRadius));
            transform.setCorners(topLeft, topRight, bottomLeft, bottomRight);
            Glide.with(context)
                    .load(resolveUrl(url))
                    .skipMemoryCache(true)
                    .transform(transform)
                    .error(R.drawable.default_head_square_imag)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback order matches the other callback loaders: onStart from the target, then
     * onDrawableReady from the target or onError from the listener.
     */
    public void loadDrawable(Context context, Object url, int placeholderRes,
                              DrawableLoadCallback drawableLoadCallback) {
        try {
            Glide.with(context)
                    .load(url instanceof String ? resolveUrl((String) url) : url)
                    .apply(plainOptions.placeholder(placeholderRes))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            drawableLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            drawableLoadCallback.onDrawableReady(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            drawableLoadCallback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as loadPlaceholderImage, with the default head drawable fixed as placeholder
     * and error.
     */
    public void loadWithDefaultPlaceholder(Context context, String url, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(placeholderOptions(R.drawable.default_head_square_imag))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers the rounded bitmap to the caller's own target. From this method the callback only
     * ever receives onError, so start and ready signals have to come from that target.
     */
    public void loadBitmapInto(Context context, String url, int placeholderRes, int radiusDp,
                                ImageView view, SimpleTarget<Bitmap> target,
                                BitmapLoadCallback bitmapLoadCallback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(resolveUrl(url))
                    .apply(roundedPlaceholderOptions(context, placeholderRes, radiusDp))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            bitmapLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a ProgressLoader for the resolved url, which registers with ProgressManager in its
     * constructor before the request starts, then loads the same resolved url into view.
     * Intermediate progress reaches progressCallback only when the resolved url starts with http;
     * the final done notification is sent either way.
     */
    public void loadWithProgress(Context context, String url,
                                  int placeholderRes, ImageView view,
                                  ProgressCallback progressCallback) {
        try {
            new ProgressLoader(resolveUrl(url), progressCallback)
                    .loadWithProgressTracking(context, resolveUrl(url),
                            placeholderOptions(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request and callback flow as loadBitmap: a 230 pixel circle delivered through onStart,
     * then onBitmapReady or onError.
     */
    public void loadBitmapWithListener(Context context, String url,
                                        int placeholderRes,
                                        BitmapLoadCallback bitmapLoadCallback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(resolveUrl(url))
                    .apply(circle230Options.placeholder(placeholderRes))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            bitmapLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            bitmapLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    Transition<? super Bitmap> transition) {
                            bitmapLoadCallback.onBitmapReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a drawable resource id through Glide with placeholderOptions. The callback gets
     * onStart, then either onDrawableReady or onError.
     */
    public void loadResourceDrawable(Context context, int resId, int placeholderRes,
                                      DrawableLoadCallback drawableLoadCallback) {
        try {
            Glide.with(context)
                    .load(resId)
                    .apply(placeholderOptions(placeholderRes))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            drawableLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            drawableLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> transition) {
                            drawableLoadCallback.onDrawableReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Circle crops the resolved url through drawableCircleOptions, with the given Drawable used as
     * both placeholder and error.
     */
    public void loadWithDrawablePlaceholder(Context context, Object url,
                                             Drawable placeholder, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl((String) url))
                    .apply(drawableCircleOptions(context, placeholder))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * asGif makes Glide decode the data as an animated GIF. If gifListener returns true from a
     * callback, Glide treats the event as handled and does not pass that result or failure on to
     * view.
     */
    public void loadGif(Context context, String url, int placeholderRes,
                         ImageView view,
                         RequestListener<GifDrawable> gifListener) {
        try {
            Glide.with(context)
                    .asGif()
                    .load(resolveUrl(url))
                    .listener(gifListener)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadSizedImage but without the circle crop: the sized path is loaded as it is with
     * placeholderOptions. Here a failure in pullSizeImagePath is caught and printed too.
     */
    public void loadSizedWithPlaceholder(Context context, int width, int height,
                                          String url, int placeholderRes, ImageView view) {
        try {
            String resolvedUrl = resolveUrl(url);
            String sizedPath = YYSCOSClient.pullSizeImagePath(context, resolvedUrl, width, height);
            Glide.with(context)
                    .load(sizedPath)
                    .apply(placeholderOptions(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a resource id with Glide's defaults, with no placeholder, error drawable or
     * transformation.
     */
    public void loadResource(Context context, int resId, ImageView view) {
        try {
            Glide.with(context).load(resId).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadDrawable, but only for a String url, which is always resolved.
     */
    public void loadDrawableWithListener(Context context, String url, int placeholderRes,
                                          DrawableLoadCallback drawableLoadCallback) {
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(plainOptions.placeholder(placeholderRes))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            drawableLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            drawableLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> transition) {
                            drawableLoadCallback.onDrawableReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The plain placeholder loader that loadSizedHead and loadWithDefaultPlaceholder rely on; the
     * same resource is shown while loading and on failure.
     */
    public void loadPlaceholderImage(Context context, String url,
                                      int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(placeholderOptions(placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bitmap counterpart of loadDrawableWithListener. The options add no crop or resize, and
     * SimpleTarget's no-argument constructor asks for Target.SIZE_ORIGINAL, so the bitmap arrives
     * at its original size.
     */
    public void loadBitmapWithTarget(Context context, String url, int placeholderRes,
                                      BitmapLoadCallback bitmapLoadCallback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(resolveUrl(url))
                    .apply(plainOptions.placeholder(placeholderRes))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            bitmapLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            bitmapLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    Transition<? super Bitmap> transition) {
                            bitmapLoadCallback.onBitmapReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Circle crops a resource id, with placeholderRes as both placeholder and error.
     */
    public void loadResourceWithPlaceholder(Context context, int resId,
                                             int placeholderRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resId)
                    .apply(circleOptions(context, placeholderRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same File download flow as loadFile, but the placeholder is given as a Drawable.
     */
    public void loadFileWithDrawable(Context context, String url, Drawable placeholder,
                                      FileLoadCallback fileLoadCallback) {
        try {
            Glide.with(context)
                    .asFile()
                    .load(resolveUrl(url))
                    .apply(plainOptions.placeholder(placeholder))
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onResourceReady(File resource, Object model,
                                                       Target<File> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<File> target, boolean isFirstResource) {
                            fileLoadCallback.onError();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onLoadStarted(Drawable placeholderDrawable) {
                            super.onLoadStarted(placeholderDrawable);
                            fileLoadCallback.onStart();
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            fileLoadCallback.onFileReady(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorRes is shown while loading as well as on failure, because placeholderOptions sets both.
     */
    public void loadResourceWithError(Context context, int resId,
                                       int errorRes, ImageView view) {
        try {
            Glide.with(context)
                    .load(resId)
                    .apply(placeholderOptions(errorRes))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds all corners evenly through roundedPlaceholderOptions. The radius is measured in the
     * decoded bitmap's pixels, so the view's scaling also scales the visible corners.
     */
    public void loadRounded(Context context, String url, int placeholderRes,
                             int radiusDp, ImageView view) {
        try {
            Glide.with(context)
                    .load(resolveUrl(url))
                    .apply(roundedPlaceholderOptions(context, placeholderRes, radiusDp))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands any model straight to Glide, with no resolveUrl and no options.
     */
    public void loadObject(Context context, Object url, ImageView view) {
        try {
            Glide.with(context).load(url).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as loadResource.
     */
    public void loadResourceId(Context context, int resId, ImageView view) {
        try {
            Glide.with(context).load(resId).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 内部类 ====================

    /**
     * 带进度追踪的图片加载
     */
    public class ProgressLoader {
        /**
         * Ties one request to ProgressManager. The constructor registers a listener for this url;
         * incoming updates are deduplicated, stored in bytesRead and totalBytes, and each change
         * is posted to the main thread. The listener is removed when an update reports done, and
         * again when the request from loadWithProgressTracking succeeds or fails; that request
         * also sends a final done notification.
         */
        private DownloadProgressListener progressListener;
        private DownloadProgressListener registeredListener;
        /**
         * Last values seen from ProgressManager. The final notification from the request listener
         * reuses them, so both stay 0 when no update arrived.
         */
        private long totalBytes = 0;
        private long bytesRead = 0;
        /**
         * Done flag of the last forwarded update; it is part of the duplicate check in the
         * listener.
         */
        private boolean finished = false;
        private String url;
        private ProgressCallback progressCallback;

        /**
         * Registration happens here, so the listener exists before the request built by
         * loadWithProgressTracking begins and can catch its earliest updates.
         */
        public ProgressLoader(String url, ProgressCallback progressCallback) {
            this.url = url;
            this.progressCallback = progressCallback;
            registerListener();
        }

        private void registerListener() {
            // An empty or non-http url gets no listener. For such a url only the final
            // notification from the request listener reaches the callback.
            if (TextUtils.isEmpty(url)) return;
            final String localUrl = url;
            if (!localUrl.startsWith("http")) {
                return;
            }
            registeredListener = new DownloadProgressListener() {
                @Override
                public void update(String url, long bytesRead, long totalBytes,
                                       boolean isDone, GlideException exception) {
                    // A zero total means the size is not known yet. Skipping these updates also
                    // keeps the percent division in notifyProgress away from a zero divisor for
                    // them.
                    if (totalBytes == 0) return;
                    // Updates whose url differs from the captured localUrl are ignored, so the
                    // listener tracks only its own request.
                    if (!localUrl.equals(url)) return;
                    // Drops an update that repeats both the last byte count and the last done
                    // flag, so the callback sees each step once.
                    if (ProgressLoader.this.bytesRead == bytesRead
                            && finished == isDone) return;
                    ProgressLoader.this.bytesRead = bytesRead;
                    ProgressLoader.this.totalBytes = totalBytes;
                    finished = isDone;
                    notifyProgress(bytesRead, totalBytes, isDone, exception);
                    if (isDone) {
                        // Removes itself once the download reports done; the request listener also
                        // removes registeredListener when the request finishes.
                        ProgressManager.removeListener(this);
                    }
                }
            };
            ProgressManager.addListener(registeredListener);
        }

        /**
         * Posts to the main thread so the callbacks can touch views. percent is bytesRead over
         * totalBytes times 100, truncated: 512 of 2048 gives 25. With totalBytes 0, as in a final
         * call when no update arrived, the float 0/0 is NaN and the int cast turns it into 0.
         */
        private void notifyProgress(final long bytesRead, final long totalBytes,
                                    final boolean isDone,
                                    final GlideException exception) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    int percent = (int) (bytesRead * 1.0f / totalBytes * 100);
                    if (progressListener != null) {
                        progressListener.update(url, bytesRead,
                                totalBytes, isDone, exception);
                    }
                    if (progressCallback != null) {
                        progressCallback.onProgress(percent, isDone, exception);
                    }
                }
            });
        }

        /**
         * Builds the request without starting it; the caller must call into, as loadWithProgress
         * does. Both listener methods return false, so Glide still delivers the drawable or the
         * error image to the target.
         */
        public RequestBuilder<Drawable> loadWithProgressTracking(Context context,
                                                                 Object url, RequestOptions options) {
            return Glide.with(context).load(url).apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Sends done with the last stored counts. For an image served without
                            // download updates these counts are 0 and 0, so the callback receives
                            // 0 percent with isDone true.
                            notifyProgress(bytesRead, totalBytes, true, null);
                            ProgressManager.removeListener(registeredListener);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // The failure case also reports done, carrying the GlideException so
                            // the callback can tell it apart from success.
                            notifyProgress(bytesRead, totalBytes, true, e);
                            ProgressManager.removeListener(registeredListener);
                            return false;
                        }
                    });
        }
    }

    /**
     * 特殊圆角变换（右下角按偏移量内缩）
     */
    public static class BorderRoundTransform extends BitmapTransformation {
        /**
         * Rounds all four corners of a center-cropped square and pulls the bottom-right arc in
         * from the right edge by borderPx. Pixel values are dp times the system density, computed
         * in the constructor. Whatever size Glide requests, the output side is the shorter source
         * side.
         */
        private final String keyId = "com.bumptech.glide.transformations.SpecialRoundTransform";
        /**
         * Fixed bytes that open the disk cache key written in updateDiskCacheKey.
         */
        private final byte[] keyBytes = "com.bumptech.glide.transformations.SpecialRoundTransform"
                .getBytes(Key.CHARSET);
        private int radiusPx = 0;
        private int borderPx = 0;

        public BorderRoundTransform(int radiusDp, int borderDp) {
            // The cast truncates: density 2.75 with 6 dp gives 16.5, stored as 16.
            radiusPx = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp);
            borderPx = (int) (Resources.getSystem().getDisplayMetrics().density * borderDp);
        }

        private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // Center-crops to a square: a 300x200 source gives size 200, x 50 and y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Takes a bitmap of the square size from the pool and falls back to a new allocation
            // when the pool gives null.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader paints squared's pixels at matching positions; the path below
            // limits where they appear.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            Path path = new Path();
            // The path runs clockwise, starting with the bottom-right arc. With radiusPx 12,
            // borderPx 6 and size 100, that arc uses the box 70,76 to 94,100, so it starts at
            // 94,88 and ends at 82,100.
            path.arcTo(new RectF(size - radiusPx * 2 - borderPx,
                    size - radiusPx * 2, size - borderPx, size), 0.0f, 90.0f);
            path.lineTo(radiusPx * 2, size);
            path.arcTo(new RectF(0.0f, size - radiusPx * 2,
                    radiusPx * 2, size), 90.0f, 90.0f);
            path.lineTo(0.0f, radiusPx * 2);
            path.arcTo(new RectF(0.0f, 0.0f, radiusPx * 2,
                    radiusPx * 2), 180.0f, 90.0f);
            path.lineTo(size - radiusPx * 2, 0.0f);
            path.arcTo(new RectF(size - radiusPx * 2, 0.0f,
                    size, radiusPx * 2), 270.0f, 90.0f);
            // close draws the right edge as a straight line from the end of the top-right arc back
            // to the start point. In the example that line runs from 100,12 to 94,88, so the right
            // edge slants inward.
            path.close();
            canvas.drawPath(path, paint);
            return result;
        }

        /**
         * Two instances are equal when both pixel values match; Glide compares transformations
         * through equals and hashCode when it matches cached requests.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof BorderRoundTransform) {
                BorderRoundTransform other = (BorderRoundTransform) o;
                return other.radiusPx == radiusPx && other.borderPx == borderPx;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines a fixed seed with radiusPx through Glide's Util.hashCode.
            return Util.hashCode(555482805,
                    Util.hashCode(radiusPx));
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                   int outWidth, int outHeight) {
            return createRoundedBitmap(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is the fixed bytes followed by radiusPx as four big-endian bytes,
            // ByteBuffer's default byte order.
            messageDigest.update(keyBytes);
            messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
        }
    }

    /**
     * 圆形裁剪变换（裁剪后缩放到目标尺寸）
     */
    public static class CircleCropScaledTransform extends BitmapTransformation {
        /**
         * Cuts the centered square of the source into a circle, then stretches that circle bitmap
         * to outWidth by outHeight with scaleBitmap. With circle230Options the requested size is
         * 230 on both sides.
         */
        public CircleCropScaledTransform(Context context) {
        }

        private Bitmap cropCircleScaled(BitmapPool pool, Bitmap source,
                                        int outWidth, int outHeight) {
            if (source == null) return null;
            // Example: a 300x200 source gives a 200 pixel square at x 50 and a circle of radius
            // 100. With a 230 request, scaleBitmap then stretches it by 1.15 on both axes.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2.0f;
            // The shader-backed circle paints only the disc inscribed in the square; nothing is
            // drawn outside it.
            canvas.drawCircle(r, r, r, paint);
            // scaleBitmap recycles the intermediate circle bitmap and returns the stretched copy.
            return scaleBitmap(result, outWidth, outHeight);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                   int outWidth, int outHeight) {
            return cropCircleScaled(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    /**
     * 基础圆形裁剪
     */
    public static class CircleCropTransform extends BitmapTransformation {
        /**
         * Center-crops to the shorter side and draws the crop as a filled circle of radius half
         * that side. The requested output size is not applied, so a 300x200 source always yields a
         * 200 pixel square.
         */
        public CircleCropTransform(Context context) {
        }

        private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2.0f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                   int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    /**
     * 圆角变换（可单独设置各角为直角）
     */
    public static class RoundedCornerTransform implements Transformation<Bitmap> {
        /**
         * Implements Transformation directly: it takes Glide's bitmap pool at construction and
         * wraps its result in a BitmapResource for that pool. The output takes the outWidth to
         * outHeight aspect ratio, cut from the middle of the source at the largest size that fits,
         * with rounded corners; corners flagged through setCorners are painted square.
         */
        private BitmapPool bitmapPool;
        /**
         * Starts as the radius passed to the constructor. Each transform call multiplies it by the
         * crop height over outHeight and stores the product back in this field.
         */
        private float radius;
        private boolean topLeft;
        private boolean topRight;
        private boolean bottomLeft;
        private boolean bottomRight;

        public RoundedCornerTransform(Context context, float radius) {
            this.bitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;
        }

        /**
         * A true flag makes that corner square, because transform paints a plain rect over the
         * rounded corner.
         */
        public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        @NonNull
        @Override
        public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                          int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int requestedWidth = outWidth;
            int requestedHeight = outHeight;
            int width;
            int height;
            // Wide request: keep the full source width and derive the height from the requested
            // ratio, falling back to the full height when that would be too tall. Example: source
            // 1000x800 with out 400x200 gives width 1000 and height 500.
            if (outWidth > outHeight) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) requestedHeight / requestedWidth));
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = (int) (source.getHeight() * ((float) requestedWidth / requestedHeight));
                }
            } else if (outWidth < outHeight) {
                // Tall request, mirrored: full height first, falling back to the full width.
                // Example: source 800x1000 with out 200x400 gives height 1000 and width 500.
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) requestedWidth / requestedHeight));
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    height = (int) (source.getWidth() * ((float) requestedHeight / requestedWidth));
                }
            } else {
                // A square request uses the shorter source side for both sides.
                width = Math.min(source.getWidth(), source.getHeight());
                height = width;
            }
            // Rescales the radius from requested-size pixels to crop pixels: in the 1000x800
            // example, height 500 over outHeight 200 multiplies it by 2.5.
            radius *= height / (float) outHeight;
            Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Offsets that center the crop. In the 1000x800 example dx is 0 and dy is 150, so the
            // shader shifts the source up by 150 pixels.
            int dx = (source.getWidth() - width) / 2;
            int dy = (source.getHeight() - height) / 2;
            if (dx != 0 || dy != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-dx, -dy);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The frame covers the whole result bitmap, which is width by height.
            RectF frame = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(frame, radius, radius, paint);
            // Each corner rect is radius by radius, the area the round rect left curved. It is
            // drawn with the same shader, so the squared corner is filled with source pixels, not
            // a flat colour.
            if (topLeft) {
                canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
            }
            if (topRight) {
                canvas.drawRect(canvas.getWidth() - radius, 0.0f, canvas.getWidth(), radius, paint);
            }
            if (bottomLeft) {
                canvas.drawRect(0.0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            if (bottomRight) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                        canvas.getWidth(), canvas.getHeight(), paint);
            }
            // Wraps the result so Glide can return the bitmap to bitmapPool when the resource is
            // released.
            return BitmapResource.obtain(result, bitmapPool);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        }
    }

    /**
     * 圆角变换（均匀圆角）
     */
    public static class RoundedCornersTransform extends BitmapTransformation {
        /**
         * Radius in pixels, set once in the constructor as dp times the system density. The
         * one-argument constructor passes 0, which makes drawRoundRect draw a plain rectangle.
         */
        private float radius = 0.0f;

        public RoundedCornersTransform(Context context) {
            this(context, 0);
        }

        public RoundedCornersTransform(Context context, int dpRadius) {
            radius = Resources.getSystem().getDisplayMetrics().density * dpRadius;
        }

        /**
         * Keeps the source size, whatever size is requested, and rounds all four corners by the
         * same radius.
         */
        private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader maps source pixels one to one onto the result, since both bitmaps
            // have the same size.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF frame = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(frame, radius, radius, paint);
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                   int outWidth, int outHeight) {
            return roundCorners(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    // ==================== 回调接口 ====================

    public interface DrawableLoadCallback {
        /**
         * Receives a Drawable load: onStart when Glide starts the target, then onDrawableReady
         * with the result or onError after a failure.
         */
        void onStart();

        void onDrawableReady(Drawable drawable);

        void onError();
    }

    /**
     * File counterpart used by loadFile and loadFileWithDrawable; onFileReady receives the file
     * Glide hands to the target.
     */
    public interface FileLoadCallback {
        void onStart();

        void onFileReady(File file);

        void onError();
    }

    /**
     * Bitmap counterpart used by loadBitmap, loadBitmapWithListener and loadBitmapWithTarget;
     * loadBitmapInto calls only its onError.
     */
    public interface BitmapLoadCallback {
        void onStart();

        void onBitmapReady(Bitmap bitmap);

        void onError();
    }
}
