package view.zoom;

import android.view.MotionEvent;

/**
 * Controller for zooming a drawable.
 */
public interface ZoomableController {

    /** Enables the controller. */
    public void enable();

    /** Disables the controller. */
    public void disable();

    /**
     * Sets a new drawable provider.
     */
    public void setDrawableProvider(DrawableProvider drawable);

    /**
     * Gets the currently used drawable provider.
     */
    public DrawableProvider getDrawableProvider();

    /**
     * Notifies the zoomable controller of touch events.
     * @param event touch event
     */
    public boolean onTouchEvent(MotionEvent event);

}
