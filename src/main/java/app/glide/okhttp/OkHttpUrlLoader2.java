package app.glide.okhttp;

import androidx.annotation.Nullable;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader2 implements ModelLoader<GlideUrl, InputStream> {

  /** The default factory for {@link OkHttpUrlLoader2}s. */
  public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Volatile so the double-checked lock below publishes a fully built client to other threads.
     */
    private static volatile Call.Factory sharedClient;

    private Call.Factory callFactory;

    /**
     * Lazily creates one OkHttpClient, shared by every factory built with the no-argument
     * constructor. The second null check inside the lock stops two threads each creating one.
     */
    private static Call.Factory getDefaultClient() {
      if (null == sharedClient) {
        synchronized (OkHttpUrlLoaderFactory.class) {
          if (null == sharedClient) {
            sharedClient = new OkHttpClient();
          }
        }
      }

      return sharedClient;
    }

    /** Constructor for a new Factory that runs requests using a static singleton client. */
    public OkHttpUrlLoaderFactory() {
      this(getDefaultClient());
    }

    /**
     * Constructor for a new Factory that runs requests using given client.
     *
     * @param client this is typically an instance of {@code OkHttpClient}.
     */
    public OkHttpUrlLoaderFactory(Call.Factory client) {
      this.callFactory = client;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Every loader built here uses this factory's call factory.
      return new OkHttpUrlLoader2(callFactory);
    }

    @Override
    public void teardown() {
      // Do nothing, this instance doesn't own the client.
    }
  }

  private final Call.Factory callFactory;

  public OkHttpUrlLoader2(Call.Factory client) {
    this.callFactory = client;
  }

  @Override
  @Nullable
  public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
    // The model itself is the cache key, and requests run through the given call factory.
    return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
  }

  @Override
  public boolean handles(GlideUrl url) {
    // Accepts every GlideUrl, so this loader takes all URL models it is registered for.
    return true;
  }
}
