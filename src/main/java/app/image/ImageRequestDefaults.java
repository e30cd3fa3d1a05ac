/*
 * Pool of ImageRequest objects that also copies the loader's current default placeholder and error
 * images onto each request it hands out. ImageLoader's for… methods take requests from newRequest,
 * and execute gives them back through recycle.
 */
package app.image;

import androidx.annotation.NonNull;

import core.ObjectPool;

public class ImageRequestDefaults extends ObjectPool<ImageRequest> {

  private static class InstanceHolder {
    private static ImageRequestDefaults instance = new ImageRequestDefaults();
  }

  private ImageRequestDefaults() {
    super(10);
  }

  private void copyDefaults(ImageRequest imageRequest) {
    imageRequest.defaultPlaceholderRes = ImageLoader.getInstance().defaultPlaceholderRes;
    imageRequest.defaultPlaceholder = ImageLoader.getInstance().defaultPlaceholder;
    imageRequest.defaultErrorRes = ImageLoader.getInstance().defaultErrorRes;
    imageRequest.defaultError = ImageLoader.getInstance().defaultError;
  }

  public static ImageRequestDefaults getInstance() {
    return InstanceHolder.instance;
  }

  @NonNull
  @Override
  public ImageRequest create() {
    ImageRequest imageRequest = new ImageRequest();
    copyDefaults(imageRequest);
    return imageRequest;
  }

  @NonNull
  public ImageRequest newRequest() {
    ImageRequest imageRequest = calloc();
    // Copying again on every checkout means a reused instance picks up defaults that changed after
    // it was created.
    copyDefaults(imageRequest);
    return imageRequest;
  }
}
