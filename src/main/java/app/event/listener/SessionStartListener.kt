/*
 * Declares one callback that receives each SessionStartEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.SessionStartEvent

@ImmersionAnnotation
interface SessionStartListener {

    fun onEvent(event: SessionStartEvent)

}
