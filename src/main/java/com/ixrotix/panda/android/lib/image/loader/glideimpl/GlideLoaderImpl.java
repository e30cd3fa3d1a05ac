/*
 * Loads images through Glide from a GlideLoaderConfig and passes Glide's cache and memory controls
 * through ILoad. loadImage takes a RequestManager from the first live host in the config and
 * builds RequestOptions, either taken whole from the config or assembled by the set* helpers. It
 * then picks a bitmap or drawable request by isBitmap and resourceType and hands it to an
 * into*Target method, which adds the listener and thumbnail and starts the load into the first
 * non-null target. The helpers keep no state of their own; everything flows through the config
 * passed in.
 */
package com.ixrotix.panda.android.lib.image.loader.glideimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrotix.panda.android.lib.image.loader.ILoad;
import com.ixrotix.panda.android.lib.image.loader.glideimpl.transform.RotateTransformation;

import transform.RoundedCornersTransform;

public class GlideLoaderImpl implements ILoad<GlideLoaderConfig> {

  /**
   * Returns silently when no host is alive. resourceType picks the source field: 1 url, 2 uri, 3
   * file, 4 drawableResId. Any other value builds no request, so nothing loads and no target is
   * touched.
   */
  @Override
  public void loadImage(final GlideLoaderConfig config) {
    RequestManager requestManager = getGlideRequest(config);
    if (null == requestManager) {
      return;
    }
    RequestOptions requestOptions = getGlideRequestOptions(config);
    // With isBitmap the request decodes to a Bitmap through asBitmap, and the bitmap listener,
    // thumbnail array and target fields are used; otherwise the Drawable ones are.
    if (config.isBitmap) { // 仅限加载bitmap
      if (config.resourceType == 1) {
        intoBitmapTarget(requestManager.asBitmap().load(config.url).apply(requestOptions), config);
      } else if (config.resourceType == 2) {
        intoBitmapTarget(requestManager.asBitmap().load(config.uri).apply(requestOptions), config);
      } else if (config.resourceType == 3) {
        intoBitmapTarget(requestManager.asBitmap().load(config.file).apply(requestOptions), config);
      } else if (config.resourceType == 4) {
        intoBitmapTarget(requestManager.asBitmap().load(config.drawableResId).apply(requestOptions), config);
      }
    } else {
      if (config.resourceType == 1) {
        intoDrawableTarget(requestManager.load(config.url).apply(requestOptions), config);
      } else if (config.resourceType == 2) {
        intoDrawableTarget(requestManager.load(config.uri).apply(requestOptions), config);
      } else if (config.resourceType == 3) {
        intoDrawableTarget(requestManager.load(config.file).apply(requestOptions), config);
      } else if (config.resourceType == 4) {
        intoDrawableTarget(requestManager.load(config.drawableResId).apply(requestOptions), config);
      }
    }
  }

