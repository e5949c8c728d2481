package com.alvorix.service.cos;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alvorix.Sheng;
import com.alvorix.domain.ImageSign;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.service.cos.sign.SignImpl;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.UUID;

import app.callback.DataCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * The app's file storage client.
 * <p>
 * Image URLs: a path without a host (e.g. /pic/a.jpg) is put under the storage address
 * ({@code Sheng.getDomain()}, the cosPath of the sign call), and a size is asked for with an
 * {@code imageMogr2/thumbnail} query, the form the storage's image URLs take.
 * <p>
 * Uploads: the file is sent with one plain HTTP PUT of its bytes to the storage address plus a new
 * path ({@code /pic/}, {@code /audio/} or {@code /video/} and a random name keeping the file's
 * extension), with the sign call's signature ({@code signStr}) as the Authorization header. When
 * no signature is held yet, the sign call is made first. A 2xx reply means stored, and the
 * listener gets the new path; the path, like the backend's other paths, has no host.
 */
public class YYSCOSClient {

    private static final long PROGRESS_STEP = 8192;

    private static YYSCOSClient instance;

    public static synchronized YYSCOSClient getInstance() {
        if (instance == null) {
            instance = new YYSCOSClient();
        }
        return instance;
    }

    private YYSCOSClient() {
    }

    /**
     * The image scaled to cover w×h dp and cropped to it.
     */
    public static String pullSizeImagePath(Context context, String url, int w, int h) {
        return pullSizeImagePathPx(context, url, dpToPx(context, w), dpToPx(context, h));
    }

    /**
     * The image scaled, keeping its ratio, to fit inside w×h dp.
     */
    public static String pullSizeImagePathEqualRatio(Context context, String url, int w, int h) {
        String full = fullUrl(url);
        if (TextUtils.isEmpty(full) || full.contains("?")) {
            return full;
        }
        return full + "?imageMogr2/thumbnail/" + dpToPx(context, w) + "x" + dpToPx(context, h);
    }

    /**
     * As pullSizeImagePath, with the size already in pixels.
     */
    public static String pullSizeImagePathPx(Context context, String url, int w, int h) {
        String full = fullUrl(url);
        if (TextUtils.isEmpty(full) || full.contains("?")) {
            return full;
        }
        return full + "?imageMogr2/thumbnail/!" + w + "x" + h + "r/gravity/center/crop/" + w + "x" + h;
    }

    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("http") ? url : Sheng.getInstance().getDomain() + url;
    }

    private static int dpToPx(Context context, int dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    public void uploadImage(String path, COSUploadListener listener) {
        upload(path, "/pic/", listener, false);
    }

    /**
     * As uploadImage, but success is reported with the listener's position as well.
     */
    public void uploadImageWithTag(String path, COSUploadListener listener) {
        upload(path, "/pic/", listener, true);
    }

    public void uploadAudio(String path, COSUploadListener listener) {
        upload(path, "/audio/", listener, false);
    }

    public void uploadVideo(String path, COSUploadListener listener) {
        upload(path, "/video/", listener, false);
    }

    private void upload(final String path, final String folder, final COSUploadListener listener,
                        final boolean tagged) {
        final File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.fileCannotRead();
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(Sheng.getInstance().getImageToken())) {
            put(file, folder, listener, tagged);
            return;
        }
        SignImpl.getInstance().getSign(new DataCallback<ImageSign>() {
            @Override
            public void onSuccess(ImageSign sign) {
                if (sign == null) {
                    listener.upLoadFailed("no signature");
                    return;
                }
                Sheng.getInstance().setImageToken(sign.getSignStr());
                Sheng.getInstance().setDomain(sign.getCosPath());
                put(file, folder, listener, tagged);
            }

            @Override
            public void onError(Exception e) {
                listener.upLoadFailed(e != null && e.getMessage() != null ? e.getMessage() : "sign failed");
            }
        });
    }

    private void put(final File file, String folder, final COSUploadListener listener, final boolean tagged) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        final String key = folder + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
        String type = URLConnection.guessContentTypeFromName(name);
        final MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        final long total = file.length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    long sent = 0;
                    long lastPercent = -1;
                    long read;
                    while ((read = source.read(buffer, PROGRESS_STEP)) != -1) {
                        sink.write(buffer, read);
                        sent += read;
                        long percent = total > 0 ? sent * 100 / total : 100;
                        if (percent == lastPercent) {
                            continue;
                        }
                        lastPercent = percent;
                        final long done = sent;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(done, total);
                            }
                        });
                    }
                }
            }
        };
        Request request;
        try {
            request = new Request.Builder()
                    .url(Sheng.getInstance().getDomain() + key)
                    .header("Authorization", Sheng.getInstance().getImageToken())
                    .put(body)
                    .build();
        } catch (final Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.upLoadFailed(String.valueOf(e.getMessage()));
                }
            });
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.upLoadFailed(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final boolean ok = response.isSuccessful();
                final String status = response.code() + " " + response.message();
                response.close();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            listener.upLoadFailed(status);
                        } else if (tagged) {
                            listener.upLoadSuccess(key, listener.getPosition());
                        } else {
                            listener.upLoadSuccess(key);
                        }
                    }
                });
            }
        });
    }

    private static void post(Runnable runnable) {
        OkHttpUtils.getInstance().runOnMainThread(runnable);
    }
}
