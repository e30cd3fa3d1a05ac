/*
 * Process-wide entry point for image loads: callers take a pooled ImageRequest from one of the
 * for… methods, configure it, and end with an into… call on the request, which comes back to
 * execute here. execute hands the request to an ImageRequestExecutor, which resolves a Glide
 * RequestManager and starts the load, and then returns the request to the ImageRequestDefaults
 * pool. The default placeholder and error fields are copied into each request when it leaves the
 * pool, and ImageRequest.loadUrl reads the url mapper on every call. The static helpers wrap this
 * chain for common screen needs.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.provider.ComponentBinder;
import app.provider.ComponentGetter;

import java.util.function.Function;

/**
 * 图片加载器
 **/
public class ImageLoader implements ComponentGetter<ImageRequest> {

  /**
   * Holder idiom: the JVM initializes this class once, the first time getInstance touches it, so
   * every caller gets the same loader.
   */
  private static class InstanceHolder {
    private static final ImageLoader instance = new ImageLoader();
  }

  public static ImageLoader getInstance() {
    return InstanceHolder.instance;
  }

  private ImageLoader() {}

  /**
   * Default placeholder as a resource id, where 0 means unset. A request uses it only when it has
   * no placeholder of its own, and it wins over defaultPlaceholder when both are set. The value is
   * copied at pool checkout, so a change reaches only requests taken afterwards.
   */
  @DrawableRes
  public int defaultPlaceholderRes;

  public Drawable defaultPlaceholder;

  private ComponentBinder<ImageRequest> executor;

  /**
   * When non-null, it rewrites every URL passed to ImageRequest.loadUrl before the URL is stored,
   * and it can be called with a null URL; when null, URLs pass through unchanged.
   */
  private Function<String, String> urlMapper;

  /**
   * Same rules as the placeholder defaults, applied to the error image: the request's own errorRes
   * or error come first, then this id, then defaultError.
   */
  @DrawableRes
  public int defaultErrorRes;

  public Drawable defaultError;

  /**
   * Created on first use and reused for every later request.
   */
  private ComponentBinder<ImageRequest> getExecutor() {
    if (executor == null) {
      executor = new ImageRequestExecutor();
    }
    return executor;
  }

  public Function<String, String> getUrlMapper() {
    return urlMapper;
  }

  public void execute(@NonNull ImageRequest imageRequest) {
    // The request goes back to the pool as soon as bind returns, so a caller must not keep or
    // touch it after its into… call; anything Glide needs is read from it inside bind.
    getExecutor().bind(imageRequest);
    ImageRequestDefaults.getInstance().recycle(imageRequest);
  }

  @Override
  @NonNull
  public ImageRequest forContext(@NonNull Context context) {
    // Each for… method takes a pooled request that already carries the loader defaults and records
    // one host on it; ImageRequestExecutor.resolveManager later picks which recorded host supplies
    // the Glide RequestManager.
    return ImageRequestDefaults.getInstance().newRequest().setContext(context);
  }

  @Override
  @NonNull
  public ImageRequest forView(@NonNull View view) {
    return ImageRequestDefaults.getInstance().newRequest().setView(view);
  }

  @Override
  @NonNull
  public ImageRequest forFragment(@NonNull Fragment fragment) {
    return ImageRequestDefaults.getInstance().newRequest().setSupportFragment(fragment);
  }

  @Override
  @NonNull
  public ImageRequest forActivity(@NonNull FragmentActivity activity) {
    return ImageRequestDefaults.getInstance().newRequest().setActivity(activity);
  }

  /** This loader (for callers that ask the loader for its loader). */
  @NonNull
  public ImageLoader getLoader() {
    return this;
  }

  // ---- one-call helpers the screens use

