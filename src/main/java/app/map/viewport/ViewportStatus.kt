package app.map.viewport

/**
 * Sealed class that holds current viewport status */
sealed class ViewportStatus private constructor() {
    /**
     * View port status is idle. */
    object Idle : ViewportStatus() {
        /**
         * Fixed label replaces the default class name and hash.
         */
        override fun toString(): String {
            return "ViewportStatus#Idle"
        }
    }
}
