/*
 * Declares one callback that receives each LoginEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.LoginEvent

@ImmersionAnnotation
interface LoginListener {

    fun onEvent(event: LoginEvent)

}