  /**
   * Glide requires clearMemory on the main thread, so a call from any other thread is ignored
   * rather than forwarded.
   */
  @Override
  public void clearMemoryCache(Context context) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Glide.get(context).clearMemory();
    }
  }

  /**
   * The reverse of clearMemoryCache: Glide's clearDiskCache must run off the main thread, so a
   * main-thread call does nothing and callers have to move it to a background thread.
   */
  @Override
  public void clearDiskCache(Context context) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      Glide.get(context).clearDiskCache();
    }
  }

  /**
   * Forwards the system memory callbacks so Glide can shrink its memory caches; onTrimMemory
   * passes level through unchanged.
   */
  @Override
  public void onLowMemory(Context context) {
    Glide.get(context).onLowMemory();
  }

  @Override
  public void onTrimMemory(Context context, int level) {
    Glide.get(context).onTrimMemory(level);
  }

  /**
   * A non-null config.requestOptions is returned as is, so the placeholder, cache, centring, size,
   * transformation and dontAnimate fields of the config are all ignored in that case.
   */
  private RequestOptions getGlideRequestOptions(GlideLoaderConfig config) {
    if (null != config.requestOptions) {
      return config.requestOptions;
    }
    // setTransformation runs after setCenterStyle on purpose: a transformation it sets replaces
    // the centre-style one in Glide, for example isCircleCrop replaces the default centerCrop.
    RequestOptions requestOptions = new RequestOptions();
    // 占位 和 出错占位图
    requestOptions = setPlaceholderAndError(config, requestOptions);
    // 缓存策略
    requestOptions = setCacheStrategy(config, requestOptions);
    // 居中方式
    requestOptions = setCenterStyle(config, requestOptions);
    // 接收尺寸
    requestOptions = setOverrideSize(config, requestOptions);
    // 几何变换
    requestOptions = setTransformation(config, requestOptions);
    return requestOptions;
  }

  /**
   * Hosts are tried in a fixed order: view, fragmentActivity, activity, fragment, fragmentApp,
   * context. The first live one wins, so the load is tied to the narrowest host's lifecycle.
   * Fragments are checked through getActivity(), so a fragment with no activity is skipped.
   * Returns null when no host qualifies.
   */
  private RequestManager getGlideRequest(GlideLoaderConfig config) {
    RequestManager requestManager = null;
    if (null != config.view && isContextAlive(config.view.getContext())) {
      requestManager = Glide.with(config.view);
    } else if (isContextAlive(config.fragmentActivity)) {
      requestManager = Glide.with(config.fragmentActivity);
    } else if (isContextAlive(config.activity)) {
      requestManager = Glide.with(config.activity);
    } else if (null != config.fragment && isContextAlive(config.fragment.getActivity())) {
      requestManager = Glide.with(config.fragment);
    } else if (null != config.fragmentApp && isContextAlive(config.fragmentApp.getActivity())) {
      requestManager = Glide.with(config.fragmentApp);
    } else if (isContextAlive(config.context)) {
      requestManager = Glide.with(config.context);
    }
    return requestManager;
  }

  /**
   * Only an Activity is checked for finishing or destroyed, which keeps a dead activity from
   * reaching Glide.with. Any other Context, including one returned by View.getContext() that is
   * not an Activity, passes as long as it is non-null.
   */
  private boolean isContextAlive(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      return !activity.isFinishing() && !activity.isDestroyed();
    }
    return context != null;
  }

  /**
   * Each call resolves its own RequestManager through Glide.with, so pause and resume have to use
   * the same context to act on the same requests.
   */
  @Override
  public void pauseRequests(Context context) {
    Glide.with(context).pauseRequests();
  }

  @Override
  public void resumeRequests(Context context) {
    Glide.with(context).resumeRequests();
  }

  // 几何变换：裁剪 和 旋转
  private RequestOptions setTransformation(GlideLoaderConfig config, RequestOptions options) {
    // Every transform or transforms call below replaces the transformation set before it in Glide,
    // so only the last one that applies takes effect. circleCrop therefore survives only when no
    // corner, rotation or custom transformation follows.
    if (config.isCircleCrop) {
      options = options.circleCrop();
    }
    // With centerInside or fitCenter the scaling and the rounding are chained, scaling first.
    // cornerAngle is truncated to int, e.g. 8.7 becomes 8. Without either flag,
    // RoundedCornersTransform is used alone.
    if (config.cornerAngle > 0 && config.isCenterInside) {
      int angle = (int) config.cornerAngle;
      options = options.transforms(new CenterInside(), new RoundedCorners(angle));
    } else if (config.cornerAngle > 0 && config.isFitCenter) {
      int angle = (int) config.cornerAngle;
      options = options.transforms(new FitCenter(), new RoundedCorners(angle));
    } else if (config.cornerAngle > 0) {
      int angle = (int) config.cornerAngle;
      options = options.transform(new RoundedCornersTransform(angle));
    }

    // Only a positive rotateDegrees applies; zero or negative leaves the image unrotated.
    if (config.rotateDegrees > 0) {
      options = options.transform(new RotateTransformation(config.rotateDegrees));
    }

    // The caller's transformationArray and transformation are applied last, so when present they
    // take the place of the built-in ones above.
    if (null != config.transformationArray) {
      options = options.transforms(config.transformationArray);
    }

    if (null != config.transformation) {
      options = options.transform(config.transformation);
    }

    // Turns off the transition animation Glide would otherwise play when the image arrives.
    if (config.isDontAnimate) {
      options = options.dontAnimate();
    }
    return options;
  }

  // 图片接受尺寸
  private RequestOptions setOverrideSize(GlideLoaderConfig config, RequestOptions options) {
    // Width and height are used as a pair only when both are positive; otherwise overrideSize sets
    // both sides. For example, targetWidth 200, targetHeight 0 and overrideSize 300 give
    // override(300), a 300 by 300 request. With all of them zero, Glide sizes from the target.
    if (config.targetHeight > 0 && config.targetWidth > 0) {
      options = options.override(config.targetWidth, config.targetHeight);
    } else if (config.overrideSize > 0) {
      options = options.override(config.overrideSize);
    }
    return options;
  }

  // 居中方式
  private RequestOptions setCenterStyle(GlideLoaderConfig config, RequestOptions options) {
    // 优先级：centerInside > fitCenter > centerCrop
    if (config.isCenterInside) {
      // centerCrop is the fallback, so every load built here is cropped unless one of the two
      // flags is set.
      options = options.centerInside();
    } else if (config.isFitCenter) {
      options = options.fitCenter();
    } else {
      options = options.centerCrop();
    }
    return options;
  }

  // 缓存策略
  private RequestOptions setCacheStrategy(GlideLoaderConfig config, RequestOptions options) {
    // skipLocalCache forces DiskCacheStrategy.NONE, but an explicit diskCacheStrategy is applied
    // after it and wins.
    if (config.skipMemoryCache) {
      options = options.skipMemoryCache(true);
    }
    if (config.skipLocalCache) {
      options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
    }
    if (null != config.diskCacheStrategy) {
      options = options.diskCacheStrategy(config.diskCacheStrategy);
    }
    return options;
  }

  // 占位 和 出错占位图
  private RequestOptions setPlaceholderAndError(GlideLoaderConfig config, RequestOptions options) {
    // 占位图设置 优先级：单独设置 > 默认设置
    if (null != config.placeholder || config.placeholderResId != 0) {
      // When both a resource id and a drawable are given, the id wins. The defaults are used only
      // when neither is set, and among them the resource id is checked first. The error image
      // below follows the same rules.
      if (config.placeholderResId != 0) {
        options = options.placeholder(config.placeholderResId);
      } else {
        options = options.placeholder(config.placeholder);
      }
    } else if (config.defaultPlaceholderResId != 0) {
      options = options.placeholder(config.defaultPlaceholderResId);
    } else if (null != config.defaultPlaceholder) {
      options = options.placeholder(config.defaultPlaceholder);
    }

    // 出错占位图设置 优先级：单独设置 > 默认设置
    if (null != config.error || config.errorResId != 0) {
      if (config.errorResId != 0) {
        options = options.error(config.errorResId);
      } else {
        options = options.error(config.error);
      }
    } else if (config.defaultErrorResId != 0) {
      options = options.error(config.defaultErrorResId);
    } else if (null != config.defaultError) {
      options = options.error(config.defaultError);
    }
    return options;
  }

  /**
   * The listener is attached before the thumbnail is chosen, so the clone made for the corner
   * thumbnail carries it too. Thumbnail priority: a positive size multiplier (0.25 loads a
   * quarter-size copy first), then thumbnailDrawableArray, then a rounded placeholder when
   * cornerAngle > 0.
   */
  private void intoDrawableTarget(RequestBuilder<Drawable> requestBuilder, final GlideLoaderConfig config) {
    if (null != config.requestListener4Drawable) {
      requestBuilder = requestBuilder.listener(config.requestListener4Drawable);
    }
    if (config.thumbnail > 0) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnail);
    } else if (null != config.thumbnailDrawableArray) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnailDrawableArray);
    } else if (config.cornerAngle > 0) {
      requestBuilder = requestBuilder.thumbnail(createDefaultPlaceholderDrawable(requestBuilder, config));
    }
    // Only the first non-null target is used. If none is set, into is never called and nothing
    // loads.
    if (null != config.targetImageView) {
      requestBuilder.into(config.targetImageView);
    } else if (null != config.targetView) {
      final View targetView = config.targetView;
      // A plain View gets the result as its background, replacing any background it had.
      requestBuilder.into(new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
          targetView.setBackground(resource);
        }
      });
    } else if (null != config.targetDrawable) {
      requestBuilder.into(config.targetDrawable);
    }
  }

  /**
   * Mirrors intoDrawableTarget for GifDrawable requests, using the GIF listener, thumbnail array
   * and target fields.
   */
  private void intoGifDrawableTarget(RequestBuilder<GifDrawable> requestBuilder, final GlideLoaderConfig config) {
    if (null != config.requestListener4GifDrawable) {
      requestBuilder = requestBuilder.listener(config.requestListener4GifDrawable);
    }
    if (config.thumbnail > 0) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnail);
    } else if (null != config.thumbnailGifDrawableArray) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnailGifDrawableArray);
    } else if (config.cornerAngle > 0) {
      requestBuilder = requestBuilder.thumbnail(createDefaultPlaceholderGifDrawable(requestBuilder, config));
    }
    if (null != config.targetImageView) {
      requestBuilder.into(config.targetImageView);
    } else if (null != config.targetView) {
      final View targetView = config.targetView;
      requestBuilder.into(new SimpleTarget<GifDrawable>() {
        @Override
        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
          targetView.setBackground(resource);
        }
      });
    } else if (null != config.targetGifDrawable) {
      requestBuilder.into(config.targetGifDrawable);
    }
  }

  /**
   * Builds the thumbnail from a clone of the main request, so it shares its type, options and
   * listener but loads the placeholder instead, passed through a RoundedCornersTransform built from
   * cornerAngle. The placeholder choice follows setPlaceholderAndError's order. Returns null when
   * no placeholder of any kind is set.
   */
  private RequestBuilder<GifDrawable> createDefaultPlaceholderGifDrawable(RequestBuilder<GifDrawable> requestBuilder,
      GlideLoaderConfig config) {
    RequestBuilder<GifDrawable> thumbnailRequestBuilder = null;
    RoundedCornersTransform trans = new RoundedCornersTransform(config.cornerAngle);
    if (null != config.placeholder || config.placeholderResId != 0) {
      if (config.placeholderResId != 0) {
        thumbnailRequestBuilder =
            requestBuilder.clone().load(config.placeholderResId).transform(trans);
      } else {
        thumbnailRequestBuilder = requestBuilder.clone().load(config.placeholder).transform(trans);
      }
    } else if (config.defaultPlaceholderResId != 0) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholderResId).transform(trans);
    } else if (null != config.defaultPlaceholder) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholder).transform(trans);
    }
    return thumbnailRequestBuilder;
  }

  /**
   * Same as the GIF variant, for Drawable requests.
   */
  private RequestBuilder<Drawable> createDefaultPlaceholderDrawable(RequestBuilder<Drawable> requestBuilder,
      GlideLoaderConfig config) {
    RequestBuilder<Drawable> thumbnailRequestBuilder = null;
    RoundedCornersTransform trans = new RoundedCornersTransform(config.cornerAngle);
    if (null != config.placeholder || config.placeholderResId != 0) {
      if (config.placeholderResId != 0) {
        thumbnailRequestBuilder =
            requestBuilder.clone().load(config.placeholderResId).transform(trans);
      } else {
        thumbnailRequestBuilder = requestBuilder.clone().load(config.placeholder).transform(trans);
      }
    } else if (config.defaultPlaceholderResId != 0) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholderResId).transform(trans);
    } else if (null != config.defaultPlaceholder) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholder).transform(trans);
    }
    return thumbnailRequestBuilder;
  }

  /**
   * Same flow as intoDrawableTarget for Bitmap requests; for a plain View the bitmap is wrapped in
   * a BitmapDrawable before it is set as the background.
   */
  private void intoBitmapTarget(RequestBuilder<Bitmap> requestBuilder, final GlideLoaderConfig config) {
    if (null != config.requestListener4Bitmap) {
      requestBuilder = requestBuilder.listener(config.requestListener4Bitmap);
    }
    if (config.thumbnail > 0) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnail);
    } else if (null != config.thumbnailBitmapArray) {
      requestBuilder = requestBuilder.thumbnail(config.thumbnailBitmapArray);
    } else if (config.cornerAngle > 0) {
      requestBuilder = requestBuilder.thumbnail(createDefaultPlaceholderBitmap(requestBuilder, config));
    }
    if (null != config.targetImageView) {
      requestBuilder.into(config.targetImageView);
    } else if (null != config.targetView) {
      final View targetView = config.targetView;
      requestBuilder.into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          targetView.setBackground(new BitmapDrawable(resource));
        }
      });
    } else if (null != config.targetBitmap) {
      requestBuilder.into(config.targetBitmap);
    }
  }

  /**
   * Same as the other placeholder builders; the clone keeps asBitmap, so the placeholder also
   * decodes to a Bitmap.
   */
  private RequestBuilder<Bitmap> createDefaultPlaceholderBitmap(RequestBuilder<Bitmap> requestBuilder,
      GlideLoaderConfig config) {
    RequestBuilder<Bitmap> thumbnailRequestBuilder = null;
    RoundedCornersTransform trans = new RoundedCornersTransform(config.cornerAngle);
    if (null != config.placeholder || config.placeholderResId != 0) {
      if (config.placeholderResId != 0) {
        thumbnailRequestBuilder =
            requestBuilder.clone().load(config.placeholderResId).transform(trans);
      } else {
        thumbnailRequestBuilder = requestBuilder.clone().load(config.placeholder).transform(trans);
      }
    } else if (config.defaultPlaceholderResId != 0) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholderResId).transform(trans);
    } else if (null != config.defaultPlaceholder) {
      thumbnailRequestBuilder = requestBuilder.clone().load(config.defaultPlaceholder).transform(trans);
    }
    return thumbnailRequestBuilder;
  }
}
