/*
 * Declares one callback that receives each LogoutEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.LogoutEvent

@ImmersionAnnotation
interface LogoutListener {

    fun onEvent(event: LogoutEvent)

}
