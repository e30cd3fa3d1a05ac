package analytics

import app.analytics.params.MapBuilder

/**
 * The parameters of a page event (what PageEventEmitter.sendEvent hands to its consumer).
 */
typealias EventParams = MapBuilder<String, Any>
