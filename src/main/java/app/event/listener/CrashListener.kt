/*
 * Declares one callback that receives each CrashEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.CrashEvent

@ImmersionAnnotation
interface CrashListener {

    fun onEvent(event: CrashEvent)

}
