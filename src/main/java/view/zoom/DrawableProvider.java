package view.zoom;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Interface for providing a drawable and its bounds.
 */
public interface DrawableProvider {

    /**
     * Gets the drawable.
     */
    public Drawable getDrawable();

    /**
     * Gets the bounds of the target drawable.
     */
    public Rect getBounds();
}
