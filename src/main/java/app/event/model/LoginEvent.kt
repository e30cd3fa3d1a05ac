package app.event.model

/**
 * The event handed to [app.event.listener.LoginListener.onEvent]; its listeners read nothing from it.
 */
class LoginEvent
