/*
 * Provides one shared, lazily opened disk LRU cache for files fetched by URL. Each public method
 * first calls isUnavailable, which tries to open the cache with the application context from
 * ServiceProvider and reports whether it is still null. When opening fails, the methods quietly
 * return false, null or nothing. Entries are found by a key that CacheKeyGenerator derives from a
 * URL or a given cache key, and DiskCacheHelper downloads into the cache and looks up files by
 * that key.
 */
package com.kwad.sdk.core.diskcache.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.disklrucache.DiskLruCache;
import com.kwad.sdk.core.network.download.result.ResponseCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.Preconditions;
import com.kwad.sdk.utils.StorageUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.File;
import java.io.IOException;

public final class DiskCacheManager {
   private DiskLruCache cache;

   private DiskCacheManager() {
   }

   public static DiskCacheManager getInstance() {
      // The instance is created once, when SingletonHolder is first used.
      return DiskCacheManager.SingletonHolder.INSTANCE;
   }

   // Lazily opens the cache; true when it could not be opened.
   private boolean isUnavailable() {
      this.init(ServiceProvider.get(AppContextService.class).getContext());
      return this.cache == null;
   }

   @Nullable
   private File getCacheFile(String key) {
      File file = null;
      if (!this.isUnavailable()) {
         file = null;
         if (!TextUtils.isEmpty(key)) {
            file = DiskCacheHelper.getFile(this.cache, key);
         }
      }

      return file;
   }

   private synchronized void init(Context context) {
      // Opening is retried on each call while cache is null, and any failure leaves it null for
      // isUnavailable to report.
      if (this.cache == null && context != null) {
         // DiskLruCache.open is given app version 1 and one value per entry; a different app
         // version would make it discard existing entries.
         try {
            // 200 MB
            this.cache = DiskLruCache.open(StorageUtils.getDiskCacheDir(context), 1, 1, 209715200L);
         } catch (Throwable e) {
         }
      }

   }

   public final boolean prefetch(String url, ResponseCallback callback) {
      boolean success = false;
      if (!this.isUnavailable()) {
         boolean cached;
         check: {
            if (!TextUtils.isEmpty(url)) {
               String key = CacheKeyGenerator.generate(url);
               // Success needs a download reported as done and the resulting cache file present on
               // disk.
               if (DiskCacheHelper.download(this.cache, url, key, callback)) {
                  File file = this.getCacheFile(key);
                  if (file != null && file.exists()) {
                     cached = true;
                     break check;
                  }
               }
            }

            cached = false;
         }

         success = cached;
      }

      return success;
   }

   public final boolean prefetchByKey(String url, @NonNull String cacheKey, ResponseCallback callback) {
      boolean success = false;
      if (!this.isUnavailable()) {
         boolean cached;
         check: {
            if (!TextUtils.isEmpty(url)) {
               // The key comes from cacheKey rather than url, so getFile finds this entry only
               // when it is passed cacheKey.
               String key = CacheKeyGenerator.generate(cacheKey);
               if (DiskCacheHelper.download(this.cache, url, key, callback)) {
                  File file = this.getCacheFile(key);
                  if (file != null && file.exists()) {
                     cached = true;
                     break check;
                  }
               }
            }

            cached = false;
         }

         success = cached;
      }

      return success;
   }

   @Nullable
   public final File getFile(String url) {
      File file = null;
      if (!this.isUnavailable()) {
         file = null;
         if (!TextUtils.isEmpty(url)) {
            file = this.getCacheFile(CacheKeyGenerator.generate(url));
         }
      }

      return file;
   }

   public final void put(String url) {
      if (!this.isUnavailable() && !TextUtils.isEmpty(url)) {
         // The download result is ignored and no callback is given.
         DiskCacheHelper.download(this.cache, url, CacheKeyGenerator.generate(url));
      }

   }

   public final void delete() {
      if (!this.isUnavailable()) {
         try {
            this.cache.delete();
            // Clearing the field makes the next call reopen a fresh, empty cache through init.
            this.cache = null;
         } catch (IOException e) {
            return;
         }
      }

   }

   public final boolean remove(String url) {
      boolean removed = false;
      if (!this.isUnavailable()) {
         try {
            Preconditions.checkNotNull(url, StringDecoder.decode(""));
            // Returns whether DiskLruCache removed an entry; an IOException is reported as false.
            removed = this.cache.remove(CacheKeyGenerator.generate(url));
         } catch (IOException e) {
            return false;
         }
      }

      return removed;
   }

   public static final class SingletonHolder {
      public static final DiskCacheManager INSTANCE = new DiskCacheManager();
   }
}
