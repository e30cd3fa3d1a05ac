package app.event.model

/**
 * The event handed to [app.event.listener.SessionEndListener.onEvent]; its listeners read nothing from it.
 */
class SessionEndEvent
