/*
 * Turns a filled ImageRequest into a Glide load. bind first picks a live host with resolveManager
 * and then gets RequestOptions, either the request's own or built by the apply… steps in a fixed
 * order. It then chooses the Bitmap or Drawable pipeline and the model by modelType, and hands the
 * builder to intoBitmap or intoDrawable. Those two attach the listener and thumbnail (intoDrawable
 * also the error request) and then use at most one target. A request with no live host, an unknown
 * model type or no target loads nothing.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.provider.ComponentBinder;
import transform.BlurTransform;
import transform.RoundedCornersTransform;

/**
 * 图片加载器
 **/
public class ImageRequestExecutor implements ComponentBinder<ImageRequest> {

  /**
   * Builds a thumbnail that shows the placeholder with the same rounded corners while the main
   * image loads; the main builder is cloned, so the main builder's own model stays as it was.
   * Precedence matches applyPlaceholders: placeholderRes, then placeholder, then
   * defaultPlaceholderRes, then defaultPlaceholder; with none of them set, the result is null.
   */
  private RequestBuilder<Bitmap> buildBitmapThumbnail(@NonNull RequestBuilder<Bitmap> rawRequest,
      @NonNull ImageRequest req) {
    RoundedCornersTransform transform = new RoundedCornersTransform(req.cornerRadius);

    RequestBuilder<Bitmap> rb = null;
    if (req.placeholder != null || req.placeholderRes != 0) {

      if (req.placeholderRes != 0) {
        rb = rawRequest.clone().load(req.placeholderRes).transform(transform);
      } else {
        rb = rawRequest.clone().load(req.placeholder).transform(transform);
      }

    } else {

      if (req.defaultPlaceholderRes != 0) {
        rb = rawRequest.clone().load(req.defaultPlaceholderRes).transform(transform);
      } else if (req.defaultPlaceholder != null) {
        rb = rawRequest.clone().load(req.defaultPlaceholder).transform(transform);
      }
    }

    return rb;
  }

  /**
   * Drawable-pipeline twin of buildBitmapThumbnail, with the same precedence.
   */
  private RequestBuilder<Drawable> buildDrawableThumbnail(@NonNull RequestBuilder<Drawable> rawRequest,
      @NonNull ImageRequest req) {
    RoundedCornersTransform transform = new RoundedCornersTransform(req.cornerRadius);

    RequestBuilder<Drawable> rb = null;
    if (req.placeholder != null || req.placeholderRes != 0) {

      if (req.placeholderRes != 0) {
        rb = rawRequest.clone().load(req.placeholderRes).transform(transform);
      } else {
        rb = rawRequest.clone().load(req.placeholder).transform(transform);
      }

    } else {

      if (req.defaultPlaceholderRes != 0) {
        rb = rawRequest.clone().load(req.defaultPlaceholderRes).transform(transform);
      } else if (req.defaultPlaceholder != null) {
        rb = rawRequest.clone().load(req.defaultPlaceholder).transform(transform);
      }
    }

    return rb;
  }

  @Nullable
  private RequestManager resolveManager(@NonNull ImageRequest req) {
    RequestManager manager = null;
    // Hosts are tried in a fixed order: view, activity, hostActivity, supportFragment, platform
    // fragment, then plain context. Each must pass isValidContext, and fragments are checked
    // through their activity. For example, a view whose activity is finishing is skipped, and the
    // recorded activity or context is tried next.
    if (req.view != null && isValidContext(req.view.getContext())) {
      manager = Glide.with(req.view);
    } else if (isValidContext(req.activity)) {
      manager = Glide.with(req.activity);
    } else if (isValidContext(req.hostActivity)) {
      manager = Glide.with(req.hostActivity);
    } else if (req.supportFragment != null && isValidContext(req.supportFragment.getActivity())) {
      manager = Glide.with(req.supportFragment);
    } else if (req.fragment != null && isValidContext(req.fragment.getActivity())) {
      manager = Glide.with(req.fragment);
    } else if (isValidContext(req.context)) {
      manager = Glide.with(req.context);
    }
    return manager;
  }

