package view.zoom;

import android.graphics.drawable.Drawable;

/**
 * Extends DrawableProvider so a ZoomableController can read the drawable and bounds this hierarchy
 * shows.
 */
public interface ImageHierarchy extends DrawableProvider {

    /**
     * Shows the failure state for the given error.
     */
    void setFailure(Throwable throwable);

    /**
     * Sets the new placeholder drawable.
     *
     */
    void setPlaceholderImage(Drawable drawable);

    /**
     * Sets the retry state, shown when fetching the image fails.
     *
     */
    void setRetry(Throwable throwable);

    /**
     * Sets the progress value (range 0..1)
     *
     * @param progress progress value in the range 0..1
     * @param immediate true if the change should be applied immediately, false if fade is allowed
     */
    void setProgress(float progress, boolean immediate);

    /**
     * Sets the final drawable.
     *
     * @param drawable drawable to set
     * @param progress progress value in the range 0..1
     * @param immediate true if the change should be applied immediately, false if fade is allowed
     */
    void setImage(Drawable drawable, float progress, boolean immediate);

    /**
     * Returns the hierarchy to its initial state.
     */
    void reset();

}
