/*
 * Declares one callback that reports an open-or-closed state and whether it is still animating.
 */
package swipe;

public interface SwipeStateListener {

    void onStateChanged(boolean isOpen, boolean animating);
}