  @NonNull
  private RequestOptions buildOptions(ImageRequest req) {
    RequestOptions options;
    // A caller-supplied options object is taken whole; none of the placeholder, cache, scaling,
    // size or transform settings below are added to it.
    if (req.requestOptions != null) {
      options = req.requestOptions;
    } else {
      options = new RequestOptions();
      options = applyPlaceholders(req, options);
      options = applyCacheOptions(req, options);
      options = applyScaling(req, options);
      options = applySize(req, options);
      options = applyTransforms(req, options);
      return options;
    }

    return options;
  }

  private void intoBitmap(@NonNull RequestBuilder<Bitmap> builder, @NonNull ImageRequest req) {
    if (req.bitmapListener != null) {
      builder = builder.listener(req.bitmapListener);
    }

    // Thumbnail precedence: a positive multiplier first, then caller-supplied builders, then the
    // rounded placeholder, the last only when cornerRadius is positive.
    if (req.thumbnailMultiplier > 0) {
      builder = builder.thumbnail(req.thumbnailMultiplier);
    } else if (req.bitmapThumbnails != null) {
      builder = builder.thumbnail(req.bitmapThumbnails);
    } else if (req.cornerRadius > 0) {
      builder = builder.thumbnail(buildBitmapThumbnail(builder, req));
    }

    // At most one target is used, in the order ImageView, then background view, then bitmapTarget;
    // with none set, into is never called and no load starts.
    if (req.imageView != null) {
      builder.into(req.imageView);
    } else if (req.backgroundView != null) {
      final View backgroundView = req.backgroundView;
      builder.into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource,
            @Nullable Transition<? super Bitmap> transition) {
          // The bitmap is wrapped in a drawable so that it can be set as the view's background.
          backgroundView.setBackground(new BitmapDrawable(resource));
        }
      });
    } else if (req.bitmapTarget != null) {
      builder.into(req.bitmapTarget);
    }
  }

  private void intoDrawable(@NonNull RequestBuilder<Drawable> builder, @NonNull ImageRequest req) {
    if (req.drawableListener != null) {
      builder = builder.listener(req.drawableListener);
    }
    // The error request exists only for Drawables, so it is attached here and nowhere on the
    // bitmap path.
    if (req.drawableErrorRequest != null) {
      builder = builder.error(req.drawableErrorRequest);
    }

    if (req.thumbnailMultiplier > 0) {
      builder = builder.thumbnail(req.thumbnailMultiplier);
    } else if (req.drawableThumbnails != null) {
      builder = builder.thumbnail(req.drawableThumbnails);
    } else if (req.cornerRadius > 0) {
      builder = builder.thumbnail(buildDrawableThumbnail(builder, req));
    }

    if (req.imageView != null) {
      builder.into(req.imageView);
    } else if (req.backgroundView != null) {
      final View backgroundView = req.backgroundView;
      builder.into(new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource,
            @Nullable Transition<? super Drawable> transition) {
          backgroundView.setBackground(resource);
        }
      });
    } else if (req.drawableTarget != null) {
      builder.into(req.drawableTarget);
    }
  }

  /**
   * Glide rejects destroyed activities, so a finishing or destroyed Activity counts as
   * unusable. Any other non-null context passes.
   */
  private boolean isValidContext(@Nullable Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      return !activity.isFinishing() && !activity.isDestroyed();
    }

    return context != null;
  }

  @NonNull
  private RequestOptions applyCacheOptions(@NonNull ImageRequest req,
      @NonNull RequestOptions options) {
    RequestOptions o = options;

    // Skips the memory cache only; the disk cache is set separately below.
    if (req.skipMemoryCache) {
      o = o.skipMemoryCache(true);
    }

    if (req.skipDiskCache) {
      o = o.diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    // This runs after the skipDiskCache step, so an explicit strategy wins: skipDiskCache true
    // together with an ALL strategy ends up as ALL.
    if (req.diskCacheStrategy != null) {
      o = o.diskCacheStrategy(req.diskCacheStrategy);
    }

    return o;
  }

  @NonNull
  private RequestOptions applyScaling(@NonNull ImageRequest req, @NonNull RequestOptions options) {
    RequestOptions o = options;

    // centerInside wins over fitCenter; when neither is set, images are center-cropped.
    if (req.centerInside) {
      o = o.centerInside();
    } else if (req.fitCenter) {
      o = o.fitCenter();
    } else {
      o = o.centerCrop();
    }

    return o;
  }

  @NonNull
  private RequestOptions applySize(@NonNull ImageRequest req, @NonNull RequestOptions options) {
    RequestOptions o = options;

    // Width and height are used only when both are positive; otherwise the square overrideSize
    // applies, so width 100, height 0 and overrideSize 50 give 50 by 50.
    if (req.height > 0 && req.width > 0) {
      o = o.override(req.width, req.height);
    } else if (req.overrideSize > 0) {
      o = o.override(req.overrideSize);
    }

    return o;
  }

  @NonNull
  private RequestOptions applyPlaceholders(@NonNull ImageRequest req,
      @NonNull RequestOptions options) {
    RequestOptions o = options;

    // The request's own placeholder beats the loader default, and within each pair the resource id
    // beats the Drawable; the error image below follows the same order.
    if (req.placeholder != null || req.placeholderRes != 0) {

      if (req.placeholderRes != 0) {
        o = o.placeholder(req.placeholderRes);
      } else {
        o = o.placeholder(req.placeholder);
      }

    } else {

      if (req.defaultPlaceholderRes != 0) {
        o = o.placeholder(req.defaultPlaceholderRes);
      } else if (req.defaultPlaceholder != null) {
        o = o.placeholder(req.defaultPlaceholder);
      }
    }

    if (req.error != null || req.errorRes != 0) {

      if (req.errorRes != 0) {
        o = o.error(req.errorRes);
      } else {
        o = o.error(req.error);
      }

    } else {
      if (req.defaultErrorRes != 0) {
        o = o.error(req.defaultErrorRes);
      } else if (req.defaultError != null) {
        o = o.error(req.defaultError);
      }
    }

    return o;
  }

  @NonNull
  private RequestOptions applyTransforms(@NonNull ImageRequest req,
      @NonNull RequestOptions options) {
    RequestOptions o = options;

    if (req.circleCrop) {
      o = o.circleCrop();
    }

    // Rounding is set together with the chosen CenterInside or FitCenter in one call. The radius
    // is truncated to whole pixels, so 16.5 becomes 16.
    if (req.cornerRadius > 0 && req.centerInside) {
      o = o.transforms(new CenterInside(), new RoundedCorners((int) req.cornerRadius));
    } else if (req.cornerRadius > 0 && req.fitCenter) {
      o = o.transforms(new FitCenter(), new RoundedCorners((int) req.cornerRadius));
    } else if (req.cornerRadius > 0) {
      o = o.transform(new RoundedCornersTransform((int) req.cornerRadius));
    }

    if (req.blurRadius > 0) {
      o = o.transform(new BlurTransform(req.blurRadius));
    }

    // Caller transformations come after the built-in ones in call order.
    if (req.transformations != null) {
      o = o.transforms(req.transformations);
    }

    if (req.transformation != null) {
      o = o.transform(req.transformation);
    }

    if (req.dontAnimate) {
      o = o.dontAnimate();
    }

    return o;
  }

  @Override
  public void bind(@NonNull ImageRequest imageRequest) {
    ImageRequest req = imageRequest;
    RequestManager manager = resolveManager(req);
    // With no live host the load is dropped without notice; execute still recycles the request.
    if (manager == null) {
      return;
    }

    RequestOptions options = buildOptions(req);

    // model type: 1 = url, 2 = uri, 3 = file, 4 = resource id
    if (req.asBitmap) {
      // A modelType outside 1 to 4 matches no case, and nothing is loaded.
      switch (req.modelType) {
        case 1:
          intoBitmap(manager.asBitmap().load(req.url).apply(options), req);
          break;
        case 2:
          intoBitmap(manager.asBitmap().load(req.uri).apply(options), req);
          break;
        case 3:
          intoBitmap(manager.asBitmap().load(req.file).apply(options), req);
          break;
        case 4:
          intoBitmap(manager.asBitmap().load(req.resourceId).apply(options), req);
          break;
      }
    } else {
      switch (req.modelType) {
        case 1:
          intoDrawable(manager.load(req.url).apply(options), req);
          break;
        case 2:
          intoDrawable(manager.load(req.uri).apply(options), req);
          break;
        case 3:
          intoDrawable(manager.load(req.file).apply(options), req);
          break;
        case 4:
          intoDrawable(manager.load(req.resourceId).apply(options), req);
          break;
      }
    }
  }
}
