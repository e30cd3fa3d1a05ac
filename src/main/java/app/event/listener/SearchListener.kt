/*
 * Declares one callback that receives each SearchEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.SearchEvent

@ImmersionAnnotation
interface SearchListener {

    fun onEvent(event: SearchEvent)

}
