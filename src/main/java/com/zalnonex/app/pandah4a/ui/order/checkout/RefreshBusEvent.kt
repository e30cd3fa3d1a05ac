package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * An event of the refresh bus. Events are equal when their types are, so an event carrying info
 * still matches the bare constant of its type (event == RefreshBusEvent.PAY_FINISHED).
 */
class RefreshBusEvent(val type: String, val info: Any? = null) {

    /** A copy of [event]'s type carrying [info]. */
    constructor(event: RefreshBusEvent, info: Any?) : this(event.type, info)

    override fun equals(other: Any?): Boolean = other is RefreshBusEvent && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = "RefreshBusEvent($type)"

    companion object {
        /** Reload the checkout page's order. */
        @JvmField
        val REFRESH_ORDER_CHECKOUT_PAGE = RefreshBusEvent("refresh_order_checkout_page")

        /** A payment ended; the info is its PayingOrderStatusEnum. */
        @JvmField
        val PAY_FINISHED = RefreshBusEvent("pay_finished")

        /** The member subscription changed; the info is the PayingOrderStatusEnum of its payment. */
        @JvmField
        val REFRESH_MEMBER_SUBSCRIBE = RefreshBusEvent("refresh_member_subscribe")

        /** The info the event carries, as the caller's type (null when it has none). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getRefreshEventInfo(event: RefreshBusEvent): T = event.info as T
    }
}
