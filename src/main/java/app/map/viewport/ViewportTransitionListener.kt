package app.map.viewport

import app.viewport.ViewportTransition

/**
 * Callback interface to observe viewport transition events, keeping track of previous and new states.
 */
fun interface ViewportTransitionListener {
    /**
     * Receive callback with new viewport state. */
    fun onViewportChanged(previousState: ViewportStatus, newState: ViewportStatus, payload: ViewportTransition)
}
