package app.event.model

/**
 * The event handed to [app.event.listener.PaymentListener.onEvent]; its listeners read nothing from it.
 */
class PaymentEvent
