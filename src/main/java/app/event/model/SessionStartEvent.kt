package app.event.model

/**
 * The event handed to [app.event.listener.SessionStartListener.onEvent]; its listeners read nothing from it.
 */
class SessionStartEvent
