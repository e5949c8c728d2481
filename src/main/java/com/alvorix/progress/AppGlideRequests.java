/*
 * Narrows the return types of Glide's RequestManager so that request methods yield
 * GlideRequestBuilder and the default-option methods yield AppGlideRequests, which keeps chained
 * calls on the app's own types. The builder casts hold because the superclass creates its builders
 * through as(), and as() is overridden here. Default options that go through setRequestOptions are
 * always stored as AppRequestOptions.
 */
package com.alvorix.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppGlideRequests extends RequestManager {
   /**
    * The superclass constructor passes the context's default options to setRequestOptions, so the
    * override at the bottom already runs during construction.
    */
   public AppGlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bm) {
      // Like the other load overloads, this goes through super.load, which starts from
      // asDrawable() and so from the overridden as(). If as() returned a plain RequestBuilder, the
      // cast would fail.
      return (GlideRequestBuilder)super.load(bm);
   }

   @Override
   @Deprecated
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
      return (GlideRequestBuilder)super.load(url);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
      return (GlideRequestBuilder)super.load(drawable);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer id) {
      return (GlideRequestBuilder)super.load(id);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
      return (GlideRequestBuilder)super.load(uri);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable File file) {
      return (GlideRequestBuilder)super.load(file);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable String model) {
      return (GlideRequestBuilder)super.load(model);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
      // This is the catch-all overload. Java picks the most specific overload at compile time, so
      // a String held in an Object variable lands here rather than in load(String).
      return (GlideRequestBuilder)super.load(model);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
      return (GlideRequestBuilder)super.load(model);
   }

   @Override
   @NonNull
   @CheckResult
   public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
      // This is the single place where builders are created, and every other method here reaches
      // it through the superclass. Changing the builder type therefore has to happen on this line.
      return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<File> asFile() {
      return (GlideRequestBuilder)super.asFile();
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<File> download(@Nullable Object model) {
      // The result is a File builder that already holds the model, because the superclass chains
      // downloadOnly() and load().
      return (GlideRequestBuilder)super.download(model);
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<File> downloadOnly() {
      return (GlideRequestBuilder)super.downloadOnly();
   }

   @Override
   @NonNull
   @CheckResult
   public GlideRequestBuilder<Drawable> asDrawable() {
      return (GlideRequestBuilder)super.asDrawable();
   }

   @Override
   @CheckResult
   @NonNull
   public GlideRequestBuilder<Bitmap> asBitmap() {
      return (GlideRequestBuilder)super.asBitmap();
   }

   @Override
   @CheckResult
   @NonNull
   public GlideRequestBuilder<GifDrawable> asGif() {
      return (GlideRequestBuilder)super.asGif();
   }

   @Override
   @NonNull
   public synchronized AppGlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      // The superclass returns this manager, so the cast to AppGlideRequests holds.
      return (AppGlideRequests)super.applyDefaultRequestOptions(requestOptions);
   }

   @Override
   @NonNull
   public AppGlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
      return (AppGlideRequests)super.addDefaultRequestListener(listener);
   }

   @Override
   @NonNull
   public synchronized AppGlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      return (AppGlideRequests)super.setDefaultRequestOptions(requestOptions);
   }

   @Override
   protected void setRequestOptions(@NonNull RequestOptions toSet) {
      // Options that are already AppRequestOptions are stored unchanged. Any other RequestOptions
      // are copied into a new AppRequestOptions through apply, so a plain RequestOptions with a
      // placeholder becomes an AppRequestOptions carrying the same placeholder.
      if (toSet instanceof AppRequestOptions) {
         super.setRequestOptions(toSet);
      } else {
         super.setRequestOptions((new AppRequestOptions()).apply(toSet));
      }

   }
}
