/*
 * Declares one callback that receives each NetworkEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.NetworkEvent

@ImmersionAnnotation
interface NetworkListener {

    fun onEvent(event: NetworkEvent)

}
