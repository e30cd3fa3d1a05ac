package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.provider.ComponentBinder;
import app.provider.ComponentGetter;

import java.util.function.Function;

/**
 * 图片加载器
 **/
public class ImageLoader implements ComponentGetter<ImageRequest> {

  private static class InstanceHolder {
    private static final ImageLoader instance = new ImageLoader();
  }

  public static ImageLoader getInstance() {
    return InstanceHolder.instance;
  }

  private ImageLoader() {}

  /**
   * The default fields are read each time a request is created or taken from the pool, so changes
   * only affect requests obtained afterwards.
   */
  @DrawableRes
  public int defaultPlaceholderRes;

  public Drawable defaultPlaceholder;

  private ComponentBinder<ImageRequest> executor;

  private Function<String, String> urlMapper;

  @DrawableRes
  public int defaultErrorRes;

  public Drawable defaultError;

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
    getExecutor().bind(imageRequest);
    // The request goes back to the pool right after bind returns. Callers must not keep or touch
    // it after an into call.
    ImageRequestDefaults.getInstance().recycle(imageRequest);
  }

  @Override
  @NonNull
  public ImageRequest forContext(@NonNull Context context) {
    // Each entry point sets a single host. The executor chooses among hosts by its own priority
    // order.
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
}
