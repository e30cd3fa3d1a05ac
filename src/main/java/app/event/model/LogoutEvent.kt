package app.event.model

/**
 * The event handed to [app.event.listener.LogoutListener.onEvent]; its listeners read nothing from it.
 */
class LogoutEvent
