/*
 * Declares one callback that receives each PageViewEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.PageViewEvent

@ImmersionAnnotation
interface PageViewListener {

    fun onEvent(event: PageViewEvent)

}
