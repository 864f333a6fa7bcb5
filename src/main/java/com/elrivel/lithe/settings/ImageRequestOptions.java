package com.elrivel.lithe.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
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

/**
 * Image options whose overrides only narrow the return type to this class.
 */
public final class ImageRequestOptions extends ImageOptions implements Cloneable {

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.setCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestOptions setOption(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.setOption(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setSignature(@NonNull Key signature) {
        return (ImageRequestOptions) super.setSignature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestOptions) super.setSizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setSkipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.setSkipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.setTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setCacheable(boolean isCacheable) {
        return (ImageRequestOptions) super.setCacheable(isCacheable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions applyFrom(@NonNull BaseRequestOptions<?> other) {
        return (ImageRequestOptions) super.applyFrom(other);
    }

    @NonNull
    @Override
    public ImageRequestOptions autoCopy() {
        return (ImageRequestOptions) super.autoCopy();
    }

    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setResourceClass(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.setResourceClass(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setFormat(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.setFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setDownsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.setDownsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setErrorRes(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.setErrorRes(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions freeze() {
        super.freeze();
        return (ImageRequestOptions) this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions useCenterCrop() {
        return (ImageRequestOptions) super.useCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions useCenterInside() {
        return (ImageRequestOptions) super.useCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions useFitCenter() {
        return (ImageRequestOptions) super.useFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setTimeout(int timeout) {
        return (ImageRequestOptions) super.setTimeout(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setSize(int width, int height) {
        return (ImageRequestOptions) super.setSize(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setPlaceholderRes(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.setPlaceholderRes(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions setErrorDrawable(@Nullable Drawable errorDrawable) {
        return (ImageRequestOptions) super.setErrorDrawable(errorDrawable);
    }
}
