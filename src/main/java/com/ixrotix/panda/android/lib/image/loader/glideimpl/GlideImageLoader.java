/*
 * Provides one process-wide image loader that hands out pooled Glide load configurations and runs
 * them. A caller gets a config from one of the with overloads, fills it in, then passes it to
 * loadOptions, which loads the image and returns the config to the pool. Cache, memory and
 * request-pausing calls are forwarded to one lazily created GlideLoaderImpl, while default
 * placeholder and error images and a URL rewrite function are held here.
 */
package com.ixrotix.panda.android.lib.image.loader.glideimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrotix.panda.android.lib.image.loader.IImageLoader;
import com.ixrotix.panda.android.lib.image.loader.ILoad;

import java.util.function.Function;

/**
 * description： Glide加载
 */

public class GlideImageLoader implements IImageLoader<GlideLoaderConfig> {

    /**
     * Null until first needed; getGlideLoader fills it.
     */
    private ILoad<GlideLoaderConfig> load = null;
    /**
     * Stays null until setUrlReplaceFunction is called; this class only stores and returns it.
     */
    private Function<String, String> urlReplaceFunction;
    public int defaultPlaceholderResId;
    public Drawable defaultPlaceholder;
    public int defaultErrorResId;
    public Drawable defaultError;

    private GlideImageLoader() {
    }

    /**
     * The holder class is initialised only when getInstance first touches it, so the singleton is
     * built lazily and class initialisation ensures it is created once.
     */
    private static class GlideImageLoaderHolder {
        private static final GlideImageLoader imageLoader = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return GlideImageLoaderHolder.imageLoader;
    }


    @Override
    public GlideLoaderConfig with(Context context) {
        // Each with overload takes a config from the pool or a new one, binds the given context,
        // activity, fragment or view to it and returns it for chained setup.
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(context);
    }

    @Override
    public GlideLoaderConfig with(Activity activity) {
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(activity);
    }

    @Override
    public GlideLoaderConfig with(FragmentActivity fragmentActivity) {
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(fragmentActivity);
    }

    @Override
    public GlideLoaderConfig with(Fragment fragment) {
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(fragment);
    }

    @Override
    public GlideLoaderConfig with(android.app.Fragment fragment) {
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(fragment);
    }

    @Override
    public GlideLoaderConfig with(View view) {
        return GlideConfigFactory.getInstance()
                .obtain()
                .with(view);
    }

    /**
     * The config goes back to the pool right after loadImage, where it is reset, so callers must
     * not reuse or keep the passed options after this call.
     */
    public void loadOptions(GlideLoaderConfig options) {
        getGlideLoader().loadImage(options);
        GlideConfigFactory.getInstance().release(options);
    }

    @Override
    public void clearMemoryCache(Context context) {
        getGlideLoader().clearMemoryCache(context);
    }

    @Override
    public void clearDiskCache(Context context) {
        getGlideLoader().clearDiskCache(context);
    }

    @Override
    public void onLowMemory(Context context) {
        getGlideLoader().onLowMemory(context);
    }

    @Override
    public void onTrimMemory(Context context, int level) {
        getGlideLoader().onTrimMemory(context, level);
    }

    /**
     * Creates the GlideLoaderImpl on first use and returns that same one afterwards, so all
     * forwarding methods share it.
     */
    private ILoad<GlideLoaderConfig> getGlideLoader() {
        if (load == null) {
            load = new GlideLoaderImpl();
        }
        return load;
    }

    @Override
    public void pauseRequests(Context context) {
        getGlideLoader().pauseRequests(context);
    }

    @Override
    public void resumeRequests(Context context) {
        getGlideLoader().resumeRequests(context);
    }

    /**
     * These setters only store the defaults in the public fields; nothing in this class applies
     * them.
     */
    @Override
    public void setDefaultPlaceholder(int defaultPlaceholderResId) {
        this.defaultPlaceholderResId = defaultPlaceholderResId;

    }

    @Override
    public void setDefaultPlaceholder(Drawable defaultPlaceholder) {
        this.defaultPlaceholder = defaultPlaceholder;

    }

    @Override
    public void setDefaultError(int defaultErrorResId) {
        this.defaultErrorResId = defaultErrorResId;

    }

    @Override
    public void setDefaultError(Drawable defaultError) {
        this.defaultError = defaultError;

    }

    @Override
    public void setUrlReplaceFunction(Function<String, String> urlReplaceFunction) {
        this.urlReplaceFunction = urlReplaceFunction;
    }

    @Override
    public Function<String, String> getUrlReplaceFunction() {
        return urlReplaceFunction;
    }
}
