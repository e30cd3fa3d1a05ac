/*
 * Declares two checks on a view: whether a swipe may start on it, and whether it is a drop target.
 */
package swipe;

import android.view.View;

public interface SwipeFilter {

    boolean canStartSwipe(View view);

    boolean isDropTarget(View view);
}
