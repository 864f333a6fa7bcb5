/*
 * Wraps Glide's RequestOptions in setters that return ImageOptions, so a chain of calls keeps this
 * type. Each method forwards to one RequestOptions method and casts the result back. The cast
 * holds because those methods return this object or, once auto-copy is on, a clone, and a clone
 * keeps the runtime class. A chain changes the receiver in place unless autoCopy was called, and
 * after freeze a further change is refused.
 */
package com.elrivel.lithe.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options under the names the app's options class uses.
 */
public class ImageOptions extends RequestOptions {

    @NonNull
    public ImageOptions setCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) diskCacheStrategy(strategy);
    }

    @NonNull
    public <Y> ImageOptions setOption(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageOptions) set(option, value);
    }

    @NonNull
    public ImageOptions setSignature(@NonNull Key signature) {
        return (ImageOptions) signature(signature);
    }

    /**
     * This factor scales the target's size before loading: 0.5 on a 200 by 100 target decodes at
     * about 100 by 50. The annotation marks 0 to 1 as the range.
     */
    @NonNull
    public ImageOptions setSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    public ImageOptions setSkipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    public ImageOptions setTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) transform(transformation);
    }

    /**
     * The flag is inverted: setCacheable(true) calls skipMemoryCache(false), so the memory cache
     * stays in use, and false skips it. Only the memory cache is affected; setCacheStrategy sets
     * the disk cache.
     */
    @NonNull
    public ImageOptions setCacheable(boolean isCacheable) {
        return (ImageOptions) skipMemoryCache(!isCacheable);
    }

    /**
     * Copies into this object each option that other sets explicitly; where both set one, other's
     * value wins.
     */
    @NonNull
    public ImageOptions applyFrom(@NonNull BaseRequestOptions<?> other) {
        return (ImageOptions) apply(other);
    }

    /**
     * Locks these options; each later change then works on a copy and leaves this object as it
     * was.
     */
    @NonNull
    public ImageOptions autoCopy() {
        return (ImageOptions) autoClone();
    }

    @NonNull
    public ImageOptions setResourceClass(@NonNull Class<?> resourceClass) {
        return (ImageOptions) decode(resourceClass);
    }

    @NonNull
    public ImageOptions setFormat(@NonNull DecodeFormat format) {
        return (ImageOptions) format(format);
    }

    @NonNull
    public ImageOptions setDownsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageOptions) downsample(downsampleStrategy);
    }

    @NonNull
    public ImageOptions setErrorRes(@DrawableRes int resourceId) {
        return (ImageOptions) error(resourceId);
    }

    @NonNull
    public ImageOptions setErrorDrawable(@Nullable Drawable errorDrawable) {
        return (ImageOptions) error(errorDrawable);
    }

    @NonNull
    public ImageOptions setPlaceholderRes(@DrawableRes int resourceId) {
        return (ImageOptions) placeholder(resourceId);
    }

    /**
     * Locks these options in place; a later change throws unless autoCopy was called.
     */
    @NonNull
    public ImageOptions freeze() {
        return (ImageOptions) lock();
    }

    @NonNull
    public ImageOptions useCenterCrop() {
        return (ImageOptions) centerCrop();
    }

    @NonNull
    public ImageOptions useCenterInside() {
        return (ImageOptions) centerInside();
    }

    @NonNull
    public ImageOptions useFitCenter() {
        return (ImageOptions) fitCenter();
    }

    @NonNull
    public ImageOptions setTimeout(int timeout) {
        return (ImageOptions) timeout(timeout);
    }

    @NonNull
    public ImageOptions setSize(int width, int height) {
        return (ImageOptions) override(width, height);
    }
}
