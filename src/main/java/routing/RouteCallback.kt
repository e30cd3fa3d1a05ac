/*
 * Extends ItemCallback with onError, which receives the failure as a text message.
 */
package routing

import map.callbacks.ItemCallback

interface RouteCallback : ItemCallback {
    fun onError(msg: String)
}
