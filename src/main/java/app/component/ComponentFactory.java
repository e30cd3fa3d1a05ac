package app.component;

import androidx.annotation.NonNull;

import app.image.request.ImageRequestBuilder;

/**
 * Carries out a finished request: the image loader's executor binds each request to Glide.
 */
public interface ComponentFactory<T extends ImageRequestBuilder> {

    void bind(@NonNull T request);
}
