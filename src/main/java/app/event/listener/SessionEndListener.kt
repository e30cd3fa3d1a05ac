/*
 * Declares one callback that receives each SessionEndEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.SessionEndEvent

@ImmersionAnnotation
interface SessionEndListener {

    fun onEvent(event: SessionEndEvent)

}
