/*
 * Declares one callback that receives each ExposureEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.ExposureEvent

@ImmersionAnnotation
interface ExposureListener {

    fun onEvent(event: ExposureEvent)

}
