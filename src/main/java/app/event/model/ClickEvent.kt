package app.event.model

/**
 * The event handed to [app.event.listener.ClickListener.onEvent]; its listeners read nothing from it.
 */
class ClickEvent
