/*
 * Declares one callback that receives each ScrollEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.ScrollEvent

@ImmersionAnnotation
interface ScrollListener {

    fun onEvent(event: ScrollEvent)

}
