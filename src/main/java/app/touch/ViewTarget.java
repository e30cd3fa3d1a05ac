package app.touch;

import android.view.View;

/**
 * A virtual view that events are aimed at. It either has a native view of its own, or is drawn
 * inside the native view of its holder.
 */
public interface ViewTarget {

    /**
     * Its own native view, or null when it is only drawn inside its holder.
     */
    View getView();

    /**
     * The holder it is drawn in; null when it has none.
     */
    Holder getHolder();

    /**
     * The native view that draws a tree of virtual views.
     */
    interface Holder {
        View getView();
    }
}
