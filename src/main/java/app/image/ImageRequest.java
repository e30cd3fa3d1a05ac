/*
 * Mutable, pooled description of one image load. Builder methods record the model, host, targets,
 * listeners and Glide options as public fields, and ImageRequestExecutor reads those fields to
 * build the Glide call. ImageLoader's for… methods call the protected host setters. The into…
 * methods store a target and pass the request to ImageLoader.execute, after which it returns to
 * the pool. reset clears every field so that a reused instance starts blank.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import core.BaseImageRequest;

import java.io.File;
import java.util.function.Function;

/**
 * 图片加载参数类
 */
public class ImageRequest extends BaseImageRequest {

  /**
   * Preferred Glide host: resolveManager tries this view before any activity, fragment or context.
   */
  public View view;

  public android.app.Fragment fragment;

  public FragmentActivity activity;

  /**
   * Square size passed to Glide's override when width and height are not both positive; 0 leaves
   * the size alone.
   */
  public int overrideSize;

  public Activity hostActivity;

  public Context context;

  public Fragment supportFragment;

  public boolean pending;

  public boolean asBitmap;

  public boolean circleCrop;

  /**
   * Used only on the Drawable pipeline; in bitmap mode bitmapListener is attached instead.
   */
  public RequestListener<Drawable> drawableListener;

  public RequestListener<GifDrawable> gifListener;

  public RequestListener<Bitmap> bitmapListener;

  public DiskCacheStrategy diskCacheStrategy;

  public Transformation<Bitmap>[] transformations;

  public Transformation<Bitmap> transformation;

  /**
   * Fallback target: when no ImageView is set, the loaded image becomes this view's background.
   */
  public View backgroundView;

  public Target<Drawable> drawableTarget;

  public Target<GifDrawable> gifTarget;

  public Target<Bitmap> bitmapTarget;

  /**
   * A positive value makes Glide load a scaled-down copy as the thumbnail, taking precedence over
   * both thumbnail arrays and over the rounded placeholder thumbnail.
   */
  public float thumbnailMultiplier;

  public RequestBuilder<Drawable>[] drawableThumbnails;

  public RequestBuilder<Drawable> drawableErrorRequest;

  public RequestBuilder<GifDrawable>[] gifThumbnails;

  public RequestBuilder<Bitmap>[] bitmapThumbnails;

  public boolean dontAnimate;

  /**
   * When non-null, it is used as is, in place of every option the executor would otherwise derive
   * from the other fields.
   */
  public RequestOptions requestOptions;

  @NonNull
  @Override
  public ImageRequest asBitmap() {
    // Selects the Bitmap pipeline in bind; the drawable listener, the error request and the
    // drawable target are then ignored.
    asBitmap = true;
    return this;
  }

  @NonNull
  protected ImageRequest setContext(@NonNull Context context) {
    this.context = context;
    return this;
  }

  @NonNull
  protected ImageRequest setView(@NonNull View view) {
    this.view = view;
    return this;
  }

  @NonNull
  protected ImageRequest setSupportFragment(@NonNull Fragment fragment) {
    this.supportFragment = fragment;
    return this;
  }

  @NonNull
  protected ImageRequest setActivity(@NonNull FragmentActivity activity) {
    this.activity = activity;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest circleCrop() {
    this.circleCrop = true;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    this.diskCacheStrategy = diskCacheStrategy;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest listener(@Nullable RequestListener<Drawable> listener) {
    this.drawableListener = listener;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest loadResource(@DrawableRes int drawableRes) {
    super.setResource(drawableRes);
    // Both the base setter and this field are written; bind loads the resource through resourceId.
    this.resourceId = drawableRes;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest loadUri(@Nullable Uri uri) {
    super.setUri(uri);
    this.uri = uri;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest loadFile(@Nullable File file) {
    super.setFile(file);
    this.file = file;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest loadModel(@Nullable Object model) {
    // Dispatches on the runtime type, so an Integer resource id goes to loadResource and a String
    // goes to loadUrl. Any other object, including null, leaves the model unchanged and simply
    // returns this request.
    if (model instanceof String) {
      return loadUrl((String) model);
    } else if (model instanceof Uri) {
      return loadUri((Uri) model);
    } else if (model instanceof File) {
      return loadFile((File) model);
    } else if (model instanceof Integer) {
      return loadResource((Integer) model);
    }

    return this;
  }

  @NonNull
  @Override
  public ImageRequest loadUrl(@Nullable String url) {
    // The mapper runs before the value is stored, so the base class and the url field both hold
    // the mapped URL; it is also called when url is null.
    Function<String, String> urlMapper = ImageLoader.getInstance().getUrlMapper();
    if (urlMapper != null) {
      url = urlMapper.apply(url);
    }
    super.setUrl(url);
    this.url = url;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest error(@NonNull RequestBuilder<Drawable> errorRequest) {
    // Run by Glide when the main load fails (Drawable pipeline only).
    this.drawableErrorRequest = errorRequest;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest thumbnail(@NonNull RequestBuilder<Drawable>... builders) {
    // Used only on the Drawable pipeline, and only when thumbnailMultiplier is not positive.
    this.drawableThumbnails = builders;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest transform(@NonNull Transformation<Bitmap> transformation) {
    // Applied last among the transforms, after corner rounding, blur and the transformations
    // array, and only when no options object replaces the derived ones.
    this.transformation = transformation;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Applied after corner rounding and blur but before the single transform.
    this.transformations = transformations;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest override(int size) {
    this.overrideSize = size;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest options(@Nullable RequestOptions options) {
    this.requestOptions = options;
    return this;
  }

  @NonNull
  @Override
  public ImageRequest dontAnimate() {
    this.dontAnimate = true;
    return this;
  }

  @Override
  public void intoView(@NonNull ImageView target) {
    // The target must be stored before execute, because bind reads it and the request is recycled
    // right afterwards.
    this.imageView = target;
    ImageLoader.getInstance().execute(this);
  }

  @Override
  public void intoBitmapTarget(@NonNull Target<Bitmap> target) {
    this.bitmapTarget = target;
    ImageLoader.getInstance().execute(this);
  }

  @Override
  public void intoDrawableTarget(@NonNull Target<Drawable> target) {
    // Used only on the Drawable pipeline, and only when neither an ImageView nor a background view
    // is set.
    this.drawableTarget = target;
    ImageLoader.getInstance().execute(this);
  }

  @Override
  public void reset() {
    // Every field declared in this class is cleared here; a new field left out of this list would
    // carry over from one pooled use into the next.
    super.reset();
    this.supportFragment = null;
    this.fragment = null;
    this.activity = null;
    this.hostActivity = null;
    this.view = null;
    this.overrideSize = 0;
    this.pending = false;
    this.asBitmap = false;
    this.context = null;
    this.diskCacheStrategy = null;
    this.transformations = null;
    this.transformation = null;
    this.backgroundView = null;
    this.drawableTarget = null;
    this.gifTarget = null;
    this.bitmapTarget = null;
    this.drawableListener = null;
    this.gifListener = null;
    this.bitmapListener = null;
    this.circleCrop = false;
    this.thumbnailMultiplier = 0;
    this.drawableThumbnails = null;
    this.drawableErrorRequest = null;
    this.gifThumbnails = null;
    this.bitmapThumbnails = null;
    this.dontAnimate = false;
    this.requestOptions = null;
  }
}
