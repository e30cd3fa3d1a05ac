package app.event.model

/**
 * The event handed to [app.event.listener.ErrorListener.onEvent]; its listeners read nothing from it.
 */
class ErrorEvent
