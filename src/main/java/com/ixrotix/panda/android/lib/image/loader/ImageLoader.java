/*
 * Process-wide facade over a replaceable image loader. Every method forwards to getLoader(), which
 * returns the loader set through setImageLoader. If none was set, getLoader lazily installs
 * GlideImageLoader.getInstance(). Callers use ImageLoader.getIns() everywhere and can swap the
 * backend without changing call sites. Setting a loader later replaces the current one for all
 * following calls.
 */
package com.ixrotix.panda.android.lib.image.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrotix.panda.android.lib.image.loader.config.LoaderConfig;
import com.ixrotix.panda.android.lib.image.loader.glideimpl.GlideImageLoader;
import com.ixrotix.panda.android.lib.image.loader.strategy.ICacheStrategy;
import com.ixrotix.panda.android.lib.image.loader.strategy.IRequestStrategy;

import java.util.function.Function;

public class ImageLoader implements IImageLoader<LoaderConfig>, ICacheStrategy, IRequestStrategy {

    /**
     * Delegate that receives every call. It is null until a loader is set or until getLoader first
     * runs.
     */
    private IImageLoader<? extends LoaderConfig> loader;

    private ImageLoader() {

    }

    /**
     * Returns the single instance, which is created when ImageLoaderHolder is first loaded, on the
     * first call here.
     */
    public static ImageLoader getIns() {
        return ImageLoader.ImageLoaderHolder.imageLoader;
    }

    /**
     * 设置图片加载器
     */
    public void setImageLoader(IImageLoader<? extends LoaderConfig> imageLoader) {
        // Rejects the facade itself, because delegating to itself would make every forwarded call
        // recurse without end. Null is stored and makes getLoader fall back to the default again.
        if (imageLoader == getIns()) {
            return;
        }
        loader = imageLoader;
    }

    public IImageLoader<? extends LoaderConfig> getLoader() {
        if (this.loader == null) {
            this.loader = GlideImageLoader.getInstance();
        }
        return loader;
    }

    /**
     * The with overloads return the delegate's config typed as LoaderConfig, because the
     * delegate's own T is not known here.
     */
    @Override
    public LoaderConfig with(Context context) {
        return getLoader().with(context);
    }

    @Override
    public LoaderConfig with(Activity activity) {
        return getLoader().with(activity);
    }

    @Override
    public LoaderConfig with(FragmentActivity activity) {
        return getLoader().with(activity);
    }

    @Override
    public LoaderConfig with(androidx.fragment.app.Fragment fragment) {
        return getLoader().with(fragment);
    }

    @Override
    public LoaderConfig with(android.app.Fragment fragment) {
        return getLoader().with(fragment);
    }

    @Override
    public LoaderConfig with(View view) {
        return getLoader().with(view);
    }

    @Override
    public void clearMemoryCache(Context context) {
        getLoader().clearMemoryCache(context);
    }

    @Override
    public void clearDiskCache(Context context) {
        getLoader().clearDiskCache(context);
    }

    @Override
    public void onLowMemory(Context context) {
        getLoader().onLowMemory(context);
    }

    @Override
    public void onTrimMemory(Context context, int level) {
        getLoader().onTrimMemory(context, level);
    }

    @Override
    public void pauseRequests(Context context) {
        getLoader().pauseRequests(context);
    }

    @Override
    public void resumeRequests(Context context) {
        getLoader().resumeRequests(context);
    }

    @Override
    public void setDefaultPlaceholder(int placeholderResId) {
        getLoader().setDefaultPlaceholder(placeholderResId);
    }

    @Override
    public void setDefaultPlaceholder(Drawable placeholder) {
        getLoader().setDefaultPlaceholder(placeholder);
    }

    @Override
    public void setDefaultError(int errorResId) {
        getLoader().setDefaultError(errorResId);
    }

    @Override
    public void setDefaultError(Drawable error) {
        getLoader().setDefaultError(error);
    }

    @Override
    public void setUrlReplaceFunction(Function<String, String> urlReplaceFunction) {
        getLoader().setUrlReplaceFunction(urlReplaceFunction);
    }

    @Override
    public Function<String, String> getUrlReplaceFunction() {
        return getLoader().getUrlReplaceFunction();
    }

    /**
     * The holder class delays creating the instance until getIns first touches it. Class
     * initialization runs only once, so the instance is created only once.
     */
    private static class ImageLoaderHolder {
        private static ImageLoader imageLoader = new ImageLoader();
    }

}