  /**
   * Loads the model into the view with a rounded placeholder: the placeholder shows while it loads
   * (and for a null model), and the corners are rounded with cornerRadius dp.
   */
  public static void loadPlaceholder(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object model,
      @DrawableRes int placeholderRes, int cornerRadius) {
    // A positive corner radius also makes the executor show the placeholder rounded while loading.
    float radiusPx = cornerRadius * context.getResources().getDisplayMetrics().density;
    // A null model is replaced by placeholderRes itself, which loadModel routes to loadResource,
    // so the placeholder becomes the loaded image. The dp radius becomes pixels through the
    // display density: 8 dp at density 2.0 gives 16 px.
    getInstance().forContext(context).loadModel(model != null ? model : placeholderRes)
        .placeholder(placeholderRes).cornerRadius(radiusPx).intoView(imageView);
  }

  /**
   * This helper and the next three forward their arguments unchanged to loadPlaceholder.
   */
  public static void loadPic(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object model,
      @DrawableRes int placeholderRes, int cornerRadius) {
    loadPlaceholder(context, imageView, model, placeholderRes, cornerRadius);
  }

  public static void loadRounded(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object model,
      @DrawableRes int placeholderRes, int cornerRadius) {
    loadPlaceholder(context, imageView, model, placeholderRes, cornerRadius);
  }

  public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object model,
      @DrawableRes int placeholderRes, int cornerRadius) {
    loadPlaceholder(context, imageView, model, placeholderRes, cornerRadius);
  }

  public static void load(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object model,
      @DrawableRes int placeholderRes, int cornerRadius) {
    loadPlaceholder(context, imageView, model, placeholderRes, cornerRadius);
  }

  /** Loads the url into the view, with the loader's default placeholder. */
  public static void loadImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
    // The request sets no placeholder of its own, so the executor falls back to the loader's
    // defaultPlaceholderRes and then to defaultPlaceholder.
    getInstance().forContext(context).loadUrl(url).intoView(imageView);
  }

  /**
   * Alias of loadImage(context, url, imageView), as are loadUrl and loadUserImage below.
   */
  public static void load(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
    loadImage(context, url, imageView);
  }

  public static void loadUrl(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
    loadImage(context, url, imageView);
  }

  public static void loadUserImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
    loadImage(context, url, imageView);
  }

  /** Loads the url into the image view itself, using the view's context. */
  public static void loadImage(@NonNull ImageView imageView, @Nullable String url) {
    // forView records the view itself as host, so resolveManager uses Glide.with(view) whenever
    // the view's context passes its liveness check.
    getInstance().forView(imageView).loadUrl(url).intoView(imageView);
  }

  /** Loads the url into the view with this placeholder (0: the loader's default). */
  public static void loadImage(@NonNull Context context, @Nullable String url, @DrawableRes int placeholderRes,
      @NonNull ImageView imageView) {
    // The same resource shows while the image loads and again if the load fails.
    getInstance().forContext(context).loadUrl(url).placeholder(placeholderRes).error(placeholderRes)
        .intoView(imageView);
  }

  /**
   * Alias of the placeholder variant above, as is loadWithPlaceholder.
   */
  public static void load(@NonNull Context context, @Nullable String url, @DrawableRes int placeholderRes,
      @NonNull ImageView imageView) {
    loadImage(context, url, placeholderRes, imageView);
  }

  public static void loadWithPlaceholder(@NonNull Context context, @Nullable String url,
      @DrawableRes int placeholderRes, @NonNull ImageView imageView) {
    loadImage(context, url, placeholderRes, imageView);
  }

  public static void loadResource(@NonNull Context context, @DrawableRes int drawableRes,
      @NonNull ImageView imageView) {
    getInstance().forContext(context).loadResource(drawableRes).intoView(imageView);
  }

  /** Whether an image may be loaded for this context: false for a finishing or destroyed activity. */
  public static boolean canLoad(@Nullable Context context) {
    // Same test as ImageRequestExecutor.isValidContext, so a caller can skip building a request
    // that bind would drop for lack of a live host.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      return !activity.isFinishing() && !activity.isDestroyed();
    }
    return context != null;
  }
}
