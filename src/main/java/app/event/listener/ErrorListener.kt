/*
 * Declares one callback that receives each ErrorEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.ErrorEvent

@ImmersionAnnotation
interface ErrorListener {

    fun onEvent(event: ErrorEvent)

}
