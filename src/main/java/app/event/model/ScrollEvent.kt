package app.event.model

/**
 * The event handed to [app.event.listener.ScrollListener.onEvent]; its listeners read nothing from it.
 */
class ScrollEvent
