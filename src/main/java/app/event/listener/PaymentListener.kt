/*
 * Declares one callback that receives each PaymentEvent.
 */
package app.event.listener

import app.annotation.ImmersionAnnotation
import app.event.model.PaymentEvent

@ImmersionAnnotation
interface PaymentListener {

    fun onEvent(event: PaymentEvent)

}
