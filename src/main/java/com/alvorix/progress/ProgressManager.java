/*
 * Builds one shared OkHttpClient whose network interceptor replaces each response body with a
 * ProgressResponseBody tagged with the request URL. All progress from those bodies goes to a
 * single static dispatcher. The dispatcher forwards each update to the listeners registered
 * through addListener, which are held only by weak reference, and it drops references whose
 * listener has been collected. removeListener stops delivery to a listener explicitly.
 */
package com.alvorix.progress;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {
   private static OkHttpClient okHttpClient;
   /**
    * Weak references let a listener be garbage-collected without calling removeListener. The
    * synchronized wrapper covers single calls only, so iteration locks the list by hand.
    */
   private static List<WeakReference<DownloadProgressListener>> listeners = Collections.synchronizedList(new ArrayList<>());
   private static final DownloadProgressListener progressListener = new DownloadProgressListener() {
      @Override
      public void update(String url, long bytesRead, long contentLength, boolean done, GlideException e) {
          if (listeners != null && listeners.size() != 0) {
              List<WeakReference<DownloadProgressListener>> snapshot;
              // Copying under the lock and then looping over the copy lets callbacks run without
              // holding the lock, and lets the loop remove entries without a
              // ConcurrentModificationException.
              synchronized (listeners) {
                  snapshot = new ArrayList<>(listeners);
              }
              for (WeakReference<DownloadProgressListener> reference : snapshot) {
                  DownloadProgressListener listener = reference.get();
                  if (listener == null) {
                      // drop collected listeners
                      listeners.remove(reference);
                  } else {
                      listener.update(url, bytesRead, contentLength, done, e);
                  }
              }

          }
      }
   };

   private ProgressManager() {
   }

   public static OkHttpClient getOkHttpClient() {
      if (okHttpClient == null) {
         // The client is built on the first call and reused afterwards. A network interceptor sees
         // each response as it arrives from the network, including each redirect hop.
         okHttpClient = (new OkHttpClient.Builder()).addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
               Request request = chain.request();
               Response response = chain.proceed(request);
               return response.newBuilder().body(new ProgressResponseBody(request.url().toString(), response.body(), ProgressManager.progressListener)).build();
            }
         }).build();
      }

      return okHttpClient;
   }

   public static void removeListener(DownloadProgressListener listener) {
      if (listener != null) {
         WeakReference<DownloadProgressListener> reference = findReference(listener);
         if (reference != null) {
            listeners.remove(reference);
         }
      }
   }

   public static void addListener(DownloadProgressListener listener) {
      if (listener != null) {
         WeakReference<DownloadProgressListener> findListener = findReference(listener);
         if (findListener == null) {
            listeners.add(new WeakReference<>(listener));
         }
      }
   }

   private static WeakReference<DownloadProgressListener> findReference(DownloadProgressListener listener) {
      if (listener == null) {
         return null;
      } else if (listeners != null && listeners.size() != 0) {
         synchronized (listeners) {
            for(int i = 0; i < listeners.size(); ++i) {
               WeakReference<DownloadProgressListener> weakRf = listeners.get(i);
               // The comparison is by identity, so two equal but distinct listener objects are
               // tracked separately, while adding the same instance twice stores it only once.
               if (weakRf.get() == listener) {
                  return weakRf;
               }
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
