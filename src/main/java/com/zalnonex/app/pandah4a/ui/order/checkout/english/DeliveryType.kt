/*
 * The three delivery-time kinds: priority, standard or scheduled.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

enum class DeliveryType {
    PRIORITY,
    STANDARD,
    SCHEDULE,
}
