/*
 * Declares one callback that receives each ClickEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.ClickEvent

@ImmersionAnnotation
interface ClickListener {

    fun onEvent(event: ClickEvent)

}
